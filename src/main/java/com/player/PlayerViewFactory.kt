/*
 * Works as a no-argument factory whose caseId picks what to create for a VodPlayerActivity. The
 * choices are the audio service, one of the Xu video overlay views, a controller, the config view,
 * the sidebar or one of several popups. Case 8 shows a toast instead and returns Unit. Each call
 * builds a new object, so callers that need one shared instance must keep the result themselves.
 */
package com.player

import android.media.AudioManager
import com.actions.PopupAction
import com.callback.ActionCallback
import com.controller.PlayerControllerBuilder
import com.playerconfig.PlayerConfigView
import com.solrenix.film.video.ui.detail.VodPlayerActivity
import com.solrenix.film.video.widget.component.XuVodCompleteView
import com.solrenix.film.video.widget.component.XuVodLoadingView
import com.solrenix.film.video.widget.component.XuVodPrepareView
import com.solrenix.film.video.widget.component.XuVodTipView
import com.solrenix.film.video.widget.component.XuVodTitleView
import com.solrenix.film.video.widget.controller.VodStandardController
import com.pelreLix.AppHelpers

class PlayerViewFactory(val activity: VodPlayerActivity, val caseId: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (caseId) {
            0 -> {
                // Looks up the service by the literal name "audio", which is the value of
                // Context.AUDIO_SERVICE, and casts it.
                return activity.getSystemService("audio") as AudioManager
            }
            1 -> {
                return XuVodLoadingView(activity)
            }
            2 -> {
                return XuVodTitleView(activity)
            }
            3 -> {
                return XuVodPrepareView(activity)
            }
            4 -> {
                return XuVodCompleteView(activity)
            }
            5 -> {
                return XuVodTipView(activity)
            }
            6 -> {
                return PlayerControllerBuilder().build(activity)
            }
            7 -> {
                return PlayerOverlay(activity)
            }
            8 -> {
                // AppHelpers supplies showContextToast as an extension, so with() brings it into
                // scope.
                with(AppHelpers) { activity.showContextToast("抱歉，下载资源播放异常\n请切换线路下载或者网络直接观看") }
                return Unit
            }
            9 -> {
                return PlayerSettingsPopup(activity, ActionCallback(activity, 29))
            }
            10 -> {
                return PlayerListPopup(activity, PopupAction(28), PlayerCallback(activity, 13))
            }
            11 -> {
                return VodStandardController(activity)
            }
            12 -> {
                return PlayerConfigView(activity)
            }
            13 -> {
                return PlayerSidebar(activity)
            }
            else -> {
                return PlayerOptionsPopup(activity, PopupAction(28), PlayerCallback(activity, 19))
            }
        }
    }
}
