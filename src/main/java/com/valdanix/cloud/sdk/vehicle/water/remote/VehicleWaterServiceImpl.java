/*
 * Fetches vehicle water data for a set of device codes from a remote service by posting the codes
 * as JSON, parsing the reply text into a result wrapper and returning the wrapper's ret list after
 * the shared result handling.
 */
package com.valdanix.cloud.sdk.vehicle.water.remote;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.google.common.collect.Maps;
import com.valdanix.cloud.sdk.api.dto.env.EnvResultDTO;
import com.valdanix.cloud.sdk.api.dto.env.water.WaterData;
import com.valdanix.cloud.sdk.api.service.IVehicleWaterService;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.util.Assert;

@Component
public class VehicleWaterServiceImpl implements IVehicleWaterService {

	/**
	 * Holds only the base address; getWater appends the endpoint path to it.
	 */
	@Value("${vortex.env.url.vehicle-water}")
	private String url;
	@Autowired
	private RestTemplateComponent restTemplateComponent;

	@Override
	public List<WaterData> getWater(Set<String> deviceCodes) {
		// Spring's Assert throws IllegalArgumentException for a null or empty set, so no request
		// is sent.
		Assert.notEmpty(deviceCodes, "设备号不能为空");

		Map<String, Object> parameters = Maps.newHashMap();
		parameters.put("deviceIdList", deviceCodes);
		String result = restTemplateComponent.postJson(url + "/device/data/vehicle/water/getWater", parameters, String.class, null);
		// The anonymous TypeReference keeps the nested generic type, so list elements become
		// WaterData objects instead of plain JSON maps.
		EnvResultDTO<List<WaterData>> restResultDto = JSONObject.parseObject(result, new TypeReference<EnvResultDTO<List<WaterData>>>() {
		});
		EnvResultDTO.handleResult(restResultDto, "查询水耗");
		return restResultDto.getRet();
	}

}
