package com.valdanix.huzhou.jcss.service.analysis;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.valdanix.huzhou.jcss.dto.query.analysis.DataAnalysisQueryDTO;
import com.valdanix.huzhou.jcss.dto.response.analysis.DataAnalysisDTO;

import java.util.List;

/**
 * Statistics for one facility factor over a time range, per day or per month, with list and paged
 * access and Excel export columns.
 */
public interface DataAnalysisService {


    /**
     * 分页数据分析
     *
     * @param dto
     * @return
     */
    IPage<DataAnalysisDTO> pageDataAnalysis(DataAnalysisQueryDTO dto);


    /**
     * 数据分析列表
     *
     * @param dto
     * @return
     */
    List<DataAnalysisDTO> listDataAnalysis(DataAnalysisQueryDTO dto);

    /**
     * 数据分析列表导出列配置
     * @param type 闸泵站类型
     * @return
     */
    String getExportColumnJson(Integer type);
}
