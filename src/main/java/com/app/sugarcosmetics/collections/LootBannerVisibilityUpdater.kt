/*
 * Shows or hides the z0 view on the collection screen, based on a loot banner response.
 */
package com.app.sugarcosmetics.collections

import android.view.View
import com.app.sugarcosmetics.entity.homeV2.LootBannerResponse

class LootBannerVisibilityUpdater(private val activity: CollectionActivityV2) : (LootBannerResponse?) -> Unit {

    override fun invoke(response: LootBannerResponse?) {
        updateBannerVisibility(response)
    }

    private fun updateBannerVisibility(response: LootBannerResponse?) {

        // Content type is read only when statusId is 1; any other status, a null response or
        // missing details give null.
        val contentType = response
            ?.takeIf { it.statusId == 1 }
            ?.resbody
            ?.banner_details
            ?.content_type

        // Only types "5" and "6" hide the view; for example null or "3" leaves it visible.
        activity.activityCollectionNewV3Binding.z0.visibility =
            if (contentType == "5" || contentType == "6")
                View.GONE
            else
                View.VISIBLE
    }
}
