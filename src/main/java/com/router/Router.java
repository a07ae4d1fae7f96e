/*
 * registerRoutes fills two static maps that open reads, so it has to run before the first open,
 * and both maps are shared by the whole process. open resolves a name in a fixed order: a
 * registered call, then a screen class, then a plain http or https address. A name that matches
 * none of these, such as an unregistered custom scheme, starts nothing.
 */
package com.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.solrenix.film.sb.ui.SecuritySettingActivity;
import com.solrenix.film.user.ui.AccountActivity;
import com.solrenix.film.video.ui.detail.VodPlayerActivity;
import com.solrenix.film.video.ui.discover.VodSearchActivity;
import com.solrenix.film.video.ui.discover.VodSearchRouteCall;

import java.util.HashMap;

// The app's route table: a route name (the uri's host, or its path for a bare name like "login") maps to a
// screen class, and may have a RouteCall for when that screen is already the one open. open() starts the screen
// with the bundle and the uri's query parameters as extras, or runs the call; a web address opens in the browser.
public final class Router {
    /**
     * Values are held as Object, and open only treats a Class value as a screen, so any other
     * value never starts an activity.
     */
    public static final HashMap<String, Object> routes = new HashMap<>();
    public static final HashMap<String, RouteCall> calls = new HashMap<>();

    public static void registerRoutes() {
        routes.put("login", AccountActivity.class);
        // Several names share one screen, which can still tell them apart by the uri that open
        // sets as the intent's data.
        for (String name : new String[]{"sb/security_phone", "sb/play_log", "sb/trade_way", "sb/security_confirm"}) {
            routes.put(name, SecuritySettingActivity.class);
        }
        routes.put("vod/search", VodSearchActivity.class);
        // vod/search has both a screen and a call: the call runs only when the context passed to
        // open is a VodSearchActivity, and from any other context the screen starts.
        calls.put("vod/search", new VodSearchRouteCall());
        routes.put("vod/player", VodPlayerActivity.class);
        routes.put("vod/download", com.solrenix.film.video.ui.shelf.DownloadListActivity.class);
        routes.put("vod/history", com.solrenix.film.video.ui.shelf.HistoryActivity.class);
        routes.put("vod/topic", com.solrenix.film.video.ui.discover.VodTopicActivity.class);
        routes.put("vod/topic_cate", com.solrenix.film.video.ui.discover.VodTopicCateActivity.class);
        routes.put("vod/timeline", com.solrenix.film.video.ui.discover.VodTimelineActivity.class);
        routes.put("vod/list_category", com.solrenix.film.video.ui.discover.VodListCategoryActivity.class);
        routes.put("vod/list_general", com.solrenix.film.video.ui.discover.VodListGeneralActivity.class);
        routes.put("vod/list_block", com.solrenix.film.video.ui.discover.VodListBlockActivity.class);
        routes.put("vod/channel", com.solrenix.film.video.ui.discover.VodChannelActivity.class);
        routes.put("vod/netflix", com.solrenix.film.video.ui.discover.VodNetflixActivity.class);
        routes.put("vod/list", com.hosts.ActivityHost.class);
        routes.put("vod/detail", com.solrenix.film.video.ui.detail.VodDetailActivity.class);
        routes.put("vod/cinema", com.solrenix.film.video.ui.live.CinemaActivity.class);
        routes.put("video/detail", com.solrenix.film.video.ui.video.VideoDetailActivity.class);
        routes.put("video/report", com.solrenix.film.video.ui.video.VideoReportActivity.class);
        routes.put("thread/video", com.solrenix.film.video.ui.thread.ThreadVideoActivity.class);
        routes.put("thread/article", com.solrenix.film.video.ui.thread.ThreadArticleActivity.class);
        routes.put("thread/article_detail", com.solrenix.film.video.ui.thread.ArticleDetailActivity.class);
        routes.put("thread/article_list", com.solrenix.film.video.ui.thread.ArticleListActivity.class);
        routes.put("sb/recharge_history", com.solrenix.film.sb.ui.RechargeHistoryActivity.class);
        for (String name : new String[]{"page/list", "page/feed", "page/scroll", "dialog/simple", "dialog/bottom", "dialog/confirm", "dialog/choice",
                "dialog/notice", "dialog/tip", "dialog/message", "dialog/update", "dialog/security_phone", "dialog/play_log", "dialog/trade_way"}) {
            routes.put(name, com.solrenix.film.main.ui.PageActivity.class);
        }
    }

    public static void open(Context context, Uri uri, Bundle bundle, Object options, Object target) {
        // For a uri without an authority, such as "vod/player?vodId=5", the host is null and the
        // path "vod/player" is the key; the query never becomes part of it.
        String name = uri.getHost() != null ? uri.getHost() : uri.getPath();
        Object route = routes.get(name);
        RouteCall call = calls.get(name);
        // A call wins when its name has no screen class, or when the context itself is an instance
        // of that class; otherwise the class branch below starts a new screen.
        if (call != null && (!(route instanceof Class) || ((Class<?>) route).isInstance(context))) {
            call.call(new RouteRequest(context, uri));
        } else if (route instanceof Class) {
            // The caller's bundle goes in first, so a query parameter added below replaces a
            // bundle extra with the same key.
            Intent intent = new Intent(context, (Class<?>) route).setData(uri).putExtras(bundle);
            // getQueryParameterNames throws on opaque uris such as "mailto:x", so those are
            // skipped. For "vod/player?vodId=5" the extra "vodId" is the String "5", and a
            // repeated key keeps only its first value.
            if (uri.isHierarchical()) {
                for (String key : uri.getQueryParameterNames()) {
                    intent.putExtra(key, uri.getQueryParameter(key));
                }
            }
            // Starting an activity from a context that is not an activity, such as the application
            // context, needs FLAG_ACTIVITY_NEW_TASK.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } else if ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme())) {
            // A web address without a route opens in the browser.
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }
}
