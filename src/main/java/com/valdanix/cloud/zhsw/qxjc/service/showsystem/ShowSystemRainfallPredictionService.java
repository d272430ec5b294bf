/*
 * Extends the MyBatis-Plus IService for ShowSystemRainfallPrediction entities with one grouped
 * read that is driven by the shared history query DTO.
 */
package com.valdanix.cloud.zhsw.qxjc.service.showsystem;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.zhsw.qxjc.domain.showsystem.ShowSystemRainfallPrediction;
import com.valdanix.cloud.zhsw.qxjc.dto.query.showsystem.ShowSystemMonitorValueHistoryQueryDTO;

import java.util.List;
import java.util.Map;

public interface ShowSystemRainfallPredictionService extends IService<ShowSystemRainfallPrediction> {
    /**
     * Entities come back grouped into lists under String keys; how the keys are chosen is left to
     * the implementation.
     */
    Map<String,List<ShowSystemRainfallPrediction>> getMap(ShowSystemMonitorValueHistoryQueryDTO query);
}
