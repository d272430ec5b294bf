/*
 * Declarative OpenFeign client for monitoring-station queries sent to the "zhsw-jcss-webboot"
 * service. Each method sends a GET request to a path under /cloud/zhsw-jcss/api/monitorStation.
 * Query DTOs are expanded into URL query parameters through @SpringQueryMap, `get` sends its id as
 * a single "id" parameter, and every reply comes back wrapped in RestResultDTO. Calls share no
 * state and can be made in any order.
 */
package com.valdanix.cloud.zhsw.jcss.ui.basic;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.MonitorStationQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.MonitorStationDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.StationPointDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.page.PageDTO;

import java.util.List;
import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The contextId keeps this client's bean separate from the other clients that name the same
 * service. IMonitorStationFallback answers failed calls only when Feign circuit-breaker support is
 * enabled.
 */
@FeignClient(
        name = "zhsw-jcss-webboot", contextId = "iMonitorStationFeignClient",
        fallback = IMonitorStationFallback.class)
public interface IMonitorStationFeignClient {

	/**
	 * 
	 * <p>根据筛选条件查询列表</p>
	 * @param monitorStationQueryDTO
	 * @return
	 */
	@RequestMapping(value = "/cloud/zhsw-jcss/api/monitorStation/list", method = RequestMethod.GET)
    RestResultDTO<List<MonitorStationDTO>> getList(@SpringQueryMap MonitorStationQueryDTO monitorStationQueryDTO);

	/**
	 * 
	 * <p>根据条件查询监测站信息,并返回idNameMap</p>
	 * @param queryDTO
	 * @return
	 */
	@RequestMapping(value = "/cloud/zhsw-jcss/api/monitorStation/idNameMapByParams", method = RequestMethod.GET)
	RestResultDTO<Map<Integer, String>> idNameMapByParams(@SpringQueryMap MonitorStationQueryDTO queryDTO);
	
	/**
	 * <p>根据id获取监测站信息</p>
	 * @param id
	 * @return
	 */
	@RequestMapping(value = "/cloud/zhsw-jcss/api/monitorStation/get", method = RequestMethod.GET)
	RestResultDTO<MonitorStationDTO> get(@RequestParam("id") String id);
	
	/**
	 * 列表分页查询
	 *
	 * @param monitorStationQueryDTO
	 * @return
	 */
	@RequestMapping(value = "/cloud/zhsw-jcss/api/monitorStation/page", method = RequestMethod.GET)
    public RestResultDTO<PageDTO<MonitorStationDTO>> page(@SpringQueryMap MonitorStationQueryDTO monitorStationQueryDTO);
	
	/**
	 * 获取监测点对应的监测站名称
	 */
	@RequestMapping(value = "/cloud/zhsw-jcss/api/monitorStation/getInfoByStationPoint", method = RequestMethod.GET)
	 public RestResultDTO<List<StationPointDTO>> getInfoByStationPoint();

	

}
