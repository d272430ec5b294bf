package com.valdanix.cloud.sdk.api.dto.zhsw.xcgl;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.io.Serializable;

/**
 * 巡查任务表单信息dto
 *
 */
@Data
public class PatrolFormInfoDTO implements Serializable {

    /**
     * 表单id
     */
    @ApiModelProperty(value = "表单id")
    private String formId;

    /**
     * 表单名称
     */
    @ApiModelProperty(value = "表单名称")
    private String formName;
}
