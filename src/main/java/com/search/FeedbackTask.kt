/*
 * Suspend function object that posts the keyword and feedback text to the feedback endpoint and
 * waits for the answer.
 */
package com.search

import com.api.ApiClient
import com.api.VodLoadApi
import com.solrenix.film.video.ui.discover.VodSearchActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import retrofit2.awaitResponse

// Sends the user's feedback on a search keyword.
class FeedbackTask(val content: String, val activity: VodSearchActivity, val keyword: String, val completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // awaitResponse suspends until the call ends; runCatching turns any failure into a result
        // that is dropped, so the task never throws.
        runCatching { ApiClient.create(VodLoadApi::class.java).feedback(keyword, content).awaitResponse() }
    }
}
