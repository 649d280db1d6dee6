/*
 * Runs a background job that reads a ReferralMappingRequest from its input Data, sends it through
 * the view model and saves the returned GUID. enqueue writes the serialised request under the key
 * that doWork reads, then schedules one run.
 */
package com.app.sugarcosmetics.referral

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.referral.ReferralMappingRequest
import com.app.sugarcosmetics.local_storage.SugarPreferences

class SuagrReferralService(context: Context, params: WorkerParameters) :
    Worker(context, params) {

    /**
     * Returns success as soon as the work is posted, without waiting for the server response.
     */
    override fun doWork(): Result {
        val requestString = inputData.getString(Constants.Intent.ReferralMappingRequest)
        val request: ReferralMappingRequest? = com.microsoft.clarity.kn.f().j(
            requestString,
            ReferralMappingRequest::class.java
        )
        val factory: ViewModelProvider.AndroidViewModelFactory =
            ViewModelProvider.AndroidViewModelFactory.getInstance(applicationContext as Application)
        val viewModel: com.microsoft.clarity.m7.h = factory.create(com.microsoft.clarity.m7.h::class.java)
        // If there is no input or it does not deserialise, nothing is posted.
        request?.let {
            // observeForever is called on the main looper, because LiveData requires observers to
            // be added on the main thread.
            Handler(Looper.getMainLooper()).post {
            viewModel.u(it)?.observeForever { body ->
                if (body?.statusId == Constants.ResponseStatus.SUCCESS) {
                    body?.resbody?.GUID?.let {guid->
                        SugarPreferences.putGUID(this.applicationContext, guid)
                        SugarPreferences.putGUIDForReferralMapping(
                            this.applicationContext,
                            guid
                        )
                    }
                }
            }
            }
        }

        return Result.success()
    }

    companion object {
        /** Queues the mapping of a referral code that came with the app's launch link. */
        fun enqueue(context: Context, referralCode: String) {
            // Serialised with kn.f().s and read back in doWork with kn.f().j under the same key.
            val input = Data.Builder()
                .putString(Constants.Intent.ReferralMappingRequest, com.microsoft.clarity.kn.f().s(ReferralMappingRequest(referralCode)))
                .build()
            WorkManager.getInstance(context)
                .enqueue(OneTimeWorkRequest.Builder(SuagrReferralService::class.java).setInputData(input).build())
        }
    }

}
