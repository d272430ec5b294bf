package com.valdanix.cloud.zhsw.jcss.service.basic.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;
import com.google.common.collect.Lists;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.vfs.lite.base.excel.ExcelImportCell;
import com.valdanix.cloud.vfs.lite.base.excel.ExcelImportRow;
import com.valdanix.cloud.zhsw.jcss.domain.basic.Manhole;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.PointQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.ManholeSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PointDTO;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.ManholeCategoryEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PointTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PointWellShapeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PointWellTextureEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.CoordinateSystemTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.GisCategoryEnum;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.ManholeMapper;
import com.valdanix.cloud.zhsw.jcss.service.basic.DistrictService;
import com.valdanix.cloud.zhsw.jcss.service.basic.ImportExcelService;
import com.valdanix.cloud.zhsw.jcss.service.basic.ManholeService;
import com.valdanix.cloud.zhsw.jcss.util.GisSpaceUtils;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import org.locationtech.jts.geom.Geometry;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class ImportExcelServiceImpl implements ImportExcelService {

	private static final Logger log = LoggerFactory.getLogger(ImportExcelServiceImpl.class);

	@Resource
	ManholeService manholeService;

	@Resource
	ManholeMapper manholeMapper;

	@Resource
	DistrictService districtService;

	@Resource
	ThreadPoolTaskExecutor threadPoolTaskExecutor;

	/**
	 * Returns the date re-formatted as yyyy-MM-dd, or null if it cannot be parsed. Non-lenient
	 * parsing rejects values such as 2023-02-30, but text after a valid date is ignored, so
	 * "2023-01-05x" gives "2023-01-05".
	 */
	private String isValidDate(String dateString) {
		// 创建 SimpleDateFormat 对象，并指定日期格式
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
		// 设置非宽松的日期解析，以防止日期超出范围
		dateFormat.setLenient(false);
		// 尝试解析日期字符串
		try {
			Date date = dateFormat.parse(dateString);
			return dateFormat.format(date);
		} catch (ParseException e) {
			return null;
		}
	}

	private void saveManholeList(String tenantId, List<ExcelImportRow> excelImportRows, Map<String, PointDTO> pointMap, Map<String, String> deptDetailsMap, Map<String, String> divisionNameIdMap) {
		List<ManholeSaveUpdateDTO> dtoList = Lists.newArrayList();
		PointQueryDTO queryDTO = new PointQueryDTO();
		queryDTO.setTenantId(tenantId);
		List<Manhole> manholeList = manholeMapper.simpleList(queryDTO);
		// Manhole codes must be unique within the tenant, because Collectors.toMap throws
		// IllegalStateException on a duplicate key and the whole import fails before anything is
		// saved.
		Map<String, Manhole> manholeMap = manholeList.stream().collect(Collectors.toMap(Manhole::getCode, Function.identity()));
		for (ExcelImportRow excelImportRow : excelImportRows) {
			ManholeSaveUpdateDTO dto = new ManholeSaveUpdateDTO();
			dto.setTenantId(tenantId);
			List<ExcelImportCell> cells = excelImportRow.getCells();
			for (ExcelImportCell cell: cells) {
				switch (cell.getField().getKey()) {
					// Point data copied here and values from other cells overwrite each other in
					// cell order. A later categoryName, geometryInfo, manageUnitName or
					// divisionName cell replaces the point's value, and an earlier one is replaced
					// by it.
					case "code": dto.setCode(String.valueOf(cell.getTargetValue()));
						// When the code matches an existing manhole, its id is carried over, so
						// the row is saved later as an update.
						if (CollUtil.isNotEmpty(manholeMap) && manholeMap.containsKey(dto.getCode())) {
							dto.setId(manholeMap.get(dto.getCode()).getId());
							dto.setFacilityId(manholeMap.get(dto.getCode()).getFacilityId());
						}
						if (CollUtil.isNotEmpty(pointMap) && pointMap.containsKey(dto.getCode())) {
							dto.setCategory(pointMap.get(dto.getCode()).getCategory());
							dto.setGeometryInfo(pointMap.get(dto.getCode()).getGeometryInfo());
							dto.setRoadName(pointMap.get(dto.getCode()).getRoadName());
							dto.setAddress(pointMap.get(dto.getCode()).getAddress());
							dto.setDistrictId(pointMap.get(dto.getCode()).getDistrictId());
							dto.setDivisionId(pointMap.get(dto.getCode()).getDivisionId());
							dto.setManageUnitId(pointMap.get(dto.getCode()).getManageUnitId());
							dto.setPointId(pointMap.get(dto.getCode()).getFacilityId());
						}
						break;
					case "categoryName": dto.setCategory(StrUtil.isNotBlank((String) cell.getTargetValue()) ?
									IBaseEnum.fromName(ManholeCategoryEnum.class, (String) cell.getTargetValue()).getKey() : null);
						break;
					case "geometryInfo":
						GeometryInfoDTO geometryInfoDTO = new GeometryInfoDTO();
						// The raw lng/lat text is stored as a WGS84 point.
						geometryInfoDTO.setCoordType(CoordinateSystemTypeEnum.WGS84.getValue());
						geometryInfoDTO.setLngLats((String) cell.getTargetValue());
						geometryInfoDTO.setType(GisCategoryEnum.POINT.name().toLowerCase());
						dto.setGeometryInfo(geometryInfoDTO);
						Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(FacilityTypeEnum.POINT.name()), (String) cell.getTargetValue());
						// The district lookup uses whatever category has been set so far, so it
						// depends on the categoryName or code cell coming first.
						dto.setDistrictId(districtService.getDistrictIdByLocation(tenantId, dto.getCategory(), null != location ? location.toString() : null));
						break;
					case "typeName": dto.setType(StrUtil.isNotBlank((String) cell.getTargetValue()) ?
								IBaseEnum.fromName(PointTypeEnum.class, (String) cell.getTargetValue()).getKey() : null);
						break;
					// A non-numeric value throws NumberFormatException and aborts the whole
					// import. A null value sets the field to null.
					case "wellDeep": dto.setWellDeep(null != cell.getTargetValue() ? Double.valueOf(Double.parseDouble(cell.getTargetValue().toString())) : null);
						break;
					case "wellSize": dto.setWellSize(null != cell.getTargetValue() ? Double.valueOf(Double.parseDouble(cell.getTargetValue().toString())) : null);
						break;
					case "bottomElevation": dto.setBottomElevation(null != cell.getTargetValue() ? Double.valueOf(Double.parseDouble(cell.getTargetValue().toString())) : null);
						break;
					case "wellShapeName": dto.setWellShape(StrUtil.isNotBlank((String) cell.getTargetValue()) ?
								IBaseEnum.fromName(PointWellShapeEnum.class, (String) cell.getTargetValue()).getKey() : null);
						break;
					case "wellTextureName": dto.setWellTexture(StrUtil.isNotBlank((String) cell.getTargetValue()) ?
								IBaseEnum.fromName(PointWellTextureEnum.class, (String) cell.getTargetValue()).getKey() : null);
						break;
					case "ownershipUnit": dto.setOwnershipUnit((String) cell.getTargetValue());
						break;
					case "buildTime": dto.setBuildTime((String) cell.getTargetValue());
						break;
					case "infoTime":
						if (Objects.nonNull(cell.getTargetValue())) {
							dto.setInfoTime((LocalDate) cell.getTargetValue());
						}
						break;
					case "remark": dto.setRemark((String) cell.getTargetValue());
						break;
					// An unknown or blank unit name sets null, which erases a unit copied from the
					// point.
					case "manageUnitName": dto.setManageUnitId(CollUtil.isNotEmpty(deptDetailsMap) && deptDetailsMap.containsKey((String) cell.getTargetValue()) ? deptDetailsMap.get((String) cell.getTargetValue()) : null);
						break;
					case "divisionName": dto.setDivisionId(CollUtil.isNotEmpty(divisionNameIdMap) && divisionNameIdMap.containsKey((String) cell.getTargetValue()) ? divisionNameIdMap.get((String) cell.getTargetValue()) : null);
						break;
					// Unlike wellDeep, a null value keeps any earlier ground elevation instead of
					// clearing it.
					case "groundElevation":
						if (null != cell.getTargetValue()) {
							dto.setGroundElevation(Double.parseDouble(cell.getTargetValue().toString()));
						}
						break;
					default:
						break;
				}
			}
			dtoList.add(dto);
		}
		// Saving happens on the pool thread, so this method returns before any row is written, and
		// save failures never reach the caller. The list is fully built before it is handed off.
		threadPoolTaskExecutor.execute(() -> {
			saveManhole(dtoList);
		});
	}

	private void saveManhole(List<ManholeSaveUpdateDTO> successResult) {
		for (ManholeSaveUpdateDTO dto: successResult) {
			// 已有窨井则更新；否则按是否关联了点位选择新增方式
			if (StringUtils.hasText(dto.getId())) {
				manholeService.update(dto);
			} else {
				if (StrUtil.isNotEmpty(dto.getPointId())) {
					manholeService.save(dto);
				} else {
					manholeService.saveNew(dto);
				}
			}
		}
		log.info("导入成功");
	}
}
