package com.valdanix.cloud.sdk.api.dto.zyry;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * 审批节点配置信息 请求参数DTO
 */

@Data
public class ApprovalNodeRequestDTO {

    @ApiModelProperty("审批类型")
    private String approvalType;

    @ApiModelProperty("节点列表")
    private List<ApprovalNodeDTO> nodes;

    @ApiModelProperty("审批类型")
    private String approvalTypeStr;

    /**
     * Not static, so each ApprovalNodeDTO holds a reference to an enclosing ApprovalNodeRequestDTO
     * and can only be created through such an instance.
     */
    @Data
    public class ApprovalNodeDTO{

        @ApiModelProperty("数据ID")
        private String id;

        @ApiModelProperty("节点名称")
        private String nodeName;

        @ApiModelProperty("此节点关联的角色编码")
        private String roleCodes;

        @ApiModelProperty("审批顺序")
        private Integer approvalOrder;

        @ApiModelProperty("加班发起时间")
        private String overtimeInitiationTime;

        @ApiModelProperty("加班发起时间")
        private String overtimeInitiationTimeStr;
    }

}
