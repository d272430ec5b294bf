package com.valdanix.cloud.zhsw.jcss.service.facility.impl;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.lang.Assert;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.metadata.OrderItem;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.google.common.collect.Lists;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.ExtendFieldDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityMapperDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySdkFilterDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeDTO;
import com.valdanix.cloud.sdk.api.dto.ums.ParamSettingDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.sdk.api.service.IUmsService;
import com.valdanix.cloud.vfs.common.base.data.DataStore;
import com.valdanix.cloud.vfs.common.exception.VortexException;
import com.valdanix.cloud.zhsw.jcss.domain.basic.GateStation;
import com.valdanix.cloud.zhsw.jcss.domain.basic.Line;
import com.valdanix.cloud.zhsw.jcss.domain.basic.LineMonitorPoint;
import com.valdanix.cloud.zhsw.jcss.domain.basic.Manhole;
import com.valdanix.cloud.zhsw.jcss.domain.basic.Point;
import com.valdanix.cloud.zhsw.jcss.domain.basic.PumpStation;
import com.valdanix.cloud.zhsw.jcss.domain.basic.RawWaterLine;
import com.valdanix.cloud.zhsw.jcss.domain.basic.RawWaterPoint;
import com.valdanix.cloud.zhsw.jcss.domain.basic.SewageTreatmentPlant;
import com.valdanix.cloud.zhsw.jcss.domain.basic.WaterSource;
import com.valdanix.cloud.zhsw.jcss.domain.basic.WaterSupplyLine;
import com.valdanix.cloud.zhsw.jcss.domain.basic.WaterSupplyPlant;
import com.valdanix.cloud.zhsw.jcss.domain.basic.WaterSupplyPoint;
import com.valdanix.cloud.zhsw.jcss.dto.excel.ExportExcelColumnDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.facility.FacilityListQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.facility.ConsistencyLogQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.DistrictDTO;
import com.valdanix.cloud.zhsw.jcss.enums.facility.FacilityTypeCodeEnum;
import com.valdanix.cloud.zhsw.jcss.manager.DataPermissionService;
import com.valdanix.cloud.zhsw.jcss.manager.UmsManagerService;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.DistrictMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.GateStationMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.LineMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.LineMonitorPointMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.ManholeMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.PumpStationMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.RawWaterLineMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.RawWaterPointMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.WaterSourceMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.WaterSupplyLineMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.WaterSupplyPointMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.sewage.SewageTreatmentPlantMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.sewage.WaterSupplyPlantMapper;
import com.valdanix.cloud.zhsw.jcss.service.basic.PointService;
import com.valdanix.cloud.zhsw.jcss.service.facility.FacilityService;
import com.valdanix.tool.consistency.entity.ConsistencyLog;
import com.valdanix.tool.consistency.mapper.ConsistencyLogMapper;

import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * Facility lookups and queries that span the local water-facility tables, the shared facility
 * service (iJcssService) and the user/parameter service (umsService).
 */
@Service
public class FacilityServiceImpl implements FacilityService {
    @Resource
    private IJcssService iJcssService;
    @Resource
    private IUmsService umsService;
    @Resource
    private UmsManagerService umsManagerService;
    @Resource
    private PointService pointService;
    @Resource
    private DistrictMapper districtMapper;
    @Resource
    private GateStationMapper gateStationMapper;
    @Resource
    private LineMapper lineMapper;
    @Resource
    private ManholeMapper manholeMapper;
    @Resource
    private PumpStationMapper pumpStationMapper;
    @Resource
    private RawWaterLineMapper rawWaterLineMapper;
    @Resource
    private RawWaterPointMapper rawWaterPointMapper;
    @Resource
    private WaterSupplyLineMapper waterSupplyLineMapper;
    @Resource
    private WaterSupplyPointMapper waterSupplyPointMapper;
    @Resource
    private LineMonitorPointMapper lineMonitorPointMapper;
    @Resource
    private ConsistencyLogMapper mapper;
    @Resource
    private SewageTreatmentPlantMapper sewageTreatmentPlantMapper;
    @Resource
    private WaterSourceMapper waterSourceMapper;
    @Resource
    private WaterSupplyPlantMapper waterSupplyPlantMapper;
    @Resource
    private DataPermissionService permissionUtils;

    /**
     * Maps a shared facility id to the local row id for the given facility type code. OUTLET needs
     * no lookup because its facility id is used as the row id. An unrecognised type code returns
     * null without touching the database.
     */
    @Override
    public String getIdByFacilityId(String facilityTypeCode, String facilityId) {
        try {
            if (FacilityTypeCodeEnum.DISTRICT.getValue().equals(facilityTypeCode)) {
                DistrictDTO dto = districtMapper.getByFacilityId(facilityId);
                return dto.getId();
            } else if (FacilityTypeCodeEnum.GATE_STATION.getValue().equals(facilityTypeCode)) {
                GateStation gateStation = gateStationMapper.selectByFaciltyId(facilityId);
                return gateStation.getId();
            } else if (FacilityTypeCodeEnum.LINE.getValue().equals(facilityTypeCode)) {
                Line line = lineMapper.getFacilityId(facilityId);
                return line.getId();
            } else if (FacilityTypeCodeEnum.LINE_MONITOR_POINT.getValue().equals(facilityTypeCode)) {
                LineMonitorPoint monitorPoint = lineMonitorPointMapper.getByFacilityId(facilityId);
                return monitorPoint.getId();
            } else if (FacilityTypeCodeEnum.MANHOLE.getValue().equals(facilityTypeCode)) {
                Manhole manhole = manholeMapper.getByFacilityId(facilityId);
                return manhole.getId();
            } else if (FacilityTypeCodeEnum.OUTLET.getValue().equals(facilityTypeCode)) {
                return facilityId;
            } else if (FacilityTypeCodeEnum.POINT.getValue().equals(facilityTypeCode)) {
                Point point = pointService.getByFacilityId(facilityId);
                return point.getId();
            } else if (FacilityTypeCodeEnum.PUMP_STATION.getValue().equals(facilityTypeCode)) {
                PumpStation pumpStation = pumpStationMapper.getByFacilityId(facilityId);
                return pumpStation.getId();
            } else if (FacilityTypeCodeEnum.RAW_WATER_LINE.getValue().equals(facilityTypeCode)) {
                RawWaterLine rawWaterLine = rawWaterLineMapper.getByFacilityId(facilityId);
                return rawWaterLine.getId();
            } else if (FacilityTypeCodeEnum.RAW_WATER_POINT.getValue().equals(facilityTypeCode)) {
                RawWaterPoint rawWaterPoint = rawWaterPointMapper.getByFacilityId(facilityId);
                return rawWaterPoint.getId();
            } else if (FacilityTypeCodeEnum.SEWAGE_PLANT.getValue().equals(facilityTypeCode)) {
                SewageTreatmentPlant sewageTreatmentPlant = sewageTreatmentPlantMapper.getByFacilityId(facilityId);
                return sewageTreatmentPlant.getId();
            } else if (FacilityTypeCodeEnum.WATER_RESOURCE.getValue().equals(facilityTypeCode)) {
                WaterSource waterSource = waterSourceMapper.getByFacilityId(facilityId);
                return waterSource.getId();
            } else if (FacilityTypeCodeEnum.WATER_SUPPLY_LINE.getValue().equals(facilityTypeCode)) {
                WaterSupplyLine waterSupplyLine = waterSupplyLineMapper.getByFacilityId(facilityId);
                return waterSupplyLine.getId();
            } else if (FacilityTypeCodeEnum.WATER_SUPPLY_PLANT.getValue().equals(facilityTypeCode)) {
                WaterSupplyPlant waterSupplyPlant = waterSupplyPlantMapper.queryByFacility(facilityId);
                return waterSupplyPlant.getId();
            } else if (FacilityTypeCodeEnum.WATER_SUPPLY_POINT.getValue().equals(facilityTypeCode)) {
                WaterSupplyPoint waterSupplyPoint = waterSupplyPointMapper.getByFacilityId(facilityId);
                return waterSupplyPoint.getId();
            }
            // Reached only when no type code matched, so this null means "unknown type", not "row
            // missing".
            return null;
        } catch (Exception e) {
            throw new VortexException("智慧水务关联数据不存在，请检查数据来源", e);
        }
    }

    @Override
    public String getColumnJson(String tenantId, String facilityTypeCode) {
        FacilityTypeDTO facilityType = iJcssService.getFacilityTypeByCode(tenantId, facilityTypeCode);
        // Only enabled extension fields become export columns, and they keep the order of the
        // type's field JSON.
        List<ExtendFieldDTO> dtoList = facilityType.getFieldJson().stream().filter(ExtendFieldDTO::getEnabled).collect(Collectors.toList());
        List<ExportExcelColumnDTO> column = dtoList.stream().map(field -> {
            ExportExcelColumnDTO e = new ExportExcelColumnDTO();
            e.setField(field.getShowKey());
            e.setTitle(field.getShowName());
            // A null "required" flag counts as not required.
            e.setRequired(!Objects.isNull(field.getRequired()) && field.getRequired());
            return e;
        }).collect(Collectors.toList());

        return JSONUtil.toJsonStr(column);
    }

    @Override
    public DataStore<ConsistencyLog> consistencyLogPage(ConsistencyLogQueryDTO query) {
        // Page and size are passed through unchanged, so numbering follows the query DTO's
        // convention.
        Page<ConsistencyLog> page = new Page(query.getPage().intValue(), query.getSize().intValue());
        // The second OrderItem argument makes this ascending, so the oldest update_time comes
        // first.
        page.setOrders(Arrays.asList(new OrderItem("update_time", true)));
        LambdaQueryWrapper<ConsistencyLog> wrapper = Wrappers.lambdaQuery();
        if (Objects.nonNull(query.getTenantId())) {
            wrapper.eq(ConsistencyLog::getTenantId, query.getTenantId());
        }
        if (Objects.nonNull(query.getBizId())) {
            wrapper.eq(ConsistencyLog::getBizId, query.getBizId());
        }
        if (Objects.nonNull(query.getOuterId())) {
            wrapper.eq(ConsistencyLog::getOuterId, query.getOuterId());
        }
        if (Objects.nonNull(query.getStatus())) {
            wrapper.eq(ConsistencyLog::getStatus, query.getStatus());
        }
        if (Objects.nonNull(query.getType())) {
            wrapper.eq(ConsistencyLog::getType, query.getType());
        }
        // The time filter applies only when both bounds are set, and the range is half-open: start
        // <= update_time < end. With only one bound set, no time filter is applied.
        if (Objects.nonNull(query.getStartTime()) && Objects.nonNull(query.getEndTime())) {
            wrapper.lt(ConsistencyLog::getUpdateTime, query.getEndTime()).ge(ConsistencyLog::getUpdateTime,query.getStartTime());
        }
        page = mapper.selectPage(page, wrapper);
        return new DataStore<>(page.getTotal(), page.getRecords());
    }

    @Override
    public Map<String, String> getByParamTypeCodeMap(String tenantId, String code) {
        List<ParamSettingDTO> paramTypeCode = umsService.getByParamTypeCode(tenantId, code);

        if (CollUtil.isNotEmpty(paramTypeCode)) {
            // Keys are parameter codes and values are their names. A repeated code makes
            // Collectors.toMap throw IllegalStateException, and a null name makes it throw
            // NullPointerException.
            Map<String, String> paramMap = paramTypeCode.stream().collect(Collectors.toMap(ParamSettingDTO::getParmCode, ParamSettingDTO::getParmName));
            return paramMap;
        }
        // An empty or null result gives a new empty mutable map rather than null.
        return new HashMap<>();
    }

    @Override
    public Collection<FacilityDTO> listByCurrentUser(String tenantId, String userId, String typeCode) {
        Assert.isTrue(StringUtils.hasText(tenantId), "租户id不能为空");
        Assert.isTrue(StringUtils.hasText(userId), "用户不能为空");
        Assert.isTrue(StringUtils.hasText(typeCode), "设施类型不能为空");
        FacilitySearchDTO facilitySearchDTO = new FacilitySearchDTO();
        facilitySearchDTO.setTypeCode(typeCode);
        Set<String> permissionDeptIds = new HashSet<>();
        Set<String> permissionDivisionIds = new HashSet<>();
        // Fills both sets in place. Only the department ids are used below.
        permissionUtils.getDataPermission(userId, permissionDeptIds, permissionDivisionIds);
        // With no department permission, no manage-unit filter is sent, so the list is limited by
        // type only.
        if (CollUtil.isNotEmpty(permissionDeptIds)) {
            facilitySearchDTO.setManageUnitIds(String.join(",", permissionDeptIds));
        }
        Collection<FacilityDTO> facilitys = iJcssService.getList(tenantId, facilitySearchDTO);
        if (CollUtil.isNotEmpty(facilitys)) {
            // Sorts by orderIndex, with nulls last. The LinkedHashSet keeps that order but also
            // drops entries that are equal to one already kept.
            facilitys = facilitys.stream().sorted(Comparator.comparing(FacilityDTO::getOrderIndex, Comparator.nullsLast(Integer::compareTo))).collect(Collectors.toCollection(LinkedHashSet::new));
        }
        // An empty or null result from the service is returned as it came.
        return facilitys;
    }

    @Override
    public com.valdanix.cloud.vfs.data.dto.DataStore<FacilityDTO> piercingPage(FacilityListQueryDTO queryDTO) {
        Assert.isTrue(StrUtil.isNotEmpty(queryDTO.getFacilityTypeCode()), "设施类型为空");
        com.valdanix.cloud.vfs.data.dto.DataStore<FacilityDTO> res = new com.valdanix.cloud.vfs.data.dto.DataStore<>();
        FacilitySdkFilterDTO sdkFilterDTO = new FacilitySdkFilterDTO();
        // Converts the 1-based current page to the 0-based page the SDK takes, so current 1
        // becomes page 0.
        sdkFilterDTO.setPage(queryDTO.getCurrent().intValue() - 1);
        sdkFilterDTO.setSize(queryDTO.getSize());
        sdkFilterDTO.setTypeCode(queryDTO.getFacilityTypeCode());
        List<FacilityMapperDTO> extendData = Lists.newArrayList();
        if (StringUtils.hasText(queryDTO.getKeyWord())) {
            sdkFilterDTO.setName(queryDTO.getKeyWord());
        }
        if (StringUtils.hasText(queryDTO.getCodeLike())) {
            sdkFilterDTO.setCodeLike(queryDTO.getCodeLike());
        }
        if (StringUtils.hasText(queryDTO.getRoadName())) {
            FacilityMapperDTO mapperDTO = new FacilityMapperDTO();
            mapperDTO.setKey("roadName");
            mapperDTO.setValue(queryDTO.getRoadName());
            // The road name is matched with "like", while the key/value filter below uses "=".
            mapperDTO.setOperator("like");
            extendData.add(mapperDTO);
        }
        // Type 2 limits results to facilities found by getFacilityIdsOnlyDevice. When that finds
        // none, an empty DataStore comes back and the SDK is not called, because an empty ids
        // filter would not narrow the query.
        if (queryDTO.getType() != null && queryDTO.getType() == 2) {
            String[] ids = getFacilityIdsOnlyDevice(queryDTO);
            if (ids.length == 0) return res;
            sdkFilterDTO.setIds(ids);
        }
        if (StringUtils.hasText(queryDTO.getDivisionId())) {
            Set<String> divisions = umsManagerService.getDivisionIdByParentId(queryDTO.getTenantId(), queryDTO.getDivisionId(), true);
            // The chosen division is added to its descendants only when descendants were found. If
            // the lookup returns nothing, no division filter is sent at all.
            if (CollUtil.isNotEmpty(divisions)) {
                divisions.add(queryDTO.getDivisionId());
                sdkFilterDTO.setDivisionIds(divisions.stream().collect(Collectors.joining(",")));
            }
        }
        // All three of key, operator and value must have text for this filter to be added.
        if (StringUtils.hasText(queryDTO.getKey()) && StringUtils.hasText(queryDTO.getOperator()) && StringUtils.hasText(queryDTO.getValue())) {
            FacilityMapperDTO mapperDTO = new FacilityMapperDTO();
            mapperDTO.setKey(queryDTO.getKey());
            mapperDTO.setValue(queryDTO.getValue());
            mapperDTO.setOperator("=");
            extendData.add(mapperDTO);
        }
        if (StrUtil.isNotEmpty(queryDTO.getOrgId())) {
            Set<String> orgIds = umsManagerService.getOrgIdByParentId(queryDTO.getTenantId(), queryDTO.getOrgId(), true);
            // Ids are sent as one comma-separated string, for example "a,b,c".
            sdkFilterDTO.setManageUnitIds(String.join(",", orgIds));
        }
        // Caller-supplied extension filters are appended after the built-in road-name and key
        // filters, and all of them are sent together.
        if (CollUtil.isNotEmpty(queryDTO.getExtendData())) {
            extendData.addAll(queryDTO.getExtendData());
        }
        sdkFilterDTO.setExtendData(extendData);
        return iJcssService.getPageForSdk(queryDTO.getTenantId(), queryDTO.getUserId(), sdkFilterDTO);
    }
}
