/*
 * Checks image loading. A Uri loader on top of a URL loader fetches an http Uri from the test
 * server and refuses a file Uri. A blur shrinks its input and framing crops to 16:9. Coil's memory
 * and disk caches are registered at start, and a failed pause-ad image is logged and hides the ad.
 * Native graphics mode gives real pixels to read back.
 */
package com.image.loader

import android.app.ActivityManager
import android.graphics.*
import android.net.Uri
import android.util.LruCache
import android.view.View
import com.bumptech.glide.Priority
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.data.HttpUrlFetcher
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.util.pool.FactoryPools
import com.dralafen.BlurTransformation
import com.registry.Registry
import com.solrenix.film.app.start.AppTest
import com.solrenix.film.video.widget.component.XuAdPauseView
import okhttp3.internal.cache.DiskLruCache
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import java.io.File
import java.io.InputStream

/**
 * Native mode makes bitmaps hold real pixel data, which the getPixel checks need.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImagesTest : AppTest() {
    @Test
    fun httpUrisLoadThroughTheLoadersAndFileUrisAreRefused() {
        // as Glide's registry joins them: the Uri loader on the URL loader of the loader factory
        val loader = HttpUriLoader(TypedWrapper(0).build(MultiModelLoaderFactory(FactoryPools.threadSafeList())))
        val uri = Uri.parse(server.url() + "media/cover.jpg")
        // A file Uri is refused before any load data is built.
        assertFalse(loader.handles(Uri.fromFile(File(app.cacheDir, "cover.jpg"))))
        assertTrue(loader.handles(uri))
        // For an http Uri the load data's fetcher is Glide's HttpUrlFetcher, which is run directly
        // below.
        val data = loader.buildLoadData(uri, 100, 100, Options())!!
        var size = -1
        (data.fetcher as HttpUrlFetcher).loadData(Priority.NORMAL, object : DataFetcher.DataCallback<InputStream> {
            override fun onDataReady(stream: InputStream?) { size = stream!!.readBytes().size }
            override fun onLoadFailed(e: Exception) { throw e }
        })
        // The whole response body arrives through one stream.
        assertEquals(65536, size)
        // An equal Uri with a different requested size gets the very same key object, so the size
        // plays no part in the key.
        assertSame(data.sourceKey, loader.buildLoadData(Uri.parse(uri.toString()), 1, 1, Options())!!.sourceKey)
    }

    @Test
    fun blurShrinksTenfoldAndFramingCropsTo16By9() {
        // 100x100 becomes 10x10.
        val blurred = BlurTransformation(app).transform(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888), coil.size.Size())
        assertEquals(listOf(10, 10), listOf(blurred.width, blurred.height))
        // 1280x960, red bands of 120 rows above and below: the frame keeps the green middle
        val source = Bitmap.createBitmap(1280, 960, Bitmap.Config.ARGB_8888)
        source.eraseColor(Color.RED)
        Canvas(source).drawRect(0f, 120f, 1280f, 840f, Paint().apply { color = Color.GREEN })
        val target = com.kkD.uZR()
        TypedWrapper(target, 0).XVY(source)
        val frame = target.bitmap
        // 960 rows become 720, so 120 are cut from the top and from the bottom. Frame row 0 is
        // source row 120 and row 719 is row 839, both green.
        assertEquals(listOf(1280, 720, Color.GREEN, Color.GREEN), listOf(frame.width, frame.height, frame.getPixel(0, 0), frame.getPixel(640, 719)))
    }

    @Test
    fun coilCachesAndErrorListenerAreSetUpAtStartAndThePauseAdLoadsThroughThem() {
        val r = Registry.INSTANCE
        val memoryClass = app.getSystemService(ActivityManager::class.java).memoryClass
        // Trace: a memory class of 192 gives 192 × 1024 × 1024 / 4 bytes, a 48 MiB memory cache.
        assertEquals(memoryClass * 1024 * 1024 / 4, r.get(LruCache::class.java, "coil").maxSize())
        val disk = r.get(DiskLruCache::class.java, "coil")
        // The disk cache lives in cacheDir/cover_cache with a 100 MiB limit.
        assertEquals(listOf(File(app.cacheDir, "cover_cache"), 100L * 1024 * 1024), listOf(disk.directory, disk.maxSize))
        // a failed pause-ad image: logged by the loader's event listener, and the ad hides
        val ad = XuAdPauseView(app).apply { load(server.url() + "ad/none.jpg") }
        // The load fails asynchronously, so this waits for the ad to hide before reading the log.
        waitFor("the ad hidden") { ad.visibility == View.GONE }
        // The tag must match exactly, trailing space included.
        assertEquals("HTTP 404: ${server.url()}ad/none.jpg", ShadowLog.getLogsForTag("CoilEvent onError ").last().msg)
    }
}
