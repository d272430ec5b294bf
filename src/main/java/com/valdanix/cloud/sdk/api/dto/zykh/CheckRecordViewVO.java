/*
 * Carries one assessment record for display. It holds the ids, codes and names of the assessed
 * object, its category, division, task, task source, activity, assessor and responsible party,
 * plus status, score and nested problem points, deal logs and the full object. Lombok @Data
 * generates the accessors, equals, hashCode and toString, and Jackson and Spring bind fields by
 * these names.
 */
package com.valdanix.cloud.sdk.api.dto.zykh;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * 考核记录view
 *
 */
@Data
public class CheckRecordViewVO {

    private String id;
    private String tenantId;

    @ApiModelProperty("实际上报人")
    private String userId;

    @ApiModelProperty("版本ID")
    private String versionId;

    @ApiModelProperty("考核对象ID")
    private String checkResourceId;
    @ApiModelProperty("考核对象Name")
    private String checkResourceName;
    @ApiModelProperty("考核对象Code")
    private String checkResourceCode;
    /**
     * The class does not build this "name(code)" text from the two fields above, so whoever fills
     * them must keep all three consistent.
     */
    @ApiModelProperty("考核对象Name(考核对象Code)")
    private String checkResourceStr;

    @ApiModelProperty("考核对象分类ID")
    private String checkCategoryId;
    @ApiModelProperty("考核对象分类名称")
    private String checkCategoryName;

    @ApiModelProperty("考核对象行政区划id")
    private String divisionId;
    @ApiModelProperty("考核对象行政区划名称")
    private String divisionName;

    @ApiModelProperty("考核任务ID")
    private String checkTaskId;
    @ApiModelProperty("考核任务CODE")
    private String checkTaskCode;
    /**
     * Code and name of the same source are kept in separate fields.
     */
    @ApiModelProperty("考核任务来源")
    private String taskSourceCode;
    @ApiModelProperty("考核任务来源")
    private String taskSourceName;

    @ApiModelProperty("考核活动")
    private String checkActivityCode;
    @ApiModelProperty("考核活动")
    private String checkActivityName;

    @ApiModelProperty("考核对象地址")
    private String address;

    @ApiModelProperty("考核人员id")
    private String checkUserId;

    @ApiModelProperty("考核人员name")
    private String checkUserName;

    @ApiModelProperty("考核部门id")
    private String checkDepartId;

    @ApiModelProperty("考核部门")
    private String checkDepartName;

    @ApiModelProperty("责任人id")
    private String responsibleStaffId;

    @ApiModelProperty("责任人name")
    private String responsibleStaffName;

    @ApiModelProperty("责任部门id")
    private String responsibleDeptId;

    @ApiModelProperty("责任部门name")
    private String responsibleDeptName;

    @ApiModelProperty("状态code")
    private String statusCode;

    @ApiModelProperty("状态name")
    private String statusName;

    @ApiModelProperty("来源code")
    private String sourceCode;

    @ApiModelProperty("来源name")
    private String sourceName;

    @ApiModelProperty("考核时间(yyyy-MM-dd HH:mm:ss)")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date checkDate;

    /**
     * Boolean wrappers here and on commit may be null, meaning unset rather than false; Lombok
     * names their getters getHaveProblem and getCommit.
     */
    @ApiModelProperty("是否有问题点")
    private Boolean haveProblem;

    @ApiModelProperty("现场照片(正常打卡)")
    private String files;

    @ApiModelProperty("暂存或者提交")
    private Boolean commit;

    @ApiModelProperty("总扣分(次数单次扣分)")
    private Double totalDeductPoints;

    /**
     * No default list is assigned, so this and dealLogs stay null until set.
     */
    @ApiModelProperty("所有问题点")
    private List<CheckRecordPointVO> problems;

    @ApiModelProperty("处理日志")
    private List<CheckRecordDealLogVO> dealLogs;

    @ApiModelProperty("考核对象")
    private CheckResourceDTO checkResource;

}
