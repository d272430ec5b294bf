/*
 * Holds facility alarm data for code marking: factor alarms map keys to string sets, and offline
 * or failure alarms nest three map levels ending in Long values.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.basic;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Map;
import java.util.Set;

import lombok.Data;

@Data
public class EnterpriseCodeMarkAlarmDTO {

    @Schema(description = "设施因子报警")
    private Map<String, Set<String>> factorAlarmMap;

    @Schema(description = "设施故障离线报警")
    private Map<String, Map<String, Map<String, Long>>> offlineFailureAlarmMap;
}
