package com.valdanix.huzhou.jcss.service;

import java.util.HashMap;
import java.util.List;

import org.springframework.http.ResponseEntity;

/**
 * Builds an Excel file for a tenant from dataList and returns it as a byte-array HTTP response.
 */
public interface ExportService {

    /**
     * 导出Excel
     *
     * @param title     标题
     * @param sheetName sheet名称
     * @param dataList  数据
     * @param heads     列名，必须和dataList里的对象对应, key-列数(从0开始),value-表头名称
     * @return ResponseEntity<byte [ ]>                    文件流
     */
    <T> ResponseEntity<byte[]> exportExcel(String tenantId, String title, String sheetName, List<T> dataList, HashMap<Integer, String[]> heads);
}
