/*
 * Query for the generalized diagram, selecting by tenant and code. Lombok equality covers both
 * fields and includes the empty BaseQuery parent.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.query.screen;

import com.valdanix.cloud.zhsw.qxjc.dto.query.BaseQuery;
import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 概化图 查询对象
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class GeneralizedDiagramQueryDTO extends BaseQuery {

    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "编码")
    private String code;
}
