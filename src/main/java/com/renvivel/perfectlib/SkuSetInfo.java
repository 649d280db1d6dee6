/*
 * Builds and holds a SKU set: its GUID, its name, an effect derived from the set's type, and its
 * items. loadSkuSetItems reads the set's grouped items for one of two supported set types and
 * gathers their IDs into a set. It fetches the matching ProductInfo objects in one SkuHandler
 * call, then pairs each item with its ProductInfo and matching SkuInfo through getInfoPair. The
 * static helpers taking a Pair read a group's item list or an item's SKU GUID from those grouped
 * pairs.
 */
package com.renvivel.perfectlib;

import android.util.Pair;

import com.renvivel.annotation.proguard.Keep;
import com.renvivel.annotation.proguard.KeepPublicClassMembers;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

@Keep
@KeepPublicClassMembers
public final class SkuSetInfo {
    private final String guid;
    private final String name;
    private final PerfectEffect perfectEffect;
    private final List items;

    /**
     * The effect comes from the set's type with sub-type NONE; the item list is stored as given,
     * without copying, so getItems returns that same list.
     */
    SkuSetInfo(com.microsoft.clarity.mr.b.c skuSetInfo, String guid, List skuSetItemInfos) {
        this.perfectEffect = PerfectEffect.fromCategoryAndSubType(com.microsoft.clarity.rr.a.e(skuSetInfo.getType()), com.microsoft.clarity.is.b.NONE);
        this.guid = com.microsoft.clarity.js.c.a(guid);
        this.name = com.microsoft.clarity.js.c.a(skuSetInfo.getInfo().name);
        this.items = skuSetItemInfos;
    }

    /**
     * Resolves one set item to its ProductInfo and SkuInfo: infoMap is keyed by SKU GUID, and the
     * SKU is the first of that product's SKUs whose skuGuid equals the item's SKU-item GUID. It
     * returns null, after logging, when the product is absent from the map or has no such SKU; for
     * example, an item whose product has three SKUs, none with a matching skuGuid, gives null.
     */
    private static Pair getInfoPair(Map infoMap, com.microsoft.clarity.br.c item) {
        final String skuId = item.getSkuGuid();
        final ProductInfo productInfo = (ProductInfo) infoMap.get(skuId);
        SkuInfo skuInfo = null;
        if (productInfo != null) {
            final List<SkuInfo> skuList = productInfo.getSkus();
            for (final SkuInfo sku : skuList) {
                if (item.getSkuItemGuid().equals(sku.skuGuid)) {
                    skuInfo = sku;
                    break;
                }
            }
            if (skuInfo != null) {
                return Pair.create(productInfo, skuInfo);
            }
            com.microsoft.clarity.rp.q.e("SkuSetInfo", "[getInfoPair] sku guid=" + productInfo.productId + " without skuItem guid=" + item.getSkuItemGuid());
        } else {
            com.microsoft.clarity.rp.q.e("SkuSetInfo", "[getInfoPair] sku guid=" + skuId + " doesn't exist in DB or masked.");
        }

        return null;
    }

    static List loadSkuSetItems(final com.microsoft.clarity.mr.b.c skuSet, boolean refresh) {
        com.microsoft.clarity.ep.e.b();

        final String skuSetId = skuSet.getGuid();
        final com.microsoft.clarity.is.a skuSetType = com.microsoft.clarity.is.a.valueOfSkuFeatureType(skuSet.getType());
        List groupedItems;
        com.google.common.collect.ImmutableList.Builder skuSetItems;
        // The set type picks one of two readers and item kinds; any other type throws
        // UnsupportedOperationException.
        if (com.microsoft.clarity.tr.a.k(skuSetType)) {
            groupedItems = com.microsoft.clarity.rr.q.d.i(skuSetId);

            // Maps and flattens the groups' items through the mappers into a HashSet, so duplicate
            // IDs are dropped before the single product lookup; blockingGet waits for the result
            // on the calling thread.
            Collection skuIds = (Collection) io.reactivex.Observable.fromIterable(groupedItems).map(SkuSetInfoMapper.instance()).flatMapIterable(io.reactivex.internal.functions.Functions.identity()).map(SkuSetInfoMapper2.instance()).collectInto(new HashSet(), StringSetAdder.getInstance()).blockingGet();
            // One lookup covers every ID collected above, with refresh passed through unchanged.
            Map productInfoMap = SkuHandler.getInstance().getProductInfoMap(skuIds, refresh);

            skuSetItems = com.google.common.collect.ImmutableList.builder();
            for (Pair pair : (List<Pair>) groupedItems) {
                com.google.common.collect.ImmutableList.Builder itemList = com.google.common.collect.ImmutableList.builder();
                for (Pair ssi : (List<Pair>) pair.second) {
                    Pair pair1 = getInfoPair(productInfoMap, (com.microsoft.clarity.br.c) ssi.first);
                    // A single unresolved item discards the whole set: the method returns an empty
                    // list instead of a partial one, so callers get either every group or none.
                    if (pair1 == null) {
                        return Collections.emptyList();
                    }
                    itemList.add(new SkuSetItemInfo((ProductInfo) pair1.first, (SkuInfo) pair1.second, (com.microsoft.clarity.br.e.a) ssi.second));
                }
                // Each group becomes a pair of its name and an immutable list of its items in
                // their stored order.
                skuSetItems.add(Pair.create((String) pair.first, itemList.build()));
            }
        } else if (com.microsoft.clarity.tr.a.q(skuSetType)) {
            // The two branches differ only in reader, mappers and item type, so a change to one
            // usually has to be made in the other too.
            groupedItems = com.microsoft.clarity.rr.q.d.j(skuSetId);
            Collection skuIds2 = (Collection) io.reactivex.Observable.fromIterable(groupedItems).map(SkuSetInfoFunction.getInstance()).flatMapIterable(io.reactivex.internal.functions.Functions.identity()).map(SkuSetInfoFunction2.getInstance())
                    .collectInto(new HashSet(), StringSetAdder2.getInstance()).blockingGet();
            Map productInfoMap = SkuHandler.getInstance().getProductInfoMap(skuIds2, refresh);

            skuSetItems = com.google.common.collect.ImmutableList.builder();
            for (Pair pair : (List<Pair>) groupedItems) {
                com.google.common.collect.ImmutableList.Builder itemList = com.google.common.collect.ImmutableList.builder();
                for (Pair ssi2 : (List<Pair>) pair.second) {
                    Pair pair1 = getInfoPair(productInfoMap, (com.microsoft.clarity.br.c) ssi2.first);
                    if (pair1 == null) {
                        return Collections.emptyList();
                    }
                    itemList.add(new SkuSetItemInfo((ProductInfo) pair1.first, (SkuInfo) pair1.second, (com.microsoft.clarity.br.g.a) ssi2.second));
                }
                skuSetItems.add(Pair.create((String) pair.first, itemList.build()));
            }
        } else {
            throw new UnsupportedOperationException("unsupported SKU set type " + skuSet.getType());
        }
        return skuSetItems.build();
    }

    /** The items of a group of a SKU set. */
    static List getInfoPair(Pair group) {
        return (List) group.second;
    }

    /** The SKU GUID of an item of a SKU set. */
    static String access$7300(Pair item) {
        return ((com.microsoft.clarity.br.c) item.first).getSkuGuid();
    }

    /** The items of a group of a grouped SKU set. */
    static List access$5200(Pair group) {
        return (List) group.second;
    }

    /** The SKU GUID of an item of a grouped SKU set. */
    static String access$4200(Pair item) {
        return ((com.microsoft.clarity.br.c) item.first).getSkuGuid();
    }

    public final String getGuid() {
        return guid;
    }

    public final List<SkuSetItemInfo> getItems() {
        return items;
    }

    public final String getName() {
        return name;
    }

    @Override
    public final String toString() {
        // Only guid and name are printed; the items are left out.
        return com.microsoft.clarity.base.ToStringHelpers.forName("SkuSetInfo")
                .add("guid", guid)
                .add("name", name)
                .toString();
    }
}
