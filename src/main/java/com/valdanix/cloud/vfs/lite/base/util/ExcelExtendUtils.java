/*
 * Builds an Excel workbook from a JSON list of column definitions plus row objects, writes it into
 * a byte array and passes it to an IExcelFileStore with an expiry in days. exportData builds its
 * workbook through an inherited overload. exportBigData pulls successive lists from a fetcher into
 * one sheet of a streaming xlsx workbook. In that path, each slice goes through generateSheet.
 * generateSheet writes the header and dropdowns only while the row counter is 0, appends numbered
 * rows, and returns the last row index so the next slice continues below it. Both paths end in
 * storeFile.
 */
package com.valdanix.cloud.vfs.lite.base.util;

import com.alibaba.fastjson.JSON;
import com.valdanix.cloud.vfs.lite.base.dto.excel.ExcelColumnDTO;
import com.valdanix.cloud.vfs.lite.base.excel.FileStoreDto;
import com.valdanix.cloud.vfs.lite.base.excel.IExcelFileStore;
import com.valdanix.cloud.vfs.lite.base.excel.IExportDataFetcher;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Objects;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.poi.ss.usermodel.BorderStyle;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.CreationHelper;
import org.apache.poi.ss.usermodel.DataValidation;
import org.apache.poi.ss.usermodel.DataValidationConstraint;
import org.apache.poi.ss.usermodel.DataValidationHelper;
import org.apache.poi.ss.usermodel.Drawing;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.IndexedColors;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.util.CellRangeAddressList;
import org.apache.poi.xssf.streaming.SXSSFSheet;
import org.apache.poi.xssf.streaming.SXSSFWorkbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.Assert;

/**
 * Excel补充
 */
public class ExcelExtendUtils extends ExcelUtils{
    private static final Logger logger = LoggerFactory.getLogger(ExcelExtendUtils.class);

    /**
     * 导出excel数据
     *
     * @param fileName       文件名{@link String}
     * @param extension      后缀名{@link String}
     * @param downloadUrl    下载路径
     * @param expireDay      过期天数
     * @param columnJson     列信息
     * @param data           数据{@link List}
     * @param store          文件存储接口{@link IExcelFileStore}
     * @param <T>            数据
     */
    public static <T> void exportData(String fileName, String extension, String downloadUrl, int expireDay,
                                      String columnJson, List<T> data, IExcelFileStore store) throws Exception {
        // Uses the six-argument generateWorkbook inherited from ExcelUtils; the private streaming
        // overload in this class is reached only from exportBigData.
        Workbook workbook = generateWorkbook(extension, downloadUrl, columnJson, data, true, null);

        storeFile(fileName, extension, expireDay, store, workbook);
    }

    /**
     * 导出excel数据
     *
     * @param fileName       文件名{@link String}
     * @param extension      后缀名{@link String}
     * @param downloadUrl    下载url
     * @param expireDay      过期天数
     * @param columnJson     列信息
     * @param batchSize      批量大小，如果不设定默认1w
     * @param fetcher        数据获取{@link IExportDataFetcher}
     * @param store          文件存储接口{@link IExcelFileStore}
     * @param <T>            数据
     */
    public static <T> void exportBigData(String fileName, String extension, String downloadUrl, Integer batchSize,
                                         int expireDay, String columnJson, IExportDataFetcher<T> fetcher, IExcelFileStore store) throws Exception {
        // A null batch size becomes 10000. This one number is both the streaming workbook's
        // in-memory row window and the slice size passed to generateSheet.
        if (batchSize == null) {
            batchSize = 10000;
        }

        Workbook workbook = generateWorkbook(extension, downloadUrl, columnJson, batchSize, fetcher);

        storeFile(fileName, extension, expireDay, store, workbook);
    }

    /**
     * Writes the whole workbook into memory, closes it, and then hands the bytes to the store
     * keyed by fileName with the given extension and expiry.
     */
    private static void storeFile(String fileName, String extension, int expireDay, IExcelFileStore store, Workbook workbook) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        workbook.write(byteArrayOutputStream);
        workbook.close();

        FileStoreDto fileStoreDto = new FileStoreDto();
        fileStoreDto.setFileKey(fileName);
        fileStoreDto.setExtension(extension);
        fileStoreDto.setContent(byteArrayOutputStream.toByteArray());

        // 文件存储
        store.store(fileStoreDto, expireDay);
    }

    /**
     * Streams fetched lists into a single sheet of an SXSSF workbook, which keeps only batchSize
     * rows in memory and moves older rows to temporary storage. Only xlsx is accepted, since that
     * is the format this workbook produces.
     */
    private static <T> Workbook generateWorkbook(String extension, String downloadUrl, String columnJson, int batchSize,
                                                 IExportDataFetcher<T> fetcher) throws Exception {
        // The comparison ignores case, so "XLSX" passes; any other extension throws
        // IllegalArgumentException before anything is fetched.
        Assert.isTrue(StringUtils.equalsIgnoreCase(extension, "xlsx"), "文件必须为xlsx文件");
        List<ExcelColumnDTO> columns = JSON.parseArray(columnJson, ExcelColumnDTO.class);
        validateColumnTitles(columns);

        // 创建工作簿
        Workbook workbook = new SXSSFWorkbook(batchSize);
        Sheet sheet = workbook.createSheet();
        // num carries the last written row index across all fetched lists. Starting at 0 is what
        // makes generateSheet write the header on the first slice.
        Integer num = 0;
        // Keeps fetching until the fetcher returns null or an empty list. A fetcher that always
        // returns rows keeps this loop running.
        while (true) {
            // list数据
            List<T> data = fetcher.fetchNext();
            if (data == null || data.size() == 0) {
                break;
            }
            // 拆分批次
            for (int i = 0; i * batchSize < data.size(); i++) {
                // A fetched list longer than batchSize is cut into slices. With batchSize 10000
                // and 25000 items, i runs 0, 1, 2 and gives [0,10000), [10000,20000) and
                // [20000,25000).
                int endIdx = (i + 1) * batchSize;
                List<T> subData = data.subList(i * batchSize, Math.min(endIdx, data.size()));
                num = generateSheet(sheet, workbook, downloadUrl, columns, subData, num);
            }
        }
        return workbook;
    }

    /**
     * Fails fast with IllegalArgumentException when the column list is null or empty, or when any
     * column lacks a title or field with non-whitespace text.
     */
    private static void validateColumnTitles(List<ExcelColumnDTO> columns) {
        Assert.notEmpty(columns, "数据列不能为空");
        for (ExcelColumnDTO column : columns) {
            Assert.hasText(column.getTitle(), "数据列标题不能为空");
            Assert.hasText(column.getField(), "数据列字段不能为空");
        }
    }

    /**
     * Writes one slice of rows and returns the index of the last row written. The caller must pass
     * that value back as num, or later slices overwrite earlier rows. Both cell styles are created
     * anew on each call.
     */
    @SuppressWarnings("deprecation")
    private static <T> Integer generateSheet(Sheet sheet, Workbook workbook, String downloadUrl, List<ExcelColumnDTO> columns,
                                     List<T> list, int num) throws Exception {
        CreationHelper creationHelper = workbook.getCreationHelper();
        Drawing<?> drawing = sheet.createDrawingPatriarch();
        DataValidationHelper dataValidationHelper = sheet.getDataValidationHelper();

        // 内容样式
        CellStyle cellStyle = workbook.createCellStyle();
        cellStyle.setAlignment(HorizontalAlignment.CENTER);

        cellStyle.setBorderBottom(BorderStyle.THIN); //下边框
        cellStyle.setBottomBorderColor(IndexedColors.BLACK.getIndex());//下边框颜色
        cellStyle.setBorderLeft(BorderStyle.THIN);//左边框
        cellStyle.setLeftBorderColor(IndexedColors.BLACK.getIndex());//左边框颜色
        cellStyle.setBorderRight(BorderStyle.THIN);//右边框
        cellStyle.setRightBorderColor(IndexedColors.BLACK.getIndex());//右边框颜色
        cellStyle.setBorderTop(BorderStyle.THIN);//上边框
        cellStyle.setTopBorderColor(IndexedColors.BLACK.getIndex());//上边框颜色

        // 超链接样式
        CellStyle hyperLinkCellStyle = workbook.createCellStyle();
        // This style and downloadUrl are handed to the inherited setCellValue along with every
        // value.
        Font font = workbook.createFont();
        font.setUnderline(Font.U_SINGLE);
        font.setColor(IndexedColors.BLUE.getIndex());
        hyperLinkCellStyle.setFont(font);
        hyperLinkCellStyle.setAlignment(HorizontalAlignment.CENTER);
        hyperLinkCellStyle.setBorderBottom(BorderStyle.THIN); //下边框
        hyperLinkCellStyle.setBottomBorderColor(IndexedColors.BLACK.getIndex());//下边框颜色
        hyperLinkCellStyle.setBorderLeft(BorderStyle.THIN);//左边框
        hyperLinkCellStyle.setLeftBorderColor(IndexedColors.BLACK.getIndex());//左边框颜色
        hyperLinkCellStyle.setBorderRight(BorderStyle.THIN);//右边框
        hyperLinkCellStyle.setRightBorderColor(IndexedColors.BLACK.getIndex());//右边框颜色
        hyperLinkCellStyle.setBorderTop(BorderStyle.THIN);//上边框
        hyperLinkCellStyle.setTopBorderColor(IndexedColors.BLACK.getIndex());//上边框颜色

        // 首次标题
        if (num == 0) {
            // 标题行
            Row titleRow = sheet.createRow(0);

            // 序号title
            Cell seqNoTitleCell = titleRow.createCell(0);
            seqNoTitleCell.setCellValue("序号");
            seqNoTitleCell.setCellStyle(cellStyle);

            // 数据列title
            for (int i = 0; i < columns.size(); i++) {
                ExcelColumnDTO excelColumnDTO = columns.get(i);

                // Column 0 holds the sequence number, so column definition i lands in sheet column
                // i+1, both in the header and in the data rows.
                int column = i + 1;
                Cell cell = titleRow.createCell(column);
                cell.setCellValue(excelColumnDTO.getTitle());
                cell.setCellStyle(cellStyle);

                // 数据校验
                if (CollectionUtils.isNotEmpty(excelColumnDTO.getConstraints())){
                    // 校验范围为第1行到第65535行，忽略表头
                    CellRangeAddressList cellRangeAddressList = new CellRangeAddressList(1, 65535, column, column);
                    // Non-empty constraints become an explicit dropdown list on this column. Data
                    // rows written past index 65535 fall outside the range and get no dropdown.
                    DataValidationConstraint dataValidationConstraint = dataValidationHelper.createExplicitListConstraint(excelColumnDTO.getConstraints().toArray(new String[]{}));
                    DataValidation dataValidation = dataValidationHelper.createValidation(dataValidationConstraint, cellRangeAddressList);
                    dataValidation.setSuppressDropDownArrow(true);
                    // With the error box on, Excel rejects typed entries that are not in the list.
                    dataValidation.setShowErrorBox(true);

                    sheet.addValidationData(dataValidation);
                }
            }
        }

        // 开始写内容
        for (int index = 0; index < list.size(); index++) {
            // num is incremented before the row is created, so the first data row is index 1,
            // directly under the header. The sequence cell always equals the row index across all
            // slices.
            num++;
            Row contentRow = sheet.createRow(num);
            Cell seqNoCell = contentRow.createCell(0);
            seqNoCell.setCellValue(num);
            seqNoCell.setCellStyle(cellStyle);

            T item = list.get(index);

            for (int i = 0; i < columns.size(); i++) {
                Cell cell = contentRow.createCell(i + 1);
                cell.setCellStyle(cellStyle);

                ExcelColumnDTO column = columns.get(i);
                String fieldName = column.getField();
                String fieldType = column.getType();
                String fieldFormat = column.getFormat();

                Object objectValue = null;
                // 支持嵌套属性，如："username" "user.username"
                String[] attributes = fieldName.split("\\.");
                if (attributes.length == 1) {
                    objectValue = getFieldValueByName(fieldName, fieldFormat, item);
                } else {
                    // Exceptions while resolving a dotted path are caught and only logged, so that
                    // cell stays styled but blank and the export continues.
                    try {
                        objectValue = getFieldValueByNameSequence(fieldName, fieldFormat, item);
                    } catch (Exception e) {
                        logger.warn("无法通过递归找到子属性{}", fieldName);
                    }
                }

                // A null value leaves the bordered empty cell in place and skips setCellValue, so
                // fieldType is never consulted for it.
                if (Objects.isNull(objectValue)) {
                    continue;
                }

                setCellValue(workbook, creationHelper, drawing, cell, hyperLinkCellStyle, downloadUrl, fieldType, objectValue);
            }
        }
        // Streaming sheets flush their written rows after every slice, which keeps memory bounded;
        // column auto-sizing is applied only to other sheet types.
        if (sheet instanceof SXSSFSheet) {
            ((SXSSFSheet) sheet).flushRows();
        } else {
            // 设置自动列宽
            for (int i = 0; i <= columns.size(); i++) {
                // The range runs to columns.size() inclusive, so the sequence column 0 and every
                // data column are sized.
                sheet.autoSizeColumn(i);
                int columnWidth = sheet.getColumnWidth(i) * 17 / 10;
                // Widths are in 1/256 of a character, capped at Excel's 255-character maximum. For
                // example, an auto width of 2560 becomes 4352, while 40000 gives 68000 and is cut
                // to 65280.
                if(columnWidth > 255 * 256) {
                	columnWidth = 255 * 256;
                }
                sheet.setColumnWidth(i, columnWidth);// 自动调整宽度后再乘以1.7
            }
        }

        // If the slice is empty, this returns num unchanged: 0 after only the header, otherwise
        // the previous last row.
        return num;
    }
}
