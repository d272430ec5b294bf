/*
 * Carries one engineering project record as a flat bean that Jackson binds to and from JSON, with
 * each field described for the generated API schema. Lombok's @Data generates the getters,
 * setters, toString, equals and hashCode, so each added field joins all of them automatically. The
 * fields run in stage groups (basic data, approvals, design, tendering, contract, settlement,
 * construction, supervision, handover, facilities), and most groups are several attachment lists
 * plus one free-text remark. The class holds no logic, and every field stays null until a caller
 * or the JSON binder sets it.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.engineering;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.zhsw.jcss.dto.BaseDTO;
import com.valdanix.cloud.zhsw.jcss.dto.NameValueDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.time.LocalDateTime;
import java.util.List;

/**
 * Because callSuper is true, equality and hash code also compare the fields inherited from
 * BaseDTO, so two instances matching on every field here but differing in a base field are
 * unequal.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "工程信息保存dto")
public class EngineeringManagementDTO extends BaseDTO {

    @Schema(description = "工程名称")
    private String name;

    @Schema(description = "工程类型")
    private Integer type;

    @Schema(description = "工程类型名称")
    private String typeStr;

    @Schema(description = "工程性质")
    private Integer property;

    @Schema(description = "工程性质名称")
    private String propertyStr;

    @Schema(description = "总工期（天）")
    private Integer totalDuration;

    @Schema(description = "监管单位")
    private String manageUnit;

    @Schema(description = "项目负责人")
    private String dutyUserName;

    @Schema(description = "联系方式")
    private String phone;

    @Schema(description = "总金额（万元）")
    private Double amount;

    @Schema(description = "备注")
    private String remark;

    @Schema(description = "项目立项文件")
    private List<EngineeringFileDTO> approvalFileIds;

    @Schema(description = "立项、可研、初设批复文件")
    private List<EngineeringFileDTO> replyFileIds;

    @Schema(description = "前期批复信息备注")
    private String previousApprovalRemark;

    @Schema(description = "地质勘查报告")
    private List<EngineeringFileDTO> geologicalExplorationFileIds;

    @Schema(description = "地质材料")
    private List<EngineeringFileDTO> geologicalMaterialFileIds;

    @Schema(description = "图纸交底")
    private List<EngineeringFileDTO> drawingsDiscloseFileIds;

    @Schema(description = "图纸会审纪要")
    private List<EngineeringFileDTO> drawingReviewMinutesFileIds;

    @Schema(description = "市政工程土方横断面图")
    private List<EngineeringFileDTO> earthworkCrossSectionFileIds;

    @Schema(description = "设计信息备注")
    private String designInformationRemark;

    @Schema(description = "招标日期")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime tenderDate;

    @Schema(description = "中标日期")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime awardDate;

    @Schema(description = "招标文件")
    private List<EngineeringFileDTO> tenderFileIds;

    @Schema(description = "标前会议纪要")
    private List<EngineeringFileDTO> meetingSummaryFileIds;

    @Schema(description = "询标答复")
    private List<EngineeringFileDTO> tenderReplyFileIds;

    @Schema(description = "招标答疑")
    private List<EngineeringFileDTO> tenderAnsweringFileIds;

    @Schema(description = "投标文件（商务标）")
    private List<EngineeringFileDTO> businessTenderFileIds;

    @Schema(description = "投标文件（技术标）")
    private List<EngineeringFileDTO> techniqueTenderFileIds;

    @Schema(description = "中标通知书")
    private List<EngineeringFileDTO> awardNoticeFileIds;

    @Schema(description = "招投标信息备注")
    private String biddingInformationRemark;

    @Schema(description = "合同（协议书）")
    private List<EngineeringFileDTO> contractFileIds;

    @Schema(description = "补充协议")
    private List<EngineeringFileDTO> supplementalAgreementFileIds;

    @Schema(description = "合同信息备注")
    private String contractInformationRemark;

    @Schema(description = "工程结算书")
    private List<EngineeringFileDTO> engineeringStatementFileIds;

    @Schema(description = "补充结算")
    private List<EngineeringFileDTO> supplementarySettlementFileIds;

    @Schema(description = "甲供材料清单")
    private List<EngineeringFileDTO> materialsSuppliedFileIds;

    @Schema(description = "结算资料备注")
    private String settlementInformationRemark;

    @Schema(description = "开工日期")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime commencementDate;

    @Schema(description = "施工单位")
    private String constructionUnit;

    @Schema(description = "施工负责人")
    private String constructionDutyUser;

    @Schema(description = "联系方式")
    private String constructionPhone;

    @Schema(description = "竣工日期")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime completionDate;

    @Schema(description = "开工报告")
    private List<EngineeringFileDTO> commencementReportFileIds;

    @Schema(description = "竣工报告")
    private List<EngineeringFileDTO> completionReportFileIds;

    @Schema(description = "原地面测量记录")
    private List<EngineeringFileDTO> groundSurveyRecordFileIds;

    @Schema(description = "施工组织设计")
    private List<EngineeringFileDTO> constructionOrganizationDesignFileIds;

    @Schema(description = "工程联系单（洽商记录）")
    private List<EngineeringFileDTO> projectContactSheetFileIds;

    @Schema(description = "暂定价签证")
    private List<EngineeringFileDTO> provisionalPricingVisaFileIds;

    @Schema(description = "工期签证")
    private List<EngineeringFileDTO> durationVisaFileIds;

    @Schema(description = "分包工程、材料二次招标资料")
    private List<EngineeringFileDTO> secondaryTenderInformationFileIds;

    @Schema(description = "施工信息备注")
    private String constructionInformationRemark;

    @Schema(description = "监理单位")
    private String supervisionUnit;

    @Schema(description = "监理负责人")
    private String supervisor;

    @Schema(description = "联系方式")
    private String supervisorPhone;

    @Schema(description = "监理月报")
    private List<EngineeringFileDTO> supervisionMonthlyReportFileIds;

    @Schema(description = "监理大纲")
    private List<EngineeringFileDTO> supervisionOutlineFileIds;

    @Schema(description = "监理整改通知")
    private List<EngineeringFileDTO> supervisionRectificationNoticeFileIds;

    @Schema(description = "监理信息备注")
    private String supervisionInformationRemark;

    @Schema(description = "移交时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime handoverDate;

    @Schema(description = "其他移交材料")
    private List<EngineeringFileDTO> handoverMaterialsFileIds;

    @Schema(description = "移交信息备注")
    private String handoverInformationRemark;

    @Schema(description = "涉及设施")
    private List<NameValueDTO> facilityList;

    @Schema(description = "涉及设施拼接")
    private String facilityListStr;

    @Schema(description = "施工状态")
    private String constructionConditionStr;

    @Schema(description = "关联设施")
    private List<EngineeringFacilityRelationDTO> relationList;

}
