/*
 * Holds filter criteria for querying leave and overtime approval forms as a plain data holder.
 * Every field is a reference type with no initializer, so an unset criterion stays null rather
 * than taking a default.
 */
package com.valdanix.cloud.sdk.api.dto.zyry;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Set;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over all fields.
 */
@Data
public class ApprovalLeaveFormQueryDTO {

    /**
     * Times are kept as raw strings; no format or ordering against endTime is checked here.
     */
    @ApiModelProperty("请假开始时间")
    private String startTime;

    @ApiModelProperty("请假结束时间")
    private String endTime;

    @ApiModelProperty("请假类型code--如：事假等")
    private String leaveTypeCode;

    @ApiModelProperty("所属机构id")
    private String belongOrganizationId;

    @ApiModelProperty("请假人员id")
    private String staffId;

    @ApiModelProperty("请假人员Name")
    private String staffName;


    @ApiModelProperty("审批状态编码--如:待审批")
    private String approvalStatusCode;

    @ApiModelProperty("审批单类型编码---请假：Leave、加班:WORK_OVERTIME")
    private String applyType;

    @ApiModelProperty("当前审批人的staffId，用于作业审批查询")
    private String approverId;

    @ApiModelProperty("导出类型---请假：Leave、加班:WORK_OVERTIME；审批APPROVE")
    private String exportType;

    @ApiModelProperty("用工类型")
    private Set<String> workTypeCodes;

    @ApiModelProperty("代理人类型")
    private String agentStaffType;

    @ApiModelProperty("代理人Name")
    private String agentStaffName;

    @ApiModelProperty("代理人身份证号")
    private String agentIdCard;

    /**
     * Boolean wrapper, so null stays distinct from false.
     */
    @ApiModelProperty(value = "是否作业审批页面")
    private Boolean isWorkApproval;

    @ApiModelProperty("是否是当前用户审批人，1：是；")
    private Integer isCurrentApprove;

    @ApiModelProperty(value = "修改开始时间")
    private String beginTime;

    @ApiModelProperty(value = "修改结束时间")
    private String overTime;
}
