/*
 * Hosts ReferralFragment in container_referral under a toolbar titled from title_refer_a_friend.
 * The launch extras, which may be null, are handed to the fragment as they are.
 */
package com.app.sugarcosmetics.referral

import android.os.Bundle
import android.view.MenuItem
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.sugar_customs.SugarActivity
import com.microsoft.clarity.p5.z1
import com.microsoft.clarity.s4.b

class ReferralActivity : SugarActivity() {

    lateinit var binding: z1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = z1.T(layoutInflater)
        setContentView(binding.F)

        val bundle = intent.extras
        bundle?.getString(Constants.source_Screen_Name)

        setSupportActionBar(binding.C.B)
        val actionBar = supportActionBar
        actionBar?.setDisplayShowTitleEnabled(false)
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setDisplayShowHomeEnabled(true)
        binding.C.B.setTitle(resources.getString(R.string.title_refer_a_friend))

        // The same extras bundle is passed through, so the fragment sees whatever keys the caller
        // set.
        b.c(
            this,
            R.id.container_referral,
            ReferralFragment(),
            bundle
        )
    }

    /**
     * Home finishes the activity; every other item goes to the default handling.
     */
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
