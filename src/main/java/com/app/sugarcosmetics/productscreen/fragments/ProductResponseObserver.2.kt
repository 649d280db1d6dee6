/*
 * Applies the member data response to the product screen. On success it stores the body in the
 * master config and in the fragment's cvLiveData. It then either shows the member product view or
 * sets the price views by trial state, and finally either navigates to login or updates the price.
 * On failure it passes the server message to b(...).a.
 */
package com.app.sugarcosmetics.productscreen.fragments

import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.entity.VellvetteMasterResponse
import com.app.sugarcosmetics.sugar_customs.SugarNonBlockingUiNetworkObserver
import com.microsoft.clarity.k5.b
import com.microsoft.clarity.p5.pe

class MemberDataObserver(handler: ProductRequestHandler?, private val fragment: ProductFragment, activity: FragmentActivity?) : SugarNonBlockingUiNetworkObserver<VellvetteMasterResponse>(
    null,
    activity as AppCompatActivity,
    handler
) {
    /**
     * Reads the binding from the fragment on every call instead of caching it.
     */
    private fun getBinding(): pe = fragment.fragmentProductBinding

    override fun responseIsOkWithSuccessFromSugarServer(response: VellvetteMasterResponse?) {
        super.responseIsOkWithSuccessFromSugarServer(response)

        println("Vellvette Home: ${response?.resbody}")
        response?.resbody?.let {

            // When T() has sugar_type 2, E is hidden before the body is stored in AppStore.
            if(getBinding().T()?.sugar_type == 2){getBinding()?.E?.visibility = GONE};AppStore.MasterConfig.instance.setMasterResBody(it)

            fragment.cvLiveData?.value = it

            // A null cv or an inactive one falls to the else branch, which first hides v0.
            if(it.cv != null && it.cv?.active == true)
            {
                fragment!!.setMemberState(it?.cv?.memberState)

                fragment.showCvProduct(getBinding().T() , getBinding().V() )

            } else  {getBinding().v0.visibility = GONE
                when {
                    (AppStore.trialActive == true) -> {
                        // isNullOrEmpty() == false holds only for a non-null, non-empty
                        // compare_at_price; a null selected variant fails the test and takes the
                        // else branch.
                        if (fragment.getSelectedVariant()?.compare_at_price?.isNullOrEmpty() == false) {
                            getBinding().Z0.visibility = GONE
                            getBinding().a1.visibility = VISIBLE

                            getBinding().U0.visibility = GONE
                            getBinding().b1.visibility = VISIBLE

                            // The compare price is rounded to no decimals, so "499.6" shows as
                            // ₹500.
                            getBinding().b1.text = "₹" + String.format("%.0f", fragment.getSelectedVariant()?.compare_at_price?.toDoubleOrNull())
                        } else {
                            getBinding().a1.visibility = VISIBLE
                            getBinding().Z0.visibility = GONE

                            getBinding().U0.visibility = GONE
                            getBinding().b1.visibility = VISIBLE

                            getBinding().b1.text = "₹" + fragment.getSelectedVariant()?.price?.toInt()
                        }
                    }
                    else -> {
                        getBinding().b1.visibility = VISIBLE
                        getBinding().U0.visibility = VISIBLE


                        if (fragment.getSelectedVariant()?.compare_at_price?.isNullOrEmpty() == false) {

                            getBinding().Z0.visibility = VISIBLE
                            getBinding().a1.visibility = GONE
                        } else {
                            getBinding().a1.visibility = VISIBLE
                            getBinding().Z0.visibility = GONE
                        }


                        getBinding().X0.visibility = VISIBLE

                        getBinding().Y0.visibility = GONE

                        fragment.setupVariantView(getBinding().V()) ;

                        // Repeats the sugar_type 2 check after setupVariantView, so E ends up
                        // hidden in that case whatever that call changed.
                        if(getBinding().T()?.sugar_type == 2) { getBinding()?.E?.visibility = GONE }

                    }
                }
            }

            // Runs after both branches above: when c() is non-null and the item store is disabled,
            // login navigation replaces the price update.
            if(com.microsoft.clarity.j5.b.a.c() != null && !AppStore.ItemStore.instance.isEnabled()){
                fragment.navigateToLogin()
            } else{
                fragment.updatePrice(fragment.getSelectedVariant())
            }

        }

    }

    override fun responseIsOkWithFailFromSugarServer(response: VellvetteMasterResponse?) {
        super.responseIsOkWithFailFromSugarServer(response)
        response?.message?.let {
            // Runs only for a non-null message; requireActivity throws if the fragment is no
            // longer attached.
            b(fragment.requireActivity() as AppCompatActivity).a(response?.message.toString())
        }
    }


}
