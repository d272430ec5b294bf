/*
 * Holds only the ID and definition key of a pending task, as a Lombok @Data bean.
 */
package com.valdanix.cloud.sdk.api.dto.flowable;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 功能描述: 待处理任务简要DTO<br>
 *
 */
@Data
public class RunTimeTaskSimpleDTO {

    @ApiModelProperty("待处理任务ID")
    private String runtimeTaskId;

    @ApiModelProperty("待处理任务定义key")
    private String runtimeTaskDefinitionKey;

}
