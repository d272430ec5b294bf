/*
 * Works out the kanban overview figures from the facility store, the line service and the device
 * and alarm services. Counting methods build a FacilitySimpleSearchDTO for jcssService.simplePage
 * and add a districtId LIKE_IN filter when districtIds are given. Plain counts read the store
 * total from a one-row page, while splits fetch every row in one page of Integer.MAX_VALUE. The
 * two area methods load the tenant's area tree, widen an area to its descendants, and then join
 * alarms or device-linked facilities to those keys. No method reads userId.
 */
package com.valdanix.cloud.zhsw.jcss.service.kanban.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.valdanix.cloud.sdk.api.dto.device.alarm.DeviceAlarmInfoSdkQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.alarm.DeviceAlarmInfoSdkVO;
import com.valdanix.cloud.sdk.api.dto.device.facility.DeviceFacilityEntityQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.facility.DeviceFacilityEntityVO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityMapperDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySimpleDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySimpleSearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.TreeDTO;
import com.valdanix.cloud.sdk.api.service.IDeviceAlarmService;
import com.valdanix.cloud.sdk.api.service.IDeviceFacilityService;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.vfs.data.dto.DataStore;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.LineQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.kanban.DataOverviewQueryDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.facility.QueryOperatorEnum;
import com.valdanix.cloud.zhsw.jcss.service.basic.LineService;
import com.valdanix.cloud.zhsw.jcss.service.kanban.IDataOverviewService;
import com.valdanix.cloud.zhsw.jcyj.util.DoubleUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

/**
 * @description: 数据总览服务实现类
 */
@Service
public class DataOverviewServiceImpl implements IDataOverviewService {

    /**
     * Facility store that supplies paged counts, full facility lists and the tenant's area tree.
     */
    @Resource
    private IJcssService jcssService;
    /**
     * Supplies the total line length used in facilityCountByLine.
     */
    @Resource
    private LineService lineService;
    /**
     * Returns device-to-facility links, used to count or locate facilities that have a device.
     */
    @Resource
    private IDeviceFacilityService deviceFacilityService;
    /**
     * Source of the alarm records summed per area in situationOverview.
     */
    @Resource
    private IDeviceAlarmService deviceAlarmService;

    /**
     * Returns the number of facilities of the requested type. A null store gives 0.
     */
    @Override
    public long facilityCountByTypeCode(String tenantId, String userId, DataOverviewQueryDTO queryDTO) {
        // 设施表查询各设施数量
        FacilitySimpleSearchDTO jcssSearchDTO = new FacilitySimpleSearchDTO();
        jcssSearchDTO.setTypeCode(queryDTO.getTypeCode());
        // With no districtIds, no district filter is added and the count covers the tenant's whole
        // store for the type.
        if (CollUtil.isNotEmpty(queryDTO.getDistrictIds())) {
            List<FacilityMapperDTO> extendData = Lists.newArrayList();
            FacilityMapperDTO facilityMapperDTO = new FacilityMapperDTO();
            facilityMapperDTO.setKey("districtId");
            facilityMapperDTO.setOperator(QueryOperatorEnum.LIKE_IN.getOperator());
            facilityMapperDTO.setValue(queryDTO.getDistrictIds());
            extendData.add(facilityMapperDTO);
            jcssSearchDTO.setExtendData(extendData);
        }
        // A page of size 1 keeps the transfer to one row, while getTotal still reports the full
        // number of matches.
        jcssSearchDTO.setPage(0);
        jcssSearchDTO.setSize(1);


        DataStore<FacilitySimpleDTO> dataStore = jcssService.simplePage(tenantId, jcssSearchDTO);
        if (dataStore != null) {
            return dataStore.getTotal();
        }
        return 0L;
    }

    /**
     * Splits pump stations by the stationTypeId in each row's dataJson: value 3 is counted under
     * key sc and value 2 under dm. Rows with any other value, or with no dataJson, count toward
     * neither key.
     */
    @Override
    public Map<String, Object> facilityCountByPumpStation(String tenantId, String userId, DataOverviewQueryDTO queryDTO) {
        Map<String, Object> result = Maps.newHashMap();
        // 设施表查询各设施数量
        FacilitySimpleSearchDTO jcssSearchDTO = new FacilitySimpleSearchDTO();
        // The split below reads dataJson, so it is requested with the rows.
        jcssSearchDTO.setNeedDataJson(true);
        jcssSearchDTO.setTypeCode(FacilityTypeEnum.PUMP_STATION.name());
        if (CollUtil.isNotEmpty(queryDTO.getDistrictIds())) {
            List<FacilityMapperDTO> extendData = Lists.newArrayList();
            FacilityMapperDTO facilityMapperDTO = new FacilityMapperDTO();
            facilityMapperDTO.setKey("districtId");
            facilityMapperDTO.setOperator(QueryOperatorEnum.LIKE_IN.getOperator());
            facilityMapperDTO.setValue(queryDTO.getDistrictIds());
            extendData.add(facilityMapperDTO);
            jcssSearchDTO.setExtendData(extendData);
        }
        jcssSearchDTO.setPage(0);
        // Every matching row is fetched in one page because the split is counted in memory rather
        // than taken from the total.
        jcssSearchDTO.setSize(Integer.MAX_VALUE);


        DataStore<FacilitySimpleDTO> dataStore = jcssService.simplePage(tenantId, jcssSearchDTO);
        if (dataStore != null && CollUtil.isNotEmpty(dataStore.getRows())) {
            // sc 对应 stationTypeId 3，dm 对应 stationTypeId 2
            result.put("sc", dataStore.getRows().stream().filter(v -> v.getDataJson() != null && "3".equals(v.getDataJson().get("stationTypeId"))).count());
            result.put("dm", dataStore.getRows().stream().filter(v -> v.getDataJson() != null && "2".equals(v.getDataJson().get("stationTypeId"))).count());
        } else {
            // This branch stores Integer zeros while the branch above stores Long counts, so
            // callers should read both keys as Number.
            result.put("sc", 0);
            result.put("dm", 0);
        }

        return result;
    }

    /**
     * Fills count and length only when at least one line matches. Otherwise the map comes back
     * empty, with neither key.
     */
    @Override
    public Map<String, Object> facilityCountByLine(String tenantId, String userId, DataOverviewQueryDTO queryDTO) {
        Map<String, Object> result = Maps.newHashMap();
        // 设施表查询各设施数量
        FacilitySimpleSearchDTO jcssSearchDTO = new FacilitySimpleSearchDTO();
        jcssSearchDTO.setTypeCode(FacilityTypeEnum.LINE.name());
        if (CollUtil.isNotEmpty(queryDTO.getDistrictIds())) {
            List<FacilityMapperDTO> extendData = Lists.newArrayList();
            FacilityMapperDTO facilityMapperDTO = new FacilityMapperDTO();
            facilityMapperDTO.setKey("districtId");
            facilityMapperDTO.setOperator(QueryOperatorEnum.LIKE_IN.getOperator());
            facilityMapperDTO.setValue(queryDTO.getDistrictIds());
            extendData.add(facilityMapperDTO);
            jcssSearchDTO.setExtendData(extendData);
        }
        jcssSearchDTO.setPage(0);
        // Size 1 is enough: the rows check only tells whether any line exists, and the count comes
        // from getTotal.
        jcssSearchDTO.setSize(1);


        DataStore<FacilitySimpleDTO> dataStore = jcssService.simplePage(tenantId, jcssSearchDTO);
        if (dataStore != null && CollUtil.isNotEmpty(dataStore.getRows())) {
            result.put("count", dataStore.getTotal());
            LineQueryDTO lineQueryDTO = new LineQueryDTO();
            lineQueryDTO.setTenantId(tenantId);
            lineQueryDTO.setDistrictIds(queryDTO.getDistrictIds());
            // The length is not read from the facility search; it comes from lineService with the
            // same districtIds. It is divided by 1000.0 and fixed to 2 decimals, so for example
            // 12340 becomes 12.34.
            result.put("length", DoubleUtils.fixNumber(lineService.getLineLength(lineQueryDTO) / 1000.0, 2));
        }
        return result;
    }

    /**
     * Puts the sewerage user total under pshCount and the number of those users with a linked
     * device under dyhCount. Both keys are absent when no user matches.
     */
    @Override
    public Map<String, Object> facilityCountBySewerageUser(String tenantId, String userId, DataOverviewQueryDTO queryDTO) {
        Map<String, Object> result = Maps.newHashMap();
        // 设施表查询各设施数量
        FacilitySimpleSearchDTO jcssSearchDTO = new FacilitySimpleSearchDTO();
        jcssSearchDTO.setTypeCode(FacilityTypeEnum.SEWERAGE_USER.name());
        if (CollUtil.isNotEmpty(queryDTO.getDistrictIds())) {
            List<FacilityMapperDTO> extendData = Lists.newArrayList();
            FacilityMapperDTO facilityMapperDTO = new FacilityMapperDTO();
            facilityMapperDTO.setKey("districtId");
            facilityMapperDTO.setOperator(QueryOperatorEnum.LIKE_IN.getOperator());
            facilityMapperDTO.setValue(queryDTO.getDistrictIds());
            extendData.add(facilityMapperDTO);
            jcssSearchDTO.setExtendData(extendData);
        }
        jcssSearchDTO.setPage(0);
        // All rows are fetched because their ids drive the device lookup below.
        jcssSearchDTO.setSize(Integer.MAX_VALUE);


        DataStore<FacilitySimpleDTO> dataStore = jcssService.simplePage(tenantId, jcssSearchDTO);
        if (dataStore != null && CollUtil.isNotEmpty(dataStore.getRows())) {
            result.put("pshCount", dataStore.getTotal());

            // The ids go into a set, so a duplicated row adds its id to the device query only
            // once.
            Set<String> ids = dataStore.getRows().stream().map(FacilitySimpleDTO::getId).collect(Collectors.toSet());
            // 查询关联电导率数量
            DeviceFacilityEntityQueryDTO deviceFacilityEntityQueryDTO = new DeviceFacilityEntityQueryDTO();
            deviceFacilityEntityQueryDTO.setIds(ids);
            // dyhCount is the size of the list returned for these ids with hasDevice set to true.
            deviceFacilityEntityQueryDTO.setHasDevice(true);
            List<DeviceFacilityEntityVO> deviceFacilityList = deviceFacilityService.getDeviceFacilityList(tenantId, deviceFacilityEntityQueryDTO);
            result.put("dyhCount", deviceFacilityList.size());
        }

        return result;
    }

    /**
     * Unlike the counters, this uses FacilitySearchDTO with getList and returns whole FacilityDTO
     * records rather than a count.
     */
    @Override
    public List<FacilityDTO> facilityPointByTypeCode(String tenantId, String userId, DataOverviewQueryDTO queryDTO) {
        // 设施表查询设施点
        FacilitySearchDTO jcssSearchDTO = new FacilitySearchDTO();
        jcssSearchDTO.setTypeCode(queryDTO.getTypeCode());
        List<FacilityMapperDTO> extendData = Lists.newArrayList();
        if (CollUtil.isNotEmpty(queryDTO.getDistrictIds())) {
            FacilityMapperDTO facilityMapperDTO = new FacilityMapperDTO();
            facilityMapperDTO.setKey("districtId");
            facilityMapperDTO.setOperator(QueryOperatorEnum.LIKE_IN.getOperator());
            facilityMapperDTO.setValue(queryDTO.getDistrictIds());
            extendData.add(facilityMapperDTO);
        }
        // A stationTypeId is matched exactly (EQ) against the extended data. When districtIds are
        // also given, it is added beside the district filter.
        if (StrUtil.isNotBlank(queryDTO.getStationTypeId())) {
            FacilityMapperDTO facilityMapperDTO = new FacilityMapperDTO();
            facilityMapperDTO.setKey("stationTypeId");
            facilityMapperDTO.setOperator(QueryOperatorEnum.EQ.getOperator());
            facilityMapperDTO.setValue(queryDTO.getStationTypeId());
            extendData.add(facilityMapperDTO);
        }
        // The filter list is set even when empty, so a search with no filters sends an empty
        // extendData rather than none.
        jcssSearchDTO.setExtendData(extendData);

        Collection<FacilityDTO> list = jcssService.getList(tenantId, jcssSearchDTO);
        // Copies the returned Collection into a List to fit the declared return type.
        return Lists.newArrayList(list);
    }

    /**
     * Returns one map per active top-level area with areaId, areaName and alarmCount. alarmCount
     * is the number of distinct alarming facilities whose alarm areaId is the area itself or one
     * of its descendants.
     */
    @Override
    public List<Map<String, Object>> situationOverview(String tenantId, String userId, DataOverviewQueryDTO queryDTO) {

        //1.获取当前租户下所有生效的区域
        TreeDTO treeDTO = jcssService.loadAreaTree(tenantId);
        // Only direct children of the tree root whose statusCode attribute is START are reported.
        // Deeper areas are counted only through their top-level ancestor.
        List<TreeDTO> areaList = treeDTO.getChildren().stream().filter(v -> v.getAttributes() != null && "START".equals(v.getAttributes().get("statusCode"))).collect(Collectors.toList());

        //2.获取每个区域下的所有子区域
        Map<String, Set<String>> areaChildrenMap = Maps.newHashMap();
        // Every reported area gets an entry holding at least its own key, so the lookup in step 4
        // never returns null.
        for (TreeDTO dto : areaList) {
            List<TreeDTO> allChildren = dto.getAllChildren();
            if (CollUtil.isNotEmpty(allChildren)) {
                // The target set is seeded with the area's own key, so alarms tagged with the
                // top-level area itself also count.
                areaChildrenMap.put(dto.getKey(), allChildren.stream().map(TreeDTO::getKey).collect(Collectors.toCollection(() -> Sets.newHashSet(dto.getKey()))));
            } else {
                areaChildrenMap.put(dto.getKey(), Sets.newHashSet(dto.getKey()));
            }
        }

        //3.获取所有当前正在告警的告警信息（按设施去重后按区域计数）
        DeviceAlarmInfoSdkQueryDTO deviceAlarmInfoSdkQueryDTO = new DeviceAlarmInfoSdkQueryDTO();
        deviceAlarmInfoSdkQueryDTO.setAlarmStatuses(Sets.newHashSet("OCCURRING"));
        List<DeviceAlarmInfoSdkVO> alarmInfoList = deviceAlarmService.getDeviceAlarmInfoList(tenantId, deviceAlarmInfoSdkQueryDTO);
        // Drops alarms that lack a facilityId or an areaId in facilityDetail. The TreeSet ordered
        // by facilityId keeps the first alarm seen for each facility, so a facility with three
        // open alarms adds 1. The kept alarms are then counted per areaId string.
        Map<String, Long> alarmMap = alarmInfoList.stream().filter(v -> StrUtil.isNotBlank(v.getFacilityId()) && v.getFacilityDetail() != null && v.getFacilityDetail().get("areaId") != null)
                .collect(Collectors.collectingAndThen(
                        Collectors.toCollection(() -> new TreeSet<>(Comparator.comparing(DeviceAlarmInfoSdkVO::getFacilityId))), ArrayList::new)
                ).stream().collect(Collectors.groupingBy(v -> v.getFacilityDetail().get("areaId").toString(), Collectors.counting()));

        // 4.联合上述数据筛选出当前区域下的告警数量
        List<Map<String, Object>> result = Lists.newArrayList();
        for (TreeDTO dto : areaList) {
            Map<String, Object> map = Maps.newHashMap();
            map.put("areaId", dto.getKey());
            map.put("areaName", dto.getName());
            // An area's count is the sum over the alarm areaIds found in its own and descendant set, e.g.
            // counts of 2 and 1 in two child areas give 3.
            Set<String> alarmChildrenAreaIds = alarmMap.keySet().stream().filter(v -> areaChildrenMap.get(dto.getKey()).contains(v)).collect(Collectors.toSet());
            long alarmCount = 0L;
            for (String childrenAreaId : alarmChildrenAreaIds) {
                alarmCount += alarmMap.get(childrenAreaId);
            }
            map.put("alarmCount", alarmCount);
            result.add(map);
        }
        return result;
    }

    /**
     * Returns the facilities that have a linked device in the chosen area or any of its
     * descendants, fetched once per facility subtype.
     */
    @Override
    public List<FacilityDTO> situationOverviewFacilityPoint(String tenantId, String userId, DataOverviewQueryDTO queryDTO) {
        // 填充各片区经纬度 根据片区id获取当前片区下的设施点

        //1.获取当前片区及 子区域
        TreeDTO treeDTO = jcssService.loadAreaTree(tenantId);
        TreeDTO node = treeDTO.getNode(queryDTO.getAreaId());
        // An unknown areaId stops here with an IllegalArgumentException carrying this message,
        // before any device query runs.
        Assert.notNull(node,"所选片区不存在");
        List<TreeDTO> allChildren = node.getAllChildren();
        Set<String> areaIds = allChildren.stream().map(TreeDTO::getKey).collect(Collectors.toSet());
        // The chosen area's own key is added so devices placed directly in it are included, not
        // only those in child areas.
        areaIds.add(node.getKey());

        // 2.根据区域获取关联了设施的设备 并根据设施类型分组
        DeviceFacilityEntityQueryDTO deviceFacilityEntityQueryDTO = new DeviceFacilityEntityQueryDTO();
        deviceFacilityEntityQueryDTO.setAreaIds(areaIds);
        deviceFacilityEntityQueryDTO.setHasDevice(true);

        List<DeviceFacilityEntityVO> deviceFacilityList = deviceFacilityService.getDeviceFacilityList(tenantId, deviceFacilityEntityQueryDTO);

        // Grouping by subType lets step 3 search each facility type with a single getList call.
        Map<String, List<DeviceFacilityEntityVO>> typeMap = deviceFacilityList.stream().collect(Collectors.groupingBy(DeviceFacilityEntityVO::getSubType));

        // 3.根据设施类型及设施id获取设施信息
        List<FacilityDTO> facilityList = Lists.newArrayList();
        typeMap.forEach((typeCode,list)->{
            // The id of each DeviceFacilityEntityVO is passed as the facility id in the lookup.
            Set<String> facilityIds = list.stream().map(DeviceFacilityEntityVO::getId).collect(Collectors.toSet());
            FacilitySearchDTO facilitySearchDTO = new FacilitySearchDTO();
            facilitySearchDTO.setTypeCode(typeCode);
            facilitySearchDTO.setIds(facilityIds);
            facilityList.addAll(jcssService.getList(tenantId, facilitySearchDTO));

        });

        // Facilities are appended type by type in the iteration order of the HashMap built by
        // groupingBy, so the order of the type groups is unspecified.
        return facilityList;
    }

}
