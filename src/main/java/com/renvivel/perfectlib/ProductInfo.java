/*
 * Builds the public description of one catalog product from internal metadata, in one of two
 * shapes. The effect, category and SKU metadata constructors derive the PerfectEffect, read the
 * names, and pick the thumbnail from the first SKU of the room info. The background constructor
 * fixes the effect to BACKGROUND and fills only name, description and thumbnail. SKUs are not read
 * here: they are attached afterwards through addSkus and exposed as a read-only view.
 */
package com.renvivel.perfectlib;

import android.text.TextUtils;

import com.renvivel.annotation.proguard.Keep;
import com.renvivel.annotation.proguard.KeepPublicClassMembers;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

@Keep
@KeepPublicClassMembers
public final class ProductInfo {
    final com.microsoft.clarity.is.a category;
    final String guid;
    final Configuration.ImageSource imageSource;
    final String productId;
    final PerfectEffect effect;
    final com.microsoft.clarity.ar.t.b.a eyewearInfo;
    private final String name;
    private final String longName;
    private final String vendor;
    private final String thumbnailUrl;
    /**
     * Wrapped in a synchronized list so SKUs can be appended by addSkus while getSkus callers hold
     * a view; duplicates are kept as given.
     */
    private final List<SkuInfo> skus = Collections.synchronizedList(new LinkedList<SkuInfo>());

    ProductInfo(com.microsoft.clarity.is.a category, String guid, com.microsoft.clarity.ar.a data, Configuration.ImageSource imageSource) {
        // The sub-type is derived from the category and the metadata, then mapped to a
        // PerfectEffect; fromCategoryAndSubType throws IllegalArgumentException for an unsupported
        // pair, so construction fails instead of producing an effect-less product.
        this(PerfectEffect.fromCategoryAndSubType(category, com.microsoft.clarity.is.b.n(category, data.b())), guid, data, imageSource);
    }

    ProductInfo(PerfectEffect effect, String guid, com.microsoft.clarity.ar.a metadata, Configuration.ImageSource imageSource) {
        this.effect = effect;
        // Category comes from the resolved effect, not from the caller's argument; for example,
        // FACE_ART_LAYER_2 resolves to FACE_ART, so category is stored as FACE_ART's own category.
        this.category = effect.effectCategory;
        this.guid = guid;
        this.imageSource = imageSource;

        productId = com.microsoft.clarity.js.c.a(metadata.h());
        name = com.microsoft.clarity.js.c.a(metadata.c());
        longName = com.microsoft.clarity.js.c.a(metadata.d());
        vendor = com.microsoft.clarity.js.c.a(metadata.e());

        final com.microsoft.clarity.ar.t.c roomInfo = (com.microsoft.clarity.ar.t.c) com.microsoft.clarity.ip.a.b.n(metadata.g(),
                com.microsoft.clarity.ar.t.c.class);
        com.microsoft.clarity.rr.o0 sku;
        // Any failure here falls back to the default SKU entry: a null roomInfo, an empty room
        // list or an empty SKU list, since the catch takes every Throwable.
        try {
            sku = roomInfo.room.skus.get(0).sku.get(0);
        } catch (Throwable e) {
            com.microsoft.clarity.rp.q.e("ProductInfo", "this SKU without room info, id=" + metadata.h());
            sku = com.microsoft.clarity.rr.o0.a_6;
        }
        final String thumbnail = com.microsoft.clarity.bq.a.e(imageSource, sku.e(metadata));
        final String iconListOn = com.microsoft.clarity.bq.a.e(imageSource, sku.a(metadata));
        final String iconListOff = com.microsoft.clarity.bq.a.e(imageSource, sku.f(metadata));
        // Thumbnail wins first, then the "on" list icon, then the "off" list icon; the last is
        // used even when it is empty too.
        if (!TextUtils.isEmpty(thumbnail)) {
            thumbnailUrl = thumbnail;
        } else if (!TextUtils.isEmpty(iconListOn)) {
            thumbnailUrl = iconListOn;
        } else {
            thumbnailUrl = iconListOff;
        }

        final com.microsoft.clarity.ar.t.b eyewearRoom = (com.microsoft.clarity.ar.t.b) com.microsoft.clarity.ip.a.b.n(metadata.j(),
                com.microsoft.clarity.ar.t.b.class);
        // A product without an eyewear section keeps eyewearInfo null, so readers must check for
        // null.
        eyewearInfo = eyewearRoom == null ? null : eyewearRoom.eyewearInfo;
    }

    ProductInfo(String mappedID, com.microsoft.clarity.oq.a metadata, Configuration.ImageSource imageSource) {
        this.effect = PerfectEffect.BACKGROUND;
        this.category = effect.effectCategory;
        // For backgrounds the mapped ID is the public GUID, while the metadata's own guid goes
        // into productId.
        this.guid = mappedID;
        this.imageSource = imageSource;

        this.productId = com.microsoft.clarity.js.c.a(metadata.guid);
        com.microsoft.clarity.or.a.a_2 item = metadata.a();
        if (item != null) {
            this.name = com.microsoft.clarity.js.c.a(item.data.name);
            this.longName = com.microsoft.clarity.js.c.a(item.data.description);
            thumbnailUrl = com.microsoft.clarity.bq.a.e(imageSource, item.data.thumbnail);
        } else {
            this.name = "";
            this.longName = "";
            // Without an item the thumbnail is taken as metadata.f() returns it, without passing
            // through the image-source conversion used in the other branch.
            thumbnailUrl = metadata.f();
        }

        this.vendor = "";

        this.eyewearInfo = null;
    }

    final void addSkus(List<SkuInfo> skuList) {
        // Appends in list order; calling it again adds further entries rather than replacing
        // earlier ones.
        skus.addAll(skuList);
    }

    /**
     * Get the GUID of this product.
     *
     * @return the product GUID.
     */
    public final String getGuid() {
        return guid;
    }

    /**
     * Get description of this product.
     *
     * @return the product's description.
     */
    public final String getLongName() {
        return longName;
    }

    /**
     * Get the name of this product.
     *
     * @return the product's name.
     */
    public final String getName() {
        return name;
    }

    /**
     * Get the {@link PerfectEffect} of this product.
     * @return the product's effect
     */
    public final PerfectEffect getPerfectEffect() {
        return effect;
    }

    /**
     * Get a list of SKUs of this product.
     *
     * @return the list of SKUs, never <code>null</code>. A SKU is represented by an instance of {@link SkuInfo}.
     */
    public final List<SkuInfo> getSkus() {
        // Returns a read-only view over the live list, so SKUs added later through addSkus show up
        // in it.
        return Collections.unmodifiableList(skus);
    }

    /**
     * Get URL of this product's thumbnail.
     *
     * @return the product's thumbnail URL.
     */
    public final String getThumbnailUrl() {
        return thumbnailUrl;
    }

    /**
     * Get the vendor of this product.
     *
     * @return the product's vendor.
     */
    public final String getVendor() {
        return vendor;
    }

    @Override
    public final String toString() {
        // productId is the id read from the metadata and guid the mapped ID, which is why both
        // appear.
        return "guid:" + productId + ", mappedID:" + guid + ", items:" + skus;
    }

}
