package com.microsoft.clarity.g8

import com.app.sugarcosmetics.entity.product.Product

/** List helpers for bundles. */
object e {
    /** The bag's products as a new list that a bundle can carry; null stays null. */
    @JvmStatic fun d(products: List<Product>?): ArrayList<Product>? = products?.let { ArrayList(it) }

    /** The gateway's answer bundle as the order call sends it (the keys are the bundle's). */
    @JvmStatic fun e(bundle: android.os.Bundle): com.app.sugarcosmetics.entity.placedorder.PaytmResponse =
        com.app.sugarcosmetics.entity.placedorder.PaytmResponse(
            bundle.getString("BANKNAME"), bundle.getString("BANKTXNID"), bundle.getString("CHECKSUMHASH"), bundle.getString("CURRENCY"),
            bundle.getString("GATEWAYNAME"), bundle.getString("MID"), bundle.getString("ORDERID"), bundle.getString("PAYMENTMODE"),
            bundle.getString("RESPCODE"), bundle.getString("RESPMSG"), bundle.getString("STATUS"), bundle.getString("TXNAMOUNT"),
            bundle.getString("TXNDATE"), bundle.getString("TXNID"))
}
