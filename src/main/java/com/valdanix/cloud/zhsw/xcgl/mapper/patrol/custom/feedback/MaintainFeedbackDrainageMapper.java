package com.valdanix.cloud.zhsw.xcgl.mapper.patrol.custom.feedback;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.zhsw.xcgl.domain.patrol.custom.feedBack.MaintainFeedbackDrainage;

import org.apache.ibatis.annotations.Mapper;

/**
* @description 项目：数字化档案-城市排水
*
 */
@Mapper
public interface MaintainFeedbackDrainageMapper extends BaseMapper<MaintainFeedbackDrainage> {
}
