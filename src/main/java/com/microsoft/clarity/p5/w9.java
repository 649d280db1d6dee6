/*
 * Exposes the five views of the buy-the-look sheet, found by id under the root in the constructor.
 * Instances are created through T, which inflates the layout and wraps it in x9.
 */
package com.microsoft.clarity.p5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.l;
import androidx.recyclerview.widget.RecyclerView;

import com.app.sugarcosmetics.R;

/**
 * Binding of layout/bottomsheet_vto_buythelook.xml (the buy-the-look sheet): B close, C title,
 * D confirm, E the look's products, F cancel.
 */
public abstract class w9 extends l {
    public final ImageView B;
    public final TextView C;
    public final Button D;
    public final RecyclerView E;
    public final Button F;

    /**
     * Each lookup searches the whole tree under root, and an id absent from the layout leaves its
     * field null.
     */
    protected w9(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.B = root.findViewById(R.id.imageview_btl_close);
        this.C = root.findViewById(R.id.textview_btl_title);
        this.D = root.findViewById(R.id.button_btl_confirm);
        this.E = root.findViewById(R.id.recyclerview_btl);
        this.F = root.findViewById(R.id.button_btl_cancel);
    }

    /**
     * When attachToParent is true, inflate returns parent rather than the new sheet, so the
     * lookups then search all of parent's children.
     */
    public static w9 T(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new x9(DataBindingUtil.getDefaultComponent(), inflater.inflate(R.layout.bottomsheet_vto_buythelook, parent, attachToParent));
    }
}
