/*
 * Builds a scrolling screen in code, puts a live control view in its bottom-start corner, turns on
 * pull to refresh and loads the list. loadData asks VodListApi for the "cinema" list with 0 and
 * rebuilds the page content from the result, one fixed-height text row per video. An onComplete
 * hook on the returned call finishes the refresh animation. The page field is shared by loadData,
 * the refresh setup and the back-to-top button, so onCreate creates it first.
 */
package com.solrenix.film.video.ui.live;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.api.ApiClient;
import com.api.VodListApi;
import com.c.ui.list.ScrollScreen;
import com.cinema.CinemaControlListener;
import com.solrenix.film.video.widget.component.XuLiveControlView;
import com.c.data.XuSimpleResult;
import com.databinding.ActivityCinemaBinding;
import com.http.EnqueueKt;
import com.jalderen.ComponentAdapter;
import com.talrolio.ActionDispatcher;
import com.api.VodListPage;
import com.solrenix.film.video.data.VodCommon;

import kotlin.Unit;

// Cinema screen: its programme (the videos) on a page pulled to refresh, with a back-to-top button and the live
// control button.
public class CinemaActivity extends AppCompatActivity {
    public static int STABLE;
    public ActivityCinemaBinding binding;
    private ScrollScreen page;

    public void loadData(boolean refresh) {
        EnqueueKt.enqueue(ApiClient.create(VodListApi.class).list("cinema", 0), this, (XuSimpleResult<VodListPage> result) -> {
            // Old rows are cleared before new ones are added, so each load replaces the programme
            // instead of appending to it.
            page.getContent().removeAllViews();
            for (VodCommon video : result.data.getItems()) {
                TextView row = new TextView(this);
                row.setText(video.getName());
                // The 160 dp row height is converted to pixels: density 2.0 gives 320 px, and
                // density 1.5 gives 240 px; the int cast drops any fraction.
                row.setHeight((int) (160 * getResources().getDisplayMetrics().density));
                page.getContent().addView(row);
            }
            // The callback is a Kotlin function type, so the Java lambda must return
            // Unit.INSTANCE.
            return Unit.INSTANCE;
        }).getOnComplete().add(() -> page.getRefresh().finishRefresh());
    }

    // The live control button (ClickHandler 19) shows or hides the programme.
    public void onControlAction() {
        // Flips between VISIBLE and GONE; a view that is INVISIBLE counts as not visible and
        // becomes VISIBLE.
        binding.getScrollView().setVisibility(binding.getScrollView().getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before everything else here, because the binding, the buttons and loadData all
        // use page.
        page = new ScrollScreen(this);
        binding = new ActivityCinemaBinding(page.getRoot(), page.getScrollView());
        // A new ActionDispatcher is built from the binding and 6 on each tap and invoked with the
        // tapped view.
        page.getBtnTop().setOnClickListener(v -> new ActionDispatcher(binding, 6).invoke(v));
        XuLiveControlView control = new XuLiveControlView(this);
        control.controlListener = new CinemaControlListener(this);
        ((ViewGroup) page.getRoot()).addView(control, new FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.START));
        page.getRefresh().setEnableRefresh(true);
        page.getRefresh().setOnRefreshListener(new ComponentAdapter(this, 17));
        // The first load happens at creation, after the refresh layout is set up, so its
        // completion hook has a layout to finish.
        loadData(true);
    }
}
