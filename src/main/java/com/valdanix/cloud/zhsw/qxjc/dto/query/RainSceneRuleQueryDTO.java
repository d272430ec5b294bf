/*
 * Query for rain scene rules, filtered by tenant. Its equality check includes the BaseQuery
 * parent, which declares no fields.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.query;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 场景库维护规则 查询对象
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class RainSceneRuleQueryDTO extends BaseQuery {

    @Schema(description = "租户id")
    private String tenantId;
}
