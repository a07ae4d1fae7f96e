package com.gL3

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import android.view.View
import android.widget.EdgeEffect
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.OnBackPressedDispatcherOwner
import com.appcontext.ContextHolder
import com.audio.AudioOutputListener
import com.c.data.VodDownloadItem
import com.c.data.toVodDownloadTask
import com.dralafen.AppLogger
import com.capabilities.RendererCapabilityList
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil.DecoderQueryException
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil
import com.collect.MapFactory
import kotlin.reflect.jvm.internal.impl.utils.SmartList
import com.core.IndexedAction
import com.talrolio.ComponentHelper
import com.dispatch.CallbackRunnable
import com.download.DownloadUtils
import com.edge.EdgeEffectApi21
import com.edge.EdgeEffectApi31
import androidx.media3.extractor.ExtractorsFactory
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout
import okhttp3.Headers
import androidx.media3.common.Format
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import kotlin.reflect.jvm.internal.impl.name.FqName
import com.ncatC200000V250902.T120457.R
import com.download.DownloadPreparer
import androidx.media3.exoplayer.offline.Download
import com.offline.MediaPreparer
import com.output.OutputListener
import com.perf.PerformanceCheck
import com.points.PerformancePointFactory
import androidx.media3.exoplayer.DefaultRenderersFactory
import com.scope.ChainedScope
import com.scope.Scope
import com.scope.Scopes
import com.shared.SharedCache
import com.shared.SharedState
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import okhttp3.internal.addHeaderLenient
import com.task.DownloadTask
import androidx.core.text.HtmlCompat
import androidx.media3.common.util.Assertions
import androidx.media3.common.util.Util
import com.video.VideoOutputListener
import `j$`.util.DesugarCollections
import java.io.Serializable
import java.util.Arrays
import kotlin.jvm.Volatile
import xyz.doikki.videoplayer.player.VideoView

abstract class PlayerUtils2 {

    abstract fun onError(error: Throwable)

    abstract fun onPrepared(component: ComponentHelper)

    companion object {
        @Volatile
        @JvmField
        var sharedState: SharedState? = null

        @Volatile
        @JvmField
        var enabled: Boolean = true

        @JvmField
        var pendingCount: Int = 0

        @Volatile
        @JvmField
        var sharedCache: SharedCache? = null

        fun checkArgument(p: String, p1: Boolean) {
            if (!p1)
                throw IllegalArgumentException(p)
        }

        fun getIntMap(bundle: Bundle, key: String): Map<Int, Int> {
            val serialized = bundle.getSerializable(key) as Map<*, *>?
            if (serialized == null) return MapFactory.empty()
            val result: MutableMap<Int, Int> = HashMap()
            for (entry in serialized.entries) {
                if (entry != null && entry.key != null && entry.value != null) result[entry.key as Int] = entry.value as Int
            }
            return DesugarCollections.unmodifiableMap(result)
        }

        fun getSharedCache(context: Context): SharedCache {
            val appContext = context.applicationContext
            var instance = sharedCache
            if (instance == null) {
                synchronized(SharedCache::class.java) {
                    instance = sharedCache
                    if (instance == null) {
                        instance = SharedCache(ContextHolder(appContext, 2), 0)
                        sharedCache = instance
                    }
                }
            }
            return instance!!
        }

        fun getAvcPerformanceLevel(isDolbyVisionMime: Boolean): Int {
            try {
                val formatBuilder = Format.Builder()
                formatBuilder.setSampleMimeType(MimeTypes.normalizeMimeType("video/avc"))
                val format = formatBuilder.build()

                if (format.sampleMimeType == null) return 0
                val decoderInfos = MediaCodecUtil.getDecoderInfosSoftMatch(MediaCodecSelector.DEFAULT, format, isDolbyVisionMime, false)
                for (index in 0 until decoderInfos.size) {
                    val decoderInfo = decoderInfos[index] as MediaCodecInfo
                    if (decoderInfo.capabilities == null || decoderInfo.capabilities!!.videoCapabilities == null) continue
                    val performancePoints = decoderInfo.capabilities!!.videoCapabilities.supportedPerformancePoints
                    if (performancePoints == null || performancePoints.isEmpty()) continue
                    PerformanceCheck.prepare()
                    val point = PerformancePointFactory.create()
                    for (i in 0 until performancePoints.size) {
                        if (performancePoints[i].covers(point)) return 2
                    }
                    return 1
                }
            } catch (e: DecoderQueryException) {
                return 0
            }
            return 0
        }

        fun updateClickableState(checkableImageButton: CheckableImageButton, onLongClickListener: View.OnLongClickListener?) {
            val hasOnClickListener = checkableImageButton.hasOnClickListeners()
            val enabled = hasOnClickListener || (onLongClickListener != null)
            checkableImageButton.isFocusable = enabled
            checkableImageButton.isClickable = hasOnClickListener
            checkableImageButton.setPressable(hasOnClickListener)
            checkableImageButton.isLongClickable = onLongClickListener != null
            checkableImageButton.setImportantForAccessibility(if (!enabled) View.IMPORTANT_FOR_ACCESSIBILITY_NO else View.IMPORTANT_FOR_ACCESSIBILITY_YES)
        }

        fun detachFromParent(view: VideoView?) {
            if (view == null) return
            val parent = view.getParent()
            if (parent is FrameLayout) (parent as FrameLayout).removeView(view)
            if (parent is RelativeLayout) (parent as RelativeLayout).removeView(view)
        }

        // 判断头部名称是否为端到端头部（非逐跳头部）
        fun isEndToEndHeader(name: String): Boolean {
            return !("Connection".equals(name, ignoreCase = true) || ("Keep-Alive").equals(
                name,
                ignoreCase = true
            ) ||
                    ("Proxy-Authenticate").equals(
                        name,
                        ignoreCase = true
                    ) || ("Proxy-Authorization").equals(name, ignoreCase = true) || ("TE").equals(
                name,
                ignoreCase = true
            ) || ("Trailers").equals(name, ignoreCase = true) || ("Transfer-Encoding").equals(
                name,
                ignoreCase = true
            ) || ("Upgrade").equals(name, ignoreCase = true))
        }

        fun mergeHeaders(headers: Headers, newHeaders: Headers): Headers {
            val builder = Headers.Builder()
            run {
                var i = 0
                val size = headers.size
                while (i < size) {
                    val name = headers.name(i)
                    val value = headers.value(i)
                    if (("Warning").equals(name, ignoreCase = true) && value.startsWith("1")) {
                        // 跳过以 1 开头的 Warning 头
                        i++
                        continue
                    }
                    if (("Content-Length").equals(name, ignoreCase = true) || ("Content-Encoding").equals(
                            name,
                            ignoreCase = true
                        ) ||
                        ("Content-Type").equals(
                            name,
                            ignoreCase = true
                        ) || !isEndToEndHeader(name) || newHeaders.get(name) == null
                    ) {
                        addHeaderLenient(builder, name, value)
                    }
                    i++
                }
            }

            var i = 0
            val size = newHeaders.size
            while (i < size) {
                val name = newHeaders.name(i)
                if (!("Content-Length").equals(name, ignoreCase = true) && !("Content-Encoding").equals(
                        name,
                        ignoreCase = true
                    ) &&
                    !("Content-Type").equals(name, ignoreCase = true) && isEndToEndHeader(name)
                ) {
                    addHeaderLenient(builder, name, newHeaders.value(i))
                }
                i++
            }

            return builder.build()
        }

        fun startDownload(
            downloadCount: Int, context: Context, task: VodDownloadItem,
            httpDataSourceFactory: MediaItem
        ) {
            val dataSpec: MediaItem.LocalConfiguration? = httpDataSourceFactory.localConfiguration
            val url = dataSpec?.uri
            if (dataSpec == null || url == null) {
                AppLogger.log("dl - prepare url error")
                return
            }

            val manager = DownloadUtils.getDownloadManager(context)
            val task1 = manager.downloads[dataSpec.uri]

            if (task1 != null && task1.state != 4) return

            AppLogger.log("dl - prepare ...")

            val callback = IndexedAction(13)
            val downloadHelper = DownloadTask(downloadCount, context, task, httpDataSourceFactory)

            // 可用空间不超过 20MB 时不下载
            if (manager.availableSpace <= 20L * 1024 * 1024) {
                downloadHelper.onFailed("可用空间不足，请释放空间后再下载")
                return
            }

            val context1 = context.applicationContext
            val helper = DefaultRenderersFactory(context1)

            val progressRatio = Util.inferContentTypeForUriAndMimeType(url, dataSpec.mimeType) == 4
            val deDL = manager.dataSourceFactory
            Assertions.checkArgument(progressRatio || deDL != null)

            val loadControl = if (!progressRatio) DefaultMediaSourceFactory(deDL, ExtractorsFactory.EMPTY).createMediaSource(httpDataSourceFactory) else null
            val imageReaderPoolFactory = helper.createRenderers(
                Util.createHandlerForCurrentOrMainLooper(), VideoOutputListener(17), AudioOutputListener(),
                OutputListener(28), OutputListener(29)
            )
            val newConstructionProxy = RendererCapabilityList(imageReaderPoolFactory)
            val factory = DownloadPreparer.DEFAULT_PARAMETERS
            val dl = DownloadPreparer(
                httpDataSourceFactory, loadControl, factory, newConstructionProxy
            )

            val component = ComponentHelper(manager, httpDataSourceFactory, downloadHelper, context, callback)
            Assertions.checkState(dl.callback == null)
            dl.callback = component

            if (loadControl != null) {
                dl.mediaPreparer = MediaPreparer(loadControl, dl)
            } else {
                dl.handler.post(CallbackRunnable(dl, component, 21))
            }
        }

        fun equalsIgnoreCaseAscii(a: String, b: String): Boolean {
            val length = a.length
            if (a === b) {
                return true
            } else if (length != b.length) {
                return false
            } else {
                for (i in 0 until length) {
                    val charA = a[i]
                    val charB = b[i]
                    if (charA != charB) {
                        val loweredA = ((charA.code or 0x20) - 97).toChar()
                        val loweredB = ((charB.code or 0x20) - 97).toChar()
                        if ((loweredA.code >= 26) || (loweredA != loweredB)) {
                            return false
                        }
                    }
                }
                return true
            }
        }

        fun toLowerCaseAscii(str: String): String {
            val length = str.length
            run {
                var i = 0
                while (i < length) {
                    val character = str[i]
                    if (character < 'A' || character > 'Z') {
                        i++
                        continue
                    }
                    val chars = str.toCharArray()
                    while (i < length) {
                        val c = chars[i]
                        if (c >= 'A' && c <= 'Z') {
                            chars[i] = (0x20 xor c.code).toChar()
                        }
                        i++
                    }
                    return String(chars)
                }
            }
            return str
        }

        fun toUpperCaseAscii(str: String): String {
            val length = str.length
            run {
                var i = 0
                while (i < length) {
                    val character = str[i]
                    if (character < 'a' || character > 'z') {
                        i++
                        continue
                    }
                    val chars = str.toCharArray()
                    while (i < length) {
                        val c = chars[i]
                        if (c >= 'a' && c <= 'z') {
                            chars[i] = (0x20 xor c.code).toChar()
                        }
                        i++
                    }
                    return String(chars)
                }
            }
            return str
        }

        fun getTrimmedText(view: TextView): String {
            return view.text.toString().trim()
        }

        fun indexOfBytes(haystack: ByteArray, needle: ByteArray): Int {
            if (needle.isEmpty()) return 0

            for (i in 0..haystack.size - needle.size) {
                var match = true

                for (j in needle.indices) {
                    if (haystack[i + j] != needle[j]) {
                        match = false
                        break
                    }
                }
                if (match) {
                    return i
                }
            }
            return -1
        }

        fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle {
            val bundle: Bundle = Bundle(pairs.size)
            for (p in pairs) {
                val key = p.component1()
                val value = p.component2()
                when (value) {
                    null -> {
                        bundle.putString(key, null) // Any nullable type will suffice.
                    }
                    // Scalars
                    is Boolean -> {
                        bundle.putBoolean(key, value)
                    }
                    is Byte -> {
                        bundle.putByte(key, value)
                    }
                    is Char -> {
                        bundle.putChar(key, value)
                    }
                    is Double -> {
                        bundle.putDouble(key, value)
                    }
                    is Float -> {
                        bundle.putFloat(key, value)
                    }
                    is Int -> {
                        bundle.putInt(key, value)
                    }
                    is Long -> {
                        bundle.putLong(key, value)
                    }
                    is Short -> {
                        bundle.putShort(key, value)
                    }
                    // References
                    is Bundle -> {
                        bundle.putBundle(key, value)
                    }
                    is CharSequence -> {
                        bundle.putCharSequence(key, value)
                    }
                    is Parcelable -> {
                        bundle.putParcelable(key, value)
                    }
                    // Scalar arrays
                    is BooleanArray -> {
                        bundle.putBooleanArray(key, value)
                    }
                    is ByteArray -> {
                        bundle.putByteArray(key, value)
                    }
                    is CharArray -> {
                        bundle.putCharArray(key, value)
                    }
                    is DoubleArray -> {
                        bundle.putDoubleArray(key, value)
                    }
                    is FloatArray -> {
                        bundle.putFloatArray(key, value)
                    }
                    is IntArray -> {
                        bundle.putIntArray(key, value)
                    }
                    is LongArray -> {
                        bundle.putLongArray(key, value)
                    }
                    is ShortArray -> {
                        bundle.putShortArray(key, value)
                    }
                    // Reference arrays
                    is Array<*> -> {
                        @Suppress("UNCHECKED_CAST") // Checked by reflection.
                        val valueType = value::class.java.componentType!!
                        when {
                            Parcelable::class.java.isAssignableFrom(valueType) -> {
                                @Suppress("UNCHECKED_CAST") // Checked by reflection.
                                val array = value as Array<Parcelable?>
                                bundle.putParcelableArray(key, array)
                            }
                            String::class.java.isAssignableFrom(valueType) -> {
                                @Suppress("UNCHECKED_CAST") // Checked by reflection.
                                val array = value as Array<String?>
                                bundle.putStringArray(key, array)
                            }
                            CharSequence::class.java.isAssignableFrom(valueType) -> {
                                @Suppress("UNCHECKED_CAST") // Checked by reflection.
                                val array = value as Array<CharSequence?>
                                bundle.putCharSequenceArray(key, array)
                            }
                            Serializable::class.java.isAssignableFrom(valueType) -> {
                                bundle.putSerializable(key, value)
                            }
                            else -> {
                                val valueTypeCanonicalName = valueType.canonicalName
                                throw IllegalArgumentException(
                                    "Illegal value array type $valueTypeCanonicalName for key \"$key\""
                                )
                            }
                        }
                    }
                    // Last resort. Also we must check this after Array<*> as all arrays are
                    // serializable.
                    is Serializable -> {
                        bundle.putSerializable(key, value)
                    }
                    is IBinder -> {
                        bundle.putBinder(key, value)
                    }
                    is Size -> {
                        bundle.putSize(key, value)
                    }
                    is SizeF -> {
                        bundle.putSizeF(key, value)
                    }
                    else -> {
                        val valueTypeCanonicalName = value.javaClass.canonicalName
                        throw IllegalArgumentException(
                            "Illegal value type $valueTypeCanonicalName for key \"$key\""
                        )
                    }
                }
            }
            return bundle
        }

        fun toScaleType(resizeMode: Int): ImageView.ScaleType = when (resizeMode) {
            0 -> ImageView.ScaleType.FIT_XY
            1 -> ImageView.ScaleType.FIT_START
            2 -> ImageView.ScaleType.FIT_CENTER
            3 -> ImageView.ScaleType.FIT_END
            5 -> ImageView.ScaleType.CENTER_CROP
            6 -> ImageView.ScaleType.CENTER_INSIDE
            else -> ImageView.ScaleType.CENTER
        }

        fun rootCause(throwable: Throwable?): Throwable {
            var throwable = throwable
            var res = throwable
            while (throwable != null) {
                res = throwable
                throwable = throwable.cause
            }
            if (res == null) throw IllegalArgumentException("Cannot unwrap null throwable")
            return res
        }

        fun checkNotNull(value: Any?, message: String) {
            if (value == null) {
                throw NullPointerException(message)
            }
        }

        fun setBackPressedOwner(view: View, owner: OnBackPressedDispatcherOwner) {
            view.setTag(R.id.view_tree_on_back_pressed_dispatcher_owner, owner)
        }

        fun tintIconDrawable(textInputLayout: TextInputLayout, checkableImageButton: CheckableImageButton, colorStateList: ColorStateList?) {
            var icon = checkableImageButton.getDrawable()
            if (checkableImageButton.getDrawable() != null && colorStateList != null && colorStateList.isStateful()) {
                val layoutState = textInputLayout.getDrawableState()
                val buttonState = checkableImageButton.getDrawableState()
                val newState = layoutState.size
                val combined = Arrays.copyOf(
                    layoutState,
                    newState + buttonState.size
                )
                System.arraycopy(buttonState, 0, combined, newState, buttonState.size)
                val iconColor = colorStateList.getColorForState(combined, colorStateList.getDefaultColor())
                icon = icon.mutate()
                icon.setTintList(ColorStateList.valueOf(iconColor))
                checkableImageButton.setImageDrawable(icon)
            }
        }

        fun decrementPending() {
            if (pendingCount > 0) {
                pendingCount--
            }
        }

        fun applyIconTintList(textInputLayout: TextInputLayout, checkableImageButton: CheckableImageButton, colorStateList: ColorStateList?, tintMode: PorterDuff.Mode?) {
            var icon = checkableImageButton.getDrawable()
            if (checkableImageButton.getDrawable() != null) {
                icon = icon.mutate()
                if (colorStateList != null && colorStateList.isStateful()) {
                    val layoutState = textInputLayout.getDrawableState()
                    val buttonState = checkableImageButton.getDrawableState()
                    val newState = layoutState.size
                    val combined = Arrays.copyOf(
                        layoutState,
                        newState + buttonState.size
                    )
                    System.arraycopy(buttonState, 0, combined, newState, buttonState.size)
                    val iconColor = colorStateList.getColorForState(
                        combined,
                        colorStateList.getDefaultColor()
                    )
                    icon.setTintList(ColorStateList.valueOf(iconColor))
                } else {
                    icon.setTintList(colorStateList)
                }
                if (tintMode != null) {
                    icon.setTintMode(tintMode)
                }
            }
            if (checkableImageButton.getDrawable() !== icon) {
                checkableImageButton.setImageDrawable(icon)
            }
        }

        fun combineScopes(debugName: String, scopes: List<Scope>): Scope {
            val set: MutableList<Scope> = SmartList()
            for (scope in scopes) {
                if (scope !== Scopes.EMPTY) {
                    if (scope is ChainedScope) {
                        set.addAll(scope.scopes)
                    } else {
                        set.add(scope)
                    }
                }
            }

            return when (set.size) {
                0 -> Scopes.EMPTY
                1 -> set[0]
                else -> ChainedScope(debugName, set.toTypedArray())
            }
        }

        fun getEdgeDistance(effect: EdgeEffect): Float {
            return (if (Build.VERSION.SDK_INT >= 31) EdgeEffectApi31.getDistance(effect) else 0.0f)
        }

        fun getDownloadedItems(context: Context, paramsId: String): List<VodDownloadItem> {
            if (paramsId.isEmpty()) return emptyList()

            val manager = DownloadUtils.getDownloadManager(context)
            return manager.downloads
                .map { it.value as Download }
                .toList()
                .filter { !it.request.id.isBlank() && it.state == 3 }
                .mapNotNull { it.toVodDownloadTask() }
                .filter { !it.url.isBlank() && it.id == paramsId }
        }

        fun onPullDistance(effect: EdgeEffect, deltaDistance: Float, displacement: Float): Float {
            return if (Build.VERSION.SDK_INT >= 31) {
                EdgeEffectApi31.onPullDistance(effect, deltaDistance, displacement)
            } else {
                EdgeEffectApi21.onPull(effect, deltaDistance, displacement)
                deltaDistance
            }
        }

        fun relativize(fqName: FqName, base: FqName): FqName {
            if (fqName != base && !base.isRoot()) {
                val prefix = base.asString()
                val path = fqName.asString()
                if (!path.startsWith(prefix) || path[prefix.length] != '.') return fqName
            }

            if (!base.isRoot()) {
                if (fqName == base) return FqName.ROOT
                return FqName(fqName.asString().substring(base.asString().length + 1))
            }
            return fqName
        }

        fun checkArgumentNotNull(p: Any?) {
            checkNotNull(p, "Argument must not be null")
        }

        fun setHtmlText(htmlTextview: android.widget.TextView, html: String) {
            if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                htmlTextview.setText(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY))
            } else {
                htmlTextview.setText(android.text.Html.fromHtml(html))
            }
        }
    }
}
