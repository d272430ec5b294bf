/*
 * Converts an APoint into a java.awt Point2D.Double by copying x and y.
 */
package com.valdanix.cloud.lbs.util;

import com.valdanix.cloud.lbs.dto.APoint;

import java.awt.geom.Point2D;

/**
 * 几何对象转换
 *
 */
public class GeomUtil {

    public static Point2D.Double APoint2Point2DDouble(APoint point) {
        return new Point2D.Double(point.getX(), point.getY());
    }
}
