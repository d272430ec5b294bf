package com.valdanix.cloud.sdk.api.dto.zhswjcssv2;

import org.gavaghan.geodesy.Ellipsoid;
import org.gavaghan.geodesy.GeodeticCalculator;
import org.gavaghan.geodesy.GlobalCoordinates;

/**
 * 已知一点经纬度、方位角和距离，求另一点经纬度（WGS84 椭球，Vincenty 正解）
 */
public class LonLatTest3 {

    /**
     * @param lon  起点经度
     * @param lat  起点纬度
     * @param brng 方位角（度，正北顺时针）
     * @param dist 距离（米）
     * @return 终点经纬度
     */
    public GpsDTO computerThatLonLat(double lon, double lat, double brng, double dist) {
        GlobalCoordinates end = new GeodeticCalculator().calculateEndingGlobalCoordinates(Ellipsoid.WGS84,
                new GlobalCoordinates(lat, lon), brng, dist);
        GpsDTO dto = new GpsDTO();
        dto.setLon(end.getLongitude());
        dto.setLat(end.getLatitude());
        return dto;
    }
}
