/*
 * Looks up location data for an address by checking that the API key is not blank and then passing
 * both arguments unchanged to the Feign client, returning its map as is.
 */
package com.valdanix.cloud.ccx.service.common.geo.impl;

import com.valdanix.cloud.ccx.service.common.geo.IGeoService;
import com.valdanix.cloud.ccx.service.http.feign.IGeoAmapHttpFeignService;
import com.valdanix.cloud.ccx.util.StringUtil;

import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

@Service("geoService")
public class GeoServiceImpl implements IGeoService {

	@Resource
	private IGeoAmapHttpFeignService geoAmapHttpFeignService;
	
	@Override
	public Map<String, Object> getLocationByAddress(String amapKey,
			String address) {
		// A blank key fails fast with IllegalArgumentException before any remote call; the address
		// is not checked here.
		Assert.isTrue(StringUtil.isNotBlank(amapKey), "使用高德地图时，API KEY不能为空");
		
		return geoAmapHttpFeignService.getLocationByAddress(amapKey, address);
	}

}
