package com.valdanix.cloud.zhsw.jcss.service.basic.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.toolkit.CollectionUtils;
import com.google.common.collect.Lists;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.sdk.api.dto.ums.DeptOrgDetailDTO;
import com.valdanix.cloud.sdk.api.dto.ums.UserStaffDetailDTO;
import com.valdanix.cloud.vfs.lite.base.excel.ExcelImportCell;
import com.valdanix.cloud.vfs.lite.base.excel.ExcelImportField;
import com.valdanix.cloud.vfs.lite.base.excel.ExcelImportRow;
import com.valdanix.cloud.vfs.lite.base.excel.ExcelReader;
import com.valdanix.cloud.zhsw.jcss.domain.basic.WaterSupplyLine;
import com.valdanix.cloud.zhsw.jcss.domain.basic.WaterSupplyPoint;
import com.valdanix.cloud.zhsw.jcss.dto.excel.ExportExcelColumnDTO;
import com.valdanix.cloud.zhsw.jcss.dto.excel.WaterSupplyLineImportExcelDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.WarehouseQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.WaterSupplyPointQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.WarehouseSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.WaterSupplyLineSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.WaterSupplyPointSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.WarehouseResDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.WaterSupplyPointDTO;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.LineDirectionEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PointWellShapeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PointWellTextureEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.WarehouseLevelEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.WaterSupplyLineLayWayEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.WaterSupplyLineTextureEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.WaterSupplyPointAppendEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.WaterSupplyPointFeatureEnum;
import com.valdanix.cloud.zhsw.jcss.enums.excel.WarehouseExcelColumnEnum;
import com.valdanix.cloud.zhsw.jcss.enums.excel.WaterSupplyPointExcelColumnEnum;
import com.valdanix.cloud.zhsw.jcss.enums.facility.FacilityTypeCodeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.CoordinateSystemTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.GisCategoryEnum;
import com.valdanix.cloud.zhsw.jcss.enums.operation.OperationEnum;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.WarehouseMapper;
import com.valdanix.cloud.zhsw.jcss.service.basic.ImportExcelService;
import com.valdanix.cloud.zhsw.jcss.service.basic.WarehouseService;
import com.valdanix.cloud.zhsw.jcss.service.basic.WaterSupplyLineService;
import com.valdanix.cloud.zhsw.jcss.service.basic.WaterSupplyPointService;
import com.valdanix.cloud.zhsw.jcss.service.facility.FacilityService;
import com.valdanix.cloud.zhsw.jcss.util.GisSpaceUtils;
import java.time.LocalDate;
import java.time.LocalDateTime;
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

import lombok.extern.slf4j.Slf4j;
import org.geotools.referencing.GeodeticCalculator;
import org.geotools.referencing.crs.DefaultGeographicCRS;
import org.locationtech.jts.geom.Geometry;
import org.springframework.beans.BeanUtils;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;
import org.springframework.web.multipart.MultipartFile;

/**
 * Excel import service implementation: reads spreadsheet rows and turns them into water supply
 * point, water supply line and warehouse records, then saves them.
 */
@Slf4j
@Service
public class ImportExcelServiceImpl implements ImportExcelService {

    @Resource
    WarehouseService warehouseService;

    @Resource
    WarehouseMapper warehouseMapper;

    @Resource
    WaterSupplyPointService waterSupplyPointService;

    @Resource
    WaterSupplyLineService waterSupplyLineService;

    @Resource
    ThreadPoolTaskExecutor threadPoolTaskExecutor;
    @Resource
    private FacilityService facilityService;

    /**
     * Allows an optional sign, then only digits and dots. "12.5" and "+3" match, while "12 m" and
     * "1e3" do not.
     */
    private static final Pattern PATTERN = Pattern.compile("^[\\+\\-]?[\\d\\.]+$");

    private void saveWaterSupplyPointList(String tenantId, List<ExcelImportRow> excelImportRows,
                                          Map<String, String> divisionMap, Map<String, List<DeptOrgDetailDTO>> orgMap,
                                          String userId) {
        List<WaterSupplyPointSaveUpdateDTO> points = Lists.newArrayList();
        WaterSupplyPointQueryDTO queryDTO = new WaterSupplyPointQueryDTO();
        queryDTO.setTenantId(tenantId);
        // Existing points of the tenant, keyed by code, decide update versus insert per row.
        // Collectors.toMap throws IllegalStateException if two stored points share a code, which
        // aborts the whole import before any row is read.
        Map<String, WaterSupplyPointDTO> pointMap = waterSupplyPointService.list(queryDTO, null).stream().collect(Collectors.toMap(WaterSupplyPointDTO::getCode, Function.identity()));
        for (ExcelImportRow excelImportRow : excelImportRows) {
            WaterSupplyPointSaveUpdateDTO dto = new WaterSupplyPointSaveUpdateDTO();
            dto.setTenantId(tenantId);
            dto.setUserId(userId);
            for (ExcelImportCell cell : excelImportRow.getCells()) {
                switch (cell.getField().getKey()) {
                    case "code":
                        dto.setCode(String.valueOf(cell.getTargetValue()));
                        // A code that already exists carries over the stored id and facilityId. A
                        // non-empty id is what later routes the row to update instead of save.
                        if (CollUtil.isNotEmpty(pointMap) && pointMap.containsKey(dto.getCode())) {
                            dto.setId(pointMap.get(dto.getCode()).getId());
                            dto.setFacilityId(pointMap.get(dto.getCode()).getFacilityId());
                        }
                        break;
                    case "name":
                        dto.setName((String) cell.getTargetValue());
                        break;
                    case "groundElevation":
                        // A non-null value must be numeric text, or Double.parseDouble throws
                        // NumberFormatException.
                        dto.setGroundElevation(null != cell.getTargetValue() ? Double.parseDouble(cell.getTargetValue().toString()) : null);
                        break;
                    case "pointTopElevation":
                        dto.setPointTopElevation(null != cell.getTargetValue() ? Double.parseDouble(cell.getTargetValue().toString()) : null);
                        break;

                    case "appendName":
                        // A blank name leaves the field null. Only non-blank names are looked up
                        // in the enum.
                        dto.setAppend(StrUtil.isNotBlank((String) cell.getTargetValue()) ? IBaseEnum.fromName(WaterSupplyPointAppendEnum.class, (String) cell.getTargetValue()).getKey() : null);
                        break;
                    case "featureName":
                        dto.setFeature(StrUtil.isNotBlank((String) cell.getTargetValue()) ? IBaseEnum.fromName(WaterSupplyPointFeatureEnum.class, (String) cell.getTargetValue()).getKey() : null);
                        break;
                    case "wellDeep":
                        dto.setWellDeep(null != cell.getTargetValue() ? Double.parseDouble(cell.getTargetValue().toString()) : null);
                        break;
                    case "wellShapeName":
                        dto.setWellShape(null != cell.getTargetValue() ? IBaseEnum.fromName(PointWellShapeEnum.class, cell.getTargetValue().toString()).getKey() : null);
                        break;
                    case "wellSize":
                        dto.setWellSize(null != cell.getTargetValue() ? Double.parseDouble(cell.getTargetValue().toString()) : null);
                        break;
                    case "wellTextureName":
                        dto.setWellTexture(null != cell.getTargetValue() ? IBaseEnum.fromName(PointWellTextureEnum.class, cell.getTargetValue().toString()).getKey() : null);
                        break;
                    case "geometryInfo":
                        GeometryInfoDTO geometryInfoDTO = new GeometryInfoDTO();
                        // Imported coordinates are always taken as WGS84 and stored as type
                        // "point".
                        geometryInfoDTO.setCoordType(CoordinateSystemTypeEnum.WGS84.getValue());
                        geometryInfoDTO.setLngLats((String) cell.getTargetValue());
                        geometryInfoDTO.setType(GisCategoryEnum.POINT.name().toLowerCase());
                        dto.setGeometryInfo(geometryInfoDTO);
                        break;
                    case "divisionName":
                        // A division name that is not in divisionMap gives a null divisionId
                        // rather than an error.
                        dto.setDivisionId(CollUtil.isNotEmpty(divisionMap) ? divisionMap.get((String) cell.getTargetValue()) : null);
                        break;
                    case "roadName":
                        dto.setRoadName((String) cell.getTargetValue());
                        break;
                    case "manageUnitName":
                        // When several organisations share a name, the first one in the list is
                        // used. An unknown name leaves manageUnitId null.
                        dto.setManageUnitId(CollUtil.isNotEmpty(orgMap) && orgMap.containsKey((String) cell.getTargetValue()) ? orgMap.get((String) cell.getTargetValue()).get(0).getId() : null);
                        break;
                    case "infoTime":
                        // The cell must read "yyyy-MM-dd HH:mm:ss", and any other text throws
                        // DateTimeParseException. Only the date part is kept.
                        if(Objects.nonNull(cell.getTargetValue())){
                            LocalDateTime l = LocalDateTime.parse((String) cell.getTargetValue(),
                                    DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
                            dto.setInfoTime(l.toLocalDate());
                        }
                        break;
                    case "remark":
                        dto.setRemark((String) cell.getTargetValue());
                        break;
                    case "areaName":
                        if(Objects.nonNull(cell.getTargetValue())){
                            dto.setAreaName((String) cell.getTargetValue());
                        }
                        break;
                    case "manholeCoverType":
                        // No break here, so this case falls through to default. Any code added to
                        // default would also run for this column.
                        dto.setManholeCoverType((String) cell.getTargetValue());
                    default:
                        break;
                }
            }
            points.add(dto);
        }
        // Saving runs on the pool after this method has returned, so the caller gets no result for
        // individual rows. A failing update or save stops the remaining rows of that batch without
        // reaching the caller.
        threadPoolTaskExecutor.execute(() -> saveWaterSupplyPointNew(points));
    }

    private void saveWaterSupplyPointNew(List<WaterSupplyPointSaveUpdateDTO> points) {
        for (WaterSupplyPointSaveUpdateDTO dto : points) {
            if (StringUtils.hasText(dto.getId())) {
                waterSupplyPointService.update(dto);
            } else {
                waterSupplyPointService.save(dto);
            }
        }
    }


    private ExcelReader buildWaterSupplyPointExcelReader(String tenantId, MultipartFile file, Integer startRowNum, Integer startCellNum) throws Exception {
        List<ExcelImportField> fields = Lists.newArrayList();
        // Columns, titles and the required flags come from the tenant's configured column JSON,
        // not from a fixed enum. The keys must match the switch cases in saveWaterSupplyPointList
        // to be stored.
        String columnJson = facilityService.getColumnJson(tenantId, FacilityTypeCodeEnum.WATER_SUPPLY_POINT.getValue());
        List<ExportExcelColumnDTO> columns = JSON.parseArray(columnJson, ExportExcelColumnDTO.class);
        for (ExportExcelColumnDTO value : columns) {
            String key = value.getField();
            String name = value.getTitle();
            Boolean required = value.getRequired();
            // Only ground elevation, top elevation and depth are read as Double. All other
            // columns, wellSize included, arrive as String, so numeric cases parse them with
            // toString.
            if (key.equals(WaterSupplyPointExcelColumnEnum.GROUND_ELEVATION.getField())
                    || key.equals(WaterSupplyPointExcelColumnEnum.POINT_TOP_ELEVATION.getField())
                    || key.equals(WaterSupplyPointExcelColumnEnum.DEEP.getField())
            ) {
                fields.add(ExcelImportField.builder().key(key).title(name).type(Double.class).required(required).build());
            } else {
                fields.add(ExcelImportField.builder().key(key).title(name).type(String.class).required(required).build());
            }
        }
        ExcelReader excelReader = ExcelReader.builder().inputStream(file.getInputStream())
                .fields(fields).startRowNum(startRowNum).startColNum(startCellNum)
                .rowValidateFunction((readRows, row) -> {
                    List<ExcelImportCell> cells = row.getCells();
                    this.validatorDate(tenantId,FacilityTypeCodeEnum.WATER_SUPPLY_POINT.getValue(),cells);
                }).build();
        return excelReader;
    }

    private void saveWaterSupplyLine(List<WaterSupplyLine> successResult, String userId) {
        for (WaterSupplyLine waterSupplyLine : successResult) {
            WaterSupplyLineSaveUpdateDTO dto = new WaterSupplyLineSaveUpdateDTO();
            // Copies same-named properties, including id. A line that already has an id is
            // updated, and one without is saved.
            BeanUtils.copyProperties(waterSupplyLine, dto);
            dto.setUserId(userId);
            if (StringUtils.hasText(dto.getId())) {
                waterSupplyLineService.update(dto);
            } else {
                waterSupplyLineService.save(dto);
            }
        }
    }

    /**
     * Geometry, division, elevations and length are only filled when both endpoint codes are found
     * in pointMap. Otherwise the line is left as it came from the sheet.
     */
    private void setGeometry(WaterSupplyLine line, Map<String, WaterSupplyPoint> pointMap) {
        WaterSupplyPoint start = pointMap.get(line.getStartPoint());
        WaterSupplyPoint end = pointMap.get(line.getEndPoint());
        if (null != start && null != end) {
            GeometryInfoDTO startGeo = GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), start.getLocation());
            GeometryInfoDTO endGeo = GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), end.getLocation());
            GeometryInfoDTO geometryInfoDTO = new GeometryInfoDTO();
            geometryInfoDTO.setCoordType(CoordinateSystemTypeEnum.WGS84.getValue());
            // Builds a two-vertex polyline, start then end, joined by the SEMICOLON separator.
            geometryInfoDTO.setLngLats(startGeo.getLngLats() + OperationEnum.SEMICOLON.getValue() + endGeo.getLngLats());
            geometryInfoDTO.setType(GisCategoryEnum.POLYLINE.name().toLowerCase());
            Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(geometryInfoDTO.getType().toLowerCase()), geometryInfoDTO.getLngLats());
            // The division falls back to the start point's division, never the end point's.
            if (null == line.getDivisionId()) {
                line.setDivisionId(start.getDivisionId());
            }
            line.setGeometryInfo(geometryInfoDTO);
            line.setLocation(location);
            // Values given in the sheet win. Only missing elevations are copied from the endpoint
            // records.
            if (Objects.isNull(line.getStartPointGroundElevation())) {
                line.setStartPointGroundElevation(start.getGroundElevation());
            }
            if (Objects.isNull(line.getStartPointTopElevation())) {
                line.setStartPointTopElevation(start.getPointTopElevation());
            }
            if (Objects.isNull(line.getEndPointGroundElevation())) {
                line.setEndPointGroundElevation(end.getGroundElevation());
            }
            if (Objects.isNull(line.getEndPointTopElevation())) {
                line.setEndPointTopElevation(end.getPointTopElevation());
            }
            // Length is filled only when the sheet gave none. It is the geodesic distance in
            // metres on the WGS84 ellipsoid, and lngLats is read as "longitude,latitude". For
            // example, two points on the equator 0.001 degrees of longitude apart come out at
            // about 111.3 m.
            if (null == line.getLineLength()) {
                GeodeticCalculator geodeticCalculator = new GeodeticCalculator(DefaultGeographicCRS.WGS84);
                geodeticCalculator.setStartingGeographicPoint(Double.parseDouble(startGeo.getLngLats().split(",")[0]), Double.parseDouble(startGeo.getLngLats().split(",")[1]));
                geodeticCalculator.setDestinationGeographicPoint(Double.parseDouble(endGeo.getLngLats().split(",")[0]), Double.parseDouble(endGeo.getLngLats().split(",")[1]));
                double distance = geodeticCalculator.getOrthodromicDistance();
                line.setLineLength(distance);
            }
        }
    }

    /**
     * Returns the number of distinct invalid fields, and 0 means the row is valid. A Set is used
     * so a field flagged by more than one check counts once. When dbCodes is empty, the start and
     * end points are not checked for existence at all.
     */
    private int checkWaterSupplyLine(List<WaterSupplyLineImportExcelDTO> dtoList,
                                     List<String> dbCodes,
                                     WaterSupplyLineImportExcelDTO detailDTO) {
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
        // A line may not start and end at the same point, so both ends are flagged together.
        if (StrUtil.isNotBlank(detailDTO.getStartPoint()) && StrUtil.isNotBlank(detailDTO.getEndPoint())) {
            if (detailDTO.getStartPoint().equals(detailDTO.getEndPoint())) {
                redFields.add("startPoint");
                redFields.add("endPoint");
            }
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
        if (StrUtil.isBlank(detailDTO.getLineTextureName())) {
            redFields.add("lineTextureName");
        }
        return redFields.size();
    }

    /**
     * Turns the display names from the sheet into enum keys. A null name leaves that field
     * unchanged on the line.
     */
    private void setWaterSupplyLine(WaterSupplyLineImportExcelDTO dto, WaterSupplyLine line) {
        if (null != dto.getFlowDirectionName()) {
            line.setFlowDirection(IBaseEnum.fromName(LineDirectionEnum.class, dto.getFlowDirectionName()).getKey());
        }
        if (null != dto.getLineTextureName()) {
            line.setLineTexture(IBaseEnum.fromName(WaterSupplyLineTextureEnum.class, dto.getLineTextureName()).getKey());
        }
        if (null != dto.getLayWayName()) {
            line.setLayWay(IBaseEnum.fromName(WaterSupplyLineLayWayEnum.class, dto.getLayWayName()).getKey());
        }
        // Unlike point import, line infoTime is a plain ISO date, "yyyy-MM-dd", with no time part.
        if (StringUtils.hasText(dto.getInfoTime())) {
            line.setInfoTime(LocalDate.parse(dto.getInfoTime(), DateTimeFormatter.ISO_LOCAL_DATE));
        }
    }

    private void saveWarehouseList(String tenantId, List<ExcelImportRow> excelImportRows, Map<String, UserStaffDetailDTO> aUserMap) {
        List<WarehouseSaveUpdateDTO> dtoList = Lists.newArrayList();

        WarehouseQueryDTO queryDTO = new WarehouseQueryDTO();
        queryDTO.setTenantId(tenantId);
        // Warehouses are matched by name, not code. Two stored warehouses with the same name make
        // toMap throw IllegalStateException and stop the import.
        Map<String, WarehouseResDTO> warehouseMap = warehouseMapper.list(queryDTO).stream().collect(Collectors.toMap(WarehouseResDTO::getName, Function.identity()));
        for (ExcelImportRow excelImportRow : excelImportRows) {
            WarehouseSaveUpdateDTO dto = new WarehouseSaveUpdateDTO();
            dto.setTenantId(tenantId);
            for (ExcelImportCell cell : excelImportRow.getCells()) {
                switch (cell.getField().getKey()) {
                    case "name":
                        dto.setName(String.valueOf(cell.getTargetValue()));
                        if (CollUtil.isNotEmpty(warehouseMap) && warehouseMap.containsKey(dto.getName())) {
                            dto.setId(warehouseMap.get(dto.getName()).getId());
                            dto.setFacilityId(warehouseMap.get(dto.getName()).getFacilityId());
                        }
                        break;
                    case "levelStr":
                        dto.setLevel(StrUtil.isNotBlank((String) cell.getTargetValue()) ? IBaseEnum.fromName(WarehouseLevelEnum.class, (String) cell.getTargetValue()).getKey() : null);
                        break;
                    case "phone":
                        dto.setPhone(String.valueOf(cell.getTargetValue()));
                        break;
                    case "remark":
                        dto.setRemark(String.valueOf(cell.getTargetValue()));
                        break;
                    case "dutyUserName":
                        String dutyUserName = String.valueOf(cell.getTargetValue());
                        // The duty user is matched by display name. An unknown name leaves
                        // dutyUser unset without an error.
                        if (CollUtil.isNotEmpty(aUserMap) && aUserMap.containsKey(dutyUserName)) {
                            dto.setDutyUser(aUserMap.get(dutyUserName).getStaffId());
                        }
                        break;
                    default:
                        break;
                }
            }
            dtoList.add(dto);
        }
        // Saving is asynchronous, as for points. The caller returns before any warehouse is
        // written.
        threadPoolTaskExecutor.execute(() -> saveWarehouse(dtoList));
    }

    private void saveWarehouse(List<WarehouseSaveUpdateDTO> successResult) {
        for (WarehouseSaveUpdateDTO dto : successResult) {
            if (StringUtils.hasText(dto.getId())) {
                warehouseService.update(dto);
            } else {
                warehouseService.save(dto);
            }
        }
        log.info("导入成功");
    }

    /**
     * Every warehouse column comes from the fixed WarehouseExcelColumnEnum and is read as String.
     * No row validator is attached, unlike point import.
     */
    private ExcelReader buildWarehouseExcelReader(MultipartFile file, Integer startRowNum, Integer startCellNum) throws Exception {
        List<ExcelImportField> fields = Lists.newArrayList();
        for (WarehouseExcelColumnEnum value : WarehouseExcelColumnEnum.values()) {
            String key = value.getField();
            String name = value.getTitle();
            Boolean required = value.getRequired();
            fields.add(ExcelImportField.builder().key(key).title(name).type(String.class).required(required).build());
        }
        ExcelReader excelReader = ExcelReader.builder().inputStream(file.getInputStream())
                .fields(fields).startRowNum(startRowNum).startColNum(startCellNum)
                .build();
        return excelReader;
    }
}
