/*
 * Pages power consumption alert settings by tenant, user, name and a ConsumePowerAlertStatusEnum
 * code. The tenantId here has accessors that override BaseQuery's.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.query.plantscheduling;

import com.valdanix.cloud.zhsw.jcyj.dto.query.BaseQuery;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 电耗预警设置查询
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "电耗预警设置查询")
public class ConsumePowerAlertSettingQueryDTO extends BaseQuery {

    @Schema(description = "租户ID")
    private String tenantId;

    @Schema(description = "用户ID")
    private String userId;

    @Schema(description = "名称")
    private String name;

    @Schema(description = "状态 ConsumePowerAlertStatusEnum")
    private Integer status;
}
