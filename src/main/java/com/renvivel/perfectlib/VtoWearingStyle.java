/*
 * Wraps the given wearing style object as a VtoObject, keeping only its guid field. The other two
 * VtoObject values are empty strings.
 */
package com.renvivel.perfectlib;

import com.renvivel.annotation.proguard.Keep;
import com.renvivel.annotation.proguard.KeepPublicClassMembers;

@Keep
@KeepPublicClassMembers
public final class VtoWearingStyle extends VtoObject {
  VtoWearingStyle(com.microsoft.clarity.ar.t.d.a.b wearingStyleInfo) {
    super(wearingStyleInfo.guid, "", "");
  }
}
