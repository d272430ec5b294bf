package com.valdanix.cloud.sdk.api.dto.zhsw.xcgl;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.io.Serializable;

/**
 * 巡查任务配置信息dto
 *
 */
@Data
public class PatrolConfigInfoDTO implements Serializable {

    /**
     * 配置id
     */
    @ApiModelProperty(value = "配置Id")
    private String configId;

    /**
     * 配置名称
     */
    @ApiModelProperty(value = "配置名称")
    private String configName;
}
