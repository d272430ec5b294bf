/*
 * Assesses storm drainage for the rain-water districts under a selected division. It loads those
 * districts, their manholes and the lines that start at those manholes, plus rain-gauge totals
 * over a time window. For each district it compares the runoff volume with the capacity volume of
 * the line with the largest ds. getAreaAbility drives the whole flow; each helper either queries
 * the facility service or computes one value. Results fill per-district AreaWaterAbilityDTO
 * entries and a MacrographyScreen summary, and getInfo must run before getDivision because the
 * summary sentence reads the counts getInfo stores.
 */
package com.valdanix.cloud.zhsw.qxjc.service.impl.srceen;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.BetweenFormatter;
import cn.hutool.core.date.DateUtil;

import com.valdanix.cloud.sdk.api.dto.device.factor.FactorChartSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorQuerySdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorSdkDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityMapperDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySearchDTO;
import com.valdanix.cloud.sdk.api.enums.zdjg.FactorCollectFrequencyEnum;
import com.valdanix.cloud.sdk.api.service.IFactorHistoryService;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.zhsw.jcyj.enums.basic.MonitorItemCodeEnum;
import com.valdanix.cloud.zhsw.qxjc.dto.query.rainanalysis.AreaWaterAbilityQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.rainanalysis.AreaWaterAbilityDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.rainanalysis.LineDrainageCapacity;
import com.valdanix.cloud.zhsw.qxjc.dto.response.rainanalysis.LineRunOff;
import com.valdanix.cloud.zhsw.qxjc.dto.response.rainanalysis.MacrographyScreen;
import com.valdanix.cloud.zhsw.qxjc.dto.response.rainmonitor.BasicFacilityDTO;
import com.valdanix.cloud.zhsw.jcyj.enums.DivisionLevelEnum;
import com.valdanix.cloud.zhsw.qxjc.enums.facility.FacilityTypeCodeEnum;
import com.valdanix.cloud.zhsw.qxjc.enums.facility.PointFormTypeEnum;
import com.valdanix.cloud.zhsw.qxjc.enums.rainfall.LineInfoEnum;
import com.valdanix.cloud.zhsw.jcyj.manager.UmsManagerService;
import com.valdanix.cloud.zhsw.qxjc.service.screen.RainAnalysisService;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

/**
 * @Description: 暴雨分析服务
 */
@Service
public class RainAnalysisServiceImpl implements RainAnalysisService {

    private static final Logger log = LoggerFactory.getLogger(RainAnalysisServiceImpl.class);

    /**
     * Facility lookup used for every district, manhole, line and rain-station query, and for the
     * endpoint lookup in getMaxDrainageCapacity.
     */
    @Resource
    IJcssService jcssService;

    /**
     * Supplies the city-level divisions beneath the selected division.
     */
    @Resource
    UmsManagerService umsManagerService;

    /**
     * Supplies the rain readings over the time window for getRainfall.
     */
    @Resource
    IFactorHistoryService factorHistoryService;

    /**
     * π under this name; it is used for the circular section area and for the degree-to-radian
     * conversion.
     */
    private static final Double ROUND = Math.PI;

    /**
     * Manning roughness n; the flow formula multiplies by its inverse, about 71.43.
     */
    private static final Double ROUGHNESSCOEFFICIENT = 0.014;

    /**
     * Mean earth radius in metres, so getDistance returns metres.
     */
    private static final double EARTH_RADIUS = 6371000;

    /**
     * Scale divisor of 1000 used for ds and in the rainfall and area conversions of the runoff
     * formula.
     */
    private static final int UNIT = 1000;

    /**
     * Share of waterlogged districts below which getInfo reports status 3.
     */
    private static final double SAFE = 0.1;

    /**
     * Share of waterlogged districts below which getInfo reports status 4; at or above it the
     * status is 5.
     */
    private static final double RISK = 0.3;

    /**
     * Runoff-to-capacity ratio at which getResult moves from "安全" to "存在风险"; COMPLETEWATERLOGGING
     * marks "积涝".
     */
    private static final double WATERLOGGING = 0.8;

    private static final double COMPLETEWATERLOGGING = 1.0;

    private static final double OPTIMIZECOUNT = 2.0;


    /**
     * If no districts, manholes or lines are found, the method logs the fact and returns an empty
     * MacrographyScreen. Otherwise each matched district yields one entry, even without manholes
     * or lines, in which case its values keep the zeros set by initialization.
     */
    @Override
    public MacrographyScreen getAreaAbility(AreaWaterAbilityQueryDTO query) {
        MacrographyScreen macrographyScreen = new MacrographyScreen();

        // Without a start time, the window becomes the last three hours ending now, and any given
        // end time is overwritten.
        if (query.getStartTime() == null) {
            setTime(query);
        }

        // Window length in seconds; the default window gives 10800. It turns per-second capacity
        // into a volume over the whole window.
        long second = (query.getEndTime() - query.getStartTime()) / 1000;
        List<AreaWaterAbilityDTO> areas = new ArrayList<>();

        //所选区域下的所有市级片区
        Set<String> set = umsManagerService.getDivisionIdsByParentAndLevel(query.getTenantId(), query.getDivisionId(), DivisionLevelEnum.LEVEL_CITY);
        // Includes the selected division itself, so districts tagged directly with it match as
        // well as those tagged with a child city.
        set.add(query.getDivisionId());

        Collection<FacilityDTO> getList = getDistrict(set, query.getTenantId());
        List<String> districtIds = getList.stream().map(FacilityDTO::getId).collect(Collectors.toList());
        if (CollUtil.isEmpty(districtIds)) {
            log.error("片区信息为空！");
            return macrographyScreen;
        }

        List<BasicFacilityDTO> pointBasic = getPoint(districtIds, query.getTenantId());
        if (CollUtil.isEmpty(pointBasic)) {
            log.error("窨井信息为空！");
            return macrographyScreen;
        }
        // Manholes are grouped by district id, the key getPoint sets.
        Map<String, List<BasicFacilityDTO>> pointMap = pointBasic.stream().collect(Collectors.groupingBy(BasicFacilityDTO::getDataJsonKeyValue));

        List<BasicFacilityDTO> lineBasic = getLine(query.getTenantId());
        if (CollUtil.isEmpty(lineBasic)) {
            log.error("管线信息为空！");
            return macrographyScreen;
        }
        // Lines are grouped by start manhole id, the key getLine sets, so a manhole's id finds the
        // lines leaving it.
        Map<String, List<BasicFacilityDTO>> lineMap = lineBasic.stream().collect(Collectors.groupingBy(BasicFacilityDTO::getDataJsonKeyValue));

        // Maps each district id to the largest rain total among its stations; it is queried once
        // rather than per district.
        Map<String, Double> getRainfallMap = getRainfall(query.getTenantId(), query.getStartTime(), query.getEndTime());

        for (FacilityDTO f : getList) {
            AreaWaterAbilityDTO area = new AreaWaterAbilityDTO();
            initialization(f, area);
            List<BasicFacilityDTO> areaPoint = pointMap.get(f.getId());
            area.setSecond(second);
            if (areaPoint != null && CollUtil.isNotEmpty(areaPoint)) {
                List<BasicFacilityDTO> areaPointAllLine = new ArrayList<>();
                BasicFacilityDTO maxAreaPointLine = null;
                areaPoint.forEach(b -> {
                    // Gathers every line that starts at one of this district's manholes.
                    if (lineMap.get(b.getId()) != null) {
                        areaPointAllLine.addAll(lineMap.get(b.getId()));
                    }
                });
                if (CollUtil.isNotEmpty(areaPointAllLine)) {
                    // Re-keys these lines to their ds value for the max search. lineMap was
                    // grouped earlier, so its lookups are unaffected.
                    areaPointAllLine.forEach(a -> a.setDataJsonKeyValue(a.getDataJson().get("ds").toString()));
                    // The district is represented by the single line with the largest ds.
                    maxAreaPointLine = areaPointAllLine.stream().max(Comparator.comparingDouble(b -> Double.parseDouble(b.getDataJsonKeyValue()))).orElse(null);
                }
                if (maxAreaPointLine != null) {
                    area.setLineId(maxAreaPointLine.getId());

                    area.setArea(f.getDataJson().get("area") == null ? 0d : Double.parseDouble(formatDouble(f.getDataJson().get("area").toString())));
                    // drainageCapacity receives the line's flow area from getDoubleForFactor, not
                    // a flow rate.
                    area.setDrainageCapacity(getDoubleForFactor(maxAreaPointLine, "waterArea"));
                    // Per-second flow times the window seconds; for example, 0.35039 over 10800 s
                    // gives about 3784.2.
                    area.setMaxDrainageCapacity(getMaxDrainageCapacity(maxAreaPointLine, query.getTenantId()) * second);
                    area.setRunoffCoefficient(f.getDataJson().get("runoff_coefficient") == null ? 0d : Double.parseDouble(f.getDataJson().get("runoff_coefficient").toString()));
                    // A rainfall given in the query overrides the measured one, and a district
                    // without a station gets 0.
                    area.setRainfall(query.getRainfall() == null ? (getRainfallMap.get(f.getId()) == null ? 0d : getRainfallMap.get(f.getId())) : query.getRainfall());
                    // Runoff volume = rainfall/1000 × area × 1000000 × coefficient; rainfall 50,
                    // area 2 and coefficient 0.6 give 60000.
                    double total = ((area.getRainfall() / UNIT) * area.getArea() * UNIT * UNIT * area.getRunoffCoefficient());
                    area.setTotalRunoff(formatDouble(total));
                    // With zero capacity getResult is skipped, so the result stays "安全" from
                    // initialization and resultStatus is not set.
                    if (area.getMaxDrainageCapacity() != null && area.getMaxDrainageCapacity() != 0) {
                        double d = (area.getTotalRunoff() / area.getMaxDrainageCapacity());
                        getResult(d, area);
                    }

                }
                // Runs for every district that has manholes, including those with no line, where
                // both sides are 0 and the "小于" text is chosen.
                getAreaAnalyse(area);
            }

            areas.add(area);
        }

        // Sorted in descending order of drainageCapacity, which holds the flow area, before the
        // summary steps run.
        areas = areas.stream().sorted(Comparator.comparing(AreaWaterAbilityDTO::getDrainageCapacity).reversed()).collect(Collectors.toList());
        macrographyScreen.setAreas(areas);
        // getInfo must precede getDivision, because getDivision reads the safe, risk and serious
        // counts that getInfo stores.
        getInfo(areas, macrographyScreen);
        getDivision(areas, macrographyScreen);
        return macrographyScreen;
    }

    /**
     * Resets the numeric fields to 0 and the result to "安全", so districts without lines still sort
     * and count; resultStatus is left unset.
     */
    private void initialization(FacilityDTO f, AreaWaterAbilityDTO area) {
        area.setAreaId(f.getId());
        area.setGeometryInfo(f.getGeometryInfo());
        area.setDataJson(f.getDataJson());
        area.setAreaName(f.getName());
        area.setDrainageCapacity(0d);
        area.setRainfall(0d);
        area.setResult("安全");
        area.setArea(0d);
        area.setRunoffCoefficient(0d);
        area.setMaxDrainageCapacity(0d);
    }

    /**
     * End is now and start is three hours earlier via Calendar, both stored as epoch milliseconds.
     */
    private void setTime(AreaWaterAbilityQueryDTO query) {
        Date endTime = new Date();

        Calendar c = Calendar.getInstance();
        c.setTime(endTime);
        c.add(Calendar.HOUR_OF_DAY, -3);
        Date startTime = c.getTime();
        query.setStartTime(startTime.getTime());
        query.setEndTime(endTime.getTime());
    }

    /**
     * Maps the runoff/capacity ratio to a label and status: 0.5 gives "安全"/1, 0.9 gives "存在风险"/2,
     * and 1.2 gives "积涝"/3; null counts as safe.
     */
    private void getResult(Double d, AreaWaterAbilityDTO areaDto) {
        if (d == null) {
            areaDto.setResult("安全");
            areaDto.setResultStatus(1);
            return;
        }

        if (d < WATERLOGGING) {
            areaDto.setResult("安全");
            areaDto.setResultStatus(1);
        } else if (d < COMPLETEWATERLOGGING && d >= WATERLOGGING) {
            areaDto.setResult("存在风险");
            areaDto.setResultStatus(2);
        } else {
            areaDto.setResult("积涝");
            areaDto.setResultStatus(3);
        }
    }


    /**
     * 获取工况信息
     */
    private double getDoubleForFactor(BasicFacilityDTO maxAreaPointLine, String factor) {

        // Computes the section's flow area or hydraulic radius from ds, choosing the shape by
        // sectionFormId; a missing sectionFormId becomes type 0, and a missing ds makes both
        // values 0.
        int type = maxAreaPointLine.getDataJson().get("sectionFormId") == null ? 0 : Integer.parseInt(maxAreaPointLine.getDataJson().get("sectionFormId").toString());
        double ds = maxAreaPointLine.getDataJson().get("ds") == null ? 0d : Double.parseDouble(formatDouble(maxAreaPointLine.getDataJson().get("ds").toString()));
        double waterArea;
        double hydraulicRadius;
        if (type == PointFormTypeEnum.OTHER.getKey()) {
            // Example: ds 1000 gives area 1.0 and radius 0.33333 here. The other branch gives
            // 0.7854 and 0.25.
            waterArea = formatDouble(ds * ds / UNIT / UNIT);
            hydraulicRadius = formatDouble(ds / (UNIT * 3d));
        } else {
            // The non-OTHER branch is the full circle: area πd²/4 and hydraulic radius d/4, with d
            // = ds/1000.
            waterArea = formatDouble(ds * ds * ROUND / 4d / UNIT / UNIT);
            hydraulicRadius = formatDouble(ds / (UNIT * 4d));
        }
        if (LineInfoEnum.WATER_AREA.getValue().equals(factor)) {
            return waterArea;
        } else if (LineInfoEnum.HYDRAULICRADIUS.getValue().equals(factor)) {
            return hydraulicRadius;
        }
        // Any factor name other than the two known ones yields 0.
        return 0;
    }

    /**
     * Builds the whole-division summary only from districts whose area, flow area, rainfall and
     * coefficient are all non-zero. If none remain, lineDrainageCapacity, lineRunOff and
     * abilityAnalysis stay unset.
     */
    private void getDivision(List<AreaWaterAbilityDTO> areas, MacrographyScreen macrographyScreen) {

        areas = areas.stream().filter(a -> !(a.getArea() == 0 || a.getDrainageCapacity() == 0 || a.getRainfall() == 0 || a.getRunoffCoefficient() == 0)).collect(Collectors.toList());

        if (CollUtil.isNotEmpty(areas)) {
            //历时
            long second = (long) areas.stream().mapToDouble(AreaWaterAbilityDTO::getSecond).average().orElse(0.0);
            //管网总排水量
            double drainageCapacity = areas.stream().mapToDouble(AreaWaterAbilityDTO::getDrainageCapacity).sum();
            //降雨量
            double rainfall = areas.stream().mapToDouble(AreaWaterAbilityDTO::getRainfall).average().orElse(0.0);
            //汇水面积
            double area = areas.stream().mapToDouble(AreaWaterAbilityDTO::getArea).sum();
            //径流系数
            double runoffCoefficient = areas.stream().mapToDouble(AreaWaterAbilityDTO::getRunoffCoefficient).average().orElse(0.0);
            //总排水能力
            double sumDrainageCapacity = areas.stream().mapToDouble(AreaWaterAbilityDTO::getMaxDrainageCapacity).sum();
            // Duration text with Hutool's formatter down to minutes; seconds are turned into
            // milliseconds first.
            String time = DateUtil.formatBetween(second * 1000, BetweenFormatter.Level.MINUTE);
            String s = "其中" + macrographyScreen.getSerious() + "个片区存在积涝," + macrographyScreen.getRisk() + "个片区有积涝风险," + macrographyScreen.getSafe() + "个片区无积涝风险。";

            LineDrainageCapacity lineDrainageCapacity = new LineDrainageCapacity();
            // maxDrainageCapacity here receives the summed flow area, while the summed capacity
            // volume goes to sumDrainageCapacity.
            lineDrainageCapacity.setMaxDrainageCapacity(drainageCapacity);
            lineDrainageCapacity.setTime(time);
            lineDrainageCapacity.setSumDrainageCapacity(sumDrainageCapacity);
            macrographyScreen.setLineDrainageCapacity(lineDrainageCapacity);

            LineRunOff lineRunOff = new LineRunOff();
            lineRunOff.setRainfall(rainfall);
            lineRunOff.setArea(area);
            lineRunOff.setRunoffCoefficient(runoffCoefficient);
            // Runoff uses the averaged rainfall and coefficient on the summed area, with the same
            // formula as the per-district runoff.
            lineRunOff.setRunoff(formatDouble((rainfall / UNIT) * area * UNIT * UNIT * runoffCoefficient));
            macrographyScreen.setLineRunOff(lineRunOff);

            // Compares the total capacity volume with that runoff; the chosen sentence is followed
            // by the counts from getInfo.
            if (sumDrainageCapacity > ((rainfall / UNIT) * area * UNIT * UNIT * runoffCoefficient)) {
                macrographyScreen.setAbilityAnalysis("本次降雨过程中，管网排水能力大于总径流，积涝风险较小，但不排除降雨峰值部分时段积涝的可能。" + s);
            } else {
                macrographyScreen.setAbilityAnalysis("本次降雨过程中，管网排水能力小于总径流，产生了积涝。" + s);
            }
        }

    }

    /**
     * Per-district text: a capacity volume greater than the runoff gives the lower-risk sentence,
     * while equal values, including both 0, give the waterlogging sentence.
     */
    private void getAreaAnalyse(AreaWaterAbilityDTO area) {
        String time = DateUtil.formatBetween(area.getSecond() * 1000, BetweenFormatter.Level.MINUTE);
        area.setTime(time);
        if (area.getMaxDrainageCapacity() > ((area.getRainfall() / UNIT) * area.getArea() * UNIT * UNIT * area.getRunoffCoefficient())) {
            area.setAbilityAnalysis("本次降雨过程中，管网排水能力大于总径流，积涝风险较小，但不排除降雨峰值部分时段积涝的可能。");
        } else {
            area.setAbilityAnalysis("本次降雨过程中，管网排水能力小于总径流，产生了积涝。");
        }
    }


    /**
     * Counts districts by result label and derives one overall status and text. The counts are
     * doubles, so the ratios below divide without integer truncation.
     */
    private void getInfo(List<AreaWaterAbilityDTO> dtoList, MacrographyScreen macrographyScreen) {
        double total = 0;
        double safe = 0;
        double risk = 0;
        double serious = 0;

        int status = 1;
        String info = "";
        for (AreaWaterAbilityDTO d : dtoList) {
            if (d.getResult() != null) {
                total++;
                if ("安全".equals(d.getResult())) {
                    safe++;
                } else if ("存在风险".equals(d.getResult())) {
                    risk++;
                } else if ("积涝".equals(d.getResult())) {
                    serious++;
                }
            }
        }
        // Exact bit comparison of two whole-number counts, which acts as equality; an empty list
        // also gives "无积涝风险" with status 1.
        if (Double.doubleToLongBits(safe) == Double.doubleToLongBits(total)) {
            info = "无积涝风险";
        }

        // Risk without waterlogging gives status 2; any waterlogging overrides this below.
        if (risk > 0 && serious == 0) {
            status = 2;
            info = "存在局部积涝风险";
        }

        // The waterlogged share decides the status: 1 of 20 (0.05) gives 3, 3 of 20 (0.15) gives
        // 4, and 6 of 20 (0.3) gives 5.
        if (serious > 0) {
            if ((serious / total) < SAFE) {
                status = 3;
                info = "积涝情况不严重";
            } else if ((serious / total) < RISK) {
                status = 4;
                info = "存在局部积涝";
            } else {
                status = 5;
                info = "积涝严重";
            }
        }

        macrographyScreen.setTotal(total);
        macrographyScreen.setSafe(safe);
        macrographyScreen.setRisk(risk);
        macrographyScreen.setSerious(serious);
        macrographyScreen.setInfo(info);
        macrographyScreen.setStatus(status);

    }

    /**
     * Reads realtime rain readings for rain stations over the window and groups them by station.
     * For each district it keeps the largest totalValue among that district's stations, so
     * districts without stations are absent from the map.
     */
    private Map<String, Double> getRainfall(String tenantId, Long startTime, Long endTime) {
        MonitorFactorQuerySdkDTO sdkDto = new MonitorFactorQuerySdkDTO();
        Set<String> set = new HashSet<>();
        set.add(FacilityTypeCodeEnum.RAIN_STATION.getValue());
        sdkDto.setFacilitySubTypes(set);
        sdkDto.setMonitorItemCode(MonitorItemCodeEnum.W_RAIN.getKey());
        sdkDto.setCollectFrequency(FactorCollectFrequencyEnum.REALTIME_COLLECT.getKey());
        // distinct drops entries that are equal by the DTO's equals.
        List<FactorChartSdkDTO> list = factorHistoryService.eCharts(tenantId, new Date(startTime), new Date(endTime), sdkDto).stream().distinct().collect(Collectors.toList());
        Map<String, List<FactorChartSdkDTO>> mapValue = list.stream().collect(Collectors.groupingBy(MonitorFactorSdkDTO::getFacilityId));
        List<BasicFacilityDTO> station = getRainStation(tenantId);
        Map<String, List<BasicFacilityDTO>> stationMap = station.stream().collect(Collectors.groupingBy(BasicFacilityDTO::getDataJsonKeyValue));
        Map<String, Double> map = new HashMap<>(3);
        stationMap.forEach((key, value) -> {
            // Placeholder replaced by the maximum after the loop; it stays 0 if none of the
            // district's stations has readings.
            map.put(key, 0.0);
            double totalValue = 0;
            for (BasicFacilityDTO v : value) {
                List<FactorChartSdkDTO> factors = mapValue.get(v.getId());
                if (CollUtil.isNotEmpty(factors)) {
                    List<FactorChartSdkDTO> dtoList = factors.stream().filter(a -> a.getCollectFrequency().equals(FactorCollectFrequencyEnum.REALTIME_COLLECT.getKey())).collect(Collectors.toList());
                    if (CollUtil.isNotEmpty(dtoList)) {
                        // Only the first matching entry per station is used, and a null totalValue
                        // counts as 0; stations with 12.5 and 30 give 30.
                        double valueFactors = dtoList.get(0).getTotalValue() == null ? 0d : dtoList.get(0).getTotalValue().doubleValue();
                        if (valueFactors > totalValue) {
                            totalValue = valueFactors;
                        }
                    }
                }
            }
            map.put(key, totalValue);
        });
        return map;
    }

    /**
     * Estimates a line's full-flow capacity per second. ds, startPointId, endPointId, startZ and
     * endZ must all be in dataJson, because their values are dereferenced without checks.
     */
    @Override
    public Double getMaxDrainageCapacity(BasicFacilityDTO line, String tenantId) {


        double ds = Double.parseDouble(line.getDataJson().get("ds").toString());
        String startPointId = line.getDataJson().get("startPointId").toString();
        String endPointId = line.getDataJson().get("endPointId").toString();
        Double startZ = Double.valueOf(line.getDataJson().get("startZ").toString());
        Double endZ = Double.valueOf(line.getDataJson().get("endZ").toString());
        double waterArea = getDoubleForFactor(line, LineInfoEnum.WATER_AREA.getValue());
        double hydraulicRadius = getDoubleForFactor(line, LineInfoEnum.HYDRAULICRADIUS.getValue());

        FacilitySearchDTO facilitySearchDTO = new FacilitySearchDTO();
        facilitySearchDTO.setTypeCode(FacilityTypeCodeEnum.POINT.getValue());
        Set<String> set = new HashSet<>();
        set.add(startPointId);
        set.add(endPointId);
        facilitySearchDTO.setIds(set);
        Collection<FacilityDTO> getList = jcssService.getList(tenantId, facilitySearchDTO);
        List<FacilityDTO> list = new ArrayList<>(getList);

        // Fewer than two results, such as a start id equal to the end id (the set then holds one)
        // or a missing point, give 0.
        if (list.size() != 2) {
            return 0.0;
        }

        // Result order does not matter, because the distance is symmetric; the first
        // comma-separated value is passed as longitude.
        String lngLat1 = list.get(0).getGeometryInfo().getLngLats();
        String lngLat2 = list.get(1).getGeometryInfo().getLngLats();

        double distance = getDistance(Double.parseDouble(lngLat1.split(",")[0]), Double.parseDouble(lngLat1.split(",")[1]), Double.parseDouble(lngLat2.split(",")[0]), Double.parseDouble(lngLat2.split(",")[1]));
        // Gradient = (elevation drop + ds/1000) / length; a drop of 0.5, ds of 500 and a length of
        // 100 give (0.5 + 0.5)/100 = 0.01.
        double hydraulicGradient = formatDouble((Math.abs(startZ - endZ) + (formatDouble(ds / UNIT))) / distance);
        // Manning velocity (1/n)·R^0.667·S^0.5; R of 0.125 and S of 0.01 give about 1.7845.
        double flow = (1 / ROUGHNESSCOEFFICIENT) * Math.pow(hydraulicRadius, 0.667) * Math.pow(hydraulicGradient, 0.5d);
        // Multiplying by the flow area of 0.19635 gives 0.35039 after rounding.
        return formatDouble(flow * waterArea);
    }

    /**
     * 查询片区下所有的雨量站
     */
    private List<BasicFacilityDTO> getRainStation(String tenantId) {
        // Keeps only stations that have a districtId and keys each copy by it, which groups them
        // per district in getRainfall; if there are no stations the result is an empty list.
        FacilitySearchDTO facilitySearchDTO = new FacilitySearchDTO();
        facilitySearchDTO.setTypeCode(FacilityTypeCodeEnum.RAIN_STATION.getValue());
        Collection<FacilityDTO> station = jcssService.getList(tenantId, facilitySearchDTO);
        if (CollUtil.isEmpty(station)) {
            return new ArrayList<>();
        }
        station = station.stream().filter(a -> a.getDataJson() != null && a.getDataJson().get("districtId") != null).collect(Collectors.toList());
        return station.stream().map(a -> {
            BasicFacilityDTO b = new BasicFacilityDTO();
            BeanUtils.copyProperties(a, b);
            b.setDataJsonKeyValue(a.getDataJson().get("districtId").toString());
            return b;
        }).collect(Collectors.toList());
    }


    /**
     * 查询所有带起止窨井的管线
     */
    private List<BasicFacilityDTO> getLine(String tenantId) {
        // Lines lacking startPointId or endPointId are dropped, since capacity needs both
        // endpoints; each copy is keyed by startPointId.
        FacilitySearchDTO facilitySearchDTO = new FacilitySearchDTO();
        facilitySearchDTO.setTypeCode(FacilityTypeCodeEnum.LINE.getValue());
        Collection<FacilityDTO> getList = jcssService.getList(tenantId, facilitySearchDTO);
        if (CollUtil.isEmpty(getList)) {
            log.error("管线信息为空！");
            return new ArrayList<>();
        }
        getList = getList.stream().filter(a -> a.getDataJson() != null && a.getDataJson().get("startPointId") != null && a.getDataJson().get("endPointId") != null).collect(Collectors.toList());
        return getList.stream().map(a -> {
            BasicFacilityDTO b = new BasicFacilityDTO();
            BeanUtils.copyProperties(a, b);
            b.setDataJsonKeyValue(b.getDataJson().get("startPointId").toString());
            return b;
        }).collect(Collectors.toList());
    }


    /**
     * 查询片区信息
     */
    private Collection<FacilityDTO> getDistrict(Set<String> set, String tenantId) {
        // Fetches every district facility of the tenant, then filters the results here.
        FacilitySearchDTO facilitySearchDTO = new FacilitySearchDTO();
        facilitySearchDTO.setTypeCode(FacilityTypeCodeEnum.DISTRICT.getValue());
        Collection<FacilityDTO> getList = jcssService.getList(tenantId, facilitySearchDTO);

        if (CollUtil.isEmpty(getList)) {
            log.error("片区信息为空！");
            return new ArrayList<>();
        }
        // divisionId may list several ids separated by commas, so "d1,d2" is kept if the set holds
        // d2; only districts whose typeName is "雨水" pass.
        getList = getList.stream().filter(a -> a.getDataJson() != null
                && a.getDataJson().get("divisionId") != null && !Collections.disjoint(Arrays.asList(a.getDataJson().get("divisionId").toString().split(",")), set)
                && a.getDataJson().get("typeName") != null && "雨水".equals(a.getDataJson().get("typeName").toString())
        ).collect(Collectors.toList());
        return getList;
    }


    /**
     * 查询片区下所有的窨井
     */
    private List<BasicFacilityDTO> getPoint(List<String> districtIds, String tenantId) {
        // The "in" condition on districtId asks the service for the matching manholes only.
        FacilitySearchDTO facilitySearchDTO = new FacilitySearchDTO();
        List<FacilityMapperDTO> list = new ArrayList<>();
        FacilityMapperDTO mapper = new FacilityMapperDTO();
        mapper.setKey("districtId");
        mapper.setValue(districtIds);
        mapper.setOperator("in");
        list.add(mapper);
        facilitySearchDTO.setExtendData(list);
        facilitySearchDTO.setTypeCode(FacilityTypeCodeEnum.POINT.getValue());
        Collection<FacilityDTO> point = jcssService.getList(tenantId, facilitySearchDTO);

        if (CollUtil.isEmpty(point)) {
            log.error("窨井信息为空！");
            return new ArrayList<>();
        }
        // Re-checked locally so that every kept manhole has a districtId for the key set below.
        point = point.stream().filter(a -> a.getDataJson() != null
                && a.getDataJson().get("districtId") != null
                && districtIds.contains(a.getDataJson().get("districtId").toString())
        ).collect(Collectors.toList());
        return point.stream().map(a -> {
            BasicFacilityDTO b = new BasicFacilityDTO();
            BeanUtils.copyProperties(a, b);
            b.setDataJsonKeyValue(b.getDataJson().get("districtId").toString());
            return b;
        }).collect(Collectors.toList());

    }

    /**
     * Rounds to five places with DecimalFormat, whose default rounding is half-even; "1.234567"
     * gives "1.23457" and "0.5" gives "0.50000".
     */
    public static String formatDouble(String d) {
        //四舍五入，保留5位小数
        DecimalFormat decimalFormat = new DecimalFormat("#0.00000");
        return decimalFormat.format(Double.parseDouble(d));
    }

    /**
     * Same rounding, but the result is parsed back to a Double; 0.3503917 becomes 0.35039.
     */
    public static Double formatDouble(Double d) {
        //四舍五入，保留5位小数
        DecimalFormat decimalFormat = new DecimalFormat("#0.00000");
        return Double.parseDouble(decimalFormat.format(d));
    }

    /**
     * 角度转弧度
     */
    private static double rad(double d) {
        // Converts degrees to radians using ROUND; 180 degrees gives π.
        return d * ROUND / 180.0;
    }

    /**
     * 计算两个经纬度区间的距离
     */
    public static double getDistance(double lon1, double lat1, double lon2, double lat2) {
        // Haversine great-circle distance in metres, rounded to five places; two points 0.001° of
        // latitude apart at the same longitude are about 111.195 m apart.
        double radLat1 = rad(lat1);
        double radLat2 = rad(lat2);
        double a = radLat1 - radLat2;
        double b = rad(lon1) - rad(lon2);
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2) + (Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2))));
        s = s * EARTH_RADIUS;
        s = formatDouble(s);
        return s;
    }

}
