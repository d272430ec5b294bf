/*
 * Declares one POST call to zhsw-jcss-webboot that returns the CCTV monitor list matching a query
 * object, with ICctvMonitorInfoFallback used when the call fails.
 */
package com.valdanix.cloud.zhsw.jcss.ui.cctv;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.cctv.CctvMonitorInfoQueryDto;
import com.valdanix.cloud.zhsw.jcss.dto.response.cctv.CctvInfoDetailDTO;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * contextId keeps this client's bean apart from the other Feign clients that share the service
 * name zhsw-jcss-webboot.
 */
@FeignClient(name = "zhsw-jcss-webboot", contextId = "iCctvMonitorInfoClient", fallback = ICctvMonitorInfoFallback.class)
public interface ICctvMonitorInfoClient {


	/**
	 * The query DTO is serialized into the JSON request body.
	 */
	@RequestMapping(value = "/cloud/zhsw-jcss/api/cctv/monitor/sdk/getAllList", method = RequestMethod.POST)
	RestResultDTO<List<CctvInfoDetailDTO>> getAllList(@RequestBody CctvMonitorInfoQueryDto dto);

}
