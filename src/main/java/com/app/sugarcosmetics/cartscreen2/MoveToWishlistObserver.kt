/*
 * Handles the server reply to a cart-screen move-to-wishlist request. On success it runs the base
 * handling first. It then gathers product details, first-variant prices and dispatch data, and the
 * current cart figures, and passes them to i.k and then to h.f. Next it hands the
 * added_to_wishlist text to b(cartActivity).a and reloads the cart. All variant fields except the
 * label are read from the first entry of product.variants rather than from selectedVariant.
 */
package com.app.sugarcosmetics.cartscreen2

import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.VellvetteMasterResBody
import com.app.sugarcosmetics.entity.home.Variants
import com.app.sugarcosmetics.entity.product.Product
import com.app.sugarcosmetics.entity.wishlist_v2.WishListSingleProduct
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.microsoft.clarity.j5.d
import com.microsoft.clarity.k5.b
import com.microsoft.clarity.q5.h
import com.microsoft.clarity.q5.i

public class MoveToWishlistObserver : SugarBlockingUiNetworkObserver<SugarResponse> {

    override fun responseIsOkWithSuccessFromSugarServer(p_response: SugarResponse?) {
        // The base success handling runs before any cart-specific work.
        super.responseIsOkWithSuccessFromSugarServer(p_response) 

        val t_quantity = wishlistProduct 
         . cart ?. quantity 
        val t_sugarProductType = wishlistProduct 
         . cart ?. sugar_product_type 

        val t_productTitle = product 
         . title 

        val t_variantTitle = product 
         . variants ?. get ( 0 ) ?. title 

        val t_variantId = product 
         . variants ?. get ( 0 ) ?. id 
        val t_variantPrice: Double? = product 
         . variants ?. get ( 0 ) ?. price 

        val t_productId: Long? = product 
         . id 
        // The label comes from selectedVariant, which may be null, while the titles, ids and
        // prices around it come from variants[0].
        val t_productVariant = cartActivity . getVariantLabel ( selectedVariant 
         ) 
        val t_sugarType = d . f ( product 
         . sugar_type ) 

        val t_productType = product 
         . product_type 

        // compare_at_price minus price of the first variant, so 599 and 499 give 100.0; it is null
        // when there is no compare_at_price.
        val t_discountValue = product 
         . variants ?. get ( 0 ) ?. compare_at_price ?. let { 
             it . toDouble ( ) - product . variants ?. get ( 0 ) ?. price !!
            } 

        val t_tag = product 
         . variants ?. get ( 0 ) ?. dispatch_label 
        val t_dateOfDispatch = product 
         . variants ?. get ( 0 ) ?. dispatch_date 
        // False when dispatch_date is null; isDateValid is consulted only for a non-null date.
        val t_isValidDate: Boolean = t_dateOfDispatch != null && cartActivity . isDateValid ( t_dateOfDispatch 
         ) 
        // Passes the dispatch label, product and variant titles, the "cart screen" source, image,
        // prices and discount, the dispatch-date check, SKU and variant_id, the cart quantity and
        // item count, and the member state. The member state is null when the bound value or its
        // cv is null.
        i . k ( appCompatActivity , t_tag , t_productType , t_productTitle , t_variantTitle , t_productVariant , t_sugarType , "cart screen" , product 
         . image ?. src , product 
         . variants ?. get ( 0 ) ?. compare_at_price ?. toDouble ( ) , t_discountValue , product 
         . variants ?. get ( 0 ) ?. price !! , t_isValidDate , product 
         . variants ?. get ( 0 ) ?. sku , product 
         . variants ?. get ( 0 ) ?. variant_id , cartActivity . getCartQuantity ( ) , cartActivity . getCartItemCount ( ) , ( cartActivity . getBindingField ( ) ?. value as VellvetteMasterResBody? ) ?. cv ?. memberState , t_productId )
        // Receives a subset of the same values, without the dispatch, SKU, cart and member-state
        // figures.
        h . f ( appCompatActivity , t_productType , t_productTitle , t_variantTitle , t_productVariant , t_sugarType , "cart screen" , product 
         . image ?. src , product 
         . variants ?. get ( 0 ) ?. compare_at_price ?. toDouble ( ) , t_discountValue , product 
         . variants ?. get ( 0 ) ?. price !! )
        val t_message: String = cartActivity . getResources ( ) . getString ( R.string.added_to_wishlist )

        b ( cartActivity ) . a ( t_message ) 

        // This comes after the reporting calls, so getCartQuantity and getCartItemCount are read
        // before the cart is refreshed.
        cartActivity . reloadCart ( ) 
        }

    private  var cartActivity: CartActivityV2

    private  var wishlistProduct: WishListSingleProduct

    private  var product: Product

    private  var selectedVariant: Variants?

    public constructor(p_cartActivity: CartActivityV2, p_moveToWishlistHandler: MoveToWishlistHandler, p_wishlistProduct: WishListSingleProduct, p_product: Product, p_selectedVariant: Variants?) : super(p_cartActivity , p_moveToWishlistHandler , "moveToWishListSingleProduct" ) {
        cartActivity = p_cartActivity 
        wishlistProduct = p_wishlistProduct 
        product = p_product 
        selectedVariant = p_selectedVariant 
        }

    }
