package com.microsoft.clarity.m20

import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import java.util.concurrent.atomic.AtomicInteger

/**
 * permissions.dispatcher.ktx constructPermissionsRequest under its obfuscated name (a). Launching
 * runs requiresPermission when every permission is granted; otherwise it shows the rationale
 * (whose request asks the system) or asks the system at once, then runs requiresPermission,
 * onNeverAskAgain (denied with no rationale left) or onPermissionDenied.
 */
object a {
    private val nextKey = AtomicInteger()

    @JvmStatic
    fun a(
        activity: ComponentActivity,
        permissions: Array<String>,
        onShowRationale: ((com.microsoft.clarity.l20.a) -> Unit)?,
        onPermissionDenied: (() -> Unit)?,
        onNeverAskAgain: (() -> Unit)?,
        requiresPermission: () -> Unit
    ): i = object : i {
        override fun a() {
            if (permissions.all { granted(activity, it) }) {
                requiresPermission()
                return
            }
            val ask = { request(activity, permissions, onPermissionDenied, onNeverAskAgain, requiresPermission) }
            if (onShowRationale != null && permissions.any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }) {
                onShowRationale(object : com.microsoft.clarity.l20.a {
                    override fun a() = ask()
                })
            } else {
                ask()
            }
        }
    }

    private fun granted(activity: ComponentActivity, permission: String) =
        ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED

    private fun request(
        activity: ComponentActivity,
        permissions: Array<String>,
        onPermissionDenied: (() -> Unit)?,
        onNeverAskAgain: (() -> Unit)?,
        requiresPermission: () -> Unit
    ) {
        var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register(
            "permissions-request-" + nextKey.incrementAndGet(),
            ActivityResultContracts.RequestMultiplePermissions()
        ) { results ->
            launcher?.unregister()
            when {
                permissions.all { results[it] == true || granted(activity, it) } -> requiresPermission()
                permissions.none { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) } ->
                    onNeverAskAgain?.invoke()
                else -> onPermissionDenied?.invoke()
            }
        }
        launcher.launch(permissions)
    }
}
