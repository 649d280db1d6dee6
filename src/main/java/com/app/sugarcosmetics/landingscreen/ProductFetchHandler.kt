/*
 * Fetches a product for the given query map through the page's cart feature and hands the LiveData
 * result to ProductFetchObserver, which then opens a picker dialog or the collection screen.
 */
package com.app.sugarcosmetics.landingscreen

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import java.util.HashMap

class ProductFetchHandler: SugarHttpHandler {

    private val activity: LandingPageActivity
    private val map: HashMap<String, Any?>
    private val appCompatActivity: AppCompatActivity
    private val view: View
    constructor(activity: LandingPageActivity, map: HashMap<String, Any?>, appCompatActivity: AppCompatActivity, view: View) : super(
        activity
    ){
       this.activity = activity
        this.map = map
        this.appCompatActivity = appCompatActivity
        this.view = view
    }

    override fun execute() {
        // appCompatActivity and view are only carried through to the observer; null LiveData
        // attaches nothing, so no callback ever runs.
        val liveData = activity.getCartFeatureFor().fetchProduct(map)
        liveData?.observe(activity,
            ProductFetchObserver(appCompatActivity, this, activity, view)
        )
    }
}
