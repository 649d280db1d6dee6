package com.microsoft.clarity.m20

/** permissions.dispatcher.ktx.PermissionsRequester under its obfuscated name: a = launch. */
interface i {
    fun a()
}
