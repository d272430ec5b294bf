/*
 * Holds one vehicle's entry and exit record at a transfer station, with its transport unit,
 * vehicle, match status, weighing and responsible staff; Swagger annotations document each field.
 */
package com.valdanix.cloud.sdk.api.dto.zdjg;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "ZzzInOutRecordDto", description = "进出场")
@Data
public class ZzzInOutRecordDto {
    @ApiModelProperty(value = "主键ID")
    private String id;
    @ApiModelProperty(value = "租户ID")
    private String tenantId;
    @ApiModelProperty(value = "系统编号")
    private String systemCode;

    @ApiModelProperty(value = "所属运输单位id")
    private String transPortUnitId;
    @ApiModelProperty(value = "所属运输单位name")
    private String transPortUnitName;

    @ApiModelProperty(value = "中转站id")
    private String lifeTransitId;
    @ApiModelProperty(value = "中转站code")
    private String lifeTransitCode;
    @ApiModelProperty(value = "中转站名称")
    private String lifeTransitName;

    @ApiModelProperty(value = "所属车辆id")
    private String carId;
    @ApiModelProperty(value = "车牌号")
    private String carCode;
    @ApiModelProperty(value = "车辆自编号")
    private String carInnerCode;


    @ApiModelProperty(value = "进场时间")
    private String inDateTime;
    private String inDateTimeStr;
    @ApiModelProperty(value = "出场时间")
    private String outDateTime;
    private String outDateTimeStr;

    @ApiModelProperty(value = "识别次数")
    private Integer repeatTimes = 0;
    @ApiModelProperty(value = "是否匹配   0：未匹配，1：已匹配")
    private Integer beenMatch = 0;
    @ApiModelProperty(value = "是否匹配   0：未匹配，1：已匹配")
    private String beenMatchDesc;

    @ApiModelProperty(value = "匹配类型 (刷卡, GPS, 手工)")
    private String matchTypeId;
    @ApiModelProperty(value = "匹配类型 (刷卡, GPS, 手工)")
    private String matchType;

    @ApiModelProperty(value = "称重时间 (终端进场时间)")
    private Long grossTime;
    @ApiModelProperty(value = "称重时间 (终端进场时间) yyyy-MM-dd HH:mm:ss")
    private String grossTimeStr;

    @ApiModelProperty(value = "净重（实重） (单位为t)")
    private String netWeight;
    @ApiModelProperty(value = "责任人")
    private String manageStaffId;
    private String manageStaffName;


    @ApiModelProperty(value = "处置厂id")
    private String factoryId;
}
