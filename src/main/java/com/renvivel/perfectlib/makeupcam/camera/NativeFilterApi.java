/*
 * Declares four native filter operations keyed by an int filter type, plus a default
 * implementation that forwards each one, with its arguments unchanged, to a single held object.
 * NativeFilterApiBase stores that object, and its static create is the one factory, returning a
 * DefaultNativeFilterApi. Both nested classes are implicitly static because they sit in an
 * interface.
 */
package com.renvivel.perfectlib.makeupcam.camera;

import java.nio.ByteBuffer;

public interface NativeFilterApi
{
    boolean loadFile(int filterType, String packageIdentity, boolean force, com.microsoft.clarity.as.a width, com.microsoft.clarity.as.a height);

    boolean process(int filterType, ByteBuffer data, int width, int height, com.microsoft.clarity.as.a newwidth, com.microsoft.clarity.as.a newheight, com.microsoft.clarity.as.a orientation);

    boolean isSupported(int filterType);

    boolean isActive(int filterType);

    static final class DefaultNativeFilterApi extends NativeFilterApiBase
    {
        DefaultNativeFilterApi(com.microsoft.clarity.tp.c impl)
        {
            super(impl);
        }

        @Override
        public boolean loadFile(int filterType, String packageIdentity, boolean force, com.microsoft.clarity.as.a width, com.microsoft.clarity.as.a height)
        {
            // Each method returns the delegate's boolean as is. The holder arguments go straight
            // through, so any value written to them comes from the delegate.
            return this.impl.b(filterType, packageIdentity, force, width, height);
        }

        @Override
        public boolean process(int filterType, ByteBuffer data, int width, int height, com.microsoft.clarity.as.a newwidth, com.microsoft.clarity.as.a newheight, com.microsoft.clarity.as.a orientation)
        {
            return this.impl.r(filterType, data, width, height, newwidth, newheight, orientation);
        }

        @Override
        public boolean isSupported(int filterType)
        {
            return this.impl.I(filterType);
        }

        @Override
        public boolean isActive(int filterType)
        {
            return this.impl.c0(filterType);
        }
    }

    abstract class NativeFilterApiBase implements NativeFilterApi
    {
        /**
         * Set once in the constructor and shared by every forwarding method.
         */
        final com.microsoft.clarity.tp.c impl;

        NativeFilterApiBase(com.microsoft.clarity.tp.c impl)
        {
            this.impl = impl;
        }

        public static NativeFilterApi create(com.microsoft.clarity.tp.c impl)
        {
            return new DefaultNativeFilterApi(impl);
        }
    }
}
