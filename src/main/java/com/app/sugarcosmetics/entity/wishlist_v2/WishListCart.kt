/*
 * Declares an empty class with no fields, constructors or behaviour.
 */
package com.app.sugarcosmetics.entity.wishlist_v2

class WishListCart
