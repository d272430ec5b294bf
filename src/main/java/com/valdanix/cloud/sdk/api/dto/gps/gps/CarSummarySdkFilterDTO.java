/*
 * Holds filter criteria for car summaries: business type, department, tender section and a set of
 * car ids.
 */
package com.valdanix.cloud.sdk.api.dto.gps.gps;

import lombok.Data;

import java.util.Set;

@Data
public class CarSummarySdkFilterDTO {
    /**
     * 车辆的业务类型
     */
    private String actionType;

    /**
     * 所属车辆部门
     */
    private String deptId;

    /**
     * 车辆标段
     */
    private String tenderId;

    /**
     * 车辆id
     */
    private Set<String> ids;



}
