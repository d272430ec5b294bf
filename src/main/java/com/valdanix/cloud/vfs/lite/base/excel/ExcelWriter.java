/*
 * Streams paged query results into a single-sheet xlsx file: a header row, then one row per
 * record, with optional sequence numbers, drop-down validation lists, file hyperlinks and embedded
 * pictures. writeRows drives the work: it sets up the streaming workbook and shared cell styles,
 * writes the header, then asks pageFunction for page 0, 1, 2 and so on until a page comes back
 * empty. For each page, attachments named by file and picture columns are first fetched over HTTP
 * on a shared static thread pool into local directories. The rows are then built from those local
 * copies and flushed to temporary storage. The finished workbook is written to the target file at
 * the end, and its temporary files are released even on failure.
 */
package com.valdanix.cloud.vfs.lite.base.excel;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.io.FileUtil;
import cn.hutool.core.io.IoUtil;
import cn.hutool.core.util.BooleanUtil;
import cn.hutool.core.util.ReflectUtil;
import cn.hutool.core.util.StrUtil;

import com.google.common.collect.Lists;
import com.valdanix.cloud.vfs.common.exception.VortexException;
import com.valdanix.cloud.vfs.lite.base.dto.FileDTO;
import com.valdanix.cloud.vfs.lite.base.dto.excel.ExcelColumnDTO;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.apache.poi.common.usermodel.HyperlinkType;
import org.apache.poi.ss.usermodel.BorderStyle;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.ClientAnchor;
import org.apache.poi.ss.usermodel.CreationHelper;
import org.apache.poi.ss.usermodel.DataValidation;
import org.apache.poi.ss.usermodel.DataValidationConstraint;
import org.apache.poi.ss.usermodel.DataValidationHelper;
import org.apache.poi.ss.usermodel.Drawing;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.Hyperlink;
import org.apache.poi.ss.usermodel.IndexedColors;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.VerticalAlignment;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.util.CellRangeAddressList;
import org.apache.poi.xssf.streaming.SXSSFSheet;
import org.apache.poi.xssf.streaming.SXSSFWorkbook;
import org.apache.poi.xssf.usermodel.XSSFClientAnchor;
import org.joda.time.DateTime;
import org.springframework.context.i18n.LocaleContextHolder;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.util.Assert;

/**
 * excel文件写入
 */
@Slf4j
public class ExcelWriter {

    /**
     * One pool shared by every ExcelWriter instance in the JVM, so downloads from concurrent
     * exports compete for the same threads and queue.
     */
    private static final ThreadPoolTaskExecutor THREAD_POOL_TASK_EXECUTOR;

    static {
        THREAD_POOL_TASK_EXECUTOR = new ThreadPoolTaskExecutor();
        THREAD_POOL_TASK_EXECUTOR.setCorePoolSize(16);
        THREAD_POOL_TASK_EXECUTOR.setMaxPoolSize(32);
        // Threads beyond the 16 core ones are only created once these 100000 queued tasks are
        // full; past 32 threads and a full queue, AbortPolicy makes runAsync throw, which ends the
        // export through writeRows' catch block.
        THREAD_POOL_TASK_EXECUTOR.setQueueCapacity(100000);
        THREAD_POOL_TASK_EXECUTOR.setThreadNamePrefix("excel_writer_pool_1");
        THREAD_POOL_TASK_EXECUTOR.setRejectedExecutionHandler(new ThreadPoolExecutor.AbortPolicy());
        THREAD_POOL_TASK_EXECUTOR.setKeepAliveSeconds(60);
        THREAD_POOL_TASK_EXECUTOR.initialize();
    }

    /**
     * The {} placeholder receives the file id through StrUtil.format; this path is used both for
     * intranet downloads and for the internet-facing links written into cells.
     */
    private static final String FILE_DOWNLOAD_PATH = "/cloudFile/common/download/{}";

    /**
     * The three placeholders are filled in order with imageScale, imageOutputQuality and the file
     * id; with the defaults and id 42 the query becomes scale=0.5&outputQuality=1.0&id=42.
     */
    private static final String THUMBNAIL_DOWNLOAD_PATH = "/vortex/rest/cloud/np/file/downloadFileThumbnail?scale={}&outputQuality={}&id={}";

    /**
     * 导出的文件
     */
    private final File file;

    /**
     * SXSSFWorkbook构造方法的rowAccessWindowSize参数要用到，一次写入多少行，默认100
     */
    private final Integer rowAccessWindowSize;

    /**
     * 数据列信息
     */
    private final List<ExcelColumnDTO> columns;

    /**
     * 是否有序号列
     */
    private final Boolean hasSeqNo;

    /**
     * 下载站点-内网
     */
    private final String downloadWebsiteIntranet;

    /**
     * 下载站点-外网
     */
    private final String downloadWebsiteInternet;

    /**
     * 下载超时时间，单位分钟，默认1分钟
     */
    private final Integer downloadTimeout;

    /**
     * 是否缓存文件到服务器
     */
    private final Boolean cacheFile;

    /**
     * 缓存文件保存位置
     */
    private final String fileDir;

    /**
     * 是否缓存图片到服务器
     */
    private final Boolean cacheImage;

    /**
     * 是否压缩图片
     */
    private final Boolean compressImage;

    /**
     * 缓存图片保存位置
     */
    private final String imageDir;

    /**
     * 图片缩放比例，默认0.5
     */
    private final Double imageScale;

    /**
     * 图片输出质量，默认1.0
     */
    private final Double imageOutputQuality;

    /**
     * 分页查询函数方法
     */
    private final Function<Integer, List<?>> pageFunction;

    /**
     * Working state built by initWorkBook and used by createTitle, createContent and createCell;
     * it is null until writeRows runs, and each writeRows call replaces it.
     */
    private SXSSFWorkbook workbook;
    private SXSSFSheet sheet;
    private CreationHelper creationHelper;
    private Drawing<?> drawing;
    private DataValidationHelper dataValidationHelper;
    private CellStyle commonCellStyle;
    private CellStyle linkCellStyle;

    /**
     * Fills unset options with defaults: a row window of SXSSFWorkbook.DEFAULT_WINDOW_SIZE,
     * sequence column on, a one-minute download timeout, file caching off, image caching and
     * compression on, scale 0.5 and quality 1.0. file, columns, pageFunction and the directories
     * and sites are taken as given; only columns is checked, later in writeRows.
     */
    private ExcelWriter(Builder builder) {
        file = builder.file;
        if (Objects.nonNull(builder.rowAccessWindowSize)) {
            rowAccessWindowSize = builder.rowAccessWindowSize;
        } else {
            rowAccessWindowSize = SXSSFWorkbook.DEFAULT_WINDOW_SIZE;
        }
        columns = builder.columns;
        pageFunction = builder.pageFunction;
        if (Objects.nonNull(builder.hasSeqNo)) {
            hasSeqNo = builder.hasSeqNo;
        } else {
            hasSeqNo = Boolean.TRUE;
        }
        downloadWebsiteIntranet = builder.downloadWebsiteIntranet;
        downloadWebsiteInternet = builder.downloadWebsiteInternet;
        if (Objects.nonNull(builder.downloadTimeout)) {
            downloadTimeout = builder.downloadTimeout;
        } else {
            downloadTimeout = 1;
        }
        if (Objects.nonNull(builder.cacheFile)) {
            cacheFile = builder.cacheFile;
        } else {
            cacheFile = Boolean.FALSE;
        }
        fileDir = builder.fileDir;
        if (Objects.nonNull(builder.cacheImage)) {
            cacheImage = builder.cacheImage;
        } else {
            cacheImage = Boolean.TRUE;
        }
        if (Objects.nonNull(builder.compressImage)) {
            compressImage = builder.compressImage;
        } else {
            compressImage = Boolean.TRUE;
        }
        imageDir = builder.imageDir;
        if (Objects.nonNull(builder.imageScale)) {
            imageScale = builder.imageScale;
        } else {
            imageScale = 0.5;
        }
        if (Objects.nonNull(builder.imageOutputQuality)) {
            imageOutputQuality = builder.imageOutputQuality;
        } else {
            imageOutputQuality = 1.0;
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects options as nullable wrappers so the constructor can tell an unset option from an
     * explicit value and apply its default.
     */
    public static final class Builder {

        private File file;
        private Integer rowAccessWindowSize;
        private List<ExcelColumnDTO> columns;
        private Boolean hasSeqNo;
        private String downloadWebsiteIntranet;
        private String downloadWebsiteInternet;
        private Integer downloadTimeout;
        private Boolean cacheFile;
        private String fileDir;
        private Boolean cacheImage;
        private Boolean compressImage;
        private String imageDir;
        private Double imageScale;
        private Double imageOutputQuality;
        private Function<Integer, List<?>> pageFunction;

        private Builder() {
        }

        public Builder file(File file) {
            this.file = file;
            return this;
        }

        public Builder rowAccessWindowSize(Integer rowAccessWindowSize) {
            this.rowAccessWindowSize = rowAccessWindowSize;
            return this;
        }

        public Builder columns(List<ExcelColumnDTO> columns) {
            this.columns = columns;
            return this;
        }

        public Builder hasSeqNo(Boolean hasSeqNo) {
            this.hasSeqNo = hasSeqNo;
            return this;
        }

        public Builder downloadWebsiteIntranet(String downloadWebsiteIntranet) {
            this.downloadWebsiteIntranet = downloadWebsiteIntranet;
            return this;
        }

        public Builder downloadWebsiteInternet(String downloadWebsiteInternet) {
            this.downloadWebsiteInternet = downloadWebsiteInternet;
            return this;
        }

        public Builder downloadTimeout(Integer downloadTimeout) {
            this.downloadTimeout = downloadTimeout;
            return this;
        }

        public Builder cacheFile(Boolean cacheFile) {
            this.cacheFile = cacheFile;
            return this;
        }

        public Builder fileDir(String fileDir) {
            this.fileDir = fileDir;
            return this;
        }

        public Builder cacheImage(Boolean cacheImage) {
            this.cacheImage = cacheImage;
            return this;
        }

        public Builder compressImage(Boolean compressImage) {
            this.compressImage = compressImage;
            return this;
        }

        public Builder imageDir(String imageDir) {
            this.imageDir = imageDir;
            return this;
        }

        public Builder imageScale(Double imageScale) {
            this.imageScale = imageScale;
            return this;
        }

        public Builder imageOutputQuality(Double imageOutputQuality) {
            this.imageOutputQuality = imageOutputQuality;
            return this;
        }

        public Builder pageFunction(Function<Integer, List<?>> pageFunction) {
            this.pageFunction = pageFunction;
            return this;
        }

        /**
         * Each call creates a new writer from the builder's current values; nothing here checks
         * that file or pageFunction were set.
         */
        public ExcelWriter build() {
            return new ExcelWriter(this);
        }
    }

    /**
     * 写入excel数据行
     */
    public void writeRows() {
        // Spring's Assert throws IllegalArgumentException here, before the target file is touched,
        // when columns is empty or any column lacks a title or field.
        Assert.notEmpty(columns, "数据列不能为空");
        for (ExcelColumnDTO column : columns) {
            Assert.hasText(column.getTitle(), "数据列标题不能为空");
            Assert.hasText(column.getField(), "数据列字段不能为空");
        }

        //先删除原来内容
        FileUtil.del(file);
        //创建空文件
        FileUtil.touch(file);

        // Accumulated times for querying, downloading, building rows, writing and releasing,
        // reported together in the finally block.
        long t1 = 0;
        long t2 = 0;
        long t3 = 0;
        long t4 = 0;
        long t5 = 0;
        // The target file is opened for writing before the workbook exists; an exception anywhere
        // inside is rethrown as VortexException.
        try (OutputStream outputStream = Files.newOutputStream(file.toPath())) {
            //初始化工作簿
            initWorkBook();
            //创建标题
            createTitle();
            //从0开始
            int pageNo = 0;
            //从0开始
            int currentRowIndex = 0;
            // Page numbers start at 0 and go up by one per loop; pageFunction must eventually
            // return an empty or null list, or the loop never ends.
            while (true) {
                long queryStart = System.currentTimeMillis();
                List<?> records = pageFunction.apply(pageNo);
                long queryEnd = System.currentTimeMillis();
                t1 += (queryEnd - queryStart);
                if (CollUtil.isEmpty(records)) {
                    break;
                }
                //下载文件，并设置缓存
                long downloadStart = System.currentTimeMillis();
                // Downloads run before the rows of the same page are built, because createCell
                // reads pictures from the local image directory.
                downloadFile(columns, records);
                long downloadEnd = System.currentTimeMillis();
                t2 += (downloadEnd - downloadStart);
                //创建内容
                long createRowStart = System.currentTimeMillis();
                // The returned index is the last row written, so the next page continues below it;
                // three records on page 0 fill rows 1 to 3 and return 3.
                currentRowIndex = createContent(records, currentRowIndex);
                long createRowEnd = System.currentTimeMillis();
                t3 += (createRowEnd - createRowStart);

                pageNo++;
            }
            long writeStart = System.currentTimeMillis();
            // Rows already flushed to temporary files are merged into the output here, so the
            // whole sheet reaches the target file only at this point.
            workbook.write(outputStream);
            outputStream.flush();
            long writeEnd = System.currentTimeMillis();
            t4 += (writeEnd - writeStart);
        } catch (Exception e) {
            throw new VortexException("数据导出异常", e);
        } finally {
            // workbook is null when the failure happened before initWorkBook; otherwise dispose
            // removes SXSSF's temporary row files before the workbook is closed.
            if (Objects.nonNull(workbook)) {
                long closeStart = System.currentTimeMillis();
                //清除临时文件
                workbook.dispose();
                //关闭流
                IoUtil.close(workbook);
                long closeEnd = System.currentTimeMillis();
                t5 += (closeEnd - closeStart);
            }
            // Logs the total and each phase on both success and failure.
            log.error("导出总计耗时：{}ms，查询数据耗时：{}ms，下载文件/图片耗时：{}ms，插入表格耗时：{}ms，写入文件耗时：{}ms，释放资源耗时：{}ms",
                    t1 + t2 + t3 + t4 + t5, t1, t2, t3, t4, t5);
        }
    }

    /**
     * Keeps only rowAccessWindowSize rows in memory; older rows go to temporary files, so this
     * window and the size of a row bound the heap used.
     */
    private void initWorkBook() {
        //SXSSFWorkbook构造方法的rowAccessWindowSize参数要用到，一次写入多少行到文件，剩余在缓存中，
        // 要估算一行占用的字节数，字节数*行数=总计字节，占用过多的话，就可能发生堆溢出
        workbook = new SXSSFWorkbook(rowAccessWindowSize);
        sheet = workbook.createSheet();
        creationHelper = workbook.getCreationHelper();
        // A single drawing for the whole sheet holds every embedded picture.
        drawing = sheet.createDrawingPatriarch();
        dataValidationHelper = sheet.getDataValidationHelper();

        //普通样式
        commonCellStyle = createCellStyle();
        Font commonFont = workbook.createFont();
        commonFont.setFontName("Arial");
        commonCellStyle.setFont(commonFont);

        //链接样式
        linkCellStyle = createCellStyle();
        Font linkFont = workbook.createFont();
        linkFont.setFontName("Arial");
        linkFont.setUnderline(Font.U_SINGLE);
        linkFont.setColor(IndexedColors.BLUE.getIndex());
        linkCellStyle.setFont(linkFont);
    }

    /**
     * 创建单元格风格
     *
     * @return {@link CellStyle}
     */
    private CellStyle createCellStyle() {
        // Each call creates a new style in the workbook, so callers build it once and reuse it for
        // every cell rather than per cell.
        CellStyle cellStyle = workbook.createCellStyle();
        //水平居中
        cellStyle.setAlignment(HorizontalAlignment.CENTER);
        //垂直居中
        cellStyle.setVerticalAlignment(VerticalAlignment.CENTER);
        //边框
        cellStyle.setBorderBottom(BorderStyle.THIN);
        //下边框颜色
        cellStyle.setBottomBorderColor(IndexedColors.BLACK.getIndex());
        //边框
        cellStyle.setBorderLeft(BorderStyle.THIN);
        //左边框颜色
        cellStyle.setLeftBorderColor(IndexedColors.BLACK.getIndex());
        //边框
        cellStyle.setBorderRight(BorderStyle.THIN);
        //右边框颜色
        cellStyle.setRightBorderColor(IndexedColors.BLACK.getIndex());
        //边框
        cellStyle.setBorderTop(BorderStyle.THIN);
        //上边框颜色
        cellStyle.setTopBorderColor(IndexedColors.BLACK.getIndex());
        return cellStyle;
    }

    /**
     * 下载图片和文件
     *
     * @param columns 数据列
     * @param records 数据
     */
    private void downloadFile(List<ExcelColumnDTO> columns, List<?> records) {
        // Returns at once when nothing needs fetching; otherwise it blocks until all downloads for
        // this page finish or the timeout passes.
        if (CollUtil.isEmpty(columns) || CollUtil.isEmpty(records)) {
            return;
        }
        // File columns are fetched only when cacheFile is on, picture columns only when cacheImage
        // is on; with both off, no downloads happen.
        List<ExcelColumnDTO> imgColumns = columns.stream()
                .filter(r -> (cacheFile && "file".equals(r.getType()))
                        || (cacheImage && "picture".equals(r.getType())))
                .collect(Collectors.toList());
        if (CollUtil.isEmpty(imgColumns)) {
            return;
        }
        List<CompletableFuture<Void>> completableFutures = Lists.newArrayList();
        // One task is queued per attachment of each matching column of each record, so a page of
        // 100 records with two pictures each queues 200 tasks.
        for (Object record : records) {
            for (ExcelColumnDTO column : imgColumns) {
                // Nested fields such as data.name are resolved the same way as in createContent.
                Object value = getFieldValueByNameSequence(column.getField(), record);
                if (Objects.isNull(value)) {
                    continue;
                }
                // A single field value can hold several attachments; every one of them is
                // downloaded.
                List<FileDTO> files = FileDTO.parse(value);
                if ("file".equals(column.getType())) {
                    for (FileDTO file : files) {
                        completableFutures.add(CompletableFuture.runAsync(() -> {
                            try {
                                // The local target is fileDir/id.suffix when cacheFile is on,
                                // which is always the case when this task exists.
                                File downloadFile = new File(getFilePath(file));
                                boolean exist = FileUtil.exist(downloadFile);
                                // An existing file counts as cached and is not fetched again; this
                                // reuse also covers files left by earlier exports.
                                if (!exist) {
                                    //文件不存在，创建空文件，并下载文件
                                    FileUtil.touch(downloadFile);
                                    URL url = new URL(getDownloadFileUrl(file));
                                    try(InputStream inputStream = url.openStream();) {
                                        // Overwrites the placeholder made by touch with the
                                        // downloaded bytes.
                                        Files.copy(inputStream, downloadFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
                                    }
                                }
                            } catch (Exception e1) {
                                // A failed download is only logged, so one bad attachment does not
                                // stop the export.
                                log.error("文件下载失败", e1);
                            }
                        }, THREAD_POOL_TASK_EXECUTOR));
                    }
                } else if ("picture".equals(column.getType())) {
                    for (FileDTO file : files) {
                        completableFutures.add(CompletableFuture.runAsync(() -> {
                            try {
                                // Pictures always go to imageDir/id.suffix, the same path
                                // createCell reads from.
                                File downloadFile = new File(getImagePath(file));
                                boolean exist = FileUtil.exist(downloadFile);
                                if (!exist) {
                                    //文件不存在，创建空文件，并下载文件
                                    FileUtil.touch(downloadFile);
                                    // The URL points to the scaled thumbnail when compressImage is
                                    // on, otherwise to the original file.
                                    URL url = new URL(getDownloadImageUrl(file));
                                    try(InputStream inputStream = url.openStream();) {
                                        Files.copy(inputStream, downloadFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
                                    }
                                }
                            } catch (Exception e1) {
                                log.error("图片下载失败", e1);
                            }
                        }, THREAD_POOL_TASK_EXECUTOR));
                    }
                }
            }
        }
        // With no tasks queued, allOf completes at once.
        CompletableFuture<Void> allCompletableFuture = CompletableFuture.allOf(completableFutures.toArray(new CompletableFuture[0]));
        try {
            // On timeout or failure only a log entry is written and the export continues; tasks
            // still running keep going on the pool in the background.
            allCompletableFuture.get(downloadTimeout, TimeUnit.MINUTES);
        } catch (Exception e) {
            log.error("图片/文件下载失败", e);
        }
    }

    /**
     * 创建标题行
     *
     * @throws Exception 异常
     */
    private void createTitle() throws Exception {
        // The header is always row 0, which is why createContent starts its data rows at index 1.
        Row titleRow = sheet.createRow(0);
        if (BooleanUtil.isTrue(hasSeqNo)) {
            Cell seqNoTitleCell = titleRow.createCell(0);
            // The sequence header follows the request locale: traditional Chinese and US English
            // have their own text, and every other locale gets simplified Chinese.
            Locale locale = LocaleContextHolder.getLocale();
            if (Locale.TRADITIONAL_CHINESE.equals(locale)) {
                seqNoTitleCell.setCellValue("序號");
            } else if (Locale.US.equals(locale)) {
                seqNoTitleCell.setCellValue("No.");
            } else {
                seqNoTitleCell.setCellValue("序号");
            }
            seqNoTitleCell.setCellStyle(commonCellStyle);
        }

        for (int i = 0; i < columns.size(); i++) {
            ExcelColumnDTO column = columns.get(i);
            int columnIndex = i;
            // With the sequence column on, every data column shifts right by one; column i then
            // sits at index i + 1, and createContent applies the same shift.
            if (hasSeqNo) {
                columnIndex++;
            }
            Cell cell = titleRow.createCell(columnIndex);
            cell.setCellValue(column.getTitle());
            cell.setCellStyle(commonCellStyle);

            if (CollUtil.isNotEmpty(column.getConstraints())) {
                // The drop-down list covers this column from the first data row through row index
                // 0xFFFF, so rows added later by hand also get the list.
                CellRangeAddressList cellRangeAddressList = new CellRangeAddressList(1, 0xFFFF, columnIndex,
                        columnIndex);
                DataValidationConstraint dataValidationConstraint =
                        dataValidationHelper.createExplicitListConstraint(column.getConstraints().toArray(new String[0]));
                DataValidation dataValidation = dataValidationHelper.createValidation(dataValidationConstraint,
                        cellRangeAddressList);
                dataValidation.setSuppressDropDownArrow(true);
                // Input outside the list is rejected with an error box instead of being kept.
                dataValidation.setShowErrorBox(true);

                sheet.addValidationData(dataValidation);
            }
        }
        // Pushes the header row out of memory before data rows are added.
        sheet.flushRows();
    }

    /**
     * 创建excel数据行
     *
     * @param records 被编写的行
     * @param currentRowIndex 当前行号
     * @return 写入后的行号
     * @throws Exception 异常
     */
    private int createContent(List<?> records, Integer currentRowIndex) throws Exception {
        // Builds one sheet row per record, numbering rows by the running index, and sets column
        // widths only while writing row 1, the first data row of the whole export.
        for (int index = 0; index < records.size(); index++) {
            // Incremented before use, so a new run starts right below the previous page's last row
            // and the sequence number equals the sheet row index.
            currentRowIndex++;
            Row contentRow = sheet.createRow(currentRowIndex);

            if (BooleanUtil.isTrue(hasSeqNo)) {
                //序号
                Cell seqNoCell = contentRow.createCell(0);
                seqNoCell.setCellValue(currentRowIndex);
                seqNoCell.setCellStyle(commonCellStyle);
            }
            //标记本行是否有图片
            boolean hasImg = false;
            Object record = records.get(index);

            for (int i = 0; i < columns.size(); i++) {
                ExcelColumnDTO column = columns.get(i);
                // The value is read before the column is checked; an empty cell still gets the
                // common style so borders stay continuous.
                Object value = getFieldValueByNameSequence(column.getField(), record);

                int columnIndex = i;
                if (hasSeqNo) {
                    columnIndex++;
                }
                Cell cell = contentRow.createCell(columnIndex);
                cell.setCellStyle(commonCellStyle);
                if (Objects.isNull(value)) {
                    continue;
                }

                //填充列数据
                createCell(column, cell, value);
                // Any non-null picture value marks the row as a picture row, even if no image
                // could be embedded.
                if (Objects.equals(column.getType(), "picture")) {
                    hasImg = true;
                }

                // Widths are set only from the first data row and only for columns whose value
                // there is non-null; columns empty in that row keep the default width.
                if (currentRowIndex == 1) {
                    if (Objects.equals(column.getType(), "file")) {
                        //文件列默认宽度
                        sheet.setColumnWidth(columnIndex, 256 * 40);
                    } else if (Objects.equals(column.getType(), "picture")) {
                        //图片列默认宽度
                        if(Objects.isNull(column.getMaxSize())){
                            sheet.setColumnWidth(columnIndex, 256 * 20);
                        }else{
                            // The width scales with the number of pictures; a maxSize of 3 gives 3
                            // * 20 * 256 = 15360, room for about sixty characters.
                            sheet.setColumnWidth(columnIndex, column.getMaxSize() * 20 * 256);
                        }
                    } else {
                        String valueStr = Objects.toString(value, "");
                        String titleStr = column.getTitle();
                        // Uses the wider of value and title, capped at 65280, the 255-character
                        // maximum POI allows.
                        int maxWidth = Math.min(Math.max(getColumnWidth(valueStr), getColumnWidth(titleStr)), 65280);
                        //判断单元格的最佳列宽
                        sheet.setColumnWidth(columnIndex, maxWidth);
                    }
                }
            }
            //如果有图片，设置本行为图片高度
            if (hasImg) {
                //行高设置80，单位磅
                contentRow.setHeightInPoints(80);
            }
        }
        //将缓存中的行写入临时文件
        sheet.flushRows();
        return currentRowIndex;
    }

    /**
     * Chooses the cell content by column type first (file, picture) and then by value class; any
     * value class not matched below, such as Integer, Long or String, ends up as text through
     * toString.
     */
    private void createCell(ExcelColumnDTO column, Cell cell, Object value) {
        String fieldType = column.getType();
        String fieldFormat = column.getFormat();

        //文件特殊处理
        if (Objects.equals(fieldType, "file")) {
            // Only the first attachment is linked; others in the same value are ignored.
            List<FileDTO> files = FileDTO.parse(value);
            // When cacheFile is on and fileDir is null the cell stays blank with no link.
            if (CollUtil.isEmpty(files) || (cacheFile && Objects.isNull(fileDir))) {
                return;
            }
            FileDTO file = files.get(0);
            Hyperlink hyperlink = creationHelper.createHyperlink(HyperlinkType.URL);
            // With cacheFile on, the link is the local cached path; otherwise it is the internet
            // download URL from getPreviewFileUrl.
            hyperlink.setAddress(getFilePath(file));
            hyperlink.setLabel(file.getName());
            cell.setHyperlink(hyperlink);
            cell.setCellValue(file.getName());
            cell.setCellStyle(linkCellStyle);
        } else if (Objects.equals(fieldType, "picture")) {
            int columnIndex = cell.getColumnIndex();
            int rowIndex = cell.getRowIndex();

            List<FileDTO> files = FileDTO.parse(value);
            // Without imageDir there is nowhere to read pictures from, so the cell is left empty.
            if (CollUtil.isEmpty(files) || Objects.isNull(imageDir)) {
                return;
            }
            // At most five pictures per cell; a column without maxSize shows only the first one.
            int maxSize = Objects.nonNull(column.getMaxSize()) ? Math.min(column.getMaxSize(), 5): 1;
            for (int j = 0; j < maxSize && j < files.size(); j++) {
                FileDTO file = files.get(j);
                try {
                    // 读取图片
                    File imageFile = new File(getImagePath(file));
                    // Only a png suffix, in any case, is embedded as PNG; every other suffix is
                    // embedded as JPEG.
                    String imageSuffix = FileUtil.getSuffix(file.getName());

                    // Reads the copy saved by downloadFile; when image caching is off, the file
                    // must already be in imageDir, or the read fails and only this picture is
                    // skipped.
                    byte[] imageBytes = FileUtil.readBytes(imageFile);
                    int format = Workbook.PICTURE_TYPE_JPEG;
                    if (StrUtil.equalsIgnoreCase(imageSuffix, "png")) {
                        format = Workbook.PICTURE_TYPE_PNG;
                    }

                    // 注意：原点：（0，0），（一个单元格）iW：（0-1023），iH：0-250）
                    ClientAnchor clientAnchor = drawing.createAnchor(j * 1023 / maxSize, 5, ((j + 1) * 1023 / maxSize), 250, columnIndex, rowIndex, columnIndex, rowIndex);
                    if (clientAnchor instanceof XSSFClientAnchor) {
                        //xlsx
                        // 注意：EMU（English Metric Units,  1EMU = 1/12700 Point 英制绝对单位） 1 EMU = 1/9525 像素
                        // 图片(160 * 120)的左上角（x,y）在（0,0）的位置
                        clientAnchor = drawing.createAnchor(j * 160 * 9525, 0, (j + 1) * 160 * 9525, 1143000, columnIndex, rowIndex, columnIndex, rowIndex);
                    }
                    clientAnchor.setAnchorType(ClientAnchor.AnchorType.DONT_MOVE_AND_RESIZE);
                    // Each picture's bytes are added to the workbook separately, so a picture used
                    // in many rows is stored many times.
                    int pictureIndex = workbook.addPicture(imageBytes, format);
                    drawing.createPicture(clientAnchor, pictureIndex);
                } catch (Exception e) {
                    // A failure is logged with the file's id and name, and the remaining pictures
                    // in the cell are still attempted.
                    log.error("图片导出失败，图片ID：{}，图片名称：{}", file.getId(), file.getName(), e);
                }
            }
        } else if (value instanceof Boolean) {
            // The value is a Boolean here, so its text is exactly true or false.
            if (BooleanUtil.toBoolean(Objects.toString(value, null))) {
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
        } else if (value instanceof Float) {
            // Going through the Float's text keeps its printed digits; 0.1f is written as 0.1
            // rather than 0.10000000149011612.
            cell.setCellValue(Double.parseDouble(value.toString()));
        } else if (value instanceof Double) {
            cell.setCellValue((Double) value);
        } else if (value instanceof BigDecimal) {
            cell.setCellValue(((BigDecimal) value).doubleValue());
        } else {
            // Date and time values become text, using the column's format when it is not blank and
            // otherwise a default pattern for that type; the cell then holds a string, not an
            // Excel date.
            if (value instanceof Date) {
                if (StrUtil.isBlank(fieldFormat)) {
                    fieldFormat = "yyyy-MM-dd HH:mm:ss";
                }
                value = DateUtil.format((Date) value, fieldFormat);
            } else if (value instanceof LocalDateTime) {
                if (StrUtil.isBlank(fieldFormat)) {
                    fieldFormat = "yyyy-MM-dd HH:mm:ss";
                }
                // The format uses java.time pattern letters here and Joda patterns in the Joda
                // branches below, while Date uses Hutool's formatter.
                value = DateTimeFormatter.ofPattern(fieldFormat).format((LocalDateTime) value);
            } else if (value instanceof LocalDate) {
                if (StrUtil.isBlank(fieldFormat)) {
                    fieldFormat = "yyyy-MM-dd";
                }
                value = DateTimeFormatter.ofPattern(fieldFormat).format((LocalDate) value);
            } else if (value instanceof LocalTime) {
                if (StrUtil.isBlank(fieldFormat)) {
                    fieldFormat = "HH:mm:ss";
                }
                value = DateTimeFormatter.ofPattern(fieldFormat).format((LocalTime) value);
            } else if (value instanceof DateTime) {
                if (StrUtil.isBlank(fieldFormat)) {
                    fieldFormat = "yyyy-MM-dd HH:mm:ss";
                }
                value = ((DateTime) value).toString(fieldFormat);
            } else if (value instanceof org.joda.time.LocalDateTime) {
                if (StrUtil.isBlank(fieldFormat)) {
                    fieldFormat = "yyyy-MM-dd HH:mm:ss";
                }
                value = ((org.joda.time.LocalDateTime) value).toString(fieldFormat);
            } else if (value instanceof org.joda.time.LocalDate) {
                if (StrUtil.isBlank(fieldFormat)) {
                    fieldFormat = "yyyy-MM-dd";
                }
                value = ((org.joda.time.LocalDate) value).toString(fieldFormat);
            } else if (value instanceof org.joda.time.LocalTime) {
                if (StrUtil.isBlank(fieldFormat)) {
                    fieldFormat = "HH:mm:ss";
                }
                value = ((org.joda.time.LocalTime) value).toString(fieldFormat);
            }
            cell.setCellValue(Objects.toString(value, null));
        }
    }

    /**
     * 根据字段获取对应实体或对象中的值，如：data.name
     *
     * @param fieldName 字段名称
     * @param object    对象
     * @return {@link Object}
     */
    private Object getFieldValueByNameSequence(String fieldName, Object object) {
        // Splits only at the first dot and recurses on the rest, so a.b.c reads a from the object,
        // then b from a, then c from b.
        if (!StrUtil.contains(fieldName, ".")) {
            return getFieldValueByName(fieldName, object);
        }
        String childName = StrUtil.subBefore(fieldName, ".", false);
        Object childObject = getFieldValueByName(childName, object);
        String childFieldName = StrUtil.subAfter(fieldName, '.', false);
        return getFieldValueByNameSequence(childFieldName, childObject);
    }

    /**
     * Map values are looked up by key; other objects have the field read by reflection. A null
     * object, such as a null intermediate in a dotted path, fails here with NullPointerException.
     */
    private Object getFieldValueByName(String fieldName, Object object) {
        if (Map.class.isAssignableFrom(object.getClass())) {
            return ((Map<?, ?>) object).get(fieldName);
        } else {
            return ReflectUtil.getFieldValue(object, fieldName);
        }
    }

    /**
     * 根据文件获取文件的路径
     *
     * @param file 文件数据
     * @return {@link String}
     */
    private String getFilePath(FileDTO file) {
        // With caching on, the path is built like getImagePath: fileDir /data/files, id 7 and name
        // a.pdf give /data/files/7.pdf. Otherwise it returns the internet download URL.
        if (cacheFile) {
            String dir = StrUtil.appendIfMissing(fileDir, "/", "/");
            String suffix = FileUtil.getSuffix(file.getName());
            return dir + file.getId() + "." + suffix;
        } else {
            return getPreviewFileUrl(file);
        }
    }

    /**
     * 根据文件获取图片的路径
     *
     * @param file 文件数据
     * @return {@link String}
     */
    private String getImagePath(FileDTO file) {
        // The file id keeps local names unique, and the suffix from the original name keeps the
        // image type that createCell checks.
        String dir = StrUtil.appendIfMissing(imageDir, "/", "/");
        String suffix = FileUtil.getSuffix(file.getName());
        return dir + file.getId() + "." + suffix;
    }

    /**
     * 获取缩略图下载url
     *
     * @param file 文件
     * @return {@link String}
     */
    private String getDownloadImageUrl(FileDTO file) {
        // Both downloads go through the intranet site; a trailing slash is removed first so the
        // path's leading slash is not doubled.
        if (compressImage) {
            String url = StrUtil.removeSuffix(downloadWebsiteIntranet, "/");
            return url + StrUtil.format(THUMBNAIL_DOWNLOAD_PATH, imageScale, imageOutputQuality, file.getId());
        } else {
            return getDownloadFileUrl(file);
        }
    }

    /**
     * 获取文件下载url
     *
     * @param file 文件
     * @return {@link String}
     */
    private String getDownloadFileUrl(FileDTO file) {
        String url = StrUtil.removeSuffix(downloadWebsiteIntranet, "/");
        return url + StrUtil.format(FILE_DOWNLOAD_PATH, file.getId());
    }

    /**
     * 获取文件预览url
     *
     * @param file 文件
     * @return {@link String}
     */
    private String getPreviewFileUrl(FileDTO file) {
        // The same download path as getDownloadFileUrl, but on the internet site, because this
        // address is written into the sheet for the reader to open.
        String url = StrUtil.removeSuffix(downloadWebsiteInternet, "/");
        return url + StrUtil.format(FILE_DOWNLOAD_PATH, file.getId());
    }

    /**
     * 获取对应内容的列的最佳宽度
     *
     * @param text 内容
     * @return {@link Integer}
     */
    private int getColumnWidth(String text) {
        // Gives a width in POI's 1/256-character units, or 0 for blank text so the other candidate
        // in createContent wins.
        if (StrUtil.isBlank(text)) {
            return 0;
        }
        // Code points above 255 are counted as wide characters, taking two character widths each.
        int chineseChars = (int) text.codePoints().filter(c -> c > 255).count();
        int englishChars = text.length() - chineseChars;

        // The extra 512 adds two characters of padding; Name gives 4 * 256 + 512 = 1536, and a
        // two-character Chinese title gives 3 * 512 = 1536.
        return englishChars * 256 + (chineseChars + 1) * 512;
    }

}
