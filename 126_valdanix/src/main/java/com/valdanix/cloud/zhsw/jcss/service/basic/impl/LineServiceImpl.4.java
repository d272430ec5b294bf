package com.valdanix.cloud.zhsw.jcss.service.basic.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Lists;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.sdk.api.dto.ums.DeptOrgDetailDTO;
import com.valdanix.cloud.sdk.api.dto.ums.ParamSettingDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.sdk.api.service.IUmsService;
import com.valdanix.cloud.vfs.lite.data.util.PageUtils;
import com.valdanix.cloud.zhsw.jcss.domain.basic.Line;
import com.valdanix.cloud.zhsw.jcss.domain.basic.Point;
import com.valdanix.cloud.zhsw.jcss.dto.common.CommonEnumValueItemDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.LineQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.PointQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.LineDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.LinePortrayalDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PointDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PointPortrayalDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.data.MonitorDataDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.page.LinePageDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.LineDirectionEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.CoordinateSystemTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.ums.ParamsEnum;
import com.valdanix.cloud.zhsw.jcss.manager.RealFactorDataService;
import com.valdanix.cloud.zhsw.jcss.manager.UmsManagerService;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.LineMapper;
import com.valdanix.cloud.zhsw.jcss.service.basic.LineService;
import com.valdanix.cloud.zhsw.jcss.service.basic.ManholeService;
import com.valdanix.cloud.zhsw.jcss.service.basic.PointService;
import com.valdanix.cloud.zhsw.jcss.service.facility.FacilityService;
import com.valdanix.cloud.zhsw.jcss.util.GisSpaceUtils;
import com.valdanix.cloud.zhsw.jcyj.util.DoubleUtils;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import org.springframework.beans.BeanUtils;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.stereotype.Service;

/**
 * Line queries: analysis list, export, paged list with name lookups and total length, and a line
 * portrait built from facility data and its end points.
 */
@Service
public class LineServiceImpl extends ServiceImpl<LineMapper, Line> implements LineService {

    @Resource
    private PointService pointService;

    @Resource
    private UmsManagerService umsManagerService;

    @Resource
    private IJcssService iJcssService;

    @Resource
    private RealFactorDataService realFactorDataService;

    @Resource
    private FacilityService facilityService;

    @Resource
    private IUmsService umsService;

    @Resource
    private ManholeService manholeService;

    @Override
    public List<LineDTO> lineAnalyzeList(LineQueryDTO query) {
        // When a division is given, the query is widened to the ids returned for that division and
        // its children.
        if (StrUtil.isNotBlank(query.getDivisionId())) {
            query.setChildDivisionIds(umsManagerService.getDivisionIdByParentId(query.getTenantId(), query.getDivisionId(), true));
        }
        return baseMapper.lineAnalyzeList(query);
    }

    @Override
    public List<LineDTO> exportList(LineQueryDTO query, Sort sort) {
        // Same filtering as page(), so the export matches what the paged list shows.
        setPermissionDivisions(query);
        if (StrUtil.isNotBlank(query.getDivisionId())) {
            query.setChildDivisionIds(umsManagerService.getDivisionIdByParentId(query.getTenantId(), query.getDivisionId(), true));
        }
        setChildManageUnitIds(query);
        // Uses the page query with only a sort, so all matching lines are fetched in one call.
        List<Line> list = baseMapper.page(PageUtils.transferSort(sort), query).getRecords();
        if (CollUtil.isEmpty(list)) {
            return Lists.newArrayList();
        }
        // 组织
        Map<String, String> divisionIdNameMap = umsManagerService.divisionIdNameMap(query.getTenantId(), true, null, null);

        List<CommonEnumValueItemDTO> nameMapByCode = facilityService.getFacilityIdNameMapByCode(query.getTenantId(), FacilityTypeEnum.ROAD.name().toLowerCase(), null);
        // roadIdNameMap is null, not empty, when no roads exist, so the row mapper has to tolerate
        // a null map.
        Map<Object, CommonEnumValueItemDTO> roadIdNameMap = CollUtil.isEmpty(nameMapByCode) ? null : nameMapByCode.stream().collect(Collectors.toMap(CommonEnumValueItemDTO::getKey, Function.identity()));
        //部门
        Map<String, String> deptDetailsMap = umsManagerService.orgsByTenantId(query.getTenantId()).stream()
                .collect(Collectors.toMap(DeptOrgDetailDTO::getId, DeptOrgDetailDTO::getName));

        List<ParamSettingDTO> levelName = umsService.getByParamTypeCode(query.getTenantId(),
                ParamsEnum.LINE_LEVEL.getField());
        // Collectors.toMap throws on duplicate parameter codes and on null values. The same
        // applies to the department and pressure-type maps.
        Map<String, ParamSettingDTO> levelMap = levelName.stream().collect(Collectors.toMap(ParamSettingDTO::getParmCode, x -> x));
        Map<String, List<ParamSettingDTO>> paramsMap = umsService.getParamByTypeCodes(query.getTenantId(), Lists.newArrayList("param_wsys_line_pressure_type", "param_ys_line_pressure_type", "param_ws_line_pressure_type"));

        // The maps default to empty, so a missing or empty parameter type still leaves a usable
        // map for the row mapper.
        Map<String, String> ysMap = new HashMap<>(16);
        Map<String, String> wsMap = new HashMap<>(16);
        Map<String, String> yswsMap = new HashMap<>(16);
        if (CollUtil.isNotEmpty(paramsMap)) {
            if (paramsMap.containsKey("param_ys_line_pressure_type") && CollUtil.isNotEmpty(paramsMap.get("param_ys_line_pressure_type"))) {
                ysMap = paramsMap.get("param_ys_line_pressure_type").stream().collect(Collectors.toMap(ParamSettingDTO::getParmCode, ParamSettingDTO::getParmName));
            }
            if (paramsMap.containsKey("param_ws_line_pressure_type") && CollUtil.isNotEmpty(paramsMap.get("param_ws_line_pressure_type"))) {
                wsMap = paramsMap.get("param_ws_line_pressure_type").stream().collect(Collectors.toMap(ParamSettingDTO::getParmCode, ParamSettingDTO::getParmName));
            }
            if (paramsMap.containsKey("param_wsys_line_pressure_type") && CollUtil.isNotEmpty(paramsMap.get("param_wsys_line_pressure_type"))) {
                yswsMap = paramsMap.get("param_wsys_line_pressure_type").stream().collect(Collectors.toMap(ParamSettingDTO::getParmCode, ParamSettingDTO::getParmName));
            }
        }
        // Effectively-final copies are needed because the reassigned maps cannot be captured by
        // the lambda below.
        Map<String, String> finalYsMap = ysMap;
        Map<String, String> finalWsMap = wsMap;
        Map<String, String> finalYswsMap = yswsMap;
        return list.stream().map(x -> getListDto(x, divisionIdNameMap, roadIdNameMap, deptDetailsMap, levelMap, finalYsMap, finalWsMap, finalYswsMap)).collect(Collectors.toList());
    }

    /**
     * 管线画像
     *
     * @param tenantId
     * @param userId
     * @param facilityId
     * @return
     */
    @Override
    public LinePortrayalDTO linePortrayal(String tenantId, String userId, String facilityId) {

        LinePortrayalDTO result = new LinePortrayalDTO();
        LineDTO line = new LineDTO();
        FacilityDTO facility = iJcssService.get(tenantId, facilityId);
        line.setCode(facility.getCode());
        line.setNetworkTypeName(facility.getFacilityClassName());
        if (CollUtil.isNotEmpty(facility.getDataJson())) {
            if (facility.getDataJson().containsKey("ds")) {
                // Double.parseDouble throws NumberFormatException for non-numeric text, so ds and
                // lineLength must be plain numbers in dataJson.
                line.setDs(Double.parseDouble(facility.getDataJson().get("ds").toString()));
            }
            if (facility.getDataJson().containsKey("lineLength")) {
                line.setLineLength(Double.parseDouble(facility.getDataJson().get("lineLength").toString()));
            }
            if (facility.getDataJson().containsKey("lineTextureName")) {
                line.setLineTextureName(facility.getDataJson().get("lineTextureName").toString());
            }
            if (facility.getDataJson().containsKey("startPointTopElevation")) {
                line.setStartPointTopElevation(DoubleUtils.parseDouble(facility.getDataJson().get("startPointTopElevation").toString()));
            }
            if (facility.getDataJson().containsKey("endPointTopElevation")) {
                line.setEndPointTopElevation(DoubleUtils.parseDouble(facility.getDataJson().get("endPointTopElevation").toString()));
            }
            if (facility.getDataJson().containsKey("startPointGroundElevation")) {
                line.setStartPointGroundElevation(DoubleUtils.parseDouble(facility.getDataJson().get("startPointGroundElevation").toString()));
            }
            if (facility.getDataJson().containsKey("endPointGroundElevation")) {
                line.setEndPointGroundElevation(DoubleUtils.parseDouble(facility.getDataJson().get("endPointGroundElevation").toString()));
            }
            if (facility.getDataJson().containsKey("roadName")) {
                line.setRoadName(facility.getDataJson().get("roadName").toString());
            }
            if (facility.getDataJson().containsKey("flowDirectionId")) {
                // flowDirectionId must be an integer string. The name is then resolved from
                // LineDirectionEnum by that type.
                line.setFlowDirection(Integer.parseInt(facility.getDataJson().get("flowDirectionId").toString()));
                line.setFlowDirectionName(LineDirectionEnum.findByType(line.getFlowDirection()).getValue());
            }
            line.setStartDeep(facility.getDataJson().get("startDeep") == null ? null : DoubleUtils.parseDouble(facility.getDataJson().get("startDeep").toString()));
            line.setEndDeep(facility.getDataJson().get("endDeep") == null ? null : DoubleUtils.parseDouble(facility.getDataJson().get("endDeep").toString()));
            // startZ and endZ take only the raw startDeep/endDeep from dataJson. They are not
            // updated by the depth fallbacks below, so the slope is computed from recorded depths
            // only.
            line.setStartZ(facility.getDataJson().get("startDeep") == null ? null : DoubleUtils.parseDouble(facility.getDataJson().get("startDeep").toString()));
            line.setEndZ(facility.getDataJson().get("endDeep") == null ? null : DoubleUtils.parseDouble(facility.getDataJson().get("endDeep").toString()));
            if (Objects.nonNull(facility.getDataJson().get("startPointId")) && facility.getDataJson().containsKey("startPointId")) {
                String startPointId = facility.getDataJson().get("startPointId").toString();
                PointPortrayalDTO startPoint = pointService.pointPortrayal(startPointId, tenantId, userId);
                // The point portrayal is keyed by the line's start point facility id. The manhole
                // portrayal needs the point's relationFacilityId, so it is skipped when no Point
                // row or relation exists.
                Point point = pointService.getByFacilityId(startPointId);
                if (Objects.nonNull(point) && StrUtil.isNotEmpty(point.getRelationFacilityId())) {
                    PointPortrayalDTO startPointData = manholeService.pointPortrayal(point.getRelationFacilityId(), tenantId, userId);
                    if (startPointData != null) {
                        result.setStartPointData(startPointData.getPointData());
                    }
                    // Start depth precedence is the dataJson startDeep first, then the related
                    // manhole's wellDeep, then the elevation-based values below. Each later step
                    // runs only while startDeep is still null.
                    if (startPointData != null && startPointData.getPointDTO() != null && line.getStartDeep() == null) {
                        line.setStartDeep(startPointData.getPointDTO().getWellDeep());
                    }

                }


                if (startPoint != null && startPoint.getPointDTO() != null && line.getStartDeep() == null && startPoint.getPointDTO().getGroundElevation() != null && line.getStartZ() != null) {
                    line.setStartDeep(startPoint.getPointDTO().getGroundElevation() - line.getStartZ() - line.getDs());
                }
                // Last fallback is ground elevation minus top elevation, rounded half-up to 2
                // decimals. For example, 12.50 - 10.237 = 2.263 becomes 2.26.
                if (line.getStartDeep() == null && line.getStartPointTopElevation() != null && line.getStartPointGroundElevation() != null) {
                    double d = line.getStartPointGroundElevation() - line.getStartPointTopElevation();
                    line.setStartDeep(BigDecimal.valueOf(d).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
                }

                if (startPoint != null) {
                    result.setStartPointDTO(startPoint.getPointDTO());
                }
            }
            if (Objects.nonNull(facility.getDataJson().get("endPointId")) && facility.getDataJson().containsKey("endPointId")) {
                String endPointId = facility.getDataJson().get("endPointId").toString();
                PointPortrayalDTO endPoint = pointService.pointPortrayal(endPointId, tenantId, userId);
                Point point = pointService.getByFacilityId(endPointId);
                if (Objects.nonNull(point) && StrUtil.isNotEmpty(point.getRelationFacilityId())) {
                    PointPortrayalDTO endPointData = manholeService.pointPortrayal(point.getRelationFacilityId(), tenantId, userId);
                    if (endPointData != null) {
                        result.setEndPointData(endPointData.getPointData());
                    }
                    // Same precedence as the start point: dataJson endDeep, then manhole wellDeep,
                    // then elevations.
                    if (endPointData != null && endPointData.getPointDTO() != null && line.getEndDeep() == null) {
                        line.setEndDeep(endPointData.getPointDTO().getWellDeep());
                    }
                }

                if (endPoint != null && endPoint.getPointDTO() != null && line.getEndDeep() == null && endPoint.getPointDTO().getGroundElevation() != null && line.getEndZ() != null) {
                    line.setEndDeep(endPoint.getPointDTO().getGroundElevation() - line.getEndZ() - line.getDs());
                }
                if (line.getEndDeep() == null && line.getEndPointTopElevation() != null && line.getEndPointGroundElevation() != null) {
                    double d = line.getEndPointGroundElevation() - line.getEndPointTopElevation();
                    line.setEndDeep(BigDecimal.valueOf(d).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
                }
                if (endPoint != null) {
                    result.setEndPointDTO(endPoint.getPointDTO());
                }
            }
        }
        // Monitor data is fetched for every facility, even when dataJson is empty.
        List<MonitorDataDTO> lineFactorData = realFactorDataService.getDeviceValue(tenantId, userId, facilityId);
        result.setLineDTO(line);
        result.setLineData(lineFactorData);
        // If startZ, endZ or lineLength is missing, the slope is never set on the result.
        if (Objects.nonNull(line.getStartZ()) && Objects.nonNull(line.getEndZ()) && Objects.nonNull(line.getLineLength())) {
            // A zero length would make the double division yield an infinity (or NaN) instead of
            // failing. This branch reports 0 instead. BigDecimal.compareTo ignores scale, so 0.0
            // matches here.
            if (BigDecimal.valueOf(line.getLineLength().doubleValue()).compareTo(new BigDecimal(0)) == 0) {
                result.setSlope(0.0);
            } else {
                // Slope in degrees is atan((startZ - endZ) / lineLength) * 180 / π, rounded
                // half-up to 3 decimals. For example, startZ 2.0, endZ 1.0 and length 50 give
                // atan(0.02) ≈ 0.019997 rad ≈ 1.146°. The value is positive when startZ exceeds
                // endZ.
                double d = Math.atan((line.getStartZ() - line.getEndZ()) / line.getLineLength()) * 180 / Math.PI;
                result.setSlope(BigDecimal.valueOf(d).setScale(3, BigDecimal.ROUND_HALF_UP).doubleValue());
            }
        }
        return result;
    }

    @Override
    public LinePageDTO<LineDTO> page(LineQueryDTO query, Pageable pageable) {
        LinePageDTO<LineDTO> linePageDTO = new LinePageDTO<>();

        // Permission divisions are applied first. A requested division is then widened to the ids
        // returned for it and its children, and manage units are widened the same way.
        setPermissionDivisions(query);
        if (StrUtil.isNotBlank(query.getDivisionId())) {
            query.setChildDivisionIds(umsManagerService.getDivisionIdByParentId(query.getTenantId(), query.getDivisionId(), true));
        }
        setChildManageUnitIds(query);
        IPage<Line> page = baseMapper.page(PageUtils.transferPage(pageable), query);
        // An empty page returns before total, lineLength and rows are set on the result.
        if (CollUtil.isEmpty(page.getRecords())) {
            return linePageDTO;
        }
        //点位基础信息
        PointQueryDTO point = new PointQueryDTO();
        point.setTenantId(query.getTenantId());
        // A Set keeps each start/end point code once, so lines sharing a point cause a single
        // lookup.
        Set<String> pointCodes = new HashSet<>(16);
        for (Line line : page.getRecords()) {
            if (!pointCodes.contains(line.getStartPoint())) {
                pointCodes.add(line.getStartPoint());
            }
            if (!pointCodes.contains(line.getEndPoint())) {
                pointCodes.add(line.getEndPoint());
            }
        }
        point.setCodes(pointCodes);
        // Collectors.toMap throws IllegalStateException if two points share a code, and
        // NullPointerException on a null value. Lines whose codes have no point get no entry here.
        Map<String, PointDTO> pointMap = pointService.list(point, null).stream().collect(Collectors.toMap(PointDTO::getCode, x -> x));

        // 根据行政区id，获取组织名
        Map<String, String> divisionIdNameMap = umsManagerService.divisionIdNameMap(query.getTenantId(), true, null, null);

        //部门
        Map<String, DeptOrgDetailDTO> deptDetailsMap = umsManagerService.orgsByTenantId(query.getTenantId()).stream()
                .collect(Collectors.toMap(DeptOrgDetailDTO::getId, Function.identity()));
        //压力类型及管材
        Map<String, List<ParamSettingDTO>> paramsMap = umsService.getParamByTypeCodes(query.getTenantId(), Lists.newArrayList("param_wsys_line_pressure_type", "param_ys_line_pressure_type", "param_ws_line_pressure_type", "param_line_line_texture"));

        // Same defaults as in exportList, plus the pipe texture map used only by the paged list.
        Map<String, String> ysMap = new HashMap<>(16);
        Map<String, String> wsMap = new HashMap<>(16);
        Map<String, String> yswsMap = new HashMap<>(16);
        Map<String, String> lineTextureMap = new HashMap<>();
        if (CollUtil.isNotEmpty(paramsMap)) {
            if (paramsMap.containsKey("param_ys_line_pressure_type") && CollUtil.isNotEmpty(paramsMap.get("param_ys_line_pressure_type"))) {
                ysMap = paramsMap.get("param_ys_line_pressure_type").stream().collect(Collectors.toMap(ParamSettingDTO::getParmCode, ParamSettingDTO::getParmName));
            }
            if (paramsMap.containsKey("param_ws_line_pressure_type") && CollUtil.isNotEmpty(paramsMap.get("param_ws_line_pressure_type"))) {
                wsMap = paramsMap.get("param_ws_line_pressure_type").stream().collect(Collectors.toMap(ParamSettingDTO::getParmCode, ParamSettingDTO::getParmName));
            }
            if (paramsMap.containsKey("param_wsys_line_pressure_type") && CollUtil.isNotEmpty(paramsMap.get("param_wsys_line_pressure_type"))) {
                yswsMap = paramsMap.get("param_wsys_line_pressure_type").stream().collect(Collectors.toMap(ParamSettingDTO::getParmCode, ParamSettingDTO::getParmName));
            }
            if (paramsMap.containsKey("param_line_line_texture") && CollUtil.isNotEmpty(paramsMap.get("param_line_line_texture"))) {
                lineTextureMap = paramsMap.get("param_line_line_texture").stream().collect(Collectors.toMap(ParamSettingDTO::getParmCode, ParamSettingDTO::getParmName));
            }
        }
        Map<String, String> finalYsMap = ysMap;
        Map<String, String> finalWsMap = wsMap;
        Map<String, String> finalYswsMap = yswsMap;
        Map<String, String> finalLineTextureMap = lineTextureMap;
        // 获取管线长度
        double length = baseMapper.getLength(query);
        List<CommonEnumValueItemDTO> nameMapByCode = facilityService.getFacilityIdNameMapByCode(query.getTenantId(), FacilityTypeEnum.ROAD.name().toLowerCase(), null);
        Map<Object, CommonEnumValueItemDTO> roadIdNameMap = CollUtil.isEmpty(nameMapByCode) ? null : nameMapByCode.stream().collect(Collectors.toMap(CommonEnumValueItemDTO::getKey, Function.identity()));
        // The total is divided by 1000 and rounded half-up to 2 decimals. For example, 12345.6
        // becomes 12.35.
        linePageDTO.setLineLength(BigDecimal.valueOf(length / 1000).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
        linePageDTO.setTotal(page.getTotal());
        List<LineDTO> rows = page.getRecords().stream().map(x -> getDtoList(x, divisionIdNameMap, roadIdNameMap, pointMap, deptDetailsMap, finalYsMap, finalWsMap, finalYswsMap, finalLineTextureMap)).collect(Collectors.toList());
        linePageDTO.setRows(rows);

        return linePageDTO;
    }

    @Override
    public LinePageDTO<LineDTO> pageLine(LineQueryDTO queryDTO) {
        LinePageDTO<LineDTO> dtoPage = new LinePageDTO<>();
        // Unlike page(), this applies no permission, division or manage-unit expansion. current
        // and size come straight from the query.
        IPage<Line> page = baseMapper.page(new Page(queryDTO.getCurrent().intValue(), queryDTO.getSize().intValue()), queryDTO);

        if (CollUtil.isEmpty(page.getRecords())) {
            return dtoPage;
        }
        dtoPage.setTotal(page.getTotal());
        dtoPage.setRows(page.getRecords().stream().map(a -> {
            LineDTO dto = new LineDTO();
            BeanUtils.copyProperties(a, dto);
            if (Objects.nonNull(a.getLocation())) {
                // The stored location is converted into geometry info using the WGS84 coordinate
                // system value.
                GeometryInfoDTO geometryInfoDTO = GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), a.getLocation());
                dto.setGeometryInfo(geometryInfoDTO);
            }
            if (dto.getInfoTime() != null) {
                // Age is the difference in calendar years only, so months and days are ignored.
                dto.setLineAge(LocalDate.now().getYear() - dto.getInfoTime().getYear());
            }
            return dto;
        }).collect(Collectors.toList()));
        return dtoPage;
    }


}
