/*
 * Holds the paging and sorting parameters that queries share: page number, page size, sort field,
 * ASC or DESC direction, and tenant. Subclasses add their own filters.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.query;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 监测预警 查询基类
 */
@Data
@Schema(description = "监测预警 查询基类")
public class BaseQuery {

    @Schema(description = "当前页")
    private Integer current;

    @Schema(description = "每页条数")
    private Integer size;

    @Schema(description = "排序字段")
    private String sort;

    @Schema(description = "排序方式 ASC/DESC")
    private String order;

    @Schema(description = "租户id")
    private String tenantId;
}
