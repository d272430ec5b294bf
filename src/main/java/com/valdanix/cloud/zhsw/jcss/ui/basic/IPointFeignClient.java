/*
 * Declares the HTTP contract for calling the point endpoints of the zhsw-jcss-webboot service
 * through Spring Cloud OpenFeign, which builds the implementation at runtime. Methods mapped as
 * GET send their arguments as query parameters. POST methods serialize their single @RequestBody
 * argument (a query DTO, list or set) as JSON. Only the @RequestParam value reaches the wire, not
 * the Java parameter name; for example, updateRelationFacilityId sends its facilityId argument as
 * relationFacilityId. Each call returns a RestResultDTO wrapper, and when a call fails OpenFeign
 * sends the same call to IPointFallback.
 */
package com.valdanix.cloud.zhsw.jcss.ui.basic;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.AnalysisQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.PointQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PointDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis.PointAnalysisDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.page.PageDTO;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The name selects the target service for discovery and load balancing. The contextId gives this
 * client its own Spring context and bean name, which is needed because other clients in this
 * package share the same service name.
 */
@FeignClient(
        name = "zhsw-jcss-webboot", contextId = "iPointFeignClient",
        fallback = IPointFallback.class)
public interface IPointFeignClient {

	/**
	 * 
	 * <p>根据条件查询监测点信息</p>
	 * @param pointQueryDTO
	 * @return
	 */
	@RequestMapping(value = "/cloud/zhsw-jcss/api/point/pointMapByParams", method = RequestMethod.POST)
	RestResultDTO<Map<String, PointDTO>> pointMapByParams(@RequestBody PointQueryDTO pointQueryDTO);

	/**
	 * 
	 * <p>根据id查询监测点信息</p>
	 * @param id
	 * @return
	 */
	@RequestMapping(value = "/cloud/zhsw-jcss/api/point/getById", method = RequestMethod.GET)
	RestResultDTO<PointDTO> get(@RequestParam("id") String id);
	
	/**
	 * 
	 * <p>根据条件查询监测点信息</p>
	 * @param pointQueryDTO
	 * @return
	 */
	@RequestMapping(value = "/cloud/zhsw-jcss/api/point/list", method = RequestMethod.POST)
	RestResultDTO<List<PointDTO>> list(@RequestBody PointQueryDTO pointQueryDTO);

	/**
	 * 
	 * <p>根据条件查询监测点信息</p>
	 * @param pointQueryDTO
	 * @return
	 */
	@RequestMapping(value = "/cloud/zhsw-jcss/api/point/sdk/list", method = RequestMethod.POST)
	RestResultDTO<List<PointDTO>> sdkList(@RequestBody PointQueryDTO pointQueryDTO);
	
	/**
	 * Takes the same request body type as list and sdkList but posts it to the sdk listAllTenant
	 * path, so how the tenant in the query is treated is decided by that server handler.
	 */
	@RequestMapping(value = "/cloud/zhsw-jcss/api/point/sdk/listAllTenant", method = RequestMethod.POST)
	RestResultDTO<List<PointDTO>> listAllTenant(@RequestBody PointQueryDTO pointQueryDTO);

	/**
	 * 
	 * <p>根据条件分页查询监测点信息</p>
	 * @param pointQueryDTO
	 * @return
	 */
	@RequestMapping(value = "/cloud/zhsw-jcss/api/point/sdk/pagePoint", method = RequestMethod.POST)
	RestResultDTO<PageDTO<PointDTO>> pagePoint(@RequestBody PointQueryDTO pointQueryDTO);
	
	/**
	 * 
	 * <p>根据租户和编码更新关联设施id</p>
	 * @param tenantId
	 * @param code
	 * @param facilityId
	 * @return
	 */
	@RequestMapping(value = "/cloud/zhsw-jcss/api/point/updateRelationFacilityId", method = RequestMethod.GET)
	RestResultDTO<Void> updateRelationFacilityId(@RequestParam("tenantId") String tenantId, @RequestParam("code") String code, @RequestParam("relationFacilityId") String facilityId);

	/**
	 * 根据设施id获取点位详情
	 * @param facilityId
	 * @return
	 */
	@RequestMapping(value = "/cloud/zhsw-jcss/api/point/getDetailByFacilityId", method = RequestMethod.GET)
	RestResultDTO<PointDTO> getDetailByFacilityId(@RequestParam("facilityId") String facilityId);
	
	/**
	 * 根据关联设施id获取点位详情
	 * @param relationFacilityId
	 * @return
	 */
	@RequestMapping(value = "/cloud/zhsw-jcss/api/point/getDetailByRelationFacilityId", method = RequestMethod.GET)
	RestResultDTO<PointDTO> getDetailByRelationFacilityId(@RequestParam("relationFacilityId") String relationFacilityId);
	

	/**
	 * <p>删除设施对应的监测点</p>
	 * @param relationFacilityIds
	 * @return
	 */
	@RequestMapping(value = "/cloud/zhsw-jcss/api/point/deleteRelationFacilityIds", method = RequestMethod.POST)
	RestResultDTO<Void> deleteRelationFacilityIds(@RequestBody List<String> relationFacilityIds);

	/**
	 * 更新监测点与设施对应关系
	 * @param pointList
	 */
	@RequestMapping(value = "/cloud/zhsw-jcss/api/point/sdk/updateRelationBatch", method = RequestMethod.POST)
	RestResultDTO<Void> updateRelationBatch(@RequestBody List<PointDTO> pointList);

	/**
	 * 根据编码获取分析数据
	 * @param tenantId
	 * @param code
	 * @return
	 */
	@RequestMapping(value = "/cloud/zhsw-jcss/api/point/sdk/getAnalysisByCode", method = RequestMethod.GET)
	RestResultDTO<PointAnalysisDTO> getAnalysisByCode(@RequestParam("tenantId") String tenantId, @RequestParam("code") String code);

	/**
	 * The AnalysisQueryDTO is posted as JSON, and the reply is a plain list of strings inside the
	 * RestResultDTO wrapper.
	 */
	@RequestMapping(value = "/cloud/zhsw-jcss/api/point/sdk/getFacilityIdByCode", method = RequestMethod.POST)
	RestResultDTO<List<String>>  getFacilityIdByCode(@RequestBody AnalysisQueryDTO analysisQueryDTO);

	/**
	 * 根据编码获取信息
	 * @param code
	 * @param tenantId
	 * @return
	 */
	@RequestMapping(value = "/cloud/zhsw-jcss/api/point/getByCode", method = RequestMethod.GET)
    RestResultDTO<PointDTO> getByCode(@RequestParam("code") String code, @RequestParam("tenantId") String tenantId);

	/**
	 * Sends the same query parameter as getDetailByRelationFacilityId but to the sdk path, so each
	 * of the two calls is served by its own server handler.
	 */
	@RequestMapping(value = "/cloud/zhsw-jcss/api/point/sdk/getByRelationFacilityId", method = RequestMethod.GET)
	RestResultDTO<PointDTO> getByRelationFacilityId(@RequestParam("relationFacilityId") String relationFacilityId);

	/**
	 * The set is sent as a JSON array body, so any duplicate ids are already gone before the
	 * request leaves. The server decides the keys and values of the returned map.
	 */
	@RequestMapping(value = "/cloud/zhsw-jcss/api/point/sdk/getCodeByFacilityIds", method = RequestMethod.POST)
	RestResultDTO<Map<String, String>> getCodeByFacilityIds(@RequestBody Set<String> facilityIds);

}
