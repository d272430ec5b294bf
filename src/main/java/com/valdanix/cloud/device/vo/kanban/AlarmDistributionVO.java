/*
 * Per facility-type counts of bound devices and of those with alarms; Long fields stay null until
 * set.
 */
package com.valdanix.cloud.device.vo.kanban;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

@Data
public class AlarmDistributionVO {

    @Schema(description = "设施类型code")
    private String objectTypeCode;

    @Schema(description = "设施类型")
    private String objectTypeName;

    @Schema(description = "绑定设备数量")
    private Long deviceBoundCount;

    @Schema(description = "报警设备数量")
    private Long deviceCountWithAlarm;

}
