/*
 * Declares the Feign client through which callers reach POST endpoints of the remote GDS service
 * under /cloud/gds/api/np. Each path has Constants.SUFFIX_SMVC appended, so the history-points
 * call goes to /cloud/gds/api/np/basic/history/getHistoryPoints.smvc. Most methods take one
 * pre-serialized string sent as the request parameter named by Constants.REST_PMS, so building its
 * content is the caller's job. getAllLastPoint sends no parameters, and syncAddressDevice sends
 * tenantId and data as form-encoded fields. Every response comes back wrapped in RestResultDto
 * with a typed payload.
 */
package com.valdanix.cloud.gds.service;

import com.valdanix.cloud.sdk.api.dto.env.gps.CarPosition;
import com.valdanix.cloud.gds.dto.CarPositionLastTime;
import com.valdanix.cloud.gds.support.Constants;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import feign.Headers;

import java.util.List;
import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The client name comes from the property vortex.feign.name.gds and falls back to
 * Constants.GDS_SERVICE. The url property defaults to empty, and in that case Spring Cloud
 * OpenFeign resolves the target by that name rather than by a fixed address. Setting
 * vortex.rest.url.gds sends every method to that one explicit base URL instead. GDSFeignConfig
 * supplies the 5 s connect and 60 s read timeouts used by every call, and GDSFallCallback is
 * registered as the fallback factory for this client.
 */
@FeignClient(value = "${vortex.feign.name.gds:" + Constants.GDS_SERVICE + "}", url="${vortex.rest.url.gds:}", configuration = GDSFeignConfig.class, fallbackFactory = GDSFallCallback.class)
public interface IGDSFeginClient {
	/**
	 * 历史条件查询
	 * 
	 * @param parameters
	 * @return
	 */

	@RequestMapping(value = "/cloud/gds/api/np/basic/history/getHistoryPoints" + Constants.SUFFIX_SMVC, method = RequestMethod.POST)
	public RestResultDto<List<CarPosition>> gdsHistoryPoints(@RequestParam(Constants.REST_PMS) String parameters);
    
	/**
	 * 历史轨迹计算里程
	 * 
	 * @param parameters
	 * @return
	 */
	@RequestMapping(value = "/cloud/gds/api/np/basic/history/calMillage" + Constants.SUFFIX_SMVC, method = RequestMethod.POST)
	public RestResultDto<Map<String, Object>> calMillage(@RequestParam(Constants.REST_PMS) String parameters);

	/**
	 * 根据点位查询
	 * 
	 * @param parameters
	 * @return
	 */
	@RequestMapping(value = "/cloud/gds/api/np/basic/history/queryByNear" + Constants.SUFFIX_SMVC, method = RequestMethod.POST)
	public RestResultDto<List<CarPosition>> queryByNear(@RequestParam(Constants.REST_PMS) String parameters);

	/**
	 * 实时条件查询
	 * 
	 * @param parameters
	 * @return
	 */
	@RequestMapping(value = "/cloud/gds/api/np/basic/realtime/getLastPoints" + Constants.SUFFIX_SMVC, method = RequestMethod.POST)
	public RestResultDto<List<CarPositionLastTime>> gdsRealTimePoints(@RequestParam(Constants.REST_PMS) String parameters);

	/**
	 * 实时条件查询
	 * 
	 * @return
	 */
	@RequestMapping(value = "/cloud/gds/api/np/basic/realtime/getAllLastPoint" + Constants.SUFFIX_SMVC, method = RequestMethod.POST)
	public RestResultDto<List<CarPositionLastTime>> getAllLastPoint();

	/**
	 * 根据车辆id查询历史电子围栏范围内是否存在位置点
	 * 
	 * @param parameters
	 * @return
	 */

	@RequestMapping(value = "/cloud/gds/api/np/basic/history/hasPosition" + Constants.SUFFIX_SMVC, method = RequestMethod.POST)
	public RestResultDto<Map<String, Boolean>> hasPosition(@RequestParam(Constants.REST_PMS) String parameters);

	/**
	 * 根据围栏编号 车辆id查询是否在5%存在位置点
	 * 
	 * @param parameters
	 * @return
	 */
	@RequestMapping(value = "/cloud/gds/api/np/basic/history/hasIgnitionPosition" + Constants.SUFFIX_SMVC, method = RequestMethod.POST)
	public RestResultDto<Map<String, Boolean>> hasIgnitionPosition(@RequestParam(Constants.REST_PMS) String parameters);

	/**
	 * 输入车辆id计算总行驶里程
	 * 
	 * @param parameters
	 * @return
	 */
	@RequestMapping(value = "/cloud/gds/api/np/basic/history/calMillageByMultiDevices" + Constants.SUFFIX_SMVC, method = RequestMethod.POST)
	public RestResultDto<Map<String, Double>> calMillageByMultiDevices(@RequestParam(Constants.REST_PMS) String parameters);

	/**
	 * 输入车辆id查询最后定位点信息
	 * 
	 * @param parameters
	 * @return
	 */
	@RequestMapping(value = "/cloud/gds/api/np/basic/history/latestValidGpsDataByMultiDevices" + Constants.SUFFIX_SMVC, method = RequestMethod.POST)
	public RestResultDto<Map<String, CarPosition>> latestValidGpsDataByMultiDevices(
			@RequestParam(Constants.REST_PMS) String parameters);
	
	/** 通讯录数据同步
     * @return
     */
	@RequestMapping(value="/cloud/gds/api/np/common/syncAddressDevice" + Constants.SUFFIX_SMVC, method = RequestMethod.POST,
			consumes = "application/x-www-form-urlencoded")
	@Headers("Content-Type: application/x-www-form-urlencoded")
    public RestResultDto<Object> syncAddressDevice(@RequestParam("tenantId") String tenantId,@RequestParam("data") String data);

	/**
	 * 批量获取车辆历史轨迹
	 * @param param
	 * @return
	 */
	@RequestMapping(value = "/cloud/gds/api/np/basic/history/batchGetHistoryPoints" + Constants.SUFFIX_SMVC, method = RequestMethod.POST)
	public RestResultDto<List<CarPosition>> batchGetHistoryPoints(@RequestParam(Constants.REST_PMS) String param);
}
