/*
 * Represents one try-on palette, its colors and how its patterns are listed. PaletteMajorPalette
 * turns the SKU's sub-items, or for hair dye the SKU's database patterns, into PaletteMajor
 * patterns. PatternMajorPalette returns the single SKU-level pattern. SubPalette filters the SKU's
 * database patterns by color indexes taken from its own GUID. The two constructors fill the
 * inherited GUID, name, thumbnail and colors either from a whole SKU or from one sub-item.
 */
package com.renvivel.perfectlib;

import androidx.annotation.NonNull;

import com.renvivel.annotation.proguard.Keep;
import com.renvivel.annotation.proguard.KeepPublicClassMembers;
import com.renvivel.perfectlib.database.YMKDatabase;
import com.renvivel.perfectlib.internal.SkipCallbackException;
import com.renvivel.perfectlib.makeupcam.camera.MakeupPatterns;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

@Keep
@KeepPublicClassMembers
public abstract class VtoPalette extends VtoObject {

    /**
     * Raw type, so it can hold either SkuInfo.getColors or a sub-item's getSubItems. getColors
     * returns it as List<Integer> through an unchecked conversion.
     */
    private List colors;

    /**
     * Product the palette belongs to; read by the subclasses when they build patterns.
     */
    @NonNull
    final ProductInfo product;

    /**
     * Palette covering a whole SKU; PaletteMajorDetail creates one when sub-items are not
     * supported.
     */
    static final class PaletteMajorPalette extends VtoPalette {

        @NonNull
        final SkuInfo sku;

        PaletteMajorPalette(@NonNull ProductInfo product, @NonNull SkuInfo skuInfo) {
            super(Objects.requireNonNull(product),
                    Objects.requireNonNull(skuInfo));
            this.sku = skuInfo;
        }

        @Override
        public final void getPatterns(@NonNull Callback<VtoPattern> callback) {
            Objects.requireNonNull(callback, "callback can't be null");
            com.microsoft.clarity.rp.q.c("VtoPalette$PaletteMajor", "[getPatterns] start");

            ContentLoader.applySkuResult(
                    com.microsoft.clarity.dt.e.G(() -> {
                                // Hair dye reuses PaletteMajorDetail's database lookup, including
                                // its one-color entry when no IDs exist. Other categories take the
                                // SKU's own sub-items, and both become PaletteMajor patterns.
                                if (product.category == com.microsoft.clarity.is.a.HAIR_DYE) {
                                    return VtoDetail.PaletteMajorDetail.createPatternInfos(product, sku);
                                }
                                return SubItemInfo.buildSubItems(sku);
                            })
                            .T(com.microsoft.clarity.au.a.b())
                            .C(com.microsoft.clarity.kt.a.h())
                            .L(subItem -> new VtoPattern.PaletteMajor(product, subItem))
                            .k(VtoPattern.class)
                            .X()
                            .z(com.microsoft.clarity.ft.a.a())
                            .C(
                                    list -> {
                                        com.microsoft.clarity.rp.q.c("VtoPalette$PaletteMajor",
                                                "[getPatterns] onSuccess. size=" + list.size());
                                        callback.onSuccess(list);
                                    },
                                    throwable -> {
                                        if (throwable instanceof SkipCallbackException) {
                                            com.microsoft.clarity.rp.q.d("VtoPalette$PaletteMajor",
                                                    "[getPatterns] task canceled.", throwable);
                                            return;
                                        }
                                        com.microsoft.clarity.rp.q.f("VtoPalette$PaletteMajor",
                                                "[getPatterns] failed.", throwable);
                                        callback.onFailure(throwable);
                                    }
                            )
            );
        }
    }

    /**
     * Palette built from one sub-item while patterns stay at SKU level. Its name and thumbnail
     * come from the sub-item, yet getPatterns always answers with the one pattern for the whole
     * SKU.
     */
    static final class PatternMajorPalette extends VtoPalette {

        @NonNull
        final SkuInfo sku;

        PatternMajorPalette(
                @NonNull ProductInfo product, @NonNull SkuInfo skuInfo, @NonNull SubItemInfo palette) {
            super(
                    Objects.requireNonNull(product),
                    Objects.requireNonNull(palette));
            this.sku = Objects.requireNonNull(skuInfo);
        }

        @Override
        public final void getPatterns(@NonNull Callback<VtoPattern> callback) {
            Objects.requireNonNull(callback, "callback can't be null");
            com.microsoft.clarity.rp.q.c("VtoPalette$PatternMajor", "[getPatterns] start");
            com.microsoft.clarity.cp.a.e(() -> {
                com.microsoft.clarity.rp.q.c("VtoPalette$PatternMajor", "[getPatterns] singleton list");
                callback.onSuccess(Collections.singletonList(new VtoPattern.PatternMajor(product, sku)));
            });
        }
    }

    /**
     * Palette for one sub-item of a SKU whose feature type supports sub-items. Its patterns are
     * the SKU's database patterns limited by the color indexes encoded in its GUID.
     */
    static final class SubPalette extends VtoPalette {

        @NonNull
        final SkuInfo sku;

        /**
         * Sub-item this palette was built from; its GUID carries the color indexes used as the
         * filter.
         */
        @NonNull
        final SubItemInfo paletteData;

        SubPalette(
                @NonNull ProductInfo productInfo,
                @NonNull SkuInfo skuInfo,
                @NonNull SubItemInfo paletteData) {
            super(
                    Objects.requireNonNull(productInfo),
                    Objects.requireNonNull(paletteData));
            this.sku = Objects.requireNonNull(skuInfo);
            this.paletteData = paletteData;
        }

        /**
         * Builds the pattern list for this sub-palette. When the GUID has no underscore, the whole
         * GUID is passed as both the palette part and the full GUID.
         */
        private List<SubItemInfo> createPatternInfos() {
            String skuGuid = sku.skuGuid;
            // The sub palette GUID has the form "<palette>_<i>_<j>"; its color indexes follow the
            // palette part.
            String subPaletteGuid = paletteData.getGuid();
            int cut = subPaletteGuid.indexOf('_');
            List<Integer> indexes = ContentLoader.extractPaletteColorIndexes(
                    cut < 0 ? subPaletteGuid : subPaletteGuid.substring(0, cut), subPaletteGuid);
            if (com.microsoft.clarity.rp.r.b(indexes)) {
                return Collections.emptyList();
            }
            // a single -1 index means no filter
            String filter = indexes.size() == 1 && indexes.get(0) == -1 ? ""
                    : com.microsoft.clarity.os.b.e(", ").c(indexes);
            // Unlike PaletteMajorDetail.createPatternInfos, patterns are not screened by category
            // dimension here, and there is no hair-dye fallback.
            List<String> ids = com.microsoft.clarity.zq.e.e(YMKDatabase.openReadable(), skuGuid, filter, false);
            com.microsoft.clarity.qs.e.a result = com.microsoft.clarity.qs.e.w();
            for (String id : ids) {
                MakeupPatterns.MakeupPattern pattern = com.microsoft.clarity.rr.b.J(id);
                // An ID without a stored pattern is skipped, so the list can be shorter than ids.
                if (pattern == null) {
                    com.microsoft.clarity.rp.q.e("VtoPalette$SubPalette",
                            "[createPatternInfos] can not get pattern, ID=" + id);
                    continue;
                }
                result.h(SubItemInfo.fromPattern(pattern));
            }
            return result.l();
        }

        @Override
        public final void getPatterns(@NonNull Callback<VtoPattern> callback) {
            Objects.requireNonNull(callback, "callback can't be null");
            com.microsoft.clarity.rp.q.c("VtoPalette$SubPalette", "[getPatterns] start");
            // The filtered lookup runs inside the deferred supplier, and each result becomes a
            // VtoPattern.SubPalette.
            ContentLoader.applySkuResult(
                    com.microsoft.clarity.dt.e.G(() -> createPatternInfos())
                            .T(com.microsoft.clarity.au.a.b())
                            .C(com.microsoft.clarity.kt.a.h())
                            .L(subItem -> new VtoPattern.SubPalette(product, subItem))
                            .k(VtoPattern.class)
                            .X()
                            .z(com.microsoft.clarity.ft.a.a())
                            .C(
                                    list -> {
                                        com.microsoft.clarity.rp.q.c("VtoPalette$SubPalette",
                                                "[getPatterns] onSuccess. size=" + list.size());
                                        callback.onSuccess(list);
                                    },
                                    throwable -> {
                                        if (throwable instanceof SkipCallbackException) {
                                            com.microsoft.clarity.rp.q.d("VtoPalette$SubPalette",
                                                    "[getPatterns] task canceled.", throwable);
                                            return;
                                        }
                                        com.microsoft.clarity.rp.q.f("VtoPalette$SubPalette",
                                                "[getPatterns] failed.", throwable);
                                        callback.onFailure(throwable);
                                    }
                            )
            );
        }
    }

    /**
     * Whole-SKU palette: the GUID, name, thumbnail and colors all come from the SKU.
     */
    VtoPalette(
            @NonNull ProductInfo product,
            @NonNull SkuInfo skuInfo) {
        super(skuInfo.getGuid(), skuInfo.getName(), skuInfo.getThumbnailUrl());

        this.colors = SkuInfo.getColors(skuInfo);
        this.product = product;
    }

    /**
     * Sub-item palette: its GUID, label and file URI become the inherited fields, and the
     * sub-item's own children list becomes colors.
     */
    VtoPalette(@NonNull ProductInfo product, @NonNull SubItemInfo subItemInfo) {
        super(subItemInfo.getGuid(), subItemInfo.getLabel(), subItemInfo.getFileUri());

        this.colors = subItemInfo.getSubItems();
        this.product = product;
    }

    @NonNull
    public List<Integer> getColors() {
        // Returns the stored list itself, the SKU colors or the sub-item children depending on the
        // constructor used.
        return colors;
    }

    /**
     * Each implementation answers only through the callback, with SkipCallbackException
     * suppressing both methods.
     */
    public abstract void getPatterns(@NonNull final Callback<VtoPattern> callback);
}
