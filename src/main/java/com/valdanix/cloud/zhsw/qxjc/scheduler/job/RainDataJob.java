/*
 * Scheduled handler that refreshes one real-time rainfall row per rain station from the last day
 * of rain readings. It lists the stations, loads the stored rows and the stations' rain history
 * with one call each, and groups the readings by station. getRealData then writes rolling
 * 5-minute, 30-minute, 1-hour, 3-hour and 24-hour sums and a running historical maximum onto each
 * row. Rows that already carry an id are batch-updated and new ones batch-inserted only after
 * every station is processed, so an exception inside the loop writes nothing.
 */
package com.valdanix.cloud.zhsw.qxjc.scheduler.job;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DateUtil;

import com.google.common.collect.Lists;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueLiteSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorQuerySdkDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySearchDTO;
import com.valdanix.cloud.sdk.api.service.IFactorHistoryService;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.zhsw.jcyj.enums.basic.MonitorItemCodeEnum;
import com.valdanix.cloud.zhsw.qxjc.domain.screen.RainRealData;
import com.valdanix.cloud.zhsw.qxjc.enums.facility.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.qxjc.service.screen.RainRealDataService;
import com.xxl.job.core.biz.model.ReturnT;
import com.xxl.job.core.handler.annotation.XxlJob;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class RainDataJob {

    private static final Logger log = LoggerFactory.getLogger(RainDataJob.class);

    @Value("${VORTEX_TENANT_ID}")
    private String tenantId;
    @Resource
    private IJcssService iJcssService;
    @Resource
    private IFactorHistoryService factorHistoryService;
    @Resource
    private RainRealDataService realDataService;

    /**
     * Returns null rather than a result when no rain stations are listed, and SUCCESS after
     * writing otherwise; the param argument is not read.
     */
    @XxlJob(value = "getRainRealData")
    public ReturnT<String> getRainRealData(String param) {
        FacilitySearchDTO dto = new FacilitySearchDTO();
        dto.setTypeCode(FacilityTypeEnum.RAIN_STATION.name().toLowerCase());
        Collection<FacilityDTO> facilityList = iJcssService.getList(tenantId, dto);
        if (CollUtil.isEmpty(facilityList)) {
            log.error("RainDataJob---getRainRealData--data--null");
            return null;
        }
        // The set removes repeated ids, so a station listed twice is processed once.
        Set<String> facilityIdList = facilityList.stream().map(FacilityDTO::getId).collect(Collectors.toSet());
        // Loads the whole table; rows for stations that are no longer listed are never touched.
        List<RainRealData> dataList = realDataService.list();
        List<RainRealData> saveList = Lists.newArrayList();
        List<RainRealData> updateList = Lists.newArrayList();
        // Stays null when the table is empty, which is why the loop checks it before each lookup.
        Map<String, RainRealData> facilityMap = null;
        if(CollUtil.isNotEmpty(dataList)){
            // Collectors.toMap throws IllegalStateException if two stored rows share a facility
            // id, so the table must hold at most one row per station.
            facilityMap = dataList.stream().collect(Collectors.toMap(RainRealData::getFacilityId, Function.identity()));
        }
        // 批量查询近一天的雨量历史数据
        MonitorFactorQuerySdkDTO querySdkDTO = new MonitorFactorQuerySdkDTO();
        querySdkDTO.setFacilityIds(facilityIdList);
        querySdkDTO.setMonitorItemCode(MonitorItemCodeEnum.W_RAIN.getKey());

        // The window is the 24 hours before now in the system default zone; now() is read again
        // per station in the loop, so each summing end time is slightly later than this query's
        // end.
        List<FactorValueLiteSdkDTO> hisDataList = factorHistoryService.factorValues(tenantId, Date.from(LocalDateTime.now().plusDays(-1).atZone(ZoneId.systemDefault()).toInstant()), Date.from(LocalDateTime.now().atZone(ZoneId.systemDefault()).toInstant()), querySdkDTO);
        if (CollUtil.isEmpty(hisDataList)) {
            log.error("历史数据为空");
            // Replacing an empty history with an empty list keeps the loop running, so every
            // station still gets a row with zeroed sums.
            hisDataList = Lists.newArrayList();
        }
        // 在内存中根据相同的设施ID进行分组
        Map<String, List<FactorValueLiteSdkDTO>> facilityValueMap = hisDataList.stream().collect(Collectors.groupingBy(FactorValueLiteSdkDTO::getFacilityId));
        //更新实时数据表
        for (String facilityId : facilityIdList) {
            RainRealData realData = null;
            if (CollUtil.isNotEmpty(facilityMap)) {
                realData = facilityMap.get(facilityId);
            }
            // A fresh entity has no id, which routes it to the insert list below.
            if (realData == null) {
                realData = new RainRealData();
                realData.setFacilityId(facilityId);
            }
            realData.setUpdateTime(null);
            //填充实体类
            List<FactorValueLiteSdkDTO> sdkValueList = facilityValueMap.get(facilityId);
            getRealData(LocalDateTime.now(), realData, sdkValueList);
            // Only rows loaded from the table have an id, and that alone decides update versus
            // insert.
            if (realData.getId() != null) {
                updateList.add(realData);
            } else {
                saveList.add(realData);
            }
        }
        if (CollUtil.isNotEmpty(saveList)) {
            realDataService.saveBatch(saveList);
        }
        if (CollUtil.isNotEmpty(updateList)) {
            realDataService.updateBatchById(updateList);
        }
        return ReturnT.SUCCESS;
    }

    //填充实时数据
    private void getRealData(LocalDateTime endTime, RainRealData realData, List<FactorValueLiteSdkDTO> sdkValueList) {
        // A station with no readings has its sums cleared to 0, and the caller still saves or
        // updates its row.
        if (CollUtil.isEmpty(sdkValueList)) {
            realData.setFiveMinuteValue(0d);
            realData.setThirtyMinuteValue(0d);
            realData.setRecentlyHourValue(0d);
            realData.setThreeHourSumValue(0d);
            realData.setDayHourSumValue(0d);
            return;
        }
        // 统计5，30分钟，1,3,24小时的雨量总和,并更新历史最大值
        double fiveMinuteValue = 0d, thirtyMinuteValue = 0d, recentlyHourValue = 0d, threeHourSumValue = 0d;
        // The maximum starts from the stored value, or 0 when none is stored, so it can only stay
        // level or grow across runs.
        double dayHourSumValue = 0d, maxValue = Objects.isNull(realData.getHistoryMaxValue()) ? 0 : realData.getHistoryMaxValue();
        // The data time stays at endTime minus one day only when no reading is newer; otherwise it
        // becomes the newest reading's time, whatever order the list is in.
        LocalDateTime lastDataTime = endTime.minusDays(1);
        for (FactorValueLiteSdkDTO sdkDTO : sdkValueList) {
            LocalDateTime dataTime = DateUtil.parseLocalDateTime(sdkDTO.getTimeDesc());
            lastDataTime = dataTime.isAfter(lastDataTime) ? dataTime : lastDataTime;
            // A null value counts as 0, while a non-numeric string throws NumberFormatException
            // and ends the job before any save.
            double value = Objects.nonNull(sdkDTO.getValue()) ? Double.parseDouble(sdkDTO.getValue()) : 0d;
            // A reading falls in a window only when it is strictly newer than endTime minus the
            // window length. With endTime 12:00, a reading at 11:56 gives 12:01 and counts, while
            // one at 11:55 gives exactly 12:00 and is left out. The windows nest, so one reading
            // can add to all five sums.
            if (dataTime.plusMinutes(5).isAfter(endTime)) {
                fiveMinuteValue += value;
            }
            if (dataTime.plusMinutes(30).isAfter(endTime)) {
                thirtyMinuteValue += value;
            }
            if (dataTime.plusHours(1).isAfter(endTime)) {
                recentlyHourValue += value;
            }
            if (dataTime.plusHours(3).isAfter(endTime)) {
                threeHourSumValue += value;
            }
            if (dataTime.plusDays(1).isAfter(endTime)) {
                dayHourSumValue += value;
            }
            // Compared after every reading with the running 24-hour total, so the result is the
            // larger of the stored maximum and the biggest partial or final day sum.
            maxValue = Math.max(maxValue, dayHourSumValue);
        }
        // Data time and maximum are written only when readings exist; the empty branch above
        // leaves both unchanged.
        realData.setDataTime(DateUtil.formatLocalDateTime(lastDataTime));
        realData.setFiveMinuteValue(fiveMinuteValue);
        realData.setThirtyMinuteValue(thirtyMinuteValue);
        realData.setRecentlyHourValue(recentlyHourValue);
        realData.setThreeHourSumValue(threeHourSumValue);
        realData.setDayHourSumValue(dayHourSumValue);
        realData.setHistoryMaxValue(maxValue);
    }


}
