package com.valdanix.cloud.ccx.service.http.feign;

import com.alibaba.fastjson.JSONObject;
import com.valdanix.cloud.ccx.model.dto.RestResultDto;
import com.valdanix.cloud.ccx.model.dto.http.UmsTokenUserDTO;
import com.valdanix.cloud.ccx.model.dto.http.UserDTO;

import feign.Response;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Component;
import org.springframework.util.MultiValueMap;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * gateway访问 ums feign
 *
 */
@Component
@FeignClient(name = "VORTEX-GATEWAY",url = "${vortex.feign.url.gateway:}")
public interface IUmsHttpFeignService {

	/**
	 * 用户登录验证  
	 *
	 * @param user 登录
	 * @return
	 */
	@PostMapping("/cas/login")
	Response login(@RequestBody UserDTO user);  
	
	
	/**
	 * ssO登录账户验证  
	 *
	 * @param user 登录
	 * @return
	 */
	@Deprecated
	@PostMapping("/cas/loginByUsername")
	RestResultDto<UmsTokenUserDTO> ssoLogin(@RequestBody UserDTO user);  
	
	/**
	 * 客户自主研发登录接口
	 * @param key
	 * @param datas
	 * @param params
	 * @return
	 */
	@PostMapping("/cloud/management/api/v101/login/loginByThird")
	RestResultDto<JSONObject> loginByThird(@RequestHeader("X-Forwarded-For") String key,
                                           @RequestBody MultiValueMap<String, Object> datas,
                                           @RequestParam MultiValueMap<String, Object> params);

	/**
	 * 客户自主研发登录接口
	 * @param param
	 * @param params
	 * @return
	 */
	@PostMapping("/cloud/management/api/v101/login/loginByThird")
	RestResultDto<JSONObject> loginByThird(@RequestBody MultiValueMap<String, Object> param,
                                           @RequestParam MultiValueMap<String, Object> params);

}
