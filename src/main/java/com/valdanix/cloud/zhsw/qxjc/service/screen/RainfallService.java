package com.valdanix.cloud.zhsw.qxjc.service.screen;

import com.valdanix.cloud.zhsw.qxjc.dto.query.screen.StationDataQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.rainfall.RainStationDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.rainfall.RainStationDetailDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.rainfall.RainfallRealDTO;

import java.util.List;

/**
 * Station and real-time queries take their time bounds as plain strings, so the accepted format is
 * fixed by the implementation. detail passes any checked exception straight to the caller.
 */
public interface RainfallService {
    /**
     * 获取降雨实时数据
     * @param startTime
     * @param endTime
     * @return
     */
    List<RainfallRealDTO> rainfallReal(String startTime, String endTime);

    /**
     * 获取雨量站数据
     * @param type 远程模拟站
     *             @return
     * */
    List<RainStationDTO> list(String type);

    /**
     * 拉取远程站数据详情
     * @param stationDataQueryDTO 远程站参数
     * @return
     */
    RainStationDetailDTO detail(StationDataQueryDTO stationDataQueryDTO) throws Exception;
}
