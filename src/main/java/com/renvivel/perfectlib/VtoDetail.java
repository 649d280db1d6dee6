/*
 * Chooses and implements one of three ways to list a product SKU's try-on patterns, wearing styles
 * and palettes, each result going to a VtoObject.Callback. create picks the earrings variant for
 * earrings and for nails whose data carries a non-empty value, the pattern-major variant when the
 * category test passes, and the palette-major variant otherwise. Each method either hands back a
 * fixed empty or one-item list from a runnable, or builds a chain that maps loaded items into
 * VtoObject subclasses and collects them into a list. SkipCallbackException ends a chain without
 * calling the callback. Every variant reads the shared product and sku fields set at construction.
 */
package com.renvivel.perfectlib;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.renvivel.annotation.proguard.Keep;
import com.renvivel.annotation.proguard.KeepPublicClassMembers;
import com.renvivel.perfectlib.database.YMKDatabase;
import com.renvivel.perfectlib.internal.SkipCallbackException;
import com.renvivel.perfectlib.makeupcam.camera.MakeupPatterns;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Base for the three variants; instances come from create or EMPTY, and every method answers only
 * through the callback it is given, never by return value.
 */
@Keep
@KeepPublicClassMembers
public abstract class VtoDetail {

    /**
     * Product the SKU belongs to; null in the EMPTY instance built through the private
     * constructor, non-null for every instance built through the two-argument constructor.
     */
    final ProductInfo product;

    /**
     * SKU being described; same null rule as product.
     */
    final SkuInfo sku;

    /**
     * Shared instance with neither product nor SKU set.
     */
    static final VtoDetail EMPTY = new EmptyVtoDetail();

    /**
     * Variant where the whole SKU counts as one pattern: patterns are a one-item list, wearing
     * styles are empty, and palettes are taken from that pattern.
     */
    static final class PatternMajorDetail extends VtoDetail {

        PatternMajorDetail(@NonNull ProductInfo product, @NonNull SkuInfo skuInfo) {
            super(product, skuInfo);
        }

        @Override
        public final void getPatterns(@NonNull VtoObject.Callback<VtoPattern> callback) {
            // A null callback is rejected at the call site, before any runnable is queued.
            Objects.requireNonNull(callback, "callback can't be null");
            com.microsoft.clarity.rp.q.c("VtoDetailPatternMajor", "[getPatterns] start");
            // The list is built inside the runnable handed to the helper, so onSuccess is called
            // from that runnable rather than directly by this method.
            com.microsoft.clarity.cp.a.e(() -> {
                com.microsoft.clarity.rp.q.c("VtoDetailPatternMajor", "[getPatterns] singleton list");
                callback.onSuccess(Collections.singletonList(new VtoPattern.PatternMajor(product, sku)));
            });
        }

        @Override
        public final void getWearingStyles(@NonNull VtoObject.Callback<VtoWearingStyle> callback) {
            Objects.requireNonNull(callback, "callback can't be null");
            com.microsoft.clarity.rp.q.c("VtoDetailPatternMajor", "[getWearingStyles] start");
            com.microsoft.clarity.cp.a.e(() -> {
                com.microsoft.clarity.rp.q.c("VtoDetailPatternMajor", "[getWearingStyles] empty list");
                callback.onSuccess(Collections.emptyList());
            });
        }

        @Override
        public final void getPalettes(@NonNull VtoObject.Callback<VtoPalette> callback) {
            Objects.requireNonNull(callback, "callback can't be null");
            // The palette lookup below dereferences sku, so a null sku fails here with a clear
            // message.
            Objects.requireNonNull(sku, "skuInfo can't be null");
            com.microsoft.clarity.rp.q.c("VtoDetailPatternMajor", "[getPalettes] start");
            // Eye contact SKUs answer with an empty palette list; every other feature type
            // delegates to a PatternMajor built from the same product and SKU, which reports to
            // the same callback.
            if (sku.skuFeatureType == com.microsoft.clarity.is.a.EYE_CONTACT) {
                // eye contacts have no palettes
                com.microsoft.clarity.cp.a.e(() -> callback.onSuccess(Collections.emptyList()));
            } else {
                new VtoPattern.PatternMajor(product, sku).getPalettes(callback);
            }
        }
    }

    /**
     * Variant where the SKU's colors form palettes and patterns are looked up in the database by
     * SKU GUID.
     */
    static final class PaletteMajorDetail extends VtoDetail {

        PaletteMajorDetail(@NonNull ProductInfo product, @NonNull SkuInfo skuInfo) {
            super(product, skuInfo);
        }

        @Override
        public final void getPalettes(@NonNull final VtoObject.Callback<VtoPalette> callback) {
            Objects.requireNonNull(callback, "callback can't be null");
            com.microsoft.clarity.rp.q.c("VtoDetail$PaletteMajor", "[getPalettes] start");
            // The list is built inside the deferred supplier: when the feature type supports
            // sub-items, each sub-item from buildSubItems becomes a SubPalette; otherwise the list
            // holds one PaletteMajorPalette covering the whole SKU. The chain then gathers them
            // into the list passed to onSuccess.
            ContentLoader.applySkuResult(
                    com.microsoft.clarity.dt.h.h(() -> (SubItemInfo.supportsSubItems(sku.skuFeatureType)
                                    ? com.microsoft.clarity.dt.e.H(SubItemInfo.buildSubItems(sku))
                                            .L(subItem -> new VtoPalette.SubPalette(product, sku, subItem))
                                    : com.microsoft.clarity.dt.e.F(new VtoPalette.PaletteMajorPalette[]{
                                            new VtoPalette.PaletteMajorPalette(product, sku)}))
                                    .k(VtoPalette.class)
                                    .X())
                            .D(com.microsoft.clarity.au.a.b())
                            .z(com.microsoft.clarity.ft.a.a())
                            .C(
                                    list -> {
                                        com.microsoft.clarity.rp.q.c("VtoDetail$PaletteMajor",
                                                "[getPalettes] onSuccess. size=" + ((List) list).size());
                                        callback.onSuccess((List) list);
                                    },
                                    throwable -> {
                                        // A cancelled task returns here without onFailure, so the
                                        // caller receives neither callback in that case.
                                        if (throwable instanceof SkipCallbackException) {
                                            com.microsoft.clarity.rp.q.d("VtoDetail$PaletteMajor",
                                                    "[getPalettes] task canceled.", throwable);
                                            return;
                                        }
                                        com.microsoft.clarity.rp.q.f("VtoDetail$PaletteMajor",
                                                "[getPalettes] failed.", throwable);
                                        callback.onFailure(throwable);
                                    }
                            )
            );
        }

        @Override
        public final void getPatterns(@NonNull VtoObject.Callback<VtoPattern> callback) {
            Objects.requireNonNull(callback, "callback can't be null");
            com.microsoft.clarity.rp.q.c("VtoDetail$PaletteMajor", "[getPatterns] start");

            // createPatternInfos reads the database, so it runs inside the deferred supplier
            // rather than on the calling thread of this method.
            ContentLoader.applySkuResult(
                    com.microsoft.clarity.dt.e.G(() -> createPatternInfos(product, sku))
                            .T(com.microsoft.clarity.au.a.b())
                            .C(com.microsoft.clarity.kt.a.h())
                            .L(subItem -> {
                                // Checked for each item, but sku does not change during one call,
                                // so every item takes the same branch: all SubPalette or all
                                // PaletteMajor.
                                if (SubItemInfo.supportsSubItems(sku.skuFeatureType)) {
                                    return new VtoPattern.SubPalette(product, subItem);
                                }
                                return new VtoPattern.PaletteMajor(product, subItem);
                            })
                            .X()
                            .z(com.microsoft.clarity.ft.a.a())
                            .C(
                                    list -> {
                                        com.microsoft.clarity.rp.q.c("VtoDetail$PaletteMajor",
                                                "[getPatterns] onSuccess. size=" + ((List) list).size());
                                        callback.onSuccess((List) list);
                                    },
                                    throwable -> {
                                        if (throwable instanceof SkipCallbackException) {
                                            com.microsoft.clarity.rp.q.d("VtoDetail$PaletteMajor",
                                                    "[getPatterns] task canceled.", throwable);
                                            return;
                                        }
                                        com.microsoft.clarity.rp.q.f("VtoDetail$PaletteMajor",
                                                "[getPatterns] failed.", throwable);
                                        callback.onFailure(throwable);
                                    }
                            )
            );
        }

        @Override
        public final void getWearingStyles(@NonNull VtoObject.Callback<VtoWearingStyle> callback) {
            Objects.requireNonNull(callback, "callback can't be null");
            com.microsoft.clarity.rp.q.c("VtoDetail$PaletteMajor", "[getWearingStyles] start");
            com.microsoft.clarity.cp.a.e(() -> {
                com.microsoft.clarity.rp.q.c("VtoDetail$PaletteMajor", "[getWearingStyles] empty list");
                callback.onSuccess(Collections.emptyList());
            });
        }

        /**
         * Reads the sub-item IDs stored for the SKU GUID, resolves each to a makeup pattern and
         * converts it, keeping the order of the IDs. IDs with no pattern, or with a dimension the
         * product category excludes, are dropped. VtoPalette.PaletteMajorPalette also calls this
         * for hair dye.
         */
        @NonNull
        static List<SubItemInfo> createPatternInfos(
                @NonNull ProductInfo product, @NonNull SkuInfo skuInfo) {

            com.microsoft.clarity.ep.e.b();
            // get sub item list by SKU GUID
            final List<String> ids = com.microsoft.clarity.zq.e.e(
                    YMKDatabase.openReadable(), skuInfo.skuGuid, null, false
            );
            final com.microsoft.clarity.qs.e.a result = com.microsoft.clarity.qs.e.w();
            for (String id : ids) {
                // find makeup pattern
                final MakeupPatterns.MakeupPattern pattern =
                        com.microsoft.clarity.rr.b.J(id);
                if (pattern == null) {
                    com.microsoft.clarity.rp.q.e("VtoDetail$PaletteMajor",
                            "[createPatternInfos] can not get pattern, ID=" + id);
                    continue;
                }

                if (SubItemInfo.isExcludedSubItem(product.category, pattern.getDimension())) {
                    // skip unsupported 2D patterns
                    com.microsoft.clarity.rp.q.e("VtoDetail$PaletteMajor",
                            "[createPatternInfos] unsupported 2D pattern, ID=" + id);
                    continue;
                }

                // add converted patterns
                result.h(SubItemInfo.fromPattern(pattern));
            }

            // one-color hair-dye
            if (product.category == com.microsoft.clarity.is.a.HAIR_DYE && ids.isEmpty()) {
                // The fallback is added only when the query returned no IDs at all. If IDs existed
                // but every one was skipped, the result stays empty: three IDs with no pattern
                // give an empty list, zero IDs give the one-color entry.
                result.h(new SubItemInfo.Builder()
                        .setGuid("hairdye_pattern_one_color_full")
                        .setLabel("")
                        .setPath("")
                        .build());
            }

            return result.l();
        }
    }

    /**
     * Variant for earrings and for the nails create routes here, driven by pattern GUIDs and
     * wearing styles held in the extra data; it never has palettes.
     */
    static final class EarringsDetail extends VtoDetail {

        /**
         * Required extra data. The constructor throws NullPointerException naming the SKU when it
         * is missing, so the methods read it without further checks.
         */
        @NonNull
        final com.microsoft.clarity.ar.p.b extra;

        EarringsDetail(
                @NonNull ProductInfo product,
                @NonNull SkuInfo skuInfo,
                @NonNull com.microsoft.clarity.ar.p extraData) {
            super(product, skuInfo);

            extra = Objects.requireNonNull(
                    extraData.m(),
                    "extra data is null for SKU '" + extraData.a() + "'"
            );
        }

        @Override
        public final void getPatterns(@NonNull VtoObject.Callback<VtoPattern> callback) {
            Objects.requireNonNull(callback, "callback can't be null");
            com.microsoft.clarity.rp.q.c("VtoDetailPatternEarrings", "[getPatterns] start");
            // Each pattern GUID is looked up in the database inside the deferred supplier. A GUID
            // with no stored pattern yields no PatternEarrings object; the values then pass
            // through FlagPredicate and ResultValueFunction4 before the list is collected.
            ContentLoader.applySkuResult(
                    com.microsoft.clarity.dt.h.h(() -> com.microsoft.clarity.dt.e.H(extra.earringsOrNail.patternGuids)
                                    .L(guid -> {
                                        com.microsoft.clarity.rr.i0 pattern =
                                                com.microsoft.clarity.zq.a.h(YMKDatabase.openReadable(), guid);
                                        if (pattern == null) {
                                            com.microsoft.clarity.rp.q.e("VtoDetailPatternEarrings",
                                                    "[getPatterns] can not get pattern, ID=" + guid);
                                            return com.microsoft.clarity.os.d.a();
                                        }
                                        // The thumbnail is built with toFileUri from the stored
                                        // pattern, not taken from the SKU.
                                        String thumbnail = SubItemInfo.toFileUri(pattern.e());
                                        return com.microsoft.clarity.os.d.e(
                                                new VtoPattern.PatternEarrings(product, guid, thumbnail));
                                    })
                                    .z(FlagPredicate.getInstance())
                                    .L(ResultValueFunction4.getInstance())
                                    .X())
                            .D(com.microsoft.clarity.au.a.b())
                            .z(com.microsoft.clarity.ft.a.a())
                            .C(
                                    list -> {
                                        com.microsoft.clarity.rp.q.c("VtoDetailPatternEarrings",
                                                "[getPatterns] onSuccess. size=" + ((List) list).size());
                                        callback.onSuccess((List) list);
                                    },
                                    error -> {
                                        // The error arrives untyped in this lambda, so it is cast
                                        // before the SkipCallbackException test.
                                        final Throwable throwable = (Throwable) error;
                                        if (throwable instanceof SkipCallbackException) {
                                            com.microsoft.clarity.rp.q.d("VtoDetailPatternEarrings",
                                                    "[getPatterns] task canceled.", throwable);
                                            return;
                                        }
                                        com.microsoft.clarity.rp.q.f("VtoDetailPatternEarrings",
                                                "[getPatterns] failed.", throwable);
                                        callback.onFailure(throwable);
                                    }
                            )
            );
        }

        @Override
        public final void getWearingStyles(@NonNull VtoObject.Callback<VtoWearingStyle> callback) {
            Objects.requireNonNull(callback, "callback can't be null");
            com.microsoft.clarity.rp.q.c("VtoDetailPatternEarrings", "[getWearingStyles] start");
            // Wearing styles come from the extra data, each mapped by VtoWearingStyleMapper, with
            // no database lookup.
            ContentLoader.applySkuResult(
                    com.microsoft.clarity.dt.h.h(() -> com.microsoft.clarity.dt.e.H(extra.earringsOrNail.a())
                                    .L(VtoWearingStyleMapper.getInstance())
                                    .X())
                            .D(com.microsoft.clarity.au.a.b())
                            .z(com.microsoft.clarity.ft.a.a())
                            .C(
                                    list -> {
                                        com.microsoft.clarity.rp.q.c("VtoDetailPatternEarrings",
                                                "[getWearingStyles] onSuccess. size=" + ((List) list).size());
                                        callback.onSuccess((List) list);
                                    },
                                    error -> {
                                        final Throwable throwable = (Throwable) error;
                                        if (throwable instanceof SkipCallbackException) {
                                            com.microsoft.clarity.rp.q.d("VtoDetailPatternEarrings",
                                                    "[getWearingStyles] task canceled.", throwable);
                                            return;
                                        }
                                        com.microsoft.clarity.rp.q.f("VtoDetailPatternEarrings",
                                                "[getWearingStyles] failed.", throwable);
                                        callback.onFailure(throwable);
                                    }
                            )
            );
        }

        @Override
        public final void getPalettes(@NonNull final VtoObject.Callback<VtoPalette> callback) {
            Objects.requireNonNull(callback, "callback can't be null");
            com.microsoft.clarity.rp.q.c("VtoDetailPatternEarrings", "[getPalettes] start");
            // Earrings have no palettes, so the answer is always an empty list.
            com.microsoft.clarity.cp.a.e(() -> {
                com.microsoft.clarity.rp.q.c("VtoDetailPatternEarrings", "[getPalettes] empty list");
                callback.onSuccess(Collections.emptyList());
            });
        }
    }

    /**
     * The order of checks matters. Earrings and qualifying nails are matched first, so they become
     * EarringsDetail even if the category test below would also accept them. TextUtils.isEmpty
     * treats null and "" alike, so a nail with either value falls through to the category test and
     * becomes PatternMajorDetail or PaletteMajorDetail.
     */
    @NonNull
    static VtoDetail create(
            @NonNull ProductInfo product,
            @NonNull SkuInfo skuInfo,
            @NonNull com.microsoft.clarity.ar.p data) {
        if (product.category == com.microsoft.clarity.is.a.EARRINGS ||
                (product.category == com.microsoft.clarity.is.a.NAIL && !TextUtils.isEmpty(data.l()))) {
            return new EarringsDetail(product, skuInfo, data);
        }

        if (com.microsoft.clarity.rr.a.c(product.category)) {
            // pattern major
            return new PatternMajorDetail(product, skuInfo);
        }
        // palette major
        return new PaletteMajorDetail(product, skuInfo);
    }

    /**
     * Leaves both fields null. It is reachable only through the byte constructor.
     */
    private VtoDetail() {
        product = null;
        sku = null;
    }

    // used by the empty instance
    VtoDetail(byte unused) {
        this();
    }

    /**
     * Fails fast on null, so subclasses dereference product and sku without checks.
     */
    VtoDetail(@NonNull ProductInfo product, @NonNull SkuInfo skuInfo) {
        this.product = Objects.requireNonNull(product);
        this.sku = Objects.requireNonNull(skuInfo);
    }

    /**
     * Each implementation reports through onSuccess or onFailure, or through neither when the task
     * is cancelled.
     */
    public abstract void getPatterns(@NonNull VtoObject.Callback<VtoPattern> callback);

    public abstract void getWearingStyles(@NonNull VtoObject.Callback<VtoWearingStyle> callback);

    public abstract void getPalettes(@NonNull VtoObject.Callback<VtoPalette> callback);
}
