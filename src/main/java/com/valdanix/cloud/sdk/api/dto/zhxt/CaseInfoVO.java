/*
 * Lombok-generated bean that carries one case's fields; the Swagger annotations only label those
 * fields in the generated API docs.
 */
package com.valdanix.cloud.sdk.api.dto.zhxt;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 案件信息
 */
@Data
public class CaseInfoVO {

    @ApiModelProperty("ID")
    private String id;

    @ApiModelProperty("流程实例ID")
    private String processInstanceId;

    @ApiModelProperty("案件环节/状态")
    private Integer status;

    /**
     * This is set separately from status, and nothing in this class keeps the label and the code
     * in step.
     */
    @ApiModelProperty("案件环节/状态名称")
    private String statusStr;

    @ApiModelProperty("剩余时长颜色标识")
    private Integer timeColorTag;

    @ApiModelProperty("工单性质(紧急程度id)")
    private String urgencyLevelId;

    @ApiModelProperty("工单性质(紧急程度)")
    private String urgencyLevel;
}
