/*
 * Loads an RSA private key in PKCS#8 form from an app asset and signs UTF-8 strings with
 * SHA256withRSA, returning single-line Base64. SignerHolder keeps one shared instance, created on
 * first access, which is null when the key cannot be loaded.
 */
package com.renvivel.uma;

import android.content.Context;
import android.util.Base64;

import java.io.InputStream;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;

final class RequestSigner {
  private final PrivateKey signingKey;

  /**
   * Any failure while loading the key yields null instead of an exception, so callers must check
   * for null.
   */
  static RequestSigner create(Context appContext) {
    try {
      return new RequestSigner(appContext);
    } catch (Throwable t) {
      // signing is unavailable without the key
    }
    return null;
  }

  private static byte[] sign(PrivateKey signingKey, byte[] data) {
    try {
      Signature s = Signature.getInstance("SHA256withRSA");
      s.initSign(signingKey);
      s.update(data);
      return s.sign();

    } catch (Throwable e) {
      throw com.microsoft.clarity.ed.d.j(e);

    }
  }

  private RequestSigner(Context appContext) {
    InputStream fis = null;
    try {
      fis = appContext.getAssets().open(RES_PATH);
      // readAllBytes leaves the stream open, so the finally block closes it, including when
      // parsing the key fails.
      PKCS8EncodedKeySpec encodedKeySpec = new PKCS8EncodedKeySpec(UmaUtils.readAllBytes(fis));
      KeyFactory kfRsa = KeyFactory.getInstance("RSA");
      signingKey = kfRsa.generatePrivate(encodedKeySpec);

    } catch (Throwable e) {
      throw com.microsoft.clarity.ed.d.j(e);

    } finally {
      UmaUtils.closeQuietly(fis);
    }
  }

  final String signString(String data) {
    try {
      // Any failure from encoding or signing is rethrown wrapped, and the caller catches it.
      byte[] signedData = sign(signingKey, data.getBytes("UTF-8"));
      return Base64.encodeToString(signedData, Base64.NO_WRAP);

    } catch (Throwable e) {
      throw com.microsoft.clarity.ed.d.j(e);

    }
  }

  private final static String RES_PATH = "uma/uma.0";

  abstract static class SignerHolder {
    /**
     * Created during class initialization on first access to SignerHolder, which the JVM runs once
     * and thread-safely. A null result stays null, with no retry.
     */
    final static RequestSigner instance = RequestSigner.create(Uma.getContext());
  }
}
