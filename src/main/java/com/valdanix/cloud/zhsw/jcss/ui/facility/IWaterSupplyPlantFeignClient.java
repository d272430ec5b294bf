/*
 * Declares an OpenFeign client for water supply plant data on the zhsw-jcss-webboot service, with
 * every call made by GET using query parameters. It returns production statistics as a loosely
 * typed map, per-tenant count lists and supply capacity values. Spring generates the
 * implementation, and IWaterSupplyPlantFallback answers when fallback handling is enabled and a
 * call fails.
 */
package com.valdanix.cloud.zhsw.jcss.ui.facility;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.CommonCountValueDTO;

import java.util.List;
import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 设施远程调用
 */
@FeignClient(value = "zhsw-jcss-webboot", contextId = "iWaterSupplyPlantFeignClient", fallback = IWaterSupplyPlantFallback.class)
public interface IWaterSupplyPlantFeignClient {

    //制水统计
    @RequestMapping(value = "/cloud/zhsw-jcss/api/waterSupplyPlant/sdk/makingWaterStatistics", method = RequestMethod.GET)
    RestResultDTO<Map<String, Object>> makingWaterStatistics(@RequestParam("tenantId") String tenantId, @RequestParam("facilityIds") String facilityIds, @RequestParam("status") String status);

    /**
     * Unlike the sewage plant version, this call takes only tenantId and has no divisionId filter.
     */
    @RequestMapping(value = "/cloud/zhsw-jcss/api/waterSupplyPlant/sdk/getDivisionCountList", method = RequestMethod.GET)
    RestResultDTO<List<CommonCountValueDTO>> getDivisionCountList(@RequestParam("tenantId") String tenantId);

    @RequestMapping(value = "/cloud/zhsw-jcss/api/waterSupplyPlant/sdk/getSupplyCapacity", method = RequestMethod.GET)
    RestResultDTO<List<Double>> getSupplyCapacity(@RequestParam("tenantId") String tenantId);
}
