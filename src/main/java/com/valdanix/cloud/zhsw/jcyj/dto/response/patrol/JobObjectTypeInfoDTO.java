/*
 * Carries one work-object subcategory to API clients, with its parent and top category flattened
 * in as ids and names, plus where its objects come from. Lombok's @Data supplies the accessors,
 * equals, hashCode and toString.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.patrol;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * 作业对象分类(小类)信息; 与 PatrolJobObjectType 同名的字段由实体拷贝
 */
@Data
@Schema(description = "作业对象分类")
public class JobObjectTypeInfoDTO {

    @Schema(description = "id")
    private String id;

    @Schema(description = "名称")
    private String name;

    @Schema(description = "类型 JobObjectTypeEnum")
    private Integer type;

    @Schema(description = "上级id")
    private String parentId;

    @Schema(description = "大类id")
    private String bigTypeId;

    @Schema(description = "大类名称")
    private String bigTypeName;

    @Schema(description = "来源类型 JobObjectTypeInfoTypeEnum")
    private Integer fromType;

    @Schema(description = "来源类型名称")
    private String fromTypeName;

    /**
     * This is a list despite the singular name, so one subcategory can point at several sources
     * while fromName stays a single string.
     */
    @Schema(description = "来源ids")
    private List<String> fromId;

    @Schema(description = "来源名称")
    private String fromName;

    @Schema(description = "接口来源的数据地址")
    private String url;
}
