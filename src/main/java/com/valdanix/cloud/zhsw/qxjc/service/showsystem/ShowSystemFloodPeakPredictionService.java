/*
 * Extends the MyBatis-Plus IService for ShowSystemFloodPeakPrediction entities with a paged read
 * that filters through the shared monitor-value history query DTO.
 */
package com.valdanix.cloud.zhsw.qxjc.service.showsystem;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.zhsw.qxjc.domain.showsystem.ShowSystemFloodPeakPrediction;
import com.valdanix.cloud.zhsw.qxjc.dto.query.showsystem.ShowSystemMonitorValueHistoryQueryDTO;

public interface ShowSystemFloodPeakPredictionService extends IService<ShowSystemFloodPeakPrediction> {
    /**
     * Takes only the query object, with no Pageable argument, and returns entities inside a
     * DataStoreDTO.
     */
    DataStoreDTO<ShowSystemFloodPeakPrediction> page(ShowSystemMonitorValueHistoryQueryDTO query);
}
