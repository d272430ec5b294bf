/*
 * Settings for a visual alarm with colour, reserve and buzzer slots; a new instance starts with
 * site 1, green 2 and every other slot 0.
 */
package com.valdanix.cloud.zhsw.tiexin.dto.response;

import lombok.Data;

@Data
public class AdjustVisualAlarmDTO {
    private Integer site = 1;
    private Integer red = 0;
    private Integer green = 2;
    private Integer yellow = 0;
    private Integer blue = 0;
    private Integer white = 0;
    private Integer reserve0 = 0;
    private Integer reserve1 = 0;
    private Integer reserve2 = 0;
    private Integer reserve3 = 0;
    private Integer reserve4 = 0;
    private Integer buzzer = 0;
}
