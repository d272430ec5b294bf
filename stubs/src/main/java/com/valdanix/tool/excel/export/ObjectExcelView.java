// Stand-in for the maker's excel library class com.valdanix.tool.excel.export.ObjectExcelView (served
// by no registry): a Spring MVC view that fills an .xlsx template with the model's sheets (Apache POI).
package com.valdanix.tool.excel.export;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.date.DateUtil;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.springframework.core.io.DefaultResourceLoader;
import org.springframework.core.io.Resource;
import org.springframework.stereotype.Component;
import org.springframework.web.servlet.view.AbstractView;

/**
 * Model: excelUrl (template, e.g. classpath:templates/x.xlsx; a blank workbook when it is absent),
 * data (sheet name -> sheet map whose "data" rows are appended after the sheet's last row and whose
 * other entries replace ${key} in the template cells), fileName (download name) and inheritStyle
 * (appended cells take the styles of the row above them).
 */
@Component
public class ObjectExcelView extends AbstractView {

    static final String CONTENT_TYPE = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";

    public ObjectExcelView() {
        setContentType(CONTENT_TYPE);
    }

    @Override
    protected boolean generatesDownloadContent() {
        return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void renderMergedOutputModel(Map<String, Object> model, HttpServletRequest request,
                                           HttpServletResponse response) throws Exception {
        try (Workbook workbook = openTemplate((String) model.get("excelUrl"))) {
            boolean inheritStyle = Boolean.TRUE.equals(model.get("inheritStyle"));
            Map<String, Object> data = (Map<String, Object>) model.get("data");
            if (data != null) {
                for (Map.Entry<String, Object> entry : data.entrySet()) {
                    Sheet sheet = workbook.getSheet(entry.getKey());
                    if (sheet == null) {
                        sheet = workbook.createSheet(entry.getKey());
                    }
                    Map<String, Object> report = (Map<String, Object>) entry.getValue();
                    fillPlaceholders(sheet, report);
                    appendRows(sheet, (Collection<?>) report.get("data"), inheritStyle);
                }
            }
            write(workbook, (String) model.get("fileName"), response);
        }
    }

    static Workbook openTemplate(String excelUrl) throws IOException {
        if (excelUrl != null) {
            Resource resource = new DefaultResourceLoader().getResource(excelUrl);
            if (resource.exists()) {
                try (InputStream in = resource.getInputStream()) {
                    return new XSSFWorkbook(in);
                }
            }
        }
        return new XSSFWorkbook();
    }

    static void fillPlaceholders(Sheet sheet, Map<String, Object> values) {
        for (Row row : sheet) {
            for (Cell cell : row) {
                if (cell.getCellType() != CellType.STRING || !cell.getStringCellValue().contains("${")) {
                    continue;
                }
                String text = cell.getStringCellValue();
                for (Map.Entry<String, Object> value : values.entrySet()) {
                    text = text.replace("${" + value.getKey() + "}", format(value.getValue()));
                }
                cell.setCellValue(text);
            }
        }
    }

    static void appendRows(Sheet sheet, Collection<?> rows, boolean inheritStyle) {
        if (rows == null) {
            return;
        }
        int rowNum = sheet.getPhysicalNumberOfRows() == 0 ? 0 : sheet.getLastRowNum() + 1;
        for (Object values : rows) {
            Row styleRow = inheritStyle && rowNum > 0 ? sheet.getRow(rowNum - 1) : null;
            Row row = sheet.createRow(rowNum++);
            int col = 0;
            for (Object value : toCells(values)) {
                Cell cell = row.createCell(col);
                setValue(cell, value);
                Cell styleCell = styleRow == null ? null : styleRow.getCell(col);
                if (styleCell != null) {
                    cell.setCellStyle(styleCell.getCellStyle());
                }
                col++;
            }
        }
    }

    /**
     * A row is a list of cell values, a map (its values) or a bean (its properties in field order).
     */
    static Collection<?> toCells(Object values) {
        if (values instanceof Collection) {
            return (Collection<?>) values;
        }
        if (values instanceof Map) {
            return ((Map<?, ?>) values).values();
        }
        return values == null ? new ArrayList<>() : BeanUtil.beanToMap(values).values();
    }

    static void setValue(Cell cell, Object value) {
        if (value == null) {
            cell.setBlank();
        } else if (value instanceof Number) {
            cell.setCellValue(((Number) value).doubleValue());
        } else if (value instanceof Boolean) {
            cell.setCellValue((Boolean) value);
        } else {
            cell.setCellValue(format(value));
        }
    }

    static String format(Object value) {
        if (value == null) {
            return "";
        }
        return value instanceof Date ? DateUtil.formatDateTime((Date) value) : value.toString();
    }

    static void write(Workbook workbook, String fileName, HttpServletResponse response) throws IOException {
        String name = URLEncoder.encode(fileName == null ? "export.xlsx" : fileName, StandardCharsets.UTF_8).replace("+", "%20");
        response.setContentType(CONTENT_TYPE);
        response.setHeader("Content-Disposition", "attachment;filename=" + name + ";filename*=UTF-8''" + name);
        workbook.write(response.getOutputStream());
        response.flushBuffer();
    }
}
