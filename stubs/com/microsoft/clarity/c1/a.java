package com.microsoft.clarity.c1;

import android.view.View;

import androidx.databinding.l;

import java.util.Collections;
import java.util.List;

/**
 * androidx.databinding.DataBinderMapper under its obfuscated name: a = collectDependencies,
 * b = getDataBinder(View), c = getDataBinder(View[]).
 */
public abstract class a {

    public List<a> a() {
        return Collections.emptyList();
    }

    public abstract l b(b bindingComponent, View view, int layoutId);

    public abstract l c(b bindingComponent, View[] views, int layoutId);
}
