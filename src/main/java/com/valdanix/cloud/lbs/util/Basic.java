package com.valdanix.cloud.lbs.util;

import com.valdanix.cloud.lbs.dto.APoint;

/**
 * 平面几何基础算法
 *
 */
public class Basic {

    /**
     * 两点间的平面距离, in the units of the coordinates
     */
    public static double getDistance(APoint ap0, APoint ap1) {
        return Math.hypot(ap1.getX() - ap0.getX(), ap1.getY() - ap0.getY());
    }
}
