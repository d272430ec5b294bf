/*
 * Implements the service by calling a remote HTTP API with GET and unwrapping its RestResultDto
 * envelope. Both methods follow the same steps: check the required arguments, build a parameter
 * map, call ConnectHttpUtil.callHttp, parse the JSON reply with the shared JsonMapper, and read
 * the data payload. A missing argument, a failed or unparseable reply, or any exception leads to a
 * null result after logging. Callers must therefore check for null rather than catch errors.
 */
package com.valdanix.cloud.rap.manager.zdjg.impl;

import com.google.common.collect.Maps;
import com.valdanix.cloud.rap.core.constant.UrlConstant;
import com.valdanix.cloud.rap.core.dto.zdjg.RealtimeFactoryInfoDto;
import com.valdanix.cloud.rap.core.util.ConnectHttpUtil;
import com.valdanix.cloud.rap.manager.zdjg.IMeasureMonitorZzzService;
import com.valdanix.cloud.vfs.common.mapper.JsonMapper;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("measureMonitorZzzService")
@Transactional
public class MeasureMonitorZzzServiceImpl implements IMeasureMonitorZzzService {

	// JSON转换插件
	private JsonMapper mapper = new JsonMapper();

	private static final Logger logger = LoggerFactory.getLogger(MeasureMonitorZzzServiceImpl.class);
	@Override
	public RealtimeFactoryInfoDto loadRealtimeFactoryInfo(String tenantId,String factoryCode) {
		RealtimeFactoryInfoDto realtimeFactoryInfoDto =null;
		RestResultDto<Object> resultDto = new RestResultDto<Object>();
		Map<String, Object> paramMap = Maps.newHashMap();
		String msg = "";
		// An empty or null tenantId stops the call before any request is made and yields null.
		if(StringUtils.isEmpty(tenantId)) {
	    	msg = "tenantId为空！";
	    	logger.error(msg);
	    	return realtimeFactoryInfoDto;
		}
			
		try{
	    	// 1.构造请求参数
	    	paramMap.put("tenantId", tenantId);
	    	// factoryCode is sent only when non-empty; leaving it out asks for all factories, as
	    	// the interface describes.
	    	if (!StringUtils.isEmpty(factoryCode)) {
	    		paramMap.put("factoryCode", factoryCode);
			}
	    	// 2.调用远程服务
	    	String url  = UrlConstant.ZDJG_URL+"/apis/cloud/zdjg/lm/api/cp/v1/measureMonitor_zzz/loadRealtimeFactoryInfo.smvc";
			String json = ConnectHttpUtil.callHttp(url, "GET", paramMap);
			
			// 3.处理结果
	    	resultDto = mapper.fromJson(json, RestResultDto.class);
			// 服务调用失败
	    	if(resultDto == null || resultDto.getResult() == RestResultDto.RESULT_FAIL) {
	    		return realtimeFactoryInfoDto;
	    	}

	    	// The data payload is written back to JSON and read again as RealtimeFactoryInfoDto,
	    	// which turns the generically parsed structure into the typed DTO.
	    	String jsonData = mapper.toJson(resultDto.getData());
	    	 
	    	realtimeFactoryInfoDto = mapper.fromJson(jsonData, RealtimeFactoryInfoDto.class);
	    	
		} catch (Exception e) {
			// Errors are only logged. The method then returns the still-null DTO, because the
			// assignment is the last step of the try block.
			e.printStackTrace();
			logger.error(e.getMessage());
		}
	return realtimeFactoryInfoDto;
	}
	@Override
	public String summary(final String userId, final String tenantId,final String factoryCode, 
			final String startDate, final String endDate, final Integer page, final Integer rows) {
			RestResultDto<Object> resultDto = new RestResultDto<Object>();
	    	Map<String, Object> paramMap = Maps.newHashMap();
	    	String msg = "";
		    // Required arguments are checked in this order, and the first missing one ends the
		    // call with null; factoryCode alone is optional.
		    if(StringUtils.isEmpty(tenantId)) {
		    	msg = "tenantId为空！";
		    	logger.error(msg);
		    	return null;
		    }
		    if(StringUtils.isEmpty(userId)) {
		    	msg = "userId为空！";
		    	logger.error(msg);
		    	return null;
		    }
		    if(StringUtils.isEmpty(startDate)) {
		    	msg = "startDate为空！";
		    	logger.error(msg);
		    	return null;
		    }
		    if(StringUtils.isEmpty(endDate)) {
		    	msg = "endDate为空！";
		    	logger.error(msg);
		    	return null;
		    }
		    if(page==null) {
		    	msg = "page为空";
		    	logger.error(msg);
		    	return null;
		    }
		    if(rows==null) {
		    	msg = "rows为空";
		    	logger.error(msg);
		    	return null;
		    }
		    String total="";
		    try {
		    	// 1.构造请求参数
		    	paramMap.put("userId", userId);
		    	paramMap.put("tenantId", tenantId);
		    	paramMap.put("startDate", startDate);
		    	paramMap.put("endDate", endDate);
		    	paramMap.put("rows", rows);
		    	paramMap.put("page", page);
		    	if (!StringUtils.isEmpty(factoryCode)) {
		    		paramMap.put("factoryCode", factoryCode);
				}
		    	// 2.调用远程服务
		    	String url  = UrlConstant.ZDJG_URL+"/cloud/zdjg/lm/api/cp/v1//measureData/summary.smvc";
				String json = ConnectHttpUtil.callHttp(url, "GET", paramMap);
				// 3.处理结果
				 resultDto = mapper.fromJson(json, RestResultDto.class);
				// 服务调用失败
		    	if(resultDto == null || resultDto.getResult() == RestResultDto.RESULT_FAIL) {
		    		
		    		return null;
		    	}
		    	// The payload must be a map whose total entry is a String. A missing data payload
		    	// or a value of another type throws, and the catch turns that into null; an absent
		    	// key also returns null.
		    	Map<String, Object> map =(Map<String, Object>) resultDto.getData();
		    	total= (String)map.get("total");
			} catch (Exception e) {
				e.printStackTrace();
				logger.error(e.getMessage());
				return null;
			}
		
		return total;
	}
	}
