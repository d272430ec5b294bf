/*
 * Exports a list of objects to a single-sheet .xls workbook and imports uploaded .xls or .xlsx
 * files as rows of strings. For export, generateFromList takes Column definitions, either from
 * Column.Builder or, when none are given, derived from the fields of the first element's class and
 * its superclasses. It reads each column's value by reflection through getFieldValue, formats it,
 * and passes the workbook bytes to a consumer. For import, readExcel picks readXls or readXlsx
 * from the file-name suffix. Both readers walk every sheet and row and record their last counts in
 * the static totalRows and totalCells, which all callers share.
 */
package com.valdanix.cloud.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.poi.common.usermodel.HyperlinkType;
import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.hssf.util.HSSFColor;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.Hyperlink;
import org.apache.poi.xssf.usermodel.XSSFCell;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.springframework.util.Assert;
import org.springframework.web.multipart.MultipartFile;

/**
 * Excel处理工具类
 */
public class ExcelUtil {

    public static final String OFFICE_EXCEL_2003_SUFFIX = "xls";

    public static final String OFFICE_EXCEL_2010_SUFFIX = "xlsx";

    public static final String POINT = ".";

    /**
     * Overwritten for each sheet read, so it holds getLastRowNum (the zero-based index of the last
     * row) of the last sheet of the most recent import.
     */
    public static int totalRows = 0;

    /**
     * Holds getLastCellNum of the last non-null row read, which is one past that row's last cell
     * index.
     */
    public static int totalCells = 0;

    /**
     * A column is either a value column (key, plus optionally formatter or biFormatter) or a
     * hyperlink column (keys, label, url). generateFromList tests key first, so a Column with
     * neither leaves its cells blank.
     */
    public static class Column {

        String key;
        String title;
        Function<Object, String> formatter;
        BiFunction<Object, Object, String> biFormatter;

        String[] keys;
        String label;
        /**
         * Used as a String.format pattern whose placeholders are filled with the values of keys,
         * in order.
         */
        String url;

        public Column(String key, String title) {
            this.key = key;
            this.title = title;
        }

        public Column(String key, String title, Function<Object, String> formatter) {
            this(key, title);
            this.formatter = formatter;
        }

        public Column(String key, String title, BiFunction<Object, Object, String> formatter) {
            this(key, title);
            this.biFormatter = formatter;
        }

        /**
         * The key field stays null here, which is what routes this column to the hyperlink branch
         * during export.
         */
        public Column(String[] keys, String title, String label, String url) {
            this.keys = keys;
            this.title = title;
            this.label = label;
            this.url = url;
        }

        public static class Builder {
            private List<Column> columns = new ArrayList<>();

            /**
             * Columns keep insertion order, and build returns this same list rather than a copy,
             * so col calls made after build still change it.
             */
            public Builder(Column... col) {
                columns.addAll(Arrays.asList(col));
            }

            /**
             * 添加列
             * @param col 列
             * @return 构造器
             */
            public Builder col(Column col) {
                columns.add(col);
                return this;
            }

            /**
             * 添加普通列
             * @param key 列键名
             * @param title 列名称
             * @return 构造器
             */
            public Builder col(String key, String title) {
                columns.add(new Column(key, title));
                return this;
            }

            /**
             * 添加带格式化器的列
             * @param key 列键名
             * @param title 列名称
             * @param formatter 格式化器
             * @return 构造器
             */
            public Builder col(String key, String title, Function<Object, String> formatter) {
                columns.add(new Column(key, title, formatter));
                return this;
            }

            /**
             * 添加带双格式化器的列
             * @param key 列键名
             * @param title 列名称
             * @param formatter 双格式化器。第一个参数为兑现值，第二个参数是当前行对象。
             * @return 构造器
             */
            public Builder col(String key, String title, BiFunction<Object, Object, String> formatter) {
                columns.add(new Column(key, title, formatter));
                return this;
            }

            /**
             * 添加超链接列
             * @param keys URL 参数字段名列表
             * @param title 列名称
             * @param label 超链接文字
             * @param url URL
             * @return 构造器
             */
            public Builder col(String[] keys, String title, String label, String url) {
                columns.add(new Column(keys, title, label, url));
                return this;
            }

            /**
             * 构造列参数
             * @return 列参数
             */
            public List<Column> build() {
                return columns;
            }
        }
    }

    /**
     * 由数据列表生成 Excel
     *
     * @param list 数据列表
     */
    public static <T> void generateFromList(List<T> list, List<Column> columns,
            Consumer<byte[]> consumer) {
        // A null or empty list throws before any workbook is created, and the consumer is not
        // called.
        Assert.notEmpty(list, "数据不能为空");
        try (ByteArrayOutputStream out = new ByteArrayOutputStream();
                HSSFWorkbook workbook = new HSSFWorkbook()) {
            // Row 0 holds the headers, with column 0 reserved for the serial number. Every Column
            // therefore lands one cell to the right of its list index.
            HSSFSheet sheet = workbook.createSheet();
            // row
            HSSFRow rowTitle = sheet.createRow(0);

            // 序号
            rowTitle.createCell(0).setCellValue("序号");

            // Only the first element's runtime class drives the generated columns. Elements of
            // other subclasses in the same list are read with those field names.
            if (CollectionUtils.isEmpty(columns)) {
                T t = list.get(0);
                t.getClass().getSuperclass().getFields();
                columns = new ArrayList<>();
                // The class's own declared fields come first, then those of each superclass, and
                // each field name serves as both key and title.
                genColumnByClass(t.getClass(), columns);
            }

            // title
            int len = columns.size();
            for (int i = 0; i < len; i++) {
                rowTitle.createCell(i + 1).setCellValue(columns.get(i).title);
            }

            // 超链接样式
            CellStyle style = workbook.createCellStyle();
            Font cellFont = workbook.createFont();
            cellFont.setUnderline(Font.U_SINGLE);
            cellFont.setColor(HSSFColor.HSSFColorPredefined.BLUE.getIndex());
            style.setFont(cellFont);

            // data
            int len1 = list.size();
            // Data row i+1 gets serial number i+1, so the first data row under the header shows 1.
            for (int i = 0; i < len1; i++) {
                HSSFRow row = sheet.createRow(i + 1);
                row.createCell(0).setCellValue(i + 1); // 序号
                T content = list.get(i);
                int clen = columns.size();
                for (int j = 0; j < clen; j++) {
                    Column c = columns.get(j);
                    Cell cell = row.createCell(j + 1);
                    if (Objects.nonNull(c.key)) {
                        Object value;
                        try {
                            // Lookup starts at the element's runtime class. A missing field or a
                            // null value both become "", and any exception that escapes puts its
                            // message in the cell instead of aborting the export.
                            value = getFieldValue(content, c.key, content.getClass())
                                    .orElse("");
                        } catch (Exception e) {
                            value = e.getMessage();
                        }
                        String formatValue;
                        // A formatter takes precedence over a biFormatter. Without either,
                        // Objects.toString is used.
                        if (c.formatter != null) {
                            formatValue = c.formatter.apply(value);
                        } else if (c.biFormatter != null) {
                            formatValue = c.biFormatter.apply(value, content);
                        } else {
                            formatValue = Objects.toString(value);
                        }
                        cell.setCellValue(formatValue);
                    } else if (Objects.nonNull(c.keys)) {
                        List<Object> values = new ArrayList<>();
                        // 参数
                        for (String key : c.keys) {
                            Object value;
                            try {
                                value = getFieldValue(content, key, content.getClass()).orElse("");
                            } catch (Exception e) {
                                value = e.getMessage();
                            }
                            values.add(value);
                        }
                        // 超链接
                        Hyperlink link = workbook.getCreationHelper()
                                .createHyperlink(HyperlinkType.URL);
                        link.setLabel(c.label);
                        // For example, url "a/%s/%s" with keys {"x","y"} whose values are 1 and 2
                        // gives the address "a/1/2". A missing field contributes "".
                        link.setAddress(String.format(c.url, values.toArray(new Object[values.size()])));
                        // 组装
                        cell.setCellStyle(style);
                        cell.setCellType(CellType.STRING);
                        cell.setHyperlink(link);
                        // The visible cell text is the label; the built address lives only in the
                        // hyperlink.
                        cell.setCellValue(c.label);
                    }
                }
            }
            workbook.write(out);
            byte[] bytes = out.toByteArray();
            if (Objects.nonNull(consumer)) {
                consumer.accept(bytes);
            }
        } catch (IOException e) {
            // An IOException is printed and not rethrown, so the caller only sees that the
            // consumer may not have been invoked.
            e.printStackTrace();
        }
    }

    /**
     * 获取属性值
     *
     * @param obj   对象
     * @param field 属性名
     * @param cls   对象类型
     */
    private static <T> Optional<Object> getFieldValue(T obj, String field, Class cls) {
        // Walks up the hierarchy: any failure to read the field declared on cls retries on its
        // superclass. Passing beyond Object yields empty, and so does a field whose value is null.
        if (cls == null) {
            return Optional.empty();
        }
        try {
            Field f = cls.getDeclaredField(field);
            f.setAccessible(true);
            return Optional.ofNullable(f.get(obj));
        } catch (Exception e) {
            return getFieldValue(obj, field, cls.getSuperclass());
        }
    }

    /**
     * 生成列
     *
     * @param cls  数据类
     * @param cols 已存在的列
     */
    private static void genColumnByClass(Class cls, List<Column> cols) {
        if (cols == null) {
            cols = new ArrayList<>();
        }
        // Recursion stops once the superclass chain runs past Object.
        if (cls == null) {
            return;
        }
        cols.addAll(
                Arrays.stream(cls.getDeclaredFields()).map(field -> new Column(field.getName(), field.getName()))
                        .collect(Collectors.toList()));
        genColumnByClass(cls.getSuperclass(), cols);
    }

    /**
     * Returns the text after the last '.', e.g. "a.b.xlsx" gives "xlsx". Null, blank or dot-free
     * paths give "".
     */
    public static String getSuffix(String path) {
        if (path == null || "".equals(path.trim())) {
            return "";
        }
        if (path.contains(POINT)) {
            return path.substring(path.lastIndexOf(POINT) + 1, path.length());
        }
        return "";
    }

    public static List<List<String>> readExcel(MultipartFile file) throws Exception {
        // A null file or a blank original file name returns null rather than an empty list.
        if (Objects.isNull(file) || "".equals(file.getOriginalFilename().trim())) {
            return null;
        } else {
            String suffix = ExcelUtil.getSuffix(file.getOriginalFilename());
            if (!"".equals(suffix)) {
                // The comparison is case-sensitive, so "XLS" or any other suffix falls through to
                // the final null.
                if (OFFICE_EXCEL_2003_SUFFIX.equals(suffix)) {
                    return ExcelUtil.readXls(file);
                } else if (OFFICE_EXCEL_2010_SUFFIX.equals(suffix)) {
                    return ExcelUtil.readXlsx(file);
                }
            } else {
                return null;
            }
        }
        return null;
    }

    /**
     * Rows from every sheet are concatenated into one list. Null rows are skipped, so a list index
     * need not equal the sheet row number.
     */
    private static List<List<String>> readXls(MultipartFile file) throws Exception {
        List<List<String>> list = new ArrayList<>();
        List<String> rowList = null;
        HSSFWorkbook wb = new HSSFWorkbook(file.getInputStream());
        for (int numSheet = 0; numSheet < wb.getNumberOfSheets(); numSheet++) {
            HSSFSheet hssfSheet = wb.getSheetAt(numSheet);
            if (Objects.isNull(hssfSheet)) {
                continue;
            }
            // getLastRowNum is the index of the last row, not a count, which is why the loop below
            // uses <=.
            int sheetRows = totalRows = hssfSheet.getLastRowNum();

            for (int rowNum = 0; rowNum <= sheetRows; rowNum++) {
                HSSFRow row = hssfSheet.getRow(rowNum);
                if (Objects.nonNull(row)) {
                    rowList = new ArrayList<>();
                    int rowCells = totalCells = row.getLastCellNum();

                    // The loop bound is rowCells+1, but the break at c == rowCells limits it to
                    // indices 0..rowCells-1. Cells at 0..3 give getLastCellNum 4 and four values.
                    // A row with no cells reports -1, so it becomes a single "".
                    for (int c = 0; c <= (rowCells + 1); c++) {
                        HSSFCell cell = row.getCell(c);
                        if (c == rowCells) {
                            break;
                        }

                        // Missing cells become "" so each value stays at the position of its
                        // column.
                        if (Objects.isNull(cell)) {
                            rowList.add("");
                        } else {
                            // Text that is blank after conversion becomes ""; any other text is
                            // trimmed.
                            String value = StringUtils.isNotBlank(PoiUtil.getCellValueToString(cell)) ?
                                    PoiUtil.getCellValueToString(cell).trim() :
                                    "";
                            rowList.add(value);

                        }
                    }
                    list.add(rowList);
                }
            }

        }
        wb.close();
        return list;
    }

    /**
     * Mirrors readXls step for step, using the XSSF classes that .xlsx files require.
     */
    private static List<List<String>> readXlsx(MultipartFile file) throws Exception {
        List<List<String>> list = new ArrayList<>();
        List<String> rowList = null;
        XSSFWorkbook wb = new XSSFWorkbook(file.getInputStream());
        for (int numSheet = 0; numSheet < wb.getNumberOfSheets(); numSheet++) {
            XSSFSheet xssfSheet = wb.getSheetAt(numSheet);
            if (Objects.isNull(xssfSheet)) {
                continue;
            }
            int sheetRows = totalRows = xssfSheet.getLastRowNum();

            for (int rowNum = 0; rowNum <= sheetRows; rowNum++) {
                XSSFRow row = xssfSheet.getRow(rowNum);
                if (Objects.nonNull(row)) {
                    rowList = new ArrayList<>();
                    int rowCells = totalCells = row.getLastCellNum();

                    for (int c = 0; c <= (rowCells + 1); c++) {
                        XSSFCell cell = row.getCell(c);
                        // Same bound as in readXls: only indices below getLastCellNum are read.
                        if (c == rowCells) {
                            break;
                        }

                        if (Objects.isNull(cell)) {
                            rowList.add("");
                        } else {
                            String value = StringUtils.isNotBlank(PoiUtil.getCellValueToString(cell)) ?
                                    PoiUtil.getCellValueToString(cell).trim() :
                                    "";
                            rowList.add(value);
                        }
                    }
                    list.add(rowList);
                }
            }

        }
        wb.close();
        return list;
    }
}
