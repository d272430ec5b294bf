/*
 * Filter for the alarm-type distribution query, adding a day and device type IDs to the inherited
 * data-permission fields; equality and hash ignore those inherited fields.
 */
package com.valdanix.cloud.device.dto.kanban;

import io.swagger.v3.oas.annotations.Parameter;

import java.util.Date;
import java.util.Set;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * @description 报警类型分布查询条件类
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class AlarmDistributionSearchDTO extends DataPermissionDTO {

    /**
     * Request text must match yyyy-MM-dd, so the parsed Date carries no time of day.
     */
    @Parameter(description = "日期")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date selectDate;
    /**
     * A Set, so repeated IDs from the caller collapse into one.
     */
    @Parameter(description = "设备类型ID集合")
    private Set<String> deviceTypeIds;
}
