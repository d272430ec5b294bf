/*
 * Looks up one tenant-scoped constant by code from the management service. Both codes are required
 * and are sent as a flat parameter map in a POST, and the reply's data is converted to a
 * ConstantDTO through the JsonMapper.
 */
package com.valdanix.cloud.rap.manager.ljsy.impl;

import com.google.common.collect.Maps;
import com.valdanix.cloud.rap.core.constant.Constant;
import com.valdanix.cloud.rap.core.constant.UrlConstant;
import com.valdanix.cloud.rap.core.dto.ljsy.ConstantDTO;
import com.valdanix.cloud.rap.core.util.ConnectHttpUtil;
import com.valdanix.cloud.rap.manager.ljsy.ITenantConstantService;
import com.valdanix.cloud.vfs.common.mapper.JsonMapper;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 获取租户常量Service实现类
 * 需要指定tenantCode
 */
@Service("tenantConstantService")
@Transactional
public class TenantConstantServiceImpl implements ITenantConstantService {
	
	private JsonMapper mapper=new JsonMapper();

	private static final Logger logger = LoggerFactory.getLogger(TenantConstantServiceImpl.class);
	
	/**
	 * Returns null when either code is null or empty, or when the call or decoding throws.
	 * Otherwise it returns the decoded DTO, even when the service reported failure, which is only
	 * logged.
	 */
	@Override
	public ConstantDTO getConstantByCode(String constantCode,String tenantCode) {
		logger.info("调用TenantConstantServiceImpl的方法getConstantByCode(String constantCode, String tenantCode),constantCode:"+constantCode+",tenantCode:"+tenantCode);
		if(StringUtils.isEmpty(constantCode)){
			logger.error("constantCode为空！");
			return null;
		}
		if(StringUtils.isEmpty(tenantCode)){
			logger.error("tenantCode为空！");
			return null;
		}
		Map<String, Object> paramMap = Maps.newHashMap();
		paramMap.put("constantCode", constantCode);
		paramMap.put("tenantCode", tenantCode);
		String URL=UrlConstant.MANAGEMENT_URL+ "/cloud/management/rest/np/constant/getConstantByCode.smvc";
		try{
			String json = ConnectHttpUtil.callHttpByParameters(URL,"POST", paramMap);
			RestResultDto resultDto = mapper.fromJson(json, RestResultDto.class);
			// Unlike the GPS replies, data here is the constant itself rather than a wrapper with
			// an inner "data" key, so one conversion is enough. It runs before the failure check,
			// so a failed reply still yields whatever its data decodes to.
			ConstantDTO dto = mapper.fromJson(mapper.toJson(resultDto.getData()), ConstantDTO.class);
			if(resultDto.getResult().equals(Constant.REST_RESULT_FAIL)){
				logger.error(resultDto.getException());
			}
			return dto ;
		}catch(Exception e){
			logger.error(e.getMessage(),e);
		}
		return null;
	}
}
