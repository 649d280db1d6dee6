package com.renvivel.perfectlib;

import com.renvivel.annotation.proguard.Keep;
import com.renvivel.annotation.proguard.KeepPublicClassMembers;

/**
 * Where a {@link MakeupPlugin} runs in the filter chain of {@link MakeupCam}.
 */
@Keep
@KeepPublicClassMembers
public enum PluginPosition {
    /** After the makeup effects are drawn. */
    POST,
    /** On the camera image, before any effect. */
    NAIVE
}
