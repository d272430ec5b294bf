/*
 * Wraps the tenant ID in a one-entry map, serializes it to a JSON string for ZyqsApi.listRoad, and
 * returns the response body unchanged; any exception becomes an error result via
 * ResultDto.handleException.
 */
package com.valdanix.cloud.rest.service;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.valdanix.cloud.rest.api.ZyqsApi;
import com.valdanix.cloud.rest.dto.ResultDto;
import com.valdanix.cloud.rest.dto.zyqs.CleaningRoadDto;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;

/**
 *
 * @ClassName: ZyqsRestService
 */
@Deprecated
public class ZyqsRestService {

	private final ObjectMapper objectMapper = new ObjectMapper();

	@Autowired
	private ZyqsApi zyqsApi;

	public ResultDto<List<CleaningRoadDto>> listRoad(String tenantId) {
		Map<String, String> params = new HashMap<>(4);
		params.put("tenantId", tenantId);
		try {
			// For tenant "t1" this gives {"tenantId":"t1"}.
			String paramStr = objectMapper.writeValueAsString(params);
			return zyqsApi.listRoad(paramStr).execute().body();
		} catch (Exception e) {
			return ResultDto.handleException(e);
		}
	}

}
