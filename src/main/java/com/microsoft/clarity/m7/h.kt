package com.microsoft.clarity.m7

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.sugarcosmetics.entity.referral.ReferralMappingRequest
import com.app.sugarcosmetics.entity.referral.ReferralMappingResponse
import com.app.sugarcosmetics.sugar_customs.SugarCallback
import com.microsoft.clarity.i5.c
import com.microsoft.clarity.i5.g

/** The home view model. */
class h(application: Application) : AndroidViewModel(application) {

    /**
     * Sends the referral mapping; the answer (or the failure) arrives in the live data, which holds
     * nothing before (no loading state: the worker reads the answer's body).
     */
    fun u(request: ReferralMappingRequest): LiveData<ReferralMappingResponse>? {
        val data = MutableLiveData<ReferralMappingResponse>()
        c.h(this, g::class.java).referralMapping(request)
            .C0(object : SugarCallback<ReferralMappingResponse>(ReferralMappingResponse::class.java) {
                override fun response(t: ReferralMappingResponse?) {
                    data.value = t
                }

                override fun fail(t: ReferralMappingResponse?) {
                    data.value = t
                }
            })
        return data
    }
}
