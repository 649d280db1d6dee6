/*
 * A SugarHttpHandler task tied to the activity and R.id.layout_comments; execute makes binding.E
 * visible, then asks the activity's view model to submit a like for videoId.
 */
package com.app.sugarcosmetics.sugar_streaming.activity

import android.view.View
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class LikeRequestTask(
    private val activity: SugarStreamingLikeActivity, private val videoId: String
) : SugarHttpHandler(activity, R.id.layout_comments) {

    override fun execute() {
        activity.binding.E.visibility = View.VISIBLE
        activity.viewModel.submitLike(videoId)
    }
}
