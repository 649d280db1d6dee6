/*
 * Checks VtoSetting's builder. It covers the ids the builder keeps, the empty strings it gives for
 * unset ones, and the toString text. It also checks the IllegalStateException that build throws
 * when no product is named or when a SKU set is combined with a product or SKU. expectRefusal
 * holds the shared check and matches only the start of the message. The copy builder must carry
 * every field over and be checked again on build.
 */
package com.renvivel.perfectlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * VtoSetting.builder() as the try-on screens call it, and the builder's rules.
 */
@RunWith(RobolectricTestRunner.class)
public class VtoSettingTest {

    /** VTOShadesMakeupARActivity.applyVtoSetting: product id and selected variant id. */
    @Test
    public void builderAsTheAppCallsIt() {
        final VtoSetting setting = VtoSetting.builder()
                .setProductGuid("6584938496")
                .setSkuGuid("39361274")
                .build();
        assertEquals("6584938496", setting.getProductGuid());
        assertEquals("39361274", setting.getSkuGuid());
        // Unset GUIDs are stored as empty strings.
        assertEquals("", setting.getSkuSetGuid());
        assertEquals("", setting.getPaletteGuid());
        assertEquals("", setting.getPatternGuid());
        // The SDK names the product GUID "skuGuid" and the SKU GUID "skuItemGuid" in its logs.
        final String text = setting.toString();
        assertTrue(text, text.startsWith("VtoSetting{"));
        assertTrue(text, text.contains("skuGuid=6584938496"));
        assertTrue(text, text.contains("skuItemGuid=39361274"));
    }

    @Test
    public void oneOfSkuSetProductOrSkuIsEnough() {
        // Each of the three ids set alone is enough for build to pass.
        assertEquals("set", VtoSetting.builder().setSkuSetGuid("set").build().getSkuSetGuid());
        assertEquals("p", VtoSetting.builder().setProductGuid("p").build().getProductGuid());
        assertEquals("s", VtoSetting.builder().setSkuGuid("s").build().getSkuGuid());
    }

    @Test
    public void emptyGuidsAreRefused() {
        // A builder with nothing set names no product, so build refuses.
        expectRefusal(VtoSetting.builder(), "Should setup one of skuSetGuid, productGuid or skuGuid first");
        // Empty strings count as unset.
        expectRefusal(VtoSetting.builder().setProductGuid("").setSkuGuid(""),
                "Should setup one of skuSetGuid, productGuid or skuGuid first");
        // Palette and pattern alone name no product.
        expectRefusal(VtoSetting.builder().setPaletteGuid("palette").setPatternGuid("pattern"),
                "Should setup one of skuSetGuid, productGuid or skuGuid first");
    }

    @Test
    public void skuSetGoesWithNeitherProductNorSku() {
        // A SKU set with a product id is refused, and so is a set with a SKU id, each with its own
        // message.
        expectRefusal(VtoSetting.builder().setSkuSetGuid("set").setProductGuid("p"),
                "Only can setup one of skuSetGuid and productGuid");
        expectRefusal(VtoSetting.builder().setSkuSetGuid("set").setSkuGuid("s"),
                "Only can setup one of skuSetGuid and skuGuid");
    }

    @Test
    public void copyBuilderKeepsEveryFieldAndChecksAgain() {
        final VtoSetting original = VtoSetting.builder()
                .setProductGuid("p")
                .setSkuGuid("s")
                .setPaletteGuid("palette")
                .setPatternGuid("pattern")
                .build();
        // builder(original) starts from all of original's fields; build then applies the same
        // checks as for a new setting.
        final VtoSetting copy = VtoSetting.builder(original).build();
        assertEquals("p", copy.getProductGuid());
        assertEquals("s", copy.getSkuGuid());
        assertEquals("palette", copy.getPaletteGuid());
        assertEquals("pattern", copy.getPatternGuid());
        assertEquals(original.toString(), copy.toString());
        // The copy is checked under the same rules as a new setting.
        expectRefusal(VtoSetting.builder(original).setSkuSetGuid("set"),
                "Only can setup one of skuSetGuid and productGuid");
    }

    /**
     * Only the start of the message is compared, so any text after the rule's sentence does not
     * matter.
     */
    private static void expectRefusal(VtoSetting.Builder builder, String message) {
        try {
            builder.build();
            fail("build() must refuse");
        } catch (IllegalStateException expected) {
            // The actual message is the assertion text, so a wrong refusal shows what was thrown.
            assertTrue(expected.getMessage(), expected.getMessage().startsWith(message));
        }
    }
}
