package com.valdanix.cloud.zhsw.jcss.service.basic.impl;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;
import com.baomidou.mybatisplus.core.toolkit.CollectionUtils;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Lists;
import com.valdanix.cloud.vfs.lite.base.dto.excel.ExcelColumnDTO;
import com.valdanix.cloud.vfs.lite.base.excel.ExcelImportCell;
import com.valdanix.cloud.vfs.lite.base.excel.ExcelImportField;
import com.valdanix.cloud.vfs.lite.base.excel.ExcelReader;
import com.valdanix.cloud.vfs.lite.export.domain.ExportLog;
import com.valdanix.cloud.vfs.lite.export.dto.ExportLogDTO;
import com.valdanix.cloud.vfs.lite.export.mapper.ExportLogMapper;
import com.valdanix.cloud.zhsw.jcss.domain.basic.Line;
import com.valdanix.cloud.zhsw.jcss.dto.excel.ExportExcelColumnDTO;
import com.valdanix.cloud.zhsw.jcss.dto.excel.LineImportExcelDTO;
import com.valdanix.cloud.zhsw.jcss.dto.excel.PtLineImportExcelDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.LineQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.LineSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.LineDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PointDTO;
import com.valdanix.cloud.zhsw.jcss.enums.excel.LineExcelColumnEnum;
import com.valdanix.cloud.zhsw.jcss.enums.excel.LineExcelPtColumnEnum;
import com.valdanix.cloud.zhsw.jcss.enums.operation.OperationEnum;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.LineMapper;
import com.valdanix.cloud.zhsw.jcss.service.ExportService;
import com.valdanix.cloud.zhsw.jcss.service.basic.LineService;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Pattern;

import javax.annotation.Resource;
import lombok.extern.slf4j.Slf4j;
import org.springframework.data.domain.Sort;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;
import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * 设施-管线表 服务实现类
 * </p>
 */
@Slf4j
@Service
public class LineServiceImpl extends ServiceImpl<LineMapper, Line> implements LineService {

	/**
	 * 数值格式校验
	 */
	private static final Pattern PATTERN = Pattern.compile("^[+-]?[0-9.]+$");

	@Resource
	private ExportService exportService;
	@Resource
	private ExportLogMapper exportLogMapper;

	/**
	 * 异步导出
	 */
	private void exportAsync(LineQueryDTO query, String extension,
			ExportLogDTO export, String fileName, Sort sort) {
		List<LineDTO> results = Lists.newArrayList();
		//默认列
		List<ExcelColumnDTO> excelColumnDTOList = Lists.newArrayList();
		for (LineExcelColumnEnum value : LineExcelColumnEnum.values()) {
			ExportExcelColumnDTO columnDTO = new ExportExcelColumnDTO();
			columnDTO.setTitle(value.getTitle());
			columnDTO.setField(value.getField());
			columnDTO.setRequired(value.getRequired());
			excelColumnDTOList.add(columnDTO);
		}
		String columnJson = query.getColumnJson();
		// With no caller-supplied column JSON, every LineExcelColumnEnum column is exported in
		// enum order.
		if (Objects.isNull(query.getColumnJson())) {
			columnJson = JSONUtil.toJsonStr(excelColumnDTOList);
		}
		// The dropdown options are loaded per tenant.
		HashMap<String, String[]> downMap = getDownMap(query.getTenantId());
		// Data rows are queried only for export type 2. For any other type, results stays empty
		// and an empty list goes to exportExcel along with the dropdown map.
		if (query.getExportType() == 2) {
			results = this.exportList(query, sort);
		}
		byte[] bytes = exportService.exportExcel(fileName,
				extension, columnJson, results, downMap, query.getExportType(), null, null).getBody();
		try (FileOutputStream fos = new FileOutputStream(
				export.getEmptyFile().getAbsoluteFile())) {
			fos.write(bytes);
			fos.close();
		} catch (IOException e) {
			// A write failure is only logged, so the steps below still mark the export log
			// finished.
			log.error("写入失败" + e.getMessage());
		}
		// The export log row is updated only after the file write has been attempted, so
		// finish=true never precedes the write.
		ExportLog exportLog = exportLogMapper.selectById(export.getFileId());
		// A missing log row throws IllegalArgumentException, and the log stays unfinished.
		Assert.notNull(exportLog, "未查询到日志");
		exportLog.setEndTime(new Date());
		exportLog.setFinish(true);
		exportLogMapper.updateById(exportLog);
	}

	/**
	 * 异步导出全部
	 */
	private void exportAsyncAll(LineQueryDTO query, String extension,
			ExportLogDTO export, String fileName, Sort sort) {
		// The export flag is set on the query before listAll runs.
		query.setExport(true);
		List<LineDTO> results = this.listAll(query, sort);
		String columnJson;
		if (Objects.nonNull(query.getColumnJson())) {
			columnJson = query.getColumnJson();
		} else {
			columnJson = getColumnJson();
		}
		byte[] bytes = exportService.exportExcel(fileName,
				extension, columnJson, results, null, null).getBody();
		try (FileOutputStream fos = new FileOutputStream(
				export.getEmptyFile().getAbsoluteFile())) {
			fos.write(bytes);
			fos.close();
		} catch (IOException e) {
			log.error("写入失败" + e.getMessage());
		}
		ExportLog exportLog = exportLogMapper.selectById(export.getFileId());
		Assert.notNull(exportLog, "未查询到日志");
		exportLog.setEndTime(new Date());
		exportLog.setFinish(true);
		exportLogMapper.updateById(exportLog);
	}


	/**
	 * 保存管线信息
	 */
	private void saveLineNew(List<LineSaveUpdateDTO> lines) {
		for (LineSaveUpdateDTO dto : lines) {
			// A row with a non-blank id updates the existing line; otherwise a new line is saved.
			// Rows are processed in list order.
			if (StringUtils.hasText(dto.getId())) {
				this.update(dto);
			} else {
				this.save(dto);
			}
		}
		log.info("管线导入成功");
	}

	/**
	 * 构建Excel读取器
	 */
	private ExcelReader buildExcelReaderPt(MultipartFile file, Integer startRowNum, Integer startCellNum,
			Map<String, PointDTO> pointMap) throws Exception {
		// One import field is built per LineExcelPtColumnEnum entry. Numeric columns read as
		// Double and all others as String, and only the start and end point columns get an
		// existence check against pointMap.
		List<ExcelImportField> fields = Lists.newArrayList();
		for (LineExcelPtColumnEnum value : LineExcelPtColumnEnum.values()) {
			String key = value.getField();
			String name = value.getTitle();
			Boolean required = value.getRequired();

			if (key.equals(LineExcelPtColumnEnum.START_POINT.getField())) {
				fields.add(ExcelImportField.builder()
						.key(key)
						.title(name)
						.type(String.class)
						.required(required)
						.convertFunction((messages, sourceValue) -> {
							// An empty or null pointMap skips the existence check, so any start
							// code is accepted.
							if (CollUtil.isNotEmpty(pointMap)) {
								if (!pointMap.containsKey(sourceValue.toString())) {
									messages.add("起点编码错误");
								}
							}
							return sourceValue;
						})
						.build());
			} else if (key.equals(LineExcelPtColumnEnum.END_POINT.getField()) || key.equals(LineExcelPtColumnEnum.END_POINT.getField())) {
				fields.add(ExcelImportField.builder()
						.key(key)
						.title(name)
						.type(String.class)
						.required(required)
						.convertFunction((messages, sourceValue) -> {
							if (CollUtil.isNotEmpty(pointMap)) {
								if (!pointMap.containsKey(sourceValue.toString())) {
									messages.add("终点编码错误");
								}
							}
							return sourceValue;
						})
						.build());
			} else if (key.equals(LineExcelPtColumnEnum.DS.getField()) || key.equals(LineExcelPtColumnEnum.LENGTH.getField())
					|| key.equals(LineExcelPtColumnEnum.START_Z.getField()) || key.equals(LineExcelPtColumnEnum.END_Z.getField())) {
				fields.add(ExcelImportField.builder()
						.key(key)
						.title(name)
						.type(Double.class)
						.required(required)
						.build());
			} else {
				fields.add(ExcelImportField.builder()
						.key(key)
						.title(name)
						.type(String.class)
						.required(required)
						.build());
			}
		}

		ExcelReader excelReader = ExcelReader.builder()
				.inputStream(file.getInputStream())
				.fields(fields)
				.startRowNum(startRowNum)
				.startColNum(startCellNum)
				.rowValidateFunction((readRows, currentRow) -> {
					// This runs once per row after the cell conversion. Problems are attached to
					// the offending cell's messages rather than thrown.
					String code = null;
					String startPoint = null;
					String endPoint = null;
					for (ExcelImportCell cell : currentRow.getCells()) {
						if (cell.getField().getKey().equals(LineExcelPtColumnEnum.CODE.getField())) {
							code = (String) cell.getTargetValue();
							if (!code.contains(OperationEnum.UNDERLINE.getValue())) {
								cell.getMessages().add("管线编码格式不正确");
							}
						}
						if (cell.getField().getKey().equals(LineExcelPtColumnEnum.START_POINT.getField())) {
							startPoint = (String) cell.getTargetValue();
							// The start point must equal the code segment before the first
							// OperationEnum.UNDERLINE separator. This reads code, which an earlier
							// cell set in this same loop, so the CODE column must come before
							// START_POINT in LineExcelPtColumnEnum.
							if (!startPoint.equals(code.split(OperationEnum.UNDERLINE.getValue())[0])) {
								cell.getMessages().add("起点编码与管线编号不符");
							}
						}
						if (cell.getField().getKey().equals(LineExcelPtColumnEnum.END_POINT.getField())) {
							endPoint = (String) cell.getTargetValue();
							// Only the segment right after the first separator is compared. For
							// code X, separator, Y, separator, Z, the end point must be Y, and Z
							// is ignored.
							if (!endPoint.equals(code.split(OperationEnum.UNDERLINE.getValue())[1])) {
								cell.getMessages().add("终点编码与管线编号不符");
							}
						}
					}
				})
				.build();
		return excelReader;
	}

	/**
	 * This builds the same reader as buildExcelReaderPt, but it also reads START_DEEP, END_DEEP
	 * and ROUGHNESS as Double columns.
	 */
	private ExcelReader buildExcelReader(MultipartFile file, Integer startRowNum, Integer startCellNum,
			Map<String, PointDTO> pointMap) throws Exception {
		List<ExcelImportField> fields = Lists.newArrayList();
		for (LineExcelColumnEnum value : LineExcelColumnEnum.values()) {
			String key = value.getField();
			String name = value.getTitle();
			Boolean required = value.getRequired();

			if (key.equals(LineExcelColumnEnum.START_POINT.getField())) {
				fields.add(ExcelImportField.builder()
						.key(key)
						.title(name)
						.type(String.class)
						.required(required)
						.convertFunction((messages, sourceValue) -> {
							// With no known points in pointMap, every start code passes this
							// converter unchanged.
							if (CollUtil.isNotEmpty(pointMap)) {
								if (!pointMap.containsKey(sourceValue.toString())) {
									messages.add("起点编码错误");
								}
							}
							return sourceValue;
						})
						.build());
			} else if (key.equals(LineExcelColumnEnum.END_POINT.getField()) || key.equals(LineExcelColumnEnum.END_POINT.getField())) {
				fields.add(ExcelImportField.builder()
						.key(key)
						.title(name)
						.type(String.class)
						.required(required)
						.convertFunction((messages, sourceValue) -> {
							if (CollUtil.isNotEmpty(pointMap)) {
								if (!pointMap.containsKey(sourceValue.toString())) {
									messages.add("终点编码错误");
								}
							}
							return sourceValue;
						})
						.build());
			} else if (key.equals(LineExcelColumnEnum.DS.getField()) || key.equals(LineExcelColumnEnum.LENGTH.getField())
					|| key.equals(LineExcelColumnEnum.START_Z.getField()) || key.equals(LineExcelColumnEnum.END_Z.getField())
					|| key.equals(LineExcelColumnEnum.START_DEEP.getField()) || key.equals(LineExcelColumnEnum.END_DEEP.getField())
					|| key.equals(LineExcelColumnEnum.ROUGHNESS.getField())) {
				fields.add(ExcelImportField.builder()
						.key(key)
						.title(name)
						.type(Double.class)
						.required(required)
						.build());
			} else {
				fields.add(ExcelImportField.builder()
						.key(key)
						.title(name)
						.type(String.class)
						.required(required)
						.build());
			}
		}

		ExcelReader excelReader = ExcelReader.builder()
				.inputStream(file.getInputStream())
				.fields(fields)
				.startRowNum(startRowNum)
				.startColNum(startCellNum)
				.rowValidateFunction((readRows, currentRow) -> {
					String code = null;
					String startPoint = null;
					String endPoint = null;
					for (ExcelImportCell cell : currentRow.getCells()) {
						if (cell.getField().getKey().equals(LineExcelColumnEnum.CODE.getField())) {
							code = (String) cell.getTargetValue();
							if (!code.contains(OperationEnum.UNDERLINE.getValue())) {
								cell.getMessages().add("管线编码格式不正确");
							}
						}
						if (cell.getField().getKey().equals(LineExcelColumnEnum.START_POINT.getField())) {
							startPoint = (String) cell.getTargetValue();
							// The same prefix rule as the pipe-point reader applies: CODE must
							// come before START_POINT in LineExcelColumnEnum for code to be set
							// here.
							if (!startPoint.equals(code.split(OperationEnum.UNDERLINE.getValue())[0])) {
								cell.getMessages().add("起点编码与管线编号不符");
							}
						}
						if (cell.getField().getKey().equals(LineExcelColumnEnum.END_POINT.getField())) {
							endPoint = (String) cell.getTargetValue();
							// The end point must match the second separator-delimited segment of
							// the code.
							if (!endPoint.equals(code.split(OperationEnum.UNDERLINE.getValue())[1])) {
								cell.getMessages().add("终点编码与管线编号不符");
							}
						}
					}
				})
				.build();
		return excelReader;
	}

	private int checkLine(List<String> dbCodes, LineImportExcelDTO detailDTO) {
		Set<String> redFields = new HashSet<>();
		if (StrUtil.isBlank(detailDTO.getCode())) {
			redFields.add("code");
		}
		if (StrUtil.isBlank(detailDTO.getNetworkTypeStr())) {
			redFields.add("networkTypeStr");
		}
		if (StrUtil.isBlank(detailDTO.getStartPoint())) {
			redFields.add("startPoint");
		} else {
			// An empty dbCodes list turns off the existence check, so only blankness is enforced.
			if (CollUtil.isNotEmpty(dbCodes) && !dbCodes.contains(detailDTO.getStartPoint())) {
				redFields.add("startPoint");
			}
		}
		if (StrUtil.isBlank(detailDTO.getEndPoint())) {
			redFields.add("endPoint");
		} else {
			if (CollUtil.isNotEmpty(dbCodes) && !dbCodes.contains(detailDTO.getEndPoint())) {
				redFields.add("endPoint");
			}
		}
		// Equal start and end points flag both fields. Because redFields is a set, a field already
		// flagged above still counts once.
		if (StrUtil.isNotBlank(detailDTO.getStartPoint()) && StrUtil.isNotBlank(detailDTO.getEndPoint()) && detailDTO.getStartPoint().equals(detailDTO.getEndPoint())) {
			redFields.add("startPoint");
			redFields.add("endPoint");
		}
		if (StrUtil.isBlank(detailDTO.getStartZ())) {
			redFields.add("startZ");
		} else if (StrUtil.isNotBlank(detailDTO.getStartZ())) {
			if (!PATTERN.matcher(detailDTO.getStartZ()).matches()) {
				redFields.add("startZ");
			}
		}
		if (StrUtil.isBlank(detailDTO.getEndZ())) {
			redFields.add("endZ");
		} else if (StrUtil.isNotBlank(detailDTO.getEndZ())) {
			if (!PATTERN.matcher(detailDTO.getEndZ()).matches()) {
				redFields.add("endZ");
			}
		}
		if (StrUtil.isBlank(detailDTO.getLineLength())) {
			redFields.add("lineLength");
		} else if (StrUtil.isNotBlank(detailDTO.getLineLength())) {
			if (!PATTERN.matcher(detailDTO.getLineLength()).matches()) {
				redFields.add("lineLength");
			}
		}
		// ds is only required to be non-blank. Unlike the elevations and length, it is not checked
		// against PATTERN.
		if (StrUtil.isBlank(detailDTO.getDs())) {
			redFields.add("ds");
		}
		// The result is the number of distinct flagged fields, and 0 means the row passed. For
		// example, a blank ds plus start equal to end, with start also missing from dbCodes, gives
		// 3: ds, startPoint and endPoint.
		return redFields.size();
	}

	/**
	 * This pipe-point variant checks fewer fields than the other checkLine: it skips
	 * networkTypeStr, startZ and endZ.
	 */
	private int checkLine(List<String> dbCodes, PtLineImportExcelDTO detailDTO) {
		Set<String> redFields = new HashSet<>();
		if (StrUtil.isBlank(detailDTO.getCode())) {
			redFields.add("code");
		}
		if (StrUtil.isBlank(detailDTO.getStartPoint())) {
			redFields.add("startPoint");
		} else {
			if (CollUtil.isNotEmpty(dbCodes) && !dbCodes.contains(detailDTO.getStartPoint())) {
				redFields.add("startPoint");
			}
		}
		if (StrUtil.isBlank(detailDTO.getEndPoint())) {
			redFields.add("endPoint");
		} else {
			if (CollectionUtils.isNotEmpty(dbCodes) && !dbCodes.contains(detailDTO.getEndPoint())) {
				redFields.add("endPoint");
			}
		}
		if (StrUtil.isNotBlank(detailDTO.getStartPoint()) && StrUtil.isNotBlank(detailDTO.getEndPoint()) && detailDTO.getStartPoint().equals(detailDTO.getEndPoint())) {
			redFields.add("startPoint");
			redFields.add("endPoint");
		}
		if (StrUtil.isBlank(detailDTO.getLineLength())) {
			redFields.add("lineLength");
		} else if (StrUtil.isNotBlank(detailDTO.getLineLength())) {
			if (!PATTERN.matcher(detailDTO.getLineLength()).matches()) {
				redFields.add("lineLength");
			}
		}
		if (StrUtil.isBlank(detailDTO.getDs())) {
			redFields.add("ds");
		}
		return redFields.size();
	}

}
