/*
 * Shows RewardsFragment in container_rewards, giving it the referral code response body taken from
 * the launching intent. When the user leaves, it reports RESULT_OK to the caller if the fragment's
 * requestCode is -1.
 */
package com.app.sugarcosmetics.referral

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.referral.ReferralCodeResponseBody
import com.app.sugarcosmetics.sugar_customs.SugarActivity
import com.microsoft.clarity.p5.d2
import com.microsoft.clarity.s4.b

class RewardsActivity : SugarActivity() {

    lateinit var binding: d2
    /**
     * Kept as a field so onBackPressed and finish can read its requestCode after it has been
     * shown.
     */
    private val rewardsFragment = RewardsFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = d2.T(layoutInflater)
        setContentView(binding.F)

        setSupportActionBar(binding.C.B)
        val actionBar = supportActionBar
        actionBar?.setDisplayShowTitleEnabled(false)
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setDisplayShowHomeEnabled(true)
        binding.C.B.setTitle(resources.getString(R.string.title_my_referral))

        val referralCodeResponseBody =
            intent.getParcelableExtra<ReferralCodeResponseBody>(Constants.Bundle.referralCodeResponseBody)

        // A new bundle holding only this parcel; if the extra is missing, null is stored under the
        // key.
        val bundle = Bundle()
        bundle.putParcelable(
            Constants.Bundle.referralCodeResponseBody,
            referralCodeResponseBody
        )

        b.d(
            this,
            R.id.container_rewards,
            rewardsFragment,
            bundle
        )
    }

    /**
     * setResult must run before super, which ends the activity. If the default back handling calls
     * finish, the result is set a second time with the same value.
     */
    override fun onBackPressed() {
        if (rewardsFragment.requestCode == -1) {
            setResult(RESULT_OK, Intent())
        }
        super.onBackPressed()
    }

    override fun finish() {
        // Covers exits that skip onBackPressed, such as the toolbar home button.
        if (rewardsFragment.requestCode == -1) {
            setResult(RESULT_OK, Intent())
        }
        super.finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
