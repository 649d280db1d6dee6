/*
 * Lists menu rows in a recycler, routes taps on them by title, and fetches customer-care contacts
 * to show in a help bottom sheet. onCreateView creates the binding, then onActivityCreated fills
 * the recycler and the version label and passes this fragment to the adapter's f. When "Help &
 * support" is tapped, onClick starts CustomerCareRequestHandler. Its execute observes
 * helpViewModel.l(), and on a successful response the nested observer builds two Help rows and
 * hands them to showHelpBottomSheet. Rows not matched by the first title checks fall through to a
 * when on the Menu tag, and are then forwarded in a Bundle if their url is non-empty.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.CustomerCare
import com.app.sugarcosmetics.entity.Help
import com.app.sugarcosmetics.entity.Menu
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.microsoft.clarity.b6.b1
import com.microsoft.clarity.g6.h
import com.microsoft.clarity.i5.c
import com.microsoft.clarity.p5.de_2
import com.microsoft.clarity.q5.b
import com.microsoft.clarity.q5.i
import com.microsoft.clarity.s4.a

class MoreFragment : Fragment(), View.OnClickListener {

    /**
     * Puts the list under Constants.Bundle.help and shows the sheet at once with showNow on
     * childFragmentManager, tagged with the sheet's class name; a null list is stored as null.
     */
    private fun showHelpBottomSheet(helpList: ArrayList<Help>?) {
        val show = HelpBottomSheetDialogFragment.factory.newInstance()
        val bundle = Bundle()
        bundle.putParcelableArrayList(Constants.Bundle.help, helpList)
        show.arguments = bundle
        show.showsDialog = true
        show.showNow(childFragmentManager, HelpBottomSheetDialogFragment::class.java.name)
    }

    /**
     * List of menu to show
     */
    private val menus: ArrayList<Menu> = arrayListOf(
            Menu(R.drawable.ic_icon, "Loyalty Rewards", ""),
            Menu(R.drawable.ic_offers, "Offers", ""),
            Menu(R.drawable.ic_help, "Help & support", ""),
            Menu(R.drawable.ic_store_locator, "Store Locator", "https://in.shop.example/stores"),
            Menu(R.drawable.ic_terms_conditions, "Virtual Try On", ""),
            Menu(R.drawable.ic_rate_on_app_store, "Rate on App Store", ""),
            Menu(R.drawable.ic_blog, "Blog", "http://blog.shop.example/"),
            Menu(R.drawable.ic_question_sign, "FAQs", "https://in.shop.example/pages/faqs"),
            Menu(R.drawable.ic_icon, "Refund & Return policy", "https://in.shop.example/pages/returns-refunds"),
            Menu(R.drawable.ic_terms_conditions, "Terms & Conditions", "https://in.shop.example/pages/terms-conditions"),
            Menu(R.drawable.ic_about_us, "About us", "https://in.shop.example/pages/about-us"))

    /**
     * ViewModel
     */
    val helpViewModel: h by lazy {
        // Scoped to this fragment and created lazily on first access, for example from
        // CustomerCareRequestHandler.execute.
        ViewModelProviders.of(this).get(h::class.java)
    }

    /**
     * Binding
     */
    private var binding: de_2? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding stays null until this runs, and every later use goes through ?. so it does
        // nothing without a view; attachToParent is false because the fragment manager adds the
        // view itself.
        binding = de_2.T(inflater, container , false)
        return binding?.a()
    }

    /**
     * Setup menu recycler view for this fragment
     */
    private fun setupMenuRecycler() {
        // Row order follows the menus list, and onClick matches these same title strings, so
        // renaming a title here means changing it there too.
        val adapter = b1(activity, menus)
        binding?.B?.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding?.B?.adapter = adapter
        binding?.B?.addItemDecoration(com.microsoft.clarity.c6.h(activity as Context))
        adapter.f(this)
    }

    /**
     * Load customer care data
     */
    private fun loadCustomerCare() {
        // A new handler is built on every tap; it overrides execute, and start comes from
        // SugarHttpHandler.
        CustomerCareRequestHandler(this, requireActivity()).start()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without this, onCreateOptionsMenu below would not be called for this fragment.
        setHasOptionsMenu(true)
        b.a.O(activity as AppCompatActivity)
        setupMenuRecycler()
        binding?.C?.text = "Version 3.0.127"
        // The label gets " - " plus g()'s value in upper case only when g() equals c.b.qa or
        // c.b.dev as a string; otherwise it keeps the plain version text.
        if (c.a_6.g() == c.b.qa.toString())
            binding?.C?.append(" - " + c.a_6.g().uppercase())
        else if (c.a_6.g() == c.b.dev.toString())
            binding?.C?.append(" - " + c.a_6.g().uppercase())
    }

    override fun onClick(view: View?) {
        // Only clicks on a view whose id is root_main are handled; any other view is ignored.
        if (view != null && view.id == R.id.root_main) {
            val title = view.getTag(R.string.tag_menu_title)
            if (title == "Loyalty Rewards") {
                a.a.Q(activity as AppCompatActivity)
            } else if (title == "Virtual Try On") {
                a.a.x0(activity as AppCompatActivity)
            } else if (title == "Offers") {
                a.a.U(activity as AppCompatActivity, null)
            } else if (title == "Help & support") {
                loadCustomerCare()
            } else if (title == "Rate on App Store") {
                // If no app handles the market: scheme, startActivity throws
                // ActivityNotFoundException and the same package id is opened through the web
                // address instead.
                val appPackageName = activity?.packageName
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
                } catch (e: ActivityNotFoundException) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")))
                }

            } else {
                // Needs tag_menu to hold a Menu, because the cast has no fallback.
                val menu = view.getTag(R.string.tag_menu) as Menu
                when (menu.title) {
                    "Blog" -> {
                        com.microsoft.clarity.q5.h.a_6.l(activity)
                        i.a_6.q(activity)
                    }
                    "Terms & Conditions" -> com.microsoft.clarity.q5.h.a_6.T0(activity)
                    "Refund & Return policy" -> com.microsoft.clarity.q5.h.a_6.z0(activity)
                    "Store Locator" -> com.microsoft.clarity.q5.h.a_6.P0(activity)
                    "FAQs" -> com.microsoft.clarity.q5.h.a_6.F(activity)
                    "About us" -> com.microsoft.clarity.q5.h.a_6.c(activity)
                }
                // A null url and an empty url are both skipped; for example, "Store Locator" with
                // a url goes to q0, and "Blog" goes to t0.
                if (menu.url?.isEmpty() == false) {
                    val bundle = Bundle()
                    bundle.putParcelable(Constants.Intent.menu, menu)
                    if (menu.title == "Store Locator") {
                        a.a.q0(activity as AppCompatActivity, bundle)
                    } else {
                        a.a.t0(activity as AppCompatActivity, bundle)
                    }
                }
            }


        }
    }

    override fun onCreateOptionsMenu(menu: android.view.Menu, inflater: MenuInflater) {
        // Expects the inflated menu to already contain navigation_notification, because findItem's
        // result is used without a check.
        menu.findItem(R.id.navigation_notification).isVisible = false
        super.onCreateOptionsMenu(menu, inflater)
    }

    class CustomerCareRequestHandler(private val fragment: MoreFragment, activity: FragmentActivity?) : SugarHttpHandler(activity as AppCompatActivity) {
        override fun execute() {
            // The fragment is the lifecycle owner, so results are delivered only while the
            // fragment's lifecycle is active.
            fragment.helpViewModel.l()?.observe(fragment, CustomerCareResponseObserver(this, fragment, fragment.activity))
        }

        class CustomerCareResponseObserver(handler: CustomerCareRequestHandler,
                                           private val fragment: MoreFragment,
                                           activity: FragmentActivity?)
            : SugarBlockingUiNetworkObserver<SugarResponse>(activity as AppCompatActivity, handler) {
            /**
             * Casts the response to CustomerCare and builds a call row and then a mail row from
             * resbody; a null value becomes the text "null" through toString.
             */
            override fun responseIsOkWithSuccessFromSugarServer(data: SugarResponse?) {
                super.responseIsOkWithSuccessFromSugarServer(data)
                val customerCareData = data as CustomerCare?
                val allHelpMenuList: ArrayList<Help> = arrayListOf()
                allHelpMenuList.add(Help(customerCareData?.resbody?.call.toString(), Constants.Help.CALL_US, R.drawable.ic_call_us))
                allHelpMenuList.add(Help(customerCareData?.resbody?.mail.toString(), Constants.Help.WRITE_TO_US, R.drawable.ic_write_to_us))
                com.microsoft.clarity.q5.h.a_6.R0(fragment.activity)
                fragment.showHelpBottomSheet(allHelpMenuList)
            }
        }


    }

}
