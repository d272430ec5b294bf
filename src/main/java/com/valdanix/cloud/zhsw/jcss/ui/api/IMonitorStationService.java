/*
 * Declares the monitoring-station lookups the UI layer can call: a filtered list, a map from
 * station id to name, a single station by id, a paged query, and a station-point list. The same
 * query DTO carries the filter conditions for the list, map and page calls.
 */
package com.valdanix.cloud.zhsw.jcss.ui.api;

import com.valdanix.cloud.zhsw.jcss.dto.query.basic.MonitorStationQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.MonitorStationDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.StationPointDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.page.PageDTO;

import java.util.List;
import java.util.Map;

/**
 * MonitorStationService -> 监测站信息
 */
public interface IMonitorStationService {

    /**
     * 监测站信息，列表返回（含查询条件）
     *
     * @param queryDTO
     * @return
     */
    List<MonitorStationDTO> getList(MonitorStationQueryDTO queryDTO);

    /**
     * 按查询条件返回监测站id与名称的映射
     *
     * @param param
     * @return
     */
    Map<Integer,String> idNameMapByParams(MonitorStationQueryDTO param);

    /**
     * 根据id查询监测站信息
     * @param id
     * @return
     */
    MonitorStationDTO get(String id);

    /**
     * 查询分页
     * @param monitorStationQueryDTO
     * @return
     */
    PageDTO<MonitorStationDTO> page(MonitorStationQueryDTO monitorStationQueryDTO);

    /**
     * Unlike the other list methods, this one takes no query conditions, and it returns
     * StationPointDTO entries rather than MonitorStationDTO.
     */
    List<StationPointDTO> getInfoByStationPoint();

}
