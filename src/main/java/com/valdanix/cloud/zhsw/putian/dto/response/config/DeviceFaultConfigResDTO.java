/*
 * Response row for a device fault configuration: a fault description tied to a device type and a
 * management unit, each given as an id plus a display name, along with its creation time.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.config;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Date;

import lombok.Data;

@Data
public class DeviceFaultConfigResDTO {
    private String id;

    @Schema(description = "设备类型id")
    private String deviceTypeId;

    @Schema(description = "设备类型名称")
    private String deviceTypeName;

    @Schema(description = "组织机构id")
    private String manageUnitId;

    @Schema(description = "组织机构名称")
    private String manageUnitName;

    @Schema(description = "故障描述")
    private String faultDescribe;

    @Schema(description = "创建时间")
    private Date createTime;
}
