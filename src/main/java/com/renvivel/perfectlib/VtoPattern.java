/*
 * Models a product's try-on pattern, with one subclass for each way its palettes are found and
 * delivered to a Callback. PatternMajor and SubPalette read pattern rows from the readable
 * YMKDatabase through patternRows. PaletteMajor instead lists the product's SKUs and keeps those
 * whose GUIDs are tied to the pattern. PatternEarrings reports an empty list. Each getPalettes
 * first rejects a null callback and logs a start line. The three database-backed kinds then chain
 * helper steps and hand the chain's result to ContentLoader.applySkuResult. Their onPalettesError
 * helpers treat SkipCallbackException as cancellation and send every other error to onFailure.
 */
package com.renvivel.perfectlib;

import android.util.Pair;

import com.renvivel.annotation.proguard.Keep;
import com.renvivel.annotation.proguard.KeepPublicClassMembers;
import com.renvivel.perfectlib.database.YMKDatabase;
import com.renvivel.perfectlib.internal.SkipCallbackException;
import com.renvivel.perfectlib.makeupcam.camera.MakeupPatterns;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

@Keep
@KeepPublicClassMembers
public abstract class VtoPattern extends VtoObject {
  /**
   * Product this pattern belongs to. Subclasses copy it into every palette they build.
   * PaletteMajor also reads its category, and PaletteMajor and SubPalette use it to list the
   * product's SKUs.
   */
  final ProductInfo productInfo;

  /**
   * Passes the SKU's GUID, name and thumbnail URL to VtoObject, in that order.
   */
  VtoPattern(ProductInfo productInfo, SkuInfo skuInfo) {
    super(skuInfo.getGuid(), skuInfo.getName(), skuInfo.getThumbnailUrl());
    this.productInfo = productInfo;
  }

  /**
   * Passes the sub item's GUID, label and file URI to VtoObject, in that order.
   */
  VtoPattern(ProductInfo productInfo, SubItemInfo subItemInfo) {
    super(subItemInfo.getGuid(), subItemInfo.getLabel(), subItemInfo.getFileUri());
    this.productInfo = productInfo;
  }

  /**
   * productId fills the first VtoObject slot, where the other constructors pass a GUID. skuId
   * fills the third slot, where they pass a URL or URI. The second slot is an empty string.
   */
  VtoPattern(ProductInfo productInfo, String productId, String skuId) {
    super(productId, "", skuId);
    this.productInfo = productInfo;
  }

  /**
   * Each of the four nested subclasses implements this and throws NullPointerException at once for
   * a null callback.
   */
  public abstract void getPalettes(Callback<VtoPalette> callback);

  /**
   * The pattern's pairings with palettes (palette GUID and color indexes), read through the
   * palettes paired with it.
   */
  static List patternRows(android.database.sqlite.SQLiteDatabase db, String patternGuid) {
    List rows = new java.util.ArrayList();
    for (String paletteGuid : com.microsoft.clarity.zq.e.k(db, patternGuid, true)) {
      for (com.microsoft.clarity.zq.b row : com.microsoft.clarity.zq.e.c(db, paletteGuid, null)) {
        // A palette's rows can belong to several patterns, so only rows whose a() equals
        // patternGuid are kept. If a palette GUID is listed twice, its matching rows are added
        // twice.
        if (patternGuid.equals(row.a())) {
          rows.add(row);
        }
      }
    }
    return rows;
  }

  /**
   * Pattern built from a SKU. Its palettes come from this pattern's rows in the local database,
   * one PatternMajorPalette per row.
   */
  static final class PatternMajor extends VtoPattern {
    final SkuInfo skuInfo;

    PatternMajor(ProductInfo productInfo, SkuInfo skuInfo) {
      super(productInfo, skuInfo);
      this.skuInfo = skuInfo;
    }

    /**
     * The row's d() value becomes the sub item GUID. It also feeds rr.b.K, and that result is
     * passed through rr.q.h and PatternMapper2 to build the sub item list.
     */
    static VtoPalette.PatternMajorPalette toPalette(PatternMajor pattern, com.microsoft.clarity.zq.b item) {
      com.microsoft.clarity.qs.e colors = com.microsoft.clarity.qs.e.y(com.microsoft.clarity.qs.j.j(
          com.microsoft.clarity.rr.q.h(com.microsoft.clarity.rr.b.K(item.d())),
          PatternMapper2.getInstance()));
      SubItemInfo subItemInfo = new SubItemInfo.Builder().setGuid(item.d()).setSubItems(colors).build();
      return new VtoPalette.PatternMajorPalette(pattern.productInfo, pattern.skuInfo, subItemInfo);
    }

    static Integer toColor(MakeupPatterns.HairDyeColor entry) {
      return entry.getColor();
    }

    /**
     * Matches on the guid inherited from VtoObject, which for this class is the SKU's GUID.
     */
    static List loadPatternItems(PatternMajor pattern) {
      return patternRows(YMKDatabase.openReadable(), pattern.guid);
    }

    /**
     * A SkipCallbackException is only logged, and the callback is then neither succeeded nor
     * failed. Any other throwable is logged as a failure and forwarded to onFailure.
     */
    static void onPalettesError(Callback callback, Throwable throwable) {
      if (throwable instanceof SkipCallbackException) {
        com.microsoft.clarity.rp.q.d("VtoPattern$PatternMajor", "[getPalettes] task canceled.", throwable);
        return;
      }
      com.microsoft.clarity.rp.q.f("VtoPattern$PatternMajor", "[getPalettes] failed.", throwable);
      callback.onFailure(throwable);
    }

    /**
     * Logs the palette count before delivering. A null list would throw NullPointerException at
     * size() before the callback runs.
     */
    static void onPalettesLoaded(Callback callback, List list) {
      com.microsoft.clarity.rp.q.c("VtoPattern$PatternMajor", "[getPalettes] onSuccess. size=" + list.size());
      callback.onSuccess(list);
    }

    @Override
    public final void getPalettes(Callback callback) {
      Objects.requireNonNull(callback, "callback can't be null");
      com.microsoft.clarity.rp.q.c("VtoPattern$PatternMajor", "[getPalettes] start");
      // Steps are attached in this order: VtoPatternLoaderCallable for this pattern, then
      // PatternFunction, then the VtoPalette step, and finally VtoPatternConsumer2 and
      // VtoPatternErrorConsumer, both bound to the callback. applySkuResult receives the object
      // this chain produces.
      ContentLoader.applySkuResult(com.microsoft.clarity.dt.e.G(VtoPatternLoaderCallable.create(this))
          .T(com.microsoft.clarity.au.a.b())
          .C(com.microsoft.clarity.kt.a.h())
          .L(PatternFunction.create(this))
          .k(VtoPalette.class)
          .X()
          .z(com.microsoft.clarity.ft.a.a())
          .C(VtoPatternConsumer2.create(callback), VtoPatternErrorConsumer.of(callback)));
    }
  }

  /**
   * Pattern built from a sub item. Its palettes are the product's SKUs, filtered against GUIDs
   * tied to this pattern in the database.
   */
  static final class PaletteMajor extends VtoPattern {
    PaletteMajor(ProductInfo productInfo, SubItemInfo subItemInfo) {
      super(productInfo, subItemInfo);
    }

    /**
     * Returns os.d.e(info) for a kept SKU and os.d.a() for a dropped one.
     */
    static com.microsoft.clarity.os.d filterSku(PaletteMajor pattern, Set guids, SkuInfo info) {
      // && binds tighter than ||, so the three hair-dye tests together form one alternative to
      // guids.contains. For example, a SKU missing from guids is still kept when the product is
      // HAIR_DYE, this pattern's guid equals hairdye_pattern_one_color_full ignoring case, and
      // zq.e.c with "1" returns no rows for the SKU. Because of short-circuiting, the database is
      // queried only when the first two hair-dye tests pass.
      if (guids.contains(info.getGuid()) || pattern.productInfo.category == com.microsoft.clarity.is.a.HAIR_DYE
          && "hairdye_pattern_one_color_full".equalsIgnoreCase(pattern.guid)
          && com.microsoft.clarity.zq.e.c(YMKDatabase.openReadable(), info.getGuid(), "1").isEmpty()) {
        return com.microsoft.clarity.os.d.e(info);
      }
      return com.microsoft.clarity.os.d.a();
    }

    static VtoPalette.PaletteMajorPalette toPalette(PaletteMajor pattern, SkuInfo info) {
      return new VtoPalette.PaletteMajorPalette(pattern.productInfo, info);
    }

    static List loadSkus(PaletteMajor pattern, Set guids, boolean mappingMode) {
      // Adds to the caller's set as a side effect before listing SKUs. getPalettes passes this
      // same set to SkuFilterFunction.
      guids.addAll(com.microsoft.clarity.zq.e.g(YMKDatabase.openReadable(), Collections.singletonList(pattern.guid), false));
      return SkuHandler.listSkus(pattern.productInfo, mappingMode);
    }

    static void onPalettesError(Callback callback, Throwable throwable) {
      if (throwable instanceof SkipCallbackException) {
        com.microsoft.clarity.rp.q.d("VtoPattern$PaletteMajor", "[getPalettes] task canceled.", throwable);
        return;
      }
      com.microsoft.clarity.rp.q.f("VtoPattern$PaletteMajor", "[getPalettes] failed.", throwable);
      callback.onFailure(throwable);
    }

    static void onPalettesLoaded(Callback callback, List list) {
      com.microsoft.clarity.rp.q.c("VtoPattern$PaletteMajor", "[getPalettes] onSuccess. size=" + list.size());
      callback.onSuccess(list);
    }

    @Override
    public final void getPalettes(Callback callback) {
      Objects.requireNonNull(callback, "callback can't be null");
      com.microsoft.clarity.rp.q.c("VtoPattern$PaletteMajor", "[getPalettes] start");

      // Read once per call, so a configuration change made after this point does not affect a
      // request already under way.
      boolean mappingMode = PerfectLib.configuration.mappingMode;
      // A fresh set for each request, shared by VtoPatternTask and SkuFilterFunction, so two
      // requests never see each other's GUIDs.
      Set guids = com.microsoft.clarity.qs.q.g();

      // Steps are attached in this order: VtoPatternTask, SkuFilterFunction,
      // CompletedEffectPredicate, EffectConfigMapper, PatternMapper, the VtoPalette step, and
      // finally VtoPatternConsumer and VtoPatternErrorHandler, both bound to the callback.
      ContentLoader.applySkuResult(com.microsoft.clarity.dt.e.G(VtoPatternTask.create(this, guids, mappingMode))
          .T(com.microsoft.clarity.au.a.b())
          .C(com.microsoft.clarity.kt.a.h())
          .L(SkuFilterFunction.create(this, guids))
          .z(CompletedEffectPredicate.getInstance())
          .L(EffectConfigMapper.getInstance())
          .L(PatternMapper.create(this))
          .k(VtoPalette.class)
          .X()
          .z(com.microsoft.clarity.ft.a.a())
          .C(VtoPatternConsumer.create(callback), VtoPatternErrorHandler.create(callback)));
    }
  }

  /**
   * Pattern built from a product ID and SKU ID. It never has palettes.
   */
  static final class PatternEarrings extends VtoPattern {
    PatternEarrings(ProductInfo productInfo, String productId, String skuId) {
      super(productInfo, productId, skuId);
    }

    /**
     * Always succeeds, with the immutable empty list from Collections.emptyList.
     */
    static void deliverEmptyPalettes(Callback callback) {
      com.microsoft.clarity.rp.q.c("VtoPatternPatternEarrings", "[getPalettes] empty list");
      callback.onSuccess(Collections.emptyList());
    }

    @Override
    public final void getPalettes(Callback callback) {
      Objects.requireNonNull(callback, "callback can't be null");
      com.microsoft.clarity.rp.q.c("VtoPatternPatternEarrings", "[getPalettes] start");

      // The callback is not called here. It is wrapped in VtoPatternCallbackTask and handed to
      // cp.a.e.
      com.microsoft.clarity.cp.a.e(VtoPatternCallbackTask.create(callback));
    }
  }

  /**
   * Pattern for a sub palette. Each pattern row is paired with the product SKU whose GUID equals
   * the row's d(). Each pair then becomes a palette that carries the colors the row selects.
   */
  static final class SubPalette extends VtoPattern {
    SubPalette(ProductInfo productInfo, SubItemInfo subItemInfo) {
      super(productInfo, subItemInfo);
    }

    /**
     * Rows with no SKU under that GUID yield os.d.a(). The others yield os.d.e of a Pair whose
     * first element is the row and whose second is the SKU.
     */
    static com.microsoft.clarity.os.d findSku(Map skuMap, com.microsoft.clarity.zq.b item) {
      SkuInfo info = (SkuInfo) skuMap.get(item.d());
      if (info != null) {
        return com.microsoft.clarity.os.d.e(Pair.create(item, info));
      }
      return com.microsoft.clarity.os.d.a();
    }

    /**
     * Expects the SKU first and the sub item second, which is the order toSubItems produces. A
     * pair in findSku's row-first order would fail these casts.
     */
    static VtoPalette.SubPalette toPalette(SubPalette pattern, Pair pair) {
      return new VtoPalette.SubPalette(pattern.productInfo, (SkuInfo) pair.first, (SubItemInfo) pair.second);
    }

    static Integer toColor(MakeupPatterns.HairDyeColor entry) {
      return entry.getColor();
    }

    static List loadItems(SubPalette pattern, boolean mappingMode, Map skuMap) {
      // A later SKU with the same GUID replaces an earlier one. getPalettes passes a
      // ConcurrentHashMap, so a null GUID throws NullPointerException.
      for (SkuInfo info : (List<SkuInfo>) SkuHandler.listSkus(pattern.productInfo, mappingMode)) {
        skuMap.put(info.getGuid(), info);
      }
      // The SKU map is filled before the rows are read, so it is complete by the time rows are
      // matched against it.
      return patternRows(YMKDatabase.openReadable(), pattern.guid);
    }

    // Turns (item, SKU) pairs into (SKU, sub item) pairs carrying the palette colors.
    static List toSubItems(List list) {
      // The cache is local to this call, so nothing loaded through StringCacheLoader outlives it.
      com.microsoft.clarity.ps.b cache = com.renvivel.thirdparty.com.google.common.cache.a.d().c(new StringCacheLoader());
      com.microsoft.clarity.qs.e.a builder = com.microsoft.clarity.qs.e.w();
      for (Pair pair : (List<Pair>) list) {
        MakeupPatterns.PaletteInfo paletteInfo = (MakeupPatterns.PaletteInfo) cache.a(((com.microsoft.clarity.zq.b) pair.first)
            .d());
        com.microsoft.clarity.zq.b first = (com.microsoft.clarity.zq.b) pair.first;
        com.microsoft.clarity.qs.e colors = com.microsoft.clarity.qs.e.y(com.microsoft.clarity.qs.j.j(
            com.microsoft.clarity.rr.q.h(paletteInfo), PatternMapper2.getInstance()));
        // The row's f() value serves twice: buildSubPaletteGuid combines it with d() to form the
        // sub palette GUID, and zq.b.b turns it into the selection SubItemInfo.selectItems applies
        // to the palette colors.
        String value = first.f();
        SubItemInfo subItemInfo = new SubItemInfo.Builder().setGuid(ContentLoader.buildSubPaletteGuid(first.d(), value))
            .setSubItems(SubItemInfo.selectItems(colors, com.microsoft.clarity.zq.b.b(value))).build();
        // The output pair puts the SKU first, reversing the input order.
        builder.h(Pair.create((SkuInfo) pair.second, subItemInfo));
      }
      return builder.l();
    }

    static void onPalettesError(Callback callback, Throwable throwable) {
      if (throwable instanceof SkipCallbackException) {
        com.microsoft.clarity.rp.q.d("VtoPattern$SubPalette", "[getPalettes] task canceled.", throwable);
        return;
      }
      com.microsoft.clarity.rp.q.f("VtoPattern$SubPalette", "[getPalettes] failed.", throwable);
      callback.onFailure(throwable);
    }

    static void onPalettesLoaded(Callback callback, List list) {
      com.microsoft.clarity.rp.q.c("VtoPattern$SubPalette", "[getPalettes] onSuccess. size=" + list.size());
      callback.onSuccess(list);
    }

    @Override
    public final void getPalettes(Callback callback) {
      Objects.requireNonNull(callback, "callback can't be null");
      com.microsoft.clarity.rp.q.c("VtoPattern$SubPalette", "[getPalettes] start");

      boolean mappingMode = PerfectLib.configuration.mappingMode;
      // The same map goes to ViewMapCallable and PatternLookupMapper, so SKUs gathered by the
      // first can be looked up by the second. ConcurrentHashMap does not accept null keys or
      // values.
      ConcurrentHashMap skuMap = new ConcurrentHashMap();

      // Steps are attached in this order: ViewMapCallable, PatternLookupMapper, DonePredicate,
      // ResultExtractFunction, PatternListMapper, PatternResultMapper, the VtoPalette step, and
      // finally PatternListConsumer and PatternErrorConsumer, both bound to the callback.
      ContentLoader.applySkuResult(com.microsoft.clarity.dt.e.G(ViewMapCallable.create(this, mappingMode, skuMap))
          .T(com.microsoft.clarity.au.a.b())
          .C(com.microsoft.clarity.kt.a.h())
          .L(PatternLookupMapper.of(skuMap))
          .z(DonePredicate.getInstance())
          .L(ResultExtractFunction.getInstance())
          .X()
          .y(PatternListMapper.create())
          .s(com.microsoft.clarity.kt.a.h())
          .L(PatternResultMapper.create(this))
          .k(VtoPalette.class)
          .X()
          .z(com.microsoft.clarity.ft.a.a())
          .C(PatternListConsumer.create(callback), PatternErrorConsumer.create(callback)));
    }
  }
}
