package com.valdanix.cloud.zhsw.qxjc.service.integrated.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.thread.ThreadUtil;
import cn.hutool.core.util.StrUtil;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityVO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityMapperDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySearchDTO;
import com.valdanix.cloud.sdk.api.service.IDeviceAlarmService;
import com.valdanix.cloud.sdk.api.service.IDeviceEntityService;
import com.valdanix.cloud.sdk.api.service.IFactorHistoryService;
import com.valdanix.cloud.sdk.api.service.IFactorRealTimeService;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.sdk.api.service.IZhxtService;
import com.valdanix.cloud.zhsw.gsfw.ui.api.IManualDataService;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.WaterSupplyLineQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.WaterSupplyLineDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.ui.api.ILineService;
import com.valdanix.cloud.zhsw.jcss.ui.api.IManholeService;
import com.valdanix.cloud.zhsw.jcss.ui.api.IPointService;
import com.valdanix.cloud.zhsw.jcss.ui.api.IPumpStationService;
import com.valdanix.cloud.zhsw.jcss.ui.api.IRawWaterLineService;
import com.valdanix.cloud.zhsw.jcss.ui.api.ISewagePlantService;
import com.valdanix.cloud.zhsw.jcss.ui.api.IWaterSourceService;
import com.valdanix.cloud.zhsw.jcss.ui.api.IWaterSupplyLineService;
import com.valdanix.cloud.zhsw.jcss.ui.api.IWaterSupplyPlantService;
import com.valdanix.cloud.zhsw.jcyj.api.IJcyjService;
import com.valdanix.cloud.zhsw.jcyj.dto.query.dataquery.IntegrationRecordQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery.WarningRecordAPIDTO;
import com.valdanix.cloud.zhsw.jcyj.enums.dataquery.TimeTypeEnum;
import com.valdanix.cloud.zhsw.qxjc.dto.query.screen.ManagementCockpitQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.PoliceAnalysisDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.WaterSupplyLineInfoDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.WaterSupplyStatisticsDTO;
import com.valdanix.cloud.zhsw.qxjc.manager.UmsManagerService;
import com.valdanix.cloud.zhsw.qxjc.mapper.integrated.IntegratedMapper;
import com.valdanix.cloud.zhsw.qxjc.service.integrated.ManagementCockpitService;
import com.valdanix.cloud.zhsw.qxjc.service.integrated.ResidentCountService;
import com.valdanix.zhsw.xcgl.ui.xcgl.IXcglService;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

/**
 * Builds the management cockpit figures: water-supply line, pump station and pump house totals,
 * plus alarm statistics compared against a same-period and a previous-period window.
 */
@Service
public class ManagementCockpitServiceImpl implements ManagementCockpitService {
    private static final Logger log = LoggerFactory.getLogger(ManagementCockpitServiceImpl.class);

    private final String key = "zhsw-qxjc:facilityFavorite:";

    @Resource
    private IJcssService jcssService;

    @Resource
    private IDeviceEntityService deviceEntityService;

    @Resource
    private IFactorHistoryService factorHistoryService;

    @Resource
    private IJcyjService jcyjService;

    @Resource
    private IXcglService iXcglFeignClient;

    @Resource
    private IZhxtService zhxtService;

    @Resource
    private ILineService lineService;

    @Resource
    private IWaterSourceService waterSourceService;

    @Resource
    private IRawWaterLineService rawWaterLineService;

    @Resource
    private IPumpStationService pumpStationService;

    @Resource
    private IWaterSupplyPlantService supplyPlantService;

    @Resource
    private UmsManagerService umsManagerService;

    @Resource
    private ISewagePlantService sewagePlantService;

    @Resource
    private IWaterSupplyLineService waterSupplyLineService;

    @Resource
    private IDeviceAlarmService deviceAlarmService;

    @Resource
    private IFactorRealTimeService factorRealTimeService;

    @Resource
    private RedisTemplate<String, String> redisTemplate;

    @Resource
    private IManualDataService iManualDataService;

    @Resource
    private IManholeService manholeClient;

    @Resource
    private IPointService pointFeignClient;
    @Resource
    private IntegratedMapper integratedMapper;
    @Resource
    private ResidentCountService residentCountService;

    private ExecutorService threadPoolExecutor = ThreadUtil.newExecutor(10);

    @Override
    public WaterSupplyStatisticsDTO waterSupplyStatistics(ManagementCockpitQueryDTO query) {
        WaterSupplyStatisticsDTO statisticsDTO = new WaterSupplyStatisticsDTO();
        //总里程、供水管线
        WaterSupplyLineQueryDTO lineQueryDTO = new WaterSupplyLineQueryDTO();
        lineQueryDTO.setTenantId(query.getTenantId());
        List<WaterSupplyLineDTO> lineList = waterSupplyLineService.getList(lineQueryDTO);
        // With no lines, gsLines and gsLength are left unset rather than empty or 0.
        if (CollUtil.isNotEmpty(lineList)) {
            statisticsDTO.setGsLines(lineList.stream().map(x -> {
                WaterSupplyLineInfoDTO infoDTO = new WaterSupplyLineInfoDTO();
                BeanUtils.copyProperties(x, infoDTO);
                return infoDTO;
            }).collect(Collectors.toList()));
            // Lines with a null length are skipped. The sum is divided by 1000 and rounded half-up
            // to 2 places, so 12345.6 becomes 12.35.
            statisticsDTO.setGsLength(BigDecimal.valueOf(lineList.stream()
                            .filter(e -> null != e.getLineLength())
                            .mapToDouble(WaterSupplyLineDTO::getLineLength).sum()/1000.0)
                    .setScale(2, RoundingMode.HALF_UP).doubleValue());
        }
        //泵站
        Collection<FacilityDTO> gsPumpStations = getFacilityList(query, FacilityTypeEnum.GS_PUMP_STATION);
        statisticsDTO.setGsPumpStations(gsPumpStations);
        //增压泵站
        statisticsDTO.setPressurePumpCount(CollUtil.isEmpty(gsPumpStations) ? 0 : gsPumpStations.size());

        //阀门
        statisticsDTO.setValveCount(436);

        //泵房 使用台账查询分公司下的泵房数量
        Collection<FacilityDTO> pumpHouse = getFacilityList(query, FacilityTypeEnum.PUMP);
        statisticsDTO.setPumpHouseCount(pumpHouse.size());

        // 水司模拟数据
        //用户数
        statisticsDTO.setWaterUserCount(653032);
        //水司水表数
        statisticsDTO.setWaterMeterCount(323957);
        //漏损率
        statisticsDTO.setLeakRate(11.87);

        return statisticsDTO;
    }


    /**
     * 根据分公司id查询台账
     */
    private Collection<FacilityDTO> getFacilityList(ManagementCockpitQueryDTO query,
                                                    FacilityTypeEnum waterSupplyLine) {
        // Returns facilities of the given type for the tenant. The waterCompanyId filter is added
        // only when that id is non-blank; otherwise all facilities of the type are returned.
        FacilitySearchDTO searchDTO = new FacilitySearchDTO();
        if (StrUtil.isNotBlank(query.getWaterCompanyId())) {
            FacilityMapperDTO mapperDTO = new FacilityMapperDTO();
            mapperDTO.setKey("waterCompanyId");
            mapperDTO.setOperator("=");
            mapperDTO.setValue(query.getWaterCompanyId());
            searchDTO.setExtendData(Collections.singletonList(mapperDTO));
        }
        // The type code is the enum name in lower case, so GS_PUMP_STATION becomes
        // gs_pump_station. Locale.ROOT keeps this mapping independent of the server's default
        // locale.
        searchDTO.setTypeCode(waterSupplyLine.name().toLowerCase(Locale.ROOT));
        return jcssService.getList(query.getTenantId(), searchDTO);
    }

    @Override
    public PoliceAnalysisDTO policeAnalysis(ManagementCockpitQueryDTO query) {
        // timeType is needed later to shift startTime and endTime into the comparison windows.
        // Both times are parsed there as local date-times.
        Assert.isTrue(null != query.getTimeType(), "时间类型为空");
        //获取设备列表
        DeviceEntityQueryDTO entityQueryDTO = new DeviceEntityQueryDTO();
        if (StrUtil.isNotBlank(query.getFacilityTypeCode())) {
            entityQueryDTO.setFacilitySubTypes(Collections.singleton(query.getFacilityTypeCode()));
        }
        // When both facilityTypeCode and facilityTypeCodes are given, the list replaces the single
        // code.
        if (CollUtil.isNotEmpty(query.getFacilityTypeCodes())) {
            entityQueryDTO.setFacilitySubTypes(query.getFacilityTypeCodes());
        }
        // The size of this device list is the denominator of the device failure, offline,
        // data-alarm and normal rates. An empty list makes all four rates 0.0. Those rates count
        // distinct deviceIds with an OCCURRING alarm. Collectors.groupingBy throws on a null key,
        // so such records need a deviceId.
        List<DeviceEntityVO> deviceList = deviceEntityService.getDeviceList(query.getTenantId(), entityQueryDTO);
        PoliceAnalysisDTO analysisDTO = new PoliceAnalysisDTO();
        //当期数据
        IntegrationRecordQueryDTO queryDTO = getAlarmQueryDTO(query);
        List<WarningRecordAPIDTO> nowRecords = jcyjService.getRecords(queryDTO);
        // An empty current-period result is logged as a warning-service error. A bare DTO is
        // returned, with no counts and no comparison ratios.
        if (CollUtil.isEmpty(nowRecords)) {
            log.error("监测预警服务异常");
            return analysisDTO;
        }
        // Every percentage below multiplies a count by 100 and divides as integers before
        // setScale. The fraction is dropped, so 1 released out of 3 alarms gives 33.0, not 33.33.
        List<WarningRecordAPIDTO> nowList = nowRecords;
        //报警数量
        analysisDTO.setAlarmTotal(nowList.size());
        //平均解除时长
        analysisDTO.setAvgDuration(BigDecimal.valueOf(nowList.stream()
                        .filter(e -> StrUtil.isNotBlank(e.getDuration()))
                        .collect(Collectors.averagingInt(x -> durationToMinutes(x.getDuration()))))
                .setScale(2, RoundingMode.HALF_UP).doubleValue());
        //报警解除率
        analysisDTO.setAlarmReleaseRate(CollUtil.isEmpty(nowList) ? "-" : String.valueOf(BigDecimal.valueOf(nowList.stream()
                        .filter(e -> "OVER".equals(e.getAlarmStatus()))
                        .count() * 100 / nowList.size())
                .setScale(2, RoundingMode.HALF_UP).doubleValue())
        );
        //解除时长大于一天的报警
        analysisDTO.setOverOneDayCount((int) nowList.stream()
                .filter(e -> durationToMinutes(e.getDuration()) > 24 * 60).count());
        //解除时长大于12小时的报警
        analysisDTO.setOverTwelveHourCount((int) nowList.stream()
                .filter(e -> durationToMinutes(e.getDuration()) > 12 * 60).count());
        //故障
        analysisDTO.setFailureCount((int) nowList.stream()
                .filter(e -> null != e.getType() && e.getType() == 2).count());
        //已解除故障
        analysisDTO.setFailureReleaseCount((int) nowList.stream()
                .filter(e -> null != e.getType() && e.getType() == 2 && "OVER".equals(e.getAlarmStatus())).count());
        //未解除故障
        analysisDTO.setFailureUnclearCount((int) nowList.stream()
                .filter(e -> null != e.getType() && e.getType() == 2 && "OCCURRING".equals(e.getAlarmStatus())).count());
        //离线
        analysisDTO.setOutLineCount((int) nowList.stream()
                .filter(e -> null != e.getType() && e.getType() == 1).count());
        //已解除离线
        analysisDTO.setOutLineReleaseCount((int) nowList.stream()
                .filter(e -> null != e.getType() && e.getType() == 1 && "OVER".equals(e.getAlarmStatus())).count());
        //未解除离线
        analysisDTO.setOutLineUnclearCount((int) nowList.stream()
                .filter(e -> null != e.getType() && e.getType() == 1 && "OCCURRING".equals(e.getAlarmStatus())).count());
        //数据报警
        analysisDTO.setDataAlarmCount((int) nowList.stream()
                .filter(e -> null != e.getType() && e.getType() == 0).count());
        //已解除数据
        analysisDTO.setDataAlarmReleaseCount((int) nowList.stream()
                .filter(e -> null != e.getType() && e.getType() == 0 && "OVER".equals(e.getAlarmStatus())).count());
        //未解除数据
        analysisDTO.setDataAlarmUnclearCount((int) nowList.stream()
                .filter(e -> null != e.getType() && e.getType() == 0 && "OCCURRING".equals(e.getAlarmStatus())).count());
        //设备故障率
        analysisDTO.setFailureRate(CollUtil.isEmpty(deviceList) ? 0.0 :
                (double) (nowList.stream().filter(e -> null != e.getType() && e.getType() == 2 && "OCCURRING".equals(e.getAlarmStatus()))
                        .collect(Collectors.groupingBy(WarningRecordAPIDTO::getDeviceId)).size() * 100 / deviceList.size()));
        //设备离线率
        analysisDTO.setOutLineRate(CollUtil.isEmpty(deviceList) ? 0.0 :
                (double) (nowList.stream().filter(e -> null != e.getType() && e.getType() == 1 && "OCCURRING".equals(e.getAlarmStatus()))
                        .collect(Collectors.groupingBy(WarningRecordAPIDTO::getDeviceId)).size() * 100 / deviceList.size()));
        //设备数据报警率
        analysisDTO.setDataAlarmRate(CollUtil.isEmpty(deviceList) ? 0.0 :
                (double) (nowList.stream().filter(e -> null != e.getType() && e.getType() == 0 && "OCCURRING".equals(e.getAlarmStatus()))
                        .collect(Collectors.groupingBy(WarningRecordAPIDTO::getDeviceId)).size() * 100 / deviceList.size()));
        //设备正常率
        analysisDTO.setNormalRate(CollUtil.isEmpty(deviceList) ? 0.0 :
                (double) ((deviceList.size() - nowList.stream().filter(e -> "OCCURRING".equals(e.getAlarmStatus()))
                        .collect(Collectors.groupingBy(WarningRecordAPIDTO::getDeviceId)).size()) * 100 / deviceList.size()));

        //同期数据
        queryDTO.setAlarmStartTimeBegin(DateUtil.formatLocalDateTime(TimeTypeEnum.setQueryTimeByType(query.getTimeType(),
                DateUtil.parseLocalDateTime(query.getStartTime()),2)));
        // The current-period query object is reused, so tenant and type filters stay the same and
        // only the time window changes. The begin time set just above and this end time use offset
        // 2, the same-period window. The query result for the current period has already been
        // consumed before this overwrite.
        queryDTO.setAlarmStartTimeEnd(DateUtil.formatLocalDateTime(TimeTypeEnum.setQueryTimeByType(query.getTimeType(),
                DateUtil.parseLocalDateTime(query.getEndTime()),2)));
        List<WarningRecordAPIDTO> tbRecords = jcyjService.getRecords(queryDTO);
        // With no same-period records, the year-over-year ratios stay unset rather than "-".
        if (CollUtil.isEmpty(tbRecords)) {
            log.error("监测预警服务异常");
        } else {
            List<WarningRecordAPIDTO> tbList = tbRecords;
            //报警数量同比
            analysisDTO.setAlarmTotalCompareRatio(CollUtil.isEmpty(tbList) ? "-" :
                    String.valueOf(BigDecimal.valueOf(((nowList.size() - tbList.size()) * 100L / tbList.size()))
                            .setScale(2, RoundingMode.HALF_UP).doubleValue()));
            // Each ratio is (current - earlier) * 100 / earlier, with "-" when the earlier count
            // is 0. For example, 15 now against 10 earlier gives 50.0, and 5 against 10 gives
            // -50.0.
            long tbFailure = tbList.stream().filter(e -> null != e.getType() && e.getType() == 2).count();
            long tbOutLine = tbList.stream().filter(e-> null != e.getType() && e.getType() == 1).count();
            long tbDataAlarm = tbList.stream().filter(e -> null != e.getType() && e.getType() == 0).count();
            //故障数量同比
            analysisDTO.setFailureCompareRatio(tbFailure == 0 ? "-" : String.valueOf(BigDecimal.valueOf(
                            ((analysisDTO.getFailureCount() - tbFailure) * 100L / tbFailure))
                    .setScale(2, RoundingMode.HALF_UP).doubleValue()));
            //离线数量同比
            analysisDTO.setOutLineCompareRatio(tbOutLine == 0 ? "-" : String.valueOf(BigDecimal.valueOf(
                            ((analysisDTO.getOutLineCount() - tbOutLine) * 100L / tbOutLine))
                    .setScale(2, RoundingMode.HALF_UP).doubleValue()));
            //数据报警同比
            analysisDTO.setDataAlarmCompareRatio(tbDataAlarm == 0 ? "-" : String.valueOf(BigDecimal.valueOf(
                            ((analysisDTO.getDataAlarmCount() - tbDataAlarm) * 100L / tbDataAlarm))
                    .setScale(2, RoundingMode.HALF_UP).doubleValue()));
        }

        //环比数据
        queryDTO.setAlarmStartTimeBegin(DateUtil.formatLocalDateTime(TimeTypeEnum.setQueryTimeByType(query.getTimeType(),
                DateUtil.parseLocalDateTime(query.getStartTime()),1)));
        // This overwrites the same-period window with offset 1, the previous-period window. It
        // must run after the same-period query has been fetched.
        queryDTO.setAlarmStartTimeEnd(DateUtil.formatLocalDateTime(TimeTypeEnum.setQueryTimeByType(query.getTimeType(),
                DateUtil.parseLocalDateTime(query.getEndTime()),1)));
        List<WarningRecordAPIDTO> hbRecords = jcyjService.getRecords(queryDTO);
        // With no previous-period records, the chain ratios stay unset rather than "-".
        if (CollUtil.isEmpty(hbRecords)) {
            log.error("监测预警服务异常");
        } else {
            List<WarningRecordAPIDTO> hbList = hbRecords;
            //报警数量环比
            analysisDTO.setAlarmTotalChainRatio(CollUtil.isEmpty(hbList) ? "-" :
                    String.valueOf(BigDecimal.valueOf(((nowList.size() - hbList.size()) * 100L / hbList.size()))
                            .setScale(2, RoundingMode.HALF_UP).doubleValue()));
            // These are previous-period counts per alarm type, fed into the same ratio formula as
            // the year-over-year block.
            long hbFailure = hbList.stream().filter(e -> null != e.getType() && e.getType() == 2).count();
            long hbOutLine = hbList.stream().filter(e-> null != e.getType() && e.getType() == 1).count();
            long hbDataAlarm = hbList.stream().filter(e -> null != e.getType() && e.getType() == 0).count();
            //故障数量环比
            analysisDTO.setFailureChainRatio(hbFailure == 0 ? "-" : String.valueOf(BigDecimal.valueOf(
                            ((analysisDTO.getFailureCount() - hbFailure) * 100L / hbFailure))
                    .setScale(2, RoundingMode.HALF_UP).doubleValue()));
            //离线数量环比
            analysisDTO.setOutLineChainRatio(hbOutLine == 0 ? "-" : String.valueOf(BigDecimal.valueOf(
                            ((analysisDTO.getOutLineCount() - hbOutLine) * 100L / hbOutLine))
                    .setScale(2, RoundingMode.HALF_UP).doubleValue()));
            //数据报警环比
            analysisDTO.setDataAlarmChainRatio(hbDataAlarm == 0 ? "-" : String.valueOf(BigDecimal.valueOf(
                            ((analysisDTO.getDataAlarmCount() - hbDataAlarm) * 100L / hbDataAlarm))
                    .setScale(2, RoundingMode.HALF_UP).doubleValue()));
        }
        return analysisDTO;
    }

    /**
     * Converts a duration text such as "1天2小时30分" into minutes: 1*1440 + 2*60 + 30 = 1590. Units
     * must appear in the order 年, 月, 周, 天, 小时, 分. Out of order, a prefix like "3小时1" fails to
     * parse. Any non-integer prefix throws NumberFormatException.
     */
    private int durationToMinutes(String duration) {
        int min = 0;
        if (duration.contains("年")) {
            // A year counts as 12 months of 30 days, 518400 minutes. A month counts as 30 days,
            // 43200 minutes. The result is plain int arithmetic.
            min += Integer.parseInt(duration.split("年")[0]) * 24 * 60 * 30 * 12;
            // The limit -1 keeps a trailing empty piece, so "2天" is seen as having nothing after
            // the unit. In that case the text is left as is, and the later unit markers are simply
            // not found in it.
            if (StrUtil.isNotBlank(duration.split("年", -1)[1])) {
                duration = duration.split("年")[1];
            }
        }
        if (duration.contains("月")) {
            min += Integer.parseInt(duration.split("月")[0]) * 24 * 60 * 30;
            if (StrUtil.isNotBlank(duration.split("月", -1)[1])) {
                duration = duration.split("月")[1];
            }
        }
        if (duration.contains("周")) {
            min += Integer.parseInt(duration.split("周")[0]) * 24 * 60 * 7;
            if (StrUtil.isNotBlank(duration.split("周", -1)[1])) {
                duration = duration.split("周")[1];
            }
        }
        if (duration.contains("天")) {
            min += Integer.parseInt(duration.split("天")[0]) * 24 * 60;
            if (StrUtil.isNotBlank(duration.split("天", -1)[1])) {
                duration = duration.split("天")[1];
            }
        }
        if (duration.contains("小时")) {
            min += Integer.parseInt(duration.split("小时")[0]) * 60;
            if (StrUtil.isNotBlank(duration.split("小时", -1)[1])) {
                duration = duration.split("小时")[1];
            }
        }
        // Minutes are the last unit read. Text after "分", such as the "钟" of "分钟", is ignored.
        if (duration.contains("分")) {
            min += Integer.parseInt(duration.split("分")[0]);
        }
        return min;
    }

}
