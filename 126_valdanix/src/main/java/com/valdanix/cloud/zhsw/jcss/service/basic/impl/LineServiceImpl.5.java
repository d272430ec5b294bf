package com.valdanix.cloud.zhsw.jcss.service.basic.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Lists;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.sdk.api.dto.ums.DeptOrgDetailDTO;
import com.valdanix.cloud.sdk.api.dto.ums.DivisionDTO;
import com.valdanix.cloud.sdk.api.dto.ums.ParamSettingDTO;
import com.valdanix.cloud.sdk.api.service.IUmsService;
import com.valdanix.cloud.vfs.lite.base.dto.excel.ExcelColumnDTO;
import com.valdanix.cloud.vfs.lite.base.dto.excel.ExcelReadDTO;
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
import com.valdanix.cloud.zhsw.jcss.enums.basic.WaterTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.excel.PtLineExcelColumnEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.CoordinateSystemTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.GisCategoryEnum;
import com.valdanix.cloud.zhsw.jcss.enums.operation.OperationEnum;
import com.valdanix.cloud.zhsw.jcss.enums.ums.ParamsEnum;
import com.valdanix.cloud.zhsw.jcss.manager.UmsManagerService;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.LineMapper;
import com.valdanix.cloud.zhsw.jcss.service.basic.LineService;
import com.valdanix.cloud.zhsw.jcss.service.basic.PointService;
import com.valdanix.cloud.zhsw.jcss.util.ExcelUtils;
import com.valdanix.cloud.zhsw.jcss.util.GisSpaceUtils;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import org.locationtech.jts.geom.Geometry;
import org.springframework.beans.BeanUtils;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;
import org.springframework.web.multipart.MultipartFile;

@Service
public class LineServiceImpl extends ServiceImpl<LineMapper, Line> implements LineService {

    
    @Resource
    private PointService pointService;
    
    @Resource
    private UmsManagerService umsManagerService;
    
    @Resource
    private ThreadPoolTaskExecutor threadPoolTaskExecutor;
    
    @Resource
    private IUmsService umsService;

    
    @Override
    public String getColumnJson() {
        List<ExcelColumnDTO> excelColumnDTOList = Lists.newArrayList();
        // Columns follow the enum's declaration order, which fixes the column order of the
        // template.
        for (PtLineExcelColumnEnum value : PtLineExcelColumnEnum.values()) {
            ExportExcelColumnDTO columnDTO = new ExportExcelColumnDTO();
            columnDTO.setTitle(value.getTitle());
            columnDTO.setField(value.getField());
            columnDTO.setRequired(value.getRequired());
            excelColumnDTOList.add(columnDTO);
        }
        return JSONUtil.toJsonStr(excelColumnDTOList);
    }

    @Override
    public String importExcel(String tenantId, String userId, MultipartFile file, String fileName) {
        ExcelReadDTO<LineImportExcelDTO> readExcel = ExcelUtils.readExcel(file, LineImportExcelDTO.class, 1, null, null, null);
        List<LineImportExcelDTO> dtoList = readExcel.getDatas();
        if (CollUtil.isEmpty(dtoList)) {
            return "excel为空！";
        }

        List<Line> successResult = Lists.newArrayList();

        LambdaQueryWrapper<Point> pointWrapper = new LambdaQueryWrapper<>();
        pointWrapper.eq(Point::getTenantId, tenantId);
        List<Point> pointList = pointService.list(pointWrapper);

        LambdaQueryWrapper<Line> lineWrapper = new LambdaQueryWrapper<>();
        lineWrapper.eq(Line::getTenantId, tenantId);
        // There is no merge function, so two lines in the tenant sharing a code make toMap throw
        // IllegalStateException and abort the whole import.
        Map<String, Line> lineMap = this.list(lineWrapper).stream().collect(Collectors.toMap(Line::getCode, Function.identity()));

        List<String> dbCodes = pointList.stream().map(Point::getCode).collect(Collectors.toList());
        // Point codes must be unique per tenant, for the same reason as the line map above.
        Map<String, Point> pointMap = pointList.stream().collect(Collectors.toMap(Point::getCode, Function.identity()));

        // Duplicate division names also throw here. The org map below keeps the first id for a
        // repeated name instead.
        Map<String, String> divisionMap = umsManagerService.divisionsByTenantId(tenantId).stream().collect(Collectors.toMap(DivisionDTO::getName, DivisionDTO::getId));

        Map<String, String> deptDetailsMap = umsManagerService.orgsByTenantId(tenantId).stream().collect(Collectors.toMap(DeptOrgDetailDTO::getName, DeptOrgDetailDTO::getId, (a, b) -> a));


        Map<String, List<ParamSettingDTO>> paramsMap = umsService.getParamByTypeCodes(tenantId , Lists.newArrayList("param_wsys_line_pressure_type", "param_ys_line_pressure_type", "param_ws_line_pressure_type"));
        // With no pressure parameters at all, the import stops before any row is read. If only one
        // type is missing, its map stays empty and that network type never gets a pressure type.
        if (CollUtil.isEmpty(paramsMap)) {
            throw new IllegalArgumentException("压力类型未配置");
        }

        Map<String, String> ysMap = new HashMap<>(16);
        Map<String, String> wsMap = new HashMap<>(16);
        Map<String, String> yswsMap = new HashMap<>(16);

        if (paramsMap.containsKey("param_ys_line_pressure_type") && CollUtil.isNotEmpty(paramsMap.get("param_ys_line_pressure_type"))) {
            // A repeated parameter name within one pressure type throws IllegalStateException. The
            // same applies to the two maps below.
            ysMap = paramsMap.get("param_ys_line_pressure_type").stream().collect(Collectors.toMap(ParamSettingDTO::getParmName, ParamSettingDTO::getParmCode));
        }

        if (paramsMap.containsKey("param_ws_line_pressure_type") && CollUtil.isNotEmpty(paramsMap.get("param_ws_line_pressure_type"))) {
            wsMap = paramsMap.get("param_ws_line_pressure_type").stream().collect(Collectors.toMap(ParamSettingDTO::getParmName, ParamSettingDTO::getParmCode));
        }

        if (paramsMap.containsKey("param_wsys_line_pressure_type") &&  CollUtil.isNotEmpty(paramsMap.get("param_wsys_line_pressure_type"))) {
            yswsMap = paramsMap.get("param_wsys_line_pressure_type").stream().collect(Collectors.toMap(ParamSettingDTO::getParmName, ParamSettingDTO::getParmCode));
        }

        int success = 0;

        int fail = 0;

        for (LineImportExcelDTO dto : dtoList) {
            Line line = lineMap.get(dto.getCode());
            if (null == line) {
               line = new Line();
            } else {
               // The existing id is put on the row so copyProperties carries it onto the line.
               // saveLine later treats a present id as an update.
               dto.setId(line.getId());
            }

            // Every matching property is copied, including nulls, so blank sheet cells overwrite
            // values already stored on an existing line.
            BeanUtils.copyProperties(dto , line);
            line.setTenantId(tenantId);
            // Non-numeric text throws NumberFormatException and ends the import. Rows already
            // accepted are not saved, because saving is only scheduled after the loop.
            line.setStartDeep(StrUtil.isNotBlank(dto.getStartDeep()) ? Double.valueOf(dto.getStartDeep()) : null);
            line.setStartZ(StrUtil.isNotBlank(dto.getStartZ()) ? Double.valueOf(dto.getStartZ()) : null);
            line.setEndDeep(StrUtil.isNotBlank(dto.getEndDeep()) ? Double.valueOf(dto.getEndDeep()) : null);
            line.setEndZ(StrUtil.isNotBlank(dto.getEndZ()) ? Double.valueOf(dto.getEndZ()) : null);
            line.setLineLength(null != dto.getLineLength() ? Double.valueOf(dto.getLineLength()) : null);
            line.setDs(null != dto.getDs() ? Double.valueOf(dto.getDs()) : null);
            line.setRoughness(null != dto.getRoughness() ? Double.valueOf(dto.getRoughness()) : null);

            setLine(dto, line, ysMap, wsMap, yswsMap);

            if (null != dto.getDivisionStr()) {
                // A name not found in the map sets null, which clears any division the existing
                // line had.
                line.setDivisionId(divisionMap.get(dto.getDivisionStr()));
            }

            if (null != dto.getManageUnitName()) {
                // An unknown unit name likewise clears the manage unit id.
                line.setManageUnitId(deptDetailsMap.get(dto.getManageUnitName()));
            }

            // A positive count marks the row as failed. Failed rows are counted but never saved.
            int counter = checkLine(dbCodes, dto);

            if (counter > 0) {
                fail++;
            } else {
                success++;
                // Accepted rows take the start point's division, which replaces whatever the sheet
                // name resolved to above.
                line.setDivisionId(pointMap.get(line.getStartPoint()).getDivisionId());
                setGeometry(line , pointMap);
                successResult.add(line);
            }
        }

        // Saving runs on the executor after this method has queued it, so the returned or thrown
        // counts report rows queued, not rows stored. A failure inside saveLine never reaches this
        // caller.
        threadPoolTaskExecutor.execute(() -> saveLine(successResult, userId));

        if (fail > 0) {
            // The save task is already submitted, so successful rows are still written even though
            // this call ends in an exception.
            throw new RuntimeException("已成功上传" + success + "条," + "失败" + fail + "条！");
        }

        return "已成功上传" + success + "条," + "失败" + fail + "条！";
    }

    /**
     * Rows are written one at a time, so a failure part-way leaves the earlier rows stored.
     */
    private void saveLine(List<Line> successResult, String userId) {
        successResult.forEach(line -> {
            LineSaveUpdateDTO dto = new LineSaveUpdateDTO();
            BeanUtils.copyProperties(line, dto);
            if (StringUtils.hasText(dto.getId())) {
                this.update(dto);
            } else {

                this.save(dto);
            }
        });
    }

    /**
     * 设置Line对象
     * @param dto dto
     * @param line Line
     * @param ysMap 雨水压力
     * @param wsMap 污水压力
     * @param yswsMap 雨水污水合流压力
     */
    private  void setLine(LineImportExcelDTO dto , Line line  , Map<String, String> ysMap , Map<String, String> wsMap , Map<String, String> yswsMap) {
        if (null != dto.getNetworkTypeStr()) {
            line.setNetworkType( IBaseEnum.fromName(LineNetworkTypeEnum.class, dto.getNetworkTypeStr()).getKey());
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

        // This must run after the network type is set above. The pressure name is looked up only
        // in the map for that network type, so a name that belongs to another type leaves the
        // pressure type unchanged.
        if (null != line.getNetworkType() && StringUtils.hasText(dto.getPressureTypeStr())) {
            if (line.getNetworkType().intValue() == LineNetworkTypeEnum.YS.getKey() && ysMap.containsKey(dto.getPressureTypeStr())) {
                // The parameter code must be an integer string, or parseInt throws and the import
                // stops.
                line.setPressureType(Integer.parseInt(ysMap.get(dto.getPressureTypeStr())));
            }

            if (line.getNetworkType().intValue() == LineNetworkTypeEnum.WS.getKey() && wsMap.containsKey(dto.getPressureTypeStr())) {
                line.setPressureType(Integer.parseInt(wsMap.get(dto.getPressureTypeStr())));
            }

            if (line.getNetworkType().intValue() == LineNetworkTypeEnum.HS.getKey() && yswsMap.containsKey(dto.getPressureTypeStr())) {
                line.setPressureType(Integer.parseInt(yswsMap.get(dto.getPressureTypeStr())));
            }
        }

        if (null != dto.getLayWayStr()) {
            line.setLayWay(IBaseEnum.fromName(LineLayWayEnum.class, dto.getLayWayStr()).getKey());
        }

        if (null != dto.getIsInvertedSiphonStr()) {
            // Only text equal to the TRUE value gives true. Any other non-empty text gives false.
            line.setIsInvertedSiphon(dto.getIsInvertedSiphonStr().equals(BooleanEnum.TRUE.getValue()));
        }

        if (null != dto.getIsBackboneStr()) {
            line.setIsBackbone(dto.getIsBackboneStr().equals(BooleanEnum.TRUE.getValue()));
        }
    }

    /**
     * 设置Line对象
     * @param dto dto
     * @param line Line
     * @param orgMap 管理单位
     * @param ysMap 雨水压力
     * @param wsMap 污水压力
     * @param yswsMap 雨水污水合流压力
     */
    private  void setLine(PtLineImportExcelDTO dto , Line line , Map<String, String> orgMap , Map<String, String> ysMap , Map<String, String> wsMap , Map<String, String> yswsMap) {
        if (null != dto.getNetworkTypeStr()) {
            line.setNetworkType( IBaseEnum.fromName(LineNetworkTypeEnum.class, dto.getNetworkTypeStr()).getKey());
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
            if (line.getNetworkType().intValue() == LineNetworkTypeEnum.YS.getKey() && ysMap.containsKey(dto.getPressureTypeStr())) {
                line.setPressureType(Integer.parseInt(ysMap.get(dto.getPressureTypeStr())));
            }

            if (line.getNetworkType().intValue() == LineNetworkTypeEnum.WS.getKey() && wsMap.containsKey(dto.getPressureTypeStr())) {
                line.setPressureType(Integer.parseInt(wsMap.get(dto.getPressureTypeStr())));
            }

            if (line.getNetworkType().intValue() == LineNetworkTypeEnum.HS.getKey() && yswsMap.containsKey(dto.getPressureTypeStr())) {
                line.setPressureType(Integer.parseInt(yswsMap.get(dto.getPressureTypeStr())));
            }
        }

        if (null != dto.getLayWayStr()) {
            line.setLayWay(IBaseEnum.fromName(LineLayWayEnum.class, dto.getLayWayStr()).getKey());
        }

        if (null != dto.getIsInvertedSiphonStr()) {
            line.setIsInvertedSiphon(dto.getIsInvertedSiphonStr().equals(BooleanEnum.TRUE.getValue()));
        }

        // 管理单位
        if (null != dto.getManageUnitName() && orgMap.containsKey(dto.getManageUnitName())) {
            line.setManageUnitId(orgMap.get(dto.getManageUnitName()));
        }

        // 信息时间
        if (StringUtils.hasText(dto.getInfoTime())) {
            // Only year-month-day with dashes is accepted. Any other format throws
            // DateTimeParseException.
            line.setInfoTime(LocalDate.parse(dto.getInfoTime(), DateTimeFormatter.ISO_LOCAL_DATE));
        }
    }

    /**
     * 设置geometry
     * @param line Line
     * @param pointMap Point Map
     */
    private void setGeometry(Line line , Map<String, Point> pointMap) {
        Point start = pointMap.get(line.getStartPoint());
        Point end = pointMap.get(line.getEndPoint());

        // The geometry is built only when both end points exist. Otherwise the line keeps its
        // previous location, district and address.
        if (null != start && null != end) {
            GeometryInfoDTO startGeo = GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(),  start.getLocation());
            GeometryInfoDTO endGeo = GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), end.getLocation());

            GeometryInfoDTO geometryInfoDTO = new GeometryInfoDTO();
            geometryInfoDTO.setCoordType(CoordinateSystemTypeEnum.WGS84.getValue());
            // The coordinates are joined start then end, so the polyline's direction follows the
            // start-to-end order of the row.
            geometryInfoDTO.setLngLats(startGeo.getLngLats() + OperationEnum.SEMICOLON.getValue() + endGeo.getLngLats());
            geometryInfoDTO.setType(GisCategoryEnum.POLYLINE.name().toLowerCase());
            Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(geometryInfoDTO.getType().toLowerCase()) , geometryInfoDTO.getLngLats());
            line.setDistrictId(start.getDistrictId());

            // This only fills a division that is still empty after the start-point assignment in
            // importExcel.
            if (null ==  line.getDivisionId()) {
                line.setDivisionId(start.getDivisionId());
            }
            line.setGeometryInfo(geometryInfoDTO);
            line.setLocation(location);
            line.setAddress(start.getAddress());
        }
    }
    
    @Override
    public HashMap<String, String[]> getDownMap(String tenantId) {
        // Keys are the template field names whose cells get drop-down lists. Division and pressure
        // lists are left out when the tenant has none configured.
        HashMap<String, String[]> downMap = new HashMap<>(8);
        downMap.put("networkTypeName", Arrays.stream(LineNetworkTypeEnum.values()).map(LineNetworkTypeEnum::getValue).toArray(String[]::new));
        downMap.put("sectionFormName", Arrays.stream(LineSectionFormEnum.values()).map(LineSectionFormEnum::getValue).toArray(String[]::new));
        downMap.put("layWayName", Arrays.stream(LineLayWayEnum.values()).map(LineLayWayEnum::getValue).toArray(String[]::new));
        downMap.put("lineTextureName", Arrays.stream(LineTextureEnum.values()).map(LineTextureEnum::getValue).toArray(String[]::new));
        downMap.put("flowDirectionName", Arrays.stream(LineDirectionEnum.values()).map(LineDirectionEnum::getValue).toArray(String[]::new));

        Map<String, List<ParamSettingDTO>> paramsMap = umsService.getParamByTypeCodes(tenantId , Lists.newArrayList("param_wsys_line_pressure_type", "param_ys_line_pressure_type", "param_ws_line_pressure_type"));
        if (CollUtil.isNotEmpty(paramsMap)) {
            List<String> s = Lists.newArrayList();
            // Pressure names from all three network types are merged into one list, without
            // duplicates, in first-seen order. This is because the template has a single pressure
            // column.
            paramsMap.forEach((k , v) -> {
                for (ParamSettingDTO p : v) {
                    if (!s.contains(p.getParmName())) {
                        s.add(p.getParmName());
                    }
                }
            });
            downMap.put("pressureTypeName", s.toArray(new String[0]));
        }

        List<DivisionDTO> divisions = umsManagerService.divisionsByTenantId(tenantId);
        if (CollUtil.isNotEmpty(divisions)) {
            downMap.put("divisionName", divisions.stream().map(DivisionDTO::getName).toArray(String[]::new));
        }

        downMap.put("isInvertedSiphonName", Arrays.stream(BooleanEnum.values()).map(BooleanEnum::getValue).toArray(String[]::new));
        downMap.put("facilityClassName", Arrays.stream(WaterTypeEnum.values()).map(WaterTypeEnum::getValue).toArray(String[]::new));
        downMap.put("isBackboneName", Arrays.stream(BooleanEnum.values()).map(BooleanEnum::getValue).toArray(String[]::new));
        List<ParamSettingDTO> levelName = umsService.getByParamTypeCode(tenantId, ParamsEnum.LINE_LEVEL.getField());
        if (CollUtil.isNotEmpty(levelName)) {
            String[] levelNameArr = levelName.stream().map(ParamSettingDTO::getParmName).collect(Collectors.toList()).toArray(new String[levelName.size()]);
            downMap.put("levelName", levelNameArr);
        }
        return  downMap;
    }

}
