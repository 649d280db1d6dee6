/*
 * Captures an EffectCompositor, a boolean flag and an index. Its a method passes them, together
 * with the upstream it receives, to EffectCompositor.transformApplyEffectIds and returns that
 * result.
 */
package com.renvivel.perfectlib;

import com.microsoft.clarity.dt.h;
import com.microsoft.clarity.dt.j;
import com.microsoft.clarity.dt.k;

final class VtoDownloadMapper implements k
{
    private final EffectCompositor owner;
    private final boolean flag;
    private final int index;

    private VtoDownloadMapper(final EffectCompositor owner, final boolean flag, final int index)
    {
        this.owner = owner;
        this.flag = flag;
        this.index = index;
    }

    public static k create(final EffectCompositor owner, final boolean flag, final int index)
    {
        return new VtoDownloadMapper(owner, flag, index);
    }

    @Override
    public final j a(final h upstream)
    {
        return EffectCompositor.transformApplyEffectIds(owner, flag, index, upstream);
    }
}
