/*
 * Returns the rescue and reconstruction rows for flood-prone points of one tenant by passing the
 * tenant id straight to the mapper's list query.
 */
package com.valdanix.cloud.zhsw.qxjc.service.showsystem.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.zhsw.qxjc.domain.showsystem.ShowSystemRescueAndReconstruction;
import com.valdanix.cloud.zhsw.qxjc.mapper.showsystem.ShowSystemRescueAndReconstructionMapper;
import com.valdanix.cloud.zhsw.qxjc.service.showsystem.ShowSystemRescueAndReconstructionService;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 易涝点抢险及改造 服务实现类
 * </p>
 *
 */
@Service
public class ShowSystemRescueAndReconstructionServiceImpl extends ServiceImpl<ShowSystemRescueAndReconstructionMapper, ShowSystemRescueAndReconstruction> implements ShowSystemRescueAndReconstructionService {

    @Override
    public List<ShowSystemRescueAndReconstruction> getList(String tenantId) {
        // The rows go back exactly as the mapper returns them; what a null tenant id does is up to
        // the mapper's SQL.
        return baseMapper.getList(tenantId);
    }
}
