/*
 * Carries one vehicle's base data for sending to Kafka, adding vehicle fields to those inherited
 * from CommonBaseDTO. Lombok @Data generates the getters, setters, equals, hashCode and toString.
 */
package com.valdanix.cloud.kafka.api.dto.gps;

import com.valdanix.cloud.kafka.api.dto.CommonBaseDTO;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.math.BigDecimal;

/**
 * @description:基础车辆信息发送至kafka
 */
@Data
public class CarInfoToKafkaDTO extends CommonBaseDTO {

    @ApiModelProperty("自编号")
    private String innerCode;

    @ApiModelProperty("车牌号")
    private String carCode;

    /**
     * Class and grade are each held as an ID, code and name triple. Units and division carry only
     * an ID and a name.
     */
    @ApiModelProperty("车辆类别ID")
    private String carClassId;

    @ApiModelProperty("车辆类别编码")
    private String carClassCode;

    @ApiModelProperty("车辆类别Name")
    private String carClassName;

    @ApiModelProperty("车辆种类ID")
    private String carGradeId;

    @ApiModelProperty("车辆种类编码")
    private String carGradeCode;

    @ApiModelProperty("车辆种类Name")
    private String carGradeName;

    @ApiModelProperty("使用单位ID")
    private String useUnitId;

    @ApiModelProperty("使用单位NAME")
    private String useUnitName;

    @ApiModelProperty("所属单位ID")
    private String belongUnitId;

    @ApiModelProperty("所属单位NAME")
    private String belongUnitName;

    @ApiModelProperty("行政区划ID")
    private String divisionId;

    @ApiModelProperty("行政区划Name")
    private String divisionName;

    @ApiModelProperty("车身照片")
    private String photoIds;

    /**
     * BigDecimal keeps the rated load as an exact decimal.
     */
    @ApiModelProperty("核定载质量")
    private BigDecimal regulationWeight;

    /**
     * Integer rather than int, so the order index may be null when unset.
     */
    @ApiModelProperty("排序号")
    private Integer orderIndex;
}
