/*
 * Fragment that inflates its layout through a view binding, then runs an empty setup step once the
 * view exists. When the view is destroyed it clears pending handler messages.
 */
package com.app.sugarcosmetics.virtualTryOn_MakeupAR.walkthrough_tooltip

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.microsoft.clarity.databinding.FragmentTooltipExampleBinding

class TooltipFragmentExample : Fragment() {
    /**
     * Assigned in onCreateView; reading it earlier throws.
     */
    lateinit var bind: FragmentTooltipExampleBinding

    private val handler = Handler()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        bind = FragmentTooltipExampleBinding.inflate(inflater, container, false)
        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()

    }

    private fun setupViews() {
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // A null token removes all pending callbacks and messages, so none run after the view is
        // gone.
        handler.removeCallbacksAndMessages(null)
    }
}
