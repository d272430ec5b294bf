/*
 * Serves facility monitoring data by combining remote SDK services: facility records, factor
 * configuration, real-time and historical factor values, factor alarm records and statistics, and
 * device lists and device alarm statistics. The detail and list paths build BasicFacilityDTO
 * objects through getBasicFacilityDTO, match each real-time value's alarms against currently
 * occurring alarm records, and derive online, warning and status flags from bound devices. The
 * history paths share hisDataByTime, which the comparison methods call twice after rewriting the
 * query's window, facility or factor. Alarm paths run warnTrend into warnInfo, which calls
 * getAlarmInfo and setQueryTime and then getWarnCompareValue. Several of these methods overwrite
 * fields of the query object they receive, so call order on one query object matters. The one
 * mutable field is the date formatter, which is guarded by locking.
 */
package com.valdanix.huzhou.jcss.service.facility.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DateField;
import cn.hutool.core.date.DateTime;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.lang.Assert;
import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.valdanix.cloud.sdk.api.dto.device.DeviceMonitorBindDTO;
import com.valdanix.cloud.sdk.api.dto.device.DeviceMonitorBindQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.alarm.DeviceEntityAlarmInfoSdkQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.facility.DeviceFacilityEntityQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.facility.DeviceFacilityEntityVO;
import com.valdanix.cloud.sdk.api.dto.device.factor.AlarmInfoStatisticsSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.DeviceEntityQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.DeviceEntityVO;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueLiteSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorAlarmInfoSdkQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorAlarmInfoSdkVO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorAlarmSdkVO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorQuerySdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorSdkDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySearchDTO;
import com.valdanix.cloud.sdk.api.service.IDeviceEntityService;
import com.valdanix.cloud.sdk.api.service.IDeviceFacilityService;
import com.valdanix.cloud.sdk.api.service.IFactorHistoryService;
import com.valdanix.cloud.sdk.api.service.IFactorRealTimeService;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.sdk.api.service.IMonitorFactorService;
import com.valdanix.cloud.vfs.common.base.data.DataStore;
import com.valdanix.huzhou.jcss.dto.query.facility.FacilityBindQueryDTO;
import com.valdanix.huzhou.jcss.dto.query.facility.FacilityListQueryDTO;
import com.valdanix.huzhou.jcss.dto.query.facility.FactorDataQueryDTO;
import com.valdanix.huzhou.jcss.dto.query.facility.FactorWarnQueryDTO;
import com.valdanix.huzhou.jcss.dto.response.facility.BasicFacilityDTO;
import com.valdanix.huzhou.jcss.dto.response.facility.FacilityWarnInfoDTO;
import com.valdanix.huzhou.jcss.dto.response.facility.FacilityWarnRecordDTO;
import com.valdanix.huzhou.jcss.dto.response.facility.FacilityWarnTrendDTO;
import com.valdanix.huzhou.jcss.dto.response.facility.RealDataDTO;
import com.valdanix.huzhou.jcss.dto.response.facility.RealDataGroupDTO;
import com.valdanix.huzhou.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.huzhou.jcss.enums.facility.AlarmStatusEnum;
import com.valdanix.huzhou.jcss.enums.facility.ScreenTypeEnum;
import com.valdanix.huzhou.jcss.enums.facility.TimeTypeEnum;
import com.valdanix.huzhou.jcss.service.facility.FacilityService;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.temporal.ChronoField;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 设施服务
 *
 */
@Service
public class FacilityServiceImpl implements FacilityService{
    private static final Logger log = LoggerFactory.getLogger(FacilityServiceImpl.class);


    /**
     * Source of facility records: a single facility by id, filtered lists and paged lists.
     */
    @Resource
    private IJcssService iJcssService;

    /**
     * Source of current factor values, with each value's alarms attached.
     */
    @Resource
    private IFactorRealTimeService iFactorRealTimeService;

    /**
     * Source of historical factor values, either as a full list for a time window or as pages.
     */
    @Resource
    private IFactorHistoryService iFactorHistoryService;

    /**
     * Provides factor configuration per facility, factor alarm records and data-alarm statistics.
     */
    @Resource
    private IMonitorFactorService factorService;

    /**
     * Provides device lists and device alarm statistics, including offline and failure counts.
     */
    @Resource
    private IDeviceEntityService deviceEntityService;

    /**
     * Resolves facility sub-types to facility entities for the category filter in getFacilityIds.
     */
    @Resource
    private IDeviceFacilityService deviceFacilityService;

    /**
     * One formatter instance is shared by every call on this Spring singleton. SimpleDateFormat
     * keeps internal state while parsing and formatting and is not thread-safe, so it is touched
     * only through parseTime and formatTime, which lock on it.
     */
    private final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Parses a 'yyyy-MM-dd HH:mm:ss' string in the JVM default time zone. Text that cannot be
     * parsed throws ParseException, which propagates out of the public query methods declared with
     * throws Exception.
     */
    private Date parseTime(String text) throws ParseException {
        synchronized (sdf) {
            return sdf.parse(text);
        }
    }

    /**
     * Formats a Date, or a Number of epoch milliseconds, which SimpleDateFormat also accepts, into
     * the same pattern. warnRecord uses it to convert a Date to a LocalDateTime by way of text.
     */
    private String formatTime(Object date) {
        synchronized (sdf) {
            return sdf.format(date);
        }
    }

    /**
     * Builds one facility's detail: the base record, its real-time values limited to factors
     * labelled '实时', alarm flags from occurring alarm records, and bound devices. Returns null
     * when the facility is missing. When there are no factors or no real-time values, it returns
     * the partly filled DTO with dataList, dataTime and device fields left unset. A non-null type
     * narrows values through filterRealList. A type other than wind or rain empties the values and
     * takes that early exit.
     */
    @Override
    public BasicFacilityDTO detail(String tenantId, String userId, String facilityId,Integer type) {
        // Hutool Assert.isTrue throws IllegalArgumentException with the given message when the id
        // is empty. The other public methods check their required fields the same way.
        Assert.isTrue(StrUtil.isNotEmpty(facilityId), "设施id为空");
        // 获取基础设施信息
        FacilityDTO dto = iJcssService.get(tenantId, facilityId);
        if (dto == null) {
            log.error("基础设施为空:{}", facilityId);
            return null;
        }
        // 转为返回对象
        BasicFacilityDTO detailDTO = getBasicFacilityDTO(dto);
        // 获取设施实时数据
        MonitorFactorQuerySdkDTO querySdkDTO = new MonitorFactorQuerySdkDTO();
        querySdkDTO.setTenantId(tenantId);
        querySdkDTO.setFacilityId(facilityId);
        List<MonitorFactorSdkDTO> factorList = factorService.factorList(querySdkDTO);
        if (CollUtil.isEmpty(factorList)) {
            log.error("设施未配置因子:{}", facilityId);
            return detailDTO;
        }
        // Only codes of factors whose collectFrequencyName equals '实时' are requested. The same
        // query object is reused, so it still carries tenant and facility.
        Set<String> factorCodeList = factorList.stream().filter(a -> "实时".equals(a.getCollectFrequencyName())).map(MonitorFactorSdkDTO::getFactorCode).collect(Collectors.toSet());
        querySdkDTO.setFactorCodes(factorCodeList);
        List<FactorValueSdkDTO> sdkValueList = iFactorRealTimeService.factorValues(tenantId, userId, querySdkDTO);
        if (type != null){
            sdkValueList = filterRealList(sdkValueList,type);
        }
        if (CollUtil.isEmpty(sdkValueList)) {
            log.error("设施实时数据为空:{}", facilityId);
            return detailDTO;
        }
        // 获取设施报警信息
        MonitorFactorAlarmInfoSdkQueryDTO sdkQueryDTO = new MonitorFactorAlarmInfoSdkQueryDTO();
        sdkQueryDTO.setFacilityId(facilityId);
        // Only alarms whose status equals the OCCURRING code are fetched, so onWarning reflects
        // alarms that are still open, not past ones.
        sdkQueryDTO.setAlarmStatus(AlarmStatusEnum.OCCURRING.getCode());
        List<MonitorFactorAlarmInfoSdkVO> alarmInfoList = factorService.getFactorAlarmInfoList(sdkQueryDTO);
        detailDTO.setOnWarning(CollUtil.isNotEmpty(alarmInfoList));
        Map<String, List<MonitorFactorAlarmInfoSdkVO>> factorMap = null;
        if (CollUtil.isNotEmpty(alarmInfoList)) {
            // Grouping by factorId lets each real-time value look up its own open alarm records.
            // The map stays null when there are none, and the lambda below treats null the same as
            // empty.
            factorMap = alarmInfoList.stream().collect(Collectors.groupingBy(MonitorFactorAlarmInfoSdkVO::getFactorId));
        }
        // Copied into an effectively final local so that the lambda can capture it.
        Map<String, List<MonitorFactorAlarmInfoSdkVO>> finalFactorMap = factorMap;
        List<RealDataDTO> realDataList = sdkValueList.stream().map(a -> {
            RealDataDTO dataDTO = new RealDataDTO();
            BeanUtils.copyProperties(a, dataDTO);
            // A value's alarms are filtered only when its factor has open alarm records and the
            // value itself carries alarms. Otherwise dataDTO keeps whatever alarms the bean copy
            // brought over.
            boolean hasWarning = (CollUtil.isNotEmpty(finalFactorMap) && finalFactorMap.containsKey(a.getFactorId())
                    && CollUtil.isNotEmpty(a.getAlarms()));
            if (hasWarning) {
                Set<MonitorFactorAlarmSdkVO> alarmSet = Sets.newHashSet();
                List<MonitorFactorAlarmInfoSdkVO> alarmInfo = finalFactorMap.get(a.getFactorId());
                // Keeps an alarm if any open record of the same factor has an equal level and
                // type. For example, value alarms (level 2, type A) and (level 3, type B) checked
                // against one record of level 2, type A leave only the first. The set holds an
                // alarm once even when several records match it. A null level or type on a value's
                // alarm throws NullPointerException.
                for (MonitorFactorAlarmSdkVO alarm : a.getAlarms()) {
                    for (MonitorFactorAlarmInfoSdkVO infoSdkVO : alarmInfo) {
                        boolean warnLevel = alarm.getAlarmLevel().equals(infoSdkVO.getAlarmGradeLevel())
                                && alarm.getAlarmType().equals(infoSdkVO.getAlarmGradeType());
                        if (!warnLevel) {
                            continue;
                        }
                        alarmSet.add(alarm);
                    }
                }
                dataDTO.setAlarms(alarmSet);
            }
            // Set after the bean copy, so the value's name overrides any factorName the copy
            // brought in.
            dataDTO.setFactorName(a.getName());
            return dataDTO;
        }).collect(Collectors.toList());
        // dataTime is the latest non-empty timeDesc, compared after parsing each one with
        // DateUtil.parseLocalDateTime; for example, 10:05:00 beats 09:59:00 on the same day. A
        // timeDesc that does not parse throws, and with no non-empty values dataTime is null.
        detailDTO.setDataTime(realDataList.stream().map(RealDataDTO::getTimeDesc)
                .filter(CharSequenceUtil::isNotEmpty).max(Comparator.comparing(DateUtil::parseLocalDateTime)).orElse(null));
        detailDTO.setDataList(realDataList);
        // 获取绑定设备
        DeviceEntityQueryDTO queryDTO = new DeviceEntityQueryDTO();
        // The device query carries only the facility's name as objectName, not its id.
        queryDTO.setObjectName(dto.getName());
        List<DeviceEntityVO> deviceList = deviceEntityService.getDeviceList(queryDTO);
        if (CollUtil.isNotEmpty(deviceList)) {
            // online is true when at least one device reports realStatus 'online'. With no
            // devices, this method sets neither online nor deviceList.
            long onlineCount = deviceList.stream().filter(a -> "online".equals(a.getRealStatus())).count();
            detailDTO.setDeviceList(deviceList);
            detailDTO.setOnline(onlineCount > 0);
        }
        return detailDTO;
    }

    /**
     * Copies same-named properties from the facility record, maps id and name explicitly, and
     * reads the parent reference from the dataJson map. A point parent takes precedence: a pointId
     * gives POINT type and that id; otherwise a lineId gives LINE type; with neither, both stay
     * null. The name is chosen separately, pointName first and then lineName, so it need not
     * belong to the chosen id. For example, pointId null, lineId 'L1' and pointName 'P' yield
     * LINE, 'L1' and 'P'.
     */
    private BasicFacilityDTO getBasicFacilityDTO(FacilityDTO dto) {
        BasicFacilityDTO detailDTO = new BasicFacilityDTO();
        BeanUtils.copyProperties(dto, detailDTO);
        detailDTO.setFacilityId(dto.getId());
        detailDTO.setFacilityName(dto.getName());
        if (CollUtil.isNotEmpty(dto.getDataJson())) {
            Object roadName = dto.getDataJson().get("roadName");
            Object pointId = dto.getDataJson().get("pointId");
            Object pointName = dto.getDataJson().get("pointName");
            Object lineId = dto.getDataJson().get("lineId");
            Object lineName = dto.getDataJson().get("lineName");
            detailDTO.setRoadName(roadName == null ? null : roadName.toString());
            detailDTO.setBelongFacilityType(  pointId == null ? (lineId == null ? null:FacilityTypeEnum.LINE.getValue()):FacilityTypeEnum.POINT.getValue());
            detailDTO.setBelongFacilityId( pointId == null ? (lineId == null ? null:lineId.toString()):pointId.toString());
            detailDTO.setBelongFacilityName( pointName == null ? (lineName == null ? null:lineName.toString()):pointName.toString());
        }
        return detailDTO;
    }
    /**
     * Keeps real-time values by code: the wind screen type keeps five fixed codes, the rain type
     * keeps 'rain_real_data' and 'water_level', and any other type returns a new empty list.
     * filterHisList and filterFactorList repeat the same code sets against factorCode, so a change
     * to one set must be made in all three. Callers pass only a non-null type, because type.equals
     * would throw on null.
     */
    private List<FactorValueSdkDTO> filterRealList(List<FactorValueSdkDTO> list,Integer type){
        if (type.equals(ScreenTypeEnum.WIND.getKey())){
            list = list.stream().filter(a -> "0x0527".equals(a.getCode()) ||
                    "0x05E0".equals(a.getCode()) || "0x0502".equals(a.getCode())
            || "0x0592".equals(a.getCode()) || "0x6588".equals(a.getCode())
            ).collect(Collectors.toList());
        }else if (type.equals(ScreenTypeEnum.RAIN.getKey())){
            list = list.stream().filter(a -> "rain_real_data".equals(a.getCode()) ||
                            "water_level".equals(a.getCode()))
                    .collect(Collectors.toList());
        }else{
            list = new ArrayList<>();
        }
        return list;
    }
    /**
     * Same selection as filterRealList, applied to history values and matched on factorCode.
     */
    private List<FactorValueLiteSdkDTO> filterHisList(List<FactorValueLiteSdkDTO> list,Integer type){
        if (type.equals(ScreenTypeEnum.WIND.getKey())){
            list = list.stream().filter(a -> "0x0527".equals(a.getFactorCode()) ||
                    "0x05E0".equals(a.getFactorCode()) || "0x0502".equals(a.getFactorCode())
                    || "0x0592".equals(a.getFactorCode()) || "0x6588".equals(a.getFactorCode())
            ).collect(Collectors.toList());
        }else if (type.equals(ScreenTypeEnum.RAIN.getKey())){
            list = list.stream().filter(a -> "rain_real_data".equals(a.getFactorCode()) ||
                            "water_level".equals(a.getFactorCode()))
                    .collect(Collectors.toList());
        }else{
            list = new ArrayList<>();
        }
        return list;
    }
    /**
     * Same selection, applied to factor configuration rows. warnInfo and getFactors use it so that
     * the factor names and codes they report match the screen type.
     */
    private List<MonitorFactorSdkDTO> filterFactorList(List<MonitorFactorSdkDTO> list,Integer type){
        if (type.equals(ScreenTypeEnum.WIND.getKey())){
            list = list.stream().filter(a -> "0x0527".equals(a.getFactorCode()) ||
                    "0x05E0".equals(a.getFactorCode()) || "0x0502".equals(a.getFactorCode())
                    || "0x0592".equals(a.getFactorCode()) || "0x6588".equals(a.getFactorCode())
            ).collect(Collectors.toList());
        }else if (type.equals(ScreenTypeEnum.RAIN.getKey())){
            list = list.stream().filter(a -> "rain_real_data".equals(a.getFactorCode()) ||
                            "water_level".equals(a.getFactorCode()))
                    .collect(Collectors.toList());
        }else{
            list = new ArrayList<>();
        }
        return list;
    }

    /**
     * Returns one facility's history between startTime and endTime, grouped by factor code. Each
     * group carries its factor name and the current real-time alarms for that code. Both times
     * must match 'yyyy-MM-dd HH:mm:ss'. A non-null type applies filterHisList, and a non-empty
     * factorCode then keeps only that code. When nothing is left, the method returns null rather
     * than an empty list.
     */
    @Override
    public List<RealDataGroupDTO> hisDataByTime(FactorDataQueryDTO queryDTO) throws Exception {
        Assert.isTrue(StrUtil.isNotEmpty(queryDTO.getFacilityId()), "设施id为空");
        Assert.isTrue(StrUtil.isNotEmpty(queryDTO.getStartTime()), "开始时间为空");
        Assert.isTrue(StrUtil.isNotEmpty(queryDTO.getEndTime()), "结束时间为空");
        // 获取设施历史数据
        MonitorFactorQuerySdkDTO sdkDTO = new MonitorFactorQuerySdkDTO();
        sdkDTO.setFacilityId(queryDTO.getFacilityId());
        List<FactorValueLiteSdkDTO> sdkDTOList = iFactorHistoryService.factorValues(queryDTO.getTenantId(), parseTime(queryDTO.getStartTime()),
                parseTime(queryDTO.getEndTime()), sdkDTO);
        if (queryDTO.getType() != null){
            sdkDTOList = filterHisList(sdkDTOList,queryDTO.getType());
        }
        if (CollUtil.isNotEmpty(sdkDTOList) && StrUtil.isNotEmpty(queryDTO.getFactorCode())) {
            String selectedCode = queryDTO.getFactorCode();
            sdkDTOList = sdkDTOList.stream().filter(a -> selectedCode.equals(a.getFactorCode())).collect(Collectors.toList());
        }
        if (CollUtil.isEmpty(sdkDTOList)) {
            log.error("查询不到历史数据:{}", queryDTO.getFacilityId());
            return null;
        }
        // 获取因子名称
        List<MonitorFactorSdkDTO> factorList = factorService.factorList(sdkDTO);
        // Collectors.toMap throws IllegalStateException if two factor rows share a code, and
        // NullPointerException if a factor name is null.
        Map<String, String> factorNameMap = factorList.stream()
                .collect(Collectors.toMap(MonitorFactorSdkDTO::getFactorCode, MonitorFactorSdkDTO::getFactorName));
        // 按因子分组，并获取实时报警
        Map<String, List<FactorValueLiteSdkDTO>> factorCodeMap = sdkDTOList.stream()
                .collect(Collectors.groupingBy(FactorValueLiteSdkDTO::getFactorCode));
        // The real-time query reuses the object that carries only the facility id, so it asks for
        // every factor. Values are keyed by code, and toMap throws if a code appears twice.
        List<FactorValueSdkDTO> sdkValueList = iFactorRealTimeService.factorValues(queryDTO.getTenantId(), queryDTO.getUserId(), sdkDTO);
        Map<String, FactorValueSdkDTO> factorValueMap = null;
        if (CollUtil.isNotEmpty(sdkValueList)) {
            factorValueMap = sdkValueList.stream()
                    .collect(Collectors.toMap(FactorValueSdkDTO::getCode, Function.identity()));
        }
        List<RealDataGroupDTO> dtoList = Lists.newArrayList();
        // Iterates the HashMap built by groupingBy, so the order of the returned groups does not
        // follow factor order or time order.
        for (Map.Entry<String, List<FactorValueLiteSdkDTO>> entry : factorCodeMap.entrySet()) {
            String factorCode = entry.getKey();
            List<FactorValueLiteSdkDTO> factorValues = entry.getValue();
            RealDataGroupDTO groupDTO = new RealDataGroupDTO();
            groupDTO.setFactorCode(factorCode);
            groupDTO.setFactorName(factorNameMap.get(factorCode));
            // This check always passes, because groupingBy creates a key only when it has at least
            // one value.
            if (CollUtil.isNotEmpty(factorValues)) {
                groupDTO.setDataList(factorValues.stream().map(c -> {
                    RealDataDTO dataDTO = new RealDataDTO();
                    // factorName is set before the bean copy, so a same-named property on the
                    // source replaces it.
                    dataDTO.setFactorName(c.getName());
                    BeanUtils.copyProperties(c, dataDTO);
                    return dataDTO;
                }).collect(Collectors.toList()));
            }
            // The alarms attached to a history group are the current real-time ones, not alarms
            // from the queried period.
            if (CollUtil.isNotEmpty(factorValueMap) && factorValueMap.containsKey(factorCode)) {
                groupDTO.setAlarms(factorValueMap.get(factorCode).getAlarms());
            }
            dtoList.add(groupDTO);
        }
        return dtoList;
    }

    /**
     * Returns two groups: isCompare '0' covers startTime to endTime, and '1' covers
     * compareStartTime to compareEndTime. Each holds hisDataByTime's result, which is null when
     * that window has no data. The query's startTime and endTime are overwritten with the
     * comparison window, so the first call must run before the swap, and the caller sees the
     * comparison window afterwards.
     */
    @Override
    public List<RealDataGroupDTO> hisDataByTimes(FactorDataQueryDTO queryDTO) throws Exception {
        Assert.isTrue(StrUtil.isNotEmpty(queryDTO.getFacilityId()), "设施id为空");
        Assert.isTrue(StrUtil.isNotEmpty(queryDTO.getStartTime()), "开始时间为空");
        Assert.isTrue(StrUtil.isNotEmpty(queryDTO.getEndTime()), "结束时间为空");
        Assert.isTrue(StrUtil.isNotEmpty(queryDTO.getCompareStartTime()), "开始时间为空");
        Assert.isTrue(StrUtil.isNotEmpty(queryDTO.getCompareEndTime()), "结束时间为空");
        // 获取设施历史数据
        List<RealDataGroupDTO> dtoList = Lists.newArrayList();
        RealDataGroupDTO groupDTO = new RealDataGroupDTO();
        groupDTO.setIsCompare("0");
        groupDTO.setGroupDTOList(hisDataByTime(queryDTO));
        dtoList.add(groupDTO);
        // 对比时间段
        queryDTO.setStartTime(queryDTO.getCompareStartTime());
        queryDTO.setEndTime(queryDTO.getCompareEndTime());
        RealDataGroupDTO compareGroupDTO = new RealDataGroupDTO();
        compareGroupDTO.setIsCompare("1");
        compareGroupDTO.setGroupDTOList(hisDataByTime(queryDTO));
        dtoList.add(compareGroupDTO);
        return dtoList;
    }

    /**
     * Same two-group shape as hisDataByTimes, but compares two facilities over one window. After
     * the first call, the query's facilityId and factorCode are replaced by the comparison values,
     * and the caller's object keeps them. Both factor codes are required, so each group list holds
     * at most one factor's history.
     */
    @Override
    public List<RealDataGroupDTO> hisDataByFacilities(FactorDataQueryDTO queryDTO) throws Exception {
        Assert.isTrue(StrUtil.isNotEmpty(queryDTO.getFacilityId()), "设施id为空");
        Assert.isTrue(StrUtil.isNotEmpty(queryDTO.getCompareFacilityId()), "设施id为空");
        Assert.isTrue(StrUtil.isNotEmpty(queryDTO.getStartTime()), "开始时间为空");
        Assert.isTrue(StrUtil.isNotEmpty(queryDTO.getEndTime()), "结束时间为空");
        Assert.isTrue(StrUtil.isNotEmpty(queryDTO.getFactorCode()), "结束时间为空");
        Assert.isTrue(StrUtil.isNotEmpty(queryDTO.getCompareFactorCode()), "结束时间为空");
        // 获取设施历史数据
        List<RealDataGroupDTO> dtoList = Lists.newArrayList();
        RealDataGroupDTO groupDTO = new RealDataGroupDTO();
        groupDTO.setIsCompare("0");
        groupDTO.setGroupDTOList(hisDataByTime(queryDTO));
        dtoList.add(groupDTO);
        // 对比设施
        queryDTO.setFacilityId(queryDTO.getCompareFacilityId());
        queryDTO.setFactorCode(queryDTO.getCompareFactorCode());
        RealDataGroupDTO compareGroupDTO = new RealDataGroupDTO();
        compareGroupDTO.setIsCompare("1");
        compareGroupDTO.setGroupDTOList(hisDataByTime(queryDTO));
        dtoList.add(compareGroupDTO);
        return dtoList;
    }

    /**
     * Pages raw history rows in ascending order, passing current and size straight to the history
     * service. The factor code filter is added only when one is given.
     */
    @Override
    public DataStore<FactorValueLiteSdkDTO> pageHisData(FactorDataQueryDTO queryDTO) throws Exception {
        Assert.isTrue(StrUtil.isNotEmpty(queryDTO.getFacilityId()), "设施id为空");
        Assert.isTrue(StrUtil.isNotEmpty(queryDTO.getStartTime()), "开始时间为空");
        Assert.isTrue(StrUtil.isNotEmpty(queryDTO.getEndTime()), "结束时间为空");
        MonitorFactorQuerySdkDTO sdkDTO = new MonitorFactorQuerySdkDTO();
        sdkDTO.setFacilityId(queryDTO.getFacilityId());
        if (StrUtil.isNotEmpty(queryDTO.getFactorCode())) {
            sdkDTO.setFactorCode(queryDTO.getFactorCode());
        }
        return iFactorHistoryService.pageList(queryDTO.getTenantId(), parseTime(queryDTO.getStartTime()),
                parseTime(queryDTO.getEndTime()), "asc", queryDTO.getCurrent(), queryDTO.getSize(), sdkDTO);
    }

    /**
     * Returns alarm counts for the query window against a comparison window. When it returns a
     * list, the first entry is the totals (null code). One entry per real-time factor follows when
     * alarmType is 1 and isTotal is not true, optionally narrowed to factorCode. Factor
     * configuration is read only when alarmType is null or 1, and the method returns null if no
     * factors remain after the screen-type filter. The query is modified in place: factorCodes is
     * replaced, and setQueryTime shifts startTime and endTime to the comparison window.
     */
    @Override
    public List<FacilityWarnInfoDTO> warnInfo(FactorWarnQueryDTO queryDTO) throws Exception {
        Assert.isTrue(StrUtil.isNotEmpty(queryDTO.getStartTime()), "开始时间为空");
        Assert.isTrue(StrUtil.isNotEmpty(queryDTO.getEndTime()), "结束时间为空");
        Assert.isTrue(queryDTO.getTimeType() != null, "时间类型为空");
        MonitorFactorQuerySdkDTO querySdkDTO = new MonitorFactorQuerySdkDTO();
        querySdkDTO.setTenantId(queryDTO.getTenantId());
        if (StrUtil.isNotEmpty(queryDTO.getFacilityId())) {
            querySdkDTO.setFacilityId(queryDTO.getFacilityId());
        }
        if (CollUtil.isNotEmpty(queryDTO.getFacilityIds())){
            querySdkDTO.setFacilityIds(queryDTO.getFacilityIds());
        }
        Map<String, String> factorMap = null;
        Set<String> factorCodeList = null;
        // 获取因子列表
        if (queryDTO.getAlarmType() == null || queryDTO.getAlarmType().equals(1)) {
            List<MonitorFactorSdkDTO> factorList = factorService.factorList(querySdkDTO);
            if (queryDTO.getType() != null){
                factorList = filterFactorList(factorList,queryDTO.getType());
            }
            if (CollUtil.isEmpty(factorList)) {
                log.error("设施未配置因子:{}", queryDTO.getFacilityId());
                return null;
            }
            factorMap = factorList.stream()
                    .collect(Collectors.toMap(MonitorFactorSdkDTO::getFactorCode, MonitorFactorSdkDTO::getFactorName));
            factorCodeList = factorList.stream().filter(a -> "实时".equals(a.getCollectFrequencyName())).map(MonitorFactorSdkDTO::getFactorCode)
                    .collect(Collectors.toSet());
        }
        // Overwrites any caller-supplied factorCodes. With alarm type 2 or 3 the list stays null,
        // so getAlarmInfo applies no factor-code list.
        queryDTO.setFactorCodes(factorCodeList);
        List<FacilityWarnInfoDTO> warnInfoList = Lists.newArrayList();
        // 获取报警总量数据
        AlarmInfoStatisticsSdkDTO alarmStatistics = getAlarmInfo(queryDTO);
        // A null result is only logged, because getWarnCompareValue treats a null statistic as
        // zero counts.
        if (alarmStatistics == null) {
            log.error("报警信息为空:{}", queryDTO.getFacilityId());
        }
        // 对比时间
        setQueryTime(queryDTO);
        // Reads the comparison statistics after setQueryTime has rewritten startTime and endTime
        // in place, so the current-window read above must come first.
        AlarmInfoStatisticsSdkDTO compareStatistics = getAlarmInfo(queryDTO);
        warnInfoList.add(getWarnCompareValue(null, alarmStatistics, compareStatistics));
        // 如果要获取因子相关的数据
        boolean needFactor = (queryDTO.getAlarmType() != null && queryDTO.getAlarmType().equals(1))
                && (queryDTO.getIsTotal() == null || !queryDTO.getIsTotal());
        // Per-factor entries are built only for data alarms. warnTrend sets isTotal to true, so it
        // only ever reads the first entry, the totals.
        if (needFactor && CollUtil.isNotEmpty(factorCodeList)) {
            assert factorCodeList != null;
            for (String factorCode : factorCodeList) {
                if (StrUtil.isNotEmpty(queryDTO.getFactorCode()) && !factorCode.equals(queryDTO.getFactorCode())) {
                    continue;
                }
                FacilityWarnInfoDTO warnCompareValue = getWarnCompareValue(factorCode, alarmStatistics, compareStatistics);
                // factorMap is non-null here because needFactor requires alarmType 1, the case in
                // which the factor list was read.
                warnCompareValue.setFactorName(factorMap.get(factorCode));
                warnInfoList.add(warnCompareValue);
            }
        }
        return warnInfoList;
    }

    /**
     * 根据报警类型获取信息
     *
     * @param queryDTO 因子查询DTO
     * @return {@link AlarmInfoStatisticsSdkDTO}
     * @throws Exception 时间解析异常
     */
    private AlarmInfoStatisticsSdkDTO getAlarmInfo(FactorWarnQueryDTO queryDTO) throws Exception {
        AlarmInfoStatisticsSdkDTO dto = null;
        Integer data = 1;
        Integer offline = 2;
        Integer failure = 3;
        // Facility ids and the time range are set first and then copied onto the device query by
        // matching property names. factorCode and factorCodes are added after the copy, so they
        // narrow only the data-alarm query.
        MonitorFactorAlarmInfoSdkQueryDTO alarmQuery = new MonitorFactorAlarmInfoSdkQueryDTO();
        DeviceEntityAlarmInfoSdkQueryDTO deviceAlarmQuery = new DeviceEntityAlarmInfoSdkQueryDTO();
        if (StrUtil.isNotEmpty(queryDTO.getFacilityId())) {
            alarmQuery.setFacilityId(queryDTO.getFacilityId());
        }
        if (CollUtil.isNotEmpty(queryDTO.getFacilityIds())) {
            alarmQuery.setFacilityIds(queryDTO.getFacilityIds());
        }
        // Both strings are parsed with the shared 'yyyy-MM-dd HH:mm:ss' formatter. warnTrend and
        // setQueryTime write them with DateUtil.formatLocalDateTime, which produces the same
        // pattern.
        alarmQuery.setAlarmStartTime(parseTime(queryDTO.getStartTime()));
        alarmQuery.setAlarmEndTime(parseTime(queryDTO.getEndTime()));
        BeanUtils.copyProperties(alarmQuery, deviceAlarmQuery);
        if (StrUtil.isNotEmpty(queryDTO.getFactorCode())) {
            alarmQuery.setFactorCode(queryDTO.getFactorCode());
        }
        if (CollUtil.isNotEmpty(queryDTO.getFactorCodes())) {
            alarmQuery.setFactorCodes(queryDTO.getFactorCodes());
        }
        // Type 1 selects factor data-alarm statistics, 2 selects device OFFLINE statistics, and 3
        // selects device FAILURE statistics. Any other non-null value returns null, which
        // getWarnCompareValue counts as zero.
        if (queryDTO.getAlarmType() != null) {
            if (queryDTO.getAlarmType().equals(data)) {
                // 数据报警
                dto = factorService.getAlarmStatistics(alarmQuery);
            } else if (queryDTO.getAlarmType().equals(offline)) {
                // 离线
                deviceAlarmQuery.setAlarmType("OFFLINE");
                dto = deviceEntityService.getAlarmStatistics(deviceAlarmQuery);
            } else if (queryDTO.getAlarmType().equals(failure)) {
                // 故障
                deviceAlarmQuery.setAlarmType("FAILURE");
                dto = deviceEntityService.getAlarmStatistics(deviceAlarmQuery);
            }
            return dto;
        } else {
            // With no alarm type, the three sources are summed into a DTO that carries only a
            // total and no per-factor statistics; for example, totals 4, 1 and 2 give 7. The same
            // device query object is reused, and its alarmType is switched from OFFLINE to FAILURE
            // between the two calls. A null statistic or null total from any source throws
            // NullPointerException during the sum.
            dto = new AlarmInfoStatisticsSdkDTO();
            // 数据报警
            AlarmInfoStatisticsSdkDTO dataCount = factorService.getAlarmStatistics(alarmQuery);
            // 离线
            deviceAlarmQuery.setAlarmType("OFFLINE");
            AlarmInfoStatisticsSdkDTO offlineCount = deviceEntityService.getAlarmStatistics(deviceAlarmQuery);
            // 故障
            deviceAlarmQuery.setAlarmType("FAILURE");
            AlarmInfoStatisticsSdkDTO failureCount = deviceEntityService.getAlarmStatistics(deviceAlarmQuery);
            Long count = dataCount.getTotal() + offlineCount.getTotal() + failureCount.getTotal();
            dto.setTotal(count);
        }
        return dto;
    }

    /**
     * Lists one facility's factor alarm records, optionally limited by time range, factor code and
     * alarm status. Records that have an end time get a readable duration. Returns null instead of
     * an empty list when nothing matches.
     */
    @Override
    public List<FacilityWarnRecordDTO> warnRecord(FactorWarnQueryDTO queryDTO) throws Exception {
        Assert.isTrue(StrUtil.isNotEmpty(queryDTO.getFacilityId()), "设施id为空");
        MonitorFactorAlarmInfoSdkQueryDTO alarmQuery = new MonitorFactorAlarmInfoSdkQueryDTO();
        alarmQuery.setFacilityId(queryDTO.getFacilityId());
        if (StrUtil.isNotEmpty(queryDTO.getStartTime())) {
            alarmQuery.setAlarmStartTime(parseTime(queryDTO.getStartTime()));
        }
        if (StrUtil.isNotEmpty(queryDTO.getEndTime())) {
            alarmQuery.setAlarmEndTime(parseTime(queryDTO.getEndTime()));
        }
        if (StrUtil.isNotEmpty(queryDTO.getFactorCode())) {
            alarmQuery.setFactorCode(queryDTO.getFactorCode());
        }
        if (StrUtil.isNotEmpty(queryDTO.getAlarmStatus())) {
            alarmQuery.setAlarmStatus(queryDTO.getAlarmStatus());
        }
        List<MonitorFactorAlarmInfoSdkVO> factorAlarmInfoList = factorService.getFactorAlarmInfoList(alarmQuery);
        if (CollUtil.isEmpty(factorAlarmInfoList)) {
            log.error("报警数据为空:{}", queryDTO.getFacilityId());
            return null;
        }
        return factorAlarmInfoList.stream().map(a -> {
            FacilityWarnRecordDTO dto = new FacilityWarnRecordDTO();
            BeanUtils.copyProperties(a, dto);
            if (dto.getAlarmEndTime() != null) {
                // The Dates are formatted to text and parsed back as LocalDateTime, which drops
                // milliseconds. For example, a start at 08:10:00 and an end at 10:15:30 give 2
                // whole hours and 5 remaining minutes, shown as '2小时5分钟', with the seconds
                // discarded.
                Duration duration = Duration.between(DateUtil.parseLocalDateTime(formatTime(dto.getAlarmStartTime())),
                        DateUtil.parseLocalDateTime(formatTime(dto.getAlarmEndTime())));
                long hour = duration.toHours();
                long minutes = duration.minusHours(hour).toMinutes();
                dto.setDurationTime(hour + "小时" + minutes + "分钟");
            }
            return dto;
        }).collect(Collectors.toList());
    }

    /**
     * Copies same-named fields from the request into the SDK bind query and returns the device
     * service's result unchanged.
     */
    @Override
    public List<DeviceMonitorBindDTO> listByMonitorTypeCodes(FacilityBindQueryDTO queryDTO) {
        DeviceMonitorBindQueryDTO bindQueryDTO = new DeviceMonitorBindQueryDTO();
        BeanUtils.copyProperties(queryDTO,bindQueryDTO);
        return deviceEntityService.getDeviceListByMonitorTypeCodes(bindQueryDTO);
    }

    /**
     * Counts alarms for one facility or for a set of facility categories, optionally adds device
     * alarm counts, and for a single facility also attaches its real-time values. With categories,
     * the method returns right after counting and never reads real-time data. Without categories,
     * facilityId is required, but that assertion runs only after the alarm counts have been
     * queried.
     */
    @Override
    public FacilityWarnTrendDTO nowWarning(FactorWarnQueryDTO queryDTO) {
        FacilityWarnTrendDTO dto = new FacilityWarnTrendDTO();
        MonitorFactorAlarmInfoSdkQueryDTO alarmQuery = new MonitorFactorAlarmInfoSdkQueryDTO();
        if (StrUtil.isNotEmpty(queryDTO.getFacilityId())) {
            alarmQuery.setFacilityId(queryDTO.getFacilityId());
            dto.setFacilityId(queryDTO.getFacilityId());
        }
        if (StrUtil.isNotEmpty(queryDTO.getAlarmStatus())) {
            alarmQuery.setAlarmStatus(queryDTO.getAlarmStatus());
        }
        // Writes the resolved ids back onto queryDTO so that getNumberFromDevice filters device
        // alarms by the same facilities.
        if (CollUtil.isNotEmpty(queryDTO.getFacilityCategories())) {
            Set<String> facilityIds = getFacilityIds(queryDTO);
            queryDTO.setFacilityIds(facilityIds);
            alarmQuery.setFacilityIds(facilityIds);
            // Categories that match no facility count no alarms.
            if (CollUtil.isEmpty(facilityIds)) {
                dto.setDataWarnCount(0);
                dto.setWarnCount(0);
                if (queryDTO.getIsHaveDeviceAlarm() != null && queryDTO.getIsHaveDeviceAlarm()==1){
                    dto.setMap(ImmutableMap.of("total", 0L));
                }
                return dto;
            }
        }
        List<MonitorFactorAlarmInfoSdkVO> factorAlarmInfoList = factorService.getFactorAlarmInfoList(alarmQuery);
        // dataWarnCount is the number of alarm records returned, not the number of distinct
        // factors.
        dto.setDataWarnCount(CollUtil.isEmpty(factorAlarmInfoList)?0:factorAlarmInfoList.size());
        dto.setWarnCount(dto.getDataWarnCount());
        if (queryDTO.getIsHaveDeviceAlarm() != null && queryDTO.getIsHaveDeviceAlarm()==1){
            Map<String, Long> deviceMap = getNumberFromDevice(queryDTO);
            dto.setMap(deviceMap);
            // warnCount adds the device total to the data count; for example, 3 data alarm records
            // and a device total of 2 give 5. getNumberFromDevice always puts a 'total' key, so
            // intValue is never called on null.
            dto.setWarnCount(dto.getWarnCount() + deviceMap.get("total").intValue());
        }
        if (CollUtil.isNotEmpty(queryDTO.getFacilityCategories())) {
            return dto;
        }
        Assert.isTrue(StrUtil.isNotEmpty(queryDTO.getFacilityId()), "设施id为空");
        // 获取设施实时数据
        MonitorFactorQuerySdkDTO querySdkDTO = new MonitorFactorQuerySdkDTO();
        querySdkDTO.setTenantId(queryDTO.getTenantId());
        querySdkDTO.setFacilityId(queryDTO.getFacilityId());
        List<MonitorFactorSdkDTO> factorList = factorService.factorList(querySdkDTO);
        if (CollUtil.isEmpty(factorList)) {
            log.error("设施未配置因子:{}", queryDTO.getFacilityId());
            return dto;
        }
        // Same real-time selection as in detail, but alarms are copied as delivered, without
        // matching them against open alarm records.
        Set<String> factorCodeList = factorList.stream().filter(a -> "实时".equals(a.getCollectFrequencyName())).map(MonitorFactorSdkDTO::getFactorCode).collect(Collectors.toSet());
        querySdkDTO.setFactorCodes(factorCodeList);
        List<FactorValueSdkDTO> sdkValueList = iFactorRealTimeService.factorValues(queryDTO.getTenantId(), queryDTO.getUserId(), querySdkDTO);
        if (queryDTO.getType() != null){
            sdkValueList = filterRealList(sdkValueList,queryDTO.getType());
        }
        if (CollUtil.isEmpty(sdkValueList)) {
            log.error("设施实时数据为空:{}", queryDTO.getFacilityId());
            return dto;
        }
        List<RealDataDTO> realDataList = sdkValueList.stream().map(a -> {
            RealDataDTO dataDTO = new RealDataDTO();
            BeanUtils.copyProperties(a, dataDTO);
            dataDTO.setFactorName(a.getName());
            return dataDTO;
        }).collect(Collectors.toList());
        dto.setDataList(realDataList);
        return dto;
    }

    /**
     * Maps facility category codes '1' to '14' to lower-cased FacilityTypeEnum names (for example,
     * '1' becomes 'pump_station'). It then asks the facility service for all facilities of those
     * sub-types and returns their ids. A null category list returns an empty set. Categories that
     * map to no type, or types with no facilities, return null; callers test both cases with
     * CollUtil.isEmpty. When facilityCategory is set, only that category from the list is used,
     * and unknown codes are skipped.
     */
    private Set<String> getFacilityIds(FactorWarnQueryDTO queryDTO) {
        Set<String> facilityTypes = Sets.newConcurrentHashSet();
        if (queryDTO.getFacilityCategories() == null) {
            return facilityTypes;
        }
        for (String category : queryDTO.getFacilityCategories()) {
            if (StrUtil.isNotEmpty(queryDTO.getFacilityCategory()) && !category.equals(queryDTO.getFacilityCategory())) {
                continue;
            }
            switch (category) {
                case "1":
                    // 泵站
                    facilityTypes.add(FacilityTypeEnum.PUMP_STATION.name().toLowerCase());
                    break;
                case "2":
                    // 闸站
                    facilityTypes.add(FacilityTypeEnum.GATE_STATION.name().toLowerCase());
                    break;
                case "3":
                    // 市政管网水质
                    facilityTypes.add(FacilityTypeEnum.MUNICIPAL_PIPE_WATER_QUALITY.name().toLowerCase());
                    break;
                case "4":
                    // 污水管流量点
                    facilityTypes.add(FacilityTypeEnum.SEWAGE_PIPE_WATER_FLOW.name().toLowerCase());
                    break;
                case "5":
                    // 污水井液位
                    facilityTypes.add(FacilityTypeEnum.SEWAGE_MANHOLE_WATER_LEVEL.name().toLowerCase());
                    break;
                case "6":
                    facilityTypes.add(FacilityTypeEnum.SEWAGE_MANHOLE_DDL.name().toLowerCase());
                    break;
                case "7":
                    facilityTypes.add(FacilityTypeEnum.SEWAGE_MANHOLE_LEVEL_DDL.name().toLowerCase());
                    break;
                case "8":
                    // 大型水质监测站
                    facilityTypes.add(FacilityTypeEnum.BIG_WATER_QUALITY_STATION.name().toLowerCase());
                    break;
                case "9":
                    // 小型水质监测站
                    facilityTypes.add(FacilityTypeEnum.SMALL_WATER_QUALITY_STATION.name().toLowerCase());
                    break;
                case "10":
                    // 雨水管流量
                    facilityTypes.add(FacilityTypeEnum.RAINWATER_PIPE_WATER_FLOW.name().toLowerCase());
                    break;
                case "11":
                    // 雨水井液位
                    facilityTypes.add(FacilityTypeEnum.RAINWATER_MANHOLE_WATER_LEVEL.name().toLowerCase());
                    break;
                case "12":
                    facilityTypes.add(FacilityTypeEnum.RAINWATER_MANHOLE_DDL.name().toLowerCase());
                    break;
                case "13":
                    facilityTypes.add(FacilityTypeEnum.RAINWATER_MANHOLE_LEVEL_DDL.name().toLowerCase());
                    break;
                case "14":
                    // 雨量站
                    facilityTypes.add(FacilityTypeEnum.RAIN_STATION.name().toLowerCase());
                    break;
                default:
                    break;
            }
        }
        if (CollUtil.isEmpty(facilityTypes)) {
            log.error("基础设施类型为空:{}", facilityTypes);
            return null;
        }
        // 获取基础设施
        DeviceFacilityEntityQueryDTO entityQueryDTO = new DeviceFacilityEntityQueryDTO();
        // The facility query is filtered by sub-type alone.
        entityQueryDTO.setSubTypes(facilityTypes);
        List<DeviceFacilityEntityVO> facilityList = deviceFacilityService.getDeviceFacilityList(entityQueryDTO);
        if (CollUtil.isEmpty(facilityList)) {
            log.error("查询不到基础设施:{}", queryDTO.getFacilityCategories());
            return null;
        }
        return facilityList.stream().map(DeviceFacilityEntityVO::getId).collect(Collectors.toSet());
    }

    /**
     * Builds a per-day, per-month or per-year series of total alarm counts between startTime and
     * endTime. Each slot is compared through warnInfo with the period chosen by compareType.
     * isTotal is forced to true, so warnInfo returns only the totals entry. The query's startTime
     * and endTime are overwritten for every slot, leaving the last slot's shifted comparison
     * window in the caller's object. A timeType other than day, month or year returns an empty
     * list.
     */
    @Override
    public List<FacilityWarnTrendDTO> warnTrend(FactorWarnQueryDTO queryDTO) throws Exception {
        Assert.isTrue(StrUtil.isNotEmpty(queryDTO.getStartTime()), "开始时间为空");
        Assert.isTrue(StrUtil.isNotEmpty(queryDTO.getEndTime()), "结束时间为空");
        Assert.isTrue(queryDTO.getTimeType() != null, "时间类型为空");
        Assert.isTrue(queryDTO.getCompareType() != null, "对比类型为空");
        LocalDateTime startTime = DateUtil.parseLocalDateTime(queryDTO.getStartTime());
        LocalDateTime endTime = DateUtil.parseLocalDateTime(queryDTO.getEndTime());
        // Equal start and end fail this check, so a single-instant range is rejected.
        Assert.isTrue(startTime.isBefore(endTime), "开始日期应早于结束日期");
        // getFacilityIds returns an empty set when no categories are given, and null when the
        // categories match no type or no facility. Without categories getAlarmInfo applies no
        // facility-id filter; with categories that match nothing, every slot reports zero.
        queryDTO.setFacilityIds(getFacilityIds(queryDTO));
        // When noFacility is true, warnInfo is skipped entirely, so each slot reports zero counts
        // and no compareValue.
        boolean noFacility = CollUtil.isNotEmpty(queryDTO.getFacilityCategories()) && CollUtil.isEmpty(queryDTO.getFacilityIds());
        List<FacilityWarnTrendDTO> list = Lists.newArrayList();
        queryDTO.setIsTotal(true);
        if (TimeTypeEnum.DAY.getKey().equals(queryDTO.getTimeType())) {
            // Produces one entry per day, stepping a day at a time from the parsed start up to the
            // parsed end.
            List<DateTime> dateTimes = DateUtil.rangeToList(DateUtil.parse(queryDTO.getStartTime()), DateUtil.parse(queryDTO.getEndTime()), DateField.DAY_OF_YEAR);
            for (DateTime dateTime : dateTimes) {
                FacilityWarnTrendDTO trendDTO = new FacilityWarnTrendDTO();
                LocalDateTime start = dateTime.toLocalDateTime();
                trendDTO.setRecordTime(DateUtil.format(start, "yyyy-MM-dd"));

                // The slot bounds are written into queryDTO because warnInfo reads its window from
                // there. Doing this each time also undoes the shift setQueryTime applied during
                // the previous slot.
                queryDTO.setStartTime(DateUtil.formatLocalDateTime(start.with(ChronoField.SECOND_OF_DAY, 0)));
                // ChronoUnit.DAYS lasts 86400 seconds, so the end is second-of-day 86399, which is
                // 23:59:59 of the same day.
                queryDTO.setEndTime(DateUtil.formatLocalDateTime(start.with(ChronoField.SECOND_OF_DAY, ChronoUnit.DAYS.getDuration().getSeconds() - 1L)));

                // Only the first entry, the totals, is read, because isTotal is true.
                List<FacilityWarnInfoDTO> warnInfoList = noFacility ? null : this.warnInfo(queryDTO);
                if (CollUtil.isEmpty(warnInfoList)) {
                    trendDTO.setWarnCount(0);
                    trendDTO.setLastWarnCount(0);
                } else {
                    FacilityWarnInfoDTO warnInfoDTO = warnInfoList.get(0);
                    trendDTO.setWarnCount(warnInfoDTO.getNowWarnCount());
                    trendDTO.setLastWarnCount(warnInfoDTO.getLastWarnCount());
                    trendDTO.setCompareValue(warnInfoDTO.getCompareValue());
                }
                list.add(trendDTO);
            }
        }
        if (TimeTypeEnum.MONTH.getKey().equals(queryDTO.getTimeType())) {
            // The start is first moved to the beginning of its month, so a range that starts
            // mid-month still gets a slot for that month. For example, a range from the 20th of
            // one month to the 5th of the next gives two slots.
            List<DateTime> dateTimes = DateUtil.rangeToList(DateUtil.beginOfMonth(DateUtil.parse(queryDTO.getStartTime())),
                    DateUtil.parse(queryDTO.getEndTime()), DateField.MONTH);
            for (DateTime dateTime : dateTimes) {
                FacilityWarnTrendDTO trendDTO = new FacilityWarnTrendDTO();
                LocalDateTime start = dateTime.toLocalDateTime().with(TemporalAdjusters.firstDayOfMonth());
                trendDTO.setRecordTime(DateUtil.format(start, "yyyy-MM"));

                // Each month slot runs from the first day at 00:00:00 to the last day at 23:59:59,
                // so months of 28, 29, 30 or 31 days are covered whole.
                queryDTO.setStartTime(DateUtil.formatLocalDateTime(start.with(TemporalAdjusters.firstDayOfMonth()).with(ChronoField.SECOND_OF_DAY, 0)));
                queryDTO.setEndTime(DateUtil.formatLocalDateTime(start.with(TemporalAdjusters.lastDayOfMonth())
                        .with(ChronoField.SECOND_OF_DAY, ChronoUnit.DAYS.getDuration().getSeconds() - 1L)));
                List<FacilityWarnInfoDTO> warnInfoList = noFacility ? null : this.warnInfo(queryDTO);
                if (CollUtil.isEmpty(warnInfoList)) {
                    trendDTO.setWarnCount(0);
                    trendDTO.setLastWarnCount(0);
                } else {
                    FacilityWarnInfoDTO warnInfoDTO = warnInfoList.get(0);
                    trendDTO.setWarnCount(warnInfoDTO.getNowWarnCount());
                    trendDTO.setLastWarnCount(warnInfoDTO.getLastWarnCount());
                    trendDTO.setCompareValue(warnInfoDTO.getCompareValue());
                }
                list.add(trendDTO);
            }
        }
        if (TimeTypeEnum.YEAR.getKey().equals(queryDTO.getTimeType())) {
            // Unlike the month branch, the year range steps from the parsed start itself. Each
            // slot is then widened to its whole calendar year, from the first day at 00:00:00 to
            // the last day at 23:59:59.
            List<DateTime> dateTimes = DateUtil.rangeToList(DateUtil.parse(queryDTO.getStartTime()), DateUtil.parse(queryDTO.getEndTime()), DateField.YEAR);
            for (DateTime dateTime : dateTimes) {
                FacilityWarnTrendDTO trendDTO = new FacilityWarnTrendDTO();
                LocalDateTime start = dateTime.toLocalDateTime().with(TemporalAdjusters.firstDayOfYear());
                trendDTO.setRecordTime(DateUtil.format(start, "yyyy"));
                queryDTO.setStartTime(DateUtil.formatLocalDateTime(start.with(TemporalAdjusters.firstDayOfYear()).with(ChronoField.SECOND_OF_DAY, 0)));
                queryDTO.setEndTime(DateUtil.formatLocalDateTime(start.with(TemporalAdjusters.lastDayOfYear())
                        .with(ChronoField.SECOND_OF_DAY, ChronoUnit.DAYS.getDuration().getSeconds() - 1)));
                List<FacilityWarnInfoDTO> warnInfoList = noFacility ? null : this.warnInfo(queryDTO);
                if (CollUtil.isEmpty(warnInfoList)) {
                    trendDTO.setWarnCount(0);
                    trendDTO.setLastWarnCount(0);
                } else {
                    FacilityWarnInfoDTO warnInfoDTO = warnInfoList.get(0);
                    trendDTO.setWarnCount(warnInfoDTO.getNowWarnCount());
                    trendDTO.setLastWarnCount(warnInfoDTO.getLastWarnCount());
                    trendDTO.setCompareValue(warnInfoDTO.getCompareValue());
                }
                list.add(trendDTO);
            }
        }
        return list;
    }

    /**
     * Returns a map from factor code to factor name for a facility, optionally narrowed by screen
     * type. put keeps the last name for a repeated code. An empty result returns null.
     */
    @Override
    public Map<String, String> getFactors(FactorDataQueryDTO queryDTO) {
        // 获取设施因子
        MonitorFactorQuerySdkDTO querySdkDTO = new MonitorFactorQuerySdkDTO();
        querySdkDTO.setTenantId(queryDTO.getTenantId());
        querySdkDTO.setFacilityId(queryDTO.getFacilityId());
        List<MonitorFactorSdkDTO> factorList = factorService.factorList(querySdkDTO);
        if (queryDTO.getType() != null){
            factorList = filterFactorList(factorList,queryDTO.getType());
        }
        if (CollUtil.isEmpty(factorList)) {
            log.error("设施未配置因子:{}", queryDTO.getFacilityId());
            return null;
        }
        Map<String, String> factorCodeMap = Maps.newHashMap();
        for (MonitorFactorSdkDTO dto : factorList) {
            factorCodeMap.put(dto.getFactorCode(), dto.getFactorName());
        }
        return factorCodeMap;
    }

    /**
     * Pages facilities of one type through the JCSS service and adds real-time values, alarms and
     * devices to the page rows. The caller's page number is 1-based and is passed as current minus
     * 1, so page 1 requests index 0. Keyword and division go into a JSON filter under the keys
     * 'name' and 'division_id'. The fixed arguments true and 'wgs84' are passed as given. total is
     * set even when the page has no rows, in which case rows stay unset.
     */
    @Override
    public DataStore<BasicFacilityDTO> getFacilityPage(FacilityListQueryDTO queryDTO) {
        Assert.isTrue(StrUtil.isNotEmpty(queryDTO.getFacilityTypeCode()), "设施类型为空");
        DataStore<BasicFacilityDTO> res = new DataStore<>();
        Map<String, Object> dataJsonMap = new HashMap<>(16);
        if (StringUtils.hasText(queryDTO.getKeyWord())) {
            dataJsonMap.put("name", queryDTO.getKeyWord());
        }
        if (StringUtils.hasText(queryDTO.getDivisionId())) {
            dataJsonMap.put("division_id", queryDTO.getDivisionId());
        }
        com.valdanix.cloud.vfs.data.dto.DataStore<FacilityDTO> facilityPage = iJcssService.getPageList(queryDTO.getCurrent().intValue() - 1,
                queryDTO.getSize(), queryDTO.getTenantId(), queryDTO.getUserId(), queryDTO.getFacilityTypeCode(), true, "wgs84", JSONUtil.toJsonStr(dataJsonMap));
        res.setTotal(facilityPage.getTotal());
        List<FacilityDTO> facilityDTOList = facilityPage.getRows();
        if (CollUtil.isEmpty(facilityDTOList)) {
            return res;
        }
        res.setRows(getBasicFacilityDTOList(facilityDTOList, queryDTO));
        return res;
    }

    /**
     * Lists all facilities of one type, optionally filtered by division and name keyword, with the
     * same added data as the page rows. A status filter keeps facilities whose computed status
     * equals it, and also facilities left without a status because one of the online, warning or
     * failure flags was null.
     */
    @Override
    public List<BasicFacilityDTO> list(FacilityListQueryDTO queryDTO) {
        Assert.isTrue(StrUtil.isNotEmpty(queryDTO.getFacilityTypeCode()), "设施类型为空");
        // 获取设施列表
        FacilitySearchDTO searchDTO = new FacilitySearchDTO();
        searchDTO.setTypeCode(queryDTO.getFacilityTypeCode());
        if (StrUtil.isNotEmpty(queryDTO.getDivisionId())) {
            searchDTO.setDivisionId(queryDTO.getDivisionId());
        }
        if (StrUtil.isNotEmpty(queryDTO.getKeyWord())) {
            searchDTO.setName(queryDTO.getKeyWord());
        }
        Collection<FacilityDTO> list = iJcssService.getList(queryDTO.getTenantId(), searchDTO);
        // 转为返回对象
        List<BasicFacilityDTO> dtoList = getBasicFacilityDTOList(list, queryDTO);
        if (queryDTO.getStatus() != null) {
            dtoList = dtoList.stream().filter(a -> (a.getStatus() == null) || queryDTO.getStatus().equals(a.getStatus())).collect(Collectors.toList());
        }
        return dtoList;
    }

    /**
     * Adds data to a batch of facilities with four bulk lookups instead of one per facility:
     * factor configuration for all ids, real-time values for those factors, open alarm records,
     * and every device of the requested facility type code. Each result is grouped into a map
     * keyed by facility id. getBasicFacilityDTO reads only its own facility's entries and treats a
     * null map as no data.
     */
    private List<BasicFacilityDTO> getBasicFacilityDTOList(Collection<FacilityDTO> list, FacilityListQueryDTO queryDTO) {
        List<BasicFacilityDTO> dtoList = Lists.newArrayList();
        // 获取设施id集合
        Set<String> facilityIds = list.stream().map(FacilityDTO::getId).collect(Collectors.toSet());
        // 获取设施实时数据
        MonitorFactorQuerySdkDTO querySdkDTO = new MonitorFactorQuerySdkDTO();
        querySdkDTO.setTenantId(queryDTO.getTenantId());
        querySdkDTO.setFacilityIds(facilityIds);
        List<MonitorFactorSdkDTO> factorList = factorService.factorList(querySdkDTO);
        // If no factors are configured, factorCodes stays unset and the real-time query is sent
        // with facility ids only.
        if (CollUtil.isNotEmpty(factorList)) {
            Set<String> factorCodeList = factorList.stream().filter(a -> "实时".equals(a.getCollectFrequencyName())).map(MonitorFactorSdkDTO::getFactorCode).collect(Collectors.toSet());
            querySdkDTO.setFactorCodes(factorCodeList);
        }
        List<FactorValueSdkDTO> sdkValueList = iFactorRealTimeService.factorValues(queryDTO.getTenantId(), queryDTO.getUserId(), querySdkDTO);
        Map<String, List<FactorValueSdkDTO>> facilityFactorValueMap = null;
        if (CollUtil.isNotEmpty(sdkValueList)) {
            facilityFactorValueMap = sdkValueList.stream()
                    .collect(Collectors.groupingBy(FactorValueSdkDTO::getFacilityId));
        }
        // 获取设施报警信息
        MonitorFactorAlarmInfoSdkQueryDTO sdkQueryDTO = new MonitorFactorAlarmInfoSdkQueryDTO();
        sdkQueryDTO.setFacilityIds(facilityIds);
        sdkQueryDTO.setAlarmStatus(AlarmStatusEnum.OCCURRING.getCode());
        List<MonitorFactorAlarmInfoSdkVO> alarmInfoList = factorService.getFactorAlarmInfoList(sdkQueryDTO);
        Map<String, List<MonitorFactorAlarmInfoSdkVO>> facilityAlarmMap = null;
        if (CollUtil.isNotEmpty(alarmInfoList)) {
            facilityAlarmMap = alarmInfoList.stream().collect(Collectors.groupingBy(MonitorFactorAlarmInfoSdkVO::getFacilityId));
        }
        // 获取绑定设备
        DeviceEntityQueryDTO deviceEntityQueryDTO = new DeviceEntityQueryDTO();
        // Devices are fetched for the whole facility type, not for the listed ids, and are grouped
        // by getObjectIds. A device is attached only when that string equals a facility id
        // exactly.
        deviceEntityQueryDTO.setFacilitySubTypes(Sets.newHashSet(queryDTO.getFacilityTypeCode()));
        List<DeviceEntityVO> deviceList = deviceEntityService.getDeviceList(deviceEntityQueryDTO);
        Map<String, List<DeviceEntityVO>> deviceFacilityMap = null;
        if (CollUtil.isNotEmpty(deviceList)) {
            deviceFacilityMap = deviceList.stream().collect(Collectors.groupingBy(DeviceEntityVO::getObjectIds));
        }
        for (FacilityDTO dto : list) {
            BasicFacilityDTO detailDTO = getBasicFacilityDTO(facilityFactorValueMap, facilityAlarmMap, deviceFacilityMap, dto);
            dtoList.add(detailDTO);
        }
        return dtoList;
    }

    /**
     * Assembles one facility's row from the pre-grouped maps, using the same alarm matching as
     * detail, and then derives status from the online, onWarning and onFailure flags.
     */
    private BasicFacilityDTO getBasicFacilityDTO(Map<String, List<FactorValueSdkDTO>> facilityFactorValueMap, Map<String, List<MonitorFactorAlarmInfoSdkVO>> facilityAlarmMap,
                                                 Map<String, List<DeviceEntityVO>> deviceFacilityMap, FacilityDTO dto) {
        BasicFacilityDTO detailDTO = getBasicFacilityDTO(dto);
        boolean onWarning = CollUtil.isNotEmpty(facilityAlarmMap) && facilityAlarmMap.containsKey(dto.getId());
        boolean existFactorValue = CollUtil.isNotEmpty(facilityFactorValueMap) && facilityFactorValueMap.containsKey(dto.getId());
        boolean existDeviceAlarm = CollUtil.isNotEmpty(deviceFacilityMap) && deviceFacilityMap.containsKey(dto.getId());
        detailDTO.setOnWarning(onWarning);
        Map<String, List<MonitorFactorAlarmInfoSdkVO>> factorMap = null;
        if (onWarning) {
            List<MonitorFactorAlarmInfoSdkVO> facilityAlarmList = facilityAlarmMap.get(dto.getId());
            factorMap = facilityAlarmList.stream().collect(Collectors.groupingBy(MonitorFactorAlarmInfoSdkVO::getFactorId));
        }
        if (existFactorValue) {
            List<FactorValueSdkDTO> factorValueList = facilityFactorValueMap.get(dto.getId());
            Map<String, List<MonitorFactorAlarmInfoSdkVO>> finalFactorMap = factorMap;
            List<RealDataDTO> realDataList = factorValueList.stream().map(a -> {
                RealDataDTO dataDTO = new RealDataDTO();
                BeanUtils.copyProperties(a, dataDTO);
                // Same rule as in detail: a value's alarms are narrowed to those that match an
                // open record of its factor by level and type, and are otherwise left as copied.
                boolean hasWarning = (CollUtil.isNotEmpty(finalFactorMap) && finalFactorMap.containsKey(a.getFactorId())
                        && CollUtil.isNotEmpty(a.getAlarms()));
                if (hasWarning) {
                    Set<MonitorFactorAlarmSdkVO> alarmSet = Sets.newHashSet();
                    List<MonitorFactorAlarmInfoSdkVO> alarmInfo = finalFactorMap.get(a.getFactorId());
                    for (MonitorFactorAlarmSdkVO alarm : a.getAlarms()) {
                        for (MonitorFactorAlarmInfoSdkVO infoSdkVO : alarmInfo) {
                            boolean warnLevel = alarm.getAlarmLevel().equals(infoSdkVO.getAlarmGradeLevel())
                                    && alarm.getAlarmType().equals(infoSdkVO.getAlarmGradeType());
                            if (!warnLevel) {
                                continue;
                            }
                            alarmSet.add(alarm);
                        }
                    }
                    dataDTO.setAlarms(alarmSet);
                }
                dataDTO.setFactorName(a.getName());
                return dataDTO;
            }).collect(Collectors.toList());
            detailDTO.setDataTime(realDataList.stream().map(RealDataDTO::getTimeDesc)
                    .filter(CharSequenceUtil::isNotEmpty).max(Comparator.comparing(DateUtil::parseLocalDateTime)).orElse(null));
            detailDTO.setDataList(realDataList);
        }
        if (existDeviceAlarm) {
            List<DeviceEntityVO> deviceEntityList = deviceFacilityMap.get(dto.getId());
            // online is true if any device reports 'online', and onFailure is true if any device
            // reports 'failure'. Both are set only for facilities that have grouped devices.
            long onlineCount = deviceEntityList.stream().filter(a -> "online".equals(a.getRealStatus())).count();
            long failureCount = deviceEntityList.stream().filter(a -> "failure".equals(a.getRealStatus())).count();
            detailDTO.setDeviceList(deviceEntityList);
            detailDTO.setOnline(onlineCount > 0);
            detailDTO.setOnFailure(failureCount > 0);
        }
        // 状态：1 在线报警，2 离线，3 在线正常，4 在线故障
        if (detailDTO.getOnline() != null && detailDTO.getOnWarning() != null && detailDTO.getOnFailure() != null) {
            // The checks run in order, and a later match overrides an earlier one. Online with
            // failure gives 4 even when warning is also true. Online with warning and no failure
            // gives 1. Online with neither gives 3. Offline gives 2 whatever the other flags are.
            // Facilities without grouped devices get online and onFailure only from the earlier
            // bean copy, and when either flag is null no status is set.
            if (detailDTO.getOnline() && detailDTO.getOnWarning() && !detailDTO.getOnFailure()) {
                detailDTO.setStatus(1);
            }
            if (!detailDTO.getOnline()) {
                detailDTO.setStatus(2);
            }
            if (detailDTO.getOnline() && !detailDTO.getOnWarning() && !detailDTO.getOnFailure()) {
                detailDTO.setStatus(3);
            }
            if (detailDTO.getOnline() && detailDTO.getOnFailure()) {
                detailDTO.setStatus(4);
            }
        }
        return detailDTO;
    }

    /**
     * Derives current and previous counts and a percentage change, either for the totals (empty
     * code) or for one factor code by summing that code's num across the statistics lists. A side
     * counts as null when its statistic is null or, for a factor entry, when its statistics list
     * is empty. Counts pass through Math.toIntExact, which throws ArithmeticException outside the
     * int range.
     */
    private FacilityWarnInfoDTO getWarnCompareValue(String code, AlarmInfoStatisticsSdkDTO alarmStatistics, AlarmInfoStatisticsSdkDTO compareStatistics) {
        FacilityWarnInfoDTO warnInfoDTO = new FacilityWarnInfoDTO();
        // 因子代码(空代表总量)
        warnInfoDTO.setIsTotal(StrUtil.isEmpty(code));
        warnInfoDTO.setCode(code);
        boolean referIsNull = alarmStatistics == null || (!warnInfoDTO.getIsTotal()
        && CollUtil.isEmpty(alarmStatistics.getStatistics()));
        boolean compareIsNull = compareStatistics == null || (!warnInfoDTO.getIsTotal()
                && CollUtil.isEmpty(compareStatistics.getStatistics()));
        if (referIsNull && compareIsNull) {
            warnInfoDTO.setLastWarnCount(0);
            warnInfoDTO.setNowWarnCount(0);
            warnInfoDTO.setCompareValue(0d);
            return warnInfoDTO;
        }
        // Only the comparison window has data, so the current count is 0. The change is -100 when
        // the previous count is non-zero, and 0 otherwise; for example, a previous count of 4
        // gives -100.
        if (referIsNull && !compareIsNull) {
            int lastCount = StrUtil.isEmpty(code) ? Math.toIntExact(compareStatistics.getTotal())
                    : Math.toIntExact(compareStatistics.getStatistics().stream()
                    .filter(a -> code.equals(a.getCode())).mapToLong(AlarmInfoStatisticsSdkDTO.AlarmInfoStatistics::getNum).sum());
            warnInfoDTO.setLastWarnCount(lastCount);
            warnInfoDTO.setNowWarnCount(0);
            warnInfoDTO.setCompareValue(lastCount != 0 ? -100D : 0D);
            return warnInfoDTO;
        }
        // Only the current window has data, so the previous count is 0 and the change is the
        // current count times 100, with no division; for example, 3 current alarms give 300. For a
        // factor code, the current count and the change are recomputed below from that code's
        // statistics.
        if (!referIsNull && compareIsNull) {
            warnInfoDTO.setLastWarnCount(0);
            warnInfoDTO.setNowWarnCount(Math.toIntExact(alarmStatistics.getTotal()));
            warnInfoDTO.setCompareValue(warnInfoDTO.getNowWarnCount() * 100d);
            // 总报警数
            if (StrUtil.isEmpty(code)) {
                return warnInfoDTO;
            }
            int nowCount = Math.toIntExact(alarmStatistics.getStatistics().stream()
                    .filter(a -> code.equals(a.getCode())).mapToLong(AlarmInfoStatisticsSdkDTO.AlarmInfoStatistics::getNum).sum());
            int lastCount = 0;
            warnInfoDTO.setLastWarnCount(lastCount);
            warnInfoDTO.setNowWarnCount(nowCount);
            // 对比变化率
            double compareRate = nowCount - lastCount;
            warnInfoDTO.setCompareValue(compareRate * 100);
        }
        // Both sides are present. The change is (now - last) / last, rounded half-up to two
        // decimals and multiplied by 100, with a divisor of 1 when last is 0. For example, now 15
        // and last 10 give 0.50, so 50; now 2 and last 3 give -0.33, so -33; now 3 and last 0 give
        // 300.
        if (!referIsNull && !compareIsNull) {
            // 都不为空的时候
            warnInfoDTO.setLastWarnCount(Math.toIntExact(compareStatistics.getTotal()));
            // For a factor code, these totals are replaced below by that code's own sums.
            warnInfoDTO.setNowWarnCount(Math.toIntExact(alarmStatistics.getTotal()));
            // 总报警数
            if (StrUtil.isEmpty(code)) {
                // The int difference is divided by a double, so this is floating-point division,
                // not integer division.
                double compareRate = (warnInfoDTO.getNowWarnCount() - warnInfoDTO.getLastWarnCount())
                        / (warnInfoDTO.getLastWarnCount() == 0 ? 1d : (warnInfoDTO.getLastWarnCount() + 0D));
                double realRate = BigDecimal.valueOf(compareRate).setScale(2, RoundingMode.HALF_UP).doubleValue();
                warnInfoDTO.setCompareValue(realRate * 100);
                return warnInfoDTO;
            }
            int nowCount = Math.toIntExact(alarmStatistics.getStatistics().stream()
                    .filter(a -> code.equals(a.getCode())).mapToLong(AlarmInfoStatisticsSdkDTO.AlarmInfoStatistics::getNum).sum());
            int lastCount = Math.toIntExact(compareStatistics.getStatistics().stream()
                    .filter(a -> code.equals(a.getCode())).mapToLong(AlarmInfoStatisticsSdkDTO.AlarmInfoStatistics::getNum).sum());
            warnInfoDTO.setLastWarnCount(lastCount);
            warnInfoDTO.setNowWarnCount(nowCount);
            // 对比变化率
            double compareRate = (nowCount - lastCount) / (lastCount == 0 ? 1d : (lastCount + 0D));
            double realRate = BigDecimal.valueOf(compareRate).setScale(2, RoundingMode.HALF_UP).doubleValue();
            warnInfoDTO.setCompareValue(realRate * 100);
        }
        return warnInfoDTO;
    }


    /**
     * 设置查询时间
     *
     * @param queryDTO 因子查询DTO
     */
    public void setQueryTime(FactorWarnQueryDTO queryDTO) {
        // compareType 1 moves both bounds back one year. compareType 2, or null, moves them back
        // one unit of timeType: a day, month, year or week. Any other compareType leaves the
        // window unchanged. The query fields are rewritten in place, so each call shifts the
        // window again.
        Integer sameCompare = 1;
        if (sameCompare.equals(queryDTO.getCompareType())) {
            queryDTO.setStartTime(DateUtil.formatLocalDateTime(DateUtil.parseLocalDateTime(queryDTO.getStartTime()).minusYears(1)));
            queryDTO.setEndTime(DateUtil.formatLocalDateTime(DateUtil.parseLocalDateTime(queryDTO.getEndTime()).minusYears(1)));
        }
        Integer chainCompare = 2;
        // A null compareType is handled like 2, but warnTrend asserts that compareType is non-null
        // before it gets here.
        if (queryDTO.getCompareType() == null || chainCompare.equals(queryDTO.getCompareType())) {
            if (queryDTO.getTimeType().equals(TimeTypeEnum.DAY.getKey())) {
                queryDTO.setStartTime(DateUtil.formatLocalDateTime(DateUtil.parseLocalDateTime(queryDTO.getStartTime()).minusDays(1)));
                queryDTO.setEndTime(DateUtil.formatLocalDateTime(DateUtil.parseLocalDateTime(queryDTO.getEndTime()).minusDays(1)));
            }
            if (queryDTO.getTimeType().equals(TimeTypeEnum.MONTH.getKey())) {
                // minusMonths moves to the last valid day of the target month, e.g. the 31st to the
                // 30th. An end on the last day of its month moves to the previous month's last day.
                queryDTO.setStartTime(DateUtil.formatLocalDateTime(DateUtil.parseLocalDateTime(queryDTO.getStartTime()).minusMonths(1)));
                LocalDateTime monthEnd = DateUtil.parseLocalDateTime(queryDTO.getEndTime());
                LocalDateTime lastMonthEnd = monthEnd.minusMonths(1);
                // For example, an end on the 30th of a 30-day month first moves to the 30th of the
                // previous 31-day month and is then pushed to the 31st. An end on the 15th simply
                // moves to the 15th.
                if (monthEnd.getDayOfMonth() == monthEnd.toLocalDate().lengthOfMonth()) {
                    lastMonthEnd = lastMonthEnd.with(TemporalAdjusters.lastDayOfMonth());
                }
                queryDTO.setEndTime(DateUtil.formatLocalDateTime(lastMonthEnd));
            }
            if (queryDTO.getTimeType().equals(TimeTypeEnum.YEAR.getKey())) {
                queryDTO.setStartTime(DateUtil.formatLocalDateTime(DateUtil.parseLocalDateTime(queryDTO.getStartTime()).minusYears(1)));
                queryDTO.setEndTime(DateUtil.formatLocalDateTime(DateUtil.parseLocalDateTime(queryDTO.getEndTime()).minusYears(1)));
            }
            // Week moves both bounds back 7 days. warnTrend never builds week slots, so this
            // branch is reached only when warnInfo is called directly with a week timeType.
            if (queryDTO.getTimeType().equals(TimeTypeEnum.WEEK.getKey())) {
                queryDTO.setStartTime(DateUtil.formatLocalDateTime(DateUtil.parseLocalDateTime(queryDTO.getStartTime()).minusWeeks(1)));
                queryDTO.setEndTime(DateUtil.formatLocalDateTime(DateUtil.parseLocalDateTime(queryDTO.getEndTime()).minusWeeks(1)));
            }
        }
    }
    /**
     * 根据设施ID查询设备报警条数
     *
     * @return total 为总数，其余为各报警名称对应的条数
     */
    private Map<String, Long> getNumberFromDevice(FactorWarnQueryDTO queryDTO){
        // No alarmType is set, so the device statistics cover every device alarm type for the
        // given facility or facility ids. With neither set, the query has no facility filter.
        DeviceEntityAlarmInfoSdkQueryDTO dto = new DeviceEntityAlarmInfoSdkQueryDTO();
        if (StrUtil.isNotEmpty(queryDTO.getFacilityId())) {
            dto.setFacilityId(queryDTO.getFacilityId());
        }
        if (CollUtil.isNotEmpty(queryDTO.getFacilityIds())) {
            dto.setFacilityIds(queryDTO.getFacilityIds());
        }
        AlarmInfoStatisticsSdkDTO getAlarmCountByFactorCodes = deviceEntityService.getAlarmStatistics(dto);
        List<AlarmInfoStatisticsSdkDTO.AlarmInfoStatistics> factors = getAlarmCountByFactorCodes.getStatistics();
        //设置返回数据
        Map<String, Long> map = new HashMap<>(3);
        // A null total becomes 0, so callers can always read 'total'. Only names with a positive
        // count are added; for example, total 5 with statistics a=3, b=2, c=0 gives total=5, a=3
        // and b=2.
        map.put("total",getAlarmCountByFactorCodes.getTotal() == null?0L:getAlarmCountByFactorCodes.getTotal().longValue());
        factors.forEach(l->{
            if (l.getNum()>0){
                map.put(l.getName(),l.getNum());
            }
        });
        return map;
    }
}
