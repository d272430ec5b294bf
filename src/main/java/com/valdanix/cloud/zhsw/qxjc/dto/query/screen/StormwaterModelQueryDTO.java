/*
 * Query for stormwater network models, filtered only by tenant id. Its equality check includes the
 * field-less BaseQuery parent.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.query.screen;

import com.valdanix.cloud.zhsw.qxjc.dto.query.BaseQuery;
import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 雨水管网模型 查询对象
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class StormwaterModelQueryDTO extends BaseQuery {

    @Schema(description = "租户id")
    private String tenantId;
}
