/*
 * Holds one case reason's settings for API transfer: the linked event/component configuration id,
 * its filing and closing condition strings, and its disposal time limit list.
 */
package com.valdanix.cloud.sdk.api.dto.zhxt;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
public class CaseReasonVO {

    @ApiModelProperty("主键id")
    private String id;

    @ApiModelProperty("租户ID")
    private String tenantId;


    @ApiModelProperty("关联事部件配置主键id")
    private String eventAndComponentManageId;

    @ApiModelProperty("立案条件")
    private String preCondition;

    @ApiModelProperty("结案条件")
    private String closeCondition;

    @ApiModelProperty("案由对应处置时限列表")
    private List<CaseDisposeTimeLimitVO> timeLimitList;
}
