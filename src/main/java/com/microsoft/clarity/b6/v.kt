/*
 * Pages over a fragment list held by reference: a caller changes the list w returns and then calls
 * j to redraw. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the shown page is resumed; the
 * others stay started.
 */
package com.microsoft.clarity.b6

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

/** The home screen's tab pager: one page a tab fragment; j redraws the pages, w gives them. */
class v(fm: FragmentManager, private val list: ArrayList<Fragment>, private val pager: ViewPager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = list.size

    override fun getItem(position: Int): Fragment = list[position]

    fun j() = notifyDataSetChanged()

    fun w(): ArrayList<Fragment> = list
}
