package com.solrenix.film.video.ui.thread;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.c.ui.list.ScrollScreen;
import com.databinding.ActivityThreadArticleBinding;
import com.lannodor.StartupValueFactory;
import com.talrolio.ActionDispatcher;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.reflect.KProperty;

// Article page of a thread: the article (extra "content") in the HTML template of the app's assets, with the article
// CSS and JS links (local copies first), in a web view; a back-to-top button over the page.
public class ThreadArticleActivity extends AppCompatActivity {
    public static final KProperty[] $$delegatedProperties = new KProperty[0];
    private final Lazy template = LazyKt.lazy(new StartupValueFactory(22));
    private final Lazy cssLinks = LazyKt.lazy(new StartupValueFactory(23));
    private final Lazy jsLinks = LazyKt.lazy(new StartupValueFactory(24));
    public ActivityThreadArticleBinding binding;
    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScrollScreen page = new ScrollScreen(this);
        binding = new ActivityThreadArticleBinding(page.getRoot(), page.getScrollView());
        page.getBtnTop().setOnClickListener(v -> new ActionDispatcher(binding, 5).invoke(v));
        webView = new WebView(this);
        page.getContent().addView(webView);
        String content = getIntent().getStringExtra("content");
        String html = ((String) template.getValue()).replace("{{css}}", (String) cssLinks.getValue())
                .replace("{{js}}", (String) jsLinks.getValue()).replace("{{content}}", content == null ? "" : content);
        webView.loadDataWithBaseURL("file:///android_asset/www/", html, "text/html", "utf-8", null);
    }
}
