/*
 * A VtoApplierBase subclass for the ring effect that forwards its lifecycle hooks to a
 * RingVtoApplierBase owner and builds the ring render parameter from saved settings.
 * createParameter scans the settings for the first ring-category SKU with a database record, reads
 * its mask info and distance ratios, and builds one parameter. toEffectId then turns that
 * parameter into a RING EffectId, while checkInitialized, checkState, renderParameter and
 * renderWithoutEffects each delegate to a single owner method.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.database.YMKDatabase;
import com.renvivel.thirdparty.com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

/*package*/ class RingEffectTask extends VtoApplierBase {
  /**
   * The applier that does the real work; every hook in this class forwards to it.
   */
  private RingVtoApplierBase owner;

  /*package*/ RingEffectTask(final RingVtoApplierBase owner, final String productGuid, final com.microsoft.clarity.gt.a callback, final PerfectEffect effectId, final com.microsoft.clarity.mq.b.a product) {
    super(productGuid, callback, effectId, product);
    this.owner = owner;
  }

  @Override
  final void checkInitialized() {
    this.owner.reset();
  }

  @Override
  final com.microsoft.clarity.ur.a createParameter(final List list) {
    com.microsoft.clarity.ur.a parameter = null;
    for (VtoSetting vtoSetting : ((List<VtoSetting>) list)) {
      final com.microsoft.clarity.is.c category = com.microsoft.clarity.rr.a.a(ContentLoader.getSkuForSetting(vtoSetting).i());
      if (category != com.microsoft.clarity.is.c.RING) {
        continue;
      }
      final com.microsoft.clarity.os.d result = com.microsoft.clarity.ar.r.g(YMKDatabase.openReadable(), vtoSetting.skuGuid);
      // A setting whose lookup result gives false from d is skipped, so c is read only after d is
      // true.
      if (!result.d()) {
        continue;
      }
      final com.microsoft.clarity.ar.p product = (com.microsoft.clarity.ar.p) result.c();
      final String s = product.m().patternGeneral.guid;
      final com.microsoft.clarity.sr.e.e_2 ring = product.m().pattern.patternMask;
      // Only the first mask info listed for the general pattern guid is used; an empty list here
      // throws IndexOutOfBoundsException.
      final com.renvivel.perfectlib.makeupcam.camera.MakeupPatterns.MaskInfo maskInfo = (com.renvivel.perfectlib.makeupcam.camera.MakeupPatterns.MaskInfo) com.microsoft.clarity.rr.q.j(s).get(0);
      // A non-empty ratio on the pattern mask overrides the mask info's value: an empty back ratio
      // falls back to getObjectDistanceRatioBack, while a value such as "1.5" is kept as is.
      String s2 = (ring.attr_object_distance_ratio_back.isEmpty()) ? maskInfo.getObjectDistanceRatioBack() : ring.attr_object_distance_ratio_back;
      String s3 = (ring.attr_object_distance_ratio_palm.isEmpty()) ? maskInfo.getObjectDistanceRatioPalm() : ring.attr_object_distance_ratio_palm;
      // Both ratio strings pass through rr.b.a with 0.0f as its second argument before being set,
      // and the obb path and adaptive-rotate flag come straight from the mask info.
      parameter = com.microsoft.clarity.ur.a.a(PerfectEffect.RING, vtoSetting.productGuid, vtoSetting.skuGuid).b(maskInfo.getObbPath()).f(com.microsoft.clarity.rr.b.a(s2, 0.0f)).i(com.microsoft.clarity.rr.b.a(s3, 0.0f)).g(maskInfo.isAdaptiveRotate()).d();
      // Stop at the first usable ring setting so that only one parameter is built.
      break;
    }
    if (parameter == null) {
      throw new IllegalStateException("No valid ring VtoSetting");
    }
    return parameter;
  }

  @Override
  final void checkState() {
    this.owner.onReady();
  }

  @Override
  final ListenableFuture renderParameter(final com.microsoft.clarity.ur.a mParam) {
    return this.owner.prepare(mParam);
  }

  @Override
  final ListenableFuture renderWithoutEffects() {
    return this.owner.loadResources();
  }

  @Override
  final EffectId toEffectId(final com.microsoft.clarity.ur.a mParam) {
    // The SKU guid and item guid come from the parameter's b and c_3 fields, and the parameter
    // itself is attached to the id.
    return EffectId.newBuilder(PerfectEffect.RING).setSkuGuid(mParam.b).setSkuItemGuid(mParam.c_3).setParameter(mParam).build();
  }
}
