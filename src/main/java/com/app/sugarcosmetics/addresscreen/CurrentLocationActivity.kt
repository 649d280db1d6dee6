/*
 * Shows the device's position on a map, turns it into a street address, and lets the user confirm
 * it, pick another place, or enter an address by hand before moving on to the address list screen.
 * Once the map is ready and fine-location permission is held, a location-settings check runs. If
 * it passes, the last known location is used; if there is none, a LocationUpdateCallback waits for
 * one fix and then unregisters. Both paths geocode one address, fill the address card and place a
 * marker, while geocoding failures or a declined settings dialog route to openNextScreen instead.
 * Results from the settings dialog, the place picker and the address screens all return through
 * onActivityResult, keyed by request code, and for guests the cart in the intent feeds
 * FireBaseAnalyticsHelper events.
 */
package com.app.sugarcosmetics.addresscreen

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.address.Address
import com.app.sugarcosmetics.entity.address.AddressV2
import com.app.sugarcosmetics.entity.addtocart.Cart
import com.app.sugarcosmetics.entity.home.Variants
import com.app.sugarcosmetics.entity.product.Product
import com.app.sugarcosmetics.local_storage.SugarPreferences
import com.app.sugarcosmetics.local_storage.SugarPreferencesUser
import com.app.sugarcosmetics.sugar_customs.SugarActivity
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.tasks.Task
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.microsoft.clarity.databinding.ActivityCurrentLocationBinding
import com.microsoft.clarity.helpers.FireBaseAnalyticsHelper
import com.microsoft.clarity.helpers.RemoteConfigHelper
import com.microsoft.clarity.navigation.ActivityNavigator
import com.microsoft.clarity.xi.c
import com.microsoft.clarity.xi.e

import java.io.IOException
import java.util.ArrayList
import java.util.Arrays
import java.util.Locale
import java.util.regex.Pattern
import kotlin.math.roundToInt

/**
 * Acts as the click listener for the address card and back buttons, as the Dexter
 * PermissionListener for fine location, and as the RemoteConfigHelper.FetchListener for the map
 * key; it is also handed to getMapAsync, which later calls onMapReady.
 */
class CurrentLocationActivity : SugarActivity(), View.OnClickListener, e, PermissionListener,
    RemoteConfigHelper.FetchListener {

    /**
     * Null until setContentView in onCreate; every access goes through ?. so view updates do
     * nothing while it is null.
     */
    private var binding: ActivityCurrentLocationBinding? = null
    /**
     * Set in onMapReady, which is also where location work is started, so the location handlers
     * run only after it is assigned.
     */
    private lateinit var googleMap: c
    /**
     * Holds the marker for the latest position; moveMarkerTo calls a() on it before adding a
     * replacement, so a location result must have set it first or the lateinit access throws.
     */
    private lateinit var marker: com.microsoft.clarity.zi.c
    /**
     * Created in onCreate; used for the last-location query and to remove the update callback
     * after the first fix and in onDestroy.
     */
    private lateinit var fusedLocationProviderClient: com.microsoft.clarity.wi.d
    /**
     * Postal code of the first geocoded address, or null when the geocoder gives none.
     */
    private var postalCode: String? = null
    /**
     * Set when no address can be derived (empty or failed geocoding, or a cancelled settings
     * dialog); onActivityResult then finishes this screen if the address list returns OK without a
     * saved address.
     */
    private var addressNotFound: Boolean = false
    private var clickListener: ClickListener? = null
    /**
     * Guards LocationUpdateCallback so only the first batch with a non-null fix is handled;
     * written through setLocationUpdated and read through isLocationUpdated.
     */
    private var locationUpdated: Boolean = false
    /**
     * Cart figures filled by collectCartAnalytics and passed to analytics events; they stay null
     * until it runs.
     */
    private var total: String? = null
    private var bagQuantity: String? = null
    private var discountCode: String? = null
    private var discountPrice: Int? = null
    private var products: ArrayList<Product>? = null
    /**
     * Address line shown in the card; it keeps this default text until geocoding or the place
     * picker replaces it, and becomes address2 of the confirmed Address.
     */
    private var currentAddress: String = "No known address"
    /**
     * Re-read from the intent extras in openNextScreen and proceedWithAddress so the flag
     * forwarded in the bundle matches the extra.
     */
    private var proceedToPayment: Boolean? = false
    /**
     * Starts as the false copied from proceedToPayment and is replaced in onCreate by the
     * GUEST_AVAILABLE extra: false if the extras lack that key, null if there are no extras. Only
     * true turns on analytics and launches the address list without awaiting a result.
     */
    private var guestAvailable: Boolean? = proceedToPayment
    private var emptyString1: String? = ""
    private var emptyString2: String? = ""
    private var emptyString3: String? = ""
    /**
     * Starts at 0 and serves as the stock threshold in isInStock; collectCartAnalytics overwrites
     * it with the number of out-of-stock products, which later isInStock calls then compare
     * against.
     */
    private var outOfStockCount: Int? = 0
    /**
     * Lists that collectCartAnalytics appends to; nothing clears them, so each call adds its
     * entries after those of earlier calls.
     */
    private val productTypes: MutableList<String> = mutableListOf()
    private val productTitles: MutableList<String> = mutableListOf()
    private val variantTitles: MutableList<String> = mutableListOf()
    /**
     * Starts null; onSuccess posts the map API key here and the observer registered in onCreate
     * initializes Places with it.
     */
    private val apiKeyLiveData = MutableLiveData<String?>(null)
    /**
     * Set only when the fallback to live updates registers a callback, so onDestroy can unregister
     * it.
     */
    private var locationUpdateCallback: LocationCallback? = null

    interface ClickListener {

    }


    /**
     * Listener for changed info received from the Google LocationService
     */
    private class LocationUpdateCallback constructor(private val activity: CurrentLocationActivity) :
        LocationCallback() {

        /**
         * While no fix has been taken, each non-null location is geocoded to one address, shown in
         * the card, marked on the map and centred on; then the flag is set and updates are removed
         * so later batches are ignored.
         */
        override fun onLocationResult(result: LocationResult) {

            // The flag is checked once per batch, before looping over its locations.
            if (!activity.isLocationUpdated()) {

                for (location in result.locations) {
                    if (location != null) {
                        val geocoder =
                            Geocoder(activity, Locale.getDefault())

                        try {
                            // Asking for at most 1 result means only addresses[0] is used below.
                            val addresses =
                                geocoder.getFromLocation(
                                    location.latitude,
                                    location.longitude,
                                    1
                                )

                            if (!addresses.isNullOrEmpty()) {
                                activity.currentAddress = addresses[0].getAddressLine(0)
                                activity.postalCode = addresses[0].postalCode
                                // The card is shown and its buttons wired only when an address was
                                // found.
                                activity.binding?.layoutCurrentAddress?.layoutAddress?.visibility = View.VISIBLE

                                activity.binding?.layoutCurrentAddress?.textAddress?.text = activity.currentAddress
                                activity.binding?.layoutCurrentAddress?.textPlaceName?.text = addresses[0].featureName
                                activity.binding?.layoutCurrentAddress?.buttonChange?.setOnClickListener(activity)
                                activity.binding?.layoutCurrentAddress?.buttonAddManually?.setOnClickListener(activity)
                                activity.binding?.layoutCurrentAddress?.buttonConfirmAddress?.setOnClickListener(activity)
                                activity.binding?.buttonBack?.setOnClickListener(activity)
                            } else {
                                // With no address, openNextScreen launches the address list; the
                                // marker is still placed below.
                                activity.addressNotFound = true
                                activity.openNextScreen()
                            }
                        } catch (e: IOException) {
                            // A geocoder I/O failure is treated like an unknown address; the
                            // marker and camera move below still show the fix on the map.
                            e.printStackTrace()
                            activity.addressNotFound = true
                            activity.openNextScreen()
                        }
                        val markerIcon = activity.createPointerIcon(
                            activity,
                            R.drawable.ic_location_pointer
                        )

                        activity.googleMap.b().d(false)
                        activity.googleMap.b().c(false)
                        activity.googleMap.b().e(false)
                        val googleMapUISettings = activity.googleMap.b()
                        googleMapUISettings.b(false)

                        // The new marker is kept so moveMarkerTo can replace it when the user
                        // picks another place.
                        activity.marker = activity.googleMap.addMarker(
                            MarkerOptions()
                                .position(LatLng(location.latitude, location.longitude))
                                .e2("Current Location")
                                .icon(markerIcon)
                        )

                        // The camera is centred on the same coordinates as the marker.
                        val cameraPosition = CameraPosition.Builder()
                            .target(LatLng(location.latitude, location.longitude))
                            .e(17f)
                            .build()
                        activity.googleMap.c(com.microsoft.clarity.xi.b.newCameraPosition(cameraPosition))
                        // Setting the flag and removing this callback end the one-shot update
                        // flow; the flag also stops any batch already queued.
                        activity.setLocationUpdated(true)
                        activity.fusedLocationProviderClient.removeLocationUpdates(this)
                    }
                }
            }
        }

    }


    /**
     * Checks that device location settings meet a high-accuracy request before reading the
     * location; the outcome is handled asynchronously by onLocationSettingsResult.
     */
    private fun requestLocationSettings() {
        val locationRequest = LocationRequest()
        locationRequest.g2(LocationRequest.PRIORITY_HIGH_ACCURACY)
        locationRequest.e2(10000)
        locationRequest.d2(2000)

        // Create LocationSettingRequest object using location request
        val builder = LocationSettingsRequest.Builder()
        builder.addLocationRequest(locationRequest)
        val locationSettingsRequest = builder.build()

        // Check whether location settings are satisfied
        val settingsClient = com.microsoft.clarity.wi.j.c(this)
        val task1 = settingsClient.checkLocationSettings(locationSettingsRequest)

        task1.addOnCompleteListener { task ->
            onLocationSettingsResult(this, task)
        }
    }

    /**
     * When the check succeeds and the states object's T1() returns true, requestLastLocation
     * continues; otherwise a successful response ends here. On RESOLUTION_REQUIRED the system
     * dialog starts with request code 43, which onActivityResult handles; other failure codes are
     * dropped.
     */
    private fun onLocationSettingsResult(
        thisActivity: CurrentLocationActivity,
        task: Task<*>
    ) {
        try {
            // getResult with ApiException::class rethrows a failed check as that exception, which
            // the catch below inspects.
            val response = task.getResult(ApiException::class.java) as com.microsoft.clarity.wi.k
            val locationSettingsStates = response.b()
            if (locationSettingsStates != null && locationSettingsStates.T1()) {
                requestLastLocation()
            }
        } catch (e: ApiException) {
            when (e.statusCode) {
                CommonStatusCodes.RESOLUTION_REQUIRED -> // Location settings are not satisfied, but the
                    // user can be asked to change them.
                    try {
                        // Cast to a resolvable exception
                        val resolvable =
                            e as ResolvableApiException
                        // Show the dialog by calling startResolutionForResult(),
                        // and check the result in onActivityResult()

                        resolvable.startResolutionForResult(
                            thisActivity,
                            43
                        )
                    } catch (ignored: IntentSender.SendIntentException) {
                        // Ignore the error
                    } catch (ignored: ClassCastException) {
                        // Ignore the error
                    }
            }
        }
    }

    /**
     * Returns silently unless fine or coarse permission is held; otherwise the last known location
     * is delivered to onLastLocationResult.
     */
    private fun requestLastLocation() {

        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }

        // The listener is registered against this activity, so the Tasks API drops it when the
        // activity stops.
        fusedLocationProviderClient.lastLocation
            .addOnCompleteListener(this) { task -> onLastLocationResult(this, task) }
    }

    /**
     * With a cached location, geocodes it and fills the card and marker as LocationUpdateCallback
     * does, but without setting locationUpdated or wiring the back button, which onMapReady
     * already wires. With no cached location or a failed task, it starts high-accuracy updates
     * through a LocationUpdateCallback.
     */
    private fun onLastLocationResult(thisActivity: CurrentLocationActivity, task: Task<*>) {
        val location: Location?
        if (task.isSuccessful && task.result != null) {
            location = task.result as Location
            val geocoder =
                Geocoder(thisActivity, Locale.getDefault())

            try {
                val addresses =
                    geocoder.getFromLocation(location.latitude, location.longitude, 1)
                // A null geocoder result is treated the same as an empty list, as in the
                // callback path.
                if (!addresses.isNullOrEmpty()) {
                    thisActivity.currentAddress = addresses[0].getAddressLine(0)
                    thisActivity.postalCode = addresses[0].postalCode
                    thisActivity.binding?.layoutCurrentAddress?.layoutAddress?.visibility = View.VISIBLE
                    thisActivity.binding?.layoutCurrentAddress?.textAddress?.text = thisActivity.currentAddress
                    thisActivity.binding?.layoutCurrentAddress?.textPlaceName?.text = addresses[0].featureName
                    thisActivity.binding?.layoutCurrentAddress?.buttonChange?.setOnClickListener(thisActivity)
                    thisActivity.binding?.layoutCurrentAddress?.buttonAddManually?.setOnClickListener(thisActivity)
                    thisActivity.binding?.layoutCurrentAddress?.buttonConfirmAddress?.setOnClickListener(thisActivity)
                } else {
                    thisActivity.addressNotFound = true
                    thisActivity.openNextScreen()
                }
            } catch (e: IOException) {
                e.printStackTrace()
                thisActivity.addressNotFound = true
                thisActivity.openNextScreen()
            }
            val markerIcon = thisActivity.createPointerIcon(
                thisActivity,
                R.drawable.ic_location_pointer
            )
            thisActivity.googleMap.b().d(false)
            thisActivity.googleMap.b().c(false)
            thisActivity.googleMap.b().e(false)
            val googleMapUISettings = thisActivity.googleMap.b()
            googleMapUISettings.b(false)

            thisActivity.marker = thisActivity.googleMap.addMarker(
                MarkerOptions()
                    .position(LatLng(location.latitude, location.longitude))
                    .e2("Current Location")
                    .icon(markerIcon)
            )

            val cameraPosition = CameraPosition.Builder()
                .target(LatLng(location.latitude, location.longitude))
                .e(17f)
                .build()
            thisActivity.googleMap.c(com.microsoft.clarity.xi.b.newCameraPosition(cameraPosition))
        } else {
            // No last known location, so ask for location updates instead
            val locationRequest = LocationRequest.create()
            locationRequest.e2(10000)
            locationRequest.d2(2000)
            locationRequest.g2(LocationRequest.PRIORITY_HIGH_ACCURACY)
            val locationUpdateCallback = LocationUpdateCallback(thisActivity)
            // Kept on the activity so onDestroy can remove it if no fix ever arrives.
            thisActivity.locationUpdateCallback = locationUpdateCallback
            com.microsoft.clarity.wi.j.a(thisActivity)
                .requestLocationUpdates(locationRequest, locationUpdateCallback, null)
        }
    }

    /**
     * Replaces the marker with one at the picked coordinates and centres the camera there. It
     * returns unchanged when neither location permission is held, and needs marker already set
     * because a() is called on it first.
     */
    private fun moveMarkerTo(latitude: Double, longitude: Double) {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        val markerIcon = createPointerIcon(
            this,
            R.drawable.ic_location_pointer
        )
        marker.a()
        googleMap.b().c(false)
        marker = googleMap.addMarker(
            MarkerOptions()
                .position(LatLng(latitude, longitude))
                .icon(markerIcon)
        )
        val cameraPosition = CameraPosition.Builder()
            .target(LatLng(latitude, longitude))
            .e(17f)
            .build()
        googleMap.c(com.microsoft.clarity.xi.b.newCameraPosition(cameraPosition))
    }

    /**
     * Renders the pointer vector drawable into an ARGB_8888 bitmap of its intrinsic size and wraps
     * it with fromBitmap; a 24 by 24 drawable gives a 24 by 24 bitmap. The !! throws if the
     * drawable cannot be loaded.
     */
    private fun createPointerIcon(context: Context, vectorDrawableResourceId: Int): com.microsoft.clarity.zi.a {
        val vectorDrawable = ContextCompat.getDrawable(context, R.drawable.ic_location_pointer)
        // Bounds must match the bitmap size so draw fills the whole bitmap.
        vectorDrawable!!.setBounds(0, 0, vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight)
        val bitmap = Bitmap.createBitmap(
            vectorDrawable.intrinsicWidth,
            vectorDrawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        vectorDrawable.draw(canvas)
        return com.microsoft.clarity.zi.b.fromBitmap(bitmap)
    }

    /**
     * Inflates the layout, asks the map fragment for its map (answered in onMapReady), creates the
     * location client and reads GUEST_AVAILABLE. Places is set up lazily: if not yet initialized,
     * the first non-null key posted to apiKeyLiveData initializes it, which the place picker
     * needs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        binding = DataBindingUtil.setContentView(this, R.layout.activity_current_location)

        val supportMapFragment =
            supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        supportMapFragment.getMapAsync(this)
        fusedLocationProviderClient = com.microsoft.clarity.wi.j.a(this)


        guestAvailable = intent.extras?.getBoolean("GUEST_AVAILABLE")

        // Places is initialized once the map key arrives from remote config
        if (!Places.isInitialized()) {
            // The observer is tied to this activity's lifecycle, and the let skips the initial
            // null value.
            apiKeyLiveData.observe(this, Observer { apiKey: String? ->
                apiKey?.let {
                    Places.initialize(applicationContext, it)
                }
            })
        }

    }

    /**
     * Stores the map once it is ready. With fine permission it sets map options, wires the back
     * button and starts the settings check; otherwise it asks for the permission, and a grant
     * leads to requestLocationSettings through onPermissionGranted. A null map leaves everything
     * untouched.
     */
    override fun onMapReady(googleMap1: c?) {
        googleMap1?.let {
            googleMap = googleMap1
            if (hasLocationPermission()) {
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    return
                }
                googleMap.d(true)
                googleMap.b().a(true)
                binding?.buttonBack?.setOnClickListener(this)
                requestLocationSettings()
            } else {
                requestLocationPermission()
            }
        }
    }

    /**
     * Requests only fine location through Dexter, with this activity receiving the grant, denial
     * and rationale callbacks.
     */
    private fun requestLocationPermission() {
        Dexter.withActivity(this)
            .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
            .withListener(this)
            .check()
    }

    /**
     * Checks fine location only, while the later guards also accept coarse.
     */
    private fun hasLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * A variant is in stock when its inventory quantity converts to an Int greater than
     * outOfStockCount; with the starting value 0, quantity 1 is in stock and 0 is not. A null
     * variant or quantity counts as out of stock.
     */
    private fun isInStock(variants: Variants?): Boolean {
        if (variants != null) {
            val inventoryQuantity = variants.inventory_quantity?.toInt()
            if (inventoryQuantity != null && inventoryQuantity > outOfStockCount!!) {
                return true
            }
        }
        return false
    }

    /**
     * Maps isInStock to the two labels "in stock" and "oos", the second of which
     * collectCartAnalytics counts.
     */
    private fun getStockStatus(variant: Variants?): String {
        return if (isInStock(variant)) "in stock" else "oos"

    }

    /**
     * Sends the user to the address list with the cart, the proceed-to-payment flag and the stored
     * user. Guests first log cart analytics and get a plain launch; others get a launch for result
     * with Constants.RequestCode.requestCode, whose answer onActivityResult uses to return a saved
     * address or close this screen.
     */
    fun openNextScreen() {
        val bundle = Bundle()
        val cart = intent.extras?.getParcelable<Cart>(Constants.Bundle.cart)
        proceedToPayment = intent.extras?.getBoolean(Constants.Bundle.proceed_To_Payment)
        val userObject = SugarPreferencesUser.getUserObject(this)
        // The flag is put only when extras exist; with no extras proceedToPayment is null and the
        // key is left out.
        proceedToPayment?.let { bundle.putBoolean(Constants.Bundle.proceed_To_Payment, it) }
        bundle.putParcelable(Constants.Bundle.cart, cart)
        bundle.putParcelable(Constants.Bundle.user, userObject)

        if (guestAvailable == true) {
            // Must run before the event below so the lists and totals it passes are filled.
            collectCartAnalytics()
            FireBaseAnalyticsHelper.cart_products(
                this,
                "Cart_Screen",
                "contain products",
                productTypes.toString(),
                productTitles.toString(),
                variantTitles.toString(),
                bagQuantity,
                total,
                discountCode,
                discountPrice,
                outOfStockCount,
                products.toString()
            )
        }

        if (guestAvailable == true) {
            ActivityNavigator.launchAddressListActivity(this, bundle)
        } else {
            ActivityNavigator.launchAddressListActivityForResult(
                this,
                Constants.RequestCode.requestCode,
                bundle
            )
        }
    }

    fun setClickListener(clickListener: ClickListener) {
        this.clickListener = clickListener
    }

    fun isLocationUpdated(): Boolean {
        return locationUpdated
    }

    /**
     * Reads the cart from the intent and fills the analytics fields: bag quantity, total, discount
     * code, rounded discount price, one type, title and first-variant title per product plus the
     * first gift-with-purchase item, and the out-of-stock count. The cart extra must be present,
     * since !! throws without it.
     */
    fun collectCartAnalytics() {
        val cart = intent.extras?.getParcelable<Cart>(Constants.Bundle.cart)!!
        val products = cart.products?.size
        val gwp_products = cart.gwp_products?.size
        this.products = cart.products as ArrayList<Product>
        bagQuantity = cart.bag_quantity.toString()
        total = cart.invoice?.total
        // toString turns a missing code into the text "null".
        discountCode = cart.invoice?.discount_code.toString()
        // A price of 199.5 becomes 200 and 199.4 becomes 199.
        discountPrice = cart.invoice?.discount_price?.toDouble()?.roundToInt()
        if (products != null) {
            val count = products
            // With 3 products, i runs 0, 1, 2; a product with no variants records the title "null"
            // through the null-safe chain.
            for (i in 0 until count) {
                productTypes.add(cart.products!![i].product_type.toString())
                productTitles.add(cart.products!![i].title.toString())
                variantTitles.add(cart.products!![i].variants?.get(0)?.title.toString())
            }
            // The count is kept in a local and stored only after the loop, so every product in
            // this pass is judged against the threshold from before the call.
            var outOfStock = 0
            for (variant in 0 until count) {
                if (getStockStatus(cart.products!![variant].variants?.get(0)) == "oos") {
                    outOfStock++
                }

            }
            outOfStockCount = outOfStock
        }
        if (gwp_products != null) {
            val count = gwp_products
            // Only the first gift item is recorded, and only when the list is not empty.
            if (count > 0) {
                productTypes.add(cart.gwp_products!![0].product_type.toString())
                productTitles.add(cart.gwp_products!![0].title.toString())
                variantTitles.add(cart.gwp_products!![0].variants?.get(0)?.title.toString())
            }
        }
        // Prints the local product count, not the products field.
        println(products.toString())
    }

    /**
     * Logs a location-selection event for guests, then opens the full-screen place picker asking
     * for ID, name, address and coordinates; the result arrives in onActivityResult under request
     * code 22. Places must already be initialized from the remote key.
     */
    fun openPlaceAutocomplete() {
        if (guestAvailable == true) {
            collectCartAnalytics()
            FireBaseAnalyticsHelper.enable_select_location(
                this,
                productTypes.toString(),
                productTitles.toString(),
                variantTitles.toString(),
                bagQuantity,
                total
            )
        }
        val placeFields =
            Arrays.asList(
                Place.Field.ID,
                Place.Field.NAME,
                Place.Field.ADDRESS,
                Place.Field.LAT_LNG
            )
        val intent = Autocomplete.IntentBuilder(
            AutocompleteActivityMode.FULLSCREEN, placeFields
        ).build(this)
        startActivityForResult(intent, 22)
    }

    fun setLocationUpdated(locationUpdated: Boolean) {
        this.locationUpdated = locationUpdated
    }

    /**
     * Works like openNextScreen, but also passes the confirmed address under
     * Constants.Bundle.addressList and logs no analytics.
     */
    fun proceedWithAddress(address: Address) {
        val bundle = Bundle()
        val userObject = SugarPreferencesUser.getUserObject(this)
        val cart = intent.extras?.getParcelable<Cart>(Constants.Bundle.cart)
        proceedToPayment = intent.extras?.getBoolean(Constants.Bundle.proceed_To_Payment)
        proceedToPayment?.let { bundle.putBoolean(Constants.Bundle.proceed_To_Payment, it) }
        bundle.putParcelable(Constants.Bundle.cart, cart)
        bundle.putParcelable(Constants.Bundle.user, userObject)
        bundle.putParcelable(Constants.Bundle.addressList, address)
        if (guestAvailable == true) {
            ActivityNavigator.launchAddressListActivity(
                this,
                bundle
            )
        } else {
            ActivityNavigator.launchAddressListActivityForResult(
                this,
                Constants.RequestCode.requestCode,
                bundle
            )
        }
    }

    /**
     * Dispatches on request code: 43 is the settings dialog, Constants.RequestCode.requestCode the
     * address list, 22 the place picker, and editButtonRequestCode the edit flow. super is called
     * last on every path.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 43) {
            when (resultCode) {
                // recreate reruns onCreate, so the map, permission and settings flow start again
                // with settings now on.
                Activity.RESULT_OK ->
                    // Restart the activity with the location settings now satisfied
                    recreate()
                // A declined dialog goes straight to the address list, and addressNotFound makes
                // this screen finish when that list returns OK without a new address.
                Activity.RESULT_CANCELED -> {
                    addressNotFound = true
                    openNextScreen()
                }
            }
        } else if (requestCode == Constants.RequestCode.requestCode) {
            if (resultCode == Activity.RESULT_OK) {
                val isAddressAddedSuccessfully =
                    data?.getBooleanExtra(Constants.Intent.is_Address_Added_Successfully, false)
                val address = data?.getParcelableExtra<AddressV2>(Constants.Intent.address)

                // A saved default address replaces the customer address in SugarPreferences, and
                // any other address replaces the checkout address; either way it is returned to
                // the caller with RESULT_OK.
                if (isAddressAddedSuccessfully != null && isAddressAddedSuccessfully && address != null) {

                    if (address.default == true) {
                        SugarPreferences.putCustomerAddressV2(this, address)
                    } else {
                        SugarPreferences.putCustomerCheckOutAddressV2(this, address)
                    }

                    val intent = Intent()
                    intent.putExtra(
                        Constants.Intent.is_Address_Added_Successfully,
                        isAddressAddedSuccessfully
                    )
                    intent.putExtra(Constants.Intent.address, address)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                } else if (addressNotFound) {
                    finish()
                }
            }

        } else if (requestCode == 22) {
            if (resultCode == Activity.RESULT_OK) {
                // data!! and address!! need the picker to return both; address is among the
                // requested fields.
                val place = Autocomplete.getPlaceFromIntent(data!!)
                currentAddress = place.address!!
                val secondaryAddress = place.name
                binding?.layoutCurrentAddress?.textAddress?.text = currentAddress
                binding?.layoutCurrentAddress?.textPlaceName?.text = secondaryAddress
                // Without coordinates the text updates but the marker stays where it was.
                if (place.latLng != null) {
                    moveMarkerTo(place.latLng!!.latitude, place.latLng!!.longitude)
                }
            }
        } else if (requestCode == Constants.RequestCode.editButtonRequestCode) {
            // Unlike the address list branch, resultCode is not checked here; a missing flag or
            // address leaves the screen open.
            val isAddressAddedSuccessfully =
                data?.getBooleanExtra(Constants.Intent.is_Address_Added_Successfully, false)
            val address = data?.getParcelableExtra<AddressV2>(Constants.Intent.address)

            if (isAddressAddedSuccessfully != null && isAddressAddedSuccessfully && address != null) {

                if (address.default == true) {
                    SugarPreferences.putCustomerAddressV2(this, address)
                } else {
                    SugarPreferences.putCustomerCheckOutAddressV2(this, address)
                }

                val intent = Intent()
                intent.putExtra(
                    Constants.Intent.is_Address_Added_Successfully,
                    isAddressAddedSuccessfully
                )
                intent.putExtra(Constants.Intent.address, address)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }

        super.onActivityResult(requestCode, resultCode, data)
    }


    /**
     * Change opens the place picker, confirm builds an address from the current text, back closes
     * the screen, and add manually goes to the address list.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.button_change -> {
                openPlaceAutocomplete()

            }
            R.id.button_confirm_address -> {
                if (guestAvailable == true) {
                    collectCartAnalytics()
                    FireBaseAnalyticsHelper.set_location(
                        this,
                        productTitles.toString(),
                        total,
                        bagQuantity
                    )
                }
                val extras = intent.extras
                // Fields from any address passed in as selectAddress are kept, address2 becomes
                // the shown address line and isCurrentLocation is set; with no such extra every
                // copied field is null.
                val address = extras?.getParcelable<Address>(Constants.Bundle.selectAddress)
                val updatedAddress = Address(
                    address1 = address?.address1,
                    address2 = currentAddress,
                    city = address?.city,
                    country = address?.country,
                    default = address?.default,
                    first_name = address?.first_name,
                    last_name = address?.last_name,
                    phone = address?.phone,
                    province = address?.province,
                    zip = address?.zip,
                    company = address?.company,
                    country_code = address?.country_code,
                    country_name = address?.country_name,
                    id = address?.id,
                    name = address?.name,
                    province_code = address?.province_code,
                    isCurrentLocation = true
                )

                // Take a six-digit postal code out of the address line
                val p = Pattern.compile("(\\d{6})")
                // find takes the first run of six digits anywhere in the line: a line containing
                // 560001 sets zip to 560001, and a run 1234567 gives 123456. With no six-digit run
                // the copied zip is left as is.
                val m = p.matcher(updatedAddress.address2)
                if (m.find()) {
                    val zip: String = m.group(1)
                    print(zip)
                    updatedAddress.zip = zip

                }
                proceedWithAddress(updatedAddress)
            }
            R.id.button_back -> finish()

            R.id.button_add_manually -> openNextScreen()
        }
    }

    /**
     * Logs the grant and goes straight to the settings check; the map is already stored by then,
     * since only onMapReady requests the permission.
     */
    override fun onPermissionGranted(permissionGrantedResponse: PermissionGrantedResponse?) {
        FireBaseAnalyticsHelper.location_permission(this, "Allow")
        requestLocationSettings()
    }

    /**
     * Opens the address list and then finishes this screen, so the user lands on the list without
     * a map.
     */
    override fun onPermissionDenied(permissionDeniedResponse: PermissionDeniedResponse?) {
        Toast.makeText(
            this,
            "Permission required for showing location",
            Toast.LENGTH_LONG
        ).show()
        FireBaseAnalyticsHelper.location_permission(this, "Deny")
        openNextScreen()
        finish()
    }

    override fun onPermissionRationaleShouldBeShown(
        permissionRequest: PermissionRequest?,
        permissionToken: PermissionToken?
    ) {
        // Continuing lets Dexter go on with the request without showing a rationale; the !! throws
        // if Dexter passes no token.
        permissionToken!!.continuePermissionRequest()
    }

    /**
     * The result of p for the map key is stored as text in apiKeyLiveData, whose observer
     * initializes Places when that is still needed.
     */
    override fun onSuccess(firebaseRemoteConfig: FirebaseRemoteConfig) {
        apiKeyLiveData.value =
            firebaseRemoteConfig.p(Constants.FirebaseRemoteConfig.GOOGLE_MAP_API_KEY).toString()
    }

    override fun onFailure() {
        Toast.makeText(this, "Oops! Something went wrong :(", Toast.LENGTH_SHORT).show()
    }

    /**
     * Unregisters the fallback callback if one was registered, before super.onDestroy runs.
     */
    override fun onDestroy() {
        locationUpdateCallback?.let { fusedLocationProviderClient.removeLocationUpdates(it) }
        super.onDestroy()
    }

    companion object

}
