// Stand-in for kotlinx-metadata's JvmMethodSignature (renamed).
package com.member;

public final class MethodSignature extends JvmMemberSignature {
    public MethodSignature(String name, String desc) { super(name, desc); }

    @Override public String describe() { return name + desc; }
}
