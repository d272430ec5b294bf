package com.valdanix.cloud.zhsw.jcss.service.basic.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.toolkit.CollectionUtils;
import com.google.common.collect.Lists;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.sdk.api.dto.ums.ParamSettingDTO;
import com.valdanix.cloud.vfs.lite.base.excel.ExcelImportCell;
import com.valdanix.cloud.vfs.lite.base.excel.ExcelImportField;
import com.valdanix.cloud.vfs.lite.base.excel.ExcelReader;
import com.valdanix.cloud.zhsw.jcss.domain.basic.Line;
import com.valdanix.cloud.zhsw.jcss.domain.basic.Point;
import com.valdanix.cloud.zhsw.jcss.dto.excel.ExportExcelColumnDTO;
import com.valdanix.cloud.zhsw.jcss.dto.excel.LineImportExcelDTO;
import com.valdanix.cloud.zhsw.jcss.dto.excel.PtLineImportExcelDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.LineSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.BooleanEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.LineDirectionEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.LineLayWayEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.LineNetworkTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.LineSectionFormEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.LineTextureEnum;
import com.valdanix.cloud.zhsw.jcss.enums.excel.LineExcelColumnEnum;
import com.valdanix.cloud.zhsw.jcss.enums.excel.ManholeExcelColumnEnum;
import com.valdanix.cloud.zhsw.jcss.enums.facility.FacilityTypeCodeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.CoordinateSystemTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.GisCategoryEnum;
import com.valdanix.cloud.zhsw.jcss.enums.operation.OperationEnum;
import com.valdanix.cloud.zhsw.jcss.service.basic.ImportExcelService;
import com.valdanix.cloud.zhsw.jcss.service.basic.LineService;
import com.valdanix.cloud.zhsw.jcss.service.facility.FacilityService;
import com.valdanix.cloud.zhsw.jcss.util.GisSpaceUtils;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import org.locationtech.jts.geom.Geometry;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;
import org.springframework.web.multipart.MultipartFile;

@Service
public class ImportExcelServiceImpl implements ImportExcelService {

    @Resource
    LineService lineService;
    @Resource
    private FacilityService facilityService;

    /**
     * Accepts only an optional sign followed by digits and dots. Only the characters are checked,
     * not how many dots there are, so exponents, commas and spaces are rejected.
     */
    private static final Pattern PATTERN = Pattern.compile("^[+-]?[0-9.]+$");

    /**
     * Checks that the pressure type fits the pipe category, using the per-category parameter lists
     * in paramsMap. Both column values are cast to String, so those cells must hold text.
     * Categories without a matching parameter key are not checked.
     */
    private void validPressuer(List<ExcelImportCell> cells, Map<String, List<ParamSettingDTO>> paramsMap) {
        String netWorkType = "";
        String pressuer = "";
        for (ExcelImportCell cell : cells) {
            if (cell.getField().getKey().equals(LineExcelColumnEnum.NETWORK_TYPE.getField())) {
                netWorkType = (String) cell.getTargetValue();
            }
            if (cell.getField().getKey().equals(LineExcelColumnEnum.PRESSURE_TYPE_STR.getField())) {
                pressuer = (String) cell.getTargetValue();
            }
            // This runs on every cell once both values have been seen. A mismatch is therefore
            // recorded on the cell that supplied the second of the two columns, and the scan stops
            // at the first message.
            if (StringUtils.hasText(netWorkType) && StringUtils.hasText(pressuer) && CollUtil.isNotEmpty(paramsMap)
                    && paramsMap.containsKey("param_ys_line_pressure_type") && "雨水管线".equals(netWorkType)) {
                // Parameter names must equal the cell text exactly; there is no trimming or case
                // folding.
                List<ParamSettingDTO> params = paramsMap.get("param_ys_line_pressure_type");
                List<String> paramNames = params.stream().map(ParamSettingDTO::getParmName).collect(Collectors.toList());
                if (!paramNames.contains(pressuer)) {
                    cell.getMessages().add("压力类型和管道类别不匹配");
                    return;
                }
            }
            if (StringUtils.hasText(netWorkType) && StringUtils.hasText(pressuer) && CollUtil.isNotEmpty(paramsMap)
                    && paramsMap.containsKey("param_ws_line_pressure_type") && "污水管线".equals(netWorkType)) {
                List<ParamSettingDTO> params = paramsMap.get("param_ws_line_pressure_type");
                List<String> paramNames = params.stream().map(ParamSettingDTO::getParmName).collect(Collectors.toList());
                if (!paramNames.contains(pressuer)) {
                    cell.getMessages().add("压力类型和管道类别不匹配");
                    return;
                }
            }
            if (StringUtils.hasText(netWorkType) && StringUtils.hasText(pressuer) && CollUtil.isNotEmpty(paramsMap)
                    && paramsMap.containsKey("param_wsys_line_pressure_type") && "雨污合流管线".equals(netWorkType)) {
                List<ParamSettingDTO> params = paramsMap.get("param_wsys_line_pressure_type");
                List<String> paramNames = params.stream().map(ParamSettingDTO::getParmName).collect(Collectors.toList());
                if (!paramNames.contains(pressuer)) {
                    cell.getMessages().add("压力类型和管道类别不匹配");
                    return;
                }
            }
        }

    }

    /**
     * Lines that already carry an id are updated; all others are inserted. Properties are copied
     * by matching name, so fields that exist only on Line are not passed on.
     */
    private void saveLine(List<Line> successResult, String userId) {
        for (Line line : successResult) {
            LineSaveUpdateDTO dto = new LineSaveUpdateDTO();
            BeanUtils.copyProperties(line, dto);
            if (StringUtils.hasText(dto.getId())) {
                lineService.update(dto);
            } else {
                lineService.save(dto);
            }
        }
    }

    /**
     * Returns the number of distinct fields in error, so 0 means the row passes. A set is used so
     * a field flagged twice counts once. For example, a blank code plus start equal to end gives
     * 3: code, startPoint and endPoint.
     */
    private int checkLine(List<String> dbCodes, PtLineImportExcelDTO detailDTO) {
        Set<String> redFields = new HashSet<>();
        if (StrUtil.isBlank(detailDTO.getCode())) {
            redFields.add("code");
        }
        if (StrUtil.isBlank(detailDTO.getStartPoint())) {
            redFields.add("startPoint");
        } else if (CollUtil.isNotEmpty(dbCodes) && !dbCodes.contains(detailDTO.getStartPoint())) {
            redFields.add("startPoint");
        }
        if (StrUtil.isBlank(detailDTO.getEndPoint())) {
            redFields.add("endPoint");
        } else if (CollectionUtils.isNotEmpty(dbCodes) && !dbCodes.contains(detailDTO.getEndPoint())) {
            redFields.add("endPoint");
        }
        // A pipe whose start and end are the same point flags both ends.
        if (StrUtil.isNotBlank(detailDTO.getStartPoint()) && StrUtil.isNotBlank(detailDTO.getEndPoint()) && detailDTO.getStartPoint().equals(detailDTO.getEndPoint())) {
            redFields.add("startPoint");
            redFields.add("endPoint");
        }
        if (StrUtil.isBlank(detailDTO.getLineLength())) {
            redFields.add("lineLength");
        } else if (StrUtil.isNotBlank(detailDTO.getLineLength()) && !PATTERN.matcher(detailDTO.getLineLength()).matches()) {
            redFields.add("lineLength");
        }
        if (StrUtil.isBlank(detailDTO.getDs())) {
            redFields.add("ds");
        }
        return redFields.size();
    }

    /**
     * Same rules as the other overload, and additionally requires the network type and numeric
     * start and end elevations.
     */
    private int checkLine(List<String> dbCodes, LineImportExcelDTO detailDTO) {
        Set<String> redFields = new HashSet<>();
        if (StrUtil.isBlank(detailDTO.getCode())) {
            redFields.add("code");
        }
        if(StrUtil.isBlank(detailDTO.getNetworkTypeStr())){
            redFields.add("networkTypeStr");
        }
        if (StrUtil.isBlank(detailDTO.getStartPoint())) {
            redFields.add("startPoint");
        } else if (CollUtil.isNotEmpty(dbCodes) && !dbCodes.contains(detailDTO.getStartPoint())) {
            redFields.add("startPoint");
        }
        if (StrUtil.isBlank(detailDTO.getEndPoint())) {
            redFields.add("endPoint");
        } else if (CollUtil.isNotEmpty(dbCodes) && !dbCodes.contains(detailDTO.getEndPoint())) {
            redFields.add("endPoint");
        }
        if (StrUtil.isNotBlank(detailDTO.getStartPoint()) && StrUtil.isNotBlank(detailDTO.getEndPoint()) && detailDTO.getStartPoint().equals(detailDTO.getEndPoint())) {
            redFields.add("startPoint");
            redFields.add("endPoint");
        }

        if (StrUtil.isBlank(detailDTO.getStartZ())) {
            redFields.add("startZ");
        } else if (StrUtil.isNotBlank(detailDTO.getStartZ()) && !PATTERN.matcher(detailDTO.getStartZ()).matches()) {
            redFields.add("startZ");
        }
        if (StrUtil.isBlank(detailDTO.getEndZ())) {
            redFields.add("endZ");
        } else if (StrUtil.isNotBlank(detailDTO.getEndZ()) && !PATTERN.matcher(detailDTO.getEndZ()).matches()) {
            redFields.add("endZ");
        }
        if (StrUtil.isBlank(detailDTO.getLineLength())) {
            redFields.add("lineLength");
        } else if (StrUtil.isNotBlank(detailDTO.getLineLength()) && !PATTERN.matcher(detailDTO.getLineLength()).matches()) {
            redFields.add("lineLength");
        }
        if (StrUtil.isBlank(detailDTO.getDs())) {
            redFields.add("ds");
        }
        return redFields.size();
    }


    /**
     * Builds a two-vertex polyline from the start point to the end point. If either code is
     * missing from pointMap, the line is left unchanged.
     */
    private void setGeometry(Line line, Map<String, Point> pointMap) {
        Point start = pointMap.get(line.getStartPoint());
        Point end = pointMap.get(line.getEndPoint());
        if (null != start && null != end) {
            GeometryInfoDTO startGeo = GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), start.getLocation());
            GeometryInfoDTO endGeo = GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), end.getLocation());
            GeometryInfoDTO geometryInfoDTO = new GeometryInfoDTO();
            geometryInfoDTO.setCoordType(CoordinateSystemTypeEnum.WGS84.getValue());
            // Start coordinates come first, so the polyline runs in the same direction as
            // startPoint to endPoint.
            geometryInfoDTO.setLngLats(
                    startGeo.getLngLats() + OperationEnum.SEMICOLON.getValue() + endGeo.getLngLats());
            geometryInfoDTO.setType(GisCategoryEnum.POLYLINE.name().toLowerCase());
            Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(geometryInfoDTO.getType().toLowerCase()), geometryInfoDTO.getLngLats());
            // District and address always come from the start point, overwriting any values
            // already on the line.
            line.setDistrictId(start.getDistrictId());
            // A division set on the line earlier is kept; the start point's division only fills a
            // gap.
            if (null == line.getDivisionId()) {
                line.setDivisionId(start.getDivisionId());
            }
            line.setGeometryInfo(geometryInfoDTO);
            line.setLocation(location);
            line.setAddress(start.getAddress());

        }
    }

    /**
     * Copies the display names from the spreadsheet row into Line codes. A null source field
     * leaves the target field untouched.
     */
    private void setLine(PtLineImportExcelDTO dto, Line line, Map<String, String> orgMap, Map<String, String> ysMap, Map<String, String> wsMap, Map<String, String> yswsMap) {
        if (null != dto.getNetworkTypeStr()) {
            line.setNetworkType(IBaseEnum.fromName(LineNetworkTypeEnum.class, dto.getNetworkTypeStr()).getKey());
        }
        if (null != dto.getFlowDirectionStr()) {
            line.setFlowDirection(IBaseEnum.fromName(LineDirectionEnum.class, dto.getFlowDirectionStr()).getKey());
        }
        if (null != dto.getLineTextureStr()) {
            line.setLineTexture(IBaseEnum.fromName(LineTextureEnum.class, dto.getLineTextureStr()).getKey());
        }
        if (null != dto.getSectionFormStr()) {
            line.setSectionForm(IBaseEnum.fromName(LineSectionFormEnum.class, dto.getSectionFormStr()).getKey());
        }
        // Pressure type is set only when the network type is known and the name appears in that
        // type's map. The map value must parse as an int, or parseInt throws.
        if (null != line.getNetworkType() && StringUtils.hasText(dto.getPressureTypeStr())) {
            if (line.getNetworkType() == LineNetworkTypeEnum.YS.getKey() && ysMap.containsKey(dto.getPressureTypeStr())) {
                line.setPressureType(Integer.parseInt(ysMap.get(dto.getPressureTypeStr())));
            }
            if (line.getNetworkType() == LineNetworkTypeEnum.WS.getKey() && wsMap.containsKey(dto.getPressureTypeStr())) {
                line.setPressureType(Integer.parseInt(wsMap.get(dto.getPressureTypeStr())));
            }
            if (line.getNetworkType() == LineNetworkTypeEnum.HS.getKey() && yswsMap.containsKey(dto.getPressureTypeStr())) {
                line.setPressureType(Integer.parseInt(yswsMap.get(dto.getPressureTypeStr())));
            }
        }
        if (null != dto.getLayWayStr()) {
            line.setLayWay(IBaseEnum.fromName(LineLayWayEnum.class, dto.getLayWayStr()).getKey());
        }
        if (null != dto.getIsInvertedSiphonStr()) {
            // True only when the text equals BooleanEnum.TRUE's value; any other text gives false.
            line.setIsInvertedSiphon(dto.getIsInvertedSiphonStr().equals(BooleanEnum.TRUE.getValue()));
        }
        // An unit name that is not in orgMap leaves manageUnitId unchanged rather than failing.
        if (null != dto.getManageUnitName() && orgMap.containsKey(dto.getManageUnitName())) {
            line.setManageUnitId(orgMap.get(dto.getManageUnitName()));
        }

        if (StringUtils.hasText(dto.getInfoTime())) {
            // The text must be an ISO date such as 2020-01-31, or LocalDate.parse throws.
            line.setInfoTime(LocalDate.parse(dto.getInfoTime(), DateTimeFormatter.ISO_LOCAL_DATE));
        }
    }

    /**
     * Same mapping as the other overload, without the manage unit and info time, and with the
     * backbone flag added.
     */
    private void setLine(LineImportExcelDTO dto, Line line,  Map<String, String> ysMap, Map<String, String> wsMap, Map<String, String> yswsMap) {
        if (null != dto.getNetworkTypeStr()) {
            line.setNetworkType(IBaseEnum.fromName(LineNetworkTypeEnum.class, dto.getNetworkTypeStr()).getKey());
        }
        if (null != dto.getFlowDirectionStr()) {
            line.setFlowDirection(IBaseEnum.fromName(LineDirectionEnum.class, dto.getFlowDirectionStr()).getKey());
        }
        if (null != dto.getLineTextureStr()) {
            line.setLineTexture(IBaseEnum.fromName(LineTextureEnum.class, dto.getLineTextureStr()).getKey());
        }
        if (null != dto.getSectionFormStr()) {
            line.setSectionForm(IBaseEnum.fromName(LineSectionFormEnum.class, dto.getSectionFormStr()).getKey());
        }
        if (null != line.getNetworkType() && StringUtils.hasText(dto.getPressureTypeStr())) {
            if (line.getNetworkType() == LineNetworkTypeEnum.YS.getKey() && ysMap.containsKey(dto.getPressureTypeStr())) {
                line.setPressureType(Integer.parseInt(ysMap.get(dto.getPressureTypeStr())));
            }
            if (line.getNetworkType() == LineNetworkTypeEnum.WS.getKey() && wsMap.containsKey(dto.getPressureTypeStr())) {
                line.setPressureType(Integer.parseInt(wsMap.get(dto.getPressureTypeStr())));
            }
            if (line.getNetworkType() == LineNetworkTypeEnum.HS.getKey() && yswsMap.containsKey(dto.getPressureTypeStr())) {
                line.setPressureType(Integer.parseInt(yswsMap.get(dto.getPressureTypeStr())));
            }
        }
        if (null != dto.getLayWayStr()) {
            line.setLayWay(IBaseEnum.fromName(LineLayWayEnum.class, dto.getLayWayStr()).getKey());
        }
        if (null != dto.getIsInvertedSiphonStr()) {
            line.setIsInvertedSiphon(dto.getIsInvertedSiphonStr().equals(BooleanEnum.TRUE.getValue()));
        }
        // As with the siphon flag, any text other than the TRUE value gives false.
        if (null != dto.getIsBackboneStr()) {
            line.setIsBackbone(dto.getIsBackboneStr().equals(BooleanEnum.TRUE.getValue()));
        }
    }

    /**
     * Builds the manhole reader from the tenant's configured column list. Each column becomes a
     * field keyed and titled as configured, and only the info time column is read as a LocalDate.
     */
    private ExcelReader buildManholeExcelReader(String tenantId, MultipartFile file, Integer startRowNum, Integer startCellNum, Map<String, String> orgNameIdMap, Map<String, String> divisionNameIdMap) throws Exception{
        List<ExcelImportField> fields = Lists.newArrayList();
        String columnJson = facilityService.getColumnJson(tenantId, FacilityTypeCodeEnum.MANHOLE.getValue());
        List<ExportExcelColumnDTO> columns = JSON.parseArray(columnJson, ExportExcelColumnDTO.class);
        for (ExportExcelColumnDTO value : columns) {
            String key = value.getField();
            String name = value.getTitle();
            Boolean required = value.getRequired();

            if (key.equals(ManholeExcelColumnEnum.CODE.getField())) {
                fields.add(ExcelImportField.builder().key(key).title(name).type(String.class).required(required).build());
            } else if(key.equals(ManholeExcelColumnEnum.MANAGE_UNIT_NAME.getField())) {
                // 管理单位
                fields.add(ExcelImportField.builder().key(key).title(name).type(String.class).required(required).convertFunction(((messages, sourceValue) -> {
                    // && binds tighter than ||. With an empty map, every value is reported,
                    // including blank ones. Otherwise only non-empty names that are not in the map
                    // are reported.
                    if (CollUtil.isEmpty(orgNameIdMap) || ObjectUtil.isNotEmpty(sourceValue) && !orgNameIdMap.containsKey(sourceValue.toString())) {
                        messages.add("管理单位" + sourceValue + "在系统中不存在");
                    }
                    return sourceValue;
                })).build());
            } else if(key.equals(ManholeExcelColumnEnum.DIVISION_NAME.getField())) {
                // 行政区划
                fields.add(ExcelImportField.builder().key(key).title(name).type(String.class).required(required).convertFunction(((messages, sourceValue) -> {
                    // The same precedence applies. A blank value with a non-empty map gets only
                    // the "cannot be empty" message, while with an empty map it gets both
                    // messages.
                    boolean noDivision = CollUtil.isEmpty(divisionNameIdMap) || ObjectUtil.isNotEmpty(sourceValue) && !divisionNameIdMap.containsKey(sourceValue.toString());
                    if (ObjectUtil.isEmpty(sourceValue)) {
                        messages.add("行政区划不能为空");
                    }
                    if (noDivision) {
                        messages.add("行政区划" + sourceValue + "在系统中不存在");
                    }
                    return sourceValue;
                })).build());
            } else if(key.equals(ManholeExcelColumnEnum.DEEP.getField()) || key.equals(ManholeExcelColumnEnum.SIZE.getField()) || key.equals(ManholeExcelColumnEnum.BOTTOM_ELEVATION.getField())) {
                fields.add(ExcelImportField.builder().key(key).title(name).type(String.class).required(required).build());
            } else if(key.equals(ManholeExcelColumnEnum.INFO_TIME.getField())) {
                fields.add(ExcelImportField.builder().key(key).title(name).type(LocalDate.class).required(required).build());
            } else {
                fields.add(ExcelImportField.builder().key(key).title(name).type(String.class).required(required).build());
            }
        }
        // Rows are read from startRowNum and columns from startCellNum. Every row's cells then go
        // through validatorDate for the manhole facility type.
        ExcelReader excelReader = ExcelReader.builder()
                .inputStream(file.getInputStream())
                .fields(fields)
                .startRowNum(startRowNum)
                .startColNum(startCellNum)
                .rowValidateFunction((readRows, row) -> {
                    List<ExcelImportCell> cells = row.getCells();
                    validatorDate(tenantId, FacilityTypeCodeEnum.MANHOLE.getValue(), cells);
                })
                .build();
        return excelReader;
    }

}
