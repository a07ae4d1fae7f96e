/*
 * A multi-role helper: one int kind and four untyped Object slots whose meaning depends on the
 * constructor that built the instance. Depending on that setup it handles ad-load results for
 * several promo views, builds and sends runtime permission requests through headless fragments,
 * and collects annotation arguments into constants. It can also act as a fragment registry keyed
 * by string, a weighted option picker with expiring blocks, a REST client builder, a media cache
 * factory, a class-data lookup, or a glyph metadata index. Each method casts the slots to the
 * types its matching constructor stored, so a method called on an instance built for another role
 * fails with ClassCastException.
 */
package com.talrolio;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.media3.exoplayer.offline.DownloadRequest;
import androidx.media3.exoplayer.offline.DownloadService;

import com.jalderen.ComponentAdapter;
import com.ads.AdError;
import com.ads.AdLoadListener;
import com.ads.AdSource;
import com.ads.LoadedAd;
import com.video.util.AppUtils;
import com.base.AppManifestInfo;
import com.base.BaseUtil;
import com.base.ContextHelper;
import com.binary.AnnotationLoader;
import com.binary.ArgumentVisitor;
import com.binary.ArrayArgumentVisitor;
import com.binary.MemberSignature;
import com.binary.VisitorFactory;
import com.c.data.VodDownloadItem;
import com.c.marketing.base.ItemInfo;
import com.c.marketing.ui.MarketingBoxView;
import com.dralafen.AppLogger;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import com.classdata.ClassDataEntry;
import com.classdata.ClassDataLookup;
import com.classdata.SourceProvider;
import com.google.common.base.Supplier;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.common.collect.Iterators;
import com.collection.ArraySetCompat;
import androidx.collection.SimpleArrayMap;
import com.collection.SimplePool;
import com.compare.MultiComparator;
import com.constants.AnnotationConstant;
import com.constants.ClassLiteral;
import com.constants.ClassLiteralConstant;
import com.constants.EnumConstant;
import com.constants.NormalClassLiteral;
import com.constants.TypedArrayConstant;
import com.database.DbProvider;
import com.descriptors.ClassInfo;
import com.descriptors.EmptySource;
import com.descriptors.ParameterInfo;
import com.descriptors.SourceRef;
import com.task.DownloadTask;
import com.download.DownloadPreparer;
import com.emoji.GlyphEntry;
import com.emoji.GlyphNode;
import com.executor.MainThreadExecutor;
import dagger.internal.Factory;
import com.flatbuf.GlyphInfo;
import com.flatbuf.MetadataList;
import com.format.Appender;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import com.net.HttpUrlBuilder;
import com.evnotor.Logger2;
import com.evnotor.UsesSdk;
import javax.inject.Provider;
import com.interceptor.PermissionInterceptor;
import com.json.JsonAdapters;
import com.keys.KeyFactory;
import com.lists.ListCompaction;
import com.loader.MemberCollector;
import androidx.media3.common.MediaItem;
import com.mediacache.EvictionPolicy;
import com.mediacache.MediaCache;
import com.meta.AnnotationData;
import com.metadata.MetadataVersionInfo;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.Name;
import com.params.ParameterImpl;
import com.permission.ManifestActivity;
import com.permission.ManifestPermission;
import com.permission.ManifestService;
import com.permission.NextRequestCallback;
import com.permission.Permission;
import com.permission.PermissionApi;
import com.permission.PermissionCallback;
import com.permission.PermissionFragment;
import com.permission.PermissionGroup;
import com.permission.PermissionTable;
import com.permission.PermissionUtils;
import com.permission.RequestStep;
import com.permission.SpecialPermissionFragment;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.core.util.Pools;
import com.proto.ClassProto;
import com.proto.PackageFragmentProto;
import com.source.IndexedSource;
import com.rest.BuiltinConverter;
import com.rest.PlatformHolder;
import com.rest.PlatformSupport;
import com.rest.RestClient;
import com.retain.FragmentRetainer;
import com.solrenix.film.sb.data.ItemUnit;
import com.solrenix.film.sb.widget.ext.SbMarketingView;
import com.solrenix.film.video.ui.home.VodHomeChannelAdView;
import com.solrenix.film.video.ui.home.VodHomeChannelAdView2;
import com.solrenix.film.video.ui.home.VodHomeMkView;
import com.solrenix.film.video.ui.home.VodHomeMkView2;
import com.solrenix.film.video.ui.home.VodNetflixAdView;
import com.solrenix.film.video.ui.home.VodSectionAdView;
import com.solrenix.film.video.ui.live.LiveCinemaAdView;
import com.solrenix.film.video.ui.rank.VodNetflixNewTgView;
import com.solrenix.film.video.ui.rank.VodReleaseTgView;
import com.solrenix.film.video.ui.rank.VodTopicTgView;
import com.selection.WeightedOption;
import com.shared.DataHolder;
import com.shared.TaskCallback;
import com.source.SourceInfo;
import com.text.Strings;
import com.core.IndexedAction;
import com.types.TypeRef;
import com.utils.DescriptorUtils;
import com.offline.DownloadHelper;

import j$.util.DesugarCollections;

import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public final class ComponentHelper implements AdLoadListener, ArgumentVisitor, ArrayArgumentVisitor, ClassDataLookup, Factory
{
    /**
     * Debug flag shared by every instance; it stays null until the first requestPermissions call
     * reads the debuggable bit from the application info, and that first value is reused
     * afterwards.
     */
    public static Boolean debuggable;
    /**
     * Interceptor created lazily and handed to any permission request whose own callback slot is
     * still null, so all such requests share one instance.
     */
    public static PermissionInterceptor sharedCache;
    /**
     * Selects the branch taken in hideAdView, bindClickListener and applyPending. Most
     * constructors write a fixed value (8, 9, 10, 12, 13, 14, 21, 22, 26, 27); the ad-view and
     * generic constructors take it from the caller.
     */
    public int kind;
    /**
     * The four slots below hold different types per kind; read the constructor that set them
     * before changing any method that casts them.
     */
    public Object holder;
    public Object source;
    public Object callback;
    public Object extra;

    /**
     * Ad-listener setup. The kind value picks the view class in hideAdView and bindClickListener;
     * holder is that view, extra the item data, and the two strings are passed on to the click
     * handler.
     */
    public ComponentHelper(int i, FrameLayout frameLayout, Object o, String s, String s2) {
        this.kind = i;
        this.holder = frameLayout;
        this.source = s;
        this.extra = o;
        this.callback = s2;
    }

    /**
     * The intent is built for the given permission list and launched through a TaskCallback that
     * wraps the activity with mode 3.
     */
    public static void openSettings(Activity activity, ArrayList arrayList) {
        Intent intent = PermissionApi.getSettingsIntent(activity, arrayList);
        Permission.startIntent(new TaskCallback(activity, 3), intent);
    }

    /**
     * Values must be Long deadlines. Every entry whose deadline is at or before j is dropped: with
     * j=1000 and {a=900, b=1000, c=1500}, a and b go and c stays. Keys are gathered first and
     * removed in a second pass because removing during iteration over entrySet would throw
     * ConcurrentModificationException.
     */
    public static void removeExpired(long j, HashMap hashMap) {
        ArrayList arrayList = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            if (((Long) entry.getValue()).longValue() <= j) {
                arrayList.add(entry.getKey());
            }
        }
        for (int i = 0; i < arrayList.size(); i++) {
            hashMap.remove(arrayList.get(i));
        }
    }

    /**
     * An empty list runs the completion runnable at once and issues no request. Otherwise only the
     * element at index 0 is requested here; the shared counter, the list, the activity and the
     * runnable go to NextRequestCallback in mode 0 so that the rest of the chain can continue from
     * that state.
     */
    public static void requestEach(Activity activity, ArrayList arrayList, Runnable runnable) {
        if (arrayList.isEmpty()) {
            runnable.run();
            return;
        }
        AtomicInteger atomicInteger = new AtomicInteger();
        requestSingle(activity, (String) arrayList.get(atomicInteger.get()), new NextRequestCallback(atomicInteger, arrayList, activity, runnable, 0));
    }

    /**
     * Same chaining as requestEach, except each element is itself a list of permissions asked in
     * one dialog, sent through requestInFragment and tracked by NextRequestCallback in mode 1.
     */
    public static void requestGroups(Activity activity, ArrayList arrayList, Runnable runnable) {
        if (arrayList.isEmpty()) {
            runnable.run();
            return;
        }
        AtomicInteger atomicInteger = new AtomicInteger();
        requestInFragment(activity, (List) arrayList.get(atomicInteger.get()), new NextRequestCallback(atomicInteger, arrayList, activity, runnable, 1));
    }

    /**
     * Asks for a list of permissions by adding a headless PermissionFragment that carries a
     * request code and the list in its arguments; the runnable is wrapped in a ComponentAdapter
     * set as the fragment's callback.
     */
    public static void requestInFragment(Activity activity, List list, Runnable runnable) {
        ComponentAdapter instance = new ComponentAdapter(runnable, 20);
        PermissionFragment fragment = new PermissionFragment(0);
        Random random = new Random();
        int nextInt;
        ArrayList requestCodes;
        // pick a request code that is not in use yet
        do {
            // 2^8 gives nextInt(256), so codes fall in 0..255. The chosen code goes into the
            // static REQUEST_CODES list before the fragment is added, which keeps a second
            // concurrent request from taking the same code.
            nextInt = random.nextInt((int) Math.pow(2.0d, 8.0d));
            requestCodes = PermissionFragment.REQUEST_CODES;
        } while (requestCodes.contains(nextInt));
        requestCodes.add(Integer.valueOf(nextInt));
        Bundle arguments = new Bundle();
        arguments.putInt("request_code", nextInt);
        // Bundle only stores string lists as ArrayList, so any other List type is copied into one
        // first.
        if (list instanceof ArrayList) {
            arguments.putStringArrayList("request_permissions", (ArrayList) list);
        } else {
            arguments.putStringArrayList("request_permissions", new ArrayList(list));
        }
        fragment.setArguments(arguments);
        // A retained fragment survives configuration changes, so the request and its callback stay
        // attached while the permission dialog is showing.
        fragment.setRetainInstance(true);
        fragment.requestFlag = true;
        fragment.callback = instance;
        // The fragment is added with no container and tagged by its own toString.
        // commitAllowingStateLoss lets the add go through even after the activity has saved its
        // state.
        FragmentManager fragmentManager = activity.getFragmentManager();
        if (fragmentManager == null) {
            return;
        }
        fragmentManager.beginTransaction().add(fragment, fragment.toString()).commitAllowingStateLoss();
    }

    /**
     * Special-permission counterpart of requestInFragment: one permission per
     * SpecialPermissionFragment, with no request code. The chain callback is wrapped in a
     * TaskCallback with mode 4.
     */
    public static void requestSingle(Activity activity, String str, NextRequestCallback nextCallback) {
        List singletonList = Collections.singletonList(str);
        TaskCallback instance = new TaskCallback(nextCallback, 4);
        SpecialPermissionFragment fragment = new SpecialPermissionFragment(0);
        Bundle bundle = new Bundle();
        if (singletonList instanceof ArrayList) {
            bundle.putStringArrayList("request_permissions", (ArrayList) singletonList);
        } else {
            bundle.putStringArrayList("request_permissions", new ArrayList(singletonList));
        }
        fragment.setArguments(bundle);
        fragment.setRetainInstance(true);
        fragment.requestFlag = true;
        fragment.callback = instance;
        FragmentManager fragmentManager = activity.getFragmentManager();
        if (fragmentManager == null) {
            return;
        }
        fragmentManager.beginTransaction().add(fragment, fragment.toString()).commitAllowingStateLoss();
    }

    /**
     * Returns the non-null values of the active map. Keys whose value removeActiveFragment set to
     * null are skipped, so the result can be shorter than the map.
     */
    public ArrayList getActiveFragments() {
        ArrayList arrayList = new ArrayList(((HashMap) this.source).size());
        for (androidx.fragment.app.Pun stateManager : (Collection<androidx.fragment.app.Pun>) ((HashMap) this.source).values()) {
            if (stateManager != null) {
                arrayList.add(stateManager);
            }
        }
        return arrayList;
    }

    /**
     * Depth-first search by V3Y string. Each non-null entry's u2N is compared first; on a mismatch
     * the same lookup runs on the object reached through that u2N's rrc.u2N. The first non-null
     * hit is returned, and null is returned when no entry matches.
     */
    public androidx.fragment.app.gzN findActiveFragment(String str) {
        for (androidx.fragment.app.Pun stateManager : (Collection<androidx.fragment.app.Pun>) ((HashMap) this.source).values()) {
            if (stateManager != null) {
                androidx.fragment.app.gzN fragment = stateManager.u2N;
                if (!str.equals(fragment.V3Y)) {
                    fragment = fragment.rrc.u2N.findActiveFragment(str);
                }
                if (fragment != null) {
                    return fragment;
                }
            }
        }
        return null;
    }

    /**
     * Array-element callback: the raw value becomes a constant through the loader, using the
     * argument name in callback, and is appended to the element list in holder that applyPending
     * later reads.
     */
    @Override
    public void addItem(Object value) {
        ((ArrayList) this.holder).add(AnnotationLoader.createConstant((AnnotationLoader) this.source, (Name) this.callback, value));
    }

    /**
     * Nested annotation inside an array. The loader fills a fresh list with the nested
     * annotation's data; the returned kind-9 helper keeps this instance as parent, so that
     * applyPending can move that single annotation into this instance's element list.
     */
    @Override
    public ArgumentVisitor newChildScope(ClassId classId) {
        ArrayList arrayList = new ArrayList();
        EmptySource none = SourceRef.NONE;
        DataHolder visitor = ((AnnotationLoader) this.source).loadAnnotation(classId, none, arrayList);
        return new ComponentHelper(visitor, this, arrayList);
    }

    /**
     * Pure delegation; for kind 9, holder is the nested visitor given to the constructor.
     */
    @Override
    public void dispatchValue(Name name, Object obj) {
        ((DataHolder) this.holder).dispatchValue(name, obj);
    }

    /**
     * Ad-load failure path. For most kinds the view is logged, emptied of child views and set to
     * GONE (8); kind 3 and the default branch only set GONE and keep their children. Any kind not
     * listed reaches default and must therefore hold a MarketingBoxView.
     */
    @Override
    public void hideAdView(AdSource adSource, AdError adError) {
        switch (this.kind) {
            case 0: {
                AppLogger.info("VodTopicAdView - Vod false");
                VodNetflixNewTgView view = (VodNetflixNewTgView) this.holder;
                view.removeAllViews();
                view.setVisibility(8);
                return;
            }
            case 1: {
                AppLogger.info("VodAdRelease - Vod false");
                VodReleaseTgView view = (VodReleaseTgView) this.holder;
                view.removeAllViews();
                view.setVisibility(8);
                return;
            }
            case 2: {
                AppLogger.info("VodTopicAdView - Vod false");
                VodTopicTgView view = (VodTopicTgView) this.holder;
                view.removeAllViews();
                view.setVisibility(8);
                return;
            }
            case 3:
                ((SbMarketingView) this.holder).setVisibility(8);
                return;
            case 7: {
                AppLogger.info("LiveCinemaAdView - Vod false");
                LiveCinemaAdView view = (LiveCinemaAdView) this.holder;
                view.removeAllViews();
                view.setVisibility(8);
                return;
            }
            case 15: {
                AppLogger.info("HomeChannelAdView - Vod false");
                VodHomeChannelAdView view = (VodHomeChannelAdView) this.holder;
                view.removeAllViews();
                view.setVisibility(8);
                return;
            }
            case 16: {
                AppLogger.info("HomeChannelAdView2 - Vod false");
                VodHomeChannelAdView2 view = (VodHomeChannelAdView2) this.holder;
                view.removeAllViews();
                view.setVisibility(8);
                return;
            }
            case 17: {
                AppLogger.info("HomeAdView - Vod false");
                VodHomeMkView view = (VodHomeMkView) this.holder;
                view.removeAllViews();
                view.setVisibility(8);
                return;
            }
            case 18: {
                AppLogger.info("HomeAdView2 - Vod false");
                VodHomeMkView2 view = (VodHomeMkView2) this.holder;
                view.removeAllViews();
                view.setVisibility(8);
                return;
            }
            case 19: {
                AppLogger.info("VodAdNetflix - Vod false");
                VodNetflixAdView view = (VodNetflixAdView) this.holder;
                view.removeAllViews();
                view.setVisibility(8);
                return;
            }
            case 20: {
                AppLogger.info("HomeAdView - Vod false");
                VodSectionAdView view = (VodSectionAdView) this.holder;
                view.removeAllViews();
                view.setVisibility(8);
                return;
            }
            default:
                ((MarketingBoxView) this.holder).setVisibility(8);
                return;
        }
    }

    @Override
    public void relay(Name name, ClassId classId, Name entryName) {
        ((DataHolder) this.holder).relay(name, classId, entryName);
    }

    /**
     * Appends each permission from the list that holder does not already contain, keeping input
     * order. Because the check runs against the growing list, duplicates in the input are added
     * once: holder [A] with input [B, A, B] becomes [A, B]. A null or empty list changes nothing.
     */
    public void addMissingPermissions(List list) {
        ArrayList arrayList;
        if (list != null && !list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                String str = (String) it.next();
                arrayList = (ArrayList) this.holder;
                if (!PermissionUtils.containsPermission(str, arrayList)) {
                    arrayList.add(str);
                }
            }
        }
    }

    /**
     * Depth-first topological sort over the edge map in source (node to list of dependencies).
     * arrayList receives nodes with dependencies first, and hashSet holds the nodes on the current
     * path. With A→[B] and B→[C], visiting A appends C, B, A; if C also listed A, A would still be
     * on the path and the exception would fire.
     */
    public void visitDependency(Object node, ArrayList arrayList, HashSet hashSet) {
        // A node already placed is finished, so shared dependencies are visited once.
        // ArrayList.contains is linear, so this check grows with the output size.
        if (arrayList.contains(node)) {
            return;
        }
        if (hashSet.contains(node)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        hashSet.add(node);
        ArrayList dependencies = (ArrayList) ((SimpleArrayMap) this.source).get(node);
        if (dependencies != null) {
            int size = dependencies.size();
            for (int i = 0; i < size; i++) {
                visitDependency(dependencies.get(i), arrayList, hashSet);
            }
        }
        // Leaving the path before appending keeps hashSet limited to the current recursion chain,
        // so a node reachable by two separate routes is not taken for a cycle.
        hashSet.remove(node);
        arrayList.add(node);
    }

    /**
     * When the u2N object's Ovs flag is set, the retainer in extra is told to drop it first. The
     * map entry is then cleared only if it still points at this exact Pun, and it is set to null
     * instead of removed, so the key stays and listFragments reports null for it.
     */
    public void removeActiveFragment(androidx.fragment.app.Pun stateManager) {
        androidx.fragment.app.gzN fragment = stateManager.u2N;
        if (fragment.Ovs) {
            ((FragmentRetainer) this.extra).removeRetainedFragment(fragment);
        }
        HashMap hashMap = (HashMap) this.source;
        if (hashMap.get(fragment.V3Y) == stateManager && ((androidx.fragment.app.Pun) hashMap.put(fragment.V3Y, null)) != null && androidx.fragment.app.hoM.Qkd(2)) {
            Log.v("FragmentManager", "Removed fragment from active set " + fragment);
        }
    }

    @Override
    public ArgumentVisitor resolve(ClassId classId, Name name) {
        return ((DataHolder) this.holder).resolve(classId, name);
    }

    /**
     * Validates the collected permissions, adds legacy counterparts, and sends only what is still
     * missing. In debug builds, misuse throws; in other builds the same misuse returns silently.
     * Special permissions and grouped runtime permissions are dispatched in two chained phases.
     */
    public void requestPermissions(PermissionCallback permissionCallback) {
        // A null activity ends the call before anything is validated or requested.
        FragmentActivity fragmentActivity = (FragmentActivity) this.source;
        if (fragmentActivity != null) {
            // An interceptor set on this instance wins; otherwise the static shared one is created
            // if needed and stored here, so later calls reuse it.
            if (((PermissionInterceptor) this.callback) == null) {
                if (sharedCache == null) {
                    sharedCache = new PermissionInterceptor();
                }
                this.callback = sharedCache;
            }
            PermissionInterceptor interceptor = (PermissionInterceptor) this.callback;
            // Working copy, so that validation and expansion below never change the list held by
            // this builder.
            ArrayList arrayList = new ArrayList((ArrayList) this.holder);
            if (((Boolean) this.extra) == null) {
                if (debuggable == null) {
                    Handler handler = PermissionUtils.HANDLER;
                    // Flag bit 2 is ApplicationInfo.FLAG_DEBUGGABLE, so checks that throw are
                    // enabled only for debuggable builds unless extra was set explicitly.
                    debuggable = Boolean.valueOf((fragmentActivity.getApplicationInfo().flags & 2) != 0);
                }
                this.extra = debuggable;
            }
            boolean booleanValue = ((Boolean) this.extra).booleanValue();
            Handler handler2 = PermissionUtils.HANDLER;
            // Since the starting context is a FragmentActivity, the first instanceof test already
            // succeeds; the unwrapping loop only matters if this assignment changes.
            Context context = fragmentActivity;
            Activity activity;
            // unwrap the context until an activity is found
            while (true) {
                if (context instanceof Activity) {
                    activity = (Activity) context;
                    break;
                }
                if (context instanceof ContextWrapper) {
                    context = ((ContextWrapper) context).getBaseContext();
                    if (context != null) {
                        continue;
                    }
                }
                activity = null;
                break;
            }

            // The four precondition checks share one rule: throw when debuggable, otherwise drop
            // the request without calling the callback.
            if (activity == null) {
                if (booleanValue) {
                    throw new IllegalArgumentException("The instance of the context must be an activity object");
                }
                return;
            }
            if (activity.isFinishing()) {
                if (booleanValue) {
                    throw new IllegalStateException("The activity has been finishing, please manually determine the status of the activity");
                }
                return;
            }
            if (activity.isDestroyed()) {
                if (booleanValue) {
                    throw new IllegalStateException("The activity has been destroyed, please manually determine the status of the activity");
                }
                return;
            }
            if (arrayList.isEmpty()) {
                if (booleanValue) {
                    throw new IllegalArgumentException("The requested permission cannot be empty");
                }
                return;
            }
            // Runs only on devices up to API 33 and only in debug builds. Each requested name must
            // equal the value of some static String field declared on Permission, or the call
            // throws. A class with no declared fields skips the check.
            if (Build.VERSION.SDK_INT <= 33 && booleanValue) { // 正式包时不执行
                ArrayList knownPermissions = new ArrayList();
                Field[] declaredFields = Permission.class.getDeclaredFields();
                if (declaredFields.length != 0) {
                    int length = declaredFields.length;
                    for (int i = 0; i < length; i++) {
                        Field field = declaredFields[i];
                        if (String.class.equals(field.getType())) {
                            try {
                                // field.get(null) reads a static value; a field that cannot be
                                // accessed is logged and left out of the known list.
                                knownPermissions.add((String) field.get(null));
                            } catch (IllegalAccessException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    for (String str : (ArrayList<String>) arrayList) {
                        if (!PermissionUtils.containsPermission(str, knownPermissions)) {
                            String message = Strings.concat("The ", str, " is not a dangerous permission or special permission, please do not request dynamically");
                            throw new IllegalArgumentException(message);
                        }
                    }
                }
            }
            if (booleanValue) {
                // The parsed manifest supplies the application element (owner), activities
                // (results), services, uses-permission entries (items), the queries list (scope)
                // and uses-sdk (params). It may be null, and each manifest-based check below is
                // skipped then.
                DataHolder manifest = PermissionUtils.parseManifest(fragmentActivity);
                // Media location needs a read permission beside it: at targetSdk 33 or higher
                // READ_MEDIA_IMAGES, READ_MEDIA_VIDEO or MANAGE_EXTERNAL_STORAGE; below 33
                // READ_EXTERNAL_STORAGE or MANAGE_EXTERNAL_STORAGE.
                if (PermissionUtils.containsPermission("android.permission.ACCESS_MEDIA_LOCATION", arrayList)) {
                    if (fragmentActivity.getApplicationInfo().targetSdkVersion >= 33) {
                        if (!PermissionUtils.containsPermission("android.permission.READ_MEDIA_IMAGES", arrayList) && !PermissionUtils.containsPermission("android.permission.READ_MEDIA_VIDEO", arrayList) && !PermissionUtils.containsPermission("android.permission.MANAGE_EXTERNAL_STORAGE", arrayList)) {
                            throw new IllegalArgumentException("You must add android.permission.READ_MEDIA_IMAGES or android.permission.READ_MEDIA_VIDEO or android.permission.MANAGE_EXTERNAL_STORAGE rights to apply for android.permission.ACCESS_MEDIA_LOCATION rights");
                        }
                    } else if (!PermissionUtils.containsPermission("android.permission.READ_EXTERNAL_STORAGE", arrayList) && !PermissionUtils.containsPermission("android.permission.MANAGE_EXTERNAL_STORAGE", arrayList)) {
                        throw new IllegalArgumentException("You must add android.permission.READ_EXTERNAL_STORAGE or android.permission.MANAGE_EXTERNAL_STORAGE rights to apply for android.permission.ACCESS_MEDIA_LOCATION rights");
                    }
                }
                // Storage rules run when any media or external-storage permission is present.
                // targetSdk 33 or higher rejects READ_EXTERNAL_STORAGE outright, and the branch
                // then depends on whether a READ_MEDIA_* permission is present.
                if (PermissionUtils.containsPermission("android.permission.READ_MEDIA_IMAGES", arrayList) || PermissionUtils.containsPermission("android.permission.READ_MEDIA_VIDEO", arrayList) || PermissionUtils.containsPermission("android.permission.READ_MEDIA_AUDIO", arrayList) || PermissionUtils.containsPermission("android.permission.MANAGE_EXTERNAL_STORAGE", arrayList) || PermissionUtils.containsPermission("android.permission.READ_EXTERNAL_STORAGE", arrayList) || PermissionUtils.containsPermission("android.permission.WRITE_EXTERNAL_STORAGE", arrayList)) {
                    if (fragmentActivity.getApplicationInfo().targetSdkVersion >= 33 && PermissionUtils.containsPermission("android.permission.READ_EXTERNAL_STORAGE", arrayList)) {
                        throw new IllegalArgumentException("When targetSdkVersion >= 33 should use android.permission.READ_MEDIA_IMAGES, android.permission.READ_MEDIA_VIDEO, android.permission.READ_MEDIA_AUDIO, rather than android.permission.READ_EXTERNAL_STORAGE");
                    }
                    if (!PermissionUtils.containsPermission("android.permission.READ_MEDIA_IMAGES", arrayList) && !PermissionUtils.containsPermission("android.permission.READ_MEDIA_VIDEO", arrayList) && !PermissionUtils.containsPermission("android.permission.READ_MEDIA_AUDIO", arrayList)) {
                        // Without media permissions, MANAGE_EXTERNAL_STORAGE may not be combined
                        // with READ or WRITE external storage.
                        if (PermissionUtils.containsPermission("android.permission.MANAGE_EXTERNAL_STORAGE", arrayList) && (PermissionUtils.containsPermission("android.permission.READ_EXTERNAL_STORAGE", arrayList) || PermissionUtils.containsPermission("android.permission.WRITE_EXTERNAL_STORAGE", arrayList))) {
                            throw new IllegalArgumentException("If you have applied for MANAGE_EXTERNAL_STORAGE permissions, do not apply for the READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE permissions");
                        }
                        // The scoped-storage checks run only when media location is not requested
                        // and the manifest's application element was parsed.
                        if (!PermissionUtils.containsPermission("android.permission.ACCESS_MEDIA_LOCATION", arrayList) && manifest != null) {
                            AppManifestInfo appInfo = (AppManifestInfo) manifest.owner;
                            if (appInfo != null) {
                                boolean scopedStorage;
                                try {
                                    // Flag 128 is PackageManager.GET_META_DATA, needed for
                                    // metaData to be filled. A missing key or an unknown package
                                    // counts as not scoped.
                                    BaseBundle metaData = fragmentActivity.getPackageManager()
                                            .getApplicationInfo(fragmentActivity.getPackageName(), 128).metaData;
                                    if (metaData != null && metaData.containsKey("ScopedStorage")) {
                                        scopedStorage = metaData.getBoolean("ScopedStorage");
                                    } else {
                                        scopedStorage = false;
                                    }
                                } catch (PackageManager.NameNotFoundException e) {
                                    e.printStackTrace();
                                    scopedStorage = false;
                                }
                                int targetSdkVersion = fragmentActivity.getApplicationInfo().targetSdkVersion;
                                boolean legacyStorage = appInfo.requestLegacyExternalStorage;
                                // From targetSdk 29, legacy storage must be declared unless the
                                // app declared ScopedStorage true and does not request
                                // MANAGE_EXTERNAL_STORAGE.
                                if (targetSdkVersion >= 29 && !legacyStorage && (PermissionUtils.containsPermission("android.permission.MANAGE_EXTERNAL_STORAGE", arrayList) || !scopedStorage)) {
                                    throw new IllegalStateException("Please register the android:requestLegacyExternalStorage=\"true\" attribute in the AndroidManifest.xml file, otherwise it will cause incompatibility with the old version");
                                }
                                // Example: targetSdk 30, legacy declared, only
                                // READ_EXTERNAL_STORAGE, no meta-data. The check above passes
                                // because legacy is set, and this one throws because neither
                                // MANAGE_EXTERNAL_STORAGE nor ScopedStorage is present.
                                if (targetSdkVersion >= 30 && !PermissionUtils.containsPermission("android.permission.MANAGE_EXTERNAL_STORAGE", arrayList) && !scopedStorage) {
                                    throw new IllegalArgumentException("The storage permission application is abnormal. If you have adapted the scope storage, please register the <meta-data android:name=\"ScopedStorage\" android:value=\"true\" /> attribute in the AndroidManifest.xml file. If there is no adaptation scope storage, please use android.permission.MANAGE_EXTERNAL_STORAGE to apply for permission");
                                }
                            }
                        }
                    } else {
                        // Reached when a READ_MEDIA_* permission is present; READ_EXTERNAL_STORAGE
                        // or MANAGE_EXTERNAL_STORAGE in the same request is rejected.
                        if (PermissionUtils.containsPermission("android.permission.READ_EXTERNAL_STORAGE", arrayList)) {
                            throw new IllegalArgumentException("If you have applied for media permissions, do not apply for the READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE permissions");
                        }
                        if (PermissionUtils.containsPermission("android.permission.MANAGE_EXTERNAL_STORAGE", arrayList)) {
                            throw new IllegalArgumentException("Because the MANAGE_EXTERNAL_STORAGE permission range is very large, you can read media files with it, and there is no need to apply for additional media permissions.");
                        }
                    }
                }
                // Background body-sensor access is accepted only together with BODY_SENSORS.
                if (PermissionUtils.containsPermission("android.permission.BODY_SENSORS_BACKGROUND", arrayList) && PermissionUtils.containsPermission("android.permission.BODY_SENSORS_BACKGROUND", arrayList) && !PermissionUtils.containsPermission("android.permission.BODY_SENSORS", arrayList)) {
                    throw new IllegalArgumentException("Applying for background sensor permissions must contain android.permission.BODY_SENSORS");
                }
                // Throws only when background location is asked with coarse but without fine
                // location; background location alone does not trigger this rule.
                if (PermissionUtils.containsPermission("android.permission.ACCESS_BACKGROUND_LOCATION", arrayList) && PermissionUtils.containsPermission("android.permission.ACCESS_COARSE_LOCATION", arrayList) && !PermissionUtils.containsPermission("android.permission.ACCESS_FINE_LOCATION", arrayList)) {
                    throw new IllegalArgumentException("Applying for background positioning permissions must include android.permission.ACCESS_FINE_LOCATION");
                }
                // At least one manifest activity must declare supportsPictureInPicture; the scan
                // stops at the first that does.
                if (PermissionUtils.containsPermission("android.permission.PICTURE_IN_PICTURE", arrayList) && manifest != null) {
                    ArrayList activities = (ArrayList) manifest.results;
                    int i = 0;
                    while (true) {
                        if (i >= activities.size()) {
                            // The hint strips the package name from the activity class name, so
                            // com.app.ui.Main in package com.app prints as .ui.Main.
                            String message = Strings.concat("No activity registered supportsPictureInPicture attribute, please register \n<activity android:name=\"",
                                    activity.getClass().getName().replace(activity.getPackageName(), ""),
                                    "\" android:supportsPictureInPicture=\"true\" > in AndroidManifest.xml");
                            throw new IllegalArgumentException(message);
                        }
                        if (((ManifestActivity) activities.get(i)).supportsPictureInPicture) {
                            break;
                        }
                        i++;
                    }
                }
                // At least one manifest service must be guarded by the notification-listener
                // permission.
                if (PermissionUtils.containsPermission("android.permission.BIND_NOTIFICATION_LISTENER_SERVICE", arrayList) && manifest != null) {
                    ArrayList services = (ArrayList) manifest.services;
                    int i = 0;
                    while (true) {
                        if (i >= services.size()) {
                            throw new IllegalArgumentException("No service registered permission attribute, please register <service android:permission=\"android.permission.BIND_NOTIFICATION_LISTENER_SERVICE\" > in AndroidManifest.xml");
                        }
                        if (TextUtils.equals(((ManifestService) services.get(i)).permission, "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE")) {
                            break;
                        }
                        i++;
                    }
                }
                // When Bluetooth scan or nearby Wi-Fi is requested without fine location, each
                // matching manifest entry must carry the neverForLocation flag; the first one that
                // lacks it throws.
                if ((PermissionUtils.containsPermission("android.permission.BLUETOOTH_SCAN", arrayList) || PermissionUtils.containsPermission("android.permission.NEARBY_WIFI_DEVICES", arrayList)) && !PermissionUtils.containsPermission("android.permission.ACCESS_FINE_LOCATION", arrayList) && manifest != null) {
                    for (ManifestPermission entry : (ArrayList<ManifestPermission>) manifest.items) {
                        String[] strArr = {"android.permission.BLUETOOTH_SCAN", "android.permission.NEARBY_WIFI_DEVICES"};
                        if (!PermissionUtils.isAnyOf(entry.name, strArr) || (entry.flags & ManifestPermission.NEVER_FOR_LOCATION_FLAG) != 0) {
                            continue;
                        }
                        String maxSdkText;
                        // A maxSdkVersion of Integer.MAX_VALUE means no attribute was declared, so
                        // the suggested manifest line omits it.
                        if (entry.maxSdkVersion != Integer.MAX_VALUE) {
                            maxSdkText = Strings.appendAndBuild(new StringBuilder("android:maxSdkVersion=\""), entry.maxSdkVersion, "\" ");
                        } else {
                            maxSdkText = "";
                        }
                        StringBuilder builder = new StringBuilder("If your app doesn't use ");
                        builder.append(entry.name);
                        builder.append(" to get physical location, please change the <uses-permission android:name=\"");
                        Appender.appendAll(builder, entry.name, "\" ", maxSdkText, "/> node in the manifest file to <uses-permission android:name=\"");
                        Appender.appendAll(builder, entry.name, "\" android:usesPermissionFlags=\"neverForLocation\" ", maxSdkText, "/> node, if your app need use ");
                        String message = Logger2.buildMessage(builder, entry.name, " to get physical location, also need to add android.permission.ACCESS_FINE_LOCATION permissions");
                        throw new IllegalArgumentException(message);
                    }
                }
                if (PermissionUtils.containsPermission("android.permission.READ_MEDIA_VISUAL_USER_SELECTED", arrayList) && !PermissionUtils.containsPermission("android.permission.READ_MEDIA_IMAGES", arrayList) && !PermissionUtils.containsPermission("android.permission.READ_MEDIA_VIDEO", arrayList)) {
                    throw new IllegalArgumentException("You cannot request the android.permission.READ_MEDIA_VISUAL_USER_SELECTED permission alone. must add either android.permission.READ_MEDIA_IMAGES or android.permission.READ_MEDIA_VIDEO permission, or maybe both");
                }
                // From targetSdk 30, listing installed apps needs QUERY_ALL_PACKAGES registered or
                // a non-empty queries list.
                if (manifest != null && PermissionUtils.containsPermission("com.android.permission.GET_INSTALLED_APPS", arrayList) && fragmentActivity.getApplicationInfo().targetSdkVersion >= 30) {
                    ManifestPermission queryAllPackages = null;
                    for (ManifestPermission entry : (ArrayList<ManifestPermission>) manifest.items) {
                        if (TextUtils.equals(entry.name, "android.permission.QUERY_ALL_PACKAGES")) {
                            queryAllPackages = entry;
                            break;
                        }
                    }
                    if (queryAllPackages == null && ((ArrayList) manifest.scope).isEmpty()) {
                        throw new IllegalStateException("Please register permissions in the AndroidManifest.xml file <uses-permission android:name=\"android.permission.QUERY_ALL_PACKAGES\" />, or add the app package name to the <queries> tag in the AndroidManifest.xml file");
                    }
                }
                // Each permission needs a minimum targetSdk: 33 for partial media access, 23 for
                // the three Bluetooth permissions, otherwise the table value. A Bluetooth scan
                // request from an app targeting 22 throws because 22 < 23.
                for (String str : (ArrayList<String>) arrayList) {
                    int i;
                    if (PermissionUtils.equalsPermission(str, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED")) {
                        i = 33;
                    } else if (PermissionUtils.isAnyOf(str, new String[]{"android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_ADVERTISE"})) {
                        i = 23;
                    } else {
                        i = PermissionTable.getAndroidVersion(str);
                    }
                    if (fragmentActivity.getApplicationInfo().targetSdkVersion < i) {
                        String message = "Request " + str + " permission, The targetSdkVersion SDK must be " + i
                                + " or more, if you do not want to upgrade targetSdkVersion, please apply with the old permission";
                        throw new IllegalStateException(message);
                    }
                }
                // Every requested permission outside MANIFEST_EXEMPT must be registered. An empty
                // uses-permission list throws at once.
                if (manifest != null) {
                    ArrayList registered = (ArrayList) manifest.items;
                    if (registered.isEmpty()) {
                        throw new IllegalStateException("No permissions are registered in the AndroidManifest.xml file");
                    }
                    int minSdkVersion;
                    // minSdkVersion on ApplicationInfo exists from API 24; older devices read it
                    // from the parsed uses-sdk element and use 14 when that element is absent.
                    if (Build.VERSION.SDK_INT >= 24) {
                        minSdkVersion = fragmentActivity.getApplicationInfo().minSdkVersion;
                    } else {
                        UsesSdk usesSdk = (UsesSdk) manifest.params;
                        minSdkVersion = usesSdk != null ? usesSdk.minSdkVersion : 14;
                    }
                    for (String str : (ArrayList<String>) arrayList) {
                        if (!PermissionUtils.containsPermission(str, PermissionTable.MANIFEST_EXEMPT)) {
                            Permission.checkManifestPermission(str, registered, Integer.MAX_VALUE);
                            // Background sensors and background location also need their
                            // foreground counterparts registered. From targetSdk 31 fine location
                            // is checked with bound 30 and coarse without bound.
                            if (PermissionUtils.equalsPermission(str, "android.permission.BODY_SENSORS_BACKGROUND")) {
                                Permission.checkManifestPermission("android.permission.BODY_SENSORS", registered, Integer.MAX_VALUE);
                            } else if (PermissionUtils.equalsPermission(str, "android.permission.ACCESS_BACKGROUND_LOCATION")) {
                                if (fragmentActivity.getApplicationInfo().targetSdkVersion >= 31) {
                                    Permission.checkManifestPermission("android.permission.ACCESS_FINE_LOCATION", registered, 30);
                                    Permission.checkManifestPermission("android.permission.ACCESS_COARSE_LOCATION", registered, Integer.MAX_VALUE);
                                } else {
                                    Permission.checkManifestPermission("android.permission.ACCESS_FINE_LOCATION", registered, Integer.MAX_VALUE);
                                }
                            } else {
                                // Legacy counterparts are only needed if the app can run below the
                                // permission's version. With minSdk at or above it, the check is
                                // skipped.
                                if (minSdkVersion >= PermissionTable.getAndroidVersion(str)) {
                                    continue;
                                }
                                // Example: READ_MEDIA_IMAGES with a minSdk below its table version
                                // requires READ_EXTERNAL_STORAGE to be registered, checked with
                                // bound 32.
                                if (PermissionUtils.isAnyOf(str, new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO"})) {
                                    Permission.checkManifestPermission("android.permission.READ_EXTERNAL_STORAGE", registered, 32);
                                } else if (PermissionUtils.equalsPermission(str, "android.permission.NEARBY_WIFI_DEVICES")) {
                                    Permission.checkManifestPermission("android.permission.ACCESS_FINE_LOCATION", registered, 32);
                                } else if (PermissionUtils.equalsPermission(str, "android.permission.BLUETOOTH_SCAN")) {
                                    Permission.checkManifestPermission("android.permission.BLUETOOTH_ADMIN", registered, 30);
                                    Permission.checkManifestPermission("android.permission.ACCESS_FINE_LOCATION", registered, 30);
                                } else if (PermissionUtils.equalsPermission(str, "android.permission.BLUETOOTH_CONNECT")) {
                                    Permission.checkManifestPermission("android.permission.BLUETOOTH", registered, 30);
                                } else if (PermissionUtils.equalsPermission(str, "android.permission.BLUETOOTH_ADVERTISE")) {
                                    Permission.checkManifestPermission("android.permission.BLUETOOTH_ADMIN", registered, 30);
                                } else if (PermissionUtils.equalsPermission(str, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
                                    Permission.checkManifestPermission("android.permission.READ_EXTERNAL_STORAGE", registered, 29);
                                    Permission.checkManifestPermission("android.permission.WRITE_EXTERNAL_STORAGE", registered, 29);
                                } else if (PermissionUtils.equalsPermission(str, "android.permission.READ_PHONE_NUMBERS")) {
                                    Permission.checkManifestPermission("android.permission.READ_PHONE_STATE", registered, 25);
                                }
                            }
                        }
                    }
                }
            }
            // add the legacy equivalents of permissions the running system does not know yet
            ArrayList expanded = new ArrayList(arrayList);
            // Permissions the running system already supports are kept as they are. For any other
            // permission, each LEGACY counterpart not already present is appended, and the
            // original stays in the list as well.
            for (String str : (ArrayList<String>) arrayList) {
                if (Build.VERSION.SDK_INT >= PermissionTable.getAndroidVersion(str)) {
                    continue;
                }
                String[] legacyPermissions = (String[]) PermissionTable.LEGACY.get(str);
                if (legacyPermissions == null) {
                    continue;
                }
                for (String legacy : legacyPermissions) {
                    if (!PermissionUtils.containsPermission(legacy, expanded)) {
                        expanded.add(legacy);
                    }
                }
            }
            // When everything, legacy counterparts included, is already granted, the callback is
            // notified directly and no fragment is created.
            if (PermissionApi.isGrantedAll(fragmentActivity, expanded)) {
                Logger2.notifyGranted(expanded, true, permissionCallback);
                return;
            }
            // Kind-13 request object passed to each RequestStep: the activity and expanded list
            // from the constructor, plus the interceptor in source and the callback in holder.
            ComponentHelper request = new ComponentHelper(activity, expanded);
            request.source = interceptor;
            request.holder = permissionCallback;
            if (expanded.isEmpty()) {
                return;
            }
            // Special permissions, those listed in the SPECIAL table, are requested one by one
            // through requestEach. All others are bundled into group lists for requestGroups.
            ArrayList normalPermissions = new ArrayList();
            ArrayList specialPermissions = new ArrayList();
            for (String str : (ArrayList<String>) expanded) {
                if (PermissionUtils.containsPermission(str, PermissionTable.SPECIAL)) {
                    specialPermissions.add(str);
                    continue;
                }
                normalPermissions.add(str);
            }

            ArrayList specialToRequest = new ArrayList();
            Iterator specialIterator = specialPermissions.iterator();
            Activity requestActivity = (Activity) request.callback;
            while (specialIterator.hasNext()) {
                String str = (String) specialIterator.next();
                // Special permissions already granted, or newer than the running system, are not
                // requested.
                if (PermissionApi.delegate.isGranted(requestActivity, str) || Build.VERSION.SDK_INT < PermissionTable.getAndroidVersion(str)) {
                    continue;
                }
                specialToRequest.add(str);
            }

            // handled keeps a group from being emitted again for members that a previous
            // permission already pulled in.
            ArrayList handled = new ArrayList();
            ArrayList groups = new ArrayList();
            for (String str : (ArrayList<String>) normalPermissions) {
                if (handled.contains(str)) {
                    continue;
                }
                handled.add(str);
                // A permission without a group becomes a one-element list, with no grant check at
                // this point.
                PermissionGroup group = (PermissionGroup) PermissionTable.GROUPS.get(str);
                if (group == null) {
                    groups.add(PermissionUtils.asArrayList(new String[]{str}));
                    continue;
                }
                // Group members are kept only if the running system supports them and they were
                // requested. Kept members are marked handled, so later loop iterations skip them.
                ArrayList members = new ArrayList((List) PermissionTable.GROUP_MEMBERS.get(group));
                Iterator memberIterator = members.iterator();
                while (memberIterator.hasNext()) {
                    String member = (String) memberIterator.next();
                    if (PermissionTable.getAndroidVersion(member) > Build.VERSION.SDK_INT) {
                        memberIterator.remove();
                    } else if (normalPermissions.contains(member)) {
                        handled.add(member);
                    } else {
                        memberIterator.remove();
                    }
                }
                // A group is left out when no member remains or when all remaining members are
                // already granted.
                if (members.isEmpty() || PermissionApi.isGrantedAll(requestActivity, members)) {
                    continue;
                }
                Iterator backgroundIterator = members.iterator();
                String background;
                do {
                    if (!backgroundIterator.hasNext()) {
                        background = null;
                        break;
                    }
                    background = (String) backgroundIterator.next();
                } while (!PermissionTable.BACKGROUND.contains(background));
                if (!TextUtils.isEmpty(background)) {
                    // background permissions are requested after the rest of their group
                    ArrayList foreground = new ArrayList(members);
                    foreground.remove(background);
                    // Example: requested fine, coarse and background location in one group gives
                    // [[FINE, COARSE], [BACKGROUND]]. If the foreground pair is already granted,
                    // only [[BACKGROUND]] is added.
                    if (!foreground.isEmpty() && !PermissionApi.isGrantedAll(requestActivity, foreground)) {
                        groups.add(foreground);
                    }
                    groups.add(PermissionUtils.asArrayList(new String[]{background}));
                } else {
                    groups.add(members);
                }
            }

            // The order follows the first expanded permission: a special one first runs the
            // special chain, then the groups (RequestStep mode 0). Otherwise the groups run first
            // and the specials after (mode 1).
            if (PermissionUtils.containsPermission((String) expanded.get(0), PermissionTable.SPECIAL)) {
                requestEach(requestActivity, specialToRequest, new RequestStep(request, groups, 0));
                return;
            }
            requestGroups(requestActivity, groups, new RequestStep(request, specialToRequest, 1));
        }
    }

    /**
     * Registers the Pun under its u2N's V3Y only when no non-null entry exists there. A key left
     * null by removeActiveFragment can therefore be filled again, while a live entry is never
     * replaced.
     */
    public void addActiveFragment(androidx.fragment.app.Pun stateManager) {
        androidx.fragment.app.gzN fragment = stateManager.u2N;
        String str = fragment.V3Y;
        HashMap hashMap = (HashMap) this.source;
        if (hashMap.get(str) != null) {
            return;
        }
        hashMap.put(fragment.V3Y, stateManager);
        if (androidx.fragment.app.hoM.Qkd(2)) {
            Log.v("FragmentManager", "Added fragment to active set " + fragment);
        }
    }

    /**
     * Ad-load success path: the view is set VISIBLE (0) and its click area gets an AdClickHandler.
     * The handler kind differs from this kind for several cases, for example 7→4, 15→6 and 20→11,
     * and the default branch maps to 12. Kind 3 passes an ItemUnit where the others pass an
     * ItemInfo.
     */
    @Override
    public void bindClickListener(LoadedAd loadedAd) {
        switch (this.kind) {
            case 0: {
                VodNetflixNewTgView view = (VodNetflixNewTgView) this.holder;
                view.setVisibility(0);
                View clickArea = view.clickArea;
                String callbackText = (String) this.callback;
                String sourceText = (String) this.source;
                ItemInfo info = (ItemInfo) this.extra;
                clickArea.setOnClickListener(new AdClickHandler(0, view, info, sourceText, callbackText));
                return;
            }
            case 1: {
                VodReleaseTgView view = (VodReleaseTgView) this.holder;
                view.setVisibility(0);
                View clickArea = view.clickArea;
                String callbackText = (String) this.callback;
                String sourceText = (String) this.source;
                ItemInfo info = (ItemInfo) this.extra;
                clickArea.setOnClickListener(new AdClickHandler(1, view, info, sourceText, callbackText));
                return;
            }
            case 2: {
                VodTopicTgView view = (VodTopicTgView) this.holder;
                view.setVisibility(0);
                View clickArea = view.clickArea;
                String callbackText = (String) this.callback;
                String sourceText = (String) this.source;
                ItemInfo info = (ItemInfo) this.extra;
                clickArea.setOnClickListener(new AdClickHandler(2, view, info, sourceText, callbackText));
                return;
            }
            case 3: {
                SbMarketingView view = (SbMarketingView) this.holder;
                view.setVisibility(0);
                View clickArea = view.clickArea;
                ItemUnit unit = (ItemUnit) this.extra;
                String sourceText = (String) this.source;
                String callbackText = (String) this.callback;
                clickArea.setOnClickListener(new AdClickHandler(3, view, unit, sourceText, callbackText));
                return;
            }
            case 7: {
                LiveCinemaAdView view = (LiveCinemaAdView) this.holder;
                view.setVisibility(0);
                View clickArea = view.clickArea;
                String callbackText = (String) this.callback;
                String sourceText = (String) this.source;
                ItemInfo info = (ItemInfo) this.extra;
                clickArea.setOnClickListener(new AdClickHandler(4, view, info, sourceText, callbackText));
                return;
            }
            case 15: {
                VodHomeChannelAdView view = (VodHomeChannelAdView) this.holder;
                view.setVisibility(0);
                View clickArea = view.clickArea;
                String callbackText = (String) this.callback;
                String sourceText = (String) this.source;
                ItemInfo info = (ItemInfo) this.extra;
                clickArea.setOnClickListener(new AdClickHandler(6, view, info, sourceText, callbackText));
                return;
            }
            case 16: {
                VodHomeChannelAdView2 view = (VodHomeChannelAdView2) this.holder;
                view.setVisibility(0);
                View clickArea = view.clickArea;
                String callbackText = (String) this.callback;
                String sourceText = (String) this.source;
                ItemInfo info = (ItemInfo) this.extra;
                clickArea.setOnClickListener(new AdClickHandler(7, view, info, sourceText, callbackText));
                return;
            }
            case 17: {
                VodHomeMkView view = (VodHomeMkView) this.holder;
                view.setVisibility(0);
                View clickArea = view.clickArea;
                String callbackText = (String) this.callback;
                String sourceText = (String) this.source;
                ItemInfo info = (ItemInfo) this.extra;
                clickArea.setOnClickListener(new AdClickHandler(8, view, info, sourceText, callbackText));
                return;
            }
            case 18: {
                VodHomeMkView2 view = (VodHomeMkView2) this.holder;
                view.setVisibility(0);
                View clickArea = view.clickArea;
                String callbackText = (String) this.callback;
                String sourceText = (String) this.source;
                ItemInfo info = (ItemInfo) this.extra;
                clickArea.setOnClickListener(new AdClickHandler(9, view, info, sourceText, callbackText));
                return;
            }
            case 19: {
                VodNetflixAdView view = (VodNetflixAdView) this.holder;
                view.setVisibility(0);
                View clickArea = view.clickArea;
                String callbackText = (String) this.callback;
                String sourceText = (String) this.source;
                ItemInfo info = (ItemInfo) this.extra;
                clickArea.setOnClickListener(new AdClickHandler(10, view, info, sourceText, callbackText));
                return;
            }
            case 20: {
                VodSectionAdView view = (VodSectionAdView) this.holder;
                view.setVisibility(0);
                View clickArea = view.clickArea;
                String callbackText = (String) this.callback;
                String sourceText = (String) this.source;
                ItemInfo info = (ItemInfo) this.extra;
                clickArea.setOnClickListener(new AdClickHandler(11, view, info, sourceText, callbackText));
                return;
            }
            default: {
                MarketingBoxView view = (MarketingBoxView) this.holder;
                view.setVisibility(0);
                View clickArea = view.clickArea;
                ItemInfo info = (ItemInfo) this.extra;
                String sourceText = (String) this.source;
                String callbackText = (String) this.callback;
                clickArea.setOnClickListener(new AdClickHandler(12, view, info, sourceText, callbackText));
                return;
            }
        }
    }

    /**
     * Class-literal array element, appended to the same element list as addItem.
     */
    @Override
    public void addEvent(ClassLiteral classLiteral) {
        ((ArrayList) this.holder).add(new ClassLiteralConstant(new NormalClassLiteral(classLiteral)));
    }

    /**
     * Called once the download preparer is ready. It checks the item and free space, builds a
     * download request and starts the download service, and releases the preparer on each path.
     */
    public void onDownloadPrepared(DownloadPreparer preparer) {
        StringBuilder builder = new StringBuilder("dl - onPrepared getPeriodCount=");
        MediaSource preparedSource = preparer.preparedSource;
        int i;
        // Without a prepared media source, the logged period count is 0 and the helper is not
        // asked.
        if (preparedSource == null) {
            i = 0;
        } else {
            i = preparer.helper.getPeriodCount();
        }
        BaseUtil.logDebug("DownloadTracker", builder.append(i).toString());
        MediaItem download = (MediaItem) this.holder;
        byte[] keySetId = null;
        MediaItem.LocalConfiguration localConfig = download.localConfiguration;
        VodDownloadItem item = null;
        // The media item's local configuration tag must be a VodDownloadItem; a missing
        // configuration or another tag type fails the task.
        if (localConfig != null && localConfig.tag instanceof VodDownloadItem) {
            item = (VodDownloadItem) localConfig.tag;
        }
        DownloadTask progressDialogUtil = (DownloadTask) this.source;
        if (item == null) {
            progressDialogUtil.onFailed("\u4e0b\u8f7d\u5931\u8d25\uff0c\u6570\u636e\u5f02\u5e38");
            preparer.release();
            return;
        }
        // 300 × 500000 / 8 = 18,750,000 bytes. Space equal to or below this fails the task before
        // any request is built.
        long requiredBytes = 300 * 500000L / 8L;
        if (((DownloadHelper) this.extra).getAvailableSpace() <= requiredBytes) {
            progressDialogUtil.onFailed("\u53ef\u7528\u7a7a\u95f4\u4e0d\u8db3\uff0c\u8bf7\u91ca\u653e\u7a7a\u95f4\u540e\u518d\u4e0b\u8f7d");
            preparer.release();
            return;
        }
        // The request data is the UTF-8 bytes of title, "_" and episode title; the item itself is
        // serialized to JSON for the request id argument.
        byte[] bytes = (item.getTitle() + "_" + item.getEpisodeTitle()).getBytes(StandardCharsets.UTF_8);
        String str = JsonAdapters.forType(VodDownloadItem.class).toJson(item);
        // The helper builds the request from the item's uri, mime type, DRM key set id and cache key,
        // with the stream keys of the selected tracks when the media was prepared.
        DownloadRequest downloadRequest = preparer.helper.getDownloadRequest(str, bytes);
        Context mContext = (Context) this.callback;
        // The add-download intent uses stop reason 0 and foreground true, so the service is
        // started as a foreground service.
        ContextHelper.startForegroundService(mContext,
                DownloadService.buildAddDownloadIntent(mContext, com.c.download.ExDownloadService.class, downloadRequest, 0, true));
        AppLogger.info("dl - prepare success starting...");
        preparer.release();
    }

    /**
     * End-of-scope hook whose work depends on kind: 8 stores collected members, 9 completes a
     * nested annotation, and any other kind completes an array argument.
     */
    @Override
    public void applyPending() {
        switch (this.kind) {
            case 8: {
                Collection collected = (ArrayList) this.source;
                // An empty collection is not stored, so signatures with nothing collected leave no
                // entry in the collector's map.
                if (!collected.isEmpty()) {
                    ((HashMap) ((MemberCollector) this.callback).entries).put((MemberSignature) this.holder, collected);
                }
                return;
            }
            case 9: {
                ((DataHolder) this.source).applyPending();
                ((ArrayList) ((ComponentHelper) this.callback).holder).add(new AnnotationConstant((AnnotationData) CollectionsKt.single((ArrayList) this.extra)));
                return;
            }
            default: {
                ArrayList elements = (ArrayList) this.holder;
                DataHolder visitor = (DataHolder) this.extra;
                Intrinsics.checkNotNullParameter(elements, "elements");
                Name name = (Name) this.callback;
                // A null argument name leaves both maps unchanged.
                if (name != null) {
                    // When the annotation class declares a parameter with this name, the compacted
                    // element list is stored in the visitor's params map as an array constant
                    // typed by that parameter.
                    ParameterInfo parameter = DescriptorUtils.findParameter(name, (ClassInfo) visitor.scope);
                    if (parameter != null) {
                        HashMap arguments = (HashMap) visitor.params;
                        List compacted = ListCompaction.compact(elements);
                        TypeRef type = ((ParameterImpl) parameter).getType();
                        Intrinsics.checkNotNullExpressionValue(type, "parameter.type");
                        Intrinsics.checkNotNullParameter(compacted, "value");
                        arguments.put(name, new TypedArrayConstant(compacted, type));
                    } else if (((AnnotationLoader) visitor.items).isContainerAnnotation((ClassId) visitor.owner) && Intrinsics.areEqual(name.asString(), "value")) {
                        ArrayList annotations = new ArrayList();
                        for (Object element : elements) {
                            if (element instanceof AnnotationConstant) {
                                annotations.add(element);
                            }
                        }
                        for (AnnotationConstant constant : (ArrayList<AnnotationConstant>) annotations) {
                            AnnotationData data = (AnnotationData) constant.value;
                            ((List) visitor.results).add(data);
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * Per-index key for the nested scope: signature foo(I)V with i = 2 gives foo(I)V@2. The list
     * for that key is created on first use and reused later, and the visitor factory writes into
     * it.
     */
    public DataHolder createNestedScope(int i, ClassId classId, SourceInfo sourceInfo) {
        MemberSignature signature = (MemberSignature) this.holder;
        MemberSignature indexedSignature = new MemberSignature(signature.signature + "@" + i); // id + counter
        MemberCollector collector = (MemberCollector) this.extra;

        List list = (List) ((HashMap) collector.entries).get(indexedSignature);
        if (list == null) {
            list = new ArrayList();
            ((HashMap) collector.entries).put(indexedSignature, list);
        }
        return ((VisitorFactory) collector.visitorFactory).createVisitor(classId, sourceInfo, list);
    }

    /**
     * Lists the u2N of every map value, with null for keys whose Pun was cleared, so the size
     * always matches the map size.
     */
    public ArrayList listFragments() {
        ArrayList fragments = new ArrayList(((HashMap) this.source).size());
        for (androidx.fragment.app.Pun stateManager : (Collection<androidx.fragment.app.Pun>) ((HashMap) this.source).values()) {
            if (stateManager != null) {
                fragments.add(stateManager.u2N);
            } else {
                fragments.add(null);
            }
        }
        return fragments;
    }

    @Override
    public void addEntry(ClassId classId, Name name) {
        ((ArrayList) this.holder).add(new EnumConstant(classId, name));
    }

    /**
     * Keys are the V3Y strings used by addActiveFragment; an absent key and a cleared entry both
     * return null.
     */
    public androidx.fragment.app.gzN getFragmentByTag(String str) {
        androidx.fragment.app.Pun stateManager = (androidx.fragment.app.Pun) ((HashMap) this.source).get(str);
        if (stateManager != null) {
            return stateManager.u2N;
        }
        return null;
    }

    /**
     * Chooses one option. Blocked options are filtered out first; with fewer than two left, it
     * returns the single one or null. Otherwise, among the options sharing the first option's
     * priority after sorting, the pick is weighted random and cached per candidate set.
     */
    public WeightedOption pickWeightedUnit(List list) {
        ArrayList filterAvailable = filterAvailable(list);
        if (filterAvailable.size() < 2) {
            Iterator it = filterAvailable.iterator();
            return (WeightedOption) Iterators.getNext(it, null);
        }
        Collections.sort(filterAvailable, new MultiComparator(16));
        ArrayList arrayList = new ArrayList();
        int index = 0;
        int priority = ((WeightedOption) filterAvailable.get(0)).priority;
        int i2 = 0;
        // collect the options sharing the best priority
        while (i2 < filterAvailable.size()) {
            WeightedOption option = (WeightedOption) filterAvailable.get(i2);
            if (priority == option.priority) {
                Integer weight = option.weight;
                String key = option.key;
                arrayList.add(new Pair(key, weight));
                i2++;
                continue;
            }
            // The top priority has one option, so that option is returned directly with no random
            // draw.
            if (arrayList.size() == 1) {
                return (WeightedOption) filterAvailable.get(0);
            }
            break;
        }
        HashMap chosenByGroup = (HashMap) this.callback;
        // The cache key is the list of (key, weight) pairs, so the same candidate set returns the
        // same option until the set or a weight changes.
        WeightedOption chosen = (WeightedOption) chosenByGroup.get(arrayList);
        if (chosen == null) {
            List candidates = filterAvailable.subList(0, arrayList.size());
            int totalWeight = 0;
            for (int i5 = 0; i5 < candidates.size(); i5++) {
                totalWeight += ((WeightedOption) candidates.get(i5)).weight;
            }
            // Weights must sum to more than zero, since nextInt throws otherwise. The draw r lies
            // in [0, total). With weights 1 and 3, total is 4: r = 0 picks the first, and r = 1..3
            // picks the second.
            int iNextInt = ((Random) this.extra).nextInt(totalWeight);
            int runningWeight = 0;
            WeightedOption picked;
            while (true) {
                if (index >= candidates.size()) {
                    picked = (WeightedOption) Iterables.getLast(candidates);
                    break;
                }
                picked = (WeightedOption) candidates.get(index);
                runningWeight += picked.weight;
                if (iNextInt < runningWeight) {
                    break;
                }
                index++;
            }
            chosenByGroup.put(arrayList, picked);
            return picked;
        }
        return chosen;
    }

    /**
     * Factory method: all four providers are resolved on each call, so every call builds a new
     * MediaCache.
     */
    @Override
    public Object get() {
        Executor executor = (Executor) ((Provider) this.holder).get();
        DbProvider databaseProvider = (DbProvider) ((Provider) this.source).get();
        EvictionPolicy cacheEvictor = (EvictionPolicy) ((jakarta.inject.Provider) this.callback).get();
        KeyFactory cacheKeyFactory = (KeyFactory) ((Provider) this.extra).get();
        return new MediaCache(executor, databaseProvider, cacheEvictor, cacheKeyFactory);
    }

    /**
     * holder maps option keys and source maps priorities to deadlines in elapsedRealtime
     * milliseconds, a clock that counts from boot and is not changed by wall-clock adjustments.
     * After expired entries are purged, an option stays only if neither its key nor its priority
     * is still blocked.
     */
    public ArrayList filterAvailable(List list) {
        long jElapsedRealtime = SystemClock.elapsedRealtime();
        HashMap hashMap = (HashMap) this.holder;
        removeExpired(jElapsedRealtime, hashMap);
        HashMap hashMap2 = (HashMap) this.source;
        removeExpired(jElapsedRealtime, hashMap2);
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            WeightedOption option = (WeightedOption) list.get(i);
            if (!hashMap.containsKey(option.key) && !hashMap2.containsKey(option.priority)) {
                arrayList.add(option);
            }
        }
        return arrayList;
    }

    /**
     * Builds the REST client. A base URL must have been set first. The client falls back to a new
     * OkHttpClient, and platform defaults are appended after the user's adapter and converter
     * factories.
     */
    public RestClient build() {
        if (((HttpUrl) this.source) == null) {
            throw new IllegalStateException("Base URL required.");
        }
        OkHttpClient client = (OkHttpClient) this.holder;
        OkHttpClient callFactory = client == null ? new OkHttpClient() : client;
        MainThreadExecutor executor = PlatformHolder.executor;
        PlatformSupport platform = PlatformHolder.support;
        ArrayList adapterFactories = new ArrayList((ArrayList) this.extra);
        List defaultAdapterFactories = platform.callAdapterFactories(executor);
        adapterFactories.addAll(defaultAdapterFactories);
        List defaultConverterFactories = platform.converterFactories();
        int size = defaultConverterFactories.size();
        ArrayList converterFactories = (ArrayList) this.callback;
        // Converter order: the built-in converter, then user converters, then platform defaults;
        // the capacity is sized for exactly that total.
        ArrayList allConverters = new ArrayList(converterFactories.size() + 1 + size);
        allConverters.add(new BuiltinConverter(0));
        allConverters.addAll(converterFactories);
        allConverters.addAll(defaultConverterFactories);
        HttpUrl httpUrl = (HttpUrl) this.source;
        // Both lists are wrapped as unmodifiable, so the built client cannot change its factory
        // lists.
        List unmodifiableList = DesugarCollections.unmodifiableList(allConverters);
        List unmodifiableList2 = DesugarCollections.unmodifiableList(adapterFactories);
        defaultAdapterFactories.size();
        return new RestClient(callFactory, httpUrl, unmodifiableList, unmodifiableList2, executor);
    }

    /**
     * Adding the same object twice throws. The add itself runs under the list's lock, which
     * getAddedFragments also takes, and the object's tYG_2 flag is then set.
     */
    public void addFragment(androidx.fragment.app.gzN fragment) {
        if (((ArrayList) this.holder).contains(fragment)) {
            throw new IllegalStateException("Fragment already added: " + fragment);
        }
        synchronized (((ArrayList) this.holder)) {
            ((ArrayList) this.holder).add(fragment);
        }
        fragment.tYG_2 = true;
    }

    /**
     * Looks up the proto indexed by the constructor. An unknown ClassId returns null; a known one
     * is returned with the name table, metadata version and the source the provider gives for that
     * id.
     */
    @Override
    public ClassDataEntry findClassData(ClassId classId) {
        Intrinsics.checkNotNullParameter(classId, "classId");
        ClassProto classProto = (ClassProto) ((LinkedHashMap) this.extra).get(classId);
        if (classProto == null) {
            return null;
        }
        return new ClassDataEntry((IndexedSource) this.holder, classProto, (MetadataVersionInfo) this.source, (SourceRef) ((SourceProvider) this.callback).invoke(classId));
    }

    @Override
    public ArrayArgumentVisitor lookup(Name name) {
        return ((DataHolder) this.holder).lookup(name);
    }

    /**
     * A non-null bundle is stored under the key; a null one removes the key. Either way the
     * previous bundle, or null, is returned.
     */
    public Bundle setSavedState(Bundle bundle, String str) {
        HashMap hashMap = (HashMap) this.callback;
        if (bundle != null) {
            return (Bundle) hashMap.put(str, bundle);
        } else {
            return (Bundle) hashMap.remove(str);
        }
    }

    public void setBaseUrl(String str) {
        HttpUrlBuilder builder = new HttpUrlBuilder();
        builder.parse(null, str);
        HttpUrl httpUrl = builder.build();
        List pathSegments = httpUrl.pathSegments();
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + httpUrl);
        }
        this.source = httpUrl;
    }

    /**
     * An empty list returns the shared immutable empty list. Otherwise a copy is taken under the
     * lock, so callers can iterate it while fragments are added.
     */
    public List getAddedFragments() {
        if (((ArrayList) this.holder).isEmpty()) {
            return Collections.EMPTY_LIST;
        }
        synchronized (((ArrayList) this.holder)) {
            ArrayList arrayList = new ArrayList((ArrayList) this.holder);
            return arrayList;
        }
    }

    @Override
    public void forwardValue(Name name, ClassLiteral classLiteral) {
        ((DataHolder) this.holder).forwardValue(name, classLiteral);
    }

    /**
     * Generic setup: the four slots are filled in order with no type checks, so the caller must
     * pass what the chosen kind's methods cast to.
     */
    public ComponentHelper(Object object, Object object2, Object object3, Object object4, int i) {
        this.kind = i;
        this.holder = object;
        this.source = object2;
        this.callback = object3;
        this.extra = object4;
    }

    /**
     * Kind 22 class-data index. Each ClassProto is keyed by the ClassId resolved from its fq-name
     * index through the name table; a later proto with the same id replaces an earlier one.
     */
    public ComponentHelper(PackageFragmentProto proto, IndexedSource nameTable, MetadataVersionInfo metadataVersion, SourceProvider sourceProvider) {
        this.kind = 22;
        Intrinsics.checkNotNullParameter(metadataVersion, "metadataVersion");
        this.holder = nameTable;
        this.source = metadataVersion;
        this.callback = sourceProvider;
        Iterable class_List = proto.getClass_List();
        Intrinsics.checkNotNullExpressionValue(class_List, "proto.class_List");
        // Capacity is derived from the class count, with 10 used when the count is unknown, and
        // never below 16. The LinkedHashMap keeps the protos' order.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(class_List, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        for (Object obj : class_List) {
            linkedHashMap.put(AppUtils.getClassId((IndexedSource) this.holder, ((ClassProto) obj).getFqName()), obj);
        }
        this.extra = linkedHashMap;
    }

    /**
     * Kind 27 factory setup; get() resolves the stored providers in its own argument order.
     */
    public ComponentHelper(dagger.internal.Provider first, dagger.internal.Provider second, dagger.internal.Provider third, dagger.internal.Provider fourth, dagger.internal.Provider fifth) {
        this.kind = 27;
        this.holder = first;
        this.source = second;
        this.callback = third;
        this.extra = fifth;
    }

    /**
     * Kind 12 glyph index over table-encoded metadata. Each entry's id codepoint is written into a
     * char array, two slots per entry, and each entry is inserted into a GlyphNode tree keyed by
     * its codepoint list.
     */
    public ComponentHelper(Typeface typeface, MetadataList metadataList) {
        this.kind = 12;
        this.extra = typeface;
        this.holder = metadataList;
        this.callback = new GlyphNode(1024);
        // the glyph list is a vector field; read its length
        int listOffset = metadataList.offset(6);
        // offset(6) returns 0 when the list field is absent, giving a count of 0. Otherwise the
        // int stored at the field is a relative offset to the vector, and the vector's first int
        // is its length.
        int count;
        if (listOffset != 0) {
            int fieldPosition = listOffset + metadataList.position;
            int vectorPosition = ((ByteBuffer) metadataList.buffer).getInt(fieldPosition) + fieldPosition;
            count = ((ByteBuffer) metadataList.buffer).getInt(vectorPosition);
        } else {
            count = 0;
        }
        // Two chars per entry are enough for any codepoint: toChars writes two for supplementary
        // codepoints and one for others, leaving the second slot as zero.
        this.source = new char[count * 2];
        int listOffset2 = metadataList.offset(6);
        int total;
        if (listOffset2 != 0) {
            int fieldPosition = listOffset2 + metadataList.position;
            int vectorPosition = ((ByteBuffer) metadataList.buffer).getInt(fieldPosition) + fieldPosition;
            total = ((ByteBuffer) metadataList.buffer).getInt(vectorPosition);
        } else {
            total = 0;
        }
        for (int i = 0; i < total; i++) {
            GlyphEntry entry = new GlyphEntry(this, i);
            GlyphInfo idInfo = entry.getInfo();
            int idOffset = idInfo.offset(4);
            // An absent id field yields codepoint 0.
            int codepoint = idOffset != 0 ? ((ByteBuffer) idInfo.buffer).getInt(idOffset + idInfo.position) : 0;
            Character.toChars(codepoint, (char[]) this.source, i * 2);
            GlyphInfo lengthInfo = entry.getInfo();
            int codepointsOffset = lengthInfo.offset(16);
            int codepointCount;
            if (codepointsOffset != 0) {
                int fieldPosition = codepointsOffset + lengthInfo.position;
                int vectorPosition = ((ByteBuffer) lengthInfo.buffer).getInt(fieldPosition) + fieldPosition;
                codepointCount = ((ByteBuffer) lengthInfo.buffer).getInt(vectorPosition);
            } else {
                codepointCount = 0;
            }
            // Each entry must list at least one codepoint, or construction fails with the message
            // shown.
            AppUtils.requireArgument("invalid metadata codepoint length", codepointCount > 0);
            GlyphInfo endInfo = entry.getInfo();
            int codepointsOffset2 = endInfo.offset(16);
            int codepointCount2;
            if (codepointsOffset2 != 0) {
                int fieldPosition = codepointsOffset2 + endInfo.position;
                int vectorPosition = ((ByteBuffer) endInfo.buffer).getInt(fieldPosition) + fieldPosition;
                codepointCount2 = ((ByteBuffer) endInfo.buffer).getInt(vectorPosition);
            } else {
                codepointCount2 = 0;
            }
            // The entry is inserted over codepoint indices 0 through length−1; an entry with 3
            // codepoints is put with range 0..2.
            int lastIndex = codepointCount2 - 1;
            ((GlyphNode) this.callback).put(entry, 0, lastIndex);
        }
    }

    /**
     * Fills the slots a given kind needs. 5 is the weighted picker: a choice cache, a Random, and
     * key and priority blocks. 6 is the fragment registry: an added list, an active map and saved
     * states. 28 sets the builder's factory lists, and 29 sets pools, a sparse array and a set.
     * Kind 11 sets nothing, and any other value sets up the dependency-graph containers.
     */
    public ComponentHelper(int i) {
        this.kind = i;
        switch (i) {
            case 5:
                Random random = new Random();
                this.callback = new HashMap();
                this.extra = random;
                this.holder = new HashMap();
                this.source = new HashMap();
                return;
            case 6:
                this.holder = new ArrayList();
                this.source = new HashMap();
                this.callback = new HashMap();
                return;
            case 11:
                return;
            case 28:
                this.callback = new ArrayList();
                this.extra = new ArrayList();
                return;
            case 29:
                this.holder = new SimplePool(0);
                this.source = new SparseArray();
                this.callback = new ArraySetCompat();
                this.extra = new SimplePool(0);
                return;
            default:
                this.holder = new Pools.SimplePool(10);
                this.source = new SimpleArrayMap(0);
                this.callback = new ArrayList();
                this.extra = new HashSet();
                return;
        }
    }

    /**
     * Kind 13 request object: callback holds the activity and extra the permission list;
     * requestPermissions sets source and holder afterwards.
     */
    public ComponentHelper(Activity activity, ArrayList arrayList) {
        this.kind = 13;
        this.callback = activity;
        this.extra = arrayList;
    }

    /**
     * Kind 14 permission builder: holder collects permissions through addMissingPermissions.
     * Interceptor and debug flag are left null, so requestPermissions falls back to the shared
     * static values.
     */
    public ComponentHelper(FragmentActivity activity) {
        this.kind = 14;
        this.holder = new ArrayList();
        this.source = activity;
    }

    /**
     * Kind 8 member collector: holder is the base signature for createNestedScope, and source is
     * the list that applyPending stores into the collector in callback.
     */
    public ComponentHelper(MemberCollector collector, MemberSignature signature) {
        this.kind = 8;
        this.extra = collector;
        this.kind = 8;
        this.callback = collector;
        this.holder = signature;
        this.source = new ArrayList();
    }

    /**
     * Kind 10 array-argument visitor: holder gathers the elements that applyPending turns into a
     * typed array or unpacked annotations.
     */
    public ComponentHelper(AnnotationLoader loader, Name name, DataHolder visitor) {
        this.kind = 10;
        this.source = loader;
        this.callback = name;
        this.extra = visitor;
        this.holder = new ArrayList();
    }

    /**
     * Kind 9 nested-annotation scope: holder and source both point at the nested visitor, so
     * delegated calls and applyPending reach it; callback is the parent that receives the result.
     */
    public ComponentHelper(DataHolder visitor, ComponentHelper parent, ArrayList arrayList) {
        this.kind = 9;
        this.source = visitor;
        this.callback = parent;
        this.extra = arrayList;
        this.holder = visitor;
    }

    /**
     * Kind 26 download listener: extra supplies free space, holder the media item, source the task
     * notified of failure, and callback the context used to start the service.
     */
    public ComponentHelper(DownloadHelper storageInfo, MediaItem mediaEntry, DownloadTask progressDialogUtil, Context context, IndexedAction trackSettings) {
        this.kind = 26;
        this.extra = storageInfo;
        this.holder = mediaEntry;
        this.source = progressDialogUtil;
        this.callback = context;
    }

    /**
     * Kind 21: a null track list becomes an empty immutable list, otherwise an immutable copy is
     * kept, so holder is never null.
     */
    public ComponentHelper(ImmutableList trackSelectionResult, Supplier first, Supplier second, Supplier third) {
        this.kind = 21;
        if (trackSelectionResult != null) {
            trackSelectionResult = ImmutableList.copyOf(trackSelectionResult);
        } else {
            trackSelectionResult = ImmutableList.of();
        }
        this.holder = trackSelectionResult;
        this.source = first;
        this.callback = second;
        this.extra = third;
    }

}
