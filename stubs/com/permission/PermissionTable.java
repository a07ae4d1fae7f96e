// Stand-in for XXPermissions' permission tables (renamed): API levels, legacy names, special names, groups.
package com.permission;

import static com.permission.Permission.*;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public final class PermissionTable {
    private static final HashMap<String, Integer> VERSIONS = new HashMap<>();
    public static final HashMap<String, String[]> LEGACY = new HashMap<>();
    public static final List<String> SPECIAL = Arrays.asList(MANAGE_EXTERNAL_STORAGE, REQUEST_INSTALL_PACKAGES, SYSTEM_ALERT_WINDOW,
            WRITE_SETTINGS, NOTIFICATION_SERVICE, PACKAGE_USAGE_STATS, SCHEDULE_EXACT_ALARM, BIND_NOTIFICATION_LISTENER_SERVICE,
            ACCESS_NOTIFICATION_POLICY, REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, BIND_VPN_SERVICE, PICTURE_IN_PICTURE);
    /** Names that need no uses-permission entry. */
    public static final List<String> MANIFEST_EXEMPT = Arrays.asList(NOTIFICATION_SERVICE, BIND_NOTIFICATION_LISTENER_SERVICE,
            BIND_VPN_SERVICE, PICTURE_IN_PICTURE);
    public static final List<String> BACKGROUND = Arrays.asList(ACCESS_BACKGROUND_LOCATION, BODY_SENSORS_BACKGROUND);
    public static final HashMap<String, PermissionGroup> GROUPS = new HashMap<>();
    public static final HashMap<PermissionGroup, List<String>> GROUP_MEMBERS = new HashMap<>();

    static {
        String[][] levels = {
                {"34", READ_MEDIA_VISUAL_USER_SELECTED},
                {"33", READ_MEDIA_IMAGES, READ_MEDIA_VIDEO, READ_MEDIA_AUDIO, POST_NOTIFICATIONS, NEARBY_WIFI_DEVICES, BODY_SENSORS_BACKGROUND},
                {"31", BLUETOOTH_SCAN, BLUETOOTH_CONNECT, BLUETOOTH_ADVERTISE, SCHEDULE_EXACT_ALARM},
                {"30", MANAGE_EXTERNAL_STORAGE},
                {"29", ACCESS_BACKGROUND_LOCATION, ACTIVITY_RECOGNITION, ACCESS_MEDIA_LOCATION},
                {"26", REQUEST_INSTALL_PACKAGES, PICTURE_IN_PICTURE, READ_PHONE_NUMBERS, ANSWER_PHONE_CALLS},
                {"19", NOTIFICATION_SERVICE}, {"18", BIND_NOTIFICATION_LISTENER_SERVICE}, {"21", PACKAGE_USAGE_STATS}, {"14", BIND_VPN_SERVICE}};
        for (String[] row : levels) {
            for (int i = 1; i < row.length; i++) VERSIONS.put(row[i], Integer.valueOf(row[0]));
        }
        LEGACY.put(POST_NOTIFICATIONS, new String[]{NOTIFICATION_SERVICE});
        LEGACY.put(MANAGE_EXTERNAL_STORAGE, new String[]{READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE});
        for (String media : new String[]{READ_MEDIA_IMAGES, READ_MEDIA_VIDEO, READ_MEDIA_AUDIO}) LEGACY.put(media, new String[]{READ_EXTERNAL_STORAGE});
        LEGACY.put(NEARBY_WIFI_DEVICES, new String[]{ACCESS_FINE_LOCATION});
        LEGACY.put(BLUETOOTH_SCAN, new String[]{ACCESS_FINE_LOCATION});
        LEGACY.put(BODY_SENSORS_BACKGROUND, new String[]{BODY_SENSORS});
        group(PermissionGroup.LOCATION, ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION, ACCESS_BACKGROUND_LOCATION);
        group(PermissionGroup.STORAGE, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
        group(PermissionGroup.MEDIA, READ_MEDIA_IMAGES, READ_MEDIA_VIDEO, READ_MEDIA_VISUAL_USER_SELECTED);
        group(PermissionGroup.SENSORS, BODY_SENSORS, BODY_SENSORS_BACKGROUND);
        group(PermissionGroup.BLUETOOTH, BLUETOOTH_SCAN, BLUETOOTH_CONNECT, BLUETOOTH_ADVERTISE);
        group(PermissionGroup.CONTACTS, READ_CONTACTS, WRITE_CONTACTS, GET_ACCOUNTS);
        group(PermissionGroup.CALENDAR, READ_CALENDAR, WRITE_CALENDAR);
        group(PermissionGroup.PHONE, READ_PHONE_STATE, READ_PHONE_NUMBERS, CALL_PHONE, ANSWER_PHONE_CALLS);
        group(PermissionGroup.CALL_LOG, READ_CALL_LOG, WRITE_CALL_LOG);
        group(PermissionGroup.SMS, SEND_SMS, RECEIVE_SMS, READ_SMS);
    }

    private static void group(PermissionGroup group, String... members) {
        GROUP_MEMBERS.put(group, Arrays.asList(members));
        for (String m : members) GROUPS.put(m, group);
    }

    /** The API level that introduced the permission; 23 (runtime permissions) for all others. */
    public static int getAndroidVersion(String permission) {
        Integer v = VERSIONS.get(permission);
        return v != null ? v : 23;
    }
}
