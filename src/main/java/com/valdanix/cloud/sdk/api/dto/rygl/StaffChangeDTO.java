/*
 * Carries one staff change record as a plain data object: the person concerned, the coded change
 * type and reason each paired with a display name, the department and work type after the change,
 * a snapshot of the person's employment details, departure settlement figures, a start and end
 * date range, and a nested entry record. Jackson writes and reads each Date field as a yyyy-MM-dd
 * day string in GMT+8. Lombok generates the accessors, toString, equals and hashCode, and the
 * class has no behaviour beyond them.
 */
package com.valdanix.cloud.sdk.api.dto.rygl;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.sdk.api.dto.base.AbstractBaseTenantDTO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Equality and hashCode include the superclass state as well as these fields, so two records with
 * identical fields here but different inherited values are not equal. The date pattern drops the
 * time of day and uses GMT+8 rather than the server zone, so an instant at 17:00 UTC serializes as
 * the following calendar day (01:00 in GMT+8), and a parsed day string becomes midnight GMT+8. The
 * nested inRecord takes part in equality through its own equals.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class StaffChangeDTO extends AbstractBaseTenantDTO<StaffChangeDTO> {

    /**
     * 人员ID
     */
    private String staffId;

    /**
     * 异动类型
     */
    private String changeType;

    /**
     * 异动类型名称
     */
    private String changeTypeName;

    /**
     * 异动日期
     */
    @JsonFormat(pattern = "yyyy-MM-dd",timezone = "GMT+8")
    private Date changeDay;

    /**
     * 异动原因
     */
    private String changeReason;

    /**
     * 异动原因名称
     */
    private String changeReasonName;

    /**
     * 异动单位（变动后）
     */
    private String changeDeptId;

    /**
     * 异动单位名称（变动后）
     */
    private String changeDeptName;

    /**
     * 异动岗位（变动后）
     */
    private String changeWorkTypeCode;

    /**
     * 异动岗位名称（变动后）
     */
    private String changeWorkTypeName;

    /**
     * 异动备注
     */
    private String memo;

    /**
     * 附件
     */
    private String files;

    /**
     * 拓展字段1
     */
    private String changeCommonField1;

    /**
     * 拓展字段2
     */
    private String changeCommonField2;

    /**
     * 拓展字段3
     */
    private String changeCommonField3;

    /**
     * 人员名称
     */
    private String staffName;

    /**
     * 人员编码
     */
    private String staffCode;

    /**
     * 用工类型编码
     */
    private String employmentTypeCode;

    /**
     * 用工类型名称
     */
    private String employmentTypeName;

    /**
     * 所属单位id
     */
    private String unitId;

    /**
     * 单位名称
     */
    private String unitName;

    /**
     * 入职日期
     */
    @JsonFormat(pattern = "yyyy-MM-dd",timezone = "GMT+8")
    private Date entryDay;

    /**
     * 试用期
     */
    private Integer trial;

    /**
     * 预计退休日期
     */
    @JsonFormat(pattern = "yyyy-MM-dd",timezone = "GMT+8")
    private Date retirementTime;

    /**
     * 预计离职日期
     */
    @JsonFormat(pattern = "yyyy-MM-dd",timezone = "GMT+8")
    private Date separationDate;

    /**
     * 预计最后上班日
     */
    @JsonFormat(pattern = "yyyy-MM-dd",timezone = "GMT+8")
    private Date expectedDay;

    /**
     * 最后在职日
     */
    @JsonFormat(pattern = "yyyy-MM-dd",timezone = "GMT+8")
    private Date lastWorkDay;

    /**
     * 补偿月数
     */
    private Integer compensateMonth;

    /**
     * 补偿金额
     */
    private BigDecimal compensateMoney;

    /**
     * 社保停缴日期
     */
    @JsonFormat(pattern = "yyyy-MM-dd",timezone = "GMT+8")
    private Date socialSecurityStopDate;

    /**
     * 公积金停缴日期
     */
    @JsonFormat(pattern = "yyyy-MM-dd",timezone = "GMT+8")
    private Date providentFundStopDate;

    /**
     * 开始时间
     */
    @JsonFormat(pattern = "yyyy-MM-dd",timezone = "GMT+8")
    private Date sidelineStartTime;

    /**
     * 结束时间
     */
    @JsonFormat(pattern = "yyyy-MM-dd",timezone = "GMT+8")
    private Date sidelineEndTime;

    /**
     * 是否终止劳务合同
     */
    private Boolean terminateContract;

    /**
     * 公司分配试用期
     */
    private Integer fpTrial;

    /**
     * 异动入职记录
     */
    private CleanerInRecordDTO inRecord;
}
