/*
 * Builds spreadsheet exports from a JSON column list and a list of beans. There are two ways to
 * get the file: a synchronous download returned as a byte array, and a background export that
 * writes into a file from the export log. Every path follows the same steps. Each bean becomes a
 * map with a leading sequence number, and dates, dictionary entries and geometries are turned into
 * text or values. Fields annotated as attachments have their thumbnail downloaded into temp files
 * and embedded as images. The workbook is then built and the title row rewritten. Optional
 * drop-down validations are added, and the temp images are deleted.
 */
package com.valdanix.cloud.zhsw.jcyj.service.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.TemporalAccessorUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.github.liaochong.myexcel.core.DefaultStreamExcelBuilder;
import com.github.liaochong.myexcel.core.WorkbookType;
import com.github.liaochong.myexcel.core.constant.ImageFile;
import com.github.liaochong.myexcel.core.container.Pair;
import com.github.liaochong.myexcel.core.converter.WriteConverterContext;
import com.github.liaochong.myexcel.core.strategy.WidthStrategy;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.valdanix.cloud.sdk.api.config.VortexUrlConfig;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.common.exception.VortexException;
import com.valdanix.cloud.vfs.lite.base.dto.FileDTO;
import com.valdanix.cloud.vfs.lite.base.dto.GeometryDTO;
import com.valdanix.cloud.vfs.lite.export.dto.ExportLogDTO;
import com.valdanix.cloud.vfs.lite.export.dto.SaveExportLogDTO;
import com.valdanix.cloud.vfs.lite.export.service.ExportLogService;
import com.valdanix.cloud.zhsw.jcyj.annotation.ImportAttachField;
import com.valdanix.cloud.zhsw.jcyj.converter.DictDataWriterConverter;
import com.valdanix.cloud.zhsw.jcyj.converter.GeometryWriteConverter;
import com.valdanix.cloud.device.dto.common.DictDataDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.excel.ExportExcelColumnDTO;
import com.valdanix.cloud.zhsw.jcyj.service.ExportService;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.DataValidation;
import org.apache.poi.ss.usermodel.DataValidationConstraint;
import org.apache.poi.ss.usermodel.DataValidationHelper;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.util.CellRangeAddressList;
import org.apache.poi.xssf.usermodel.XSSFDataValidation;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.cglib.beans.BeanMap;
import org.springframework.http.HttpHeaders;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;

@Service
public class ExportServiceImpl implements ExportService {

    /**
     * Records export failures, per-thumbnail download failures and errors while closing streams.
     */
    private final static Logger log = LoggerFactory.getLogger(ExportServiceImpl.class);

    /**
     * Posts the form request that fetches attachment thumbnails in downloadFile.
     */
    private final RestTemplateComponent restTemplateComponent;

    /**
     * Supplies the base file-service URL that the thumbnail path is appended to.
     */
    private final VortexUrlConfig vortexUrlConfig;

    /**
     * Creates the export log entry for background exports and marks it finished once the file is
     * written.
     */
    @Resource
    private ExportLogService exportLogService;

    /**
     * Runs exportAsync off the request thread, so exportNew can return the export id at once.
     */
    @Resource
    private ThreadPoolExecutor threadPoolExecutor;

    public ExportServiceImpl(RestTemplateComponent restTemplateComponent,
                             VortexUrlConfig vortexUrlConfig) {
        this.restTemplateComponent = restTemplateComponent;
        this.vortexUrlConfig = vortexUrlConfig;
    }

    @Override
    public <T> ResponseEntity<byte[]> exportExcel(String fileName, String extension, String columnJson, List<T> records, HashMap<Integer, String[]> downMap) {
        // Registers the geometry and dictionary write converters with myexcel's converter context
        // before any rows are written.
        WriteConverterContext.registering(new GeometryWriteConverter());
        WriteConverterContext.registering(new DictDataWriterConverter());
        try {
            // A null or empty column JSON fails the assertion below; the resulting exception is
            // caught at the end and rethrown as a RuntimeException.
            List<ExportExcelColumnDTO> columns = JSON.parseArray(columnJson, ExportExcelColumnDTO.class);
            Assert.notEmpty(columns, "数据列不能为空");
            List<String> titles = Lists.newArrayList();
            List<String> orders = Lists.newArrayList();
            Map<String, String> formatMapByField = Maps.newHashMap();
            // The sequence key carries the current millisecond count, so it differs from ordinary
            // bean property names and the real columns are not overwritten.
            final String seqNumFieldName = "seqNum" + System.currentTimeMillis();
            titles.add("序号");
            orders.add(seqNumFieldName);
            // The titles and orders lists stay aligned by position: index 0 is the sequence
            // column, and each configured column follows at its own index plus one.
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
            // Attachment fields are read only from the first record's class. getDeclaredFields
            // skips inherited fields, so an annotation on a superclass field is not detected.
            List<String> attachFieldList = Lists.newArrayList();
            if (CollectionUtils.isNotEmpty(records)) {
                for (java.lang.reflect.Field field : records.get(0).getClass().getDeclaredFields()) {
                    if (field.isAnnotationPresent(ImportAttachField.class)) {
                        attachFieldList.add(field.getName());
                    }
                }
            }
            List<Map> results = null;
            if (CollectionUtils.isNotEmpty(records)) {
                // The cglib BeanMap exposes each bean property by name. Keys are turned into
                // strings so that later lookups by column field match.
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
                // Adds sequence numbers, formats the values and swaps attachment JSON for image
                // files, changing the maps in place.
                getExportList(formatMapByField, seqNumFieldName, attachFieldList, results);
            }

            // The extension picks the workbook type by upper-cased enum name, so "xlsx" maps to
            // XLSX. An unknown extension throws IllegalArgumentException, which is wrapped by the
            // catch below.
            DefaultStreamExcelBuilder<Map> streamExcelBuilder = DefaultStreamExcelBuilder.of(Map.class)
                .widthStrategy(WidthStrategy.COMPUTE_AUTO_WIDTH)
                .titles(titles)
                .style("title->text-align:center", "cell->text-align:center;")
                // 设置字段显示顺序，为空默认为定义的顺序,若定义@ExcelTable注解，则可省略此配置
                .fieldDisplayOrder(orders)
                .workbookType(WorkbookType.valueOf(extension.toUpperCase()))
                .start();
            // When records is empty, results stays null and is passed on as is.
            streamExcelBuilder.append(results);

            Workbook workbook = streamExcelBuilder.build();
            // Temp thumbnail files can only be deleted after build, once the workbook already
            // holds the image data.
            deleteImageFiles(results);
            // Must run after build, because it replaces the title row that the builder wrote.
            setRedTitle(columns, workbook);

            // Column indexes in downMap count the sequence column as 0, so the first configured
            // column is index 1.
            if (CollUtil.isNotEmpty(downMap)) {
                selectList(workbook, downMap);
            }

            // The whole workbook is buffered in memory and returned as the response body.
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            workbook.write(byteArrayOutputStream);
            byte[] bytes = byteArrayOutputStream.toByteArray();
            byteArrayOutputStream.flush();
            byteArrayOutputStream.close();
            workbook.close();
            streamExcelBuilder.close();
            fileName += "." + extension;
            // URL-encodes the name as UTF-8 and turns form-style "+" into "%20". For example, "a
            // b.xlsx" becomes "a%20b.xlsx", which fits the RFC 5987 filename* parameter below.
            fileName = URLEncoder.encode(fileName, StandardCharsets.UTF_8.name()).replace("+", "%20");
            fileName = new String(fileName.getBytes(), StandardCharsets.ISO_8859_1.name());
            HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.add("Content-Type", "application/json;charset=UTF-8");
            httpHeaders.add("Accept-Charset", StandardCharsets.UTF_8.name());
            httpHeaders.add("Content-Disposition", "attachment;filename*=utf-8'zh_cn'" + fileName);
            return ResponseEntity.ok()
                .headers(httpHeaders)
                .body(bytes);
        } catch (Exception e) {
            // Every failure is logged and rethrown unchecked, including assertion failures and IO
            // errors from writing.
            log.error("导出失败", e);
            throw new RuntimeException(e);
        }
    }

    /**
     * Works like the first exportExcel, except that each row is first merged with the extra string
     * map at the same position in extandData.
     */
    @Override
    public <T> ResponseEntity<byte[]> exportExcel(String fileName, String extension, String columnJson,
                                                  List<T> records, HashMap<Integer, String[]> downMap,
                                                  List<Map<String, String>> extandData) {
        WriteConverterContext.registering(new GeometryWriteConverter());
        WriteConverterContext.registering(new DictDataWriterConverter());
        try {
            List<ExportExcelColumnDTO> columns = JSON.parseArray(columnJson, ExportExcelColumnDTO.class);
            Assert.notEmpty(columns, "数据列不能为空");
            List<String> titles = Lists.newArrayList();
            List<String> orders = Lists.newArrayList();
            Map<String, String> formatMapByField = Maps.newHashMap();
            final String seqNumFieldName = "seqNum" + System.currentTimeMillis();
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
                for (java.lang.reflect.Field field : records.get(0).getClass().getDeclaredFields()) {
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
                // extandData must have at least as many entries as records, because entries are
                // taken by row index.
                getExportList(formatMapByField, seqNumFieldName, attachFieldList, results , extandData);
            }

            DefaultStreamExcelBuilder<Map> streamExcelBuilder = DefaultStreamExcelBuilder.of(Map.class)
                .widthStrategy(WidthStrategy.COMPUTE_AUTO_WIDTH)
                .titles(titles)
                .style("title->text-align:center", "cell->text-align:center;")
                // 设置字段显示顺序，为空默认为定义的顺序,若定义@ExcelTable注解，则可省略此配置
                .fieldDisplayOrder(orders)
                .workbookType(WorkbookType.valueOf(extension.toUpperCase()))
                .start();
            streamExcelBuilder.append(results);

            Workbook workbook = streamExcelBuilder.build();
            deleteImageFiles(results);
            setRedTitle(columns, workbook);

            if (CollUtil.isNotEmpty(downMap)) {
                selectList(workbook, downMap);
            }

            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            workbook.write(byteArrayOutputStream);
            byte[] bytes = byteArrayOutputStream.toByteArray();
            byteArrayOutputStream.flush();
            byteArrayOutputStream.close();
            workbook.close();
            streamExcelBuilder.close();
            fileName += "." + extension;
            fileName = URLEncoder.encode(fileName, StandardCharsets.UTF_8.name()).replace("+", "%20");
            fileName = new String(fileName.getBytes(), StandardCharsets.ISO_8859_1.name());
            HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.add("Content-Type", "application/json;charset=UTF-8");
            httpHeaders.add("Accept-Charset", StandardCharsets.UTF_8.name());
            httpHeaders.add("Content-Disposition", "attachment;filename*=utf-8'zh_cn'" + fileName);
            return ResponseEntity.ok()
                .headers(httpHeaders)
                .body(bytes);
        } catch (Exception e) {
            log.error("导出失败", e);
            throw new RuntimeException(e);
        }
    }


    /**
     * 导出界面基础数据模块支持标准化对象存储方式
     */
    @Override
    public <T> String exportNew(String fileName, String extension, String columnJson, List<T> records, HashMap<Integer, String[]> downMap, String tenantId, String userId, String uniqueKey) {
        // The id is created before the log is saved, so the same value is both stored on the log
        // and returned to the caller.
        String exportId = IdWorker.getIdStr();

        ExportLogDTO exportLog = null;
        try {
            SaveExportLogDTO dto = new SaveExportLogDTO();
            dto.setId(exportId);
            dto.setTenantId(tenantId);
            dto.setUserId(userId);
            dto.setUniqueKey(uniqueKey);
            dto.setFileType(extension);
            // An empty file name is stored as "基础数据". The original, possibly empty, name is still
            // what gets passed to exportAsync.
            dto.setFileName(StringUtils.isEmpty(fileName) ? "基础数据" : fileName );
            // Any failure while saving the log ends the request with a VortexException, and no
            // background work is started.
            exportLog = exportLogService.saveExportLog(dto);
        } catch (Exception e) {
            log.error("触发后台导出失败！", e);
            throw new VortexException("导出失败！");
        }
        Assert.notNull(exportLog, "后台导出失败！");
        // A final copy is needed because the lambda below captures the log.
        ExportLogDTO finalExportLog = exportLog;
        // 异步执行导出
        threadPoolExecutor.execute(() -> exportAsync(fileName, extension, columnJson, records, downMap, finalExportLog));
        return exportId;
    }

    /**
     * 异步导出方法
     */
    public <T> void exportAsync(String fileName, String extension, String columnJson, List<T> records, HashMap<Integer, String[]> downMap, ExportLogDTO exportLog) {
        // Runs on a pool thread with the same steps as exportExcel, but writes into the log's
        // pre-created file and marks the log finished only on success.
        WriteConverterContext.registering(new GeometryWriteConverter());
        WriteConverterContext.registering(new DictDataWriterConverter());
        FileOutputStream stream = null;
        DefaultStreamExcelBuilder<Map> streamExcelBuilder = null;
        try {
            // The log supplies the target file and the id of the file entry that finishExport
            // later completes.
            File emptyFile = exportLog.getEmptyFile();
            String fileId = exportLog.getFileId();
            stream = new FileOutputStream(emptyFile);

            List<ExportExcelColumnDTO> columns = JSON.parseArray(columnJson, ExportExcelColumnDTO.class);
            Assert.notEmpty(columns, "数据列不能为空");
            List<String> titles = Lists.newArrayList();
            List<String> orders = Lists.newArrayList();
            Map<String, String> formatMapByField = Maps.newHashMap();
            final String seqNumFieldName = "seqNum" + System.currentTimeMillis();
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
                // Attachment detection is limited to the first record's own declared fields here
                // as well.
                for (java.lang.reflect.Field field : records.get(0).getClass().getDeclaredFields()) {
                    // This uses the ImportAttachField annotation from
                    // com.valdanix.zhsw.device.annotation, not the jcyj one imported for the
                    // synchronous methods.
                    if (field.isAnnotationPresent(com.valdanix.zhsw.device.annotation.ImportAttachField.class)) {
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
                getExportList(formatMapByField, seqNumFieldName, attachFieldList, results);
            }

            // The builder is assigned to the outer variable so the finally block can close it on
            // both success and failure.
            streamExcelBuilder = DefaultStreamExcelBuilder.of(Map.class)
                .widthStrategy(WidthStrategy.COMPUTE_AUTO_WIDTH)
                .titles(titles)
                .style("title->text-align:center", "cell->text-align:center;")
                // 设置字段显示顺序，为空默认为定义的顺序,若定义@ExcelTable注解，则可省略此配置
                .fieldDisplayOrder(orders)
                .workbookType(WorkbookType.valueOf(extension.toUpperCase()))
                .start();
            streamExcelBuilder.append(results);

            Workbook workbook = streamExcelBuilder.build();
            setRedTitle(columns, workbook);

            if (CollUtil.isNotEmpty(downMap)) {
                selectList(workbook, downMap);
            }

            // Unlike the synchronous path, the workbook is written and closed before the temp
            // images are deleted.
            workbook.write(stream);
            stream.close();
            workbook.close();
            deleteImageFiles(results);
            // Reached only when every earlier step succeeded. After an exception, the log is never
            // marked finished.
            exportLogService.finishExport(fileId);
        } catch (Exception e) {
            // This exception is raised on the pool thread, so it does not reach the caller of
            // exportNew.
            log.error("导出失败", e);
            throw new RuntimeException(e);
        } finally {
            // Closes the stream again in case an exception skipped the close in the try block.
            // FileOutputStream.close has no effect once the stream is already closed.
            if (stream != null) {
                try {
                    stream.close();
                } catch (Exception e) {
                    log.error("关闭导出文件失败", e);
                }
            }
            if (streamExcelBuilder != null) {
                try {
                    streamExcelBuilder.close();
                } catch (Exception e) {
                    log.error("关闭导出构建器失败", e);
                }
            }
        }
    }

    /**
     * Rewrites row 0 with "序号" followed by each column title, in columns order. Required columns
     * get a separate style whose font colour index is 10, and all other titles share a centered
     * style.
     */
    private void setRedTitle(List<ExportExcelColumnDTO> columns, Workbook workbook) {
        // Only the first sheet is touched, which is the sheet the builder wrote the data into.
        Sheet sheet = workbook.getSheetAt(0);
        CellStyle style = workbook.createCellStyle();
        style.setAlignment(HorizontalAlignment.CENTER);
        CellStyle requiredStyle = workbook.createCellStyle();
        requiredStyle.setAlignment(HorizontalAlignment.CENTER);
        Font font = workbook.createFont();
        font.setColor((short) 10);
        requiredStyle.setFont(font);
        // Creating row 0 again replaces the title row built by the stream builder with these
        // restyled cells.
        Row titleRow = sheet.createRow(0);
        Cell seqNoTitleCell = titleRow.createCell(0);
        seqNoTitleCell.setCellValue("序号");
        seqNoTitleCell.setCellStyle(style);
        for (int i = 0; i < columns.size(); i++) {
            Cell cell = titleRow.createCell(i + 1);
            cell.setCellValue(columns.get(i).getTitle());
            // A null required flag counts as not required.
            if (null != columns.get(i).getRequired() && columns.get(i).getRequired()) {
                cell.setCellStyle(requiredStyle);
            } else {
                cell.setCellStyle(style);
            }
        }
    }

    /**
     * Numbers rows from 1 in list order and converts each non-null value in place. For example,
     * the third map gets the value 3 under the sequence key.
     */
    private void getExportList(Map<String, String> formatMapByField, String seqNumFieldName, List<String> attachFieldList, List<Map> results) {
        int seqNum = 1;
        for (Map<String, Object> result : results) {
            // The sequence value is added before the loop, so it is also visited below; as an
            // Integer it passes through setEntryValue unchanged.
            result.put(seqNumFieldName, seqNum++);
            for (Map.Entry<String, Object> entry : result.entrySet()) {
                String field = entry.getKey();
                Object value = entry.getValue();
                String format = formatMapByField.get(field);
                // Null values are skipped, so null attachment fields never trigger a download.
                if (Objects.isNull(value)) {
                    continue;
                }
                // 处理日期类型
                setEntryValue(entry, value, format);
                // Uses the value as it was before setEntryValue, so attachment fields must hold a
                // String of file JSON for the cast in setImageValue to work.
                if (CollectionUtils.isNotEmpty(attachFieldList) && attachFieldList.contains(field)) {
                    setImageValue(entry, value);
                }
            }
        }
    }

    /**
     * Like the four-argument version, except that the extra map for each row is copied into it
     * first. Its values overwrite bean properties with the same key and then go through the same
     * formatting.
     */
    private void getExportList(Map<String, String> formatMapByField, String seqNumFieldName, List<String> attachFieldList
        , List<Map> results, List<Map<String, String>> extandData) {
        int seqNum = 1;
        int index = 0;
        for (Map<String, Object> result : results) {
            result.put(seqNumFieldName, seqNum++);
            // Entries are matched by position. A shorter extandData throws
            // IndexOutOfBoundsException on the first row past its end.
            Map<String, String> data = extandData.get(index);
            index++;
            // The extra data is merged before formatting, so its keys can also take a column
            // format or be treated as attachments.
            for (Map.Entry<String, String> entry : data.entrySet()) {
                result.put(entry.getKey(), entry.getValue());
            }
            // Changing values through entry.setValue during iteration does not change the map's
            // structure, so iterating the HashMap stays valid.
            for (Map.Entry<String, Object> entry : result.entrySet()) {
                String field = entry.getKey();
                Object value = entry.getValue();
                String format = formatMapByField.get(field);
                if (Objects.isNull(value)) {
                    continue;
                }
                // 处理日期类型
                setEntryValue(entry, value, format);
                if (CollectionUtils.isNotEmpty(attachFieldList) && attachFieldList.contains(field)) {
                    setImageValue(entry, value);
                }
            }
        }
    }


    /**
     * A thumbnail response whose text contains this marker is treated as a failed download.
     */
    private static final String DOWNLOAD_FILE_THUMBNAIL_ERROR = "success:false";

    /**
     * On success, stores a myexcel Pair of ImageFile and the temp file, which the builder then
     * renders as an image. Otherwise the original file JSON is written back as the cell value.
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
     * Downloads only the first file listed in the JSON array and returns a temp file with its
     * bytes. Returns null for an empty list, a null body, an error marker or a failed write.
     */
    private File downloadFile(String fileJson) {
        // Parses the value as a JSON array of file entries. A malformed string throws here and
        // fails the whole export.
        List<FileDTO> fileDTOList = JSON.parseArray(fileJson, FileDTO.class);
        if (CollectionUtils.isEmpty(fileDTOList)) {
            return null;
        }
        FileDTO fileDTO = fileDTOList.get(0);
        String url = vortexUrlConfig.getFileUrl() + "/vortex/rest/cloud/np/file/downloadFileThumbnail";
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("id", fileDTO.getId());
        // Requests the thumbnail at a scale of 0.5 rather than the full file.
        paramMap.put("scale", 0.5);
        ResponseEntity<byte[]> responseEntity = restTemplateComponent.postFormResponse(url, paramMap, byte[].class, (HttpHeaders)null);
        if (Objects.isNull(responseEntity.getBody())) {
            return null;
        }
        // The body is decoded as text only to look for the error marker; the raw bytes are what
        // get written to disk.
        String msg = new String(responseEntity.getBody());
        if (msg.contains(DOWNLOAD_FILE_THUMBNAIL_ERROR)) {
            log.error("文件下载失败,url:" + url + ",id:" + fileDTO.getId());
            return null;
        }
        String name = fileDTO.getName();
        // Splits the name at its last dot so the temp file keeps the extension. "photo.jpg" gives
        // prefix "photo" and suffix "jpg", while "scan" gives prefix "scan" and a bare "." suffix.
        String prefix = org.apache.commons.lang3.StringUtils.substringBeforeLast(name, ".");
        String suffix = org.apache.commons.lang3.StringUtils.substringAfterLast(name, ".");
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
     * Deletes the thumbnail temp files once the built workbook holds the images.
     */
    private void deleteImageFiles(List<Map> results) {
        // results is null when there were no records, so there is nothing to delete.
        if (results == null) {
            return;
        }
        for (Map result : results) {
            for (Object value : result.values()) {
                // Only values that setImageValue replaced with a Pair holding a File are deleted.
                if (value instanceof Pair && ((Pair) value).getValue() instanceof File) {
                    ((File) ((Pair) value).getValue()).delete();
                }
            }
        }
    }

    /**
     * Turns date and time values into strings using the column's format, or a default pattern when
     * the format is blank. Dictionary entries become their value, and geometries become their
     * coordinate string. Any other type is left unchanged.
     */
    private void setEntryValue(Map.Entry<String, Object> entry, Object value, String format) {
        if (value instanceof Date) {
            if (org.apache.commons.lang3.StringUtils.isBlank(format)) {
                // 序列化为字符串
                format = "yyyy-MM-dd HH:mm:ss";
            }
            // Date goes through its Instant using hutool's formatter, with the default "yyyy-MM-dd
            // HH:mm:ss" pattern.
            String str = TemporalAccessorUtil.format(((Date)value).toInstant(), format);
            entry.setValue(str);
        } else if (value instanceof LocalTime) {
            if (org.apache.commons.lang3.StringUtils.isBlank(format)) {
                // 序列化为字符串
                format = "HH:mm:ss";
            }
            // With a blank format, a LocalTime of 9:05 becomes "09:05:00".
            String str = java.time.format.DateTimeFormatter.ofPattern(format).format((LocalTime)value);
            entry.setValue(str);
        } else if (value instanceof LocalDate) {
            if (org.apache.commons.lang3.StringUtils.isBlank(format)) {
                // 序列化为字符串
                format = "yyyy-MM-dd";
            }
            String str = DateTimeFormatter.ofPattern(format).format((LocalDate)value);
            entry.setValue(str);
        } else if (value instanceof LocalDateTime) {
            if (org.apache.commons.lang3.StringUtils.isBlank(format)) {
                // 序列化为字符串
                format = "yyyy-MM-dd HH:mm:ss";
            }
            String str = java.time.format.DateTimeFormatter.ofPattern(format).format((LocalDateTime)value);
            entry.setValue(str);
        } else if (value instanceof DictDataDTO) {
            // The cell shows the dictionary entry's value rather than the whole object.
            entry.setValue(((DictDataDTO)value).getValue());
        } else if (value instanceof GeometryDTO) {
            // Geometry is exported as its longitude/latitude string.
            entry.setValue(((GeometryDTO)value).getLngLats());
        }
    }

    /**
     * 设置缓冲区下拉框 智能下拉
     * @param workbook  excel
     * @param downMap 下拉框内容
     */
    public static void selectList(Workbook workbook, HashMap<Integer, String[]> downMap) {
        // Validations are added to the first sheet only.
        Sheet sheet = workbook.getSheetAt(0);
        // A null or empty map adds nothing.
        if (downMap != null && !downMap.isEmpty()) {
            downMap.forEach((k, v) -> {
                DataValidationHelper dataValidationHelper = sheet.getDataValidationHelper();
                // Each key is a zero-based column index. Its list covers rows 1 to 65535, so the
                // title row at index 0 is left free.
                CellRangeAddressList cellRangeAddressList = new CellRangeAddressList(1, 65535, k, k);
                DataValidationConstraint explicitListConstraint = dataValidationHelper.createExplicitListConstraint(v);
                DataValidation validation = dataValidationHelper.createValidation(explicitListConstraint, cellRangeAddressList);
                // XSSF workbooks get the drop-down arrow flag set to true plus an error box on
                // invalid input. Other workbook types get the arrow flag set to false.
                if (validation instanceof XSSFDataValidation) {
                    validation.setSuppressDropDownArrow(true);
                    validation.setShowErrorBox(true);
                } else {
                    validation.setSuppressDropDownArrow(false);
                }
                // One validation is added per downMap entry; each one limits its column to the
                // given option strings.
                sheet.addValidationData(validation);
            });
        }
    }

}
