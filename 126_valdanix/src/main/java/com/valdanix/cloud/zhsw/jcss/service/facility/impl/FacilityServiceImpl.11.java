package com.valdanix.cloud.zhsw.jcss.service.facility.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.StrUtil;
import com.valdanix.cloud.sdk.api.dto.device.alarm.AlarmInfoStatisticsSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.alarm.DeviceAlarmInfoSdkQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorSdkDTO;
import com.valdanix.cloud.sdk.api.dto.ums.DeptOrgDetailDTO;
import com.valdanix.cloud.sdk.api.service.IDeviceAlarmService;
import com.valdanix.cloud.sdk.api.service.IUmsService;
import com.valdanix.cloud.zhsw.jcss.dto.query.facility.FactorWarnQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.facility.FacilityWarnInfoDTO;
import com.valdanix.cloud.zhsw.jcss.enums.facility.ScreenTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.facility.TimeTypeEnum;
import com.valdanix.cloud.zhsw.jcss.service.facility.FacilityService;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class FacilityServiceImpl implements FacilityService {
    private static final Logger log = LoggerFactory.getLogger(FacilityServiceImpl.class);
    @Resource
    private IUmsService umsService;
    @Resource
    private IDeviceAlarmService deviceAlarmService;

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

        // 步骤4：处理仅存在当前数据的情况
        if (!nowIsNull && compareIsNull) {
            facilityWarnInfoDTO.setLastWarnCount(0);
            // Math.toIntExact throws ArithmeticException if the total is outside the int range.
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
            // The totals set here are replaced by per-factor sums below when a factorId is given.
            facilityWarnInfoDTO.setLastWarnCount(Math.toIntExact(compareAlarmStatisticsSdkDTO.getTotal()));
            facilityWarnInfoDTO.setNowWarnCount(Math.toIntExact(alarmStatisticsSdkDTO.getTotal()));

            if (StrUtil.isEmpty(factorId)) {
                // 对于没有因子ID的总体比较的比较逻辑
                if (Objects.nonNull(facilityWarnInfoDTO.getLastWarnCount()) && facilityWarnInfoDTO.getLastWarnCount() != 0) {
                    // Percent change against the previous period, e.g. now 15 and last 10 give
                    // (15-10)/10 = 0.5, stored as 50.00. Now 1 and last 3 give -66.67. The
                    // subtraction is integer and the division is in double.
                    double cv = (facilityWarnInfoDTO.getNowWarnCount() - facilityWarnInfoDTO.getLastWarnCount()) / ((facilityWarnInfoDTO.getLastWarnCount() == 0 ? 1 : facilityWarnInfoDTO.getLastWarnCount() + 0D));
                    // Going through String.valueOf rounds the double's decimal text HALF_UP to two
                    // places, not its binary value.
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
            int lastWarnCount = Math.toIntExact(compareAlarmStatisticsSdkDTO.getStatistics().stream().filter(
                    alarmStatistics -> factorId.equals(alarmStatistics.getFactorId())
            ).mapToLong(AlarmInfoStatisticsSdkDTO.AlarmInfoStatistics::getNum).sum());
            facilityWarnInfoDTO.setLastWarnCount(lastWarnCount);
            facilityWarnInfoDTO.setNowWarnCount(nowWarnCount);

            // Same zero guard as the total branch, applied to the per-factor sums.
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
        Integer sameCompare = 1;
        // Compare type 1 shifts both bounds back one year whatever the time type.
        if (sameCompare.equals(queryDTO.getCompareType())) {
            queryDTO.setStartTime(DateUtil.formatLocalDateTime(DateUtil.parseLocalDateTime(queryDTO.getStartTime()).minusYears(1)));
            queryDTO.setEndTime(DateUtil.formatLocalDateTime(DateUtil.parseLocalDateTime(queryDTO.getEndTime()).minusYears(1)));
        }
        Integer chainCompare = 2;
        // A null or 2 compare type shifts both bounds back one period of the time type, which must
        // then be non-null. Other compare types leave the times unchanged.
        if (queryDTO.getCompareType() == null || chainCompare.equals(queryDTO.getCompareType())) {
            if (queryDTO.getTimeType().equals(TimeTypeEnum.DAY.getKey())) {
                queryDTO.setStartTime(DateUtil.formatLocalDateTime(DateUtil.parseLocalDateTime(queryDTO.getStartTime()).minusDays(1)));
                queryDTO.setEndTime(DateUtil.formatLocalDateTime(DateUtil.parseLocalDateTime(queryDTO.getEndTime()).minusDays(1)));
            }
            if (queryDTO.getTimeType().equals(TimeTypeEnum.MONTH.getKey())) {
                // minusMonths clamps to the month's last day, e.g. 2024-03-31 becomes 2024-02-29.
                queryDTO.setStartTime(DateUtil.formatLocalDateTime(DateUtil.parseLocalDateTime(queryDTO.getStartTime()).minusMonths(1)));
                queryDTO.setEndTime(DateUtil.formatLocalDateTime(DateUtil.parseLocalDateTime(queryDTO.getEndTime()).minusMonths(1)));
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

        // A non-empty facilityIds set overrides the single facilityId set above.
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

        AlarmInfoStatisticsSdkDTO getAlarmCountByFactorCodes = deviceAlarmService.getFactorAlarmStatistics(queryDTO.getTenantId(), queryDto);
        List<AlarmInfoStatisticsSdkDTO.AlarmInfoStatistics> factors = getAlarmCountByFactorCodes.getStatistics();

        Map<String, Long> map = new HashMap<>(3);

        // Factor names share this map with the "total" key, so a factor named "total" would
        // replace it.
        map.put("total", getAlarmCountByFactorCodes.getTotal() == null ? 0 : getAlarmCountByFactorCodes.getTotal());

        factors.forEach(l -> {
            // Factors with a zero count are left out of the map.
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
        // type must be non-null. Types other than wind and rain return the same list instance
        // unfiltered.
        if (type.equals(ScreenTypeEnum.WIND.getKey())) {
            String factor = "qa001";
            // Split on commas so one constant can list several opc codes.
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
        // orgId is always in the result, even if it is absent from the tenant's org list.
        orgIds.add(orgId);
        List<DeptOrgDetailDTO> allOrgList = umsService.findOrgList(tenantId);
        boolean flag = true;
        // Passes repeat until one adds nothing, so children listed before their parents are still
        // found. For A→B→C listed as C, B, the first pass adds B, the second adds C and the third
        // ends the loop.
        while (flag) {
            int count = 0;
            for (DeptOrgDetailDTO deptOrgDetailDTO : allOrgList) {
                // Set.add returns false for an id already collected, so duplicates and parent
                // cycles cannot loop forever.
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


}
