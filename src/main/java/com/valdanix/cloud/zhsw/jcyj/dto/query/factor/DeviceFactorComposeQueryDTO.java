/*
 * Device-factor combination query built on BaseQuery paging. It declares its own tenantId, and the
 * accessors generated for it override BaseQuery's.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.query.factor;

import com.valdanix.cloud.zhsw.jcyj.dto.query.BaseQuery;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 设备因子组合查询
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "设备因子组合查询")
public class DeviceFactorComposeQueryDTO extends BaseQuery {

    @Schema(description = "租户ID")
    private String tenantId;
}
