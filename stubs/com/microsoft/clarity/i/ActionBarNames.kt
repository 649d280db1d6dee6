package com.microsoft.clarity.i

import androidx.appcompat.app.ActionBar

// androidx.appcompat.app.ActionBar's display options under the obfuscated names the screens call.

fun ActionBar.s(enabled: Boolean) = setDisplayHomeAsUpEnabled(enabled)

fun ActionBar.t(enabled: Boolean) = setDisplayShowHomeEnabled(enabled)

fun ActionBar.u(enabled: Boolean) = setDisplayShowTitleEnabled(enabled)
