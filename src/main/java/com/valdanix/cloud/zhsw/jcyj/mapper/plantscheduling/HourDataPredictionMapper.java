package com.valdanix.cloud.zhsw.jcyj.mapper.plantscheduling;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.cloud.zhsw.jcyj.domain.plantscheduling.HourDataPrediction;
import com.valdanix.cloud.zhsw.jcyj.dto.query.plantscheduling.DataPredictionQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.plantscheduling.DataPredictionDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 时数据预测 Mapper 接口
 * </p>
 */
@Mapper
public interface HourDataPredictionMapper extends BaseMapper<HourDataPrediction> {

    /**
     * 分页
     */
    Page<DataPredictionDTO> pageList(Page<DataPredictionDTO> page, @Param("query") DataPredictionQueryDTO query);

    /**
     * 列表
     */
    List<DataPredictionDTO> pageList(@Param("query") DataPredictionQueryDTO query);
}
