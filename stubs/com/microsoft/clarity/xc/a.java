package com.microsoft.clarity.xc;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

/**
 * com.bumptech.glide.request.transition.DrawableCrossFadeFactory under its obfuscated name: a
 * fresh load fades in over the previous drawable; a load from the memory cache shows at once.
 */
public class a implements e<Drawable> {
    private final int duration;

    public a(int duration) {
        this.duration = duration;
    }

    @SuppressWarnings("unchecked")
    @Override
    public d<Drawable> a(boolean fromMemoryCache) {
        if (fromMemoryCache) {
            return (d<Drawable>) c.NO_ANIMATION;
        }
        return new d<Drawable>() {
            @Override
            public boolean a(Drawable current, ImageView view) {
                Drawable previous = view.getDrawable();
                if (previous == null) {
                    previous = new ColorDrawable(Color.TRANSPARENT);
                }
                TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[] {previous, current});
                // Cross-fade is always on, whereas Glide's factory leaves it off unless it is set,
                // in which case the old image stays drawn under the new one.
                transitionDrawable.setCrossFadeEnabled(true);
                transitionDrawable.startTransition(duration);
                view.setImageDrawable(transitionDrawable);
                return true;
            }
        };
    }
}
