package com.valdanix.cloud.sdk.api.dto.zyry;

import lombok.Data;

/**
 * @Description 人员费用
 */
@Data
public class StaffCostVO {
    /** 作业人员 */
    private CleanerVO staffInfo;
    /** 发薪月 */
    private String releaseMonth;
    /** 本月应发工资 */
    private Double salaryDueThisMonth;
    /** 单位代缴社保 */
    private Double unitPaysSocialSecurity;
    /** 单位代缴公积金 */
    private Double unitPaysProvidentFund;
    /** 雇主险 */
    private Double employerInsurance;
    /** 全勤奖 */
    private Double fullAttendanceAward;
    /** 合计 */
    private Double totalCost;

}
