/*
 * Converts between Excel sheets and Java objects in both directions using Apache POI. Reading
 * picks an HSSF or XSSF workbook by file extension and walks the first sheet row by row from a
 * given start row and column. Each cell becomes a String, Date or Boolean and is assigned by
 * position to the fields listed by an AbstractTemplateDto subclass, with problems collected as
 * per-line messages instead of aborting. Writing parses a JSON column list and builds one sheet
 * with a title row, an optional sequence column, dropdown validations, hyperlinks and embedded
 * pictures. The workbook then goes to a servlet response, a file or a byte-array response. Field
 * values are read by reflection or map key, dotted paths are resolved recursively, and temporal
 * values are formatted to text before they reach cells.
 */
package com.valdanix.cloud.vfs.cmmon.excel.util;

import cn.hutool.core.util.ReflectUtil;

import com.alibaba.fastjson.JSON;
import com.valdanix.cloud.vfs.cmmon.excel.dto.AbstractTemplateDto;
import com.valdanix.cloud.vfs.cmmon.excel.dto.ExcelColumnDto;
import com.valdanix.cloud.vfs.cmmon.excel.dto.ExcelMessageDto;
import com.valdanix.cloud.vfs.cmmon.excel.dto.ExcelReadDto;
import com.valdanix.cloud.vfs.cmmon.excel.dto.FileDto;
import com.valdanix.cloud.vfs.common.file.DownloadUtils;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.function.Consumer;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.poi.common.usermodel.HyperlinkType;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.BorderStyle;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.ClientAnchor;
import org.apache.poi.ss.usermodel.CreationHelper;
import org.apache.poi.ss.usermodel.DataValidation;
import org.apache.poi.ss.usermodel.DataValidationConstraint;
import org.apache.poi.ss.usermodel.DataValidationHelper;
import org.apache.poi.ss.usermodel.DateUtil;
import org.apache.poi.ss.usermodel.Drawing;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.Hyperlink;
import org.apache.poi.ss.usermodel.IndexedColors;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.VerticalAlignment;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.util.CellRangeAddressList;
import org.apache.poi.ss.util.NumberToTextConverter;
import org.apache.poi.xssf.usermodel.XSSFClientAnchor;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.i18n.LocaleContextHolder;
import org.springframework.format.annotation.DateTimeFormat;
import org.springframework.http.HttpHeaders;
import org.springframework.http.ResponseEntity;
import org.springframework.util.Assert;
import org.springframework.util.NumberUtils;
import org.springframework.web.multipart.MultipartFile;

/**
 * Holds no state beyond the logger, and every method is static.
 */
public class ExcelUtil {

    private final static Logger logger = LoggerFactory.getLogger(ExcelUtil.class);

    /**
     * Opens the file with try-with-resources, so the stream is closed once parsing ends. The file
     * name supplies the extension that selects the workbook type. Failures inside the delegate,
     * including its own argument assertions, reach the caller wrapped in a RuntimeException. A
     * null file fails the assertion before that wrapping.
     */
    public static <T> ExcelReadDto<T> readExcel(File file, Class<T> clazz,
                                                Integer startRowNum, Integer startCellNum,
                                                Boolean validateValue) {
        Assert.notNull(file, "文件不能为空");
        try (InputStream inputStream = Files.newInputStream(file.toPath())) {
            return readExcel(file.getName(), inputStream, clazz, startRowNum, startCellNum, validateValue);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Defaults validateValue to true, so any cell that fails the validateValue check is rejected
     * with a message instead of being assigned.
     */
    public static <T> ExcelReadDto<T> readExcel(File file, Class<T> clazz,
                                                Integer startRowNum, Integer startCellNum) {
        return readExcel(file, clazz, startRowNum, startCellNum, true);
    }

    /**
     * Uses the client-supplied original filename to detect the extension. A name without a dot, or
     * with an extension other than xls or xlsx, fails the assertions in getWorkBook.
     */
    public static <T> ExcelReadDto<T> readExcel(MultipartFile file, Class<T> clazz,
                                                Integer startRowNum, Integer startCellNum,
                                                Boolean validateValue) {
        Assert.notNull(file, "文件不能为空");
        try (InputStream inputStream = file.getInputStream()) {
            return readExcel(file.getOriginalFilename(), inputStream, clazz, startRowNum, startCellNum, validateValue);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as the File shortcut: validation of cell text is switched on.
     */
    public static <T> ExcelReadDto<T> readExcel(MultipartFile file, Class<T> clazz,
                                                Integer startRowNum, Integer startCellNum) {
        return readExcel(file, clazz, startRowNum, startCellNum, true);
    }
    /**
     * Produces one DTO per sheet row from startRowNum through the last row, including empty rows,
     * so an object's position in datas equals its row offset from startRowNum. Messages hold only
     * the rows where something went wrong, each tagged with its 1-based line number. Every
     * exception other than the start assertions below is wrapped in a RuntimeException.
     */
    private static <T> ExcelReadDto<T> readExcel(String fileName, InputStream inputStream, Class<T> clazz,
                                                 Integer startRowNum, Integer startCellNum,
                                                 Boolean validateValue) {
        // Both start values are zero-based POI indexes. For example, startRowNum 1 skips exactly
        // one title row, and startCellNum 0 reads from column A.
        Assert.isTrue(startRowNum >= 0, "开始读取数据的行数不能小于0");
        Assert.isTrue(startCellNum >= 0, "开始读取数据的列数不能小于0");

        // 总行数和表格数据
        ExcelReadDto<T> excelRead = new ExcelReadDto<>();

        try {
            Workbook workbook = getWorkBook(fileName, inputStream);

            // Only the first sheet is read; any other sheets in the workbook are ignored.
            Sheet sheet = workbook.getSheetAt(0);

            if (Objects.isNull(sheet)) {
                return excelRead;
            }

            // This first instance serves only the type check and the field-name list. Each row
            // then gets a fresh instance, so no values leak between rows.
            T t = clazz.newInstance();

            Assert.isTrue(t instanceof AbstractTemplateDto, "读取数据DTO必须继承AbstractTemplateDTO");

            AbstractTemplateDto dto = (AbstractTemplateDto) t;

            // 反射得到字段名
            List<String> fieldNames = dto.listFieldNames();

            // getLastRowNum is the zero-based index of the last row, so the loop below is
            // inclusive of it.
            int lastRowNum = sheet.getLastRowNum();

            for (int rowNum = startRowNum; rowNum <= lastRowNum; rowNum++) {
                // Excel文件中行号
                Integer lineNum = rowNum + 1;

                ExcelMessageDto excelMessage = new ExcelMessageDto(lineNum);

                // 新建实体，给实体的字段赋值
                t = clazz.newInstance();
                excelRead.getDatas().add(t);

                Row row = sheet.getRow(rowNum);

                // A missing row, or one with no cells, is reported as an empty row, and its object
                // keeps its default field values.
                if (Objects.isNull(row) || row.getLastCellNum() < 0) {
                    excelMessage.getMessages().add("空行");
                    excelRead.getMessages().add(excelMessage);
                    continue;
                }

                int lastCellNum = row.getLastCellNum();

                // POI's getLastCellNum is one greater than the last cell index. The final pass
                // therefore gets a null cell, which the null check below skips. Gaps between cells
                // are skipped the same way.
                for (int cellNum = startCellNum; cellNum <= lastCellNum; cellNum++) {
                    Cell cell = row.getCell(cellNum);

                    int columnNum = cellNum + 1;

                    // Null comes back only for a missing cell, which leaves the field at its
                    // default. Blank cells return an empty string and still reach setFieldValue,
                    // where they clear the field.
                    Object fieldValue = getCellValue(cell);

                    if (Objects.isNull(fieldValue)) {
                        continue;
                    }

                    // 校验数据规范
                    if (BooleanUtils.isTrue(validateValue) && validateValue(fieldValue)) {
                        // A rejected cell skips assignment for this column only; the remaining
                        // columns of the row are still processed.
                        excelMessage.getMessages().add("第" + columnNum + "列数据首尾包含空格或者内容包含制表符/回车/换行");
                        continue;
                    }

                    // 作用：Excel 文件的字段信息 不一定和 反射获取的字段名顺序完全匹配，所以获取的fieldNames的索引仅仅是作为参照，主要从index中做偏移
                    int fieldNameIndex = cellNum - startCellNum;

                    // Any conversion failure becomes a format-error message for this column
                    // instead of aborting the whole read. This covers a parse error, an Integer
                    // overflow from toIntExact, or a field that cannot be found.
                    try {
                        setFieldValue(t, fieldNames, fieldNameIndex, fieldValue);
                    } catch (Exception e) {
                        excelMessage.getMessages().add("第" + columnNum + "列数据格式错误");
                    }
                }

                // Rows where nothing was recorded are left out, so messages lists only problem
                // lines.
                if (CollectionUtils.isNotEmpty(excelMessage.getMessages())) {
                    excelRead.getMessages().add(excelMessage);
                }

            }
            return excelRead;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The extension is the text after the last dot, compared ignoring case. For example,
     * "a.b.XLSX" yields "XLSX" and opens an XSSFWorkbook, while "data.xls" opens an HSSFWorkbook.
     */
    private static Workbook getWorkBook(String fileName, InputStream inputStream) throws Exception {
        Assert.hasText(fileName, "文件名不能为空");
        Assert.isTrue(fileName.contains("."), "文件没有扩展名");

        // 得到Excel文件的扩展名
        String extension = fileName.substring(fileName.lastIndexOf(".") + 1);
        Assert.isTrue(StringUtils.equalsIgnoreCase(extension, "xls")
                || StringUtils.equalsIgnoreCase(extension, "xlsx"), "文件扩展名必须为xls或者xlsx");

        // 根据扩展名获得HSSF/XSSFWorkbook
        if (StringUtils.equalsIgnoreCase(extension, "xls")) {
            return new HSSFWorkbook(inputStream);
        } else {
            return new XSSFWorkbook(inputStream);
        }
    }

    /**
     * Numeric cells that are not date-formatted are switched to string type first, so they arrive
     * as text. They are then parsed in setFieldValue according to the target field's type.
     */
    private static Object getCellValue(Cell cell) {
        if (Objects.isNull(cell)) {
            return null;
        }

        // 获取值
        if (CellType.NUMERIC.equals(cell.getCellType())) {
            // Date-formatted numeric cells come back as java.util.Date, which the temporal
            // branches of setFieldValue convert per field type.
            if (DateUtil.isCellDateFormatted(cell)) {
                return cell.getDateCellValue();
            } else {
                // 数字类型全部设置成String类型
                cell.setCellType(CellType.STRING);
            }
        }

        // The switch runs after the possible type change, so former numeric cells fall into the
        // STRING case.
        switch (cell.getCellType()) {
            case STRING:
                return cell.getStringCellValue();
            case FORMULA:
                // A formula with a numeric cached result is rendered as Excel-style text. For
                // example, a cached 10.0 becomes "10" rather than "10.0".
                if (CellType.NUMERIC.equals(cell.getCachedFormulaResultType())) {
                    return NumberToTextConverter.toText(cell.getNumericCellValue());
                }
                return cell.getStringCellValue();
            case BOOLEAN:
                return cell.getBooleanCellValue();
            case BLANK:
                // An empty string maps to "" for String fields and to null for all other field
                // types.
                return "";
            case ERROR:
                // Error cells return fixed text. For numeric targets this text fails parsing and
                // is reported as a format error; String fields receive it as-is.
                return "非法字符";
            default:
                return "未知类型";
        }
    }

    /**
     * position is the cell's offset from startCellNum. When it is past the last field name, the
     * method returns without effect, so extra columns on the right are dropped; with three field
     * names, position 3 is ignored. A field type with no matching branch below is also left unset
     * without error.
     */
    private static <T> void setFieldValue(T t, List<String> fieldNames, Integer position, Object fieldValue) throws Exception {
        if (position > fieldNames.size() - 1) {
            return;
        }

        String fieldName = fieldNames.get(position);

        // The field is looked up on the runtime class of the row object by the name taken from the
        // DTO's field list.
        Field field = getDeclaredField(t, fieldName);
        field.setAccessible(true);
        if (Objects.isNull(fieldValue)) {
            field.set(t, null);
        } else if (fieldValue instanceof String && StringUtils.isBlank((String) fieldValue)) {
            // Whitespace-only text counts as blank. It clears numeric and temporal fields to null
            // instead of failing their parse, while String fields get an empty string.
            if (field.getType().equals(String.class)) {
                field.set(t, "");
            } else {
                field.set(t, null);
            }
        } else if (field.getType().equals(String.class)) {
            // Any value type can go into a String field through toString. For example, a Boolean
            // cell becomes "true" or "false".
            field.set(t, Objects.toString(fieldValue));
        } else if (field.getType().equals(Integer.class)) {
            // Parsing as Double keeps every int value exact, and the rounded long must fit the
            // Integer field, e.g. "3.6" becomes 4.
            Double number = NumberUtils.parseNumber(Objects.toString(fieldValue), Double.class);
            field.set(t, Math.toIntExact(Math.round(number)));
        } else if (field.getType().equals(Long.class)) {
            // Math.round rounds half up, so "2.5" becomes 3 and "-2.5" becomes -2.
            Double number = NumberUtils.parseNumber(Objects.toString(fieldValue), Double.class);
            field.set(t, Math.round(number));
        } else if (field.getType().equals(Float.class)) {
            field.set(t, NumberUtils.parseNumber(Objects.toString(fieldValue), Float.class));
        } else if (field.getType().equals(Double.class)) {
            field.set(t, NumberUtils.parseNumber(Objects.toString(fieldValue), Double.class));
        } else if (field.getType().equals(Boolean.class)) {
            // BooleanUtils.toBoolean accepts text such as "true", "yes" or "on", ignoring case.
            // Unrecognised text such as "0" or "no" gives false rather than an error.
            field.set(t, BooleanUtils.toBoolean(Objects.toString(fieldValue)));
        } else if (field.getType().equals(BigDecimal.class)) {
            field.set(t, NumberUtils.parseNumber(Objects.toString(fieldValue), BigDecimal.class));
        } else if (field.getType().equals(LocalDateTime.class)) {  // java8时间类型
            // Date cells are converted in the system default zone. Strings must match the
            // yyyy-MM-dd HH:mm:ss pattern exactly, or the parse throws and the column is reported
            // as malformed. Values of other types, such as Boolean, leave the field unset.
            if (fieldValue instanceof Date) {
                field.set(t, LocalDateTime.ofInstant(((Date) fieldValue).toInstant(), ZoneId.systemDefault()));
            } else if (fieldValue instanceof String) {
                field.set(t, LocalDateTime.parse(Objects.toString(fieldValue), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            }
        } else if (field.getType().equals(LocalDate.class)) {
            if (fieldValue instanceof Date) {
                field.set(t, LocalDateTime.ofInstant(((Date) fieldValue).toInstant(), ZoneId.systemDefault()).toLocalDate());
            } else if (fieldValue instanceof String) {
                field.set(t, LocalDate.parse(Objects.toString(fieldValue), DateTimeFormatter.ofPattern("yyyy-MM-dd")));
            }
        } else if (field.getType().equals(LocalTime.class)) {
            if (fieldValue instanceof Date) {
                field.set(t, LocalDateTime.ofInstant(((Date) fieldValue).toInstant(), ZoneId.systemDefault()).toLocalTime());
            } else if (fieldValue instanceof String) {
                field.set(t, LocalTime.parse(Objects.toString(fieldValue), DateTimeFormatter.ofPattern("HH:mm:ss")));
            }
        } else if (field.getType().equals(DateTime.class)) {    // joda时间类型
            if (fieldValue instanceof Date) {
                field.set(t, new DateTime(fieldValue));
            } else if (fieldValue instanceof String) {
                // Joda fields parse strings in ISO format, while the java.time branches above
                // require their fixed patterns.
                field.set(t, DateTime.parse(Objects.toString(fieldValue)));
            }
        } else if (field.getType().equals(org.joda.time.LocalDateTime.class)) {
            if (fieldValue instanceof Date) {
                field.set(t, new org.joda.time.LocalDateTime(fieldValue));
            } else if (fieldValue instanceof String) {
                field.set(t, org.joda.time.LocalDateTime.parse(Objects.toString(fieldValue)));
            }
        } else if (field.getType().equals(org.joda.time.LocalDate.class)) {
            if (fieldValue instanceof Date) {
                field.set(t, new org.joda.time.LocalDate(fieldValue));
            } else if (fieldValue instanceof String) {
                field.set(t, org.joda.time.LocalDate.parse(Objects.toString(fieldValue)));
            }
        } else if (field.getType().equals(org.joda.time.LocalTime.class)) {
            if (fieldValue instanceof Date) {
                field.set(t, new org.joda.time.LocalTime(fieldValue));
            } else if (fieldValue instanceof String) {
                field.set(t, org.joda.time.LocalTime.parse(Objects.toString(fieldValue)));
            }
        } else if (field.getType().equals(Date.class)) {
            // A Date value is stored unchanged. A string is parsed through Joda with the field's
            // @DateTimeFormat pattern when one is present and non-blank, otherwise as ISO text.
            if (fieldValue instanceof Date) {
                field.set(t, fieldValue);
            } else if (fieldValue instanceof String) {
                DateTimeFormat dateTimeFormat = field.getAnnotation(DateTimeFormat.class);
                if (Objects.nonNull(dateTimeFormat) && StringUtils.isNotBlank(dateTimeFormat.pattern())) {
                    field.set(t, DateTime.parse(Objects.toString(fieldValue),
                            org.joda.time.format.DateTimeFormat.forPattern(dateTimeFormat.pattern())).toDate());
                } else {
                    field.set(t, DateTime.parse(Objects.toString(fieldValue)).toDate());
                }
            }
        }
    }

    /**
     * Returns true when the value must be rejected. That happens when it starts or ends with a
     * space, or contains a backslash, tab, carriage return, line feed, slash or percent sign. For
     * example, "a/b" and "50%" are rejected, while "a b" passes.
     */
    private static Boolean validateValue(Object fieldValue) {
        String str = Objects.toString(fieldValue, null);

        // 首尾包含空格，或包含特殊字符
        return StringUtils.startsWith(str, " ")
                || StringUtils.endsWith(str, " ")
                || StringUtils.containsAny(str, "\\", "\t", "\r", "\n", "/", "%");
    }

    /**
     * Returns null instead of throwing when the lookup throws, and logs the missing field at warn
     * level.
     */
    private static Field getDeclaredField(Object object, String fieldName) {
        Field field;

        Class<?> clazz = object.getClass();
        try {
            field = ReflectUtil.getField(clazz, fieldName);
        } catch (Exception e) {
            logger.warn("no field[{}] for class[{}]", fieldName, clazz.getSimpleName());
            field = null;
        }
        return field;
    }

    /**
     * Uses the default layout, with a sequence column and no workbook consumer. The workbook is
     * built fully before anything is written to the response. The response stream is closed by
     * try-with-resources after the workbook is written and closed.
     */
    public static <T> void exportExcel(String fileName, String extension, String downloadUrl,
                                       String columnJson, List<T> list, HttpServletResponse response) {

        Workbook workbook = generateWorkbook(extension, downloadUrl, columnJson, list, true, null);

        // Headers are set after obtaining the stream but before any body bytes are written, so
        // they still reach the client.
        try (OutputStream outputStream = response.getOutputStream()) {
            // 设置请求头
            DownloadUtils.buildDownloadHeaders(response, fileName, extension);

            // 写入到输出流
            workbook.write(outputStream);
            workbook.close();
            outputStream.flush();
        } catch (Exception e) {
            logger.error("导出失败", e);
            throw new RuntimeException(e);
        }
    }

    public static <T> void exportExcel(String fileName, String extension, String downloadUrl,
                                       String columnJson, List<T> list, HttpServletResponse response,
                                       Boolean hasSeqNo, Consumer<Workbook> consumer) {

        // Same flow as the overload above, except the caller chooses whether the sequence column
        // appears and may post-process the workbook before it is written.
        Workbook workbook = generateWorkbook(extension, downloadUrl, columnJson, list, hasSeqNo, consumer);

        try (OutputStream outputStream = response.getOutputStream()) {
            // 设置请求头
            DownloadUtils.buildDownloadHeaders(response, fileName, extension);

            // 写入到输出流
            workbook.write(outputStream);
            workbook.close();
            outputStream.flush();
        } catch (Exception e) {
            logger.error("导出失败", e);
            throw new RuntimeException(e);
        }
    }

    /**
     * The extension is whatever follows the last dot of the file name, or an empty string without
     * a dot. Anything other than xls or xlsx is written in xls format by generateWorkbook, so
     * "out.csv" receives HSSF bytes. The target file is created or overwritten.
     */
    public static <T> void exportExcel(File file, String downloadUrl,
                                       String columnJson, List<T> list) {
        // The extension must be taken from the name here because this overload has no separate
        // extension parameter.
        String extension = StringUtils.substringAfterLast(file.getName(), ".");

        // 生成Workbook
        Workbook workbook = generateWorkbook(extension, downloadUrl, columnJson, list, true, null);

        // 保存到文件
        try (OutputStream outputStream = Files.newOutputStream(file.toPath())) {
            // 写入到输出流
            workbook.write(outputStream);
            workbook.close();
            outputStream.flush();
        } catch (Exception e) {
            logger.error("导出失败", e);
            throw new RuntimeException(e);
        }
    }

    /**
     * File-writing variant that exposes the sequence-column flag and the workbook consumer.
     */
    public static <T> void exportExcel(File file, String downloadUrl,
                                       String columnJson, List<T> list,
                                       Boolean hasSeqNo, Consumer<Workbook> consumer) {
        String extension = StringUtils.substringAfterLast(file.getName(), ".");

        // 生成Workbook
        Workbook workbook = generateWorkbook(extension, downloadUrl, columnJson, list, hasSeqNo, consumer);

        // 保存到文件
        try (OutputStream outputStream = Files.newOutputStream(file.toPath())) {
            // 写入到输出流
            workbook.write(outputStream);
            workbook.close();
            outputStream.flush();
        } catch (Exception e) {
            logger.error("导出失败", e);
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds the whole workbook in memory and returns its bytes with download headers and a 200
     * status, leaving the sending to Spring.
     */
    public static <T> ResponseEntity<byte[]> exportExcel(String fileName, String extension, String downloadUrl,
                                                         String columnJson, List<T> list) {

        Workbook workbook = generateWorkbook(extension, downloadUrl, columnJson, list, true, null);

        try (ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream()) {
            // 设置请求头
            HttpHeaders httpHeaders = DownloadUtils.buildDownloadHeaders(fileName, extension);

            // 写入到输出流
            workbook.write(byteArrayOutputStream);
            workbook.close();
            byteArrayOutputStream.flush();
            // Closing a ByteArrayOutputStream does not discard its buffer, so toByteArray on the
            // next line still returns everything written.
            byteArrayOutputStream.close();

            return ResponseEntity.ok().headers(httpHeaders).body(byteArrayOutputStream.toByteArray());
        } catch (Exception e) {
            logger.error("导出失败", e);
            throw new RuntimeException(e);
        }
    }

    /**
     * In-memory variant that exposes the sequence-column flag and the workbook consumer.
     */
    public static <T> ResponseEntity<byte[]> exportExcel(String fileName, String extension, String downloadUrl,
                                                         String columnJson, List<T> list,
                                                         Boolean hasSeqNo, Consumer<Workbook> consumer) {

        Workbook workbook = generateWorkbook(extension, downloadUrl, columnJson, list, hasSeqNo, consumer);

        try (ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream()) {
            // 设置请求头
            HttpHeaders httpHeaders = DownloadUtils.buildDownloadHeaders(fileName, extension);

            // 写入到输出流
            workbook.write(byteArrayOutputStream);
            workbook.close();
            byteArrayOutputStream.flush();
            byteArrayOutputStream.close();

            return ResponseEntity.ok().headers(httpHeaders).body(byteArrayOutputStream.toByteArray());
        } catch (Exception e) {
            logger.error("导出失败", e);
            throw new RuntimeException(e);
        }
    }

    /**
     * Every export overload goes through this builder. Failures are logged and rethrown as
     * RuntimeException, including the IllegalArgumentException from the column assertions.
     */
    protected static <T> Workbook generateWorkbook(String extension, String downloadUrl, String columnJson,
                                                   List<T> list, Boolean hasSeqNo, Consumer<Workbook> consumer) {

        try {
            // The JSON must parse to a non-empty list in which every column has both a title and a
            // field name. Column order in the JSON sets column order in the sheet.
            List<ExcelColumnDto> columns = JSON.parseArray(columnJson, ExcelColumnDto.class);

            Assert.notEmpty(columns, "数据列不能为空");

            for (ExcelColumnDto column : columns) {
                Assert.hasText(column.getTitle(), "数据列标题不能为空");
                Assert.hasText(column.getField(), "数据列字段不能为空");
            }

            // 创建工作本
            if (!StringUtils.equalsIgnoreCase(extension, "xls")
                    && !StringUtils.equalsIgnoreCase(extension, "xlsx")) {
                // Null or unrecognised extensions fall back to the older xls format.
                extension = "xls";
            }

            // 设置内容
            Workbook workbook = StringUtils.equalsIgnoreCase(extension, "xls") ? new HSSFWorkbook() : new XSSFWorkbook();

            generateSheet(workbook, downloadUrl, columns, list, hasSeqNo);

            // The consumer runs after the sheet is filled, so it can restyle cells or add further
            // sheets. Exceptions it throws are wrapped like any other failure.
            if (Objects.nonNull(consumer)) {
                consumer.accept(workbook);
            }

            return workbook;
        } catch (Exception e) {
            logger.error("导出失败", e);
            throw new RuntimeException(e);
        }
    }

    /**
     * Row 0 holds titles and rows 1 to n hold the list items in order. When hasSeqNo is true,
     * every column is shifted one place right to make room for the sequence column.
     */
    private static <T> void generateSheet(Workbook workbook, String downloadUrl,
                                          List<ExcelColumnDto> columns, List<T> list,
                                          Boolean hasSeqNo) throws Exception {

        // 构造Sheet
        Sheet sheet = workbook.createSheet();

        // 转换类
        CreationHelper creationHelper = workbook.getCreationHelper();

        // 画布类
        Drawing<?> drawing = sheet.createDrawingPatriarch();

        // 数据校验类
        DataValidationHelper dataValidationHelper = sheet.getDataValidationHelper();

        // 标题样式
        CellStyle cellStyle = workbook.createCellStyle();

        // The plain style and the hyperlink style are each created once and shared by every cell,
        // since a workbook holds only a limited number of cell styles.
        Font font = workbook.createFont();
        font.setFontName("Arial");
        cellStyle.setFont(font);

        cellStyle.setAlignment(HorizontalAlignment.CENTER);
        cellStyle.setVerticalAlignment(VerticalAlignment.CENTER);
        cellStyle.setBorderBottom(BorderStyle.THIN);
        cellStyle.setBottomBorderColor(IndexedColors.BLACK.getIndex());
        cellStyle.setBorderLeft(BorderStyle.THIN);
        cellStyle.setLeftBorderColor(IndexedColors.BLACK.getIndex());
        cellStyle.setBorderRight(BorderStyle.THIN);
        cellStyle.setRightBorderColor(IndexedColors.BLACK.getIndex());
        cellStyle.setBorderTop(BorderStyle.THIN);
        cellStyle.setTopBorderColor(IndexedColors.BLACK.getIndex());

        // 超链接单元格样式
        CellStyle hyperLinkCellStyle = workbook.createCellStyle();

        Font hyperLinkFont = workbook.createFont();
        hyperLinkFont.setFontName("Arial");
        hyperLinkFont.setUnderline(Font.U_SINGLE);
        hyperLinkFont.setColor(IndexedColors.BLUE.getIndex());
        hyperLinkCellStyle.setFont(hyperLinkFont);

        hyperLinkCellStyle.setAlignment(HorizontalAlignment.CENTER);
        hyperLinkCellStyle.setVerticalAlignment(VerticalAlignment.CENTER);
        hyperLinkCellStyle.setBorderBottom(BorderStyle.THIN);
        hyperLinkCellStyle.setBottomBorderColor(IndexedColors.BLACK.getIndex());
        hyperLinkCellStyle.setBorderLeft(BorderStyle.THIN);
        hyperLinkCellStyle.setLeftBorderColor(IndexedColors.BLACK.getIndex());
        hyperLinkCellStyle.setBorderRight(BorderStyle.THIN);
        hyperLinkCellStyle.setRightBorderColor(IndexedColors.BLACK.getIndex());
        hyperLinkCellStyle.setBorderTop(BorderStyle.THIN);
        hyperLinkCellStyle.setTopBorderColor(IndexedColors.BLACK.getIndex());

        // 标题行
        Row titleRow = sheet.createRow(0);

        // startColumn is added to every column index below, for titles, data cells and auto-sizing
        // alike.
        int startColumn = 0;

        if (BooleanUtils.isTrue(hasSeqNo)) {
            // 第一列
            Cell seqNoTitleCell = titleRow.createCell(0);

            // The locale comes from Spring's LocaleContextHolder. Only zh_TW and en_US get
            // dedicated text; every other locale, including zh_CN, gets the simplified Chinese
            // title.
            Locale locale = LocaleContextHolder.getLocale();
            if (Locale.TRADITIONAL_CHINESE.equals(locale)) {
                seqNoTitleCell.setCellValue("序號");
            } else if (Locale.US.equals(locale)) {
                seqNoTitleCell.setCellValue("No.");
            } else {
                seqNoTitleCell.setCellValue("序号");
            }

            seqNoTitleCell.setCellStyle(cellStyle);

            // 后续列内容都在下一列
            startColumn = 1;
        }

        // If any column is a picture column, every data row gets the taller height set further
        // down, not just rows that contain pictures.
        boolean hasPicture = false;

        for (int i = 0; i < columns.size(); i++) {
            ExcelColumnDto column = columns.get(i);
            // 每一列的位置
            int columnIndex = i + startColumn;

            // With hasSeqNo true, the first JSON column (i 0) is written to sheet column 1.
            Cell cell = titleRow.createCell(columnIndex);
            cell.setCellValue(column.getTitle());
            cell.setCellStyle(cellStyle);

            // 字段限定生成下拉选项
            if (CollectionUtils.isNotEmpty(column.getConstraints())) {
                // 设置为下拉框
                CellRangeAddressList cellRangeAddressList = new CellRangeAddressList(1, 0xFFFF, columnIndex, columnIndex);

                // The dropdown lists the column's constraint values and covers row indexes 1 to
                // 65535 of this column only, leaving the title row free. The suppress flag is set
                // only for XSSF workbooks, and an error box is shown for entries outside the list.
                DataValidationConstraint dataValidationConstraint = dataValidationHelper.createExplicitListConstraint(column.getConstraints().toArray(new String[0]));

                DataValidation dataValidation = dataValidationHelper.createValidation(dataValidationConstraint, cellRangeAddressList);

                dataValidation.setSuppressDropDownArrow(workbook instanceof XSSFWorkbook);
                dataValidation.setShowErrorBox(true);

                sheet.addValidationData(dataValidation);
            }

            if (Objects.equals(column.getType(), "picture")) {
                hasPicture = true;

                // Widths are in 1/256 of a character. The default 5120 equals 20 characters.
                if (Objects.isNull(column.getMaxSize())) {
                    // 未指定每列最大图片数量时使用默认列宽
                    sheet.setColumnWidth(columnIndex, 1024 * 5);
                } else {
                    // Each allowed picture adds 20 characters of width. For example, maxSize 3
                    // gives 3 * 20 * 256 = 15360 units, which is 60 characters.
                    sheet.setColumnWidth(columnIndex, column.getMaxSize() * 20 * 256);
                }
            }
        }


        // 数据行
        for (int index = 0; index < list.size(); index++) {

            // Data rows start at index 1, directly under the title row.
            Row contentRow = sheet.createRow(index + 1);

            if (BooleanUtils.isTrue(hasSeqNo)) {
                // 序号
                Cell seqNoCell = contentRow.createCell(0);
                // The sequence number is 1-based and written as a numeric cell.
                seqNoCell.setCellValue(index + 1);
                seqNoCell.setCellStyle(cellStyle);
            }

            T obj = list.get(index);

            // 每一列
            for (int i = 0; i < columns.size(); i++) {
                Cell cell = contentRow.createCell(i + startColumn);
                cell.setCellStyle(cellStyle);

                ExcelColumnDto column = columns.get(i);
                // 每一列的字段名
                String fieldName = column.getField();
                // 列的字段格式
                String fieldFormat = column.getFormat();

                Object objectValue = null;

                // A name without a dot is read directly, and a missing field there throws out of
                // this method, failing the whole export. For dotted paths, failures are only
                // logged and leave that cell blank.
                String[] attributes = fieldName.split("\\.");

                if (attributes.length == 1) {
                    // 通过列名获取值
                    objectValue = getFieldValueByName(fieldName, fieldFormat, obj);
                } else {
                    // 子属性通过递归获取
                    try {
                        objectValue = getFieldValueByNameSequence(fieldName, fieldFormat, obj);
                    } catch (Exception e) {
                        logger.warn("无法通过递归找到子属性{}", fieldName);
                    }
                }

                // 数据 为空时，不用执行后续的设置
                if (Objects.isNull(objectValue)) {
                    // A null value leaves the cell created and styled but empty.
                    continue;
                }

                // Picture columns draw onto the sheet's drawing, and file columns switch the cell
                // to the hyperlink style.
                setCellValue(workbook, creationHelper, drawing, cell, hyperLinkCellStyle, downloadUrl, column, objectValue);
            }

            // 80 points keeps room for the picture anchors placed in setCellValue.
            if (hasPicture) {
                // 每次创建一个新行之后 设置行高：80磅
                contentRow.setHeightInPoints(80F);
            }
        }

        // Auto-sizing measures each cell, so it is skipped for large sheets. For example, 10
        // columns by 10000 rows is 100000 cells and is sized, while 10001 rows is not.
        if (columns.size() * list.size() <= 100000) {
            // 自动调整列宽
            for (int i = 0; i < columns.size(); i++) {
                ExcelColumnDto column = columns.get(i);
                // Picture columns keep the widths set from maxSize above instead of being shrunk
                // to their empty text content.
                if (!Objects.equals(column.getType(), "picture")) {
                    sheet.autoSizeColumn(i + startColumn);
                }
            }
        }
    }

    /**
     * Matches the field name exactly, then climbs the superclass chain until Object. Returns null
     * when no class in the chain declares it.
     */
    private static Field getFieldByName(String fieldName, Class<?> clazz) {
        Field[] selfFields = ReflectUtil.getFields(clazz);
        for (Field field : selfFields) {
            if (field.getName().equals(fieldName)) {
                return field;
            }
        }

        Class<?> superClazz = clazz.getSuperclass();
        if (superClazz != null && superClazz != Object.class) {
            return getFieldByName(fieldName, superClazz);
        }
        return null;
    }

    /**
     * Maps are read by key, so a missing key gives null rather than an error. Other objects are
     * read by field, and a field that cannot be found throws an Exception naming the class and
     * field. Patterns for Date and Joda values use Joda syntax, and those for java.time values use
     * DateTimeFormatter syntax.
     */
    public static Object getFieldValueByName(String fieldName, String fieldFormat, Object object) throws Exception {
        Object value;

        if (Map.class.isAssignableFrom(object.getClass())) {
            // map类型
            value = ((Map) object).get(fieldName);
        } else {
            Field field = getFieldByName(fieldName, object.getClass());
            if (field != null) {
                field.setAccessible(true);
                value = field.get(object);
            } else {
                throw new Exception(object.getClass().getSimpleName() + "类不存在字段名" + fieldName);
            }
        }

        // Temporal values are returned as formatted strings, so they reach setCellValue as text
        // cells. When no format is given, each type falls back to its default pattern.
        if (value instanceof Date) {
            if (StringUtils.isBlank(fieldFormat)) {
                fieldFormat = "yyyy-MM-dd HH:mm:ss";
            }
            // java.util.Date
            value = new DateTime(value).toString(fieldFormat);
        } else if (value instanceof LocalDateTime) {
            if (StringUtils.isBlank(fieldFormat)) {
                fieldFormat = "yyyy-MM-dd HH:mm:ss";
            }
            // 时间格式化
            value = DateTimeFormatter.ofPattern(fieldFormat).format((LocalDateTime) value);
        } else if (value instanceof LocalDate) {
            if (StringUtils.isBlank(fieldFormat)) {
                fieldFormat = "yyyy-MM-dd";
            }
            // 时间格式化
            value = DateTimeFormatter.ofPattern(fieldFormat).format((LocalDate) value);
        } else if (value instanceof LocalTime) {
            if (StringUtils.isBlank(fieldFormat)) {
                fieldFormat = "HH:mm:ss";
            }
            // 时间格式化
            value = DateTimeFormatter.ofPattern(fieldFormat).format((LocalTime) value);
        } else if (value instanceof DateTime) {
            if (StringUtils.isBlank(fieldFormat)) {
                fieldFormat = "yyyy-MM-dd HH:mm:ss";
            }
            value = ((DateTime) value).toString(fieldFormat);
        } else if (value instanceof org.joda.time.LocalDateTime) {
            if (StringUtils.isBlank(fieldFormat)) {
                fieldFormat = "yyyy-MM-dd HH:mm:ss";
            }
            value = ((org.joda.time.LocalDateTime) value).toString(fieldFormat);
        } else if (value instanceof org.joda.time.LocalDate) {
            if (StringUtils.isBlank(fieldFormat)) {
                fieldFormat = "yyyy-MM-dd";
            }
            value = ((org.joda.time.LocalDate) value).toString(fieldFormat);
        } else if (value instanceof org.joda.time.LocalTime) {
            if (StringUtils.isBlank(fieldFormat)) {
                fieldFormat = "HH:mm:ss";
            }
            value = ((org.joda.time.LocalTime) value).toString(fieldFormat);
        }

        // Non-temporal values such as numbers, booleans or file lists are returned unchanged.
        return value;
    }

    // 通过递归去得到 子属性的 值。
    protected static Object getFieldValueByNameSequence(String fieldName, String fieldFormat, Object object) throws Exception {
        // For example, "order.customer.name" reads "order" from the object, then recurses with
        // "customer.name" on that value. The same fieldFormat is passed at each level but only
        // affects a temporal value. A null intermediate value makes the next lookup throw, which
        // generateSheet catches and logs.
        String[] attributes = fieldName.split("\\.");

        // 1.base case
        if (attributes.length == 1) {
            // A single remaining name is read and formatted directly, ending the recursion.
            return getFieldValueByName(fieldName, fieldFormat, object);
        } else {
            // 剥离第一层属性
            Object fieldObj = getFieldValueByName(attributes[0], fieldFormat, object);
            // 其余的属性
            String subFieldName = fieldName.substring(fieldName.indexOf(".") + 1);
            // 递归
            return getFieldValueByNameSequence(subFieldName, fieldFormat, fieldObj);
        }
    }

    /**
     * Dispatches on the column type. Types "file" and "picture" expect a list of FileDto; any
     * other type writes the value into the cell itself.
     */
    protected static void setCellValue(Workbook workbook,
                                       CreationHelper creationHelper,
                                       Drawing<?> drawing,
                                       Cell cell,
                                       CellStyle hyperlinkCellStyle,
                                       String downloadUrl,
                                       ExcelColumnDto column,
                                       Object objectValue) throws Exception {

        String fieldType = column.getType();

        // 文件/图片等类型数据另外处理
        if (Objects.equals(fieldType, "file") ||
                Objects.equals(fieldType, "picture")) {

            int columnIndex = cell.getColumnIndex();
            int rowIndex = cell.getRowIndex();

            // A value that is not a list makes this cast throw, and the exception propagates out
            // of the sheet build.
            List<FileDto> files = (List<FileDto>) objectValue;

            // A null or empty list leaves the cell blank. The download address is required only
            // when there are files to link or fetch.
            if (CollectionUtils.isNotEmpty(files)) {
                Assert.hasText(downloadUrl, "附件下载地址不能为空");

                if (Objects.equals(fieldType, "file")) {
                    // 多个文件只导出第一个
                    FileDto file = files.get(0);

                    // 文件名/图片名带超链接
                    Hyperlink hyperlink = creationHelper.createHyperlink(HyperlinkType.URL);

                    // No separator is inserted, so the address is downloadUrl followed directly by
                    // the file id. The same rule applies to the picture download URL below.
                    hyperlink.setAddress(downloadUrl + file.getId());

                    // 设置超链接显示名
                    hyperlink.setLabel(file.getName());
                    cell.setHyperlink(hyperlink);

                    // 设置超链接内容
                    cell.setCellValue(file.getName());
                    cell.setCellStyle(hyperlinkCellStyle);

                } else if (Objects.equals(fieldType, "picture")) {
                    // 导出多张图片时
                    int maxSize = Objects.nonNull(column.getMaxSize()) ? Math.min(column.getMaxSize(), 5) : 1;

                    // The count is the smaller of the capped maxSize and the number of files. For
                    // example, maxSize 8 with 6 files draws 5 pictures, and an unset maxSize draws
                    // only the first.
                    for (int j = 0; j < maxSize && j < files.size(); j++) {
                        FileDto file = files.get(j);

                        String fileUrl = downloadUrl + file.getId();

                        URL url = new URL(fileUrl);

                        // Each picture is fetched into its own temporary file so ImageIO can
                        // detect its format. The file is deleted in the finally block whether or
                        // not drawing succeeds.
                        Path tempPath = Files.createTempFile("image", null);
                        ImageInputStream iis = null;
                        try (InputStream stream = url.openStream()) {
                            Files.copy(stream, tempPath, StandardCopyOption.REPLACE_EXISTING);

                            File tempFile = tempPath.toFile();

                            iis = ImageIO.createImageInputStream(tempFile);
                            Iterator<ImageReader> iter = ImageIO.getImageReaders(iis);
                            // The reader is chosen from the image data itself, not the URL. When
                            // ImageIO finds no reader, next throws and the catch below skips just
                            // this picture.
                            ImageReader reader = iter.next();
                            String formatName = reader.getFormatName();

                            BufferedImage bi = ImageIO.read(tempFile);

                            ByteArrayOutputStream baos = new ByteArrayOutputStream();
                            // Every non-JPEG image is written as PNG and added with the PNG type.
                            ImageIO.write(bi, StringUtils.equalsIgnoreCase(formatName, "jpeg") ? formatName : "png", baos);

                            // 设置图片类型
                            int format = Workbook.PICTURE_TYPE_JPEG;

                            // The declared picture type matches the encoding chosen above, so the
                            // stored bytes and their type agree.
                            if (!StringUtils.equalsIgnoreCase(formatName, "jpeg")) {
                                format = Workbook.PICTURE_TYPE_PNG;
                            }

                            // 设置图片显示位置
                            // 设置画布的操作位置，按图片数量等分单元格宽度(最多5张图片)
                            ClientAnchor clientAnchor = drawing.createAnchor(j * 1023 / maxSize, 5,
                                    (j + 1) * 1023 / maxSize, 250, columnIndex, rowIndex, columnIndex, rowIndex);

                            // For HSSF, the first anchor splits the cell's horizontal offset range
                            // evenly; maxSize 3 and j 1 give 341 to 682. For XSSF it is replaced
                            // by fixed slots that ignore maxSize, so j 1 spans 1524000 to 3048000
                            // with a bottom offset of 1143000.
                            if (clientAnchor instanceof XSSFClientAnchor) {
                                clientAnchor = drawing.createAnchor(j * 160 * 9525, 0,
                                        (j + 1) * 160 * 9525, 120 * 9525, columnIndex, rowIndex, columnIndex, rowIndex);
                            }

                            // The picture stays fixed in place and size when rows or columns are
                            // later resized.
                            clientAnchor.setAnchorType(ClientAnchor.AnchorType.DONT_MOVE_AND_RESIZE);

                            // The returned index links the drawn picture to the image bytes stored
                            // in the workbook.
                            int pictureIndex = workbook.addPicture(baos.toByteArray(), format);

                            drawing.createPicture(clientAnchor, pictureIndex);

                            baos.close();
                        } catch (Exception e) {
                            // A failed download or decode is logged with its URL. The remaining
                            // pictures and cells are still written.
                            logger.error("图片导出失败" + fileUrl, e);
                        } finally {
                            // Cleanup runs on success and failure alike, and an error while
                            // closing or deleting is only logged.
                            try {
                                if (Objects.nonNull(iis)) {
                                    iis.close();
                                }
                                Files.deleteIfExists(tempPath);
                            } catch (Exception e) {
                                logger.warn("临时图片清理失败" + tempPath, e);
                            }
                        }
                    }
                }
            }

        } else {

            // Booleans are written as localized yes or no text rather than Boolean cells. zh_TW
            // and the default fallback use the same Chinese words, and en_US uses English.
            if (objectValue instanceof Boolean) {
                if (BooleanUtils.toBoolean(Objects.toString(objectValue, null))) {
                    Locale locale = LocaleContextHolder.getLocale();
                    if (Locale.TRADITIONAL_CHINESE.equals(locale)) {
                        cell.setCellValue("是");
                    } else if (Locale.US.equals(locale)) {
                        cell.setCellValue("Yes");
                    } else {
                        cell.setCellValue("是");
                    }
                } else {
                    Locale locale = LocaleContextHolder.getLocale();
                    if (Locale.TRADITIONAL_CHINESE.equals(locale)) {
                        cell.setCellValue("否");
                    } else if (Locale.US.equals(locale)) {
                        cell.setCellValue("No");
                    } else {
                        cell.setCellValue("否");
                    }
                }
            } else if (objectValue instanceof Float) {
                // Going through the Float's text avoids widening artifacts. 0.1f becomes 0.1
                // instead of 0.10000000149011612.
                cell.setCellValue(Double.parseDouble(objectValue.toString()));
            } else if (objectValue instanceof Double) {
                cell.setCellValue((Double) objectValue);
            } else if (objectValue instanceof BigDecimal) {
                // BigDecimal values become doubles, so digits beyond double precision are rounded
                // in the cell.
                cell.setCellValue(((BigDecimal) objectValue).doubleValue());
            } else {
                // All remaining types are written as text cells, including Integer, Long and the
                // formatted date strings from getFieldValueByName. For example, an Integer 42
                // becomes the text "42".
                cell.setCellValue(Objects.toString(objectValue, null));
            }
        }
    }
}
