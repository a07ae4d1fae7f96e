/*
 * Toggles a read-more text view between the collapsed text it was built with and the full text,
 * optionally followed by a "less" label. The full version is built on the first expand and cached,
 * so later clicks only swap between the two stored texts. kind picks which ReadMoreTextView class
 * the view is cast to. kind 0 also logs the label and reports each toggle to the view's expand
 * listener.
 */
package com.listener;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.Intrinsics;
import com.c.ui.tv.ReadMoreTextView;
import com.dralafen.AppLogger;
import kotlin.jvm.functions.Function1;

public final class ReadMoreToggleListener implements View.OnClickListener {
    /**
     * Starts true (the collapsed text is on screen) and flips after every click. While true, a
     * click shows the full text; while false, it shows originalText.
     */
    public boolean expanded = true;
    /**
     * 0 selects com.c.ui.tv.ReadMoreTextView; any other value selects com.b.tv.ReadMoreTextView,
     * and a view of the other class throws ClassCastException on click.
     */
    public final int kind;
    /**
     * Null until the first expand; once set it is reused, so later changes to fullText or lessText
     * are not picked up.
     */
    public CharSequence cachedText;
    /**
     * Shown again on every collapsing click.
     */
    public final CharSequence originalText;
    public final AppCompatTextView view;
    
    public ReadMoreToggleListener(AppCompatTextView view, CharSequence originalText, int kind) {
        this.kind = kind;
        this.view = view;
        this.originalText = originalText;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            default:
                // Only the clicked view is checked; the text view changed is the one given to the
                // constructor.
                Intrinsics.checkNotNullParameter(view, "view");
                if (this.expanded) {
                    com.b.tv.ReadMoreTextView appCompatTextView = (com.b.tv.ReadMoreTextView) this.view;
                    if (this.cachedText == null) {
                        CharSequence text;
                        // An absent or empty "less" label means the full text is shown without a
                        // label.
                        if (appCompatTextView.lessText == null || appCompatTextView.lessText.length() == 0) {
                            text = appCompatTextView.fullText;
                        } else {
                            text = appCompatTextView.fullText;
                            Intrinsics.checkNotNull(appCompatTextView.lessText);
                            text = com.b.tv.ReadMoreTextView.buildLabeledText(appCompatTextView.lessText, text, appCompatTextView.lessTextStyle);
                        }
                        this.cachedText = text;
                    }
                    com.b.tv.ReadMoreTextView.setDisplayText(appCompatTextView, this.cachedText);
                } else {
                    com.b.tv.ReadMoreTextView appCompatTextView = (com.b.tv.ReadMoreTextView) this.view;
                    com.b.tv.ReadMoreTextView.setDisplayText(appCompatTextView, this.originalText);
                }
                // Flipped after the swap, so the next click takes the other branch.
                this.expanded = !this.expanded;
                return;
            case 0:
                Intrinsics.checkNotNullParameter(view, "view");
                if (this.expanded) {
                    ReadMoreTextView appCompatTextView = (ReadMoreTextView) this.view;

                    if (this.cachedText == null) {
                        CharSequence text;
                        if (appCompatTextView.lessText == null || appCompatTextView.lessText.length() == 0) {
                            text = appCompatTextView.fullText;
                        } else {
                            AppLogger.log("mLessText " + appCompatTextView.lessText + " " + (appCompatTextView.lessText != null ? appCompatTextView.lessText.length() : null));
                            text = appCompatTextView.fullText;
                            Intrinsics.checkNotNull(appCompatTextView.lessText);
                            text = ReadMoreTextView.buildLabeledText(appCompatTextView.lessText, text, appCompatTextView.lessTextStyle);
                        }
                        this.cachedText = text;
                    }

                    ReadMoreTextView.setDisplayText(appCompatTextView, this.cachedText);
                } else {
                    ReadMoreTextView appCompatTextView = (ReadMoreTextView) this.view;
                    ReadMoreTextView.setDisplayText(appCompatTextView, this.originalText);
                }

                // The listener gets the state before the flip: true when the full text has just
                // been shown, false when the collapsed text has.
                Function1 expandListener = ((ReadMoreTextView) this.view).getExpandListener();
                if (expandListener != null) {
                    expandListener.invoke(Boolean.valueOf(this.expanded));
                }
                this.expanded = !this.expanded;
                break;


        }
    }
}
