/*
 * Retrofit interface of the login forms: the country codes to choose from, a mail or phone login
 * with its code, and the user behind a kept userKey. Each answer comes wrapped in XuSimpleResult.
 */
package com.api

import com.c.data.LoginResult
import com.c.data.Me
import com.c.data.XuSimpleResult
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Field
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

// Account endpoints of the login forms, and the signed-in user of a kept account key.
interface XuApiService {
    @GET("user/countryCodes")
    fun getCountryCodes(): ApiCall<XuSimpleResult<List<String>>>

    @FormUrlEncoded
    @POST("user/loginByMail")
    fun loginByMail(@Field("mail") mail: String, @Field("code") code: String): ApiCall<XuSimpleResult<LoginResult>>

    @FormUrlEncoded
    @POST("user/loginByPhone")
    fun loginByPhone(@Field("areaCode") areaCode: String, @Field("phone") phone: String, @Field("code") code: String):
        ApiCall<XuSimpleResult<LoginResult>>

    /**
     * The key goes in the URL query, not in a form body.
     */
    @GET("user/me")
    fun getMe(@Query("userKey") userKey: String): ApiCall<XuSimpleResult<Me>>
}
