/*
 * Runs a form screen that collects a delivery address, checks its pincode with the server and
 * creates the address, then returns the outcome to the caller. A six-digit pincode in I, whether
 * typed, picked as a place or taken from the current location, triggers server lookups that fill
 * city, province and country. The save button runs the form checks and then verification, and a
 * verification success that passes the validator goes straight on to the create request. Each
 * request is a SugarHttpHandler subclass whose execute observes a view-model result with a
 * matching SugarBlockingUiNetworkObserver, and all of them share the activity's binding, the two
 * lazily created view models and the address and success fields. The back button, the up button
 * and a successful create all end in finishWithResult, which sets RESULT_OK with the success flag
 * and the stored address.
 */
package com.app.sugarcosmetics.addresscreen

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.address.AddressV2
import com.app.sugarcosmetics.entity.address.CreateAddressReponse
import com.app.sugarcosmetics.entity.address.PincodeResponse
import com.app.sugarcosmetics.entity.address.PincodeResponseBody
import com.app.sugarcosmetics.local_storage.SugarPreferences
import com.app.sugarcosmetics.local_storage.SugarPreferencesUser
import com.app.sugarcosmetics.local_storage.UserObject
import com.app.sugarcosmetics.sugar_customs.SugarActivity
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.AutocompleteActivity
import com.google.android.material.snackbar.Snackbar
import com.microsoft.clarity.d20.d
import com.microsoft.clarity.g8.g
import com.microsoft.clarity.i.s
import com.microsoft.clarity.i.t
import com.microsoft.clarity.i.u
import com.microsoft.clarity.p5.d3
import com.microsoft.clarity.wi.j
import com.microsoft.clarity.x4.b
import com.microsoft.clarity.x4.c
import com.webengage.sdk.android.WebEngage
import br.com.ilhasoft.support.validation.Validator
import java.io.IOException
import java.util.Locale

/**
 * Acts as its own click listener; onClick only reacts to the view with id button_save, and
 * setupListeners registers this listener on binding.C.
 */
class UpdateAddrssActivity : SugarActivity(), View.OnClickListener {

    /**
     * Read from the FromCart intent extra in onCreate, defaulting to false when the extra is
     * absent, and stays null only if the intent is null. When true, a created address is also
     * stored as the checkout address.
     */
    var fromCart: Boolean? = null
        private set
    /**
     * Null until a create response arrives, then true or false; finishWithResult passes it back
     * unchanged, so leaving before any save reports null.
     */
    var addressAddedSuccessfully: Boolean? = null
    private var binding: d3? = null
    /**
     * Assigned only when a create succeeds; onCreate reads the intent's address into a local of
     * the same name, so this stays null until then, and finishWithResult returns whatever it
     * holds.
     */
    private var address: AddressV2? = null
    private var validator: Validator? = null
    /**
     * Both are obtained through ViewModelProviders scoped to this activity, on first use;
     * addressViewModel is first touched when onCreate hands it to the binding.
     */
    private val addressViewModel: c by lazy { ViewModelProviders.of(this).get(c::class.java) }
    private val pincodeViewModel: b by lazy { ViewModelProviders.of(this).get(b::class.java) }
    /**
     * Last pincode handed on by onPincodeEntered. It starts empty, so the first non-empty entry
     * always counts as a change, and the same value entered again does not start another
     * verification.
     */
    private var pincode: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setupListeners runs, because the Validator there is built
        // from it and every listener is attached through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_update_address)
        binding?.U(addressViewModel)
        binding?.lifecycleOwner = this
        val toolbar = binding?.E?.B
        setSupportActionBar(toolbar)
        supportActionBar?.u(false)
        supportActionBar?.s(true)
        supportActionBar?.t(true)
        binding?.E?.C?.text="Add New Address"

        setupListeners()

        // These locals shadow the fields of the same name, so the passed-in address only fills the
        // form through populateFields and is never kept in the address field.
        var address: AddressV2? = null
        var userObject: UserObject? = null
        if (intent != null) {
            address = intent.getParcelableExtra(Constants.Intent.address)
            userObject = SugarPreferencesUser.getUserObject(this)
            fromCart = intent.getBooleanExtra("FromCart", false)
        }
        address?.let { populateFields(it)  }

        val verifyOTP = AppStore.accessor.verifyOtpResponse
        // For the one platform value compared here, ignoring case, V is forced checked and
        // disabled and addressViewModel.v() is set to true. Any other value, or no OTP response at
        // all, leaves V enabled. Q becomes visible in both branches.
        if (verifyOTP?.resbody?.platform != null && verifyOTP.resbody?.platform.equals("gokwik", true)) {
            binding?.Q?.visibility = VISIBLE
            addressViewModel.v().value = true
            binding?.V?.isChecked = true
            binding?.V?.isEnabled = false
        } else {
            binding?.V?.isEnabled = true
            binding?.Q?.visibility = VISIBLE
        }
        // Runs after populateFields and writes the saved user's names and phone into X, Y and Z
        // only when they are not blank. A non-empty email is written to pincodeViewModel.v(), and
        // W is disabled.
        userObject?.let {
            if (!userObject.first_name.isNullOrBlank()) {
                binding?.X?.setText(userObject.first_name)
            }
            if (!userObject.last_name.isNullOrBlank()) {
                binding?.Y?.setText(userObject.last_name)
            }
            if (!userObject.phoneNumber.isNullOrBlank()) {
                binding?.Z?.setText(userObject.phoneNumber)
            }
            if (!userObject.email.isNullOrEmpty()) {
                pincodeViewModel.v().value = userObject.email
                binding?.W?.isEnabled = false
            }
        }
        // The lambda keeps Z to at most 10 characters. When one change inserts more than 10
        // characters (count above 10), the first character of the whole text is dropped. Otherwise
        // any text longer than 10 is cut to its first 10, and that value also goes to
        // pincodeViewModel.A(). Example: typing an 11th digit at the end of 1234567890 gives
        // 12345678901, which is cut back to 1234567890. The cursor is moved to the end after each
        // rewrite.
        binding?.Z?.let { phoneNumberTxt ->
            phoneNumberTxt.d {
                a { text, start, before, count ->
                    AppStore.accessor.ignore("Phone: $text $start $before $count")
                    var condition = true
                    if (count > 10) {
                        phoneNumberTxt.text = Editable.Factory.getInstance().newEditable(text?.subSequence(1, text.length)?.toString())
                        binding?.Z?.setSelection(binding?.Z?.text?.length!!)
                        condition = false
                    }
                    if (text != null && condition && text.length > 10) {
                        pincodeViewModel.A().value = text.take(10).toString()
                        phoneNumberTxt.setText(text.take(10).toString())
                        binding?.Z?.setSelection(binding?.Z?.text?.length!!)
                    }
                }
            }
        }
    }

    private fun setupListeners() {
        validator = Validator(binding)
        binding?.C?.setOnClickListener(this)
        binding?.I?.setOnEditorActionListener { v, actionId, event ->
            isDoneAction(v, actionId, event)
        }
        binding?.I?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Only a length of exactly six starts a lookup, so shorter input does nothing and
                // a seventh character does not repeat it. Each time the text passes through length
                // six, including setText from the location and place flows, a new request starts.
                if (s != null && s.length == 6) {
                    fetchPincodeDetails(s.toString())
                }
            }
        })
    }

    /**
     * This lookup only fills city, province and country. Unlike the verification path, it never
     * goes on to create an address.
     */
    private fun fetchPincodeDetails(pincode: String) {
        PincodeRequest(this, pincode).start()
    }

    /**
     * execute attaches a PincodeResponseObserver, with this request as its task, to the result of
     * pincodeViewModel.B for this pincode, using the activity as lifecycle owner.
     */
    private class PincodeRequest(private val activity: UpdateAddrssActivity, private val pincode: String) : SugarHttpHandler(activity) {
        override fun execute() {
            this.activity.pincodeViewModel.B(pincode)?.observe(this.activity, PincodeResponseObserver(this.activity, this))
        }
    }

    /**
     * Only the success callback is overridden here. It runs the base success handling first and
     * then copies each non-null field of the body into addressViewModel n, w and o.
     */
    private class PincodeResponseObserver(private val activity: UpdateAddrssActivity, task: PincodeRequest) : SugarBlockingUiNetworkObserver<SugarResponse>(activity, task) {

        override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
            handlePincodeResponse(response as PincodeResponse?)
        }

        private fun handlePincodeResponse(response: PincodeResponse?) {
            super.responseIsOkWithSuccessFromSugarServer(response)
            val body = response?.resbody as PincodeResponseBody
            body.city?.let {
                activity.addressViewModel.n().value = body.city.toString()
            }
            body.province?.let {
                activity.addressViewModel.w().value = body.province.toString()
            }
            body.country?.let {
                activity.addressViewModel.o().value = body.country
            }
        }
    }

    private fun onPincodeEntered() {
        binding?.I?.text?.let {
            if (it.isNotEmpty()) {
                val currentPincode = binding?.I?.text?.toString()
                if (!currentPincode.equals(pincode)) {
                    pincode = currentPincode
                    if (binding?.I?.text?.length == 6) {
                        requestPincodeVerification(binding?.I?.text?.toString())
                    }
                }
            }
        }
    }

    /**
     * Shows L before the request starts; the verify-failure handler, the create-failure handler
     * and finishWithResult hide it again.
     */
    private fun requestPincodeVerification(pincode: String?) {
        binding?.L?.visibility = VISIBLE
        PincodeVerifyRequest(this, pincode).start()
    }

    /**
     * Issues the same pincodeViewModel.B call as PincodeRequest, but with a nullable pincode and a
     * PincodeVerifyObserver, whose success path goes on to create the address.
     */
    private class PincodeVerifyRequest(private val activity: UpdateAddrssActivity, private val pincode: String?) : SugarHttpHandler(activity) {
        override fun execute() {
            this.activity.pincodeViewModel.B(pincode)?.observe(this.activity, PincodeVerifyObserver(this.activity,this))
        }
    }
    private class PincodeVerifyObserver(private val activity: UpdateAddrssActivity, task: PincodeVerifyRequest) : SugarBlockingUiNetworkObserver<SugarResponse>(activity, task) {

        override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {
            handlePincodeFailure(response as PincodeResponse?)
        }

        override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
            handlePincodeSuccess(response as PincodeResponse?)
        }

        private fun handlePincodeFailure(response: PincodeResponse?) {
            super.responseIsOkWithFailFromSugarServer()
            Snackbar.make(activity.findViewById<View>(android.R.id.content) as ViewGroup, "${response?.message}", Snackbar.LENGTH_SHORT).show()
            activity.binding?.I?.error = "Invalid Pincode"
            activity.binding?.L?.visibility = GONE
        }

        /**
         * On success, the keyboard is hidden and city, province and country are copied as in the
         * lookup. The validator then runs again, and the address is created only if it passes.
         */
        private fun handlePincodeSuccess(response: PincodeResponse?) {
            super.responseIsOkWithSuccessFromSugarServer(response)
            val inputManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(activity.binding?.root?.windowToken, 0)
            val body = response?.resbody as PincodeResponseBody
            body.city?.let {
                activity.addressViewModel.n().value = body.city.toString()
            }
            body.province?.let {
                activity.addressViewModel.w().value = body.province.toString()
            }
            body.country?.let {
                activity.addressViewModel.o().value = body.country
            }
            if (activity.validator?.validate() == true){
                System.out.println("SugarSingleton Verify: " + AppStore.accessor.verifyOtpResponse.toString())
                // Both checks read the saved user afresh, and a missing user counts as having no
                // email. In that case addressViewModel.v() and AppStore's couponApplied are set to
                // true before the create.
                if (SugarPreferencesUser.getUserObject(activity)?.email.isNullOrBlank() ||
                    SugarPreferencesUser.getUserObject(activity)?.email.isNullOrEmpty()){
                    activity.addressViewModel.v().value = true
                    AppStore.accessor.couponApplied = true
                }
                activity.createAddress("")
            }

        }
    }

    private fun validateForm(): Boolean {
        if (binding?.X?.text?.trim().isNullOrEmpty()) {
            binding?.R?.error = resources.getString(R.string.title_first_name_is_empty_error)
            return false
        } else if (binding?.Y?.text?.trim().isNullOrEmpty()) {
            binding?.S?.error = resources.getString(R.string.title_last_name_is_empty_error)
            return false
        } else if (binding?.Z?.text?.trim().isNullOrEmpty()) {
            binding?.T?.error = resources.getString(R.string.title_phone_number_is_empty_error)
            return false
        } else if (binding?.Z?.text?.contains("+") == true) {
            binding?.T?.error = "Please Enter Valid Phone Number"
            return false
        }  else if (binding?.F?.text?.trim().isNullOrEmpty()) {
            binding?.O?.error = resources.getString(R.string.title_address_is_empty_error)
            return false
        } else if (binding?.G?.text?.trim().isNullOrEmpty()) {
            binding?.P?.error = resources.getString(R.string.title_first_name_is_empty_error)
            return false
        } else if (binding?.I?.text?.trim().isNullOrEmpty()) {
            binding?.U?.error = resources.getString(R.string.title_pincode_is_empty_error)
            return false
        }

        return true
    }

    /**
     * Returning true for next or done tells the editor that the action was handled; v and event
     * are not used.
     */
    private fun isDoneAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean = (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE)

    companion object {

    }

    /**
     * Save needs both the validator and validateForm to pass. For the matched platform, W must
     * also be non-empty and match Patterns.EMAIL_ADDRESS after trimming, with errors set on Q.
     * Every passing case goes to verification first, never straight to the create.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.button_save -> {
                if (validator?.validate() == true && validateForm()) {
                    val verifyOTP = AppStore.accessor.verifyOtpResponse
                    if (verifyOTP?.resbody?.platform != null && verifyOTP.resbody?.platform.equals("gokwik", true)) {
                        if (binding?.W?.text.isNullOrEmpty()) {
                            binding?.Q?.error = resources.getString(R.string.title_email_is_empty_error)
                        } else if (!Patterns.EMAIL_ADDRESS.matcher(binding?.W?.text?.trim().toString()).matches()) {
                            binding?.Q?.error = resources.getString(R.string.title_email_is_wrong_error)
                        } else {
                            requestPincodeVerification(binding?.I?.text?.toString())                        }
                    }else {
                        requestPincodeVerification(binding?.I?.text?.toString())
                    }
                }
            }
        }
    }


    /**
     * The up button finishes with the current success flag, the same as back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finishWithResult(addressAddedSuccessfully)
            }
        }

        return false
    }

    /**
     * execute attaches a CreateAddressObserver to the result of addressViewModel.z(payload), using
     * the activity as lifecycle owner.
     */
    private class CreateAddressRequest(private val activity: UpdateAddrssActivity, private val payload: String) : SugarHttpHandler(activity) {
        override fun execute() {
            this.activity.addressViewModel.z(payload)?.observe(this.activity, CreateAddressObserver(this.activity,this))
        }
    }

    private class CreateAddressObserver(private val activity: UpdateAddrssActivity, task: CreateAddressRequest) : SugarBlockingUiNetworkObserver<SugarResponse>(activity, task) {

        override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {
            handleCreateAddressFailure(response as CreateAddressReponse?)
        }

        override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
            handleCreateAddressSuccess(response as CreateAddressReponse?)
        }

        /**
         * A failed create keeps the screen open. The server message appears in a long snackbar
         * anchored on C, the flag becomes false so a later back press reports false, and L is
         * hidden.
         */
        private fun handleCreateAddressFailure(reponse: CreateAddressReponse?) {
            super.responseIsOkWithFailFromSugarServer()
            activity.binding?.C?.let { Snackbar.make(it, reponse?.message.toString(), Snackbar.LENGTH_LONG).show() }
            activity.addressAddedSuccessfully = false
            activity.binding?.L?.visibility = GONE
        }

        /**
         * A successful create keeps the returned address on the activity. It saves the address as
         * the customer address when default is true, and as the checkout address when default is
         * false or null. It then updates the saved user and finishes with true.
         */
        private fun handleCreateAddressSuccess(reponse: CreateAddressReponse?) {
            super.responseIsOkWithSuccessFromSugarServer(reponse )
            activity.onAddressUpdated(reponse?.resbody)
            com.microsoft.clarity.q5.b.C(activity)
            activity.binding?.C?.let { Snackbar.make(it, reponse?.message.toString(), Snackbar.LENGTH_LONG).show() }
            activity.addressAddedSuccessfully = true
            activity.address = reponse?.resbody
            if (reponse?.resbody?.default == true) {
                SugarPreferences.putCustomerAddressV2(activity, activity.address!!)
            }
            else
                SugarPreferences.putCustomerCheckOutAddressV2(activity, activity.address!!)

            System.out.println("UpdateAddress: ${reponse?.resbody?.email} $reponse")
            val user = reponse?.resbody?.email
            // Only a non-empty returned email updates the stored user, and only when a saved user
            // already exists. The first and last names are then overwritten with the response's
            // values, even null ones.
            if (!user.isNullOrEmpty()) {
                val userObject: UserObject? = SugarPreferencesUser.getUserObject(activity)
                if (userObject != null) {
                    userObject.email = reponse?.resbody?.email
                    userObject.first_name = reponse?.resbody?.first_name
                    userObject.last_name = reponse?.resbody?.last_name
                    SugarPreferencesUser.putUserObject(activity, userObject)
                }

                val verifyOTP = AppStore.accessor.verifyOtpResponse
                if (verifyOTP?.resbody?.platform != null && verifyOTP.resbody?.platform.equals("gokwik", true)) {
                    com.microsoft.clarity.q5.i.h0(null, reponse?.resbody?.riskFlag, false, AppStore.accessor.pageSize)
                }
            }

            // Coming from the cart also saves the address as the checkout address, so a default
            // address reached from the cart is stored both ways.
            if (activity.fromCart == true)
                SugarPreferences.putCustomerCheckOutAddressV2(activity, activity.address!!)

            activity.finishWithResult(activity.addressAddedSuccessfully)

        }
    }


    private fun createAddress(payload: String) {
        CreateAddressRequest(this, payload).start()
    }

    /**
     * Copies the address into addressViewModel. Spaces are removed from the phone, which is then
     * cut to 10 characters, e.g. 12345 67890 becomes 1234567890. q is set only when the address's
     * own email is blank, and then to the saved user's email.
     */
    private fun populateFields(addressDetails: AddressV2) {
        binding?.T()?.y(addressDetails)
        addressViewModel.r().value = addressDetails.first_name
        addressViewModel.s().value = addressDetails.last_name
        addressViewModel.l().value = addressDetails.address1
        if (addressDetails.email.isNullOrBlank() == true) {
            val user: UserObject? = SugarPreferencesUser.getUserObject(this)
            addressViewModel.q().value = user?.email
        }

        addressViewModel.m().value = addressDetails.address2
        addressViewModel.u().value = addressDetails.zip
        addressViewModel.t().value = addressDetails.phone?.replace(" ","")?.take(10)
        addressViewModel.v().value = addressDetails.default
    }

    /**
     * L is hidden and RESULT_OK is set every time. The result carries the success flag, which may
     * be null, and the address field, which is null unless a create succeeded.
     */
    private fun finishWithResult(isAddressAddedSuccessfully: Boolean?) {
        binding?.L?.visibility = GONE
        val i = Intent()
        i.putExtra(Constants.Intent.is_Address_Added_Successfully, isAddressAddedSuccessfully)
        i.putExtra(Constants.Intent.address, address)
        setResult(Activity.RESULT_OK, i)
        finish()
    }

    private fun onAddressUpdated(updatedAddress: AddressV2?) {
    }

    /**
     * Back reports the same result as the up button rather than a cancel.
     */
    override fun onBackPressed() {
        finishWithResult(addressAddedSuccessfully)

    }

    // Current Locatio Code
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        // Only request code 999 is handled, and only the first grant result is checked. On a
        // grant, g.b decides between requesting the current location and calling g.c. A denial
        // shows a long toast.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 999) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (g.b(this)) {
                    requestCurrentLocation()
                } else {
                    g.c(this)
                }
            } else {
                Toast.makeText(this, getString(R.string.location_permission_not_granted), Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Returns without requesting anything when neither fine nor coarse location permission is
     * granted. Updates are delivered on the looper of the calling thread.
     */
    private fun requestCurrentLocation() {
        val mFusedLocationClient = j.a(this)
        val locationRequest = LocationRequest().setPriority(100)
        if (com.microsoft.clarity.h0.a.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && com.microsoft.clarity.h0.a.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return
        }

        // The callback stops updates after the first result, which re-geocodes and rewrites G and I.
        mFusedLocationClient.requestLocationUpdates(locationRequest, object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)
                mFusedLocationClient.removeLocationUpdates(this)
                val location: Location? = locationResult.lastLocation
                val geocoder: Geocoder = Geocoder(this@UpdateAddrssActivity, Locale.getDefault())
                var addresses: List<Address?>? = null
                try {
                    addresses = location?.let { geocoder.getFromLocation(it.latitude, location.longitude, 1) }
                    if (!addresses.isNullOrEmpty()) {
                        val address: Address? = addresses[0]
                        for (i in 0 until address!!.maxAddressLineIndex) {
                            address.getAddressLine(i)
                        }
                        val city = address.locality
                        val zip = address.postalCode
                        val country = address.countryName
                        binding?.G?.setText(address.getAddressLine(0))
                        address.getAddressLine(0)
                        if (address.postalCode != null){
                            binding?.I?.setText(address.postalCode)
                            onPincodeEntered()
                        }
                    }
                } catch (e: IOException) {
                }
            }
        }, Looper.myLooper())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            when(requestCode) {
                22 -> {
                    if (resultCode == Activity.RESULT_OK){
                        val place = Autocomplete.getPlaceFromIntent(data!!)
                        val address = place.address
                        val name = place.name
                        if (name != null){
                            binding?.G?.setText("$name,$address")
                        }else{
                            binding?.G?.setText(address)
                        }
                        val geocoder = Geocoder(this, Locale.getDefault())
                        val addresses = geocoder.getFromLocation(place.latLng!!.latitude, place.latLng!!.longitude, 1)
                        if (!addresses.isNullOrEmpty()) {
                            val address: Address? = addresses[0]
                            if (address?.postalCode != null){
                                binding?.I?.setText(address.postalCode)
                                onPincodeEntered()
                            }
                        }
                    }else if (resultCode == AutocompleteActivity.RESULT_ERROR){
                        val status = Autocomplete.getStatusFromIntent(data!!)
                        Toast.makeText(this, "Error: ${status.statusMessage}", Toast.LENGTH_LONG).show()
                    }
                }
            }
        }catch (e: Exception){
        }
    }

    /**
     * Reports the screen to the analytics SDK every time the activity becomes visible, not only on
     * creation.
     */
    override fun onStart() {
        super.onStart()
        WebEngage.get().analytics().screenNavigated("Update Address Screen")
    }

}
