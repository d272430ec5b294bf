/*
 * Holds device data query filters, adding tenant, user, online, alarm and infrastructure, device
 * and monitor type criteria, all as strings, to BaseQuery; Lombok generates the accessors.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.query.dataquery;

import com.valdanix.cloud.zhsw.jcyj.dto.query.BaseQuery;

import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class DataQueryDTO extends BaseQuery {

    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "用户id")
    private String userId;

    /**
     * A text value rather than a boolean; the description names online and offline.
     */
    @Parameter(description = "是否在线 online offline")
    private String isOnline;

    @Schema(description = "是否报警 normal abnormal")
    private String isAlarm;

    @Schema(description = "基础设施站点类型")
    private String infrastructureType;

    @Schema(description = "设备类型")
    private String deviceType;

    @Schema(description = "监测类型")
    private String monitorType;
}
