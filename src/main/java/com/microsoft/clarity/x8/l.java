/*
 * Finds the two buttons once at inflation and keeps them with the root. The static c inflates the
 * layout with no parent, so the caller attaches b() itself, and the root's layout_ attributes take
 * no effect until then.
 */
package com.microsoft.clarity.x8;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.sugarcosmetics.R;

/** View binding of layout/st_replay_next.xml: the video layer's replay (c) and next (b_4) buttons. */
public final class l {
    private final LinearLayout root;
    public final TextView c;
    public final TextView b_4;

    private l(LinearLayout root) {
        this.root = root;
        this.c = root.findViewById(R.id.st_replay_button);
        this.b_4 = root.findViewById(R.id.st_next_button);
    }

    public static l c(LayoutInflater inflater) {
        return new l((LinearLayout) inflater.inflate(R.layout.st_replay_next, null, false));
    }

    public LinearLayout b() {
        return root;
    }
}
