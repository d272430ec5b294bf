/*
 * Returns the video rows of one tenant by handing the tenant id straight to the mapper's list
 * query.
 */
package com.valdanix.cloud.zhsw.qxjc.service.showsystem.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.zhsw.qxjc.domain.showsystem.ShowSystemVideo;
import com.valdanix.cloud.zhsw.qxjc.mapper.showsystem.ShowSystemVideoMapper;
import com.valdanix.cloud.zhsw.qxjc.service.showsystem.ShowSystemVideoService;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 视频 服务实现类
 * </p>
 *
 */
@Service
public class ShowSystemVideoServiceImpl extends ServiceImpl<ShowSystemVideoMapper, ShowSystemVideo> implements ShowSystemVideoService {

    @Override
    public List<ShowSystemVideo> getList(String tenantId) {
        // No conversion is applied, so callers receive the mapper's entities exactly as they were
        // loaded.
        return baseMapper.getList(tenantId);
    }
}
