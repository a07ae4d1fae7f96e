// Stand-in for Coil's ImageLoader: enqueue loads an image URL into an ImageView from the memory cache, else
// the disk cache, else the network (then kept in both caches); a failure goes to the event listener, then to the
// request's listener, on the main thread.
package coil;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

import coil.request.ErrorResult;
import coil.request.ImageRequest;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.cache.DiskLruCache;
import okio.BufferedSink;
import okio.ByteString;
import okio.Okio;

public final class ImageLoader {
    private final LruCache memoryCache;
    private final DiskLruCache diskCache;
    private final EventListener.Factory eventListenerFactory;
    private final OkHttpClient client = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());

    public ImageLoader(LruCache memoryCache, DiskLruCache diskCache, EventListener.Factory eventListenerFactory) {
        this.memoryCache = memoryCache;
        this.diskCache = diskCache;
        this.eventListenerFactory = eventListenerFactory;
    }

    /**
     * Unlike Coil, whose enqueue takes an ImageRequest and returns a Disposable, this stub takes a
     * URL and an ImageView and returns nothing. It never calls onStart or a success callback, and
     * a memory-cache hit reaches no listener.
     */
    public void enqueue(String url, ImageView target, ImageRequest.Listener listener) {
        Object cached = memoryCache.get(url);
        if (cached != null) {
            target.setImageBitmap((Bitmap) cached);
            return;
        }
        ImageRequest request = new ImageRequest();
        new Thread(() -> {
            try {
                byte[] bytes = fetch(url);
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                if (bitmap == null) throw new IOException("not an image: " + url);
                memoryCache.put(url, bitmap);
                main.post(() -> target.setImageBitmap(bitmap));
            } catch (Exception e) {
                ErrorResult result = new ErrorResult(e);
                main.post(() -> {
                    eventListenerFactory.create().onError(request, result);
                    listener.onError(request, result);
                });
            }
        }).start();
    }

    // Entry values: 0 the content type, 1 the bytes (as Coil keeps them).
    private byte[] fetch(String url) throws IOException {
        String key = ByteString.encodeUtf8(url).sha256().hex();
        try (DiskLruCache.Snapshot snapshot = diskCache.get(key)) {
            if (snapshot != null) return Okio.buffer(snapshot.getSource(1)).readByteArray();
        }
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful()) throw new IOException("HTTP " + response.code() + ": " + url);
            byte[] bytes = response.body().bytes();
            DiskLruCache.Editor editor = diskCache.edit(key);
            if (editor != null) {
                try (BufferedSink type = Okio.buffer(editor.newSink(0)); BufferedSink data = Okio.buffer(editor.newSink(1))) {
                    type.writeUtf8(response.header("Content-Type", ""));
                    data.write(bytes);
                }
                editor.commit();
            }
            return bytes;
        }
    }
}
