/*
 * MyBatis-Plus mapper for MaintainFeedbackGarden. It gives generic CRUD plus one statistic query
 * that returns GardenMonthStatisticFeedbackDTO rows.
 */
package com.valdanix.cloud.zhsw.xcgl.mapper.patrol.custom.feedback;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.zhsw.xcgl.domain.patrol.custom.feedBack.MaintainFeedbackGarden;
import com.valdanix.zhsw.xcgl.dto.request.patrol.statistic.GardenMonthStatisticQueryDTO;
import com.valdanix.zhsw.xcgl.dto.response.patrol.statistic.GardenMonthStatisticFeedbackDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface MaintainFeedbackGardenMapper extends BaseMapper<MaintainFeedbackGarden> {
    /**
     * The GardenMonthStatisticQueryDTO is bound as query, so filters are referenced as
     * query.<field>. MyBatis returns an empty list, not null, when no rows match.
     */
    List<GardenMonthStatisticFeedbackDTO> statisticList(@Param("query") GardenMonthStatisticQueryDTO query);
}
