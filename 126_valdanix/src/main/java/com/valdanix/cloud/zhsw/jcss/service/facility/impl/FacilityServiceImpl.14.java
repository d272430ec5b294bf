package com.valdanix.cloud.zhsw.jcss.service.facility.impl;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.lang.Assert;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityVO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityMapperDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySimpleDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySimpleSearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.ParameterDTO;
import com.valdanix.cloud.sdk.api.dto.ums.WorkElementDTO;
import com.valdanix.cloud.sdk.api.service.IDeviceEntityService;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.sdk.api.service.ILbsSDKService;
import com.valdanix.cloud.zhsw.jcss.domain.basic.Point;
import com.valdanix.cloud.zhsw.jcss.domain.basic.RawWaterPoint;
import com.valdanix.cloud.zhsw.jcss.domain.basic.WaterSupplyPoint;
import com.valdanix.cloud.zhsw.jcss.dto.query.facility.FacilityBindQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.facility.FacilityListQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.PermissionDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.facility.BasicFacilityDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.facility.FacilityStatisticsDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.facility.PointByFacilityTypeDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.manager.UmsManagerService;
import com.valdanix.cloud.zhsw.jcss.service.basic.PointService;
import com.valdanix.cloud.zhsw.jcss.service.basic.RawWaterPointService;
import com.valdanix.cloud.zhsw.jcss.service.basic.WaterSupplyPointService;
import com.valdanix.cloud.zhsw.jcss.service.facility.FacilityService;

import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class FacilityServiceImpl implements FacilityService {

    private static final Logger log = LoggerFactory.getLogger(FacilityServiceImpl.class);

    @Resource
    private IJcssService iJcssService;

    @Resource
    private IDeviceEntityService deviceEntityService;

    @Resource
    private UmsManagerService umsManagerService;

    @Resource
    private PointService pointService;


    @Resource
    private ILbsSDKService lbsSDKService;

    @Resource
    private WaterSupplyPointService waterSupplyPointService;

    @Resource
    private RawWaterPointService rawWaterPointService;

    /**
     * Runs one remote facility query per comma-separated type code and concatenates the results in
     * code order. A type whose point table links no facility, or whose query returns nothing,
     * contributes nothing.
     */
    @Override
    public List<BasicFacilityDTO> listWithTypeCodes(FacilityListQueryDTO queryDTO) {
        // Throws IllegalArgumentException when the type code is null or empty. A code list such as
        // "point,raw_water_point" is accepted.
        Assert.isTrue(StrUtil.isNotEmpty(queryDTO.getFacilityTypeCode()), "设施类型为空");
        List<BasicFacilityDTO> allData = Lists.newArrayList();
        String typeCodes = queryDTO.getFacilityTypeCode();
        // Codes are not trimmed, so "point, raw_water_point" yields " raw_water_point" with a
        // leading space. Repeating a code repeats its facilities in the result.
        for (String typeCode : Arrays.stream(typeCodes.split(",")).collect(Collectors.toList())) {
            // The caller's DTO is mutated and still holds the last code after the method returns.
            queryDTO.setFacilityTypeCode(typeCode);
            FacilitySearchDTO searchDTO = new FacilitySearchDTO();
            searchDTO.setTypeCode(queryDTO.getFacilityTypeCode());

            PermissionDTO permissionDTO = new PermissionDTO();
            permissionDTO.setUserId(queryDTO.getUserId());
            // The permission lookup is repeated for every type code.
            setPermissionDivisions(permissionDTO);
            if (CollUtil.isNotEmpty(permissionDTO.getPermissionDeptIds())) {
                // Later steps overwrite this. An explicit manageUnitIds replaces it, and an orgId
                // replaces both.
                searchDTO.setManageUnitIds(String.join(",", permissionDTO.getPermissionDeptIds()));
            }
            if (Objects.nonNull(queryDTO.getFacilityClassCode())) {
                Collection<ParameterDTO> parameterList = iJcssService.getParameterList(queryDTO.getTenantId(),
                        queryDTO.getFacilityTypeCode(), "class");
                if (CollUtil.isNotEmpty(parameterList)) {
                    // Collectors.toMap throws IllegalStateException if two parameters share a
                    // paramKey.
                    Map<String, ParameterDTO> paramMap = parameterList.stream()
                            .collect(Collectors.toMap(ParameterDTO::getParamKey, x -> x));
                    // The concatenation turns the class code into a String so it can match the
                    // String keys.
                    ParameterDTO p = paramMap.get(queryDTO.getFacilityClassCode() + StrUtil.EMPTY);
                    if (Objects.nonNull(p)) {
                        searchDTO.setFacilityClassId(p.getId());
                    }
                }
            }
            List<FacilityMapperDTO> queryList = Lists.newArrayList();
            if (StrUtil.isNotEmpty(queryDTO.getDivisionId())) {
                searchDTO.setDivisionId(queryDTO.getDivisionId());
            }
            if (CollUtil.isNotEmpty(queryDTO.getFacilityIds())) {
                searchDTO.setIds(queryDTO.getFacilityIds());
            }
            // An explicit facilityClassId wins over the id resolved from the class code above.
            if (StrUtil.isNotEmpty(queryDTO.getFacilityClassId())) {
                searchDTO.setFacilityClassId(queryDTO.getFacilityClassId());
            }
            if (StrUtil.isNotEmpty(queryDTO.getKeyWord())) {
                searchDTO.setName(queryDTO.getKeyWord());
            }
            if (StrUtil.isNotEmpty(queryDTO.getManageUnitIds())) {
                searchDTO.setManageUnitIds(queryDTO.getManageUnitIds());
            }
            if (StrUtil.isNotEmpty(queryDTO.getDivisionIds())) {
                searchDTO.setDivisionIds(queryDTO.getDivisionIds());
            }
            // The org's unit set replaces any manage unit ids set earlier.
            if (StrUtil.isNotEmpty(queryDTO.getOrgId())) {
                Set<String> manageUnitIds = umsManagerService.getOrgIdByParentId(queryDTO.getTenantId(),
                        queryDTO.getOrgId(), true);
                searchDTO.setManageUnitIds(String.join(",", manageUnitIds));
            }
            // The key/value condition is added only when both have text. The operator is passed
            // through as given, even if null.
            if (StringUtils.hasText(queryDTO.getKey()) && StringUtils.hasText(queryDTO.getValue())) {
                FacilityMapperDTO query = new FacilityMapperDTO();
                query.setKey(queryDTO.getKey());
                query.setOperator(queryDTO.getOperator());
                query.setValue(queryDTO.getValue());
                queryList.add(query);
                searchDTO.setExtendData(queryList);
            }
            // Parsed conditions are appended after the key/value one, and both go into the same
            // extend data list.
            if (StrUtil.isNotEmpty(queryDTO.getParameters())) {
                List<FacilityMapperDTO> mapperList = JSONUtil.toList(JSONUtil.parseArray(queryDTO.getParameters()),
                        FacilityMapperDTO.class);
                queryList.addAll(mapperList);
                searchDTO.setExtendData(queryList);
            }

            // 查询出所有拓扑管网点相关的设施 ids set
            Set<String> facilityIds = Sets.newHashSet();
            // 按设施类型从对应的点位表中取关联的设施id
            if (typeCode.equals(FacilityTypeEnum.POINT.name().toLowerCase(Locale.ROOT))) {
                // Only this tenant's point rows with both a name and a facility id count. These
                // ids replace any facilityIds from the query.
                facilityIds = pointService.list(new LambdaQueryWrapper<Point>()
                        .select(Point::getFacilityId)
                        .eq(Point::getTenantId, queryDTO.getTenantId())
                        .isNotNull(Point::getName)
                        .isNotNull(Point::getFacilityId)
                ).stream().map(Point::getFacilityId).collect(Collectors.toSet());
                // The type is skipped so the remote query never runs with an empty id set.
                if (CollUtil.isEmpty(facilityIds)) {
                    continue;
                }
                searchDTO.setIds(facilityIds);
            }
            // 区分供水点的设施类型
            else if (typeCode.equals(FacilityTypeEnum.WATER_SUPPLY_POINT.name().toLowerCase(Locale.ROOT))) {
                // Same rule as for points, using the water supply point table.
                facilityIds = waterSupplyPointService.list(new LambdaQueryWrapper<WaterSupplyPoint>()
                        .select(WaterSupplyPoint::getFacilityId)
                        .eq(WaterSupplyPoint::getTenantId, queryDTO.getTenantId())
                        .isNotNull(WaterSupplyPoint::getName)
                        .isNotNull(WaterSupplyPoint::getFacilityId)
                ).stream().map(WaterSupplyPoint::getFacilityId).collect(Collectors.toSet());
                if (CollUtil.isEmpty(facilityIds)) {
                    continue;
                }
                searchDTO.setIds(facilityIds);
            }
            // 区分原水点的设施类型
            else if (typeCode.equals(FacilityTypeEnum.RAW_WATER_POINT.name().toLowerCase(Locale.ROOT))) {
                // Same rule as for points, using the raw water point table.
                facilityIds = rawWaterPointService.list(new LambdaQueryWrapper<RawWaterPoint>()
                        .select(RawWaterPoint::getFacilityId)
                        .eq(RawWaterPoint::getTenantId, queryDTO.getTenantId())
                        .isNotNull(RawWaterPoint::getName)
                        .isNotNull(RawWaterPoint::getFacilityId)
                ).stream().map(RawWaterPoint::getFacilityId).collect(Collectors.toSet());
                if (CollUtil.isEmpty(facilityIds)) {
                    continue;
                }
                searchDTO.setIds(facilityIds);
            }

            Collection<FacilityDTO> list = iJcssService.getList(queryDTO.getTenantId(), searchDTO);
            if (CollUtil.isEmpty(list)) {
                log.error("基础设施为空");
                continue;
            }

            // Facilities without a division id are dropped whenever child divisions are given.
            if (CollUtil.isNotEmpty(queryDTO.getChildDivisionIds())) {
                list = list.stream().filter(e -> StrUtil.isNotEmpty(e.getDivisionId())
                        && queryDTO.getChildDivisionIds().contains(e.getDivisionId())).collect(Collectors.toList());
            }
            // 转类
            List<BasicFacilityDTO> dtoList = getBasicFacilityDTOList(list, queryDTO);
            // Only facilities whose status equals the requested one remain; those with a null
            // status are dropped.
            if (queryDTO.getStatus() != null) {
                dtoList = dtoList.stream().filter(a -> a.getStatus() != null && queryDTO.getStatus().equals(a.getStatus()))
                        .sorted(Comparator.comparing(BasicFacilityDTO::getStatus)).collect(Collectors.toList());
            }
            allData.addAll(dtoList);
        }
        return allData;
    }

    /**
     * Groups devices by facility sub type and returns, per type, the point ids of the matching
     * facilities.
     */
    @Override
    public List<PointByFacilityTypeDTO> getPointByFacilityType(FacilityBindQueryDTO queryDTO) {
        //查询设备列表
        DeviceEntityQueryDTO deviceEntityQueryDTO = new DeviceEntityQueryDTO();
        deviceEntityQueryDTO.setFacilitySubTypes(queryDTO.getFacilityTypeCodes());
        deviceEntityQueryDTO.setMonitorTypeCode(queryDTO.getMonitorTypeCode());
        List<DeviceEntityVO> deviceList = deviceEntityService.getDeviceList(queryDTO.getTenantId(), deviceEntityQueryDTO);
        if (CollUtil.isEmpty(deviceList)) {
            log.info("设备列表为空");
            return Lists.newArrayList();
        }
        List<PointByFacilityTypeDTO> res = Lists.newArrayList();
        // groupingBy rejects a null key, so every device must carry a facility sub type. Each
        // group has at least one device, so get(0) below is safe.
        Map<String, List<DeviceEntityVO>> facilityTypeMap = deviceList.stream().collect(Collectors.groupingBy(DeviceEntityVO::getFacilitySubType));
        FacilitySearchDTO searchDTO = new FacilitySearchDTO();
        // The unit filter is the union of the ids returned for every given unit. It is set once
        // and shared by all types.
        if (CollUtil.isNotEmpty(queryDTO.getManageUnitIds())) {
            Set<String> allManageUnitIds = Sets.newHashSet();
            for (String manageUnitId : queryDTO.getManageUnitIds()) {
                allManageUnitIds.addAll(umsManagerService.getOrgIdByParentId(queryDTO.getTenantId(), manageUnitId, true));
            }
            searchDTO.setManageUnitIds(String.join(",", allManageUnitIds));
        }
        for (Map.Entry<String, List<DeviceEntityVO>> entry : facilityTypeMap.entrySet()) {
            PointByFacilityTypeDTO dto = new PointByFacilityTypeDTO();
            dto.setFacilityTypeCode(entry.getKey());
            dto.setFacilityTypeName(entry.getValue().get(0).getFacilitySubTypeName());
            // The search object is reused, so the type code and ids are overwritten on each pass.
            searchDTO.setTypeCode(entry.getKey());
            //根据设施id获取点位信息
            Set<String> facilityIds = entry.getValue().stream().map(DeviceEntityVO::getFacilityId).collect(Collectors.toSet());
            searchDTO.setIds(facilityIds);
            Collection<FacilityDTO> facilityList = iJcssService.getList(queryDTO.getTenantId(), searchDTO);
            if (CollUtil.isNotEmpty(facilityList)) {
                Set<String> pointIds = Sets.newHashSet();
                if (entry.getKey().equals(FacilityTypeEnum.WATER_SUPPLY_POINT.name().toLowerCase(Locale.ROOT))) {
                    // For water supply points the facility id itself serves as the point id.
                    pointIds = facilityList.stream().map(FacilityDTO::getId).collect(Collectors.toSet());

                } else {
                    // Other types take the point id from the "pointId" entry of dataJson.
                    // Facilities without one are skipped, and String.valueOf turns a numeric id
                    // into its text.
                    pointIds = facilityList.stream()
                            .filter(e -> CollUtil.isNotEmpty(e.getDataJson()) && e.getDataJson().get("pointId") != null)
                            .map(e -> String.valueOf(e.getDataJson().get("pointId"))).collect(Collectors.toSet());
                }

                dto.setPointIds(pointIds);
            }
            // A type is returned even when no facility matched; its point ids are then simply
            // never set.
            res.add(dto);
        }
        return res;
    }

    /**
     * 根据经纬度获取中文地址
     *
     * @param lngLats 经纬度
     * @param coordType 坐标系
     * @return 地址，转换失败时为null
     */
    private String getAddress(String lngLats, String coordType) {
        try {
            List<WorkElementDTO> elements = org.apache.commons.compress.utils.Lists.newArrayList();
            WorkElementDTO element = new WorkElementDTO();
            element.setParams(lngLats);
            elements.add(element);
            // The first callback supplies the coordinates stored in params. The second writes the
            // resolved address into description, which is read back from the same element.
            lbsSDKService.reverseGeocoding(elements, coordType, record -> {
                return record.getParams();
            }, (record, address) -> {
                record.setDescription(address);
            });
            log.error("地址为, {}", elements.get(0));
            return elements.get(0).getDescription();
        } catch (Exception e) {
            // Any failure, including one thrown by the geocoding call, is logged with its message
            // only, and the method returns null.
            log.error("转换地址失败，失败经纬度为:{},保存原因:{}", lngLats, e.getMessage());
        }
        return null;
    }

    /**
     * Single remote query variant using the simple search, with coordinates requested in WGS84.
     */
    @Override
    public List<BasicFacilityDTO> simpleList(FacilityListQueryDTO queryDTO) {
        Assert.isTrue(StrUtil.isNotEmpty(queryDTO.getFacilityTypeCode()), "设施类型为空");
        FacilitySimpleSearchDTO searchDTO = new FacilitySimpleSearchDTO();
        searchDTO.setTypeCode(queryDTO.getFacilityTypeCode());
        searchDTO.setCoordType("wgs84");
        if (Objects.nonNull(queryDTO.getFacilityClassCode())) {
            Collection<ParameterDTO> parameterList = iJcssService.getParameterList(queryDTO.getTenantId(),
                queryDTO.getFacilityTypeCode(), "class");
            if (CollUtil.isNotEmpty(parameterList)) {
                Map<String, ParameterDTO> paramMap = parameterList.stream()
                    .collect(Collectors.toMap(ParameterDTO::getParamKey, x -> x));
                ParameterDTO p = paramMap.get(queryDTO.getFacilityClassCode() + StrUtil.EMPTY);
                if (Objects.nonNull(p)) {
                    searchDTO.setFacilityClassIdsIn(Sets.newHashSet(p.getId()));
                }
            }
        }
        List<FacilityMapperDTO> queryList = Lists.newArrayList();
        if (StrUtil.isNotEmpty(queryDTO.getDivisionId())) {
            searchDTO.setDivisionIdsIn(Sets.newHashSet(queryDTO.getDivisionId()));
        }
        if (CollUtil.isNotEmpty(queryDTO.getFacilityIds())) {
            searchDTO.setIds(queryDTO.getFacilityIds());
        }
        // An explicit facilityClassId replaces the class id resolved from the class code.
        if (StrUtil.isNotEmpty(queryDTO.getFacilityClassId())) {
            searchDTO.setFacilityClassIdsIn(Sets.newHashSet(queryDTO.getFacilityClassId()));
        }
        if (StrUtil.isNotEmpty(queryDTO.getKeyWord())) {
            searchDTO.setFacilityName(queryDTO.getKeyWord());
        }
        if (StrUtil.isNotEmpty(queryDTO.getCodeOrName())) {
            searchDTO.setKeyWords(queryDTO.getCodeOrName());
        }
        searchDTO.setManageUnitIdsIn(Sets.newHashSet(queryDTO.getManageUnitIds()));
        if (StringUtils.hasText(queryDTO.getKey()) && StringUtils.hasText(queryDTO.getValue())) {
            FacilityMapperDTO query = new FacilityMapperDTO();
            query.setKey(queryDTO.getKey());
            query.setOperator(queryDTO.getOperator());
            query.setValue(queryDTO.getValue());
            queryList.add(query);
            searchDTO.setExtendData(queryList);
        }
        if (StrUtil.isNotEmpty(queryDTO.getParameters())) {
            List<FacilityMapperDTO> mapperList = JSONUtil.toList(JSONUtil.parseArray(queryDTO.getParameters()),
                    FacilityMapperDTO.class);
            queryList.addAll(mapperList);
            searchDTO.setExtendData(queryList);
        }
        Collection<FacilitySimpleDTO> simpleList = iJcssService.simpleList(queryDTO.getTenantId(), searchDTO);
        if (CollUtil.isEmpty(simpleList)) {
            log.error("基础设施为空");
            return Lists.newArrayList();
        }
        // Spring BeanUtils copies only properties whose names and types match; all other
        // FacilityDTO fields keep their defaults. This lets the same getBasicFacilityDTOList
        // conversion serve both list methods.
        List<FacilityDTO> list = simpleList.stream().map(e -> {
            FacilityDTO dto = new FacilityDTO();
            BeanUtils.copyProperties(e, dto);
            return dto;
        }).collect(Collectors.toList());
        if (CollUtil.isNotEmpty(queryDTO.getChildDivisionIds())) {
            list = list.stream().filter(e -> StrUtil.isNotEmpty(e.getDivisionId())
                    && queryDTO.getChildDivisionIds().contains(e.getDivisionId())).collect(Collectors.toList());
        }
        List<BasicFacilityDTO> dtoList = getBasicFacilityDTOList(list, queryDTO);
        if (queryDTO.getStatus() != null)
            dtoList = dtoList.stream().filter(a -> a.getStatus() != null && queryDTO.getStatus().equals(a.getStatus()))
                    .sorted(Comparator.comparing(BasicFacilityDTO::getStatus)).collect(Collectors.toList());
        // A null value means no device filter. True keeps facilities with at least one device, and
        // false keeps those with none.
        if (queryDTO.getIsHasDevice() != null) {
            if (queryDTO.getIsHasDevice()) {
                dtoList = dtoList.stream().filter(e -> CollUtil.isNotEmpty(e.getDeviceList())).collect(Collectors.toList());
            } else {
                dtoList = dtoList.stream().filter(e -> CollUtil.isEmpty(e.getDeviceList())).collect(Collectors.toList());
            }
        }
        return dtoList;
    }

    /**
     * Statistics over all facilities of one type for the tenant, with no other filter. The type
     * code must have text or an IllegalArgumentException is thrown.
     */
    @Override
    public FacilityStatisticsDTO facilityStatistics(String tenantId, String facilityTypeCode) {
        Assert.isTrue(StringUtils.hasText(facilityTypeCode), "基础设施类型不能为空");
        FacilityListQueryDTO facilityListQueryDTO = new FacilityListQueryDTO();
        facilityListQueryDTO.setFacilityTypeCode(facilityTypeCode);
        facilityListQueryDTO.setTenantId(tenantId);
        List<BasicFacilityDTO> simpleList = simpleList(facilityListQueryDTO);
        FacilityStatisticsDTO dto = new FacilityStatisticsDTO();
        if (CollUtil.isNotEmpty(simpleList)) {
            dto.setFacilityCount((long) simpleList.size());
            // This counts facilities that have devices, not devices. For facilities with 2, 0 and
            // 5 devices, the result is 2.
            dto.setDeviceCount(simpleList.stream().filter(e -> CollUtil.isNotEmpty(e.getDeviceList())).count());
            // Facilities with a null status are left out of the state counts. For statuses 1, 1, 2
            // and null, the result is {1: 2, 2: 1}.
            Map<Integer, List<BasicFacilityDTO>> statesMap = simpleList.stream().filter(e -> e.getStatus() != null).collect(Collectors.groupingBy(BasicFacilityDTO::getStatus));
            if (CollUtil.isNotEmpty(statesMap)) {
                Map<Integer, Long> statesCountMap = new HashMap<>(16);
                statesMap.forEach((k, v) -> {
                    if (k != null) {
                        statesCountMap.put(k, (long) v.size());
                    }
                });
                // When the list is empty, every count stays unset instead of being zero. The state
                // map also stays unset when no facility has a status.
                dto.setStateCount(statesCountMap);
            }
        }
        return dto;
    }
}
