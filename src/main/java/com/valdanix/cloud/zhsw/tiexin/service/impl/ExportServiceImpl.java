/*
 * Builds Excel workbooks from lists of beans and returns them as downloadable byte arrays in an
 * HTTP response. Each of the three export methods parses a JSON column list into a header row and
 * a display order. It turns every record into a map through cglib BeanMap, numbers the rows, and
 * on the common path rewrites values: dates become text, dictionary and geometry objects become
 * plain values, and attachment JSON becomes downloaded thumbnail images. The rows are then
 * streamed through myexcel into sheet 0. After the build, temporary image files are deleted,
 * header cells are restyled with required columns in red, and hidden sheets with named ranges back
 * dropdown validations. One variant adds a sample-data sheet with facility-type sample values and
 * instructions; another merges runs of equal unit and facility names.
 */
package com.valdanix.cloud.zhsw.tiexin.service.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;
import cn.hutool.poi.excel.ExcelWriter;

import com.alibaba.fastjson.JSON;
import com.github.liaochong.myexcel.core.DefaultStreamExcelBuilder;
import com.github.liaochong.myexcel.core.WorkbookType;
import com.github.liaochong.myexcel.core.constant.ImageFile;
import com.github.liaochong.myexcel.core.container.Pair;
import com.github.liaochong.myexcel.core.converter.WriteConverter;
import com.github.liaochong.myexcel.core.converter.WriteConverterContext;
import com.github.liaochong.myexcel.core.strategy.WidthStrategy;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.valdanix.cloud.sdk.api.config.VortexUrlConfig;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.ExtendFieldDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.lite.base.dto.FileDTO;
import com.valdanix.cloud.vfs.lite.base.dto.GeometryDTO;
import com.valdanix.cloud.zhsw.tiexin.annotation.ImportAttachField;
import com.valdanix.cloud.zhsw.tiexin.converter.DictDataWriterConverter;
import com.valdanix.cloud.zhsw.tiexin.converter.GeometryWriteConverter;
import com.valdanix.cloud.sdk.api.dto.device.DictDataDTO;
import com.valdanix.cloud.zhsw.cjy.task.dto.excel.ExportExcelColumnDTO;
import com.valdanix.cloud.zhsw.tiexin.service.ExportService;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.poi.hssf.usermodel.HSSFDataFormat;
import org.apache.poi.hssf.usermodel.HSSFDataValidation;
import org.apache.poi.ss.usermodel.BorderStyle;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.DataValidation;
import org.apache.poi.ss.usermodel.DataValidationConstraint;
import org.apache.poi.ss.usermodel.DataValidationHelper;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.IndexedColors;
import org.apache.poi.ss.usermodel.Name;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.VerticalAlignment;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.util.CellRangeAddress;
import org.apache.poi.ss.util.CellRangeAddressList;
import org.apache.poi.xssf.usermodel.XSSFDataValidation;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.cglib.beans.BeanMap;
import org.springframework.http.HttpHeaders;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

/**
 * 通用导出组件
 */
@Service
public class ExportServiceImpl implements ExportService {

    private final static Logger log = LoggerFactory.getLogger(ExportServiceImpl.class);

    /**
     * Used only by downloadFile to post the thumbnail request to the file service.
     */
    private final RestTemplateComponent restTemplateComponent;
    /**
     * Supplies the file service base URL that downloadFile prefixes to the thumbnail path.
     */
    private final VortexUrlConfig vortexUrlConfig;

    /**
     * Marker text searched in the decoded thumbnail response body; finding it means the download
     * failed and no image is embedded.
     */
    private static final String DOWNLOAD_FILE_THUMBNAIL_ERROR = "success:false";

    /**
     * Field-injected, unlike the two constructor dependencies; read only in setTemplate to fetch
     * facility-type sample data.
     */
    @Resource
    private IJcssService jcssService;

    public ExportServiceImpl(RestTemplateComponent restTemplateComponent,
                             VortexUrlConfig vortexUrlConfig) {
        this.restTemplateComponent = restTemplateComponent;
        this.vortexUrlConfig = vortexUrlConfig;
    }

    /**
     * Exports records to a single data sheet, with dropdown lists keyed by 0-based sheet column
     * index (column 0 is the sequence column). The rows are map conversion, then numbering and
     * formatting, then the streaming build, then image cleanup, then header styling and dropdowns,
     * and last serialization. Any failure, including the Assert checks on the column JSON, is
     * logged and rethrown wrapped in a RuntimeException.
     */
    @Override
    public <T> ResponseEntity<byte[]> exportExcel(String fileName,
                                                  String extension,
                                                  String columnJson,
                                                  List<T> records,
                                                  HashMap<Integer,String[]> downMap,
                                                  Integer exportType) {

        // Registers both write converters in myexcel's shared converter context before the builder
        // starts; this runs on every export call.
        WriteConverterContext.registering(new GeometryWriteConverter());
        WriteConverterContext.registering(new DictDataWriterConverter());

        try {
            // 数据列
            List<ExportExcelColumnDTO> columns = JSON.parseArray(columnJson, ExportExcelColumnDTO.class);
            Assert.notEmpty(columns, "数据列不能为空");
            List<String> titles = Lists.newArrayList();
            List<String> orders = Lists.newArrayList();
            Map<String, String> formatMapByField = Maps.newHashMap();
            // The timestamp suffix makes the sequence key unlikely to collide with a bean property
            // or dataJson key in the same row map.
            String seqNumFieldName = "seqNum" + System.currentTimeMillis();
            titles.add("序号");
            orders.add(seqNumFieldName);
            for (ExportExcelColumnDTO column : columns) {
                String title = column.getTitle();
                String field = column.getField();
                String format = column.getFormat();
                Assert.hasText(title, "数据列标题不能为空");
                Assert.hasText(field, "数据列字段不能为空");
                titles.add(title);
                orders.add(field);
                formatMapByField.put(field, format);
            }
            List<String> attachFieldList = Lists.newArrayList();
            if (CollectionUtils.isNotEmpty(records)) {
                // Attachment columns are found on the first record's class only, and only among
                // its directly declared fields, so inherited annotated fields are not treated as
                // images.
                for (Field field : records.get(0).getClass().getDeclaredFields()) {
                    if (field.isAnnotationPresent(ImportAttachField.class)) {
                        attachFieldList.add(field.getName());
                    }
                }
            }
            // Stays null when there are no records, so the builder receives no rows and
            // deleteImageFiles returns at once.
            List<Map> results = null;
            if (CollectionUtils.isNotEmpty(records)) {
                results = records.stream()
                        .map(a -> {
                            Map map = Maps.newHashMap();
                            BeanMap beanMap = BeanMap.create(a);
                            for (Object key : beanMap.keySet()) {
                                Object value = beanMap.get(key);
                                map.put(key + "", value);
                                // 如果是dataJson 动态字段需要单独处理
                                if(key.equals("dataJson")){
                                    // Keys of the dataJson object go into the same map as the bean
                                    // properties, so a JSON key equal to a property name
                                    // overwrites it or is overwritten, depending on keySet
                                    // iteration order.
                                    JSONObject jsonObject = JSONUtil.parseObj(value);
                                    if(CollUtil.isNotEmpty((Map<?, ?>) jsonObject)) {
                                        for (Object jsonKey : jsonObject.keySet()) {
                                            map.put(jsonKey + "", jsonObject.get(jsonKey));
                                        }
                                    }
                                    // The raw JSON column is dropped so only its flattened keys
                                    // can be matched against the requested fields.
                                    map.remove("dataJson");
                                }
                            }
                            return map;
                        }).collect(Collectors.toList());
                // Must run before append, because it replaces values in place with strings and
                // image pairs that the builder writes.
                getExportList(formatMapByField, seqNumFieldName, attachFieldList, results);
            }
            // fieldDisplayOrder limits output to the sequence key plus the requested fields, in
            // column-JSON order; other map keys are ignored. The extension is upper-cased and must
            // name a WorkbookType constant, for example "xlsx" becomes XLSX; otherwise valueOf
            // throws.
            DefaultStreamExcelBuilder<Map> streamExcelBuilder = DefaultStreamExcelBuilder
                    .of(Map.class)
                    .sheetName("数据")
                    .widthStrategy(WidthStrategy.COMPUTE_AUTO_WIDTH)
                    .titles(titles)
                    .style("title->text-align:center",
                            "cell->text-align:center;", "cell->border-style:thin")
                    .fieldDisplayOrder(orders)
                    .workbookType(WorkbookType.valueOf(extension.toUpperCase()))
                    .start();
            streamExcelBuilder.append(results);
            Workbook workbook = streamExcelBuilder.build();
            // Temporary thumbnail files are deleted only after build, since the builder reads them
            // while embedding the images.
            deleteImageFiles(results);

            // 设置必填字段标题
            setRedTitle(columns, workbook, 0);

            //设置下拉列表框
            if(CollUtil.isNotEmpty(downMap)) {
                // downMap keys here are already sheet column indexes, so no field-name lookup is
                // done.
                selectList(workbook, downMap, 0);
            }

            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // The whole workbook is held in memory and returned as one byte array.
            workbook.write(byteArrayOutputStream);
            byte[] bytes = byteArrayOutputStream.toByteArray();
            byteArrayOutputStream.flush();
            byteArrayOutputStream.close();
            workbook.close();
            streamExcelBuilder.close();

            // URLEncoder uses form encoding, which turns spaces into "+", so they are replaced
            // with %20 for the RFC 5987 filename* header. For example, "报表 1.xlsx" becomes
            // "%E6%8A%A5%E8%A1%A8%201.xlsx".
            fileName = fileName + "." + extension;
            // 处理中文名乱码
            fileName = URLEncoder.encode(fileName, StandardCharsets.UTF_8.name()).replace("+", "%20");
            fileName= new String(fileName.getBytes(), StandardCharsets.ISO_8859_1.name());
            HttpHeaders httpHeaders = new HttpHeaders();
            // 设置响应头
            httpHeaders.add("Content-Type", "application/json;charset=UTF-8");
            httpHeaders.add("Accept-Charset", StandardCharsets.UTF_8.name());
            // The filename* form carries the UTF-8 percent-encoded name, so non-ASCII file names
            // survive the header.
            httpHeaders.add("Content-Disposition", "attachment;filename*=utf-8'zh_cn'" + fileName);
            return ResponseEntity.ok().headers(httpHeaders).body(bytes);
        } catch (Exception e) {
            log.error("导出失败", e);
            // Wrapping keeps the method signature free of checked exceptions. The original cause
            // stays attached for the caller's error handling.
            throw new RuntimeException(e);
        }
    }

    /**
     * Same pipeline as the index-keyed export, but dropdowns are keyed by field name and mapped to
     * columns through getMap. When exportType is 1, a sample-data sheet is also appended for the
     * facility type given by tenantId and facilityType.
     */
    @Override
    public <T> ResponseEntity<byte[]> exportExcel(String fileName,
                                                  String extension,
                                                  String columnJson,
                                                  List<T> records,
                                                  HashMap<String,String[]> downMap,
                                                  Integer exportType,
                                                  String tenantId,
                                                  String facilityType) {

        WriteConverterContext.registering(new GeometryWriteConverter());
        WriteConverterContext.registering(new DictDataWriterConverter());

        try {
            // 数据列
            List<ExportExcelColumnDTO> columns = JSON.parseArray(columnJson, ExportExcelColumnDTO.class);
            Assert.notEmpty(columns, "数据列不能为空");
            List<String> titles = Lists.newArrayList();
            List<String> orders = Lists.newArrayList();
            Map<String, String> formatMapByField = Maps.newHashMap();
            String seqNumFieldName = "seqNum" + System.currentTimeMillis();
            titles.add("序号");
            orders.add(seqNumFieldName);
            for (ExportExcelColumnDTO column : columns) {
                String title = column.getTitle();
                String field = column.getField();
                String format = column.getFormat();
                Assert.hasText(title, "数据列标题不能为空");
                Assert.hasText(field, "数据列字段不能为空");
                titles.add(title);
                orders.add(field);
                formatMapByField.put(field, format);
            }
            List<String> attachFieldList = Lists.newArrayList();
            if (CollectionUtils.isNotEmpty(records)) {
                for (Field field : records.get(0).getClass().getDeclaredFields()) {
                    if (field.isAnnotationPresent(ImportAttachField.class)) {
                        attachFieldList.add(field.getName());
                    }
                }
            }
            List<Map> results = null;
            if (CollectionUtils.isNotEmpty(records)) {
                results = records.stream()
                        .map(a -> {
                            Map map = Maps.newHashMap();
                            BeanMap beanMap = BeanMap.create(a);
                            for (Object key : beanMap.keySet()) {
                                Object value = beanMap.get(key);
                                map.put(key + "", value);
                                // 如果是dataJson 动态字段需要单独处理
                                if(key.equals("dataJson")){
                                    JSONObject jsonObject = JSONUtil.parseObj(value);
                                    if(CollUtil.isNotEmpty((Map<?, ?>) jsonObject)) {
                                        for (Object jsonKey : jsonObject.keySet()) {
                                            map.put(jsonKey + "", jsonObject.get(jsonKey));
                                        }
                                    }
                                    map.remove("dataJson");
                                }
                            }
                            return map;
                        }).collect(Collectors.toList());
                getExportList(formatMapByField, seqNumFieldName, attachFieldList, results);
            }
            DefaultStreamExcelBuilder<Map> streamExcelBuilder = DefaultStreamExcelBuilder
                    .of(Map.class)
                    .sheetName("数据")
                    .widthStrategy(WidthStrategy.COMPUTE_AUTO_WIDTH)
                    .titles(titles)
                    .style("title->text-align:center",
                            "cell->text-align:center;", "cell->border-style:thin")
                    .fieldDisplayOrder(orders)
                    .workbookType(WorkbookType.valueOf(extension.toUpperCase()))
                    .start();
            streamExcelBuilder.append(results);
            Workbook workbook = streamExcelBuilder.build();
            deleteImageFiles(results);

            // 设置必填字段标题
            setRedTitle(columns, workbook, 0);

            //设置下拉列表框
            if(CollUtil.isNotEmpty(downMap)) {
                // Creates one hidden list sheet per field name that matches a column, right after
                // sheet 0; getExtraWorkbook relies on that count to find the sample sheet index.
                setExcelByCode(workbook, downMap, 0,columns);
            }

            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // Must run before write so the sample sheet and its hidden dropdown sheets are part of
            // the serialized bytes.
            getExtraWorkbook(exportType, columns, titles, workbook, downMap,tenantId,facilityType);
            workbook.write(byteArrayOutputStream);
            byte[] bytes = byteArrayOutputStream.toByteArray();
            byteArrayOutputStream.flush();
            byteArrayOutputStream.close();
            workbook.close();
            streamExcelBuilder.close();

            fileName = fileName + "." + extension;
            // 处理中文名乱码
            fileName = URLEncoder.encode(fileName, StandardCharsets.UTF_8.name()).replace("+", "%20");
            fileName= new String(fileName.getBytes(), StandardCharsets.ISO_8859_1.name());
            HttpHeaders httpHeaders = new HttpHeaders();
            // 设置响应头
            httpHeaders.add("Content-Type", "application/json;charset=UTF-8");
            httpHeaders.add("Accept-Charset", StandardCharsets.UTF_8.name());
            httpHeaders.add("Content-Disposition", "attachment;filename*=utf-8'zh_cn'" + fileName);
            return ResponseEntity.ok().headers(httpHeaders).body(bytes);
        } catch (Exception e) {
            log.error("导出失败", e);
            throw new RuntimeException(e);
        }
    }

    /**
     * 流量分析专用导出，可按需合并管理单位和设施名称单元格
     */
    @Override
    public <T> ResponseEntity<byte[]> exportExcelDynamics(String fileName, String extension, String columnJson, List<T> records, HashMap<Integer, String[]> downMap, List<Map<String, String>> extandData,Boolean isMergeFlowAnalyse) {
        // Unlike the other exports, this variant does not flatten dataJson and sets no sheet name
        // or cell border style. It merges per-row extra data from extandData by list position.
        WriteConverterContext.registering(new GeometryWriteConverter());
        WriteConverterContext.registering(new DictDataWriterConverter());

        try {
            // 数据列
            List<ExportExcelColumnDTO> columns = JSON.parseArray(columnJson, ExportExcelColumnDTO.class);
            Assert.notEmpty(columns, "数据列不能为空");
            List<String> titles = Lists.newArrayList();
            List<String> orders = Lists.newArrayList();
            Map<String, String> formatMapByField = Maps.newHashMap();
            String seqNumFieldName = "seqNum" + System.currentTimeMillis();
            titles.add("序号");
            orders.add(seqNumFieldName);
            for (ExportExcelColumnDTO column : columns) {
                String title = column.getTitle();
                String field = column.getField();
                String format = column.getFormat();
                Assert.hasText(title, "数据列标题不能为空");
                Assert.hasText(field, "数据列字段不能为空");
                titles.add(title);
                orders.add(field);
                formatMapByField.put(field, format);
            }
            List<String> attachFieldList = Lists.newArrayList();
            if (CollectionUtils.isNotEmpty(records)) {
                for (Field field : records.get(0).getClass().getDeclaredFields()) {
                    if (field.isAnnotationPresent(ImportAttachField.class)) {
                        attachFieldList.add(field.getName());
                    }
                }
            }
            List<Map> results = null;
            if (CollectionUtils.isNotEmpty(records)) {
                results = records.stream()
                        .map(a -> {
                            Map map = Maps.newHashMap();
                            BeanMap beanMap = BeanMap.create(a);
                            for (Object key : beanMap.keySet()) {
                                Object value = beanMap.get(key);
                                map.put(key + "", value);
                            }
                            return map;
                        }).collect(Collectors.toList());
                // Row i of results receives the entries of extandData element i; those entries
                // overwrite bean properties with the same key.
                getExportList(formatMapByField, seqNumFieldName, attachFieldList, results,extandData);
            }
            DefaultStreamExcelBuilder<Map> streamExcelBuilder = DefaultStreamExcelBuilder
                    .of(Map.class)
                    .widthStrategy(WidthStrategy.COMPUTE_AUTO_WIDTH)
                    .titles(titles)
                    .style("title->text-align:center",
                            "cell->text-align:center;")
                    .fieldDisplayOrder(orders)
                    .workbookType(WorkbookType.valueOf(extension.toUpperCase()))
                    .start();
            streamExcelBuilder.append(results);
            Workbook workbook = streamExcelBuilder.build();
            deleteImageFiles(results);

            // 设置必填字段标题
            setRedTitle(columns, workbook, 0);

            //设置下拉列表框
            if(CollUtil.isNotEmpty(downMap)) {
                selectList(workbook, downMap, 0);
            }

            // The Boolean is unboxed here, so callers must pass a non-null value.
            if(isMergeFlowAnalyse){
                mergeDataFlowAnalyse(workbook);
            }

            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            workbook.write(byteArrayOutputStream);
            byte[] bytes = byteArrayOutputStream.toByteArray();
            byteArrayOutputStream.flush();
            byteArrayOutputStream.close();
            workbook.close();
            streamExcelBuilder.close();

            fileName = fileName + "." + extension;
            // 处理中文名乱码
            fileName = URLEncoder.encode(fileName, StandardCharsets.UTF_8.name()).replace("+", "%20");
            fileName= new String(fileName.getBytes(), StandardCharsets.ISO_8859_1.name());
            HttpHeaders httpHeaders = new HttpHeaders();
            // 设置响应头
            httpHeaders.add("Content-Type", "application/json;charset=UTF-8");
            httpHeaders.add("Accept-Charset", StandardCharsets.UTF_8.name());
            httpHeaders.add("Content-Disposition", "attachment;filename*=utf-8'zh_cn'" + fileName);
            return ResponseEntity.ok().headers(httpHeaders).body(bytes);
        } catch (Exception e) {
            log.error("导出失败", e);
            throw new RuntimeException(e);
        }
    }

    /**
     * Centers every data cell, then merges vertical runs of equal text in column 1 and column 2 of
     * sheet 0. The facility-name runs also merge the three right-most header columns over the same
     * rows. Rows 1 and up must all exist, with string cells in columns 1 and 2, or getRow and
     * getStringCellValue fail.
     */
    private void mergeDataFlowAnalyse(Workbook workbook) {
        Sheet sheet = workbook.getSheetAt(0);
        // 单独设置单元格居中
        CellStyle cellStyle = workbook.getCellStyleAt(0);
        // Style index 0 is the workbook's default style, so centering it also centers every cell
        // that still uses the default.
        cellStyle.setAlignment(HorizontalAlignment.CENTER);
        cellStyle.setVerticalAlignment(VerticalAlignment.CENTER);
        // Row 0 is the header and is skipped. Every cell from 0 to getLastCellNum minus 1 is
        // assumed to exist in each row.
        for (int i = 1; i <= sheet.getLastRowNum(); i++) {
            Row row = sheet.getRow(i);
            for (int j = 0; j < row.getLastCellNum(); j++) {
                if (row.getCell(j).getCellStyle() != null) {
                    row.getCell(j).getCellStyle().setAlignment(HorizontalAlignment.CENTER);
                    row.getCell(j).getCellStyle().setVerticalAlignment(VerticalAlignment.CENTER);
                    // 内容设为居中
                } else {
                    row.getCell(j).setCellStyle(cellStyle);
                }
            }
        }
        // Holds the value of the current run and the row where the run began. It starts from row
        // 1, so the first comparison is made at row 2.
        Map<String, String> exist = new HashMap<>(16);
        //合并管理单位
        exist.put("manageUnitName", sheet.getRow(1).getCell(1).getStringCellValue());
        exist.put("facilityName", sheet.getRow(1).getCell(2).getStringCellValue());
        exist.put("startRow", String.valueOf(1));
        // mergeFlag means the current row repeated the previous value. endFlag becomes true on the
        // first differing row after a repeat, which triggers the merge.
        Boolean mergeFlag = false;
        Boolean endFlag = true;
        // A run is merged when the first differing row is met. With "A" in rows 1 and 2 and "B" in
        // row 3, rows 1–2 of column 1 merge at i = 3. The loop runs one past the last row index,
        // where the missing value closes a trailing run.
        for (int i = 2; i <= sheet.getLastRowNum() + 1; i++) {
            Row row = sheet.getRow(i);
            // Past the last row the value is null; it equals no stored string and so closes any
            // open run.
            String manageUnitName = i > sheet.getLastRowNum() ? null : row.getCell(1).getStringCellValue();
            if (exist.get("manageUnitName").equals(manageUnitName)) {
                mergeFlag = true;
                endFlag = false;
            } else {
                exist.put("manageUnitName", manageUnitName);
                // After a repeat, a differing row ends the run. Otherwise the previous value stood
                // alone, and the new row starts a fresh run without any merge.
                if (mergeFlag && !endFlag) {
                    endFlag = true;
                } else {
                    mergeFlag = false;
                }
                if (!mergeFlag) {
                    exist.put("startRow", String.valueOf(i));
                }
            }
            // Merges startRow to i minus 1 in column 1, then starts the next run at the differing
            // row i. A single-row run never reaches this point.
            if (mergeFlag && endFlag) {
                //合并管理单位单元格区域
                sheet.addMergedRegion(new CellRangeAddress(Integer.parseInt(exist.get("startRow")), i - 1, 1, 1));
                mergeFlag = false;
                exist.put("manageUnitName", manageUnitName);
                exist.put("startRow", String.valueOf(i));
            }
        }
        //合并设施名称
        mergeFlag = false;
        endFlag = true;
        exist.put("startRow", String.valueOf(1));
        // The same run detection is repeated for column 2. startRow is reset to 1, and the stored
        // facility name still holds row 1's value because the first pass never changed it.
        for (int i = 2; i <= sheet.getLastRowNum() + 1; i++) {
            Row row = sheet.getRow(i);
            String facilityName = i > sheet.getLastRowNum() ? null : row.getCell(2).getStringCellValue();
            if (exist.get("facilityName").equals(facilityName)) {
                mergeFlag = true;
                endFlag = false;
            } else {
                exist.put("facilityName", facilityName);
                if (mergeFlag && !endFlag) {
                    endFlag = true;
                } else {
                    mergeFlag = false;
                }
                if (!mergeFlag) {
                    exist.put("startRow", String.valueOf(i));
                }
            }
            // Besides column 2, the three last header columns are merged over the same rows.
            // getLastCellNum is one past the last index, so a header of 8 cells merges columns 5,
            // 6 and 7.
            if (mergeFlag && endFlag) {
                //合并设施名称单元格区域
                sheet.addMergedRegion(new CellRangeAddress(Integer.parseInt(exist.get("startRow")), i - 1, 2, 2));
                //同时合并最后三列
                sheet.addMergedRegion(new CellRangeAddress(Integer.parseInt(exist.get("startRow")), i - 1, sheet.getRow(0).getLastCellNum() - 3, sheet.getRow(0).getLastCellNum() - 3));
                sheet.addMergedRegion(new CellRangeAddress(Integer.parseInt(exist.get("startRow")), i - 1, sheet.getRow(0).getLastCellNum() - 2, sheet.getRow(0).getLastCellNum() - 2));
                sheet.addMergedRegion(new CellRangeAddress(Integer.parseInt(exist.get("startRow")), i - 1, sheet.getRow(0).getLastCellNum() - 1, sheet.getRow(0).getLastCellNum() - 1));
                mergeFlag = false;
                exist.put("facilityName", facilityName);
                exist.put("startRow", String.valueOf(i));
            }
        }
    }

    /**
     * Appends the sample-data sheet only when exportType is 1. Sheet 0 holds data, and one hidden
     * dropdown sheet is created per matched field. The new sheet therefore lands at index t plus
     * 1: with two matched fields, the hidden sheets are 1 and 2 and the sample sheet is 3.
     */
    private void getExtraWorkbook(Integer exportType, List<ExportExcelColumnDTO> columns, List<String> titles, Workbook workbook, HashMap<String, String[]> downMap,String tenantId,String facilityType) throws IOException {
        int t = 0;
        if(Objects.nonNull(downMap)){
            // Counts only downMap keys that match a column field, the same filter setExcelByCode
            // used when it created hidden sheets after sheet 0.
            t = getMap(downMap, columns).size();
        }
        // The sample sheet is built into the existing workbook with the same titles but no rows;
        // setTemplate fills it afterwards.
        if(exportType!=null && exportType == 1) {
            // 生成一个sheet 写入样例数据
            Workbook workbook1 = DefaultStreamExcelBuilder.of(Map.class, workbook)
                    .sheetName("样例数据")
                    .titles(titles)
                    .widthStrategy(WidthStrategy.COMPUTE_AUTO_WIDTH)
                    .style("title->text-align:center",
                            "cell->text-align:center;", "cell->border-style:thin")
                    .start()
                    .build();

            // 设置必填字段标题
            setRedTitle(columns, workbook1,t+1);

            //设置下拉列表框
            if(CollUtil.isNotEmpty(downMap)) {
                // Hidden sheet names include the sheet index, so these dropdown sheets do not
                // clash with the ones created for sheet 0.
                setExcelByCode(workbook, downMap, t+1,columns);
            }

            setTemplate(workbook1,t+1,columns,tenantId,facilityType);
        }
    }

    /**
     * 写入提示
     */
    private static int writeTip(ExcelWriter excelWriter, int rowNum, Font font, String content) {
        // Writes the text into column 0 of the given row through a hutool ExcelWriter, gives that
        // cell its own left-aligned style with the font, and returns the next row number.
        excelWriter.writeCellValue(0, rowNum, content);
        CellStyle cellStyle = excelWriter.createCellStyle(0, rowNum);
        cellStyle.setAlignment(HorizontalAlignment.LEFT);
        cellStyle.setFont(font);
        rowNum++;
        return rowNum;
    }



    /**
     * Fills row 1 of the sheet at the given index with sequence 1 and per-column sample values
     * taken from the facility type's enabled extension fields. It then writes six instruction rows
     * starting at row 5. With a blank facilityType, or no facility type or no field list returned,
     * only the instructions are written.
     */
    private void setTemplate(Workbook workbook,Integer size,List<ExportExcelColumnDTO> columns,String tenantId,String facilityType) {
        Sheet sheet = workbook.getSheetAt(size);
        if(StrUtil.isNotBlank(facilityType)){
            FacilityTypeDTO f = jcssService.getFacilityTypeByCode(tenantId,facilityType);
            if(Objects.nonNull(f)){
                if(CollUtil.isNotEmpty(f.getFieldJson())){
                    // Null sample data is filtered out first because Collectors.toMap rejects null
                    // values.
                    List<ExtendFieldDTO> dtoList = f.getFieldJson().stream().filter(ExtendFieldDTO::getEnabled).
                            filter(a-> Objects.nonNull(a.getImportSampleData())
                            ).collect(Collectors.toList());
                    // When two fields share a showKey, the later sample value wins.
                    Map<String ,String> map = dtoList.stream().collect(Collectors.toMap(ExtendFieldDTO::getShowKey,ExtendFieldDTO::getImportSampleData,(v1,v2)-> {return v2;}));
                    // Row 1 sits right under the header row written by setRedTitle; column 0 gets
                    // the sequence number 1.
                    Row row = sheet.createRow(1);
                    Cell cell0 = row.createCell(0);
                    cell0.setCellValue(1d);
                    // Sample values are placed at column i plus 1 to skip the sequence column;
                    // columns without a matching showKey stay empty.
                    for(int i=0;i<columns.size();i++){
                        String code = columns.get(i).getField();
                        if(Objects.nonNull(code) && map.containsKey(code)){
                            Cell cell = row.createCell(i+1);
                            cell.setCellValue(map.get(code));
                        }
                    }
                }
            }
        }

        // 获取创建字体样式对象（粗体）
        CellStyle style = workbook.createCellStyle();
        // The bold style is for the notes; the red bold style below is for the first line only.
        Font blackAndBoldFont = workbook.createFont();
        blackAndBoldFont.setBold(true);
        style.setFont(blackAndBoldFont);
        // 必填项样式设置
        CellStyle requiredStyle = workbook.createCellStyle();
        Font redAndBoldFont = workbook.createFont();
        redAndBoldFont.setColor(Font.COLOR_RED);
        redAndBoldFont.setBold(true);
        requiredStyle.setFont(redAndBoldFont);

        // Rows 5 to 10 receive the six tips, leaving a gap below the sample row.
        int rowNum = 5;
        rowNum = writeTip(sheet, rowNum, requiredStyle, "本表仅作为样例参考，请在“导入数据”页签填写数据");
        rowNum = writeTip(sheet, rowNum, style, "注1：逗号为英文逗号");
        rowNum = writeTip(sheet, rowNum, style, "注2：红色字段为必填字段，日期格式要求yyyy-MM-dd");
        rowNum = writeTip(sheet, rowNum, style, "注3：导入时不要清除注释，直接删除注释行");
        rowNum = writeTip(sheet, rowNum, style, "注4：导入数据量大时，请勿频繁操作上传按钮");
        writeTip(sheet, rowNum, style, "注5：如果有设施位置，格式为:经度,纬度;经度,纬度(如120.13430728793021,31.889294979558503;120.1343611798782,31.890452339916106),经纬度类型为租户配置类型");

    }

    /**
     * 写入注释说明行
     */
    private static int writeTip(Sheet sheet, int rowNum, CellStyle style, String content) {


        // Creates the row, so any existing row at that index is replaced. The text is placed in
        // column 0 with the given style, and the method returns rowNum plus 1 so the calls chain.
        Row titleRow = sheet.createRow(rowNum);
        Cell seqNoTitleCell = titleRow.createCell(0);
        seqNoTitleCell.setCellValue(content);
        seqNoTitleCell.setCellStyle(style);
        rowNum++;
        return rowNum;
    }

    /**
     * Rewrites header row 0 of the given sheet: column 0 gets the sequence title and column i plus
     * 1 gets the title of column i. Titles whose required flag is true get red text, and a null
     * flag counts as not required. Each call adds two cell styles and one font to the workbook.
     */
    private void setRedTitle(List<ExportExcelColumnDTO> columns, Workbook workbook,Integer sheetNum) {

            Sheet sheet = workbook.getSheetAt(sheetNum);
            // 设置单元格样式
            CellStyle style = workbook.createCellStyle();
            style.setAlignment(HorizontalAlignment.CENTER);
            style.setBorderBottom(BorderStyle.THIN);
            style.setBottomBorderColor(IndexedColors.BLACK.getIndex());
            style.setBorderLeft(BorderStyle.THIN);
            style.setLeftBorderColor(IndexedColors.BLACK.getIndex());
            style.setBorderRight(BorderStyle.THIN);
            style.setRightBorderColor(IndexedColors.BLACK.getIndex());
            style.setBorderTop(BorderStyle.THIN);
            style.setTopBorderColor(IndexedColors.BLACK.getIndex());

            // 必填项样式设置
            CellStyle requiredStyle = workbook.createCellStyle();
            requiredStyle.setAlignment(HorizontalAlignment.CENTER);
            requiredStyle.setBorderBottom(BorderStyle.THIN);
            requiredStyle.setBottomBorderColor(IndexedColors.BLACK.getIndex());
            requiredStyle.setBorderLeft(BorderStyle.THIN);
            requiredStyle.setLeftBorderColor(IndexedColors.BLACK.getIndex());
            requiredStyle.setBorderRight(BorderStyle.THIN);
            requiredStyle.setRightBorderColor(IndexedColors.BLACK.getIndex());
            requiredStyle.setBorderTop(BorderStyle.THIN);
            requiredStyle.setTopBorderColor(IndexedColors.BLACK.getIndex());
            Font font = workbook.createFont();
            font.setColor(Font.COLOR_RED);
            requiredStyle.setFont(font);

            // 设置标题
            Row titleRow = sheet.createRow(0);
            // 序号列
            Cell seqNoTitleCell = titleRow.createCell(0);
            seqNoTitleCell.setCellValue("序号");
            seqNoTitleCell.setCellStyle(style);
            for (int i = 0; i < columns.size(); i++) {
                Cell cell = titleRow.createCell(i + 1);
                cell.setCellValue(columns.get(i).getTitle());
                // 必填项 和 非必填项区分样式设置字体颜色
                if (null != columns.get(i).getRequired() && columns.get(i).getRequired()) {
                    // Both styles share the thin black borders and centering; only the red font
                    // differs.
                    cell.setCellStyle(requiredStyle);
                } else {
                    cell.setCellStyle(style);
                }
            }
    }

    /**
     * Numbers rows from 1 and rewrites each non-null value in place, using the format given for
     * its field. Values are changed through Map.Entry.setValue, which alters no map structure and
     * so is allowed while iterating. Attachment fields are converted to images after formatting,
     * so they must still hold a JSON string.
     */
    private void getExportList(Map<String, String> formatMapByField, String seqNumFieldName, List<String> attachFieldList, List<Map> results) {
        int seqNum  = 1;
        for (Map<String, Object> result : results) {
            result.put(seqNumFieldName, seqNum++);
            for (Map.Entry<String, Object> entry : result.entrySet()) {
                String field = entry.getKey();
                Object value = entry.getValue();
                String format = formatMapByField.get(field);
                if (Objects.isNull(value)) {
                    continue;
                }
                setEntryValue(entry, value, format);
                if (CollectionUtils.isNotEmpty(attachFieldList) && attachFieldList.contains(field)) {
                    setImageValue(entry, value);
                }
            }
        }
    }

    /**
     * Like the four-argument version, but first copies extandData element index into row index, so
     * extandData must have at least as many elements as results. When extandData is null or empty,
     * rows only get their sequence number and no values are formatted or turned into images.
     */
    private void getExportList(Map<String, String> formatMapByField, String seqNumFieldName,List<String> attachFieldList, List<Map> results,List<Map<String,String>> extandData) {
        int seqNum  = 1;
        int index = 0;
        for (Map<String, Object> result : results) {
            result.put(seqNumFieldName, seqNum++);
            if(CollUtil.isEmpty(extandData)){
                continue;
            }
            Map<String,String> data = extandData.get(index);
            index ++;
            for(Map.Entry<String, String> entry : data.entrySet()){
                result.put(entry.getKey(),entry.getValue());
            }
            for (Map.Entry<String, Object> entry : result.entrySet()) {
                String field = entry.getKey();
                Object value = entry.getValue();
                String format = formatMapByField.get(field);
                if (Objects.isNull(value)) {
                    continue;
                }
                setEntryValue(entry, value, format);
                if (CollectionUtils.isNotEmpty(attachFieldList) && attachFieldList.contains(field)) {
                    setImageValue(entry, value);
                }
            }
        }
    }

    /**
     * On a successful download the value becomes a myexcel Pair of ImageFile and the temp file,
     * which the builder renders as an image; otherwise the JSON text stays as the cell value.
     */
    private void setImageValue(Map.Entry<String, Object> entry, Object value) {
        File file = downloadFile((String) value);
        if (Objects.nonNull(file)) {
            entry.setValue(Pair.of(ImageFile.class, file));
        } else {
            entry.setValue(value);
        }
    }

    /**
     * Deletes every temp file that setImageValue placed in a row; the boolean result of delete is
     * ignored.
     */
    private void deleteImageFiles(List<Map> results) {
        if (CollectionUtils.isEmpty(results)) {
            return;
        }
        for (Map result : results) {
            for (Object value : result.values()) {
                if (value instanceof Pair && ((Pair) value).getValue() instanceof File) {
                    ((File) ((Pair) value).getValue()).delete();
                }
            }
        }
    }

    /**
     * Downloads a half-scale thumbnail of the first file in the JSON array into a temp file. It
     * returns null when the array is empty, the body is null, the body contains the error marker,
     * or writing fails.
     */
    private File downloadFile(String fileJson) {
        List<FileDTO> fileDTOList = JSON.parseArray(fileJson, FileDTO.class);
        if (CollectionUtils.isEmpty(fileDTOList)) {
            return null;
        }
        FileDTO fileDTO = fileDTOList.get(0);
        String url = vortexUrlConfig.getFileUrl() + "/vortex/rest/cloud/np/file/downloadFileThumbnail";
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("id", fileDTO.getId());
        // Scale 0.5 asks the service for a thumbnail at half size rather than the full image.
        paramMap.put("scale", 0.5d);
        ResponseEntity<byte[]> responseEntity = restTemplateComponent.postFormResponse(url, paramMap, byte[].class, (HttpHeaders)null);
        if (Objects.isNull(responseEntity.getBody())) {
            return null;
        }

        // The body is decoded as text only to look for the error marker; on success it is image
        // bytes.
        String msg = new String(responseEntity.getBody());
        if (msg.contains(DOWNLOAD_FILE_THUMBNAIL_ERROR)) {
            log.error("文件下载失败,url:" + url + ",id:" + fileDTO.getId());
            return null;
        }
        String name = fileDTO.getName();
        // The temp file keeps the original extension, for example "photo.jpg" gives prefix "photo"
        // and suffix ".jpg". A name without a dot yields an empty suffix, so the file ends with a
        // bare dot.
        String prefix = StringUtils.substringBeforeLast(name, ".");
        String suffix = StringUtils.substringAfterLast(name, ".");
        File file = null;
        try {
            Path path = Files.createTempFile(prefix, "." + suffix);
            Files.write(path, responseEntity.getBody());
            file = path.toFile();
        } catch (Exception e) {
            log.error("文件下载失败,url:" + url + ",id:" + fileDTO.getId());
        }
        return file;
    }

    /**
     * Converts date and time values to text with the column format, or a type-specific default
     * when the format is blank. Dictionary values become their value field and geometry values
     * become their coordinate text; other types are left unchanged. For example, a LocalTime of
     * 9:05 with format "HH:mm" becomes "09:05". An invalid pattern makes ofPattern throw, which
     * aborts the export.
     */
    private void setEntryValue(Map.Entry<String, Object> entry, Object value, String format) {
        if (value instanceof Date) {
            if (StringUtils.isBlank(format)) {
                format = "yyyy-MM-dd HH:mm:ss";
            }
            // A Date is converted to an Instant, which has no calendar fields, so the formatter
            // needs the system zone to format it.
            String str = DateTimeFormatter.ofPattern(format).withZone(ZoneId.systemDefault()).format(((Date) value).toInstant());
            entry.setValue(str);
        } else if (value instanceof LocalTime) {
            if (StringUtils.isBlank(format)) {
                format = "HH:mm:ss";
            }
            String str = DateTimeFormatter.ofPattern(format).format((LocalTime) value);
            entry.setValue(str);
        } else if (value instanceof LocalDate) {
            if (StringUtils.isBlank(format)) {
                format = "yyyy-MM-dd";
            }
            String str = DateTimeFormatter.ofPattern(format).format((LocalDate) value);
            entry.setValue(str);
        } else if (value instanceof LocalDateTime) {
            if (StringUtils.isBlank(format)) {
                format = "yyyy-MM-dd HH:mm:ss";
            }
            String str = DateTimeFormatter.ofPattern(format).format((LocalDateTime) value);
            entry.setValue(str);
        } else if (value instanceof DictDataDTO) {
            entry.setValue(((DictDataDTO) value).getValue());
        }else if (value instanceof GeometryDTO) {
            entry.setValue(((GeometryDTO) value).getLngLats());
        }
    }

    /**
     *@Description   下拉列表设置和隐藏sheet页设置
     **/
    public static void selectListNew(Workbook workbook, HashMap<Integer, String[]> downMap, Integer sheetNumber) {
        // Builds a hidden sheet named hidden plus the column index for each downMap entry, holding
        // the values in column A. It exposes them through a workbook name and adds list
        // validations for rows 1 to 65535 of that column. The cast to HSSFDataValidation means the
        // workbook must be an .xls (HSSF) workbook.
        Sheet sheet = workbook.getSheetAt(sheetNumber);
        if(downMap!=null && !downMap.isEmpty()){
            downMap.forEach((k,v)->{
                //隐藏sheet
                Sheet hidden = workbook.createSheet("hidden"+k);
                workbook.setSheetHidden(workbook.getSheetIndex(hidden),true);
                //创建样式
                //设置数字格式
                CellStyle style = workbook.createCellStyle();
                style.setDataFormat(HSSFDataFormat.getBuiltinFormat("0"));
                style.setAlignment(HorizontalAlignment.CENTER);
                style.setVerticalAlignment(VerticalAlignment.CENTER);

                //hidden sheet 设置
                Row row = null;
                Cell cell = null;
                for (int i = 0; i < v.length; i++) {
                    row = hidden.createRow(i);
                    cell = row.createCell(0);
                    cell.setCellValue(v[i]);
                }

                //创建名称
                Name namedCell = workbook.createName();
                namedCell.setNameName("hidden"+k);
                // The row-absolute range covers exactly the v.length values written above, for
                // example A$1:A$3 for three options.
                namedCell.setRefersToFormula("hidden"+k+"!A$1:A$"+v.length);
                //加载数据,将名称为hidden加列号的,作为下拉列表来源数据
                DataValidationHelper dvHelper = sheet.getDataValidationHelper();
                DataValidationConstraint dvConstraint = dvHelper.createFormulaListConstraint("hidden"+k);

                //设置下拉列表的位置（开始行、结束行、开始列和结束列）
                CellRangeAddressList addressList = null;
                HSSFDataValidation validation = null;
                //select sheet 设置
                for (int i = 0; i < v.length; i++) {
                    row = sheet.createRow(i);
                    cell = row.createCell(0);
                    cell.setCellStyle(style);
                    addressList = new CellRangeAddressList(1, 65535, k, k);
                    //数据有效性对象
                    validation = (HSSFDataValidation) dvHelper.createValidation(dvConstraint, addressList);
                    sheet.addValidationData(validation);
                }
            });
        }
    }

    //根据字段名称去目标列中寻找第几列
    private Integer getListCount(String code,List<ExportExcelColumnDTO> columns) {
        // Returns the sheet column of a field: its position in columns plus 1, because column 0 is
        // the sequence column. For columns name and type, "type" gives 2. An unknown field gives
        // null.
        for(int i=0;i<columns.size();i++){
            if(code.equals(columns.get(i).getField())){
                return i+1;
            }
        }
        return null;
    }

    /**
     * Translates field-name keys to sheet column indexes, dropping names that match no column.
     */
    private HashMap<Integer, String[]> getMap(HashMap<String, String[]> downMap, List<ExportExcelColumnDTO> columns) {
        HashMap<Integer,String[]> map = new HashMap<>();
        downMap.forEach((a,b)->{
            Integer t = getListCount(a,columns);
            if(Objects.nonNull(t)){
                map.put(t,b);
            }
        });
        return map;
    }

    /**
     * Entry point for field-keyed dropdowns; it resolves the names to columns, then reuses the
     * index-based setExcelCell.
     */
    public void setExcelByCode(Workbook workbook, HashMap<String, String[]> downMap, Integer sheetNumber, List<ExportExcelColumnDTO> columns){
        Sheet sheet = workbook.getSheetAt(sheetNumber);
        HashMap<Integer, String[]> map = getMap(downMap,columns);
        setExcelCell(workbook, sheetNumber, sheet, map);
    }

    /**
     * For each column index, writes the options into a new hidden sheet and names that range. It
     * then adds a list validation on rows 1 to 65535 of the column, leaving the header row free.
     * For sheet 0 and column 3 the hidden sheet is "_0combo_3_3" and the name is
     * "_0combo_3_3_data".
     */
    private static void setExcelCell(Workbook workbook, Integer sheetNumber, Sheet sheet, HashMap<Integer, String[]> map) {
        if(map!=null && !map.isEmpty()){
            map.forEach((k,v)->{
                // The sheet number is part of the name, so dropdowns for the same column on
                // different sheets get separate hidden sheets instead of failing on a duplicate
                // sheet name.
                String hideSheetName = "_"+sheetNumber+"combo_"+k+"_"+k;
                Sheet hideSheet = workbook.createSheet(hideSheetName);

                // 复制数据
                for (int i = 0; i < v.length; i++) {
                    hideSheet.createRow(i).createCell(0).setCellValue(v[i]);
                }

                // 创建Name并引用数据
                Name name = workbook.createName();
                name.setNameName(hideSheetName + "_data");
                name.setRefersToFormula(hideSheetName + "!$A$1:$A$" + v.length);

                DataValidationHelper dataValidationHelper = sheet.getDataValidationHelper();
                // 第一个参数代表开始行 ，第二个参数代表结束行
                // 第三个参数代表开始列，第四个参数代表结束列
                CellRangeAddressList cellRangeAddressList = new CellRangeAddressList(1, 65535, k, k);
                DataValidationConstraint explicitListConstraint = dataValidationHelper.createFormulaListConstraint(hideSheetName + "_data");
                DataValidation validation = dataValidationHelper.createValidation(explicitListConstraint, cellRangeAddressList);

                // The flag is set per format: XSSF validations get true plus an error box for
                // entries outside the list, HSSF validations get false.
                if (validation instanceof XSSFDataValidation) {
                    validation.setSuppressDropDownArrow(true);
                    // 输入错误时弹出警告信息
                    validation.setShowErrorBox(true);
                } else {
                    validation.setSuppressDropDownArrow(false);
                }
                sheet.addValidationData(validation);

                // The list sheet is hidden only after the name and validation refer to it; the
                // data remains usable as the dropdown source.
                workbook.setSheetHidden(workbook.getSheetIndex(hideSheet),true);

            });
        }
    }


    /**
     * Index-keyed entry point: downMap keys must already be sheet column indexes, with the
     * sequence column at 0.
     */
    public static void selectList(Workbook workbook, HashMap<Integer, String[]> downMap, Integer sheetNumber) {
        Sheet sheet = workbook.getSheetAt(sheetNumber);
        setExcelCell(workbook, sheetNumber, sheet, downMap);
    }

}
