/*
 * Carries one run-log record of an IoT device to API callers: the log file's name and size, plus
 * the device and facility the log belongs to, each given as an ID or code with a display name.
 * Lombok @Data generates the accessors, equals, hashCode and toString, and by default equals and
 * hashCode leave out the fields inherited from AbstractBaseTenantTimeDTO.
 */
package com.valdanix.cloud.device.dto.security.runlog;

import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantTimeDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * VO
 * 物联设备运行日志记录表(IotRunLog)VO对象
 *
 */
@Data
public class IotRunLogVO extends AbstractBaseTenantTimeDTO {

    @Schema(description = "物联ID")
    private String iotId;

    @Schema(description = "日志文件名称")
    private String logFileName;

    /**
     * Boxed Long, so an unset size stays null rather than becoming 0.
     */
    @Schema(description = "日志文件大小")
    private Long logFileSize;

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
     * The facility is classified twice, by a major class (facilityType) and a minor class
     * (facilitySubType), each with its own code and name.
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
