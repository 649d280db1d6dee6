/*
 * Builds query-string fragments for outgoing requests: URL-encoded vendor info, a session id and
 * index, and an active-user value. The active-user value is derived from a last-seen time kept in
 * SharedPreferences. It also signs request data into a UMA-H header when a signer is available.
 */
package com.renvivel.uma;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLConnection;
import java.net.URLEncoder;

final class ExtraDataProvider implements com.microsoft.clarity.fu.a {
  private final Context appContext;

  private final String vendorInfo;

  /**
   * Both fields stay -1 until the first a(long) call, so b, c and d return "-1" values before
   * then.
   */
  private long sessionStartSec = -1;
  private int sessionIndex = -1;


  /* package */
  ExtraDataProvider(Context context, String vendorInfo) {
    appContext = context.getApplicationContext();
    try {
      // An empty or null vendorInfo yields an empty fragment rather than a bare "&vendor_info=".
      this.vendorInfo = TextUtils.isEmpty(vendorInfo) ? "" : "&vendor_info=" + URLEncoder.encode(vendorInfo, "UTF-8");
    } catch (UnsupportedEncodingException e) {
      // should never happen
      throw com.microsoft.clarity.ed.d.j(e);
    }
  }

  @Override
  public String a() {
    return vendorInfo;
  }

  @Override
  public void b(String data, URLConnection conn) {
    RequestSigner signer = RequestSigner.SignerHolder.instance;
    // The signer is null when its key could not be loaded, and the request is then sent without
    // the header.
    if (signer == null) {
      return;
    }

    try {
      conn.setRequestProperty("UMA-H", signer.signString(data));
    } catch (Throwable e) {
      Uma.logger.error("UMAExtraData", "", e);
    }
  }

  @Override
  public String a(long timeMs) {
    try {
      // The session start is fixed on the first call and the index counts calls. Example: first
      // call at 5250 ms gives "&session_id=5&session_id_idx=0", and a later call gives idx=1.
      if (sessionStartSec < 0) sessionStartSec = timeMs / 1000;
      sessionIndex++;

      String session = "&session_id=" + sessionStartSec + "&session_id_idx=" + sessionIndex;

      StringBuilder sb = new StringBuilder();

      // With no saved last-seen time, the user counts as new.
      if (!getPrefs().contains(Keys.LAST_SEEN_TIME)) {
        sb.append("&new_user=1&qmwd_active_user=" + ActiveUser.newUserValue);
      } else {
        long lastSeen = getPrefs().getLong(Keys.LAST_SEEN_TIME, Long.MIN_VALUE);
        // If the clock is earlier than the saved time, no active-user parameter is added.
        if (timeMs < lastSeen) {
          Uma.logger.warn("UMAExtraData", "The seen time is in the future. System clock has been adjusted to past?");
        } else {
          int active_qmwd_activeuser = ActiveUser.sinceLastSeen(timeMs, lastSeen);
          sb.append("&qmwd_active_user=" + active_qmwd_activeuser);
        }
      }

      sb.append(session);

      return sb.toString();
    } finally {
      // The time is saved even if building the fragment throws. An earlier clock value replaces a
      // later saved one.
      saveLastSeen(timeMs);
    }
  }

  @Override
  public String b() {
    return "&session_id=" + sessionStartSec + "&session_id_idx=" + sessionIndex;
  }

  @Override
  public String c() {
    return "" + sessionStartSec; // epoch time in second for current session
  }

  @Override
  public String d() {
    return "" + sessionIndex;
  }

  private void saveLastSeen(long timeMs) {
    SharedPreferences prefs = getPrefs();
    prefs.edit().putLong(Keys.LAST_SEEN_TIME, timeMs).apply();
  }

  private SharedPreferences getPrefs() {
    return appContext.getSharedPreferences("UMAExtraData", Context.MODE_PRIVATE);
  }

  private interface Keys {
    String LAST_SEEN_TIME = "LAST_SEEN_EPOCH_MS"; // epoch time in ms for last time app seen by the user
  }
}
