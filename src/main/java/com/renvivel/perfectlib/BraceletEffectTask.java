/*
 * Applies a bracelet try-on effect by filling in the hooks that VtoApplierBase declares. The
 * parameter step scans the given settings for the first bracelet SKU whose product record loads,
 * then reads its pattern data to build the effect parameter. Preparing, resetting, state checks
 * and rendering with no effect are all handed to the owning BraceletVtoApplierBase.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.database.YMKDatabase;
import com.renvivel.perfectlib.makeupcam.camera.MakeupPatterns;
import com.renvivel.thirdparty.com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

class BraceletEffectTask extends VtoApplierBase {
  private BraceletVtoApplierBase owner;

  BraceletEffectTask(
      BraceletVtoApplierBase owner,
      String productGuid,
      com.microsoft.clarity.gt.a effect,
      PerfectEffect perfectEffect,
      com.microsoft.clarity.mq.b.a listener) {
    super(productGuid, effect, perfectEffect, listener);
    this.owner = owner;
  }

  @Override
  final void checkState() {
    // Delegates the state check to the owner's onReset, so the check's outcome depends entirely on
    // the owner.
    owner.onReset();
  }

  @Override
  final com.microsoft.clarity.ur.a createParameter(List settings) {
    com.microsoft.clarity.ur.a param = null;

    // Settings are scanned in list order, and the first one that passes both filters wins.
    for (Object element : settings) {
      VtoSetting input = (VtoSetting) element;

      com.microsoft.clarity.is.c type =
          com.microsoft.clarity.rr.a.a(ContentLoader.getSkuForSetting(input).i());
      // Settings for other product types are skipped, so a mixed list can be passed in.
      if (type != com.microsoft.clarity.is.c.BRACELET) {
        continue;
      }

      com.microsoft.clarity.os.d product =
          com.microsoft.clarity.ar.r.g(YMKDatabase.openReadable(), input.skuGuid);

      // A bracelet setting whose product record cannot be loaded from the database is skipped
      // rather than failing the whole call.
      if (!product.d()) {
        continue;
      }

      com.microsoft.clarity.ar.p skuData = (com.microsoft.clarity.ar.p) product.c();

      // The pattern GUID comes from the general pattern entry, while the mask comes from the
      // pattern entry of the same SKU data.
      String patternGuid = skuData.m().patternGeneral.guid;

      com.microsoft.clarity.sr.e.e_2 mask = skuData.m().pattern.patternMask;

      // Only the first entry returned for the pattern GUID is used.
      MakeupPatterns.MaskInfo pattern =
          (MakeupPatterns.MaskInfo) com.microsoft.clarity.rr.q.j(patternGuid).get(0);

      String ratioString = mask.attr_object_distance_ratio;

      // An empty ratio on the mask falls back to the pattern's own object distance ratio; a
      // non-empty one overrides it.
      String ratio =
          ratioString.isEmpty()
              ? pattern.getObjectDistanceRatio()
              : mask.attr_object_distance_ratio;

      // The ratio string becomes a number through rr.b.a with 0.0F as its second argument, and the
      // mask info also supplies the OBB path and rigid-body flag.
      param =
          com.microsoft.clarity.ur.a.a(PerfectEffect.BRACELET, input.productGuid, input.skuGuid)
              .b(pattern.getObbPath())
              .a(com.microsoft.clarity.rr.b.a(ratio, 0.0F))
              .c(pattern.isRigidBody())
              .d();

      // Stopping here means any later bracelet settings in the list are ignored.
      break;
    }

    // Reached when the list is empty or no setting is a bracelet with a loadable product, so
    // callers always get a parameter or this exception.
    if (param == null) {
      throw new IllegalStateException("No valid bracelet VtoSetting");
    }

    return param;
  }

  @Override
  final ListenableFuture renderParameter(com.microsoft.clarity.ur.a param) {
    return owner.prepare(param);
  }

  @Override
  final void checkInitialized() {
    // Initialization is checked by resetting the owner.
    owner.reset();
  }

  @Override
  final EffectId toEffectId(com.microsoft.clarity.ur.a result) {
    // The effect ID keeps the whole parameter besides the two GUID fields, so the parameter can be
    // read back from the ID.
    return EffectId.newBuilder(
            PerfectEffect.BRACELET)
        .setSkuGuid(result.b)
        .setSkuItemGuid(result.c_3)
        .setParameter(result)
        .build();
  }

  @Override
  final ListenableFuture renderWithoutEffects() {
    // Rendering with no effect is the owner's initialize future.
    return owner.initialize();
  }
}
