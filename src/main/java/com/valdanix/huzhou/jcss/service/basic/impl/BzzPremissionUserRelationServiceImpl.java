/*
 * Supplies the one extra call that BzzPremissionServiceImpl.save relies on, on top of the
 * inherited MyBatis-Plus CRUD for staff–facility relation rows.
 */
package com.valdanix.huzhou.jcss.service.basic.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.huzhou.jcss.domain.bzzpremission.BzzPremissionUserRelation;
import com.valdanix.huzhou.jcss.mapper.basic.BzzPremissionUserRelationMapper;
import com.valdanix.huzhou.jcss.service.basic.BzzPremissionUserRelationService;

import org.springframework.stereotype.Service;

@Service
public class BzzPremissionUserRelationServiceImpl extends ServiceImpl<BzzPremissionUserRelationMapper, BzzPremissionUserRelation> implements BzzPremissionUserRelationService {

    @Override
    public void removeByFacilityId(String facilityId) {
        // Removes every relation row whose facilityId equals the argument, through the inherited
        // remove with an equality condition; save calls this before inserting the new rows.
        this.remove(new LambdaQueryWrapper<BzzPremissionUserRelation>().eq(BzzPremissionUserRelation::getFacilityId,facilityId));
    }
}
