/*
 * Carries the details of a field group as plain mutable data, with Lombok's @Data generating
 * getters, setters, equals, hashCode and toString from every field, while the Swagger annotations
 * only label fields in the generated API documentation.
 */
package com.valdanix.cloud.sdk.api.dto.ljflbs;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class FieldGroupDetailDTO {

    private String id;
    private String tenantId;
    @ApiModelProperty("上级分组id")
    private String parentId;
    @ApiModelProperty("表单ID")
    private String nodeId;
    @ApiModelProperty("编码")
    private String code;
    @ApiModelProperty("分组名称")
    private String name;
    @ApiModelProperty("组唯一标识")
    private String uniqueKey;
    @ApiModelProperty("行政等级code")
    private Integer levelCode;
    @ApiModelProperty("行政等级code")
    private String levelName;
    @ApiModelProperty("排序号")
    private Integer orderIndex;
    @ApiModelProperty("层级")
    private Integer orderLevel;
    /**
     * Boxed Boolean fields can be null, and Lombok names their getters getX rather than isX, for
     * example getHasScore.
     */
    @ApiModelProperty("是否有评分")
    private Boolean hasScore;
    @ApiModelProperty("分值上限")
    private Double maxScore;
    @ApiModelProperty("评分规则json")
    private String scoreRules;
    @ApiModelProperty("是否互斥")
    private Boolean mutuallyExclusive;
    /**
     * Holds several keys in one string, separated by commas as its annotation states, so it must
     * be split to get each key.
     */
    @ApiModelProperty("互斥组编码集合，多个逗号相隔")
    private String mutuallyExclusiveKeys;
    @ApiModelProperty("描述")
    private String description;
    @ApiModelProperty("是否不计入百分制评分字段")
    private Boolean beenNotPercentile;
    @ApiModelProperty("简称")
    private String briefName;

}
