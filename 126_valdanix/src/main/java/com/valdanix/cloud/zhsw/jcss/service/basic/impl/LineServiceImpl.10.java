package com.valdanix.cloud.zhsw.jcss.service.basic.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.StrUtil;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.sdk.api.dto.ums.DeptOrgDetailDTO;
import com.valdanix.cloud.zhsw.jcss.domain.basic.Line;
import com.valdanix.cloud.zhsw.jcss.dto.common.CommonEnumValueItemDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.LineQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.LineSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.LineDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PointDTO;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.BooleanEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.LineDirectionEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.LineLayWayEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.LineNetworkTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.LineSectionFormEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.LineStatusEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.LineUpdateTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.CoordinateSystemTypeEnum;
import com.valdanix.cloud.zhsw.jcss.manager.DataPermissionService;
import com.valdanix.cloud.zhsw.jcss.manager.UmsManagerService;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.LineMapper;
import com.valdanix.cloud.zhsw.jcss.service.basic.LineService;
import com.valdanix.cloud.zhsw.jcss.service.basic.PointService;
import com.valdanix.cloud.zhsw.jcss.util.GisSpaceUtils;
import com.valdanix.cloud.zhsw.jcyj.util.DoubleUtils;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.annotation.Resource;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;

/**
 * Builds line DTOs with display names resolved from enums and lookup maps, and validates lines
 * before save.
 */
@Service
public class LineServiceImpl extends ServiceImpl<LineMapper, Line> implements LineService {

    @Resource
    private DataPermissionService permissionUtils;
    @Resource
    private PointService pointService;
    @Resource
    private UmsManagerService umsManagerService;
    
    /**
     * 获取管线
     *
     * @param line          管线
     * @param divisionIdNameMap 行政区划Id和名称Map
     * @param roadMap           道路信息map
     * @param deptDetailsMap    管理单位id与管理单位名称对应map
     * @return LineDTO
     */
    private LineDTO getDtoList(Line line, Map<String, String> divisionIdNameMap, Map<Object, CommonEnumValueItemDTO> roadMap, Map<String, PointDTO> pointMap, Map<String, DeptOrgDetailDTO> deptDetailsMap,
            Map<String, String> ysMap, Map<String, String> wsMap, Map<String, String> yswsMap, Map<String, String> lineTextureMap) {
        LineDTO dto = new LineDTO();
        // Only same-named, type-compatible properties are copied; every display name below is
        // derived afterwards.
        BeanUtils.copyProperties(line, dto);
        if (Objects.nonNull(line.getLocation())) {
            // Geometry is always described in WGS84.
            GeometryInfoDTO geometryInfoDTO = GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), line.getLocation());
            dto.setGeometryInfo(geometryInfoDTO);
        }
        // 管道类别
        if (null != dto.getNetworkType()) {
            dto.setNetworkTypeName(IBaseEnum.fromValue(LineNetworkTypeEnum.class, dto.getNetworkType()).getValue());
        }
        if (null != dto.getFlowDirection()) {
            dto.setFlowDirectionName(IBaseEnum.fromValue(LineDirectionEnum.class, dto.getFlowDirection()).getValue());
        }
        // A null texture map is tolerated; the texture name is then left unset.
        if (null != dto.getLineTexture() && lineTextureMap != null) {
            dto.setLineTextureName(lineTextureMap.get(String.valueOf(dto.getLineTexture())));
        }
        // 截面形式
        if (null != dto.getSectionForm()) {
            dto.setSectionFormName(IBaseEnum.fromValue(LineSectionFormEnum.class, dto.getSectionForm()).getValue());
        }
        //敷设方式
        if (null != dto.getLayWay()) {
            dto.setLayWayName(IBaseEnum.fromValue(LineLayWayEnum.class,dto.getLayWay()).getValue());
        }
        // The pressure type name comes from the dictionary matching the network type, keyed by the
        // pressure type as a string; with no matching type or key the name stays null.
        if (dto.getNetworkType() != null && dto.getPressureType() != null) {
            // ysMap, wsMap and yswsMap must be non-null whenever the network type matches, unlike
            // lineTextureMap, which may be null.
            if (dto.getNetworkType()==LineNetworkTypeEnum.YS.getKey() && ysMap.containsKey(dto.getPressureType().toString())) {
                dto.setPressureTypeName(ysMap.get(dto.getPressureType().toString()));
            }
            if (dto.getNetworkType()==LineNetworkTypeEnum.WS.getKey() && wsMap.containsKey(dto.getPressureType().toString())) {
                dto.setPressureTypeName(wsMap.get(dto.getPressureType().toString()));
            }
            if (dto.getNetworkType()==LineNetworkTypeEnum.HS.getKey() && yswsMap.containsKey(dto.getPressureType().toString())) {
                dto.setPressureTypeName(yswsMap.get(dto.getPressureType().toString()));
            }
        }
        if (null != dto.getIsInvertedSiphon()) {
            // BooleanEnum is looked up by number, so true maps to 1 and false to 0.
            dto.setIsInvertedSiphonStr(IBaseEnum.fromValue(BooleanEnum.class,dto.getIsInvertedSiphon() ? 1 : 0).getValue());
        }
        // 是否骨干管
        if (null != dto.getIsBackbone()) {
            dto.setIsBackboneStr(IBaseEnum.fromValue(BooleanEnum.class,dto.getIsBackbone() ? 1 : 0).getValue());
        }
        // 行政区域
        if (StrUtil.isNotEmpty(dto.getDivisionId())) {
            dto.setDivisionName(divisionIdNameMap.get(dto.getDivisionId()));
        }
        // 起点信息
        if(StringUtils.hasText(dto.getStartPoint())){
            dto.setStartPointDto(pointMap.get(dto.getStartPoint()));
        }
        // 终点信息
        if(StringUtils.hasText(dto.getEndPoint())){
            dto.setEndPointDto(pointMap.get(dto.getEndPoint()));
        }
        if (null != dto.getStatus()) {
            // An unrecognised status key leaves the status name unset.
            LineStatusEnum lineStatusEnum = LineStatusEnum.findByKey(dto.getStatus());
            if (lineStatusEnum != null) {
                dto.setStatusName(lineStatusEnum.getName());
            }
        }
        // deptDetailsMap must be non-null when a manage unit id is present; units missing from it
        // leave the name unset.
        if(StringUtils.hasText(dto.getManageUnitId()) && deptDetailsMap.containsKey(dto.getManageUnitId())){
            dto.setManageUnitName(deptDetailsMap.get(dto.getManageUnitId()).getName());
        }
        // Road names are only resolved when a non-empty road map is given; an unknown road id sets
        // the name to null.
        if (CollUtil.isNotEmpty(roadMap)) {
            CommonEnumValueItemDTO road = roadMap.get(dto.getRoadId());
            dto.setRoadName(road == null ? null : road.getValue().toString());
        }
        if (line.getUpdateType() != null) {
            // The title and the name of the update type fill two separate display fields.
            LineUpdateTypeEnum lineUpdateTypeEnum = LineUpdateTypeEnum.findByKey(line.getUpdateType());
            if (lineUpdateTypeEnum != null) {
                dto.setUpdateTypeStr(lineUpdateTypeEnum.getTitle());
                dto.setTypeStr(lineUpdateTypeEnum.getName());
            }
        }
        return dto;
    }

    /**
     * 获取管线
     *
     * @param line          管线
     * @param divisionIdNameMap 行政区划Id和名称Map
     * @param roadMap           道路信息map
     * @param deptDetailsMap    管理单位id与管理单位名称对应map
     * @param export            是否导出
     * @param pointMap 点位code到对象映射
     * @return LineDTO
     */
    private LineDTO getDto(Line line, Map<String, String> divisionIdNameMap, Map<Object, CommonEnumValueItemDTO> roadMap, Map<String, DeptOrgDetailDTO> deptDetailsMap, Map<String, PointDTO> pointMap,
                           Boolean export, Map<String, String> ysMap, Map<String, String> wsMap, Map<String, String> yswsMap, Map<String, String> lineTextureMap) {
        LineDTO dto = new LineDTO();
        // BeanUtils skips properties whose types are not assignable, so the timestamps are
        // converted separately to the LocalDateTime fields.
        BeanUtils.copyProperties(line, dto);
        if (null != line.getCreateTime()) {
            dto.setCreateTime(DateUtil.toLocalDateTime(line.getCreateTime()));
        }
        if (null != line.getUpdateTime()) {
            dto.setUpdateTime(DateUtil.toLocalDateTime(line.getUpdateTime()));
        }
        if (Objects.nonNull(line.getLocation())) {
            GeometryInfoDTO geometryInfoDTO = GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), line.getLocation());
            dto.setGeometryInfo(geometryInfoDTO);
        }
        // 管道类别
        if (null != dto.getNetworkType()) {
            dto.setNetworkTypeName(IBaseEnum.fromValue(LineNetworkTypeEnum.class, dto.getNetworkType()).getValue());
            // The facility class name repeats the network type name.
            dto.setFacilityClassName(IBaseEnum.fromValue(LineNetworkTypeEnum.class, dto.getNetworkType()).getValue());
        }
        if (null != dto.getFlowDirection()) {
            dto.setFlowDirectionName(IBaseEnum.fromValue(LineDirectionEnum.class, dto.getFlowDirection()).getValue());
        }
        if (null != dto.getLineTexture() && lineTextureMap != null) {
            dto.setLineTextureName(lineTextureMap.get(String.valueOf(dto.getLineTexture())));
        }
        // 截面形式
        if (null != dto.getSectionForm()) {
            dto.setSectionFormName(IBaseEnum.fromValue(LineSectionFormEnum.class, dto.getSectionForm()).getValue());
        }
        //敷设方式
        if (null != dto.getLayWay()) {
            dto.setLayWayName(IBaseEnum.fromValue(LineLayWayEnum.class,dto.getLayWay()).getValue());
        }
        if (dto.getNetworkType() != null && dto.getPressureType() != null) {
            if (dto.getNetworkType()==LineNetworkTypeEnum.YS.getKey() && ysMap.containsKey(dto.getPressureType().toString())) {
                dto.setPressureTypeName(ysMap.get(dto.getPressureType().toString()));
            }
            if (dto.getNetworkType()==LineNetworkTypeEnum.WS.getKey() && wsMap.containsKey(dto.getPressureType().toString())) {
                dto.setPressureTypeName(wsMap.get(dto.getPressureType().toString()));
            }
            if (dto.getNetworkType()==LineNetworkTypeEnum.HS.getKey() && yswsMap.containsKey(dto.getPressureType().toString())) {
                dto.setPressureTypeName(yswsMap.get(dto.getPressureType().toString()));
            }
        }
        if (null != dto.getIsInvertedSiphon()) {
            dto.setIsInvertedSiphonStr(IBaseEnum.fromValue(BooleanEnum.class,dto.getIsInvertedSiphon() ? 1 : 0).getValue());
        }
        // 是否骨干管
        if (null != dto.getIsBackbone()) {
            dto.setIsBackboneStr(IBaseEnum.fromValue(BooleanEnum.class,dto.getIsBackbone() ? 1 : 0).getValue());
        }
        // 行政区域
        if (StrUtil.isNotEmpty(dto.getDivisionId())) {
            dto.setDivisionName(divisionIdNameMap.get(dto.getDivisionId()));
        }
        // Points are only resolved when export is explicitly false; a null or true flag leaves
        // both point DTOs unset.
        if (export != null && !export) {
            // 查点
            if (Objects.nonNull(pointMap)) {
                // 起点信息
                if (pointMap.containsKey(dto.getStartPoint())) {
                    dto.setStartPointDto(pointMap.get(dto.getStartPoint()));
                }
                // 终点信息
                if (pointMap.containsKey(dto.getEndPoint())) {
                    dto.setEndPointDto(pointMap.get(dto.getEndPoint()));
                }
            } else {
                // 起点信息
                if (StringUtils.hasText(dto.getStartPoint())) {
                    dto.setStartPointDto(pointService.getByCode(dto.getStartPoint(),line.getTenantId()));
                }
                // 终点信息
                if (StringUtils.hasText(dto.getEndPoint())) {
                    dto.setEndPointDto(pointService.getByCode(dto.getEndPoint(),line.getTenantId()));
                }
            }
        }
        // 管理单位信息
        if (StringUtils.hasText(dto.getManageUnitId()) && deptDetailsMap.containsKey(dto.getManageUnitId())) {
            dto.setManageUnitName(deptDetailsMap.get(dto.getManageUnitId()).getName());
        }
        if (null != dto.getStatus()) {
            LineStatusEnum lineStatusEnum = LineStatusEnum.findByKey(dto.getStatus());
            if (lineStatusEnum != null) {
                dto.setStatusName(lineStatusEnum.getName());
            }
        }
        // 道路名称
        if (CollUtil.isNotEmpty(roadMap)) {
            CommonEnumValueItemDTO road = roadMap.get(dto.getRoadId());
            dto.setRoadName(road == null ? null : road.getValue().toString());
        }
        if (line.getUpdateType() != null) {
            LineUpdateTypeEnum lineUpdateTypeEnum = LineUpdateTypeEnum.findByKey(line.getUpdateType());
            if (lineUpdateTypeEnum != null) {
                dto.setUpdateTypeStr(lineUpdateTypeEnum.getTitle());
                dto.setTypeStr(lineUpdateTypeEnum.getName());
            }
        }
        return dto;
    }

    
    /**
     * 设置权限部门
     *
     * @param dto
     */
    private void setPermissionDivisions(LineQueryDTO dto) {
        Set<String> permissionDeptIds = new HashSet<>();
        Set<String> permissionDivisionIds = new HashSet<>();
        // Both sets go in empty and are filled by the permission service before being copied onto
        // the query.
        permissionUtils.getDataPermission(dto.getUserId(), permissionDeptIds, permissionDivisionIds);
        dto.setPermissionDivisionIds(permissionDivisionIds);
        dto.setPermissionOrgIds(permissionDeptIds);
    }

    private void setChildManageUnitIds(LineQueryDTO query) {
        if (StrUtil.isNotEmpty(query.getManageUnitId())) {
            Set<String> manageUnitIds = umsManagerService.getOrgIdByParentId(query.getTenantId(), query.getManageUnitId(), true);
            // Overwrites the single unit id with a comma-joined list of the ids returned for it,
            // so call this once per query: a second call would pass that list as the parent id.
            query.setManageUnitId(String.join(",", manageUnitIds));
        }
    }

    /**
     * Required fields are checked first, then uniqueness against stored lines, then the length is
     * normalised.
     */
    private void validate(LineSaveUpdateDTO dto) {
        Assert.isTrue(StrUtil.isNotEmpty(dto.getCode()), "编码为空");
        Assert.isTrue(StrUtil.isNotEmpty(dto.getStartPoint()), "起点编码为空");
        Assert.isTrue(StrUtil.isNotEmpty(dto.getEndPoint()), "终点编码为空");
        Assert.isTrue(null != dto.getNetworkType(), "管道类别为空");
        Assert.isTrue(null!=dto.getStartZ(),"起点管底标高为空");
        Assert.isTrue(null!=dto.getEndZ(),"终点管底标高为空");
        Assert.isTrue(null!=dto.getDs(),"管径为空");
        // 校验编码是否已存在
        int count = baseMapper.getSameCount(dto.getCode(), dto.getId(), dto.getTenantId());
        Assert.isTrue(count == 0, "编码已存在");
        // A line matching an existing one by start and end points is rejected with the same
        // message as a duplicate code.
        int sameCount = baseMapper.getSameCountByPoint(dto.getStartPoint(), dto.getEndPoint(), dto.getId(), dto.getTenantId(), dto.getCode());
        Assert.isTrue(sameCount == 0, "编码已存在");
        // validate mutates the dto: the length is passed through fixNumber with precision 3 before
        // saving.
        if (dto.getLineLength() != null) {
            dto.setLineLength(DoubleUtils.fixNumber(dto.getLineLength(), 3));
        }
    }

}
