/*
 * Handles the product response fetched by HomeProductHandler for a recently viewed item. The
 * success callback casts the response to ProductScreenResponse and passes it to
 * handleProductResponse. That method runs the base success handling and picks the first variant
 * flagged isSelected. It then branches on the fragment's camera permission and guest state: it
 * opens VTOShadesMakeupARActivity with the product, refreshes the fragment for a non-guest user,
 * or hands the fragment's permissions to cartHelper.addToBag.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.app.sugarcosmetics.entity.ProductScreenResponse
import com.app.sugarcosmetics.entity.product.RecentlyViewedProduct
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.app.sugarcosmetics.virtualTryOn_MakeupAR.VTOShadesMakeupARActivity
import com.microsoft.clarity.j5.b
import com.microsoft.clarity.q5.i

class HomeProductObserver(sugarHttpHandler: HomeProductHandler,private val fragment: HomeFragment_V2,private val product: RecentlyViewedProduct?,activity: FragmentActivity):SugarBlockingUiNetworkObserver<SugarResponse>(activity as AppCompatActivity,sugarHttpHandler,"HomePage_GetProduct") {
    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
        handleProductResponse(response as ProductScreenResponse?)
    }
    fun handleProductResponse(response: ProductScreenResponse?){
        super.responseIsOkWithSuccessFromSugarServer(response)
        val selectedVariant = response?.resbody?.variants?.firstOrNull { it.isSelected == true }
        if (fragment.hasCameraPermission()) {
            // product_id and sugar_type go through toString() on a nullable receiver, so a null
            // product gives the text "null" for both.
            i.o2(screenName = "Home Screen",isLoggedIn = b.c() != null,productName = product?.title,productVariant = selectedVariant?.title,productId = product?.product_id.toString(),categoryName = product?.sugar_type.toString(), screenType = "Home Screen",isShadeTryOnClicked = true)
            val intent = Intent(fragment.requireContext(), VTOShadesMakeupARActivity::class.java)
            val args = Bundle()
            // Unlike the collection flow, selectedProduct is only assigned in this camera branch;
            // the other two branches leave the fragment's previous value in place.
            fragment.selectedProduct=(response?.resbody)
            args.putParcelable("product", response?.resbody)
            intent.putExtras(args)
            fragment.startActivity(intent)
        }else if (!fragment.isGuestUser) {
            i.o2(screenName = "Home Screen",isLoggedIn = b.c() != null,productName = product?.title,productVariant = selectedVariant?.title,productId = product?.product_id.toString(),categoryName = product?.sugar_type.toString(), screenType = "Home Screen", isShadeTryOnClicked = true)
            fragment.toggleRefresh()
        }
        else {
            fragment.cartHelper.addToBag(fragment.permissions)
        }
    }
}
