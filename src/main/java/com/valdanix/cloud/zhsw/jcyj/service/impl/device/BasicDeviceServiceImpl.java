/*
 * Builds device lists, pages and maps for monitoring screens, and alarm trend statistics for
 * facilities and devices. The device methods share one pipeline: fetch devices for a tenant, look
 * up GIS data for their facilities, fetch latest factor values grouped by device, then let getRes
 * drop devices whose facility was filtered out and derive status and factor display values. The
 * alarm trend path runs deviceWarnTrend → getTrendList → warnInfo → getAlarmInfo and
 * getWarnCompareValue. Along that path one FactorWarnQueryDTO is rewritten in place, so the order
 * of calls that set and shift its time window matters.
 */
package com.valdanix.cloud.zhsw.jcyj.service.impl.device;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DateField;
import cn.hutool.core.date.DatePattern;
import cn.hutool.core.date.DateTime;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.lang.Assert;
import cn.hutool.core.util.StrUtil;

import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityVO;
import com.valdanix.cloud.sdk.api.dto.device.alarm.AlarmInfoStatisticsSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.alarm.DeviceAlarmInfoSdkQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.DeviceValueSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorQuerySdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorSdkDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityGisSimpleListDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.sdk.api.enums.zdjg.FactorCollectFrequencyEnum;
import com.valdanix.cloud.sdk.api.service.IDeviceAlarmService;
import com.valdanix.cloud.sdk.api.service.IDeviceEntityService;
import com.valdanix.cloud.sdk.api.service.IFactorRealTimeService;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.sdk.api.service.IMonitorFactorService;
import com.valdanix.cloud.vfs.data.dto.DataStore;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.ProductUnitDetailQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.facility.FactorWarnQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.device.BasicDeviceDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.device.DeviceValueContainAlarmConfigSdkDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.device.FactorValueContainAlarmConfigSdkDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.ProductUnitDetailDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.facility.DeviceWarnInfoDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.facility.DeviceWarnTrendDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.facility.FacilityWarnInfoDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.facility.RealDataDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.DeviceStatusEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.DeviceTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.facility.TimeTypeEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.basic.MonitorItemCodeEnum;
import com.valdanix.cloud.zhsw.jcyj.manager.UmsManagerService;
import com.valdanix.cloud.zhsw.jcyj.service.device.BasicDeviceService;
import com.valdanix.cloud.zhsw.jcyj.dto.query.device.BasicDeviceQueryDTO;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.compress.utils.Lists;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * Keeps no mutable state of its own. Every method works only on the injected services and on the
 * query DTO passed in, and the alarm methods modify that DTO in place.
 */
@Service
public class BasicDeviceServiceImpl implements BasicDeviceService {

    private static final Logger log = LoggerFactory.getLogger(BasicDeviceServiceImpl.class);

    /**
     * Supplies the raw device list that list, page and getListByFacilityType start from.
     */
    @Resource
    private IDeviceEntityService iDeviceEntityService;
    /**
     * Used for the facility GIS batch lookup and for fetching a single facility by id in
     * getProductUnitDetail.
     */
    @Resource
    private IJcssService iJcssService;
    /**
     * Returns latest factor values per device for a set of facilities; the results are grouped by
     * device id before getRes reads them.
     */
    @Resource
    private IFactorRealTimeService factorRealTimeService;
    /**
     * Resolves a division id into the set of division ids used to filter results by region.
     */
    @Resource
    private UmsManagerService umsManagerService;
    /**
     * Returns the configured monitor factors, used both for product unit details and to narrow
     * alarm statistics to real-time factors.
     */
    @Resource
    private IMonitorFactorService factorService;
    /**
     * Gives the alarm definition for one factor when thresholds are shown, and the alarm
     * statistics behind every trend figure.
     */
    @Resource
    private IDeviceAlarmService deviceAlarmService;

    /**
     * Returns every matching device, unpaged, with facility GIS data, status and factor values.
     * The result is filtered by status and region and sorted by org level, then status.
     */
    @Override
    public List<BasicDeviceDTO> list(BasicDeviceQueryDTO queryDTO) {
        List<BasicDeviceDTO> res = Lists.newArrayList();
        // 根据租户ID和设备类型查询设备列表
        DeviceEntityQueryDTO entityQueryDTO = new DeviceEntityQueryDTO();
        entityQueryDTO.setDeviceTypeId(queryDTO.getDeviceTypeId());
        // Each filter is copied onto the SDK query only when supplied, so an absent filter leaves
        // that field unset on the query.
        if(StringUtils.hasText(queryDTO.getFacilityId())){
            entityQueryDTO.setObjectId(queryDTO.getFacilityId());
        }
        if(StrUtil.isNotEmpty(queryDTO.getOrgId())){
            entityQueryDTO.setManageUnitIds(Sets.newHashSet(queryDTO.getOrgId()));
        }
        if(CollUtil.isNotEmpty(queryDTO.getDeviceIds())){
            entityQueryDTO.setIds(queryDTO.getDeviceIds());
        }
        if(CollUtil.isNotEmpty(queryDTO.getFacilityTypeCodes())){
            entityQueryDTO.setFacilitySubTypes(queryDTO.getFacilityTypeCodes());
        }
        if(CollUtil.isNotEmpty(queryDTO.getFacilityIds())){
            entityQueryDTO.setObjectIds(queryDTO.getFacilityIds());
        }
        // One remote call for the whole tenant; an empty answer ends the method early with an
        // empty list.
        List<DeviceEntityVO> deviceList = iDeviceEntityService.getDeviceList(queryDTO.getTenantId(), entityQueryDTO);
        if (CollUtil.isEmpty(deviceList)) {
            log.error("设备列表为空");
            return res;
        }
        // 查询设施gis信息
        Set<String> idList = deviceList.stream().map(DeviceEntityVO::getFacilityId).filter(Objects::nonNull).collect(Collectors.toSet());
        GeometryInfoDTO geometryInfoDTO = new GeometryInfoDTO();
        // Asks the GIS lookup to return coordinates in the WGS84 system.
        geometryInfoDTO.setCoordType("wgs84");
        List<FacilityGisSimpleListDTO> dtoList = iJcssService.gisSelectList(queryDTO.getTenantId(), geometryInfoDTO, null, null, idList);
        Map<String, FacilityGisSimpleListDTO> facilityMap = Maps.newHashMap();
        if (CollUtil.isNotEmpty(dtoList)) {
            // Division filtering happens at the facility level. Facilities outside divisionIds are
            // left out of the map, and getRes then discards their devices. Two GIS entries with
            // the same id would make Collectors.toMap throw IllegalStateException.
            if(CollUtil.isNotEmpty(queryDTO.getDivisionIds())){
                facilityMap = dtoList.stream().filter(a -> StrUtil.isNotEmpty(a.getDivisionId()) && queryDTO.getDivisionIds().contains(a.getDivisionId())).collect(Collectors.toMap(FacilityGisSimpleListDTO::getId, Function.identity()));
            }else{
                facilityMap = dtoList.stream().collect(Collectors.toMap(FacilityGisSimpleListDTO::getId, Function.identity()));
            }
        }
        // 查询设备关联指标信息
        Map<String, List<DeviceValueSdkDTO>> deviceValueMap = Maps.newHashMap();
        MonitorFactorQuerySdkDTO sdkDTO = new MonitorFactorQuerySdkDTO();
        sdkDTO.setFacilityIds(idList);
        // One call fetches values for all facilities at once; grouping by device id lets getRes
        // find a device's values with a single map lookup.
        List<DeviceValueSdkDTO> deviceValues = factorRealTimeService.deviceValues(queryDTO.getTenantId(), queryDTO.getUserId(), sdkDTO);
        if (CollUtil.isNotEmpty(deviceValues)) {
            deviceValueMap = deviceValues.stream().collect(Collectors.groupingBy(DeviceValueSdkDTO::getDeviceId));
        }
        for (DeviceEntityVO entityVO : deviceList) {
            // getRes appends to res only the devices it keeps, so res can end up shorter than
            // deviceList.
            this.getRes(res, entityVO, facilityMap, deviceValueMap, queryDTO.getIsShowThreshold());
        }
        // The status filter must run after getRes because status is derived there. For example,
        // WARNING exists only once an alarming factor value has been seen.
        if (Objects.nonNull(queryDTO.getDeviceStatus())) {
            res = res.stream().filter(t -> Objects.nonNull(t.getStatus()) && t.getStatus().equals(queryDTO.getDeviceStatus())).collect(Collectors.toList());
        }
        if(StringUtils.hasText(queryDTO.getDivisionId())){
            // Keeps only devices whose division id is in the set returned for
            // queryDTO.getDivisionId(). Devices with no division id are dropped whenever this
            // filter is used.
            Set<String> divisionIdSet = umsManagerService.getDivisionIdByParentId(queryDTO.getTenantId(), queryDTO.getDivisionId(), true);
            res = res.stream().filter(e -> StrUtil.isNotEmpty(e.getDivisionId()) && divisionIdSet.contains(e.getDivisionId())).collect(Collectors.toList());
        }
        // 去除状态为空的
        res = res.stream()
                .filter(a -> a.getStatus() != null)
                .collect(Collectors.toList()).stream()
                .sorted(Comparator.comparing(
                        BasicDeviceDTO::getOrgLevel, Comparator.nullsLast(Comparator.naturalOrder()))
                        .thenComparing(BasicDeviceDTO::getStatus, Comparator.nullsLast(Comparator.naturalOrder())))
                .collect(Collectors.toList());
        return res;
    }

    /**
     * Turns one device entity into a BasicDeviceDTO and appends it to res, unless its facility was
     * filtered out. The facility data, the status and the factor values attached here are what the
     * callers later filter and sort on.
     */
    private void getRes(List<BasicDeviceDTO> res, DeviceEntityVO entityVO, Map<String, FacilityGisSimpleListDTO> facilityMap, Map<String, List<DeviceValueSdkDTO>> deviceValueMap, Boolean isShowThreshold) {
        // 剔除不在过滤后设施中的数据
        if (CollUtil.isEmpty(facilityMap)
                || (StrUtil.isNotEmpty(entityVO.getFacilityId()) && !facilityMap.containsKey(entityVO.getFacilityId()))) {
            return;
        }
        BasicDeviceDTO dto = new BasicDeviceDTO();
        // Copies same-named properties, so fields such as id, code, name and realStatus come
        // straight from the entity.
        BeanUtils.copyProperties(entityVO, dto);
        // 设置设备扩展信息
        FacilityGisSimpleListDTO facility = facilityMap.get(entityVO.getFacilityId());
        if (null != facility) {
            dto.setGeometryInfo(facility.getGeometryInfo());
            dto.setDivisionId(facility.getDivisionId());
            dto.setDivisionName(facility.getDivisionName());
            dto.setOrgName(facility.getManageUnitName());
            // The org level is 1 only when the manage unit name equals this literal; any other
            // name, including null, gives 2. The list method uses this value as its primary sort
            // key.
            if("莆田市自来水有限公司".equals(facility.getManageUnitName())){
                dto.setOrgLevel(1);
            }else{
                dto.setOrgLevel(2);
            }
        }
        // A device with no realStatus keeps whatever status was copied from the entity and
        // receives no factor values. Otherwise, the OFFLINE code maps to OFFLINE and every other
        // code maps to ONLINE.
        if (dto.getRealStatus() != null) {
            if(DeviceStatusEnum.OFFLINE.getCode().equals(dto.getRealStatus())){
                dto.setStatus(DeviceStatusEnum.OFFLINE.getKey());
            }else{
                dto.setStatus(DeviceStatusEnum.ONLINE.getKey());
            }
            // 设置指标值
            if (CollUtil.isNotEmpty(deviceValueMap) && deviceValueMap.containsKey(entityVO.getId())) {
                List<DeviceValueSdkDTO> deviceValues = deviceValueMap.get(entityVO.getId());
                List<DeviceValueContainAlarmConfigSdkDTO> deviceValueContainAlarmConfigs = Lists.newArrayList();
                if (CollUtil.isNotEmpty(deviceValues)) {
                    deviceValues.forEach(d -> {
                        DeviceValueContainAlarmConfigSdkDTO deviceValueContainAlarmConfig = new DeviceValueContainAlarmConfigSdkDTO();
                        BeanUtils.copyProperties(d, deviceValueContainAlarmConfig);
                        deviceValueContainAlarmConfigs.add(deviceValueContainAlarmConfig);
                    });
                }
                dto.setDeviceValues(deviceValueContainAlarmConfigs);
                if (CollUtil.isNotEmpty(deviceValueContainAlarmConfigs)) {
                    List<FactorValueSdkDTO> factorValues = new ArrayList<>();
                    for (DeviceValueContainAlarmConfigSdkDTO d : deviceValueContainAlarmConfigs) {
                        // All factor values of all the device's value groups are gathered into one
                        // flat list for the alarm and display checks below.
                        factorValues.addAll(d.getFactorValues());
                        // 是否展示阈值
                        if(isShowThreshold != null && isShowThreshold){
                            if(CollUtil.isNotEmpty(d.getFactorValues())){
                                List<FactorValueContainAlarmConfigSdkDTO> factorValueContainAlarmConfigs = Lists.newArrayList();
                                d.getFactorValues().forEach(f -> {
                                    FactorValueContainAlarmConfigSdkDTO factorValueContainAlarmConfigSdkDTO = new FactorValueContainAlarmConfigSdkDTO();
                                    BeanUtils.copyProperties(f, factorValueContainAlarmConfigSdkDTO);
                                    factorValueContainAlarmConfigSdkDTO.setAlarmConfig(deviceAlarmService.getDefinitionByFactorId(f.getFactorId()));
                                    factorValueContainAlarmConfigs.add(factorValueContainAlarmConfigSdkDTO);
                                });
                                d.setFactorValuesContainAlarmConfig(factorValueContainAlarmConfigs);
                            }

                        }
                    }
                    // A single alarming factor is enough to turn the device status into WARNING,
                    // and the scan stops at the first one. OFFLINE devices can be overridden this
                    // way too.
                    for (FactorValueSdkDTO f : factorValues) {
                        if (f.getOnAlarm()) {
                            dto.setStatus(DeviceStatusEnum.WARNING.getKey());
                            break;
                        }
                    }
                    // Factor display values are set only for devices still ONLINE. Flow stations
                    // show the first W_FLOW_NOW factor, level sensors show the first
                    // W_LIQUID_LEVEL factor, and all other types get none.
                    if (Objects.equals(dto.getStatus(), DeviceStatusEnum.ONLINE.getKey())) {
                        if (entityVO.getDeviceTypeId().equals(DeviceTypeEnum.FLOW_STATION.name())) {
                            List<FactorValueSdkDTO> collect = factorValues.stream().filter(t -> t.getMonitorItemCode().equals(MonitorItemCodeEnum.W_FLOW_NOW.getKey())).collect(Collectors.toList());
                            if (CollUtil.isNotEmpty(collect)) {
                                dto.setFactorStatus(collect.get(0).getFormatValue());
                            }
                        }
                        if (entityVO.getDeviceTypeId().equals(DeviceTypeEnum.LEVEL_SENSOR.name())) {
                            List<FactorValueSdkDTO> collect = factorValues.stream().filter(t -> t.getMonitorItemCode().equals(MonitorItemCodeEnum.W_LIQUID_LEVEL.getKey())).collect(Collectors.toList());
                            if (CollUtil.isNotEmpty(collect)) {
                                dto.setFactorStatus(collect.get(0).getFormatValue());
                            }
                        }
                    }
                }
            }
        }
        res.add(dto);
    }

    /**
     * Same pipeline as list, without status, org or facility filters, paged in memory after all
     * filtering.
     */
    @Override
    public DataStore<BasicDeviceDTO> page(BasicDeviceQueryDTO queryDTO) {
        DataStore<BasicDeviceDTO> dataStore = new DataStore<>();
        List<BasicDeviceDTO> res = Lists.newArrayList();
        // 根据租户ID和设备类型查询设备列表
        DeviceEntityQueryDTO entityQueryDTO = new DeviceEntityQueryDTO();
        // Single type and type set are both passed on when given, and the device service decides
        // how they combine.
        if (StrUtil.isNotEmpty(queryDTO.getDeviceTypeId())) {
            entityQueryDTO.setDeviceTypeId(queryDTO.getDeviceTypeId());
        }
        if(CollUtil.isNotEmpty(queryDTO.getDeviceTypeIds())){
            entityQueryDTO.setDeviceTypeIds(queryDTO.getDeviceTypeIds());
        }
        List<DeviceEntityVO> deviceList = iDeviceEntityService.getDeviceList(queryDTO.getTenantId(), entityQueryDTO);
        if (CollUtil.isEmpty(deviceList)) {
            log.error("设备分页为空");
            return dataStore;
        }
        // 根据关键字模糊查询设备名称或编号
        if (StringUtils.hasText(queryDTO.getKeyWord())) {
            // The keyword is matched case-sensitively as a substring of the code or of a non-blank
            // name. Filtering before the GIS and value calls keeps those lookups limited to the
            // matched devices.
            deviceList = deviceList.stream().filter(e -> e.getCode().contains(queryDTO.getKeyWord()) || (StrUtil.isNotBlank(e.getName()) && e.getName().contains(queryDTO.getKeyWord()))).collect(Collectors.toList());
        }
        // Returns a DataStore with no total or rows set when the keyword leaves nothing.
        if (CollUtil.isEmpty(deviceList)) {
            log.error("设备分页为空");
            return dataStore;
        }
        // 查询设施gis信息
        Set<String> idList = deviceList.stream().map(DeviceEntityVO::getFacilityId).filter(Objects::nonNull).collect(Collectors.toSet());
        GeometryInfoDTO geometryInfoDTO = new GeometryInfoDTO();
        geometryInfoDTO.setCoordType("wgs84");
        List<FacilityGisSimpleListDTO> dtoList = iJcssService.gisSelectList(queryDTO.getTenantId(), geometryInfoDTO, null, null, idList);
        Map<String, FacilityGisSimpleListDTO> facilityMap = Maps.newHashMap();
        if (CollUtil.isNotEmpty(dtoList)) {
            facilityMap = dtoList.stream().collect(Collectors.toMap(FacilityGisSimpleListDTO::getId, Function.identity()));
        }
        // 查询设备关联指标信息
        Map<String, List<DeviceValueSdkDTO>> deviceValueMap = Maps.newHashMap();
        MonitorFactorQuerySdkDTO sdkDTO = new MonitorFactorQuerySdkDTO();
        sdkDTO.setFacilityIds(idList);
        List<DeviceValueSdkDTO> deviceValues = factorRealTimeService.deviceValues(queryDTO.getTenantId(), queryDTO.getUserId(), sdkDTO);
        if (CollUtil.isNotEmpty(deviceValues)) {
            deviceValueMap = deviceValues.stream().collect(Collectors.groupingBy(DeviceValueSdkDTO::getDeviceId));
        }
        for (DeviceEntityVO entityVO : deviceList) {
            // 剔除不在过滤后设施中的数据
            getRes(res, entityVO, facilityMap, deviceValueMap, false);
        }
        // 根据行政区ID及其子区域是否包含设备数据
        if(StringUtils.hasText(queryDTO.getDivisionId())){
            Set<String> divisionIds = umsManagerService.getDivisionIdByParentId(queryDTO.getTenantId(), queryDTO.getDivisionId(), true);
            res = res.stream().filter(e -> StrUtil.isNotEmpty(e.getDivisionId()) && divisionIds.contains(e.getDivisionId())).collect(Collectors.toList());
        }
        // Region filtering can empty the list; the early return again leaves total and rows unset.
        if (CollUtil.isEmpty(res)) {
            log.error("设备分页为空");
            return dataStore;
        }
        // 分页
        List<BasicDeviceDTO> records = res.stream()
                // 跳过前面各页的数据
                .skip((long) (queryDTO.getCurrent()-1) * queryDTO.getSize())
                // 要返回的结果数量
                .limit(queryDTO.getSize())
                // 将结果收集到List中
                .collect(Collectors.toList());
        // The total counts all filtered devices, not just this page, so callers can compute the
        // page count.
        dataStore.setTotal(res.size());
        dataStore.setRows(records);
        return dataStore;
    }

    /**
     * Unpaged device list by facility type, device code, facility or device type, with optional
     * caller-supplied geometry and keyword. Unlike list, it applies no region, division or status
     * filtering.
     */
    @Override
    public List<BasicDeviceDTO> getListByFacilityType(BasicDeviceQueryDTO queryDTO) {
        List<BasicDeviceDTO> res = Lists.newArrayList();
        // 根据租户ID和设备类型查询设备列表
        DeviceEntityQueryDTO entityQueryDTO = new DeviceEntityQueryDTO();
        if(StrUtil.isNotBlank(queryDTO.getFacilityTypeCode())){
            // The single facility type code is lower-cased before being sent. A non-empty
            // facilityTypeCodes set is assigned afterwards and replaces it.
            HashSet<String> typeSet = Sets.newHashSet(queryDTO.getFacilityTypeCode().toLowerCase());
            entityQueryDTO.setFacilitySubTypes(typeSet);
        }
        if(CollUtil.isNotEmpty(queryDTO.getFacilityTypeCodes())){
            entityQueryDTO.setFacilitySubTypes(queryDTO.getFacilityTypeCodes());
        }
        if(StrUtil.isNotBlank(queryDTO.getDeviceCode())){
            entityQueryDTO.setCode(queryDTO.getDeviceCode());
        }
        if(StrUtil.isNotBlank(queryDTO.getFacilityId())){
            entityQueryDTO.setObjectId(queryDTO.getFacilityId());
        }
        if(StrUtil.isNotBlank(queryDTO.getDeviceTypeId())){
            entityQueryDTO.setDeviceTypeId(queryDTO.getDeviceTypeId());
        }
        if(CollUtil.isNotEmpty(queryDTO.getDeviceTypeIds())){
            entityQueryDTO.setDeviceTypeIds(queryDTO.getDeviceTypeIds());
        }
        List<DeviceEntityVO> deviceList = iDeviceEntityService.getDeviceList(queryDTO.getTenantId(), entityQueryDTO);
        if (CollUtil.isEmpty(deviceList)) {
            log.error("设备列表为空");
            return res;
        }
        // 查询设施gis信息
        Set<String> idList = deviceList.stream().map(DeviceEntityVO::getFacilityId).filter(Objects::nonNull).collect(Collectors.toSet());
        GeometryInfoDTO geometryInfoDTO = new GeometryInfoDTO();
        // A caller-supplied geometry object is sent unchanged, together with its coordinate type;
        // only when none is given is WGS84 requested.
        if(null != queryDTO.getGeometryInfo()){
            geometryInfoDTO = queryDTO.getGeometryInfo();
        }else{
            geometryInfoDTO.setCoordType("wgs84");
        }
        List<FacilityGisSimpleListDTO> dtoList = iJcssService.gisSelectList(queryDTO.getTenantId(), geometryInfoDTO, null, null, idList);
        Map<String, FacilityGisSimpleListDTO> facilityMap = Maps.newHashMap();
        if (CollUtil.isNotEmpty(dtoList)) {
            facilityMap = dtoList.stream().collect(Collectors.toMap(FacilityGisSimpleListDTO::getId, Function.identity()));
        }
        // 查询设备关联指标信息
        Map<String, List<DeviceValueSdkDTO>> deviceValueMap = Maps.newHashMap();
        MonitorFactorQuerySdkDTO sdkDTO = new MonitorFactorQuerySdkDTO();
        sdkDTO.setFacilityIds(idList);
        List<DeviceValueSdkDTO> deviceValues = factorRealTimeService.deviceValues(queryDTO.getTenantId(), queryDTO.getUserId(), sdkDTO);
        if (CollUtil.isNotEmpty(deviceValues)) {
            deviceValueMap = deviceValues.stream().collect(Collectors.groupingBy(DeviceValueSdkDTO::getDeviceId));
        }
        for (DeviceEntityVO entityVO : deviceList) {
            // 剔除不在过滤后设施中的数据
            getRes(res, entityVO, facilityMap, deviceValueMap, false);
        }
        // The keyword is applied after the DTOs are built, so the GIS and value lookups still
        // cover every device of the types requested.
        if(StringUtils.hasText(queryDTO.getKeyWord())){
            res = res.stream().filter(e -> e.getCode().contains(queryDTO.getKeyWord()) || (StrUtil.isNotBlank(e.getName()) && e.getName().contains(queryDTO.getKeyWord()))).collect(Collectors.toList());
        }
        return res;
    }

    /**
     * Builds a trend series of alarm counts with year-over-year and period-over-period
     * comparisons. There is one point per hour for DAY, per day for MONTH, and per month for YEAR.
     */
    @Override
    public List<DeviceWarnTrendDTO> deviceWarnTrend(FactorWarnQueryDTO queryDTO) throws Exception {
        // Hutool's Assert.isTrue throws IllegalArgumentException with the given message when a
        // check fails.
        Assert.isTrue(StrUtil.isNotEmpty(queryDTO.getStartTime()), "开始时间为空");
        Assert.isTrue(StrUtil.isNotEmpty(queryDTO.getEndTime()), "结束时间为空");
        Assert.isTrue(queryDTO.getTimeType() != null, "时间类型为空");

        LocalDateTime startTime = DateUtil.parseLocalDateTime(queryDTO.getStartTime());
        LocalDateTime endTime = DateUtil.parseLocalDateTime(queryDTO.getEndTime());
        // Equal start and end times are rejected, as well as reversed ones.
        Assert.isTrue(startTime.isBefore(endTime), "开始日期应早于结束日期");

        List<DeviceWarnTrendDTO> list = Lists.newArrayList();
        // Marks the query as a totals query before the loop reuses it for every bucket.
        queryDTO.setIsTotal(true);
        // 天是时间区间按小时给，月是时间区间按天给，年：时间区间按月给
        if (TimeTypeEnum.DAY.getKey().equals(queryDTO.getTimeType())) {
            // The bucket list is built from the original window before the loop overwrites
            // queryDTO's start and end. Each hour bucket is queried from its start to 59:59 past
            // it, for example 08:00:00–08:59:59, and labelled with the full date-time.
            List<DateTime> dateTimes = DateUtil.rangeToList(DateUtil.parse(queryDTO.getStartTime()), DateUtil.parse(queryDTO.getEndTime()), DateField.HOUR_OF_DAY);
            for (DateTime dateTime : dateTimes) {
                DeviceWarnTrendDTO trendDTO = new DeviceWarnTrendDTO();
                LocalDateTime start = dateTime.toLocalDateTime();
                trendDTO.setRecordTime(DateUtil.format(start, DatePattern.NORM_DATETIME_PATTERN));
                queryDTO.setStartTime(DateUtil.format(start, DatePattern.NORM_DATETIME_PATTERN));
                queryDTO.setEndTime(DateUtil.format(start.plusHours(1).minusSeconds(1), DatePattern.NORM_DATETIME_PATTERN));
                getTrendList(queryDTO, list, trendDTO);
            }
        }
        if (TimeTypeEnum.MONTH.getKey().equals(queryDTO.getTimeType())) {
            // Each day bucket covers 00:00:00–23:59:59 of that day and is labelled with the date
            // only.
            List<DateTime> dateTimes = DateUtil.rangeToList(DateUtil.parse(queryDTO.getStartTime()), DateUtil.parse(queryDTO.getEndTime()), DateField.DAY_OF_MONTH);
            for (DateTime dateTime : dateTimes) {
                DeviceWarnTrendDTO trendDTO = new DeviceWarnTrendDTO();
                LocalDateTime start = dateTime.toLocalDateTime();
                trendDTO.setRecordTime(DateUtil.format(start, DatePattern.NORM_DATE_PATTERN));
                queryDTO.setStartTime(DateUtil.format(start, DatePattern.NORM_DATETIME_PATTERN));
                queryDTO.setEndTime(DateUtil.format(start.plusDays(1).minusSeconds(1), DatePattern.NORM_DATETIME_PATTERN));
                getTrendList(queryDTO, list, trendDTO);
            }
        }
        if (TimeTypeEnum.YEAR.getKey().equals(queryDTO.getTimeType())) {
            // Each month bucket runs from its start to one second before the next month begins, so
            // months of 28 to 31 days are handled, and it is labelled year-month.
            List<DateTime> dateTimes = DateUtil.rangeToList(DateUtil.parse(queryDTO.getStartTime()), DateUtil.parse(queryDTO.getEndTime()), DateField.MONTH);
            for (DateTime dateTime : dateTimes) {
                DeviceWarnTrendDTO trendDTO = new DeviceWarnTrendDTO();
                LocalDateTime start = dateTime.toLocalDateTime();
                trendDTO.setRecordTime(DateUtil.format(start, DatePattern.NORM_MONTH_PATTERN));
                queryDTO.setStartTime(DateUtil.format(start, DatePattern.NORM_DATETIME_PATTERN));
                queryDTO.setEndTime(DateUtil.format(start.plusMonths(1).minusSeconds(1), DatePattern.NORM_DATETIME_PATTERN));
                getTrendList(queryDTO, list, trendDTO);
            }
        }
        // Any time type other than DAY, MONTH or YEAR (WEEK, for example) matches no branch and
        // yields an empty list.
        return list;
    }

    /**
     * Lists the devices of one production line, each with the real-time data records of its
     * configured factors.
     */
    @Override
    public List<ProductUnitDetailDTO> getProductUnitDetail(ProductUnitDetailQueryDTO queryDTO) {
        List<ProductUnitDetailDTO> res = Lists.newArrayList();
        // 根据生产线Id查询生产线
        FacilitySearchDTO searchDTO = new FacilitySearchDTO();
        searchDTO.setTypeCode(queryDTO.getFacilityTypeCode());
        // The production line is fetched as a facility; if none exists the result is an empty
        // list.
        FacilityDTO facilityDTO = iJcssService.get(queryDTO.getTenantId(), queryDTO.getProductLineId());
        if(null == facilityDTO){
            log.error("生产线为空！");
            return res;
        }
        MonitorFactorQuerySdkDTO sdkDto = new MonitorFactorQuerySdkDTO();
        sdkDto.setFacilityId(queryDTO.getProductLineId());
        sdkDto.setDeviceTypeId(queryDTO.getDeviceTypeId());
        // 根据生产线id和设备类型查询设施下因子
        List<MonitorFactorSdkDTO> factorList = factorService.factorList(queryDTO.getTenantId(), sdkDto);
        if (CollUtil.isEmpty(factorList)) {
            log.error("设施下因子为空");
        }
        // One result entry per device id. Entries come out in HashMap order, not in the service's
        // factor order.
        Map<String, List<MonitorFactorSdkDTO>> factorMap = factorList.stream().collect(Collectors.groupingBy(MonitorFactorSdkDTO::getDeviceId));
        for (Map.Entry<String, List<MonitorFactorSdkDTO>> entry : factorMap.entrySet()) {
            ProductUnitDetailDTO dto = new ProductUnitDetailDTO();
            dto.setDeviceId(entry.getKey());
            List<MonitorFactorSdkDTO> value = entry.getValue();
            // Device code is taken from the first factor of each group, since all factors in a
            // group share the device.
            dto.setDeviceCode(value.get(0).getDeviceCode());
            dto.setDeviceName(value.get(0).getDeviceCode());
            dto.setFactors(value.stream().map(x -> {
                RealDataDTO dataDTO = new RealDataDTO();
                BeanUtils.copyProperties(x, dataDTO);
                return dataDTO;
            }).collect(Collectors.toList()));
            res.add(dto);
        }
        return res;
    }

    /**
     * Same devices as getListByFacilityType, keyed by device type name; an empty list gives an
     * empty map.
     */
    @Override
    public Map<String, List<BasicDeviceDTO>> getMapByFacilityType(BasicDeviceQueryDTO queryDTO) {
        List<BasicDeviceDTO> listByFacilityType = this.getListByFacilityType(queryDTO);
        if (CollUtil.isEmpty(listByFacilityType)) {
            log.error("设备类型为空");
            return Maps.newHashMap();
        }
        return listByFacilityType.stream().collect(Collectors.groupingBy(DeviceEntityVO::getDeviceTypeName));
    }

    /**
     * Fills one trend point from warnInfo for the bucket window currently held in queryDTO, then
     * appends it to list.
     */
    private void getTrendList(FactorWarnQueryDTO queryDTO, List<DeviceWarnTrendDTO> list, DeviceWarnTrendDTO trendDTO) throws Exception {
        DeviceWarnInfoDTO warnInfoList = warnInfo(queryDTO);
        // An empty or null comparison list happens when no factors are configured. The point then
        // shows zero counts and the comparison values stay unset.
        if (CollUtil.isEmpty(warnInfoList.getInfoDTOList())) {
            trendDTO.setWarnCount(0);
            trendDTO.setLastWarnCount(0);
            trendDTO.setSequentialCount(0);
        } else {
            // Index 0 is the year-over-year entry, because warnInfo adds it first with compareType
            // 1.
            FacilityWarnInfoDTO warnInfoDTO = warnInfoList.getInfoDTOList().get(0);
            trendDTO.setWarnCount(warnInfoDTO.getNowWarnCount());
            trendDTO.setLastWarnCount(warnInfoDTO.getLastWarnCount());
            trendDTO.setCompareValue(warnInfoDTO.getCompareValue());
            // 环比
            FacilityWarnInfoDTO infoDTO = warnInfoList.getInfoDTOList().get(1);
            trendDTO.setSequentialCount(infoDTO.getSequentialCount());
            trendDTO.setSequentialValue(infoDTO.getSequentialValue());
        }
        // The raw statistics of the current window are passed through with the point.
        trendDTO.setSdkDTO(warnInfoList.getSdkDTO());
        // 增加时间段告警记录
        list.add(trendDTO);
    }

    /**
     * 报警趋势信息
     */
    public DeviceWarnInfoDTO warnInfo(FactorWarnQueryDTO queryDTO) throws Exception {
        // Computes alarm statistics for the current window, then for the same window one year
        // earlier, then for the window one period earlier, as set by setQueryTime. Each comparison
        // gives one FacilityWarnInfoDTO. On return, queryDTO's times are left shifted by one
        // period, so callers that reuse it must reset the window, as deviceWarnTrend does for each
        // bucket.
        Assert.isTrue(StrUtil.isNotEmpty(queryDTO.getStartTime()), "开始时间为空");
        Assert.isTrue(StrUtil.isNotEmpty(queryDTO.getEndTime()), "结束时间为空");
        Assert.isTrue(queryDTO.getTimeType() != null, "时间类型为空");

        DeviceWarnInfoDTO infoDTO = new DeviceWarnInfoDTO();
        MonitorFactorQuerySdkDTO querySdkDTO = new MonitorFactorQuerySdkDTO();
        // Facility, device and facility-set filters all narrow the factor lookup when present.
        if (StrUtil.isNotEmpty(queryDTO.getFacilityId())) {
            querySdkDTO.setFacilityId(queryDTO.getFacilityId());
        }
        if (StrUtil.isNotEmpty(queryDTO.getDeviceId())) {
            querySdkDTO.setDeviceId(queryDTO.getDeviceId());
        }
        if (CollUtil.isNotEmpty(queryDTO.getFacilityIds())) {
            querySdkDTO.setFacilityIds(queryDTO.getFacilityIds());
        }
        Set<String> factorCodeList = null;
        Set<String> monitorItemIds = null;
        // A null alarm type or type 1 restricts alarms to factors configured for real-time
        // collection; other alarm types skip the factor lookup entirely.
        if (queryDTO.getAlarmType() == null || queryDTO.getAlarmType().equals(1)) {
            List<MonitorFactorSdkDTO> factorList = factorService.factorList(queryDTO.getTenantId(), querySdkDTO);
            if (CollUtil.isEmpty(factorList)){
                log.error("设施未配置因子:{}", queryDTO.getFacilityId());
                // With no configured factors, an empty DTO is returned, with a null comparison
                // list and null statistics.
                return new DeviceWarnInfoDTO();
            }
            Map<String, MonitorFactorSdkDTO> map = new HashMap<>(16);
            for (MonitorFactorSdkDTO monitorFactorSdkDTO : factorList) {
                map.put(monitorFactorSdkDTO.getOpcCode(), monitorFactorSdkDTO);
            }
            factorCodeList = factorList.stream()
                    .filter(a -> FactorCollectFrequencyEnum.REALTIME_COLLECT.getKey().equals(a.getCollectFrequency()))
                    .map(MonitorFactorSdkDTO::getOpcCode)
                    .collect(Collectors.toSet());
            // Only monitor item ids of real-time-collected factors are kept, and these are what
            // getAlarmInfo filters on.
            monitorItemIds = factorList.stream()
                    .filter(a -> FactorCollectFrequencyEnum.REALTIME_COLLECT.getKey().equals(a.getCollectFrequency()))
                    .map(MonitorFactorSdkDTO::getMonitorItemId)
                    .collect(Collectors.toSet());
        }
        // Stays null when the factor lookup was skipped, so getAlarmInfo then adds no monitor item
        // filter.
        queryDTO.setMonitorItemIds(monitorItemIds);
        List<FacilityWarnInfoDTO> warnInfoList = Lists.newArrayList();
        // 报警信息
        AlarmInfoStatisticsSdkDTO alarmStatistics = getAlarmInfo(queryDTO);
        if (alarmStatistics == null) {
            log.error("报警信息为空:{}", queryDTO.getFacilityId());
        }
        infoDTO.setSdkDTO(alarmStatistics);
        // 同比 1年
        queryDTO.setCompareType(1);
        // The original window is saved because setQueryTime shifts the times in place. Without the
        // save, the second comparison would be shifted twice.
        String startTime = queryDTO.getStartTime();
        String endTime = queryDTO.getEndTime();
        this.setQueryTime(queryDTO);
        AlarmInfoStatisticsSdkDTO compareStatistics = getAlarmInfo(queryDTO);
        warnInfoList.add(getWarnCompareValue(null, alarmStatistics, compareStatistics, queryDTO.getCompareType()));
        // 环比 1日 1周 1月
        queryDTO.setCompareType(2);
        // Restoring the window before the second shift makes the period comparison start from the
        // current window, not from the year-earlier one.
        queryDTO.setStartTime(startTime);
        queryDTO.setEndTime(endTime);
        this.setQueryTime(queryDTO);
        AlarmInfoStatisticsSdkDTO sequentialValue = getAlarmInfo(queryDTO);
        warnInfoList.add(getWarnCompareValue(null, alarmStatistics, sequentialValue, queryDTO.getCompareType()));
        infoDTO.setInfoDTOList(warnInfoList);
        return infoDTO;
    }

    /**
     *  判断当前统计类型，进行报警信息处理
     */
    private FacilityWarnInfoDTO getWarnCompareValue(String code, AlarmInfoStatisticsSdkDTO alarmStatistics, AlarmInfoStatisticsSdkDTO compareStatistics, Integer compareType) {
        // Compares the current statistics with a reference period. It fills now and last counts
        // and a percentage change in either the year-over-year fields (compareType 1) or the
        // period fields (other types). A null or empty code means totals are used; otherwise only
        // statistic entries matching the code are summed. Every call here passes a null code.
        FacilityWarnInfoDTO warnInfoDTO = new FacilityWarnInfoDTO();
        warnInfoDTO.setIsTotal(StrUtil.isEmpty(code));
        warnInfoDTO.setCode(code);

        // For totals, a side counts as empty only when its statistics object is null; the per-code
        // statistics list is checked only for a specific code.
        boolean referIsNull = alarmStatistics == null ||
                (!warnInfoDTO.getIsTotal() && CollUtil.isEmpty(alarmStatistics.getStatistics()));
        boolean compareIsNull = compareStatistics == null ||
                (!warnInfoDTO.getIsTotal() && CollUtil.isEmpty(compareStatistics.getStatistics()));
        // If only the comparison side has data, none of the branches below runs, and the DTO is
        // returned with only isTotal and code set.
        if (referIsNull && compareIsNull) {
            warnInfoDTO.setLastWarnCount(0);
            warnInfoDTO.setSequentialCount(0);
            warnInfoDTO.setNowWarnCount(0);
            warnInfoDTO.setCompareValue(0.0);
            return warnInfoDTO;
        }
        if (!referIsNull && compareIsNull) {
            warnInfoDTO.setLastWarnCount(0);
            warnInfoDTO.setSequentialCount(0);
            warnInfoDTO.setNowWarnCount(Math.toIntExact(alarmStatistics.getTotal()));
            // With no comparison data, the change is the current count times 100. For example, 4
            // alarms now gives 400.0, and this is stored in compareValue whatever the compare
            // type.
            warnInfoDTO.setCompareValue(warnInfoDTO.getNowWarnCount() * 100.0);
            if (StrUtil.isEmpty(code)) {
                return warnInfoDTO;
            }
            int nowCount = Math.toIntExact(alarmStatistics.getStatistics().stream()
                    .filter(a -> code.equals(a.getCode()))
                    .mapToLong(AlarmInfoStatisticsSdkDTO.AlarmInfoStatistics::getNum)
                    .sum());
            int lastCount = 0;
            warnInfoDTO.setNowWarnCount(nowCount);
            double compareRate = nowCount - lastCount;
            if (compareType == 1) {
                warnInfoDTO.setLastWarnCount(lastCount);
                warnInfoDTO.setCompareValue(compareRate * 100.0);
            } else {
                warnInfoDTO.setSequentialCount(lastCount);
                warnInfoDTO.setSequentialValue(compareRate * 100.0);
            }
        }
        // Both sides present: the rate is (now − last) / last, rounded half-up to two decimals,
        // then scaled to a percentage. A last of 0 is divided as 1 to avoid division by zero.
        if (!referIsNull && !compareIsNull) {
            warnInfoDTO.setNowWarnCount(Math.toIntExact(alarmStatistics.getTotal()));
            if (compareType == 1) {
                warnInfoDTO.setLastWarnCount(Math.toIntExact(compareStatistics.getTotal()));
                if (StrUtil.isEmpty(code)) {
                    // Example: now 15 and last 10 give 5/10 = 0.50, stored as 50.0; now 3 and last
                    // 0 give 3/1 = 3.00, stored as 300.0.
                    double compareRate = (warnInfoDTO.getNowWarnCount() - warnInfoDTO.getLastWarnCount())
                            / (warnInfoDTO.getLastWarnCount().intValue() == 0 ? 1.0 : warnInfoDTO.getLastWarnCount() + 0.0);
                    double realRate = BigDecimal.valueOf(compareRate).setScale(2, RoundingMode.HALF_UP).doubleValue();
                    warnInfoDTO.setCompareValue(realRate * 100.0);
                    return warnInfoDTO;
                }
            } else {
                warnInfoDTO.setSequentialCount(Math.toIntExact(compareStatistics.getTotal()));
                if (StrUtil.isEmpty(code)) {
                    double compareRate = (warnInfoDTO.getNowWarnCount() - warnInfoDTO.getSequentialCount())
                            / (warnInfoDTO.getSequentialCount().intValue() == 0 ? 1.0 : warnInfoDTO.getSequentialCount() + 0.0);
                    double realRate = BigDecimal.valueOf(compareRate).setScale(2, RoundingMode.HALF_UP).doubleValue();
                    warnInfoDTO.setSequentialValue(realRate * 100.0);
                    return warnInfoDTO;
                }
            }
            // For a specific code, the counts are the sum of num over entries whose code matches,
            // which replaces the total set above.
            int nowCount = Math.toIntExact(alarmStatistics.getStatistics().stream()
                    .filter(a -> code.equals(a.getCode()))
                    .mapToLong(AlarmInfoStatisticsSdkDTO.AlarmInfoStatistics::getNum)
                    .sum());
            int lastCount = Math.toIntExact(compareStatistics.getStatistics().stream()
                    .filter(a -> code.equals(a.getCode()))
                    .mapToLong(AlarmInfoStatisticsSdkDTO.AlarmInfoStatistics::getNum)
                    .sum());
            warnInfoDTO.setNowWarnCount(nowCount);
            double compareRate = (nowCount - lastCount) / (lastCount == 0 ? 1.0 : lastCount + 0.0);
            double realRate = BigDecimal.valueOf(compareRate).setScale(2, RoundingMode.HALF_UP).doubleValue();
            if (compareType == 1) {
                warnInfoDTO.setLastWarnCount(lastCount);
                warnInfoDTO.setCompareValue(realRate * 100.0);
            } else {
                warnInfoDTO.setSequentialCount(lastCount);
                warnInfoDTO.setSequentialValue(realRate * 100.0);
            }
        }
        return warnInfoDTO;
    }

    /**
     * 设置查询时间：同比，环比
     */
    public void setQueryTime(FactorWarnQueryDTO queryDTO) {
        // Shifts queryDTO's start and end back in place. Compare type 1 moves both back one year.
        // A null or 2 compare type moves them back one period of the time type (a day, month, year
        // or week). For YEAR both shifts are one year, so the two comparisons query the same
        // earlier window.
        Integer sameCompare = 1;
        if (sameCompare.equals(queryDTO.getCompareType())) {
            queryDTO.setStartTime(DateUtil.formatLocalDateTime(DateUtil.parseLocalDateTime(queryDTO.getStartTime()).minusYears(1)));
            queryDTO.setEndTime(DateUtil.formatLocalDateTime(DateUtil.parseLocalDateTime(queryDTO.getEndTime()).minusYears(1)));
        }
        Integer chainCompare = 2;
        // A null compare type is treated like 2, and the time type must be non-null or equals
        // throws NullPointerException.
        if (queryDTO.getCompareType() == null || chainCompare.equals(queryDTO.getCompareType())) {
            if (queryDTO.getTimeType().equals(TimeTypeEnum.DAY.getKey())) {
                queryDTO.setStartTime(DateUtil.formatLocalDateTime(DateUtil.parseLocalDateTime(queryDTO.getStartTime()).minusDays(1)));
                queryDTO.setEndTime(DateUtil.formatLocalDateTime(DateUtil.parseLocalDateTime(queryDTO.getEndTime()).minusDays(1)));
            }
            if (queryDTO.getTimeType().equals(TimeTypeEnum.MONTH.getKey())) {
                queryDTO.setStartTime(DateUtil.formatLocalDateTime(DateUtil.parseLocalDateTime(queryDTO.getStartTime()).minusMonths(1)));
                queryDTO.setEndTime(DateUtil.formatLocalDateTime(DateUtil.parseLocalDateTime(queryDTO.getEndTime()).minusMonths(1)));
            }
            if (queryDTO.getTimeType().equals(TimeTypeEnum.YEAR.getKey())) {
                queryDTO.setStartTime(DateUtil.formatLocalDateTime(DateUtil.parseLocalDateTime(queryDTO.getStartTime()).minusYears(1)));
                queryDTO.setEndTime(DateUtil.formatLocalDateTime(DateUtil.parseLocalDateTime(queryDTO.getEndTime()).minusYears(1)));
            }
            if (queryDTO.getTimeType().equals(TimeTypeEnum.WEEK.getKey())) {
                queryDTO.setStartTime(DateUtil.formatLocalDateTime(DateUtil.parseLocalDateTime(queryDTO.getStartTime()).minusWeeks(1)));
                queryDTO.setEndTime(DateUtil.formatLocalDateTime(DateUtil.parseLocalDateTime(queryDTO.getEndTime()).minusWeeks(1)));
            }
        }
    }

    /**
     * 告警信息
     */
    private AlarmInfoStatisticsSdkDTO getAlarmInfo(FactorWarnQueryDTO queryDTO) throws Exception {
        // Turns the trend query into an alarm statistics request for the current window and
        // returns the service's statistics, which may be null.
        AlarmInfoStatisticsSdkDTO dto = null;
        Integer alarmLevel1 = 1;
        Integer alarmLevel2 = 2;
        Integer alarmLevel3 = 3;
        DeviceAlarmInfoSdkQueryDTO alarmQuery = new DeviceAlarmInfoSdkQueryDTO();
        DeviceAlarmInfoSdkQueryDTO deviceAlarmQuery = new DeviceAlarmInfoSdkQueryDTO();
        if (StrUtil.isNotEmpty(queryDTO.getFacilityId())) {
            alarmQuery.setFacilityIds(new HashSet<>(Collections.singletonList(queryDTO.getFacilityId())));
        }
        // A non-empty facility id set replaces the single facility id set just above.
        if (CollUtil.isNotEmpty(queryDTO.getFacilityIds())) {
            alarmQuery.setFacilityIds(new HashSet<>(queryDTO.getFacilityIds()));
        }
        // The window is matched against alarm start times, so an alarm counts in the bucket where
        // it began.
        alarmQuery.setAlarmStartTimeBegin(queryDTO.getStartTime());
        alarmQuery.setAlarmStartTimeEnd(queryDTO.getEndTime());

        BeanUtils.copyProperties(alarmQuery, deviceAlarmQuery);
        deviceAlarmQuery.setFacilitySubTypes(alarmQuery.getFacilitySubTypes());
        if (StrUtil.isNotEmpty(queryDTO.getFactorCode())) {
            alarmQuery.setOpcCodes(new HashSet<>(Collections.singletonList(queryDTO.getFactorCode())));
        }
        // A non-empty factor code set replaces the single factor code.
        if (CollUtil.isNotEmpty(queryDTO.getFactorCodes())) {
            alarmQuery.setOpcCodes(queryDTO.getFactorCodes());
        }
        // Monitor item ids come from warnInfo's real-time factor selection and are sent only when
        // non-empty.
        if (CollUtil.isNotEmpty(queryDTO.getMonitorItemIds())) {
            alarmQuery.setMonitorItemIds(queryDTO.getMonitorItemIds());
        }
        if (StrUtil.isNotEmpty(queryDTO.getDeviceId())) {
            alarmQuery.setDeviceIds(Sets.newHashSet(queryDTO.getDeviceId()));
        }
        // The alarm statistics query is always scoped to the tenant of the trend query.
        return deviceAlarmService.getFactorAlarmStatistics(queryDTO.getTenantId(), alarmQuery);
    }

}
