/*
 * Maps a pattern group to the value of its getId().
 */
package com.renvivel.perfectlib.makeupcam.camera;

class NameExtractor implements com.microsoft.clarity.os.a<MakeupPatterns.PatternGroup, String> {
        @Override
        public String apply(final MakeupPatterns.PatternGroup patternGroup) {
            return patternGroup.getId();
        }
    }
