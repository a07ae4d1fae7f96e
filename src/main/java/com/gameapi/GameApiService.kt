package com.gameapi

import com.api.ApiCall
import com.c.data.XuSimpleResult
import com.solrenix.film.sb.data.BaseMe
import com.solrenix.film.sb.data.GameMe
import retrofit2.http.GET
import retrofit2.http.Query

// The sb module's account endpoints: its "me" of a user (with the game token) and the game account of a token.
interface GameApiService {
    @GET("sb/me")
    fun getMe(@Query("id") id: String): ApiCall<XuSimpleResult<BaseMe>>

    @GET("sb/gameInfo")
    fun getGameInfo(@Query("token") token: String): ApiCall<XuSimpleResult<GameMe>>
}
