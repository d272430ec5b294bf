/*
 * Carries one case record between layers as a plain data object: registration details, party
 * identity, handling staff, legal basis and current workflow state. It holds no logic of its own.
 * Lombok supplies the accessors. Jackson and Spring data binding read and write the LocalDateTime
 * fields using the one fixed text pattern they all share.
 */
package com.valdanix.cloud.sdk.api.dto.zhzf;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

@Data
public class CaseVO {
    /**
     * Unlike the other fields, id carries no ApiModelProperty, so generated API docs list it
     * without a description.
     */
    private String id;
    @ApiModelProperty("案件来源Id")
    private String caseFrom;
    @ApiModelProperty("案件来源描述")
    private String caseFromStr;
    @ApiModelProperty("案件类型Id")
    private String caseType;
    @ApiModelProperty("案件类型名称")
    private String caseTypeName;
    @ApiModelProperty("案件编号")
    private String caseCode;
    @ApiModelProperty("卷宗编号")
    private String fileCode;
    @ApiModelProperty("受案机关")
    private String acceptDepartment;
    /**
     * JsonFormat governs JSON bodies while DateTimeFormat governs form and query parameter
     * binding, so both are needed for a value to parse on either input path.
     */
    @ApiModelProperty("受案时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime acceptTime;
    @ApiModelProperty("案发时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime accidentTime;
    @ApiModelProperty("登记时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime registrationTime;
    @ApiModelProperty("登记人Id")
    private String registerUserId;
    @ApiModelProperty("登记人姓名")
    private String registerUserName;
    @ApiModelProperty("案件概述")
    private String caseDescription;
    @ApiModelProperty("案发地址")
    private String accidentAddress;
    /**
     * Attachment and video references are plain strings; nothing here fixes their format or how
     * many items one value holds.
     */
    @ApiModelProperty("附件")
    private String file;
    @ApiModelProperty("影音视频")
    private String video;
    @ApiModelProperty("当事人类型Id")
    private String casePartyType;
    @ApiModelProperty("当事人类型名称")
    private String casePartyTypeName;
    @ApiModelProperty("当事人名称")
    private String partyName;
    @ApiModelProperty("法人")
    private String corporate;
    @ApiModelProperty("信用代码")
    private String socialCode;
    @ApiModelProperty("联系方式")
    private String phone;
    @ApiModelProperty("身份证号")
    private String identityCode;
    @ApiModelProperty("住所地址")
    private String liveAddress;
    @ApiModelProperty("工作单位及职务")
    private String job;
    @ApiModelProperty("承办机构Id")
    private String undertakeOrgId;
    @ApiModelProperty("承办机构")
    private String undertakeOrgName;
    @ApiModelProperty("主办人Id")
    private String undertakeUserId;
    @ApiModelProperty("主办人名称")
    private String undertakeUserName;
    @ApiModelProperty("协办人Id")
    private String assistUserId;
    @ApiModelProperty("协办人名称")
    private String assistUserName;
    @ApiModelProperty("案由Id")
    private String caseCauseManageId;
    @ApiModelProperty("案由名称")
    private String caseCauseManageName;
    @ApiModelProperty("执法依据Id")
    private String enforcementBasisId;
    @ApiModelProperty("违反条款")
    private String breakContent;
    @ApiModelProperty("处罚条款")
    private String punishContent;
    @ApiModelProperty("当前节点")
    private String currentTask;
    @ApiModelProperty("当前节点Id")
    private String currentTaskId;
    @ApiModelProperty("当前节点开始时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime currentTaskStartTime;
    /**
     * These durations are Strings while currentTaskTimeLimit is a Long, so comparing them requires
     * parsing first.
     */
    @ApiModelProperty("当前节点耗费时间")
    private String currentTaskUseTime;
    @ApiModelProperty("案件耗时")
    private String caseUseTime;
    /**
     * lianTime shares the description text and the format pair used by currentTaskStartTime, but
     * it is a separate field with its own value.
     */
    @ApiModelProperty("当前节点开始时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime lianTime;
    @ApiModelProperty("流程实例Id")
    private String processInstanceId;
    /**
     * The Long wrapper lets this be null when no limit is set; its unit is not defined here.
     */
    @ApiModelProperty("当前节点时限")
    private Long currentTaskTimeLimit;
    @ApiModelProperty("流程定义Id")
    private String processDefinitionId;
    /**
     * As a Boolean wrapper it may be null, and Lombok names its getter getOverDue rather than
     * isOverDue.
     */
    @ApiModelProperty("是否超时")
    private Boolean overDue;

}
