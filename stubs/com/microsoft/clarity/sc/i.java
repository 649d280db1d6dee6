package com.microsoft.clarity.sc;

import com.microsoft.clarity.vc.d;
import com.microsoft.clarity.zc.l;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * com.bumptech.glide.manager.RequestTracker under its obfuscated name: a = clearAndRemove,
 * b = clearRequests, c = pauseAllRequests, d = pauseRequests, e = restartRequests,
 * f = resumeRequests, g = runRequest.
 */
public class i {
    private final Set<d> requests = Collections.newSetFromMap(new WeakHashMap<d, Boolean>());
    private final Set<d> pendingRequests = new HashSet<>();
    private boolean isPaused;

    public void g(d request) {
        requests.add(request);
        if (!isPaused) {
            request.begin();
        } else {
            request.clear();
            pendingRequests.add(request);
        }
    }

    public boolean a(d request) {
        if (request == null) {
            return true;
        }
        boolean isOwnedByUs = requests.remove(request);
        isOwnedByUs = pendingRequests.remove(request) || isOwnedByUs;
        if (isOwnedByUs) {
            request.clear();
        }
        return isOwnedByUs;
    }

    public void d() {
        isPaused = true;
        for (d request : l.getSnapshot(requests)) {
            if (request.isRunning()) {
                request.pause();
                pendingRequests.add(request);
            }
        }
    }

    public void c() {
        isPaused = true;
        for (d request : l.getSnapshot(requests)) {
            if (request.isRunning() || request.isComplete()) {
                request.clear();
                pendingRequests.add(request);
            }
        }
    }

    public void f() {
        isPaused = false;
        for (d request : l.getSnapshot(requests)) {
            if (!request.isComplete() && !request.isRunning()) {
                request.begin();
            }
        }
        pendingRequests.clear();
    }

    public void b() {
        for (d request : l.getSnapshot(requests)) {
            a(request);
        }
        pendingRequests.clear();
    }

    public void e() {
        for (d request : l.getSnapshot(requests)) {
            if (!request.isComplete() && !request.isCleared()) {
                request.clear();
                if (!isPaused) {
                    request.begin();
                } else {
                    pendingRequests.add(request);
                }
            }
        }
    }

    @Override
    public String toString() {
        return super.toString() + "{numRequests=" + requests.size() + ", isPaused=" + isPaused + "}";
    }
}
