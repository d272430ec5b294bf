/*
 * Serializable Lombok @Data holder pairing a process step code and name with that step's time
 * limit and the limit's unit.
 */
package com.valdanix.cloud.sdk.api.dto.zhxt;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
public class ProcessStepTimeDTO implements Serializable {

    @ApiModelProperty(value = "环节")
    private Integer status;

    @ApiModelProperty(value = "环节名称")
    private String statusStr;

    @ApiModelProperty(value = "时限(分钟)")
    private Integer timeLimit;

    @ApiModelProperty(value = "时限单位(默认为分钟)")
    private String limitUnit;

}
