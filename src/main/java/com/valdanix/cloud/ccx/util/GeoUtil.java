/*
 * Tests whether a point lies in a polygon by ray casting over parallel longitude and latitude
 * lists.
 */
package com.valdanix.cloud.ccx.util;

import java.util.List;

/**
 * 地理工具
 */
public class GeoUtil {

	/**
	 * 点是否在多边形内(射线法). 多边形顶点由 lngList/latList 按序给出.
	 */
	public static boolean isPointInPolygon(Double lng, Double lat, List<Double> lngList, List<Double> latList) {
		int n = lngList.size();
		boolean inside = false;
		for (int i = 0, j = n - 1; i < n; j = i++) {
			double xi = lngList.get(i), yi = latList.get(i);
			double xj = lngList.get(j), yj = latList.get(j);
			// An edge counts when it straddles the point's latitude and crosses to the right of
			// it. An odd number of crossings leaves inside as true.
			if ((yi > lat) != (yj > lat) && lng < (xj - xi) * (lat - yi) / (yj - yi) + xi) {
				inside = !inside;
			}
		}
		return inside;
	}
}
