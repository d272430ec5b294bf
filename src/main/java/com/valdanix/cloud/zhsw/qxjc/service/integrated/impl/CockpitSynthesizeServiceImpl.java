/*
 * Serves the drainage cockpit's analysis views: cached asset statistics from Redis, per-line
 * fullness or sedimentation percentages sorted into four bands, per-division totals of line length
 * by band, per-line details, and pump-station daily water and alarm counts. The line-based
 * endpoints build a LineQueryDTO from the caller's query and fetch lines. getLineList or
 * setTextMap then scores each line using realtime readings from getRealDataMap, matching a line's
 * endPoint to a device's facility name. analysisType 1 scores by liquid level and 2 by flow speed;
 * any other value leaves every score at 0. monitorLive writes its time window and item codes into
 * the query before getHisDataMap reads them.
 */
package com.valdanix.cloud.zhsw.qxjc.service.integrated.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.StrUtil;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.valdanix.cloud.sdk.api.dto.device.factor.DeviceValueSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueLiteSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorQuerySdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorSdkDTO;
import com.valdanix.cloud.sdk.api.enums.zdjg.FactorCollectFrequencyEnum;
import com.valdanix.cloud.sdk.api.service.IFactorHistoryService;
import com.valdanix.cloud.sdk.api.service.IFactorRealTimeService;
import com.valdanix.cloud.zhsw.jcss.dto.BaseDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.LineQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.PumpStationQueryDTO;
import com.valdanix.cloud.warehouse.dto.response.DrainageAssetsDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.LineDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PumpStationDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.ui.api.ILineService;
import com.valdanix.cloud.zhsw.jcss.ui.api.IPumpStationService;
import com.valdanix.cloud.zhsw.jcyj.api.IJcyjService;
import com.valdanix.cloud.zhsw.jcyj.dto.query.dataquery.IntegrationRecordQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery.WarningRecordAPIDTO;
import com.valdanix.cloud.zhsw.jcyj.enums.basic.MonitorItemCodeEnum;
import com.valdanix.cloud.zhsw.jcyj.util.DoubleUtils;
import com.valdanix.cloud.zhsw.qxjc.dto.query.screen.CockpitSynthesizeQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.NameValueDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.cockpitsynthesize.AnalysisDetailsDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.cockpitsynthesize.MileageStatisticsDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.cockpitsynthesize.MonitorLiveDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.cockpitsynthesize.SectionDistributionDTO;
import com.valdanix.cloud.zhsw.jcyj.manager.UmsManagerService;
import com.valdanix.cloud.zhsw.qxjc.service.integrated.CockpitSynthesizeService;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import jodd.util.concurrent.ThreadFactoryBuilder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

/**
 * 排水资产综合驾驶舱-综合分析-服务实现
 */
@Service
public class CockpitSynthesizeServiceImpl implements CockpitSynthesizeService {

    private static final Logger log = LoggerFactory.getLogger(CockpitSynthesizeServiceImpl.class);

    @Resource
    private ILineService lineClient;

    @Resource
    private IFactorRealTimeService factorRealTimeService;

    @Resource
    private UmsManagerService umsManagerService;

    @Resource
    private IPumpStationService pumpStationFeignClient;

    @Resource
    private IFactorHistoryService factorHistoryService;

    @Resource
    private IJcyjService jcyjService;

    /**
     * Holds DrainageAssetsDTO values under keys built from KEY; in this class they are only read,
     * by drainageAssets.
     */
    @Resource
    private RedisTemplate<String, DrainageAssetsDTO> redisTemplate;

    /**
     * Prefix of the Redis key; the full key is this prefix plus the tenant id, optionally followed
     * by ":" and the division id.
     */
    private static final String KEY = "zhsw-jcss-backboot:assetStatistics:";

    private ThreadFactory namedThreadFactory = new ThreadFactoryBuilder().setNameFormat("Cockpit_Synthesize").get();
    /**
     * Runs 4 core threads and adds up to 10 only once the 10-slot queue is full; with a keep-alive
     * of 0, extra threads end as soon as they are idle, and tasks beyond that are refused by the
     * pool's default rejection policy.
     */
    private ExecutorService executorService = new ThreadPoolExecutor(4, 10,
            0L, TimeUnit.MILLISECONDS,
            new LinkedBlockingDeque<>(10),
            namedThreadFactory);

    /**
     * Returns the cached asset statistics for the tenant, or for one division when a division id
     * is given, without computing anything itself.
     */
    @Override
    public DrainageAssetsDTO drainageAssets(CockpitSynthesizeQueryDTO query) throws InterruptedException {
        DrainageAssetsDTO assetsDTO = new DrainageAssetsDTO();
        // For tenant "t1" and division "d9" the key becomes the prefix followed by "t1:d9"; with a
        // blank division it ends at "t1".
        String key = KEY + query.getTenantId();
        if (StrUtil.isNotBlank(query.getDivisionId())) {
            key = key + ":" + query.getDivisionId();
        }
        // A cache miss yields the freshly built empty DTO rather than null, so callers always get
        // an object.
        DrainageAssetsDTO dto = redisTemplate.opsForValue().get(key);
        if(null == dto){
            return assetsDTO;
        }else {
            return dto;
        }
    }

    @Override
    public List<MileageStatisticsDTO> mileageStatistics(CockpitSynthesizeQueryDTO query) {
        // Fails with IllegalArgumentException before any remote call, because getLineList branches
        // on analysisType and would otherwise dereference null.
        Assert.isTrue(null != query.getAnalysisType(),"分析类型不能为空");
        List<MileageStatisticsDTO> res = Lists.newArrayList();
        // Division and network type filter the lines only when present, so an empty query returns
        // every line of the tenant.
        LineQueryDTO lineQuery = new LineQueryDTO();
        if (StrUtil.isNotBlank(query.getDivisionId())) {
            lineQuery.setDivisionId(query.getDivisionId());
        }
        if (null != query.getNetworkType()) {
            lineQuery.setNetworkType(query.getNetworkType());
        }
        lineQuery.setTenantId(query.getTenantId());
        List<LineDTO> lines = lineClient.sdkList(lineQuery);
        // No lines means an empty list, not four empty bands.
        if (CollUtil.isEmpty(lines)) {
            log.error("管线列表为空");
            return res;
        }
        // Each line becomes an AnalysisDetailsDTO whose value is a percentage from 0 to 100
        // computed by getLineList.
        List<AnalysisDetailsDTO> lineList = getLineList(query, lines);
        Map<String, List<AnalysisDetailsDTO>> lineMap = Maps.newHashMap();
        // The bands are >90, (70, 90], (50, 70] and <=50, so a value of exactly 90 lands in
        // "90%-70%" and exactly 50 in "<50%"; each line falls in exactly one band.
        lineMap.put(">90%", lineList.stream().filter(e -> null != e.getValue() && e.getValue() >90).collect(Collectors.toList()));
        lineMap.put("90%-70%", lineList.stream().filter(e -> null != e.getValue() && e.getValue() > 70 && e.getValue() <= 90).collect(Collectors.toList()));
        lineMap.put("70%-50%", lineList.stream().filter(e -> null != e.getValue() && e.getValue() > 50 && e.getValue() <= 70).collect(Collectors.toList()));
        lineMap.put("<50%", lineList.stream().filter(e -> null != e.getValue() && e.getValue() <= 50).collect(Collectors.toList()));
        // The result follows HashMap iteration order, not the order the bands were put in.
        for (Map.Entry<String, List<AnalysisDetailsDTO>> entry : lineMap.entrySet()) {
            MileageStatisticsDTO dto = new MileageStatisticsDTO();
            dto.setName(entry.getKey());
            dto.setDtoList(entry.getValue());
            // Lengths are summed while skipping nulls, divided by 1000 and kept to two decimals;
            // lines of 1250 and 830 give 2.08.
            dto.setLength(DoubleUtils.fixNumber(entry.getValue().stream().filter(e -> e.getLength() != null).mapToDouble(AnalysisDetailsDTO::getLength).sum() / 1000,2));
            res.add(dto);
        }
        return res;
    }

    @Override
    public List<SectionDistributionDTO> sectionDistribution(CockpitSynthesizeQueryDTO query) {
        Assert.isTrue(null != query.getAnalysisType(),"分析类型不能为空");
        List<SectionDistributionDTO> res = Lists.newArrayList();
        LineQueryDTO lineQuery = new LineQueryDTO();
        if (StrUtil.isNotBlank(query.getDivisionId())) {
            lineQuery.setDivisionId(query.getDivisionId());
        }
        if (null != query.getNetworkType()) {
            lineQuery.setNetworkType(query.getNetworkType());
        }
        lineQuery.setTenantId(query.getTenantId());
        List<LineDTO> lines = lineClient.sdkList(lineQuery);
        if (CollUtil.isEmpty(lines)) {
            log.error("管线列表为空");
            return res;
        }
        // Groups the fetched lines by division so each division below can look up its own lines.
        Map<String, List<LineDTO>> divisionMap = lines.stream().collect(Collectors.groupingBy(BaseDTO::getDivisionId));
        // Divisions are taken from this id-to-name map, not from the lines, so a division with no
        // lines still appears in the result.
        Map<String, String> divisionIdNameMap = umsManagerService.divisionIdNameMap(query.getTenantId(), false, null, null);
        if (CollUtil.isEmpty(divisionIdNameMap)) {
            log.error("乡镇列表为空");
            return res;
        }
        for (Map.Entry<String, String> entry : divisionIdNameMap.entrySet()) {
            // With a division filter, only the matching entry is kept; the lines were already
            // filtered by the same id.
            if(StrUtil.isNotBlank(query.getDivisionId()) && !entry.getKey().equals(query.getDivisionId())){
                continue;
            }
            SectionDistributionDTO distributionDTO = new SectionDistributionDTO();
            distributionDTO.setDivisionName(entry.getValue());
            // Defaults to 0 so divisions without lines still sort; for them mileageStatistic is
            // never set.
            distributionDTO.setLineLength(0.0);
            Map<String, List<Double>> textMap = Maps.newHashMap();
            textMap.put(">90%", new ArrayList<>());
            textMap.put("90%-70%", new ArrayList<>());
            textMap.put("70%-50%", new ArrayList<>());
            textMap.put("<50%", new ArrayList<>());
            if (CollUtil.isNotEmpty(divisionMap) && divisionMap.containsKey(entry.getKey())) {
                List<NameValueDTO> valueList = Lists.newArrayList();
                List<LineDTO> dtoList = divisionMap.get(entry.getKey());
                // Total length of the division's lines, skipping nulls, divided by 1000 and
                // rounded to two decimals, as in mileageStatistics.
                distributionDTO.setLineLength(DoubleUtils.fixNumber(dtoList.stream().filter(e -> e.getLineLength() != null).mapToDouble(LineDTO::getLineLength).sum() / 1000,2));
                // Fills the four lists in textMap with the lengths of lines falling in each band;
                // every call fetches realtime data again, so there is one fetch per division that
                // has lines.
                setTextMap(query, textMap, dtoList);
                for (Map.Entry<String, List<Double>> listEntry : textMap.entrySet()) {
                    NameValueDTO dto = new NameValueDTO();
                    dto.setName(listEntry.getKey());
                    // A band's value is its summed lengths divided by 1000, formatted as a string;
                    // an empty band gives the formatted 0.
                    double sum = listEntry.getValue().stream().filter(Objects::nonNull).mapToDouble(Double::doubleValue).sum();
                    dto.setValue(DoubleUtils.fixStringNumber(sum / 1000,2) + "");
                    valueList.add(dto);
                }
                distributionDTO.setMileageStatistic(valueList);
            }
            res.add(distributionDTO);
        }
        // Orders divisions by total line length, largest first.
        res = res.stream().sorted(Comparator.comparing(SectionDistributionDTO::getLineLength)
                .reversed()).collect(Collectors.toList());
        return res;
    }

    @Override
    public List<AnalysisDetailsDTO> analysisDetails(CockpitSynthesizeQueryDTO query) {
        Assert.isTrue(null != query.getAnalysisType(),"分析类型不能为空");
        List<AnalysisDetailsDTO> res = Lists.newArrayList();
        LineQueryDTO lineQuery = new LineQueryDTO();
        if (StrUtil.isNotBlank(query.getDivisionId())) {
            lineQuery.setDivisionId(query.getDivisionId());
        }
        if (null != query.getNetworkType()) {
            lineQuery.setNetworkType(query.getNetworkType());
        }
        // Unlike the other line endpoints, details can also be narrowed by district and by line
        // code.
        if (StrUtil.isNotBlank(query.getDistrictId())) {
            lineQuery.setDistrictId(query.getDistrictId());
        }
        if (StrUtil.isNotBlank(query.getCode())) {
            lineQuery.setCode(query.getCode());
        }
        lineQuery.setTenantId(query.getTenantId());
        List<LineDTO> lines = lineClient.sdkList(lineQuery);
        if (CollUtil.isEmpty(lines)) {
            log.error("管线列表为空");
            return res;
        }
        List<AnalysisDetailsDTO> lineList = getLineList(query, lines);
        // Lines with the highest percentage come first.
        lineList = lineList.stream().sorted(Comparator.comparing(AnalysisDetailsDTO::getValue).reversed())
                .collect(Collectors.toList());
        return lineList;
    }

    @Override
    public MonitorLiveDTO monitorLive(CockpitSynthesizeQueryDTO query) {
        MonitorLiveDTO dto = new MonitorLiveDTO();
        PumpStationQueryDTO pumpStationQueryDTO = new PumpStationQueryDTO();
        pumpStationQueryDTO.setTenantId(query.getTenantId());
        pumpStationQueryDTO.setDivisionId(query.getDivisionId());
        // Only station ids and names are needed, for the facility ids used in both the flow and
        // alarm queries below.
        List<PumpStationDTO> pumpStationList = pumpStationFeignClient.idNameList(pumpStationQueryDTO);
        if(CollUtil.isEmpty(pumpStationList)){
            log.error("泵站列表为空");
            return dto;
        }
        // Stations without a facility id are dropped; the set removes duplicate ids.
        Set<String> idSet = pumpStationList.stream().map(PumpStationDTO::getFacilityId).filter(Objects::nonNull).collect(Collectors.toSet());
        // Overwrites the caller's window with the whole of the previous day; these values must be
        // set before getHisDataMap, which reads them from the query.
        query.setStartTime(LocalDateTime.now().minusDays(1).withHour(0).withMinute(0).withSecond(0).withNano(0));
        query.setEndTime(LocalDateTime.now().minusDays(1).withHour(23).withMinute(59).withSecond(59).withNano(59));
        // Asks for daily totals of the flow-total item, so each station contributes its daily
        // records for that day.
        query.setMonitorItemCode(MonitorItemCodeEnum.W_FLOW_TOTAL.getKey());
        query.setCollectFrequency(FactorCollectFrequencyEnum.DAY_COLLECT.getKey());
        Map<String, List<FactorValueLiteSdkDTO>> hisDataMap = getHisDataMap(query, idSet);
        double dailyWater = 0.0d;
        if(CollUtil.isNotEmpty(hisDataMap)){
            for (Map.Entry<String, List<FactorValueLiteSdkDTO>> entry : hisDataMap.entrySet()) {
                List<FactorValueLiteSdkDTO> value = entry.getValue();
                for (FactorValueLiteSdkDTO sdkDTO : value) {
                    // Values arrive as strings and are parsed and summed over all stations; a
                    // station with several records adds each one.
                    dailyWater += (Double.parseDouble(sdkDTO.getValue()));
                }
            }
        }
        dto.setDailyWater(dailyWater);

        IntegrationRecordQueryDTO queryDTO = new IntegrationRecordQueryDTO();
        queryDTO.setTenantId(query.getTenantId());
        queryDTO.setFacilityIds(idSet);
        // Alarms are counted over the same previous-day window that was set above.
        if(null != query.getStartTime() && null != query.getEndTime()){
            queryDTO.setAlarmStartTimeBegin(DateUtil.formatLocalDateTime(query.getStartTime()));
            queryDTO.setAlarmStartTimeEnd(DateUtil.formatLocalDateTime(query.getEndTime()));
        }
        List<WarningRecordAPIDTO> apidtos = this.jcyjService.getRecords(queryDTO);
        // The daily warning count is the number of alarm records returned for these stations.
        dto.setDailyWarn(apidtos.size());
        return dto;
    }

    /**
     * Fetches history values for the item, frequency and window stored in the query, for the given
     * facilities, grouped by facility id; with no data it returns an empty map.
     */
    private Map<String, List<FactorValueLiteSdkDTO>> getHisDataMap(CockpitSynthesizeQueryDTO query, Set<String> idSet) {
        Map<String, List<FactorValueLiteSdkDTO>> map = Maps.newHashMap();
        MonitorFactorQuerySdkDTO sdkDTO = new MonitorFactorQuerySdkDTO();
        sdkDTO.setMonitorItemCode(query.getMonitorItemCode());
        sdkDTO.setFacilityIds(idSet);
        sdkDTO.setCollectFrequency(query.getCollectFrequency());
        // The LocalDateTime values are formatted to text and parsed back into Date objects because
        // the history service takes Date parameters.
        List<FactorValueLiteSdkDTO> factorValues = this.factorHistoryService.factorValues(query.getTenantId(),
                DateUtil.parse(DateUtil.formatLocalDateTime(query.getStartTime())),
                DateUtil.parse(DateUtil.formatLocalDateTime(query.getEndTime())),
                sdkDTO);
        if (CollUtil.isNotEmpty(factorValues)) {
            // A facility with several records keeps all of them in its list.
            map = factorValues.stream().collect(Collectors.groupingBy(MonitorFactorSdkDTO::getFacilityId));
        }
        return map;
    }

    /**
     * Builds one result per line, copying its code, length, road, division and geometry, and
     * scoring it from realtime data fetched once for the whole list.
     */
    private List<AnalysisDetailsDTO> getLineList(CockpitSynthesizeQueryDTO query, List<LineDTO> lines) {
        List<AnalysisDetailsDTO> res = Lists.newArrayList();
        Map<String, DeviceValueSdkDTO> realMap = Maps.newHashMap();
        // Type 1 reads liquid level and type 2 reads current speed; for other types the map stays
        // empty and every score remains 0.
        if (query.getAnalysisType().equals(1)) {
            realMap = getRealDataMap(query, MonitorItemCodeEnum.W_LIQUID_LEVEL);
        } else if (query.getAnalysisType().equals(2)) {
            realMap = getRealDataMap(query, MonitorItemCodeEnum.W_SPEED_NOW);
        }
        for (LineDTO line : lines) {
            AnalysisDetailsDTO dto = new AnalysisDetailsDTO();
            dto.setCode(line.getCode());
            dto.setLength(line.getLineLength());
            dto.setRoadName(line.getRoadName());
            dto.setDivisionId(line.getDivisionId());
            dto.setGeometryInfo(line.getGeometryInfo());
            // Starts at 0 so lines without a matching device or without the needed fields still
            // get a score.
            dto.setValue(0d);
            if (query.getAnalysisType().equals(1)) {
                if (CollUtil.isNotEmpty(realMap) && realMap.containsKey(line.getEndPoint())) {
                    DeviceValueSdkDTO endValue = realMap.get(line.getEndPoint());
                    if (null != endValue && null != line.getEndZ() && null != line.getDs()) {
                        String end = endValue.getFactorValues().get(0).getValue();
                        // Fullness is (level − endZ) / (ds / 1000), capped at 100 once the ratio
                        // passes 1; for level 3.5, endZ 3.0 and ds 1000 the ratio is 0.5, giving
                        // 50. Only the device's first factor value is used.
                        double z = (Double.parseDouble(end) - line.getEndZ()) / (line.getDs() / 1000D) > 1 ? 100 : (Double
                                .parseDouble(end) - line.getEndZ()) / (line.getDs() / 1000D) * 100;
                        dto.setValue(z);
                    }
                }
            } else if (query.getAnalysisType().equals(2)) {
                Double startDeep = line.getStartDeep();
                Double endDeep = line.getEndDeep();
                Double lineLength = line.getLineLength();
                // A zero length is skipped here, since length is a divisor in both the slope and
                // the sedimentation formulas.
                if (null != startDeep && null != endDeep && null != lineLength && lineLength != 0) {
                    double lastSpeed = 0d;
                    if (CollUtil.isNotEmpty(realMap) && realMap.containsKey(line.getEndPoint())) {
                        DeviceValueSdkDTO endValue = realMap.get(line.getEndPoint());
                        if (null != endValue) {
                            // The speed is read whenever a matching device is found. Otherwise
                            // the speed stays 0 and so does the result.
                            lastSpeed = Double.parseDouble(endValue.getFactorValues().get(0).getValue());
                        }
                    }
                    // Slope angle in degrees from the depth change over the length; startDeep 2.0,
                    // endDeep 2.5 and length 50 give atan(0.01), about 0.573 degrees.
                    double slope = Math.atan(-(startDeep - endDeep) / lineLength) * 180 / Math.PI;
                    // Speed divided by (angle / 90 × 9.8 × length); with speed 0.5 and the slope
                    // above, 0.5 / 3.12 is about 0.160. A flat line scores 0.
                    double sedimentation = Math.abs(slope) != 0 ? Math.abs(lastSpeed) / ((Math.abs(slope) / 90) * 9.8 * lineLength) : 0d;
                    // Ratios above 1 are capped at 100; otherwise the ratio becomes a percentage,
                    // so 0.160 becomes 16.
                    sedimentation = sedimentation > 1 ? 100d : sedimentation * 100;
                    if (sedimentation != 0) {
                        log.error("sd");
                    }
                    dto.setValue(sedimentation);
                }
            }
            res.add(dto);
        }
        return res;
    }

    /**
     * Scores each line with the same formulas as getLineList and appends its length, which may be
     * null, to the matching band list in textMap, which must already contain all four band keys.
     */
    private void setTextMap(CockpitSynthesizeQueryDTO query, Map<String, List<Double>> textMap, List<LineDTO> lines) {
        if (query.getAnalysisType().equals(1)) {
            Map<String, DeviceValueSdkDTO> realMap = getRealDataMap(query, MonitorItemCodeEnum.W_LIQUID_LEVEL);
            for (LineDTO line : lines) {
                double z = 0D;
                if (CollUtil.isNotEmpty(realMap) && realMap.containsKey(line.getEndPoint())) {
                    DeviceValueSdkDTO endValue = realMap.get(line.getEndPoint());
                    if (null != endValue && null != line.getEndZ() && null != line.getDs()) {
                        String end = endValue.getFactorValues().get(0).getValue();
                        z = (Double.parseDouble(end) - line.getEndZ()) / (line.getDs() / 1000D) > 1 ? 100 : (Double
                                .parseDouble(end) - line.getEndZ()) / (line.getDs() / 1000D) * 100;
                    }
                }
                // Here 50 is counted in "<50%", as in the mileage statistics. A line with no
                // matching device keeps z = 0 and lands in "<50%".
                if (z > 90) {
                    textMap.get(">90%").add(line.getLineLength());
                }  else if (z > 70 && z <= 90) {
                    textMap.get("90%-70%").add(line.getLineLength());
                } else if (z > 50 && z <= 70) {
                    textMap.get("70%-50%").add(line.getLineLength());
                } else if (z <= 50) {
                    textMap.get("<50%").add(line.getLineLength());
                }
            }
        } else if (query.getAnalysisType().equals(2)) {
            Map<String, DeviceValueSdkDTO> realMap = getRealDataMap(query, MonitorItemCodeEnum.W_SPEED_NOW);
            for (LineDTO line : lines) {
                double sedimentation = 0D;
                Double startDeep = line.getStartDeep();
                Double endDeep = line.getEndDeep();
                Double lineLength = line.getLineLength();
                // Here lines are scored when the three fields are present, without the non-zero
                // length check used in getLineList.
                if (null != startDeep && null != endDeep && null != lineLength) {
                    double lastSpeed = 0d;
                    if (CollUtil.isNotEmpty(realMap) && realMap.containsKey(line.getEndPoint())) {
                        DeviceValueSdkDTO endValue = realMap.get(line.getEndPoint());
                        if (null != endValue) {
                            lastSpeed = Double.parseDouble(endValue.getFactorValues().get(0).getValue());
                        }
                    }
                    double slope = Math.atan(-(startDeep - endDeep) / lineLength) * 180 / Math.PI;
                    sedimentation = Math.abs(slope) != 0 ? Math.abs(lastSpeed) / ((Math.abs(slope) / 90) * 9.8 * lineLength) : 0d;
                    sedimentation = sedimentation > 1 ? 100d : sedimentation * 100;
                }
                // Same band edges as for liquid level, so a line with missing data scores 0 and
                // falls in "<50%".
                if (sedimentation > 90) {
                    textMap.get(">90%").add(line.getLineLength());
                }  else if (sedimentation > 70 && sedimentation <= 90) {
                    textMap.get("90%-70%").add(line.getLineLength());
                } else if (sedimentation > 50 && sedimentation <= 70) {
                    textMap.get("70%-50%").add(line.getLineLength());
                } else if (sedimentation <= 50) {
                    textMap.get("<50%").add(line.getLineLength());
                }
            }
        }
    }

    /**
     * Fetches realtime values of the one given monitor item for point-type facilities only and
     * indexes them by facility name; with no data the map is empty.
     */
    private Map<String, DeviceValueSdkDTO> getRealDataMap(CockpitSynthesizeQueryDTO query, MonitorItemCodeEnum liquidLevel) {
        Map<String, DeviceValueSdkDTO> realMap = Maps.newHashMap();
        MonitorFactorQuerySdkDTO querySdkDTO = new MonitorFactorQuerySdkDTO();
        // Only the first value per device is read by callers, and only for this single item code.
        querySdkDTO.setMonitorItemCodes(Collections.singleton(liquidLevel.getKey()));
        querySdkDTO.setCollectFrequency(FactorCollectFrequencyEnum.REALTIME_COLLECT.getKey());
        // The facility subtype is sent as the lower-case enum name, using Locale.ROOT so the case
        // conversion does not depend on the server locale.
        querySdkDTO.setFacilitySubTypes(Collections.singleton(FacilityTypeEnum.POINT.name().toLowerCase(Locale.ROOT)));
        List<DeviceValueSdkDTO> realDataList = this.factorRealTimeService.deviceValues(query.getTenantId(), null, querySdkDTO);
        if (CollUtil.isNotEmpty(realDataList)) {
            // Realtime devices are keyed by facility name, and lines look them up by endPoint. So
            // a line's endPoint must equal a monitoring point's facility name. Two devices with
            // the same name keep the first one.
            realMap = realDataList.stream().collect(Collectors.toMap(DeviceValueSdkDTO::getFacilityName, Function.identity(), (a, b) -> a));
        }
        return realMap;
    }
}
