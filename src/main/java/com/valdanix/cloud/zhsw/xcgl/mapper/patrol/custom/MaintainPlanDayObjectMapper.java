package com.valdanix.cloud.zhsw.xcgl.mapper.patrol.custom;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.zhsw.xcgl.domain.patrol.custom.MaintainPlanDayObject;

import org.apache.ibatis.annotations.Mapper;

/**
* @description 项目：养护日计划养护设施
*
 */
@Mapper
public interface MaintainPlanDayObjectMapper extends BaseMapper<MaintainPlanDayObject> {
}
