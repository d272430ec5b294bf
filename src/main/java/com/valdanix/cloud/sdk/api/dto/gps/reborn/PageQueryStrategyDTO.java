/*
 * Carries a vehicle plate number plus one Boolean flag per alarm rule type, each telling whether
 * that rule is configured; Lombok's @Data generates the accessors, equality and toString.
 */
package com.valdanix.cloud.sdk.api.dto.gps.reborn;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class PageQueryStrategyDTO {

    @ApiModelProperty("车牌号")
    private String objectCode;

    /**
     * Each flag is a boxed Boolean, so it can be null as well as true or false.
     */
    @ApiModelProperty("是否配置'超速'设置")
    private Boolean overSpeedFlag;

    @ApiModelProperty("是否配置'超时'设置")
    private Boolean overStopTimeFlag;

    @ApiModelProperty("是否配置'越线'设置")
    private Boolean overLineFlag;

    @ApiModelProperty("是否配置'禁入越线'设置")
    private Boolean overAreaInFlag;

    @ApiModelProperty("是否配置'禁出越线'设置")
    private Boolean overAreaOutFlag;

    @ApiModelProperty("是否配置'分段超速'设置")
    private Boolean overLineSpeedFlag;

    @ApiModelProperty("是否配置'分区超速'设置")
    private Boolean overAreaSpeedFlag;

    @ApiModelProperty("是否配置'违规出车'设置")
    private Boolean illegalDrivingFlag;
}
