/*
 * MyBatis-Plus mapper for MaintainComplaint rows. It inherits generic CRUD from BaseMapper and
 * adds two statistic queries that take the same ComplaintStatisticQueryDTO filter.
 */
package com.valdanix.cloud.zhsw.xcgl.mapper.patrol.custom;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.zhsw.xcgl.domain.patrol.custom.MaintainComplaint;
import com.valdanix.zhsw.xcgl.dto.request.patrol.statistic.ComplaintStatisticQueryDTO;
import com.valdanix.zhsw.xcgl.dto.response.patrol.statistic.ComplaintStatisticDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
* @description 项目：投诉
*
 */
@Mapper
public interface MaintainComplaintMapper extends BaseMapper<MaintainComplaint> {
    List<ComplaintStatisticDTO> statisticList(@Param("query")ComplaintStatisticQueryDTO query);

    /**
     * Takes the same filter object as statisticList, bound as query, but runs its own mapped
     * statement.
     */
    List<ComplaintStatisticDTO> statisticListByJobObject(@Param("query")ComplaintStatisticQueryDTO query);
}
