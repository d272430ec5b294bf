package com.valdanix.cloud.zhsw.cjy.task.vo.projectroster;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.time.LocalDate;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * @Description 花名册返回对象
 */
@Data
@Schema(description = "花名册返回对象")
public class ProjectRosterVO implements Serializable {

    /**
     * 花名册人员ID
     */
    @Schema(description = "花名册人员ID")
    private String id;

    /**
     * 项目ID
     */
    @Schema(description = "项目ID")
    private String projectId;

    /**
     * 项目名称
     */
    @Schema(description = "项目名称")
    private String projectName;

    /**
     * UMS用户ID
     */
    @Schema(description = "UMS用户ID")
    private String umsUserId;

    /**
     * 姓名
     */
    @Schema(description = "姓名")
    private String personName;

    /**
     * 性别
     */
    @Schema(description = "性别")
    private String gender;

    /**
     * 性别中文
     */
    @Schema(description = "性别中文")
    private String genderName;

    /**
     * 民族
     */
    @Schema(description = "民族")
    private String nation;

    /**
     * 民族中文
     */
    @Schema(description = "民族中文")
    private String nationName;

    /**
     * 手机号
     */
    @Schema(description = "手机号")
    private String phone;

    /**
     * 身份证号
     */
    @Schema(description = "身份证号")
    private String idCardNo;

    /**
     * 家庭住址
     */
    @Schema(description = "家庭住址")
    private String homeAddress;

    /**
     * 工种
     */
    @Schema(description = "工种")
    private String workType;

    /**
     * 特种证书
     */
    @Schema(description = "特种证书")
    private String specialOperationCertificate;

    /**
     * 所属供应商ID
     */
    @Schema(description = "所属供应商ID")
    private String supplierManageUnitId;

    /**
     * 所属供应商名称
     */
    @Schema(description = "所属供应商名称")
    private String supplierManageUnitName;

    /**
     * 是否允许编辑所属供应商
     */
    @Schema(description = "是否允许编辑所属供应商")
    private Boolean allowEditSupplierManageUnit;

    /**
     * 不允许编辑所属供应商原因
     */
    @Schema(description = "不允许编辑所属供应商原因")
    private String allowEditSupplierManageUnitReason;

    /**
     * 工伤保险编码
     */
    @Schema(description = "工伤保险编码")
    private String injuryInsurance;

    /**
     * 工伤保险中文
     */
    @Schema(description = "工伤保险中文")
    private String injuryInsuranceName;

    /**
     * 意外伤害保险编码
     */
    @Schema(description = "意外伤害保险编码")
    private String accidentInsurance;

    /**
     * 意外伤害保险中文
     */
    @Schema(description = "意外伤害保险中文")
    private String accidentInsuranceName;

    /**
     * 用工合同/协议编码
     */
    @Schema(description = "用工合同/协议编码")
    private String laborAgreement;

    /**
     * 用工合同/协议中文
     */
    @Schema(description = "用工合同/协议中文")
    private String laborAgreementName;

    /**
     * 体检编码
     */
    @Schema(description = "体检编码")
    private String medicalExamStatus;

    /**
     * 体检中文
     */
    @Schema(description = "体检中文")
    private String medicalExamStatusName;

    /**
     * 工资标准
     */
    @Schema(description = "工资标准")
    private Integer salaryStandard;

    /**
     * 备注
     */
    @Schema(description = "备注")
    private String remark;

    /**
     * 当前状态编码
     */
    @Schema(description = "当前状态编码")
    private String currentStatus;

    /**
     * 当前状态中文
     */
    @Schema(description = "当前状态中文")
    private String currentStatusName;

    /**
     * 当前批次
     */
    @Schema(description = "当前批次")
    private String currentEntryBatch;

    /**
     * 当前批次中文
     */
    @Schema(description = "当前批次中文")
    private String currentEntryBatchName;

    /**
     * 当前进场时间
     */
    @Schema(description = "当前进场时间")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private LocalDate currentEntryTime;

    /**
     * 当前退场时间
     */
    @Schema(description = "当前退场时间")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private LocalDate currentExitTime;

    /**
     * 批次历史
     */
    @Schema(description = "批次历史")
    private List<ProjectRosterBatchVO> batchHistory;

    /**
     * 创建时间
     */
    @Schema(description = "创建时间")
    private Date createTime;

    /**
     * 更新时间
     */
    @Schema(description = "更新时间")
    private Date updateTime;
}
