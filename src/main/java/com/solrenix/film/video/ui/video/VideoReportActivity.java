package com.solrenix.film.video.ui.video;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.calrinia.ClickHandler;
import com.form.InputForm;
import com.solrenix.film.video.R;
import com.talrolio.ActionDispatcher;

import kotlin.reflect.KProperty;

// Screen for reporting a problem with a video: a three-field form with a reset button, and a back button.
public class VideoReportActivity extends AppCompatActivity {
    public static final KProperty[] delegatedProperties = new KProperty[0];
    public InputForm form;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_report);
        form = new InputForm(findViewById(R.id.reportTitle), findViewById(R.id.reportContent), findViewById(R.id.reportContact));
        findViewById(R.id.btnReset).setOnClickListener(v -> new ActionDispatcher(form, 29).invoke(v));
        findViewById(R.id.btnBack).setOnClickListener(new ClickHandler(this, 6));
    }
}
