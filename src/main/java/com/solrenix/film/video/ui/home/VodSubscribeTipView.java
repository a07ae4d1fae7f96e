package com.solrenix.film.video.ui.home;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;

import com.calrinia.ActivityProvider;
import com.solrenix.film.video.R;

import kotlin.jvm.JvmClassMappingKt;

// Subscribe tip on the home page; tapped, it is closed for the whole host activity, whose view model
// (ActivityProvider: the activity's store and factory) keeps that state.
public class VodSubscribeTipView extends FrameLayout {
    public static final class TipModel extends ViewModel {
        public boolean closed;
    }

    public final ViewModelLazy<TipModel> viewModel = new ViewModelLazy<>(JvmClassMappingKt.getKotlinClass(TipModel.class),
            new ActivityProvider(this, 0), new ActivityProvider(this, 1));

    public VodSubscribeTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextView tip = new TextView(context);
        tip.setText(R.string.subscribe_tip);
        addView(tip);
        setOnClickListener(v -> {
            viewModel.getValue().closed = true;
            setVisibility(GONE);
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setVisibility(viewModel.getValue().closed ? GONE : VISIBLE);
    }
}
