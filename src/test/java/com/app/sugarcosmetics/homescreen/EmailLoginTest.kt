/*
 * Runs the registration, login and password-reset screens against the BackendRule server, with the
 * looper paused so that answers arrive only while awaitMain runs the main looper. Screens are
 * opened with StartApp.launch, fields are filled and buttons clicked, and each test waits until a
 * message appears in StartApp.texts or the activity finishes. Results are checked through the
 * backend's stored customers and com.microsoft.clarity.j5.b.c(). Some checks, such as the reset
 * form's address error, need no answer from the server and are asserted at once.
 */
package com.app.sugarcosmetics.homescreen

import android.content.Intent
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.StartApp
import com.app.sugarcosmetics.core.BackendRule
import com.app.sugarcosmetics.login.ForgetPasswordActivity
import com.app.sugarcosmetics.login.LoginActivity
import com.app.sugarcosmetics.login.RegistrationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

/** The e-mail login and registration send their requests and act on the answers; the login asks for a password reset link. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class EmailLoginTest {
    @get:Rule
    val backend = BackendRule()
    /**
     * A getter, so the application is looked up each time it is read.
     */
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Test
    fun registrationLeadsToLoginWhichSendsTheResetLink() {
        val registration = Robolectric.buildActivity(RegistrationActivity::class.java).setup().get()
        // The link to an existing account must start LoginActivity; that intent is captured and
        // then launched for real.
        registration.findViewById<android.view.View>(R.id.textview_already_account).performClick()
        val next = shadowOf(registration).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component?.className)

        val login = StartApp.launch(next)
        login.findViewById<EditText>(R.id.edittext_email).setText("asha.rao@example.com")
        // The reset link goes to the address typed into the login's e-mail field, without a
        // password.
        login.findViewById<android.view.View>(R.id.textinput_forgot_password).performClick()
        val sent = "We have sent a link to reset your password to asha.rao@example.com"
        backend.awaitMain { sent in StartApp.texts(login) }
        // The wait ends once the text appears; the assertion afterwards fails the test if it never
        // came.
        assertTrue(StartApp.texts(login).contains(sent))
    }

    @Test
    fun resetNeedsAValidAddressOfAKnownAccount() {
        val screen = StartApp.launch(Intent(app, ForgetPasswordActivity::class.java))
        val email = screen.findViewById<EditText>(R.id.edittext_email)
        email.setText("not-an-address")
        screen.findViewById<android.view.View>(R.id.button_submit).performClick()
        // An address that is not well formed is refused on the screen itself: the error is set
        // right after the click, with no wait for the server.
        assertNotNull(email.error)

        email.setText("nobody@example.com")
        screen.findViewById<android.view.View>(R.id.button_submit).performClick()
        // A well-formed address of no known account gets its refusal from the server's answer.
        backend.awaitMain { "No account with this e-mail address" in StartApp.texts(screen) }
        assertTrue(StartApp.texts(screen).contains("No account with this e-mail address"))
    }

    @Test
    fun registrationSignsUpByEmailAndLoginLogsInOrShowsTheRefusal() {
        val registration = StartApp.launch(Intent(app, RegistrationActivity::class.java))
        registration.findViewById<EditText>(R.id.edittext_first_name).setText("Ravi")
        registration.findViewById<EditText>(R.id.edittext_last_name).setText("Kumar")
        registration.findViewById<EditText>(R.id.edittext_email).setText("ravi.kumar@example.com")
        registration.findViewById<EditText>(R.id.edittext_password).setText("secret12")
        registration.findViewById<android.view.View>(R.id.button_create_account).performClick()
        // A successful sign-up finishes the registration screen, so its finishing marks that the
        // answer was handled.
        backend.awaitMain { registration.isFinishing }
        val created = backend.backend.state.getAsJsonArray("customers").map { it.asJsonObject }.first { it.get("email").asString == "ravi.kumar@example.com" }
        // The customer id from the backend's customers array must match what
        // com.microsoft.clarity.j5.b.c() returns.
        assertEquals(created.get("id").asString, com.microsoft.clarity.j5.b.c())
        // After signing up, the registration screen starts HomeScreenActivity.
        assertEquals("com.app.sugarcosmetics.homescreen.view.HomeScreenActivity", shadowOf(registration).nextStartedActivity.component?.className)

        val login = StartApp.launch(Intent(app, LoginActivity::class.java))
        login.findViewById<EditText>(R.id.edittext_email).setText("asha.rao@example.com")
        login.findViewById<EditText>(R.id.edittext_password).setText("not-her-password")
        login.findViewById<android.view.View>(R.id.button_login).performClick()
        // A wrong password keeps the login screen open and shows the refusal.
        backend.awaitMain { "Incorrect e-mail address or password" in StartApp.texts(login) }
        assertTrue(StartApp.texts(login).contains("Incorrect e-mail address or password"))

        // The same login screen tries again with the right password and must finish.
        login.findViewById<EditText>(R.id.edittext_password).setText("sugar123")
        login.findViewById<android.view.View>(R.id.button_login).performClick()
        backend.awaitMain { login.isFinishing }
        // The expected id is 7001, the same customer id that HomeFeedTest gives its signed-in
        // user.
        assertEquals("7001", com.microsoft.clarity.j5.b.c())
    }

}
