/*
 * Holds the filter for an alarm query: device types, an optional unit, partition, device name and
 * factor, and a time window passed as plain strings.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.request.alarm;

import io.swagger.v3.oas.annotations.Parameter;

import java.io.Serializable;
import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @Description: 获取报警类型参数类
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class AlarmQueryDTO implements Serializable {
    /**
     * A Set, so repeated device type ids collapse into one; the required flags here only document
     * the API and do not enforce anything by themselves.
     */
    @Parameter(description = "设备类型ids", required = true)
    private Set<String> deviceTypeIds;
    @Parameter(description = "管理单位id")
    private String manageUnitId;
    @Parameter(description = "分区id")
    private String partitionId;
    @Parameter(description = "设备名称")
    private String deviceName;
    @Parameter(description = "报警因子id")
    private String factorId;
    @Parameter(description = "开始时间", required = true)
    private String startTime;
    @Parameter(description = "结束时间", required = true)
    private String endTime;
}
