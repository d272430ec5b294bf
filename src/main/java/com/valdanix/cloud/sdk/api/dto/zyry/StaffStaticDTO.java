package com.valdanix.cloud.sdk.api.dto.zyry;

import lombok.Data;

/**
 * 人员统计数据
 */
@Data
public class StaffStaticDTO {

    /** 人员id */
    private String staffId;
    /** 人员名称 */
    private String staffName;
    /** 所属部门id */
    private String deptId;
    /** 所属部门名称 */
    private String deptName;
    /** 人员类型 */
    private String workTypeCode;
    /** 人员类型 */
    private String workTypeName;
    /** 设备类型 */
    private String deviceTypeCode;
    /** 设备类型 */
    private String deviceTypeName;
    /** 开始时间 */
    private String startDate;
    /** 结束时间 */
    private String endDate;
    /** 工作天数 */
    private Long workDay;
    /** 非工作天数 */
    private Long unWorkDay;
    /** 应出勤时间 */
    private String shiftHour;
    /** 在线时间 */
    private String onlineHour;
    /** 在岗时间 */
    private String workHour;
    /** 出岗次数 */
    private String workTimes;
    /** 总里程 */
    private String totalMileage;
    /** 在岗里程 */
    private String workMileage;
    /** 未出勤时间 */
    private String outShiftHour;
    /** 超时不动时间 */
    private String violateStayHour;
    /** 脱岗时间 */
    private String outPostHour;
    /** 在岗率 */
    private String percent;
}
