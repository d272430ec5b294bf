/*
 * Flat list row that joins a device with the ids and names of its type, manufacturer, model,
 * project and drop point. Lombok @Data generates the getters, setters, equals, hashCode and
 * toString.
 */
package com.valdanix.cloud.device.dto.manager.ai.equip;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Date;

import lombok.Data;

@Data
public class DeviceAiListDTO {

    @Schema(description = "设备id")
    private Long equipId;
    @Schema(description = "设备编号")
    private String equipCode;
    @Schema(description = "设备名称")
    private String equipName;
    @Schema(description = "设备类型-id")
    private Long equipTypeId;
    @Schema(description = "设备类型-CODE")
    private String equipTypeCode;
    @Schema(description = "设备类型-名称")
    private String equipTypeName;
    /**
     * Measured in hours, per the schema text; it is a boxed Double, so it stays null when unset.
     */
    @Schema(description = "设备类型-数据阈值(h)")
    private Double equipTypeThreshold;

    @Schema(description = "设备厂家-id")
    private Long manufacturerId;
    @Schema(description = "设备厂家-名称")
    private String manufacturerName;

    @Schema(description = "设备型号-id")
    private Long equipModelId;
    @Schema(description = "设备型号-名称")
    private String equipModelName;

    @Schema(description = "项目-id")
    private Long projectId;
    @Schema(description = "项目-业务租户id")
    private String projectBusinessTenantId;
    @Schema(description = "项目-名称")
    private String projectName;

    /**
     * Unlike the other ids this one is a String, so it should not be treated as numeric.
     */
    @Schema(description = "投放点-id")
    private String pointId;
    @Schema(description = "投放点-名称")
    private String pointName;

    /**
     * Jackson writes this date in GMT+8 whatever the server zone, so an instant at 00:00 UTC comes
     * out as 08:00:00 on that day.
     */
    @Schema(description = "服务开始时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date startTime;

    @Schema(description = "服务结束时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date endTime;

}
