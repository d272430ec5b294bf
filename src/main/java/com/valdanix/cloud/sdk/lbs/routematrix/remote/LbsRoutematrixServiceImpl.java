/*
 * Sends route requests to a remote route-matrix REST service and returns the parsed result. Each
 * method posts its request as JSON to a path under the configured base url, with one header pair
 * from VortexSdkConfig. The string reply is parsed with fastjson into a RestResultDto envelope.
 * The envelope's data is returned on a success result; any other result throws VortexException.
 */
package com.valdanix.cloud.sdk.lbs.routematrix.remote;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.parser.Feature;
import com.valdanix.cloud.lbs.enums.CoordtypeEnum;
import com.valdanix.cloud.sdk.api.config.VortexSdkConfig;
import com.valdanix.cloud.sdk.api.dto.lbs.Plan;
import com.valdanix.cloud.sdk.api.dto.lbs.Query;
import com.valdanix.cloud.sdk.api.dto.lbs.RoutePlanRequestDTO;
import com.valdanix.cloud.sdk.api.dto.lbs.RoutePlanResponseDTO;
import com.valdanix.cloud.sdk.api.service.ILbsRoutematrixService;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.common.exception.VortexException;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Component;
import org.springframework.util.Assert;

@Component
public class LbsRoutematrixServiceImpl implements ILbsRoutematrixService {
	
	private static  Logger logger = LoggerFactory.getLogger(LbsRoutematrixServiceImpl.class);
	
	/**
	 * Base address of the service; endpoint paths start with a slash and are appended as is.
	 */
	@Value("${vortex.rest.url.lbs-routematrix}")
	private String url;
	
	@Autowired
	private RestTemplateComponent restTemplateComponent;
	
	@Autowired
	private VortexSdkConfig vortexSdkConfig;
	
	@Override
	public Plan getRoute(Query query) {
		Assert.notNull(query, "参数不能为空");
		// Only the gps, baidu and gaode coordinate keys pass; anything else, null included, fails
		// here with IllegalArgumentException before any request is sent.
		Assert.isTrue(Objects.equals(query.getCoordtype(), CoordtypeEnum.gps.getKey())
				|| Objects.equals(query.getCoordtype(), CoordtypeEnum.baidu.getKey()) || Objects.equals(query.getCoordtype(), CoordtypeEnum.gaode.getKey()),
				"不支持的坐标系");
		
		// A fresh HttpHeaders per call means concurrent calls never share header state.
		HttpHeaders httpHeaders = new HttpHeaders();
		httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
		String resp = restTemplateComponent.postJson(url + "/vortexapi/rest/lbs/routematrix/getRoute", query, String.class,httpHeaders);
		@SuppressWarnings("unchecked")
		RestResultDto<Plan> dto = JSONObject.parseObject(resp, new TypeReference<RestResultDto<Plan>>() {}, new Feature[0]);
		// fastjson yields null for a null or empty reply, which is reported as an empty response.
		if(dto!=null&&RestResultDto.RESULT_SUCC.equals(dto.getResult())){
			return dto.getData();
		}else{
			// On a failed result the message comes from the envelope's exception field.
			throw new VortexException(dto==null?"接口返回值为空":dto.getException());
		}
	}

	@Override
	public RoutePlanResponseDTO routePlan(RoutePlanRequestDTO requestDTO) {
		// Unlike getRoute, no coordinate-type check is made here.
		Assert.notNull(requestDTO, "参数不能为空");
		HttpHeaders httpHeaders = new HttpHeaders();
		httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
		// Same call and result check as getRoute, on the point-to-point planning endpoint.
		String resp = restTemplateComponent.postJson(url + "/vortexapi/rest/lbs/routematrix/routePlan", requestDTO, String.class,httpHeaders);
		RestResultDto<RoutePlanResponseDTO> dto = JSONObject.parseObject(resp, new TypeReference<RestResultDto<RoutePlanResponseDTO>>() {}, new Feature[0]);
		if(dto!=null&&RestResultDto.RESULT_SUCC.equals(dto.getResult())){
			return dto.getData();
		}
		throw new VortexException(dto==null?"接口返回值为空":dto.getException());
	}
}
