package com.renvivel.perfectlib;

import com.renvivel.annotation.proguard.Keep;
import com.renvivel.annotation.proguard.KeepPublicClassMembers;

/**
 * Class holding pupillary distance.
 */
@Keep
@KeepPublicClassMembers
public final class PupilData {

    private final com.microsoft.clarity.gq.h measurement;

    PupilData(com.microsoft.clarity.gq.h measurement) {
        this.measurement = measurement;
    }

    /**
     * Get pupillary distance.
     *
     * @return pd
     */
    public float getPupilDistance() {
        return measurement.pd;
    }

    /**
     * Check if the pupillary distance is valid.
     *
     * @return true if valid, otherwise false.
     */
    public boolean isValid() {
        // When this is false, the value from getPupilDistance is not a valid measurement.
        return measurement.is_success;
    }

}
