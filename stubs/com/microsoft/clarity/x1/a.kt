package com.microsoft.clarity.x1

/** androidx.lifecycle.viewmodel.CreationExtras under its obfuscated name. */
typealias a = androidx.lifecycle.viewmodel.CreationExtras
