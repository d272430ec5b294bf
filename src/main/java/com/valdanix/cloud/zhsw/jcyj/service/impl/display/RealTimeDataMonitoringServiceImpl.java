/*
 * Builds the real-time monitoring views for facilities that have bound devices. Each facility gets
 * its latest real-time factor values, its daily totals for today and yesterday, its bound devices
 * and a favourite flag. Each listing method runs one pipeline: validateParams, then getFacility
 * (which fills in defaults and calls getBindList to page through the bindings), then
 * getRealDataList and two getHisDataList calls, then transferFacilityData, which filters values by
 * the tenant's monitor type display configuration. The query DTO is the shared state: each step
 * writes resolved facility types, monitor codes, facility IDs or collect frequency into it for
 * later steps to read, so the calls must keep this order. The listing methods differ only in
 * grouping, with listGis adding geometry, while countByWarning resolves the same filters and
 * returns only a count.
 */
package com.valdanix.cloud.zhsw.jcyj.service.impl.display;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.lang.Assert;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.valdanix.cloud.sdk.api.dto.device.factor.FacilityBindingSdkQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.FacilityBindingSdkVO;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueLiteSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorQuerySdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorSdkDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityGisSimpleListDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.sdk.api.enums.zdjg.FactorCollectFrequencyEnum;
import com.valdanix.cloud.sdk.api.service.IFactorHistoryService;
import com.valdanix.cloud.sdk.api.service.IFactorRealTimeService;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.sdk.api.service.IMonitorTypeService;
import com.valdanix.cloud.vfs.data.dto.DataStore;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcyj.dto.query.display.RealTimeDataMonitoringQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.basic.CommonDataValueDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.display.MonitorTypeDisplayDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.display.RealTimeDataMonitoringDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.display.RealTimeFacilityDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.display.RealTimeFacilityTypeDTO;
import com.valdanix.cloud.zhsw.jcyj.enums.basic.MonitorItemCodeEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.dataquery.TimeTypeEnum;
import com.valdanix.cloud.zhsw.jcyj.manager.UmsManagerService;
import com.valdanix.cloud.zhsw.jcyj.service.api.display.MonitorTypeDisplayService;
import com.valdanix.cloud.zhsw.jcyj.service.api.display.RealTimeDataMonitoringService;

import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.BeanUtils;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Service;

// 实时数据监测
@Service
@Slf4j
public class RealTimeDataMonitoringServiceImpl implements RealTimeDataMonitoringService {
    /**
     * Facility GIS source; only listGis uses it, asking for the geometry of the bound facility IDs
     * in WGS84 coordinates.
     */
    @Resource
    private IJcssService iJcssService;
    /**
     * Serves both the paged device-binding lookup in getBindList and the real-time factor values
     * in getRealDataList.
     */
    @Resource
    private IFactorRealTimeService factorRealTimeService;
    /**
     * Queried twice per listing call through getHisDataList, once for today's window and once for
     * yesterday's.
     */
    @Resource
    private IFactorHistoryService factorHistoryService;
    /**
     * Used only by validateParams to expand one management unit ID into the set of IDs returned
     * for its child organisations.
     */
    @Resource
    private UmsManagerService umsManagerService;
    @Resource
    private IMonitorTypeService monitorTypeService;
    /**
     * Tenant display configuration. Each row ties a monitor type name and a code, possibly
     * comma-separated, to a facility type code and monitor item codes. The rows drive both the
     * filter defaults and the grouping of the output.
     */
    @Resource
    private MonitorTypeDisplayService typeDisplayService;
    /**
     * Read in getFacility, where a per-user Redis set holds the IDs of that user's favourite
     * facilities.
     */
    @Resource
    private RedisTemplate<String, String> redisTemplate;

    /**
     * Nested output: one entry per configured monitor type name that overlaps the requested
     * monitor types. Each entry holds facility-type groups, and each group holds facilities with
     * their data, devices and favourite flag. When no facility qualifies, the method returns null
     * rather than an empty list.
     */
    @Override
    public List<RealTimeDataMonitoringDTO> list(RealTimeDataMonitoringQueryDTO queryDTO) {
        // Must run first: it rejects a missing type and turns manageUnitId into manageUnitIds
        // before getBindList reads them.
        this.validateParams(queryDTO);

        List<FacilityBindingSdkVO> facilityBindingList = Lists.newArrayList(); // 不分组绑定设备数据
        Set<String> focusFacilityIds = Sets.newHashSet();// 关注设施

        // getFacility fills both collections in place and writes the resolved filters into
        // queryDTO; a true return means there is nothing to show.
        if (this.getFacility(queryDTO, facilityBindingList, focusFacilityIds)) {
            return null;
        }

        // Groups by the binding's subType, which is the same facility type code that
        // transferFacilityData later looks up in the display map.
        Map<String, List<FacilityBindingSdkVO>> typeFacilityMap = facilityBindingList.stream().collect(Collectors.groupingBy(FacilityBindingSdkVO::getSubType));// 按设施类型分组
        Set<String> bindFacilityIds = facilityBindingList.stream().map(FacilityBindingSdkVO::getFacilityId).collect(Collectors.toSet()); // 绑定设施ID

        if (CollUtil.isEmpty(bindFacilityIds)) {
            log.info("未找到符合的基础设施，参数={}", queryDTO);
            return null;
        }

        // Replaces any earlier facility ID filter, such as the favourites, with the IDs that
        // really have bindings. The real-time and history queries then cover exactly the
        // facilities being listed.
        queryDTO.setFacilityIds(bindFacilityIds);
        // 获取实时数据
        List<FactorValueSdkDTO> realDataList = this.getRealDataList(queryDTO);

        // 按基础设施分组
        Map<String, List<FactorValueSdkDTO>> facilityDataMap = null;
        // facilityDataMap stays null when there are no real-time values. transferFacilityData
        // checks for that and still lists the facilities, just without data.
        if (CollUtil.isNotEmpty(realDataList)) {
            facilityDataMap = realDataList.stream().collect(Collectors.groupingBy(MonitorFactorSdkDTO::getFacilityId));
        }

        List<RealTimeDataMonitoringDTO> dtoList = Lists.newArrayList();
        // The display config is fetched again here because grouping the output needs the full
        // rows, while getFacility only kept the flattened code sets.
        List<MonitorTypeDisplayDTO> monitorTypeDisplayList = typeDisplayService.listByTenantId(queryDTO.getTenantId());
        Map<String, List<MonitorTypeDisplayDTO>> monitorTypeNameMap = Maps.newHashMap();
        // Rows without a monitor item code are dropped before grouping, so a monitor type whose
        // rows all lack item codes gets no entry in the result.
        if (CollUtil.isNotEmpty(monitorTypeDisplayList)) {
            // 按监测大类分组
            monitorTypeNameMap = monitorTypeDisplayList.stream().filter(a -> StrUtil.isNotEmpty(a.getMonitorItemCode())).collect(Collectors.groupingBy(MonitorTypeDisplayDTO::getMonitorTypeName));
        }

        // getHisDataList reads the collect frequency from queryDTO, so the lowercase day name must
        // be set before both history calls.
        queryDTO.setCollectFrequency(TimeTypeEnum.DAY.name().toLowerCase());
        // Day bounds come from the server clock: start is today at 00:00 and end is today's last
        // representable instant. Yesterday's window is the same pair shifted back one day.
        LocalDateTime endTime = LocalDateTime.now().with(LocalTime.MAX);
        LocalDateTime startTime = LocalDateTime.now().with(LocalTime.MIN);
        // 获取当天总量监测项
        List<CommonDataValueDTO> todayTotalList = getHisDataList(queryDTO, startTime, endTime);

        // 获取前一天的总量监测项
        List<CommonDataValueDTO> yesterdayTotalList = getHisDataList(queryDTO, startTime.minusDays(1), endTime.minusDays(1));
        // Both maps stay null when their list is null or empty, and transferFacilityData accepts a
        // null map.
        Map<String, List<CommonDataValueDTO>> todayMap = null;
        if (CollUtil.isNotEmpty(todayTotalList)) {
            todayMap = todayTotalList.stream().collect(Collectors.groupingBy(CommonDataValueDTO::getFacilityId));
        }
        Map<String, List<CommonDataValueDTO>> yesterdayMap = null;
        if (CollUtil.isNotEmpty(yesterdayTotalList)) {
            yesterdayMap = yesterdayTotalList.stream().collect(Collectors.groupingBy(CommonDataValueDTO::getFacilityId));
        }

        // 设施绑定设备数据
        Map<String, FacilityBindingSdkVO> deviceMap = facilityBindingList.stream().collect(Collectors.toMap(FacilityBindingSdkVO::getFacilityId, Function.identity()));

        // Each entry is one monitor type name together with all of its display rows that have item
        // codes.
        for (Map.Entry<String, List<MonitorTypeDisplayDTO>> entry : monitorTypeNameMap.entrySet()) {
            // Only the first row's monitor type code stands for the whole group. It is split on
            // commas, and the group is kept only if any piece is among the requested codes
            // resolved by getFacility. Example: first row "a,b" with requested {b, c} matches, so
            // the group is built; requested {c} skips it.
            String monitorTypeCode = entry.getValue().get(0).getMonitorTypeCode();
            Set<String> typeCodes = Arrays.stream(monitorTypeCode.split(",")).collect(Collectors.toSet());
            if (!CollUtil.containsAny(typeCodes, queryDTO.getMonitorTypeCodes())) {
                continue;
            }
            RealTimeDataMonitoringDTO dto = new RealTimeDataMonitoringDTO();
            dto.setMonitorTypeCode(monitorTypeCode);
            dto.setMonitorTypeName(entry.getKey());
            List<RealTimeFacilityTypeDTO> realTimeFacilityTypeList = Lists.newArrayList();
            // 按设施大类分组&过滤查询选择的设施大类
            Map<String, List<MonitorTypeDisplayDTO>> typeDisplayMap = entry.getValue().stream().collect(Collectors.groupingBy(MonitorTypeDisplayDTO::getFacilityTypeCode));

            // Every facility-type group of the bindings is tried under every kept monitor type, so
            // one facility can appear under several monitor types. A group is added even when
            // transferFacilityData leaves its facility list empty.
            for (Map.Entry<String, List<FacilityBindingSdkVO>> facilityTypeEntry : typeFacilityMap.entrySet()) {
                RealTimeFacilityTypeDTO facilityTypeDTO = new RealTimeFacilityTypeDTO();
                facilityTypeDTO.setFacilityTypeCode(facilityTypeEntry.getKey());
                facilityTypeDTO.setFacilityTypeName(facilityTypeEntry.getValue().get(0).getSubTypeName());
                // Collectors.toMap throws IllegalStateException if two bindings share a facility
                // ID, so each ID must occur once in the binding list; the same holds for deviceMap
                // above.
                Map<String, FacilityBindingSdkVO> facilityIdMap = facilityTypeEntry.getValue().stream().collect(Collectors.toMap(FacilityBindingSdkVO::getFacilityId, Function.identity()));

                List<RealTimeFacilityDTO> realTimeFacilityList = Lists.newArrayList();
                // typeDisplayMap holds only this monitor type's display rows, keyed by facility
                // type. Facilities whose type has no row under this monitor type are therefore
                // skipped.
                transferFacilityData(facilityDataMap, todayMap, yesterdayMap, typeDisplayMap, facilityIdMap, realTimeFacilityList);
                facilityTypeDTO.setFacilityList(realTimeFacilityList);
                // 设施绑定设备信息
                for (RealTimeFacilityDTO facilityDTO : realTimeFacilityList) {
                    // The lookup cannot miss: realTimeFacilityList holds only facilities taken
                    // from facilityIdMap, whose entries all come from the bindings that deviceMap
                    // was built from.
                    facilityDTO.setDevices(deviceMap.get(facilityDTO.getFacilityId()).getDevices());
                    // onFocus depends only on membership in the user's favourites set loaded by
                    // getFacility, whether or not isFocus was requested.
                    facilityDTO.setOnFocus(CollUtil.isNotEmpty(focusFacilityIds) && focusFacilityIds.contains(facilityDTO.getFacilityId()));
                }
                realTimeFacilityTypeList.add(facilityTypeDTO);
            }
            // Facility-type groups are ordered by ascending facility count, so a group with 2
            // facilities comes before one with 5, and empty groups come first.
            if (CollUtil.isNotEmpty(realTimeFacilityTypeList)) {
                dto.setFacilityTypeList(realTimeFacilityTypeList.stream()
                        .sorted(Comparator.comparingInt(a -> a.getFacilityList().size()))
                        .collect(Collectors.toList()));
            } else {
                dto.setFacilityTypeList(realTimeFacilityTypeList);
            }
            dtoList.add(dto);
        }

        return dtoList;
    }

    /**
     * 获取设施信息
     *
     * @param queryDTO 入参
     * @param facilityBindingList 查询结果
     * @param focusFacilityIds 关注设施
     * @return 没有可用设施时返回true
     */
    private boolean getFacility(RealTimeDataMonitoringQueryDTO queryDTO, List<FacilityBindingSdkVO> facilityBindingList, Set<String> focusFacilityIds) {
        // 关注设施
        String redisKey = "zhsw-jcyj:facilityFavorite:" + queryDTO.getUserId();
        // Loads the favourite facility IDs from the user's Redis set. They are copied into
        // focusFacilityIds for the onFocus flag in every case, not only when isFocus is set.
        Set<String> facilityIds = redisTemplate.opsForSet().members(redisKey);
        if (CollUtil.isNotEmpty(facilityIds)) {
            focusFacilityIds.addAll(facilityIds);
        }

        // With isFocus true, an empty favourite set ends the request early through a true return.
        // Otherwise the favourites become the facility ID filter that getBindList sends.
        if (ObjectUtil.isNotEmpty(queryDTO.getIsFocus()) && queryDTO.getIsFocus()) {
            if (CollUtil.isEmpty(facilityIds)) {
                log.info("关注的设施为空,参数{}", queryDTO);
                return true;
            }
            queryDTO.setFacilityIds(facilityIds);
        }

        // 根据查询类型选择查询基础设施类型（供水、排水、管网）
        Set<String> facilityTypes = CollUtil.isNotEmpty(queryDTO.getFacilityTypeCodes()) ? queryDTO.getFacilityTypeCodes() : Sets.newHashSet();
        // Default facility types when the caller gives none: the three LINE_MONITOR_POINT types
        // always; type 1 adds WATER_SUPPLY_PLANT, GS_PUMP_STATION and HYDRANT; type 2 adds
        // SEWAGE_PLANT and PUMP_STATION. Any other type gets only the three monitoring point
        // types, and every code is the lowercase enum name.
        if (CollUtil.isEmpty(queryDTO.getFacilityTypeCodes())) {
            facilityTypes.add(FacilityTypeEnum.LINE_MONITOR_POINT_PRESSURE.name().toLowerCase());
            facilityTypes.add(FacilityTypeEnum.LINE_MONITOR_POINT_FLOW.name().toLowerCase());
            facilityTypes.add(FacilityTypeEnum.LINE_MONITOR_POINT_QUALITY.name().toLowerCase());
            // getType is non-null here because validateParams has already asserted it.
            if (queryDTO.getType().equals(1)) {
                facilityTypes.add(FacilityTypeEnum.WATER_SUPPLY_PLANT.name().toLowerCase());
                facilityTypes.add(FacilityTypeEnum.GS_PUMP_STATION.name().toLowerCase());
                facilityTypes.add(FacilityTypeEnum.HYDRANT.name().toLowerCase());
            } else if (queryDTO.getType().equals(2)) {
                facilityTypes.add(FacilityTypeEnum.SEWAGE_PLANT.name().toLowerCase());
                facilityTypes.add(FacilityTypeEnum.PUMP_STATION.name().toLowerCase());
            }
            queryDTO.setFacilityTypeCodes(facilityTypes);
        }

        Set<String> monitorTypeCodes = Sets.newHashSet();
        Set<String> monitorItemCodes = Sets.newHashSet();

        // 获取监测类型
        if (CollUtil.isEmpty(queryDTO.getMonitorTypeCodes())) {
            // With no requested monitor types, the whole tenant display configuration becomes the
            // default filter. hutool's Assert.isTrue throws IllegalArgumentException with this
            // message when that configuration is empty.
            List<MonitorTypeDisplayDTO> monitorTypeDisplayList = typeDisplayService.listByTenantId(queryDTO.getTenantId());
            Assert.isTrue(CollUtil.isNotEmpty(monitorTypeDisplayList), "监测类型展示未配置");
            Set<String> monitorTypes = Sets.newHashSet();
            Set<String> monitorItems = Sets.newHashSet();
            if (CollUtil.isNotEmpty(monitorTypeDisplayList)) {
                // Monitor type codes come only from rows that have a monitor item code, matching
                // the filter the listing methods apply before grouping.
                monitorTypes = monitorTypeDisplayList.stream().filter(a -> StrUtil.isNotEmpty(a.getMonitorItemCode())).
                        map(MonitorTypeDisplayDTO::getMonitorTypeCode).collect(Collectors.toSet());
                monitorItems = monitorTypeDisplayList.stream().map(MonitorTypeDisplayDTO::getMonitorItemCode).filter(StrUtil::isNotEmpty).collect(Collectors.toSet());
            }
            // Stored codes may be comma-separated, so each is split and the pieces are merged;
            // rows "a,b" and "b,c" give {a, b, c}.
            for (String typeCode : monitorTypes) {
                monitorTypeCodes.addAll(Arrays.stream(typeCode.split(",")).collect(Collectors.toSet()));
            }

            for (String monitorItemCode : monitorItems) {
                monitorItemCodes.addAll(Arrays.stream(monitorItemCode.split(",")).collect(Collectors.toSet()));
            }

        } else {
            // Caller codes are split the same way, so a request for "a,b" behaves like a request
            // for a and b.
            for (String typeCode : queryDTO.getMonitorTypeCodes()) {
                monitorTypeCodes.addAll(Arrays.stream(typeCode.split(",")).collect(Collectors.toSet()));
            }

            // On this path item codes come only from the request; none are derived from the
            // configuration.
            if (CollUtil.isNotEmpty(queryDTO.getMonitorItemCodes())) {
                for (String monitorItemCode : queryDTO.getMonitorItemCodes()) {
                    monitorItemCodes.addAll(Arrays.stream(monitorItemCode.split(",")).collect(Collectors.toSet()));
                }
            }
        }

        // Written back so that getBindList, getRealDataList and the listing methods' containsAny
        // checks all see the flattened set.
        queryDTO.setMonitorTypeCodes(monitorTypeCodes);

        // The item filter is replaced only when something was collected; otherwise the request's
        // own value stays as it was.
        if (CollUtil.isNotEmpty(monitorItemCodes)) {
            queryDTO.setMonitorItemCodes(monitorItemCodes);
        }

        // 查询绑定设备的基础设施
        List<FacilityBindingSdkVO> bindList = getBindList(queryDTO);
        // A null or empty result ends the request, and the true return tells every caller to
        // return null.
        if (CollUtil.isEmpty(bindList)) {
            log.info("基础设施为空，参数={}", queryDTO);
            return true;
        }
        // Results go into the caller's list rather than a return value, because the boolean return
        // is the stop signal.
        facilityBindingList.addAll(bindList);
        return false;
    }

    /**
     * 转换设施数据
     *
     */
    private void transferFacilityData(Map<String, List<FactorValueSdkDTO>> facilityDataMap, Map<String, List<CommonDataValueDTO>> todayMap, Map<String, List<CommonDataValueDTO>> yesterdayMap,
                                      Map<String, List<MonitorTypeDisplayDTO>> displayMap, Map<String, FacilityBindingSdkVO> facilityIdMap, List<RealTimeFacilityDTO> realTimeFacilityList) {
        // Adds one RealTimeFacilityDTO to realTimeFacilityList for each facility in facilityIdMap
        // whose type has display rows. It attaches the filtered real-time values and appends the
        // daily totals, filling the caller's list in place.
        for (Map.Entry<String, FacilityBindingSdkVO> facilityEntry : facilityIdMap.entrySet()) {
            String typeCode = facilityEntry.getValue().getSubType();
            // displayMap is keyed by facility type code, so a facility whose subType has no
            // display row is left out of the result altogether.
            if (CollUtil.isEmpty(displayMap.get(typeCode))) {
                continue;
            }
            RealTimeFacilityDTO realTimeFacilityDTO = new RealTimeFacilityDTO();
            realTimeFacilityDTO.setFacilityTypeCode(typeCode);
            realTimeFacilityDTO.setFacilityId(facilityEntry.getKey());
            realTimeFacilityDTO.setFacilityTypeName(facilityEntry.getValue().getSubTypeName());
            realTimeFacilityDTO.setFacilityName(facilityEntry.getValue().getFacilityName());

            // The display rows for the facility's type give the allowed codes; both kinds are
            // stored comma-separated and are flattened below as in getFacility.
            Set<String> monitorItem = displayMap.get(typeCode).stream().map(MonitorTypeDisplayDTO::getMonitorItemCode).collect(Collectors.toSet());
            Set<String> monitorType = displayMap.get(typeCode).stream().map(MonitorTypeDisplayDTO::getMonitorTypeCode).collect(Collectors.toSet());
            Set<String> monitorItemCodes = Sets.newHashSet();
            Set<String> monitorTypeCodes = Sets.newHashSet();
            for (String monitorItemCode : monitorItem) {
                monitorItemCodes.addAll(Arrays.stream(monitorItemCode.split(",")).collect(Collectors.toSet()));
            }

            for (String monitorTypeCode : monitorType) {
                monitorTypeCodes.addAll(Arrays.stream(monitorTypeCode.split(",")).collect(Collectors.toSet()));
            }
            // A facility without any real-time values gets no data list and no totals, but it is
            // still added to the result.
            if (CollUtil.isNotEmpty(facilityDataMap) && facilityDataMap.containsKey(facilityEntry.getKey())) {
                List<FactorValueSdkDTO> values = facilityDataMap.get(facilityEntry.getKey());
                List<CommonDataValueDTO> dataList;
                if (CollUtil.isNotEmpty(monitorTypeCodes)) {
                    // A facility whose values match none of the allowed monitor types is skipped
                    // entirely, unlike a facility with no values at all.
                    long count = values.stream().filter(a -> monitorTypeCodes.contains(a.getMonitorTypeCode())).count();
                    if (count == 0) {
                        continue;
                    }
                    // 过滤监测指标
                    dataList = values.stream().filter(a -> monitorTypeCodes.contains(a.getMonitorTypeCode()) && monitorItemCodes.contains(a.getMonitorItemCode())).map(b -> {
                        CommonDataValueDTO valueDTO = new CommonDataValueDTO();
                        // Matching bean properties are copied first; then time and value are
                        // overwritten with the display forms timeDesc and formatValue.
                        BeanUtils.copyProperties(b, valueDTO);
                        valueDTO.setTime(b.getTimeDesc());
                        valueDTO.setValue(b.getFormatValue());
                        return valueDTO;
                    }).collect(Collectors.toList());
                } else {
                    dataList = values.stream().map(b -> {
                        CommonDataValueDTO valueDTO = new CommonDataValueDTO();
                        BeanUtils.copyProperties(b, valueDTO);
                        valueDTO.setTime(b.getTimeDesc());
                        valueDTO.setValue(b.getFormatValue());
                        return valueDTO;
                    }).collect(Collectors.toList());
                }
                realTimeFacilityDTO.setDataList(dataList);
            }


            // 添加总量
            if (CollUtil.isNotEmpty(todayMap) && CollUtil.isNotEmpty(todayMap.get(facilityEntry.getKey()))
                    && CollUtil.isNotEmpty(realTimeFacilityDTO.getDataList())) {
                // Totals are appended only to a facility that already has at least one kept
                // real-time value, so a facility with totals but no such value shows neither.
                // Today's totals go before yesterday's. Example: one real-time value plus one
                // total for each day gives a list of three.
                realTimeFacilityDTO.getDataList().addAll(todayMap.get(facilityEntry.getKey()));
            }
            // 添加前一天总量
            if (CollUtil.isNotEmpty(yesterdayMap) && CollUtil.isNotEmpty(yesterdayMap.get(facilityEntry.getKey()))
                    && CollUtil.isNotEmpty(realTimeFacilityDTO.getDataList())) {
                realTimeFacilityDTO.getDataList().addAll(yesterdayMap.get(facilityEntry.getKey()));
            }
            realTimeFacilityList.add(realTimeFacilityDTO);
        }
    }

    /**
     * Counts the facilities with bound devices that match the request. It applies the same
     * validation and filter defaults as getFacility but ignores favourites. With isWarning true,
     * only facilities that have an alarming device are counted.
     */
    @Override
    public Integer countByWarning(RealTimeDataMonitoringQueryDTO queryDTO) {
        this.validateParams(queryDTO);
        // 根据查询类型选择查询基础设施类型（供水、排水、管网）
        Set<String> facilityTypes = Sets.newHashSet();
        // Unlike in getFacility, the defaults go into a new set; request codes, when present, are
        // left exactly as given.
        if (CollUtil.isEmpty(queryDTO.getFacilityTypeCodes())) {
            facilityTypes.add(FacilityTypeEnum.LINE_MONITOR_POINT_PRESSURE.name().toLowerCase());
            facilityTypes.add(FacilityTypeEnum.LINE_MONITOR_POINT_FLOW.name().toLowerCase());
            facilityTypes.add(FacilityTypeEnum.LINE_MONITOR_POINT_QUALITY.name().toLowerCase());
            if (queryDTO.getType().equals(1)) {
                facilityTypes.add(FacilityTypeEnum.WATER_SUPPLY_PLANT.name().toLowerCase());
                facilityTypes.add(FacilityTypeEnum.GS_PUMP_STATION.name().toLowerCase());
                facilityTypes.add(FacilityTypeEnum.HYDRANT.name().toLowerCase());
            } else if (queryDTO.getType().equals(2)) {
                facilityTypes.add(FacilityTypeEnum.SEWAGE_PLANT.name().toLowerCase());
                facilityTypes.add(FacilityTypeEnum.PUMP_STATION.name().toLowerCase());
            }
            queryDTO.setFacilityTypeCodes(facilityTypes);
        }

        Set<String> monitorTypeCodes = Sets.newHashSet();
        Set<String> monitorItemCodes = Sets.newHashSet();

        // 获取监测类型
        if (CollUtil.isEmpty(queryDTO.getMonitorTypeCodes())) {
            // Same resolution as in getFacility: comma-separated codes are flattened from the
            // display config or from the request.
            List<MonitorTypeDisplayDTO> monitorTypeDisplayList = typeDisplayService.listByTenantId(queryDTO.getTenantId());
            Assert.isTrue(CollUtil.isNotEmpty(monitorTypeDisplayList), "监测类型展示未配置");
            Set<String> monitorTypes = Sets.newHashSet();
            Set<String> monitorItems = Sets.newHashSet();
            if (CollUtil.isNotEmpty(monitorTypeDisplayList)) {
                monitorTypes = monitorTypeDisplayList.stream().filter(a -> StrUtil.isNotEmpty(a.getMonitorItemCode())).
                        map(MonitorTypeDisplayDTO::getMonitorTypeCode).collect(Collectors.toSet());
                monitorItems = monitorTypeDisplayList.stream().map(MonitorTypeDisplayDTO::getMonitorItemCode).filter(StrUtil::isNotEmpty).collect(Collectors.toSet());
            }
            for (String typeCode : monitorTypes) {
                monitorTypeCodes.addAll(Arrays.stream(typeCode.split(",")).collect(Collectors.toSet()));
            }

            for (String monitorItemCode : monitorItems) {
                monitorItemCodes.addAll(Arrays.stream(monitorItemCode.split(",")).collect(Collectors.toSet()));
            }

        } else {
            for (String typeCode : queryDTO.getMonitorTypeCodes()) {
                monitorTypeCodes.addAll(Arrays.stream(typeCode.split(",")).collect(Collectors.toSet()));
            }

            if (CollUtil.isNotEmpty(queryDTO.getMonitorItemCodes())) {
                for (String monitorItemCode : queryDTO.getMonitorItemCodes()) {
                    monitorItemCodes.addAll(Arrays.stream(monitorItemCode.split(",")).collect(Collectors.toSet()));
                }
            }
        }

        queryDTO.setMonitorTypeCodes(monitorTypeCodes);

        if (CollUtil.isNotEmpty(monitorItemCodes)) {
            queryDTO.setMonitorItemCodes(monitorItemCodes);
        }

        List<FacilityBindingSdkVO> bindList = getBindList(queryDTO);
        // Returns 0 when getBindList returns null; otherwise the number of bindings it gathered
        // across all pages.
        return CollUtil.isEmpty(bindList) ? 0 : bindList.size();
    }

    /**
     * Like list but without the facility-type level: each kept monitor type name holds one flat
     * facility list, unsorted and in map iteration order.
     */
    @Override
    public List<RealTimeDataMonitoringDTO> listGroupByMonitorType(RealTimeDataMonitoringQueryDTO queryDTO) {
        this.validateParams(queryDTO);
        List<FacilityBindingSdkVO> facilityBindingList = Lists.newArrayList(); // 不分组绑定设备数据
        Set<String> focusFacilityIds = Sets.newHashSet();// 关注设施
        if (this.getFacility(queryDTO, facilityBindingList, focusFacilityIds)) {
            return null;
        }

        Set<String> bindFacilityIds = facilityBindingList.stream().map(FacilityBindingSdkVO::getFacilityId).collect(Collectors.toSet()); // 绑定设施ID

        if (CollUtil.isEmpty(bindFacilityIds)) {
            log.info("未找到符合的基础设施，参数={}", queryDTO);
            return null;
        }

        // Same narrowing as in list: the real-time and history queries below are limited to the
        // bound facility IDs.
        queryDTO.setFacilityIds(bindFacilityIds);
        // 获取实时数据
        List<FactorValueSdkDTO> realDataList = this.getRealDataList(queryDTO);

        // 按基础设施分组
        Map<String, List<FactorValueSdkDTO>> facilityDataMap = null;
        if (CollUtil.isNotEmpty(realDataList)) {
            facilityDataMap = realDataList.stream().collect(Collectors.groupingBy(MonitorFactorSdkDTO::getFacilityId));
        }

        List<RealTimeDataMonitoringDTO> dtoList = Lists.newArrayList(); // 数据结果
        List<MonitorTypeDisplayDTO> monitorTypeDisplayList = typeDisplayService.listByTenantId(queryDTO.getTenantId());
        Map<String, List<MonitorTypeDisplayDTO>> monitorTypeNameMap = Maps.newHashMap();
        if (CollUtil.isNotEmpty(monitorTypeDisplayList)) {
            // 按监测大类分组
            monitorTypeNameMap = monitorTypeDisplayList.stream().filter(a -> StrUtil.isNotEmpty(a.getMonitorItemCode())).collect(Collectors.groupingBy(MonitorTypeDisplayDTO::getMonitorTypeName));
        }

        // Required before getHisDataList, which reads the daily collect frequency from queryDTO.
        queryDTO.setCollectFrequency(TimeTypeEnum.DAY.name().toLowerCase());
        LocalDateTime endTime = LocalDateTime.now().with(LocalTime.MAX);
        LocalDateTime startTime = LocalDateTime.now().with(LocalTime.MIN);

        List<CommonDataValueDTO> todayTotalList = getHisDataList(queryDTO, startTime, endTime);

        List<CommonDataValueDTO> yesterdayTotalList = getHisDataList(queryDTO, startTime.minusDays(1), endTime.minusDays(1));
        Map<String, List<CommonDataValueDTO>> todayMap = null;
        if (CollUtil.isNotEmpty(todayTotalList)) {
            todayMap = todayTotalList.stream().collect(Collectors.groupingBy(CommonDataValueDTO::getFacilityId));
        }
        Map<String, List<CommonDataValueDTO>> yesterdayMap = null;
        if (CollUtil.isNotEmpty(yesterdayTotalList)) {
            yesterdayMap = yesterdayTotalList.stream().collect(Collectors.groupingBy(CommonDataValueDTO::getFacilityId));
        }

        // 不分组绑定设备数据
        Map<String, FacilityBindingSdkVO> facilityIdMap = facilityBindingList.stream().collect(Collectors.toMap(FacilityBindingSdkVO::getFacilityId, Function.identity()));

        for (Map.Entry<String, List<MonitorTypeDisplayDTO>> entry : monitorTypeNameMap.entrySet()) {
            // 按设施大类分组&过滤查询选择的设施大类
            Map<String, List<MonitorTypeDisplayDTO>> typeDisplayMap = entry.getValue().stream().collect(Collectors.groupingBy(MonitorTypeDisplayDTO::getFacilityTypeCode));
            String monitorTypeCode = entry.getValue().get(0).getMonitorTypeCode();
            Set<String> typeCodes = Arrays.stream(monitorTypeCode.split(",")).collect(Collectors.toSet());
            if (!CollUtil.containsAny(typeCodes, queryDTO.getMonitorTypeCodes())) {
                continue;
            }
            RealTimeDataMonitoringDTO dto = new RealTimeDataMonitoringDTO();
            dto.setMonitorTypeCode(monitorTypeCode);
            dto.setMonitorTypeName(entry.getKey());
            List<RealTimeFacilityDTO> realTimeFacilityList = Lists.newArrayList();
            // All bound facilities are passed at once, so a facility appears under each monitor
            // type whose display rows cover its facility type.
            transferFacilityData(facilityDataMap, todayMap, yesterdayMap, typeDisplayMap, facilityIdMap, realTimeFacilityList);
            dto.setFacilityList(realTimeFacilityList);
            // 设施绑定设备信息
            for (RealTimeFacilityDTO facilityDTO : realTimeFacilityList) {
                // The lookup always hits because every facility in the list came from this same
                // map.
                facilityDTO.setDevices(facilityIdMap.get(facilityDTO.getFacilityId()).getDevices());
                facilityDTO.setOnFocus(CollUtil.isNotEmpty(focusFacilityIds) && focusFacilityIds.contains(facilityDTO.getFacilityId()));
            }

            dtoList.add(dto);
        }

        return dtoList;
    }

    /**
     * Returns each qualifying facility once, in a flat list. A facility's allowed codes are the
     * union over all display rows for its facility type, across every monitor type.
     */
    @Override
    public List<RealTimeFacilityDTO> listNoGroup(RealTimeDataMonitoringQueryDTO queryDTO) {
        this.validateParams(queryDTO);
        List<FacilityBindingSdkVO> facilityBindingList = Lists.newArrayList(); // 不分组绑定设备数据
        Set<String> focusFacilityIds = Sets.newHashSet();// 关注设施
        if (this.getFacility(queryDTO, facilityBindingList, focusFacilityIds)) {
            return null;
        }

        Set<String> bindFacilityIds = facilityBindingList.stream().map(FacilityBindingSdkVO::getFacilityId).collect(Collectors.toSet()); // 绑定设施ID

        if (CollUtil.isEmpty(bindFacilityIds)) {
            log.info("未找到符合的基础设施，参数={}", queryDTO);
            return null;
        }

        queryDTO.setFacilityIds(bindFacilityIds);
        // 获取实时数据
        List<FactorValueSdkDTO> realDataList = this.getRealDataList(queryDTO);

        // 按基础设施分组
        Map<String, List<FactorValueSdkDTO>> facilityDataMap = null;
        if (CollUtil.isNotEmpty(realDataList)) {
            facilityDataMap = realDataList.stream().collect(Collectors.groupingBy(MonitorFactorSdkDTO::getFacilityId));
        }

        List<RealTimeFacilityDTO> dtoList = Lists.newArrayList();
        queryDTO.setCollectFrequency(TimeTypeEnum.DAY.name().toLowerCase());
        LocalDateTime endTime = LocalDateTime.now().with(LocalTime.MAX);
        LocalDateTime startTime = LocalDateTime.now().with(LocalTime.MIN);

        List<CommonDataValueDTO> todayTotalList = getHisDataList(queryDTO, startTime, endTime);

        List<CommonDataValueDTO> yesterdayTotalList = getHisDataList(queryDTO, startTime.minusDays(1), endTime.minusDays(1));
        Map<String, List<CommonDataValueDTO>> todayMap = null;
        if (CollUtil.isNotEmpty(todayTotalList)) {
            todayMap = todayTotalList.stream().collect(Collectors.groupingBy(CommonDataValueDTO::getFacilityId));
        }
        Map<String, List<CommonDataValueDTO>> yesterdayMap = null;
        if (CollUtil.isNotEmpty(yesterdayTotalList)) {
            yesterdayMap = yesterdayTotalList.stream().collect(Collectors.groupingBy(CommonDataValueDTO::getFacilityId));
        }

        // 不分组绑定设备数据
        Map<String, FacilityBindingSdkVO> facilityIdMap = facilityBindingList.stream().collect(Collectors.toMap(FacilityBindingSdkVO::getFacilityId, Function.identity()));

        // No monitor-type name level and no containsAny filter here, so all of a facility type's
        // display rows apply together.
        List<MonitorTypeDisplayDTO> monitorTypeDisplayList = typeDisplayService.listByTenantId(queryDTO.getTenantId());

        // Rows without item codes are dropped, as in list, before grouping by facility type code.
        Map<String, List<MonitorTypeDisplayDTO>> typeDisplayMap = monitorTypeDisplayList.stream().filter(a -> StrUtil.isNotEmpty(a.getMonitorItemCode())).collect(Collectors.groupingBy(MonitorTypeDisplayDTO::getFacilityTypeCode));

        transferFacilityData(facilityDataMap, todayMap, yesterdayMap, typeDisplayMap, facilityIdMap, dtoList);
        // 设施绑定设备信息
        for (RealTimeFacilityDTO facilityDTO : dtoList) {
            facilityDTO.setDevices(facilityIdMap.get(facilityDTO.getFacilityId()).getDevices());
            facilityDTO.setOnFocus(CollUtil.isNotEmpty(focusFacilityIds) && focusFacilityIds.contains(facilityDTO.getFacilityId()));
        }
        return dtoList;
    }

    /**
     * Groups facilities by binding subType only. Each group uses the display rows for its type
     * from every monitor type, and groups are sorted by ascending facility count.
     */
    @Override
    public List<RealTimeFacilityTypeDTO> listGroupByFacilityType(RealTimeDataMonitoringQueryDTO queryDTO) {
        this.validateParams(queryDTO);

        List<FacilityBindingSdkVO> facilityBindingList = Lists.newArrayList(); // 不分组绑定设备数据
        Set<String> focusFacilityIds = Sets.newHashSet();// 关注设施
        if (this.getFacility(queryDTO, facilityBindingList, focusFacilityIds)) {
            return null;
        }

        Map<String, List<FacilityBindingSdkVO>> typeFacilityMap = facilityBindingList.stream().collect(Collectors.groupingBy(FacilityBindingSdkVO::getSubType));// 按设施类型分组
        Set<String> bindFacilityIds = facilityBindingList.stream().map(FacilityBindingSdkVO::getFacilityId).collect(Collectors.toSet()); // 绑定设施ID

        if (CollUtil.isEmpty(bindFacilityIds)) {
            log.info("未找到符合的基础设施，参数={}", queryDTO);
            return null;
        }

        queryDTO.setFacilityIds(bindFacilityIds);
        // 获取实时数据
        List<FactorValueSdkDTO> realDataList = this.getRealDataList(queryDTO);

        // 按基础设施分组
        Map<String, List<FactorValueSdkDTO>> facilityDataMap = null;
        if (CollUtil.isNotEmpty(realDataList)) {
            facilityDataMap = realDataList.stream().collect(Collectors.groupingBy(MonitorFactorSdkDTO::getFacilityId));
        }

        List<RealTimeFacilityTypeDTO> dtoList = Lists.newArrayList();
        queryDTO.setCollectFrequency(TimeTypeEnum.DAY.name().toLowerCase());
        LocalDateTime endTime = LocalDateTime.now().with(LocalTime.MAX);
        LocalDateTime startTime = LocalDateTime.now().with(LocalTime.MIN);

        List<CommonDataValueDTO> todayTotalList = getHisDataList(queryDTO, startTime, endTime);

        List<CommonDataValueDTO> yesterdayTotalList = getHisDataList(queryDTO, startTime.minusDays(1), endTime.minusDays(1));
        Map<String, List<CommonDataValueDTO>> todayMap = null;
        if (CollUtil.isNotEmpty(todayTotalList)) {
            todayMap = todayTotalList.stream().collect(Collectors.groupingBy(CommonDataValueDTO::getFacilityId));
        }
        Map<String, List<CommonDataValueDTO>> yesterdayMap = null;
        if (CollUtil.isNotEmpty(yesterdayTotalList)) {
            yesterdayMap = yesterdayTotalList.stream().collect(Collectors.groupingBy(CommonDataValueDTO::getFacilityId));
        }

        // 设施绑定设备数据
        Map<String, FacilityBindingSdkVO> deviceMap = facilityBindingList.stream().collect(Collectors.toMap(FacilityBindingSdkVO::getFacilityId, Function.identity()));

        List<MonitorTypeDisplayDTO> monitorTypeDisplayList = typeDisplayService.listByTenantId(queryDTO.getTenantId());
        Map<String, List<MonitorTypeDisplayDTO>> typeDisplayMap = monitorTypeDisplayList.stream().filter(a -> StrUtil.isNotEmpty(a.getMonitorItemCode())).collect(Collectors.groupingBy(MonitorTypeDisplayDTO::getFacilityTypeCode));

        // One group per facility type present in the bindings, added even when none of its
        // facilities survive transferFacilityData.
        for (Map.Entry<String, List<FacilityBindingSdkVO>> facilityTypeEntry : typeFacilityMap.entrySet()) {
            RealTimeFacilityTypeDTO facilityTypeDTO = new RealTimeFacilityTypeDTO();
            facilityTypeDTO.setFacilityTypeCode(facilityTypeEntry.getKey());
            facilityTypeDTO.setFacilityTypeName(facilityTypeEntry.getValue().get(0).getSubTypeName());
            Map<String, FacilityBindingSdkVO> facilityIdMap = facilityTypeEntry.getValue().stream().collect(Collectors.toMap(FacilityBindingSdkVO::getFacilityId, Function.identity()));

            List<RealTimeFacilityDTO> realTimeFacilityList = Lists.newArrayList();
            transferFacilityData(facilityDataMap, todayMap, yesterdayMap, typeDisplayMap, facilityIdMap, realTimeFacilityList);
            facilityTypeDTO.setFacilityList(realTimeFacilityList);
            // 设施绑定设备信息
            for (RealTimeFacilityDTO facilityDTO : realTimeFacilityList) {
                facilityDTO.setDevices(deviceMap.get(facilityDTO.getFacilityId()).getDevices());
                facilityDTO.setOnFocus(CollUtil.isNotEmpty(focusFacilityIds) && focusFacilityIds.contains(facilityDTO.getFacilityId()));
            }
            dtoList.add(facilityTypeDTO);
        }
        // An empty list is returned as it is; otherwise groups are sorted ascending by facility
        // count, so counts 3, 0, 1 become 0, 1, 3.
        return CollUtil.isEmpty(dtoList) ? dtoList : dtoList.stream().sorted(Comparator.comparingInt(a -> a.getFacilityList().size())).collect(Collectors.toList());
    }

    /**
     * Same flat facility list as listNoGroup, plus each facility's geometry from the GIS service
     * when a record exists.
     */
    @Override
    public List<RealTimeFacilityDTO> listGis(RealTimeDataMonitoringQueryDTO queryDTO) {
        this.validateParams(queryDTO);
        List<FacilityBindingSdkVO> facilityBindingList = Lists.newArrayList(); // 不分组绑定设备数据
        Set<String> focusFacilityIds = Sets.newHashSet();// 关注设施
        if (this.getFacility(queryDTO, facilityBindingList, focusFacilityIds)) {
            return null;
        }

        Set<String> bindFacilityIds = facilityBindingList.stream().map(FacilityBindingSdkVO::getFacilityId).collect(Collectors.toSet()); // 绑定设施ID

        if (CollUtil.isEmpty(bindFacilityIds)) {
            log.info("未找到符合的基础设施，参数={}", queryDTO);
            return null;
        }

        queryDTO.setFacilityIds(bindFacilityIds);
        // 获取实时数据
        List<FactorValueSdkDTO> realDataList = this.getRealDataList(queryDTO);

        // 按基础设施分组
        Map<String, List<FactorValueSdkDTO>> facilityDataMap = null;
        if (CollUtil.isNotEmpty(realDataList)) {
            facilityDataMap = realDataList.stream().collect(Collectors.groupingBy(MonitorFactorSdkDTO::getFacilityId));
        }

        List<RealTimeFacilityDTO> dtoList = Lists.newArrayList();
        queryDTO.setCollectFrequency(TimeTypeEnum.DAY.name().toLowerCase());
        LocalDateTime endTime = LocalDateTime.now().with(LocalTime.MAX);
        LocalDateTime startTime = LocalDateTime.now().with(LocalTime.MIN);

        List<CommonDataValueDTO> todayTotalList = getHisDataList(queryDTO, startTime, endTime);

        List<CommonDataValueDTO> yesterdayTotalList = getHisDataList(queryDTO, startTime.minusDays(1), endTime.minusDays(1));
        Map<String, List<CommonDataValueDTO>> todayMap = null;
        if (CollUtil.isNotEmpty(todayTotalList)) {
            todayMap = todayTotalList.stream().collect(Collectors.groupingBy(CommonDataValueDTO::getFacilityId));
        }
        Map<String, List<CommonDataValueDTO>> yesterdayMap = null;
        if (CollUtil.isNotEmpty(yesterdayTotalList)) {
            yesterdayMap = yesterdayTotalList.stream().collect(Collectors.groupingBy(CommonDataValueDTO::getFacilityId));
        }

        // 不分组绑定设备数据
        Map<String, FacilityBindingSdkVO> facilityIdMap = facilityBindingList.stream().collect(Collectors.toMap(FacilityBindingSdkVO::getFacilityId, Function.identity()));

        List<MonitorTypeDisplayDTO> monitorTypeDisplayList = typeDisplayService.listByTenantId(queryDTO.getTenantId());
        Map<String, List<MonitorTypeDisplayDTO>> typeDisplayMap = monitorTypeDisplayList.stream().filter(a -> StrUtil.isNotEmpty(a.getMonitorItemCode())).collect(Collectors.groupingBy(MonitorTypeDisplayDTO::getFacilityTypeCode));

        transferFacilityData(facilityDataMap, todayMap, yesterdayMap, typeDisplayMap, facilityIdMap, dtoList);

        // 获取设施GIS 数据
        GeometryInfoDTO geometryInfoDTO = new GeometryInfoDTO();
        // Coordinates are requested in the WGS84 system, and the bound facility IDs restrict which
        // facilities the GIS service returns.
        geometryInfoDTO.setCoordType("wgs84");
        List<FacilityGisSimpleListDTO> gisFacility = iJcssService.gisSelectList(queryDTO.getTenantId(), geometryInfoDTO, null, null, bindFacilityIds);
        Map<String, FacilityGisSimpleListDTO> gisMap = null;
        if (CollUtil.isNotEmpty(gisFacility)) {
            // Keyed by the GIS record ID, which is then matched against facility IDs; toMap throws
            // IllegalStateException on duplicate IDs.
            gisMap = gisFacility.stream().collect(Collectors.toMap(FacilityGisSimpleListDTO::getId, Function.identity()));
        }

        for (RealTimeFacilityDTO facilityDTO : dtoList) {
            // 添加绑定设备信息
            facilityDTO.setDevices(facilityIdMap.get(facilityDTO.getFacilityId()).getDevices());
            facilityDTO.setOnFocus(CollUtil.isNotEmpty(focusFacilityIds) && focusFacilityIds.contains(facilityDTO.getFacilityId()));
            // A facility without a GIS record keeps its geometry field unset and raises no error.
            if (CollUtil.isNotEmpty(gisMap) && gisMap.containsKey(facilityDTO.getFacilityId())) {
                facilityDTO.setGeometryInfo(gisMap.get(facilityDTO.getFacilityId()).getGeometryInfo());
            }
        }
        return dtoList;
    }

    /**
     * 获取绑定设备的基础设施
     *
     */
    private List<FacilityBindingSdkVO> getBindList(RealTimeDataMonitoringQueryDTO queryDTO) {
        // Pages through the real-time service's facility-binding query at 1000 rows per page. It
        // returns the concatenated rows, or null when the first page is empty.
        FacilityBindingSdkQueryDTO sdkQueryDTO = new FacilityBindingSdkQueryDTO();
        // Only facilities with a bound device are requested. Each other filter is copied only when
        // present, so an empty set or name leaves that field unrestricted.
        sdkQueryDTO.setHasDevice(true); // 有绑定设备的数据
        if (CollUtil.isNotEmpty(queryDTO.getFacilityTypeCodes())) {
            sdkQueryDTO.setFacilityTypes(queryDTO.getFacilityTypeCodes());
        }
        if (CollUtil.isNotEmpty(queryDTO.getMonitorTypeCodes())) {
            sdkQueryDTO.setMonitorTypeCodes(queryDTO.getMonitorTypeCodes());
        }
        if (CollUtil.isNotEmpty(queryDTO.getFacilityIds())) {
            sdkQueryDTO.setFacilityIds(queryDTO.getFacilityIds());
        }
        if (StrUtil.isNotEmpty(queryDTO.getFacilityName())) {
            sdkQueryDTO.setFacilityName(queryDTO.getFacilityName());
        }

        // manageUnitIds was filled by validateParams from the child organisations of manageUnitId.
        if (CollUtil.isNotEmpty(queryDTO.getManageUnitIds())) {
            sdkQueryDTO.setFacilityManageUnitIds(queryDTO.getManageUnitIds());
        }

        // PageRequest indexes are zero-based, so this is the first page.
        DataStore<FacilityBindingSdkVO> facilityBindingPage = factorRealTimeService.facilityBindingPage(PageRequest.of(0, 1000), queryDTO.getTenantId(), sdkQueryDTO);
        List<FacilityBindingSdkVO> pageRows = facilityBindingPage.getRows();
        // With isWarning true, a facility is kept only if at least one of its devices reports a
        // factor alarm. The filter runs on each page after the service has paged, so a page can
        // shrink or become empty.
        if (ObjectUtil.isNotEmpty(queryDTO.getIsWarning()) && queryDTO.getIsWarning()) {
            pageRows = pageRows.stream()
                    .filter(a -> a.getDevices().stream()
                            .anyMatch(FacilityBindingSdkVO.BindingDeviceSdkVO::getOnFactorAlarm))
                    .collect(Collectors.toList());
        }
        // When the first page returns no rows, this returns null and later pages are not read.
        // Callers test the result with CollUtil, which treats null as empty.
        if (CollUtil.isEmpty(facilityBindingPage.getRows())) {
            log.info("获取绑定设备的设施为空，参数={}", sdkQueryDTO);
            return null;
        }
        // If page 0 had rows but none passed the warning filter, the list starts empty and later
        // pages are still read, so an empty list can be returned.
        List<FacilityBindingSdkVO> list = new ArrayList<>(pageRows);
        // Page count is total / 1000 + 1 with integer division. Total 2500 gives 3 (pages 0 to 2);
        // total 2000 also gives 3, so page 2 is still requested. Math.toIntExact throws
        // ArithmeticException if the count does not fit in an int.
        int t = Math.toIntExact(facilityBindingPage.getTotal() / 1000 + 1);
        // Later pages are fetched one after another from index 1, since page 0 was already read
        // above.
        for (int i = 1; i < t; i++) {
            DataStore<FacilityBindingSdkVO> facility = factorRealTimeService.facilityBindingPage(PageRequest.of(i, 1000), queryDTO.getTenantId(), sdkQueryDTO);
            List<FacilityBindingSdkVO> facilityRows = facility.getRows();
            if (ObjectUtil.isNotEmpty(queryDTO.getIsWarning()) && queryDTO.getIsWarning()) {
                facilityRows = facilityRows.stream().filter(a -> a.getDevices().stream().anyMatch(FacilityBindingSdkVO.BindingDeviceSdkVO::getOnFactorAlarm)).collect(Collectors.toList());
            }
            if (CollUtil.isNotEmpty(facilityRows)) {
                list.addAll(facilityRows);
            }
        }
        return list;
    }

    /**
     * 获取实时数据
     *
     */
    private List<FactorValueSdkDTO> getRealDataList(RealTimeDataMonitoringQueryDTO queryDTO) {
        // Requests real-time values for the monitor types and facility IDs that getFacility and
        // the caller wrote into queryDTO; the user ID is passed through to the service.
        MonitorFactorQuerySdkDTO querySdkDTO = new MonitorFactorQuerySdkDTO();
        querySdkDTO.setMonitorTypeCodes(queryDTO.getMonitorTypeCodes()); // 监测类型
        querySdkDTO.setFacilityIds(queryDTO.getFacilityIds());// 设施
        // The frequency is fixed to the real-time key here, separate from the day frequency that
        // callers put on queryDTO for history.
        querySdkDTO.setCollectFrequency(FactorCollectFrequencyEnum.REALTIME_COLLECT.getKey());
        return factorRealTimeService.factorValues(queryDTO.getTenantId(), queryDTO.getUserId(), querySdkDTO);
    }

    /**
     * 获取历史总量数据
     *
     */
    private List<CommonDataValueDTO> getHisDataList(RealTimeDataMonitoringQueryDTO queryDTO, LocalDateTime startTime, LocalDateTime endTime) {
        // Fetches history values inside the given window for the requested facility types and
        // facilities and maps them to CommonDataValueDTO. Returns null when nothing comes back.
        MonitorFactorQuerySdkDTO sdkDTO = new MonitorFactorQuerySdkDTO();
        sdkDTO.setFacilitySubTypes(queryDTO.getFacilityTypeCodes());
        // Callers set this to the lowercase day name beforehand, so the totals are daily values.
        sdkDTO.setCollectFrequency(queryDTO.getCollectFrequency());
        // The single item code is always the W_FLOW_TOTAL key; the item code set is also sent when
        // the request carries one.
        sdkDTO.setMonitorItemCode(MonitorItemCodeEnum.W_FLOW_TOTAL.getKey());
        if (CollUtil.isNotEmpty(queryDTO.getMonitorItemCodes())) {
            sdkDTO.setMonitorItemCodes(queryDTO.getMonitorItemCodes());
        }

        if (CollUtil.isNotEmpty(queryDTO.getFacilityIds())) {
            sdkDTO.setFacilityIds(queryDTO.getFacilityIds());
        }
        // A single facility ID filter is added alongside the ID set when the request carries one.
        if (StrUtil.isNotEmpty(queryDTO.getFacilityId())) {
            sdkDTO.setFacilityId(queryDTO.getFacilityId());
        }
        // Each LocalDateTime is formatted with hutool's default date-time pattern, which has no
        // fractional seconds, and parsed back into a Date. An end at LocalTime.MAX is therefore
        // sent as 23:59:59.
        List<FactorValueLiteSdkDTO> dataList = factorHistoryService.factorValues(queryDTO.getTenantId(), DateUtil.parse(DateUtil.formatLocalDateTime(startTime)), DateUtil.parse(DateUtil.formatLocalDateTime(endTime)), sdkDTO);
        if (CollUtil.isNotEmpty(dataList)) {
            return dataList.stream()
                    .map(a -> {
                        CommonDataValueDTO valueDTO = new CommonDataValueDTO();
                        BeanUtils.copyProperties(a, valueDTO);
                        valueDTO.setTime(a.getTimeDesc());
                        // Unlike the real-time mapping in transferFacilityData, this keeps the raw
                        // value rather than a formatted one.
                        valueDTO.setValue(a.getValue());
                        return valueDTO;
                    }).collect(Collectors.toList());
        }
        return null;
    }

    /**
     * Every public method calls this first; it changes queryDTO, and getBindList's management-unit
     * filter depends on that change.
     */
    private void validateParams(RealTimeDataMonitoringQueryDTO queryDTO) {
        // hutool's Assert throws IllegalArgumentException with this message when type is null;
        // getFacility and countByWarning rely on this before calling getType().equals.
        Assert.isTrue(queryDTO.getType() != null, "数据类型为空");

        // When a single manage unit ID is given, manageUnitIds is overwritten with the set
        // returned for its child organisations, replacing any value already on the request.
        if (StrUtil.isNotEmpty(queryDTO.getManageUnitId())) {
            Set<String> orgIds = umsManagerService.getChildOrg(queryDTO.getTenantId(), queryDTO.getManageUnitId(), true);
            queryDTO.setManageUnitIds(orgIds);
        }
    }
}
