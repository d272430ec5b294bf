/*
 * Declares the line endpoints of the zhsw-jcss-webboot service: filtered and paged lists, length
 * totals, lookups by code or start point, analysis records, health parameters, statistics and the
 * codes held by an organization. Most list queries post a LineQueryDTO or AnalysisQueryDTO body.
 * Single-record lookups use GET with tenantId and a code as query parameters. ILineFallback
 * answers every method with the shared failure result when a call is cut off.
 */
package com.valdanix.cloud.zhsw.jcss.ui.basic;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.AnalysisQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.LineQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.LineStatisticQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.LineDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis.LineAnalysisDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.linehealth.LineHealthNewDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.page.LinePageDTO;

import java.util.List;
import java.util.Set;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 管段client
 */
@FeignClient(name = "zhsw-jcss-webboot", contextId = "iLineClient", fallback = ILineFallback.class)
public interface ILineClient {

    /**
     * sdkList, lineAnalyzeList and listAllTenant all post the same LineQueryDTO, and only the path
     * decides which server-side query runs. Changing a path therefore changes the result without
     * any compile error.
     */
    @RequestMapping(value = "/cloud/zhsw-jcss/api/line/sdk/list", method = RequestMethod.POST)
    RestResultDTO<List<LineDTO>> sdkList(@RequestBody LineQueryDTO query);

    /**
     * The path, not the parameter type, is what separates this from sdkList.
     */
    @RequestMapping(value = "/cloud/zhsw-jcss/api/line/sdk/lineAnalyzeList", method = RequestMethod.POST)
    RestResultDTO<List<LineDTO>> lineAnalyzeList(@RequestBody LineQueryDTO query);

    /**
     * The server reduces the matching lines to one Double instead of returning the records.
     */
    @RequestMapping(value = "/cloud/zhsw-jcss/api/line/sdk/getLineLength", method = RequestMethod.POST)
    RestResultDTO<Double> getLineLength(@RequestBody LineQueryDTO query);

    /**
     * Posts the same query DTO as sdkList, so the tenant scope of the result depends on the
     * endpoint, not on anything set on the client side.
     */
    @RequestMapping(value = "/cloud/zhsw-jcss/api/line/sdk/listAllTenant", method = RequestMethod.POST)
    RestResultDTO<List<LineDTO>> listAllTenant(@RequestBody LineQueryDTO query);


    /**
     * This calls /line/getByCode with tenantId first. getByCodeSdk calls /line/sdk/getByCode with
     * code first. Both take two Strings, so swapped arguments still compile and silently send the
     * wrong values.
     */
    @RequestMapping(value = "/cloud/zhsw-jcss/api/line/getByCode", method = RequestMethod.GET)
    RestResultDTO<LineDTO> getByCode(
            @RequestParam("tenantId") String tenantId,
            @RequestParam("code") String code
    );

    /**
     * 获取病害参数
     */
    @RequestMapping(value = "/cloud/zhsw-jcss/api/line/sdk/getHealthNewParam", method = RequestMethod.GET)
    RestResultDTO<List<LineHealthNewDTO>> getHealthNewParam(
            @RequestParam("tenantId") String tenantId,
            @RequestParam("lineCode") String lineCode
    );

    /**
     * 获取管网有数据的所有租户
     */
    @RequestMapping(value = "/cloud/zhsw-jcss/api/line/sdk/getTenantIdList", method = RequestMethod.GET)
    RestResultDTO<List<String>> getTenantIdList();


    /**
     * 分页查询
     */
    @RequestMapping(value = "/cloud/zhsw-jcss/api/line/sdk/pageLine", method = RequestMethod.POST)
    RestResultDTO<LinePageDTO<LineDTO>> pageLine(@RequestBody LineQueryDTO query);

    /**
     * 查询
     */
    @RequestMapping(value = "/cloud/zhsw-jcss/api/line/sdk/getBasicList", method = RequestMethod.POST)
    RestResultDTO<List<LineDTO>> getBasicList(@RequestBody LineQueryDTO query);

    /**
     * 根据编号集合查询
     */
    @RequestMapping(value = "/cloud/zhsw-jcss/api/line/sdk/getAnalysisByCodes", method = RequestMethod.POST)
    RestResultDTO<List<LineAnalysisDTO>> getAnalysisByCodes(@RequestBody AnalysisQueryDTO queryDTO);

    /**
     * The single-code form of getAnalysisByCodes, sent as GET query parameters instead of a posted
     * AnalysisQueryDTO.
     */
    @RequestMapping(value = "/cloud/zhsw-jcss/api/line/sdk/getAnalysisByCode", method = RequestMethod.GET)
    RestResultDTO<LineAnalysisDTO> getAnalysisByCode(
            @RequestParam("tenantId") String tenantId,
            @RequestParam("code") String code);

    /**
     * pointCode is matched as a start point, and the result is a list, so several lines can share
     * one start point.
     */
    @RequestMapping(value = "/cloud/zhsw-jcss/api/line/sdk/getByStartPoint", method = RequestMethod.GET)
    RestResultDTO<List<LineDTO>> getByStartPoint(
            @RequestParam("tenantId") String tenantId,
            @RequestParam("pointCode") String pointCode);

    /**
     * Reuses AnalysisQueryDTO, the body that getAnalysisByCodes posts, but returns only facility
     * id strings.
     */
    @RequestMapping(value = "/cloud/zhsw-jcss/api/line/sdk/getFacilityIdByCode", method = RequestMethod.POST)
    RestResultDTO<List<String>> getFacilityIdByCode(@RequestBody AnalysisQueryDTO queryDTO);


    @RequestMapping(value = "/cloud/zhsw-jcss/api/line/sdk/getByCode", method = RequestMethod.GET)
    RestResultDTO<LineDTO> getByCodeSdk(
            @RequestParam("code") String code,
            @RequestParam("tenantId") String tenantId
    );

    /**
     * The only method that posts a LineStatisticQueryDTO. It still returns LineDTO records, which
     * carry the statistics.
     */
    @RequestMapping(value = "/cloud/zhsw-jcss/api/line/sdk/getStatisticByType", method = RequestMethod.POST)
    RestResultDTO<List<LineDTO>> getStatisticByType(@RequestBody LineStatisticQueryDTO queryDTO);

    /**
     * The result is declared as a Set, so any duplicate codes collapse into one entry when the
     * response is deserialized.
     */
    @RequestMapping(value = "/cloud/zhsw-jcss/api/line/sdk/getCodesByOrgId", method = RequestMethod.GET)
    RestResultDTO<Set<String>> getCodesByOrgId(
            @RequestParam("tenantId") String tenantId,
            @RequestParam("orgId") String orgId
    );

}
