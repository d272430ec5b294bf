/*
 * Reads an Excel sheet into objects of an annotated class, checks each mapped cell, and can write
 * the errors it finds back into a copy of the file for later download. The constructor copies the
 * given stream to a temporary file under the web root and parses the class's annotations once.
 * readRows then walks the first sheet with SAX: it uses the title row to map titles to columns,
 * then converts and validates each field's cell, and collects the rows into the shared rows list.
 * hasError and writeError read only that list, so they give meaningful results only after
 * readRows.
 */
package com.valdanix.cloud.vfs.lite.base.excel;

import cn.hutool.core.io.FileUtil;
import cn.hutool.core.lang.Snowflake;
import cn.hutool.poi.excel.ExcelFileUtil;
import cn.hutool.poi.excel.ExcelUtil;
import cn.hutool.poi.excel.ExcelWriter;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.valdanix.cloud.vfs.lite.base.excel.annotation.ImportField;
import com.valdanix.cloud.vfs.lite.base.excel.convert.ConvertResult;
import com.valdanix.cloud.vfs.lite.base.excel.convert.IValueConvert;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.poi.ss.usermodel.HorizontalAlignment;

public class ExcelAnnotationImportReader<T> {
    private final static String TEMP_DIR = "vortex_excel";
    /**
     * Gives each temporary file a unique numeric name, and writeError later reuses that number as
     * the file key.
     */
    private final static Snowflake SNOWFLAKE = new Snowflake();

    private final Class<T> clazz;
    private final File tempFile;
    private final Integer expireDay;
    private final IExcelFileStore fileStore;
    /**
     * Filled by readRows and read by hasError, writeError and both validate functions, which all
     * see the same list instance.
     */
    private final List<ExcelImportRow> rows;
    private final ExcelImportRowValidateFunction rowValidateFunction;
    private final ExcelImportRowsValidateFunction rowsValidateFunction;
    /**
     * Serves two roles: converters named by an ImportField convertKey are looked up here, and the
     * same map is passed to every validator.
     */
    private final Map<String, Object> context;
    private final ImportAnnotationParser.ExcelImportMetaData excelImportMetaData;
    /**
     * 默认转换器
     */
    private final Map<Field, IValueConvert> convertMap;
    /**
     * excel头对应列
     */
    private final Map<String, Integer> titleColumn = new HashMap<>();
    /**
     * 列对应标题
     */
    private final Map<Integer, String> columnTitle = new HashMap<>();

    /**
     * When no stream is given, an empty .xlsx file is still created, so tempFile is never null.
     * Closing the BufferedInputStream in the try block also closes the caller's stream.
     */
    private ExcelAnnotationImportReader(Builder builder, Class<T> clazz) throws Exception {
        if (Objects.nonNull(builder.inputStream)) {
            try (final InputStream is = new BufferedInputStream(builder.inputStream)) {
                // The extension is chosen from the stream's content, so the later SAX read and the
                // writer in writeError open the copy in the matching format.
                if (ExcelFileUtil.isXlsx(is)) {
                    // 2007 excel
                    this.tempFile = createTempFile(true);
                } else {
                    this.tempFile = createTempFile(false);
                }
                // REPLACE_EXISTING is required because createTempFile has already created an empty
                // file at this path; without it Files.copy would fail on the existing file.
                Files.copy(is, tempFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        } else {
            this.tempFile = createTempFile(true);
        }
        if (Objects.nonNull(builder.context)) {
            // The caller's map is used as-is, so entries they put in it are visible to converters
            // and validators during reading.
            this.context = builder.context;
        } else {
            this.context = new HashMap<>();
        }
        this.clazz = clazz;
        // parse throws when the class lacks @ExcelImport, so a wrong class fails here rather than
        // during reading.
        this.excelImportMetaData = ImportAnnotationParser.parse(clazz);
        this.expireDay = builder.expireDay;
        this.fileStore = builder.fileStore;
        // Must run after excelImportMetaData is assigned, because initConvertMap reads its field
        // map.
        this.convertMap = initConvertMap();
        this.rows = Lists.newArrayList();
        this.rowValidateFunction = builder.rowValidateFunction;
        this.rowsValidateFunction = builder.rowsValidateFunction;
    }

    /**
     * Builds default converters only for fields whose convertKey is empty. Fields with a key get
     * their converter from context at read time instead, so no field is covered by both paths.
     */
    private Map<Field, IValueConvert> initConvertMap() {
        List<Field> fields = new ArrayList<>(excelImportMetaData.getFieldMap().size());
        for (Field field : excelImportMetaData.getFieldMap().keySet()) {
            if (StringUtils.isEmpty(excelImportMetaData.getFieldMap().get(field).getImportFiled().convertKey())) {
                fields.add(field);
            }
        }
        return ValueConverterTool.generateConverters(fields);
    }

    public static Builder builder() {
        return new Builder();
    }


    public final static class Builder {
        private InputStream inputStream;
        /**
         * Retention passed to the file store when writeError saves the error file; the default is
         * 7 days.
         */
        private Integer expireDay = 7;
        private ExcelImportRowValidateFunction rowValidateFunction;
        private ExcelImportRowsValidateFunction rowsValidateFunction;
        private Map<String, Object> context;
        private IExcelFileStore fileStore;

        private Builder() {
        }


        public Builder inputStream(InputStream inputStream) {
            this.inputStream = inputStream;
            return this;
        }

        public Builder expireDay(Integer expireDay) {
            this.expireDay = expireDay;
            return this;
        }

        public Builder context(Map<String, Object> context) {
            this.context = context;
            return this;
        }

        public Builder fileStore(IExcelFileStore fileStore) {
            this.fileStore = fileStore;
            return this;
        }

        public Builder rowValidateFunction(ExcelImportRowValidateFunction rowValidateFunction) {
            this.rowValidateFunction = rowValidateFunction;
            return this;
        }

        public Builder rowsValidateFunction(ExcelImportRowsValidateFunction rowsValidateFunction) {
            this.rowsValidateFunction = rowsValidateFunction;
            return this;
        }


        public <T> ExcelAnnotationImportReader<T> build(Class<T> clazz) throws Exception {
            return new ExcelAnnotationImportReader<T>(this, clazz);
        }
    }

    /**
     * 使用sax方式解析excel 文件
     */
    public List<ExcelImportRow> readRows() {
        // Only sheet 0 is read, and the handler runs once per row in sheet order, so the title row
        // is seen before the data rows that follow it.
        ExcelUtil.readBySax(tempFile, 0, (sheetIndex, rowIndex, rowCells) -> {
            int rowNum = (int) rowIndex;
            // The title check comes before the startRow check, so the title row is never read as
            // data. For example, with titleIndex 0 and startRow 1, row 0 fills the title maps and
            // rows 1 onward become objects.
            if (rowNum == excelImportMetaData.getExcelImport().titleIndex()) {
                //取值,获取title
                readTitles(rowCells);
                return;
            }
            if (rowNum < excelImportMetaData.getExcelImport().startRow()) {
                return;
            }
            List<ExcelImportCell> cells = Lists.newArrayList();
            //创建行对象
            T obj = createObj();
            for (Field field : excelImportMetaData.getFieldMap().keySet()) {
                ImportAnnotationParser.ValidateAnnotationFiledMetaData validateAnnotationFiledMetaData = excelImportMetaData.getFieldMap().get(field);
                ImportField importField = validateAnnotationFiledMetaData.getImportFiled();
                // An explicit columnIndex of zero or more wins. A negative index with a title
                // falls back to the header map. A title not found in the header gives -1, which is
                // then treated like a missing cell.
                int columnIndex = importField.columnIndex();
                if (columnIndex < 0 && !"".equals(importField.title())) {
                    columnIndex = titleColumn.getOrDefault(importField.title(), -1);
                }
                List<String> messages = new ArrayList<>();
                ExcelImportCell cell = new ExcelImportCell();
                // The title comes from the header row, not from the annotation, so it is null when
                // columnIndex is -1 or the column had no header, and writeError then prints
                // "null:" for that cell.
                final ExcelImportField excelImportField = ExcelImportField.builder().title(columnTitle.get(columnIndex)).build();
                cell.setField(excelImportField);
                cell.setMessages(messages);
                cell.setColumnIndex(columnIndex);
                cells.add(cell);
                // rowCells can be shorter than the header, so an absent cell only produces a
                // message when the field is required. A non-required absent field stays at its
                // default without error.
                if (columnIndex >= rowCells.size() || columnIndex < 0) {
                    //单元格超出行范围
                    if (importField.required()) {
                        //必填字段

                        messages.add("不能为空");
                        cell.setMessages(messages);
                    }
                } else {
                    //有值
                    Class fieldClazz = field.getType();
                    Object sourceValue = rowCells.get(columnIndex);
                    cell.setSourceValue(sourceValue);

                    //转换
                    IValueConvert convert;
                    // A non-empty convertKey means the converter must be placed in context under
                    // that key before reading.
                    if (!"".equals(importField.convertKey())) {
                        convert = (IValueConvert) context.get(importField.convertKey());
                    } else {
                        convert = convertMap.get(field);
                    }
                    // A missing converter aborts the whole read with an exception instead of
                    // recording a cell message.
                    if (convert == null) {
                        throw new RuntimeException("类型转换器不存在:" + fieldClazz.getName());
                    }
                    // Both the raw value and its String.valueOf text are passed; a null raw value
                    // becomes the text "null".
                    ConvertResult convertResult = convert.convert(sourceValue, String.valueOf(sourceValue), importField);
                    if (!convertResult.isSuccess()) {
                        //输入值转换失败
                        messages.addAll(convertResult.getMessages());
                    } else {
                        //初始化目标值
                        cell.setTargetValue(convertResult.getValue());
                        //校验
                        for (Annotation annotation : validateAnnotationFiledMetaData.getAnnotations()) {
                            IValidator validator = validateAnnotationFiledMetaData.getValidatorMap().get(annotation);
                            String message = validator.validate(convertResult.getValue(), context);
                            if (message != null) {
                                messages.add(message);
                            }
                        }
                        cell.setMessages(messages);
                        // The field is assigned only when the cell has no conversion or validation
                        // messages.
                        if (messages.size() == 0) {
                            setValue(field, obj, cell.getTargetValue());
                        }
                    }
                }
            }
            ExcelImportRow currentRow = new ExcelImportRow();
            currentRow.setRowNum(rowNum);
            currentRow.setObj(obj);
            currentRow.setCells(cells);
            // The row validator gets the rows read so far, which do not yet include this row, plus
            // the current row. This lets it add messages to the row's cells before the row is
            // stored.
            if (Objects.nonNull(rowValidateFunction)) {
                //行校验
                rowValidateFunction.validate(rows, currentRow);
            }
            rows.add(currentRow);
        });
        // Runs once after the whole sheet is read, on the full list.
        if (Objects.nonNull(rowsValidateFunction)) {
            rowsValidateFunction.validate(rows);
        }
        return rows;
    }

    private void setValue(Field field, T t, Object v) {
        try {
            // Lets private fields of the target class be assigned.
            field.setAccessible(true);
            field.set(t, v);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("设置属性值失败！", e);
        }
    }

    private T createObj() {
        try {
            // Needs an accessible no-arg constructor; any failure is wrapped in a
            // RuntimeException, which stops the SAX read.
            return clazz.newInstance();
        } catch (Exception e) {
            throw new RuntimeException("创建对象失败！", e);
        }
    }


    /**
     * Fills both maps from one row; empty or null header cells are skipped, so those columns have
     * no title.
     */
    private void readTitles(List<Object> rowCells) {
        for (int i = 0; i < rowCells.size(); i++) {
            // Header cells are read through toString, so a number or date header uses its text
            // form. With duplicate titles, the rightmost column wins in titleColumn.
            String o = Objects.toString(rowCells.get(i), null);
            if (o != null && !"".equals(o)) {
                titleColumn.put(o, i);
                columnTitle.put(i, o);
            }
        }
    }

    /**
     * Returns false when readRows has not run or added no rows, because the list is empty.
     */
    public Boolean hasError() {
        return rows.stream().anyMatch(row -> row.getCells().stream().anyMatch(cell -> CollectionUtils.isNotEmpty(cell.getMessages())));
    }

    /**
     * 写入错误信息。
     */
    public String writeError() {
        // Linked map so rows are written in read order.
        Map<Integer, String> messageMapByRowNum = Maps.newLinkedHashMap();
        for (ExcelImportRow readRow : rows) {
            Integer rowNum = readRow.getRowNum();
            String message =
                    readRow.getCells()
                            .stream().filter(r -> CollectionUtils.isNotEmpty(r.getMessages()))
                            .map(r -> r.getField().getTitle() + ":" + StringUtils.join(r.getMessages(), ","))
                            .collect(Collectors.joining(";"));
            if (StringUtils.isBlank(message)) {
                continue;
            }
            messageMapByRowNum.put(rowNum, message);
        }
        // With no errors the temporary file is left unchanged and no key is returned.
        if (MapUtils.isEmpty(messageMapByRowNum)) {
            return null;
        }
        try (ExcelWriter excelWriter = ExcelUtil.getWriter(tempFile);) {
            // Puts the error column right after the rightmost titled column. With titles in
            // columns 0 to 4 it is column 5. With no titles, max is empty, orElse gives 0, and the
            // column is 1.
            Integer columnNum = (columnTitle.keySet().stream().mapToInt(d -> d).max().orElse(columnTitle.keySet().size())) + 1;
            excelWriter.setSheet(0);
            // The header text goes on row 0 whatever titleIndex is.
            excelWriter.writeCellValue(columnNum, 0, "错误信息");
            for (Map.Entry<Integer, String> messageEntry : messageMapByRowNum.entrySet()) {
                Integer rowNum = messageEntry.getKey();
                String message = messageEntry.getValue();
                // rowNum is the SAX row index stored in readRows, so each message lands on the
                // same row as its source data.
                excelWriter.writeCellValue(columnNum, rowNum, message);
                excelWriter.getOrCreateCellStyle(columnNum, rowNum).setAlignment(HorizontalAlignment.LEFT);
            }
            // Flushing writes to tempFile, which must happen before its bytes are read for the
            // store below.
            excelWriter.flush();
        }
        // The key is the file name without its extension, which is the Snowflake id; the extension
        // is stored separately.
        int dotIndex = tempFile.getName().lastIndexOf(".");
        // 文件key
        final String fileKey = tempFile.getName().substring(0, dotIndex);
        // Without a store the key is still returned, but the error file exists only on local disk.
        if (fileStore != null) {
            // 存储
            final FileStoreDto fileStoreDto = new FileStoreDto();
            fileStoreDto.setFileKey(fileKey);
            fileStoreDto.setContent(FileUtil.readBytes(tempFile));
            fileStoreDto.setExtension(tempFile.getName().substring(dotIndex + 1));
            fileStore.store(fileStoreDto, expireDay);
        }
        return fileKey;
    }

    /**
     * BooleanUtils.isTrue treats null as false, so a null argument gives an .xls name.
     */
    private File createTempFile(Boolean isXlsx) throws Exception {
        final long fileId = SNOWFLAKE.nextId();
        final String extension;
        if (BooleanUtils.isTrue(isXlsx)) {
            extension = "xlsx";
        } else {
            extension = "xls";
        }
        return getFile(fileId + "." + extension);
    }


    /**
     * 根据文件名获取文件对象。
     *
     * @param fileName
     */
    private static File getFile(String fileName) throws Exception {
        // The path is webRoot/vortex_excel/fileName. Missing parent directories and an empty file
        // are created, so the returned file always exists.
        final File webRoot = FileUtil.getWebRoot();
        String filePath = webRoot.getPath() + File.separator + TEMP_DIR + File.separator + fileName;
        File file = new File(filePath);
        File parentFile = file.getParentFile();
        if (!parentFile.exists()) {
            parentFile.mkdirs();
        }
        if (!file.exists()) {
            file.createNewFile();
        }
        return file;
    }
}
