package com.valdanix.cloud.sdk.api.dto.zyry;

import lombok.Data;

/**
 * @Description 各部门作业人员统计
 */
@Data
public class StaffCountDto {

    /**
     * 在线人数
     */
    private Integer onlineCount = 0;

    /**
     * 正常人数
     */
    private Integer normalCount = 0;

    /**
     * 异常人数
     */
    private Integer abnormalCount = 0;

    /**
     * 离线人数
     */
    private Integer offlineCount = 0;

    /**
     * 所属部门id
     */
    private String deptId;

    /**
     * 所属部门名
     */
    private String deptName;

}
