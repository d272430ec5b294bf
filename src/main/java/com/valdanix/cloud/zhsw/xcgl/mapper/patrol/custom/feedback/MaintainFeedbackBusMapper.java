package com.valdanix.cloud.zhsw.xcgl.mapper.patrol.custom.feedback;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.zhsw.xcgl.domain.patrol.custom.feedBack.MaintainFeedbackBus;

import org.apache.ibatis.annotations.Mapper;

/**
* @description 项目：数字化档案-公共汽电车设施大表
*
 */
@Mapper
public interface MaintainFeedbackBusMapper extends BaseMapper<MaintainFeedbackBus> {
}
