/*
 * Bundles query criteria for event and component classes (source type, type, large and small
 * class, process definition key, parent id and a set of ids) with a sort string; Lombok @Data
 * generates its accessors.
 */
package com.valdanix.cloud.sdk.api.dto.zhxt;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Set;

@Data
public class EventAndComponentManageQueryDTO {

    /**
     * Sort takes a field name and a direction joined by a comma, as in the example
     * "createTime,asc".
     */
    @ApiModelProperty(value = "排序", example = "createTime,asc")
    private String sort;

    @ApiModelProperty(value = "数据来源类型(标准/扩展)")
    private String sourceType;

    @ApiModelProperty(value = "类型")
    private String type;

    @ApiModelProperty(value = "大类")
    private String largeClass;

    @ApiModelProperty(value = "大类名称精准匹配")
    private String largeClassNameEq;

    @ApiModelProperty(value = "小类code")
    private String subClass;

    @ApiModelProperty(value = "小类名称")
    private String subClassName;

    @ApiModelProperty(value = "业务类型(流程定义ID)")
    private String processDefinitionKey;

    @ApiModelProperty(value = "ids")
    private Set<String> ids;

    @ApiModelProperty(value = "父类id")
    private String parentId;


}
