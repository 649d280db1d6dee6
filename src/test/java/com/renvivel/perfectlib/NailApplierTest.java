/*
 * Checks the nail try-on through its callbacks. NailVtoApplier.create on a HandCam must report
 * IllegalArgumentException. A HandNailTask built directly on a HandCam must fail an apply with
 * DetectFailedException and keep its intensities and effect ids empty. Every result lands in an
 * AtomicReference that await polls while pumping the main looper. Once the HandCam is released,
 * clearAllEffects throws at the call instead of answering through a callback.
 */
package com.renvivel.perfectlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import com.microsoft.clarity.nail.NailPayload;
import com.renvivel.perfectlib.exceptions.DetectFailedException;
import com.renvivel.perfectlib.makeupcam.camera.MakeupPatterns;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The nail applier: creation needs the hand module, which this build does not ship; an applier on
 * the camera renders through the hand engine, which finds no hand, and keeps its nails as they
 * were when a render fails.
 */
@RunWith(RobolectricTestRunner.class)
public class NailApplierTest {

    /**
     * Idles the main looper and sleeps 10 ms per round, for at most 300 rounds or about three
     * seconds; returns null on timeout, which the callers' assertions turn into a failure.
     */
    private static <T> T await(AtomicReference<T> ref) throws InterruptedException {
        for (int i = 0; i < 300 && ref.get() == null; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return ref.get();
    }

    @Test
    public void createRefusesTheTargetWithoutTheHandModule() throws Exception {
        final AtomicReference<Throwable> failure = new AtomicReference<>();
        NailVtoApplier.create(new HandCam(), new NailVtoApplier.CreateCallback() {
            // onSuccess stores an AssertionError rather than failing in place, so the wrong
            // outcome still ends the wait and appears in the assertion text.
            @Override public void onSuccess(NailVtoApplier applier) { failure.set(new AssertionError("created")); }
            @Override public void onFailure(Throwable throwable) { failure.set(throwable); }
        });
        assertTrue(String.valueOf(await(failure)), failure.get() instanceof IllegalArgumentException);
        assertEquals("Unknown instance of nail applier target.", failure.get().getMessage());
    }

    @Test
    public void aNailOnTheCameraFindsNoHandAndTheNailsStayAsTheyWere() throws Exception {
        final HandCam cam = new HandCam();
        // Built by hand because create refuses this target; it is given the camera's own
        // taskDisposables and the LIVE_CAM constant.
        final HandNailTask applier = new HandNailTask("NailVtoApplierHandCam", cam.taskDisposables,
                com.microsoft.clarity.mq.b.a.LIVE_CAM, cam);
        // One thumb effect: a red matte payload plus a single intensity of 80 and a single colour
        // string, so a kept effect would show up as one entry in each getter's result.
        final NailPayload red = new NailPayload.Builder().position(NailPosition.THUMB)
                .color(new MakeupPatterns.HairDyeColor(Color.RED)).finishType("Matte").build();
        final EffectId thumb = EffectId.newBuilder(PerfectEffect.NAIL).setNailPosition(NailPosition.THUMB)
                .setParameter(red).setSkuGuid("nail-sku").setSkuItemGuid("nail-item")
                .setIntensities(Collections.singletonList(80)).setColors(Collections.singletonList("#ff0000")).build();

        final AtomicReference<Throwable> noHand = new AtomicReference<>();
        applier.applyEffectIds(Collections.singletonList(thumb), true, new NailVtoApplier.ApplyCallback() {
            @Override public void onSuccess(Bitmap bitmap) { noHand.set(new AssertionError("applied")); }
            @Override public void onFailure(Throwable throwable) { noHand.set(throwable); }
        });
        assertTrue(String.valueOf(await(noHand)), noHand.get() instanceof DetectFailedException);
        assertEquals("No hand detected.", noHand.get().getMessage());

        // After the failed apply nothing of the thumb effect is kept: both the intensity map and
        // the effect id list come back empty, as before the call.
        final AtomicReference<Map<NailPosition, Integer>> intensities = new AtomicReference<>();
        applier.getIntensities(new NailVtoApplier.IntensitiesCallback() {
            @Override public void onSuccess(Map<NailPosition, Integer> map) { intensities.set(map); }
            @Override public void onFailure(Throwable throwable) { fail(String.valueOf(throwable)); }
        });
        assertTrue(await(intensities).isEmpty());
        final AtomicReference<List<EffectId>> effectIds = new AtomicReference<>();
        applier.getEffectIds(new NailVtoApplier.EffectIdCallback() {
            @Override public void onSuccess(List<EffectId> ids) { effectIds.set(ids); }
            @Override public void onFailure(Throwable throwable) { fail(String.valueOf(throwable)); }
        });
        assertTrue(await(effectIds).isEmpty());

        // After release the refusal is thrown directly by clearAllEffects, so no callback is
        // needed and null is passed.
        cam.release();
        try {
            applier.clearAllEffects(null);
            fail("a released camera must be refused");
        } catch (IllegalStateException expected) {
            assertEquals("HandCam is released.", expected.getMessage());
        }
    }
}
