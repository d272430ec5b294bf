/*
 * Returns a tenant's comprehensive overview records by passing the tenant id unchanged to the
 * mapper's getList query. Nothing is enriched or converted in this layer.
 */
package com.valdanix.cloud.zhsw.qxjc.service.showsystem.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.zhsw.qxjc.domain.showsystem.ShowSystemComprehensiveOverview;
import com.valdanix.cloud.zhsw.qxjc.mapper.showsystem.ShowSystemComprehensiveOverviewMapper;
import com.valdanix.cloud.zhsw.qxjc.service.showsystem.ShowSystemComprehensiveOverviewService;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class ShowSystemComprehensiveOverviewServiceImpl extends ServiceImpl<ShowSystemComprehensiveOverviewMapper, ShowSystemComprehensiveOverview> implements ShowSystemComprehensiveOverviewService{


    /**
     * Beyond the inherited MyBatis-Plus CRUD methods, this tenant-scoped read is the only
     * operation the class adds.
     */
    @Override
    public List<ShowSystemComprehensiveOverview> getList(String tenantId) {
        return this.baseMapper.getList(tenantId);
    }
}
