/*
 * Handles a successful product response by casting it to ProductScreenResponse, handing the body
 * to the fragment and then taking one of three paths. With virtual try-on enabled, it calls i.o2
 * with product and variant details and opens VTOShadesMakeupARActivity with the body as a
 * parcelable extra. For a non-purchasable product, it makes the same i.o2 call and opens the items
 * dialog. Otherwise, it shows the fragment's bottom sheet. The product title and id passed to i.o2
 * come from the shared productRef, not from the response.
 */
package com.app.sugarcosmetics.productscreen.fragments

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity

import com.app.sugarcosmetics.entity.ProductScreenResponse
import com.app.sugarcosmetics.entity.home.Product
import com.app.sugarcosmetics.entity.home.Variants
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.app.sugarcosmetics.virtualTryOn_MakeupAR.VTOShadesMakeupARActivity
import com.microsoft.clarity.j5.b
import com.microsoft.clarity.q5.i
import kotlin.jvm.internal.Ref

class ProductDetailObserver(
    handler: ProductDetailHandler,
    private val fragment: ProductFragment,
    private val productRef: Ref.ObjectRef<Product?>,
    activity: FragmentActivity?
) : SugarBlockingUiNetworkObserver<SugarResponse>(
    activity as AppCompatActivity,
    handler,
    "CollectionPage_GetProduct"
) {

    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
        // A null response passes through the cast as null; a non-null SugarResponse of another
        // subtype makes the cast throw ClassCastException.
        onProductLoaded(response as ProductScreenResponse?)
    }

    fun onProductLoaded(response: ProductScreenResponse?) {
        // The base success handling runs first, before the fragment receives any product data.
        super.responseIsOkWithSuccessFromSugarServer(response)

        // Only the first variant flagged as selected is used; if the list is null or none is
        // selected, i.o2 gets a null variant title.
        val selectedVariant: Variants? = response
            ?.resbody
            ?.variants
            ?.firstOrNull { it.isSelected == true }

        fragment.setProductData(response?.resbody)

        val isVTO = fragment.isVirtualTryOnEnabled()
        // isLoggedIn is true exactly when b.a.c() returns non-null.
        val isLoggedIn = b.a.c() != null

        // The order of these branches matters: try-on is checked first, so a non-purchasable
        // product with try-on enabled opens the try-on screen, and the items dialog is reached
        // only when try-on is off.
        when {
            isVTO -> {
                val product = productRef.element
                i.o2(
                    i.a_6,
                    "Product Screen",
                    null,
                    isLoggedIn,
                    product?.title,
                    selectedVariant?.title,
                    product!!.id.toString(),
                    null,
                    "${product?.sugar_type}",
                    null,
                    true,
                    "Product Screen",
                    322,
                    null
                )

                Intent(
                    fragment.requireContext(),
                    VTOShadesMakeupARActivity::class.java
                ).also { intent ->
                    val bundle = Bundle()
                    bundle.putParcelable("product", response?.resbody)
                    intent.putExtras(bundle)
                    fragment.startActivity(intent)
                }
            }

            !fragment.isPurchasable() -> {
                val product = productRef.element
                i.o2(
                    i.a_6,
                    "Product Screen",
                    null,
                    isLoggedIn,
                    product?.title,
                    selectedVariant?.title,
                    product?.id.toString(),
                    null,
                    "${product?.sugar_type}",
                    null,
                    true,
                    "Product Screen",
                    322,
                    null
                )
                fragment.openProductItemsDialog()
            }

            else -> {
                fragment.bottomSheetHelper.show(fragment.rootView)
            }
        }
    }

}
