/*
 * Reads district model rows for one tenant, inheriting MyBatis-Plus generic CRUD from ServiceImpl
 * and delegating the tenant-scoped query to DistrictModelMapper.
 */
package com.valdanix.cloud.zhsw.qxjc.service.impl.srceen;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.zhsw.qxjc.domain.screen.DistrictModel;
import com.valdanix.cloud.zhsw.qxjc.mapper.screen.DistrictModelMapper;
import com.valdanix.cloud.zhsw.qxjc.service.screen.DistrictModelService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class DistrictModelServiceImpl extends ServiceImpl<DistrictModelMapper, DistrictModel> implements DistrictModelService {
    private static final Logger log = LoggerFactory.getLogger(DistrictModelServiceImpl.class);

    @Override
    public List<DistrictModel> getList(String tenantId) {
        // baseMapper is the DistrictModelMapper held by ServiceImpl; the tenant id is passed
        // through unchanged and the mapper's list is returned as is.
        return this.baseMapper.getList(tenantId);
    }
}
