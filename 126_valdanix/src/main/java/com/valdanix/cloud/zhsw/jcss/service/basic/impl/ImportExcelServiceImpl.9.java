package com.valdanix.cloud.zhsw.jcss.service.basic.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONArray;
import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;

import com.alibaba.fastjson.JSON;
import com.google.common.collect.Lists;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.sdk.api.dto.ums.DeptOrgDetailDTO;
import com.valdanix.cloud.vfs.lite.base.excel.ExcelImportCell;
import com.valdanix.cloud.vfs.lite.base.excel.ExcelImportField;
import com.valdanix.cloud.vfs.lite.base.excel.ExcelImportRow;
import com.valdanix.cloud.vfs.lite.base.excel.ExcelReader;
import com.valdanix.cloud.zhsw.jcss.domain.basic.RawWaterLine;
import com.valdanix.cloud.zhsw.jcss.dto.excel.DrainageValveImportExcelDTO;
import com.valdanix.cloud.zhsw.jcss.dto.excel.ExportExcelColumnDTO;
import com.valdanix.cloud.zhsw.jcss.dto.excel.PumpStationImportExcelDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.RawWaterLineQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.RawWaterPointQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.DrainageValveSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.PumpStationSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.RawWaterLineSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.RawWaterPointSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.RawWaterPointDTO;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.LineDirectionEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.LineLayWayEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.LineTextureEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PointAppendantEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PointFeatureEnum;
import com.valdanix.cloud.zhsw.jcss.enums.excel.RawWaterLineExcelColumnEnum;
import com.valdanix.cloud.zhsw.jcss.enums.excel.RawWaterPointExcelColumnEnum;
import com.valdanix.cloud.zhsw.jcss.enums.facility.FacilityTypeCodeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.CoordinateSystemTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.GisCategoryEnum;
import com.valdanix.cloud.zhsw.jcss.enums.operation.OperationEnum;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.RawWaterLineMapper;
import com.valdanix.cloud.zhsw.jcss.service.basic.DrainageValveService;
import com.valdanix.cloud.zhsw.jcss.service.basic.ImportExcelService;
import com.valdanix.cloud.zhsw.jcss.service.basic.PumpStationService;
import com.valdanix.cloud.zhsw.jcss.service.basic.RawWaterLineService;
import com.valdanix.cloud.zhsw.jcss.service.basic.RawWaterPointService;
import com.valdanix.cloud.zhsw.jcss.service.facility.FacilityService;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;
import org.springframework.web.multipart.MultipartFile;

/**
 * Imports raw water points, raw water lines, pump stations and drainage valves from Excel. The
 * column layout comes from each tenant's facility column config, and existing rows are matched by
 * code so that a match is updated instead of inserted.
 */
@Service
public class ImportExcelServiceImpl implements ImportExcelService {

    private static final Logger log = LoggerFactory.getLogger(ImportExcelServiceImpl.class);

    @Resource
    PumpStationService pumpStationService;

    @Resource
    RawWaterPointService rawWaterPointService;

    @Resource
    RawWaterLineMapper rawWaterLineMapper;

    @Resource
    RawWaterLineService rawWaterLineService;

    @Resource
    ThreadPoolTaskExecutor threadPoolTaskExecutor;

    @Resource
    private FacilityService facilityService;

    @Resource
    private DrainageValveService drainageValveService;

    /**
     * 保存原水采集点
     * @param tenantId
     * @param excelImportRows
     * @param divisionMap
     * @param orgMap
     * @param userId
     */
    private void saveRawWaterPointList(String tenantId, List<ExcelImportRow> excelImportRows, Map<String, String> divisionMap, Map<String, List<DeptOrgDetailDTO>> orgMap, String userId) {
        List<RawWaterPointSaveUpdateDTO> points = Lists.newArrayList();
        // 查询已存在的点位
        RawWaterPointQueryDTO queryDTO = new RawWaterPointQueryDTO();
        queryDTO.setTenantId(tenantId);
        // Index of the tenant's existing points by code. Collectors.toMap throws
        // IllegalStateException if two stored points share a code, so the import fails before any
        // row is read.
        Map<String, RawWaterPointDTO> pointMap = rawWaterPointService.list(queryDTO, null)
                .stream().collect(Collectors.toMap(RawWaterPointDTO::getCode, Function.identity()));
        // Excel导入的数据
        for (ExcelImportRow excelImportRow : excelImportRows) {
            RawWaterPointSaveUpdateDTO dto = new RawWaterPointSaveUpdateDTO();
            dto.setTenantId(tenantId);
            dto.setUserId(userId);
            for (ExcelImportCell cell : excelImportRow.getCells()) {
                switch (cell.getField().getKey()) {
                    case "code":
                        // The cast selects String.valueOf(Object), so an empty code cell becomes
                        // the text "null" rather than throwing.
                        dto.setCode(String.valueOf((Object) cell.getTargetValue()));
                        // A code that already exists copies the stored id and facilityId, and
                        // saveRawWaterPoint then takes the update path for that row.
                        if (CollUtil.isNotEmpty(pointMap) && pointMap.containsKey(dto.getCode())) {
                            dto.setId(pointMap.get(dto.getCode()).getId());
                            dto.setFacilityId(pointMap.get(dto.getCode()).getFacilityId());
                        }
                        break;
                    case "name":
                        dto.setName((String) cell.getTargetValue());
                        break;
                    case "groundElevation":
                        dto.setGroundElevation(
                                null != cell.getTargetValue() ? Double.parseDouble(cell.getTargetValue().toString()) : null);
                        break;
                    case "pointTopElevation":
                        dto.setPointTopElevation(null != cell.getTargetValue()
                                ? Double.parseDouble(cell.getTargetValue().toString())
                                : null);
                        break;
                    case "appendantName":
                        // A blank name gives a null appendant. Any other text is resolved through
                        // IBaseEnum.fromName by display name.
                        dto.setAppendant(StrUtil.isNotBlank((String) cell.getTargetValue())
                                ? IBaseEnum.fromName(PointAppendantEnum.class,
                                (String) cell.getTargetValue()).getKey()
                                : null);
                        break;
                    case "featureName":
                        dto.setFeature(StrUtil.isNotBlank((String) cell.getTargetValue())
                                ? IBaseEnum.fromName(PointFeatureEnum.class, (String) cell.getTargetValue()).getKey()
                                : null);
                        break;
                    case "wellDeep":
                        dto.setWellDeep(null != cell.getTargetValue() ? Double.parseDouble(cell.getTargetValue().toString()) : null);
                        break;
                    case "ds":
                        dto.setDs(null != cell.getTargetValue() ? Double.parseDouble(cell.getTargetValue().toString()) : null);
                        break;
                    // Coordinates are always tagged as WGS84, and the geometry type is the
                    // lower-cased enum name, "point".
                    case "geometryInfo":
                        GeometryInfoDTO geometryInfoDTO = new GeometryInfoDTO();
                        geometryInfoDTO.setCoordType(CoordinateSystemTypeEnum.WGS84.getValue());
                        geometryInfoDTO.setLngLats((String) cell.getTargetValue());
                        geometryInfoDTO.setType(GisCategoryEnum.POINT.name().toLowerCase());
                        dto.setGeometryInfo(geometryInfoDTO);
                        break;
                    case "divisionName":
                        // An unknown division name gives a null division id, because Map.get
                        // returns null for a missing key.
                        dto.setDivisionId(
                                CollUtil.isNotEmpty(divisionMap) ? divisionMap.get((String) cell.getTargetValue()) : null);
                        break;
                    case "roadName":
                        dto.setRoadName((String) cell.getTargetValue());
                        break;
                    case "address":
                        dto.setAddress((String) cell.getTargetValue());
                        break;
                    case "manageUnitName":
                        // When several organisations share the same name, the first one in the
                        // list is used.
                        dto.setManageUnitId(
                                CollUtil.isNotEmpty(orgMap) && orgMap.containsKey((String) cell.getTargetValue())
                                        ? orgMap.get((String) cell.getTargetValue()).get(0).getId()
                                        : null);
                        break;
                    case "remark":
                        dto.setRemark((String) cell.getTargetValue());
                        break;
                    default:
                        break;
                }
            }
            points.add(dto);
        }

        // 保存原水采集点
        threadPoolTaskExecutor.execute(() -> this.saveRawWaterPoint(points));

    }
    /**
     * Runs on the thread pool after saveRawWaterPointList has returned, so the caller never sees a
     * failure from here. A row with an id is updated and any other row is saved.
     */
    private void saveRawWaterPoint(List<RawWaterPointSaveUpdateDTO> points){
        for(RawWaterPointSaveUpdateDTO dto : points){
            if (StringUtils.hasText(dto.getId())) {
                rawWaterPointService.update(dto);
            } else {
                rawWaterPointService.save(dto);
            }
        }
        log.info("导入成功");
    }

    /**
     * 构造原水采集点的导入组件
     * @param tenantId 租户id
     * @param file 文件流
     * @param startRowNum 起始行
     * @param startCellNum 起始列
     */
    private ExcelReader buildRawWaterPointExcelReader(String tenantId, MultipartFile file, Integer startRowNum, Integer startCellNum) throws Exception {
        List<ExcelImportField> fields = Lists.newArrayList();

        // The field keys, titles and required flags all come from the tenant's stored column JSON,
        // so the column order in the sheet follows that config.
        String columnJson =
                facilityService.getColumnJson(tenantId, FacilityTypeCodeEnum.RAW_WATER_POINT.getValue());
        List<ExportExcelColumnDTO> param = JSON.parseArray(columnJson, ExportExcelColumnDTO.class);

        for (ExportExcelColumnDTO value : param) {
            String key = value.getField();
            String name = value.getTitle();
            Boolean required = value.getRequired();
            // Only ground elevation and well depth are read as Double. The other numeric columns
            // are read as String and parsed in saveRawWaterPointList.
            if (key.equals(RawWaterPointExcelColumnEnum.GROUND_ELEVATION.getField())
                    || key.equals(RawWaterPointExcelColumnEnum.WELL_DEEP.getField())) {
                fields.add(
                        ExcelImportField.builder().key(key).title(name).type(Double.class).required(required).build());
            } else {
                fields.add(
                        ExcelImportField.builder().key(key).title(name).type(String.class).required(required).build());
            }
        }

        ExcelReader excelReader = ExcelReader.builder().inputStream(file.getInputStream()).fields(fields)
                .startRowNum(startRowNum).startColNum(startCellNum)
                .rowValidateFunction((readRows, row) -> {
                    List<ExcelImportCell> cells = row.getCells();
                    // 校验字段
                    this.validatorDate(tenantId, FacilityTypeCodeEnum.RAW_WATER_POINT.getValue(), cells);
                }).build();
        return excelReader;
    }


    // ============================原水管线导入============================ //
    /**
     * 保存原水管线
     * @param tenantId
     * @param excelImportRows
     * @param divisionMap
     * @param orgMap
     * @param pointMap
     * @param userId
     */
    private void saveRawWaterLineList(String tenantId, List<ExcelImportRow> excelImportRows,
                                      Map<String, String> divisionMap,
                                      Map<String, List<DeptOrgDetailDTO>> orgMap,
                                      Map<String, RawWaterPointDTO> pointMap,
                                      String userId) {
        List<RawWaterLineSaveUpdateDTO> lines = Lists.newArrayList();
        RawWaterLineQueryDTO lineQueryDTO = new RawWaterLineQueryDTO();
        lineQueryDTO.setTenantId(tenantId);
        // Existing lines are indexed by code. As with points, two stored lines with the same code
        // make toMap throw.
        Map<String, RawWaterLine> lineMap = rawWaterLineMapper.list(lineQueryDTO)
                .stream().collect(Collectors.toMap(RawWaterLine::getCode, Function.identity()));
        for (ExcelImportRow excelImportRow : excelImportRows) {
            RawWaterLineSaveUpdateDTO dto = new RawWaterLineSaveUpdateDTO();
            dto.setTenantId(tenantId);
            dto.setUserId(userId);
            for (ExcelImportCell cell : excelImportRow.getCells()) {
                switch (cell.getField().getKey()) {
                    case "code":
                        // An empty code cell becomes the text "null", as in the point import.
                        dto.setCode(String.valueOf((Object) cell.getTargetValue()));
                        if (CollUtil.isNotEmpty(lineMap) && lineMap.containsKey(dto.getCode())) {
                            dto.setId(lineMap.get(dto.getCode()).getId());
                            dto.setFacilityId(lineMap.get(dto.getCode()).getFacilityId());
                        }
                        break;
                    // The start point's ground elevation and well depth are copied from the
                    // matching entry in pointMap. If the code is not in the map, startZ and
                    // startDeep stay unset.
                    case "startPoint":
                        dto.setStartPoint(String.valueOf((Object) cell.getTargetValue()));
                        if (CollUtil.isNotEmpty(pointMap) && pointMap.containsKey(dto.getStartPoint())) {
                            dto.setStartZ(pointMap.get(dto.getStartPoint()).getGroundElevation());
                            dto.setStartDeep(pointMap.get(dto.getStartPoint()).getWellDeep());
                        }
                        break;
                    // The end point works the same way: endZ and endDeep are filled only when
                    // pointMap holds the end code.
                    case "endPoint":
                        dto.setEndPoint(String.valueOf((Object) cell.getTargetValue()));
                        if (CollUtil.isNotEmpty(pointMap) && pointMap.containsKey(dto.getEndPoint())) {
                            dto.setEndZ(pointMap.get(dto.getEndPoint()).getGroundElevation());
                            dto.setEndDeep(pointMap.get(dto.getEndPoint()).getWellDeep());
                        }
                        break;
                    case "lineLength":
                        dto.setLineLength(null != cell.getTargetValue() ? Double.parseDouble(cell.getTargetValue().toString()) : null);
                        break;
                    case "ds":
                        dto.setDs(null != cell.getTargetValue() ? Double.parseDouble(cell.getTargetValue().toString()) : null);
                        break;
                    // The geometry type is the lower-cased enum name, "polyline", and the
                    // coordinates are tagged as WGS84.
                    case "lngLats":
                        GeometryInfoDTO geometryInfoDTO = new GeometryInfoDTO();
                        geometryInfoDTO.setCoordType(CoordinateSystemTypeEnum.WGS84.getValue());
                        geometryInfoDTO.setLngLats((String) cell.getTargetValue());
                        geometryInfoDTO.setType(GisCategoryEnum.POLYLINE.name().toLowerCase());
                        dto.setGeometryInfo(geometryInfoDTO);
                        break;
                    case "layWayName":
                        dto.setLayWay(StrUtil.isNotBlank((String) cell.getTargetValue())
                                ? IBaseEnum.fromName(LineLayWayEnum.class,
                                (String) cell.getTargetValue())
                                .getKey()
                                : null);
                        break;
                    case "lineTextureName":
                        dto.setLineTexture(StrUtil.isNotBlank((String) cell.getTargetValue())
                                ? IBaseEnum.fromName(LineTextureEnum.class,
                                (String) cell.getTargetValue())
                                .getKey()
                                : null);
                        break;
                    case "flowDirectionName":
                        dto.setFlowDirection(StrUtil.isNotBlank((String) cell.getTargetValue())
                                ? IBaseEnum.fromName(LineDirectionEnum.class, (String) cell.getTargetValue()).getKey()
                                : null);
                        break;
                    case "divisionName":
                        dto.setDivisionId(
                                CollUtil.isNotEmpty(divisionMap) ? divisionMap.get((String) cell.getTargetValue()) : null);
                        break;
                    case "roadName":
                        dto.setRoadName((String) cell.getTargetValue());
                        break;
                    case "address":
                        dto.setAddress((String) cell.getTargetValue());
                        break;
                    case "manageUnitName":
                        dto.setManageUnitId(
                                CollUtil.isNotEmpty(orgMap) && orgMap.containsKey((String) cell.getTargetValue())
                                        ? orgMap.get((String) cell.getTargetValue()).get(0).getId()
                                        : null);
                        break;
                    case "remark":
                        dto.setRemark((String) cell.getTargetValue());
                        break;
                    default:
                        break;
                }
            }
            lines.add(dto);
        }

        // Saving is handed to the thread pool right after this line, so the whole line list is
        // logged before any row is written.
        log.error("开始保存原水管线，管线信息为{}",lines);
        // 保存原水管线
        threadPoolTaskExecutor.execute(() -> this.saveRawWaterLine(lines));
    }
    /**
     * Runs on the thread pool. A row with an id is updated and any other row is saved, in sheet
     * order.
     */
    private void saveRawWaterLine(List<RawWaterLineSaveUpdateDTO> lines){
        for(RawWaterLineSaveUpdateDTO dto : lines){
            if (StringUtils.hasText(dto.getId())) {
                rawWaterLineService.update(dto);
            } else {
                rawWaterLineService.save(dto);
            }
        }
        log.info("导入成功");
    }


    /**
     * 构造原水管线的导入组件
     * @param tenantId 租户id
     * @param file 文件流
     * @param startRowNum 起始行
     * @param startCellNum 起始列
     */
    private ExcelReader buildRawWaterLineExcelReader(String tenantId, MultipartFile file, Integer startRowNum, Integer startCellNum, Map<String, RawWaterPointDTO> pointMap) throws Exception {
        List<ExcelImportField> fields = Lists.newArrayList();

        String columnJson =
                facilityService.getColumnJson(tenantId, FacilityTypeCodeEnum.RAW_WATER_LINE.getValue());
        List<ExportExcelColumnDTO> param = JSON.parseArray(columnJson, ExportExcelColumnDTO.class);

        for (ExportExcelColumnDTO value : param) {
            String key = value.getField();
            String name = value.getTitle();
            Boolean required = value.getRequired();
            if (key.equals(RawWaterLineExcelColumnEnum.START_POINT.getField())) {
                fields.add(ExcelImportField
                        .builder()
                        .key(key)
                        .title(name)
                        .type(String.class)
                        .required(required)
                        .convertFunction((messages, sourceValue) -> {
                            // The existence check only runs when pointMap has entries. With an
                            // empty map, any start code passes. The message is recorded and the
                            // value is returned unchanged.
                            if(CollUtil.isNotEmpty(pointMap) && !pointMap.containsKey(sourceValue.toString())){
                                messages.add("起点编码错误");
                            }
                            return sourceValue;
                        })
                        .build());
            }else if(key.equals(RawWaterLineExcelColumnEnum.END_POINT.getField()) || key.equals(RawWaterLineExcelColumnEnum.END_POINT.getField())){
                fields.add(ExcelImportField
                        .builder()
                        .key(key)
                        .title(name)
                        .type(String.class)
                        .required(required)
                        .convertFunction((messages, sourceValue) -> {
                            // Same check for the end code. It is skipped when pointMap is empty.
                            if(CollUtil.isNotEmpty(pointMap) && !pointMap.containsKey(sourceValue.toString())){
                                messages.add("终点编码错误");
                            }
                            return sourceValue;
                        })
                        .build());
            }else if(key.equals(RawWaterLineExcelColumnEnum.DS.getField()) || key.equals(RawWaterLineExcelColumnEnum.LENGTH.getField())){
                fields.add(
                        ExcelImportField.builder().key(key).title(name).type(Double.class).required(required).build());
            } else {
                fields.add(
                        ExcelImportField.builder().key(key).title(name).type(String.class).required(required).build());
            }
        }

        ExcelReader excelReader = ExcelReader.builder().inputStream(file.getInputStream()).fields(fields)
                .startRowNum(startRowNum).startColNum(startCellNum)
                .rowValidateFunction((readRows, currentRow) -> {
                    String code = null;
                    String startPoint = null;
                    String endPoint = null;
                    // The checks below depend on the code column coming before the start and end
                    // columns in the row's cell order, because both of them read code.
                    for (ExcelImportCell cell : currentRow.getCells()) {
                        if(cell.getField().getKey().equals(RawWaterLineExcelColumnEnum.CODE.getField())){
                            code = (String) cell.getTargetValue();
                            // The line code must contain the UNDERLINE separator. The part before
                            // it must equal the start point code and the part after it must equal
                            // the end point code.
                            if (!code.contains(OperationEnum.UNDERLINE.getValue())) {
                                cell.getMessages().add("管线编码格式不正确");
                            }
                        }
                        if(cell.getField().getKey().equals(RawWaterLineExcelColumnEnum.START_POINT.getField())){
                            startPoint = (String) cell.getTargetValue();
                            // String.split treats the separator as a regular expression. For
                            // example, a code written as P1, the separator, then P2 splits into
                            // ["P1", "P2"], and the start cell must read P1.
                            if(!startPoint.equals(code.split(OperationEnum.UNDERLINE.getValue())[0])){
                                cell.getMessages().add("起点编码与管线编号不符");
                            }
                        }
                        if(cell.getField().getKey().equals(RawWaterLineExcelColumnEnum.END_POINT.getField())){
                            endPoint = (String) cell.getTargetValue();
                            // 管线编码缺少终点部分时同样视为不符
                            String[] codeParts = code.split(OperationEnum.UNDERLINE.getValue());
                            // split drops trailing empty strings, so a code that ends with the
                            // separator yields one part. The length check reports that case as a
                            // mismatch instead of indexing past the array.
                            if(codeParts.length < 2 || !endPoint.equals(codeParts[1])){
                                cell.getMessages().add("终点编码与管线编号不符");
                            }
                        }
                    }
                    // The general field checks for the line facility type run after the code and
                    // endpoint checks have added their messages.
                    List<ExcelImportCell> cells = currentRow.getCells();
                    // 校验字段
                    this.validatorDate(tenantId, FacilityTypeCodeEnum.RAW_WATER_LINE.getValue(), cells);
                }).build();
        return excelReader;
    }


    /**
     * Runs in the calling thread, unlike the raw water saves. A row with a non-blank id is updated
     * and any other row goes through saveNew.
     */
    private void importPumpStation(List<PumpStationSaveUpdateDTO> successResult) {
        successResult.forEach(s -> {
            if (StrUtil.isNotBlank(s.getId())) {
                pumpStationService.update(s);
            } else {
                pumpStationService.saveNew(s);
            }
        });
    }

    /**
     * A row with a non-blank id is updated and any other row is saved, one by one in list order.
     */
    private void importDrainageValve(List<DrainageValveSaveUpdateDTO> successResult) {
        successResult.forEach(s -> {
            if (StrUtil.isNotBlank(s.getId())) {
                drainageValveService.update(s);
            } else {
                drainageValveService.save(s);
            }
        });
    }

    /**
     * 校验 转换
     * @param tenantId
     * @param excelImportRows
     */
    private List<DrainageValveImportExcelDTO> validateAndTransferDrainageValve(String tenantId, List<ExcelImportRow> excelImportRows) {
        // Each row becomes one JSON object, and JSONUtil.toList then maps its keys onto DTO fields
        // by name.
        JSONArray jsonArray = new JSONArray();
        for (ExcelImportRow row : excelImportRows) {
            JSONObject jsonObject = new JSONObject();
            // tenantId is put first. Because putIfAbsent keeps the first value, a sheet column
            // keyed "tenantId" cannot replace it.
            jsonObject.putIfAbsent("tenantId", tenantId);
            for (ExcelImportCell cell : row.getCells()) {
                // If two cells share a key, the first cell's value is kept.
                jsonObject.putIfAbsent(cell.getField().getKey(), cell.getTargetValue());
            }
            jsonArray.add(jsonObject);
        }
        // Keys with no matching DTO field do not populate any field of the result.
        List<DrainageValveImportExcelDTO> dtoList = JSONUtil.toList(jsonArray, DrainageValveImportExcelDTO.class);
        return dtoList;

    }
    /**
     * 校验 转换
     * @param tenantId
     * @param excelImportRows
     */
    private List<PumpStationImportExcelDTO> validateAndTransfer(String tenantId, List<ExcelImportRow> excelImportRows) {
        JSONArray jsonArray = new JSONArray();
        for (ExcelImportRow row : excelImportRows) {
            JSONObject jsonObject = new JSONObject();
            // tenantId is added before the cells, so putIfAbsent keeps the caller's tenant over
            // any column of the same key.
            jsonObject.putIfAbsent("tenantId", tenantId);
            for (ExcelImportCell cell : row.getCells()) {
                // For duplicate keys in one row, the first cell wins.
                jsonObject.putIfAbsent(cell.getField().getKey(), cell.getTargetValue());
            }
            jsonArray.add(jsonObject);
        }
        List<PumpStationImportExcelDTO> dtoList = JSONUtil.toList(jsonArray, PumpStationImportExcelDTO.class);
        return dtoList;

    }


}
