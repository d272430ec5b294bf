package com.valdanix.cloud.zhsw.jcss.service.sewageuser.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;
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
import com.valdanix.cloud.sdk.api.dto.ums.ParamSettingDTO;
import com.valdanix.cloud.sdk.api.enums.zdjg.FactorCollectFrequencyEnum;
import com.valdanix.cloud.sdk.api.service.IDeviceAlarmService;
import com.valdanix.cloud.sdk.api.service.IFactorHistoryService;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.sdk.api.service.IMonitorFactorService;
import com.valdanix.cloud.sdk.api.service.IUmsService;
import com.valdanix.cloud.vfs.data.dto.DataStore;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.export.mapper.ExportLogMapper;
import com.valdanix.cloud.vfs.lite.export.service.ExportLogService;
import com.valdanix.cloud.zhsw.jcss.domain.sewage.SewageUser;
import com.valdanix.cloud.zhsw.jcss.dto.query.sewageuser.SewageUserPageQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.sewageuser.SewageUserQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.sewageuser.SewageUserTreeQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.sewageuser.SewageFeatureDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.sewageuser.SewageUserInfoDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.sewageuser.SewageUserTreeDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.sewageuser.SewageWaterDrainageDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.facility.AlarmStatusEnum;
import com.valdanix.cloud.zhsw.jcss.manager.UmsManagerService;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.BusinessFileRelationMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.sewageuser.RemindRecordMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.sewageuser.SewageUserLicenseMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.sewageuser.SewageUserMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.sewageuser.SewageUserRemindMapper;
import com.valdanix.cloud.zhsw.jcss.service.ExportService;
import com.valdanix.cloud.zhsw.jcss.service.basic.BusinessFileRelationService;
import com.valdanix.cloud.zhsw.jcss.service.basic.DistrictService;
import com.valdanix.cloud.zhsw.jcss.service.basic.PointService;
import com.valdanix.cloud.zhsw.jcss.service.facility.FacilityService;
import com.valdanix.cloud.zhsw.jcss.service.sewageuser.RemindRecordService;
import com.valdanix.cloud.zhsw.jcss.service.sewageuser.SewageUserBusinessLicenseService;
import com.valdanix.cloud.zhsw.jcss.service.sewageuser.SewageUserLicenseService;
import com.valdanix.cloud.zhsw.jcss.service.sewageuser.SewageUserService;
import com.valdanix.cloud.zhsw.jcyj.util.DoubleUtils;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * description: 排水户 服务实现类
 *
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
    @Resource
    private DistrictService districtFeignClient;
    @Resource
    private PointService pointFeignClient;
    @Resource
    private SewageUserMapper sewageUserMapper;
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
        DataStore<FacilityDTO> pageList = getPageList(queryDTO);
        if (CollUtil.isEmpty(pageList.getRows())) {
            // No facilities, or an unknown facility ID, yields an empty page without calling any
            // alarm or factor service.
            return new DataStoreDTO<>();
        }
        DataStoreDTO<SewageFeatureDTO> page = new DataStoreDTO<>();
        List<SewageFeatureDTO> list = Lists.newArrayList();
        // 告警管理
        DeviceAlarmInfoSdkQueryDTO alarmQuery = new DeviceAlarmInfoSdkQueryDTO();

        LocalDateTime now = LocalDateTime.now();
        // Formats and then parses the time, which drops sub-second precision; hutool
        // DateTime.toString gives "yyyy-MM-dd HH:mm:ss". minusMonths clamps to the end of a
        // shorter month, so the 31st maps to the last day of the previous month.
        String alarmStartTimeBegin = DateUtil.parseDateTime(DateUtil.formatLocalDateTime(now.minusMonths(1))).toString();
        String alarmStartTimeEnd = DateUtil.parseDateTime(DateUtil.formatLocalDateTime(now)).toString();
        // 全部因子，按因子ID索引
        List<MonitorFactorSdkDTO> factors = factorService.factorList(queryDTO.getTenantId(), new MonitorFactorQuerySdkDTO());
        // Builds a map from factor ID to factor for the whole tenant, so alarm statistics can be
        // turned into factor names. Collectors.toMap throws IllegalStateException if two factors
        // share an ID.
        Map<String, MonitorFactorSdkDTO> fMap = factors.stream().collect(Collectors.toMap(MonitorFactorSdkDTO::getId, Function.identity()));
        for (FacilityDTO dto : pageList.getRows()) {
            // 告警管理（每个排水户都按近一个月、不限告警状态统计）
            alarmQuery.setAlarmStatuses(null);
            alarmQuery.setAlarmStartTimeBegin(alarmStartTimeBegin);
            alarmQuery.setAlarmStartTimeEnd(alarmStartTimeEnd);
            alarmQuery.setFacilityIds(new HashSet<>(Collections.singletonList(dto.getId())));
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
                // Every factor of the facility starts at 0, so factors with no alarms still show
                // up. The map is keyed by factor name, so factors with the same name share one
                // entry.
                count.put(e.getFactorName(), 0L);
            });
            //历史（当前日期 前一个月）告警次数统计、主要因子 按照 告警次数升序排序
            if (alarmStatistics != null) {
                // 说明  近一个月 违规次数
                featureDTO.setMonthExcessiveCount(alarmStatistics.getTotal().toString());
                // Statistics with a null num are dropped, and the rest are ordered by ascending
                // alarm count. Entries without a factor ID still contribute their code here.
                List<String> codeList = alarmStatistics.getStatistics().stream().filter(a -> a.getNum() != null).sorted(Comparator.comparing(AlarmInfoStatisticsSdkDTO.AlarmInfoStatistics::getNum)).map(AlarmInfoStatisticsSdkDTO.AlarmInfoStatistics::getCode).collect(Collectors.toList());
                // 排序过后的主要因子code
                featureDTO.setMainIndicatorList(codeList);
                List<AlarmInfoStatisticsSdkDTO.AlarmInfoStatistics> alarmInfoStatistics = alarmStatistics.getStatistics().stream().filter(a -> a.getNum() != null).sorted(Comparator.comparing(AlarmInfoStatisticsSdkDTO.AlarmInfoStatistics::getNum)).collect(Collectors.toList());
                // 主要因子告警次数 存在因子ID为null的情况
                alarmInfoStatistics.forEach(e -> {
                    // Only statistics whose factor ID is known tenant-wide update a count. Others
                    // leave the name at its initial 0 or keep it absent.
                    if (CollUtil.isNotEmpty(fMap) && StringUtils.hasText(e.getFactorId()) && fMap.containsKey(e.getFactorId())) {
                        // Because the list is sorted ascending, a later entry with the same factor
                        // name overwrites an earlier one, so the highest count for that name wins.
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
                // The single excessive indicator is the code of the first alarm, in whatever order
                // the alarm service returns them.
                featureDTO.setExcessiveIndicator(alarmInfoList.get(0).getFactorCode());
                List<String> excessiveIndicators = Lists.newArrayList();
                alarmInfoList.forEach(e -> {
                    // Alarms without a factor name are skipped; duplicate names are kept.
                    if (StringUtils.hasText(e.getFactorName())) {
                        excessiveIndicators.add(e.getFactorName());
                    }
                });
                featureDTO.setExcessiveIndicators(excessiveIndicators);
            }
            list.add(featureDTO);
        }
        // The total comes from the facility query, not from list.size(). When a facility ID is
        // given, it is 1.
        page.setTotal(pageList.getTotal());
        page.setRows(list);
        return page;
    }

    private DataStore<FacilityDTO> getPageList(SewageUserQueryDTO queryDTO) {
        // The lowercased enum name serves as the facility type code, and drainagePage reuses it as
        // the facility subtype.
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
        // 根据排水户Id 查询数据
        if (StringUtils.hasText(queryDTO.getFacilityId())) {
            List<FacilityDTO> facilitys = Lists.newArrayList();
            FacilityDTO facility = iJcssService.get(queryDTO.getTenantId(), queryDTO.getFacilityId());
            if (facility == null) {
                log.error("排水户不存在");
                return new DataStore<>();
            }
            facilitys.add(facility);
            pageList.setRows(facilitys);
            pageList.setTotal(1L);
        }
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
        Set<String> idList = pageList.getRows().stream().map(FacilityDTO::getId).collect(Collectors.toSet());
        DataStoreDTO<SewageWaterDrainageDTO> page = new DataStoreDTO<>();
        List<SewageWaterDrainageDTO> list = Lists.newArrayList();

        LocalDateTime endTime = LocalDateTime.now();
        // Rolling 24-hour windows rather than calendar days. At 10:00 the current window runs from
        // 10:00 the day before to now, and the previous window is the 24 hours before that.
        LocalDateTime startTime = endTime.minusDays(1);
        MonitorFactorQuerySdkDTO sdkDTO = new MonitorFactorQuerySdkDTO();
        sdkDTO.setFactorCode("out_water_day");
        sdkDTO.setFacilitySubTypes(Sets.newHashSet(code));
        sdkDTO.setCollectFrequency(FactorCollectFrequencyEnum.DAY_COLLECT.getKey());
        sdkDTO.setFacilityIds(idList);
        // 本日日排放量值
        Map<String, List<FactorValueLiteSdkDTO>> nowDayMap = getHisDataMap(queryDTO, sdkDTO, startTime, endTime);
        // 昨日日排放量值
        Map<String, List<FactorValueLiteSdkDTO>> lastDayMap = getHisDataMap(queryDTO, sdkDTO, startTime.minusDays(1), endTime.minusDays(1));
        // sdkDTO is mutated for the monthly factor, so both daily queries must run first. The
        // facility IDs and subtype set earlier are kept.
        startTime = endTime.minusMonths(1);
        sdkDTO.setFactorCode("out_water_month");
        sdkDTO.setCollectFrequency(FactorCollectFrequencyEnum.MONTH_COLLECT.getKey());
        // 本月月排放量
        Map<String, List<FactorValueLiteSdkDTO>> nowMonthMap = getHisDataMap(queryDTO, sdkDTO, startTime, endTime);
        // 上月月排放量
        Map<String, List<FactorValueLiteSdkDTO>> lastMonthMap = getHisDataMap(queryDTO, sdkDTO, startTime.minusMonths(1), endTime.minusMonths(1));
        for (FacilityDTO dto : pageList.getRows()) {
            String nowDayValue = null;
            String lastDayValue = null;
            String nowMonthValue = null;
            String lastMonthValue = null;
            SewageWaterDrainageDTO waterDrainageDTO = new SewageWaterDrainageDTO();
            waterDrainageDTO.setFacilityId(dto.getId());
            waterDrainageDTO.setName(dto.getName());
            // An empty permit scale is reported as null rather than an empty string.
            Object psLicenseSize = dto.getDataJson().get("drainagePermitScale");
            waterDrainageDTO.setOutWaterSize(ObjectUtil.isEmpty(psLicenseSize) ? null : psLicenseSize.toString());
            if (CollUtil.isNotEmpty(nowDayMap) && CollUtil.isNotEmpty(nowDayMap.get(dto.getId()))) {
                // Only the first value returned for a facility is used. A facility with no data
                // keeps null.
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
            // Either side may be null when a window has no data for the facility.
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
        // A non-numeric industryId throws NumberFormatException. Empty values are turned into
        // null, which leaves that filter unset.
        sewageUserQuery.setIndustryCategory(StrUtil.isNotEmpty(queryDTO.getIndustryId()) ? Integer.parseInt(queryDTO.getIndustryId()) : null);
        sewageUserQuery.setDivisionId(StrUtil.isNotEmpty(queryDTO.getDivisionId()) ? queryDTO.getDivisionId() : null);
        sewageUserQuery.setName(StrUtil.isNotEmpty(queryDTO.getName()) ? queryDTO.getName() : null);

        List<SewageUserInfoDTO> list = this.baseMapper.querySewageUserList(null, sewageUserQuery);
        if (CollUtil.isEmpty(list)) {
            log.error("排水户信息为空，参数={}", queryDTO);
            // Returns null, not an empty tree, when no sewage user matches. Callers must handle
            // null.
            return null;
        }
        // 筛选重点排水企业、普通排水企业
        List<SewageUserInfoDTO> importList = list.stream().filter(SewageUserInfoDTO::getIfImportant).collect(Collectors.toList());
        List<SewageUserInfoDTO> notImportList = list.stream().filter(a -> !a.getIfImportant()).collect(Collectors.toList());
        // Stays null when every user is important, and is passed on as null in that case.
        Map<Integer, List<SewageUserInfoDTO>> smallIndustryMap = null;
        if (CollUtil.isNotEmpty(notImportList)) {
            // Non-important users without a small industry category are left out of every
            // small-category node.
            smallIndustryMap = notImportList.stream().filter(e -> e.getSixSmallIndustryCategory() != null).collect(Collectors.groupingBy(SewageUserInfoDTO::getSixSmallIndustryCategory));
        }
        List<SewageUserTreeDTO> importantEnterprisesDatas = Lists.newArrayList();
        // The important-enterprises node is always the first child of the root, even when it has
        // no children.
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
        // Without this parameter type, the root has only the important-enterprises child.
        // Otherwise one node is added per parameter entry, in the order returned.
        if (CollUtil.isNotEmpty(paramsMap) && paramsMap.containsKey("param_jcss_psh_small_type")) {
            List<ParamSettingDTO> params = paramsMap.get("param_jcss_psh_small_type");
            // Effectively final copy so the lambda can capture the map.
            Map<Integer, List<SewageUserInfoDTO>> finalSmallIndustryMap = smallIndustryMap;
            params.forEach(p -> {
                SewageUserTreeDTO smallIndustriesData = getTreeDataBySmallIndustries(p, finalSmallIndustryMap);
                sewageUserType.add(smallIndustriesData);
            });
        }
        return result;
    }

}
