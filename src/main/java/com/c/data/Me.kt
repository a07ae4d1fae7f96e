package com.c.data

data class Me(
    val id: String = "",
    val urls: Map<String, String> = emptyMap(),
    val isSignedIn: Boolean = false,
    val isBindPhone: Boolean = false,
    val isVip: Boolean = false,
    val vip: Vip = Vip(),
)

data class Vip(val type: Int = 0)

/** Answer of a login request: the account key kept in ConfigStore and the signed-in user. */
data class LoginResult(val userKey: String = "", val me: Me = Me())
