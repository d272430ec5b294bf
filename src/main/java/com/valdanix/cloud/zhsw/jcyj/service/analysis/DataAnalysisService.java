package com.valdanix.cloud.zhsw.jcyj.service.analysis;

import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.query.analysis.DataAnalysisQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.analysis.DataAnalysisDTO;

import java.util.List;

/**
 * The page and list queries take the same DataAnalysisQueryDTO; the list form returns every match
 * without paging. Both export methods return a String, not file bytes.
 */
public interface DataAnalysisService {

    /**
     * <Description> 分页查询数据分析
     * <Notes>
     *
     * @param queryDTO
     * @return
     */
    DataStoreDTO<DataAnalysisDTO> pageDataAnalysis(DataAnalysisQueryDTO queryDTO);

    /**
     * <Description> 查询数据分析
     * <Notes>
     *
     * @param queryDTO
     * @return
     */
    List<DataAnalysisDTO> listDataAnalysis(DataAnalysisQueryDTO queryDTO);

    /**
     * Returns the export column definition for type as a JSON string. Type is an Integer, so it
     * can be null.
     */
    String getExportColumnJson(Integer type);

    /**
     * <Description> 查询数据分析
     * <Notes>
     *
     * @param queryDTO
     * @return
     */
    List<DataAnalysisDTO> listDataAnalysisByMonitorItemCode(DataAnalysisQueryDTO queryDTO);

    /**
     * <Description> 导出EXCEL
     * <Notes>
     *
     * @param tenantId
     * @param userId
     * @param extension
     * @param uniqueKey
     * @param fileName
     * @param queryDTO
     * @return
     */
    String exportExcelNew(String tenantId, String userId, String extension, String uniqueKey, String fileName, DataAnalysisQueryDTO queryDTO);

    /**
     * <Description> 导出EXCEL
     * <Notes>
     *
     * @param tenantId
     * @param userId
     * @param extension
     * @param uniqueKey
     * @param fileName
     * @param queryDTO
     * @return
     */
    String exportListExcelNew(String tenantId, String userId, String extension, String uniqueKey, String fileName, DataAnalysisQueryDTO queryDTO);

}
