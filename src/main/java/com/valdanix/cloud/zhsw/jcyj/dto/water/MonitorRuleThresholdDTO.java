/*
 * Groups a list of threshold rules with overall lower and upper bounds. @Data supplies accessors,
 * equality and toString.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.water;

import java.util.List;

import lombok.Data;

@Data
public class MonitorRuleThresholdDTO {

    private List<ThresholdRuleDTO> thresholdList;
    private Double globalMin;
    private Double globalMax;

}
