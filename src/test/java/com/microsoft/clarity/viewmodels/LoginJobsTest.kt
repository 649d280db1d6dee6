/*
 * Exercises OTP login and sign-up through the login view model. It reads each sent OTP straight
 * from the backend's state, as the phone would show it. It checks that an OTP is single-use and
 * that wrong tries lock a transaction, and that a new number can register only after verification
 * and with an e-mail address that is not yet taken.
 */
package com.microsoft.clarity.viewmodels

import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.login.OtpUserRegister
import com.app.sugarcosmetics.entity.otp.SendOtp
import com.app.sugarcosmetics.entity.otp.VerifyOtpRequest
import com.microsoft.clarity.o6.g
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** OTP login and sign-up through the login view model. */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest : Backend() {
    private val login = g()

    /** The OTP the backend sent for the transaction (what the customer's phone would show). */
    private fun otpOf(transaction: String?) = backend.state.getAsJsonObject("otps").getAsJsonObject(transaction).get("otp").asString

    @Test
    fun aKnownNumberLogsInWithItsOtpAndThreeWrongTriesEndIt() {
        // A number this short is refused before any OTP is sent.
        assertEquals(Constants.ResponseStatus.FAILED, login.z("12345").answer()?.statusId)

        // The number is given with a country code and spaces, and later calls use the bare
        // ten-digit form of the same number; user_status 1 marks a number that already has an
        // account.
        val sent = login.z("+91 98000 00001").answer()?.resbody
        assertEquals(1, sent?.user_status)
        val otp = otpOf(sent?.transactionId)
        assertEquals("Incorrect OTP", login.G(VerifyOtpRequest(wrongOtp(otp), "9800000001", sent?.transactionId)).answer()?.message)

        val verified = login.G(VerifyOtpRequest(otp, "9800000001", sent?.transactionId)).answer()
        assertEquals(Constants.ResponseStatus.SUCCESS, verified?.statusId)
        assertEquals(7001L, verified?.resbody?.id)
        assertNotEquals("token-7001-0", verified?.resbody?.token)
        // an OTP serves once
        assertEquals(Constants.ResponseStatus.FAILED, login.G(VerifyOtpRequest(otp, "9800000001", sent?.transactionId)).answer()?.statusId)

        val again = login.E(SendOtp("9800000001")).answer()?.resbody?.transactionId
        // Three wrong codes on the new transaction lock it, so the correct code is refused
        // afterwards.
        repeat(3) { login.G(VerifyOtpRequest(wrongOtp(otpOf(again)), "9800000001", again)).answer() }
        assertEquals(Constants.ResponseStatus.FAILED, login.G(VerifyOtpRequest(otpOf(again), "9800000001", again)).answer()?.statusId)
    }

    /**
     * Always returns a code that differs from the real one: "1111" when the OTP is "0000",
     * otherwise "0000".
     */
    private fun wrongOtp(otp: String) = if (otp == "0000") "1111" else "0000"

    @Test
    fun aNewNumberSignsUpOnceVerified() {
        val sent = login.E(SendOtp("9811111111")).answer()?.resbody
        // 0 marks a number with no account yet.
        assertEquals(0, sent?.user_status)
        val register = OtpUserRegister("new@example.com", "Ria", "Sen", "9811111111", sent?.transactionId, null)
        assertEquals("Verify your mobile number first", login.C(register).answer()?.message)

        val verified = login.G(VerifyOtpRequest(otpOf(sent?.transactionId), "9811111111", sent?.transactionId)).answer()
        assertEquals(0, verified?.resbody?.user_status)
        assertEquals("This e-mail address is already registered",
            login.C(OtpUserRegister("asha.rao@example.com", "Ria", "Sen", "9811111111", sent?.transactionId, null)).answer()?.message)
        val user = login.C(register).answer()?.resbody
        assertEquals("new@example.com", user?.email)
        // After registering, the same number is reported as known.
        assertEquals(1, login.z("9811111111").answer()?.resbody?.user_status)
    }
}
