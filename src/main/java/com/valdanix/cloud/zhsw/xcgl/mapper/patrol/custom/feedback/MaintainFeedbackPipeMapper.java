/*
 * MyBatis-Plus mapper for MaintainFeedbackPipe. It gives generic CRUD plus one statistic query
 * driven by PipeYearStatisticQueryDTO.
 */
package com.valdanix.cloud.zhsw.xcgl.mapper.patrol.custom.feedback;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.zhsw.xcgl.domain.patrol.custom.feedBack.MaintainFeedbackPipe;
import com.valdanix.zhsw.xcgl.dto.request.patrol.statistic.PipeYearStatisticQueryDTO;
import com.valdanix.zhsw.xcgl.dto.response.patrol.statistic.PipeYearStatisticDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
* @description 项目：数字化档案-综合管线大表
*
 */
@Mapper
public interface MaintainFeedbackPipeMapper extends BaseMapper<MaintainFeedbackPipe> {
/**
 * The query DTO is bound as query, so the mapped statement reads filters as query.<field>. MyBatis
 * returns an empty list when no rows match.
 */
List<PipeYearStatisticDTO> statisticList(@Param("query") PipeYearStatisticQueryDTO query);
}
