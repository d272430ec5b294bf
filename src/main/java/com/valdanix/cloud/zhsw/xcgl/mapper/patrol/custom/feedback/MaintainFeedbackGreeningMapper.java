package com.valdanix.cloud.zhsw.xcgl.mapper.patrol.custom.feedback;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.zhsw.xcgl.domain.patrol.custom.feedBack.MaintainFeedbackGreening;

import org.apache.ibatis.annotations.Mapper;

/**
* @description 项目：数字化档案-城市绿化设施大表
*
 */
@Mapper
public interface MaintainFeedbackGreeningMapper extends BaseMapper<MaintainFeedbackGreening> {
}
