/*
 * Returns a tenant's command team records by passing the tenant id straight to the mapper's
 * getList query, with no filtering, mapping or ordering added here.
 */
package com.valdanix.cloud.zhsw.qxjc.service.showsystem.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.zhsw.qxjc.domain.showsystem.ShowSystemCommandTeam;
import com.valdanix.cloud.zhsw.qxjc.mapper.showsystem.ShowSystemCommandTeamMapper;
import com.valdanix.cloud.zhsw.qxjc.service.showsystem.ShowSystemCommandTeamService;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class ShowSystemCommandTeamServiceImpl extends ServiceImpl<ShowSystemCommandTeamMapper, ShowSystemCommandTeam> implements ShowSystemCommandTeamService{

    /**
     * Any list handling, such as an empty result, is left to the mapper query and the caller.
     */
    @Override
    public List<ShowSystemCommandTeam> getList(String tenantId) {
        return this.baseMapper.getList(tenantId);
    }
}
