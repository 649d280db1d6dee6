package androidx.recyclerview.widget

/** PagerSnapHelper under the obfuscated name the app gives it. */
typealias t = PagerSnapHelper
