package com.microsoft.clarity.l7

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration

/** A thin divider between the rows of a vertical list (the account e-mails). */
class b(context: Context) : DividerItemDecoration(context, VERTICAL)
