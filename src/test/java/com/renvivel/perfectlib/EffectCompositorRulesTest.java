/*
 * Tests the static steps of EffectCompositor without a MakeupCam. It parses colors, turns an
 * EffectId into a CameraController.EffectSetting, and reads active settings back as EffectIds. It
 * also builds apply results that optionally switch off the types not named. A CameraController
 * posts settings and processPending writes them into the MakeupSettings of a stub renderer, which
 * the tests then inspect. The last test stores a one-shade product in the database and checks that
 * a setting naming only the product still yields apply information.
 */
package com.renvivel.perfectlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import androidx.test.core.app.ApplicationProvider;

import com.microsoft.clarity.is.a;
import com.renvivel.perfectlib.database.YMKDatabase;
import com.renvivel.perfectlib.makeupcam.camera.BackgroundSettingHolder;
import com.renvivel.perfectlib.makeupcam.camera.CameraController;
import com.renvivel.perfectlib.makeupcam.camera.FunStickerTemplate;
import com.renvivel.perfectlib.makeupcam.camera.MakeupPatterns;
import com.renvivel.perfectlib.makeupcam.camera.MakeupSettings;
import com.torletro.clgpuimage.cosmetic.CLMakeupLiveFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;

/**
 * The rules by which VtoApplier turns effect ids into camera settings and back
 * (applyEffectIds, getEffectIds, clearAllEffects), through EffectCompositor's steps; the applier
 * itself needs a MakeupCam, which the licence refusal never gives.
 */
@RunWith(RobolectricTestRunner.class)
public class EffectCompositorRulesTest {

    /**
     * A stub renderer whose only real member is f, which hands the controller a MakeupSettings the
     * tests can read; every other member does nothing or returns 0, false or null.
     */
    private static final class StateRenderer implements com.microsoft.clarity.gq.f {
        final MakeupSettings state = new MakeupSettings();

        @Override public void d() { }
        /**
         * The controller writes processed settings into this object, so renderer.state shows what
         * was applied.
         */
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
        /**
         * Ignored, so no change callback is ever run.
         */
        @Override public void j(List l, List r, List i, List t, List s, List sc, List o, List c, List jo, List of,
                List ro, List co, Runnable changed) { }
        @Override public com.microsoft.clarity.tp.c k() { return null; }
    }

    private final StateRenderer renderer = new StateRenderer();
    /**
     * Builds settings against the stub renderer with the default settings.
     */
    private final CameraController controller =
            new CameraController(renderer, 1, CameraController.DEFAULT_SETTINGS, null);

    /**
     * The builder requires as many intensities as colors.
     */
    private static EffectId lipstick(List<String> colors, List<Integer> intensities) {
        return EffectId.newBuilder(PerfectEffect.LIPSTICK).setColors(colors).setIntensities(intensities).build();
    }

    @Test
    public void colorsAreReadWithOrWithoutTheHash() {
        // A six-digit color gets full alpha: "#FF0000" becomes 0xFFFF0000 whether or not the hash
        // is given.
        assertEquals(0xFFFF0000, EffectCompositor.parseColor("#FF0000"));
        assertEquals(0xFFFF0000, EffectCompositor.parseColor("FF0000"));
        // Eight digits keep their own alpha, 0x80 here.
        assertEquals(0x80112233, EffectCompositor.parseColor("80112233"));
    }

    @Test
    public void anEffectIdBecomesASettingOfItsMakeupType() {
        final CameraController.EffectSetting setting = EffectCompositor.toEffectSetting(controller,
                lipstick(Arrays.asList("#FF0000", "00FF00"), Arrays.asList(30, 60)));
        assertEquals(a.LIP_STICK, setting.type);
        assertEquals("the setting's intensity is the first color's", 30, setting.intensity);
        assertEquals(2, setting.colors.size());
        final MakeupPatterns.HairDyeColor second = (MakeupPatterns.HairDyeColor) setting.colors.get(1);
        assertEquals(60, second.getIntensity());
        // The six-digit "00FF00" is read back with full alpha as "FF00FF00".
        assertEquals("FF00FF00", second.toHexString());

        final CameraController.EffectSetting plain = EffectCompositor.toEffectSetting(controller,
                lipstick(Collections.<String>emptyList(), Collections.<Integer>emptyList()));
        // With no colors the setting takes the type's default intensity and an empty color list.
        assertEquals("no intensity means the type's default", MakeupSettings.getDefaultIntensity(a.LIP_STICK), plain.intensity);
        assertTrue(plain.colors.isEmpty());
    }

    @Test
    public void effectIdsNeedOneIntensityPerColor() {
        try {
            // Two colors with one intensity make build throw IllegalStateException.
            lipstick(Arrays.asList("#FF0000", "#00FF00"), Collections.singletonList(30));
            fail("a color without an intensity must be refused");
        } catch (IllegalStateException expected) {
            assertEquals("Size of intensity and color list is not the same!", expected.getMessage());
        }
    }

    @Test
    public void appliedEffectIdsReadBackTheSame() {
        controller.post(EffectCompositor.toEffectSetting(controller,
                lipstick(Arrays.asList("#FF0000", "#0000FF"), Arrays.asList(40, 70))));
        // Posting only queues the setting; processPending applies it to renderer.state.
        controller.processPending();

        // Blush is asked for but was never applied, so only the lipstick comes back.
        final List<EffectId> read = EffectCompositor.readEffectIds(EnumSet.of(a.LIP_STICK, a.BLUSH), renderer.state);
        assertEquals("only active types are read", 1, read.size());
        final EffectId effectId = read.get(0);
        assertEquals(PerfectEffect.LIPSTICK, effectId.type);
        // Colors come back as eight-digit hex with alpha, even for input that had six digits and a
        // hash.
        assertEquals(Arrays.asList("FFFF0000", "FF0000FF"), effectId.colors);
        assertEquals(Arrays.asList(40, 70), effectId.intensities);
    }

    @Test
    public void applyingWithClearOthersTurnsOffEveryTypeNotNamed() {
        controller.post(EffectCompositor.toEffectSetting(controller,
                EffectId.newBuilder(PerfectEffect.BLUSH).setColors(Collections.singletonList("#FF8080"))
                        .setIntensities(Collections.singletonList(20)).build()));
        controller.processPending();
        assertTrue(renderer.state.isActive(a.BLUSH));

        final List settings = Collections.singletonList(EffectCompositor.toEffectSetting(controller,
                lipstick(Collections.singletonList("#FF0000"), Collections.singletonList(55))));
        // With clearOthers set, every type in the given set that the settings do not name is
        // switched off: here blush and eye shadow.
        final EffectCompositor.ApplyResult result =
                EffectCompositor.toApplyResult(EnumSet.of(a.LIP_STICK, a.BLUSH, a.EYE_SHADOW), controller, settings, true);
        assertEquals(settings, result.settings);
        controller.post(result.effectSetting);
        controller.processPending();
        // Blush, active before, is off after the apply result's setting is processed.
        assertFalse(renderer.state.isActive(a.BLUSH));
        assertFalse(renderer.state.isActive(a.EYE_SHADOW));
        assertTrue(renderer.state.isActive(a.LIP_STICK));
        assertEquals(55, renderer.state.getIntensityByFeature(a.LIP_STICK));

        // Without clearOthers the other types stay as they are.
        controller.post(EffectCompositor.toEffectSetting(controller,
                EffectId.newBuilder(PerfectEffect.BLUSH).setColors(Collections.singletonList("#FF8080"))
                        .setIntensities(Collections.singletonList(20)).build()));
        // Blush is posted again first, then an apply result without clearOthers, so blush must
        // still be active after processing.
        controller.post(EffectCompositor.toApplyResult(EnumSet.of(a.LIP_STICK, a.BLUSH), controller, settings, false).effectSetting);
        controller.processPending();
        assertTrue(renderer.state.isActive(a.BLUSH));
    }

    /** A setting that names only the product applies the product's first published shade. */
    @Test
    public void aProductGivenWithoutItsShadeAppliesItsFirstShade() {
        // Run with the application context before the database is opened below.
        com.microsoft.clarity.cp.a.a(ApplicationProvider.getApplicationContext());
        // Stores a hair-dye SKU with a single item, so that item is the product's first shade.
        SkuHandler.storeSku(YMKDatabase.openWritable(), com.microsoft.clarity.ar.t.b("{\"skuGUID\":\"hair-sku\","
                + "\"type\":\"HAIR_DYE\",\"name\":\"Tint\",\"items\":[{\"itemGUID\":\"hair-item\","
                + "\"info\":{\"name\":\"Brown\",\"color\":\"#553311\"}}]}"));
        com.microsoft.clarity.yq.a.c(YMKDatabase.openWritable(), "hair-item", "hair-sku");

        // The setting names the product but no shade; a non-null result means a shade was found
        // for it.
        assertNotNull(ContentLoader.generateApplySkuInfo(VtoSetting.builder().setProductGuid("hair-sku").build(),
                (com.microsoft.clarity.ar.a) com.microsoft.clarity.ar.b.o(YMKDatabase.openReadable(), "hair-sku").c()));
    }
}
