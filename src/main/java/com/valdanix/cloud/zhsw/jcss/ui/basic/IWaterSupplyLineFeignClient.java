/*
 * Declares a Spring Cloud OpenFeign interface that Feign turns into a proxy at runtime, so each
 * call becomes one HTTP request to an instance of zhsw-jcss-webboot found through service
 * discovery, and the JSON reply is decoded into the wrapping RestResultDTO. Every path sits under
 * /cloud/zhsw-jcss/api/waterSupply/line/sdk. The methods cover tenant-keyed counts and health
 * parameters, list, page and total-length queries that share WaterSupplyLineQueryDTO, a
 * cross-tenant listing with no arguments, pipe-burst analysis by one code or by an
 * AnalysisQueryDTO, and an adjacency lookup. The interface holds no state, so calls are
 * independent and need no order. The contextId lets this client share its service name with the
 * other clients here without a bean name clash.
 */
package com.valdanix.cloud.zhsw.jcss.ui.basic;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.AnalysisQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.WaterSupplyLineQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.CommonCountValueDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.WaterSupplyAdjacentDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.WaterSupplyLineDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis.LineAnalysisDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.linehealth.LineHealthNewDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.page.LinePageDTO;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Supply line client. GET methods pass tenantId and codes as query parameters, and POST methods
 * send the query DTO as a JSON body. Failed calls go to IWaterSupplyLineFallback.
 */
@FeignClient(name = "zhsw-jcss-webboot", contextId = "iWaterSupplyLineFeignClient", fallback = IWaterSupplyLineFallback.class)
public interface IWaterSupplyLineFeignClient {

    @RequestMapping(value = "/cloud/zhsw-jcss/api/waterSupply/line/sdk/getDivisionCountList", method = RequestMethod.GET)
    RestResultDTO<List<CommonCountValueDTO>> getDivisionCountList(@RequestParam("tenantId") String tenantId);

    /**
     * Same request shape as getDivisionCountList; only the path differs.
     */
    @RequestMapping(value = "/cloud/zhsw-jcss/api/waterSupply/line/sdk/getAloneCountList", method = RequestMethod.GET)
    RestResultDTO<List<CommonCountValueDTO>> getAloneCountList(@RequestParam("tenantId") String tenantId);

    /**
     * 获取评估需要的参数
     */
    @RequestMapping(value = "/cloud/zhsw-jcss/api/waterSupply/line/sdk/getHealthNewParam", method = RequestMethod.GET)
    RestResultDTO<List<LineHealthNewDTO>> getHealthNewParam(@RequestParam("tenantId") String tenantId,
                                                            @RequestParam("lineCode") String lineCode);

    /**
     * 自定义条件查询
     */
    @RequestMapping(value = "/cloud/zhsw-jcss/api/waterSupply/line/sdk/list", method = RequestMethod.POST)
    RestResultDTO<List<WaterSupplyLineDTO>> getList(@RequestBody WaterSupplyLineQueryDTO dto);

    /**
     * 分页
     */
    @RequestMapping(value = "/cloud/zhsw-jcss/api/waterSupply/line/sdk/page", method = RequestMethod.POST)
    RestResultDTO<LinePageDTO<WaterSupplyLineDTO>> getPage(@RequestBody WaterSupplyLineQueryDTO dto);

    /**
     * 获取管线统计长度
     */
    @RequestMapping(value = "/cloud/zhsw-jcss/api/waterSupply/line/sdk/getLineLength", method = RequestMethod.POST)
    RestResultDTO<Double> getLineLength(@RequestBody WaterSupplyLineQueryDTO dto);

    /**
     * 所有租户的管线
     */
    @RequestMapping(value = "/cloud/zhsw-jcss/api/waterSupply/line/sdk/listAllTenant", method = RequestMethod.POST)
    RestResultDTO<List<WaterSupplyLineDTO>> listAllTenant();

    /**
     * 爆管分析  多条管线爆管
     */
    @RequestMapping(value = "/cloud/zhsw-jcss/api/waterSupply/line/sdk/getAnalysisByCodes", method = RequestMethod.POST)
    RestResultDTO<List<LineAnalysisDTO>> getAnalysisByCodes(@RequestBody AnalysisQueryDTO queryDTO);

    /**
     * 爆管分析  单条管线
     */
    @RequestMapping(value = "/cloud/zhsw-jcss/api/waterSupply/line/sdk/getAnalysisByCode", method = RequestMethod.GET)
    RestResultDTO<LineAnalysisDTO> getAnalysisByCode(@RequestParam("tenantId") String tenantId,
                                                     @RequestParam("code") String code);

    /**
     * 爆管分析 管线从哪点开始爆
     */
    @RequestMapping(value = "/cloud/zhsw-jcss/api/waterSupply/line/sdk/getAnalysisByStartCodes", method = RequestMethod.POST)
    RestResultDTO<List<LineAnalysisDTO>> getAnalysisByStartCodes(@RequestBody AnalysisQueryDTO queryDTO);

    /**
     * 爆管分析 管线用哪点爆
     */
    @RequestMapping(value = "/cloud/zhsw-jcss/api/waterSupply/line/sdk/getAnalysisByPointCodes", method = RequestMethod.POST)
    RestResultDTO<List<LineAnalysisDTO>> getAnalysisByPointCodes(@RequestBody AnalysisQueryDTO queryDTO);

    /**
     * Takes the same tenantId and code pair as getAnalysisByCode, sent as query parameters on a
     * GET.
     */
    @RequestMapping(value = "/cloud/zhsw-jcss/api/waterSupply/line/sdk/adjacentByCode", method = RequestMethod.GET)
    RestResultDTO<WaterSupplyAdjacentDTO> adjacentByCode(@RequestParam("tenantId") String tenantId,
                                                         @RequestParam("code") String code);

}
