package com.renvivel.perfectlib;

import android.util.Pair;

import com.microsoft.clarity.collect.ListUtils;
import com.microsoft.clarity.feature.SkuSetTypes;
import com.microsoft.clarity.functions.FunctionUtils;
import com.microsoft.clarity.log.Logger;
import com.microsoft.clarity.makeup.SkuDao;
import com.microsoft.clarity.mapper.CategoryMapper;
import com.microsoft.clarity.reactive.EventStream;
import com.microsoft.clarity.skuset.GroupedSkuSetPayload;
import com.microsoft.clarity.skuset.SkuSetItemKey;
import com.microsoft.clarity.skuset.SkuSetPayload;
import com.microsoft.clarity.skuset.SkuSetRecord;
import com.microsoft.clarity.text.ToStringUtils;
import com.microsoft.clarity.thread.ThreadChecks;
import com.microsoft.clarity.type.MakeupSubType;
import com.microsoft.clarity.type.MakeupType;
import com.microsoft.clarity.util.NullUtils;
import com.renvivel.annotation.proguard.Keep;
import com.renvivel.annotation.proguard.KeepPublicClassMembers;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * A named set of SKUs grouped by key. The effect is derived from the set type with no subtype.
 */
@Keep
@KeepPublicClassMembers
public final class SkuSetInfo {
    private final String guid;
    private final String name;
    private final PerfectEffect perfectEffect;
    private final List items;

    SkuSetInfo(SkuSetRecord skuSetInfo, String guid, List skuSetItemInfos) {
        this.perfectEffect = PerfectEffect.fromCategoryAndSubType(CategoryMapper.toCategory(skuSetInfo.getType()), MakeupSubType.NONE);
        this.guid = NullUtils.nullToEmpty(guid);
        this.name = NullUtils.nullToEmpty(skuSetInfo.getInfo().name);
        this.items = skuSetItemInfos;
    }

    /**
     * Finds the product for the item's SKU guid and then the SKU whose guid matches the item guid.
     * On either miss it logs the problem and returns null.
     */
    private static Pair getInfoPair(Map infoMap, SkuSetItemKey item) {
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
            Logger.e("SkuSetInfo", "[getInfoPair] sku guid=" + productInfo.productId + " without skuItem guid=" + item.getSkuItemGuid());
        } else {
            Logger.e("SkuSetInfo", "[getInfoPair] sku guid=" + skuId + " doesn't exist in DB or masked.");
        }

        return null;
    }

    /**
     * Must run on a worker thread, because it blocks on stream collection and database reads. All
     * product infos are fetched in one batch from the deduplicated SKU ids, and each group keeps
     * its key as a Pair of key and item list.
     */
    static List loadSkuSetItems(final SkuSetRecord skuSet, boolean refresh) {
        ThreadChecks.checkWorkerThread();

        final String skuSetId = skuSet.getGuid();
        final MakeupType skuSetType = MakeupType.valueOfSkuFeatureType(skuSet.getType());
        List groupedItems;
        ListUtils.Builder skuSetItems;
        if (SkuSetTypes.isSkuSet(skuSetType)) {
            groupedItems = SkuDao.INSTANCE.getSkuSetItems(skuSetId);

            Collection skuIds = (Collection) EventStream.fromIterable(groupedItems).map(SkuSetInfoMapper.instance()).flatMapIterable(FunctionUtils.identity()).map(SkuSetInfoMapper2.instance()).collect(new HashSet(), StringSetAdder.getInstance()).blockingGet();
            Map productInfoMap = SkuHandler.getInstance().getProductInfoMap(skuIds, refresh);

            skuSetItems = ListUtils.builder();
            for (Pair pair : (List<Pair>) groupedItems) {
                ListUtils.Builder itemList = ListUtils.builder();
                for (Pair ssi : (List<Pair>) pair.second) {
                    Pair pair1 = getInfoPair(productInfoMap, (SkuSetItemKey) ssi.first);
                    // A single unresolved item discards the whole set and returns an empty list,
                    // not a partial result.
                    if (pair1 == null) {
                        return Collections.emptyList();
                    }
                    itemList.add(new SkuSetItemInfo((ProductInfo) pair1.first, (SkuInfo) pair1.second, (SkuSetPayload.Item) ssi.second));
                }
                skuSetItems.add(Pair.create((String) pair.first, itemList.build()));
            }
        } else if (SkuSetTypes.isGroupedSkuSet(skuSetType)) {
            groupedItems = SkuDao.INSTANCE.getGroupedSkuSetItems(skuSetId);
            Collection skuIds2 = (Collection) EventStream.fromIterable(groupedItems).map(SkuSetInfoFunction.getInstance()).flatMapIterable(FunctionUtils.identity()).map(SkuSetInfoFunction2.getInstance())
                    .collect(new HashSet(), StringSetAdder2.getInstance()).blockingGet();
            Map productInfoMap = SkuHandler.getInstance().getProductInfoMap(skuIds2, refresh);

            skuSetItems = ListUtils.builder();
            for (Pair pair : (List<Pair>) groupedItems) {
                ListUtils.Builder itemList = ListUtils.builder();
                for (Pair ssi2 : (List<Pair>) pair.second) {
                    Pair pair1 = getInfoPair(productInfoMap, (SkuSetItemKey) ssi2.first);
                    // Same all-or-nothing rule as the plain SKU set branch.
                    if (pair1 == null) {
                        return Collections.emptyList();
                    }
                    itemList.add(new SkuSetItemInfo((ProductInfo) pair1.first, (SkuInfo) pair1.second, (GroupedSkuSetPayload.Item) ssi2.second));
                }
                skuSetItems.add(Pair.create((String) pair.first, itemList.build()));
            }
        } else {
            // Any type that is neither a SKU set nor a grouped SKU set is rejected.
            throw new UnsupportedOperationException("unsupported SKU set type " + skuSet.getType());
        }
        return skuSetItems.build();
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
        return ToStringUtils.helper("SkuSetInfo")
                .add("guid", guid)
                .add("name", name)
                .toString();
    }
}
