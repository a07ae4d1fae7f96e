// Stand-ins for kotlin-reflect's MemberScope (Scope), MemberScope.Empty (Scopes.EMPTY) and ChainedMemberScope (ChainedScope).
package com.scope

interface Scope

object Scopes {
    @JvmField val EMPTY: Scope = object : Scope {}
}

class ChainedScope(@JvmField val debugName: String, @JvmField val scopes: Array<Scope>) : Scope
