package com.app.sugarcosmetics.homescreen.view

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.collections.SelectShadesDialogFragment
import com.app.sugarcosmetics.entity.wishlist.RemoveWishListResponse
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.microsoft.clarity.j5.b
import com.microsoft.clarity.p5.g9
import com.microsoft.clarity.wc.c
import com.microsoft.clarity.xc.d
import kotlin.jvm.internal.Ref

/**
 * Nested classes hold the callbacks the activity hands out: view model lookup, image loading,
 * dialog results and the shade picker.
 */
class HomeScreenActivity : AppEmitterActivity<HomeScreenStreamingViewModel>() {


    /**
     * Runs the home screen load for the given mode through the view model when the handler
     * executes; the mode string is passed on unchanged.
     */
    class HomeScreenActivityLoadHandler(activity: HomeScreenActivity, mode: String) :
        SugarHttpHandler(activity, R.id.homeXYZ) {

        private val activity: HomeScreenActivity = activity
        private val mode: String = mode

        override fun execute() {
            activity.getStreamingViewModel().loadHomeScreen(mode)
        }
    }

    class ProviderFactoryProvider(
        private val activity: ComponentActivity
    ) : () -> ViewModelProvider.Factory {

        override fun invoke(): ViewModelProvider.Factory {
            return activity.defaultViewModelProviderFactory
        }
    }

    class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {

        override fun invoke(): ViewModelStore {
            return activity.viewModelStore
        }
    }

    class CreationExtrasProvider(
        private val extrasProducer: (() -> CreationExtras)?,
        private val activity: ComponentActivity
    ) : () -> CreationExtras {

        /**
         * An extras producer takes precedence; only when it is null or yields null are the
         * activity's default creation extras used.
         */
        override fun invoke(): CreationExtras =
            extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }

    class ProviderFactorySupplier(private val activity: ComponentActivity) :
        () -> ViewModelProvider.Factory {

        override fun invoke(): ViewModelProvider.Factory {
            return activity.defaultViewModelProviderFactory
        }
    }

    class ViewModelStoreSupplier(private val activity: ComponentActivity) : () -> ViewModelStore {

        override fun invoke(): ViewModelStore {
            return activity.viewModelStore
        }
    }

    class CreationExtrasFallback(
        private val extrasProducer: (() -> CreationExtras)?,
        private val activity: ComponentActivity
    ) : () -> CreationExtras {

        /**
         * Same fallback rule as CreationExtrasProvider: producer first, activity defaults
         * otherwise.
         */
        override fun invoke(): CreationExtras =
            extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }

    class BackgroundDrawableTarget(private val binding: g9) :
        c<Drawable>() {

        fun applyBackground(resource: Drawable, transition: d<in Drawable>?) {
            // Only bitmap drawables become the background; any other drawable type is dropped
            // without a change to the view.
            if (resource is BitmapDrawable) {
                val bitmapDrawable = resource
                binding.C.background = bitmapDrawable
            }
        }

        override fun f(resource: Drawable, transition: d<in Drawable>?) {
            applyBackground(resource, transition)
        }

        /**
         * Clearing the load leaves the current background in place.
         */
        override fun j(placeholder: Drawable?) {
        }
    }

    /**
     * Writes "yes" or "no" into the shared reference so the caller can read the outcome after the
     * callback fires.
     */
    private class HomeScreenResultListener(
        private val result: Ref.ObjectRef<String>
    ) : b.a {

        override fun w(alias: String?) {
            result.element = "yes"
        }

        override fun k(alias: String?) {
            result.element = "no"
        }
    }

    class PriceSelectionListener(private val activity: HomeScreenActivity) :
        SelectShadesDialogFragment.WishlistActionListener {

        override fun onPriceSelected(price: String?) {
            updateBagCountFromActivity(activity, price?.toDouble())
        }

        override fun onWishlistRemoved(response: RemoveWishListResponse) {
        }
    }
}
