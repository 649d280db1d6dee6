/*
 * Builds request parameters and service URLs from domains kept in static fields. updateDomains
 * fills these fields from an ID-system data response, and setUriDomain can also set the URI domain
 * directly. The ServiceUrls getters append fixed paths to the current URI domain, so they must run
 * after a domain is set, or the result starts with "null". The helpers also fill placeholder URLs
 * with a server domain, and they report whether the device has a connected network.
 */
package com.renvivel.perfectlib.ymk.kernelctrl.networkmanager;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.microsoft.clarity.js.d;
import com.microsoft.clarity.os.e;
import com.microsoft.clarity.rp.n;
import com.microsoft.clarity.rp.q;

import java.net.URI;

public abstract class NetworkManager {
    /**
     * These fields are volatile so that domains written by updateDomains on one thread are seen by
     * readers on any other thread.
     */
    private static volatile String aiApiDomain;
    private static volatile String heServerDomain;
    private static volatile String uriDomain;

    public enum ResultCode {
        OK,
        ERROR,
        NOTFOUND,
        EXPIRED,
        EXCEEDLIMITATION,
        NOTALLOWED
    }

    public static final class StatusErrorException extends RuntimeException {
    }

    /**
     * Both spellings of the placeholder are replaced. For example, "${DOMAIN}/a" with domain D
     * gives "D/a". A null domain or url makes String.replace throw NullPointerException.
     */
    private static String replaceDomain(String url, String domain) {
        return url.replace("${DOMAIN}", domain).replace("${domain}", domain);
    }

    public static void addCommonParams(n paramRequest) {
        addBaseParams(paramRequest);
        d.j(paramRequest, "lang");
    }

    /**
     * All five parameters are added without checking, and packagename is the only one that
     * addMissingParams does not cover.
     */
    public static void addBaseParams(n paramRequest) {
        paramRequest.a("platform", com.microsoft.clarity.xr.b.a_6.d);
        paramRequest.a("product", com.microsoft.clarity.xr.b.a_6.e);
        paramRequest.a("version", com.microsoft.clarity.xr.b.a_6.f);
        paramRequest.a("versiontype", com.microsoft.clarity.xr.b.a_6.g);
        paramRequest.a("packagename", com.microsoft.clarity.ls.a.a());
    }

    public static void addMissingParams(n paramRequest) {
        // Each of the four parameters is added only when the request's g call returns false for
        // its name.
        if (!paramRequest.g("platform")) {
            paramRequest.a("platform", com.microsoft.clarity.xr.b.a_6.d);
        }
        if (!paramRequest.g("product")) {
            paramRequest.a("product", com.microsoft.clarity.xr.b.a_6.e);
        }
        if (!paramRequest.g("version")) {
            paramRequest.a("version", com.microsoft.clarity.xr.b.a_6.f);
        }
        if (!paramRequest.g("versiontype")) {
            paramRequest.a("versiontype", com.microsoft.clarity.xr.b.a_6.g);
        }
    }

    public static String getHeDomainString(String paramString) {
        String str = null;
        try {
            // The domain comes from the stored HE_SERVER_DOMAIN value, not from the heServerDomain
            // field that updateDomains sets.
            str = com.microsoft.clarity.hs.b.l().getString("HE_SERVER_DOMAIN", null);
            e.p(!TextUtils.isEmpty(str));
            return replaceDomain(paramString, str);

        } catch (Throwable ex) {
            q.f("NetworkManager", "getHeDomainString failed. domain=" + str + ", url=" + paramString, ex);
            // Any failure is logged and the placeholders are filled with an empty string, so the
            // caller gets a URL with no domain instead of an exception. A null paramString still
            // throws from here.
            return replaceDomain(paramString, "");

        }
    }

    public static URI getHeDomainUri(String paramString) {
        try {
            // Until updateDomains has run, heServerDomain is null and replaceDomain throws. That
            // error, or a malformed URI, is caught below.
            return URI.create(replaceDomain(paramString, getHeServerDomain()));

        } catch (Throwable ex) {
            q.f("NetworkManager", "getHeDomainUri", ex);
            return URI.create("");
        }
    }

    public static String getHeServerDomain() {
        return heServerDomain;
    }

    public static String getUriDomain() {
        return uriDomain;
    }

    public static boolean isNetworkConnected() {
        Object localObject = com.microsoft.clarity.xr.a.c().getSystemService("connectivity");
        // The instanceof test also rejects a null service. A true result needs both active network
        // info and a connected state.
        if ((localObject instanceof ConnectivityManager)) {
            localObject = ((ConnectivityManager) localObject).getActiveNetworkInfo();
            if ((localObject != null) && (((NetworkInfo) localObject).isConnected())) {
                return true;
            }
        }
        return false;
    }

    public static void updateDomains(com.microsoft.clarity.es.b paramIDSystemDataResponse) {
        String str1 = paramIDSystemDataResponse.i();
        String str2 = paramIDSystemDataResponse.j();
        // heServerDomain is taken from the response whatever the flag is, while the other domains
        // depend on it.
        heServerDomain = paramIDSystemDataResponse.g();
        String str3 = paramIDSystemDataResponse.e();
        String str4 = paramIDSystemDataResponse.f();
        q.c("NetworkManager", "Update domain from response, production=" + str1 + ", testbed=" + str2 + ", heServerDomain=" + heServerDomain + ", aiProductionDomain=" + str3 + ", aiTestbedDomain=" + str4);
        boolean bool = com.microsoft.clarity.hs.b.l().r();
        // When the flag is true, the values logged as testbed are used. Otherwise the production
        // values are used.
        uriDomain = (bool ? str2 : str1);
        aiApiDomain = (bool ? str4 : str3);
        q.c("NetworkManager", "Update domain from response, sUriDomain=" + uriDomain + ", aiApiDomain=" + aiApiDomain);
    }

    public static void setUriDomain(String paramString) {
        // This overrides the domain that updateDomains chose, and the next updateDomains call
        // overwrites it again.
        uriDomain = paramString;
    }

    public abstract static class ServiceUrls {
        /**
         * The URL is rebuilt on each call, so a domain change applies to the next call. With
         * uriDomain D, the result is "D/service/V2/getGenericStoreItemByGuid".
         */
        public static String getStoreItemByGuidUrl() {
            return getUriDomain() + "/service/V2/getGenericStoreItemByGuid";
        }

        public static String getGenericStoreItemListUrl() {
            return getUriDomain() + "/service/V2/getGenericStoreItemList";
        }

        public static String getGenericTagUrl() {
            return getUriDomain() + "/service/channel/getGenericTag";
        }

        public static String getIdSystemDataUrl() {
            return getUriDomain() + "/service/V3/getIDSystemData";
        }

        public static String getLookListUrl() {
            return getUriDomain() + "/service/sdk/getLookList";
        }

        public static String getMakeupItemByGuidsUrl() {
            return getUriDomain() + "/service/V2/getMakeupItemByGuids";
        }

        public static String getMakeupItemListUrl() {
            return getUriDomain() + "/service/V3/getMakeupItemList";
        }

        public static String getProductGuidBySkuGuidUrl() {
            return getUriDomain() + "/service/V2/getProductGUIDBySkuGUID";
        }

        public static String getProductMappingUrl() {
            return getUriDomain() + "/service/sdk/getProductMapping";
        }

        public static String getProductMaskByProductGuidsUrl() {
            return getUriDomain() + "/service/V2/getProductMaskByProductGUIDs";
        }

        public static String getProductMaskListUrl() {
            return getUriDomain() + "/service/V2/getProductMaskList";
        }

        public static String getSkuByGuidsUrl() {
            return getUriDomain() + "/service/sdk/getSkuByGuids";
        }

        public static String getSkuGuidsByTypeUrl() {
            return getUriDomain() + "/service/sdk/getSkuGUIDsByType";
        }

        public static String getTemplateByGuidUrl() {
            return getUriDomain() + "/service/V2/getTemplateByGuid";
        }
    }
}
