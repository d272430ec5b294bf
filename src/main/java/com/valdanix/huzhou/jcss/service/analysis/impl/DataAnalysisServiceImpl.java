/*
 * Builds per-day or per-month statistics for one facility's monitoring factor and returns them
 * whole or as an in-memory page. listDataAnalysis fetches raw readings from the factor history
 * service and groups them by the date or month prefix of their time text. getDataAnalysis then
 * emits one row for each label produced by findEveryDay or getMonthBetweenDate, holding the max,
 * min and average. Each row gets its window bounds and sort key, and setDuration adds pump running
 * time and rated-flow drainage taken from run-status history that overlaps that window.
 * getExportColumnJson separately returns the export column layout as JSON.
 */
package com.valdanix.huzhou.jcss.service.analysis.impl;

import cn.hutool.core.collection.CollUtil;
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
import com.valdanix.huzhou.jcss.domain.runstatus.BzzSubsidiaryRunHisStatus;
import com.valdanix.huzhou.jcss.dto.query.analysis.DataAnalysisQueryDTO;
import com.valdanix.huzhou.jcss.dto.query.basic.PumpAttachmentQueryDTO;
import com.valdanix.huzhou.jcss.dto.response.analysis.DataAnalysisDTO;
import com.valdanix.huzhou.jcss.dto.response.analysis.DataFactorDTO;
import com.valdanix.huzhou.jcss.dto.response.basic.PumpAttachmentDTO;
import com.valdanix.huzhou.jcss.enums.analysis.DataAnalysisGateExcelColumnEnum;
import com.valdanix.huzhou.jcss.enums.analysis.DataAnalysisPumpExcelColumnEnum;
import com.valdanix.huzhou.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.huzhou.jcss.service.analysis.DataAnalysisService;
import com.valdanix.huzhou.jcss.service.basic.PumpAttachmentService;
import com.valdanix.huzhou.jcss.service.runstatus.BzzSubsidiaryRunHisStatusService;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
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
 * 数据分析实现
 */
@Service
public class DataAnalysisServiceImpl implements DataAnalysisService {

    private static final Logger log = LoggerFactory.getLogger(DataAnalysisServiceImpl.class);

    /**
     * Period codes compared with Integer.equals against the query's period; 1 groups by day, 2 by
     * month.
     */
    private static final Integer DAY = 1;

    private static final Integer MOUTH = 2;

    /**
     * Seconds per hour and per minute, used only to turn summed running seconds into the
     * hours-and-minutes text.
     */
    private static final int HOURTIME = 60 * 60;

    private static final int MINUTETIME = 60;

    @Resource
    IFactorHistoryService factorHistoryService;

    @Resource
    BzzSubsidiaryRunHisStatusService bzzSubsidiaryRunHisStatusService;

    @Resource
    PumpAttachmentService pumpAttachmentService;


    /**
     * 分页数据分析
     *
     * @param dto
     * @return
     */
    @Override
    public IPage<DataAnalysisDTO> pageDataAnalysis(DataAnalysisQueryDTO dto) {
        //参数校验
        validate(dto);
        //数据分析列表
        List<DataAnalysisDTO> list = listDataAnalysis(dto);
        //分页处理
        IPage<DataAnalysisDTO> page = new Page<>();
        // The whole result list is built in memory first, so the total is simply its size.
        page.setTotal(list.size());
        page.setCurrent(dto.getCurrent().intValue());
        page.setSize(dto.getSize().intValue());
        // Ceiling division, e.g. 25 rows with size 10 gives (25 + 9) / 10 = 3 pages; a size of
        // zero gives 0 pages.
        page.setPages(page.getSize() > 0 ? (page.getTotal() + page.getSize() - 1) / page.getSize() : 0L);
        page.setRecords(page(list, dto.getCurrent(), dto.getSize()));
        return page;
    }

    /**
     * 数据分析列表
     *
     * @param dto
     * @return
     */
    @Override
    public List<DataAnalysisDTO> listDataAnalysis(DataAnalysisQueryDTO dto) {
        //参数校验
        validate(dto);
        // Being locals, these formatters are never shared between concurrent requests to this
        // singleton service.
        DecimalFormat df = new DecimalFormat("#0.00");
        SimpleDateFormat simpleDateFormatDay = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat simpleDateFormatMouth = new SimpleDateFormat("yyyy-MM");
        MonitorFactorQuerySdkDTO sdkDto = new MonitorFactorQuerySdkDTO();
        sdkDto.setFacilityId(dto.getFacilityId());
        sdkDto.setFactorCode(dto.getFactorCode());
        //查询因子历史数据
        List<FactorValueLiteSdkDTO> sdks = factorHistoryService.factorValues(dto.getTenantId(), new Date(dto.getStartTime()), new Date(dto.getEndTime()), sdkDto);
        // A null or empty history result becomes an empty list, so every later stream and grouping
        // step runs on an empty list rather than on null.
        if (CollUtil.isEmpty(sdks)) {
            sdks = new ArrayList<>();
        }
        // Readings without time text are dropped because grouping below splits that text and would
        // fail on null.
        sdks = sdks.stream().filter(a -> a.getTimeDesc() != null).collect(Collectors.toList());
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
        List<DataAnalysisDTO> list = new ArrayList<>();
        if (DAY.equals(dto.getPeriod())) {
            //根据天数分组（当天）
            dtoFactors.forEach(l -> l.setGroupMonitorTime(l.getMonitorTimeString().split(" ")[0]));
            Map<String, List<DataFactorDTO>> map = dtoFactors.stream().collect(Collectors.groupingBy(DataFactorDTO::getGroupMonitorTime));
            //时间区间每一天的数值
            List<String> dates = findEveryDay(dto.getStartTime(), dto.getEndTime());
            getDataAnalysis(df, list, map, dates);
        } else if (MOUTH.equals(dto.getPeriod())) {
            //根据月份分组（每个月）
            dtoFactors.forEach(l -> {
                // Splitting on "-" and rejoining the first two parts turns the time text into
                // "yyyy-MM", matching getMonthBetweenDate labels.
                String[] timeArray = l.getMonitorTimeString().split("-");
                l.setGroupMonitorTime(timeArray[0] + "-" + timeArray[1]);
            });
            Map<String, List<DataFactorDTO>> map = dtoFactors.stream().collect(Collectors.groupingBy(DataFactorDTO::getGroupMonitorTime));
            //时间区间每一个月的数值
            List<String> dates = getMonthBetweenDate(dto.getStartTime(), dto.getEndTime());
            getDataAnalysis(df, list, map, dates);
        } else {
            // Any other period code yields an empty list straight away, so neither pump data nor
            // run history is queried.
            return list;
        }
        list.forEach(l -> {
                    try {
                        if (DAY.equals(dto.getPeriod())) {
                            // A day row's window runs from midnight to LocalTime.MAX
                            // (23:59:59.999999999) of that date; these bounds are what setDuration
                            // clips run periods against.
                            LocalDateTime day = LocalDateTime.parse(l.getTime() + " 00:00:00", DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
                            l.setStartTime(day.with(LocalTime.MIN));
                            l.setEndTime(day.with(LocalTime.MAX));
                            // The sort key is the label's start in epoch milliseconds, parsed in
                            // the default time zone.
                            l.setMonitorTimeLong(simpleDateFormatDay.parse(l.getTime()).getTime());
                        } else {
                            LocalDateTime mouth = LocalDateTime.parse(l.getTime() + "-01 00:00:00", DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
                            // A month row's window runs from the first day at midnight to the last
                            // day at LocalTime.MAX, so month length and leap years come from
                            // TemporalAdjusters.
                            l.setStartTime(LocalDateTime.of(LocalDate.from(mouth.with(TemporalAdjusters.firstDayOfMonth())), LocalTime.MIN));
                            l.setEndTime(LocalDateTime.of(LocalDate.from(mouth.with(TemporalAdjusters.lastDayOfMonth())), LocalTime.MAX));
                            l.setMonitorTimeLong(simpleDateFormatMouth.parse(l.getTime()).getTime());
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
        );
        // Rows are ordered ascending by their start instant.
        List<DataAnalysisDTO> dtoList = list.stream().sorted(Comparator.comparing(DataAnalysisDTO::getMonitorTimeLong)).collect(Collectors.toList());
        //设置水泵额定流量／时间
        return setDuration(dto, dtoList);
    }

    /**
     * Adds running duration and drainage to every row, using pump rated flows and the facility's
     * run-status history across the whole query range.
     */
    private List<DataAnalysisDTO> setDuration(DataAnalysisQueryDTO dto, List<DataAnalysisDTO> dtoList) {
        //获取所有水泵额定流量
        List<PumpAttachmentDTO> pumps = pumpAttachmentService.list(new PumpAttachmentQueryDTO());
        pumps = pumps.stream().filter(a -> a.getBasicDeviceId() != null && a.getRatedFlow() != null).collect(Collectors.toList());
        // Device id maps to rated flow; when two pumps share a device id, the first one's value is
        // kept.
        Map<String, Double> ratedFlowMap = pumps.stream().collect(Collectors.toMap(PumpAttachmentDTO::getBasicDeviceId, PumpAttachmentDTO::getRatedFlow, (x1, x2) -> x1));
        //查询运行历史状态
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // DateFormat.format accepts the Long millisecond values directly and renders them as
        // "yyyy-MM-dd HH:mm:ss" text in the default time zone.
        List<BzzSubsidiaryRunHisStatus> hisStatuses = bzzSubsidiaryRunHisStatusService.getList(1, dto.getFacilityId(), sdf.format(dto.getStartTime()), sdf.format(dto.getEndTime()));
        // Collectors.groupingBy throws NullPointerException if any run record has a null device
        // id.
        Map<String, List<BzzSubsidiaryRunHisStatus>> map = hisStatuses.stream().collect(Collectors.groupingBy(BzzSubsidiaryRunHisStatus::getDeviceId));
        dtoList.forEach(l -> {
            int allTime = 0;
            double allRatedFlow = 0.00;
            for (String deviceId : map.keySet()) {
                int time = 0;
                for (BzzSubsidiaryRunHisStatus bzz : map.get(deviceId)) {
                    // All four instants use the same fixed +8 offset, so comparing them gives the
                    // same order as comparing the LocalDateTime values themselves.
                    long listStartTime = l.getStartTime().toInstant(ZoneOffset.ofHours(8)).toEpochMilli();
                    long listEndTime = l.getEndTime().toInstant(ZoneOffset.ofHours(8)).toEpochMilli();
                    long startTime = bzz.getStartTime().toInstant(ZoneOffset.ofHours(8)).toEpochMilli();
                    long endTime = bzz.getEndTime().toInstant(ZoneOffset.ofHours(8)).toEpochMilli();
                    // A run that lies wholly inside the window counts its full length.
                    if (startTime >= listStartTime && startTime < listEndTime && endTime >= listStartTime && endTime < listEndTime) {
                        time += Math.toIntExact(Duration.between(bzz.getStartTime(), bzz.getEndTime()).getSeconds());
                    }
                    // A run that began before the window and ends inside it counts only from the
                    // window start.
                    if (startTime < listStartTime && endTime > listStartTime && endTime < listEndTime) {
                        time += Math.toIntExact(Duration.between(l.getStartTime(), bzz.getEndTime()).getSeconds());
                    }
                    // A run that starts inside the window and ends after it counts only up to the
                    // window end.
                    if (endTime > listEndTime && startTime > listStartTime && startTime < listEndTime) {
                        time += Math.toIntExact(Duration.between(bzz.getStartTime(), l.getEndTime()).getSeconds());
                    }
                    // A run covering the whole window counts the full window.
                    if (startTime < listStartTime && endTime > listEndTime) {
                        // Math.toIntExact throws ArithmeticException if a clipped length exceeds
                        // the int range.
                        time += Math.toIntExact(Duration.between(l.getStartTime(), l.getEndTime()).getSeconds());
                    }
                }
                // Every device's time counts toward the total, but only devices with a known rated
                // flow add drainage, as rate times seconds.
                allTime += time;
                Double rate = ratedFlowMap.get(deviceId);
                if (rate != null) {
                    allRatedFlow += rate * time;
                }
            }
            // Leftover seconds are dropped, e.g. 5430 s gives hour 1 and minute (5430 - 3600) / 60
            // = 30, so "1小时30分".
            int hour = allTime / HOURTIME;
            int minute = (allTime - (hour * HOURTIME)) / MINUTETIME;
            l.setDuration(hour + "小时" + minute + "分");
            // Zero drainage, whether from no runs or no rated flows, shows "-"; any other value is
            // the plain Double text, such as "1500.0".
            l.setTotalDrainage(allRatedFlow == 0.00 ? "-" : String.valueOf(allRatedFlow));
        });
        return dtoList;
    }

    /**
     * 按时间区间统计最大值、最小值、平均值
     *
     * @param df
     * @param list
     * @param map
     * @param dates
     */
    private void getDataAnalysis(DecimalFormat df, List<DataAnalysisDTO> list, Map<String, List<DataFactorDTO>> map, List<String> dates) {
        // Rows follow the label order exactly; labels with no readings keep "-" in all three
        // values, and readings whose key is not a label are ignored.
        if (CollUtil.isNotEmpty(dates)) {
            dates.forEach(d -> {
                DataAnalysisDTO dataAnalysisDTO = new DataAnalysisDTO();
                dataAnalysisDTO.setTime(d);
                dataAnalysisDTO.setMaxValue("-");
                dataAnalysisDTO.setMinValue("-");
                dataAnalysisDTO.setAvgValue("-");
                List<DataFactorDTO> value = map.get(d);
                if (CollUtil.isNotEmpty(value)) {
                    // Each value is parsed as a double, so a non-numeric reading throws
                    // NumberFormatException; "#0.00" keeps two decimals with HALF_EVEN rounding,
                    // e.g. readings 1, 2, 4 give "4.00", "1.00" and "2.33".
                    dataAnalysisDTO.setMaxValue(df.format(BigDecimal.valueOf(value.stream().mapToDouble(c -> Double.parseDouble(c.getMonitorValue())).max().orElse(0.00))));
                    dataAnalysisDTO.setMinValue(df.format(BigDecimal.valueOf(value.stream().mapToDouble(c -> Double.parseDouble(c.getMonitorValue())).min().orElse(0.00))));
                    dataAnalysisDTO.setAvgValue(df.format(BigDecimal.valueOf(value.stream().mapToDouble(c -> Double.parseDouble(c.getMonitorValue())).average().orElse(0.00))));
                }
                list.add(dataAnalysisDTO);
            });
        }
    }

    /**
     * 数据分析列表导出列配置
     *
     * @param type
     * @return
     */
    @Override
    public String getExportColumnJson(Integer type) {
        List<ExcelColumnDTO> excelColumnDTOList = Lists.newArrayList();
        // Only the pump-station key selects pump columns; any other type gets the gate columns,
        // and a null type throws NullPointerException on unboxing.
        if(FacilityTypeEnum.PUMP_STATION.getKey() == type.intValue()){
            DataAnalysisPumpExcelColumnEnum.getMap().forEach((a, b) -> excelColumnDTOList.add(new ExcelColumnDTO(a, b)));

        }else {
            DataAnalysisGateExcelColumnEnum.getMap().forEach((a, b) -> excelColumnDTOList.add(new ExcelColumnDTO(a, b)));

        }
        // Each enum map entry becomes one column object, in the map's iteration order, and the
        // list is serialized as a JSON array.
        return JSONUtil.toJsonStr(excelColumnDTOList);
    }


    /**
     * 分页处理
     *
     * @param list
     * @param pageNo
     * @param pageSize
     * @return
     */
    public static List<DataAnalysisDTO> page(List<DataAnalysisDTO> list, int pageNo, int pageSize) {
        List<DataAnalysisDTO> result = new ArrayList<>();
        if (list != null && list.size() > 0) {
            int allCount = list.size();//总记录数
            int pageCount;//总页数
            // A page number beyond the last page is clamped to the last page, e.g. 25 rows, size
            // 10 and page 5 become page 3, giving start 20 and an end of 30 trimmed to 25, so five
            // rows.
            pageCount = (allCount + pageSize - 1) / pageSize;
            //判断当前页码
            if (pageNo >= pageCount) {
                pageNo = pageCount;
            }
            //数据开始索引
            int start = (pageNo - 1) * pageSize;
            //数据结束索引
            int end = pageNo * pageSize;
            if (end >= allCount) {
                end = allCount;
            }
            for (int i = start; i < end; i++) {
                result.add(list.get(i));
            }
        }
        // No rows yields null rather than an empty list, and pageDataAnalysis passes that on as
        // the records.
        return result.size() > 0 ? result : null;
    }

    /**
     * 获取两个日期之间的所有日期
     *
     * @param beginTime
     * @param endTime
     * @return
     */
    public static List<String> findEveryDay(Long beginTime, Long endTime) {
        // The start day is always included, then each following midnight not after the end is
        // added, so the end day is included too; formatting uses the default time zone.
        List<String> dates = new ArrayList<String>();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date dBegin = new Date(beginTime);
        Date dEnd = new Date(endTime);
        dates.add(sdf.format(dBegin));
        Calendar calBegin = Calendar.getInstance();
        // 使用给定的 Date 设置此 Calendar 的时间
        calBegin.setTime(DateUtil.beginOfDay(dBegin));
        // Counting starts at the midnight after the start day; a start in one afternoon and an end
        // the next morning gives two labels, because the following midnight is after the end.
        calBegin.add(Calendar.DAY_OF_MONTH, 1);
        while (!dEnd.before(calBegin.getTime())) {
            dates.add(sdf.format(calBegin.getTime()));
            // 根据日历的规则，为给定的日历字段添加或减去指定的时间量
            calBegin.add(Calendar.DAY_OF_MONTH, 1);
        }
        return dates;
    }

    /**
     * 时间区间每一个月
     *
     * @param startTime
     * @param endTime
     * @return
     */
    public static List<String> getMonthBetweenDate(Long startTime, Long endTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        List<String> list = new ArrayList<>();
        try {
            Date startDate = new Date(startTime);
            Date endDate = new Date(endTime);
            Calendar calendar = Calendar.getInstance();
            // Stepping starts from midnight on the first day of the start month, so every month up
            // to the end month is reached.
            startDate = DateUtil.beginOfMonth(startDate);
            // Month stepping is inclusive of the end month, e.g. a start mid-month and an end
            // mid-month two months later give three labels; an exception leaves the labels
            // gathered so far.
            while (startDate.getTime() <= endDate.getTime()) {
                list.add(sdf.format(startDate));
                calendar.setTime(startDate);
                calendar.add(Calendar.MONTH, 1);
                startDate = calendar.getTime();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * 参数校验
     *
     * @param dto
     */
    private void validate(DataAnalysisQueryDTO dto) {
        // Spring's Assert throws IllegalArgumentException with the given message on the first
        // failed check; listDataAnalysis runs these checks itself, so it can be called without the
        // paging wrapper.
        Assert.isTrue(StrUtil.isNotEmpty(dto.getFacilityId()), "设施id不能为空");
        Assert.isTrue(StrUtil.isNotEmpty(dto.getDeviceName()), "设施名称不能为空");
        Assert.isTrue(dto.getPeriod() != null, "周期不能为空");
        Assert.isTrue(StrUtil.isNotEmpty(dto.getFactorCode()), "因子编码不能为空");
        Assert.isTrue(dto.getStartTime() != null, "开始时间不能为空");
        Assert.isTrue(dto.getEndTime() != null, "结束时间不能为空");
        Assert.isTrue(dto.getType() != null, "闸泵站类型不能为空");
    }

}
