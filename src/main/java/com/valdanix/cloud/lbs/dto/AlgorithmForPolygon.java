/*
 * Classifies a plane point against a polygon as inside, outside or on its boundary, using even-odd
 * ray casting with a boundary test on each edge.
 */
package com.valdanix.cloud.lbs.dto;

import com.valdanix.cloud.lbs.enums.ReturnValue;

import java.util.List;

/**
 * 点与多边形算法
 *
 */
public class AlgorithmForPolygon {

    /**
     * Tolerance, in coordinate units, for the collinearity and bounding-box tests in onSegment.
     */
    private static final double PRECISION = 1e-10;

    /**
     * 点与多边形的关系: the name of ReturnValue.in, out or at (on an edge or vertex). Uses ray
     * casting; the ring is closed implicitly, a repeated first point is harmless.
     */
    public String ptAndPoly(Polygon polygon, APoint point) {
        List<APoint> points = polygon.getAllPoint();
        double x = point.getX();
        double y = point.getY();
        boolean inside = false;
        // j trails i by one and starts at the last vertex, so the first pass tests the closing
        // edge; an empty vertex list skips the loop and gives out.
        for (int i = 0, j = points.size() - 1; i < points.size(); j = i++) {
            APoint a = points.get(i);
            APoint b = points.get(j);
            if (onSegment(x, y, a, b)) {
                return ReturnValue.at.toString();
            }
            // Counts the edges crossed by a rightward horizontal ray; the straddle test rules out
            // horizontal edges, so the division never divides by zero.
            if ((a.getY() > y) != (b.getY() > y)
                    && x < (b.getX() - a.getX()) * (y - a.getY()) / (b.getY() - a.getY()) + a.getX()) {
                inside = !inside;
            }
        }
        return inside ? ReturnValue.in.toString() : ReturnValue.out.toString();
    }

    private boolean onSegment(double x, double y, APoint a, APoint b) {
        double cross = (b.getX() - a.getX()) * (y - a.getY()) - (b.getY() - a.getY()) * (x - a.getX());
        return Math.abs(cross) < PRECISION
                && x >= Math.min(a.getX(), b.getX()) - PRECISION && x <= Math.max(a.getX(), b.getX()) + PRECISION
                && y >= Math.min(a.getY(), b.getY()) - PRECISION && y <= Math.max(a.getY(), b.getY()) + PRECISION;
    }
}
