/*
 * Holds paging input, the page number and page size, both Long and null when not set.
 */
package com.valdanix.cloud.zhsw.putian.dto.query;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 查询基类（分页）
 */
@Data
public class BaseQuery {
    @Schema(description = "当前页")
    private Long current;

    @Schema(description = "每页条数")
    private Long size;
}
