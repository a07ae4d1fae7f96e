package com.gameapi

import com.api.ApiCall
import com.c.data.XuSimpleResult
import com.solrenix.film.sb.data.GameMe

interface GameApiService {
    fun getGameInfo(token: String): ApiCall<XuSimpleResult<GameMe>>
}
