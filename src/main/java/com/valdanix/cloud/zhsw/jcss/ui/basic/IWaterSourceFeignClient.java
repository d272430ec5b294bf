/*
 * Declares the Feign client for water-source endpoints on zhsw-jcss-webboot. The three tenant
 * statistics calls and the two single-record lookups send GET requests with their argument as a
 * query parameter, while the list call POSTs a query DTO as a JSON body. Failed calls are answered
 * by IWaterSourceFallback.
 */
package com.valdanix.cloud.zhsw.jcss.ui.basic;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.WaterSourceQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.CommonCountValueDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.WaterSourceDTO;

import java.util.List;
import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * It shares the service name with the other clients, and its distinct contextId lets Spring
 * register each client separately.
 */
@FeignClient(name = "zhsw-jcss-webboot", contextId = "iWaterSourceFeignClient", fallback = IWaterSourceFallback.class)
public interface IWaterSourceFeignClient {

    @RequestMapping(value = "/cloud/zhsw-jcss/api/waterSource/sdk/originalWaterStatistics", method = RequestMethod.GET)
    RestResultDTO<Map<String, Object>> originalWaterStatistics(@RequestParam("tenantId") String tenantId);

    /**
     * This uses the same GET shape as the statistics call above, but the response is a list of
     * CommonCountValueDTO rather than a loose map.
     */
    @RequestMapping(value = "/cloud/zhsw-jcss/api/waterSource/sdk/getDivisionCountList", method = RequestMethod.GET)
    RestResultDTO<List<CommonCountValueDTO>> getDivisionCountList(@RequestParam("tenantId") String tenantId);
    /**
     * 获取工程规模分布表
     */
    @RequestMapping(value = "/cloud/zhsw-jcss/api/waterSource/sdk/getProjectScaleList", method = RequestMethod.GET)
    RestResultDTO<List<CommonCountValueDTO>> getProjectScaleList(@RequestParam("tenantId") String tenantId);

    /**
     * 查询
     */
    @RequestMapping(value = "/cloud/zhsw-jcss/api/waterSource/sdk/list", method = RequestMethod.POST)
    RestResultDTO<List<WaterSourceDTO>> list(@RequestBody WaterSourceQueryDTO dto);

    /**
     * 通过id查询
     */
    @RequestMapping(value = "/cloud/zhsw-jcss/api/waterSource/getById", method = RequestMethod.GET)
    RestResultDTO<WaterSourceDTO> getById(@RequestParam("id") String id);

    /**
     * 通过facilityId查询
     */
    @RequestMapping(value = "/cloud/zhsw-jcss/api/waterSource/getByFacilityId", method = RequestMethod.GET)
    RestResultDTO<WaterSourceDTO> getByFacilityId(@RequestParam("facilityId") String facilityId);

}
