package com.valdanix.cloud.zhsw.qxjc.service.screen;

import com.valdanix.cloud.zhsw.qxjc.dto.query.HisDataQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.wind.HisWindDataDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.wind.WindRealDTO;

import java.util.List;

/**
 * getById looks up by station code plus a time window, not by a primary key. It returns one
 * real-time record, while list returns many over a window.
 */
public interface WindService {
    /**
     * @Description 获取风速风向实时数据
     * @param startTime 开始
     * @param endTime 结束
     * @return
     */
    List<WindRealDTO> list(String startTime, String endTime);
    /**
     * @Description 获取风力历史数据
     * @param stationDataQueryDTO 查询条件
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @return
     */
    List<HisWindDataDTO> getHisData(HisDataQueryDTO stationDataQueryDTO, String startTime, String endTime);
    /**
     * @Description 获取风力实时数据
     * @param pointCode 站点代码
     * @param startTime 开始
     * @param endTime 结束
     * @return
     */
    WindRealDTO getById(String pointCode, String startTime, String endTime);
}
