/*
 * Query parameter naming one property template by id, on top of the tenant and user IDs from
 * BaseQuery.
 */
package com.valdanix.cloud.zhsw.cjy.project.dto.query.baseConfig;

import com.valdanix.cloud.zhsw.cjy.project.dto.query.BaseQuery;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 属性模板ID查询参数
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "属性模板ID查询参数")
public class BasePropertyTemplateIdQueryDTO extends BaseQuery {

    /**
     * With callSuper set, equality compares this id and the inherited fields.
     */
    @Schema(description = "属性模板ID")
    private String id;
}
