package com.valdanix.cloud.ums.ui.service.rest.np;

import com.valdanix.cloud.ums.ui.config.UmsFeignConfig;
import com.valdanix.cloud.ums.ui.fallcallback.TenantPramSettingRestNpFeignFallCallback;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 租户参数属性值
 */
@FeignClient(contextId = "iTenantPramSettingRestNpFeignClient", path = "cloud/management/rest/np/tenant/paramSetting", name = "vortex-ums-webboot", url = "${vortex.feign.url.ums:}", fallback = TenantPramSettingRestNpFeignFallCallback.class,
configuration = UmsFeignConfig.class)
public interface ITenantPramSettingRestNpFeignClient{

	/** 加载多个租户级参数 */
	@RequestMapping(value = "/loadMultiParamList", method = RequestMethod.POST)
	RestResultDto<?> loadMultiParamList(@RequestParam("parameters") String parameters);

	/** 获取单个参数 */
	@RequestMapping(value = "/loadSingleParam", method = RequestMethod.POST)
	RestResultDto<?> loadSingleParam(@RequestParam(value = "tenantId", required = false) String tenantId,
			@RequestParam(value = "typeCode", required = false) String typeCode);

	/** 根据参数类型编码获取参数 */
	@RequestMapping(value = "/listByParamTypeCode", method = RequestMethod.POST)
	RestResultDto<Map<String, String>> listByParamTypeCode(@RequestParam(value = "tenantId", required = false) String tenantId,
			@RequestParam(value = "paramTypeCode", required = true) String paramTypeCode);
}
