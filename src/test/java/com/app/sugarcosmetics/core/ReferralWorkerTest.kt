/*
 * Runs the referral worker synchronously through TestWorkerBuilder against the server of
 * BackendRule, then checks both the server's stored referral mappings and the GUID saved in
 * preferences. doWork returning success is not enough: each test then waits on the main looper
 * until the GUID is stored or the request is logged. The unknown-code test also idles for a
 * further stretch, so that a late answer would have had time to write a GUID.
 */
package com.app.sugarcosmetics.core

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.testing.TestWorkerBuilder
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.referral.ReferralMappingRequest
import com.app.sugarcosmetics.local_storage.SugarPreferences
import com.app.sugarcosmetics.referral.SuagrReferralService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.Executors

/** The referral worker maps the referral code with the server and keeps the GUID it answers. */
@RunWith(RobolectricTestRunner::class)
class ReferralWorkerTest {
    /**
     * The rule supplies the backend whose state and request log the tests read.
     */
    @get:Rule val server = BackendRule()
    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun runWorker(code: String): ListenableWorker.Result {
        // The input Data holds the ReferralMappingRequest as the string returned by
        // com.microsoft.clarity.kn.f().s, under Constants.Intent.ReferralMappingRequest.
        val input = Data.Builder()
            .putString(Constants.Intent.ReferralMappingRequest, com.microsoft.clarity.kn.f().s(ReferralMappingRequest(code)))
            .build()
        val worker = TestWorkerBuilder.from(context, SuagrReferralService::class.java, Executors.newSingleThreadExecutor())
            .setInputData(input)
            .build()
        // doWork is called directly, so the worker runs on whichever thread called runWorker.
        return worker.doWork()
    }

    @Test
    fun referralCodeIsMappedAndItsGuidKept() {
        assertEquals(ListenableWorker.Result.success(), runWorker("ASHA10"))
        // The GUID is written after doWork has returned, so the test waits for it before
        // comparing.
        server.awaitMain { !SugarPreferences.getGUID(context).isNullOrEmpty() }

        val mapping = server.backend.state.getAsJsonArray("referral_mappings")[0].asJsonObject
        assertEquals(mapping.get("GUID").asString, SugarPreferences.getGUID(context))
        // The one answer from the server fills both preferences, the plain GUID and the one for
        // referral mapping.
        assertEquals(mapping.get("GUID").asString, SugarPreferences.getGUIDForReferralMapping(context))
    }

    @Test
    fun referralCodeIsMappedWhenTheWorkerRunsOnItsOwnThread() {
        // get() blocks until the worker's thread is done, so the result is compared only after
        // doWork has returned there.
        assertEquals(ListenableWorker.Result.success(), Executors.newSingleThreadExecutor().submit<ListenableWorker.Result> { runWorker("ASHA10") }.get())
        server.awaitMain { !SugarPreferences.getGUID(context).isNullOrEmpty() }

        assertEquals(server.backend.state.getAsJsonArray("referral_mappings")[0].asJsonObject.get("GUID").asString, SugarPreferences.getGUID(context))
    }

    @Test
    fun unknownReferralCodeLeavesNoGuid() {
        // An unknown code still gives success, so the worker's result does not show whether the
        // mapping worked.
        assertEquals(ListenableWorker.Result.success(), runWorker("NOSUCHCODE"))
        server.awaitMain { server.backend.log.isNotEmpty() }
        // After the request is logged, the looper keeps idling so that any late answer is handled
        // before the GUID is checked.
        server.idleFor(300)

        // Log entries read as a method followed by a path.
        assertTrue(server.backend.log.contains("POST referral/mapping"))
        assertTrue(SugarPreferences.getGUID(context).isNullOrEmpty())
    }
}
