/*
 * Computes hour-of-day averages of hourly monitor readings for the sewage plant facilities
 * returned for the configured tenant, and stores them as one row per facility, monitor item and
 * time of day. The scheduled entry point runs four steps in order: load the plants, load the
 * averages already stored for them, fetch hourly history from two date windows, then compute and
 * persist. Fresh averages are matched against stored rows on facility id, item code and time
 * string. Matches are updated in place, keeping their id and creation time, and the rest are
 * inserted. The tenantId field is used by every query and is set on every saved row.
 */
package com.valdanix.cloud.zhsw.qxjc.scheduler.job;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DateUtil;

import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueLiteSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorQuerySdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorSdkDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySearchDTO;
import com.valdanix.cloud.sdk.api.enums.zdjg.FactorCollectFrequencyEnum;
import com.valdanix.cloud.sdk.api.service.IFactorHistoryService;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.basic.MonitorItemCodeEnum;
import com.valdanix.cloud.zhsw.qxjc.domain.screen.MonitorFacilityAverage;
import com.valdanix.cloud.zhsw.qxjc.dto.query.screen.MonitorFacilityAverageQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.MonitorFacilityAverageDTO;
import com.valdanix.cloud.zhsw.qxjc.service.screen.MonitorFacilityAverageService;
import com.xxl.job.core.biz.model.ReturnT;
import com.xxl.job.core.handler.annotation.XxlJob;

import java.time.ZoneId;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.compress.utils.Lists;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
@SuppressWarnings({"AlibabaClassNamingShouldBeCamel", "AlibabaLowerCamelCaseVariableNaming"})
public class MonitorFacilityAverageJob {

    private static final Logger log = LoggerFactory.getLogger(MonitorFacilityAverageJob.class);

    // 计算天数
    private static final Integer COMPUTE_MONTH_DAY = 30;

    @Value("${huzhou.tenantId}")
    private String tenantId;

    @Resource
    private IJcssService iJcssService;
    @Resource
    private IFactorHistoryService factorHistoryService;
    @Resource
    private MonitorFacilityAverageService monitorFacilityAverageService;

    // Runs as the XXL-JOB handler computeMonitorFacilityAverage. The param argument is not read.
    // The method reports SUCCESS whenever no exception escapes, even when no plants or no history
    // were found.
    @XxlJob(value = "computeMonitorFacilityAverage")
    public ReturnT<String> computeMonitorFacilityAverage(String param) {
        log.info("--------开始计算污水厂平均值--------");
        // 获取污水厂基础设施信息
        Collection<FacilityDTO> wsc = this.getWsc();

        // 获取已计算的平均值
        List<MonitorFacilityAverageDTO> avgData = this.getAvgData(wsc);

        // 获取污水厂历史数据
        Map<String, Map<String, List<FactorValueLiteSdkDTO>>> wcsData = this.getWcsData(wsc);
        // getWcsData returns null when there are no plants or no readings. CollUtil.isNotEmpty
        // treats null as empty, so in that case nothing is written and stored rows are left as
        // they are.
        if (CollUtil.isNotEmpty(wcsData)) {
            this.dealData(avgData, wcsData);
        }
        log.info("--------结束计算污水厂平均值--------");
        return ReturnT.SUCCESS;
    }

    // Fetches the stored averages for the tenant, limited to the plant ids. dealData uses this
    // result as its lookup set to decide between update and insert.
    private List<MonitorFacilityAverageDTO> getAvgData(Collection<FacilityDTO> wsc) {

        MonitorFacilityAverageQueryDTO queryDTO = new MonitorFacilityAverageQueryDTO();
        queryDTO.setTenantId(tenantId);
        queryDTO.setFacilityIds(wsc.stream().map(FacilityDTO::getId).collect(Collectors.toList()));

        return monitorFacilityAverageService.getList(queryDTO);
    }

    /**
     *  处理数据
     * @param avgData 已计算的平均值
     * @param wcsData 污水厂历史数据
     */
    private void dealData(List<MonitorFacilityAverageDTO> avgData, Map<String, Map<String, List<FactorValueLiteSdkDTO>>> wcsData) {
        // 保存的数据
        List<MonitorFacilityAverage> insertList = CollUtil.newArrayList();
        // 更新的数据
        List<MonitorFacilityAverage> updateList = CollUtil.newArrayList();

        // 处理后的数据
        List<MonitorFacilityAverage> dealDataList = CollUtil.newArrayList();

        // Walks the facility → item → readings map built by getWcsData. Readings are grouped by
        // DateUtil.formatTime of the parsed timeDesc, which keeps only the clock time. Readings
        // taken at the same clock time on different days therefore fall into one group, and each
        // (facility, item) pair yields one row per distinct time of day.
        wcsData.forEach((facilityId, monitorMap) -> monitorMap.forEach((monitorItemCode, dataList) -> {
            // 根据时间分组
            Map<String, List<FactorValueLiteSdkDTO>> timeDataList = dataList.stream().collect(Collectors.groupingBy(x -> DateUtil.formatTime(DateUtil.parse(x.getTimeDesc()))));

            timeDataList.forEach((time, list) -> {
                MonitorFacilityAverage average = new MonitorFacilityAverage();
                average.setTenantId(tenantId);
                average.setFacilityId(facilityId);
                average.setMonitorItemCode(monitorItemCode);
                average.setTime(time);
                // Takes the plain mean of the group's values, which arrive as strings. A value
                // that is not a number makes parseDouble throw, which ends the run before anything
                // is saved. Example: readings at 08:00:00 of 6.8 and 7.2 from two different days
                // give 7.0.
                Double avg = list.stream().collect(Collectors.averagingDouble(x -> Double.parseDouble(x.getValue())));
                average.setValue(avg);

                dealDataList.add(average);
            });

        }));

        // With no stored rows, every computed average is new, so the lookup map is not built.
        if (CollUtil.isEmpty(avgData)) {
            insertList.addAll(dealDataList);
        } else {
            // Builds a three-level index: facility id → item code → time string. toMap needs each
            // time to be unique within a facility and item; two stored rows with the same time
            // would make it throw IllegalStateException.
            Map<String, Map<String, Map<String, MonitorFacilityAverageDTO>>> map = avgData.stream().collect(Collectors.groupingBy(MonitorFacilityAverageDTO::getFacilityId, Collectors.groupingBy(MonitorFacilityAverageDTO::getMonitorItemCode, Collectors.toMap(MonitorFacilityAverageDTO::getTime, Function.identity()))));

            for (MonitorFacilityAverage monitorFacilityAverage : dealDataList) {
                if (map.containsKey(monitorFacilityAverage.getFacilityId())) {
                    Map<String, Map<String, MonitorFacilityAverageDTO>> monitorItemCodeTimeMap = map.get(monitorFacilityAverage.getFacilityId());
                    if (monitorItemCodeTimeMap.containsKey(monitorFacilityAverage.getMonitorItemCode())) {
                        Map<String, MonitorFacilityAverageDTO> timeMap = monitorItemCodeTimeMap.get(monitorFacilityAverage.getMonitorItemCode());
                        // Only a hit on all three keys counts as an existing slot. A miss at any
                        // level falls through to insert.
                        if (timeMap.containsKey(monitorFacilityAverage.getTime())) {
                            MonitorFacilityAverageDTO monitorFacilityAverageDTO = timeMap.get(monitorFacilityAverage.getTime());
                            monitorFacilityAverage.setId(monitorFacilityAverageDTO.getId());
                            // The stored createTime is a LocalDateTime. It is converted through
                            // the JVM default zone so the updated row keeps its original creation
                            // time.
                            monitorFacilityAverage.setCreateTime(Date.from(monitorFacilityAverageDTO.getCreateTime().atZone(ZoneId.systemDefault()).toInstant()));
                            updateList.add(monitorFacilityAverage);
                        }else {
                            insertList.add(monitorFacilityAverage);
                        }
                    }else {
                        insertList.add(monitorFacilityAverage);
                    }
                }else {
                    insertList.add(monitorFacilityAverage);
                }
            }
        }

        // Updates run before inserts. Each is a single batch call and is skipped when its list is
        // empty.
        if (CollUtil.isNotEmpty(updateList)) {
           monitorFacilityAverageService.updateBatchById(updateList);
        }

        if (CollUtil.isNotEmpty(insertList)) {
            monitorFacilityAverageService.saveBatch(insertList);
        }

    }

    // Collects hourly readings for all plants from two windows and groups them by facility id,
    // then by monitor item code. Returns null, not an empty map, when there are no plants or no
    // readings.
    private Map<String, Map<String, List<FactorValueLiteSdkDTO>>> getWcsData(Collection<FacilityDTO> wsc) {

        if (CollUtil.isEmpty(wsc)) {
            return null;
        }

        Date date = new Date();
        Date endTime = DateUtil.beginOfDay(date);
        Date startTime = DateUtil.beginOfMonth(date);

        // The second window ends at the end of last month's final day and starts 30 days before the
        // end of today.
        Date lastMonthEndTime = DateUtil.endOfDay(DateUtil.offsetDay(startTime, -1));
        // Example for a run on the 15th: the first window is the 1st 00:00 up to the 15th 00:00,
        // so today's readings are left out. The second window starts at 23:59:59 on the day 30
        // days before today and ends at the end of last month's final day.
        Date lastMonthStartTime = DateUtil.offsetDay(DateUtil.endOfDay(date), -COMPUTE_MONTH_DAY);
        List<FactorValueLiteSdkDTO> factorHisPro = Lists.newArrayList();
        // Both calls ask for the same plants and items; only the time range differs. Their results
        // are concatenated into one list.
        factorHisPro.addAll(getHis(startTime, endTime, wsc.stream().map(FacilityDTO::getId).collect(Collectors.toSet())));
        factorHisPro.addAll(getHis(lastMonthStartTime, lastMonthEndTime, wsc.stream().map(FacilityDTO::getId).collect(Collectors.toSet())));

        if (CollUtil.isEmpty(factorHisPro)) {
            log.error("污水厂无法获取到数据");
            return null;
        }

        // The grouping keys use MonitorFactorSdkDTO getters, which FactorValueLiteSdkDTO inherits
        // as a subtype. This lets readings from both windows be grouped together.
        Map<String, Map<String, List<FactorValueLiteSdkDTO>>> facilityIdMonitorMap = factorHisPro.stream()
                .collect(Collectors.groupingBy(MonitorFactorSdkDTO::getFacilityId, Collectors.groupingBy(MonitorFactorSdkDTO::getMonitorItemCode)));

         return facilityIdMonitorMap;

    }

    // Queries HOUR_COLLECT values for the item keys W_WQ_IN_COD, W_WQ_IN_NH3, W_WQ_IN_PH,
    // W_WQ_IN_TN and W_WQ_IN_TP. A null or empty answer is replaced by a new empty list, so
    // getWcsData can always call addAll on the result.
    private List<FactorValueLiteSdkDTO> getHis(Date startTime, Date endTime, Set<String> facilityIds) {

        MonitorFactorQuerySdkDTO sdkDto = new MonitorFactorQuerySdkDTO();

        sdkDto.setFacilityIds(facilityIds);
        Set<String> monitorItemCode = CollUtil.newHashSet();
        monitorItemCode.add(MonitorItemCodeEnum.W_WQ_IN_COD.getKey());
        monitorItemCode.add(MonitorItemCodeEnum.W_WQ_IN_NH3.getKey());
        monitorItemCode.add(MonitorItemCodeEnum.W_WQ_IN_PH.getKey());
        monitorItemCode.add(MonitorItemCodeEnum.W_WQ_IN_TN.getKey());
        monitorItemCode.add(MonitorItemCodeEnum.W_WQ_IN_TP.getKey());
        sdkDto.setMonitorItemCodes(monitorItemCode);
        sdkDto.setCollectFrequency(FactorCollectFrequencyEnum.HOUR_COLLECT.getKey());

        List<FactorValueLiteSdkDTO> factorHisPro = factorHistoryService.factorValues(tenantId, startTime, endTime, sdkDto);

        if (CollUtil.isEmpty(factorHisPro)) {
            return Lists.newArrayList();
        }
        return factorHisPro;
    }

    // Looks up facilities whose type code is the lower-cased SEWAGE_PLANT enum name. A null or
    // empty result is logged and replaced by an empty list, so getAvgData can stream it.
    private Collection<FacilityDTO> getWsc() {
        FacilitySearchDTO searchDTO = new FacilitySearchDTO();
        searchDTO.setTypeCode(FacilityTypeEnum.SEWAGE_PLANT.name().toLowerCase());

        Collection<FacilityDTO> sewagePlantList = iJcssService.getList(tenantId, searchDTO);
        if (CollUtil.isEmpty(sewagePlantList)) {
            log.error("污水厂基础设施为空");
            return Lists.newArrayList();
        }
        return sewagePlantList;

    }

}
