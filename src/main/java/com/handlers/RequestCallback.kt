/*
 * A function object that handles request results by kind. Kind 1 posts successful app data to
 * UserSession.appData, kinds 3, 5, 7 and 9 log a result's data, and every other kind logs a
 * throwable. Each call returns Unit.
 */
package com.handlers

import com.c.data.XuSimpleNullResult
import com.c.data.XuSimpleResult
import com.core.UserSession
import com.dralafen.AppLogger

/** Results of the background requests of CallbackDispatcher: 1 app data, odd kinds log uploads, the rest failures. */
class RequestCallback(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        // The log name is NAMES[(kind + 1) / 2]; for example, kind 5 gives index 3, cinemaLoadLog,
        // and kind 0 gives vodLoadLog.
        val name = NAMES[(kind + 1) / 2]
        when (kind) {
            1 -> {
                p as XuSimpleResult<*>
                if (p.isSuccess()) UserSession.appData.post(p.data)
            }
            3, 5, 7, 9 -> AppLogger.log("$name it= " + (p as XuSimpleNullResult<*>).data)
            else -> AppLogger.log("$name catch= " + (p as Throwable))
        }
        return Unit
    }

    private companion object {
        val NAMES = arrayOf("vodLoadLog", "app", "videoLoadLog", "cinemaLoadLog", "logOnline vod", "logOnline cinema")
    }
}
