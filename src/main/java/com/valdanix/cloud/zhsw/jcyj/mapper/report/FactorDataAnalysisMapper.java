package com.valdanix.cloud.zhsw.jcyj.mapper.report;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.jcyj.domain.report.FactorDataAnalysis;
import com.valdanix.cloud.zhsw.jcyj.dto.query.report.SmartReportQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.report.SmartReportDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 因子数据分析 Mapper 接口
 * </p>
 */
@Mapper
public interface FactorDataAnalysisMapper extends BaseMapper<FactorDataAnalysis> {

    /**
     * 分页查询
     */
    List<SmartReportDTO> pageList(@Param("query") SmartReportQueryDTO dto, @Param("start") int start, @Param("end") int end);
    /**
     * 列表查询
     */
    List<SmartReportDTO> list(@Param("query") SmartReportQueryDTO dto);

    /**
     * 分页总数量
     */
    Long pageCount(@Param("query") SmartReportQueryDTO dto);



}
