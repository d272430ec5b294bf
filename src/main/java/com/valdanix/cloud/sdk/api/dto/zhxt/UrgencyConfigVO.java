/*
 * Holds one tenant's configuration for a single urgency level as a serializable value object, with
 * Lombok @Data generating its accessors, equals, hashCode and toString.
 */
package com.valdanix.cloud.sdk.api.dto.zhxt;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
public class UrgencyConfigVO implements Serializable {

    @ApiModelProperty(value = "主键id")
    private String id;
    @ApiModelProperty(value = "租户ID")
    private String tenantId;
    @ApiModelProperty(value = "紧急程度")
    private String level;
    @ApiModelProperty(value = "排序号")
    private Integer orderIndex;
    /**
     * As a Boolean wrapper this flag can be null as well as true or false, and nothing here keeps
     * it in step with the string field that follows.
     */
    @ApiModelProperty(value = "是否需要通报领导")
    private Boolean notifyLeader;
    @ApiModelProperty(value = "是否需要通报领导值")
    private String notifyLeaderStr;
    @ApiModelProperty(value = "通报领导角色")
    private String notifyRoles;
    @ApiModelProperty(value = "通报领导角色值")
    private String notifyRolesStr;
    @ApiModelProperty(value = "流程实例key作业务区分")
    private String processDefinitionKey;

}
