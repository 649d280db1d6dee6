/*
 * Runs a screen where the user enters a delivery address and saves it, and then either goes on to
 * payment, opens a loot status screen or returns to the caller. A save passes through a chain of
 * steps: onClick checks the form, PincodeValidateHandler checks the pincode with the server,
 * SaveAddressHandler posts the address, and the save's success callback calls
 * handleNavigationAfterSave. On the payment route, verifyPincodeAndProceed starts
 * PincodeVerifyHandler, whose success leads through startDraftOrder and DraftOrderHandler to
 * JusPayStatusActivity. Callbacks write form values both into the binding's views and into the
 * view model from requireAddressViewModel, while selectedAddress and addressAdded carry the save
 * outcome to finishWithResult and persistAddress. Places autocomplete, device location and a
 * six-digit pincode lookup can each fill form fields.
 */
package com.app.sugarcosmetics.addresscreen

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Geocoder
import android.os.Bundle
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.MinuteLoot.MinuteLootStatusActivity
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.DraftOrder
import com.app.sugarcosmetics.entity.address.Address
import com.app.sugarcosmetics.entity.address.AddressV2
import com.app.sugarcosmetics.entity.address.CreateAddressReponse
import com.app.sugarcosmetics.entity.address.PincodeResponse
import com.app.sugarcosmetics.entity.address.PincodeResponseBody
import com.app.sugarcosmetics.entity.addtocart.Cart
import com.app.sugarcosmetics.entity.juspay.JusPayDraftOrderData
import com.app.sugarcosmetics.entity.pincode.PincodeVerifyResponse
import com.app.sugarcosmetics.juspay_Test.JusPayStatusActivity
import com.app.sugarcosmetics.local_storage.SugarPreferences
import com.app.sugarcosmetics.local_storage.SugarPreferencesUser
import com.app.sugarcosmetics.sugar_customs.SugarActivity
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.app.sugarcosmetics.sugar_customs.SugarNonBlockingUiNetworkObserver
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.AutocompleteActivity
import com.google.android.material.snackbar.Snackbar
import com.microsoft.clarity.d20.d
import com.microsoft.clarity.h6.a1
import com.microsoft.clarity.i.s
import com.microsoft.clarity.i.t
import com.microsoft.clarity.i.u
import com.microsoft.clarity.p5.c
import com.microsoft.clarity.q5.h
import com.microsoft.clarity.q5.i
import com.webengage.sdk.android.WebEngage
import java.io.IOException
import java.util.Locale

/**
 * The activity is its own click listener, but onClick only acts for the button_save id.
 */
class AddressActivity : SugarActivity(), View.OnClickListener {

    companion object {
        /**
         * Compared with the request code in onRequestPermissionsResult; a grant there can lead to
         * requestLocation.
         */
        private const val LOCATION_REQUEST_CODE = 999
        /**
         * Compared with the request code in onActivityResult, where a Places autocomplete result
         * is accepted.
         */
        private const val AUTOCOMPLETE_REQUEST_CODE = 22
    }

    /**
     * Scoped to this activity and created on first access through requireAddressViewModel. The
     * form callbacks, the city lookup, the pincode check and the save all share this instance.
     */
    private val addressVmLazy = lazy {
        ViewModelProvider(this)[com.microsoft.clarity.x4.b::class.java]
    }
    /**
     * Scoped to this activity and created on the first getRepository call; only
     * PincodeVerifyHandler uses it, through m(zip).
     */
    private val repositoryLazy = lazy {
        ViewModelProvider(this)[com.microsoft.clarity.w6.a::class.java]
    }
    /**
     * Reached through requireCheckoutViewModel; DraftOrderHandler posts the draft order with it.
     */
    private val checkoutViewModel by viewModels<a1>()

    // Lifecycle flags and helpers
    private var addressAdded: Boolean? = null
    /**
     * Written by the success listener registered in observeAppInstanceId and read by
     * buildDraftOrder. Until that listener runs, it is null and the draft order carries null.
     */
    private var appInstanceId: String? = null
    private var binding: c? = null
    private var defaultText: String = ""
    private var loading: Boolean? = false
    /**
     * Set from the save response body after both success and failure, so it can be null.
     * finishWithResult, persistAddress and handleNavigationAfterSave read it, and persistAddress
     * does nothing with a null value.
     */
    private var selectedAddress: AddressV2? = null
    /**
     * Built in setupListeners from the binding. Its e() must return true twice: in onClick before
     * the pincode check, and again in PincodeValidateObserver before the save.
     */
    private var validator: br.com.ilhasoft.support.validation.a? = null

    /**
     * Only the autocomplete request code is handled. On success the place text goes into J and the
     * first reverse-geocoded postal code goes into N. Any exception, including one from a null
     * intent or a missing latLng, is swallowed, and fields written before it stay written.
     * Example: name Cafe with address 12 Main St gives the text Cafe,12 Main St, and a null name
     * gives just 12 Main St.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == AUTOCOMPLETE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                try {
                    val place = Autocomplete.getPlaceFromIntent(data!!)
                    val addressString = place.address
                    place.name?.let {
                        binding?.J?.setText("$it,$addressString")
                    } ?: run {
                        binding?.J?.setText(addressString)
                    }
                    try {
                        // Asks for at most one result, and only its postal code is used, and only
                        // when it is non-null. An IOException from the lookup leaves N unchanged
                        // while J keeps the place text.
                        val coder = Geocoder(this, Locale.getDefault())
                        val address: List<android.location.Address>?
                        address = coder.getFromLocation(
                            place.latLng!!.latitude,
                            place.latLng!!.longitude,
                            1
                        )
                        if (address != null && address.size > 0) {
                            val loc = address[0]
                            if (loc.postalCode != null) {
                                binding?.N?.setText(loc.postalCode)
                            }
                        }
                    } catch (e: IOException) {
                    }
                } catch (e: Exception) {
                }
            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                // RESULT_ERROR shows the status message in a long toast; an error while reading
                // the status is ignored.
                try {
                    val status = Autocomplete.getStatusFromIntent(data!!)
                    Toast.makeText(this, "Error: " + status.statusMessage, Toast.LENGTH_LONG).show()
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Back finishes with the current addressAdded flag, which is null until a save response
     * arrives, false after a server failure and true after a successful save.
     */
    override fun onBackPressed() {
        finishWithResult(addressAdded)
    }

    /**
     * The chain is validator e(), then isAddressFilled, then validateForm, then a server pincode
     * check whose success posts the address. Each step stops quietly when it fails; only
     * validateForm marks the first bad field.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.button_save -> {
                if (validator?.e() == true && isAddressFilled()) {
                    if (validateForm()) {
                        val userObject = SugarPreferencesUser.getUserObject(this)

                        if (userObject?.email.isNullOrEmpty() || userObject?.email?.trim()
                                ?.isEmpty() == true
                        ) {
                            // Sets E() to true when the stored user has no usable email, matching
                            // the same flag set in onCreate.
                            requireAddressViewModel().E().value = true
                        }
                        // The text of N is sent as the zip. If the binding or the text is null,
                        // toString gives the literal text null.
                        validatePincode(binding?.N?.text.toString())
                    }
                }
            }
        }
    }

    /**
     * Order matters here: the binding must exist before prefillFromUser and setupListeners touch
     * its views, and setupListeners builds the validator from that binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_address)
        // Setting lifecycleOwner lets the binding observe live data from the view model passed to
        // T, so bound values follow changes that the callbacks make.
        binding?.T(requireAddressViewModel())
        binding?.lifecycleOwner = this

        // Setup toolbar
        val toolbar: Toolbar? = binding?.F?.B
        // Installs the toolbar from the F include as the action bar, so its home button reaches
        // onOptionsItemSelected.
        setSupportActionBar(toolbar)
        supportActionBar?.u(false)
        supportActionBar?.s(true)
        supportActionBar?.t(true)

        prefillFromUser()
        setupListeners()

        // Extract intent data
        val addressListEmpty = intent.getBooleanExtra(Constants.Bundle.addressListEmpty, false)

        // Check user data
        val userObject = SugarPreferencesUser.getUserObject(this)
        val email = userObject?.email

        // E() is set and B is disabled when the stored user has no email or when the caller
        // reports an empty address list. Both email checks are true for null and empty values, and
        // the second one is also true for blank text such as spaces.
        if (email.isNullOrEmpty() || SugarPreferencesUser.getUserObject(this)?.email.isNullOrBlank() || addressListEmpty) {
            requireAddressViewModel().E().value = true
            binding?.B?.isEnabled = false
        }

        // Load app instance ID in background
        val thread = Thread { this.observeAppInstanceId() }
        // The instance id lookup starts off the main thread. Its result arrives later through a
        // listener, so a draft order built before then carries a null id.
        thread.start()

        // Keeps the phone number at ten digits
        binding?.M?.d {
            // The callback gets the current text s and the change counts. When one change inserts
            // more than 10 characters, the first character of the whole text is dropped and
            // nothing else is cut in that pass. Example: pasting 09876543210 (count 11) into an
            // empty field leaves 9876543210, but 13 pasted characters leave 12. Otherwise, text
            // longer than 10 is cut to its first 10 characters, which are also stored in A().
            // Example: typing 1 after 9876543210 leaves 9876543210.
            this.a { s, start, before, count ->
                AppStore.ignore("Phone: $s $start $before $count")

                var input = true
                if (count > 10) {
                    val string = s?.subSequence(1, s.length)?.toString()
                    val newEditable = (Editable.Factory.getInstance()
                        .newEditable(string))
                    binding?.M?.text = newEditable
                    // Moves the cursor to the end, because replacing the text would otherwise
                    // leave it elsewhere.
                    binding?.M?.let { it.setSelection(binding?.M?.text!!.length) }
                    input = false
                }
                if (s != null && input && s.length > 10) {
                    val phoneText = s.take(10).toString()
                    requireAddressViewModel().A().value = phoneText

                    binding?.M?.setText(phoneText)
                    binding?.M?.let { it.setSelection(binding?.M?.text!!.length) }
                }
            }
        }
    }

    /**
     * Home finishes with the addressAdded flag, yet false is returned for every item, home
     * included.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finishWithResult(addressAdded)
        }
        return false
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == LOCATION_REQUEST_CODE) {
            // Only a first grant result equal to PERMISSION_GRANTED counts. An empty result array
            // is treated like a refusal and shows the toast.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (com.microsoft.clarity.g8.g.b(this)) {
                    requestLocation()
                } else {
                    com.microsoft.clarity.g8.g.c(this)
                }
            } else {
                Toast.makeText(
                    this,
                    getString(R.string.location_permission_not_granted),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Reports the screen name to the analytics SDK on every start, so coming back to this
        // screen logs it again.
        WebEngage.get().analytics().screenNavigated("Add Address Screen")
    }

    /**
     * called from onCreate()
     */
    private fun prefillFromUser() {
        // Fetch user data
        val userObject = SugarPreferencesUser.getUserObject(this)
        // An optional address from the extras. When it is absent, the title becomes Add Address
        // and nothing is prefilled from it.
        val existingAddress: Address? = intent.extras?.getParcelable(Constants.Bundle.addressList)

        userObject?.let {
            val name = it.first_name
            val lastName = it.last_name
            val phoneNumber = it.phoneNumber
            val email = it.email
            // U is made visible in both branches; only L's enabled state differs, and validateForm
            // checks the email only while L is enabled. Example: a stored email of three spaces
            // counts as missing, so L stays editable.
            if (email.isNullOrEmpty() || email.trim().isEmpty()) {
                binding?.U?.visibility = View.VISIBLE
                binding?.L?.isEnabled = true
            } else {
                // A stored email is copied into v() and L is locked, so the user cannot change it
                // here.
                requireAddressViewModel().v().value = email
                binding?.U?.visibility = View.VISIBLE
                binding?.L?.isEnabled = false
            }
        }
        // A non-empty address2 switches the title to Add New Address and prefills q() with it. The
        // zip prefills C() on its own whenever it is non-empty, whatever address2 holds.
        if (existingAddress?.address2.isNullOrEmpty()) {
            binding?.F?.C?.text = "Add Address"
        } else {
            binding?.F?.C?.text = "Add New Address"
            requireAddressViewModel().q().value = existingAddress?.address2
        }
        if (!existingAddress?.zip.isNullOrEmpty()) {
            requireAddressViewModel().C().value = existingAddress?.zip
        }
    }

    /**
     * called from onClick()
     */
    private fun validatePincode(zipCode: String) {
        // Its observer marks N as invalid on a server failure and, on success, may start the save.
        PincodeValidateHandler(zipCode).start()
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, setting an error only on
     * that field's layout. Earlier errors are not cleared except on U. Returns false when the
     * binding is null.
     */
    private fun validateForm(): Boolean {
        binding?.let { b ->
            if (b.G.text?.trim().isNullOrEmpty()) {
                b.V.error = resources.getString(R.string.title_first_name_is_empty_error)
                return false
            }
            if (b.H.text?.trim().isNullOrEmpty()) {
                b.W.error = resources.getString(R.string.title_last_name_is_empty_error)
                return false
            }
            if (b.M.text?.trim().isNullOrEmpty()) {
                b.X.error = resources.getString(R.string.title_phone_number_is_empty_error)
                return false
            }
            // Any plus sign fails the check, so a number typed as +91 followed by ten digits is
            // rejected.
            if (b.M.text?.contains("+") == true) {
                b.X.error = "Please Enter Valid Phone Number"
                return false
            }
            if (b.I.text?.trim().isNullOrEmpty()) {
                b.R.error = resources.getString(R.string.title_address_is_empty_error)
                return false
            }
            if (b.J.text?.trim().isNullOrEmpty()) {
                b.S.error = resources.getString(R.string.title_first_name_is_empty_error)
                return false
            }
            if (b.N.text?.trim().isNullOrEmpty()) {
                b.N.error = resources.getString(R.string.title_pincode_is_empty_error)
                return false
            }
            if (b.L.isEnabled) {
                if (b.L.text?.trim().isNullOrEmpty()) {
                    b.U.error = resources.getString(R.string.title_email_is_empty_error)
                    return false
                } else {
                    b.U.error = null
                }

                if (!Patterns.EMAIL_ADDRESS.matcher(b.L.text?.trim().toString()).matches()) {
                    b.U.error = resources.getString(R.string.title_email_is_wrong_error)
                    return false
                } else {
                    b.U.error = null
                }
            }
            return true
        }
        return false
    }

    /**
     * called from handleNavigationAfterSave()
     */
    private fun verifyPincodeAndProceed(cart: Cart, selectAddress: AddressV2) {
        h.g(this@AddressActivity)
        // Needs a non-blank zip and a non-blank phone on the address. A blank zip shows the zip
        // message and a blank phone shows the mobile message, each passed to a() on a new k5.b
        // instance, and the flow stops there.
        if (selectAddress.zip != null && selectAddress.zip.toString().trim().isNotEmpty()) {
            if (selectAddress.phone != null && selectAddress.phone.toString().trim().isNotEmpty()) {
                // Converts the zip for PincodeVerifyHandler, which then runs the verify request,
                // the COD check and the draft order. The select-address message appears only when
                // the conversion yields null.
                val zip = selectAddress.zip?.toLong()
                if (zip != null) {
                    PincodeVerifyHandler(
                        zip,
                        selectAddress,
                        cart
                    ).start()
                } else {
                    val messenger = com.microsoft.clarity.k5.b(this)
                    messenger.a(resources.getString(R.string.title_select_address))
                }
                return
            } else {
                val messenger = com.microsoft.clarity.k5.b(this)
                messenger.a(resources.getString(R.string.title_valid_address_for_mobile_no))
            }
            return
        } else {
            val messenger = com.microsoft.clarity.k5.b(this)
            messenger.a(resources.getString(R.string.title_valid_address_for_zip))
        }
    }

    /**
     * Called from back navigation, the toolbar home button and after a save that
     * needs no further routing.
     */
    private fun finishWithResult(isAddressAddedSuccessfully: Boolean?) {
        // persistAddress calls setResult and finish when the address is non-null. The result
        // sent is the one set before the first finish, so persistAddress's result carries the
        // is_Address_Added_Successfully flag too. With a null address only this result is set.
        val intent = Intent()
        intent.putExtra(Constants.Intent.is_Address_Added_Successfully, isAddressAddedSuccessfully)
        intent.putExtra(Constants.Intent.address, selectedAddress)
        persistAddress(selectedAddress, isAddressAddedSuccessfully)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Returns the ViewModel backing the address form.
     */
    private fun requireAddressViewModel(): com.microsoft.clarity.x4.b = addressVmLazy.value

    /**
     * Returns the ViewModel for checkout actions such as creating a draft order.
     */
    private fun requireCheckoutViewModel(): a1 = checkoutViewModel

    /**
     * Fetches the city, state and country corresponding to the given zip. Called
     * from the pincode text watcher when a six-digit value has been entered.
     */
    private fun fetchCityAndState(zip: String) {
        // Uses the same B(zip) call as PincodeValidateHandler, but CityLookupObserver only fills
        // city, province and country and never starts a save.
        CityLookupHandler(zip).start()
    }

    /**
     * Saves the entered delivery address to the backend. Called once the
     * pincode has been validated.
     */
    private fun requestCreateAddress(zip: String) {
        // The zip argument goes to o(zip) on the address view model; PincodeValidateObserver
        // passes an empty string here.
        SaveAddressHandler(zip).start()
    }

    /**
     * Creates the form validator and wires up click and text listeners on the
     * activity's interactive views. Called once from onCreate() after the
     * binding has been inflated.
     */
    private fun setupListeners() {
        // The validator wraps the whole binding. Clicks on D reach onClick, which acts only for
        // the button_save id.
        validator = br.com.ilhasoft.support.validation.a(binding)
        binding?.D?.setOnClickListener(this)
        binding?.N?.addTextChangedListener(object : TextWatcher {

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Look up city and state once a full six-digit pincode is entered
                    if (s?.length == 6) {
                        // Length exactly six triggers a request, so every change that lands on six
                        // characters starts a new lookup. Example: typing the sixth digit of
                        // 560001, or deleting the seventh character of a longer entry.
                        fetchCityAndState(s.toString())
                    }
                }

                override fun afterTextChanged(s: Editable?) {}
            })
    }

    /**
     * Retrieves the app instance identifier and stores it for the draft order.
     * Called from a background thread started in onCreate().
     */
    private fun observeAppInstanceId() {
        // Only a successful result is stored; on any other outcome appInstanceId stays null.
        val appInstanceIdTask = com.microsoft.clarity.ml.a.a(com.microsoft.clarity.wm.a.a).a()
        appInstanceIdTask.addOnSuccessListener { s ->
            val message = "user_pseudo_id using appInstanceId is $s"
            setAppInstanceId(s)
        }
    }

    /**
     * Called after the address has been saved.
     */
    private fun handleNavigationAfterSave() {
        // Picks one of three routes from the launch extras. proceed_To_Payment set to true leads
        // to pincode verification and payment. isLoot set to true leads to the loot status screen.
        // Anything else returns to the caller through finishWithResult.
        val extras = intent.extras
        val proceedToPaymentNP = extras?.getBoolean(Constants.Bundle.proceed_To_Payment)
        if (proceedToPaymentNP == true) {
            val cart = intent.extras?.getParcelable<Cart?>(Constants.Bundle.cart)
            // If the cart extra or selectedAddress is null, nothing further happens and the screen
            // stays open.
            cart?.let { cart1 ->
                val address = selectedAddress
                address?.let {
                    verifyPincodeAndProceed(
                        cart1,
                        it
                    )
                }
            }
        } else {
            if (intent.hasExtra(Constants.Intent.isLoot)) {

                if (intent.getBooleanExtra(Constants.Intent.isLoot, false)) {

                    val intent = Intent(this@AddressActivity, MinuteLootStatusActivity::class.java)
                    intent.putExtra(Constants.Intent.lootContentType, "6")
                    val address1 = selectedAddress
                    // Stores the address the same way persistAddress does, but then finishes
                    // without setting a result. A null address leaves the screen open and Q
                    // unchanged.
                    if (address1 != null) {
                        if (address1.default == true) {
                            SugarPreferences.putCustomerAddressV2(this@AddressActivity, address1)
                            SugarPreferences.putCustomerCheckOutAddressV2(
                                this@AddressActivity,
                                address1
                            )
                        } else {
                            SugarPreferences.putCustomerCheckOutAddressV2(
                                this@AddressActivity,
                                address1
                            )
                        }
                        binding?.Q?.visibility = View.GONE
                        startActivity(intent)
                        finish()
                    }
                } else {
                    binding?.Q?.visibility = View.GONE
                    // An isLoot extra that is false behaves the same as a missing one.
                    finishWithResult(addressAdded)
                }
            } else {
                binding?.Q?.visibility = View.GONE
                finishWithResult(addressAdded)
            }
        }
    }

    /**
     * Invoked after an address has been saved; currently does nothing.
     */
    private fun onAddressChanged(newAddress: AddressV2?) {
    }

    /**
     * A default address is stored as both the customer and checkout address, and any other address
     * only as the checkout address. The method then sets the result, with the address and the
     * added flag, and finishes. A null address does nothing.
     */
    fun persistAddress(address: AddressV2?, isAddressAddedSuccessfully: Boolean?) {
        address?.let { addressV2 ->
            if (addressV2.default == true) {
                SugarPreferences.putCustomerAddressV2(this@AddressActivity, addressV2)
                SugarPreferences.putCustomerCheckOutAddressV2(this@AddressActivity, addressV2)
            } else {
                SugarPreferences.putCustomerCheckOutAddressV2(this@AddressActivity, addressV2)
            }

            val intent = Intent().apply {
                putExtra(Constants.Intent.is_Address_Added_Successfully, isAddressAddedSuccessfully)
                putExtra(Constants.Intent.address, addressV2)
            }
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Called by SaveAddressObserver: false after a server failure, true after a successful save.
     */
    fun setAddressAdded(value: Boolean?) {
        addressAdded = value
    }

    fun setAppInstanceId(value: String?) {
        appInstanceId = value
    }

    /**
    Requests the current location from the device's location services. Called
    from the location permission callback.
     */
    private fun requestLocation() {
        // Returns quietly unless location permission is granted. Otherwise it asks for
        // high-accuracy updates, and each result overwrites J with the first geocoded address line
        // and, when one is present, N with its postal code.
        val fusedLocationClient: com.microsoft.clarity.wi.d =
            com.microsoft.clarity.wi.j.a(this)
        val locationRequest: LocationRequest = LocationRequest()
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)

        // Either fine or coarse permission is enough; the method returns only when both are
        // missing.
        if (com.microsoft.clarity.h0.a.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && com.microsoft.clarity.h0.a.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        // Passing Looper.myLooper() delivers the callback on the looper of the thread that called
        // requestLocation.
        fusedLocationClient.requestLocationUpdates(
            locationRequest,
            object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                    super.onLocationResult(locationResult)
                    //Fetch location
                    val location = locationResult.Q1()
                    try {
                        val coder = Geocoder(this@AddressActivity, Locale.getDefault())
                        // A null location gives a null list, so the fields keep their current
                        // values.
                        val address: List<android.location.Address>? = location?.let {
                            coder.getFromLocation(
                                it.latitude,
                                location.longitude,
                                1
                            )
                        }
                        if (address != null && address.size > 0) {

                            val loc = address[0]
                            for (index in 0 until loc.maxAddressLineIndex) {
                                val addressLine: String? = loc.getAddressLine(index)
                            }
                            val curCity: String? = loc.locality
                            val curPin: String? = loc.postalCode
                            val curState: String? = loc.countryName
                            binding?.J?.setText(loc.getAddressLine(0))
                            val addressString = loc.getAddressLine(0)
                            if (loc.postalCode != null) {
                                binding?.N?.setText(loc.postalCode)
                            }
                        }
                    } catch (e: IOException) {
                    }
                }
            }, Looper.myLooper()

        )

    }

    // False only when the address line field is present and empty
    private fun isAddressFilled(): Boolean {
        val isEmpty = binding?.J?.text?.length == 0
        return !isEmpty
    }

    /**
     * Does nothing when j5.b.c() returns null. The bundle already holds the pincode response,
     * address and cart from PincodeVerifyObserver, and DraftOrderHandler adds the payment fields
     * to it before starting JusPayStatusActivity.
     */
    fun startDraftOrder(cart: Cart, address: AddressV2, bundle: Bundle, isCODEligible: Boolean) {
        if (com.microsoft.clarity.j5.b.c() == null) return
        DraftOrderHandler(cart, address, isCODEligible, bundle).start()
    }

    // Builds the draft order used for payment
    fun buildDraftOrder(cart: Cart, address: AddressV2, isCOD: Boolean): DraftOrder? {
        // Returns null when j5.b.c() is null or when the stored user lacks an email or a phone
        // number. A blank email still passes this check.
        if (com.microsoft.clarity.j5.b.c() == null) return null
        var order: DraftOrder? = null
        val userObject = SugarPreferencesUser.getUserObject(this)
        if (userObject?.email == null || userObject.phoneNumber == null) {
            return null
        } else
            order = DraftOrder(
                userObject.email,
                Constants.PaymentType.paymentGateWay,
                Constants.PaymentGateWay.justPay,
                cart.invoice?.total,
                cart.payment_mode?.data?.offerId,
                userObject.phoneNumber,
                address,
                address,
                null,
                SugarPreferences.getAdvertisingID(this),
                null,
                null,
                appInstanceId,
                userObject.first_name,
                userObject.last_name,
                null,
                "webhook",
                null,
                null,
                null,
                true
            )
        return order
    }

    /**
     * Exposes repositoryLazy, so the first call creates the view model.
     */
    fun getRepository(): com.microsoft.clarity.w6.a = repositoryLazy.value

    private inner class CityLookupHandler(private val zip: String) :
        SugarHttpHandler(
            this@AddressActivity
        ) {
        override fun execute() {
            // Observes B(zip) with the activity as lifecycle owner; a null live data skips the
            // lookup.
            requireAddressViewModel().B(zip)?.let { liveData ->
                val progressBar = binding?.Q
                liveData.observe(
                    this@AddressActivity,
                    CityLookupObserver(progressBar)
                )
            }
        }

        private inner class CityLookupObserver(progressBar: ProgressBar?) :
            SugarNonBlockingUiNetworkObserver<PincodeResponse>(
                progressBar,
                this@AddressActivity,
                this@CityLookupHandler
            ) {
            /**
             * City, province and country are each written only when present, so a response missing
             * a value keeps the earlier one. City and province also go into K and O; country goes
             * only into s().
             */
            override fun responseIsOkWithSuccessFromSugarServer(response: PincodeResponse?) {
                super.responseIsOkWithSuccessFromSugarServer(response)
                val body = response?.resbody as PincodeResponseBody
                body.city?.let { requireAddressViewModel().r().value = it; binding?.K?.setText(it) }
                body.province?.let { requireAddressViewModel().F().value = it; binding?.O?.setText(it) }
                body.country?.let { requireAddressViewModel().s().value = it }
            }
        }
    }

    private inner class SaveAddressHandler(private val zip: String) :
        SugarHttpHandler(
            this@AddressActivity
        ) {
        override fun execute() {
            // Observes o(zip) with the activity as lifecycle owner; a null live data means no save
            // callback ever runs.
            requireAddressViewModel().o(zip)?.let { liveData ->
                liveData.observe(
                    this@AddressActivity,
                    SaveAddressObserver()
                )
            }
        }

        private inner class SaveAddressObserver :
            SugarBlockingUiNetworkObserver<CreateAddressReponse>(this@AddressActivity, this@SaveAddressHandler) {
            override fun loadingBeforeResponse() {
                super.loadingBeforeResponse()
            }

            /**
             * On a server failure, shows the server message in a snackbar anchored at D, marks the
             * save as failed and hides Q. It still takes the response body as selectedAddress.
             */
            override fun responseIsOkWithFailFromSugarServer(reponse: CreateAddressReponse?) {
                super.responseIsOkWithFailFromSugarServer()
                binding?.D?.let { Snackbar.make(it, reponse?.message.toString(), Snackbar.LENGTH_LONG).show() }
                setAddressAdded(false)
                binding?.Q?.visibility = View.GONE
                selectedAddress = reponse?.resbody
            }

            /**
             * Takes the body as selectedAddress. For a stored user without an email, it copies
             * email and names from the response into the user, stores the address as both customer
             * and checkout address, and sets isCouponApplied. One platform value on the verify-OTP
             * response also triggers i.h0 with the risk flag.
             */
            override fun responseIsOkWithSuccessFromSugarServer(reponse: CreateAddressReponse?) {
                super.responseIsOkWithSuccessFromSugarServer(reponse)
                selectedAddress = reponse?.resbody
                println("Address_Check 1 with object $reponse")
                if (SugarPreferencesUser.getUserObject(this@AddressActivity)?.email.isNullOrEmpty() ||
                    SugarPreferencesUser.getUserObject(this@AddressActivity)?.email.isNullOrBlank()
                ) {
                    println("Address_Check 2")
                    val userObject = SugarPreferencesUser.getUserObject(this@AddressActivity)
                    userObject?.also {
                        it.email = reponse?.resbody?.email
                        it.first_name = reponse?.resbody?.first_name
                        it.last_name = reponse?.resbody?.last_name
                        SugarPreferencesUser.putUserObject(this@AddressActivity, it)
                    }
                    selectedAddress?.let { addr ->
                        SugarPreferences.putCustomerAddressV2(
                            this@AddressActivity,
                            addr
                        )
                    }
                    selectedAddress?.let { addr -> SugarPreferences.putCustomerCheckOutAddressV2(this@AddressActivity, addr) }

                    AppStore.isCouponApplied = true

                    if (AppStore.verifyOtpResponse != null) {
                        val platform = AppStore.verifyOtpResponse?.resbody?.platform
                        if (platform != null && platform.equals("gokwik", ignoreCase = true)) {
                            i.h0(
                                null,
                                reponse?.resbody?.riskFlag,
                                true,
                                AppStore.pageSize
                            )
                        }
                    }
                }
                onAddressChanged(selectedAddress)
                // Null address parts reach i.h and h.d as the literal text null, because of
                // toString.
                i.h(
                    this@AddressActivity,
                    selectedAddress?.address1.toString(),
                    selectedAddress?.address2.toString(),
                    selectedAddress?.city.toString(),
                    selectedAddress?.province.toString(),
                    selectedAddress?.country.toString()
                )
                h.d(
                    this@AddressActivity,
                    selectedAddress?.address1.toString(),
                    selectedAddress?.address2.toString(),
                    selectedAddress?.city.toString(),
                    selectedAddress?.province.toString(),
                    selectedAddress?.country.toString()
                )

                setAddressAdded(true)
                // Runs last, after preferences and flags are set, since it may read
                // selectedAddress or finish the activity.
                handleNavigationAfterSave()
            }
        }
    }

    private inner class DraftOrderHandler(private var cart: Cart, private var selectAddress: AddressV2, private var isCOD: Boolean, private var bundle: Bundle) :
        SugarHttpHandler(
            this@AddressActivity
        ) {
        override fun execute() {
            // When no order can be built, the message depends on the cause. A non-null j5.b.c()
            // means the user lacks an email or phone and shows the text ending in :/. The other
            // text needs c() to be null while email and phone are present.
            if (buildDraftOrder(cart, selectAddress, isCOD) != null) {
                println("Draft Order Object" + buildDraftOrder(cart, selectAddress, isCOD))
                val draftOrder = buildDraftOrder(cart, selectAddress, isCOD)!!
                // G posts the order, and DraftOrderObserver handles the reply with the activity as
                // lifecycle owner.
                requireCheckoutViewModel().G(draftOrder)
                    .observe(
                        this@AddressActivity,
                        DraftOrderObserver()
                    )
            } else {
                val userObject = SugarPreferencesUser.getUserObject(this@AddressActivity)
                if (com.microsoft.clarity.j5.b.c() != null) {
                    val messenger = com.microsoft.clarity.k5.d(this@AddressActivity)
                    messenger.a("Oops! Something went wrong :/")
                } else if (userObject?.email != null && userObject.phoneNumber != null) {
                    val messenger = com.microsoft.clarity.k5.d(this@AddressActivity)
                    messenger.a("Oops! Something went wrong")
                }
            }
        }

        private inner class DraftOrderObserver :
            SugarBlockingUiNetworkObserver<JusPayDraftOrderData>(this@AddressActivity, this@DraftOrderHandler) {
            override fun responseIsOkWithFailFromSugarServer(data: JusPayDraftOrderData?) {
                super.responseIsOkWithFailFromSugarServer(data)
                // A server failure is only printed; the user sees nothing here.
                println("Draft Order API Call in Fail: $data")
            }

            override fun responseIsOkWithSuccessFromSugarServer(data: JusPayDraftOrderData?) {
                super.responseIsOkWithSuccessFromSugarServer(data)
                println("Draft Order API Call in Success: $data")
                // Payment starts only when the reply has a body and statusId is 1; any other reply
                // shows a retry toast.
                if (data != null && data.resbody != null && data.statusId == 1) {

                    // Clearing verifyOtpResponse here means a later save no longer finds the
                    // platform check in SaveAddressObserver.
                    AppStore.verifyOtpResponse = null
                    println("SDK_Payload received")
                    bundle.putParcelable(Constants.Bundle.DRAFT_ORDER, data)

                    bundle.putString(Constants.Bundle.payload, data.resbody?.sdk_payload)
                    bundle.putString(Constants.Bundle.Customer_Id, data.resbody?.juspay_customer_id)
                    bundle.putBoolean(Constants.Bundle.fromCart, true)
                    val mIntent = Intent(this@AddressActivity, JusPayStatusActivity::class.java)
                    mIntent.putExtras(bundle)
                    // This activity is not finished here, only the payment status screen is
                    // started.
                    this@AddressActivity.startActivity(mIntent)
                } else {
                    Toast.makeText(this@AddressActivity, "Something went wrong :/, Please try again later", Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    private inner class PincodeVerifyHandler(private var zip: Long, private var address: AddressV2, private var cart: Cart) :
        SugarHttpHandler(this@AddressActivity, R.id.fragment_cart_holder) {
        override fun execute() {
            // Verifies the zip through getRepository().m(zip); a null live data skips the request.
            getRepository().m(zip)?.observe(this@AddressActivity, PincodeVerifyObserver(this))
        }

        private inner class PincodeVerifyObserver(handler: PincodeVerifyHandler) :
            SugarNonBlockingUiNetworkObserver<PincodeVerifyResponse>(
                null, this@AddressActivity, handler
            ) {
            /**
             * Shows the server message when there is one; a null response or a null message shows
             * nothing.
             */
            override fun responseIsOkWithFailFromSugarServer(response: PincodeVerifyResponse?) {
                super.responseIsOkWithFailFromSugarServer(response)
                if (response != null) {
                    val msg = response.message
                    if (msg != null) {
                        val b = com.microsoft.clarity.k5.b(this@AddressActivity)
                        b.a(msg)
                    }
                }
            }

            override fun responseIsOkWithSuccessFromSugarServer(response: PincodeVerifyResponse?) {
                super.responseIsOkWithSuccessFromSugarServer(response)
                // Puts the pincode response, address and cart into the bundle that
                // DraftOrderHandler later extends. The result of checkCodEligibility decides COD
                // eligibility for the draft order.
                val b = Bundle()
                b.putParcelable(Constants.Bundle.PIN_CODE_RESPONSE, response)
                b.putParcelable(Constants.Bundle.selectAddress, address)
                b.putParcelable(Constants.Bundle.cart, cart)
                i.V(
                    appCompatActivity,
                    "new",
                    1
                )
                h.x(
                    appCompatActivity,
                    "new",
                    1
                )
                startDraftOrder(cart, address, b, checkCodEligibility(response, cart))
            }
        }
    }

    private fun checkCodEligibility(
        response: PincodeVerifyResponse?,
        cart: Cart?
    ): Boolean {
        // COD needs three things: pincode_cod equal to 1, a non-blank COD threshold with an
        // invoice total at or under it, and paymentOption.cod set to true. A missing or blank
        // threshold gives false. Example: threshold 1999, total 1500.00, pincode_cod 1 and cod
        // true give true; the same with total 2500 gives false.
        val isPinCODAvailable = response?.resbody?.pincode_cod == 1
        val hasCodLimit = cart?.cartAmountThreshold?.cod?.trim()?.isNotEmpty()
        val isCartAmountUnderLimit: Boolean = if (hasCodLimit == true) {
            val cartCODAmountLimit = cart?.cartAmountThreshold?.cod?.trim()?.toDouble()
            if (cartCODAmountLimit != null) {
                val total = cart?.invoice?.total?.trim()?.toDouble()
                total!! <= cartCODAmountLimit
            } else {
                false
            }
        } else {
            false
        }
        val isCODAvailable: Boolean =
            cart?.paymentOption?.cod != null && cart.paymentOption?.cod == true
        return isPinCODAvailable && isCartAmountUnderLimit && isCODAvailable
    }

    /**
     * Uses the same B(zip) call as the city lookup, but its observer decides whether the address
     * is saved.
     */
    inner class PincodeValidateHandler(
        private val zip: String
    ) : SugarHttpHandler(this@AddressActivity) {

        override fun execute() {
            requireAddressViewModel().B(zip)?.let { res ->
                res.observe(
                    this@AddressActivity,
                    PincodeValidateObserver()
                )
            }
        }

        private inner class PincodeValidateObserver :
            SugarBlockingUiNetworkObserver<PincodeResponse>(
                this@AddressActivity,
                this@PincodeValidateHandler
            ) {

            /**
             * On a server failure, shows the message in a snackbar on the content root and marks N
             * with Invalid Pincode; no save follows.
             */
            override fun responseIsOkWithFailFromSugarServer(response: PincodeResponse?) {
                super.responseIsOkWithFailFromSugarServer()
                val root = findViewById<View>(android.R.id.content) as ViewGroup

                Snackbar.make(root, response?.message.toString(), Snackbar.LENGTH_SHORT).show()
                binding?.N?.error = "Invalid Pincode"
            }

            override fun responseIsOkWithSuccessFromSugarServer(response: PincodeResponse?) {
                super.responseIsOkWithSuccessFromSugarServer(response)
                val body = response?.resbody as PincodeResponseBody
                // Checks the validator and the address field again because the form can be edited
                // while the request runs. Only when both pass is Q shown and the save started.
                if (validator?.e() == true && isAddressFilled()) {
                    binding?.Q?.visibility = View.VISIBLE
                    requestCreateAddress("")
                }
            }
        }
    }

}
