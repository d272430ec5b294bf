/*
 * Extends the MyBatis-Plus IService for ShowSystemMonitorValueHistory entities with a single
 * filtered read.
 */
package com.valdanix.cloud.zhsw.qxjc.service.showsystem;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.zhsw.qxjc.domain.showsystem.ShowSystemMonitorValueHistory;
import com.valdanix.cloud.zhsw.qxjc.dto.query.showsystem.ShowSystemMonitorValueHistoryQueryDTO;

import java.util.List;

public interface  ShowSystemMonitorValueHistoryService extends IService<ShowSystemMonitorValueHistory> {

    /**
     * Returns a plain entity list built from the query DTO, not a DataStoreDTO page.
     */
    List<ShowSystemMonitorValueHistory> getList(ShowSystemMonitorValueHistoryQueryDTO query);
}
