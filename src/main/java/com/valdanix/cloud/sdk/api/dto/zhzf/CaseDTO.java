/*
 * Carries one enforcement case between callers and the API, covering the case itself, a single
 * party, the handling staff and the case cause. Lombok's @Data generates the accessors, equals,
 * hashCode and toString, and the Swagger annotations only document each field.
 */
package com.valdanix.cloud.sdk.api.dto.zhzf;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.sdk.api.dto.GeometryDTO;

import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * @Description: 案件DTO
 */
@Data
public class CaseDTO {


    @ApiModelProperty(value = "案件来源")
    private String caseFrom;

    @ApiModelProperty(value = "案件类型")
    private String caseType;

    @ApiModelProperty(value = "受案机关")
    private String acceptDepartment;

    @ApiModelProperty(value = "受案时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss",timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime acceptTime;

    @ApiModelProperty(value = "案发时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss",timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime accidentTime;

    @ApiModelProperty(value = "案件概述")
    private String caseDescription;

    @ApiModelProperty(value = "案发地址")
    private String accidentAddress;

    /**
     * The location is a nested GeometryDTO object, so it is not a flat string like the address
     * above.
     */
    @ApiModelProperty(value = "案发位置")
    private GeometryDTO location;

    @ApiModelProperty(value = "附件")
    private String file;

    @ApiModelProperty(value = "影音视频")
    private String video;

    //当事人信息
    @ApiModelProperty(value = "当事人类型")
    private String casePartyType;
    @ApiModelProperty(value = "当事人名称")
    private String partyName;
    @ApiModelProperty(value = "法人")
    private String corporate;
    @ApiModelProperty(value = "信用代码")
    private String socialCode;
    @ApiModelProperty(value = "联系方式")
    private String phone;
    @ApiModelProperty(value = "身份证号")
    private String identityCode;
    @ApiModelProperty(value = "住所地址")
    private String liveAddress;
    @ApiModelProperty(value = "工作单位及职务")
    private String job;

    @ApiModelProperty(value = "承办机构")
    private String undertakeOrgId;
    @ApiModelProperty(value = "主办人")
    private String undertakeUserId;
    @ApiModelProperty(value = "协办人")
    private String assistUserId;

    /**
     * The cause id and cause name are set separately, and this class does not link them.
     */
    @ApiModelProperty(value = "案由id")
    private String caseCauseManageId;
    @ApiModelProperty(value = "案由名称")
    private String caseCauseManageName;
    @ApiModelProperty(value = "执法依据")
    private String enforcementBasisId;
}
