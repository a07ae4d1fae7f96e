/*
 * Supplies lazily created values through one Function0 whose variant, fixed at construction, picks
 * what invoke builds. The outputs are list adapters, OkHttp clients, a configured Moshi, and a
 * ComponentHelper set up with a client, base URL and Moshi converter. They also include a Base64
 * device description, an MMKV store, package and version strings, and HTML link or script snippets
 * for an article page. Some variants only read a static field of another class and return Unit.
 * Variants 20 and 21 read an OkHttpClient and a Moshi from the Registry singleton, so both must be
 * registered before those variants run.
 */
package com.lannodor;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;

import com.c.data.Gender;
import com.c.http.BooleanAdapter;
import com.c.ui.widget.LikeLayout;
import com.c.ui.widget.SimpleList;
import com.c.ui.widget.SimpleVodList;
import com.c.ui.widget.SimpleVodNoSpaceList;
import com.c.ui.widget.SimpleVodProList;
import com.solrenix.film.main.ui.SplashActivity;
import com.solrenix.film.video.data.ThreadCommentReply;
import com.solrenix.film.video.ui.shelf.HistoryActivity;
import com.solrenix.film.video.ui.thread.CommentItemView;
import com.solrenix.film.video.ui.thread.CommentReplySubView;
import com.solrenix.film.video.ui.thread.ThreadArticleActivity;
import com.tencent.mmkv.MMKV;

import j$.util.Objects;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.UUID;

import org.json.JSONObject;

public final class StartupValueFactory implements kotlin.jvm.functions.Function0 {
    public final int variant;

    public StartupValueFactory(int i) {
        this.variant = i;
    }

    /**
     * Each call runs the chosen branch again, so adapters, OkHttp clients and the Moshi are new
     * objects every time.
     */
    @Override
    public final Object invoke() {
        // Fallback resolver for cases 2 and 18 when AppUtils.dnsResolver is null.
        okhttp3.Dns systemDns = okhttp3.Dns.SYSTEM;
        // Default stylesheet URL for case 23; case 24 replaces it in both of its branches.
        String str = "file:///android_asset/www/css-art.css";
        String text = null;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Returned as the fallback by cases 9, 22 and 23, and used when android_id is null.
        String version = "";

        switch (this.variant) {
            case 0:
                // Cases 0, 1, 15, 16, 17, 27, 28 and the default each return a fresh
                // MultiTypeAdapter over ItemTypes.all(); case 26 differs only in building it from
                // ItemTypes.types.
                return new com.adapter.MultiTypeAdapter(com.app.ItemTypes.all());
            case 1:
                int i = HistoryActivity.CLASS_INIT;
                return new com.adapter.MultiTypeAdapter(com.app.ItemTypes.all());
            case 2:
                kotlin.reflect.KProperty[] splashProperties = SplashActivity.$$delegatedProperties;
                okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
                okhttp3.Dns dnsResolver2 = com.video.util.AppUtils.dnsResolver;
                // The client for case 2 is the same as case 18, except that applyDefaults runs on
                // the builder before the two interceptors are appended.
                builder.dns(dnsResolver2 != null ? dnsResolver2 : systemDns);
                com.setup.ClientSetup.applyDefaults(builder);
                com.interceptor.ClientInterceptor interceptor = new com.interceptor.ClientInterceptor(0);
                java.util.List interceptors = builder.interceptors();
                // OkHttp runs application interceptors in list order, so ClientInterceptor(0) sees
                // each request before ClientInterceptor(1).
                interceptors.add(interceptor);
                interceptors.add(new com.interceptor.ClientInterceptor(1));
                // Each call builds a separate client with its own connection pool and dispatcher,
                // since a fresh Builder is used.
                return builder.build();
            case 3:
                int initTarget = com.init.InitTarget.CLASS_INIT;
                return unit;
            case 4:
                int i3 = CommentItemView.CLASS_INIT;
                return new com.adapter.SingleTypeAdapter(new com.items.ViewItemType(ThreadCommentReply.class,
                        CommentReplySubView.class, new CommentItemView.ReplyBinder()));
            case 5:
                kotlin.reflect.KProperty[] articleProperties = ThreadArticleActivity.$$delegatedProperties;
                return unit;
            case 6:
                int featureHost = com.feature.FeatureHost.CLASS_INIT;
                return unit;
            case 7:
                // IntRange is inclusive, so the result is one of 1, 2, 3, 4 or 5, returned boxed
                // as an Integer.
                kotlin.ranges.IntRange range = new kotlin.ranges.IntRange(1, 5);
                kotlin.random.Random random = kotlin.random.Random.Default;
                int randomValue;
                try {
                    randomValue = kotlin.random.RandomKt.nextInt(random, range);
                } catch (IllegalArgumentException e) {
                    // nextInt throws IllegalArgumentException for an empty range; it is rethrown
                    // as NoSuchElementException with the same message.
                    throw new NoSuchElementException(e.getMessage());
                }
                return randomValue;
            case 8:
                return new com.feature.FeatureState();
            case 9:
                Application application = com.app.AppContext.application;
                return version;
            case 10:
                // device description as Base64-encoded JSON
                String str2 = Build.MANUFACTURER;
                kotlin.Pair pairBrand = new kotlin.Pair("brand", str2);
                String str3 = Build.MODEL;
                kotlin.Pair pairModel = new kotlin.Pair("model", str3);
                kotlin.Pair pairType = new kotlin.Pair("type", "phone");
                // Sizes and orientation come from Resources.getSystem() rather than the
                // application's own resources, and are sent as strings.
                String valueOf = String.valueOf(Resources.getSystem().getDisplayMetrics().widthPixels);
                kotlin.Pair pairResolutionX = new kotlin.Pair("resolutionX", valueOf);
                String valueOf2 = String.valueOf(Resources.getSystem().getDisplayMetrics().heightPixels);
                kotlin.Pair pairResolutionY = new kotlin.Pair("resolutionY", valueOf2);
                String valueOf3 = String.valueOf(Resources.getSystem().getConfiguration().orientation);
                kotlin.Pair pairOrientation = new kotlin.Pair("orientation", valueOf3);
                kotlin.Pair pairOsName = new kotlin.Pair("osName", "android");
                String str4 = Build.VERSION.RELEASE;
                kotlin.Pair pairOsVersion = new kotlin.Pair("osVersion", str4);
                String valueOf4 = String.valueOf(Build.VERSION.SDK_INT);
                kotlin.Pair pairOsLevel = new kotlin.Pair("osLevel", valueOf4);
                String[] abis = Build.SUPPORTED_ABIS;
                // ABIs are joined with commas, with no prefix, postfix or limit, so two ABIs a and
                // b give a,b.
                String strA31 = kotlin.collections.ArraysKt.joinToString(abis, ",", "", "", -1, "...", null);
                kotlin.Pair pairAbi = new kotlin.Pair("abi", strA31);
                Context context = com.app.AppContext.application;
                if (context == null) {
                    // This call always throws, so the following throw is never reached; it only
                    // marks the branch as ending.
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
                String string = Settings.Secure.getString(context.getContentResolver(), "android_id");
                // A null android_id is sent as an empty string rather than dropping the key.
                String androidId = string != null ? string : version;
                kotlin.Pair pairAndroidId = new kotlin.Pair("androidId", androidId);
                com.app.DevicePrefs prefs = com.app.DevicePrefs.INSTANCE;
                kotlin.reflect.KProperty[] prefProperties = com.app.DevicePrefs.$$delegatedProperties;
                kotlin.reflect.KProperty uuidProperty = prefProperties[1];
                com.prefs.StyledAttributes uuidPref = com.app.DevicePrefs.uuidPref;
                String str5 = (String) uuidPref.getValue(prefs, uuidProperty);
                // The UUID is generated once and written back through the same delegate, so later
                // calls report the same value unless the stored one becomes blank.
                if (com.text.StringUtils.isBlank(str5)) {
                    str5 = UUID.randomUUID().toString();
                    uuidPref.setValue(prefs, prefProperties[1], str5);
                }
                kotlin.Pair pairUuid = new kotlin.Pair("uuid", str5);
                String gaid = (String) com.app.AppContext.gaid.getValue();
                Map mutableMapOf = kotlin.collections.MapsKt.mutableMapOf(
                        pairBrand, pairModel, pairType, pairResolutionX, pairResolutionY, pairOrientation, pairOsName, pairOsVersion, pairOsLevel, pairAbi, pairAndroidId, pairUuid,
                        new kotlin.Pair("gaid", gaid)
                );
                // Base64 flag 2 is NO_WRAP, so the encoded string has no line breaks.
                byte[] bytes = new JSONObject(mutableMapOf).toString().getBytes(kotlin.text.Charsets.UTF_8);
                return Base64.encodeToString(bytes, 2);
            case 11:
                // Opens the MMKV instance named device; MMKV must already be initialised for this
                // call.
                MMKV mmkvWithID = MMKV.mmkvWithID("device");
                return mmkvWithID;
            case 12:
                // Cases 12 to 14 need AppContext.get() to return a context; case 14 combines the
                // outputs of cases 12 and 13.
                return com.app.AppContext.get().getPackageName();
            case 13:
                return com.evnotor.GraphicsUtils.getVersionName(com.app.AppContext.get());
            case 14:
                // Builds a user-agent style string: package a.b, version 1.0 and agent X give
                // a.b/1.0 X, and a missing http.agent property appears as null.
                return com.app.AppContext.get().getPackageName() + "/" + com.evnotor.GraphicsUtils.getVersionName(com.app.AppContext.get()) + " " + System.getProperty("http.agent");
            case 15:
                kotlin.reflect.KProperty[] listProperties = com.calrinia.ListScreen.$$delegatedProperties;
                return new com.adapter.MultiTypeAdapter(com.app.ItemTypes.all());
            case 16:
                int i5 = com.calrinia.GridScreen.CLASS_INIT;
                return new com.adapter.MultiTypeAdapter(com.app.ItemTypes.all());
            case 17:
                kotlin.reflect.KProperty[] feedProperties = com.calrinia.FeedScreen.$$delegatedProperties;
                return new com.adapter.MultiTypeAdapter(com.app.ItemTypes.all());
            case 18:
                okhttp3.OkHttpClient.Builder builder2 = new okhttp3.OkHttpClient.Builder();
                okhttp3.Dns dnsResolver = com.video.util.AppUtils.dnsResolver;
                builder2.dns(dnsResolver != null ? dnsResolver : systemDns);
                com.interceptor.ClientInterceptor interceptor2 = new com.interceptor.ClientInterceptor(0);
                java.util.List interceptors2 = builder2.interceptors();
                interceptors2.add(interceptor2);
                interceptors2.add(new com.interceptor.ClientInterceptor(1));
                return builder2.build();
            case 19:
                com.squareup.moshi.Moshi.Builder jsonBuilder = new com.squareup.moshi.Moshi.Builder();
                com.squareup.moshi.adapters.EnumJsonAdapter<Gender> genderAdapter = com.squareup.moshi.adapters.EnumJsonAdapter.create(Gender.class);
                // Gender names that match no constant decode to Gender.Unknown instead of failing.
                jsonBuilder.add(Gender.class, genderAdapter.withUnknownFallback(Gender.Unknown));
                jsonBuilder.add(boolean.class, new BooleanAdapter());
                jsonBuilder.add(new com.json.StandardFactory(6));
                // Moshi tries adapters and factories in the order added, so the reflective Kotlin
                // factory only handles types that none of the earlier entries claim.
                jsonBuilder.add(new com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory());
                return jsonBuilder.build();
            case 20:
                // The client is looked up under its class name here, while variant 21 uses the key
                // "api". Both variants throw NullPointerException when the client or the
                // Moshi is not registered.
                com.talrolio.ComponentHelper componentHelper = new com.talrolio.ComponentHelper(28);
                // Looks up the client under its fully qualified class name, the same key form used
                // for the Moshi below.
                String clientName = okhttp3.OkHttpClient.class.getName();
                com.registry.Registry registry = com.registry.Registry.INSTANCE;
                okhttp3.OkHttpClient client = (okhttp3.OkHttpClient) registry.get(okhttp3.OkHttpClient.class, clientName);
                Objects.requireNonNull(client, "client == null");
                componentHelper.holder = client;
                componentHelper.setBaseUrl("https://www.baidu.com");
                com.squareup.moshi.Moshi moshi = (com.squareup.moshi.Moshi) registry.get(com.squareup.moshi.Moshi.class, com.squareup.moshi.Moshi.class.getName());
                if (moshi == null) {
                    throw new NullPointerException("moshi == null");
                }
                // asLenient lets the converter accept JSON that strict parsing would reject.
                retrofit2.converter.moshi.MoshiConverterFactory converterFactory = retrofit2.converter.moshi.MoshiConverterFactory.create(moshi).asLenient();
                ((ArrayList) componentHelper.callback).add(converterFactory);
                // The converter factory has to be in the helper's list before build, which is why
                // it is added last.
                return componentHelper.build();
            case 21:
                com.talrolio.ComponentHelper componentHelper2 = new com.talrolio.ComponentHelper(28);
                com.registry.Registry registry2 = com.registry.Registry.INSTANCE;
                // Differs from case 20 only in the registry key used for the client.
                okhttp3.OkHttpClient client2 = (okhttp3.OkHttpClient) registry2.get(okhttp3.OkHttpClient.class, "api");
                Objects.requireNonNull(client2, "client == null");
                componentHelper2.holder = client2;
                componentHelper2.setBaseUrl("https://www.baidu.com");
                com.squareup.moshi.Moshi moshi2 = (com.squareup.moshi.Moshi) registry2.get(com.squareup.moshi.Moshi.class, com.squareup.moshi.Moshi.class.getName());
                if (moshi2 == null) {
                    throw new NullPointerException("moshi == null");
                }
                retrofit2.converter.moshi.MoshiConverterFactory converterFactory2 = retrofit2.converter.moshi.MoshiConverterFactory.create(moshi2).asLenient();
                ((ArrayList) componentHelper2.callback).add(converterFactory2);
                return componentHelper2.build();
            case 22:
                kotlin.Lazy lazyHolder = com.web.ArticleAssets.lazyPath;
                // Reads the bundled asset www/tmp_art.html as text; on IOException the trace is
                // printed and the empty fallback is returned.
                Context assetContext = com.app.AppContext.get();
                try {
                    InputStream stream = assetContext.getResources().getAssets().open("www/tmp_art.html");
                    text = com.web.ArticleAssets.readText(stream);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return text != null ? text : version;
            case 23:
                String strM64 = com.web.ArticleAssets.localFile("css-art.css");
                // File.length is 0 for a missing file, so an absent or empty local copy keeps the
                // bundled asset URL.
                if (!TextUtils.isEmpty(strM64) && new File(strM64).length() != 0L) {
                    str = "file://".concat(strM64);
                }
                StringBuilder sb = new StringBuilder();
                if (!TextUtils.isEmpty(str)) {
                    sb.append(String.format(" <link href=\"%s\" type=\"text/css\" rel=\"stylesheet\" />", Arrays.copyOf(new Object[]{str}, 1)));
                }
                // The link tag is returned when the URL is non-empty; an empty builder falls back
                // to the default string.
                return TextUtils.isEmpty(sb.toString()) ? version : sb.toString();
            case 24:
                String strM642 = com.web.ArticleAssets.localFile("js-art.js");
                // Makes the same choice as case 23 for the script file, using the bundled
                // js-art.js asset when no usable local copy exists.
                if (TextUtils.isEmpty(strM642) || new File(strM642).length() == 0L) {
                    str = "file:///android_asset/www/js-art.js";
                } else {
                    str = "file://".concat(strM642);
                }
                StringBuilder sb2 = new StringBuilder();
                if (!TextUtils.isEmpty(str)) {
                    sb2.append(String.format(" <script src=\"%s\"></script>", Arrays.copyOf(new Object[]{str}, 1)));
                }
                // Unlike case 23, the builder is returned directly with no fallback.
                return sb2.toString();
            case 25:
                int likeLayout = LikeLayout.CLASS_INIT;
                return unit;
            case 26:
                int i7 = SimpleList.CLASS_INIT;
                return new com.adapter.MultiTypeAdapter((com.itemtype.ItemType[]) com.app.ItemTypes.types.toArray(new com.itemtype.ItemType[0]));
            case 27:
                int i8 = SimpleVodList.CLASS_INIT;
                return new com.adapter.MultiTypeAdapter(com.app.ItemTypes.all());
            case 28:
                int i9 = SimpleVodNoSpaceList.CLASS_INIT;
                return new com.adapter.MultiTypeAdapter(com.app.ItemTypes.all());
            default:
                // Any variant above 28, or a negative one, lands here.
                int i10 = SimpleVodProList.CLASS_INIT;
                return new com.adapter.MultiTypeAdapter(com.app.ItemTypes.all());
        }
    }
}
