package com.microsoft.clarity.i

/** androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions under its obfuscated name. */
typealias b = androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
