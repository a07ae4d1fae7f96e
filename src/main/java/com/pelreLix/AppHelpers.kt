/*
 * Collects static helpers in one companion object: toast dispatch, Parcel and File utilities,
 * network checks, conversions between Java and Kotlin class objects, an annotation-argument walker
 * and a routine that wires up a RecyclerView selection tracker. The toast functions share the
 * companion fields appContext, defaultConfig, defaultStyle, defaultHandlerHolder and
 * cachedDebuggable. Those fields must be assigned before any show call, or the call throws
 * IllegalStateException or returns silently. processAnnotationArguments turns Class values through
 * toClassLiteralValue and recurses into nested annotations. On the instance side, buildApiClient
 * forwards to buildClient, and subclasses must implement acceptsValue and acceptsItem.
 */
package com.pelreLix

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.graphics.Matrix
import android.net.ConnectivityManager
import android.net.Network
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.os.SystemClock
import android.util.Log
import android.view.GestureDetector
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.C0D.KK0
import com.C0D.g1a
import com.KFu.fF4
import com.Lfs.N5U
import com.O67.f1U
import com.VhB.s6F
import com.fsK.V3Y
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.internal.ClientSettings
import com.k1S.DmG
import com.k1S.c7N
import com.lhL.IuK
import com.lhL.My4
import com.lhL.SIZ
import com.lhL.acs
import com.lhL.mC9
import java.io.File
import java.io.IOException
import java.lang.annotation.Annotation
import java.lang.reflect.Modifier
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import java.util.logging.LogManager
import java.util.logging.Logger
import kotlin.jvm.internal.Reflection
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType

/**
 * Abstract base whose companion holds all the static helpers and shared toast state. Instances
 * only carry the client-building hooks and the two abstract accept checks.
 */
abstract class AppHelpers {
    companion object {
        /**
         * Caches whether the app is debuggable. It stays null until the first toast with non-empty
         * text reads the application flags, and it is never recomputed after that.
         */
        @JvmField
        var cachedDebuggable: Boolean? = null

        /**
         * Starts true and is set to false after the first NoSuchMethodError in
         * setImageMatrixCompat. Once false, all later pre-29 calls with a non-null matrix skip the
         * call entirely.
         */
        @JvmField
        var imageMatrixMethodAvailable: Boolean = true

        /**
         * Fallback strategy copied into any ToastParams whose strategy is null. showToastInternal
         * later casts the strategy to non-null, so a toast posted while this is still null fails.
         */
        @JvmField
        var defaultConfig: com.toaster.ToastRequest? = null

        /**
         * Lazily created on the first toast that lacks an interceptor, then reused by every later
         * toast.
         */
        @JvmField
        var defaultHandlerHolder: uZR? = null

        /**
         * Must be set before any toast is shown. showToastResId and showToastInternal throw
         * IllegalStateException while it is null.
         */
        @JvmField
        var appContext: Application? = null

        /**
         * Fallback style copied into params whose style is null. It is also one of the three
         * fields isToastInitialized requires.
         */
        @JvmField
        var defaultStyle: com.toast.ToastStyle? = null

        /**
         * Applies a matrix to an ImageView across API levels. On API 29 and later it calls V3Y.m64
         * directly. Below 29, a null matrix resets the drawable's bounds to the view's content
         * box, for example a 200x100 view with 10 px padding on every side gives bounds
         * 0,0,180,80. If the view has no drawable, a null matrix does nothing. A non-null matrix
         * is tried through V3Y.m64 until that call throws NoSuchMethodError once.
         */
        @JvmStatic
        fun setImageMatrixCompat(view: ImageView, matrix: Matrix?) {
            if (Build.VERSION.SDK_INT >= 29) {
                V3Y.m64(view, matrix)
                return
            }
            // Reached only below API 29, because the branch above returns early on newer versions.
            if (matrix == null) {
                val drawable = view.drawable
                if (drawable != null) {
                    drawable.setBounds(
                        0, 0,
                        view.width - view.paddingLeft - view.paddingRight,
                        view.height - view.paddingTop - view.paddingBottom
                    )
                    view.invalidate()
                    return
                }
            } else if (imageMatrixMethodAvailable) {
                try {
                    V3Y.m64(view, matrix)
                } catch (e: NoSuchMethodError) {
                    // Records the failure in the shared flag so later calls take no further
                    // attempt. The matrix is not applied on this call.
                    imageMatrixMethodAvailable = false
                }
            }
        }

        /**
         * Reads the counterpart of writeNullableParcelable: a leading int flag, then the payload
         * only when the flag is non-zero. The two must be called in the same order on both sides,
         * or the parcel's read position drifts.
         */
        @JvmStatic
        fun readNullableParcelable(parcel: Parcel, creator: Parcelable.Creator<*>): Any? {
            if (parcel.readInt() != 0) {
                return creator.createFromParcel(parcel)
            }
            return null
        }

        /**
         * Ensures the path is an existing directory, creating any missing parents. Throws
         * IOException if the path exists as a regular file or if mkdirs reports failure.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun ensureDirectory(file: File) {
            if (file.exists()) {
                if (!file.isDirectory) {
                    throw IOException("File $file is not directory!")
                }
            } else if (!file.mkdirs()) {
                throw IOException(com.ehn.byK.W5K("Directory ", file.absolutePath, " can't be created"))
            }
        }

        /**
         * Writes 1 followed by the parcelable's own data, or a lone 0 for null. This matches the
         * flag readNullableParcelable checks.
         */
        @JvmStatic
        fun writeNullableParcelable(parcel: Parcel, parcelable: Parcelable?, flags: Int) {
            if (parcelable != null) {
                parcel.writeInt(1)
                parcelable.writeToParcel(parcel, flags)
                return
            }
            parcel.writeInt(0)
        }

        /**
         * Treats the receiver Int as a string resource id and shows it as a toast. Unlike the
         * Fragment, Context and View wrappers, this only checks appContext, not the full
         * isToastInitialized condition.
         */
        @JvmStatic
        fun Int.showToastResId() {
            val context: Context = appContext ?: throw IllegalStateException("Toaster has not been initialized")
            val text: CharSequence = try {
                context.resources.getText(this)
            } catch (e: Resources.NotFoundException) {
                // An id with no matching resource shows its number as text instead of failing, for
                // example 42 becomes "42".
                this.toString()
            }
            val params = com.core.ToastParams()
            params.text = text
            showToastInternal(params)
        }

        /**
         * Index 0 of a fresh stack trace is this method's own frame, so index 1 is whoever called
         * it. The result looks like ".(Foo.kt:57)".
         */
        @JvmStatic
        fun getCallerLocation(): String {
            val element = Throwable().stackTrace[1]
            return ".(" + element.fileName + ":" + element.lineNumber + ")"
        }

        /**
         * Builds and returns a selection tracker for the RecyclerView. It creates a builder,
         * derives the tracker from the builder's fields, and hooks the tracker into the adapter's
         * data observer. It then adds three item-touch routers to the view and registers every
         * component with resetManager. Finally it binds a touch handler or a mouse handler to each
         * tool type listed in the builder.
         */
        @JvmStatic
        fun buildSelectionTracker(selectionId: String, recyclerView: RecyclerView, adapter: com.Cy2.m64): com.lhL.u2N {
            val keyProvider = f1U(adapter)
            val itemDetails = com.N0D.eww(recyclerView, adapter)
            val storage = com.ehn.Pun()
            val builder = acs(selectionId, recyclerView, keyProvider, itemDetails, storage)
            // This value is later read back three times with a cast to AppHelpers, so whatever
            // com.WUf.eww(0) returns must be an AppHelpers subclass, or those casts throw
            // ClassCastException.
            builder.eww = com.WUf.eww(0)
            val predicate = builder.eww as AppHelpers
            val builderKeyProvider = builder.C56_2 as f1U
            val trackerId = builder.hoM_2 as String
            val builderStorage = builder.Pun as com.ehn.Pun
            // The tracker is built from the builder's own fields rather than the local arguments,
            // so anything assigned to the builder before this point is what the tracker uses.
            val tracker = com.lhL.u2N(trackerId, builderKeyProvider, predicate, builderStorage)
            val trackerView = builder.m64_3 as RecyclerView
            val scroller = fF4(trackerView, 2)
            val trackerAdapter = builder.gzN as RecyclerView.Adapter<*>
            com.lhL.DVv(tracker, builderKeyProvider, trackerAdapter, scroller)
            // Registering the tracker's observer lets adapter changes reach the selection state.
            // Without it the selection could refer to items that no longer exist.
            trackerAdapter.registerAdapterDataObserver(tracker.eww)
            val viewDelegate = DmG(trackerView)
            val autoScroller = com.lhL.V3Y(viewDelegate)
            val gestureListener = com.lhL.C56()
            val context = builder.u2N as Context
            val detector = GestureDetector(context, gestureListener)
            val gesturePredicate = builder.eww as AppHelpers
            val focusDelegate = c7N(trackerView, 1)
            val detailsHolder = builder.DVv as KK0
            val gestureHelper = com.lhL.cP1(tracker, gesturePredicate, focusDelegate, autoScroller, detailsHolder)
            val eventRouter = com.lhL.hoM()
            val gestureRouter = com.lhL.hoM(detector, 2)
            val dragRouter = com.lhL.hoM()
            val dragListener = com.lhL.eww()
            val dragTouchRouter = com.lhL.hoM(dragListener, 0)
            dragRouter.eww(1, dragTouchRouter)
            // RecyclerView hands touch events to item-touch listeners in the order they were
            // added, so eventRouter sees events before gestureRouter, and gestureRouter before
            // dragRouter.
            trackerView.addOnItemTouchListener(eventRouter)
            trackerView.addOnItemTouchListener(gestureRouter)
            trackerView.addOnItemTouchListener(dragRouter)
            // Each component registered below through resetManager.hoM is passed in the listed
            // order, starting with the tracker itself.
            val resetManager = com.Pun.acs(25)
            tracker.m64(resetManager.N5U as com.Bgy.f1U)
            eventRouter.eww(0, resetManager.acs as mC9)
            resetManager.hoM(tracker)
            resetManager.hoM((builder.DVv as KK0).IuK as My4)
            resetManager.hoM(gestureHelper)
            resetManager.hoM(gestureRouter)
            resetManager.hoM(eventRouter)
            resetManager.hoM(dragRouter)
            resetManager.hoM(dragListener)
            resetManager.hoM(dragTouchRouter)
            // Fills in default listeners where the builder has none. This must happen before the
            // non-null casts of aZT, W5K and byK further down, which would otherwise throw on
            // null.
            val activatedListener = builder.aZT as com.ehn.Pun?
            builder.aZT = activatedListener ?: com.ehn.Pun()
            val dragInitiatedListener = builder.W5K as com.ehn.m64?
            builder.W5K = dragInitiatedListener ?: com.ehn.m64(8)
            val contextClickListener = builder.byK as com.ehn.gzN?
            builder.byK = contextClickListener ?: com.ehn.gzN()
            val touchPredicate = builder.eww as AppHelpers
            val gestureCallback = s6F(gestureHelper, 14)
            val touchActivatedListener = builder.aZT as com.ehn.Pun
            val touchDragListener = builder.W5K as com.ehn.m64
            val builderCallback = com.auI.acs(builder, 10)
            val dragCallback = s6F(dragListener, 15)
            val touchKeyProvider = builder.C56_2 as f1U
            val touchItemDetails = builder.cP1 as com.N0D.eww
            val touchFocusListener = builder.uZR as com.ehn.gzN
            // The touch handler combines the tracker, key provider, item details and predicate
            // with the default-filled listeners and two s6F/auI callbacks wrapping the gesture
            // helper, the builder and the drag listener.
            val touchHandler = IuK(
                tracker, touchKeyProvider, touchItemDetails, touchPredicate, gestureCallback,
                touchActivatedListener, touchDragListener, touchFocusListener, builderCallback, dragCallback
            )
            val touchToolTypes = builder.My4 as IntArray
            val dispatcher: com.Ygf.gzN = gestureListener.wgg
            // Every tool type in builder.My4 gets the touch handler in the dispatcher and the
            // gesture helper in eventRouter. An empty array leaves touch input unbound.
            for (toolType in touchToolTypes) {
                dispatcher.nby(toolType, touchHandler)
                eventRouter.eww(toolType, gestureHelper)
            }
            val mouseClickListener = builder.byK as com.ehn.gzN
            val mouseDragListener = builder.W5K as com.ehn.m64
            val mouseFocusListener = builder.uZR as com.ehn.gzN
            val mouseKeyProvider = builder.C56_2 as f1U
            val mouseItemDetails = builder.cP1 as com.N0D.eww
            val mouseHandler = com.lhL.aZT(
                tracker, mouseKeyProvider, mouseItemDetails, mouseClickListener, mouseDragListener, mouseFocusListener
            )
            // Tool types in builder.SIZ are bound to the mouse handler only. If a type appears in
            // both arrays, this later call to nby runs last for it.
            val mouseToolTypes = builder.SIZ as IntArray
            for (toolType in mouseToolTypes) {
                dispatcher.nby(toolType, mouseHandler)
            }
            val bandItemDetails = builder.cP1 as com.N0D.eww
            val bandActivatedListener = builder.aZT as com.ehn.Pun
            // Registers an extra handler on eventRouter under key 3, built from the item details
            // and the activated listener.
            eventRouter.eww(3, SIZ(bandItemDetails, bandActivatedListener, null))
            return tracker
        }

        /**
         * Converts a Java Class into a class-literal value made of a ClassId plus an array
         * dimension count. Array layers are stripped first, then the innermost type decides the
         * ClassId.
         */
        @JvmStatic
        fun toClassLiteralValue(type: Class<*>): com.yyE.eww {
            var currentClass: Class<*> = type
            var dimensions = 0
            // Counts array nesting, for example String[][] leaves currentClass as String with
            // dimensions 2.
            while (currentClass.isArray) {
                dimensions++
                currentClass = currentClass.componentType
            }
            if (currentClass.isPrimitive) {
                if (currentClass == Void.TYPE) {
                    return com.yyE.eww(ClassId.topLevel(com.yEM.mC9.hoM.DVv()), dimensions)
                }
                val primitiveType = JvmPrimitiveType.get(currentClass.name).primitiveType
                // For primitive arrays the innermost array layer is folded into the ClassId
                // itself. For example int[][] gives the int-array type name with dimensions 1,
                // while plain int gives the int type name with 0.
                if (dimensions > 0) {
                    return com.yyE.eww(ClassId.topLevel(primitiveType.arrayTypeFqName), dimensions - 1)
                }
                return com.yyE.eww(ClassId.topLevel(primitiveType.typeFqName), dimensions)
            }
            // Non-primitive classes get their ClassId from com.yU6.Pun.m64. An entry in the
            // com.X0h.hoM.C56 map keyed by the class's fully qualified name replaces it, otherwise
            // the original ClassId is kept.
            val classId = com.yU6.Pun.m64(currentClass)
            val fqName = classId.asSingleFqName()
            val mappedClassId = com.X0h.hoM.C56.get(fqName.toUnsafe()) as ClassId?
            val resultClassId = mappedClassId ?: classId
            return com.yyE.eww(resultClassId, dimensions)
        }

        /**
         * Wraps the Java class in a KClass through the Kotlin runtime's Reflection factory.
         */
        @JvmStatic
        fun Class<*>.toKotlinClass(): kotlin.reflect.KClass<*> {
            return Reflection.getOrCreateKotlinClass(this)
        }

        /**
         * Returns silently unless all three toast defaults are set, then shows the resource text.
         */
        @JvmStatic
        fun androidx.fragment.app.Fragment.showFragmentToastResId(resId: Int) {
            if (!isToastInitialized) return
            resId.showToastResId()
        }

        @JvmStatic
        fun Annotation.annotationKClass(): kotlin.reflect.KClass<*> {
            val type = annotationType()
            return type.toKotlinClass()
        }

        /**
         * Fills defaults into the params, optionally logs the caller, resolves an automatic
         * duration and then posts the toast to the shared handler. Null or empty text does nothing
         * at all. A missing appContext throws before any check.
         */
        @JvmStatic
        fun showToastInternal(params: com.core.ToastParams) {
            if (appContext == null) {
                throw IllegalStateException("Toaster has not been initialized")
            }
            val text = params.text as CharSequence?
            if (text != null && text.length != 0) {
                // Only null fields are replaced, so values the caller set on the params always win
                // over the defaults.
                if (params.strategy == null) {
                    params.strategy = defaultConfig
                }
                if (params.interceptor == null) {
                    if (defaultHandlerHolder == null) {
                        defaultHandlerHolder = uZR()
                    }
                    params.interceptor = defaultHandlerHolder
                }
                if (params.style == null) {
                    params.style = defaultStyle
                }
                val message = params.text as CharSequence
                // Bit 2 of applicationInfo.flags is read once, the first time a non-empty toast is
                // shown, and reused for the rest of the process.
                if (cachedDebuggable == null) {
                    val context: Context = appContext ?: throw IllegalStateException("Toaster has not been initialized")
                    cachedDebuggable = (context.applicationInfo.flags and 2) != 0
                }
                // In debuggable apps, log the message with the first caller outside the toast classes
                if (cachedDebuggable == true) {
                    // Frames without a positive line number are skipped. Subclasses of uZR,
                    // AppHelpers itself and its companion, interfaces and abstract classes are passed over, and only
                    // the first remaining frame is logged. If no frame qualifies, nothing is
                    // logged.
                    for (element in Throwable().stackTrace) {
                        val lineNumber = element.lineNumber
                        if (lineNumber > 0) {
                            val className = element.className
                            try {
                                val interceptorClass = uZR::class.java
                                val callerClass = Class.forName(className)
                                if (!interceptorClass.isAssignableFrom(callerClass)
                                    && AppHelpers::class.java != callerClass
                                    && AppHelpers.Companion::class.java != callerClass
                                    && !callerClass.isInterface
                                    && !Modifier.isAbstract(callerClass.modifiers)
                                ) {
                                    Log.i("Toaster", "(" + element.fileName + ":" + lineNumber + ") " + message.toString())
                                    break
                                }
                            } catch (e: ClassNotFoundException) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
                // A duration of -1 means automatic: text of up to 20 characters gets 0 and longer
                // text gets 1. For example "Saved" (5 characters) gets 0, and a 30-character
                // message gets 1.
                if (params.duration == -1) {
                    params.duration = if ((params.text as CharSequence).length <= 20) 0 else 1
                }
                val strategy = params.strategy as com.toaster.ToastRequest
                val handler = com.toaster.ToastRequest.HANDLER
                val token = strategy.token
                // Removing everything queued under this strategy's token first means a toast still
                // pending in its 200 ms delay is dropped when a newer one arrives with the same
                // strategy.
                handler.removeCallbacksAndMessages(token)
                // Delays the post by 200 ms of uptime, which gives rapid repeat calls the chance
                // to cancel the pending toast through the line above.
                val uptime = SystemClock.uptimeMillis() + 200
                handler.postAtTime(com.core.TaskRunnable(strategy, params, 16), token, uptime)
            }
        }

        /**
         * Orders nulls before any non-null value. The identity check makes two nulls, or the same
         * object twice, compare as 0 without calling compareTo.
         */
        @JvmStatic
        fun <T : Comparable<T>> compareNullable(first: T?, second: T?): Int {
            if (first === second) {
                return 0
            }
            if (first == null) {
                return -1
            }
            if (second == null) {
                return 1
            }
            return first.compareTo(second)
        }

        /**
         * Returns the resource entry name for an id. -1 maps to "UNKNOWN", and any lookup failure
         * is delegated to com.PfE.DVv.uZR with the id and "?".
         */
        @JvmStatic
        fun getResourceName(context: Context, id: Int): String {
            return try {
                if (id != -1) {
                    context.resources.getResourceEntryName(id)
                } else {
                    "UNKNOWN"
                }
            } catch (e: Exception) {
                com.PfE.DVv.uZR(id, "?")
            }
        }

        /**
         * Looks up one attribute in the platform Animation_Activity style and returns its resource
         * id, or -1 when the style does not define it.
         */
        @JvmStatic
        fun resolveActivityAnimation(context: Context, attr: Int): Int {
            val array = context.obtainStyledAttributes(android.R.style.Animation_Activity, intArrayOf(attr))
            val resourceId = array.getResourceId(0, -1)
            // The TypedArray is recycled before returning, so it must not be used after this line.
            array.recycle()
            return resourceId
        }

        /**
         * Maps a KClass to its Java primitive type. Primitives are returned unchanged and the nine
         * wrapper classes, including Void, map to their primitive. Anything else returns null, for
         * example Integer gives int and String gives null. The receiver must be a
         * ClassBasedDeclarationContainer, or the cast throws.
         */
        @JvmStatic
        fun kotlin.reflect.KClass<*>.javaPrimitiveTypeOf(): Class<*>? {
            val type: Class<*> = (this as kotlin.jvm.internal.ClassBasedDeclarationContainer).jClass
            if (type.isPrimitive) {
                return type
            }
            when (type.name) {
                "java.lang.Integer" -> return Int::class.java
                "java.lang.Float" -> return Float::class.java
                "java.lang.Short" -> return Short::class.java
                "java.lang.Character" -> return Char::class.java
                "java.lang.Boolean" -> return Boolean::class.java
                "java.lang.Byte" -> return Byte::class.java
                "java.lang.Long" -> return Long::class.java
                "java.lang.Void" -> return Void.TYPE
                "java.lang.Double" -> return Double::class.java
                else -> {}
            }
            return null
        }

        @JvmStatic
        fun lookUpHintForInputConnection(info: EditorInfo, connection: InputConnection?, view: TextView) {
            if (connection != null && info.hintText == null) {
                // Walks up the view parents; none of them supplies a hint
                var parent: ViewParent? = view.parent
                while (parent is View) {
                    parent = parent.parent
                }
            }
        }

        /**
         * Walks the ContextWrapper chain through baseContext until it meets an AppCompatActivity.
         * Returns null when the chain ends first, including when the input itself is null.
         */
        @JvmStatic
        fun findAppCompatActivity(context: Context?): AppCompatActivity? {
            var current = context
            do {
                if (current is AppCompatActivity) {
                    return current
                }
                // A context that is not a wrapper ends the walk, since there is no base context to
                // step to.
                current = if (current is ContextWrapper) {
                    current.baseContext
                } else {
                    null
                }
            } while (current != null)
            return null
        }

        @JvmStatic
        fun androidx.fragment.app.Fragment.showFragmentToast(text: String) {
            if (!isToastInitialized) return
            val params = com.core.ToastParams()
            params.text = text
            showToastInternal(params)
        }

        /**
         * Reports whether a network, or the active one when none is given, has both INTERNET (12)
         * and VALIDATED (16) capabilities. VPN transport (4) is rejected when allowVpn is false.
         * No capabilities, for example no active network, gives false.
         */
        @JvmStatic
        fun isNetworkConnected(manager: ConnectivityManager, network: Network?, allowVpn: Boolean): Boolean {
            val sdkInt = Build.VERSION.SDK_INT
            val networkCapabilities = manager.getNetworkCapabilities(network ?: manager.activeNetwork)
            // The `and` evaluates both hasCapability calls, and both must be true.
            if (networkCapabilities != null
                && (networkCapabilities.hasCapability(12) and networkCapabilities.hasCapability(16))
                && (allowVpn || !networkCapabilities.hasTransport(4))
            ) {
                // Wi-Fi (1), cellular (0) or any non-VPN network passes immediately. Only a
                // VPN-only network falls through to the legacy check below.
                if (networkCapabilities.hasTransport(1) || networkCapabilities.hasTransport(0)
                    || !networkCapabilities.hasTransport(4)
                ) {
                    return true
                }
                // On API 29 and later a VPN-only network returns false here. Older versions fall
                // back to the deprecated NetworkInfo connected state.
                if (sdkInt < 29) {
                    val activeNetworkInfo = manager.activeNetworkInfo
                    if (activeNetworkInfo != null) {
                        return activeNetworkInfo.isConnected
                    }
                }
            }
            return false
        }

        /**
         * Builds a Uri for a file. On API 24 and later it goes through FileProvider with the
         * authority "<packageName>.fileprovider", which must match a provider declared in the
         * manifest, or getUriForFile throws. Older versions use a plain file Uri.
         */
        @JvmStatic
        fun Context.getFileUriCompat(file: File): Uri {
            val authority = packageName + ".fileprovider"
            val uri: Uri = if (Build.VERSION.SDK_INT >= 24) {
                FileProvider.getUriForFile(this, authority, file)
            } else {
                Uri.fromFile(file)
            }
            return uri
        }

        @JvmStatic
        fun Context.showContextToast(text: String) {
            if (!isToastInitialized) return
            val params = com.core.ToastParams()
            params.text = text
            showToastInternal(params)
        }

        @JvmStatic
        fun View.showViewToast(text: String) {
            if (!isToastInitialized) return
            val params = com.core.ToastParams()
            params.text = text
            showToastInternal(params)
        }

        @JvmStatic
        fun Context.showContextToastResId(resId: Int) {
            if (!isToastInitialized) return
            resId.showToastResId()
        }

        /**
         * Merges two collections, keeping insertion order and dropping duplicates. For example [a,
         * b] merged with [b, c] gives {a, b, c}. It may return one of the inputs itself rather
         * than a copy.
         */
        @JvmStatic
        fun <T> mergeCollections(existing: Collection<T>?, collection: Collection<T>): Collection<T>? {
            if (collection.isEmpty()) {
                return existing
            }
            if (existing == null) {
                return collection
            }
            // An existing LinkedHashSet is mutated in place and returned, so the caller's set
            // changes too.
            if (existing is LinkedHashSet<*>) {
                (existing as LinkedHashSet<T>).addAll(collection)
                return existing
            }
            // Any other existing collection is copied into a new set, which also removes
            // duplicates already inside it.
            val merged = LinkedHashSet<T>(existing)
            merged.addAll(collection)
            return merged
        }

        /**
         * Returns the view id's resource entry name. A view without an id, or with an id that has
         * no entry, falls into the catch and yields "UNKNOWN".
         */
        @JvmStatic
        fun View.getIdNameForView(): String {
            return try {
                context.resources.getResourceEntryName(id)
            } catch (ex: Exception) {
                "UNKNOWN"
            }
        }

        /**
         * Unchecked cast of the underlying Java class. It throws ClassCastException if the
         * receiver is not a ClassBasedDeclarationContainer.
         */
        @JvmStatic
        fun <T : Any> kotlin.reflect.KClass<T>.javaClassOf(): Class<T> {
            return (this as kotlin.jvm.internal.ClassBasedDeclarationContainer).jClass as Class<T>
        }

        @JvmStatic
        fun com.vzY.cP1.lazyAnnotations(annotationsOwner: com.kld.u2N): com.vzY.eww {
            return com.vzY.eww(this, annotationsOwner, false)
        }

        /**
         * Compare-and-set that retries after a failed attempt while the field still holds the
         * expected value, so a failure not caused by a real change does not report false. It
         * returns false only once another value is observed.
         */
        @JvmStatic
        fun compareAndSetValue(
            updater: AtomicReferenceFieldUpdater<g1a, Any?>,
            target: g1a,
            expected: Any?,
            update: Any?
        ): Boolean {
            do {
                if (updater.compareAndSet(target, expected, update)) {
                    return true
                }
            } while (updater.get(target) === expected)
            return false
        }

        /**
         * Replaces every handler on the java.util.logging root logger with the given ones,
         * skipping nulls. Calling it with no arguments leaves the root logger with no handlers.
         */
        @JvmStatic
        fun replaceRootLogHandlers(vararg handlers: java.util.logging.Handler?) {
            val logger: Logger = LogManager.getLogManager().getLogger("")
            val currentHandlers = logger.handlers
            for (handler in currentHandlers) {
                logger.removeHandler(handler)
            }
            for (handler in handlers) {
                if (handler != null) {
                    LogManager.getLogManager().getLogger("").addHandler(handler)
                }
            }
        }

        /**
         * Feeds every element of an annotation instance to a visitor, then closes the visitor with
         * byK. Each declared method of the annotation type is one element, invoked reflectively to
         * get its value. The element order follows getDeclaredMethods, which is not guaranteed to
         * match the source order.
         */
        @JvmStatic
        fun processAnnotationArguments(visitor: N5U, annotation: Annotation, annotationType: Class<*>) {
            val declaredMethods = annotationType.declaredMethods
            for (method in declaredMethods) {
                val value: Any = try {
                    // Elements that cannot be accessed are skipped. A null result would throw on
                    // the non-null assertion.
                    method.invoke(annotation)!!
                } catch (e: IllegalAccessException) {
                    continue
                }
                val name = Name.identifier(method.name)
                var valueClass: Class<*> = value.javaClass
                // Class values become class literals through toClassLiteralValue. Values whose
                // class is in com.kQc.u2N.m64 are passed through unchanged with I9l.
                if (valueClass == Class::class.java) {
                    visitor.wgg(name, toClassLiteralValue(value as Class<*>))
                } else if (com.kQc.u2N.m64.contains(valueClass)) {
                    visitor.I9l(name, value)
                } else {
                    if (Enum::class.java.isAssignableFrom(valueClass)) {
                        // An enum constant that has its own body is an anonymous subclass whose
                        // isEnum is false, so the enclosing class is used to get the real enum
                        // type.
                        if (!valueClass.isEnum) {
                            valueClass = valueClass.enclosingClass
                        }
                        visitor.My4(name, com.yU6.Pun.m64(valueClass), Name.identifier((value as Enum<*>).name))
                    } else if (Annotation::class.java.isAssignableFrom(valueClass)) {
                        val interfaces = valueClass.interfaces
                        // Annotation values are proxies implementing exactly one interface, the
                        // annotation type. single() throws if that is not the case.
                        val annotationClass = interfaces.single() as Class<*>
                        val nestedVisitor = visitor.SIZ(com.yU6.Pun.m64(annotationClass), name)
                        if (nestedVisitor != null) {
                            processAnnotationArguments(nestedVisitor, value as Annotation, annotationClass)
                        }
                    } else {
                        if (!valueClass.isArray) {
                            throw UnsupportedOperationException("Unsupported annotation argument value ($valueClass): $value")
                        }
                        val arrayVisitor = visitor.oLR(name)
                        if (arrayVisitor != null) {
                            val componentType = valueClass.componentType
                            // Array elements are dispatched by component type: enums, class
                            // literals, nested annotations, or raw values passed to E6Y.
                            if (componentType.isEnum) {
                                val enumClassId = com.yU6.Pun.m64(componentType)
                                for (element in value as Array<*>) {
                                    arrayVisitor.eY2(enumClassId, Name.identifier((element as Enum<*>).name))
                                }
                            } else if (componentType == Class::class.java) {
                                for (element in value as Array<*>) {
                                    arrayVisitor.abe(toClassLiteralValue(element as Class<*>))
                                }
                            } else if (Annotation::class.java.isAssignableFrom(componentType)) {
                                for (element in value as Array<*>) {
                                    val nestedVisitor = arrayVisitor.HT8(com.yU6.Pun.m64(componentType))
                                    if (nestedVisitor != null) {
                                        processAnnotationArguments(nestedVisitor, element as Annotation, componentType)
                                    }
                                }
                            } else {
                                for (element in value as Array<*>) {
                                    arrayVisitor.E6Y(element)
                                }
                            }
                            // Closes the array visitor only after all its elements have been sent.
                            // A null array visitor skips the whole array.
                            arrayVisitor.byK()
                        }
                    }
                }
            }
            // Called once per annotation, after all its elements, including for nested annotations
            // reached by recursion.
            visitor.byK()
        }

        // Keeps the entries that are neither null nor the shared Scopes.EMPTY instance
        @JvmStatic
        fun filterOutEmpty(list: ArrayList<*>): kotlin.reflect.jvm.internal.impl.utils.SmartList<Any?> {
            val result = kotlin.reflect.jvm.internal.impl.utils.SmartList<Any?>()
            for (item in list) {
                // Each item is cast to Scope? first, so a list holding any other type throws
                // ClassCastException.
                val entry = item as com.scope.Scope?
                if (entry != null && entry !== com.scope.Scopes.EMPTY) {
                    result.add(item)
                }
            }
            return result
        }

        @JvmStatic
        fun View.showViewToastResId(resId: Int) {
            if (!isToastInitialized) return
            resId.showToastResId()
        }

        /**
         * All three fields must be set. The Fragment, Context and View toast wrappers return
         * silently while this is false.
         */
        @JvmStatic
        val isToastInitialized: Boolean
            get() = appContext != null && defaultConfig != null && defaultStyle != null

        /**
         * Returns false when no ConnectivityManager is available. Otherwise it checks the active
         * network and allows VPN.
         */
        @JvmStatic
        fun Context.isInternetAvailable(): Boolean {
            val systemService = applicationContext.getSystemService(ConnectivityManager::class.java) ?: return false
            return isNetworkConnected(systemService, null, true)
        }

        /**
         * Reverse of javaPrimitiveTypeOf: primitives map to their wrapper class, for example int
         * gives Integer and void gives Void. Non-primitive classes are returned unchanged.
         */
        @JvmStatic
        fun kotlin.reflect.KClass<*>.javaObjectTypeOf(): Class<*> {
            var type: Class<*> = (this as kotlin.jvm.internal.ClassBasedDeclarationContainer).jClass
            if (!type.isPrimitive) {
                return type
            }
            when (type.name) {
                "double" -> type = Double::class.javaObjectType
                "int" -> type = Int::class.javaObjectType
                "byte" -> type = Byte::class.javaObjectType
                "char" -> type = Char::class.javaObjectType
                "long" -> type = Long::class.javaObjectType
                "void" -> type = Void::class.java
                "boolean" -> type = Boolean::class.javaObjectType
                "float" -> type = Float::class.javaObjectType
                "short" -> type = Short::class.javaObjectType
                else -> {}
            }
            return type
        }
    }

    /**
     * The default throws UnsupportedOperationException, so a subclass must override this for
     * buildApiClient to succeed.
     */
    open fun buildClient(
        context: Context,
        looper: Looper,
        settings: ClientSettings,
        options: Any?,
        connectionCallbacks: com.B17.acs,
        failureListener: com.B17.acs
    ): Api.Client {
        throw UnsupportedOperationException("buildClient must be implemented")
    }

    open fun buildApiClient(
        context: Context,
        looper: Looper,
        settings: ClientSettings,
        options: Any?,
        connectionCallbacks: GoogleApiClient.ConnectionCallbacks,
        failureListener: GoogleApiClient.OnConnectionFailedListener
    ): Api.Client {
        // Casts both listeners to com.B17.acs before delegating. Listeners of any other type throw
        // ClassCastException here.
        return buildClient(
            context, looper, settings, options,
            connectionCallbacks as com.B17.acs, failureListener as com.B17.acs
        )
    }

    /**
     * Subclasses decide which int values are accepted.
     */
    abstract fun acceptsValue(value: Int): Boolean

    /**
     * Subclasses decide which items, possibly null, are accepted.
     */
    abstract fun acceptsItem(item: Any?): Boolean
}
