package com.renvivel.uma;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/* package */ abstract class UmaUtils {

  /**
   * A rough byte estimate: 100 fixed plus the encoded event type, plus 12 plus the encoded key and
   * value for each entry. For "ab" and {"k":"v"} that gives 100+2+12+1+1 = 116.
   */
  static int estimateSize(String eventType, Map<String, String> keyVal) {
    int estSize = 100 + urlEncode(eventType).length();
    if (keyVal != null) {
      for (Map.Entry<String, String> e : keyVal.entrySet()) {
        estSize += 12 + urlEncode(e.getKey()).length() + urlEncode(e.getValue()).length();
      }
    }
    return estSize;
  }

  private static String urlEncode(String s) {
    try {
      return URLEncoder.encode(s, "UTF-8");
    } catch (UnsupportedEncodingException e) {
      // Outside debug builds the string falls back to its unencoded form.
      if (Uma.debug) throw new RuntimeException("Must not be happen! UTF-8 is always supported.", e);
    }
    return s;
  }

  /**
   * Returns false instead of throwing if close fails; null counts as success.
   */
  static boolean closeQuietly(Closeable closeable) {
    try {
      if (closeable != null) closeable.close();
      return true;
    } catch (Throwable t) {
      Uma.logger.error("UMAUtils", "closeNoThrow", t);
      return false;
    }
  }

  /**
   * Reads all bytes from input stream.
   * Input stream remains open after method finishes.
   *
   * @param is input stream
   * @return all bytes continuously read from stream
   * @throws IOException on I/O issue
   */
  static byte[] readAllBytes(final InputStream is) throws IOException {
    ByteArrayOutputStream bos = new ByteArrayOutputStream();
    byte[] buffer = new byte[4096];

    // read data in chunks
    for (int readCount; (readCount = is.read(buffer)) > 0; ) {
      bos.write(buffer, 0, readCount);
    }

    byte[] allBytes = bos.toByteArray();

    return allBytes;
  }
}
