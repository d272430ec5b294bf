package com.valdanix.cloud.ums.ui.service.rest.np;

import com.valdanix.cloud.ums.dto.ParamTypeDto;
import com.valdanix.cloud.ums.ui.config.UmsFeignConfig;
import com.valdanix.cloud.ums.ui.fallcallback.ParamTypeRestNpFeignFallCallback;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 租户参数定义表
 */
@FeignClient(contextId = "iParamTypeRestNpFeignClient", path = "cloud/management/rest/np/param/type", name = "vortex-ums-webboot", url = "${vortex.feign.url.ums:}",fallback = ParamTypeRestNpFeignFallCallback.class,
configuration = UmsFeignConfig.class )
public interface IParamTypeRestNpFeignClient {
	
	// 查询参数通过typeCode获取类型
	@RequestMapping(value = "/getTypeListByParamTypeCode", method = RequestMethod.GET)
	public RestResultDto<?> getByParamTypeCode(@RequestParam("parameters") String parameters);

	// 添加参数分类
	@RequestMapping(value = "/addParamType.bak", method = RequestMethod.POST)
	public RestResultDto<?> addParamTypeBak(@RequestBody ParamTypeDto paramTypeDto);

	// 通过参数类型Id获取名称
	@RequestMapping(value = "/getTypeByIds", method = RequestMethod.GET)
	public RestResultDto<?> getTypeNamesByIds(@RequestParam("parameters") String parameters);

}
