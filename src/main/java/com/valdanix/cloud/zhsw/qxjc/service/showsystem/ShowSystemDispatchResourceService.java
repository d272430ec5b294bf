/*
 * Extends the MyBatis-Plus IService for ShowSystemDispatchResource entities with one paged read,
 * driven by the shared monitor-value history query DTO.
 */
package com.valdanix.cloud.zhsw.qxjc.service.showsystem;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.zhsw.qxjc.domain.showsystem.ShowSystemDispatchResource;
import com.valdanix.cloud.zhsw.qxjc.dto.query.showsystem.ShowSystemMonitorValueHistoryQueryDTO;

public interface ShowSystemDispatchResourceService extends IService<ShowSystemDispatchResource> {
    /**
     * Takes no separate Pageable, unlike StormwaterModelService.page, and returns its result
     * wrapped in DataStoreDTO.
     */
    DataStoreDTO<ShowSystemDispatchResource> page(ShowSystemMonitorValueHistoryQueryDTO query);
}
