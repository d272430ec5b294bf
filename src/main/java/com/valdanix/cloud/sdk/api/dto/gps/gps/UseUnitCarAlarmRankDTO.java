/*
 * Holds one use unit's row in an alarm ranking: its id and name, the alarm count and the alarm
 * vehicle count, with accessors generated by Lombok.
 */
package com.valdanix.cloud.sdk.api.dto.gps.gps;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class UseUnitCarAlarmRankDTO {

    @ApiModelProperty(value = "使用单位id")
    private String useUnitId;
    @ApiModelProperty(value = "使用单位name")
    private String useUnitName;
    @ApiModelProperty(value = "报警次数")
    private Long alarmNums;
    @ApiModelProperty(value = "报警车次")
    private Long alarmCarNums;

}
