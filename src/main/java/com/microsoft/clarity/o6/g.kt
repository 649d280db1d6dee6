/*
 * Keeps the five login-form values in n<String> holders that u, r, l, m and o expose. Each login
 * step is one api() call whose live() result goes back to the screen. Nothing here links the
 * calls, so the order of send, verify, map and register is up to the screens.
 */
package com.microsoft.clarity.o6

import androidx.lifecycle.ViewModel
import com.app.sugarcosmetics.entity.login.OtpUserRegister
import com.app.sugarcosmetics.entity.login.OtpUserRegisterV2
import com.app.sugarcosmetics.entity.otp.MapUserWithPhoneNo
import com.app.sugarcosmetics.entity.otp.MapUserWithPhoneNoV2
import com.app.sugarcosmetics.entity.otp.SendOtp
import com.app.sugarcosmetics.entity.otp.VerifyOtpRequest
import com.app.sugarcosmetics.entity.truecaller.VerifyTruecallerUserRequest
import com.microsoft.clarity.network.api
import com.microsoft.clarity.network.live
import com.microsoft.clarity.network.own
import com.microsoft.clarity.w1.n

/**
 * The OTP login view model: holds what the login screens type (phone, OTP, e-mail and names)
 * and sends, resends and verifies the OTP, the Truecaller sign-in and the sign-up.
 */
class g : ViewModel() {
    private val phone = n<String>()
    private val otp = n<String>()
    private val email = n<String>()
    private val firstName = n<String>()
    private val lastName = n<String>()

    fun u(): n<String> = phone

    fun r(): n<String> = otp

    fun l(): n<String> = email

    fun m(): n<String> = firstName

    fun o(): n<String> = lastName

    /** Sends an OTP to the phone number typed. */
    fun z(phoneNumber: String?) = E(SendOtp(phoneNumber))

    /**
     * z only wraps the phone number in a SendOtp and comes here. E, F and H pass their request as
     * is, while the other calls put theirs through own() first.
     */
    fun E(request: SendOtp?) = api().sendOtp(request).live()

    /** Sends the OTP again (a new code). */
    fun F(request: SendOtp?) = api().resendOtp(request).live()

    /** Checks the OTP typed; the answer carries the customer and the session tokens. */
    fun G(request: VerifyOtpRequest?) = api().verifyOtp(request.own()).live()

    fun H(request: VerifyTruecallerUserRequest?) = api().verifyTruecaller(request).live()

    /** Joins the verified phone number to a customer. */
    fun A(request: MapUserWithPhoneNo?) = api().mapPhone(request.own()).live()

    /**
     * B and D are A and C with the V2 request types and the mapPhoneV2 and registerV2 endpoints.
     */
    fun B(request: MapUserWithPhoneNoV2?) = api().mapPhoneV2(request.own()).live()

    /** Signs up a new customer with the verified phone number. */
    fun C(request: OtpUserRegister?) = api().register(request.own()).live()

    fun D(request: OtpUserRegisterV2?) = api().registerV2(request.own()).live()
}
