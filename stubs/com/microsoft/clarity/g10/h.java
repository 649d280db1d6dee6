package com.microsoft.clarity.g10;

/** kotlinx.serialization.json.JsonElement under its obfuscated name; toString gives its JSON text. */
public abstract class h {
}
