/*
 * Carries a paged query for drainage-entity reminders, filtered only by tenant, with current
 * starting at 1 and size defaulting to 10 from BaseQuery.
 */
package com.valdanix.cloud.zhsw.jcss.dto.query.drainage;

import com.valdanix.cloud.zhsw.jcss.dto.query.BaseQuery;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "排水户提醒分页查询")
public class DrainageEntityRemindPageQueryDTO extends BaseQuery {

    @Schema(description = "租户id")
    private String tenantId;
}
