/*
 * Holds a task object record id and a config id, matching the same-named fields of
 * TaskObjectStandardByConfigDTO.
 */
package com.valdanix.cloud.sdk.api.dto.zhsw.xcgl;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class TaskObjectStandardByConfigQueryDTO {

    @ApiModelProperty(value = "任务对象记录表id")
    private String taskObjectId;

    @ApiModelProperty(value = "巡检组Id")
    private String configId;
}
