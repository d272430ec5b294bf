/*
 * Lombok-generated accessors carry string header fields and a list of PatrolTableData rows for one
 * record.
 */
package com.valdanix.cloud.zhsw.putian.dto.excel;

import java.util.List;

import lombok.Data;

/**
 * @description: 获取参数
 */
@Data
public class ExperienceData {
    private String userName;
    private String jobObjectName;
    private String isOverName;
    private String patrolStartTime;
    private String patrolEndTime;
    /**
     * Each element is one table row.
     */
    private List<PatrolTableData> patrolTableData;
}
