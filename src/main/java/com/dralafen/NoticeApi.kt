/*
 * A Retrofit service with one call, a GET of the relative path notice, which returns the
 * announcement list wrapped in an ApiCall result.
 */
package com.dralafen

import com.api.ApiCall
import com.c.data.Announcement
import com.c.data.XuSimpleResult
import retrofit2.http.GET

// The announcements the server publishes.
interface NoticeApi {
    @GET("notice")
    fun announcements(): ApiCall<XuSimpleResult<List<Announcement>>>
}
