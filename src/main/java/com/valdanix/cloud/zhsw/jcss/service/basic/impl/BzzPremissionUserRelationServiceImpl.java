/*
 * MyBatis-Plus service for facility-to-staff grant rows, adding removal of all grants of one
 * facility.
 */
package com.valdanix.cloud.zhsw.jcss.service.basic.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.zhsw.jcss.domain.bzzpremission.BzzPremissionUserRelation;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.BzzPremissionUserRelationMapper;
import com.valdanix.cloud.zhsw.jcss.service.basic.BzzPremissionUserRelationService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 泵站、闸站权限配置与用户关系 服务实现类
 * </p>
 *
 */
@Service
public class BzzPremissionUserRelationServiceImpl extends ServiceImpl<BzzPremissionUserRelationMapper, BzzPremissionUserRelation> implements BzzPremissionUserRelationService {

    /**
     * Delegates to the mapper's removeByFacilityId; save calls it before re-inserting a facility's
     * grants.
     */
    @Override
    public void removeByFacilityId(String facilityId) {
        baseMapper.removeByFacilityId(facilityId);
    }
}
