package com.valdanix.cloud.zhsw.jcss.service.facility.impl;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DateField;
import cn.hutool.core.date.DateTime;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.lang.Assert;
import cn.hutool.core.util.NumberUtil;
import cn.hutool.core.util.StrUtil;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityVO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorQuerySdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorSdkDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityMapperDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySdkFilterDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySimpleDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySimpleSearchDTO;
import com.valdanix.cloud.sdk.api.service.IDeviceEntityService;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.sdk.api.service.IMonitorFactorService;
import com.valdanix.cloud.vfs.common.base.data.DataStore;
import com.valdanix.cloud.zhsw.jcss.dto.query.facility.FacilityListQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.facility.FactorDataQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.facility.FactorWarnQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.facility.BasicFacilityDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.facility.FacilityWarnInfoDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.facility.FacilityWarnTrendDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.facility.TimeTypeEnum;
import com.valdanix.cloud.zhsw.jcss.manager.UmsManagerService;
import com.valdanix.cloud.zhsw.jcss.service.facility.FacilityService;
import java.time.LocalDateTime;
import java.time.temporal.ChronoField;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class FacilityServiceImpl implements FacilityService {

    private static final Logger log = LoggerFactory.getLogger(FacilityServiceImpl.class);

    @Resource
    private IJcssService iJcssService;

    @Resource
    private IMonitorFactorService factorService;

    @Resource
    private IDeviceEntityService iDeviceEntityService;

    @Resource
    private UmsManagerService umsManagerService;

    /**
     * A single facilityCategory takes precedence, and its type codes are returned directly.
     * Otherwise the codes of every listed category are merged. Each category must parse as an
     * integer, or a NumberFormatException is thrown.
     */
    private Set<String> getFacilityTypes(FactorWarnQueryDTO queryDTO) {
        Set<String> facilityTypes = Sets.newConcurrentHashSet();
        if (StrUtil.isNotEmpty(queryDTO.getFacilityCategory())) {
            return FacilityTypeEnum.getTypeCodes(Integer.parseInt(queryDTO.getFacilityCategory()));
        }
        if (CollUtil.isEmpty(queryDTO.getFacilityCategories())) {
            // With no categories at all, an empty set is returned.
            return facilityTypes;
        }
        for (String category : queryDTO.getFacilityCategories()) {
            facilityTypes.addAll(FacilityTypeEnum.getTypeCodes(Integer.parseInt(category)));
        }
        return facilityTypes;
    }

    @Override
    public List<FacilityWarnTrendDTO> warnTrend(FactorWarnQueryDTO queryDTO) throws Exception {
        Assert.isTrue(StrUtil.isNotEmpty(queryDTO.getStartTime()), "开始时间为空");
        Assert.isTrue(StrUtil.isNotEmpty(queryDTO.getEndTime()), "结束时间为空");
        Assert.isTrue(queryDTO.getTimeType() != null, "时间类型为空");
        Assert.isTrue(queryDTO.getCompareType() != null, "对比类型为空");
        LocalDateTime startTime = DateUtil.parseLocalDateTime(queryDTO.getStartTime());
        LocalDateTime endTime = DateUtil.parseLocalDateTime(queryDTO.getEndTime());
        // Equal start and end times are rejected as well as reversed ones.
        Assert.isTrue(startTime.isBefore(endTime), "开始日期应早于结束日期");
        List<FacilityWarnTrendDTO> list = Lists.newArrayList();
        // This is set once for every bucket that follows and is never reset.
        queryDTO.setIsTotal(true);
        if (TimeTypeEnum.DAY.getKey().equals(queryDTO.getTimeType())) {
            // Each branch walks the original range but overwrites startTime and endTime on the
            // caller's query before every warnInfo call. The caller's object is left holding the
            // last bucket's bounds, with isTotal still set to true.
            List<DateTime> dateTimes = DateUtil.rangeToList(DateUtil.parse(queryDTO.getStartTime()), DateUtil.parse(queryDTO.getEndTime()), DateField.DAY_OF_YEAR);
            for (DateTime dateTime : dateTimes) {
                FacilityWarnTrendDTO trendDTO = new FacilityWarnTrendDTO();
                LocalDateTime start = dateTime.toLocalDateTime();
                trendDTO.setRecordTime(DateUtil.format(start, "yyyy-MM-dd"));
                queryDTO.setStartTime(DateUtil.formatLocalDateTime(start.with(ChronoField.SECOND_OF_DAY, 0)));
                // A day has 86400 seconds, so 86399 sets the end to 23:59:59 of the same day. For
                // example, 2024-03-05 becomes 2024-03-05 00:00:00 to 2024-03-05 23:59:59.
                queryDTO.setEndTime(DateUtil.formatLocalDateTime(start.with(ChronoField.SECOND_OF_DAY, ChronoUnit.DAYS.getDuration().getSeconds() - 1)));
                List<FacilityWarnInfoDTO> warnInfoList = warnInfo(queryDTO);
                // An empty result still produces a bucket with zero counts. This keeps the list
                // continuous, and compareValue is left unset.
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
            List<DateTime> dateTimes = DateUtil.rangeToList(DateUtil.parse(queryDTO.getStartTime()), DateUtil.parse(queryDTO.getEndTime()), DateField.MONTH);
            for (DateTime dateTime : dateTimes) {
                FacilityWarnTrendDTO trendDTO = new FacilityWarnTrendDTO();
                // Snapping to the first of the month makes each bucket cover the whole calendar
                // month, whatever day the range started on.
                LocalDateTime start = dateTime.toLocalDateTime().with(TemporalAdjusters.firstDayOfMonth());
                trendDTO.setRecordTime(DateUtil.format(start, "yyyy-MM"));
                queryDTO.setStartTime(DateUtil.formatLocalDateTime(start.with(TemporalAdjusters.firstDayOfMonth()).with(ChronoField.SECOND_OF_DAY, 0)));
                // The end is the last day of that month at 23:59:59, so February buckets stop on
                // the 28th or 29th.
                queryDTO.setEndTime(DateUtil.formatLocalDateTime(start.with(TemporalAdjusters.lastDayOfMonth()).with(ChronoField.SECOND_OF_DAY, ChronoUnit.DAYS.getDuration().getSeconds() - 1)));
                List<FacilityWarnInfoDTO> warnInfoList = warnInfo(queryDTO);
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
            List<DateTime> dateTimes = DateUtil.rangeToList(DateUtil.parse(queryDTO.getStartTime()), DateUtil.parse(queryDTO.getEndTime()), DateField.YEAR);
            for (DateTime dateTime : dateTimes) {
                FacilityWarnTrendDTO trendDTO = new FacilityWarnTrendDTO();
                // Year buckets run from Jan 1 00:00:00 to Dec 31 23:59:59 of the year the step
                // lands in.
                LocalDateTime start = dateTime.toLocalDateTime().with(TemporalAdjusters.firstDayOfYear());
                trendDTO.setRecordTime(DateUtil.format(start, "yyyy"));
                queryDTO.setStartTime(DateUtil.formatLocalDateTime(start.with(TemporalAdjusters.firstDayOfYear()).with(ChronoField.SECOND_OF_DAY, 0)));
                queryDTO.setEndTime(DateUtil.formatLocalDateTime(start.with(TemporalAdjusters.lastDayOfYear()).with(ChronoField.SECOND_OF_DAY, ChronoUnit.DAYS.getDuration().getSeconds() - 1)));
                List<FacilityWarnInfoDTO> warnInfoList = warnInfo(queryDTO);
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
        // The compare value is rounded to 2 decimals only after all buckets are built. For
        // example, 12.345 becomes 12.35.
        list.forEach(facilityWarnTrendDTO -> {
            facilityWarnTrendDTO.setCompareValue(NumberUtil.round(facilityWarnTrendDTO.getCompareValue(), 2).doubleValue());
        });
        return list;
    }

    @Override
    public Map<String, String> getFactors(FactorDataQueryDTO queryDTO) {
        MonitorFactorQuerySdkDTO querySdkDTO = new MonitorFactorQuerySdkDTO();
        querySdkDTO.setFacilityId(queryDTO.getFacilityId());
        if (StrUtil.isNotEmpty(queryDTO.getCollectFrequency())) {
            querySdkDTO.setCollectFrequency(queryDTO.getCollectFrequency());
        }
        // Unlike the other optional fields, a whitespace-only device id is ignored here.
        if (StrUtil.isNotBlank(queryDTO.getDeviceId())) {
            querySdkDTO.setDeviceId(queryDTO.getDeviceId());
        }
        if (StrUtil.isNotEmpty(queryDTO.getMonitorItemId())) {
            querySdkDTO.setMonitorItemId(queryDTO.getMonitorItemId());
        }
        if (StrUtil.isNotEmpty(queryDTO.getMonitorTypeId())) {
            querySdkDTO.setMonitorTypeId(queryDTO.getMonitorTypeId());
        }
        if (StringUtils.hasText(queryDTO.getMonitorTypeCode())) {
            querySdkDTO.setMonitorTypeCode(queryDTO.getMonitorTypeCode());
        }
        if (StringUtils.hasText(queryDTO.getMonitorTypeCodes())) {
            // The codes are split on bare commas with no trimming, so "a, b" yields "a" and " b".
            querySdkDTO.setMonitorTypeCodes(Sets.newHashSet(queryDTO.getMonitorTypeCodes().split(",")));
        }
        List<MonitorFactorSdkDTO> factorList = factorService.factorList(queryDTO.getTenantId(), querySdkDTO);
        if (queryDTO.getType() != null) {
            factorList = filterFactor(factorList, queryDTO.getType());
        }
        // This returns null rather than an empty map when nothing is configured or the type filter
        // removes every factor. Callers must check for null.
        if (CollUtil.isEmpty(factorList)) {
            log.error("设施未配置因子:{}", queryDTO.getFacilityId());
            return null;
        }
        Map<String, String> factorCodeMap = Maps.newHashMap();
        for (MonitorFactorSdkDTO dto : factorList) {
            // When both filters are set, a factor code has to contain both substrings to be kept.
            if ((StrUtil.isNotEmpty(queryDTO.getFactorFilter1()) && !dto.getFactorCode().contains(queryDTO.getFactorFilter1())) ||
                    (StrUtil.isNotEmpty(queryDTO.getFactorFilter2()) && !dto.getFactorCode().contains(queryDTO.getFactorFilter2()))) {
                continue;
            }
            // When isOpcCode is null or true, the map is keyed by OPC code. Only an explicit false
            // keys it by factor code. Entries with the same key overwrite earlier ones.
            if (queryDTO.getIsOpcCode() != null && !queryDTO.getIsOpcCode()) {
                factorCodeMap.put(dto.getFactorCode(), dto.getFactorName());
            } else {
                factorCodeMap.put(dto.getOpcCode(), dto.getFactorName());
            }
        }
        return factorCodeMap;
    }

    @Override
    public DataStore<BasicFacilityDTO> getFacilityPage(FacilityListQueryDTO queryDTO) {
        DataStore<BasicFacilityDTO> res = new DataStore();
        // Without a facility type code, no query is made and an empty store is returned.
        if (StrUtil.isBlank(queryDTO.getFacilityTypeCode())) {
            log.error("设施类型为空");
            return res;
        }
        FacilitySdkFilterDTO sdkFilterDTO = new FacilitySdkFilterDTO();
        // The query page is 1-based and the SDK page is 0-based, so current=1 is sent as page 0.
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
            FacilitySimpleSearchDTO searchDTO = new FacilitySimpleSearchDTO();
            // The ROOT locale keeps the lowercase type code the same under every default locale.
            searchDTO.setTypeCode(FacilityTypeEnum.ROAD.name().toLowerCase(Locale.ROOT));
            searchDTO.setFacilityName(queryDTO.getRoadName());
            List<FacilitySimpleDTO> roadList = iJcssService.simpleList(queryDTO.getTenantId(), searchDTO);
            // If no road matches the name, no facility can match either, so an empty result is
            // returned without querying facilities.
            if (CollUtil.isEmpty(roadList)) {
                //road不存在 直接返回空
                return new DataStore<>();
            }
            Set<String> roadIds = roadList.stream().map(FacilitySimpleDTO::getId).collect(Collectors.toSet());
            FacilityMapperDTO mapperDTO = new FacilityMapperDTO();
            mapperDTO.setKey("roadId");
            mapperDTO.setValue(roadIds);
            mapperDTO.setOperator("in");
            extendData.add(mapperDTO);
        }
        // Type 2 limits the page to facilities that own at least one IoT device of the requested
        // type. If there are none, the result is empty.
        if (queryDTO.getType() != null && queryDTO.getType() == 2) {
            String[] ids = getFacilityIdsOnlyDevice(queryDTO);
            if (ids.length == 0) {
                return res;
            }
            sdkFilterDTO.setIds(ids);
        }
        if (StringUtils.hasText(queryDTO.getDivisionId())) {
            // The chosen division is added to its descendants. If it has no descendants, no
            // division filter is sent at all.
            Set<String> divisions = umsManagerService.getDivisionIdByParentId(queryDTO.getTenantId(), queryDTO.getDivisionId(), true);
            if (CollUtil.isNotEmpty(divisions)) {
                divisions.add(queryDTO.getDivisionId());
                sdkFilterDTO.setDivisionIds(divisions.stream().collect(Collectors.joining(",")));
            }
        }
        if (StringUtils.hasText(queryDTO.getKey()) && StringUtils.hasText(queryDTO.getOperator()) && StringUtils.hasText(queryDTO.getValue())) {
            FacilityMapperDTO mapperDTO = new FacilityMapperDTO();
            mapperDTO.setKey(queryDTO.getKey());
            mapperDTO.setValue(queryDTO.getValue());
            mapperDTO.setOperator("=");
            extendData.add(mapperDTO);
        }
        if (StrUtil.isNotEmpty(queryDTO.getOrgId())) {
            // This works like the division filter: the org is added to its descendants, and the
            // filter is skipped when there are none.
            Set<String> orgIds = umsManagerService.getOrgIdByParentId(queryDTO.getTenantId(), queryDTO.getOrgId(), true);
            if (CollUtil.isNotEmpty(orgIds)) {
                orgIds.add(queryDTO.getOrgId());
                sdkFilterDTO.setManageUnitIds(orgIds.stream().collect(Collectors.joining(",")));
            }
        }
        // Caller-supplied extend conditions are appended after the road and key/value conditions
        // built here.
        if (CollUtil.isNotEmpty(queryDTO.getExtendData())) {
            extendData.addAll(queryDTO.getExtendData());
        }
        sdkFilterDTO.setExtendData(extendData);
        com.valdanix.cloud.vfs.data.dto.DataStore<FacilityDTO> facilityPage = iJcssService.getPageForSdk(queryDTO.getTenantId(), queryDTO.getUserId(), sdkFilterDTO);
        // The total comes from the remote query alone. The status and device filters below only
        // drop rows from this page, so the row count can be below both size and total.
        res.setTotal(facilityPage.getTotal());
        List<FacilityDTO> facilityDTOList = facilityPage.getRows();
        if (CollUtil.isEmpty(facilityDTOList)) {
            log.error("基础设施为空！");
            return res;
        }
        List<BasicFacilityDTO> dtoList = getBasicFacilityDTOList(facilityDTOList, queryDTO);
        if (queryDTO.getStatus() != null) {
            // Facilities with a null status are dropped whenever a status is requested.
            dtoList = dtoList.stream().filter(a -> a.getStatus() != null && queryDTO.getStatus().equals(a.getStatus())).collect(Collectors.toList());
        }
        if (queryDTO.getIsHasDevice() != null) {
            if (queryDTO.getIsHasDevice()) {
                dtoList = dtoList.stream().filter(e -> CollUtil.isNotEmpty(e.getDeviceList())).collect(Collectors.toList());
            } else {
                dtoList = dtoList.stream().filter(e -> CollUtil.isEmpty(e.getDeviceList())).collect(Collectors.toList());
            }
        }
        res.setRows(dtoList);
        return res;
    }

    private String[] getFacilityIdsOnlyDevice(FacilityListQueryDTO queryDTO) {
        DeviceEntityQueryDTO searchDTO = new DeviceEntityQueryDTO();
        searchDTO.setFacilitySubTypes(Collections.singleton(queryDTO.getFacilityTypeCode()));
        searchDTO.setIsIot(Boolean.TRUE);
        List<DeviceEntityVO> deviceList = iDeviceEntityService.getDeviceList(queryDTO.getTenantId(), searchDTO);
        if (CollUtil.isEmpty(deviceList)) {
            return new String[0];
        }
        // Collecting into a set gives each facility id once, even when the facility has several
        // devices.
        Set<String> set = deviceList.stream().map(DeviceEntityVO::getFacilityId).collect(Collectors.toSet());
        return set.toArray(new String[0]);
    }
}
