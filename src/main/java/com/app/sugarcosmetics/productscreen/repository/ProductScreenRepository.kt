/*
 * Loads one product screen response for a map of request values, sent with headers through g's r
 * and given a SugarCallback through C0. When the product's sugar_type equals d.a.c(), its
 * sugar_options are turned into an ArrayList<SugarOptions> through f before the response is
 * published. Any other response is published unchanged. The returned LiveData gets its value later
 * from the callback.
 */
package com.app.sugarcosmetics.productscreen.repository

import androidx.lifecycle.LiveData
import com.app.sugarcosmetics.entity.ProductScreenResponse
import com.app.sugarcosmetics.entity.product.SugarOptions
import com.app.sugarcosmetics.sugar_customs.SugarCallback
import com.app.sugarcosmetics.sugar_customs.SugarNetworkLiveData
import com.google.gson.reflect.TypeToken
import com.microsoft.clarity.i5.c
import com.microsoft.clarity.i5.g
import com.microsoft.clarity.j5.d
import com.microsoft.clarity.kn.f
import com.microsoft.clarity.o7.a

class ProductScreenRepository : a<Map<String, Any>>() {
    override fun request(request: Map<String, Any>): LiveData<*> {
        val data = SugarNetworkLiveData<ProductScreenResponse>()
        try {
            (c.a_6.h(this, g::class.java) as g)
                .r(headers, request)
                .C0(object :
                    SugarCallback<ProductScreenResponse>(ProductScreenResponse::class.java) {
                    override fun response(response: ProductScreenResponse?) {
                        // A null response, resbody or sugar_type skips the conversion but still
                        // reaches setValue below.
                        if (response?.resbody?.sugar_type != null) {
                            val sugar_type = response?.resbody?.sugar_type
                            if (sugar_type != null && sugar_type == d.a.c()) {
                                val fVar: f = f()
                                val opt = fVar.s(response.resbody?.sugar_options)
                                // When s returns null, sugar_options are left as received.
                                if (opt != null) {
                                    val options: ArrayList<SugarOptions> =
                                        fVar.k(
                                            opt,
                                            object : TypeToken<ArrayList<SugarOptions?>?>() {}.type
                                        )
                                    response.resbody?.sugar_options = options
                                }
                            }
                        }
                        data.setValue(response)
                    }

                    override fun fail(response: ProductScreenResponse?) {
                        // Unlike the bundle repository, a null failure response is still set as
                        // the value.
                        data.setValue(response)
                    }
                })
        } catch (e: Exception) {
            // Exceptions are only logged, and the returned LiveData stays without a value.
            e.printStackTrace()
        }
        return data
    }

    override fun resourcePath(): String {
        return "products"
    }
}
