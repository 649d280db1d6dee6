/*
 * Routes the Vellvette home response into two typed callbacks. Success hands an active CV block to
 * the dialog fragment, and failure passes the server message to b. Each callback first runs the
 * base-class handling. The overrides cast the generic SugarResponse, so a null response gets
 * through but any other subtype throws.
 */
package com.app.sugarcosmetics.collections

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.app.sugarcosmetics.entity.VellvetteMasterResponse
import com.app.sugarcosmetics.sugar_customs.SugarNonBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.microsoft.clarity.k5.b

class VellvetteHomeObserver(
    handler: VellvetteHomeHandler,
    private val fragment: SelectShadesDialogFragment,
    activity: FragmentActivity,
) : SugarNonBlockingUiNetworkObserver<SugarResponse>(null, activity as AppCompatActivity, handler) {

    fun onVellvetteHomeLoaded(response: VellvetteMasterResponse?) {
        // Calls the base version by name, because calling the override would loop back into this
        // method.
        super.responseIsOkWithSuccessFromSugarServer(response)
        println("Vellvette Home: ${response?.resbody}")
        response?.resbody?.cv?.let {
            // CV is applied only when active is exactly true; a null flag counts as inactive.
            if (response?.resbody?.cv?.active == true) {
                fragment.applyCvData(it)
            }
        }
    }

    fun onVellvetteHomeFailed(response: VellvetteMasterResponse?) {
        super.responseIsOkWithFailFromSugarServer(response)
        response?.message?.let {
            b(fragment.requireActivity() as AppCompatActivity)
                .a((response?.message).toString())
        }
    }

    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
        onVellvetteHomeLoaded(response as VellvetteMasterResponse?)
    }

    override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {
        onVellvetteHomeFailed(response as VellvetteMasterResponse?)
    }
}
