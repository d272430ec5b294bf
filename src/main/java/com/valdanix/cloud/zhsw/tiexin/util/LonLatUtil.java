/*
 * Geodesic helpers: the ellipsoidal distance between two coordinates through the geodesy library's
 * GeodeticCalculator, a bearing between two MyLatLng points measured clockwise from north, and a
 * destination point found by moving a given distance from the first point towards the second.
 * getGpsByAngle combines getAngle with LonLatTest3.computerThatLonLat, and JtsUtils sums
 * getDistanceMeter over line segments.
 */
package com.valdanix.cloud.zhsw.tiexin.util;

import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.GpsDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.LonLatTest3;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.MyLatLng;

import org.gavaghan.geodesy.Ellipsoid;
import org.gavaghan.geodesy.GeodeticCalculator;
import org.gavaghan.geodesy.GeodeticCurve;
import org.gavaghan.geodesy.GlobalCoordinates;

/**
 * 通过经纬度和角度计算另一个点的经纬度
 *
 */
public class LonLatUtil {

    /**
     * 获取两个经纬度的距离
     *
     * @param gpsFrom
     * @param gpsTo
     * @return double 单位米
     */
    public static double getDistanceMeter(GlobalCoordinates gpsFrom, GlobalCoordinates gpsTo, Ellipsoid ellipsoid) {
        //创建GeodeticCalculator，调用计算方法，传入坐标系、经纬度用于计算距离
        GeodeticCurve geoCurve = new GeodeticCalculator().calculateGeodeticCurve(ellipsoid, gpsFrom,
                gpsTo);
        // Returns the distance in metres along the geodesic on the given ellipsoid; both
        // GlobalCoordinates hold latitude before longitude.
        return geoCurve.getEllipsoidalDistance();
    }

    /**
     * 通过角度，距离计算P2
     *
     * @param firstLon
     * @param firstLat
     * @param secondLon
     * @param secondLat
     * @param meter     需要移动的米
     * @return
     */
    public static GpsDTO getGpsByAngle(double firstLon, double firstLat, double secondLon, double secondLat, double meter
    ) {
        MyLatLng firstPoint = new MyLatLng(firstLon, firstLat);
        MyLatLng secondPoint = new MyLatLng(secondLon, secondLat);
        double bearing = getAngle(firstPoint, secondPoint);
        LonLatTest3 test = new LonLatTest3();
        GpsDTO dto = new GpsDTO();
        // A zero distance returns the first point as it is. Otherwise the result lies meter metres
        // from the first point, along the bearing towards the second point.
        if (meter == 0) {
            dto.setLon(firstLon);
            dto.setLat(firstLat);
        } else {
            dto = test.computerThatLonLat(firstLon, firstLat, bearing, meter);
        }
        return dto;
    }


    /**
     * 计算两点之间的角度
     *
     * @param a
     * @param b
     * @return
     */
    public static double getAngle(MyLatLng a, MyLatLng b) {
        double dx = (b.mRadLo - a.mRadLo) * a.ed;
        double dy = (b.mRadLa - a.mRadLa) * a.ec;

        double angle = 0.0;
        // atan of |dx/dy| gives 0 to 90 degrees off the north-south axis, and the branches below
        // map it to 0–360 clockwise from north using the signs of the degree differences. For a
        // point due east, dy is 0 and atan gives 90, and the dLo > 0, dLa <= 0 branch turns that
        // into 180 - 90 = 90. For identical points the division is 0/0, so the result is NaN.
        angle = Math.atan(Math.abs(dx / dy)) * 180 / Math.PI;
        double dLo = b.mLongitude - a.mLongitude;
        double dLa = b.mLatitude - a.mLatitude;
        if (dLo > 0 && dLa <= 0) {
            angle = (90 - angle) + 90;
        } else if (dLo <= 0 && dLa < 0) {
            angle = angle + 180;
        } else if (dLo < 0 && dLa >= 0) {
            angle = (90 - angle) + 270;
        }
        return angle;
    }


}
