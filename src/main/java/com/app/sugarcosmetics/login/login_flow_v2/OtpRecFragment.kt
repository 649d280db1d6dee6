/*
 * Drives the OTP entry step of login, from receiving the code to verifying it and handing the
 * result to the host OTPActivity. The code reaches the fragment in one of three ways: typed into
 * four single-digit fields, read from an SMS by the broadcast receiver, or returned through the
 * consent screen. Three sets of inner classes send requests through the view model g, each built
 * from a SugarHttpHandler paired with its observer: initial send, resend and verify. The send
 * responses store transactionId and sendOtpResponse, and doVerifyOTP later reads both to build its
 * request. The view T holds a 30-second countdown, and while T is visible every resend request is
 * refused.
 */
package com.app.sugarcosmetics.login.login_flow_v2

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import br.com.ilhasoft.support.validation.Validator
import com.app.sugarcosmetics.AppStore.accessor as AppSession
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.otp.SendOtp
import com.app.sugarcosmetics.entity.otp.SendOtpResponse
import com.app.sugarcosmetics.entity.otp.SendOtpResponseBody
import com.app.sugarcosmetics.entity.otp.VerifyOTPResponse
import com.app.sugarcosmetics.entity.otp.VerifyOTPResponsebody
import com.app.sugarcosmetics.entity.otp.VerifyOtpRequest
import com.app.sugarcosmetics.local_storage.SecurityToken
import com.app.sugarcosmetics.local_storage.SugarPreferences
import com.app.sugarcosmetics.local_storage.UserObject
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.app.sugarcosmetics.sugar_customs.SugarNonBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.microsoft.clarity.o6.g
import com.microsoft.clarity.p5.le
import com.simpl.android.fingerprint.SimplFingerprint
import com.webengage.sdk.android.WebEngage
import java.util.ArrayList

/**
 * Handles clicks for the three views wired in registerListener, choosing the action by view id in
 * onClick.
 */
class OtpRecFragment : Fragment(), View.OnClickListener {
    companion object

    /**
     * Created only by showTimerText when T is hidden, so at most one countdown is started per
     * hidden period.
     */
    private var countDownTimer: CountDownTimer? = null
    lateinit var fragmentOtpRecieveBinding: le
    private var validator: Validator? = null
    private var sendOtp: SendOtp? = null
    /**
     * Written by both send observers on success and copied into the bundles given to OTPActivity.
     */
    var transactionId: String? = null
    /**
     * Latest send result; its transactionId, platform and user_status feed the non-isTrueCaller
     * verify request and the next resend.
     */
    var sendOtpResponse: SendOtpResponse? = null
    /**
     * Filled from sendOtp in doVerifyOTP, then read by the verify success path and the bundles, so
     * it is null until a verify has started.
     */
    var phoneNo: String? = null
        private set
    private var otp: String? = null
    /**
     * Assigned in startSmsRecListener on each onStart and unregistered in onStop, so register and
     * unregister stay paired per start.
     */
    lateinit var smsBroadcastReceiver: SmsBroadcastReceiver
    /**
     * First touched in onCreateView, so the view model exists before the binding is given to it.
     */
    val viewModel: g by lazy {
        ViewModelProviders.of(this).get(g::class.java)
    }
    /**
     * Nullable because it comes from arguments?.getBoolean; checks compare with true, so null
     * behaves as false.
     */
    private var isTrueCaller: Boolean? = false
    private val intentFilter = IntentFilter()

    // OTP digit views
    private lateinit var digitEditTexts: Array<EditText>
    /**
     * Indexed in step with digitEditTexts: layout i is the frame of field i and is recoloured by
     * focus and error handling.
     */
    private lateinit var digitLayouts: Array<ConstraintLayout>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding's lifecycle owner is set so LiveData bound in the layout updates while this
        // fragment is active.
        fragmentOtpRecieveBinding = le.T(inflater, container, false)
        fragmentOtpRecieveBinding?.lifecycleOwner = this
        fragmentOtpRecieveBinding?.V(viewModel)

        return fragmentOtpRecieveBinding?.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Casts the host to AppCompatActivity; the action bar gets an up arrow and no title.
        val appCompatActivity = (activity as AppCompatActivity)
        appCompatActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        appCompatActivity.supportActionBar?.setDisplayShowHomeEnabled(true)
        appCompatActivity.supportActionBar?.setDisplayShowTitleEnabled(false)
        setHasOptionsMenu(true)
        validator = Validator(fragmentOtpRecieveBinding)

        // Initialize OTP digit views
        digitEditTexts = arrayOf(
            fragmentOtpRecieveBinding.C,
            fragmentOtpRecieveBinding.E,
            fragmentOtpRecieveBinding.G,
            fragmentOtpRecieveBinding.I
        )
        // digitEditTexts must be assigned before the listener loop and the SMS fill, which index
        // both arrays by position.
        digitLayouts = arrayOf(
            fragmentOtpRecieveBinding.D,
            fragmentOtpRecieveBinding.F,
            fragmentOtpRecieveBinding.H,
            fragmentOtpRecieveBinding.J
        )

        // Set up listeners for each digit EditText
        for (i in digitEditTexts.indices) {
            // Each field gets its own watcher, focus listener and key listener, created with its
            // index so each knows its neighbours.
            digitEditTexts[i].addTextChangedListener(DigitTextWatcher(i))
            digitEditTexts[i].onFocusChangeListener = DigitFocusListener(i)
            digitEditTexts[i].setOnKeyListener(DigitKeyListener(i))
            digitEditTexts[i].isCursorVisible = false
        }
        // Focus starts on the first field, and the keyboard is asked to show for it.
        digitEditTexts[0].requestFocus()
        // Opens keyboard
        val inputMget = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        inputMget?.showSoftInput(digitEditTexts[0], InputMethodManager.SHOW_IMPLICIT)

        // Click listeners are attached before the arguments are read, so all three views respond
        // as soon as this method ends.
        registerListener()
        // sendOtp carries the phone number and is the request body for every resend.
        sendOtp = arguments?.getParcelable(Constants.Bundle.sendOTP)
        isTrueCaller = arguments?.getBoolean(Constants.Bundle.isTrueCaller, false)

        println("Screen: ${arguments?.getString(Constants.source_Screen_Name)}")
        // Writes the number from sendOtp into U before any request is made.
        UpdatePhoneNumberText(sendOtp)
        // Starts the consent flow once per activity creation; the SMS receiver itself is
        // registered separately in onStart.
        startSmsUserConsent()

        // When isTrueCaller is true no code is sent here, and doVerifyOTP builds its request from
        // sendOtp with a null transaction id instead.
        if (isTrueCaller != true) {
            resendOTPOnLifecycle(sendOtp)
        }

    }

    /**
     * Passing null asks for consent on a message from any sender; both listeners are empty, so a
     * failure to start is silently ignored.
     */
    private fun startSmsUserConsent() {
        com.microsoft.clarity.uh.a.a(activity as AppCompatActivity /* context */).also {
            // We can add sender phone number or leave it blank
            it.startSmsUserConsent(null)
                .addOnSuccessListener { }
                .addOnFailureListener { }
        }
    }

    /**
     * Called from onStart; it starts the retriever, builds a new receiver and registers it with
     * the activity.
     */
    private fun startSmsRecListener() {

        // Get an instance of the SMS retriever client, used to start listening for a matching
        // SMS message.
        val client = com.microsoft.clarity.uh.a.a(requireActivity())

        // Starts the SMS retriever; a matching SMS message is delivered via a broadcast intent.
        val task = client.startSmsRetriever()

        // Only success is listened for; a failed start leaves the receiver registered but nothing
        // will arrive.
        task.addOnSuccessListener {
            // Successfully started retriever, expect broadcast intent
        }

        // The listener handles two results: message text, which is parsed and filled in directly,
        // or an Intent to launch when no message text is given.
        SmsBroadcastReceiver().apply {
            smsBroadcastReceiverListener = object : SmsBroadcastReceiver.Listener {
                override fun onSuccess(smsMessage: String?, intent: Intent?) {
                    if (smsMessage != null) {
                        handleMessage(smsMessage)?.let {
                            updateUIWithOTP(it)
                        }
                    } else {

                        if (intent != null) {
                            // Request code 100 must match the check in onActivityResult, which
                            // reads the message from the returned data.
                            startActivityForResult(intent, 100)
                        }
                    }
                }

                override fun onFailure() {}
            }

        }.also {
            smsBroadcastReceiver = it
        }

        // Only broadcasts with the SMS_RETRIEVED action reach the receiver.
        val filter = IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")

        // Senders must hold this permission for their broadcast to be delivered to the receiver.
        val smsRetrieverSendPermission = "com.google.android.gms.auth.api.phone.permission.SEND"

        // From API 33 a runtime-registered receiver must declare whether it is exported; older
        // versions take the four-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireActivity().registerReceiver(smsBroadcastReceiver, filter, smsRetrieverSendPermission, null, Context.RECEIVER_EXPORTED)
        } else {
            requireActivity().registerReceiver(smsBroadcastReceiver, filter, smsRetrieverSendPermission, null)
        }
    }

    /**
     * Returns the first run of four digits, such as 4821 from "Code 4821 for login"; for "123456"
     * the match is 1234. With no match it returns an empty string rather than null, so callers
     * always receive a value.
     */
    private fun handleMessage(msgText: String): String? {
        val regex = "(\\d{4})".toRegex()
        return regex.find(msgText)?.value ?: ""
    }

    /**
     * Shows the whole string in K, but fills the digit fields only when it has exactly four
     * characters; the empty string from a failed parse fills nothing.
     */
    fun updateUIWithOTP(smsOTP: String) {
        fragmentOtpRecieveBinding?.K?.text = smsOTP

        // Fill OTP digit views
        val otpChars = smsOTP.toCharArray()
        // The four-character check keeps otpChars[i] in range for the four fields.
        if (otpChars.size == 4) {
            for (i in digitEditTexts.indices) {
                // All fields are cleared first so no leftover digit mixes with the new code.
                digitEditTexts[i].text.clear()
            }
            for (i in digitEditTexts.indices) {
                // Each setText fires DigitTextWatcher; when the fourth digit lands all four fields
                // are full, and the watcher starts verification on its own.
                digitEditTexts[i].setText(Editable.Factory.getInstance().newEditable(otpChars[i].toString()))
            }
        }
    }

    /**
     * Hides the skip item for this step, while other screens of the same menu may keep it.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        val skipButton: MenuItem? = menu.findItem(R.id.navigation_skip)
        skipButton?.isVisible = false
    }

    /**
     * B, Y and W are matched in onClick by their ids: button_validate_this, textview_resend_now
     * and textview_contact_us.
     */
    private fun registerListener() {
        fragmentOtpRecieveBinding?.B?.setOnClickListener(this)
        fragmentOtpRecieveBinding?.Y?.setOnClickListener(this)
        fragmentOtpRecieveBinding?.W?.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.button_validate_this -> {
                // Collect OTP from digit views
                var otp = ""
                var isValid = false
                for (digitEditText in digitEditTexts) {
                    val digit = digitEditText.text
                    if (!digit.isNullOrEmpty() && !digit.isBlank() && digitEditText.text.toString().toIntOrNull() != null && digitEditText.text.toString().length == 1) {
                        otp += digitEditText.text
                        isValid = true
                        continue
                    }
                    isValid = false
                }
                println("OTP length: ${otp.length} isValid: $isValid")
                if (otp.length == 4 && isValid) {
                    fragmentOtpRecieveBinding.Q.text = ""
                    // Clears the error text in Q before sending, so a previous failure message
                    // does not stay on screen during the new request.
                    doVerifyOTP(otp)
                } else {
                    setOtpError()
                }
            }
            R.id.textview_resend_now -> {
                // Copies platform and user_status from the last send response into sendOtp, so the
                // resend carries the server's latest values.
                sendOtp?.let {
                    it.platform = sendOtpResponse?.platform
                }
                sendOtp?.let {
                    it.user_status = sendOtpResponse?.user_status
                }
                com.microsoft.clarity.q5.i.L2(arguments?.getBoolean(Constants.Bundle.whatsappOtp))
                // Does nothing while T is visible, so repeat taps during the countdown send no
                // request.
                resendOTP(sendOtp)
            }
            R.id.textview_contact_us -> {
                // The catch covers devices with no app that can handle a mailto SENDTO intent.
                try {
                    val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
                        data = Uri.parse("mailto:support@shop.example")
                    }
                    // Called before startActivity, so it still runs even when no mail app is
                    // found.
                    com.microsoft.clarity.q5.h.Q(activity as Context)
                    startActivity(emailIntent)
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Writes the message into Q and gives all four frames a red stroke; the next focus change
     * repaints the frames and clears Q.
     */
    fun setOtpError() {
        fragmentOtpRecieveBinding.Q.text = "Please Enter Valid OTP"
        fragmentOtpRecieveBinding.Q.visibility = View.VISIBLE
        for (layout in digitLayouts) {
            layout.background = com.microsoft.clarity.k.a.b(requireContext(), R.drawable.drawable_rounded_corner_red_stroke)
        }
    }


    // Custom TextWatcher for OTP digit EditTexts
    private inner class DigitTextWatcher(private val index: Int) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        /**
         * Runs after every edit of any field, including the setText calls from updateUIWithOTP. It
         * first rebuilds the code from all fields. A complete code is verified, and otherwise
         * focus moves one field forward or back.
         */
        override fun afterTextChanged(s: Editable) {
            // Check all fields for validation
            var otp = ""
            var isValid = false
            for (digitEditText in digitEditTexts) {
                val digit = digitEditText.text
                if (!digit.isNullOrEmpty() && !digit.isBlank() && digitEditText.text.toString().toIntOrNull() != null && digitEditText.text.toString().length == 1) {
                    otp += digitEditText.text
                    isValid = true
                    continue
                }
                isValid = false
            }
            println("OTP length: ${otp.length} isValid: $isValid")
            // The return skips focus movement, so typing the last digit verifies at once without
            // moving focus.
            if (otp.length == 4 && isValid) {
                fragmentOtpRecieveBinding.Q.text = ""
                doVerifyOTP(otp)
                return
            }
            // One character in a field that is not the last one enables the next field, focuses it
            // and disables all the others. Only one field is editable at a time, so digits go in
            // left to right.
            if (s.length == 1 && index < digitEditTexts.size - 1) {
                digitEditTexts[index + 1].isEnabled = true
                digitEditTexts[index + 1].requestFocus()
                val inputMget = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                inputMget?.showSoftInput(digitEditTexts[index + 1], InputMethodManager.SHOW_IMPLICIT)
                for (i in digitEditTexts.indices){
                    if (i != index + 1){
                        digitEditTexts[i].isEnabled  = false
                    }
                }

            } else if (s.length == 0 && index > 0) {
                // A field emptied by the user moves focus back to the previous field, which
                // becomes the only enabled one.
                digitEditTexts[index - 1].isEnabled = true
                digitEditTexts[index - 1].requestFocus()
                val inputMget =
                    requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                inputMget?.showSoftInput(digitEditTexts[index - 1], InputMethodManager.SHOW_IMPLICIT)
                for (i in digitEditTexts.indices){
                    if (i != index - 1){
                        digitEditTexts[i].isEnabled  = false
                    }
                }

            }
        }
    }

    // Custom FocusListener for OTP digit EditTexts
    private inner class DigitFocusListener(private val index: Int) : View.OnFocusChangeListener {
        /**
         * Fires on any focus change and repaints all four frames: white for the focused field and
         * light grey for the rest. Because at least three fields are always unfocused, each focus
         * change also clears Q, which removes a shown error.
         */
        override fun onFocusChange(v: View?, hasFocus: Boolean) {
            for (i in digitLayouts.indices) {
                if (digitEditTexts[i].isFocused){
                    digitLayouts[i].background = com.microsoft.clarity.k.a.b(requireContext(), R.drawable.drawable_rounded_corner_white)
                }else{
                    fragmentOtpRecieveBinding?.Q?.text =""
                    digitLayouts[i].background = com.microsoft.clarity.k.a.b(requireContext(), R.drawable.drawable_rounded_corners_lightgreystroke)
                }

            }
        }
    }

    // Custom OnKeyListener for OTP digit EditTexts
    private inner class DigitKeyListener(private val index: Int) : View.OnKeyListener {
        override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
            println("Which Key: ${event?.displayLabel}")
            // Handle backspace detection
            if (keyCode == KeyEvent.KEYCODE_DEL && event?.action == KeyEvent.ACTION_UP) {
                // Backspace is acted on only on key release; returning true below also consumes
                // the press, so the field's own delete handling does not run twice.
                println("Backspace detected!")
                // If the current field is empty and not the first one, go to the previous field
                if (digitEditTexts[index].text.isEmpty() && index > 0) {
                    // On an empty field, backspace clears the previous field and moves there. For
                    // example, with fields 1, 2, 3 and an empty fourth field focused, one
                    // backspace leaves 1, 2 and an empty third field with focus.
                    digitEditTexts[index - 1].text.clear()
                    digitEditTexts[index - 1].isEnabled = true
                    digitEditTexts[index - 1].requestFocus()
                    digitEditTexts[index].isEnabled = false
                    val inputMget =
                        requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                    inputMget?.showSoftInput(digitEditTexts[index - 1], InputMethodManager.SHOW_IMPLICIT)
                }else{
                    if (digitEditTexts[index].text.isNotEmpty() && index > 0) {
                        // With a digit present, backspace moves back only when the cursor is
                        // before that digit; it clears this field and disables it. A cursor after
                        // the digit falls through to the return true without change.
                        if (digitEditTexts[index].getSelectionStart() == 0) {
                            digitEditTexts[index].text.clear()
                            digitEditTexts[index].isEnabled = false
                            digitEditTexts[index - 1].isEnabled = true
                            digitEditTexts[index - 1].requestFocus()
                            val inputMget = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                            inputMget?.showSoftInput(digitEditTexts[index - 1], InputMethodManager.SHOW_IMPLICIT)
                        }
                    }
                }
                return true // Return true to indicate we handled the event
            }
            // Move the typed key into the next field
            if (digitEditTexts[index].text.isNotEmpty()  && event?.action == KeyEvent.ACTION_UP) {
                // A key pressed in a field that already holds a digit is written into the next
                // field as its display label, and the cursor goes to its end. This lets fast
                // typing spill forward.
                if (index < digitEditTexts.size - 1) {
                    digitEditTexts[index + 1].isEnabled = true
                    digitEditTexts[index + 1].setText(Editable.Factory.getInstance().newEditable(event.displayLabel.toString()))
                    digitEditTexts[index + 1].requestFocus()
                    digitEditTexts[index + 1].setSelection(digitEditTexts[index + 1].text.length)
                    val inputMget =
                        requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                    inputMget?.showSoftInput(digitEditTexts[index + 1], InputMethodManager.SHOW_IMPLICIT)
                    // Consumes the key so the full field does not also take the character; in the
                    // last field the method instead returns false.
                    return true
                }
            }

            // Other keys, and any key pressed on an empty field, are left to the field's normal
            // input handling.
            return false // Return false to allow normal key handling
        }
    }

    /**
     * Starts the countdown only if T is hidden; both resend handlers call this from their init, so
     * the timer begins as soon as a handler is built.
     */
    private fun showTimerText(){
        if (fragmentOtpRecieveBinding?.T?.visibility == View.GONE) {
            // Runs for 30000 ms with a tick every 1000 ms, about 30 ticks in all.
            countDownTimer  = object : CountDownTimer(30000, 1000) {
                // Makes T visible while the timer is being built, so resend guards already see
                // VISIBLE before the first tick.
                init {
                    if (fragmentOtpRecieveBinding?.T?.visibility == View.VISIBLE) {

                    } else {
                        fragmentOtpRecieveBinding?.T?.visibility = View.VISIBLE
                    }
                }

                override fun onTick(l: Long) {

                    // l is the remaining time in milliseconds; for example 29000 gives 29, and the
                    // formatted value follows the fixed "00:" prefix.
                    val timeStr = com.microsoft.clarity.g8.d.d(l / 1000)
                    fragmentOtpRecieveBinding?.T?.text = "\t00:${timeStr}"
                }

                // Hiding T at the end is what allows resendOTP and resendOTPOnLifecycle to send
                // again, and Y's text is set to the resend label.
                override fun onFinish() {
                    if (fragmentOtpRecieveBinding?.T?.visibility == View.GONE) {

                    } else {
                        fragmentOtpRecieveBinding?.T?.visibility = View.GONE
                    }
                    fragmentOtpRecieveBinding?.Y?.text =
                        fragmentOtpRecieveBinding?.Y?.resources?.getString(R.string.title_resend_now)
                }
            }
            countDownTimer?.start()
        }
    }

    /**
     * Appends the trimmed number after a tab, so the layout text set before this call stays in
     * front of it.
     */
    private fun UpdatePhoneNumberText(sendOtp: SendOtp?) {
        val phoneNo = sendOtp?.phone_no
        fragmentOtpRecieveBinding?.U?.append("\t${phoneNo?.trim()}")
    }


    /**
     * Used by the resend click and refused while T is visible or when no sendOtp arrived in the
     * arguments.
     */
    private fun resendOTP(sendOtp: SendOtp?) {
        if (fragmentOtpRecieveBinding?.T?.visibility == View.GONE && sendOtp != null) {
            ResendOtpHandler(this, sendOtp, requireActivity()).start()
        }
    }

    /**
     * Used only for the first send from onActivityCreated, under the same guard as resendOTP.
     */
    private fun resendOTPOnLifecycle(sendOtp: SendOtp?) {
        if (fragmentOtpRecieveBinding?.T?.visibility == View.GONE && sendOtp != null) {
            ResendOtpLifecycleHandler(this, sendOtp, requireActivity()).start()
        }
    }

    /**
     * Builds the verify request and starts it. The otp argument from the digit fields goes into
     * the request, while the otp field is read from viewModel.r() and later placed in the bundles.
     */
    fun doVerifyOTP(otp: String) {
        com.microsoft.clarity.q5.h.c0(activity as Context)
        this.phoneNo = this.sendOtp?.phone_no
        this.otp = viewModel.r().value as String?

        val request: VerifyOtpRequest
        // With isTrueCaller true, platform and user_status come from sendOtp and the transaction
        // id is null. Otherwise all three come from sendOtpResponse, which stays null until a send
        // has succeeded.
        if (isTrueCaller==true)
            request = VerifyOtpRequest(otp,this.phoneNo,null, sendOtp?.platform,sendOtp?.user_status)
        else{
            request = VerifyOtpRequest(otp,this.phoneNo,sendOtpResponse?.transactionId, sendOtpResponse?.platform,sendOtpResponse?.user_status)
        }

        // The handler's start runs execute, which observes the view model's verify LiveData with
        // VerifyOtpObserver.
        VerifyOtpHandler(this@OtpRecFragment, request, requireActivity()).start()

    }

    /**
     * Used for the newUser response type; passes phone, transaction id and otp to the activity's
     * i.
     */
    private fun updateUi(createOrderResponse: VerifyOTPResponse?) {
        val bundle = Bundle().apply {
            putString(Constants.Bundle.phone_Number, phoneNo)
            putString(Constants.Bundle.transactionId, transactionId)
            putString(Constants.Bundle.otp, otp)
        }
        (activity as OTPActivity).i(bundle)
    }

    /**
     * Used for the multipleUser type; same bundle as updateUi plus the customerData list, passed
     * to the activity's g.
     */
    private fun updateUiForMultipleUsers(customerData: ArrayList<out Parcelable>?) {
        val bundle = Bundle().apply {
            putString(Constants.Bundle.phone_Number, phoneNo)
            putString(Constants.Bundle.transactionId, transactionId)
            putString(Constants.Bundle.otp, otp)
            putParcelableArrayList(Constants.Bundle.customerEmails, customerData)
        }
        (activity as OTPActivity).g(bundle)
    }

    /**
     * Used for the preverified type. It stores the response in the session, builds the user and
     * token objects from resbody and hands them to OTPActivity. The host's result is then set to
     * RESULT_OK.
     */
    private fun loginUser(response: VerifyOTPResponse) {
        com.microsoft.clarity.q5.h.P(requireActivity() as AppCompatActivity, false)
        AppSession.saveVerifyOtpResponse(response)
        val resBody = response.resbody
        val userObject = UserObject(
            resBody?.email, null, null,
            resBody?.first_name, resBody?.last_name, Constants.LoginType.NORMAL,
            null, response.resbody?.id.toString(), resBody?.phone,
            resBody?.profile_imageURL
        )
        val securityToken = SecurityToken(resBody?.token, resBody?.refresh_token)

        if (response.resbody?.phone!=null){
            SimplFingerprint.init(
                requireActivity(),
                userObject.phoneNumber.toString(),
                userObject.email ?: "test@test.com"
            )
        }

        // A case-insensitive match on "cart screen" in the source screen name sets the session's
        // cart flag before the login callback runs.
        var source_Screen_Name = arguments?.getString(Constants.source_Screen_Name)
        if (source_Screen_Name != null) {
            if (source_Screen_Name.contains("cart screen", true)) {
                AppSession.setFromCartScreen(true)
            }
        }
        // Notifies the session's login callback with null before the activity receives the user.
        AppSession.LoginCallback.callback.onResult(null)

        (activity as OTPActivity).let { otpActivity ->
            if (response.resbody?.platform != null) {
                // The platform is saved only when present; the !! relies on the null check just
                // above.
                SugarPreferences.putLoginPlatform(
                    requireContext(),
                    response.resbody.platform!!
                )
            }
            // The activity receives the user and token after the platform preference has been
            // stored.
            otpActivity.F(userObject, securityToken)
        }
        requireActivity().setResult(Activity.RESULT_OK)


    }

    /**
     * The receiver registered here is removed in onStop, so each visible period has exactly one
     * registered receiver.
     */
    override fun onStart() {
        super.onStart()
        startSmsRecListener()

        WebEngage.get().analytics().screenNavigated("Login OTP Fragment Screen")

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Matches the request code 100 used when the receiver supplied an Intent; cancelled or
        // empty results are ignored.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
            // A missing extra gives null, so neither parsing nor the fill runs.
            val message = data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE")
            message?.let {
               handleMessage(it)
            }?.let {
                updateUIWithOTP(it)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Unregisters the receiver created in the matching onStart.
        requireActivity().unregisterReceiver(smsBroadcastReceiver)
    }

    /**
     * Sends the resend request; building it starts the countdown, even though the request runs
     * only when start is called.
     */
    private inner class ResendOtpHandler(
        private val fragment: OtpRecFragment,
        private val otpValue: SendOtp,
        activity: FragmentActivity
    ) : SugarHttpHandler(activity as AppCompatActivity) {

        init {
            fragment.showTimerText()
        }

        /**
         * The observer is tied to the fragment's lifecycle, and a null LiveData from the view
         * model means nothing is observed.
         */
        override fun execute() {
            com.microsoft.clarity.q5.h.g0(this@OtpRecFragment.requireActivity())
            val mutableLiveData1 = viewModel.E(otpValue)
            if (mutableLiveData1 != null) {
                mutableLiveData1.observe(
                    fragment,
                    ResendOtpObserver(fragment, this, fragment.activity)
                )
            }
        }

    }

    /**
     * Non-blocking observer for resend results; on success it stores the transaction id and
     * response for the next verify, and on failure it shows the server message.
     */
    private inner class ResendOtpObserver(
        private val fragment: OtpRecFragment,
        handler: ResendOtpHandler,
        requireActivity: FragmentActivity?
    ) : SugarNonBlockingUiNetworkObserver<SugarResponse>(
        null,
        requireActivity as AppCompatActivity,
        handler
    ) {

        public override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
            handleSuccess(response as SendOtpResponseBody?)
        }

        public override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {
            handleFailure(response as SendOtpResponseBody?)
        }
        private fun handleSuccess(
            response: SendOtpResponseBody?
        ) {
            // The base success handling runs before the fragment's fields are updated.
            super.responseIsOkWithSuccessFromSugarServer(response)
            fragment.transactionId = response?.resbody?.transactionId
            fragment.sendOtpResponse = response?.resbody
        }
        private fun handleFailure(
            response: SendOtpResponseBody?
        ) {
            super.responseIsOkWithFailFromSugarServer(response)
            // A null message shows no dialog; only the base failure handling runs.
            response?.message?.let { showAlertBox(it.toString()) }
        }
        private fun showAlertBox(message: String) {
            val activity = fragment.requireActivity() as AppCompatActivity
            com.microsoft.clarity.k5.b(activity).a(message)
        }
    }

    /**
     * Same as ResendOtpHandler but calls viewModel.F and observes on viewLifecycleOwner, so its
     * observer stops when the fragment's view is destroyed.
     */
    private inner class ResendOtpLifecycleHandler(
        private val fragment: OtpRecFragment,
        private val otpValue: SendOtp,
        activity: FragmentActivity
    ) : SugarHttpHandler(activity as AppCompatActivity) {

        init {
            fragment.showTimerText()
        }

        override fun execute() {
            com.microsoft.clarity.q5.h.H0(this@OtpRecFragment.requireActivity())
            val mutableLiveData1 = viewModel.F(otpValue)
            if (mutableLiveData1 != null) {
                mutableLiveData1.observe(
                    viewLifecycleOwner,
                    ResendOtpLifecycleObserver(fragment, this, fragment.activity)
                )
            }
        }

    }

    /**
     * Same handling as ResendOtpObserver, applied to the first send's response.
     */
    private inner class ResendOtpLifecycleObserver(
        private val fragment: OtpRecFragment,
        handler: ResendOtpLifecycleHandler,
        requireActivity: FragmentActivity?
    ) : SugarNonBlockingUiNetworkObserver<SugarResponse>(
        null,
        requireActivity as AppCompatActivity,
        handler
    ) {

        public override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
            handleSuccess(response as SendOtpResponseBody?)
        }

        public override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {
            handleFailure(response as SendOtpResponseBody?)
        }
        private fun handleSuccess(
            response: SendOtpResponseBody?
        ) {
            super.responseIsOkWithSuccessFromSugarServer(response)
            fragment.transactionId = response?.resbody?.transactionId
            fragment.sendOtpResponse = response?.resbody
        }
        private fun handleFailure(
            response: SendOtpResponseBody?
        ) {
            super.responseIsOkWithFailFromSugarServer(response)
            response?.message?.let { showAlertBox(it) }
        }
        private fun showAlertBox(message: String) {
            val activity = fragment.requireActivity() as AppCompatActivity
            com.microsoft.clarity.k5.b(activity).a(message)
        }
    }

    /**
     * Sends the verify request; unlike the resend handlers it starts no countdown.
     */
    private inner class VerifyOtpHandler(
        private val fragment: OtpRecFragment,
        private val request: VerifyOtpRequest,
        activity: FragmentActivity
    ) : SugarHttpHandler(activity as AppCompatActivity) {

        override fun execute() {
            val mutableLiveData1 = viewModel.G(request)
            if (mutableLiveData1 != null) {
                mutableLiveData1.observe(
                    this@OtpRecFragment,
                    VerifyOtpObserver(fragment, this, fragment.activity)
                )
            }
        }

    }

    /**
     * Blocking observer for the verify result: it picks the next step from the response type, and
     * on an "Invalid OTP" failure it marks the fields red.
     */
    private inner class VerifyOtpObserver(private val fragment: OtpRecFragment, handler: VerifyOtpHandler, requireActivity: FragmentActivity?) : SugarBlockingUiNetworkObserver<SugarResponse>(
        requireActivity as AppCompatActivity,
        handler
    ) {

        public override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
            handleSuccess(response as VerifyOTPResponse?)
        }

        public override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {
            handleFailure(response as VerifyOTPResponse?)
        }
        private fun handleSuccess(
            response: VerifyOTPResponse?
        ) {
            // resbody's phone is replaced with the number this fragment verified, so the stored
            // user carries that number.
            val _resBody: VerifyOTPResponsebody? = response?.resbody
            if (_resBody != null) {
                _resBody.phone = fragment.phoneNo
            }
            if (response != null) {
                // A missing type defaults to 1 and is then compared with the three
                // Constants.UserLogin values; a type matching none goes only to the base handler.
                response.type = if (response.type == null) 1 else response.type
            }
            val `type` = response?.type
            if (`type` != null && `type` == Constants.UserLogin.preverified) {
                val activity = appCompatActivity as OTPActivity
                com.microsoft.clarity.q5.h.P(activity, activity.skipButton)
                // The base handler is called with no arguments before the fragment acts, in each
                // of the three matched branches.
                super.responseIsOkWithSuccessFromSugarServer()
                fragment.loginUser(response!!)
                com.microsoft.clarity.q5.i.o0(
                    appCompatActivity,
                    response.type.toString()
                )
                com.microsoft.clarity.q5.h.O(
                    appCompatActivity,
                    response.type.toString()
                )
            } else if (`type` != null && `type` == Constants.UserLogin.multipleUser) {
                // Multiple accounts on the number: the customer list goes to the activity so an
                // account can be chosen.
                val activity = appCompatActivity as OTPActivity
                com.microsoft.clarity.q5.h.K(activity, activity.skipButton)
                super.responseIsOkWithSuccessFromSugarServer()
                fragment.updateUiForMultipleUsers(response?.resbody?.customerData)
                com.microsoft.clarity.q5.i.o0(
                    appCompatActivity,
                    response?.type.toString()
                )
                com.microsoft.clarity.q5.h.O(
                    appCompatActivity,
                    response?.type.toString()
                )
            } else if (`type` != null && `type` == Constants.UserLogin.newUser) {
                // New user: the phone, transaction id and otp go to the activity through updateUi.
                val activity = appCompatActivity as OTPActivity
                com.microsoft.clarity.q5.h.D(activity, activity.skipButton)
                super.responseIsOkWithSuccessFromSugarServer()
                fragment.updateUi(response)
                com.microsoft.clarity.q5.i.o0(
                    appCompatActivity,
                    response?.type.toString()
                )
                com.microsoft.clarity.q5.h.O(
                    appCompatActivity,
                    response?.type.toString()
                )
            } else {
                // An unknown type is passed to the base handler with the response, and the
                // fragment takes no further step.
                super.responseIsOkWithSuccessFromSugarServer(response)
            }
        }
        private fun handleFailure(
            response: VerifyOTPResponse?
        ) {
            super.responseIsOkWithFailFromSugarServer(response)
            // Only a message containing "Invalid OTP", ignoring case, turns the fields red; other
            // failures get only the base handling.
            if (response?.message?.contains("Invalid OTP", ignoreCase = true) == true) {
                fragment.setOtpError()
            }

        }
    }



}
