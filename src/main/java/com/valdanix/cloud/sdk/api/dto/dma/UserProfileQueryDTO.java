/*
 * Carries the parameters of a user profile query: which tables to read, id filters, paging,
 * ordering, fuzzy-match fields and a grouping column. Lombok @Data generates accessors, equals,
 * hashCode and toString. The Swagger annotations label each field in the API docs.
 */
package com.valdanix.cloud.sdk.api.dto.dma;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.util.List;
import java.util.Set;

@Data
public class UserProfileQueryDTO {


    @ApiModelProperty(value = "要查询的表名list")
    private List<String> tableNameList;

    @ApiModelProperty(value = "id")
    private String id;

    /**
     * 租户id
     */
    @ApiModelProperty(value = "租户id")
    private String tenantId;

    @ApiModelProperty(value = "idList-导出统一使用")
    private List<String> idList;


    /**
     * Paging window, given as a start row and a row count. Both are boxed Integers, so either one
     * may be null.
     */
    @ApiModelProperty(value = "开始行")
    private Integer startRowNum;

    @ApiModelProperty(value = "需要多少数据行")
    private Integer limitNum;

    @ApiModelProperty(value = "排序")
    private String order;


    @ApiModelProperty(value = "要查询的表名")
    private String tableName;

    @ApiModelProperty(value = "用户id")
    private String userId;

    @ApiModelProperty(value = "户号")
    private Set<String> codes;

    /**
     * Has the same Swagger label as codes, so the API docs show both fields under one name.
     */
    @ApiModelProperty(value = "户号")
    private String codeLike;

    @ApiModelProperty(value = "户名")
    private String nameLike;

    @ApiModelProperty(value = "水表编号")
    private String waterMeterNumberLike;

    @ApiModelProperty(value = "表册id")
    private String formIdLike;

    @ApiModelProperty(value = "group列名")
    private String groupCol;
}
