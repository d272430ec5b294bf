package com.valdanix.cloud.zhsw.jcss.service.basic.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.google.common.collect.Lists;
import com.valdanix.cloud.vfs.lite.base.excel.ExcelImportCell;
import com.valdanix.cloud.vfs.lite.base.excel.ExcelImportField;
import com.valdanix.cloud.vfs.lite.base.excel.ExcelImportRow;
import com.valdanix.cloud.vfs.lite.base.excel.ExcelReader;
import com.valdanix.cloud.zhsw.jcss.domain.basic.WaterSupplyLine;
import com.valdanix.cloud.zhsw.jcss.domain.basic.WaterSupplyPoint;
import com.valdanix.cloud.zhsw.jcss.dto.excel.ExportExcelColumnDTO;
import com.valdanix.cloud.zhsw.jcss.dto.excel.WaterSupplyPointImportExcelDTO;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.GroundAttachmentsEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.LineDirectionEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PointWellShapeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PointWellTextureEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.WaterSupplyLineLayWayEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.WaterSupplyLineTextureEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.WaterSupplyPointAppendEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.WaterSupplyPointFeatureEnum;
import com.valdanix.cloud.zhsw.jcss.enums.excel.WaterSupplyLineExcelColumnEnum;
import com.valdanix.cloud.zhsw.jcss.enums.facility.FacilityTypeCodeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.operation.OperationEnum;
import com.valdanix.cloud.zhsw.jcss.service.basic.ImportExcelService;
import com.valdanix.cloud.zhsw.jcss.service.basic.WaterSupplyLineService;
import com.valdanix.cloud.zhsw.jcss.service.facility.FacilityService;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;
import org.springframework.web.multipart.MultipartFile;

@Service
public class ImportExcelServiceImpl implements ImportExcelService {

	private static final Logger log = LoggerFactory.getLogger(ImportExcelServiceImpl.class);

	@Resource
	WaterSupplyLineService waterSupplyLineService;

	@Resource
	ThreadPoolTaskExecutor threadPoolTaskExecutor;

	@Resource
	private FacilityService facilityService;
	/**
	 * Accepts an optional sign followed by digits and dots, for example "12.5" or "-3". Exponents,
	 * spaces and thousands separators do not match.
	 */
	private static final Pattern PATTERN = Pattern.compile("^[+-]?[0-9.]+$");

	/**
	 * Returns how many distinct fields fail; 0 means the row passes.
	 */
	private int checkPoint(List<WaterSupplyPointImportExcelDTO> pointList, WaterSupplyPointImportExcelDTO detailDTO ) {
		Set<String> redFields = new HashSet<>();


		if(StrUtil.isBlank(detailDTO.getCode()))
			redFields.add("code");

		if(StrUtil.isBlank(detailDTO.getFeatureName()))
			redFields.add("featureName");

		if(StrUtil.isBlank(detailDTO.getAppendName()))
			redFields.add("appendName");

		if(StrUtil.isBlank(detailDTO.getGroundElevation()))
			redFields.add("groundElevation");

		if(StrUtil.isBlank(detailDTO.getPointTopElevation()))
			redFields.add("pointTopElevation");

		//校验数字
		if(StrUtil.isNotBlank(detailDTO.getGroundElevation()) && !PATTERN.matcher(detailDTO.getGroundElevation()).matches()){
			// A blank value has already been flagged above, and the Set keeps each field counted
			// once.
			redFields.add("groundElevation");
		}

		if(StrUtil.isNotBlank(detailDTO.getPointTopElevation()) && !PATTERN.matcher(detailDTO.getPointTopElevation()).matches()){
			redFields.add("pointTopElevation");
		}
		
		if(StrUtil.isBlank(detailDTO.getDivisionName()))
			redFields.add("divisionName");

		return redFields.size();
	}
	
	private void setPoint(Map<String, String> divisionMap, WaterSupplyPointImportExcelDTO dto, WaterSupplyPoint point, Map<String, String> orgMap) {
		// Feature and append are looked up only when non-empty; the remaining names are looked up
		// whenever they are non-null.
		if(StrUtil.isNotEmpty(dto.getFeatureName()))
			point.setFeature(IBaseEnum.fromName(WaterSupplyPointFeatureEnum.class, dto.getFeatureName()).getKey());
		if(StrUtil.isNotEmpty(dto.getAppendName()))
			point.setAppend(IBaseEnum.fromName(WaterSupplyPointAppendEnum.class, dto.getAppendName()).getKey());
		if(null != dto.getWellTextureName())
			point.setWellTexture(IBaseEnum.fromName(PointWellTextureEnum.class, dto.getWellTextureName()).getKey());
		if(null != dto.getWellShapeName())
			point.setWellShape(IBaseEnum.fromName(PointWellShapeEnum.class, dto.getWellShapeName()).getKey());
		if(null != dto.getDivisionName())
			point.setDivisionId(divisionMap.get(dto.getDivisionName()));
		// An unknown unit name leaves the point's manage unit unchanged instead of setting it to
		// null.
		if (null != dto.getManageUnitName() && orgMap.containsKey(dto.getManageUnitName())) {
			point.setManageUnitId(orgMap.get(dto.getManageUnitName()));
		}
		if (StringUtils.hasText(dto.getInfoTime())) {
			// Only yyyy-MM-dd is accepted; other formats throw DateTimeParseException.
			point.setInfoTime(LocalDate.parse(dto.getInfoTime(), DateTimeFormatter.ISO_LOCAL_DATE));
		}
	}
	
	private void saveWaterSupplyLineList(String tenantId, List<ExcelImportRow> excelImportRows,
										Map<String, String> divisionMap,Map<String, String> orgMap, Map<String, WaterSupplyPoint> pointMap, String userId){
		List<WaterSupplyLine> lines = Lists.newArrayList();

		LambdaQueryWrapper<WaterSupplyLine> lineWrapper = new LambdaQueryWrapper<>();
		lineWrapper.eq(WaterSupplyLine::getTenantId, tenantId);
		// Keyed by line code for this tenant; Collectors.toMap throws IllegalStateException if two
		// stored lines share a code.
		Map<String, WaterSupplyLine> lineMap = waterSupplyLineService.list(lineWrapper).stream()
				.collect(Collectors.toMap(WaterSupplyLine::getCode, Function.identity()));
		for (ExcelImportRow excelImportRow : excelImportRows) {
			WaterSupplyLine dto = new WaterSupplyLine();
			// Each row becomes a new entity scoped to the caller's tenant before its cells are
			// applied.
			dto.setTenantId(tenantId);
			List<ExcelImportCell> cells = excelImportRow.getCells();
			for (ExcelImportCell cell : cells) {
				String key = cell.getField().getKey();
				switch (key) {
					case "code":
						// A code that already exists for the tenant copies that line's id and
						// facility id onto the row, so the imported row carries the stored line's
						// identity instead of a blank one.
						dto.setCode(String.valueOf(cell.getTargetValue()));
						//相同管线
						if (CollUtil.isNotEmpty(lineMap) && lineMap.containsKey(dto.getCode())) {
							dto.setId(lineMap.get(dto.getCode()).getId());
							dto.setFacilityId(lineMap.get(dto.getCode()).getFacilityId());
						}
						break;
					case "startPoint":
						dto.setStartPoint(String.valueOf(cell.getTargetValue()));
						break;
					case "endPoint":
						dto.setEndPoint(String.valueOf(cell.getTargetValue()));
						break;
					case "lineLength":
						// The reader types this column as Double, so toString() gives a parseable
						// number; a null cell stays null instead of becoming 0.
						dto.setLineLength(null!= cell.getTargetValue()? Double.parseDouble(cell.getTargetValue().toString()): null);
						break;
					case "ds":
						dto.setDs(null!= cell.getTargetValue()? Double.parseDouble(cell.getTargetValue().toString()): null);
						break;
					case "startPointGroundElevation":
						dto.setStartPointGroundElevation(null!=cell.getTargetValue()? Double.parseDouble(cell.getTargetValue().toString()) : null);
						break;
					case "endPointGroundElevation":
						dto.setEndPointGroundElevation(null!=cell.getTargetValue()? Double.parseDouble(cell.getTargetValue().toString()) : null);
						break;
					case "startPointTopElevation":
						dto.setStartPointTopElevation(null!=cell.getTargetValue()? Double.parseDouble(cell.getTargetValue().toString()) : null);
						break;
					case "endPointTopElevation":
						dto.setEndPointTopElevation(null!=cell.getTargetValue()? Double.parseDouble(cell.getTargetValue().toString()) : null);
						break;
					case "layWayName":
						// The enum lookup runs only for non-blank text; blank or null cells leave
						// lay way null.
						dto.setLayWay(StrUtil.isNotBlank((String) cell.getTargetValue()) ?
								IBaseEnum.fromName(WaterSupplyLineLayWayEnum.class, (String) cell.getTargetValue()).getKey() : null);
						break;
					case "lineTextureName":
						dto.setLineTexture(StrUtil.isNotBlank((String) cell.getTargetValue()) ?
								IBaseEnum.fromName(WaterSupplyLineTextureEnum.class, (String) cell.getTargetValue()).getKey() : null);
						break;
					case "flowDirectionName":
						dto.setFlowDirection(StrUtil.isNotBlank((String) cell.getTargetValue()) ?
								IBaseEnum.fromName(LineDirectionEnum.class, (String) cell.getTargetValue()).getKey() : null);
						break;
					case "divisionName":
						// An empty divisionMap, or a name not in it, gives a null division id.
						dto.setDivisionId(CollUtil.isNotEmpty(divisionMap) ? divisionMap.get((String) cell.getTargetValue()) : null);
						break;
					case "roadName":
						dto.setRoadName((String) cell.getTargetValue());
						break;
					case "remark":
						dto.setRemark((String) cell.getTargetValue());
						break;
					case "manageUnitName":
						dto.setManageUnitId(CollUtil.isNotEmpty(orgMap) ? orgMap.get((String) cell.getTargetValue()) : null);
						break;
					case "infoTime":
						if (Objects.nonNull(cell.getTargetValue())) {
							// Parses with the default ISO pattern yyyy-MM-dd; any other format
							// throws DateTimeParseException.
							LocalDate l = LocalDate.parse((String) cell.getTargetValue());
							dto.setInfoTime(l);
						}
						break;
					case "areaName":
						if (Objects.nonNull(cell.getTargetValue())) {
							dto.setAreaName((String) cell.getTargetValue());
						}
						break;
					case "groundAttachmentsName":
						if (Objects.nonNull(cell.getTargetValue())) {
							dto.setGroundAttachmentsId(GroundAttachmentsEnum.findByName((String) cell.getTargetValue()));
						}
						break;
					// Columns from the tenant config that have no case here are read but not
					// stored.
					default:
						break;
				}
			}
			// Runs after every cell has been read, so start and end point codes are already set
			// when the geometry is built from pointMap.
			this.setGeometry(dto, pointMap);
			lines.add(dto);
		}
		log.error("开始保存供水管线，管线信息为{}", lines);
		// Saving runs on the thread pool, so this method returns before any line is stored, and
		// exceptions from the save do not reach the caller.
		threadPoolTaskExecutor.execute(()->{
			saveWaterSupplyLine(lines, userId);
		});
	}
	/**
	 * 构建供水管线工作簿读取对象
	 */
	private ExcelReader buildWaterSupplyLineExcelReader(
			String tenantId, MultipartFile file, Integer startRowNum, Integer startCellNum, Map<String, WaterSupplyPoint> pointMap
	) throws Exception {
		List<ExcelImportField> fields = Lists.newArrayList();

		// Which columns are read, and in what order, comes from the tenant's stored column JSON
		// for the water supply line type.
		String columnJson = facilityService.getColumnJson(tenantId, FacilityTypeCodeEnum.WATER_SUPPLY_LINE.getValue());
		List<ExportExcelColumnDTO> columns = JSON.parseArray(columnJson, ExportExcelColumnDTO.class);
		for (ExportExcelColumnDTO value : columns) {
			String key = value.getField();
			String name = value.getTitle();
			Boolean required = value.getRequired();
			if(key.equals(WaterSupplyLineExcelColumnEnum.START_POINT.getField())){
				fields.add(
						ExcelImportField.builder()
								.key(key)
								.title(name)
								.type(String.class)
								.required(required)
								.convertFunction((messages, sourceValue) -> {
									// 查询起点是否存在
									if (CollUtil.isNotEmpty(pointMap) && !pointMap.containsKey(sourceValue.toString())) {
										messages.add("起点编码错误");
									}
									return sourceValue;
								})
								.build()
				);
			}else if(key.equals(WaterSupplyLineExcelColumnEnum.END_POINT.getField()) ||
					key.equals(WaterSupplyLineExcelColumnEnum.END_POINT.getField())){
				fields.add(
						ExcelImportField.builder()
								.key(key)
								.title(name)
								.type(String.class)
								.required(required)
								.convertFunction((messages, sourceValue) -> {
									// 查询终点是否存在
									if (CollUtil.isNotEmpty(pointMap) && !pointMap.containsKey(sourceValue.toString())) {
										// Same rule as the start point: an unknown end code is
										// flagged, and an empty pointMap skips the check.
										messages.add("终点编码错误");
									}
									return sourceValue;
								})
								.build()
				);
			}else if(key.equals(WaterSupplyLineExcelColumnEnum.GROUND_ATTACHMENTS.getField())){
				fields.add(
						ExcelImportField.builder()
								.key(key)
								.title(name)
								.type(String.class)
								.required(required)
								.convertFunction((messages, sourceValue) -> {
									//地面附属物找不到对应关系
									if (GroundAttachmentsEnum.findByName(sourceValue.toString()) == null) {
										messages.add("地面附属物找不到对应关系");
									}
									return sourceValue;
								})
								.build()
				);
			}else if(key.equals(WaterSupplyLineExcelColumnEnum.DS.getField()) || key.equals(WaterSupplyLineExcelColumnEnum.LENGTH.getField())
					|| key.equals(WaterSupplyLineExcelColumnEnum.START_POINT_GROUND_ELEVATION.getField()) ||
					key.equals(WaterSupplyLineExcelColumnEnum.END_POINT_GROUND_ELEVATION.getField()) ||
					key.equals(WaterSupplyLineExcelColumnEnum.START_POINT_TOP_ELEVATION.getField()) ||
					key.equals(WaterSupplyLineExcelColumnEnum.END_POINT_TOP_ELEVATION.getField())){
				fields.add(
						ExcelImportField.builder()
								.key(key)
								.title(name)
								.type(Double.class)
								.required(required)
								.build()
				);
			} else {
				fields.add(
						ExcelImportField.builder()
								.key(key)
								.title(name)
								.type(String.class)
								.required(required)
								.build()
				);
			}
		}

		ExcelReader excelReader = ExcelReader.builder()
				.inputStream(file.getInputStream())
				.fields(fields)
				.startRowNum(startRowNum)
				.startColNum(startCellNum)
				.rowValidateFunction((readRows, currentRow) -> {
					// 自定义行校验规则
					String code = null;
					String startPoint = null;
					String endPoint = null;

					// 首先判断管线编码格式是否正确
					for (ExcelImportCell cell : currentRow.getCells()) {
						if (cell.getField().getKey().equals(WaterSupplyLineExcelColumnEnum.CODE.getField())) {
							code = (String) cell.getTargetValue();
							// A line code must contain the UNDERLINE value from OperationEnum;
							// codes without it are marked on the cell.
							if (!code.contains(OperationEnum.UNDERLINE.getValue())) {
								cell.getMessages().add("管线编码格式不正确");
							}
						}
					}

					List<ExcelImportCell> cells = currentRow.getCells();
					validatorDate(tenantId,FacilityTypeCodeEnum.WATER_SUPPLY_LINE.getValue(), cells);
				})
				.build();

		return excelReader;
	}
}
