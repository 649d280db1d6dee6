/*
 * Holds a named group of pattern lists, a main list and a fallback list, and rejects the set
 * through a() when neither list has an entry.
 */
package com.renvivel.perfectlib.makeupcam.camera;

import java.util.List;

public final class PatternSet implements com.microsoft.clarity.gq.g
{

    final public List patterns;

    final public List fallbackPatterns;

    final public String name;
    public static final class PatternInfo
    {
        final public String name;

        final public String maskPath;

        final public String texturePath;

        final public int order;

        /**
         * The parameters take texturePath before maskPath, the reverse of the field order, so
         * callers must pass them in this order.
         */
        public PatternInfo(String name, String texturePath, String maskPath, int order)
        {
            this.name = name;
            this.texturePath = texturePath;
            this.maskPath = maskPath;
            this.order = order;
        }
    }

    public PatternSet(String p_name, List patterns, List fallbackPatterns)
    {
        this.name = p_name;
        this.patterns = com.microsoft.clarity.qs.e.y(patterns);
        this.fallbackPatterns = com.microsoft.clarity.qs.e.y(fallbackPatterns);
    }

    @Override
    public void a()
    {
        // One non-empty list is enough; only both lists empty throws.
        if (this.patterns.isEmpty() && this.fallbackPatterns.isEmpty())
            throw new IllegalArgumentException("no pattern can be used");
    }
}
