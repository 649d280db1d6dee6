package com.microsoft.clarity.id;

/** GraphResponse of the Facebook stand-in under its obfuscated name (see com.facebook.GraphRequest). */
public class b0 {
}
