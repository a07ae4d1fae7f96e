// Stand-in for XXPermissions' PermissionUtils (renamed): name comparisons and manifest reading.
package com.permission;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.base.AppManifestInfo;
import com.evnotor.UsesSdk;
import com.shared.DataHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

public final class PermissionUtils {
    public static final Handler HANDLER = new Handler(Looper.getMainLooper());

    /**
     * Compares ignoring case and gives false when the first name is null, while XXPermissions'
     * equalsPermission compares the two names character by character, case included.
     */
    public static boolean equalsPermission(String a, String b) {
        return a != null && a.equalsIgnoreCase(b);
    }

    public static boolean containsPermission(String permission, Collection permissions) {
        for (Object p : permissions) {
            if (equalsPermission(permission, (String) p)) return true;
        }
        return false;
    }

    public static boolean isAnyOf(String permission, String[] names) {
        return containsPermission(permission, Arrays.asList(names));
    }

    public static ArrayList asArrayList(String[] names) {
        return new ArrayList(Arrays.asList(names));
    }

    /** Reads what the checks need from the installed package's manifest; null if it cannot be read. */
    public static DataHolder parseManifest(Context context) {
        PackageInfo info;
        try {
            // This stub builds the manifest data from PackageManager's PackageInfo, while
            // XXPermissions parses the APK's AndroidManifest.xml, so attributes PackageInfo does
            // not expose, such as a uses-permission maxSdkVersion, are not read here.
            info = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_PERMISSIONS | PackageManager.GET_ACTIVITIES | PackageManager.GET_SERVICES);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        DataHolder manifest = new DataHolder();
        AppManifestInfo app = new AppManifestInfo();
        app.requestLegacyExternalStorage = Build.VERSION.SDK_INT >= 29 && info.applicationInfo.hasRequestedLegacyExternalStorage();
        manifest.owner = app;
        UsesSdk sdk = new UsesSdk();
        sdk.minSdkVersion = info.applicationInfo.minSdkVersion;
        manifest.params = sdk;
        ArrayList items = new ArrayList();
        if (info.requestedPermissions != null) {
            for (int i = 0; i < info.requestedPermissions.length; i++) {
                ManifestPermission p = new ManifestPermission();
                p.name = info.requestedPermissions[i];
                p.flags = info.requestedPermissionsFlags != null ? info.requestedPermissionsFlags[i] : 0;
                items.add(p);
            }
        }
        manifest.items = items;
        ArrayList activities = new ArrayList();
        if (info.activities != null) {
            for (ActivityInfo a : info.activities) {
                ManifestActivity activity = new ManifestActivity();
                activity.name = a.name;
                // ActivityInfo.FLAG_SUPPORTS_PICTURE_IN_PICTURE (hidden API constant).
                activity.supportsPictureInPicture = (a.flags & 0x400000) != 0;
                activities.add(activity);
            }
        }
        manifest.results = activities;
        ArrayList services = new ArrayList();
        if (info.services != null) {
            for (ServiceInfo s : info.services) {
                ManifestService service = new ManifestService();
                service.name = s.name;
                service.permission = s.permission;
                services.add(service);
            }
        }
        manifest.services = services;
        manifest.scope = new ArrayList();
        return manifest;
    }
}
