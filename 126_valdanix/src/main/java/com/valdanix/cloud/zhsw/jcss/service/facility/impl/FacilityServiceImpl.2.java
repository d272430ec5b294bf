package com.valdanix.cloud.zhsw.jcss.service.facility.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.lang.Assert;
import cn.hutool.core.util.StrUtil;
import com.google.common.collect.Lists;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueLiteSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorQuerySdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorSdkDTO;
import com.valdanix.cloud.sdk.api.service.IDeviceAlarmService;
import com.valdanix.cloud.sdk.api.service.IFactorHistoryService;
import com.valdanix.cloud.sdk.api.service.IMonitorFactorService;
import com.valdanix.cloud.vfs.common.base.data.DataStore;
import com.valdanix.cloud.zhsw.jcss.dto.query.facility.FactorDataQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.facility.RealDataDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.facility.RealDataGroupDTO;
import com.valdanix.cloud.zhsw.jcss.service.facility.FacilityService;
import com.valdanix.cloud.zhsw.jcyj.enums.basic.MonitorItemCodeEnum;
import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class FacilityServiceImpl implements FacilityService {

    private static final Logger log = LoggerFactory.getLogger(FacilityServiceImpl.class);

    @Resource
    private IFactorHistoryService iFactorHistoryService;

    @Resource
    private IMonitorFactorService factorService;

    @Resource
    private IDeviceAlarmService deviceAlarmService;


    @Override
    public List<RealDataGroupDTO> hisDataByTime(FactorDataQueryDTO queryDTO) throws Exception {
        // Both times are required; Assert.isTrue throws IllegalArgumentException when either is
        // empty.
        Assert.isTrue(StrUtil.isNotEmpty(queryDTO.getStartTime()), "开始时间为空");
        Assert.isTrue(StrUtil.isNotEmpty(queryDTO.getEndTime()), "结束时间为空");

        MonitorFactorQuerySdkDTO sdkDTO = new MonitorFactorQuerySdkDTO();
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
        if (queryDTO.getType() != null) {
            factorList = filterFactor(factorList, queryDTO.getType());
            // When a type is given, the history query is limited to the opc codes of the factors
            // that remain after filtering.
            sdkDTO.setOpcCodes(factorList.stream().map(MonitorFactorSdkDTO::getOpcCode).collect(Collectors.toSet()));
        }
        // With no factors the history service is never called and an empty list is returned.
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
        // Ranges are split only when they exceed 30 whole days and the frequency is exactly
        // "hour"; every other query goes out as a single request.
        if (days > 30 && StrUtil.isNotEmpty(queryDTO.getCollectFrequency()) && queryDTO.getCollectFrequency().equals("hour")) {
            // getTaskFactorValues reads the time window from queryDTO, so each batch overwrites
            // it; the caller's values are kept here and put back after the loop.
            String originalStartTime = queryDTO.getStartTime();
            String originalEndTime = queryDTO.getEndTime();
            // 计算需要分成多少个30天
            int numberOfBatches = (int) Math.ceil((double) days / 30.0);
            // days comes from Duration.toDays and drops any partial day, so a range of 45 days 6
            // hours gives ceil(45 / 30) = 2 batches.
            for (int i = 0; i < numberOfBatches; i++) {
                // Each batch is widened to whole days: batch i runs from 00:00:00 on start + i*30
                // days to 23:59:59 on start + (i+1)*30 days, so batch 0 covers day 0 to day 30.
                LocalDateTime newStartTime = startTime.plusDays(i * 30L).withHour(0).withMinute(0).withSecond(0);
                LocalDateTime newEndTime = startTime.plusDays((i + 1) * 30L).withHour(23).withMinute(59).withSecond(59);
                if (i == numberOfBatches - 1) {
                    // The last batch always ends at the caller's original end time rather than at
                    // a 30-day boundary.
                    newStartTime = startTime.plusDays((i - 1) * 30L + 1).withHour(0).withMinute(0).withSecond(0);
                    newEndTime = endTime;
                }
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
        if (CollUtil.isEmpty(sdkDTOList)) {
            log.error("查询不到历史数据:{}", queryDTO.getFacilityId());
            return Lists.newArrayList();
        }
        // Factor codes must be unique in factorList; Collectors.toMap throws IllegalStateException
        // on a duplicate key.
        Map<String, MonitorFactorSdkDTO> factorNameMap = factorList.stream().collect(Collectors.toMap(MonitorFactorSdkDTO::getFactorCode, Function.identity()));
        // Groups come from a HashMap, so the order of groups in the result is not fixed.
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
            // This makes one alarm-definition lookup per factor group.
            groupDTO.setAlarmConfig(deviceAlarmService.getDefinitionByFactorId(factorSdkDTO.getId()));
            if (CollUtil.isNotEmpty(factorValues)) {
                // The group's opc code is taken from its first value.
                groupDTO.setOpcCode(factorValues.get(0).getOpcCode());
                // Points within a group are sorted ascending by timeDesc, whatever order the
                // history service returned them in.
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

    private List<FactorValueLiteSdkDTO> getTaskFactorValues(FactorDataQueryDTO queryDTO, List<MonitorFactorSdkDTO> factorList, MonitorFactorQuerySdkDTO sdkDTO) {
        List<FactorValueLiteSdkDTO> sdkDTOList = Lists.newArrayList();
        if (factorList.size() > 4) {
            // Factors are queried four at a time, one thread per batch: 10 factors give ceil(10 /
            // 4) = 3 batches over indices [0,4), [4,8) and [8,10).
            int numberOfBatches = (int) Math.ceil((double) factorList.size() / 4.0);

            ExecutorService executor = Executors.newFixedThreadPool(numberOfBatches);

            List<CompletableFuture<List<FactorValueLiteSdkDTO>>> futures = new ArrayList<>();

            for (int i = 0; i < numberOfBatches; i++) {
                int fromIndex = i * 4;
                int toIndex = Math.min(fromIndex + 4, factorList.size());
                // A batch filters by the set of monitor item codes of its factors, so factors that
                // share a code collapse into one entry.
                Set<String> monitorItemCodes = factorList.subList(fromIndex, toIndex).stream().map(MonitorFactorSdkDTO::getMonitorItemCode).collect(Collectors.toSet());
                MonitorFactorQuerySdkDTO batchSdkDTO = new MonitorFactorQuerySdkDTO();
                // Each batch gets its own copy of the base query, so only monitorItemCodes differs
                // between batches and the shared sdkDTO is left unchanged.
                BeanUtils.copyProperties(sdkDTO, batchSdkDTO);
                batchSdkDTO.setMonitorItemCodes(monitorItemCodes);
                // The task reads the start and end time from queryDTO when it runs, so queryDTO
                // must not change until every future has finished; the loop below waits for all of
                // them before this method returns.
                CompletableFuture<List<FactorValueLiteSdkDTO>> future = CompletableFuture.supplyAsync(() ->
                        iFactorHistoryService.factorValues(queryDTO.getTenantId(),
                                DateUtil.parse(queryDTO.getStartTime(), "yyyy-MM-dd HH:mm:ss"),
                                DateUtil.parse(queryDTO.getEndTime(), "yyyy-MM-dd HH:mm:ss"), batchSdkDTO)
                        , executor);
                futures.add(future);
            }


            try {
                // Results are added in batch order. The first failed or interrupted batch stops
                // the wait and is rethrown as a RuntimeException.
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
                // The pool is created per call and shut down on both success and failure, so its
                // threads end once their tasks finish.
                executor.shutdown();
            }
        } else {
            // With four or fewer factors a single call uses the full query.
            sdkDTOList = iFactorHistoryService.factorValues(queryDTO.getTenantId(), DateUtil.parse(queryDTO.getStartTime(), "yyyy-MM-dd HH:mm:ss"), DateUtil.parse(queryDTO.getEndTime(), "yyyy-MM-dd HH:mm:ss"), sdkDTO);
        }
        return sdkDTOList;
    }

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
        // queryDTO is changed in place and not restored; the primary window has already run with
        // the caller's times.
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
            queryDTO.setFacilityId(null);
            queryDTO.setMonitorItemId(null);
            queryDTO.setMonitorTypeCodes(null);
            queryDTO.setStartTime(startTime);
            queryDTO.setEndTime(endTime);
            List<RealDataGroupDTO> rainGroupDTO = hisDataByTime(queryDTO);
            if (CollUtil.isNotEmpty(rainGroupDTO)) {
                // Only the first rain group is used, and it is appended to the primary window's
                // groups, not added as a separate entry.
                groupDTO.getGroupDTOList().add(rainGroupDTO.get(0));
            }
            // The rain filters set above still apply; only the window switches to the comparison
            // range.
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

        // The comparison side swaps in the compare facility, device, monitor item and factor code
        // but keeps the same time window.
        queryDTO.setFacilityId(queryDTO.getCompareFacilityId());
        queryDTO.setMonitorItemId(queryDTO.getCompareMonitorItemId());
        queryDTO.setDeviceId(queryDTO.getCompareDeviceId());
        queryDTO.setFactorCode(queryDTO.getCompareFactorCode());
        RealDataGroupDTO compareGroupDTO = new RealDataGroupDTO();
        compareGroupDTO.setIsCompare("1");
        compareGroupDTO.setGroupDTOList(hisDataByTime(queryDTO));
        dtoList.add(compareGroupDTO);
        if (StrUtil.isNotEmpty(queryDTO.getRainDeviceId())) {
            queryDTO.setMonitorItemCode(MonitorItemCodeEnum.W_RAIN.getKey());
            queryDTO.setDeviceId(queryDTO.getRainDeviceId());
            queryDTO.setFacilityId(null);
            queryDTO.setMonitorItemId(null);
            queryDTO.setMonitorTypeCodes(null);
            RealDataGroupDTO rainGroupDTO = new RealDataGroupDTO();
            // Here rain data is returned as its own entry marked "2", not merged into either side.
            rainGroupDTO.setIsCompare("2");
            rainGroupDTO.setGroupDTOList(hisDataByTime(queryDTO));
            dtoList.add(rainGroupDTO);
        }
        return dtoList;
    }

    @Override
    public DataStore<FactorValueLiteSdkDTO> pageHisData(FactorDataQueryDTO queryDTO) throws Exception {
        Assert.isTrue(StrUtil.isNotEmpty(queryDTO.getStartTime()), "开始时间为空");
        Assert.isTrue(StrUtil.isNotEmpty(queryDTO.getEndTime()), "结束时间为空");
        MonitorFactorQuerySdkDTO sdkDTO = new MonitorFactorQuerySdkDTO();
        // facilityId is always copied, even when empty, unlike the optional filters below.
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
        // Page numbers start at 1 for callers and at 0 for the service: current 3 becomes 2, while
        // both 0 and 1 map to page 0.
        return iFactorHistoryService.pageList(queryDTO.getTenantId(), DateUtil.parse(queryDTO.getStartTime(), "yyyy-MM-dd HH:mm:ss"), DateUtil.parse(queryDTO.getEndTime(), "yyyy-MM-dd HH:mm:ss"), "asc", queryDTO.getCurrent() == 0 ? queryDTO.getCurrent() : (queryDTO.getCurrent() - 1), queryDTO.getSize(), sdkDTO);
    }


}
