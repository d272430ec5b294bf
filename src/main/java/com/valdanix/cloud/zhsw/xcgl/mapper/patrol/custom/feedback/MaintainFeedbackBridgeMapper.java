package com.valdanix.cloud.zhsw.xcgl.mapper.patrol.custom.feedback;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.zhsw.xcgl.domain.patrol.custom.feedBack.MaintainFeedbackBridge;

import org.apache.ibatis.annotations.Mapper;

/**
* @description 项目：数字化档案-桥梁设施反馈大表
*
 */
@Mapper
public interface MaintainFeedbackBridgeMapper extends BaseMapper<MaintainFeedbackBridge> {
}
