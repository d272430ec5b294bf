package com.valdanix.cloud.zhsw.jcss.service.facility.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.lang.Assert;
import cn.hutool.core.util.StrUtil;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityVO;
import com.valdanix.cloud.sdk.api.dto.device.alarm.DeviceAlarmInfoSdkQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.alarm.DeviceAlarmInfoSdkVO;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueLiteSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorQuerySdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorSdkDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.enums.zdjg.FactorCollectFrequencyEnum;
import com.valdanix.cloud.sdk.api.service.IDeviceAlarmService;
import com.valdanix.cloud.sdk.api.service.IDeviceEntityService;
import com.valdanix.cloud.sdk.api.service.IFactorHistoryService;
import com.valdanix.cloud.sdk.api.service.IFactorRealTimeService;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.sdk.api.service.ILbsSDKService;
import com.valdanix.cloud.sdk.api.service.IMonitorFactorService;
import com.valdanix.cloud.sdk.api.service.IUmsService;
import com.valdanix.cloud.zhsw.jcss.dto.response.facility.BasicFacilityDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.facility.AlarmStatusEnum;
import com.valdanix.cloud.zhsw.jcss.enums.facility.TimeTypeEnum;
import com.valdanix.cloud.zhsw.jcss.manager.DataPermissionService;
import com.valdanix.cloud.zhsw.jcss.manager.UmsManagerService;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.DistrictMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.DrainageValveMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.GateStationMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.LineMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.LineMonitorPointMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.ManholeMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.PointMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.PumpStationMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.RawWaterLineMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.RawWaterPointMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.WaterSourceMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.WaterSupplyLineMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.WaterSupplyPointMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.drainage.DrainageEntityMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.sewage.SewageTreatmentPlantMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.sewage.WaterSupplyPlantMapper;
import com.valdanix.cloud.zhsw.jcss.service.basic.DistrictService;
import com.valdanix.cloud.zhsw.jcss.service.basic.EnterpriseOutletService;
import com.valdanix.cloud.zhsw.jcss.service.basic.LineService;
import com.valdanix.cloud.zhsw.jcss.service.basic.OperationConfigService;
import com.valdanix.cloud.zhsw.jcss.service.basic.PointService;
import com.valdanix.cloud.zhsw.jcss.service.basic.PumpStationService;
import com.valdanix.cloud.zhsw.jcss.service.basic.RawWaterPointService;
import com.valdanix.cloud.zhsw.jcss.service.basic.RiverService;
import com.valdanix.cloud.zhsw.jcss.service.basic.WaterSourceService;
import com.valdanix.cloud.zhsw.jcss.service.basic.WaterSupplyPointService;
import com.valdanix.cloud.zhsw.jcss.service.facility.FacilityService;
import com.valdanix.cloud.zhsw.jcss.service.facility.SewagePlantService;
import com.valdanix.cloud.zhsw.jcss.service.facility.WaterSupplyPlantService;
import com.valdanix.cloud.zhsw.jcyj.api.IJcyjService;
import com.valdanix.cloud.zhsw.jcyj.enums.basic.MonitorItemCodeEnum;
import com.valdanix.tool.consistency.mapper.ConsistencyLogMapper;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class FacilityServiceImpl implements FacilityService {

    private static final Logger log = LoggerFactory.getLogger(FacilityServiceImpl.class);


    @Resource
    private IJcssService iJcssService;

    @Resource
    private IFactorRealTimeService iFactorRealTimeService;

    @Resource
    private IFactorHistoryService iFactorHistoryService;

    @Resource
    private IMonitorFactorService factorService;

    @Resource
    private IDeviceEntityService deviceEntityService;

    @Resource
    private IDeviceEntityService iDeviceEntityService;


    @Resource
    private IUmsService umsService;

    @Resource
    private UmsManagerService umsManagerService;

    @Resource
    private PointService pointService;

    @Resource
    private LineService lineService;


    @Resource
    private IDeviceAlarmService deviceAlarmService;




    @Resource
    private WaterSourceService waterSourceService;

    @Resource
    private PumpStationService pumpStationService;

    @Resource
    private SewagePlantService sewagePlantService;

    @Resource
    private WaterSupplyPlantService supplyPlantService;

    @Resource
    private ConsistencyLogMapper consistencyLogMapper;

    @Resource
    private DistrictMapper districtMapper;

    @Resource
    private GateStationMapper gateStationMapper;

    @Resource
    private LineMapper lineMapper;

    @Resource
    private ManholeMapper manholeMapper;

    @Resource
    private PointMapper pointMapper;

    @Resource
    private PumpStationMapper pumpStationMapper;

    @Resource
    private RawWaterLineMapper rawWaterLineMapper;

    @Resource
    private RawWaterPointMapper rawWaterPointMapper;

    @Resource
    private WaterSupplyLineMapper waterSupplyLineMapper;

    @Resource
    private WaterSupplyPointMapper waterSupplyPointMapper;

    @Resource
    private LineMonitorPointMapper lineMonitorPointMapper;

    @Resource
    private ConsistencyLogMapper mapper;

    @Resource
    private SewageTreatmentPlantMapper sewageTreatmentPlantMapper;

    @Resource
    private WaterSourceMapper waterSourceMapper;

    @Resource
    private WaterSupplyPlantMapper waterSupplyPlantMapper;

    @Resource
    private ThreadPoolTaskExecutor threadPoolTaskExecutor;

    @Resource
    private RiverService riverService;

    @Resource
    private DataPermissionService permissionUtils;

    @Resource
    private OperationConfigService operationConfigService;



    @Resource
    private ILbsSDKService lbsSDKService;

    @Resource
    private DrainageValveMapper drainageValveMapper;

    @Resource
    private EnterpriseOutletService enterpriseOutletService;

    @Resource
    private DrainageEntityMapper drainageEntityMapper;

    @Resource
    private WaterSupplyPointService waterSupplyPointService;

    @Resource
    private RawWaterPointService rawWaterPointService;

    @Resource
    private IJcyjService iJcyjService;



    private final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");


    @Resource
    private DistrictService districtService;

    private final ExecutorService executorService = Executors.newFixedThreadPool(3);

    private static final String WIND = "qa001";

    private static final String RAIN = "qa003";

    @Override
    public BasicFacilityDTO detail(String tenantId, String userId, String facilityId, Integer type) {
        // An empty or null id fails fast with IllegalArgumentException before any remote call is
        // made.
        Assert.isTrue(StrUtil.isNotEmpty(facilityId), "设施id为空");
        FacilityDTO dto = iJcssService.get(tenantId, facilityId);
        // An unknown facility yields null rather than an exception, and no factor, alarm or device
        // queries are run.
        if (dto == null) {
            log.error("基础设施为空:{}", facilityId);
            return null;
        }
        //查询设施的监测因子
        MonitorFactorQuerySdkDTO querySdkDTO = new MonitorFactorQuerySdkDTO();
        querySdkDTO.setFacilityId(facilityId);
        List<MonitorFactorSdkDTO> factorList = factorService.factorList(tenantId, querySdkDTO);
        // A null type keeps every monitor factor of the facility.
        if (type != null) {
            factorList = filterFactor(factorList, type);
        }
        //查询实时值
        if (CollUtil.isNotEmpty(factorList)) {
            // Only real-time factors are queried for current values. Factors with any other
            // collect frequency are left to the history queries below.
            Set<String> factorCodeList = factorList.stream().filter(a -> FactorCollectFrequencyEnum.REALTIME_COLLECT.getKey().equals(a.getCollectFrequency()))
                    .map(MonitorFactorSdkDTO::getFactorCode).collect(Collectors.toSet());
            // This reuses the facility-scoped query for the real-time call, now narrowed to
            // factors collected in real time. If no factors are found, factorCodes is never set
            // and the call is bounded by facility id alone.
            querySdkDTO.setFactorCodes(factorCodeList);
        }
        // This stays null when no real-time values come back. The alarm and device maps behave the
        // same way, while the three daily-total maps default to an empty map.
        Map<String, List<FactorValueSdkDTO>> facilityFactorValueMap = null;
        List<FactorValueSdkDTO> sdkValueList = iFactorRealTimeService.factorValues(tenantId, userId, querySdkDTO);
        if (CollUtil.isNotEmpty(sdkValueList)) {
            //key : facilityId
            facilityFactorValueMap = sdkValueList.stream().collect(Collectors.groupingBy(MonitorFactorSdkDTO::getFacilityId));

        }
        //查询告警信息
        DeviceAlarmInfoSdkQueryDTO sdkQueryDTO = new DeviceAlarmInfoSdkQueryDTO();
        sdkQueryDTO.setFacilityIds(new HashSet<>(Collections.singletonList(facilityId)));
        // Only alarms still occurring are loaded, for this single facility.
        sdkQueryDTO.setAlarmStatuses(new HashSet<>(Collections.singletonList(AlarmStatusEnum.OCCURRING.getCode())));
        Map<String, List<DeviceAlarmInfoSdkVO>> facilityAlarmMap = null;
        List<DeviceAlarmInfoSdkVO> alarmInfoList = deviceAlarmService.getDeviceAlarmInfoList(tenantId, sdkQueryDTO);
        if (CollUtil.isNotEmpty(alarmInfoList)) {
            facilityAlarmMap = alarmInfoList.stream().collect(Collectors.groupingBy(DeviceAlarmInfoSdkVO::getFacilityId));
        }
        //查询设施关联的设备
        Map<String, List<DeviceEntityVO>> deviceFacilityMap = null;
        DeviceEntityQueryDTO queryDTO = new DeviceEntityQueryDTO();
        // Devices are matched through objectId but grouped by their facility id.
        queryDTO.setObjectId(facilityId);
        List<DeviceEntityVO> deviceList = deviceEntityService.getDeviceList(tenantId, queryDTO);
        if (CollUtil.isNotEmpty(deviceList)) {
            deviceFacilityMap = deviceList.stream().collect(Collectors.groupingBy(DeviceEntityVO::getFacilityId));
        }

        // The three daily totals below share the same shape and differ only in monitor item: total
        // flow, outgoing volume and incoming volume.
        MonitorFactorQuerySdkDTO flowTotalDatasQuery = new MonitorFactorQuerySdkDTO();
        flowTotalDatasQuery.setFacilityId(facilityId);
        // The enum name lower-cased gives "day", so only daily aggregated values are read.
        flowTotalDatasQuery.setCollectFrequency(TimeTypeEnum.DAY.name().toLowerCase());
        flowTotalDatasQuery.setMonitorItemCode(MonitorItemCodeEnum.W_FLOW_TOTAL.getKey());

        // The window runs from 00:00:00 to 23:59:59.999 of the current day in server local time,
        // so the totals cover today only.
        List<FactorValueLiteSdkDTO> flowTotalDatas = iFactorHistoryService.factorValues(tenantId,
                DateUtil.beginOfDay(new Date()), DateUtil.endOfDay(new Date()), flowTotalDatasQuery);
        Map<String, List<FactorValueLiteSdkDTO>> flowTotalMap = new HashMap<>(16);
        if (CollUtil.isNotEmpty(flowTotalDatas)) {
            // Entries without a facility id are dropped before grouping. groupingBy rejects a null
            // key, and blank ids would otherwise form a group of their own.
            flowTotalMap = flowTotalDatas.stream().filter(e -> StringUtils.hasText(e.getFacilityId()))
                    .collect(Collectors.groupingBy(MonitorFactorSdkDTO::getFacilityId));
        }

        MonitorFactorQuerySdkDTO wvOutTotalDatasQuery = new MonitorFactorQuerySdkDTO();
        wvOutTotalDatasQuery.setFacilityId(facilityId);
        wvOutTotalDatasQuery.setCollectFrequency(TimeTypeEnum.DAY.name().toLowerCase());
        wvOutTotalDatasQuery.setMonitorItemCode(MonitorItemCodeEnum.W_WV_OUT_TOTAL.getKey());

        List<FactorValueLiteSdkDTO> wvOutTotalDatas = iFactorHistoryService.factorValues(tenantId, DateUtil.beginOfDay(new Date()), DateUtil.endOfDay(new Date()), wvOutTotalDatasQuery);
        Map<String, List<FactorValueLiteSdkDTO>> wvOutTotalMap = new HashMap<>(16);
        if (CollUtil.isNotEmpty(wvOutTotalDatas)) {
            wvOutTotalMap = wvOutTotalDatas.stream().filter(e -> StringUtils.hasText(e.getFacilityId()))
                    .collect(Collectors.groupingBy(MonitorFactorSdkDTO::getFacilityId));
        }

        MonitorFactorQuerySdkDTO wvInTotalDatasQuery = new MonitorFactorQuerySdkDTO();
        wvInTotalDatasQuery.setFacilityId(facilityId);
        wvInTotalDatasQuery.setCollectFrequency(TimeTypeEnum.DAY.name().toLowerCase());
        wvInTotalDatasQuery.setMonitorItemCode(MonitorItemCodeEnum.W_WV_IN_TOTAL.getKey());

        List<FactorValueLiteSdkDTO> wvInTotalDatas = iFactorHistoryService.factorValues(tenantId, DateUtil.beginOfDay(new Date()), DateUtil.endOfDay(new Date()), wvInTotalDatasQuery);
        Map<String, List<FactorValueLiteSdkDTO>> wvInTotalMap = new HashMap<>(16);
        if (CollUtil.isNotEmpty(wvInTotalDatas)) {
            wvInTotalMap = wvInTotalDatas.stream().filter(e -> StringUtils.hasText(e.getFacilityId()))
                    .collect(Collectors.groupingBy(MonitorFactorSdkDTO::getFacilityId));
        }

        // The daily totals are passed in-flow, flow-total, out-flow, which is not the order they
        // were queried. The last argument is always null here.
        return getBasicFacilityDTO(wvInTotalMap, flowTotalMap, wvOutTotalMap, facilityFactorValueMap, facilityAlarmMap, deviceFacilityMap, dto, null);
    }

    /**
     * This is a plain conversion without monitor data. It does no null check on dto, so callers
     * must pass a loaded facility.
     */
    private BasicFacilityDTO getBasicFacilityDTO(FacilityDTO dto) {
        BasicFacilityDTO detailDTO = new BasicFacilityDTO();
        //转换数据类型
        BeanUtils.copyProperties(dto, detailDTO);
        detailDTO.setFacilityId(dto.getId());
        detailDTO.setFacilityName(dto.getName());

        // Belong and road fields are filled only from dataJson. An empty or null dataJson leaves
        // them as the copy set them.
        if (CollUtil.isNotEmpty(dto.getDataJson())) {
            Object roadName = dto.getDataJson().get("roadName");
            Object pointId = dto.getDataJson().get("pointId");
            Object pointName = dto.getDataJson().get("pointName");
            Object lineId = dto.getDataJson().get("lineId");
            Object lineName = dto.getDataJson().get("lineName");

            Object relationFacilityTypeName = dto.getDataJson().get("relationFacilityTypeName");
            Object relationFacilityTypeId = dto.getDataJson().get("relationFacilityTypeId");

            detailDTO.setRoadName(roadName == null ? null : roadName.toString());
            // Point data wins over line data. With both pointId and lineId set, the type is POINT
            // and the id is pointId. With neither set, all three belong fields stay null.
            detailDTO.setBelongFacilityType(pointId == null ? lineId == null ? null :
                    FacilityTypeEnum.LINE.getValue() : FacilityTypeEnum.POINT.getValue());
            // Id and name are picked independently of the type. If pointId is missing but
            // pointName is present, the type and id come from the line while the name comes from
            // the point.
            detailDTO.setBelongFacilityId(pointId == null ? lineId == null ? null :
                    lineId.toString() : pointId.toString());
            detailDTO.setBelongFacilityName(pointName == null ? lineName == null ? null :
                    lineName.toString() : pointName.toString());
            // The relation values override the belong id and name set above but leave the belong
            // type alone. The type can therefore still say POINT or LINE while the id refers to
            // the related facility.
            if (null!=relationFacilityTypeId) {
                detailDTO.setBelongFacilityId(relationFacilityTypeId.toString());
            }
            if (null!=relationFacilityTypeName) {
                detailDTO.setBelongFacilityName(relationFacilityTypeName.toString());
            }
        }
        return detailDTO;
    }


}
