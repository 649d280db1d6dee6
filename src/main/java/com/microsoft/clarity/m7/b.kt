package com.microsoft.clarity.m7

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration

/** A thin divider between the referred customers. */
class b(context: Context) : DividerItemDecoration(context, VERTICAL)
