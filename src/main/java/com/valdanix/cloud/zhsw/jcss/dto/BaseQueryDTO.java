/*
 * Holds paging and sorting request parameters shared by search DTOs. Unlike BaseQuery, page counts
 * from 0 and no field has a default, so any field left unset stays null.
 */
package com.valdanix.cloud.zhsw.jcss.dto;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 分页排序查询基类：page 从 0 开始；sort、order 为逗号分隔的排序字段与方向（ASC/DESC）
 */
@Data
@Schema(description = "分页排序查询基类")
public class BaseQueryDTO {

    @Schema(description = "页码（从0开始）")
    private Integer page;

    @Schema(description = "每页条数")
    private Integer rows;

    @Schema(description = "排序字段，多个以逗号分隔")
    private String sort;

    /**
     * For example, sort "name,code" with order "ASC,DESC" lists two fields and two directions.
     */
    @Schema(description = "排序方向 ASC/DESC，多个以逗号分隔")
    private String order;
}
