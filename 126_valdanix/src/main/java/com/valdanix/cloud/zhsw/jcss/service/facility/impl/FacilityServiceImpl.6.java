package com.valdanix.cloud.zhsw.jcss.service.facility.impl;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.lang.Assert;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;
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
import com.valdanix.cloud.sdk.api.service.IDeviceEntityService;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.zhsw.jcss.dto.query.facility.FacilityListQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.PermissionDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.facility.BasicFacilityDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.facility.BasicStatisticsDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.facility.FacilityTreeDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.facility.FacilityTypeCodeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.facility.OrderTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.CoordinateSystemTypeEnum;
import com.valdanix.cloud.zhsw.jcss.manager.DataPermissionService;
import com.valdanix.cloud.zhsw.jcss.manager.UmsManagerService;
import com.valdanix.cloud.zhsw.jcss.service.facility.FacilityService;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
@Slf4j
public class FacilityServiceImpl implements FacilityService {

    @Resource
    private IJcssService iJcssService;
    @Resource
    private IDeviceEntityService deviceEntityService;


    @Resource
    private IDeviceEntityService iDeviceEntityService;
    @Resource
    private UmsManagerService umsManagerService;
    @Resource
    private DataPermissionService permissionUtils;



    @Override
    public List<BasicFacilityDTO> list(FacilityListQueryDTO queryDTO) {
        // Hutool's Assert throws an IllegalArgumentException with this message when no facility
        // type code is given.
        Assert.isTrue(StrUtil.isNotEmpty(queryDTO.getFacilityTypeCode()),
            "设施类型为空");
        FacilitySearchDTO searchDTO = new FacilitySearchDTO();
        searchDTO.setTypeCode(queryDTO.getFacilityTypeCode());
        //控制权限
        PermissionDTO permissionDTO = new PermissionDTO();
        permissionDTO.setUserId(queryDTO.getUserId());
        setPermissionDivisions(permissionDTO);
        if (CollUtil.isNotEmpty(permissionDTO.getPermissionDeptIds())) {
            // This is the default restriction. With an empty permission set no manageUnitIds
            // filter is sent at all.
            searchDTO.setManageUnitIds(String.join(StrUtil.COMMA, permissionDTO.getPermissionDeptIds()));
        }

        if (Objects.nonNull(queryDTO.getFacilityClassCode())) {
            Collection<ParameterDTO> parameterList = iJcssService.getParameterList(queryDTO.getTenantId(), queryDTO.getFacilityTypeCode(), "class");
            if (CollUtil.isNotEmpty(parameterList)) {
                // toMap throws an IllegalStateException if two parameters share a paramKey.
                Map<String, ParameterDTO> paramMap = parameterList.stream().collect(Collectors.toMap(ParameterDTO::getParamKey, x -> x));
                // The class code is turned into a string to match paramKey. An unknown code leaves
                // the class filter unset instead of failing.
                ParameterDTO p = paramMap.get(queryDTO.getFacilityClassCode() + "");
                if (Objects.nonNull(p)) {
                    searchDTO.setFacilityClassId(p.getId());
                }
            }
        }

        List<FacilityMapperDTO> queryList=Lists.newArrayList();
        if (StrUtil.isNotEmpty(queryDTO.getDivisionId())) {
            searchDTO.setDivisionId(queryDTO.getDivisionId());
        }
        if (CollUtil.isNotEmpty(queryDTO.getFacilityIds())) {
            searchDTO.setIds(queryDTO.getFacilityIds());
        }
        // An explicit facilityClassId overrides any id resolved from facilityClassCode above.
        if (StrUtil.isNotEmpty(queryDTO.getFacilityClassId())) {
            searchDTO.setFacilityClassId(queryDTO.getFacilityClassId());
        }
        if (StrUtil.isNotEmpty(queryDTO.getKeyWord())) {
            searchDTO.setName(queryDTO.getKeyWord());
        }
        if (StrUtil.isNotEmpty(queryDTO.getManageUnitIds())) {
            // An explicit manageUnitIds value replaces the permission default set at line 81. It
            // is cut down to the permitted departments, and an empty result returns null rather
            // than an unrestricted search.
            String manageUnitIds = limitToPermission(Arrays.asList(queryDTO.getManageUnitIds().split(StrUtil.COMMA)), permissionDTO.getPermissionDeptIds());
            if (CollUtil.isNotEmpty(permissionDTO.getPermissionDeptIds()) && StrUtil.isEmpty(manageUnitIds)) {
                log.error("基础设施为空");
                return null;
            }
            searchDTO.setManageUnitIds(manageUnitIds);
        }
        if (StrUtil.isNotEmpty(queryDTO.getDivisionIds())) {
            searchDTO.setDivisionIds(queryDTO.getDivisionIds());
        }
        // Runs after the manageUnitIds block, so when orgId is given its subtree replaces whatever
        // manageUnitIds held. The subtree is limited to permitted departments in the same way.
        if (StrUtil.isNotEmpty(queryDTO.getOrgId())) {
            Set<String> manageUnitIds = umsManagerService.getOrgIdByParentId(queryDTO.getTenantId(), queryDTO.getOrgId(), true);
            String limitedIds = limitToPermission(manageUnitIds, permissionDTO.getPermissionDeptIds());
            if (CollUtil.isNotEmpty(permissionDTO.getPermissionDeptIds()) && StrUtil.isEmpty(limitedIds)) {
                log.error("基础设施为空");
                return null;
            }
            searchDTO.setManageUnitIds(limitedIds);
        }

        if (StringUtils.hasText(queryDTO.getKey()) && StringUtils.hasText(queryDTO.getValue())){
            FacilityMapperDTO query=new FacilityMapperDTO();
            query.setKey(queryDTO.getKey());
            query.setOperator(queryDTO.getOperator());
            query.setValue(queryDTO.getValue());
            queryList.add(query);
        // The key/value condition and the parsed parameters share one list, so both are sent
        // together. The key/value condition comes first.
        searchDTO.setExtendData(queryList);
        }

        if (StrUtil.isNotEmpty(queryDTO.getParameters())) {
           // parameters must be a JSON array of condition objects. A malformed value makes
           // JSONUtil throw.
           List<FacilityMapperDTO> mapperList=JSONUtil.toList(JSONUtil.parseArray(queryDTO.getParameters()),FacilityMapperDTO.class);
          queryList.addAll(mapperList);
        searchDTO.setExtendData(queryList);
        }
        Collection<FacilityDTO> list =  iJcssService.getList(queryDTO.getTenantId(), searchDTO);
        // Callers get null, not an empty list, when nothing matches.
        if (CollUtil.isEmpty(list)) {
            log.error("基础设施为空");
            return null;
        }

        //区划过滤
        if (CollUtil.isNotEmpty(queryDTO.getChildDivisionIds())) {
            // This filter runs in memory after the remote query. Facilities without a division id
            // are always dropped while it applies.
            list = list.stream()
                    .filter(e -> StrUtil.isNotEmpty(e.getDivisionId())
                     && queryDTO.getChildDivisionIds().contains(e.getDivisionId())
                    ).collect(Collectors.toList());
        }
        List<BasicFacilityDTO> dtoList = getBasicFacilityDTOList(list,queryDTO);
        if (queryDTO.getStatus() != null) {
            // Every row left has the same status. The sort is stable, so it keeps the order
            // produced by getBasicFacilityDTOList.
            dtoList = dtoList.stream().filter(a -> (a.getStatus() != null && queryDTO.getStatus().equals(a.getStatus()))).sorted(Comparator.comparing(BasicFacilityDTO::getStatus)).collect(Collectors.toList());
        }
        return dtoList;
    }

    /**
     * 将管理单位限定在权限部门范围内
     */
    private String limitToPermission(Collection<String> ids, Collection<String> permissionDeptIds) {
        if (CollUtil.isEmpty(permissionDeptIds)) {
            return String.join(StrUtil.COMMA, ids);
        }
        return ids.stream().filter(Objects::nonNull).map(String::trim)
            .filter(permissionDeptIds::contains).collect(Collectors.joining(StrUtil.COMMA));
    }

    /**
     * 构建参数
     */
    private List<FacilityMapperDTO> buildParameters(Map<String, Object> parameters) {
        List<FacilityMapperDTO> paramList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(parameters)) {
            paramList.addAll(parameters.entrySet().stream().map(entry -> {
                FacilityMapperDTO extendDataDTO = new FacilityMapperDTO();
                extendDataDTO.setKey(entry.getKey());
                extendDataDTO.setOperator("=");
                extendDataDTO.setValue(entry.getValue());
                return extendDataDTO;
            }).collect(Collectors.toList()));
        }
        return paramList;
    }


    /**
     * 基础设施树
     */
    @Override
    public List<FacilityTreeDTO> getFacilityTree(String codes, String tenantId, String userId, Integer type, String name, Integer smallType, String orgId, Integer facilityType, Boolean isControlPermission) {
        Assert.isTrue(StrUtil.isNotEmpty(codes), "基础设施编码不能为空!");
        List<FacilityTreeDTO> dtoList = new ArrayList<>();

        //按设施大类取设施编码
        if (facilityType != null) {
            // A facility category replaces the codes argument completely. If it maps to no codes,
            // the split below yields nothing.
            List<FacilityTypeCodeEnum> enums = FacilityTypeCodeEnum.getEnums(facilityType);
            List<String> integers = enums.stream().map(FacilityTypeCodeEnum::getValue).collect(Collectors.toList());
            codes = String.join(",", integers);
        }

        String[] strings = StringUtils.hasText(codes) ? codes.split(",") : new String[0];
        // Sewage and water supply plants are listed whether or not a device is bound to them. All
        // other codes only list facilities that have a bound IoT device.
        List<String> list = Arrays.asList(FacilityTypeCodeEnum.SEWAGE_PLANT.getValue(), FacilityTypeCodeEnum.WATER_SUPPLY_PLANT.getValue());
        List<String> stringws = Arrays.stream(strings).filter(list::contains).collect(Collectors.toList());
        List<String> stringpt = Arrays.stream(strings).filter(a -> !list.contains(a)).collect(Collectors.toList());
        List<FacilityTreeDTO> listws = getAllFacilityTree(stringws, tenantId, userId, type, name, smallType, orgId, facilityType, isControlPermission);
        if (CollUtil.isNotEmpty(listws)) {
            dtoList.addAll(listws);
        }

        if (CollUtil.isNotEmpty(stringpt)) {
            List<FacilityTreeDTO> listpt = getHaveDeviceFacilityTree(stringpt, tenantId, userId, type, name, smallType, orgId, isControlPermission);
            if (CollUtil.isNotEmpty(listpt)) {
                dtoList.addAll(listpt);
            }
        }
        return dtoList;
    }

    @Override
    public List<FacilitySimpleDTO> getFacilityTreeList(String codes, String tenantId, Integer type, String name, Integer smallType, String orgId, Integer facilityType) {
        Assert.isTrue(StrUtil.isNotEmpty(codes), "基础设施编码不能为空!");

        //按设施大类取设施编码
        if (facilityType != null) {
            List<FacilityTypeCodeEnum> enums = FacilityTypeCodeEnum.getEnums(facilityType);
            List<String> integers = enums.stream().map(FacilityTypeCodeEnum::getValue).collect(Collectors.toList());
            codes = String.join(",", integers);
        }

        String[] strings = StringUtils.hasText(codes) ? codes.split(",") : new String[0];
        List<String> stringpt = Arrays.stream(strings).collect(Collectors.toList());

        return getHaveDeviceFacilityTreeParams(stringpt, tenantId, type, name, smallType, orgId);
    }


    private List<FacilitySimpleDTO> getHaveDeviceFacilityTreeParams(List<String> codes, String tenantId, Integer type, String name, Integer smallType, String orgId) {
        List<FacilitySimpleDTO> dtoList = new ArrayList<>();
        Collection<FacilitySimpleDTO> getList = new ArrayList<>();
        DeviceEntityQueryDTO deviceEntityQuery = new DeviceEntityQueryDTO();

        Set<String> set = new HashSet<>(codes);
        deviceEntityQuery.setFacilitySubTypes(set);
        // The small-type filter applies only when the manhole code is the sole code requested.
        if (Objects.nonNull(smallType) && (codes.size() == 1) && codes.contains(FacilityTypeCodeEnum.MANHOLE.getValue())) {
            deviceEntityQuery.setFacilityClassCodes(Collections.singleton(String.valueOf(smallType)));
        }
        List<DeviceEntityVO> list = deviceEntityService.getDeviceList(tenantId, deviceEntityQuery);
        list = list.stream().filter((a -> a.getFacilityId() != null)).collect(Collectors.toList());
        if (CollUtil.isEmpty(list)) {
            log.error("没有绑定的设备");
            return new ArrayList<>();
        }
        Set<String> objectIds = new HashSet<>();
        list.forEach((l) -> {
            // One device may name several facilities as a comma-separated list. Each id is kept as
            // split, without trimming.
            List<String> fs = Arrays.asList(l.getFacilityId().split(","));
            objectIds.addAll(fs);
        });

        // The list returned by treeListParams is not used; only the additions it makes to getList
        // reach the caller.
        treeListParams(getList, codes, objectIds, tenantId, orgId, name, smallType, type);
        return new ArrayList<>(getList);
    }

    private List<FacilityTreeDTO> getHaveDeviceFacilityTree(List<String> codes, String tenantId, String userId, Integer type, String name, Integer smallType, String orgId, Boolean isControlPermission) {
        List<FacilityTreeDTO> dtoList = new ArrayList<>();
        Set<FacilitySimpleDTO> getList = Sets.newHashSet();
        DeviceEntityQueryDTO deviceEntityQuery = new DeviceEntityQueryDTO();
        //线路监测点同时查询供水点
        if (codes.contains("line_monitor_point")) {
            codes.add(FacilityTypeEnum.WATER_SUPPLY_POINT.name().toLowerCase(
                Locale.ROOT
            ));
        }
        Set<String> set = new HashSet<>(codes);
        deviceEntityQuery.setFacilitySubTypes(set);
        // Unlike getFacilityTreeList, this tree counts only IoT devices.
        deviceEntityQuery.setIsIot(true);
        if (Objects.nonNull(smallType) && (codes.size() == 1) && codes.contains(FacilityTypeCodeEnum.MANHOLE.getValue())) {
            deviceEntityQuery.setFacilityClassCodes(Collections.singleton(String.valueOf(smallType)));
        }
        List<DeviceEntityVO> list = deviceEntityService.getDeviceList(tenantId, deviceEntityQuery);
        list = list.stream().filter((a -> a.getFacilityId() != null)).collect(Collectors.toList());
        if (CollUtil.isEmpty(list)) {
            log.error("没有绑定的设备");
            return new ArrayList<>();
        }
        Set<String> objectIds = new HashSet<>();
        list.forEach((l) -> {
            List<String> fs = Arrays.asList(l.getFacilityId().split(","));
            objectIds.addAll(fs);
        });
        treeList(dtoList, getList, codes, objectIds, tenantId, userId, orgId, name, smallType, type, isControlPermission);
        return sortList(dtoList, type);
    }

    /**
     * Name ordering uses Chinese collation within each facility group. Creation-time ordering was
     * already requested from the facility service, so those types pass through unchanged.
     */
    private List<FacilityTreeDTO> sortList(List<FacilityTreeDTO> dtoList, Integer type) {
        if (type != null) {
            dtoList.forEach((l) -> {
                if (type.equals(OrderTypeEnum.NAMEASC.getKey())) { // 升序
                    l.getDto().sort((o1, o2) -> {
                        Comparator<Object> com1 = Collator.getInstance(Locale.CHINA);
                        return com1.compare(o1.getName(), o2.getName());
                    });
                } else if (type.equals(OrderTypeEnum.NAMEDESC.getKey())) { // 降序
                    l.getDto().sort((o1, o2) -> {
                        Comparator<Object> com1 = Collator.getInstance(Locale.CHINA).reversed();
                        return com1.compare(o1.getName(), o2.getName());
                    });
                }
            });
        }
        return dtoList;
    }

    private List<FacilitySimpleDTO> treeListParams(Collection<FacilitySimpleDTO> getList, List<String> strings, Set<String> objectIds, String tenantId, String orgId, String name, Integer
            smallType, Integer type) {
        for (String string : strings) {
            FacilitySimpleSearchDTO facilitySearchDTO = new FacilitySimpleSearchDTO();
            // getAllFacilityTree passes null here, which searches every facility of the type. On
            // the device path the set always holds at least one id.
            if (CollUtil.isNotEmpty(objectIds)) {
                facilitySearchDTO.setIds(objectIds);
            }
            // Coordinates are requested in WGS84 for every type code.
            facilitySearchDTO.setCoordType(CoordinateSystemTypeEnum.WGS84.getValue());
            facilitySearchDTO.setTypeCode(string);
            //排序
            if (type != null) {
                if (type.equals(OrderTypeEnum.CREATETIMEASC.getKey())) {
                    facilitySearchDTO.setSort("jcss_facility.createTime,asc");
                } else if (type.equals(OrderTypeEnum.CREATETIMEDESC.getKey())) {
                    facilitySearchDTO.setSort("jcss_facility.createTime,desc");
                }
            }
            Collection<FacilitySimpleDTO> collection = iJcssService.simpleList(tenantId, facilitySearchDTO);
            if (CollUtil.isNotEmpty(collection)) {
                getList.addAll(collection);
            }
        }
        // Matching is a case-sensitive substring test, and every facility must have a non-null
        // name when name is given.
        if (name != null) {
            getList = getList.stream().filter(a -> a.getName().contains(name)).collect(Collectors.toList());
        }
        // orgId keeps only facilities managed by that organization's subtree. Facilities with no
        // managing unit are dropped.
        if (orgId != null) {
            Set<String> orgIds = getOrgIds(tenantId, orgId);
            getList = getList.stream().filter(a -> ((a.getManageUnitId() != null) && orgIds.contains(a.getManageUnitId()))).collect(Collectors.toList());
        }
        return new ArrayList<>(getList);
    }



    private void setPermissionDivisions(PermissionDTO dto) {
        Set<String> permissionDeptIds = new HashSet<>();
        Set<String> permissionDivisionIds = new HashSet<>();
        permissionUtils.getDataPermission(dto.getUserId(), permissionDeptIds, permissionDivisionIds);
        dto.setPermissionDivisionIds(permissionDivisionIds);
        dto.setPermissionDeptIds(permissionDeptIds);
    }

    private List<FacilityTreeDTO> treeList(List<FacilityTreeDTO> dtoList, Set<FacilitySimpleDTO> getList, List<String> strings, Set<String> objectIds, String tenantId, String userId, String orgId, String name, Integer smallType, Integer
            type, Boolean isControlPermission) {
        //线路监测点按供水点查询，并标记以改写分组名称
        Boolean flag = false;
        for (String string : strings) {
            FacilitySimpleSearchDTO facilitySearchDTO = new FacilitySimpleSearchDTO();
            if (CollUtil.isNotEmpty(objectIds)) {
                facilitySearchDTO.setIds(objectIds);
            }
            facilitySearchDTO.setCoordType(CoordinateSystemTypeEnum.WGS84.getValue());
            // A line monitoring point has no type code of its own here. It is queried as a water
            // supply point, and the flag renames that group when the tree is built.
            if ("line_monitor_point".equals(string)) {
                facilitySearchDTO.setTypeCode(FacilityTypeEnum.WATER_SUPPLY_POINT.name().toLowerCase(Locale.ROOT));
                flag = true;
            } else {
                facilitySearchDTO.setTypeCode(string);
            }
            //排序
            if (type != null) {
                if (type.equals(OrderTypeEnum.CREATETIMEASC.getKey())) {
                    facilitySearchDTO.setSort("jcss_facility.createTime,asc");
                } else if (type.equals(OrderTypeEnum.CREATETIMEDESC.getKey())) {
                    facilitySearchDTO.setSort("jcss_facility.createTime,desc");
                }
            } else {
                // Without a sort type the tree follows orderIndex. The name sorts are applied
                // afterwards in sortList, per group, on top of this order.
                facilitySearchDTO.setSort("jcss_facility.orderIndex,asc");
            }
            // Permission limits apply only when explicitly requested. They are looked up again for
            // every code in the loop.
            if (isControlPermission != null && isControlPermission) {
                //控制权限
                PermissionDTO dto = new PermissionDTO();
                dto.setUserId(userId);
                setPermissionDivisions(dto);
                if (CollUtil.isNotEmpty(dto.getPermissionDeptIds())) {
                    facilitySearchDTO.setManageUnitIdsIn(dto.getPermissionDeptIds());
                }
            }
            Collection<FacilitySimpleDTO> collection = iJcssService.simpleList(tenantId, facilitySearchDTO);
            if (CollUtil.isNotEmpty(collection)) {
                getList.addAll(collection);
            }
        }
        if (name != null) {
            getList = getList.stream().filter(a -> a.getName().contains(name)).collect(Collectors.toSet());
        }
        if (orgId != null) {
            Set<String> orgIds = getOrgIds(tenantId, orgId);
            getList = getList.stream().filter(a -> ((a.getManageUnitId() != null) && orgIds.contains(a.getManageUnitId()))).collect(Collectors.toSet());
        }

        // groupingBy throws a NullPointerException on a null key, so every facility that reaches
        // this point must carry a type name. The groups come from a HashMap, so their order in
        // dtoList is not defined.
        Map<String, List<FacilitySimpleDTO>> map = getList.stream().collect(Collectors.groupingBy(FacilitySimpleDTO::getTypeName));
        Boolean finalFlag = flag;
        map.forEach((key, value) -> {
            FacilityTreeDTO facilityTreeDTO = new FacilityTreeDTO();
            // The flag is set only when line_monitor_point was requested. It then renames the
            // whole water supply point group, including rows that came from a direct
            // water_supply_point code.
            if (finalFlag && key.equals(FacilityTypeEnum.WATER_SUPPLY_POINT.getValue())) {
                facilityTreeDTO.setFacilityTypeName("供水监测点");
            } else {
                facilityTreeDTO.setFacilityTypeName(key);
            }
            facilityTreeDTO.setDto(value);
            dtoList.add(facilityTreeDTO);
        });
        return dtoList;
    }

    @Override
    public List<FacilityTreeDTO> getAllFacilityTree(List<String> codes, String tenantId, String userId, Integer type, String name, Integer smallType, String orgId, Integer facilityType, Boolean isControlPermission) {
        List<FacilityTreeDTO> dtoList = new ArrayList<>();
        Set<FacilitySimpleDTO> getList = Sets.newHashSet();
        treeList(dtoList, getList, codes, null, tenantId, userId, orgId, name, smallType, type, isControlPermission);
        return sortList(dtoList, type);
    }

    @Override
    public BasicStatisticsDTO getBasicStatistics(String tenantId, String facilityTypeCode) {
        BasicStatisticsDTO dto = new BasicStatisticsDTO();
        //总设备数量
        int deviceCount = 0;
        //总监控点数量，暂无数据
        int videoCount = 0;
        FacilitySearchDTO searchDTO = new FacilitySearchDTO();
        searchDTO.setTypeCode(facilityTypeCode);
        Collection<FacilityDTO> facilityList = iJcssService.getList(tenantId, searchDTO);
        // The count is the number of facilities of the given type, and it is recorded even when it
        // is zero.
        dto.setWaterSourceCount(facilityList.size());

        if (CollUtil.isEmpty(facilityList)) {
            log.error("基础设施列表为空");
            return dto;
        }
        List<BasicStatisticsDTO> statisticsDTOList = Lists.newArrayList();
        for (FacilityDTO facilityDTO : facilityList) {
            BasicStatisticsDTO statisticsDTO = new BasicStatisticsDTO();
            statisticsDTO.setWaterSourceName(facilityDTO.getName());
            DeviceEntityQueryDTO queryDTO = new DeviceEntityQueryDTO();
            queryDTO.setObjectId(facilityDTO.getId());
            // This makes one device query per facility, so the calls grow with the facility count.
            List<DeviceEntityVO> deviceList = iDeviceEntityService.getDeviceList(tenantId, queryDTO);
            deviceCount += deviceList.size();
            statisticsDTO.setDeviceCount(deviceList.size());
            statisticsDTOList.add(statisticsDTO);

        }
        dto.setDeviceCount(deviceCount);
        // Nothing sets this value beyond its initial zero, so it is always reported as 0.
        dto.setVideoCount(videoCount);
        dto.setStatisticsDTOList(statisticsDTOList);
        return dto;
    }
}
