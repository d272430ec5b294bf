/*
 * Reads tenant information from the user-management service through OpenFeign. Each method
 * declares a concrete payload type: TenantDto, a string map, a list of string maps or a list of
 * SystemListDto. The response decoder converts the data field into that type, so callers can use
 * it without casting. All methods except getAllTenant send their input as one serialized
 * parameters query string.
 */
package com.valdanix.cloud.ums.ui.service.rest.np;

import com.valdanix.cloud.ums.dto.TenantDto;
import com.valdanix.cloud.ums.dto.tenantgroup.SystemListDto;
import com.valdanix.cloud.ums.ui.config.UmsFeignConfig;
import com.valdanix.cloud.ums.ui.fallcallback.TenantRestNpFeignFallCallback;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.List;
import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 数制租户接口
 */
@FeignClient(contextId = "iTenantRestNpFeignClient", path = "cloud/management/rest/np/tenant", name = "vortex-ums-webboot", url = "${vortex.feign.url.ums:}", fallback = TenantRestNpFeignFallCallback.class,
configuration = UmsFeignConfig.class)
public interface ITenantRestNpFeignClient {
	
	
	/**
	 * @param parameters parameters = new HashMap<>(); 
	 * parameters.put("tenantCode", tenantCode); 
	 * RestResultDto的Data返回TenantDto
	 * Url: /cloud/management/rest/np/tenant/getTenantByCode
	 * @return：RestResultDto<TenantDto>
	 */
	@RequestMapping(value = "/getTenantByCode", method = RequestMethod.GET)
	public RestResultDto<TenantDto> getTenantByCode(@RequestParam("parameters") String parameters);
	
	/**
	 * 根据租户id得到租户名称
	 * 
	 * Url：/cloud/management/rest/np/tenant/getTenantNameById
	 * @param parameters：tenantId租户代码集合（tenantId）,accessToken
	 * @return RestResultDto 的Data返回参数为Map，key为租户ID，value为租户名称
	 */
	@RequestMapping(value = "/getTenantNameById", method = RequestMethod.GET)
	public RestResultDto<Map<String, String>> getTenantNameById(@RequestParam("parameters") String parameters);
	
	
	/**
	 * URL:/cloud/management/rest/np/tenant/getTenantById
	 * @return
	 */
	@RequestMapping(value = "/getTenantById", method = RequestMethod.GET)
	public RestResultDto<TenantDto> getTenantById(@RequestParam("parameters") String parameters);
	
	/**
	 * Returns a Map<String, String> like getTenantNameById but from a separate path. What the keys
	 * and values hold is set by the server.
	 */
	@RequestMapping(value = "/getTenantCodesByIds", method = RequestMethod.GET)
	public RestResultDto<Map<String, String>> getTenantCodesByIds(@RequestParam("parameters") String parameters);
	
	/**
	 * Takes no arguments, so the GET carries no parameters string. Each entry of the returned list
	 * is decoded as a string-to-string map.
	 */
	@RequestMapping(value = "/getAllTenant", method = RequestMethod.GET)
	public RestResultDto<List<Map<String, String>>> getAllTenant();
	
	/**
	 * Each list element is decoded into a SystemListDto. A payload that does not fit that class
	 * fails decoding rather than arriving as a raw map.
	 */
	@RequestMapping(value = "/getSystemList", method = RequestMethod.GET)
	public RestResultDto<List<SystemListDto>> getSystemList(@RequestParam("parameters") String parameters);
}
