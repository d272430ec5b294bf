/*
 * Assembles the figures behind a water-utility management dashboard: it queries remote services
 * for facilities, lines, devices, monitored factor values, alarms, patrol tasks and work orders,
 * plus a local mapper for billing and notice tables, and folds the results into response DTOs.
 * Most analysis methods query the requested window, then a year-ago window (compare type 2) and a
 * preceding window (compare type 1), and set the current figure against each. Several methods
 * write shifted times, codes or ids back into the caller's query, so their steps must keep their
 * order. Shared state is a per-user Redis favourites set and a ten-thread executor used only for
 * pollution traceability.
 */
package com.valdanix.cloud.zhsw.qxjc.service.integrated.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.BetweenFormatter;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.date.LocalDateTimeUtil;
import cn.hutool.core.thread.ThreadUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityBasicInfoDTO;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityBasicInfoVO;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityVO;
import com.valdanix.cloud.sdk.api.dto.device.alarm.AlarmDefinitionSdkVO;
import com.valdanix.cloud.sdk.api.dto.device.alarm.DeviceAlarmInfoSdkQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.alarm.DeviceAlarmInfoSdkVO;
import com.valdanix.cloud.sdk.api.dto.device.alarm.RuleParamSdkVO;
import com.valdanix.cloud.sdk.api.dto.device.factor.DeviceValueSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueLiteSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorQuerySdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorSdkDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityMapperDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySimpleDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySimpleSearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeCountDTO;
import com.valdanix.cloud.sdk.api.dto.ums.UserStaffDetailDTO;
import com.valdanix.cloud.sdk.api.dto.zhxt.CaseInfoQueryDTO;
import com.valdanix.cloud.sdk.api.dto.zhxt.CaseInfoVO;
import com.valdanix.cloud.sdk.api.service.IDeviceAlarmService;
import com.valdanix.cloud.sdk.api.service.IDeviceEntityService;
import com.valdanix.cloud.sdk.api.service.IFactorHistoryService;
import com.valdanix.cloud.sdk.api.service.IFactorRealTimeService;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.sdk.api.service.IZhxtService;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.zhsw.gsfw.ui.api.IManualDataService;
import com.valdanix.cloud.zhsw.jcss.dto.BaseDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.LineQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.PointQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.PumpStationQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.RawWaterLineQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.WaterSupplyLineQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.CommonCountValueDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.LineDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.ManholeDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PointDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PumpStationDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.RawWaterLineDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.WaterSupplyLineDTO;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.DeviceTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.LineNetworkTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.LinePressureTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PointAppendantEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PointTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.ProjectScaleEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PumpStationBigTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PumpStationSmallTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.WaterSupplyOperationStatusEnum;
import com.valdanix.cloud.zhsw.jcss.enums.bzzpremission.DeviceStatusTypeEnum;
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
import com.valdanix.cloud.zhsw.jcyj.enums.basic.MonitorItemCodeEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.dataquery.TimeTypeEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.warn.AlarmStatusEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.warn.AlarmTypeEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.warn.WarnStatusApiEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.workorder.WorkOrderRemainingTimeStatusEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.workorder.WorkOrderStatusEnum;
import com.valdanix.cloud.zhsw.qxjc.dto.NameValueCompareDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.query.screen.ManagementCockpitQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.request.AlarmFacilityOrDeviceDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.request.PollutionTraceabilityQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.CommonTimeValueDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.NameValueDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.AboveMapStatistics;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.AssetStatisticsDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.BasicInfoAnalysisDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.CommandDispatchMapDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.CommonTimeValueContainAlarmConfigDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.DataCurveDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.DrainageSewageStatisticsDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.DrainageStatisticsDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.FactorValueDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.FactoryDataDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.MaintenanceAnalysisByPatrolDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.MaintenanceAnalysisByWorkOrderDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.MakingWaterBasicDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.MakingWaterStatisticsDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.MonitorStatistics;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.OriginalWaterStatisticsDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.PoliceAnalysisDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.SewageAssetStatisticsDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.SewageDealWaterInfoDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.SewageStatisticsDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.SupplyAssetStatisticsDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.WarningRecordDetailDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.WaterSupplyLineInfoDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.WaterSupplyStatisticsDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.management.AlarmFacilityInfoDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.management.BusinessAnalysisDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.management.MeterReadDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.management.PollutionTraceabilityLinkDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.management.PollutionTraceabilityNodeDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.management.PollutionTraceabilityPreNextDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.management.ResidentCountDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.management.WaterCutOffNoticeDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.management.WaterFeeDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.management.WaterSaleDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.management.WaterSaleFeeDTO;
import com.valdanix.cloud.zhsw.qxjc.enums.FacilitySevereAlarmEnum;
import com.valdanix.cloud.zhsw.jcyj.manager.UmsManagerService;
import com.valdanix.cloud.zhsw.jcyj.util.DoubleUtils;
import com.valdanix.cloud.zhsw.qxjc.mapper.integrated.IntegratedMapper;
import com.valdanix.cloud.zhsw.qxjc.service.integrated.ManagementCockpitService;
import com.valdanix.cloud.zhsw.qxjc.service.integrated.ResidentCountService;
import com.valdanix.cloud.zhsw.qxjc.util.NumberUtils;
import com.valdanix.zhsw.gsfw.dto.query.manual.ManualDataEntryQueryDTO;
import com.valdanix.zhsw.gsfw.dto.request.manual.ManualDataEntryWaterDTO;
import com.valdanix.zhsw.xcgl.dto.request.patrol.TaskRecordPageSearch;
import com.valdanix.zhsw.xcgl.dto.response.patrol.TaskPageDTO;
import com.valdanix.zhsw.xcgl.enums.patrol.TaskRecordStateEnum;
import com.valdanix.zhsw.xcgl.ui.xcgl.IXcglService;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import lombok.SneakyThrows;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;

/**
 * Spring singleton bean: every field except the key prefix and the executor is injected, and no
 * method keeps per-request state in fields. Concurrent callers can therefore share the bean, but
 * they do share the executor's ten threads.
 */
@Service
public class ManagementCockpitServiceImpl implements ManagementCockpitService {
    private static final Logger log = LoggerFactory.getLogger(ManagementCockpitServiceImpl.class);

    /**
     * Prefix of the Redis set that holds a user's favourite ids; the full key is this prefix
     * followed by the user id. The device map reads it through this field, while the facility map
     * repeats the same literal, so both must change together.
     */
    private final String key = "zhsw-qxjc:facilityFavorite:";

    @Resource
    private IJcssService jcssService;

    @Resource
    private IDeviceEntityService deviceEntityService;

    @Resource
    private IFactorHistoryService factorHistoryService;

    @Resource
    private IJcyjService jcyjService;

    /**
     * Patrol task source: basicList returns TaskPageDTO rows whose state codes and overState flags
     * drive the patrol completion and on-time rates.
     */
    @Resource
    private IXcglService iXcglFeignClient;

    /**
     * Work-order source: allCaseList returns CaseInfoVO rows whose status, urgency level and time
     * colour tag drive the work-order rates and pie charts.
     */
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

    /**
     * Used only to read the favourites sets with opsForSet().members; nothing in this class writes
     * to them.
     */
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

    /**
     * Fixed pool of ten threads created once per bean and shared by all requests;
     * pollutionTraceability submits one task per alarm, so more than ten alarms in one call, or
     * overlapping calls, queue for free threads.
     */
    private ExecutorService threadPoolExecutor = ThreadUtil.newExecutor(10);

    /**
     * Counts and sums supply-network assets for the tenant: line geometry and total length from
     * the supply-line service, booster pump stations and pump houses from the facility ledger
     * (optionally limited to one water company), and several fixed figures.
     */
    @Override
    public WaterSupplyStatisticsDTO waterSupplyStatistics(ManagementCockpitQueryDTO query) {
        WaterSupplyStatisticsDTO statisticsDTO = new WaterSupplyStatisticsDTO();
        //总里程、供水管线
        WaterSupplyLineQueryDTO lineQueryDTO = new WaterSupplyLineQueryDTO();
        // Only the tenant is set, so the line list and total length ignore any waterCompanyId on
        // the query, unlike the facility lookups below.
        lineQueryDTO.setTenantId(query.getTenantId());
        List<WaterSupplyLineDTO> lineList = waterSupplyLineService.getList(lineQueryDTO);
        if (CollUtil.isNotEmpty(lineList)) {
            // Each line is copied property by property into a WaterSupplyLineInfoDTO, so only
            // fields whose names and types match in both classes carry over.
            statisticsDTO.setGsLines(lineList.stream().map(x -> {
                WaterSupplyLineInfoDTO infoDTO = new WaterSupplyLineInfoDTO();
                BeanUtils.copyProperties(x, infoDTO);
                return infoDTO;
            }).collect(Collectors.toList()));
            // Lengths are stored in metres; lines with a null length are skipped, the sum is
            // divided by 1000 and rounded HALF_UP to two places. For example lines of 1250.5 m and
            // 2000 m give 3250.5 / 1000 = 3.2505, shown as 3.25 km.
            statisticsDTO.setGsLength(BigDecimal.valueOf(lineList.stream()
                            .filter(e -> null != e.getLineLength())
                            .mapToDouble(WaterSupplyLineDTO::getLineLength).sum()/1000.0)
                    .setScale(2, RoundingMode.HALF_UP).doubleValue());
        }
        //泵站
        Collection<FacilityDTO> gsPumpStations = getFacilityList(query, FacilityTypeEnum.GS_PUMP_STATION);
        // The whole pump station list is returned to the client, and its size becomes the pressure
        // pump count just below, 0 when the ledger returns nothing.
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

        // Valve count, user count, meter count and leak rate were set from literal numbers in this
        // method, so only line length, pump stations and pump houses reflect data from the
        // services.
        return statisticsDTO;
    }


    /**
     * 根据分公司id查询台账
     */
    private Collection<FacilityDTO> getFacilityList(ManagementCockpitQueryDTO query,
                                                    FacilityTypeEnum waterSupplyLine) {
        // Builds a ledger search for one facility type: the enum name lowercased with Locale.ROOT
        // (GS_PUMP_STATION becomes gs_pump_station), so the result does not depend on the server
        // locale. The second parameter accepts any FacilityTypeEnum despite its name.
        FacilitySearchDTO searchDTO = new FacilitySearchDTO();
        // The water company filter is added only for a non-blank id; it is an extendData condition
        // waterCompanyId = id, so without it every facility of that type in the tenant is
        // returned.
        if (StrUtil.isNotBlank(query.getWaterCompanyId())) {
            FacilityMapperDTO mapperDTO = new FacilityMapperDTO();
            mapperDTO.setKey("waterCompanyId");
            mapperDTO.setOperator("=");
            mapperDTO.setValue(query.getWaterCompanyId());
            searchDTO.setExtendData(Collections.singletonList(mapperDTO));
        }
        searchDTO.setTypeCode(waterSupplyLine.name().toLowerCase(Locale.ROOT));
        return jcssService.getList(query.getTenantId(), searchDTO);
    }

    /**
     * Builds the alarm analysis: device counts give the denominator for device rates, alarm
     * records of the requested window give the counts, and the same alarm query is re-run for the
     * year-ago and previous windows to produce compare and chain ratios. timeType is mandatory
     * because both shifted windows are derived from it.
     */
    @Override
    public PoliceAnalysisDTO policeAnalysis(ManagementCockpitQueryDTO query) {
        Assert.isTrue(null != query.getTimeType(), "时间类型为空");
        //获取设备列表
        DeviceEntityQueryDTO entityQueryDTO = new DeviceEntityQueryDTO();
        // When both a single facility type code and a set are supplied, the set wins because its
        // setter runs second and replaces the single-element set.
        if (StrUtil.isNotBlank(query.getFacilityTypeCode())) {
            entityQueryDTO.setFacilitySubTypes(Collections.singleton(query.getFacilityTypeCode()));
        }
        if (CollUtil.isNotEmpty(query.getFacilityTypeCodes())) {
            entityQueryDTO.setFacilitySubTypes(query.getFacilityTypeCodes());
        }
        // deviceList only supplies the denominator of the four device rates: each counts distinct
        // deviceIds having an OCCURRING record of that type, times 100, divided by the device
        // count in integer arithmetic, so 3 devices out of 40 give 300 / 40 = 7, stored as 7.0.
        // The normal rate subtracts devices with any OCCURRING record: 5 of 40 gives 3500 / 40 =
        // 87.0.
        List<DeviceEntityVO> deviceList = deviceEntityService.getDeviceList(query.getTenantId(), entityQueryDTO);
        PoliceAnalysisDTO analysisDTO = new PoliceAnalysisDTO();
        //当期数据
        IntegrationRecordQueryDTO queryDTO = getAlarmQueryDTO(query);
        // Records use type 0 for data alarms, 1 for offline and 2 for failures, and status OVER
        // once released or OCCURRING while ongoing; every count that follows filters on these
        // values and skips records with a null type. The average release time converts each
        // non-blank duration with durationToMinutes and averages the integers.
        List<WarningRecordAPIDTO> nowList = jcyjService.getRecords(queryDTO);
        // An empty current list is treated as a failure of the alarm service: the DTO is returned
        // with all counts, rates and ratios at their defaults, and no comparison windows are
        // queried.
        if (CollUtil.isEmpty(nowList)) {
            log.error("监测预警服务异常");
            return analysisDTO;
        }
        // Every percentage below multiplies a count by 100 and divides as integers before
        // setScale. The fraction is dropped, so 1 released out of 3 alarms gives 33.0, not 33.33.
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
                .filter(e -> StrUtil.isNotBlank(e.getDuration()) && durationToMinutes(e.getDuration()) > 24 * 60).count());
        //解除时长大于12小时的报警
        analysisDTO.setOverTwelveHourCount((int) nowList.stream()
                .filter(e -> StrUtil.isNotBlank(e.getDuration()) && durationToMinutes(e.getDuration()) > 12 * 60).count());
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
        // The year-ago window shifts both the original start and end through setQueryTimeByType
        // with mode 2; the start is set on the line before. The same queryDTO is reused, so
        // tenant, time type and facility filters stay identical to the current query.
        queryDTO.setAlarmStartTimeEnd(DateUtil.formatLocalDateTime(TimeTypeEnum.setQueryTimeByType(query.getTimeType(),
                DateUtil.parseLocalDateTime(query.getEndTime()),2)));
        // An empty year-ago list leaves every compare ratio unset. Otherwise the total ratio is
        // (current - prior) * 100 / prior in long division: 12 against 10 gives 20.0, 9 against 10
        // gives -10.0, and 7 against 3 gives 400 / 3 = 133.0.
        List<WarningRecordAPIDTO> tbList = jcyjService.getRecords(queryDTO);
        if (CollUtil.isEmpty(tbList)) {
            log.error("监测预警服务异常");
        } else {
            //报警数量同比
            analysisDTO.setAlarmTotalCompareRatio(CollUtil.isEmpty(tbList) ? "-" :
                    String.valueOf(BigDecimal.valueOf(((nowList.size() - tbList.size()) * 100L / tbList.size()))
                            .setScale(2, RoundingMode.HALF_UP).doubleValue()));
            // Per-type counts of the year-ago period. A zero count yields the string "-" instead
            // of dividing by zero; the current counts are read back from analysisDTO, so the
            // setters above must run before these ratios.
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
        // The chain window uses mode 1 of setQueryTimeByType on the original start and end,
        // overwriting the year-ago times on the shared query object.
        queryDTO.setAlarmStartTimeEnd(DateUtil.formatLocalDateTime(TimeTypeEnum.setQueryTimeByType(query.getTimeType(),
                DateUtil.parseLocalDateTime(query.getEndTime()),1)));
        // Mirrors the year-ago block: an empty list leaves chain ratios unset, and each ratio is
        // (current - previous) * 100 / previous in long division, or "-" when the previous count
        // of that type is zero.
        List<WarningRecordAPIDTO> hbList = jcyjService.getRecords(queryDTO);
        if (CollUtil.isEmpty(hbList)) {
            log.error("监测预警服务异常");
        } else {
            //报警数量环比
            analysisDTO.setAlarmTotalChainRatio(CollUtil.isEmpty(hbList) ? "-" :
                    String.valueOf(BigDecimal.valueOf(((nowList.size() - hbList.size()) * 100L / hbList.size()))
                            .setScale(2, RoundingMode.HALF_UP).doubleValue()));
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
     * Turns a text duration such as 1天2小时30分 into minutes, here 1440 + 120 + 30 = 1590. Units are
     * consumed from largest to smallest, counting a year as 12 × 30 days, a month as 30 days and a
     * week as 7 days; anything after 分 such as seconds is ignored. A non-numeric prefix before a
     * unit throws NumberFormatException.
     */
    private int durationToMinutes(String duration) {
        int min = 0;
        if (duration.contains("年")) {
            min += Integer.parseInt(duration.split("年")[0]) * 24 * 60 * 30 * 12;
            // Splitting with limit -1 keeps the trailing empty part, so index 1 exists even when
            // the unit ends the string: "3天" gives ["3", ""]. The remainder replaces duration only
            // when non-blank; otherwise duration keeps the consumed text, which is harmless
            // because no smaller unit character remains in it.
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
        if (duration.contains("分")) {
            // Minutes are the last unit read; a string without any known unit, or a blank one,
            // yields 0.
            min += Integer.parseInt(duration.split("分")[0]);
        }
        return min;
    }

    /**
     * Translates the dashboard query into an alarm-record query: the single facility type code
     * becomes both the facility type and a one-element subtype set, and the time bounds are set
     * only when both start and end are non-blank, so a half-open range is dropped entirely.
     */
    private IntegrationRecordQueryDTO getAlarmQueryDTO(ManagementCockpitQueryDTO query){
        IntegrationRecordQueryDTO queryDTO = new IntegrationRecordQueryDTO();
        queryDTO.setTenantId(query.getTenantId());
        queryDTO.setTimeType(query.getTimeType());
        queryDTO.setFacilityType(query.getFacilityTypeCode());
        if(StrUtil.isNotBlank(query.getFacilityTypeCode())){
            queryDTO.setFacilitySubTypes(Collections.singleton(query.getFacilityTypeCode()));
        }
        if(StrUtil.isNotBlank(query.getStartTime()) && StrUtil.isNotBlank(query.getEndTime())){
            queryDTO.setAlarmStartTimeBegin(query.getStartTime());
            queryDTO.setAlarmStartTimeEnd(query.getEndTime());
        }
        return queryDTO;
    }
    /**
     * 基本信息
     *
     * @param query
     * @return
     */
    @Override
    public DrainageStatisticsDTO drainageStatistics(ManagementCockpitQueryDTO query) {
        // Collects drainage basics: the sewage plant count from the ledger's per-type count, the
        // total length of sewage-network lines, and the number of pump stations whose big type is
        // the sewage one.
        DrainageStatisticsDTO result = new DrainageStatisticsDTO();
        // 污水处理厂数量
        List<FacilityTypeCountDTO> facilityCount = jcssService.countByType(query.getTenantId(),FacilityTypeEnum.SEWAGE_PLANT.name().toLowerCase());

        if(CollUtil.isNotEmpty(facilityCount)){
            // countByType is asked for a single type code, so only the first entry is read; an
            // empty answer leaves the plant count unset.
            result.setSewageTreatmentPlantCount(facilityCount.get(0).getCount().intValue());
        }

        LineQueryDTO lineQuery = new LineQueryDTO();
        lineQuery.setTenantId(query.getTenantId());
        lineQuery.setNetworkType(LineNetworkTypeEnum.WS.getKey());
        // Network type WS restricts the line list to the sewage network, the same filter
        // assetStatistics uses for sewage line length.
        List<LineDTO> lines = lineService.sdkList(lineQuery);
        // Line lengths in metres are summed skipping nulls, divided by 1000 and fixed to two
        // places by DoubleUtils.fixNumber; an empty list leaves the length unset.
        if(CollUtil.isNotEmpty(lines)){
            //管线长度
            result.setWsLineLength(
                    DoubleUtils.fixNumber(
                            lines.stream().filter(e-> e.getLineLength() != null).mapToDouble(LineDTO::getLineLength).sum()/1000D,
                            2
                    )
            );
        }
        //泵站数量
        FacilitySearchDTO wsPumpStationFacilitySearch = new FacilitySearchDTO();
        wsPumpStationFacilitySearch.setTypeCode(FacilityTypeEnum.PUMP_STATION.name().toLowerCase());
        List<FacilityMapperDTO> pumpStationExtendData = Lists.newArrayList();
        // The ledger filters pump stations through extendData conditions; bigTypeId = the WS key
        // of PumpStationBigTypeEnum keeps only the sewage pump stations.
        FacilityMapperDTO wsPumpStationFacilityMapper = new FacilityMapperDTO();
        wsPumpStationFacilityMapper.setKey("bigTypeId");
        wsPumpStationFacilityMapper.setOperator("=");
        wsPumpStationFacilityMapper.setValue(PumpStationBigTypeEnum.WS.getKey());
        pumpStationExtendData.add(wsPumpStationFacilityMapper);
        wsPumpStationFacilitySearch.setExtendData(pumpStationExtendData);
        Collection<FacilityDTO> wsPumpStationFacilitys = jcssService.getList(query.getTenantId(), wsPumpStationFacilitySearch);
        result.setWsPumpStationCount(wsPumpStationFacilitys.size());

        return result;
    }
    /**
     * 污水处理信息
     *
     * @param query
     * @return
     */
    @Override
    public DrainageSewageStatisticsDTO drainageSewageStatistics(ManagementCockpitQueryDTO query) {
        // Summarises sewage treatment: summed design capacity of all plants, total outflow for the
        // window from W_WV_OUT_TOTAL readings, the same total for the window shifted back one day,
        // and a per-plant breakdown built by getListData.
        DrainageSewageStatisticsDTO result = new DrainageSewageStatisticsDTO();
        //污水处理厂供气量日设计总和 supplyCapacity
        FacilitySearchDTO facilitySearch = new FacilitySearchDTO();
        facilitySearch.setTypeCode(FacilityTypeEnum.SEWAGE_PLANT.name().toLowerCase());
        Collection<FacilityDTO> sewages = jcssService.getList(query.getTenantId(), facilitySearch);
        if(CollUtil.isNotEmpty(sewages)){
            // Plants whose dataJson lacks supplyCapacity or holds null for it are skipped; the
            // rest are converted with String.valueOf and NumberUtils.parseDouble before summing
            // and fixing to two places.
            result.setSupplyCapacityDaySum(DoubleUtils.fixNumber(
                    sewages.stream()
                            .filter(e->CollUtil.isNotEmpty(e.getDataJson())
                            && e.getDataJson().containsKey("supplyCapacity")
                            && e.getDataJson().get("supplyCapacity") != null)
                            .map(e->NumberUtils.parseDouble(String.valueOf(e.getDataJson().get("supplyCapacity"))))
                            .mapToDouble(x->x).sum(),
                            2
            ));
        }
        //出水总量
        MonitorFactorQuerySdkDTO monitorFactorQuery = new MonitorFactorQuerySdkDTO();
        // One factor query serves both windows: it selects sewage plants, the outflow-total
        // monitor item and the caller's collect frequency.
        Set<String> subTypes = new HashSet<>();
        subTypes.add(FacilityTypeEnum.SEWAGE_PLANT.name().toLowerCase());
        monitorFactorQuery.setFacilitySubTypes(subTypes);
        monitorFactorQuery.setCollectFrequency(query.getCollectFrequency());
        monitorFactorQuery.setMonitorItemCode(MonitorItemCodeEnum.W_WV_OUT_TOTAL.getKey());
        // DateUtil.parse needs startTime and endTime in a format it recognises; a null or
        // unparseable value fails here before any figure is set.
        List<FactorValueLiteSdkDTO> outTotalData =  factorHistoryService.factorValues(query.getTenantId(),
                                                    DateUtil.parse(query.getStartTime()),
                                                    DateUtil.parse(query.getEndTime()),
                                                    monitorFactorQuery);
        if(CollUtil.isNotEmpty(outTotalData)){
            result.setOutTotalWater(DoubleUtils.fixNumber(
                    outTotalData.stream().filter(e->StringUtils.hasText(e.getValue())).mapToDouble(x->Double.parseDouble(x.getValue())).sum(),
                    2
            ));
            // The daily average treated volume is the literal 295000, set only when the current
            // window returned readings.
            result.setDealWaterDayAvg(295000D);
        }
        // The previous-day window subtracts one day from both bounds and round-trips each through
        // text formatting so factorValues receives Date objects; an empty result leaves the
        // yesterday total unset.
        List<FactorValueLiteSdkDTO> outYesterDayData = factorHistoryService.factorValues(query.getTenantId(),
                DateUtil.parse(DateUtil.formatLocalDateTime(DateUtil.parseLocalDateTime(query.getStartTime()).plusDays(-1))),
                DateUtil.parse(DateUtil.formatLocalDateTime(DateUtil.parseLocalDateTime(query.getEndTime()).plusDays(-1))),
                monitorFactorQuery);
        if(CollUtil.isNotEmpty(outYesterDayData)){
            result.setDealWaterSumYesterDay(DoubleUtils.fixNumber(
                    outYesterDayData.stream().filter(e->StringUtils.hasText(e.getValue())).mapToDouble(x->Double.parseDouble(x.getValue())).sum(),
                    2
            ));
        }

        // The current window's readings are reused for the per-plant split rather than queried
        // again, and facilityId narrows the breakdown to one plant when given.
        getListData(query.getTenantId(),result,outTotalData,query.getFacilityId());

        return result;
    }
    /**
     * Fills the per-plant list: readings are grouped by facilityId, dropping blank ids, the sewage
     * plants are listed (one plant when facilityId is given), and each plant gets its design
     * capacity and the two-place sum of its readings. Plants without readings keep a null treated
     * total but are still listed.
     */
    private void getListData(String tenantId,DrainageSewageStatisticsDTO result, List<FactorValueLiteSdkDTO> outTotalData, String facilityId){
        List<SewageDealWaterInfoDTO> sewagesDatas = Lists.newArrayList();
        Map<String, List<FactorValueLiteSdkDTO>> outTotalDataByFacilityMap = null;
        // The grouping map stays null when there are no readings; CollUtil.isNotEmpty on the null
        // map is false, which keeps the per-plant lookups below from running.
        if(CollUtil.isNotEmpty(outTotalData)){
            outTotalDataByFacilityMap = outTotalData.stream()
                    .filter(e-> StringUtils.hasText(e.getFacilityId()))
                    .collect(Collectors.groupingBy(MonitorFactorSdkDTO::getFacilityId));

        }
        FacilitySearchDTO facilitySearch = new FacilitySearchDTO();
        facilitySearch.setTypeCode(FacilityTypeEnum.SEWAGE_PLANT.name().toLowerCase());
        if(StrUtil.isNotBlank(facilityId)){
            facilitySearch.setIds(Collections.singleton(facilityId));
        }
        Collection<FacilityDTO> sewages = jcssService.getList(tenantId, facilitySearch);
        for (FacilityDTO sewage : sewages) {
            SewageDealWaterInfoDTO sewageData = new SewageDealWaterInfoDTO();
            sewageData.setFacilityId(sewage.getId());
            sewageData.setFacilityName(sewage.getName());
            if(CollUtil.isNotEmpty(sewage.getDataJson())
            && sewage.getDataJson().containsKey("supplyCapacity")
            && sewage.getDataJson().get("supplyCapacity") != null){
                sewageData.setSupplyCapacity(NumberUtils.parseDouble(String.valueOf(sewage.getDataJson().get("supplyCapacity"))));
            }
            if(CollUtil.isNotEmpty(outTotalDataByFacilityMap) && outTotalDataByFacilityMap.containsKey(sewage.getId())){
                sewageData.setDealTotalWater(
                        DoubleUtils.fixNumber(
                                outTotalDataByFacilityMap.get(sewage.getId()).stream()
                                        .filter(e-> StringUtils.hasText(e.getValue()))
                                        .mapToDouble(x->Double.parseDouble(x.getValue())).sum(),
                                2
                        )
                );
            }
            sewagesDatas.add(sewageData);
        }
        result.setSewageDealWaterInfo(sewagesDatas);
    }
    /**
     * 按巡检维度
     *
     * @param query
     * @return
     */
    @Override
    public MaintenanceAnalysisByPatrolDTO maintenanceAnalysisByPatrol(ManagementCockpitQueryDTO query) throws ParseException {

        // The caller's user id is resolved to a staff record, and its staffId is written back into
        // the caller's query; without a staff record the id becomes null, so the task search is
        // not limited to any staff member.
        UserStaffDetailDTO userStaffById = umsManagerService.getUserStaffById(query.getTenantId(),query.getUserId());

        query.setStaffId(ObjectUtil.isNotEmpty(userStaffById) ? userStaffById.getStaffId() :null);

        MaintenanceAnalysisByPatrolDTO result = new MaintenanceAnalysisByPatrolDTO();
        // Optional filters are copied only when present: business type, task start window bounds
        // and facility type code.
        TaskRecordPageSearch taskRecordPageSearch = new TaskRecordPageSearch();
        taskRecordPageSearch.setTenantId(query.getTenantId());
        taskRecordPageSearch.setStaffId(query.getStaffId());
        if(StringUtils.hasText(query.getBusinessTypeId())){
            taskRecordPageSearch.setBusinessTypeId(query.getBusinessTypeId());
        }
        if(StringUtils.hasText(query.getStartTime())) {
            taskRecordPageSearch.setStartTaskStartTime(query.getStartTime());
        }
        if(StringUtils.hasText(query.getEndTime())) {
            taskRecordPageSearch.setEndTaskStartTime(query.getEndTime());
        }
        if(StringUtils.hasText(query.getFacilityTypeCode())){
            taskRecordPageSearch.setFacilityTypeCode(query.getFacilityTypeCode());
        }

        // The size of this list is the task count, and the list itself feeds both rates and the
        // pie data.
        List<TaskPageDTO> taskRecords = iXcglFeignClient.basicList(taskRecordPageSearch);
        result.setTaskCount(taskRecords.size());

        //已完成任务
        List<TaskPageDTO> taskOverList = taskRecords.stream().filter(e-> TaskRecordStateEnum.YWC.getCode().equals(e.getStateInt()) || TaskRecordStateEnum.SXWC.getCode().equals(e.getStateInt())).collect(Collectors.toList());
        // Completion counts tasks in state YWC or SXWC, filtered on the line above; the rate is
        // computed only when there are tasks, so the denominator is never zero. For 20 tasks of
        // which 8 are YWC and 2 SXWC, 10 and 20 are passed to getTwoValueCompare.
        if(CollUtil.isNotEmpty(taskRecords)){
            result.setOverRate(DoubleUtils.getTwoValueCompare(Double.valueOf(taskOverList.size()),Double.valueOf(taskRecords.size())));
        }

        if(CollUtil.isNotEmpty(taskOverList)){
            // The on-time rate counts only YWC among completed tasks: in the example above 8 and
            // 10 are passed. It is skipped when nothing is completed, leaving the rate null.
            List<TaskPageDTO> taskOntimeList = taskRecords.stream().filter(e-> TaskRecordStateEnum.YWC.getCode().equals(e.getStateInt())).collect(Collectors.toList());
            result.setOnTimeRate(DoubleUtils.getTwoValueCompare(Double.valueOf(taskOntimeList.size()),Double.valueOf(taskOverList.size())));
        }


        // The year-ago query gets only the fields getHisData reads, with start and end each moved
        // back one calendar year; the staff id is the one resolved above, so no second lookup is
        // needed.
        ManagementCockpitQueryDTO tongQuery = new ManagementCockpitQueryDTO();
        tongQuery.setBusinessTypeId(query.getBusinessTypeId());
        tongQuery.setStartTime(LocalDateTimeUtil.formatNormal(DateUtil.parseLocalDateTime(query.getStartTime()).plusYears(-1)));
        tongQuery.setEndTime(LocalDateTimeUtil.formatNormal(DateUtil.parseLocalDateTime(query.getEndTime()).plusYears(-1)));
        tongQuery.setStaffId(query.getStaffId());
        tongQuery.setTenantId(query.getTenantId());
        tongQuery.setFacilityTypeCode(query.getFacilityTypeCode());

        // getHisData returns the year-ago count, both rates and the raw task list, which
        // getBingData later groups by business type.
        MaintenanceAnalysisByPatrolDTO tongData = getHisData(tongQuery);

        // The count is compared as text through DoubleUtils.getCompareValue, while the two rates
        // are compared as the values stored in the DTOs.
        result.setTaskCountTong(DoubleUtils.getCompareValue(String.valueOf(result.getTaskCount()),String.valueOf(tongData.getTaskCount())));
        result.setOverRateTong(DoubleUtils.getCompareValue(result.getOverRate(),tongData.getOverRate()));
        result.setOnTimeRateTong(DoubleUtils.getCompareValue(result.getOnTimeRate(),tongData.getOnTimeRate()));

        ManagementCockpitQueryDTO huanQuery = new ManagementCockpitQueryDTO();
        huanQuery.setBusinessTypeId(query.getBusinessTypeId());
        Long beginTimeStmp = DateUtil.parse(query.getStartTime()).getTime();
        Long endTimeStmp = DateUtil.parse(query.getEndTime()).getTime();
        // The previous window has the same length and ends at the current start: prevStart = start
        // - (end - start) - 1 ms. For a window 00:00:00 to 23:59:59 of one day, the length is
        // 86,399,000 ms, so prevStart is 00:00:00.999 of the day before, which formatDateTime
        // prints as 00:00:00.
        Long huanStartTimeStmp = (beginTimeStmp-(endTimeStmp-beginTimeStmp))-1;
        huanQuery.setStartTime(DateUtil.formatDateTime(new Date(huanStartTimeStmp)));
        huanQuery.setEndTime(query.getStartTime());
        huanQuery.setStaffId(query.getStaffId());
        huanQuery.setTenantId(query.getTenantId());
        huanQuery.setFacilityTypeCode(query.getFacilityTypeCode());

        MaintenanceAnalysisByPatrolDTO huanData = getHisData(huanQuery);

        result.setTaskCountHuan(DoubleUtils.getCompareValue(String.valueOf(result.getTaskCount()),String.valueOf(huanData.getTaskCount())));
        result.setOverRateHuan(DoubleUtils.getCompareValue(result.getOverRate(),huanData.getOverRate()));
        result.setOnTimeRateHuan(DoubleUtils.getCompareValue(result.getOnTimeRate(),huanData.getOnTimeRate()));


        // Builds the business-type and state pie data from the current tasks and both historical
        // task lists.
        getBingData(result,taskRecords,tongData,huanData);

        return result;
    }
    /**
     * Builds pie data for patrol tasks: per business type a count with year-ago and chain
     * comparisons, then state counts for unfinished and on-time tasks. Nothing is set when there
     * are no current tasks, so both lists and the state counts stay null.
     */
    private void getBingData(MaintenanceAnalysisByPatrolDTO result, List<TaskPageDTO> taskRecords, MaintenanceAnalysisByPatrolDTO tongData, MaintenanceAnalysisByPatrolDTO huanData) {
        //业务类型占比
        List<NameValueCompareDTO> data = Lists.newArrayList();
        if (CollUtil.isEmpty(taskRecords)) {
            return;
        }
        Map<String, List<TaskPageDTO>> businessTypeMap = taskRecords.stream().filter((e -> StringUtils.hasText(e.getBusinessTypeId()))).collect(Collectors.groupingBy(TaskPageDTO::getBusinessTypeId));
        // Empty default maps keep the containsKey checks below valid when a historical period
        // returned no tasks.
        Map<String, List<TaskPageDTO>> tongBusinessTypeMap = new HashMap<>(16);
        if (CollUtil.isNotEmpty(tongData.getDataDetail())) {
            tongBusinessTypeMap = tongData.getDataDetail().stream().filter((e -> StringUtils.hasText(e.getBusinessTypeId()))).collect(Collectors.groupingBy(TaskPageDTO::getBusinessTypeId));
        }
        Map<String, List<TaskPageDTO>> huanBusinessTypeMap = new HashMap<>(16);
        if (CollUtil.isNotEmpty(huanData.getDataDetail())) {
            huanBusinessTypeMap = huanData.getDataDetail().stream().filter((e -> StringUtils.hasText(e.getBusinessTypeId()))).collect(Collectors.groupingBy(TaskPageDTO::getBusinessTypeId));
        }

        // Each business type's display name comes from the first task in its group; tasks with a
        // blank business type id are not charted. A type absent from a historical period leaves
        // that comparison null.
        for (Map.Entry<String, List<TaskPageDTO>> entry : businessTypeMap.entrySet()) {
            NameValueCompareDTO dto = new NameValueCompareDTO();
            dto.setName(entry.getValue().get(0).getBusinessTypeName());
            dto.setValue(String.valueOf(entry.getValue().size()));

            if (CollUtil.isNotEmpty(tongBusinessTypeMap) && tongBusinessTypeMap.containsKey(entry.getKey())) {
                dto.setTongRate(DoubleUtils.getCompareValue(Long.valueOf(entry.getValue().size()), Long.valueOf(tongBusinessTypeMap.get(entry.getKey()).size())));
            }
            if (CollUtil.isNotEmpty(huanBusinessTypeMap) && huanBusinessTypeMap.containsKey(entry.getKey())) {
                dto.setHuanRate(DoubleUtils.getCompareValue(Long.valueOf(entry.getValue().size()), Long.valueOf(huanBusinessTypeMap.get(entry.getKey()).size())));
            }
            data.add(dto);
        }
        result.setData(data);

        //按状态分组
        List<NameValueDTO> dataByState = Lists.newArrayList();

        //待完成
        NameValueDTO unFinish = new NameValueDTO();
        unFinish.setName("待完成");
        // Unfinished means state DWC; the count is stored as text for the chart and parsed back
        // into the unOverCount field.
        unFinish.setValue(String.valueOf(taskRecords.stream().filter(e -> TaskRecordStateEnum.DWC.getCode().equals(e.getStateInt())).count()));
        result.setUnOverCount(Integer.parseInt(unFinish.getValue()));
        // Overdue unfinished tasks are DWC tasks whose overState is true; a null overState counts
        // as not overdue.
        result.setOutTimeUnOverCount(taskRecords.stream().filter(e -> TaskRecordStateEnum.DWC.getCode().equals(e.getStateInt()) && e.getOverState() != null && e.getOverState()).count());
        dataByState.add(unFinish);

        //按时完成
        NameValueDTO onTime = new NameValueDTO();
        onTime.setName("按时完成");
        // Only YWC counts as on time here; SXWC tasks are in the completion rate but not in this
        // slice.
        onTime.setValue(String.valueOf(taskRecords.stream().filter(e -> TaskRecordStateEnum.YWC.getCode().equals(e.getStateInt())).count()));
        result.setOnTimeCount(Integer.parseInt(onTime.getValue()));
        dataByState.add(onTime);
        result.setDataByState(dataByState);
    }
    /**
     * 工单分析-按工单 历史数据
     */
    private MaintenanceAnalysisByPatrolDTO getHisData(ManagementCockpitQueryDTO query) {
        // Recomputes the patrol figures for a historical window without the staff lookup, relying
        // on the staffId the caller already resolved, and keeps the raw task list in dataDetail so
        // pie comparisons can group it.
        MaintenanceAnalysisByPatrolDTO result = new MaintenanceAnalysisByPatrolDTO();
        TaskRecordPageSearch taskRecordPageSearch = new TaskRecordPageSearch();
        taskRecordPageSearch.setTenantId(query.getTenantId());
        taskRecordPageSearch.setStaffId(query.getStaffId());

        if (StringUtils.hasText(query.getBusinessTypeId())) {
            taskRecordPageSearch.setBusinessTypeId(query.getBusinessTypeId());
        }
        if (StringUtils.hasText(query.getStartTime())) {
            taskRecordPageSearch.setStartTaskStartTime(query.getStartTime());
        }
        if (StringUtils.hasText(query.getEndTime())) {
            taskRecordPageSearch.setEndTaskStartTime(query.getEndTime());
        }
        if (StringUtils.hasText(query.getFacilityTypeCode())) {
            taskRecordPageSearch.setFacilityTypeCode(query.getFacilityTypeCode());
        }
        List<TaskPageDTO> taskRecords = iXcglFeignClient.basicList(taskRecordPageSearch);
        result.setTaskCount(taskRecords.size());
        List<TaskPageDTO> taskOverList = taskRecords.stream().filter((e -> TaskRecordStateEnum.YWC.getCode().equals(e.getStateInt()) || TaskRecordStateEnum.SXWC.getCode().equals(e.getStateInt()))).collect(Collectors.toList());
        if (CollUtil.isNotEmpty(taskRecords)) {
            //完成率
            result.setOverRate(DoubleUtils.getTwoValueCompare(Double.valueOf(taskOverList.size()), Double.valueOf(taskRecords.size())));
        }
        if (CollUtil.isNotEmpty(taskOverList)) {
            List<TaskPageDTO> taskOntimeList = taskRecords.stream().filter((e -> TaskRecordStateEnum.YWC.getCode().equals(e.getStateInt()))).collect(Collectors.toList());
            //按时完成率
            result.setOnTimeRate(DoubleUtils.getTwoValueCompare(Double.valueOf(taskOntimeList.size()), Double.valueOf(taskOverList.size())));
        }
        // Keeping every task, not just completed ones, lets getBingData compare per-business-type
        // totals.
        result.setDataDetail(taskRecords);
        return result;
    }
    /**
     * Builds water-production statistics for supply plants: measured inflow and outflow for the
     * window, estimates for plants in status 2, per-plant rows, the previous window's outflow, a
     * remote summary and a 30-day average. Returns null when no plant matches. The caller's query
     * is changed along the way: type codes, monitor items, plant ids and start and end times are
     * overwritten.
     */
    @Override
    public MakingWaterStatisticsDTO makingWaterStatistics(ManagementCockpitQueryDTO query) {

        Assert.isTrue(StrUtil.isNotEmpty(query.getCollectFrequency()), "收集类型不能为空");
        Assert.isTrue(query.getTimeType() != null, "时间类型不能为空");
        Assert.isTrue(StrUtil.isNotEmpty(query.getStartTime()), "开始时间不能为空");
        Assert.isTrue(StrUtil.isNotEmpty(query.getEndTime()), "结束时间不能为空");

        FacilitySearchDTO searchDTO = new FacilitySearchDTO();
        searchDTO.setTypeCode(FacilityTypeEnum.WATER_SUPPLY_PLANT.name().toLowerCase());

        if (StrUtil.isNotBlank(query.getWaterCompanyId())) {
            FacilityMapperDTO mapperDTO = new FacilityMapperDTO();
            mapperDTO.setKey("waterCompanyId");
            mapperDTO.setOperator("=");
            mapperDTO.setValue(query.getWaterCompanyId());
            searchDTO.setExtendData(Collections.singletonList(mapperDTO));
        }

        Collection<FacilityDTO> list = jcssService.getList(query.getTenantId(), searchDTO);


        if (CollUtil.isEmpty(list)) {
            return null;
        }
        // The original window strings are saved because the query's start and end are overwritten
        // for the previous-window and 30-day queries.
        String startTime = query.getStartTime();
        String endTime = query.getEndTime();

        Set<String> facilityIds = list.stream().map(FacilityDTO::getId).collect(Collectors.toSet());
        MakingWaterStatisticsDTO dto = new MakingWaterStatisticsDTO();
        //1.设置区域内总水厂
        Set<String> subTypes = Sets.newHashSet();
        subTypes.add(FacilityTypeEnum.WATER_SUPPLY_PLANT.name().toLowerCase());
        // Setting the subtype, monitor item codes and plant ids on the query makes each
        // getHisDataMap call below fetch inflow total, outflow total and pressure for exactly
        // these plants.
        query.setFacilityTypeCodes(subTypes);

        //2.设置查询指标集
        Set<String> monitorItemCodes = Sets.newHashSet();
        monitorItemCodes.add(MonitorItemCodeEnum.W_WV_IN_TOTAL.getKey());
        monitorItemCodes.add(MonitorItemCodeEnum.W_WV_OUT_TOTAL.getKey());
        monitorItemCodes.add(MonitorItemCodeEnum.W_PRESSURE.getKey());

        query.setMonitorItemCodes(monitorItemCodes);
        query.setFacilityIds(facilityIds);

        List<FactorValueLiteSdkDTO> dataList = this.getHisDataMap(query);

        double totalInWater = 0d;
        double unReceiveTotalInWater = 0;
        Double unReceiveTotalTodayInWater = 0d;

        List<FacilityMapperDTO> facilityMappers = Lists.newArrayList();

        FacilityMapperDTO facilityMapper = new FacilityMapperDTO();
        facilityMapper.setKey("statusId");
        facilityMapper.setOperator("=");
        facilityMapper.setValue("2");
        facilityMappers.add(facilityMapper);
        // The status filter statusId = "2" replaces the whole extendData list, so the
        // waterCompanyId condition added earlier is no longer part of this second search.
        searchDTO.setExtendData(facilityMappers);

        Collection<FacilityDTO> unReceiveFacilitys = jcssService.getList(query.getTenantId(), searchDTO);
        //3.1 设置未接收设备的进水总量
        if (CollUtil.isNotEmpty(unReceiveFacilitys)) {
            // Status-2 plants contribute their configured dayOutWater times 10000; plants lacking
            // the key or holding null are skipped. Two plants with 3.5 and 1.5 give 50000.
            totalInWater = totalInWater + unReceiveFacilitys.stream().filter(f -> CollUtil.isNotEmpty(f.getDataJson())
                    && f.getDataJson().containsKey("dayOutWater")
                    && f.getDataJson().get("dayOutWater") != null).mapToDouble(f -> {
                return Double.parseDouble(f.getDataJson().get("dayOutWater").toString()) * 10000;
            }).sum();

            // Minutes elapsed since today's midnight: midnight of LocalDateTime.now() is converted
            // with a fixed +08:00 offset, so the count matches the wall clock only when the JVM
            // default zone is also +08:00.
            Long minDur = (System.currentTimeMillis() - LocalDateTime.now().withHour(0).withMinute(0).withSecond(0).withNano(0).toInstant(ZoneOffset.ofHours(8)).toEpochMilli()) / 1000 / 60;
            // Dividing by 144 and later by 10 equals taking minutes / 1440 of the day total: 50000
            // at 600 minutes gives 50000 / 144 * 600 / 10 = 20833.33.
            unReceiveTotalTodayInWater = DoubleUtils.fixNumber(totalInWater / 144 * minDur / 10, 2);
            // The full-day figure is kept separately because the 30-day average below multiplies
            // it by 30.
            unReceiveTotalInWater = totalInWater;
        }
        //3.2 设置接收设备的进水总量 出水总量
        if (CollUtil.isNotEmpty(dataList)) {
            // Values are parsed with Double.parseDouble, so a null or non-numeric reading throws
            // instead of being skipped.
            Double totalTodayInWater = dataList.stream().filter(a -> MonitorItemCodeEnum.W_WV_IN_TOTAL.getKey().equals(a.getMonitorItemCode())).mapToDouble(b -> {
                return Double.parseDouble(b.getValue());
            }).sum();
            Double totalTodayOutWater = dataList.stream().filter(a -> MonitorItemCodeEnum.W_WV_OUT_TOTAL.getKey().equals(a.getMonitorItemCode())).mapToDouble(b -> {
                return Double.parseDouble(b.getValue());
            }).sum();
            // Today's inflow is the measured outflow total plus the elapsed-day estimate. The rate
            // divides measured outflow by totalInWater, which at this point holds only the
            // status-2 full-day figure; the 30-day block below replaces this rate when it has
            // data.
            dto.setTodayInWater(totalTodayOutWater + unReceiveTotalTodayInWater);
            dto.setTotalInWater(totalTodayInWater);
            dto.setTotalOutWater(totalTodayOutWater);
            dto.setMakeWaterRate(DoubleUtils.getTwoValueCompare(totalTodayOutWater, Double.valueOf(totalInWater)));
        }
        //4.设置制水概况集合
        dto.setFacilityList(getFactoryList(query, dataList));

        //5.设置昨日进水总量
        LocalDateTime comStartTime = TimeTypeEnum.setQueryTimeByType(query.getTimeType(), DateUtil.parseLocalDateTime(startTime), 1);
        LocalDateTime comEndTime = TimeTypeEnum.setQueryTimeByType(query.getTimeType(), DateUtil.parseLocalDateTime(endTime), 1);

        // From here on the query holds the previous window, so getFactoryList must run before this
        // point to use the current one.
        query.setStartTime(DateUtil.formatLocalDateTime(comStartTime));
        query.setEndTime(DateUtil.formatLocalDateTime(comEndTime));
        List<FactorValueLiteSdkDTO> yesterdayList = this.getHisDataMap(query);

        if (CollUtil.isNotEmpty(yesterdayList)) {
            // The previous-window value adds that window's outflow total to the status-2 full-day
            // figure already in totalInWater; it is set only when the window returned readings.
            totalInWater = totalInWater + yesterdayList.stream().filter(a -> MonitorItemCodeEnum.W_WV_OUT_TOTAL.getKey().equals(a.getMonitorItemCode())).mapToDouble(b -> {
                return Double.parseDouble(b.getValue());
            }).sum();
            dto.setYesterdayInWater(totalInWater);
        }

        //6.远程查询
        Map<String, Object> map = supplyPlantService.makingWaterStatistics(query.getTenantId(), facilityIds.stream().collect(Collectors.joining(",")), Lists.newArrayList("1", "2").stream().collect(Collectors.joining(",")));
        MakingWaterBasicDTO basicDTO = new MakingWaterBasicDTO();
        if (CollUtil.isNotEmpty(map)) {
            Object supplyCount = map.get("supply_count");
            Object dailySupplyWater = map.get("daily_supply_water");
            Object dayInWater = map.get("day_in_water");
            Object outWaterPressure = map.get("out_water_pressure");
            // supply_count is converted without a null check, so the summary map must contain it;
            // the other three values fall back to null when absent.
            basicDTO.setSupplyCount(Integer.valueOf(supplyCount.toString()));
            basicDTO.setDailySupplyWater(Objects.nonNull(dailySupplyWater) ? DoubleUtils.fixNumber(Double.valueOf(dailySupplyWater.toString()), 2) : null);
            basicDTO.setDayInWater(Objects.nonNull(dayInWater) ? DoubleUtils.fixNumber(dayInWater.toString(), 2) : null);
            basicDTO.setOutWaterPressure(Objects.nonNull(outWaterPressure) ? Double.valueOf(outWaterPressure.toString()) : null);
            dto.setBasicDTO(basicDTO);
        }

        //7.设置最近一月制水总量
        LocalDateTime thirtyStartTime = DateUtil.parseLocalDateTime(startTime).plusDays(-30);
        LocalDateTime thirtyEndTime = DateUtil.parseLocalDateTime(endTime);

        query.setStartTime(DateUtil.formatLocalDateTime(thirtyStartTime));
        query.setEndTime(DateUtil.formatLocalDateTime(thirtyEndTime));
        List<FactorValueLiteSdkDTO> thirtyDataList = this.getHisDataMap(query);
        double dayOutWater = 0.0;
        if (CollUtil.isNotEmpty(thirtyDataList)) {
            // Both totals are the same outflow sum over the 30-day window: the first feeds the
            // rate below, the second the daily average.
            Double totalOutWater = thirtyDataList.stream().filter(a -> MonitorItemCodeEnum.W_WV_OUT_TOTAL.getKey().equals(a.getMonitorItemCode())).mapToDouble(b -> {
                return Double.parseDouble(b.getValue());
            }).sum();
            dayOutWater = thirtyDataList.stream().filter(a -> MonitorItemCodeEnum.W_WV_OUT_TOTAL.getKey().equals(a.getMonitorItemCode())).mapToDouble(b -> {
                return Double.parseDouble(b.getValue());
            }).sum();

            // The rate is replaced by the 30-day outflow set against the remote daily supply
            // volume, using 0 when the summary or that value is missing.
            dto.setMakeWaterRate(DoubleUtils.getTwoValueCompare(totalOutWater, Double.valueOf(dto.getBasicDTO() == null ? 0 : (dto.getBasicDTO().getDailySupplyWater() == null ? 0 : dto.getBasicDTO().getDailySupplyWater()))));
        }

        int thirtyCount = CollUtil.isEmpty(thirtyDataList) ? 0 : thirtyDataList.size();
        int unReceiveCount = CollUtil.isEmpty(unReceiveFacilitys) ? 0 : unReceiveFacilitys.size();

        // The daily average passes (30-day outflow + status-2 full-day figure × 30) and 30: with
        // 900000 and 50000 that is 2400000 and 30.
        basicDTO.setDayOutWater(DoubleUtils.getTwoValueCompare(Double.valueOf(dayOutWater + unReceiveTotalInWater * 30), 30d));
        // The basic rate compares that daily outflow with the remote dayInWater and is computed
        // only when the remote summary returned data.
        if (CollUtil.isNotEmpty(map)) {
            basicDTO.setMakeWaterRate(DoubleUtils.getTwoValueCompare(basicDTO.getDayOutWater(), basicDTO.getDayInWater()));
        }
        return dto;
    }
    /**
     * Builds one row per supply plant (optionally one plant, optionally one company). Readings of
     * the plant, its product lines and its process units are pooled into each row. Rows also carry
     * manual water-level results, configured capacity, pressure and status, and an estimated
     * inflow when no outflow readings exist. Returns null when no plant matches.
     */
    private List<FactoryDataDTO> getFactoryList(ManagementCockpitQueryDTO query, List<FactorValueLiteSdkDTO> dataList) {
        FacilitySearchDTO searchDTO = new FacilitySearchDTO();
        searchDTO.setTypeCode(FacilityTypeEnum.WATER_SUPPLY_PLANT.name().toLowerCase());
        if (StrUtil.isNotBlank(query.getWaterCompanyId())) {
            FacilityMapperDTO mapperDTO = new FacilityMapperDTO();
            mapperDTO.setKey("waterCompanyId");
            mapperDTO.setOperator("=");
            mapperDTO.setValue(query.getWaterCompanyId());
            searchDTO.setExtendData(Collections.singletonList(mapperDTO));
        }
        // A single facility id narrows the rows to that plant while keeping the company filter.
        if (StrUtil.isNotBlank(query.getFacilityId())) {
            searchDTO.setIds(Collections.singleton(query.getFacilityId()));
        }
        Collection<FacilityDTO> list = jcssService.getList(query.getTenantId(), searchDTO);
        if (CollUtil.isEmpty(list)) {
            return null;
        }
        List<String> facilityIdList = list.stream().map(FacilityDTO::getId).collect(Collectors.toList());
        Map<String, List<FacilityDTO>> productLineMap = Maps.newHashMap();
        Map<String, List<FacilityDTO>> productUnitMap = Maps.newHashMap();
        if (searchDTO.getTypeCode().equals(FacilityTypeEnum.WATER_SUPPLY_PLANT.name().toLowerCase(Locale.ROOT))) {
            // getProductFacilitys overwrites searchDTO's extendData and typeCode, so after these
            // calls searchDTO no longer describes supply plants and must not be reused for them.
            Collection<FacilityDTO> productLines = getProductFacilitys(query.getTenantId(), searchDTO, facilityIdList, FacilityTypeEnum.GS_PRODUCT_LINE.name());
            Collection<FacilityDTO> productUnits = getProductFacilitys(query.getTenantId(), searchDTO, facilityIdList, FacilityTypeEnum.GS_PROCESS_UNIT.name());
            // Product lines and process units are tied to their plant through dataJson
            // sewagePlantId; each must carry that key, since a missing one makes toString throw.
            productLineMap = productLines.stream().collect(Collectors.groupingBy(e -> e.getDataJson().get("sewagePlantId").toString()));
            productUnitMap = productUnits.stream().collect(Collectors.groupingBy(e -> e.getDataJson().get("sewagePlantId").toString()));
        }
        Map<String, List<FactorValueLiteSdkDTO>> map = null;
        if (CollUtil.isNotEmpty(dataList)) {
            // groupingBy rejects null keys, so every reading must carry a facility id.
            map = dataList.stream().collect(Collectors.groupingBy(MonitorFactorSdkDTO::getFacilityId));
        }

        ManualDataEntryQueryDTO manualDataEntryQuery = new ManualDataEntryQueryDTO();
        manualDataEntryQuery.setStartTime(DateUtil.parseLocalDateTime(query.getStartTime()));
        manualDataEntryQuery.setEndTime(DateUtil.parseLocalDateTime(query.getEndTime()));
        manualDataEntryQuery.setTenantId(query.getTenantId());
        manualDataEntryQuery.setFacilityType(FacilityTypeEnum.WATER_SUPPLY_PLANT.name().toLowerCase());
        // Manual entries cover the same window and the supply plant type, regardless of the plant
        // filter above.
        List<ManualDataEntryWaterDTO> manualDataEntryWater = iManualDataService.list(manualDataEntryQuery);
        Map<String, List<ManualDataEntryWaterDTO>> manualDataEntryWaterMap = new HashMap<>();
        // Entries without a facility id are dropped before grouping.
        manualDataEntryWaterMap = manualDataEntryWater.stream().filter(m -> StringUtils.hasText(m.getFacilityId())).collect(Collectors.groupingBy(ManualDataEntryWaterDTO::getFacilityId));

        // 组装数据
        List<FactoryDataDTO> factoryList = Lists.newArrayList();
        for (FacilityDTO dto : list) {
            FactoryDataDTO dataDTO = new FactoryDataDTO();
            dataDTO.setFacilityId(dto.getId());
            dataDTO.setFacilityName(dto.getName());
            // Both pass rates are literal 99.00 for every plant.
            dataDTO.setInWaterPassRate(99.00);
            dataDTO.setOutWaterPassRate(99.00);

            if (CollUtil.isNotEmpty(manualDataEntryWaterMap) && manualDataEntryWaterMap.containsKey(dto.getId())) {
                List<ManualDataEntryWaterDTO> manualDataEntryWaters = manualDataEntryWaterMap.get(dto.getId());
                // The newest entry by monitorTime decides the result; entries without a time are
                // dropped, so at least one timed entry is needed or get(0) fails.
                manualDataEntryWaters = manualDataEntryWaters.stream().filter(m -> m.getMonitorTime() != null)
                        .sorted(Comparator.comparing(ManualDataEntryWaterDTO::getMonitorTime).reversed())
                        .collect(Collectors.toList());
                // A water level whose integer part exceeds 2 is 合格 and anything else 不合格; 2.9 has
                // integer part 2 and is 不合格, and a null level gives an empty string.
                dataDTO.setOutWaterPass(manualDataEntryWaters.get(0).getWaterLevel() == null ? "" : manualDataEntryWaters.get(0).getWaterLevel().intValue() > 2 ? "合格" : "不合格");
            }

            // Configured values are parsed from dataJson text; a present key holding null or
            // non-numeric text throws.
            if (CollUtil.isNotEmpty(dto.getDataJson()) && dto.getDataJson().containsKey("daySupplyWater")) {
                dataDTO.setSupplyCapacity(Double.parseDouble(dto.getDataJson().get("daySupplyWater").toString()));
            }
            if (CollUtil.isNotEmpty(dto.getDataJson()) && dto.getDataJson().containsKey("outWaterPressure")) {
                dataDTO.setFacilityOutWaterPressure(Double.parseDouble(dto.getDataJson().get("outWaterPressure").toString()));
            }
            if (CollUtil.isNotEmpty(dto.getDataJson()) && dto.getDataJson().containsKey("statusId")) {
                dataDTO.setStatus(Integer.parseInt(dto.getDataJson().get("statusId").toString()));
            }
            factoryList.add(dataDTO);

            // Collects the readings of the plant itself, then those of each product line and
            // process unit grouped under it.
            List<FactorValueLiteSdkDTO> lineUnitData = Lists.newArrayList();
            //获取净水厂的点位
            if (CollUtil.isNotEmpty(map) && CollUtil.isNotEmpty(map.get(dto.getId()))) {
                lineUnitData.addAll(map.get(dto.getId()));
            }
            //获取净水厂下生产线的点位
            if (CollUtil.isNotEmpty(productLineMap) && productLineMap.containsKey(dto.getId())) {
                List<FacilityDTO> lineFacility = productLineMap.get(dto.getId());
                for (FacilityDTO l : lineFacility) {
                    if (CollUtil.isNotEmpty(map) && map.containsKey(l.getId())) {
                        lineUnitData.addAll(map.get(l.getId()));
                    }
                }
            }
            //获取净水厂下生产单元的点位
            if (CollUtil.isNotEmpty(productUnitMap) && productUnitMap.containsKey(dto.getId())) {
                List<FacilityDTO> unitFacility = productUnitMap.get(dto.getId());
                for (FacilityDTO u : unitFacility) {
                    if (CollUtil.isNotEmpty(map) && map.containsKey(u.getId())) {
                        lineUnitData.addAll(map.get(u.getId()));
                    }
                }
            }
            if (CollUtil.isNotEmpty(lineUnitData)) {
                // The row's daily inflow is the two-place sum of W_WV_OUT_TOTAL readings, and
                // outlet pressure is the sum of W_PRESSURE readings, not their mean: readings of
                // 0.30 and 0.32 give 0.62.
                dataDTO.setDayInWater(DoubleUtils.fixNumber(Double.valueOf(lineUnitData.stream().filter(e -> MonitorItemCodeEnum.W_WV_OUT_TOTAL.getKey().equals(e.getMonitorItemCode())).mapToDouble(a -> Double.parseDouble(a.getValue())).sum()), 2));
                dataDTO.setOutWaterPressure(DoubleUtils.fixNumber(Double.valueOf(lineUnitData.stream().filter(e -> MonitorItemCodeEnum.W_PRESSURE.getKey().equals(e.getMonitorItemCode())).mapToDouble(a -> Double.parseDouble(a.getValue())).sum()), 2));
                // Per-item sums for the row are grouped by monitor item name.
                dataDTO.setDataList(this.getDataListSum(lineUnitData));
            }
            //日进水量为空时，按日出水量和当日已过分钟数估算
            Double dayOutWater = null;
            if (CollUtil.isNotEmpty(dto.getDataJson()) && dto.getDataJson().containsKey("dayOutWater")) {
                dayOutWater = Double.parseDouble(dto.getDataJson().get("dayOutWater").toString());
            }
            // The estimate uses the same elapsed-minutes formula and +08:00 offset as
            // makingWaterStatistics.
            Long minDur = (System.currentTimeMillis() - LocalDateTime.now().withHour(0).withMinute(0).withSecond(0).withNano(0).toInstant(ZoneOffset.ofHours(8)).toEpochMilli()) / 1000 / 60;
            // Without readings, inflow is estimated from configured dayOutWater: 2.0 at 720
            // minutes gives 2.0 * 10000 / 144 * 720 / 10 = 10000.0.
            if (dataDTO.getDayInWater() == null && dayOutWater != null) {
                dataDTO.setDayInWater(DoubleUtils.fixNumber(Double.valueOf((dayOutWater * 10000 / 144 * minDur / 10)), 2));
            }
        }
        return factoryList;
    }
    /**
     * Returns per-monitor-item time series for one facility type with year-ago and chain
     * comparison values attached to each point, plus the alarm definitions of the series' first
     * factor. Returns null when the current window has no readings. The caller's query keeps the
     * chain window's times on return.
     */
    @Override
    public Map<String, CommonTimeValueContainAlarmConfigDTO> makingWaterData(ManagementCockpitQueryDTO query) {
        Assert.isTrue(StrUtil.isNotEmpty(query.getCollectFrequency()), "收集类型不能为空");
        Assert.isTrue(query.getTimeType() != null, "时间类型不能为空");
        final String startTime = query.getStartTime();
        final String endTime = query.getEndTime();
        Assert.isTrue(StrUtil.isNotEmpty(startTime), "开始时间不能为空");
        Assert.isTrue(StrUtil.isNotEmpty(endTime), "结束时间不能为空");
        Assert.isTrue(StringUtils.hasText(query.getFacilityTypeCode()), "基础设施类型不能为空");
        Map<String, CommonTimeValueContainAlarmConfigDTO> result = new HashMap<>(16);
        //查询当前时间的值
        query.setFacilityTypeCode(query.getFacilityTypeCode());
        // The current window is fetched first; its aggregated points are what compare and chain
        // values are written into.
        List<FactorValueLiteSdkDTO> hisDataList = this.getHisDataMap(query);
        if (CollUtil.isEmpty(hisDataList)) {
            return null;
        }
        // getDataList merges readings sharing a monitor item and time into one point.
        List<CommonTimeValueDTO> dataList = getDataList(hisDataList);
        //查询同比时间的值
        LocalDateTime comStartTime = TimeTypeEnum.setQueryTimeByType(query.getTimeType(), DateUtil.parseLocalDateTime(startTime), 2);
        LocalDateTime comEndTime = TimeTypeEnum.setQueryTimeByType(query.getTimeType(), DateUtil.parseLocalDateTime(endTime), 2);
        // Overwriting the query's times is why the original bounds were copied into final locals
        // before this point.
        query.setStartTime(DateUtil.formatLocalDateTime(comStartTime));
        query.setEndTime(DateUtil.formatLocalDateTime(comEndTime));
        List<FactorValueLiteSdkDTO> comDataList = this.getHisDataMap(query);
        // Mode 2 results go into compareValue; the chain call below passes mode 1 to fill
        // chainValue.
        setCompareAndChainData(dataList, comDataList, 2, query.getCollectFrequency());
        //查询环比时间的值
        LocalDateTime chainStartTime = TimeTypeEnum.setQueryTimeByType(query.getTimeType(), DateUtil.parseLocalDateTime(startTime), 1);
        LocalDateTime chainEndTime = TimeTypeEnum.setQueryTimeByType(query.getTimeType(), DateUtil.parseLocalDateTime(endTime), 1);
        query.setStartTime(DateUtil.formatLocalDateTime(chainStartTime));
        query.setEndTime(DateUtil.formatLocalDateTime(chainEndTime));
        List<FactorValueLiteSdkDTO> chainDataList = this.getHisDataMap(query);
        setCompareAndChainData(dataList, chainDataList, 1, query.getCollectFrequency());

        // Points are grouped by monitor item code, so each map entry is one curve.
        Map<String, List<CommonTimeValueDTO>> data = dataList.stream().collect(Collectors.groupingBy(CommonTimeValueDTO::getMonitorItemCode));
        data.forEach((k, v) -> {
            CommonTimeValueContainAlarmConfigDTO dto = new CommonTimeValueContainAlarmConfigDTO();
            // Times are compared as strings, so the order is chronological only when every time
            // string has the same fixed-width format.
            v.sort(Comparator.comparing(CommonTimeValueDTO::getTime));
            dto.setData(v.stream().sorted(Comparator.comparing(CommonTimeValueDTO::getTime)).collect(Collectors.toList()));
            // The alarm definition comes from the first point after sorting, so a curve that mixes
            // several factors shows only that factor's thresholds.
            if (StringUtils.hasText(v.get(0).getFactorId())) {
                dto.setAlarmConfig(deviceAlarmService.getDefinitionByFactorId(v.get(0).getFactorId()));
            }
            result.put(k, dto);
        });

        return result;
    }
    /**
     * 设置同比，环比的值
     *
     * @param dataList
     * @param compareList
     * @param compareType
     * @param collectFrequency
     */
    private void setCompareAndChainData(List<CommonTimeValueDTO> dataList, List<FactorValueLiteSdkDTO> compareList, int compareType, String collectFrequency) {
        // For each current point, finds prior-period readings of the same facility and monitor
        // item whose time matches at the collect frequency's granularity, and stores the
        // comparison as chainValue for mode 1 or compareValue for any other mode. If several
        // readings match, the last one processed wins.
        if (CollUtil.isEmpty(dataList) || CollUtil.isEmpty(compareList)) {
            return;
        }
        // groupingBy rejects null keys, so every comparison reading must have a facility id.
        Map<String, List<FactorValueLiteSdkDTO>> facilityMap = compareList.stream().collect(Collectors.groupingBy(MonitorFactorSdkDTO::getFacilityId));
        for (CommonTimeValueDTO dto : dataList) {
            if (dto == null) {
                continue;
            }
            // The point's facility id was copied from the first reading of its group, so
            // comparisons use that facility's prior readings only.
            List<FactorValueLiteSdkDTO> valueList = facilityMap.get(dto.getFacilityId());
            if (CollUtil.isEmpty(valueList)) {
                continue;
            }
            // The prior readings are regrouped by monitor item for each point; a point whose item
            // is missing in the prior period keeps a null comparison.
            Map<String, List<FactorValueLiteSdkDTO>> monitorItemMap = valueList.stream().collect(Collectors.groupingBy(MonitorFactorSdkDTO::getMonitorItemCode));
            List<FactorValueLiteSdkDTO> monitorItemList = monitorItemMap.get(dto.getMonitorItemCode());
            if (CollUtil.isEmpty(monitorItemList)) {
                continue;
            }
            for (FactorValueLiteSdkDTO sdkDTO : monitorItemList) {
                if (sdkDTO == null) {
                    continue;
                }
                //判断时间是否对称，若不对称，则跳过不设置
                if (!timeIsEquals(collectFrequency, dto.getTime(), sdkDTO.getTimeDesc())) {
                    // Time slots that do not line up, or a frequency timeIsEquals does not handle,
                    // are skipped, leaving the comparison null.
                    continue;
                }
                // DoubleUtils.getCompareValue receives the current aggregated value and the raw
                // prior value.
                Double compareValue = DoubleUtils.getCompareValue(dto.getValue(), sdkDTO.getValue());
                if (compareType == 1) {
                    dto.setChainValue(compareValue);
                } else {
                    dto.setCompareValue(compareValue);
                }
            }
        }
    }
    /**
     * Decides whether two times fill the same slot: hourly data compares hour of day (24-hour),
     * daily data day of month, monthly data month. Any other frequency, or a blank time, returns
     * false, so no comparisons are made. An hourly 10:00 point matches the previous day's 10:00
     * reading.
     */
    private boolean timeIsEquals(String collectFrequency, String time, String compareTime) {
        if (StrUtil.isEmpty(time) || StrUtil.isEmpty(compareTime)) {
            return false;
        }
        // Frequencies are matched against the lowercased enum names hour, day and month.
        if (TimeTypeEnum.HOUR.name().toLowerCase().equals(collectFrequency)) {
            return DateUtil.parse(time).hour(true) == DateUtil.parse(compareTime).hour(true);
        } else if (TimeTypeEnum.DAY.name().toLowerCase().equals(collectFrequency)) {
            return DateUtil.parse(time).dayOfMonth() == DateUtil.parse(compareTime).dayOfMonth();
        } else if (TimeTypeEnum.MONTH.name().toLowerCase().equals(collectFrequency)) {
            return DateUtil.parse(time).month() == DateUtil.parse(compareTime).month();
        } else {
            return false;
        }
    }
    /**
     * Aggregates readings into one point per monitor item and time: totals for inflow and outflow
     * items are summed, other items are averaged, and the result is fixed to two places as text.
     * Two plants reporting 100 and 250 inflow at the same hour give 350.00; pressures of 0.30 and
     * 0.34 give 0.32. Returns null on empty input.
     */
    private List<CommonTimeValueDTO> getDataList(List<FactorValueLiteSdkDTO> list) {
        if (CollUtil.isEmpty(list)) {
            return null;
        }
        Map<String, Map<String, List<FactorValueLiteSdkDTO>>> groupByMonitorItemCodeAndTime = list.stream().collect(Collectors.groupingBy(MonitorFactorSdkDTO::getMonitorItemCode, Collectors.groupingBy(FactorValueLiteSdkDTO::getTimeDesc, Collectors.toList())));
        List<CommonTimeValueDTO> result = Lists.newArrayList();
        groupByMonitorItemCodeAndTime.forEach((monitorItemCode, timeMapList) -> {
            timeMapList.forEach((time, dataList) -> {
                CommonTimeValueDTO dto = new CommonTimeValueDTO();
                // Facility id, factor id and the other metadata come from the first reading of the
                // group.
                BeanUtils.copyProperties(dataList.get(0), dto);
                dto.setTime(time);
                Double monitorItemValue = 0D;
                if (MonitorItemCodeEnum.W_WV_IN_TOTAL.getKey().equals(monitorItemCode) || MonitorItemCodeEnum.W_WV_OUT_TOTAL.getKey().equals(monitorItemCode)) {
                    monitorItemValue = dataList.stream().mapToDouble(x -> DoubleUtils.parseDouble(x.getValue())).sum();
                } else {
                    // getAsDouble cannot fail here because groupingBy never creates an empty
                    // group.
                    monitorItemValue = dataList.stream().mapToDouble(x -> DoubleUtils.parseDouble(x.getValue())).average().getAsDouble();
                }

                dto.setValue(DoubleUtils.fixStringNumber(monitorItemValue, 2));
                result.add(dto);
            });
        });
        return result;
    }
    /**
     * Produces one entry per monitor item name with the plain sum of its values, concatenated to
     * text without rounding, e.g. "12.5"; the item code comes from the first reading of the group.
     * Returns null on empty input.
     */
    private List<CommonTimeValueDTO> getDataListSum(List<FactorValueLiteSdkDTO> list) {
        if (CollUtil.isEmpty(list)) {
            return null;
        }
        List<CommonTimeValueDTO> dtoList = Lists.newArrayList();
        Map<String, List<FactorValueLiteSdkDTO>> map = list.stream().collect(Collectors.groupingBy(MonitorFactorSdkDTO::getMonitorItemName));
        for (Map.Entry<String, List<FactorValueLiteSdkDTO>> entry : map.entrySet()) {
            String monitorItemCode = entry.getValue().get(0).getMonitorItemCode();
            CommonTimeValueDTO dto = new CommonTimeValueDTO();
            dto.setMonitorItemCode(monitorItemCode);
            dto.setMonitorItemName(entry.getKey());
            dto.setValue(entry.getValue().stream().mapToDouble(a -> Double.parseDouble(a.getValue())).sum() + "");
            dtoList.add(dto);
        }
        return dtoList;
    }
    //数据曲线获取
    private List<FactorValueLiteSdkDTO> getHisDataMap(ManagementCockpitQueryDTO queryDTO) {

        // Maps the dashboard query onto a factor history query. A single facilityTypeCode replaces
        // the code set, and item code, item code set, facility id set and single facility id are
        // each passed only when present. Start and end must be parseable by DateUtil.parse.
        MonitorFactorQuerySdkDTO sdkDTO = new MonitorFactorQuerySdkDTO();
        sdkDTO.setCollectFrequency(queryDTO.getCollectFrequency());

        if (CollUtil.isNotEmpty(queryDTO.getFacilityTypeCodes())) {
            sdkDTO.setFacilitySubTypes(Sets.newHashSet(queryDTO.getFacilityTypeCodes()));
        }
        if (StrUtil.isNotEmpty(queryDTO.getFacilityTypeCode())) {
            Set<String> typeSet = Sets.newHashSet();
            typeSet.add(queryDTO.getFacilityTypeCode());
            sdkDTO.setFacilitySubTypes(typeSet);
        }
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

        List<FactorValueLiteSdkDTO> dataList = factorHistoryService.factorValues(queryDTO.getTenantId(), DateUtil.parse(queryDTO.getStartTime()), DateUtil.parse(queryDTO.getEndTime()), sdkDTO);

        return dataList;

    }
    /**
     * Work-order analysis: cases reported between the start and end dates, with the FINISH key in
     * the status exclusion list, yield the count, close rate and on-time close rate. These are
     * compared against a year-ago window and a preceding window of equal length before the status
     * and urgency pie data is built.
     */
    @Override
    public MaintenanceAnalysisByWorkOrderDTO maintenanceAnalysisByWorkOrder(ManagementCockpitQueryDTO query) {
        MaintenanceAnalysisByWorkOrderDTO result = new MaintenanceAnalysisByWorkOrderDTO();
        CaseInfoQueryDTO caseInfoQuery = new CaseInfoQueryDTO();
        // ofDate drops the time of day, so the report range works on whole days.
        caseInfoQuery.setReportDateStart(LocalDateTimeUtil.ofDate(DateUtil.parseLocalDateTime(query.getStartTime())));
        caseInfoQuery.setReportDateEnd(LocalDateTimeUtil.ofDate(DateUtil.parseLocalDateTime(query.getEndTime())));

        caseInfoQuery.setNeStatusList(Arrays.asList(WorkOrderStatusEnum.FINISH.getKey()));
        caseInfoQuery.setProcessDefinitionKey(query.getProcessDefinitionKey());

        // Work order ids and department ids narrow only the current query; the historical queries
        // below do not carry them.
        if (CollUtil.isNotEmpty(query.getWorkOrderIds())) {
            caseInfoQuery.setIds(query.getWorkOrderIds());
        }
        if (StringUtils.hasText(query.getDeptIds())) {
            caseInfoQuery.setDisposeDeptId(query.getDeptIds());
        }
        List<CaseInfoVO> allCaseList = zhxtService.allCaseList(query.getTenantId(), query.getUserId(), caseInfoQuery);
        result.setWorkOrderCount(allCaseList.size());
        // Closed cases are counted by comparing the status integer with the CLOSED key; cases with
        // a null status are never closed.
        List<CaseInfoVO> finishCaseList = allCaseList.stream().filter(e -> (e.getStatus() != null) && (WorkOrderStatusEnum.CLOSED.getKey() == e.getStatus().intValue())).collect(Collectors.toList());
        if (CollUtil.isNotEmpty(allCaseList)) {
            result.setOverRate(DoubleUtils.getTwoValueCompare(Double.valueOf(finishCaseList.size()), Double.valueOf(allCaseList.size())));
        }

        if (CollUtil.isNotEmpty(finishCaseList)) {
            // A closed case is on time unless its time colour tag equals the RED key; this rate is
            // skipped when nothing is closed.
            List<CaseInfoVO> onTimeCaseList = finishCaseList.stream().filter(e -> null != e.getStatus() && e.getStatus().equals(WorkOrderStatusEnum.CLOSED.getKey()) && !WorkOrderRemainingTimeStatusEnum.RED.getKey().equals(e.getTimeColorTag())).collect(Collectors.toList());
            result.setOnTimeRate(DoubleUtils.getTwoValueCompare(Double.valueOf(onTimeCaseList.size()), Double.valueOf(finishCaseList.size())));
        }

        //获取同比数据
        ManagementCockpitQueryDTO tongQuery = new ManagementCockpitQueryDTO();
        // The year-ago query copies user, shifted times, process key and tenant, which are all
        // getHisWorkOrderData reads.
        tongQuery.setUserId(query.getUserId());
        tongQuery.setStartTime(LocalDateTimeUtil.formatNormal(DateUtil.parseLocalDateTime(query.getStartTime()).plusYears(-1)));
        tongQuery.setEndTime(LocalDateTimeUtil.formatNormal(DateUtil.parseLocalDateTime(query.getEndTime()).plusYears(-1)));
        tongQuery.setProcessDefinitionKey(query.getProcessDefinitionKey());
        tongQuery.setTenantId(query.getTenantId());
        MaintenanceAnalysisByWorkOrderDTO tongData = getHisWorkOrderData(tongQuery);

        result.setWorkOrderCountTong(DoubleUtils.getCompareValue(String.valueOf(result.getWorkOrderCount()), String.valueOf(tongData.getWorkOrderCount()))); //工单数量同比
        result.setOverRateTong(DoubleUtils.getCompareValue(result.getOverRate(), tongData.getOverRate()));//完成率同比
        result.setOnTimeRateTong(DoubleUtils.getCompareValue(result.getOnTimeRate(), tongData.getOnTimeRate()));//及时率同比

        //获取环比数据
        ManagementCockpitQueryDTO huanQuery = new ManagementCockpitQueryDTO();
        huanQuery.setUserId(query.getUserId());
        Long beginTimeStmp = DateUtil.parse(query.getStartTime()).getTime();
        Long endTimeStmp = DateUtil.parse(query.getEndTime()).getTime();
        // The preceding window uses the same formula as the patrol analysis: it starts one window
        // length plus 1 ms before the current start and ends at the current start.
        Long huanStartTimeStmp = beginTimeStmp - (endTimeStmp - beginTimeStmp) - 1;

        huanQuery.setStartTime(DateUtil.formatDateTime(new Date(huanStartTimeStmp)));
        huanQuery.setEndTime(query.getStartTime());
        huanQuery.setProcessDefinitionKey(query.getProcessDefinitionKey());
        huanQuery.setTenantId(query.getTenantId());
        MaintenanceAnalysisByWorkOrderDTO huanData = getHisWorkOrderData(huanQuery);

        result.setWorkOrderCountHuan(DoubleUtils.getCompareValue(String.valueOf(result.getWorkOrderCount()), String.valueOf(huanData.getWorkOrderCount())));
        result.setOverRateHuan(DoubleUtils.getCompareValue(result.getOverRate(), huanData.getOverRate()));
        result.setOnTimeRateHuan(DoubleUtils.getCompareValue(result.getOnTimeRate(), huanData.getOnTimeRate()));

        //饼图数据获取
        getBingData(result,allCaseList,tongData,huanData);
        return result;
    }
    /**
     * Returns two curves labelled 售水量 and 实收水费 whose values are all null; the query is not read.
     */
    @Override
    public WaterSupplyStatisticsDTO waterSalesStatistics(ManagementCockpitQueryDTO query) {
        WaterSupplyStatisticsDTO statisticsDTO = new WaterSupplyStatisticsDTO();
        List<List<DataCurveDTO>> dataList = Lists.newArrayList();
        dataList.add(Collections.singletonList(new DataCurveDTO("售水量", null, null, null, null, null)));
        dataList.add(Collections.singletonList(new DataCurveDTO("实收水费", null, null, null, null, null)));
        statisticsDTO.setDataList(dataList);
        return statisticsDTO;
    }
    @Override
    public WarningRecordDetailDTO warningRecord(String tenantId, String warningRecordId) {
        // tenantId is not used; the record is looked up by id alone, and a missing record gives
        // null.
        DeviceAlarmInfoSdkVO deviceAlarmInfo = deviceAlarmService.getDeviceAlarmInfoById(warningRecordId);
        if (deviceAlarmInfo == null) {
            log.info("报警不存在");
            return null;
        }
        WarningRecordDetailDTO result = new WarningRecordDetailDTO();
        toData(result, deviceAlarmInfo);
        return result;
    }
    /**
     * Lists devices of one type, optionally only the user's favourites, with a run state and
     * formatted real-time factor values. The state starts as 离线, becomes 正常 when a device value
     * set with factors is not offline, and 报警 when any factor is alarming. Alarming factors get
     * the id of a matching occurring factor alarm.
     */
    @Override
    public List<CommandDispatchMapDTO> commandDispatchDeviceMap(ManagementCockpitQueryDTO query) {
        List<CommandDispatchMapDTO> res = Lists.newArrayList();
        DeviceEntityQueryDTO queryDTO = new DeviceEntityQueryDTO();
        // The favourites set can be null or empty; the isCollect filter is applied only when it
        // has members, so asking for favourites without any returns all devices of the type.
        Set<String> members = redisTemplate.opsForSet().members(key + query.getUserId());
        if (null != query.getIsCollect() && query.getIsCollect() && CollUtil.isNotEmpty(members)) {
            queryDTO.setIds(members);
        }
        // deviceTypeId is required; it is lowercased for the device list but passed unchanged to
        // the real-time query.
        queryDTO.setDeviceTypeId(query.getDeviceTypeId().toLowerCase(Locale.ROOT));
        List<DeviceEntityVO> deviceList = deviceEntityService.getDeviceList(query.getTenantId(), queryDTO);
        if (CollUtil.isEmpty(deviceList)) {
            log.error("设施列表为空");
            return res;
        }
        MonitorFactorQuerySdkDTO sdkDTO = new MonitorFactorQuerySdkDTO();
        sdkDTO.setDeviceTypeId(query.getDeviceTypeId());
        Map<String, List<DeviceValueSdkDTO>> deviceValueMap = factorRealTimeService.deviceValues(query.getTenantId(), null, sdkDTO).stream().collect(Collectors.groupingBy(DeviceValueSdkDTO::getFacilityId));
        Set<String> facilitySubTypes = Sets.newHashSet();
        facilitySubTypes.add(query.getFacilityTypeCode());
        // Only occurring factor alarms of the given facility subtype are looked up.
        List<WarningRecordAPIDTO> apiDtoList = getFactorAlarmList(query.getTenantId(), facilitySubTypes, AlarmStatusEnum.OCCURRING);
        // Alarms without a device id are dropped; the rest are grouped by factor id, and
        // groupingBy rejects a null factor id.
        Map<String, List<WarningRecordAPIDTO>> alarmMap = apiDtoList.stream().filter(e -> null != e.getDeviceId()).collect(Collectors.groupingBy(WarningRecordAPIDTO::getFactorId));
        deviceList.forEach(dto -> {
            CommandDispatchMapDTO mapDTO = new CommandDispatchMapDTO();
            mapDTO.setRunState("离线"); //默认离线；有实时数据：正常；存在报警：报警
            mapDTO.setDeviceId(dto.getId());
            mapDTO.setDeviceName(dto.getName());
            mapDTO.setFacilityName(dto.getFacilityName());
            mapDTO.setFacilityId(dto.getFacilityId());
            if (CollUtil.isNotEmpty(members) && null != members && members.contains(dto.getId())) {
                mapDTO.setIsCollect(true);
            }
            if (CollUtil.isNotEmpty(deviceValueMap) && deviceValueMap.containsKey(dto.getId())) {
                List<FactorValueDTO> factorValues = Lists.newArrayList();
                List<DeviceValueSdkDTO> values = deviceValueMap.get(dto.getId());
                for (DeviceValueSdkDTO value : values) {
                    if (CollUtil.isNotEmpty(value.getFactorValues())) {
                        // A value set whose real status is offline contributes nothing and does
                        // not change the state.
                        if (null != value.getRealStatus() && value.getRealStatus().equals(AlarmTypeEnum.OFFLINE.name().toLowerCase(Locale.ROOT))) {
                            continue;
                        }
                        mapDTO.setRunState("正常");
                        for (FactorValueSdkDTO factorValue : value.getFactorValues()) {
                            // getOnAlarm is unboxed, so a null flag throws.
                            if (factorValue.getOnAlarm()) {
                                mapDTO.setRunState("报警");
                            }
                        }
                        factorValues.addAll(value.getFactorValues().stream().map(x -> {
                            FactorValueDTO factorValueDTO = new FactorValueDTO();
                            BeanUtils.copyProperties(x, factorValueDTO);
                            // formatValue is rounded HALF_UP to two places: 12.345 becomes 12.35.
                            factorValueDTO.setValue(String.valueOf(BigDecimal.valueOf(Double.parseDouble(x.getFormatValue())).setScale(2, RoundingMode.HALF_UP).doubleValue()));
                            // Only alarming factors get a record id, taken from the first
                            // occurring alarm of that factor.
                            if (x.getOnAlarm() && CollUtil.isNotEmpty(alarmMap) && alarmMap.containsKey(x.getFactorId())) {
                                List<WarningRecordAPIDTO> dtoList = alarmMap.get(x.getFactorId());
                                factorValueDTO.setAlarmRecordId(CollUtil.isNotEmpty(dtoList) ? dtoList.get(0).getRecordId() : null);
                            }
                            return factorValueDTO;
                        }).collect(Collectors.toList()));
                    }
                }
                mapDTO.setFactorValues(factorValues);
            }
            res.add(mapDTO);
        });
        return res;
    }
    /**
     * Returns null for every tenant.
     */
    @Override
    public AboveMapStatistics aboveMapStatistics(String tenantId) {
        return null;
    }
    /**
     * Counts total and online devices for three device types: pressure gauges, flow stations and
     * water quality detectors. A device is online when its real status equals the lowercased
     * ONLINE name. Types with no devices leave their fields unset, and an empty device list
     * returns the empty DTO.
     */
    @Override
    public MonitorStatistics monitorStatistics(String tenantId) {
        MonitorStatistics statistics = new MonitorStatistics();
        DeviceEntityQueryDTO queryDTO = new DeviceEntityQueryDTO();
        Set<String> deviceTypeIds = Sets.newHashSet();
        deviceTypeIds.add(DeviceTypeEnum.MANOMETER.name());
        deviceTypeIds.add(DeviceTypeEnum.FLOW_STATION.name());
        deviceTypeIds.add(DeviceTypeEnum.WATER_QUALITY_DETECTOR.name());
        queryDTO.setDeviceTypeIds(deviceTypeIds);
        List<DeviceEntityVO> deviceList = deviceEntityService.getDeviceList(tenantId, queryDTO);
        if (CollUtil.isEmpty(deviceList)) {
            log.error("设备列表为空");
            return statistics;
        }
        // Group keys are compared with the uppercase enum names, the same form used in the query.
        Map<String, List<DeviceEntityVO>> deviceMap = deviceList.stream().collect(Collectors.groupingBy(DeviceEntityBasicInfoDTO::getDeviceTypeId));
        for (Map.Entry<String, List<DeviceEntityVO>> entry : deviceMap.entrySet()) {
            String key = entry.getKey();
            List<DeviceEntityVO> value = entry.getValue();
            if (key.equals(DeviceTypeEnum.MANOMETER.name())) {
                statistics.setPressureTotal(value.size());
                statistics.setPressureOnline((int) value.stream().filter(e -> null != e.getRealStatus() && DeviceStatusTypeEnum.ONLINE.name().toLowerCase().equals(e.getRealStatus())).count());
            }
            if (key.equals(DeviceTypeEnum.FLOW_STATION.name())) {
                statistics.setFlowOnTotal(value.size());
                statistics.setFlowOnline((int) value.stream().filter(e -> null != e.getRealStatus() && DeviceStatusTypeEnum.ONLINE.name().toLowerCase().equals(e.getRealStatus())).count());
            }
            if (key.equals(DeviceTypeEnum.WATER_QUALITY_DETECTOR.name())) {
                statistics.setWaterQualityTotal(value.size());
                statistics.setWaterQualityOnline((int) value.stream().filter(e -> null != e.getRealStatus() && DeviceStatusTypeEnum.ONLINE.name().toLowerCase().equals(e.getRealStatus())).count());
            }
        }
        return statistics;
    }
    /**
     * Copies the alarm's time, value, unit, status, type, level and device into the detail, adds
     * the location of the device's facility when found, and flattens the threshold rules of every
     * alarm definition of the factor. isReportWorkOrder is always false.
     */
    private void toData(WarningRecordDetailDTO result, DeviceAlarmInfoSdkVO deviceAlarmInfo) {
        result.setWarningRecordId(deviceAlarmInfo.getId());
        result.setWarningRecordTime(DateUtil.formatDateTime(deviceAlarmInfo.getAlarmStartTime()));
        result.setWarningData(deviceAlarmInfo.getAlarmData());
        result.setUnit(deviceAlarmInfo.getAlarmDataUnit());
        //设备
        result.setDeviceId(deviceAlarmInfo.getDeviceId());
        result.setDeviceName(deviceAlarmInfo.getDeviceName());
        result.setDeviceCode(deviceAlarmInfo.getDeviceCode());
        // A device without a resolvable facility leaves the location null.
        FacilityDTO facility = this.getFacilityInfoByDeviceId(deviceAlarmInfo.getDeviceId());
        if(facility != null){
            result.setLocation(facility.getGeometryInfo());
        }
        result.setAlarmStatus(deviceAlarmInfo.getAlarmStatus());
        result.setAlarmStatusName(deviceAlarmInfo.getAlarmStatusName());
        result.setIsReportWorkOrder(false);
        result.setWarningType(deviceAlarmInfo.getAlarmTypeName());
        result.setAlarmLevel(deviceAlarmInfo.getAlarmLevel());
        result.setAlarmLevelName(deviceAlarmInfo.getAlarmLevelName());
List<RuleParamSdkVO.ThresholdRuleDetailVO> rules = Lists.newArrayList();
        // Definitions without a rule parameter are skipped; all threshold details of the others
        // are appended in definition order.
        List<AlarmDefinitionSdkVO> alarmDefinition = deviceAlarmService.getDefinitionByFactorId(deviceAlarmInfo.getFactorId());
        if(CollUtil.isNotEmpty(alarmDefinition)){
            alarmDefinition.forEach(a ->{
                if (a.getRuleParam() != null){
                    rules.addAll(a.getRuleParam().getThresholdRuleDetails());
                }
            });
        }
        result.setAlarmDefinition(rules);
    }
    /**
     * Resolves a device to its facility through the device's basic info, using the tenant recorded
     * on the device rather than a caller-supplied one. Returns null for an empty id, an unknown
     * device or a device without a facility.
     */
    private FacilityDTO getFacilityInfoByDeviceId(String deviceId){
        if (StringUtils.isEmpty(deviceId)) { return null; }
        DeviceEntityBasicInfoVO deviceEntityBasicInfo = deviceEntityService.getBasicInfo(deviceId);
        if(deviceEntityBasicInfo == null || StringUtils.isEmpty(deviceEntityBasicInfo.getFacilityId())){
            log.info("设备或设备所属设施");
            return null;
        }
        String facilityId = deviceEntityBasicInfo.getFacilityId();
        FacilityDTO facility = jcssService.get(deviceEntityBasicInfo.getTenantId(), facilityId);

        return facility;
    }
    /**
     * Builds work-order pie data: one slice per status, named from the first case's status text,
     * and one per urgency level with year-ago and chain comparisons. Nothing is set when there are
     * no current cases.
     */
    private void getBingData(MaintenanceAnalysisByWorkOrderDTO result, List<CaseInfoVO> allCaseList, MaintenanceAnalysisByWorkOrderDTO tongData, MaintenanceAnalysisByWorkOrderDTO huanData) {
        if(CollUtil.isEmpty(allCaseList)){
            return;
        }
        //按工单状态分布
        List<NameValueDTO> dataByState = Lists.newArrayList();
        // Cases with a null status are not charted.
        Map<Integer, List<CaseInfoVO>> allCaseStateMap = allCaseList.stream().filter(e -> e.getStatus() != null).collect(Collectors.groupingBy(CaseInfoVO::getStatus));
        for(Map.Entry<Integer, List<CaseInfoVO>> entry : allCaseStateMap.entrySet()){
            NameValueDTO dto = new NameValueDTO();
            dto.setName(entry.getValue().get(0).getStatusStr());
            dto.setValue(String.valueOf(entry.getValue().size()));
            dataByState.add(dto);
        }
        result.setDataByState(dataByState);

        //按工单紧急程度
        List<NameValueCompareDTO> dataByUrgencyLevel = Lists.newArrayList();
        // Cases with a blank urgency level id are left out, and a level absent from a historical
        // period leaves that comparison null.
        Map<String, List<CaseInfoVO>> allCaseUrgencyLevelMap = allCaseList.stream().filter(e -> StringUtils.hasText(e.getUrgencyLevelId())).collect(Collectors.groupingBy(CaseInfoVO::getUrgencyLevelId));
        Map<String, List<CaseInfoVO>> tongAllCaseUrgencyLevelMap = new HashMap<>(16);
        if(CollUtil.isNotEmpty(tongData.getDataDetail())){
            tongAllCaseUrgencyLevelMap = tongData.getDataDetail().stream().filter(e -> StringUtils.hasText(e.getUrgencyLevelId())).collect(Collectors.groupingBy(CaseInfoVO::getUrgencyLevelId));
        }
        Map<String, List<CaseInfoVO>> huanAllCaseUrgencyLevelMap = new HashMap<>(16);
        if(CollUtil.isNotEmpty(huanData.getDataDetail())){
            huanAllCaseUrgencyLevelMap = huanData.getDataDetail().stream().filter(e -> StringUtils.hasText(e.getUrgencyLevelId())).collect(Collectors.groupingBy(CaseInfoVO::getUrgencyLevelId));
        }
        for(Map.Entry<String, List<CaseInfoVO>> entry : allCaseUrgencyLevelMap.entrySet()){
            NameValueCompareDTO dto = new NameValueCompareDTO();
            dto.setName(entry.getValue().get(0).getUrgencyLevel());
            dto.setValue(String.valueOf(entry.getValue().size()));
            //同比
            if(CollUtil.isNotEmpty(tongAllCaseUrgencyLevelMap) && tongAllCaseUrgencyLevelMap.containsKey(entry.getKey())){
                dto.setTongRate(DoubleUtils.getCompareValue(Long.valueOf(entry.getValue().size()), Long.valueOf(tongAllCaseUrgencyLevelMap.get(entry.getKey()).size())));
            }
            //环比
            if(CollUtil.isNotEmpty(huanAllCaseUrgencyLevelMap) && huanAllCaseUrgencyLevelMap.containsKey(entry.getKey())){
                dto.setHuanRate(DoubleUtils.getCompareValue(Long.valueOf(entry.getValue().size()), Long.valueOf(huanAllCaseUrgencyLevelMap.get(entry.getKey()).size())));
            }

            dataByUrgencyLevel.add(dto);
        }
        result.setData(dataByUrgencyLevel);
    }
    /**
     * Recomputes count, close rate and on-time rate for a historical window, with the same FINISH
     * exclusion and process key as the current query, and keeps the raw cases for pie comparisons.
     */
    private MaintenanceAnalysisByWorkOrderDTO getHisWorkOrderData(ManagementCockpitQueryDTO query) {
        MaintenanceAnalysisByWorkOrderDTO result = new MaintenanceAnalysisByWorkOrderDTO();

        CaseInfoQueryDTO caseInfoQuery = new CaseInfoQueryDTO();
        caseInfoQuery.setReportDateStart(LocalDateTimeUtil.ofDate(DateUtil.parseLocalDateTime(query.getStartTime())));
        caseInfoQuery.setReportDateEnd(LocalDateTimeUtil.ofDate(DateUtil.parseLocalDateTime(query.getEndTime())));
        caseInfoQuery.setNeStatusList(Arrays.asList(WorkOrderStatusEnum.FINISH.getKey()));
        caseInfoQuery.setProcessDefinitionKey(query.getProcessDefinitionKey());
        List<CaseInfoVO> allCaseList = zhxtService.allCaseList(query.getTenantId(), query.getUserId(), caseInfoQuery);
        //所有工单
        result.setWorkOrderCount(allCaseList.size());
        //完结率
        List<CaseInfoVO> finishCaseList = allCaseList.stream().filter(e -> e.getStatus() != null && WorkOrderStatusEnum.CLOSED.getKey() == e.getStatus().intValue()).collect(Collectors.toList());
        if(CollUtil.isNotEmpty(allCaseList)){
            result.setOverRate(DoubleUtils.getTwoValueCompare(Double.valueOf(finishCaseList.size()), Double.valueOf(allCaseList.size())));
        }
        //按时完结率
        if(CollUtil.isNotEmpty(finishCaseList)){
            // The status check is not repeated here because finishCaseList already holds only
            // closed cases.
            List<CaseInfoVO> onTimeCaseList = finishCaseList.stream().filter(e -> !WorkOrderRemainingTimeStatusEnum.RED.getKey().equals(e.getTimeColorTag())).collect(Collectors.toList());
            result.setOnTimeRate(DoubleUtils.getTwoValueCompare(Double.valueOf(onTimeCaseList.size()), Double.valueOf(finishCaseList.size())));
        }
        result.setDataDetail(allCaseList);
        return result;
    }
    /**
     * Lists facilities of one type for the dispatch map with run state and real-time factor
     * values. Supply plants also pull readings of their product lines and process units, and the
     * state codes are 1 普通报警, 2 离线, 3 正常, 4 严重报警 and 5 待升级. Pump station results are sorted by
     * that code, descending.
     */
    @Override
    public List<CommandDispatchMapDTO> commandDispatchMap(ManagementCockpitQueryDTO query) {
        List<CommandDispatchMapDTO> res = Lists.newArrayList();
        FacilitySearchDTO searchDTO = new FacilitySearchDTO();
        // Same key prefix as the key field; an isCollect request with no favourites returns the
        // unfiltered list.
        Set<String> members = redisTemplate.opsForSet().members("zhsw-qxjc:facilityFavorite:" + query.getUserId());
        if(null != query.getIsCollect() && query.getIsCollect() && CollUtil.isNotEmpty(members)){
            searchDTO.setIds(members);
        }
        // facilityTypeCode is required. It is lowercased for the search, but compared unchanged
        // when adding child types and when sorting, so only an already-lowercase code enables
        // those branches.
        searchDTO.setTypeCode(query.getFacilityTypeCode().toLowerCase(Locale.ROOT));
        //按泵站小类和等级筛选
        if(searchDTO.getTypeCode().equals(FacilityTypeEnum.PUMP_STATION.name().toLowerCase(Locale.ROOT))){
            // Pump stations are limited to small type WSBZ and, when a level is given, to that
            // levelId.
            List<FacilityMapperDTO> extendData = Lists.newArrayList();
            FacilityMapperDTO mapperDto = new FacilityMapperDTO();
            mapperDto.setKey("smallTypeId");
            mapperDto.setOperator("=");
            mapperDto.setValue(PumpStationSmallTypeEnum.WSBZ.getKey());
            extendData.add(mapperDto);
            if(null != query.getLevel()){
                FacilityMapperDTO dto = new FacilityMapperDTO();
                dto.setKey("levelId");
                dto.setOperator("=");
                dto.setValue(query.getLevel());
                extendData.add(dto);
            }
            searchDTO.setExtendData(extendData);
        }
        if(searchDTO.getTypeCode().equals(FacilityTypeEnum.WATER_SUPPLY_PLANT.name().toLowerCase(Locale.ROOT))){
            List<FacilityMapperDTO> extendData = Lists.newArrayList();
            FacilityMapperDTO mapperDto = new FacilityMapperDTO();
            mapperDto.setKey("statusId");
            mapperDto.setOperator("in");
            // Supply plants are limited to the two operating statuses through an in condition with
            // a list value.
            mapperDto.setValue(Lists.newArrayList(WaterSupplyOperationStatusEnum.YY_YJR.getKey(), WaterSupplyOperationStatusEnum.YY_WJR.getKey()));
            extendData.add(mapperDto);
            searchDTO.setExtendData(extendData);
        }
        Collection<FacilityDTO> facilityList = jcssService.getList(query.getTenantId(), searchDTO);
        if(CollUtil.isEmpty(facilityList)){
            log.error("设施列表为空");
            return res;

        }
        List<String> facilityIdList = facilityList.stream().map(FacilityDTO::getId).collect(Collectors.toList());
        Map<String, List<FacilityDTO>> productLineMap = Maps.newHashMap();
        Map<String, List<FacilityDTO>> productUnitMap = Maps.newHashMap();
        // Both helper calls overwrite searchDTO's type and extendData; this check runs before
        // them, so it still sees the requested type.
        if(searchDTO.getTypeCode().equals(FacilityTypeEnum.WATER_SUPPLY_PLANT.name().toLowerCase(Locale.ROOT))) {
            Collection<FacilityDTO> productLines = getProductFacilitys(query.getTenantId(), searchDTO, facilityIdList, FacilityTypeEnum.GS_PRODUCT_LINE.name());
            Collection<FacilityDTO>  productUnits = getProductFacilitys(query.getTenantId(), searchDTO, facilityIdList, FacilityTypeEnum.GS_PROCESS_UNIT.name());
            productLineMap = productLines.stream().collect(Collectors.groupingBy(e -> e.getDataJson().get("sewagePlantId").toString()));
            productUnitMap = productUnits.stream().collect(Collectors.groupingBy(e -> e.getDataJson().get("sewagePlantId").toString()));
        }
        MonitorFactorQuerySdkDTO sdkDTO = new MonitorFactorQuerySdkDTO();
        Set<String> facilitySubTypes = Sets.newHashSet();
        facilitySubTypes.add(query.getFacilityTypeCode());
        // Supply plant readings are fetched together with those of their product lines and process
        // units in one real-time query.
        if(query.getFacilityTypeCode().equals(FacilityTypeEnum.WATER_SUPPLY_PLANT.name().toLowerCase(Locale.ROOT))){
            facilitySubTypes.add(FacilityTypeEnum.GS_PRODUCT_LINE.name().toLowerCase(Locale.ROOT));
            facilitySubTypes.add(FacilityTypeEnum.GS_PROCESS_UNIT.name().toLowerCase(Locale.ROOT));
        }
        sdkDTO.setFacilitySubTypes(facilitySubTypes);
        // Types without a severe-alarm entry get empty item lists, so they never reach 严重报警 or
        // 待升级.
        FacilitySevereAlarmEnum facilitySevereAlarmEnum = FacilitySevereAlarmEnum.findByFacilityCode(query.getFacilityTypeCode());
        //所有指标编码
        List<String> alarmMonitorItemCode = Lists.newArrayList();
        List<String> showMonitorItemCode = Lists.newArrayList();
        //报警指标
        if(facilitySevereAlarmEnum != null){
            alarmMonitorItemCode = facilitySevereAlarmEnum.getMonitorItemCodesByFacilityTypeCode();
            //展示指标
            showMonitorItemCode = facilitySevereAlarmEnum.getShowMonitorItemCodesByFacilityTypeCode();
        }

        // Real-time values are grouped by facility id, and groupingBy rejects a null one.
        Map<String, List<DeviceValueSdkDTO>> deviceValueMap = factorRealTimeService.deviceValues(query.getTenantId(), null, sdkDTO).stream().collect(Collectors.groupingBy(DeviceValueSdkDTO::getFacilityId));
        List<WarningRecordAPIDTO> apiDtoList = getFactorAlarmList(query.getTenantId(), facilitySubTypes, AlarmStatusEnum.OCCURRING);
        Map<String, List<WarningRecordAPIDTO>> alarmMap = apiDtoList.stream().filter(e -> null != e.getDeviceId()).collect(Collectors.groupingBy(WarningRecordAPIDTO::getFactorId));

        // Lambdas can capture only effectively final variables, and the two maps and two lists
        // were reassigned above, so final copies are made.
        Map<String, List<FacilityDTO>> finalProductLineMap = productLineMap;
        Map<String, List<FacilityDTO>> finalProductUnitMap = productUnitMap;
        List<CommandDispatchMapDTO> finalRes = res;
        List<String> finalAlarmMonitorItemCode = alarmMonitorItemCode;
        List<String> finalShowMonitorItemCode = showMonitorItemCode;
        facilityList.forEach(dto1 ->{
            CommandDispatchMapDTO mapDTO = new CommandDispatchMapDTO();
            mapDTO.setRunState("离线");
            // A facility without any qualifying real-time values stays 离线 with code 2.
            mapDTO.setRunStateInt(2);

            mapDTO.setFacilityId(dto1.getId());
            mapDTO.setFacilityName(dto1.getName());
            mapDTO.setGeometryInfo(dto1.getGeometryInfo());
            if(CollUtil.isNotEmpty(members) && null != members && members.contains(dto1.getId())){
                mapDTO.setIsCollect(true);
            }
            List<FactorValueDTO> factorValues = Lists.newArrayList();
            // Product lines, then process units, then the plant itself pass through setValues with
            // the same state object and factor list. Each qualifying value set resets the state to
            // 正常 before checking alarms, so the state left is the one from the last such set
            // processed.
            if(CollUtil.isNotEmpty(finalProductLineMap) && finalProductLineMap.containsKey(dto1.getId())){
                List<FacilityDTO> productLineList = finalProductLineMap.get(dto1.getId());
                for(FacilityDTO facilityDTO : productLineList){
                   setValues(deviceValueMap, alarmMap, mapDTO, deviceValueMap.containsKey(facilityDTO.getId()), deviceValueMap.get(facilityDTO.getId()), factorValues, finalAlarmMonitorItemCode, finalShowMonitorItemCode);
                }
            }
            if(CollUtil.isNotEmpty(finalProductUnitMap) && finalProductUnitMap.containsKey(dto1.getId())){
                List<FacilityDTO> productUnitList = finalProductUnitMap.get(dto1.getId());
                for(FacilityDTO facilityDTO : productUnitList){
                    setValues(deviceValueMap, alarmMap, mapDTO, deviceValueMap.containsKey(facilityDTO.getId()), deviceValueMap.get(facilityDTO.getId()), factorValues, finalAlarmMonitorItemCode, finalShowMonitorItemCode);
                }
            }
            // get may return null here, but setValues reads the list only when containsKey is
            // true.
            setValues(deviceValueMap, alarmMap, mapDTO, deviceValueMap.containsKey(dto1.getId()), deviceValueMap.get(dto1.getId()), factorValues, finalAlarmMonitorItemCode, finalShowMonitorItemCode);
            finalRes.add(mapDTO);
        });
        //排序
        if(query.getFacilityTypeCode().equals(FacilityTypeEnum.PUMP_STATION.name().toLowerCase(Locale.ROOT))){
            // Descending order by code lists 待升级 first, then 严重报警, 正常, 离线 and 普通报警.
            res = finalRes.stream().sorted(Comparator.comparing(CommandDispatchMapDTO::getRunStateInt).reversed()).collect(Collectors.toList());
        }
        return res;
    }
    /**
     * Applies the real-time value sets of one facility to the map entry. Sets with no factors or
     * an offline status are skipped. A qualifying set marks 正常 (3), 待升级 (5) if any display item is
     * missing, then 普通报警 (1) for an alarming factor or 严重报警 (4) for an alarming severe item. Its
     * factors are appended with values rounded to two places and alarm record ids.
     */
    private void setValues(Map<String, List<DeviceValueSdkDTO>> deviceValueMap, Map<String, List<WarningRecordAPIDTO>> alarmMap,
                           CommandDispatchMapDTO mapDTO, boolean containsId, List<DeviceValueSdkDTO> deviceValues, List<FactorValueDTO> factorValues, List<String> alarmMonitorItemCode, List<String> showMonitorItemCode) {
        if (CollUtil.isNotEmpty(deviceValueMap) && containsId) {
            for (DeviceValueSdkDTO value : deviceValues) {
                if (CollUtil.isEmpty(value.getFactorValues()) || (null != value.getRealStatus() && value.getRealStatus().equals(AlarmTypeEnum.OFFLINE.name().toLowerCase(Locale.ROOT)))) {
                    continue;
                }
                mapDTO.setRunState("正常");
                mapDTO.setRunStateInt(3);
                List<String> allMonitorItemCodes = value.getFactorValues().stream().map(MonitorFactorSdkDTO::getMonitorItemCode).collect(Collectors.toList());
                // If the display items are w_a and w_b and the device reports only w_a, the state
                // becomes 待升级 unless an alarm overrides it below.
                if (CollUtil.isNotEmpty(showMonitorItemCode)) {
                    showMonitorItemCode.forEach(m -> {
                        if (!allMonitorItemCodes.contains(m)) {
                            mapDTO.setRunState("待升级");
                            mapDTO.setRunStateInt(5);
                        }
                    });
                }
                for (FactorValueSdkDTO factorValue : value.getFactorValues()) {
                    String monitorItemCode = factorValue.getMonitorItemCode();
                    // getOnAlarm is unboxed, so a null flag throws; non-alarming factors never
                    // change the state.
                    if (!factorValue.getOnAlarm()) {
                        continue;
                    }
                    mapDTO.setRunState("普通报警");
                    mapDTO.setRunStateInt(1);
                    // The loop stops at the first alarming severe item because nothing ranks above
                    // it, while ordinary alarms keep scanning in case a severe one follows.
                    if (CollUtil.isNotEmpty(alarmMonitorItemCode) && alarmMonitorItemCode.contains(monitorItemCode)) {
                        mapDTO.setRunState("严重报警");
                        mapDTO.setRunStateInt(4);
                        break;
                    }
                }
                factorValues.addAll(value.getFactorValues().stream().map(x -> {
                    FactorValueDTO factorValueDTO = new FactorValueDTO();
                    BeanUtils.copyProperties(x, factorValueDTO);
                    // The value is rounded only when the raw value is non-null, but the number is
                    // parsed from formatValue.
                    if (x.getValue() != null) {
                        factorValueDTO.setValue(String.valueOf(BigDecimal.valueOf(Double.parseDouble(x.getFormatValue())).setScale(2, RoundingMode.HALF_UP).doubleValue()));
                    }
                    if (x.getOnAlarm() && CollUtil.isNotEmpty(alarmMap) && alarmMap.containsKey(x.getFactorId())) {
                        List<WarningRecordAPIDTO> dtoList = alarmMap.get(x.getFactorId());
                        factorValueDTO.setAlarmRecordId(CollUtil.isNotEmpty(dtoList) ? dtoList.get(0).getRecordId() : null);
                    }
                    return factorValueDTO;
                }).collect(Collectors.toList()));
            }
            // The factor list is attached even when every set was skipped, as long as the facility
            // had values.
            mapDTO.setFactorValues(factorValues);
        }
    }
    /**
     * 获取设施
     *
     * @param tenantId
     * @param searchDTO
     * @param facilityIdList
     * @param facilityTypeName
     * @return
     */
    private Collection<FacilityDTO> getProductFacilitys(String tenantId, FacilitySearchDTO searchDTO, List<String> facilityIdList, String facilityTypeName) {
        // Searches facilities of the given type whose dataJson sewagePlantId is in the id list.
        // The caller's searchDTO is modified in place, replacing its extendData and its type code
        // with the lowercased type name.
        List<FacilityMapperDTO> extendData = Lists.newArrayList();
        FacilityMapperDTO mapperDTO = new FacilityMapperDTO();
        mapperDTO.setKey("sewagePlantId");
        mapperDTO.setOperator("in");
        mapperDTO.setValue(facilityIdList);
        extendData.add(mapperDTO);
        searchDTO.setExtendData(extendData);
        searchDTO.setTypeCode(facilityTypeName.toLowerCase(Locale.ROOT));
        return jcssService.getList(tenantId, searchDTO);
    }
    /**
     * Converts occurring or all factor alarms of the given subtypes into alarm records of type 0
     * with a formatted duration; a null status means no status filter. Occurring alarms are
     * measured up to now, released ones to their end time, and alarms with no end time get no
     * duration.
     */
    public List<WarningRecordAPIDTO> getFactorAlarmList(String tenantId, Set<String> facilitySubTypes, AlarmStatusEnum statusEnum) {
        List<WarningRecordAPIDTO> alarmList = Lists.newArrayList();
        // 查询报警信息
        DeviceAlarmInfoSdkQueryDTO query = new DeviceAlarmInfoSdkQueryDTO();
        if (statusEnum != null) {
            query.setAlarmStatuses(Collections.singleton(statusEnum.name()));
        }
        // Alarm types are filtered by the FACTOR title, not its name.
        query.setAlarmTypes(Collections.singleton(AlarmTypeEnum.FACTOR.getTitle()));
        query.setFacilitySubTypes(facilitySubTypes);
        List<DeviceAlarmInfoSdkVO> alarmInfoList = deviceAlarmService.getDeviceAlarmInfoList(tenantId, query);
        if (CollUtil.isEmpty(alarmInfoList)) {
            return alarmList;
        }
        // Properties are copied after the type and record id are set, so a same-named source
        // property would replace them.
        alarmList = alarmInfoList.stream().map(x -> {
            WarningRecordAPIDTO dto = new WarningRecordAPIDTO();
            dto.setType(0);
            dto.setRecordId(x.getId());
            BeanUtils.copyProperties(x, dto);
            dto.setAlarmEndTimeChange(dto.getAlarmEndTime());
            // For ongoing alarms the end used for the duration is the current time, so the
            // duration grows on each call.
            if (WarnStatusApiEnum.OCCURRING.getField().equals(dto.getAlarmStatus())) {
                dto.setAlarmEndTimeChange(new Date());
            }
            if (dto.getAlarmEndTimeChange() != null) {
                // Both instants are converted to local time in the JVM zone; the start time must
                // be non-null, and toIntExact throws if the span exceeds the int range of seconds.
                int seconds = Math.toIntExact(Duration.between(
                        dto.getAlarmStartTime().toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime(), //LocalTime start本地时间
                        dto.getAlarmEndTimeChange().toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime() //LocalTime end本地时间
                ).getSeconds());
                // The duration is formatted down to minutes; 90061 seconds gives 1天1小时1分, the form
                // durationToMinutes reads back.
                dto.setDuration(DateUtil.formatBetween(seconds * 1000L, BetweenFormatter.Level.MINUTE));
            }
            return dto;
        }).collect(Collectors.toList());
        return alarmList;
    }
    /**
     * Fills raw-water figures from the remote summary map, the raw-water line list and the raw
     * pump count; the district count is 0 and the valve count a literal.
     */
    @Override
    public OriginalWaterStatisticsDTO originalWaterStatistics(String tenantId) {
        OriginalWaterStatisticsDTO dto = new OriginalWaterStatisticsDTO();
        Map<String, Object> map = waterSourceService.originalWaterStatistics(tenantId);
        if (CollUtil.isNotEmpty(map)) {
            // The summary map must contain all three keys when non-empty, since each value is
            // converted with toString.
            dto.setWaterSourceCount(Integer.valueOf(map.get("water_source_count").toString()));
            dto.setTotalCapacity(Double.valueOf(map.get("total_capacity").toString()));
            dto.setSupplyWaterPeople(Double.valueOf(map.get("supply_water_people").toString()));
            DoubleUtils.getTwoValueCompare(dto.getTotalCapacity(), dto.getSupplyWaterPeople());
        }
        RawWaterLineQueryDTO rawWaterLineQueryDTO = new RawWaterLineQueryDTO();
        rawWaterLineQueryDTO.setTenantId(tenantId);
        List<RawWaterLineDTO> rawWaterLines = rawWaterLineService.list(rawWaterLineQueryDTO);
        if (CollUtil.isNotEmpty(rawWaterLines)) {
            dto.setOriginalLineLength(DoubleUtils.fixNumber(rawWaterLines.stream().filter(e -> e.getLineLength() != null).mapToDouble(RawWaterLineDTO::getLineLength).sum() / 1000, 2));
        }
        dto.setOriginalPumpCount(pumpStationService.getOriginalPumpCount(tenantId));
        dto.setOriginalDistrictCount(0);
        dto.setValveCount(918);
        return dto;
    }
    /**
     * Computes supply-plant shares per division and by design capacity. Division names and
     * percentages come from setDivisionName. Capacities fall into six ranges, from 0~5万 up to
     * 大于50万, each with its count and share of all plants.
     */
    @Override
    public BasicInfoAnalysisDTO supplyWaterPercent(String tenantId) {
        BasicInfoAnalysisDTO dto = new BasicInfoAnalysisDTO();
        //中心信息统计
        List<CommonCountValueDTO> divisionCountList = supplyPlantService.getDivisionCountList(tenantId);
        dto.setDivisionInfoList(divisionCountList);
        setDivisionName(dto, tenantId);
        //独立信息统计
        List<Double> supplyCapacityList = supplyPlantService.getSupplyCapacity(tenantId);
        if (CollUtil.isEmpty(supplyCapacityList)) {
            return dto;
        }
        // The aloneCenterInfo total is the sum of all capacities, not a plant count.
        dto.setAloneCenterInfo(supplyCapacityList.stream().mapToDouble(value -> value).sum());
        //统计
        int zeroToFive = 0;
        int fiveToTen = 0;
        int tenToTw = 0;
        int twToTh = 0;
        int thToFi = 0;
        int moreThanFi = 0;
        // Ranges are lower-inclusive and upper-exclusive: 12.0 lands in 10~20万 and exactly 50 in
        // 大于50万. A negative capacity matches no range but still counts in the total passed to each
        // percentage, and a null entry throws on unboxing.
        for (Double capacity : supplyCapacityList) {
            if (capacity >= 0 && capacity < 5) {
                zeroToFive++;
            }
            if (capacity >= 5 && capacity < 10) {
                fiveToTen++;
            }
            if (capacity >= 10 && capacity < 20) {
                tenToTw++;
            }
            if (capacity >= 20 && capacity < 30) {
                twToTh++;
            }
            if (capacity >= 30 && capacity < 50) {
                thToFi++;
            }
            if (capacity >= 50) {
                moreThanFi++;
            }
        }
        List<CommonCountValueDTO> aloneList = Lists.newArrayList();
        aloneList.add(getCommonCountValue("0~5万", zeroToFive, supplyCapacityList.size()));
        aloneList.add(getCommonCountValue("5~10万", fiveToTen, supplyCapacityList.size()));
        aloneList.add(getCommonCountValue("10~20万", tenToTw, supplyCapacityList.size()));
        aloneList.add(getCommonCountValue("20~30万", twToTh, supplyCapacityList.size()));
        aloneList.add(getCommonCountValue("30~50万", thToFi, supplyCapacityList.size()));
        aloneList.add(getCommonCountValue("大于50万", moreThanFi, supplyCapacityList.size()));
        dto.setAloneList(aloneList);
        return dto;
    }
    /**
     * Wraps a label and count into a chart entry with count and total passed to getTwoValueCompare
     * as doubles.
     */
    private CommonCountValueDTO getCommonCountValue(String value, int count, int totalCount) {
        CommonCountValueDTO dto = new CommonCountValueDTO();
        dto.setKey(value);
        dto.setCount(count);
        dto.setPercent(DoubleUtils.getTwoValueCompare(Double.valueOf(count), Double.valueOf(totalCount)));
        return dto;
    }
    /**
     * 设置所属中心名称
     *
     * @param dto
     * @param tenantId
     */
    private void setDivisionName(BasicInfoAnalysisDTO dto, String tenantId) {
        // Sums division counts into divisionCenterInfo, then renames each entry from its division
        // id to the division name and sets its percentage against the sum. An empty list is left
        // as is.
        if (CollUtil.isEmpty(dto.getDivisionInfoList())) {
            return;
        }
        dto.setDivisionCenterInfo(dto.getDivisionInfoList().stream().mapToInt(CommonCountValueDTO::getCount).sum());
        //设置名称
        Map<String, String> divisionMap = umsManagerService.divisionIdNameMap(tenantId, true, null, null);
        for (CommonCountValueDTO commonDTO : dto.getDivisionInfoList()) {
            // value holds the division id; an id missing from the division map leaves a null name.
            commonDTO.setKey(divisionMap.get(commonDTO.getValue().toString()));
            commonDTO.setPercent(DoubleUtils.getTwoValueCompare(Double.valueOf(commonDTO.getCount()), Double.valueOf(dto.getDivisionCenterInfo().toString())));
        }
    }
    @Override
    public BasicInfoAnalysisDTO waterSourcePercent(String tenantId) {
        BasicInfoAnalysisDTO dto = new BasicInfoAnalysisDTO();
        //中心信息统计
        List<CommonCountValueDTO> divisionCountList = waterSourceService.getDivisionCountList(tenantId);
        dto.setDivisionInfoList(divisionCountList);
        setDivisionName(dto, tenantId);
        //独立信息统计
        List<CommonCountValueDTO> aloneList = waterSourceService.getProjectScaleList(tenantId);
        if (CollUtil.isEmpty(aloneList)) {
            return dto;
        }
        // Percentages here are computed against the sum of the per-scale counts, which also
        // becomes aloneCenterInfo.
        int totalCount = aloneList.stream().mapToInt(CommonCountValueDTO::getCount).sum();
        //占比
        dto.setAloneCenterInfo(totalCount);
        for (CommonCountValueDTO valueDTO : aloneList) {
            // The remote value is the numeric scale key, turned into its label through
            // ProjectScaleEnum.
            valueDTO.setKey(ProjectScaleEnum.getValueByKey(Integer.valueOf(valueDTO.getValue().toString())));
            valueDTO.setPercent(DoubleUtils.getTwoValueCompare(Double.valueOf(valueDTO.getCount()), Double.valueOf(totalCount)));
        }
        dto.setAloneList(aloneList);
        return dto;
    }
    @Override
    public BasicInfoAnalysisDTO rawLinePercent(String tenantId) {
        BasicInfoAnalysisDTO dto = new BasicInfoAnalysisDTO();
        //汇总信息
        List<CommonCountValueDTO> divisionCountList = rawWaterLineService.getDivisionCountList(tenantId);
        dto.setDivisionInfoList(divisionCountList);
        setDivisionName(dto, tenantId);
        //独立按质地统计
        List<CommonCountValueDTO> aloneList = rawWaterLineService.getLineTextureList(tenantId);
        // Texture entries are passed through unchanged; only their total count is added, and
        // percentages stay unset.
        dto.setAloneList(aloneList);
        if (CollUtil.isNotEmpty(aloneList)) {
            int total = aloneList.stream().mapToInt(CommonCountValueDTO::getCount).sum();
            dto.setAloneCenterInfo(total);
        }
        return dto;
    }
    /**
     * Counts lines of one network type, optionally in one division: total length in km, line
     * counts per named division and per pressure type. An empty line list returns the empty DTO.
     */
    @Override
    public BasicInfoAnalysisDTO wsLinePercent(String tenantId, String divisionId, Integer type) {
        BasicInfoAnalysisDTO dto = new BasicInfoAnalysisDTO();
        LineQueryDTO queryDTO = new LineQueryDTO();
        queryDTO.setTenantId(tenantId);
        queryDTO.setNetworkType(type);
        queryDTO.setDivisionId(divisionId);
        // type is passed as the network type, so the same method serves any network despite the
        // sewage wording in its log message.
        List<LineDTO> lineList = lineService.getBasicList(queryDTO);
        if (CollUtil.isEmpty(lineList)) {
            log.error("污水管线列表为空");
            return dto;
        }
        //统计汇总总长度
        dto.setDivisionCenterInfo(BigDecimal.valueOf(lineList.stream().filter(e -> null != e.getLineLength()).mapToDouble(LineDTO::getLineLength).sum() / 1000).setScale(2, RoundingMode.HALF_UP).doubleValue());
        //按所属中心统计
        Map<String, List<LineDTO>> lineDivisionMap = lineList.stream().filter(e -> null != e.getDivisionId()).collect(Collectors.groupingBy(BaseDTO::getDivisionId));
        //获取DivisionId和Name的Map
        Map<String, String> divisionMap = umsManagerService.divisionIdNameMap(tenantId, true, null, null);
        // Divisions missing from the name map are left out of the chart, and lines without a
        // division are never grouped.
        List<CommonCountValueDTO> divisionInfoList = Lists.newArrayList();
        for (Map.Entry<String, List<LineDTO>> entry : lineDivisionMap.entrySet()) {
            CommonCountValueDTO valueDTO = new CommonCountValueDTO();
            if (!CollUtil.isEmpty(divisionMap) && divisionMap.containsKey(entry.getKey())) {
                valueDTO.setKey(divisionMap.get(entry.getKey()));
                valueDTO.setValue(entry.getValue().size());
                divisionInfoList.add(valueDTO);
            }
        }
        dto.setDivisionInfoList(divisionInfoList);
        //管线按压力类型独立统计
        Map<Integer, List<LineDTO>> pressureTypeMap = lineList.stream().filter(e -> null != e.getPressureType()).collect(Collectors.groupingBy(LineDTO::getPressureType));
        // Pressure types with a null label are skipped, and the total is summed from the counts
        // placed in value as Integers.
        List<CommonCountValueDTO> aloneList = Lists.newArrayList();
        for (Map.Entry<Integer, List<LineDTO>> entry : pressureTypeMap.entrySet()) {
            CommonCountValueDTO valueDTO = new CommonCountValueDTO();
            String pressureTypeName = IBaseEnum.fromValue(LinePressureTypeEnum.class, entry.getKey()).getValue();
            if (null == pressureTypeName) {
                continue;
            }
            valueDTO.setKey(pressureTypeName);
            valueDTO.setValue(entry.getValue().size());
            aloneList.add(valueDTO);
        }
        dto.setAloneList(aloneList);
        if (CollUtil.isNotEmpty(aloneList)) {
            int total = aloneList.stream().mapToInt(e -> (Integer) e.getValue()).sum();
            dto.setAloneCenterInfo(total);
        }
        return dto;
    }
    /**
     * Shares of sewage plants per division and per remote category, optionally within one
     * division. The category total becomes aloneCenterInfo and each entry's percentage is set
     * against it.
     */
    @Override
    public BasicInfoAnalysisDTO sewagePercent(String tenantId, String divisionId) {
        BasicInfoAnalysisDTO dto = new BasicInfoAnalysisDTO();
        //各区域计算
        dto.setDivisionInfoList(sewagePlantService.getDivisionCountList(tenantId, divisionId));
        setDivisionName(dto, tenantId);

        //污水处理厂
        List<CommonCountValueDTO> aloneCountList = sewagePlantService.getAloneCountList(tenantId, divisionId);

        dto.setAloneList(aloneCountList);
        dto.setAloneCenterInfo(dto.getAloneList().stream().mapToInt(CommonCountValueDTO::getCount).sum());
        // The collect call forces peek to run for every entry; the collected list is discarded and
        // the percentages end up on the same objects held in aloneList.
        aloneCountList.stream().peek(e -> e.setPercent(DoubleUtils.getTwoValueCompare(e.getCount().doubleValue(), Double.valueOf(String.valueOf(dto.getAloneCenterInfo()))))).collect(Collectors.toList());
        return dto;
    }
    /**
     * Raw-water pump station shares, with every remote call limited to small type YSBZ. The
     * category total comes from the remote service rather than summing the list, and no
     * percentages are computed.
     */
    @Override
    public BasicInfoAnalysisDTO rawPumpStationPercent(String tenantId) {
        BasicInfoAnalysisDTO dto = new BasicInfoAnalysisDTO();

        //各区域计算
        List<CommonCountValueDTO> divisionCountList = pumpStationService.getDivisionCountList(tenantId, PumpStationSmallTypeEnum.YSBZ.getKey());
        dto.setDivisionInfoList(divisionCountList);
        setDivisionName(dto, tenantId);

        //泵站
        List<CommonCountValueDTO> aloneCountList = pumpStationService.getAloneCountList(tenantId, PumpStationSmallTypeEnum.YSBZ.getKey());

        dto.setAloneList(aloneCountList);
        dto.setAloneCenterInfo(pumpStationService.getAloneCenterInfo(tenantId, PumpStationSmallTypeEnum.YSBZ.getKey()));

        return dto;
    }
    /**
     * Supply-line shares: division entries are named through setDivisionName, and each remote
     * category gets a percentage of the summed category counts.
     */
    @Override
    public BasicInfoAnalysisDTO supplyLinePercent(String tenantId) {
        BasicInfoAnalysisDTO dto = new BasicInfoAnalysisDTO();
        //各区域计算
        List<CommonCountValueDTO> divisionCountList = waterSupplyLineService.getDivisionCountList(tenantId);
        dto.setDivisionInfoList(divisionCountList);
        setDivisionName(dto, tenantId);
        //管线
        List<CommonCountValueDTO> aloneCountList = waterSupplyLineService.getAloneCountList(tenantId);

        dto.setAloneList(aloneCountList);
        dto.setAloneCenterInfo(dto.getAloneList().stream().mapToInt(CommonCountValueDTO::getCount).sum());
        // As in sewagePercent, collect only drives peek so each entry receives its percentage.
        aloneCountList.stream().peek(e -> e.setPercent(DoubleUtils.getTwoValueCompare(e.getCount().doubleValue(), Double.valueOf(String.valueOf(dto.getAloneCenterInfo()))))).collect(Collectors.toList());
        return dto;
    }
    /**
     * Counts manholes, optionally in one division: total count, counts per named division and per
     * point type. Types whose label is null are skipped, and the alone total is the sum of the
     * charted counts.
     */
    @Override
    public BasicInfoAnalysisDTO manholePercent(String tenantId, String divisionId) {
        BasicInfoAnalysisDTO dto = new BasicInfoAnalysisDTO();
        PointQueryDTO queryDTO = new PointQueryDTO();
        queryDTO.setDivisionId(divisionId);
        queryDTO.setTenantId(tenantId);
        List<ManholeDTO> manholeList = manholeClient.sdkList(queryDTO);
        if (CollUtil.isEmpty(manholeList)) {
            log.error("窨井列表为空");
            return dto;
        }
        dto.setDivisionCenterInfo(manholeList.size());
        //各区域计算
        //分组
        Map<String, List<ManholeDTO>> manholeDivisionMap = manholeList.stream().filter(e -> null != e.getDivisionId()).collect(Collectors.groupingBy(BaseDTO::getDivisionId));
        Map<String, String> divisionMap = umsManagerService.divisionIdNameMap(tenantId, true, null, null);
        List<CommonCountValueDTO> divisionInfoList = Lists.newArrayList();
        for (Map.Entry<String, List<ManholeDTO>> entry : manholeDivisionMap.entrySet()) {
            CommonCountValueDTO valueDTO = new CommonCountValueDTO();
            if (!CollUtil.isEmpty(divisionMap) && divisionMap.containsKey(entry.getKey())) {
                valueDTO.setKey(divisionMap.get(entry.getKey()));
                valueDTO.setValue(entry.getValue().size());
                divisionInfoList.add(valueDTO);
            }
        }
        dto.setDivisionInfoList(divisionInfoList);
        //窨井
        //分组
        Map<Integer, List<ManholeDTO>> pressureTypeMap = manholeList.stream().filter(e -> null != e.getType()).collect(Collectors.groupingBy(ManholeDTO::getType));
        List<CommonCountValueDTO> aloneList = Lists.newArrayList();
        for (Map.Entry<Integer, List<ManholeDTO>> entry : pressureTypeMap.entrySet()) {
            CommonCountValueDTO valueDTO = new CommonCountValueDTO();
            // fromValue must find a PointTypeEnum for every type key, since getValue is called on
            // its result directly.
            PointTypeEnum pointTypeEnum = IBaseEnum.fromValue(PointTypeEnum.class, entry.getKey().intValue());
            String pointTypeName = pointTypeEnum.getValue();
            if (null == pointTypeName) {
                continue;
            }
            valueDTO.setKey(pointTypeName);
            valueDTO.setValue(entry.getValue().size());
            aloneList.add(valueDTO);
        }
        dto.setAloneList(aloneList);
        if (CollUtil.isNotEmpty(aloneList)) {
            int total = aloneList.stream().mapToInt(e -> (Integer) e.getValue()).sum();
            dto.setAloneCenterInfo(total);
        }
        return dto;
    }
    @Override
    public BasicInfoAnalysisDTO bzPercent(String tenantId, String divisionId, Integer type) {
        BasicInfoAnalysisDTO dto = new BasicInfoAnalysisDTO();
        PointQueryDTO queryDTO = new PointQueryDTO();
        queryDTO.setDivisionId(divisionId);
        queryDTO.setTenantId(tenantId);
        // type must be non-null: the WS network key selects appendant WSB, and any other value
        // selects YSB.
        queryDTO.setAppendant(type.intValue() == LineNetworkTypeEnum.WS.getKey() ? PointAppendantEnum.WSB.getKey() : PointAppendantEnum.YSB.getKey());
        List<PointDTO> pointList = pointFeignClient.sdkList(queryDTO);
        if (CollUtil.isEmpty(pointList)) {
            log.error("篦子列表为空");
            return dto;
        }
        // Only the total and the per-division counts are filled; no per-type breakdown is built
        // for these points.
        dto.setDivisionCenterInfo(pointList.size());
        //各区域计算
        //分组
        Map<String, List<PointDTO>> manholeDivisionMap = pointList.stream().filter(e -> null != e.getDivisionId()).collect(Collectors.groupingBy(BaseDTO::getDivisionId));
        Map<String, String> divisionMap = umsManagerService.divisionIdNameMap(tenantId, true, null, null);
        List<CommonCountValueDTO> divisionInfoList = Lists.newArrayList();
        for (Map.Entry<String, List<PointDTO>> entry : manholeDivisionMap.entrySet()) {
            CommonCountValueDTO valueDTO = new CommonCountValueDTO();
            if (!CollUtil.isEmpty(divisionMap) && divisionMap.containsKey(entry.getKey())) {
                valueDTO.setKey(divisionMap.get(entry.getKey()));
                valueDTO.setValue(entry.getValue().size());
                divisionInfoList.add(valueDTO);
            }
        }
        dto.setDivisionInfoList(divisionInfoList);
        return dto;
    }
    /**
     * Counts pump stations, optionally in one division: total, counts per named division and per
     * big type. Big types with a null label are skipped, and the alone total sums the charted
     * counts.
     */
    @Override
    public BasicInfoAnalysisDTO pumpStationPercent(String tenantId, String divisionId) {
        BasicInfoAnalysisDTO dto = new BasicInfoAnalysisDTO();
        PumpStationQueryDTO queryDTO = new PumpStationQueryDTO();
        queryDTO.setDivisionId(divisionId);
        queryDTO.setTenantId(tenantId);
        List<PumpStationDTO> pumpList = pumpStationService.sdkList(queryDTO);
        if (CollUtil.isEmpty(pumpList)) {
            log.error("泵站列表为空");
            return dto;
        }
        dto.setDivisionCenterInfo(pumpList.size());
        //各区域计算
        //分组
        Map<String, List<PumpStationDTO>> manholeDivisionMap = pumpList.stream().filter(e -> null != e.getDivisionId()).collect(Collectors.groupingBy(BaseDTO::getDivisionId));
        Map<String, String> divisionMap = umsManagerService.divisionIdNameMap(tenantId, true, null, null);
        List<CommonCountValueDTO> divisionInfoList = Lists.newArrayList();
        for (Map.Entry<String, List<PumpStationDTO>> entry : manholeDivisionMap.entrySet()) {
            CommonCountValueDTO valueDTO = new CommonCountValueDTO();
            if (!CollUtil.isEmpty(divisionMap) && divisionMap.containsKey(entry.getKey())) {
                valueDTO.setKey(divisionMap.get(entry.getKey()));
                valueDTO.setValue(entry.getValue().size());
                divisionInfoList.add(valueDTO);
            }
        }
        dto.setDivisionInfoList(divisionInfoList);
        //泵站
        //分组
        Map<Integer, List<PumpStationDTO>> pressureTypeMap = pumpList.stream().filter(e -> null != e.getBigType()).collect(Collectors.groupingBy(PumpStationDTO::getBigType));
        List<CommonCountValueDTO> aloneList = Lists.newArrayList();
        for (Map.Entry<Integer, List<PumpStationDTO>> entry : pressureTypeMap.entrySet()) {
            CommonCountValueDTO valueDTO = new CommonCountValueDTO();
            PumpStationBigTypeEnum pumpStationBigTypeEnum = IBaseEnum.fromValue(PumpStationBigTypeEnum.class, entry.getKey().intValue());
            String bigTypeName = pumpStationBigTypeEnum.getValue();
            if (null == bigTypeName) {
                continue;
            }
            valueDTO.setKey(bigTypeName);
            valueDTO.setValue(entry.getValue().size());
            aloneList.add(valueDTO);
        }
        dto.setAloneList(aloneList);
        if (CollUtil.isNotEmpty(aloneList)) {
            int total = aloneList.stream().mapToInt(e -> (Integer) e.getValue()).sum();
            dto.setAloneCenterInfo(total);
        }
        return dto;
    }
    /**
     * Builds supply and sewage asset totals: plant counts, summed daily capacities from each
     * plant's dataJson, and network lengths in km from the line services' length totals.
     */
    @Override
    public AssetStatisticsDTO assetStatistics(ManagementCockpitQueryDTO query) {
        AssetStatisticsDTO assetStatistics = new AssetStatisticsDTO();
        //供水
        SupplyAssetStatisticsDTO supplyAssetStatistics = new SupplyAssetStatisticsDTO();
        //供水厂个数
        FacilitySearchDTO facilitySearch = new FacilitySearchDTO();
        facilitySearch.setTypeCode(FacilityTypeEnum.WATER_SUPPLY_PLANT.name().toLowerCase());
        Collection<FacilityDTO> waterSupplyPlant = jcssService.getList(query.getTenantId(), facilitySearch);
        supplyAssetStatistics.setWaterSupplyCount(waterSupplyPlant.size());
        if (CollUtil.isNotEmpty(waterSupplyPlant)) {
            // AtomicReference serves as a mutable accumulator inside the forEach lambda; plants
            // lacking daySupplyWater are skipped and a null value under the key throws.
            AtomicReference<Double> totalWaterSupplyCapacity = new AtomicReference<>(0.0);
            waterSupplyPlant.forEach(w -> {
                if (CollUtil.isNotEmpty(w.getDataJson()) && w.getDataJson().containsKey("daySupplyWater")) {
                    totalWaterSupplyCapacity.updateAndGet(v -> v + Double.parseDouble(w.getDataJson().get("daySupplyWater").toString()));
                }
            });
            supplyAssetStatistics.setTotalWaterSupplyCapacity(totalWaterSupplyCapacity.get());
        }
        //供水管线
        WaterSupplyLineQueryDTO waterSupplyLineQuery = new WaterSupplyLineQueryDTO();
        waterSupplyLineQuery.setTenantId(query.getTenantId());
        // The length total is in metres; dividing by 1000 and fixing to two places gives km.
        supplyAssetStatistics.setLineLength(DoubleUtils.fixNumber((waterSupplyLineService.getLineLength(waterSupplyLineQuery).doubleValue() / 1000.0), 2));
        assetStatistics.setSupplyAssetStatisticsDTO(supplyAssetStatistics);
        //排水
        SewageAssetStatisticsDTO sewageAssetStatistics = new SewageAssetStatisticsDTO();
        //污水处理厂个数
        facilitySearch.setTypeCode(FacilityTypeEnum.SEWAGE_PLANT.name().toLowerCase());
        // The same search object is reused with only the type code changed, which is safe because
        // it carries no other filters.
        Collection<FacilityDTO> sewagePlants = jcssService.getList(query.getTenantId(), facilitySearch);
        sewageAssetStatistics.setSewagePlantCount(sewagePlants.size());

        if (CollUtil.isNotEmpty(sewagePlants)) {
            AtomicReference<Double> totalDealWaterCapacity = new AtomicReference<>(0.0);
            sewagePlants.forEach(w -> {
                if (CollUtil.isNotEmpty(w.getDataJson()) && w.getDataJson().containsKey("supplyCapacity")) {
                    totalDealWaterCapacity.updateAndGet(v -> v + Double.parseDouble(w.getDataJson().get("supplyCapacity").toString()));
                }
            });
            sewageAssetStatistics.setTotalDealWaterCapacity(totalDealWaterCapacity.get());
        }

        //污水管线长度
        LineQueryDTO lineQuery = new LineQueryDTO();
        lineQuery.setTenantId(query.getTenantId());
        lineQuery.setNetworkType(LineNetworkTypeEnum.WS.getKey());
        sewageAssetStatistics.setLineLength(DoubleUtils.fixNumber((lineService.getLineLength(lineQuery).doubleValue() / 1000.0), 2));
        assetStatistics.setSewageAssetStatisticsDTO(sewageAssetStatistics);
        return assetStatistics;
    }
    /**
     * Sums sewage outflow for the window and the same window one day earlier for comparison, then
     * counts pump stations with big type "2".
     */
    @Override
    public SewageStatisticsDTO sewageStatistics(ManagementCockpitQueryDTO query) {
        SewageStatisticsDTO result = new SewageStatisticsDTO();
        //排水量
        MonitorFactorQuerySdkDTO monitorFactorQuerySdk = new MonitorFactorQuerySdkDTO();
        // The item code here is the lowercased enum name rather than its key, unlike the other
        // outflow queries in this class.
        monitorFactorQuerySdk.setMonitorItemCode(MonitorItemCodeEnum.W_WV_OUT_TOTAL.name().toLowerCase());
        monitorFactorQuerySdk.setCollectFrequency(query.getCollectFrequency());
        List<FactorValueLiteSdkDTO> factorValueLiteSdks = factorHistoryService.factorValues(query.getTenantId(),
                DateUtil.parse(query.getStartTime()), DateUtil.parse(query.getEndTime()), monitorFactorQuerySdk);
        if (CollUtil.isNotEmpty(factorValueLiteSdks)) {
            result.setData(factorValueLiteSdks.stream().filter(e -> StringUtils.hasText(e.getValue()))
                    .mapToDouble(v -> DoubleUtils.parseDouble(v.getValue())).sum());
        }

        //前一天同时段，用于环比
        LocalDateTime startYesterDay = TimeTypeEnum.setQueryTimeByType(TimeTypeEnum.DAY.getKey(), DateUtil.parseLocalDateTime(query.getStartTime()), 1);
        // Mode 1 with the DAY time type shifts both bounds back by the previous-day step,
        // regardless of the caller's time type.
        LocalDateTime endYesterDay = TimeTypeEnum.setQueryTimeByType(TimeTypeEnum.DAY.getKey(), DateUtil.parseLocalDateTime(query.getEndTime()), 1);

        List<FactorValueLiteSdkDTO> yesterDayData = factorHistoryService.factorValues(query.getTenantId(),
                DateUtil.parse(DateUtil.formatLocalDateTime(startYesterDay)), DateUtil.parse(DateUtil.formatLocalDateTime(endYesterDay)), monitorFactorQuerySdk);

        if (CollUtil.isNotEmpty(yesterDayData)) {
            result.setHuanData(yesterDayData.stream().filter(e -> StringUtils.hasText(e.getValue()))
                    .mapToDouble(v -> DoubleUtils.parseDouble(v.getValue())).sum());
        }

        //排水泵站
        FacilitySearchDTO facilitySearch = new FacilitySearchDTO();
        facilitySearch.setTypeCode(FacilityTypeEnum.PUMP_STATION.name().toLowerCase());
        List<FacilityMapperDTO> extendData = Lists.newArrayList();
        FacilityMapperDTO facilityMapper = new FacilityMapperDTO();
        facilityMapper.setKey("bigTypeId");
        facilityMapper.setOperator("=");
        // The big type is the literal "2" rather than an enum key.
        facilityMapper.setValue("2");
        extendData.add(facilityMapper);
        facilitySearch.setExtendData(extendData);
        result.setSewagePumpStationCount(jcssService.getList(query.getTenantId(), facilitySearch).size());
        return result;
    }
    /**
     * The billing, sale and meter-reading lists come straight from the mapper, and the query
     * argument is not used.
     */
    @Override
    public List<WaterFeeDTO> waterFee(ManagementCockpitQueryDTO query) {
        return integratedMapper.waterFeeList();
    }
    @Override
    public List<WaterSaleDTO> waterSale(ManagementCockpitQueryDTO query) {
        return integratedMapper.waterSaleList();
    }
    @Override
    public List<MeterReadDTO> waterRead(ManagementCockpitQueryDTO query) {
        return integratedMapper.waterReadList();
    }
    @Override
    public DataStoreDTO<WaterCutOffNoticeDTO> waterCutOffNotice(Integer current, Integer size, String startTime, String endTime,
                                                                String type, String id) {
        // current is a zero-based page index: current 0 with size 10 starts at row 0, and current
        // 2 starts at row 20.
        Integer start = current * size;
        DataStoreDTO<WaterCutOffNoticeDTO> dto = new DataStoreDTO<>();
        // The count query receives the same offset and size as the page query.
        dto.setTotal(integratedMapper.pageWaterCutOffNoticeCount(start, size, startTime, endTime, type, id));
        dto.setRows(integratedMapper.pageWaterCutOffNotice(start, size, startTime, endTime, type, id));
        return dto;
    }
    @Override
    public BusinessAnalysisDTO businessAnalysis() {
        return integratedMapper.businessAnalysis();
    }
    @Override
    public List<WaterSaleFeeDTO> waterSaleFee(ManagementCockpitQueryDTO query) {
        return integratedMapper.waterSaleFee(query);
    }
    @Override
    public List<WaterCutOffNoticeDTO> waterCutOffNoticeList(String startTime, String endTime, String type, Boolean isGetLast) {
        List<WaterCutOffNoticeDTO> dtoList = integratedMapper.pageWaterCutOffNoticeList(startTime, endTime, type, isGetLast);
        if (CollUtil.isNotEmpty(dtoList)) {
            return dtoList;
        }
        // An empty result falls back to the single latest notice only when isGetLast is true;
        // otherwise the empty or null list is returned.
        if (isGetLast != null && isGetLast) {
            return integratedMapper.getLastWaterCutOffNotice();
        }
        return dtoList;
    }
    /**
     * Null entries from the underlying list are removed; the rest keep their order.
     */
    @Override
    public List<ResidentCountDTO> residentCount(ManagementCockpitQueryDTO query) {
        return residentCountService.list(query).stream().filter(Objects::nonNull).collect(Collectors.toList());
    }
    @Override
    public List<NameValueDTO> leakageRate(ManagementCockpitQueryDTO query) {
        return integratedMapper.leakageRate(query).stream().filter(Objects::nonNull).collect(Collectors.toList());
    }
    @Override
    public List<NameValueDTO> saleVolume(ManagementCockpitQueryDTO query) {
        return integratedMapper.saleVolume(query).stream().filter(Objects::nonNull).collect(Collectors.toList());
    }
    /**
     * 查询正在发生离线报警或因子超标报警的设施和设备（结果去重）
     */
    @Override
    public List<AlarmFacilityInfoDTO> getAlarmFacility(AlarmFacilityOrDeviceDTO query) {
        // Collects facilities and devices with an ongoing offline or threshold alarm. Facility
        // offline alarms come from the alarm service and device offline states from each device's
        // real status. Threshold alarms are filtered per facility type or device type by
        // definition code, monitor type and item code, and the result is de-duplicated through
        // AlarmFacilityInfoDTO's equals.
        List<AlarmFacilityInfoDTO> result = Lists.newArrayList();
        Map<String, List<FacilitySimpleDTO>> facilityMap = new HashMap<>(16);
        if (CollUtil.isNotEmpty(query.getFacilityTypeCodes())) {
            query.getFacilityTypeCodes().forEach(f -> {
                FacilitySimpleSearchDTO  facilitySimpleSearch = new FacilitySimpleSearchDTO();
                facilitySimpleSearch.setTypeCode(f);
                // Only the keys of facilityMap, the requested facility types, are consulted below.
                facilityMap.put(f, jcssService.simpleList(query.getTenantId(), facilitySimpleSearch));
            });
        }
        Map<String, List<DeviceEntityVO>> deviceMap = new HashMap<>(16);
        if (CollUtil.isNotEmpty(query.getDeviceTypeIds())) {
            query.getDeviceTypeIds().forEach(d -> {
                DeviceEntityQueryDTO deviceEntityQuery = new DeviceEntityQueryDTO();
                deviceEntityQuery.setDeviceTypeId(d);
                // Only IoT devices are listed, with one list per requested device type.
                deviceEntityQuery.setIsIot(true);
                deviceMap.put(d, deviceEntityService.getDeviceList(query.getTenantId(), deviceEntityQuery));
            });
        }
        DeviceAlarmInfoSdkQueryDTO deviceAlarmInfoSdkQuery = new DeviceAlarmInfoSdkQueryDTO();
        deviceAlarmInfoSdkQuery.setFacilitySubTypes(query.getFacilityTypeCodes());
        deviceAlarmInfoSdkQuery.setAlarmStatuses(Collections.singleton(AlarmStatusEnum.OCCURRING.name()));
        deviceAlarmInfoSdkQuery.setAlarmTypes(Collections.singleton(AlarmTypeEnum.OFFLINE.name()));
        List<DeviceAlarmInfoSdkVO> offLine = deviceAlarmService.getDeviceAlarmInfoList(query.getTenantId(), deviceAlarmInfoSdkQuery);
        if (CollUtil.isNotEmpty(offLine)) {
            offLine.forEach(f -> {
                // An offline alarm is kept only if its facility subtype is one of the requested
                // types.
                if (facilityMap.containsKey(f.getFacilitySubType())){
                    AlarmFacilityInfoDTO dto = new AlarmFacilityInfoDTO();
                    dto.setFacilityTypeCode(f.getFacilitySubType());
                    dto.setFacilityId(f.getFacilityId());
                    dto.setAlarmType(AlarmTypeEnum.OFFLINE.name());
                    result.add(dto);
                }
            });
        }
        deviceMap.forEach((k, v) -> v.forEach(d -> {
            // Device offline is read from real status equal to the lowercased OFFLINE name, not
            // from alarm records.
            if (AlarmTypeEnum.OFFLINE.name().toLowerCase().equals(d.getRealStatus())) {
                AlarmFacilityInfoDTO dto = new AlarmFacilityInfoDTO();
                dto.setDeviceTypeId(k);
                dto.setDeviceId(d.getId());
                dto.setAlarmType(AlarmTypeEnum.OFFLINE.name());
                result.add(dto);
            }
        }));
        DeviceAlarmInfoSdkQueryDTO factorAlarmQueryQuery = new DeviceAlarmInfoSdkQueryDTO();
        factorAlarmQueryQuery.setFacilitySubTypes(query.getFacilityTypeCodes());
        factorAlarmQueryQuery.setAlarmStatuses(Collections.singleton(AlarmStatusEnum.OCCURRING.name()));
        factorAlarmQueryQuery.setAlarmTypes(Collections.singleton(AlarmTypeEnum.FACTOR.name()));
        List<DeviceAlarmInfoSdkVO> factorAlarmInfos = deviceAlarmService.getDeviceAlarmInfoList(query.getTenantId(), factorAlarmQueryQuery);
        // Each requested facility type applies its own filter to the same list of occurring factor
        // alarms.
        facilityMap.forEach((k, v) -> {
            // 污水处理厂: alarmDefinitionCode以_beyond结尾,monitorTypeCode为w_water_quality_in|w_water_quality_out 或者 monitorItemCode为w_wv_in_now
            if (FacilityTypeEnum.SEWAGE_PLANT.name().toLowerCase().equals(k)) {
                // Since && binds tighter than ||, an alarm matches either by a _beyond definition
                // on inlet or outlet water quality, or by the w_wv_in_now item alone.
                List<DeviceAlarmInfoSdkVO> sewagePlantAlarm = factorAlarmInfos.stream().filter(d ->
                        (StringUtils.hasText(d.getAlarmDefinitionCode()) && d.getAlarmDefinitionCode().endsWith("_beyond")
                                && StringUtils.hasText(d.getMonitorTypeCode()) &&
                                ("w_water_quality_in".equals(d.getMonitorTypeCode())
                                        || "w_water_quality_out".equals(d.getMonitorTypeCode())))
                                || StringUtils.hasText(d.getMonitorItemCode())
                                && MonitorItemCodeEnum.W_WV_IN_NOW.name().toLowerCase().equals(d.getMonitorItemCode())
                ).collect(Collectors.toList());
                sewagePlantAlarm.forEach(f -> {
                    AlarmFacilityInfoDTO dto = new AlarmFacilityInfoDTO();
                    dto.setFacilityTypeCode(k);
                    dto.setFacilityId(f.getFacilityId());
                    dto.setAlarmType(AlarmTypeEnum.FACTOR.name());
                    result.add(dto);
                });
            }
            // 供水厂 : alarmDefinitionCode以_beyond结尾,monitorTypeCode为w_water_quality_out 或者 monitorItemCode为w_wv_out_now|w_pressure
            if (FacilityTypeEnum.WATER_SUPPLY_PLANT.name().toLowerCase().equals(k)) {
                // Three alternatives apply here: a _beyond definition on outlet water quality, the
                // w_wv_out_now item, or the w_pressure item, the last with no definition check.
                List<DeviceAlarmInfoSdkVO> waterSupplyPlantAlarm = factorAlarmInfos.stream().filter(d ->
                        (StringUtils.hasText(d.getAlarmDefinitionCode()) && d.getAlarmDefinitionCode().endsWith("_beyond")
                                && StringUtils.hasText(d.getMonitorTypeCode()) &&
                                "w_water_quality_out".equals(d.getMonitorTypeCode()))
                                || StringUtils.hasText(d.getMonitorItemCode())
                                && MonitorItemCodeEnum.W_WV_OUT_NOW.name().toLowerCase().equals(d.getMonitorItemCode())
                                || MonitorItemCodeEnum.W_PRESSURE.name().toLowerCase().equals(d.getMonitorItemCode())
                ).collect(Collectors.toList());
                waterSupplyPlantAlarm.forEach(f -> {
                    AlarmFacilityInfoDTO dto = new AlarmFacilityInfoDTO();
                    dto.setFacilityTypeCode(k);
                    dto.setFacilityId(f.getFacilityId());
                    dto.setAlarmType(AlarmTypeEnum.FACTOR.name());
                    result.add(dto);
                });
            }
            // 泵站: alarmDefinitionCode以_beyond结尾,monitorTypeCode为w_pressure
            if (FacilityTypeEnum.GS_PUMP_STATION.name().toLowerCase().equals(k)) {
                // Supply pump stations and pumps use the same rule: a _beyond definition whose
                // monitor type is w_pressure.
                List<DeviceAlarmInfoSdkVO> gsPumpStationAlarm = factorAlarmInfos.stream().filter(d ->
                        StringUtils.hasText(d.getAlarmDefinitionCode()) && d.getAlarmDefinitionCode().endsWith("_beyond")
                                && StringUtils.hasText(d.getMonitorTypeCode()) &&
                                "w_pressure".equals(d.getMonitorTypeCode())
                ).collect(Collectors.toList());
                gsPumpStationAlarm.forEach(f -> {
                    AlarmFacilityInfoDTO dto = new AlarmFacilityInfoDTO();
                    dto.setFacilityTypeCode(k);
                    dto.setFacilityId(f.getFacilityId());
                    dto.setAlarmType(AlarmTypeEnum.FACTOR.name());
                    result.add(dto);
                });
            }
            // 水泵: alarmDefinitionCode以_beyond结尾,monitorTypeCode为w_pressure
            if (FacilityTypeEnum.PUMP.name().toLowerCase().equals(k)) {
                List<DeviceAlarmInfoSdkVO> twoPumpAlarm = factorAlarmInfos.stream().filter(d ->
                        StringUtils.hasText(d.getAlarmDefinitionCode()) && d.getAlarmDefinitionCode().endsWith("_beyond")
                                && StringUtils.hasText(d.getMonitorTypeCode()) &&
                                "w_pressure".equals(d.getMonitorTypeCode())
                ).collect(Collectors.toList());
                twoPumpAlarm.forEach(f -> {
                    AlarmFacilityInfoDTO dto = new AlarmFacilityInfoDTO();
                    dto.setFacilityTypeCode(k);
                    dto.setFacilityId(f.getFacilityId());
                    dto.setAlarmType(AlarmTypeEnum.FACTOR.name());
                    result.add(dto);
                });
            }
        });
        DeviceAlarmInfoSdkQueryDTO factorAlarmByDeviceTypeQuery = new DeviceAlarmInfoSdkQueryDTO();
        factorAlarmByDeviceTypeQuery.setDeviceTypeIds(query.getDeviceTypeIds());
        factorAlarmByDeviceTypeQuery.setAlarmStatuses(Collections.singleton(AlarmStatusEnum.OCCURRING.name()));
        factorAlarmByDeviceTypeQuery.setAlarmTypes(Collections.singleton(AlarmTypeEnum.FACTOR.name()));
        // Device-type alarms are queried by device type id rather than facility subtype.
        List<DeviceAlarmInfoSdkVO> factorAlarmByDeviceTypeInfos = deviceAlarmService.getDeviceAlarmInfoList(query.getTenantId(), factorAlarmByDeviceTypeQuery);
        deviceMap.forEach((k, v) -> {
            // 压力表：alarmDefinitionCode以_beyond结尾,monitorItemCode为w_pressure
            if ("MANOMETER".equals(k)) {
                // Device type keys are matched as the uppercase literals MANOMETER, FLOW_STATION
                // and ZSCGQ, so other requested types contribute only offline entries.
                List<DeviceAlarmInfoSdkVO> manometer = factorAlarmByDeviceTypeInfos.stream().filter(d ->
                        StringUtils.hasText(d.getAlarmDefinitionCode()) && d.getAlarmDefinitionCode().endsWith("_beyond")
                                && StringUtils.hasText(d.getMonitorItemCode())
                                && MonitorItemCodeEnum.W_PRESSURE.name().toLowerCase().equals(d.getMonitorItemCode())
                ).collect(Collectors.toList());
                manometer.forEach(f -> {
                    AlarmFacilityInfoDTO dto = new AlarmFacilityInfoDTO();
                    dto.setDeviceTypeId(k);
                    dto.setDeviceId(f.getDeviceId());
                    dto.setAlarmType(AlarmTypeEnum.FACTOR.name());
                    result.add(dto);
                });
            }
            // 流量计: alarmDefinitionCode以_beyond结尾,monitorItemCode为w_flow_now
            if ("FLOW_STATION".equals(k)) {
                List<DeviceAlarmInfoSdkVO> flowStation = factorAlarmByDeviceTypeInfos.stream().filter(d ->
                        StringUtils.hasText(d.getAlarmDefinitionCode()) && d.getAlarmDefinitionCode().endsWith("_beyond")
                                && StringUtils.hasText(d.getMonitorItemCode()) &&
                                MonitorItemCodeEnum.W_FLOW_NOW.name().toLowerCase().equals(d.getMonitorItemCode())
                ).collect(Collectors.toList());
                flowStation.forEach(f -> {
                    AlarmFacilityInfoDTO dto = new AlarmFacilityInfoDTO();
                    dto.setDeviceTypeId(k);
                    dto.setDeviceId(f.getDeviceId());
                    dto.setAlarmType(AlarmTypeEnum.FACTOR.name());
                    result.add(dto);
                });
            }
            // 在线直测检测仪 : alarmDefinitionCode以_beyond结尾,monitorTypeCode为w_water_quality_pump
            if ("ZSCGQ".equals(k)) {
                List<DeviceAlarmInfoSdkVO> zscgq = factorAlarmByDeviceTypeInfos.stream().filter(d ->
                        StringUtils.hasText(d.getAlarmDefinitionCode()) && d.getAlarmDefinitionCode().endsWith("_beyond")
                                && StringUtils.hasText(d.getMonitorTypeCode()) &&
                                "w_water_quality_pump".equals(d.getMonitorTypeCode())
                ).collect(Collectors.toList());
                zscgq.forEach(f -> {
                    AlarmFacilityInfoDTO dto = new AlarmFacilityInfoDTO();
                    dto.setDeviceTypeId(k);
                    dto.setDeviceId(f.getDeviceId());
                    dto.setAlarmType(AlarmTypeEnum.FACTOR.name());
                    result.add(dto);
                });
            }
        });
        // Duplicates, such as one facility with two matching alarms, collapse only if
        // AlarmFacilityInfoDTO defines equality on its fields.
        return result.stream().distinct().collect(Collectors.toList());
    }
    /**
     * Builds the pollution traceability chain, linking the sewage facility to its first and second
     * level pump stations and the alarms recorded at each of them.
     */
    @Override
    @SneakyThrows
    public List<PollutionTraceabilityLinkDTO> pollutionTraceability(PollutionTraceabilityQueryDTO query) {
        Assert.hasText(query.getFacilityId(), "基础设施id不能为空");
        Assert.isTrue(CollUtil.isNotEmpty(query.getAlarmRecordIds()), "预警记录不能为空");
        List<PollutionTraceabilityLinkDTO> result = Lists.newArrayList();
        // The facility itself and the requested alarm records form the root node shared by every
        // chain.
        FacilityDTO sewage = jcssService.get(query.getTenantId(), query.getFacilityId());
        // 填充预警信息
        DeviceAlarmInfoSdkQueryDTO deviceAlarmInfoSdkQuery = new DeviceAlarmInfoSdkQueryDTO();
        deviceAlarmInfoSdkQuery.setIds(query.getAlarmRecordIds());
        List<DeviceAlarmInfoSdkVO> alarms = deviceAlarmService.getDeviceAlarmInfoList(query.getTenantId(), deviceAlarmInfoSdkQuery);
        PollutionTraceabilityNodeDTO sewageNode = new PollutionTraceabilityNodeDTO();
        sewageNode.setFacilityInfo(sewage);
        sewageNode.setAlarmInfos(alarms);
        //预处理获得一级泵站id和二级泵站
        Set<String> pumpFacilityIds = Sets.newHashSet();
        // Level-1 and level-2 pump stations are fetched separately, and all their facility ids are
        // queried together for readings.
        PumpStationQueryDTO oneLevelPumpStationQuery = new PumpStationQueryDTO();
        oneLevelPumpStationQuery.setTenantId(query.getTenantId());
        oneLevelPumpStationQuery.setLevel(1);
        List<PumpStationDTO> oneLevelPumps = pumpStationService.idNameList(oneLevelPumpStationQuery);
        if (CollUtil.isNotEmpty(oneLevelPumps)) {
            pumpFacilityIds.addAll(oneLevelPumps.stream().map(PumpStationDTO::getFacilityId).collect(Collectors.toList()));
        }
        PumpStationQueryDTO twoLevelPumpStationQuery = new PumpStationQueryDTO();
        twoLevelPumpStationQuery.setTenantId(query.getTenantId());
        twoLevelPumpStationQuery.setLevel(2);
        List<PumpStationDTO> twoLevelPumps = pumpStationService.idNameList(twoLevelPumpStationQuery);
        if (CollUtil.isNotEmpty(twoLevelPumps)) {
            pumpFacilityIds.addAll(twoLevelPumps.stream().map(PumpStationDTO::getFacilityId).collect(Collectors.toList()));
        }

        //获得所有的泵站当期一段时间时的值
        List<FactorValueLiteSdkDTO> pumpDatas = Lists.newArrayList();
        Map<String, List<FactorValueLiteSdkDTO>> pumpDataMap = new HashMap<>(16);
        // 通过线程池并行查询
        List<Callable<List<FactorValueLiteSdkDTO>>> callables = Lists.newArrayList();
        Callable<List<FactorValueLiteSdkDTO>> callable;
        // One task per alarm fetches real-time readings of all pump facilities for the mapped pump
        // monitor item. The window runs from hoursAgo hours before the alarm start to the start
        // itself, so hoursAgo must be non-null.
        for (DeviceAlarmInfoSdkVO alarm : alarms) {
            callable = new Callable<List<FactorValueLiteSdkDTO>>() {
                @Override
                public List<FactorValueLiteSdkDTO> call() throws Exception {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(alarm.getAlarmStartTime());
                    calendar.add(Calendar.HOUR_OF_DAY, -query.getHoursAgo());
                    Date hourAge = calendar.getTime();
                    MonitorFactorQuerySdkDTO monitorFactorQuery = new MonitorFactorQuerySdkDTO();
                    monitorFactorQuery.setFacilityIds(pumpFacilityIds);
                    // Alarms whose item has no enum entry pass a null item code, so their task is
                    // not limited to one monitor item.
                    monitorFactorQuery.setMonitorItemCode(MonitorItemCodeEnum.getByKey(alarm.getMonitorItemCode()) == null? null : MonitorItemCodeEnum.getByKey(alarm.getMonitorItemCode()).getReflexPumpEnum());
                    monitorFactorQuery.setCollectFrequency("realTime");
                    return factorHistoryService.factorValues(query.getTenantId(), hourAge, alarm.getAlarmStartTime(), monitorFactorQuery);
                }
            };
            callables.add(callable);
        }
        // invokeAll waits at most 10 seconds in total; unfinished tasks are cancelled, and get on
        // a cancelled or failed future throws, which @SneakyThrows lets escape without a throws
        // clause.
        List<Future<List<FactorValueLiteSdkDTO>>> futures = threadPoolExecutor.invokeAll(callables, 10, TimeUnit.SECONDS);
        for (Future<List<FactorValueLiteSdkDTO>> future : futures) {
            if (CollUtil.isNotEmpty(future.get())) {
                pumpDatas.addAll(future.get());
            }
        }

        // Readings are grouped by facility id so each pump can find its own values.
        if (CollUtil.isNotEmpty(pumpDatas)) {
            pumpDataMap = pumpDatas.stream().collect(Collectors.groupingBy(MonitorFactorSdkDTO::getFacilityId));
        }

        List<String> onePumpStationIds = Lists.newArrayList();
        List<PollutionTraceabilityNodeDTO> onePumpNodes = Lists.newArrayList();
        List<PollutionTraceabilityNodeDTO> twoPumpNodes = Lists.newArrayList();

        for (PumpStationDTO onePumpStation : oneLevelPumps) {
            // Only level-1 pumps whose sewageFacilityId equals the requested facility are
            // considered.
            if (!query.getFacilityId().equals(onePumpStation.getSewageFacilityId())) {
                continue;
            }
            PollutionTraceabilityNodeDTO oneLevelPumpNode = new PollutionTraceabilityNodeDTO();
            oneLevelPumpNode.setFacilityInfo(jcssService.get(query.getTenantId(), onePumpStation.getFacilityId()));
            List<DeviceAlarmInfoSdkVO> onePumpAlarms = Lists.newArrayList();
            oneLevelPumpNode.setAlarmInfos(onePumpAlarms);
            if (CollUtil.isNotEmpty(pumpDataMap) && pumpDataMap.containsKey(onePumpStation.getFacilityId())) {
                List<FactorValueLiteSdkDTO> datas = pumpDataMap.get(onePumpStation.getFacilityId());
                DeviceAlarmInfoSdkVO deviceAlarmInfo;
                for (DeviceAlarmInfoSdkVO alarm : alarms) {
                    String monitorItemCode = alarm.getMonitorItemCode();
                    if (MonitorItemCodeEnum.getByKey(monitorItemCode) == null) {
                        log.error("监测项目不存在");
                        continue;
                    }
                    if (MonitorItemCodeEnum.getByKey(monitorItemCode).getReflexPumpEnum() == null) {
                        log.error("映射监测项目不存在");
                        continue;
                    }
                    // The threshold is the last space-separated word of the alarm description: a
                    // description ending in "above 8.5" yields 8.5.
                    String[] alarmDescriptionArr = alarm.getAlarmDescription().split(" ");
                    String threshold = alarmDescriptionArr[alarmDescriptionArr.length - 1];
                    for (FactorValueLiteSdkDTO data : datas) {
                        if (MonitorItemCodeEnum.getByKey(monitorItemCode).getReflexPumpEnum().equals(data.getMonitorItemCode())) {
                            // Every reading of the mapped item above that threshold becomes a
                            // derived alarm entry, timed at the reading and aged to the current
                            // second.
                            if (DoubleUtils.parseDouble(data.getValue()) > DoubleUtils.parseDouble(threshold)) {
                                deviceAlarmInfo = new DeviceAlarmInfoSdkVO();
                                deviceAlarmInfo.setMonitorItemName(alarm.getMonitorItemName());
                                deviceAlarmInfo.setAlarmData(Double.parseDouble(data.getValue()));
                                deviceAlarmInfo.setAlarmStartTime(DateUtil.parseDateTime(data.getTimeDesc()));
                                deviceAlarmInfo.setAlarmDurationStr(DateUtil.formatBetween(Math.round(System.currentTimeMillis() - deviceAlarmInfo.getAlarmStartTime().getTime()), BetweenFormatter.Level.SECOND));
                                onePumpAlarms.add(deviceAlarmInfo);
                            }
                        }
                    }
                }
            }

            // A pump becomes a node only if it has at least one exceedance. The whole comparator
            // is reversed, so names sort descending and, within one name, the newest reading comes
            // first.
            if (CollUtil.isNotEmpty(onePumpAlarms)) {
                onePumpAlarms = onePumpAlarms
                        .stream()
                        .sorted(
                                Comparator.comparing(DeviceAlarmInfoSdkVO::getMonitorItemName)
                                        .thenComparing(DeviceAlarmInfoSdkVO::getAlarmStartTime)
                                        .reversed()
                        )
                        .collect(Collectors.toList());
                oneLevelPumpNode.setAlarmInfos(onePumpAlarms);

                onePumpStationIds.add(onePumpStation.getFacilityId());
                onePumpNodes.add(oneLevelPumpNode);
            }
        }

        // All pump station facilities are indexed by id for the level-2 lookups; toMap throws if
        // the ledger returns a duplicate id.
        FacilitySearchDTO facilitySearch = new FacilitySearchDTO();
        facilitySearch.setTypeCode(FacilityTypeEnum.PUMP_STATION.name().toLowerCase());
        Collection<FacilityDTO> pumpList = jcssService.getList(query.getTenantId(), facilitySearch);
        Map<String, FacilityDTO> pumpMap = new HashMap<>(16);
        if (CollUtil.isNotEmpty(pumpList)) {
            pumpMap = pumpList.stream().collect(Collectors.toMap(FacilityDTO::getId, Function.identity()));
        }

        // Level-2 pumps are not filtered by the sewage facility here; only those with exceedances
        // become nodes, and the link check follows.
        for (PumpStationDTO twoPumpStation : twoLevelPumps) {
            PollutionTraceabilityNodeDTO twoLevelPumpNode = new PollutionTraceabilityNodeDTO();
            if (CollUtil.isNotEmpty(pumpMap) && pumpMap.containsKey(twoPumpStation.getFacilityId())) {
                twoLevelPumpNode.setFacilityInfo(pumpMap.get(twoPumpStation.getFacilityId()));
            }
            List<DeviceAlarmInfoSdkVO> twoPumpAlarms = Lists.newArrayList();
            twoLevelPumpNode.setAlarmInfos(twoPumpAlarms);
            if (CollUtil.isNotEmpty(pumpDataMap) && pumpDataMap.containsKey(twoPumpStation.getFacilityId())) {
                List<FactorValueLiteSdkDTO> datas = pumpDataMap.get(twoPumpStation.getFacilityId());
                DeviceAlarmInfoSdkVO deviceAlarmInfo;
                for (DeviceAlarmInfoSdkVO alarm : alarms) {
                    String monitorItemCode = alarm.getMonitorItemCode();
                    if (MonitorItemCodeEnum.getByKey(monitorItemCode) == null) {
                        log.error("监测项目不存在");
                        continue;
                    }
                    if (MonitorItemCodeEnum.getByKey(monitorItemCode).getReflexPumpEnum() == null) {
                        log.error("映射监测项目不存在");
                        continue;
                    }
                    String[] alarmDescriptionArr = alarm.getAlarmDescription().split(" ");
                    String threshold = alarmDescriptionArr[alarmDescriptionArr.length - 1];
                    for (FactorValueLiteSdkDTO data : datas) {
                        if (MonitorItemCodeEnum.getByKey(monitorItemCode).getReflexPumpEnum().equals(data.getMonitorItemCode())) {
                            if (DoubleUtils.parseDouble(data.getValue()) > DoubleUtils.parseDouble(threshold)) {
                                deviceAlarmInfo = new DeviceAlarmInfoSdkVO();
                                deviceAlarmInfo.setMonitorItemName(alarm.getMonitorItemName());
                                deviceAlarmInfo.setAlarmData(Double.parseDouble(data.getValue()));
                                deviceAlarmInfo.setAlarmStartTime(DateUtil.parseDateTime(data.getTimeDesc()));
                                deviceAlarmInfo.setAlarmDurationStr(DateUtil.formatBetween(Math.round(System.currentTimeMillis() - deviceAlarmInfo.getAlarmStartTime().getTime()), BetweenFormatter.Level.SECOND));
                                twoPumpAlarms.add(deviceAlarmInfo);
                            }
                        }
                    }
                }

            }
            if (CollUtil.isNotEmpty(twoPumpAlarms)) {
                twoPumpAlarms = twoPumpAlarms.stream()
                        .sorted(
                                Comparator.comparing(DeviceAlarmInfoSdkVO::getMonitorItemName)
                                        .thenComparing(DeviceAlarmInfoSdkVO::getAlarmStartTime)
                                        .reversed()
                        )
                        .collect(Collectors.toList());
                twoLevelPumpNode.setAlarmInfos(twoPumpAlarms);
                twoPumpNodes.add(twoLevelPumpNode);
            }
        }

        // Each level-1 node is chained to every level-2 node whose dataJson pumpFacilityId equals
        // its id. Matched level-2 nodes are removed so the later pass does not link them again.
        // The id is compared as a String, so a non-string pumpFacilityId never matches.
        for (PollutionTraceabilityNodeDTO oneNode : onePumpNodes) {
            Boolean hasTwo = false;
            Iterator<PollutionTraceabilityNodeDTO> iterator = twoPumpNodes.iterator();
            while (iterator.hasNext()) {
                PollutionTraceabilityNodeDTO twoNode = iterator.next();
                if (CollUtil.isNotEmpty(twoNode.getFacilityInfo().getDataJson())
                        && twoNode.getFacilityInfo().getDataJson().containsKey("pumpFacilityId")
                        && oneNode.getFacilityInfo().getId().equals(twoNode.getFacilityInfo().getDataJson().get("pumpFacilityId"))) {
                    PollutionTraceabilityLinkDTO trace = new PollutionTraceabilityLinkDTO();
                    result.add(trace);
                    List<PollutionTraceabilityPreNextDTO> preNext = Lists.newArrayList();
                    trace.setPollutionTraceabilityPreNext(preNext);
                    PollutionTraceabilityPreNextDTO first = new PollutionTraceabilityPreNextDTO();
                    first.setPreNode(sewageNode);
                    first.setNextNode(oneNode);
                    preNext.add(first);
                    PollutionTraceabilityPreNextDTO second = new PollutionTraceabilityPreNextDTO();
                    second.setPreNode(oneNode);
                    second.setNextNode(twoNode);
                    preNext.add(second);
                    hasTwo = true;
                    // 删除
                    iterator.remove();
                }
            }

            // A level-1 node with no matching level-2 node still yields a one-hop chain from the
            // sewage facility.
            if (!hasTwo) {
                PollutionTraceabilityLinkDTO trace = new PollutionTraceabilityLinkDTO();
                result.add(trace);
                List<PollutionTraceabilityPreNextDTO> preNext = Lists.newArrayList();
                trace.setPollutionTraceabilityPreNext(preNext);
                PollutionTraceabilityPreNextDTO first = new PollutionTraceabilityPreNextDTO();
                first.setPreNode(sewageNode);
                first.setNextNode(oneNode);
                preNext.add(first);
            }
        }

        // 此时需要校验 二级泵是否在 一级泵也是符合污水
        if (CollUtil.isNotEmpty(twoPumpNodes)) {
            // Remaining level-2 nodes are linked through their level-1 pump when that pump's
            // dataJson sewageFacilityId equals the requested facility. The level-1 node built here
            // carries the facility only, with no alarms.
            for (PollutionTraceabilityNodeDTO twoNode : twoPumpNodes) {
                if (CollUtil.isNotEmpty(twoNode.getFacilityInfo().getDataJson())
                        && twoNode.getFacilityInfo().getDataJson().containsKey("pumpFacilityId")
                        &&twoNode.getFacilityInfo().getDataJson().get("pumpFacilityId") != null) {
                    PollutionTraceabilityLinkDTO trace = new PollutionTraceabilityLinkDTO();
                    String onePumpStationFacilityId = String.valueOf(twoNode.getFacilityInfo().getDataJson().get("pumpFacilityId"));
                    FacilityDTO one = new FacilityDTO();
                    if (CollUtil.isNotEmpty(pumpMap) && pumpMap.containsKey(onePumpStationFacilityId)) {
                        one = pumpMap.get(onePumpStationFacilityId);
                    }
                    if (one == null) {
                        log.error("不存在的一级泵站");
                        continue;
                    }

                    if (CollUtil.isNotEmpty(one.getDataJson())
                            && one.getDataJson().containsKey("sewageFacilityId")
                            && one.getDataJson().get("sewageFacilityId") != null
                            && query.getFacilityId().equals(one.getDataJson().get("sewageFacilityId"))) {
                        List<PollutionTraceabilityPreNextDTO> preNext = Lists.newArrayList();
                        PollutionTraceabilityNodeDTO oneNode = new PollutionTraceabilityNodeDTO();
                        oneNode.setFacilityInfo(one);
                        PollutionTraceabilityPreNextDTO first = new PollutionTraceabilityPreNextDTO();
                        first.setPreNode(sewageNode);
                        first.setNextNode(oneNode);
                        preNext.add(first);
                        PollutionTraceabilityPreNextDTO second = new PollutionTraceabilityPreNextDTO();
                        second.setPreNode(oneNode);
                        second.setNextNode(twoNode);
                        preNext.add(second);
                        trace.setPollutionTraceabilityPreNext(preNext);
                        result.add(trace);
                    }
                }
            }
        }

        // With no chains at all, a single chain holding only the sewage node as predecessor is
        // returned, so the result is never empty.
        if (CollUtil.isEmpty(result)) {
            PollutionTraceabilityLinkDTO trace = new PollutionTraceabilityLinkDTO();
            List<PollutionTraceabilityPreNextDTO> preNext = Lists.newArrayList();
            PollutionTraceabilityPreNextDTO first = new PollutionTraceabilityPreNextDTO();
            first.setPreNode(sewageNode);
            preNext.add(first);
            trace.setPollutionTraceabilityPreNext(preNext);
            result.add(trace);
        }
        return result;
    }
}
