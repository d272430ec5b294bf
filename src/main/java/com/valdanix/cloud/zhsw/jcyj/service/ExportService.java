package com.valdanix.cloud.zhsw.jcyj.service;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.http.ResponseEntity;

/**
 * Builds an Excel export from dataList. downMap maps an Integer column index to a String array.
 * Both exportExcel overloads return the file bytes in a ResponseEntity, while exportNew returns a
 * String.
 */
public interface ExportService {
    /**
     * @param fileName  上传指定文件的名称
     * @param extension 文件扩展名
     * @param dataList  数据
     * @param downMap   下拉框内容，列下标->选项
     * @param <T>       数据类型
     * @return
     */
    <T> ResponseEntity<byte[]> exportExcel(String fileName, String extension,String columnJson, List<T> dataList, HashMap<Integer, String[]> downMap);

    /**
     * @param fileName  上传指定文件的名称
     * @param extension 文件扩展名
     * @param dataList  数据
     * @param downMap   下拉框内容，列下标->选项
     * @param extraList 额外列数据
     * @param <T>       数据类型
     * @return
     */
    <T>
    ResponseEntity<byte[]> exportExcel(String fileName, String extension, String columnJson, List<T> dataList,
                                       HashMap<Integer, String[]> downMap, List<Map<String, String>> extraList);

    <T> String exportNew(String fileName, String extension, String columnJson, List<T> dataList, HashMap<Integer, String[]> downMap, String tenantId, String userId, String uniqueKey);

}
