/*
 * Carries the filter criteria for querying report module index configuration entries. Lombok's
 * @Data generates accessors, equals, hashCode and toString, and the Swagger annotations describe
 * each field for the API documentation.
 */
package com.valdanix.cloud.sdk.api.dto.zhsw.cqaqsc;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Collection;
import java.util.List;
import java.util.Set;

@Data
public class ReportModuleIndexConfigQueryDto {
    /**
     * Held as a Set, so duplicate ids collapse to a single entry.
     */
    @ApiModelProperty("ids")
    private Set<String> ids;


    @ApiModelProperty("not equal id")
    private String nId;

    @ApiModelProperty("模板id")
    private String moduleConfigId;

    @ApiModelProperty("模板id")
    private String configId;

    /**
     * The list form of the template id keeps insertion order and may hold duplicates.
     */
    @ApiModelProperty("模板id")
    private List<String> moduleConfigIds;

    @ApiModelProperty("报表类型,ReportModuleTypeEnum")
    private String moduleTypeKey;

    @ApiModelProperty("上级id")
    private String parentId;

    /**
     * Typed as Collection, so any collection of parent ids can be passed.
     */
    @ApiModelProperty("上级id")
    private Collection<String> parentIds;

    /**
     * Boxed Integer, so it can be null.
     */
    @ApiModelProperty("层级,ReportModuleIndexConfigTypeEnum")
    private Integer level;


    @ApiModelProperty("值类型,ReportModuleIndexConfigFieldTypeEnum")
    private String fieldTypeKey;
    /**
     * As its description says, indexCode combines indexKey with the parent group's code, while
     * indexKey is the key alone.
     */
    @ApiModelProperty("指标key/分组编码,基于indexKey和上级分组编码组成")
    private String indexCode;
    @ApiModelProperty("指标key/分组编码")
    private String indexKey;


    @ApiModelProperty("对象类型，ReportModuleIndexConfigTypeEnum")
    private Integer nodeType;

    /**
     * Boxed Boolean, so null is distinct from false.
     */
    @ApiModelProperty("展示分组名称")
    private Boolean showGroupName;
}
