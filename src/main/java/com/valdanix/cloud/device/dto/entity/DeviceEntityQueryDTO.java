/*
 * Holds optional device-ledger filter criteria in one mutable bean, and Lombok @Data generates
 * accessors plus equals and hashCode over every field. Each criterion is a nullable field, so an
 * unset filter stays null, and no field is validated in this class.
 */
package com.valdanix.cloud.device.dto.entity;

import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.io.Serializable;
import java.util.Set;

@Schema(description = "设备台账-查询DTO")
@Data
public class DeviceEntityQueryDTO implements Serializable {
    /**
     * This field has no Schema or Parameter annotation, so it stays out of the generated API
     * documentation.
     */
    private Set<String> ids;
    @Schema(description = "设备code")
    @Parameter(description = "设备code")
    private String code;
    @Schema(description = "设备类型ID")
    @Parameter(description = "设备类型ID")
    private String deviceTypeId;
    @Schema(description = "设备型号ID")
    @Parameter(description = "设备型号ID")
    private String modelId;
    @Schema(description = "设备型号IDs")
    @Parameter(description = "设备型号IDs")
    private Set<String> modelIds;
    @Schema(description = "设备厂家ID")
    @Parameter(description = "设备厂家ID")
    private String deviceFactoryId;
    @Schema(description = "设备所属项目id")
    @Parameter(description = "设备所属项目id")
    private String projectId;
    /**
     * Only the Parameter annotation is present here, so this field has no Schema description.
     */
    @Parameter(description = "绑定设施ID")
    private String objectId;
    @Schema(description = "绑定设施名称")
    @Parameter(description = "绑定设施名称")
    private String objectName;
    @Schema(description = "数据状态")
    @Parameter(description = "数据状态")
    private String dataStatus;
    @Schema(description = "设备实时状态")
    @Parameter(description = "设备实时状态")
    private String realStatus;
    @Schema(description = "到期状态")
    @Parameter(description = "到期状态")
    private String expirationStatus;
    @Schema(description = "报警状态")
    @Parameter(description = "报警状态")
    private String alarmStatus;
    @Schema(description = "标签ids")
    @Parameter(description = "标签ids")
    private Set<String> tagIds;
    /**
     * Both last-online bounds are plain strings, and neither their format nor their order is
     * checked here.
     */
    @Schema(description = "最后上线开始时间")
    @Parameter(description = "最后上线开始时间")
    private String lastStartDataTime;
    @Schema(description = "最后上线结束时间")
    @Parameter(description = "最后上线结束时间")
    private String lastEndDataTime;
    /**
     * As a Set, duplicate subtypes collapse into a single entry.
     */
    @Schema(description = "设施SubTypes")
    @Parameter(description = "设施SubTypes")
    private Set<String> facilitySubTypes;
    @Schema(description = "监测类型ID")
    @Parameter(description = "监测类型ID")
    private String monitorTypeId;
}
