/*
 * Empty package-private class that carries only the two keep annotations.
 */
package com.renvivel.perfectlib;

import com.renvivel.annotation.proguard.Keep;
import com.renvivel.annotation.proguard.KeepPublicClassMembers;

@Keep
@KeepPublicClassMembers
class PhotoMakeup$On4SplitScreenIndexSwitchListener$ {
}
