/*
 * Describes one set of patrol job objects of a single category, named by big and small type ids
 * and names, with member object ids and their road ids held as sets so duplicate ids collapse;
 * jobObjectNum is stored separately, not computed from the set.
 */
package com.valdanix.cloud.sdk.api.dto.zhsw.xcgl;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.util.Set;

/**
 * 作业对象集合信息dto
 *
 */
@Data
public class PatrolJobObjectSetInfoDTO {

    /**
     * 主键
     */
    private String id;

    /**
     * Tenant the set belongs to; unlike the other fields it carries no Swagger description.
     */
    private String tenantId;

    /**
     * 名称
     */
    @ApiModelProperty(value = "名称")
    private String name;

    /**
     * 对象大类id
     */
    @ApiModelProperty(value = "对象大类id")
    private String bigTypeId;

    /**
     * 对象大类name
     */
    @ApiModelProperty(value = "对象大类name")
    private String bigTypeName;

    /**
     * 对象小类id
     */
    @ApiModelProperty(value = "对象小类id")
    private String smallTypeId;

    /**
     * 对象小类name
     */
    @ApiModelProperty(value = "对象小类name")
    private String smallTypeName;

    /**
     * 对象数量
     */
    @ApiModelProperty(value = "对象数量")
    private Integer jobObjectNum;

    /**
     * 对象列表
     */
    @ApiModelProperty(value = "对象列表")
    private Set<String> jobObjectIds;

    /**
     * 对象所属道路列表
     */
    @ApiModelProperty(value = "对象所属道路列表")
    private Set<String> roadIds;
}
