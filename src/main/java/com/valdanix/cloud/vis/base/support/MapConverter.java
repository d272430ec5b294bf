/*
 * Converts longitude/latitude points between a double array or comma-joined string and a JSON form
 * through one LbsRestClient shared by all calls. Both transfer methods pass the source coordtype,
 * the gps, baidu and gaode keys as targets, and the POINT shape. Both get methods read a pair back
 * for a given coordtype.
 */
package com.valdanix.cloud.vis.base.support;

import com.google.common.collect.Sets;
import com.valdanix.cloud.lbs.enums.CoordtypeEnum;
import com.valdanix.cloud.lbs.enums.ShapeTypeEnum;
import com.valdanix.cloud.lbs.util.LbsRestClient;

import org.apache.commons.lang3.StringUtils;

/**
 * 
 * bean 地图坐标转换
 *
 */
public class MapConverter {
	private static LbsRestClient lbsRestClient = new LbsRestClient();
	
	/**
	 * Joins the array with commas first, so {116.4, 39.9} becomes "116.4,39.9" before the call.
	 */
	public static String transferToJson(double[] lngLat, String coordtype) {
		return lbsRestClient.transferToJson(
				coordtype, 
				Sets.newHashSet(CoordtypeEnum.gps.getKey(), CoordtypeEnum.baidu.getKey(), CoordtypeEnum.gaode.getKey()), 
				ShapeTypeEnum.POINT, 
				StringUtils.join(lngLat, ','));
	}
	public static String transferStringToJson(String lngLat, String coordtype) {
		return lbsRestClient.transferToJson(
				coordtype, 
				Sets.newHashSet(CoordtypeEnum.gps.getKey(), CoordtypeEnum.baidu.getKey(), CoordtypeEnum.gaode.getKey()), 
				ShapeTypeEnum.POINT, 
				lngLat);
	}
	public static double[] getFromJson(String lngLatJson, String coordtype) {
		return lbsRestClient.getLngLatFromJson(lngLatJson, coordtype);
	}
	
	/**
	 * Applies the same comma join to the pair that getFromJson would return, mirroring the
	 * formatting in transferToJson.
	 */
	public static String getStringFromJson(String lngLatJson, String coordtype) {
		double[] lngLat = lbsRestClient.getLngLatFromJson(lngLatJson, coordtype);
		return StringUtils.join(lngLat, ',');
	}
}
