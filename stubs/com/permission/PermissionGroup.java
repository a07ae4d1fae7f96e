// Stand-in for XXPermissions' permission groups (renamed): runtime permissions asked for together.
package com.permission;

public enum PermissionGroup { LOCATION, STORAGE, MEDIA, SENSORS, BLUETOOTH, CONTACTS, CALENDAR, PHONE, CALL_LOG, SMS }
