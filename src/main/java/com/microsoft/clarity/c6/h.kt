package com.microsoft.clarity.c6

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration

/** A line between the rows of a vertical menu. */
class h(context: Context) : DividerItemDecoration(context, VERTICAL)
