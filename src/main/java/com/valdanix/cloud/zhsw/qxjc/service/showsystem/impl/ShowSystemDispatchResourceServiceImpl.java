/*
 * Returns one page of dispatch resources using the shared monitor-history query DTO for paging and
 * filters. Each record on the page gets display names for its resource type and task flag. The
 * result is wrapped with the total count in a DataStoreDTO.
 */
package com.valdanix.cloud.zhsw.qxjc.service.showsystem.impl;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.zhsw.qxjc.domain.showsystem.ShowSystemDispatchResource;
import com.valdanix.cloud.zhsw.qxjc.dto.query.showsystem.ShowSystemMonitorValueHistoryQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.enums.showsystem.ResourceIsTaskEnum;
import com.valdanix.cloud.zhsw.qxjc.enums.showsystem.ResourceTypeEnum;
import com.valdanix.cloud.zhsw.qxjc.mapper.showsystem.ShowSystemDispatchResourceMapper;
import com.valdanix.cloud.zhsw.qxjc.service.showsystem.ShowSystemDispatchResourceService;

import org.springframework.stereotype.Service;

@Service
public class ShowSystemDispatchResourceServiceImpl extends ServiceImpl<ShowSystemDispatchResourceMapper, ShowSystemDispatchResource> implements ShowSystemDispatchResourceService {

    @Override
    public DataStoreDTO<ShowSystemDispatchResource> page(ShowSystemMonitorValueHistoryQueryDTO query) {
        // current and size must be non-null because they are unboxed with intValue. The mapper
        // fills the Page with the records and the total.
        IPage<ShowSystemDispatchResource> page = this.baseMapper.page(new Page(query.getCurrent().intValue(), query.getSize().intValue()), query);
        page.getRecords().forEach(
                l->{
                    // The names are filled in on the page's own record objects, so the returned
                    // records carry them without being copied.
                    l.setTypeName(ResourceTypeEnum.getNameByKey(l.getType()));
                    l.setTaskName(ResourceIsTaskEnum.getNameByKey(l.getIsTask()));
                });
        // The total is the count of all matching rows, not only this page's records.
        return new DataStoreDTO(page.getTotal(), page.getRecords());
    }
}
