/*
 * Pages daily data predictions into DataPredictionDTO rows filtered by DataPredictionQueryDTO,
 * with generic CRUD inherited from BaseMapper.
 */
package com.valdanix.cloud.zhsw.jcyj.mapper.plantscheduling;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.cloud.zhsw.jcyj.domain.plantscheduling.DayDataPrediction;
import com.valdanix.cloud.zhsw.jcyj.dto.query.plantscheduling.DataPredictionQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.plantscheduling.DataPredictionDTO;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface DayDataPredictionMapper extends BaseMapper<DayDataPrediction> {

    Page<DataPredictionDTO> pageList(Page<DataPredictionDTO> page, @Param("query") DataPredictionQueryDTO query);
}
