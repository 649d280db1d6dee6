/*
 * Holds one immutable description of what to try on: SKU set, product, SKU, palette, pattern and
 * wearing style GUIDs, plus an optional Parameter. Instances come only from Builder.build, which
 * requires at least one of skuSetGuid, productGuid and skuGuid. build also refuses skuSetGuid
 * together with productGuid or skuGuid. The constructor passes every GUID through
 * com.microsoft.clarity.js.c.a before storing it. Builder(VtoSetting) copies those stored values
 * to start a modified setting.
 */
package com.renvivel.perfectlib;

import android.text.TextUtils;

import com.renvivel.annotation.proguard.Keep;
import com.renvivel.annotation.proguard.KeepPublicClassMembers;

@Keep
@KeepPublicClassMembers
public final class VtoSetting {

  /**
   * Stored as given, with no check and no getter here.
   */
  final Parameter parameter;

  final String paletteGuid;
  final String patternGuid;

  final String productGuid;
  final String skuGuid;
  final String skuSetGuid;

  /**
   * Has no public getter here. Only toString and the copying Builder read it.
   */
  final String wearingStyleGuid;

  /**
   * Private, so Builder.build and its checks are the only way to create a setting.
   */
  private VtoSetting(Builder builder) {

    skuSetGuid = com.microsoft.clarity.js.c.a(builder.skuSetGuid);
    productGuid = com.microsoft.clarity.js.c.a(builder.productGuid);
    skuGuid = com.microsoft.clarity.js.c.a(builder.skuGuid);
    paletteGuid = com.microsoft.clarity.js.c.a(builder.paletteGuid);
    patternGuid = com.microsoft.clarity.js.c.a(builder.patternGuid);
    wearingStyleGuid = com.microsoft.clarity.js.c.a(builder.wearingStyleGuid);
    parameter = builder.parameter;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static Builder builder(VtoSetting from) {
    // Copies values already processed by js.c.a. A null from throws NullPointerException at the
    // first field read.
    return new Builder(from);
  }

  public final String getPaletteGuid() {
    return this.paletteGuid;
  }

  public final String getPatternGuid() {
    return this.patternGuid;
  }

  public final String getProductGuid() {
    return this.productGuid;
  }

  public final String getSkuGuid() {
    return this.skuGuid;
  }

  public final String getSkuSetGuid() {
    return this.skuSetGuid;
  }

  @Override
  public final String toString() {
    // The printed labels differ from the field names: productGuid prints as skuGuid, and skuGuid
    // prints as skuItemGuid.
    return com.microsoft.clarity.os.c.d("VtoSetting")
        .g("skuSetGuid", this.skuSetGuid)
        .g("skuGuid", this.productGuid)
        .g("skuItemGuid", this.skuGuid)
        .g("paletteGuid", this.paletteGuid)
        .g("patternGuid", this.patternGuid)
        .g("wearingStyleGuid", this.wearingStyleGuid)
        .g("parameter", this.parameter)
        .toString();
  }

  @Keep
  @KeepPublicClassMembers
  public static final class Builder {

    private Parameter parameter;

    private String paletteGuid;
    private String patternGuid;

    private String productGuid;

    private String skuGuid;
    private String skuSetGuid;

    private String wearingStyleGuid;

    public Builder(VtoSetting from) {
      super();
      this.skuSetGuid = from.skuSetGuid;
      this.productGuid = from.productGuid;
      this.skuGuid = from.skuGuid;
      this.paletteGuid = from.paletteGuid;
      this.patternGuid = from.patternGuid;
      this.wearingStyleGuid = from.wearingStyleGuid;
      this.parameter = from.parameter;
    }

    public Builder() {
      super();
    }

    public final VtoSetting build() {
      // TextUtils.isEmpty treats null and a zero-length string alike. For example, productGuid
      // "p1" with skuGuid "s1" passes every check. skuSetGuid "x" with skuGuid "s1" fails the
      // third check. Palette, pattern and wearing style GUIDs are never checked.
      if (TextUtils.isEmpty(this.skuSetGuid)
          && TextUtils.isEmpty(this.productGuid)
          && TextUtils.isEmpty(this.skuGuid)) {

        throw new IllegalStateException("Should setup one of skuSetGuid, productGuid or skuGuid first, all of them are empty!");
      }

      // productGuid and skuGuid may be combined. Only skuSetGuid must stand alone.
      if (!TextUtils.isEmpty(this.skuSetGuid) && !TextUtils.isEmpty(this.productGuid)) {
        throw new IllegalStateException("Only can setup one of skuSetGuid and productGuid, both of them are not empty!");
      }

      if (!TextUtils.isEmpty(this.skuSetGuid) && !TextUtils.isEmpty(this.skuGuid)) {
        throw new IllegalStateException("Only can setup one of skuSetGuid and skuGuid, both of them are not empty!");
      }

      return new VtoSetting(this);
    }

    /**
     * Setters only store the value and return this for chaining. All validation waits until build.
     */
    public final Builder setPaletteGuid(String guid) {
      this.paletteGuid = guid;
      return this;
    }

    public final Builder setParameter(Parameter parameter) {
      this.parameter = parameter;
      return this;
    }

    public final Builder setPatternGuid(String guid) {
      this.patternGuid = guid;
      return this;
    }

    public final Builder setProductGuid(String guid) {
      this.productGuid = guid;
      return this;
    }

    public final Builder setSkuGuid(String guid) {
      this.skuGuid = guid;
      return this;
    }

    public final Builder setSkuSetGuid(String guid) {
      this.skuSetGuid = guid;
      return this;
    }

    public final Builder setWearingStyleGuid(String guid) {
      this.wearingStyleGuid = guid;
      return this;
    }
  }

  /**
   * Declares no methods, so any implementation can be stored in a setting.
   */
  @Keep
  @KeepPublicClassMembers
  public interface Parameter {
  }
}
