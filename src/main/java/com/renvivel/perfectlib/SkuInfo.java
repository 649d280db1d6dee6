package com.renvivel.perfectlib;

import android.net.Uri;
import android.text.TextUtils;

import com.renvivel.annotation.proguard.Keep;
import com.renvivel.annotation.proguard.KeepPublicClassMembers;
import com.renvivel.perfectlib.makeupcam.camera.MakeupPatterns;
import com.renvivel.perfectlib.database.YMKDatabase;

import java.util.Collections;
import java.util.List;

/**
 * Base for a single SKU. The empty constructor fills every field with a placeholder instead of
 * null, and create() chooses the subclass from the product category.
 */
@Keep
@KeepPublicClassMembers
public abstract class SkuInfo {
    @Keep
    @KeepPublicClassMembers
    public enum ActionUrlType {
        /**
         * To indicate a shopping url
         */
        SHOPPING,
        /**
         * To indicate a more-info url
         */
        MORE_INFO,
        /**
         * To indicate a hidden url
         */
        HIDDEN
        ;
    }

    /**
     * Represents that there is none sku.
     */
    public static final SkuInfo NULL = new EmptySkuInfo();

    private final PerfectEffect perfectEffect;
    final VtoDetail vtoDetail;

    final String skuGuid;
    final com.microsoft.clarity.is.a skuFeatureType;
    private String imageSource;
    private final String productGuid;
    private final String guid;
    private final String longName;
    private final String shoppingUrl;
    private final String moreInfoUrl;

    private final String actionUrl;
    private final ActionUrlType actionUrlType;

    private final boolean hot;
    private final String customerInfo;

    /**
     * Placeholder state used by NULL. Product and item IDs read "N/A", the other strings are
     * empty, and the action type is HIDDEN so callers never get null.
     */
    private SkuInfo() {
        perfectEffect = null;
        skuFeatureType = com.microsoft.clarity.is.a.UNDEFINED;
        imageSource = "";
        skuGuid = "";
        productGuid = "N/A";
        guid = "N/A";
        longName = "";
        shoppingUrl = "";
        moreInfoUrl = "";
        actionUrl = "";
        actionUrlType = ActionUrlType.HIDDEN;
        hot = false;
        customerInfo = "";
        vtoDetail = VtoDetail.EMPTY;
    }

    // Lets subclasses outside this file reach the private empty constructor.
    SkuInfo(byte unused) {
        this();
    }

    /**
     * The action URL prefers the more-info URL, then the shopping URL, and falls back to HIDDEN
     * with an empty URL. vtoDetail is built last because it receives this partly built object.
     */
    SkuInfo(ProductInfo productInfo, String skuItemId, com.microsoft.clarity.ar.p skuItem) {
        this.perfectEffect = productInfo.effect;
        this.skuFeatureType = productInfo.category;
        this.imageSource = com.microsoft.clarity.js.c.a(productInfo.productId);
        this.skuGuid = com.microsoft.clarity.js.c.a(skuItem.getGuid());
        this.productGuid = productInfo.guid;
        this.guid = com.microsoft.clarity.js.c.a(skuItemId);
        this.longName = com.microsoft.clarity.js.c.a(skuItem.getLongName());
        this.shoppingUrl = com.microsoft.clarity.js.c.a(skuItem.getShoppingUrl());
        this.moreInfoUrl = com.microsoft.clarity.js.c.a(skuItem.getMoreInfoUrl());
        String url;
        ActionUrlType type;
        if (!TextUtils.isEmpty(this.moreInfoUrl)) {
            url = this.moreInfoUrl;
            type = ActionUrlType.MORE_INFO;
        } else if (!TextUtils.isEmpty(this.shoppingUrl)) {
            url = this.shoppingUrl;
            type = ActionUrlType.SHOPPING;
        } else {
            url = "";
            type = ActionUrlType.HIDDEN;
        }
        this.actionUrl = resolveRedirectUrl(url);
        this.actionUrlType = type;
        this.hot = skuItem.isHot();
        this.customerInfo = com.microsoft.clarity.js.c.a(skuItem.getCustomerInfo());
        this.vtoDetail = VtoDetail.create(productInfo, this, skuItem);
    }

    /**
     * Accessory categories get EyewearSkuInfo, which takes its thumbnail from frame data. Every
     * other category gets DefaultSkuInfo.
     */
    static SkuInfo create(final ProductInfo product, String skuItemId, final com.microsoft.clarity.ar.p skuItem) {
        SkuInfo skuInfo;
        if (product.category.isAccessory()) {
            skuInfo = new EyewearSkuInfo(product, skuItemId, skuItem);
        } else {
            skuInfo = new DefaultSkuInfo(product, skuItemId, skuItem);
        }
        return skuInfo;
    }

    private static String resolveRedirectUrl(String actionUrl) {
        Uri actionUri = Uri.parse(actionUrl);
        final String scheme = actionUri.getScheme();
        if ("ymk".equals(scheme) || "amb".equals(scheme)) {
            String redirectUrl = actionUri.getQueryParameter("RedirectUrl");
            if (!TextUtils.isEmpty(redirectUrl)) {
                actionUrl = redirectUrl;
            }
        }
        return actionUrl;
    }

    /**
     * Only DefaultSkuInfo caches colors, so every other SKU, including NULL, gets an empty list.
     * The cache is filled on first call and read from the database, so concurrent first calls may
     * each query and the last write wins.
     */
    /** The color of a palette color, as the SKU's colors list holds it. */
    static Integer toColorInfo(MakeupPatterns.HairDyeColor color) {
        return color.getColor();
    }

    static List getColors(final SkuInfo sku) {
        if (!(sku instanceof DefaultSkuInfo)) {
            return Collections.emptyList();
        }
        if (((DefaultSkuInfo) sku).cachedColors == null) {
            final List<Integer> data;
            // A nail SKU with a pattern row uses the first row's shimmer color as its single
            // color. Without a row it falls back to the palette colors.
            if (sku.skuFeatureType == com.microsoft.clarity.is.a.NAIL) {
                final List<com.microsoft.clarity.zq.b> cursors = com.microsoft.clarity.zq.e.c(YMKDatabase.openReadable(), sku.skuGuid, "1");
                if (cursors.isEmpty()) {
                    data = loadColors(sku);
                } else {
                    final MakeupPatterns.MakeupPattern pattern =
                            com.microsoft.clarity.rr.b.J(cursors.get(0).a());
                    // A missing pattern, thumbnail or shimmer type yields an empty list. That
                    // empty list is cached, so the lookup is not retried.
                    if (pattern == null
                            || TextUtils.isEmpty(pattern.thumbnailPath)
                            || TextUtils.isEmpty(pattern.shimmerType)) {
                        data = Collections.emptyList();
                    } else {
                        data = com.microsoft.clarity.qs.e.C(com.microsoft.clarity.gq.a.a(pattern.shimmerType));
                    }
                }
            } else {
                data = loadColors(sku);
            }
            ((DefaultSkuInfo) sku).cachedColors = data;
        }
        return ((DefaultSkuInfo) sku).cachedColors;
    }

    /**
     * A null palette result becomes an empty list, so this method never returns null.
     */
    private static List loadColors(SkuInfo sku) {
        return com.microsoft.clarity.qs.e.y(com.microsoft.clarity.qs.j.j(
                com.microsoft.clarity.js.c.b(com.microsoft.clarity.rr.q.h(com.microsoft.clarity.rr.b.K(com.microsoft.clarity.rr.a.f(sku.skuGuid)))),
                SkuInfoMapper2.getInstance()));
    }

    /**
     * Gets the action URL of the SKU.
     *
     * @return the related url of the SKU, or empty if the SKU has no related url
     */
    public String getActionUrl() {
        return actionUrl;
    }

    /**
     * Gets the type of the action URL.
     *
     * @return the related type of the SKU, or HIDDEN type if the SKU has no related url
     */
    public ActionUrlType getActionUrlType() {
        return actionUrlType;
    }

    /**
     * Gets the customer info of the SKU.
     *
     * @return the customer info of the SKU
     */
    public String getCustomerInfo() {
        return customerInfo;
    }

    /**
     * Gets the ID of the SKU.
     *
     * @return the ID of the SKU
     */
    public String getGuid() {
        return guid;
    }

    /**
     * Gets the long name of the SKU.
     *
     * @return the long name of the SKU
     */
    public String getLongName() {
        return longName;
    }

    /**
     * Gets the name of the SKU.
     *
     * @return the name of the SKU
     */
    public abstract String getName();

    /**
     * Gets the PerfectEffect of the SKU.
     *
     * @return the PerfectEffect of the SKU
     */
    public PerfectEffect getPerfectEffect() {
        return perfectEffect;
    }

    /**
     * Gets the ID of the product of the SKU.
     *
     * @return the ID of the product of the SKU
     */
    public String getProductGuid() {
        return productGuid;
    }

    /**
     * Gets the thumbnail URL of the SKU.
     *
     * @return the thumbnail URL of the SKU
     */
    public abstract String getThumbnailUrl();

    /**
     * Gets the detailed VTO info of the SKU.
     *
     * @return the detailed VTO info
     */
    public VtoDetail getVtoDetail() {
        return vtoDetail;
    }

    /**
     * Gets whether the SKU is a Hot.
     *
     * @return true if the SKU is a Hot, and false if it isn't.
     */
    public boolean isHot() {
        return hot;
    }

    @Override
    public String toString() {
        return "guid:" + skuGuid + ", mappedID:" + guid;
    }

    /**
     * Name falls back to the fallback name when the item name is empty. cachedColors is volatile
     * so a list written by one thread is visible to others.
     */
    static final class DefaultSkuInfo extends SkuInfo {
        private final String name;
        private final String thumbnailUrl;
        volatile List cachedColors;

        DefaultSkuInfo(final ProductInfo productInfo,
                String skuItemId,
                final com.microsoft.clarity.ar.p skuItem) {
            super(productInfo, skuItemId, skuItem);
            this.name = TextUtils.isEmpty(skuItem.getName()) ? com.microsoft.clarity.js.c.a(skuItem.getFallbackName()) : skuItem.getName();
            this.thumbnailUrl =
                    com.microsoft.clarity.bq.a.e(productInfo.imageSource, com.microsoft.clarity.js.c.a(skuItem.getThumbnail()));
        }

        @Override
        public final String getName() {
            return name;
        }

        @Override
        public final String getThumbnailUrl() {
            return thumbnailUrl;
        }
    }

    /**
     * The thumbnail comes first from the frame matched through this SKU's item and its frame_id,
     * using the first match whose thumbnail is non-empty. Otherwise it comes from the pattern's
     * thumbnail path, and otherwise it is empty.
     */
    static final class EyewearSkuInfo extends SkuInfo {
        private final String name;
        private final String thumbnailUrl;

        EyewearSkuInfo(final ProductInfo product,
                String skuItemId,
                final com.microsoft.clarity.ar.p skuItem) {
            super(product, skuItemId, skuItem);

            final com.microsoft.clarity.ar.t.b.a eyewearInfo = product.eyewearInfo;
            this.name = com.microsoft.clarity.js.c.a(skuItem.getName());
            String thumbnailUrl = null;
            if (eyewearInfo != null) {
                final List<com.microsoft.clarity.ar.t.b.a.Item> eyewearItems = eyewearInfo.eyewear_items;
                final com.microsoft.clarity.ar.t.b.a.Attributes eyewearAttrs = eyewearInfo.eyewear_attributes;
                // The frame search runs only when there are both items and frames.
                if (!eyewearItems.isEmpty() && !eyewearAttrs.frames.isEmpty()) {
                    mainLoop:
                    for (com.microsoft.clarity.ar.t.b.a.Item eyewearItem : eyewearItems) {
                        if (skuGuid.equals(eyewearItem.item_guid)) {
                            final String frameId = eyewearItem.frame_id;
                            final List<com.microsoft.clarity.ar.t.b.a.Attributes.Frame> frames = eyewearAttrs.frames;
                            for (com.microsoft.clarity.ar.t.b.a.Attributes.Frame frame : frames) {
                                if (frameId.equals(frame.frame_id) && !TextUtils.isEmpty(frame.frame_thumbnail)) {
                                    thumbnailUrl = com.microsoft.clarity.bq.a.e(product.imageSource, frame.frame_thumbnail);
                                    break mainLoop;
                                }
                            }
                        }
                    }
                }
            }
            // Earrings never fall back to a pattern and get an empty thumbnail. Watch, bracelet
            // and ring use the hand pattern, and every other effect uses the regular pattern.
            if (thumbnailUrl == null) {
                if (product.effect != PerfectEffect.EARRINGS) {
                    final String resourcePath;
                    switch (product.effect) {
                        case WATCH:
                        case BRACELET:
                        case RING:
                            resourcePath = skuItem.getHandPatternGuid();
                            break;
                        default:
                            resourcePath = skuItem.getPatternGuid();
                            break;
                    }
                    final MakeupPatterns.MakeupPattern pattern =
                            com.microsoft.clarity.rr.b.J(resourcePath);
                    if (pattern != null) {
                        thumbnailUrl = SubItemInfo.toFileUri(com.microsoft.clarity.js.c.a(pattern.thumbnailPath));
                    } else {
                        thumbnailUrl = "";
                    }
                } else {
                    thumbnailUrl = "";
                }
            }
            this.thumbnailUrl = thumbnailUrl;
        }

        @Override
        public final String getName() {
            return name;
        }

        @Override
        public final String getThumbnailUrl() {
            return thumbnailUrl;
        }
    }
}
