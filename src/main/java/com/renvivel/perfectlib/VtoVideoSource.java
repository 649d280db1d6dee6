/*
 * Implements MakeupVideoSource and keeps the VtoApplier passed at construction in a final field.
 */
package com.renvivel.perfectlib;

import com.renvivel.videoconsultsdk.api.MakeupVideoSource;

final class VtoVideoSource implements MakeupVideoSource
{
    VtoVideoSource(final VtoApplier arg0)
    {
        applier = arg0;
    }
    
    private final VtoApplier applier;
}
