package com.renvivel.perfectlib;

import java.util.List;

// Subclassed so the generic list type stays available at runtime.
class LookListTypeToken extends com.microsoft.clarity.at.a<List<com.microsoft.clarity.lr.a.a_2>> {
}
