/*
 * Extends the MyBatis-Plus IService for ShowSystemPumpGateDispatchExtend entities with one paged
 * read that takes the shared monitor-value history query DTO.
 */
package com.valdanix.cloud.zhsw.qxjc.service.showsystem;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.zhsw.qxjc.domain.showsystem.ShowSystemPumpGateDispatchExtend;
import com.valdanix.cloud.zhsw.qxjc.dto.query.showsystem.ShowSystemMonitorValueHistoryQueryDTO;

public interface ShowSystemPumpGateDispatchExtendService extends IService<ShowSystemPumpGateDispatchExtend> {
    /**
     * Passes no Pageable, and the entities come back wrapped in DataStoreDTO.
     */
    DataStoreDTO<ShowSystemPumpGateDispatchExtend> page(ShowSystemMonitorValueHistoryQueryDTO query);
}
