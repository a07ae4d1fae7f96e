/*
 * Carries out one deferred action chosen by an opcode. The runnable holds an untyped target and an
 * opcode, and run() casts the target to the type that opcode expects and performs one step on it,
 * such as hiding a view, sending lifecycle events, settling a side sheet or starting a photo
 * transition. Opcodes 0 through 28 each have a branch, and any other value falls to the else
 * branch, which treats the target as a JobRunner. The opcode and target type must match, because a
 * mismatched pair throws ClassCastException only when run() executes.
 */
package com.evnora

import android.app.Activity
import android.app.Fragment
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import com.jalnenor.VodDetailBinding
import com.c.lib.separatededittext.SeparatedEditText
import com.endicon.ClearIconDelegate
import com.endicon.DropdownIconDelegate
import com.functions.NoArgFunction
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.host.HostComponent
import com.job.JobRunner
import com.lifecycle.AppLifecycleOwner
import androidx.lifecycle.Lifecycle
import com.overlay.OverlayPermission
import com.page.ScrollPage
import com.overlay.OverlayPermissionFragment
import com.photoview.PhotoTransitionHelper
import com.jalderen.PlaybackEventCollector
import com.jalderen.PlaybackEventInvoker
import com.resource.ResourceFlag
import com.resource.ResourceHandle
import com.solrenix.film.video.ui.detail.VodPlayerActivity
import com.solrenix.film.video.widget.controller.VideoThreadController
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.sidesheet.SettleTracker
import com.task.PendingCallback
import com.task.TaskResult
import androidx.transition.ChangeBounds
import androidx.transition.ChangeImageTransform
import com.transition.PreviewTransitionListener
import androidx.transition.ChangeTransform
import androidx.transition.TransitionSet
import androidx.transition.TransitionManager
import com.view.PendingUpdate
import com.widget.ScheduledTask

/** Runs the deferred action selected by [opcode] on [target]. */
class ActionRunnable(val target: Any, val opcode: Int) : Runnable {

    /**
     * No cast is checked until the matching branch runs, so a wrong target type fails here rather
     * than when the runnable is built or posted.
     */
    override fun run() {
        when (opcode) {
            0 -> {
                val fragment = target as VideoFeedFragment
                fragment.showNoVideo(0)
            }

            // Calls the collector's non-public releaseInternal through the NonPublicCalls helper,
            // passing the collector as the receiver.
            1 -> {
                val builder = target as DefaultAnalyticsCollector
                com.exoplayer.NonPublicCalls.call(DefaultAnalyticsCollector::class.java, "releaseInternal", builder)
            }

            // settlePosted is cleared first, so another settle step can be posted while this one
            // is handled. If there is no drag helper, or it reports that settling has finished,
            // the behavior takes the tracked target state, but only while it is still in
            // STATE_SETTLING. Otherwise settleTo is called again with the same target state to
            // continue settling.
            2 -> {
                val dialog = (target as SettleTracker)
                dialog.settlePosted = false
                val sheetBehavior = dialog.behavior as SideSheetBehavior<*>
                val dialogSheet = sheetBehavior.viewDragHelper
                if (dialogSheet == null || !dialogSheet.continueSettling(true)) {
                    if (sheetBehavior.state == SideSheetBehavior.STATE_SETTLING) {
                        sheetBehavior.setStateInternal(dialog.targetState)
                    }
                } else {
                    dialog.settleTo(dialog.targetState)
                }
            }

            // ON_PAUSE is sent only when nothing is resumed, and ON_STOP only when nothing is
            // started and a pause was already sent, so a stop never comes before a pause. For
            // example, resumedCount 0 and startedCount 1 sends only ON_PAUSE, and pauseSent stays
            // true for a later run.
            3 -> {
                val impl = (target as AppLifecycleOwner)
                if (impl.resumedCount == 0) {
                    impl.pauseSent = true
                    impl.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                }
                if (impl.startedCount == 0 && impl.pauseSent) {
                    impl.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                    impl.stopSent = true
                }
            }

            4 -> {
                (target as ClearIconDelegate).updateIcon(true)
            }

            // Reads whether the popup is showing now, sets the end icon to match, and stores the
            // same value in popupShowing so both agree.
            5 -> {
                val popupWindow = target as DropdownIconDelegate
                val showing = popupWindow.autoCompleteTextView.isPopupShowing()
                popupWindow.updateEndIcon(showing)
                popupWindow.popupShowing = showing
            }

            6 -> {
                val layout = target as TextInputLayout
                // The !! throws if the layout has no edit text attached.
                layout.editText!!.requestLayout()
            }

            // This branch does nothing once the fragment is detached from its activity. Otherwise
            // it reports the overlay permission result to the static callback and then clears the
            // callback, so a result is delivered at most once. commitAllowingStateLoss lets the
            // fragment be removed even after the activity has saved its state.
            7 -> {
                val fragment: Fragment = target as OverlayPermissionFragment
                val activity: Activity? = fragment.activity
                if (activity != null) {
                    val granted = OverlayPermission.isGranted(activity)
                    val msg = "PermissionFragment onActivityResult: $granted"
                    val callback = OverlayPermissionFragment.callback
                    if (callback != null) {
                        if (granted) {
                            callback.onGranted()
                        } else {
                            callback.onDenied("No permission exception. You need to turn on overlay permissions.")
                        }
                    }
                    OverlayPermissionFragment.callback = null
                    fragment.fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
                }
            }

            8 -> {
                val function = target as NoArgFunction
                function.invoke()
            }

            9 -> {
                val vodControlBitrateView = target as com.solrenix.film.video.widget.component.XuVodControlBitrateView
                vodControlBitrateView.bitratePanel.visibility = View.GONE
            }

            10 -> {
                val impl = target as VodDetailBinding
                impl.txtDan.visibility = View.GONE
            }

            11 -> {
                val binding = target as ScrollPage
                binding.requireBinding().scrollView.scrollTo(0, 0)
            }

            12 -> {
                val activity = target as VodPlayerActivity
                val bind = activity.binding
                // currentIndex counts from 1 and list positions from 0. For example, episode 3
                // scrolls to position 2.
                bind.rvEpisodes.scrollToPosition(activity.viewModel.currentIndex - 1)
            }

            13 -> {
                val view = target as SphericalGLSurfaceView
                // Looks up the declared method by name, makes it accessible and invokes it on the
                // view, so a name mismatch throws NoSuchMethodException.
                SphericalGLSurfaceView::class.java.getDeclaredMethod("lambda\$onDetachedFromWindow\$0").apply { isAccessible = true }.invoke(view)
            }

            // started stops one handle from being counted twice. The shared statusLine's refCount
            // changes under its own lock, and onFirstAcquire runs only when the count goes from 0
            // to 1. For example, when two handles start, the second only raises the count to 2.
            14 -> {
                val holder = target as ResourceHandle
                if (!holder.started) {
                    holder.started = true
                    synchronized(holder.statusLine) {
                        holder.statusLine.refCount += 1
                        if (holder.statusLine.refCount == 1) {
                            holder.statusLine.onFirstAcquire()
                        }
                    }
                }
            }

            15 -> {
                val flag = target as ResourceFlag
                flag.done = true
            }

            // The event is sent before the listener set is released, so listeners still receive
            // it.
            16 -> {
                val collector = target as PlaybackEventCollector
                val eventTime = collector.currentEventTime()
                collector.sendEvent(eventTime, 1028, PlaybackEventInvoker(eventTime, 15))
                collector.listeners.release()
            }

            // finished makes delivery happen once, so a second run returns at once. The result
            // reaches the listener only if one is set, but the callback is removed from its
            // owner's pending set either way.
            17 -> {
                val callback = target as PendingCallback
                if (callback.finished) {
                    return
                }
                val listener = callback.listener
                if (listener != null) {
                    listener.onResult(callback.result)
                }
                callback.owner.pending.remove(callback)
                callback.finished = true
            }

            18 -> {
                val receiver = target as TaskResult
                receiver.deliver(null)
            }

            19 -> {
                val task = target as ScheduledTask
                task.callback.execute()
            }

            20 -> {
                VideoThreadController.update(target as VideoThreadController)
            }

            // The second view is made visible only while the image view has no drawable. Otherwise
            // it is left as it is.
            21 -> {
                val preview = target as com.wgw.photo.preview.m64
                if (preview.gzN.drawable == null) {
                    preview.u2N.visibility = View.VISIBLE
                }
            }

            // Builds one transition set of bounds and transform changes that uses the helper's
            // duration and interpolator, with a PreviewTransitionListener attached.
            22 -> {
                val helper = target as PhotoTransitionHelper
                val transitionGroup = TransitionSet()
                transitionGroup.setDuration(helper.duration)
                transitionGroup.addTransition(ChangeBounds())
                transitionGroup.addTransition(ChangeTransform())
                transitionGroup.setInterpolator(PhotoTransitionHelper.INTERPOLATOR)
                transitionGroup.addListener(PreviewTransitionListener(helper, 1))
                val imageView = helper.photoView
                // An image-transform change is added only when the photo view already has a
                // drawable, and only in that case is imageMissing cleared.
                if (imageView.drawable != null) {
                    helper.imageMissing = false
                    val transition = ChangeImageTransform()
                    transition.targets.add(imageView)
                    transitionGroup.addTransition(transition)
                }

                val contentView = helper.contentView
                val parent = contentView.parent as ViewGroup
                // beginDelayedTransition records the current layout first, so the translation,
                // scale-type and size changes below are animated rather than applied at once.
                // Moving those changes above this call would skip the animation.
                TransitionManager.beginDelayedTransition(parent, transitionGroup)
                contentView.translationX = 0f
                contentView.translationY = 0f
                PhotoTransitionHelper.setSize(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

                imageView.translationX = 0f
                imageView.translationY = 0f
                imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                PhotoTransitionHelper.setSize(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }

            // Completes the helper that owns this listener, passing true.
            23 -> {
                val impl = target as PreviewTransitionListener
                val listener = impl.owner as PhotoTransitionHelper
                listener.complete(true)
            }

            24 -> {
                val impl = target as com.wgw.photo.preview.hoM
                impl.acs.m64(intArrayOf(2))
            }

            25 -> {
                val refreshLayout = target as SmartRefreshLayout
                // Reads the layout's private refresh listener by field name, which gives null when
                // no listener is set.
                val refreshListener = SmartRefreshLayout::class.java.getDeclaredField("mRefreshListener").apply { isAccessible = true }.get(refreshLayout) as OnRefreshListener?
                if (refreshListener != null) {
                    // With a listener it refreshes now; without a refresh listener the refresh is finished after 2000 ms, as failed.
                    refreshListener.onRefresh(refreshLayout)
                } else {
                    refreshLayout.finishRefresh(2000, false, false)
                }
            }

            // toggleSoftInput shows the keyboard if it is hidden and hides it if it is already
            // shown.
            26 -> {
                val editText = target as SeparatedEditText
                val imm = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.toggleSoftInput(0, InputMethodManager.SHOW_FORCED)
            }

            27 -> {
                val update = target as PendingUpdate
                update.perform()
            }

            28 -> {
                val activity = target as HostComponent
                val helper = activity.componentHelper
                helper.register(activity)
            }
            else -> {
                // Every opcode without its own branch ends here, so the target must be a
                // JobRunner.
                val runner = target as JobRunner
                runner.runPending()
            }
        }
    }
}
