package com.app.sugarcosmetics.homescreen.view.fragments

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.VellvetteMasterResponse
import com.app.sugarcosmetics.entity.notifyme.NotifyProduct
import com.app.sugarcosmetics.entity.notifyme.NotifyProductResponse
import com.app.sugarcosmetics.entity.product.Product
import com.app.sugarcosmetics.entity.product.RecentlyViewedProduct
import com.app.sugarcosmetics.entity.product.RecentlyViewedProductResponse
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.app.sugarcosmetics.sugar_customs.SugarNonBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarRequest
import com.microsoft.clarity.f5.j
import com.microsoft.clarity.g6.i
import com.microsoft.clarity.k5.b
import com.microsoft.clarity.p5.be
import com.microsoft.clarity.q5.h
import com.microsoft.clarity.w1.n

open class HomeFragment_V2() : Fragment() {
    private var bi: be? = null
    private var mRecentlyViewedProductList: n<List<RecentlyViewedProduct>?>? = null
    private val mProductViewModel: ProductViewModel by viewModels()
    private var mNotifyViewModel: i? = null
    private lateinit var mVellvetteMasterViewModel: j

    /*    ========================= Recently Viewed Product Code Starts ========================= */

    var mRecentlyViewedProductsList: ArrayList<RecentlyViewedProduct> =
        arrayListOf<RecentlyViewedProduct>()


    private fun GetRecentlyViewedProducts(profileId: String?) {
        // Passing R.id.fragment_home ties the handler to the home container, unlike the other
        // handlers, which take only the activity.
        object : SugarHttpHandler(requireActivity() as AppCompatActivity, R.id.fragment_home) {
            override fun execute() {
                // A null profileId makes execute() do nothing, so no request is sent.
                if (profileId != null) {
                    // The observer is bound to the activity's lifecycle, not the fragment's, so
                    // callbacks can arrive after this fragment's view is gone. Each call also adds
                    // another observer.
                    mProductViewModel.getRecentlyViewedProducts(profileId)?.observe(
                        requireActivity(),
                        object : SugarNonBlockingUiNetworkObserver<RecentlyViewedProductResponse>(
                            null, requireActivity() as AppCompatActivity, this
                        ) {
                            override fun responseIsOkWithFailFromSugarServer(response: RecentlyViewedProductResponse?) {
                                // Server-side failures are only logged here. Existing recently
                                // viewed data stays untouched.
                                println("Call GetRecentlyViewedProducts 1 " + response?.message + " + " + response?.statusId)
                            }

                            override fun responseIsOkWithSuccessFromSugarServer(response: RecentlyViewedProductResponse?) {
                                super.responseIsOkWithSuccessFromSugarServer(response)
                                // A zero statusId is treated as "nothing to show" even though the
                                // server reported success.
                                if (response?.statusId == 0) {
                                    return
                                }
                                // A statusId of 0 returns before this line, so the list, the
                                // LiveData and the counters keep their previous values. This cast
                                // throws if resbody is null or is not an ArrayList.
                                setRecentlyViewedProductsList(response?.resbody as ArrayList<RecentlyViewedProduct>)
                                println("HomeFrag>RecentlyViewedProductList: " + getRecentlyViewedProductsList().size)
                                // The backing list is replaced first and then published, so
                                // observers read the same list that the getter returns.
                                getRecentlyViewedProductLiveData().value = getRecentlyViewedProductsList()
                                // Both counters are given the size of the list just stored, so
                                // they agree with what observers receive.
                                com.microsoft.clarity.q5.i.a_6.m1(requireContext(), getRecentlyViewedProductsList().size)
                                h.a_6.j0(requireContext(), getRecentlyViewedProductsList().size)
                            }
                        })
                }
            }
        }
    }

    fun getRecentlyViewedProductLiveData(): n<List<RecentlyViewedProduct>?> {
        // This throws if called before mRecentlyViewedProductList is assigned, because the field
        // starts as null.
        return mRecentlyViewedProductList!!
    }

    fun getRecentlyViewedProductsList(): ArrayList<RecentlyViewedProduct> {
        return mRecentlyViewedProductsList
    }

    fun setRecentlyViewedProductsList(list: ArrayList<RecentlyViewedProduct>) {
        mRecentlyViewedProductsList = list
    }

    /*    ========================= Recently Viewed Product Code ENDS ========================= */


    /*  ====================== Notify Us ============================== */

    private fun notifyProduct(notificationProduct: NotifyProduct) {
        // The blocking observer holds the UI until the response arrives. Success and failure both
        // show the server message as it is.
        object : SugarHttpHandler(requireActivity() as AppCompatActivity) {
            override fun execute() {
                mProductViewModel.notifyProduct(notificationProduct)?.observe(
                    requireActivity() as AppCompatActivity,
                    object : SugarBlockingUiNetworkObserver<NotifyProductResponse>(
                        requireActivity() as AppCompatActivity, this
                    ) {
                        override fun responseIsOkWithFailFromSugarServer(response: NotifyProductResponse?) {
                            super.responseIsOkWithFailFromSugarServer()
                            // A null message is shown as the text "null", because toString() runs
                            // on a nullable value.
                            b(requireActivity() as AppCompatActivity).a(response?.message.toString())
                        }

                        override fun responseIsOkWithSuccessFromSugarServer(response: NotifyProductResponse?) {
                            super.responseIsOkWithSuccessFromSugarServer()
                            b(requireActivity() as AppCompatActivity).a(response?.message.toString())
                        }
                    })
            }
        }
    }

    /**
     * This overload reports through the activity that is passed in rather than requireActivity(),
     * and it sends the request through mNotifyViewModel. When that is null, no request or message
     * follows.
     */
    private fun notifyProduct(activity: AppCompatActivity, notificationProduct: NotifyProduct) {
        object : SugarHttpHandler(activity) {
            override fun execute() {
                mNotifyViewModel?.w(notificationProduct)?.observe(
                    activity,
                    object : SugarBlockingUiNetworkObserver<NotifyProductResponse>(activity, this) {
                        override fun responseIsOkWithFailFromSugarServer(response: NotifyProductResponse?) {
                            super.responseIsOkWithFailFromSugarServer()
                            b(activity).a(response?.message.toString())
                        }

                        override fun responseIsOkWithSuccessFromSugarServer(response: NotifyProductResponse?) {
                            super.responseIsOkWithSuccessFromSugarServer()
                            b(activity).a(response?.message.toString())
                        }
                    })
            }
        }
    }

    private fun notifyProductAndTrack(notificationProduct: NotifyProduct, product: Product?) {
        object : SugarHttpHandler(requireActivity() as AppCompatActivity) {
            override fun execute() {
                mProductViewModel.notifyProduct(notificationProduct)?.observe(
                    requireActivity() as AppCompatActivity,
                    object : SugarBlockingUiNetworkObserver<NotifyProductResponse>(
                        requireActivity() as AppCompatActivity, this
                    ) {
                        override fun responseIsOkWithFailFromSugarServer(response: NotifyProductResponse?) {
                            super.responseIsOkWithFailFromSugarServer()
                            b(requireActivity() as AppCompatActivity).a(response?.message.toString())
                        }

                        override fun responseIsOkWithSuccessFromSugarServer(response: NotifyProductResponse?) {
                            super.responseIsOkWithSuccessFromSugarServer()
                            b(requireActivity() as AppCompatActivity).a(response?.message.toString())
                            // Tracking runs only after a successful notify, never on a failure
                            // response.
                            val tracker = com.microsoft.clarity.q5.i.a_6
                            // 14336 leaves the last three tracking parameters at their defaults
                            com.microsoft.clarity.q5.i.z0(
                                tracker,
                                requireActivity() as AppCompatActivity,
                                "Home screen",
                                product?.title,
                                product?.variants?.get(0)?.title,
                                product?.id,
                                product?.product_type,
                                product?.image?.src,
                                product?.variants?.get(0)?.price,
                                product?.handle,
                                product?.variants?.get(0)?.variant_id,
                                product?.variants?.get(0)?.sku,
                                null, null, null, 14336, null
                            )
                        }
                    })
            }
        }
    }

    //<<<<<*****   Notify Us Ends *****>>>>>


    /*  ==============Vellvette Master Start ============= */

    private var vellvetteProducts: n<ArrayList<VellvetteProduct>>? = null

    private var vellvetteItems: n<ArrayList<Item>>? = null

    private fun getVellvetteMaster() {
        object : SugarHttpHandler(requireActivity() as AppCompatActivity) {
            override fun execute() {
                // A fresh, empty SugarRequest is sent on every call, and bi?.q0 is null until the
                // binding is set.
                mVellvetteMasterViewModel.r(SugarRequest())?.observe(
                    requireActivity(),
                    object : SugarNonBlockingUiNetworkObserver<VellvetteMasterResponse>(
                        bi?.q0, requireActivity() as AppCompatActivity, this
                    ) {
                        override fun responseIsOkWithFailFromSugarServer(response: VellvetteMasterResponse?) {
                            super.responseIsOkWithFailFromSugarServer(response)
                            // The server message is shown only when present, so a failure with no
                            // message stays silent apart from the base-class handling.
                            if (response?.message != null) {
                                b(requireActivity() as AppCompatActivity).a(response.message.toString())
                            }
                        }

                        override fun responseIsOkWithSuccessFromSugarServer(response: VellvetteMasterResponse?) {
                            super.responseIsOkWithSuccessFromSugarServer(response)
                            println("Vellvette Home: " + response?.resbody)
                            if (response?.resbody != null) {
                                // The safe call skips publishing while vellvetteProducts is null,
                                // but the AppStore cache below is updated either way.
                                vellvetteProducts?.value = response.resbody
                                val masterConfig = AppStore.MasterConfig
                                masterConfig.masterResBody = response.resbody
                                // The master response is cached in AppStore before the item lists
                                // are touched, and the config is switched off at the same point.
                                masterConfig.setEnabled(false)
                                val itemStore = AppStore.ItemStore
                                val items = itemStore.getItems()
                                // An empty stored list starts a page-1 load, but only when the j5
                                // check returns non-null. A null items value falls through to the
                                // else branch and publishes null.
                                if (items != null && items.size == 0) {
                                    if (com.microsoft.clarity.j5.b.a.c() != null) {
                                        loadVellvetteItems()
                                    }
                                } else {
                                    vellvetteItems?.value = itemStore.getItems()
                                }
                            }
                        }
                    })
            }
        }
    }

    private fun loadVellvetteItems() {
        // This observes with viewLifecycleOwner, so calling it before the view exists or after it
        // is destroyed throws.
        ProductStore.getInstance().getPage1()
            .observe(viewLifecycleOwner) { items -> onLoaded(items) }
    }

    fun onLoaded(items: ArrayList<Item>) {
        vellvetteItems?.value = items
    }

    /*  ==============Vellvette Master Close ============= */

}
