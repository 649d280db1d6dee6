/*
 * Gson type token keeping the ArrayList<ContentData?> element type despite erasure.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import com.app.sugarcosmetics.entity.homeV2.ContentData
import com.google.gson.reflect.TypeToken

class LayoutTypeTwoToken : TypeToken<ArrayList<ContentData?>?>()
