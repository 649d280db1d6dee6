/*
 * Binds sections into adapter_cv_section rows and, on construction, observes master with the
 * activity as owner, writing into the MutableLiveData the caller passed in; the screen watches
 * those rather than this adapter. The observer runs on each new master value while the activity is
 * active, and never redraws the rows, which don't use it.
 */
package com.microsoft.clarity.c5

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.VellvetteMasterResBody
import com.app.sugarcosmetics.entity.clubvellvette.ClubVellvette
import com.app.sugarcosmetics.entity.homeV2.Section

/**
 * The sections of the Club Vellvette page (title and text each). Once the membership's master
 * data is known it publishes what buying the membership orders: the membership product
 * (orderId), its variant (sourceId) and its selling price (price), in that order; and the shop
 * button's text for members.
 */
class h(
    private val sourceScreen: String?,
    private val activity: AppCompatActivity,
    private val sections: ArrayList<Section>?,
    private val page: ClubVellvette?,
    lifecycle: Lifecycle,
    master: LiveData<VellvetteMasterResBody>,
    private val shopCta: MutableLiveData<String>,
    private val orderId: MutableLiveData<String>,
    private val sourceId: MutableLiveData<String>,
    private val price: MutableLiveData<String>,
) : RecyclerView.Adapter<h.Row>() {

    class Row(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.text_cv_section_title)
        val text: TextView = view.findViewById(R.id.text_cv_section_text)
    }

    init {
        // Registers only while the given lifecycle isn't destroyed; the observation itself follows
        // the activity and ends with it.
        if (lifecycle.currentState != Lifecycle.State.DESTROYED) {
            master.observe(activity) { data ->
                val cv = data?.cv ?: return@observe
                // The three order values are set together, only when both ids are known; a missing
                // selling price publishes null.
                if (cv.productId != null && cv.variantId != null) {
                    orderId.value = cv.productId
                    sourceId.value = cv.variantId
                    price.value = cv.sellingPrice?.toString()
                }
                // A non-member, or a page without shopCTA, leaves shopCta as it was.
                if (cv.memberState == "member" && page?.shopCTA != null) shopCta.value = page.shopCTA
            }
        }
    }

    override fun getItemCount() = sections?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Row(LayoutInflater.from(activity).inflate(R.layout.adapter_cv_section, parent, false))

    override fun onBindViewHolder(row: Row, position: Int) {
        val section = sections!![position]
        row.title.text = section.title.orEmpty()
        // An empty or missing title hides its view; the text view stays visible, blank when null.
        row.title.visibility = if (section.title.isNullOrEmpty()) View.GONE else View.VISIBLE
        row.text.text = section.text.orEmpty()
    }
}
