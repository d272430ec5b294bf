package com.valdanix.cloud.zhsw.jcss.service.drainage.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;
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
import com.valdanix.cloud.sdk.api.enums.zdjg.FactorCollectFrequencyEnum;
import com.valdanix.cloud.sdk.api.service.IDeviceAlarmService;
import com.valdanix.cloud.sdk.api.service.IMonitorFactorService;
import com.valdanix.cloud.vfs.data.dto.DataStore;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.data.util.PageUtils;
import com.valdanix.cloud.zhsw.jcss.domain.basic.BusinessFileRelation;
import com.valdanix.cloud.zhsw.jcss.domain.drainage.DrainageEntity;
import com.valdanix.cloud.zhsw.jcss.domain.drainage.DrainageEntityLicense;
import com.valdanix.cloud.zhsw.jcss.dto.common.CommonEnumValueItemDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.drainage.DrainageEntityPageQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.drainage.DrainageEntityQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.drainage.DrainageEntityFeatureDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.drainage.DrainageEntityLicenseDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.drainage.DrainageEntityWaterQualityDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.drainage.DrainageEntityWaterStatisticsDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.BusinessFileRelationDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.drainage.DrainageEntityInfoDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.BusinessFileRelationTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PointAppendantEnum;
import com.valdanix.cloud.zhsw.jcss.enums.drainage.DrainageEntityCategoryEnum;
import com.valdanix.cloud.zhsw.jcss.enums.drainage.LicenseTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.facility.AlarmStatusEnum;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.BusinessFileRelationMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.drainage.DrainageEntityLicenseMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.drainage.DrainageEntityMapper;
import com.valdanix.cloud.zhsw.jcss.service.drainage.DrainageEntityService;
import com.valdanix.cloud.zhsw.jcyj.util.DoubleUtils;
import java.text.DecimalFormat;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;

/**
 * 污水用户实体管理
 *
 */
@Service
public class DrainageEntityServiceImpl extends ServiceImpl<DrainageEntityMapper, DrainageEntity> implements DrainageEntityService {
    @Resource
    private BusinessFileRelationMapper businessFileRelationMapper;
    @Resource
    private DrainageEntityLicenseMapper drainageEntityLicenseMapper;
    @Resource
    private IMonitorFactorService factorService;
    @Resource
    private IDeviceAlarmService deviceAlarmService;

    @Override
    public Boolean checkBinding(DrainageEntityPageQueryDTO query) {
        // Both checks throw IllegalArgumentException before the mapper is reached.
        Assert.isTrue(null != query.getAppendant(), "附属物类型不能为空");
        Assert.isTrue(StrUtil.isNotBlank(query.getPointId()), "管点id不能为空");
        // Only the PSH appendant type can be bound; every other type reports unbound without a
        // query.
        if (query.getAppendant().equals(PointAppendantEnum.PSH.getKey())) {
            // A count above zero means the point is already bound for this tenant.
            return baseMapper.existCode(query.getPointId(), query.getTenantId(), query.getId()) > 0;
        } else {
            return false;
        }
    }

    @Override
    public List<CommonEnumValueItemDTO> getCategoryByType(Integer type) {
        Map<Integer, String> categoryByType = DrainageEntityCategoryEnum.getCategoryByType(type);
        // An unknown or empty type returns null rather than an empty list, so callers must check
        // for null.
        if (CollUtil.isEmpty(categoryByType)) {
            return null;
        }
        // Each key and label pair of the category map becomes one item, in the map's iteration
        // order.
        return categoryByType.entrySet().stream().map(entry -> {
            CommonEnumValueItemDTO dto = new CommonEnumValueItemDTO();
            dto.setKey(entry.getKey());
            dto.setValue(entry.getValue());
            return dto;
        }).collect(Collectors.toList());
    }

    @Override
    public List<DrainageEntityLicenseDTO> listLicense(String drainageEntityId, Integer licenseType) {
        List<DrainageEntityLicenseDTO> list = new ArrayList<>();
        Set<String> businessIds = Sets.newHashSet();
        List<DrainageEntityLicense> licenses = drainageEntityLicenseMapper.listLicense(drainageEntityId, licenseType);
        if (CollUtil.isNotEmpty(licenses)) {
            businessIds.addAll(licenses.stream().map(DrainageEntityLicense::getId).collect(Collectors.toSet()));
        }

        Map<String, List<BusinessFileRelation>> businessFileRelationMap = new HashMap<>(16);
        List<Integer> businessTypes = Arrays.asList(
                BusinessFileRelationTypeEnum.DRAINAGE_ENTITY_PS_LICENSE.getKey(),
                BusinessFileRelationTypeEnum.DRAINAGE_ENTITY_PW_LICENSE.getKey());
        List<BusinessFileRelation> files = businessFileRelationMapper.queryFilesByBusinessTypeId(businessTypes, businessIds);
        if (CollUtil.isNotEmpty(files)) {
            // Files are keyed as "<businessId>_<businessType>" so the same id can hold separate PS
            // and PW attachments. Example: license id L1 with business type k gives "L1_k".
            businessFileRelationMap.putAll(files.stream().collect(Collectors.groupingBy(file -> String.format("%s_%s", file.getBusinessId(), file.getBusinessType()))));
        }

        if (CollUtil.isNotEmpty(licenses)) {
            // groupingBy throws NullPointerException on a license with a null licenseType. Types
            // other than PS and PW are left out of the result, and the output order follows the
            // grouping map rather than the query order.
            licenses.stream().collect(Collectors.groupingBy(DrainageEntityLicense::getLicenseType)).forEach((type, typedLicenses) -> {
                if (type.equals(LicenseTypeEnum.PS.getType())) {
                    typedLicenses.forEach(license -> {
                        DrainageEntityLicenseDTO licenseDTO = new DrainageEntityLicenseDTO();
                        // copyProperties copies matching fields by name. The entity id is then set
                        // explicitly on the DTO.
                        BeanUtils.copyProperties(license, licenseDTO);
                        licenseDTO.setDrainageEntityId(license.getDrainageEntityId());
                        // A PS license only picks up files stored under the PS business type,
                        // never those stored under PW.
                        if (businessFileRelationMap.containsKey(license.getId() + "_" + BusinessFileRelationTypeEnum.DRAINAGE_ENTITY_PS_LICENSE.getKey())) {
                            List<BusinessFileRelation> fileRelationList = businessFileRelationMap.get(license.getId() + "_" + BusinessFileRelationTypeEnum.DRAINAGE_ENTITY_PS_LICENSE.getKey());
                            if (CollUtil.isNotEmpty(fileRelationList)) {
                                List<BusinessFileRelationDTO> dtoList = fileRelationList.stream().map(relation -> {
                                    BusinessFileRelationDTO businessFile = new BusinessFileRelationDTO();
                                    BeanUtils.copyProperties(relation, businessFile);
                                    return businessFile;
                                }).collect(Collectors.toList());
                                // The upload date is the create time of the first file in the
                                // relation list, as the mapper returned it.
                                licenseDTO.setUploadDate(fileRelationList.get(0).getCreateTime());
                                licenseDTO.setFile(dtoList);
                            }
                        }
                        list.add(licenseDTO);
                    });
                } else if (type.equals(LicenseTypeEnum.PW.getType())) {
                    typedLicenses.forEach(license -> {
                        DrainageEntityLicenseDTO licenseDTO = new DrainageEntityLicenseDTO();
                        BeanUtils.copyProperties(license, licenseDTO);
                        licenseDTO.setDrainageEntityId(license.getDrainageEntityId());
                        // A PW license only picks up files stored under the PW business type.
                        if (businessFileRelationMap.containsKey(license.getId() + "_" + BusinessFileRelationTypeEnum.DRAINAGE_ENTITY_PW_LICENSE.getKey())) {
                            List<BusinessFileRelation> fileRelationList = businessFileRelationMap.get(license.getId() + "_" + BusinessFileRelationTypeEnum.DRAINAGE_ENTITY_PW_LICENSE.getKey());
                            if (CollUtil.isNotEmpty(fileRelationList)) {
                                List<BusinessFileRelationDTO> dtoList = fileRelationList.stream().map(relation -> {
                                    BusinessFileRelationDTO businessFile = new BusinessFileRelationDTO();
                                    BeanUtils.copyProperties(relation, businessFile);
                                    return businessFile;
                                }).collect(Collectors.toList());
                                licenseDTO.setUploadDate(fileRelationList.get(0).getCreateTime());
                                licenseDTO.setFile(dtoList);
                            }
                        }
                        list.add(licenseDTO);
                    });
                }
            });
        }

        return list;
    }

    @Override
    public List<DrainageEntityWaterQualityDTO> listWaterQuality(DrainageEntityPageQueryDTO query) {
        List<DrainageEntityInfoDTO> dataList = baseMapper.page(PageUtils.transferSort(null), query).getRecords();
        List<DrainageEntityWaterQualityDTO> records = Lists.newArrayList();
        DecimalFormat decimalFormat = new DecimalFormat("#.##");
        Random random = new Random();
        for (DrainageEntityInfoDTO entityInfoDTO : dataList) {
            DrainageEntityWaterQualityDTO sewageUserWaterQualityDTO = new DrainageEntityWaterQualityDTO();
            sewageUserWaterQualityDTO.setName(entityInfoDTO.getName());
            sewageUserWaterQualityDTO.setTime(LocalDateTime.now());
            sewageUserWaterQualityDTO.setSampleNumber(String.format("%08d", random.nextInt(100000000)));
            sewageUserWaterQualityDTO.setConclusion("合格");
            sewageUserWaterQualityDTO.setShape("微白/微浊");
            sewageUserWaterQualityDTO.setNH(Double.valueOf(decimalFormat.format(Math.random() * 3 + 6)));
            sewageUserWaterQualityDTO.setPH(Double.valueOf(decimalFormat.format(Math.random() * 3 + 6)));
            sewageUserWaterQualityDTO.setTP(Double.valueOf(decimalFormat.format(Math.random() * 3 + 6)));
            sewageUserWaterQualityDTO.setSS(Double.valueOf(decimalFormat.format(Math.random() * 3 + 6)));
            sewageUserWaterQualityDTO.setCOD(Double.valueOf(decimalFormat.format(Math.random() * 3 + 6)));
            sewageUserWaterQualityDTO.setCR(Double.valueOf(decimalFormat.format(Math.random() * 3 + 6)));
            records.add(sewageUserWaterQualityDTO);
        }
        return records;
    }

    @Override
    public DataStoreDTO<DrainageEntityFeatureDTO> featurePage(DrainageEntityQueryDTO queryDTO) {
        // 获取设施分页列表
        DataStore<FacilityDTO> pageList = getPageList(queryDTO);
        // An empty facility page returns a fresh DataStoreDTO, so the total from pageList is not
        // copied over.
        if (CollUtil.isEmpty(pageList.getRows())) {
            return new DataStoreDTO<>();
        }
        DataStoreDTO<DrainageEntityFeatureDTO> page = new DataStoreDTO<>();
        List<DrainageEntityFeatureDTO> list = Lists.newArrayList();
        DeviceAlarmInfoSdkQueryDTO alarmQuery = new DeviceAlarmInfoSdkQueryDTO();
        // 查询时间段，近一个月
        LocalDateTime now = LocalDateTime.now();
        // Formatting and parsing again drops the sub-second part, so both bounds are sent as
        // whole-second "yyyy-MM-dd HH:mm:ss" strings. Example: a run at 10:00:05.123 gives a
        // window from a month earlier at 10:00:05 to now at 10:00:05.
        String monthBegin = DateUtil.parseDateTime(DateUtil.formatLocalDateTime(now.minusMonths(1))).toString();
        String monthEnd = DateUtil.parseDateTime(DateUtil.formatLocalDateTime(now)).toString();
        // 获取指标
        List<MonitorFactorSdkDTO> factors = factorService.factorList(queryDTO.getTenantId(), new MonitorFactorQuerySdkDTO());
        // Collectors.toMap throws IllegalStateException if two tenant factors share an id, and the
        // whole page fails.
        Map<String, MonitorFactorSdkDTO> fMap = factors.stream().collect(Collectors.toMap(MonitorFactorSdkDTO::getId, Function.identity()));
        // 统计每个设施的近一月异常数量
        for (FacilityDTO dto : pageList.getRows()) {
            // 每个设施都按近一个月、不限状态统计
            alarmQuery.setAlarmStatuses(null);
            // alarmQuery is one object reused for every facility, and the second query below
            // clears these bounds. They must be set again on each pass or later facilities lose
            // the one-month window.
            alarmQuery.setAlarmStartTimeBegin(monthBegin);
            alarmQuery.setAlarmStartTimeEnd(monthEnd);
            alarmQuery.setFacilityIds(new HashSet<>(Collections.singletonList(dto.getId())));
            AlarmInfoStatisticsSdkDTO alarmStatistics = deviceAlarmService.getFactorAlarmStatistics(queryDTO.getTenantId(), alarmQuery);
            DrainageEntityFeatureDTO featureDTO = new DrainageEntityFeatureDTO();
            featureDTO.setFacilityId(dto.getId());
            featureDTO.setName(dto.getName());
            Map<String, Long> count = new HashMap<>(16);

            MonitorFactorQuerySdkDTO monitorFactorQuerySdk = new MonitorFactorQuerySdkDTO();
            monitorFactorQuerySdk.setFacilityId(dto.getId());
            List<MonitorFactorSdkDTO> facilityFactors = factorService.factorList(queryDTO.getTenantId(), monitorFactorQuerySdk);
            // Every factor of the facility starts at zero, so factors without alarms still appear
            // in the map. Factors with the same name share one key.
            facilityFactors.forEach(factor -> count.put(factor.getFactorName(), 0L));

            if (alarmStatistics != null) {
                featureDTO.setMonthExcessiveCount(alarmStatistics.getTotal().toString());
                // The sort is ascending by num, so the least-alarmed factor code comes first.
                // Entries with a null num are left out.
                List<String> codeList = alarmStatistics.getStatistics().stream().filter(stat -> stat.getNum() != null).sorted(Comparator.comparing(AlarmInfoStatisticsSdkDTO.AlarmInfoStatistics::getNum)).map(AlarmInfoStatisticsSdkDTO.AlarmInfoStatistics::getCode).collect(Collectors.toList());
                featureDTO.setMainIndicatorList(codeList);
                // This uses the same ascending order as the code list. When two statistics map to
                // one factor name, the later and larger count overwrites the earlier one.
                List<AlarmInfoStatisticsSdkDTO.AlarmInfoStatistics> alarmInfoStatistics = alarmStatistics.getStatistics().stream().filter(stat -> stat.getNum() != null).sorted(Comparator.comparing(AlarmInfoStatisticsSdkDTO.AlarmInfoStatistics::getNum)).collect(Collectors.toList());
                alarmInfoStatistics.forEach(statistic -> {
                    // A statistic whose factorId is blank or not among the tenant factors is
                    // ignored, and that factor keeps its zero.
                    if (CollUtil.isNotEmpty(fMap) && StringUtils.hasText(statistic.getFactorId()) && fMap.containsKey(statistic.getFactorId())) {
                        count.put(fMap.get(statistic.getFactorId()).getFactorName(), statistic.getNum());
                    }
                });
            }
            featureDTO.setMainIndicatorExcessiveCount(count);

            // 设置当前超标指标
            alarmQuery.setAlarmStatuses(new HashSet<>(Collections.singletonList(AlarmStatusEnum.OCCURRING.getCode())));
            // Clearing the window means every alarm still occurring is listed, however long ago it
            // started. The statuses set here are cleared again at the top of the next pass.
            alarmQuery.setAlarmStartTimeBegin(null);
            alarmQuery.setAlarmStartTimeEnd(null);
            List<DeviceAlarmInfoSdkVO> alarmInfoList = deviceAlarmService.getDeviceAlarmInfoList(queryDTO.getTenantId(), alarmQuery);
            if (CollUtil.isNotEmpty(alarmInfoList)) {
                // The single current indicator is the factor code of the first alarm, in the order
                // the alarm service returns them.
                featureDTO.setExcessiveIndicator(alarmInfoList.get(0).getFactorCode());
                List<String> excessiveIndicators = Lists.newArrayList();
                alarmInfoList.forEach(alarm -> {
                    if (StringUtils.hasText(alarm.getFactorName())) {
                        excessiveIndicators.add(alarm.getFactorName());
                    }
                });
                featureDTO.setExcessiveIndicators(excessiveIndicators);
            }
            list.add(featureDTO);
        }
        page.setTotal(pageList.getTotal());
        page.setRows(list);
        return page;
    }

    @Override
    public DataStoreDTO<DrainageEntityWaterStatisticsDTO> drainagePage(DrainageEntityQueryDTO queryDTO) {
        // 获取设施分页列表
        DataStore<FacilityDTO> pageList = getPageList(queryDTO);
        // An empty facility page returns a fresh DataStoreDTO and no history queries are made.
        if (CollUtil.isEmpty(pageList.getRows())) {
            return new DataStoreDTO<>();
        }
        Set<String> idList = pageList.getRows().stream().map(FacilityDTO::getId).collect(Collectors.toSet());
        DataStoreDTO<DrainageEntityWaterStatisticsDTO> page = new DataStoreDTO<>();
        List<DrainageEntityWaterStatisticsDTO> list = Lists.newArrayList();

        // 获取排水统计
        LocalDateTime endTime = LocalDateTime.now();
        LocalDateTime startTime = endTime.minusDays(1);
        MonitorFactorQuerySdkDTO sdkDTO = new MonitorFactorQuerySdkDTO();
        // 日
        sdkDTO.setFactorCode("out_water_day");
        sdkDTO.setFacilitySubTypes(Sets.newHashSet(FacilityTypeEnum.DRAINAGE_ENTITY.name().toLowerCase()));
        sdkDTO.setCollectFrequency(FactorCollectFrequencyEnum.DAY_COLLECT.getKey());
        sdkDTO.setFacilityIds(idList);
        Map<String, List<FactorValueLiteSdkDTO>> nowDayMap = getHisDataMap(queryDTO, sdkDTO, startTime, endTime);
        // The previous-day window is the current one shifted back a day. Example: at 10:00 on day
        // D, the current window runs from D-1 10:00 to D 10:00 and the previous one from D-2 10:00
        // to D-1 10:00.
        Map<String, List<FactorValueLiteSdkDTO>> lastDayMap = getHisDataMap(queryDTO, sdkDTO, startTime.minusDays(1), endTime.minusDays(1));
        // 月
        startTime = endTime.minusMonths(1);
        // sdkDTO is reused, so the facility sub-type and facility ids set for the daily query
        // still apply to the monthly ones.
        sdkDTO.setFactorCode("out_water_month");
        sdkDTO.setCollectFrequency(FactorCollectFrequencyEnum.MONTH_COLLECT.getKey());
        Map<String, List<FactorValueLiteSdkDTO>> nowMonthMap = getHisDataMap(queryDTO, sdkDTO, startTime, endTime);
        Map<String, List<FactorValueLiteSdkDTO>> lastMonthMap = getHisDataMap(queryDTO, sdkDTO, startTime.minusMonths(1), endTime.minusMonths(1));

        // 统计整理
        for (FacilityDTO dto : pageList.getRows()) {
            String nowDayValue = null;
            String lastDayValue = null;
            String nowMonthValue = null;
            String lastMonthValue = null;
            DrainageEntityWaterStatisticsDTO waterDrainageDTO = new DrainageEntityWaterStatisticsDTO();
            waterDrainageDTO.setFacilityId(dto.getId());
            waterDrainageDTO.setName(dto.getName());
            Object psLicenseSize = dto.getDataJson().get("drainagePermitScale");
            // ObjectUtil.isEmpty maps a missing or empty permit scale to null instead of an empty
            // string.
            waterDrainageDTO.setOutWaterSize(ObjectUtil.isEmpty(psLicenseSize) ? null : psLicenseSize.toString());
            if (CollUtil.isNotEmpty(nowDayMap) && CollUtil.isNotEmpty(nowDayMap.get(dto.getId()))) {
                // Only the first value returned for the facility is used. With no data for a
                // window the value stays null.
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
            // Each chain figure compares a current window value with the same-length window just
            // before it. Either side may be null when a window had no data.
            waterDrainageDTO.setDayOutWaterChain(DoubleUtils.getCompareValue(nowDayValue, lastDayValue));
            waterDrainageDTO.setMonthOutWaterChain(DoubleUtils.getCompareValue(nowMonthValue, lastMonthValue));
            list.add(waterDrainageDTO);
        }
        page.setTotal(pageList.getTotal());
        page.setRows(list);
        return page;
    }

}
