package com.valdanix.cloud.zhsw.jcss.service.basic.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.StrUtil;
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
import com.valdanix.cloud.zhsw.jcss.dto.common.CommonEnumValueItemDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.LineQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.LineDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PointDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis.LineAnalysisDTO;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.BooleanEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.LineDirectionEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.LineLayWayEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.LineNetworkTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.LineSectionFormEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.LineStatusEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.LineTextureEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.LineUpdateTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.CoordinateSystemTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.ums.ParamsEnum;
import com.valdanix.cloud.zhsw.jcss.manager.UmsManagerService;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.LineMapper;
import com.valdanix.cloud.zhsw.jcss.service.basic.LineService;
import com.valdanix.cloud.zhsw.jcss.service.basic.PointService;
import com.valdanix.cloud.zhsw.jcss.service.facility.FacilityService;
import com.valdanix.cloud.zhsw.jcss.util.GisSpaceUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import org.springframework.beans.BeanUtils;
import org.springframework.data.domain.Sort;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

/**
 * This service builds line DTOs from mapper rows. It adds names resolved per tenant from
 * divisions, organisations, road facilities and UMS parameter settings.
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
    private FacilityService facilityService;

    @Resource
    private IUmsService umsService;

    @Override
    public List<LineDTO> getByPointCode(String code, String tenantId) {
        // 查起始点、终点的线段信息
        List<Line> list = baseMapper.getByPointCode(code, tenantId);

        Map<String, String> divisionIdNameMap = umsManagerService.divisionIdNameMap(tenantId, true, null, null);
        // 最新的道路名称
        List<CommonEnumValueItemDTO> nameMapByCode = facilityService.getFacilityIdNameMapByCode(tenantId,
                FacilityTypeEnum.ROAD.name().toLowerCase(), null);
        // 所属公司
        Map<String, DeptOrgDetailDTO> deptDetailsMap = umsManagerService.orgsByTenantId(tenantId)
                .stream().collect(Collectors.toMap(DeptOrgDetailDTO::getId, Function.identity()));

        // The road map is left null rather than empty when no roads come back. Every reader checks
        // for that before calling get.
        Map<Object, CommonEnumValueItemDTO> roadIdNameMap = CollUtil.isEmpty(nameMapByCode) ? null : nameMapByCode.stream().collect(Collectors.toMap(CommonEnumValueItemDTO::getKey, Function.identity()));

        //查询 管网压力类别 让他分别支持 雨水 污水 雨污水
        List<String> yswsPressure = new ArrayList<>();
        yswsPressure.add("param_wsys_line_pressure_type");
        yswsPressure.add("param_ys_line_pressure_type");
        yswsPressure.add("param_ws_line_pressure_type");
        yswsPressure.add("param_line_line_texture");

        // One call fetches every listed parameter type, keyed by type code. A type that is missing
        // or empty leaves its map empty, so lookups simply miss.
        Map<String, List<ParamSettingDTO>> paramsMap = umsService.getParamByTypeCodes(tenantId, yswsPressure);
        Map<String, String> ysMap = new HashMap<String, String>(16);
        Map<String, String> wsMap = new HashMap<String, String>(16);
        Map<String, String> yswsMap = new HashMap<String, String>(16);
        Map<String, String> lineTextureMap = new HashMap<String, String>();


        if (CollUtil.isNotEmpty(paramsMap)) {
            if (paramsMap.containsKey("param_ys_line_pressure_type")) {
                if (CollUtil.isNotEmpty(paramsMap.get("param_ys_line_pressure_type"))) {
                    // Collectors.toMap throws IllegalStateException if one parameter type holds
                    // the same parm code twice, and throws NullPointerException on a null parm
                    // name.
                    ysMap = paramsMap.get("param_ys_line_pressure_type").stream().collect(Collectors.toMap(ParamSettingDTO::getParmCode, ParamSettingDTO::getParmName));
                }
            }
            if (paramsMap.containsKey("param_ws_line_pressure_type")) {
                if (CollUtil.isNotEmpty(paramsMap.get("param_ws_line_pressure_type"))) {
                    wsMap = paramsMap.get("param_ws_line_pressure_type").stream().collect(Collectors.toMap(ParamSettingDTO::getParmCode, ParamSettingDTO::getParmName));
                }
            }
            if (paramsMap.containsKey("param_wsys_line_pressure_type")) {
                if (CollUtil.isNotEmpty(paramsMap.get("param_wsys_line_pressure_type"))) {
                    yswsMap = paramsMap.get("param_wsys_line_pressure_type").stream().collect(Collectors.toMap(ParamSettingDTO::getParmCode, ParamSettingDTO::getParmName));
                }
            }
            if (paramsMap.containsKey("param_line_line_texture")) {
                if (CollUtil.isNotEmpty(paramsMap.get("param_line_line_texture"))) {
                    lineTextureMap = paramsMap.get("param_line_line_texture").stream().collect(Collectors.toMap(ParamSettingDTO::getParmCode, ParamSettingDTO::getParmName));
                }
            }
        }
        // These copies are effectively final, so the lambda below can capture them.
        Map<String, String> finalYsMap = ysMap;
        Map<String, String> finalWsMap = wsMap;
        Map<String, String> finalYswsMap = yswsMap;

        Map<String, String> finalLineTextureMap = lineTextureMap;
        // The road map passed here may be null.
        return list.stream().map(x -> getDto(x, divisionIdNameMap, roadIdNameMap, deptDetailsMap, null, false, finalYsMap,finalWsMap, finalYswsMap, finalLineTextureMap)).collect(Collectors.toList());
    }

    @Override
    public List<LineAnalysisDTO> getAnalysisByCodes(List<String> codes, String tenantId) {
        List<LineAnalysisDTO> dtoList = baseMapper.getAnalysisByCodes(codes, tenantId);
        Map<String, String> orgIdNameMap = umsManagerService.orgIdNameMap(tenantId);

        List<CommonEnumValueItemDTO> nameMapByCode = facilityService.getFacilityIdNameMapByCode(tenantId,
                FacilityTypeEnum.ROAD.name().toLowerCase(), null);

        Map<Object, CommonEnumValueItemDTO> roadIdNameMap = CollUtil.isEmpty(nameMapByCode) ? null : nameMapByCode.stream().collect(Collectors.toMap(CommonEnumValueItemDTO::getKey, Function.identity()));

        for (LineAnalysisDTO dto : dtoList) {
            // Road names are set only when the road map exists. Otherwise roadName stays as the
            // mapper returned it.
            if (StrUtil.isNotEmpty(dto.getRoadId()) && roadIdNameMap != null) {
                CommonEnumValueItemDTO road = roadIdNameMap.get(dto.getRoadId());
                dto.setRoadName(road == null ? null : road.getValue().toString());
            }
            if (StrUtil.isNotEmpty(dto.getManageUnitId())) {
                dto.setManageUnitName(orgIdNameMap.get(dto.getManageUnitId()));
            }
            if (null != dto.getLayWay()) {
                dto.setLayWayStr(IBaseEnum.fromValue(LineLayWayEnum.class, dto.getLayWay()).getValue());
            }
        }
        return dtoList;
    }

    @Override
    public LineDTO getDetailById(String id, String tenantId, Boolean includeDeleted) {
        LineDTO lineDTO = getById(id, includeDeleted);
        // When no line matches the id, this throws IllegalArgumentException with the given
        // message.
        Assert.notNull(lineDTO, "没有发现数据");
        if (StrUtil.isNotBlank(lineDTO.getStartPoint())) {
            PointDTO sp = pointService.getByCode(lineDTO.getStartPoint(), tenantId);
            if (Objects.nonNull(sp)) {
                // Only the point id is carried into the response, not the rest of the point.
                PointDTO pointDTO = new PointDTO();
                pointDTO.setId(sp.getId());
                lineDTO.setStartPointDto(pointDTO);
            }
        }
        if (StrUtil.isNotBlank(lineDTO.getEndPoint())) {
            PointDTO ep = pointService.getByCode(lineDTO.getEndPoint(), tenantId);
            if (Objects.nonNull(ep)) {
                PointDTO pointDTO = new PointDTO();
                pointDTO.setId(ep.getId());
                lineDTO.setStartPointDto(pointDTO);
            }
        }

        if (StrUtil.isNotEmpty(lineDTO.getRoadId())) {
            // The road is fetched under the line's own tenant id, not the tenantId argument.
            FacilityDTO road = iJcssService.get(lineDTO.getTenantId(), lineDTO.getRoadId());
            lineDTO.setRoadName(road == null ? null : road.getName());
        }

        return lineDTO;
    }

    @Override
    public List<LineDTO> list(LineQueryDTO query, Sort sort) {
        // The query is changed in place, in this order: permission divisions, then child division
        // ids, then child manage units. All of it is done before the mapper reads the query.
        setPermissionDivisions(query);
        if (StrUtil.isNotBlank(query.getDivisionId())) {
            query.setChildDivisionIds(umsManagerService.getDivisionIdByParentId(query.getTenantId(), query.getDivisionId(), true));
        }
        setChildManageUnitIds(query);
        // Only the records of the page built from the sort are returned. Paging totals are
        // discarded.
        List<Line> list = baseMapper.page(PageUtils.transferSort(sort), query).getRecords();

        // Returning early on an empty result skips all the UMS and facility lookups below.
        if (CollUtil.isEmpty(list)) {
            return Lists.newArrayList();
        }
        // 行政区划名称
        Map<String, String> divisionIdNameMap = umsManagerService.divisionIdNameMap(query.getTenantId(), true, null, null);
        // 最新的道路名称
        List<CommonEnumValueItemDTO> nameMapByCode = facilityService.getFacilityIdNameMapByCode(query.getTenantId(),
                FacilityTypeEnum.ROAD.name().toLowerCase(), null);
        Map<Object, CommonEnumValueItemDTO> roadIdNameMap = CollUtil.isEmpty(nameMapByCode) ? null : nameMapByCode.stream().collect(Collectors.toMap(CommonEnumValueItemDTO::getKey, Function.identity()));

        // 所属公司
        Map<String, String> deptDetailsMap = umsManagerService.orgsByTenantId(query.getTenantId())
                .stream().collect(Collectors.toMap(DeptOrgDetailDTO::getId, DeptOrgDetailDTO::getName));

        List<ParamSettingDTO> levelName = umsService.getByParamTypeCode(query.getTenantId(), ParamsEnum.LINE_LEVEL.getField());
        // Levels are keyed by parm code and later matched against the line level's toString().
        Map<String, ParamSettingDTO> levelMap = levelName.stream().collect(Collectors.toMap(ParamSettingDTO::getParmCode,x->x));

        //查询 管网压力类别 让他分别支持 雨水 污水 雨污水
        List<String> yswsPressure = new ArrayList<>();
        // Only the three pressure types are fetched here. Texture names in list results come from
        // LineTextureEnum, not from parameter settings.
        yswsPressure.add("param_wsys_line_pressure_type");
        yswsPressure.add("param_ys_line_pressure_type");
        yswsPressure.add("param_ws_line_pressure_type");

        Map<String, List<ParamSettingDTO>> paramsMap = umsService.getParamByTypeCodes(query.getTenantId(), yswsPressure);
        Map<String, String> ysMap = new HashMap<String, String>(16);
        Map<String, String> wsMap = new HashMap<String, String>(16);
        Map<String, String> yswsMap = new HashMap<String, String>(16);

        if (CollUtil.isNotEmpty(paramsMap)) {
            if (paramsMap.containsKey("param_ys_line_pressure_type")) {
                if (CollUtil.isNotEmpty(paramsMap.get("param_ys_line_pressure_type"))) {
                    ysMap = paramsMap.get("param_ys_line_pressure_type").stream().collect(Collectors.toMap(ParamSettingDTO::getParmCode, ParamSettingDTO::getParmName));
                }
            }
            if (paramsMap.containsKey("param_ws_line_pressure_type")) {
                if (CollUtil.isNotEmpty(paramsMap.get("param_ws_line_pressure_type"))) {
                    wsMap = paramsMap.get("param_ws_line_pressure_type").stream().collect(Collectors.toMap(ParamSettingDTO::getParmCode, ParamSettingDTO::getParmName));
                }
            }
            if (paramsMap.containsKey("param_wsys_line_pressure_type")) {
                if (CollUtil.isNotEmpty(paramsMap.get("param_wsys_line_pressure_type"))) {
                    yswsMap = paramsMap.get("param_wsys_line_pressure_type").stream().collect(Collectors.toMap(ParamSettingDTO::getParmCode, ParamSettingDTO::getParmName));
                }
            }
        }
        Map<String, String> finalYsMap = ysMap;
        Map<String, String> finalWsMap = wsMap;
        Map<String, String> finalYswsMap = yswsMap;

        return list.stream().map(x -> getListDto(x, divisionIdNameMap, roadIdNameMap, deptDetailsMap,levelMap, finalYsMap, finalWsMap, finalYswsMap)).collect(Collectors.toList());
    }


    /**
     * This fills the display-name fields of one list row from the lookup maps built once per call.
     * It never calls a remote service per row.
     */
    private LineDTO getListDto(Line line, Map<String, String> divisionIdNameMap, Map<Object, CommonEnumValueItemDTO> roadMap, Map<String, String> deptDetailsMap, Map<String, ParamSettingDTO> levelMap, Map<String, String> ysMap, Map<String, String> wsMap, Map<String, String> yswsMap) {
        LineDTO dto = new LineDTO();
        BeanUtils.copyProperties(line, dto);
        //createTime
        dto.setCreateTime(DateUtil.parseLocalDateTime(DateUtil.format(line.getCreateTime(), "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss"));

        // 经纬度
        if (Objects.nonNull(line.getLocation())) {
            // Stored locations are read as WGS84.
            GeometryInfoDTO geometryInfoDTO = GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), line.getLocation());
            dto.setGeometryInfo(geometryInfoDTO);
        }
        // 管网类型
        if (null != dto.getNetworkType()) {
            dto.setNetworkTypeName(IBaseEnum.fromValue(LineNetworkTypeEnum.class, dto.getNetworkType()).getValue());
        }
        // 管网流向
        if (null != dto.getFlowDirection()) {
            dto.setFlowDirectionName(IBaseEnum.fromValue(LineDirectionEnum.class, dto.getFlowDirection()).getValue());
        }
        // 管线材质
        if (null != dto.getLineTexture()) {
            dto.setLineTextureName(IBaseEnum.fromValue(LineTextureEnum.class, dto.getLineTexture()).getValue());
        }
        // 断面形状
        if (null != dto.getSectionForm()) {
            dto.setSectionFormName(IBaseEnum.fromValue(LineSectionFormEnum.class, dto.getSectionForm()).getValue());
        }
        // 敷设方式
        if (null != dto.getLayWay()) {
            dto.setLayWayName(IBaseEnum.fromValue(LineLayWayEnum.class, dto.getLayWay()).getValue());
        }
        // 压力类别
        if (dto.getNetworkType() != null && dto.getPressureType() != null) {
            // The pressure type name depends on the network type. Each network type reads its own
            // parameter map, keyed by the pressure type's string form, so pressure type 3 is
            // looked up as "3". A line whose network type matches none of these, or whose code is
            // absent, gets no name.
            if (dto.getNetworkType() == LineNetworkTypeEnum.YS.getKey() && ysMap.containsKey(dto.getPressureType().toString())) {
                dto.setPressureTypeName(ysMap.get(dto.getPressureType().toString()));
            }

            if (dto.getNetworkType() == LineNetworkTypeEnum.WS.getKey() && wsMap.containsKey(dto.getPressureType().toString())) {
                dto.setPressureTypeName(wsMap.get(dto.getPressureType().toString()));
            }

            if (dto.getNetworkType() == LineNetworkTypeEnum.HS.getKey() && yswsMap.containsKey(dto.getPressureType().toString())) {
                dto.setPressureTypeName(yswsMap.get(dto.getPressureType().toString()));
            }
        }

        // 是否倒虹管
        if (null != dto.getIsInvertedSiphon()) {
            // The Boolean flag is passed to BooleanEnum as 1 for true and 0 for false.
            dto.setIsInvertedSiphonStr(IBaseEnum.fromValue(BooleanEnum.class, dto.getIsInvertedSiphon() ? 1 : 0).getValue());
        }
        // 是否主干管网
        if (null != dto.getIsBackbone()) {
            dto.setIsBackboneStr(IBaseEnum.fromValue(BooleanEnum.class, dto.getIsBackbone() ? 1 : 0).getValue());
        }
        // 行政区划名称
        if (StrUtil.isNotEmpty(dto.getDivisionId())) {
            dto.setDivisionName(divisionIdNameMap.get(dto.getDivisionId()));
        }
        // 管养单位名称
        if (StrUtil.isNotEmpty(dto.getManageUnitId())) {
            dto.setManageUnitName(deptDetailsMap.get(dto.getManageUnitId()));
        }

        // An update type key with no enum match leaves both strings unset instead of failing. The
        // same holds for status below.
        if (line.getUpdateType() != null) {
            LineUpdateTypeEnum lineUpdateTypeEnum = LineUpdateTypeEnum.findByKey(line.getUpdateType());
            if (lineUpdateTypeEnum != null) {
                dto.setUpdateTypeStr(lineUpdateTypeEnum.getTitle());
                dto.setTypeStr(lineUpdateTypeEnum.getName());
            }
        }
        if (null != dto.getStatus()) {
            LineStatusEnum lineStatusEnum = LineStatusEnum.findByKey(dto.getStatus());
            if (lineStatusEnum != null) {
                dto.setStatusName(lineStatusEnum.getName());
            }
        }

        // roadMap is null when no roads exist, and isNotEmpty covers that. A road id not found in
        // the map sets roadName to null, overwriting any value copied from the entity.
        if (CollUtil.isNotEmpty(roadMap)) {
            CommonEnumValueItemDTO road = roadMap.get(dto.getRoadId());
            dto.setRoadName(road == null ? null : road.getValue().toString());
        }

        if (Objects.nonNull(dto.getLevel()) && CollUtil.isNotEmpty(levelMap)) {
            // A level with no matching parameter code falls back to its raw text, so level 2
            // without a "2" setting shows "2".
            dto.setLevelName(Objects.nonNull(levelMap.get(dto.getLevel().toString())) ? levelMap.get(dto.getLevel().toString()).getParmName() : dto.getLevel().toString());
        }
        return dto;
    }

    /**
     * This is unpaged and unsorted, unlike list. It fills only geometry, manage unit, road and
     * division names, with no enum or parameter names.
     */
    @Override
    public List<LineDTO> sdkList(LineQueryDTO query) {
        setPermissionDivisions(query);
        if (StrUtil.isNotBlank(query.getDivisionId())) {
            query.setChildDivisionIds(umsManagerService.getDivisionIdByParentId(query.getTenantId(), query.getDivisionId(), true));
        }
        setChildManageUnitIds(query);
        List<LineDTO> result = Lists.newArrayList();
        List<Line> list = baseMapper.list(query);
        if (CollUtil.isEmpty(list)) {
            return result;
        }
        // 所属公司
        Map<String, String> orgIdNameMap = umsManagerService.orgIdNameMap(query.getTenantId());
        // 行政区划信息
        Map<String, String> divisionIdNameMap = umsManagerService.divisionIdNameMap(query.getTenantId(), true, null, null);
        List<CommonEnumValueItemDTO> nameMapByCode = facilityService.getFacilityIdNameMapByCode(query.getTenantId(),
                FacilityTypeEnum.ROAD.name().toLowerCase(), null);
        Map<Object, CommonEnumValueItemDTO> roadIdNameMap = CollUtil.isEmpty(nameMapByCode) ? null : nameMapByCode.stream().collect(Collectors.toMap(CommonEnumValueItemDTO::getKey, Function.identity()));

        for (Line line : list) {
            LineDTO lineDTO = new LineDTO();
            BeanUtils.copyProperties(line, lineDTO);
            // 经纬度
            if (Objects.nonNull(line.getLocation())) {
                GeometryInfoDTO geometryInfoDTO = GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), line.getLocation());
                lineDTO.setGeometryInfo(geometryInfoDTO);
            }
            if (CollUtil.isNotEmpty(orgIdNameMap)) {
                lineDTO.setManageUnitName(orgIdNameMap.get(line.getManageUnitId()));
            }
            if (CollUtil.isNotEmpty(roadIdNameMap)) {
                CommonEnumValueItemDTO road = roadIdNameMap.get(lineDTO.getRoadId());
                lineDTO.setRoadName(road == null ? null : road.getValue().toString());
            }
            // The containsKey check keeps the division name copied from the entity when the id is
            // not in the map.
            if (CollUtil.isNotEmpty(divisionIdNameMap) && divisionIdNameMap.containsKey(lineDTO.getDivisionId())) {
                String divisionName = divisionIdNameMap.get(lineDTO.getDivisionId());
                lineDTO.setDivisionName(divisionName);
            }
            result.add(lineDTO);
        }
        return result;
    }

}
