/*
 * Lifts a view in a CoordinatorLayout so that a Snackbar does not cover it. layoutDependsOn links
 * the view to any SnackbarLayout sibling, and onDependentViewChanged recomputes the offset
 * whenever that sibling moves.
 */
package com.app.sugarcosmetics.coordinatorlayout_behavior

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.Snackbar
import kotlin.math.min

class CustomMoveUpBehavior : CoordinatorLayout.Behavior<View>() {
    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean =
            dependency is Snackbar.SnackbarLayout

    /**
     * Snackbar height 150 and translationY 150 (slid out) give 0; translationY 0 gives -150. min
     * keeps the child from moving down.
     */
    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        // move the child up by the visible part of the snackbar
        child.translationY = min(0f, dependency.translationY - dependency.height)

        return true
    }

}
