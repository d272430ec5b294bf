/*
 * Filters the alarm trend query by one day and a set of device type IDs, plus the inherited
 * permission scope.
 */
package com.valdanix.cloud.device.dto.kanban;

import io.swagger.v3.oas.annotations.Parameter;

import java.util.Date;
import java.util.Set;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.springframework.format.annotation.DateTimeFormat;

@Data
@EqualsAndHashCode(callSuper = false)
public class AlarmTrendSearchDTO extends DataPermissionDTO {

    @Parameter(description = "日期")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date selectDate;

    @Parameter(description = "设备类型ID集合")
    private Set<String> deviceTypeIds;

}
