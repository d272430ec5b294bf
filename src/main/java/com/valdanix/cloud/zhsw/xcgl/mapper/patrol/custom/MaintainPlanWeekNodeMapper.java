package com.valdanix.cloud.zhsw.xcgl.mapper.patrol.custom;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.zhsw.xcgl.domain.patrol.custom.MaintainPlanWeekNode;

import org.apache.ibatis.annotations.Mapper;

/**
* @description 项目：巡查计划节点
*
 */
@Mapper
public interface MaintainPlanWeekNodeMapper extends BaseMapper<MaintainPlanWeekNode> {
}
