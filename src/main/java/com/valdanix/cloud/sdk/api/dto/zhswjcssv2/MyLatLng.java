/*
 * Holds one longitude/latitude point and, in the constructor, derives its degree-minute-second
 * parts, its radians, an earth radius for that latitude (ec) and the radius of that latitude
 * circle (ed).
 */
package com.valdanix.cloud.sdk.api.dto.zhswjcssv2;

public class MyLatLng {
    public double mLongitude;//原始的经度
    public double mLatitude;//原始的纬度
    public double mLoDeg;//经度度
    public double mLoMin;//经度分
    public double mLoSec;//经度秒
    public double mLaDeg;//纬度度
    public double mLaMin;//纬度分
    public double mLaSec;//纬度秒
    public double mRadLo;//经度弧度
    public double mRadLa;//纬度弧度
    public double ec;//地球半径，会根据纬度进行变化
    public static double Rc = 6378137.0d;//地球赤道半径
    public static double Rj = 6356725d;//地球极半径
    //纬线圈的半径
    public double ed;

    public MyLatLng(double longitude, double latitude) {
        //将原始的经纬度分解为度、分、秒
        mLoDeg = (int)longitude;
        // Casting truncates toward zero, so a negative coordinate gives negative degree, minute
        // and second parts.
        mLoMin = (int)((longitude - mLoDeg) * 60);
        mLoSec = (longitude - mLoDeg - mLoMin / 60) * 3600;
        mLaDeg = (int)latitude;
        mLaMin = (int)((latitude - mLaDeg) * 60);
        mLaSec = (latitude - mLaDeg - mLaMin / 60) * 3600;
        mLongitude = longitude;
        mLatitude = latitude;
        //计算弧度和随纬度变化的地球半径
        mRadLo = longitude * Math.PI / 180;
        mRadLa = latitude * Math.PI / 180;
        // A linear blend of the two radii: latitude 0 gives Rc, latitude 90 gives Rj, and latitude
        // 45 gives their midpoint.
        ec = Rj + (Rc - Rj) * (90 - mLatitude) / 90;
        ed = ec * Math.cos(mRadLa);
    }
}
