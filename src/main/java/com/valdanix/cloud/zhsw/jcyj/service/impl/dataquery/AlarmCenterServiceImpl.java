package com.valdanix.cloud.zhsw.jcyj.service.impl.dataquery;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.BetweenFormatter;
import cn.hutool.core.date.DateField;
import cn.hutool.core.date.DateTime;
import cn.hutool.core.date.DateUnit;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;

import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityVO;
import com.valdanix.cloud.sdk.api.dto.device.alarm.AlarmInfoStatisticsSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.alarm.DeviceAlarmInfoSdkQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.alarm.DeviceAlarmInfoSdkVO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySearchDTO;
import com.valdanix.cloud.sdk.api.dto.zhxt.CaseInfoDTO;
import com.valdanix.cloud.sdk.api.dto.zhxt.CaseInfoVO;
import com.valdanix.cloud.sdk.api.service.IDeviceAlarmService;
import com.valdanix.cloud.sdk.api.service.IDeviceEntityService;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.sdk.api.service.IMonitorFactorService;
import com.valdanix.cloud.sdk.api.service.IZhxtService;
import com.valdanix.cloud.vfs.common.exception.VortexException;
import com.valdanix.cloud.vfs.data.dto.DataStore;
import com.valdanix.cloud.vfs.lite.base.dto.excel.ExcelColumnDTO;
import com.valdanix.cloud.vfs.lite.export.domain.ExportLog;
import com.valdanix.cloud.vfs.lite.export.dto.ExportLogDTO;
import com.valdanix.cloud.vfs.lite.export.dto.SaveExportLogDTO;
import com.valdanix.cloud.vfs.lite.export.mapper.ExportLogMapper;
import com.valdanix.cloud.vfs.lite.export.service.ExportLogService;
import com.valdanix.cloud.zhsw.jcss.dto.common.CommonEnumValueItemDTO;
import com.valdanix.cloud.zhsw.jcss.enums.facility.FacilityTypeCodeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.facility.TimeTypeEnum;
import com.valdanix.cloud.zhsw.jcyj.domain.workorder.WarningWorkOrder;
import com.valdanix.cloud.zhsw.jcyj.dto.query.dataquery.AlarmReportQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.query.dataquery.DeviceWarnStatisticQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.query.dataquery.IntegrationRecordQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.query.dataquery.WarningRecordQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.IdNameDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.NameValueDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.alarm.ZhswWorkOrderReportDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery.AlarmInfoDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery.AlarmReportDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery.DeviceAlarmCountDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery.DeviceAlarmStatisticsDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery.FacilityAlarmStatisticsDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery.FacilityDrainageDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery.FacilityNumberDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery.FactorNumberDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery.MapBasicDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery.RunStatusStatisticsDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery.WarningRecordAPIDTO;
import com.valdanix.cloud.zhsw.jcyj.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.export.ExportUniqueKeyEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.warn.AlarmHourTypeEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.warn.AlarmStatusEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.warn.AlarmTypeEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.warn.NumberDeviceWarningExcelColumnEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.warn.OffLineDeviceWarningExcelColumnEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.warn.WaringTypeEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.warn.WarnStatusApiEnum;
import com.valdanix.cloud.zhsw.jcyj.mapper.workorder.WarningWorkOrderMapper;
import com.valdanix.cloud.zhsw.jcyj.service.ExportService;
import com.valdanix.cloud.zhsw.jcyj.service.api.dataquery.AlarmCenterService;
import com.valdanix.cloud.zhsw.jcyj.service.api.workorder.WarningWorkOrderService;
import com.valdanix.zhsw.device.ui.api.IDeviceService;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.temporal.ChronoField;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.data.domain.PageRequest;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

/**
 * @description: 告警中心
 */
@Service
public class AlarmCenterServiceImpl implements AlarmCenterService {
    private static final Logger log = LoggerFactory.getLogger(AlarmCenterServiceImpl.class);

    @Resource
    IMonitorFactorService monitorFactorService;

    @Resource
    IDeviceEntityService deviceEntityService;

    @Resource
    IDeviceAlarmService deviceAlarmService;

    @Resource
    private IJcssService jcssService;

    /**
     * Gives per-tenant maps from device id to component id; changeDto copies the matching
     * component id onto each record.
     */
    @Resource
    private IDeviceService iDeviceService;

    /**
     * Gives per-tenant maps from warning id to WarningWorkOrder, and saves new links in
     * zhswCaseReport.
     */
    @Resource
    private WarningWorkOrderService warningWorkOrderService;

    /**
     * Used only by getWarningWorkOrderIds, to turn a list of warning ids into work order ids in
     * one query.
     */
    @Resource
    private WarningWorkOrderMapper warningWorkOrderMapper;

    /**
     * Case service used by zhswCaseReport to create the case before it is linked to the alarm.
     */
    @Resource
    private IZhxtService service;

    /**
     * Runs exportAsync, so exportExcelNew returns the export id without waiting for the file to be
     * written.
     */
    @Resource
    private ThreadPoolExecutor threadPoolTaskExecutor;

    /**
     * Creates the export log row, and its empty file, before the background export starts.
     */
    @Resource
    private ExportLogService exportLogService;

    @Resource
    private ExportService exportService;

    /**
     * Reads and updates the export log row after the file bytes are written, to set the end time
     * and the finished flag.
     */
    @Resource
    private ExportLogMapper exportLogMapper;

    /**
     * Pages alarms that match dto and converts each row. dto is changed in place: subType may be
     * replaced, alarmTypes may be set, and getQuery folds its single-value fields into sets.
     * dto.getPage() goes to PageRequest.of unchanged, so it is taken as a zero-based page index,
     * unlike pageAllRecord, which subtracts one from a one-based current.
     */
    @Override
    public DataStore<WarningRecordAPIDTO> pageRecord(IntegrationRecordQueryDTO dto) {
        DataStore<WarningRecordAPIDTO> dataStore = new DataStore<>();
        // facilityType must be numeric here, because Integer.parseInt throws NumberFormatException
        // otherwise. Its sub-type keys are joined into subType and replace any subType the caller
        // set. For example, two sub types with keys 3 and 4 give "3,4".
        if (dto.getFacilityType() != null) {
            List<FacilityTypeCodeEnum> enums = FacilityTypeCodeEnum.getEnums(Integer.parseInt(dto.getFacilityType()));
            List<Integer> integers = enums.stream().map(FacilityTypeCodeEnum::getKey).collect(Collectors.toList());
            // A facility type without sub types matches no alarm.
            if (integers.isEmpty()) {
                dataStore.setRows(new ArrayList<>());
                return dataStore;
            }
            String subType = StringUtils.join(integers, ",");
            dto.setSubType(subType);
        }
        // Each record type asks for one SDK alarm type title: DATA asks for FACTOR, DEVICE for
        // OFFLINE, and FAILURE for FAILURE. A null or other type leaves alarmTypes as the caller
        // set it.
        if (dto.getType() != null && WaringTypeEnum.DATA.getKey() == dto.getType()) {
            dto.setAlarmTypes(new HashSet<>(Collections.singletonList(AlarmTypeEnum.FACTOR.getTitle())));
        } else if (dto.getType() != null && WaringTypeEnum.DEVICE.getKey() == dto.getType()) {
            dto.setAlarmTypes(new HashSet<>(Collections.singletonList(AlarmTypeEnum.OFFLINE.getTitle())));
        } else if (dto.getType() != null && WaringTypeEnum.FAILURE.getKey() == dto.getType()) {
            dto.setAlarmTypes(new HashSet<>(Collections.singletonList(AlarmTypeEnum.FAILURE.getTitle())));
        }
        // Both maps are loaded for the whole tenant on every call, and changeDto uses them to
        // attach componentId, workOrderId and processInstanceId to each row.
        Map<String, String> deviceComponentMap = iDeviceService.getDeviceIdComponentIdMap(dto.getTenantId());
        Map<String, WarningWorkOrder> warningWorkOrderMap = warningWorkOrderService.getWarningIdWorkOrderIdMap(dto.getTenantId());
        IntegrationRecordQueryDTO query = getQuery(dto);
        // The total comes from the SDK page as it is. changeDto turns a null row into an empty
        // record and drops none, so the number of rows matches the SDK page.
        DataStore<DeviceAlarmInfoSdkVO> getFactorAlarmInfoPageList = deviceAlarmService.getDeviceAlarmInfoPage(PageRequest.of(dto.getPage(),dto.getSize()),dto.getTenantId(),query);
        dataStore.setTotal(getFactorAlarmInfoPageList.getTotal());
        dataStore.setRows(getFactorAlarmInfoPageList.getRows().stream().map(e -> changeDto(e, deviceComponentMap, warningWorkOrderMap)).collect(Collectors.toList()));
        return dataStore;
    }
    /**
     * Returns raw SDK rows without getQuery or changeDto, so single-value fields such as
     * facilityId are not folded into their set fields. current is one-based and defaults to 1, and
     * size defaults to 20. For example, current 3 with size 20 becomes page index 2, which is rows
     * 41 to 60.
     */
    @Override
    public DataStore<DeviceAlarmInfoSdkVO> pageAllRecord(IntegrationRecordQueryDTO dto) {
        if(dto.getCurrent()==null){
            dto.setCurrent(1);
        }
        if(dto.getSize()==null){
            dto.setSize(20);
        }
        return deviceAlarmService.getDeviceAlarmInfoPage(PageRequest.of(dto.getCurrent() -1,dto.getSize()),dto.getTenantId(),dto);
    }

    /**
     * 获取所有数据，包括内容计划B
     * @param dto 查询条件
     * @return 告警记录列表
     */
    @Override
    public List<WarningRecordAPIDTO> listRecord(IntegrationRecordQueryDTO dto) {
        // Unlike pageRecord, this path does not expand facilityType into subType, so only a
        // subType already on dto, or a non-numeric facilityType handled in getQuery, limits the
        // facilities.
        List<WarningRecordAPIDTO> list = new ArrayList<>();
        if (dto.getType() != null && WaringTypeEnum.DATA.getKey() == dto.getType()) {
            dto.setAlarmTypes(new HashSet<>(Collections.singletonList(AlarmTypeEnum.FACTOR.getTitle())));
        } else if (dto.getType() != null && WaringTypeEnum.DEVICE.getKey() == dto.getType()) {
            dto.setAlarmTypes(new HashSet<>(Collections.singletonList(AlarmTypeEnum.OFFLINE.getTitle())));
        } else if (dto.getType() != null && WaringTypeEnum.FAILURE.getKey() == dto.getType()) {
            dto.setAlarmTypes(new HashSet<>(Collections.singletonList(AlarmTypeEnum.FAILURE.getTitle())));
        }

        // getQuery returns dto itself after folding, so the caller's object carries the set fields
        // and the cleared single-value fields after this call.
        IntegrationRecordQueryDTO query = getQuery(dto);
        List<DeviceAlarmInfoSdkVO> getFactorAlarmInfoList = deviceAlarmService.getDeviceAlarmInfoList(dto.getTenantId(), query);

        Map<String, String> deviceComponentMap = null;
        Map<String, WarningWorkOrder> warningWorkOrderMap = null;

        // The component map is fetched a second time when the first fetch is non-null. The work
        // order map is loaded only in that case too; otherwise both stay null, and changeDto
        // treats null maps as empty.
        if(Objects.nonNull(iDeviceService.getDeviceIdComponentIdMap(dto.getTenantId()))){
            deviceComponentMap = iDeviceService.getDeviceIdComponentIdMap(dto.getTenantId());
            warningWorkOrderMap = warningWorkOrderService.getWarningIdWorkOrderIdMap(dto.getTenantId());
        }

        // Lambdas may only capture effectively final locals, so the maps are copied into final
        // variables before the stream uses them.
        Map<String, String> finalDeviceComponentMap = deviceComponentMap;
        Map<String, WarningWorkOrder> finalWarningWorkOrderMap = warningWorkOrderMap;
        list = (getFactorAlarmInfoList.stream().map(e -> changeDto(e, finalDeviceComponentMap, finalWarningWorkOrderMap)).collect(Collectors.toList()));
        return list;
    }

    /**
     * 通过因子返回因子总告警数和明细集合
     */
    @Override
    public FactorNumberDTO getNumberFromFactor(String tenantId, String subType, Integer facilityType, String startTime, String endTime, String factorCodes) {
        // A given facilityType replaces the subType argument with the keys of its sub types joined
        // by commas, so the two arguments are not combined.
        if (facilityType != null) {
            List<FacilityTypeCodeEnum> enums = FacilityTypeCodeEnum.getEnums(facilityType);
            List<Integer> integers = enums.stream().map(FacilityTypeCodeEnum::getKey).collect(Collectors.toList());
            // A facility type without sub types matches no alarm.
            if (integers.isEmpty()) {
                return new FactorNumberDTO();
            }
            subType = StringUtils.join(integers, ",");
        }
        FactorNumberDTO factorNumberDTO = new FactorNumberDTO();

        List<MapBasicDTO> list = new ArrayList<>();
        DeviceAlarmInfoSdkQueryDTO dto = new DeviceAlarmInfoSdkQueryDTO();
        // Each comma-separated key is parsed as an Integer and looked up in
        // FacilityTypeCodeEnum.getMap. Keys without a name are dropped, so if key 3 is mapped and
        // 99 is not, "3,99" filters on the name for 3 alone. A part that is not a number throws
        // NumberFormatException.
        if (subType != null) {
            Map<Integer, String> map = FacilityTypeCodeEnum.getMap();
            String[] strings = subType.split(",");
            Set<String> set = new HashSet<>();
            for (String string : strings) {
                String s = map.get(Integer.parseInt(string));
                if (s != null) {
                    set.add(s);
                }
            }
            dto.setFacilitySubTypes(set);
        }
        if (startTime != null) {
            dto.setAlarmStartTimeBegin(startTime);
        }
        if (endTime != null) {
            dto.setAlarmStartTimeEnd(endTime);
        }
        // Factor codes are split on commas into a set, so "a,b,a" becomes {"a","b"}.
        if (factorCodes != null) {
            dto.setFactorCodes(new HashSet<>(Arrays.asList(factorCodes.split(","))));
        }

        //因子告警聚合
        AlarmInfoStatisticsSdkDTO getAlarmCountByFactorCodes = deviceAlarmService.getFactorAlarmStatistics(tenantId, dto);
        // With no statistics from the SDK, the result has neither total nor list set.
        if (getAlarmCountByFactorCodes == null) {
            log.error("没有发现报警");
            return factorNumberDTO;
        }
        List<AlarmInfoStatisticsSdkDTO.AlarmInfoStatistics> factors = getAlarmCountByFactorCodes.getStatistics();
        // The SDK total is a long. Math.toIntExact throws ArithmeticException if it is outside the
        // int range.
        factorNumberDTO.setTotal(Math.toIntExact(getAlarmCountByFactorCodes.getTotal()));
        if (CollUtil.isNotEmpty(factors)) {
            factors.forEach(l -> {
                        MapBasicDTO mapBasicDTO = new MapBasicDTO();
                        mapBasicDTO.setKey(l.getName());
                        mapBasicDTO.setValue(String.valueOf(l.getNum()));
                        mapBasicDTO.setCode(l.getCode());
                        // The statistic code fills both code and opcCode, so the two fields always
                        // match here.
                        mapBasicDTO.setOpcCode(l.getCode());
                        list.add(mapBasicDTO);
                    }
            );
        }
        factorNumberDTO.setList(list);
        return factorNumberDTO;
    }

    /**
     * 设备告警数
     */
    @Override
    public FactorNumberDTO getNumberFromDevice(String tenantId) {
        // The query is empty, so the statistics cover the tenant's whole alarm history. The SDK
        // result and its statistics list must be non-null, because neither is checked before use.
        FactorNumberDTO factorNumberDTO = new FactorNumberDTO();
        List<MapBasicDTO> list = new ArrayList<>();
        DeviceAlarmInfoSdkQueryDTO dto = new DeviceAlarmInfoSdkQueryDTO();
        //设备告警聚合
        AlarmInfoStatisticsSdkDTO getAlarmCountByFactorCodes = deviceAlarmService.getDeviceAlarmStatistics(tenantId, dto);
        List<AlarmInfoStatisticsSdkDTO.AlarmInfoStatistics> factors = getAlarmCountByFactorCodes.getStatistics();
        factorNumberDTO.setTotal(Math.toIntExact(getAlarmCountByFactorCodes.getTotal()));
        factors.forEach(l -> {
                    MapBasicDTO mapBasicDTO = new MapBasicDTO();
                    mapBasicDTO.setKey(l.getName());
                    mapBasicDTO.setValue(String.valueOf(l.getNum()));
                    list.add(mapBasicDTO);
                }
        );
        factorNumberDTO.setList(list);

        return factorNumberDTO;
    }

    /**
     * DATA picks the number-alarm columns; every other type value picks the offline-device
     * columns. Each map entry becomes an ExcelColumnDTO in the map's iteration order, and the list
     * is serialized as a JSON array.
     */
    @Override
    public String getExportColumnJson(Integer warnTypeStr) {
        List<ExcelColumnDTO> excelColumnDTOList = Lists.newArrayList();
        if (WaringTypeEnum.DATA.getKey() == warnTypeStr) {
            NumberDeviceWarningExcelColumnEnum.getMap().forEach((a, b) -> excelColumnDTOList.add(new ExcelColumnDTO(a, b)));
        } else {
            OffLineDeviceWarningExcelColumnEnum.getMap().forEach((a, b) -> excelColumnDTOList.add(new ExcelColumnDTO(a, b)));
        }
        return JSONUtil.toJsonStr(excelColumnDTOList);
    }

    /**
     * Releases a single alarm by sending a one-element id set to the SDK.
     */
    @Override
    public void releaseAlarm(WarningRecordQueryDTO query) {
        deviceAlarmService.releaseAlarm(new HashSet<>(Collections.singletonList(query.getRecordId())));
    }

    /**
     * 获取告警数目
     * @return DeviceAlarmCountDTO
     */
    @Override
    public DeviceAlarmCountDTO getRecordNumber(Long warnTimeLong, Long endTimeLong, String subType, String tenantId) {
        // The same filter goes to both the factor and device statistics calls. Start and end are
        // optional epoch milliseconds, formatted as yyyy-MM-dd HH:mm:ss in the JVM's default zone.
        DeviceAlarmCountDTO alarmCount = new DeviceAlarmCountDTO();
        DeviceAlarmInfoSdkQueryDTO dto = new DeviceAlarmInfoSdkQueryDTO();
        if (subType != null) {
            Map<Integer, String> map = FacilityTypeCodeEnum.getMap();
            String[] strings = subType.split(",");
            Set<String> set = new HashSet<>();
            for (String string : strings) {
                String s = map.get(Integer.parseInt(string));
                if (s != null) {
                    set.add(s);
                }
            }
            dto.setFacilitySubTypes(set);
        }
        if (warnTimeLong != null) {
            dto.setAlarmStartTimeBegin(DateUtil.format(new Date(warnTimeLong), "yyyy-MM-dd HH:mm:ss"));
        }
        if (endTimeLong != null) {
            dto.setAlarmStartTimeEnd(DateUtil.format(new Date(endTimeLong), "yyyy-MM-dd HH:mm:ss"));
        }

        AlarmInfoStatisticsSdkDTO getAlarmCountByFactorCodes = deviceAlarmService.getFactorAlarmStatistics(tenantId, dto);
        AlarmInfoStatisticsSdkDTO getAlarmCountByDevice = deviceAlarmService.getDeviceAlarmStatistics(tenantId, dto);
        List<AlarmInfoStatisticsSdkDTO.AlarmInfoStatistics> statistics = getAlarmCountByDevice.getStatistics();
        // Statistics are keyed by code. Collectors.toMap throws IllegalStateException if two
        // entries share a code.
        Map<String, AlarmInfoStatisticsSdkDTO.AlarmInfoStatistics> map = statistics.stream().collect(Collectors.toMap(AlarmInfoStatisticsSdkDTO.AlarmInfoStatistics::getCode, x -> x));
        alarmCount.setNumerical(Math.toIntExact(getAlarmCountByFactorCodes.getTotal()));
        // The device statistics must contain both the OFFLINE and FAILURE titles as codes,
        // otherwise map.get returns null and getNum throws NullPointerException.
        alarmCount.setOffline(Math.toIntExact(map.get(AlarmTypeEnum.OFFLINE.getTitle()).getNum()));
        alarmCount.setHitch(Math.toIntExact(map.get(AlarmTypeEnum.FAILURE.getTitle()).getNum()));
        // For example, 5 factor alarms, 2 offline and 1 failure give a total of 8.
        alarmCount.setTotal(alarmCount.getNumerical() + alarmCount.getOffline() + alarmCount.getHitch());
        return alarmCount;
    }


    /**
     * 获取有告警的因子
     */
    @Override
    public List<CommonEnumValueItemDTO> getFactor(List<String> facilityCode, String tenantId) {
        // Each facility code is turned back into its FacilityTypeCodeEnum key, so the query can
        // use the same comma-separated subType form as the other paths.
        List<Integer> integers = new ArrayList<>();
        // Codes FacilityTypeCodeEnum does not know are skipped. An empty list, or one with no
        // known code, gives an empty result.
        facilityCode.forEach(l -> {
            Integer t = FacilityTypeCodeEnum.getKeyByValue(l);
            if (t != null) {
                integers.add(t);
            }
        });
        if (integers.isEmpty()) {
            return new ArrayList<>();
        }
        // Asks listRecord for data alarms that are currently occurring, with subType set to the
        // known keys.
        IntegrationRecordQueryDTO dto = new IntegrationRecordQueryDTO();
        dto.setType(WaringTypeEnum.DATA.getKey());
        dto.setTenantId(tenantId);
        dto.setSubType(integers.stream().map(String::valueOf).collect(Collectors.joining(",")));
        dto.setAlarmStatus("OCCURRING");
        List<WarningRecordAPIDTO> list = listRecord(dto);
        // Items are collapsed only as far as CommonEnumValueItemDTO's equals and hashCode treat
        // them as equal, and the returned list follows the set's iteration order.
        Set<CommonEnumValueItemDTO> set = new HashSet<>();
        list.forEach(l -> {
            CommonEnumValueItemDTO commonEnumValueItem = new CommonEnumValueItemDTO();
            commonEnumValueItem.setKey(l.getFactorCode());
            commonEnumValueItem.setValue(l.getFactorName());
            set.add(commonEnumValueItem);
        });
        return new ArrayList<>(set);
    }


    /**
     * 一段时间内，每种信息化设备种类的告警数目
     *
     * */
    @Override
    public Map<String, Integer> getDeviceAlarmNumberForDeviceType(Long warnTimeLong,Long endTimeLong,String codes,String tenantId,Integer alarmType,Set<String> deviceTypeIds, String deviceTypeIdsStr) {
        // alarmType goes to getAllAlarm as its status selector, not as an alarm kind.
        Map<String, Integer> map = new HashMap<>(10);
        List<WarningRecordAPIDTO> list = getAllAlarm(null, null, warnTimeLong, endTimeLong, codes, tenantId, alarmType, false);
        // A non-empty comma-separated deviceTypeIdsStr replaces the deviceTypeIds set entirely. An
        // empty result set applies no device type filter.
        if(StrUtil.isNotEmpty(deviceTypeIdsStr)){
            deviceTypeIds = new HashSet<>(Arrays.asList(deviceTypeIdsStr.split(",")));
        }
        if(CollUtil.isNotEmpty(deviceTypeIds)){
            Set<String> finalDeviceTypeIds = deviceTypeIds;
            list = list.stream().filter(e->finalDeviceTypeIds.contains(e.getDeviceTypeId())).collect(Collectors.toList());
        }

        // Counts records per device type name. Collectors.groupingBy throws NullPointerException
        // when a record has no device type name. For example, three records named A and one named
        // B give {A=3, B=1}.
        Map<String, List<WarningRecordAPIDTO>> listMap = list.stream().collect(Collectors.groupingBy(WarningRecordAPIDTO::getDeviceTypeName));

        listMap.forEach((key,value)->map.put(key,listMap.get(key).size()));

        return map;
    }

    /**
     * 一段时间内，按天或按月统计的告警数目趋势
     *
     * */
    @Override
    public Map<String, Integer> warnTendByTime(Long warnTimeLong,Long endTimeLong,String codes,Integer type,String tenantId,Integer alarmType) {

        // The LinkedHashMap keeps the time slots in chronological order. Time types other than DAY
        // and MONTH leave the map empty, and both bounds must be non-null for those two types,
        // because new Date takes an unboxed long.
        Map<String, Integer> map = new LinkedHashMap<>(10);
        List<WarningRecordAPIDTO> list = getAllAlarm(null, null, warnTimeLong, endTimeLong, codes, tenantId, alarmType, false);

        Map<String, List<WarningRecordAPIDTO>> listMap = null;

        // Each record's start time is written into alarmStartTimeString as yyyy-MM-dd, and the
        // records are grouped by that string. Every day from start to end then gets an entry, 0 if
        // it has no alarms, so a window of three days always yields three keys.
        if(TimeTypeEnum.DAY.getKey().equals(type)){
            List<DateTime> dateTimes = DateUtil.rangeToList(new Date(warnTimeLong), new Date(endTimeLong), DateField.DAY_OF_YEAR);
            list.forEach(l->l.setAlarmStartTimeString(DateUtil.format(l.getAlarmStartTime(), "yyyy-MM-dd")));
            listMap = list.stream().collect(Collectors.groupingBy(WarningRecordAPIDTO::getAlarmStartTimeString));
            for(DateTime dateTime:dateTimes){
                String time = dateTime.toString("yyyy-MM-dd");
                map.put(time,listMap.get(time)==null?0:listMap.get(time).size());
            }
        }

        // Same as the DAY case, but it steps by month and keys by yyyy-MM, so all alarms in a
        // calendar month fall into one slot.
        if(TimeTypeEnum.MONTH.getKey().equals(type)){
            List<DateTime> dateTimes = DateUtil.rangeToList(new Date(warnTimeLong), new Date(endTimeLong), DateField.MONTH);
            list.forEach(l->l.setAlarmStartTimeString(DateUtil.format(l.getAlarmStartTime(), "yyyy-MM")));
            listMap = list.stream().collect(Collectors.groupingBy(WarningRecordAPIDTO::getAlarmStartTimeString));
            for(DateTime dateTime:dateTimes){
                String time = dateTime.toString("yyyy-MM");
                map.put(time,listMap.get(time)==null?0:listMap.get(time).size());
            }
        }
        return map;
    }

    /**
     * Builds its own query rather than using getAllAlarm, so it can filter by monitor type, device
     * type and alarm kind, and it sets no facility subtype. The three getTend calls each check
     * timeType against their own TimeTypeEnum, so at most one of them fills the map.
     */
    @Override
    public Map<String, Integer> warnTendByTimeMap(Long warnTimeLong, Long endTimeLong, Integer timeType, String tenantId, Integer type, String monitorTypeId, String deviceTypeId, String alarmStatus) {

        Map<String, Integer> map = new LinkedHashMap<>(10);
        IntegrationRecordQueryDTO query = new IntegrationRecordQueryDTO();
        if(StrUtil.isNotEmpty(alarmStatus)){
            query.setAlarmStatus(alarmStatus);
        }
        if (type != null && WaringTypeEnum.DATA.getKey() == type) {
            query.setAlarmTypes(new HashSet<>(Collections.singletonList(AlarmTypeEnum.FACTOR.getTitle())));
        } else if (type != null && WaringTypeEnum.DEVICE.getKey() == type) {
            query.setAlarmTypes(new HashSet<>(Collections.singletonList(AlarmTypeEnum.OFFLINE.getTitle())));
        } else if (type != null && WaringTypeEnum.FAILURE.getKey() == type) {
            query.setAlarmTypes(new HashSet<>(Collections.singletonList(AlarmTypeEnum.FAILURE.getTitle())));
        }

        if(StrUtil.isNotEmpty(monitorTypeId)){
            query.setMonitorTypeId(monitorTypeId);
        }
        if(StrUtil.isNotEmpty(deviceTypeId)){
            query.setDeviceTypeIds(new HashSet<>(Collections.singletonList(deviceTypeId)));
        }
        // Time bounds are applied only when both are present; getQuery turns them into
        // alarmStartTimeBegin and alarmStartTimeEnd strings.
        if(warnTimeLong!=null && endTimeLong!=null){
            query.setEndTimeLong(endTimeLong);
            query.setWarnTimeLong(warnTimeLong);
        }
        // Both tenant maps are loaded here so that each record is converted with its component and
        // work order links, even though only start times are counted.
        Map<String, String> deviceComponentMap = iDeviceService.getDeviceIdComponentIdMap(tenantId);
        Map<String, WarningWorkOrder> warningWorkOrderMap = warningWorkOrderService.getWarningIdWorkOrderIdMap(tenantId);
        IntegrationRecordQueryDTO newQuery = getQuery(query);
        List<DeviceAlarmInfoSdkVO> getFactorAlarmInfoList = deviceAlarmService.getDeviceAlarmInfoList(tenantId, newQuery);
        List<WarningRecordAPIDTO> list = (getFactorAlarmInfoList.stream().map(e -> changeDto(e, deviceComponentMap, warningWorkOrderMap)).collect(Collectors.toList()));

        // DAY slots are keyed yyyy-MM-dd, MONTH slots yyyy-MM, and HOUR slots yyyy-MM-dd HH, which
        // stepped by HOUR_OF_DAY gives one entry per hour of the window.
        getTend(warnTimeLong, endTimeLong, timeType, map, list, TimeTypeEnum.DAY, DateField.DAY_OF_YEAR,"yyyy-MM-dd");

        getTend(warnTimeLong, endTimeLong, timeType, map, list, TimeTypeEnum.MONTH, DateField.MONTH,"yyyy-MM");

        getTend(warnTimeLong, endTimeLong, timeType, map, list, TimeTypeEnum.HOUR, DateField.HOUR_OF_DAY,"yyyy-MM-dd HH");

        return map;
    }

    /**
     * Fills map only when type equals day's key. It steps from warnTimeLong to endTimeLong by
     * dayOfYear, formats every record and every step with pattern s, and writes the number of
     * records whose formatted start time matches each step, or 0. Records are changed in place
     * through setAlarmStartTimeString.
     */
    private void getTend(Long warnTimeLong, Long endTimeLong, Integer type, Map<String, Integer> map, List<WarningRecordAPIDTO> list, TimeTypeEnum day, DateField dayOfYear,String s) {
        Map<String, List<WarningRecordAPIDTO>> listMap;
        List<DateTime> dateTimes;
        if(day.getKey().equals(type)){
            dateTimes = DateUtil.rangeToList(new Date(warnTimeLong), new Date(endTimeLong), dayOfYear);
            list.forEach(l->l.setAlarmStartTimeString(DateUtil.format(l.getAlarmStartTime(), s)));
            listMap = list.stream().collect(Collectors.groupingBy(WarningRecordAPIDTO::getAlarmStartTimeString));
            for(DateTime dateTime:dateTimes){
                String time = dateTime.toString(s);
                map.put(time,listMap.get(time)==null?0:listMap.get(time).size());
            }
        }
    }

    /**
     * 各站点实时告警数
     */
    @Override
    public List<FacilityNumberDTO> getAlarmNumberForFacility(String tenantId,String codes,Long warnTimeLong,Long endTimeLong){

        // Keeps one entry per facility returned by getList, so alarms on facilities outside those
        // codes are not counted. When codes is null, getList returns no facilities and the result
        // is empty.
        List<FacilityNumberDTO> facilityNumbers = new ArrayList<>();

        // getAllAlarm compares the values 1 and 2 with the AlarmStatusEnum OCCURRING and OVER keys
        // to choose which status each list holds.
        List<WarningRecordAPIDTO> listContinuous = getAllAlarm(null, null, warnTimeLong, endTimeLong, codes, tenantId, 1, false);
        List<WarningRecordAPIDTO> listReleased = getAllAlarm(null, null, warnTimeLong, endTimeLong, codes, tenantId, 2, false);

        // Grouping by facilityId lets each facility's counts be read in one lookup. groupingBy
        // throws NullPointerException when a record has no facility id.
        Map<String, List<WarningRecordAPIDTO>> mapContinuous = listContinuous.stream().collect(Collectors.groupingBy(WarningRecordAPIDTO::getFacilityId));
        Map<String, List<WarningRecordAPIDTO>> mapReleased = listReleased.stream().collect(Collectors.groupingBy(WarningRecordAPIDTO::getFacilityId));

        Collection<FacilityDTO> facilitys = getList(tenantId, codes);

        // A facility with no alarms in a list gets 0 for that count instead of a missing value.
        facilitys.forEach(l->{
            FacilityNumberDTO facilityNumberDTO = new FacilityNumberDTO();
            facilityNumberDTO.setFacilityId(l.getId());
            facilityNumberDTO.setFacilityName(l.getName());
            facilityNumberDTO.setContinuous(mapContinuous.get(l.getId())==null?0:mapContinuous.get(l.getId()).size());
            facilityNumberDTO.setReleased(mapReleased.get(l.getId())==null?0:mapReleased.get(l.getId()).size());
            facilityNumbers.add(facilityNumberDTO);
        });

        return facilityNumbers;
    }

    /*
     * 设备预警统计
     * */
    @Override
    public DeviceAlarmCountDTO deviceWarnStatistics(DeviceWarnStatisticQueryDTO queryDTO) {
        // The steps run in a fixed order: count the bound devices, fill in a default window,
        // gather the current period's records and rates, then compare them with the previous
        // period and with the same window a year earlier. Every rate is a percentage of
        // deviceCount, so the method returns early with an empty DTO when there are no facilities
        // or no devices.
        Assert.isTrue(queryDTO.getTimeType() != null, "时间类型为空");
        DeviceAlarmCountDTO countDTO = new DeviceAlarmCountDTO();
        String startTime = queryDTO.getStartTime();
        String endTime = queryDTO.getEndTime();
        //计算设备总数
        int deviceCount = 0;
        // A null facility type code is passed on as it is, and facilityId, when given, narrows the
        // search to that one facility.
        FacilitySearchDTO searchDTO = new FacilitySearchDTO();
        searchDTO.setTypeCode(queryDTO.getFacilityTypeCode());
        if (StrUtil.isNotEmpty(queryDTO.getFacilityId())) {
            searchDTO.setIds(Collections.singletonList(queryDTO.getFacilityId()));
        }
        Collection<FacilityDTO> facilityList = jcssService.getList(queryDTO.getTenantId(), searchDTO);
        if (CollUtil.isEmpty(facilityList)) {
            log.error("基础设施列表为空");
            return countDTO;
        }
        // Makes one device-list call per facility and adds up the sizes, so a device is counted
        // once per facility it is listed under.
        for (FacilityDTO facilityDTO : facilityList) {
            DeviceEntityQueryDTO entityQueryDTO = new DeviceEntityQueryDTO();
            entityQueryDTO.setObjectId(facilityDTO.getId());
            List<DeviceEntityVO> deviceList = deviceEntityService.getDeviceList(queryDTO.getTenantId(), entityQueryDTO);
            deviceCount += deviceList.size();
        }
        if (deviceCount == 0) {
            log.error("设施绑定的设备数量为0");
            return countDTO;
        }
        //本期
        //设置查询时间
        if (StringUtils.isBlank(queryDTO.getStartTime()) || StringUtils.isBlank(queryDTO.getEndTime())) {
            LocalDateTime now = LocalDateTime.now();
            if (queryDTO.getTimeType().equals(TimeTypeEnum.DAY.getKey())) {
                queryDTO.setStartTime(DateUtil.formatLocalDateTime(LocalDateTime.of(now.toLocalDate(), LocalTime.MIN)));
                queryDTO.setEndTime(DateUtil.formatLocalDateTime(LocalDateTime.of(now.toLocalDate(), LocalTime.MAX)));
            } else if (queryDTO.getTimeType().equals(TimeTypeEnum.MONTH.getKey())) {
                queryDTO.setStartTime(DateUtil.formatLocalDateTime(now.with(TemporalAdjusters.firstDayOfMonth()).with(ChronoField.SECOND_OF_DAY, 0)));
                queryDTO.setEndTime(DateUtil.formatLocalDateTime(now.with(TemporalAdjusters.lastDayOfMonth()).with(ChronoField.SECOND_OF_DAY, ChronoUnit.DAYS.getDuration().getSeconds() - 1)));
            } else if (queryDTO.getTimeType().equals(TimeTypeEnum.YEAR.getKey())) {
                queryDTO.setStartTime(DateUtil.formatLocalDateTime(now.with(TemporalAdjusters.firstDayOfYear()).with(ChronoField.SECOND_OF_DAY, 0)));
                queryDTO.setEndTime(DateUtil.formatLocalDateTime(now.with(TemporalAdjusters.lastDayOfYear()).with(ChronoField.SECOND_OF_DAY, ChronoUnit.DAYS.getDuration().getSeconds() - 1)));
            }
            // The unshifted window is saved here because calculateQoq moves queryDTO back one
            // period, while calculateYoy must start from the current window.
            startTime = queryDTO.getStartTime();
            endTime = queryDTO.getEndTime();
        }

        IntegrationRecordQueryDTO query = new IntegrationRecordQueryDTO();
        query.setTenantId(queryDTO.getTenantId());
        // A non-blank facility type code must be known to FacilityTypeCodeEnum, otherwise
        // getKeyByValue gives null and toString throws. A blank code falls back to the
        // WATER_RESOURCE key.
        query.setSubType(StringUtils.isNotBlank(queryDTO.getFacilityTypeCode()) ? FacilityTypeCodeEnum.getKeyByValue(queryDTO.getFacilityTypeCode()).toString() : String.valueOf(FacilityTypeCodeEnum.WATER_RESOURCE.getKey()));
        query.setFacilityId(queryDTO.getFacilityId());

        // With isLast false, getRecords writes the per-type counts of the current period into
        // countDTO. The comparison calls set it true so these counts are kept.
        queryDTO.setIsLast(false);

        //本期
        List<WarningRecordAPIDTO> warnRecords = getRecords(queryDTO, countDTO, query);
        // Status is compared with the enum constant's name(), and every record needs a non-null
        // alarm status for equals to be called on it.
        List<WarningRecordAPIDTO> occurringList = warnRecords.stream().filter(e -> e.getAlarmStatus().equals(AlarmStatusEnum.OCCURRING.name())).collect(Collectors.toList());
        List<WarningRecordAPIDTO> overList = warnRecords.stream().filter(e -> e.getAlarmStatus().equals(AlarmStatusEnum.OVER.name())).collect(Collectors.toList());
        // Grouping by deviceId turns record counts into distinct device counts, so a device with
        // five occurring alarms adds one to the rate.
        Map<String, List<WarningRecordAPIDTO>> occurringMap = occurringList.stream().collect(Collectors.groupingBy(WarningRecordAPIDTO::getDeviceId));
        Map<String, List<WarningRecordAPIDTO>> overMap = overList.stream().collect(Collectors.groupingBy(WarningRecordAPIDTO::getDeviceId));
        // Integer percentage capped at 100. For example, 3 devices with occurring alarms out of 8
        // give 3*100/8 = 37.
        countDTO.setDeviceWarnRate(Math.min(occurringMap.size() * 100 / deviceCount, 100));
        countDTO.setDeviceWarnDeal(Math.min(overMap.size() * 100 / deviceCount, 100));
        // Durations are parsed into minutes by getDuration, and records with a blank duration are
        // skipped. averagingInt gives 0.0 when no record is left, and the cast truncates, so 42.9
        // minutes is stored as 42.
        double avgDuration = warnRecords.stream()
                .filter(e -> StringUtils.isNotBlank(e.getDuration()))
                .collect(Collectors.averagingInt(e -> getDuration(e.getDuration())));
        countDTO.setTotal(warnRecords.size());
        countDTO.setDeviceWarnDuration((int) avgDuration);

        //环比
        this.calculateQoq(countDTO, query, queryDTO, deviceCount);
        //同比
        this.calculateYoy(countDTO, query, deviceCount, startTime, endTime);

        return countDTO;
    }

    private void calculateQoq(DeviceAlarmCountDTO countDTO, IntegrationRecordQueryDTO query, DeviceWarnStatisticQueryDTO queryDTO, int deviceCount) {
        // Moves queryDTO back one period in place and sets isLast, so getRecords leaves the
        // current counts alone.
        this.setQueryTime(queryDTO);
        queryDTO.setIsLast(true);
        List<WarningRecordAPIDTO> lastWarnRecords = getRecords(queryDTO, countDTO, query);
        if (CollUtil.isNotEmpty(lastWarnRecords)) {
            List<WarningRecordAPIDTO> lastOccurringList = lastWarnRecords.stream().filter(e -> e.getAlarmStatus().equals(AlarmStatusEnum.OCCURRING.name())).collect(Collectors.toList());
            List<WarningRecordAPIDTO> lastOverList = lastWarnRecords.stream().filter(e -> e.getAlarmStatus().equals(AlarmStatusEnum.OVER.name())).collect(Collectors.toList());
            Map<String, List<WarningRecordAPIDTO>> lastOccurringMap = lastOccurringList.stream().collect(Collectors.groupingBy(WarningRecordAPIDTO::getDeviceId));
            Map<String, List<WarningRecordAPIDTO>> lastOverListMap = lastOverList.stream().collect(Collectors.groupingBy(WarningRecordAPIDTO::getDeviceId));
            countDTO.setLastDeviceWarnRate(Math.min(lastOccurringMap.size() * 100 / deviceCount, 100));
            countDTO.setLastDeviceWarnDeal(Math.min(lastOverListMap.size() * 100 / deviceCount, 100));
            double lastAvgDuration = lastWarnRecords.stream()
                    .filter(e -> StringUtils.isNotBlank(e.getDuration()))
                    .collect(Collectors.averagingInt(e -> getDuration(e.getDuration())));
            countDTO.setLastDeviceWarnDuration((int) lastAvgDuration);

            // Percent change is worked out in integers as (current - last) * 100 / last, and a
            // last value of 0 gives "0". For example, a current rate of 30 against a last rate of
            // 20 gives "50"; 15 against 20 gives "-25".
            countDTO.setDeviceWarnRateCompare(countDTO.getLastDeviceWarnRate() == 0 ? "0" : String.valueOf((countDTO.getDeviceWarnRate() - countDTO.getLastDeviceWarnRate()) * 100 / countDTO.getLastDeviceWarnRate()));
            countDTO.setDeviceWarnDealCompare(countDTO.getLastDeviceWarnDeal() == 0 ? "0" : String.valueOf((countDTO.getDeviceWarnDeal() - countDTO.getLastDeviceWarnDeal()) * 100 / countDTO.getLastDeviceWarnDeal()));
            countDTO.setDeviceWarnDurationCompare(countDTO.getLastDeviceWarnDuration() == 0 ? "0" : String.valueOf((countDTO.getDeviceWarnDuration() - countDTO.getLastDeviceWarnDuration()) * 100 / countDTO.getLastDeviceWarnDuration()));
        } else {
            // When the previous period has no records, the last values are 0 and each comparison
            // is "-", so callers can tell "no data" apart from "no change", which shows as "0".
            countDTO.setLastDeviceWarnRate(0);
            countDTO.setLastDeviceWarnDeal(0);
            countDTO.setLastDeviceWarnDuration(0);
            countDTO.setDeviceWarnRateCompare("-");
            countDTO.setDeviceWarnDealCompare("-");
            countDTO.setDeviceWarnDurationCompare("-");
        }
    }

    /**
     * Compares against records fetched for the startTime and endTime passed in, moved back one
     * calendar year. queryDTO is
     * created here, so its start and end are always blank and are always taken from the arguments.
     * The percent change is worked out as in calculateQoq, and "-" is written when no records are
     * found.
     */
    private void calculateYoy(DeviceAlarmCountDTO countDTO, IntegrationRecordQueryDTO query, int deviceCount, String startTime, String endTime) {
        //同比
        DeviceWarnStatisticQueryDTO queryDTO = new DeviceWarnStatisticQueryDTO();
        // The blank check always passes, because queryDTO was just created, so the window always
        // comes from the arguments.
        queryDTO.setIsLast(true);
        if (StringUtils.isBlank(queryDTO.getStartTime()) || StringUtils.isBlank(queryDTO.getEndTime())) {
            queryDTO.setStartTime(startTime);
            queryDTO.setEndTime(endTime);
        }

        // Both bounds are parsed with an explicit yyyy-MM-dd HH:mm:ss pattern and moved back one
        // year. java.time moves a time on the leap day to the last day of February.
        queryDTO.setStartTime(DateUtil.format(DateUtil.parseLocalDateTime(queryDTO.getStartTime(), "yyyy-MM-dd HH:mm:ss").minusYears(1), "yyyy-MM-dd HH:mm:ss"));
        queryDTO.setEndTime(DateUtil.format(DateUtil.parseLocalDateTime(queryDTO.getEndTime(), "yyyy-MM-dd HH:mm:ss").minusYears(1), "yyyy-MM-dd HH:mm:ss"));
        List<WarningRecordAPIDTO> lastYearWarnRecords = getRecords(queryDTO, countDTO, query);
        //统计去年数据
        if (CollUtil.isEmpty(lastYearWarnRecords)) {
            countDTO.setDeviceWarnRateYoy("-");
            countDTO.setDeviceWarnDurationYoy("-");
        } else {
            List<WarningRecordAPIDTO> lastOccurringList = lastYearWarnRecords.stream().filter(e -> e.getAlarmStatus().equals(AlarmStatusEnum.OCCURRING.name())).collect(Collectors.toList());
            Map<String, List<WarningRecordAPIDTO>> lastOccurringMap = lastOccurringList.stream().collect(Collectors.groupingBy(WarningRecordAPIDTO::getDeviceId));
            // Same capped integer rate as the current period, for example 2 devices out of 8 give
            // 25.
            Integer lastDeviceWarnRate = Math.min(lastOccurringMap.size() * 100 / deviceCount, 100);
            Double lastAvgDuration = lastYearWarnRecords.stream()
                    .filter(e -> StringUtils.isNotBlank(e.getDuration()))
                    .collect(Collectors.averagingInt(e -> getDuration(e.getDuration())));
            countDTO.setDeviceWarnRateYoy(lastDeviceWarnRate.equals(0) ? "0" : String.valueOf((countDTO.getDeviceWarnRate() - lastDeviceWarnRate) * 100 / lastDeviceWarnRate));
            // The previous year's average is truncated to an int before it is compared, and a
            // truncated value of 0 gives "0". For example, a last average of 40.7 becomes 40, and
            // a current 50 gives (50-40)*100/40 = 25.
            countDTO.setDeviceWarnDurationYoy(lastAvgDuration.intValue() == 0 ? "0" : lastAvgDuration.equals(0.0) ? "0" : String.valueOf((countDTO.getDeviceWarnDuration() - lastAvgDuration.intValue()) * 100 / lastAvgDuration.intValue()));
        }
    }

    //查询告警记录
    private List<WarningRecordAPIDTO> getRecords(DeviceWarnStatisticQueryDTO queryDTO, DeviceAlarmCountDTO countDTO, IntegrationRecordQueryDTO query) {
        // Both string bounds are parsed as yyyy-MM-dd HH:mm:ss and turned into epoch milliseconds
        // in the JVM's default zone. They stay on query, and each listRecord call's getQuery turns
        // them back into begin and end strings.
        query.setEndTimeLong(DateUtil.parseLocalDateTime(queryDTO.getEndTime())
                .atZone(ZoneId.systemDefault())
                .toInstant()
                .toEpochMilli());
        query.setWarnTimeLong(DateUtil.parseLocalDateTime(queryDTO.getStartTime())
                .atZone(ZoneId.systemDefault())
                .toInstant()
                .toEpochMilli());
        List<WarningRecordAPIDTO> warnRecords = Lists.newArrayList();
        // query is shared by the three calls. Each type change makes listRecord replace alarmTypes
        // with one kind, while the facility and subtype settings folded in the first call stay in
        // place.
        query.setType(WaringTypeEnum.DATA.getKey());
        List<WarningRecordAPIDTO> numerical = listRecord(query);
        query.setType(WaringTypeEnum.DEVICE.getKey());
        List<WarningRecordAPIDTO> offline = listRecord(query);
        query.setType(WaringTypeEnum.FAILURE.getKey());
        List<WarningRecordAPIDTO> failure = listRecord(query);
        // Only the current-period call, with isLast false, writes per-type counts into countDTO;
        // the comparison calls only return their records.
        if (!queryDTO.getIsLast()) {
            countDTO.setNumerical(numerical.size());
            countDTO.setOffline(offline.size());
            countDTO.setHitch(failure.size());
            countDTO.setTotal(countDTO.getNumerical() + countDTO.getHitch() + countDTO.getHitch());
        }
        warnRecords.addAll(numerical);
        warnRecords.addAll(offline);
        warnRecords.addAll(failure);
        return warnRecords;
    }

    //把查询时间往前推一个周期
    public void setQueryTime(DeviceWarnStatisticQueryDTO queryDTO) {
        // Each matching time type moves both bounds back by one day, month, year or week. Other
        // types leave them unchanged. java.time clamps a month shift to the last valid day, so a
        // window ending on the 31st ends on the 30th when the earlier month has 30 days.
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

    /**
     * 获取实时预警中最新的一条数据
     */
    @Override
    public WarningRecordAPIDTO getLastRecord(IntegrationRecordQueryDTO dto) {
        // Both tenant maps are loaded once and used for every conversion below.
        List<WarningRecordAPIDTO> list = new ArrayList<>();
        Map<String, String> deviceComponentMap = iDeviceService.getDeviceIdComponentIdMap(dto.getTenantId());
        Map<String, WarningWorkOrder> warningWorkOrderMap = warningWorkOrderService.getWarningIdWorkOrderIdMap(dto.getTenantId());
        IntegrationRecordQueryDTO factorQuery = getQuery(dto);
        List<DeviceAlarmInfoSdkVO> factorAlarmInfoList = deviceAlarmService.getDeviceAlarmInfoList(dto.getTenantId(), factorQuery);
        list.addAll(factorAlarmInfoList.stream().map(e -> changeDto(e, deviceComponentMap, warningWorkOrderMap)).collect(Collectors.toList()));
        // getQuery returns dto itself, so factorQuery and query are the same object and all three
        // list calls send one query. The list can hold an alarm more than once, which does not
        // change which record sorts first.
        IntegrationRecordQueryDTO query = getQuery(dto);
        List<DeviceAlarmInfoSdkVO> deviceAlarmInfoList = deviceAlarmService.getDeviceAlarmInfoList(dto.getTenantId(), query);
        list.addAll(deviceAlarmInfoList.stream().map(e -> changeDto(e, deviceComponentMap, warningWorkOrderMap)).collect(Collectors.toList()));
        List<DeviceAlarmInfoSdkVO> failureAlarmInfoList = deviceAlarmService.getDeviceAlarmInfoList(dto.getTenantId(), query);
        list.addAll(failureAlarmInfoList.stream().map(e -> changeDto(e, deviceComponentMap, warningWorkOrderMap)).collect(Collectors.toList()));
        // Keeps occurring records only and sorts them newest first by start time. Every kept
        // record needs a non-null start time, because the comparator does not allow nulls.
        list = list.stream()
                .filter(e -> (null != e.getAlarmStatus()) && e.getAlarmStatus().equals(AlarmStatusEnum.OCCURRING.name()))
                .sorted(Comparator.comparing(WarningRecordAPIDTO::getAlarmStartTime)
                        .reversed())
                .collect(Collectors.toList());
        // With no occurring alarm, null is returned rather than an empty record.
        if (CollUtil.isEmpty(list)) {
            log.error("报警记录为空");
            return null;
        }
        return list.get(0);

    }

    @Override
    public FacilityDrainageDTO getChartDrainage(IntegrationRecordQueryDTO dto) {
        // dto is reused for three listRecord calls, changing only type. The first call's getQuery
        // folds the single-value filters, and the later calls keep those sets.
        FacilityDrainageDTO drainage = new FacilityDrainageDTO();
        List<FacilityDrainageDTO> dtoList = new ArrayList<>();
        Map<String, Integer> mapType = new HashMap<>(10);
        List<WarningRecordAPIDTO> list = new ArrayList<>();
        //数值告警
        dto.setType(WaringTypeEnum.DATA.getKey());
        // mapType is keyed by each WaringTypeEnum's value, so the three counts always appear, even
        // when they are 0.
        List<WarningRecordAPIDTO> type0 = listRecord(dto);
        mapType.put(WaringTypeEnum.DATA.getValue(), type0 == null ? 0 : type0.size());
        if (type0 != null && CollUtil.isNotEmpty(type0)) {
            list.addAll(type0);
        }
        //设备离线
        dto.setType(WaringTypeEnum.DEVICE.getKey());
        List<WarningRecordAPIDTO> type1 = listRecord(dto);
        mapType.put(WaringTypeEnum.DEVICE.getValue(), type1 == null ? 0 : type1.size());
        if (type1 != null && CollUtil.isNotEmpty(type1)) {
            list.addAll(type1);
        }
        //设备故障
        dto.setType(WaringTypeEnum.FAILURE.getKey());
        List<WarningRecordAPIDTO> type2 = listRecord(dto);
        mapType.put(WaringTypeEnum.FAILURE.getValue(), type2 == null ? 0 : type2.size());
        if (type2 != null && CollUtil.isNotEmpty(type2)) {
            list.addAll(type2);
        }

        drainage.setMapType(mapType);

        //图二
        Map<String, List<WarningRecordAPIDTO>> mapLevelName = list.stream().filter(a -> a.getAlarmGradeName() != null)
                .collect(Collectors.groupingBy(WarningRecordAPIDTO::getAlarmGradeName));
        // Records are counted per alarm grade name; records without a grade name are left out of
        // this chart but stay in the totals.
        Map<String, Integer> mapLevelNameSize = new HashMap<>(10);
        mapLevelName.forEach((key1, value1) -> mapLevelNameSize.put(key1, value1.size()));
        drainage.setMapLevel(mapLevelNameSize);

        //图三
        Map<String, List<WarningRecordAPIDTO>> mapFacilityName = list.stream().filter(a -> a.getFacilityName() != null).collect(Collectors.groupingBy(WarningRecordAPIDTO::getFacilityName));
        // Builds one row per facility name with its total and its counts by AlarmStatusEnum value;
        // records without a facility name are skipped here.
        for (String key : mapFacilityName.keySet()) {
            List<WarningRecordAPIDTO> value = mapFacilityName.get(key);
            FacilityDrainageDTO fd = new FacilityDrainageDTO();
            fd.setFacilityName(key);
            fd.setTotal(value.size());
            fd.setReleased(Math.toIntExact(value.stream().filter(a -> AlarmStatusEnum.OCCURRING.getValue().equals(a.getAlarmStatus())).count()));
            fd.setOver(Math.toIntExact(value.stream().filter(a -> AlarmStatusEnum.OVER.getValue().equals(a.getAlarmStatus())).count()));
            dtoList.add(fd);
        }
        // Rows are sorted by total, highest first. Ties keep the HashMap iteration order, so rows
        // with equal totals have no fixed order.
        dtoList = dtoList.stream().sorted(Comparator.comparing(FacilityDrainageDTO::getTotal).reversed()).collect(Collectors.toList());
        drainage.setDtoList(dtoList);

        //总告警数
        drainage.setTotal(list.size());
        //持续告警数
        drainage.setReleased(Math.toIntExact(list.stream().filter(a -> AlarmStatusEnum.OCCURRING.getValue().equals(a.getAlarmStatus())).count()));
        //已恢复
        drainage.setOver(Math.toIntExact(list.stream().filter(a -> AlarmStatusEnum.OVER.getValue().equals(a.getAlarmStatus())).count()));

        return drainage;
    }

    @Override
    public List<AlarmReportDTO> getAlarmReport(AlarmReportQueryDTO dto) {
        // Dispatches on timeType. DAY, MONTH and YEAR group by a formatted date string, WEEK uses
        // date bounds, and any other value returns null. A null timeType throws
        // NullPointerException on equals.
        if (dto.getTimeType().equals(TimeTypeEnum.DAY.getKey())) {
            return getReportByFormat(dto, "yyyy-MM-dd", DateField.DAY_OF_YEAR);
        } else if (dto.getTimeType().equals(TimeTypeEnum.WEEK.getKey())) {
            return getReportByWeek(dto);
        } else if (dto.getTimeType().equals(TimeTypeEnum.MONTH.getKey())) {
            return getReportByFormat(dto, "yyyy-MM", DateField.MONTH);
        } else if (dto.getTimeType().equals(TimeTypeEnum.YEAR.getKey())) {
            return getReportByFormat(dto, "yyyy", DateField.YEAR);
        }
        return null;
    }

    @Override
    public FacilityAlarmStatisticsDTO getAlarmStatistics(String tenantId, IntegrationRecordQueryDTO dto) {
        FacilityAlarmStatisticsDTO result = new FacilityAlarmStatisticsDTO();
        List<WarningRecordAPIDTO> warningRecordList = listRecord(dto);
        // An empty record list returns a result with none of the counts or lists set.
        if (CollUtil.isEmpty(warningRecordList)) {
            log.error("报警记录为空");
            return result;
        }
        //告警状态统计
        this.countAlarmStatus(warningRecordList, result);
        //站点排行统计
        this.countStationRank(warningRecordList, result);
        //告警时间段统计
        this.countAlarmTime(warningRecordList, result);
        return result;
    }

    @Override
    public DeviceAlarmStatisticsDTO getDeviceAlarmStatistics(AlarmReportQueryDTO dto) {
        Assert.isTrue(StrUtil.isNotEmpty(dto.getDeviceId()), "请传设备id");
        Assert.isTrue(dto.getStartTimeLocalDate() != null, "请传开始时间");
        Assert.isTrue(dto.getEndTimeLocalDate() != null, "请传结束时间");
        Assert.isTrue(dto.getTimeType() != null, "请传时间类型");

        // DAY groups by hour of day (HH), MONTH by day, and YEAR by month. WEEK is not handled
        // here and returns null like any other type.
        if (dto.getTimeType().equals(TimeTypeEnum.DAY.getKey())) {
            return getDeviceReportByFormat(dto, "HH", DateField.HOUR_OF_DAY);
        } else if (dto.getTimeType().equals(TimeTypeEnum.MONTH.getKey())) {
            return getDeviceReportByFormat(dto, "yyyy-MM-dd", DateField.DAY_OF_MONTH);
        } else if (dto.getTimeType().equals(TimeTypeEnum.YEAR.getKey())) {
            return getDeviceReportByFormat(dto, "yyyy-MM", DateField.MONTH);
        }
        return null;
    }

    private DeviceAlarmStatisticsDTO getDeviceReportByFormat(AlarmReportQueryDTO dto, String dateString, DateField unit) {
        DeviceAlarmStatisticsDTO alarmStatisticsDTO = new DeviceAlarmStatisticsDTO();
        List<AlarmInfoDTO> list = new ArrayList<>();
        // tb is the same window one year earlier; hb is the previous period, one day, month or
        // year back according to timeType.
        LocalDateTime tbStartTime = dto.getStartTimeLocalDate().plusYears(-1);
        LocalDateTime tbEndTime = dto.getEndTimeLocalDate().plusYears(-1);
        LocalDateTime hbStartTime;
        LocalDateTime hbEndTime;
        // The timeType check repeats here so the previous-period shift matches the slot unit
        // chosen by the caller.
        if (dto.getTimeType().equals(TimeTypeEnum.DAY.getKey())) {
            hbStartTime = dto.getStartTimeLocalDate().plusDays(-1);
            hbEndTime = dto.getEndTimeLocalDate().plusDays(-1);
        } else if (dto.getTimeType().equals(TimeTypeEnum.MONTH.getKey())) {
            hbStartTime = dto.getStartTimeLocalDate().plusMonths(-1);
            hbEndTime = dto.getEndTimeLocalDate().plusMonths(-1);
        } else if (dto.getTimeType().equals(TimeTypeEnum.YEAR.getKey())) {
            hbStartTime = dto.getStartTimeLocalDate().plusYears(-1);
            hbEndTime = dto.getEndTimeLocalDate().plusYears(-1);
        } else {
            log.error("不是正确的时间类型");
            return alarmStatisticsDTO;
        }

        // A null status selector means records of every status are fetched, each limited to one
        // device.
        List<WarningRecordAPIDTO> nowList = getAllAlarm(null, dto.getDeviceId(), convertTime(dto.getStartTimeLocalDate()), convertTime(dto.getEndTimeLocalDate()), dto.getCodes(), dto.getTenantId(), null, false);
        List<WarningRecordAPIDTO> tbList = getAllAlarm(null, dto.getDeviceId(), convertTime(tbStartTime), convertTime(tbEndTime), dto.getCodes(), dto.getTenantId(), null, false);
        List<WarningRecordAPIDTO> hbList = getAllAlarm(null, dto.getDeviceId(), convertTime(hbStartTime), convertTime(hbEndTime), dto.getCodes(), dto.getTenantId(), null, false);
        //本期总告警
        alarmStatisticsDTO.setTotal(nowList.size());
        //同期总告警
        alarmStatisticsDTO.setTbTotal(tbList.size());
        //环比总告警
        alarmStatisticsDTO.setHbTotal(hbList.size());
        //持续告警数
        alarmStatisticsDTO.setOccurringCount((int) nowList.stream().filter(a -> AlarmStatusEnum.OCCURRING.getValue().equals(a.getAlarmStatus())).count());
        //已恢复
        alarmStatisticsDTO.setOverCount((int) nowList.stream().filter(a -> AlarmStatusEnum.OVER.getValue().equals(a.getAlarmStatus())).count());

        //先把时间分类
        setData(nowList, dateString);
        // Each list is stamped with the slot pattern and then grouped by it. For DAY the pattern
        // is HH, so the hours of the current day line up with the same hours a day and a year
        // earlier.
        Map<String, List<WarningRecordAPIDTO>> mapNowList = nowList.stream().collect(Collectors.groupingBy(WarningRecordAPIDTO::getAlarmStartTimeString));
        setData(tbList, dateString);
        Map<String, List<WarningRecordAPIDTO>> mapTbList = tbList.stream().collect(Collectors.groupingBy(WarningRecordAPIDTO::getAlarmStartTimeString));
        setData(hbList, dateString);
        Map<String, List<WarningRecordAPIDTO>> mapHbList = hbList.stream().collect(Collectors.groupingBy(WarningRecordAPIDTO::getAlarmStartTimeString));

        // The window is turned into Dates in the default zone and stepped by unit; each step
        // becomes one AlarmInfoDTO in order.
        List<DateTime> nowDateTimes = DateUtil.rangeToList(Date.from(dto.getStartTimeLocalDate().atZone(ZoneId.systemDefault()).toInstant()), Date.from(dto.getEndTimeLocalDate().atZone(ZoneId.systemDefault()).toInstant()), unit);

        // Each slot looks up all three maps with the current slot's formatted string, so the
        // comparison counts are read under the same key as the current count.
        nowDateTimes.forEach(l -> {
            String nowTime = DateUtil.format(l.toLocalDateTime(), dateString);
            AlarmInfoDTO alarm = new AlarmInfoDTO();
            List<WarningRecordAPIDTO> nowfilterList = mapNowList.get(nowTime);
            List<WarningRecordAPIDTO> tbfilterList = mapTbList.get(nowTime);
            List<WarningRecordAPIDTO> hbfilterList = mapHbList.get(nowTime);

            //本期
            alarm.setFactor(0);
            alarm.setFailure(0);
            alarm.setOffline(0);
            // Per-type counts start at 0 so empty slots still report zeros; a slot with alarms
            // splits them by the SDK alarm type title.
            if (CollUtil.isNotEmpty(nowfilterList)) {

                //因子预警
                alarm.setFactor((int) nowfilterList.stream().filter(a -> AlarmTypeEnum.FACTOR.getTitle().equals(a.getAlarmType())).count());
                //设备离线
                alarm.setOffline((int) nowfilterList.stream().filter(a -> AlarmTypeEnum.OFFLINE.getTitle().equals(a.getAlarmType())).count());
                //设备故障
                alarm.setFailure((int) nowfilterList.stream().filter(a -> AlarmTypeEnum.FAILURE.getTitle().equals(a.getAlarmType())).count());

            }
            alarm.setTime(nowTime);

            //同期
            alarm.setTbTotal(CollUtil.isEmpty(tbfilterList) ? 0 : tbfilterList.size());
            //环比
            alarm.setHbTotal(CollUtil.isEmpty(hbfilterList) ? 0 : hbfilterList.size());

            list.add(alarm);

        });

        alarmStatisticsDTO.setAlarms(list);

        return alarmStatisticsDTO;
    }


    /**
     * Interprets the local date-time in the JVM's default zone and returns epoch milliseconds, the
     * form getAllAlarm expects.
     */
    private Long convertTime(LocalDateTime dateTime) {
        return dateTime.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /**
     * Buckets records into duration bands. Only records with both a start time and
     * alarmEndTimeChange count. For an occurring alarm, changeDto set alarmEndTimeChange to the
     * conversion time, so its duration grows until it ends.
     */
    private void countAlarmTime(List<WarningRecordAPIDTO> warningRecordList, FacilityAlarmStatisticsDTO result) {
        List<IdNameDTO> alarmTimeStatistics = Lists.newArrayList();
        //按告警持续时长分组
        Map<Integer, Integer> hourTypeMap = warningRecordList.stream()
                .filter(x -> Objects.nonNull(x.getAlarmStartTime()) && Objects.nonNull(x.getAlarmEndTimeChange()))
                .collect(Collectors.groupingBy(x -> {
                            // Hours are whole hours between the two times, so 7 hours 30 minutes
                            // gives 7 and falls in the six-to-twelve band; exactly 24 goes to the
                            // last band.
                            long between = DateUtil.between(x.getAlarmStartTime(), x.getAlarmEndTimeChange(), DateUnit.HOUR);
                            if (between >= 0 && between < 6) {//持续0~6小时
                                return AlarmHourTypeEnum.ZERO_SIX.getKey();
                            } else if (between >= 6 && between < 12) {//持续6~12小时
                                return AlarmHourTypeEnum.SIX_TWELVE.getKey();
                            } else if (between >= 12 && between < 18) {//持续12~18小时
                                return AlarmHourTypeEnum.TWELVE_EIGHTEEN.getKey();
                            } else if (between >= 18 && between < 24) {//持续18~24小时
                                return AlarmHourTypeEnum.EIGHTEEN_TWENTY_FOUR.getKey();
                            } else {//24小时及以上
                                return AlarmHourTypeEnum.TWENTY_FOUR.getKey();
                            }
                        }
                        ,
                        Collectors.collectingAndThen(
                                Collectors.toList(), List::size)
                ));

        // If no record had both times, alarmTimeStatistics is left unset instead of being filled
        // with zero rows.
        if (CollUtil.isEmpty(hourTypeMap)) {
            return;
        }
        // Every band in AlarmHourTypeEnum's map gets a row in that map's order, and bands without
        // records get "0".
        Map<Integer, String> map = AlarmHourTypeEnum.getMap();
        map.forEach((hourType, desc) -> {
            IdNameDTO idNameDTO = new IdNameDTO();
            idNameDTO.setId(hourType);
            idNameDTO.setName(desc);
            if (hourTypeMap.containsKey(hourType)) {
                idNameDTO.setValue(hourTypeMap.get(hourType).toString());
            } else {
                idNameDTO.setValue("0");
            }
            alarmTimeStatistics.add(idNameDTO);
        });
        result.setAlarmTimeStatistics(alarmTimeStatistics);

    }

    /**
     * Fills overall counts by alarm type, then one row per facility subtype sorted by total,
     * highest first. groupingBy throws NullPointerException for a record whose facility subtype or
     * alarm type is null.
     */
    private void countStationRank(List<WarningRecordAPIDTO> warningRecordList, FacilityAlarmStatisticsDTO result) {

        RunStatusStatisticsDTO runStatusStatisticsDTO = new RunStatusStatisticsDTO();
        List<RunStatusStatisticsDTO> stationList = Lists.newArrayList();
        // 根据设施子类型进行分组
        Map<String, List<WarningRecordAPIDTO>> facilitySubTypeEntityList = warningRecordList.stream().collect(Collectors.groupingBy(WarningRecordAPIDTO::getFacilitySubType));
        // Overall counts come from the full list, so they equal the sums over the subtype rows.
        Map<String, List<WarningRecordAPIDTO>> allAlarmTypeEntityListMap = warningRecordList.stream().collect(Collectors.groupingBy(WarningRecordAPIDTO::getAlarmType));
        runStatusStatisticsDTO.setTotal(warningRecordList.size());
        runStatusStatisticsDTO.setOfflineCount(allAlarmTypeEntityListMap.containsKey(AlarmTypeEnum.OFFLINE.getTitle()) ? allAlarmTypeEntityListMap.get(AlarmTypeEnum.OFFLINE.getTitle()).size() : 0);
        runStatusStatisticsDTO.setWarnCount(allAlarmTypeEntityListMap.containsKey(AlarmTypeEnum.FACTOR.getTitle()) ? allAlarmTypeEntityListMap.get(AlarmTypeEnum.FACTOR.getTitle()).size() : 0);
        runStatusStatisticsDTO.setFaultCount(allAlarmTypeEntityListMap.containsKey(AlarmTypeEnum.FAILURE.getTitle()) ? allAlarmTypeEntityListMap.get(AlarmTypeEnum.FAILURE.getTitle()).size() : 0);

        // Each subtype row gets its own type counts, and a type that does not appear counts as 0.
        facilitySubTypeEntityList.forEach((facilitySubType, entityList) -> {
            RunStatusStatisticsDTO station = new RunStatusStatisticsDTO();
            Map<String, List<WarningRecordAPIDTO>> alarmTypeEntityListMap = entityList.stream().collect(Collectors.groupingBy(WarningRecordAPIDTO::getAlarmType));
            station.setTotal(entityList.size());
            station.setStationType(facilitySubType);
            // The display name is looked up by the upper-cased subtype, because FacilityTypeEnum
            // is matched by name.
            station.setStationTypeName(FacilityTypeEnum.getValueByName(facilitySubType.toUpperCase()));
            station.setOfflineCount(alarmTypeEntityListMap.containsKey(AlarmTypeEnum.OFFLINE.getTitle()) ? alarmTypeEntityListMap.get(AlarmTypeEnum.OFFLINE.getTitle()).size() : 0);
            station.setWarnCount(alarmTypeEntityListMap.containsKey(AlarmTypeEnum.FACTOR.getTitle()) ? alarmTypeEntityListMap.get(AlarmTypeEnum.FACTOR.getTitle()).size() : 0);
            station.setFaultCount(alarmTypeEntityListMap.containsKey(AlarmTypeEnum.FAILURE.getTitle()) ? alarmTypeEntityListMap.get(AlarmTypeEnum.FAILURE.getTitle()).size() : 0);
            stationList.add(station);
        });

        // Sorted by total, highest first; ties keep the grouping map's iteration order.
        List<RunStatusStatisticsDTO> sortStationList = stationList.stream().sorted(Comparator.comparing(RunStatusStatisticsDTO::getTotal).reversed()).collect(Collectors.toList());

        runStatusStatisticsDTO.setStationList(sortStationList);

        result.setRunStatusStatisticsDTO(runStatusStatisticsDTO);
        log.info("1");
    }

    private void countAlarmStatus(List<WarningRecordAPIDTO> warningRecordList, FacilityAlarmStatisticsDTO result) {
        result.setTotal(warningRecordList.size());
        // Statuses are matched by AlarmStatusEnum's value; a status missing from the records
        // counts as 0. groupingBy requires every record to have a status.
        Map<String, List<WarningRecordAPIDTO>> alarmStatusEntityListMap = warningRecordList.stream().collect(Collectors.groupingBy(WarningRecordAPIDTO::getAlarmStatus));
        result.setOverCount(alarmStatusEntityListMap.containsKey(AlarmStatusEnum.OVER.getValue()) ? alarmStatusEntityListMap.get(AlarmStatusEnum.OVER.getValue()).size() : 0);
        result.setOccurringCount(alarmStatusEntityListMap.containsKey(AlarmStatusEnum.OCCURRING.getValue()) ? alarmStatusEntityListMap.get(AlarmStatusEnum.OCCURRING.getValue()).size() : 0);
    }

    /**
     * Week buckets start at each weekly step from the start time and end six days later at
     * 23:59:59. after and before are strict, so a record starting exactly on either bound is not
     * counted. Last-year records are fetched one calendar year back and matched against the bucket
     * moved one calendar year back.
     */
    private List<AlarmReportDTO> getReportByWeek(AlarmReportQueryDTO dto) {
        // Last year's fetch window is the current one shifted back one calendar year in the
        // default zone.
        long lastYearStartTime = convertTime(DateUtil.date(dto.getStartTime()).toLocalDateTime().minusYears(1));
        long lastYearEndTime = convertTime(DateUtil.date(dto.getEndTime()).toLocalDateTime().minusYears(1));
        List<AlarmReportDTO> list = new ArrayList<>();
        // One slot per week, counted from the start time instead of from a fixed weekday.
        List<DateTime> nowDateTimes = DateUtil.rangeToList(new Date(dto.getStartTime()), new Date(dto.getEndTime()), DateField.WEEK_OF_YEAR);
        List<WarningRecordAPIDTO> nowList = getAllAlarm(dto.getFacilityId(), null, dto.getStartTime(), dto.getEndTime(), dto.getCodes(), dto.getTenantId(), null, false);
        // setData stamps the yyyy-MM-dd strings on the records; the week slots below select
        // records by Date comparison, not by these strings.
        setData(nowList, "yyyy-MM-dd");
        List<WarningRecordAPIDTO> lastList = getAllAlarm(dto.getFacilityId(), null, lastYearStartTime, lastYearEndTime, dto.getCodes(), dto.getTenantId(), null, false);
        setData(lastList, "yyyy-MM-dd");

        nowDateTimes.forEach(l -> {
            Date start = Date.from(l.toLocalDateTime().atZone(ZoneId.systemDefault()).toInstant());
            // The week end is six days after the slot start at 23:59:59, so a slot spans seven
            // calendar days.
            Date end = Date.from(l.toLocalDateTime().plusDays(6).withHour(23).withMinute(59).withSecond(59).atZone(ZoneId.systemDefault()).toInstant());
            List<WarningRecordAPIDTO> nowListDate = nowList.stream().filter(a -> a.getAlarmStartTime().after(start) && a.getAlarmStartTime().before(end)).collect(Collectors.toList());
            Date lastStart = Date.from(l.toLocalDateTime().plusYears(-1).atZone(ZoneId.systemDefault()).toInstant());
            Date lastEnd = Date.from(l.toLocalDateTime().plusYears(-1).plusDays(6).withHour(23).withMinute(59).withSecond(59).atZone(ZoneId.systemDefault()).toInstant());
            List<WarningRecordAPIDTO> lastListDate = lastList.stream().filter(a -> a.getAlarmStartTime().after(lastStart) && a.getAlarmStartTime().before(lastEnd)).collect(Collectors.toList());

            // The slot label joins the formatted start and end days with a hyphen.
            AlarmReportDTO now = initialization(dto, DateUtil.format(start, "yyyy-MM-dd") + "-" + DateUtil.format(end, "yyyy-MM-dd"));
            setListData(nowListDate, lastListDate, now);

            list.add(now);
        });
        return list;
    }

    private List<AlarmReportDTO> getReportByFormat(AlarmReportQueryDTO dto, String dateString, DateField unit) {
        //结果集合
        List<AlarmReportDTO> list = new ArrayList<>();
        //定义去年的开始时间和结束时间
        long lastYearStartTime = convertTime(DateUtil.date(dto.getStartTime()).toLocalDateTime().minusYears(1));
        // Both windows are fetched with facilityId and a null status selector, so every status for
        // that facility is counted.
        long lastYearEndTime = convertTime(DateUtil.date(dto.getEndTime()).toLocalDateTime().minusYears(1));
        List<WarningRecordAPIDTO> nowList = getAllAlarm(dto.getFacilityId(), null, dto.getStartTime(), dto.getEndTime(), dto.getCodes(), dto.getTenantId(), null, false);
        log.error("入参为：" + dto);
        log.error("预警数据为：" + nowList);
        // Sorting by start time first means each group built below keeps its records in start-time
        // order, because groupingBy keeps encounter order.
        if (CollUtil.isNotEmpty(nowList)) {
            nowList = nowList.stream().sorted(Comparator.comparing(WarningRecordAPIDTO::getAlarmStartTime)).collect(Collectors.toList());
        }
        //先把时间分类
        setData(nowList, dateString);
        // Records are keyed by the slot pattern, for example yyyy-MM for MONTH, so every record in
        // a calendar month shares one key.
        Map<String, List<WarningRecordAPIDTO>> mapNowList = nowList.stream().collect(Collectors.groupingBy(WarningRecordAPIDTO::getAlarmStartTimeString));
        List<WarningRecordAPIDTO> lastList = getAllAlarm(dto.getFacilityId(), null, lastYearStartTime, lastYearEndTime, dto.getCodes(), dto.getTenantId(), null, false);
        setData(lastList, dateString);
        Map<String, List<WarningRecordAPIDTO>> mapLastList = lastList.stream().collect(Collectors.groupingBy(WarningRecordAPIDTO::getAlarmStartTimeString));

        // Each step from start to end is one report row, including steps with no alarms.
        List<DateTime> nowDateTimes = DateUtil.rangeToList(new Date(dto.getStartTime()), new Date(dto.getEndTime()), unit);
        nowDateTimes.forEach(l -> {
            String nowTime = DateUtil.format(l.toLocalDateTime(), dateString);
            // The last-year key is the slot moved back one year and formatted with the same
            // pattern, so a month slot is matched with the same month of the previous year.
            String lastTime = DateUtil.format(l.toLocalDateTime().plusYears(-1), dateString);
            AlarmReportDTO now = initialization(dto, nowTime);
            List<WarningRecordAPIDTO> nowListDate = mapNowList.get(nowTime);
            List<WarningRecordAPIDTO> lastListDate = mapLastList.get(lastTime);
            setListData(nowListDate, lastListDate, now);
            list.add(now);
        });

        return list;
    }

    /**
     * 设置时间转化为时间字符串
     * @param setData 入参
     * @param dateString 时间格式
     */
    private void setData(List<WarningRecordAPIDTO> setData, String dateString) {
        // Changes the records in place; later grouping reads alarmStartTimeString, so this has to
        // run first with the pattern the grouping needs.
        setData.forEach(l -> l.setAlarmStartTimeString(DateUtil.format(l.getAlarmStartTime(), dateString)));
    }

    //给list设置值
    private void setListData(List<WarningRecordAPIDTO> nowListDate, List<WarningRecordAPIDTO> lastListDate, AlarmReportDTO dto) {
            // Counts the slot's records by status value and by the WaringTypeEnum key set in
            // changeDto. durationLong is taken as seconds, so 5400 becomes 5,400,000 ms and
            // formats as "1小时30分" at minute level. Records without durationLong still count in the
            // totals but not in the duration figures.
            if (CollUtil.isNotEmpty(nowListDate)) {
                //总告警
                dto.setAlarmTotal(nowListDate.size());
                //已恢复
                dto.setAlarmOver(Math.toIntExact(nowListDate.stream().filter(a -> a.getAlarmStatus().equals(AlarmStatusEnum.OVER.getValue())).count()));
                //持续告警
                dto.setAlarmOccurring(Math.toIntExact(nowListDate.stream().filter(a -> a.getAlarmStatus().equals(AlarmStatusEnum.OCCURRING.getValue())).count()));
                //因子预警
                dto.setAlarmFactor(Math.toIntExact(nowListDate.stream().filter(a -> a.getType().equals(WaringTypeEnum.DATA.getKey())).count()));
                //设备离线
                dto.setAlarmOffline(Math.toIntExact(nowListDate.stream().filter(a -> a.getType().equals(WaringTypeEnum.DEVICE.getKey())).count()));
                //设备故障
                dto.setAlarmFailure(Math.toIntExact(nowListDate.stream().filter(a -> a.getType().equals(WaringTypeEnum.FAILURE.getKey())).count()));
                //报警持续时间最大值
                nowListDate = nowListDate.stream().filter(a -> a.getDurationLong() != null).collect(Collectors.toList());
                // max, min and average use only records with a durationLong; orElse(0) covers a
                // slot where none has one.
                dto.setDurationMax(DateUtil.formatBetween(nowListDate.stream().mapToLong(WarningRecordAPIDTO::getDurationLong).max().orElse(0L) * 1000, BetweenFormatter.Level.MINUTE));
                //报警持续时间最小值
                dto.setDurationMin(DateUtil.formatBetween(nowListDate.stream().mapToLong(WarningRecordAPIDTO::getDurationLong).min().orElse(0L) * 1000, BetweenFormatter.Level.MINUTE));
                //报警持续时间平均值
                dto.setDurationAvg(DateUtil.formatBetween((long) (nowListDate.stream().mapToLong(WarningRecordAPIDTO::getDurationLong).average().orElse(0) * 1000), BetweenFormatter.Level.MINUTE));
                //报警持续时间最大值（以数值表示）
                dto.setDurationIntMax(nowListDate.stream().mapToLong(WarningRecordAPIDTO::getDurationLong).max().orElse(0L));
                //报警持续时间最小值（以数值表示）
                dto.setDurationIntMin(nowListDate.stream().mapToLong(WarningRecordAPIDTO::getDurationLong).min().orElse(0L));
                //报警持续时间平均值（以数值表示）
                dto.setDurationIntAvg((long) (nowListDate.stream().mapToLong(WarningRecordAPIDTO::getDurationLong).average().orElse(0)));
            }
            // Fills the last-year fields the same way from the last-year records. A null or empty
            // list leaves the zeros from initialization.
            if (CollUtil.isNotEmpty(lastListDate)) {
                //总告警
                dto.setTbAlarmTotal(lastListDate.size());
                //已恢复
                dto.setTbAlarmOver(Math.toIntExact(lastListDate.stream().filter(a -> a.getAlarmStatus().equals(AlarmStatusEnum.OVER.getValue())).count()));
                //持续告警
                dto.setTbAlarmOccurring(Math.toIntExact(lastListDate.stream().filter(a -> a.getAlarmStatus().equals(AlarmStatusEnum.OCCURRING.getValue())).count()));
                //因子预警
                dto.setTbAlarmFactor(Math.toIntExact(lastListDate.stream().filter(a -> a.getType().equals(WaringTypeEnum.DATA.getKey())).count()));
                //设备离线
                dto.setTbAlarmOffline(Math.toIntExact(lastListDate.stream().filter(a -> a.getType().equals(WaringTypeEnum.DEVICE.getKey())).count()));
                //设备故障
                dto.setTbAlarmFailure(Math.toIntExact(lastListDate.stream().filter(a -> a.getType().equals(WaringTypeEnum.FAILURE.getKey())).count()));
                //报警持续时间最大值
                lastListDate = lastListDate.stream().filter(a -> a.getDurationLong() != null).collect(Collectors.toList());
                dto.setTbDurationMax(DateUtil.formatBetween(lastListDate.stream().mapToLong(WarningRecordAPIDTO::getDurationLong).max().orElse(0L) * 1000, BetweenFormatter.Level.MINUTE));
                //报警持续时间最小值
                dto.setTbDurationMin(DateUtil.formatBetween(lastListDate.stream().mapToLong(WarningRecordAPIDTO::getDurationLong).min().orElse(0L) * 1000, BetweenFormatter.Level.MINUTE));
                //报警持续时间平均值
                dto.setTbDurationAvg(DateUtil.formatBetween((long) (lastListDate.stream().mapToLong(WarningRecordAPIDTO::getDurationLong).average().orElse(0) * 1000), BetweenFormatter.Level.MINUTE));
                //报警持续时间最大值（以数值表示）
                dto.setTbDurationIntMax(lastListDate.stream().mapToLong(WarningRecordAPIDTO::getDurationLong).max().orElse(0L));
                //报警持续时间最小值（以数值表示）
                dto.setTbDurationIntMin(lastListDate.stream().mapToLong(WarningRecordAPIDTO::getDurationLong).min().orElse(0L));
                //报警持续时间平均值（以数值表示）
                dto.setTbDurationIntAvg((long) (lastListDate.stream().mapToLong(WarningRecordAPIDTO::getDurationLong).average().orElse(0)));
            }

    }

    //给一个时间，获取告警dto初始化
    private AlarmReportDTO initialization(AlarmReportQueryDTO dto, String time) {
        // Every count starts at 0 and every duration text at "0分", so a slot with no alarms still
        // shows complete values after setListData.
        AlarmReportDTO alarmReport = new AlarmReportDTO();
        alarmReport.setAlarmTime(time);
        alarmReport.setFacilityName(dto.getFacilityName());
        alarmReport.setAlarmTotal(0);
        alarmReport.setAlarmOver(0);
        alarmReport.setAlarmOccurring(0);
        alarmReport.setAlarmFactor(0);
        alarmReport.setAlarmOffline(0);
        alarmReport.setAlarmFailure(0);
        alarmReport.setDurationMax("0分");
        alarmReport.setDurationMin("0分");
        alarmReport.setDurationAvg("0分");
        alarmReport.setDurationIntMax(0L);
        alarmReport.setDurationIntMin(0L);
        alarmReport.setDurationIntAvg(0L);

        alarmReport.setTbAlarmTotal(0);
        alarmReport.setTbAlarmOver(0);
        alarmReport.setTbAlarmOccurring(0);
        alarmReport.setTbAlarmFactor(0);
        alarmReport.setTbAlarmOffline(0);
        alarmReport.setTbAlarmFailure(0);
        alarmReport.setTbDurationMax("0分");
        alarmReport.setTbDurationMin("0分");
        alarmReport.setTbDurationAvg("0分");
        alarmReport.setTbDurationIntMax(0L);
        alarmReport.setTbDurationIntMin(0L);
        alarmReport.setTbDurationIntAvg(0L);
        return alarmReport;
    }

    /**
     * Turns a duration text with day, hour and minute parts, as written by formatBetween in
     * changeDto, into minutes. For example, "1天2小时3分" gives 1*1440 + 2*60 + 3 = 1563, "1天5分" gives
     * 1445, and "5分" gives 5.
     */
    private Integer getDuration(String duration) {
        int day = 0, hour = 0, minute = 0;
        // The day count is the text before the day marker.
        if (duration.contains("天")) {
            day += Integer.parseInt(duration.split("天")[0]);
        }
        if (duration.contains("小时")) {
            // Without a day marker, indexOf returns -1, and -1 + 1 = 0 starts the hour part at the
            // beginning of the text, so "2小时" gives 2 hours.
            hour += Integer.parseInt(duration.substring(duration.indexOf("天") + 1, duration.lastIndexOf("小时")));
            if (duration.contains("分")) {
                // The hour marker is two characters long, hence the +2 to start the minute part
                // right after it.
                minute += Integer.parseInt(duration.substring(duration.indexOf("小时") + 2, duration.lastIndexOf("分")));
            }
        } else {
            if (duration.contains("天")) {
                if (duration.contains("分")) {
                    minute += Integer.parseInt(duration.substring(duration.indexOf("天") + 1, duration.lastIndexOf("分")));
                }
            } else {
                // With neither day nor hour marker the whole text must be a minute count,
                // otherwise parseInt throws NumberFormatException.
                minute += Integer.parseInt(duration.replace("分", ""));
            }
        }
        // For example, 2 hours and 0 minutes give 120.
        return day * 24 * 60 + hour * 60 + minute;
    }

    /**
     * @param facilityId 设施id
     * @param deviceId 设备id
     * @param warnTimeLong //告警开始时间戳
     * @param endTimeLong //告警结束时间戳
     * @param codes 设施子类型编码，逗号分隔
     * @param tenantId 租户id
     * @param type 告警状态类型
     * @param isSearchComponent 是否查询设备对应的组件
     * @return 告警记录列表
     */
    @Override
    public List<WarningRecordAPIDTO> getAllAlarm(String facilityId, String deviceId, Long warnTimeLong, Long endTimeLong, String codes, String tenantId, Integer type, Boolean isSearchComponent) {
        // Builds a fresh query from the arguments, so no earlier state is carried in; only the
        // facility, device, status, time and subtype arguments filter the result.
        List<WarningRecordAPIDTO> list = new ArrayList<>();
        IntegrationRecordQueryDTO query = new IntegrationRecordQueryDTO();
        if (facilityId != null) {
            query.setFacilityId(facilityId);
        }
        if (deviceId != null) {
            query.setDeviceId(deviceId);
        }
        query.setTenantId(tenantId);
        // type selects a status. A value equal to the OCCURRING key asks for occurring alarms, one
        // equal to the OVER key asks for ended ones, and null or any other value applies no status
        // filter.
        if (type != null && type == AlarmStatusEnum.OCCURRING.getKey()) {
            query.setAlarmStatus("OCCURRING");
        }else if (type != null && type == AlarmStatusEnum.OVER.getKey()) {
            query.setAlarmStatus("OVER");
        }
        // The time bounds apply only when both are given; one bound alone is ignored.
        if(warnTimeLong!=null && endTimeLong!=null){
            query.setEndTimeLong(endTimeLong);
            query.setWarnTimeLong(warnTimeLong);
        }
        // A null codes leaves subType null, and then getQuery sets no facility subtype filter.
        query.setSubType(codes);
        query.setType(WaringTypeEnum.DATA.getKey());
        // The component map stays empty unless isSearchComponent is true, so componentId is filled
        // only on request. The work order map is always loaded.
        Map<String, String> deviceComponentMap = new HashMap<>(16);
        if(isSearchComponent != null && isSearchComponent){
            deviceComponentMap = iDeviceService.getDeviceIdComponentIdMap(tenantId);
        }
        Map<String, WarningWorkOrder> warningWorkOrderMap = warningWorkOrderService.getWarningIdWorkOrderIdMap(tenantId);
        IntegrationRecordQueryDTO newQuery = getQuery(query);
        List<DeviceAlarmInfoSdkVO> getFactorAlarmInfoList = deviceAlarmService.getDeviceAlarmInfoList(tenantId, newQuery);
        Map<String, String> finalDeviceComponentMap = deviceComponentMap;
        list = (getFactorAlarmInfoList.stream().map(e -> changeDto(e, finalDeviceComponentMap, warningWorkOrderMap)).collect(Collectors.toList()));

        return list;
    }

    /**
     * Passes the single-alarm lookup straight to the SDK, without conversion.
     */
    @Override
    public DeviceAlarmInfoSdkVO getDeviceAlarmInfoById(String id) {
        return deviceAlarmService.getDeviceAlarmInfoById(id);
    }

    /**
     * Reorders one page so that rows with the same facility subtype name sit together. The page
     * size and total stay as pageRecord returned them.
     */
    @Override
    public DataStore<WarningRecordAPIDTO> pageRecordGroup(IntegrationRecordQueryDTO dto) {
        DataStore<WarningRecordAPIDTO> dataStore = new DataStore<>();
        DataStore<WarningRecordAPIDTO> dtoList = pageRecord(dto);
        // An empty page returns a DataStore with neither total nor rows set.
        if (CollUtil.isEmpty(dtoList.getRows())) {
            return dataStore;
        }
        List<WarningRecordAPIDTO> res = Lists.newArrayList();
        // Group order follows HashMap iteration, while rows inside a group keep their page order.
        // groupingBy throws NullPointerException for a row without a subtype name.
        Map<String, List<WarningRecordAPIDTO>> recordMap = dtoList.getRows().stream().collect(Collectors.groupingBy(WarningRecordAPIDTO::getFacilitySubTypeName));
        for (Map.Entry<String, List<WarningRecordAPIDTO>> entry : recordMap.entrySet()) {
            res.addAll(entry.getValue());
        }
        dataStore.setTotal(dtoList.getTotal());
        dataStore.setRows(res);
        return dataStore;
    }

    /**
     * Converts one SDK alarm into a display record. It copies matching properties and works out
     * alarmEndTimeChange and the duration text, then sets the record type and content texts from
     * the SDK alarm type. Last, it attaches a component id and work order ids when the maps
     * contain the device or alarm id.
     */
    private WarningRecordAPIDTO changeDto(DeviceAlarmInfoSdkVO monitorFactorAlarmInfoSdkVO, Map<String, String> deviceComponentMap, Map<String, WarningWorkOrder> warningWorkOrderMap) {
        // A null input gives an empty record, so list conversions keep one output per input.
        if (monitorFactorAlarmInfoSdkVO == null) {
            return new WarningRecordAPIDTO();
        }
        WarningRecordAPIDTO w = new WarningRecordAPIDTO();
        w.setType(WaringTypeEnum.DATA.getKey());
        w.setRecordId(monitorFactorAlarmInfoSdkVO.getId());
        BeanUtils.copyProperties(monitorFactorAlarmInfoSdkVO, w);
        w.setAlarmGradeName(monitorFactorAlarmInfoSdkVO.getAlarmLevelName());
        //持续中的告警以当前时间作为结束时间计算时长
        w.setAlarmEndTimeChange(w.getAlarmEndTime());
        // For an occurring alarm the end is the conversion time, so two conversions of the same
        // alarm can report different durations.
        if (WarnStatusApiEnum.OCCURRING.getField().equals(w.getAlarmStatus())) {
            w.setAlarmEndTimeChange(new Date());
        }
        if (w.getAlarmEndTimeChange() != null && w.getAlarmStartTime() != null) {
            // Both Dates go through the default zone to LocalDateTime before Duration.between.
            // Math.toIntExact throws ArithmeticException for spans beyond the int range of
            // seconds.
            int seconds = Math.toIntExact(Duration.between(w.getAlarmStartTime().toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime(), w.getAlarmEndTimeChange().toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime()).getSeconds());
            // Formatted to minutes, so 3725 seconds becomes "1小时2分" and the seconds are dropped.
            w.setDuration(DateUtil.formatBetween(seconds * 1000L, BetweenFormatter.Level.MINUTE));
        }
        // The SDK alarm type must be non-null, because equals is called on it.
        if (monitorFactorAlarmInfoSdkVO.getAlarmType().equals(AlarmTypeEnum.FACTOR.getTitle())) {
            w.setType(WaringTypeEnum.DATA.getKey());
            // Any exception while building the factor texts is printed and leaves content and
            // contentPlanB as they were, so the record is still returned.
            try {
                w.setContent("[" + w.getFacilityName() + "]" + DateUtil.format(w.getAlarmStartTime(), "yyyy-MM-dd HH:mm:ss") + "[" + w.getFactorName() + "预警]" + "当前" + w.getFactorName() + "为" + w.getAlarmData() +
                            ";报警等级为" + w.getAlarmGradeName());
                w.setContentPlanB(DateUtil.format(w.getAlarmStartTime(), "yyyy-MM-dd HH:mm:ss") + "," + w.getFacilityName() + "发生" + w.getFacilitySubTypeName() + w.getAlarmDefinitionName());

            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (monitorFactorAlarmInfoSdkVO.getAlarmType().equals(AlarmTypeEnum.OFFLINE.getTitle())) {
            // Offline alarms get the DEVICE type key; setListData counts them as offline through
            // that key.
            w.setType(WaringTypeEnum.DEVICE.getKey());
            w.setContent(DateUtil.format(w.getAlarmStartTime(), "yyyy-MM-dd HH:mm:ss") + "[" + AlarmTypeEnum.OFFLINE.getField() + "预警]");
            w.setContentPlanB(DateUtil.format(w.getAlarmStartTime(), "yyyy-MM-dd HH:mm:ss") + "," + w.getFacilityName() + "发生" + w.getFacilitySubTypeName() + w.getAlarmTypeName());
        } else {
            // Every alarm type other than the FACTOR and OFFLINE titles is given the FAILURE type
            // key.
            w.setType(WaringTypeEnum.FAILURE.getKey());
            w.setContent(DateUtil.format(w.getAlarmStartTime(), "yyyy-MM-dd HH:mm:ss") + "[" + AlarmTypeEnum.FAILURE.getField() + "预警]");
            w.setContentPlanB(DateUtil.format(w.getAlarmStartTime(), "yyyy-MM-dd HH:mm:ss") + "," + w.getFacilityName() + "发生" + w.getFacilitySubTypeName() + w.getAlarmTypeName());
        }
        // alarmTypeExtend reads "subtype-deviceType", with "-monitorType" appended when present;
        // it stays unset if either of the first two names is missing.
        if (Objects.nonNull(w.getFacilitySubTypeName()) && Objects.nonNull(w.getDeviceTypeName())) {
            w.setAlarmTypeExtend(w.getFacilitySubTypeName() + "-" + w.getDeviceTypeName());
            if (Objects.nonNull(w.getMonitorTypeName())) {
                w.setAlarmTypeExtend(w.getAlarmTypeExtend() + "-" + w.getMonitorTypeName());
            }
        }
        // CollUtil.isNotEmpty treats a null map as empty, so callers may pass null maps.
        if (CollUtil.isNotEmpty(deviceComponentMap) && deviceComponentMap.containsKey(monitorFactorAlarmInfoSdkVO.getDeviceId())) {
            w.setComponentId(deviceComponentMap.get(monitorFactorAlarmInfoSdkVO.getDeviceId()));
        }
        // The link is looked up by the SDK alarm id, the same id used as warningId when
        // zhswCaseReport saves a link.
        if (CollUtil.isNotEmpty(warningWorkOrderMap) && warningWorkOrderMap.containsKey(monitorFactorAlarmInfoSdkVO.getId())) {
            w.setWorkOrderId(warningWorkOrderMap.get(monitorFactorAlarmInfoSdkVO.getId()).getWorkOrderId());
            w.setProcessInstanceId(warningWorkOrderMap.get(monitorFactorAlarmInfoSdkVO.getId()).getProcessInstanceId());
        }
        return w;
    }

    /**
     * Changes dto in place and returns it. Each single-value filter is moved into its set field
     * and then cleared, so a second call on the same object keeps the sets and does not fold
     * again.
     */
    private IntegrationRecordQueryDTO getQuery(IntegrationRecordQueryDTO dto) {
        if (dto.getFacilityId() != null) {
            dto.setFacilityIds(new HashSet<>(Collections.singletonList(dto.getFacilityId())));
            dto.setFacilityId(null);
        }
        if (dto.getMonitorTypeId() != null) {
            dto.setMonitorTypeIds(new HashSet<>(Collections.singletonList(dto.getMonitorTypeId())));
            dto.setMonitorTypeId(null);
        }
        if (dto.getFactorCode() != null) {
            dto.setFactorCodes(new HashSet<>(Collections.singletonList(dto.getFactorCode())));
            dto.setFactorCode(null);
        }
        if (dto.getDeviceId() != null) {
            dto.setDeviceIds(new HashSet<>(Collections.singletonList(dto.getDeviceId())));
            dto.setDeviceId(null);
        }
        // Both epoch bounds are needed; they become yyyy-MM-dd HH:mm:ss strings in the default
        // zone. The long fields are not cleared, so a later call recomputes the strings from them.
        if (dto.getWarnTimeLong() != null && dto.getEndTimeLong() != null) {
            dto.setAlarmStartTimeBegin(DateUtil.formatDateTime(new Date(dto.getWarnTimeLong())));
            dto.setAlarmStartTimeEnd(DateUtil.formatDateTime(new Date(dto.getEndTimeLong())));
        }
        // subType is split on commas and each key is mapped to its FacilityTypeCodeEnum name, with
        // unknown keys dropped. Unlike the other single fields, subType is left set.
        if (dto.getSubType() != null) {
            Map<Integer, String> map = FacilityTypeCodeEnum.getMap();
            String[] strings = dto.getSubType().split(",");
            Set<String> set = new HashSet<>();
            for (String string : strings) {
                String s = map.get(Integer.parseInt(string));
                if (s != null) {
                    set.add(s);
                }
            }
            dto.setFacilitySubTypes(set);
        }
        // This runs after the subType mapping, so a non-empty, non-numeric facilityType replaces
        // the subtypes derived from subType with its own lower-cased value.
        if (StrUtil.isNotEmpty(dto.getFacilityType()) && !StrUtil.isNumeric(dto.getFacilityType())) {
            dto.setFacilitySubTypes(Collections.singleton(dto.getFacilityType().toLowerCase(Locale.ROOT)));
        }
        // Grade level, status and device type id get the same fold-and-clear treatment, each into
        // a one-element set.
        if (dto.getAlarmGradeLevel() != null) {
            dto.setAlarmLevels(new HashSet<>(Collections.singletonList(dto.getAlarmGradeLevel())));
            dto.setAlarmGradeLevel(null);
        }
        if (dto.getAlarmStatus() != null) {
            dto.setAlarmStatuses(new HashSet<>(Collections.singletonList(dto.getAlarmStatus())));
            dto.setAlarmStatus(null);
        }
        if (StrUtil.isNotEmpty(dto.getDeviceTypeId())) {
            dto.setDeviceTypeIds(new HashSet<>(Collections.singletonList(dto.getDeviceTypeId())));
            dto.setDeviceTypeId(null);
        }
        return dto;
    }

    /**
     * Maps comma-separated keys to facility type codes, then makes one facility search per
     * distinct code and joins the results. Duplicate keys cost one search, because the codes are
     * collected in a set.
     */
    private Collection<FacilityDTO> getList(String tenantId, String codes) {
        Set<String> set = new HashSet<>();
        if (codes != null) {
            Map<Integer, String> map = FacilityTypeCodeEnum.getMap();
            String[] strings = codes.split(",");
            for (String string : strings) {
                String s = map.get(Integer.parseInt(string));
                if (s != null) {
                    set.add(s);
                }
            }
        }
        List<FacilityDTO> allFacility = Lists.newArrayList();
        // A null codes, or one with no known key, leaves the set empty, and an empty collection is
        // returned without any search.
        for (String typeCode : set) {
            FacilitySearchDTO searchDTO = new FacilitySearchDTO();
            searchDTO.setTypeCode(typeCode);
            Collection<FacilityDTO> facilitys = jcssService.getList(tenantId, searchDTO);
            allFacility.addAll(facilitys);
        }
        return allFacility;
    }


    @Override
    public CaseInfoVO zhswCaseReport(ZhswWorkOrderReportDTO dto) {
        CaseInfoDTO caseInfoDTO = new CaseInfoDTO();
        BeanUtils.copyProperties(dto, caseInfoDTO);
        // The case is always created first, before the existing link is checked, so a second
        // report for the same alarm still creates a case.
        CaseInfoVO caseInfoVO = service.caseReport(dto.getTenantId(), dto.getUserId(), caseInfoDTO);
        WarningWorkOrder warningWorkOrderExist = warningWorkOrderService.getWorkOrderAttachByWarningId(dto.getPrimaryId());
        // An existing link for the warning is kept, and the new case is returned without being
        // linked.
        if (warningWorkOrderExist != null) {
            log.info("该预警已经生成工单");
            return caseInfoVO;
        }
        // Links the warning id to the new case id and process instance; changeDto later reads
        // these through getWarningIdWorkOrderIdMap.
        WarningWorkOrder warningWorkOrder = new WarningWorkOrder();
        warningWorkOrder.setWarningId(dto.getPrimaryId());
        warningWorkOrder.setWorkOrderId(caseInfoVO.getId());
        warningWorkOrder.setTenantId(dto.getTenantId());
        warningWorkOrder.setProcessInstanceId(caseInfoVO.getProcessInstanceId());
        warningWorkOrderService.save(warningWorkOrder);
        return caseInfoVO;
    }

    /**
     * Lists alarms matching the SDK query and returns the work order ids linked to them. No alarms
     * means an empty list, without a mapper call.
     */
    @Override
    public List<String> getWarningWorkOrderIds(String tenantId, String userId, DeviceAlarmInfoSdkQueryDTO query) {
        List<String> workOrderIds = Lists.newArrayList();
        List<DeviceAlarmInfoSdkVO> deviceAlarmInfos = deviceAlarmService.getDeviceAlarmInfoList(tenantId, query);
        if (CollUtil.isEmpty(deviceAlarmInfos)) {
            return workOrderIds;
        }
        // Work orders are looked up by alarm id, the key used when links are saved.
        List<String> warningIds = deviceAlarmInfos.stream().map(DeviceAlarmInfoSdkVO::getId).collect(Collectors.toList());
        return warningWorkOrderMapper.getWorkOrderByWarningIds(tenantId, warningIds);
    }

    @Override
    public List<NameValueDTO> deviceWarningRank(IntegrationRecordQueryDTO dto) {
        List<NameValueDTO> result = Lists.newArrayList();
        DeviceAlarmInfoSdkQueryDTO deviceAlarmInfoSdkQuery = new DeviceAlarmInfoSdkQueryDTO();
        // Only the facility id filters alarms, so alarms of every type and status count toward the
        // ranking.
        deviceAlarmInfoSdkQuery.setFacilityIds(Sets.newHashSet(dto.getFacilityId()));
        List<DeviceAlarmInfoSdkVO> deviceAlarmInfos = deviceAlarmService.getDeviceAlarmInfoList(dto.getTenantId(), deviceAlarmInfoSdkQuery);
        if (CollUtil.isNotEmpty(deviceAlarmInfos)) {
            // Alarms without a device id are dropped before grouping, so they appear in no
            // device's count.
            Map<String, List<DeviceAlarmInfoSdkVO>> alarmMap = deviceAlarmInfos.stream().filter(e -> StringUtils.isNotBlank(e.getDeviceId())).collect(Collectors.groupingBy(DeviceAlarmInfoSdkVO::getDeviceId));
            DeviceEntityQueryDTO deviceEntityQuery = new DeviceEntityQueryDTO();
            deviceEntityQuery.setObjectId(dto.getFacilityId());
            List<DeviceEntityVO> devices = deviceEntityService.getDeviceList(dto.getTenantId(), deviceEntityQuery);
            if (CollUtil.isNotEmpty(devices)) {
                // Each device bound to the facility gets one row, 0 when it has no alarms; alarms
                // on devices not in this list are not shown. With no alarms at all, the result is
                // empty even if the facility has devices.
                devices.forEach(d -> {
                    NameValueDTO nameValue = new NameValueDTO();
                    nameValue.setName(d.getName());
                    if (CollUtil.isNotEmpty(alarmMap) && alarmMap.containsKey(d.getId())) {
                        nameValue.setValue(String.valueOf(alarmMap.get(d.getId()).size()));
                    } else {
                        nameValue.setValue("0");
                    }
                    result.add(nameValue);
                });
            }
        }
        // Values are compared as integers, so "10" ranks above "9", highest first.
        return result.stream().sorted(Comparator.comparing(NameValueDTO::getValue, Comparator.comparingInt(Integer::parseInt)).reversed()).collect(Collectors.toList());
    }

    /**
     * Saves an export log under a new id and queues the file writing, then returns the id at once.
     * Callers follow progress through the log's finished flag.
     */
    @Override
    public String exportExcelNew(String tenantId, String userId, String extension, String uniqueKey, String fileName, IntegrationRecordQueryDTO query) {
        // The id is generated before saving, so it can be returned without reading it back from
        // the saved log.
        String exportId = IdWorker.getIdStr();
        ExportLogDTO exportLog = null;
        try {
            SaveExportLogDTO dto = new SaveExportLogDTO();
            dto.setId(exportId);
            dto.setTenantId(tenantId);
            dto.setUserId(userId);
            dto.setUniqueKey(uniqueKey);
            dto.setFileType(extension);
            // An empty fileName is stored in the log as the ALARM_CENTER title; exportAsync still
            // receives the fileName argument as given.
            dto.setFileName(org.springframework.util.StringUtils.isEmpty(fileName) ? ExportUniqueKeyEnum.ALARM_CENTER.getTitle() : fileName);
            exportLog = exportLogService.saveExportLog(dto);
        } catch (Exception e) {
            log.error("触发后台导出失败！", e);
            throw new VortexException("导出失败");
        }
        Assert.notNull(exportLog, "导出失败");
        ExportLogDTO finalExportLog = exportLog;
        // Runs on the executor, so exceptions inside exportAsync are not thrown to this caller.
        threadPoolTaskExecutor.execute(() -> exportAsync(query, extension, finalExportLog, fileName));
        return exportId;
    }

    /**
     * Lists all matching records, builds the workbook bytes, writes them to the log's empty file,
     * and then marks the log finished with an end time.
     */
    private void exportAsync(IntegrationRecordQueryDTO query, String extension, ExportLogDTO export, String fileName) {
        // listRecord changes query in place, as it does on every path.
        List<WarningRecordAPIDTO> results = listRecord(query);
        String columnJson;
        // Columns given on the query take precedence; otherwise they are chosen by alarm type
        // through getExportColumnJson.
        if (Objects.nonNull(query.getColumnJson())) {
            columnJson = query.getColumnJson();
        } else {
            columnJson = getExportColumnJson(query.getType());
        }
        byte[] bytes = exportService.exportExcel(fileName, extension, columnJson, results, null, null).getBody();
        // The output stream is closed by try-with-resources whether or not the write succeeds.
        try (FileOutputStream fos = new FileOutputStream(export.getEmptyFile().getAbsoluteFile())) {
            fos.write(bytes);
        } catch (IOException e) {
            // On a write failure the method returns before updating the log, so the log stays
            // unfinished.
            log.error("写入失败" + e.getMessage());
            return;
        }
        // The log row is read by the file id of the saved log before its end time and finished
        // flag are written.
        ExportLog exportLog = exportLogMapper.selectById(export.getFileId());
        Assert.notNull("未查询到日志");
        exportLog.setEndTime(new Date());
        exportLog.setFinish(true);
        exportLogMapper.updateById(exportLog);
    }

}
