/*
 * Polls the server for the result of a loot order and routes the user once it is confirmed.
 * onCreate marks a loot order as in progress, starts the loader animations and a sound, then
 * starts a countdown whose ticks call fetchPlacedOrder. A successful order response either opens
 * MinuteLootStatusActivity with content type "8" or, for content type "9", calls fetchLootBanner,
 * which opens the same screen with the banner. The shared countDownTimer is cancelled on each of
 * these exits, and when it runs out, or back is pressed, a dialog offers a way home.
 */
package com.app.sugarcosmetics.MinuteLoot

import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.homeV2.LootBannerResponse
import com.app.sugarcosmetics.entity.placedorder.PlacedOrderDetailsResponse
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.app.sugarcosmetics.sugar_customs.SugarNonBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarRequest
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.microsoft.clarity.p5.a1

class MinuteLootOrderStatusActivity : AppCompatActivity() {
    /**
     * Created in onCreate and read only through safe calls, so the view lookups below are skipped
     * while it is null.
     */
    var binding: a1? = null

    /**
     * Both view models are created lazily on first use and scoped to this activity.
     */
    val orderViewModel: com.microsoft.clarity.p4.a by viewModels()
    val lootViewModel: com.microsoft.clarity.g6.i by viewModels()

    /**
     * Null until onCreate; cancelling it is how the navigation paths and the dialog stop further
     * polling.
     */
    var countDownTimer: CountDownTimer? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = a1.T(LayoutInflater.from(this))
        setContentView(binding?.a())

        // Set before polling starts; nothing in this class resets it.
        AppStore.accessor.setLootOrderInProgress(true)

        binding?.C?.let {
            Glide.with(this).load(R.raw.loot_order_loader).q0(true).into(it)  }
        binding?.E?.let {
            Glide.with(this).load(R.raw.timesup).q0(true).into(it)  }

        var mediaPlayer = MediaPlayer.create(this, R.raw.raid_finished)
        mediaPlayer.setVolume(1f,1f)
        mediaPlayer.start()

        // CountDownTimer calls onTick once immediately and then about every 3000 ms until 15000 ms
        // pass, so the order is polled roughly five times before onFinish shows the dialog.
        countDownTimer = object : CountDownTimer(15000, 3000) {
            override fun onTick(millisUntilFinished: Long) {
                fetchPlacedOrder()
            }

            override fun onFinish() {
                showTimeoutDialog()
            }
        }
        countDownTimer!!.start()
    }

    /**
     * Back does not close the screen; the user must confirm through the dialog.
     */
    override fun onBackPressed() {
        showTimeoutDialog()
    }


    /**
     * Each call builds a new dialog, so a timeout and a back press each show their own.
     */
    private fun showTimeoutDialog() {
        var timeoutDialog = BottomSheetDialog(this, R.style.ThemeOverlay_Demo_BottomSheetDialog)
        timeoutDialog.setContentView(R.layout.bottomsheet_loot_onback)

        var btnOk = timeoutDialog.findViewById<AppCompatButton>(R.id.bs_lootback_ok)
        var btnCancel = timeoutDialog.findViewById<AppCompatButton>(R.id.bs_lootback_cancel)
        var title = timeoutDialog.findViewById<TextView>(R.id.bs_lootback_title)
        var message = timeoutDialog.findViewById<TextView>(R.id.bs_lootback_msg)

        title?.visibility = View.VISIBLE
        title?.text = "This is taking longer than expected"
        message?.text = "Please wait while order verification happens\nor\nClick below to proceed"

        btnOk?.text = "GO TO HOME"

        btnOk?.setOnClickListener {
            // Cancel first so no later tick polls and navigates after the user has chosen to
            // leave.
            countDownTimer?.cancel()
            com.microsoft.clarity.s4.a.a.I(this@MinuteLootOrderStatusActivity)
            finish()
            timeoutDialog.dismiss()
        }

        btnCancel?.visibility = View.GONE

        // Showing a dialog on an activity that is closing is rejected by Android, so the dialog is
        // skipped then.
        if(!isFinishing)
            timeoutDialog.show()
    }

    /**
     * Each call registers a fresh observer on the request's LiveData, so every tick makes and
     * handles its own request.
     */
    private fun fetchPlacedOrder() {
        object : SugarHttpHandler(this@MinuteLootOrderStatusActivity) {
            override fun execute() {

                // Without a stored order id the tick does nothing and the timer keeps running.
                if (com.microsoft.clarity.j5.b.c() != null) {
                    // confirm the placed order's status
                    val req = SugarRequest(com.microsoft.clarity.j5.b.c()?.toLong())

                    orderViewModel.r(req)?.observe(this@MinuteLootOrderStatusActivity, object : SugarNonBlockingUiNetworkObserver<PlacedOrderDetailsResponse>(null, this@MinuteLootOrderStatusActivity, this) {

                        override fun responseIsOkWithSuccessFromSugarServer(`object`: PlacedOrderDetailsResponse?) {
                            super.responseIsOkWithSuccessFromSugarServer(`object`)

                            // The customer_id check wins: a response with statusId 1, a
                            // customer_id and content_type "9" opens the status screen with "8"
                            // and never fetches the banner.
                            if(`object`?.statusId == 1 && `object`.resbody?.customer_id != null) {
                                val b = Bundle()
                                b.putParcelable(Constants.Bundle.placedOrder, `object`)
                                val i = Intent(this@MinuteLootOrderStatusActivity, MinuteLootStatusActivity::class.java)
                                i.putExtras(b)
                                i.putExtra(Constants.Intent.lootContentType, "8")
                                startActivity(i)
                                // This activity is not finished, so it stays in the back stack
                                // under the status screen.
                                countDownTimer?.cancel()
                            }
                            else if(`object`?.statusId == 1 && `object`.resbody?.content_type == "9") {
                                fetchLootBanner()
                            }
                        }

                        // Failures only run the base handling; the next tick simply retries.
                        override fun responseIsOkWithFailFromSugarServer(`object`: PlacedOrderDetailsResponse?) {
                            super.responseIsOkWithFailFromSugarServer(`object`)
                        }
                    })
                }
            }

        }.start()

    }

    /**
     * Clears the terms flag before asking for the banner, so it is false even when no banner is
     * shown.
     */
    private fun fetchLootBanner() {
        // Set flag in local storage
        AppStore.accessor.setTermsAccepted(false)

        object : SugarHttpHandler(this@MinuteLootOrderStatusActivity) {
            override fun execute() {
                lootViewModel.q().observe(this@MinuteLootOrderStatusActivity, object : SugarNonBlockingUiNetworkObserver<LootBannerResponse>(binding?.D, this@MinuteLootOrderStatusActivity, this) {
                    override fun responseIsOkWithSuccessFromSugarServer(`object`: LootBannerResponse?) {
                        super.responseIsOkWithSuccessFromSugarServer(`object`)

                        if(`object`?.statusId == 1) {

                            println("Obj: " + `object`)

                            // Only content type "9" navigates; any other banner leaves polling
                            // running until the timer ends.
                            if(`object`.resbody?.banner_details?.content_type == "9") {
                                val i = Intent(this@MinuteLootOrderStatusActivity, MinuteLootStatusActivity::class.java)
                                i.putExtra(Constants.Intent.lootContentType, "9")
                                i.putExtra(Constants.Intent.lootBanner, `object`.resbody?.banner_details)
                                startActivity(i)
                                countDownTimer?.cancel()
                            }
                        }


                    }

                    override fun responseIsOkWithFailFromSugarServer(`object`: LootBannerResponse?) {
                        super.responseIsOkWithFailFromSugarServer(`object`)
                    }

                })
            }
        }.start()
    }



}
