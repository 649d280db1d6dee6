package com.microsoft.clarity.bn

/** Remote Config's FirebaseRemoteConfigValue under the obfuscated name the app uses (c() = asBoolean). */
typealias k = com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
