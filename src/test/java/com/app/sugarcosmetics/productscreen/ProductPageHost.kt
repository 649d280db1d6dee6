/*
 * Supplies the component objects that ProductFragment looks up through its activity and
 * application. ProductPageHost answers g0() with an object whose l() returns
 * fragmentComponentBuilder. That builder hands back fragmentComponent for any fragment; its c()
 * leaves the fragment untouched and its a() returns defaultFactories().
 */
package com.app.sugarcosmetics.productscreen

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.app.sugarcosmetics.productscreen.fragments.ProductFragment

/**
 * Hosts the product page's fragment as ProductScreenActivity does, while the app component (which
 * needs every screen it injects) is not in the build: the fragment's component injects nothing
 * (the page has no injected fields) and its view models come from the default factory.
 */
class ProductPageHost : AppCompatActivity(), com.microsoft.clarity.vw.b {
    private val fragmentComponent = object : com.microsoft.clarity.g7.k0, com.microsoft.clarity.sw.a.d {
        // Empty body, so nothing is set on the fragment.
        override fun c(target: ProductFragment) {}

        override fun a(): com.microsoft.clarity.sw.a.c = defaultFactories()
    }

    private val fragmentComponentBuilder = object : com.microsoft.clarity.rw.c {
        // Returns this for any fragment, so every fragment gets the same fragmentComponent.
        override fun a(fragment: Fragment): com.microsoft.clarity.rw.c = this

        override fun j(): Any = fragmentComponent
    }

    override fun g0(): Any = object : com.microsoft.clarity.tw.f.a {
        override fun l(): com.microsoft.clarity.rw.c = fragmentComponentBuilder
    }

    /**
     * Calls the declared two-argument constructor by reflection. isAccessible is set so a
     * non-public constructor can still be invoked, and the call passes an empty set and a null
     * second argument.
     */
    private fun defaultFactories(): com.microsoft.clarity.sw.a.c {
        val constructor = com.microsoft.clarity.sw.a.c::class.java.getDeclaredConstructor(
            Set::class.java, com.microsoft.clarity.rw.d::class.java
        )
        constructor.isAccessible = true
        return constructor.newInstance(emptySet<String>(), null)
    }
}

/** The application of the page's tests: its component keeps Hilt's fragment context fix on. */
class ProductPageApplication : Application(), com.microsoft.clarity.vw.b {
    override fun g0(): Any = object : com.microsoft.clarity.pw.a.b {
        override fun a(): Set<Boolean> = emptySet()
    }
}
