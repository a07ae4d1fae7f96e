/*
 * Runs one deferred action on a target object. taskType selects which class the target is cast to,
 * and argument is the position, index, focus code or state passed to it. Most types scroll a
 * RecyclerView held in a sheet's or panel's binding. The others forward an audio focus change,
 * select a position in a video activity, select a tab, move a PositionTarget or settle a side
 * sheet. All three values are fixed at construction, so the task can be posted and run later.
 */
package com.video.util;

import android.view.View;

import com.jalnenor.GridListBinding;
import com.jalnenor.NumberedListBinding;
import com.jalnenor.OffsetListBinding;
import com.jalnenor.PanelListBinding;
import com.jalnenor.PopupListBinding;
import com.jalnenor.SheetListBinding;
import com.c.ui.block.VodTabPager2View;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import kotlin.jvm.internal.Intrinsics;
import com.pager.PositionTarget;
import com.panel.GridPanel;
import com.panel.ListPanel;
import kotlin.reflect.KProperty;
import com.solrenix.film.video.ui.thread.ThreadVideoActivity;
import com.solrenix.film.video.ui.video.VideoDetailActivity;
import com.sheet.DirectSheet;
import com.sheet.GridSheet;
import com.sheet.ListSheet;
import com.sheet.NumberedSheet;
import com.sheet.OffsetSheet;
import com.sheet.PagedSheet;
import com.sheet.PanelSheet;
import com.sheet.PopupSheet;
import com.sheet.SmoothScrollSheet;

public final class ScrollTask implements Runnable {

    /**
     * The parameter order is (argument, taskType, target). A target whose class does not match
     * taskType fails with ClassCastException only when run executes.
     */
    public ScrollTask(int argument, int taskType, Object target) {
        this.taskType = taskType;
        this.target = target;
        this.argument = argument;
    }

    public final void run() {
        int argument;
        Object target;

        switch (this.taskType) {
            // The argument is forwarded as the audio focus change code to the holder's listener.
            case 0:
                target = this.target;
                argument = this.argument;
                ((FocusListenerHolder) target).listener.onAudioFocusChange(argument);
                break;
            case 1: {
                target = this.target;
                argument = this.argument;
                KProperty[] properties = ThreadVideoActivity.delegatedProperties;
                ((ThreadVideoActivity) target).selectPosition(argument);
                break;
            }
            // Cases 2, 3, 8, 10, 12, 13 and 15 jump straight to the position with
            // scrollToPosition; case 9 animates with smoothScrollToPosition.
            case 2:
                target = this.target;
                argument = this.argument;
                ((GridListBinding) ((GridPanel) target).binding.getValue()).recyclerView.scrollToPosition(argument);
                break;
            case 3:
                target = this.target;
                argument = this.argument;
                ((PanelListBinding) ((ListPanel) target).binding.getValue()).recyclerView.scrollToPosition(argument);
                break;
            case 4:
                target = this.target;
                argument = this.argument;
                TabLayout tabLayout = ((VodTabPager2View) target).tabLayout;
                // An unset tabLayout throws the uninitialized-property exception. An index with no
                // tab returns null, and then no tab is selected.
                if (tabLayout != null) {
                    TabLayout.Tab tabAt = tabLayout.getTabAt(argument);
                    if (tabAt != null) {
                        tabAt.select();
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("tabLayout");
                    throw null;
                }
                break;
            case 5:
                target = this.target;
                argument = this.argument;
                ((PositionTarget) target).moveTo(argument);
                break;
            case 6: {
                target = this.target;
                argument = this.argument;
                VideoDetailActivity videoDetailActivity = (VideoDetailActivity) target;
                KProperty[] properties = VideoDetailActivity.delegatedProperties;
                videoDetailActivity.selectPosition(argument);
                break;
            }
            case 7:
                target = this.target;
                argument = this.argument;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) target;
                View view = (View) sideSheetBehavior.viewRef.get();
                // The behavior holds its view weakly; once the view is gone nothing is settled,
                // otherwise argument is the state to settle to.
                if (view != null) {
                    sideSheetBehavior.startSettling(view, argument, false);
                }
                break;
            case 8:
                target = this.target;
                argument = this.argument;
                ((SheetListBinding) ((ListSheet) target).binding.getValue()).recyclerView.scrollToPosition(argument);
                break;
            case 9:
                target = this.target;
                argument = this.argument;
                ((SmoothScrollSheet) target).getBinding().recyclerView.smoothScrollToPosition(argument);
                break;
            case 10:
                target = this.target;
                argument = this.argument;
                ((DirectSheet) target).getBinding().recyclerView.scrollToPosition(argument);
                break;
            // Here the argument is one-based, so argument 5 scrolls to adapter position 4; case 14
            // does the same.
            case 11:
                target = this.target;
                argument = this.argument;
                ((OffsetListBinding) ((OffsetSheet) target).binding.getValue()).recyclerView.scrollToPosition(argument - 1);
                break;
            case 12:
                target = this.target;
                argument = this.argument;
                ((PopupListBinding) ((PopupSheet) target).binding.getValue()).recyclerView.scrollToPosition(argument);
                break;
            case 13:
                target = this.target;
                argument = this.argument;
                ((PagedSheet) target).getBinding().recyclerView.scrollToPosition(argument);
                break;
            case 14:
                target = this.target;
                argument = this.argument;
                ((NumberedListBinding) ((NumberedSheet) target).binding.getValue()).recyclerView.scrollToPosition(argument - 1);
                break;
            case 15:
                target = this.target;
                argument = this.argument;
                ((GridListBinding) ((GridSheet) target).binding.getValue()).recyclerView.scrollToPosition(argument);
                break;
            // Every taskType outside 0 to 15 lands here and expects a PanelSheet target.
            default:
                target = this.target;
                argument = this.argument;
                ((PanelListBinding) ((PanelSheet) target).binding.getValue()).recyclerView.scrollToPosition(argument);
        }
    }

    /**
     * Set only in the constructor and read only by run.
     */
    private final int taskType;
    private final Object target;
    private final int argument;
}
