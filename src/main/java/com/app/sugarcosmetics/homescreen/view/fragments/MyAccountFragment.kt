/*
 * Shows the customer's account tab: a login button or the customer's name, menu links to orders,
 * rewards, profile, help and logout, plus a membership card and the bag-count badge. When the
 * fragment resumes while logged in, it starts two network handlers. MemberHandler's observer fills
 * the card from the membership response and pushes its CVData into membershipLiveData. That live
 * data tags button C with the CVData, and openCvDetails reads the tag back when C is clicked.
 * CartCountObserver passes the cart count to the home screen activity's badge. Every UI write goes
 * through the nullable binding, which exists only between onCreateView and onDestroyView.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.CVData
import com.app.sugarcosmetics.entity.CartCountReponse
import com.app.sugarcosmetics.entity.VellvetteMasterResBody
import com.app.sugarcosmetics.entity.VellvetteMasterResponse
import com.app.sugarcosmetics.entity.addtocart.CartQuantity
import com.app.sugarcosmetics.entity.logout.LogOutRequest
import com.app.sugarcosmetics.local_storage.SugarPreferences
import com.app.sugarcosmetics.homescreen.view.HomeScreenActivity
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.app.sugarcosmetics.sugar_customs.SugarNonBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarRequest
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.app.sugarcosmetics.userprofile.view.UserProfileActivity
import com.microsoft.clarity.k5.b
import com.microsoft.clarity.p5.fe
import com.microsoft.clarity.w1.n
import com.microsoft.clarity.s4.a
import kotlin.math.roundToInt

class MyAccountFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null while no view exists; most
     * accesses below use the safe-call operator.
     */
    private var binding: fe? = null
    val fragmentMyAccountBinding: fe get() = binding!!
    private val memberViewModel: com.microsoft.clarity.f5.j by viewModels()
    private val cartViewModel: com.microsoft.clarity.j7.c by viewModels()
    /**
     * The last active membership body from the server; onViewCreated observes it to tag button C
     * for openCvDetails.
     */
    private val membershipLiveData: n<VellvetteMasterResBody> = n()
    private val accountViewModel: com.microsoft.clarity.o6.d by viewModels()
    /** The help (customer care) view model, under the name the help handler reads. */
    val loginViewModel: com.microsoft.clarity.g6.h by viewModels()
    val peekAccountViewModel: com.microsoft.clarity.o6.d get() = accountViewModel

    /**
     * Each construction overwrites the companion's instance, so getInstance returns the most
     * recently built tab.
     */
    init {
        instance = this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The object fe.T returns is kept as the binding, and the value of its a() becomes the
        // fragment's root view.
        binding = fe.T(inflater, container, false)
        return binding?.a()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.buttonLogin?.setOnClickListener {
            // The login screen opens with a request code and a bundle naming this screen as the
            // source, so the result can be told apart when it comes back.
            a.N(requireActivity(), Constants.RequestCode.loginScreenRequestCode, sourceBundle())
        }
        binding?.textMyOrders?.setOnClickListener { a.X(requireActivity(), sourceBundle()) }
        binding?.textRewards?.setOnClickListener { a.S(requireActivity(), sourceBundle()) }
        binding?.textMyProfile?.setOnClickListener { startActivity(Intent(requireContext(), UserProfileActivity::class.java)) }
        binding?.textHelp?.setOnClickListener { HelpHandler(this, activity).start() }
        binding?.textLogout?.setOnClickListener {
            val token = SugarPreferences.getSecurityToken(requireContext())
            // The logout request carries both the access and refresh tokens from stored
            // preferences.
            MyAccountLogoutHandler(this, LogOutRequest(token?.token.toString(), token?.refresh_token.toString()), requireActivity()).start()
        }
        // The menu (loyalty, offers, looks try-on, store locator, web pages, rate app) below the account's own entries.
        if (savedInstanceState == null) childFragmentManager.beginTransaction().replace(R.id.layout_more, MoreFragment()).commit()
        // The membership card's button opens the details of the membership shown.
        membershipLiveData.observe(viewLifecycleOwner) { binding?.C?.setTag(R.string.tag_cvMasterDetails, it?.cv) }
    }

    /** Who is logged in, also when the tab's view starts behind another tab (as when the customer comes back from the login). */
    override fun onStart() {
        super.onStart()
        showCustomer()
    }

    /**
     * Logged in means com.microsoft.clarity.j5.b.c() returns non-null; the login button then
     * hides, and the name, profile and logout entries show. Otherwise the name is cleared and only
     * login shows. onResume uses the returned flag to decide whether to fetch.
     */
    private fun showCustomer(): Boolean {
        val loggedIn = com.microsoft.clarity.j5.b.c() != null
        binding?.buttonLogin?.visibility = if (loggedIn) View.GONE else View.VISIBLE
        binding?.textUserName?.text = if (loggedIn) com.microsoft.clarity.j5.b.e(requireContext()) else null
        binding?.textMyProfile?.visibility = if (loggedIn) View.VISIBLE else View.GONE
        binding?.textLogout?.visibility = if (loggedIn) View.VISIBLE else View.GONE
        return loggedIn
    }

    /** The customer's state each time the tab shows: login prompt, or membership card and bag count. */
    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the membership and the bag count are fetched again each
        // time the tab comes back into view while logged in.
        val loggedIn = showCustomer()
        if (loggedIn) {
            MemberHandler(this, activity).start()
            UpdateCartHandler(this, CartQuantity(), activity).start()
        } else {
            // Logged out, L is hidden so no card from an earlier session stays on screen.
            binding?.L?.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        // Dropping the binding before super lets the old view hierarchy go; getBinding returns
        // null after this.
        binding = null
        super.onDestroyView()
    }

    /**
     * Every screen opened from here receives "my accounts" as its source screen name.
     */
    private fun sourceBundle() = Bundle().apply { putString(Constants.Source_Screen_Name, "my accounts") }

    fun getBinding(): fe? = binding

    fun getAuthViewModel(): com.microsoft.clarity.f5.j? = memberViewModel

    fun peekWishlistViewModel(): com.microsoft.clarity.j7.c = cartViewModel

    fun peekAccountViewModel(): com.microsoft.clarity.o6.d = accountViewModel

    /** The help sheet with the ways to reach customer care. */
    fun showHelpSheetFor(helps: ArrayList<com.app.sugarcosmetics.entity.Help>) {
        val sheet = HelpBottomSheetDialogFragment.newInstance()
        sheet.arguments = Bundle().apply { putParcelableArrayList(Constants.Bundle.help, helps) }
        sheet.showNow(childFragmentManager, HelpBottomSheetDialogFragment::class.java.name)
    }

    fun getMembershipLiveData(): n<VellvetteMasterResBody>? = membershipLiveData

    /** The bag count on the home screen's badge. */
    fun updateBagBadgeFor(count: Double?) {
        (activity as? HomeScreenActivity)?.callbackRegistry?.value = count?.toInt()?.toString()
    }

    /** Puts the drawable, at the given size, in place of the placeholder in the view's text. */
    fun appendIconToText(textView: TextView, placeholder: String, drawableRes: Int, width: Int, height: Int) {
        val text = textView.text.toString()
        val start = text.indexOf(placeholder)
        // Only the first occurrence is replaced. If the placeholder is absent or the drawable
        // cannot be loaded, the text stays as it is. For example, in "Join [member-icon]" the
        // 13-character placeholder spans offsets 5 to 18.
        if (start < 0) return
        val drawable = ContextCompat.getDrawable(requireContext(), drawableRes) ?: return
        drawable.setBounds(0, 0, width, height)
        val spannable = SpannableString(text)
        spannable.setSpan(ImageSpan(drawable), start, start + placeholder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = spannable
    }

    /** Back at the top of the account page. */
    fun resetState() {
        // Scrolls whatever binding.a() returns; with no view this does nothing.
        binding?.a()?.scrollTo(0, 0)
    }

    companion object {
        private var instance: MyAccountFragment? = null

        /** The account tab made last (a new one before any). */
        @JvmStatic
        fun getInstance(): MyAccountFragment = instance ?: MyAccountFragment()
    }

    /**
     * Starts the membership request for its fragment; the fragment, its member view model and the
     * returned object are all force-unwrapped except the result, which is observed only when
     * non-null.
     */
    private class MemberHandler(private val fragment: MyAccountFragment?, activity: FragmentActivity?) : SugarHttpHandler(activity as AppCompatActivity) {
        override fun execute() {
            val obj = fragment!!.getAuthViewModel()!!.getMembership(SugarRequest())
            if (obj != null) {
                // The observer is bound to the fragment's view lifecycle, so it stops receiving
                // updates once this fragment's view is gone.
                obj.observe(fragment!!.viewLifecycleOwner, MemberResponseObserver(this, fragment, fragment!!.activity) )
            }
        }

        /**
         * Receives the membership response without blocking the UI and turns the member state into
         * the card's contents.
         */
        class MemberResponseObserver(
            fwHttpHandler: SugarHttpHandler?,
            private val fragment: MyAccountFragment?,
            activity: FragmentActivity?,
        ) : SugarNonBlockingUiNetworkObserver<SugarResponse>(null, activity as AppCompatActivity, fwHttpHandler) {
            override fun responseIsOkWithSuccessFromSugarServer(data: SugarResponse?) {
                showMemberState(data as VellvetteMasterResponse?)
            }

            fun showMemberState(response: VellvetteMasterResponse?) {
                // The base class handling runs before any card changes.
                super.responseIsOkWithSuccessFromSugarServer(response)
                println("Vellvette Home: " + response?.resbody)
                if (response?.resbody != null) {
                    // Only an active membership updates the card. An inactive one hides L, and a
                    // response with a null body leaves the card as it was.
                    if(response.resbody!!.cv?.active == true) {
                        fragment!!.getMembershipLiveData()?.value = response.resbody
                        AppStore.MasterConfig.instance.setMasterResBody(response.resbody)
                        AppStore.MasterConfig.instance.setEnabled(false)
                        // L is hidden first and shown again only by the "member" and
                        // "nearexpirymember" branches, so every other state keeps it hidden.
                        fragment!!.getBinding()!!.L.visibility = View.GONE
                        val memberState = response.resbody!!.cv.memberState

                        // Layout of the membership card depends on the member state sent by the server
                        memberState?.let {
                            // This when has no else branch, so an unknown state string, like a
                            // null memberState, changes nothing beyond the steps above. C still
                            // receives its click listener.
                            when (it) {
                                "nonmember" -> {
                                    // The "nonmember", "almostmember" and "incartmember" branches
                                    // are identical: benefits text, the become-member label, and
                                    // the member icon drawn over the "[member-icon]" placeholder
                                    // at 65 by 20 padding dimensions.
                                    fragment!!.getBinding()!!.l0.text = response.resbody!!.cv.benefits
                                    fragment!!.getBinding()!!.l0.visibility = View.VISIBLE
                                    fragment!!.getBinding()!!.C.visibility = View.VISIBLE
                                    fragment!!.getBinding()!!.C.text = fragment!!.resources.getString(R.string.become_member)
                                    fragment!!.appendIconToText(
                                        fragment!!.getBinding()!!.C,
                                        "[member-icon]",
                                        R.drawable.ic_member_icon,
                                        fragment!!.resources.getDimensionPixelOffset(R.dimen.fw_padding_65),
                                        fragment!!.resources.getDimensionPixelOffset(R.dimen.fw_padding_20)
                                    )
                                }

                                "expiredmember" -> {
                                    fragment!!.getBinding()!!.M.visibility = View.VISIBLE
                                    if (!TextUtils.isEmpty(response.resbody!!.cv.endDate)) {
                                        // Only the text before the first "T" of the end date is
                                        // shown, dropping any time part of the timestamp.
                                        fragment!!.getBinding()!!.Q.text = response.resbody!!.cv.endDate!!.split("T")[0]
                                        fragment!!.getBinding()!!.Q.setTextColor(fragment!!.resources.getColor(R.color.color_end_member_date))
                                    }
                                    fragment!!.getBinding()!!.n0.text = "Ended On"
                                    fragment!!.getBinding()!!.o0.text = fragment!!.resources.getString(R.string.txt_you_saved_so_far)
                                    // Savings are rounded to the nearest whole rupee, so 249.4
                                    // shows as "₹249".
                                    fragment!!.getBinding()!!.V.text = "\u20B9" + response.resbody!!.cv.savings?.roundToInt()
                                    fragment!!.getBinding()!!.V.setTextColor(fragment!!.resources.getColor(R.color.member_saved_amount))
                                    fragment!!.getBinding()!!.R.visibility = View.VISIBLE
                                    if (response.resbody!!.cv.savings != null) {
                                        // The renew label replaces C's text only when savings are
                                        // present; otherwise C keeps whatever text it already had.
                                        fragment!!.getBinding()!!.C.text = "RENEW NOW"
                                    }
                                }

                                "almostmember" -> {
                                    fragment!!.getBinding()!!.l0.text = response.resbody!!.cv.benefits
                                    fragment!!.getBinding()!!.l0.visibility = View.VISIBLE
                                    fragment!!.getBinding()!!.C.visibility = View.VISIBLE
                                    fragment!!.getBinding()!!.C.text = fragment!!.resources.getString(R.string.become_member)
                                    fragment!!.appendIconToText(
                                        fragment!!.getBinding()!!.C,
                                        "[member-icon]",
                                        R.drawable.ic_member_icon,
                                        fragment!!.resources.getDimensionPixelOffset(R.dimen.fw_padding_65),
                                        fragment!!.resources.getDimensionPixelOffset(R.dimen.fw_padding_20)
                                    )
                                }

                                "incartmember" -> {
                                    fragment!!.getBinding()!!.l0.text = response.resbody!!.cv.benefits
                                    fragment!!.getBinding()!!.l0.visibility = View.VISIBLE
                                    fragment!!.getBinding()!!.C.visibility = View.VISIBLE
                                    fragment!!.getBinding()!!.C.text = fragment!!.resources.getString(R.string.become_member)
                                    fragment!!.appendIconToText(
                                        fragment!!.getBinding()!!.C,
                                        "[member-icon]",
                                        R.drawable.ic_member_icon,
                                        fragment!!.resources.getDimensionPixelOffset(R.dimen.fw_padding_65),
                                        fragment!!.resources.getDimensionPixelOffset(R.dimen.fw_padding_20)
                                    )
                                }

                                "member" -> {
                                    fragment!!.getBinding()!!.L.visibility = View.VISIBLE
                                    fragment!!.getBinding()!!.M.visibility = View.VISIBLE
                                    if (!TextUtils.isEmpty(response.resbody!!.cv.endDate)) {
                                        fragment!!.getBinding()!!.Q.text = response.resbody!!.cv.endDate!!.split("T")[0]
                                    }
                                    if (response.resbody!!.cv.savings != null) {
                                        // Savings of exactly 0.0 are treated the same as missing
                                        // savings, which shows the start-saving prompt with
                                        // buy-now text in the discount colour instead of an
                                        // amount.
                                        if (response.resbody!!.cv.savings != 0.0) {
                                            fragment!!.getBinding()!!.o0.text = fragment!!.resources.getString(R.string.txt_you_saved_so_far)
                                            fragment!!.getBinding()!!.V.text = "\u20B9" + response.resbody!!.cv.savings?.roundToInt()
                                            fragment!!.getBinding()!!.V.setTextColor(fragment!!.resources.getColor(R.color.member_saved_amount))
                                        } else {
                                            fragment!!.getBinding()!!.o0.text = fragment!!.resources.getString(R.string.txt_start_saving)
                                            fragment!!.getBinding()!!.V.text = fragment!!.resources.getString(R.string.buy_now)
                                            fragment!!.getBinding()!!.V.setTextColor(fragment!!.resources.getColor(R.color.product_discount))
                                        }
                                    } else {
                                        fragment!!.getBinding()!!.o0.text = fragment!!.resources.getString(R.string.txt_start_saving)
                                        fragment!!.getBinding()!!.V.text = fragment!!.resources.getString(R.string.buy_now)
                                        fragment!!.getBinding()!!.V.setTextColor(fragment!!.resources.getColor(R.color.product_discount))
                                    }
                                    fragment!!.getBinding()!!.C.text = "KNOW MORE"
                                }

                                "nearexpirymember" -> {
                                    fragment!!.getBinding()!!.L.visibility = View.VISIBLE
                                    fragment!!.getBinding()!!.M.visibility = View.VISIBLE
                                    // for renew days
                                    fragment!!.getBinding()!!.R.visibility = View.VISIBLE
                                    // The remaining day count comes straight from the response, so
                                    // 5 becomes "5 Days Remaining".
                                    fragment!!.getBinding()!!.R.text = response.resbody!!.cv.remainingDays.toString() + " Days Remaining"
                                    if (!TextUtils.isEmpty(response.resbody!!.cv.endDate)) {
                                        fragment!!.getBinding()!!.Q.text = response.resbody!!.cv.endDate!!.split("T")[0]
                                        fragment!!.getBinding()!!.Q.setTextColor(fragment!!.resources.getColor(R.color.color_end_member_date))
                                    }
                                    fragment!!.getBinding()!!.o0.text = fragment!!.resources.getString(R.string.txt_you_saved_so_far)
                                    fragment!!.getBinding()!!.V.setTextColor(fragment!!.resources.getColor(R.color.member_saved_amount))
                                    fragment!!.getBinding()!!.V.text = "\u20B9" + response.resbody!!.cv.savings?.roundToInt()
                                    if (response.resbody!!.cv.savings != null) {
                                        fragment!!.getBinding()!!.C.text = "RENEW NOW"
                                    }
                                }
                            }
                        }
                        // Set for every active membership, whichever state branch ran; the click
                        // reads C's tag, which the membershipLiveData observer set from this same
                        // body.
                        fragment!!.getBinding()!!.C.setOnClickListener { view: View -> openCvDetails(fragment, view) }
                    } else {
                        fragment!!.getBinding()!!.L.visibility = View.GONE
                    }
                }
            }

            override fun responseIsOkWithFailFromSugarServer(data: SugarResponse?) {
                showErrorMessage(data as VellvetteMasterResponse?)
            }

            fun showErrorMessage(response: VellvetteMasterResponse?) {
                super.responseIsOkWithFailFromSugarServer(response)
                // A toast-like message appears only when the server sent one; a fail response
                // without a message shows nothing beyond the base class handling.
                if (response?.message != null) {
                    b(fragment!!.requireActivity() as AppCompatActivity).a(
                        response?.message.toString()
                    )
                }
            }

            companion object {
                private fun openCvDetails(myAccountFragment: MyAccountFragment?, view: View) {
                    val bundle = Bundle()
                    // The tag is read back as CVData. When no tag is set, the bundle carries only
                    // the source screen name.
                    val cv = view.getTag(R.string.tag_cvMasterDetails) as CVData?
                    cv?.let {
                        bundle.putParcelable("cvMasterDetails", cv)
                    }
                    bundle.putString(Constants.source_Screen_Name, "My Account screen")
                    // Both the context and the bundle are handed to a.t; the fragment is
                    // force-unwrapped here.
                    a.t(myAccountFragment!!.requireContext(), bundle)
                }
            }
        }
    }

    /**
     * Blocking observer for the cart count request; it requires a non-null UpdateCartHandler and
     * an activity that is an AppCompatActivity.
     */
    class CartCountObserver(
        private val fragment: MyAccountFragment?, updateCartHandler: UpdateCartHandler?, activity: FragmentActivity?

    ) : SugarBlockingUiNetworkObserver<SugarResponse>(activity as AppCompatActivity, updateCartHandler!!) {
        override fun responseIsOkWithSuccessFromSugarServer(data: SugarResponse?) {
            onCartCountSuccess(data as CartCountReponse?)
        }

        override fun responseIsOkWithFailFromSugarServer(data: SugarResponse?) {
            // A failed response is treated like a success: any count in its body still reaches the
            // badge.
            onCartCountFail(data as CartCountReponse?)
        }

        fun onCartCountSuccess(reponse: CartCountReponse?) {
            // The count goes through Double only to match updateBagBadgeFor, which turns it back
            // into an int.
            val cv = reponse?.resbody?.cartCount?.toDouble()
           fragment!!.updateBagBadgeFor(cv)
        }

        fun onCartCountFail(reponse: CartCountReponse?) {
            val cv = reponse?.resbody?.cartCount?.toDouble()
            fragment!!.updateBagBadgeFor(cv)

        }
        /**
         * With the token-failure, loading and null-response callbacks left empty, these three
         * cases change nothing on screen.
         */
        override fun responseIsFailForToken() {
        }

        override fun loadingBeforeResponse() {
        }

        override fun responseIsNull() {
        }
    }
}
