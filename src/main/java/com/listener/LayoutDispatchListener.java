/*
 * Reacts to global layout passes for several unrelated widgets, picking one branch by kind and
 * casting target to the type that branch needs. Branches 0, 2, 5, 8 and the default unregister
 * themselves first, so they act once after the first layout. Branches 1, 3, 4, 6 and 7 stay
 * registered and re-check their view on every pass. The read-more branches measure the laid-out
 * text and hand the truncated result to a ReadMoreToggleListener with a matching kind, which then
 * swaps between truncated and full text on click. The other branches re-show or dismiss anchored
 * popups, update inset scrims, start fade-in animations or position an indicator.
 */
package com.listener;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.text.Layout;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.ActivityChooserView;
import androidx.appcompat.widget.AppCompatSpinner;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import androidx.appcompat.widget.MenuPopupWindow;
import com.popup.AnchoredPopup;
import com.navigation.NavigationInsets;
import com.view.util.ViewUtils;
import com.items.ChooserItem;
import com.menu.ChooserCallback;
import com.menu.ExpandedDialog;
import com.menu.MenuDialog;
import com.menu.MenuRow;
import com.c.ui.tv.ReadMoreTextView;
import com.google.android.material.navigation.NavigationView;
import com.chooser.ChooserHolder;
import com.animation.AnimationEndListener;
import com.wgw.photo.preview.C56;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Global layout listener shared by several views; {@code kind} selects how {@code target} is handled.
 */
public final class LayoutDispatchListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Values 0 to 8 have their own branch; any other value falls to the default branch, which
     * casts target to C56.
     */
    public final int kind;
    /**
     * Must be of the type cast by the branch that kind selects, otherwise onGlobalLayout throws
     * ClassCastException.
     */
    public final Object target;
    public LayoutDispatchListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onGlobalLayout() {
        switch (this.kind) {
            case 0: {
                CharSequence charSequence = null;
                ReadMoreTextView readMoreTextView = (ReadMoreTextView) this.target;
                // Removed before measuring, so the truncation runs only once and later layout
                // passes, including those caused by changing the text below, do not repeat it.
                readMoreTextView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Text that fits within collapsedLines lines is left as is, with no click listener
                // and no expand callback.
                if (readMoreTextView.getLineCount() <= readMoreTextView.collapsedLines) {
                    return;
                }

                // The collapsed state (false) is reported only when truncation is actually needed.
                Function1 listener = readMoreTextView.getExpandListener();
                if (listener != null) {
                    listener.invoke(Boolean.FALSE);
                }
                // Without a "more" label there is nothing to append, so the full text is shown
                // unchanged but still gets the toggle listener.
                if (readMoreTextView.moreText == null || readMoreTextView.moreText.length() == 0) {
                    charSequence = readMoreTextView.fullText;
                } else {
                    CharSequence fullText = readMoreTextView.fullText;
                    if (fullText != null) {
                        Layout layout = readMoreTextView.getLayout();
                        // Works on the last visible line, index collapsedLines - 1; lineStart is
                        // its offset in fullText and lineEnd becomes that line's length.
                        int lineStart = layout.getLineStart(readMoreTextView.collapsedLines - 1);
                        int lineEnd = layout.getLineEnd(readMoreTextView.collapsedLines - 1) - lineStart;
                        CharSequence subSequence = fullText.subSequence(lineStart, fullText.length());
                        Intrinsics.checkNotNull(readMoreTextView.moreText);
                        float measureText = readMoreTextView.getPaint().measureText(readMoreTextView.moreText, 0, readMoreTextView.moreText.length());
                        float width = layout.getWidth() - measureText;
                        // A trailing newline on the last visible line is left out of the count, so
                        // the kept text does not end with a line break before the label.
                        int length = subSequence.charAt(lineEnd - 1) == '\n' ? lineEnd - 1 : lineEnd;
                        // Keeps everything before the last visible line plus as many of its
                        // characters as fit in the layout width minus the label width, capped at
                        // the line's length. Example: the line starts at 80 and is 40 long,
                        // breakText fits 35, so fullText[0, 115) is kept and labelled by
                        // buildLabeledText.
                        CharSequence subSequence2 = fullText.subSequence(0, lineStart + Math.min(readMoreTextView.getPaint().breakText(subSequence, 0, subSequence.length(), true, width, null), length));
                        Intrinsics.checkNotNull(readMoreTextView.moreText);
                        charSequence = ReadMoreTextView.buildLabeledText(readMoreTextView.moreText, subSequence2, readMoreTextView.moreTextStyle);
                    }
                }
                ReadMoreTextView.setDisplayText(readMoreTextView, charSequence);
                // Kind 0 makes the toggle listener use its com.c.ui.tv.ReadMoreTextView branch;
                // charSequence becomes its originalText, restored on every second click.
                readMoreTextView.setOnClickListener(new ReadMoreToggleListener(readMoreTextView, charSequence, 0));
                return;
            }

            case 1: {
                ActivityChooserView chooserView = (ActivityChooserView) this.target;
                // Acts only while the chooser popup is open: a chooser no longer shown closes its
                // popup, a shown one calls show() again, and the provider's callback then receives
                // provider.N5U.
                if (chooserView.isShowingPopup()) {
                    if (!chooserView.isShown()) {
                        chooserView.getListPopupWindow().dismiss();
                    } else {
                        chooserView.getListPopupWindow().show();
                        ChooserHolder holder = chooserView.mProvider;
                        if (holder != null) {
                            androidx.appcompat.widget.gzN provider = holder.provider;
                            if (provider != null) {
                                ChooserCallback callback = provider.V3Y;
                                if (callback != null) {
                                    callback.onVisibilityChanged(provider.N5U);
                                }
                            }
                        }
                    }
                }
                return;
            }

            case 2: {
                AppCompatSpinner appCompatSpinner = (AppCompatSpinner) this.target;
                // performClick shows the internal popup (with the text direction and alignment)
                // only while it is closed; only on the first layout, as the listener removes itself.
                appCompatSpinner.performClick();
                ViewTreeObserver viewTreeObserver = appCompatSpinner.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this);
                }
                return;
            }

            case 3: {
                AnchoredPopup anchoredPopup = (AnchoredPopup) this.target;
                View view = anchoredPopup.anchorView;
                // getGlobalVisibleRect fills visibleRect and returns false when the anchor is
                // fully clipped; in that case, or once the anchor is detached, the popup is
                // dismissed instead of updated and shown.
                if (view.isAttachedToWindow() && view.getGlobalVisibleRect(anchoredPopup.visibleRect)) {
                    anchoredPopup.updateLayout();
                    anchoredPopup.show();
                } else {
                    anchoredPopup.dismiss();
                }
                return;
            }

            case 4: {
                NavigationView navigationView = (NavigationView) this.target;
                // tmpLocation is reused on every pass; after the call location[0] holds the screen
                // x and location[1] the screen y.
                int[] location = navigationView.tmpLocation;
                navigationView.getLocationOnScreen(location);
                boolean atTop = location[1] == 0;
                NavigationInsets navigationInsets = navigationView.presenter;
                // Padding is recomputed only when the at-top state flips, not on every layout.
                if (navigationInsets.atScreenTop != atTop) {
                    navigationInsets.atScreenTop = atTop;
                    // Top inset padding applies only when there is no header child and the view
                    // sits at the top of the screen, otherwise it is 0. Example: topInset 63, no
                    // header, y 0 gives padding 63.
                    int topPadding = navigationInsets.headerContainer.getChildCount() > 0 || !navigationInsets.atScreenTop ? 0 : navigationInsets.topInset;
                    View contentView = navigationInsets.contentView;
                    contentView.setPadding(0, topPadding, 0, contentView.getPaddingBottom());
                }
                navigationView.setDrawTopInsetForeground(atTop && navigationView.topInsetScrimEnabled);
                int left = location[0];
                // The left scrim is drawn when the view starts at x 0, or when its right edge is
                // at x 0 (left equals minus the width), as when it lies fully off the left side.
                navigationView.setDrawLeftInsetForeground(left == 0 || navigationView.getWidth() + left == 0);
                Activity activity;
                Context context = navigationView.getContext();
                // Unwraps the context chain until an Activity is found; a context that is not a
                // ContextWrapper ends the search with null, which leaves the bottom and right
                // scrims unchanged.
                while (true) {
                    if (context instanceof ContextWrapper) {
                        if (context instanceof Activity) {
                            activity = (Activity) context;
                            break;
                        } else {
                            context = ((ContextWrapper) context).getBaseContext();
                        }
                    } else {
                        activity = null;
                        break;
                    }
                }
                if (activity != null) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    int defaultValue = ViewUtils.defaultValue;
                    // "window" is the value of Context.WINDOW_SERVICE.
                    WindowManager windowManager = (WindowManager) activity.getSystemService("window");
                    Rect rect;
                    // On API 30 and above the current window bounds are used; older versions use
                    // the display's real size, with the rect anchored at 0, 0.
                    if (sdkInt >= 30) {
                        rect = windowManager.getCurrentWindowMetrics().getBounds();
                    } else {
                        Display defaultDisplay = windowManager.getDefaultDisplay();
                        Point point = new Point();
                        defaultDisplay.getRealSize(point);
                        rect = new Rect();
                        rect.right = point.x;
                        rect.bottom = point.y;
                    }
                    // True when the view's bottom edge meets the window bottom. Example: window
                    // height 2400, view height 2280, y 120 gives true.
                    boolean atBottom = rect.height() - navigationView.getHeight() == location[1];
                    // A fully transparent navigation bar color counts as no bar, so no bottom
                    // scrim is drawn.
                    boolean navigationBarVisible = Color.alpha(activity.getWindow().getNavigationBarColor()) != 0;
                    navigationView.setDrawBottomInsetForeground(atBottom && navigationBarVisible && navigationView.bottomInsetScrimEnabled);
                    // The right scrim is drawn when the view starts exactly at the right edge or
                    // ends flush with it. Example: width 1080, view width 300, x 780 gives true.
                    navigationView.setDrawRightInsetForeground(rect.width() == location[0] || rect.width() - navigationView.getWidth() == location[0]);
                }
                return;
            }

            case 5: {
                com.b.tv.ReadMoreTextView readMoreTextView =
                        (com.b.tv.ReadMoreTextView) this.target;
                readMoreTextView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Unlike branch 0, a text with exactly collapsedLines lines is also processed
                // here.
                if (readMoreTextView.getLineCount() >= readMoreTextView.collapsedLines) {
                    CharSequence charSequence;

                    // An absent or empty "more" label leaves fullText unchanged.
                    if (readMoreTextView.moreText != null) {
                        if (readMoreTextView.moreText.length() != 0) {
                            Layout layout = readMoreTextView.getLayout();
                            int start = layout.getLineStart(readMoreTextView.collapsedLines - 1);
                            int end = layout.getLineEnd(readMoreTextView.collapsedLines - 1);
                            end = end - start;

                            // fullText must not be null here; checkNotNull throws
                            // NullPointerException if it is.
                            Intrinsics.checkNotNull(readMoreTextView.fullText);
                            int length = readMoreTextView.fullText.length();
                            Intrinsics.checkNotNull(readMoreTextView.fullText);
                            CharSequence subSequence = readMoreTextView.fullText.subSequence(start, length);
                            Intrinsics.checkNotNull(readMoreTextView.moreText);
                            float labelWidth = readMoreTextView.getPaint().measureText(readMoreTextView.moreText, 0, readMoreTextView.moreText.length());
                            float availableWidth = layout.getWidth() - labelWidth;
                            // Same newline trim as branch 0, so a trailing line break on the last
                            // visible line is not counted.
                            if (subSequence.charAt(end - 1) == '\n') {
                                end--;
                            }

                            // Same fitting rule as branch 0: characters of the last visible line
                            // that fit beside the label, capped at that line's length, are kept
                            // after start.
                            int breakText = Math.min(readMoreTextView.getPaint().breakText(subSequence, 0, subSequence.length(), true, availableWidth, null), end);
                            charSequence = readMoreTextView.fullText;
                            Intrinsics.checkNotNull(charSequence);
                            CharSequence subSequence2 = charSequence.subSequence(0, start + breakText);
                            Intrinsics.checkNotNull(readMoreTextView.moreText);
                            charSequence = com.b.tv.ReadMoreTextView.buildLabeledText(readMoreTextView.moreText, subSequence2, readMoreTextView.moreTextStyle);
                        } else {
                            charSequence = readMoreTextView.fullText;
                        }
                    } else {
                        charSequence = readMoreTextView.fullText;
                    }

                    com.b.tv.ReadMoreTextView.setDisplayText(readMoreTextView, charSequence);
                    // Kind 1 makes the toggle listener use its com.b.tv.ReadMoreTextView branch.
                    readMoreTextView.setOnClickListener(new ReadMoreToggleListener(readMoreTextView, charSequence, 1));
                }
                return;
            }

            case 6: {
                MenuDialog menuDialog = (MenuDialog) this.target;
                // Does nothing while the dialog is hidden, has no rows, or its first row's popup
                // is modal.
                if (!menuDialog.isShowing() || menuDialog.rows.size() <= 0 || ((MenuRow) menuDialog.rows.get(0)).popup.isModal()) {
                    return;
                }
                View anchor = menuDialog.anchorView;
                // A missing or hidden anchor closes the whole dialog; otherwise show() is called
                // again on every row's popup.
                if (anchor == null || !anchor.isShown()) {
                    menuDialog.dismiss();
                    return;
                } else {
                    Iterator<MenuRow> it = ((ArrayList<MenuRow>) menuDialog.rows).iterator();
                    while (it.hasNext()) {
                        it.next().popup.show();
                    }
                }
                return;
            }

            case 7: {
                ExpandedDialog expandedDialog = (ExpandedDialog) this.target;
                if (expandedDialog.isShowing()) {
                    MenuPopupWindow menuPopup = expandedDialog.popup;
                    // Modal popups are left alone; otherwise the same anchor rule as branch 6
                    // applies to this single popup.
                    if (menuPopup.isModal()) {
                        return;
                    }
                    View anchor = expandedDialog.anchorView;
                    if (anchor != null && anchor.isShown()) {
                        menuPopup.show();
                    } else {
                        expandedDialog.dismiss();
                    }
                }
                return;
            }

            case 8: {
                androidx.mediarouter.app.hoM controller = (androidx.mediarouter.app.hoM) this.target;
                // Unregisters first, so the fade-in starts only after the first layout.
                controller.eY2.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                HashSet fadingItems = controller.eG7;
                // An absent or empty eG7 skips the animation and calls aZT(true) directly.
                if (fadingItems != null && fadingItems.size() != 0) {
                    AnimationEndListener endListener = new AnimationEndListener(controller, 1);
                    int firstVisiblePosition = controller.eY2.getFirstVisiblePosition();
                    boolean listenerSet = false;
                    for (int i = 0; i < controller.eY2.getChildCount(); i++) {
                        View childAt = controller.eY2.getChildAt(i);
                        // Child i shows adapter position firstVisiblePosition + i, so items are
                        // looked up in eG7 by that position.
                        ChooserItem item = (ChooserItem) controller.qDb.getItem(firstVisiblePosition + i);
                        if (controller.eG7.contains(item)) {
                            Animation animation = new AlphaAnimation(0.0F, 1.0F);
                            animation.setDuration(controller.UfZ);
                            // Fill-after keeps the final alpha of 1 once the animation ends.
                            animation.setFillEnabled(true);
                            animation.setFillAfter(true);
                            // only the first faded-in child reports the end of the animation
                            if (!listenerSet) {
                                animation.setAnimationListener(endListener);
                                listenerSet = true;
                            }
                            // Any running animation on the child is cleared before the fade
                            // starts.
                            childAt.clearAnimation();
                            childAt.startAnimation(animation);
                        }
                    }
                } else {
                    controller.aZT(true);
                }
                return;
            }

            default: {
                C56 previewLayoutHolder = (C56) this.target;
                // One-shot: unregisters before positioning the indicator.
                previewLayoutHolder.PfE.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                View childAt = previewLayoutHolder.PfE.getChildAt(0);
                View indicator = previewLayoutHolder.XkO;
                // These casts require the indicator XkO to sit in a FrameLayout and the first
                // child of PfE to carry LinearLayout parameters.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) indicator.getLayoutParams();
                layoutParams.leftMargin = (int) childAt.getX();
                indicator.setLayoutParams(layoutParams);
                // The offset is YnM times the first child's width plus its right margin. Example:
                // YnM 2, width 100, right margin 10 gives 220.
                indicator.setTranslationX(((previewLayoutHolder.YnM * ((LinearLayout.LayoutParams) childAt.getLayoutParams()).rightMargin) + (childAt.getWidth() * previewLayoutHolder.YnM)));
                return;
            }
        }
    }
}
