/*
 * Translates between SKU GUIDs and product or shade IDs using the store reached through nq.a.b().
 * MappingLookup reads all rows for one feature type once into a HashMap and answers later lookups
 * from that snapshot, returning "N/A" on any miss. The static map methods instead query the store
 * one ID at a time and throw ProductMappingFailedException when input is empty or no match exists.
 * updateMappingTable flattens network results into rows and writes them, while replaceMappingTable
 * calls the store's n() and q() directly. Most store accesses are preceded by ep.e.b().
 */
package com.renvivel.perfectlib;

import android.text.TextUtils;
import android.util.Pair;

import com.renvivel.perfectlib.exceptions.ProductMappingFailedException;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

abstract class ProductMappingUtility {
    /**
     * Shared by every chainAll pipeline as its error step; being static, it is created once when
     * the class loads.
     */
    static final com.microsoft.clarity.ht.d errorHandler = ListSyncConsumer.getInstance();

    /**
     * Lookup contract for product and shade IDs; DEFAULT is one shared IdentityTextResolver, and
     * MappingLookup below is the table-backed implementation.
     */
    interface MappingResolver {
        final MappingResolver DEFAULT = new IdentityTextResolver();
        String getProductIdBySku(String skuGuid);
        String getProductIdBySkuItem(String skuGuid, String skuItemGuid);
    }

    /**
     * Snapshot of one feature type's rows taken in the constructor; rows written to the store
     * afterwards are not seen by an existing instance.
     */
    static class MappingLookup implements MappingResolver {
        // skuGuid -> (productId, skuItemGuid -> shadeId)
        private final Map mapping;

        /**
         * The whole table for the feature type is read here, once, with featureType.toString() as
         * the query key.
         */
        MappingLookup(com.microsoft.clarity.is.c featureType) {
            this.mapping = buildMappingMap(featureType);
        }

        @Override
        public final String getProductIdBySku(String skuGuid) {
            // An unknown SKU and a SKU whose product ID is null or empty both fall through to the
            // logged "N/A", so callers must test for "N/A" (see isNotApplicable) rather than null.
            Pair pair = (Pair) this.mapping.get(skuGuid);
            if (pair != null && !TextUtils.isEmpty((CharSequence) pair.first)) {
                return (String) pair.first;
            }
            com.microsoft.clarity.rp.q.e("ProductMappingUtility", "can not get productId by skuGuid=" + skuGuid);
            return "N/A";
        }

        @Override
        public final String getProductIdBySkuItem(String skuGuid, String skuItemGuid) {
            Pair pair = (Pair) this.mapping.get(skuGuid);
            // Fails early when the SKU is unknown, has no product ID, or has no item map; any of
            // these yields "N/A" before the item GUID is looked at.
            if (pair == null || TextUtils.isEmpty((CharSequence) pair.first) || pair.second == null || ((Map) pair.second).isEmpty()) {
                com.microsoft.clarity.rp.q.e("ProductMappingUtility", "can not get shadetId by skuGuid=" + skuGuid);
                return "N/A";
            }
            // Example: with items {itemA -> shade1}, itemA returns shade1, while itemB gets null,
            // which logs and returns "N/A".
            String str = (String) ((Map) pair.second).get(skuItemGuid);
            if (!TextUtils.isEmpty(str)) {
                return str;
            }
            com.microsoft.clarity.rp.q.e("ProductMappingUtility", "can not get productId by skuGuid=" + skuGuid + " and skuItemGuid=" + skuItemGuid);
            return "N/A";
        }
    }

    /**
     * Builds a pair shaped like the ones updateMappingTable reads: the feature type first,
     * response.a() second.
     */
    static Pair toNetworkPair(String featureType, com.microsoft.clarity.nr.a response) {
        com.microsoft.clarity.rp.q.c("ProductMappingUtility", "type: " + featureType + ", query from network succeed");
        return new Pair(featureType, response.a());
    }

    /**
     * Each element of urls goes through StringLookupFunction's singleton, and errorHandler is
     * attached to the resulting chain.
     */
    static com.microsoft.clarity.dt.a chainAll(Iterable urls) {
        return com.microsoft.clarity.dt.e.H(urls).E(StringLookupFunction.getInstance()).X().l(errorHandler).w();
    }

    static com.microsoft.clarity.dt.h mapIds(String str, String str2) {
        // Picks a task by which ID is present: empty str uses StringCallable on str2, otherwise
        // empty str2 uses StringLookupTask on str, otherwise both go to StringPairCallable.of.
        // Example: ("", "x") picks StringCallable("x"); when both are empty the first branch still
        // wins.
        return com.microsoft.clarity.dt.h.t(TextUtils.isEmpty(str) ? StringCallable.create(str2) : TextUtils.isEmpty(str2) ? StringLookupTask.create(str) : StringPairCallable.of(str, str2));
    }

    static MappingLookup createLookup(com.microsoft.clarity.is.c featureType) {
        return new MappingLookup(featureType);
    }

    /**
     * Rebuilds the effect list with mapped SKU and item GUIDs; an effect whose mapping throws is
     * logged and left out, so the result can be shorter than the input.
     */
    static List mapEffects(List list) {
        com.microsoft.clarity.ep.e.b();
        com.microsoft.clarity.qs.e.a builder = com.microsoft.clarity.qs.e.w();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            EffectId effectId = (EffectId) it.next();
            // skin smoother effects and sku sets are kept without mapping
            if (effectId.type.effectCategory != com.microsoft.clarity.is.a.SKIN_SMOOTHER && !com.microsoft.clarity.tr.a.l(effectId.skuSetGuid)) {
                String str = effectId.skuGuid;
                String str2 = effectId.skuItemGuid;
                try {
                    // The mapping runs synchronously here through call(); any Throwable, including
                    // ProductMappingFailedException, is caught per effect, so one failing effect
                    // does not stop the loop.
                    com.microsoft.clarity.nq.a.a_2 mapped = (com.microsoft.clarity.nq.a.a_2) createMappingCallable(str, str2).call();
                    builder.h(EffectId.toBuilder(effectId).setSkuGuid(mapped.e()).setSkuItemGuid(mapped.d()).build());
                } catch (Throwable th) {
                    PerfectEffect perfectEffect = effectId.type;
                    com.microsoft.clarity.rp.q.f("ProductMappingUtility", "perfectEffect=" + perfectEffect, th);
                }
            } else {
                builder.h(effectId);
            }
        }
        return builder.l();
    }

    /**
     * Compares against the sentinel that MappingLookup returns on a miss; a null argument throws
     * NullPointerException.
     */
    static boolean isNotApplicable(String str) {
        return str.equals("N/A");
    }

    /**
     * Null or empty input is rejected before the store is queried, and a result whose d() is false
     * becomes ProductMappingFailedException, so this method never returns a failed result.
     */
    static com.microsoft.clarity.nq.a.a_2 mapShadeId(String str) {
        com.microsoft.clarity.ep.e.b();
        if (TextUtils.isEmpty(str)) {
            throw new ProductMappingFailedException("shadeId is empty");
        }
        com.microsoft.clarity.os.d result = com.microsoft.clarity.nq.a.b().d(str);
        if (result.d()) {
            return (com.microsoft.clarity.nq.a.a_2) result.c();
        }
        throw new ProductMappingFailedException("can not get mapped id for shadeId=" + str);
    }

    /**
     * Both IDs are required; if either is null or empty, the method throws before any store call.
     */
    static com.microsoft.clarity.nq.a.a_2 mapProductSku(String str, String str2) {
        com.microsoft.clarity.ep.e.b();
        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(str2)) {
            throw new ProductMappingFailedException("Product GUID and SKU GUID can not be empty");
        }
        com.microsoft.clarity.os.d result = com.microsoft.clarity.nq.a.b().e(str, str2);
        if (result.d()) {
            return (com.microsoft.clarity.nq.a.a_2) result.c();
        }
        throw new ProductMappingFailedException("can not get mapped id");
    }

    /**
     * Groups rows by a(): the first row seen for a key fixes the pair's first value e(), and later
     * rows with the same a() only add c() -> d() entries, with a repeated c() overwritten.
     * Example: rows (a=s1, e=p1, c=i1, d=x) and (a=s1, e=p2, c=i2, d=y) give s1 -> (p1, {i1: x,
     * i2: y}), and p2 is ignored.
     */
    static Map buildMappingMap(com.microsoft.clarity.is.c featureType) {
        com.microsoft.clarity.ep.e.b();
        List mappings = com.microsoft.clarity.nq.a.b().o(featureType.toString());
        HashMap hashMap = new HashMap();
        Iterator it = mappings.iterator();
        while (it.hasNext()) {
            com.microsoft.clarity.nq.a.a_2 mapping = (com.microsoft.clarity.nq.a.a_2) it.next();
            Pair pair = (Pair) hashMap.get(mapping.a());
            if (pair != null) {
                ((Map) pair.second).put(mapping.c(), mapping.d());
            } else {
                HashMap hashMap2 = new HashMap();
                hashMap2.put(mapping.c(), mapping.d());
                hashMap.put(mapping.a(), new Pair(mapping.e(), hashMap2));
            }
        }
        return hashMap;
    }

    /**
     * Inverts the returned rows into e() -> a(); if two rows share e(), the later one in the list
     * wins. The map is sized to the row count up front.
     */
    static Map buildIdMap(List productMappingObjects) {
        com.microsoft.clarity.ep.e.b();
        List<com.microsoft.clarity.nq.a.a_2> mappings = com.microsoft.clarity.nq.a.b().m(productMappingObjects);
        HashMap hashMap = new HashMap(mappings.size());
        for (com.microsoft.clarity.nq.a.a_2 mapping : mappings) {
            hashMap.put(mapping.e(), mapping.a());
        }
        return hashMap;
    }

    /**
     * Same pattern as mapShadeId: empty input or a result whose d() is false throws, and only a
     * found row is returned.
     */
    static com.microsoft.clarity.nq.a.a_2 mapProductId(String str) {
        com.microsoft.clarity.ep.e.b();
        if (TextUtils.isEmpty(str)) {
            throw new ProductMappingFailedException("productId is empty");
        }
        com.microsoft.clarity.os.d result = com.microsoft.clarity.nq.a.b().k(str);
        if (result.d()) {
            return (com.microsoft.clarity.nq.a.a_2) result.c();
        }
        throw new ProductMappingFailedException("Can not get mapped id for productId=" + str);
    }

    /**
     * Needs both IDs non-empty; the exception message names both values to help trace a failed
     * pair.
     */
    static com.microsoft.clarity.nq.a.a_2 mapProductShade(String str, String str2) {
        com.microsoft.clarity.ep.e.b();
        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(str2)) {
            throw new ProductMappingFailedException("productId and shadeId can not be empty");
        }
        com.microsoft.clarity.os.d result = com.microsoft.clarity.nq.a.b().l(str, str2);
        if (result.d()) {
            return (com.microsoft.clarity.nq.a.a_2) result.c();
        }
        throw new ProductMappingFailedException("can not get mapped id for productId=" + str + ", shadeId=" + str2);
    }

    /**
     * Flattens each (featureType, products) pair into one row per product item, skipping products
     * with an empty SKU GUID or product ID and items with an empty item GUID or shade ID, logging
     * each skip. Example: a product with two items, one lacking shadetId, yields one row.
     */
    static void updateMappingTable(List data) {
        LinkedList linkedList = new LinkedList();
        com.microsoft.clarity.rp.q.c("ProductMappingUtility", "[UPDATE_PRODUCT_MAPPING_CONSUMER] start");
        for (Pair pair : (List<Pair>) data) {
            for (com.microsoft.clarity.nr.a.b product : (List<com.microsoft.clarity.nr.a.b>) pair.second) {
                if (TextUtils.isEmpty(product.skuGUID) || TextUtils.isEmpty(product.productId)) {
                    com.microsoft.clarity.rp.q.o("ProductMappingUtility", "[UPDATE_PRODUCT_MAPPING_CONSUMER] skip it, there is empty id, skuGUID=" + product.skuGUID + ", productId=" + product.productId);
                } else {
                    for (com.microsoft.clarity.nr.a.a_2 item : product.items) {
                        if (TextUtils.isEmpty(item.skuItemGUID) || TextUtils.isEmpty(item.shadetId)) {
                            com.microsoft.clarity.rp.q.o("ProductMappingUtility", "[UPDATE_PRODUCT_MAPPING_CONSUMER] skip it, there is empty id, skuItemGUID=" + item.skuItemGUID + ", shadetId=" + item.shadetId);
                        } else {
                            linkedList.add(new com.microsoft.clarity.nq.a.a_2((String) pair.first, product.skuGUID, product.productId, item.skuItemGUID, item.shadetId));
                        }
                    }
                }
            }
        }
        // When no valid row remains, the store's n() is called and the write step below is never
        // reached.
        if (linkedList.isEmpty()) {
            com.microsoft.clarity.rp.q.c("ProductMappingUtility", "[UPDATE_PRODUCT_MAPPING_CONSUMER] product mapping table is empty");
            com.microsoft.clarity.nq.a.b().n();
            return;
        }
        com.microsoft.clarity.rp.q.c("ProductMappingUtility", "[UPDATE_PRODUCT_MAPPING_CONSUMER] update DB");
        // The collected rows go to ListRunnable, which is handed to wp.b.l with the writable
        // database; the end log follows that call.
        com.microsoft.clarity.wp.b.l(com.microsoft.clarity.nq.a.b().getWritableDatabase(), ListRunnable.create(linkedList));
        com.microsoft.clarity.rp.q.c("ProductMappingUtility", "[UPDATE_PRODUCT_MAPPING_CONSUMER] end");
    }

    /**
     * Builds a query for str and maps its result through StringResultMapper2 bound to the same
     * str.
     */
    static com.microsoft.clarity.dt.j queryProductsObservable(String str) {
        return new com.microsoft.clarity.vr.v(str).c().y(StringResultMapper2.create(str));
    }

    /**
     * Calls n() and then q() in that order; unlike updateMappingTable, it neither filters empty
     * IDs nor goes through wp.b.l.
     */
    static void replaceMappingTable(List productMappingObjects) {
        com.microsoft.clarity.nq.a.b().n();
        com.microsoft.clarity.nq.a.b().q(productMappingObjects);
    }

    /**
     * Only wraps the two IDs in StringPairCallable2; nothing runs until the caller invokes call(),
     * as mapEffects does on its own thread.
     */
    static Callable createMappingCallable(String productId, String skuGuid) {
        return StringPairCallable2.create(productId, skuGuid);
    }
}
