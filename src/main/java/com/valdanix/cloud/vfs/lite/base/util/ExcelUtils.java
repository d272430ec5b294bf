/*
 * Builds an Excel workbook from a JSON column list and a list of beans or maps, and streams it as
 * a download. exportExcel picks the format, calls generateWorkbook, sets the headers and writes to
 * the response. generateWorkbook writes a title row, then one row per item, reading each column's
 * value with getFieldValueByNameSequence, which walks dotted paths and hands each step to
 * getFieldValueByName for lookup and date formatting. Non-null values go to setCellValue, which
 * writes text, yes/no for booleans, a hyperlink for file columns or downloaded images for picture
 * columns.
 */
package com.valdanix.cloud.vfs.lite.base.util;

import cn.hutool.core.date.DateUtil;
import cn.hutool.core.io.FileUtil;
import cn.hutool.core.util.ReflectUtil;
import cn.hutool.http.HttpUtil;

import com.alibaba.fastjson.JSON;
import com.valdanix.cloud.vfs.common.file.DownloadUtils;
import com.valdanix.cloud.vfs.lite.base.dto.FileDTO;
import com.valdanix.cloud.vfs.lite.base.dto.excel.ExcelColumnDTO;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAccessor;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.apache.poi.common.usermodel.HyperlinkType;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.BorderStyle;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.CreationHelper;
import org.apache.poi.ss.usermodel.Drawing;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.Hyperlink;
import org.apache.poi.ss.usermodel.IndexedColors;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.util.Units;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.Assert;

/**
 * Excel导出
 */
public class ExcelUtils {
    private static final Logger logger = LoggerFactory.getLogger(ExcelUtils.class);

    /**
     * 图片列最多导出的图片数
     */
    private static final int MAX_PICTURE_SIZE = 5;

    /**
     * 导出excel到response
     *
     * @param fileName    文件名{@link String}
     * @param extension   后缀名，xls或xlsx，其它按xlsx处理
     * @param downloadUrl 附件下载地址，file/picture列使用，地址后直接拼接文件ID
     * @param columnJson  列信息{@link ExcelColumnDTO}的JSON数组
     * @param data        数据{@link List}
     * @param response    响应
     */
    public static <T> void exportExcel(String fileName, String extension, String downloadUrl, String columnJson,
                                       List<T> data, HttpServletResponse response) {
        // Any extension other than a case-insensitive xls, including null, becomes xlsx; the same
        // ext drives both the workbook type and the headers.
        String ext = StringUtils.equalsIgnoreCase(extension, "xls") ? "xls" : "xlsx";
        // The workbook always has a serial number column and a default sheet name here, and
        // try-with-resources closes it after writing, even when writing fails.
        try (Workbook workbook = generateWorkbook(ext, downloadUrl, columnJson, data, true, null)) {
            // Headers are built before anything is written, because writing the body to the output
            // stream can commit the response.
            DownloadUtils.buildDownloadHeaders(response, fileName, ext);
            workbook.write(response.getOutputStream());
        } catch (Exception e) {
            // Any failure, including a column validation error from generateWorkbook, is logged
            // and rethrown wrapped in an unchecked RuntimeException.
            logger.error("导出失败", e);
            throw new RuntimeException(e);
        }
    }

    /**
     * 生成workbook：第0行为标题，数据从第1行开始
     *
     * @param extension   后缀名，xls为2003格式，其它为2007格式
     * @param downloadUrl 附件下载地址
     * @param columnJson  列信息
     * @param data        数据
     * @param hasSeqNo    是否有序号列（首列，从1开始）
     * @param sheetName   表页名称，为空时使用默认名称
     */
    protected static <T> Workbook generateWorkbook(String extension, String downloadUrl, String columnJson, List<T> data,
                                                   boolean hasSeqNo, String sheetName) throws Exception {
        // An empty column list, or any column with a blank title or field, throws
        // IllegalArgumentException before a workbook is created.
        List<ExcelColumnDTO> columns = JSON.parseArray(columnJson, ExcelColumnDTO.class);
        Assert.notEmpty(columns, "数据列不能为空");
        for (ExcelColumnDTO column : columns) {
            Assert.hasText(column.getTitle(), "数据列标题不能为空");
            Assert.hasText(column.getField(), "数据列字段不能为空");
        }

        Workbook workbook = StringUtils.equalsIgnoreCase(extension, "xls") ? new HSSFWorkbook() : new XSSFWorkbook();
        Sheet sheet = StringUtils.isBlank(sheetName) ? workbook.createSheet() : workbook.createSheet(sheetName);
        CreationHelper creationHelper = workbook.getCreationHelper();
        // One drawing is created up front and shared by every picture cell in the sheet.
        Drawing<?> drawing = sheet.createDrawingPatriarch();
        // The two styles are created once and reused for every cell, since a workbook can hold
        // only a limited number of cell styles; the second adds a blue underlined font for file
        // links.
        CellStyle cellStyle = createCellStyle(workbook, false);
        CellStyle hyperLinkCellStyle = createCellStyle(workbook, true);
        // offset shifts every data column one place right when the serial number occupies column
        // 0; e.g. with hasSeqNo, the third column in the list (index 2) lands in sheet column 3.
        int offset = hasSeqNo ? 1 : 0;

        // 标题行
        Row titleRow = sheet.createRow(0);
        if (hasSeqNo) {
            Cell seqNoTitleCell = titleRow.createCell(0);
            seqNoTitleCell.setCellValue("序号");
            seqNoTitleCell.setCellStyle(cellStyle);
        }
        for (int i = 0; i < columns.size(); i++) {
            Cell cell = titleRow.createCell(i + offset);
            cell.setCellValue(columns.get(i).getTitle());
            cell.setCellStyle(cellStyle);
        }

        // 数据行
        if (data != null) {
            for (int index = 0; index < data.size(); index++) {
                // Item index 0 goes in sheet row 1 below the title row, and its serial number is
                // 1.
                Row contentRow = sheet.createRow(index + 1);
                if (hasSeqNo) {
                    Cell seqNoCell = contentRow.createCell(0);
                    seqNoCell.setCellValue(index + 1);
                    seqNoCell.setCellStyle(cellStyle);
                }
                T item = data.get(index);
                for (int i = 0; i < columns.size(); i++) {
                    Cell cell = contentRow.createCell(i + offset);
                    cell.setCellStyle(cellStyle);
                    ExcelColumnDTO column = columns.get(i);
                    Object objectValue = null;
                    // A missing field or failed lookup is logged and leaves the cell empty but
                    // bordered, so one bad column doesn't stop the export.
                    try {
                        objectValue = getFieldValueByNameSequence(column.getField(), column.getFormat(), item);
                    } catch (Exception e) {
                        logger.warn("无法通过递归找到子属性{}", column.getField());
                    }
                    // Null values, including a null link partway along a dotted path, leave the
                    // cell blank with only the border style.
                    if (Objects.nonNull(objectValue)) {
                        setCellValue(workbook, creationHelper, drawing, cell, hyperLinkCellStyle, downloadUrl, column.getType(), objectValue);
                    }
                }
            }
        }

        // 自动列宽后乘以1.7，最大255个字符
        for (int i = 0; i < columns.size() + offset; i++) {
            // autoSizeColumn must run after all rows exist, since it measures the current
            // contents; images in picture columns don't count toward the width.
            sheet.autoSizeColumn(i);
            // Widths are in 1/256 of a character: e.g. 2560 (10 characters) becomes 2560 * 17 / 10
            // = 4352, and anything larger than 255 * 256 is capped there, the largest width POI
            // accepts.
            sheet.setColumnWidth(i, Math.min(sheet.getColumnWidth(i) * 17 / 10, 255 * 256));
        }
        return workbook;
    }

    /**
     * Builds a centred style with thin black borders on all four sides; when hyperLink is true it
     * also gets a new single-underline blue font.
     */
    private static CellStyle createCellStyle(Workbook workbook, boolean hyperLink) {
        CellStyle cellStyle = workbook.createCellStyle();
        cellStyle.setAlignment(HorizontalAlignment.CENTER);
        cellStyle.setBorderBottom(BorderStyle.THIN);
        cellStyle.setBottomBorderColor(IndexedColors.BLACK.getIndex());
        cellStyle.setBorderLeft(BorderStyle.THIN);
        cellStyle.setLeftBorderColor(IndexedColors.BLACK.getIndex());
        cellStyle.setBorderRight(BorderStyle.THIN);
        cellStyle.setRightBorderColor(IndexedColors.BLACK.getIndex());
        cellStyle.setBorderTop(BorderStyle.THIN);
        cellStyle.setTopBorderColor(IndexedColors.BLACK.getIndex());
        if (hyperLink) {
            Font font = workbook.createFont();
            font.setUnderline(Font.U_SINGLE);
            font.setColor(IndexedColors.BLUE.getIndex());
            cellStyle.setFont(font);
        }
        return cellStyle;
    }

    /**
     * 写入单元格：file列写第一个附件的超链接，picture列插入至多5张图片，布尔值写"是/否"，其它写文本
     */
    protected static void setCellValue(Workbook workbook, CreationHelper creationHelper, Drawing<?> drawing, Cell cell,
                                       CellStyle hyperLinkCellStyle, String downloadUrl, String fieldType, Object objectValue) throws Exception {
        // Both file and picture types go through FileDTO.parse; an empty list leaves the cell
        // blank and skips the URL check, so a blank downloadUrl fails only once a column actually
        // has attachments.
        if (Objects.equals(fieldType, "file") || Objects.equals(fieldType, "picture")) {
            List<FileDTO> files = FileDTO.parse(objectValue);
            if (files.isEmpty()) {
                return;
            }
            Assert.hasText(downloadUrl, "附件下载地址不能为空");
            if (Objects.equals(fieldType, "file")) {
                // Only the first file is linked, and its address is downloadUrl with the file id
                // appended directly, with no separator.
                FileDTO file = files.get(0);
                Hyperlink hyperlink = creationHelper.createHyperlink(HyperlinkType.URL);
                hyperlink.setAddress(downloadUrl + file.getId());
                hyperlink.setLabel(file.getName());
                cell.setHyperlink(hyperlink);
                cell.setCellValue(file.getName());
                // The link style replaces the plain style that generateWorkbook set on this cell.
                cell.setCellStyle(hyperLinkCellStyle);
                return;
            }
            // Pictures are anchored inside this one cell; for xls the anchor offsets are already
            // in the 1024-by-256 cell fractions, so both scales stay 1.
            int columnIndex = cell.getColumnIndex();
            int rowIndex = cell.getRowIndex();
            // xlsx的偏移量单位为EMU，按xls的比例（列宽1024、行高256）换算
            double dxScale = workbook instanceof XSSFWorkbook
                    ? cell.getSheet().getColumnWidthInPixels(columnIndex) * Units.EMU_PER_PIXEL / 1024 : 1;
            double dyScale = workbook instanceof XSSFWorkbook
                    ? cell.getRow().getHeightInPoints() * Units.EMU_PER_POINT / 256 : 1;
            // At most MAX_PICTURE_SIZE (5) pictures are drawn, and any further files are skipped
            // without a message.
            for (int j = 0; j < Math.min(files.size(), MAX_PICTURE_SIZE); j++) {
                FileDTO file = files.get(j);
                try {
                    // A failed download or insert is logged, and the loop goes on with the next
                    // picture.
                    byte[] bytes = HttpUtil.downloadBytes(downloadUrl + file.getId());
                    // Only a png suffix gives PNG; every other name, including one with no suffix,
                    // is inserted as JPEG.
                    int format = StringUtils.equalsIgnoreCase(FileUtil.getSuffix(file.getName()), "png")
                            ? Workbook.PICTURE_TYPE_PNG : Workbook.PICTURE_TYPE_JPEG;
                    // 多张图片在同一单元格内横向排列
                    drawing.createPicture(drawing.createAnchor((int) (j * 200 * dxScale), 0,
                            (int) ((j + 1) * 200 * dxScale), (int) (255 * dyScale),
                            columnIndex, rowIndex, columnIndex, rowIndex), workbook.addPicture(bytes, format));
                } catch (Exception e) {
                    logger.error("图片导出失败" + downloadUrl + file.getId(), e);
                }
            }
        } else if (objectValue instanceof Boolean) {
            cell.setCellValue((Boolean) objectValue ? "是" : "否");
        } else {
            // Every other value is written as its toString text, so numbers become text cells, not
            // numeric ones.
            cell.setCellValue(Objects.toString(objectValue, null));
        }
    }

    /**
     * 按层级取值，如"user.username"；中间值为空时返回null
     */
    protected static Object getFieldValueByNameSequence(String fieldName, String fieldFormat, Object object) throws Exception {
        // Splits at the first dot and recurses on the rest: "dept.leader.name" reads dept, then
        // "leader.name" from it; the same fieldFormat is passed to each level.
        int dotIndex = fieldName.indexOf(".");
        if (dotIndex < 0) {
            return getFieldValueByName(fieldName, fieldFormat, object);
        }
        Object fieldObj = getFieldValueByName(fieldName.substring(0, dotIndex), fieldFormat, object);
        return fieldObj == null ? null : getFieldValueByNameSequence(fieldName.substring(dotIndex + 1), fieldFormat, fieldObj);
    }

    /**
     * 取字段值（Map按key取），日期按fieldFormat格式化，未指定时日期时间为yyyy-MM-dd HH:mm:ss、日期为yyyy-MM-dd、时间为HH:mm:ss
     */
    protected static Object getFieldValueByName(String fieldName, String fieldFormat, Object object) throws Exception {
        Object value;
        // A missing Map key gives null and a blank cell, while an unknown bean field throws, which
        // generateWorkbook logs.
        if (object instanceof Map) {
            value = ((Map<?, ?>) object).get(fieldName);
        } else {
            // A null object throws NullPointerException here; generateWorkbook catches it and
            // leaves the cell blank.
            Field field = ReflectUtil.getField(object.getClass(), fieldName);
            if (field == null) {
                throw new Exception(object.getClass().getSimpleName() + "类不存在字段名" + fieldName);
            }
            value = ReflectUtil.getFieldValue(object, field);
        }

        // Dates leave here as strings, so setCellValue writes them as text.
        if (value instanceof Date) {
            return DateUtil.format((Date) value, StringUtils.defaultIfBlank(fieldFormat, "yyyy-MM-dd HH:mm:ss"));
        }
        // java.time values get a default pattern by type, which a blank fieldFormat falls back to;
        // any other type is returned unchanged and fieldFormat is ignored. A pattern asking for
        // fields the type lacks, such as HH on a LocalDate, throws, and the cell ends up blank.
        String defaultFormat = value instanceof LocalDateTime ? "yyyy-MM-dd HH:mm:ss"
                : value instanceof LocalDate ? "yyyy-MM-dd" : value instanceof LocalTime ? "HH:mm:ss" : null;
        if (defaultFormat != null) {
            return DateTimeFormatter.ofPattern(StringUtils.defaultIfBlank(fieldFormat, defaultFormat)).format((TemporalAccessor) value);
        }
        return value;
    }
}
