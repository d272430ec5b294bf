/*
 * Builds dashboard reports for monitored drainage facilities by pairing real-time device readings
 * with facility records from the facility service. The report methods pick a facility type code
 * and a monitor item code. The shared helper then fetches real-time values for that pair, fetches
 * only the facilities those values belong to, and attaches each facility's devices with their
 * timed factor values. The rainfall report reduces each station to its first device's hourly and
 * daily values. The station count needs no readings and groups facilities of the requested types
 * by division id, then by type name.
 */
package com.valdanix.cloud.zhsw.qxjc.service.impl.srceen;

import cn.hutool.core.collection.CollUtil;

import com.valdanix.cloud.sdk.api.dto.device.factor.DeviceValueSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorQuerySdkDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySearchDTO;
import com.valdanix.cloud.sdk.api.enums.zdjg.FactorCollectFrequencyEnum;
import com.valdanix.cloud.sdk.api.service.IFactorRealTimeService;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.zhsw.jcyj.enums.basic.MonitorItemCodeEnum;
import com.valdanix.cloud.zhsw.qxjc.dto.BaseDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.rainanalysis.RainMonitorDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.rainmonitor.BasicFacilityDTO;
import com.valdanix.cloud.zhsw.qxjc.enums.facility.FacilityTypeCodeEnum;
import com.valdanix.cloud.zhsw.qxjc.service.screen.RainMonitorService;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

/**
 * 描述：    雨水监测
 *
 */
@Service
public class RainMonitorServiceImpl implements RainMonitorService {

    private static final Logger log = LoggerFactory.getLogger(RainMonitorServiceImpl.class);

    @Resource
    IFactorRealTimeService factorRealTimeService;

    @Resource
    private IJcssService jcssService;

    /**
     * Reports manholes that have real-time COD readings; manholes without such readings are not in
     * the result.
     */
    @Override
    public List<BasicFacilityDTO> getFlowQualityReport(String tenantId, String userId) {
        FacilitySearchDTO facilitySearchDTO = new FacilitySearchDTO();
        facilitySearchDTO.setTypeCode(FacilityTypeCodeEnum.MANHOLE.getValue());
        return getBasicFacilityDtoS(tenantId, userId, facilitySearchDTO, MonitorItemCodeEnum.W_WQ_COD.getKey());
    }

    /**
     * type is the integer key of a facility type, matched against the two point kinds to pick the
     * type code used in the search.
     */
    @Override
    public List<BasicFacilityDTO> getWaterLevelSituationReport(String tenantId, String userId, Integer type) {
        String typeCode;
        // type is unboxed, so a null type throws NullPointerException. Keys other than POINT and
        // WATERLOGGED_POINT return an empty list.
        if (FacilityTypeCodeEnum.POINT.getKey() == type.intValue()) {
            typeCode = FacilityTypeCodeEnum.POINT.getValue();
        } else if (FacilityTypeCodeEnum.WATERLOGGED_POINT.getKey() == type.intValue()) {
            typeCode = FacilityTypeCodeEnum.WATERLOGGED_POINT.getValue();
        } else {
            log.error("类型参数错误！");
            // The caller receives an empty list, not null, for an unrecognised type.
            return new ArrayList<>();
        }

        FacilitySearchDTO facilitySearchDTO = new FacilitySearchDTO();
        facilitySearchDTO.setTypeCode(typeCode);
        return getBasicFacilityDtoS(tenantId, userId, facilitySearchDTO, MonitorItemCodeEnum.W_LIQUID_LEVEL.getKey());
    }

    /**
     * Produces one entry per rain station that has real-time rain readings, in the order the
     * helper returns them.
     */
    @Override
    public List<RainMonitorDTO> getRainfallReport(String tenantId, String userId) {

        List<RainMonitorDTO> dtoList = new ArrayList<>();
        FacilitySearchDTO facilitySearchDTO = new FacilitySearchDTO();
        facilitySearchDTO.setTypeCode(FacilityTypeCodeEnum.RAIN_STATION.getValue());
        List<BasicFacilityDTO> list = getBasicFacilityDtoS(tenantId, userId, facilitySearchDTO, MonitorItemCodeEnum.W_RAIN.getKey());
        //筛选出小时雨量和日雨量
        list.forEach(l -> {
            RainMonitorDTO r = new RainMonitorDTO();
            r.setFacilityName(l.getName());
            // Only the first device of a station is read, so the values of any further devices are
            // left out of the entry; a station with no devices yields an entry holding just the
            // facility name.
            if (CollUtil.isNotEmpty(l.getList())) {
                DeviceValueSdkDTO sdkDTO = l.getList().get(0);
                r.setDeviceId(sdkDTO.getDeviceId());
                r.setDeviceName(sdkDTO.getDeviceName());
                if (CollUtil.isNotEmpty(sdkDTO.getFactorValues())) {
                    List<FactorValueSdkDTO> factors = sdkDTO.getFactorValues();
                    // Real-time frequency values, which the helper keeps for rain, are dropped
                    // here, so the entry time is the newest hourly or daily reading, converted
                    // from epoch milliseconds in the JVM's default zone.
                    factors = factors.stream().filter(a -> FactorCollectFrequencyEnum.HOUR_COLLECT.getKey().equals(a.getCollectFrequency()) || FactorCollectFrequencyEnum.DAY_COLLECT.getKey().equals(a.getCollectFrequency())).collect(Collectors.toList());
                    //取集合中的最新时间
                    factors.stream().max(Comparator.comparing(FactorValueSdkDTO::getTime)).ifPresent(max -> r.setTime(LocalDateTime.ofInstant(Instant.ofEpochMilli(max.getTime()), ZoneId.systemDefault())));
                    // If more than one factor has the same frequency, the one later in the list
                    // overwrites the earlier value.
                    factors.forEach(f -> {
                        if (FactorCollectFrequencyEnum.HOUR_COLLECT.getKey().equals(f.getCollectFrequency())) {
                            r.setHourRain(f.getFormatValue());
                        } else if (FactorCollectFrequencyEnum.DAY_COLLECT.getKey().equals(f.getCollectFrequency())) {
                            r.setDayRain(f.getFormatValue());
                        }
                    });
                }
            }
            dtoList.add(r);
        });
        return dtoList;
    }

    /**
     * types is a comma-separated list of integer type keys such as "1,3"; Integer.parseInt throws
     * NumberFormatException on a part that is not a plain integer, including one with a space as
     * in "1, 3", while a valid key missing from the enum map is skipped. The result maps
     * divisionId to typeName to the facilities.
     */
    @Override
    public Map<String, Map<String, List<BasicFacilityDTO>>> getStationCount(String tenantId, String types) {
        // The capacity of 10 only presizes the map and does not limit the number of divisions.
        Map<String, Map<String, List<BasicFacilityDTO>>> map = new HashMap<>(10);
        Collection<FacilityDTO> list = new ArrayList<>();
        Map<Integer, String> enumMap = FacilityTypeCodeEnum.getMap();
        //设施类型
        String[] strings = types.split(",");
        for (String string : strings) {
            String s = enumMap.get(Integer.parseInt(string));
            if (s != null) {
                FacilitySearchDTO facilitySearchDTO = new FacilitySearchDTO();
                facilitySearchDTO.setTypeCode(s);
                // Each type code is a separate query, and results are appended in the order of the
                // keys in types.
                Collection<FacilityDTO> list1 = jcssService.getList(tenantId, facilitySearchDTO);
                if (!CollUtil.isEmpty(list1)) {
                    list.addAll(list1);
                }
            }
        }
        // Facilities without a divisionId are dropped because groupingBy rejects null keys. A null
        // typeName would also throw in the inner grouping.
        list = list.stream().filter(a -> a.getDivisionId() != null).collect(Collectors.toList());
        // Properties are copied by matching getter and setter names from each facility into a
        // BasicFacilityDTO, which is what the grouping keys read.
        List<BasicFacilityDTO> dtoList = list.stream().map(a -> {
            BasicFacilityDTO basic = new BasicFacilityDTO();
            BeanUtils.copyProperties(a, basic);
            return basic;
        }).collect(Collectors.toList());
        Map<String, List<BasicFacilityDTO>> divisionIdMap = dtoList.stream().collect(Collectors.groupingBy(BaseDTO::getDivisionId));
        divisionIdMap.forEach((key, value) -> {
            if (CollUtil.isNotEmpty(value)) {
                Map<String, List<BasicFacilityDTO>> codeMap = value.stream().collect(Collectors.groupingBy(BasicFacilityDTO::getTypeName));
                map.put(key, codeMap);
            } else {
                map.put(key, new HashMap<>(10));
            }
        });
        return map;
    }

    /**
     * Loads real-time values for the monitor item and facility type, then loads only the
     * facilities that have such values.
     */
    private List<BasicFacilityDTO> getBasicFacilityDtoS(String tenantId, String userId, FacilitySearchDTO facilitySearchDTO, String item) {
        // The readings are narrowed by item code and by a subtype set holding only the search
        // object's type code, so the search must have its type code set before the call.
        MonitorFactorQuerySdkDTO sdkDto = new MonitorFactorQuerySdkDTO();
        sdkDto.setMonitorItemCode(item);
        Set<String> set = new HashSet<>();
        set.add(facilitySearchDTO.getTypeCode());
        sdkDto.setFacilitySubTypes(set);
        List<DeviceValueSdkDTO> list = factorRealTimeService.deviceValues(tenantId, userId, sdkDto);
        if (CollUtil.isEmpty(list)) {
            log.error("设备实时数据为空！");
            return new ArrayList<>();
        }
        // One id is added per device, so a facility with several devices appears more than once in
        // the id list.
        List<String> strings = list.stream().map(DeviceValueSdkDTO::getFacilityId).collect(Collectors.toList());
        // This writes the ids into the caller's search object.
        facilitySearchDTO.setIds(strings);
        Collection<FacilityDTO> getList = jcssService.getList(tenantId, facilitySearchDTO);
        if (CollUtil.isEmpty(getList)) {
            log.error("设备信息为空！");
            return new ArrayList<>();
        }
        // Grouping by facility id gives each facility the list of all its devices.
        Map<String, List<DeviceValueSdkDTO>> map = list.stream().collect(Collectors.groupingBy(DeviceValueSdkDTO::getFacilityId));
        return getList.stream().map(a -> {
            BasicFacilityDTO b = new BasicFacilityDTO();
            BeanUtils.copyProperties(a, b);
            List<DeviceValueSdkDTO> dtoList = map.get(b.getId());
            // Factor lists are filtered in place on the SDK objects. Each device overwrites
            // realTime, so it ends as the newest time of the last device that has timed values.
            dtoList.forEach(l -> {
                //剔除掉没有时间的数据
                l.setFactorValues(l.getFactorValues().stream().filter(f -> f.getTime() != null).collect(Collectors.toList()));
                //降雨量保留实时采集以及小时、日采集频率的数据
                if (MonitorItemCodeEnum.W_RAIN.getKey().equals(item)) {
                    l.setFactorValues(l.getFactorValues().stream().filter(f -> FactorCollectFrequencyEnum.REALTIME_COLLECT.getKey().equals(f.getCollectFrequency())
                            || FactorCollectFrequencyEnum.HOUR_COLLECT.getKey().equals(f.getCollectFrequency()) || FactorCollectFrequencyEnum.DAY_COLLECT.getKey().equals(f.getCollectFrequency())).collect(Collectors.toList()));
                }
                //取集合中的最大时间
                l.getFactorValues().stream().max(Comparator.comparing(FactorValueSdkDTO::getTime)).ifPresent(max -> b.setRealTime(LocalDateTime.ofInstant(Instant.ofEpochMilli(max.getTime()), ZoneId.systemDefault())));
            });
            // The attached list holds the same device objects whose factor values were replaced
            // above.
            b.setList(dtoList);
            return b;
        }).collect(Collectors.toList());
    }
}
