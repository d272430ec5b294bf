/*
 * Builds daily or monthly liquid-level and power-consumption statistics for one facility, and
 * exports them to Excel in the background. listDataAnalysis reads both history series from the
 * factor history service and groups readings by date key. getDataAnalysis then fills one row per
 * date in the requested range, each row gets its bucket start and end, and setDuration adds
 * running time and drainage from device run-status records. pageDataAnalysis slices that full list
 * in memory through page. Both export entry points save an export log entry first, then hand the
 * work to the shared thread pool, which writes the file and marks the log finished.
 */
package com.valdanix.cloud.zhsw.jcyj.service.analysis.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.BetweenFormatter;
import cn.hutool.core.date.DateField;
import cn.hutool.core.date.DateTime;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.valdanix.cloud.sdk.api.dto.device.factor.AxisSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorChartSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueLiteSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorQuerySdkDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.enums.zdjg.FactorCollectFrequencyEnum;
import com.valdanix.cloud.sdk.api.service.IFactorHistoryService;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.vfs.common.exception.VortexException;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.excel.ExcelColumnDTO;
import com.valdanix.cloud.vfs.lite.export.domain.ExportLog;
import com.valdanix.cloud.vfs.lite.export.dto.ExportLogDTO;
import com.valdanix.cloud.vfs.lite.export.dto.SaveExportLogDTO;
import com.valdanix.cloud.vfs.lite.export.mapper.ExportLogMapper;
import com.valdanix.cloud.vfs.lite.export.service.ExportLogService;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.PumpAttachmentQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PumpAttachmentDTO;
import com.valdanix.cloud.zhsw.jcss.enums.analysis.DataAnalysisGateExcelColumnEnum;
import com.valdanix.cloud.zhsw.jcss.enums.analysis.DataAnalysisPumpExcelColumnEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.ui.api.IPumpAttachmentService;
import com.valdanix.cloud.zhsw.jcyj.domain.runstatus.BzzSubsidiaryRunHisStatus;
import com.valdanix.cloud.zhsw.jcyj.dto.query.analysis.DataAnalysisQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.analysis.DataAnalysisDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.analysis.DataFactorDTO;
import com.valdanix.cloud.zhsw.jcyj.enums.basic.MonitorItemCodeEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.export.ExportUniqueKeyEnum;
import com.valdanix.cloud.zhsw.jcyj.service.ExportService;
import com.valdanix.cloud.zhsw.jcyj.service.analysis.DataAnalysisService;
import com.valdanix.cloud.zhsw.jcyj.service.runstatus.BzzSubsidiaryRunHisStatusService;

import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;

@Service
public class DataAnalysisServiceImpl implements DataAnalysisService {


    private static final Logger log = LoggerFactory.getLogger(DataAnalysisServiceImpl.class);

    /**
     * 时间类型 日
     */
    private static final Integer DAY = 1;

    /**
     * 时间类型 月
     */
    private static final Integer MOUTH = 2;

    private static final String WATER_LEVEL = "qa005";

    @Resource
    IFactorHistoryService factorHistoryService;

    @Resource
    BzzSubsidiaryRunHisStatusService bzzSubsidiaryRunHisStatusService;

    @Resource
    private IPumpAttachmentService pumpAttachmentService;

    @Resource
    private IJcssService jcssService;

    @Resource
    private ExportLogService exportLogService;

    /**
     * Export work runs on this pool, so the export entry points return the export id before the
     * file exists.
     */
    @Resource
    private ThreadPoolExecutor threadPoolTaskExecutor;

    @Resource
    private ExportService exportService;

    @Resource
    private ExportLogMapper exportLogMapper;

    /**
     * 分页数据分析
     */
    @Override
    public DataStoreDTO<DataAnalysisDTO> pageDataAnalysis(DataAnalysisQueryDTO dto){
        // Each failed check throws IllegalArgumentException from Spring's Assert before any remote
        // call is made.
        validate(dto);
        List<DataAnalysisDTO> list = listDataAnalysis(dto);
        IPage<DataAnalysisDTO> page = new Page<>();
        page.setTotal(list.size());
        page.setCurrent(dto.getCurrent().intValue());
        page.setSize(dto.getSize().intValue());
        // Page count is integer division plus one: 25 rows with size 10 gives 2 + 1 = 3. Only the
        // total and the records reach the returned DataStoreDTO.
        page.setPages(page.getTotal()/dto.getSize().intValue() + 1);
        // page returns null when there are no rows, so the records handed back can be null rather
        // than an empty list.
        page.setRecords(page(list,dto.getCurrent(),dto.getSize()));
        return new DataStoreDTO<>(page.getTotal(),page.getRecords());
    }

    /**
     * Reads the power-consumption item at realtime frequency through the chart endpoint over the
     * query window. It flattens the points of every returned series into one list, and each point
     * becomes a DataFactorDTO with x as the time string and y as the value. A null or empty result
     * gives an empty list, which leaves every row's power value at "-".
     */
    private List<DataFactorDTO> getPowerConsumption(DataAnalysisQueryDTO dto){
        List<DataFactorDTO> factors = new ArrayList<>();
        List<AxisSdkDTO> values = new ArrayList<>();
        MonitorFactorQuerySdkDTO sdkDto = new MonitorFactorQuerySdkDTO();
        sdkDto.setFacilityId(dto.getFacilityId());
        sdkDto.setMonitorItemCode(MonitorItemCodeEnum.W_POWER_CONSUMPTION.getKey());
        sdkDto.setCollectFrequency(FactorCollectFrequencyEnum.REALTIME_COLLECT.getKey());
        List<FactorChartSdkDTO> list =
                factorHistoryService.eCharts(dto.getTenantId(),new Date(dto.getStartTime()), new Date(dto.getEndTime()), sdkDto);
        if (list != null && CollUtil.isNotEmpty(list)){
            list.forEach(l->{
                values.addAll(l.getValues());
            });
            values.forEach(l->{
                DataFactorDTO m = new DataFactorDTO();
                m.setFactorCode(MonitorItemCodeEnum.W_POWER_CONSUMPTION.getKey());
                m.setOpcCode(MonitorItemCodeEnum.W_POWER_CONSUMPTION.getKey());
                m.setMonitorTimeString(l.getX());
                m.setMonitorValue(l.getY());
                m.setFactorName(MonitorItemCodeEnum.W_POWER_CONSUMPTION.getValue());
                factors.add(m);
            });
        }
        return factors;
    }

    /**
     * 数据分析
     */
    @Override
    public List<DataAnalysisDTO> listDataAnalysis(DataAnalysisQueryDTO dto) {
        // Validation repeats here because this method is also called directly and from
        // exportListAsync, not only through pageDataAnalysis.
        validate(dto);
        MonitorFactorQuerySdkDTO sdkDto = new MonitorFactorQuerySdkDTO();
        sdkDto.setFacilityId(dto.getFacilityId());
        // The facility is only checked for existence; when it is missing the method returns an
        // empty list and no history is read.
        FacilityDTO facilityDTO = jcssService.get(dto.getTenantId(), dto.getFacilityId());
        if (facilityDTO == null) {
            log.error("设施不存在") ;
            return Lists.newArrayList();
        }

        sdkDto.setMonitorItemCode(MonitorItemCodeEnum.W_LIQUID_LEVEL.getKey());

        sdkDto.setCollectFrequency(FactorCollectFrequencyEnum.REALTIME_COLLECT.getKey());
        // Liquid-level readings at realtime frequency over the same window as the power query.
        List<FactorValueLiteSdkDTO> sdks = factorHistoryService
                .factorValues(dto.getTenantId(), new Date(dto.getStartTime()),new Date(dto.getEndTime()) ,sdkDto);
        if (CollUtil.isEmpty(sdks)) {
            log.error("历史数据为空！") ;
            sdks = new ArrayList<>();
        }
        // Readings without a time description are dropped, because the grouping below splits that
        // string and would fail on null.
        sdks = sdks.stream().filter(a->a.getTimeDesc() != null).collect(Collectors.toList());
        List<DataFactorDTO> dtoFactors = new ArrayList<>();
        List<DataFactorDTO> powerFactors = getPowerConsumption(dto);
        if (CollUtil.isNotEmpty(sdks)){
            sdks.forEach(l->{
                DataFactorDTO m = new DataFactorDTO();
                m.setFactorCode(l.getFactorCode());
                m.setOpcCode(l.getOpcCode());
                m.setMonitorTimeString(l.getTimeDesc());
                m.setMonitorValue(l.getValue());
                m.setFactorName(l.getName());
                dtoFactors.add(m);
            });
        }
        List<DataAnalysisDTO> list = new ArrayList<>();
        // Daily mode keys each reading by the part before the first space, so a time string in the
        // form yyyy-MM-dd HH:mm:ss is keyed by its yyyy-MM-dd part.
        if (DAY.equals(dto.getPeriod())){
            dtoFactors.forEach(l->{
                l.setGroupMonitorTime(l.getMonitorTimeString().split(" ")[0]);
            });
            powerFactors.forEach(l->{
                l.setGroupMonitorTime(l.getMonitorTimeString().split(" ")[0]);
            });
            Map<String,List<DataFactorDTO>> map = dtoFactors.stream().collect(Collectors.groupingBy(DataFactorDTO::getGroupMonitorTime));
            Map<String,List<DataFactorDTO>> powerMap = powerFactors.stream().collect(Collectors.groupingBy(DataFactorDTO::getGroupMonitorTime));
            // Dates are produced from the requested range, stepping a day at a time, not from the
            // data. A day with no readings still gets a row filled with "-".
            List<DateTime> dateTimes =
                    DateUtil.rangeToList(DateUtil.date(dto.getStartTime()), DateUtil.date(dto.getEndTime()), DateField.DAY_OF_YEAR);
            List<String> dates =  dateTimes.stream().map(a->a.toString("yyyy-MM-dd")).collect(Collectors.toList());
            getDataAnalysis(list, map, dates,powerMap);
        }else if (MOUTH.equals(dto.getPeriod())){
            // Monthly mode keys by the first two dash-separated parts (yyyy-MM), so every time
            // string must contain at least one dash.
            dtoFactors.forEach(l->{
                String[] timeArray = l.getMonitorTimeString().split("-");
                l.setGroupMonitorTime(timeArray[0] + "-" + timeArray[1]);
            });
            powerFactors.forEach(l->{
                String[] timeArray = l.getMonitorTimeString().split("-");
                l.setGroupMonitorTime(timeArray[0] + "-" + timeArray[1]);

            });
            Map<String,List<DataFactorDTO>> map = dtoFactors.stream().collect(Collectors.groupingBy(DataFactorDTO::getGroupMonitorTime));
            Map<String,List<DataFactorDTO>> powerMap = powerFactors.stream().collect(Collectors.groupingBy(DataFactorDTO::getGroupMonitorTime));
            // The range starts at the beginning of the start month, so a window that starts
            // mid-month still produces that month's key.
            List<DateTime> dateTimes =
                    DateUtil.rangeToList(DateUtil.beginOfMonth(DateUtil.date(dto.getStartTime())), DateUtil.date(dto.getEndTime()), DateField.MONTH);
            List<String> dates =  dateTimes.stream().map(a->a.toString("yyyy-MM")).collect(Collectors.toList());
            getDataAnalysis(list, map, dates,powerMap);
        }else {
            // No bucket rows are built, so durations are skipped and the empty list is returned.
            log.error("时间类型为空！");
            return list;
        }

        // Each row's bounds are parsed back from its key. A day key spans 00:00 to LocalTime.MAX
        // of that day. A month key gets "-01" appended and spans the first to the last day of that
        // month, again up to LocalTime.MAX.
        list.forEach(l->{
            if (DAY.equals(dto.getPeriod())){
                LocalDateTime day = LocalDateTime.parse(l.getTime()+" 00:00:00", DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
                l.setStartTime(day.with(LocalTime.MIN));
                l.setEndTime(day.with(LocalTime.MAX));
            } else{
                LocalDateTime mouth = LocalDateTime.parse(l.getTime()+"-01 00:00:00", DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
                l.setStartTime(LocalDateTime.of(LocalDate.from(mouth.with(TemporalAdjusters.firstDayOfMonth())), LocalTime.MIN));
                l.setEndTime(LocalDateTime.of(LocalDate.from(mouth.with(TemporalAdjusters.lastDayOfMonth())), LocalTime.MAX));
            }
        });
        return setDuration(dto, list);
    }

    /**
     * For each bucket row this sums how long any device ran inside the bucket, and estimates
     * drainage as rated flow times seconds run. Rated flows come from the tenant's pump
     * attachments, keyed by basic device id. Run records are fetched once for the whole query
     * window and then clipped per row.
     */
    private List<DataAnalysisDTO> setDuration(DataAnalysisQueryDTO dto, List<DataAnalysisDTO> dtoList) {
        PumpAttachmentQueryDTO queryDTO = new PumpAttachmentQueryDTO();
        queryDTO.setTenantId(dto.getTenantId());
        List<PumpAttachmentDTO> pumpListRet = pumpAttachmentService.list(queryDTO);
        Map<String,Double> ratedFlowMap = Maps.newHashMap();
        List<PumpAttachmentDTO> pumps = pumpListRet;
        // Pumps without a device id or rated flow are dropped, since Collectors.toMap rejects null
        // values; for duplicate device ids the first rated flow is kept.
        pumps = pumps.stream().filter(a->a.getBasicDeviceId() !=null && a.getRatedFlow() != null).collect(Collectors.toList());
        ratedFlowMap = pumps.stream().collect(Collectors.toMap(PumpAttachmentDTO::getBasicDeviceId, PumpAttachmentDTO::getRatedFlow, (x1, x2) -> x1));
        // The window bounds are passed as strings formatted in the default time zone.
        List<BzzSubsidiaryRunHisStatus> hisStatuses = bzzSubsidiaryRunHisStatusService.getList(1,
                dto.getFacilityId(),
                DateUtil.date(dto.getStartTime()).toStringDefaultTimeZone(),
                DateUtil.date(dto.getEndTime()).toStringDefaultTimeZone(),
                null);
        // Grouping by device id means the running time and drainage are kept per device before
        // they are added into the row totals.
        Map<String, List<BzzSubsidiaryRunHisStatus>> map = hisStatuses.stream().collect(Collectors.groupingBy(BzzSubsidiaryRunHisStatus::getDeviceId));
        Map<String, Double> finalRatedFlowMap = ratedFlowMap;
        dtoList.forEach(l->{
            // allTime counts seconds as an int; Math.toIntExact throws ArithmeticException if a
            // single clipped duration exceeds int range.
            int allTime = 0;
            double allRatedFlow = 0;
            for (String deviceId : map.keySet()){
                int time = 0;
                for (BzzSubsidiaryRunHisStatus bzz : map.get(deviceId)){
                    long listStartTime = l.getStartTime().toInstant(ZoneOffset.of("+8")).toEpochMilli();
                    long listEndTime = l.getEndTime().toInstant(ZoneOffset.of("+8")).toEpochMilli();
                    long startTime = bzz.getStartTime().toInstant(ZoneOffset.of("+8")).toEpochMilli();
                    long endTime = bzz.getEndTime().toInstant(ZoneOffset.of("+8")).toEpochMilli();
                    // Each record counts only the part that falls inside this row's bucket: fully
                    // inside counts whole, started before and ended inside counts from bucket
                    // start, started inside and ended after counts to bucket end, started before and
                    // ended after counts the whole bucket. Comparisons use epoch millis at a fixed +8
                    // offset.
                    if (startTime >= listStartTime && startTime < listEndTime && endTime >= listStartTime && endTime < listEndTime){
                        time = time + Math.toIntExact(Duration.between(bzz.getStartTime(), bzz.getEndTime()).getSeconds());
                    }
                    if (startTime < listStartTime && (endTime > listStartTime && endTime < listEndTime)){
                        time = time + Math.toIntExact(Duration.between(l.getStartTime(), bzz.getEndTime()).getSeconds());
                    }
                    // Example: a daily bucket with a record from 22:00 to 02:00 the next day falls
                    // in this case. It adds the time from 22:00 to LocalTime.MAX, whose getSeconds
                    // is 7199. A record that ends exactly at the bucket start matches no case and
                    // adds nothing.
                    if (endTime > listEndTime && (startTime >= listStartTime && startTime < listEndTime)){
                        time = time + Math.toIntExact(Duration.between(bzz.getStartTime(), l.getEndTime()).getSeconds());
                    }
                    if (startTime < listStartTime && endTime > listEndTime){
                        time = time + Math.toIntExact(Duration.between(l.getStartTime(), l.getEndTime()).getSeconds());
                    }
                }
                allTime = allTime + time;
                // Devices without a rated flow still add to the running time but not to drainage.
                // A rate of 2.5 over 3600 seconds adds 9000.
                Double rate = finalRatedFlowMap.get(deviceId);
                if (rate != null){
                    allRatedFlow = allRatedFlow + rate * time;
                }
            }
            // Seconds are turned into milliseconds and formatted down to minute level.
            l.setDuration(DateUtil.formatBetween(allTime * 1000L, BetweenFormatter.Level.MINUTE));
            // A zero drainage total, including when no device had a rated flow, is shown as "-".
            l.setTotalDrainage(allRatedFlow == 0 ? "-" : String.valueOf(allRatedFlow));
        });
        return dtoList;
    }

    /**
     * Adds one row per date key in the order of dates, with every value defaulting to "-".
     * Liquid-level max, min and average use DecimalFormat with two decimals; for readings 1, 2 and
     * 4 that gives 4.00, 1.00 and 2.33. Power is the plain sum rounded up to two places, so 1.231
     * plus 2.0 gives 3.24. Values are parsed with Double.parseDouble, so a non-numeric value
     * throws NumberFormatException.
     */
    private void getDataAnalysis(List<DataAnalysisDTO> list, Map<String, List<DataFactorDTO>> map, List<String> dates,Map<String,List<DataFactorDTO>> powerMap) {
        DecimalFormat df = new DecimalFormat("#0.00");
        if (CollUtil.isNotEmpty(dates)){
            dates.forEach(d->{
                DataAnalysisDTO dataAnalysisDTO = new DataAnalysisDTO();
                dataAnalysisDTO.setTime(d);
                dataAnalysisDTO.setMaxValue("-");
                dataAnalysisDTO.setMinValue("-");
                dataAnalysisDTO.setAvgValue("-");
                dataAnalysisDTO.setPowerConsumption("-");
                List<DataFactorDTO> value = map.get(d);
                List<DataFactorDTO> power = powerMap.get(d);
                if (CollUtil.isNotEmpty(value)){
                    dataAnalysisDTO.setMaxValue(df.format(BigDecimal.valueOf(value.stream().mapToDouble(c -> Double.parseDouble(c.getMonitorValue())).max().orElse(0))));
                    dataAnalysisDTO.setMinValue(df.format(BigDecimal.valueOf(value.stream().mapToDouble(c -> Double.parseDouble(c.getMonitorValue())).min().orElse(0))));
                    dataAnalysisDTO.setAvgValue(df.format(BigDecimal.valueOf(value.stream().mapToDouble(c -> Double.parseDouble(c.getMonitorValue())).average().orElse(0))));
                }
                if (CollUtil.isNotEmpty(power)){
                    dataAnalysisDTO.setPowerConsumption(BigDecimal.valueOf(power.stream().mapToDouble(c -> Double.parseDouble(c.getMonitorValue())).sum()).setScale(2, RoundingMode.UP).toString());
                }
                list.add(dataAnalysisDTO);
            });
        }
    }

    /**
     * Chooses the pump-station column set when type matches the pump-station key, and the gate
     * column set otherwise. Each map entry becomes an ExcelColumnDTO, and the list is serialised
     * to a JSON string for the export service.
     */
    @Override
    public String getExportColumnJson(Integer type) {
        List<ExcelColumnDTO> excelColumnDTOList = Lists.newArrayList();
        if (FacilityTypeEnum.PUMP_STATION.getKey() == type) {
            DataAnalysisPumpExcelColumnEnum.getMap().forEach((a, b) -> excelColumnDTOList.add(new ExcelColumnDTO(a, b)));
        } else {
            DataAnalysisGateExcelColumnEnum.getMap().forEach((a, b) -> excelColumnDTOList.add(new ExcelColumnDTO(a, b)));
        }
        return JSONUtil.toJsonStr(excelColumnDTOList);
    }

    /**
     * Returns raw readings for the caller's own item code and collect frequency, one row per
     * reading, with no grouping or validation. Each reading's value is placed in avgValue and its
     * time description in time; readings without a time description are dropped first.
     */
    @Override
    public List<DataAnalysisDTO> listDataAnalysisByMonitorItemCode(DataAnalysisQueryDTO queryDTO) {
        List<DataAnalysisDTO> result = Lists.newArrayList();
        MonitorFactorQuerySdkDTO sdkDto = new MonitorFactorQuerySdkDTO();
        sdkDto.setFacilityId(queryDTO.getFacilityId());
        FacilityDTO facilityDTO = jcssService.get(queryDTO.getTenantId(), queryDTO.getFacilityId());
        if (facilityDTO == null) {
            log.error("设施不存在") ;
            return Lists.newArrayList();
        }

        sdkDto.setMonitorItemCode(queryDTO.getMonitorItemCode());

        sdkDto.setCollectFrequency(queryDTO.getCollectFrequency());
        List<FactorValueLiteSdkDTO> sdks = factorHistoryService
                .factorValues(queryDTO.getTenantId(), new Date(queryDTO.getStartTime()),new Date(queryDTO.getEndTime()) ,sdkDto);
        if (CollUtil.isEmpty(sdks)) {
            log.error("历史数据为空！") ;
            sdks = new ArrayList<>();
        }
        sdks = sdks.stream().filter(a->a.getTimeDesc() != null).collect(Collectors.toList());
        sdks.forEach(e->{
            DataAnalysisDTO data = new DataAnalysisDTO();
            data.setAvgValue(e.getValue());
            data.setUnit(e.getUnit());
            data.setTime(e.getTimeDesc());
            data.setFactorId(e.getFactorId());
            data.setFactorName(e.getName());
            result.add(data);
        });
        return result;
    }

    /**
     * 新异步第导出
     *
     * @param tenantId
     * @param userId
     * @param extension
     * @param uniqueKey
     * @param fileName
     * @return
     */
    @Override
    public String exportExcelNew(String tenantId, String userId, String extension, String uniqueKey, String fileName, DataAnalysisQueryDTO query) {
        // The id is generated before saving so it can be returned at once; any failure while
        // saving the log is logged and rethrown as VortexException.
        String exportId = IdWorker.getIdStr();
        ExportLogDTO exportLog = null;
        // 添加导出请求至任务表，并返回文体标识
        try {
            SaveExportLogDTO dto = new SaveExportLogDTO();
            dto.setId(exportId);
            dto.setTenantId(tenantId);
            dto.setUserId(userId);
            dto.setUniqueKey(uniqueKey);
            dto.setFileType(extension);
            dto.setFileName(StringUtils.isEmpty(fileName) ? ExportUniqueKeyEnum.DATA_ANALYSIS.getTitle() : fileName);
            exportLog = exportLogService.saveExportLog(dto);
        } catch (Exception e) {
            log.error("触发后台导出失败！", e);
            throw new VortexException("导出失败");
        }
        Assert.notNull(exportLog, "导出失败");
        ExportLogDTO finalExportLog = exportLog;
        // The caller gets the id while the file is built later; failures inside the background
        // task reach only the log.
        threadPoolTaskExecutor.execute(() -> exportAsync(query, extension, finalExportLog, fileName));
        return exportId;
    }

    /**
     * 新异步第导出
     *
     * @param tenantId
     * @param userId
     * @param extension
     * @param uniqueKey
     * @param fileName
     * @return
     */
    @Override
    public String exportListExcelNew(String tenantId, String userId, String extension, String uniqueKey, String fileName, DataAnalysisQueryDTO query) {
        // Same flow as exportExcelNew, but the background task exports the whole list instead of
        // one page.
        String exportId = IdWorker.getIdStr();
        ExportLogDTO exportLog = null;
        // 添加导出请求至任务表，并返回文体标识
        try {
            SaveExportLogDTO dto = new SaveExportLogDTO();
            dto.setId(exportId);
            dto.setTenantId(tenantId);
            dto.setUserId(userId);
            dto.setUniqueKey(uniqueKey);
            dto.setFileType(extension);
            dto.setFileName(StringUtils.isEmpty(fileName) ? ExportUniqueKeyEnum.DATA_ANALYSIS.getTitle() : fileName);
            exportLog = exportLogService.saveExportLog(dto);
        } catch (Exception e) {
            log.error("触发后台导出失败！", e);
            throw new VortexException("导出失败");
        }
        Assert.notNull(exportLog, "导出失败");
        ExportLogDTO finalExportLog = exportLog;
        threadPoolTaskExecutor.execute(() -> exportListAsync(query, extension, finalExportLog, fileName));
        return exportId;
    }

    /**
     * Runs on a pool thread. It builds the full list, then uses the caller's column JSON if
     * present, otherwise the default columns for the query type. exportService renders the bytes,
     * which are written into the empty file the export log supplied. Only after a successful write
     * is the log stamped with an end time and marked finished.
     */
    private void exportListAsync(DataAnalysisQueryDTO query, String extension, ExportLogDTO export, String fileName) {
        List<DataAnalysisDTO> results = listDataAnalysis(query);
        // 导出Excel文件
        String columnJson;
        if (Objects.nonNull(query.getColumnJson())) {
            columnJson = query.getColumnJson();
        } else {
            columnJson = this.getExportColumnJson(query.getType());
        }
        byte[] bytes = exportService.exportExcel(fileName, extension, columnJson, results, null, null).getBody();
        // An IOException here is logged, and the export log below is then not marked finished.
        try (FileOutputStream fos = new FileOutputStream(export.getEmptyFile().getAbsoluteFile())) {
            // 将导出文件写入目标文件
            fos.write(bytes);
        } catch (IOException e) {
            log.error("写入失败" + e.getMessage());
            return;
        }
        // 更新导出文件生成时间
        ExportLog exportLog = exportLogMapper.selectById(export.getFileId());
        Assert.notNull(exportLog, "未查询到日志");
        exportLog.setEndTime(new Date());
        exportLog.setFinish(true);
        exportLogMapper.updateById(exportLog);
    }

    /**
     * Same steps as exportListAsync, but only the page selected by the query's current and size is
     * exported. Those rows can be null when nothing was selected, and are passed on as they are.
     */
    private void exportAsync(DataAnalysisQueryDTO query, String extension, ExportLogDTO export, String fileName) {
        List<DataAnalysisDTO> results = this.pageDataAnalysis(query).getRows();
        // 导出Excel文件
        String columnJson;
        if (Objects.nonNull(query.getColumnJson())) {
            columnJson = query.getColumnJson();
        } else {
            columnJson = this.getExportColumnJson(query.getType());
        }
        byte[] bytes = exportService.exportExcel(fileName, extension, columnJson, results, null, null).getBody();
        try (FileOutputStream fos = new FileOutputStream(export.getEmptyFile().getAbsoluteFile())) {
            // 将导出文件写入目标文件
            fos.write(bytes);
        } catch (IOException e) {
            log.error("写入失败" + e.getMessage());
            return;
        }
        // 更新导出文件生成时间
        ExportLog exportLog = exportLogMapper.selectById(export.getFileId());
        Assert.notNull(exportLog, "未查询到日志");
        exportLog.setEndTime(new Date());
        exportLog.setFinish(true);
        exportLogMapper.updateById(exportLog);
    }

    /**
     * 截取部分数据
     *
     * @param list
     * @param pageNo
     * @param pageSize
     * @return List<T>
     */
    public static List<DataAnalysisDTO> page(List<DataAnalysisDTO> list, int pageNo, int pageSize) {
        List<DataAnalysisDTO> result = new ArrayList<>();
        if (list != null && list.size() > 0) {
            int allCount = list.size();// 一共多少条记录
            int pageCount = (allCount + pageSize - 1) / pageSize;// 算出共多少页
            pageNo = (pageNo >= pageCount) ? pageCount : pageNo;// 判断操作的页是否超过总页数
            int start = (pageNo - 1) * pageSize;
            int end = pageNo * pageSize;
            end = (end >= allCount) ? allCount : end;
            for (int i = start; i < end; i++) {
                result.add(list.get(i));
            }
        }
        return (result.size() > 0) ? result : null;
    }

    /**
     * Six fields are required and are checked in order, so only the first missing one is reported
     * in the exception message.
     */
    private void validate(DataAnalysisQueryDTO dto) {
        Assert.isTrue(StrUtil.isNotEmpty(dto.getFacilityId()), "设施id不能为空");
        Assert.isTrue(StrUtil.isNotEmpty(dto.getDeviceName()), "设施名称不能为空");
        Assert.isTrue(dto.getPeriod() != null, "周期不能为空");
        Assert.isTrue(dto.getStartTime() != null, "开始时间不能为空");
        Assert.isTrue(dto.getEndTime() != null, "结束时间不能为空");
        Assert.isTrue(dto.getType() != null, "闸泵站类型不能为空");
    }
}
