/*
 * Declares the Feign client for water-supply point endpoints on zhsw-jcss-webboot. It offers a
 * POST list query with a JSON body, a POST all-tenant listing with no body, and GET lookups keyed
 * by tenant id and point code for analysis and adjacency. Failed calls are routed to
 * IWaterSupplyPointFallback.
 */
package com.valdanix.cloud.zhsw.jcss.ui.basic;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.WaterSupplyPointQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.WaterSupplyAdjacentDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.WaterSupplyPointDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis.PointAnalysisDTO;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The contextId must differ from those of the other clients sharing this service name, or their
 * bean definitions would collide.
 */
@FeignClient(name = "zhsw-jcss-webboot", contextId = "iWaterSupplyPointFeignClient", fallback = IWaterSupplyPointFallback.class)
public interface IWaterSupplyPointFeignClient {

    /**
     * The query DTO is sent as the JSON body of the POST.
     */
    @RequestMapping(value = "/cloud/zhsw-jcss/api/waterSupply/point/sdk/list", method = RequestMethod.POST)
    RestResultDTO<List<WaterSupplyPointDTO>> list(@RequestBody WaterSupplyPointQueryDTO dto);

    /**
     * 获取所有租户的点位
     */
    @RequestMapping(value = "/cloud/zhsw-jcss/api/waterSupply/point/sdk/listAllTenant", method = RequestMethod.POST)
    RestResultDTO<List<WaterSupplyPointDTO>> listAllTenant();

    /**
     * 爆管分析
     */
    @RequestMapping(value = "/cloud/zhsw-jcss/api/waterSupply/point/sdk/getAnalysisByCode", method = RequestMethod.GET)
    RestResultDTO<PointAnalysisDTO> getAnalysisByCode(@RequestParam("tenantId") String tenantId,
                                                      @RequestParam("code") String code);

    @RequestMapping(value = "/cloud/zhsw-jcss/api/waterSupply/point/sdk/adjacentByCode", method = RequestMethod.GET)
    RestResultDTO<WaterSupplyAdjacentDTO> adjacentByCode(@RequestParam("tenantId") String tenantId,
                                                         @RequestParam("code") String code);

}
