package com.valdanix.cloud.zhsw.qxjc.service.screen;

import com.valdanix.cloud.zhsw.qxjc.dto.query.HisDataQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.wind.HisWindDataDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.wind.WindRealDTO;

import java.util.List;

/**
 * getById looks up by facility id for a tenant and user. It returns one real-time record, while
 * list returns many.
 */
public interface WindService {
    /**
     * @Description 获取风速风向实时数据
     * @param tenantId 租户ID
     * @param userId 用户ID
     * @return
     */
    List<WindRealDTO> list(String tenantId, String userId);
    /**
     * @Description 获取风力历史数据
     * @param stationDataQueryDTO 查询条件
     * @param tenantId 租户ID
     * @param userId 用户ID
     * @return
     */
    List<HisWindDataDTO> getHisData(HisDataQueryDTO stationDataQueryDTO, String tenantId, String userId);
    /**
     * @Description 获取风力实时数据
     * @param facilityId 设施ID
     * @param tenantId 租户ID
     * @param userId 用户ID
     * @return
     */
    WindRealDTO getById(String facilityId, String tenantId, String userId);
}
