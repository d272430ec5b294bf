/*
 * Paged query for sewage user reminders that carries its own offset and limit and two ways to
 * express sorting, besides what it inherits from BaseQuery.
 */
package com.valdanix.cloud.zhsw.jcss.dto.query.sewageuser;

import com.valdanix.cloud.zhsw.jcss.dto.query.BaseQuery;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "排水户提醒分页查询")
public class SewageUserRemindPageQueryDTO extends BaseQuery {

    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "偏移量")
    private Integer offset;

    @Schema(description = "条数")
    private Integer limit;

    /**
     * orderField and orderRule give the sort field and direction separately, while sortStr packs
     * both as "field,direction".
     */
    @Schema(description = "排序字段")
    private String orderField;

    @Schema(description = "排序规则")
    private String orderRule;

    @Schema(description = "排序(字段,方向)")
    private String sortStr;
}
