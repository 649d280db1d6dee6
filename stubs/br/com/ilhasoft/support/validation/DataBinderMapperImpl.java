package br.com.ilhasoft.support.validation;

import android.view.View;

import androidx.databinding.l;

import com.microsoft.clarity.c1.a;
import com.microsoft.clarity.c1.b;

/** The mapper of the validation library: it has no layouts of its own. */
public class DataBinderMapperImpl extends a {
    @Override
    public l b(b bindingComponent, View view, int layoutId) {
        return null;
    }

    @Override
    public l c(b bindingComponent, View[] views, int layoutId) {
        return null;
    }
}
