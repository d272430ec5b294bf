package com.valdanix.cloud.zhsw.qxjc.service.screen;

import com.valdanix.cloud.zhsw.qxjc.dto.query.screen.StationDataQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.rainfall.RainStationDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.rainfall.RainStationDetailDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.rainfall.RainfallRealDTO;

import java.util.List;

/**
 * The real-time query takes the tenant and user ids, the station list only the tenant id, as plain
 * strings. detail passes any checked exception straight to the caller.
 */
public interface RainfallService {
    /**
     * 获取降雨实时数据
     * @param tenantId
     * @param userId
     * @return
     */
    List<RainfallRealDTO> rainfallReal(String tenantId, String userId);

    /**
     * 获取雨量站数据
     * @param tenantId 租户ID
     *             @return
     * */
    List<RainStationDTO> list(String tenantId);

    /**
     * 拉取远程站数据详情
     * @param stationDataQueryDTO 远程站参数
     * @return
     */
    RainStationDetailDTO detail(StationDataQueryDTO stationDataQueryDTO) throws Exception;
}
