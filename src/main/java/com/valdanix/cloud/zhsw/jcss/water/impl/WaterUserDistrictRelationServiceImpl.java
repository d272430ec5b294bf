/*
 * Implements the relation service by handing each declared operation straight to the mapper that
 * ServiceImpl exposes as baseMapper, while generic CRUD comes from ServiceImpl; the update and
 * query logic lives in the mapper.
 */
package com.valdanix.cloud.zhsw.jcss.water.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.zhsw.jcss.domain.water.WaterUserDistrictRelation;
import com.valdanix.cloud.zhsw.jcss.mapper.water.WaterUserDistrictRelationMapper;
import com.valdanix.cloud.zhsw.jcss.water.WaterUserDistrictRelationService;

import java.util.List;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

@Slf4j
@Service
public class WaterUserDistrictRelationServiceImpl extends ServiceImpl<WaterUserDistrictRelationMapper, WaterUserDistrictRelation> implements WaterUserDistrictRelationService {

    @Override
    public void updateByWaterUserId(String waterUserId) {
        baseMapper.updateByWaterUserId(waterUserId);
    }

    @Override
    public List<WaterUserDistrictRelation> list(String tenantId) {
        // The mapper's list is returned as is, without filtering or copying here.
        return baseMapper.list(tenantId);
    }
}
