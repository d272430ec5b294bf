/*
 * Geometry helpers on longitude/latitude pairs: getIntersectPoint solves two segments as straight
 * lines in a flat lon/lat plane, and getDistance gives the great-circle distance in kilometres on
 * a sphere of radius EARTH_RADIUS.
 */
package com.valdanix.cloud.zhsw.jcss.util;

import com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis.LatLon;
import com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis.SegmentLatLon;

/**
 * 线段相交与两点距离计算（经纬度）
 */
public class GisCheckUtils {

    /**
     * 地球平均半径(km)
     */
    private static final double EARTH_RADIUS = 6371.0088;

    private GisCheckUtils() {
    }

    /**
     * 两线段的交点（按经纬度平面坐标求），不相交或平行时返回 null
     */
    public static LatLon getIntersectPoint(SegmentLatLon one, SegmentLatLon two) {
        double x1 = one.getStartLatLon().getLon();
        double y1 = one.getStartLatLon().getLat();
        double x2 = one.getEndLatLon().getLon();
        double y2 = one.getEndLatLon().getLat();
        double x3 = two.getStartLatLon().getLon();
        double y3 = two.getStartLatLon().getLat();
        double x4 = two.getEndLatLon().getLon();
        double y4 = two.getEndLatLon().getLat();
        // This is zero when the segments are parallel or collinear, so overlapping segments also
        // give null; the test is exact, so nearly parallel segments go on.
        double denominator = (x1 - x2) * (y3 - y4) - (y1 - y2) * (x3 - x4);
        if (denominator == 0) {
            return null;
        }
        double t = ((x1 - x3) * (y3 - y4) - (y1 - y3) * (x3 - x4)) / denominator;
        double u = ((x1 - x3) * (y1 - y2) - (y1 - y3) * (x1 - x2)) / denominator;
        // t and u are positions along each segment, with inclusive bounds, so touching endpoints
        // count. For (0,0)-(2,2) and (0,2)-(2,0): denominator -8, t 0.5, point (1,1).
        if (t < 0 || t > 1 || u < 0 || u > 1) {
            return null;
        }
        return new LatLon(x1 + t * (x2 - x1), y1 + t * (y2 - y1));
    }

    /**
     * 两点间的球面距离(km)；横截面分析按 km 取差再乘 1000 得到以米计的管道间距
     */
    public static Double getDistance(Double lon1, Double lat1, Double lon2, Double lat2) {
        double radLat1 = Math.toRadians(lat1);
        double radLat2 = Math.toRadians(lat2);
        double a = radLat1 - radLat2;
        double b = Math.toRadians(lon1) - Math.toRadians(lon2);
        // Haversine central angle in radians; one degree of latitude gives about 0.017453 ×
        // 6371.0088 ≈ 111.195 km. A null argument throws NullPointerException on unboxing.
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2)
                + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));
        return s * EARTH_RADIUS;
    }
}
