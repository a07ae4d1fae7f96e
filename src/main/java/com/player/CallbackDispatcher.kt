/*
 * Serves as one function object whose caseId selects the callback to run, so callers pass
 * CallbackDispatcher(n) wherever an (Any?) -> Any? handler is wanted. Most cases cast the value to
 * one type and then forward it to PlayerConfig, bump ErrorCounter after a failure, restyle a view
 * or build an empty state. Cases 14 and 16 chain together. Case 14 takes a result, and when it
 * carries a game token it launches a game info request. That request's success goes to case 16 and
 * its error goes to case 17, which falls into the else branch.
 */
package com.player

import android.view.View
import com.b.bk.BKLinearLayout
import com.c.data.XuSimpleResult
import com.c.ui.state.SimpleStateView
import com.c.ui.state.StateLayout
import com.callback.ActionCallback
import com.completion.CompletionCallback
import com.controller.PlayerControllerBuilder
import com.game.GameAccountManager
import com.gameapi.GameApiService
import com.listener.ClickListenerWrapper
import com.log.Logger
import com.playerconfig.PlayerConfig
import com.requests.RequestLauncher
import com.solrenix.film.sb.R
import com.solrenix.film.sb.data.BaseMe
import com.solrenix.film.sb.data.GameMe
import com.api.ApiClient
import com.state.StateLayoutCallback
import com.stats.ErrorCounter
import kotlin.coroutines.CoroutineContext

class CallbackDispatcher(val caseId: Int) : (Any?) -> Any? {

    /**
     * The constructor that takes a builder always selects case 13, the empty state setup, and does
     * not keep the builder.
     */
    constructor(builder: PlayerControllerBuilder) : this(13)

    /**
     * Each branch casts the value unchecked, so a value of the wrong type throws
     * ClassCastException. Every branch except case 5 returns Unit.
     */
    override fun invoke(value: Any?): Any? {
        when (caseId) {
            0 -> {
                PlayerConfig.setSelectedIndex(value as Int)
                return Unit
            }
            1 -> {
                PlayerConfig.setSelectedValue(value as Int)
                return Unit
            }
            2 -> {
                PlayerConfig.setSpeed(value as Float)
                return Unit
            }
            3 -> {
                PlayerConfig.setSelectedIndex(value as Int)
                return Unit
            }
            4 -> {
                PlayerConfig.setSelectedValue(value as Int)
                return Unit
            }
            5 -> {
                // Returns the context element as a CoroutineDispatcher, or null when it is some
                // other kind of element.
                val element = value as CoroutineContext.Element
                return element as? kotlinx.coroutines.CoroutineDispatcher
            }
            6 -> {
                value as Throwable
                println("catch reviews $value")
                Logger.logValue(ErrorCounter.reviewFailures, "xxx ")
                ErrorCounter.reviewFailures++
                return Unit
            }
            7 -> {
                value as Throwable
                ErrorCounter.failureCount++
                return Unit
            }
            8 -> {
                val view = value as View
                view.findViewById<BKLinearLayout>(R.id.fl_exit).alpha = 0.6f
                return Unit
            }
            9 -> {
                value as Throwable
                ErrorCounter.failureCount++
                Logger.logMessage("gc ", value.message)
                return Unit
            }
            10 -> {
                value as Throwable
                ErrorCounter.failureCount++
                return Unit
            }
            11 -> {
                value as Throwable
                ErrorCounter.failureCount++
                return Unit
            }
            12 -> {
                value as Throwable
                ErrorCounter.failureCount++
                return Unit
            }
            13 -> {
                val layout = value as StateLayout
                // Asks the layout for its empty state view through StateLayoutCallback case 7,
                // then resets and restyles that view before the update call at the end.
                val stateView = layout.`状态管理的空状态`(StateLayoutCallback(layout, 7)) as SimpleStateView
                stateView.resetState()
                stateView.setTextColor(com.app.main.R.color.textSecondary)
                val emptyClick = ActionCallback(14)
                val tipsView = stateView.vText
                tipsView.text = "暂无充值记录"
                tipsView.setOnClickListener(ClickListenerWrapper(emptyClick, 1))
                stateView.setImage(R.mipmap.sb_ic_page_no_data)
                SimpleStateView.`更新空状态的显示`(stateView)
                return Unit
            }
            14 -> {
                val result = value as XuSimpleResult<*>
                // Any response, successful or not, resets the failure counter to 0.
                ErrorCounter.failureCount = 0
                // The token check comes after isSuccess, so data is only cast to BaseMe on
                // success. An empty token skips the request.
                if (result.isSuccess && (result.data as BaseMe).game.token.length > 0) {
                    val request = ApiClient.create(GameApiService::class.java)
                        .getGameInfo((result.data as BaseMe).game.token)
                    val task = RequestLauncher.launch(request, kotlinx.coroutines.GlobalScope, CallbackDispatcher(16))
                    task.onError = CallbackDispatcher(17)
                    task.onComplete.add(CompletionCallback(4))
                }
                return Unit
            }
            15 -> {
                value as Throwable
                ErrorCounter.failureCount++
                return Unit
            }
            16 -> {
                val result = value as XuSimpleResult<*>
                ErrorCounter.failureCount = 0
                if (result.isSuccess) {
                    GameAccountManager.updateGameMe(result.data as GameMe)
                }
                return Unit
            }
            else -> {
                value as Throwable
                ErrorCounter.failureCount++
                return Unit
            }
        }
    }
}
