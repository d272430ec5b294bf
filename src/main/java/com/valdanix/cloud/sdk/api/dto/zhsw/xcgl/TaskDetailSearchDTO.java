/*
 * Query that carries a record id and a map type string for looking up one detail.
 */
package com.valdanix.cloud.sdk.api.dto.zhsw.xcgl;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class TaskDetailSearchDTO {
    @ApiModelProperty(value = "数据id")
    private String id;
    @ApiModelProperty(value = "地图类型")
    private String coordType;
}
