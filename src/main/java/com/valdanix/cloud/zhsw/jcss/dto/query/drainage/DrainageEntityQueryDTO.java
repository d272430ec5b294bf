/*
 * Carries a paged drainage-entity query by tenant, user, facility and name, with current starting
 * at 1 and size defaulting to 10 from BaseQuery.
 */
package com.valdanix.cloud.zhsw.jcss.dto.query.drainage;

import com.valdanix.cloud.zhsw.jcss.dto.query.BaseQuery;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "排水户查询")
public class DrainageEntityQueryDTO extends BaseQuery {

    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "用户id")
    private String userId;

    @Schema(description = "基础设施id")
    private String facilityId;

    @Schema(description = "名称")
    private String name;
}
