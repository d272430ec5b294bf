package com.valdanix.cloud.zhsw.jcss.mapper.basic;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.jcss.domain.bzzpremission.BzzPremissionUserRelation;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * Adds removal by facility on top of the inherited BaseMapper methods.
 */
@Mapper
public interface BzzPremissionUserRelationMapper extends BaseMapper<BzzPremissionUserRelation> {

    int removeByFacilityId(@Param("facilityId") String facilityId);
}
