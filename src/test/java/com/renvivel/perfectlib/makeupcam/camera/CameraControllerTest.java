/*
 * Builds one CameraController per test over a minimal renderer whose only real state is a
 * MakeupSettings object, then drives it through the calls the session uses. Settings are made with
 * createSetting or createClearSetting, queued with post and applied only when processPending runs.
 * The tests check the result both through getState and through the renderer's own state object.
 * Face data comes from loadByType, whose per-type cache can be switched off with setCacheEnabled.
 * JUnit makes a new test instance for each method, so every test starts with an empty queue and an
 * empty cache.
 */
package com.renvivel.perfectlib.makeupcam.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.microsoft.clarity.is.a;
import com.torletro.clgpuimage.cosmetic.CLMakeupLiveFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The rules of CameraController: settings queue up and reach the renderer state in order on the
 * GL thread, clearing turns a type off, face data is cached per type.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraControllerTest {

    /** A renderer that only holds a makeup state, as the camera session does. */
    private static final class StateRenderer implements com.microsoft.clarity.gq.f {
        /**
         * The one state object that f() returns; tests read it directly to see what processPending
         * wrote for each type.
         */
        final MakeupSettings state = new MakeupSettings();

        /**
         * Every other member is a no-op or returns 0, false or null, so the controller sees no
         * filter, no sticker and no face.
         */
        @Override public void d() { }
        @Override public MakeupSettings f() { return state; }
        @Override public void a(int faceIndex) { }
        @Override public int h() { return 0; }
        @Override public FunStickerTemplate i() { return null; }
        @Override public boolean e() { return false; }
        @Override public void a(boolean enabled) { }
        @Override public void g(BackgroundSettingHolder backgroundSetting) { }
        @Override public int b() { return 0; }
        @Override public int c() { return 0; }
        @Override public CLMakeupLiveFilter getFilter() { return null; }
        @Override public void j(List l, List r, List i, List t, List s, List sc, List o, List c, List jo, List of,
                List ro, List co, Runnable changed) { }
        @Override public com.microsoft.clarity.tp.c k() { return null; }
    }

    private final StateRenderer renderer = new StateRenderer();
    /**
     * Both fields are re-created for each test method, so no queued setting or cached face data
     * carries over from one test to the next.
     */
    private final CameraController controller =
            new CameraController(renderer, 3, CameraController.DEFAULT_SETTINGS, null);

    @Test
    public void aSettingReachesTheStateOnlyWhenThePendingQueueRuns() {
        final List colors = Arrays.asList(0xFFAA0033, 0xFF220011);
        controller.post(controller.createSetting(a.LIP_STICK, colors, 70, null));
        assertFalse("nothing changes before the GL thread runs the queue", renderer.state.isActive(a.LIP_STICK));

        // The test calls processPending itself where the GL thread would; getState then reports
        // the colors and intensity exactly as they were passed to createSetting.
        controller.processPending();
        final CameraController.MakeupState state = controller.getState(a.LIP_STICK);
        assertTrue(state.active);
        assertEquals(colors, state.colors);
        assertEquals(70, state.intensity);
    }

    @Test
    public void clearingTurnsTheTypeOffAndDropsItsEffectObject() {
        final Object effect = new Object();
        controller.post(controller.createSetting(a.BLUSH, Collections.singletonList(0xFFFF0000), 40, effect));
        controller.processPending();
        // The effect object passed to createSetting is stored in the renderer's MakeupSettings
        // under its type, and the same instance comes back.
        assertSame(effect, renderer.state.getObjectByFeature(a.BLUSH));

        final CameraController.EffectSetting clear = controller.createClearSetting(a.BLUSH);
        // 25 is the value MakeupSettings.getDefaultIntensity gives for BLUSH; the last test checks
        // this for every type.
        assertEquals("a clear setting carries the type's default intensity", 25, clear.intensity);
        assertTrue(clear.colors.isEmpty());
        controller.post(clear);
        controller.processPending();
        assertFalse(controller.getState(a.BLUSH).active);
        assertNull(renderer.state.getObjectByFeature(a.BLUSH));
    }

    @Test
    public void groupedSettingsApplyInListOrder() {
        // The group is one queue entry posted after a lipstick setting of 50. Its inner settings
        // run in list order, so eye shadow goes 30, then 60, and the lipstick is cleared last.
        final CameraController.EffectSettings group = new CameraController.EffectSettings(Arrays.asList(
                controller.createSetting(a.EYE_SHADOW, Collections.singletonList(1), 30, null),
                controller.createSetting(a.EYE_SHADOW, Collections.singletonList(2), 60, null),
                controller.createClearSetting(a.LIP_STICK)));
        controller.post(controller.createSetting(a.LIP_STICK, Collections.singletonList(3), 50, null));
        controller.post(group);
        controller.processPending();

        assertEquals("the later setting of a type wins", 60, controller.getState(a.EYE_SHADOW).intensity);
        assertEquals(Collections.singletonList(2), controller.getState(a.EYE_SHADOW).colors);
        assertFalse("the group's clear comes after the earlier lipstick", controller.getState(a.LIP_STICK).active);
    }

    @Test
    public void anEffectObjectIsPreparedWhenItsSettingIsApplied() {
        final int[] prepared = {0};
        // The counter is a one-element array because a local captured by a lambda must be
        // effectively final.
        final com.microsoft.clarity.gq.g effect = () -> prepared[0]++;
        controller.post(controller.createSetting(a.FACE_ART, Collections.emptyList(), 50, effect));
        controller.processPending();
        assertEquals(2, prepared[0]); // once when loaded, once when configured

        // A cleared type does not prepare anything.
        controller.post(controller.createClearSetting(a.FACE_ART));
        controller.processPending();
        assertEquals(2, prepared[0]);
    }

    @Test
    public void faceDataIsCachedPerTypeUnlessTheCacheIsOff() {
        // The cache key is the type alone: a second EYE_WEAR load returns the same object whatever
        // the flag, while EARRINGS gets its own object.
        final CameraController.FaceData first = controller.loadByType(a.EYE_WEAR, false);
        assertFalse(first.initialized);
        assertSame(first, controller.loadByType(a.EYE_WEAR, true));
        assertTrue("loading with initialize prepares the cached data", first.initialized);
        assertNotSame(first, controller.loadByType(a.EARRINGS, false));
        assertEquals(a.EYE_WEAR, first.type);
        // getFace(2) must return a non-null slot here, or this write would throw.
        first.getFace(2).data = "face";

        // With the cache off, each load builds new data, so the earlier EYE_WEAR instance is not
        // returned again.
        controller.setCacheEnabled(false);
        assertNotSame(first, controller.loadByType(a.EYE_WEAR, false));
    }

    @Test
    public void everyMakeupTypeCanBeSetOrCleared() {
        // MAKEUP_TYPES must have one entry per value of the type, so a new type left out of it
        // fails here.
        assertEquals(a.values().length, CameraController.MAKEUP_TYPES.size());
        for (a type : CameraController.MAKEUP_TYPES) {
            assertEquals(MakeupSettings.getDefaultIntensity(type), controller.createClearSetting(type).intensity);
        }
    }
}
