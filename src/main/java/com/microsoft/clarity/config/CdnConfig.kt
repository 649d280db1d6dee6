/*
 * Returns ic.c.g() unchanged, computed on every call.
 */
package com.microsoft.clarity.config

/** The folder of the content server that serves this build's files: the server environment's name. */
object CdnConfig {
    @JvmStatic
    fun folderName(): String = com.microsoft.clarity.i5.c.g()
}
