/*
 * Lombok @Data query criteria for urgency configuration: an urgency level plus a process
 * definition key that separates businesses.
 */
package com.valdanix.cloud.sdk.api.dto.zhxt;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class UrgencyConfigQueryDTO {

    @ApiModelProperty(value = "紧急程度")
    private String level;

    @ApiModelProperty(value = "流程实例key作业务区分")
    private String processDefinitionKey;
}
