package permissions.dispatcher

/** PermissionsDispatcher's rationale request by its real name, over the copy in l20 (a = proceed). */
interface PermissionRequest {
    fun proceed()

    fun cancel()
}
