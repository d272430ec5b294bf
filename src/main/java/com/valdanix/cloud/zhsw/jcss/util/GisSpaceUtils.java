/*
 * Thin adapter over the SDK's GisSpaceUtils: each public method forwards its arguments unchanged,
 * first converting this service's GisCategoryEnum to the SDK enum where the call takes one.
 */
package com.valdanix.cloud.zhsw.jcss.util;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.zhsw.jcss.enums.gis.GisCategoryEnum;

import org.locationtech.jts.geom.Geometry;

/**
 * 空间数据转换：按本服务的 GisCategoryEnum 调用 SDK 的 GisSpaceUtils（com.valdanix.cloud.sdk.api.util）
 */
public class GisSpaceUtils {

    private GisSpaceUtils() {
    }

    /**
     * 经纬度串（"lng,lat;lng,lat"）转 Geometry，空串返回 null
     */
    public static Geometry getGeoLocation(GisCategoryEnum categoryEnum, String lonAndLat) {
        return com.valdanix.cloud.sdk.api.util.GisSpaceUtils.getGeoLocation(toSdk(categoryEnum), lonAndLat);
    }

    /**
     * Same as getGeoLocation, but the srid is passed through to the SDK as well.
     */
    public static Geometry getGeoLocationFromSrid(GisCategoryEnum categoryEnum, String lonAndLat, Integer srid) {
        return com.valdanix.cloud.sdk.api.util.GisSpaceUtils.getGeoLocationFromSrid(toSdk(categoryEnum), lonAndLat, srid);
    }

    /**
     * Geometry 转 GeometryInfoDTO（按 cordType 给出各坐标系坐标），geometry 为空返回 null
     */
    public static GeometryInfoDTO getGeometryInfoDto(String cordType, Geometry geoLocation) {
        return com.valdanix.cloud.sdk.api.util.GisSpaceUtils.getGeometryInfoDto(cordType, geoLocation);
    }

    private static com.valdanix.cloud.sdk.api.enums.zhswjcssv2.GisCategoryEnum toSdk(GisCategoryEnum categoryEnum) {
        // Constants are matched by name: null maps to null, and a name the SDK enum lacks makes
        // valueOf throw IllegalArgumentException before any conversion runs.
        return categoryEnum == null ? null : com.valdanix.cloud.sdk.api.enums.zhswjcssv2.GisCategoryEnum.valueOf(categoryEnum.name());
    }
}
