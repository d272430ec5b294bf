/*
 * Delegates plane distance to Basic.getDistance; the result is in metres only for Gauss
 * coordinates from the same zone.
 */
package com.valdanix.cloud.lbs.util;

import com.valdanix.cloud.lbs.dto.APoint;

/**
 * 平面坐标工具
 *
 */
public class GeoUtils {

    /**
     * 两个高斯平面点间的距离(米)
     */
    public static double getDistance(APoint ap0, APoint ap1) {
        return Basic.getDistance(ap0, ap1);
    }
}
