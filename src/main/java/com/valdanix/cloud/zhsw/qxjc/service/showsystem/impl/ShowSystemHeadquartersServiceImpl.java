/*
 * Returns a tenant's headquarters records by passing the tenant id unchanged to the mapper's
 * getList query. No enrichment happens here.
 */
package com.valdanix.cloud.zhsw.qxjc.service.showsystem.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.zhsw.qxjc.domain.showsystem.ShowSystemHeadquarters;
import com.valdanix.cloud.zhsw.qxjc.mapper.showsystem.ShowSystemHeadquartersMapper;
import com.valdanix.cloud.zhsw.qxjc.service.showsystem.ShowSystemHeadquartersService;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class ShowSystemHeadquartersServiceImpl extends ServiceImpl<ShowSystemHeadquartersMapper, ShowSystemHeadquarters> implements ShowSystemHeadquartersService{

    /**
     * The mapper's list comes back exactly as queried, with no post-processing in this service.
     */
    @Override
    public List<ShowSystemHeadquarters> getList(String tenantId) {
        return this.baseMapper.getList(tenantId);
    }
}
