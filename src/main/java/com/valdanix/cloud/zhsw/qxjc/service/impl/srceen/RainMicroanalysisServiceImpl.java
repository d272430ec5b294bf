/*
 * Builds the micro-level rainfall analysis screen for one area. It reads the area's size and
 * runoff coefficient, picks the area's rain station with the largest total rainfall in the queried
 * time range, and gets a drainage rate for the chosen line from getMaxDrainageCapacity. The
 * station's series is trimmed, put in ascending time order and turned into ChartDTO points, each
 * with elapsed minutes and a runoff volume. putMap compares each volume with the latest sampling
 * gap times that rate, groups consecutive exceeding points into ponding periods, and
 * getAreaWaterlog derives the peak depth. A missing district, station series or line, or fewer
 * than two points, yields an empty MicrocosmicScreen.
 */
package com.valdanix.cloud.zhsw.qxjc.service.impl.srceen;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DateUtil;

import com.valdanix.cloud.sdk.api.dto.device.factor.AxisSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorChartSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorQuerySdkDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityMapperDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySearchDTO;
import com.valdanix.cloud.sdk.api.service.IFactorHistoryService;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.zhsw.qxjc.dto.query.rainanalysis.RainMicroanalysisQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.rainanalysis.ChartDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.rainanalysis.MicrocosmicScreen;
import com.valdanix.cloud.zhsw.qxjc.dto.response.rainanalysis.Pond;
import com.valdanix.cloud.zhsw.qxjc.dto.response.rainmonitor.BasicFacilityDTO;
import com.valdanix.cloud.zhsw.qxjc.enums.facility.FacilityTypeCodeEnum;
import com.valdanix.cloud.zhsw.qxjc.enums.rainfall.AreaInfoEnum;
import com.valdanix.cloud.zhsw.qxjc.service.screen.RainAnalysisService;
import com.valdanix.cloud.zhsw.qxjc.service.screen.RainMicroanalysisService;

import java.text.DecimalFormat;
import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

/**
 * 描述：微观分析
 *
 */
@Service
public class RainMicroanalysisServiceImpl implements RainMicroanalysisService {

    private static final Logger log = LoggerFactory.getLogger(RainMicroanalysisServiceImpl.class);

    /**
     * Supplies the rainfall history series queried in getRainfall.
     */
    @Resource
    IFactorHistoryService factorHistoryService;

    /**
     * Looks up the district and line facilities by id and lists the district's rain stations.
     */
    @Resource
    IJcssService jcssService;

    /**
     * Provides the line's drainage rate, which putMap multiplies by the gap in seconds to get each
     * threshold.
     */
    @Resource
    RainAnalysisService rainAnalysisService;

    /**
     * Name of the only series getRainfall keeps; other factors returned for the stations are
     * dropped.
     */
    private static final String RAINFALL = "降雨量";

    /**
     * Unit factor in the runoff formula: the rainfall value is divided by it once and the area is
     * multiplied by it twice.
     */
    private static final int UNIT = 1000;
    private static final int MINUTE = 60;
    /**
     * Minimum number of raw points: one is removed as the range start, and at least one must
     * remain for putMap.
     */
    private static final double OPTIMIZECOUNT = 2.0;


    @Override
    public MicrocosmicScreen getRainMicroanalysis(RainMicroanalysisQueryDTO query) {
        MicrocosmicScreen microcosmicScreen = new MicrocosmicScreen();
        //片区面积和片区综合径流系数, 暂时使用面积  流域集水范围便面积
        FacilityDTO district = jcssService.get(query.getTenantId(), query.getAreaId());
        if (district == null) {
            log.error("片区信息为空！");
            return microcosmicScreen;
        }
        double area = 0.0;
        // Area and runoff coefficient default to 0 when their key is absent, and a present value
        // that does not parse as a number makes parseDouble throw. With either at 0 every runoff
        // volume is 0, so no point exceeds a non-negative threshold.
        if (district.getDataJson().get(AreaInfoEnum.AREA.getValue()) != null) {
            area = Double.parseDouble(district.getDataJson().get(AreaInfoEnum.AREA.getValue()).toString());
        }
        //, 暂时使用面积  片区综合径流系数
        double runoffCoefficient = 0.0;
        if (district.getDataJson().get(AreaInfoEnum.RUNOFF_COEFFICIENT.getValue()) != null) {
            runoffCoefficient = Double.parseDouble(district.getDataJson().get(AreaInfoEnum.RUNOFF_COEFFICIENT.getValue()).toString());
        }
        // Returns the district station series with the largest total rainfall, or null when there
        // is none.
        FactorChartSdkDTO dto = getRainfall(query.getTenantId(), query.getStartTime(), query.getEndTime(), query.getAreaId());
        if (dto == null) {
            log.error("雨量站信息为空！");
            return microcosmicScreen;
        }
        //管线汇入最大排水能力
        FacilityDTO line = jcssService.get(query.getTenantId(), query.getLineId());
        if (line == null) {
            log.error("管线信息为空！");
            return microcosmicScreen;
        }
        BasicFacilityDTO b = new BasicFacilityDTO();
        // Copies the line's matching properties into the DTO type that the drainage calculation
        // accepts.
        BeanUtils.copyProperties(line, b);
        //计算管线最大汇排水量
        double rateFlow = rainAnalysisService.getMaxDrainageCapacity(b, query.getTenantId());
        List<AxisSdkDTO> values = dto.getValues();
        if (values.size() < OPTIMIZECOUNT) {
            log.error("雨量点位信息小于2个！");
            return microcosmicScreen;
        }
        //接口返回的数据,时间是从上降序排列,times 第一条数据为时间范围开始时间
        values.remove(values.size() - 1);
        //调整list顺序, 先升序排列
        Collections.reverse(values);
        // Always true here, because at least two points were checked and only one was removed.
        if (CollUtil.isNotEmpty(values)) {
            //转换成可以操作的list
            return putMap(values, microcosmicScreen, area, runoffCoefficient, rateFlow);
        }
        return microcosmicScreen;
    }

    private MicrocosmicScreen putMap(List<AxisSdkDTO> values, MicrocosmicScreen microcosmicScreen, double area,
                                     double runoffCoefficient, double rateFlow) {

        List<ChartDTO> dtoList = getList(values);
        // time holds whole minutes elapsed since the first point. intervalTime holds the most
        // recent gap in seconds and is reused for every threshold after the loop.
        int time = 0;
        double rainTotal = 0;
        int intervalTime = 0;
        LocalDateTime dateTime = null;
        // 积水点位次数
        int count = 0;
        // 积水时长
        int waterlogTime = 0;
        //积水点位判断依据
        boolean switchs = false;
        //积水点位起始计算时间
        int startTime = 0;
        //地面积水时间段
        StringBuilder s = new StringBuilder();
        //积水时间段
        List<String> timeSlot = new ArrayList<>();
        //时间段对应积水分析语句
        List<String> analyse = new ArrayList<>();
        //超出管线排水能力的雨量点
        List<ChartDTO> exceedList = new ArrayList<>();
        // A single pass in ascending time annotates each point and tracks ponding periods: switchs
        // is true while a period is open, and s holds that period's text.
        for (int i = 0; i < dtoList.size(); i++) {
            ChartDTO chartDTO = dtoList.get(i);
            // Each Y must parse as a number, or the loop throws.
            rainTotal += Double.parseDouble(chartDTO.getY());
            if (i == 0) {
                dateTime = chartDTO.getXDate();
            } else {
                // Gap in seconds between consecutive points; toIntExact throws if it does not fit
                // in an int. For example, 10:00 then 10:05 gives 300 and adds 5 to time.
                int differTime = Math.toIntExact(Duration.between(dateTime, chartDTO.getXDate()).getSeconds());
                dateTime = chartDTO.getXDate();
                time = time + differTime / MINUTE;
                //比较最近的时间刻度
                // (l/s)
                intervalTime = differTime;
            }
            chartDTO.setTime(time);
            //降雨量转成 l/s 公式是(本次降雨累计值-上次降雨累计值)/1000*面积*1000*1000*综合径流系数
            double d = formatDouble(Double.parseDouble(chartDTO.getY()) / UNIT * area * UNIT * UNIT * runoffCoefficient);
            chartDTO.setCountY(d);
            // The threshold is the latest gap in seconds times rateFlow. On the first point
            // intervalTime is still 0, so that point is not compared.
            if (i > 0 && d > intervalTime * rateFlow) {
                exceedList.add(chartDTO);
            }
            //超出排水能力,判断
            if (i > 0 && d > intervalTime * rateFlow && !switchs) {
                s.append(chartDTO.getX());
                //积水次数
                count = count + 1;
                switchs = true;
                //积水起始时间
                startTime = chartDTO.getTime();
            }
            //小于排水能力
            if (d < intervalTime * rateFlow && switchs) {
                s.append("-").append(chartDTO.getX());
                timeSlot.add(s.toString());
                s = new StringBuilder();
                switchs = false;
                //累计时长
                waterlogTime = waterlogTime + (chartDTO.getTime() - startTime);
                startTime = 0;
            }
            // The last point closes any still-open period. If the period opened on this same
            // point, its text is X-X and it adds 0 minutes.
            if (i == dtoList.size() - 1 && switchs) {
                s.append("-").append(chartDTO.getX());
                timeSlot.add(s.toString());
                s = new StringBuilder();
                switchs = false;
                //累计时长
                waterlogTime = waterlogTime + (chartDTO.getTime() - startTime);
                startTime = 0;
            }
        }
        //超出减管线排水能力
        int finalIntervalTime = intervalTime;
        // Turns each exceeding point's countY into its excess over the final threshold. These are
        // the same objects as in dtoList, so the chart points change too.
        exceedList.forEach(l -> l.setCountY(l.getCountY() - finalIntervalTime * rateFlow));
        microcosmicScreen.setTimeSlot(timeSlot);
        //在*.*.**-*.*.**之间,1小时时段降雨量均超过管网排水能力,导致地面积水。
        timeSlot.forEach(l -> {
            // Each sentence gives the final gap in whole minutes; for example, 300 s gives 5.
            String analyseString = "在" + l + "之间," + finalIntervalTime / MINUTE +
                    "分钟时段降雨量均超过管网排水能力，导致地面积水。";
            analyse.add(analyseString);
        });
        // Chooses the largest countY after the excess adjustment above. get() does not throw
        // because dtoList holds at least one point.
        ChartDTO chartDTO = dtoList.stream().max(Comparator.comparing(ChartDTO::getCountY)).get();
        microcosmicScreen.setPond(getAreaWaterlog(area, chartDTO, intervalTime));
        microcosmicScreen.setAnalyse(analyse);
        microcosmicScreen.setExceedList(exceedList);
        // Reported capacity is the final gap times rateFlow.
        microcosmicScreen.setDrainageCapacity(intervalTime * rateFlow);
        microcosmicScreen.setDtoList(dtoList);
        microcosmicScreen.setCount(count);
        //累计积水时长
        microcosmicScreen.setWaterlogTime(waterlogTime);
        //累计降雨量
        microcosmicScreen.setRainTotal(rainTotal);
        if (dtoList.size() > 0) {
            // Total elapsed minutes is the last point's time.
            int time1 = dtoList.get(dtoList.size() - 1).getTime();
            microcosmicScreen.setTime(time1);
        }
        return microcosmicScreen;
    }

    private Pond getAreaWaterlog(Double area, ChartDTO chartDTO, int intervalTime) {
        Pond pond = new Pond();
        //深度刻度
        double d = chartDTO.getCountY() / area;
        //最大积水时间点
        LocalDateTime startTime = chartDTO.getXDate().plusSeconds(-intervalTime);
        pond.setGroundMaxWater(chartDTO.getCountY());
        pond.setDeep(String.format("%.2f", d * 100));
        pond.setTime(DateUtil.formatLocalDateTime(startTime));
        return pond;
    }

    private List<ChartDTO> getList(List<AxisSdkDTO> values) {
        return values.stream().map(a -> {
            ChartDTO chartDTO = new ChartDTO();
            BeanUtils.copyProperties(a, chartDTO);
            // Zeroing seconds makes gaps between points ignore the seconds field, so in putMap
            // they divide evenly into minutes.
            chartDTO.setXDate(DateUtil.parseLocalDateTime(chartDTO.getX()).withSecond(0));
            return chartDTO;
        }).collect(Collectors.toList());
    }

    private FactorChartSdkDTO getRainfall(String tenantId, Long startTime, Long endTime, String areaId) {
        FacilitySearchDTO facilitySearchDTO = new FacilitySearchDTO();
        // Searches rain-station facilities whose districtId extension equals areaId.
        facilitySearchDTO.setTypeCode(FacilityTypeCodeEnum.RAIN_STATION.getValue());
        List<FacilityMapperDTO> extendData = new ArrayList<>();
        FacilityMapperDTO dto = new FacilityMapperDTO();
        dto.setKey("districtId");
        dto.setValue(areaId);
        dto.setOperator("=");
        extendData.add(dto);
        //设置条件
        facilitySearchDTO.setExtendData(extendData);
        //根据区域查询出所有的雨量站
        Collection<FacilityDTO> station = jcssService.getList(tenantId, facilitySearchDTO);
        if (CollUtil.isEmpty(station)) {
            log.error("雨量站信息为空！");
            return null;
        }
        //获取雨量站的ID, 计算入参的设施id
        Set<String> ids = station.stream().map(FacilityDTO::getId).collect(Collectors.toSet());
        //设置查询雨量的参数
        MonitorFactorQuerySdkDTO sdkDto = new MonitorFactorQuerySdkDTO();
        sdkDto.setFacilityIds(ids);
        // startTime and endTime are epoch milliseconds unboxed into Date, so neither may be null.
        List<FactorChartSdkDTO> list = factorHistoryService.eCharts(tenantId, new Date(startTime), new Date(endTime), sdkDto);
        if (CollUtil.isNotEmpty(list)) {
            // Removes equal series and keeps only the rainfall factor. The next filter drops
            // series without a total, so the comparator never unboxes null.
            list = list.stream().distinct().collect(Collectors.toList())
                    .stream().filter(a -> RAINFALL.equals(a.getName())).collect(Collectors.toList());
            list = list.stream().filter(a -> a.getTotalValue() != null).collect(Collectors.toList());
            //筛选出降雨量最大的雨量站
            return list.stream().max(Comparator.comparingDouble(FactorChartSdkDTO::getTotalValue)).orElse(null);
        } else {
            log.error("雨量站雨量信息为空！");
            return null;
        }
    }

    /**
     * Rounds to five decimal places through text using DecimalFormat's default half-even rounding;
     * for example, 1799.999996 becomes 1800.0.
     */
    public static Double formatDouble(Double d) {
        DecimalFormat decimalFormat = new DecimalFormat("#0.00000");
        return Double.parseDouble(decimalFormat.format(d));
    }

}
