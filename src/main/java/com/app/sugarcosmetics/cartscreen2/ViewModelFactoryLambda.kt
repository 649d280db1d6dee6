/*
 * Zero-argument function that returns the activity's defaultViewModelProviderFactory each time it
 * is called, for use where a factory supplier is expected.
 */
package com.app.sugarcosmetics.cartscreen2

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

public class ViewModelFactoryLambda : Lambda<ViewModelProvider . Factory>, () -> ViewModelProvider . Factory {
    private var activity: ComponentActivity

    /**
     * super(0) sets the Lambda arity to zero, matching invoke.
     */
    public constructor(p_activity: ComponentActivity) : super(0) {
        activity = p_activity 
        }

    override public fun invoke(): ViewModelProvider . Factory {
        return activity.defaultViewModelProviderFactory 
        }

    }
