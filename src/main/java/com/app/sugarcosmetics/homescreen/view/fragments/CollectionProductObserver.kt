/*
 * Handles the product response fetched by CollectionProductHandler and decides what the home
 * fragment does next. A successful server response is cast to ProductScreenResponse and routed
 * through handleCollectionProductResponse. That method runs the base success handling first and
 * stores the product on the fragment. It then takes one of three branches based on the fragment's
 * camera permission and guest state.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.app.sugarcosmetics.entity.ProductScreenResponse
import com.app.sugarcosmetics.entity.home.Product
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.app.sugarcosmetics.virtualTryOn_MakeupAR.VTOShadesMakeupARActivity
import com.microsoft.clarity.j5.b
import com.microsoft.clarity.q5.i

class CollectionProductObserver(sugarHttpHandler: CollectionProductHandler, private val fragment: HomeFragment_V2, private val product: Product?, activity: FragmentActivity): SugarBlockingUiNetworkObserver<SugarResponse>(activity as AppCompatActivity,sugarHttpHandler,"CollectionPage_GetProduct") {
    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
        handleCollectionProductResponse(response as ProductScreenResponse?)
    }
    fun handleCollectionProductResponse(response: ProductScreenResponse?){
        super.responseIsOkWithSuccessFromSugarServer(response)
        // The selected variant is the first one flagged isSelected == true; with no flagged
        // variant or a null body it is null, and its title is passed on as null.
        val selectedVariant = response?.resbody?.variants?.firstOrNull { it.isSelected == true }
        // Assigned before branching, so selectedProduct is updated on every path, even when
        // resbody is null.
        fragment.selectedProduct=(response?.resbody)
        if (fragment.hasCameraPermission()) {
            // id and sugar_type go through toString() on a nullable receiver, so a null product
            // gives the text "null" rather than a null value.
            i.o2(screenName = "Home Screen",isLoggedIn =  b.c() != null,productName = product?.title,productVariant = selectedVariant?.title,productId = product?.id.toString(),categoryName = product?.sugar_type.toString(), screenType = "Home Screen",isShadeTryOnClicked = true)
            val intent = Intent(fragment.requireContext(), VTOShadesMakeupARActivity::class.java)
            val args = Bundle()
            args.putParcelable("product", response?.resbody)
            intent.putExtras(args)
            fragment.startActivity(intent)
        }else if (!fragment.isGuestUser) {
            i.o2(screenName = "Home Screen",isLoggedIn =  b.c() != null,productName = product?.title,productVariant = selectedVariant?.title,productId = product?.id.toString(),categoryName = product?.sugar_type.toString(), screenType = "Home Screen", isShadeTryOnClicked = true)
            fragment.toggleRefresh()
        }
        else {
            fragment.cartHelper.addToBag(fragment.permissions)
        }
    }
}
