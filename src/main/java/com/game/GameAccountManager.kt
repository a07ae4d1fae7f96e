package com.game

import com.core.LiveEvent
import com.solrenix.film.sb.data.GameMe

/** The signed-in user's game account, as last fetched. */
object GameAccountManager {
    val gameMe = LiveEvent<GameMe>()

    @JvmStatic
    fun updateGameMe(me: GameMe) = gameMe.post(me)
}
