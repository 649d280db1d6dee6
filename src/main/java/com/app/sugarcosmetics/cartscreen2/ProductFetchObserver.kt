/*
 * Turns a successful product fetch into the matching picker dialog on the cart screen.
 * handleProductResponse overwrites cartActivity.pendingId with the stored collection ID and
 * chooses a variant. It then matches the product's sugar_type to open a shade, item or gift card
 * dialog on activity's fragment manager. Each dialog is wired to callbacks that refresh the cart.
 * When no variant can be chosen, it reads a handle from the view's tag and passes it to a.a.a0
 * instead.
 */
package com.app.sugarcosmetics.cartscreen2

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.collections.ChooseProductItemsDialogFragment
import com.app.sugarcosmetics.collections.GiftCardDialogFragment
import com.app.sugarcosmetics.collections.SelectShadesDialogFragment
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.ProductScreenResponse
import com.app.sugarcosmetics.local_storage.SugarPreferences
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.microsoft.clarity.j5.d
import com.microsoft.clarity.s4.a

    class ProductFetchObserver(
        private val activity: AppCompatActivity,
        handler: ProductFetchHandler,
        private val cartActivity: CartActivityV2,
        private val view: View?
    ) : SugarBlockingUiNetworkObserver<SugarResponse>(activity, handler, "CollectionPage_GetProduct") {
        /**
         * Base success handling runs first; the cast treats the reply for this request as a
         * ProductScreenResponse.
         */
        override fun responseIsOkWithSuccessFromSugarServer(data: SugarResponse?) {
            super.responseIsOkWithSuccessFromSugarServer(data)
            handleProductResponse(data as ProductScreenResponse?)
        }

        private fun handleProductResponse(productData: ProductScreenResponse?) {
            val product = productData?.resbody
            // This happens on every successful fetch, before any dialog opens, whichever branch
            // follows.
            cartActivity.pendingId = SugarPreferences.getCollectionId(cartActivity);
            // A variant whose isSelected is null or false is skipped: [A(false), B(true)] picks B,
            // and [A(null), B(false)] falls back to A. A null product or variants list gives null
            // and leads to the handle path.
            val selectedVariant =
                productData?.resbody?.variants?.find { it.isSelected == true }
                    ?: (product?.variants?.get(0) // if none selected, default to first
                            )

            // Any found variant ends the method at the return below. If the product is null or
            // sugar_type matches none of the three branches, no dialog opens and the handle
            // fallback is not reached.
            if (selectedVariant != null) {
                if (product != null) {
                    // Branches are tried in order against values returned from d.a, and only the
                    // first equal one runs.
                    when (product.sugar_type) {
                        d.a.d() -> {
                            // Shade selection dialog
                            val shadeFragment = SelectShadesDialogFragment.newInstance(
                                product,
                                selectedVariant,
                                "",
                                "cart screen",
                                null
                            )
                            val bundle = Bundle().apply {
                                putString(Constants.source_Screen_Name, "cart screen")
                                putParcelable(Constants.Bundle.product, product)
                                putParcelable(Constants.Intent.clicked_Variant, selectedVariant)
                                putString(Constants.Intent.bag_Quantity, "")
                                putString(Constants.Bundle.handle, null)
                            }
                            // Show is skipped if the fragment is already added, and the tag passed
                            // is the literal text "javaClass". Each branch calls show before
                            // attaching its listeners.
                            if (!shadeFragment.isAdded) shadeFragment.show(activity.supportFragmentManager,"javaClass")
                            // Wishlist removals lead to refreshCart and messages are ignored;
                            // add-to-cart leads to a refresh, the offer snackbar and b.a.i.
                            shadeFragment.setWishlistActionListener(ShadesWishListCallback(cartActivity))
                            shadeFragment.setAddToCartListener(ShadesCartAddCallback(cartActivity))
                        }

                        d.a.c() -> {
                            // Item selection dialog
                            val modal = ChooseProductItemsDialogFragment.createInstance(
                                product,
                                selectedVariant,
                                "",
                                "cart screen",
                                null,
                                cartActivity.selectedId?.toLong()
                            )
                            val bundle = Bundle().apply {
                                putString(Constants.source_Screen_Name, "cart screen")
                                putParcelable(Constants.Bundle.product, product)
                                putParcelable(Constants.Intent.clicked_Variant, selectedVariant)
                                putString(Constants.Intent.bag_Quantity, "")
                                putString(Constants.Bundle.handle, null)
                                cartActivity.selectedId?.let {
                                    putLong(
                                        Constants.collection_ID,
                                        it.toLong()
                                    )
                                }
                            }
                            if (!modal.isAdded) modal.show(activity.supportFragmentManager,"javaClass")
                            modal.setWishListActionListener(PickItemsWishListCallback(cartActivity))
                            modal.setAddToCartResultListener(PickItemsCartAddCallback(cartActivity))
                        }

                        d.a.a() -> {
                            // Gift card dialog
                            val giftDialog = GiftCardDialogFragment.newInstance(
                                product,
                                selectedVariant,
                                "",
                                "cart screen",
                                null,
                                cartActivity.selectedId
                            )
                            val bundle = Bundle().apply {
                                putString(Constants.source_Screen_Name, "cart screen")
                                putParcelable(Constants.Bundle.product, product)
                                putParcelable(Constants.Intent.clicked_Variant, selectedVariant)
                                putString(Constants.Intent.bag_Quantity, "")
                                putString(Constants.Bundle.handle, null)
                                cartActivity.selectedId?.let {
                                    putLong(
                                        Constants.collection_ID,
                                        it.toLong()
                                    )
                                }
                            }
                            if (!giftDialog.isAdded) giftDialog.show(activity.supportFragmentManager,"javaClass")
                            // The gift dialog's ClickListener is attached through
                            // setBagClickListener; its callback refreshes on removal and ignores
                            // bag quantity.
                            giftDialog.setBagClickListener(GiftCardWishListCallback(cartActivity))
                            giftDialog.setAddToCartListener(GiftCardCartAddCallback(cartActivity))
                        }

                    }
                }
                // Returning here limits the handle fallback to the case where no variant was
                // found.
                return
            }

            // No variant found: open the product by its handle
                val handle = view?.getTag(R.string.tag_handle) as? String
                // Only the source screen name goes into this bundle.
                val bundle = Bundle().apply {
                    putString(Constants.source_Screen_Name, "cart screen")
                }

                a.a.a0(cartActivity, handle, bundle)
        }
    }
