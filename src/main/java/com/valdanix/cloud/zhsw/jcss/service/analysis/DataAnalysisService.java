package com.valdanix.cloud.zhsw.jcss.service.analysis;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.valdanix.cloud.zhsw.jcss.dto.query.analysis.DataAnalysisQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.analysis.DataAnalysisDTO;

import java.util.List;

/**
 * @description: 数据分析服务类
 */
public interface DataAnalysisService {

    /**
     * 分页获取数据分析
     * @param dto
     * @return
     */
    IPage<DataAnalysisDTO> pageDataAnalysis(DataAnalysisQueryDTO dto);

    /**
     * 集合获取数据分析
     * @param dto
     * @return
     */
    List<DataAnalysisDTO> listDataAnalysis(DataAnalysisQueryDTO dto);

    /**
     * 获取导出列
     * @param type
     * @return
     */
    String getExportColumnJson(Integer type);
}
