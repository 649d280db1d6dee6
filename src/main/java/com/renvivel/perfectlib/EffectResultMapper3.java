/*
 * Maps a response to SkuSetLoader.IdcFilesComponent.downloadIdc, supplying the component and
 * configuration captured at creation so the download runs with that context.
 */
package com.renvivel.perfectlib;

final class EffectResultMapper3 implements com.microsoft.clarity.ht.e {
  private final SkuSetLoader.IdcFilesComponent effect;
  private final com.microsoft.clarity.np.s.c config;

  private EffectResultMapper3(
      SkuSetLoader.IdcFilesComponent effect, com.microsoft.clarity.np.s.c config) {
    this.effect = effect;
    this.config = config;
  }

  public static com.microsoft.clarity.ht.e create(
      SkuSetLoader.IdcFilesComponent effect, com.microsoft.clarity.np.s.c config) {
    return new EffectResultMapper3(effect, config);
  }

  @Override
  public final Object apply(Object response) {
    // The response is cast to ir.a and passed last; the result is whatever downloadIdc returns.
    return SkuSetLoader.IdcFilesComponent.downloadIdc(
        effect, config, (com.microsoft.clarity.ir.a) response);
  }
}
