/*
 * Holds one operation-log record for API responses: an IoT id, the operation type and time, and
 * the related device and facility identifiers, codes and names. Lombok's @Data generates the
 * accessors, equals, hashCode and toString, and the Schema annotations supply the OpenAPI field
 * descriptions.
 */
package com.valdanix.cloud.device.dto.security.operationlog;

import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantTimeDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Date;

import lombok.Data;

/**
 * <p>
 * 操作日志Vo
 * </p>
 *
 */
@Data
public class IotOperationLogVO extends AbstractBaseTenantTimeDTO {

    @Schema(description = "物联ID")
    private String iotId;

    @Schema(description = "操作类型")
    private String operationType;

    /**
     * java.util.Date is mutable, and Lombok's generated getter and setter pass the same instance
     * through without copying it.
     */
    @Schema(description = "操作时间")
    private Date operationTime;

    @Schema(description = "设备ID")
    private String deviceId;

    @Schema(description = "设备编码")
    private String deviceCode;

    @Schema(description = "设备名称")
    private String deviceName;

    @Schema(description = "设备类型编码")
    private String deviceTypeId;

    @Schema(description = "设备类型名称")
    private String deviceTypeName;

    @Schema(description = "设施ID")
    private String facilityId;

    @Schema(description = "设施编码")
    private String facilityCode;

    @Schema(description = "设施名称")
    private String facilityName;

    /**
     * Facility categories come as code/name string pairs at two levels, a major category and a
     * subcategory.
     */
    @Schema(description = "设施大类编码")
    private String facilityType;

    @Schema(description = "设施大类名称")
    private String facilityTypeName;

    @Schema(description = "设施小类编码")
    private String facilitySubType;

    @Schema(description = "设施小类名称")
    private String facilitySubTypeName;
}
