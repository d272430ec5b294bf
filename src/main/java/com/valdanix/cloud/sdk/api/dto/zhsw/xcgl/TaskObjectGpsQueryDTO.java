/*
 * Same two string fields as the detail search, except that the id names a task.
 */
package com.valdanix.cloud.sdk.api.dto.zhsw.xcgl;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class TaskObjectGpsQueryDTO {
    @ApiModelProperty(value = "任务id")
    private String id;
    @ApiModelProperty(value = "地图类型")
    private String coordType;
}
