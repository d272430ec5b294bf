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
     * Static, so each ApprovalNodeDTO holds no reference to an enclosing ApprovalNodeRequestDTO
     * and can be created without such an instance.
     */
    @Data
    public static class ApprovalNodeDTO{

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
