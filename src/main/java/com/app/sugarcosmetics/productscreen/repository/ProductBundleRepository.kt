/*
 * Loads products for a request string and publishes only the bundle-type ones in a
 * SugarNetworkLiveData. The caller gets this LiveData at once, and the callback fills it in later.
 * The call is built from c.a_6.h with g, given the request through J0 and handed a SugarCallback
 * through C0. On success, each non-null product whose sugar_type equals d.a.c() is kept, and its
 * sugar_options are turned into an ArrayList<SugarOptions> through f. The response's resbody is
 * then replaced by that filtered list.
 */
package com.app.sugarcosmetics.productscreen.repository

import androidx.lifecycle.LiveData
import com.app.sugarcosmetics.entity.product.Product
import com.app.sugarcosmetics.entity.product.ProductBundleResponse
import com.app.sugarcosmetics.entity.product.SugarOptions
import com.app.sugarcosmetics.sugar_customs.SugarCallback
import com.app.sugarcosmetics.sugar_customs.SugarNetworkLiveData
import com.google.gson.reflect.TypeToken
import com.microsoft.clarity.i5.c
import com.microsoft.clarity.i5.g
import com.microsoft.clarity.j5.d
import com.microsoft.clarity.kn.f
import com.microsoft.clarity.o7.a

class ProductBundleRepository : a<String>() {
    override fun request(request: String): LiveData<*> {
        val data = SugarNetworkLiveData<ProductBundleResponse>()
        try {
            c.a_6.h(this, g::class.java)
                .J0(request)
                .C0(object : SugarCallback<ProductBundleResponse>(ProductBundleResponse::class.java) {
                    override fun response(response: ProductBundleResponse?) {
                        val products = ArrayList<Product>()
                        // A null response or resbody sets no value, so observers see nothing for
                        // this call.
                        if (response?.resbody != null) {
                            for (product in response.resbody!!) {
                                if (product != null) {
                                    val sugarType = product.sugar_type
                                    val bundleCode = d.a.c()
                                    // Only bundle products are kept
                                    if (sugarType == null || sugarType != bundleCode) {
                                        continue
                                    }
                                    val fVar: f = f()
                                    // When s returns null, the product keeps its sugar_options as
                                    // they were.
                                    val opt = fVar.s(product.sugar_options)
                                    if (opt != null) {
                                        val sugarOptions: ArrayList<SugarOptions> =
                                            fVar.k(
                                                opt,
                                                object :
                                                    TypeToken<ArrayList<SugarOptions>>() {}.type
                                            )
                                        product.sugar_options = sugarOptions
                                    }
                                    products.add(product)
                                }
                            }
                            // If no product is a bundle, resbody becomes an empty list rather than
                            // null.
                            response.resbody = products
                            data.setValue(response)
                        }
                    }

                    override fun fail(response: ProductBundleResponse?) {
                        // A null failure response is dropped, so the LiveData gets no value.
                        if (response != null) data.setValue(response)
                    }
                })
        } catch (e: Exception) {
            // Exceptions while building the call are only logged, and the LiveData is still
            // returned without a value.
            e.printStackTrace()
        }
        return data
    }

    override fun resourcePath(): String {
        return "products"
    }
}
