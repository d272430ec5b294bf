package com.valdanix.cloud.zhsw.qxjc.service.showsystem;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.zhsw.qxjc.domain.showsystem.ShowSystemFactorHistory;
import com.valdanix.cloud.zhsw.qxjc.dto.query.showsystem.DateContrastDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.query.showsystem.RainfallReportDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.query.showsystem.RiverContrastDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.query.showsystem.RiverDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.query.showsystem.ShowSystemMonitorValueHistoryQueryDTO;

import java.util.List;

/**
 * The reports share ShowSystemMonitorValueHistoryQueryDTO. The export column getters return JSON
 * as String, and exportExcelNew takes the tenant and user ids, the extension, unique key and file
 * name, the same query, and an Integer type.
 */
public interface ShowSystemFactorHistoryService extends IService<ShowSystemFactorHistory> {

    /**
     * This returns raw entities for the query. report below turns the same query into report DTOs.
     */
    List<ShowSystemFactorHistory> getList(ShowSystemMonitorValueHistoryQueryDTO query);

    List<RainfallReportDTO> report(ShowSystemMonitorValueHistoryQueryDTO query);

    /**
     * 下载導出excel
     *
     * @return
     */
    String getExportColumnJson();
    /**
     * 下載導出excel 河道水位
     *
     * @return
     */
    String getExportColumnJsonRiver();
    /**
     * @Description 下載導出excel 河道水位
     *
     * @return
     */
    String getExportColumnJsonRiverContrast();
    /**
     * 河道水位报表分页
     * @param query
     * @return
     */
    RiverDTO getRiverReport(ShowSystemMonitorValueHistoryQueryDTO query);

    /**
     * @Description 河道水位报表
     * @param query
     * @return RiverContrastDTO
     */
    RiverContrastDTO getRiverContrastReport(ShowSystemMonitorValueHistoryQueryDTO query);
    /**
     * 雨量站空间对比报表
     * @param query
     * @return
     */
    DateContrastDTO getPlaceReport(ShowSystemMonitorValueHistoryQueryDTO query);

    /**
     * 雨量站时间对比报表
     * @param query
     * @return
     */
    DateContrastDTO getDateReport(ShowSystemMonitorValueHistoryQueryDTO query);

    /**
     * @Description 通用导出
     * @param tenantId
     * @param userId
     * @param extension
     * @param uniqueKey
     * @param fileName
     * @param query
     * @param type
     * @return String
     */
    String exportExcelNew(String tenantId, String userId, String extension, String uniqueKey, String fileName, ShowSystemMonitorValueHistoryQueryDTO query, Integer type);


}
