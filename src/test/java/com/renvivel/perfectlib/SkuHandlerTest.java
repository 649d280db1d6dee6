package com.renvivel.perfectlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.renvivel.perfectlib.database.YMKDatabase;
import com.renvivel.perfectlib.exceptions.ProductMappingFailedException;
import com.renvivel.perfectlib.server.SdkServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The SKU calls of the try-on screens: the SKU mapping update and the product infos of the
 * app's product ids. SkuHandler is started as a successful init would start it; the SDK maker's
 * server is the refusing stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SkuHandlerTest {
    /** A server per test: requests the previous test left running reach its own, stopped server. */
    private SdkServer server;

    @Before
    public void startSkuHandler() throws Exception {
        server = SdkServer.start(0);
        System.setProperty("perfectlib.domain", server.baseUrl());
        com.microsoft.clarity.cp.a.a(ApplicationProvider.getApplicationContext());
        PerfectLib.configuration = Configuration.builder().setModelPath(PerfectLib.ModelPath.assets("model"))
                .setMappingMode(true).build();
        com.microsoft.clarity.xr.b.e();
        com.microsoft.clarity.xr.b.i();
        com.microsoft.clarity.zt.a.c(new com.microsoft.clarity.qp.h());
        SkuHandler.init(Configuration.ImageSource.URL);
        server.log.clear();
    }

    @After
    public void releaseSkuHandler() {
        SkuHandler.release();
        PerfectLib.configuration = Configuration.DEFAULT;
        server.stop();
    }

    private static <T> T await(AtomicReference<T> result) throws InterruptedException {
        for (int i = 0; i < 500 && result.get() == null; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return result.get();
    }

    private static List<ProductInfo> productInfos(List<String> productIds) throws InterruptedException {
        final AtomicReference<List<ProductInfo>> infos = new AtomicReference<>();
        SkuHandler.getInstance().getProductInfosWithGuids(productIds, new SkuHandler.GetProductInfosWithGuidsCallback() {
            @Override
            public void onComplete(List<ProductInfo> productInfoList) {
                infos.set(productInfoList);
            }
        });
        return await(infos);
    }

    /** A SKU of the server with one item, mapped to the app's product and shade ids. */
    private static void storeMappedSku(String appProductId, String skuGuid, String appShadeId, String itemGuid) {
        com.microsoft.clarity.nq.a.b().q(Collections.singletonList(
                new com.microsoft.clarity.nq.a.a_2("LIPSTICK", skuGuid, appProductId, itemGuid, appShadeId)));
        SkuHandler.storeSku(YMKDatabase.openWritable(), com.microsoft.clarity.ar.t.b("{\"skuGUID\":\"" + skuGuid
                + "\",\"type\":\"LIPSTICK\",\"name\":\"Matte\",\"items\":[{\"itemGUID\":\"" + itemGuid
                + "\",\"info\":{\"name\":\"Red\",\"color\":\"#aa0000\"}}]}"));
    }

    @Test
    public void updateMappingFromServerEndsAtTheServersRefusal() throws Exception {
        final AtomicReference<Throwable> failure = new AtomicReference<>();
        final AtomicReference<Boolean> success = new AtomicReference<>();
        SkuHandler.getInstance().updateMappingFromServer(new SkuHandler.UpdateMappingFromServerCallback() {
            @Override
            public void onSuccess() {
                success.set(true);
            }

            @Override
            public void onFailure(Throwable throwable) {
                failure.set(throwable);
            }
        });

        assertNotNull("the refusal must reach onFailure", await(failure));
        assertEquals(null, success.get());
        assertFalse(server.log.isEmpty());
    }

    @Test
    public void productInfosOfAnUnmappedProductAreEmpty() throws Exception {
        assertTrue(productInfos(Collections.singletonList("unknown-product")).isEmpty());
        assertTrue("an unmapped id is not asked of the server", server.log.isEmpty());
    }

    @Test
    public void storedSkuIsGivenUnderTheAppsIdsWithoutAskingTheServer() throws Exception {
        storeMappedSku("app-product-7", "sku-guid-1", "app-shade-11", "item-guid-1");

        final List<ProductInfo> infos = productInfos(Collections.singletonList("app-product-7"));

        assertEquals(1, infos.size());
        assertEquals("app-product-7", infos.get(0).getGuid());
        assertEquals(1, infos.get(0).getSkus().size());
        assertEquals("app-shade-11", infos.get(0).getSkus().get(0).getGuid());
        assertTrue(server.log.isEmpty());
    }

    @Test
    public void mappedSkuNotStoredIsAskedOfTheServerAndLeftOutWhenRefused() throws Exception {
        com.microsoft.clarity.nq.a.b().q(Collections.singletonList(
                new com.microsoft.clarity.nq.a.a_2("LIPSTICK", "sku-guid-2", "app-product-8", "item-guid-2", "app-shade-12")));

        assertTrue(productInfos(Collections.singletonList("app-product-8")).isEmpty());
        assertEquals("the SKU is asked of the server once", 1, server.log.size());
    }

    @Test
    public void mappingOfAnUnknownOrEmptyIdFails() {
        storeMappedSku("app-product-9", "sku-guid-3", "app-shade-13", "item-guid-3");
        assertEquals("sku-guid-3", ProductMappingUtility.mapProductId("app-product-9").a());
        for (String id : new String[] {"", "app-product-unknown"}) {
            try {
                ProductMappingUtility.mapProductId(id);
                fail("no mapping for " + id);
            } catch (ProductMappingFailedException expected) {
                // the app's id has no SKU of the server
            }
        }
    }
}
