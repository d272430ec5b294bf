/*
 * Holds paging parameters where current counts from 1, unlike BaseQueryDTO, which counts from 0.
 */
package com.valdanix.cloud.zhsw.jcss.dto.query;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 查询基类：分页参数（current 从 1 开始）
 */
@Data
@Schema(description = "查询基类")
public class BaseQuery {

    /**
     * The defaults of 1 and 10 apply only when the field is absent from the request; an explicit
     * null passes through as null.
     */
    @Schema(description = "当前页")
    private Integer current = 1;

    @Schema(description = "每页条数")
    private Integer size = 10;
}
