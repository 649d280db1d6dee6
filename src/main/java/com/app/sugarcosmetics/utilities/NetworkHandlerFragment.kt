/*
 * Shows a no-internet screen with a retry button. A click on the button plays a blink animation
 * and, unless it comes too soon after the last accepted click, is passed to the listener the host
 * set with setRetryListener. The binding and animator are created in onCreateView, so clicks are
 * handled only once the view exists.
 */
package com.app.sugarcosmetics.utilities

import android.animation.AnimatorInflater
import android.animation.ObjectAnimator
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.app.sugarcosmetics.R
import com.microsoft.clarity.p5.je

class NetworkHandlerFragment : Fragment() {
    var retryListener: OnRetryClickListener? = null
        private set
    /**
     * Elapsed-realtime timestamp of the last click passed on. Because it starts at 0, the first
     * click is accepted unless the device booted less than a double-tap timeout ago.
     */
    var lastClickTime: Long = 0
    private val retryClickListener = RetryClickListener()
    var blinkAnimator: ObjectAnimator? = null
        private set
    lateinit var fragmentNoInternetBinding: je
    fun setRetryListener(onClickListener: OnRetryClickListener) {
        retryListener = onClickListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ):View {
        fragmentNoInternetBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_no_internet,
            container,false)

        fragmentNoInternetBinding.B.setOnClickListener(retryClickListener)

        //  Load the blinking animation
        blinkAnimator = AnimatorInflater.loadAnimator(activity, R.animator.anim_blink) as ObjectAnimator
        // Targets the retry button. The cast throws if the animator resource is not an
        // ObjectAnimator.
        blinkAnimator?.setTarget(fragmentNoInternetBinding.B)

        return fragmentNoInternetBinding.root
    }

    private inner class RetryClickListener : View.OnClickListener {
        /**
         * Locks the listener instance so that the time check and the update of lastClickTime
         * cannot interleave across threads.
         */
        @Synchronized
        override fun onClick(view: View?) {
            if (view?.id == R.id.button_retry) {
                //   Start the blinking animation
                blinkAnimator?.start()
                // The blink has already started at this point, so it plays even for clicks that
                // are then dropped.
                val now = SystemClock.elapsedRealtime()
                // Example: if the timeout were 300 ms, a click 200 ms after the last accepted one
                // would be dropped, and one at 350 ms would be passed on.
                val elapsedTime = now - lastClickTime
                // Clicks within the platform double-tap timeout of the last accepted one are dropped.
                // An ignored click does not reset lastClickTime.
                if (elapsedTime < ViewConfiguration.getDoubleTapTimeout()) {
                    return
                }
                lastClickTime = SystemClock.elapsedRealtime()
                // Does nothing when no listener was set, but the click still counts as accepted.
                retryListener?.onClick(view)
            }
        }
    }

    /**
     * Implemented by the host to run the actual retry; it receives the clicked button.
     */
    interface OnRetryClickListener {
        fun onClick(view: View)
    }

    companion object {
        fun newInstance(): NetworkHandlerFragment {
            return NetworkHandlerFragment()
        }
    }
}
