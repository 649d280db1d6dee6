package com.app.sugarcosmetics.homescreen.view.fragments

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelStore
import com.app.sugarcosmetics.collections.ChooseProductItemsDialogFragment
import com.app.sugarcosmetics.collections.GiftCardDialogFragment
import com.app.sugarcosmetics.collections.SelectShadesDialogFragment
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.ProductScreenResponse
import com.app.sugarcosmetics.entity.home.Product
import com.app.sugarcosmetics.entity.notifyme.NotifyProduct
import com.app.sugarcosmetics.entity.notifyme.NotifyProductResponse
import com.app.sugarcosmetics.entity.wishlist.RemoveWishListResponse
import com.app.sugarcosmetics.local_storage.SugarPreferences
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.microsoft.clarity.j5.d
import com.microsoft.clarity.jx.k
import com.microsoft.clarity.k5.b
import com.microsoft.clarity.q5.i
import com.microsoft.clarity.s1.m

class HomeFragment_V2 {

    /**
     * Wraps the notify-me request in a SugarHttpHandler so the request is issued through
     * execute(); the activity passed in is cast to AppCompatActivity, so a FragmentActivity of any
     * other type throws ClassCastException here.
     */
    private inner class NotifyHandler(private val notifyProduct: NotifyProduct?, private val product: Product?, activity: FragmentActivity) : SugarHttpHandler(activity as AppCompatActivity) {
        override fun execute() {
            val notifyLiveData = viewModel.notifyProduct(notifyProduct)
            // The observer is bound to the activity's lifecycle, not the fragment's, so the result
            // is still delivered after this fragment's view is gone, as long as the activity
            // lives. If notifyProduct returns null, nothing is observed and no toast or event
            // follows.
            notifyLiveData?.observe(requireActivity() as AppCompatActivity, NotifyObserver(this@HomeFragment_V2,product,requireActivity()))
        }

        private inner class NotifyObserver(private val homeFragment: HomeFragment_V2, private val product: Product?, activity: FragmentActivity) : SugarBlockingUiNetworkObserver(activity as AppCompatActivity, this@NotifyHandler) {
            override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
                handleNotifySuccess(response as NotifyProductResponse?)
            }

            private fun handleNotifySuccess(response: NotifyProductResponse?) {
                super.responseIsOkWithSuccessFromSugarServer()
                // message.toString() on a null response or null message yields the text "null",
                // which is then shown as is.
                b(homeFragment.requireActivity() as AppCompatActivity).a(response?.message.toString())

                // The tracking event always reads variant 0; an empty variants list throws
                // IndexOutOfBoundsException here, since the safe-call only guards against a null
                // list.
                i.z0(homeFragment.requireActivity() as AppCompatActivity, "Home screen",
                    product?.title,
                    product?.variants?.get(0)?.title,
                    product?.id?.toLong(),
                    product?.product_type,
                    product?.image?.src,
                    product?.variants?.get(0)?.price,
                    product?.handle,
                    product?.variants?.get(0)?.variant_id,
                    product?.variants?.get(0)?.sku)
            }
            /**
             * The cast succeeds for null, so a missing body still reaches the failure path and
             * shows "null".
             */
            override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {
                val notifyResponse = response as NotifyProductResponse?
                handleNotifyFailure(notifyResponse)
            }

            private fun handleNotifyFailure(response: NotifyProductResponse?) {
                super.responseIsOkWithFailFromSugarServer()
                b(homeFragment.requireActivity() as AppCompatActivity).a(response?.message.toString())
            }

        }

    }

    /**
     * Loads the product screen for the parameters in map and opens the dialog that matches the
     * product's sugar_type.
     */
    private inner class ProductHandler(private val map: HashMap<*, *>,
                                       private val activity: AppCompatActivity,
                                       private val view: View, activity1: FragmentActivity) :
        SugarHttpHandler(activity1 as AppCompatActivity) {
        override fun execute() {
            // Observed against the fragment itself, so the callback stops once the fragment is
            // destroyed.
            viewModel.fetchProductScreen(map)?.observe(this@HomeFragment_V2,
                ProductObserver(activity,this@HomeFragment_V2,
                    view
                )
            )
        }


        private inner class ProductObserver(
            private val activity: AppCompatActivity,
            private val homeFragment: HomeFragment_V2,
            val view: View,
        ) : SugarBlockingUiNetworkObserver(activity, this@ProductHandler, "CollectionPage_GetProduct") {
            override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
                super.responseIsOkWithSuccessFromSugarServer(response)
                val product = (response as ProductScreenResponse?)?.resbody
                val context = requireContext()
                // Refreshed from preferences on every response so the dialogs below receive the
                // latest stored collection id.
                homeFragment.collectionId = SugarPreferences.getCollectionId(context)

                // Prefer the variant marked as selected, otherwise fall back to the first one
                val selectedVariant =
                    product?.variants?.firstOrNull { it.isSelected == true } ?: product?.variants?.get(0)

                if (selectedVariant == null) {
                    homeFragment.showUnavailable(view, activity)
                } else {
                    // Any sugar_type outside the three handled kinds does nothing, so no dialog
                    // and no message appear.
                    when (product?.sugar_type) {
                        d.a.d() -> {
                            val shadesDialog = SelectShadesDialogFragment.newInstance(
                                product, selectedVariant,
                                binding?.u0?.text.toString(), "home screen", null
                            )
                            // This bundle is filled but never attached to the dialog; the dialog
                            // takes its data from newInstance arguments.
                            val bundle = Bundle()
                            bundle.putString(Constants.source_Screen_Name, "home screen")
                            bundle.putParcelable(Constants.Bundle.product, product)
                            bundle.putParcelable(Constants.Intent.clicked_Variant, selectedVariant)
                            bundle.putString(
                                Constants.Intent.bag_Quantity,
                                binding?.u0?.text.toString()
                            )
                            bundle.putString(Constants.Bundle.handle, null)
                            // The tag "javaClass" is the same for all three dialogs; the isAdded
                            // check only covers this freshly created instance, so repeated
                            // responses can stack dialogs.
                            if (!shadesDialog.isAdded) shadesDialog.show(activity.supportFragmentManager, "javaClass")
                            // The listener is set after show(); callbacks fired before this line
                            // would go unheard.
                            shadesDialog.setWishListActionListener(ShadesListener(homeFragment))
                        }

                        d.a.c() -> {
                            val chooseItemsDialog =
                                ChooseProductItemsDialogFragment.Factory.createInstance(
                                    product,
                                    selectedVariant,
                                    binding?.u0?.text.toString(),
                                    "home screen",
                                    null,
                                    homeFragment.collectionId
                                )

                            val bundle = Bundle()
                            bundle.putString(Constants.source_Screen_Name, "home screen")
                            bundle.putParcelable(Constants.Bundle.product, product)
                            bundle.putParcelable(Constants.Intent.clicked_Variant, selectedVariant)
                            bundle.putString(Constants.Intent.bag_Quantity, binding?.u0?.text.toString())
                            bundle.putString(Constants.Bundle.handle, null)
                            // putLong needs a non-null value, so the key is left out entirely when
                            // no collection id is stored.
                            homeFragment.collectionId?.let { bundle.putLong(Constants.collection_ID, it) }
                            if (!chooseItemsDialog.isAdded) chooseItemsDialog.show(activity.supportFragmentManager, "javaClass")
                            chooseItemsDialog.setWishListActionListener(ChooseListener(homeFragment))
                        }

                        d.a.a() -> {
                            val giftCardDialog = GiftCardDialogFragment.newInstance(
                                product,
                                selectedVariant,
                                binding?.u0?.text.toString(),
                                "home screen",
                                null,
                                homeFragment.collectionId
                            )

                            val bundle = Bundle()
                            bundle.putString(Constants.source_Screen_Name, "home screen")
                            bundle.putParcelable(Constants.Bundle.product, product)
                            bundle.putParcelable(Constants.Intent.clicked_Variant, selectedVariant)
                            bundle.putString(Constants.Intent.bag_Quantity, binding?.u0?.text.toString())
                            bundle.putString(Constants.Bundle.handle, null)
                            homeFragment.collectionId?.let { bundle.putLong(Constants.collection_ID, it) }
                            if (!giftCardDialog.isAdded) giftCardDialog.show(activity.supportFragmentManager, "javaClass")
                            // The gift card dialog takes a bag click listener instead of a
                            // wishlist listener, so only bag quantity changes are reported back.
                            giftCardDialog.setBagClickListener(GiftCardListener(homeFragment))
                        }

                        else -> {}
                    }
                }
            }

            private inner class ChooseListener(private val homeFragment: HomeFragment_V2) : ChooseProductItemsDialogFragment.WishListActionListener {
                /**
                 * Wishlist removal needs no action on the home screen.
                 */
                override fun onWishListRemoved(response: RemoveWishListResponse?) {
                }


                override fun onBagQuantityChanged(quantity: String?) {
                    homeFragment.updateBagQuantity(quantity?.toDouble())
                }

            }


            private inner class ShadesListener(private val homeFragment: HomeFragment_V2) : SelectShadesDialogFragment.WishlistActionListener {
                override fun onWishListRemoved(response: RemoveWishListResponse?) {
                }



                override fun onBagQuantityChanged(quantity: String?) {
                    homeFragment.updateBagQuantity(quantity?.toDouble())
                }

            }

            private inner class GiftCardListener(private val homeFragment: HomeFragment_V2) : GiftCardDialogFragment.ClickListener {
                override fun onRemoved(response: RemoveWishListResponse?) {
                }

                override fun onBagQuantityChanged(quantity: String?) {
                    homeFragment.updateBagQuantity(quantity?.toDouble())
                }

            }
        }
    }
}
/**
 * Supplies the ViewModelStore through m.a(owner) on every call, so the store is looked up lazily,
 * when first requested, not at construction.
 */
class ViewModelStoreProvider(private val owner: k) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return m.a(owner).viewModelStore
    }
}

/**
 * Returns the same fragment instance each time, for use where a lazy fragment supplier is
 * expected.
 */
class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
