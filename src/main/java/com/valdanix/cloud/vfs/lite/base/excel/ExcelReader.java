/*
 * Loads an Excel workbook into a local temp file, reads one sheet row by row through a SAX reader,
 * and turns each row into cells that carry the raw value, a converted value and validation
 * messages. The builder gathers the input stream, the row and column offsets, the field
 * definitions and optional per-row and whole-sheet validators, and the constructor copies the
 * stream into the temp file. readRows fills the shared rows list through ExcelRowHandler; after
 * that, hasError and writeError inspect the list. writeError writes the messages back into the
 * same temp file and uploads it. downloadTempFile and getFile resolve files in the same temp
 * folder for later download.
 */
package com.valdanix.cloud.vfs.lite.base.excel;

import cn.hutool.core.date.DatePattern;
import cn.hutool.core.date.DateTime;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.io.FileUtil;
import cn.hutool.core.lang.Snowflake;
import cn.hutool.core.util.ReUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.extra.spring.SpringUtil;
import cn.hutool.poi.excel.ExcelFileUtil;
import cn.hutool.poi.excel.ExcelUtil;
import cn.hutool.poi.excel.sax.ExcelSaxUtil;
import cn.hutool.poi.excel.sax.handler.RowHandler;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.valdanix.cloud.sdk.api.dto.file.UploadFileDTO;
import com.valdanix.cloud.sdk.api.service.IFileSdkService;
import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.common.file.DownloadUtils;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;
import com.valdanix.cloud.vfs.lite.base.util.FileUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.InputStream;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import lombok.SneakyThrows;
import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.springframework.http.HttpHeaders;
import org.springframework.http.ResponseEntity;
import org.springframework.util.Assert;

/**
 * excel读取
 */
public class ExcelReader {

	/**
	 * Subfolder under the web root that holds the temp workbooks; writeError also passes it as the
	 * upload directory.
	 */
	private static final String TEMP_DIR = "vfs_excel_reader";

	/**
	 * Matches a single digit; convertDecimal counts its matches to find how many digits a number
	 * has.
	 */
	private static final Pattern PATTERN_NUMBER = Pattern.compile("\\d");

	/**
	 * Makes the numeric ids used as temp file names, so each reader works on its own file.
	 */
	private static final Snowflake SNOWFLAKE = new Snowflake();

	/**
	 * Local copy of the workbook; readRows parses it, and writeError later writes error messages
	 * into it and uploads it.
	 */
	private final File tempFile;
	
	/**
	 * 行偏移
	 */
	private final Integer startRowNum;
	
	/**
	 * 列偏移
	 */
	private final Integer startColNum;

	/**
	 * Field definitions in column order: the field at index i reads column startColNum + i.
	 */
	private final List<ExcelImportField> fields;

	/**
	 * Rows built by every readRows call; the list is never cleared, so reading twice appends the
	 * rows a second time.
	 */
	private final List<ExcelImportRow> rows;

	private final ExcelImportRowValidateFunction rowValidateFunction;

	private final ExcelImportRowsValidateFunction rowsValidateFunction;

	/**
	 * The stream is buffered so the xlsx check can look at the header before the whole content is
	 * copied, and the try block closes the caller's stream once the copy is done. With no stream,
	 * an empty xlsx temp file is made. Missing offsets default to 0, and a missing or empty field
	 * list becomes an empty list, which yields rows with no cells.
	 */
	private ExcelReader(Builder builder) throws Exception {
		if (Objects.nonNull(builder.inputStream)) {
			try (InputStream is = new BufferedInputStream(builder.inputStream)){
				if (ExcelFileUtil.isXlsx(is)) {
					this.tempFile = createTempFile(true);
				} else {
					this.tempFile = createTempFile(false);
				}
				// REPLACE_EXISTING is needed because getFile has already created the target as an
				// empty file.
				Files.copy(is, this.tempFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
			}
		} else {
			this.tempFile = createTempFile(true);
		}
		if (Objects.nonNull(builder.startRowNum)){
			this.startRowNum = builder.startRowNum;
		} else {
			this.startRowNum = 0;
		}
		if (Objects.nonNull(builder.startColNum)){
			this.startColNum = builder.startColNum;
		} else {
			this.startColNum = 0;
		}

		if (CollectionUtils.isNotEmpty(builder.fields)) {
			this.fields = builder.fields;
		} else {
			this.fields = Lists.newArrayList();
		}
		this.rows = Lists.newArrayList();
		this.rowValidateFunction = builder.rowValidateFunction;
		this.rowsValidateFunction = builder.rowsValidateFunction;
	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Every setter is optional and returns the builder for chaining; build copies the stream at
	 * once, so the stream must still be readable at that point.
	 */
	public static final class Builder {
		private InputStream inputStream;
		private Integer startRowNum;
		private Integer startColNum;
		private List<ExcelImportField> fields;
		private ExcelImportRowValidateFunction rowValidateFunction;
		private ExcelImportRowsValidateFunction rowsValidateFunction;

		private Builder() {
		}

		public Builder inputStream(InputStream inputStream) {
			this.inputStream = inputStream;
			return this;
		}

		public Builder startRowNum(Integer startRowNum) {
			this.startRowNum = startRowNum;
			return this;
		}

		public Builder startColNum(Integer startColNum) {
			this.startColNum = startColNum;
			return this;
		}

		public Builder fields(List<ExcelImportField> fields) {
			this.fields = fields;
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

		public ExcelReader build() throws Exception {
			return new ExcelReader(this);
		}
	}

	public List<ExcelImportRow> readRows() {
		return readRows(0);
	}

	/**
	 * Parses the given sheet of the temp file and picks the xlsx or xls reader from the file
	 * content. The whole-sheet validator runs only after every row has been handled, so it sees
	 * the complete list.
	 */
	public List<ExcelImportRow> readRows(int sheetIndex) {
		ExcelSaxUtil.createSaxReader(ExcelFileUtil.isXlsx(this.tempFile), new ExcelRowHandler()).read(this.tempFile, sheetIndex);
		if (Objects.nonNull(this.rowsValidateFunction)) {
			this.rowsValidateFunction.validate(this.rows);
		}
		return this.rows;
	}

	/**
	 * A new handler is built for each readRows call, so the in-sheet uniqueness sets start empty
	 * for each read.
	 */
	private class ExcelRowHandler implements RowHandler {
		/**
		 * 当前表格的唯一验证
		 */
		private Map<String, Set<String>> uniqueSetTableMap = Maps.newHashMap();

		/**
		 * Called by the SAX reader once per row. Rows above startRowNum are skipped; for example,
		 * with startRowNum 1 a header in row 0 is ignored. A column past the end of the row counts
		 * as an empty cell.
		 */
		@Override
		public void handle(int sheetIndex, long rowIndex, List<Object> rowCells) {
			if (rowIndex < startRowNum){
				return;
			}
			List<ExcelImportCell> cells = Lists.newArrayList();
			for (int i = 0; i < fields.size(); i++) {
				int colNum = startColNum + i;
				Object sourceValue;
				if (colNum < rowCells.size()){
					sourceValue = rowCells.get(colNum);
				} else {
					sourceValue = null;
				}
				// A missing cell stays null here, so the blank check below treats it as empty.
				String sourceValueStr = Objects.toString(sourceValue, null);
				Object targetValue = null;
				ExcelImportField field = fields.get(i);
				List<String> messages = Lists.newArrayList();

				String key = field.getKey();
				Class type = field.getType();
				Boolean required = field.getRequired();
				Boolean unique = field.getUnique();
				Set<String> uniqueSetDatabase = field.getUniqueSet();
				Set dictSet = field.getDictSet();
				Long min = field.getMin();
				Long max = field.getMax();
				Integer length = field.getLength();
				Integer precision = field.getPrecision();
				Pattern patternRegex = field.getPatternRegex();
				String patternMessage = field.getPatternMessage();
				ExcelImportFieldConvertFunction convertFunction = field.getConvertFunction();

				// A blank value gets only the required check. No uniqueness, conversion or
				// dictionary check runs, and targetValue stays null.
				if (StringUtils.isBlank(sourceValueStr)){
					if (BooleanUtils.isTrue(required)){
						messages.add("不能为空");
					}
				} else {

					if (BooleanUtils.isTrue(unique)){
						// Sets are keyed by field key, so fields that share a key also share one
						// set; getOrDefault followed by put stores the set on first use.
						Set<String> uniqueSetTable = uniqueSetTableMap.getOrDefault(key, Sets.newHashSet());
						uniqueSetTableMap.put(key, uniqueSetTable);
						validateUnique(messages, sourceValueStr, uniqueSetTable, uniqueSetDatabase);
					}

					// Built-in types are matched by exact class, and Double and Float fields still
					// get a BigDecimal. The field's convertFunction is used only for types outside
					// this list.
					if (Integer.class.equals(type)){
						targetValue = convertInteger(messages, sourceValueStr, min, max);
					} else if (Long.class.equals(type)){
						targetValue = convertLong(messages, sourceValueStr, min, max);
					} else if (BigDecimal.class.equals(type) || Double.class.equals(type) || Float.class.equals(type)){
						targetValue = convertDecimal(messages, sourceValueStr, length, precision);
					} else if (LocalDate.class.equals(type)){
						targetValue = convertLocalDate(messages, sourceValue, sourceValueStr);
					} else if (LocalTime.class.equals(type)){
						targetValue = convertLocalTime(messages, sourceValue, sourceValueStr);
					} else if (LocalDateTime.class.equals(type)){
						targetValue = convertLocalDateTime(messages, sourceValue, sourceValueStr);
					} else if (Date.class.equals(type)){
						targetValue = convertDate(messages, sourceValue, sourceValueStr);
					} else {
						if (Objects.nonNull(convertFunction)) {
							targetValue = convertFunction.convert(messages, sourceValue);
						} else {
							targetValue = convertOther(messages, length, patternRegex, patternMessage, sourceValueStr);
						}
					}
					// The dictionary check uses the raw string, so it applies for every type and
					// even when conversion has failed.
					if (CollectionUtils.isNotEmpty(dictSet) && !dictSet.contains(sourceValueStr)){
						messages.add("不存在");
					}
				}

				ExcelImportCell cell = new ExcelImportCell();
				cell.setField(field);
				cell.setSourceValue(sourceValue);
				cell.setTargetValue(targetValue);
				cell.setMessages(messages);
				cells.add(cell);
			}
			ExcelImportRow currentRow = new ExcelImportRow();
			currentRow.setSheetIndex(sheetIndex);
			currentRow.setRowNum((int)rowIndex);
			currentRow.setCells(cells);
			// The row validator gets the rows accepted so far, without the current row. The
			// current row is added afterwards whatever messages it holds.
			if (Objects.nonNull(rowValidateFunction)){
				rowValidateFunction.validate(ExcelReader.this.rows, currentRow);
			}
			rows.add(currentRow);
		}
	}

	/**
	 * The first occurrence of a value goes into the table set with no message, and each later one
	 * fails add and is flagged; for example, the values A, B, A flag only the third row. The
	 * database check runs separately and can add a second message.
	 */
	private void validateUnique(List<String> messages, String sourceValueStr, Set<String> uniqueSetTable,
								Set<String> uniqueSetDatabase) {
		if (!uniqueSetTable.add(sourceValueStr)) {
			messages.add("表格内存在重复数据");
		}
		if (CollectionUtils.isNotEmpty(uniqueSetDatabase) && uniqueSetDatabase.contains(sourceValueStr)) {
			messages.add("数据库内存在重复数据");
		}
	}

	/**
	 * NumberUtils.toLong returns 0 when parsing fails, so a value is accepted only if its string
	 * form equals the input. "12" passes, while "12.0" gives 0 and "007" gives 7, and both are
	 * rejected. Range messages are added, but the value is still returned.
	 */
	private Long convertLong(List<String> messages, String sourceValueStr, Long min, Long max) {
		Long longValue = NumberUtils.toLong(sourceValueStr);
		if (!Objects.equals(longValue.toString(), sourceValueStr)){
			messages.add("必须为长整型数字格式");
			return null;
		}
		if (longValue.compareTo(min) < 0) {
			messages.add("不能小于" + min);
		}
		if (longValue.compareTo(max) > 0) {
			messages.add("不能大于" + max);
		}
		return longValue;
	}

	/**
	 * Uses the same round-trip check as convertLong, but within int range: a number too large for
	 * int parses as 0 and is rejected.
	 */
	private Integer convertInteger(List<String> messages, String sourceValueStr, Long min, Long max) {
		Integer integerValue = NumberUtils.toInt(sourceValueStr);
		if (!Objects.equals(integerValue.toString(), sourceValueStr)){
			messages.add("必须为整型数字格式");
			return null;
		}
		if (integerValue < min) {
			messages.add("不能小于" + min);
		}
		if (integerValue > max) {
			messages.add("不能大于" + max);
		}
		return integerValue;
	}

	/**
	 * length counts every digit of the plain form, without sign or point: "-123.45" has 5 digits,
	 * and "1E3" becomes "1000" with 4. precision counts the characters after the last point, so
	 * "12.345" is flagged at precision 2, while a value with no point has an empty decimal part.
	 * The number is returned even when a limit is broken.
	 */
	private BigDecimal convertDecimal(List<String> messages, String sourceValueStr, Integer length, Integer precision) {
		if (!NumberUtils.isCreatable(sourceValueStr)){
			messages.add("必须为数字格式");
			return null;
		}
		BigDecimal bigDecimalValue = NumberUtils.createBigDecimal(sourceValueStr);
		String bigDecimalValuePlainString = bigDecimalValue.toPlainString();

		if (Objects.nonNull(length) && length > 0){
			int numberCount = ReUtil.count(PATTERN_NUMBER, bigDecimalValuePlainString);
			if (numberCount > length){
				messages.add("所有数字位数不能超过" + length);
			}
		}
		if (Objects.nonNull(precision) && precision > 0) {
			String decimalPart = StrUtil.subAfter(bigDecimalValuePlainString, ".", true);
			if (decimalPart.length() > precision) {
				messages.add("小数位数不能超过" + precision + "位");
			}
		}
		return bigDecimalValue;
	}

	/**
	 * A cell the reader already delivered as a DateTime is used as it is. Any other value must
	 * match the normal date-time pattern; otherwise the message names the pattern and null is
	 * returned.
	 */
	private Date convertDate(List<String> messages, Object sourceValue, String sourceValueStr) {
		if (sourceValue instanceof DateTime) {
			return ((DateTime) sourceValue).toJdkDate();
		}
		Date date = null;
		try {
			date = DateUtil.parse(sourceValueStr, DatePattern.NORM_DATETIME_PATTERN).toJdkDate();
		} catch (Exception e) {
			messages.add("必须为" + DatePattern.NORM_DATETIME_PATTERN + "日期格式");
		}
		return date;
	}

	/**
	 * Follows the same rules as convertDate but yields a LocalDateTime.
	 */
	private LocalDateTime convertLocalDateTime(List<String> messages, Object sourceValue, String sourceValueStr) {
		if (sourceValue instanceof DateTime) {
			return ((DateTime) sourceValue).toLocalDateTime();
		}
		LocalDateTime localDateTime = null;
		try {
			localDateTime = DateUtil.parse(sourceValueStr, DatePattern.NORM_DATETIME_PATTERN).toLocalDateTime();
		} catch (Exception e) {
			messages.add("必须为" + DatePattern.NORM_DATETIME_PATTERN + "日期格式");
		}
		return localDateTime;
	}

	/**
	 * Parses with the date-only pattern; the time part of a DateTime cell is dropped.
	 */
	private LocalDate convertLocalDate(List<String> messages, Object sourceValue, String sourceValueStr) {
		if (sourceValue instanceof DateTime) {
			return ((DateTime) sourceValue).toLocalDateTime().toLocalDate();
		}
		LocalDate localDate = null;
		try {
			localDate = DateUtil.parse(sourceValueStr, DatePattern.NORM_DATE_PATTERN).toLocalDateTime().toLocalDate();
		} catch (Exception e) {
			messages.add("必须为" + DatePattern.NORM_DATE_PATTERN + "日期格式");
		}
		return localDate;
	}

	/**
	 * Parses with the time-only pattern; the date part of a DateTime cell is dropped.
	 */
	private LocalTime convertLocalTime(List<String> messages, Object sourceValue, String sourceValueStr) {
		if (sourceValue instanceof DateTime) {
			return ((DateTime) sourceValue).toLocalDateTime().toLocalTime();
		}
		LocalTime localTime = null;
		try {
			localTime = DateUtil.parse(sourceValueStr, DatePattern.NORM_TIME_PATTERN).toLocalDateTime().toLocalTime();
		} catch (Exception e) {
			messages.add("必须为" + DatePattern.NORM_TIME_PATTERN + "日期格式");
		}
		return localTime;
	}

	/**
	 * The pattern check and the length check can each add a message, and the raw string is
	 * returned unchanged. Length counts characters, so "abcd" breaks a length of 3.
	 */
	private Object convertOther(List<String> messages, Integer length, Pattern patternRegex, String patternMessage, String sourceValueStr) {
		if (Objects.nonNull(patternRegex) && !patternRegex.matcher(sourceValueStr).matches()) {
			messages.add(StringUtils.isNotBlank(patternMessage) ? patternMessage : "异常的数据格式");
		}
		if (Objects.nonNull(length) && length > 0){
			int valueLength = sourceValueStr.length();
			if (valueLength > length){
				messages.add("字符串长度不能超过" + length);
			}
		}
		return sourceValueStr;
	}

	/**
	 * True when any cell of any read row holds at least one message; before readRows the list is
	 * empty and the result is false.
	 */
	public Boolean hasError() {
		return rows.stream().anyMatch(row -> row.getCells().stream().anyMatch(cell -> CollectionUtils.isNotEmpty(cell.getMessages())));
	}

	/**
	 * Joins each row's messages as "title:msg1,msg2;title:msg3" and groups them by sheet and then
	 * by row, in read order. With no messages it returns null and leaves the file untouched.
	 */
	@SneakyThrows
	public String writeError() {
		Map<Integer, Map<Integer, String>> messageMapByRowNum = Maps.newLinkedHashMap();
		for (ExcelImportRow readRow : rows) {
			Integer rowNum = readRow.getRowNum();
			String message = readRow.getCells().stream()
					.filter(r -> CollectionUtils.isNotEmpty(r.getMessages()))
					.map(r -> r.getField().getTitle() + ":" + StringUtils.join(r.getMessages(), ","))
					.collect(Collectors.joining(";"));
			if (StringUtils.isBlank(message)) {
				continue;
			}
			Map<Integer, String> map = messageMapByRowNum.getOrDefault(readRow.getSheetIndex(), Maps.newLinkedHashMap());
			messageMapByRowNum.put(readRow.getSheetIndex(), map);
			map.put(rowNum, message);
		}
		if (MapUtils.isEmpty(messageMapByRowNum)) {
			return null;
		}
		// The writer opens the temp file itself, so the messages are saved into the copy that is
		// later uploaded; flush writes them before the writer closes.
		try (cn.hutool.poi.excel.ExcelWriter excelWriter = ExcelUtil.getWriter(this.tempFile)) {
			// The message column is the first one after the field columns; for example,
			// startColNum 1 with 3 fields gives column 4. A header goes into row 0 of each sheet
			// that has errors, and each message goes into the row it was read from.
			Integer columnNum = this.fields.size() + this.startColNum;
			for (Map.Entry<Integer, Map<Integer, String>> entry : messageMapByRowNum.entrySet()) {
				excelWriter.setSheet(entry.getKey());
				excelWriter.writeCellValue(columnNum, 0, "错误信息");
				for (Map.Entry<Integer, String> messageEntry : entry.getValue().entrySet()) {
					Integer rowNum = messageEntry.getKey();
					String message = messageEntry.getValue();
					excelWriter.writeCellValue(columnNum, rowNum, message);
					excelWriter.getOrCreateCellStyle(columnNum, rowNum).setAlignment(HorizontalAlignment.LEFT);
				}
			}
			excelWriter.flush();
		}
		// When the service lookup returns a service, the file is uploaded, and the id of the first
		// upload result plus the suffix is returned, such as "123.xlsx". Otherwise the local temp
		// file name is returned, which downloadTempFile can resolve.
		IFileSdkService fileSdkService = SpringUtil.getBean(IFileSdkService.class);
		if(Objects.nonNull(fileSdkService)) {
			RestResultDto<List<UploadFileDTO>> restResultDto = fileSdkService.uploadFile(TEMP_DIR, this.tempFile, this.tempFile.getName(), null);
			RestResultUtil.handleRestResult(restResultDto,"调用附件服务失败！");
			String fileId = restResultDto.getData().get(0).getId();
			return fileId + "." + FileUtil.getSuffix(this.tempFile.getName());
		} else {
			return this.tempFile.getName();
		}
	}

	/**
	 * A null or false flag gives xls.
	 */
	private File createTempFile(Boolean isXlsx) throws Exception {
		long fileId = SNOWFLAKE.nextId();
		String extension;
		if (BooleanUtils.isTrue(isXlsx)){
			extension = "xlsx";
		} else {
			extension = "xls";
		}
		return getFile(fileId + "." + extension);
	}

	public static ResponseEntity<byte[]> downloadTempFile(String fileName, String downloadName) throws Exception {
		Assert.hasText(fileName, "文件名称不能为空");

		if (StringUtils.isBlank(downloadName)){
			downloadName = fileName;
		}

		Assert.isTrue(!FileUtil.containsInvalid(downloadName), "文件名中包含了非法字符");

		File file;
		if (StrUtil.startWith(fileName, "http://")) {
			file = getFile(downloadName);

			IFileSdkService fileSdkService = SpringUtil.getBean(IFileSdkService.class);
			if (Objects.nonNull(fileSdkService)) {
				String fileId = StrUtil.subBefore(fileName, ".", true);
				byte[] bytes = fileSdkService.downloadFile(fileId);

				FileUtil.writeBytes(bytes, file);
			}
		} else {
			file = getFile(fileName);
			if (file.length() <= 0) {
				IFileSdkService fileSdkService = SpringUtil.getBean(IFileSdkService.class);
				if (Objects.nonNull(fileSdkService)) {
					String fileId = StrUtil.subBefore(fileName, ".", true);
					byte[] bytes = fileSdkService.downloadFile(fileId);

					FileUtil.writeBytes(bytes, file);
				}
			}
		}

		HttpHeaders httpHeaders = DownloadUtils.buildDownloadHeaders(downloadName);
		return ResponseEntity.ok().headers(httpHeaders).body(Files.readAllBytes(file.toPath()));
	}

	/**
	 * Rejects names with invalid file-name characters, then resolves the name under the temp
	 * folder of the web root. It creates the folder and an empty file when they are missing, so
	 * callers get an existing file, possibly empty.
	 */
	private static File getFile(String fileName) throws Exception {
		Assert.isTrue(!FileUtil.containsInvalid(fileName), "文件名中包含了非法字符");
		File webRoot;
		webRoot = FileUtils.getWebRoot();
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
