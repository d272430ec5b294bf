package com.valdanix.cloud.zhsw.cjy.task.bo.projectroster;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.time.LocalDate;

import lombok.Data;

/**
 * 项目花名册导入行对象。
 */
@Data
public class ProjectRosterImportRowBO {

    /** 原始行号 */
    private Integer rowIndex;
    /** 姓名 */
    private String personName;
    /** 性别 */
    private String gender;
    /** 民族 */
    private String nation;
    /** 入职批次 */
    private String entryBatch;
    /** 手机号 */
    private String phone;
    /** 身份证号 */
    private String idCardNo;
    /** 家庭住址 */
    private String homeAddress;
    /** 工种 */
    private String workType;
    /** 特种作业证书 */
    private String specialOperationCertificate;
    /** 工伤保险 */
    private String injuryInsurance;
    /** 意外险 */
    private String accidentInsurance;
    /** 劳动协议 */
    private String laborAgreement;
    /** 体检情况 */
    private String medicalExamStatus;
    /** 供应商管理单位名称 */
    private String supplierManageUnitName;
    /** 供应商管理单位ID */
    private String supplierManageUnitId;
    /** 工资标准 */
    private Integer salaryStandard;
    /** 入职时间 */
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private LocalDate entryTime;
    /** 离职时间 */
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private LocalDate exitTime;
    /** 备注 */
    private String remark;
    /** 错误信息 */
    private String errorMessage;
}
