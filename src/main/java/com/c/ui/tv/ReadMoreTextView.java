package com.c.ui.tv;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.CharacterStyle;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.listener.LayoutDispatchListener;

import kotlin.jvm.functions.Function1;

/**
 * Shows its text cut to collapsedLines with moreText appended (LayoutDispatchListener kind 0, after
 * layout); a tap toggles the full text with lessText. expandListener hears the expanded state.
 */
public class ReadMoreTextView extends AppCompatTextView {
    public int collapsedLines = 2;
    public CharSequence moreText, lessText, fullText;
    public CharacterStyle moreTextStyle, lessTextStyle;
    private Function1 expandListener;
    private boolean displaying;
    private LayoutDispatchListener pendingCut;

    public ReadMoreTextView(Context context) { super(context); }

    public ReadMoreTextView(Context context, AttributeSet attrs) { super(context, attrs); }

    public Function1 getExpandListener() { return expandListener; }

    public void setExpandListener(Function1 expandListener) { this.expandListener = expandListener; }

    protected int layoutKind() { return 0; }

    // Text set from outside becomes the full text; it is cut once laid out.
    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        if (displaying) return;
        fullText = text;
        // One cut per text: a cut still waiting for the layout is replaced.
        if (pendingCut != null) getViewTreeObserver().removeOnGlobalLayoutListener(pendingCut);
        pendingCut = new LayoutDispatchListener(this, layoutKind());
        getViewTreeObserver().addOnGlobalLayoutListener(pendingCut);
    }

    public static CharSequence buildLabeledText(CharSequence label, CharSequence text, CharacterStyle style) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text).append(label);
        if (style != null) builder.setSpan(style, builder.length() - label.length(), builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    // Shows a cut or labelled form without taking it as the new full text.
    public static void setDisplayText(ReadMoreTextView view, CharSequence text) {
        view.displaying = true;
        view.setText(text);
        view.displaying = false;
    }
}
