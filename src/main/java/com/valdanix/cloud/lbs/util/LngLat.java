package com.valdanix.cloud.lbs.util;

import com.valdanix.cloud.lbs.dto.APoint;
import com.valdanix.cloud.lbs.enums.CoordinateEnum;

import java.awt.geom.Point2D;

/**
 * 经纬度相关工具类
 *
 */
public class LngLat {


    /**
     * 度分秒转度
     *
     * @param dd
     * @param mm
     * @param ss
     * @return
     */
    public static double ddTodms(double dd, double mm, double ss) {
        // Degrees plus minutes/60 plus seconds/3600. For example, (30, 15, 36) gives 30 + 0.25 +
        // 0.01 = 30.26.
        return dd + (mm / 60.0d) + (ss / 3600.0d);
    }

    /**
     * 度转度分秒，未实现，始终返回null
     *
     * @param dms
     * @return
     */
    public static String dmsTodd(double dms) {
        return null;
    }

    /**
     * 角度转弧度
     *
     * @param d
     * @return
     */
    private static double rad(double d) {
        return d * Math.PI / 180.0;
    }

    /**
     * 采用普通的方式算2点间的距离，默认使用wgs84
     *
     * @param lng1 点1经度
     * @param lat1 点1纬度
     * @param lng2 点2经度
     * @param lat2 点2纬度
     * @return 返回单位为米(M)
     */
    public static double getDistance(double lng1, double lat1, double lng2, double lat2) {
        return getDistance(lng1, lat1, lng2, lat2, CoordinateEnum.WGS84);
    }

    /**
     * 采用普通的方式算2点间的距离，默认使用wgs84
     *
     * @param ap0 点0
     * @param ap1 点1
     * @return 返回单位为米(M)
     */
    public static double getDistance(APoint ap0, APoint ap1) {
        return getDistance(ap0.getX(), ap0.getY(), ap1.getX(), ap1.getY(), CoordinateEnum.WGS84);
    }


    /**
     * 采用普通的方式算2点间的距离
     *
     * @param ap0        点0
     * @param ap1        点1
     * @param coordinate 坐标系
     * @return 返回单位为米(M)
     */
    public static double getDistance(APoint ap0, APoint ap1, CoordinateEnum coordinate) {
        return getDistance(ap0.getX(), ap0.getY(), ap1.getX(), ap1.getY(), coordinate);
    }


    /**
     * 采用普通的方式算2点间的距离
     *
     * @param lng1       点1经度
     * @param lat1       点1纬度
     * @param lng2       点2经度
     * @param lat2       点2纬度
     * @param coordinate 坐标系
     * @return 返回单位为米(M)
     */
    public static double getDistance(double lng1, double lat1, double lng2, double lat2, CoordinateEnum coordinate) {
        double radLat1 = rad(lat1);
        double radLat2 = rad(lat2);
        double a = radLat1 - radLat2;
        double b = rad(lng1) - rad(lng2);
        // Haversine central angle in radians for a sphere. Identical points give 0.
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2) + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));
        // The angle is scaled by the equatorial radius: 6378137 for WGS84, 6378140 for Xian80, and
        // 6378245 for Beijing54 and GCJWEB. For example, 0.001° of latitude is about 1.745e-5 rad,
        // which gives about 111.3 m on WGS84.
        s *= (coordinate == CoordinateEnum.WGS84 ? 6378137.0 : (coordinate == CoordinateEnum.Xian80 ? 6378140.0 : 6378245.0));

        return s;
    }

    /**
     * 计算2点距离
     *
     * @param lng0
     * @param lat0
     * @param lng1
     * @param lat1
     * @return
     */
    public static double distanceGauss(double lng0, double lat0, double lng1, double lat1) {
        APoint ap0 = new APoint(lng0, lat0);
        APoint ap1 = new APoint(lng1, lat1);
        return distanceGauss(ap0, ap1);
    }

    /**
     * 先转高斯投影，再计算距离
     *
     * @param ap0
     * @param ap1
     * @return
     */
    public static double distanceGauss(APoint ap0, APoint ap1) {

        APoint gap0 = CoordinateConversion.BLToGauss(ap0);
        APoint gap1 = CoordinateConversion.BLToGauss(ap1);

        return Basic.getDistance(gap0, gap1);
    }


    /**
     * 使用java api计算2d距离
     *
     * @param ap0
     * @param ap1
     * @return
     */
    public static double distance2D(APoint ap0, APoint ap1) {
        Point2D.Double pd0 = GeomUtil.APoint2Point2DDouble(ap0);
        Point2D.Double pd1 = GeomUtil.APoint2Point2DDouble(ap1);

        return pd0.distance(pd1);
    }


    /**
     * Point2D.distance is plain Euclidean, so no earth radius or projection is applied. Raw
     * lng/lat input gives a result in degrees, not metres.
     */
    public static double distance2D(double x0, double y0, double x1, double y1) {
        APoint ap0 = new APoint(x0, y0);
        APoint ap1 = new APoint(x1, y1);
        return distance2D(ap0, ap1);
    }

}
