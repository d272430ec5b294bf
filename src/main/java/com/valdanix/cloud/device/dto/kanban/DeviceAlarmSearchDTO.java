/*
 * Alarm search filters layered on the inherited data-permission fields; callSuper is false, so
 * equals and hashCode compare only the three fields declared here.
 */
package com.valdanix.cloud.device.dto.kanban;

import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.springframework.format.annotation.DateTimeFormat;

@EqualsAndHashCode(callSuper = false)
@Data
public class DeviceAlarmSearchDTO extends DataPermissionDTO{
    @Schema(description = "设备类型ID")
    private String deviceTypeId;
    @Schema(description = "设备编号-模糊搜索")
    private String deviceCode;

    /**
     * Spring binds this from request text in yyyy-MM-dd form.
     */
    @Parameter(description = "日期")
    @DateTimeFormat(pattern="yyyy-MM-dd")
    private Date selectDate;
}
