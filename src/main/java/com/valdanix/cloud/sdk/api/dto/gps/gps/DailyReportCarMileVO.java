/*
 * Holds one vehicle's row of a daily mileage report, pairing the car's identity and owning and
 * using units with its driving-day count and summed mileage, while Lombok's @Data generates
 * accessors, equals, hashCode and toString.
 */
package com.valdanix.cloud.sdk.api.dto.gps.gps;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

@Data
public class DailyReportCarMileVO {

    private String id;

    private String tenantId;

    @ApiModelProperty(value ="车辆ID")
    private String carId;

    @ApiModelProperty(value ="自编号")
    private String innerCode;

    @ApiModelProperty(value ="车牌号")
    private String carCode;

    @ApiModelProperty(value ="所属单位ID")
    private String belongUnitId;

    @ApiModelProperty(value ="所属单位名称")
    private String belongUnitName;

    @ApiModelProperty(value ="使用单位ID")
    private String useUnitId;

    @ApiModelProperty(value ="使用单位名称")
    private String useUnitName;

    @ApiModelProperty(value ="车辆类别名称")
    private String carClassName;

    @ApiModelProperty(value ="车辆种类名称")
    private String carGradeName;

    /**
     * Boxed Integer, so it stays null when unset rather than defaulting to zero.
     */
    @ApiModelProperty(value ="行驶天数")
    private Integer driveDays;

    /**
     * BigDecimal keeps kilometres free of binary rounding, but the generated equals uses
     * BigDecimal.equals, so 1.0 and 1.00 compare unequal.
     */
    @ApiModelProperty(value ="合计里程(km)，在出车、收车时间内，根据点位拟合的车辆的行驶里程")
    private BigDecimal sumMileage;

    @ApiModelProperty(value ="行政区划ID")
    private String divisionId;

    @ApiModelProperty(value ="行政区划Name")
    private String divisionName;

}
