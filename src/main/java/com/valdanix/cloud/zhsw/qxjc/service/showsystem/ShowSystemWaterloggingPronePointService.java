/*
 * Extends the MyBatis-Plus IService for ShowSystemWaterloggingPronePoint entities with a paged
 * read and a list read that share the monitor-value history query DTO.
 */
package com.valdanix.cloud.zhsw.qxjc.service.showsystem;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.zhsw.qxjc.domain.showsystem.ShowSystemWaterloggingPronePoint;
import com.valdanix.cloud.zhsw.qxjc.dto.query.showsystem.ShowSystemMonitorValueHistoryQueryDTO;

import java.util.List;

public interface ShowSystemWaterloggingPronePointService extends IService<ShowSystemWaterloggingPronePoint> {
    /**
     * Returns entities wrapped in DataStoreDTO and takes no separate Pageable.
     */
    DataStoreDTO<ShowSystemWaterloggingPronePoint> page(ShowSystemMonitorValueHistoryQueryDTO query);

    /**
     * Uses the same query type as page but returns a bare List.
     */
    List<ShowSystemWaterloggingPronePoint> getList(ShowSystemMonitorValueHistoryQueryDTO query);
}
