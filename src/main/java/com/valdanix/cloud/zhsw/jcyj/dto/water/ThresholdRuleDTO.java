/*
 * One threshold band, from min to max, tagged with an alarm level's name, number and colour.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.water;

import lombok.Data;

@Data
public class ThresholdRuleDTO {

    private Double min;
    private Double max;
    private String alarmLevelName;
    private Integer alarmLevel;
    private String alarmLevelColor;

}
