package com.valdanix.cloud.zhsw.qxjc.service.screen;

import com.valdanix.cloud.zhsw.qxjc.dto.query.screen.StationDataQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.water.WaterRealDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.water.WaterStationDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.water.WaterStationDetailDTO;

import java.util.List;

public interface WaterService {

    /**
     * 获取水位实时数据
     * @param tenantId
     * @param userId
     * @return
     */
    List<WaterRealDTO> waterReal(String tenantId, String userId);
    /**
     * 获取内涝站数据
     * @param tenantId 租户ID
     * @param userId 用户ID
     * @return
     * */
    List<WaterStationDTO> list(String tenantId, String userId);
    /**
     * @Description 拉取远程站数据详情
     * @param stationDataQueryDTO 远程站参数
     * @return WaterStationDetailDTO
     */
    WaterStationDetailDTO detail(StationDataQueryDTO stationDataQueryDTO) throws Exception;
}
