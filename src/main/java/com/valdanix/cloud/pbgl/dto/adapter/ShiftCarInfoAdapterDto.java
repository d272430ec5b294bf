/*
 * Turns vehicle shift records into the common ShiftInfoDto form, adding comma-joined crew columns,
 * and groups them by shift object. transferFromOriginDto fills the shared fields through the base
 * class and then adds driver, helpers and remark. genObjMap applies it to a whole list and orders
 * each group by date and start time.
 */
package com.valdanix.cloud.pbgl.dto.adapter;

import com.valdanix.cloud.pbgl.dto.ShiftCarInfoDto;
import com.valdanix.cloud.pbgl.model.EmbedCarStaff;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;

/**
 * Adds the vehicle-specific crew columns to the shared shift fields; setters return this subtype
 * for chaining.
 */
public class ShiftCarInfoAdapterDto extends ShiftInfoDto<ShiftCarInfoAdapterDto> {

    /**
     * 司机Id
     */
    private String driverId;
    /**
     * 司机名称
     */
    private String driverName;
    /**
     * 隨車人員id
     */
    private String helperIds;
    /**
     * 隨車人員名称
     */
    private String helperNames;
    /**
     * 备注信息
     */
    private String remark;

    /**
     * The base conversion runs first and sets id, object, type, times, dates and businesses; memo
     * is then exposed as remark. Driver fields stay null when there is no driver, and helper
     * fields stay null when there are no assistants.
     */
    public static ShiftCarInfoAdapterDto transferFromOriginDto(ShiftCarInfoDto shiftCarDto) {
        ShiftCarInfoAdapterDto shiftDto = transferFromOriginDto(shiftCarDto, ShiftCarInfoAdapterDto.class);
        shiftDto.setRemark(shiftCarDto.getMemo());
        if (Objects.nonNull(shiftCarDto.getDriver())) {
            shiftDto.setDriverId(shiftCarDto.getDriver().getId()).setDriverName(shiftCarDto.getDriver().getName());
        }
        if (CollectionUtils.isNotEmpty(shiftCarDto.getAssistants())) {
            // Ids and names are joined in the same stream order, so the nth id pairs with the nth
            // name. For example, assistants A(1) and B(2) give helperIds 1,2 and helperNames A,B.
            shiftDto.setHelperIds(shiftCarDto.getAssistants().stream().map(EmbedCarStaff::getId).collect(Collectors.joining(",")));
            shiftDto.setHelperNames(shiftCarDto.getAssistants().stream().map(EmbedCarStaff::getName).collect(Collectors.joining(",")));
        }
        return shiftDto;
    }

    public static Map<String, List<ShiftCarInfoAdapterDto>> genObjMap(List<ShiftCarInfoDto> shiftCarInfoDtoList) throws Exception {
        // Null or empty input returns the raw immutable EMPTY_MAP, which callers cannot add to.
        if (CollectionUtils.isEmpty(shiftCarInfoDtoList)) return Collections.EMPTY_MAP;
        // Groups by shiftsObjId; Collectors.groupingBy throws NullPointerException when a record
        // has a null object id.
        Map<String, List<ShiftCarInfoAdapterDto>> shiftObjMap = shiftCarInfoDtoList.stream().map(ShiftCarInfoAdapterDto::transferFromOriginDto)
                .collect(Collectors.groupingBy(ShiftInfoDto::getShiftsObjId));

        shiftObjMap.forEach((key, list) -> {
            // Sorts each group by date, then by start time of day; a null date or start time makes
            // the comparator throw NullPointerException.
            list.sort(Comparator.comparing(ShiftCarInfoAdapterDto::getDate).thenComparing(ShiftInfoDto::getStartTime));
        });

        return shiftObjMap;
    }

    public String getDriverId() {
        return driverId;
    }

    public ShiftCarInfoAdapterDto setDriverId(String driverId) {
        this.driverId = driverId;
        return this;
    }

    public String getDriverName() {
        return driverName;
    }

    public ShiftCarInfoAdapterDto setDriverName(String driverName) {
        this.driverName = driverName;
        return this;
    }

    public String getHelperIds() {
        return helperIds;
    }

    public ShiftCarInfoAdapterDto setHelperIds(String helperIds) {
        this.helperIds = helperIds;
        return this;
    }

    public String getHelperNames() {
        return helperNames;
    }

    public ShiftCarInfoAdapterDto setHelperNames(String helperNames) {
        this.helperNames = helperNames;
        return this;
    }

    public String getRemark() {
        return remark;
    }

    public ShiftCarInfoAdapterDto setRemark(String remark) {
        this.remark = remark;
        return this;
    }

}
