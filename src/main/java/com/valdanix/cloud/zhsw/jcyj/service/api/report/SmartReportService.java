package com.valdanix.cloud.zhsw.jcyj.service.api.report;

import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.query.report.SmartReportQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.report.SmartReportDTO;
import com.valdanix.cloud.zhsw.putian.dto.response.report.SmartReportExportDTO;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * 智能报表 服务类
 * </p>
 *
 */
public interface SmartReportService {

    /**
     * page
     * @param queryDTO
     * @return
     */
    DataStoreDTO<SmartReportDTO> page(SmartReportQueryDTO queryDTO);
    /**
     * Unpaged counterpart of page, taking the same SmartReportQueryDTO.
     */
    List<SmartReportDTO> getList(SmartReportQueryDTO queryDTO);

    /**
     * 列
     * @param queryDTO
     * @return
     */
    String getColumnJson(SmartReportQueryDTO queryDTO);

    /**
     * 时间数据
     * @param dataList
     * @return
     */
    List<Map<String, String>> getTimeDataMap(List<SmartReportDTO> dataList);

    /**
     * Maps report rows to the export row type. The export method itself takes pre-serialized JSON
     * strings.
     */
    List<SmartReportExportDTO> transData(List<SmartReportDTO> dataList);

    /**
     * 导出
     * @param tenantId
     * @param userId
     * @param extension
     * @param uniqueKey
     * @param fileName
     * @param queryDTO
     * @return
     */
    String exportExcelNew(String tenantId, String userId, String extension, String uniqueKey, String fileName, SmartReportQueryDTO queryDTO);
}
