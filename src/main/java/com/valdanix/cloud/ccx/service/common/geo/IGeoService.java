package com.valdanix.cloud.ccx.service.common.geo;

import java.util.Map;

/**
 * Address lookup backed by the AMap geocoding API.
 */
public interface IGeoService {

	/**
	 * 通过高德地图的 API 查询位置信息
	 * @param amapKey 高德地图 API key
	 * @param address 要查询的具体地址
	 * @return
	 */
	Map<String, Object> getLocationByAddress(String amapKey, String address);
	
}
