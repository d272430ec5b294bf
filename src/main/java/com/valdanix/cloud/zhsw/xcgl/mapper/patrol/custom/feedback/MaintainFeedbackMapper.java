/*
 * MyBatis-Plus mapper that gives generic CRUD on MaintainFeedback records through BaseMapper, with
 * no custom queries.
 */
package com.valdanix.cloud.zhsw.xcgl.mapper.patrol.custom.feedback;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.zhsw.xcgl.domain.patrol.custom.feedBack.MaintainFeedback;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface MaintainFeedbackMapper extends BaseMapper<MaintainFeedback> {
}
