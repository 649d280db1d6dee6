package permissions.dispatcher.ktx

import androidx.activity.ComponentActivity
import permissions.dispatcher.PermissionRequest

/** PermissionsDispatcher's requester by its real name, over the copy in m20 (a = launch). */
interface PermissionsRequester {
    fun launch()
}

/** constructPermissionsRequest by its real name: hands on to the copy in m20. */
fun ComponentActivity.constructPermissionsRequest(
    vararg permissions: String,
    onShowRationale: ((PermissionRequest) -> Unit)? = null,
    onPermissionDenied: (() -> Unit)? = null,
    onNeverAskAgain: (() -> Unit)? = null,
    requiresPermission: () -> Unit
): PermissionsRequester {
    val rationale: ((com.microsoft.clarity.l20.a) -> Unit)? = onShowRationale?.let { show ->
        { request ->
            show(object : PermissionRequest {
                override fun proceed() = request.a()

                // cancel does nothing here, whereas the library's request calls
                // onPermissionDenied.
                override fun cancel() {}
            })
        }
    }
    val requester = com.microsoft.clarity.m20.a.a(this, arrayOf(*permissions), rationale, onPermissionDenied, onNeverAskAgain, requiresPermission)
    return object : PermissionsRequester {
        override fun launch() = requester.a()
    }
}
