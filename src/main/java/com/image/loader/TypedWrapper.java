/*
 * Bundles many unrelated callbacks into one class. Each instance holds one object in target, and
 * the type fixed at construction says what that object is. Most interface methods cast target to
 * the class they expect and forward the call, so a caller may only use the methods that fit the
 * type it built, and any other throws ClassCastException. The dedicated constructors create their
 * own target (29 notification builder, 22 provider client, 24 content info builder, 25 gesture
 * detector). TypedWrapper(int) picks one from a switch, and TypedWrapper(Object, int) takes one
 * ready-made.
 */
package com.image.loader;

import android.app.Notification;
import android.content.ClipData;
import android.content.ContentProviderClient;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseArray;
import android.view.ContentInfo;
import android.view.GestureDetector;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import androidx.media3.common.util.Util;
import com.GRr.CancelButtonListener;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.L3r.OpenSettingsListener;
import com.My4.Klf;
import com.My4.ConfirmDialogBuilder;
import com.NkV.hoM;
import androidx.core.app.NotificationCompat;
import com.c.download.ExDownloadService;
import com.k1S.Yev;
import com.login.UserPermissionFragment;
import com.player.PlayerPermissionFragment;
import androidx.media3.common.MimeTypes;
import androidx.media3.exoplayer.RendererCapabilities;
import com.pelreLix.AppHelpers;
import com.solrenix.film.video.widget.component.XuAdPauseView;
import androidx.core.view.ContentInfoCompat;
import coil.request.ErrorResult;
import coil.request.ImageRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import xyz.doikki.videoplayer.player.AbstractPlayer;
import xyz.doikki.videoplayer.render.IRenderView;
import xyz.doikki.videoplayer.render.TextureRenderView;

/**
 * 需要对某个对象或多个对象进行统一类型的封装处理
 */
public final class TypedWrapper implements ModelLoaderFactory, ImageRequest.Listener, Yev, hoM, com.kkD.m64, com.lBF.m64, IRenderView, com.qDb.m64, coil.EventListener.Factory, ContentInfoCompat.BuilderCompat, com.tl3.gzN {

    public static TypedWrapper sInstance;

    /**
     * Its class depends on type. It is null for type 16, and may be null for type 22.
     */
    public Object target;
    public final int type;


    /**
     * Used where target is built elsewhere. Nothing checks that type agrees with target, so the
     * caller must pick the type whose methods it will invoke.
     */
    public TypedWrapper(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * One builder serves every buildNotification call, so settings from an earlier call carry over
     * unless that method resets them.
     */
    public TypedWrapper(ExDownloadService service) {
        this.type = 29;
        this.target = new NotificationCompat.Builder(service.getApplicationContext(), "download_channel");
    }

    /**
     * acquireUnstableContentProviderClient returns null when no provider matches the Uri. W5K then
     * returns null and close does nothing. The client stays held until close.
     */
    public TypedWrapper(Context context, Uri uri) {
        this.type = 22;
        this.target = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    /**
     * ContentInfo.Builder is a platform class from API 31, so this type may only be built on such
     * devices.
     */
    public TypedWrapper(ClipData data, int flags) {
        this.type = 24;
        this.target = new ContentInfo.Builder(data, flags);
    }

    public TypedWrapper(Context context, com.QNT.uZR listener) {
        this.type = 25;
        this.target =  new GestureDetector(context, listener, null);
    }

    /**
     * Type 15 holds a HashMap for putOrRemove and toString. Type 16 leaves target null. Unlisted
     * types get the cache that build passes to UrlCacheLoader.
     */
    public TypedWrapper(int type) {
        this.type = type;
        // Type 1 keeps a bare Object whose monitor syncBarrier waits on.
        switch (type) {
            case 1:
                this.target = new Object();
                new Handler(Looper.getMainLooper(), new com.WPu.DVv(this, 1));
                break;
            case 15:
                target = new HashMap<>();
                break;
            case 16:
                break;
            case 17:
                Intrinsics.checkNotNullParameter(TimeUnit.MINUTES, "timeUnit");
                this.target = new okhttp3.ConnectionPool();
                break;
            case 18:
                this.target = new Klf(11);
                break;
            case 28:
                this.target = new SparseArray<>();
                break;
            case 26:
                this.target = new com.tcu.m64(2);
                break;
            default:
                this.target = new com.XGc.u2N(18);
                break;
        }
    }

    @Override
    public void DVv(ArrayList permissionList) {
        switch (type) {
            // Type 8 wraps UserPermissionFragment. Every other type is treated as PlayerPermissionFragment.
            case 8: {
                 UserPermissionFragment frag = ((UserPermissionFragment) target);
                 frag.onStorageGranted();
                 return;
            }
            default: {
                PlayerPermissionFragment frag = (PlayerPermissionFragment) target;
                frag.onPermissionsGranted();
                return;
            }
        }

    }

    @Override
    public void My4(ArrayList permissionList, boolean granted) {
        // A true flag makes type 8 show a confirm dialog whose positive button passes
        // permissionList to OpenSettingsListener, while other types call openSettings at once. A
        // false flag shows the same toast for both.
        switch (type) {
            case 8: {
                 UserPermissionFragment frag = ((UserPermissionFragment) target);
                if (granted) {
                    String confirmText = frag.getString(com.solrenix.film.user.R.string.common_permission_tips);
                    Intrinsics.checkNotNullExpressionValue(confirmText, "getString(...)");
                    String sureText = frag.getString(com.solrenix.film.user.R.string.common_btn_confirm);
                    Intrinsics.checkNotNullExpressionValue(sureText, "getString(...)");
                    String cancelText = frag.getString(com.solrenix.film.user.R.string.common_btn_cancel);
                    Intrinsics.checkNotNullExpressionValue(cancelText, "getString(...)");
                    ConfirmDialogBuilder win = com.iMC.ConfirmDialogFactory.newBuilder(frag.requireActivity(), confirmText);
                    win.setPositiveButton(sureText, new OpenSettingsListener(frag, permissionList, 9));
                    win.setNegativeButton(cancelText, new CancelButtonListener(10));
                    win.create().show();
                } else {
                    AppHelpers.showFragmentToast(frag, "权限获取失败请重新点击请求获取");
                }
                return;
            }
            default: {
                PlayerPermissionFragment frag = (PlayerPermissionFragment) target;
                if (granted) {
                    PlayerPermissionFragment.openSettings(frag, permissionList);
                } else {
                    AppHelpers.showFragmentToast(frag, "权限获取失败请重新点击请求获取");
                }
                return;
            }
        }

    }

    /**
     * Only failure changes the view. onStart is empty, so a successful load leaves visibility as
     * it was.
     */
    @Override
    public void onError(ImageRequest request, ErrorResult result) {
        ((XuAdPauseView) target).setVisibility(View.GONE);

    }

    /**
     * The render methods forward to TextureRenderView, except setScaleType, which is ignored.
     * Scale changes come only from setVideoSize.
     */
    @Override
    public View getView() {
        return ((TextureRenderView) target).getView();
    }

    @Override
    public Bitmap doScreenShot() {
        return ((TextureRenderView) target).doScreenShot();
    }

    @Override
    public void setScaleType(int scaleType) {

    }

    @Override
    public void setVideoRotation(int degree) {
        ((TextureRenderView) target).setVideoRotation(degree);
    }

    @Override
    public void attachToPlayer(AbstractPlayer player) {
        ((TextureRenderView) target).attachToPlayer(player);
    }

    @Override
    public void release() {
        ((TextureRenderView) target).release();
    }
        
    @Override
    public void setVideoSize(int videoWidth, int videoHeight) {
        // Sizes with a zero or negative side are ignored. A taller-than-wide video such as
        // 1080x1920 gets scale type 5, and a wide or square one such as 1920x1080 gets 0.
        if (videoWidth > 0 && videoHeight > 0) {
            ((TextureRenderView) target).setVideoSize(videoWidth, videoHeight);
            if (videoHeight > videoWidth) {
                ((TextureRenderView) target).setScaleType(5);
            } else {
                ((TextureRenderView) target).setScaleType(0);
            }
        }
    }


    /**
     * A null bitmap passes null on, otherwise the framed copy does. srcRect is where the bitmap is
     * drawn, not a region of it, and it has the bitmap's own size, so the image is never scaled,
     * only shifted.
     */
    @Override
    public void XVY(Bitmap bitmap) {
        Bitmap stamp;
        com.VK6.gzN companion = com.kkD.uZR.IuK_2;
        if (bitmap == null) {
            stamp = null;
        } else {
            // crop/pad the bitmap into a 16:9 frame of the same width
            int bw = bitmap.getWidth();
            int bh = bitmap.getHeight();
            // For 1600x1200, cropHeight is (int)(900 + 0.5) = 900 and cutH is (900 - 1200) / 2 =
            // -150. The destination runs from -150 to 1050, so source rows 150 to 1049 show. For
            // 1600x600, cutH is +150, and 150-pixel bands above and below stay unpainted.
            int cropHeight = (int)((float)bw * 9.0F / (float)16 + 0.5F);
            float cutH = (float)(cropHeight - bh) / (float)2;
            RectF srcRect = new RectF((float)0, cutH, (float)bw, (float)bh + cutH);
            Bitmap.Config config = bitmap.getConfig();
            stamp = Bitmap.createBitmap(bw, cropHeight, config == null ? Bitmap.Config.ARGB_8888 : config);
            Canvas canvas = new Canvas(stamp);
            canvas.drawBitmap(bitmap, null, srcRect, null);
        }
        ((com.kkD.uZR) target).Pun(stamp, 0);
    }

    @Override
    public void onStart(ImageRequest request) {

    }

    /**
     * Every call hands back the same target, so all requests share one listener.
     */
    @Override
    public coil.EventListener create() {
        return (coil.EventListener) target;
    }

    /**
     * The factory argument is unused. Each call makes a new loader over the same cache in target,
     * which the default branch of TypedWrapper(int) created.
     */
    @Override
    public ModelLoader build(MultiModelLoaderFactory factory) {
        return new UrlCacheLoader((com.XGc.u2N) target);
    }

    @Override
    public void teardown() {
        // Nothing to release: the loaders share the cache in target.
    }

    public int getFormatSupport(androidx.media3.common.Format format) {
        String mimeType = format.sampleMimeType;
        // Null or rejected MIME types get 0. AVIF needs SDK_INT of at least 34, and HEIC/HEIF at
        // least 26. Below that they fall through to 1, as other accepted types do.
        if (mimeType != null && MimeTypes.isImage(mimeType)) {
            switch (mimeType) {
                case "image/avif":
                    if (Util.SDK_INT >= 34) {
                        return RendererCapabilities.create(4, 0, 0, 0);
                    }
                    break;
                case "image/heic":
                case "image/heif":
                    if (Util.SDK_INT >= 26) {
                        return RendererCapabilities.create(4, 0, 0, 0);
                    }
                    break;
                case "image/jpeg":
                case "image/webp":
                case "image/bmp":
                case "image/png":
                    return RendererCapabilities.create(4, 0, 0, 0);
                default:
                    break;
            }
            return RendererCapabilities.create(1, 0, 0, 0);
        }
        return RendererCapabilities.create(0, 0, 0, 0);
    }


    /**
     * With a LayoutManager target, uZR and byK give the top and bottom of the area inside the
     * padding, and Pun and N5U give a child's margin-inclusive top and bottom. For height 800 and
     * bottom padding 40, byK is 760.
     */
    @Override
    public View acs(int index) {
        return ((RecyclerView.LayoutManager) target).getChildAt(index);
    }

    @Override
    public int uZR() {
        return ((RecyclerView.LayoutManager) target).getPaddingTop();
    }

    @Override
    public int byK() {
        return ((RecyclerView.LayoutManager) target).getHeight() - ((RecyclerView.LayoutManager) target).getPaddingBottom();
    }

    @Override
    public int Pun(View view) {
        // Both bounds include the child's margins, and the layout params must be RecyclerView's.
        return ((RecyclerView.LayoutManager) target).getDecoratedTop(view) - ((RecyclerView.LayoutParams) view.getLayoutParams()).topMargin;
    }

    @Override
    public int N5U(View view) {
        return ((RecyclerView.LayoutManager) target).getDecoratedBottom(view) + ((RecyclerView.LayoutParams) view.getLayoutParams()).bottomMargin;
    }

    /**
     * Blocks until no other thread holds target's monitor. Type 1 gives it a plain Object, and
     * type 16's null target throws NullPointerException.
     */
    public void syncBarrier() {
        // acquires and releases the lock, waiting for any current holder
        synchronized (target) {

        }
    }

    /**
     * The selection is fixed to "query = ?", so selectionArgs should hold one value. A null client
     * or a RemoteException gives null, and the exception is logged. A returned Cursor is the
     * caller's to close.
     */
    @Override
    public Cursor W5K(Uri uri, String[] projection, String[] selectionArgs) {
        ContentProviderClient client = (ContentProviderClient) target;
        if (client == null) {
            return null;
        } else {
            try {
                return client.query(uri, projection, "query = ?", selectionArgs, null, null);
            } catch (RemoteException e) {
                Log.w("FontsProvider", "Unable to query the content provider", e);
                return null;
            }
        }
    }

    @Override
    public void close() {
        if (((ContentProviderClient)target) != null) {
            ((ContentProviderClient)target).release();
        }
    }

    /**
     * With focus true, the index goes to Klf.gzN. With false nothing is forwarded, though the
     * getClass call still throws on a null target.
     */
    public void applyIndex(int index, boolean focus) {
        if (focus) {
            ((Klf) target).gzN(index);
        } else {
            ((Klf) target).getClass();
        }
    }

    @Override
    public void setFlags(int flags) {
        ((ContentInfo.Builder) target).setFlags(flags);
    }

    @Override
    public void setLinkUri(Uri linkUri) {
        ((ContentInfo.Builder) target).setLinkUri(linkUri);
    }

    @Override
    public void setExtras(Bundle extras) {
        ((ContentInfo.Builder) target).setExtras(extras);
    }
    /**
     * Wraps the built platform ContentInfo in the API 31 Compat31Impl, so setFlags, setLinkUri and
     * setExtras must come before this call to be included.
     */
    @Override
    public ContentInfoCompat build() {
        return new ContentInfoCompat(new ContentInfoCompat.Compat31Impl(((ContentInfo.Builder) target).build()));
    }

    // 构建下载通知
    public Notification buildNotification(Context context, int smallIc, String title, int reasonResId, int maxProgress, int currentProgress, boolean indeterminate, boolean showWhen, boolean ongoing) {
        NotificationCompat.Builder builder = (NotificationCompat.Builder) target;
        builder.setSmallIcon(smallIc);
        String reason = null;
        // A reasonResId of 0 leaves the title null.
        if (reasonResId != 0) {
            reason = context.getResources().getString(reasonResId);
        }

        builder.setContentTitle(reason);
        // The builder is shared across calls, so the content intent and style are set every time,
        // with null clearing what an earlier call left.
        builder.setContentIntent(null);
        NotificationCompat.BigTextStyle bigTextStyle = null;
        if (title != null) {
            bigTextStyle = new NotificationCompat.BigTextStyle();
            bigTextStyle.bigText(title);
        }

        builder.setStyle(bigTextStyle);
        // For example, 100, 40, false shows a bar at 40 percent, and 0, 0, false removes the bar.
        builder.setProgress(maxProgress, currentProgress, indeterminate);
        builder.setOngoing(showWhen);
        builder.setShowWhen(ongoing);

        Notification notification = builder.build();
        // From SDK 31 the notification is rebuilt with FOREGROUND_SERVICE_IMMEDIATE, so the system
        // shows it at once instead of possibly delaying it for a foreground service.
        if (Util.SDK_INT >= 31) {
            notification = Notification.Builder.recoverBuilder(context, notification).setForegroundServiceBehavior(Notification.FOREGROUND_SERVICE_IMMEDIATE).build();
        }
        return notification;
    }

    /**
     * Type 15 only. A null value deletes the key dir, so this method never stores a null value in
     * the map.
     */
    public void putOrRemove(Object value, String dir) {
        if (value == null) {
            ((HashMap)target).remove(dir);
        } else {
            ((HashMap)target).put(dir, value);
        }
    }

    @Override
    public String toString() {
        // Type 15 prints its map, and other types keep Object's default.
        switch (type) {
            case 15:
                return ((HashMap)target).toString();

            default:
                return super.toString();
        }
    }
}
