/*
 * Scheduled handler that turns each rain station's current five-minute rainfall into rain scene
 * records, using Redis to hold the open scene between runs. It reads the real-time rows that
 * RainDataJob writes and, for each station with a rule, lets a positive five-minute sum open or
 * extend the cached scene and a zero sum mark its end. Once a later dry reading is at least the
 * rule's interval past that end, the scene is saved to the database if its total exceeds the
 * rule's threshold, and the cache entry is removed. Scene state lives only under the key
 * hzps:rainScene: plus the facility id, so progress depends on repeated runs over fresh real-time
 * data.
 */
package com.valdanix.cloud.zhsw.qxjc.scheduler.job;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DateUtil;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySearchDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.zhsw.qxjc.domain.screen.RainRealData;
import com.valdanix.cloud.zhsw.qxjc.domain.screen.RainSceneRecord;
import com.valdanix.cloud.zhsw.qxjc.domain.screen.RainSceneRule;
import com.valdanix.cloud.zhsw.qxjc.enums.HydrologicalTypeEnum;
import com.valdanix.cloud.zhsw.qxjc.enums.facility.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.qxjc.mapper.screen.RainSceneRecordMapper;
import com.valdanix.cloud.zhsw.qxjc.mapper.screen.RainSceneRuleMapper;
import com.valdanix.cloud.zhsw.qxjc.service.screen.RainRealDataService;
import com.valdanix.cloud.zhsw.qxjc.service.screen.RainSceneRecordService;
import com.xxl.job.core.biz.model.ReturnT;
import com.xxl.job.core.handler.annotation.XxlJob;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Component;

@Component
public class RainSceneJob {

    private static final Logger log = LoggerFactory.getLogger(RainSceneJob.class);

    @Value("${VORTEX_TENANT_ID}")
    private String tenantId;
    @Resource
    private IJcssService iJcssService;
    @Resource
    private RainSceneRuleMapper rainSceneRuleMapper;
    @Resource
    private RainSceneRecordService rainSceneRecordService;
    @Resource
    private RainSceneRecordMapper rainSceneRecordMapper;
    @Resource
    private RainRealDataService realDataService;
    @Resource
    private RedisTemplate<String, RainSceneRecord> redisTemplate;

    /**
     * Returns null when no rain stations are listed and SUCCESS otherwise, including when the
     * real-time table is empty; the param argument is not read.
     */
    @XxlJob(value = "genRainScene")
    public ReturnT<String> genRainScene(String param) {
        FacilitySearchDTO dto = new FacilitySearchDTO();
        dto.setTypeCode(FacilityTypeEnum.RAIN_STATION.name().toLowerCase());
        Collection<FacilityDTO> facilityList = iJcssService.getList(tenantId, dto);
        if (CollUtil.isEmpty(facilityList)) {
            log.error("RainSceneJob---genRainScene--data--null");
            return null;
        }

        List<RainRealData> dataList = realDataService.list();
        Map<String, List<RainRealData>> facilityMap = null;
        if(CollUtil.isEmpty(dataList)){
            return ReturnT.SUCCESS;
        }
        // groupingBy tolerates several rows for one station, and only the first row of each group
        // is used below.
        facilityMap = dataList.stream().collect(Collectors.groupingBy(RainRealData::getFacilityId));

        for (FacilityDTO facilityDTO : facilityList){
            RainSceneRule sceneRule = rainSceneRuleMapper.getByFacilityId(facilityDTO.getId());
            if (null == sceneRule){
                // Dropping the cached scene when a station has no rule discards an open scene
                // without saving it.
                RainSceneRecord sceneRecord = redisTemplate.opsForValue().get("hzps:rainScene:" + facilityDTO.getId());
                if(null != sceneRecord){
                    redisTemplate.delete("hzps:rainScene:" + facilityDTO.getId());
                }
                continue;
            }
            // Multiplied by 60 so it compares against minute durations; a rule value of 2 becomes
            // 120 minutes.
            double intervalDuration = sceneRule.getRainfallIntervalDuration() * 60;
            Double totalRainfallValue = sceneRule.getTotalRainfallValue();

            // A station with no real-time row is skipped, and its cached scene is left as it is.
            List<RainRealData> realDataList = facilityMap.get(facilityDTO.getId());
            if (CollUtil.isEmpty(realDataList)) {
                continue;
            }
            // Only positive and exactly zero five-minute sums are handled; a negative value leaves
            // the cached scene untouched.
            RainRealData realData = realDataList.get(0);
            // 有降雨时，新建或累计缓存中的降雨场景
            if (realData.getFiveMinuteValue() > 0){
                RainSceneRecord sceneRecord = redisTemplate.opsForValue().get("hzps:rainScene:" + facilityDTO.getId());
                if (null == sceneRecord){
                    sceneRecord = new RainSceneRecord();
                    sceneRecord.setTenantId(tenantId);
                    // The scene starts at the row's data time, which is the newest reading's time
                    // rather than the job's clock.
                    sceneRecord.setRainfallTime(DateUtil.parseLocalDateTime(realData.getDataTime()));
                    sceneRecord.setSceneRuleId(sceneRule.getId());
                    sceneRecord.setDurationTime(0L);
                    sceneRecord.setMaxRainfallValue(realData.getFiveMinuteValue());
                    // The first five-minute sum seeds both the peak and the total.
                    sceneRecord.setTotalRainfallValue(realData.getFiveMinuteValue());
                    sceneRecord.setFacilityId(facilityDTO.getId());
                    sceneRecord.setHydrologicalType(getHydrologicalType(realData.getDataTime()));
                    // Entries are stored with no expiry, so a scene stays cached until a dry
                    // reading closes it or the station loses its rule.
                    redisTemplate.opsForValue().set("hzps:rainScene:" + facilityDTO.getId(), sceneRecord);
                }else {
                    if(null != sceneRecord.getEndTime()){
                        // Rain resuming before the interval has passed clears the end time, so the
                        // same scene continues and the dry gap restarts at the next zero reading.
                        sceneRecord.setEndTime(null);
                    }
                    if(realData.getFiveMinuteValue() > sceneRecord.getMaxRainfallValue()){
                        sceneRecord.setMaxRainfallValue(realData.getFiveMinuteValue());
                    }
                    // The total grows by the current five-minute sum once per run.
                    sceneRecord.setTotalRainfallValue(sceneRecord.getTotalRainfallValue() + realData.getFiveMinuteValue());
                    // Whole minutes from scene start to the latest data time; a start at 10:00
                    // with data at 10:47 gives 47.
                    sceneRecord.setDurationTime(Duration.between(sceneRecord.getRainfallTime(), DateUtil.parseLocalDateTime(realData.getDataTime())).toMinutes());
                    redisTemplate.opsForValue().set("hzps:rainScene:" + facilityDTO.getId(), sceneRecord);
                }
            }else if (realData.getFiveMinuteValue() == 0d){
                // 无降雨时，记录结束时间；间隔超过规则时长且累计雨量达标则保存场景
                RainSceneRecord sceneRecord = redisTemplate.opsForValue().get("hzps:rainScene:" + facilityDTO.getId());
                if(null != sceneRecord) {
                    if(null == sceneRecord.getEndTime()){
                        // The first dry reading fixes the end time; later dry readings keep it and
                        // only measure the gap from it.
                        sceneRecord.setEndTime(DateUtil.parseLocalDateTime(realData.getDataTime()));
                        redisTemplate.opsForValue().set("hzps:rainScene:" + facilityDTO.getId(), sceneRecord);
                    }else {
                        // Both conditions must hold to save. With the end at 10:00 and 120 minutes, a
                        // 12:00 reading qualifies, and the total must be strictly above the
                        // threshold. Otherwise a scene whose interval has passed is discarded.
                        if (Duration.between(sceneRecord.getEndTime(), DateUtil.parseLocalDateTime(realData.getDataTime())).toMinutes() >= intervalDuration){
                            if (sceneRecord.getTotalRainfallValue() > totalRainfallValue){
                                sceneRecord.setSceneName(genSceneName(realData.getDataTime()));
                                // The saved record keeps the end time of the first dry reading and
                                // the duration last computed while it rained.
                                rainSceneRecordService.save(sceneRecord);
                            }
                            // Removing the cache entry once the interval has passed makes the next
                            // wet reading start a new scene.
                            redisTemplate.delete("hzps:rainScene:" + facilityDTO.getId());
                        }
                    }


                }
            }
        }
        return ReturnT.SUCCESS;
    }

    private Integer getHydrologicalType(String dataTime){
        // The month of the scene's start decides the type: 3 to 5 give MEI_XUN, 6 to 8 TAI_XUN and
        // all others FEI_XUN, so a July start yields TAI_XUN.
        int monthValue = DateUtil.parseLocalDateTime(dataTime).getMonthValue();
        if(monthValue >= 3 && monthValue <= 5){
            return HydrologicalTypeEnum.MEI_XUN.getKey();
        }else if(monthValue >= 6 && monthValue <= 8){
            return HydrologicalTypeEnum.TAI_XUN.getKey();
        }else {
            return HydrologicalTypeEnum.FEI_XUN.getKey();
        }
    }

    private String genSceneName(String dataTime){
        DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("yyyyMMdd");
        // The count query is bounded by the current day's 00:00:00 and 23:59:59 by the clock,
        // which can be a different day from the date taken from dataTime.
        int count = rainSceneRecordMapper.getAllCount(LocalDateTime.now().withHour(0).withMinute(0).withSecond(0), LocalDateTime.now().withHour(23).withMinute(59).withSecond(59));
        // The name joins the yyyyMMdd date of dataTime, the count plus one padded to four digits
        // and 降雨; with 3 records counted today, the middle part is 0004.
        return dateTimeFormatter.format(DateUtil.parseLocalDateTime(dataTime)) + String.format("%04d",count+1) + "降雨";
    }

}
