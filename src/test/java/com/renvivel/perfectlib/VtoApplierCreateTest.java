/*
 * Checks how VtoApplier.create refuses its input. Null arguments throw NullPointerException at the
 * call. A target of an unknown ApplierTarget type is reported through onFailure as
 * IllegalArgumentException. createFor runs create, pumps the main looper until a callback fires,
 * and insists that no applier was made. The last test checks that EffectConfig treats a null hair
 * dye as the default.
 */
package com.renvivel.perfectlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.concurrent.atomic.AtomicReference;

/**
 * VtoApplier.create as the app calls it (target and callback), and its rules: only a MakeupCam or
 * a PhotoMakeup target makes an applier; both arguments are required.
 */
@RunWith(RobolectricTestRunner.class)
public class VtoApplierCreateTest {

    /**
     * At most 200 rounds of 10 ms, about two seconds; returns the reported failure, or null on
     * timeout.
     */
    private static Throwable createFor(ApplierTarget target) throws InterruptedException {
        final AtomicReference<Throwable> failure = new AtomicReference<>();
        final AtomicReference<VtoApplier> applier = new AtomicReference<>();
        VtoApplier.create(target, new VtoApplier.CreateCallback() {
            @Override
            public void onSuccess(VtoApplier created) {
                applier.set(created);
            }

            @Override
            public void onFailure(Throwable throwable) {
                failure.set(throwable);
            }
        });
        for (int i = 0; i < 200 && failure.get() == null && applier.get() == null; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Every target passed in here must be refused, so any created applier fails the test.
        assertNull(applier.get());
        return failure.get();
    }

    @Test
    public void anUnknownTargetEndsInOnFailure() throws Exception {
        // An empty anonymous ApplierTarget is neither a MakeupCam nor a PhotoMakeup.
        final Throwable failure = createFor(new ApplierTarget() { });
        assertTrue(String.valueOf(failure), failure instanceof IllegalArgumentException);
        assertEquals("Unknown instance of applier target.", failure.getMessage());
    }

    @Test
    public void bothArgumentsAreRequired() {
        try {
            // The null checks throw to the caller straight away instead of reporting through
            // onFailure.
            VtoApplier.create(null, new VtoApplier.CreateCallback() {
                @Override public void onSuccess(VtoApplier applier) { }
                @Override public void onFailure(Throwable throwable) { }
            });
            fail("a null target must be refused");
        } catch (NullPointerException expected) {
            assertEquals("applierTarget can't be null", expected.getMessage());
        }
        try {
            // With a non-null target, the callback's own null check is the one that fires, with
            // its own message.
            VtoApplier.create(new ApplierTarget() { }, null);
            fail("a null callback must be refused");
        } catch (NullPointerException expected) {
            assertEquals("createCallback can't be null", expected.getMessage());
        }
    }

    @Test
    public void theDefaultEffectConfigUsesTheDefaultHairDye() {
        // Compared through toString: the default config prints its hair dye as
        // HairDyeEffectConfig.DEFAULT, and setHairDye(null) builds a config that prints the same
        // as EffectConfig.DEFAULT.
        assertEquals(HairDyeEffectConfig.DEFAULT.toString(), EffectConfig.DEFAULT.getHairDye().toString());
        assertEquals(EffectConfig.DEFAULT.toString(), EffectConfig.builder().setHairDye(null).build().toString());
    }
}
