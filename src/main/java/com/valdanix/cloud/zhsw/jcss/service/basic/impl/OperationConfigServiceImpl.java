/*
 * Spring service for operation configuration records whose getList passes tenant id and code
 * straight to the mapper; every other CRUD method comes from the inherited MyBatis-Plus
 * ServiceImpl.
 */
package com.valdanix.cloud.zhsw.jcss.service.basic.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.zhsw.jcss.domain.basic.OperationConfig;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.OperationConfigMapper;
import com.valdanix.cloud.zhsw.jcss.service.basic.OperationConfigService;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class OperationConfigServiceImpl extends ServiceImpl<OperationConfigMapper, OperationConfig> implements OperationConfigService {

    @Override
    public List<OperationConfig> getList(String tenantId, String code) {
        // The arguments go in tenant-then-code order, the same order getList receives them.
        return baseMapper.getList(tenantId, code);
    }
}
