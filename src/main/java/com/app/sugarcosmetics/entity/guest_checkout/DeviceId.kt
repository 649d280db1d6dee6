/*
 * Holds a nullable device id that defaults to a fixed built-in string when none is given.
 */
package com.app.sugarcosmetics.entity.guest_checkout

data class DeviceId(var device_id: String? = "1ec4-030d-4ed9-8bca-445e381d87a2")
