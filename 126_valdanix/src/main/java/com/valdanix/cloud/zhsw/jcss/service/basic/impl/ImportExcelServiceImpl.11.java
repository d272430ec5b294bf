package com.valdanix.cloud.zhsw.jcss.service.basic.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.google.common.collect.Lists;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySimpleDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySimpleSearchDTO;
import com.valdanix.cloud.sdk.api.dto.ums.ParamSettingDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.sdk.api.service.IUmsService;
import com.valdanix.cloud.vfs.lite.base.excel.ExcelImportCell;
import com.valdanix.cloud.vfs.lite.base.excel.ExcelImportField;
import com.valdanix.cloud.vfs.lite.base.excel.ExcelImportRow;
import com.valdanix.cloud.vfs.lite.base.excel.ExcelReader;
import com.valdanix.cloud.zhsw.jcss.domain.basic.Line;
import com.valdanix.cloud.zhsw.jcss.dto.excel.ExportExcelColumnDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.LineQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.LineSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PointDTO;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.BooleanEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.LineDirectionEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.LineLayWayEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.LineNetworkTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.LineSectionFormEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.LineTextureEnum;
import com.valdanix.cloud.zhsw.jcss.enums.excel.LineExcelColumnEnum;
import com.valdanix.cloud.zhsw.jcss.enums.excel.LineExcelPtColumnEnum;
import com.valdanix.cloud.zhsw.jcss.enums.facility.FacilityTypeCodeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.operation.OperationEnum;
import com.valdanix.cloud.zhsw.jcss.enums.ums.ParamsEnum;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.LineMapper;
import com.valdanix.cloud.zhsw.jcss.service.basic.ImportExcelService;
import com.valdanix.cloud.zhsw.jcss.service.basic.LineService;
import com.valdanix.cloud.zhsw.jcss.service.facility.FacilityService;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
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
    LineService lineService;

    @Resource
    LineMapper lineMapper;
    @Resource
    IJcssService iJcssService;

    @Resource
    IUmsService umsService;

    @Resource
    ThreadPoolTaskExecutor threadPoolTaskExecutor;

    @Resource
    private FacilityService facilityService;


    /**
     * Builds a reader whose columns come from the tenant's line column JSON, so column order and
     * required flags follow that configuration. Start and end point columns are checked against
     * pointMap, and the length, ds, start Z and end Z columns are read as Double.
     */
    private ExcelReader buildLineExcelReaderPt(String tenantId, MultipartFile file, Integer startRowNum, Integer startCellNum, Map<String, PointDTO> pointMap) throws Exception {

        List<ExcelImportField> fields = Lists.newArrayList();
        String columnJson = facilityService.getColumnJson(tenantId, FacilityTypeCodeEnum.LINE.getValue());
        List<ExportExcelColumnDTO> columns = JSON.parseArray(columnJson, ExportExcelColumnDTO.class);

        for (ExportExcelColumnDTO value : columns) {
            final String key = value.getField();
            final String name = value.getTitle();
            Boolean required = value.getRequired();
            if (key.equals(LineExcelPtColumnEnum.START_POINT.getField())) {

                fields.add(ExcelImportField.builder().key(key).title(name).type(String.class).required(required)
                        .convertFunction((messages, sourceValue) -> {
                            // When pointMap is null or empty the point-code check is skipped and
                            // any start code is accepted.
                            if (CollUtil.isNotEmpty(pointMap)) {
                                if (!pointMap.containsKey(sourceValue.toString())) {
                                    messages.add("起点编码错误");
                                }
                            }
                            // The value is returned unchanged; this function only adds error
                            // messages.
                            return sourceValue;
                        })
                        .build());
            } else if (key.equals(LineExcelPtColumnEnum.END_POINT.getField()) || key.equals(LineExcelPtColumnEnum.END_POINT.getField())) {

                fields.add(ExcelImportField.builder().key(key).title(name).type(String.class).required(required)
                        .convertFunction((messages, sourceValue) -> {
                            if (CollUtil.isNotEmpty(pointMap)) {
                                if (!pointMap.containsKey(sourceValue.toString())) {
                                    messages.add("终点编码错误");
                                }
                            }
                            return sourceValue;
                        })
                        .build());
            } else if (key.equals(LineExcelPtColumnEnum.DS.getField())
                    || key.equals(LineExcelPtColumnEnum.LENGTH.getField())
                    || key.equals(LineExcelPtColumnEnum.START_Z.getField())
                    || key.equals(LineExcelPtColumnEnum.END_Z.getField())) {

                fields.add(ExcelImportField.builder().key(key).title(name).type(Double.class).required(required).build());
            } else {
                fields.add(ExcelImportField.builder().key(key).title(name).type(String.class).required(required).build());
            }
        }

        ExcelReader excelReader = ExcelReader.builder()
                .inputStream(file.getInputStream())
                .fields(fields)
                .startRowNum(startRowNum)
                .startColNum(startCellNum)
                .rowValidateFunction((readRows, currentRow) -> {
                    // Checks each row's code against its endpoints. The code must contain the
                    // UNDERLINE separator. The part before the first separator must equal the
                    // start point and the part after it must equal the end point. For a code
                    // "P1<sep>P2", the start must be P1 and the end must be P2.
                    String code = null;
                    String startPoint = null;
                    String endPoint = null;
                    // code is read in this same loop, so the code column must come before the
                    // start and end point columns in the row's cell order.
                    for (ExcelImportCell cell : currentRow.getCells()) {
                        if (cell.getField().getKey().equals(LineExcelPtColumnEnum.CODE.getField())) {

                            code = (String) cell.getTargetValue();
                            if (!code.contains(OperationEnum.UNDERLINE.getValue())) {
                                cell.getMessages().add("管线编码格式不正确");
                            }
                        }
                        if (cell.getField().getKey().equals(LineExcelPtColumnEnum.START_POINT.getField())) {

                            startPoint = (String) cell.getTargetValue();
                            if (!startPoint.equals(code.split(OperationEnum.UNDERLINE.getValue())[0])) {
                                cell.getMessages().add("起点编码与管线编号不符");
                            }
                        }
                        if (cell.getField().getKey().equals(LineExcelPtColumnEnum.END_POINT.getField())) {

                            endPoint = (String) cell.getTargetValue();
                            // Index 1 is only the second part, so for a code with three parts
                            // "A<sep>B<sep>C" the end point must be B.
                            if (!endPoint.equals(code.split(OperationEnum.UNDERLINE.getValue())[1])) {
                                cell.getMessages().add("终点编码与管线编号不符");
                            }
                        }
                    }
                    List<ExcelImportCell> cells = currentRow.getCells();
                    // Shared validation runs on the whole row after the endpoint checks.
                    validatorDate(tenantId, FacilityTypeCodeEnum.LINE.getValue(), cells);

                })
                .build();

        return excelReader;
    }

    /**
     * Turns validated rows into line DTOs, then hands them to the thread pool. A row whose code
     * already exists for the tenant is updated, and any other row is inserted. The method returns
     * before saving finishes, so save errors do not reach the caller.
     */
    private void saveLineList(String tenantId,List<ExcelImportRow> excelImportRows, Map<String, String> divisionMap, Map<String, String> orgMap, Map<String, PointDTO> pointMap, String userId) {

        List<LineSaveUpdateDTO> lines = Lists.newArrayList();
        LineQueryDTO lineQueryDTO = new LineQueryDTO();
        lineQueryDTO.setTenantId(tenantId);
        // Collectors.toMap has no merge function here, so two existing lines with the same code
        // make this throw IllegalStateException.
        Map<String, Line> lineMap = lineMapper.list(lineQueryDTO).stream().collect(Collectors.toMap(Line::getCode, Function.identity()));
        List<ParamSettingDTO> levelName = umsService.getByParamTypeCode(tenantId, ParamsEnum.LINE_LEVEL.getField());
        // Duplicate level names keep the first entry.
        Map<String, ParamSettingDTO> levelMap = levelName.stream().collect(Collectors.toMap(ParamSettingDTO::getParmName, x -> x, (x1, x2) -> x1));
        Map<String, List<ParamSettingDTO>> paramsMap = umsService.getParamByTypeCodes(tenantId, Lists.newArrayList("param_wsys_line_pressure_type", "param_ys_line_pressure_type", "param_ws_line_pressure_type"));

        // Import stops when none of the three pressure type lists is configured for the tenant.
        if (CollUtil.isEmpty(paramsMap)) {
            throw new IllegalArgumentException("压力类型未配置");
        }

        FacilitySimpleSearchDTO roadSearch = new FacilitySimpleSearchDTO();
        roadSearch.setTypeCode(FacilityTypeCodeEnum.ROAD.getValue());

        List<FacilitySimpleDTO> roads = iJcssService.simpleList(tenantId, roadSearch);
        // Starts empty so road lookups below find nothing when no roads are returned. Duplicate
        // road names keep the first road.
        Map<String, FacilitySimpleDTO> roadMap = new HashMap<>(16);
        if (CollUtil.isNotEmpty(roads)) {
            roadMap = roads.stream().collect(Collectors.toMap(FacilitySimpleDTO::getName, x -> x, (x1, x2) -> x1));
        }

        for (ExcelImportRow excelImportRow : excelImportRows) {
            LineSaveUpdateDTO dto = new LineSaveUpdateDTO();
            dto.setTenantId(tenantId);
            dto.setUserId(userId);
            // Default network type; a networkTypeName cell later in the row overrides it.
            dto.setNetworkType(LineNetworkTypeEnum.WS.getKey());
            for (ExcelImportCell cell : excelImportRow.getCells()) {
                switch (cell.getField().getKey()) {
                    case "code":
                        dto.setCode(String.valueOf(cell.getTargetValue()));
                        // Copying id and facilityId is what sends this row to update instead of
                        // save in saveLineNew.
                        if (CollUtil.isNotEmpty(lineMap) && lineMap.containsKey(dto.getCode())) {
                            dto.setId(lineMap.get(dto.getCode()).getId());
                            dto.setFacilityId(lineMap.get(dto.getCode()).getFacilityId());
                        }
                        break;
                    case "networkTypeName":
                        String type = String.valueOf(cell.getTargetValue());
                        dto.setNetworkType(LineNetworkTypeEnum.getTypeByName(type));
                        break;
                    case "startPointName":
                        dto.setStartPoint(String.valueOf(cell.getTargetValue()));
                        break;
                    case "endPointName":
                        dto.setEndPoint(String.valueOf(cell.getTargetValue()));
                        break;
                    case "lineLength":
                        // An empty cell stays null. Any other value is parsed from its text form.
                        dto.setLineLength(null != cell.getTargetValue() ? Double.parseDouble(cell.getTargetValue().toString()) : null);
                        break;
                    case "ds":
                        dto.setDs(null != cell.getTargetValue() ? Double.parseDouble(cell.getTargetValue().toString()) : null);
                        break;
                    case "startZ":
                        dto.setStartZ(null != cell.getTargetValue() ? Double.parseDouble(cell.getTargetValue().toString()) : null);
                        break;
                    case "endZ":
                        dto.setEndZ(null != cell.getTargetValue() ? Double.parseDouble(cell.getTargetValue().toString()) : null);
                        break;
                    case "startDeep":
                        dto.setStartDeep(null != cell.getTargetValue() ? Double.parseDouble(cell.getTargetValue().toString()) : null);
                        break;
                    case "endDeep":
                        dto.setEndDeep(null != cell.getTargetValue() ? Double.parseDouble(cell.getTargetValue().toString()) : null);
                        break;
                    case "layWayName":
                        // A blank cell leaves layWay null. Non-blank text is mapped through
                        // IBaseEnum.fromName to its key.
                        dto.setLayWay(StrUtil.isNotBlank((String) cell.getTargetValue()) ? IBaseEnum.fromName(LineLayWayEnum.class, (String) cell.getTargetValue()).getKey() : null);
                        break;
                    case "lineTextureName":
                        dto.setLineTexture(StrUtil.isNotBlank((String) cell.getTargetValue()) ? IBaseEnum.fromName(LineTextureEnum.class, (String) cell.getTargetValue()).getKey() : null);
                        break;
                    case "flowDirectionName":
                        dto.setFlowDirection(StrUtil.isNotBlank((String) cell.getTargetValue()) ? IBaseEnum.fromName(LineDirectionEnum.class, (String) cell.getTargetValue()).getKey() : null);
                        break;
                    case "pressureTypeName":
                        dto.setPressureTypeName(StrUtil.isNotBlank((String) cell.getTargetValue()) ? (String) cell.getTargetValue() : null);
                        break;
                    case "divisionName":
                        // A division name not in divisionMap gives a null divisionId.
                        dto.setDivisionId(CollUtil.isNotEmpty(divisionMap) ? divisionMap.get((String) cell.getTargetValue()) : null);
                        break;
                    case "roadName":
                        dto.setRoadName((String) cell.getTargetValue());
                        // The road name is kept even when no road matches it. roadId is set only
                        // on an exact name match.
                        if (StrUtil.isNotBlank((String) cell.getTargetValue()) && CollUtil.isNotEmpty(roadMap) && roadMap.containsKey((String) cell.getTargetValue())) {

                            dto.setRoadId(roadMap.get((String) cell.getTargetValue()).getId());
                        }
                        break;
                    case "infoTime":
                        if (Objects.nonNull(cell.getTargetValue())) {
                            // The text must match "yyyy-MM-dd HH:mm:ss", otherwise parsing throws
                            // DateTimeParseException. Only the date part is kept.
                            LocalDateTime l = LocalDateTime.parse(((String) cell.getTargetValue()), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
                            dto.setInfoTime(l.toLocalDate());
                        }
                        break;
                    case "remark":
                        dto.setRemark((String) cell.getTargetValue());
                        break;
                    case "isBackboneName":
                        // true only when the value equals BooleanEnum.TRUE's value. Any other
                        // non-null value gives false, and null stays null.
                        dto.setIsBackbone(cell.getTargetValue() == null ? null : cell.getTargetValue().equals(BooleanEnum.TRUE.getValue()));
                        break;
                    case "manageUnitName":
                        dto.setManageUnitId(CollUtil.isNotEmpty(orgMap) ? orgMap.get((String) cell.getTargetValue()) : null);
                        break;
                    case "sectionFormName":
                        dto.setSectionForm(StrUtil.isNotBlank((String) cell.getTargetValue()) ? IBaseEnum.fromName(LineSectionFormEnum.class, (String) cell.getTargetValue()).getKey() : null);
                        break;
                    case "isInvertedSiphonName":
                        dto.setIsInvertedSiphon(cell.getTargetValue() == null ? null : cell.getTargetValue().equals(BooleanEnum.TRUE.getValue()));
                        break;
                    case "ownershipUnit":
                        dto.setOwnershipUnit((String) cell.getTargetValue());
                        break;
                    case "roughness":
                        dto.setRoughness(null != cell.getTargetValue() ? Double.parseDouble(cell.getTargetValue().toString()) : null);
                        break;
                    case "buildTime":
                        dto.setBuildTime(Objects.nonNull(cell.getTargetValue()) ? ((String) cell.getTargetValue()) : null);
                        break;
                    case "levelName":
                        // The level name maps to its parameter code, which must be an integer
                        // string. An unknown name or an empty cell gives null.
                        dto.setLevel(Objects.nonNull(cell.getTargetValue()) ? (Objects.nonNull(levelMap.get(cell.getTargetValue().toString())) ? Integer.parseInt(levelMap.get(cell.getTargetValue().toString()).getParmCode()) : null) : null);
                        break;
                    default:
                        break;
                }
            }

            lines.add(dto);
        }

        // Empty defaults mean a missing pressure type list leaves pressureType unset for that
        // network type.
        Map<String, String> ysMap = new HashMap<>(16);
        Map<String, String> wsMap = new HashMap<>(16);
        Map<String, String> yswsMap = new HashMap<>(16);

        if (paramsMap.containsKey("param_ys_line_pressure_type") && CollUtil.isNotEmpty(paramsMap.get("param_ys_line_pressure_type"))) {

            // toMap has no merge function, so duplicate parameter names within one list make this
            // throw.
            ysMap = paramsMap.get("param_ys_line_pressure_type").stream().collect(Collectors.toMap(ParamSettingDTO::getParmName, ParamSettingDTO::getParmCode));
        }

        if (paramsMap.containsKey("param_ws_line_pressure_type") && CollUtil.isNotEmpty(paramsMap.get("param_ws_line_pressure_type"))) {

            wsMap = paramsMap.get("param_ws_line_pressure_type").stream().collect(Collectors.toMap(ParamSettingDTO::getParmName, ParamSettingDTO::getParmCode));
        }

        if (paramsMap.containsKey("param_wsys_line_pressure_type") && CollUtil.isNotEmpty(paramsMap.get("param_wsys_line_pressure_type"))) {

            yswsMap = paramsMap.get("param_wsys_line_pressure_type").stream().collect(Collectors.toMap(ParamSettingDTO::getParmName, ParamSettingDTO::getParmCode));
        }

        // Effectively final copies for use in the lambda below.
        Map<String, String> finalYsMap = ysMap;
        Map<String, String> finalWsMap = wsMap;
        Map<String, String> finalYswsMap = yswsMap;
        // resolve the pressure type code from its name, per network type
        lines.forEach(l -> {
            if (l.getNetworkType() != null && StringUtils.hasText(l.getPressureTypeName())) {
                // YS lines use the ys list, WS lines the ws list and HS lines the wsys list. A
                // name missing from the matching list leaves pressureType null.
                if (l.getNetworkType() == LineNetworkTypeEnum.YS.getKey() && finalYsMap.containsKey(l.getPressureTypeName())) {
                    l.setPressureType(Integer.parseInt(finalYsMap.get(l.getPressureTypeName())));
                }
                if (l.getNetworkType() == LineNetworkTypeEnum.WS.getKey() && finalWsMap.containsKey(l.getPressureTypeName())) {
                    l.setPressureType(Integer.parseInt(finalWsMap.get(l.getPressureTypeName())));
                }
                if (l.getNetworkType() == LineNetworkTypeEnum.HS.getKey() && finalYswsMap.containsKey(l.getPressureTypeName())) {
                    l.setPressureType(Integer.parseInt(finalYswsMap.get(l.getPressureTypeName())));
                }
            }
        });
        log.error("开始保存排水管线，管线信息为{}", lines);
        // Saving runs on the pool thread, so lines must not be changed after this call.
        threadPoolTaskExecutor.execute(() -> this.saveLineNew(lines));
    }

    /**
     * Rows are saved one by one in sheet order. A DTO with an id is updated and any other DTO is
     * inserted.
     */
    private void saveLineNew(List<LineSaveUpdateDTO> lines) {

        for (LineSaveUpdateDTO dto : lines) {
            if (StringUtils.hasText(dto.getId())) {
                lineService.update(dto);
            } else {
                lineService.save(dto);
            }
        }
        log.info("管线导入成功");
    }

    /**
     * Builds a reader like buildLineExcelReaderPt. It also reads the start and end depth and
     * roughness columns as Double and checks pressure types on each row. It does not check the
     * code against its endpoints.
     */
    private ExcelReader buildLineExcelReader(String tenantId, MultipartFile file, Integer startRowNum, Integer startCellNum, Map<String, PointDTO> pointMap) throws Exception {
        // Pressure type lists are fetched once per reader, not once per row.
        Map<String, List<ParamSettingDTO>> paramsMap = umsService.getParamByTypeCodes(tenantId,
                Lists.newArrayList("param_wsys_line_pressure_type", "param_ys_line_pressure_type", "param_ws_line_pressure_type"));
        List<ExcelImportField> fields = Lists.newArrayList();
        String columnJson = facilityService.getColumnJson(tenantId,FacilityTypeCodeEnum.LINE.getValue());
        List<ExportExcelColumnDTO> columns = JSON.parseArray(columnJson, ExportExcelColumnDTO.class);

        for (ExportExcelColumnDTO value : columns) {
            final String key = value.getField();
            final String name = value.getTitle();
            Boolean required = value.getRequired();

            if (key.equals(LineExcelColumnEnum.START_POINT.getField())) {

                fields.add(ExcelImportField.builder().key(key).title(name).type(String.class)
                        .required(required)
                        .convertFunction((messages, sourceValue) -> {
                            if (CollUtil.isNotEmpty(pointMap)) {
                                if (!pointMap.containsKey(sourceValue.toString())) {
                                    messages.add("起点编码错误");
                                }
                            }
                            return sourceValue;
                        })
                        .build());
                // continue keeps each column to exactly one field definition.
                continue;
            }
            if (key.equals(LineExcelColumnEnum.END_POINT.getField())) {

                fields.add(ExcelImportField.builder().key(key).title(name).type(String.class)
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
                continue;
            }

            if (key.equals(LineExcelColumnEnum.DS.getField())
                    || key.equals(LineExcelColumnEnum.LENGTH.getField())
                    || key.equals(LineExcelColumnEnum.START_Z.getField())
                    || key.equals(LineExcelColumnEnum.END_Z.getField())
                    || key.equals(LineExcelColumnEnum.START_DEEP.getField())
                    || key.equals(LineExcelColumnEnum.END_DEEP.getField())
                    || key.equals(LineExcelColumnEnum.ROUGHNESS.getField())) {

                fields.add(ExcelImportField.builder().key(key).title(name).type(Double.class).required(required).build());
                continue;
            }

            fields.add(ExcelImportField.builder().key(key).title(name).type(String.class).required(required).build());
        }

        ExcelReader excelReader = ExcelReader.builder()
                .inputStream(file.getInputStream())
                .fields(fields)
                .startRowNum(startRowNum)
                .startColNum(startCellNum)
                .rowValidateFunction((readRows, row) -> {

                    List<ExcelImportCell> cells = row.getCells();

                    // The pressure check runs before the shared validation on the same cells.
                    validPressuer(cells, paramsMap);

                    validatorDate(tenantId, FacilityTypeCodeEnum.LINE.getValue(), cells);
                })
                .build();

        return excelReader;
    }



}
