/*
 * Answers facility queries by joining facility records from iJcssService with monitor factors,
 * real-time and historical factor values, device lists and device alarms from the SDK services,
 * plus several local facility tables. The list and detail paths first build per-facility maps in
 * batch, then merge them one facility at a time in getBasicFacilityDTO, which sets the status
 * through getStatus. Alarm comparison runs warnInfo, then getAlarmInfo, then setQueryTime, then
 * getWarnCompareValue. Along the way it rewrites the caller's query times, so the trend methods
 * reset those times before each period. Concurrent work uses a shared three-thread pool,
 * short-lived pools created per call, and the Spring task executor for background sync jobs.
 */
package com.valdanix.cloud.zhsw.jcss.service.facility.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.ListUtil;
import cn.hutool.core.date.DateField;
import cn.hutool.core.date.DateTime;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.lang.Assert;
import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.NumberUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.metadata.OrderItem;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.core.toolkit.support.SFunction;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityVO;
import com.valdanix.cloud.sdk.api.dto.device.DeviceMonitorBindDTO;
import com.valdanix.cloud.sdk.api.dto.device.DeviceMonitorBindQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.DeviceObjectDTO;
import com.valdanix.cloud.sdk.api.dto.device.alarm.AlarmInfoStatisticsSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.alarm.DeviceAlarmInfoSdkQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.alarm.DeviceAlarmInfoSdkVO;
import com.valdanix.cloud.sdk.api.dto.device.factor.DeviceValueSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueLiteSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorQuerySdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorSdkDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.ExtendFieldDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDynamicCountDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityMapperDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySdkFilterDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySimpleDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySimpleSearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeCountDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.ParameterDTO;
import com.valdanix.cloud.sdk.api.dto.ums.DeptOrgDetailDTO;
import com.valdanix.cloud.sdk.api.dto.ums.DivisionDTO;
import com.valdanix.cloud.sdk.api.dto.ums.ParamSettingDTO;
import com.valdanix.cloud.sdk.api.dto.ums.UserStaffDetailDTO;
import com.valdanix.cloud.sdk.api.dto.ums.WorkElementDTO;
import com.valdanix.cloud.sdk.api.enums.zdjg.FactorCollectFrequencyEnum;
import com.valdanix.cloud.sdk.api.service.IDeviceAlarmService;
import com.valdanix.cloud.sdk.api.service.IDeviceEntityService;
import com.valdanix.cloud.sdk.api.service.IFactorHistoryService;
import com.valdanix.cloud.sdk.api.service.IFactorRealTimeService;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.sdk.api.service.ILbsSDKService;
import com.valdanix.cloud.sdk.api.service.IMonitorFactorService;
import com.valdanix.cloud.sdk.api.service.IUmsService;
import com.valdanix.cloud.vfs.common.base.data.DataStore;
import com.valdanix.cloud.vfs.common.exception.VortexException;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseModel;
import com.valdanix.cloud.vfs.lite.data.util.PageUtils;
import com.valdanix.cloud.zhsw.jcss.domain.basic.District;
import com.valdanix.cloud.zhsw.jcss.domain.basic.DrainageValve;
import com.valdanix.cloud.zhsw.jcss.domain.basic.GateStation;
import com.valdanix.cloud.zhsw.jcss.domain.basic.Line;
import com.valdanix.cloud.zhsw.jcss.domain.basic.LineMonitorPoint;
import com.valdanix.cloud.zhsw.jcss.domain.basic.Manhole;
import com.valdanix.cloud.zhsw.jcss.domain.basic.OperationConfig;
import com.valdanix.cloud.zhsw.jcss.domain.basic.Point;
import com.valdanix.cloud.zhsw.jcss.domain.basic.PumpStation;
import com.valdanix.cloud.zhsw.jcss.domain.basic.RawWaterLine;
import com.valdanix.cloud.zhsw.jcss.domain.basic.RawWaterPoint;
import com.valdanix.cloud.zhsw.jcss.domain.basic.SewageTreatmentPlant;
import com.valdanix.cloud.zhsw.jcss.domain.basic.WaterSource;
import com.valdanix.cloud.zhsw.jcss.domain.basic.WaterSupplyLine;
import com.valdanix.cloud.zhsw.jcss.domain.basic.WaterSupplyPlant;
import com.valdanix.cloud.zhsw.jcss.domain.basic.WaterSupplyPoint;
import com.valdanix.cloud.zhsw.jcss.domain.drainage.DrainageEntity;
import com.valdanix.cloud.zhsw.jcss.domain.util.FacilityFunctionUtil;
import com.valdanix.cloud.zhsw.jcss.dto.common.CommonEnumValueItemDTO;
import com.valdanix.cloud.zhsw.cjy.task.dto.excel.ExportExcelColumnDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.EnterpriseOutletQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.GateStationQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.LineMonitorPointQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.LineQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.PointQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.PumpStationQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.RawWaterLineQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.RawWaterPointQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.RiverQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.SewageTreatmentPlantQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.WaterSourceQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.WaterSupplyLineQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.WaterSupplyPlantQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.WaterSupplyPointQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.facility.FacilityBindQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.facility.FacilityCountSearchDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.facility.FacilityListQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.facility.FacilityTypeCodesSearchDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.facility.FactorDataQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.facility.FactorWarnQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.facility.ConsistencyLogQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.facility.FacilityPageReqDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.facility.FacilityParamReqDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.facility.FacilityReqDTO;
import com.valdanix.cloud.warehouse.dto.response.PermissionDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.DistrictDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.EnterpriseOutletDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.FacilityDrainagePathDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.GateStationListDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.ProductResourceDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.RiverListDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.facility.BasicApiFacilityDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.facility.BasicFacilityDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.facility.BasicStatisticsDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.facility.CompanyFacilityTreeDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.facility.FacilityCountDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.facility.FacilityIdNameDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.facility.FacilityInfoDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.facility.FacilitySimpleInfoDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.facility.FacilityStatisticsDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.facility.FacilityTreeDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.facility.FacilityWarnInfoDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.facility.FacilityWarnInfoDataTimeDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.facility.FacilityWarnRecordDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.facility.FacilityWarnTrendDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.facility.MonitorFactorDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.facility.PointByFacilityTypeDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.facility.RealDataDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.facility.RealDataGroupDTO;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityStatusEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.LineLayWayEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.LineTextureEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PointAppendantEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PointCategoryEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PointFeatureEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PointWellShapeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PumpStationBigTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.WaterSupplyLineLayWayEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.WaterSupplyLineTextureEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.WaterSupplyPointAppendEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.WaterSupplyPointFeatureEnum;
import com.valdanix.cloud.zhsw.jcss.enums.facility.AlarmStatusEnum;
import com.valdanix.cloud.zhsw.jcss.enums.facility.FacilityTypeCodeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.facility.OrderTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.facility.ScreenTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.facility.TimeTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.CoordinateSystemTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.GisCategoryEnum;
import com.valdanix.cloud.zhsw.jcss.enums.operationconfig.OperationConfigEnum;
import com.valdanix.cloud.zhsw.jcss.enums.runguard.RealStatusEnum;
import com.valdanix.cloud.zhsw.jcyj.manager.DataPermissionService;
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
import com.valdanix.cloud.zhsw.jcss.util.GisSpaceUtils;
import com.valdanix.cloud.zhsw.jcyj.api.IJcyjService;
import com.valdanix.cloud.zhsw.jcyj.dto.query.alarm.DepositionDamageAlarmRecordQueryDTO;
import com.valdanix.cloud.zhsw.putian.dto.response.alarm.DepositionDamageAlarmRecordDTO;
import com.valdanix.cloud.zhsw.jcyj.enums.basic.MonitorItemCodeEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.warn.AlarmTypeEnum;
import com.valdanix.cloud.zhsw.jcyj.util.DoubleUtils;
import com.valdanix.tool.consistency.entity.ConsistencyLog;
import com.valdanix.tool.consistency.mapper.ConsistencyLogMapper;
import com.valdanix.tool.wawa.logic.DoubleLogicOpEnum;
import com.valdanix.tool.wawa.logic.ILogicOp;
import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.Collator;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoField;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.function.Function;
import java.util.stream.Collectors;
import javax.annotation.Resource;
import org.apache.commons.collections4.IterableUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * Builds alarm counts for facilities over a time range and compares them with a second period,
 * both overall and per monitor item.
 *
 * Serves alarm records, alarm counts and facility/device bindings. Reads come from the SDK
 * services, and a facility id is widened to the outlets under it.
 *
 * Facility lookups and queries that span the local water-facility tables, the shared facility
 * service (iJcssService) and the user/parameter service (umsService).
 */
@Service
public class FacilityServiceImpl implements FacilityService {

    private static final Logger log = LoggerFactory.getLogger(FacilityServiceImpl.class);


    /**
     * Source of facility records, facility types, class parameter lists, pages and dynamic counts.
     * Every list, tree, page and count method here starts from a query against this service, then
     * enriches or filters the result locally.
     */
    @Resource
    private IJcssService iJcssService;

    /**
     * Latest factor values. Callers group the results by facility id, or filter them by their
     * on-alarm flag, depending on the method.
     */
    @Resource
    private IFactorRealTimeService iFactorRealTimeService;

    /**
     * Historical factor values for a time window. It also supplies today's daily totals, queried
     * with collect frequency "day" between the start and end of the current day.
     */
    @Resource
    private IFactorHistoryService iFactorHistoryService;

    /**
     * Monitor factor catalogue. Most methods load factors first and then use their factor codes,
     * opc codes or monitor item codes to scope value and alarm queries.
     */
    @Resource
    private IMonitorFactorService factorService;

    /**
     * Device service used for device lists and monitor-type bindings. iDeviceEntityService below
     * has the same type, and different methods use one field or the other.
     */
    @Resource
    private IDeviceEntityService deviceEntityService;

    /**
     * Same device service type as deviceEntityService. getFacilityIdsOnlyDevice and
     * getBasicStatistics read devices through this field.
     */
    @Resource
    private IDeviceEntityService iDeviceEntityService;


    /**
     * Supplies the flat org list walked by getOrgIds, the division list used for level roll-ups in
     * counts, and parameter settings such as the pump level codes.
     */
    @Resource
    private IUmsService umsService;

    /**
     * Expands an org or division id to its descendant ids. It also supplies id-to-name maps for
     * count results and the tenant's staff list for phone lookups.
     */
    @Resource
    private UmsManagerService umsManagerService;

    @Resource
    private PointService pointService;

    @Resource
    private LineService lineService;


    /**
     * Alarm source for alarm lists, per-factor alarm statistics and device alarm statistics. Alarm
     * kinds are filtered by the AlarmTypeEnum titles.
     */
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

    /**
     * Receives one pending consistency-log row per local record during sync. The mapper field
     * below has the same type and serves the paged log query.
     */
    @Resource
    private ConsistencyLogMapper consistencyLogMapper;

    /**
     * districtMapper and the mappers that follow read local facility tables. sync,
     * getIdByFacilityId and dealCoordinateBatch use them to pair local rows with facility ids.
     */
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

    /**
     * Same mapper type as consistencyLogMapper. Only consistencyLogPage reads through this field.
     */
    @Resource
    private ConsistencyLogMapper mapper;

    @Resource
    private SewageTreatmentPlantMapper sewageTreatmentPlantMapper;

    @Resource
    private WaterSourceMapper waterSourceMapper;

    @Resource
    private WaterSupplyPlantMapper waterSupplyPlantMapper;

    /**
     * Spring-managed executor for work whose result the caller does not wait for: sync log writes,
     * reborn saves, address generation and coordinate conversion. Tasks run after the submitting
     * method may have returned, on other threads, so they are outside that method's transaction.
     */
    @Resource
    private ThreadPoolTaskExecutor threadPoolTaskExecutor;

    /**
     * Used only by sync to page river records for the consistency log.
     */
    @Resource
    private RiverService riverService;

    /**
     * Fills caller-supplied sets with a user's permitted dept ids and division ids. An empty dept
     * set means no manage-unit restriction is applied by the callers here.
     */
    @Resource
    private DataPermissionService permissionUtils;

    /**
     * Holds the range configs (key, operation, value) that getCountByTypeCodes uses to bucket ds
     * and well-depth groups.
     */
    @Resource
    private OperationConfigService operationConfigService;



    /**
     * Reverse geocoding service used by getAddress for genAddress.
     */
    @Resource
    private ILbsSDKService lbsSDKService;

    @Resource
    private DrainageValveMapper drainageValveMapper;

    /**
     * Looks up outlets by enterprise facility id or workshop facility id. The alarm and device
     * methods use it to widen a facility id.
     */
    @Resource
    private EnterpriseOutletService enterpriseOutletService;

    @Resource
    private DrainageEntityMapper drainageEntityMapper;

    /**
     * listWithTypeCodes uses this to collect facility ids of named local water supply point rows.
     */
    @Resource
    private WaterSupplyPointService waterSupplyPointService;

    /**
     * listWithTypeCodes uses this to collect facility ids of named local raw water point rows.
     */
    @Resource
    private RawWaterPointService rawWaterPointService;

    /**
     * Supplies deposition/damage alarm records that are currently on alarm.
     * getBasicFacilityDTOList marks matching facilities as warning and silted.
     */
    @Resource
    private IJcyjService iJcyjService;



    private final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");


    /**
     * Batch update target for district coordinate conversion in dealCoordinateBatch.
     */
    @Resource
    private DistrictService districtService;

    /**
     * Fixed three-thread pool owned by this singleton and shared by every getAlarmStatistics call,
     * each of which submits exactly three tasks. Concurrent requests therefore queue behind one
     * another on these three threads.
     */
    private final ExecutorService executorService = Executors.newFixedThreadPool(3);

    private static final String WIND = "qa001";

    private static final String RAIN = "qa003";

    /**
     * Builds one facility's detail from several sources, all merged by getBasicFacilityDTO: the
     * facility record, its factors (optionally narrowed to the wind or rain screen type),
     * real-time values, occurring alarms, bound devices and today's daily totals for three monitor
     * items. Returns null when the facility does not exist. An empty facility id fails the hutool
     * assertion with IllegalArgumentException.
     */
    @Override
    public BasicFacilityDTO detail(String tenantId, String userId, String facilityId, Integer type) {
        Assert.isTrue(StrUtil.isNotEmpty(facilityId), "设施id为空");
        FacilityDTO dto = iJcssService.get(tenantId, facilityId);
        if (dto == null) {
            log.error("基础设施为空:{}", facilityId);
            return null;
        }
        //查询设施的监测因子
        MonitorFactorQuerySdkDTO querySdkDTO = new MonitorFactorQuerySdkDTO();
        // This query object is reused below for the real-time value call. The facility id set
        // here, and any factor codes added later, scope that call.
        querySdkDTO.setFacilityId(facilityId);
        List<MonitorFactorSdkDTO> factorList = factorService.factorList(tenantId, querySdkDTO);
        if (type != null) {
            factorList = filterFactor(factorList, type);
        }
        //查询实时值
        if (CollUtil.isNotEmpty(factorList)) {
            // Keeps only the factor codes of factors collected in real time. An empty factor list
            // leaves factor codes unset, so the real-time query is then bounded by facility id
            // alone.
            Set<String> factorCodeList = factorList.stream().filter(a -> FactorCollectFrequencyEnum.REALTIME_COLLECT.getKey().equals(a.getCollectFrequency()))
                    .map(MonitorFactorSdkDTO::getFactorCode).collect(Collectors.toSet());
            querySdkDTO.setFactorCodes(factorCodeList);
        }
        Map<String, List<FactorValueSdkDTO>> facilityFactorValueMap = null;
        // Values are grouped by facility id so getBasicFacilityDTO can look them up the same way
        // as on the batch list path. The map stays null when nothing is returned.
        List<FactorValueSdkDTO> sdkValueList = iFactorRealTimeService.factorValues(tenantId, userId, querySdkDTO);
        if (CollUtil.isNotEmpty(sdkValueList)) {
            //key : facilityId
            facilityFactorValueMap = sdkValueList.stream().collect(Collectors.groupingBy(MonitorFactorSdkDTO::getFacilityId));

        }
        //查询告警信息
        DeviceAlarmInfoSdkQueryDTO sdkQueryDTO = new DeviceAlarmInfoSdkQueryDTO();
        // Only alarms still occurring count toward the warning flag. No time window or alarm kind
        // is applied here, unlike the one-year, factor-only alarm query in
        // getBasicFacilityDTOList.
        sdkQueryDTO.setFacilityIds(new HashSet<>(Collections.singletonList(facilityId)));
        sdkQueryDTO.setAlarmStatuses(new HashSet<>(Collections.singletonList(AlarmStatusEnum.OCCURRING.getCode())));
        Map<String, List<DeviceAlarmInfoSdkVO>> facilityAlarmMap = null;
        List<DeviceAlarmInfoSdkVO> alarmInfoList = deviceAlarmService.getDeviceAlarmInfoList(tenantId, sdkQueryDTO);
        if (CollUtil.isNotEmpty(alarmInfoList)) {
            facilityAlarmMap = alarmInfoList.stream().collect(Collectors.groupingBy(DeviceAlarmInfoSdkVO::getFacilityId));
        }
        //查询设施关联的设备
        Map<String, List<DeviceEntityVO>> deviceFacilityMap = null;
        DeviceEntityQueryDTO queryDTO = new DeviceEntityQueryDTO();
        // objectId limits devices to this facility. They are then grouped by their facility id,
        // which is the key getBasicFacilityDTO looks up.
        queryDTO.setObjectId(facilityId);
        List<DeviceEntityVO> deviceList = deviceEntityService.getDeviceList(tenantId, queryDTO);
        if (CollUtil.isNotEmpty(deviceList)) {
            deviceFacilityMap = deviceList.stream().collect(Collectors.groupingBy(DeviceEntityVO::getFacilityId));
        }

        // Today's daily values for the W_FLOW_TOTAL monitor item. getBasicFacilityDTO replaces the
        // real-time reading of that item with the sum of these values.
        MonitorFactorQuerySdkDTO flowTotalDatasQuery = new MonitorFactorQuerySdkDTO();
        flowTotalDatasQuery.setFacilityId(facilityId);
        flowTotalDatasQuery.setCollectFrequency(TimeTypeEnum.DAY.name().toLowerCase());
        flowTotalDatasQuery.setMonitorItemCode(MonitorItemCodeEnum.W_FLOW_TOTAL.getKey());

        List<FactorValueLiteSdkDTO> flowTotalDatas = iFactorHistoryService.factorValues(tenantId,
                DateUtil.beginOfDay(new Date()), DateUtil.endOfDay(new Date()), flowTotalDatasQuery);
        Map<String, List<FactorValueLiteSdkDTO>> flowTotalMap = new HashMap<>(16);
        if (CollUtil.isNotEmpty(flowTotalDatas)) {
            // Rows without a facility id are dropped first, because Collectors.groupingBy throws
            // NullPointerException on a null key.
            flowTotalMap = flowTotalDatas.stream().filter(e -> StringUtils.hasText(e.getFacilityId()))
                    .collect(Collectors.groupingBy(MonitorFactorSdkDTO::getFacilityId));
        }

        // Same daily lookup for the W_WV_OUT_TOTAL monitor item, used to replace that item's
        // real-time reading.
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

        // Same daily lookup for the W_WV_IN_TOTAL monitor item.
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

        // The damage-alarm map is passed as null, so a facility detail never gets the siltation
        // flag or an alarm record id.
        return getBasicFacilityDTO(wvInTotalMap, flowTotalMap, wvOutTotalMap, facilityFactorValueMap, facilityAlarmMap, deviceFacilityMap, dto, null);
    }

    /**
     * Copies the shared properties, then derives the "belongs to" facility from dataJson.
     * pointId/pointName take precedence over lineId/lineName. relationFacilityTypeId/Name override
     * the id and name but leave the type. Example: {pointId:"p1", pointName:"A", lineId:"l1"}
     * gives type POINT, id "p1" and name "A"; adding relationFacilityTypeId "r9" changes only the
     * id, to "r9".
     */
    private BasicFacilityDTO getBasicFacilityDTO(FacilityDTO dto) {
        BasicFacilityDTO detailDTO = new BasicFacilityDTO();
        //转换数据类型
        BeanUtils.copyProperties(dto, detailDTO);
        detailDTO.setFacilityId(dto.getId());
        detailDTO.setFacilityName(dto.getName());

        if (CollUtil.isNotEmpty(dto.getDataJson())) {
            Object roadName = dto.getDataJson().get("roadName");
            Object pointId = dto.getDataJson().get("pointId");
            Object pointName = dto.getDataJson().get("pointName");
            Object lineId = dto.getDataJson().get("lineId");
            Object lineName = dto.getDataJson().get("lineName");

            Object relationFacilityTypeName = dto.getDataJson().get("relationFacilityTypeName");
            Object relationFacilityTypeId = dto.getDataJson().get("relationFacilityTypeId");

            detailDTO.setRoadName(roadName == null ? null : roadName.toString());
            // Nested ternary: a present pointId selects POINT, otherwise a present lineId selects
            // LINE, otherwise null. The id and name lines below follow the same precedence.
            detailDTO.setBelongFacilityType(pointId == null ? lineId == null ? null :
                    FacilityTypeEnum.LINE.getValue() : FacilityTypeEnum.POINT.getValue());
            detailDTO.setBelongFacilityId(pointId == null ? lineId == null ? null :
                    lineId.toString() : pointId.toString());
            detailDTO.setBelongFacilityName(pointName == null ? lineName == null ? null :
                    lineName.toString() : pointName.toString());
            if (null!=relationFacilityTypeId) {
                detailDTO.setBelongFacilityId(relationFacilityTypeId.toString());
            }
            if (null!=relationFacilityTypeName) {
                detailDTO.setBelongFacilityName(relationFacilityTypeName.toString());
            }
        }
        return detailDTO;
    }

    /**
     * Returns history grouped per factor code; each group carries the factor's metadata, alarm
     * definition and values sorted by timeDesc. Long hourly ranges are split into 30-day windows,
     * and lists of more than four factors are fetched in parallel groups by getTaskFactorValues.
     * Both the start and end times are required.
     */
    @Override
    public List<RealDataGroupDTO> hisDataByTime(FactorDataQueryDTO queryDTO) throws Exception {
        Assert.isTrue(StrUtil.isNotEmpty(queryDTO.getStartTime()), "开始时间为空");
        Assert.isTrue(StrUtil.isNotEmpty(queryDTO.getEndTime()), "结束时间为空");

        MonitorFactorQuerySdkDTO sdkDTO = new MonitorFactorQuerySdkDTO();
        // Only non-blank filters are copied, so unset fields stay null on the SDK query and do not
        // narrow it.
        if (StrUtil.isNotBlank(queryDTO.getFacilityId())) {
            sdkDTO.setFacilityId(queryDTO.getFacilityId());
        }
        if (StrUtil.isNotBlank(queryDTO.getDeviceId())) {
            sdkDTO.setDeviceId(queryDTO.getDeviceId());
        }
        if (StrUtil.isNotEmpty(queryDTO.getCollectFrequency())) {
            sdkDTO.setCollectFrequency(queryDTO.getCollectFrequency());
        }
        if (StrUtil.isNotEmpty(queryDTO.getMonitorItemId())) {
            sdkDTO.setMonitorItemId(queryDTO.getMonitorItemId());
        }
        if (StrUtil.isNotEmpty(queryDTO.getMonitorItemCode())) {
            sdkDTO.setMonitorItemCode(queryDTO.getMonitorItemCode());
        }
        if (CollUtil.isNotEmpty(queryDTO.getMonitorItemCodes())) {
            sdkDTO.setMonitorItemCodes(queryDTO.getMonitorItemCodes());
        }
        List<MonitorFactorSdkDTO> factorList = factorService.factorList(queryDTO.getTenantId(), sdkDTO);
        // A screen type narrows the factors and also pins the history query to their opc codes.
        // The later history calls then return only those factors.
        if (queryDTO.getType() != null) {
            factorList = filterFactor(factorList, queryDTO.getType());
            sdkDTO.setOpcCodes(factorList.stream().map(MonitorFactorSdkDTO::getOpcCode).collect(Collectors.toSet()));
        }
        // When no factors are configured, no history query is made at all.
        if (CollUtil.isEmpty(factorList)) {
            log.error("设施未配置因子:{}", queryDTO.getFacilityId());
            return Lists.newArrayList();
        }
        List<FactorValueLiteSdkDTO> sdkDTOList = Lists.newArrayList();
        // 计算两个时间之间的间隔
        LocalDateTime startTime = DateUtil.parseLocalDateTime(queryDTO.getStartTime());
        LocalDateTime endTime = DateUtil.parseLocalDateTime(queryDTO.getEndTime());
        Duration duration = Duration.between(startTime, endTime);
        long days = duration.toDays();
        // Batching applies only when the span exceeds 30 whole days and the frequency is exactly
        // "hour". Any other frequency, or a shorter span, uses a single call for the whole range.
        if (days > 30 && StrUtil.isNotEmpty(queryDTO.getCollectFrequency()) && queryDTO.getCollectFrequency().equals("hour")) {
            String originalStartTime = queryDTO.getStartTime();
            String originalEndTime = queryDTO.getEndTime();
            // 计算需要分成多少个30天
            int numberOfBatches = (int) Math.ceil((double) days / 30.0);
            for (int i = 0; i < numberOfBatches; i++) {
                // Each batch is widened to whole days: batch 0 covers day 0 to day 30, and batch i
                // runs from 00:00:00 on start + i*30 + 1 days to 23:59:59 on start + (i+1)*30 days.
                LocalDateTime newStartTime = startTime.plusDays(i == 0 ? 0 : i * 30L + 1).withHour(0).withMinute(0).withSecond(0);
                LocalDateTime newEndTime = startTime.plusDays((i + 1) * 30L).withHour(23).withMinute(59).withSecond(59);
                if (i == numberOfBatches - 1) {
                    newEndTime = endTime;
                }
                // Each batch window is written into queryDTO because getTaskFactorValues reads the
                // times from it. The caller's values are put back after the loop.
                queryDTO.setStartTime(DateUtil.formatLocalDateTime(newStartTime));
                queryDTO.setEndTime(DateUtil.formatLocalDateTime(newEndTime));
                List<FactorValueLiteSdkDTO> newSdkValueList = getTaskFactorValues(queryDTO, factorList, sdkDTO);
                if (CollUtil.isNotEmpty(newSdkValueList)) {
                    sdkDTOList.addAll(newSdkValueList);
                }
            }
            // 恢复调用方传入的查询时间
            queryDTO.setStartTime(originalStartTime);
            queryDTO.setEndTime(originalEndTime);
        } else {
            sdkDTOList = getTaskFactorValues(queryDTO, factorList, sdkDTO);
        }
        // A selected factor code is applied after retrieval and keeps only that factor's rows. An
        // empty result then ends with an empty list.
        if (CollUtil.isNotEmpty(sdkDTOList) && StrUtil.isNotEmpty(queryDTO.getFactorCode())) {
            String selectedCode = queryDTO.getFactorCode();
            sdkDTOList = sdkDTOList.stream().filter(a -> selectedCode.equals(a.getFactorCode())).collect(Collectors.toList());
        }
        if (CollUtil.isEmpty(sdkDTOList)) {
            log.error("查询不到历史数据:{}", queryDTO.getFacilityId());
            return Lists.newArrayList();
        }
        // Factor metadata is keyed by factor code. Collectors.toMap throws IllegalStateException
        // if two factors in the list share a code.
        Map<String, MonitorFactorSdkDTO> factorNameMap = factorList.stream().collect(Collectors.toMap(MonitorFactorSdkDTO::getFactorCode, Function.identity()));
        Map<String, List<FactorValueLiteSdkDTO>> factorCodeMap = sdkDTOList.stream().collect(Collectors.groupingBy(MonitorFactorSdkDTO::getFactorCode));
        List<RealDataGroupDTO> dtoList = Lists.newArrayList();
        for (Map.Entry<String, List<FactorValueLiteSdkDTO>> entry : factorCodeMap.entrySet()) {
            String factorCode = entry.getKey();
            MonitorFactorSdkDTO factorSdkDTO = factorNameMap.get(factorCode);
            List<FactorValueLiteSdkDTO> factorValues = entry.getValue();
            RealDataGroupDTO groupDTO = new RealDataGroupDTO();
            groupDTO.setMonitorItemId(factorSdkDTO.getMonitorItemId());
            groupDTO.setMonitorItemName(factorSdkDTO.getMonitorItemName());
            groupDTO.setUnit(factorSdkDTO.getUnit());
            groupDTO.setFactorCode(factorCode);
            groupDTO.setFactorName(factorSdkDTO.getFactorName());
            // One alarm-definition lookup is made per returned factor group, using that factor's
            // id.
            groupDTO.setAlarmConfig(deviceAlarmService.getDefinitionByFactorId(factorSdkDTO.getId()));
            if (CollUtil.isNotEmpty(factorValues)) {
                // The group takes the opc code of its first value. The values are then sorted
                // ascending by their timeDesc strings and copied into RealDataDTO.
                groupDTO.setOpcCode(factorValues.get(0).getOpcCode());
                groupDTO.setDataList(factorValues.stream().sorted(Comparator.comparing(FactorValueLiteSdkDTO::getTimeDesc)).map(c -> {
                    RealDataDTO dataDTO = new RealDataDTO();
                    dataDTO.setFactorName(c.getName());
                    BeanUtils.copyProperties(c, dataDTO);
                    return dataDTO;
                }).collect(Collectors.toList()));
            }
            dtoList.add(groupDTO);
        }

        return dtoList;
    }

    /**
     * Fetches history for the window currently held in queryDTO. Up to four factors use one call
     * with sdkDTO as given. More are split into groups of four; each group runs on a pool created
     * with one thread per group, using a copy of sdkDTO whose monitor item codes are replaced by
     * the group's. Example: 10 factors give 3 groups (indices 0-3, 4-7 and 8-9). Results are
     * appended in group order.
     */
    private List<FactorValueLiteSdkDTO> getTaskFactorValues(FactorDataQueryDTO queryDTO, List<MonitorFactorSdkDTO> factorList, MonitorFactorQuerySdkDTO sdkDTO) {
        List<FactorValueLiteSdkDTO> sdkDTOList = Lists.newArrayList();
        if (factorList.size() > 4) {
            int numberOfBatches = (int) Math.ceil((double) factorList.size() / 4.0);

            ExecutorService executor = Executors.newFixedThreadPool(numberOfBatches);

            List<CompletableFuture<List<FactorValueLiteSdkDTO>>> futures = new ArrayList<>();

            for (int i = 0; i < numberOfBatches; i++) {
                int fromIndex = i * 4;
                int toIndex = Math.min(fromIndex + 4, factorList.size());
                // Groups are formed by factor position but sent as a set of monitor item codes.
                // Factors in one group that share a monitor item code collapse into a single code.
                Set<String> monitorItemCodes = factorList.subList(fromIndex, toIndex).stream().map(MonitorFactorSdkDTO::getMonitorItemCode).collect(Collectors.toSet());
                MonitorFactorQuerySdkDTO batchSdkDTO = new MonitorFactorQuerySdkDTO();
                BeanUtils.copyProperties(sdkDTO, batchSdkDTO);
                batchSdkDTO.setMonitorItemCodes(monitorItemCodes);
                // Each task parses the window from queryDTO with the fixed "yyyy-MM-dd HH:mm:ss"
                // pattern when it runs. The window stays unchanged meanwhile because every future
                // is joined before hisDataByTime moves on to the next batch.
                CompletableFuture<List<FactorValueLiteSdkDTO>> future = CompletableFuture.supplyAsync(() ->
                        iFactorHistoryService.factorValues(queryDTO.getTenantId(),
                                DateUtil.parse(queryDTO.getStartTime(), "yyyy-MM-dd HH:mm:ss"),
                                DateUtil.parse(queryDTO.getEndTime(), "yyyy-MM-dd HH:mm:ss"), batchSdkDTO)
                        , executor);
                futures.add(future);
            }


            // Futures are joined in submission order. Any failure or interruption is rethrown as
            // RuntimeException, and the finally block shuts down the per-call pool in every case.
            try {
                for (CompletableFuture<List<FactorValueLiteSdkDTO>> future : futures) {
                    List<FactorValueLiteSdkDTO> batchResult = future.get();
                    if (CollUtil.isNotEmpty(batchResult)) {
                        sdkDTOList.addAll(batchResult);
                    }
                }
            } catch (InterruptedException | ExecutionException e) {
                log.error("多线程查询因子值失败", e);
                throw new RuntimeException("多线程查询因子值失败", e);
            } finally {
                executor.shutdown();
            }
        } else {
            sdkDTOList = iFactorHistoryService.factorValues(queryDTO.getTenantId(), DateUtil.parse(queryDTO.getStartTime(), "yyyy-MM-dd HH:mm:ss"), DateUtil.parse(queryDTO.getEndTime(), "yyyy-MM-dd HH:mm:ss"), sdkDTO);
        }
        return sdkDTOList;
    }

    /**
     * Compares the same facility over two periods. Group isCompare "0" holds the main period and
     * "1" the compare period, each built by hisDataByTime. With a rain device id, that device's
     * rain monitor item for each period is appended to the matching group. queryDTO is changed
     * throughout and ends holding the compare times and the rain filters.
     */
    @Override
    public List<RealDataGroupDTO> hisDataByTimes(FactorDataQueryDTO queryDTO) throws Exception {
        Assert.isTrue(StrUtil.isNotEmpty(queryDTO.getStartTime()), "开始时间为空");
        Assert.isTrue(StrUtil.isNotEmpty(queryDTO.getEndTime()), "结束时间为空");
        Assert.isTrue(StrUtil.isNotEmpty(queryDTO.getCompareStartTime()), "开始时间为空");
        Assert.isTrue(StrUtil.isNotEmpty(queryDTO.getCompareEndTime()), "结束时间为空");
        String startTime = queryDTO.getStartTime();
        String endTime = queryDTO.getEndTime();
        List<RealDataGroupDTO> dtoList = Lists.newArrayList();
        RealDataGroupDTO groupDTO = new RealDataGroupDTO();
        groupDTO.setIsCompare("0");
        groupDTO.setGroupDTOList(hisDataByTime(queryDTO));
        dtoList.add(groupDTO);
        // The compare window is swapped into queryDTO. The main start and end were saved above for
        // the rain query.
        queryDTO.setStartTime(queryDTO.getCompareStartTime());
        queryDTO.setEndTime(queryDTO.getCompareEndTime());
        RealDataGroupDTO compareGroupDTO = new RealDataGroupDTO();
        compareGroupDTO.setIsCompare("1");
        compareGroupDTO.setGroupDTOList(hisDataByTime(queryDTO));
        dtoList.add(compareGroupDTO);
        // 比较历史和比较降雨数据
        if (StrUtil.isNotEmpty(queryDTO.getRainDeviceId())) {
            queryDTO.setMonitorItemCode(MonitorItemCodeEnum.W_RAIN.getKey());
            queryDTO.setDeviceId(queryDTO.getRainDeviceId());
            // Facility, monitor item, monitor type and factor filters are cleared, so only the
            // rain device and the rain monitor item scope the lookup.
            queryDTO.setFacilityId(null);
            queryDTO.setMonitorItemId(null);
            queryDTO.setMonitorTypeCodes(null);
            queryDTO.setFactorCode(null);
            queryDTO.setStartTime(startTime);
            queryDTO.setEndTime(endTime);
            List<RealDataGroupDTO> rainGroupDTO = hisDataByTime(queryDTO);
            if (CollUtil.isNotEmpty(rainGroupDTO)) {
                // Only the first rain group is appended, into the main period's list.
                groupDTO.getGroupDTOList().add(rainGroupDTO.get(0));
            }
            queryDTO.setMonitorItemCode(MonitorItemCodeEnum.W_RAIN.getKey());
            queryDTO.setDeviceId(queryDTO.getRainDeviceId());
            queryDTO.setStartTime(queryDTO.getCompareStartTime());
            queryDTO.setEndTime(queryDTO.getCompareEndTime());
            List<RealDataGroupDTO> compareRainGroupDTO = hisDataByTime(queryDTO);
            if (CollUtil.isNotEmpty(compareRainGroupDTO)) {
                compareGroupDTO.getGroupDTOList().add(compareRainGroupDTO.get(0));
            }
        }
        return dtoList;
    }

    /**
     * Compares two facilities or devices over one period. Group "0" holds the first target. Group
     * "1" holds the compare target after its facility, monitor item, device and factor code are
     * swapped in. Group "2" holds the rain device when one is given. Each side needs a facility id
     * or a device id.
     */
    @Override
    public List<RealDataGroupDTO> hisDataByFacilities(FactorDataQueryDTO queryDTO) throws Exception {
        Assert.isTrue(StrUtil.isNotEmpty(queryDTO.getFacilityId()) || StrUtil.isNotEmpty(queryDTO.getDeviceId()), "设施id或设备id至少其中一个不可为空");
        Assert.isTrue(StrUtil.isNotEmpty(queryDTO.getCompareFacilityId()) || StrUtil.isNotEmpty(queryDTO.getCompareDeviceId()), "设施id或设备id至少其中一个不可为空");
        Assert.isTrue(StrUtil.isNotEmpty(queryDTO.getStartTime()), "开始时间为空");
        Assert.isTrue(StrUtil.isNotEmpty(queryDTO.getEndTime()), "结束时间为空");
        List<RealDataGroupDTO> dtoList = Lists.newArrayList();
        RealDataGroupDTO groupDTO = new RealDataGroupDTO();
        groupDTO.setIsCompare("0");
        groupDTO.setGroupDTOList(hisDataByTime(queryDTO));
        dtoList.add(groupDTO);

        queryDTO.setFacilityId(queryDTO.getCompareFacilityId());
        queryDTO.setMonitorItemId(queryDTO.getCompareMonitorItemId());
        queryDTO.setDeviceId(queryDTO.getCompareDeviceId());
        queryDTO.setFactorCode(queryDTO.getCompareFactorCode());
        RealDataGroupDTO compareGroupDTO = new RealDataGroupDTO();
        compareGroupDTO.setIsCompare("1");
        compareGroupDTO.setGroupDTOList(hisDataByTime(queryDTO));
        dtoList.add(compareGroupDTO);
        if (StrUtil.isNotEmpty(queryDTO.getRainDeviceId())) {
            // Rain uses the same period. The compare filters are overwritten here, so queryDTO
            // ends holding the rain query.
            queryDTO.setMonitorItemCode(MonitorItemCodeEnum.W_RAIN.getKey());
            queryDTO.setDeviceId(queryDTO.getRainDeviceId());
            queryDTO.setFacilityId(null);
            queryDTO.setMonitorItemId(null);
            queryDTO.setMonitorTypeCodes(null);
            queryDTO.setFactorCode(null);
            RealDataGroupDTO rainGroupDTO = new RealDataGroupDTO();
            rainGroupDTO.setIsCompare("2");
            rainGroupDTO.setGroupDTOList(hisDataByTime(queryDTO));
            dtoList.add(rainGroupDTO);
        }
        return dtoList;
    }

    /**
     * Pages history in ascending time order for the given filters. current is 1-based with 0
     * tolerated: current 3 gives SDK page 2, while 0 and 1 both give page 0.
     */
    @Override
    public DataStore<FactorValueLiteSdkDTO> pageHisData(FactorDataQueryDTO queryDTO) throws Exception {
        Assert.isTrue(StrUtil.isNotEmpty(queryDTO.getStartTime()), "开始时间为空");
        Assert.isTrue(StrUtil.isNotEmpty(queryDTO.getEndTime()), "结束时间为空");
        MonitorFactorQuerySdkDTO sdkDTO = new MonitorFactorQuerySdkDTO();
        sdkDTO.setFacilityId(queryDTO.getFacilityId());
        if (StrUtil.isNotEmpty(queryDTO.getFactorCode())) {
            sdkDTO.setFactorCode(queryDTO.getFactorCode());
        }
        if (StrUtil.isNotEmpty(queryDTO.getCollectFrequency())) {
            sdkDTO.setCollectFrequency(queryDTO.getCollectFrequency());
        }
        if (StrUtil.isNotEmpty(queryDTO.getDeviceId())) {
            sdkDTO.setDeviceId(queryDTO.getDeviceId());
        }
        if (StrUtil.isNotEmpty(queryDTO.getMonitorItemCode())) {
            sdkDTO.setMonitorItemCode(queryDTO.getMonitorItemCode());
        }
        if (StringUtils.hasText(queryDTO.getMonitorItemId())) {
            sdkDTO.setMonitorItemId(queryDTO.getMonitorItemId());
        }
        if (CollUtil.isNotEmpty(queryDTO.getMonitorItemCodes())) {
            sdkDTO.setMonitorItemCodes(queryDTO.getMonitorItemCodes());
        }
        return iFactorHistoryService.pageList(queryDTO.getTenantId(), DateUtil.parse(queryDTO.getStartTime(), "yyyy-MM-dd HH:mm:ss"), DateUtil.parse(queryDTO.getEndTime(), "yyyy-MM-dd HH:mm:ss"), "asc", queryDTO.getCurrent() == 0 ? queryDTO.getCurrent() : (queryDTO.getCurrent() - 1), queryDTO.getSize(), sdkDTO);
    }

    /**
     * Returns alarm counts for the current period against a compare period. Element 0 is the
     * overall total row. One row follows for each real-time factor with a monitor item code, but
     * only when factors are loaded. setQueryTime produces the compare period and leaves queryDTO
     * holding the shifted times on return, so looping callers must reset them.
     */
    @Override
    public List<FacilityWarnInfoDTO> warnInfo(FactorWarnQueryDTO queryDTO) throws Exception {
        Assert.isTrue(StrUtil.isNotEmpty(queryDTO.getStartTime()), "开始时间为空");
        Assert.isTrue(StrUtil.isNotEmpty(queryDTO.getEndTime()), "结束时间为空");
        Assert.isTrue(queryDTO.getTimeType() != null, "时间类型为空");
        MonitorFactorQuerySdkDTO querySdkDTO = new MonitorFactorQuerySdkDTO();
        // 设施ID：查询该设施及其关联设施的告警和因子
        if (StrUtil.isNotEmpty(queryDTO.getFacilityId()) ) {
            Set<String> facilityIds = Sets.newHashSet();
            facilityIds.add(queryDTO.getFacilityId());
            FacilityDTO facilityDTO = iJcssService.get(queryDTO.getTenantId(), queryDTO.getFacilityId());
            if (null != facilityDTO) {
                //如果是排水主体，查询其下排口的设施
                if (FacilityTypeEnum.DRAINAGE_ENTITY.name().toLowerCase(Locale.ROOT).equals(facilityDTO.getTypeCode())) {
                    EnterpriseOutletQueryDTO outletQueryDTO = new EnterpriseOutletQueryDTO();
                    outletQueryDTO.setTenantId(queryDTO.getTenantId());
                    outletQueryDTO.setEnterpriseFacilityIds(Collections.singletonList(queryDTO.getFacilityId()));
                    List<EnterpriseOutletDTO> outlets = enterpriseOutletService.getOutlets(outletQueryDTO);
                    if (CollUtil.isNotEmpty(outlets)) {
                        //排口设施id
                        facilityIds.addAll(outlets.stream().map(EnterpriseOutletDTO::getFacilityId).filter(CharSequenceUtil::isNotEmpty).collect(Collectors.toSet()));
                    }
                }
                //如果是车间，查询其关联排口的设施
                if (FacilityTypeEnum.WORKSHOP.name().toLowerCase(Locale.ROOT).equals(facilityDTO.getTypeCode())) {
                    EnterpriseOutletQueryDTO outletQueryDTO = new EnterpriseOutletQueryDTO();
                    outletQueryDTO.setTenantId(queryDTO.getTenantId());
                    outletQueryDTO.setWorkshopFacilityIds(Collections.singletonList(queryDTO.getFacilityId()));
                    List<EnterpriseOutletDTO> outlets = enterpriseOutletService.getOutlets(outletQueryDTO);
                    if (CollUtil.isNotEmpty(outlets)) {
                        //排口设施id
                        facilityIds.addAll(outlets.stream().map(EnterpriseOutletDTO::getFacilityId).filter(CharSequenceUtil::isNotEmpty).collect(Collectors.toSet()));
                    }
                }
            }

            // The widened id set is stored back on queryDTO. getAlarmInfo and the checks below
            // then use it instead of the single id.
            queryDTO.setFacilityIds(facilityIds);


            querySdkDTO.setFacilityIds(facilityIds);

        }
        // 设备ID
        if (StrUtil.isNotEmpty(queryDTO.getDeviceId())) {
            querySdkDTO.setDeviceId(queryDTO.getDeviceId());
        }
        // Whatever id set queryDTO holds reaches the factor query: the widened set when a facility
        // id was given, otherwise the caller's own set.
        if (CollUtil.isNotEmpty(queryDTO.getFacilityIds())) {
            querySdkDTO.setFacilityIds(queryDTO.getFacilityIds());
        }
        // 监测类型
        if (StringUtils.hasText(queryDTO.getMonitorTypeId())) {
            querySdkDTO.setMonitorTypeId(queryDTO.getMonitorTypeId());
        }
        if (StringUtils.hasText(queryDTO.getMonitorTypeCode())) {
            querySdkDTO.setMonitorTypeCode(queryDTO.getMonitorTypeCode());
        }
        // Facility sub-types come from the category filters; an empty set means no sub-type
        // filter. See getFacilityTypes.
        querySdkDTO.setFacilitySubTypes(getFacilityTypes(queryDTO));
        Map<String, MonitorFactorSdkDTO> factorMap = null;
        Set<String> factorCodeList = null;
        Map<String, String> factorIdOpcCodeMap = null;
        Map<String, MonitorFactorSdkDTO> monitorItemCodeMap = null;
        Set<String> monitorItemCodeList = null;
        Map<String, String> factorIdMonitorItemCodeMap = null;
        // AlarmType 为空或为1时才去查询因子信息,告警超标数根据监测项来算
        if (queryDTO.getAlarmType() == null || queryDTO.getAlarmType().equals(1)) {
            List<MonitorFactorSdkDTO> factorList = factorService.factorList(queryDTO.getTenantId(), querySdkDTO);
            if (queryDTO.getType() != null) {
                factorList = filterFactor(factorList, queryDTO.getType());
            }
            if (CollUtil.isEmpty(factorList)) {
                log.error("设施未配置因子:{}", queryDTO.getFacilityId());
            }
            Map<String, MonitorFactorSdkDTO> map = new HashMap<>(16);
            Map<String, MonitorFactorSdkDTO> map2 = new HashMap<>(16);
            // map is keyed by opc code and map2 by monitor item code. A later factor with the same
            // key replaces an earlier one, so map2 holds the last factor seen for each monitor
            // item.
            for (MonitorFactorSdkDTO monitorFactorSdkDTO : factorList) {
                map.put(monitorFactorSdkDTO.getOpcCode(), monitorFactorSdkDTO);
                if (StrUtil.isNotEmpty(monitorFactorSdkDTO.getMonitorItemCode())) {
                    map2.put(monitorFactorSdkDTO.getMonitorItemCode(), monitorFactorSdkDTO);
                }
            }
            factorMap = map;
            // 实时因子
            factorCodeList = factorList.stream().filter(a -> FactorCollectFrequencyEnum.REALTIME_COLLECT.getKey().equals(a.getCollectFrequency())).map(MonitorFactorSdkDTO::getOpcCode).collect(Collectors.toSet());
            // 实时因子Id跟opc的映射
            factorIdOpcCodeMap = factorList.stream().filter(a -> FactorCollectFrequencyEnum.REALTIME_COLLECT.getKey().equals(a.getCollectFrequency())).collect(Collectors.toMap(MonitorFactorSdkDTO::getId, MonitorFactorSdkDTO::getOpcCode));
            monitorItemCodeMap = map2;
            // 监测项
            monitorItemCodeList = factorList.stream().filter(x -> StrUtil.isNotEmpty(x.getMonitorItemCode())).filter(a -> FactorCollectFrequencyEnum.REALTIME_COLLECT.getKey().equals(a.getCollectFrequency())).map(MonitorFactorSdkDTO::getMonitorItemCode).collect(Collectors.toSet());
            // 因子ID跟监测项的映射
            factorIdMonitorItemCodeMap = factorList.stream().filter(x -> StrUtil.isNotEmpty(x.getMonitorItemCode())).filter(a -> FactorCollectFrequencyEnum.REALTIME_COLLECT.getKey().equals(a.getCollectFrequency())).collect(Collectors.toMap(MonitorFactorSdkDTO::getId, MonitorFactorSdkDTO::getMonitorItemCode));
        }
        queryDTO.setFactorCodes(factorCodeList);
        List<FacilityWarnInfoDTO> warnInfoList = Lists.newArrayList();
        // Current-period statistics. If they are null, getWarnCompareValue treats the current side
        // as absent.
        AlarmInfoStatisticsSdkDTO alarmStatistics = getAlarmInfo(queryDTO);
        if (alarmStatistics == null) {
            log.error("报警信息为空:{}", queryDTO.getFacilityId());
        }
        // 切换到对比时间段再查询
        setQueryTime(queryDTO);
        AlarmInfoStatisticsSdkDTO compareStatistics = getAlarmInfo(queryDTO);
        // 比较总数
        warnInfoList.add(getWarnCompareValue(null, null, alarmStatistics, compareStatistics));
        boolean needFactor = queryDTO.getAlarmType() != null && queryDTO.getAlarmType().equals(1) && (queryDTO.getIsTotal() == null || !queryDTO.getIsTotal());

        // 监测项
        if (CollUtil.isNotEmpty(factorCodeList) && CollUtil.isNotEmpty(factorIdMonitorItemCodeMap)) {
            assert factorCodeList != null;
            assert factorIdOpcCodeMap != null;
            for (Map.Entry<String, String> entry : factorIdMonitorItemCodeMap.entrySet()) {
                // A requested factor code is matched against the entry's monitor item code, not
                // against a factor code.
                if (StrUtil.isNotEmpty(queryDTO.getFactorCode()) && !entry.getValue().equals(queryDTO.getFactorCode())) {
                    continue;
                }
                // The monitor item code becomes the row code, and the factor id selects matching
                // statistics entries. The display name is the monitor item name of the factor
                // recorded for that code in map2.
                FacilityWarnInfoDTO warnCompareValue = getWarnCompareValue(entry.getValue(), entry.getKey(), alarmStatistics, compareStatistics);
                warnCompareValue.setFactorName(monitorItemCodeMap.get(entry.getValue()).getMonitorItemName());
                warnInfoList.add(warnCompareValue);
            }
        }

        return warnInfoList;
    }

    /**
     * Builds alarm statistics for queryDTO's current window. Without a screen type, the total is
     * the sum of factor, offline and failure alarm counts from getTaskTotal, honouring selector 1,
     * 2 or 3; per-factor statistics come from the factor statistics call. With a screen type, only
     * the total is filled, summed from three statistics calls in getAlarmStatistics.
     */
    private AlarmInfoStatisticsSdkDTO getAlarmInfo(FactorWarnQueryDTO queryDTO) throws Exception {
        AlarmInfoStatisticsSdkDTO dto = new AlarmInfoStatisticsSdkDTO();
        Integer data = 1;
        Integer offline = 2;
        Integer failure = 3;
        DeviceAlarmInfoSdkQueryDTO alarmQuery = new DeviceAlarmInfoSdkQueryDTO();
        DeviceAlarmInfoSdkQueryDTO deviceAlarmQuery = new DeviceAlarmInfoSdkQueryDTO();
        if (StrUtil.isNotEmpty(queryDTO.getFacilityId())) {
            alarmQuery.setFacilityIds(new HashSet<>(Collections.singletonList(queryDTO.getFacilityId())));
        }

        // When queryDTO holds an id set, it replaces the single id set above. warnInfo stores its
        // widened set there before calling.
        if (CollUtil.isNotEmpty(queryDTO.getFacilityIds())) {
            alarmQuery.setFacilityIds(queryDTO.getFacilityIds());
        }
        // 设备id
        if (StrUtil.isNotBlank(queryDTO.getDeviceId())) {
            alarmQuery.setDeviceIds(Collections.singleton(queryDTO.getDeviceId()));
        }
        alarmQuery.setFacilitySubTypes(getFacilityTypes(queryDTO));
        alarmQuery.setAlarmStartTimeBegin(queryDTO.getStartTime());
        alarmQuery.setAlarmStartTimeEnd(queryDTO.getEndTime());
        // Spring BeanUtils copies property values by reference, so deviceAlarmQuery shares the id
        // sets of alarmQuery. The copy is taken before any alarm types are set on either object.
        BeanUtils.copyProperties(alarmQuery, deviceAlarmQuery);
        deviceAlarmQuery.setFacilitySubTypes(alarmQuery.getFacilitySubTypes());
        if (queryDTO.getType() == null) {
            int total = 0;
            // 创建三个CompletableFuture任务
            total = getTaskTotal(queryDTO, data, offline, failure, alarmQuery, deviceAlarmQuery, total);
            // alarmQuery is reused after getTaskTotal. Its factor task has already set alarm types
            // to the factor type, unless the selector excluded data alarms, so these statistics
            // are then factor-type only.
            dto.setStatistics(deviceAlarmService.getFactorAlarmStatistics(queryDTO.getTenantId(), alarmQuery).getStatistics());
            dto.setTotal((long) total);
            return dto;
        }
        // Screen-type path. The result carries only a total; statistics stay empty, so per-item
        // rows resolve to zero in getWarnCompareValue.
        dto = new AlarmInfoStatisticsSdkDTO();
        if (queryDTO.getType() != null && queryDTO.getType().equals(ScreenTypeEnum.WIND.getKey())) {
            alarmQuery.setOpcCodes(new HashSet<>(Arrays.asList("qa001".split(","))));
            MonitorFactorQuerySdkDTO sdkDTO = new MonitorFactorQuerySdkDTO();
            sdkDTO.setOpcCodes(new HashSet<>(Arrays.asList("qa001".split(","))));
            sdkDTO.setFacilityId(queryDTO.getFacilityId());
            List<MonitorFactorSdkDTO> list = factorService.factorList(queryDTO.getTenantId(), sdkDTO);
            // Offline and failure counts are scoped to the devices that carry the screen's factor,
            // while the factor count is scoped by opc code on alarmQuery.
            Set<String> deviceIds = list.stream().map(MonitorFactorSdkDTO::getDeviceId).collect(Collectors.toSet());
            deviceAlarmQuery.setDeviceIds(deviceIds);
        } else if (queryDTO.getType() != null && queryDTO.getType().equals(ScreenTypeEnum.RAIN.getKey())) {
            alarmQuery.setOpcCodes(new HashSet<>(Arrays.asList("qa003".split(","))));

            MonitorFactorQuerySdkDTO sdkDTO = new MonitorFactorQuerySdkDTO();
            sdkDTO.setOpcCodes(new HashSet<>(Arrays.asList("qa003".split(","))));
            sdkDTO.setFacilityId(queryDTO.getFacilityId());
            List<MonitorFactorSdkDTO> list = factorService.factorList(queryDTO.getTenantId(), sdkDTO);
            Set<String> deviceIds = list.stream().map(MonitorFactorSdkDTO::getDeviceId).collect(Collectors.toSet());
            deviceAlarmQuery.setDeviceIds(deviceIds);
        }
        Long alarmStatisticsCount = getAlarmStatistics(queryDTO, alarmQuery, deviceAlarmQuery);
        dto.setTotal(alarmStatisticsCount);
        return dto;
    }

    /**
     * Sums the totals of three statistics calls run on the shared executorService: factor alarms
     * through alarmQuery, then offline and failure device alarms, each through its own copy of
     * deviceAlarmQuery so the concurrent tasks do not share alarm types. A null result adds
     * nothing. A failed task surfaces as ExecutionException from future.get.
     */
    public Long getAlarmStatistics(FactorWarnQueryDTO queryDTO, DeviceAlarmInfoSdkQueryDTO alarmQuery, DeviceAlarmInfoSdkQueryDTO deviceAlarmQuery) throws InterruptedException, ExecutionException {
        // 创建任务列表
        List<Callable<AlarmInfoStatisticsSdkDTO>> tasks = new ArrayList<>();

        // 任务1：getFactorAlarmStatistics
        tasks.add(() -> deviceAlarmService.getFactorAlarmStatistics(queryDTO.getTenantId(), alarmQuery));

        // 任务2：getDeviceAlarmStatistics (OFFLINE)，并发任务各用一份查询条件
        tasks.add(() -> {
            DeviceAlarmInfoSdkQueryDTO offlineQuery = new DeviceAlarmInfoSdkQueryDTO();
            BeanUtils.copyProperties(deviceAlarmQuery, offlineQuery);
            offlineQuery.setFacilitySubTypes(deviceAlarmQuery.getFacilitySubTypes());
            offlineQuery.setAlarmTypes(new HashSet<>(Collections.singletonList(AlarmTypeEnum.OFFLINE.getTitle())));
            return deviceAlarmService.getDeviceAlarmStatistics(queryDTO.getTenantId(), offlineQuery);
        });

        // 任务3：getDeviceAlarmStatistics (FAILURE)
        tasks.add(() -> {
            DeviceAlarmInfoSdkQueryDTO failureQuery = new DeviceAlarmInfoSdkQueryDTO();
            BeanUtils.copyProperties(deviceAlarmQuery, failureQuery);
            failureQuery.setFacilitySubTypes(deviceAlarmQuery.getFacilitySubTypes());
            failureQuery.setAlarmTypes(new HashSet<>(Collections.singletonList(AlarmTypeEnum.FAILURE.getTitle())));
            return deviceAlarmService.getDeviceAlarmStatistics(queryDTO.getTenantId(), failureQuery);
        });

        // invokeAll blocks until all three tasks are done. They run together only when no other
        // request occupies the shared pool's three threads.
        List<Future<AlarmInfoStatisticsSdkDTO>> futures = executorService.invokeAll(tasks);
        Long count = 0L;

// 收集结果
        for (Future<AlarmInfoStatisticsSdkDTO> future : futures) {
            try {
                AlarmInfoStatisticsSdkDTO result = future.get();
                // 处理结果
                if (result != null) {
                    count += result.getTotal();
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();  // 恢复中断状态
                throw e;  // 重新抛出异常
            }
        }

        return count;
    }

    /**
     * Counts alarms of the three kinds concurrently on a pool created for this call and shut down
     * afterwards, returning the total argument plus the three counts. A task returns 0 when an
     * alarm type selector is set and differs from its kind, so selector 2 yields only the offline
     * count. Each fetched list is re-filtered to start times within queryDTO's window.
     */
    private int getTaskTotal(FactorWarnQueryDTO queryDTO, Integer data, Integer offline, Integer failure,
                             DeviceAlarmInfoSdkQueryDTO alarmQuery, DeviceAlarmInfoSdkQueryDTO deviceAlarmQuery, int total) {
        ExecutorService executor = Executors.newFixedThreadPool(3);
        CompletableFuture<Integer> factorFuture = CompletableFuture.supplyAsync(() -> {
            if (queryDTO.getAlarmType() != null && !Objects.equals(queryDTO.getAlarmType(), data)) {
                return 0;
            }
            // This sets the alarm types on the caller's alarmQuery, which getAlarmInfo reuses for
            // its statistics call after this method returns.
            alarmQuery.setAlarmTypes(new HashSet<>(Collections.singletonList(AlarmTypeEnum.FACTOR.getTitle())));
            List<DeviceAlarmInfoSdkVO> factorAlarmInfoList = deviceAlarmService.getDeviceAlarmInfoList(queryDTO.getTenantId(), alarmQuery);
            factorAlarmInfoList = filterByTimeRange(factorAlarmInfoList, queryDTO.getStartTime(), queryDTO.getEndTime());
            return factorAlarmInfoList.size();
        }, executor);

        // 离线与故障任务并发执行，各用一份查询条件
        CompletableFuture<Integer> offlineFuture = CompletableFuture.supplyAsync(() -> {
            if (queryDTO.getAlarmType() != null && !Objects.equals(queryDTO.getAlarmType(), offline)) {
                return 0;
            }
            DeviceAlarmInfoSdkQueryDTO offlineQuery = new DeviceAlarmInfoSdkQueryDTO();
            BeanUtils.copyProperties(deviceAlarmQuery, offlineQuery);
            offlineQuery.setFacilitySubTypes(deviceAlarmQuery.getFacilitySubTypes());
            offlineQuery.setAlarmTypes(new HashSet<>(Collections.singletonList(AlarmTypeEnum.OFFLINE.getTitle())));
            List<DeviceAlarmInfoSdkVO> deviceAlarmInfoList = deviceAlarmService.getDeviceAlarmInfoList(queryDTO.getTenantId(), offlineQuery);
            deviceAlarmInfoList = filterByTimeRange(deviceAlarmInfoList, queryDTO.getStartTime(), queryDTO.getEndTime());
            return deviceAlarmInfoList.size();
        }, executor);

        CompletableFuture<Integer> failureFuture = CompletableFuture.supplyAsync(() -> {
            if (queryDTO.getAlarmType() != null && !Objects.equals(queryDTO.getAlarmType(), failure)) {
                return 0;
            }
            DeviceAlarmInfoSdkQueryDTO failureQuery = new DeviceAlarmInfoSdkQueryDTO();
            BeanUtils.copyProperties(deviceAlarmQuery, failureQuery);
            failureQuery.setFacilitySubTypes(deviceAlarmQuery.getFacilitySubTypes());
            failureQuery.setAlarmTypes(new HashSet<>(Collections.singletonList(AlarmTypeEnum.FAILURE.getTitle())));
            List<DeviceAlarmInfoSdkVO> deviceAlarmInfoList = deviceAlarmService.getDeviceAlarmInfoList(queryDTO.getTenantId(), failureQuery);
            deviceAlarmInfoList = filterByTimeRange(deviceAlarmInfoList, queryDTO.getStartTime(), queryDTO.getEndTime());
            return deviceAlarmInfoList.size();
        }, executor);

        // get() waits for each future in turn. A failure in any task is logged and rethrown as
        // RuntimeException, and finally shuts down the per-call pool.
        try {
            // 汇总结果
            total += factorFuture.get() + offlineFuture.get() + failureFuture.get();
        } catch (InterruptedException | ExecutionException e) {
            log.error("多线程查询告警信息失败", e);
            throw new RuntimeException("多线程查询告警信息失败", e);
        } finally {
            executor.shutdown();
        }
        return total;
    }

    /**
     * 根据开始时间和结束时间过滤告警信息
     *
     * @param alarmInfoList 告警信息列表
     * @param startTime     开始时间字符串 "yyyy-MM-dd HH:mm:ss"
     * @param endTime       结束时间字符串 "yyyy-MM-dd HH:mm:ss"
     * @return 过滤后的告警信息列表
     */
    private List<DeviceAlarmInfoSdkVO> filterByTimeRange(List<DeviceAlarmInfoSdkVO> alarmInfoList, String startTime, String endTime) {
        // 将字符串时间转换为Date对象
        Date startDate = DateUtil.parse(startTime, "yyyy-MM-dd HH:mm:ss");
        // Both bounds are inclusive. For a day window, alarms starting exactly at 00:00:00 or at
        // 23:59:59 are both kept.
        Date endDate = DateUtil.parse(endTime, "yyyy-MM-dd HH:mm:ss");

        // 过滤告警信息列表
        return alarmInfoList.stream().filter(e -> (e.getAlarmStartTime().after(startDate) || e.getAlarmStartTime().equals(startDate)) && (e.getAlarmStartTime().before(endDate) || e.getAlarmStartTime().equals(endDate))).collect(Collectors.toList());
    }

    private int getTotal(FactorWarnQueryDTO queryDTO, Integer data, Integer offline, Integer failure, DeviceAlarmInfoSdkQueryDTO alarmQuery, DeviceAlarmInfoSdkQueryDTO deviceAlarmQuery, int total) {
        if (queryDTO.getAlarmType() == null || Objects.equals(queryDTO.getAlarmType(), data)) {
            alarmQuery.setAlarmTypes(new HashSet<>(Collections.singletonList(AlarmTypeEnum.FACTOR.getTitle())));
            List<DeviceAlarmInfoSdkVO> factorAlarmInfoList = deviceAlarmService.getDeviceAlarmInfoList(queryDTO.getTenantId(), alarmQuery);
            factorAlarmInfoList = factorAlarmInfoList.stream().filter(e ->
                    (e.getAlarmStartTime().after(DateUtil.parse(queryDTO.getStartTime(), "yyyy-MM-dd HH:mm:ss"))
                            || e.getAlarmStartTime().equals(DateUtil.parse(queryDTO.getStartTime(), "yyyy-MM-dd HH:mm:ss"))
                    )
                            && (e.getAlarmStartTime().before(DateUtil.parse(queryDTO.getEndTime(), "yyyy-MM-dd HH:mm:ss"))
                            || e.getAlarmStartTime().equals(DateUtil.parse(queryDTO.getEndTime(), "yyyy-MM-dd HH:mm:ss")))
            ).collect(Collectors.toList());

            total += factorAlarmInfoList.size();
        }

        if (queryDTO.getAlarmType() == null || Objects.equals(queryDTO.getAlarmType(), offline)) {
            deviceAlarmQuery.setAlarmTypes(new HashSet<>(Collections.singletonList(AlarmTypeEnum.OFFLINE.getTitle())));
            List<DeviceAlarmInfoSdkVO> deviceAlarmInfoList = deviceAlarmService.getDeviceAlarmInfoList(queryDTO.getTenantId(), deviceAlarmQuery);
            log.error("startTime={}", queryDTO.getStartTime());
            log.error("factorAlarmInfoList={}", deviceAlarmInfoList);
            deviceAlarmInfoList = deviceAlarmInfoList.stream().filter(e ->
                    (e.getAlarmStartTime().after(DateUtil.parse(queryDTO.getStartTime(), "yyyy-MM-dd HH:mm:ss"))
                            || e.getAlarmStartTime().equals(DateUtil.parse(queryDTO.getStartTime(), "yyyy-MM-dd HH:mm:ss"))
                    )
                            && (e.getAlarmStartTime().before(DateUtil.parse(queryDTO.getEndTime(), "yyyy-MM-dd HH:mm:ss"))
                            || e.getAlarmStartTime().equals(DateUtil.parse(queryDTO.getEndTime(), "yyyy-MM-dd HH:mm:ss")))
            ).collect(Collectors.toList());
            total += deviceAlarmInfoList.size();
        }

        if (queryDTO.getAlarmType() == null || Objects.equals(queryDTO.getAlarmType(), failure)) {
            deviceAlarmQuery.setAlarmTypes(new HashSet<>(Collections.singletonList(AlarmTypeEnum.FAILURE.getTitle())));
            List<DeviceAlarmInfoSdkVO> deviceAlarmInfoList = deviceAlarmService.getDeviceAlarmInfoList(queryDTO.getTenantId(), deviceAlarmQuery);
            deviceAlarmInfoList = deviceAlarmInfoList.stream().filter(e ->
                    (e.getAlarmStartTime().after(DateUtil.parse(queryDTO.getStartTime(), "yyyy-MM-dd HH:mm:ss"))
                            || e.getAlarmStartTime().equals(DateUtil.parse(queryDTO.getStartTime(), "yyyy-MM-dd HH:mm:ss"))
                    )
                            && (e.getAlarmStartTime().before(DateUtil.parse(queryDTO.getEndTime(), "yyyy-MM-dd HH:mm:ss"))
                            || e.getAlarmStartTime().equals(DateUtil.parse(queryDTO.getEndTime(), "yyyy-MM-dd HH:mm:ss")))
            ).collect(Collectors.toList());

            total += deviceAlarmInfoList.size();
        }
        return total;
    }

    /**
     * Lists alarm records that match the optional filters and maps them to FacilityWarnRecordDTO.
     * A facility id is expanded to the outlet facility ids of a drainage entity or workshop. An
     * empty or null SDK result gives an empty list.
     */
    @Override
    public List<FacilityWarnRecordDTO> warnRecord(FactorWarnQueryDTO queryDTO) throws Exception {
        DeviceAlarmInfoSdkQueryDTO alarmQuery = new DeviceAlarmInfoSdkQueryDTO();
        if (StrUtil.isNotEmpty(queryDTO.getFacilityId())) {
            Set<String> facilityIds = Sets.newHashSet();
            facilityIds.add(queryDTO.getFacilityId());

            FacilityDTO facilityDTO = iJcssService.get(queryDTO.getTenantId(), queryDTO.getFacilityId());
            if (null != facilityDTO) {
                if (FacilityTypeEnum.DRAINAGE_ENTITY.name().toLowerCase(Locale.ROOT).equals(facilityDTO.getTypeCode())) {
                    //查询该企业下的排口
                    EnterpriseOutletQueryDTO outletQueryDTO = new EnterpriseOutletQueryDTO();
                    outletQueryDTO.setTenantId(queryDTO.getTenantId());
                    outletQueryDTO.setEnterpriseFacilityIds(Collections.singletonList(queryDTO.getFacilityId()));
                    List<EnterpriseOutletDTO> outlets = enterpriseOutletService.getOutlets(outletQueryDTO);
                    //有排口获取 排口id
                    if (CollUtil.isNotEmpty(outlets)) {
                        facilityIds.addAll(outlets.stream().map(EnterpriseOutletDTO::getFacilityId).filter(CharSequenceUtil::isNotEmpty).collect(Collectors.toSet()));
                    }
                }
                if (FacilityTypeEnum.WORKSHOP.name().toLowerCase(Locale.ROOT).equals(facilityDTO.getTypeCode())) {
                    //查询该车间下的排口
                    EnterpriseOutletQueryDTO outletQueryDTO = new EnterpriseOutletQueryDTO();
                    outletQueryDTO.setTenantId(queryDTO.getTenantId());
                    outletQueryDTO.setWorkshopFacilityIds(Collections.singletonList(queryDTO.getFacilityId()));
                    List<EnterpriseOutletDTO> outlets = enterpriseOutletService.getOutlets(outletQueryDTO);
                    //有排口获取 排口id
                    if (CollUtil.isNotEmpty(outlets)) {
                        facilityIds.addAll(outlets.stream().map(EnterpriseOutletDTO::getFacilityId).filter(CharSequenceUtil::isNotEmpty).collect(Collectors.toSet()));
                    }
                }
            }
            alarmQuery.setFacilityIds(facilityIds);
        }
        if (StrUtil.isNotEmpty(queryDTO.getStartTime())) {
            alarmQuery.setAlarmStartTimeBegin(queryDTO.getStartTime());
        }
        if (StrUtil.isNotEmpty(queryDTO.getEndTime())) {
            alarmQuery.setAlarmStartTimeEnd(queryDTO.getEndTime());
        }
        if (StrUtil.isNotEmpty(queryDTO.getFactorCode())) {
            // The factor code filter is sent as a monitor item code. An explicit monitorItemCodes
            // set further down replaces it.
            alarmQuery.setMonitorItemCodes(new HashSet<>(Collections.singletonList(queryDTO.getFactorCode())));
        }
        if (StrUtil.isNotEmpty(queryDTO.getAlarmStatus())) {
            alarmQuery.setAlarmStatuses(new HashSet<>(Collections.singletonList(queryDTO.getAlarmStatus())));
        }
        if (StrUtil.isNotEmpty(queryDTO.getDeviceId())) {
            alarmQuery.setDeviceIds(new HashSet<>(Collections.singletonList(queryDTO.getDeviceId())));
        }
        // Wind and rain screen types restrict alarms to their single opc code. Any other type adds
        // no restriction.
        if (queryDTO.getType() != null) {
            if (queryDTO.getType().equals(ScreenTypeEnum.WIND.getKey())) {
                alarmQuery.setOpcCodes(new HashSet<>(Arrays.asList("qa001".split(","))));
            } else if (queryDTO.getType().equals(ScreenTypeEnum.RAIN.getKey())) {
                alarmQuery.setOpcCodes(new HashSet<>(Arrays.asList("qa003".split(","))));
            }
        }
        if (CollUtil.isNotEmpty(queryDTO.getMonitorItemCodes())) {
            alarmQuery.setMonitorItemCodes(queryDTO.getMonitorItemCodes());
        }
        List<DeviceAlarmInfoSdkVO> factorAlarmInfoList = deviceAlarmService.getDeviceAlarmInfoList(queryDTO.getTenantId(), alarmQuery);
        if (CollUtil.isEmpty(factorAlarmInfoList)) {
            log.error("报警数据为空:{}", queryDTO.getFacilityId());
            return new ArrayList<>();
        }
        return factorAlarmInfoList.stream().map(a -> {
            FacilityWarnRecordDTO dto = new FacilityWarnRecordDTO();
            BeanUtils.copyProperties(a, dto);
            dto.setAlarmGradeLevel(a.getAlarmLevelName());
            // Duration is whole hours plus the remaining minutes; seconds are dropped. A start of
            // 08:00:00 and an end of 11:25:40 give 3 hours and 25 minutes. A non-empty duration
            // string from the SDK overrides this value.
            if (dto.getAlarmEndTime() != null) {
                Duration duration = Duration.between(DateUtil.toLocalDateTime(dto.getAlarmStartTime()), DateUtil.toLocalDateTime(dto.getAlarmEndTime()));
                long hour = duration.toHours();
                long minutes = duration.minusHours(hour).toMinutes();
                dto.setDurationTime(hour + "小时" + minutes + "分钟");
            }
            if (StrUtil.isNotEmpty(a.getAlarmDurationStr())) {
                dto.setDurationTime(a.getAlarmDurationStr());
            }
            return dto;
        }).collect(Collectors.toList());
    }

    /**
     * Copies the matching query properties into the SDK bind query and returns the tenant's device
     * bindings for the requested monitor type codes.
     */
    @Override
    public List<DeviceMonitorBindDTO> listByMonitorTypeCodes(FacilityBindQueryDTO queryDTO) {
        DeviceMonitorBindQueryDTO bindQueryDTO = new DeviceMonitorBindQueryDTO();
        BeanUtils.copyProperties(queryDTO, bindQueryDTO);
        Set<String> set = new HashSet<>();
        set.add(queryDTO.getTenantId());
        return deviceEntityService.getDeviceListByMonitorTypeCodes(queryDTO.getTenantId(), bindQueryDTO);
    }

    /**
     * Turns each binding into a BasicApiFacilityDTO carrying the ids and names of every device
     * bound to the same object. An object with two bindings therefore produces two entries with
     * equal device sets. distinct() collapses them only when the DTO's equals treats the entries
     * as equal.
     */
    @Override
    public List<BasicApiFacilityDTO> listFilterByMonitorTypeCodes(FacilityBindQueryDTO queryDTO) {
        List<BasicApiFacilityDTO> basicList = new ArrayList<>();
        List<DeviceMonitorBindDTO> list = listByMonitorTypeCodes(queryDTO);
        if (CollUtil.isEmpty(list)) {
            return Lists.newArrayList();
        }

        Map<String, List<DeviceMonitorBindDTO>> objIdMap = list.stream().collect(Collectors.groupingBy(DeviceObjectDTO::getObjectId));

        list.forEach(l -> {
            BasicApiFacilityDTO b = new BasicApiFacilityDTO();
            BeanUtils.copyProperties(l, b);
            List<DeviceMonitorBindDTO> binds = objIdMap.get(l.getObjectId());
            b.setDeviceIds(binds.stream().map(DeviceObjectDTO::getDeviceId).collect(Collectors.toSet()));
            b.setDeviceNames(binds.stream().map(DeviceObjectDTO::getDeviceName).collect(Collectors.toSet()));
            basicList.add(b);
        });

        return basicList.stream().distinct().collect(Collectors.toList());
    }

    /**
     * Summarises alarms in the window: counts per kind (offline, factor, failure) plus their sum,
     * an optional device-side total, and, unless a facility category is given, the real-time
     * values currently on alarm. A facility id is expanded to outlet facility ids in the same way
     * as in warnInfo.
     */
    @Override
    public FacilityWarnTrendDTO nowWarning(FactorWarnQueryDTO queryDTO) throws Exception {
        FacilityWarnTrendDTO dto = new FacilityWarnTrendDTO();
        DeviceAlarmInfoSdkQueryDTO alarmQuery = new DeviceAlarmInfoSdkQueryDTO();

        // The set starts with the raw facility id even when that id is null. It is only applied to
        // a query when the id is non-empty.
        Set<String> facilityIds = Sets.newHashSet();
        facilityIds.add(queryDTO.getFacilityId());

        if (StrUtil.isNotEmpty(queryDTO.getFacilityId())) {
            FacilityDTO facilityDTO = iJcssService.get(queryDTO.getTenantId(), queryDTO.getFacilityId());
            if (null != facilityDTO) {
                if (FacilityTypeEnum.DRAINAGE_ENTITY.name().toLowerCase(Locale.ROOT).equals(facilityDTO.getTypeCode())) {
                    //查询该企业下的排口
                    EnterpriseOutletQueryDTO outletQueryDTO = new EnterpriseOutletQueryDTO();
                    outletQueryDTO.setTenantId(queryDTO.getTenantId());
                    outletQueryDTO.setEnterpriseFacilityIds(Collections.singletonList(queryDTO.getFacilityId()));
                    List<EnterpriseOutletDTO> outlets = enterpriseOutletService.getOutlets(outletQueryDTO);
                    //有排口获取 排口id
                    if (CollUtil.isNotEmpty(outlets)) {
                        facilityIds.addAll(outlets.stream().map(EnterpriseOutletDTO::getFacilityId).filter(CharSequenceUtil::isNotEmpty).collect(Collectors.toSet()));
                    }
                }
                if (FacilityTypeEnum.WORKSHOP.name().toLowerCase(Locale.ROOT).equals(facilityDTO.getTypeCode())) {
                    //查询该车间下的排口
                    EnterpriseOutletQueryDTO outletQueryDTO = new EnterpriseOutletQueryDTO();
                    outletQueryDTO.setTenantId(queryDTO.getTenantId());
                    outletQueryDTO.setWorkshopFacilityIds(Collections.singletonList(queryDTO.getFacilityId()));
                    List<EnterpriseOutletDTO> outlets = enterpriseOutletService.getOutlets(outletQueryDTO);
                    //有排口获取 排口id
                    if (CollUtil.isNotEmpty(outlets)) {
                        facilityIds.addAll(outlets.stream().map(EnterpriseOutletDTO::getFacilityId).filter(CharSequenceUtil::isNotEmpty).collect(Collectors.toSet()));
                    }
                }
            }
            alarmQuery.setFacilityIds(facilityIds);
            dto.setFacilityId(queryDTO.getFacilityId());
        }
        if (StrUtil.isNotEmpty(queryDTO.getStartTime())) {
            alarmQuery.setAlarmStartTimeBegin(queryDTO.getStartTime());
        }
        if (StrUtil.isNotEmpty(queryDTO.getEndTime())) {
            alarmQuery.setAlarmStartTimeEnd(queryDTO.getEndTime());
        }
        if (StrUtil.isNotEmpty(queryDTO.getAlarmStatus())) {
            alarmQuery.setAlarmStatuses(new HashSet<>(Collections.singletonList(queryDTO.getAlarmStatus())));
        }
        if (StrUtil.isNotEmpty(queryDTO.getDeviceId())) {
            alarmQuery.setDeviceIds(new HashSet<>(Collections.singletonList(queryDTO.getDeviceId())));
        }
        //按设施分类查询
        alarmQuery.setFacilitySubTypes(getFacilityTypes(queryDTO));

        if (queryDTO.getType() != null) {
            if (queryDTO.getType().equals(ScreenTypeEnum.WIND.getKey())) {
                alarmQuery.setOpcCodes(new HashSet<>(Arrays.asList("qa001".split(","))));
            } else if (queryDTO.getType().equals(ScreenTypeEnum.RAIN.getKey())) {
                alarmQuery.setOpcCodes(new HashSet<>(Arrays.asList("qa003".split(","))));
            }
        }

        //查询报警数据
        List<DeviceAlarmInfoSdkVO> factorAlarmInfoList = deviceAlarmService.getDeviceAlarmInfoList(queryDTO.getTenantId(), alarmQuery);
        // Alarms are grouped by alarm type title. Kinds absent from the result keep the zero
        // counts set just below.
        Map<String, List<DeviceAlarmInfoSdkVO>> map = factorAlarmInfoList.stream().collect(Collectors.groupingBy(DeviceAlarmInfoSdkVO::getAlarmType));
        dto.setOfflineWarnCount(0);
        dto.setFactorWarnCount(0);
        dto.setFaultWarnCount(0);
        if (map.containsKey(AlarmTypeEnum.OFFLINE.getTitle())) {
            dto.setOfflineWarnCount(map.get(AlarmTypeEnum.OFFLINE.getTitle()).size());
        }
        if (map.containsKey(AlarmTypeEnum.FACTOR.getTitle())) {
            dto.setFactorWarnCount(map.get(AlarmTypeEnum.FACTOR.getTitle()).size());
        }
        if (map.containsKey(AlarmTypeEnum.FAILURE.getTitle())) {
            dto.setFaultWarnCount(map.get(AlarmTypeEnum.FAILURE.getTitle()).size());
        }
        // dataWarnCount is the number of all alarms returned, whatever their kind, and it seeds
        // warnCount.
        dto.setDataWarnCount(CollUtil.isEmpty(factorAlarmInfoList) ? 0 : factorAlarmInfoList.size());

        dto.setWarnCount(dto.getDataWarnCount());

        // With isHaveDeviceAlarm equal to 1, the factor statistics total from getNumberFromDevice
        // is added to warnCount, and its per-factor map is attached.
        if (queryDTO.getIsHaveDeviceAlarm() != null && queryDTO.getIsHaveDeviceAlarm() == 1) {
            Map<String, Long> deviceMap = this.getNumberFromDevice(queryDTO);
            dto.setMap(deviceMap);
            //加上设备报警总数
            dto.setWarnCount(dto.getWarnCount() + deviceMap.get("total").intValue());
        }

        // Queries by facility category stop here, without factor or real-time lookups.
        if (StrUtil.isNotEmpty(queryDTO.getFacilityCategory())) {
            return dto;
        }

        //查询设施因子列表
        MonitorFactorQuerySdkDTO querySdkDTO = new MonitorFactorQuerySdkDTO();
        // Factors are looked up for the widened id set, so outlet factors are included.
        if (StrUtil.isNotEmpty(queryDTO.getFacilityId())) {
            querySdkDTO.setFacilityIds(facilityIds);
        }
        if (StrUtil.isNotEmpty(queryDTO.getDeviceId())) {
            querySdkDTO.setDeviceId(queryDTO.getDeviceId());
        }
        List<MonitorFactorSdkDTO> factorList = factorService.factorList(queryDTO.getTenantId(), querySdkDTO);
        if (queryDTO.getType() != null) {
            factorList = filterFactor(factorList, queryDTO.getType());
        }
        if (CollUtil.isEmpty(factorList)) {
            log.error("设施未配置因子:{}", queryDTO.getFacilityId());
            return dto;
        }

        // Real-time values are requested by opc code, and only for factors collected in real time.
        Set<String> factorCodeList = factorList.stream().filter(a -> FactorCollectFrequencyEnum.REALTIME_COLLECT.getKey().equals(a.getCollectFrequency()))
                .map(MonitorFactorSdkDTO::getOpcCode).collect(Collectors.toSet());
        querySdkDTO.setOpcCodes(factorCodeList);

        List<FactorValueSdkDTO> sdkValueList = iFactorRealTimeService.factorValues(queryDTO.getTenantId(), queryDTO.getUserId(), querySdkDTO);
        if (CollUtil.isEmpty(sdkValueList)) {
            log.error("设施实时数据为空:{}", queryDTO.getFacilityId());
            return dto;
        }
        // Only values flagged on alarm are kept and returned as RealDataDTO rows.
        sdkValueList = sdkValueList.stream().filter(FactorValueSdkDTO::getOnAlarm).collect(Collectors.toList());
        List<RealDataDTO> realDataList = sdkValueList.stream().map(a -> {
            RealDataDTO dataDTO = new RealDataDTO();
            BeanUtils.copyProperties(a, dataDTO);
            dataDTO.setFactorName(a.getName());
            return dataDTO;
        }).collect(Collectors.toList());
        dto.setDataList(realDataList);
        return dto;
    }

    /**
     * Turns category numbers into facility type codes. A single facilityCategory wins over the
     * facilityCategories list, and when neither is given the result is an empty set, meaning no
     * sub-type filter. Categories must be numeric, or Integer.parseInt throws
     * NumberFormatException.
     */
    private Set<String> getFacilityTypes(FactorWarnQueryDTO queryDTO) {
        Set<String> facilityTypes = Sets.newConcurrentHashSet();
        if (StrUtil.isNotEmpty(queryDTO.getFacilityCategory())) {
            return FacilityTypeEnum.getTypeCodes(Integer.parseInt(queryDTO.getFacilityCategory()));
        }
        if (CollUtil.isEmpty(queryDTO.getFacilityCategories())) {
            return facilityTypes;
        }
        for (String category : queryDTO.getFacilityCategories()) {
            facilityTypes.addAll(FacilityTypeEnum.getTypeCodes(Integer.parseInt(category)));
        }
        return facilityTypes;
    }

    /**
     * Builds one row per day, month or year between start and end. Each row holds the current
     * count, compare count and change percent taken from element 0 of warnInfo. isTotal is set to
     * true first. The period bounds are rewritten into queryDTO before every warnInfo call,
     * because warnInfo leaves the shifted compare times behind.
     */
    @Override
    public List<FacilityWarnTrendDTO> warnTrend(FactorWarnQueryDTO queryDTO) throws Exception {
        Assert.isTrue(StrUtil.isNotEmpty(queryDTO.getStartTime()), "开始时间为空");
        Assert.isTrue(StrUtil.isNotEmpty(queryDTO.getEndTime()), "结束时间为空");
        Assert.isTrue(queryDTO.getTimeType() != null, "时间类型为空");
        Assert.isTrue(queryDTO.getCompareType() != null, "对比类型为空");
        LocalDateTime startTime = DateUtil.parseLocalDateTime(queryDTO.getStartTime());
        LocalDateTime endTime = DateUtil.parseLocalDateTime(queryDTO.getEndTime());
        Assert.isTrue(startTime.isBefore(endTime), "开始日期应早于结束日期");
        List<FacilityWarnTrendDTO> list = Lists.newArrayList();
        queryDTO.setIsTotal(true);
        if (TimeTypeEnum.DAY.getKey().equals(queryDTO.getTimeType())) {
            List<DateTime> dateTimes = DateUtil.rangeToList(DateUtil.parse(queryDTO.getStartTime()), DateUtil.parse(queryDTO.getEndTime()), DateField.DAY_OF_YEAR);
            for (DateTime dateTime : dateTimes) {
                FacilityWarnTrendDTO trendDTO = new FacilityWarnTrendDTO();
                LocalDateTime start = dateTime.toLocalDateTime();
                trendDTO.setRecordTime(DateUtil.format(start, "yyyy-MM-dd"));
                // A day window runs from second 0 to second 86 399 of the day: 2024-05-02 becomes
                // 2024-05-02 00:00:00 to 2024-05-02 23:59:59.
                queryDTO.setStartTime(DateUtil.formatLocalDateTime(start.with(ChronoField.SECOND_OF_DAY, 0)));
                queryDTO.setEndTime(DateUtil.formatLocalDateTime(start.with(ChronoField.SECOND_OF_DAY, ChronoUnit.DAYS.getDuration().getSeconds() - 1)));
                List<FacilityWarnInfoDTO> warnInfoList = warnInfo(queryDTO);
                if (CollUtil.isEmpty(warnInfoList)) {
                    trendDTO.setWarnCount(0);
                    trendDTO.setLastWarnCount(0);
                } else {
                    FacilityWarnInfoDTO warnInfoDTO = warnInfoList.get(0);
                    trendDTO.setWarnCount(warnInfoDTO.getNowWarnCount());
                    trendDTO.setLastWarnCount(warnInfoDTO.getLastWarnCount());
                    trendDTO.setCompareValue(warnInfoDTO.getCompareValue());
                }
                list.add(trendDTO);
            }
        }
        if (TimeTypeEnum.MONTH.getKey().equals(queryDTO.getTimeType())) {
            // The range starts on the first day of the start month, so the start month is included
            // even when the start falls mid-month.
            List<DateTime> dateTimes = DateUtil.rangeToList(DateUtil.beginOfMonth(DateUtil.parse(queryDTO.getStartTime())), DateUtil.parse(queryDTO.getEndTime()), DateField.MONTH);
            for (DateTime dateTime : dateTimes) {
                FacilityWarnTrendDTO trendDTO = new FacilityWarnTrendDTO();
                LocalDateTime start = dateTime.toLocalDateTime().with(TemporalAdjusters.firstDayOfMonth());
                trendDTO.setRecordTime(DateUtil.format(start, "yyyy-MM"));
                // Example: a step in February 2024 becomes 2024-02-01 00:00:00 to 2024-02-29
                // 23:59:59.
                queryDTO.setStartTime(DateUtil.formatLocalDateTime(start.with(TemporalAdjusters.firstDayOfMonth()).with(ChronoField.SECOND_OF_DAY, 0)));
                queryDTO.setEndTime(DateUtil.formatLocalDateTime(start.with(TemporalAdjusters.lastDayOfMonth()).with(ChronoField.SECOND_OF_DAY, ChronoUnit.DAYS.getDuration().getSeconds() - 1)));
                List<FacilityWarnInfoDTO> warnInfoList = warnInfo(queryDTO);
                if (CollUtil.isEmpty(warnInfoList)) {
                    trendDTO.setWarnCount(0);
                    trendDTO.setLastWarnCount(0);
                } else {
                    FacilityWarnInfoDTO warnInfoDTO = warnInfoList.get(0);
                    trendDTO.setWarnCount(warnInfoDTO.getNowWarnCount());
                    trendDTO.setLastWarnCount(warnInfoDTO.getLastWarnCount());
                    trendDTO.setCompareValue(warnInfoDTO.getCompareValue());
                }
                list.add(trendDTO);
            }
        }
        if (TimeTypeEnum.YEAR.getKey().equals(queryDTO.getTimeType())) {
            List<DateTime> dateTimes = DateUtil.rangeToList(DateUtil.parse(queryDTO.getStartTime()), DateUtil.parse(queryDTO.getEndTime()), DateField.YEAR);
            for (DateTime dateTime : dateTimes) {
                FacilityWarnTrendDTO trendDTO = new FacilityWarnTrendDTO();
                LocalDateTime start = dateTime.toLocalDateTime().with(TemporalAdjusters.firstDayOfYear());
                // Example: the 2023 step becomes 2023-01-01 00:00:00 to 2023-12-31 23:59:59.
                trendDTO.setRecordTime(DateUtil.format(start, "yyyy"));
                queryDTO.setStartTime(DateUtil.formatLocalDateTime(start.with(TemporalAdjusters.firstDayOfYear()).with(ChronoField.SECOND_OF_DAY, 0)));
                queryDTO.setEndTime(DateUtil.formatLocalDateTime(start.with(TemporalAdjusters.lastDayOfYear()).with(ChronoField.SECOND_OF_DAY, ChronoUnit.DAYS.getDuration().getSeconds() - 1)));
                List<FacilityWarnInfoDTO> warnInfoList = warnInfo(queryDTO);
                if (CollUtil.isEmpty(warnInfoList)) {
                    trendDTO.setWarnCount(0);
                    trendDTO.setLastWarnCount(0);
                } else {
                    FacilityWarnInfoDTO warnInfoDTO = warnInfoList.get(0);
                    trendDTO.setWarnCount(warnInfoDTO.getNowWarnCount());
                    trendDTO.setLastWarnCount(warnInfoDTO.getLastWarnCount());
                    trendDTO.setCompareValue(warnInfoDTO.getCompareValue());
                }
                list.add(trendDTO);
            }
        }
        // As a final pass, every change percent is rounded to two decimals with hutool
        // NumberUtil.round, which rounds half-up.
        list.forEach(facilityWarnTrendDTO -> {
            facilityWarnTrendDTO.setCompareValue(NumberUtil.round(facilityWarnTrendDTO.getCompareValue(), 2).doubleValue());
        });
        return list;
    }

    /**
     * Returns factor names keyed by opc code, or by factor code when isOpcCode is explicitly
     * false. A factor is skipped when its factor code lacks a given filter substring; with both
     * filters set, a code must contain both. Returns null, not an empty map, when no factors are
     * found.
     */
    @Override
    public Map<String, String> getFactors(FactorDataQueryDTO queryDTO) {
        MonitorFactorQuerySdkDTO querySdkDTO = new MonitorFactorQuerySdkDTO();
        querySdkDTO.setFacilityId(queryDTO.getFacilityId());
        if (StrUtil.isNotEmpty(queryDTO.getCollectFrequency())) {
            querySdkDTO.setCollectFrequency(queryDTO.getCollectFrequency());
        }
        if (StrUtil.isNotBlank(queryDTO.getDeviceId())) {
            querySdkDTO.setDeviceId(queryDTO.getDeviceId());
        }
        if (StrUtil.isNotEmpty(queryDTO.getMonitorItemId())) {
            querySdkDTO.setMonitorItemId(queryDTO.getMonitorItemId());
        }
        if (StrUtil.isNotEmpty(queryDTO.getMonitorTypeId())) {
            querySdkDTO.setMonitorTypeId(queryDTO.getMonitorTypeId());
        }
        if (StringUtils.hasText(queryDTO.getMonitorTypeCode())) {
            querySdkDTO.setMonitorTypeCode(queryDTO.getMonitorTypeCode());
        }
        // monitorTypeCodes arrives as one comma-separated string and is split into a set.
        if (StringUtils.hasText(queryDTO.getMonitorTypeCodes())) {
            querySdkDTO.setMonitorTypeCodes(Sets.newHashSet(queryDTO.getMonitorTypeCodes().split(",")));
        }
        List<MonitorFactorSdkDTO> factorList = factorService.factorList(queryDTO.getTenantId(), querySdkDTO);
        if (queryDTO.getType() != null) {
            factorList = filterFactor(factorList, queryDTO.getType());
        }
        if (CollUtil.isEmpty(factorList)) {
            log.error("设施未配置因子:{}", queryDTO.getFacilityId());
            return null;
        }
        Map<String, String> factorCodeMap = Maps.newHashMap();
        for (MonitorFactorSdkDTO dto : factorList) {
            if ((StrUtil.isNotEmpty(queryDTO.getFactorFilter1()) && !dto.getFactorCode().contains(queryDTO.getFactorFilter1())) ||
                    (StrUtil.isNotEmpty(queryDTO.getFactorFilter2()) && !dto.getFactorCode().contains(queryDTO.getFactorFilter2()))) {
                continue;
            }
            if (queryDTO.getIsOpcCode() != null && !queryDTO.getIsOpcCode()) {
                factorCodeMap.put(dto.getFactorCode(), dto.getFactorName());
            } else {
                factorCodeMap.put(dto.getOpcCode(), dto.getFactorName());
            }
        }
        return factorCodeMap;
    }

    /**
     * Pages facilities of one type through the SDK and enriches each row with
     * getBasicFacilityDTOList. A blank type returns an empty store. The status and has-device
     * filters apply only to the returned page, so total is the SDK count before those filters.
     */
    @Override
    public DataStore<BasicFacilityDTO> getFacilityPage(FacilityListQueryDTO queryDTO) {
        DataStore<BasicFacilityDTO> res = new DataStore();
        if (StrUtil.isBlank(queryDTO.getFacilityTypeCode())) {
            log.error("设施类型为空");
            return res;
        }
        FacilitySdkFilterDTO sdkFilterDTO = new FacilitySdkFilterDTO();
        // current is 1-based here, so current 1 requests SDK page 0.
        sdkFilterDTO.setPage(queryDTO.getCurrent().intValue() - 1);
        sdkFilterDTO.setSize(queryDTO.getSize());
        sdkFilterDTO.setTypeCode(queryDTO.getFacilityTypeCode());
        List<FacilityMapperDTO> extendData = Lists.newArrayList();
        if (StringUtils.hasText(queryDTO.getKeyWord())) {
            sdkFilterDTO.setName(queryDTO.getKeyWord());
        }
        if (StringUtils.hasText(queryDTO.getCodeLike())) {
            sdkFilterDTO.setCodeLike(queryDTO.getCodeLike());
        }
        // A road name is resolved to the ids of matching road facilities, which are sent as an
        // "in" filter on roadId. If no road matches, the call ends with an empty store.
        if (StringUtils.hasText(queryDTO.getRoadName())) {
            FacilitySimpleSearchDTO searchDTO = new FacilitySimpleSearchDTO();
            searchDTO.setTypeCode(FacilityTypeEnum.ROAD.name().toLowerCase(Locale.ROOT));
            searchDTO.setFacilityName(queryDTO.getRoadName());
            List<FacilitySimpleDTO> roadList = iJcssService.simpleList(queryDTO.getTenantId(), searchDTO);
            if (CollUtil.isEmpty(roadList)) {
                //road不存在 直接返回空
                return new DataStore<>();
            }
            Set<String> roadIds = roadList.stream().map(FacilitySimpleDTO::getId).collect(Collectors.toSet());
            FacilityMapperDTO mapperDTO = new FacilityMapperDTO();
            mapperDTO.setKey("roadId");
            mapperDTO.setValue(roadIds);
            mapperDTO.setOperator("in");
            extendData.add(mapperDTO);
        }
        // Type 2 keeps only facilities that have IoT devices of this facility type. If there are
        // none, an empty store is returned.
        if (queryDTO.getType() != null && queryDTO.getType() == 2) {
            String[] ids = getFacilityIdsOnlyDevice(queryDTO);
            if (ids.length == 0) {
                return res;
            }
            sdkFilterDTO.setIds(ids);
        }
        // The division filter covers the division and its descendants. When the descendant lookup
        // is empty, no division filter is set at all.
        if (StringUtils.hasText(queryDTO.getDivisionId())) {
            Set<String> divisions = umsManagerService.getDivisionIdByParentId(queryDTO.getTenantId(), queryDTO.getDivisionId(), true);
            if (CollUtil.isNotEmpty(divisions)) {
                divisions.add(queryDTO.getDivisionId());
                sdkFilterDTO.setDivisionIds(divisions.stream().collect(Collectors.joining(",")));
            }
        }
        // Key, operator and value must all be present, but the condition sent always uses "=",
        // whatever operator was given.
        if (StringUtils.hasText(queryDTO.getKey()) && StringUtils.hasText(queryDTO.getOperator()) && StringUtils.hasText(queryDTO.getValue())) {
            FacilityMapperDTO mapperDTO = new FacilityMapperDTO();
            mapperDTO.setKey(queryDTO.getKey());
            mapperDTO.setValue(queryDTO.getValue());
            mapperDTO.setOperator("=");
            extendData.add(mapperDTO);
        }
        // The org filter uses the same expansion as divisions, sent as manage unit ids.
        if (StrUtil.isNotEmpty(queryDTO.getOrgId())) {
            Set<String> orgIds = umsManagerService.getOrgIdByParentId(queryDTO.getTenantId(), queryDTO.getOrgId(), true);
            if (CollUtil.isNotEmpty(orgIds)) {
                orgIds.add(queryDTO.getOrgId());
                sdkFilterDTO.setManageUnitIds(orgIds.stream().collect(Collectors.joining(",")));
            }
        }
        if (CollUtil.isNotEmpty(queryDTO.getExtendData())) {
            extendData.addAll(queryDTO.getExtendData());
        }
        sdkFilterDTO.setExtendData(extendData);
        com.valdanix.cloud.vfs.data.dto.DataStore<FacilityDTO> facilityPage = iJcssService.getPageForSdk(queryDTO.getTenantId(), queryDTO.getUserId(), sdkFilterDTO);
        res.setTotal(facilityPage.getTotal());
        List<FacilityDTO> facilityDTOList = facilityPage.getRows();
        if (CollUtil.isEmpty(facilityDTOList)) {
            log.error("基础设施为空！");
            return res;
        }
        List<BasicFacilityDTO> dtoList = getBasicFacilityDTOList(facilityDTOList, queryDTO);
        if (queryDTO.getStatus() != null) {
            dtoList = dtoList.stream().filter(a -> a.getStatus() != null && queryDTO.getStatus().equals(a.getStatus())).collect(Collectors.toList());
        }
        if (queryDTO.getIsHasDevice() != null) {
            if (queryDTO.getIsHasDevice()) {
                dtoList = dtoList.stream().filter(e -> CollUtil.isNotEmpty(e.getDeviceList())).collect(Collectors.toList());
            } else {
                dtoList = dtoList.stream().filter(e -> CollUtil.isEmpty(e.getDeviceList())).collect(Collectors.toList());
            }
        }
        res.setRows(dtoList);
        return res;
    }

    /**
     * Collects the distinct facility ids of IoT devices whose facility sub-type is the requested
     * type. An empty array means no such device exists.
     */
    private String[] getFacilityIdsOnlyDevice(FacilityListQueryDTO queryDTO) {
        DeviceEntityQueryDTO searchDTO = new DeviceEntityQueryDTO();
        searchDTO.setFacilitySubTypes(Collections.singleton(queryDTO.getFacilityTypeCode()));
        searchDTO.setIsIot(Boolean.TRUE);
        List<DeviceEntityVO> deviceList = iDeviceEntityService.getDeviceList(queryDTO.getTenantId(), searchDTO);
        if (CollUtil.isEmpty(deviceList)) {
            return new String[0];
        }
        Set<String> set = deviceList.stream().map(DeviceEntityVO::getFacilityId).collect(Collectors.toSet());
        return set.toArray(new String[0]);
    }

    /**
     * Lists facilities of one type, limited to the user's permitted depts. Optional filters cover
     * class, division, ids, name, manage unit, org, extend data and JSON parameters. Results are
     * enriched via getBasicFacilityDTOList. Returns null, not an empty list, when the search finds
     * nothing or a manage-unit filter leaves no permitted unit.
     */
    @Override
    public List<BasicFacilityDTO> list(FacilityListQueryDTO queryDTO) {
        Assert.isTrue(StrUtil.isNotEmpty(queryDTO.getFacilityTypeCode()),
            "设施类型为空");
        FacilitySearchDTO searchDTO = new FacilitySearchDTO();
        searchDTO.setTypeCode(queryDTO.getFacilityTypeCode());
        //控制权限
        PermissionDTO permissionDTO = new PermissionDTO();
        permissionDTO.setUserId(queryDTO.getUserId());
        setPermissionDivisions(permissionDTO);
        if (CollUtil.isNotEmpty(permissionDTO.getPermissionDeptIds())) {
            searchDTO.setManageUnitIds(String.join(StrUtil.COMMA, permissionDTO.getPermissionDeptIds()));
        }

        // The class code is matched to a class parameter by its param key and sent as the class
        // id. An explicit facilityClassId further down replaces it.
        if (Objects.nonNull(queryDTO.getFacilityClassCode())) {
            Collection<ParameterDTO> parameterList = iJcssService.getParameterList(queryDTO.getTenantId(), queryDTO.getFacilityTypeCode(), "class");
            if (CollUtil.isNotEmpty(parameterList)) {
                Map<String, ParameterDTO> paramMap = parameterList.stream().collect(Collectors.toMap(ParameterDTO::getParamKey, x -> x));
                ParameterDTO p = paramMap.get(queryDTO.getFacilityClassCode() + "");
                if (Objects.nonNull(p)) {
                    searchDTO.setFacilityClassId(p.getId());
                }
            }
        }

        List<FacilityMapperDTO> queryList=Lists.newArrayList();
        if (StrUtil.isNotEmpty(queryDTO.getDivisionId())) {
            searchDTO.setDivisionId(queryDTO.getDivisionId());
        }
        if (CollUtil.isNotEmpty(queryDTO.getFacilityIds())) {
            searchDTO.setIds(queryDTO.getFacilityIds());
        }
        if (StrUtil.isNotEmpty(queryDTO.getFacilityClassId())) {
            searchDTO.setFacilityClassId(queryDTO.getFacilityClassId());
        }
        if (StrUtil.isNotEmpty(queryDTO.getKeyWord())) {
            searchDTO.setName(queryDTO.getKeyWord());
        }
        // Requested manage units are cut down to permitted ones. When the user has permissions and
        // none of the requested units is permitted, the method returns null.
        if (StrUtil.isNotEmpty(queryDTO.getManageUnitIds())) {
            String manageUnitIds = limitToPermission(Arrays.asList(queryDTO.getManageUnitIds().split(StrUtil.COMMA)), permissionDTO.getPermissionDeptIds());
            if (CollUtil.isNotEmpty(permissionDTO.getPermissionDeptIds()) && StrUtil.isEmpty(manageUnitIds)) {
                log.error("基础设施为空");
                return null;
            }
            searchDTO.setManageUnitIds(manageUnitIds);
        }
        if (StrUtil.isNotEmpty(queryDTO.getDivisionIds())) {
            searchDTO.setDivisionIds(queryDTO.getDivisionIds());
        }
        // The org filter replaces any manage-unit filter above, and is limited to permitted depts
        // in the same way.
        if (StrUtil.isNotEmpty(queryDTO.getOrgId())) {
            Set<String> manageUnitIds = umsManagerService.getOrgIdByParentId(queryDTO.getTenantId(), queryDTO.getOrgId(), true);
            String limitedIds = limitToPermission(manageUnitIds, permissionDTO.getPermissionDeptIds());
            if (CollUtil.isNotEmpty(permissionDTO.getPermissionDeptIds()) && StrUtil.isEmpty(limitedIds)) {
                log.error("基础设施为空");
                return null;
            }
            searchDTO.setManageUnitIds(limitedIds);
        }

        // Unlike getFacilityPage, the given operator is sent as is, and only key and value are
        // required.
        if (StringUtils.hasText(queryDTO.getKey()) && StringUtils.hasText(queryDTO.getValue())){
            FacilityMapperDTO query=new FacilityMapperDTO();
            query.setKey(queryDTO.getKey());
            query.setOperator(queryDTO.getOperator());
            query.setValue(queryDTO.getValue());
            queryList.add(query);
        searchDTO.setExtendData(queryList);
        }

        // parameters is a JSON array of FacilityMapperDTO objects appended to the same list, so
        // both filter sources are sent together.
        if (StrUtil.isNotEmpty(queryDTO.getParameters())) {
           List<FacilityMapperDTO> mapperList=JSONUtil.toList(JSONUtil.parseArray(queryDTO.getParameters()),FacilityMapperDTO.class);
          queryList.addAll(mapperList);
        searchDTO.setExtendData(queryList);
        }
        Collection<FacilityDTO> list =  iJcssService.getList(queryDTO.getTenantId(), searchDTO);
        if (CollUtil.isEmpty(list)) {
            log.error("基础设施为空");
            return null;
        }

        //区划过滤
        if (CollUtil.isNotEmpty(queryDTO.getChildDivisionIds())) {
            // Child division filtering is done locally. Facilities without a division id are
            // dropped.
            list = list.stream()
                    .filter(e -> StrUtil.isNotEmpty(e.getDivisionId())
                     && queryDTO.getChildDivisionIds().contains(e.getDivisionId())
                    ).collect(Collectors.toList());
        }
        List<BasicFacilityDTO> dtoList = getBasicFacilityDTOList(list,queryDTO);
        // The filter leaves a single status, so the sort by status keeps their order; stream
        // sorting is stable for ordered streams.
        if (queryDTO.getStatus() != null) {
            dtoList = dtoList.stream().filter(a -> (a.getStatus() != null && queryDTO.getStatus().equals(a.getStatus()))).sorted(Comparator.comparing(BasicFacilityDTO::getStatus)).collect(Collectors.toList());
        }
        return dtoList;
    }

    /**
     * 将管理单位限定在权限部门范围内
     */
    private String limitToPermission(Collection<String> ids, Collection<String> permissionDeptIds) {
        // With no permission depts, every id passes untrimmed. Otherwise ids are trimmed and kept
        // only if permitted. Example: ids ["a", " b", "c"] with permitted {a, b} give "a,b"; if
        // none is permitted, the result is an empty string.
        if (CollUtil.isEmpty(permissionDeptIds)) {
            return String.join(StrUtil.COMMA, ids);
        }
        return ids.stream().filter(Objects::nonNull).map(String::trim)
            .filter(permissionDeptIds::contains).collect(Collectors.joining(StrUtil.COMMA));
    }

    /**
     * 构建参数
     */
    private List<FacilityMapperDTO> buildParameters(Map<String, Object> parameters) {
        List<FacilityMapperDTO> paramList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(parameters)) {
            paramList.addAll(parameters.entrySet().stream().map(entry -> {
                FacilityMapperDTO extendDataDTO = new FacilityMapperDTO();
                extendDataDTO.setKey(entry.getKey());
                extendDataDTO.setOperator("=");
                extendDataDTO.setValue(entry.getValue());
                return extendDataDTO;
            }).collect(Collectors.toList()));
        }
        return paramList;
    }


    /**
     * 基础设施树
     */
    @Override
    public List<FacilityTreeDTO> getFacilityTree(String codes, String tenantId, String userId, Integer type, String name, Integer smallType, String orgId, Integer facilityType, Boolean isControlPermission) {
        // Builds facility trees grouped by type name. Sewage and water supply plant codes go
        // through getAllFacilityTree with no device requirement. Every other code goes through
        // getHaveDeviceFacilityTree, which keeps only facilities with bound IoT devices. Plant
        // groups come first in the result. A facilityType replaces codes with all the codes of
        // that category.
        Assert.isTrue(StrUtil.isNotEmpty(codes), "基础设施编码不能为空!");
        List<FacilityTreeDTO> dtoList = new ArrayList<>();

        //按设施大类取设施编码
        if (facilityType != null) {
            List<FacilityTypeCodeEnum> enums = FacilityTypeCodeEnum.getEnums(facilityType);
            List<String> integers = enums.stream().map(FacilityTypeCodeEnum::getValue).collect(Collectors.toList());
            codes = String.join(",", integers);
        }

        String[] strings = StringUtils.hasText(codes) ? codes.split(",") : new String[0];
        List<String> list = Arrays.asList(FacilityTypeCodeEnum.SEWAGE_PLANT.getValue(), FacilityTypeCodeEnum.WATER_SUPPLY_PLANT.getValue());
        // The two lists partition the codes: stringws gets the plant codes, stringpt the rest.
        // stringpt is a mutable list, which getHaveDeviceFacilityTree relies on.
        List<String> stringws = Arrays.stream(strings).filter(list::contains).collect(Collectors.toList());
        List<String> stringpt = Arrays.stream(strings).filter(a -> !list.contains(a)).collect(Collectors.toList());
        List<FacilityTreeDTO> listws = getAllFacilityTree(stringws, tenantId, userId, type, name, smallType, orgId, facilityType, isControlPermission);
        if (CollUtil.isNotEmpty(listws)) {
            dtoList.addAll(listws);
        }

        if (CollUtil.isNotEmpty(stringpt)) {
            List<FacilityTreeDTO> listpt = getHaveDeviceFacilityTree(stringpt, tenantId, userId, type, name, smallType, orgId, isControlPermission);
            if (CollUtil.isNotEmpty(listpt)) {
                dtoList.addAll(listpt);
            }
        }
        return dtoList;
    }

    /**
     * Flat variant: collects the facilities of the codes that have any bound device, IoT or not,
     * filtered by name and org. There is no grouping and no name sorting.
     */
    @Override
    public List<FacilitySimpleDTO> getFacilityTreeList(String codes, String tenantId, Integer type, String name, Integer smallType, String orgId, Integer facilityType) {
        Assert.isTrue(StrUtil.isNotEmpty(codes), "基础设施编码不能为空!");

        //按设施大类取设施编码
        if (facilityType != null) {
            List<FacilityTypeCodeEnum> enums = FacilityTypeCodeEnum.getEnums(facilityType);
            List<String> integers = enums.stream().map(FacilityTypeCodeEnum::getValue).collect(Collectors.toList());
            codes = String.join(",", integers);
        }

        String[] strings = StringUtils.hasText(codes) ? codes.split(",") : new String[0];
        List<String> stringpt = Arrays.stream(strings).collect(Collectors.toList());

        return getHaveDeviceFacilityTreeParams(stringpt, tenantId, type, name, smallType, orgId);
    }


    /**
     * A device's facility id may hold several comma-separated ids, so each is split and all are
     * added. The manhole class filter applies only when manhole is the sole code. With no bound
     * devices, an empty list is returned.
     */
    private List<FacilitySimpleDTO> getHaveDeviceFacilityTreeParams(List<String> codes, String tenantId, Integer type, String name, Integer smallType, String orgId) {
        List<FacilitySimpleDTO> dtoList = new ArrayList<>();
        Collection<FacilitySimpleDTO> getList = new ArrayList<>();
        DeviceEntityQueryDTO deviceEntityQuery = new DeviceEntityQueryDTO();

        Set<String> set = new HashSet<>(codes);
        deviceEntityQuery.setFacilitySubTypes(set);
        if (Objects.nonNull(smallType) && (codes.size() == 1) && codes.contains(FacilityTypeCodeEnum.MANHOLE.getValue())) {
            deviceEntityQuery.setFacilityClassCodes(Collections.singleton(String.valueOf(smallType)));
        }
        List<DeviceEntityVO> list = deviceEntityService.getDeviceList(tenantId, deviceEntityQuery);
        list = list.stream().filter((a -> a.getFacilityId() != null)).collect(Collectors.toList());
        if (CollUtil.isEmpty(list)) {
            log.error("没有绑定的设备");
            return new ArrayList<>();
        }
        Set<String> objectIds = new HashSet<>();
        list.forEach((l) -> {
            List<String> fs = Arrays.asList(l.getFacilityId().split(","));
            objectIds.addAll(fs);
        });

        // The list returned by treeListParams carries the name and org filters, so it is what
        // reaches the caller.
        return treeListParams(getList, codes, objectIds, tenantId, orgId, name, smallType, type);
    }

    /**
     * Tree of facilities that have IoT devices bound. Requesting line_monitor_point also adds the
     * water supply point code, because treeList serves line monitor points from water supply point
     * records. codes must be mutable, since that code is appended to it.
     */
    private List<FacilityTreeDTO> getHaveDeviceFacilityTree(List<String> codes, String tenantId, String userId, Integer type, String name, Integer smallType, String orgId, Boolean isControlPermission) {
        List<FacilityTreeDTO> dtoList = new ArrayList<>();
        Set<FacilitySimpleDTO> getList = Sets.newHashSet();
        DeviceEntityQueryDTO deviceEntityQuery = new DeviceEntityQueryDTO();
        //线路监测点同时查询供水点
        if (codes.contains("line_monitor_point")) {
            codes.add(FacilityTypeEnum.WATER_SUPPLY_POINT.name().toLowerCase(
                Locale.ROOT
            ));
        }
        Set<String> set = new HashSet<>(codes);
        deviceEntityQuery.setFacilitySubTypes(set);
        deviceEntityQuery.setIsIot(true);
        if (Objects.nonNull(smallType) && (codes.size() == 1) && codes.contains(FacilityTypeCodeEnum.MANHOLE.getValue())) {
            deviceEntityQuery.setFacilityClassCodes(Collections.singleton(String.valueOf(smallType)));
        }
        List<DeviceEntityVO> list = deviceEntityService.getDeviceList(tenantId, deviceEntityQuery);
        list = list.stream().filter((a -> a.getFacilityId() != null)).collect(Collectors.toList());
        if (CollUtil.isEmpty(list)) {
            log.error("没有绑定的设备");
            return new ArrayList<>();
        }
        Set<String> objectIds = new HashSet<>();
        list.forEach((l) -> {
            List<String> fs = Arrays.asList(l.getFacilityId().split(","));
            objectIds.addAll(fs);
        });
        treeList(dtoList, getList, codes, objectIds, tenantId, userId, orgId, name, smallType, type, isControlPermission);
        return sortList(dtoList, type);
    }

    /**
     * Sorts each group by name with a Chinese-locale Collator, ascending or descending according
     * to type. Other type values leave the SDK order (create time or order index) in place. The
     * groups themselves are not reordered.
     */
    private List<FacilityTreeDTO> sortList(List<FacilityTreeDTO> dtoList, Integer type) {
        if (type != null) {
            dtoList.forEach((l) -> {
                if (type.equals(OrderTypeEnum.NAMEASC.getKey())) { // 升序
                    l.getDto().sort((o1, o2) -> {
                        Comparator<Object> com1 = Collator.getInstance(Locale.CHINA);
                        return com1.compare(o1.getName(), o2.getName());
                    });
                } else if (type.equals(OrderTypeEnum.NAMEDESC.getKey())) { // 降序
                    l.getDto().sort((o1, o2) -> {
                        Comparator<Object> com1 = Collator.getInstance(Locale.CHINA).reversed();
                        return com1.compare(o1.getName(), o2.getName());
                    });
                }
            });
        }
        return dtoList;
    }

    /**
     * Queries each type code in WGS84, limited to objectIds when they are non-empty and optionally
     * sorted by create time. It then filters locally: by name as a case-sensitive substring, and
     * by org against the org and all its descendants from getOrgIds. Facilities without a manage
     * unit are dropped when an org is given.
     */
    private List<FacilitySimpleDTO> treeListParams(Collection<FacilitySimpleDTO> getList, List<String> strings, Set<String> objectIds, String tenantId, String orgId, String name, Integer
            smallType, Integer type) {
        for (String string : strings) {
            FacilitySimpleSearchDTO facilitySearchDTO = new FacilitySimpleSearchDTO();
            if (CollUtil.isNotEmpty(objectIds)) {
                facilitySearchDTO.setIds(objectIds);
            }
            facilitySearchDTO.setCoordType(CoordinateSystemTypeEnum.WGS84.getValue());
            facilitySearchDTO.setTypeCode(string);
            //排序
            if (type != null) {
                if (type.equals(OrderTypeEnum.CREATETIMEASC.getKey())) {
                    facilitySearchDTO.setSort("jcss_facility.createTime,asc");
                } else if (type.equals(OrderTypeEnum.CREATETIMEDESC.getKey())) {
                    facilitySearchDTO.setSort("jcss_facility.createTime,desc");
                }
            }
            Collection<FacilitySimpleDTO> collection = iJcssService.simpleList(tenantId, facilitySearchDTO);
            if (CollUtil.isNotEmpty(collection)) {
                getList.addAll(collection);
            }
        }
        if (name != null) {
            getList = getList.stream().filter(a -> a.getName().contains(name)).collect(Collectors.toList());
        }
        if (orgId != null) {
            Set<String> orgIds = getOrgIds(tenantId, orgId);
            getList = getList.stream().filter(a -> ((a.getManageUnitId() != null) && orgIds.contains(a.getManageUnitId()))).collect(Collectors.toList());
        }
        return new ArrayList<>(getList);
    }



    /**
     * Loads the user's permitted dept and division ids into dto. Either set may come back empty.
     */
    private void setPermissionDivisions(PermissionDTO dto) {
        Set<String> permissionDeptIds = new HashSet<>();
        Set<String> permissionDivisionIds = new HashSet<>();
        permissionUtils.getDataPermission(dto.getUserId(), permissionDeptIds, permissionDivisionIds);
        dto.setPermissionDivisionIds(permissionDivisionIds);
        dto.setPermissionDeptIds(permissionDeptIds);
    }

    /**
     * Runs one simple-list query per code in WGS84, limited to objectIds when given. It sorts by
     * create time for the create-time order types and by orderIndex otherwise, and limits to
     * permitted depts when isControlPermission is true. Results collect in the getList set, are
     * filtered by name and org, and are grouped by type name into dtoList. Group order follows a
     * HashMap and is not defined.
     */
    private List<FacilityTreeDTO> treeList(List<FacilityTreeDTO> dtoList, Set<FacilitySimpleDTO> getList, List<String> strings, Set<String> objectIds, String tenantId, String userId, String orgId, String name, Integer smallType, Integer
            type, Boolean isControlPermission) {
        //线路监测点按供水点查询，并标记以改写分组名称
        Boolean flag = false;
        for (String string : strings) {
            FacilitySimpleSearchDTO facilitySearchDTO = new FacilitySimpleSearchDTO();
            if (CollUtil.isNotEmpty(objectIds)) {
                facilitySearchDTO.setIds(objectIds);
            }
            facilitySearchDTO.setCoordType(CoordinateSystemTypeEnum.WGS84.getValue());
            if ("line_monitor_point".equals(string)) {
                facilitySearchDTO.setTypeCode(FacilityTypeEnum.WATER_SUPPLY_POINT.name().toLowerCase(Locale.ROOT));
                flag = true;
            } else {
                facilitySearchDTO.setTypeCode(string);
            }
            //排序
            if (type != null) {
                if (type.equals(OrderTypeEnum.CREATETIMEASC.getKey())) {
                    facilitySearchDTO.setSort("jcss_facility.createTime,asc");
                } else if (type.equals(OrderTypeEnum.CREATETIMEDESC.getKey())) {
                    facilitySearchDTO.setSort("jcss_facility.createTime,desc");
                }
            } else {
                facilitySearchDTO.setSort("jcss_facility.orderIndex,asc");
            }
            // The permission lookup is repeated for every code, although it depends only on
            // userId.
            if (isControlPermission != null && isControlPermission) {
                //控制权限
                PermissionDTO dto = new PermissionDTO();
                dto.setUserId(userId);
                setPermissionDivisions(dto);
                if (CollUtil.isNotEmpty(dto.getPermissionDeptIds())) {
                    facilitySearchDTO.setManageUnitIdsIn(dto.getPermissionDeptIds());
                }
            }
            Collection<FacilitySimpleDTO> collection = iJcssService.simpleList(tenantId, facilitySearchDTO);
            if (CollUtil.isNotEmpty(collection)) {
                getList.addAll(collection);
            }
        }
        if (name != null) {
            getList = getList.stream().filter(a -> a.getName().contains(name)).collect(Collectors.toSet());
        }
        if (orgId != null) {
            Set<String> orgIds = getOrgIds(tenantId, orgId);
            getList = getList.stream().filter(a -> ((a.getManageUnitId() != null) && orgIds.contains(a.getManageUnitId()))).collect(Collectors.toSet());
        }

        Map<String, List<FacilitySimpleDTO>> map = getList.stream().collect(Collectors.groupingBy(FacilitySimpleDTO::getTypeName));
        Boolean finalFlag = flag;
        map.forEach((key, value) -> {
            FacilityTreeDTO facilityTreeDTO = new FacilityTreeDTO();
            // When line_monitor_point was requested, the water supply point group is shown under
            // the line-monitor label set here.
            if (finalFlag && key.equals(FacilityTypeEnum.WATER_SUPPLY_POINT.getValue())) {
                facilityTreeDTO.setFacilityTypeName("供水监测点");
            } else {
                facilityTreeDTO.setFacilityTypeName(key);
            }
            facilityTreeDTO.setDto(value);
            dtoList.add(facilityTreeDTO);
        });
        return dtoList;
    }

    /**
     * Tree of all facilities of the given codes with no device restriction (objectIds is null),
     * then name-sorted by sortList.
     */
    @Override
    public List<FacilityTreeDTO> getAllFacilityTree(List<String> codes, String tenantId, String userId, Integer type, String name, Integer smallType, String orgId, Integer facilityType, Boolean isControlPermission) {
        List<FacilityTreeDTO> dtoList = new ArrayList<>();
        Set<FacilitySimpleDTO> getList = Sets.newHashSet();
        treeList(dtoList, getList, codes, null, tenantId, userId, orgId, name, smallType, type, isControlPermission);
        return sortList(dtoList, type);
    }

    /**
     * Counts facilities of one type and their devices, with one device query per facility. The
     * facility count goes into waterSourceCount whatever the type, and videoCount is always 0.
     */
    @Override
    public BasicStatisticsDTO getBasicStatistics(String tenantId, String facilityTypeCode) {
        BasicStatisticsDTO dto = new BasicStatisticsDTO();
        //总设备数量
        int deviceCount = 0;
        //总监控点数量，暂无数据
        int videoCount = 0;
        FacilitySearchDTO searchDTO = new FacilitySearchDTO();
        searchDTO.setTypeCode(facilityTypeCode);
        Collection<FacilityDTO> facilityList = iJcssService.getList(tenantId, searchDTO);
        dto.setWaterSourceCount(facilityList.size());

        if (CollUtil.isEmpty(facilityList)) {
            log.error("基础设施列表为空");
            return dto;
        }
        List<BasicStatisticsDTO> statisticsDTOList = Lists.newArrayList();
        for (FacilityDTO facilityDTO : facilityList) {
            BasicStatisticsDTO statisticsDTO = new BasicStatisticsDTO();
            statisticsDTO.setWaterSourceName(facilityDTO.getName());
            DeviceEntityQueryDTO queryDTO = new DeviceEntityQueryDTO();
            queryDTO.setObjectId(facilityDTO.getId());
            List<DeviceEntityVO> deviceList = iDeviceEntityService.getDeviceList(tenantId, queryDTO);
            deviceCount += deviceList.size();
            statisticsDTO.setDeviceCount(deviceList.size());
            statisticsDTOList.add(statisticsDTO);

        }
        dto.setDeviceCount(deviceCount);
        dto.setVideoCount(videoCount);
        dto.setStatisticsDTOList(statisticsDTOList);
        return dto;
    }

    /**
     * Returns id/name pairs for a type, optionally limited to those under belongFacility. Product
     * lines are matched by sewagePlantId; water companies and sewage plants by waterCompanyId. The
     * type codes differ, so at most one filter applies. Returns null when nothing matches.
     */
    @Override
    public List<CommonEnumValueItemDTO> getFacilityIdNameMapByCode(String tenantId, String facilityTypeCode, String belongFacility) {
        FacilitySimpleSearchDTO searchDTO = new FacilitySimpleSearchDTO();
        searchDTO.setTypeCode(facilityTypeCode);
        if ((FacilityTypeEnum.WS_PRODUCT_LINE.name().toLowerCase().equals(facilityTypeCode) || FacilityTypeEnum.GS_PRODUCT_LINE.name().toLowerCase().equals(facilityTypeCode)) && StringUtils.hasText(belongFacility)) {
            List<FacilityMapperDTO> queryList = Lists.newArrayList();
            FacilityMapperDTO query = new FacilityMapperDTO();
            query.setKey("sewagePlantId");
            query.setOperator("=");
            query.setValue(belongFacility);
            queryList.add(query);
            searchDTO.setExtendData(queryList);
        }
        if (FacilityTypeEnum.WATER_COMPANY.name().toLowerCase().equals(facilityTypeCode) && StrUtil.isNotEmpty(belongFacility)) {
            List<FacilityMapperDTO> queryList = Lists.newArrayList();
            FacilityMapperDTO query = new FacilityMapperDTO();
            query.setKey("waterCompanyId");
            query.setOperator("=");
            query.setValue(belongFacility);
            queryList.add(query);
            searchDTO.setExtendData(queryList);
        }
        if (FacilityTypeEnum.SEWAGE_PLANT.name().toLowerCase().equals(facilityTypeCode) && StrUtil.isNotEmpty(belongFacility)) {
            List<FacilityMapperDTO> queryList = Lists.newArrayList();
            FacilityMapperDTO query = new FacilityMapperDTO();
            query.setKey("waterCompanyId");
            query.setOperator("=");
            query.setValue(belongFacility);
            queryList.add(query);
            searchDTO.setExtendData(queryList);
        }
        Collection<FacilitySimpleDTO> list = iJcssService.simpleList(tenantId, searchDTO);
        if (CollUtil.isEmpty(list)) {
            log.error("基础设施为空,基础设施类型编码为：{}", facilityTypeCode);
            return null;
        }
        return list.stream().map(facility -> new CommonEnumValueItemDTO(facility.getId(), facility.getName())).collect(Collectors.toList());
    }

    /**
     * Lists devices bound to a facility and to the facilities under it. A drainage entity or
     * workshop adds its outlets; a water supply plant or sewage plant adds its product lines and
     * process units. A blank facility id sends an empty object id set, scoped only by the optional
     * type code.
     */
    @Override
    public List<DeviceEntityVO> getDeviceList(String tenantId, String facilityTypeCode, String facilityId) {
        // 查询设施关联的设备列表
        DeviceEntityQueryDTO deviceEntityQueryDTO = new DeviceEntityQueryDTO();
        if (StrUtil.isNotBlank(facilityTypeCode)) {
            deviceEntityQueryDTO.setFacilitySubTypes(Collections.singleton(facilityTypeCode));
        }

        Set<String> facilityIds = Sets.newHashSet();
        // 企业、车间、给水厂、污水厂要特殊处理
        if (StrUtil.isNotBlank(facilityId)) {
            facilityIds.add(facilityId);
            com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO facilityDTO = iJcssService.get(tenantId, facilityId);
            if (null != facilityDTO) {
                if (FacilityTypeEnum.DRAINAGE_ENTITY.name().toLowerCase(Locale.ROOT).equals(facilityDTO.getTypeCode())) {
                    // 查这个企业的排口，增加排口的设备
                    EnterpriseOutletQueryDTO outletQueryDTO = new EnterpriseOutletQueryDTO();
                    outletQueryDTO.setTenantId(tenantId);
                    outletQueryDTO.setEnterpriseFacilityIds(Collections.singletonList(facilityId));
                    List<EnterpriseOutletDTO> outlets = enterpriseOutletService.getOutlets(outletQueryDTO);
                    if (CollUtil.isNotEmpty(outlets)) {
                        facilityIds.addAll(outlets.stream().map(EnterpriseOutletDTO::getFacilityId).filter(CharSequenceUtil::isNotEmpty).collect(Collectors.toSet()));
                    }
                }
                if (FacilityTypeEnum.WORKSHOP.name().toLowerCase(Locale.ROOT).equals(facilityDTO.getTypeCode())) {
                    // 查这个车间下的排口，增加排口的设备
                    EnterpriseOutletQueryDTO outletQueryDTO = new EnterpriseOutletQueryDTO();
                    outletQueryDTO.setTenantId(tenantId);
                    outletQueryDTO.setWorkshopFacilityIds(Collections.singletonList(facilityId));
                    List<EnterpriseOutletDTO> outlets = enterpriseOutletService.getOutlets(outletQueryDTO);
                    if (CollUtil.isNotEmpty(outlets)) {
                        facilityIds.addAll(outlets.stream().map(EnterpriseOutletDTO::getFacilityId).filter(CharSequenceUtil::isNotEmpty).collect(Collectors.toSet()));
                    }
                }
                if (FacilityTypeEnum.WATER_SUPPLY_PLANT.name().toLowerCase(Locale.ROOT).equals(facilityDTO.getTypeCode())) {
                    // 添加这个水厂下的产线下的设备
                    addSewagePlantIdFacilityIds(tenantId, facilityIds, facilityId, FacilityTypeEnum.GS_PRODUCT_LINE);
                    // 添加生产单元下的设备
                    addSewagePlantIdFacilityIds(tenantId, facilityIds, facilityId, FacilityTypeEnum.GS_PROCESS_UNIT);
                }
                if (FacilityTypeEnum.SEWAGE_PLANT.name().toLowerCase(Locale.ROOT).equals(facilityDTO.getTypeCode())) {
                    // 添加这个水厂下的产线下的设备
                    addSewagePlantIdFacilityIds(tenantId, facilityIds, facilityId, FacilityTypeEnum.WS_PRODUCT_LINE);
                    // 添加生产单元下的设备
                    addSewagePlantIdFacilityIds(tenantId, facilityIds, facilityId, FacilityTypeEnum.WS_PROCESS_UNIT);
                }
            }
        }

        deviceEntityQueryDTO.setObjectIds(facilityIds);
        return deviceEntityService.getDeviceList(tenantId, deviceEntityQueryDTO);
    }

    /**
     * Adds the ids of facilities of the given type whose sewagePlantId extend field equals
     * facilityId. The same key serves both water supply plants and sewage plants.
     */
    private void addSewagePlantIdFacilityIds(String tenantId, Set<String> facilityIds, String facilityId, FacilityTypeEnum gsProcessUnit) {
        // 添加所属水厂下指定类型的设施
        FacilitySearchDTO searchDTO = new FacilitySearchDTO();
        List<FacilityMapperDTO> extendData = Lists.newArrayList();
        FacilityMapperDTO mapperDTO = new FacilityMapperDTO();
        mapperDTO.setKey("sewagePlantId");
        mapperDTO.setOperator("=");
        mapperDTO.setValue(facilityId);
        extendData.add(mapperDTO);
        searchDTO.setExtendData(extendData);
        // The type code is sent as the lower-case enum name, matching the stored type codes.
        searchDTO.setTypeCode(gsProcessUnit.name().toLowerCase(Locale.ROOT));
        Collection<FacilityDTO> productUnits = iJcssService.getList(tenantId, searchDTO);
        if (CollUtil.isNotEmpty(productUnits)) {
            facilityIds.addAll(productUnits.stream().map(FacilityDTO::getId).collect(Collectors.toList()));
        }
    }

    /**
     * Pairs the point found by its code with the line that the line service returns for the same
     * point code.
     */
    @Override
    public FacilityDrainagePathDTO getDrainagePath(String tenantId, String pointCode) {
        FacilityDrainagePathDTO dto = new FacilityDrainagePathDTO();

        dto.setPoint(pointService.getByCode(pointCode, tenantId));
        dto.setLine(lineService.getByPointCode(pointCode, tenantId));
        return dto;
    }

    /**
     * Like warnTrend, but it keeps every warnInfo row for each day, month or year and does not set
     * isTotal. The per-period bounds are written into queryDTO before each warnInfo call, which
     * leaves the shifted compare times behind.
     */
    @Override
    public List<FacilityWarnInfoDataTimeDTO> warnInfoByTime(FactorWarnQueryDTO queryDTO) throws Exception {
        Assert.isTrue(StrUtil.isNotEmpty(queryDTO.getStartTime()), "开始时间为空");
        Assert.isTrue(StrUtil.isNotEmpty(queryDTO.getEndTime()), "结束时间为空");
        Assert.isTrue((queryDTO.getTimeType() != null), "时间类型为空");
        LocalDateTime startTime = DateUtil.parseLocalDateTime(queryDTO.getStartTime());
        LocalDateTime endTime = DateUtil.parseLocalDateTime(queryDTO.getEndTime());
        Assert.isTrue(startTime.isBefore(endTime), "开始日期应早于结束日期");

        List<FacilityWarnInfoDataTimeDTO> list = Lists.newArrayList();
        if (TimeTypeEnum.DAY.getKey().equals(queryDTO.getTimeType())) {
            List<DateTime> dateTimes = DateUtil.rangeToList(DateUtil.parse(queryDTO.getStartTime()), DateUtil.parse(queryDTO.getEndTime()),
                    DateField.DAY_OF_YEAR);
            for (DateTime dateTime : dateTimes) {
                FacilityWarnInfoDataTimeDTO trendDTO = new FacilityWarnInfoDataTimeDTO();
                LocalDateTime start = dateTime.toLocalDateTime();
                trendDTO.setTime(DateUtil.format(start, "yyyy-MM-dd"));
                queryDTO.setStartTime(DateUtil.formatLocalDateTime(start.with(ChronoField.SECOND_OF_DAY, 0L)));
                queryDTO.setEndTime(DateUtil.formatLocalDateTime(start.with(ChronoField.SECOND_OF_DAY,ChronoUnit.DAYS.getDuration().getSeconds()-1)));
                List<FacilityWarnInfoDTO> warnInfoList = warnInfo(queryDTO);
                trendDTO.setWarns(warnInfoList);
                list.add(trendDTO);
            }
        }
        if (TimeTypeEnum.MONTH.getKey().equals(queryDTO.getTimeType())) {
            List<DateTime> dateTimes = DateUtil.rangeToList(DateUtil.beginOfMonth(DateUtil.parse(queryDTO.getStartTime())), DateUtil.parse(queryDTO.getEndTime()),
                    DateField.MONTH);
            for (DateTime dateTime : dateTimes) {
                FacilityWarnInfoDataTimeDTO trendDTO = new FacilityWarnInfoDataTimeDTO();
                LocalDateTime start = dateTime.toLocalDateTime().with(TemporalAdjusters.firstDayOfMonth());
                trendDTO.setTime(DateUtil.format(start, "yyyy-MM"));
                queryDTO.setStartTime(DateUtil.formatLocalDateTime(start.with(TemporalAdjusters.firstDayOfMonth()).with(ChronoField.SECOND_OF_DAY, 0L)));
                queryDTO.setEndTime(DateUtil.formatLocalDateTime(start.with(TemporalAdjusters.lastDayOfMonth()).with(ChronoField.SECOND_OF_DAY,ChronoUnit.DAYS.getDuration().getSeconds()-1)));
                List<FacilityWarnInfoDTO> warnInfoList = warnInfo(queryDTO);
                trendDTO.setWarns(warnInfoList);
                list.add(trendDTO);
            }
        }
        if (TimeTypeEnum.YEAR.getKey().equals(queryDTO.getTimeType())) {
            List<DateTime> dateTimes = DateUtil.rangeToList(DateUtil.parse(queryDTO.getStartTime()), DateUtil.parse(queryDTO.getEndTime()),
                   DateField.YEAR);
            for (DateTime dateTime : dateTimes) {
                FacilityWarnInfoDataTimeDTO trendDTO = new FacilityWarnInfoDataTimeDTO();
                LocalDateTime start = dateTime.toLocalDateTime().with(TemporalAdjusters.firstDayOfYear());
                trendDTO.setTime(DateUtil.format(start, "yyyy"));
                queryDTO.setStartTime(DateUtil.formatLocalDateTime(start.with(TemporalAdjusters.firstDayOfYear()).with(ChronoField.SECOND_OF_DAY, 0L)));
                queryDTO.setEndTime(DateUtil.formatLocalDateTime(start.with(TemporalAdjusters.lastDayOfYear()).with(ChronoField.SECOND_OF_DAY, ChronoUnit.DAYS.getDuration().getSeconds() - 1)));
                List<FacilityWarnInfoDTO> warnInfoList = warnInfo(queryDTO);
                trendDTO.setWarns(warnInfoList);
                list.add(trendDTO);
            }
        }
        return list;
    }

    /**
     * Counts water sources, sewage plants, water supply plants and pump stations per big type.
     * Pump rows carry the big_type and pump_count columns. A big type other than the three known
     * ones is ignored. A non-numeric value makes the Integer constructor throw
     * NumberFormatException.
     */
    @Override
    public ProductResourceDTO productResource(String tenantId) {
        ProductResourceDTO dto = new ProductResourceDTO();
        dto.setWaterSourceCount(waterSourceService.getCount(tenantId));
        List<Map<String, Object>> countList = pumpStationService.getCount(tenantId);
        if (CollUtil.isNotEmpty(countList)) {
            for (Map<String, Object> map : countList) {
                int bigType = new Integer(String.valueOf(map.get("big_type")));
                Integer pumpCount = new Integer(String.valueOf(map.get("pump_count")));
                if (PumpStationBigTypeEnum.WS.getKey() == bigType) {
                    dto.setSewagePumpCount(pumpCount);
                }
                if (PumpStationBigTypeEnum.GS.getKey() == bigType) {
                    dto.setSupplyPumpCount(pumpCount);
                }
                if (PumpStationBigTypeEnum.ORIGIN.getKey() == bigType) {
                    dto.setOriginPumpCount(pumpCount);
                }
            }
        }
        dto.setSewageCount(sewagePlantService.getCount(tenantId));
        dto.setSupplyWaterCount(supplyPlantService.getCount(tenantId));
        return dto;
    }

    /**
     * 基础设施mapper
     * @param req 参数
     * @return
     */
    @Override
    public Map<String, FacilityDTO> getFacilityMap(FacilityReqDTO req) {
        // Keys facilities by id; when ids repeat, the first facility is kept.
        Map<String, FacilityDTO> map = new HashMap<>(16);
        List<FacilityDTO> dataList = queryFacilityList(req);
        if (CollUtil.isNotEmpty(dataList)) {
            map.putAll(dataList.stream().collect(Collectors.toMap(FacilityDTO::getId, x -> x, (e1, e2) -> e1)));
        }
        return map;
    }

    /**
     * Copies the matching request fields into the search and turns a null SDK result into an empty
     * list.
     */
    @Override
    public List<FacilityDTO> queryFacilityList(FacilityReqDTO req) {
        FacilitySearchDTO facilitySearchDTO = new FacilitySearchDTO();
        BeanUtils.copyProperties(req, facilitySearchDTO);
        Collection<FacilityDTO> ls = iJcssService.getList(req.getTenantId(), facilitySearchDTO);
        return ls == null ? Lists.newArrayList() : Lists.newArrayList(ls);
    }

    /**
     * Returns the count of the first type row only. An empty result gives 0.
     */
    @Override
    public Integer queryFacilityCount(String tenantId, String typeCode) {
        List<FacilityTypeCountDTO> dataList = iJcssService.countByType(tenantId, typeCode);
        if (CollUtil.isEmpty(dataList)) {
            return 0;
        }
        return IterableUtils.first(dataList).getCount().intValue();
    }

    /**
     * The request page is 1-based; the SDK receives page - 1.
     */
    @Override
    public com.valdanix.cloud.vfs.data.dto.DataStore<FacilityDTO> queryFacilityPage(FacilityPageReqDTO req) {
        return iJcssService.getPageList(req.getPage() - 1, req.getSize(), req.getTenantId(), req.getUserId(), req.getTypeCode(), req.getDesensitization(), req.getCoordType(), req.getParameters());
    }

    @Override
    public List<FacilityIdNameDTO> getFacilityIdNameList(List<String> typeCodeList) {
        return null;
    }

    /**
     * Returns the matching factors copied into MonitorFactorDTO, skipping those whose factor code
     * lacks a given filter substring. Returns an empty list, not null, when no factors exist.
     */
    @Override
    public List<MonitorFactorDTO> getMonitorFactor(FactorDataQueryDTO queryDTO) {
        MonitorFactorQuerySdkDTO querySdkDTO = new MonitorFactorQuerySdkDTO();

        querySdkDTO.setFacilityId(queryDTO.getFacilityId());
        if (StrUtil.isNotEmpty(queryDTO.getCollectFrequency())) {
            querySdkDTO.setCollectFrequency(queryDTO.getCollectFrequency());
        }
        if (StrUtil.isNotBlank(queryDTO.getDeviceId())) {
            querySdkDTO.setDeviceId(queryDTO.getDeviceId());
        }
        if (StrUtil.isNotEmpty(queryDTO.getMonitorItemId())) {
            querySdkDTO.setMonitorItemId(queryDTO.getMonitorItemId());
        }
        if (StrUtil.isNotEmpty(queryDTO.getMonitorTypeId())) {
            querySdkDTO.setMonitorTypeId(queryDTO.getMonitorTypeId());
        }
        if (StrUtil.isNotEmpty(queryDTO.getMonitorTypeCode())) {
            querySdkDTO.setMonitorTypeCode(queryDTO.getMonitorTypeCode());
        }
        List<MonitorFactorSdkDTO> factorList = factorService.factorList(queryDTO.getTenantId(), querySdkDTO);
        if (queryDTO.getType() != null) {
            factorList = filterFactor(factorList, queryDTO.getType());
        }
        if (CollUtil.isEmpty(factorList)) {
            log.error("设施未配置因子:{}", queryDTO.getFacilityId());
            return new ArrayList<>();
        }
        List<MonitorFactorDTO> result = Lists.newArrayList();
        for (MonitorFactorSdkDTO dto : factorList) {
            if ((StrUtil.isNotEmpty(queryDTO.getFactorFilter1()) && !dto.getFactorCode().contains(queryDTO.getFactorFilter1())) ||
                    (StrUtil.isNotEmpty(queryDTO.getFactorFilter2()) && !dto.getFactorCode().contains(queryDTO.getFactorFilter2()))) {
                continue;
            }
            MonitorFactorDTO monitorFactorDTO = new MonitorFactorDTO();
            BeanUtil.copyProperties(dto,monitorFactorDTO);
            result.add(monitorFactorDTO);
        }
        return result;
    }

    /**
     * Looks up facilities for each requested type code, optionally restricted to the given ids,
     * and flattens them into FacilityInfoDTO with the enum's type name. No type codes gives an
     * empty list. One search object is reused, with its type code overwritten on each iteration.
     */
    @Override
    public List<FacilityInfoDTO> queryFacilityByParams(FacilityParamReqDTO req) {
        List<FacilityInfoDTO> list = new ArrayList<>();
        FacilitySearchDTO searchDTO = new FacilitySearchDTO();

        if (CollUtil.isNotEmpty(req.getFacilityIds())){
            searchDTO.setIds(req.getFacilityIds());
        }


        if (CollUtil.isNotEmpty(req.getFacilityTypeCode())){

            req.getFacilityTypeCode().forEach(typeCode ->{
                searchDTO.setTypeCode(typeCode);
                Collection<FacilityDTO> dataList = iJcssService.getList(req.getTenantId(), searchDTO);
                if (CollUtil.isNotEmpty(dataList)){
                    dataList.forEach(data ->{
                        list.add(FacilityInfoDTO.builder()
                                .facilityId(data.getId())
                                .facilityName(data.getName())
                                .facilityTypeCode(data.getTypeCode())
                                .facilityTypeName(FacilityTypeCodeEnum.getNameByValue(data.getTypeCode()))
                                .dataJson(data.getDataJson())
                                .geometryInfoDTO(data.getGeometryInfo())
                                .build());
                    });
                }
            });
        }


        return list;
    }

    /**
     * Inserts one consistency-log row that pairs a local record id (bizId) with its facility id
     * (outerId), with status 0 and both timestamps set to now.
     */
    private void saveLog(String tenantId,String type,String bizId,String outerId){
        ConsistencyLog c  = new ConsistencyLog();
        c.setTenantId(tenantId);
        c.setType(type);
        c.setBizId(bizId);
        c.setOuterId(outerId);
        c.setStatus(0);
        c.setCreateTime(LocalDateTime.now());
        c.setUpdateTime(LocalDateTime.now());
        consistencyLogMapper.insert(c);
    }

    /**
     * Writes a consistency-log row for every local record of the requested facility class, with a
     * fixed type label per branch. Records are read on the calling thread. The inserts run later
     * on threadPoolTaskExecutor, so they fall outside this method's transaction and are not undone
     * by its rollback.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void sync(String tenantId, String facilityClassType) {
        if(facilityClassType.equals(FacilityTypeCodeEnum.DISTRICT.getValue())){
            List<District> getDistrictList = districtMapper.getDistrictList(null,null,tenantId,null,null,null,null,null);
            threadPoolTaskExecutor.execute(() ->{
                getDistrictList.forEach(l -> {
                    saveLog(tenantId, "DISTRICT", l.getId(), l.getFacilityId());
                });

            });
        }
        if(facilityClassType.equals(FacilityTypeCodeEnum.GATE_STATION.getValue())){
            GateStationQueryDTO gateStationQuery = new GateStationQueryDTO();
            gateStationQuery.setTenantId(tenantId);
            List<GateStationListDTO> gateStationList = gateStationMapper.page(PageUtils.transferSort(null),gateStationQuery).getRecords();
            threadPoolTaskExecutor.execute(() ->{
                gateStationList.forEach(l -> {
                    saveLog(tenantId, "GATESTATION", l.getId(), l.getFacilityId());
                });

            });
        }
        if(facilityClassType.equals(FacilityTypeCodeEnum.LINE.getValue())){
            LineQueryDTO lineQuery = new LineQueryDTO();
            lineQuery.setTenantId(tenantId);
            List<Line> lineList = lineMapper.page(PageUtils.transferSort(null),lineQuery).getRecords();
            threadPoolTaskExecutor.execute(() ->{
                lineList.forEach(l -> {
                    saveLog(tenantId, "LINE", l.getId(), l.getFacilityId());
                });

            });
        }
        if(facilityClassType.equals(FacilityTypeCodeEnum.LINE_MONITOR_POINT.getValue())){
            LineMonitorPointQueryDTO lineMonitorPointQuery = new LineMonitorPointQueryDTO();
            lineMonitorPointQuery.setTenantId(tenantId);
            List<LineMonitorPoint> lineMonitorPointList = lineMonitorPointMapper.page(PageUtils.transferSort(null),lineMonitorPointQuery).getRecords();
            threadPoolTaskExecutor.execute(() ->{
                lineMonitorPointList.forEach(l -> {
                    saveLog(tenantId, "LINEMONITORPOINT", l.getId(), l.getFacilityId());
                });

            });
        }
        if(facilityClassType.equals(FacilityTypeCodeEnum.MANHOLE.getValue())){
            PointQueryDTO pointQuery = new PointQueryDTO();
            pointQuery.setTenantId(tenantId);
            List<Manhole> manholeList = manholeMapper.page(PageUtils.transferSort(null),pointQuery).getRecords();
            threadPoolTaskExecutor.execute(() ->{
                manholeList.forEach(l -> {
                    saveLog(tenantId, "MANHOLE", l.getId(), l.getFacilityId());
                });

            });
        }
        if(facilityClassType.equals(FacilityTypeCodeEnum.POINT.getValue())){
            PointQueryDTO pointQuery = new PointQueryDTO();
            pointQuery.setTenantId(tenantId);
            List<Point> pointList = pointMapper.page(PageUtils.transferSort(null),pointQuery).getRecords();
            threadPoolTaskExecutor.execute(() ->{
                pointList.forEach(l -> {
                    saveLog(tenantId, "POINT", l.getId(), l.getFacilityId());
                });

            });
        }
        if(facilityClassType.equals(FacilityTypeCodeEnum.PUMP_STATION.getValue())){
            PumpStationQueryDTO pumpStationQuery = new PumpStationQueryDTO();
            pumpStationQuery.setTenantId(tenantId);
            List<PumpStation> pumpStations = pumpStationMapper.getPage(PageUtils.transferSort(null),pumpStationQuery).getRecords();
            threadPoolTaskExecutor.execute(() ->{
                pumpStations.forEach(l -> {
                    saveLog(tenantId, "PUMPSTATION", l.getId(), l.getFacilityId());
                });

            });
        }
        if(facilityClassType.equals(FacilityTypeCodeEnum.RAW_WATER_LINE.getValue())){
            RawWaterLineQueryDTO rawWaterLineQuery = new RawWaterLineQueryDTO();
            rawWaterLineQuery.setTenantId(tenantId);
            List<RawWaterLine> rawWaterLineList = rawWaterLineMapper.page(PageUtils.transferSort(null),rawWaterLineQuery).getRecords();
            threadPoolTaskExecutor.execute(() ->{
                rawWaterLineList.forEach(l -> {
                    saveLog(tenantId, "RAWWATERLINE", l.getId(), l.getFacilityId());
                });

            });
        }
        if(facilityClassType.equals(FacilityTypeCodeEnum.RAW_WATER_POINT.getValue())){
            RawWaterPointQueryDTO rawWaterPointQuery = new RawWaterPointQueryDTO();
            rawWaterPointQuery.setTenantId(tenantId);
            List<RawWaterPoint> rawWaterPointList = rawWaterPointMapper.page(PageUtils.transferSort(null),rawWaterPointQuery).getRecords();
            threadPoolTaskExecutor.execute(() ->{
                rawWaterPointList.forEach(l -> {
                    saveLog(tenantId, "RAWWATERPOINT", l.getId(), l.getFacilityId());
                });

            });
        }
        if(facilityClassType.equals(FacilityTypeCodeEnum.RIVER.getValue())){
            RiverQueryDTO riverQuery = new RiverQueryDTO();
            riverQuery.setTenantId(tenantId);
            List<RiverListDTO> riverList = riverService.page(riverQuery, null).getRows();
            threadPoolTaskExecutor.execute(() ->{
                riverList.forEach(l -> {
                    saveLog(tenantId, "RIVER", l.getId(), l.getFacilityId());
                });

            });
        }
        if(facilityClassType.equals(FacilityTypeCodeEnum.SEWAGE_PLANT.getValue())){
            SewageTreatmentPlantQueryDTO sewageTreatmentPlantQuery = new SewageTreatmentPlantQueryDTO();
            sewageTreatmentPlantQuery.setTenantId(tenantId);
            List<SewageTreatmentPlant> sewageTreatmentPlantList = sewageTreatmentPlantMapper.list(sewageTreatmentPlantQuery);
            threadPoolTaskExecutor.execute(() ->{
                sewageTreatmentPlantList.forEach(l -> {
                    saveLog(tenantId, "SEWAGEPLANT", l.getId(), l.getFacilityId());
                });

            });
        }
        if(facilityClassType.equals(FacilityTypeCodeEnum.WATER_RESOURCE.getValue())){
            WaterSourceQueryDTO waterSourceQuery = new WaterSourceQueryDTO();
            waterSourceQuery.setTenantId(tenantId);
            List<WaterSource> waterSourceList = waterSourceMapper.list(waterSourceQuery);
            threadPoolTaskExecutor.execute(() ->{
                waterSourceList.forEach(l -> {
                    saveLog(tenantId, "WATERSOURCE", l.getId(), l.getFacilityId());
                });

            });
        }

        if(facilityClassType.equals(FacilityTypeCodeEnum.WATER_SUPPLY_PLANT.getValue())){
            WaterSupplyPlantQueryDTO waterSupplyPlantQuery = new WaterSupplyPlantQueryDTO();
            waterSupplyPlantQuery.setTenantId(tenantId);
            List<WaterSupplyPlant> waterSupplyPlantList = waterSupplyPlantMapper.list(waterSupplyPlantQuery);
            threadPoolTaskExecutor.execute(() ->{
                waterSupplyPlantList.forEach(l -> {
                    saveLog(tenantId, "WATERSUPPLYPLANT", l.getId(), l.getFacilityId());
                });

            });
        }
        if(facilityClassType.equals(FacilityTypeCodeEnum.WATER_SUPPLY_LINE.getValue())){
            WaterSupplyLineQueryDTO waterSupplyLineQuery = new WaterSupplyLineQueryDTO();
            waterSupplyLineQuery.setTenantId(tenantId);
            List<WaterSupplyLine> waterSupplyLineList = waterSupplyLineMapper.page(PageUtils.transferSort(null),waterSupplyLineQuery).getRecords();
            threadPoolTaskExecutor.execute(() ->{
                waterSupplyLineList.forEach(l -> {
                    saveLog(tenantId, "WATERSUPPLYLINE", l.getId(), l.getFacilityId());
                });

            });
        }
        if(facilityClassType.equals(FacilityTypeCodeEnum.WATER_SUPPLY_POINT.getValue())){
            WaterSupplyPointQueryDTO waterSupplyPointQuery = new WaterSupplyPointQueryDTO();
            waterSupplyPointQuery.setTenantId(tenantId);
            List<WaterSupplyPoint> waterSupplyPointList = waterSupplyPointMapper.page(PageUtils.transferSort(null),waterSupplyPointQuery).getRecords();
            threadPoolTaskExecutor.execute(() ->{
                waterSupplyPointList.forEach(l -> {
                    saveLog(tenantId, "WATERSUPPLYPOINT", l.getId(), l.getFacilityId());
                });

            });
        }
        if(facilityClassType.equals(FacilityTypeCodeEnum.DRAINAGE_VALVE.getValue())){
            LambdaQueryWrapper<DrainageValve> queryWrapper = Wrappers.lambdaQuery();
            queryWrapper.eq(DrainageValve::getTenantId,tenantId);
            List<DrainageValve> drainageValves = drainageValveMapper.selectList(queryWrapper);
            threadPoolTaskExecutor.execute(() ->{
                drainageValves.forEach(l -> {
                    saveLog(tenantId, "DRAINAGEVALVE", l.getId(), l.getFacilityId());
                });
            });
        }
        if(facilityClassType.equals(FacilityTypeCodeEnum.DRAINAGE_ENTITY.getValue())){
            LambdaQueryWrapper<DrainageEntity> queryWrapper = Wrappers.lambdaQuery();
            queryWrapper.eq(DrainageEntity::getTenantId,tenantId);
            List<DrainageEntity> dataList = drainageEntityMapper.selectList(queryWrapper);
            threadPoolTaskExecutor.execute(() ->{
                dataList.forEach(l -> {
                    saveLog(tenantId, "DRAINAGEENEITY", l.getId(), l.getFacilityId());
                });
            });
        }

    }

    /**
     * Loads all facilities of a type in WGS84, in pages of 1000, until the total is reached or a
     * page comes back empty. For line and point types only, it then converts them and saves each
     * record as a separate task on threadPoolTaskExecutor. Other types are loaded but not saved.
     * Example: a total of 2500 needs pages 0, 1 and 2.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void syncJcssReborn(String tenantId, String facilityTypeCode) {
        List<FacilityDTO> list = new ArrayList<>();
        int page = 0;
        int size = 1000;
        long start = System.currentTimeMillis();
        com.valdanix.cloud.vfs.data.dto.DataStore<FacilityDTO> pages = iJcssService.getPageList(page, size, tenantId,null, facilityTypeCode,null, CoordinateSystemTypeEnum.WGS84.getValue(),null);
        if (CollUtil.isNotEmpty(pages.getRows())){
            list.addAll(pages.getRows());
            while (list.size() < pages.getTotal()){
                long now = System.currentTimeMillis();
                // Logs the time taken since the previous page request, then restarts the timer.
                log.error("耗时:{}",(now-start));
                start = now;
                page ++;
                com.valdanix.cloud.vfs.data.dto.DataStore<FacilityDTO> pagesWhile = iJcssService.getPageList(page, size, tenantId,null, facilityTypeCode,null,  CoordinateSystemTypeEnum.WGS84.getValue(),null);
                if (CollUtil.isNotEmpty(pagesWhile.getRows())){
                    list.addAll(pagesWhile.getRows());
                } else {
                    // no more rows although the total is not reached yet
                    break;
                }
            }
        }


        if (CollUtil.isNotEmpty(list)){
            if (FacilityTypeCodeEnum.LINE.getValue().equals(facilityTypeCode)){
                List<Line> lines = FacilityFunctionUtil.convertLine(list);
                lines.forEach(l-> threadPoolTaskExecutor.execute(() -> lineService.save(l)));
            }else if (FacilityTypeCodeEnum.POINT.getValue().equals(facilityTypeCode)){
                List<Point> points = FacilityFunctionUtil.convertPoint(list);
                points.forEach(l-> threadPoolTaskExecutor.execute(() -> pointService.save(l)));
            }
        }

    }

    /**
     * Maps a facility id to the id of the local record of the given type. Outlets use the facility
     * id itself, and unknown types return null. Any exception, including the NullPointerException
     * raised when no local record exists, is rethrown as VortexException.
     */
    @Override
    public String getIdByFacilityId(String facilityTypeCode, String facilityId) {
        try {
            if (FacilityTypeCodeEnum.DISTRICT.getValue().equals(facilityTypeCode)) {
                DistrictDTO dto = districtMapper.getByFacilityId(facilityId);
                return dto.getId();
            } else if (FacilityTypeCodeEnum.GATE_STATION.getValue().equals(facilityTypeCode)) {
                GateStation gateStation = gateStationMapper.selectByFaciltyId(facilityId);
                return gateStation.getId();
            } else if (FacilityTypeCodeEnum.LINE.getValue().equals(facilityTypeCode)) {
                Line line = lineMapper.getFacilityId(facilityId);
                return line.getId();
            } else if (FacilityTypeCodeEnum.LINE_MONITOR_POINT.getValue().equals(facilityTypeCode)) {
                LineMonitorPoint monitorPoint = lineMonitorPointMapper.getByFacilityId(facilityId);
                return monitorPoint.getId();
            } else if (FacilityTypeCodeEnum.MANHOLE.getValue().equals(facilityTypeCode)) {
                Manhole manhole = manholeMapper.getByFacilityId(facilityId);
                return manhole.getId();
            } else if (FacilityTypeCodeEnum.OUTLET.getValue().equals(facilityTypeCode)) {
                return facilityId;
            } else if (FacilityTypeCodeEnum.POINT.getValue().equals(facilityTypeCode)) {
                Point point = pointService.getByFacilityId(facilityId);
                return point.getId();
            } else if (FacilityTypeCodeEnum.PUMP_STATION.getValue().equals(facilityTypeCode)) {
                PumpStation pumpStation = pumpStationMapper.getByFacilityId(facilityId);
                return pumpStation.getId();
            } else if (FacilityTypeCodeEnum.RAW_WATER_LINE.getValue().equals(facilityTypeCode)) {
                RawWaterLine rawWaterLine = rawWaterLineMapper.getByFacilityId(facilityId);
                return rawWaterLine.getId();
            } else if (FacilityTypeCodeEnum.RAW_WATER_POINT.getValue().equals(facilityTypeCode)) {
                RawWaterPoint rawWaterPoint = rawWaterPointMapper.getByFacilityId(facilityId);
                return rawWaterPoint.getId();
            } else if (FacilityTypeCodeEnum.SEWAGE_PLANT.getValue().equals(facilityTypeCode)) {
                SewageTreatmentPlant sewageTreatmentPlant = sewageTreatmentPlantMapper.getByFacilityId(facilityId);
                return sewageTreatmentPlant.getId();
            } else if (FacilityTypeCodeEnum.WATER_RESOURCE.getValue().equals(facilityTypeCode)) {
                WaterSource waterSource = waterSourceMapper.getByFacilityId(facilityId);
                return waterSource.getId();
            } else if (FacilityTypeCodeEnum.WATER_SUPPLY_LINE.getValue().equals(facilityTypeCode)) {
                WaterSupplyLine waterSupplyLine = waterSupplyLineMapper.getByFacilityId(facilityId);
                return waterSupplyLine.getId();
            } else if (FacilityTypeCodeEnum.WATER_SUPPLY_PLANT.getValue().equals(facilityTypeCode)) {
                WaterSupplyPlant waterSupplyPlant = waterSupplyPlantMapper.queryByFacility(facilityId);
                return waterSupplyPlant.getId();
            } else if (FacilityTypeCodeEnum.WATER_SUPPLY_POINT.getValue().equals(facilityTypeCode)) {
                WaterSupplyPoint waterSupplyPoint = waterSupplyPointMapper.getByFacilityId(facilityId);
                return waterSupplyPoint.getId();
            }
            return null;
        } catch (Exception e) {
            throw new VortexException("智慧水务关联数据不存在，请检查数据来源", e);
        }
    }

    /**
     * Builds export column definitions from the type's enabled extend fields: showKey becomes the
     * field, showName the title, and required is true only when explicitly true. The result is
     * returned as a JSON array string.
     */
    @Override
    public String getColumnJson(String tenantId, String facilityTypeCode) {
        FacilityTypeDTO facilityType = iJcssService.getFacilityTypeByCode(tenantId, facilityTypeCode);
        List<ExtendFieldDTO> dtoList = facilityType.getFieldJson().stream().filter(ExtendFieldDTO::getEnabled).collect(Collectors.toList());
        List<ExportExcelColumnDTO> column = dtoList.stream().map(field -> {
            ExportExcelColumnDTO e = new ExportExcelColumnDTO();
            e.setField(field.getShowKey());
            e.setTitle(field.getShowName());
            e.setRequired(!Objects.isNull(field.getRequired()) && field.getRequired());
            return e;
        }).collect(Collectors.toList());

        return JSONUtil.toJsonStr(column);
    }

    /**
     * Pages the consistency log using only the non-null filters, ordered by update_time ascending.
     * The time filter applies only when both bounds are set, and it is half-open: start inclusive,
     * end exclusive.
     */
    @Override
    public DataStore<ConsistencyLog> consistencyLogPage(ConsistencyLogQueryDTO query) {
        Page<ConsistencyLog> page = new Page(query.getPage().intValue(), query.getSize().intValue());
        page.setOrders(Arrays.asList(new OrderItem("update_time", true)));
        LambdaQueryWrapper<ConsistencyLog> wrapper = Wrappers.lambdaQuery();
        if (Objects.nonNull(query.getTenantId())) {
            wrapper.eq(ConsistencyLog::getTenantId, query.getTenantId());
        }
        if (Objects.nonNull(query.getBizId())) {
            wrapper.eq(ConsistencyLog::getBizId, query.getBizId());
        }
        if (Objects.nonNull(query.getOuterId())) {
            wrapper.eq(ConsistencyLog::getOuterId, query.getOuterId());
        }
        if (Objects.nonNull(query.getStatus())) {
            wrapper.eq(ConsistencyLog::getStatus, query.getStatus());
        }
        if (Objects.nonNull(query.getType())) {
            wrapper.eq(ConsistencyLog::getType, query.getType());
        }
        if (Objects.nonNull(query.getStartTime()) && Objects.nonNull(query.getEndTime())) {
            wrapper.lt(ConsistencyLog::getUpdateTime, query.getEndTime()).ge(ConsistencyLog::getUpdateTime,query.getStartTime());
        }
        page = mapper.selectPage(page, wrapper);
        return new DataStore<>(page.getTotal(), page.getRecords());
    }

    /**
     * Maps parameter code to parameter name for one parameter type. An empty result gives an empty
     * mutable map.
     */
    @Override
    public Map<String, String> getByParamTypeCodeMap(String tenantId, String code) {
        List<ParamSettingDTO> paramTypeCode = umsService.getByParamTypeCode(tenantId, code);

        if (CollUtil.isNotEmpty(paramTypeCode)) {
            return paramTypeCode.stream().collect(Collectors.toMap(ParamSettingDTO::getParmCode, ParamSettingDTO::getParmName));
        }
        return new HashMap<>();
    }

    /**
     * Lists facilities of a type limited to the user's permitted depts, ordered by orderIndex with
     * nulls last. The LinkedHashSet keeps that order.
     */
    @Override
    public Collection<FacilityDTO> listByCurrentUser(String tenantId, String userId, String typeCode) {
        Assert.isTrue(StringUtils.hasText(tenantId), "租户id不能为空");
        Assert.isTrue(StringUtils.hasText(userId), "用户不能为空");
        Assert.isTrue(StringUtils.hasText(typeCode), "设施类型不能为空");
        FacilitySearchDTO facilitySearchDTO = new FacilitySearchDTO();
        facilitySearchDTO.setTypeCode(typeCode);
        Set<String> permissionDeptIds = new HashSet<>();
        Set<String> permissionDivisionIds = new HashSet<>();
        permissionUtils.getDataPermission(userId, permissionDeptIds, permissionDivisionIds);
        if (CollUtil.isNotEmpty(permissionDeptIds)) {
            facilitySearchDTO.setManageUnitIds(String.join(",", permissionDeptIds));
        }
        Collection<FacilityDTO> facilitys = iJcssService.getList(tenantId, facilitySearchDTO);
        if (CollUtil.isNotEmpty(facilitys)) {
            facilitys = facilitys.stream().sorted(Comparator.comparing(FacilityDTO::getOrderIndex, Comparator.nullsLast(Integer::compareTo))).collect(Collectors.toCollection(LinkedHashSet::new));
        }
        return facilitys;
    }

    /**
     * Returns a raw SDK page of one type without enrichment. It differs from getFacilityPage in
     * two ways: the road name goes directly into a like filter on roadName, and the org filter
     * sends the expanded ids as returned, without adding the org itself.
     */
    @Override
    public com.valdanix.cloud.vfs.data.dto.DataStore<FacilityDTO> piercingPage(FacilityListQueryDTO queryDTO) {
        Assert.isTrue(StrUtil.isNotEmpty(queryDTO.getFacilityTypeCode()), "设施类型为空");
        com.valdanix.cloud.vfs.data.dto.DataStore<FacilityDTO> res = new com.valdanix.cloud.vfs.data.dto.DataStore<>();
        FacilitySdkFilterDTO sdkFilterDTO = new FacilitySdkFilterDTO();
        sdkFilterDTO.setPage(queryDTO.getCurrent().intValue() - 1);
        sdkFilterDTO.setSize(queryDTO.getSize());
        sdkFilterDTO.setTypeCode(queryDTO.getFacilityTypeCode());
        List<FacilityMapperDTO> extendData = Lists.newArrayList();
        if (StringUtils.hasText(queryDTO.getKeyWord())) {
            sdkFilterDTO.setName(queryDTO.getKeyWord());
        }
        if (StringUtils.hasText(queryDTO.getCodeLike())) {
            sdkFilterDTO.setCodeLike(queryDTO.getCodeLike());
        }
        if (StringUtils.hasText(queryDTO.getRoadName())) {
            FacilityMapperDTO mapperDTO = new FacilityMapperDTO();
            mapperDTO.setKey("roadName");
            mapperDTO.setValue(queryDTO.getRoadName());
            mapperDTO.setOperator("like");
            extendData.add(mapperDTO);
        }
        if (queryDTO.getType() != null && queryDTO.getType() == 2) {
            String[] ids = getFacilityIdsOnlyDevice(queryDTO);
            if (ids.length == 0) return res;
            sdkFilterDTO.setIds(ids);
        }
        if (StringUtils.hasText(queryDTO.getDivisionId())) {
            Set<String> divisions = umsManagerService.getDivisionIdByParentId(queryDTO.getTenantId(), queryDTO.getDivisionId(), true);
            if (CollUtil.isNotEmpty(divisions)) {
                divisions.add(queryDTO.getDivisionId());
                sdkFilterDTO.setDivisionIds(divisions.stream().collect(Collectors.joining(",")));
            }
        }
        if (StringUtils.hasText(queryDTO.getKey()) && StringUtils.hasText(queryDTO.getOperator()) && StringUtils.hasText(queryDTO.getValue())) {
            FacilityMapperDTO mapperDTO = new FacilityMapperDTO();
            mapperDTO.setKey(queryDTO.getKey());
            mapperDTO.setValue(queryDTO.getValue());
            mapperDTO.setOperator("=");
            extendData.add(mapperDTO);
        }
        if (StrUtil.isNotEmpty(queryDTO.getOrgId())) {
            Set<String> orgIds = umsManagerService.getOrgIdByParentId(queryDTO.getTenantId(), queryDTO.getOrgId(), true);
            sdkFilterDTO.setManageUnitIds(String.join(",", orgIds));
        }
        if (CollUtil.isNotEmpty(queryDTO.getExtendData())) {
            extendData.addAll(queryDTO.getExtendData());
        }
        sdkFilterDTO.setExtendData(extendData);
        return iJcssService.getPageForSdk(queryDTO.getTenantId(), queryDTO.getUserId(), sdkFilterDTO);
    }

    /**
     * 获取基础数据
     */
    private List<BasicFacilityDTO> getBasicFacilityDTOList(Collection<FacilityDTO> list, FacilityListQueryDTO queryDTO) {
        // Enriches a batch of facilities with one call per data source instead of one per
        // facility: real-time values, occurring factor alarms of the last year, IoT devices of
        // queryDTO's type, today's daily totals for three monitor items, and damage alarm records.
        // Each source is grouped by facility id and merged per facility by getBasicFacilityDTO,
        // keeping the input order. queryDTO's facility type code must be set for the device query.
        List<BasicFacilityDTO> dtoList = Lists.newArrayList();
        Set<String> facilityIds = list.stream().map(FacilityDTO::getId).collect(Collectors.toSet());
        // 查询对应的项ID, 只有实时采集有数据.
        MonitorFactorQuerySdkDTO querySdkDTO = new MonitorFactorQuerySdkDTO();
        querySdkDTO.setFacilityIds(facilityIds);
        List<MonitorFactorSdkDTO> factorList = factorService.factorList(queryDTO.getTenantId(), querySdkDTO);
        if (CollUtil.isNotEmpty(factorList)) {
            // Real-time values are restricted to the codes of factors collected in real time. When
            // no factors exist, values are scoped by facility ids alone.
            Set<String> factorCodeList = factorList.stream().filter(a -> FactorCollectFrequencyEnum.REALTIME_COLLECT.getKey().equals(a.getCollectFrequency())).map(MonitorFactorSdkDTO::getFactorCode).collect(Collectors.toSet());
            querySdkDTO.setFactorCodes(factorCodeList);
        }
        // 设施的实时数据
        if (CollUtil.isNotEmpty(queryDTO.getMonitorTypeCodes())) {
            querySdkDTO.setMonitorTypeCodes(queryDTO.getMonitorTypeCodes());
        }
        List<FactorValueSdkDTO> sdkValueList = iFactorRealTimeService.factorValues(queryDTO.getTenantId(), queryDTO.getUserId(), querySdkDTO);
        Map<String, List<FactorValueSdkDTO>> facilityFactorValueMap = null;
        if (CollUtil.isNotEmpty(sdkValueList)) {
            facilityFactorValueMap = sdkValueList.stream().collect(Collectors.groupingBy(MonitorFactorSdkDTO::getFacilityId));
        }
        // 获取预警数据
        DeviceAlarmInfoSdkQueryDTO sdkQueryDTO = new DeviceAlarmInfoSdkQueryDTO();
        sdkQueryDTO.setFacilityIds(facilityIds);
        LocalDateTime localDateTime = LocalDateTime.now();
        DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        // Alarms are limited to factor alarms that are still occurring and started between one
        // year ago and now.
        sdkQueryDTO.setAlarmStartTimeBegin(localDateTime.plusYears(-1L).format(dateTimeFormatter));
        sdkQueryDTO.setAlarmStartTimeEnd(localDateTime.format(dateTimeFormatter));
        sdkQueryDTO.setAlarmStatuses(new HashSet<>(Collections.singletonList(AlarmStatusEnum.OCCURRING.getCode())));
        sdkQueryDTO.setAlarmTypes(Collections.singleton(AlarmTypeEnum.FACTOR.getTitle()));
        List<DeviceAlarmInfoSdkVO> alarmInfoList = deviceAlarmService.getDeviceAlarmInfoList(queryDTO.getTenantId(), sdkQueryDTO);
        Map<String, List<DeviceAlarmInfoSdkVO>> facilityAlarmMap = null;
        if (CollUtil.isNotEmpty(alarmInfoList)) {
            facilityAlarmMap = alarmInfoList.stream().collect(Collectors.groupingBy(DeviceAlarmInfoSdkVO::getFacilityId));
        }
        // 获取设备信息
        DeviceEntityQueryDTO deviceEntityQueryDTO = new DeviceEntityQueryDTO();
        deviceEntityQueryDTO.setFacilitySubTypes(Sets.newHashSet(queryDTO.getFacilityTypeCode().toLowerCase(Locale.ROOT)));
        deviceEntityQueryDTO.setIsIot(Boolean.TRUE);
        deviceEntityQueryDTO.setObjectIds(facilityIds);
        List<DeviceEntityVO> deviceList = deviceEntityService.getDeviceList(queryDTO.getTenantId(), deviceEntityQueryDTO);
        Map<String, List<DeviceEntityVO>> deviceFacilityMap = Maps.newHashMap();
        if (CollUtil.isNotEmpty(deviceList)) {
            deviceFacilityMap = deviceList.stream().collect(Collectors.groupingBy(DeviceEntityVO::getFacilityId));
        }

        MonitorFactorQuerySdkDTO flowTotalDatasQuery = new MonitorFactorQuerySdkDTO();
        flowTotalDatasQuery.setFacilityIds(facilityIds);
        flowTotalDatasQuery.setCollectFrequency(TimeTypeEnum.DAY.name().toLowerCase());
        flowTotalDatasQuery.setMonitorItemCode(MonitorItemCodeEnum.W_FLOW_TOTAL.getKey());

        List<FactorValueLiteSdkDTO> flowTotalDatas = iFactorHistoryService.factorValues(queryDTO.getTenantId(), DateUtil.beginOfDay(new Date()), DateUtil.endOfDay(new Date()), flowTotalDatasQuery);
        Map<String, List<FactorValueLiteSdkDTO>> flowTotalMap = new HashMap<>(16);
        if (CollUtil.isNotEmpty(flowTotalDatas)) {
            flowTotalMap = flowTotalDatas.stream().filter(e -> StringUtils.hasText(e.getFacilityId())).collect(Collectors.groupingBy(MonitorFactorSdkDTO::getFacilityId));
        }

        MonitorFactorQuerySdkDTO wvOutTotalDatasQuery = new MonitorFactorQuerySdkDTO();
        wvOutTotalDatasQuery.setFacilityIds(facilityIds);
        wvOutTotalDatasQuery.setCollectFrequency(TimeTypeEnum.DAY.name().toLowerCase());
        wvOutTotalDatasQuery.setMonitorItemCode(MonitorItemCodeEnum.W_WV_OUT_TOTAL.getKey());

        List<FactorValueLiteSdkDTO> wvOutTotalDatas = iFactorHistoryService.factorValues(queryDTO.getTenantId(), DateUtil.beginOfDay(new Date()), DateUtil.endOfDay(new Date()), wvOutTotalDatasQuery);
        Map<String, List<FactorValueLiteSdkDTO>> wvOutTotalMap = new HashMap<>(16);
        if (CollUtil.isNotEmpty(wvOutTotalDatas)) {
            wvOutTotalMap = wvOutTotalDatas.stream().filter(e -> StringUtils.hasText(e.getFacilityId())).collect(Collectors.groupingBy(MonitorFactorSdkDTO::getFacilityId));
        }

        MonitorFactorQuerySdkDTO wvInTotalDatasQuery = new MonitorFactorQuerySdkDTO();
        wvInTotalDatasQuery.setFacilityIds(facilityIds);
        wvInTotalDatasQuery.setCollectFrequency(TimeTypeEnum.DAY.name().toLowerCase());
        wvInTotalDatasQuery.setMonitorItemCode(MonitorItemCodeEnum.W_WV_IN_TOTAL.getKey());

        List<FactorValueLiteSdkDTO> wvInTotalDatas = iFactorHistoryService.factorValues(queryDTO.getTenantId(), DateUtil.beginOfDay(new Date()), DateUtil.endOfDay(new Date()), wvInTotalDatasQuery);
        Map<String, List<FactorValueLiteSdkDTO>> wvInTotalMap = new HashMap<>(16);
        if (CollUtil.isNotEmpty(wvInTotalDatas)) {
            wvInTotalMap = wvInTotalDatas.stream().filter(e -> StringUtils.hasText(e.getFacilityId())).collect(Collectors.groupingBy(MonitorFactorSdkDTO::getFacilityId));
        }

        // Damage alarm records are fetched for the whole tenant. The lookup by facility id in
        // getBasicFacilityDTO picks out the ones for this batch.
        DepositionDamageAlarmRecordQueryDTO alarmRecordQueryDTO = new DepositionDamageAlarmRecordQueryDTO();
        alarmRecordQueryDTO.setOnAlarm(true);
        alarmRecordQueryDTO.setTenantId(queryDTO.getTenantId());

        List<DepositionDamageAlarmRecordDTO> damageAlarmRecords = iJcyjService.alarmList(alarmRecordQueryDTO);
        Map<String, DepositionDamageAlarmRecordDTO> damageAlarmRecordMap = Maps.newHashMap();
        if (CollUtil.isNotEmpty(damageAlarmRecords)) {
            damageAlarmRecordMap = damageAlarmRecords.stream().collect(Collectors.toMap(DepositionDamageAlarmRecordDTO::getFacilityId, Function.identity()));
        }

        for (FacilityDTO dto : list) {
            // 以设施为准，关联数据
            BasicFacilityDTO detailDTO = getBasicFacilityDTO(wvInTotalMap, flowTotalMap, wvOutTotalMap, facilityFactorValueMap, facilityAlarmMap, deviceFacilityMap, dto, damageAlarmRecordMap);
            dtoList.add(detailDTO);
        }
        return dtoList;
    }

    private Integer judgeStatus(List<DeviceValueSdkDTO> deviceValueList) {
        long failureNum = deviceValueList.stream().filter(dvk -> dvk.getOnAlarm() != null && dvk.getOnAlarm()).count();
        if (failureNum > 0) {
            return FacilityStatusEnum.FAILURE.getKey();
        }
        Long[] alarmNum = {0L};
        deviceValueList.forEach(i -> {
            long num = i.getFactorValues().stream().filter(e -> e.getOnAlarm()).count();
            if (num > 0) {
                alarmNum[0]++;
            }
        });
        if (alarmNum[0] > 0) {
            return FacilityStatusEnum.WARNING.getKey();
        }
        long offLineNum = deviceValueList.stream().filter(e -> e.getRealStatus().equals(RealStatusEnum.OFFLINE.getKey())).count();
        if (offLineNum > 0) {
            return FacilityStatusEnum.OFFLINE.getKey();
        }
        return FacilityStatusEnum.ONLINE.getKey();
    }

    /**
     * Merges one facility's data into a BasicFacilityDTO. The warning, online, failure and
     * siltation flags start false. A damage alarm record sets warning and siltation, and any
     * occurring alarm sets warning. Real-time values become the data list, each with its factor's
     * alarm attached, and the devices decide online and failure. getStatus then derives the status
     * from these flags.
     */
    private BasicFacilityDTO getBasicFacilityDTO(Map<String, List<FactorValueLiteSdkDTO>> wvInTotalMap, Map<String, List<FactorValueLiteSdkDTO>> flowTotalMap, Map<String, List<FactorValueLiteSdkDTO>> wvOutTotalMap, Map<String, List<FactorValueSdkDTO>> facilityFactorValueMap, Map<String, List<DeviceAlarmInfoSdkVO>> facilityAlarmMap, Map<String, List<DeviceEntityVO>> deviceFacilityMap, FacilityDTO dto, Map<String, DepositionDamageAlarmRecordDTO> damageAlarmRecordMap) {
        BasicFacilityDTO detailDTO = getBasicFacilityDTO(dto);
        detailDTO.setOnWarning(false);
        detailDTO.setOnline(false);
        detailDTO.setOnFailure(false);
        detailDTO.setSiltation(false);
        if (CollUtil.isNotEmpty(damageAlarmRecordMap) && damageAlarmRecordMap.containsKey(dto.getId())) {
            detailDTO.setOnWarning(true);
            detailDTO.setAlarmRecordId(damageAlarmRecordMap.get(dto.getId()).getAlarmId());
            detailDTO.setSiltation(true);
        }
        boolean onWarning = CollUtil.isNotEmpty(facilityAlarmMap) && facilityAlarmMap.containsKey(dto.getId());
        boolean existFactorValue = CollUtil.isNotEmpty(facilityFactorValueMap) && facilityFactorValueMap.containsKey(dto.getId());
        boolean existDeviceAlarm = CollUtil.isNotEmpty(deviceFacilityMap) && deviceFacilityMap.containsKey(dto.getId());
        detailDTO.setOnWarning(onWarning || detailDTO.getOnWarning());
        Map<String, DeviceAlarmInfoSdkVO> factoryWarningMap = new HashMap<>(16);
        if (onWarning) {
            List<DeviceAlarmInfoSdkVO> alarms = facilityAlarmMap.get(dto.getId());
            // Alarms are indexed by factor id, keeping the first one per factor. Alarms without a
            // factor id are ignored here but still count toward the warning flag.
            factoryWarningMap = alarms.stream().filter(e -> StrUtil.isNotEmpty(e.getFactorId())).collect(Collectors.toMap(DeviceAlarmInfoSdkVO::getFactorId, x -> x, (pre, next) -> pre));
        }
        if (existFactorValue) {
            List<FactorValueSdkDTO> factorValueList = facilityFactorValueMap.get(dto.getId());
            Map<String, DeviceAlarmInfoSdkVO> finalFactoryWarningMap = factoryWarningMap;
            List<RealDataDTO> realDataList = factorValueList.stream().map(a -> {
                RealDataDTO dataDTO = new RealDataDTO();
                BeanUtils.copyProperties(a, dataDTO);
                dataDTO.setFactorName(a.getName());
                // Real-time readings of the three total monitor items are replaced by today's
                // daily sum from replaceFactor. The replacement drops the factor name set above.
                // It is an empty RealDataDTO when no daily rows exist for the facility.
                if (MonitorItemCodeEnum.W_FLOW_TOTAL.getKey().equals(a.getMonitorItemCode())) {
                    dataDTO = replaceFactor(dto.getId(), flowTotalMap);
                }
                if (MonitorItemCodeEnum.W_WV_OUT_TOTAL.getKey().equals(a.getMonitorItemCode())) {
                    dataDTO = replaceFactor(dto.getId(), wvOutTotalMap);
                }
                if (MonitorItemCodeEnum.W_WV_IN_TOTAL.getKey().equals(a.getMonitorItemCode())) {
                    dataDTO = replaceFactor(dto.getId(), wvInTotalMap);
                }
                if (CollUtil.isNotEmpty(finalFactoryWarningMap) && finalFactoryWarningMap.containsKey(a.getFactorId())) {
                    // 设置预警信息
                    dataDTO.setAlarm(finalFactoryWarningMap.get(a.getFactorId()));
                }
                return dataDTO;
            }).collect(Collectors.toList());
            // dataTime is the latest non-empty timeDesc, compared as parsed date-times. It is null
            // when no value has a time.
            detailDTO.setDataTime(realDataList.stream().map(RealDataDTO::getTimeDesc).filter(CharSequenceUtil::isNotEmpty).max(Comparator.comparing(DateUtil::parseLocalDateTime)).orElse(null));
            detailDTO.setDataList(realDataList);
        }
        if (existDeviceAlarm) {
            List<DeviceEntityVO> deviceEntityList = deviceFacilityMap.get(dto.getId());
            // A facility is online when at least one device reports "online", and failed when at
            // least one reports "failure". A facility with no devices stays offline and not
            // failed.
            long onlineCount = deviceEntityList.stream().filter(a -> "online".equals(a.getRealStatus())).count();
            long failureCount = deviceEntityList.stream().filter(a -> "failure".equals(a.getRealStatus())).count();
            detailDTO.setDeviceList(deviceEntityList);
            // 判断是否在线
            detailDTO.setOnline(onlineCount > 0);
            // 判断是否故障
            detailDTO.setOnFailure(failureCount > 0);
        }
        getStatus(detailDTO);
        return detailDTO;
    }

    /**
     * Returns a RealDataDTO copied from the facility's first daily row. Its value is replaced by
     * the sum of all non-blank values, and " 00:00:00" is appended to timeDesc. Example: values
     * "1.5", "2" and "" give "3.5". Returns an empty DTO when the map has no rows for the
     * facility.
     */
    private RealDataDTO replaceFactor(String facilityId, Map<String, List<FactorValueLiteSdkDTO>> dataMap) {
        RealDataDTO dto = new RealDataDTO();
        if (CollUtil.isNotEmpty(dataMap) && dataMap.containsKey(facilityId)) {
            List<FactorValueLiteSdkDTO> datas = dataMap.get(facilityId);
            BeanUtils.copyProperties(datas.get(0), dto);
            dto.setValue(String.valueOf(datas.stream().filter(e -> StringUtils.hasText(e.getValue())).mapToDouble(e -> Double.parseDouble(e.getValue())).sum()));
            dto.setTimeDesc(dto.getTimeDesc() + " 00:00:00");
        }
        return dto;
    }

    /**
     * Derives the status from the three flags; later checks overwrite earlier ones. Not online
     * gives OFFLINE whatever else is set. Online and failed gives FAILURE. Online with a warning
     * and no failure gives WARNING. Online with neither gives ONLINE. With all three flags set, as
     * getBasicFacilityDTO ensures, a status is always chosen and its display name follows.
     */
    private void getStatus(BasicFacilityDTO detailDTO) {
        if (detailDTO.getOnline() != null && detailDTO.getOnWarning() != null && detailDTO.getOnFailure() != null) {
            if (detailDTO.getOnline() && detailDTO.getOnWarning() && !detailDTO.getOnFailure()) {
                detailDTO.setStatus(FacilityStatusEnum.WARNING.getKey());
            }
            if (!detailDTO.getOnline()) {
                detailDTO.setStatus(FacilityStatusEnum.OFFLINE.getKey());
            }
            if (detailDTO.getOnline() && !detailDTO.getOnWarning() && !detailDTO.getOnFailure()) {
                detailDTO.setStatus(FacilityStatusEnum.ONLINE.getKey());
            }
            if (detailDTO.getOnline() && detailDTO.getOnFailure()) {
                detailDTO.setStatus(FacilityStatusEnum.FAILURE.getKey());
            }
        }
        if (Objects.nonNull(detailDTO.getStatus())) {
            detailDTO.setStatusName(FacilityStatusEnum.getValueByKey(detailDTO.getStatus()));
        }
    }

    /**
     * 计算预警比较值的通用方法。
     *
     * @param code 用于预警信息的编码。
     * @param factorId 用于预警信息的因子 ID。
     * @param alarmStatisticsSdkDTO 包含基线告警统计的 SDK DTO 对象。
     * @param compareAlarmStatisticsSdkDTO 包含比较告警统计的 SDK DTO 对象。
     * @return 一个完全填充了告警计数和比较值的 FacilityWarnInfoDTO 对象。
     */
    private FacilityWarnInfoDTO getWarnCompareValue(String code, String factorId, AlarmInfoStatisticsSdkDTO alarmStatisticsSdkDTO, AlarmInfoStatisticsSdkDTO compareAlarmStatisticsSdkDTO) {
        // 步骤1：初始化DTO，设置默认值
        FacilityWarnInfoDTO facilityWarnInfoDTO = new FacilityWarnInfoDTO();
        // A blank code marks the total row. For total rows, only a null statistics object counts
        // as absent. Per-item rows also treat empty statistics as absent.
        facilityWarnInfoDTO.setIsTotal(StrUtil.isEmpty(code));
        facilityWarnInfoDTO.setCode(code);
        facilityWarnInfoDTO.setLastWarnCount(0);
        facilityWarnInfoDTO.setNowWarnCount(0);
        facilityWarnInfoDTO.setCompareValue(0D);

        // 步骤2：检查基线或比较数据是否缺失或为空
        boolean nowIsNull = alarmStatisticsSdkDTO == null || (!facilityWarnInfoDTO.getIsTotal() && (CollUtil.isEmpty(alarmStatisticsSdkDTO.getStatistics())));
        boolean compareIsNull = compareAlarmStatisticsSdkDTO == null || (!facilityWarnInfoDTO.getIsTotal() && (CollUtil.isEmpty(compareAlarmStatisticsSdkDTO.getStatistics())));
        log.info("{},{}",nowIsNull,compareIsNull);

        // 步骤3：处理两个数据集都为空或缺失的情况
        if (nowIsNull && compareIsNull) {
            // 如果不存在任何数据，将所有计数和比较值设置为0
            facilityWarnInfoDTO.setLastWarnCount(0);
            facilityWarnInfoDTO.setNowWarnCount(0);
            facilityWarnInfoDTO.setCompareValue(0D);
            return facilityWarnInfoDTO;
        }

        // 处理仅存在比较数据的情况：当前为0，比较期的计数照常取出
        if (nowIsNull && !compareIsNull) {
            // Only the compare side is present: the current count stays 0, and the change is -100
            // whenever the compare period had alarms. Example: 0 now against 4 before gives -100.
            int lastWarnCount = StrUtil.isEmpty(factorId) ? Math.toIntExact(compareAlarmStatisticsSdkDTO.getTotal())
                    : Math.toIntExact(compareAlarmStatisticsSdkDTO.getStatistics().stream().filter(
                    alarmStatistics -> factorId.equals(alarmStatistics.getFactorId())
            ).mapToLong(AlarmInfoStatisticsSdkDTO.AlarmInfoStatistics::getNum).sum());
            facilityWarnInfoDTO.setLastWarnCount(lastWarnCount);
            facilityWarnInfoDTO.setCompareValue(lastWarnCount != 0 ? -100D : 0D);
            return facilityWarnInfoDTO;
        }

        // 步骤4：处理仅存在当前数据的情况
        if (!nowIsNull && compareIsNull) {
            facilityWarnInfoDTO.setLastWarnCount(0);
            // Only the current side is present: the change stays 0 however many alarms occur now.
            // For per-item rows, the total count set first is replaced by the item's own sum
            // below.
            facilityWarnInfoDTO.setNowWarnCount(Math.toIntExact(alarmStatisticsSdkDTO.getTotal()));
            facilityWarnInfoDTO.setCompareValue(0D);

            if (StrUtil.isEmpty(factorId)) {
                // 如果没有提供特定的因子ID，使用总数
                return facilityWarnInfoDTO;
            }

            // 如果存在因子ID，计算特定因子的计数
            int nowWarnCount = Math.toIntExact(alarmStatisticsSdkDTO.getStatistics().stream().filter(
                    alarmStatistics -> factorId.equals(alarmStatistics.getFactorId())
            ).mapToLong(AlarmInfoStatisticsSdkDTO.AlarmInfoStatistics::getNum).sum());
            facilityWarnInfoDTO.setLastWarnCount(0);
            facilityWarnInfoDTO.setNowWarnCount(nowWarnCount);
            facilityWarnInfoDTO.setCompareValue(0D);
        }

        // 步骤5：计算两个数据集都显示的比较指标
        if (!nowIsNull && !compareIsNull) {
            facilityWarnInfoDTO.setLastWarnCount(Math.toIntExact(compareAlarmStatisticsSdkDTO.getTotal()));
            facilityWarnInfoDTO.setNowWarnCount(Math.toIntExact(alarmStatisticsSdkDTO.getTotal()));

            if (StrUtil.isEmpty(factorId)) {
                // 对于没有因子ID的总体比较的比较逻辑
                if (Objects.nonNull(facilityWarnInfoDTO.getLastWarnCount()) && facilityWarnInfoDTO.getLastWarnCount() != 0) {
                    // Change percent = (now - last) / last × 100, rounded half-up to two places.
                    // Example: 15 now against 10 before gives 50.0, and 3 against 7 gives -57.14.
                    // A last count of zero gives 0 instead of a division.
                    double cv = (facilityWarnInfoDTO.getNowWarnCount() - facilityWarnInfoDTO.getLastWarnCount()) / ((facilityWarnInfoDTO.getLastWarnCount() == 0 ? 1 : facilityWarnInfoDTO.getLastWarnCount() + 0D));
                    double compareValue = new BigDecimal(String.valueOf(cv)).multiply(new BigDecimal("100")).setScale(2, RoundingMode.HALF_UP).doubleValue();
                    facilityWarnInfoDTO.setCompareValue(compareValue);
                } else {
                    facilityWarnInfoDTO.setCompareValue(0D);
                }
                return facilityWarnInfoDTO;
            }

            // 对于与因子ID的比较的比较逻辑
            int nowWarnCount = Math.toIntExact(alarmStatisticsSdkDTO.getStatistics().stream().filter(
                    alarmStatistics -> factorId.equals(alarmStatistics.getFactorId())
            ).mapToLong(AlarmInfoStatisticsSdkDTO.AlarmInfoStatistics::getNum).sum());
            // Per-item counts replace the totals set above. Each side sums num over the entries
            // whose factorId matches. Math.toIntExact throws ArithmeticException if a sum exceeds
            // the int range.
            int lastWarnCount = Math.toIntExact(compareAlarmStatisticsSdkDTO.getStatistics().stream().filter(
                    alarmStatistics -> factorId.equals(alarmStatistics.getFactorId())
            ).mapToLong(AlarmInfoStatisticsSdkDTO.AlarmInfoStatistics::getNum).sum());
            facilityWarnInfoDTO.setLastWarnCount(lastWarnCount);
            facilityWarnInfoDTO.setNowWarnCount(nowWarnCount);

            if (Objects.nonNull(facilityWarnInfoDTO.getLastWarnCount()) && facilityWarnInfoDTO.getLastWarnCount() != 0) {
                double cv = (nowWarnCount - lastWarnCount) / ((lastWarnCount == 0 ? 1 : lastWarnCount + 0D));
                double compareValue = new BigDecimal(String.valueOf(cv)).multiply(new BigDecimal("100")).setScale(2, RoundingMode.HALF_UP).doubleValue();
                facilityWarnInfoDTO.setCompareValue(compareValue);
            } else {
                facilityWarnInfoDTO.setCompareValue(0D);
            }
        }
        return facilityWarnInfoDTO;
    }

    /**
     * 根据比较类型和时间类型调整查询的开始和结束时间。
     *
     * @param queryDTO 要调整的查询 DTO 对象。
     */
    public void setQueryTime(FactorWarnQueryDTO queryDTO) {
        // compareType 1 moves both bounds back one year, whatever the time type.
        Integer sameCompare = 1;
        if (sameCompare.equals(queryDTO.getCompareType())) {
            queryDTO.setStartTime(DateUtil.formatLocalDateTime(DateUtil.parseLocalDateTime(queryDTO.getStartTime()).minusYears(1)));
            queryDTO.setEndTime(DateUtil.formatLocalDateTime(DateUtil.parseLocalDateTime(queryDTO.getEndTime()).minusYears(1)));
        }
        Integer chainCompare = 2;
        // A null compareType is treated like 2 and shifts by one unit of timeType. Any other
        // compareType leaves the times unchanged, so both periods coincide.
        if (queryDTO.getCompareType() == null || chainCompare.equals(queryDTO.getCompareType())) {
            if (queryDTO.getTimeType().equals(TimeTypeEnum.DAY.getKey())) {
                queryDTO.setStartTime(DateUtil.formatLocalDateTime(DateUtil.parseLocalDateTime(queryDTO.getStartTime()).minusDays(1)));
                queryDTO.setEndTime(DateUtil.formatLocalDateTime(DateUtil.parseLocalDateTime(queryDTO.getEndTime()).minusDays(1)));
            }
            if (queryDTO.getTimeType().equals(TimeTypeEnum.MONTH.getKey())) {
                // minusMonths clamps to the month's last day, e.g. 2024-03-31 becomes 2024-02-29. An
                // end on the last day of its month moves to the previous month's last day.
                queryDTO.setStartTime(DateUtil.formatLocalDateTime(DateUtil.parseLocalDateTime(queryDTO.getStartTime()).minusMonths(1)));
                // Example: a start of 2024-04-01 00:00:00 becomes 2024-03-01 00:00:00. An end of
                // 2024-04-30 23:59:59 becomes 2024-03-30 through minusMonths, then 2024-03-31
                // 23:59:59 because April 30 is a month end.
                LocalDateTime monthEnd = DateUtil.parseLocalDateTime(queryDTO.getEndTime());
                LocalDateTime lastMonthEnd = monthEnd.minusMonths(1);
                if (monthEnd.getDayOfMonth() == monthEnd.toLocalDate().lengthOfMonth()) {
                    lastMonthEnd = lastMonthEnd.with(TemporalAdjusters.lastDayOfMonth());
                }
                queryDTO.setEndTime(DateUtil.formatLocalDateTime(lastMonthEnd));
            }
            if (queryDTO.getTimeType().equals(TimeTypeEnum.YEAR.getKey())) {
                queryDTO.setStartTime(DateUtil.formatLocalDateTime(DateUtil.parseLocalDateTime(queryDTO.getStartTime()).minusYears(1)));
                queryDTO.setEndTime(DateUtil.formatLocalDateTime(DateUtil.parseLocalDateTime(queryDTO.getEndTime()).minusYears(1)));
            }
            if (queryDTO.getTimeType().equals(TimeTypeEnum.WEEK.getKey())) {
                queryDTO.setStartTime(DateUtil.formatLocalDateTime(DateUtil.parseLocalDateTime(queryDTO.getStartTime()).minusWeeks(1)));
                queryDTO.setEndTime(DateUtil.formatLocalDateTime(DateUtil.parseLocalDateTime(queryDTO.getEndTime()).minusWeeks(1)));
            }
        }
    }

    /**
     * 向设备服务查询告警统计，返回告警总数及各因子的告警数。
     *
     * @param queryDTO 包含查询参数的对象，包括要查询的设施类型
     * @return 包含查询结果的 Map
     * @throws Exception 如果在向设备服务查询的过程中发生任何异常
     */
    private Map<String, Long> getNumberFromDevice(FactorWarnQueryDTO queryDTO) throws Exception {
        DeviceAlarmInfoSdkQueryDTO queryDto = new DeviceAlarmInfoSdkQueryDTO();
        if (StrUtil.isNotEmpty(queryDTO.getFacilityId())) {
            queryDto.setFacilityIds(new HashSet<>(Collections.singletonList(queryDTO.getFacilityId())));
        }

        if (CollUtil.isNotEmpty(queryDTO.getFacilityIds())) {
            queryDto.setFacilityIds(queryDTO.getFacilityIds());
        }

        if (StrUtil.isNotEmpty(queryDTO.getStartTime())) {
            queryDto.setAlarmStartTimeBegin(queryDTO.getStartTime());
        }

        if (StrUtil.isNotEmpty(queryDTO.getEndTime())) {
            queryDto.setAlarmStartTimeEnd(queryDTO.getEndTime());
        }

        if (StrUtil.isNotEmpty(queryDTO.getAlarmStatus())) {
            queryDto.setAlarmStatuses(new HashSet<>(Collections.singletonList(queryDTO.getAlarmStatus())));
        }

        queryDto.setFacilitySubTypes(getFacilityTypes(queryDTO));

        // Uses the factor alarm statistics only. The returned map holds "total" (0 when null) plus
        // an entry per factor name whose count is above zero.
        AlarmInfoStatisticsSdkDTO getAlarmCountByFactorCodes = deviceAlarmService.getFactorAlarmStatistics(queryDTO.getTenantId(), queryDto);
        List<AlarmInfoStatisticsSdkDTO.AlarmInfoStatistics> factors = getAlarmCountByFactorCodes.getStatistics();

        Map<String, Long> map = new HashMap<>(3);

        map.put("total", getAlarmCountByFactorCodes.getTotal() == null ? 0 : getAlarmCountByFactorCodes.getTotal());

        factors.forEach(l -> {
            if (l.getNum() > 0) {
                map.put(l.getName(), l.getNum());
            }
        });
        return map;
    }

    /**
     * 按大屏类型筛选监测因子：风类型只保留 qa001，雨类型只保留 qa003，其余类型不筛选。
     *
     * @param list 监测因子列表
     * @param type 大屏类型
     * @return 筛选后的监测因子列表
     */
    private List<MonitorFactorSdkDTO> filterFactor(List<MonitorFactorSdkDTO> list, Integer type) {
        // Other screen types return the list unchanged.
        if (type.equals(ScreenTypeEnum.WIND.getKey())) {
            String factor = "qa001";
            list = list.stream().filter(l -> Arrays.asList(factor.split(",")).contains(l.getOpcCode())).collect(Collectors.toList());
        } else if (type.equals(ScreenTypeEnum.RAIN.getKey())) {
            String factor = "qa003";
            list = list.stream().filter(l -> Arrays.asList(factor.split(",")).contains(l.getOpcCode())).collect(Collectors.toList());
        }
        return list;
    }

    /**
     * 获取指定组织机构及其所有子节点的ID集合。
     *
     * @param tenantId 租户ID
     * @param orgId 组织机构ID
     * @return 指定组织机构及其所有子节点的ID集合
     */
    private Set<String> getOrgIds(String tenantId, String orgId) {
        Set<String> orgIds = new HashSet<>();
        orgIds.add(orgId);
        List<DeptOrgDetailDTO> allOrgList = umsService.findOrgList(tenantId);
        boolean flag = true;
        // Repeats full passes over the flat org list, adding any org whose parent is already
        // collected, until a pass adds nothing. Example: list order C (parent B), B (parent A),
        // root A. Pass 1 adds only B, because C is seen before B. Pass 2 adds C, and pass 3 adds
        // nothing and ends. Set.add returns false for known ids, so cyclic data also terminates.
        while (flag) {
            int count = 0;
            for (DeptOrgDetailDTO deptOrgDetailDTO : allOrgList) {
                if (orgIds.contains(deptOrgDetailDTO.getParentId()) && orgIds.add(deptOrgDetailDTO.getId())) {
                    count++;
                }
            }
            // 一轮中没有新增子节点时结束
            if (count == 0) {
                flag = false;
            }
        }
        return orgIds;
    }

    /**
     * Extend-data key summed for line types. It also drives the length totals, the ds percentages
     * and the metre-to-kilometre conversion.
     */
    private static final String LINE_LENGTH = "lineLength";

    /**
     * Counts facilities per type code, grouped by the requested keys, through the shared facility
     * service, then adds names, a percent share and kilometre lengths to each group. ds and
     * wellDeep groups are re-bucketed by operation config ranges. The result is either merged by
     * division name (division-only grouping with length and a level) or returned with percents
     * adjusted to sum to 100 and rows sorted by count.
     */
    @Override
    public List<FacilityCountDTO> getCountByTypeCodes(FacilityCountSearchDTO searchDTO) {

        /*1.条件传递进来的分组字段有
        facilityClassId 设施种类
        divisionId 行政区域
        lineTextureId 材质
        layWayId 铺设方式
        featureId 特征
        appendantId 附属物
        categoryId 点类型
        manageUnitId 权属单位
        ds
        wellDeep 井深
        * 2.根据条件进行分组和计算数量 */
        Assert.isTrue(StrUtil.isNotEmpty(searchDTO.getTypeCodes()), "基础设施类型编码不能为空");
        List<FacilityCountDTO> list = Lists.newArrayList();

        /* 行政区域和权属单位的名称映射 */
         Map<String, String> divisionMap = null;
        Map<String, String> orgMap = new HashMap<>(16);
        Map<String, Integer> divisionLevelMap = Maps.newHashMap();
         Map<String, String> divisionIdMap = Maps.newHashMap();
        if (CollUtil.isNotEmpty(searchDTO.getGroupKeys())) {

            // Division names are needed for divisionId grouping. With a division level, level and
            // parent maps are also built so ids can be rolled up to that level.
            if (searchDTO.getGroupKeys().contains("divisionId")) {
                if (null != searchDTO.getDivisionLevel()) {
                    List<DivisionDTO> divisionList = umsService.getDivisionList(searchDTO.getTenantId(), true, null, null);
                    if (CollUtil.isNotEmpty(divisionList)) {
                        divisionLevelMap = divisionList.stream().collect(Collectors.toMap(DivisionDTO::getId, DivisionDTO::getLevel));
                        divisionIdMap = divisionList.stream().collect(Collectors.toMap(DivisionDTO::getId, DivisionDTO::getParentId));
                    }
                }
                divisionMap = umsManagerService.divisionIdNameMap(searchDTO.getTenantId(), true, null, null);

        }

            if (searchDTO.getGroupKeys().contains("manageUnitId")) {
                orgMap = umsManagerService.orgIdNameMap(searchDTO.getTenantId());
            }
        }

        /* 查询权属单位下的子节点 */
        if (CollUtil.isNotEmpty(searchDTO.getManageUnitIds())) {
            // Only the first manage unit id is expanded, and its descendant set replaces the whole
            // requested set on searchDTO, which every per-type copy then inherits.
            String manageUnitId = searchDTO.getManageUnitIds().stream().findFirst().orElse(null);
            Set<String> manageUnits = umsManagerService.getOrgIdByParentId(searchDTO.getTenantId(), manageUnitId, true);
            searchDTO.setManageUnitIds(manageUnits);
        }

        for (String typeCode : searchDTO.getTypeCodes().split(",")) {
            FacilityCountSearchDTO countSearch = new FacilityCountSearchDTO();
            // Each type queries with its own copy of the search. Empty key sets are replaced by
            // new sets so keys can be added.
            BeanUtils.copyProperties(searchDTO, countSearch);
            Set<String> groupKeys = CollUtil.isEmpty(countSearch.getGroupKeys()) ? Sets.newHashSet() : countSearch.getGroupKeys();
            Set<String> sumKeys = CollUtil.isEmpty(countSearch.getSumKeys()) ? Sets.newHashSet() : countSearch.getSumKeys();
            /*判断是否时设施种类*/
            Map<String, String> facilityClassMap = null;
            // Pump stations with a water type are always grouped by facility class, so the class
            // names can later be matched against the water type.
            if (typeCode.equalsIgnoreCase(FacilityTypeEnum.PUMP_STATION.name()) && ObjectUtil.isNotNull(countSearch.getWaterType())) {
                /*facilityClassId 设施种类*/
                groupKeys.add("facilityClassId");
            }

            if (CollUtil.isNotEmpty(groupKeys) && groupKeys.contains("facilityClassId")) {
                Collection<ParameterDTO> parameterList = iJcssService.getParameterList(countSearch.getTenantId(), typeCode, "class");
                if (CollUtil.isNotEmpty(parameterList)) {
                    facilityClassMap = parameterList.stream().collect(Collectors.toMap(ParameterDTO::getId, ParameterDTO::getParamValue));
                }
            }
            FacilityCountDTO dto = new FacilityCountDTO();
            /*判断是否有长度*/
            if (typeCode.equalsIgnoreCase(FacilityTypeEnum.LINE.name()) || typeCode.equalsIgnoreCase(FacilityTypeEnum.WATER_SUPPLY_LINE.name()) || typeCode.equalsIgnoreCase(FacilityTypeEnum.RAW_WATER_LINE.name())) {
                sumKeys.add(LINE_LENGTH);
            }
            /*条件设置类型编码*/
            countSearch.setTypeCode(typeCode);
            countSearch.setGroupKeys(groupKeys);
            countSearch.setSumKeys(sumKeys);
            /*响应赋值类型编码*/
            dto.setTypeCode(typeCode);
            /*查询数据*/
            List<FacilityDynamicCountDTO> dynamicCount = iJcssService.facilityDynamicCount(countSearch.getTenantId(), countSearch);
            /*去除只有一个字段的统计项*/
            dynamicCount = dynamicCount.stream().filter(e -> e.size() != 1).collect(Collectors.toList());
            dto.setCountList(dynamicCount);
            list.add(dto);
            int total = 0;
            double totalLength = 0;

            if (CollUtil.isEmpty(dynamicCount)) {
                continue;
            }
            /* 按 ds 配置区间分组 */
            if (groupKeys.contains("ds")) {
                // ds rows are re-bucketed by the DS_COUNT configs in config order. Each row joins
                // the first bucket whose operation check passes for the row's ds value; rows
                // matching none are dropped. Each bucket keeps only its key and the summed
                // lineLength. If no config exists, the count list is cleared and the loop moves to
                // the next type.
                List<OperationConfig> configList = operationConfigService.getList(countSearch.getTenantId(), OperationConfigEnum.DS_COUNT.getField());
                if (CollUtil.isEmpty(configList)) {
                    dto.setCountList(null);
                    continue;
                }
                /* 归入第一个满足条件的区间 */
                List<FacilityDynamicCountDTO> countDsList = Lists.newArrayList();
                Map<String, List<FacilityDynamicCountDTO>> map = Maps.newLinkedHashMap();
                configList.forEach(l -> map.put(l.getKey(), Lists.newArrayList()));
                dynamicCount.forEach(countMap -> {
                    if (countMap.containsKey("ds")) {
                        for (OperationConfig config : configList) {
                            ILogicOp<Double> dop = DoubleLogicOpEnum.valueOf(config.getOperation());
                            if (dop.check(Double.valueOf(countMap.get("ds").toString()), config.getValue())) {
                                map.get(config.getKey()).add(countMap);
                                break;
                            }
                        }
                    }
                });

                for (Map.Entry<String, List<FacilityDynamicCountDTO>> entry : map.entrySet()) {
                    FacilityDynamicCountDTO countDTO = new FacilityDynamicCountDTO();
                    countDTO.put("ds", entry.getKey());
                    double sumLength = entry.getValue().stream().filter(a -> !Objects.isNull(a.get(LINE_LENGTH))).mapToDouble(v -> Double.parseDouble(v.get(LINE_LENGTH).toString())).sum();
                    countDTO.put(LINE_LENGTH, sumLength);
                    countDsList.add(countDTO);
                }
                dto.setCountList(countDsList);
            }

            /* 获取井深 */
            if (groupKeys.contains("wellDeep")) {
                // wellDeep uses the same bucketing with the WELL_DEEP_COUNT configs, but each
                // bucket carries the summed count instead of a length.
                List<OperationConfig> configList = operationConfigService.getList(countSearch.getTenantId(), OperationConfigEnum.WELL_DEEP_COUNT.getField());
                if (CollUtil.isEmpty(configList)) {
                    dto.setCountList(null);
                    continue;
                }
                /* 自定义井深处理 */
                List<FacilityDynamicCountDTO> countDsList = Lists.newArrayList();
                Map<String, List<FacilityDynamicCountDTO>> map = Maps.newLinkedHashMap();
                configList.forEach(l -> map.put(l.getKey(), Lists.newArrayList()));
                dynamicCount.forEach(countMap -> {
                    if (countMap.containsKey("wellDeep")) {
                        for (OperationConfig config : configList) {
                            ILogicOp<Double> dop = DoubleLogicOpEnum.valueOf(config.getOperation());
                            if(dop.check(Double.valueOf(countMap.get("wellDeep").toString()), config.getValue())) {
                                map.get(config.getKey()).add(countMap);
                                break;
                            }
                        }
                    }
                });

                for (Map.Entry<String, List<FacilityDynamicCountDTO>> entry : map.entrySet()) {
                    FacilityDynamicCountDTO countDTO = new FacilityDynamicCountDTO();
                    countDTO.put("wellDeep", entry.getKey());
                    countDTO.put("count", entry.getValue().stream().mapToInt(FacilityDynamicCountDTO::getCount).sum());
                    countDsList.add(countDTO);
                }
                dto.setCountList(countDsList);
            }

            /*总数量*/
            total = dto.getCountList().stream().mapToInt(FacilityDynamicCountDTO::getCount).sum();
            /*总长度*/
            totalLength = dto.getCountList().stream().filter(a -> !Objects.isNull(a.get(LINE_LENGTH))).mapToDouble(v -> Double.parseDouble(v.get(LINE_LENGTH).toString())).sum();

            // total and totalLength were just computed over the possibly re-bucketed list. They
            // feed the percent calculations in this loop.
            for (FacilityDynamicCountDTO countDTO : dto.getCountList()) {
                /*1、设施种类名称*/
                if (countDTO.containsKey("facilityClassId") && CollUtil.isNotEmpty(facilityClassMap)) {
                    countDTO.put("facilityClassName", facilityClassMap.get(countDTO.get("facilityClassId").toString()));
                }
                /*2、行政区域名称*/
                if (countDTO.containsKey("divisionId") && CollUtil.isNotEmpty(divisionMap)) {
                    String divisionId = countDTO.get("divisionId").toString();
                    if (null != searchDTO.getDivisionLevel()) {
                        // With a division level set, the id is first rolled up to its ancestor at
                        // that level, so the name shown is the ancestor's.
                        divisionId = getParentId(searchDTO.getDivisionLevel(), divisionLevelMap, divisionIdMap, divisionId);
                    }
                    countDTO.put("divisionName", divisionMap.get(divisionId));
                }
                /*3 、材质名称*/
                if (countDTO.containsKey("lineTextureId")) {
                    // Water supply lines use WaterSupplyLineTextureEnum; every other type uses
                    // LineTextureEnum. An unknown key gives a null name.
                    if (typeCode.equalsIgnoreCase(FacilityTypeEnum.WATER_SUPPLY_LINE.name())) {
                        countDTO.put("lineTextureName", WaterSupplyLineTextureEnum.findByKey(Integer.parseInt(countDTO.get("lineTextureId").toString())) == null ? null
                                : Objects.requireNonNull(WaterSupplyLineTextureEnum.findByKey(Integer.parseInt(countDTO.get("lineTextureId").toString()))).getValue());
                    } else {
                        countDTO.put("lineTextureName", LineTextureEnum.findByKey(Integer.parseInt(countDTO.get("lineTextureId").toString())) == null ? null
                                : Objects.requireNonNull(LineTextureEnum.findByKey(Integer.parseInt(countDTO.get("lineTextureId").toString()))).getValue());
                    }
                }
                /*4 、铺设方式名称*/
                if (countDTO.containsKey("layWayId")) {
                    if (typeCode.equalsIgnoreCase(FacilityTypeEnum.WATER_SUPPLY_LINE.name())) {
                        countDTO.put("layWayName", WaterSupplyLineLayWayEnum.findByKey(Integer.parseInt(countDTO.get("layWayId").toString())) == null ? null
                                : Objects.requireNonNull(WaterSupplyLineLayWayEnum.findByKey(Integer.parseInt(countDTO.get("layWayId").toString()))).getValue());
                    } else {
                        countDTO.put("layWayName", LineLayWayEnum.findByKey(Integer.parseInt(countDTO.get("layWayId").toString())) == null ? null
                                : Objects.requireNonNull(LineLayWayEnum.findByKey(Integer.parseInt(countDTO.get("layWayId").toString()))).getValue());
                    }
                }
                /*5 、特征名称*/
                if (countDTO.containsKey("featureId")) {
                    if (typeCode.equalsIgnoreCase(FacilityTypeEnum.WATER_SUPPLY_POINT.name())) {
                        IBaseEnum.fromValue(WaterSupplyPointFeatureEnum.class, Integer.parseInt(countDTO.get("featureId").toString()));
                        countDTO.put("featureName", IBaseEnum.fromValue(WaterSupplyPointFeatureEnum.class, Integer.parseInt(countDTO.get("featureId").toString())).getValue());
                    } else {
                        IBaseEnum.fromValue(PointFeatureEnum.class, Integer.parseInt(countDTO.get("featureId").toString()));
                        countDTO.put("featureName", IBaseEnum.fromValue(PointFeatureEnum.class, Integer.parseInt(countDTO.get("featureId").toString())).getValue());
                    }

                }
                /*6 附属物*/
                if (countDTO.containsKey("appendantId")) {
                    countDTO.put("appendantName", IBaseEnum.fromValue(PointAppendantEnum.class, Integer.parseInt(countDTO.get("appendantId").toString())).getValue());
                }
                /*6 附属物*/
                if (countDTO.containsKey("appendId")) {
                    countDTO.put("appendantName", IBaseEnum.fromValue(WaterSupplyPointAppendEnum.class, Integer.parseInt(countDTO.get("appendId").toString())).getValue());
                }
                /* 检查井井形*/
                if (countDTO.containsKey("wellShapeId") && typeCode.equalsIgnoreCase(FacilityTypeEnum.MANHOLE.name())) {
                    countDTO.put("wellShapeName", IBaseEnum.fromValue(PointWellShapeEnum.class, Integer.parseInt(countDTO.get("wellShapeId").toString())).getValue());
                }
                /*7 、点类型*/
                if (countDTO.containsKey("categoryId") && typeCode.equalsIgnoreCase(FacilityTypeEnum.POINT.name())) {
                    countDTO.put("categoryName", IBaseEnum.fromValue(PointCategoryEnum.class, Integer.parseInt(countDTO.get("categoryId").toString())).getValue());
                }
                /*8 、权属单位*/
                if (countDTO.containsKey("manageUnitId") && CollUtil.isNotEmpty(orgMap) && orgMap.containsKey(countDTO.get("manageUnitId").toString())) {
                    countDTO.put("manageUnitName", orgMap.get(countDTO.get("manageUnitId").toString()));
                }
                /*泵级别名称*/
                if (countDTO.containsKey("levelId") && typeCode.equalsIgnoreCase(FacilityTypeEnum.PUMP.name())) {
                    Map<String, ParamSettingDTO> levelMap = new HashMap<>(16);
                    List<ParamSettingDTO> paramSettings = umsService.getByParamTypeCode(searchDTO.getTenantId(), "bf_level");
                    if(CollUtil.isNotEmpty(paramSettings)){
                        levelMap = paramSettings.stream().filter(e -> StringUtils.hasText(e.getParmCode())).collect(Collectors.toMap(ParamSettingDTO::getParmCode, Function.identity()));
                    }
                    if (CollUtil.isNotEmpty(levelMap) && levelMap.containsKey(countDTO.get("levelId").toString())) {
                        countDTO.put("levelName", levelMap.get(countDTO.get("levelId").toString()).getParmName());
                    }
                }

                /*计算比例*/
                countDTO.put("percent", "0%");
                if (total != 0) {
                    double percent = DoubleUtils.getTwoValueCompare(Long.valueOf(Long.valueOf(countDTO.getCount()) * 100), Long.valueOf(total));
                    countDTO.put("percent", percent + "%");
                }

                /*按 ds 分组时按长度计算比例*/
                if (groupKeys.contains("ds") && !DoubleUtils.doubleIsZero(totalLength)){
                    double percent = DoubleUtils.getTwoValueCompare(Double.parseDouble(countDTO.get(LINE_LENGTH).toString()) * 100, totalLength);
                    countDTO.put("percent", percent + "%");
                }

                /*长度单位米转千米，保留两位小数*/
                if (ObjectUtil.isNotNull(countDTO.get(LINE_LENGTH))) {
                    // Length is converted from metres to kilometres with two decimals, rounded
                    // half-up: 12345 m gives 12.35 km. This runs after the percentages, which are
                    // therefore computed on metres.
                    countDTO.put(LINE_LENGTH, BigDecimal.valueOf(Double.parseDouble(countDTO.get(LINE_LENGTH).toString()) / 1000F).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
                }
            }
        /*泵站按水类型过滤设施种类*/
            if (typeCode.equalsIgnoreCase(FacilityTypeEnum.PUMP_STATION.name()) && ObjectUtil.isNotNull(countSearch.getWaterType())) {
                PumpStationBigTypeEnum anEnum = IBaseEnum.fromValue(PumpStationBigTypeEnum.class,countSearch.getWaterType());
                /*只保留与水类型对应的种类*/
                List<FacilityDynamicCountDTO> dtoList = dto.getCountList().stream().filter(a -> ObjectUtil.isNotNull(a.get("facilityClassName")) && anEnum.getValue().equals(a.get("facilityClassName").toString())).collect(Collectors.toList());
                dto.setCountList(dtoList);
            }
        }

        /* 仅按行政区域分组并统计长度时，按行政区域名称合并 */
        if (CollUtil.isNotEmpty(searchDTO.getGroupKeys()) && searchDTO.getGroupKeys().size() == 1 && CollUtil.isNotEmpty(searchDTO.getSumKeys()) && searchDTO.getGroupKeys().contains("divisionId") && searchDTO.getSumKeys().contains(LINE_LENGTH) && null != searchDTO.getDivisionLevel()) {
            List<FacilityCountDTO> res = Lists.newArrayList();
            for (FacilityCountDTO dto : list) {
                int total = dto.getCountList().stream().mapToInt(FacilityDynamicCountDTO::getCount).sum();
                FacilityCountDTO countDTO = new FacilityCountDTO();
                countDTO.setTypeCode(dto.getTypeCode());
                countDTO.setTypeName(dto.getTypeName());
                List<FacilityDynamicCountDTO> countList = Lists.newArrayList();
                Map<Object, List<FacilityDynamicCountDTO>> divisionName = dto.getCountList().stream().collect(Collectors.groupingBy(e -> e.get("divisionName")));
                for (Map.Entry<Object, List<FacilityDynamicCountDTO>> entry : divisionName.entrySet()) {
                    FacilityDynamicCountDTO dynamicCountDTO = new FacilityDynamicCountDTO();
                    dynamicCountDTO.put("divisionName", entry.getKey());
                    dynamicCountDTO.setCount(entry.getValue().stream().mapToInt(FacilityDynamicCountDTO::getCount).sum());
                    dynamicCountDTO.put("divisionId", entry.getValue().get(0).get("divisionId"));
                    dynamicCountDTO.put(LINE_LENGTH, entry.getValue().stream().mapToDouble(e -> Double.parseDouble(e.get(LINE_LENGTH).toString())).sum());
                    double percent = DoubleUtils.getTwoValueCompare(Long.valueOf(Long.valueOf(dynamicCountDTO.getCount()) * 100), Long.valueOf(total));
                    dynamicCountDTO.put("percent", percent + "%");
                    countList.add(dynamicCountDTO);
                }
                countDTO.setCountList(countList);
                res.add(countDTO);
            }
            return res;
        }
        // Otherwise each type's rows go through percent adjustment and count sorting in sort.
        return list.stream().map(this::sort).collect(Collectors.toList());
    }

    /**
     * Walks up parent ids until it reaches a division whose level is at most divisionLevel.
     * Example: with target level 2, a level-4 id climbs through its level-3 parent to the level-2
     * grandparent. An id absent from the level map, or one whose parent is unknown, is returned
     * unchanged.
     */
    private String getParentId(Integer divisionLevel, Map<String, Integer> divisionLevelMap, Map<String, String> divisionIdMap, String divisionId) {
        if (CollUtil.isNotEmpty(divisionLevelMap) && divisionLevelMap.containsKey(divisionId)) {
            if (divisionLevelMap.get(divisionId) <= divisionLevel) {
                return divisionId;
            } else {
                if (CollUtil.isNotEmpty(divisionIdMap) && divisionIdMap.containsKey(divisionId)) {
                    return getParentId(divisionLevel, divisionLevelMap, divisionIdMap, divisionIdMap.get(divisionId));
                }
                return divisionId;
            }
        }
        return divisionId;
    }

    /**
     * Makes the percent strings add up to 100. Every row but the last adds to a running total, and
     * the last row is set to 100 minus that total. Example: 33.33%, 33.33%, 33.33% become 33.33%,
     * 33.33%, 33.34%. ListUtil.lastIndexOf with a null matcher returns the last index. Rows are
     * then sorted by count descending; reversing the whole comparator puts null counts first.
     */
    private FacilityCountDTO sort(FacilityCountDTO dto) {
        if (CollUtil.isEmpty(dto.getCountList())) {
            return dto;
        }
        BigDecimal total = new BigDecimal("0.0");
        for (int i = 0; i < dto.getCountList().size(); i++) {

            if (i != ListUtil.lastIndexOf( dto.getCountList(),null)) {
                total = total.add(new BigDecimal(dto.getCountList().get(i).get("percent").toString().split("%")[0]));
            } else {
                dto.getCountList().get(i).put("percent", new BigDecimal(100).subtract(total) + "%");
            }
        }
        dto.setCountList(dto.getCountList().stream().sorted(Comparator.comparing(FacilityDynamicCountDTO::getCount, Comparator.nullsLast(Integer::compareTo)).reversed()).collect(Collectors.toList()));
        return dto;
    }
    /**
     * Lists facilities of one type as FacilitySimpleInfoDTO, with the manager staff's phone and
     * whether any real-time data exists, sorted by orderIndex with nulls first. An "in" operator
     * splits the value on commas into a list. Permission depts apply only when isHasPremission is
     * true.
     */
    @Override
    public List<FacilitySimpleInfoDTO> simpleInfoList(FacilityListQueryDTO queryDTO) {
        List<FacilitySimpleInfoDTO> res = Lists.newArrayList();
        FacilitySearchDTO searchDTO = new FacilitySearchDTO();
        searchDTO.setTypeCode(queryDTO.getFacilityTypeCode().toLowerCase(Locale.ROOT));
            if (StringUtils.hasText(queryDTO.getKey()) && StringUtils.hasText(queryDTO.getOperator()) && StringUtils.hasText(queryDTO.getValue())) {
                List<FacilityMapperDTO> facilityMapperDTOS = Lists.newArrayList();
                FacilityMapperDTO facilityMapperDTO = new FacilityMapperDTO();
                facilityMapperDTO.setKey(queryDTO.getKey());
                facilityMapperDTO.setOperator(queryDTO.getOperator());
                if ("in".equals(queryDTO.getOperator())) {
                    facilityMapperDTO.setValue(Arrays.asList(queryDTO.getValue().split(",")));
                }else{
                    facilityMapperDTO.setValue(queryDTO.getValue());
                }
                facilityMapperDTOS.add(facilityMapperDTO);
                searchDTO.setExtendData(facilityMapperDTOS);
            }
            if(queryDTO.getIsHasPremission() != null && queryDTO.getIsHasPremission()) {
                Set<String> permissionDeptIds = new HashSet<>();
                Set<String> permissionDivisionIds = new HashSet<>();
                permissionUtils.getDataPermission(queryDTO.getUserId(), permissionDeptIds,permissionDivisionIds);
                if(CollUtil.isNotEmpty(permissionDeptIds)) {
                    searchDTO.setManageUnitIds(String.join(",", permissionDeptIds));
                }
            }
        Collection<FacilityDTO> facilitys = iJcssService.getList(queryDTO.getTenantId(),searchDTO);
        if (CollUtil.isEmpty(facilitys)) {
            log.error("设施列表为空");
            return res;
        }
        List<UserStaffDetailDTO> staffs = umsManagerService.usersByTenantId(queryDTO.getTenantId());
        Map<String, UserStaffDetailDTO> staffMap = Maps.newHashMap();
        if (CollUtil.isNotEmpty(staffs)) {
            staffMap = staffs.stream().collect(Collectors.toMap(UserStaffDetailDTO::getStaffId, Function.identity()));
        }
        //获取实时数据
        MonitorFactorQuerySdkDTO monitorFactorQuerySdkDTO = new MonitorFactorQuerySdkDTO();
        monitorFactorQuerySdkDTO.setFacilityIds(facilitys.stream().map(FacilityDTO::getId).collect(Collectors.toSet()));
        List<FactorValueSdkDTO> realDatas = iFactorRealTimeService.factorValues(queryDTO.getTenantId(),queryDTO.getUserId(), monitorFactorQuerySdkDTO);
        Map<String, List<FactorValueSdkDTO>> realDataFacilityMap = new HashMap<>(16);
        if (CollUtil.isNotEmpty(realDatas)) {
            realDataFacilityMap = realDatas.stream().collect(Collectors.groupingBy(MonitorFactorSdkDTO::getFacilityId));
        }
        for (FacilityDTO facility : facilitys) {
            FacilitySimpleInfoDTO dto = new FacilitySimpleInfoDTO();
            BeanUtils.copyProperties(facility, dto);
            if (StrUtil.isNotBlank(facility.getManageStaffId()) && CollUtil.isNotEmpty(staffMap) && staffMap.containsKey(facility.getManageStaffId())) {
                dto.setPhone(staffMap.get(facility.getManageStaffId()).getPhone());
            }
            if (CollUtil.isNotEmpty(realDataFacilityMap) && realDataFacilityMap.containsKey(facility.getId())) {
                dto.setIsHasRealData(true);
            } else {
                dto.setIsHasRealData(false);
            }
            res.add(dto);
        }
        return sort(res,queryDTO);
    }

    /**
     * Loads facilities of a type page by page, starting at the given page. It then
     * reverse-geocodes, asynchronously, the point facilities that lack an address and saves them
     * in chunks of size. Example: 2500 updates with size 1000 are saved as [0,1000), [1000,2000)
     * and [2000,2500). Non-point geometries and facilities that already have an address are left
     * untouched.
     */
    @Override
    public void genAddress(String tenantId, String userId, String facilityClassType,Integer page,Integer size) {
        List<FacilityDTO> list = Lists.newArrayList();
        long a = System.currentTimeMillis();
        com.valdanix.cloud.vfs.data.dto.DataStore<FacilityDTO> pages = iJcssService.getPageList(page,size,tenantId, userId, facilityClassType, null, CoordinateSystemTypeEnum.WGS84.getValue(),null);
        //如果有数据
        if (CollUtil.isNotEmpty(pages.getRows())) {
            list.addAll(pages.getRows());
            while (list.size() < pages.getTotal()) {
                long b = System.currentTimeMillis();
                log.error ("耗时:{}",b-a);
                a=b;
                page++;
                com.valdanix.cloud.vfs.data.dto.DataStore<FacilityDTO> pagesWhile = iJcssService.getPageList(page,size,tenantId, userId, facilityClassType, null, CoordinateSystemTypeEnum.WGS84.getValue(),null);
                if (CollUtil.isNotEmpty(pagesWhile.getRows())) {
                    list.addAll(pagesWhile.getRows());
                } else {
                    // 没有更多数据时结束
                    break;
                }
            }
        }
        threadPoolTaskExecutor.execute(() -> {
            if (CollUtil.isNotEmpty(list)) {
                List<FacilityDTO> updateList = Lists.newArrayList();
                list.forEach(e -> {
                    if (StringUtils.isEmpty(e.getAddress()) && e.getGeometryInfo() != null) {
                        if ("point".equals(e.getGeometryInfo().getType())) {
                            String address = this.getAddress(e.getGeometryInfo().getLngLats(), e.getGeometryInfo().getCoordType());
                            e.setAddress(address);
                            updateList.add(e);
                        }
                    }
                });
                if (CollUtil.isNotEmpty(updateList)) {
                    for (int i = 0; i < updateList.size(); i += size) {
                        int start = i;
                        int end = Math.min(i + size, updateList.size());
                        log.error("start{},end{}",start,end);
                        List<FacilityDTO> saveBatchData = updateList.subList(start, end);
                        Map<Integer, String> result = iJcssService.saveOrUpdateFacilityBatch(tenantId, (List) saveBatchData);
                        log.error("保存成功start{},end{},result{}",start,end,result);
                    }

                }
                log.error("生成完成");
            }
        });

    }

    /**
     * Handles the district class only. Each district location is parsed as WGS84 geometry and
     * rebuilt for the given srid, then all districts are updated in one batch on
     * threadPoolTaskExecutor. Other classes do nothing.
     */
    @Override
    public void dealCoordinateBatch(String tenantId, String userId, String facilityClassType, Integer srid) {
        if (facilityClassType.equals(FacilityTypeCodeEnum.DISTRICT.getValue())) {
            List<District> getDistrictList = districtMapper.getDistrictList(null, null, tenantId, null, null, null, null, null);
            if (CollUtil.isNotEmpty(getDistrictList)) {
                threadPoolTaskExecutor.execute(() -> {
                    getDistrictList.forEach(d -> {
                        GeometryInfoDTO geometryInfoDTO = GisSpaceUtils.getGeometryInfoDto("wgs84", d.getLocation());
                        d.setLocation(GisSpaceUtils.getGeoLocationFromSrid(GisCategoryEnum.findByName(geometryInfoDTO.getType().toLowerCase()), geometryInfoDTO.getLngLats(), srid));
                    });
                    districtService.updateBatchById(getDistrictList);
                });
            }
        }
    }

    /**
     * Groups facilities of the requested types by manage unit. Facilities without a manage unit
     * are left out, and each group's unit name is taken from its first facility. queryDTO doubles
     * as the search object, with its type code overwritten for each type.
     */
    @Override
    public List<CompanyFacilityTreeDTO> managementFacilityTree(String tenantId, FacilityTypeCodesSearchDTO queryDTO) {
        List<CompanyFacilityTreeDTO> managementFacilityTree = Lists.newArrayList();
        Assert.isTrue(CollUtil.isNotEmpty(queryDTO.getFacilityTypeCodes()),"设施类型编码不能为空");
        Collection<FacilityDTO> facilitys = Lists.newArrayList();
        queryDTO.getFacilityTypeCodes().forEach(c -> {
            queryDTO.setTypeCode(c);
            Collection<FacilityDTO> tempFacilitys = iJcssService.getList(tenantId, queryDTO);
            if (CollUtil.isNotEmpty(tempFacilitys)) {
                facilitys.addAll(tempFacilitys);
            }
        });
        if (CollUtil.isNotEmpty(facilitys)) {
        Map<String, List<FacilityDTO>> managementFacilityMap = facilitys.stream().filter(e -> StringUtils.hasText(e.getManageUnitId())).collect(Collectors.groupingBy(FacilityDTO::getManageUnitId));
        if (CollUtil.isNotEmpty(managementFacilityMap)) {
            managementFacilityMap.forEach((k, v) -> {
                CompanyFacilityTreeDTO managementFacility = new CompanyFacilityTreeDTO();
                managementFacility.setManagementId(k);
                managementFacility.setManagementName(v.get(0).getManageUnitName());
                managementFacility.setFacilitys(v);
                managementFacilityTree.add(managementFacility);
            });
        }
        }
        return managementFacilityTree;
    }

    /**
     * Runs the list flow for each comma-separated type code and concatenates the results.
     * queryDTO's facility type code is overwritten per type because getBasicFacilityDTOList reads
     * it for the device query, so it ends holding the last type. Unlike list, an empty search
     * skips the type instead of returning null, and the org filter is not limited to permissions.
     */
    @Override
    public List<BasicFacilityDTO> listWithTypeCodes(FacilityListQueryDTO queryDTO) {
        Assert.isTrue(StrUtil.isNotEmpty(queryDTO.getFacilityTypeCode()), "设施类型为空");
        List<BasicFacilityDTO> allData = Lists.newArrayList();
        String typeCodes = queryDTO.getFacilityTypeCode();
        for (String typeCode : Arrays.stream(typeCodes.split(",")).collect(Collectors.toList())) {
            queryDTO.setFacilityTypeCode(typeCode);
            FacilitySearchDTO searchDTO = new FacilitySearchDTO();
            searchDTO.setTypeCode(queryDTO.getFacilityTypeCode());

            PermissionDTO permissionDTO = new PermissionDTO();
            permissionDTO.setUserId(queryDTO.getUserId());
            setPermissionDivisions(permissionDTO);
            if (CollUtil.isNotEmpty(permissionDTO.getPermissionDeptIds())) {
                searchDTO.setManageUnitIds(String.join(",", permissionDTO.getPermissionDeptIds()));
            }
            if (Objects.nonNull(queryDTO.getFacilityClassCode())) {
                Collection<ParameterDTO> parameterList = iJcssService.getParameterList(queryDTO.getTenantId(),
                        queryDTO.getFacilityTypeCode(), "class");
                if (CollUtil.isNotEmpty(parameterList)) {
                    Map<String, ParameterDTO> paramMap = parameterList.stream()
                            .collect(Collectors.toMap(ParameterDTO::getParamKey, x -> x));
                    ParameterDTO p = paramMap.get(queryDTO.getFacilityClassCode() + StrUtil.EMPTY);
                    if (Objects.nonNull(p)) {
                        searchDTO.setFacilityClassId(p.getId());
                    }
                }
            }
            List<FacilityMapperDTO> queryList = Lists.newArrayList();
            if (StrUtil.isNotEmpty(queryDTO.getDivisionId())) {
                searchDTO.setDivisionId(queryDTO.getDivisionId());
            }
            if (CollUtil.isNotEmpty(queryDTO.getFacilityIds())) {
                searchDTO.setIds(queryDTO.getFacilityIds());
            }
            if (StrUtil.isNotEmpty(queryDTO.getFacilityClassId())) {
                searchDTO.setFacilityClassId(queryDTO.getFacilityClassId());
            }
            if (StrUtil.isNotEmpty(queryDTO.getKeyWord())) {
                searchDTO.setName(queryDTO.getKeyWord());
            }
            if (StrUtil.isNotEmpty(queryDTO.getManageUnitIds())) {
                searchDTO.setManageUnitIds(queryDTO.getManageUnitIds());
            }
            if (StrUtil.isNotEmpty(queryDTO.getDivisionIds())) {
                searchDTO.setDivisionIds(queryDTO.getDivisionIds());
            }
            if (StrUtil.isNotEmpty(queryDTO.getOrgId())) {
                Set<String> manageUnitIds = umsManagerService.getOrgIdByParentId(queryDTO.getTenantId(),
                        queryDTO.getOrgId(), true);
                searchDTO.setManageUnitIds(String.join(",", manageUnitIds));
            }
            if (StringUtils.hasText(queryDTO.getKey()) && StringUtils.hasText(queryDTO.getValue())) {
                FacilityMapperDTO query = new FacilityMapperDTO();
                query.setKey(queryDTO.getKey());
                query.setOperator(queryDTO.getOperator());
                query.setValue(queryDTO.getValue());
                queryList.add(query);
                searchDTO.setExtendData(queryList);
            }
            if (StrUtil.isNotEmpty(queryDTO.getParameters())) {
                List<FacilityMapperDTO> mapperList = JSONUtil.toList(JSONUtil.parseArray(queryDTO.getParameters()),
                        FacilityMapperDTO.class);
                queryList.addAll(mapperList);
                searchDTO.setExtendData(queryList);
            }

            // 查询出所有拓扑管网点相关的设施 ids set
            Set<String> facilityIds = Sets.newHashSet();
            // 按设施类型从对应的点位表中取关联的设施id
            if (typeCode.equals(FacilityTypeEnum.POINT.name().toLowerCase(Locale.ROOT))) {
                facilityIds = pointService.list(new LambdaQueryWrapper<Point>()
                        .select(Point::getFacilityId)
                        .eq(Point::getTenantId, queryDTO.getTenantId())
                        .isNotNull(Point::getName)
                        .isNotNull(Point::getFacilityId)
                ).stream().map(Point::getFacilityId).collect(Collectors.toSet());
                if (CollUtil.isEmpty(facilityIds)) {
                    continue;
                }
                searchDTO.setIds(facilityIds);
            }
            // 区分供水点的设施类型
            else if (typeCode.equals(FacilityTypeEnum.WATER_SUPPLY_POINT.name().toLowerCase(Locale.ROOT))) {
                facilityIds = waterSupplyPointService.list(new LambdaQueryWrapper<WaterSupplyPoint>()
                        .select(WaterSupplyPoint::getFacilityId)
                        .eq(WaterSupplyPoint::getTenantId, queryDTO.getTenantId())
                        .isNotNull(WaterSupplyPoint::getName)
                        .isNotNull(WaterSupplyPoint::getFacilityId)
                ).stream().map(WaterSupplyPoint::getFacilityId).collect(Collectors.toSet());
                if (CollUtil.isEmpty(facilityIds)) {
                    continue;
                }
                searchDTO.setIds(facilityIds);
            }
            // 区分原水点的设施类型
            else if (typeCode.equals(FacilityTypeEnum.RAW_WATER_POINT.name().toLowerCase(Locale.ROOT))) {
                facilityIds = rawWaterPointService.list(new LambdaQueryWrapper<RawWaterPoint>()
                        .select(RawWaterPoint::getFacilityId)
                        .eq(RawWaterPoint::getTenantId, queryDTO.getTenantId())
                        .isNotNull(RawWaterPoint::getName)
                        .isNotNull(RawWaterPoint::getFacilityId)
                ).stream().map(RawWaterPoint::getFacilityId).collect(Collectors.toSet());
                if (CollUtil.isEmpty(facilityIds)) {
                    continue;
                }
                searchDTO.setIds(facilityIds);
            }

            Collection<FacilityDTO> list = iJcssService.getList(queryDTO.getTenantId(), searchDTO);
            if (CollUtil.isEmpty(list)) {
                log.error("基础设施为空");
                continue;
            }

            if (CollUtil.isNotEmpty(queryDTO.getChildDivisionIds())) {
                list = list.stream().filter(e -> StrUtil.isNotEmpty(e.getDivisionId())
                        && queryDTO.getChildDivisionIds().contains(e.getDivisionId())).collect(Collectors.toList());
            }
            // 转类
            List<BasicFacilityDTO> dtoList = getBasicFacilityDTOList(list, queryDTO);
            if (queryDTO.getStatus() != null) {
                dtoList = dtoList.stream().filter(a -> a.getStatus() != null && queryDTO.getStatus().equals(a.getStatus()))
                        .sorted(Comparator.comparing(BasicFacilityDTO::getStatus)).collect(Collectors.toList());
            }
            allData.addAll(dtoList);
        }
        return allData;
    }

    /**
     * Groups devices of the requested sub-types and monitor type by facility sub-type. For each
     * group it looks up the bound facilities and returns their point ids: water supply points use
     * their own ids, other types the pointId in dataJson. The type name comes from the group's
     * first device. A group whose facilities are not found is returned without point ids.
     */
    @Override
    public List<PointByFacilityTypeDTO> getPointByFacilityType(FacilityBindQueryDTO queryDTO) {
        //查询设备列表
        DeviceEntityQueryDTO deviceEntityQueryDTO = new DeviceEntityQueryDTO();
        deviceEntityQueryDTO.setFacilitySubTypes(queryDTO.getFacilityTypeCodes());
        deviceEntityQueryDTO.setMonitorTypeCode(queryDTO.getMonitorTypeCode());
        List<DeviceEntityVO> deviceList = deviceEntityService.getDeviceList(queryDTO.getTenantId(), deviceEntityQueryDTO);
        if (CollUtil.isEmpty(deviceList)) {
            log.info("设备列表为空");
            return Lists.newArrayList();
        }
        List<PointByFacilityTypeDTO> res = Lists.newArrayList();
        Map<String, List<DeviceEntityVO>> facilityTypeMap = deviceList.stream().collect(Collectors.groupingBy(DeviceEntityVO::getFacilitySubType));
        FacilitySearchDTO searchDTO = new FacilitySearchDTO();
        // Each requested manage unit is expanded to its descendants, and the union is sent as one
        // filter. The search object is shared across groups, with its type code and ids reset for
        // each group.
        if (CollUtil.isNotEmpty(queryDTO.getManageUnitIds())) {
            Set<String> allManageUnitIds = Sets.newHashSet();
            for (String manageUnitId : queryDTO.getManageUnitIds()) {
                allManageUnitIds.addAll(umsManagerService.getOrgIdByParentId(queryDTO.getTenantId(), manageUnitId, true));
            }
            searchDTO.setManageUnitIds(String.join(",", allManageUnitIds));
        }
        for (Map.Entry<String, List<DeviceEntityVO>> entry : facilityTypeMap.entrySet()) {
            PointByFacilityTypeDTO dto = new PointByFacilityTypeDTO();
            dto.setFacilityTypeCode(entry.getKey());
            dto.setFacilityTypeName(entry.getValue().get(0).getFacilitySubTypeName());
            searchDTO.setTypeCode(entry.getKey());
            //根据设施id获取点位信息
            Set<String> facilityIds = entry.getValue().stream().map(DeviceEntityVO::getFacilityId).collect(Collectors.toSet());
            searchDTO.setIds(facilityIds);
            Collection<FacilityDTO> facilityList = iJcssService.getList(queryDTO.getTenantId(), searchDTO);
            if (CollUtil.isNotEmpty(facilityList)) {
                Set<String> pointIds = Sets.newHashSet();
                if (entry.getKey().equals(FacilityTypeEnum.WATER_SUPPLY_POINT.name().toLowerCase(Locale.ROOT))) {
                    pointIds = facilityList.stream().map(FacilityDTO::getId).collect(Collectors.toSet());

                } else {
                    pointIds = facilityList.stream()
                            .filter(e -> CollUtil.isNotEmpty(e.getDataJson()) && e.getDataJson().get("pointId") != null)
                            .map(e -> String.valueOf(e.getDataJson().get("pointId"))).collect(Collectors.toSet());
                }

                dto.setPointIds(pointIds);
            }
            res.add(dto);
        }
        return res;
    }

    /**
     * 根据经纬度获取中文地址
     *
     * @param lngLats 经纬度
     * @param coordType 坐标系
     * @return 地址，转换失败时为null
     */
    private String getAddress(String lngLats, String coordType) {
        try {
            List<WorkElementDTO> elements = org.apache.commons.compress.utils.Lists.newArrayList();
            WorkElementDTO element = new WorkElementDTO();
            element.setParams(lngLats);
            elements.add(element);
            // The SDK reads coordinates through the first callback and writes the address onto the
            // element through the second. The description read afterwards is therefore the
            // geocoded address.
            lbsSDKService.reverseGeocoding(elements, coordType, record -> {
                return record.getParams();
            }, (record, address) -> {
                record.setDescription(address);
            });
            log.error("地址为, {}", elements.get(0));
            return elements.get(0).getDescription();
        } catch (Exception e) {
            log.error("转换地址失败，失败经纬度为:{},保存原因:{}", lngLats, e.getMessage());
        }
        return null;
    }

    /**
     * Like list, but through the lightweight simple-list query in WGS84, without permission
     * limits, with code-or-name keyword search and set-based filters. Results are converted to
     * FacilityDTO for enrichment. An empty result gives an empty list, and the has-device filter
     * applies after enrichment.
     */
    @Override
    public List<BasicFacilityDTO> simpleList(FacilityListQueryDTO queryDTO) {
        Assert.isTrue(StrUtil.isNotEmpty(queryDTO.getFacilityTypeCode()), "设施类型为空");
        FacilitySimpleSearchDTO searchDTO = new FacilitySimpleSearchDTO();
        searchDTO.setTypeCode(queryDTO.getFacilityTypeCode());
        searchDTO.setCoordType("wgs84");
        if (Objects.nonNull(queryDTO.getFacilityClassCode())) {
            Collection<ParameterDTO> parameterList = iJcssService.getParameterList(queryDTO.getTenantId(),
                queryDTO.getFacilityTypeCode(), "class");
            if (CollUtil.isNotEmpty(parameterList)) {
                Map<String, ParameterDTO> paramMap = parameterList.stream()
                    .collect(Collectors.toMap(ParameterDTO::getParamKey, x -> x));
                ParameterDTO p = paramMap.get(queryDTO.getFacilityClassCode() + StrUtil.EMPTY);
                if (Objects.nonNull(p)) {
                    searchDTO.setFacilityClassIdsIn(Sets.newHashSet(p.getId()));
                }
            }
        }
        List<FacilityMapperDTO> queryList = Lists.newArrayList();
        if (StrUtil.isNotEmpty(queryDTO.getDivisionId())) {
            searchDTO.setDivisionIdsIn(Sets.newHashSet(queryDTO.getDivisionId()));
        }
        if (CollUtil.isNotEmpty(queryDTO.getFacilityIds())) {
            searchDTO.setIds(queryDTO.getFacilityIds());
        }
        if (StrUtil.isNotEmpty(queryDTO.getFacilityClassId())) {
            searchDTO.setFacilityClassIdsIn(Sets.newHashSet(queryDTO.getFacilityClassId()));
        }
        if (StrUtil.isNotEmpty(queryDTO.getKeyWord())) {
            searchDTO.setFacilityName(queryDTO.getKeyWord());
        }
        if (StrUtil.isNotEmpty(queryDTO.getCodeOrName())) {
            searchDTO.setKeyWords(queryDTO.getCodeOrName());
        }
        if (StrUtil.isNotEmpty(queryDTO.getManageUnitIds())) {
            searchDTO.setManageUnitIdsIn(Sets.newHashSet(queryDTO.getManageUnitIds().split(StrUtil.COMMA)));
        }
        if (StringUtils.hasText(queryDTO.getKey()) && StringUtils.hasText(queryDTO.getValue())) {
            FacilityMapperDTO query = new FacilityMapperDTO();
            query.setKey(queryDTO.getKey());
            query.setOperator(queryDTO.getOperator());
            query.setValue(queryDTO.getValue());
            queryList.add(query);
            searchDTO.setExtendData(queryList);
        }
        if (StrUtil.isNotEmpty(queryDTO.getParameters())) {
            List<FacilityMapperDTO> mapperList = JSONUtil.toList(JSONUtil.parseArray(queryDTO.getParameters()),
                    FacilityMapperDTO.class);
            queryList.addAll(mapperList);
            searchDTO.setExtendData(queryList);
        }
        Collection<FacilitySimpleDTO> simpleList = iJcssService.simpleList(queryDTO.getTenantId(), searchDTO);
        if (CollUtil.isEmpty(simpleList)) {
            log.error("基础设施为空");
            return Lists.newArrayList();
        }
        List<FacilityDTO> list = simpleList.stream().map(e -> {
            FacilityDTO dto = new FacilityDTO();
            BeanUtils.copyProperties(e, dto);
            return dto;
        }).collect(Collectors.toList());
        if (CollUtil.isNotEmpty(queryDTO.getChildDivisionIds())) {
            list = list.stream().filter(e -> StrUtil.isNotEmpty(e.getDivisionId())
                    && queryDTO.getChildDivisionIds().contains(e.getDivisionId())).collect(Collectors.toList());
        }
        List<BasicFacilityDTO> dtoList = getBasicFacilityDTOList(list, queryDTO);
        if (queryDTO.getStatus() != null)
            dtoList = dtoList.stream().filter(a -> a.getStatus() != null && queryDTO.getStatus().equals(a.getStatus()))
                    .sorted(Comparator.comparing(BasicFacilityDTO::getStatus)).collect(Collectors.toList());
        if (queryDTO.getIsHasDevice() != null) {
            if (queryDTO.getIsHasDevice()) {
                dtoList = dtoList.stream().filter(e -> CollUtil.isNotEmpty(e.getDeviceList())).collect(Collectors.toList());
            } else {
                dtoList = dtoList.stream().filter(e -> CollUtil.isEmpty(e.getDeviceList())).collect(Collectors.toList());
            }
        }
        return dtoList;
    }

    /**
     * Counts the facilities of a type, how many of them have devices, and how many have each
     * status, all from simpleList's enriched rows.
     */
    @Override
    public FacilityStatisticsDTO facilityStatistics(String tenantId, String facilityTypeCode) {
        Assert.isTrue(StringUtils.hasText(facilityTypeCode), "基础设施类型不能为空");
        FacilityListQueryDTO facilityListQueryDTO = new FacilityListQueryDTO();
        facilityListQueryDTO.setFacilityTypeCode(facilityTypeCode);
        facilityListQueryDTO.setTenantId(tenantId);
        List<BasicFacilityDTO> simpleList = simpleList(facilityListQueryDTO);
        FacilityStatisticsDTO dto = new FacilityStatisticsDTO();
        if (CollUtil.isNotEmpty(simpleList)) {
            dto.setFacilityCount((long) simpleList.size());
            dto.setDeviceCount(simpleList.stream().filter(e -> CollUtil.isNotEmpty(e.getDeviceList())).count());
            Map<Integer, List<BasicFacilityDTO>> statesMap = simpleList.stream().filter(e -> e.getStatus() != null).collect(Collectors.groupingBy(BasicFacilityDTO::getStatus));
            if (CollUtil.isNotEmpty(statesMap)) {
                Map<Integer, Long> statesCountMap = new HashMap<>(16);
                statesMap.forEach((k, v) -> {
                    if (k != null) {
                        statesCountMap.put(k, (long) v.size());
                    }
                });
                dto.setStateCount(statesCountMap);
            }
        }
        return dto;
    }

    /**
     * Pages simpleList's full result in memory with a 0-based page. Example: with 25 rows and size
     * 10, page 2 gives rows 20 to 24, and page 3 gives none because its end is clamped below its
     * start.
     */
    @Override
    public DataStore<BasicFacilityDTO> manualPage(FacilityListQueryDTO queryDTO) {
        List<BasicFacilityDTO> simpleFacilityList = simpleList(queryDTO);
        DataStore<BasicFacilityDTO> result = new DataStore<>();
        result.setTotal(simpleFacilityList.size());
        int startIndex = queryDTO.getPage() * queryDTO.getSize();
        int endIndex = Math.min(startIndex + queryDTO.getSize(), simpleFacilityList.size());
        // a page past the end yields no rows
        result.setRows(simpleFacilityList.stream().skip(startIndex).limit(Math.max(0, endIndex - startIndex)).collect(Collectors.toList()));
        return result;
    }

    /**
     * Orders rows by orderIndex with nulls first. The query argument does not affect the order.
     */
    private List<FacilitySimpleInfoDTO> sort(List<FacilitySimpleInfoDTO> res, FacilityListQueryDTO queryDTO) {
        res = res.stream().sorted(Comparator.comparing(FacilityDTO::getOrderIndex, Comparator.nullsFirst(Integer::compareTo))).collect(Collectors.toList());
        return res;
    }
}
