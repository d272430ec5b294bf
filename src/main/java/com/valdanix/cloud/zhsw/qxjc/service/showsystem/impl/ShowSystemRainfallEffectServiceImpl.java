/*
 * Returns the rainfall-effect rows of one tenant by handing the tenant id directly to the mapper's
 * list query.
 */
package com.valdanix.cloud.zhsw.qxjc.service.showsystem.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.zhsw.qxjc.domain.showsystem.ShowSystemRainfallEffect;
import com.valdanix.cloud.zhsw.qxjc.mapper.showsystem.ShowSystemRainfallEffectMapper;
import com.valdanix.cloud.zhsw.qxjc.service.showsystem.ShowSystemRainfallEffectService;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 降雨影响 服务实现类
 * </p>
 *
 */
@Service
public class ShowSystemRainfallEffectServiceImpl extends ServiceImpl<ShowSystemRainfallEffectMapper, ShowSystemRainfallEffect> implements ShowSystemRainfallEffectService {

    @Override
    public List<ShowSystemRainfallEffect> getList(String tenantId) {
        // No conversion or enrichment is done, so the rows go back exactly as the mapper built
        // them.
        return baseMapper.getList(tenantId);
    }
}
