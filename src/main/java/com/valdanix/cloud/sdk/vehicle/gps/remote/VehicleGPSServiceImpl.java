/*
 * Fetches vehicle GPS positions from a remote data service over HTTP, both live points for several
 * devices and one device's track between two times. Each method builds a parameter map, calls the
 * configured base URL plus an endpoint path (JSON POST for live points, GET for history), parses
 * the reply string with fastjson into EnvResultDTO, passes it to EnvResultDTO.handleResult, then
 * sends the positions through transform, which edits each CarPosition in place.
 */
package com.valdanix.cloud.sdk.vehicle.gps.remote;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.valdanix.cloud.sdk.api.dto.env.EnvPageDTO;
import com.valdanix.cloud.sdk.api.dto.env.EnvResultDTO;
import com.valdanix.cloud.sdk.api.dto.env.gps.CarPosition;
import com.valdanix.cloud.sdk.api.service.IVehicleGPSService;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.common.lang.StringUtil;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.ArrayUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.util.Assert;

@Component
public class VehicleGPSServiceImpl implements IVehicleGPSService {
	
	@Value("${vortex.env.url.vehicle-data}")
	private String URL;
	
	@Autowired
	private RestTemplateComponent restTemplateComponent;

	@Override
	public List<CarPosition> getRealtimeGps(String[] deviceCodes) {
		// A null or empty array returns a new empty list without any remote call.
		if (ArrayUtils.isEmpty(deviceCodes)) {
			return Lists.newArrayList();
		}

		List<String> deviceCodeList = Lists.newArrayList();
		// Null or empty codes are dropped, so an input of only blanks also ends before the
		// request.
		for (String deviceCode : deviceCodes) {
			if (StringUtil.isNullOrEmpty(deviceCode)) {
				continue;
			}
			deviceCodeList.add(deviceCode);
		}
		if (CollectionUtils.isEmpty(deviceCodeList)) {
			return Lists.newArrayList();
		}
		
		Map<String, Object> paramMap = Maps.newHashMap();
		paramMap.put("guids", deviceCodeList.toArray(new String[deviceCodeList.size()]));
		paramMap.put("gpsValid", true);
		
		String result = restTemplateComponent.postJson(URL + "/device/data/vehicle/getRealtimeGps", paramMap, String.class, null);
		EnvResultDTO<List<CarPosition>> restResultDto = JSONObject.parseObject(result, new TypeReference<EnvResultDTO<List<CarPosition>>>() {});
		// This runs before getRet is read, so the payload is used only after the response has been
		// checked.
		EnvResultDTO.handleResult(restResultDto, "查询GPS实时点");
		
		return transform(restResultDto.getRet());
	}

	@Override
	public List<CarPosition> getHistoryData(String deviceCode, Date startTime, Date endTime) {
		Assert.notNull(startTime, "查询历史轨迹的起始时间不能为空");
		Assert.notNull(endTime, "查询历史轨迹的结束时间不能为空");
		Assert.hasText(deviceCode, "设备号不能为空");
		
		Map<String, Object> paramMap = Maps.newHashMap();
		paramMap.put("guid", deviceCode);
		// Times are sent as epoch milliseconds.
		paramMap.put("startTime", startTime.getTime());
		paramMap.put("endTime", endTime.getTime());
		paramMap.put("start", -1);
		paramMap.put("limit", Integer.MAX_VALUE);
		
		String result = restTemplateComponent.get(URL + "/device/data/vehicle/getHistoryData", paramMap, String.class, null);
		EnvResultDTO<EnvPageDTO<CarPosition>> restResultDto = JSONObject.parseObject(result, new TypeReference<EnvResultDTO<EnvPageDTO<CarPosition>>>() {});
		
		EnvResultDTO.handleResult(restResultDto, "查询GPS历史点");
		
		// History comes back as a page, so only its items are transformed and returned.
		return transform(restResultDto.getRet().getItems());
	}
	
	// Copies guid to deviceCode, derives equipment time from gpsTime and rounds speed to two decimals
	private List<CarPosition> transform(List<CarPosition> ls) {
		BigDecimal formatValue = null;
		// The list must be non-null; an empty list is returned unchanged.
		for (CarPosition carPosition : ls) {
			carPosition.setDeviceCode(carPosition.getGuid());
			if (Objects.nonNull(carPosition.getGpsTime())) {
				carPosition.setEquipmentTime(new Date(carPosition.getGpsTime()));
			}
			if (Objects.nonNull(carPosition.getGpsSpeed())) {
				formatValue = new BigDecimal(carPosition.getGpsSpeed());
				// Half-up rounding to two places, for example 3.14159 becomes 3.14.
				carPosition.setGpsSpeed(formatValue.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue());
			}
		}
		return ls;
	}
	
}
