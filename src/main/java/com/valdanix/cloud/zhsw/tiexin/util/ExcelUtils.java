/*
 * Converts between Excel files and Java objects in both directions. Reading goes through MyExcel's
 * SAX reader: a readExcel overload opens the input, and getDataList maps each row of one sheet to
 * the DTO class, stamps shape and coordinate types on GeometryDTO fields, runs the optional
 * validator and returns accepted rows together with per-line messages. Writing goes through POI:
 * generateSheet turns a list of objects into rows under a list of column definitions, reading
 * values by field name or dotted path and formatting dates, booleans, links and pictures. The two
 * bulk exports call generateSheet repeatedly on one streaming sheet with a growing row offset,
 * then serialize the workbook through exportExcelExtend and write the bytes to the export log's
 * file.
 */
package com.valdanix.cloud.zhsw.tiexin.util;

import cn.hutool.core.collection.CollUtil;

import com.alibaba.fastjson.JSON;
import com.github.liaochong.myexcel.core.SaxExcelReader;
import com.github.liaochong.myexcel.core.converter.ReadConverterContext;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.valdanix.cloud.lbs.enums.CoordtypeEnum;
import com.valdanix.cloud.lbs.enums.ShapeTypeEnum;
import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseDTO;
import com.valdanix.cloud.vfs.lite.base.dto.FileDTO;
import com.valdanix.cloud.vfs.lite.base.dto.GeometryDTO;
import com.valdanix.cloud.vfs.lite.base.dto.excel.ExcelColumnDTO;
import com.valdanix.cloud.vfs.lite.base.dto.excel.ExcelMessageDTO;
import com.valdanix.cloud.vfs.lite.base.dto.excel.ExcelReadDTO;
import com.valdanix.cloud.vfs.lite.export.dto.ExportLogDTO;
import com.valdanix.cloud.zhsw.tiexin.converter.GeometryReadConverter;

import java.awt.image.BufferedImage;
import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.poi.common.usermodel.HyperlinkType;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.BorderStyle;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.ClientAnchor;
import org.apache.poi.ss.usermodel.CreationHelper;
import org.apache.poi.ss.usermodel.Drawing;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.Hyperlink;
import org.apache.poi.ss.usermodel.IndexedColors;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.streaming.SXSSFSheet;
import org.apache.poi.xssf.streaming.SXSSFWorkbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.joda.time.DateTime;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.util.Assert;
import org.springframework.web.multipart.MultipartFile;

/**
 * All members are static and keep no shared state; each read builds its own message and data lists
 * and each export builds its own workbook, so separate calls do not interfere.
 */
@Slf4j
public class ExcelUtils {

  /**
   * 数据读取
   *
   * @param file               文件
   * @param clazz              类
   * @param startRowNum        开始行号（第⼀⾏为0）
   * @param validateAndTransform 验证和转换
   * @return ExcelReadDTO<DTO>
   */
  public static <DTO extends AbstractBaseDTO<DTO>> ExcelReadDTO<DTO> readExcel(MultipartFile file,
      Class<DTO> clazz, Integer startRowNum, ExcelImportValidate<DTO> validateAndTransform,
  CoordtypeEnum coordtypeEnum, ShapeTypeEnum shapeTypeEnum) {
    // Reads sheet 0 of the upload. An IOException from opening or reading is logged and rethrown
    // wrapped in RuntimeException, while an IntrospectionException (raised when a GeometryDTO
    // field lacks a matching bean property) is only logged and the method then returns null, so
    // callers must handle null.
    try {

      // Assert.notNull throws IllegalArgumentException, which neither catch handles, so a null
      // file reaches the caller as an exception rather than a null result.
      Assert.notNull(file, "文件不能为空");
      List<ExcelMessageDTO> messages = Lists.newArrayList();
      List<DTO> dataList = Lists.newArrayList();
      // getDataList closes this stream itself; the try-with-resources still guarantees it is
      // closed when reading throws.
      try (InputStream inputStream = file.getInputStream()) {
        return getDataList(clazz, startRowNum, validateAndTransform, messages, dataList, inputStream, coordtypeEnum, shapeTypeEnum);
      }

    } catch (IOException e) {
      log.error("EXCEL读取异常", e);
      throw new RuntimeException(e);
    } catch (IntrospectionException e) {
      log.error("EXCEL读取异常", e);
    }
    return null;
  }

  public static <DTO extends AbstractBaseDTO<DTO>> ExcelReadDTO<DTO> readExcel(MultipartFile file,
      Class<DTO> clazz, Integer sheetIndex, Integer startRowNum, ExcelImportValidate<DTO> validateAndTransform,
      CoordtypeEnum coordtypeEnum, ShapeTypeEnum shapeTypeEnum) {
    // Same flow as the first overload, but the sheet at sheetIndex is read instead of always sheet
    // 0, through the nine-argument getDataList.
    try {

      Assert.notNull(file, "文件不能为空");
      List<ExcelMessageDTO> messages = Lists.newArrayList();
      List<DTO> dataList = Lists.newArrayList();
      try (InputStream inputStream = file.getInputStream()) {
        return getDataList(clazz, startRowNum, validateAndTransform, messages, dataList, inputStream, coordtypeEnum, shapeTypeEnum, sheetIndex);
      }

    } catch (IOException e) {
      log.error("EXCEL读取异常", e);
      throw new RuntimeException(e);
    } catch (IntrospectionException e) {
      log.error("EXCEL读取异常", e);
    }
    return null;
  }

  public static <DTO extends AbstractBaseDTO<DTO>> ExcelReadDTO<DTO> readExcel(File file,
      Class<DTO> clazz, Integer startRowNum, ExcelImportValidate<DTO> validateAndTransform,
      CoordtypeEnum coordtypeEnum, ShapeTypeEnum shapeTypeEnum) {
    // Same flow for a file on disk; a missing or unreadable file raises FileNotFoundException, an
    // IOException, so it is logged and rethrown wrapped.
    try {

      Assert.notNull(file, "文件不能为空");
      List<ExcelMessageDTO> messages = Lists.newArrayList();
      List<DTO> dataList = Lists.newArrayList();
      try (InputStream inputStream = new FileInputStream(file)) {
        return getDataList(clazz, startRowNum, validateAndTransform, messages, dataList, inputStream, coordtypeEnum, shapeTypeEnum);
      }

    } catch (IOException e) {
      log.error("EXCEL读取异常", e);
      throw new RuntimeException(e);
    } catch (IntrospectionException e) {
      log.error("EXCEL读取异常", e);
    }
    return null;
  }
  private static <DTO extends AbstractBaseDTO<DTO>> ExcelReadDTO<DTO> getDataList(Class<DTO> clazz,
      Integer startRowNum, ExcelImportValidate<DTO> validateAndTransform,
      List<ExcelMessageDTO> messages,
      List<DTO> dataList,
      InputStream inputStream,
      CoordtypeEnum coordtypeEnum,
      ShapeTypeEnum shapeTypeEnum) throws IOException, IntrospectionException {
    // Registers GeometryReadConverter for GeometryDTO through MyExcel's ReadConverterContext
    // before the reader is built.
    new ReadConverterContext().registering(GeometryDTO.class, new GeometryReadConverter());

    List<String> geometryFieldList = Lists.newArrayList();
    Map<String, Method> getMethodMap = Maps.newHashMap();
    Map<String, Method> setMethodMap = Maps.newHashMap();

    // Only fields declared on clazz itself are scanned, not inherited ones, and PropertyDescriptor
    // throws IntrospectionException when such a field has no matching getter and setter; the list
    // and both maps are filled once here and reused for every row.
    for (Field field : clazz.getDeclaredFields()) {
      if (field.getType().equals(GeometryDTO.class)) {
        geometryFieldList.add(field.getName());
        PropertyDescriptor pd = new PropertyDescriptor(field.getName(), clazz);
        getMethodMap.put(field.getName(), pd.getReadMethod());
        setMethodMap.put(field.getName(), pd.getWriteMethod());
      }
    }
    // A conversion error on a cell becomes a message holding the failing field's name and a
    // 1-based line number; returning true lets reading continue past the error, so one bad cell
    // does not end the import.
    SaxExcelReader.of(clazz).exceptionally((e, context) -> {
          ExcelMessageDTO messageDTO = new ExcelMessageDTO();
          messageDTO.setMessages(Collections.singletonList(context.getField().getName()));
          messageDTO.setLineNum(context.getRowNum() + 1);
          messages.add(messageDTO);
          return true;
        }).sheet(0).rowFilter(row -> row.getRowNum() >= startRowNum)
        .readThen(inputStream, (record, rowContext) -> {
          // Each converted GeometryDTO gets the caller's shape type and coordinate type, falling
          // back to POLYGON and gps when those arguments are null, and is then written back
          // through the setter.
          geometryFieldList.forEach(geometryField -> {
            try {
              GeometryDTO geo = (GeometryDTO) getMethodMap.get(geometryField).invoke(record);
              // A blank geometry cell leaves the field null, and it stays so.
              if (geo == null) {
                return;
              }
              geo.setShapeType(Objects.nonNull(shapeTypeEnum) ? shapeTypeEnum.getKey()
                  : ShapeTypeEnum.POLYGON.getKey());
              geo.setCoordinateType(
                  Objects.nonNull(coordtypeEnum) ? coordtypeEnum.getKey() : CoordtypeEnum.gps.getKey());
              setMethodMap.get(geometryField).invoke(record, geo);
            } catch (IllegalAccessException | InvocationTargetException e) {
              // A reflection failure on one geometry field is logged and the loop moves on to the
              // next field; the row is still validated and may still be kept.
              log.error("EXCEL读取异常", e);
            }
          });
          if (Objects.nonNull(validateAndTransform)) {
            List<String> msg = validateAndTransform.validate(record);
            if (CollectionUtils.isNotEmpty(msg)) {
              // 校验失败
              ExcelMessageDTO messageDTO = new ExcelMessageDTO();
              messageDTO.setMessages(msg);
              messageDTO.setLineNum(rowContext.getRowNum() + 1);
              messages.add(messageDTO);
            } else {
              // 校验成功
              dataList.add(record);
            }
          } else {
            dataList.add(record);
          }
        });
    // 关闭流
    if (inputStream != null) {
      // Closes the stream once the SAX read has finished; the readExcel overloads close it again
      // through try-with-resources.
      inputStream.close();
    }
    // Accepted records and every message, from both conversion errors and validation, are returned
    // together.
    return new ExcelReadDTO<>(dataList, messages);
  }

  /**
   * exportToFileStepByStep asks for pages with a 1-based pageNo and stops at the first null or
   * empty page.
   */
  public interface IFetchExportData<T> {
    List<T> fetchData(int pageNo, int pageSize);
  }

  /**
   * 生成workbook
   *
   * @param extension  扩展名(xls xlsx)
   * @param downloadUrl 附件下载地址
   * @param columnJson   表头json
   * @param list    数据
   * @param <T>     类型
   * @return Workbook
   */
  private static <T> Workbook generateWorkbook(String extension, String downloadUrl,
      String columnJson, List<T> list) {
    // Columns are parsed and checked before any workbook exists: the list must be non-empty and
    // each column needs a title and a field; any failure, including a JSON parse error, surfaces
    // as a RuntimeException.
    try {
      List<ExcelColumnDTO> columns = JSON.parseArray(columnJson, ExcelColumnDTO.class);
      Assert.notEmpty(columns, "数据列不能为空");
      for (ExcelColumnDTO column : columns) {
        Assert.hasText(column.getTitle(), "数据列标题不能为空");
        Assert.hasText(column.getField(), "数据列字段不能为空");
      }
      // Any extension other than xls or xlsx, compared case-insensitively and including null,
      // falls back to xls and so to HSSFWorkbook; only xlsx gets XSSFWorkbook.
      if (!StringUtils.equalsIgnoreCase(extension, "xls") &&
          !StringUtils.equalsIgnoreCase(extension, "xlsx")) {
        extension = "xls";
      }

      Workbook workbook = StringUtils.equalsIgnoreCase(extension, "xls") ? new HSSFWorkbook() : new XSSFWorkbook();
      // Offset 0 makes generateSheet write the header row and number data rows from 1.
      generateSheet(workbook.createSheet(), workbook, downloadUrl, columns, list, 0);
      return workbook;
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static <T> void exportBigData(List<T> list, Integer size, String fileName, String extension, String columnJson,
      ExportLogDTO export) {
      // Writes an in-memory list to a streaming workbook in slices of size rows (10000 when null)
      // and saves it to export's empty file; the in-memory row window of SXSSFWorkbook is set to
      // the same slice size.
      if (Objects.isNull(size)) {
          size = 10000;
      }
    // 初始页码
    int current = 0;
    // 每页数据大小
    int pageSize = size;

    // 计算起始索引
    int startIndex = 0;
    // With 25000 items and size 10000 the slices are [0,10000), [10000,20000) and [20000,25000);
    // hasMore turns false at the start of the third pass, so that last slice is still written. An
    // empty list gives one pass with an empty slice and only the header row.
    int endIndex = Math.min(pageSize, list.size());

    SXSSFWorkbook workbook = new SXSSFWorkbook(pageSize);
    try {
      boolean hasMore = true;
      Sheet sheet = workbook.createSheet();
      while(hasMore) {

        // 判断是否应该继续下一页
        if (endIndex == list.size()) {
          hasMore = false;
        }

        // 获取当前页的数据
        List<T> page = list.subList(startIndex, endIndex);

        // 将columnJson转换为ExcelColumnDTO列表
        List<ExcelColumnDTO> columns = JSON.parseArray(columnJson, ExcelColumnDTO.class);
        // 调用generateSheet方法生成当前页的Sheet
        generateSheet(sheet, workbook, null, columns, page, startIndex);
        // 更新页码和索引
        current++;
        // startIndex doubles as generateSheet's offset, so only the first slice writes the header
        // and each later slice continues the serial numbers, the second starting at row 10001.
        startIndex = current * pageSize;
        endIndex = Math.min(startIndex + pageSize, list.size());
      }
      // 导出Excel扩展
      byte[] bytesExtend = exportExcelExtend(workbook, fileName, extension).getBody();
      try (FileOutputStream fosExtend =new FileOutputStream(export.getEmptyFile().getAbsoluteFile())) {
        fosExtend.write(bytesExtend);
      }
    }catch (Exception e){
      // Failures, such as a null list or an unwritable target file, are logged with their message
      // only and not rethrown, unlike exportToFileStepByStep, which wraps and rethrows.
      log.error(e.getMessage());
    } finally {
      // dispose removes the temporary files SXSSFWorkbook keeps for flushed rows and runs whether
      // or not the export succeeded.
      workbook.dispose();
    }
  }


  /**
   * 导出Excel
   *
   * @param workbook  工作簿
   * @param filename  文件名
   * @param extension 扩展名(xls xlsx)
   * @param <T>       类型
   * @return 响应
   */
   public static <T> ResponseEntity<byte[]> exportExcelExtend(Workbook workbook, String filename,
       String extension) {
    // The name plus extension is URL-encoded as UTF-8 and sent in the RFC 5987 filename* form so
    // non-ASCII names survive in Content-Disposition; URLEncoder turns spaces into plus signs.
    try (ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream()) {
      String fullName = URLEncoder
          .encode(filename + "." + extension, StandardCharsets.UTF_8.name());
      HttpHeaders httpHeaders = new HttpHeaders();
      httpHeaders.add(HttpHeaders.CONTENT_TYPE,
          MediaType.APPLICATION_OCTET_STREAM_VALUE);
      httpHeaders.add(HttpHeaders.ACCEPT_CHARSET, StandardCharsets.UTF_8.name());
      httpHeaders.add(HttpHeaders.CONTENT_DISPOSITION,
          "attachment;filename*=utf-8'zh_cn'" + fullName);
      // The workbook is written and then closed here, so it must not be used after this call;
      // streaming callers still call dispose to remove their temporary files. Any failure is
      // logged and rethrown wrapped.
      workbook.write(byteArrayOutputStream);
      workbook.close();
      byteArrayOutputStream.flush();
      byteArrayOutputStream.close();
      return ResponseEntity
          .ok()
          .headers(httpHeaders)
          .body(byteArrayOutputStream.toByteArray());
    } catch (Exception e) {
      log.error("导出失败", e);
      throw new RuntimeException(e);
    }
  }

  /**
   * 生成Sheet
   *
   * @param sheet       表页
   * @param workbook    工作簿
   * @param downloadUrl 附件下载地址
   * @param columns     表头列
   * @param list        数据
   * @param num         起始数据行偏移，为0时写表头
   * @param <T>         类型
   * @return 表页
   */
  public static <T> Sheet generateSheet(Sheet sheet, Workbook workbook, String downloadUrl,
          List<ExcelColumnDTO> columns, List<T> list, Integer num) throws Exception {
    // Every call creates a fresh pair of cell styles and gets the sheet's drawing patriarch; the
    // plain style gives centered text with thin black borders and the hyperlink style adds a blue
    // underlined font on the same layout.
    CreationHelper creationHelper = workbook.getCreationHelper();
    Drawing<?> drawing = sheet.createDrawingPatriarch();
    sheet.getDataValidationHelper();

    CellStyle cellStyle = workbook.createCellStyle();
    cellStyle.setAlignment(HorizontalAlignment.CENTER);
    cellStyle.setBorderBottom(BorderStyle.THIN); //下边框
    cellStyle.setBottomBorderColor(IndexedColors.BLACK.getIndex());//下边框颜色
    cellStyle.setBorderLeft(BorderStyle.THIN);//左边框
    cellStyle.setLeftBorderColor(IndexedColors.BLACK.getIndex());//左边框颜色
    cellStyle.setBorderRight(BorderStyle.THIN);//右边框
    cellStyle.setRightBorderColor(IndexedColors.BLACK.getIndex()); //右边框颜色
    cellStyle.setBorderTop(BorderStyle.THIN);//上边框
    cellStyle.setTopBorderColor(IndexedColors.BLACK.getIndex());//上边框颜色

    CellStyle hyperLinkCellStyle = workbook.createCellStyle();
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
    hyperLinkCellStyle.setRightBorderColor(IndexedColors.BLACK.getIndex()); //右边框颜色
    hyperLinkCellStyle.setBorderTop(BorderStyle.THIN);//上边框
    hyperLinkCellStyle.setTopBorderColor(IndexedColors.BLACK.getIndex());//上边框颜色

    Row row;
    Cell cell;
    ExcelColumnDTO excelColumnDTO;

    // num is both the data offset and the header switch: only num 0 writes row 0, with "序号"
    // (serial number) in column 0 and each column title shifted one column right.
    int offset = num;
    if(num==0){
      row = sheet.createRow(0);
      Cell firstCell = row.createCell(0);
      firstCell.setCellValue("序号");
      firstCell.setCellStyle(cellStyle);
      // 列标题
      for (int i = 0; i < columns.size(); i++) {
        excelColumnDTO = columns.get(i);
        cell = row.createCell(i + 1);
        cell.setCellValue(excelColumnDTO.getTitle());
        cell.setCellStyle(cellStyle);
      }
    }

    // 行数据
    Object objectValue;
    // Item k of list lands on sheet row num + k + 1 with serial number num + k + 1; for num 10000
    // and three items, rows 10001 to 10003 get serials 10001 to 10003, leaving row 0 to the header
    // from the first call.
    for (int i = offset; i < list.size()+offset; i++) {
      row = sheet.createRow(i + 1);
      Cell firstOffset = row.createCell(0);
      firstOffset.setCellValue((i+1));
      firstOffset.setCellStyle(cellStyle);
      T item = list.get(i-offset);
      // 列数据
      for (int j = 0; j < columns.size(); j++) {
        cell = row.createCell(j + 1);
        // The border style is set before the value, so cells whose value is null still get borders
        // and are left blank by the continue below.
        cell.setCellStyle(cellStyle);
        ExcelColumnDTO column = columns.get(j);
        String fieldName = column.getField();
        String fieldType = column.getType();
        String fieldFormat = column.getFormat();

        objectValue = null;
        // 含"."的字段按层级递归取子属性的值
        String[] attributes = fieldName.split("\\.");
        // A plain name is read directly, and a field missing on a non-Map object throws out of
        // generateSheet; a dotted path goes through getFieldValueByNameSequence, where any
        // failure, such as a null object midway along the path, is only logged and leaves the cell
        // blank.
        if (attributes.length == 1) {
          objectValue = getFieldValueByName(fieldName, fieldFormat, item);
        } else {
          try {
            objectValue = getFieldValueByNameSequence(fieldName, fieldFormat, item);
          } catch (Exception e) {
            log.warn("无法通过递归找到子属性{}", fieldName);
          }
        }
        if (Objects.isNull(objectValue)) {
          continue;
        }

        setCellValue(workbook, creationHelper, drawing, cell, hyperLinkCellStyle, downloadUrl,
            fieldType, objectValue);
      }
    }
    // SXSSF sheets flush all buffered rows to disk after each call, so rows already written can no
    // longer be reached through getRow; other sheet types keep every row in memory.
    if (sheet instanceof SXSSFSheet) {
      // 将内存中的行刷新到磁盘
      ((SXSSFSheet) sheet).flushRows();
    }
    return sheet;
  }

  private static void setCellValue(Workbook workbook, CreationHelper creationHelper, Drawing<?> drawing, Cell cell,
      CellStyle hyperlinkCellStyle, String downloadUrl, String fieldType, Object objectValue) throws Exception {
    // For file and picture columns the value must be a List of FileDTO, or the cast fails with
    // ClassCastException; a null or empty list leaves the cell with only its border style.
    if (Objects.equals(fieldType, "file") || Objects.equals(fieldType, "picture")) {
      int columnIndex = cell.getColumnIndex();
      int rowIndex = cell.getRowIndex();
      List<FileDTO> files = (List<FileDTO>) objectValue;
      if (CollectionUtils.isNotEmpty(files)) {
        // Callers passing a null downloadUrl, as both bulk exports do, fail here whenever a file
        // or picture column has attachments.
        Assert.hasText(downloadUrl, "附件下载地址不能为空");
        if (Objects.equals(fieldType, "file")) {
          // Only the first attachment is shown, as a hyperlink whose address is downloadUrl
          // directly followed by the file id, so downloadUrl must end with whatever separator the
          // id needs.
          FileDTO file = files.get(0);
          // 获取文件的下载地址
          Hyperlink hyperlink = creationHelper.createHyperlink(HyperlinkType.URL);
          hyperlink.setAddress(downloadUrl + file.getId());
          hyperlink.setLabel(file.getName());
          cell.setHyperlink(hyperlink);
          cell.setCellValue(file.getName());
          cell.setCellStyle(hyperlinkCellStyle);
        } else if (Objects.equals(fieldType, "picture")) {
          // 如果是图片
          for (int j = 0; j < (files.size() <= 5 ? files.size() : 5); j++) {
            FileDTO file = files.get(j);
            // 获取图片的下载地址
            String fileUrl = downloadUrl + file.getId();
            // 读取图片内容
            URL url = new URL(fileUrl);
            // Each image is downloaded to its own temp file, which the finally block deletes
            // whether or not embedding succeeded.
            Path tempPath = Files.createTempFile("image", null);
            ImageInputStream iis = null;
            try (InputStream stream = url.openStream()) {
              Files.copy(stream, tempPath, StandardCopyOption.REPLACE_EXISTING);
              File tempFile = tempPath.toFile();
              iis = ImageIO.createImageInputStream(tempFile);
              Iterator<ImageReader> iter = ImageIO.getImageReaders(iis);
              // iter.next throws NoSuchElementException when ImageIO has no reader for the
              // downloaded bytes; that and any download or decode error is caught below, logged
              // with the URL, and the loop goes on to the next picture.
              ImageReader reader = iter.next();
              String formatName = reader.getFormatName();

              BufferedImage bi = ImageIO.read(tempFile);
              ByteArrayOutputStream baos = new ByteArrayOutputStream();

              // 5 and 6 are POI's PICTURE_TYPE_JPEG and PICTURE_TYPE_PNG. Every non-JPEG image is
              // written as PNG and added with the PNG type.
              ImageIO.write(bi, StringUtils.equalsIgnoreCase(formatName, "jpeg") ? formatName : "png", baos);
              int format = 5;
              if (!StringUtils.equalsIgnoreCase(formatName, "jpeg")){
                format = 6;
              }
              ClientAnchor clientAnchor = drawing.createAnchor(j * 200, 0, (j + 1) * 200, 255, columnIndex,
                  rowIndex, columnIndex, rowIndex);

              int pictureIndex = workbook.addPicture(baos.toByteArray(), format);
              // 插入图片
              drawing.createPicture(clientAnchor, pictureIndex);
              baos.close();
            } catch (Exception e) {
              log.error("图片导出失败" + fileUrl, e);
            } finally {
              if (iis != null) {
                iis.close();
              }
              Files.deleteIfExists(tempPath);
            }
          }
        }
      }
    } else {
      // Booleans become "是" for true and "否" for false; every other value, including dates already
      // formatted as strings, is written as its toString text, so numbers end up as text cells.
      if (objectValue instanceof Boolean) {
        if (BooleanUtils.toBoolean(Objects.toString(objectValue, null))) {
          cell.setCellValue("是");
        } else {
          cell.setCellValue("否");
        }
      } else {
        cell.setCellValue(Objects.toString(objectValue, null));
      }

    }
  }

  private static Object getFieldValueByNameSequence(String fieldName, String fieldFormat,
      Object object) throws Exception {
    // Splits at the first dot and recurses: for "owner.address.city" it reads owner, resolves
    // "address.city" on that object, then reads city; fieldFormat is passed to every level but
    // changes only date and time values.
    String[] attributes = fieldName.split("\\.");
    if (attributes.length == 1) {
      return getFieldValueByName(fieldName, fieldFormat, object);
    } else {
      Object fieldObj = getFieldValueByName(attributes[0], fieldFormat, object);
      String subFieldName = fieldName.substring(fieldName.indexOf(".") + 1);
      return getFieldValueByNameSequence(subFieldName, fieldFormat, fieldObj);
    }
  }

  /**
   * Searches the class and then each superclass, stopping before Object, and returns the first
   * declared field with exactly that name, so a subclass field hides a same-named parent field;
   * null means no class in the chain declares it.
   */
  private static Field getFieldByName(String fieldName, Class<?> clazz) {
    //拿到本类的所有字段
    Field[] selfFields = clazz.getDeclaredFields();

    //如果本类中存在该字段,则返回
    for (Field field : selfFields) {
      if (field.getName().equals(fieldName)) {
        return field;
      }
    }

    //否则,查看父类中是否存在此字段,如果有则返回
    Class<?> superClazz = clazz.getSuperclass();
    if (superClazz != null && superClazz != Object.class) {
      return getFieldByName(fieldName, superClazz);
    }
    return null;
  }

  private static Object getFieldValueByName(String fieldName, String fieldFormat, Object object)
      throws Exception {
    Object value;
    // Maps are read by key, so a missing key yields null instead of an exception; other objects
    // are read through their field, made accessible so private fields can be read.
    if (Map.class.isAssignableFrom(object.getClass())) {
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

    // Date and time values become strings here, using fieldFormat when it is not blank and
    // otherwise a default per type: date-time types use "yyyy-MM-dd HH:mm:ss", date-only types
    // "yyyy-MM-dd" and time-only types "HH:mm:ss". A pattern that does not fit the type, such as
    // "HH" on a java.time LocalDate, throws.
    if (value instanceof Date) {
      if (StringUtils.isBlank(fieldFormat)) {
        fieldFormat = "yyyy-MM-dd HH:mm:ss";
      }
      // A java.util.Date is wrapped in a Joda DateTime, which uses the JVM default time zone,
      // before it is formatted.
      value = new DateTime(value).toString(fieldFormat);
    } else if (value instanceof LocalDateTime) {
      if (StringUtils.isBlank(fieldFormat)) {
        fieldFormat = "yyyy-MM-dd HH:mm:ss";
      }
      value = DateTimeFormatter.ofPattern(fieldFormat).format((LocalDateTime) value);
    } else if (value instanceof LocalDate) {
      if (StringUtils.isBlank(fieldFormat)) {
        fieldFormat = "yyyy-MM-dd";
      }
      value = DateTimeFormatter.ofPattern(fieldFormat).format((LocalDate) value);
    } else if (value instanceof LocalTime) {
      if (StringUtils.isBlank(fieldFormat)) {
        fieldFormat = "HH:mm:ss";
      }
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

    return value;
  }

  private static <DTO extends AbstractBaseDTO<DTO>> ExcelReadDTO<DTO> getDataList(Class<DTO> clazz,
      Integer startRowNum, ExcelImportValidate<DTO> validateAndTransform,
      List<ExcelMessageDTO> messages,
      List<DTO> dataList,
      InputStream inputStream,
      CoordtypeEnum coordtypeEnum,
      ShapeTypeEnum shapeTypeEnum,
      Integer sheetIndex) throws IOException, IntrospectionException {
    // Works exactly like the first getDataList except that the sheet comes from sheetIndex instead
    // of being fixed at 0; any change to geometry handling or message collection has to be made in
    // both copies.
    new ReadConverterContext().registering(GeometryDTO.class, new GeometryReadConverter());

    List<String> geometryFieldList = Lists.newArrayList();
    Map<String, Method> getMethodMap = Maps.newHashMap();
    Map<String, Method> setMethodMap = Maps.newHashMap();

    for (Field field : clazz.getDeclaredFields()) {
      if (field.getType().equals(GeometryDTO.class)) {
        geometryFieldList.add(field.getName());
        PropertyDescriptor pd = new PropertyDescriptor(field.getName(), clazz);
        getMethodMap.put(field.getName(), pd.getReadMethod());
        setMethodMap.put(field.getName(), pd.getWriteMethod());
      }
    }
    SaxExcelReader.of(clazz).exceptionally((e, context) -> {
      ExcelMessageDTO messageDTO = new ExcelMessageDTO();
      messageDTO.setMessages(Collections.singletonList(context.getField().getName()));
      messageDTO.setLineNum(context.getRowNum() + 1);
      messages.add(messageDTO);
      return true;
    }).sheet(sheetIndex).rowFilter(row -> row.getRowNum() >= startRowNum)
        .readThen(inputStream, (record, rowContext) -> {
          geometryFieldList.forEach(geometryField -> {
            try {
              GeometryDTO geo = (GeometryDTO) getMethodMap.get(geometryField).invoke(record);
              if (geo == null) {
                return;
              }
              geo.setShapeType(Objects.nonNull(shapeTypeEnum) ? shapeTypeEnum.getKey()
                  : ShapeTypeEnum.POLYGON.getKey());
              geo.setCoordinateType(
                  Objects.nonNull(coordtypeEnum) ? coordtypeEnum.getKey() : CoordtypeEnum.gps.getKey());
              setMethodMap.get(geometryField).invoke(record, geo);
            } catch (IllegalAccessException | InvocationTargetException e) {
              log.error("EXCEL读取异常", e);
            }
          });

          if (Objects.nonNull(validateAndTransform)) {
            List<String> msg = validateAndTransform.validate(record);
            if (CollectionUtils.isNotEmpty(msg)) {
              // 校验失败
              ExcelMessageDTO messageDTO = new ExcelMessageDTO();
              messageDTO.setMessages(msg);
              messageDTO.setLineNum(rowContext.getRowNum() + 1);
              messages.add(messageDTO);
            } else {
              // 校验成功
              dataList.add(record);
            }
          } else {
            dataList.add(record);
          }
        });
    // 关闭流
    if (inputStream != null) {
      inputStream.close();
    }
    return new ExcelReadDTO<>(dataList, messages);
  }

  /**
   * 大数据分步骤导出文件的工具方法
   *
   * @param fileName        导出的文件名
   * @param pageSize        每页数据量
   * @param extension       文件扩展名
   * @param columnJson      表头信息
   * @param export         导出数据日志对象
   * @param fetcher         用于获取数据的回调接口
   * @param <T>             数据类型
   */
  public static <T> void exportToFileStepByStep(String fileName, int pageSize, String extension, String columnJson,
      ExportLogDTO export, IFetchExportData<T> fetcher) {
    // Pulls pages from fetcher, starting at page 1, and appends each to one sheet until a null or
    // empty page arrives; if the very first page is empty, no header is written and the file holds
    // an empty sheet.
    int pageNum = 0;
    // The no-argument SXSSFWorkbook keeps POI's default row window in memory, and generateSheet
    // also flushes after every page.
    SXSSFWorkbook workbook = new SXSSFWorkbook();
    Sheet sheet = workbook.createSheet();
    int offset = 0;
    try {
      while (true) {
        pageNum++;
        // 通过回调接口获取当前页的数据
        List<T> data = fetcher.fetchData(pageNum, pageSize);

        // 如果没有数据了，退出循环
        if (CollUtil.isEmpty(data)) {
          break;
        }
        List<ExcelColumnDTO> columns = JSON.parseArray(columnJson, ExcelColumnDTO.class);
        // offset counts the data rows already written, so after a 500-row first page the second
        // page starts at sheet row 501 with serial 501, and only the first page writes the header.
        generateSheet(sheet, workbook, null, columns, data, offset);
        offset += data.size();

      }
      // 导出扩展Excel
      byte[] bytesExtend = exportExcelExtend(workbook, fileName, extension).getBody();
      // 将导出的Excel内容写入文件
      try (FileOutputStream fosExtend = new FileOutputStream(export.getEmptyFile().getAbsoluteFile())) {
        // The bytes replace any content already in export's empty file.
        fosExtend.write(bytesExtend);
      }
    } catch (Exception e) {
      // Any failure, whether from the fetcher, from sheet generation or from writing the file, is
      // rethrown wrapped in RuntimeException, and the finally block disposes the workbook first.
      throw new RuntimeException(e);
    } finally {
      workbook.dispose();
    }
  }
}
