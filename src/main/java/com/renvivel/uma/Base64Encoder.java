/*
 * Encodes bytes as single-line URL-safe Base64, with each '=' padding character replaced by '~'.
 */
package com.renvivel.uma;

import android.util.Base64;

/* package */ abstract class Base64Encoder {
  private static final char[] HEX_CHARS = "0123456789ABCDEF".toCharArray();

  public static String encode(byte[] input) {
    return Base64.encodeToString(input, Base64.URL_SAFE | Base64.NO_WRAP).replace('=', '~');
  }
}
