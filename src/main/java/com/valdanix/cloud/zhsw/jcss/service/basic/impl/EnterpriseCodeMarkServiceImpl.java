/*
 * Computes a monthly score for each drainage entity of a tenant, then turns those scores and the
 * entities' licence states into colour-coded management records. mark works on the previous
 * calendar month. It starts each entity at 100 and subtracts licence deductions, plus one point
 * per distinct day of device alarms at the enterprise outlets linked to the entity's facility. It
 * then saves an EnterpriseMark and its per-licence detail rows. code reads last month's stored
 * scores and this month's existing code records. It writes green, yellow or red records by score
 * band and for missing or expired licences, and reports a case through the zhxt service for some
 * red records. code only sees scores already stored for the previous month, such as those mark
 * saves.
 */
package com.valdanix.cloud.zhsw.jcss.service.basic.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DateField;
import cn.hutool.core.date.DateTime;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.valdanix.cloud.sdk.api.dto.GeometryDTO;
import com.valdanix.cloud.sdk.api.dto.device.alarm.DeviceAlarmInfoSdkQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.alarm.DeviceAlarmInfoSdkVO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.sdk.api.dto.zhxt.CaseInfoDTO;
import com.valdanix.cloud.sdk.api.dto.zhxt.CaseInfoVO;
import com.valdanix.cloud.sdk.api.dto.zhxt.EventAndComponentManageQueryDTO;
import com.valdanix.cloud.sdk.api.dto.zhxt.EventAndComponentManageVO;
import com.valdanix.cloud.sdk.api.service.IDeviceAlarmService;
import com.valdanix.cloud.sdk.api.service.IZhxtService;
import com.valdanix.cloud.vfs.lite.data.util.PageUtils;
import com.valdanix.cloud.zhsw.jcss.domain.basic.EnterpriseCodeManagement;
import com.valdanix.cloud.zhsw.jcss.domain.basic.EnterpriseMark;
import com.valdanix.cloud.zhsw.jcss.domain.basic.EnterpriseMarkDetail;
import com.valdanix.cloud.zhsw.jcss.domain.drainage.DrainageEntity;
import com.valdanix.cloud.zhsw.jcss.domain.drainage.DrainageEntityLicense;
import com.valdanix.cloud.zhsw.jcss.dto.BaseDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.EnterpriseCodeManagementQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.EnterpriseMarkQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.WorkshopEnterQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.drainage.DrainageEntityPageQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.WorkshopEnterpriseOutletDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.EnterpriseCodeManagementDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.EnterpriseCodeMarkAlarmDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.EnterpriseMarkDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.drainage.DrainageEntityInfoDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.EnterpriseCodeTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.EnterpriseQuestionCategoryEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.EnterpriseQuestionSourceEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.drainage.LicenseTypeEnum;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.EnterpriseMarkDetailMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.drainage.DrainageEntityLicenseMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.drainage.DrainageEntityMapper;
import com.valdanix.cloud.zhsw.jcss.service.basic.EnterpriseCodeManagementService;
import com.valdanix.cloud.zhsw.jcss.service.basic.EnterpriseCodeMarkService;
import com.valdanix.cloud.zhsw.jcss.service.basic.EnterpriseMarkService;
import com.valdanix.cloud.zhsw.jcss.service.basic.WorkshopEnterService;
import com.valdanix.cloud.zhsw.jcss.util.GisSpaceUtils;
import com.valdanix.cloud.zhsw.jcyj.enums.warn.AlarmTypeEnum;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * Spring service that holds no per-call state in fields; every date window is derived from the
 * current date on each call, so running a method twice in the same month works on the same
 * periods.
 */
@Service
public class EnterpriseCodeMarkServiceImpl implements EnterpriseCodeMarkService {
    private static final Logger log = LoggerFactory.getLogger(EnterpriseCodeMarkServiceImpl.class);

    @Resource
    private IDeviceAlarmService deviceAlarmService;

    @Resource
    private WorkshopEnterService workshopEnterService;

    @Resource
    private EnterpriseMarkService enterpriseMarkService;

    @Resource
    private DrainageEntityMapper drainageEntityMapper;

    @Resource
    private EnterpriseCodeManagementService enterpriseCodeManagementService;

    @Resource
    private DrainageEntityLicenseMapper drainageEntityLicenseMapper;

    @Resource
    private EnterpriseMarkDetailMapper enterpriseMarkDetailMapper;

    /**
     * Used both to fetch the event/component catalogue that maps question categories to sub-class
     * ids and to report cases for red records.
     */
    @Resource
    private IZhxtService iZhxtService;

    /**
     * Points taken off per required licence the entity lacks; a missing licence outranks an
     * expired one, which costs the smaller expire value.
     */
    private final double noLicense = 10.0;
    private final double expire =5.0;

    /**
     * Parses licence expiry strings; a non-empty expiry value not in yyyy-MM-dd form makes
     * LocalDate.parse throw a DateTimeParseException, which ends the run for the whole tenant.
     */
    private static final DateTimeFormatter DAY_DF = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    /**
     * Scores every drainage entity of the tenant for the previous calendar month and returns false
     * only for an empty tenant id. For example, run on any day in March, s and e span 1 February
     * 00:00:00 to the last February day at 23:59:59, and the mark's evaluation period is that
     * February date.
     */
    @Override
    public Boolean mark(String tenantId) throws ParseException {
        if (StrUtil.isEmpty(tenantId)) {
            return false;
        }
        LocalDate now = LocalDate.now();
        LocalDate lastMonth = now.minusMonths(1);
        LocalDate lastMonthFirstDay = lastMonth.with(TemporalAdjusters.firstDayOfMonth());
        LocalDate lastMonthLastDay = lastMonth.with(TemporalAdjusters.lastDayOfMonth());
        String s = DateUtil.formatLocalDateTime(LocalDateTime.of(lastMonthFirstDay, LocalTime.MIN));
        String e = DateUtil.formatLocalDateTime(LocalDateTime.of(lastMonthLastDay, LocalTime.MAX));
        DrainageEntityPageQueryDTO drainageEntityPageQueryDTO = new DrainageEntityPageQueryDTO();
        drainageEntityPageQueryDTO.setTenantId(tenantId);
        // Loads the tenant's drainage entities from the mapper's page query; with none there is
        // nothing to score, so the method reports success without touching alarms or marks.
        List<DrainageEntityInfoDTO> list = drainageEntityMapper.page(PageUtils.transferSort(null), drainageEntityPageQueryDTO).getRecords();
        if (CollUtil.isEmpty(list)) {
            return true;
        }
        LambdaQueryWrapper<DrainageEntityLicense> licenseLambdaQueryWrapper = new LambdaQueryWrapper<>();
        licenseLambdaQueryWrapper.eq(DrainageEntityLicense::getTenantId,tenantId);
        // All licences of the tenant are fetched once and grouped in memory rather than queried
        // per entity; licences without an entity id are dropped before grouping.
        List<DrainageEntityLicense> drainageEntityLicenses = drainageEntityLicenseMapper.selectList(licenseLambdaQueryWrapper);
        //按照排水户id licenseType将证书放入集合中
        Map<String, Map<Integer, List<DrainageEntityLicense>>> drainageEntityLicenseMap = drainageEntityLicenses.stream().filter(t->Objects.nonNull(t.getDrainageEntityId())).collect(Collectors.groupingBy(DrainageEntityLicense::getDrainageEntityId, Collectors.groupingBy(DrainageEntityLicense::getLicenseType)));
        WorkshopEnterQueryDTO queryDTO = new WorkshopEnterQueryDTO();
        queryDTO.setTenantId(tenantId);
        // Gives both the set of all enterprise-outlet facility ids, which narrows the alarm query,
        // and the map from an entity's facility id to its outlet facility ids, used later to pick
        // that entity's alarms.
        WorkshopEnterpriseOutletDTO enterpriseOutlets = workshopEnterService.getEnterpriseOutlets(queryDTO);
        //设备稳定性影响扣分设备匹配
        DeviceAlarmInfoSdkQueryDTO deviceAlarmInfoSdkQueryDTO = new DeviceAlarmInfoSdkQueryDTO();
        deviceAlarmInfoSdkQueryDTO.setAlarmStartTimeBegin(s);
        deviceAlarmInfoSdkQueryDTO.setAlarmStartTimeEnd(e);
        deviceAlarmInfoSdkQueryDTO.setFacilityIds(enterpriseOutlets.getEnterpriseOutletFacilityIdSet());
        // Alarms are fetched once for all outlets of the tenant for last month; the two resulting
        // maps are then read per entity inside the loop.
        EnterpriseCodeMarkAlarmDTO alarmMap = getAlarmMap(deviceAlarmInfoSdkQueryDTO,tenantId);
        Map<String, Map<String, Map<String, Long>>> offlineFailureAlarmMap = alarmMap.getOfflineFailureAlarmMap();
        Map<String, Set<String>> factorAlarmMap = alarmMap.getFactorAlarmMap();
        //查询已经修改的企业评分
        EnterpriseMarkQueryDTO enterpriseMarkQueryDTO = new EnterpriseMarkQueryDTO();
        enterpriseMarkQueryDTO.setTenantId(tenantId);
        enterpriseMarkQueryDTO.setStartTime(s);
        enterpriseMarkQueryDTO.setEndTime(e);
        List<EnterpriseMarkDTO> enterpriseMarkDTOList = enterpriseMarkService.list(enterpriseMarkQueryDTO,null);
        // Indexes last month's stored marks by enterprise id; if one enterprise has several, the
        // first listed is kept and the rest are ignored.
        Map<String, EnterpriseMarkDTO> enterpriseMarkDTOMap = enterpriseMarkDTOList.stream().collect(Collectors.toMap(EnterpriseMarkDTO::getEnterpriseId, Function.identity(),(a,b)->a));
        /*排水户打分开始*/
        for (DrainageEntityInfoDTO drainageEntityInfoDTO : list) {
            //设备稳定性扣分
            double equipmentStabilityDeduction =0;
            //超量排放扣分
            double excessiveDischargeDeduction =0;
            //排污许可证扣分
            double emissionLicenseDeduction =0;
            // Either a fresh mark for a first scoring, or a copy of the stored one so that
            // saveOrUpdate updates that row instead of inserting a second mark.
            EnterpriseMark enterpriseMark;
            //如果该排水户已经修改过评分，则对排水户评分不做处理
            if (!enterpriseMarkDTOMap.containsKey(drainageEntityInfoDTO.getId())) {
                enterpriseMark = new EnterpriseMark();
                enterpriseMark.setTenantId(tenantId);
                enterpriseMark.setChanged(false);
                enterpriseMark.setEnterpriseId(drainageEntityInfoDTO.getId());
                enterpriseMark.setEnterpriseName(drainageEntityInfoDTO.getName());
                enterpriseMark.setEvaluationPeriod(lastMonth);
            }else {
                // A mark flagged as changed is left entirely alone: no licence, alarm or detail
                // updates are made for that entity.
                if (enterpriseMarkDTOMap.get(drainageEntityInfoDTO.getId()).getChanged()) {
                    continue;
                }
                // The copy carries the stored id, which later keeps the alarm-based deductions at
                // their stored values; only the name and the licence deduction are refreshed.
                enterpriseMark = BeanUtil.copyProperties(enterpriseMarkDTOMap.get(drainageEntityInfoDTO.getId()),EnterpriseMark.class);
                enterpriseMark.setEnterpriseName(drainageEntityInfoDTO.getName());
            }
            // Holds exactly two detail rows per entity, PS first and PW second, both added whether
            // or not the licence is required.
            List<EnterpriseMarkDetail> enterpriseMarkDetails = Lists.newArrayList();
            //排水许可证（无/过期/已过期） 扣分
            // 设置排水户需要的证书类型
            EnterpriseMarkDetail psEnterpriseMarkDetail =new EnterpriseMarkDetail();
            psEnterpriseMarkDetail.setTenantId(tenantId);
            psEnterpriseMarkDetail.setLicenseType(LicenseTypeEnum.PS.getType());
            psEnterpriseMarkDetail.setNeedLicense(false);
            psEnterpriseMarkDetail.setEmissionLicenseDeduction(0.0);
            // A null need-flag counts as not required, leaving the detail with needLicense false
            // and a zero deduction.
            if (Objects.nonNull(drainageEntityInfoDTO.getNeedPsLicense()) && drainageEntityInfoDTO.getNeedPsLicense()) {
                psEnterpriseMarkDetail.setNeedLicense(true);
                //如果拥有该证书，取过期时间最大的一个证书
                if (drainageEntityLicenseMap.containsKey(drainageEntityInfoDTO.getId())){
                    if (drainageEntityLicenseMap.get(drainageEntityInfoDTO.getId()).containsKey(LicenseTypeEnum.PS.getType())) {
                        List<DrainageEntityLicense> ps = drainageEntityLicenseMap.get(drainageEntityInfoDTO.getId()).get(LicenseTypeEnum.PS.getType());
                        // Copies the latest-ending PS licence onto the detail so it records which
                        // licence was judged; entities with no stored PS licence get a detail
                        // without licence dates.
                        getMaxEndDateLicense(psEnterpriseMarkDetail, ps);
                    }
                }
                // A missing licence costs noLicense; only when hasPsLicense is true or null is the
                // expiry date checked, and an expiry strictly before today costs expire. An expiry
                // equal to today is not yet expired.
                if (Objects.nonNull(drainageEntityInfoDTO.getHasPsLicense()) && !drainageEntityInfoDTO.getHasPsLicense()){
                    emissionLicenseDeduction += noLicense;
                    psEnterpriseMarkDetail.setEmissionLicenseDeduction(noLicense);
                }else if (StrUtil.isNotEmpty(drainageEntityInfoDTO.getPsLicenseExpireDate()) && LocalDate.parse(drainageEntityInfoDTO.getPsLicenseExpireDate(),DAY_DF).isBefore(now)) {
                    emissionLicenseDeduction += expire;
                    psEnterpriseMarkDetail.setEmissionLicenseDeduction(expire);
                }
            }
            enterpriseMarkDetails.add(psEnterpriseMarkDetail);
            //排污许可证（无/过期/已过期） 扣分
            EnterpriseMarkDetail pwEnterpriseMarkDetail =new EnterpriseMarkDetail();
            pwEnterpriseMarkDetail.setTenantId(tenantId);
            pwEnterpriseMarkDetail.setLicenseType(LicenseTypeEnum.PW.getType());
            pwEnterpriseMarkDetail.setNeedLicense(false);
            pwEnterpriseMarkDetail.setEmissionLicenseDeduction(0.0);
            // Same rules as the PS block, applied to the PW licence and its own has-flag and
            // expiry date, and added into the same running licence deduction.
            if (Objects.nonNull(drainageEntityInfoDTO.getNeedPwLicense()) && drainageEntityInfoDTO.getNeedPwLicense()) {
                pwEnterpriseMarkDetail.setNeedLicense(true);
                //如果拥有该证书，取过期时间最大的一个证书
                if (drainageEntityLicenseMap.containsKey(drainageEntityInfoDTO.getId())){
                    if (drainageEntityLicenseMap.get(drainageEntityInfoDTO.getId()).containsKey(LicenseTypeEnum.PW.getType())){
                        List<DrainageEntityLicense> pw = drainageEntityLicenseMap.get(drainageEntityInfoDTO.getId()).get(LicenseTypeEnum.PW.getType());
                        getMaxEndDateLicense(pwEnterpriseMarkDetail, pw);
                    }
                }
                // As for PS, a missing PW licence takes precedence over an expired one, so one
                // licence never costs both 10 and 5.
                if (Objects.nonNull(drainageEntityInfoDTO.getHasPwLicense()) && !drainageEntityInfoDTO.getHasPwLicense()){
                    emissionLicenseDeduction += noLicense;
                    pwEnterpriseMarkDetail.setEmissionLicenseDeduction(noLicense);
                }else if (StrUtil.isNotEmpty(drainageEntityInfoDTO.getPwLicenseExpireDate()) && LocalDate.parse(drainageEntityInfoDTO.getPwLicenseExpireDate(),DAY_DF).isBefore(now)) {
                    emissionLicenseDeduction += expire;
                    pwEnterpriseMarkDetail.setEmissionLicenseDeduction(expire);
                }
            }
            enterpriseMarkDetails.add(pwEnterpriseMarkDetail);
            // The licence deduction is recomputed every run, so a stored, unchanged mark picks up
            // licence changes even though its alarm deductions stay fixed.
            enterpriseMark.setEmissionLicenseDeduction(emissionLicenseDeduction);
            //如果是第一次需要评分，就生成报警警报扣分
            double total = 100;
            // A mark without an id has never been saved, so only a first scoring computes alarm
            // deductions; supportThrough is also set true only here.
            if (Objects.isNull(enterpriseMark.getId())) {
                enterpriseMark.setSupportThrough(true);
                //设置默认扣分数
                enterpriseMark.setEquipmentStabilityDeduction(equipmentStabilityDeduction);
                enterpriseMark.setExcessiveDischargeDeduction(excessiveDischargeDeduction);
                // Outlet facility ids linked to this entity's facility; an entity with no linked
                // outlet cannot have alarm deductions.
                Set<String> strings = enterpriseOutlets.getWorkshopEnterpriseOutletMap().get(drainageEntityInfoDTO.getFacilityId());
                if (CollUtil.isEmpty(strings)) {
                    // Scores such an entity on licences alone, since both alarm deductions were
                    // just set to zero, then saves the mark and its details and skips the alarm
                    // work.
                    enterpriseMark.setEnterpriseMark(total-enterpriseMark.getEmissionLicenseDeduction());
                    enterpriseMarkService.saveOrUpdate(enterpriseMark);
                    dealEnterpriseMarkDetail(enterpriseMark,enterpriseMarkDetails);
                    continue;
                }
                // 用set按日期去重，比如一个日期两个小时都报警，则只扣一次，一个企业排口下有多个设备也是如此
                Set<String> excessiveDischargeDeductionCount = new HashSet<>();
                Set<String> equipmentStabilityDeductionCount =new HashSet<>();
                // Merges the alarm days of every outlet into the two sets, so an entity with
                // outlets A and B both alarming on the same day loses one point for that day, not
                // two.
                for (String string : strings) {
                    Set<String> stringSet = factorAlarmMap.get(string);
                    if (CollUtil.isNotEmpty(stringSet)) {
                        excessiveDischargeDeductionCount.addAll(stringSet);
                    }
                    Map<String, Map<String, Long>> map = offlineFailureAlarmMap.get(string);
                    if (CollUtil.isNotEmpty(map)) {
                        // Offline and failure days go into the same set, so a day with both an
                        // offline and a failure alarm still costs a single stability point.
                        Map<String, Long> offline = map.get(AlarmTypeEnum.OFFLINE.getTitle());
                        if (CollUtil.isNotEmpty(offline)) {
                            for (Map.Entry<String, Long> stringLongEntry : offline.entrySet()) {
                                if (stringLongEntry.getValue()>0){
                                    equipmentStabilityDeductionCount.add(stringLongEntry.getKey());
                                }
                            }
                        }
                        Map<String, Long> failure = map.get(AlarmTypeEnum.FAILURE.getTitle());
                        if (CollUtil.isNotEmpty(failure)) {
                            for (Map.Entry<String, Long> stringLongEntry : failure.entrySet()) {
                                if (stringLongEntry.getValue()>0){
                                    equipmentStabilityDeductionCount.add(stringLongEntry.getKey());
                                }
                            }
                        }
                    }
                }
                // One point per distinct alarm day; with no such days the zero set at the start of
                // this branch stays in place.
                if (CollUtil.isNotEmpty(equipmentStabilityDeductionCount)) {
                    enterpriseMark.setEquipmentStabilityDeduction(equipmentStabilityDeductionCount.size() * 1.0);
                }
                if (CollUtil.isNotEmpty(excessiveDischargeDeductionCount)) {
                    enterpriseMark.setExcessiveDischargeDeduction(excessiveDischargeDeductionCount.size() * 1.0);
                }
            }
            // Total deduction is the sum of the three parts. For example, a missing PS licence
            // (10), an expired PW licence (5), three offline or failure days (3) and two factor
            // alarm days (2) give 20, so the mark becomes 100 - 20 = 80.
            double v1 = enterpriseMark.getEquipmentStabilityDeduction() + enterpriseMark.getEmissionLicenseDeduction() + enterpriseMark.getExcessiveDischargeDeduction();
            //设置总分
            enterpriseMark.setEnterpriseMark(total-v1);
            // 存入数据库
            enterpriseMarkService.saveOrUpdate(enterpriseMark);
            // Must run after saveOrUpdate, because the detail rows are keyed by the mark's id,
            // which a first save assigns.
            dealEnterpriseMarkDetail(enterpriseMark,enterpriseMarkDetails);
        }
        /*排水户打分结束*/
        return true;
    }

    /**
     * Picks the licence with the latest end date and copies its dates, type and number onto the
     * detail. On equal end dates the comparison is not greater than zero, so the later element in
     * the list wins. The list always comes from groupingBy, which never creates an empty group, so
     * the Optional from reducing has a value.
     */
    private void getMaxEndDateLicense(EnterpriseMarkDetail enterpriseMarkDetail,List<DrainageEntityLicense> list) {
        DrainageEntityLicense collect = list.stream().collect(Collectors.collectingAndThen(Collectors.reducing((c1, c2) -> c1.getEndDate().compareTo(c2.getEndDate()) > 0 ? c1 : c2), Optional::get));
        enterpriseMarkDetail.setStartDate(collect.getStartDate());
        enterpriseMarkDetail.setEndDate(collect.getEndDate());
        enterpriseMarkDetail.setLicenseType(collect.getLicenseType());
        enterpriseMarkDetail.setLicenseNo(collect.getLicenseNo());
    }

    /**
     * Replaces the details of a mark: all rows with the mark's id are deleted first and the new
     * ones inserted, so re-scoring a month never leaves stale or duplicate details.
     */
    void dealEnterpriseMarkDetail(EnterpriseMark enterpriseMark, List<EnterpriseMarkDetail> enterpriseMarkDetails){
        LambdaQueryWrapper<EnterpriseMarkDetail> lambdaQueryWrapper = new LambdaQueryWrapper<>();
        lambdaQueryWrapper.eq(EnterpriseMarkDetail::getEnterpriseMarkId,enterpriseMark.getId());
        enterpriseMarkDetailMapper.delete(lambdaQueryWrapper);
        for (EnterpriseMarkDetail enterpriseMarkDetail : enterpriseMarkDetails) {
            // Each detail row is linked to the mark only here, which is why the mark must already
            // carry its id.
            enterpriseMarkDetail.setEnterpriseMarkId(enterpriseMark.getId());
            enterpriseMarkDetailMapper.insert(enterpriseMarkDetail);
        }
    }

    /**
     * Writes code management records for the tenant in two passes, one from last month's scores
     * and one from current licence states, and saves them in a single batch whose result is
     * returned.
     */
    @Override
    public Boolean code(String tenantId) {
        // Collects every record to save across both passes, so nothing is written until the final
        // batch call.
        List<EnterpriseCodeManagement> res = Lists.newArrayList();
        LocalDateTime localDateTime = LocalDateTime.now();
        LocalDate now = LocalDate.now();
        LocalDate lastMonth = now.minusMonths(1);
        // Current-month bounds, used to find code records already written this month; scores are
        // read from the previous month instead.
        LocalDate firstDay = now.with(TemporalAdjusters.firstDayOfMonth());
        LocalDate lastDay = now.with(TemporalAdjusters.lastDayOfMonth());
        LocalDate lastMonthFirstDay = lastMonth.with(TemporalAdjusters.firstDayOfMonth());
        LocalDate lastMonthLastDay = lastMonth.with(TemporalAdjusters.lastDayOfMonth());

        /**
         * 企业评分处理
         */
        EnterpriseMarkQueryDTO enterpriseMarkQueryDTO = new EnterpriseMarkQueryDTO();
        enterpriseMarkQueryDTO.setTenantId(tenantId);
        enterpriseMarkQueryDTO.setStartTime(DateUtil.formatLocalDateTime(LocalDateTime.of(lastMonthFirstDay,LocalTime.MIN)));
        enterpriseMarkQueryDTO.setEndTime(DateUtil.formatLocalDateTime(LocalDateTime.of(lastMonthLastDay,LocalTime.MAX)));
        // Last month's stored scores, including ones edited by hand, which are used as stored
        // without recomputing them.
        List<EnterpriseMarkDTO> enterpriseMarkDTOList = enterpriseMarkService.list(enterpriseMarkQueryDTO,null);

        EnterpriseCodeManagementQueryDTO enterpriseCodeManagementQueryDTO = new EnterpriseCodeManagementQueryDTO();
        enterpriseCodeManagementQueryDTO.setTenantId(tenantId);
        enterpriseCodeManagementQueryDTO.setStartTime(DateUtil.formatLocalDateTime(LocalDateTime.of(firstDay,LocalTime.MIN)));
        enterpriseCodeManagementQueryDTO.setEndTime(DateUtil.formatLocalDateTime(LocalDateTime.of(lastDay,LocalTime.MAX)));
        List<EnterpriseCodeManagementDTO> enterpriseCodeManagementDTOList =  enterpriseCodeManagementService.list(enterpriseCodeManagementQueryDTO,null);
        // For each enterprise, the score-based record already written this month, first one kept;
        // reusing its id turns a rerun in the same month into an update rather than a second
        // record.
        Map<String, EnterpriseCodeManagementDTO> enterpriseMarkMap = enterpriseCodeManagementDTOList.stream().filter(t->Objects.equals(t.getQuestionSource(), EnterpriseQuestionSourceEnum.ENTERPRISE_MARK.name())).collect(Collectors.toMap(EnterpriseCodeManagementDTO::getEnterpriseId, Function.identity(),(a,b)->a));
        // Per enterprise, the licence-based question categories already recorded this month, each
        // mapped to a record id; it is only checked for presence to avoid repeating a licence
        // record.
        Map<String, Map<String, String>> codingMap = enterpriseCodeManagementDTOList.stream()
                .filter(t -> Objects.equals(t.getQuestionSource(), EnterpriseQuestionSourceEnum.CODING_MANAGEMENT.name()))
                .collect(Collectors.groupingBy(EnterpriseCodeManagementDTO::getEnterpriseId, Collectors.toMap(EnterpriseCodeManagementDTO::getQuestionCategory, BaseDTO::getId, (a, b) -> a)));
        EventAndComponentManageQueryDTO queryDTO = new EventAndComponentManageQueryDTO();
        queryDTO.setProcessDefinitionKey("qingtian_enterprise_process");
        List<EventAndComponentManageVO> componentManageVOS = iZhxtService.largeAndSubClassGeneralList(tenantId, tenantId, queryDTO);
        // Maps each event sub-class name of the enterprise process to its id, keeping the first on
        // duplicate names; caseOrder uses it to decide whether a category can be reported as a
        // case.
        Map<String, String> collect = componentManageVOS.stream().collect(Collectors.toMap(EventAndComponentManageVO::getSubClassName, EventAndComponentManageVO::getId, (a, b) -> a));
        for (EnterpriseMarkDTO enterpriseMarkDTO : enterpriseMarkDTOList) {
            // Enterprises with no score yet get no score-based record.
            if (Objects.isNull(enterpriseMarkDTO.getEnterpriseMark())) {
                continue;
            }
            EnterpriseCodeManagement enterpriseCodeManagement = new EnterpriseCodeManagement();
            enterpriseCodeManagement.setTenantId(tenantId);
            enterpriseCodeManagement.setEnterpriseId(enterpriseMarkDTO.getEnterpriseId());
            // Keeping the linked case id means a red score already reported this month is not
            // reported again below.
            if (enterpriseMarkMap.containsKey(enterpriseMarkDTO.getEnterpriseId())) {
                enterpriseCodeManagement.setId(enterpriseMarkMap.get(enterpriseMarkDTO.getEnterpriseId()).getId());
                enterpriseCodeManagement.setRelationCaseId(enterpriseMarkMap.get(enterpriseMarkDTO.getEnterpriseId()).getRelationCaseId());
            }
            // The assign time is reset to now on every run, also for records being updated.
            enterpriseCodeManagement.setAssignTime(localDateTime);
            enterpriseCodeManagement.setQuestionSource(EnterpriseQuestionSourceEnum.ENTERPRISE_MARK.name());
            enterpriseCodeManagement.setQuestionCategory(EnterpriseQuestionCategoryEnum.QIPF.name());
            // Bands are inclusive at their lower edge: 85 is green, 84.5 and 70 are yellow, 69.9
            // is red.
            if (enterpriseMarkDTO.getEnterpriseMark() >= 85) {
                enterpriseCodeManagement.setQuestionDescription("企业评分优秀");
                enterpriseCodeManagement.setCodeType(EnterpriseCodeTypeEnum.GREEN.getKey());

            }else if (enterpriseMarkDTO.getEnterpriseMark() >= 70 ){
                enterpriseCodeManagement.setQuestionDescription("企业评分较低");
                enterpriseCodeManagement.setCodeType(EnterpriseCodeTypeEnum.YELLOW.getKey());
            }else {
                enterpriseCodeManagement.setQuestionDescription("企业评分低");
                enterpriseCodeManagement.setCodeType(EnterpriseCodeTypeEnum.RED.getKey());
                // Only a red score starts a case, and only when no case is already linked;
                // caseOrder may still leave it unlinked if the category has no matching sub-class.
                if (Objects.isNull(enterpriseCodeManagement.getRelationCaseId())) {
                    caseOrder(enterpriseCodeManagement, collect);
                }
            }
            res.add(enterpriseCodeManagement);
        }
        DrainageEntityPageQueryDTO drainageEntityPageQueryDTO = new DrainageEntityPageQueryDTO();
        drainageEntityPageQueryDTO.setTenantId(tenantId);
        // The licence pass reads the entity flags directly and does not use the licence table or
        // the stored details.
        List<DrainageEntityInfoDTO> list = drainageEntityMapper.page(PageUtils.transferSort(null), drainageEntityPageQueryDTO).getRecords();
        /**
         * 编码管理处理
         */
        for (DrainageEntityInfoDTO drainageEntityInfoDTO : list) {
            /**
             * 排水许可证
             */
            if (Objects.nonNull(drainageEntityInfoDTO.getNeedPsLicense()) && drainageEntityInfoDTO.getNeedPsLicense()) {
                // A required but missing PS licence yields a red record with a case, unless a
                // record of this category already exists for the entity this month; a null
                // has-flag yields no record.
                if (Objects.nonNull(drainageEntityInfoDTO.getHasPsLicense()) && !drainageEntityInfoDTO.getHasPsLicense() && (!codingMap.containsKey(drainageEntityInfoDTO.getId()) || !codingMap.get(drainageEntityInfoDTO.getId()).containsKey(EnterpriseQuestionCategoryEnum.WBLPSXKZ.name()))) {
                    EnterpriseCodeManagement enterpriseCodeManagement = new EnterpriseCodeManagement();
                    enterpriseCodeManagement.setTenantId(tenantId);
                    enterpriseCodeManagement.setAssignTime(localDateTime);
                    enterpriseCodeManagement.setQuestionSource(EnterpriseQuestionSourceEnum.CODING_MANAGEMENT.name());
                    enterpriseCodeManagement.setEnterpriseId(drainageEntityInfoDTO.getId());
                    enterpriseCodeManagement.setCodeType(EnterpriseCodeTypeEnum.RED.getKey());
                    enterpriseCodeManagement.setQuestionCategory(EnterpriseQuestionCategoryEnum.WBLPSXKZ.name());
                    enterpriseCodeManagement.setQuestionDescription(EnterpriseQuestionCategoryEnum.WBLPSXKZ.getValue());
                    caseOrder(enterpriseCodeManagement, collect);
                    res.add(enterpriseCodeManagement);
                }
                // An expired PS licence yields a yellow record with no case. This check is
                // independent of the one above, so one entity can receive both records.
                if (StrUtil.isNotEmpty(drainageEntityInfoDTO.getPsLicenseExpireDate()) && LocalDate.parse(drainageEntityInfoDTO.getPsLicenseExpireDate(), DAY_DF).isBefore(now) && (!codingMap.containsKey(drainageEntityInfoDTO.getId()) || !codingMap.get(drainageEntityInfoDTO.getId()).containsKey(EnterpriseQuestionCategoryEnum.PSXKZDQ.name()))) {
                    EnterpriseCodeManagement enterpriseCodeManagement = new EnterpriseCodeManagement();
                    enterpriseCodeManagement.setTenantId(tenantId);
                    enterpriseCodeManagement.setAssignTime(localDateTime);
                    enterpriseCodeManagement.setQuestionSource(EnterpriseQuestionSourceEnum.CODING_MANAGEMENT.name());
                    enterpriseCodeManagement.setEnterpriseId(drainageEntityInfoDTO.getId());
                    enterpriseCodeManagement.setCodeType(EnterpriseCodeTypeEnum.YELLOW.getKey());
                    enterpriseCodeManagement.setQuestionCategory(EnterpriseQuestionCategoryEnum.PSXKZDQ.name());
                    enterpriseCodeManagement.setQuestionDescription(EnterpriseQuestionCategoryEnum.PSXKZDQ.getValue());
                    res.add(enterpriseCodeManagement);
                }
            }
            /**
             * 排污许可证
             */
            if (Objects.nonNull(drainageEntityInfoDTO.getNeedPwLicense()) && drainageEntityInfoDTO.getNeedPwLicense()) {
                // Same rule as for PS: a missing PW licence gives a red record and a case attempt,
                // skipped if this month already has one for that category.
                if (Objects.nonNull(drainageEntityInfoDTO.getHasPwLicense()) && !drainageEntityInfoDTO.getHasPwLicense() && (!codingMap.containsKey(drainageEntityInfoDTO.getId()) || !codingMap.get(drainageEntityInfoDTO.getId()).containsKey(EnterpriseQuestionCategoryEnum.WBLPWXKZ.name()))) {
                    EnterpriseCodeManagement enterpriseCodeManagement = new EnterpriseCodeManagement();
                    enterpriseCodeManagement.setTenantId(tenantId);
                    enterpriseCodeManagement.setAssignTime(localDateTime);
                    enterpriseCodeManagement.setQuestionSource(EnterpriseQuestionSourceEnum.CODING_MANAGEMENT.name());
                    enterpriseCodeManagement.setEnterpriseId(drainageEntityInfoDTO.getId());
                    enterpriseCodeManagement.setCodeType(EnterpriseCodeTypeEnum.RED.getKey());
                    enterpriseCodeManagement.setQuestionCategory(EnterpriseQuestionCategoryEnum.WBLPWXKZ.name());
                    enterpriseCodeManagement.setQuestionDescription(EnterpriseQuestionCategoryEnum.WBLPWXKZ.getValue());
                    caseOrder(enterpriseCodeManagement, collect);
                    res.add(enterpriseCodeManagement);
                }
                // An expired PW licence gives a yellow record without a case, under the same
                // once-per-month check.
                if (StrUtil.isNotEmpty(drainageEntityInfoDTO.getPwLicenseExpireDate()) && LocalDate.parse(drainageEntityInfoDTO.getPwLicenseExpireDate(), DAY_DF).isBefore(now) && (!codingMap.containsKey(drainageEntityInfoDTO.getId()) || !codingMap.get(drainageEntityInfoDTO.getId()).containsKey(EnterpriseQuestionCategoryEnum.PWXKZDQ.name()))) {
                    EnterpriseCodeManagement enterpriseCodeManagement = new EnterpriseCodeManagement();
                    enterpriseCodeManagement.setTenantId(tenantId);
                    enterpriseCodeManagement.setAssignTime(localDateTime);
                    enterpriseCodeManagement.setQuestionSource(EnterpriseQuestionSourceEnum.CODING_MANAGEMENT.name());
                    enterpriseCodeManagement.setEnterpriseId(drainageEntityInfoDTO.getId());
                    enterpriseCodeManagement.setCodeType(EnterpriseCodeTypeEnum.YELLOW.getKey());
                    enterpriseCodeManagement.setQuestionCategory(EnterpriseQuestionCategoryEnum.PWXKZDQ.name());
                    enterpriseCodeManagement.setQuestionDescription(EnterpriseQuestionCategoryEnum.PWXKZDQ.getValue());
                    res.add(enterpriseCodeManagement);
                }
            }
        }
        // Records carrying an id update existing rows and the rest are inserted, as MyBatis-Plus
        // saveOrUpdateBatch does.
        return enterpriseCodeManagementService.saveOrUpdateBatch(res);
    }

    /**
     * Reports a case for the record and stores the returned case id and sub-class id on it. If the
     * record's category maps to no sub-class in the catalogue, it returns without reporting,
     * leaving relationCaseId null so a later run can try again.
     */
    private void caseOrder(EnterpriseCodeManagement codeManagement, Map<String, String> map) {
        // The category code is first turned into a name by the enum, and that name must match an
        // event sub-class name from the catalogue.
        String e = map.get(EnterpriseQuestionCategoryEnum.findNameByCode(codeManagement.getQuestionCategory()));
        if (Objects.isNull(e)) {
            return;
        }
        // The entity row supplies the location and address for the case.
        DrainageEntity byId = drainageEntityMapper.selectById(codeManagement.getEnterpriseId());
        CaseInfoDTO caseInfoDTO = new CaseInfoDTO();
        caseInfoDTO.setTenantId(codeManagement.getTenantId());
        caseInfoDTO.setCaseSource(EnterpriseQuestionSourceEnum.CODING_MANAGEMENT.name());
        caseInfoDTO.setCaseSourceStr(EnterpriseQuestionSourceEnum.CODING_MANAGEMENT.getValue());
        caseInfoDTO.setEventAndComponentManageId(e);
        caseInfoDTO.setCaseTime(LocalDateTime.now());
        caseInfoDTO.setProcessDefinitionKey("qingtian_enterprise_process");
        GeometryDTO geometryDTO = new GeometryDTO();
        // The stored location is read as WGS84; when it yields no geometry, the case is sent
        // without a geo location.
        GeometryInfoDTO geometryInfo = GisSpaceUtils.getGeometryInfoDto("wgs84", byId.getLocation());
        if (Objects.nonNull(geometryInfo)) {
            geometryDTO.setCoordinateType(geometryInfo.getCoordType());
            geometryDTO.setLngLats(geometryInfo.getLngLats());
            geometryDTO.setShapeType(geometryInfo.getType());
            caseInfoDTO.setGeoLocationDTO(geometryDTO);
        }
        // An empty address falls back to the entity name, so the case always carries some place
        // text.
        caseInfoDTO.setAddress(StrUtil.isEmpty(byId.getAddress()) ? byId.getName() : byId.getAddress());
        CaseInfoVO caseInfoVO = iZhxtService.caseReport(codeManagement.getTenantId(), "bcbe3177fea0650f1c1006c0e3801b52", caseInfoDTO);
        // The case id ties the record to the reported case; later runs see it through
        // enterpriseMarkMap and do not report a red score again.
        codeManagement.setRelationCaseId(caseInfoVO.getId());
        codeManagement.setCategory(e);
    }

    /**
     * Fetches last month's outlet alarms in one call and shapes them into the two maps mark reads.
     * The query window must already be set on queryDTO by the caller, since its end string is also
     * parsed here as the cut-off for open factor alarms.
     */
    private EnterpriseCodeMarkAlarmDTO getAlarmMap(DeviceAlarmInfoSdkQueryDTO queryDTO,String tenantId) throws ParseException {
        EnterpriseCodeMarkAlarmDTO alarmDTO = new EnterpriseCodeMarkAlarmDTO();
        // Narrows the query to enterprise-outlet facilities and to failure, factor and offline
        // alarms; it changes the caller's query object in place.
        queryDTO.setFacilitySubTypes(Collections.singleton(FacilityTypeEnum.ENTERPRISE_OUTLET.name().toLowerCase()));
        Set<String> objects = new HashSet<>(3);
        objects.add(AlarmTypeEnum.FAILURE.getTitle());
        objects.add(AlarmTypeEnum.FACTOR.getTitle());
        objects.add(AlarmTypeEnum.OFFLINE.getTitle());
        queryDTO.setAlarmTypes(objects);
        List<DeviceAlarmInfoSdkVO> alarmInfoList = deviceAlarmService.getDeviceAlarmInfoList(tenantId, queryDTO);
        // With no alarms, returns the DTO without filling either map.
        if (CollUtil.isEmpty(alarmInfoList)) {
            return alarmDTO;
        }
        // Created per call because SimpleDateFormat keeps mutable state; its yyyy-MM-dd keys match
        // the date strings used for factor days, so both maps count in calendar days.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // Builds facility id to alarm type to day to alarm count, keyed by the alarm's start day
        // only; alarms without a facility id are left out.
        Map<String, Map<String, Map<String, Long>>> offlineFailureAlarmMap = alarmInfoList.stream().filter(t->Objects.nonNull(t.getFacilityId()) && (t.getAlarmType().equals(AlarmTypeEnum.OFFLINE.getTitle()) || t.getAlarmType().equals(AlarmTypeEnum.FAILURE.getTitle())))
                .collect(Collectors.groupingBy(DeviceAlarmInfoSdkVO::getFacilityId, Collectors.groupingBy(DeviceAlarmInfoSdkVO::getAlarmType,  Collectors.groupingBy(t-> dateFormat.format(t.getAlarmStartTime()),Collectors.counting()))));
        alarmDTO.setOfflineFailureAlarmMap(offlineFailureAlarmMap);

        Map<String, Set<String>> factorAlarmMap = Maps.newHashMap();
        // Factor alarms are grouped per facility so each facility gets one set of alarm days.
        Map<String, List<DeviceAlarmInfoSdkVO>> collect = alarmInfoList.stream().filter(t->Objects.nonNull(t.getFacilityId()) && t.getAlarmType().equals(AlarmTypeEnum.FACTOR.getTitle())).collect(Collectors.groupingBy(DeviceAlarmInfoSdkVO::getFacilityId, Collectors.toList()));
        for (Map.Entry<String, List<DeviceAlarmInfoSdkVO>> stringListEntry : collect.entrySet()) {
            Set<String> stringSet = new HashSet<>();
            for (DeviceAlarmInfoSdkVO deviceAlarmInfoSdkVO : stringListEntry.getValue()) {
                Date alarmStartTime = deviceAlarmInfoSdkVO.getAlarmStartTime();
                Date alarmEndTime = deviceAlarmInfoSdkVO.getAlarmEndTime();
                // Parsing the end-of-month string with a date-only pattern reads only its date
                // part, giving midnight of the month's last day; open alarms, and alarms ending
                // later, are cut off there so days after the month are not counted.
                if (Objects.isNull(alarmEndTime) || alarmEndTime.after(dateFormat.parse(queryDTO.getAlarmStartTimeEnd()))) {
                    alarmEndTime = dateFormat.parse(queryDTO.getAlarmStartTimeEnd());
                }
                // Starting the day-by-day range at midnight of the start day lets it reach the
                // alarm's last calendar day, even when its end time of day is earlier than its
                // start time. Each day covered then counts once in the set.
                List<DateTime> dateTimes = DateUtil.rangeToList(DateUtil.beginOfDay(alarmStartTime), alarmEndTime, DateField.DAY_OF_YEAR);
                // Days are stored as yyyy-MM-dd strings, so overlapping alarms of one facility add
                // each day once.
                for (DateTime dateTime : dateTimes) {
                    stringSet.add(dateTime.toDateStr());
                }
            }
            // Each facility's set holds every day any of its factor alarms covered; mark then
            // unions these sets across an entity's outlets.
            factorAlarmMap.put(stringListEntry.getKey(),stringSet);
        }
        alarmDTO.setFactorAlarmMap(factorAlarmMap);
        return alarmDTO;

    }

}
