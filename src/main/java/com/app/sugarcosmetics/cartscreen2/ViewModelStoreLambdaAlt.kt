/*
 * Zero-argument function that returns the activity's viewModelStore on each call, so view models
 * obtained through it are held in that activity's store.
 */
package com.app.sugarcosmetics.cartscreen2

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

public class ViewModelStoreLambdaAlt : Lambda<ViewModelStore>, () -> ViewModelStore {
    private var activity: ComponentActivity

    public constructor(p_activity: ComponentActivity) : super(0) {
        activity = p_activity 
        }

    override public fun invoke(): ViewModelStore {
        return activity.viewModelStore 
        }

    }
