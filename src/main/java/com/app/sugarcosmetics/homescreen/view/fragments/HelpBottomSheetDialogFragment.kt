/*
 * Shows a bottom sheet listing help options and acts on the one the user taps. onCreateView must
 * assign binding before onViewCreated reads the Help list from the arguments and hands it to
 * setupHelpList. The fragment passes itself to n, and onClick expects tapped views with id root to
 * carry a Help under the tag_help key. Depending on the Help Type, onClick opens the dialer or an
 * email composer, or for chat only makes the calls with the screen name; the sheet is then
 * dismissed.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.Help
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.microsoft.clarity.b6.n
import com.microsoft.clarity.p5.g8

/**
 * The same instance is both the dialog and the click listener, so clicks resolve against this
 * fragment's activity and lifecycle.
 */
class HelpBottomSheetDialogFragment : BottomSheetDialogFragment(),
        View.OnClickListener {
    /* widgets */
    private var binding: g8? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        /* inflate view */
        binding = g8.T(inflater, container, false)
        // setupHelpList reaches binding through safe calls, so if binding were null the list would
        // just stay empty rather than crash.
        return binding?.a()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /* set bottom sheet dialog animation */
        dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation

        /* pull data from the bundle */
        val help = arguments?.getParcelableArrayList<Help>(Constants.Bundle.help)

        /* setup list */
        setupHelpList(help)
    }

    /**
     * Method invoked when an item is clicked.
     *
     * @param view
     */
    override fun onClick(view: View?) {
        // A null view is ignored and the sheet stays open.
        if (view == null) {
            return
        }

        when (view.id) {
            // Only clicks on the root id are handled; a view with no tag_help tag yields null and
            // nothing happens.
            R.id.root -> {
                (view.getTag(R.string.tag_help) as Help?)?.let {
                    // A Type matching none of the three constants falls through, so the sheet
                    // stays open with no action.
                    when (it.Type) {
                        Constants.Help.CALL_US -> {
                            (activity as AppCompatActivity).let { activityLocal ->
                                com.microsoft.clarity.q5.i.a_6.f2(activityLocal, "call")
                                com.microsoft.clarity.q5.h.a_6.S0(activityLocal, "call")

                                try {
                                    // ACTION_DIAL only opens the dialer with the number filled in,
                                    // so no call permission is needed; a Value of 12345 becomes
                                    // the URI tel:12345.
                                    activity?.startActivity(Intent(Intent.ACTION_DIAL).apply {
                                        data = Uri.parse("tel:${it.Value}")
                                    })
                                } catch (e: ActivityNotFoundException) {
                                    // With no app to handle the intent, the error is only logged
                                    // and execution continues to dismiss().
                                    e.printStackTrace()
                                }

                                dismiss()
                            }
                        }
                        Constants.Help.WRITE_TO_US -> {
                            (activity as AppCompatActivity).let { activityLocal ->
                                com.microsoft.clarity.q5.i.a_6.f2(activityLocal, "email")
                                com.microsoft.clarity.q5.h.a_6.S0(activityLocal, "email")

                                try {
                                    // ACTION_SENDTO with a bare mailto: URI limits the chooser to
                                    // email apps; the recipient goes in EXTRA_EMAIL as a
                                    // one-element array.
                                    startActivity(Intent(Intent.ACTION_SENDTO).apply {
                                        data = Uri.parse("mailto:")
                                        putExtra(Intent.EXTRA_EMAIL, arrayOf(it.Value))
                                        putExtra(Intent.EXTRA_SUBJECT, resources.getString(R.string.title_subject_support))
                                    })
                                } catch (e: ActivityNotFoundException) {
                                    e.printStackTrace()
                                }

                                dismiss()
                            }
                        }
                        // Chat starts no intent here; it only makes the calls below with the more
                        // screen name, then closes the sheet.
                        Constants.Help.CHAT_WITH_US -> {
                            (activity as AppCompatActivity).let { activityLocal ->
                                activityLocal.apply {
                                    com.microsoft.clarity.q5.h.a_6.S0(activityLocal, "chat")
                                    com.microsoft.clarity.q5.i.a_6.f2(activityLocal, "chat")

                                    com.microsoft.clarity.q5.i.a_6.P(activityLocal, Constants.ScreenName.more)
                                    com.microsoft.clarity.q5.h.a_6.t(activityLocal, Constants.ScreenName.more)
                                    com.microsoft.clarity.v5.a.a_6.b(activityLocal, Constants.ScreenName.more)
                                }

                                dismiss()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A null list is passed to g unchanged. This runs once per onViewCreated, and each new view
     * gets a new binding, so the divider is not stacked on the same RecyclerView.
     */
    private fun setupHelpList(list: ArrayList<Help>?) {

        /* init adapter */
        val adapter = n(this)

        /* add separator to list */
        binding?.B?.addItemDecoration(DividerItemDecoration(activity, 1))

        /* set layout manager */
        binding?.B?.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)

        /* set adapter */
        binding?.B?.adapter = adapter

        /* load data */
        adapter.g(list)
    }

    /**
     * newInstance sets no arguments, so the caller must supply the Constants.Bundle.help list
     * before showing the sheet; otherwise onViewCreated reads null.
     */
    companion object factory {
        /**
         * Every caller gets a new instance.
         */
        fun newInstance(): HelpBottomSheetDialogFragment {
            return HelpBottomSheetDialogFragment()
        }
    }
}
