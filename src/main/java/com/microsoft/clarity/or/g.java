/*
 * Holds the package's SKU list; d() gives it as a Collection and reads a null skus field as empty.
 */
package com.microsoft.clarity.or;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * The metadata file of a preload package: the SKUs it holds.
 */
public final class g {
    public List<com.microsoft.clarity.ar.t> skus = Collections.emptyList();

    public Collection<com.microsoft.clarity.ar.t> d() {
        return skus == null ? Collections.emptyList() : skus;
    }
}
