/*
 * Runs PerfectLib.init against a local SdkServer that answers the licence request with status 401,
 * and against an address with no server. Each test checks which callback fires, the library state
 * afterwards, and a status value kept in storage. initLikeTheApp is the shared path: it sets the
 * perfectlib.domain property, builds the screen's configuration, calls init, and pumps the main
 * looper until either callback fires. One server serves the whole class, started before the first
 * test and stopped after the last.
 */
package com.renvivel.perfectlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;
import android.util.Log;

import androidx.test.core.app.ApplicationProvider;

import com.renvivel.perfectlib.exceptions.AuthorizationFailedException;
import com.renvivel.perfectlib.server.SdkServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

/**
 * PerfectLib.init as the try-on screens call it; the SDK maker's server is the refusing
 * stand-in, so init ends at the licence refusal.
 */
@RunWith(RobolectricTestRunner.class)
public class PerfectLibInitTest {
    /**
     * Shared by both tests; its log collects the request paths it received and is never cleared
     * here, so entries from an earlier test remain.
     */
    private static SdkServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = SdkServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Runs init the way VTOShadesMakeupARActivity does and waits for its callback. */
    private static Throwable initLikeTheApp(String domain) throws InterruptedException {
        // Overwrites any earlier value, so each call sends init's requests only to the given
        // domain.
        System.setProperty("perfectlib.domain", domain);
        final Context context = ApplicationProvider.getApplicationContext();
        final Configuration configuration = Configuration.builder()
                .setModelPath(PerfectLib.ModelPath.assets("model"))
                .setImageSource(Configuration.ImageSource.FILE)
                .setMappingMode(true)
                .setPreviewMode(false)
                .build();
        PerfectLib.setDebugMode(DebugMode.builder().enableLogcat(Log.VERBOSE).build());
        final AtomicReference<Throwable> failure = new AtomicReference<>();
        final AtomicReference<Set<Functionality>> initialized = new AtomicReference<>();
        PerfectLib.init(context, configuration, new PerfectLib.InitialCallback() {
            @Override
            public void onInitialized(Set<Functionality> functionalities, Map<String, Throwable> failures) {
                initialized.set(functionalities);
            }

            @Override
            public void onFailure(Throwable throwable, Map<String, Throwable> failures) {
                failure.set(throwable);
            }
        });
        // Stops as soon as either callback has stored a value, after at most 500 rounds of 20 ms.
        for (int i = 0; i < 500 && failure.get() == null && initialized.get() == null; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // onInitialized must not run on any path here, because that would mean init got past the
        // licence check.
        assertNull("init must not pass the licence check", initialized.get());
        // Null if neither callback came in time; the callers' type assertions then fail showing
        // "null".
        return failure.get();
    }

    @Test
    public void initEndsAtTheLicenceRefusal() throws Exception {
        final Throwable failure = initLikeTheApp(server.baseUrl());

        assertTrue(String.valueOf(failure), failure instanceof AuthorizationFailedException);
        // The server's 401 answer is carried on the exception as its status code.
        assertEquals(401, ((AuthorizationFailedException) failure).getStatusCode());
        assertTrue(server.log.contains("/service/V3/getIDSystemData"));
        // After the refusal the library is in RELEASED again, not left part-way through starting.
        assertEquals(PerfectLib.State.RELEASED, PerfectLib.getState());
        // the refused status is kept, so no later init goes on with an earlier answer
        assertEquals(401, com.microsoft.clarity.hs.b.l().getInt("45619df4-1ce2-41cf-bc62-64d8c0fc00dc", 0));
    }

    @Test
    public void initWithoutAReachableServerFailsAndCanStartAgain() throws Exception {
        // Starting and then stopping a server yields an address where nothing listens, so init's
        // requests cannot connect.
        final SdkServer gone = SdkServer.start(0);
        final String domain = gone.baseUrl();
        gone.stop();

        final Throwable failure = initLikeTheApp(domain);

        assertNotNull(failure);
        // A connection failure must be reported as something other than a licence refusal.
        assertTrue(String.valueOf(failure), !(failure instanceof AuthorizationFailedException));
        assertEquals(PerfectLib.State.RELEASED, PerfectLib.getState());
        // A second init in the same process still reaches the working server and gets the 401, so
        // the failed attempt left nothing that blocks a retry.
        assertTrue(initLikeTheApp(server.baseUrl()) instanceof AuthorizationFailedException);
    }
}
