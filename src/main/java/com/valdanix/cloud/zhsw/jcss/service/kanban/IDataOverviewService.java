package com.valdanix.cloud.zhsw.jcss.service.kanban;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.kanban.DataOverviewQueryDTO;

import java.util.List;
import java.util.Map;

/**
 * @description: 数据总览服务层
 */
public interface IDataOverviewService {

    /**
     * 各管网设施数量
     *
     * @param tenantId
     * @param userId
     * @param queryDTO
     * @return
     */
    long facilityCountByTypeCode(String tenantId, String userId, DataOverviewQueryDTO queryDTO);

    /**
     * 泵站数量（雨水、污水）
     *
     * @param tenantId
     * @param userId
     * @param queryDTO
     * @return
     */
    Map<String, Object> facilityCountByPumpStation(String tenantId, String userId, DataOverviewQueryDTO queryDTO);

    /**
     * 管线数量、长度
     *
     * @param tenantId
     * @param userId
     * @param queryDTO
     * @return
     */
    Map<String, Object> facilityCountByLine(String tenantId, String userId, DataOverviewQueryDTO queryDTO);

    /**
     * 排水户数量及关联电导率数量
     *
     * @param tenantId
     * @param userId
     * @param queryDTO
     * @return
     */
    Map<String, Object> facilityCountBySewerageUser(String tenantId, String userId, DataOverviewQueryDTO queryDTO);

    /**
     * 根据条件查询设施点
     *
     * @param tenantId
     * @param userId
     * @param queryDTO
     * @return
     */
    List<FacilityDTO> facilityPointByTypeCode(String tenantId, String userId, DataOverviewQueryDTO queryDTO);

    /**
     * 各片区概况 - 综采告警：各片区综采告警数量
     *
     * @param tenantId
     * @param userId
     * @param queryDTO
     * @return
     */
    List<Map<String, Object>> situationOverview(String tenantId, String userId, DataOverviewQueryDTO queryDTO);

    /**
     * 各片区概况 - 点位覆盖：填充各片区经纬度 根据片区id获取当前片区下的设施点
     *
     * @param tenantId
     * @param userId
     * @param queryDTO
     * @return
     */
    List<FacilityDTO> situationOverviewFacilityPoint(String tenantId, String userId, DataOverviewQueryDTO queryDTO);
}
