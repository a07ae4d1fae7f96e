package com.web;

import com.app.AppContext;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.io.ByteStreamsKt;
import kotlin.text.Charsets;

// Files of the article page: local copies of its web assets under files/www, and reading an asset's text.
public final class ArticleAssets {
    public static final Lazy lazyPath = LazyKt.lazy(() -> new File(AppContext.get().getFilesDir(), "www").getPath());

    public static String readText(InputStream stream) throws IOException {
        try (InputStream in = stream) {
            return new String(ByteStreamsKt.readBytes(in), Charsets.UTF_8);
        }
    }

    // Path of the local copy of an asset (the file may not exist).
    public static String localFile(String name) {
        return new File((String) lazyPath.getValue(), name).getPath();
    }
}
