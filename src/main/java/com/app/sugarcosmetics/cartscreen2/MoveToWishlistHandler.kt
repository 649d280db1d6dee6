/*
 * Network step that asks the cart activity's wishlistViewModel to move one item to the wishlist
 * and observes the resulting LiveData with the cart activity as lifecycle owner. The base
 * SugarHttpHandler gets the activity and R.id.fragment_cart_holder. A MoveToWishlistObserver
 * receives this handler together with the product and the selected variant, so it can report the
 * move and reload the cart once the server answers.
 */
package com.app.sugarcosmetics.cartscreen2

import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.home.Variants
import com.app.sugarcosmetics.entity.product.Product
import com.app.sugarcosmetics.entity.wishlist_v2.WishListSingleProduct
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

public class MoveToWishlistHandler : SugarHttpHandler {

    override fun execute() {
        val t_resultLiveData = cartActivity .wishlistViewModel . moveToWishlist ( wishlistProduct 
         ) 

        // When moveToWishlist returns null, nothing is observed and no success handling runs.
        t_resultLiveData?.observe(cartActivity,
            MoveToWishlistObserver(
                cartActivity,
                this,
                wishlistProduct,
                product, 
                selectedVariant 
                )
            ) 
        }

    private  var cartActivity: CartActivityV2

    private  var wishlistProduct: WishListSingleProduct

    private  var product: Product

    /**
     * May be null; only the variant label in the observer is built from it.
     */
    private  var selectedVariant: Variants?

    public constructor(p_cartActivity: CartActivityV2, p_wishlistProduct: WishListSingleProduct, p_product: Product, p_selectedVariant: Variants? ) : super(p_cartActivity , R.id.fragment_cart_holder) {
        cartActivity = p_cartActivity 
        wishlistProduct = p_wishlistProduct 
        product = p_product 
        selectedVariant = p_selectedVariant 
        }

    }
