/*
 * Function object that calls ownerProducer on every invoke and does not cache the returned owner.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerFactoryWrapper(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner
{
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
