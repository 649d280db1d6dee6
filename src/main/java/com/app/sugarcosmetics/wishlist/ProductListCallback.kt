/*
 * Records an outcome in a string flag shared with the caller, and on one path passes the wish-list
 * products' variants, the screen name and the flag to i.I2 and h.a1.
 */
package com.app.sugarcosmetics.wishlist

import com.app.sugarcosmetics.entity.wishlist.GetWishListResponse
import com.microsoft.clarity.j5.b
import com.microsoft.clarity.q5.h
import com.microsoft.clarity.q5.i
import kotlin.jvm.internal.Ref

class ProductListCallback(
    private val flag: Ref.ObjectRef<String>,
    private val response: GetWishListResponse,
    private val activity: WishListActivity
) :b.a{
    override fun k(accessToken: String?) {
        // The flag is a Ref.ObjectRef shared with the caller, so the value written here is still
        // visible there after this callback returns.
        flag.element = "no"
    }

    override fun w(accessToken: String?) {
        // orEmpty turns a null resbody into an empty list, so each mapping below yields an empty
        // list instead of failing.
        val postNames = response.resbody.orEmpty().map { it.title}
        val postAmount = response.resbody.orEmpty().map { it.variants?.get(0)?.price }
        val postId = response.resbody.orEmpty().map { it.variants?.get(0)?.sku }
        // postVariant holds one variants list per item, in resbody order.
        val postVariant = response.resbody.orEmpty().map {it.variants}
        flag.element = "yes"
        i.I2( context = activity, screenName = activity.getScreenName(),flag.element,postVariant)
        h.a1(context = activity, screenName = activity.getScreenName(),flag.element,postVariant)
    }
}
