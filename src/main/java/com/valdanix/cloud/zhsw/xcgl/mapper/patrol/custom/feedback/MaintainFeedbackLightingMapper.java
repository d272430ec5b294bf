/*
 * MyBatis-Plus mapper for MaintainFeedbackLighting. It gives generic CRUD plus one statistic query
 * that returns LightingMonthStatisticFeedbackDTO rows.
 */
package com.valdanix.cloud.zhsw.xcgl.mapper.patrol.custom.feedback;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.zhsw.xcgl.domain.patrol.custom.feedBack.MaintainFeedbackLighting;
import com.valdanix.zhsw.xcgl.dto.request.patrol.statistic.LightingMonthStatisticQueryDTO;
import com.valdanix.zhsw.xcgl.dto.response.patrol.statistic.LightingMonthStatisticFeedbackDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface MaintainFeedbackLightingMapper extends BaseMapper<MaintainFeedbackLighting> {
    /**
     * The LightingMonthStatisticQueryDTO is bound as query, so the mapped SQL reads filters as
     * query.<field>. MyBatis returns an empty list, not null, when nothing matches.
     */
    List<LightingMonthStatisticFeedbackDTO> statisticList(@Param("query") LightingMonthStatisticQueryDTO query);
}
