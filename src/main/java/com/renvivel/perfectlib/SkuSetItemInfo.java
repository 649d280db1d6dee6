/*
 * Pairs one SKU-set item with its product, its SKU and one palette color chosen by the item's
 * palette index. Its two constructors accept the two item kinds built by
 * SkuSetInfo.loadSkuSetItems and apply the same rule.
 */
package com.renvivel.perfectlib;

import com.renvivel.annotation.proguard.Keep;
import com.renvivel.annotation.proguard.KeepPublicClassMembers;

import java.util.List;
import java.util.Objects;

@Keep
@KeepPublicClassMembers
public final class SkuSetItemInfo {
    private final ProductInfo productInfo;
    private final SkuInfo skuInfo;
    private final int color;

    /**
     * Product and SKU must be non-null, or NullPointerException is thrown. Colors come from
     * SkuInfo.getColors, which is empty for any SKU that is not a DefaultSkuInfo; with two colors,
     * index 1 gives the second color while index 2 or -1 gives 0.
     */
    SkuSetItemInfo(ProductInfo productInfo, SkuInfo skuInfo, final com.microsoft.clarity.br.e.a item) {
        this.productInfo = Objects.requireNonNull(productInfo);
        this.skuInfo = Objects.requireNonNull(skuInfo);
        final List colors = SkuInfo.getColors(skuInfo);
        final int colorIndex = item.paletteColorIndex;
        if (colorIndex >= 0 && colorIndex < colors.size()) {
            this.color = ((Integer) colors.get(colorIndex)).intValue();
        } else {
            this.color = 0;
        }
    }

    /**
     * Same rule as the constructor above, for the other item kind.
     */
    SkuSetItemInfo(ProductInfo productInfo1, SkuInfo skuInfo1, final com.microsoft.clarity.br.g.a item) {
        this.productInfo = Objects.requireNonNull(productInfo1);
        this.skuInfo = Objects.requireNonNull(skuInfo1);
        final List colors = SkuInfo.getColors(skuInfo1);
        final int colorIndex = item.paletteColorIndex;
        if (colorIndex >= 0 && colorIndex < colors.size()) {
            this.color = ((Integer) colors.get(colorIndex)).intValue();
        } else {
            this.color = 0;
        }
    }

    /**
     * 0 is also the value when the index found no palette color.
     */
    public final int getColor() {
        return color;
    }

    public final ProductInfo getProductInfo() {
        return productInfo;
    }

    public final SkuInfo getSkuInfo() {
        return skuInfo;
    }
}
