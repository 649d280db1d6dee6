package com.microsoft.clarity.i

/** androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult under its obfuscated name. */
typealias d = androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult
