package com.app.sugarcosmetics.entity.wishlist_v2

/** A wishlisted product's variant: the same variant as the home and product pages'. */
typealias Variants = com.app.sugarcosmetics.entity.home.Variants
