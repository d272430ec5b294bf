/*
 * Declarative OpenFeign client for pump-station data on the "zhsw-jcss-webboot" service, under
 * /cloud/zhsw-jcss/api/pumpStation/sdk. The query methods POST a PumpStationQueryDTO as a JSON
 * body and return one of several results: a DataStoreDTO page, a full list, an id/name list, an
 * analysis list or a simple list. Lookups by id or facility id are GETs that carry one query
 * parameter. The counting and capacity methods send tenantId as a query parameter, and three of
 * them also send smallType; they return an Integer, a list of CommonCountValueDTO or a Double. The
 * @Operation annotations only add OpenAPI summaries and leave the request unchanged. Failed calls
 * go to IPumpStationFallback when Feign fallbacks are active.
 */
package com.valdanix.cloud.zhsw.jcss.ui.basic;

import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.PumpStationQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.CommonCountValueDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PumpStationDTO;

import io.swagger.v3.oas.annotations.Operation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 描述：泵站服务
 */
@FeignClient(
        name = "zhsw-jcss-webboot", contextId = "iPumpStationFeignClient",
        fallback = IPumpStationFallback.class)
public interface IPumpStationFeignClient {

    /**
     * 分页查询
     *
     * @return
     */
    @RequestMapping(value = "/cloud/zhsw-jcss/api/pumpStation/sdk/getPage", method = RequestMethod.POST)
    RestResultDTO<DataStoreDTO<PumpStationDTO>> getPage(@RequestBody PumpStationQueryDTO query);

    /**
     * 根据id查询
     *
     * @param id
     * @return
     */
    @RequestMapping(value = "/cloud/zhsw-jcss/api/pumpStation/sdk/getById", method = RequestMethod.GET)
    RestResultDTO<PumpStationDTO> getByIdSdk(@RequestParam("id")String id);

    /**
     * 查询列表
     *
     * @param query
     * @return
     */
    @Operation(summary = "查询列表")
    @RequestMapping(value = "/cloud/zhsw-jcss/api/pumpStation/sdk/list", method = RequestMethod.POST)
    RestResultDTO<List<PumpStationDTO>> sdkList(@RequestBody PumpStationQueryDTO query);

    /**
     * 查询列表
     *
     * @param query
     * @return
     */
    @Operation(summary = "id、name列表查询")
    @RequestMapping(value = "/cloud/zhsw-jcss/api/pumpStation/sdk/idNameList", method = RequestMethod.POST)
    RestResultDTO<List<PumpStationDTO>> idNameList(@RequestBody PumpStationQueryDTO query);

    /**
     * 设施ID查询单个对象
     *
     * @param facilityId
     * @return
     */
    @RequestMapping(value = "/cloud/zhsw-jcss/api/pumpStation/sdk/getByFacilityIdSdk", method = RequestMethod.GET)
    RestResultDTO<PumpStationDTO> getByFacilityIdSdk(@RequestParam("facilityId") String facilityId);

    /**
     * 获取数量
     *
     * @return
     */
    @RequestMapping(value = "/cloud/zhsw-jcss/api/pumpStation/sdk/getOriginalPumpCount", method = RequestMethod.GET)
    RestResultDTO<Integer> getOriginalPumpCount(@RequestParam("tenantId") String tenantId);

    /**
     * 获取数量
     *
     * @return
     */
    @RequestMapping(value = "/cloud/zhsw-jcss/api/pumpStation/sdk/getDivisionCountList", method = RequestMethod.GET)
    RestResultDTO<List<CommonCountValueDTO>> getDivisionCountList(@RequestParam("tenantId") String tenantId, @RequestParam("smallType") Integer smallType);

    /**
     * 获取数量
     *
     * @return
     */
    @RequestMapping(value = "/cloud/zhsw-jcss/api/pumpStation/sdk/getAloneCountList", method = RequestMethod.GET)
    RestResultDTO<List<CommonCountValueDTO>> getAloneCountList(@RequestParam("tenantId") String tenantId, @RequestParam("smallType") Integer smallType);

    /**
     * 获取独立泵站 的中际容量信息
     *
     * @return
     */
    @RequestMapping(value = "/cloud/zhsw-jcss/api/pumpStation/sdk/getAloneCenterInfo", method = RequestMethod.GET)
    RestResultDTO<Double> getAloneCenterInfo(@RequestParam("tenantId") String tenantId, @RequestParam("smallType") Integer smallType);

	/**
	 * 用于运行分析的获取泵站列表的方法
	 * @param query
	 * @return
	 */
	@RequestMapping(value = "/cloud/zhsw-jcss/api/pumpStation/sdk/analysisList", method = RequestMethod.POST)
	RestResultDTO<List<PumpStationDTO>> analysisList(@RequestBody PumpStationQueryDTO query);

	/**
	 * This method has the same request shape as sdkList, idNameList and analysisList: it posts the
	 * same PumpStationQueryDTO body and gets back a List<PumpStationDTO>. Only the path differs.
	 * The client does no filtering or projection, so the server decides which DTO fields are
	 * filled in for each of these endpoints.
	 */
	@RequestMapping(value = "/cloud/zhsw-jcss/api/pumpStation/sdk/getSimpleList", method = RequestMethod.POST)
	RestResultDTO<List<PumpStationDTO>> getSimpleList(@RequestBody PumpStationQueryDTO query);
}
