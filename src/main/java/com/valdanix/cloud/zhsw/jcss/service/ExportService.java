package com.valdanix.cloud.zhsw.jcss.service;

import java.util.HashMap;
import java.util.List;

import org.springframework.http.ResponseEntity;

/**
 * 导出service
 *
 */

public interface ExportService {

     /**
      *   导出excel数据
      * @param title       标题
      * @param sheetName   sheetName
      * @param fileName    文件名称
      * @param dataList    对象数据
      * @param headMap     表头map
      * @param sheetIndex  sheetIndex
      * @return
      * @param <T>
      */
     <T> ResponseEntity<byte[]> exportExcel(String title, String sheetName, String fileName, List<T> dataList, HashMap<Integer, String[]> headMap,Integer sheetIndex);
     /**
      * @param title       标题
      * @param sheetName   sheetName
      * @param fileName    文件名称
      * @param dataList    对象数据
      * @param headMap     表头map
      * @param sheetIndex  sheetIndex
      * @param dateFormat  日期格式化 不需要则传null
      * @param timeZoneOffset 时区偏移量 不需要则传null
      * @return
      * @param <T>
      */
     <T> ResponseEntity<byte[]>  exportExcel(String title, String sheetName, String fileName, List<T> dataList, HashMap<String, String[]> headMap,Integer sheetIndex,String dateFormat,String timeZoneOffset);

}
