package com.microsoft.clarity.hints;

import com.app.sugarcosmetics.virtualTryOn_MakeupAR.CustomHints;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the bubble-showcase library's sequence (outside library): hints shown one after
 * another. The stand-in keeps them in order and draws nothing.
 */
public final class HintSequence {
    private final List<CustomHints.Builder> hints = new ArrayList<>();

    public HintSequence addHint(CustomHints.Builder hint) {
        hints.add(hint);
        return this;
    }

    public void show() {}
}
