/*
 * Gathers unrelated static helpers in the companion of an abstract class whose instance part is a
 * set of overridable hooks with empty defaults plus abstract members that subclasses must supply.
 * The helpers cover clamping, conversion between sRGB and linear colour values, downsampled bitmap
 * decoding with EXIF rotation, HTML parsing and tooltips chosen by API level, package version
 * lookup, reflective class and resource lookups, and building JSON formats with validation. The
 * helpers keep no shared state, so calls need no order. The only chaining is that interpolateColor
 * runs srgbToLinear on its inputs and linearToSrgb on its result.
 */
package com.evnotor

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import androidx.core.text.HtmlCompat
import java.io.ByteArrayInputStream
import java.io.IOException
import java.lang.reflect.InvocationTargetException

abstract class GraphicsUtils

{  open fun onReset() {}

// Subclasses must supply this flag; nothing in the companion reads it.
abstract val isEnabled: Boolean

abstract fun findViewById(id: Int): View

// Open hooks such as this one default to doing nothing, so subclasses override only the ones they
// need.
open fun onDetach() {}

// Subclasses must map each item to an integer type.
abstract fun getViewType(item: com.wM9.m64): Int

open fun onBind(item: com.wM9.m64) {}

    companion object {
        /**
         * Checks the lower bound first, so if a exceeds b the result is a; for example
         * clampInt(15, 0, 10) gives 10 and clampInt(-3, 0, 10) gives 0.
         */
        @JvmStatic
        fun clampInt(c: Int, a: Int, b: Int): Int {
            if (c < a) {
                return a
            }
            return if (c > b) b else c
        }

        @JvmStatic
        fun linearToSrgb(component: Float): Float {
            if (component <= 0.0031308f) {
                return component * 12.92f
            }
            return (Math.pow(component.toDouble(), 0.4166666567325592) * 1.0549999475479126f - 0.054999999701976776f).toFloat()
        }

        @JvmStatic
        fun fromHtml(source: String, tagHandler: Html.TagHandler?): Spanned? {
            // HtmlCompat with FROM_HTML_MODE_LEGACY is used from API 24; older releases use the
            // three-argument Html.fromHtml. No image getter is passed on either path.
            return if (Build.VERSION.SDK_INT >= 24) {
                HtmlCompat.fromHtml(source, HtmlCompat.FROM_HTML_MODE_LEGACY, null, tagHandler)
            } else Html.fromHtml(source, null, tagHandler)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun decodeOrientedBitmap(data: ByteArray, length: Int, maxByteSize: Int): Bitmap {
            var options: BitmapFactory.Options? = null
            // A maxByteSize of -1 skips the bounds pass, so options stays null and the image
            // decodes at full size.
            if (maxByteSize != -1) {
                options = BitmapFactory.Options()
                options.inJustDecodeBounds = true
                BitmapFactory.decodeByteArray(data, 0, length, options)
                // maxByteSize is compared with the larger pixel side, not a byte count; sampling
                // doubles until that side fits, so 4000x3000 with a limit of 1000 gives
                // inSampleSize 4 and a 1000x750 bitmap.
                var maxSide = Math.max(options.outWidth, options.outHeight)
                options.inJustDecodeBounds = false
                options.inSampleSize = 1
                while (maxSide > maxByteSize) {
                    options.inSampleSize *= 2
                    maxSide /= 2
                }
            }
            val decodeByteArray = BitmapFactory.decodeByteArray(data, 0, length, options)
            if (options != null) {
                options.inSampleSize = 1
            }
            if (decodeByteArray != null) {
                val matrix: Matrix
                // The orientation is read from the whole byte array, not from the first length
                // bytes, and the stream closes when parsing ends.
                val exif = ByteArrayInputStream(data).use { com.FfK.DVv(it) }
                var orientation = 1
                val orientationAttribute = exif.u2N("Orientation")
                if (orientationAttribute != null) {
                    try {
                        // If the value does not parse as a number, orientation stays 1, which maps
                        // to no rotation.
                        orientation = orientationAttribute.Pun(exif.eww)
                    } catch (ignored: NumberFormatException) {
                    }
                }
                // EXIF orientation codes are grouped by the rotation they carry. The matrix
                // applies only that rotation, so codes 4, 5 and 7 turn the image the same way as
                // 3, 8 and 6.
                val rotation = when (orientation) {
                    3, 4 -> 180
                    5, 8 -> 270
                    6, 7 -> 90
                    else -> 0
                }
                return if (rotation != 0) {
                    matrix = Matrix()
                    matrix.postRotate(rotation.toFloat())
                    // Creates a new rotated bitmap; when rotation is 0, the decoded bitmap is
                    // returned unchanged.
                    Bitmap.createBitmap(decodeByteArray, 0, 0, decodeByteArray.width, decodeByteArray.height, matrix, false)
                } else decodeByteArray
            }
            // Reached only when BitmapFactory returns null, for data it cannot decode.
            throw androidx.media3.common.ParserException.createForMalformedContainer("Could not decode image data", IllegalStateException())
        }

        @JvmStatic
        fun kotlin.random.Random.Default.randomAlphanumeric(length: Int): String {
            val sb = StringBuilder(length)
            if (length > 0) {
                var i = 0
                do {
                    val i2 = i + 1
                    sb.append("0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"[kotlin.random.Random.Default.nextInt(62)])
                    i = i2
                } while (i2 < length)
            }
            return sb.toString()
        }

        @JvmStatic
        fun checkZoomLevels(minZoom: Float, mediumZoom: Float, maxZoom: Float) {
            if (minZoom >= mediumZoom) {
                throw java.lang.IllegalArgumentException("Minimum zoom has to be less than Medium zoom. Call setMinimumZoom() with a more appropriate value")
            } else if (mediumZoom >= maxZoom) {
                throw java.lang.IllegalArgumentException("Medium zoom has to be less than Maximum zoom. Call setMaximumZoom() with a more appropriate value")
            }
        }

        @JvmStatic
        fun Context.getVersionName(): String {
            val packageName = packageName

            return if (packageName.isBlank()) {
                ""
            } else try {
                val pInfo = packageManager.getPackageInfo(packageName, 0)
                pInfo.versionName
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                ""
            }

        }

        @JvmStatic
        fun clampFloat(c: Float, a: Float, b: Float): Float {
            return if (c < a) a else if (c > b) b else c
        }

        /**
         * Calls the static findResourceByName on the Cast framework class by reflection, so the
         * code builds without that dependency. A missing class, a missing method, an access
         * failure, an exception thrown inside the call, or a null result all give 0.
         */
        @JvmStatic
        fun getResourceId(resourceName: String): Int {
            try {
                val resourceProviderClass = Class.forName("com.google.android.gms.cast.framework.media.internal.ResourceProvider")
                val findFieldByNameMethod = resourceProviderClass.getMethod("findResourceByName", String::class.java)
                return findFieldByNameMethod.invoke(null, resourceName) as Int? ?: 0
            } catch (ignored: ClassNotFoundException) {
            } catch (ignored: NoSuchMethodException) {
            } catch (ignored: IllegalAccessException) {
            } catch (ignored: InvocationTargetException) {
            }
            return 0
        }

        // Bits of defaultsMask select defaults: 1 for promptUnlock, 2 for the second flag, 4 for preferredEue
        @JvmStatic
        fun com.gkP.FfK.createWithDefaults(promptUnlock: Boolean, preferredEue: com.Ppi.PVg?, defaultsMask: Int): com.Aaa.m64 {
            // Each set bit overrides the caller's value. With mask 5, unlock becomes false, the
            // GATT flag stays true and eue becomes null; with mask 0, all three arguments pass
            // through.
            val unlock = if ((defaultsMask and 1) != 0) false else promptUnlock
            val fixAndroidGattInternalAuthenticationFailure = (defaultsMask and 2) == 0
            val eue = if ((defaultsMask and 4) != 0) null else preferredEue
            // A non-null eue is wrapped in a one-element list; a null eue passes null, not an
            // empty list.
            return com.Aaa.m64(this, fixAndroidGattInternalAuthenticationFailure, unlock, eue?.let { listOf(it) }, 34)
        }

        @JvmStatic
        fun srgbToLinear(component: Float): Float {
            if (component <= 0.04045f) {
                return component / 12.92f
            }
            return Math.pow(((component + 0.055f) / 1.055f).toDouble(), 2.4000000953674316).toFloat()
        }

        @JvmStatic
        fun interpolateColor(fraction: Float, startColor: Int, endColor: Int): Int {
            // Equal colours return at once, skipping eight conversions and the rounding that could
            // otherwise shift a channel by one.
            if (startColor == endColor) {
                return startColor
            }
            // Masking with 255 after the shift keeps alpha in 0..255 even when the top bit makes
            // the int negative.
            val startAlpha = ((startColor shr 24) and 255) / 255.0f
            val startRed = srgbToLinear(((startColor shr 16) and 255) / 255.0f)
            val startGreen = srgbToLinear(((startColor shr 8) and 255) / 255.0f)
            val startBlue = srgbToLinear((startColor and 255) / 255.0f)
            val endRed = srgbToLinear(((endColor shr 16) and 255) / 255.0f)
            val endGreen = srgbToLinear(((endColor shr 8) and 255) / 255.0f)
            val endBlue = srgbToLinear((endColor and 255) / 255.0f)
            // Alpha is combined as a plain 0..1 fraction, while red, green and blue are combined
            // in linear space and converted back to sRGB before rounding.
            val alpha = com.ehn.byK.hoM(
                    ((endColor shr 24) and 255) / 255.0f, startAlpha, fraction, startAlpha)
            val red = com.ehn.byK.hoM(endRed, startRed, fraction, startRed)
            val green = com.ehn.byK.hoM(endGreen, startGreen, fraction,
                    startGreen)
            val blue = com.ehn.byK.hoM(endBlue, startBlue, fraction, startBlue)
            // Each channel is rounded to 0..255 and packed as ARGB, with alpha in the top byte.
            return ((((Math.round(alpha * 255.0f) shl 24) or (Math.round(linearToSrgb(red) * 255.0f) shl 16)) or (Math.round(
                    linearToSrgb(
                            green) * 255.0f) shl 8)) or Math.round(
                    linearToSrgb(
                            blue) * 255.0f))
        }

        @JvmStatic
        fun setTooltipText(view: View, charSequence: CharSequence?) {
            // From API 26 the call is delegated to com.N5U.ERz.m64, and none of the handler
            // bookkeeping below runs.
            if (Build.VERSION.SDK_INT >= 26) {
                com.N5U.ERz.m64(view, charSequence)
                return
            }
            val pendingHandler = com.N5U.QRM.tYG
            // If the pending QRM handler belongs to this view, it is cleared before the tooltip
            // changes.
            if (pendingHandler != null && pendingHandler.wgg === view) {
                com.N5U.QRM.gzN(null)
            }
            // Null or empty text removes the tooltip: an active handler on this view is told to
            // finish, and the long-click and hover listeners are removed.
            if (TextUtils.isEmpty(charSequence)) {
                val activeHandler = com.N5U.QRM.DmG
                if (activeHandler != null && activeHandler.wgg === view) {
                    activeHandler.m64()
                }
                view.setOnLongClickListener(null)
                view.isLongClickable = false
                view.setOnHoverListener(null)
                return
            }
            // Non-empty text builds a new QRM for the view, and the view and text are passed to
            // its constructor.
            com.N5U.QRM(view, charSequence)
        }

        @JvmStatic
        operator fun kotlin.reflect.jvm.internal.ReflectProperties.Val<*>.invoke(p: kotlin.reflect.KProperty<*>): Any? {
            return invoke()
        }


        @JvmStatic
        fun buildJson(builderAction: (com.dGG.u2N) -> Unit): com.dGG.Pun {
            // Copies each setting of the default instance into the builder first, so builderAction
            // only changes what it needs to.
            val default = com.dGG.gzN.hoM
            val builder = com.dGG.u2N()
            val defaultConfiguration = default.m64_3
            builder.m64 = defaultConfiguration.u2N
            builder.gzN = defaultConfiguration.m64
            builder.u2N = defaultConfiguration.gzN
            builder.hoM = defaultConfiguration.hoM
            builder.Pun = defaultConfiguration.Pun
            builder.eww = defaultConfiguration.eww
            builder.DVv = default.gzN
            builderAction.invoke(builder)

            // The default printing mode accepts only the standard four-space indent
            if (builder.hoM != "    ") {
                throw java.lang.IllegalArgumentException("Indent should not be specified when default printing mode is used")
            } else {
                val classDiscriminator = builder.Pun
                // The Json instance is built before the module checks below; if any check throws,
                // it is discarded.
                val configuration = com.dGG.hoM(builder.gzN, builder.u2N, builder.m64, builder.hoM, classDiscriminator, builder.eww)
                val json = com.dGG.Pun(configuration, builder.DVv)
                val module = builder.DVv

                // The default module is not checked; any other module must pass every check before
                // the Json instance is returned.
                if (module != com.bZf.m64.m64) {
                    for (entry in (module.V3Y as Map<*, *>).entries) {
                        // No contextual provider is accepted here
                        if (entry.value != null) {
                            throw ClassCastException()
                        }
                    }
                    for (entry in (module.acs as Map<*, *>).entries) {
                        for (subclassEntry in (entry.value as Map<*, *>).entries) {
                            // Every registered polymorphic subclass must use a concrete class-like
                            // serializer, and none of its property names may equal the class
                            // discriminator. For example, with discriminator "kind", a subclass
                            // that has a "kind" property throws.
                            val subclass = subclassEntry.key as kotlin.reflect.KClass<*>
                            val serializer = subclassEntry.value as kotlinx.serialization.KSerializer<*>
                            val descriptor = serializer.descriptor
                            val kind = descriptor.kind

                            if (kind is kotlinx.serialization.descriptors.PolymorphicKind || kind == kotlinx.serialization.descriptors.SerialKind.CONTEXTUAL) {
                                throw java.lang.IllegalArgumentException("Serializer for " + subclass.simpleName + " can't be registered as a subclass for polymorphic serialization because its kind " + kind + " is not concrete. To work with multiple hierarchies, register it as a base class.")
                            }
                            if (kind == kotlinx.serialization.descriptors.StructureKind.LIST || kind == kotlinx.serialization.descriptors.StructureKind.MAP || kind is kotlinx.serialization.descriptors.PrimitiveKind || kind is kotlinx.serialization.descriptors.SerialKind.ENUM) {

                                throw java.lang.IllegalArgumentException("Serializer for " + subclass.simpleName + " of kind " + kind + " cannot be serialized polymorphically with class discriminator.")
                            }
                            val elementCount = descriptor.elementsCount
                            for (index in 0 until elementCount) {
                                val elementName = descriptor.getElementName(index)
                                if (elementName == classDiscriminator) {
                                    throw java.lang.IllegalArgumentException("Polymorphic serializer for " + subclass + " has property '" + elementName + "' that conflicts with JSON class discriminator. You can either change class discriminator in JsonConfiguration, rename property with @SerialName annotation or fall back to array polymorphism")
                                }
                            }
                        }
                    }

                    // Default providers are only checked to be one-argument functions
                    for (entry in (module.IuK_2 as Map<*, *>).entries) {
                        entry.key as kotlin.reflect.KClass<*>
                        entry.value as (Any) -> Any?
                    }
                    // Casting to a function type checks only that the value is a one-argument
                    // function, because generic types are erased; any other value throws
                    // ClassCastException.
                    for (entry in (module.N5U_2 as Map<*, *>).entries) {
                        entry.key as kotlin.reflect.KClass<*>
                        entry.value as (String?) -> Any?
                    }
                }
                return json
            }

        }
        @JvmStatic
        fun loadClassOrNull(loader: ClassLoader?, fqName: String): Class<*>? {
            return try {
                // Passing false loads the class without running its static initialisers; only
                // ClassNotFoundException turns into null.
                Class.forName(fqName, false, loader)
            } catch (ignore: ClassNotFoundException) {
                null
            }
        }
        @JvmStatic
        fun buildJsonFormat(changeOptions: (com.pf5.tGx) -> Unit): com.pf5.fF4 {
            val formatBuilder = com.pf5.tGx().apply(changeOptions)
            // Set after changeOptions runs, so the caller's options cannot turn this flag off.
            formatBuilder.m64_3 = true
            return com.pf5.fF4(formatBuilder)
        }

        @JvmStatic
        fun Context.getVersionCode(): Long {
            val packageName = packageName

            return if (packageName.isBlank()) {
                -1
            } else try {
                val pInfo = packageManager.getPackageInfo(packageName, 0)

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) pInfo.longVersionCode else pInfo.versionCode.toLong()
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                -1
            }

        }
    }
}
