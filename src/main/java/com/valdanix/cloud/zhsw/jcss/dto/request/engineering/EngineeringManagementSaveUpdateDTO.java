/*
 * Holds one engineering project's details as a request body, which its schema describes as a save
 * payload. The details cover approval, design, bidding, contract, construction, supervision,
 * settlement and handover. Lombok generates accessors and toString, and its equals and hashCode
 * also compare the BaseDTO fields because callSuper is true.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.engineering;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.zhsw.jcss.dto.BaseDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.engineering.EngineeringFileDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.time.LocalDateTime;
import java.util.List;

/**
 * @Description 工程信息DTO
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = true)
@Schema(description = "工程信息保存dto")
public class EngineeringManagementSaveUpdateDTO extends BaseDTO {

	@Schema(description = "租户id")
	private String tenantId;

	@Schema(description = "工程名称")
	private String name;

	@Schema(description = "工程类型")
	private Integer type;

	@Schema(description = "工程性质")
	private Integer property;

	/**
	 * Counted in days, per its schema description.
	 */
	@Schema(description = "总工期（天）")
	private Integer totalDuration;

	@Schema(description = "监管单位")
	private String manageUnit;

	@Schema(description = "项目负责人")
	private String dutyUserName;

	@Schema(description = "联系方式")
	private String phone;

	/**
	 * Expressed in units of ten thousand yuan, so 150.5 stands for 1,505,000 yuan.
	 */
	@Schema(description = "总金额（万元）")
	private Double amount;

	@Schema(description = "备注")
	private String remark;

	@Schema(description = "前期批复信息备注")
	private String previousApprovalRemark;

	@Schema(description = "设计信息备注")
	private String designInformationRemark;

	/**
	 * Jackson reads and writes this with the pattern shown, so input must carry the date, a space,
	 * then hours, minutes and seconds. An ISO value with a 'T' separator or without seconds fails
	 * to parse.
	 */
	@Schema(description = "招标日期")
	@JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
	private LocalDateTime tenderDate;

	/**
	 * Uses the same fixed pattern as the tender date.
	 */
	@Schema(description = "中标日期")
	@JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
	private LocalDateTime awardDate;

	@Schema(description = "招投标信息备注")
	private String biddingInformationRemark;

	@Schema(description = "合同信息备注")
	private String contractInformationRemark;

	@Schema(description = "结算资料备注")
	private String settlementInformationRemark;

	/**
	 * Uses the same fixed pattern as the tender date.
	 */
	@Schema(description = "开工日期")
	@JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
	private LocalDateTime commencementDate;

	@Schema(description = "施工单位")
	private String constructionUnit;

	@Schema(description = "施工负责人")
	private String constructionDutyUser;

	@Schema(description = "施工负责人联系方式")
	private String constructionPhone;

	@Schema(description = "竣工日期")
	@JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
	private LocalDateTime completionDate;

	@Schema(description = "施工信息备注")
	private String constructionInformationRemark;

	@Schema(description = "监理单位")
	private String supervisionUnit;

	@Schema(description = "监理负责人")
	private String supervisor;

	@Schema(description = "监理负责人联系方式")
	private String supervisorPhone;

	@Schema(description = "监理信息备注")
	private String supervisionInformationRemark;

	/**
	 * Uses the same fixed pattern as the tender date.
	 */
	@Schema(description = "移交时间")
	@JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
	private LocalDateTime handoverDate;

	@Schema(description = "移交信息备注")
	private String handoverInformationRemark;

	/**
	 * Stays null when the JSON omits it, so readers should allow for both null and an empty list.
	 */
	@Schema(description = "文件列表")
	private List<EngineeringFileDTO> files;
}
