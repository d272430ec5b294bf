/*
 * Converts staff shift records into the common adapter form with no extra fields and groups them
 * by shift object, each group ordered by date and then start time.
 */
package com.valdanix.cloud.pbgl.dto.adapter;

import com.valdanix.cloud.pbgl.dto.ShiftStaffInfoDto;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;

/**
 * Adds no fields; its implicit public no-argument constructor is what the reflective creation in
 * ShiftInfoDto requires.
 */
public class ShiftStaffInfoAdapterDto extends ShiftInfoDto<ShiftStaffInfoAdapterDto> {

    public static ShiftStaffInfoAdapterDto transferFromOriginDto(ShiftStaffInfoDto shiftStaffInfoDto) {
        return transferFromOriginDto(shiftStaffInfoDto, ShiftStaffInfoAdapterDto.class);
    }

    public static Map<String, List<ShiftStaffInfoAdapterDto>> genMap(List<ShiftStaffInfoDto> shiftStaffInfoDtoList) throws Exception {
        // Null or empty input returns an immutable empty map; otherwise records are grouped by
        // shiftsObjId, which must be non-null.
        if (CollectionUtils.isEmpty(shiftStaffInfoDtoList)) return Collections.emptyMap();
        Map<String, List<ShiftStaffInfoAdapterDto>> shiftObjMap = shiftStaffInfoDtoList.stream().map(ShiftStaffInfoAdapterDto::transferFromOriginDto)
                .collect(Collectors.groupingBy(ShiftInfoDto::getShiftsObjId));

        // Each group is sorted by date, then by start time; a null in either field makes the sort
        // throw.
        shiftObjMap.forEach((key, list) -> {
            list.sort(Comparator.comparing(ShiftStaffInfoAdapterDto::getDate).thenComparing(ShiftInfoDto::getStartTime));
        });

        return shiftObjMap;
    }

}
