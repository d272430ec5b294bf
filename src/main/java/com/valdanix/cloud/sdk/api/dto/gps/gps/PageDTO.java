/*
 * Generic serializable page result: the rows of one page plus a Long total across all pages, with
 * accessors from Lombok @Data.
 */
package com.valdanix.cloud.sdk.api.dto.gps.gps;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 分页结果: 本页数据与总数.
 */
@Data
public class PageDTO<T> implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 本页数据
     */
    private List<T> rows;

    /**
     * 总数
     */
    private Long total;
}
