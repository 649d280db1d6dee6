/*
 * Tests the ring, watch and bracelet appliers. Creating any of them through its create method
 * fails with the same IllegalArgumentException. A HandEffectTask built directly on a HandCam fails
 * a ring apply because no hand is found. It refuses an empty effect list and throws at once once
 * the camera is released. A HandRingOperation on a PhotoHandAr fails even clearAllEffects because
 * the photo has no hand. Results arrive through callbacks on the main looper, which the await
 * helper idles.
 */
package com.renvivel.perfectlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.Bitmap;
import android.os.Looper;

import com.renvivel.perfectlib.exceptions.DetectFailedException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The hand appliers (ring, watch, bracelet): creation needs the hand module, which this build of
 * the SDK does not ship; an applier on a target applies a ring through the hand engine, which
 * finds no hand, and refuses work once its target is released or while a photo has no hand.
 */
@RunWith(RobolectricTestRunner.class)
public class HandApplierRulesTest {

    /**
     * Idles the main looper in 10 ms steps, up to 300 times (about three seconds), and returns
     * null if nothing arrived.
     */
    private static <T> T await(AtomicReference<T> ref) throws InterruptedException {
        for (int i = 0; i < 300 && ref.get() == null; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return ref.get();
    }

    private static RingVtoApplier.ApplyCallback failureInto(AtomicReference<Throwable> failure) {
        return new RingVtoApplier.ApplyCallback() {
            // An unexpected success is stored as an AssertionError, so the instanceof checks that
            // follow fail instead of the test hanging or passing.
            @Override public void onSuccess(Bitmap bitmap) { failure.set(new AssertionError("applied")); }
            @Override public void onFailure(Throwable throwable) { failure.set(throwable); }
        };
    }

    @Test
    public void everyHandApplierRefusesItsTargetWithoutTheHandModule() throws Exception {
        final AtomicReference<Throwable> ring = new AtomicReference<>();
        // The three creations run together, and each failure is collected into its own reference.
        RingVtoApplier.create(new HandCam(), new RingVtoApplier.CreateCallback() {
            @Override public void onSuccess(RingVtoApplier applier) { ring.set(new AssertionError("created")); }
            @Override public void onFailure(Throwable throwable) { ring.set(throwable); }
        });
        final AtomicReference<Throwable> watch = new AtomicReference<>();
        WatchVtoApplier.create(new PhotoHandAr(), new WatchVtoApplier.CreateCallback() {
            @Override public void onSuccess(WatchVtoApplier applier) { watch.set(new AssertionError("created")); }
            @Override public void onFailure(Throwable throwable) { watch.set(throwable); }
        });
        final AtomicReference<Throwable> bracelet = new AtomicReference<>();
        BraceletVtoApplier.create(new HandCam(), new BraceletVtoApplier.CreateCallback() {
            @Override public void onSuccess(BraceletVtoApplier applier) { bracelet.set(new AssertionError("created")); }
            @Override public void onFailure(Throwable throwable) { bracelet.set(throwable); }
        });
        // All three appliers must fail with the same exception type and message.
        for (Throwable failure : new Throwable[] {await(ring), await(watch), await(bracelet)}) {
            assertTrue(String.valueOf(failure), failure instanceof IllegalArgumentException);
            assertEquals("Unknown instance of applier target.", failure.getMessage());
        }
    }

    @Test
    public void aRingOnTheCameraFindsNoHandAndNeedsARingEffectId() throws Exception {
        final HandCam cam = new HandCam();
        // Built directly on the camera, with the camera's disposables and LIVE_CAM mode, since
        // create refuses the target.
        final HandEffectTask applier = new HandEffectTask("RingVtoApplierHandCam", cam.taskDisposables,
                com.microsoft.clarity.mq.b.a.LIVE_CAM, cam);
        final com.microsoft.clarity.ur.a ring = com.microsoft.clarity.ur.a.a(PerfectEffect.RING, "product", "sku")
                .b("ring.obb").f(0.2f).i(0.3f).g(true).d();
        // The ring parameter travels on an EffectId whose type, SKU and item match it.
        final EffectId ringId = EffectId.newBuilder(PerfectEffect.RING).setSkuGuid("product").setSkuItemGuid("sku")
                .setParameter(ring).build();

        final AtomicReference<Throwable> noHand = new AtomicReference<>();
        applier.applyEffectIds(Collections.singletonList(ringId), failureInto(noHand));
        // A ring id is accepted, but detection on a camera with no frames finds no hand.
        assertTrue(String.valueOf(await(noHand)), noHand.get() instanceof DetectFailedException);
        assertEquals("No hand detected.", noHand.get().getMessage());

        final AtomicReference<Throwable> noRing = new AtomicReference<>();
        // An empty list fails before detection, with the message asking for a ring effect id.
        applier.applyEffectIds(Collections.emptyList(), failureInto(noRing));
        assertTrue(String.valueOf(await(noRing)), noRing.get() instanceof IllegalArgumentException);
        assertEquals("No valid RING effect id", noRing.get().getMessage());

        cam.release();
        // After release the check throws straight away rather than reporting through the callback.
        try {
            applier.clearAllEffects(failureInto(new AtomicReference<>()));
            fail("a released camera must be refused");
        } catch (IllegalStateException expected) {
            assertEquals("HandCam is released.", expected.getMessage());
        }
    }

    @Test
    public void aPhotoWithoutAHandFailsEveryApply() throws Exception {
        final PhotoHandAr photo = new PhotoHandAr();
        // Same pattern in PHOTO_EDITING mode on a photo target.
        final HandRingOperation applier = new HandRingOperation("RingVtoApplierPhotoHandAr", photo.taskDisposables,
                com.microsoft.clarity.mq.b.a.PHOTO_EDITING, photo);
        final AtomicReference<Throwable> failure = new AtomicReference<>();
        // Even clearing effects fails with DetectFailedException, because no hand is found in the
        // photo.
        applier.clearAllEffects(failureInto(failure));
        assertTrue(String.valueOf(await(failure)), failure.get() instanceof DetectFailedException);
    }
}
