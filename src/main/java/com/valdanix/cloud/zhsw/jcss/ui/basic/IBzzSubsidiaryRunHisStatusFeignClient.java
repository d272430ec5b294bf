/*
 * Declares a Feign client that fetches historical run status records for subsidiary equipment from
 * the zhsw-jcss-webboot service through one GET endpoint.
 */
package com.valdanix.cloud.zhsw.jcss.ui.basic;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.runstatus.BzzSubsidiaryRunHisStatusDTO;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Spring Cloud OpenFeign resolves the service by name, contextId keeps this client's bean separate
 * from other clients of the same service, and the fallback class answers only when circuit-breaker
 * support is enabled.
 */
@FeignClient(name = "zhsw-jcss-webboot", contextId = "iBzzSubsidiaryRunHisStatusFeignClient", fallback = IBzzSubsidiaryRunHisStatusFallback.class)
public interface IBzzSubsidiaryRunHisStatusFeignClient {
	/**
	 * 查询附属设施各设备运行状态
	 */
	@RequestMapping(value = "/cloud/zhsw-jcss/api/bzzSubsidiaryRunHisStatus/list", method = RequestMethod.GET)
	RestResultDTO<List<BzzSubsidiaryRunHisStatusDTO>> list(@RequestParam(value = "isRun") Integer isRun,
														   @RequestParam(value = "facilityId") String facilityId,
														   @RequestParam(value = "startTime") String startTime,
														   @RequestParam(value = "endTime") String endTime,
														   @RequestParam(value = "deviceId") String deviceId);
}
