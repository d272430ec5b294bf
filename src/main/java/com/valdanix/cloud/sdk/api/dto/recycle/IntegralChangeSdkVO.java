/*
 * Carries the result of one member's integral change request within a tenant: the record id,
 * whether it succeeded, and a message.
 */
package com.valdanix.cloud.sdk.api.dto.recycle;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class IntegralChangeSdkVO {
    @ApiModelProperty("租户ID")
    private String tenantId;

    @ApiModelProperty("用户ID")
    private String memberId;

    @ApiModelProperty("积分记录ID")
    private String integralRecordId;

    /**
     * Boxed Boolean, so it stays null until set.
     */
    @ApiModelProperty("发起成功")
    private Boolean applySuccess;

    @ApiModelProperty("信息")
    private String msg;

}
