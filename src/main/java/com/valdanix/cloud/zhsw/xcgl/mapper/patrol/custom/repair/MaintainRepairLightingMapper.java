/*
 * MyBatis-Plus mapper for lighting repair records: the inherited BaseMapper gives single-table
 * CRUD, and one extra statistics query runs through a statement MyBatis finds by this method's
 * name.
 */
package com.valdanix.cloud.zhsw.xcgl.mapper.patrol.custom.repair;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.zhsw.xcgl.domain.patrol.custom.repair.MaintainRepairLighting;
import com.valdanix.zhsw.xcgl.dto.request.patrol.statistic.LightingMonthStatisticQueryDTO;
import com.valdanix.zhsw.xcgl.dto.response.patrol.statistic.LightingMonthStatisticRepairDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 路灯巡检事件信息
 */
@Mapper
public interface MaintainRepairLightingMapper extends BaseMapper<MaintainRepairLighting> {

    /**
     * The DTO is bound under the name "query", so the statement must reach its fields as
     * query.field; MyBatis returns an empty list, not null, when no rows match.
     */
    List<LightingMonthStatisticRepairDTO> statisticList(@Param("query") LightingMonthStatisticQueryDTO queryDTO);
}
