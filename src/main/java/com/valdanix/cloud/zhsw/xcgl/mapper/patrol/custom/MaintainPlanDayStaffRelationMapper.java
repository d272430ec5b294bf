package com.valdanix.cloud.zhsw.xcgl.mapper.patrol.custom;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.zhsw.xcgl.domain.patrol.custom.MaintainPlanDayStaffRelation;

import org.apache.ibatis.annotations.Mapper;

/**
* @description 项目：巡查计划工作人员
*
 */
@Mapper
public interface MaintainPlanDayStaffRelationMapper extends BaseMapper<MaintainPlanDayStaffRelation> {
}
