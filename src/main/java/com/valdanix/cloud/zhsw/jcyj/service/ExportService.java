package com.valdanix.cloud.zhsw.jcyj.service;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.http.ResponseEntity;

/**
 * Builds an Excel export from dataList. columnMap maps an Integer column index to a String array.
 * Both exportExcel overloads return the file bytes in a ResponseEntity, while exportNew returns a
 * String.
 */
public interface ExportService {
    /**
     * @param fileName  上传指定文件的名称
     * @param sheetName sheet页的名称
     * @param dataList  数据
     * @param columnMap 传输的字段，实体ID->名称
     * @param <T>       数据类型
     * @return
     */
    <T> ResponseEntity<byte[]> exportExcel(String fileName, String sheetName,String title, List<T> dataList, HashMap<Integer, String[]> columnMap);

    /**
     * @param fileName  上传指定文件的名称
     * @param sheetName sheet页的名称
     * @param dataList  数据
     * @param columnMap 传输的字段，实体ID->名称
     * @param extraList 额外列数据
     * @param <T>       数据类型
     * @return
     */
    <T>
    ResponseEntity<byte[]> exportExcel(String fileName, String sheetName, String title, List<T> dataList,
                                       HashMap<Integer, String[]> columnMap, List<Map<String, String>> extraList);

    <T> String exportNew(String fileName, String sheetName, String title, List<T> dataList, HashMap<Integer, String[]> columnMap, String remark, String startTime, String endTime);

}
