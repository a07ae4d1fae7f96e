/*
 * Dispatches clicks for many unrelated screens and widgets through one listener. The int type
 * chosen at construction picks a switch branch, and that branch casts the stored target to the
 * class it expects. The branches fall into a few groups: retry buttons that show a loading state
 * and reload, and a load-more footer that finds its list and starts the next page. Others close
 * dialogs and activities, handle end icons on input fields, or drive video player overlays that
 * leave fullscreen, replay or show a popup. Apart from the two final fields, no state is kept
 * between clicks.
 */
package com.calrinia;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.c.ui.widget.CustomLoadMoreLineView;
import com.c.update.UpdateInfo;
import kotlin.jvm.internal.Intrinsics;
import com.cinema.CinemaControlListener;
import com.clicks.ToggleHandler;
import com.clicks.ViewClickHandler;
import com.dialog.SimpleDialog;
import com.endicon.ClearTextIconHelper;
import com.endicon.DropdownIconHelper;
import com.endicon.PasswordIconHelper;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.lists.RecordListFragment;
import com.live.LiveControlListener;
import com.loadmore.LoadMoreAdapter;
import com.loadmore.LoadMoreHelper;
import com.router.Router;
import com.panels.CleanPanel;
import com.panels.FilterListFragment;
import com.panels.RefreshListFragment;
import kotlin.reflect.KProperty;
import com.solrenix.film.user.ui.AccountActivity;
import com.solrenix.film.video.R;
import com.solrenix.film.video.ui.cast.VodCastActivity;
import com.solrenix.film.video.ui.live.CinemaActivity;
import com.solrenix.film.video.ui.video.VideoReportActivity;
import com.solrenix.film.video.widget.component.XuLiveControlView;
import com.solrenix.film.video.widget.component.XuLiveErrorView;
import com.solrenix.film.video.widget.component.XuLiveTitleView;
import com.solrenix.film.video.widget.component.XuThreadTitleView;
import com.solrenix.film.video.widget.component.XuVideoControlView;
import com.solrenix.film.video.widget.component.XuVideoErrorView;
import com.solrenix.film.video.widget.component.XuVideoTitleView;
import com.solrenix.film.video.widget.component.XuVodErrorView;
import com.solrenix.film.video.widget.component.XuVodLoadingView;
import com.solrenix.film.video.widget.component.XuVodTitleView;
import kotlin.sequences.SequencesKt;
import com.sheet.BottomDialog;
import com.util.RouteArgs;
import com.dralafen.AppLogger;
import com.viewsupport.ParentGetter;

import java.util.Iterator;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.util.PlayerUtils;

public final class ClickHandler implements View.OnClickListener {

    /**
     * Selects the switch branch in onClick. Values 0 through 28 have their own cases, and any
     * other value takes the default branch, which finishes an AccountActivity.
     */
    public final int type;

    /**
     * The object the chosen branch acts on. It must be an instance of the class that branch casts
     * to, otherwise the cast throws ClassCastException on the first click.
     */
    public final Object target;

    public ClickHandler(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int stability;
        KProperty[] properties;
        // Each case ends in its own return, so no branch falls through into the next.
        switch (this.type) {
            // Types 0, 1, 2, 4, 7 and 8 are retry handlers: each first switches its screen's state
            // view to loading, then requests data again, passing true.
            case 0:
                stability = PagedListFragment.stability;
                PagedListFragment pagedListFragment = (PagedListFragment) this.target;
                pagedListFragment.getPageState().showLoading();
                pagedListFragment.loadData(true);
                return;
            case 1:
                stability = DrawerListener.STABLE;
                DrawerListener drawerListener = (DrawerListener) this.target;
                drawerListener.getStateController().showLoading();
                drawerListener.loadData(true);
                return;
            case 2:
                properties = GridListFragment.delegatedProperties;
                GridListFragment gridListFragment = (GridListFragment) this.target;
                gridListFragment.getStateController().showLoading();
                gridListFragment.loadData(true);
                return;
            case 3:
                // Walks the ancestors upward from the text's parent and stops at the first
                // RecyclerView ancestor with a LoadMoreAdapter, the list this footer belongs to.
                Iterator it = SequencesKt.generateSequence(((CustomLoadMoreLineView) this.target).getVText().getParent(), ParentGetter.INSTANCE).iterator();
                while (it.hasNext()) {
                    ViewParent viewParent = (ViewParent) it.next();
                    if (viewParent instanceof RecyclerView) {
                        // This is reset for every ancestor. A RecyclerView whose adapter is not a
                        // LoadMoreAdapter leaves it null, and the walk moves on to the next
                        // ancestor; if no ancestor matches, the click does nothing.
                        LoadMoreAdapter loadMoreAdapter = null;
                        RecyclerView.Adapter adapter = ((RecyclerView) viewParent).getAdapter();
                        if (adapter instanceof LoadMoreAdapter) {
                            loadMoreAdapter = (LoadMoreAdapter) adapter;
                        }
                        if (loadMoreAdapter != null) {
                            LoadMoreHelper loadMoreHelper = loadMoreAdapter.loadMoreHelper;
                            // The loading flag guards against repeat clicks. It is set before
                            // onLoadMore runs, so further clicks only reach the return below until
                            // something clears the flag.
                            if (!loadMoreHelper.loading) {
                                loadMoreAdapter.setLoadState(0, true);
                                loadMoreHelper.loading = true;
                                loadMoreHelper.callback.onLoadMore();
                            }
                            // Returns after the first RecyclerView with a LoadMoreAdapter even
                            // when that list was already loading, so outer lists are never
                            // searched.
                            return;
                        }
                    }
                }
                return;
            case 4:
                RefreshListFragment refreshListFragment = (RefreshListFragment) this.target;
                refreshListFragment.getLoadState().showLoading();
                refreshListFragment.reload(true);
                return;
            case 5:
                // Selection doubles as the toggle state. Once flipped, selected means clean mode:
                // both bars are hidden (8 is GONE) and the label offers a reset. Unselected shows
                // the bars again (0 is VISIBLE) with the plain clean label.
                view.setSelected(!view.isSelected());
                CleanPanel panel = (CleanPanel) this.target;
                panel.actionBar.setVisibility(!view.isSelected() ? 0 : 8);
                panel.bottomBar.setVisibility(!view.isSelected() ? 0 : 8);
                if (view.isSelected()) {
                    panel.cleanText.setText(AppLogger.getString(R.string.common_clean_reset));
                    return;
                } else {
                    panel.cleanText.setText(AppLogger.getString(R.string.common_clean));
                    return;
                }
            case 6:
                properties = VideoReportActivity.delegatedProperties;
                ((VideoReportActivity) this.target).finish();
                return;
            case 7:
                properties = FilterListFragment.delegatedProperties;
                FilterListFragment filterListFragment = (FilterListFragment) this.target;
                filterListFragment.getStateController().showLoading();
                filterListFragment.loadData(true);
                return;
            case 8:
                RecordListFragment recordListFragment = (RecordListFragment) this.target;
                recordListFragment.getLoadState().showLoading();
                recordListFragment.reload(true);
                return;
            // Types 9 and 18 dismiss a dialog, while 6, 16 and the default branch finish an
            // activity; none of these read the clicked view.
            case 9:
                ((SimpleDialog) this.target).dismiss();
                return;
            case 10:
                // Opens the update's web page through the router. The URL string is parsed to a
                // Uri and passed along with an empty Bundle and a null fourth argument.
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                UpdateInfo updateInfo = (UpdateInfo) this.target;
                String webUrl = updateInfo.getWebUrl();
                Bundle bundle = new Bundle();
                Uri parse = Uri.parse(webUrl);
                Router.open(context, parse, bundle, null, RouteArgs.of(parse, "parse(...)"));
                return;
            case 11:
                // Kotlin's checkNotNull throws if the click arrives with a null view, before the
                // toggle handler is called with true.
                Intrinsics.checkNotNull(view);
                ((ToggleHandler) this.target).onToggle(view, true);
                return;
            case 12:
                ((ViewClickHandler) this.target).handleClick(view);
                return;
            case 13:
                ClearTextIconHelper clearTextIconHelper = (ClearTextIconHelper) this.target;
                EditText editText = clearTextIconHelper.editText;
                // Without a bound EditText nothing happens, not even an icon refresh. With one,
                // its text is cleared when non-null, and the icon state is then refreshed to match
                // the empty field.
                if (editText == null) {
                    return;
                }
                Editable text2 = editText.getText();
                if (text2 != null) {
                    text2.clear();
                }
                clearTextIconHelper.refreshIconState();
                return;
            case 14:
                ((DropdownIconHelper) this.target).showDropdown();
                return;
            case 15:
                PasswordIconHelper passwordIconHelper = (PasswordIconHelper) this.target;
                TextView textView2 = passwordIconHelper.textView;
                if (textView2 != null) {
                    // The caret position is read before the transformation method changes and
                    // written back afterwards, so the caret stays where it was. A negative value,
                    // meaning no selection, is not restored.
                    int selectionEnd = textView2.getSelectionEnd();
                    TextView textView3 = passwordIconHelper.textView;
                    // A PasswordTransformationMethod means the text is masked, so removing it
                    // reveals the text. Any other method, including none, is replaced by the
                    // masking one.
                    if (textView3 != null && (textView3.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordIconHelper.textView.setTransformationMethod(null);
                    } else {
                        passwordIconHelper.textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordIconHelper.textView.setSelection(selectionEnd);
                    }
                    // The icon is refreshed last, so it reflects the masking state just chosen.
                    passwordIconHelper.refreshIconState();
                    return;
                }
                return;
            case 16:
                stability = VodCastActivity.stability;
                ((VodCastActivity) this.target).finish();
                return;
            case 17:
                MaterialDatePicker materialDatePicker = (MaterialDatePicker) this.target;
                // The picker's own header toggle enables confirm for the current selection, flips
                // inputMode between 0 and 1 and restarts the picker fragment.
                materialDatePicker.requireDialog().findViewById(com.google.android.material.R.id.mtrl_picker_header_toggle).performClick();
                return;
            case 18:
                ((BottomDialog) this.target).dismiss();
                return;
            case 19:
                // The listener is cast to CinemaControlListener and its target to CinemaActivity
                // without checks, so only that pairing works here. A null listener makes the click
                // a no-op.
                LiveControlListener controlListener = ((XuLiveControlView) this.target).controlListener;
                if (controlListener != null) {
                    CinemaControlListener cinemaControlListener = (CinemaControlListener) controlListener;
                    stability = CinemaActivity.STABLE;
                    ((CinemaActivity) cinemaControlListener.target).onControlAction();
                    return;
                }
                return;
            case 20:
                stability = XuLiveErrorView.stability;
                XuLiveErrorView liveErrorView = (XuLiveErrorView) this.target;
                // Types 20, 24 and 26 share one shape: hide the error overlay (8 is GONE) and,
                // when a control wrapper is attached, call replay with false.
                liveErrorView.setVisibility(8);
                ControlWrapper control = liveErrorView.controlWrapper;
                if (control != null) {
                    control.replay(false);
                    return;
                }
                return;
            case 21:
                stability = XuLiveTitleView.stability;
                XuLiveTitleView liveTitleView = (XuLiveTitleView) this.target;
                // Types 21, 22, 25 and 28 act as a back button for fullscreen. When the host
                // activity is found and the player is fullscreen, they request portrait
                // orientation (1) and then stop fullscreen; outside fullscreen the click does
                // nothing.
                Activity scanForActivity = PlayerUtils.scanForActivity(liveTitleView.getContext());
                if (scanForActivity != null) {
                    ControlWrapper control2 = liveTitleView.controlWrapper;
                    if (control2 != null && control2.isFullScreen()) {
                        scanForActivity.setRequestedOrientation(1);
                        ControlWrapper control3 = liveTitleView.controlWrapper;
                        if (control3 != null) {
                            control3.stopFullScreen();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 22:
                stability = XuThreadTitleView.stability;
                XuThreadTitleView threadTitleView = (XuThreadTitleView) this.target;
                Activity scanForActivity2 = PlayerUtils.scanForActivity(threadTitleView.getContext());
                if (scanForActivity2 != null) {
                    ControlWrapper control4 = threadTitleView.controlWrapper;
                    if (control4 != null && control4.isFullScreen()) {
                        scanForActivity2.setRequestedOrientation(1);
                        ControlWrapper control5 = threadTitleView.controlWrapper;
                        if (control5 != null) {
                            control5.stopFullScreen();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 23:
                XuVideoControlView xuVideoControlView = (XuVideoControlView) this.target;
                View contentView = xuVideoControlView.popupContent;
                // measure(0, 0) passes UNSPECIFIED specs on both axes, so the popup content
                // reports its natural size before it is shown and can be used for the offsets.
                contentView.measure(0, 0);
                // showAsDropDown places the popup at the anchor's bottom-left corner; the x offset
                // centres it over the anchor and the y offset lifts it above. For content 300x120
                // and an anchor 100x40, x = -(300-100)/2 = -100 and y = -(40+120) = -160, so the
                // popup's bottom edge meets the anchor's top. Odd width differences round toward
                // zero.
                xuVideoControlView.popupWindow.showAsDropDown(xuVideoControlView.anchorView, -((contentView.getMeasuredWidth() - xuVideoControlView.anchorView.getMeasuredWidth()) / 2), -(xuVideoControlView.anchorView.getMeasuredHeight() + contentView.getMeasuredHeight()));
                return;
            case 24:
                stability = XuVideoErrorView.stability;
                XuVideoErrorView videoErrorView = (XuVideoErrorView) this.target;
                videoErrorView.setVisibility(8);
                ControlWrapper control6 = videoErrorView.controlWrapper;
                if (control6 != null) {
                    control6.replay(false);
                    return;
                }
                return;
            case 25:
                stability = XuVideoTitleView.stability;
                XuVideoTitleView videoTitleView = (XuVideoTitleView) this.target;
                Activity scanForActivity3 = PlayerUtils.scanForActivity(videoTitleView.getContext());
                if (scanForActivity3 != null) {
                    ControlWrapper control7 = videoTitleView.controlWrapper;
                    if (control7 != null && control7.isFullScreen()) {
                        scanForActivity3.setRequestedOrientation(1);
                        ControlWrapper control8 = videoTitleView.controlWrapper;
                        if (control8 != null) {
                            control8.stopFullScreen();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 26:
                stability = XuVodErrorView.stability;
                XuVodErrorView vodErrorView = (XuVodErrorView) this.target;
                vodErrorView.setVisibility(8);
                ControlWrapper control9 = vodErrorView.controlWrapper;
                if (control9 != null) {
                    control9.replay(false);
                    return;
                }
                return;
            case 27:
                stability = XuVodLoadingView.stability;
                XuVodLoadingView vodLoadingView = (XuVodLoadingView) this.target;
                Activity scanForActivity4 = PlayerUtils.scanForActivity(vodLoadingView.getContext());
                if (scanForActivity4 != null) {
                    ControlWrapper control10 = vodLoadingView.controlWrapper;
                    // Unlike the other title handlers, type 27 also leaves the screen. Outside
                    // fullscreen it finishes the host activity, while in fullscreen it only drops
                    // back to portrait.
                    if (control10 != null && control10.isFullScreen()) {
                        scanForActivity4.setRequestedOrientation(1);
                        ControlWrapper control11 = vodLoadingView.controlWrapper;
                        if (control11 != null) {
                            control11.stopFullScreen();
                            return;
                        }
                        return;
                    }
                    scanForActivity4.finish();
                    return;
                }
                return;
            case 28:
                stability = XuVodTitleView.stability;
                XuVodTitleView vodTitleView = (XuVodTitleView) this.target;
                Activity scanForActivity5 = PlayerUtils.scanForActivity(vodTitleView.getContext());
                if (scanForActivity5 != null) {
                    ControlWrapper control12 = vodTitleView.controlWrapper;
                    if (control12 != null && control12.isFullScreen()) {
                        scanForActivity5.setRequestedOrientation(1);
                        ControlWrapper control13 = vodTitleView.controlWrapper;
                        if (control13 != null) {
                            control13.stopFullScreen();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                stability = AccountActivity.stability;
                ((AccountActivity) this.target).finish();
                return;
        }
    }
}
