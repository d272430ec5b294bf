package com.valdanix.cloud.zhsw.tiexin.service;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.http.ResponseEntity;

/**
 * 通用导出组件
 */
public interface ExportService {

    /**
     * 按列配置(columnJson)导出 Excel
     *
     * @param downMap    下拉列(列序号 -> 候选值)
     * @param exportType 导出类型
     */
    <T> ResponseEntity<byte[]> exportExcel(String fileName, String extension, String columnJson, List<T> records,
                                           HashMap<Integer, String[]> downMap, Integer exportType);

    /**
     * 按列配置导出 Excel，下拉列按字段编码给出，附带租户与设施类型
     */
    <T> ResponseEntity<byte[]> exportExcel(String fileName, String extension, String columnJson, List<T> records,
                                           HashMap<String, String[]> downMap, Integer exportType, String tenantId,
                                           String facilityType);

    /**
     * 流量分析专用导出，可按需合并管理单位和设施名称单元格
     */
    <T> ResponseEntity<byte[]> exportExcelDynamics(String fileName, String extension, String columnJson, List<T> records,
                                                   HashMap<Integer, String[]> downMap, List<Map<String, String>> extandData,
                                                   Boolean isMergeFlowAnalyse);
}
