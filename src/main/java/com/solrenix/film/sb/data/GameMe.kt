package com.solrenix.film.sb.data

/** The user's game account. */
data class GameMe(val token: String = "", val nickname: String = "", val balance: Long = 0)

/** The "me" answer of the sb module; game holds the game account token. */
data class BaseMe(val game: GameMe = GameMe())
