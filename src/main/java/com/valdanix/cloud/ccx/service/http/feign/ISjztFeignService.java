package com.valdanix.cloud.ccx.service.http.feign;

import com.valdanix.cloud.ccx.model.dto.RestResultDto;
import com.valdanix.cloud.sdk.api.dto.sjzt.PushConfigDTO;

import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Component;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 数据云平台调用
 *
 */
@Component
@FeignClient(
		value = "VORTEX-SJZT-PLATFORM",
		url = "${vortex.feign.url.sjzt:}",
		contextId = "sjztFeignService")
public interface ISjztFeignService {

	/**
	 * 推送配置查询
	 *
	 * @param headers
	 * @param modelKey
	 * @return
	 */
	@RequestMapping(value = "/cloud/sjzt-reborn/api/v101/sdk/getPushConfig", method = RequestMethod.GET)
	RestResultDto<PushConfigDTO> getPushConfig(@RequestHeader Map<String, String> headers, @RequestParam("modelKey") String modelKey);

	/**
	 * 模型推送
	 *
	 * @param headers
	 * @param uriVariables
	 * @return
	 */
	@RequestMapping(value = "/cloud/sjzt-reborn/api/v101/sdk/handlePushData", method = RequestMethod.POST)
	RestResultDto<PushConfigDTO> handlePushData(@RequestHeader Map<String, String> headers, @RequestBody Map<String,Object> uriVariables);

}
