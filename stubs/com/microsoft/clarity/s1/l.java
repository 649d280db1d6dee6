package com.microsoft.clarity.s1;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * androidx.fragment.app.FragmentPagerAdapter under its obfuscated name: d = getCount,
 * f = getPageTitle, t = getItem.
 */
public abstract class l extends FragmentPagerAdapter {

    public l(FragmentManager fm) {
        super(fm);
    }

    public abstract int d();

    public CharSequence f(int position) {
        return null;
    }

    public abstract Fragment t(int position);

    /**
     * Final here, unlike FragmentPagerAdapter; subclasses override d, f and t instead.
     */
    @Override
    public final int getCount() {
        return d();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return f(position);
    }

    @Override
    public final Fragment getItem(int position) {
        return t(position);
    }
}
