/*
 * Answers monitoring-data queries by combining remote SDK services: device lists, real-time and
 * historical factor values, facility records, alarm records and alarm statistics. Most methods
 * build an SDK query DTO from the request and make one or more remote calls. They then group the
 * results in memory by device, facility, factor or time and map them into response DTOs. A
 * facility filter can be widened to the production lines and process units bound to a plant
 * through getScBindFacilityIds and addSewagePlantIdFacilityIds. Chart and export methods reuse
 * eCharts and then bucket, label or flatten its axis points. Alarm timelines are built from
 * getTimeMap spans, and normal-run gaps are derived from offline spans by getRunTime and
 * getRunTimeMap.
 */
package com.valdanix.cloud.zhsw.jcyj.service.impl.dataquery;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.BetweenFormatter;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;

import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityVO;
import com.valdanix.cloud.sdk.api.dto.device.alarm.AlarmDefinitionSdkVO;
import com.valdanix.cloud.sdk.api.dto.device.alarm.AlarmInfoStatisticsSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.alarm.DeviceAlarmInfoSdkQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.alarm.DeviceAlarmInfoSdkVO;
import com.valdanix.cloud.sdk.api.dto.device.config.DeviceTypeSdkQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.config.DeviceTypeSdkVO;
import com.valdanix.cloud.sdk.api.dto.device.factor.AxisSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.DeviceValueSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorChartSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueLiteSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorQuerySdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorItemSdkQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorItemSdkVO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorTypeSdkVO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityMapperDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySearchDTO;
import com.valdanix.cloud.sdk.api.enums.zdjg.FactorCollectFrequencyEnum;
import com.valdanix.cloud.sdk.api.service.IDeviceAlarmService;
import com.valdanix.cloud.sdk.api.service.IDeviceConfigService;
import com.valdanix.cloud.sdk.api.service.IDeviceEntityService;
import com.valdanix.cloud.sdk.api.service.IFactorHistoryService;
import com.valdanix.cloud.sdk.api.service.IFactorRealTimeService;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.sdk.api.service.IMonitorFactorService;
import com.valdanix.cloud.sdk.api.service.IMonitorItemService;
import com.valdanix.cloud.sdk.api.service.IMonitorTypeService;
import com.valdanix.cloud.vfs.common.exception.VortexException;
import com.valdanix.cloud.vfs.data.dto.DataStore;
import com.valdanix.cloud.vfs.lite.base.dto.excel.ExcelColumnDTO;
import com.valdanix.cloud.vfs.lite.export.domain.ExportLog;
import com.valdanix.cloud.vfs.lite.export.dto.ExportLogDTO;
import com.valdanix.cloud.vfs.lite.export.dto.SaveExportLogDTO;
import com.valdanix.cloud.vfs.lite.export.mapper.ExportLogMapper;
import com.valdanix.cloud.vfs.lite.export.service.ExportLogService;
import com.valdanix.cloud.zhsw.jcss.dto.common.CommonEnumValueItemDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.DataStatusEnum;
import com.valdanix.cloud.zhsw.jcss.enums.facility.FacilityTypeCodeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.runguard.RealStatusEnum;
import com.valdanix.cloud.zhsw.jcss.ui.api.IFacilityService;
import com.valdanix.cloud.zhsw.jcyj.dto.query.dataquery.DataQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.query.dataquery.EchartsQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.query.dataquery.FactorHisQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.query.dataquery.IntegrationRecordQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.query.dataquery.TotalDataQueryDTO;
import com.valdanix.cloud.zhsw.putian.dto.CommonTimeValueDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery.DataChartExportDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery.DataChartsDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery.DataFactorDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery.DataTimeDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery.DataTimeValueDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery.DataValueTongHuanRateDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery.DeviceAlarmStatusDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery.DeviceDataDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery.FacilityExtendDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery.FacilityInfoDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery.FactorHisExportCommonDataDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery.FactorNumberDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery.MapBasicDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery.MonitorDataDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery.MonitorFactorListDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery.RealWarningStatisticsDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery.RunStatusStatisticsDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery.TotalDataDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery.WarningRecordAPIDTO;
import com.valdanix.cloud.zhsw.jcyj.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.dataquery.FactorHisExportCommonDTO;
import com.valdanix.cloud.zhsw.jcyj.enums.dataquery.OrderIndexCommonDTO;
import com.valdanix.cloud.zhsw.jcyj.enums.dataquery.TimeTypeEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.export.DataChartsExcelColumnEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.export.ExportUniqueKeyEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.warn.AlarmStatusEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.warn.AlarmTypeEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.warn.InfrastructureTypeEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.warn.WaringTypeEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.warn.WarnStatusApiEnum;
import com.valdanix.cloud.zhsw.jcyj.service.ExportService;
import com.valdanix.cloud.zhsw.jcyj.service.api.dataquery.AlarmCenterService;
import com.valdanix.cloud.zhsw.jcyj.service.api.dataquery.DataQueryService;
import com.valdanix.cloud.zhsw.jcyj.util.DoubleUtils;

import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.compress.utils.Lists;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.data.domain.PageRequest;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

/**
 * 数据查询服务
 *
 */
@Service
public class DataQueryServiceImpl implements DataQueryService {
    private static final Logger log = LoggerFactory.getLogger(DataQueryServiceImpl.class);

    @Resource
    IDeviceEntityService deviceEntityService;
    @Resource
    IFactorRealTimeService factorRealTimeService;
    @Resource
    IFactorHistoryService factorHistoryService;
    @Resource
    IMonitorTypeService monitorTypeService;
    @Resource
    IJcssService jcssService;
    @Resource
    IMonitorFactorService monitorFactorService;
    @Resource
    AlarmCenterService alarmCenterService;
    @Resource
    IDeviceAlarmService deviceAlarmService;
    @Resource
    IDeviceConfigService deviceConfigService;
    @Resource
    private IFacilityService facilityService;
    @Resource
    private IMonitorItemService monitorItemService;
    /**
     * Same interface type as jcssService, injected separately. The single-facility lookups and the
     * child-facility searches go through this reference, while the list and page queries for
     * facilities go through jcssService.
     */
    @Resource
    private IJcssService iJcssService;
    /**
     * Pool that exportExcelNew hands exportAsync to, so the request returns the export id before
     * the Excel file is rendered and written.
     */
    @Resource
    private ThreadPoolExecutor threadPoolTaskExecutor;
    /**
     * Creates the export log record synchronously in exportExcelNew. Its returned DTO carries the
     * empty target file and the id that exportAsync needs later.
     */
    @Resource
    private ExportLogService exportLogService;
    @Resource
    private ExportService exportService;
    /**
     * Used only by exportAsync, which reloads the log entity after the file is written and sets
     * its end time and finish flag.
     */
    @Resource
    private ExportLogMapper exportLogMapper;

    /**
     * Milliseconds in one minute. eChartsByInterval multiplies the requested interval, given in
     * minutes, by this value; for example, an interval of 15 gives buckets 900000 ms wide.
     */
    private final static Long MINUTETIME = 60 * 1000L;
    /**
     * Value of the type filter that getCondition treats differently. When type equals it, the
     * facility condition becomes ifImportant=true instead of a sixSmallIndustryCategoryId match.
     */
    private final static Integer ENTERPRISE = 7;
    /**
     * Key in a facility's dataJson that holds the id of a point facility. getRealValuePage uses
     * that point's geometry in place of the facility's own geometry.
     */
    private final static String POINT = "pointId";

    @Override
    public FactorNumberDTO getNumberFromInfrastructure(String monitorType, String tenantId) {
        Set<String> set = new HashSet<>();
        set.add(monitorType);
        DeviceEntityQueryDTO queryDTO = new DeviceEntityQueryDTO();
        queryDTO.setFacilitySubTypes(set);
        return getDeviceEntity(tenantId, queryDTO);
    }

    @Override
    public DataStore<MonitorDataDTO> pageMonitor(DataQueryDTO dto) {
        DataStore<MonitorDataDTO> dataStore = new DataStore<>();
        // The one-based current page is turned into the zero-based index the facility service
        // expects. Coordinates are requested in wgs84, and the boolean flag and trailing null are
        // passed through unchanged.
        DataStore<FacilityDTO> getPageList = jcssService.getPageList(dto.getCurrent().intValue() - 1, dto.getSize(), dto.getTenantId(), dto.getUserId(), dto.getInfrastructureType(),
                true, "wgs84", null);
        dataStore.setTotal(getPageList.getTotal());
        List<String> facility = getPageList.getRows().stream().map(FacilityDTO::getId).collect(Collectors.toList());
        Set<String> deviceSet = new HashSet<>();
        deviceSet.add(dto.getInfrastructureType());
        DeviceEntityQueryDTO queryDTO = new DeviceEntityQueryDTO();
        queryDTO.setFacilitySubTypes(deviceSet);
        queryDTO.setRealStatus(dto.getIsOnline());
        queryDTO.setDataStatus(dto.getIsAlarm());
        List<DeviceEntityVO> deviceList = deviceEntityService.getDeviceList(dto.getTenantId(), queryDTO);
        // A device's facilityId may hold several ids joined by commas. The device is kept when any
        // of those ids is on this page; for example, "f1,f2" is kept for a page holding f2 and f3.
        // A device with a null facilityId would fail at split.
        List<DeviceEntityVO> deviceListNew = deviceList.stream().filter(a -> !Collections.disjoint(facility, Arrays.asList(a.getFacilityId().split(",")))).collect(Collectors.toList());
        // Groups by the raw facilityId string, so a key can look like "f1,f2". getList later
        // matches a single facility id against the split parts of each key.
        Map<String, List<DeviceEntityVO>> deviceMap = deviceListNew.stream().collect(Collectors.groupingBy(DeviceEntityVO::getFacilityId));
        Set<String> set = deviceListNew.stream().map(DeviceEntityVO::getId).collect(Collectors.toSet());
        MonitorFactorQuerySdkDTO sdkDto = new MonitorFactorQuerySdkDTO();
        sdkDto.setDeviceIds(set);
        // One real-time call covers every kept device instead of one call per facility.
        List<FactorValueSdkDTO> list = factorRealTimeService.factorValues(dto.getTenantId(), dto.getUserId(), sdkDto);
        // Values without a device id are dropped first, because Collectors.groupingBy throws
        // NullPointerException on a null key.
        list = list.stream().filter(a -> a.getDeviceId() != null).collect(Collectors.toList());
        // Starts as an empty map so that finalMap.get returns null, rather than failing, when no
        // values came back.
        Map<String, List<FactorValueSdkDTO>> map = new HashMap<>(10);
        if (CollUtil.isNotEmpty(list)) {
            map = list.stream().collect(Collectors.groupingBy(MonitorFactorSdkDTO::getDeviceId));
        }
        // Effectively final copy, needed because the lambda below cannot capture the reassigned
        // map variable.
        Map<String, List<FactorValueSdkDTO>> finalMap = map;
        dataStore.setRows(getPageList.getRows().stream().map(x -> {
            MonitorDataDTO monitorData = new MonitorDataDTO();
            monitorData.setDeviceCode(x.getCode());
            monitorData.setMonitorName(x.getName());
            // Default for facilities with no matched devices; it is replaced by the real count
            // below when devices are found.
            monitorData.setDeviceNumber(0);
            List<DeviceDataDTO> devicesList = new ArrayList<>();
            // getList scans the grouped keys and returns the device group whose comma-split key
            // contains this facility id, or null when none does.
            List<DeviceEntityVO> deviceEntity = getList(deviceMap, x.getId());
            if (deviceEntity != null && CollUtil.isNotEmpty(deviceEntity)) {
                deviceEntity.forEach(l -> {
                    DeviceDataDTO deviceDataDTO = new DeviceDataDTO();
                    deviceDataDTO.setDeviceId(l.getId());
                    deviceDataDTO.setDeviceCode(l.getCode());
                    deviceDataDTO.setDeviceTypeName(l.getDeviceTypeName());
                    List<DataFactorDTO> dtoFactors = new ArrayList<>();
                    List<FactorValueSdkDTO> sdks = finalMap.get(l.getId());
                    // getFactors appends nothing when this device has no real-time values, so the
                    // device still appears with an empty factor list.
                    getFactors(sdks, dtoFactors);

                    deviceDataDTO.setDtoList(dtoFactors);
                    devicesList.add(deviceDataDTO);
                });
                monitorData.setDeviceList(devicesList);
                monitorData.setDeviceNumber(deviceEntity.size());
            }
            // Set again outside the branch so that a facility without devices gets an empty list
            // instead of a null device list.
            monitorData.setDeviceList(devicesList);
            return monitorData;
        }).collect(Collectors.toList()));
        return dataStore;
    }


    @Override
    public DataStore<MonitorDataDTO> pageDevice(DataQueryDTO dto) {
        DataStore<MonitorDataDTO> dataStore = new DataStore<>();
        DeviceEntityQueryDTO query = new DeviceEntityQueryDTO();
        query.setDeviceTypeId(dto.getDeviceType());
        query.setRealStatus(dto.getIsOnline());
        query.setDataStatus(dto.getIsAlarm());

        // The one-based current page becomes a zero-based PageRequest index; a current of 1 asks
        // for page 0.
        DataStore<DeviceEntityVO> dtos = deviceEntityService.getDevicePageList(
                PageRequest.of(dto.getCurrent().intValue() - 1, dto.getSize()), dto.getTenantId(), query);
        dataStore.setTotal(dtos.getTotal());
        MonitorFactorQuerySdkDTO sdkDto = new MonitorFactorQuerySdkDTO();
        // The real-time query is filtered by device type only, so values are fetched for every
        // device of that type. Only those whose device id is on the page end up in a row.
        sdkDto.setDeviceTypeId(dto.getDeviceType());
        return getRealFactorValues(dto, dataStore, dtos, sdkDto);
    }

    @Override
    public DataStore<MonitorDataDTO> pageItem(DataQueryDTO dto) {
        DataStore<MonitorDataDTO> dataStore = new DataStore<>();
        DeviceEntityQueryDTO query = new DeviceEntityQueryDTO();
        query.setMonitorTypeId(dto.getMonitorType());
        query.setRealStatus(dto.getIsOnline());
        query.setDataStatus(dto.getIsAlarm());

        DataStore<DeviceEntityVO> dtos = deviceEntityService.getDevicePageList(
                PageRequest.of(dto.getCurrent().intValue() - 1, dto.getSize()), dto.getTenantId(), query);
        dataStore.setTotal(dtos.getTotal());
        MonitorFactorQuerySdkDTO sdkDto = new MonitorFactorQuerySdkDTO();
        sdkDto.setMonitorTypeId(dto.getMonitorType());
        return getRealFactorValues(dto, dataStore, dtos, sdkDto);
    }

    @Override
    public List<MonitorDataDTO> listItem(DataQueryDTO dto) {
        DeviceEntityQueryDTO query = new DeviceEntityQueryDTO();
        query.setMonitorTypeId(dto.getMonitorType());
        query.setRealStatus(dto.getIsOnline());
        query.setDataStatus(dto.getIsAlarm());
        List<DeviceEntityVO> dtos = deviceEntityService.getDeviceList(dto.getTenantId(), query);
        MonitorFactorQuerySdkDTO sdkDto = new MonitorFactorQuerySdkDTO();
        sdkDto.setMonitorTypeId(dto.getMonitorType());
        return getRealFactorValues(dto, dtos, sdkDto);
    }

    @Override
    public List<MapBasicDTO> getMonitorType(String tenantId) {
        List<MapBasicDTO> dto = new ArrayList<>();
        List<MonitorTypeSdkVO> list = monitorTypeService.getMonitorTypeList(tenantId);
        list.forEach(l -> {
            MapBasicDTO mapBasicDTO = new MapBasicDTO();
            mapBasicDTO.setKey(l.getName());
            mapBasicDTO.setValue(l.getId());
            dto.add(mapBasicDTO);
        });
        return dto;
    }

    @Override
    public List<MapBasicDTO> getDeviceTypeTarget(String tenantId, Boolean enable) {
        List<MapBasicDTO> dto = new ArrayList<>();
        DeviceTypeSdkQueryDTO queryDTO = new DeviceTypeSdkQueryDTO();
        // Enabled types are asked for by default; the caller's flag replaces the default only when
        // it is non-null, so disabled types must be requested with an explicit false.
        queryDTO.setEnable(true);
        if (Objects.nonNull(enable)) {
            queryDTO.setEnable(enable);
        }
        List<DeviceTypeSdkVO> list = deviceConfigService.getDeviceTypeList(tenantId, queryDTO);
        list.forEach(l -> {
            MapBasicDTO mapBasicDTO = new MapBasicDTO();
            mapBasicDTO.setKey(l.getName());
            mapBasicDTO.setValue(l.getCode());
            dto.add(mapBasicDTO);
        });
        return dto;
    }

    @Override
    public Map<String, String> getDeviceType(String tenantId) {
        List<DeviceTypeSdkVO> list = deviceConfigService.getDeviceTypeList(tenantId, new DeviceTypeSdkQueryDTO());
        Map<String, String> map = new HashMap<>(3);
        list.forEach(l -> {
            String s = map.put(l.getCode(), l.getName());
        });
        return map;
    }

    @Override
    public FactorNumberDTO getNumberFromDeviceType(String deviceType, String tenantId) {
        DeviceEntityQueryDTO queryDTO = new DeviceEntityQueryDTO();
        queryDTO.setDeviceTypeId(deviceType);
        return getDeviceEntity(tenantId, queryDTO);
    }

    @Override
    public List<DataFactorDTO> getFactorReal(String deviceId, String tenantId, String userId, String factorCode, String opcCode) {
        MonitorFactorQuerySdkDTO sdkDto = new MonitorFactorQuerySdkDTO();
        sdkDto.setDeviceId(deviceId);
        if (factorCode != null) {
            sdkDto.setFactorCode(factorCode);
        }
        if (opcCode != null) {
            sdkDto.setOpcCode(opcCode);
        }
        List<FactorValueSdkDTO> sdks = factorRealTimeService.factorValues(tenantId, userId, sdkDto);
        List<DataFactorDTO> dtoFactors = new ArrayList<>();
        getFactors(sdks, dtoFactors);
        return dtoFactors;
    }

    @Override
    public List<DeviceValueSdkDTO> getFactorDevice(String deviceId, String facilityId, String tenantId, String userId,
                                                   String factorCode, String opcCode) {
        MonitorFactorQuerySdkDTO sdkDto = new MonitorFactorQuerySdkDTO();
        if (StrUtil.isNotEmpty(deviceId)) {
            sdkDto.setDeviceId(deviceId);
        }
        if (StrUtil.isNotEmpty(facilityId)) {
            sdkDto.setFacilityId(facilityId);
        }
        if (factorCode != null) {
            sdkDto.setFactorCode(factorCode);
        }
        if (opcCode != null) {
            sdkDto.setOpcCode(opcCode);
        }
        return factorRealTimeService.deviceValues(tenantId, userId, sdkDto);
    }

    @Override
    public List<FactorValueLiteSdkDTO> getFactorHisPro(String deviceId, String tenantId, String userId, Date startTime, Date endTime,
                                                       String factorCode, String opcCode, String orderIndex) {
        MonitorFactorQuerySdkDTO sdkDto = new MonitorFactorQuerySdkDTO();
        sdkDto.setDeviceId(deviceId);
        if (factorCode != null) {
            sdkDto.setFactorCode(factorCode);
        }
        if (opcCode != null) {
            sdkDto.setOpcCode(opcCode);
        }
        List<FactorValueLiteSdkDTO> list = factorHistoryService.factorValues(tenantId, startTime, endTime, sdkDto);
        //指定升序时反转查询结果
        if (Objects.nonNull(orderIndex)) {
            if (OrderIndexCommonDTO.ASC.getField().equals(orderIndex)) {
                Collections.reverse(list);
            }
        }
        return list;
    }

    @Override
    public Map<String, List<DataFactorDTO>> getFactorHis(FactorHisQueryDTO queryDTO) {
        MonitorFactorQuerySdkDTO sdkDto = new MonitorFactorQuerySdkDTO();
        sdkDto.setDeviceId(queryDTO.getDeviceId());
        if (StringUtils.isNotEmpty(queryDTO.getMonitorTypeId())) {
            sdkDto.setMonitorTypeId(queryDTO.getMonitorTypeId());
        }
        if (StringUtils.isNotEmpty(queryDTO.getFactorCode())) {
            sdkDto.setFactorCode(queryDTO.getFactorCode());
        }
        if (StringUtils.isNotEmpty(queryDTO.getOpcCode())) {
            sdkDto.setOpcCode(queryDTO.getOpcCode());
        }
        if (StringUtils.isNotEmpty(queryDTO.getCollectFrequency())) {
            sdkDto.setCollectFrequency(queryDTO.getCollectFrequency());
        }
        if (CollUtil.isNotEmpty(queryDTO.getMonitorTypeCodes())) {
            sdkDto.setMonitorTypeCodes(queryDTO.getMonitorTypeCodes());
        }
        // Start and end are epoch milliseconds; both must be non-null, because they are unboxed
        // into new Date(long).
        List<FactorValueLiteSdkDTO> sdks = factorHistoryService.factorValues(queryDTO.getTenantId(),
                new Date(queryDTO.getStartTime()), new Date(queryDTO.getEndTime()), sdkDto);
        List<DataFactorDTO> dtoFactors = new ArrayList<>();
        if (CollUtil.isNotEmpty(sdks)) {
            sdks.forEach(l -> {
                DataFactorDTO m = new DataFactorDTO();
                m.setFactorCode(l.getFactorCode());
                m.setMonitorTimeString(l.getTimeDesc());
                m.setMonitorValue(l.getValue());
                m.setFactorName(l.getName());
                dtoFactors.add(m);
            });
        }
        // Each group keeps the service order of its values. A value with a null factor name makes
        // groupingBy throw, and the map's key order is that of a HashMap.
        return dtoFactors.stream().collect(Collectors.groupingBy(DataFactorDTO::getFactorName));
    }

    @Override
    public List<FactorChartSdkDTO> eCharts(String deviceId, String tenantId, String userId, Date startTime, Date endTime,
                                           String factorCode, String opcCode, String facilityId, String collectFrequency, Integer day30Avg,
                                           String monitorItemIds, String facilityIds, String sort, String monitorItemCode) {
        MonitorFactorQuerySdkDTO sdkDto = new MonitorFactorQuerySdkDTO();
        sdkDto.setDeviceId(deviceId);
        if (factorCode != null) {
            sdkDto.setFactorCode(factorCode);
        }
        if (opcCode != null) {
            sdkDto.setOpcCode(opcCode);
        }
        if (facilityId != null) {
            sdkDto.setFacilityId(facilityId);
        }
        if (StrUtil.isNotBlank(monitorItemCode)) {
            sdkDto.setMonitorItemCode(monitorItemCode);
        }
        if (StringUtils.isNotEmpty(facilityIds)) {
            // Each comma-separated id costs one facility lookup, plus up to two child-facility
            // searches when the facility is a plant.
            String[] facilityIdList = facilityIds.split(",");
            Set<String> facilityIdSet = Sets.newHashSet();
            for (String s : facilityIdList) {
                FacilityDTO facilityDTO = iJcssService.get(tenantId, s);
                if (facilityDTO != null) {
                    facilityIdSet.add(s);
                    this.getScBindFacilityIds(tenantId, facilityIdSet, facilityDTO);
                }
            }
            // The set is sent even when every id was unknown, in which case it is empty.
            sdkDto.setFacilityIds(facilityIdSet);
        }
        if (collectFrequency != null) {
            sdkDto.setCollectFrequency(collectFrequency);
        }
        if (StringUtils.isNotEmpty(monitorItemIds)) {
            // The comma-separated item ids are collected into a set, so repeated ids collapse into
            // one.
            sdkDto.setMonitorItemIds(Arrays.stream(monitorItemIds.split(",")).collect(Collectors.toSet()));
        }
        List<FactorChartSdkDTO> list = factorHistoryService.eCharts(tenantId, startTime, endTime, sdkDto);
        if (CollUtil.isEmpty(list)) {
            log.error("报表数据为空！");
            return new ArrayList<>();
        }
        // Only the exact, case-sensitive string "ASC" keeps the service order. Null, "DESC", "asc"
        // or any other value reverses the values of every series in place.
        if (!"ASC".equals(sort)) {
            // DESC 或 null 需要数据倒序
            list.forEach(l -> {
                List<AxisSdkDTO> dtoList = l.getValues();
                Collections.reverse(dtoList);
                l.setValues(dtoList);
            });
        }
        // A null flag, or any value other than 1, returns the series without an average.
        if (day30Avg == null) {
            return list;
        }
        if (day30Avg == 1) {
            // The average window is always the 30 days ending now in the system time zone. It does
            // not depend on startTime or endTime and is filtered by the OPC code alone, with daily
            // collection frequency.
            List<FactorValueLiteSdkDTO> hisDayValue = getHisDateValue(tenantId, opcCode,
                    Date.from(LocalDateTime.now().plusDays(-30).atZone(ZoneId.systemDefault()).toInstant()),
                    Date.from(LocalDateTime.now().atZone(ZoneId.systemDefault()).toInstant()));
            if (CollUtil.isNotEmpty(list) && CollUtil.isNotEmpty(hisDayValue)) {
                // Only the first series gets the average, and it is taken from the first daily
                // record returned.
                list.get(0).setAvgValue(hisDayValue.get(0).getAvgValue());
            }
        }
        return list;
    }

    /**
     * Adds to facilityIdSet the production lines and process units bound to a plant. The
     * facility's typeCode is compared with the lower-case enum name and must be non-null. A sewage
     * plant adds the WS line and unit types, a water supply plant adds the GS ones, and any other
     * type leaves the set unchanged. The set is modified in place, so callers see the added ids.
     */
    private void getScBindFacilityIds(String tenantId, Set<String> facilityIdSet, FacilityDTO facilityDTO) {
        if (facilityDTO.getTypeCode().equals(FacilityTypeEnum.SEWAGE_PLANT.name().toLowerCase(Locale.ROOT))) {
            //污水处理厂，查询所属生产线id
            this.addSewagePlantIdFacilityIds(tenantId, facilityIdSet, facilityDTO.getId(), FacilityTypeEnum.WS_PRODUCT_LINE);
            //再查询所属工艺单元id
            this.addSewagePlantIdFacilityIds(tenantId, facilityIdSet, facilityDTO.getId(), FacilityTypeEnum.WS_PROCESS_UNIT);
        } else if (facilityDTO.getTypeCode().equals(FacilityTypeEnum.WATER_SUPPLY_PLANT.name().toLowerCase(Locale.ROOT))) {
            //给水厂，查询所属生产线id
            this.addSewagePlantIdFacilityIds(tenantId, facilityIdSet, facilityDTO.getId(), FacilityTypeEnum.GS_PRODUCT_LINE);
            //再查询所属工艺单元id
            this.addSewagePlantIdFacilityIds(tenantId, facilityIdSet, facilityDTO.getId(), FacilityTypeEnum.GS_PROCESS_UNIT);
        }
    }

    private List<FactorValueLiteSdkDTO> getHisDateValue(String tenantId, String opcCode, Date startTime, Date endTime) {
        // Queries daily-collected history for one OPC code across all devices; eCharts uses it
        // only to read the 30-day average.
        MonitorFactorQuerySdkDTO sdkDto = new MonitorFactorQuerySdkDTO();
        sdkDto.setCollectFrequency(FactorCollectFrequencyEnum.DAY_COLLECT.getKey());
        sdkDto.setOpcCode(opcCode);
        return factorHistoryService.factorValues(tenantId, startTime, endTime, sdkDto);
    }


    @Override
    public List<DataChartExportDTO> eChartsExport(String deviceId, String tenantId, String userId, Date startTime, Date endTime,
                                                  String factorCode, String opcCode, String facilityId) {
        List<DataChartExportDTO> dtoList = new ArrayList<>();
        List<FactorChartSdkDTO> list = eCharts(deviceId, tenantId, userId, startTime, endTime, factorCode, opcCode, facilityId, null, null, null, null, "DESC", null);
        if (CollUtil.isEmpty(list)) {
            log.error("数据报表为空！");
            return dtoList;
        }
        FactorChartSdkDTO factorChartSdk = list.get(0);
        factorChartSdk.getValues().forEach(l -> {
            DataChartExportDTO dto = new DataChartExportDTO();
            dto.setFacilityName(factorChartSdk.getFacilityName());
            // The row's deviceCode field is filled from the series' device name.
            dto.setDeviceCode(factorChartSdk.getDeviceName());
            dto.setFactorName(factorChartSdk.getName());
            dto.setValue(l.getY());
            dto.setTime(l.getX());
            dtoList.add(dto);
        });

        return dtoList;
    }

    @Override
    public DataChartsDTO eChartsByInterval(EchartsQueryDTO query) {
        DataChartsDTO dataCharts = new DataChartsDTO();
        LinkedHashSet<String> xValues = new LinkedHashSet<>();
        // Must run first: the bucket loop below depends on a positive interval and on non-null
        // times.
        this.validate(query);
        // 存储详细数据
        List<DataTimeValueDTO> dtoList = new ArrayList<>();
        for (DataTimeDTO d : query.getTimes()) {
            List<FactorChartSdkDTO> list = eCharts(query.getDeviceId(), query.getTenantId(), query.getUserId(), new Date(d.getStartTime()), new Date(d.getEndTime()),
                    query.getFactorCode(), query.getOpcCode(), query.getFacilityId(), null, null, null, null, "DESC", null);
            List<AxisSdkDTO> values = new ArrayList<>();
            // Only the first series of each window is bucketed; when there is none, the window
            // still produces empty buckets.
            if (list.size() > 0 && CollUtil.isNotEmpty(list.get(0).getValues())) {
                values = list.get(0).getValues();
            }
            Long time = d.getStartTime();
            // A bucket is created only when it fits entirely inside the window, which is why a
            // short tail is never emitted.
            while (time + query.getInterval() * MINUTETIME <= d.getEndTime()) {
                DataTimeValueDTO dto = new DataTimeValueDTO();
                dto.setStartTimeLong(time);
                dto.setEndTimeLong(time + query.getInterval() * MINUTETIME);
                time = time + query.getInterval() * MINUTETIME;
                // Every point is rescanned and its x text parsed twice for each bucket, so the
                // cost grows with the number of buckets times the number of points.
                dto.setValues(values.stream().filter(a ->
                        DateUtil.parse(a.getX()).getTime() > dto.getStartTimeLong() && DateUtil.parse(a.getX()).getTime() <= dto.getEndTimeLong()
                ).collect(Collectors.toList()));
                dtoList.add(dto);
            }
        }
        dtoList.forEach(l -> {
            // The date text comes from the DateTime's default "yyyy-MM-dd HH:mm:ss" form. DAY
            // splits it into a date and a time of day, and MONTH into a "yyyy-MM" date and a "dd
            // HH:mm:ss" label. Any other type leaves the date null, and the final groupingBy
            // rejects null keys, so type must be DAY or MONTH.
            if (query.getType().equals(TimeTypeEnum.DAY.getKey())) {
                l.setDate(DateUtil.date(l.getStartTimeLong()).toString().split(" ")[0]);
                l.setDayTime(DateUtil.date(l.getStartTimeLong()).toString().split(" ")[1]);
            } else if (query.getType().equals(TimeTypeEnum.MONTH.getKey())) {
                String[] dates = DateUtil.date(l.getStartTimeLong()).toString().split(" ");
                String[] monthDates = dates[0].split("-");
                l.setDate(monthDates[0] + "-" + monthDates[1]);
                l.setDayTime(monthDates[2] + " " + dates[1]);
            }
            // The LinkedHashSet keeps first-seen order and drops repeats, so the same time label
            // from several windows becomes a single x value.
            xValues.add(l.getDayTime());
            if (l.getValues().size() > 0) {
                // Empty buckets keep a null value. Otherwise the mean of the Y texts is formatted
                // to two decimals; for example, 1, 2 and 4 give "2.33".
                l.setValue(String.format("%.2f", l.getValues().stream().mapToDouble(c ->
                        Double.parseDouble(c.getY())).average().orElse(0)));
            }
        });
        dataCharts.setXValues(xValues);
        // The y side groups buckets by their date label, one list per day or month.
        dataCharts.setYValue(dtoList.stream().collect(Collectors.groupingBy(DataTimeValueDTO::getDate)));
        return dataCharts;
    }


    @Override
    public com.valdanix.cloud.vfs.common.base.data.DataStore<FactorValueLiteSdkDTO> pageList(String tenantId, Date startTime, Date endTime,
                                                                                           String sort, int page, int size, String deviceId, String factorCode, String opcCode, String facilityId) {
        MonitorFactorQuerySdkDTO sdkDto = new MonitorFactorQuerySdkDTO();
        sdkDto.setDeviceId(deviceId);
        if (factorCode != null) {
            sdkDto.setFactorCode(factorCode);
        }
        if (opcCode != null) {
            sdkDto.setOpcCode(opcCode);
        }
        if (facilityId != null) {
            sdkDto.setFacilityId(facilityId);
        }

        com.valdanix.cloud.vfs.common.base.data.DataStore<FactorValueLiteSdkDTO> pageList = factorHistoryService.pageList(tenantId, startTime, endTime, null, page, size, sdkDto);
        // distinct uses FactorValueLiteSdkDTO equality and only within this page. The row count
        // can therefore drop below size while the reported total stays unchanged.
        pageList.setRows(pageList.getRows().stream().distinct().collect(Collectors.toList()));
        return pageList;
    }

    @Override
    public List<HashMap<String, String>> getEnum() {
        List<HashMap<String, String>> list = new ArrayList<>();
        for (InfrastructureTypeEnum infrastructureTypeEnum : EnumSet.allOf(InfrastructureTypeEnum.class)) {
            HashMap<String, String> map = new HashMap<>(15);
            map.put("name", infrastructureTypeEnum.getTitle());
            map.put("code", infrastructureTypeEnum.getField());
            list.add(map);
        }
        return list;
    }

    @Override
    public List<MapBasicDTO> getAlarmAllNumber(String tenantId, Integer type, String facilityId) {
        List<MapBasicDTO> basics = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        DeviceAlarmInfoSdkQueryDTO dto = new DeviceAlarmInfoSdkQueryDTO();
        // Two identical query objects are built, one for the factor statistics call and one for
        // the device statistics call.
        DeviceAlarmInfoSdkQueryDTO dtoDevice = new DeviceAlarmInfoSdkQueryDTO();
        dto.setFacilityIds(new HashSet<>(Collections.singletonList(facilityId)));
        dtoDevice.setFacilityIds(new HashSet<>(Collections.singletonList(facilityId)));
        Date date = new Date();
        dto.setAlarmStartTimeEnd(DateUtil.formatDateTime(date));
        dtoDevice.setAlarmStartTimeEnd(DateUtil.formatDateTime(date));
        if (type.equals(TimeTypeEnum.DAY.getKey())) {
            calendar.setTime(date);
            calendar.add(Calendar.DATE, -7);
        } else if (type.equals(TimeTypeEnum.MONTH.getKey())) {
            calendar.setTime(date);
            calendar.add(Calendar.MONTH, -1);
        } else if (type.equals(TimeTypeEnum.YEAR.getKey())) {
            calendar.setTime(date);
            calendar.add(Calendar.YEAR, -1);
        }
        dto.setAlarmStartTimeBegin(DateUtil.formatDateTime(calendar.getTime()));
        dtoDevice.setAlarmStartTimeBegin(DateUtil.formatDateTime(calendar.getTime()));
        //因子告警统计
        AlarmInfoStatisticsSdkDTO getAlarmCountByFactorCodes = deviceAlarmService.getFactorAlarmStatistics(tenantId, dto);
        List<AlarmInfoStatisticsSdkDTO.AlarmInfoStatistics> factors = getAlarmCountByFactorCodes.getStatistics();
        factors.forEach(l -> {
            if (l.getNum() > 0) {
                MapBasicDTO mapBasicDTO = new MapBasicDTO();
                mapBasicDTO.setKey(l.getName());
                mapBasicDTO.setValue(String.valueOf(l.getNum()));
                basics.add(mapBasicDTO);
            }
        });
        //设备告警统计
        AlarmInfoStatisticsSdkDTO dtoDeviceSdk = deviceAlarmService.getDeviceAlarmStatistics(tenantId, dtoDevice);
        List<AlarmInfoStatisticsSdkDTO.AlarmInfoStatistics> dtoDeviceFactors = dtoDeviceSdk.getStatistics();
        dtoDeviceFactors.forEach(l -> {
            if (l.getNum() > 0) {
                MapBasicDTO mapBasicDTO = new MapBasicDTO();
                mapBasicDTO.setKey(l.getName());
                mapBasicDTO.setValue(String.valueOf(l.getNum()));
                basics.add(mapBasicDTO);
            }
        });
        return basics;
    }

    @Override
    public RunStatusStatisticsDTO getRunStatusStatistics(Set<String> facilityTypes, String tenantId) {
        List<RunStatusStatisticsDTO> result = com.google.common.collect.Lists.newArrayList();
        int total = 0;
        for (String facilityType : facilityTypes) {
            RunStatusStatisticsDTO runStatusStatisticsDTO = new RunStatusStatisticsDTO();
            FacilitySearchDTO facilitySearchDTO = new FacilitySearchDTO();
            facilitySearchDTO.setTypeCode(facilityType);
            Collection<FacilityDTO> facilityList = jcssService.getList(tenantId, facilitySearchDTO);
            runStatusStatisticsDTO.setStationType(facilityType);
            // The display name from FacilityTypeEnum becomes the station type name, and it is the
            // key later matched against the devices' facilitySubTypeName.
            runStatusStatisticsDTO.setStationTypeName(FacilityTypeEnum.getValueByName(facilityType.toUpperCase()));
            runStatusStatisticsDTO.setTotal(CollUtil.isEmpty(facilityList) ? 0 : facilityList.size());
            runStatusStatisticsDTO.setOnlineCount(0);
            runStatusStatisticsDTO.setOfflineCount(CollUtil.isEmpty(facilityList) ? 0 : facilityList.size());
            runStatusStatisticsDTO.setFaultCount(0);
            runStatusStatisticsDTO.setWarnCount(0);
            result.add(runStatusStatisticsDTO);
            total = total + (CollUtil.isEmpty(facilityList) ? 0 : facilityList.size());
        }
        DeviceEntityQueryDTO queryDTO = new DeviceEntityQueryDTO();
        queryDTO.setFacilitySubTypes(facilityTypes);
        List<DeviceEntityVO> list = deviceEntityService.getDeviceList(tenantId, queryDTO);
        List<String> online = list.stream().map(DeviceEntityVO::getRealStatus).collect(Collectors.toList());
        RunStatusStatisticsDTO statisticsDTO = new RunStatusStatisticsDTO();
        statisticsDTO.setStationCount(total);
        statisticsDTO.setOnlineCount(Collections.frequency(online, RealStatusEnum.ONLINE.getKey()));
        if (CollUtil.isEmpty(list)) {
            log.error("设备列表为空！");
            statisticsDTO.setOnlineRate(0.0);

        } else {
            // Rate = online devices × 100 / all devices, kept to two decimals with HALF_UP. For
            // example, 3 online of 7 gives 300/7 = 42.857, shown as 42.86.
            statisticsDTO.setOnlineRate(BigDecimal.valueOf(100L * statisticsDTO.getOnlineCount()).divide(BigDecimal.valueOf(list.size()), 2, RoundingMode.HALF_UP).doubleValue());
        }
        //获取所有预警数据
        Map<String, List<DeviceAlarmInfoSdkVO>> facilityTypeListMap = getAlarmMap(facilityTypes, tenantId);
        Map<String, Map<String, List<DeviceEntityVO>>> facilityTypeStatusListMap = list.stream()
                .filter(x -> StrUtil.isNotEmpty(x.getFacilitySubTypeName()) && StrUtil.isNotEmpty(x.getRealStatus()))
                .collect(Collectors.groupingBy(DeviceEntityVO::getFacilitySubTypeName, Collectors.groupingBy(DeviceEntityVO::getRealStatus)));
        // When no device has both a subtype name and a status, every type keeps its facility-based
        // defaults, including a warn count of 0.
        if (CollUtil.isNotEmpty(facilityTypeStatusListMap)) {
            for (RunStatusStatisticsDTO runStatusStatisticsDTO : result) {
                int onlineCount = 0;
                int offlineCount = 0;
                int fault = 0;
                int warn = 0;
                if (facilityTypeStatusListMap.containsKey(runStatusStatisticsDTO.getStationTypeName())) {
                    Map<String, List<DeviceEntityVO>> statusEntityListMap = facilityTypeStatusListMap.get(runStatusStatisticsDTO.getStationTypeName());
                    // A type missing from the device map gets zero for online, offline and fault,
                    // replacing the facility-based offline default.
                    onlineCount = statusEntityListMap.containsKey(RealStatusEnum.ONLINE.getKey()) ? statusEntityListMap.get(RealStatusEnum.ONLINE.getKey()).size() : 0;
                    offlineCount = statusEntityListMap.containsKey(RealStatusEnum.OFFLINE.getKey()) ? statusEntityListMap.get(RealStatusEnum.OFFLINE.getKey()).size() : 0;
                    fault = statusEntityListMap.containsKey(RealStatusEnum.FAILURE.getKey()) ? statusEntityListMap.get(RealStatusEnum.FAILURE.getKey()).size() : 0;
                }
                if (facilityTypeListMap.containsKey(runStatusStatisticsDTO.getStationTypeName())) {
                    List<DeviceAlarmInfoSdkVO> deviceEntityList = facilityTypeListMap.get(runStatusStatisticsDTO.getStationTypeName());
                    // The warn count is the number of occurring alarm records for the subtype, not
                    // the number of distinct devices.
                    warn = deviceEntityList.size();
                }
                runStatusStatisticsDTO.setOnlineCount(onlineCount);
                runStatusStatisticsDTO.setFaultCount(fault);
                runStatusStatisticsDTO.setWarnCount(warn);
                runStatusStatisticsDTO.setOfflineCount(offlineCount);
            }
        }
        statisticsDTO.setStationList(result);
        return statisticsDTO;
    }

    private Map<String, List<DeviceAlarmInfoSdkVO>> getAlarmMap(Set<String> facilityTypes, String tenantId) {
        // Loads occurring device alarms for the given facility subtypes and groups them by subtype
        // name. A record with a null subtype name would make groupingBy throw.
        IntegrationRecordQueryDTO dto = new IntegrationRecordQueryDTO();
        dto.setFacilitySubTypes(facilityTypes);
        dto.setAlarmStatuses(new HashSet<>(Collections.singletonList(WarnStatusApiEnum.OCCURRING.getField())));
        List<DeviceAlarmInfoSdkVO> deviceAlarmInfoList = deviceAlarmService.getDeviceAlarmInfoList(tenantId, dto);
        return deviceAlarmInfoList.stream()
                .collect(Collectors.groupingBy(DeviceAlarmInfoSdkVO::getFacilitySubTypeName));
    }

    @Override
    public List<RealWarningStatisticsDTO> getRealWarningStatistics(Set<String> facilityTypes, String tenantId) {
        List<RealWarningStatisticsDTO> result = com.google.common.collect.Lists.newArrayList();
        for (String facilityType : facilityTypes) {
            RealWarningStatisticsDTO realWarningStatisticsDTO = new RealWarningStatisticsDTO();
            FacilitySearchDTO facilitySearchDTO = new FacilitySearchDTO();
            facilitySearchDTO.setTypeCode(facilityType);
            Collection<FacilityDTO> facilityList = jcssService.getList(tenantId, facilitySearchDTO);
            realWarningStatisticsDTO.setTypeName(FacilityTypeEnum.getValueByName(facilityType.toUpperCase()));
            realWarningStatisticsDTO.setTotal(CollUtil.isEmpty(facilityList) ? 0 : facilityList.size());
            realWarningStatisticsDTO.setOnlineCount(0);
            realWarningStatisticsDTO.setOfflineCount(CollUtil.isEmpty(facilityList) ? 0 : facilityList.size());
            realWarningStatisticsDTO.setFaultCount(0);
            realWarningStatisticsDTO.setWarnCount(0);
            result.add(realWarningStatisticsDTO);
        }
        DeviceEntityQueryDTO queryDTO = new DeviceEntityQueryDTO();
        queryDTO.setFacilitySubTypes(facilityTypes);
        List<DeviceEntityVO> list = deviceEntityService.getDeviceList(tenantId, queryDTO);
        if (CollUtil.isEmpty(list)) {
            log.error("设备列表为空！");
            return result;
        }
        // Devices lacking a subtype name or a status are left out of the counts.
        Map<String, Map<String, List<DeviceEntityVO>>> facilityTypeStatusListMap = list.stream()
                .filter(x -> StrUtil.isNotEmpty(x.getFacilitySubTypeName()) && StrUtil.isNotEmpty(x.getRealStatus()))
                .collect(Collectors.groupingBy(DeviceEntityVO::getFacilitySubTypeName, Collectors.groupingBy(DeviceEntityVO::getRealStatus)));
        if (CollUtil.isNotEmpty(facilityTypeStatusListMap)) {
            for (RealWarningStatisticsDTO realWarningStatisticsDTO : result) {
                if (facilityTypeStatusListMap.containsKey(realWarningStatisticsDTO.getTypeName())) {
                    Map<String, List<DeviceEntityVO>> statusEntityListMap = facilityTypeStatusListMap.get(realWarningStatisticsDTO.getTypeName());
                    int online = statusEntityListMap.containsKey(RealStatusEnum.ONLINE.getKey()) ? statusEntityListMap.get(RealStatusEnum.ONLINE.getKey()).size() : 0;
                    int fault = statusEntityListMap.containsKey(RealStatusEnum.FAILURE.getKey()) ? statusEntityListMap.get(RealStatusEnum.FAILURE.getKey()).size() : 0;
                    realWarningStatisticsDTO.setOnlineCount(online);
                    realWarningStatisticsDTO.setOfflineCount(realWarningStatisticsDTO.getTotal() - online - fault);
                    realWarningStatisticsDTO.setFaultCount(fault);
                }
            }
        }

        return result;
    }

    @Override
    public List<MonitorFactorSdkDTO> factorList(String tenantId, MonitorFactorQuerySdkDTO sdkDto) {
        List<MonitorFactorSdkDTO> result = com.google.common.collect.Lists.newArrayList();
        List<MonitorFactorSdkDTO> monitorFactorSdkDtoList = monitorFactorService.factorList(tenantId, sdkDto);
        Map<String, List<MonitorFactorSdkDTO>> monitorItemCodeMap = monitorFactorSdkDtoList.stream().filter(x -> StrUtil.isNotEmpty(x.getMonitorItemCode())).collect(Collectors.groupingBy(MonitorFactorSdkDTO::getMonitorItemCode));
        monitorItemCodeMap.forEach((monitorItemCode, list) -> {
            if (CollUtil.isNotEmpty(list)) {
                result.add(list.get(0));
            }
        });
        return result;
    }

    @Override
    public List<MonitorFactorListDTO> factoryModuleList(String tenantId, MonitorFactorQuerySdkDTO dto) {
        List<MonitorFactorSdkDTO> monitorFactorSdkList = monitorFactorService.factorList(tenantId, dto);
        if (CollUtil.isEmpty(monitorFactorSdkList)) {
            return com.google.common.collect.Lists.newArrayList();
        }
        if (StringUtils.isNotBlank(dto.getFactorName())) {
            monitorFactorSdkList = monitorFactorSdkList.stream().filter(x -> StringUtils.isNotBlank(x.getFactorName()) && x.getFactorName().contains(dto.getFactorName())).collect(Collectors.toList());
        }
        if (StringUtils.isNotBlank(dto.getMonitorItemCode())) {
            // When this filter is set, every remaining factor must have a non-null monitor item
            // code, because contains is called on it directly.
            monitorFactorSdkList = monitorFactorSdkList.stream().filter(x -> x.getMonitorItemCode().contains(dto.getMonitorItemCode())).collect(Collectors.toList());
        }
        return monitorFactorSdkList.stream().map(x -> {
            MonitorFactorListDTO monitorFactorListDTO = new MonitorFactorListDTO();
            BeanUtils.copyProperties(x, monitorFactorListDTO);
            return monitorFactorListDTO;
        }).collect(Collectors.toList());
    }

    @Override
    public List<MonitorTypeSdkVO> monitorTypeList(String tenantId, DeviceEntityQueryDTO dto) {
        List<MonitorItemSdkVO> result = getMonitorItemSdk(tenantId, dto);
        return result.stream().map(x -> {
            MonitorTypeSdkVO monitorItemSdkVO = new MonitorTypeSdkVO();
            monitorItemSdkVO.setId(x.getMonitorTypeId());
            monitorItemSdkVO.setName(x.getMonitorTypeName());
            return monitorItemSdkVO;
        }).distinct().collect(Collectors.toList());
    }

    @Override
    public List<MonitorItemSdkVO> monitorItemList(String tenantId, String monitorItemName, String monitorTypeCode, DeviceEntityQueryDTO dto) {
        //根据监测类型编码，查询监测类型
        if (org.springframework.util.StringUtils.hasText(monitorTypeCode)) {
            List<MonitorTypeSdkVO> monitorTypes = monitorTypeService.getMonitorTypeList(tenantId);
            if (CollUtil.isEmpty(monitorTypes)) {
                log.error("监测类型不存在");
                return com.google.common.collect.Lists.newArrayList();
            }
            monitorTypes = monitorTypes.stream().filter(e -> monitorTypeCode.equals(e.getCode())).collect(Collectors.toList());
            if (CollUtil.isEmpty(monitorTypes)) {
                return com.google.common.collect.Lists.newArrayList();
            }
            // The first type with a matching code is used, and its id overwrites any monitorTypeId
            // the caller already put in dto.
            dto.setMonitorTypeId(monitorTypes.get(0).getId());
        }
        List<MonitorItemSdkVO> result = getMonitorItemSdk(tenantId, dto);
        if (StringUtils.isNotBlank(monitorItemName)) {
            result = result.stream().filter(x -> x.getName().contains(monitorItemName)).collect(Collectors.toList());
        }
        return result;
    }

    /**
     * Requires a non-empty objectIds set; Assert.notEmpty throws IllegalArgumentException
     * otherwise. Unknown facility ids are dropped, and plants gain their bound lines and units.
     * The expanded set replaces dto's objectIds, so the caller's DTO is changed. Monitor item ids
     * are read from the matching devices, split on commas and deduplicated, then loaded in one
     * call, optionally narrowed by monitor type.
     */
    private List<MonitorItemSdkVO> getMonitorItemSdk(String tenantId, DeviceEntityQueryDTO dto) {
        Assert.notEmpty(dto.getObjectIds(), "objectId:设施id列表不能为空");
        Set<String> facilityIds = Sets.newHashSet();
        for (String objectId : dto.getObjectIds()) {
            FacilityDTO facilityDTO = iJcssService.get(tenantId, objectId);
            if (facilityDTO == null) {
                continue;
            }
            facilityIds.add(objectId);
            this.getScBindFacilityIds(tenantId, facilityIds, facilityDTO);
        }
        dto.setObjectIds(facilityIds);
        List<DeviceEntityVO> deviceList = deviceEntityService.getDeviceList(tenantId, dto);
        // monitorItemIdStr may hold several ids joined by commas; blank values are skipped.
        List<String> monitorItemIds = deviceList.stream().map(DeviceEntityVO::getMonitorItemIdStr).filter(StringUtils::isNotBlank).collect(Collectors.toList());
        List<String> monitorTypeIdList = Lists.newArrayList();
        monitorItemIds.forEach(x -> {
            if (x.contains(",")) {
                monitorTypeIdList.addAll(Arrays.stream(x.split(",")).collect(Collectors.toList()));
            } else {
                monitorTypeIdList.add(x);
            }
        });
        // The set removes ids shared by several devices before the monitor item lookup.
        Set<String> distinctMonitorItemIdList = new HashSet<>(monitorTypeIdList);
        MonitorItemSdkQueryDTO monitorItemSdkQueryDTO = new MonitorItemSdkQueryDTO();
        monitorItemSdkQueryDTO.setIds(distinctMonitorItemIdList);
        if (StringUtils.isNotBlank(dto.getMonitorTypeId())) {
            monitorItemSdkQueryDTO.setMonitorTypeId(dto.getMonitorTypeId());
        }
        return monitorItemService.listMonitorItems(tenantId, monitorItemSdkQueryDTO);
    }

    @Override
    public FactorNumberDTO getDeviceAlarmNumber(String tenantId, DeviceEntityQueryDTO dto) {
        FactorNumberDTO factorNumberDTO = new FactorNumberDTO();
        List<DeviceEntityVO> deviceList = deviceEntityService.getDeviceList(tenantId, dto);
        List<Integer> keys = new ArrayList<>();
        dto.getFacilitySubTypes().forEach(l -> keys.add(FacilityTypeCodeEnum.getKeyByValue(l)));
        String key = StringUtils.join(keys, ",");
        List<WarningRecordAPIDTO> list = alarmCenterService.getAllAlarm(null, null, null, null, key, tenantId,
                AlarmStatusEnum.OCCURRING.getKey(), false);
        Map<String, List<WarningRecordAPIDTO>> map = list.stream().collect(Collectors.groupingBy(WarningRecordAPIDTO::getDeviceId));
        factorNumberDTO.setTotal(deviceList.size());
        factorNumberDTO.setOnline(deviceList.size() - map.size());
        factorNumberDTO.setAlarmCount(map.size());
        return factorNumberDTO;
    }

    @Override
    public FacilityInfoDTO getFacilityInfo(String tenantId, String facilityType) {
        FacilityInfoDTO info = new FacilityInfoDTO();
        //设备查询
        DeviceEntityQueryDTO device = new DeviceEntityQueryDTO();
        Set<String> set = new HashSet<>();
        set.add(facilityType);
        device.setFacilitySubTypes(set);
        List<DeviceEntityVO> getDeviceList = deviceEntityService.getDeviceList(tenantId, device);
        info.setDeviceNumber(getDeviceList.size());
        //设施查询
        List<String> objs = new ArrayList<>();
        List<String> strings = getDeviceList.stream().map(DeviceEntityVO::getFacilityId).collect(Collectors.toList());
        for (String string : strings) {
            // Comma-joined facility ids on a device are split, so a device bound to "f1,f2" counts
            // both facilities; each device needs a non-null facilityId.
            objs.addAll(Arrays.asList(string.split(",")));
        }
        // Facilities shared by several devices are counted once.
        objs = objs.stream().distinct().collect(Collectors.toList());
        info.setFacilityNumber(objs.size());
        //因子查询
        MonitorFactorQuerySdkDTO sdkDTO = new MonitorFactorQuerySdkDTO();
        sdkDTO.setFacilitySubTypes(set);
        List<MonitorFactorSdkDTO> factorList = monitorFactorService.factorList(tenantId, sdkDTO);
        info.setFactorNumber(factorList.size());
        return info;
    }

    @Override
    public List<DeviceValueSdkDTO> getFactorInfoFromFacilityId(String tenantId, String userId, String facilityId,
                                                               String deviceId, String deviceCode, String factorName,
                                                               String dataStatus, String deviceTypeId,
                                                               String facilitySubTypes,String deviceName) {
        MonitorFactorQuerySdkDTO sdkDto = new MonitorFactorQuerySdkDTO();
        if (facilityId != null) {
            Set<String> facilityIds = Sets.newHashSet();
            facilityIds.add(facilityId);
            FacilityDTO facilityDTO = iJcssService.get(tenantId, facilityId);
            if (null != facilityDTO && null != facilityDTO.getTypeCode() && FacilityTypeEnum.WATER_SUPPLY_PLANT.name().toLowerCase(Locale.ROOT).equals(facilityDTO.getTypeCode())) {
                this.addSewagePlantIdFacilityIds(tenantId, facilityIds, facilityId, FacilityTypeEnum.GS_PRODUCT_LINE);
                //再查询所属工艺单元
                this.addSewagePlantIdFacilityIds(tenantId, facilityIds, facilityId, FacilityTypeEnum.GS_PROCESS_UNIT);
            }
            sdkDto.setFacilityIds(facilityIds);
        }
        if (factorName != null) {
            sdkDto.setFactorName(factorName);
        }
        if (dataStatus != null) {
            // A dataStatus of "normal" asks for devices not on alarm; any other non-null value
            // asks for devices on alarm.
            sdkDto.setOnAlarm(!"normal".equals(dataStatus));
        }
        if (deviceCode != null) {
            sdkDto.setDeviceCodeLike(deviceCode);
        }
        if (deviceId!=null) {
            sdkDto.setDeviceId(deviceId);
        }
        if (deviceTypeId != null) {
            sdkDto.setDeviceTypeId(deviceTypeId);
        }
        if (facilitySubTypes != null) {
            // The comma-separated subtypes become a set, so repeated codes collapse.
            sdkDto.setFacilitySubTypes(new HashSet<>(Arrays.asList(facilitySubTypes.split(","))));
        }
        if (StrUtil.isNotEmpty(deviceName)) {
            sdkDto.setDeviceNameCode(deviceName);
        }
        return factorRealTimeService.deviceValues(tenantId, userId, sdkDto);
    }

    /**
     * Finds facilities of the given type whose extended field sewagePlantId equals facilityId and
     * adds their ids to facilityIds in place. The type code sent is the enum constant's name as it
     * stands. Callers use this both for sewage plants and for water supply plants, with line or
     * unit types.
     */
    private void addSewagePlantIdFacilityIds(String tenantId, Set<String> facilityIds, String facilityId, FacilityTypeEnum gsProcessUnit) {
        FacilitySearchDTO searchDTO = new FacilitySearchDTO();
        List<FacilityMapperDTO> extendData = Lists.newArrayList();
        FacilityMapperDTO mapperDTO = new FacilityMapperDTO();
        mapperDTO.setKey("sewagePlantId");
        mapperDTO.setOperator("=");
        mapperDTO.setValue(facilityId);
        extendData.add(mapperDTO);
        searchDTO.setExtendData(extendData);
        searchDTO.setTypeCode(gsProcessUnit.name());
        Collection<FacilityDTO> productUnits = iJcssService.getList(tenantId, searchDTO);
        if (CollUtil.isNotEmpty(productUnits)) {
            facilityIds.addAll(productUnits.stream().map(FacilityDTO::getId).collect(Collectors.toList()));
        }
    }

    @Override
    public RunStatusStatisticsDTO getDeviceRunStatusStatistics(Set<String> deviceTypeIds, String tenantId) {
        RunStatusStatisticsDTO statisticsDTO = new RunStatusStatisticsDTO();
        if (CollUtil.isEmpty(deviceTypeIds)) {
            return statisticsDTO;
        }
        statisticsDTO.setOnlineRate(0.0);
        int deviceCount = 0;
        int onLineCount = 0;
        int offLineCount = 0;
        int alarmCount = 0;
        List<RunStatusStatisticsDTO> stationList = com.google.common.collect.Lists.newArrayList();
        for (String deviceTypeId : deviceTypeIds) {
            //查询各个设备类型所有设备
            DeviceEntityQueryDTO queryDTO = new DeviceEntityQueryDTO();
            queryDTO.setDeviceTypeId(deviceTypeId);
            List<DeviceEntityVO> list = deviceEntityService.getDeviceList(tenantId, queryDTO);
            if (CollUtil.isEmpty(list)) {
                continue;
            }
            //在线和离线
            deviceCount = deviceCount + list.size();
            List<String> realStatusList = list.stream().map(DeviceEntityVO::getRealStatus).collect(Collectors.toList());
            onLineCount = onLineCount + Collections.frequency(realStatusList, RealStatusEnum.ONLINE.getKey());
            offLineCount = offLineCount + Collections.frequency(realStatusList, RealStatusEnum.OFFLINE.getKey());
            // Devices of one type id are split by device type name; each name becomes its own
            // station entry.
            Map<String, List<DeviceEntityVO>> facilityMap = list.stream().collect(Collectors.groupingBy(DeviceEntityVO::getDeviceTypeName));
            for (Map.Entry<String, List<DeviceEntityVO>> entry : facilityMap.entrySet()) {
                RunStatusStatisticsDTO dto = new RunStatusStatisticsDTO();
                dto.setStationTypeName(entry.getKey());
                dto.setStationCount(entry.getValue().size());
                List<String> realStatus = entry.getValue().stream().map(DeviceEntityVO::getRealStatus).collect(Collectors.toList());
                dto.setOnlineCount(Collections.frequency(realStatus, RealStatusEnum.ONLINE.getKey()));
                dto.setOfflineCount(Collections.frequency(realStatus, RealStatusEnum.OFFLINE.getKey()));
                //告警数量
                IntegrationRecordQueryDTO i = new IntegrationRecordQueryDTO();
                i.setDeviceTypeId(deviceTypeId);
                i.setType(WaringTypeEnum.DATA.getKey());
                i.setTenantId(tenantId);
                // The alarm query is keyed by deviceTypeId and issued once per name group, so each
                // group of the same type id sees the same data-alarm records.
                List<WarningRecordAPIDTO> warn = alarmCenterService.listRecord(i);
                // Grouping by device id turns alarm records into a count of distinct alarmed
                // devices.
                Map<String, List<WarningRecordAPIDTO>> map = warn.stream().collect(Collectors.groupingBy(WarningRecordAPIDTO::getDeviceId));
                alarmCount = alarmCount + map.size();
                dto.setWarnCount(map.size());
                dto.setOnlineRate(BigDecimal.valueOf(100L * dto.getOnlineCount() / dto.getStationCount()).setScale(2, RoundingMode.HALF_UP).doubleValue());
                stationList.add(dto);
            }

        }
        statisticsDTO.setStationList(stationList);
        statisticsDTO.setStationCount(deviceCount);
        statisticsDTO.setOnlineCount(onLineCount);
        statisticsDTO.setOfflineCount(offLineCount);
        statisticsDTO.setWarnCount(alarmCount);
        // A zero guard keeps the overall rate at 0.0 when no device was found in any type.
        statisticsDTO.setOnlineRate(deviceCount == 0 ? 0.0 : BigDecimal.valueOf(100L * statisticsDTO.getOnlineCount() / statisticsDTO.getStationCount()).setScale(2, RoundingMode.HALF_UP).doubleValue());
        return statisticsDTO;
    }

    @Override
    public String getExportColumnJson() {
        List<ExcelColumnDTO> excelColumnDTOList = com.google.common.collect.Lists.newArrayList();
        DataChartsExcelColumnEnum.getMap().forEach((a, b) -> excelColumnDTOList.add(new ExcelColumnDTO(a, b)));
        return JSONUtil.toJsonStr(excelColumnDTOList);
    }

    @Override
    public RunStatusStatisticsDTO getInfoFromFacilityType(String tenantId, Integer facilityType) {
        List<FacilityTypeCodeEnum> enums = FacilityTypeCodeEnum.getEnums(facilityType);
        List<String> integers = enums.stream().map(FacilityTypeCodeEnum::getValue).collect(Collectors.toList());
        DeviceEntityQueryDTO queryDTO = new DeviceEntityQueryDTO();
        queryDTO.setFacilitySubTypes(new HashSet<>(integers));
        List<DeviceEntityVO> list = deviceEntityService.getDeviceList(tenantId, queryDTO);
        RunStatusStatisticsDTO dto = new RunStatusStatisticsDTO();
        dto.setStationCount(list == null ? 0 : list.size());
        dto.setOnlineCount(list == null ? 0 : list.size() - (int) list.stream().filter(a -> RealStatusEnum.OFFLINE.getKey().equals(a.getRealStatus())).count());
        dto.setOnlineRate(dto.getStationCount() == 0 ? 0.0 : BigDecimal.valueOf(100L * dto.getOnlineCount() / dto.getStationCount()).setScale(2, RoundingMode.HALF_UP).doubleValue());
        return dto;
    }

    @Override
    public Map<String, Integer> getAlarmCountGroupByFacilityType(String tenantId, Integer facilityType) {
        Map<String, Integer> map = new HashMap<>(10);
        map.put("餐饮", 0);
        map.put("美容美发", 0);
        map.put("洗浴", 0);
        map.put("旅馆", 0);
        map.put("洗衣", 0);
        map.put("洗车", 0);
        List<FacilityTypeCodeEnum> enums = FacilityTypeCodeEnum.getEnums(facilityType);
        List<Integer> integers = enums.stream().map(FacilityTypeCodeEnum::getKey).collect(Collectors.toList());
        String subType = StringUtils.join(integers, ",");
        List<WarningRecordAPIDTO> apidtoList = alarmCenterService.getAllAlarm(null, null, null, null,
                subType, tenantId, AlarmStatusEnum.OCCURRING.getKey(), false);
        if (CollUtil.isEmpty(apidtoList)) {
            return map;
        }
        // Facilities of every subtype in the category are loaded, one list query per subtype.
        List<FacilityDTO> facilityList = new ArrayList<>();
        integers.forEach(l -> {
            FacilitySearchDTO facilitySearchDTO = new FacilitySearchDTO();
            facilitySearchDTO.setTypeCode(FacilityTypeCodeEnum.getValueByKey(l));
            Collection<FacilityDTO> facilitys = jcssService.getList(tenantId, facilitySearchDTO);
            if (CollUtil.isNotEmpty(facilitys)) {
                facilityList.addAll(new ArrayList<>(facilitys));
            }
        });
        if (CollUtil.isEmpty(facilityList)) {
            return map;
        }
        // toMap throws IllegalStateException if the same facility id comes back under two
        // subtypes.
        Map<String, FacilityDTO> listMap = facilityList.stream().collect(Collectors.toMap(FacilityDTO::getId, x -> x));
        for (WarningRecordAPIDTO l : apidtoList) {
            FacilityDTO f = listMap.get(l.getFacilityId());
            if (f != null && f.getDataJson().get("sixSmallIndustryCategoryId") != null) {
                // The category id is read as text and parsed, so a non-numeric value throws
                // NumberFormatException.
                switch (Integer.parseInt(f.getDataJson().get("sixSmallIndustryCategoryId").toString())) {
                    case 1:
                        map.put("餐饮", map.get("餐饮") + 1);
                        break;
                    case 2:
                        map.put("美容美发", map.get("美容美发") + 1);
                        break;
                    case 3:
                        map.put("洗浴", map.get("洗浴") + 1);
                        break;
                    case 4:
                        map.put("旅馆", map.get("旅馆") + 1);
                        break;
                    case 5:
                        map.put("洗衣", map.get("洗衣") + 1);
                        break;
                    case 6:
                        map.put("洗车", map.get("洗车") + 1);
                        break;
                    default:
                        break;
                }
            }
        }
        return map;
    }

    @Override
    public DataStore<FacilityExtendDTO> getRealValuePage(String tenantId, Integer page, Integer size, String name, String code, String divisionId, Integer type) {
        // When page is null, both page and size are reset, so a size passed without a page is
        // replaced by 20.
        if (page == null) {
            page = 1;
            size = 20;
        }
        //组装条件
        List<String> condition = getCondition(name, divisionId, type);
        // The conditions become a JSON object text. For example, name "A" and type 3 give
        // {"name":"A","sixSmallIndustryCategoryId":"3"}, and no conditions give {}.
        String parameters = "{" + String.join(",", condition) + "}";
        DataStore<FacilityDTO> getPageList = jcssService.getPageList(page - 1, size, tenantId, null, code,
                true, "bd09", parameters);
        DataStore<FacilityExtendDTO> extendPage = new DataStore<>();
        List<FacilityExtendDTO> extendList = new ArrayList<>();
        MonitorFactorQuerySdkDTO query = new MonitorFactorQuerySdkDTO();
        Set<String> set = new HashSet<>();
        set.add(code);
        query.setFacilitySubTypes(set);
        Map<String, List<DeviceValueSdkDTO>> deviceMap = new HashMap<>(16);
        // One real-time call for the whole subtype supplies the device statuses, grouped by the
        // device's exact facilityId string.
        List<DeviceValueSdkDTO> deviceValues = factorRealTimeService.deviceValues(tenantId, null, query);
        if (CollUtil.isNotEmpty(deviceValues)) {
            deviceMap = deviceValues.stream().collect(Collectors.groupingBy(DeviceValueSdkDTO::getFacilityId));
        }
        //预警查询
        String subType = FacilityTypeCodeEnum.getKeyByValue(code).toString();
        List<WarningRecordAPIDTO> apidtoList = alarmCenterService.getAllAlarm(null, null, null, null,
                subType, tenantId, AlarmStatusEnum.OCCURRING.getKey(), false);
        // Several alarms on one device collapse to the first record, since only presence matters
        // for the status.
        Map<String, WarningRecordAPIDTO> alarmMap = apidtoList.stream().collect(Collectors.toMap(
                WarningRecordAPIDTO::getDeviceId, x -> x, (x1, x2) -> x1));
        //点位id
        List<String> points = new ArrayList<>();
        getPageList.getRows().forEach(g -> {
            if (g.getDataJson() != null && g.getDataJson().get(POINT) != null) {
                points.add(g.getDataJson().get(POINT).toString());
            }
        });
        Map<String, FacilityDTO> map = new HashMap<>(16);
        if (CollUtil.isNotEmpty(points)) {
            List<FacilityDTO> fs = getPointGeo(tenantId, points);
            // toMap throws IllegalStateException if the point search returns a duplicate id.
            map = fs.stream().collect(Collectors.toMap(FacilityDTO::getId, x -> x));
        }
        //数据处理
        for (FacilityDTO l : getPageList.getRows()) {
            FacilityExtendDTO extend = new FacilityExtendDTO();
            extend.setStatus(3);
            extend.setStatusName("离线");
            extend.setFacility(l);
            //点位id处理
            if (map != null && extend.getFacility().getDataJson() != null && extend.getFacility().getDataJson().get(POINT) != null) {
                FacilityDTO point = map.get(extend.getFacility().getDataJson().get(POINT).toString());
                if (point != null && point.getGeometryInfo() != null) {
                    extend.getFacility().setGeometryInfo(point.getGeometryInfo());
                }
            }
            extend.setValues(getFactorInfoFromFacilityId(tenantId, null, l.getId(), null, null,
                    null, null, null, null,null));
            //处理状态
            List<FactorValueSdkDTO> factorValues = new ArrayList<>();
            if (CollUtil.isNotEmpty(extend.getValues())) {
                for (DeviceValueSdkDTO d : extend.getValues()) {
                    factorValues.addAll(d.getFactorValues());
                }
            }
            factorValues = factorValues.stream().filter(a -> a.getTime() != null).collect(Collectors.toList());
            if (CollUtil.isNotEmpty(factorValues)) {
                // The newest time across all devices of the facility becomes the facility's
                // timeDesc; get() cannot fail because the list was checked as non-empty.
                FactorValueSdkDTO factorValueSdkDTO = factorValues.stream().max(Comparator.comparing(FactorValueSdkDTO::getTime)).get();
                extend.setTimeDesc(DateUtil.formatDateTime(new Date(factorValueSdkDTO.getTime())));
            }
            List<DeviceValueSdkDTO> list = deviceMap.get(l.getId());
            if (CollUtil.isNotEmpty(list)) {
                // The loop stops at the first device that is either alarmed or online. An online
                // device listed before an alarmed one therefore gives status 2.
                for (DeviceValueSdkDTO d : list) {
                    WarningRecordAPIDTO w = alarmMap.get(d.getDeviceId());
                    if (w != null) {
                        extend.setStatusName("报警");
                        extend.setStatus(1);
                        break;
                    }
                    if (null != d.getRealStatus() && RealStatusEnum.ONLINE.getKey().equals(d.getRealStatus())) {
                        extend.setStatusName("在线");
                        extend.setStatus(2);
                        break;
                    }
                }
            }
            extendList.add(extend);
        }
        extendPage.setRows(extendList);
        extendPage.setTotal(getPageList.getTotal());
        return extendPage;

    }

    private List<String> getCondition(String name, String divisionId, Integer type) {
        // Builds JSON key/value fragments for the facility page query. Name and division id are
        // escaped through JSONUtil.quote. A type other than ENTERPRISE becomes a quoted
        // sixSmallIndustryCategoryId, and ENTERPRISE becomes ifImportant "true". Null arguments
        // add nothing.
        List<String> condition = new ArrayList<>();
        if (name != null) {
            String nameString = "\"name\":" + JSONUtil.quote(name);
            condition.add(nameString);
        }
        if (divisionId != null) {
            String divisionIdString = "\"divisionId\":" + JSONUtil.quote(divisionId);
            condition.add(divisionIdString);
        }
        if (type != null) {
            String typeString;
            if (!type.equals(ENTERPRISE)) {
                typeString = "\"sixSmallIndustryCategoryId\":\"" + type + "\"";
            } else {
                typeString = "\"ifImportant\":\"true\"";
            }
            condition.add(typeString);
        }
        return condition;
    }

    private List<FacilityDTO> getPointGeo(String tenantId, List<String> points) {
        // Loads point facilities by id; an empty id list or an empty search result gives a new
        // empty list, never null.
        if (CollUtil.isNotEmpty(points)) {
            FacilitySearchDTO dto = new FacilitySearchDTO();
            dto.setIds(points);
            dto.setTypeCode(FacilityTypeCodeEnum.POINT.getValue());
            Collection<FacilityDTO> list = jcssService.getList(tenantId, dto);
            if (CollUtil.isNotEmpty(list)) {
                return new ArrayList<>(list);
            }
        }
        return new ArrayList<>();
    }

    @Override
    public List<FacilityExtendDTO> getRealValueList(String tenantId, String name, String code, String divisionId, Integer type) {
        List<FacilityExtendDTO> extendList = new ArrayList<>();
        FacilitySearchDTO searchDTO = new FacilitySearchDTO();
        searchDTO.setTypeCode(code);
        if (StrUtil.isNotBlank(divisionId)) {
            searchDTO.setDivisionId(divisionId);
        }
        Collection<FacilityDTO> getPageList = jcssService.getList(tenantId, searchDTO);
        if (StrUtil.isNotBlank(name)) {
            // Exact name match, case-sensitive; a facility with a null name would throw here.
            getPageList = getPageList.stream().filter(e -> e.getName().equals(name)).collect(Collectors.toList());
        }

        if (CollUtil.isEmpty(getPageList)) {
            log.error("设施列表为空");
            return extendList;
        }
        MonitorFactorQuerySdkDTO query = new MonitorFactorQuerySdkDTO();
        Set<String> set = new HashSet<>();
        set.add(code);
        query.setFacilitySubTypes(set);
        List<DeviceValueSdkDTO> deviceValues = factorRealTimeService.deviceValues(tenantId, null, query);
        if (CollUtil.isEmpty(deviceValues)) {
            log.error("getRealValueList因子实时数据查询为空");
            return null;
        }
        Map<String, List<DeviceValueSdkDTO>> deviceMap = deviceValues.stream().collect(Collectors.groupingBy(DeviceValueSdkDTO::getFacilityId));
        //预警查询
        String subType = FacilityTypeCodeEnum.getKeyByValue(code).toString();
        List<WarningRecordAPIDTO> apiDtoList = alarmCenterService.getAllAlarm(null, null, null, null,
                subType, tenantId, AlarmStatusEnum.OCCURRING.getKey(), false);
        // Records without a device id are skipped before the set is built.
        Set<String> alarmSet = apiDtoList.stream().filter(x -> x.getDeviceId() != null).map(WarningRecordAPIDTO::getDeviceId).collect(Collectors.toSet());
        getPageList.forEach(l -> {
            FacilityExtendDTO extend = new FacilityExtendDTO();
            extend.setStatus(3);
            extend.setStatusName("离线");
            extend.setFacility(l);
            extend.setValues(getFactorInfoFromFacilityId(tenantId, null, l.getId(), null, null,
                    null, null, null, null,null));
            //处理状态
            List<FactorValueSdkDTO> factorValues = new ArrayList<>();
            if (CollUtil.isNotEmpty(extend.getValues())) {
                for (DeviceValueSdkDTO d : extend.getValues()) {
                    factorValues.addAll(d.getFactorValues());
                }
            }
            factorValues = factorValues.stream().filter(a -> a.getTime() != null).collect(Collectors.toList());
            if (CollUtil.isNotEmpty(factorValues)) {
                FactorValueSdkDTO factorValueSdkDTO = factorValues.stream().max(Comparator.comparing(FactorValueSdkDTO::getTime)).get();
                extend.setTimeDesc(DateUtil.formatDateTime(new Date(factorValueSdkDTO.getTime())));
            }
            List<DeviceValueSdkDTO> list = deviceMap.get(l.getId());
            if (CollUtil.isNotEmpty(list)) {
                for (DeviceValueSdkDTO d : list) {
                    if (alarmSet.contains(d.getDeviceId())) {
                        extend.setStatusName("报警");
                        extend.setStatus(1);
                        extendList.add(extend);
                        // Returning from the lambda ends this facility after it was added, so the
                        // add below does not run a second time.
                        return;
                    }
                    if (null != d.getRealStatus() && RealStatusEnum.ONLINE.getKey().equals(d.getRealStatus())) {
                        extend.setStatusName("在线");
                        extend.setStatus(2);
                        break;
                    }
                }
            }
            extendList.add(extend);
        });

        return extendList;
    }

    @Override
    public String getColumnJson(Map<String, List<DataFactorDTO>> data) {
        List<ExcelColumnDTO> excelColumnDTOList = com.google.common.collect.Lists.newArrayList();
        Map<String, String> map = FactorHisExportCommonDTO.getMap();
        map.forEach((a, b) -> excelColumnDTOList.add(new ExcelColumnDTO(a, b)));
        Map<String, String> factorMap = new HashMap<>(16);
        for (Map.Entry<String, List<DataFactorDTO>> entry : data.entrySet()) {
            if (CollUtil.isNotEmpty(entry.getValue())) {
                factorMap.put(entry.getValue().get(0).getFactorName(), entry.getValue().get(0).getFactorCode());
            }
        }
        factorMap.forEach((a, b) -> excelColumnDTOList.add(new ExcelColumnDTO(a, b)));
        return JSONUtil.toJsonStr(excelColumnDTOList);
    }

    @Override
    public List<FactorHisExportCommonDataDTO> traCommonData(Map<String, List<DataFactorDTO>> data) {
        List<FactorHisExportCommonDataDTO> commonDatas = com.google.common.collect.Lists.newArrayList();
        List<String> existData = com.google.common.collect.Lists.newArrayList();
        for (Map.Entry<String, List<DataFactorDTO>> entry : data.entrySet()) {
            if (CollUtil.isEmpty(entry.getValue())) {
                continue;
            }
            entry.getValue().forEach(e -> {
                if (!existData.contains(e.getMonitorTimeString())) {
                    existData.add(e.getMonitorTimeString());
                    FactorHisExportCommonDataDTO commonData = new FactorHisExportCommonDataDTO();
                    commonData.setTime(e.getMonitorTimeString());
                    commonDatas.add(commonData);
                }
            });
        }
        return commonDatas;
    }

    @Override
    public List<Map<String, String>> traFactorDataMap(Map<String, List<DataFactorDTO>> data, List<FactorHisExportCommonDataDTO> commonData) {
        List<Map<String, String>> result = com.google.common.collect.Lists.newArrayList();
        if (CollUtil.isEmpty(commonData) || CollUtil.isEmpty(data)) {
            return result;
        }
        List<Map<String, List<DataFactorDTO>>> dataList = com.google.common.collect.Lists.newArrayList();
        for (Map.Entry<String, List<DataFactorDTO>> entry : data.entrySet()) {
            if (CollUtil.isEmpty(entry.getValue())) {
                continue;
            }
            // Each factor's values are indexed by time text so that every row can look them up
            // directly.
            dataList.add(entry.getValue().stream().collect(Collectors.groupingBy(DataFactorDTO::getMonitorTimeString)));
        }
        commonData.forEach(c -> {
            Map<String, String> factorData = new HashMap<>(16);
            dataList.forEach(d -> {
                if (d.containsKey(c.getTime())) {
                    factorData.put(d.get(c.getTime()).get(0).getFactorCode(), d.get(c.getTime()).get(0).getMonitorValue());
                }
            });
            result.add(factorData);
        });
        return result;
    }

    @Override
    public List<AlarmDefinitionSdkVO> getDefinitionByFactor(String factorId) {
        return deviceAlarmService.getDefinitionByFactorId(factorId);
    }

    @Override
    public List<TotalDataDTO> getTotalDataByTimeAndType(String tenantId, TotalDataQueryDTO queryDTO) {
        // Both checks throw IllegalArgumentException with their message before any remote call.
        Assert.isTrue(StrUtil.isNotEmpty(queryDTO.getCollectFrequency()), "收集类型为空");
        Assert.isTrue(queryDTO.getType() != null, "基础设施类型为空");
        Integer sewageType = 1;
        Integer supplyType = 5;
        List<TotalDataDTO> list = com.google.common.collect.Lists.newArrayList();
        //获取污水厂、给水厂或泵站
        if (sewageType.equals(queryDTO.getType())) {
            List<CommonEnumValueItemDTO> dto = facilityService.getFacilityIdNameMap(tenantId, FacilityTypeEnum.SEWAGE_PLANT.name().toLowerCase(), null);
            if (CollUtil.isEmpty(dto)) {
                return list;
            }
            list = dto.stream().map(a -> {
                TotalDataDTO totalDataDTO = new TotalDataDTO();
                totalDataDTO.setFacilityId(a.getKey().toString());
                totalDataDTO.setName(a.getValue().toString());
                return totalDataDTO;
            }).collect(Collectors.toList());
        } else if (supplyType.equals(queryDTO.getType())) {
            List<CommonEnumValueItemDTO> dto = facilityService.getFacilityIdNameMap(tenantId, FacilityTypeEnum.WATER_SUPPLY_PLANT.name().toLowerCase(), null);
            if (CollUtil.isEmpty(dto)) {
                return list;
            }
            list = dto.stream().map(a -> {
                TotalDataDTO totalDataDTO = new TotalDataDTO();
                totalDataDTO.setFacilityId(a.getKey().toString());
                totalDataDTO.setName(a.getValue().toString());
                return totalDataDTO;
            }).collect(Collectors.toList());
        } else {
            FacilitySearchDTO facilitySearch = new FacilitySearchDTO();
            facilitySearch.setTypeCode(FacilityTypeCodeEnum.PUMP_STATION.name().toLowerCase());
            if (queryDTO.getType() != null) {
                List<FacilityMapperDTO> facilityMappers = com.google.common.collect.Lists.newArrayList();
                FacilityMapperDTO facilityMapperDTO = new FacilityMapperDTO();
                facilityMapperDTO.setKey("bigTypeId");
                facilityMapperDTO.setOperator("=");
                facilityMapperDTO.setValue(queryDTO.getType());
                facilityMappers.add(facilityMapperDTO);
                facilitySearch.setExtendData(facilityMappers);
            }
            Collection<FacilityDTO> pumps = iJcssService.getList(tenantId, facilitySearch);
            if (CollUtil.isEmpty(pumps)) {
                return list;
            }
            list = pumps.stream().map(a -> {
                TotalDataDTO totalDataDTO = new TotalDataDTO();
                totalDataDTO.setFacilityId(a.getId());
                totalDataDTO.setName(a.getName());
                return totalDataDTO;
            }).collect(Collectors.toList());
        }
        //获取数据
        Set<String> facilitySet = list.stream().map(TotalDataDTO::getFacilityId).collect(Collectors.toSet());
        // getDataList may replace this set with the DTO's own facilityIds, and it returns null
        // when nothing is found; CollUtil.isEmpty treats that null as empty.
        List<CommonTimeValueDTO> dataList = getDataList(tenantId, queryDTO, facilitySet);
        if (CollUtil.isEmpty(dataList)) {
            return list;
        }
        Map<String, List<CommonTimeValueDTO>> map = dataList.stream().collect(Collectors.groupingBy(CommonTimeValueDTO::getFacilityId));
        for (TotalDataDTO dto : list) {
            List<CommonTimeValueDTO> valueList = map.get(dto.getFacilityId());
            if (CollUtil.isEmpty(valueList)) {
                continue;
            }
            List<CommonTimeValueDTO> retList = com.google.common.collect.Lists.newArrayList();
            Map<String, List<CommonTimeValueDTO>> factorMap = valueList.stream().collect(Collectors.groupingBy(CommonTimeValueDTO::getFactorCode));
            for (Map.Entry<String, List<CommonTimeValueDTO>> entry : factorMap.entrySet()) {
                CommonTimeValueDTO value = new CommonTimeValueDTO();
                value.setFactorCode(entry.getKey());
                value.setName(entry.getValue().get(0).getName());
                // Values are parsed with Double.parseDouble, so a blank or non-numeric value
                // throws. The sum is turned into text by concatenation; for example, 1.5 and 2
                // give "3.5".
                value.setValue(entry.getValue().stream().mapToDouble(a -> Double.parseDouble(a.getValue())).sum() + "");
                retList.add(value);
            }
            dto.setValueList(retList);
        }
        return list;
    }

    @Override
    public List<MonitorItemSdkVO> getMonitorItemsByTypeCode(String tenantId, String deviceTypeCode, String filterStr) {
        Assert.isTrue(StrUtil.isNotEmpty(deviceTypeCode), "设备类型编码不能为空");
        List<MonitorItemSdkVO> filterList = com.google.common.collect.Lists.newArrayList();
        List<MonitorTypeSdkVO> monitorTypeList = monitorTypeService.getMonitorTypeList(tenantId);
        if (CollUtil.isEmpty(monitorTypeList)) {
            log.error("监测类型列表为空,deviceTypeCode={}", deviceTypeCode);
            return null;
        }
        // The split codes are compared exactly with each monitor type's code.
        List<String> deviceTypdeCodeSpt = Arrays.asList(deviceTypeCode.split(","));
        List<MonitorTypeSdkVO> typeSdkVO = monitorTypeList.stream().filter(a -> deviceTypdeCodeSpt.contains(a.getCode())).collect(Collectors.toList());
        if (CollUtil.isEmpty(typeSdkVO)) {
            log.error("监测类型为空,deviceTypeCode={}", deviceTypeCode);
            return null;
        }
        for (MonitorTypeSdkVO t : typeSdkVO) {
            MonitorItemSdkQueryDTO sdkQueryDTO = new MonitorItemSdkQueryDTO();
            sdkQueryDTO.setMonitorTypeId(t.getId());
            List<MonitorItemSdkVO> list = monitorItemService.listMonitorItems(tenantId, sdkQueryDTO);
            if (CollUtil.isEmpty(list)) {
                log.error("监测项目为空,deviceTypeCode={}", deviceTypeCode);
                continue;
            }
            if (StrUtil.isEmpty(filterStr)) {
                filterList.addAll(list);
                continue;
            }
            //过滤
            String[] str = filterStr.split(",");
            for (MonitorItemSdkVO sdkVO : list) {
                long count = Arrays.stream(str).filter(a -> StrUtil.isNotEmpty(a) && sdkVO.getCode().contains(a)).count();
                if (count > 0) {
                    filterList.add(sdkVO);
                }
            }
        }
        return filterList;
    }

    @Override
    public List<DeviceAlarmStatusDTO> getWarnInfoByDeviceOrFacility(String tenantId, String startTime, String endTime,
                                                                    String deviceId, String facilityId) {
        DeviceAlarmInfoSdkQueryDTO sdkQueryDTO = new DeviceAlarmInfoSdkQueryDTO();
        if (StrUtil.isNotEmpty(startTime)) {
            sdkQueryDTO.setAlarmStartTimeBegin(startTime);
        }
        if (StrUtil.isNotEmpty(endTime)) {
            sdkQueryDTO.setAlarmStartTimeEnd(endTime);
        }
        if (StrUtil.isNotEmpty(deviceId)) {
            sdkQueryDTO.setDeviceIds(Sets.newHashSet(deviceId));
        }
        if (StrUtil.isNotEmpty(facilityId)) {
            sdkQueryDTO.setFacilityIds(Sets.newHashSet(facilityId));
        }
        List<DeviceAlarmInfoSdkVO> alarmInfoList = deviceAlarmService.getDeviceAlarmInfoList(tenantId, sdkQueryDTO);
        if (CollUtil.isEmpty(alarmInfoList)) {
            log.error("getWarnInfoByDeviceOrFacility预警信息查询为空");
            return null;
        }
        List<DeviceAlarmStatusDTO> list = com.google.common.collect.Lists.newArrayList();
        Map<String, List<DeviceAlarmInfoSdkVO>> deviceAlarmMap =
            alarmInfoList.stream().collect(Collectors.groupingBy(DeviceAlarmInfoSdkVO::getDeviceId));
        deviceAlarmMap.forEach((a, b) -> {
            DeviceAlarmStatusDTO dto = new DeviceAlarmStatusDTO();
            String deviceName = b.get(0).getDeviceName();
            dto.setDeviceId(a);
            dto.setDeviceName(deviceName);
            //获取所有的告警类型
            List<Map<String, Object>> allTimeList = Lists.newArrayList();
            // Alarm types are matched by the titles of AlarmTypeEnum; records of other types only
            // add to no list.
            Map<String, List<DeviceAlarmInfoSdkVO>> alarmStatusMap =
                b.stream().collect(Collectors.groupingBy(DeviceAlarmInfoSdkVO::getAlarmType));
            List<DeviceAlarmInfoSdkVO> dataList = alarmStatusMap.get(AlarmTypeEnum.FACTOR.getTitle());
            List<DeviceAlarmInfoSdkVO> offlineList = alarmStatusMap.get(AlarmTypeEnum.OFFLINE.getTitle());
            List<DeviceAlarmInfoSdkVO> failureList = alarmStatusMap.get(AlarmTypeEnum.FAILURE.getTitle());
            //数据告警
            if (CollUtil.isNotEmpty(dataList)) {
                dto.setDataCount(dataList.size());
                // Formatting and re-parsing turns each Date into a LocalDateTime at whole-second
                // precision, which getTimeMap and getRunTimeMap compare.
                List<Map<String, Object>> mapList = dataList.stream().map(c -> getTimeMap(DateUtil.parseLocalDateTime(DateUtil.formatDateTime(c.getAlarmStartTime())), DateUtil.parseLocalDateTime(DateUtil.formatDateTime(c.getAlarmEndTime()))))
                                                            .collect(Collectors.toList());
                if (CollUtil.isNotEmpty(mapList)) {
                    //设置告警类型
                    mapList.forEach(c -> c.put("类型", "数据报警"));
                    allTimeList.addAll(mapList);
                }
                dto.setDataTime(mapList);
            }
            //离线告警
            if (CollUtil.isNotEmpty(offlineList)) {
                dto.setOfflineCount(offlineList.size());
                List<Map<String, Object>> mapList = offlineList.stream().map(c -> getTimeMap(DateUtil.parseLocalDateTime(DateUtil.formatDateTime(c.getAlarmStartTime())),
                    DateUtil.parseLocalDateTime(DateUtil.formatDateTime(c.getAlarmEndTime())))).collect(Collectors.toList());
                if (CollUtil.isNotEmpty(mapList)) {
                    mapList.forEach(c -> c.put("类型", "离线报警"));
                    allTimeList.addAll(mapList);
                }
                dto.setOfflineTime(mapList);
            }
            //计算正常运行
            List<Map<String, Object>> runTime = getRunTime(startTime, endTime, dto.getOfflineTime());
            if (CollUtil.isNotEmpty(runTime)) {
                runTime.forEach(c -> c.put("类型", "正常运行"));
                allTimeList.addAll(runTime);
            }
            dto.setRunTime(runTime);
            //故障告警
            if (CollUtil.isNotEmpty(failureList)) {
                dto.setFailureCount(failureList.size());
                List<Map<String, Object>> mapList = failureList.stream().map(c -> getTimeMap(DateUtil.parseLocalDateTime(DateUtil.formatDateTime(c.getAlarmStartTime())),
                    DateUtil.parseLocalDateTime(DateUtil.formatDateTime(c.getAlarmEndTime())))).collect(Collectors.toList());
                if (CollUtil.isNotEmpty(mapList)) {
                    mapList.forEach(c -> c.put("类型", "故障报警"));
                    allTimeList.addAll(mapList);
                }
                dto.setFailureTime(mapList);
            }
            //按开始时间排序
            if (CollUtil.isNotEmpty(allTimeList)) {
                // Sorting uses the epoch-millisecond start that getTimeMap stores, so spans from
                // the three alarm kinds and the run spans interleave by time.
                dto.setAllTime(allTimeList.stream()
                    .sorted(Comparator.comparingLong(d -> Long.parseLong(d.get("开始时间戳").toString())))
                    .collect(Collectors.toList()));
            }
            list.add(dto);
        });

        return list;
    }

    @Override
    public DataValueTongHuanRateDTO getDataValueTongHuanRate(
        String tenantId, String startTime, String endTime, Integer timeType, MonitorFactorQuerySdkDTO query) {
        Assert.isTrue(timeType != null, "时间类型不能为空");
        DataValueTongHuanRateDTO result = new DataValueTongHuanRateDTO();
        // 当前查询数据
        Double nowDataSum = null;
        Double chainDataSum = null;
        Double comDataSum = null;
        List<FactorValueLiteSdkDTO> nowDatas = factorHistoryService.factorValues(
                tenantId, DateUtil.parseDateTime(startTime),
            DateUtil.parseDateTime(endTime), query);
        if (CollUtil.isNotEmpty(nowDatas)) {
            // Blank values are skipped before parsing, so they add nothing to the sum.
            nowDataSum = nowDatas.stream().filter(e -> StringUtils.isNotBlank(e.getValue()))
                .mapToDouble(e -> DoubleUtils.parseDouble(e.getValue())).sum();
            result.setValue(nowDataSum);
            result.setFactorId(nowDatas.get(0).getFactorId());
            result.setFactorCode(nowDatas.get(0).getFactorCode());
            result.setUnit(nowDatas.get(0).getUnit());
        }
        LocalDateTime comStartTime =
                TimeTypeEnum.setQueryTimeByType(timeType, DateUtil.parseLocalDateTime(startTime), 1);
        LocalDateTime comEndTime =
                TimeTypeEnum.setQueryTimeByType(timeType, DateUtil.parseLocalDateTime(endTime), 1);
        // Each shifted LocalDateTime is formatted to text and parsed back into a Date for the
        // history service.
        List<FactorValueLiteSdkDTO> comDatas = factorHistoryService.factorValues(
            tenantId, DateUtil.parse(DateUtil.formatLocalDateTime(comStartTime)),
            DateUtil.parse(DateUtil.formatLocalDateTime(comEndTime)), query);
        if (CollUtil.isNotEmpty(comDatas)) {
            comDataSum = comDatas.stream().filter(e -> StringUtils.isNotBlank(e.getValue()))
                .mapToDouble(e -> DoubleUtils.parseDouble(e.getValue())).sum();
        }
        LocalDateTime chainStartTime =
                TimeTypeEnum.setQueryTimeByType(timeType, DateUtil.parseLocalDateTime(startTime), 2);
        LocalDateTime chainEndTime =
                TimeTypeEnum.setQueryTimeByType(timeType, DateUtil.parseLocalDateTime(endTime), 2);
        List<FactorValueLiteSdkDTO> chainDatas = factorHistoryService.factorValues(
            tenantId, DateUtil.parse(DateUtil.formatLocalDateTime(chainStartTime)),
            DateUtil.parse(DateUtil.formatLocalDateTime(chainEndTime)), query);
        if (CollUtil.isNotEmpty(chainDatas)) {
            chainDataSum = chainDatas.stream().filter(e -> StringUtils.isNotBlank(e.getValue()))
                .mapToDouble(e -> DoubleUtils.parseDouble(e.getValue())).sum();
        }
        result.setTongRate(DoubleUtils.getCompareValue(nowDataSum, chainDataSum));
        result.setHuanRate(DoubleUtils.getCompareValue(nowDataSum, comDataSum));
        return result;

    }

    @Override
    public DataChartsDTO eChartsByMultipleTimePeriods(EchartsQueryDTO query) {
        DataChartsDTO dataCharts = new DataChartsDTO();
        LinkedHashSet<String> xValues = new LinkedHashSet<>();
        // 存储详细数据
        List<DataTimeValueDTO> dtoList = new ArrayList<>();
        for (DataTimeDTO d : query.getTimes()) {
            List<FactorChartSdkDTO> list = eCharts(query.getDeviceId(), query.getTenantId(), query.getUserId(),
                new Date(d.getStartTime()), new Date(d.getEndTime()), query.getFactorCode(), query.getOpcCode(),
                query.getFacilityId(), query.getCollectFrequency(), null, null, null, "ASC", query.getMonitorItemCode());
            List<AxisSdkDTO> values = new ArrayList<>();
            if (list.size() > 0 && CollUtil.isNotEmpty(list.get(0).getValues())) {
                values = list.get(0).getValues();
            }
            if (CollUtil.isNotEmpty(values)) {
                values.forEach(v -> {
                    DataTimeValueDTO dto = new DataTimeValueDTO();
                    // Only the start time is set on these entries, taken from the point's x text.
                    dto.setStartTimeLong(DateUtil.parseDateTime(v.getX()).getTime());
                    dto.setValues(Arrays.asList(v));
                    dto.setFactorName(list.get(0).getFactorName());
                    dto.setUnit(list.get(0).getUnit());
                    dtoList.add(dto);
                });
            }
        }
        dtoList.forEach(l -> {
            if (query.getType().equals(TimeTypeEnum.DAY.getKey())) {
                l.setDate(DateUtil.date(l.getStartTimeLong()).toString().split(" ")[0]);
                l.setDayTime(DateUtil.date(l.getStartTimeLong()).toString().split(" ")[1]);
            } else if (query.getType().equals(TimeTypeEnum.MONTH.getKey())) {
                String[] dates = DateUtil.date(l.getStartTimeLong()).toString().split(" ");
                String[] monthDates = dates[0].split("-");
                l.setDate(monthDates[0] + "-" + monthDates[1]);
                l.setDayTime(monthDates[2] + " " + dates[1]);
            }
            xValues.add(l.getDayTime());
            if (l.getValues().size() > 0) {
                // Each entry holds a single point, so the value is that point's Y formatted to two
                // decimals.
                l.setValue(String.format("%.2f", l.getValues().stream().mapToDouble(c -> Double.parseDouble(c.getY()))
                    .average().orElse(0)));
            }
        });
        dataCharts.setXValues(xValues);
        dataCharts.setYValue(dtoList.stream().collect(Collectors.groupingBy(DataTimeValueDTO::getDate)));
        return dataCharts;
    }

    @Override
    public String exportExcelNew(String tenantId, String userId, String extension, String uniqueKey, String fileName,
        EchartsQueryDTO query) {
        String exportId = IdWorker.getIdStr();
        ExportLogDTO exportLog = null;
        try {
            SaveExportLogDTO dto = new SaveExportLogDTO();
            dto.setId(exportId);
            dto.setTenantId(tenantId);
            dto.setUserId(userId);
            dto.setUniqueKey(uniqueKey);
            dto.setFileType(extension);
            dto.setFileName(org.springframework.util.StringUtils.isEmpty(fileName) ? ExportUniqueKeyEnum.DATA_QUERY.getTitle() : fileName);
            exportLog = exportLogService.saveExportLog(dto);
        } catch (Exception e) {
            log.error("触发后台导出失败！", e);
            throw new VortexException("导出失败");
        }
        Assert.notNull(exportLog, "导出失败");
        ExportLogDTO finalExportLog = exportLog;

        // exportAsync receives the fileName argument as passed. Exceptions thrown inside it stay
        // on the pool thread, and the log then stays unfinished.
        threadPoolTaskExecutor.execute(() -> exportAsync(query, extension, finalExportLog, fileName));
        return exportId;
    }

    @Override
    public List<AlarmDefinitionSdkVO> getAlarmDefinitionSdkVO(String factoryId) {
        return deviceAlarmService.getDefinitionByFactorId(factoryId);
    }

    /**
     * Runs on the pool thread. It builds the export rows from eChartsExport over the query's whole
     * start and end range and uses the caller's column JSON or the default one. It renders the
     * workbook through the export service and writes the bytes into the log's empty file. Finally
     * it reloads the log entity by the DTO's fileId and marks it finished with an end time.
     */
    private void exportAsync(EchartsQueryDTO query, String extension, ExportLogDTO export, String fileName) {
        List<DataChartExportDTO> results = eChartsExport(query.getDeviceId(), query.getTenantId(), query.getUserId(), new Date(query.getStartTime()), new Date(query.getEndTime()),
            query.getFactorCode(), query.getOpcCode(), query.getFacilityId());
        String columnJson;
        if (Objects.nonNull(query.getColumnJson())) {
            columnJson = query.getColumnJson();
        } else {
            columnJson = getExportColumnJson();
        }
        byte[] bytes = exportService.exportExcel(fileName, extension, columnJson, results, null, null).getBody();
        try (FileOutputStream fos = new FileOutputStream(export.getEmptyFile().getAbsoluteFile())) {
            fos.write(bytes);
        } catch (IOException e) {
            // A write failure is logged; the log is then not marked finished below.
            log.error("写入失败" + e.getMessage());
            return;
        }
        ExportLog exportLog = exportLogMapper.selectById(export.getFileId());
        Assert.notNull(exportLog, "未查询到日志");
        exportLog.setEndTime(new Date());
        exportLog.setFinish(true);
        exportLogMapper.updateById(exportLog);
    }

    /**
     * 计算正常运行跨度时间
     *
     * @param startTime   开始时间
     * @param endTime     结束时间
     * @param offlineTime 所有的离线报警跨度时间
     * @return 正常运行时间跨度
     */
    private List<Map<String, Object>> getRunTime(String startTime, String endTime,
        List<Map<String, Object>> offlineTime) {
        //参数处理
        if (StrUtil.isEmpty(startTime)) {
            // Without a start time no window exists, and null is returned.
            return null;
        }
        LocalDateTime start = DateUtil.parseLocalDateTime(startTime);
        // A missing end time means the window runs up to now.
        LocalDateTime end = StrUtil.isEmpty(endTime) ? LocalDateTime.now() : DateUtil.parseLocalDateTime(endTime);
        //没有离线
        List<Map<String, Object>> mapList = Lists.newArrayList();
        if (CollUtil.isEmpty(offlineTime)) {
            // With no offline spans, the whole window counts as one normal-run span.
            mapList.add(getTimeMap(start, end));
        }
        if (CollUtil.isEmpty(offlineTime)) {
            return mapList;
        }
        //本段时间所有报警时间
        for (int i = 0; i < offlineTime.size(); i++) {
            boolean count = (i + 1 < offlineTime.size());
            Map<String, Object> map = offlineTime.get(i);
            Map<String, Object> nextMap = null;
            if (count) {
                nextMap = offlineTime.get(i + 1);
            }
            List<Map<String, Object>> runTimeMap = getRunTimeMap(map, nextMap, start, end, (i == 0));
            mapList.addAll(runTimeMap);
        }
        return mapList;
    }

    /**
     * 计算正常运行跨度时间
     *
     * @param map       当前报警跨度时间
     * @param nextMap   下个报警跨度时间
     * @param start     查询跨度开始时间
     * @param end       查询跨度结束时间
     * @param onlyOne   是否为第一个报警
     * @return 正常运行时间跨度
     */
    private List<Map<String, Object>> getRunTimeMap(Map<String, Object> map, Map<String, Object> nextMap, LocalDateTime start, LocalDateTime end, boolean onlyOne) {
        // Run gaps are one second away from the offline spans on each side, so run and offline
        // spans never share an instant.
        List<Map<String, Object>> list = Lists.newArrayList();
        //第一个时间段
        LocalDateTime firstStart = DateUtil.parseLocalDateTime(map.get("开始时间").toString());
        LocalDateTime firstEnd = DateUtil.parseLocalDateTime(map.get("结束时间").toString());
        //第一个离线报警
        if (onlyOne && start.isBefore(firstStart)) {
            list.add(getTimeMap(start, firstStart.minusSeconds(1)));
        }
        if (CollUtil.isEmpty(nextMap)) {
            //查询时间时段计算结束时间
            if (end.isAfter(firstEnd)) {
                list.add(getTimeMap(firstEnd.plusSeconds(1), end));
            }
            return list;
        }
        LocalDateTime nextStart = DateUtil.parseLocalDateTime(nextMap.get("开始时间").toString());
        // A gap is emitted only when at least one whole second lies between the spans. An end at
        // 10:00:00 and a next start at 10:00:01 give nothing, while a next start at 10:00:02 gives
        // 10:00:01–10:00:01.
        if (firstEnd.isBefore(nextStart.minusSeconds(1))) {
            list.add(getTimeMap(firstEnd.plusSeconds(1), nextStart.minusSeconds(1)));
        }
        return list;
    }

    /**
     * 开始时间到结束时间的map
     *
     * @param start 开始时间
     * @param end   结束时间
     * @return 时间段map
     */
    private Map<String, Object> getTimeMap(LocalDateTime start, LocalDateTime end) {
        // The keys are start text, start epoch milliseconds, end text and duration. The sort and
        // run-gap code reads these exact keys, so renaming one breaks them.
        Map<String, Object> map = Maps.newHashMap();
        map.put("开始时间", DateUtil.format(start, "yyyy-MM-dd HH:mm:ss"));
        // The timestamp uses a fixed +08:00 offset, while the duration below converts through the
        // system default zone.
        map.put("开始时间戳", start.toInstant(ZoneOffset.of("+8")).toEpochMilli());
        map.put("结束时间", DateUtil.format(end, "yyyy-MM-dd HH:mm:ss"));
        // The duration text is formatted to minute level by Hutool, so seconds are not shown.
        map.put("持续时间", DateUtil.formatBetween(DateUtil.date(start), DateUtil.date(end), BetweenFormatter.Level.MINUTE));
        return map;
    }

    /**
     * 获取原始数据
     *
     * @param tenantId    查询主体
     * @param queryDTO    查询对象
     * @param facilitySet 设施id集合
     * @return 原始数据列表
     */
    private List<CommonTimeValueDTO> getDataList(String tenantId, TotalDataQueryDTO queryDTO, Set<String> facilitySet) {
        MonitorFactorQuerySdkDTO sdkQueryDTO = new MonitorFactorQuerySdkDTO();
        // The facility set from the caller is the default filter; a non-empty facilityIds in
        // queryDTO replaces it, and a single facilityId is added when given. It returns null when
        // no history values are found.
        sdkQueryDTO.setCollectFrequency(queryDTO.getCollectFrequency());
        sdkQueryDTO.setFacilityIds(facilitySet);
        if (StrUtil.isNotEmpty(queryDTO.getFacilityId())) {
            sdkQueryDTO.setFacilityId(queryDTO.getFacilityId());
        }
        if (CollUtil.isNotEmpty(queryDTO.getFacilityIds())) {
            sdkQueryDTO.setFacilityIds(queryDTO.getFacilityIds());
        }
        if (StrUtil.isNotEmpty(queryDTO.getFactorCode())) {
            sdkQueryDTO.setFactorCode(queryDTO.getFactorCode());
        }
        if (CollUtil.isNotEmpty(queryDTO.getFactorCodes())) {
            sdkQueryDTO.setFactorCodes(queryDTO.getFactorCodes());
        }
        // Hutool DateUtil.parse detects the date format of the start and end text.
        List<FactorValueLiteSdkDTO> dataList = factorHistoryService.factorValues(tenantId, DateUtil.parse(queryDTO.getStartTime()), DateUtil.parse(queryDTO.getEndTime()), sdkQueryDTO);
        if (CollUtil.isEmpty(dataList)) {
            return null;
        }
        List<CommonTimeValueDTO> list = dataList.stream().map(a -> {
            CommonTimeValueDTO dto = new CommonTimeValueDTO();
            dto.setFacilityId(a.getFacilityId());
            dto.setValue(a.getValue());
            dto.setTime(a.getTimeDesc());
            dto.setName(a.getName());
            dto.setFactorCode(a.getFactorCode());
            return dto;
        }).collect(Collectors.toList());
        return list;
    }

    /**
     * 统计设备数量
     *
     * @param tenantId 主体id
     * @param queryDTO 查询对象
     * @return 设备总数、设备在线数、告警数量
     */
    private FactorNumberDTO getDeviceEntity(String tenantId, DeviceEntityQueryDTO queryDTO) {
        // Counts matching devices, those with the ONLINE status, and those whose data status
        // equals the ABNORMAL value.
        FactorNumberDTO factorNumberDTO = new FactorNumberDTO();
        List<DeviceEntityVO> list = deviceEntityService.getDeviceList(tenantId, queryDTO);
        List<String> line = list.stream().map(DeviceEntityVO::getRealStatus).collect(Collectors.toList());
        List<String> alarm = list.stream().map(DeviceEntityVO::getDataStatus).collect(Collectors.toList());
        factorNumberDTO.setTotal(list.size());
        factorNumberDTO.setOnline(Collections.frequency(line, RealStatusEnum.ONLINE.getKey()));
        factorNumberDTO.setAlarmCount(Collections.frequency(alarm, DataStatusEnum.ABNORMAL.getValue()));
        return factorNumberDTO;
    }

    /**
     * 获取因子数据
     *
     * @param sdks       因子数据
     * @param dtoFactors 返回的结果集
     */
    private void getFactors(List<FactorValueSdkDTO> sdks, List<DataFactorDTO> dtoFactors) {
        // Appends to the caller's list instead of returning one. A null or empty input adds
        // nothing.
        if (CollUtil.isNotEmpty(sdks)) {
            sdks.forEach(l -> {
                DataFactorDTO m = new DataFactorDTO();
                m.setFactorCode(l.getCode());
                m.setOpcCode(l.getOpcCode());
                m.setUnit(l.getUnit());
                // A missing time is shown as now, and epoch milliseconds are read at a fixed
                // +08:00 offset.
                m.setMonitorTime(l.getTime() == null ? LocalDateTime.now() : LocalDateTime.ofInstant(Instant.ofEpochMilli(l.getTime()), ZoneOffset.of("+8")));
                m.setMonitorValue(l.getFormatValue());
                m.setFactorName(l.getName());
                m.setMonitorItemCode(l.getMonitorItemCode());
                m.setMonitorItemName(l.getMonitorItemName());
                dtoFactors.add(m);
            });
        }
    }

    /**
     * 获取实时因子数据
     *
     * @param dto        查询对象
     * @param dataStore  结果集
     * @param dtos       查询集合
     * @param sdkDto     设备查询对象
     * @return 结果集
     */

    private DataStore<MonitorDataDTO> getRealFactorValues(DataQueryDTO dto, DataStore<MonitorDataDTO> dataStore,
                                                          DataStore<DeviceEntityVO> dtos, MonitorFactorQuerySdkDTO sdkDto) {
        // The map is null when there are no real-time values, so every device then gets an empty
        // factor list.
        Map<String, List<FactorValueSdkDTO>> map = get(dto, sdkDto);
        // When the device page has no rows, the result rows are left unset; only the total is
        // filled.
        if (dtos.getRows() != null) {
            dataStore.setRows(dtos.getRows().stream().map(x -> {
                MonitorDataDTO monitorData = new MonitorDataDTO();
                monitorData.setDeviceCode(x.getCode());
                monitorData.setDeviceTypeName(x.getDeviceTypeName());
                monitorData.setMonitorName(x.getFacilityName());
                monitorData.setDeviceId(x.getId());
                monitorData.setMonitorTypeName(x.getFacilitySubTypeName());
                List<DataFactorDTO> dtoFactors = new ArrayList<>();
                if (map != null) {
                    List<FactorValueSdkDTO> sdks = map.get(x.getId());
                    getFactors(sdks, dtoFactors);
                }
                monitorData.setDtoList(dtoFactors);
                return monitorData;
            }).collect(Collectors.toList()));
        }
        return dataStore;
    }

    /**
     * 获取实时因子数据
     *
     * @param dto    查询对象
     * @param dtos   查询集合
     * @param sdkDto 设备查询对象
     * @return 结果集
     */
    private List<MonitorDataDTO> getRealFactorValues(DataQueryDTO dto, List<DeviceEntityVO> dtos, MonitorFactorQuerySdkDTO sdkDto) {
        // Same device-to-row mapping as the paged overload; a null device list gives an empty
        // list.
        Map<String, List<FactorValueSdkDTO>> map = get(dto, sdkDto);
        if (dtos != null) {
            return dtos.stream().map(x -> {
                MonitorDataDTO monitorData = new MonitorDataDTO();
                monitorData.setDeviceCode(x.getCode());
                monitorData.setDeviceTypeName(x.getDeviceTypeName());
                monitorData.setMonitorName(x.getFacilityName());
                monitorData.setDeviceId(x.getId());
                monitorData.setMonitorTypeName(x.getFacilitySubTypeName());
                List<DataFactorDTO> dtoFactors = new ArrayList<>();
                if (map != null) {
                    List<FactorValueSdkDTO> sdks = map.get(x.getId());
                    getFactors(sdks, dtoFactors);
                }
                monitorData.setDtoList(dtoFactors);
                return monitorData;
            }).collect(Collectors.toList());
        }
        return new ArrayList<>();
    }

    /**
     * 获取因子实时数据
     *
     * @param dto    查询对象
     * @param sdkDto 设备查询对象
     * @return map
     */
    private Map<String, List<FactorValueSdkDTO>> get(DataQueryDTO dto, MonitorFactorQuerySdkDTO sdkDto) {
        // One real-time call for the whole query, grouped by device id. Values without a device id
        // are skipped, and null is returned when nothing comes back.
        List<FactorValueSdkDTO> list = factorRealTimeService.factorValues(dto.getTenantId(), dto.getUserId(), sdkDto);
        Map<String, List<FactorValueSdkDTO>> map = null;
        if (CollUtil.isNotEmpty(list)) {
            map = list.stream().filter(t -> Objects.nonNull(t.getDeviceId())).collect(Collectors.groupingBy(MonitorFactorSdkDTO::getDeviceId));
        }
        return map;
    }

    /**
     * Linear scan of the grouped keys. The first key whose comma-split parts contain facilityId
     * wins, and null is returned when none matches.
     */
    private List<DeviceEntityVO> getList(Map<String, List<DeviceEntityVO>> map, String facilityId){
        Set<String> set = map.keySet();
        for(String o : set){
            if(Arrays.asList(o.split(",")).contains(facilityId)){
                return map.get(o);
            }
        }
        return null;
    }

    /**
     * 查询参数校验
     *
     * @param dto 查询参数
     */
    private void validate(EchartsQueryDTO dto) {
        // Each failed check throws IllegalArgumentException with its message.
        Assert.isTrue(dto.getTimes() != null, "时间集合不能为空");
        Assert.isTrue(dto.getFactorCode() != null, "因子编码不能为空");
        Assert.isTrue(dto.getOpcCode() != null, "opc编码不能为空");
        Assert.isTrue(dto.getDeviceId() != null, "设备id不能为空");
        Assert.isTrue(dto.getInterval() != null, "时间间隔不能为空");
        // The bucket loop in eChartsByInterval advances by interval minutes, so an interval of 0
        // would never advance, and a negative one would count down.
        Assert.isTrue(dto.getInterval() > 0, "时间间隔必须大于0");
    }
}
