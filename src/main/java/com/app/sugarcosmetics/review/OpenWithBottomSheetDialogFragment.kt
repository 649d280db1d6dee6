/*
 * Shows a bottom sheet whose vertical list lets the user choose between gallery and camera.
 * onCreateView inflates the binding, onViewCreated sets the window animation and builds the list,
 * and onClick reads a string tag on the clicked view to pick which callback of the listener to
 * call before dismissing. The listener is held in the companion object, so every instance shares
 * it and it has to be set through setListener before a choice is made.
 */
package com.app.sugarcosmetics.review

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.app.sugarcosmetics.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.microsoft.clarity.adapters.OpenWithAdapter
import com.microsoft.clarity.databinding.BottomSheetOpenWithBinding

class OpenWithBottomSheetDialogFragment : BottomSheetDialogFragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView, so it must not be read before the view exists.
     */
    lateinit var bottomSheetOpenWithBinding: BottomSheetOpenWithBinding

    private fun setupRecyclerView() {
        bottomSheetOpenWithBinding.rvOpenWith.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        bottomSheetOpenWithBinding.rvOpenWith.addItemDecoration(DividerItemDecoration(activity, LinearLayoutManager.VERTICAL))

        // The adapter receives this fragment, which is also the View.OnClickListener that handles
        // the row clicks.
        val adapter= OpenWithAdapter(this)
        bottomSheetOpenWithBinding.rvOpenWith.adapter = adapter
    }

    companion object{
        /**
         * A null listener is allowed: the choice is then dropped, but the sheet still dismisses.
         */
        private var listener: OpenWithListener? = null
        fun setListener(l: OpenWithListener?) {
            listener = l
        }
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.textview_open_with -> {
                // Only the tags "Gallery" and "Camera" act; any other or missing tag leaves the
                // sheet open and calls nothing.
                val tag = v?.getTag(R.string.tag_open_with) as String?
                if(tag=="Gallery"){
                    listener?.onGallerySelected()
                    this@OpenWithBottomSheetDialogFragment.dismiss()
                }else if(tag=="Camera"){
                    listener?.onCameraSelected()
                    this@OpenWithBottomSheetDialogFragment.dismiss()
                }
            }
        }
    }

    interface OpenWithListener {
        fun onGallerySelected()
        fun onCameraSelected()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bottomSheetOpenWithBinding= BottomSheetOpenWithBinding.inflate(inflater)
        return bottomSheetOpenWithBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Applied here because the dialog window only exists once the fragment's dialog has been
        // created.
        dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation

        setupRecyclerView()


    }
}
