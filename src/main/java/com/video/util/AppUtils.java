/*
 * Collects static helpers used across the app, next to an abstract base whose subclasses carry a
 * kind code and lifecycle callbacks. The DNS path runs from selectDoh to applyDohConfig to
 * findDohById. The resolver it builds lands in the shared dnsResolver field, which currentDns
 * reads at every lookup. The device checks (TV, tablet, large screen, automotive) each compute
 * their answer once, store it in a static Boolean and return it afterwards. Other helpers do
 * overflow-checked and rounded long arithmetic, parse HTTP status lines, cache the AudioManager
 * across threads, wrap Kotlin lazy and coroutine calls, and set up the video cache proxy.
 */
package com.video.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.AppContext;
import com.c.data.Doh;
import com.dralafen.DohRegistry;
import com.check.Checks;
import kotlin.coroutines.Continuation;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import com.outcome.Outcome;
import kotlin.ResultKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.UnsafeLazyImpl;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import com.db.VideoCacheDbHelper;
import kotlinx.coroutines.internal.DispatchedContinuationKt;
import com.drawable.WrappingDrawable;
import com.drawable.WrappingDrawableBase;
import com.elevation.ElevationOverlay;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import com.header.HeaderInjector;
import com.evnotor.Logger2;
import okhttp3.internal.http.StatusLine;
import com.evnotor.VideoCacheServer;
import kotlin.jvm.internal.Intrinsics;
import com.media.BackgroundTasks;
import androidx.media3.common.util.ConditionVariable;
import androidx.media3.common.util.Util;
import com.member.FieldSignature;
import com.member.MethodSignature;
import com.message.MessageBuilder;
import com.metadata.Signature;
import okhttp3.dnsoverhttps.DnsOverHttps;
import okhttp3.Dns;
import okhttp3.OkHttpClient;
import okhttp3.Cache;
import okhttp3.Protocol;
import okhttp3.HttpUrl;
import com.net.HttpUrlBuilder;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import com.reflect.ScrollableViewHelper;
import androidx.media3.datasource.DataSpec;
import com.shape.AlternateScrollHelper;
import com.shape.DefaultScrollHelper;
import com.shape.LruDiskUsage;
import com.shape.ShapeBackground;
import com.shape.ShapeState;
import com.skeleton.RecyclerSkeleton;
import com.source.IndexedSource;
import com.storage.VideoCacheStorage;
import com.style.SkeletonConfig;
import com.stylefactory.SkeletonConfigFactory;
import com.support.FieldStyleFileNameGenerator;
import com.support.TaskRunnable;
import kotlin.text.StringsKt;
import com.view.ViewCompat;

import java.io.File;
import java.lang.ref.WeakReference;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.ProtocolException;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;
import java.util.concurrent.Executors;

public abstract class AppUtils {

    /**
     * Null means not yet computed. isTablet, isTv, isLargeScreen and isAutomotive each fill their
     * Boolean on the first call and return it afterwards without reading the configuration again,
     * so a later configuration change is not reflected.
     */
    public static Boolean tabletCache;
    public static Boolean deviceCheckCache;
    public static Boolean displayCheckCache;
    public static Boolean isTvCache;
    public static int storedValue;
    public static WeakReference cachedReference;
    public static Boolean systemCheckCache;
    public static Boolean isLargeLayoutCache;
    /**
     * The manager handed out by getAudioManager. It is only read and written inside that
     * synchronized method, and it is dropped whenever a different application context is passed
     * in.
     */
    public static AudioManager audioManager;
    /** The application context that audioManager was fetched for. */
    public static Context audioManagerContext;
    /**
     * Created on the first initVideoCache call and kept in this static field; later calls reuse it
     * and only clear its cache files.
     */
    public static VideoCacheServer videoProxy;
    /**
     * Written only by applyDohConfig; while it is null, currentDns uses Dns.SYSTEM.
     */
    public static Dns dnsResolver;
    // The DNS of the app's HTTP clients: each lookup goes to the resolver chosen at that time, else to the system's.
    public static final Dns currentDns = hostname -> (dnsResolver != null ? dnsResolver : Dns.SYSTEM).lookup(hostname);
    public static Boolean isAutomotiveCache;

    /**
     * Looks up the DoH entry by id and replaces the global dnsResolver. An unknown id or an empty
     * URL sets it to null. A URL that fails to parse, or that TextMatch.matches rejects against
     * "http", gets the system Dns. Only a parsed http URL gets a DnsOverHttps client.
     */
    public static void applyDohConfig(String str) {
        // A null result, either from an id with no registry entry or from an entry whose URL is
        // empty, clears dnsResolver in the else branch below.
        Doh doh = findDohById(str);
        HttpUrl httpUrl = null;
        if (doh != null && doh.getUrl().length() > 0) {
            String url = doh.getUrl();
            Intrinsics.checkNotNullParameter(url, "<this>");
            try {
                HttpUrlBuilder urlBuilder = new HttpUrlBuilder();
                urlBuilder.parse(null, url);
                httpUrl = urlBuilder.build();
            } catch (IllegalArgumentException e) {
                // an invalid URL leaves httpUrl null and selects the system resolver below
            }
            Dns resolver;
            // A URL must both parse and start with "http" (case-sensitive) to get a DoH client; a
            // URL with any other scheme, or one that failed to parse above, gets Dns.SYSTEM
            // instead of null.
            if (StringsKt.startsWith(doh.getUrl(), "http", false) && httpUrl != null) {
                // A 10 × 1024 × 1024 = 10,485,760 byte HTTP cache in the "doh" folder of the app
                // cache dir. It is emptied on every apply, so responses cached under a previous
                // resolver are not reused, and a failure to empty it is only logged.
                Cache cache = new Cache(new File(AppContext.get().getCacheDir(), "doh"), 10L * 1024 * 1024);
                try {
                    cache.evictAll();
                } catch (Exception e) {
                    Logger2.log("doh clean ", e.getMessage());
                }
                OkHttpClient.Builder baseClient = new OkHttpClient.Builder();
                baseClient.cache(cache);
                OkHttpClient baseDohClient = baseClient.build();
                Dns systemDns = Dns.SYSTEM;
                // With no bootstrap hosts the system DNS resolves the DoH server's own host name.
                // With hosts, BootstrapDns answers for httpUrl.host from that list.
                List<InetAddress> dohHosts = doh.getDohHosts();
                // copy the base client's settings, then resolve the DoH host itself via the bootstrap hosts
                DnsOverHttps.Builder builder = new DnsOverHttps.Builder().client(baseDohClient).url(httpUrl);
                // private host names (such as localhost) are resolved too
                builder.resolvePrivateAddresses(true);
                builder.systemDns(systemDns).bootstrapDnsHosts(dohHosts);
                resolver = builder.build();
            } else {
                resolver = Dns.SYSTEM;
            }
            // Assigning the static field is enough: currentDns reads dnsResolver on each lookup,
            // so clients built on currentDns switch resolvers without being rebuilt.
            dnsResolver = resolver;
        } else {
            dnsResolver = null;
        }
    }

    /**
     * Fixed per instance. toString uses describe only when it is 10.
     */
    public final int kind;

    public AppUtils(int kind) {
        this.kind = kind;
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Java's long division truncates toward zero, so div is already correct for an exact division;
     * only a nonzero remainder goes on to the mode switch, which decides whether to step div one
     * unit away from zero.
     */
    public static long divideRounded(
            long numerator, long denominator, RoundingMode mode) {
        mode.getClass();
        long div = numerator / denominator;
        long rem = numerator - (denominator * div);
        if (rem == 0) {
            return div;
        }

        // Evaluates to +1 when numerator and denominator share a sign and -1 otherwise. The xor
        // sets the top bit for differing signs, the arithmetic shift turns that into -1, and OR
        // with 1 turns 0 into 1. Example: -7 / 2 gives div -3, rem -1, signum -1, so FLOOR
        // increments to -4 and CEILING keeps -3.
        int signum = 1 | (int) ((numerator ^ denominator) >> (Long.SIZE - 1));
        boolean increment;
        switch (mode) {
            case UNNECESSARY:
                // Reached only when rem is nonzero, so the check is always given false here.
                Checks.checkRoundingUnnecessary(rem == 0);

                return div;
            case DOWN:
                increment = false;
                break;
            case UP:
                increment = true;
                break;
            case CEILING:
                increment = signum > 0;
                break;
            case FLOOR:
                increment = signum < 0;
                break;
            case HALF_EVEN:
            case HALF_DOWN:
            case HALF_UP:
                long absRem = Math.abs(rem);
                // Measures |rem| against half of |denominator| without dividing; the value is
                // 2·|rem| − |denominator|, which is zero exactly at a tie. Example 7 / 2: rem 1, 1
                // − (2 − 1) = 0, a tie. HALF_UP gives 4, HALF_DOWN keeps 3, and HALF_EVEN gives 4
                // because div 3 is odd.
                long cmpRemToHalfDivisor = absRem - (Math.abs(denominator) - absRem);

                if (cmpRemToHalfDivisor == 0) {
                    increment = (mode == RoundingMode.HALF_UP
                            || (mode == RoundingMode.HALF_EVEN & (div & 1) != 0));
                } else {
                    increment = cmpRemToHalfDivisor > 0;
                }
                break;
            default:
                throw new AssertionError();
        }
        return increment ? div + signum : div;
    }

    public static void checkNonNegative(int value) {
        if (value < 0) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Removes one layer only: when the inner drawable is itself a wrapper, it comes back still
     * wrapped.
     */
    public static Drawable unwrapDrawable(Drawable drawable) {
        if (!(drawable instanceof WrappingDrawable)) return drawable;
        return ((WrappingDrawableBase) (WrappingDrawable) drawable).getWrappedDrawable();
    }

    /**
     * Scans DohRegistry.entries in order and returns the first entry whose id equals str (a
     * null-tolerant comparison), or null when none matches.
     */
    public static Doh findDohById(String str) {
        DohRegistry.INSTANCE.getClass();
        Iterator iterator = DohRegistry.entries.iterator();
        while (iterator.hasNext()) {
            Object entry = iterator.next();
            if (Intrinsics.areEqual(((Doh) entry).getId(), str)) {
                return (Doh) entry;
            }
        }
        return null;
    }

    public static void requireNonNull(Object obj, String str) {
        if (obj == null) throw new NullPointerException(str);
    }

    /**
     * Overflow needs a and b of the same sign and shows as a sum whose sign differs from a. The
     * sum is kept when the signs of a and b differ, or when the sum keeps a's sign. Example:
     * Long.MAX_VALUE + 1 wraps negative, both tests fail, and an ArithmeticException naming both
     * operands is thrown.
     */
    public static long checkedAdd(long a, long b) {
        long naiveSum = a + b;
        if ((a ^ b) < 0 | (a ^ naiveSum) >= 0) {
            return naiveSum;
        }
        throw new ArithmeticException(MessageBuilder.finish(Logger2.buildMessage(a, "overflow: checkedAdd(", ", "), b, ")"));
    }

    public static void checkState(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    /**
     * Adds up the elevation of every ancestor that is a View, up to the root. It stores the total
     * as parentElevation and refreshes the drawable only when the value changed; nothing happens
     * while the elevation overlay is missing or disabled.
     */
    public static void updateScrollOffset(View view, ShapeBackground background) {
        ElevationOverlay shapeAppearance = background.state.elevationOverlay;
        if (shapeAppearance == null || !shapeAppearance.enabled) {
            return;
        }
        float f = 0.0f;
        for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            View view2 = (View) parent;
            WeakHashMap weakHashMap = ViewCompat.sViewPropertyAnimatorMap;
            f += androidx.core.view.ViewCompat.getElevation(view2);
        }
        ShapeState state = background.state;
        if (state.parentElevation != f) {
            state.parentElevation = f;
            background.refreshElevation();
        }
    }

    public void onUpdate() {
    }

    public abstract void onPrepare();

    public boolean isAvailable() {
        return false;
    }

    public abstract void onRelease();

    public abstract void setProgress(int levelMax);

    public abstract String describe();

    public abstract void applyTypeface(Typeface typefaceDisplay,
                                       boolean focused);

    @Override
    public String toString() {
        switch (kind) {
            case 10:
                return describe();
            default:
                return super.toString();
        }
    }

    public static Lazy synchronizedLazy(Function0 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        return LazyKt.lazy(initializer);
    }

    public static void requireArgument(String lazyMessage, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(lazyMessage);
        }
    }

    // binary GCD on the odd parts, then restore the common power of two
    public static long gcd(long a, long b) {
        // Both inputs must be non-negative. Zero acts as the identity, so gcd(0, 9) is 9 and
        // gcd(0, 0) is 0.
        Checks.checkNonNegative(a, "a");
        Checks.checkNonNegative(b, "b");
        if (a == 0) {
            return b;
        }
        if (b == 0) {
            return a;
        }

        // Shifting out trailing zeros makes both values odd. The common power of two is the
        // smaller shift count, and it is restored on return.
        int aTwos = Long.numberOfTrailingZeros(a);
        a >>= aTwos;
        int bTwos = Long.numberOfTrailingZeros(b);
        b >>= bTwos;
        while (a != b) {
            long delta = a - b;
            // The sign mask makes minDeltaOrZero equal delta when a < b and 0 otherwise. a then
            // becomes |a − b| and b becomes min(a, b). Example gcd(12, 18): the shifts give a = 3
            // (two zeros) and b = 9 (one zero); delta −6 yields a = 6 and b = 3; shifting a gives
            // 3, the loop ends, and 3 << 1 = 6.
            long minDeltaOrZero = delta & (delta >> (Long.SIZE - 1));

            a = delta - minDeltaOrZero - minDeltaOrZero;
            b += minDeltaOrZero;
            // The difference of two odd numbers is even and nonzero inside the loop, so this shift
            // keeps a odd for the next round.
            a >>= Long.numberOfTrailingZeros(a);
        }
        return a << Math.min(aTwos, bTwos);
    }

    /**
     * Returns a·b, clamped to Long.MAX_VALUE or Long.MIN_VALUE when the true product does not fit
     * in a long.
     */
    public static long saturatedMultiply(long a, long b) {

        // Each value and its complement are counted together so that negative values are measured
        // too. A total above 65 proves the product fits, and a plain multiply is returned.
        int leadingZeros = Long.numberOfLeadingZeros(a)
                + Long.numberOfLeadingZeros(~a)
                + Long.numberOfLeadingZeros(b)
                + Long.numberOfLeadingZeros(~b);

        if (leadingZeros > Long.SIZE + 1) {
            return a * b;
        }

        // Equals Long.MAX_VALUE when the signs agree; when they differ, adding 1 wraps it to
        // Long.MIN_VALUE.
        long limit = Long.MAX_VALUE + ((a ^ b) >>> (Long.SIZE - 1));

        boolean leadingZerosConclusiveAssumingNoOverflow = leadingZeros < Long.SIZE;
        // Fewer than 64 leading zeros in total, or a negative a times Long.MIN_VALUE, is treated
        // as certain overflow. In between, the code multiplies and verifies by dividing back, with
        // a == 0 guarding the division.
        boolean cannotOverflow = !(leadingZerosConclusiveAssumingNoOverflow | ((b == Long.MIN_VALUE) & (a < 0)));
        if (cannotOverflow) {
            long result = a * b;
            if ((a == 0) || (result / a == b)) {
                return result;
            }
        }
        return limit;
    }

    /**
     * SYNCHRONIZED gives the same result as synchronizedLazy and PUBLICATION uses Kotlin's
     * publication lazy. NONE gives an UnsafeLazyImpl with no locking, which is only sound when a
     * single thread touches it.
     */
    public static Lazy createLazy(LazyThreadSafetyMode mode, Function0 initializer) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        switch (mode) {
            case SYNCHRONIZED: {
                return LazyKt.lazy(initializer);
            }
            case PUBLICATION: {
                return LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, initializer);
            }
            case NONE: {
                return new UnsafeLazyImpl(initializer);
            }
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }
    }

    /**
     * Method signatures are name and descriptor joined directly, and field signatures are joined
     * with "#". Any other subclass throws.
     */
    public static Signature toSignature(AppUtils member) {
        if (member instanceof FieldSignature) {
            FieldSignature field = (FieldSignature) member;
            String name = field.name;
            Intrinsics.checkNotNullParameter(name, "name");
            String desc = field.desc;
            Intrinsics.checkNotNullParameter(desc, "desc");
            return new Signature(name + "#" + desc);
        }
        if (member instanceof MethodSignature) {
            MethodSignature method = (MethodSignature) member;
            String name2 = method.name;
            Intrinsics.checkNotNullParameter(name2, "name");
            String desc2 = method.desc;
            Intrinsics.checkNotNullParameter(desc2, "desc");
            return new Signature(name2 + desc2);
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Accepts "HTTP/1.0", "HTTP/1.1" and "ICY " prefixes. Example "HTTP/1.1 404 Not Found": index
     * 8 is a space and minor digit 1 selects HTTP_1_1; chars 9 to 11 give code 404; index 12 is a
     * space; the message is "Not Found". "ICY 200 OK" maps to HTTP_1_0 with code 200.
     */
    public static StatusLine parseStatusLine(String statusLine) {
        try {
            Intrinsics.checkNotNullParameter(statusLine, "statusLine");
            Protocol version;
            int codeStart;
            if (!StringsKt.startsWith(statusLine, "HTTP/1.", false)) {
                if (!StringsKt.startsWith(statusLine, "ICY ", false)) {
                    throw new ProtocolException("Unexpected status line: ".concat(statusLine));
                }
                version = Protocol.HTTP_1_0;
                codeStart = 4;
            } else {
                // The length and space checks must come before reading the minor digit at index 7,
                // so a short line such as "HTTP/1." is rejected instead of indexing past its end.
                if (statusLine.length() < 9 || statusLine.charAt(8) != ' ') {
                    throw new ProtocolException("Unexpected status line: ".concat(statusLine));
                }
                // Any digit other than 0 or 1, such as in "HTTP/1.2 200", is rejected.
                int httpMinorVersion = statusLine.charAt(7) - '0';
                if (httpMinorVersion == 0) {
                    version = Protocol.HTTP_1_0;
                } else {
                    if (httpMinorVersion != 1) {
                        throw new ProtocolException("Unexpected status line: ".concat(statusLine));
                    }
                    version = Protocol.HTTP_1_1;
                }
                codeStart = 9;
            }
            // Exactly three code characters must follow; "HTTP/1.1 20" is too short, and
            // non-digits fail in parseInt.
            if (statusLine.length() < codeStart + 3) {
                throw new ProtocolException("Unexpected status line: ".concat(statusLine));
            }
            int code;
            try {
                String substring = statusLine.substring(codeStart, codeStart + 3);
                Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                code = Integer.parseInt(substring);
            } catch (NumberFormatException e) {
                throw new ProtocolException("Unexpected status line: ".concat(statusLine));
            }

            String message = "";
            // "HTTP/1.1 200" with nothing after the code gives an empty message; any longer line
            // needs a space right after the code.
            if (statusLine.length() > codeStart + 3) {
                if (statusLine.charAt(codeStart + 3) != ' ') {
                    throw new ProtocolException("Unexpected status line: ".concat(statusLine));
                }
                String substring2 = statusLine.substring(codeStart + 4);
                Intrinsics.checkNotNullExpressionValue(substring2, "this as java.lang.String).substring(startIndex)");
                message = substring2;
            }
            return new StatusLine(version, code, message);
        } catch (Throwable thrown) {
            // Passes the checked ProtocolException on unchanged, even though this method declares
            // no checked exceptions. sneakyThrow always throws, so the throw keyword here only
            // satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    public static DataSpec createRtpSource(int port) {
        int i = Util.SDK_INT;
        Locale locale = Locale.US;
        DataSpec rtpDataSource = new DataSpec(Uri.parse("rtp://0.0.0.0:" + port));
        return rtpDataSource;
    }

    public static boolean isOreoOrLater() {
        return Build.VERSION.SDK_INT >= 26;
    }

    /**
     * The screen-size bits above 3 mean the XLARGE size class; otherwise isTablet decides. A null
     * Resources returns false without filling the cache, so a later call can still compute it.
     */
    public static boolean isLargeScreen(Context context) {
        Resources resources = context.getResources();
        if (resources == null) {
            return false;
        }
        if (AppUtils.isLargeLayoutCache == null) {
            AppUtils.isLargeLayoutCache = (resources.getConfiguration().screenLayout & 15) > 3 || isTablet(resources);
        }
        return AppUtils.isLargeLayoutCache;
    }

    /**
     * Type 1 gives the alternate helper; 0 and every other value give the default one.
     */
    public static ScrollableViewHelper createRenderer(int type) {
        if (type != 0) {
            return type == 1 ? new AlternateScrollHelper() : new DefaultScrollHelper();
        }
        return new DefaultScrollHelper();
    }

    /**
     * True only on API 26 or later with the automotive system feature. The PackageManager is
     * fetched on every call, even once the cached answer exists.
     */
    public static boolean isAutomotive(Context context) {
        PackageManager pm = context.getPackageManager();
        if (AppUtils.isAutomotiveCache == null) {
            AppUtils.isAutomotiveCache = Build.VERSION.SDK_INT >= 26 && pm.hasSystemFeature("android.hardware.type.automotive");
        }
        return AppUtils.isAutomotiveCache;
    }

    public static long addDurationRounded(long endExclusive, long s, long nanos, int unitMultiplier) {
        int i = Util.SDK_INT;
        // Adds (s − nanos) × 1,000,000 / unitMultiplier, rounded down, to endExclusive. Example: a
        // difference of 3 with unitMultiplier 1000 adds 3000.
        return endExclusive + Util.scaleLargeValue(s - nanos, 1000000L, unitMultiplier, RoundingMode.DOWN);
    }

    public static final Name getName(IndexedSource source, int index) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        return Name.guessByFirstCharacter(source.getString(index));
    }

    /**
     * Falls back to a fixed built-in label when the selected id matches no entry or the entry's
     * name is empty.
     */
    public static String getSelectedDnsName() {
        Doh findDohById = findDohById(DohRegistry.INSTANCE.getSelectedId());
        String name = findDohById != null ? findDohById.getName() : null;
        return (name == null || name.length() == 0) ? "系统" : name;
    }

    /**
     * Synchronized on the class, so the context swap, the cache check and the fetch never
     * interleave between callers.
     */
    public static synchronized AudioManager getAudioManager(Context context) {
        Context applicationContext = context.getApplicationContext();
        // A different application context drops the cached manager, so a manager obtained for
        // another context is never returned.
        if (applicationContext != AppUtils.audioManagerContext) {
            AppUtils.audioManager = null;
            AppUtils.audioManagerContext = applicationContext;
        }
        AudioManager audioManager = AppUtils.audioManager;
        if (audioManager != null) {
            return audioManager;
        }
        Looper myLooper = Looper.myLooper();
        // On the main thread, or a thread with no Looper, the service is fetched directly and
        // cached.
        if (myLooper == null || myLooper == Looper.getMainLooper()) {
            Object systemService = applicationContext.getSystemService("audio");
            AppUtils.audioManager = (AudioManager) systemService;
            return (AudioManager) systemService;
        }
        // off the main thread the service is fetched on a background executor and awaited
        ConditionVariable latch = new ConditionVariable();
        BackgroundTasks.executor().execute(new TaskRunnable(applicationContext, latch, 9));
        // Waits, ignoring interrupts, while still holding the class lock. The field is then read
        // back, and the getClass() call throws NullPointerException if it is still null.
        latch.blockUninterruptible();
        AudioManager audioManager2 = AppUtils.audioManager;
        audioManager2.getClass();
        return audioManager2;
    }

    /**
     * Builds the skeleton style from the view's own context and wraps the RecyclerView with the
     * given item layout.
     */
    public static RecyclerSkeleton applySkeleton(RecyclerView view, int itemLayoutId) {
        SkeletonConfigFactory factory = SkeletonConfig.FACTORY;
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        factory.getClass();
        SkeletonConfig config = SkeletonConfigFactory.create(context);
        Intrinsics.checkNotNullParameter(view, "$this$applySkeleton");
        return new RecyclerSkeleton(view, itemLayoutId, config);
    }

    public static void selectDoh(String str) {
        Intrinsics.checkNotNullParameter(str, "dohId");
        DohRegistry dohRegistry = DohRegistry.INSTANCE;
        dohRegistry.getClass();
        // The stored id is written only when it changes, but applyDohConfig runs every time, so
        // selecting the same id again still rebuilds the resolver and empties the DoH cache.
        if (!Intrinsics.areEqual(dohRegistry.getSelectedId(), str)) {
            DohRegistry.selectedId.setValue(dohRegistry, DohRegistry.properties[2], str);
        }
        applyDohConfig(str);
    }

    public static final ClassId getClassId(IndexedSource source, int index) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        return ClassId.Companion.fromString(source.getQualifiedName(index), source.isLocal(index));
    }

    /**
     * Creates a coroutine from block and receiver, hands it to its dispatcher through intercepted,
     * and starts it by resuming with Unit in cancellable mode. If starting throws, completion
     * receives the failure and the exception is also rethrown to the caller.
     */
    public static final void startCancellable(Function2 block, Object receiver, Continuation completion) {
        try {
            Continuation continuation = IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion));
            DispatchedContinuationKt.resumeCancellableWith(continuation, Outcome.constructor_impl(Unit.INSTANCE), null);
            return;
        } catch (Throwable e) {
            completion.resumeWith(Outcome.constructor_impl(ResultKt.createFailure(e)));
            throw e;
        }
    }

    /**
     * Only a ShapeBackground gets its parent elevation recomputed; any other background is
     * ignored.
     */
    public static void syncGradientBackground(ViewGroup view) {
        Drawable drawable = view.getBackground();
        if (drawable instanceof ShapeBackground) {
            updateScrollOffset(view, (ShapeBackground) drawable);
        }
    }

    /**
     * The value goes to ShapeBackground.setElevation; any other background is left unchanged.
     */
    public static void setBackgroundRadius(ViewGroup viewGroup, float radius) {
        Drawable drawable = viewGroup.getBackground();
        if (drawable instanceof ShapeBackground) {
            ((ShapeBackground) drawable).setElevation(radius);
        }
    }

    /**
     * Returns true if the current device is a TV device, false otherwise.
     *
     * <p>The result is computed on the first call and cached afterwards.
     *
     * @return {@code true} if the current device is a TV device.
     */
    public static boolean isTv(Context context) {
        PackageManager pm = context.getPackageManager();
        // Any one of the three features is enough to count as TV.
        if (AppUtils.isTvCache == null) {
            AppUtils.isTvCache = pm.hasSystemFeature("com.google.android.tv") || pm.hasSystemFeature("android.hardware.type.television") || pm.hasSystemFeature("android.software.leanback");
        }
        return AppUtils.isTvCache;
    }

    public static void setTint(Drawable drawable, int tintColor) {
        drawable.setTint(tintColor);
    }

    /**
     * The proxy and its storage are built only on the first call, but every call clears the cache
     * folder afterwards.
     */
    public static void initVideoCache(FragmentActivity activity) {

        if (videoProxy == null) {

            //获取默认缓存目录
            File cacheDir = null;
            //创建 数据库
            VideoCacheDbHelper dbHelper = new VideoCacheDbHelper(activity, "AndroidVideoCache.db", null, 1);

            // Prefers the external cache dir when external storage is mounted, then the internal
            // cache dir, then a path built from the package name; the files go in a "video-cache"
            // subfolder.
            if ("mounted".equals(Environment.getExternalStorageState())) {
                cacheDir = activity.getExternalCacheDir();
            }
            if (cacheDir == null) {
                cacheDir = activity.getCacheDir();
            }
            if (cacheDir == null) {
                cacheDir = new File("/data/data/" + activity.getPackageName() + "/cache/");
            }
            File videoCacheDir = new File(cacheDir, "video-cache");

            Executors.newSingleThreadExecutor();

            LruDiskUsage diskUsage = new LruDiskUsage(6);
            HeaderInjector headerInjector = new HeaderInjector(22);
            FieldStyleFileNameGenerator fileNameGenerator = new FieldStyleFileNameGenerator(1);
            // Storage combines the folder, LRU disk usage, file-name generator, database helper
            // and header injector, and the proxy serves from that storage.
            VideoCacheStorage storage = new VideoCacheStorage(videoCacheDir, diskUsage, fileNameGenerator, dbHelper, headerInjector);

            videoProxy = new VideoCacheServer(storage);
        }

        //清除缓存
        File[] files = ((File) ((VideoCacheStorage) videoProxy.storage).cacheRoot).listFiles();
        // Only regular files directly in the root are deleted, while subfolders and their contents
        // remain. The first file that fails to delete ends the method and leaves the remaining
        // files in place.
        if (files != null) {
            for (File f : files) {
                if (!f.isDirectory() && f.exists()) {
                    if (!f.delete()) {
                        return;
                    }
                }
            }
        }
    }

    /**
     * True for a layout size of LARGE or smaller whose smallest width is at least 600dp; for
     * example, LARGE with sw 600 gives true. A null Resources returns false without caching.
     */
    public static boolean isTablet(Resources resources) {
        if (resources == null) {
            return false;
        }
        if (AppUtils.tabletCache == null) {
            AppUtils.tabletCache = (resources.getConfiguration().screenLayout & 15) <= 3 && resources.getConfiguration().smallestScreenWidthDp >= 600;
        }
        return AppUtils.tabletCache;
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes this cast unchecked, so any Throwable, including a checked one, is
        // thrown undeclared. The RuntimeException return type lets callers write "throw
        // sneakyThrow(e)".
        throw (T) thrown;
    }
}
