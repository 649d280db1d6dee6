/*
 * Binds a NailVtoHelper and an int intensity. Its apply casts each input to List and returns
 * NailVtoHelper.applyIntensities for the three, so one instance serves any number of lists at the
 * same intensity.
 */
package com.renvivel.perfectlib;

import java.util.List;

final class IntensityMapper implements com.microsoft.clarity.ht.e
{
    public static com.microsoft.clarity.ht.e of(final NailVtoHelper arg0, final int arg1)
    {
        return new IntensityMapper(arg0, arg1);
    }

    private IntensityMapper(final NailVtoHelper arg0, final int arg1)
    {
        applier = arg0;
        intensity = arg1;
    }

    @Override
    public final Object apply(final Object arg0)
    {
        return NailVtoHelper.applyIntensities(applier, intensity, (List)arg0);
    }

    private final NailVtoHelper applier;
    private final int intensity;
}
