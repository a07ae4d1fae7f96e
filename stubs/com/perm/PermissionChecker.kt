// Stand-in for the permission library's check (renamed): runtime permissions, and picture-in-picture through AppOps.
package com.perm

import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Process

object PermissionChecker {
    @JvmStatic
    fun isGranted(context: Context, permissions: List<String>) = permissions.all { isGranted(context, it) }

    @JvmStatic
    fun isGranted(context: Context, permission: String): Boolean {
        if (permission != "android.permission.PICTURE_IN_PICTURE") return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return false
        val ops = context.getSystemService(AppOpsManager::class.java)
        @Suppress("DEPRECATION")
        return ops.checkOpNoThrow(AppOpsManager.OPSTR_PICTURE_IN_PICTURE, Process.myUid(), context.packageName) == AppOpsManager.MODE_ALLOWED
    }
}
