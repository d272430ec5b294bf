/*
 * Builds a downloadable Excel import template from column definitions. The first sheet, "导入数据",
 * gets only a header row. The second sheet, "样例数据", gets the same header, one sample row and a
 * block of tip lines. Both sheets share column 0 as a "序号" column ahead of the given columns. The
 * workbook is flushed to memory and returned as an attachment response.
 */
package com.valdanix.cloud.zhsw.cjy.task.util;

import cn.hutool.poi.excel.ExcelUtil;
import cn.hutool.poi.excel.ExcelWriter;

import com.valdanix.cloud.zhsw.cjy.task.dto.excel.ExportExcelColumnDTO;

import java.io.ByteArrayOutputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

import lombok.SneakyThrows;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.BooleanUtils;
import org.apache.poi.hssf.usermodel.HSSFFont;
import org.apache.poi.ss.usermodel.BorderStyle;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.springframework.http.HttpHeaders;
import org.springframework.http.ResponseEntity;

@Slf4j
public class LufengExcelUtil {
    /**
     * Lombok rethrows checked exceptions from encoding, flushing and closing without declaring
     * them.
     */
    @SneakyThrows
    public static ResponseEntity<byte[]> getTemplate(String fileName,String extension,
                                                     List<ExportExcelColumnDTO> columns) {
        // Both resources close when the response is built or an exception leaves the block.
        try (ExcelWriter excelWriter = ExcelUtil.getWriterWithSheet("导入数据");
             ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream()) {

            Font redFont = excelWriter.createFont();
            redFont.setColor(HSSFFont.COLOR_RED);
            Font blackAndBoldFont = excelWriter.createFont();
            blackAndBoldFont.setBold(true);
            Font redAndBoldFont = excelWriter.createFont();
            redAndBoldFont.setColor(HSSFFont.COLOR_RED);
            redAndBoldFont.setBold(true);

            writeTitle(excelWriter, redFont, columns);
            // Widths are fitted to the header cells only, then doubled.
            autoSizeColumnAll(excelWriter, 2f);

            // Switches to a second sheet, so later writes no longer touch the import sheet.
            excelWriter.setSheet("样例数据");
            writeTitle(excelWriter, redFont, columns);
            writeSampleData(columns, excelWriter);
            autoSizeColumnAll(excelWriter, 2f);

            // Row 0 holds the header and row 1 the sample, so tips start after one blank row.
            // Auto-sizing ran before this, so the long tip text in column 0 does not widen that
            // column.
            int rowNum = 3;
            rowNum = writeTip(excelWriter, rowNum, redAndBoldFont, "本表仅作为样例参考，请在“导入数据”页签填写数据");
            rowNum = writeTip(excelWriter, rowNum, blackAndBoldFont, "注1：逗号为英文逗号");
            rowNum = writeTip(excelWriter, rowNum, blackAndBoldFont, "注2：红色字段为必填字段，日期格式要求yyyy");
            rowNum = writeTip(excelWriter, rowNum, blackAndBoldFont, "注3：导入时不要清除注释，直接删除注释行");
            rowNum = writeTip(excelWriter, rowNum, blackAndBoldFont, "注4：导入数据量大时，请勿频繁操作上传按钮");

            excelWriter.flush(byteArrayOutputStream);

            // URLEncoder turns spaces into "+", and the replace changes them to "%20" as expected
            // in the RFC 5987 filename* header value. For example, "a b.xlsx" becomes
            // "a%20b.xlsx".
            String encodeDownloadName = URLEncoder.encode(fileName+"."+extension, StandardCharsets.UTF_8.name()).replace("+", "%20");
            HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.add("Content-Type", "application/octet-stream");
            httpHeaders.add("Accept-Charset", StandardCharsets.UTF_8.name());
            httpHeaders.add("Content-Disposition", "attachment;filename*=utf-8'zh_cn'" + encodeDownloadName);
            return ResponseEntity.ok()
                    .headers(httpHeaders)
                    .body(byteArrayOutputStream.toByteArray());
        }
    }

    /**
     * Auto-sizes every column, then widens each by widthRatio (this hutool has no ratio overload).
     */
    private static void autoSizeColumnAll(ExcelWriter excelWriter, float widthRatio) {
        excelWriter.autoSizeColumnAll();
        for (int i = 0; i < excelWriter.getColumnCount(); i++) {
            // For example, an auto-sized width of 1500 units becomes 3000; the int cast drops any
            // fraction.
            excelWriter.getSheet().setColumnWidth(i, (int) (excelWriter.getSheet().getColumnWidth(i) * widthRatio));
        }
    }

    private static void writeSampleData(List<ExportExcelColumnDTO> columns, ExcelWriter excelWriter) {
        int rowNum = 1;
        int colNum = 0;
        // colNum++ gives column 0 and then leaves colNum at 1, so the sequence cell gets the value
        // 1.
        excelWriter.writeCellValue(colNum++, rowNum, colNum);

        // This changes the writer's shared default style, so the sample values written next appear
        // without borders.
        CellStyle cellStyle = excelWriter.getStyleSet().getCellStyle();
        cellStyle.setBorderBottom(BorderStyle.NONE);
        cellStyle.setBorderTop(BorderStyle.NONE);
        cellStyle.setBorderLeft(BorderStyle.NONE);
        cellStyle.setBorderRight(BorderStyle.NONE);

        for (ExportExcelColumnDTO column : columns) {
            excelWriter.writeCellValue(colNum, rowNum, column.getImportSampleData());
            colNum++;
        }
    }

    private static void writeTitle(ExcelWriter excelWriter, Font redFont, List<ExportExcelColumnDTO> columns) {
        int colNum = 0;
        int rowNum = 0;
        excelWriter.writeCellValue(colNum, rowNum, "序号");
        colNum++;
        CellStyle cellStyle;
        for (ExportExcelColumnDTO column : columns) {
            excelWriter.writeCellValue(colNum, rowNum, column.getTitle());
            // Each title cell gets its own copy of the default style, so turning the font red for
            // required columns does not recolour other cells. The "序号" cell keeps the default.
            cellStyle = excelWriter.createCellStyle(colNum, rowNum);
            cellStyle.cloneStyleFrom(excelWriter.getCellStyle());
            if (BooleanUtils.isTrue(column.getRequired())) {
                cellStyle.setFont(redFont);
            }
            colNum++;
        }
    }

    private static int writeTip(ExcelWriter excelWriter, int rowNum, Font font, String content) {
        excelWriter.writeCellValue(0, rowNum, content);
        CellStyle cellStyle = excelWriter.createCellStyle(0, rowNum);
        cellStyle.setAlignment(HorizontalAlignment.LEFT);
        cellStyle.setFont(font);
        rowNum++;
        return rowNum;
    }
}
