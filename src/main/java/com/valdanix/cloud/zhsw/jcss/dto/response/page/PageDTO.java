/*
 * Generic page wrapper: records plus total, size, current and pages.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.page;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * 分页数据：records 为当前页记录
 */
@Data
@Schema(description = "分页数据")
public class PageDTO<T> {

    @Schema(description = "当前页记录")
    private List<T> records;

    /**
     * The four Long counters are set independently; nothing here checks pages against total and
     * size.
     */
    @Schema(description = "总数")
    private Long total;

    @Schema(description = "每页条数")
    private Long size;

    @Schema(description = "当前页")
    private Long current;

    @Schema(description = "总页数")
    private Long pages;
}
