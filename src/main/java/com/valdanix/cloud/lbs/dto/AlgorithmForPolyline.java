package com.valdanix.cloud.lbs.dto;

import java.util.List;

/**
 * 点与折线算法, on plane coordinates
 *
 */
public class AlgorithmForPolyline {

    /**
     * 点到折线的最短距离: the least distance from the point to any segment of the polyline, in the
     * units of the coordinates. A one-point polyline gives the distance to that point.
     */
    public double getDistanceToLine(APoint point, Polyline polyline) {
        List<APoint> points = polyline.getAllPoint();
        if (points.size() == 1) {
            return Math.hypot(point.getX() - points.get(0).getX(), point.getY() - points.get(0).getY());
        }
        double min = Double.MAX_VALUE;
        for (int i = 0; i < points.size() - 1; i++) {
            min = Math.min(min, getDistanceToSegment(point, points.get(i), points.get(i + 1)));
        }
        return min;
    }

    /**
     * 点到线段的距离: to the foot of the perpendicular when it falls on the segment, else to the
     * nearer end.
     */
    private double getDistanceToSegment(APoint p, APoint a, APoint b) {
        double dx = b.getX() - a.getX();
        double dy = b.getY() - a.getY();
        double lengthSquared = dx * dx + dy * dy;
        double t = lengthSquared == 0 ? 0 : ((p.getX() - a.getX()) * dx + (p.getY() - a.getY()) * dy) / lengthSquared;
        t = Math.max(0, Math.min(1, t));
        return Math.hypot(p.getX() - (a.getX() + t * dx), p.getY() - (a.getY() + t * dy));
    }
}
