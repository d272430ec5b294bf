/*
 * Builds per-day or per-month statistics of one monitored value for a facility, plus pump run time
 * and drainage for each period. listDataAnalysis queries the factor history for the WATER_LEVEL
 * opc code, groups readings by the date prefix of their time text, and emits one row per calendar
 * day or month in the range with max, min and average. It then fills each row's start and end
 * bounds, which setDuration needs to clip pump run records and multiply run seconds by rated flow.
 * pageDataAnalysis builds that whole list and slices it in memory with page, and
 * getExportColumnJson picks an export column set by facility type.
 */
package com.valdanix.cloud.zhsw.jcss.service.analysis.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.BetweenFormatter;
import cn.hutool.core.date.DateField;
import cn.hutool.core.date.DateTime;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.google.common.collect.Lists;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueLiteSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorQuerySdkDTO;
import com.valdanix.cloud.sdk.api.service.IFactorHistoryService;
import com.valdanix.cloud.vfs.lite.base.dto.excel.ExcelColumnDTO;
import com.valdanix.cloud.zhsw.jcss.domain.runstatus.BzzSubsidiaryRunHisStatus;
import com.valdanix.cloud.zhsw.jcss.dto.query.analysis.DataAnalysisQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.PumpAttachmentQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.analysis.DataAnalysisDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.analysis.DataFactorDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PumpAttachmentDTO;
import com.valdanix.cloud.zhsw.jcss.enums.analysis.DataAnalysisGateExcelColumnEnum;
import com.valdanix.cloud.zhsw.jcss.enums.analysis.DataAnalysisPumpExcelColumnEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.service.analysis.DataAnalysisService;
import com.valdanix.cloud.zhsw.jcss.service.basic.PumpAttachmentService;
import com.valdanix.cloud.zhsw.jcss.service.runstatus.BzzSubsidiaryRunHisStatusService;

import java.math.BigDecimal;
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
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

/**
 * @description: 数据分析服务
 */
@Service
public class DataAnalysisServiceImpl implements DataAnalysisService {

    private static final Logger log = LoggerFactory.getLogger(DataAnalysisServiceImpl.class);

    /**
     * 1:天 2:月
     */
    private static final Integer DAY = 1;
    /**
     * Compared with dto.getPeriod(); any period other than DAY or MOUTH makes listDataAnalysis log
     * and return an empty list.
     */
    private static final Integer MOUTH = 2;

    /**
     * The only opc code sent in the history query, so every row's statistics come from readings of
     * this one code.
     */
    private static final String WATER_LEVEL = "qa005";

    @Resource
    IFactorHistoryService factorHistoryService;
    @Resource
    BzzSubsidiaryRunHisStatusService bzzSubsidiaryRunHisStatusService;
    @Resource
    PumpAttachmentService pumpAttachmentService;

    @Override
    public IPage<DataAnalysisDTO> pageDataAnalysis(DataAnalysisQueryDTO dto) {
        //参数校验
        validate(dto);
        //获取数据分析集合
        List<DataAnalysisDTO> list = listDataAnalysis(dto);
        // Paging happens in memory over the full result, so the total is the number of calendar
        // buckets in the range, not a database count.
        IPage<DataAnalysisDTO> page = new Page<>();
        page.setTotal(list.size());
        page.setCurrent(dto.getCurrent().intValue());
        page.setSize(dto.getSize().intValue());
        // Ceiling division gives the page count: 25 rows with size 10 give (25 + 10 - 1) / 10 = 3
        // pages.
        page.setPages((page.getTotal() + dto.getSize().intValue() - 1L) / dto.getSize().intValue());
        // page returns null rather than an empty list when there are no rows, so records can be
        // null.
        page.setRecords(page(list, dto.getCurrent(), dto.getSize()));
        return page;
    }

    @Override
    public List<DataAnalysisDTO> listDataAnalysis(DataAnalysisQueryDTO dto) {
        //参数校验
        validate(dto);
        MonitorFactorQuerySdkDTO sdkDto = new MonitorFactorQuerySdkDTO();
        sdkDto.setTenantId(dto.getTenantId());
        sdkDto.setFacilityId(dto.getFacilityId());
        sdkDto.setOpcCode(WATER_LEVEL);
        // Start and end are epoch milliseconds from the query and are sent as Date bounds together
        // with tenant and facility.
        List<FactorValueLiteSdkDTO> sdks = factorHistoryService.factorValues(dto.getTenantId(), new Date(dto.getStartTime()),
                new Date(dto.getEndTime()), sdkDto);
        // A null or empty history is replaced with an empty list, so the later streams run and
        // rows still come out with "-" values.
        if (CollUtil.isEmpty(sdks)) {
            log.error("历史数据为空！");
            sdks = new ArrayList<>();
        }
        // Readings without a time description are dropped because both grouping keys are cut from
        // that text.
        sdks = sdks.stream().filter(a -> a.getTimeDesc() != null).collect(Collectors.toList());
        List<DataFactorDTO> dtoFactors = new ArrayList<>();
        if (CollUtil.isNotEmpty(sdks)) {
            sdks.forEach(l -> {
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
        //判断日期类型
        if (DAY.equals(dto.getPeriod())) {
            // The day key is the text before the first space, so a time of the form "yyyy-MM-dd
            // HH:mm:ss" is grouped under its "yyyy-MM-dd" part.
            dtoFactors.forEach(l -> l.setGroupMonitorTime(l.getMonitorTimeString().split(" ")[0]));
            Map<String, List<DataFactorDTO>> map = dtoFactors.stream().collect(Collectors.groupingBy(DataFactorDTO::getGroupMonitorTime));
            // Buckets come from the requested range, stepping one day at a time, not from the
            // data, so days without readings still get a row.
            List<DateTime> dateTimes = DateUtil.rangeToList(DateUtil.date(dto.getStartTime()), DateUtil.date(dto.getEndTime()), DateField.DAY_OF_YEAR);
            List<String> dates = dateTimes.stream().map(a -> a.toString("yyyy-MM-dd")).collect(Collectors.toList());
            getDataAnalysis(list, map, dates);
        } else if (MOUTH.equals(dto.getPeriod())) {
            dtoFactors.forEach(l -> {
                // The month key joins the first two dash-separated parts, turning "yyyy-MM-dd
                // HH:mm:ss" into "yyyy-MM".
                String[] timeArray = l.getMonitorTimeString().split("-");
                l.setGroupMonitorTime(timeArray[0] + "-" + timeArray[1]);
            });
            Map<String, List<DataFactorDTO>> map = dtoFactors.stream().collect(Collectors.groupingBy(DataFactorDTO::getGroupMonitorTime));
            // The start is moved to the first of its month before stepping by month. With a start
            // on the 20th and an end on the 10th of the next month, stepping from the 20th would
            // land after the end and drop the second month. Starting from the 1st keeps it.
            List<DateTime> dateTimes = DateUtil.rangeToList(DateUtil.beginOfMonth(DateUtil.date(dto.getStartTime())), DateUtil.date(dto.getEndTime()), DateField.MONTH);
            List<String> dates = dateTimes.stream().map(a -> a.toString("yyyy-MM")).collect(Collectors.toList());
            getDataAnalysis(list, map, dates);
        } else {
            log.error("时间类型为空！");
            return list;
        }
        // Each row's key is parsed back into bounds: a day spans 00:00 to LocalTime.MAX of that
        // day, and a month spans its first day at 00:00 to its last day at LocalTime.MAX.
        // setDuration clips run records against these bounds.
        list.forEach(l -> {
            if (DAY.equals(dto.getPeriod())) {
                LocalDateTime day = LocalDateTime.parse(l.getTime() + " 00:00:00", DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
                l.setStartTime(day.with(LocalTime.MIN));
                l.setEndTime(day.with(LocalTime.MAX));
            } else {
                LocalDateTime mouth = LocalDateTime.parse(l.getTime() + "-01 00:00:00", DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
                l.setStartTime(LocalDateTime.of(LocalDate.from(mouth.with(TemporalAdjusters.firstDayOfMonth())), LocalTime.MIN));
                l.setEndTime(LocalDateTime.of(LocalDate.from(mouth.with(TemporalAdjusters.lastDayOfMonth())), LocalTime.MAX));
            }
        });
        return setDuration(dto, list);
    }

    /**
     * 功能描述: 设置组合时间数据
     *
     * @param dto     设施数据分析请求参数
     * @param dtoList 数据分析对象列表
     * @return
     */
    private List<DataAnalysisDTO> setDuration(DataAnalysisQueryDTO dto, List<DataAnalysisDTO> dtoList) {
        //获取所有污水泵
        List<PumpAttachmentDTO> pumps = pumpAttachmentService.list(new PumpAttachmentQueryDTO());
        // Pumps without a device id or rated flow are dropped. On duplicate device ids the merge
        // function keeps the first rated flow.
        pumps = pumps.stream().filter(a -> a.getBasicDeviceId() != null && a.getRatedFlow() != null).collect(Collectors.toList());
        Map<String, Double> ratedFlowMap = pumps.stream().collect(Collectors.toMap(PumpAttachmentDTO::getBasicDeviceId, PumpAttachmentDTO::getRatedFlow, (x1, x2) -> x1));
        // Run-history records are fetched once for the facility and the whole query range as
        // default-time-zone strings, then reused for every row.
        List<BzzSubsidiaryRunHisStatus> hisStatuses = bzzSubsidiaryRunHisStatusService.getList(1, dto.getFacilityId(),
                DateUtil.date(dto.getStartTime()).toStringDefaultTimeZone(), DateUtil.date(dto.getEndTime()).toStringDefaultTimeZone());
        Map<String, List<BzzSubsidiaryRunHisStatus>> map = hisStatuses.stream().collect(Collectors.groupingBy(BzzSubsidiaryRunHisStatus::getDeviceId));
        // Durations and drainage are summed over every device in the run history. A device with no
        // rated flow adds to the duration but not to the drainage.
        dtoList.forEach(l -> {
            int allTime = 0;
            double allRatedFlow = 0d;
            //循环每一台水泵
            for (String deviceId : map.keySet()) {
                int time = 0;
                //判断在分析的时间段中的运行时间
                for (BzzSubsidiaryRunHisStatus bzz : map.get(deviceId)) {
                    // Run records and buckets are compared as epoch millis at a fixed UTC+8
                    // offset. A run adds seconds only when it lies fully inside the bucket, starts
                    // before it and ends inside it, starts inside it and ends after it, or starts
                    // before it and ends after it.
                    long listStartTime = l.getStartTime().toInstant(ZoneOffset.ofHours(8)).toEpochMilli();
                    long listEndTime = l.getEndTime().toInstant(ZoneOffset.ofHours(8)).toEpochMilli();
                    long startTime = bzz.getStartTime().toInstant(ZoneOffset.ofHours(8)).toEpochMilli();
                    long endTime = bzz.getEndTime().toInstant(ZoneOffset.ofHours(8)).toEpochMilli();
                    if (startTime >= listStartTime && startTime < listEndTime && endTime >= listStartTime && endTime < listEndTime) {
                        // Math.toIntExact throws ArithmeticException if a run's seconds exceed the
                        // int range.
                        time += Math.toIntExact(Duration.between(bzz.getStartTime(), bzz.getEndTime()).getSeconds());
                    }
                    if (startTime < listStartTime && endTime > listStartTime && endTime < listEndTime) {
                        time += Math.toIntExact(Duration.between(l.getStartTime(), bzz.getEndTime()).getSeconds());
                    }
                    if (endTime > listEndTime && startTime >= listStartTime && startTime < listEndTime) {
                        time += Math.toIntExact(Duration.between(bzz.getStartTime(), l.getEndTime()).getSeconds());
                    }
                    if (startTime < listStartTime && endTime > listEndTime) {
                        // The run covers the whole bucket, so the full bucket length is counted.
                        time += Math.toIntExact(Duration.between(l.getStartTime(), l.getEndTime()).getSeconds());
                    }
                }
                allTime += time;
                Double rate = ratedFlowMap.get(deviceId);
                if (rate != null) {
                    // Drainage is rated flow times counted seconds: a rate of 2.5 over 3600
                    // seconds adds 9000.0.
                    allRatedFlow += rate * time;
                }
            }
            // Seconds are turned into milliseconds and formatted with minute as the smallest unit,
            // so 5430 seconds show as one hour and thirty minutes and the 30 leftover seconds are
            // dropped.
            l.setDuration(DateUtil.formatBetween(allTime * 1000L, BetweenFormatter.Level.MINUTE));
            // A total of exactly zero is shown as "-", the same as for periods with no pump
            // running.
            l.setTotalDrainage(allRatedFlow == 0d ? "-" : String.valueOf(allRatedFlow));
        });
        return dtoList;
    }

    /**
     * 功能描述: 获取数据分析集合
     *
     * @param list  返回的数据分析集合
     * @param map   按月或日分类的数据分析集合
     * @param dates 日期列表
     */
    private void getDataAnalysis(List<DataAnalysisDTO> list, Map<String, List<DataFactorDTO>> map, List<String> dates) {
        // Two decimal places with at least one integer digit; DecimalFormat rounds half-even by
        // default.
        DecimalFormat df = new DecimalFormat("#0.00");
        if (CollUtil.isNotEmpty(dates)) {
            dates.forEach(d -> {
                // Rows are added in the order of dates and start with "-" so that buckets without
                // readings still appear.
                DataAnalysisDTO dataAnalysisDTO = new DataAnalysisDTO();
                dataAnalysisDTO.setTime(d);
                dataAnalysisDTO.setMaxValue("-");
                dataAnalysisDTO.setMinValue("-");
                dataAnalysisDTO.setAvgValue("-");
                List<DataFactorDTO> value = map.get(d);
                if (CollUtil.isNotEmpty(value)) {
                    // Monitor values are parsed as doubles, so a non-numeric value throws
                    // NumberFormatException. For readings 1.234 and 2.0, max is "2.00", min "1.23"
                    // and the average 1.617 gives "1.62".
                    dataAnalysisDTO.setMaxValue(df.format(BigDecimal.valueOf(value.stream().mapToDouble(c -> Double.parseDouble(c.getMonitorValue())).max().orElse(0d))));
                    dataAnalysisDTO.setMinValue(df.format(BigDecimal.valueOf(value.stream().mapToDouble(c -> Double.parseDouble(c.getMonitorValue())).min().orElse(0d))));
                    dataAnalysisDTO.setAvgValue(df.format(BigDecimal.valueOf(value.stream().mapToDouble(c -> Double.parseDouble(c.getMonitorValue())).average().orElse(0d))));
                }
                list.add(dataAnalysisDTO);
            });
        }
    }

    @Override
    public String getExportColumnJson(Integer type) {
        List<ExcelColumnDTO> excelColumnDTOList = Lists.newArrayList();
        // Only the pump-station type gets the pump column set; every other type gets the gate
        // columns.
        if (FacilityTypeEnum.PUMP_STATION.getKey() == type) {
            DataAnalysisPumpExcelColumnEnum.getMap().forEach((a, b) -> {
                excelColumnDTOList.add(new ExcelColumnDTO(a, b));
            });
        } else {
            DataAnalysisGateExcelColumnEnum.getMap().forEach((a, b) -> {
                excelColumnDTOList.add(new ExcelColumnDTO(a, b));
            });
        }
        // Each map entry becomes one ExcelColumnDTO built from the key and value, and the list is
        // serialised as a JSON array.
        return JSONUtil.toJsonStr(excelColumnDTOList);
    }

    /**
     * 功能描述: list集合 分页
     *
     * @param list     被分页的list集合
     * @param pageNo   页码
     * @param pageSize 每页多少条
     * @return
     */
    public static List<DataAnalysisDTO> page(List<DataAnalysisDTO> list, int pageNo, int pageSize) {
        List<DataAnalysisDTO> result = new ArrayList<>();
        if (list != null && list.size() > 0) {
            int allCount = list.size();
            int pageCount = (allCount + pageSize - 1) / pageSize;
            // A page number past the end is clamped to the last page: 25 rows, size 10 and pageNo
            // 5 become page 3, giving indexes 20 to 24.
            if (pageNo >= pageCount) {
                pageNo = pageCount;
            }
            int start = (pageNo - 1) * pageSize;
            int end = pageNo * pageSize;
            // The last page is cut at the list size, so a partial final page returns only the rows
            // that remain.
            if (end >= allCount) {
                end = allCount;
            }
            for (int i = start; i < end; i++) {
                result.add(list.get(i));
            }
        }
        return result.size() > 0 ? result : null;
    }

    /**
     * Each failed check throws IllegalArgumentException with its message. Both public query
     * methods call this before touching the history or run-status services.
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
