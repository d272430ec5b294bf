/*
 * Manages sewage users for one tenant at a time, storing each one through the MyBatis-Plus base
 * mapper and also mirroring it as a facility in the facility service bound to a pipe point.
 * Because of that, saves write the facility first and call rollbackFacilityData by hand when a
 * later step fails. Reads take mapper rows and fill in staff, organisation, division, point-code
 * and enum names, and derive one combined status from the separate PS and PW licence statuses.
 * Licence statuses are computed from expiry dates and tenant reminder settings, both when a user
 * is saved and in a refresh pass that also closes reminder records. Excel import has a strict path
 * that throws on the first bad row and a reader-based path that returns an error file, while
 * export writes a log entry and builds the file on a thread pool. Dashboard methods count users by
 * category, drainage type and licence status, and two monitor pages join facility pages with alarm
 * statistics and discharge history.
 */
package com.valdanix.cloud.zhsw.jcss.service.sewageuser.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DatePattern;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.date.LocalDateTimeUtil;
import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.CollectionUtils;
import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.valdanix.cloud.sdk.api.dto.device.alarm.AlarmInfoStatisticsSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.alarm.DeviceAlarmInfoSdkQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.alarm.DeviceAlarmInfoSdkVO;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueLiteSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorQuerySdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorSdkDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityMapperDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeSearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.sdk.api.dto.ums.DeptOrgDetailDTO;
import com.valdanix.cloud.sdk.api.dto.ums.DivisionDTO;
import com.valdanix.cloud.sdk.api.dto.ums.ParamSettingDTO;
import com.valdanix.cloud.sdk.api.dto.ums.UserStaffDetailDTO;
import com.valdanix.cloud.sdk.api.enums.zdjg.FactorCollectFrequencyEnum;
import com.valdanix.cloud.sdk.api.service.IDeviceAlarmService;
import com.valdanix.cloud.sdk.api.service.IFactorHistoryService;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.sdk.api.service.IMonitorFactorService;
import com.valdanix.cloud.sdk.api.service.IUmsService;
import com.valdanix.cloud.vfs.common.exception.VortexException;
import com.valdanix.cloud.vfs.data.dto.DataStore;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.vfs.lite.base.dto.excel.ExcelReadDTO;
import com.valdanix.cloud.vfs.lite.base.excel.ExcelImportCell;
import com.valdanix.cloud.vfs.lite.base.excel.ExcelImportField;
import com.valdanix.cloud.vfs.lite.base.excel.ExcelImportRow;
import com.valdanix.cloud.vfs.lite.base.excel.ExcelReader;
import com.valdanix.cloud.vfs.lite.data.util.PageUtils;
import com.valdanix.cloud.vfs.lite.export.domain.ExportLog;
import com.valdanix.cloud.vfs.lite.export.dto.ExportLogDTO;
import com.valdanix.cloud.vfs.lite.export.dto.SaveExportLogDTO;
import com.valdanix.cloud.vfs.lite.export.mapper.ExportLogMapper;
import com.valdanix.cloud.vfs.lite.export.service.ExportLogService;
import com.valdanix.cloud.zhsw.jcss.domain.basic.BusinessFileRelation;
import com.valdanix.cloud.zhsw.jcss.domain.sewage.SewageUser;
import com.valdanix.cloud.zhsw.jcss.domain.sewage.SewageUserBusinessLicense;
import com.valdanix.cloud.zhsw.jcss.domain.sewage.SewageUserLicense;
import com.valdanix.cloud.zhsw.jcss.dto.NameValueDTO;
import com.valdanix.cloud.zhsw.cjy.task.dto.excel.ExportExcelColumnDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.PointQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.sewageuser.SewageUserPageQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.sewageuser.SewageUserQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.sewageuser.SewageUserTreeQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.PointSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.sewageuser.BusinessFileRequestDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.sewageuser.JcssSewageUserDataJsonDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.sewageuser.LicenseRequestDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.sewageuser.SewageBusinessLicenseSaveDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.sewageuser.SewageLicenseSaveDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.sewageuser.SewageUserRemindRequestDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.sewageuser.SewageUserSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.DistrictDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PointDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.pump.ChartDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.sewageuser.LicenseExpireDetailDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.sewageuser.LicenseExpireNumDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.sewageuser.SewageFeatureDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.sewageuser.SewageUserChartDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.sewageuser.SewageUserDetailDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.sewageuser.SewageUserInfoDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.sewageuser.SewageUserInspectDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.sewageuser.SewageUserRemindDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.sewageuser.SewageUserSampleListDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.sewageuser.SewageUserTotalDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.sewageuser.SewageUserTreeDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.sewageuser.SewageWaterDrainageDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.BooleanEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.BusinessFileRelationTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PointAppendantEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PointCategoryEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PointFeatureEnum;
import com.valdanix.cloud.zhsw.jcss.enums.drainage.LicenseTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.drainage.OperateEnum;
import com.valdanix.cloud.zhsw.jcss.enums.excel.ExportTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.excel.ExportUniqueKeyEnum;
import com.valdanix.cloud.zhsw.jcss.enums.excel.SewageUserImportExcelDTO;
import com.valdanix.cloud.zhsw.jcss.enums.facility.AlarmStatusEnum;
import com.valdanix.cloud.zhsw.jcss.enums.facility.FacilityTypeCodeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.facility.TimeTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.CoordinateSystemTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.GisCategoryEnum;
import com.valdanix.cloud.zhsw.jcss.enums.sewageuser.IndustryCategoryEnum;
import com.valdanix.cloud.zhsw.jcss.enums.sewageuser.RemindRecordBusinessTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.sewageuser.RemindRecordStatusEnum;
import com.valdanix.cloud.zhsw.jcss.enums.sewageuser.SewageTreatmentFacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.sewageuser.SewageUserCategoryEnum;
import com.valdanix.cloud.zhsw.jcss.enums.sewageuser.SewageUserDrainageTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.sewageuser.SewageUserExcelColumnEnum;
import com.valdanix.cloud.zhsw.jcss.enums.sewageuser.SewageUserExcelColumnYcEnum;
import com.valdanix.cloud.zhsw.jcss.enums.sewageuser.SewageUserLicenseStatusEnum;
import com.valdanix.cloud.zhsw.jcss.manager.UmsManagerService;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.BusinessFileRelationMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.sewageuser.RemindRecordMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.sewageuser.SewageUserLicenseMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.sewageuser.SewageUserMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.sewageuser.SewageUserRemindMapper;
import com.valdanix.cloud.zhsw.tiexin.service.ExportService;
import com.valdanix.cloud.zhsw.jcss.service.basic.BusinessFileRelationService;
import com.valdanix.cloud.zhsw.jcss.service.basic.DistrictService;
import com.valdanix.cloud.zhsw.jcss.service.basic.PointService;
import com.valdanix.cloud.zhsw.jcss.service.facility.FacilityService;
import com.valdanix.cloud.zhsw.jcss.service.sewageuser.RemindRecordService;
import com.valdanix.cloud.zhsw.jcss.service.sewageuser.SewageUserBusinessLicenseService;
import com.valdanix.cloud.zhsw.jcss.service.sewageuser.SewageUserLicenseService;
import com.valdanix.cloud.zhsw.jcss.service.sewageuser.SewageUserService;
import com.valdanix.cloud.zhsw.tiexin.util.ExcelUtils;
import com.valdanix.cloud.zhsw.jcss.util.GisSpaceUtils;
import com.valdanix.cloud.zhsw.jcyj.exception.UnifiedException;
import com.valdanix.cloud.zhsw.jcyj.util.DoubleUtils;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;
import javax.annotation.Resource;
import jodd.util.StringUtil;
import org.apache.commons.collections4.IterableUtils;
import org.locationtech.jts.geom.Geometry;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;
import org.springframework.web.multipart.MultipartFile;

/**
 * description: 排水户 服务实现类
 *
 * Tenant-scoped sewage user service: licence status, point binding check, Excel import and
 * background export, and dashboard distributions.
 *
 * <p>
 * 排水户 服务实现类
 * </p>
 *
 * 排水户服务实现
 */
@Service
public class SewageUserServiceImpl
        extends ServiceImpl<SewageUserMapper, SewageUser>
        implements SewageUserService {

    private static final Logger log = LoggerFactory.getLogger(SewageUserServiceImpl.class);

    @Resource
    private FacilityService facilityService;
    @Resource
    private IMonitorFactorService factorService;
    @Resource
    private IFactorHistoryService iFactorHistoryService;
    @Resource
    private IUmsService umsService;
    @Resource
    private IDeviceAlarmService deviceAlarmService;
    @Resource
    private IJcssService iJcssService;
    @Resource
    private SewageUserLicenseService sewageUserLicenseService;
    @Resource
    private BusinessFileRelationService businessFileRelationService;
    @Resource
    private BusinessFileRelationMapper businessFileRelationMapper;
    @Resource
    private UmsManagerService umsManagerService;
    @Resource
    private SewageUserLicenseMapper sewageUserLicenseMapper;
    @Resource
    private RemindRecordService remindRecordService;
    @Resource
    private SewageUserRemindMapper sewageUserRemindMapper;
    @Resource
    private RemindRecordMapper remindRecordMapper;
    /**
     * Despite its name this field holds the local DistrictService; it resolves a district by id in
     * detail and by location text in save and assemblyGeometryData.
     */
    @Resource
    private DistrictService districtFeignClient;
    /**
     * Point service used for point lookups, relation updates and code maps throughout; saveNew
     * uses the pointService field of the same type instead.
     */
    @Resource
    private PointService pointFeignClient;
    @Resource
    private SewageUserMapper sewageUserMapper;
    /**
     * Shared pool that runs both the background export in exportAsync and the save step of the
     * reader-based import, so neither work item is awaited by its caller.
     */
    @Resource
    private ThreadPoolTaskExecutor threadPoolTaskExecutor;

    @Resource
    private ExportLogService exportLogService;

    @Resource
    private ExportService exportService;

    @Resource
    private ExportLogMapper exportLogMapper;

    @Resource
    private SewageUserBusinessLicenseService sewageUserBusinessLicenseService;

    /**
     * Same type as pointFeignClient; here it is used only to create the new point in saveNew.
     */
    @Resource
    private PointService pointService;

    /**
     * The constant DAY_DF
     */
    private static final DateTimeFormatter DAY_DF = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    /**
     * 排水户要素板分页
     * 历史（当前日期 前一个月）告警次数统计、主要因子 按告警次数升序排序
     * 超标因子集合    告警状态为告警中的告警信息
     *
     * @param queryDTO
     * @return
     */
    @Override
    public DataStoreDTO<SewageFeatureDTO> featurePage(SewageUserQueryDTO queryDTO) {
        // getPageList returns either the tenant's sewerage-user facilities for the requested page,
        // or a one-row page holding only the facility named by facilityId; an empty page ends the
        // method with a freshly constructed, empty DataStoreDTO.
        DataStore<FacilityDTO> pageList = getPageList(queryDTO);
        if (CollUtil.isEmpty(pageList.getRows())) {
            return new DataStoreDTO<>();
        }
        DataStoreDTO<SewageFeatureDTO> page = new DataStoreDTO<>();
        List<SewageFeatureDTO> list = Lists.newArrayList();
        // 告警管理
        DeviceAlarmInfoSdkQueryDTO alarmQuery = new DeviceAlarmInfoSdkQueryDTO();

        // The one-month window is computed once before the loop so every facility on the page is
        // counted over the same interval; formatting and re-parsing through Hutool yields a string
        // without the fractional seconds LocalDateTime.toString would print.
        LocalDateTime now = LocalDateTime.now();
        String alarmStartTimeBegin = DateUtil.parseDateTime(DateUtil.formatLocalDateTime(now.minusMonths(1))).toString();
        String alarmStartTimeEnd = DateUtil.parseDateTime(DateUtil.formatLocalDateTime(now)).toString();
        // 全部因子，按因子ID索引
        List<MonitorFactorSdkDTO> factors = factorService.factorList(queryDTO.getTenantId(), new MonitorFactorQuerySdkDTO());
        // Index of all tenant factors by id, used below to turn a statistic's factor id into a
        // display name; Collectors.toMap throws IllegalStateException if two factors share the
        // same id.
        Map<String, MonitorFactorSdkDTO> fMap = factors.stream().collect(Collectors.toMap(MonitorFactorSdkDTO::getId, Function.identity()));
        for (FacilityDTO dto : pageList.getRows()) {
            // 告警管理（每个排水户都按近一个月、不限告警状态统计）
            alarmQuery.setAlarmStatuses(null);
            alarmQuery.setAlarmStartTimeBegin(alarmStartTimeBegin);
            alarmQuery.setAlarmStartTimeEnd(alarmStartTimeEnd);
            alarmQuery.setFacilityIds(new HashSet<>(Collections.singletonList(dto.getId())));
            // The statistics call is scoped to this single facility; when it returns null only the
            // zeroed per-factor counts built below are reported for the facility.
            AlarmInfoStatisticsSdkDTO alarmStatistics = deviceAlarmService.getFactorAlarmStatistics(queryDTO.getTenantId(), alarmQuery);
            // 要素板  排水户因子告警统计
            SewageFeatureDTO featureDTO = new SewageFeatureDTO();
            featureDTO.setFacilityId(dto.getId());
            featureDTO.setName(dto.getName());
            // 主要因子超标次数
            Map<String, Long> count = new HashMap<>(16);
            MonitorFactorQuerySdkDTO monitorFactorQuerySdk = new MonitorFactorQuerySdkDTO();
            monitorFactorQuerySdk.setFacilityId(dto.getId());
            List<MonitorFactorSdkDTO> facilityFactors = factorService.factorList(queryDTO.getTenantId(), monitorFactorQuerySdk);
            facilityFactors.forEach(e -> {
                count.put(e.getFactorName(), 0L);
            });
            //历史（当前日期 前一个月）告警次数统计、主要因子 按照 告警次数升序排序
            if (alarmStatistics != null) {
                // 说明  近一个月 违规次数
                featureDTO.setMonthExcessiveCount(alarmStatistics.getTotal().toString());
                // Statistics with a null count are dropped and the rest are ordered by count
                // ascending; counts 3, 1 and 2 produce the codes of the 1, 2 and 3 entries in that
                // order.
                List<String> codeList = alarmStatistics.getStatistics().stream().filter(a -> a.getNum() != null).sorted(Comparator.comparing(AlarmInfoStatisticsSdkDTO.AlarmInfoStatistics::getNum)).map(AlarmInfoStatisticsSdkDTO.AlarmInfoStatistics::getCode).collect(Collectors.toList());
                // 排序过后的主要因子code
                featureDTO.setMainIndicatorList(codeList);
                List<AlarmInfoStatisticsSdkDTO.AlarmInfoStatistics> alarmInfoStatistics = alarmStatistics.getStatistics().stream().filter(a -> a.getNum() != null).sorted(Comparator.comparing(AlarmInfoStatisticsSdkDTO.AlarmInfoStatistics::getNum)).collect(Collectors.toList());
                // 主要因子告警次数 存在因子ID为null的情况
                alarmInfoStatistics.forEach(e -> {
                    // Only statistics whose factor id is present and known to the tenant overwrite
                    // a count; because keys are factor names, two factors sharing a name share one
                    // entry and the later statistic wins.
                    if (CollUtil.isNotEmpty(fMap) && StringUtils.hasText(e.getFactorId()) && fMap.containsKey(e.getFactorId())) {
                        count.put(fMap.get(e.getFactorId()).getFactorName(), e.getNum());
                    }
                });
            }
            featureDTO.setMainIndicatorExcessiveCount(count);
            //告警中的告警信息
            alarmQuery.setAlarmStatuses(new HashSet<>(Collections.singletonList(AlarmStatusEnum.OCCURRING.getCode())));
            alarmQuery.setAlarmStartTimeBegin(null);
            alarmQuery.setAlarmStartTimeEnd(null);
            List<DeviceAlarmInfoSdkVO> alarmInfoList = deviceAlarmService.getDeviceAlarmInfoList(queryDTO.getTenantId(), alarmQuery);
            // 超标因子集合
            if (CollUtil.isNotEmpty(alarmInfoList)) {
                // The single excessive indicator is the factor code of the first alarm in the
                // order the alarm service returned them; the list below collects every non-blank
                // factor name, repeats included.
                featureDTO.setExcessiveIndicator(alarmInfoList.get(0).getFactorCode());
                List<String> excessiveIndicators = Lists.newArrayList();
                alarmInfoList.forEach(e -> {
                    if (StringUtils.hasText(e.getFactorName())) {
                        excessiveIndicators.add(e.getFactorName());
                    }
                });
                featureDTO.setExcessiveIndicators(excessiveIndicators);
            }
            list.add(featureDTO);
        }
        // The total is the facility page's total, not the size of the feature list, so pagination
        // matches the underlying facility query.
        page.setTotal(pageList.getTotal());
        page.setRows(list);
        return page;
    }

    /**
     * Fetches one page of sewerage-user facilities from the facility service, with an optional
     * name condition passed as a JSON string; when a facility id is supplied the page is replaced
     * by that single facility with total 1.
     */
    private DataStore<FacilityDTO> getPageList(SewageUserQueryDTO queryDTO) {
        // The facility type code is the enum constant's name in lower case, the same code
        // drainagePage and assemblyFacilityData use for this type.
        String code = FacilityTypeEnum.SEWERAGE_USER.name().toLowerCase();
        Map<String, Object> dataJsonMap = new HashMap<>(16);
        if (StrUtil.isNotEmpty(queryDTO.getName())) {
            dataJsonMap.put("name", queryDTO.getName());
        }
        // The page request is made even when a facility id is given, and its rows are then
        // discarded; the true flag and "wgs84" are passed to the facility service as fixed
        // arguments.
        DataStore<FacilityDTO> pageList = iJcssService.getPageList(
                queryDTO.getCurrent()
                , queryDTO.getSize()
                , queryDTO.getTenantId()
                , queryDTO.getUserId()
                , code, true, "wgs84", JSONUtil.toJsonStr(dataJsonMap));
        // 根据排水户Id 查询数据
        if (StringUtils.hasText(queryDTO.getFacilityId())) {
            List<FacilityDTO> facilitys = Lists.newArrayList();
            FacilityDTO facility = iJcssService.get(queryDTO.getTenantId(), queryDTO.getFacilityId());
            // An unknown facility id yields an empty DataStore instead of the unfiltered page, so
            // callers see no rows rather than unrelated facilities.
            if (facility == null) {
                log.error("排水户不存在");
                return new DataStore<>();
            }
            facilitys.add(facility);
            pageList.setRows(facilitys);
            pageList.setTotal(1L);
        }
        // An empty result is only logged; the caller decides what an empty page means.
        if (CollUtil.isEmpty(pageList.getRows())) {
            log.error("排水户分页查询为空");
        }
        return pageList;
    }

    /**
     * 排水户排放监控板分页
     * 日排放量、日环比
     * 月排放量、月环比
     *
     * @param queryDTO
     * @return
     */
    @Override
    public DataStoreDTO<SewageWaterDrainageDTO> drainagePage(SewageUserQueryDTO queryDTO) {

        // Same facility page request as getPageList, but without the single-facility shortcut, so
        // facilityId in the query has no effect here.
        String code = FacilityTypeEnum.SEWERAGE_USER.name().toLowerCase();
        Map<String, Object> dataJsonMap = new HashMap<>(16);
        if (StrUtil.isNotEmpty(queryDTO.getName())) {
            dataJsonMap.put("name", queryDTO.getName());
        }
        DataStore<FacilityDTO> pageList = iJcssService.getPageList(
                queryDTO.getCurrent()
                , queryDTO.getSize()
                , queryDTO.getTenantId()
                , queryDTO.getUserId()
                , code, true, "wgs84", JSONUtil.toJsonStr(dataJsonMap));
        if (CollUtil.isEmpty(pageList.getRows())) {
            log.error("排水户分页查询为空");
        }
        // Ids on this page restrict the four history queries below to the facilities actually
        // being shown.
        Set<String> idList = pageList.getRows().stream().map(FacilityDTO::getId).collect(Collectors.toSet());
        DataStoreDTO<SewageWaterDrainageDTO> page = new DataStoreDTO<>();
        List<SewageWaterDrainageDTO> list = Lists.newArrayList();

        // The daily window is the 24 hours ending now and the comparison window is the same span
        // moved back one day; for a call at 10:00, today's value covers yesterday 10:00 to now and
        // the previous value the 24 hours before that.
        LocalDateTime endTime = LocalDateTime.now();
        LocalDateTime startTime = endTime.minusDays(1);
        MonitorFactorQuerySdkDTO sdkDTO = new MonitorFactorQuerySdkDTO();
        // This query object is mutated between calls: it first selects the daily out_water_day
        // factor and is later switched to the monthly factor, so the order of the getHisDataMap
        // calls below matters.
        sdkDTO.setFactorCode("out_water_day");
        sdkDTO.setFacilitySubTypes(Sets.newHashSet(code));
        sdkDTO.setCollectFrequency(FactorCollectFrequencyEnum.DAY_COLLECT.getKey());
        sdkDTO.setFacilityIds(idList);
        // 本日日排放量值
        Map<String, List<FactorValueLiteSdkDTO>> nowDayMap = getHisDataMap(queryDTO, sdkDTO, startTime, endTime);
        // 昨日日排放量值
        Map<String, List<FactorValueLiteSdkDTO>> lastDayMap = getHisDataMap(queryDTO, sdkDTO, startTime.minusDays(1), endTime.minusDays(1));
        // The monthly window is the month ending now, and the previous window shifts both bounds
        // back one more month.
        startTime = endTime.minusMonths(1);
        sdkDTO.setFactorCode("out_water_month");
        sdkDTO.setCollectFrequency(FactorCollectFrequencyEnum.MONTH_COLLECT.getKey());
        // 本月月排放量
        Map<String, List<FactorValueLiteSdkDTO>> nowMonthMap = getHisDataMap(queryDTO, sdkDTO, startTime, endTime);
        // 上月月排放量
        Map<String, List<FactorValueLiteSdkDTO>> lastMonthMap = getHisDataMap(queryDTO, sdkDTO, startTime.minusMonths(1), endTime.minusMonths(1));
        // Each facility becomes one row; values default to null when no history was found for it.
        for (FacilityDTO dto : pageList.getRows()) {
            String nowDayValue = null;
            String lastDayValue = null;
            String nowMonthValue = null;
            String lastMonthValue = null;
            SewageWaterDrainageDTO waterDrainageDTO = new SewageWaterDrainageDTO();
            waterDrainageDTO.setFacilityId(dto.getId());
            waterDrainageDTO.setName(dto.getName());
            // The permit scale is read from the facility's data JSON under drainagePermitScale; an
            // absent or empty value leaves outWaterSize null rather than an empty string.
            Object psLicenseSize = dto.getDataJson().get("drainagePermitScale");
            waterDrainageDTO.setOutWaterSize(ObjectUtil.isEmpty(psLicenseSize) ? null : psLicenseSize.toString());
            // getHisDataMap returns null rather than an empty map when there is no history, hence
            // the guard on the map itself; only the first value per facility is used, in the order
            // the history service returned them.
            if (CollUtil.isNotEmpty(nowDayMap) && CollUtil.isNotEmpty(nowDayMap.get(dto.getId()))) {
                nowDayValue = nowDayMap.get(dto.getId()).get(0).getValue();
            }
            if (CollUtil.isNotEmpty(lastDayMap) && CollUtil.isNotEmpty(lastDayMap.get(dto.getId()))) {
                lastDayValue = lastDayMap.get(dto.getId()).get(0).getValue();
            }
            if (CollUtil.isNotEmpty(nowMonthMap) && CollUtil.isNotEmpty(nowMonthMap.get(dto.getId()))) {
                nowMonthValue = nowMonthMap.get(dto.getId()).get(0).getValue();
            }
            if (CollUtil.isNotEmpty(lastMonthMap) && CollUtil.isNotEmpty(lastMonthMap.get(dto.getId()))) {
                lastMonthValue = lastMonthMap.get(dto.getId()).get(0).getValue();
            }
            waterDrainageDTO.setDayOutWater(nowDayValue);
            waterDrainageDTO.setMonthOutWater(nowMonthValue);
            // Chain values compare the current period with the previous one through
            // DoubleUtils.getCompareValue; either argument may be null when no history exists.
            waterDrainageDTO.setDayOutWaterChain(DoubleUtils.getCompareValue(nowDayValue, lastDayValue));
            waterDrainageDTO.setMonthOutWaterChain(DoubleUtils.getCompareValue(nowMonthValue, lastMonthValue));
            list.add(waterDrainageDTO);
        }
        page.setTotal(pageList.getTotal());
        page.setRows(list);
        return page;
    }

    /**
     * 树形筛选：按重点排水企业、小类行业分类
     *
     * @param queryDTO 入参
     * @return List<SewageUserTreeDTO>
     */
    @Override
    public List<SewageUserTreeDTO> tree(SewageUserTreeQueryDTO queryDTO) {
        // The tree has one root holding the fixed important-enterprise node followed by one node
        // per small-type setting.
        List<SewageUserTreeDTO> result = Lists.newArrayList();
        // 第一级(第一级：全部排水户，次级才是选择的排水户)
        SewageUserTreeDTO root = new SewageUserTreeDTO();
        result.add(root);
        root.setName("全部排水户");
        // 次一级
        List<SewageUserTreeDTO> sewageUserType = Lists.newArrayList();
        root.setChildren(sewageUserType);
        // 第一个：重点排水企业
        SewageUserTreeDTO importantEnterprises = new SewageUserTreeDTO();
        importantEnterprises.setName("重点排水企业");
        sewageUserType.add(importantEnterprises);

        //条件查询
        SewageUserPageQueryDTO sewageUserQuery = new SewageUserPageQueryDTO();
        sewageUserQuery.setTenantId(queryDTO.getTenantId());
        // The industry id arrives as a string and is parsed into the integer category; a
        // non-numeric value throws NumberFormatException before any query runs.
        sewageUserQuery.setIndustryCategory(StrUtil.isNotEmpty(queryDTO.getIndustryId()) ? Integer.parseInt(queryDTO.getIndustryId()) : null);
        sewageUserQuery.setDivisionId(StrUtil.isNotEmpty(queryDTO.getDivisionId()) ? queryDTO.getDivisionId() : null);
        sewageUserQuery.setName(StrUtil.isNotEmpty(queryDTO.getName()) ? queryDTO.getName() : null);

        // A single unsorted query feeds both branches of the tree; with no users at all the method
        // returns null, not an empty tree.
        List<SewageUserInfoDTO> list = this.baseMapper.querySewageUserList(null, sewageUserQuery);
        if (CollUtil.isEmpty(list)) {
            log.error("排水户信息为空，参数={}", queryDTO);
            return null;
        }
        // 筛选重点排水企业、普通排水企业
        List<SewageUserInfoDTO> importList = list.stream().filter(SewageUserInfoDTO::getIfImportant).collect(Collectors.toList());
        List<SewageUserInfoDTO> notImportList = list.stream().filter(a -> !a.getIfImportant()).collect(Collectors.toList());
        Map<Integer, List<SewageUserInfoDTO>> smallIndustryMap = null;
        if (CollUtil.isNotEmpty(notImportList)) {
            smallIndustryMap = notImportList.stream().filter(e -> e.getSixSmallIndustryCategory() != null).collect(Collectors.groupingBy(SewageUserInfoDTO::getSixSmallIndustryCategory));
        }
        // The children list is attached before it is filled, so the important node shows an empty
        // list when no user is important.
        List<SewageUserTreeDTO> importantEnterprisesDatas = Lists.newArrayList();
        importantEnterprises.setChildren(importantEnterprisesDatas);
        if (CollUtil.isNotEmpty(importList)) {
            for (SewageUserInfoDTO f : importList) {
                SewageUserTreeDTO importantEnterprisesData = new SewageUserTreeDTO();
                importantEnterprisesData.setId(f.getId());
                importantEnterprisesData.setFacilityId(f.getFacilityId());
                importantEnterprisesData.setName(f.getName());
                importantEnterprisesDatas.add(importantEnterprisesData);
            }
        }
        // 首先拿取到所有的小类
        Map<String, List<ParamSettingDTO>> paramsMap = umsService.getParamByTypeCodes(queryDTO.getTenantId(), Lists.newArrayList("param_jcss_psh_small_type"));
        if (CollUtil.isNotEmpty(paramsMap) && paramsMap.containsKey("param_jcss_psh_small_type")) {
            List<ParamSettingDTO> params = paramsMap.get("param_jcss_psh_small_type");
            // Effectively final copy so the lambda can read a map that is assigned conditionally
            // above; it stays null when every user is important, and getTreeDataBySmallIndustries
            // then builds empty nodes.
            Map<Integer, List<SewageUserInfoDTO>> finalSmallIndustryMap = smallIndustryMap;
            params.forEach(p -> {
                SewageUserTreeDTO smallIndustriesData = getTreeDataBySmallIndustries(p, finalSmallIndustryMap);
                sewageUserType.add(smallIndustriesData);
            });
        }
        return result;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean save(SewageUserSaveUpdateDTO dto) {
        SewageUser sewageUser = new SewageUser();

        // 判断是否修改基础设施以便回退
        FacilityDTO originalFacility = null;
        // The facility as it was before this call is kept so rollbackFacilityData can save it back
        // if a later step fails; without a facility id it stays null and rollback deletes the
        // newly created facility instead.
        if (StrUtil.isNotEmpty(dto.getFacilityId())){
            originalFacility = iJcssService.get(dto.getTenantId(), dto.getFacilityId());
        }

        PointDTO pointDTO = null;
        OperateEnum operateEnum;
        // An empty id means insert: the point named by pointId must exist or Assert throws
        // IllegalArgumentException. For an update the stored row is loaded first, so fields the
        // DTO does not declare keep their stored values after the copy.
        if (StringUtils.isEmpty(dto.getId())) {
            operateEnum = OperateEnum.ADD;
            pointDTO = pointFeignClient.getDetailByFacilityId(dto.getPointId());
            Assert.isTrue(null != pointDTO, "管点不存在");
        } else {
            operateEnum = OperateEnum.UPD;
            sewageUser = this.getById(dto.getId());
            if(Objects.isNull(sewageUser)){
                throw new VortexException("数据不存在！");
            }
        }
        // Spring's copyProperties copies every matching readable property including nulls, so a
        // null in the DTO overwrites the stored value of the same field on update.
        BeanUtils.copyProperties(dto, sewageUser);

        // A user that does not hold a licence has that licence's status cleared; hasPwLicense is
        // null-checked first, so a null PW flag leaves the copied PW status untouched.
        if (!sewageUser.getHasPsLicense()){
            sewageUser.setPsLicenseStatus(null);
        }
        if (!Objects.isNull(sewageUser.getHasPwLicense()) && !sewageUser.getHasPwLicense()){
            sewageUser.setPwLicenseStatus(null);
        }

        // Only a geometry without a district id is converted here: the location is built from the
        // geometry type and coordinates, and the district is resolved from the location's WKT text
        // with the fixed argument 2. A supplied district id skips both steps.
        if(!Objects.isNull(dto.getGeometryInfo()) && Objects.isNull(dto.getDistrictId())){
            Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(dto.getGeometryInfo().getType().toLowerCase()), dto.getGeometryInfo().getLngLats());
            sewageUser.setLocation(location);
            // 根据location区域处理分区
            sewageUser.setDistrictId(
                    districtFeignClient.getDistrictIdByLocation(dto.getTenantId(),
                            2,
                            null != sewageUser.getLocation() ? sewageUser.getLocation().toString() : null));
        }

        // 校验
        this.checkData(dto, operateEnum);

        // 调用基础设施接口保存
        String facilityId;
        // The facility is written before the sewage-user row so its id can be stored on the row;
        // any failure, including a blank returned id, is rethrown as UnifiedException with the
        // original message appended.
        try {
            facilityId = this.saveFacilityAndGetId(dto);
            Assert.isTrue(StringUtil.isNotBlank(facilityId), "保存基础设施失败！");
        } catch (Exception e) {
            throw new UnifiedException("保存基础设施失败!" + e.getMessage());
        }

        // Licence statuses are computed after the facility id is set and before the row is
        // written, so the same saveOrUpdate persists them.
        sewageUser.setFacilityId(facilityId);
        this.populatedLicenseStatus(sewageUser, dto);

        // After a successful write the generated id is copied back into the DTO, because the
        // business-licence, licence and file steps below key their rows on dto.getId().
        if (this.saveOrUpdate(sewageUser)) {
            dto.setId(sewageUser.getId());
            // 如果传来的管点不为空，则将管点的关联基础设施ID更新为当前基础设施ID
            if (null != pointDTO) {
                pointFeignClient.updateRelationFacilityId(dto.getTenantId(), pointDTO.getCode(), facilityId);
            }else {
                // 判断本次关联的管点跟之前是否一致，不一致的话进行处理
                pointDTO = pointFeignClient.getDetailByRelationFacilityId(sewageUser.getFacilityId());
                if(null == pointDTO){
                    PointDTO newPoint = pointFeignClient.getDetailByFacilityId(dto.getPointId());
                    pointFeignClient.updateRelationFacilityId(dto.getTenantId(), newPoint.getCode(), facilityId);
                }else if(!dto.getPointId().equals(pointDTO.getFacilityId())){
                    pointFeignClient.updateRelationFacilityId(dto.getTenantId(), pointDTO.getCode(), null);
                    PointDTO newPoint = pointFeignClient.getDetailByFacilityId(dto.getPointId());
                    if(newPoint != null){
                        pointFeignClient.updateRelationFacilityId(dto.getTenantId(), newPoint.getCode(), facilityId);
                    }
                }
            }
        } else {
            // A failed row write undoes the facility change through rollbackFacilityData before
            // the exception is thrown, restoring the snapshot or deleting the new facility.
            rollbackFacilityData(Collections.singletonList(facilityId), originalFacility, dto.getTenantId());
            throw new VortexException("保存排水户数据失败！");
        }

        // 不需要附件时不做附件操作
        if (dto.getNotNeedFile() != null && Boolean.TRUE.equals(dto.getNotNeedFile())){
            return true;
        }

        // 保存营业执照关联附件
        this.saveBusinessLicense(dto, operateEnum);
        // 保存许可证及关联文件
        List<SewageUserLicense> licenses = new ArrayList<>();
        // Licences are saved before files because saveFiles maps each file to its licence through
        // the ids set on the entities gathered in this list when saveLicense stores them.
        if (this.saveLicense(licenses, dto, operateEnum)) {
            if (this.saveFiles(licenses, dto, operateEnum)){
                return true;
            } else {
                // Both failure branches roll the facility back first and then throw, so the
                // transaction is also marked for rollback by the VortexException.
                rollbackFacilityData(Collections.singletonList(facilityId), originalFacility, dto.getTenantId());
                throw new VortexException("保存附件数据失败！");
            }
        } else {
            rollbackFacilityData(Collections.singletonList(facilityId), originalFacility, dto.getTenantId());
            throw new VortexException("保存许可证数据失败！");
        }
    }

    /**
     * Creates the pipe point first and then saves the sewage user bound to it. The point copies
     * the DTO's matching properties and is forced to the PSH appendant, PSK feature and WSJ
     * category; the returned point id becomes pointId, which save then requires to resolve to an
     * existing point.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean saveNew(SewageUserSaveUpdateDTO data) {
        // 先保存管点
        PointSaveUpdateDTO point = new PointSaveUpdateDTO();
        BeanUtils.copyProperties(data,point);
        point.setGeometryInfo(data.getGeometryInfo());
        point.setDistrictId(data.getDistrictId());
        point.setAppendant(PointAppendantEnum.PSH.getKey());
        point.setFeature(PointFeatureEnum.PSK.getKey());
        point.setCategory(PointCategoryEnum.WSJ.getKey());
        point.setCode(data.getCode());
        //点id
        String pointId = pointService.saveNew(point);
        //再保存排水户
        data.setPointId(pointId);
        return this.save(data);
    }

    /**
     * Replaces the user's business licences with those in the DTO; each licence is inserted
     * separately so its generated id can serve as the business id of its optional file relation.
     */
    private void saveBusinessLicense(SewageUserSaveUpdateDTO dto, OperateEnum operateEnum){
        List<BusinessFileRelation> files = new ArrayList<>();

        // Update replaces rather than merges: prior business-licence rows of this user are
        // removed, along with business-licence file relations selected by the user's id.
        if (operateEnum.equals(OperateEnum.UPD)){
            sewageUserBusinessLicenseService.remove(Wrappers.lambdaQuery(SewageUserBusinessLicense.class)
                    .eq(SewageUserBusinessLicense::getBusinessId, dto.getId()));
            QueryWrapper<BusinessFileRelation> queryWrapper = new QueryWrapper<>();
            queryWrapper.lambda().eq(BusinessFileRelation::getBusinessId,dto.getId());
            queryWrapper.lambda().eq(BusinessFileRelation::getBusinessType,BusinessFileRelationTypeEnum.SEWAGE_BUSINESS_LICENSE.getKey());
            businessFileRelationService.remove(queryWrapper);
        }

        if(CollUtil.isNotEmpty(dto.getBusinessLicenseFiles())){
            dto.getBusinessLicenseFiles().forEach(b -> {
                SewageUserBusinessLicense sewageUserBusinessLicense = new SewageUserBusinessLicense();
                BeanUtils.copyProperties(b, sewageUserBusinessLicense);
                sewageUserBusinessLicense.setTenantId(dto.getTenantId());
                sewageUserBusinessLicense.setBusinessId(dto.getId());
                // Saved one at a time so the id assigned to this licence is available for the file
                // relation built just below.
                sewageUserBusinessLicenseService.save(sewageUserBusinessLicense);
                if (b.getFile() != null){
                    BusinessFileRelation file = new BusinessFileRelation();
                    BeanUtils.copyProperties(b.getFile(),file);
                    file.setBusinessId(sewageUserBusinessLicense.getId());
                    file.setTenantId(dto.getTenantId());
                    file.setBusinessType(BusinessFileRelationTypeEnum.SEWAGE_BUSINESS_LICENSE.getKey());
                    files.add(file);
                }
            });
            // File relations of all licences are written together in one batch, and only when at
            // least one licence carried a file.
            if (CollUtil.isNotEmpty(files)){
                businessFileRelationService.saveBatch(files);
            }
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean update(SewageUserSaveUpdateDTO dto) {
       // Update shares the whole save path; whether it inserts or updates depends only on whether
       // the DTO has an id.
       return this.save(dto);
    }

    /**
     * Deletes users by id together with their facilities and point bindings. Ids matching no row
     * make the method return true without touching anything; otherwise PS and PW reminder records
     * for these ids are marked handled before the rows are removed.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean deleteByIds(List<String> ids, String tenantId) {
        List<SewageUser> sewageUserList = this.listByIds(ids);
        if (CollUtil.isNotEmpty(sewageUserList)){
            try{
                // Blank facility ids are dropped so only users that were mirrored as facilities
                // are cleaned up; point relations are cleared before the facilities are deleted.
                // Failures here are logged and swallowed, so the users are still removed.
                List<String> facilityIds = sewageUserList.stream().map(SewageUser::getFacilityId).filter(StringUtil::isNotBlank).collect(Collectors.toList());
                pointFeignClient.deleteRelationFacilityIds(facilityIds);
                iJcssService.deleteFacility(null, null, facilityIds);
            }catch (Exception e){
                log.error("删除关联基础设施失败，基础设施ID为{}",sewageUserList.stream().map(SewageUser::getFacilityId).filter(StringUtil::isNotBlank).collect(Collectors.toList()));
            }
            // 更新关联的提醒状态为已处理
            remindRecordMapper.updateStatusToHandled(tenantId, Arrays.asList(RemindRecordBusinessTypeEnum.PS_LICENSE.getType(),RemindRecordBusinessTypeEnum.PW_LICENSE.getType()), ids, RemindRecordStatusEnum.HANDLED.getType());
            // 删除当前排水户数据
           return this.removeByIds(ids);
        }
        return true;
    }

    @Override
    public DataStoreDTO<SewageUserInfoDTO> page(Pageable pageable, SewageUserPageQueryDTO query) {
        // Paging is manual: count and list run as separate mapper queries with explicit limit and
        // offset, and the IPage only carries the total and records back to the response.
        IPage<SewageUserInfoDTO> page = PageUtils.transferPage(pageable);

        int pageSize = pageable.getPageSize();
        // Pageable numbers pages from zero, so page 2 with size 10 starts at offset 20.
        int offset = pageable.getPageNumber() * pageSize;

        query.setLimit(pageSize);
        query.setOffset(offset);

        // sortStr has the form field,direction and the direction must be ASC or DESC in any letter
        // case, otherwise VortexException is thrown. "name,desc" sets orderField name and
        // orderRule desc; "name," splits into an empty direction because of the -1 limit and is
        // rejected; a string without a comma is ignored.
        if (StringUtil.isNotBlank(query.getSortStr()) && query.getSortStr().contains(",")) {
            String[] arrays = query.getSortStr().split(",", -1);
            if ("ASC".equalsIgnoreCase(arrays[1]) || "DESC".equalsIgnoreCase(arrays[1])) {
                query.setOrderField(arrays[0]);
                query.setOrderRule(arrays[1]);
            } else {
                throw new VortexException("排序传参有误");
            }
        }
        // The count uses the same query object, including the filters, but pagination applies only
        // to the list call that follows.
        long num = baseMapper.querySewageUserCount(query);

        List<SewageUserInfoDTO> dataList = baseMapper.querySewageUserList(null, query);

        if (CollUtil.isNotEmpty(dataList)) {
            // Blank point ids are skipped before the point-code lookup; an empty lookup result
            // leaves the corresponding name fields null.
            Set<String> pointIds = dataList.stream().map(SewageUserInfoDTO::getPointId).filter(CharSequenceUtil::isNotEmpty).collect(Collectors.toSet());
            Map<String, String> pointCodeMap =  pointFeignClient.getCodeByFacilityIds(pointIds);
            Map<String, String> userMap = this.queryStaffName(query.getTenantId());
            // Organisation id to name; Collectors.toMap throws IllegalStateException on duplicate
            // organisation ids and NullPointerException on a null name.
            Map<String, String> deptDetailsMap = umsService.findOrgList(query.getTenantId()).stream().collect(Collectors.toMap(DeptOrgDetailDTO::getId, DeptOrgDetailDTO::getName));

            dataList.forEach(i -> {
                // 如果GIS信息不为空，则填充
                if (Objects.nonNull(i.getLocation())){
                    GeometryInfoDTO geometryInfoDTO = GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), i.getLocation());
                    i.setGeometryInfo(geometryInfoDTO);
                }
                if (StringUtil.isNotBlank(i.getManagerId())) {
                    i.setManagerName(userMap.get(i.getManagerId()));
                }
                if (StringUtil.isNotBlank(i.getManageUnitId())) {
                    i.setManageUnitName(deptDetailsMap.get(i.getManageUnitId()));
                }
                if(Objects.nonNull(i.getIndustryCategory())){
                    i.setIndustryCategoryName(IndustryCategoryEnum.getNameByType(i.getIndustryCategory()));
                }
                if(Objects.nonNull(i.getDrainageType())){
                    i.setDrainageTypeName(SewageUserDrainageTypeEnum.getNameByType(i.getDrainageType()));
                }
                if(Objects.nonNull(i.getSewageTreatmentFacilityType())){
                    i.setSewageTreatmentFacilityTypeName(SewageTreatmentFacilityTypeEnum.getNameByType(i.getSewageTreatmentFacilityType()));
                }
                if(Objects.nonNull(i.getSixSmallIndustryCategory())){
                    i.setSixSmallIndustryCategoryName(SewageUserCategoryEnum.getNameByType(i.getSixSmallIndustryCategory()));
                }
                // Point codes are filled only when the lookup returned something; a user whose
                // point id is unknown gets a null code.
                if (CollUtil.isNotEmpty(pointCodeMap)) {
                    i.setPointCode(pointCodeMap.get(i.getPointId()));
                }
                if (i.getHasPwLicense() != null){
                    i.setHasPwLicenseName(i.getHasPwLicense() ? BooleanEnum.TRUE.getValue() : BooleanEnum.FALSE.getValue());
                }
                if (i.getHasPsLicense() != null){
                    i.setHasPsLicenseName(i.getHasPsLicense() ? BooleanEnum.TRUE.getValue() : BooleanEnum.FALSE.getValue());
                }
                if (i.getIfIndustrialEnterprise() != null){
                    i.setIfIndustrialEnterpriseName(i.getIfIndustrialEnterprise() ? BooleanEnum.TRUE.getValue() : BooleanEnum.FALSE.getValue());
                }
                if (i.getIfImportant() != null){
                    i.setIfImportantName(i.getIfImportant() ? BooleanEnum.TRUE.getValue() : BooleanEnum.FALSE.getValue());
                }
                if (i.getHasPwLicense() != null){
                    i.setHasPwLicenseName(i.getHasPwLicense() ? BooleanEnum.TRUE.getValue() : BooleanEnum.FALSE.getValue());
                }
                if (i.getIfInstallInterceptorSewer() != null){
                    i.setIfInstallInterceptorSewerName(i.getIfInstallInterceptorSewer() ? BooleanEnum.TRUE.getValue() : BooleanEnum.FALSE.getValue());
                }
                // 根据两类许可证的状态计算该排水户的状态(两个都有效则为有效，任一过期则为过期，否则任一即将过期则为即将过期)
                if (Boolean.FALSE.equals(i.getHasPwLicense()) && !i.getHasPsLicense()){
                    i.setStatus(SewageUserLicenseStatusEnum.NO_LICENSE.getType());
                } else {
                    if(SewageUserLicenseStatusEnum.NOT_EXPIRE.getType().equals(i.getPsLicenseStatus()) && SewageUserLicenseStatusEnum.NOT_EXPIRE.getType().equals(i.getPwLicenseStatus())){
                        i.setStatus(SewageUserLicenseStatusEnum.NOT_EXPIRE.getType());
                    }else if(SewageUserLicenseStatusEnum.EXPIRED.getType().equals(i.getPsLicenseStatus())|| SewageUserLicenseStatusEnum.EXPIRED.getType().equals(i.getPwLicenseStatus())){
                        i.setStatus(SewageUserLicenseStatusEnum.EXPIRED.getType());
                    }else if(SewageUserLicenseStatusEnum.EXPIRING_SOON.getType().equals(i.getPsLicenseStatus())||SewageUserLicenseStatusEnum.EXPIRING_SOON.getType().equals(i.getPwLicenseStatus())){
                        i.setStatus(SewageUserLicenseStatusEnum.EXPIRING_SOON.getType());
                    }
                }

            });
        }
        // The total comes from the separate count query, so it reflects all matching rows, not
        // just this page.
        page.setTotal(num);
        page.setRecords(dataList);
        return new DataStoreDTO<>(page.getTotal(), page.getRecords());
    }

    @Override
    public SewageUserDetailDTO detail(String tenantId, String id, String facilityId) {
        SewageUserDetailDTO detailDTO = new SewageUserDetailDTO();
        SewageUser sewageUser = null;
        // At least one of id and facilityId is required.
        if (StringUtils.isEmpty(id) && StringUtils.isEmpty(facilityId)) {
            throw new VortexException("传参错误");
        }
        if (!StringUtils.isEmpty(id)) {
            sewageUser = getById(id);
        }
        if (!StringUtils.isEmpty(facilityId) && sewageUser == null) {
            sewageUser = sewageUserMapper.querySewageUserByFacilityId(facilityId);
            if (Objects.isNull(sewageUser)) {
                throw new VortexException("智慧水务排水户信息不存在该条数据");
            }
            // id is rewritten from the row found by facility id, because the licence and
            // business-licence lookups below key on the sewage-user id.
            id = sewageUser.getId();
        }
        if (Objects.isNull(sewageUser)) {
            throw new VortexException("数据为空");
        }
        // A row of another tenant is rejected even though it was found, so ids cannot be used
        // across tenants.
        if (!sewageUser.getTenantId().equals(tenantId)) {
            throw new VortexException("未查询到当前租户的数据");
        }
        BeanUtils.copyProperties(sewageUser, detailDTO);
        Map<String, String> userMap = queryStaffName(sewageUser.getTenantId());

        // A manager id without a matching staff entry yields a null name; no manager id yields an
        // empty string.
        detailDTO.setManagerName(StringUtil.isNotBlank(sewageUser.getManagerId()) ? userMap.get(sewageUser.getManagerId()) : "");
        DivisionDTO divisionDTO = umsManagerService.getDivisionById(sewageUser.getTenantId(), sewageUser.getDivisionId());
        if (Objects.nonNull(divisionDTO)) {
            detailDTO.setDivisionName(divisionDTO.getName());
        }
        if (StringUtil.isNotBlank(sewageUser.getDistrictId())) {
            DistrictDTO districtDTO = districtFeignClient.getById(detailDTO.getDistrictId());
            if (Objects.nonNull(districtDTO)) {
                detailDTO.setDistrictName(districtDTO.getName());
            }
        }
        //转经纬度
        if (Objects.nonNull(sewageUser.getLocation())) {
            GeometryInfoDTO geometryInfoDTO = GisSpaceUtils.getGeometryInfoDto("wgs84", sewageUser.getLocation());
            detailDTO.setGeometryInfo(geometryInfoDTO);
        }
        //许可证
        assemblyLicense(detailDTO, id);
        //经营许可证
        assemblyBusinessLicense(detailDTO, id);
        // The bound point supplies the point code and also replaces the address copied from the
        // row when the point exists.
        PointDTO pointDTO = pointFeignClient.getDetailByFacilityId(detailDTO.getPointId());
        if (Objects.nonNull(pointDTO)) {
            detailDTO.setPointCode(pointDTO.getCode());
            detailDTO.setAddress(pointDTO.getAddress());
        }
        // Unlike the enum names below, each yes/no label is always set: null and false both map to
        // BooleanEnum.FALSE's value.
        detailDTO.setHasPsLicenseName(Objects.nonNull(detailDTO.getHasPsLicense()) && detailDTO.getHasPsLicense() ? BooleanEnum.TRUE.getValue() : BooleanEnum.FALSE.getValue());
        detailDTO.setHasPwLicenseName(Objects.nonNull(detailDTO.getHasPwLicense()) && detailDTO.getHasPwLicense() ? BooleanEnum.TRUE.getValue() : BooleanEnum.FALSE.getValue());
        detailDTO.setIfIndustrialEnterpriseName(Objects.nonNull(detailDTO.getIfIndustrialEnterprise()) && detailDTO.getIfIndustrialEnterprise() ? BooleanEnum.TRUE.getValue() : BooleanEnum.FALSE.getValue());
        detailDTO.setIfImportantName(Objects.nonNull(detailDTO.getIfImportant()) && detailDTO.getIfImportant() ? BooleanEnum.TRUE.getValue() : BooleanEnum.FALSE.getValue());

        if (Objects.nonNull(detailDTO.getIndustryCategory())) {
            detailDTO.setIndustryCategoryName(IndustryCategoryEnum.getNameByType(detailDTO.getIndustryCategory()));
        }
        if (Objects.nonNull(detailDTO.getDrainageType())) {
            detailDTO.setDrainageTypeName(SewageUserDrainageTypeEnum.getNameByType(detailDTO.getDrainageType()));
        }
        if (Objects.nonNull(detailDTO.getSewageTreatmentFacilityType())) {
            detailDTO.setSewageTreatmentFacilityTypeName(SewageTreatmentFacilityTypeEnum.getNameByType(detailDTO.getSewageTreatmentFacilityType()));
        }
        if (Objects.nonNull(detailDTO.getSixSmallIndustryCategory())) {
            detailDTO.setSixSmallIndustryCategoryName(SewageUserCategoryEnum.getNameByType(detailDTO.getSixSmallIndustryCategory()));
        }
        detailDTO.setIfInstallInterceptorSewerName(Objects.nonNull(detailDTO.getIfInstallInterceptorSewer()) && detailDTO.getIfInstallInterceptorSewer() ? BooleanEnum.TRUE.getValue() : BooleanEnum.FALSE.getValue());
        return detailDTO;
    }

    /**
     * 装配营业执照
     */
    private void assemblyBusinessLicense(SewageUserDetailDTO detailDTO, String id) {
        // Business licences of this user with their first attached file; the file relations are
        // loaded by type and grouped by business id, which for these relations is the licence id
        // written in saveBusinessLicense.
        List<SewageBusinessLicenseSaveDTO> businessLicenses = Lists.newArrayList();
        //文件集合
        Map<String, List<BusinessFileRelation>> businessFileRelationMap = new HashMap<>(16);
        List<Integer> businessTypes = Arrays.asList(BusinessFileRelationTypeEnum.SEWAGE_BUSINESS_LICENSE.getKey());
        List<BusinessFileRelation> files = businessFileRelationMapper.queryFilesByBusiness(businessTypes);
        if (CollUtil.isNotEmpty(files)) {
            businessFileRelationMap.putAll(
                    files.stream().collect(Collectors.groupingBy(BusinessFileRelation::getBusinessId)));
        }
        // Licences are filtered by both the detail's tenant and the user id.
        LambdaQueryWrapper<SewageUserBusinessLicense> sewageUserBusinessLicenseWrapper = new LambdaQueryWrapper<SewageUserBusinessLicense>();
        sewageUserBusinessLicenseWrapper.eq(SewageUserBusinessLicense::getTenantId, detailDTO.getTenantId());
        sewageUserBusinessLicenseWrapper.eq(SewageUserBusinessLicense::getBusinessId, id);
        List<SewageUserBusinessLicense> businessLicenseList = sewageUserBusinessLicenseService.list(sewageUserBusinessLicenseWrapper);

        if (CollUtil.isNotEmpty(businessLicenseList)) {
            businessLicenseList.forEach(license -> {
                SewageBusinessLicenseSaveDTO licenseDTO = new SewageBusinessLicenseSaveDTO();
                BeanUtils.copyProperties(license, licenseDTO);
                licenseDTO.setBusinessId(license.getBusinessId());
                //处理文件集合
                if (businessFileRelationMap.containsKey(license.getId())) {
                    BusinessFileRelation businessFileRelation = IterableUtils.first(businessFileRelationMap.get(license.getId()));
                    BusinessFileRequestDTO businessFile = new BusinessFileRequestDTO();
                    BeanUtils.copyProperties(businessFileRelation, businessFile);
                    licenseDTO.setFile(businessFile);
                }
                businessLicenses.add(licenseDTO);
            });
        }
        detailDTO.setBusinessLicenseList(businessLicenses);
    }

    /**
     * Builds the JSON column list for a template or a data export. Tenant type 2 uses
     * SewageUserExcelColumnYcEnum and every other type SewageUserExcelColumnEnum; a column is
     * included when its ifTemplate flag is set for a template request, or its ifData flag for any
     * other export type. Columns keep enum declaration order.
     */
    @Override
    public String getColumnJson(Integer exportType, Integer tenantType) {
        boolean ifTemplate = exportType.equals(ExportTypeEnum.TEMPLATE.getKey());
        List<ExportExcelColumnDTO> excelColumnDTOList = Lists.newArrayList();
        if (tenantType == 2) {
            for (SewageUserExcelColumnYcEnum value : SewageUserExcelColumnYcEnum.values()) {
                ExportExcelColumnDTO columnDTO = new ExportExcelColumnDTO();
                columnDTO.setTitle(value.getTitle());
                columnDTO.setField(value.getField());
                columnDTO.setRequired(value.getRequired());
                if (ifTemplate && value.getIfTemplate()) {
                    excelColumnDTOList.add(columnDTO);
                } else if (!ifTemplate && value.getIfData()) {
                    excelColumnDTOList.add(columnDTO);
                }
            }
        } else {
            for (SewageUserExcelColumnEnum value : SewageUserExcelColumnEnum.values()) {
                ExportExcelColumnDTO columnDTO = new ExportExcelColumnDTO();
                columnDTO.setTitle(value.getTitle());
                columnDTO.setField(value.getField());
                columnDTO.setRequired(value.getRequired());
                if (ifTemplate && value.getIfTemplate()) {
                    excelColumnDTOList.add(columnDTO);
                } else if (!ifTemplate && value.getIfData()) {
                    excelColumnDTOList.add(columnDTO);
                }
            }
        }
        return JSONUtil.toJsonStr(excelColumnDTOList);
    }

    /**
     * Builds dropdown option arrays keyed by integer for the Excel export. Yes/no keys get
     * BooleanEnum values and enum-backed keys their enum values; division and organisation keys
     * are added only when the tenant has any, so they may be missing. Tenant type 2 and other
     * tenants use different key sets.
     */
    @Override
    public HashMap<Integer, String[]> getDownMap(String tenantId, Integer tenantType) {
        HashMap<Integer, String[]> downMap = new HashMap<>(16);
        if (tenantType == 2) {
            downMap.put(3, Arrays.stream(BooleanEnum.values()).map(BooleanEnum::getValue).toArray(String[]::new));
            downMap.put(4, Arrays.stream(BooleanEnum.values()).map(BooleanEnum::getValue).toArray(String[]::new));
            downMap.put(5, Arrays.stream(SewageUserDrainageTypeEnum.values()).map(SewageUserDrainageTypeEnum::getValue).toArray(String[]::new));
            // Industry categories depend on tenant type, so the same enum yields different option
            // lists for the two key sets.
            downMap.put(6, IndustryCategoryEnum.getValuesByTenantType(tenantType));
            List<DivisionDTO> divisionList = umsManagerService.divisionsByTenantId(tenantId);
            if (CollUtil.isNotEmpty(divisionList)) {
                downMap.put(12, divisionList.stream().map(DivisionDTO::getName).toArray(String[]::new));
            }
            List<DeptOrgDetailDTO> deptOrgDetailDTOS = umsManagerService.orgsByTenantId(tenantId);
            if (CollUtil.isNotEmpty(deptOrgDetailDTOS)) {
                downMap.put(13, deptOrgDetailDTOS.stream().map(DeptOrgDetailDTO::getName).toArray(String[]::new));
            }
            //设施类型
            downMap.put(14, Arrays.stream(SewageTreatmentFacilityTypeEnum.values()).map(SewageTreatmentFacilityTypeEnum::getValue).toArray(String[]::new));
        } else {
            downMap.put(3, Arrays.stream(BooleanEnum.values()).map(BooleanEnum::getValue).toArray(String[]::new));
            downMap.put(4, Arrays.stream(BooleanEnum.values()).map(BooleanEnum::getValue).toArray(String[]::new));
            downMap.put(5, Arrays.stream(BooleanEnum.values()).map(BooleanEnum::getValue).toArray(String[]::new));
            downMap.put(6, Arrays.stream(BooleanEnum.values()).map(BooleanEnum::getValue).toArray(String[]::new));
            downMap.put(7, IndustryCategoryEnum.getValuesByTenantType(tenantType));
            downMap.put(8, SewageUserCategoryEnum.getSixSmallIndustryCategoryNames().toArray(new String[0]));
            downMap.put(9, Arrays.stream(BooleanEnum.values()).map(BooleanEnum::getValue).toArray(String[]::new));
            List<DivisionDTO> divisionList = umsManagerService.divisionsByTenantId(tenantId);
            if (CollUtil.isNotEmpty(divisionList)) {
                downMap.put(15, divisionList.stream().map(DivisionDTO::getName).toArray(String[]::new));
            }
            List<DeptOrgDetailDTO> deptOrgDetailDTOS = umsManagerService.orgsByTenantId(tenantId);
            if (CollUtil.isNotEmpty(deptOrgDetailDTOS)) {
                downMap.put(16, deptOrgDetailDTOS.stream().map(DeptOrgDetailDTO::getName).toArray(String[]::new));
            }
        }
        return downMap;
    }

    /**
     * Unpaged list used by export: rows are loaded with the given sort, coordinates and reminder
     * dates are derived, and display names are filled in.
     */
    @Override
    public List<SewageUserInfoDTO> queryList(Sort sort, SewageUserPageQueryDTO query) {
        List<SewageUserInfoDTO> dataList = baseMapper.querySewageUserList(PageUtils.transferSort(sort), query);
        // peek runs its side effects because collect consumes the stream; the collected list holds
        // the same, now modified, elements.
        dataList = dataList.stream().peek(e -> {
            if (e.getLocation() != null) {
                GeometryInfoDTO geometryInfoDTO = GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), e.getLocation());
                if (Objects.nonNull(geometryInfoDTO)) {
                    // lngLats is a "lng,lat" string, so index 0 is the longitude and index 1 the
                    // latitude.
                    e.setLongitude(geometryInfoDTO.getLngLats().split(",")[0]);
                    e.setLatitude(geometryInfoDTO.getLngLats().split(",")[1]);
                }
            }
            //排水许可证提醒日期
            if (e.getTimeType() != null && e.getTimeType() == 0 && StringUtils.hasText(e.getPsLicenseExpireDate()) && e.getTimeLength() != null) {
                e.setPsRemindDate(LocalDateTimeUtil.formatNormal(LocalDate.parse(e.getPsLicenseExpireDate()).plusDays(-e.getTimeLength())));
            }
            //污水处理许可证提醒日期
            if (e.getTimeType() != null && e.getTimeType() == 0 && e.getTimeLength() != null && StringUtils.hasText(e.getPwLicenseExpireDate())) {
                e.setPwRemindDate(LocalDateTimeUtil.formatNormal(LocalDate.parse(e.getPwLicenseExpireDate()).plusDays(-e.getTimeLength())));
            }
            //排水许可证提醒日期
            if (e.getTimeType() != null && e.getTimeType() == 1 && StringUtils.hasText(e.getPsLicenseExpireDate()) && e.getTimeLength() != null) {
                e.setPsRemindDate(LocalDateTimeUtil.formatNormal(LocalDate.parse(e.getPsLicenseExpireDate()).plusMonths(-e.getTimeLength())));
            }
            //污水处理许可证提醒日期
            if (e.getTimeType() != null && e.getTimeType() == 1 && e.getTimeLength() != null && StringUtils.hasText(e.getPwLicenseExpireDate())) {
                e.setPwRemindDate(LocalDateTimeUtil.formatNormal(LocalDate.parse(e.getPwLicenseExpireDate()).plusMonths(-e.getTimeLength())));
            }

        }).collect(Collectors.toList());
        // Division id to name, used for divisionName; users without a division id get an empty
        // string instead of null.
        List<DivisionDTO> divisionList = umsManagerService.divisionsByTenantId(query.getTenantId());
        Map<String, String> divisionMap = new HashMap<>(16);
        if (CollUtil.isNotEmpty(divisionList)) {
            divisionMap.putAll(divisionList.stream().collect(Collectors.toMap(DivisionDTO::getId, DivisionDTO::getName)));
        }
        if (CollUtil.isNotEmpty(dataList)) {
            Set<String> pointIds = dataList.stream()
                    .map(SewageUserInfoDTO::getPointId)
                    .filter(CharSequenceUtil::isNotEmpty)
                    .collect(Collectors.toSet());
            Map<String, String> pointCodeMap = pointFeignClient.getCodeByFacilityIds(pointIds);
            Map<String, String> userMap = queryStaffName(query.getTenantId());
            Map<String, String> deptDetailsMap = umsService.findOrgList(query.getTenantId()).stream().collect(
                    Collectors.toMap(DeptOrgDetailDTO::getId, DeptOrgDetailDTO::getName));
            dataList.forEach(i -> {
                if (StringUtil.isNotBlank(i.getManagerId())) {
                    i.setManagerName(userMap.get(i.getManagerId()));
                }
                if (StringUtil.isNotBlank(i.getManageUnitId())) {
                    i.setManageUnitName(deptDetailsMap.get(i.getManageUnitId()));
                }
                i.setPrincipalName(i.getPrincipalName());
                i.setHasPsLicenseName(i.getHasPsLicense() ? BooleanEnum.TRUE.getValue() : BooleanEnum.FALSE.getValue());
                i.setHasPwLicenseName(i.getHasPwLicense() ? BooleanEnum.TRUE.getValue() : BooleanEnum.FALSE.getValue());
                i.setIfIndustrialEnterpriseName(i.getIfInstallInterceptorSewer() ? BooleanEnum.TRUE.getValue() : BooleanEnum.FALSE.getValue());
                i.setIfImportantName(i.getIfImportant() ? BooleanEnum.TRUE.getValue() : BooleanEnum.FALSE.getValue());
                i.setIndustryCategoryName(IndustryCategoryEnum.getNameByType(i.getIndustryCategory()));
                i.setDrainageTypeName(SewageUserDrainageTypeEnum.getNameByType(i.getDrainageType()));
                i.setSewageTreatmentFacilityTypeName(SewageTreatmentFacilityTypeEnum.getNameByType(i.getSewageTreatmentFacilityType()));
                i.setSixSmallIndustryCategoryName(SewageUserCategoryEnum.getNameByType(i.getSixSmallIndustryCategory()));
                i.setIfInstallInterceptorSewerName(i.getIfInstallInterceptorSewer() ? BooleanEnum.TRUE.getValue() : BooleanEnum.FALSE.getValue());
                i.setDivisionName(StringUtil.isNotBlank(i.getDivisionId()) ? divisionMap.get(i.getDivisionId()) : "");
                // Point code is null when the lookup returned nothing or the user's point is
                // unknown.
                i.setPointCode(CollUtil.isEmpty(pointCodeMap) ? null : pointCodeMap.get(i.getPointId()));
            });
        }
        return dataList;
    }

    /**
     * Strict import: every row is validated and resolved first, and the first problem throws, so
     * saveData runs only when all rows pass. Existing users are matched by name and updated in
     * place, new names create users; facility creation, point binding and licence import all
     * happen in saveData.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public String importExcel(String tenantId, MultipartFile file, String fileName) {
        ExcelReadDTO<SewageUserImportExcelDTO> readExcel;
        List<SewageUserImportExcelDTO> dataList;
        try {
            // 读取excel中的所有实体
            readExcel = ExcelUtils.readExcel(file, SewageUserImportExcelDTO.class, 1, null, null, null);
            // An empty sheet returns a message instead of throwing; any exception while reading is
            // replaced by a generic IllegalArgumentException, so its cause does not reach the
            // caller.
            if (readExcel != null && CollectionUtils.isEmpty(readExcel.getDatas())) {
                return "excel为空！";
            }
            dataList = new ArrayList<>(readExcel.getDatas());
        }catch (Exception e) {
            throw new IllegalArgumentException("读取文件信息有误！");
        }
        Map<String, SewageUser> sewageUserMap = new HashMap<>(16);
        List<SewageUser> sewageUserList = this.list(Wrappers.<SewageUser>lambdaQuery()
                .eq(SewageUser::getTenantId, tenantId));
        if (CollUtil.isNotEmpty(sewageUserList)) {
            // Existing users by name; when the tenant has two users with one name the later one in
            // the list wins and is the one a sheet row updates.
            sewageUserMap.putAll(sewageUserList
                    .stream().collect(Collectors.toMap(SewageUser::getName, Function.identity(), (e1, e2) -> e2)));
        }
        Map<String, PointDTO> pointMap = new HashMap<>(16);
        PointQueryDTO queryDTO = new PointQueryDTO();
        queryDTO.setAppendant(PointAppendantEnum.PSH.getKey());
        queryDTO.setTenantId(tenantId);
        List<PointDTO> pointList = pointFeignClient.sdkList(queryDTO);
        if (CollUtil.isNotEmpty(pointList)) {
            // PSH points of the tenant keyed by code; the first point wins on a duplicate code.
            pointMap.putAll(pointList
                    .stream().collect(Collectors.toMap(PointDTO::getCode, Function.identity(), (e1, e2) -> e1)));
        }
        Map<String, String> userMap = new HashMap<>(16);
        // 获取租户下的所有用户信息
        List<UserStaffDetailDTO> users = umsManagerService.usersByTenantId(tenantId);
        if (CollUtil.isNotEmpty(users)) {
            // Staff name to staff id; with namesakes the first staff member in the list is used as
            // manager.
            userMap.putAll(users.stream().collect(Collectors.toMap(UserStaffDetailDTO::getStaffName, UserStaffDetailDTO::getStaffId, (e1, e2) -> e1)));
        }
        Map<String, String> divisionMap = new HashMap<>(16);
        // 获取租户下的行政区域信息
        List<DivisionDTO> divisionList = umsManagerService.divisionsByTenantId(tenantId);
        if (CollUtil.isNotEmpty(divisionList)) {
            divisionMap.putAll(divisionList
                    .stream().collect(Collectors.toMap(DivisionDTO::getName, DivisionDTO::getId, (e1, e2) -> e1)));
        }
        // Organisation name to id, first wins on duplicate names; used to resolve the manage-unit
        // column.
        Map<String, String> deptDetailsMap = umsService.findOrgList(tenantId)
                .stream()
                .collect(Collectors.toMap(DeptOrgDetailDTO::getName, DeptOrgDetailDTO::getId,  (e1, e2) -> e1));
        List<SewageUser> saveOrUpdateList = new ArrayList<>();
        Set<String> sewageUserNames = new HashSet<>();
        // 存储更新的管点
        Map<String, PointDTO> updPointMap = new HashMap<>(16);
        // checkAssemblyData runs before the duplicate check, so a row that fails validation
        // reports that error even when its name also repeats.
        for (SewageUserImportExcelDTO sewage : dataList) {
            this.checkAssemblyData(sewage, pointMap, userMap, divisionMap, updPointMap, deptDetailsMap);
            // Names must be unique within the sheet; the second occurrence of a name aborts the
            // whole import.
            if (sewageUserNames.contains(sewage.getName())) {
                throw new IllegalArgumentException(String.format("存在重复的排水户名称「%s」", sewage.getName()));
            }
            sewageUserNames.add(sewage.getName());
            SewageUser sewageUser = new SewageUser();
            String id = null;
            // For an existing name the stored entity is reused and its id kept, and a point that
            // is already bound is compared with the row's point id. For a new name, any point that
            // already has a related facility aborts the import.
            if (sewageUserMap.containsKey(sewage.getName())) {
                sewageUser = sewageUserMap.get(sewage.getName());
                id = sewageUser.getId();
                // 判断排水户名称与管点是否一致
                if (pointMap.containsKey(sewage.getPointCode()) &&
                        StringUtil.isNotBlank(pointMap.get(sewage.getPointCode()).getRelationFacilityId())
                        && !pointMap.get(sewage.getPointCode()).getFacilityId().equals(sewage.getPointId())
                ) {
                    throw new UnifiedException(String.format("排水户名称为「%s」的管点与存在绑定的管点不一致", sewage.getName()));
                }
            }else {
                if (pointMap.containsKey(sewage.getPointCode())
                    && StringUtil.isNotBlank(pointMap.get(sewage.getPointCode()).getRelationFacilityId())
                ) {
                    throw new UnifiedException(String.format("排水户名称为「%s」的管点已经被绑定！", sewage.getName()));
                }
            }
            // copyProperties writes every matching sheet property over the entity, including
            // nulls; the id is set again afterwards so the stored id, or null for a new user, is
            // what gets saved.
            BeanUtils.copyProperties(sewage, sewageUser);
            // Geometry always comes from the sheet's point, and assemblyGeometryData then derives
            // location and district from it.
            sewageUser.setGeometryInfo(pointMap.get(sewage.getPointCode()).getGeometryInfo());
            sewageUser.setId(id);
            sewageUser.setTenantId(tenantId);
            this.assemblyGeometryData(sewageUser);
            saveOrUpdateList.add(sewageUser);
        }
        // 保存数据
        this.saveData(tenantId, saveOrUpdateList, updPointMap);
        // Returned only after saveData finished, unlike importExcelNew where saving is
        // asynchronous.
        return "上传成功";
    }

    @Override
    public SewageUserTotalDTO sewageTotal(String tenantId) {
        // Counts all tenant users, the important ones, and the remainder as ordinary; 10 users
        // with 3 important yields 10, 3 and 7.
        SewageUserTotalDTO dto = new SewageUserTotalDTO();
        List<SewageUser> list = this.list(Wrappers.<SewageUser>lambdaQuery().eq(SewageUser::getTenantId, tenantId));
        dto.setSewageUserNum(list.size());
        dto.setImportSewageUserNum((int) list.stream().filter(SewageUser::getIfImportant).count());
        dto.setOrdinarySewageUserNum(dto.getSewageUserNum() - dto.getImportSewageUserNum());
        return dto;
    }

    @Override
    public List<SewageUserChartDTO> sewageUserTotal(String tenantId) {
        // Chart data: the first entry counts important users under the QY legend; then each other
        // SewageUserCategoryEnum value, in declaration order, counts the non-important users of
        // that category, with 0 for categories nobody has. Non-important users without a category
        // are not counted in any entry.
        List<SewageUserChartDTO> dataList = new ArrayList<>();
        Map<Integer, Long> dataMap = new HashMap<>(16);
        List<SewageUser> list = this.list(Wrappers.<SewageUser>lambdaQuery().eq(SewageUser::getTenantId, tenantId));
        if (CollUtil.isNotEmpty(list)) {
            dataMap.putAll(list
                    .stream().filter(e -> e.getIfImportant().equals(false) && e.getSixSmallIndustryCategory() != null)
                    .collect(Collectors.groupingBy(SewageUser::getSixSmallIndustryCategory,Collectors.counting())));
        }
        SewageUserChartDTO importUser = new SewageUserChartDTO();
        importUser.setLegend(SewageUserCategoryEnum.QY.getValue());
        importUser.setNum((int) list.stream().filter(e -> e.getIfImportant().equals(true)).count());
        dataList.add(importUser);
        for (SewageUserCategoryEnum value : SewageUserCategoryEnum.values()) {
            if (!value.getType().equals(SewageUserCategoryEnum.QY.getType())) {
                SewageUserChartDTO chartDTO = new SewageUserChartDTO();
                chartDTO.setLegend(value.getValue());
                if (dataMap.containsKey(value.getType())) {
                    chartDTO.setNum(dataMap.get(value.getType()).intValue());
                }else {
                    chartDTO.setNum(0);
                }
                dataList.add(chartDTO);
            }
        }
        return dataList;
    }

    @Override
    public LicenseExpireNumDTO licenseExpireRemind(String tenantId) {
        // Lists users holding a PS or PW licence in one list per licence type, each sorted by
        // expiry ascending with missing dates last; ISO yyyy-MM-dd strings sort correctly as plain
        // strings. Both counts stay 0 when the tenant has no users.
        LicenseExpireNumDTO licenseDTO = new LicenseExpireNumDTO();
        licenseDTO.setPsLicenseNum(0);
        licenseDTO.setPwLicenseNum(0);
        SewageUserPageQueryDTO queryDTO = new SewageUserPageQueryDTO();
        queryDTO.setTenantId(tenantId);
        List<SewageUserInfoDTO> sewageUserList = this.baseMapper.querySewageUserList(null, queryDTO);
        if (CollUtil.isNotEmpty(sewageUserList)) {
            List<LicenseExpireDetailDTO> psList = new ArrayList<>();
            List<LicenseExpireDetailDTO> pwList = new ArrayList<>();
            sewageUserList.stream().filter(e ->
                    (Objects.nonNull(e.getHasPsLicense()) && e.getHasPsLicense()) || (Objects.nonNull(e.getHasPwLicense()) && e.getHasPwLicense())
            ).forEach(i -> {
                LicenseExpireDetailDTO psDTO = new LicenseExpireDetailDTO();
                LicenseExpireDetailDTO pwDTO = new LicenseExpireDetailDTO();
                psDTO.setId(i.getId());
                psDTO.setFacilityId(i.getFacilityId());
                psDTO.setName(i.getName());
                psDTO.setSixSmallIndustryCategory(i.getRemindType());
                psDTO.setExpireDate(i.getPsLicenseExpireDate());

                pwDTO.setName(i.getName());
                pwDTO.setSixSmallIndustryCategory(i.getRemindType());
                pwDTO.setFacilityId(i.getFacilityId());
                pwDTO.setExpireDate(i.getPwLicenseExpireDate());
                if (Boolean.TRUE.equals(i.getHasPsLicense())) {
                    psDTO.setDrainageType(i.getDrainageType());
                    // Only PS entries carry the drainage type and its name; a user holding both
                    // licences appears once in each list.
                    psDTO.setDrainageTypeName(SewageUserDrainageTypeEnum.getNameByType(i.getDrainageType()));
                    psList.add(psDTO);
                }
                if (Boolean.TRUE.equals(i.getHasPwLicense())) {
                    pwList.add(pwDTO);
                }
            });
            psList.sort((Comparator.comparing(LicenseExpireDetailDTO::getExpireDate, Comparator.nullsLast(String::compareTo))));
            pwList.sort((Comparator.comparing(LicenseExpireDetailDTO::getExpireDate, Comparator.nullsLast(String::compareTo))));
            licenseDTO.setPsList(psList);
            licenseDTO.setPwList(pwList);
            licenseDTO.setPsLicenseNum(psList.size());
            licenseDTO.setPwLicenseNum(pwList.size());
        }
        return licenseDTO;
    }

    @Override
    public Boolean updateStatus(Integer status, String id, Integer licenseType) {
        // Sets the stored status for one licence type of a single user; a licenseType that matches
        // neither PS nor PW changes nothing, yet the row is still written with updateById.
        Assert.isTrue(Objects.nonNull(status), "status not empty");
        Assert.isTrue(StringUtil.isNotBlank(id), "id not empty");
        Assert.isTrue(Objects.nonNull(licenseType), "licenseType not empty");
        SewageUser sewageUser = this.getById(id);
        Assert.isTrue(Objects.nonNull(sewageUser), "数据不存在！");
        if (licenseType.equals(LicenseTypeEnum.PS.getType())) {
            sewageUser.setPsLicenseStatus(status);
        } else if (licenseType.equals(LicenseTypeEnum.PW.getType())) {
            sewageUser.setPwLicenseStatus(status);
        }
        return this.updateById(sewageUser);
    }

    /**
     * @description 功能描述: 提醒到期处置刷新
     * @param: tenantId
     * @return: void
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void adjustRemindDealExpire(String tenantId, String id) {
        // Refreshes stored PS and PW statuses for a tenant, or for one user when id is given:
        // reminder dates are derived as in queryList, dealLicense sorts user ids into the six
        // status sets, and updateStatus writes them and closes reminder records of users back in
        // the valid state. Any exception is rethrown as UnifiedException carrying only its
        // message.
        Assert.isTrue(StringUtil.isNotBlank(tenantId), "tenantId not empty");
        try {
            SewageUserPageQueryDTO sewageUserPageQueryDTO = new SewageUserPageQueryDTO();
            sewageUserPageQueryDTO.setTenantId(tenantId);
            if (Objects.nonNull(id)) {
                sewageUserPageQueryDTO.setIdList(Collections.singletonList(id));
            }
            List<SewageUserInfoDTO> sewageUserList = baseMapper.querySewageUserList(null, sewageUserPageQueryDTO);
            if (CollUtil.isNotEmpty(sewageUserList)) {
                sewageUserList = sewageUserList.stream().peek(e1 -> {
                    if (e1.getLocation() != null) {
                        GeometryInfoDTO geometryInfoDTO = GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), e1.getLocation());
                        e1.setLongitude(geometryInfoDTO.getLngLats().split(",")[0]);
                        e1.setLatitude(geometryInfoDTO.getLngLats().split(",")[1]);
                    }
                    // 处理日期类型的数据
                    if (e1.getTimeType() != null && e1.getTimeType() == 0 && StringUtils.hasText(e1.getPsLicenseExpireDate()) && e1.getTimeLength() != null) {
                        e1.setPsRemindDate(LocalDateTimeUtil.formatNormal(LocalDate.parse(e1.getPsLicenseExpireDate()).plusDays(-e1.getTimeLength())));
                    }
                    if (e1.getTimeType() != null && e1.getTimeType() == 0 && e1.getTimeLength() != null && StringUtils.hasText(e1.getPwLicenseExpireDate())) {
                        e1.setPwRemindDate(LocalDateTimeUtil.formatNormal(LocalDate.parse(e1.getPwLicenseExpireDate()).plusDays(-e1.getTimeLength())));
                    }
                    // 处理月类型的数据
                    if (e1.getTimeType() != null && e1.getTimeType() == 1 && StringUtils.hasText(e1.getPsLicenseExpireDate()) && e1.getTimeLength() != null) {
                        e1.setPsRemindDate(LocalDateTimeUtil.formatNormal(LocalDate.parse(e1.getPsLicenseExpireDate()).plusMonths(-e1.getTimeLength())));
                    }
                    if (e1.getTimeType() != null && e1.getTimeType() == 1 && e1.getTimeLength() != null && StringUtils.hasText(e1.getPwLicenseExpireDate())) {
                        e1.setPwRemindDate(LocalDateTimeUtil.formatNormal(LocalDate.parse(e1.getPwLicenseExpireDate()).plusMonths(-e1.getTimeLength())));
                    }
                }).collect(Collectors.toList());
                // 已过期
                Set<String> psExpiredIds = new HashSet<>();
                // 即将过期
                Set<String> psExpiringSoonIds = new HashSet<>();
                // 仍然有效的
                Set<String> psUnExpireIds = new HashSet<>();
                // 取水已过期
                Set<String> pwExpiredIds = new HashSet<>();
                // 即将过期
                Set<String> pwExpiringSoonIds = new HashSet<>();
                // 仍然有效的
                Set<String> pwUnExpireIds = new HashSet<>();
                sewageUserList.forEach(i -> {
                    this.dealLicense(i, psExpiredIds, psExpiringSoonIds, psUnExpireIds, pwExpiredIds, pwExpiringSoonIds, pwUnExpireIds);
                    this.updateStatus(psExpiredIds, psExpiringSoonIds, psUnExpireIds, pwExpiredIds, pwExpiringSoonIds, pwUnExpireIds, tenantId);
                });
            }
        }catch (Exception e) {
            throw new UnifiedException(e.getMessage());
        }
    }

    @Override
    public List<ChartDTO> queryLicenseStatusAnalysis(String tenantId) {
        // Puts each tenant user into exactly one bucket. Expired wins when either expiry is before
        // today; otherwise expiring soon when either reminder date, as the mapper supplied it, is
        // before today; everything else, including users with no dates at all, is normal. A PS
        // expiry of yesterday plus a PW reminder last week counts once, as expired; an expiry of
        // today is not expired.
        List<ChartDTO> list = new ArrayList<>();
        SewageUserPageQueryDTO queryDTO = new SewageUserPageQueryDTO();
        queryDTO.setTenantId(tenantId);
        List<SewageUserInfoDTO> dataList = baseMapper.querySewageUserList(null, queryDTO);
        // 已过期
        int expiredNum = 0;
        int expiringSoonNum = 0;
        int normalNum = 0;
        LocalDate now = LocalDate.now();
        // 判断是否正常 过期 即将过期
        // 已发证 过期：证过期 即将过期：提醒时间在当前时间往前看且没有过期  正常：不是上述两种
        for (SewageUserInfoDTO item : dataList) {
            boolean ifNormal = true;
            if (
                (StringUtil.isNotBlank(item.getPsLicenseExpireDate()) && LocalDate.parse(item.getPsLicenseExpireDate(), DatePattern.NORM_DATE_FORMATTER).isBefore(now))
                || (StringUtil.isNotBlank(item.getPwLicenseExpireDate()) && LocalDate.parse(item.getPwLicenseExpireDate(), DatePattern.NORM_DATE_FORMATTER).isBefore(now))
            ) {
                expiredNum++;
                ifNormal = false;
            }
            if (ifNormal && (
                (StringUtil.isNotBlank(item.getPsRemindDate()) && LocalDate.parse(item.getPsRemindDate(), DatePattern.NORM_DATE_FORMATTER).isBefore(now))
                || (StringUtil.isNotBlank(item.getPwRemindDate()) && LocalDate.parse(item.getPwRemindDate(), DatePattern.NORM_DATE_FORMATTER).isBefore(now))
            )) {
                expiringSoonNum++;
                ifNormal = false;
            }
            if (ifNormal) {
                normalNum++;
            }
        }
        // Buckets are always returned in the order normal, expiring soon, expired, with zero
        // counts included.
        ChartDTO normal = new ChartDTO();
        normal.setName("正常");
        normal.setValue(String.valueOf(normalNum));
        ChartDTO expiringSoon = new ChartDTO();
        expiringSoon.setName("即将过期");
        expiringSoon.setValue(String.valueOf(expiringSoonNum));
        ChartDTO expired = new ChartDTO();
        expired.setName("已过期");
        expired.setValue(String.valueOf(expiredNum));
        list.add(normal);
        list.add(expiringSoon);
        list.add(expired);
        return list;
    }

    /**
     * An end date strictly before today returns EXPIRED, so an end date of today is not yet
     * expired; the date must be yyyy-MM-dd. Otherwise the first reminder setting for the tenant
     * and category is consulted, and without a setting that has both timeType and timeLength the
     * result is NOT_EXPIRE.
     */
    @Override
    public Integer queryLicenseStatus(LicenseRequestDTO req) {
        //判断到期时间
        if (Objects.nonNull(req.getEndDate())) {
            LocalDate endDate = LocalDate.parse(req.getEndDate(), DatePattern.NORM_DATE_FORMATTER);
            //证件到期时间在当下时间之前，视为已到期
            if (endDate.isBefore(LocalDate.now())) {
                return SewageUserLicenseStatusEnum.EXPIRED.getType();
            }
        }
        //查询预警配置信息
        List<SewageUserRemindDTO> remindList = sewageUserRemindMapper.queryRemindByParams(SewageUserRemindRequestDTO.builder()
                .tenantId(req.getTenantId()).type(req.getCategory()).build());
        if (CollUtil.isNotEmpty(remindList)) {
            SewageUserRemindDTO sewageUserRemindDTO = IterableUtils.first(remindList);
            if (Objects.nonNull(sewageUserRemindDTO.getTimeType()) && Objects.nonNull(sewageUserRemindDTO.getTimeLength())) {
                //计算即将过期的时间段
                LocalDate remindDate = null;
                // timeLength is converted with intValue; day and month settings use minusDays and
                // minusMonths respectively, and any other timeType leaves remindDate null so the
                // method falls through to NOT_EXPIRE.
                if (sewageUserRemindDTO.getTimeType().equals(TimeTypeEnum.DAY.getKey())) {
                    remindDate = LocalDate.now().minusDays(sewageUserRemindDTO.getTimeLength().intValue());
                } else if (sewageUserRemindDTO.getTimeType().equals(TimeTypeEnum.MONTH.getKey())) {
                    remindDate = LocalDate.now().minusMonths(sewageUserRemindDTO.getTimeLength().intValue());
                }
                if (Objects.nonNull(remindDate)) {
                    //在预警时间范围内，返回即将到期状态
                    if (!remindDate.isAfter(LocalDate.now())) {
                        return SewageUserLicenseStatusEnum.EXPIRING_SOON.getType();
                    }
                }
            }
        }
        return SewageUserLicenseStatusEnum.NOT_EXPIRE.getType();
    }

    /**
     * 判断是否存在排水户信息
     *
     * @param sewageUserPageQueryDTO 条件
     * @return boolean
     */
    @Override
    public Boolean checkBinding(SewageUserPageQueryDTO sewageUserPageQueryDTO) {
        // Appendant and point id are both required; only the PSH appendant is checked against the
        // sewage-user table, any other appendant returns false. The point id, tenant and the
        // record's own id are passed to existCode, and any positive count means bound.
        Assert.isTrue(null != sewageUserPageQueryDTO.getAppendant(), "附属物类型不能为空");
        Assert.isTrue(StrUtil.isNotBlank(sewageUserPageQueryDTO.getPointId()), "管点id不能为空");
        if (sewageUserPageQueryDTO.getAppendant().equals(PointAppendantEnum.PSH.getKey())) {
            return baseMapper.existCode(sewageUserPageQueryDTO.getPointId(), sewageUserPageQueryDTO.getTenantId(), sewageUserPageQueryDTO.getId()) > 0;
        }
        return false;
    }

    @Override
    public List<SewageUserInspectDTO> listInspect(SewageUserPageQueryDTO query) {
        // Maps each matching user to an inspection entry holding its name and the current time;
        // the time is taken per row, so entries may differ slightly.
        List<SewageUserInfoDTO> dataList = baseMapper.querySewageUserList(null, query);
        List<SewageUserInspectDTO> records = Lists.newArrayList();
        for (SewageUserInfoDTO sewageUserInfoDTO : dataList) {
            SewageUserInspectDTO sewageUserInspectDTO = new SewageUserInspectDTO();
            sewageUserInspectDTO.setName(sewageUserInfoDTO.getName());
            sewageUserInspectDTO.setTime(LocalDateTime.now());
            records.add(sewageUserInspectDTO);
        }
        return records;
    }


    /**
     * Starts a background export and returns its id at once. The export log is written
     * synchronously so the id is valid before the caller asks for the file; the query and file
     * writing happen in exportAsync on the pool. A failure creating the log is logged and reported
     * as VortexException, while failures in the background task never reach this caller.
     */
    @Override
    public String exportExcelNew(String tenantId, String userId, String extension, String uniqueKey, String fileName, SewageUserPageQueryDTO query, Sort sort) {
        //生成任务ID 便于后续下载Excel
        String exportId = IdWorker.getIdStr();
        ExportLogDTO exportLog = null;
        try {
            SaveExportLogDTO saveExport = new SaveExportLogDTO();
            saveExport.setId(exportId);
            saveExport.setTenantId(tenantId);
            saveExport.setUserId(userId);
            saveExport.setUniqueKey(uniqueKey);
            saveExport.setFileType(extension);
            // A missing file name falls back to the SEWAGE_USER title for the log entry, while
            // exportAsync still receives the original fileName argument.
            saveExport.setFileName(StringUtils.isEmpty(fileName) ? ExportUniqueKeyEnum.SEWAGE_USER.getTitle() : fileName);
            exportLog = exportLogService.saveExportLog(saveExport);
        } catch (Exception e) {
            log.error("触发后台导出失败！", e);
            throw new VortexException("导出失败");
        }
        Assert.notNull(exportLog, "导出失败");
        ExportLogDTO finalExportLog = exportLog;
        // The lambda needs an effectively final reference, hence the copy of exportLog.
        threadPoolTaskExecutor.execute(() -> exportAsync(query, extension, finalExportLog, fileName, sort));
        return exportId;
    }

    /**
     * Lenient import: ExcelReader checks every row, and any error produces an error file whose id
     * is returned in a failure result with nothing saved. A clean sheet is mapped to entities and
     * handed to the pool, so the success result with the row count is returned before saving
     * finishes and later failures are not reported back.
     */
    @Override
    public RestResultDTO<?> importExcelNew(String tenantId, MultipartFile file, Integer startRowNum, Integer startCellNum) throws Exception {
        Assert.hasText(tenantId, "租户ID不能为空");
        // 1. 读取标准字段
        Map<String, SewageUser> sewageUserMap = new HashMap<>(16);
        List<SewageUser> sewageUserList = list(Wrappers.lambdaQuery(SewageUser.class).eq(SewageUser::getTenantId, tenantId));
        if (CollUtil.isNotEmpty(sewageUserList)) {
            // Existing users by name, the later one winning on duplicates; a matching sheet row
            // reuses that user's id and facility id.
            sewageUserMap.putAll(sewageUserList.stream().collect(Collectors.toMap(SewageUser::getName, sewage -> sewage, (e1, e2) -> e2)));
        }
        Map<String, PointDTO> pointMap = new HashMap<>(16);
        PointQueryDTO queryDTO = new PointQueryDTO();
        queryDTO.setAppendant(PointAppendantEnum.PSH.getKey());
        queryDTO.setTenantId(tenantId);
        List<PointDTO> pointList = pointFeignClient.sdkList(queryDTO);
        if (CollUtil.isNotEmpty(pointList)) {
            pointMap.putAll(pointList.stream().collect(Collectors.toMap(PointDTO::getCode, point -> point, (e1, e2) -> e1)));
        }
        Map<String, String> userMap = new HashMap<>(16);
        List<UserStaffDetailDTO> staffList = umsManagerService.usersByTenantId(tenantId);
        if (CollUtil.isNotEmpty(staffList)) {
            userMap.putAll(staffList.stream().collect(Collectors.toMap(UserStaffDetailDTO::getStaffName, UserStaffDetailDTO::getStaffId, (e1, e2) -> e1)));
        }
        // 2. 组装解析器
        ExcelReader excelReader = buildSewageUserExcelReader(file, startRowNum, startCellNum, pointMap, userMap, sewageUserMap);
        // 3. 解析数据
        List<ExcelImportRow> excelImportRows = excelReader.readRows();
        // 4. 处理错误
        if (excelReader.hasError()) {
            String errorFileId = excelReader.writeError();
            RestResultDTO<Object> restResultDTO = RestResultDTO.newFail("导入失败");
            restResultDTO.setData(errorFileId);
            return restResultDTO;
        }
        // 5.读取外部接口信息
        Map<String, String> divisionMap = new HashMap<>(16);
        List<DivisionDTO> divisionList = umsManagerService.divisionsByTenantId(tenantId);
        if (CollUtil.isNotEmpty(divisionList)) {
            divisionMap.putAll(divisionList.stream().collect(Collectors.toMap(DivisionDTO::getName, DivisionDTO::getId, (e1, e2) -> e1)));
        }
        // 6. 业务处理
        Map<String, String> deptDetailsMap = umsService.findOrgList(tenantId).stream()
                .collect(Collectors.toMap(DeptOrgDetailDTO::getName, DeptOrgDetailDTO::getId, (e1, e2) -> e1));
        saveSewageUserList(tenantId, excelImportRows, divisionMap, deptDetailsMap, pointMap,
                sewageUserMap, userMap);
        return RestResultDTO.newSuccess(excelImportRows.size(), "导入成功");
    }

    /**
     * @param queryDTO 查询条件
     * @return java.util.List<com.valdanix.cloud.zhsw.jcss.dto.NameValueDTO>
     * @description 重点企业点-重点行业类别分布
     */
    @Override
    public List<NameValueDTO> sewageType(SewageUserPageQueryDTO queryDTO) {
        // Counts users per sixSmallIndustryCategory; important users without a category are
        // counted under QY and other users without one are dropped. The peek writes QY onto the
        // DTOs themselves. Returns null when the query finds no users.
        List<SewageUserInfoDTO> list = baseMapper.querySewageUserList(null, queryDTO);
        if (CollUtil.isEmpty(list)) {
            log.info("排水户列表查询为空，参数={}", queryDTO);
            return null;
        }
        Map<Integer, List<SewageUserInfoDTO>> map = list.stream().peek(a -> {
            // 工商业用户
            if (ObjectUtil.isEmpty(a.getSixSmallIndustryCategory()) && a.getIfImportant()) {
                a.setSixSmallIndustryCategory(SewageUserCategoryEnum.QY.getType());
            }
        }).filter(a -> ObjectUtil.isNotEmpty(a.getSixSmallIndustryCategory())).collect(Collectors.groupingBy(SewageUserInfoDTO::getSixSmallIndustryCategory));
        List<NameValueDTO> dtoList = Lists.newArrayList();
        map.forEach((a, b) -> {
            NameValueDTO dto = new NameValueDTO();
            dto.setCode(a.toString());
            dto.setName(SewageUserCategoryEnum.getNameByType(a));
            dto.setValue(b.size() + "");
            dtoList.add(dto);
        });
        // Sorted by count descending, then by code ascending: counts {1:5, 2:7, 3:5} come out in
        // the order 2, 1, 3.
        Comparator<NameValueDTO> comparing = Comparator.comparingInt((NameValueDTO a) -> Integer.parseInt(a.getValue())).
                reversed().thenComparing(b -> Integer.parseInt(b.getCode()));
        dtoList.sort(comparing);
        return dtoList;
    }

    /**
     * @param queryDTO 查询条件
     * @return java.util.List<com.valdanix.cloud.zhsw.jcss.dto.NameValueDTO>
     * @description 重点企业点-管网雨污水分布
     */
    @Override
    public List<NameValueDTO> sewageDrainageType(SewageUserPageQueryDTO queryDTO) {
        // Counts users per drainage type, skipping users without one, and returns null when the
        // query finds nothing.
        List<SewageUserInfoDTO> list = baseMapper.querySewageUserList(null, queryDTO);
        if (CollUtil.isEmpty(list)) {
            log.info("排水户列表查询为空，参数={}", queryDTO);
            return null;
        }
        Map<Integer, List<SewageUserInfoDTO>> map = list.stream().filter(a -> ObjectUtil.isNotEmpty(a.getDrainageType()))
                .collect(Collectors.groupingBy(SewageUserInfoDTO::getDrainageType));
        List<NameValueDTO> dtoList = Lists.newArrayList();
        map.forEach((a, b) -> {
            NameValueDTO dto = new NameValueDTO();
            dto.setCode(a.toString());
            dto.setName(SewageUserDrainageTypeEnum.getNameByType(a));
            dto.setValue(b.size() + "");
            dtoList.add(dto);
        });
        // Same ordering as sewageType: largest count first, ties broken by the smaller numeric
        // code.
        Comparator<NameValueDTO> comparing = Comparator.comparingInt((NameValueDTO a) -> Integer.parseInt(a.getValue())).
                reversed().thenComparing(b -> Integer.parseInt(b.getCode()));
        dtoList.sort(comparing);
        return dtoList;
    }

    /**
     * @param queryDTO 查询条件
     * @return java.util.List<com.valdanix.cloud.zhsw.jcss.dto.NameValueDTO>
     * @description 重点企业点-排水许可到期状态分布
     */
    @Override
    public List<NameValueDTO> sewageStatus(SewageUserPageQueryDTO queryDTO) {
        // Status 3 marks users holding neither licence. Otherwise EXPIRING_SOON is checked before
        // EXPIRED, so a user with one licence expiring soon and the other expired counts as
        // expiring soon; NOT_EXPIRE needs both statuses. The peek writes the status onto the DTOs,
        // and names come from SewageUserLicenseStatusEnum.getValueByType.
        List<SewageUserInfoDTO> list = baseMapper.querySewageUserList(null, queryDTO);
        if (CollUtil.isEmpty(list)) {
            log.info("排水户列表查询为空，参数={}", queryDTO);
            return null;
        }
        Map<Integer, List<SewageUserInfoDTO>> map = list.stream().peek(a -> {
            //设置证件状态
            if (!a.getHasPsLicense() && !a.getHasPwLicense()) {
                a.setStatus(3);
            } else if (SewageUserLicenseStatusEnum.EXPIRING_SOON.getType().equals(a.getPsLicenseStatus())
                    || SewageUserLicenseStatusEnum.EXPIRING_SOON.getType().equals(a.getPwLicenseStatus())) {
                a.setStatus(SewageUserLicenseStatusEnum.EXPIRING_SOON.getType());
            } else if (SewageUserLicenseStatusEnum.EXPIRED.getType().equals(a.getPsLicenseStatus())
                    || SewageUserLicenseStatusEnum.EXPIRED.getType().equals(a.getPwLicenseStatus())) {
                a.setStatus(SewageUserLicenseStatusEnum.EXPIRED.getType());
            } else if (SewageUserLicenseStatusEnum.NOT_EXPIRE.getType().equals(a.getPsLicenseStatus())
                    && SewageUserLicenseStatusEnum.NOT_EXPIRE.getType().equals(a.getPwLicenseStatus())) {
                a.setStatus(SewageUserLicenseStatusEnum.NOT_EXPIRE.getType());
            }
        }).filter(ObjectUtil::isNotEmpty).collect(Collectors.groupingBy(SewageUserInfoDTO::getStatus));
        List<NameValueDTO> dtoList = Lists.newArrayList();
        map.forEach((a, b) -> {
            NameValueDTO dto = new NameValueDTO();
            dto.setCode(a.toString());
            dto.setName(SewageUserLicenseStatusEnum.getValueByType(a));
            dto.setValue(b.size() + "");
            dtoList.add(dto);
        });
        Comparator<NameValueDTO> comparing = Comparator.comparingInt((NameValueDTO a) -> Integer.parseInt(a.getValue())).
                reversed().thenComparing(b -> Integer.parseInt(b.getCode()));
        dtoList.sort(comparing);
        return dtoList;
    }

    /**
     * @param queryDTO 查询条件
     * @return java.util.List<com.valdanix.cloud.zhsw.jcss.dto.response.sewageuser.SewageUserSampleListDTO>
     * @description 排水户-采样点分布抽屉列表
     */
    @Override
    public List<SewageUserSampleListDTO> sampleList(SewageUserQueryDTO queryDTO) {
        return baseMapper.sampleList(queryDTO);
    }

    @Override
    public List<SewageUserChartDTO> sewageUserDrainageType(String tenantId) {
        // One chart entry per SewageUserDrainageTypeEnum value in declaration order, with user
        // counts per drainage type and 0 for types nobody has; users without a drainage type are
        // ignored.
        List<SewageUserChartDTO> dataList = new ArrayList<>();
        Map<Integer, Long> dataMap = new HashMap<>(16);
        List<SewageUser> list = list(Wrappers.lambdaQuery(SewageUser.class).eq(SewageUser::getTenantId, tenantId));
        if (CollUtil.isNotEmpty(list)) {
            dataMap.putAll(list.stream().filter(e -> e.getDrainageType() != null).collect(Collectors.groupingBy(SewageUser::getDrainageType, Collectors.counting())));
        }
        for (SewageUserDrainageTypeEnum value : SewageUserDrainageTypeEnum.values()) {
            SewageUserChartDTO chartDTO = new SewageUserChartDTO();
            chartDTO.setLegend(value.getValue());
            if (dataMap.containsKey(value.getType())) {
                chartDTO.setNum(dataMap.get(value.getType()).intValue());
            } else {
                chartDTO.setNum(0);
            }
            dataList.add(chartDTO);
        }
        return dataList;
    }

    private void saveSewageUserList(String tenantId, List<ExcelImportRow> excelImportRows, Map<String, String> divisionMap, Map<String, String> deptDetailsMap,
                                    Map<String, PointDTO> pointMap, Map<String, SewageUser> sewageUserMap, Map<String, String> userMap) {
        // Turns validated Excel rows into SewageUser entities by cell key and hands the whole list
        // to the pool for saving; updPointMap collects the point of each row under the row's point
        // id.
        List<SewageUser> saveOrUpdateList = new ArrayList<>();
        Map<String, PointDTO> updPointMap = new HashMap<>(16);
        for (ExcelImportRow excelImportRow : excelImportRows) {
            SewageUser dto = new SewageUser();
            dto.setTenantId(tenantId);
            for (ExcelImportCell cell : excelImportRow.getCells()) {
                // Cells whose key has no case are ignored. Yes/no columns are true only for the
                // exact text 是, any other text gives false; numeric category columns must already
                // hold integer text or Integer.valueOf throws NumberFormatException.
                switch (cell.getField().getKey()) {
                    case "name":
                        dto.setName(String.valueOf(cell.getTargetValue()));
                        // A name matching an existing user carries over its id and facility id, so
                        // the later save updates that user and its facility rather than creating
                        // new ones.
                        if (CollUtil.isNotEmpty(sewageUserMap) && sewageUserMap.containsKey(dto.getName())) {
                            dto.setId(sewageUserMap.get(dto.getName()).getId());
                            dto.setFacilityId(sewageUserMap.get(dto.getName()).getFacilityId());
                        }
                        break;
                    case "drainagePermitScale":
                        dto.setDrainagePermitScale(null != cell.getTargetValue() ? Double.valueOf(Double.parseDouble(cell.getTargetValue().toString())) : null);
                        break;
                    case "hasPsLicenseName":
                        dto.setHasPsLicense(null != cell.getTargetValue() ? "是".equals(cell.getTargetValue().toString()) : null);
                        break;
                    case "hasPwLicenseName":
                        dto.setHasPwLicense(null != cell.getTargetValue() ? "是".equals(cell.getTargetValue().toString()) : null);
                        break;
                    case "ifIndustrialEnterpriseName":
                        dto.setIfIndustrialEnterprise(null != cell.getTargetValue() ? "是".equals(cell.getTargetValue().toString()) : null);
                        break;
                    case "ifImportantName":
                        dto.setIfImportant(null != cell.getTargetValue() ? "是".equals(cell.getTargetValue().toString()) : null);
                        break;
                    case "industryCategoryName":
                        dto.setIndustryCategory(null != cell.getTargetValue() ? Integer.valueOf(cell.getTargetValue().toString()) : null);
                        break;
                    case "sixSmallIndustryCategoryName":
                        dto.setSixSmallIndustryCategory(null != cell.getTargetValue() ? Integer.valueOf(cell.getTargetValue().toString()) : null);
                        break;
                    case "ifInstallInterceptorSewerName":
                        dto.setIfInstallInterceptorSewer(null != cell.getTargetValue() ? "是".equals(cell.getTargetValue().toString()) : null);
                        break;
                    case "pointCode":
                        // The point found by the cell's code supplies the point id and geometry;
                        // ExcelReader already added an error for unknown codes, so only known
                        // codes reach this case.
                        dto.setPointId(null != cell.getTargetValue() ? pointMap.get(cell.getTargetValue().toString()).getId() : null);
                        updPointMap.put(dto.getPointId(), pointMap.get(cell.getTargetValue().toString()));
                        dto.setGeometryInfo(pointMap.get(cell.getTargetValue().toString()).getGeometryInfo());
                        break;
                    case "managerName":
                        dto.setManagerId(null != cell.getTargetValue() ? userMap.get(cell.getTargetValue().toString()) : null);
                        break;
                    case "managerPhone":
                        dto.setManagerPhone(null != cell.getTargetValue() ? cell.getTargetValue().toString() : null);
                        break;
                    case "principalName":
                        dto.setPrincipalName(null != cell.getTargetValue() ? cell.getTargetValue().toString() : null);
                        break;
                    case "principalPhone":
                        dto.setPrincipalPhone(null != cell.getTargetValue() ? cell.getTargetValue().toString() : null);
                        break;
                    case "divisionName":
                        dto.setDivisionId(null != cell.getTargetValue() ? divisionMap.get(cell.getTargetValue().toString()) : null);
                        break;
                    case "manageUnitName":
                        dto.setManageUnitId(null != cell.getTargetValue() ? deptDetailsMap.get(cell.getTargetValue().toString()) : null);
                        break;
                    case "drainageTypeName":
                        dto.setDrainageType(null != cell.getTargetValue() ? Integer.valueOf(cell.getTargetValue().toString()) : null);
                        break;
                    case "sewageTreatmentFacilityTypeName":
                        dto.setSewageTreatmentFacilityType(null != cell.getTargetValue() ? Integer.valueOf(cell.getTargetValue().toString()) : null);
                        break;
                    default:
                        break;
                }
            }
            // assemblyGeometryData needs geometry, which only the pointCode case sets, so every
            // row is expected to carry a point code.
            assemblyGeometryData(dto);
            saveOrUpdateList.add(dto);
        }
        // The entity list and lookup maps are captured by the task; this method returns without
        // waiting, and exceptions inside the task are not propagated to the import caller.
        threadPoolTaskExecutor.execute(() -> {
            saveData(tenantId, saveOrUpdateList, pointMap);
        });
    }


    /**
     * 自定义读取
     */
    private ExcelReader buildSewageUserExcelReader(MultipartFile file, Integer startRowNum, Integer startCellNum, Map<String, PointDTO> pointMap, Map<String, String> userMap, Map<String, SewageUser> sewageUserMap) throws Exception {
        // Declares one String field per SewageUserExcelColumnEnum value with its title and
        // required flag. The point-code and manager-name fields get converters that add an error
        // message when the value is not among the tenant's points or staff; with an empty lookup
        // map the check is skipped. Each converter returns the original value either way.
        List<ExcelImportField> fields = Lists.newArrayList();
        for (SewageUserExcelColumnEnum value : SewageUserExcelColumnEnum.values()) {
            String key = value.getField();
            String name = value.getTitle();
            Boolean required = value.getRequired();
            SewageUser entity = new SewageUser();
            String id = "";
            // 校验编码
            if (key.equals(SewageUserExcelColumnEnum.POINT_CODE.getField()) || key.equals(SewageUserExcelColumnEnum.POINT_CODE.getField())) {
                fields.add(ExcelImportField.builder()
                        .key(key)
                        .title(name)
                        .type(String.class)
                        .required(required)
                        .convertFunction((messages, sourceValue) -> {
                            if (CollUtil.isNotEmpty(pointMap) && !pointMap.containsKey(sourceValue.toString())) {
                                messages.add(String.format("未查询到编码为「%s」的窨井设施", sourceValue.toString()));
                            }
                            return sourceValue;
                        })
                        .build());
                continue;
            }
            // 校验管理人员姓名
            if (key.equals(SewageUserExcelColumnEnum.MANAGER_NAME.getField()) || key.equals(SewageUserExcelColumnEnum.MANAGER_NAME.getField())) {
                fields.add(ExcelImportField.builder()
                        .key(key)
                        .title(name)
                        .type(String.class)
                        .required(required)
                        .convertFunction((messages, sourceValue) -> {
                            if (CollUtil.isNotEmpty(userMap) && !userMap.containsKey(sourceValue.toString())) {
                                messages.add(String.format("未查询到姓名为「%s」的管理人员", sourceValue.toString()));
                            }
                            return sourceValue;
                        })
                        .build());
                continue;
            }
            fields.add(ExcelImportField.builder()
                    .key(key)
                    .title(name)
                    .type(String.class)
                    .required(required)
                    .build());
        }
        // Reading starts at the given row and column of the upload's stream; the row validator is
        // empty, so only field-level checks and required flags produce errors.
        return ExcelReader.builder()
                .inputStream(file.getInputStream())
                .fields(fields)
                .startRowNum(startRowNum)
                .startColNum(startCellNum)
                .rowValidateFunction((readRows, currentRow) -> {
                })
                .build();
    }

    /**
     * Runs on the pool: loads the unpaged list, takes the caller's column JSON or the facility
     * type's default, adds dropdowns, renders the workbook and writes it into the file the export
     * log reserved, then marks the log finished with an end time. A write failure is logged and
     * the log is left unfinished.
     */
    private void exportAsync(SewageUserPageQueryDTO query, String extension, ExportLogDTO export, String fileName, Sort sort) {
        final List<SewageUserInfoDTO> results = queryList(sort, query);
        String columnJson;
        if (Objects.nonNull(query.getColumnJson())) {
            columnJson = query.getColumnJson();
        } else {
            columnJson = this.facilityService.getColumnJson(query.getTenantId(), FacilityTypeCodeEnum.SEWERAGE_USER.getValue());
        }
        HashMap<Integer, String[]> downMap = getDownMap(query.getTenantId(), query.getTenantType());
        // The body of the export response holds the rendered file bytes; the last argument is
        // passed as null.
        byte[] bytes = this.exportService.exportExcel(fileName, extension, columnJson, results, downMap, null).getBody();
        // An IOException is logged and the export log below is not marked finished.
        try (FileOutputStream fos = new FileOutputStream(export.getEmptyFile().getAbsoluteFile())) {
            fos.write(bytes);
        } catch (IOException e) {
            log.error("写入失败" + e.getMessage());
            return;
        }
        // The log is reloaded by its file id before updating; if it is gone, Assert throws inside
        // the pool thread.
        ExportLog exportLog = this.exportLogMapper.selectById(export.getFileId());
        Assert.notNull(exportLog, "未查询到日志");
        exportLog.setEndTime(new Date());
        exportLog.setFinish(true);
        this.exportLogMapper.updateById(exportLog);
    }

    /**
     * 更新许可证状态
     */
    private void updateStatus(Set<String> psExpiredIds, Set<String> psExpiringSoonIds, Set<String> psUnExpireIds,
                              Set<String> pwExpiredIds, Set<String> pwExpiringSoonIds, Set<String> pwUnExpireIds, String tenantId) {
        // 修改状态
        if (CollUtil.isNotEmpty(psExpiredIds)) {
            // Each non-empty set is written with one batch update per status; only the sets
            // returning to NOT_EXPIRE also mark the matching reminder records handled, by PS or PW
            // business type.
            baseMapper.updateLicenseStatusByIds(psExpiredIds, LicenseTypeEnum.PS.getType(), SewageUserLicenseStatusEnum.EXPIRED.getType());
        }
        if (CollUtil.isNotEmpty(psExpiringSoonIds)) {
            baseMapper.updateLicenseStatusByIds(psExpiringSoonIds, LicenseTypeEnum.PS.getType(), SewageUserLicenseStatusEnum.EXPIRING_SOON.getType());
        }
        if (CollUtil.isNotEmpty(psUnExpireIds)) {
            baseMapper.updateLicenseStatusByIds(psUnExpireIds, LicenseTypeEnum.PS.getType(), SewageUserLicenseStatusEnum.NOT_EXPIRE.getType());
            // 更新提醒记录状态为已处理
            remindRecordService.dealRemindRecord(tenantId, RemindRecordBusinessTypeEnum.PS_LICENSE.getType(), new ArrayList<>(psUnExpireIds), RemindRecordStatusEnum.HANDLED.getType());
        }
        if (CollUtil.isNotEmpty(pwExpiredIds)) {
            baseMapper.updateLicenseStatusByIds(pwExpiredIds, LicenseTypeEnum.PW.getType(), SewageUserLicenseStatusEnum.EXPIRED.getType());
        }
        if (CollUtil.isNotEmpty(pwExpiringSoonIds)) {
            baseMapper.updateLicenseStatusByIds(pwExpiringSoonIds, LicenseTypeEnum.PW.getType(), SewageUserLicenseStatusEnum.EXPIRING_SOON.getType());
        }
        if (CollUtil.isNotEmpty(pwUnExpireIds)) {
            baseMapper.updateLicenseStatusByIds(pwUnExpireIds, LicenseTypeEnum.PW.getType(), SewageUserLicenseStatusEnum.NOT_EXPIRE.getType());
            // 更新提醒记录状态为已处理
            remindRecordService.dealRemindRecord(tenantId, RemindRecordBusinessTypeEnum.PW_LICENSE.getType(), new ArrayList<>(pwUnExpireIds), RemindRecordStatusEnum.HANDLED.getType());
        }
    }

    /**
     * Classifies one user's licences against today and adds the id to a set only when the stored
     * status would change. For each held licence with an expiry: expiry before today means
     * expired; else a reminder date before today means expiring soon; else not expired. Expiry
     * next month with a reminder date of yesterday and a stored NOT_EXPIRE puts the id in the
     * expiring-soon set. Both license flags are unboxed and must be non-null.
     */
    private void dealLicense(SewageUserInfoDTO sewageUserInfoDTO, Set<String> psExpiredIds, Set<String> psExpiringSoonIds, Set<String> psUnExpireIds, Set<String> pwExpiredIds, Set<String> pwExpiringSoonIds, Set<String> pwUnExpireIds) {
        // 排水许可证
        if (sewageUserInfoDTO.getHasPsLicense() && StringUtil.isNotBlank(sewageUserInfoDTO.getPsLicenseExpireDate())) {
            if (LocalDate.parse(sewageUserInfoDTO.getPsLicenseExpireDate(), DAY_DF).isBefore(LocalDate.now())) {
                if (!Objects.equals(sewageUserInfoDTO.getPsLicenseStatus(), SewageUserLicenseStatusEnum.EXPIRED.getType())) {
                    psExpiredIds.add(sewageUserInfoDTO.getId());
                }
            } else {
                if (StrUtil.isNotEmpty(sewageUserInfoDTO.getPsRemindDate()) && LocalDate.parse(sewageUserInfoDTO.getPsRemindDate(), DAY_DF).isBefore(LocalDate.now())) {
                    //   状态 不等于  临近到期
                    if (!Objects.equals(sewageUserInfoDTO.getPsLicenseStatus(), SewageUserLicenseStatusEnum.EXPIRING_SOON.getType())) {
                        psExpiringSoonIds.add(sewageUserInfoDTO.getId());
                    }
                } else {
                    // A null stored status counts as a change, so licences never classified before
                    // are written as not expired.
                    if (Objects.isNull(sewageUserInfoDTO.getPsLicenseStatus())) {
                        psUnExpireIds.add(sewageUserInfoDTO.getId());
                    } else {
                        //   状态 不等于  未到期
                        if (!sewageUserInfoDTO.getPsLicenseStatus().equals(SewageUserLicenseStatusEnum.NOT_EXPIRE.getType())) {
                            psUnExpireIds.add(sewageUserInfoDTO.getId());
                        }
                    }

                }
            }
        }
        // 排污许可证
        if (sewageUserInfoDTO.getHasPwLicense() && StringUtil.isNotBlank(sewageUserInfoDTO.getPwLicenseExpireDate())) {
            // Same decision order for the PW licence, using its own expiry, reminder date and
            // stored status.
            if (LocalDate.parse(sewageUserInfoDTO.getPwLicenseExpireDate(), DAY_DF).isBefore(LocalDate.now())) {
                if (!Objects.equals(sewageUserInfoDTO.getPwLicenseStatus(), SewageUserLicenseStatusEnum.EXPIRED.getType())) {
                    pwExpiredIds.add(sewageUserInfoDTO.getId());
                }
            } else {
                if (StrUtil.isNotEmpty(sewageUserInfoDTO.getPwRemindDate()) && LocalDate.parse(sewageUserInfoDTO.getPwRemindDate(), DAY_DF).isBefore(LocalDate.now())) {
                    if (!Objects.equals(sewageUserInfoDTO.getPwLicenseStatus(), SewageUserLicenseStatusEnum.EXPIRING_SOON.getType())) {
                        pwExpiringSoonIds.add(sewageUserInfoDTO.getId());
                    }
                } else {
                    if (Objects.isNull(sewageUserInfoDTO.getPwLicenseStatus())) {
                        pwUnExpireIds.add(sewageUserInfoDTO.getId());
                    } else {
                        //   状态 不等于  未到期
                        if (!sewageUserInfoDTO.getPwLicenseStatus().equals(SewageUserLicenseStatusEnum.NOT_EXPIRE.getType())) {
                            pwUnExpireIds.add(sewageUserInfoDTO.getId());
                        }
                    }
                }
            }
        }
    }

	/**
	 * 装配 证件数据
	 *
	 * @param detailDTO 详情
	 * @param id 排水户id
	 */
	private void assemblyLicense(SewageUserDetailDTO detailDTO, String id) {

		// Files of the three licence-related types are loaded once and grouped under
		// "businessId_businessType", so licence files and the user's archive files come from the
		// same map; a PS file whose business id is L1 is found under L1 joined to the PS type key.
		Map<String, List<BusinessFileRelation>> businessFileRelationMap = new HashMap<>(16);
		List<Integer> businessTypes = Arrays.asList(BusinessFileRelationTypeEnum.SEWAGE_PS_LICENSE.getKey(),
				BusinessFileRelationTypeEnum.SEWAGE_PW_LICENSE.getKey(),
				BusinessFileRelationTypeEnum.SEWAGE_ARCHIVES_INFO.getKey());
		List<BusinessFileRelation> files = businessFileRelationMapper.queryFilesByBusiness(businessTypes);
		if (CollUtil.isNotEmpty(files)) {
			businessFileRelationMap
					.putAll(files.stream().collect(Collectors.groupingBy(e -> String.format("%s_%s", e.getBusinessId(), e.getBusinessType()))));
		}
		List<SewageUserLicense> licenses = sewageUserLicenseMapper.getByBusinessId(id);
		if (CollUtil.isNotEmpty(licenses)) {
			List<SewageLicenseSaveDTO> psLicense = new ArrayList<>();
			List<SewageLicenseSaveDTO> pwLicense = new ArrayList<>();
			// Licences are grouped by type; PS and PW licences get their first matching file and
			// that file's creation time as upload date, and licences of other types are left out
			// of the detail.
			licenses.stream().collect(Collectors.groupingBy(SewageUserLicense::getLicenseType)).forEach((k, v) -> {
				if (k.equals(LicenseTypeEnum.PS.getType())) {
					v.forEach(license -> {
						SewageLicenseSaveDTO licenseDTO = new SewageLicenseSaveDTO();
						BeanUtils.copyProperties(license, licenseDTO);
						licenseDTO.setSewageUserId(license.getBusinessId());
						if (businessFileRelationMap.containsKey(license.getId() + "_" + BusinessFileRelationTypeEnum.SEWAGE_PS_LICENSE.getKey())) {
							BusinessFileRelation businessFileRelation = IterableUtils.first(
									businessFileRelationMap.get(license.getId() + "_" + BusinessFileRelationTypeEnum.SEWAGE_PS_LICENSE.getKey()));
							BusinessFileRequestDTO businessFile = new BusinessFileRequestDTO();
							BeanUtils.copyProperties(businessFileRelation, businessFile);
							licenseDTO.setUploadDate(businessFileRelation.getCreateTime());
							licenseDTO.setFile(businessFile);
						}
						psLicense.add(licenseDTO);
					});
				} else if (k.equals(LicenseTypeEnum.PW.getType())) {
					v.forEach(license -> {
						SewageLicenseSaveDTO licenseDTO = new SewageLicenseSaveDTO();
						BeanUtils.copyProperties(license, licenseDTO);
						licenseDTO.setSewageUserId(license.getBusinessId());
						if (businessFileRelationMap.containsKey(license.getId() + "_" + BusinessFileRelationTypeEnum.SEWAGE_PW_LICENSE.getKey())) {
							BusinessFileRelation businessFileRelation = IterableUtils.first(
									businessFileRelationMap.get(license.getId() + "_" + BusinessFileRelationTypeEnum.SEWAGE_PW_LICENSE.getKey()));
							BusinessFileRequestDTO businessFile = new BusinessFileRequestDTO();
							BeanUtils.copyProperties(businessFileRelation, businessFile);
							licenseDTO.setUploadDate(businessFileRelation.getCreateTime());
							licenseDTO.setFile(businessFile);
						}
						pwLicense.add(licenseDTO);
					});
				}
			});
			detailDTO.setPsLicenseList(psLicense);
			// The latest end date among the PS licences becomes the displayed expiry; end dates
			// compare as strings, which orders ISO dates correctly, and a licence with a null end
			// date makes the comparator throw.
			Optional<SewageLicenseSaveDTO> psMax = psLicense.stream().max(Comparator.comparing(SewageLicenseSaveDTO::getEndDate));
			//设置时间最大的
			if (psMax.isPresent() && psMax.get().getEndDate() != null) {
				detailDTO.setPsLicenseExpireDate(psMax.get().getEndDate());
			}
			detailDTO.setPwLicenseList(pwLicense);
			Optional<SewageLicenseSaveDTO> pwMax = pwLicense.stream().max(Comparator.comparing(SewageLicenseSaveDTO::getEndDate));
			//设置时间最大的
			if (pwMax.isPresent() && pwMax.get().getEndDate() != null) {
				detailDTO.setPwLicenseExpireDate(pwMax.get().getEndDate());
			}
		}
		List<BusinessFileRequestDTO> archivesInfoFiles = new ArrayList<>();

		// Archive files are keyed by the sewage-user id itself; every matching file is listed, and
		// archivesInfoFiles stays as copied from the entity when there are none.
		if (businessFileRelationMap.containsKey(id + "_" + BusinessFileRelationTypeEnum.SEWAGE_ARCHIVES_INFO.getKey())) {
			businessFileRelationMap.get(id + "_" + BusinessFileRelationTypeEnum.SEWAGE_ARCHIVES_INFO.getKey()).forEach(file -> {
				BusinessFileRequestDTO fileDTO = new BusinessFileRequestDTO();
				BeanUtils.copyProperties(file, fileDTO);
				archivesInfoFiles.add(fileDTO);
			});
			detailDTO.setArchivesInfoFiles(archivesInfoFiles);

		}
	}

	/**
	 * 保存数据
	 */
	private void saveData(String tenantId, List<SewageUser> saveOrUpdateList, Map<String, PointDTO> updPointMap) {
		// Mirrors each entity as a facility, then batch-saves the entities and, on success,
		// updates point relations and imports PS licences and business licences. Ids of facilities
		// created in this call are kept so a later failure can delete them; facilities that
		// already existed stay as updated.
		List<String> facilityIds = new ArrayList<>();

		for (SewageUser sewageUser : saveOrUpdateList) {
			// Defaults applied before anything is saved: a missing PW status becomes -1, missing
			// ifImportant and ifInstallInterceptorSewer become false, and the two flag defaults
			// are also what the facility data receives.
			sewageUser.setPwLicenseStatus(Objects.isNull(sewageUser.getPwLicenseStatus()) ? -1 : sewageUser.getPwLicenseStatus());
			sewageUser.setIfImportant(Objects.isNull(sewageUser.getIfImportant()) ? false : sewageUser.getIfImportant());
			sewageUser.setIfInstallInterceptorSewer(Objects.isNull(sewageUser.getIfInstallInterceptorSewer()) ? false : sewageUser.getIfInstallInterceptorSewer());
			try {
				// 1.保存排水户基础设施
				FacilityDTO facilityDTO = new FacilityDTO();
				// A SewageUserSaveUpdateDTO is built from the entity only to reuse
				// assemblyFacilityData; it sets no licence lists, so no licence dates are written
				// into the facility data here.
				assemblyFacilityData(SewageUserSaveUpdateDTO.builder()
						.tenantId(sewageUser.getTenantId())
						.facilityId(sewageUser.getFacilityId())
						.divisionId(sewageUser.getDivisionId())
						.name(sewageUser.getName())
						.drainagePermitScale(sewageUser.getDrainagePermitScale())
						.hasPsLicense(sewageUser.getHasPsLicense())
						.hasPwLicense(sewageUser.getHasPwLicense())
						.ifIndustrialEnterprise(sewageUser.getIfIndustrialEnterprise())
						.ifImportant(sewageUser.getIfImportant())
						.industryCategory(sewageUser.getIndustryCategory())
						.sixSmallIndustryCategory(sewageUser.getSixSmallIndustryCategory())
						.ifInstallInterceptorSewer(sewageUser.getIfInstallInterceptorSewer())
						.pointId(sewageUser.getPointId())
						.managerId(sewageUser.getManagerId())
						.managerPhone(sewageUser.getManagerPhone())
						.principalName(sewageUser.getPrincipalName())
						.drainageType(sewageUser.getDrainageType())
						.sewageTreatmentFacilityType(sewageUser.getSewageTreatmentFacilityType())
						.principalPhone(sewageUser.getPrincipalPhone())
						.geometryInfo(sewageUser.getGeometryInfo())
						.build(), facilityDTO);
				String facilityId = iJcssService.saveOrUpdateFacility(tenantId, facilityDTO);
				// Only facilities created here, those whose entity had no facility id, are
				// recorded for rollback.
				if (StringUtils.isEmpty(sewageUser.getFacilityId())) {
					facilityIds.add(facilityId);
				}
				sewageUser.setFacilityId(facilityId);
				// The point bound to this user is given the facility id ahead of the batch
				// relation update; the map must contain the entity's point id, otherwise the
				// lookup throws and the catch below deletes the facilities created so far.
				updPointMap.get(sewageUser.getPointId()).setRelationFacilityId(facilityId);
			} catch (Exception e) {
				// On failure the facilities created so far in this call are deleted and the whole
				// save aborts; no entity has been written yet because the batch save comes after
				// the loop.
				if (CollUtil.isNotEmpty(facilityIds)) {
					rollbackFacilityData(facilityIds, null, null);
				}
				throw new UnifiedException("基础设施保存失败,错误信息为" + e.getMessage());
			}
		}

		// 2.保存排水户
		boolean flag = this.saveOrUpdateBatch(saveOrUpdateList);
		// 3.更新点位与基础设施的关联
		if (flag) {
			// Relations and licences are touched only after the batch save succeeded, so every
			// entity has an id the licence rows can reference.
			List<PointDTO> results = new ArrayList<>(updPointMap.values());
			this.pointFeignClient.updateRelationBatch(results);
			this.importPsLicence(tenantId, saveOrUpdateList);
			this.importBusinessLicence(tenantId, saveOrUpdateList);
		}
	}

	/**
	 * 导入营业执照信息
	 *
	 * @param tenantId
	 * @param saveOrUpdateList
	 */
	private void importBusinessLicence(String tenantId, List<SewageUser> saveOrUpdateList) {
		// Builds at most one business licence per imported user from its sheet fields and
		// batch-saves them; users whose fields are incomplete or malformed are skipped without
		// failing the import.
		if (CollUtil.isEmpty(saveOrUpdateList)) {
			return;
		}
		List<SewageUserBusinessLicense> licenses = Lists.newArrayList();
		// 当前业务中 设计到的所有排水户
		List<String> sewageUserIdList = saveOrUpdateList.stream().map(SewageUser::getId).collect(Collectors.toList());
		// 查询已经导入过的排水户营业执照
		LambdaQueryWrapper<SewageUserBusinessLicense> wrapper = new LambdaQueryWrapper<>();
		wrapper.eq(SewageUserBusinessLicense::getTenantId, tenantId);
		wrapper.in(SewageUserBusinessLicense::getBusinessId, sewageUserIdList);
		List<SewageUserBusinessLicense> sewageUserLicenses = sewageUserBusinessLicenseService.list(wrapper);
		Map<String, List<SewageUserBusinessLicense>> collect = sewageUserLicenses.stream().collect(Collectors.groupingBy(SewageUserBusinessLicense::getBusinessId));
		for (SewageUser sewageUser : saveOrUpdateList) {
			SewageUserBusinessLicense sewageUserBusinessLicense = checkImportBusinessLicense(sewageUser, tenantId, collect);
			if (sewageUserBusinessLicense == null) {
				continue;
			}
			licenses.add(sewageUserBusinessLicense);
		}
		if (CollUtil.isEmpty(licenses)) {
			return;
		}
		sewageUserBusinessLicenseService.saveOrUpdateBatch(licenses);
	}

	/**
	 * 校验营业执照
	 * @param sewageUser
	 * @param tenantId
	 * @param businessLicensesMap
	 * @return
	 */
	private SewageUserBusinessLicense checkImportBusinessLicense(SewageUser sewageUser,
																 String tenantId,
																 Map<String, List<SewageUserBusinessLicense>> businessLicensesMap) {
		// The name, social code, address and build date fields are all required, and a missing one
		// skips the user. The build date must look like yyyy-MM-dd or the licence is skipped with
		// an error log; a string of that shape that is not a real date, such as month 13, makes
		// LocalDate.parse throw.
		if (StrUtil.isEmpty(sewageUser.getSewageBusinessLicenseName()) || 
				StrUtil.isEmpty(sewageUser.getSewageBusinessLicenseSocialCode()) ||
				StrUtil.isEmpty(sewageUser.getSewageBusinessLicenseAddress()) ||
				StrUtil.isEmpty(sewageUser.getSewageBusinessLicenseBuildDate())) {
			return null;
		}

		String regex = "\\d{4}-\\d{2}-\\d{2}";
		if (!sewageUser.getSewageBusinessLicenseBuildDate().matches(regex)) {
			log.error("有效期限格式错误,应该为文本类型:yyyy-MM-dd");
			return null;
		}
		SewageUserBusinessLicense sewageUserBusinessLicense = new SewageUserBusinessLicense();

		sewageUserBusinessLicense.setTenantId(tenantId);
		sewageUserBusinessLicense.setName(sewageUser.getSewageBusinessLicenseName());
		sewageUserBusinessLicense.setBusinessId(sewageUser.getId());
		sewageUserBusinessLicense.setSocialCode(sewageUser.getSewageBusinessLicenseSocialCode());
		sewageUserBusinessLicense.setAddress(sewageUser.getSewageBusinessLicenseAddress());
		sewageUserBusinessLicense.setBuildDate(LocalDate.parse(sewageUser.getSewageBusinessLicenseBuildDate(), DAY_DF));
		sewageUserBusinessLicense.setBusinessScope(sewageUser.getSewageBusinessLicenseScope());
		return sewageUserBusinessLicense;
	}

	/**
	 * 校验并装配 Ps
	 *
	 * @param tenantId
	 * @param saveOrUpdateList
	 */
	void importPsLicence(String tenantId, List<SewageUser> saveOrUpdateList) {
		// Imports one PS licence per user from the sheet fields. Existing PS licences of these
		// users are loaded once and grouped by user id so checkImportLicense can detect a
		// same-number update and overlapping periods; licences that fail a check are skipped, not
		// reported.
		if (CollUtil.isEmpty(saveOrUpdateList)) {
			return;
		}
		List<SewageUserLicense> licenses = Lists.newArrayList();

		// 当前业务中 设计到的所有排水户
		List<String> sewageUserIdList = saveOrUpdateList.stream().map(SewageUser::getId).collect(Collectors.toList());
		// 查询已经导入过的排水户排水许可证
		LambdaQueryWrapper<SewageUserLicense> wrapper = new LambdaQueryWrapper<>();
		wrapper.eq(SewageUserLicense::getTenantId, tenantId);
		wrapper.eq(SewageUserLicense::getLicenseType, LicenseTypeEnum.PS.getType());
		wrapper.in(SewageUserLicense::getBusinessId, sewageUserIdList);
		List<SewageUserLicense> sewageUserLicenses = sewageUserLicenseMapper.selectList(wrapper);
		Map<String, List<SewageUserLicense>> collect = sewageUserLicenses.stream().collect(Collectors.groupingBy(SewageUserLicense::getBusinessId));
		for (SewageUser sewageUser : saveOrUpdateList) {
			SewageUserLicense sewageUserLicense = checkImportLicense(sewageUser, tenantId, collect);
			if (sewageUserLicense == null) {
				continue;
			}
			licenses.add(sewageUserLicense);
		}
		if (CollUtil.isEmpty(licenses)) {
			return;
		}
		sewageUserLicenseService.saveOrUpdateBatch(licenses);
	}

	/**
	 * 处理装Ps 许可证
	 *
	 * @param sewageUser
	 * @return
	 */
	private SewageUserLicense checkImportLicense(SewageUser sewageUser,
												 String tenantId,
												 Map<String, List<SewageUserLicense>> psLicensesMap) {

		// Licence number, start and end date are all required; missing any of them skips the user.
		if (StrUtil.isEmpty(sewageUser.getPsLicenseNo()) || StrUtil.isEmpty(sewageUser.getStartDate()) || StrUtil.isEmpty(sewageUser.getEndDate())) {
			return null;
		}
		// 文本类型
		String regex = "\\d{4}-\\d{2}-\\d{2}";

		if (!sewageUser.getStartDate().matches(regex) || !sewageUser.getEndDate().matches(regex)) {
			log.error("有效期限格式错误,应该为文本类型:yyyy-MM-dd");
			return null;
		}

		// 1.校验时间区间
		LocalDate parseStart = LocalDate.parse(sewageUser.getStartDate(), DAY_DF);

		LocalDate now = LocalDate.now();
		// A start after today or after the end date is rejected; a start equal to today or to the
		// end date is allowed.
		if (parseStart.isAfter(now)) {
			log.error("有效期限-开始日期 不能 大于当前日期");
			return null;
		}
		LocalDate parseEnd = LocalDate.parse(sewageUser.getEndDate(), DAY_DF);
		if (parseStart.isAfter(parseEnd)) {
			log.error("有效期限-开始日期 不能 大于结束日期");
			return null;
		}

		SewageUserLicense sewageUserLicense = new SewageUserLicense();


		sewageUserLicense.setTenantId(tenantId);
		sewageUserLicense.setCreateTime(new Date());
		sewageUserLicense.setLicenseNo(sewageUser.getPsLicenseNo());
		sewageUserLicense.setStartDate(sewageUser.getStartDate());
		sewageUserLicense.setEndDate(sewageUser.getEndDate());
		sewageUserLicense.setBusinessId(sewageUser.getId());
		sewageUserLicense.setDivisionId(sewageUser.getDivisionId());
		sewageUserLicense.setLicenseType(LicenseTypeEnum.PS.getType());
		// Users without stored PS licences get the new licence directly, with no overlap check.
		if (!psLicensesMap.containsKey(sewageUser.getId()) || CollUtil.isEmpty(psLicensesMap.get(sewageUser.getId()))) {
			return sewageUserLicense;
		}
		List<SewageUserLicense> sewageUserLicenses = psLicensesMap.get(sewageUser.getId());
		// Stored licences keyed by number; two stored licences with the same number make toMap
		// throw IllegalStateException.
		Map<String, SewageUserLicense> collect = sewageUserLicenses.stream().collect(Collectors.toMap(SewageUserLicense::getLicenseNo, Function.identity()));
		// 已经存在，同一个排水户下的排水许可证唯一
		if (collect.containsKey(sewageUser.getPsLicenseNo())) {
			// Same number means update: the new licence takes the stored id, and the stored one is
			// removed from the list so it is not compared with itself below.
			sewageUserLicenses.remove(collect.get(sewageUser.getPsLicenseNo()));
			sewageUserLicense.setUpdateTime(new Date());
			sewageUserLicense.setId(collect.get(sewageUser.getPsLicenseNo()).getId());
		}

		// 与其余排水许可证的有效期限存在交集, 则有效期限不合理
		for (SewageUserLicense license : sewageUserLicenses) {
			// Periods overlap when the new end is after an existing start and the existing end is
			// after the new start; the strict comparisons let periods touch, so an existing
			// licence ending on the day the new one starts passes.
			LocalDate start = LocalDate.parse(license.getStartDate(), DAY_DF);
			LocalDate end = LocalDate.parse(license.getEndDate(), DAY_DF);
			// 获取交集
			if (parseEnd.isAfter(start) && end.isAfter(parseStart)) {
				// 存在交集为错误的有效期限
				log.error("有效期限与已存在的排水许可证存在交集");
				return null;
			}
		}
		return sewageUserLicense;
	}

	/**
	 * 装配图形数据
	 */
	private void assemblyGeometryData(SewageUser sewageUser) {
		// Every imported user is treated as a point geometry built from geometryInfo's lngLats,
		// which must be present; the district is then resolved from the location's WKT text with a
		// null second argument.
		Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(GisCategoryEnum.POINT.name().toLowerCase().toLowerCase()), sewageUser.getGeometryInfo().getLngLats());

		// 设值制位置GIS图形属性
		sewageUser.setLocation(location);
		sewageUser.setDistrictId(this.districtFeignClient.getDistrictIdByLocation(sewageUser.getTenantId(),
				null, Objects.nonNull(location) ? location.toString() : null));
	}

    /**
     * Validates one sheet row and resolves its names to ids in place. Name, PS flag, point code,
     * manager phone, principal name and phone are required, and the point code and manager name
     * must exist for the tenant. Optional division, organisation and enum columns are resolved
     * only when their text is present. The row's point is recorded in updPointMap under its
     * facility id.
     */
    private void checkAssemblyData(SewageUserImportExcelDTO sewage, Map<String, PointDTO> pointMap,
                                   Map<String, String> userMap, Map<String, String> divisionMap, Map<String, PointDTO> updPointMap, Map<String, String> deptDetailsMap) {
        //检查excel数据是否正确
        judgeRequired(sewage.getName(), SewageUserExcelColumnEnum.NAME);
        judgeRequired(sewage.getHasPsLicenseName(), SewageUserExcelColumnEnum.HAS_PS_LICENSE);
        judgeRequired(sewage.getPointCode(), SewageUserExcelColumnEnum.POINT_CODE);
        judgeRequired(sewage.getManagerPhone(), SewageUserExcelColumnEnum.MANAGER_PHONE);
        judgeRequired(sewage.getPrincipalName(), SewageUserExcelColumnEnum.PRINCIPAL_NAME);
        judgeRequired(sewage.getPrincipalPhone(), SewageUserExcelColumnEnum.PRINCIPAL_PHONE);
        if (!pointMap.containsKey(sewage.getPointCode())) {
            throw new IllegalArgumentException(String.format("未查询到编码为「%s」的窨井设施", sewage.getPointCode()));
        }
        judgeRequired(sewage.getManagerName(), SewageUserExcelColumnEnum.MANAGER_NAME);
        if (!userMap.containsKey(sewage.getManagerName())) {
            throw new IllegalArgumentException(String.format("未查询到姓名为「%s」的管理人员", sewage.getManagerName()));
        }
        //校验字段长度
        this.checkLength(sewage);
        //剩下的字段封装
        sewage.setHasPsLicense(sewage.getHasPsLicenseName().equals(BooleanEnum.TRUE.getValue()));
        sewage.setIfImportant(BooleanEnum.TRUE.getValue().equals(sewage.getIfImportantName()));
        // pointId is the point's facility id, the same value used as the updPointMap key that
        // saveData later looks up.
        sewage.setPointId(pointMap.get(sewage.getPointCode()).getFacilityId());
        sewage.setManagerId(userMap.get(sewage.getManagerName()));
        if (CollUtil.isNotEmpty(deptDetailsMap) && StringUtils.hasText(sewage.getManageUnitName())) {
            sewage.setManageUnitId(deptDetailsMap.get(sewage.getManageUnitName()));
        }
        sewage.setPrincipalName(sewage.getPrincipalName());
        if (StringUtil.isNotBlank(sewage.getDivisionName())) {
            sewage.setDivisionId(divisionMap.get(sewage.getDivisionName()));
        }
        if (StringUtil.isNotBlank(sewage.getIndustryCategoryName())) {
            sewage.setIndustryCategory(IndustryCategoryEnum.getTypeByName(sewage.getIndustryCategoryName()));
        }
        if (StringUtil.isNotBlank(sewage.getHasPwLicenseName())) {
            sewage.setHasPwLicense(sewage.getHasPwLicenseName().equals(BooleanEnum.TRUE.getValue()));
        }
        if (StringUtil.isNotBlank(sewage.getIfIndustrialEnterpriseName())) {
            sewage.setIfIndustrialEnterprise(sewage.getIfIndustrialEnterpriseName().equals(BooleanEnum.TRUE.getValue()));
        }
        if (StringUtil.isNotBlank(sewage.getSixSmallIndustryCategoryName())) {
            sewage.setSixSmallIndustryCategory(SewageUserCategoryEnum.getTypeByName(sewage.getSixSmallIndustryCategoryName()));
        }
        if (StringUtil.isNotBlank(sewage.getDrainageTypeName())) {
            sewage.setDrainageType(SewageUserDrainageTypeEnum.getTypeByName(sewage.getDrainageTypeName()));
        }
        if (StringUtil.isNotBlank(sewage.getSewageTreatmentFacilityTypeName())) {
            sewage.setSewageTreatmentFacilityType(SewageTreatmentFacilityTypeEnum.getTypeByName(sewage.getSewageTreatmentFacilityTypeName()));
        }
        updPointMap.put(sewage.getPointId(), pointMap.get(sewage.getPointCode()));
    }

    /**
     * Limits: name up to 50 characters, permit scale from 0 to 9999 inclusive, phone numbers up to
     * 11 characters, principal name up to 20; a scale of 9999.5 is rejected while 9999 passes.
     */
    private void checkLength(SewageUserImportExcelDTO sewage) {
        if (sewage.getName().length() > 50) {
            throw new IllegalArgumentException(String.format("排水户名称为「%s」的长度超出50位限制！", sewage.getName()));
        }
        if (Objects.nonNull(sewage.getDrainagePermitScale()) && (sewage.getDrainagePermitScale() < 0 || sewage.getDrainagePermitScale() > 9999)) {
            throw new IllegalArgumentException(String.format("排水户名称为「%s」的排水规模为0~9999！", sewage.getName()));
        }
        if (sewage.getManagerPhone().length() > 11) {
            throw new IllegalArgumentException(String.format("排水户名称为「%s」的管理人联系方式长度超出11位限制！", sewage.getName()));
        }
        if (sewage.getPrincipalName().length() > 20) {
            throw new IllegalArgumentException(String.format("排水户名称为「%s」的企业负责人长度超出20位限制！", sewage.getName()));
        }
        if (sewage.getPrincipalPhone().length() > 11) {
            throw new IllegalArgumentException(String.format("排水户名称为「%s」的负责人联系方式长度超出11位限制！", sewage.getName()));
        }
    }

    /**
     * Null, empty or whitespace-only values fail, and the message names the column by its title.
     */
    private void judgeRequired(String val, SewageUserExcelColumnEnum columnEnum) {
        if (StringUtil.isBlank(val)) {
            throw new IllegalArgumentException(String.format("%s为必填项！", columnEnum.getTitle()));
        }
    }

    /**
     * Rebuilds file relations for the saved licences and archive documents. On update, the user's
     * archive relations are removed, plus PS and PW licence relations when the DTO carries that
     * licence list. Any exception is logged and reported as false so save can roll the facility
     * back.
     */
    private boolean saveFiles(List<SewageUserLicense> licenses, SewageUserSaveUpdateDTO dto,
                              OperateEnum operateEnum) {
        List<BusinessFileRelation> files = new ArrayList<>();
        try {
            //许可证编号与许可证id的映射
            Map<String, String> licenseNoMap = licenses.stream().collect(Collectors.toMap(SewageUserLicense::getLicenseNo,
                    SewageUserLicense::getId, (e1, e2) -> e1));
            if (operateEnum.equals(OperateEnum.UPD)) {
                QueryWrapper<BusinessFileRelation> queryWrapper = new QueryWrapper<>();
                queryWrapper.lambda().eq(BusinessFileRelation::getBusinessId, dto.getId());
                if (CollUtil.isNotEmpty(dto.getPsLicenseFiles()) && CollUtil.isNotEmpty(dto.getPwLicenseFiles())) {
                    queryWrapper.lambda().and(group -> group.eq(BusinessFileRelation::getBusinessType, BusinessFileRelationTypeEnum.SEWAGE_PS_LICENSE.getKey())
                            .or().eq(BusinessFileRelation::getBusinessType, BusinessFileRelationTypeEnum.SEWAGE_PW_LICENSE.getKey())
                            .or().eq(BusinessFileRelation::getBusinessType, BusinessFileRelationTypeEnum.SEWAGE_ARCHIVES_INFO.getKey()));
                } else if (CollUtil.isNotEmpty(dto.getPsLicenseFiles()) && CollUtil.isEmpty(dto.getPwLicenseFiles())) {
                    queryWrapper.lambda().and(group -> group.eq(BusinessFileRelation::getBusinessType, BusinessFileRelationTypeEnum.SEWAGE_PS_LICENSE.getKey())
                            .or().eq(BusinessFileRelation::getBusinessType, BusinessFileRelationTypeEnum.SEWAGE_ARCHIVES_INFO.getKey()));
                } else if (CollUtil.isEmpty(dto.getPsLicenseFiles()) && CollUtil.isNotEmpty(dto.getPwLicenseFiles())) {
                    queryWrapper.lambda().and(group -> group.eq(BusinessFileRelation::getBusinessType, BusinessFileRelationTypeEnum.SEWAGE_PW_LICENSE.getKey())
                            .or().eq(BusinessFileRelation::getBusinessType, BusinessFileRelationTypeEnum.SEWAGE_ARCHIVES_INFO.getKey()));
                } else {
                    queryWrapper.lambda().eq(BusinessFileRelation::getBusinessType, BusinessFileRelationTypeEnum.SEWAGE_ARCHIVES_INFO.getKey());
                }
                businessFileRelationService.remove(queryWrapper);
            }
            //将文件处理成通用业务关系表文件
            if (CollUtil.isNotEmpty(dto.getPsLicenseFiles())) {
                // A file whose licence number matches no saved licence gets a null business id.
                dto.getPsLicenseFiles().forEach(item -> assemblyFile(item.getFile(), licenseNoMap.get(item.getLicenseNo()),
                        dto, files));
            }
            if (CollUtil.isNotEmpty(dto.getPwLicenseFiles())) {
                dto.getPwLicenseFiles().forEach(item -> assemblyFile(item.getFile(), licenseNoMap.get(item.getLicenseNo()),
                        dto, files));
            }
            if (CollUtil.isNotEmpty(dto.getArchivesInfoFiles())) {
                dto.getArchivesInfoFiles().forEach(item -> assemblyFile(item, dto.getId(),
                        dto, files));
            }
            // No files to write counts as success, even after the removals above.
            if (!CollUtil.isNotEmpty(files)) {
                return true;
            }
            return businessFileRelationService.saveBatch(files);
        } catch (Exception e) {
            log.error("save file data happened error,the error msg is {}", e.getMessage());
        }
        return false;
    }

    /**
     * Null files are skipped; otherwise the relation copies the file fields and takes the given
     * business id and the DTO's tenant.
     */
    private void assemblyFile(BusinessFileRequestDTO fileDTO, String businessId, SewageUserSaveUpdateDTO dto,
                              List<BusinessFileRelation> files) {
        if (fileDTO == null) {
            return;
        }
        BusinessFileRelation file = new BusinessFileRelation();
        BeanUtils.copyProperties(fileDTO, file);
        file.setBusinessId(businessId);
        file.setTenantId(dto.getTenantId());
        files.add(file);
    }

    /**
     * With an original facility the change is undone by saving that snapshot again; otherwise the
     * given ids are deleted. A failure while restoring the snapshot becomes UnifiedException.
     */
    private void rollbackFacilityData(List<String> facilityIds, FacilityDTO originalFacility, String tenantId) {
        if (Objects.nonNull(originalFacility)) {
            //将设施重置为原来的值
            try {
                iJcssService.saveOrUpdateFacility(tenantId, originalFacility);
            } catch (Exception e) {
                throw new UnifiedException("新增基础设施失败,错误信息为" + e.getMessage());
            }
        } else {
            //将新增的设施删除
            iJcssService.deleteFacility(null, null, facilityIds);
        }
    }

    /**
     * On update both PS and PW licences of the user are deleted and re-created from the DTO lists,
     * so licences absent from the DTO disappear. After a successful insert on update the reminder
     * records of each changed type are updated; a false result throws UnifiedException, which the
     * catch below turns into a false return.
     */
    private boolean saveLicense(List<SewageUserLicense> licenses, SewageUserSaveUpdateDTO dto,
                                OperateEnum operateEnum) {
        try {
            boolean psLicenseChange = false, pwLicenseChange = false;
            if (operateEnum.equals(OperateEnum.UPD)) {
                sewageUserLicenseService.remove(Wrappers.<SewageUserLicense>lambdaQuery()
                        .eq(SewageUserLicense::getBusinessId, dto.getId())
                        .eq(SewageUserLicense::getLicenseType, LicenseTypeEnum.PS.getType()));
                sewageUserLicenseService.remove(Wrappers.<SewageUserLicense>lambdaQuery()
                        .eq(SewageUserLicense::getBusinessId, dto.getId())
                        .eq(SewageUserLicense::getLicenseType, LicenseTypeEnum.PW.getType()));
            }
            //封装排水许可证和排污许可证数据
            if (CollUtil.isNotEmpty(dto.getPsLicenseFiles())) {
                dto.getPsLicenseFiles().forEach(item -> licenses.add(SewageUserLicense.builder().businessId(dto.getId())
                        .licenseNo(item.getLicenseNo()).startDate(item.getStartDate()).endDate(item.getEndDate())
                        .licenseType(LicenseTypeEnum.PS.getType()).tenantId(dto.getTenantId())
                        .divisionId(dto.getDivisionId()).build()));
                psLicenseChange = true;
            }
            if (CollUtil.isNotEmpty(dto.getPwLicenseFiles())) {
                dto.getPwLicenseFiles().forEach(item -> licenses.add(SewageUserLicense.builder().businessId(dto.getId())
                        .licenseNo(item.getLicenseNo()).startDate(item.getStartDate()).endDate(item.getEndDate())
                        .licenseType(LicenseTypeEnum.PW.getType()).tenantId(dto.getTenantId())
                        .divisionId(dto.getDivisionId()).build()));
                pwLicenseChange = true;
            }
            // No licences to write counts as success, even after the deletions on update.
            if (!CollUtil.isNotEmpty(licenses)) {
                return true;
            } else {
                boolean flag = sewageUserLicenseService.saveBatch(licenses);
                //更新提醒数据表的处理状态
                if (flag && operateEnum.equals(OperateEnum.UPD)) {
                    if (psLicenseChange && !remindRecordService.updateStatus(dto.getId(),
                            RemindRecordBusinessTypeEnum.PS_LICENSE.getType(), dto.getTenantId())) {
                        throw new UnifiedException("处理排水许可证到期提醒失败！");
                    }
                    if (pwLicenseChange && !remindRecordService.updateStatus(dto.getId(),
                            RemindRecordBusinessTypeEnum.PW_LICENSE.getType(), dto.getTenantId())) {
                        throw new UnifiedException("处理排污许可证到期提醒失败！");
                    }
                }
                return flag;
            }
        } catch (Exception e) {
            log.error("save license data happened error,the error msg is {}", e.getMessage());
        }
        return false;
    }

    /**
     * Saves or updates the facility; a blank id from the first call triggers one more identical
     * call, and whatever that returns is passed back for the caller to check.
     */
    private String saveFacilityAndGetId(SewageUserSaveUpdateDTO dto) {
        FacilityDTO facilityDTO = new FacilityDTO();
        this.assemblyFacilityData(dto, facilityDTO);
        try {
            String facilityId = iJcssService.saveOrUpdateFacility(dto.getTenantId(), facilityDTO);
            if (org.springframework.util.StringUtils.isEmpty(facilityId)) {
                facilityId = iJcssService.saveOrUpdateFacility(dto.getTenantId(), facilityDTO);
            }
            return facilityId;
        } catch (Exception e) {
            throw new UnifiedException("新增基础设施失败,错误信息为" + e.getMessage());
        }
    }

  /**
   * Fills a FacilityDTO of the sewerage-user type: shared columns go on the facility, everything
   * else into the data JSON built from JcssSewageUserDataJsonDTO. The newest PS and PW licences
   * supply their start and end dates, and category codes are written as strings or as empty
   * strings when absent.
   */
  private void assemblyFacilityData(SewageUserSaveUpdateDTO dto, FacilityDTO facilityDTO) {

    JcssSewageUserDataJsonDTO dataJsonDTO = new JcssSewageUserDataJsonDTO();

    // 获取最新的排水许可证以及排污许可证
    SewageLicenseSaveDTO psLicenseDTO = getNewLicense(dto.getPsLicenseFiles());
    SewageLicenseSaveDTO pwLicenseDTO = getNewLicense(dto.getPwLicenseFiles());

    BeanUtils.copyProperties(dto, dataJsonDTO);

    // 重新拼装
    dataJsonDTO
        .setIndustryCategoryId(
            Objects.nonNull(dto.getIndustryCategory()) ? dto.getIndustryCategory().toString()
                : "");
    dataJsonDTO.setSewageTreatmentFacilityTypeId(
        Objects.nonNull(dto.getSewageTreatmentFacilityType()) ? dto.getSewageTreatmentFacilityType()
            .toString() : "");
    dataJsonDTO
        .setDrainageTypeId(
            Objects.nonNull(dto.getDrainageType()) ? dto.getDrainageType().toString() : "");
    dataJsonDTO.setSixSmallIndustryCategoryId(
        Objects.nonNull(dto.getSixSmallIndustryCategory()) ? dto.getSixSmallIndustryCategory()
            .toString() : "");

    if (Objects.nonNull(psLicenseDTO)) {
      dataJsonDTO.setPsStartDate(psLicenseDTO.getStartDate());
      dataJsonDTO.setPsEndDate(psLicenseDTO.getEndDate());
    }

    if (Objects.nonNull(pwLicenseDTO)) {
      dataJsonDTO.setPwStartDate(pwLicenseDTO.getStartDate());
      dataJsonDTO.setPwEndDate(pwLicenseDTO.getEndDate());
    }

    // 获取排水户的类型Id
    Collection<FacilityTypeDTO> facilityTypeList = iJcssService
        .getFacilityTypeList(dto.getTenantId(), new FacilityTypeSearchDTO());

    // Facility types keyed by code to find the sewerage-user type id; duplicate codes make toMap
    // throw, and a missing code leaves typeId null.
    Map<String, String> facilityTypeMap = facilityTypeList.stream().collect(
        Collectors.toMap(FacilityTypeDTO::getCode, FacilityTypeDTO::getId));

    // 定义FacilityDTO
    facilityDTO.setId(dto.getFacilityId());
    facilityDTO.setTenantId(dto.getTenantId());
    facilityDTO.setCode(dto.getCode());
    facilityDTO.setDivisionId(dto.getDivisionId());
    facilityDTO.setName(dto.getName());
    facilityDTO.setAddress(dto.getAddress());
    facilityDTO.setGeometryInfo(dto.getGeometryInfo());
    facilityDTO.setManageUnitId(dto.getManageUnitId());
    // 排水户
    facilityDTO
        .setTypeId(facilityTypeMap.get(FacilityTypeEnum.SEWERAGE_USER.name().toLowerCase()));
    facilityDTO.setTypeCode(
        FacilityTypeEnum.getNameByKey(FacilityTypeEnum.SEWERAGE_USER.getKey()).toLowerCase());

    assemblyJson(dataJsonDTO, facilityDTO);
  }

  /**
   * 拼装DataJson
   */
  private void assemblyJson(JcssSewageUserDataJsonDTO dataJsonDTO, FacilityDTO facilityDTO) {
    // Copies every non-null declared field of the JSON DTO into the map under its field name, so
    // inherited fields are left out while empty strings, such as the category ids above, are kept.
    // Reflection errors are only logged and leave the facility's data JSON unset.
    try {
      Field[] fields = JcssSewageUserDataJsonDTO.class.getDeclaredFields();
      Map<String, Object> dataJsonMap = new HashMap<>(16);
      for (Field field : fields) {
        field.setAccessible(true);
        if (Objects.nonNull(field.get(dataJsonDTO))) {
          dataJsonMap.put(field.getName(), field.get(dataJsonDTO));
        }
      }
      facilityDTO.setDataJson(dataJsonMap);

    } catch (Exception e) {
      log.error("parse data json happened error,the error msg is {}", e.getMessage());
    }
  }

  /**
   * 获取最新的许可证
   */
  private SewageLicenseSaveDTO getNewLicense(List<SewageLicenseSaveDTO> licenseList) {
    // Sorts the given list in place by end date, newest first, and returns the first entry; end
    // dates compare as strings and must be non-null for the sort.
    if (CollUtil.isNotEmpty(licenseList)) {
      // 截止时间降序排列
      licenseList.sort(Comparator.comparing(SewageLicenseSaveDTO::getEndDate).reversed());
      // 取第一位
      return IterableUtils.first(licenseList);
    }
    return null;
  }

  /**
   * 数据校验
   */
  private void checkData(SewageUserSaveUpdateDTO dto, OperateEnum operateEnum) {
    // Tenant type 2 requires drainage type, industry category and treatment facility type, and PS
    // licences when hasPsLicense is set. Other tenants need industry category for important users
    // and sixSmallIndustryCategory for the rest, and licence lists for held licences unless
    // notNeedFile is true. Both require a facility id on update; failures are
    // IllegalArgumentException from Assert.
    if (dto.getTenantType() == 2) {
      Assert.isTrue(Objects.nonNull(dto.getDrainageType()), "排水类型不可为空！");
      Assert.isTrue(Objects.nonNull(dto.getIndustryCategory()), "行业类别不可为空！");
      Assert.isTrue(Objects.nonNull(dto.getSewageTreatmentFacilityType()), "污水预处理设施不可为空！");
      Assert.isTrue(!dto.getHasPsLicense() || !CollUtil.isEmpty(dto.getPsLicenseFiles()),
          "排水许可证不可为空！");

      Assert
          .isTrue(operateEnum.equals(OperateEnum.UPD) ? !StringUtils.isEmpty(dto.getFacilityId())
              : true, "设施ID不可为空！");
    } else {
      Assert.isTrue(dto.getIfImportant() ? !Objects.isNull(dto.getIndustryCategory()) : true,
          "行业类别不可为空！");
      Assert.isTrue(!(dto.getIfImportant()) ? !Objects.isNull(dto.getSixSmallIndustryCategory())
          : true, "六小行业不可为空！");
      if ((dto.getNotNeedFile() == null || !Boolean.TRUE.equals(dto.getNotNeedFile()))) {
        Assert.isTrue(!dto.getHasPsLicense() || !CollUtil.isEmpty(dto.getPsLicenseFiles()),
            "排水许可证不可为空！");
        Assert.isTrue(!dto.getHasPwLicense() || !CollUtil.isEmpty(dto.getPwLicenseFiles()),
            "排污许可证不可为空！");
      }
      Assert
          .isTrue(operateEnum.equals(OperateEnum.UPD) ? !StringUtils.isEmpty(dto.getFacilityId())
              : true, "设施ID不可为空！");
    }
    // 校验重复
    checkRepeat(dto, operateEnum);

    checkLicense(dto);
  }

  private void checkLicense(SewageUserSaveUpdateDTO dto) {

    // Rejects any PS licence whose start date is after today; a start of today passes, and each
    // start date must be yyyy-MM-dd or parsing throws.
    if (CollUtil.isNotEmpty(dto.getPsLicenseFiles())) {

      // 获取有几个大于当前时间的日期
      long num = dto.getPsLicenseFiles()
          .stream()
          .filter(e -> LocalDate.parse(e.getStartDate(), DAY_DF).isAfter(LocalDate.now())).count();

      Assert.isTrue(num == 0, "排水许可证的开始日期存在未来日期！");
    }

    // Same future-start rule for the PW licences.
    if (CollUtil.isNotEmpty(dto.getPwLicenseFiles())) {

      // 获取有几个大于当前时间的日期
      long num = dto.getPwLicenseFiles()
          .stream()
          .filter(e -> LocalDate.parse(e.getStartDate(), DAY_DF).isAfter(LocalDate.now())).count();

      Assert.isTrue(num == 0, "排污许可证的开始日期存在未来日期！");
    }

  }

  /**
   * 统计同租户下同名的排水户数量
   */
  private void checkRepeat(SewageUserSaveUpdateDTO dto, OperateEnum operateEnum) {

    QueryWrapper<SewageUser> queryWrapper = new QueryWrapper();

    queryWrapper.lambda().eq(SewageUser::getTenantId, dto.getTenantId());

    // On update the record's own id is excluded so it is not counted as a same-name user.
    if (operateEnum.equals(OperateEnum.UPD)) {
      queryWrapper.lambda().ne(SewageUser::getId, dto.getId());
    }

    queryWrapper.lambda().eq(SewageUser::getName, dto.getName());

    this.count(queryWrapper);
  }

  /**
   * Builds one category node named after the setting, listing users whose sixSmallIndustryCategory
   * equals the setting's code parsed as an integer; a non-numeric code throws
   * NumberFormatException. The node always has a children list, possibly empty.
   */
  private SewageUserTreeDTO getTreeDataBySmallIndustries(ParamSettingDTO p,
      Map<Integer, List<SewageUserInfoDTO>> map) {

    SewageUserTreeDTO result = new SewageUserTreeDTO();

    result.setName(p.getParmName());

    List<SewageUserTreeDTO> children = Lists.newArrayList();

    result.setChildren(children);

    if (CollUtil.isNotEmpty(map) && map.containsKey(Integer.valueOf(p.getParmCode()))) {
      List<SewageUserInfoDTO> dtoList = map.get(Integer.valueOf(p.getParmCode()));

      dtoList.forEach(f -> {
        SewageUserTreeDTO dto = new SewageUserTreeDTO();
        dto.setId(f.getId());
        dto.setFacilityId(f.getFacilityId());
        dto.setName(f.getName());
        children.add(dto);
      });

    }
    return result;
  }

  /**
   * Builds a facility search for sewerage-user facilities whose data field ifImportant equals the
   * string true, narrowed by name, division and industryCategoryId when those are given.
   */
  private FacilitySearchDTO makeImportantEnterpriseQuery(SewageUserTreeQueryDTO queryDTO) {
    FacilitySearchDTO importantEnterpriseQuery = new FacilitySearchDTO();
    importantEnterpriseQuery.setTypeCode(FacilityTypeEnum.SEWERAGE_USER.name().toLowerCase());
    if (StringUtils.hasText(queryDTO.getName())) {
      importantEnterpriseQuery.setName(queryDTO.getName());
    }
    if (StringUtils.hasText(queryDTO.getDivisionId())) {
      importantEnterpriseQuery.setDivisionId(queryDTO.getDivisionId());
    }
    List<FacilityMapperDTO> extendData = Lists.newArrayList();
    FacilityMapperDTO facilityMapper = new FacilityMapperDTO();
    facilityMapper.setKey("ifImportant");
    facilityMapper.setOperator("=");
    facilityMapper.setValue("true");

    extendData.add(facilityMapper);

    if (StringUtils.hasText(queryDTO.getIndustryId())) {
      FacilityMapperDTO facilityIndustryMapper = new FacilityMapperDTO();
      facilityIndustryMapper.setKey("industryCategoryId");
      facilityIndustryMapper.setOperator("=");
      facilityIndustryMapper.setValue(queryDTO.getIndustryId());
      extendData.add(facilityIndustryMapper);
    }

    importantEnterpriseQuery.setExtendData(extendData);
    return importantEnterpriseQuery;
  }

  /**
   * Fetches factor values for the window and groups them by facility id; returns null, not an
   * empty map, when nothing is found. The window bounds are formatted and re-parsed into Date for
   * the history service.
   */
  private Map<String, List<FactorValueLiteSdkDTO>> getHisDataMap(SewageUserQueryDTO queryDTO,
      MonitorFactorQuerySdkDTO sdkDTO, LocalDateTime startTime, LocalDateTime endTime) {

    List<FactorValueLiteSdkDTO> lastMonth = iFactorHistoryService
        .factorValues(queryDTO.getTenantId(),
            DateUtil.parse(DateUtil.formatLocalDateTime(startTime)),
            DateUtil.parse(DateUtil.formatLocalDateTime(endTime)), sdkDTO);

    if (CollUtil.isNotEmpty(lastMonth)) {
      return lastMonth.stream().collect(Collectors.groupingBy(MonitorFactorSdkDTO::getFacilityId));
    }
    return null;
  }

  /**
   * 根据租户Id，查询人员Id与姓名的映射
   */
  private Map<String, String> queryStaffName(String tenantId) {
    // Staff id to name for the tenant, or an empty map when there are no staff; duplicate staff
    // ids or a null name make toMap throw.
    List<UserStaffDetailDTO> staffList = umsManagerService.usersByTenantId(tenantId);

    if (CollUtil.isNotEmpty(staffList)) {
      return staffList.stream()
          .collect(Collectors.toMap(UserStaffDetailDTO::getStaffId, UserStaffDetailDTO::getStaffName));
    }
    return new HashMap<>(16);
  }

  /**
   * 赋值证书状态
   */
  private void populatedLicenseStatus(SewageUser sewageUser, SewageUserSaveUpdateDTO dto) {

    // 排水许可证状态
    if (dto.getHasPsLicense() && CollUtil.isNotEmpty(dto.getPsLicenseFiles())) {
      // 获取最新的一条证书数据
      String endDate = IterableUtils
          .first(dto.getPsLicenseFiles().stream()
              .sorted(Comparator.comparing(SewageLicenseSaveDTO::getEndDate).reversed())
              .collect(Collectors.toList()))
          .getEndDate();

      // The newest PS licence by end date decides the status through queryLicenseStatus, with the
      // user's sixSmallIndustryCategory as reminder category or QY when it has none. Without the
      // licence or without licence entries the entity keeps the status it already had.
      sewageUser.setPsLicenseStatus(queryLicenseStatus(LicenseRequestDTO.builder()
          .endDate(endDate)
          .tenantId(sewageUser.getTenantId())
          .category(Objects.nonNull(sewageUser.getSixSmallIndustryCategory()) ? sewageUser
              .getSixSmallIndustryCategory() // 一般企业使用【六小行业】
              : SewageUserCategoryEnum.QY.getType()) // 重点企业：默认给个【企业】
          .build()));
    }

    // 排污许可证状态
    if (Objects.nonNull(dto.getHasPwLicense()) && dto.getHasPwLicense() && CollUtil
        .isNotEmpty(dto.getPwLicenseFiles())) {

      // 获取最新的一条证书数据
      String endDate = IterableUtils
          .first(dto.getPwLicenseFiles().stream()
              .sorted(Comparator.comparing(SewageLicenseSaveDTO::getEndDate).reversed())
              .collect(Collectors.toList()))
          .getEndDate();
      // Same rule for the PW licence, except that a null hasPwLicense is treated as not held
      // instead of being unboxed.
      sewageUser.setPwLicenseStatus(queryLicenseStatus(LicenseRequestDTO.builder()
          .endDate(endDate)
          .tenantId(sewageUser.getTenantId())
          .category(Objects.nonNull(sewageUser.getSixSmallIndustryCategory()) ? sewageUser
              .getSixSmallIndustryCategory() // 一般企业使用【六小行业】
              : SewageUserCategoryEnum.QY.getType()) // 重点企业：默认给个【企业】
          .build()));
    }

  }
}
