/*
 * Spring service for line operation extension records that passes its one custom lookup straight
 * to the mapper; every other persistence method comes from the inherited MyBatis-Plus ServiceImpl.
 */
package com.valdanix.cloud.zhsw.jcss.service.basic.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.zhsw.jcss.domain.basic.LineOperationExtend;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.LineOperationExtendMapper;
import com.valdanix.cloud.zhsw.jcss.service.basic.LineOperationExtendService;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class LineOperationExtendServiceImpl extends ServiceImpl<LineOperationExtendMapper, LineOperationExtend> implements LineOperationExtendService {

    @Override
    public List<LineOperationExtend> listByCode(String code, String tenantId) {
        // Filtering by code and tenant happens entirely in the mapper query.
        return baseMapper.listByCode(code, tenantId);
    }
}
