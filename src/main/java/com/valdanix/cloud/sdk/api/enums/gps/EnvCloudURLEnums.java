/*
 * Defines endpoint entries, each with a display name, a lookup code and a URL; static helpers
 * group entries into lists by kind, test whether a URL starts with one of the four ENV_ URLs, test
 * whether a code belongs to the three GDS/GPS data entries, and map between code and URL. The url
 * starts as null for the four ENV_ entries and as empty for the rest. The setters change the
 * single shared constant, so a URL set at runtime is seen by every later lookup.
 */
package com.valdanix.cloud.sdk.api.enums.gps;

import com.google.common.collect.Lists;
import com.valdanix.cloud.vfs.common.lang.StringUtil;

import java.util.List;

/**
 * 环卫云URL枚举类
 *
 */

public enum EnvCloudURLEnums {
    ENV_VEHICLEURL("杭州GPS点位数据接口（正式平台）", "env_vehicleUrl", null),
    ENV_OILURL("杭州油耗数据接口（正式平台）", "env_oilUrl", null),
    ENV_ANSURL("杭州报警数据接口（正式平台）", "env_ansUrl", null),
    ENV_CMDURL("杭州调度接口（正式平台）", "env_cmdUrl", null),

    GDS_VEHICLEURL("苏州GPS点位数据接口", "gds_vehicleUrl", ""),
    GDS_VEHICLEURL_DIRECT("苏州GPS点位数据直连接口", "gds_vehicleUrl_direct", ""),
    GPS_DATA_URL("杭州新版GPS数据服务", "gps_data_vehicleUrl", ""),
    ENV_DEVICEURL("杭州设备打卡接口（正式平台）", "env_deviceUrl", ""),
    ;

    String name;
    String code;
    String url;

    EnvCloudURLEnums(String name, String code, String url) {
        this.name = name;
        this.code = code;
        this.url = url;
    }

    /**
     * Each call builds a new mutable list, so callers may modify it without touching the others;
     * ENV_DEVICEURL is in none of the four group lists.
     */
    public static List<EnvCloudURLEnums> getGpsUrlCode() {
        return Lists.newArrayList(ENV_VEHICLEURL, GDS_VEHICLEURL, GDS_VEHICLEURL_DIRECT, GPS_DATA_URL);
    }

    public static List<EnvCloudURLEnums> getCmdUrlCode() {
        return Lists.newArrayList(ENV_CMDURL);
    }

    public static List<EnvCloudURLEnums> getOilUrlCode() {
        return Lists.newArrayList(ENV_OILURL);
    }

    public static List<EnvCloudURLEnums> getAnsUrlCode() {
        return Lists.newArrayList(ENV_ANSURL);
    }


    //判断是不是环卫云URL
    public static boolean isEnvcloud(String url) {
        // Each ENV_ URL is checked for null before startsWith because all four begin null; only
        // these four entries are consulted, by prefix, so any URL extending a configured ENV_ URL
        // returns true.
        if (url == null) {
            return false;
        } else if ((ENV_VEHICLEURL.getUrl() != null && url.startsWith(ENV_VEHICLEURL.getUrl()))
                || (ENV_OILURL.getUrl() != null && url.startsWith(ENV_OILURL.getUrl()))
                || (ENV_ANSURL.getUrl() != null && url.startsWith(ENV_ANSURL.getUrl()))
                || (ENV_CMDURL.getUrl() != null && url.startsWith(ENV_CMDURL.getUrl()))) {
            return true;
        } else {
            return false;
        }

    }


    //判断是不是苏州直连（多GPS数据服务）
    public static boolean isGDS(String code) {
        // Matches by exact, case-sensitive code rather than by URL, so it works even while the
        // URLs are unset.
        if (code == null) {
            return false;
        } else if (code.equals(GDS_VEHICLEURL.getCode())
                || code.equals(GDS_VEHICLEURL_DIRECT.getCode())
                || code.equals(GPS_DATA_URL.getCode())) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Scans in declaration order and returns the first entry whose code equals the input exactly;
     * null comes back for null or empty input, for no match, and for an ENV_ entry whose URL is
     * still null.
     */
    public static String getUrlByCode(String _code) {
        if (StringUtil.isNullOrEmpty(_code)) {
            return null;
        }
        String value = null;
        for (EnvCloudURLEnums e : EnvCloudURLEnums.values()) {
            if (e.getCode().equals(_code)) {
                value = e.getUrl();
                break;
            }
        }
        return value;
    }

    /**
     * Entries with a null or empty URL are skipped, so only URLs set through setUrl can ever
     * match; the first exact match in declaration order wins.
     */
    public static String getCodeByUrl(String _url) {
        if (StringUtil.isNullOrEmpty(_url)) {
            return null;
        }
        String value = null;
        for (EnvCloudURLEnums e : EnvCloudURLEnums.values()) {
            if (!StringUtil.isNullOrEmpty(e.getUrl()) && e.getUrl().equals(_url)) {
                value = e.getCode();
                break;
            }
        }
        return value;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getUrl() {
        return url;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Until this is called on an ENV_ entry, isEnvcloud ignores that entry and getCodeByUrl skips
     * it.
     */
    public void setUrl(String url) {
        this.url = url;
    }
}
