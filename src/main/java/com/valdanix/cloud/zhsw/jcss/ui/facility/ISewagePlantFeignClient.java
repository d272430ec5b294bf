/*
 * Declares an OpenFeign client for sewage treatment plant data on the zhsw-jcss-webboot service.
 * Two GET calls return per-tenant count lists, optionally narrowed by divisionId, and one POST
 * sends a query object as the request body and returns a simple plant list. Spring generates the
 * HTTP implementation, and ISwagePlantFallback supplies results when fallback handling is enabled
 * and a call fails. The contextId separates this bean from other clients of the same service.
 */
package com.valdanix.cloud.zhsw.jcss.ui.facility;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.SewageTreatmentPlantQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.CommonCountValueDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.SewagePlantDetailDTO;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 设施远程调用
 */
@FeignClient(value = "zhsw-jcss-webboot", contextId = "iSewagePlantFeignClient", fallback = ISwagePlantFallback.class)
public interface ISewagePlantFeignClient {

    /**
     * 获取污水厂按照行政大区的统计列表
     * @param tenantId
     * @return
     */
    @RequestMapping(value = "/cloud/zhsw-jcss/api/sewagePlant/sdk/getDivisionCountList", method = RequestMethod.GET)
    RestResultDTO<List<CommonCountValueDTO>> getDivisionCountList(@RequestParam("tenantId") String tenantId,
                                                                  @RequestParam(value = "divisionId", required = false) String divisionId);

    /**
     * Takes the same tenantId and optional divisionId as getDivisionCountList and returns the same
     * element type, but reads the getAloneCountList endpoint instead.
     */
    @RequestMapping(value = "/cloud/zhsw-jcss/api/sewagePlant/sdk/getAloneCountList", method = RequestMethod.GET)
    RestResultDTO<List<CommonCountValueDTO>> getAloneCountList(@RequestParam("tenantId") String tenantId,
                                                               @RequestParam(value = "divisionId", required = false) String divisionId);


    /**
     * 获取污水厂集合 的简单视图
     * @param sewageTreatmentPlantQueryDTO
     * @return
     */
    @RequestMapping(value = "/cloud/zhsw-jcss/api/sewagePlant/sdk/getSimpleList", method = RequestMethod.POST)
    RestResultDTO<List<SewagePlantDetailDTO>> getSimpleList(@RequestBody SewageTreatmentPlantQueryDTO sewageTreatmentPlantQueryDTO);

}
