/*
 * Carries one row of the device ledger list as a JSON-serializable response object, with Lombok
 * generating its accessors and Swagger annotations documenting each field. Many coded values sit
 * beside a matching display-name field, so clients receive both the code and its readable label.
 */
package com.valdanix.cloud.device.dto.entity;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.time.LocalDateTime;

/**
 * Because callSuper is true, equality and hash codes also cover the fields inherited from
 * AbstractBaseDTO, so rows that differ only in base fields are not equal.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "设备台账-列表DTO")
public class DeviceEntityVO extends AbstractBaseDTO<DeviceEntityVO> {

    /**
     * Multi-valued relations such as projects, tags, facilities and monitor items are held as
     * single Strings rather than lists, so any splitting is left to the code that fills and reads
     * them.
     */
    @Schema(description = "设备所属项目ids")
    private String projectIds;
    @Schema(description = "设备所属项目names")
    private String projectNames;
    @Schema(description = "设备code")
    private String code;
    @Schema(description = "设备name")
    private String name;

    @Schema(description = "设备类型ID")
    private String deviceTypeId;

    @Schema(description = "设备类型Name")
    private String deviceTypeName;

    @Schema(description = "设备厂家ID")
    private String deviceFactoryId;

    @Schema(description = "设备厂家Name")
    private String deviceFactoryName;

    @Schema(description = "设备型号ID")
    private String modelId;

    @Schema(description = "设备型号Name")
    private String modelName;

    @Schema(description = "协议类型")
    private String protocolType;

    @Schema(description = "标签ids")
    private String tagIds;
    @Schema(description = "标签names")
    private String tagNames;

    @Schema(description = "绑定设施ID")
    private String objectIds;
    @Schema(description = "绑定设施名称")
    private String objectNames;


    @Schema(description = "绑定监测项目ID")
    private String monitorItemIds;
    @Schema(description = "绑定监测项目名称")
    private String monitorItemNames;


    @Schema(description = "数据状态")
    private String dataStatus;
    @Schema(description = "数据状态中文")
    private String dataStatusName;

    /**
     * Written as year-month-day hour:minute:second text; LocalDateTime carries no zone, so the
     * GMT+8 setting does not shift its value.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @Schema(description = "最后上线时间")
    private LocalDateTime lastDataTime;

    @Schema(description = "设备实时状态")
    private String realStatus;
    @Schema(description = "设备实时状态中文")
    private String realStatusName;

    @Schema(description = "到期状态")
    private String expirationStatus;
    @Schema(description = "到期状态中文")
    private String expirationStatusName;

    @Schema(description = "报警状态")
    private String alarmStatus;
    @Schema(description = "报警状态中文")
    private String alarmStatusName;


    @Schema(description = "数据类型")
    private String dataType;

    @Schema(description = "设施SubType")
    private String facilitySubType;
    @Schema(description = "设施SubTypeName")
    private String facilitySubTypeName;
    /**
     * The fault code and its label are kept apart from the alarmStatus pair above.
     */
    @Schema(description = "故障码")
    private String alarmInfo;
    @Schema(description = "故障码中文")
    private String alarmInfoName;
}
