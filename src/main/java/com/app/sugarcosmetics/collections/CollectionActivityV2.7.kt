package com.app.sugarcosmetics.collections

import android.Manifest
import android.animation.Animator
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.addtocart.CartQuantity
import com.app.sugarcosmetics.entity.addtocart.SingleProduct
import com.app.sugarcosmetics.entity.collection.CollectionResponse
import com.app.sugarcosmetics.entity.freeproduct.FreeEventProduct
import com.app.sugarcosmetics.entity.freeproduct.FreeEventProductRequest
import com.app.sugarcosmetics.entity.home.Variants
import com.app.sugarcosmetics.entity.product.Product
import com.app.sugarcosmetics.entity.wishlist.WishList
import com.app.sugarcosmetics.freeproduct.view.FreeProductEventBottomsheet
import com.app.sugarcosmetics.sugar_customs.SugarActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.microsoft.clarity.g5.d0
import com.microsoft.clarity.g5.q0
import com.microsoft.clarity.p5.ff
import com.microsoft.clarity.p5.w
import com.microsoft.clarity.q5.f
import com.microsoft.clarity.v3.b
import com.microsoft.clarity.v3.c
import com.microsoft.clarity.v3.e
import com.microsoft.clarity.w1.n
import kotlinx.coroutines.CoroutineScope

/**
 * The class is its own click, check-change and coroutine-scope handler, so coroutines launched
 * here run in this activity's coroutineContext.
 */
class CollectionActivityV2 : SugarActivity(), View.OnClickListener, e, c, b, f.c,
    CompoundButton.OnCheckedChangeListener, CoroutineScope {

    /**
     * Starts null, meaning no sort key has been recorded yet.
     */
    private var previousSortKey: String? = null
    /**
     * Typed as a star-projected list, so elements read back from it come out untyped and need a
     * cast before use.
     */
    private var bulkBuyProducts2: ArrayList<*>? = ArrayList<Any?>()

    /**
     * Stays null until a collection id is assigned, so readers must handle the unset case.
     */
    private var collectionId: Long? = null

    /**
     * Null rather than zero until a value is set.
     */
    private var discount: Int? = null
    /**
     * Starts false.
     */
    private var fProductIsAdded = false
    private var currentValue: Int? = null

    private fun isCarting(product: SugarProductOrNull?, sugarProductModel: Product?) {
        throw UnsupportedOperationException()
    }
}
