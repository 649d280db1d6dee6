/*
 * Checks the app's shared dialogs, which are set up through static calls (button listeners and
 * texts) before a show call opens them on a plain AppCompatActivity. Every show is followed by
 * idling the main looper, because the fragment transaction only runs then;
 * ShadowDialog.getLatestDialog then gives the window whose views are checked. Because the confirm
 * dialog is one shared instance, close() dismisses it and idles after every test so the next test
 * starts without it. The progress test checks that two shows with the same tag add the fragment at
 * most once.
 */
package com.app.sugarcosmetics.core

import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.customview.SugarDialogFragment
import com.app.sugarcosmetics.customview.SugarProgressBarDialogFragment
import com.app.sugarcosmetics.customview.SugarSingleButtonDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The shared confirm and alert dialogs show their texts and report the buttons pressed. */
@RunWith(RobolectricTestRunner::class)
class SharedDialogsTest {
    private lateinit var activity: AppCompatActivity
    /**
     * Records the ids of pressed buttons in click order, so one list can check both which buttons
     * were pressed and their order.
     */
    private val clicks = ArrayList<Int?>()
    private val listener = object : SugarDialogFragment.DialogClickListener {
        override fun onButtonClick(view: View) {
            clicks.add(view.id)
        }
    }

    @Before
    fun open() {
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    @After
    fun close() {
        // Dismissing alone only queues the removal; idling runs it before the next test builds its
        // activity.
        SugarDialogFragment.dismissDialog()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun confirmDialogShowsItsTextsAndReportsBothButtons() {
        // The listeners and the cancel text are set before show3, which reads them when it opens
        // the dialog.
        SugarDialogFragment.setOkButton(listener)
        SugarDialogFragment.setCancelButton(listener, "Keep it")
        SugarDialogFragment.show3(activity, "Remove this item from the bag?")
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Remove this item from the bag?", dialog.findViewById<TextView>(R.id.txt_title).text.toString())
        val ok = dialog.findViewById<Button>(R.id.btn_ok)
        val cancel = dialog.findViewById<Button>(R.id.btn_cancel)
        // With no text given to setOkButton, the button keeps "OK".
        assertEquals("OK", ok.text.toString())
        assertEquals("Keep it", cancel.text.toString())

        ok.performClick()
        cancel.performClick()
        assertEquals(listOf<Int?>(R.id.btn_ok, R.id.btn_cancel), clicks)
        // The confirm dialog cannot be cancelled, so it closes only through its buttons.
        assertFalse(SugarDialogFragment.getInstance().isCancelable)
    }

    @Test
    fun dialogWithoutCancelListenerHasOneButton() {
        // A null cancel listener hides the cancel button as GONE, which leaves a single-button
        // dialog.
        SugarDialogFragment.setCancelListener(null)
        SugarDialogFragment.setOkButton(listener, "Got it")
        SugarDialogFragment.show3(activity, "Your bag was updated")
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(View.GONE, dialog.findViewById<Button>(R.id.btn_cancel).visibility)
        assertEquals("Got it", dialog.findViewById<Button>(R.id.btn_ok).text.toString())
    }

    @Test
    fun alertShowsItsContentAndButtonTitle() {
        var pressed = false
        // The listener and the button title are set before showWithContent opens the alert with
        // them.
        SugarSingleButtonDialogFragment.showWithClickListener(object : SugarSingleButtonDialogFragment.OnButtonClickListener {
            override fun onButtonClick(v: View?) {
                pressed = true
            }
        }, "Try again")
        SugarSingleButtonDialogFragment.showWithContent(activity, "Payment failed")
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Payment failed", dialog.findViewById<TextView>(R.id.txt_content).text.toString())
        dialog.findViewById<Button>(R.id.btn_dismiss).apply { assertEquals("Try again", text.toString()) }.performClick()
        // Pressing the dismiss button must reach the listener that was set before the alert
        // opened.
        assertEquals(true, pressed)
    }

    @Test
    fun twoRequestsLoadingAtOnceAddTheProgressDialogOnce() {
        // Both calls use the same tag, the way two requests loading at once would.
        SugarProgressBarDialogFragment.show(activity, "request")
        SugarProgressBarDialogFragment.show(activity, "request")
        shadowOf(Looper.getMainLooper()).idle()

        // The check accepts zero or one progress fragment; only a second copy fails it.
        assertTrue(activity.supportFragmentManager.fragments.filterIsInstance<SugarProgressBarDialogFragment>().size <= 1)
        // Hiding and idling removes the progress dialog before the test ends.
        SugarProgressBarDialogFragment.hide()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
