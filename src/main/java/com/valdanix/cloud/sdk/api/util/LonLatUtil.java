/*
 * Computes ellipsoidal distances with the gavaghan geodesy library and finds a point a given
 * distance from a first point along the bearing toward a second point. getGpsByAngle gets that
 * bearing from getAngle and hands it to LonLatTest3 for the offset.
 */
package com.valdanix.cloud.sdk.api.util;

import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.GpsDTO;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.LonLatTest3;
import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.MyLatLng;

import org.gavaghan.geodesy.Ellipsoid;
import org.gavaghan.geodesy.GeodeticCalculator;
import org.gavaghan.geodesy.GeodeticCurve;
import org.gavaghan.geodesy.GlobalCoordinates;

public class LonLatUtil {
    //计算两点间椭球面距离(单位 : 米)
    public static double getDistanceMeter(GlobalCoordinates gpsFrom, GlobalCoordinates gpsTo, Ellipsoid ellipsoid){
        //创建GeodeticCalculator，调用计算方法，传入坐标系、经纬度用于计算距离
        GeodeticCurve geoCurve = new GeodeticCalculator().calculateGeodeticCurve(ellipsoid, gpsFrom, gpsTo);
        // Distance in meters along the chosen ellipsoid between the two coordinates.
        return geoCurve.getEllipsoidalDistance();
    }

    public static GpsDTO getGpsByAngle(double firstLon,double firstLat,double secondLon,double secondLat,double meter){
        MyLatLng aa = new MyLatLng(firstLon,firstLat);
        MyLatLng bb = new MyLatLng(secondLon, secondLat);
        double brang = getAngle(aa,bb);
        LonLatTest3 test = new LonLatTest3();
        GpsDTO dto = new GpsDTO();
        // A zero distance returns the first point as is, without calling computerThatLonLat.
        if(meter==0){
            dto.setLon(firstLon);
            dto.setLat(firstLat);
        }else {
            dto = test.computerThatLonLat(firstLon,firstLat,brang,meter);
        }
        return dto;
    }

    public static double getAngle(MyLatLng a, MyLatLng b) {
        //获取坐标之间的夹角
        double dx = (b.mRadLo - a.mRadLo) * a.ed;
        // The radian differences are scaled by a's ed and ec before the ratio is taken.
        double dy = (b.mRadLa - a.mRadLa) * a.ec;
        double angle = 0.0;
        //获取角度
        angle = Math.atan(Math.abs(dx / dy)) * 180.0 / Math.PI;
        double dLo = b.mLongitude - a.mLongitude;
        double dLa = b.mLatitude - a.mLatitude;
        // Turns the quadrant angle into a 0–360 bearing clockwise from north. East-south gives 180
        // minus the angle (raw 30 becomes 150), west-south adds 180, west-north gives 360 minus
        // the angle, and north-east is left unchanged.
        if (dLo > 0 && dLa <= 0) {
            angle = (90.0 - angle) + 90;
        } else if (dLo <= 0 && dLa < 0) {
            angle = angle + 180.0;
        } else if (dLo < 0 && dLa >= 0) {
            angle = (90.0 - angle) + 270;
        }
        return angle;
    }
}
