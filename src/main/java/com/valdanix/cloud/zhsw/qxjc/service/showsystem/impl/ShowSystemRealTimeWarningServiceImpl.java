/*
 * Returns the real-time warning rows of one tenant by passing the tenant id straight to the
 * mapper's list query.
 */
package com.valdanix.cloud.zhsw.qxjc.service.showsystem.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.zhsw.qxjc.domain.showsystem.ShowSystemRealTimeWarning;
import com.valdanix.cloud.zhsw.qxjc.mapper.showsystem.ShowSystemRealTimeWarningMapper;
import com.valdanix.cloud.zhsw.qxjc.service.showsystem.ShowSystemRealTimeWarningService;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 实时警示 服务实现类
 * </p>
 *
 */
@Service
public class ShowSystemRealTimeWarningServiceImpl extends ServiceImpl<ShowSystemRealTimeWarningMapper, ShowSystemRealTimeWarning> implements ShowSystemRealTimeWarningService {

    @Override
    public List<ShowSystemRealTimeWarning> getList(String tenantId) {
        // The mapper's result is returned unchanged, with no filtering, sorting or enrichment
        // here.
        return baseMapper.getList(tenantId);
    }
}
