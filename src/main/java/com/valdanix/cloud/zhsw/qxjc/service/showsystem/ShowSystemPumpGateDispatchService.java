/*
 * Extends the MyBatis-Plus IService for ShowSystemPumpGateDispatch entities with two reads that
 * take the same monitor-value history query DTO.
 */
package com.valdanix.cloud.zhsw.qxjc.service.showsystem;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.zhsw.qxjc.domain.showsystem.ShowSystemPumpGateDispatch;
import com.valdanix.cloud.zhsw.qxjc.dto.query.showsystem.ShowSystemMonitorValueHistoryQueryDTO;

import java.util.List;

public interface ShowSystemPumpGateDispatchService extends IService<ShowSystemPumpGateDispatch> {
    /**
     * Returns entities wrapped in DataStoreDTO.
     */
    DataStoreDTO<ShowSystemPumpGateDispatch> page(ShowSystemMonitorValueHistoryQueryDTO query);

    /**
     * Uses the same query type as page but returns an unwrapped List.
     */
    List<ShowSystemPumpGateDispatch> getList(ShowSystemMonitorValueHistoryQueryDTO query);
}
