/*
 * Hosts one product fragment and feeds it the launching intent's data. showProductFragment copies
 * screen, collection, search, id, share URL, handle and variant values from the intent into a
 * fresh argument bundle, keeps the fragment in productFragment and hands it, with the container
 * id, to a.c. Results returned with RESULT_OK are passed to that stored fragment as a selected
 * variant and a bag quantity, or cause the fragment to be rebuilt from the same intent. finish
 * always reports RESULT_OK to the caller.
 */
package com.app.sugarcosmetics.productscreen.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.productscreen.fragments.ProductFragment
import com.microsoft.clarity.j5.a
import com.microsoft.clarity.q5.b
import com.microsoft.clarity.q5.i
import com.webengage.sdk.android.WebEngage
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProductScreenActivity : Hilt_ProductScreenActivity() {
    /**
     * Null until showProductFragment first runs; onActivityResult reaches the fragment only
     * through this field.
     */
    private var productFragment: ProductFragment? = null

    @SuppressLint("WrongConstant")
    fun showProductFragment(productFragment: ProductFragment) {
        val extras: Bundle? = intent.extras

        val screen_name = extras?.getString(Constants.source_Screen_Name)
        val collection_name = extras?.getString(Constants.collection_Name)
        val searched_text = extras?.getString(Constants.searchedText)
        // Only null when the intent has no extras; otherwise a missing key yields 0, so the check
        // below still stores 0.
        val collection_id = extras?.getLong(Constants.collection_ID)
        this.productFragment = productFragment
        val handle = intent?.data?.lastPathSegment
        val sharedURL = intent.getStringExtra(Constants.PRODUCT_SHARE_URL)
        val variantId = intent.getLongExtra(Constants.variant_ID,0)
        val id = intent.getStringExtra("id")
        val objhandle = intent.getStringExtra(Constants.Bundle.handle)

        val bundle = Bundle()
        if (collection_id != null)
            bundle.putLong(Constants.collection_ID, collection_id)
        if (id != null)
            bundle.putString("id", id)
        if (sharedURL != null)
            bundle.putString(Constants.PRODUCT_SHARE_URL, sharedURL)
        // A deep link's last path segment takes precedence over the handle extra
        if (handle != null)
            bundle.putString(Constants.Bundle.handle, handle)
        else if (objhandle != null)
            bundle.putString(Constants.Bundle.handle, objhandle)
        bundle.putLong(Constants.Bundle.variant_ID, variantId)


        if (screen_name != null){
            bundle.putString(Constants.source_Screen_Name, screen_name)
        }
        if (collection_name!= null){
            bundle.putString(Constants.collection_Name, collection_name)
        }
        if (searched_text!= null){
            bundle.putString(Constants.searchedText, searched_text)
        }


        // Arguments are attached before a.c receives the fragment, so the fragment sees them from
        // creation.
        this.productFragment?.arguments = bundle
        a.c(this@ProductScreenActivity, R.id.fragmentholder, this@ProductScreenActivity.productFragment,"")
    }

    override fun finish() {
        // Every exit, including back presses, gives the caller RESULT_OK, which the
        // productScreenActivity branch below depends on.
        setResult(Activity.RESULT_OK)
        super.finish()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result code is ignored, so a cancelled child changes nothing here.
        if (resultCode == Activity.RESULT_OK)
        when(requestCode){
            Constants.RequestCode.requestCode -> {
                when{
                    data!=null -> {
                        when(data.getStringExtra(Constants.Activity.activityName)){
                            Constants.Activity.swatchesShadeActivity -> {
                                // A missing quantity extra becomes 0.0, so the fragment's bag
                                // quantity is reset rather than left unchanged.
                                productFragment?.selectedVariant()?.value = data.getParcelableExtra(Constants.Intent.clicked_Variant)
                                productFragment?.updateBagQuantity(data.getDoubleExtra(Constants.Intent.bag_Quantity,0.0))
                            }
                            Constants.Activity.chooseProductActivity-> {
                                productFragment?.updateBagQuantity(data.getDoubleExtra(Constants.Intent.bag_Quantity,0.0))
                            }
                            Constants.Activity.productScreenActivity -> {
                                productFragment?.selectedVariant()?.value = data.getParcelableExtra(Constants.Intent.clicked_Variant)
                                productFragment?.updateBagQuantity(data.getDoubleExtra(Constants.Intent.bag_Quantity,0.0))
                            }
                        }
                    }
                }
            }
            Constants.RequestCode.productScreenActivity -> {
                // Replaces the stored fragment with a new one built from this activity's own
                // unchanged intent.
                showProductFragment(ProductFragment())
            }
        }
    }


    override fun onBackPressed() {
        b.f(this)
        i.p("product screen")
        super.onBackPressed()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_product_screen)
        showProductFragment(ProductFragment())
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning from a child screen records the navigation again.
        val webEngage = WebEngage.get()
        webEngage.analytics().screenNavigated("Product Screen")
    }

}
