/*
 * Holds paging and sorting input: page, rows per page, sort fields and directions. Every field is
 * a wrapper or string, so an absent parameter stays null rather than zero.
 */
package com.valdanix.cloud.zhsw.putian.dto.query.dispatch;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 分页、排序查询基类；page 从0开始，sort/order 可用逗号分隔多个
 */
@Data
public class BaseQueryDTO {
    @Schema(description = "页码")
    private Integer page;

    @Schema(description = "每页条数")
    private Integer rows;

    @Schema(description = "排序字段")
    private String sort;

    @Schema(description = "排序方式 asc/desc")
    private String order;
}
