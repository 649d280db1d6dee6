package com.microsoft.clarity.sc;

import com.microsoft.clarity.wc.j;
import com.microsoft.clarity.zc.l;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * com.bumptech.glide.manager.TargetTracker under its obfuscated name: m = track, n = untrack,
 * g = getAll, d = clear; the lifecycle callbacks go on to every target.
 */
public final class k implements f {
    private final Set<j<?>> targets = Collections.newSetFromMap(new WeakHashMap<j<?>, Boolean>());

    public void m(j<?> target) {
        targets.add(target);
    }

    public void n(j<?> target) {
        targets.remove(target);
    }

    @Override
    public void b() {
        for (j<?> target : l.getSnapshot(targets)) {
            target.b();
        }
    }

    @Override
    public void c() {
        for (j<?> target : l.getSnapshot(targets)) {
            target.c();
        }
    }

    @Override
    public void onDestroy() {
        for (j<?> target : l.getSnapshot(targets)) {
            target.onDestroy();
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public List<j> g() {
        return (List) l.getSnapshot(targets);
    }

    public void d() {
        targets.clear();
    }
}
