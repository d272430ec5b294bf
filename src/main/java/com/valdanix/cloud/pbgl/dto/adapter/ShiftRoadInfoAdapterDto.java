/*
 * Converts road-speed shift records into the common adapter form plus an overspeed count and top
 * speed. It then indexes them either by shift object (genObjMap) or by business id
 * (genBusinessMap). Both maps hold lists ordered by shift date and then start time.
 */
package com.valdanix.cloud.pbgl.dto.adapter;

import com.google.common.collect.Maps;
import com.valdanix.cloud.pbgl.dto.ShiftRoadInfoDto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;

/**
 * 适配PBGL接口Dto
 *
 */
public class ShiftRoadInfoAdapterDto extends ShiftInfoDto<ShiftRoadInfoAdapterDto> {

    /**
     * 超速数量
     */
    private Integer times;
    /**
     * 最大时速
     */
    private Integer maxSpeed;

    /**
     * The base conversion fills the shared fields; the source's times is kept as is and its speed
     * becomes maxSpeed.
     */
    public static ShiftRoadInfoAdapterDto transferFromOriginDto(ShiftRoadInfoDto shiftRoadInfoDto) {
        return transferFromOriginDto(shiftRoadInfoDto, ShiftRoadInfoAdapterDto.class)
                .setTimes(shiftRoadInfoDto.getTimes())
                .setMaxSpeed(shiftRoadInfoDto.getSpeed());
    }

    public static Map<String, List<ShiftRoadInfoAdapterDto>> genObjMap(List<ShiftRoadInfoDto> shiftRoadInfoDtoList) throws Exception {
        if (CollectionUtils.isEmpty(shiftRoadInfoDtoList)) return Collections.emptyMap();
        // Null records are filtered out before conversion; grouping then keys on shiftsObjId,
        // which must not be null.
        Map<String, List<ShiftRoadInfoAdapterDto>> shiftObjMap = shiftRoadInfoDtoList.stream().filter(Objects::nonNull)
                .map(ShiftRoadInfoAdapterDto::transferFromOriginDto)
                .collect(Collectors.groupingBy(ShiftInfoDto::getShiftsObjId));

        shiftObjMap.forEach((key, list) -> {
            list.sort(Comparator.comparing(ShiftRoadInfoAdapterDto::getDate).thenComparing(ShiftInfoDto::getStartTime));
        });
        return shiftObjMap;
    }

    public static Map<String, List<ShiftRoadInfoAdapterDto>> genBusinessMap(List<ShiftRoadInfoDto> shiftRoadInfoDtoList) throws Exception {
        if (CollectionUtils.isEmpty(shiftRoadInfoDtoList)) return Collections.emptyMap();
        // A record appears once under each of its business ids and is converted again for each
        // one, so lists never share an instance. For example, a record with businesses a and b
        // yields a:[copy1] and b:[copy2]. Records without businesses are left out entirely, and a
        // business id listed twice on one record adds that record twice.
        Map<String, List<ShiftRoadInfoAdapterDto>> resultMap = Maps.newHashMap();
        shiftRoadInfoDtoList.forEach(d -> {
            if (CollectionUtils.isNotEmpty(d.getBusinesses())) {
                d.getBusinesses().forEach(b -> {
                    // getOrDefault followed by put creates the list the first time an id is seen
                    // and reuses it afterwards.
                    List<ShiftRoadInfoAdapterDto> list = resultMap.getOrDefault(b.getId(), new ArrayList<>());
                    list.add(ShiftRoadInfoAdapterDto.transferFromOriginDto(d));
                    resultMap.put(b.getId(), list);
                });
            }
        });

        resultMap.forEach((key, list) -> {
            // Sorting happens after all insertions, so each list follows date then start time
            // regardless of input order.
            list.sort(Comparator.comparing(ShiftRoadInfoAdapterDto::getDate).thenComparing(ShiftInfoDto::getStartTime));
        });
        return resultMap;
    }

    public Integer getTimes() {
        return times;
    }

    public ShiftRoadInfoAdapterDto setTimes(Integer times) {
        this.times = times;
        return this;
    }

    public Integer getMaxSpeed() {
        return maxSpeed;
    }

    public ShiftRoadInfoAdapterDto setMaxSpeed(Integer maxSpeed) {
        this.maxSpeed = maxSpeed;
        return this;
    }

}
