/*
 * Builds facility monitoring reports from two remote services: the facility service supplies the
 * facilities, and the factor-history service supplies per-period factor records, which are grouped
 * by facility and then by factor code into value lists with appended max, min and average summary
 * entries. The paged query builds the report three times over the same facilities, once for the
 * requested range and once for each of the two shifted ranges, and writes the shifted summaries
 * onto the current rows as compare and chain values. The export path first saves an export log
 * synchronously. It then, on the thread pool, builds the unpaged list and flattens it into export
 * rows and time-keyed cell maps that line up by index, renders the Excel bytes into the log's file
 * and marks the log finished.
 */
package com.valdanix.cloud.zhsw.jcyj.service.impl.report;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DateField;
import cn.hutool.core.date.DateTime;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.ArrayUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;

import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueLiteSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.IndicatorDataBaseSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorQuerySdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorSdkDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityMapperDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySdkFilterDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySearchDTO;
import com.valdanix.cloud.sdk.api.service.IFactorHistoryService;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.vfs.common.exception.VortexException;
import com.valdanix.cloud.vfs.data.dto.DataStore;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.excel.ExcelColumnDTO;
import com.valdanix.cloud.vfs.lite.export.domain.ExportLog;
import com.valdanix.cloud.vfs.lite.export.dto.ExportLogDTO;
import com.valdanix.cloud.vfs.lite.export.dto.SaveExportLogDTO;
import com.valdanix.cloud.vfs.lite.export.mapper.ExportLogMapper;
import com.valdanix.cloud.vfs.lite.export.service.ExportLogService;
import com.valdanix.cloud.zhsw.jcyj.dto.query.report.SmartReportQueryDTO;
import com.valdanix.cloud.zhsw.putian.dto.CommonTimeValueDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.report.SmartReportDTO;
import com.valdanix.cloud.zhsw.putian.dto.response.report.SmartReportExportDTO;
import com.valdanix.cloud.zhsw.putian.dto.response.report.SmartReportFactorDataDTO;
import com.valdanix.cloud.zhsw.jcyj.enums.dataquery.TimeTypeEnum;
import com.valdanix.cloud.zhsw.putian.enums.excel.DataCompareExcelColumnEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.export.ExportUniqueKeyEnum;
import com.valdanix.cloud.zhsw.putian.enums.excel.SmartReportCommonExcelColumnEnum;
import com.valdanix.cloud.zhsw.jcyj.service.ExportService;
import com.valdanix.cloud.zhsw.jcyj.service.api.report.SmartReportService;
import com.valdanix.cloud.zhsw.jcyj.util.DoubleUtils;

import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;

/**
 * Holds no per-request state: every call builds fresh lists, and the only fields are injected
 * collaborators, so concurrent requests and background exports share nothing mutable here.
 */
@Service
public class SmartReportServiceImpl implements SmartReportService {
    private static final Logger LOGGER = LoggerFactory.getLogger(SmartReportServiceImpl.class);

    /**
     * Runs exportAsync, so exportExcelNew returns the export id before the file has been written.
     */
    @Resource
    private ThreadPoolExecutor threadPoolTaskExecutor;
    @Resource
    private ExportLogService exportLogService;
    @Resource
    private ExportService exportService;
    /**
     * Used directly to reload and finish the log row after the file is written, while
     * exportLogService only creates it at the start of an export.
     */
    @Resource
    private ExportLogMapper exportLogMapper;
    @Resource
    private IJcssService iJcssService;
    @Resource
    private IFactorHistoryService iFactorHistoryService;

    /**
     * Pages over facilities rather than over history rows, so each page holds at most size
     * facilities, and facilities with no history still appear, with no data list.
     */
    @Override
    public DataStoreDTO<SmartReportDTO> page(SmartReportQueryDTO queryDTO) {
        FacilitySdkFilterDTO sdkFilterDTO = new FacilitySdkFilterDTO();
        sdkFilterDTO.setPage(queryDTO.getCurrent());
        sdkFilterDTO.setSize(queryDTO.getSize());
        sdkFilterDTO.setTypeCode(queryDTO.getFacilityTypeCode());
        // The id filter is set only for a non-empty list, so an empty or null list means all
        // facilities of the type.
        if (CollUtil.isNotEmpty(queryDTO.getFacilityIds())) {
            sdkFilterDTO.setIds(ArrayUtil.toArray(queryDTO.getFacilityIds(), String.class));
        }
        // The pump big type becomes one extend-data criterion, bigTypeId = value, which is the
        // only extend condition this method sends.
        if (queryDTO.getPumpBigType() != null) {
            List<FacilityMapperDTO> extendData = Lists.newArrayList();
            FacilityMapperDTO mapperDTO = new FacilityMapperDTO();
            mapperDTO.setKey("bigTypeId");
            mapperDTO.setValue(queryDTO.getPumpBigType());
            mapperDTO.setOperator("=");
            extendData.add(mapperDTO);
            sdkFilterDTO.setExtendData(extendData);
        }

        // The user id is passed here and not in getList, so the paged view can differ from the
        // export for the same query.
        DataStore<FacilityDTO> facilityPage = iJcssService.getPageForSdk(queryDTO.getTenantId(), queryDTO.getUserId(), sdkFilterDTO);

        // Returns null rather than an empty page, so callers must handle null, and the remote
        // total is dropped in this case.
        if (CollUtil.isEmpty(facilityPage.getRows())) {
            LOGGER.error("基础设施为空，基础设施类型{}", queryDTO.getFacilityTypeCode());
            return null;
        }
        // Hutool parses the default "yyyy-MM-dd HH:mm:ss" form, the same pattern decTime uses for
        // the column headers.
        LocalDateTime startTime = DateUtil.parseLocalDateTime(queryDTO.getStartTime());
        LocalDateTime endTime = DateUtil.parseLocalDateTime(queryDTO.getEndTime());
        List<FacilityDTO> facilityList = facilityPage.getRows();
        //查询时间
        List<SmartReportDTO> list = getSmartReportList(queryDTO, startTime, endTime, facilityList);
        //同比
        LocalDateTime comStartTime = TimeTypeEnum.setQueryTimeByType(queryDTO.getTimeType(), startTime, 2);
        LocalDateTime comEndTime = TimeTypeEnum.setQueryTimeByType(queryDTO.getTimeType(), endTime, 2);
        // The shifted ranges reuse facilityList, so the compare rows describe the same facilities
        // in the same order as the current rows.
        List<SmartReportDTO> compareList = getSmartReportList(queryDTO, comStartTime, comEndTime, facilityList);
        // Mutates list in place; type 1 fills compareValue, and the chain pass below uses type 2
        // to fill chainValue on the same entries.
        setCompareAndChainData(list, compareList, 1);
        //环比
        LocalDateTime chainStartTime = TimeTypeEnum.setQueryTimeByType(queryDTO.getTimeType(), startTime, 1);
        LocalDateTime chainEndTime = TimeTypeEnum.setQueryTimeByType(queryDTO.getTimeType(), endTime, 1);
        List<SmartReportDTO> chainList = getSmartReportList(queryDTO, chainStartTime, chainEndTime, facilityList);
        setCompareAndChainData(list, chainList, 2);
        DataStoreDTO<SmartReportDTO> page = new DataStoreDTO<>();
        page.setRows(list);
        // The total comes from the facility query, not list.size(), so paging counts facilities
        // even when some have no history.
        page.setTotal(facilityPage.getTotal());
        return page;
    }

    /**
     * Matches each current row to its counterpart by facility id, then by factor id, then by
     * data-type key, and then by summary name, and stores DoubleUtils.getCompareValue of the two
     * values on the current entry. Any level missing on either side leaves the current entry
     * untouched.
     */
    private void setCompareAndChainData(List<SmartReportDTO> list, List<SmartReportDTO> compareList, Integer compareType) {
        if (CollUtil.isEmpty(compareList)) {
            return;
        }
        // getSmartReportList builds one row per facility, so each group normally has one element,
        // and only the first is read below.
        Map<String, List<SmartReportDTO>> facilityMap = compareList.stream().collect(Collectors.groupingBy(SmartReportDTO::getFacilityId));
        for (SmartReportDTO dto : list) {
            // Facilities skipped for lack of history in getSmartReportList have a null data list,
            // so they get no compare values.
            if (CollUtil.isEmpty(dto.getDataList())) {
                continue;
            }
            List<SmartReportDTO> comList = facilityMap.get(dto.getFacilityId());
            if (CollUtil.isEmpty(comList)) {
                continue;
            }
            SmartReportDTO comDto = comList.get(0);
            if (CollUtil.isEmpty(comDto.getDataList())) {
                continue;
            }
            // The match is on factor id, although getSmartReportList groups factors by code; the
            // first record's id stands for the whole group.
            Map<String, List<SmartReportFactorDataDTO>> factorMap = comDto.getDataList().stream().collect(Collectors.groupingBy(SmartReportFactorDataDTO::getFactorId));
            for (SmartReportFactorDataDTO factorDataDTO : dto.getDataList()) {
                List<SmartReportFactorDataDTO> factorList = factorMap.get(factorDataDTO.getFactorId());
                if (CollUtil.isEmpty(factorList)) {
                    continue;
                }
                SmartReportFactorDataDTO comData = factorList.get(0);
                Map<String, List<CommonTimeValueDTO>> comDataMap = comData.getDataMap();
                if (CollUtil.isEmpty(comDataMap)) {
                    continue;
                }
                Map<String, List<CommonTimeValueDTO>> dataMap = factorDataDTO.getDataMap();
                if (CollUtil.isEmpty(dataMap)) {
                    continue;
                }
                // Keys are the data-type labels written by getSmartReportList: the raw-value key
                // for day queries, or the max, min and average keys otherwise. Both runs share the
                // query's time type, so the same keys appear on each side.
                for (Map.Entry<String, List<CommonTimeValueDTO>> entry : dataMap.entrySet()) {
                    List<CommonTimeValueDTO> value = entry.getValue();
                    List<CommonTimeValueDTO> comDataList = comDataMap.get(entry.getKey());
                    // Keeps only entries with an empty time, which are the max, min and average
                    // summaries that setTimeValue appends with time set to null; per-period
                    // entries and the max-time and min-time entries all carry a time.
                    Map<String, CommonTimeValueDTO> comMap = comDataList.stream().filter(item -> StrUtil.isEmpty(item.getTime()))
                            .collect(Collectors.toMap(CommonTimeValueDTO::getName, Function.identity()));
                    for (CommonTimeValueDTO valueDTO : value) {
                        // Only summary entries receive compare or chain values; per-period points
                        // are left as built.
                        if (StrUtil.isNotEmpty(valueDTO.getTime())) {
                            continue;
                        }
                        CommonTimeValueDTO timeValueDTO = comMap.get(valueDTO.getName());
                        // A null second argument is passed when the shifted period has no summary
                        // of that name; how that is scored is left to DoubleUtils.
                        Double compareValue = DoubleUtils.getCompareValue(valueDTO.getValue(), timeValueDTO == null ? null : timeValueDTO.getValue());
                        if (compareType.equals(1)) {
                            valueDTO.setCompareValue(compareValue);
                        } else {
                            valueDTO.setChainValue(compareValue);
                        }
                    }
                }
            }
        }
    }

    /**
     * Queries history once for the whole range and then walks facilities in the given order, so
     * the result has exactly one row per facility even when history is empty.
     */
    private List<SmartReportDTO> getSmartReportList(SmartReportQueryDTO queryDTO, LocalDateTime startTime, LocalDateTime endTime, List<FacilityDTO> facilityList) {
        // May return null when the history service returns nothing; the isEmpty check below treats
        // null and empty alike.
        Map<String, List<FactorValueLiteSdkDTO>> hisDataMap = getHisDataMap(queryDTO, startTime, endTime);
        List<SmartReportDTO> list = Lists.newArrayList();
        for (FacilityDTO dto : facilityList) {
            SmartReportDTO reportDTO = new SmartReportDTO();
            reportDTO.setFacilityId(dto.getId());
            reportDTO.setFacilityName(dto.getName());
            reportDTO.setFacilityType(dto.getTypeCode());
            reportDTO.setFacilityTypeName(dto.getTypeName());
            // The row is added before the data check, so facilities without history stay in the
            // list with a null data list.
            list.add(reportDTO);
            boolean noData = CollUtil.isEmpty(hisDataMap) || CollUtil.isEmpty(hisDataMap.get(dto.getId()));
            if (noData) {
                continue;
            }
            List<FactorValueLiteSdkDTO> factorDataList = hisDataMap.get(dto.getId());
            List<SmartReportFactorDataDTO> dataList = Lists.newArrayList();
            // Groups one facility's records by factor code; each record is one period for that
            // factor, and the first record of a group supplies the name, id and collection
            // frequency.
            Map<String, List<FactorValueLiteSdkDTO>> factorMap = factorDataList.stream().collect(Collectors.groupingBy(MonitorFactorSdkDTO::getFactorCode));
            for (Map.Entry<String, List<FactorValueLiteSdkDTO>> entry : factorMap.entrySet()) {
                SmartReportFactorDataDTO data = new SmartReportFactorDataDTO();
                Map<String, List<CommonTimeValueDTO>> dataMap = Maps.newHashMap();
                List<FactorValueLiteSdkDTO> timeTypeList = entry.getValue();
                FactorValueLiteSdkDTO sdkDTO = timeTypeList.get(0);
                data.setName(sdkDTO.getName());
                data.setFactorCode(sdkDTO.getFactorCode());
                data.setFactorId(sdkDTO.getFactorId());
                data.setCollectFrequencyName(sdkDTO.getCollectFrequencyName());
                List<CommonTimeValueDTO> avgList = Lists.newArrayList();
                List<CommonTimeValueDTO> maxList = Lists.newArrayList();
                List<CommonTimeValueDTO> minList = Lists.newArrayList();
                List<CommonTimeValueDTO> commonList = Lists.newArrayList();
                for (FactorValueLiteSdkDTO value : timeTypeList) {
                    CommonTimeValueDTO max = new CommonTimeValueDTO();
                    max.setTime(value.getTimeDesc());
                    // Rounds half-up to two places and then goes back through double, so trailing
                    // zeros are lost: a max of 12.345 becomes "12.35", and 12.0 becomes "12.0",
                    // not "12.00".
                    max.setValue(BigDecimal.valueOf(value.getMaxValue().doubleValue()).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() + "");
                    max.setUnit(value.getUnit());
                    maxList.add(max);
                    CommonTimeValueDTO min = new CommonTimeValueDTO();
                    min.setTime(value.getTimeDesc());
                    min.setValue(BigDecimal.valueOf(value.getMinValue().doubleValue()).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() + "");
                    min.setUnit(value.getUnit());
                    minList.add(min);
                    CommonTimeValueDTO avg = new CommonTimeValueDTO();
                    avg.setTime(value.getTimeDesc());
                    avg.setValue(BigDecimal.valueOf(value.getAvgValue().doubleValue()).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() + "");
                    avg.setUnit(value.getUnit());
                    avgList.add(avg);
                    CommonTimeValueDTO common = new CommonTimeValueDTO();
                    common.setTime(value.getTimeDesc());
                    // The raw value arrives as a string and is parsed by DoubleUtils before the
                    // same two-place rounding.
                    common.setValue(BigDecimal.valueOf(DoubleUtils.parseDouble(value.getValue()).doubleValue()).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() + "");
                    common.setUnit(value.getUnit());
                    commonList.add(common);
                }
                // Day queries keep only the raw per-period values under one key; other time types
                // keep three lists of per-period max, min and average values. Each list then gets
                // its own max, min and average summaries, so for example the max list also reports
                // the lowest of the maxima.
                if (TimeTypeEnum.DAY.getKey().equals(queryDTO.getTimeType())) {
                    dataMap.put("元数据", setTimeValue(commonList));
                } else {
                    dataMap.put("最大值", setTimeValue(maxList));
                    dataMap.put("最小值", setTimeValue(minList));
                    dataMap.put("平均值", setTimeValue(avgList));
                }
                data.setDataMap(dataMap);
                dataList.add(data);
            }
            // Set only for facilities with history; facilities that have none keep the null list
            // that the compare and export code checks for.
            reportDTO.setDataList(dataList);
        }
        return list;
    }


    /**
     * Unpaged variant used by the export: it fetches every facility of the type for the tenant,
     * ignores the id and pump-type filters that page applies, adds no compare or chain values and
     * always builds the three max, min and average lists.
     */
    @Override
    public List<SmartReportDTO> getList(SmartReportQueryDTO queryDTO) {
        FacilitySearchDTO searchDTO = new FacilitySearchDTO();
        searchDTO.setTypeCode(queryDTO.getFacilityTypeCode());
        // Asks the facility service for WGS84 coordinates; coordinates are not read here.
        searchDTO.setCoordType("wgs84");
        Collection<FacilityDTO> facilityPage = iJcssService.getList(queryDTO.getTenantId(), searchDTO);
        if (CollUtil.isEmpty(facilityPage)) {
            LOGGER.error("基础设施为空，基础设施类型{}", queryDTO.getFacilityTypeCode());
            return null;
        }
        LocalDateTime startTime = DateUtil.parseLocalDateTime(queryDTO.getStartTime());
        LocalDateTime endTime = DateUtil.parseLocalDateTime(queryDTO.getEndTime());
        List<SmartReportDTO> list = Lists.newArrayList();
        Map<String, List<FactorValueLiteSdkDTO>> hisDataMap = getHisDataMap(queryDTO, startTime, endTime);
        for (FacilityDTO dto : facilityPage) {
            SmartReportDTO reportDTO = new SmartReportDTO();
            reportDTO.setFacilityId(dto.getId());
            reportDTO.setFacilityName(dto.getName());
            reportDTO.setFacilityType(dto.getTypeCode());
            reportDTO.setFacilityTypeName(dto.getTypeName());
            list.add(reportDTO);
            boolean noData = CollUtil.isEmpty(hisDataMap) || CollUtil.isEmpty(hisDataMap.get(dto.getId()));
            if (noData) {
                continue;
            }
            List<FactorValueLiteSdkDTO> factorDataList = hisDataMap.get(dto.getId());
            List<SmartReportFactorDataDTO> dataList = Lists.newArrayList();
            Map<String, List<FactorValueLiteSdkDTO>> factorMap = factorDataList.stream().collect(Collectors.groupingBy(MonitorFactorSdkDTO::getFactorCode));
            for (Map.Entry<String, List<FactorValueLiteSdkDTO>> entry : factorMap.entrySet()) {
                SmartReportFactorDataDTO data = new SmartReportFactorDataDTO();
                Map<String, List<CommonTimeValueDTO>> dataMap = Maps.newHashMap();
                List<FactorValueLiteSdkDTO> timeTypeList = entry.getValue();
                FactorValueLiteSdkDTO sdkDTO = timeTypeList.get(0);
                data.setName(sdkDTO.getName());
                data.setFactorCode(sdkDTO.getFactorCode());
                data.setFactorId(sdkDTO.getFactorId());
                data.setCollectFrequencyName(sdkDTO.getCollectFrequencyName());
                List<CommonTimeValueDTO> avgList = Lists.newArrayList();
                List<CommonTimeValueDTO> maxList = Lists.newArrayList();
                List<CommonTimeValueDTO> minList = Lists.newArrayList();
                // Values are the plain string forms of the SDK numbers, with no rounding and no
                // unit, unlike page; 3.14159 stays "3.14159".
                for (FactorValueLiteSdkDTO value : timeTypeList) {
                    CommonTimeValueDTO max = new CommonTimeValueDTO();
                    max.setTime(value.getTimeDesc());
                    max.setValue(value.getMaxValue() + "");
                    maxList.add(max);
                    CommonTimeValueDTO min = new CommonTimeValueDTO();
                    min.setTime(value.getTimeDesc());
                    min.setValue(value.getMinValue() + "");
                    minList.add(min);
                    CommonTimeValueDTO avg = new CommonTimeValueDTO();
                    avg.setTime(value.getTimeDesc());
                    avg.setValue(value.getAvgValue() + "");
                    avgList.add(avg);
                }
                // There is no day special case here, so a day query exports max, min and average
                // lists, each summarized by setTimeValue.
                dataMap.put("最大值", setTimeValue(maxList));
                dataMap.put("最小值", setTimeValue(minList));
                dataMap.put("平均值", setTimeValue(avgList));
                data.setDataMap(dataMap);
                dataList.add(data);
            }
            reportDTO.setDataList(dataList);
        }
        return list;
    }

    /**
     * Column order is the fixed common columns, then one column per period from decTime in time
     * order, then the fixed compare columns, each as a key and title pair serialized to a JSON
     * array for the Excel exporter.
     */
    @Override
    public String getColumnJson(SmartReportQueryDTO queryDTO) {
        List<ExcelColumnDTO> excelColumnDTOList = Lists.newArrayList();
        Map<String, String> map = SmartReportCommonExcelColumnEnum.getMap();
        map.forEach((key, value) -> excelColumnDTOList.add(new ExcelColumnDTO(key, value)));
        Map<String, String> timeMap = decTime(queryDTO);
        // The time columns use the formatted period as both key and title, matching the time keys
        // that getTimeDataMap puts into each row.
        timeMap.forEach((key, value) -> excelColumnDTOList.add(new ExcelColumnDTO(key, value)));
        Map<String, String> dataCompareMap = DataCompareExcelColumnEnum.getMap();
        dataCompareMap.forEach((key, value) -> excelColumnDTOList.add(new ExcelColumnDTO(key, value)));
        return JSONUtil.toJsonStr(excelColumnDTOList);
    }

    //按采集频率计算时间范围内的时间列
    private Map<String, String> decTime(SmartReportQueryDTO queryDTO) {
        // LinkedHashMap keeps insertion order, so the period columns appear in ascending time
        // order.
        Map<String, String> timeMap = new LinkedHashMap<>(16);
        // Requires the "yyyy-MM-dd HH:mm:ss" form; any other start or end string throws
        // DateTimeParseException here.
        LocalDateTime startTime = LocalDateTime.parse(queryDTO.getStartTime(), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        LocalDateTime endTime = LocalDateTime.parse(queryDTO.getEndTime(), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        // The frequency string is compared with the lowercased enum name, so only the exact values
        // "hour", "day" and "month" produce columns; any other value leaves the map empty and the
        // sheet has no period columns.
        if (TimeTypeEnum.HOUR.name().toLowerCase().equals(queryDTO.getCollectFrequency())) {
            // The local times are turned into Dates in the server's default zone so that Hutool
            // can step through the range one hour at a time.
            List<DateTime> dateTimes = DateUtil.rangeToList(Date.from(startTime.atZone(ZoneId.systemDefault()).toInstant()), Date.from(endTime.atZone(ZoneId.systemDefault()).toInstant()), DateField.HOUR_OF_DAY);
            dateTimes.forEach(dateTime -> {
                // Key and title are the same formatted string; a duplicate period would overwrite
                // the earlier one without changing its position.
                String s = timeMap.put(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(dateTime.getTime())), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(dateTime.getTime())));
            });
        }
        // Day columns are formatted as "yyyy-MM-dd", so they only match row keys when the history
        // service's time descriptions use that same form.
        if (TimeTypeEnum.DAY.name().toLowerCase().equals(queryDTO.getCollectFrequency())) {
            List<DateTime> dateTimes = DateUtil.rangeToList(Date.from(startTime.atZone(ZoneId.systemDefault()).toInstant()), Date.from(endTime.atZone(ZoneId.systemDefault()).toInstant()), DateField.DAY_OF_YEAR);
            dateTimes.forEach(dateTime -> {
                String s = timeMap.put(new SimpleDateFormat("yyyy-MM-dd").format(new Date(dateTime.getTime())), new SimpleDateFormat("yyyy-MM-dd").format(new Date(dateTime.getTime())));
            });
        }
        // Month columns are formatted as "yyyy-MM" and stepped one calendar month at a time.
        if (TimeTypeEnum.MONTH.name().toLowerCase().equals(queryDTO.getCollectFrequency())) {
            List<DateTime> dateTimes = DateUtil.rangeToList(Date.from(startTime.atZone(ZoneId.systemDefault()).toInstant()), Date.from(endTime.atZone(ZoneId.systemDefault()).toInstant()), DateField.MONTH);
            dateTimes.forEach(dateTime -> {
                String s = timeMap.put(new SimpleDateFormat("yyyy-MM").format(new Date(dateTime.getTime())), new SimpleDateFormat("yyyy-MM").format(new Date(dateTime.getTime())));
            });
        }
        return timeMap;
    }

    /**
     * Produces one map per export row, in the same order and number as transData produces rows, so
     * that the exporter can pair each export DTO with its time cells by index.
     */
    @Override
    public List<Map<String, String>> getTimeDataMap(List<SmartReportDTO> list) {
        List<Map<String, String>> result = Lists.newArrayList();
        if (CollUtil.isNotEmpty(list)) {
            list.forEach(report -> {
                if (CollUtil.isNotEmpty(report.getDataList())) {
                    report.getDataList().forEach(factorData -> {
                        if (CollUtil.isNotEmpty(factorData.getDataMap())) {
                            for (Map.Entry<String, List<CommonTimeValueDTO>> entry : factorData.getDataMap().entrySet()) {
                                // One map per data-type entry, mirroring the one export DTO that
                                // transData creates for the same entry.
                                Map<String, String> data = new HashMap<>(16);
                                List<CommonTimeValueDTO> values = entry.getValue();
                                if (CollUtil.isNotEmpty(values)) {
                                    values.forEach(timeValue -> {
                                        // The max-time and min-time entries carry the period of
                                        // the extreme but no value, so they are left out of the
                                        // time cells; the summary entries have a null time and are
                                        // not skipped.
                                        boolean b = StringUtils.hasText(timeValue.getName()) && ("最大值时间".equals(timeValue.getName()) || "最小值时间".equals(timeValue.getName()));
                                        if (b) {
                                            return;
                                        }
                                        data.put(timeValue.getTime(), timeValue.getValue());
                                    });

                                }
                                // Added even when the value list is empty, so that the row count
                                // stays equal to that of transData.
                                result.add(data);
                            }
                        } else {
                            // Placeholder for a factor without data, matching the bare factor row
                            // from transData.
                            result.add(new HashMap<>(16));
                        }
                    });
                } else {
                    // Placeholder for a facility without history, matching the facility-only row
                    // from transData.
                    result.add(new HashMap<>(16));
                }
            });
        }
        return result;
    }

    /**
     * Flattens the report into one export row per facility, factor and data type, taking the max,
     * min and average from the summary entries that setTimeValue appended, and taking the extreme
     * times from the max-time and min-time entries.
     */
    @Override
    public List<SmartReportExportDTO> transData(List<SmartReportDTO> list) {
        List<SmartReportExportDTO> result = Lists.newArrayList();
        if (CollUtil.isNotEmpty(list)) {
            list.forEach(report -> {
                if (CollUtil.isNotEmpty(report.getDataList())) {
                    report.getDataList().forEach(factorData -> {
                        if (CollUtil.isNotEmpty(factorData.getDataMap())) {
                            for (Map.Entry<String, List<CommonTimeValueDTO>> entry : factorData.getDataMap().entrySet()) {
                                // The row for each data-type entry is filled only from names it
                                // recognizes; per-period entries have no name, so they leave it
                                // unchanged.
                                SmartReportExportDTO data1 = new SmartReportExportDTO();
                                data1.setFacilityName(report.getFacilityName());
                                data1.setFactorName(factorData.getName());
                                String dataType = entry.getKey();
                                List<CommonTimeValueDTO> values = entry.getValue();
                                data1.setDataType(dataType);
                                if (CollUtil.isNotEmpty(values)) {
                                    // Summary entries come after the per-period ones, so each
                                    // field is set once from the single entry with that name.
                                    values.forEach(timeValue -> {
                                        if ("最大值".equals(timeValue.getName())) {
                                            data1.setMax(timeValue.getValue());
                                        }
                                        if ("最大值时间".equals(timeValue.getName())) {
                                            data1.setMaxTime(timeValue.getTime());
                                        }
                                        if ("最小值".equals(timeValue.getName())) {
                                            data1.setMin(timeValue.getValue());
                                        }
                                        if ("最小值时间".equals(timeValue.getName())) {
                                            data1.setMinTime(timeValue.getTime());
                                        }
                                        if ("平均值".equals(timeValue.getName())) {
                                            data1.setAvg(timeValue.getValue());
                                        }
                                    });
                                }
                                result.add(data1);
                            }
                        } else {
                            // A factor without a data map still produces a row, with only the
                            // facility and factor names.
                            SmartReportExportDTO data1 = new SmartReportExportDTO();
                            data1.setFacilityName(report.getFacilityName());
                            data1.setFactorName(factorData.getName());
                            result.add(data1);
                        }
                    });
                } else {
                    // A facility without history produces one row with only its name, keeping the
                    // row count equal to that of getTimeDataMap.
                    SmartReportExportDTO data = new SmartReportExportDTO();
                    data.setFacilityName(report.getFacilityName());
                    result.add(data);
                }
            });
        }
        return result;
    }

    /**
     * Records the export synchronously and returns its id at once, while the heavy work runs on
     * the thread pool; a caller can track progress through the export log.
     */
    @Override
    public String exportExcelNew(String tenantId, String userId, String extension, String uniqueKey, String fileName, SmartReportQueryDTO query) {
        // The id is generated here and returned to the caller, so it is known before the log is
        // saved.
        String exportId = IdWorker.getIdStr();
        ExportLogDTO exportLog = null;
        try {
            SaveExportLogDTO dto = new SaveExportLogDTO();
            dto.setId(exportId);
            dto.setTenantId(tenantId);
            dto.setUserId(userId);
            dto.setUniqueKey(uniqueKey);
            dto.setFileType(extension);
            // An empty file name falls back to the report title from the export-key enum.
            dto.setFileName(StringUtils.isEmpty(fileName) ? ExportUniqueKeyEnum.SMART_REPORT.getTitle() : fileName);
            exportLog = exportLogService.saveExportLog(dto);
        } catch (Exception e) {
            LOGGER.error("触发后台导出失败！", e);
            // Any failure while saving the log becomes a VortexException, so no background task
            // starts without a log row.
            throw new VortexException("导出失败");
        }
        // A null result from the log service aborts with IllegalArgumentException before any work
        // is scheduled.
        Assert.notNull(exportLog, "导出失败");
        ExportLogDTO finalExportLog = exportLog;
        // The copy into a final local is needed because the lambda can only capture effectively
        // final variables.
        this.threadPoolTaskExecutor.execute(() -> {
            this.exportAsync(query, extension, finalExportLog, fileName);
        });
        return exportId;
    }

    /**
     * Builds the full report and renders it to Excel. Once the bytes are written to the log's
     * empty file, it marks the log finished. An exception thrown before the write leaves the log
     * unfinished, and it surfaces on the pool thread rather than to the requester.
     */
    private void exportAsync(SmartReportQueryDTO query, String extension, ExportLogDTO export, String fileName) {
        // Uses the unpaged getList, so the file has no compare or chain values and covers every
        // facility of the type.
        List<SmartReportDTO> list = this.getList(query);
        List<SmartReportExportDTO> smartReportExport = this.transData(list);
        List<Map<String, String>> timeDataMap = this.getTimeDataMap(list);
        String columnJson = this.getColumnJson(query);
        // The export rows and the time-cell maps are passed side by side and must stay
        // index-aligned, which transData and getTimeDataMap guarantee by following the same
        // nesting.
        byte[] bytes = this.exportService.exportExcel(fileName, extension, columnJson, smartReportExport, null, timeDataMap).getBody();

        // The target file belongs to the log returned by the service; the bytes replace whatever
        // the file contains.
        try (FileOutputStream fos = new FileOutputStream(export.getEmptyFile().getAbsoluteFile())) {
            // 将数据写入到输出流
            fos.write(bytes);
        } catch (IOException e) {
            // An IOException is logged, and the log below is then not marked finished.
            LOGGER.error("写入失败" + e.getMessage());
            return;
        }

        // The log row is looked up by the file id stored on the DTO, not by the export id returned
        // to the caller.
        ExportLog exportLog = this.exportLogMapper.selectById(export.getFileId());
        Assert.notNull(exportLog, "未查询到日志");
        // The end time and the finish flag are set only after a successful write, so a finished
        // log always has its file contents in place.
        exportLog.setEndTime(new Date());
        exportLog.setFinish(true);
        this.exportLogMapper.updateById(exportLog);
    }

    /**
     * Copies the properties of each indicator DTO that match by name onto a new report row; the
     * data list and the other report fields stay unset.
     */
    private List<SmartReportDTO> transDTO(List<IndicatorDataBaseSdkDTO> dtoList) {
        return dtoList.stream().map(source -> {
            SmartReportDTO dto = new SmartReportDTO();
            // Spring's copyProperties matches by property name and compatible type; unmatched
            // properties are left as constructed.
            BeanUtils.copyProperties(source, dto);
            return dto;
        }).collect(Collectors.toList());
    }


    /**
     * Sends one history query for the whole range and every matching facility, then indexes the
     * records by facility id so that callers can pick out each facility's rows.
     */
    private Map<String, List<FactorValueLiteSdkDTO>> getHisDataMap(SmartReportQueryDTO queryDTO, LocalDateTime startTime, LocalDateTime endTime) {
        MonitorFactorQuerySdkDTO sdkDTO = new MonitorFactorQuerySdkDTO();
        // The facility type code is sent as the single facility subtype; factor codes and
        // collection frequency are passed through as given.
        sdkDTO.setFacilitySubTypes(Sets.newHashSet(queryDTO.getFacilityTypeCode()));
        sdkDTO.setFactorCodes(queryDTO.getFactorCodes());
        sdkDTO.setCollectFrequency(queryDTO.getCollectFrequency());
        // Optional filters are set only when present, so absent or empty values mean no
        // restriction on that field.
        if (StrUtil.isNotEmpty(queryDTO.getMonitorItemCode())) {
            sdkDTO.setMonitorItemCode(queryDTO.getMonitorItemCode());
        }
        if (CollUtil.isNotEmpty(queryDTO.getMonitorItemCodes())) {
            sdkDTO.setMonitorItemCodes(queryDTO.getMonitorItemCodes());
        }
        if (CollUtil.isNotEmpty(queryDTO.getFacilityIds())) {
            sdkDTO.setFacilityIds(queryDTO.getFacilityIds());
        }
        if (StrUtil.isNotEmpty(queryDTO.getFacilityId())) {
            sdkDTO.setFacilityId(queryDTO.getFacilityId());
        }
        // The local times are formatted and parsed back through Hutool to get Dates in the default
        // zone that the history service accepts.
        List<FactorValueLiteSdkDTO> dataList = iFactorHistoryService.factorValues(queryDTO.getTenantId(), DateUtil.parse(DateUtil.formatLocalDateTime(startTime)), DateUtil.parse(DateUtil.formatLocalDateTime(endTime)), sdkDTO);
        if (CollUtil.isNotEmpty(dataList)) {
            // Records are grouped by facility id; within a facility they keep the order the
            // history service returned.
            return dataList.stream().collect(Collectors.groupingBy(MonitorFactorSdkDTO::getFacilityId));
        }
        // Returns null, not an empty map, when there is no history; both callers check it with
        // CollUtil.isEmpty.
        return null;
    }

    /**
     * Appends summary entries to the given list and returns that same list: max and max-time, then
     * min and min-time, then average. For values "3.5", "1.2" and "2.0", the max summary is 3.5
     * with the time of the 3.5 entry, the min summary is 1.2, and the average is 2.2333 passed to
     * DoubleUtils with scale 2, so the list grows from three to eight entries.
     */
    private List<CommonTimeValueDTO> setTimeValue(List<CommonTimeValueDTO> dataList) {
        if (CollUtil.isEmpty(dataList)) {
            // Empty input yields null, and that null is what gets stored under the data-type key.
            return null;
        }
        // All three statistics are computed before anything is appended, so the summary entries
        // never count toward themselves; every value must parse as a double or this throws.
        CommonTimeValueDTO max = dataList.stream().max(Comparator.comparingDouble(item -> Double.parseDouble(item.getValue()))).orElse(null);
        CommonTimeValueDTO min = dataList.stream().min(Comparator.comparingDouble(item -> Double.parseDouble(item.getValue()))).orElse(null);
        Double avg = dataList.stream().collect(Collectors.averagingDouble(item -> Double.parseDouble(item.getValue())));
        if (max != null) {
            CommonTimeValueDTO dto = new CommonTimeValueDTO();
            // The summary copies the extreme's value and unit and then clears its time, which is
            // what marks it as a summary for the compare, transData and getTimeDataMap code.
            BeanUtils.copyProperties(max, dto);
            dto.setTime(null);
            dto.setName("最大值");
            dto.setCompareValue(1.0);
            dto.setCompareValue(1.0);
            // The unit of the first entry is used for all summaries, on the basis that one
            // factor's entries share a unit.
            dto.setUnit(dataList.get(0).getUnit());
            CommonTimeValueDTO dto1 = new CommonTimeValueDTO();
            BeanUtils.copyProperties(max, dto1);
            // The time entry keeps the extreme's time but has no value, so transData reads only
            // its time and getTimeDataMap skips it.
            dto1.setValue(null);
            dto1.setName("最大值时间");
            dataList.add(dto);
            dataList.add(dto1);
        }
        // The min pair mirrors the max pair: a summary with the value and a null time, then a time
        // entry with no value.
        if (min != null) {
            CommonTimeValueDTO dto = new CommonTimeValueDTO();
            BeanUtils.copyProperties(min, dto);
            dto.setName("最小值");
            dto.setTime(null);
            dto.setCompareValue(1.0);
            dto.setCompareValue(1.0);
            dto.setUnit(dataList.get(0).getUnit());
            CommonTimeValueDTO dto1 = new CommonTimeValueDTO();
            BeanUtils.copyProperties(min, dto1);
            dto1.setName("最小值时间");
            dto1.setValue(null);
            dataList.add(dto);
            dataList.add(dto1);
        }
        // The average has no time entry because it belongs to no single period; its time stays
        // null, so it is treated as a summary.
        CommonTimeValueDTO dto = new CommonTimeValueDTO();
        dto.setName("平均值");
        // The average is stored as a string fixed to two decimal places by DoubleUtils, unlike max
        // and min, which keep the string of the source entry.
        dto.setValue(DoubleUtils.fixStringNumber(avg, 2));
        dto.setCompareValue(1.0);
        dto.setCompareValue(1.0);
        dto.setUnit(dataList.get(0).getUnit());
        dataList.add(dto);
        return dataList;
    }
}
