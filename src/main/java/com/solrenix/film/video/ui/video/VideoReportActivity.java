package com.solrenix.film.video.ui.video;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.api.ApiClient;
import com.api.VodListApi;
import com.calrinia.ClickHandler;
import com.clicks.ToggleHandler;
import com.clicks.ViewClickHandler;
import com.form.InputForm;
import com.http.EnqueueKt;
import com.solrenix.film.video.R;
import com.talrolio.ActionDispatcher;

import kotlin.Unit;
import kotlin.reflect.KProperty;

// Screen for reporting a problem with a video (extra "vodId"): a reason to choose, a three-field form with a reset
// button, a submit button that sends the report and closes the screen, and a back button.
public class VideoReportActivity extends AppCompatActivity implements ToggleHandler, ViewClickHandler {
    public static final KProperty[] delegatedProperties = new KProperty[0];
    public InputForm form;
    private LinearLayout reasons;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_report);
        form = new InputForm(findViewById(R.id.reportTitle), findViewById(R.id.reportContent), findViewById(R.id.reportContact));
        findViewById(R.id.btnReset).setOnClickListener(v -> new ActionDispatcher(form, 29).invoke(v));
        findViewById(R.id.btnBack).setOnClickListener(new ClickHandler(this, 6));
        reasons = findViewById(R.id.reasons);
        for (String reason : getResources().getStringArray(R.array.report_reasons)) {
            TextView option = new TextView(this);
            option.setText(reason);
            option.setOnClickListener(new ClickHandler(this, 11));
            reasons.addView(option);
        }
        findViewById(R.id.btnSubmit).setOnClickListener(new ClickHandler(this, 12));
    }

    // A tapped reason becomes the only one chosen.
    @Override
    public void onToggle(View view, boolean toggled) {
        for (int i = 0; i < reasons.getChildCount(); i++) reasons.getChildAt(i).setSelected(toggled && reasons.getChildAt(i) == view);
    }

    // Submit: sends the chosen reason ("" if none) with the form's fields.
    @Override
    public void handleClick(View view) {
        String reason = "";
        for (int i = 0; i < reasons.getChildCount(); i++) {
            if (reasons.getChildAt(i).isSelected()) reason = ((TextView) reasons.getChildAt(i)).getText().toString();
        }
        String vodId = getIntent().getStringExtra("vodId");
        EnqueueKt.enqueue(ApiClient.create(VodListApi.class).report(vodId == null ? "" : vodId, reason, form.getFirstField().getText().toString(),
                form.getSecondField().getText().toString(), form.getThirdField().getText().toString()), this, result -> {
            Toast.makeText(this, R.string.report_done, Toast.LENGTH_SHORT).show();
            finish();
            return Unit.INSTANCE;
        });
    }
}
