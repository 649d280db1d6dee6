package com.microsoft.clarity.i

/** androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult under its obfuscated name. */
typealias c = androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
