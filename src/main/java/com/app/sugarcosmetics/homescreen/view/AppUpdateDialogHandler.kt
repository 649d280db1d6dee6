/*
 * Builds and shows an update bottom sheet for an update-info object of type a. It can be passed as
 * a plain function of a. The sheet is stored on the activity, so the button handler dismisses it
 * through the activity field. Title and message come from the activity's appUpdateObject when
 * present and otherwise stay as the layout defines them.
 */
package com.app.sugarcosmetics.homescreen.view

import android.view.View
import android.widget.Button
import android.widget.TextView

import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.constants.Constants
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.microsoft.clarity.qk.a

/** Shows the in-app update bottom sheet when an update is available and the given update type is allowed. */
internal class AppUpdateDialogHandler(
    private val updateType: Int,
    private val activity:   HomeScreenActivity,
) : (a) -> Unit {

    /**
     * The sheet is dismissed before the update info, the update type and the request code are
     * handed to appUpdateManager.a; the view argument is not read.
     */
    private fun onUpdateClick(
        activityArg: HomeScreenActivity,
        updateInfo:  a,
        i:     Int,
        view:  View,
    ) {
        activityArg.bottomSheetDialog?.dismiss()
        val appUpdateManager = activityArg.appUpdateManager
        appUpdateManager.a(updateInfo, i, activityArg, Constants.RequestCode.playUpdateRequestCode)
    }

    fun showUpdateDialog(updateInfo: a) {
        // The method returns without showing anything unless c() returns 2 and a(updateType)
        // returns true.
        val isImmediateUpdate = updateInfo.c() == 2
        val showImmediateUpdate  = updateInfo.a(updateType)
        if (!isImmediateUpdate || !showImmediateUpdate) return

        // Each qualifying call replaces the activity's previous sheet reference with a new dialog.
        activity.bottomSheetDialog = BottomSheetDialog(
            activity, R.style.ThemeOverlay_Demo_BottomSheetDialog,
        )
        activity.bottomSheetDialog?.setContentView(R.layout.bottomsheet_googleplay_update_confirmation)

        val bs_appUpdateTitle = activity.bottomSheetDialog?.findViewById<TextView>(R.id.bs_appUpdateTitle)
        val bs_appUpdateMsg   = activity.bottomSheetDialog?.findViewById<TextView>(R.id.bs_appUpdateMsg)

        // Both the stored text and the view must be present; otherwise the layout's own text
        // stays.
        if (activity.appUpdateObject?.title != null && bs_appUpdateTitle != null) {
            bs_appUpdateTitle.text = activity.appUpdateObject?.title
        }
        if (activity.appUpdateObject?.message != null && bs_appUpdateMsg != null) {
            bs_appUpdateMsg.text = activity.appUpdateObject?.message
        }
        val bs_appUpdateBtn = activity.bottomSheetDialog?.findViewById<Button>(R.id.bs_appUpdateBtn)

        // ── Force update: prevent dismiss ────────────────────────────────────
        if (updateType == 1) {
            // With type 1, back press and outside taps cannot close the sheet, so only the button
            // path dismisses it.
            activity.bottomSheetDialog?.setCancelable(false)
        }

        bs_appUpdateBtn?.setOnClickListener { view ->
            onUpdateClick(activity, updateInfo, updateType, view)
        }
        activity.bottomSheetDialog?.show()
    }

    /**
     * Lets the handler be registered wherever a function from a to Unit is expected.
     */
    override fun invoke(p1: a) = showUpdateDialog(p1)
}
