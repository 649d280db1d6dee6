package com.app.sugarcosmetics.sugar_customs

import android.view.View
import androidx.appcompat.app.AppCompatActivity

/** Observer of a request that leaves the screen usable; view is its progress view, if any. */
abstract class SugarNonBlockingUiNetworkObserver<T : SugarResponse?>(
    view: View? = null,
    activity: AppCompatActivity?,
    handler: SugarHttpHandler?
) : SugarNonBlockingUiNetworkObserverBase<T>(view, activity, handler)
