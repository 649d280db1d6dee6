/*
 * Parcelable collection heading with HTML body, title and id; each field nullable, defaulting to
 * null.
 */
package com.app.sugarcosmetics.entity.collection

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CollectionTitle
(
    var body_html: String? = null,
    var title:String? = null,
    var collection_id: Long? = null
    ):Parcelable
