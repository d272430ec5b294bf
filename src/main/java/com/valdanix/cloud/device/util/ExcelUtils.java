/*
 * Turns lists of beans into downloadable spreadsheets and reads uploaded spreadsheets into DTOs.
 * Export parses a JSON column spec and copies each bean into a mutable map. It then adds a running
 * sequence number, turns dates, dictionary entries and geometries into text, and streams the maps
 * into a workbook whose bytes become an attachment response. Import reads the first sheet row by
 * row and passes each row to a caller-supplied validator. Rows are split into accepted data and
 * per-line error messages, and cell conversion errors are collected in the same message list.
 */
package com.valdanix.cloud.device.util;

import com.alibaba.fastjson.JSON;
import com.github.liaochong.myexcel.core.DefaultStreamExcelBuilder;
import com.github.liaochong.myexcel.core.SaxExcelReader;
import com.github.liaochong.myexcel.core.WorkbookType;
import com.github.liaochong.myexcel.core.strategy.WidthStrategy;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.valdanix.cloud.device.dto.common.DictDataDTO;
import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseDTO;
import com.valdanix.cloud.vfs.lite.base.dto.GeometryDTO;
import com.valdanix.cloud.vfs.lite.base.dto.excel.ExcelColumnDTO;
import com.valdanix.cloud.vfs.lite.base.dto.excel.ExcelMessageDTO;
import com.valdanix.cloud.vfs.lite.base.dto.excel.ExcelReadDTO;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.poi.ss.usermodel.Workbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.cglib.beans.BeanMap;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.util.Assert;
import org.springframework.web.multipart.MultipartFile;

/**
 * <p description="excel工具类">
 **/
public class ExcelUtils {

    private static final Logger log = LoggerFactory.getLogger(ExcelUtils.class);

    /**
     * <p description="导出excel">
     * @param fileName 文件名
     * @param extension 文件扩展名
     * @param columnJson 数据列 json
     * @param records 数据集合
     * @return 导出文件
     */
    public static <T> ResponseEntity<byte[]> exportExcel(String fileName, String extension, String columnJson, List<T> records) {
        try {
            // The spec is a JSON array of objects with title, field and optional format; an empty
            // or unparseable spec ends the export in the catch block below.
            List<ExcelColumnDTO> columns = JSON.parseArray(columnJson, ExcelColumnDTO.class);
            Assert.notEmpty(columns, "数据列不能为空");

            List<String> titles = Lists.newArrayList();
            List<String> orders = Lists.newArrayList();
            Map<String, String> formatMapByField = Maps.newHashMap();

            // 序号列字段
            String seqNumFieldName = "seqNum" + System.currentTimeMillis();
            titles.add("序号");
            orders.add(seqNumFieldName);
            // titles and orders grow in step, so header i labels the field at position i, with the
            // sequence column at position 0.
            for (ExcelColumnDTO column : columns) {
                String title = column.getTitle();
                String field = column.getField();
                String format = column.getFormat();
                Assert.hasText(title, "数据列标题不能为空");
                Assert.hasText(field, "数据列字段不能为空");
                titles.add(title);
                orders.add(field);
                // Fields without a format map to null, which the formatting step below treats as
                // "use the default pattern".
                formatMapByField.put(field, format);
            }

            // Stays null when records is null or empty, in which case no row formatting happens
            // before the append.
            List<Map> results = null;

            if (CollectionUtils.isNotEmpty(records)) {
                results = records
                        .stream()
                        .map(r -> {
                            // BeanMap exposes the bean's properties as a map view; copying it into
                            // a HashMap gives a separate mutable map whose values can be replaced
                            // with formatted strings.
                            Map<String, Object> map = BeanMap.create(r);
                            return Maps.newHashMap(map);
                        })
                        .collect(Collectors.toList());
                int seqNum = 1;
                for (Map<String, Object> result : results) {
                    result.put(seqNumFieldName, seqNum++);
                    // 格式化各字段值
                    for (Map.Entry<String, Object> entry : result.entrySet()) {
                        String field = entry.getKey();
                        Object value = entry.getValue();
                        // Every property is visited, including ones not chosen as columns; for
                        // those the format is null and they are not displayed.
                        String format = formatMapByField.get(field);
                        if (Objects.isNull(value)) {
                            continue;
                        }
                        if (value instanceof Date) {
                            if (StringUtils.isBlank(format)) {
                                format = "yyyy-MM-dd HH:mm:ss";
                            }
                            // A Date carries no zone, so its instant is rendered in the server's
                            // default zone; a column format such as "yyyy-MM-dd" keeps only the
                            // day part.
                            String str = DateTimeFormatter.ofPattern(format).withZone(ZoneId.systemDefault()).format(((Date) value).toInstant());
                            entry.setValue(str);
                            continue;
                        }
                        if (value instanceof LocalTime) {
                            if (StringUtils.isBlank(format)) {
                                format = "HH:mm:ss";
                            }
                            String str = DateTimeFormatter.ofPattern(format).format((LocalTime) value);
                            entry.setValue(str);
                            continue;
                        }
                        if (value instanceof LocalDate) {
                            if (StringUtils.isBlank(format)) {
                                format = "yyyy-MM-dd";
                            }
                            String str = DateTimeFormatter.ofPattern(format).format((LocalDate) value);
                            entry.setValue(str);
                            continue;
                        }
                        if (value instanceof LocalDateTime) {
                            if (StringUtils.isBlank(format)) {
                                format = "yyyy-MM-dd HH:mm:ss";
                            }
                            String str = DateTimeFormatter.ofPattern(format).format((LocalDateTime) value);
                            entry.setValue(str);
                            continue;
                        }
                        // Dictionary entries are written as their value text rather than as the
                        // whole object.
                        if (value instanceof DictDataDTO) {
                            entry.setValue(((DictDataDTO) value).getValue());
                            continue;
                        }
                        if (value instanceof GeometryDTO) {
                            // 几何对象直接序列化为 json 字符串
                            entry.setValue(JSON.toJSONString(value));
                        }
                    }
                }
            }

            DefaultStreamExcelBuilder<Map> streamExcelBuilder = DefaultStreamExcelBuilder.of(Map.class)
                    .widthStrategy(WidthStrategy.COMPUTE_AUTO_WIDTH)
                    .titles(titles)
                    .style("title->text-align:center", "cell->text-align:center;")
                    .fieldDisplayOrder(orders)
                    .workbookType(WorkbookType.valueOf(extension.toUpperCase()))
                    .start();

            streamExcelBuilder.append(results);
            Workbook workbook = streamExcelBuilder.build();
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // The whole workbook is buffered in memory, and the bytes are taken before the streams
            // are closed.
            workbook.write(byteArrayOutputStream);
            byte[] bytes = byteArrayOutputStream.toByteArray();

            byteArrayOutputStream.flush();
            byteArrayOutputStream.close();
            workbook.close();
            streamExcelBuilder.close();

            fileName = fileName + "." + extension;
            // URL encoding turns spaces into "+", which is replaced by "%20" because the header
            // value uses percent-encoding; the result is plain ASCII.
            fileName = URLEncoder.encode(fileName, StandardCharsets.UTF_8.name()).replace("+", "%20");
            fileName = new String(fileName.getBytes(), StandardCharsets.ISO_8859_1.name());

            HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.add(HttpHeaders.CONTENT_TYPE, MediaType.APPLICATION_OCTET_STREAM_VALUE);
            httpHeaders.add(HttpHeaders.ACCEPT_CHARSET, StandardCharsets.UTF_8.name());
            // The filename* form puts the charset and language ahead of the percent-encoded name,
            // so browsers can restore non-ASCII names.
            httpHeaders.add(HttpHeaders.CONTENT_DISPOSITION, "attachment;filename*=utf-8'zh_cn'" + fileName);
            return ResponseEntity.ok()
                    .headers(httpHeaders)
                    .body(bytes);
        } catch (Exception e) {
            log.error("导出失败", e);
            // Any failure, including assertion errors on the spec, is logged and rethrown
            // unchecked, so callers always see a RuntimeException.
            throw new RuntimeException(e);
        }
    }

    /**
     * <p description="读取 Excel 文件数据">
     * @param file 上传的 Excel 文件
     * @param clazz 数据类型
     * @param startRowNum 开始解析的行号
     * @param validateAndTransform 数据验证处理器
     * @return excel读取结果
     */
    public static <DTO extends AbstractBaseDTO> ExcelReadDTO<DTO> readExcel(MultipartFile file, Class<DTO> clazz, Integer startRowNum, ExcelImportValidate<DTO> validateAndTransform) {
        try {
            // Only an IOException from the stream is wrapped below; this assertion's
            // IllegalArgumentException reaches the caller as it is.
            Assert.notNull(file, "文件不能为空");

            List<ExcelMessageDTO> messages = Lists.newArrayList();
            List<DTO> dataList = Lists.newArrayList();

            InputStream inputStream = file.getInputStream();
            SaxExcelReader.of(clazz)
                    .exceptionally((exception, context) -> {
                        ExcelMessageDTO messageDTO = new ExcelMessageDTO();
                        messageDTO.setMessages(Collections.singletonList(context.getField().getName()));
                        messageDTO.setLineNum(context.getRowNum() + 1);
                        messages.add(messageDTO);
                        // Returning true lets the reader carry on, so one bad cell does not stop
                        // the import.
                        return true;
                    })
                    .sheet(0)
                    // 过滤指定行数据
                    .rowFilter(row -> row.getRowNum() >= startRowNum)
                    .readThen(inputStream, (record, rowContext) -> {
                        // A null or empty result accepts the record; anything the validator
                        // changes on the record is kept, because the same object is added to the
                        // data afterwards.
                        List<String> msg = validateAndTransform.validate(record);
                        if (CollectionUtils.isNotEmpty(msg)) {
                            ExcelMessageDTO messageDTO = new ExcelMessageDTO();
                            messageDTO.setMessages(msg);
                            messageDTO.setLineNum(rowContext.getRowNum() + 1);
                            messages.add(messageDTO);
                        } else {
                            dataList.add(record);
                        }
                    });

            // Accepted rows and messages are returned together, and a rejected line does not stop
            // the other rows from being read.
            return new ExcelReadDTO<>(dataList, messages);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
