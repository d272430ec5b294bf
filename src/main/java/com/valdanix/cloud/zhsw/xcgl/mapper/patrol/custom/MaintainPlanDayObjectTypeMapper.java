package com.valdanix.cloud.zhsw.xcgl.mapper.patrol.custom;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.zhsw.xcgl.domain.patrol.custom.MaintainPlanDayObjectType;

import org.apache.ibatis.annotations.Mapper;

/**
* @description 项目：养护日计划业务类型
*
 */
@Mapper
public interface MaintainPlanDayObjectTypeMapper extends BaseMapper<MaintainPlanDayObjectType> {
}
