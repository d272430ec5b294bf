/*
 * Device query input that can be made with Lombok's builder, the no-argument constructor or the
 * all-argument constructor. The tenant and user ids are required when bean validation runs, and
 * the facility and device filters come either as single ids or as sets.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.device;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;

import java.io.Serializable;
import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 设备查询实体
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
@Schema(description = "设备查询实体")
public class DeviceReqDTO implements Serializable {

    @Schema(description = "租户ID")
    @NotBlank(message = "租户ID不可为空")
    private String tenantId;

    @Schema(description = "用户ID")
    @NotBlank(message = "用户ID不可为空")
    private String userId;

    @Schema(description = "设施ID")
    private String facilityId;

    @Schema(description = "设施IDs")
    private Set<String> facilityIds;

    @Schema(description = "设备ID")
    private String deviceId;

    @Schema(description = "设备IDs")
    private Set<String> deviceIds;

    @Schema(description = "监测项目编码")
    private String monitorItemCode;
}
