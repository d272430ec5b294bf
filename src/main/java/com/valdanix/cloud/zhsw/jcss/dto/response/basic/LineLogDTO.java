/*
 * Carries the attributes of one pipe segment back to API callers as a flat response bean; Lombok's
 * @Data generates its getters, setters, equals, hashCode and toString, and the Swagger annotations
 * label each field in the API docs. No field has a default, so any attribute left unset is
 * returned as null.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.basic;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * @description: 管线详情dto
 */
@Data
@Schema(description = "管线详情dto")
public class LineLogDTO {

    @ApiModelProperty("管理单位名称")
    private String manageUnitName;

    @ApiModelProperty("片区id")
    private String districtId;

    @ApiModelProperty("管道编码")
    private String code;

    @ApiModelProperty("起点编码")
    private String startPoint;

    @ApiModelProperty("终点编码")
    private String endPoint;

    @ApiModelProperty("管道类别")
    private String networkTypeName;

    /**
     * Length is in metres while the diameter below is in millimetres, so converting between them
     * needs a factor of 1000.
     */
    @ApiModelProperty("管网长度(m)")
    private Double lineLength;

    @ApiModelProperty("起点管底标高")
    private Double startZ;

    @ApiModelProperty("终点管底标高")
    private Double endZ;

    @ApiModelProperty("管道断面形式")
    private String sectionFormName;

    /**
     * A 300 mm pipe is stored as 300.0 here, not 0.3.
     */
    @ApiModelProperty("管径(mm)")
    private Double ds;

    @ApiModelProperty("起点埋深(m)")
    private Double startDeep;

    @ApiModelProperty("终点埋深(m)")
    private Double endDeep;

    @ApiModelProperty("管网流向")
    private String flowDirectionName;

    @ApiModelProperty("管道材质")
    private String lineTextureName;

    @ApiModelProperty("压力类型")
    private String pressureTypeName;

    @ApiModelProperty("管道糙率")
    private Double roughness;

    @ApiModelProperty("所在道路")
    private String roadName;

    /**
     * Holds the yes/no flag as display text rather than a Boolean, so it is passed through as
     * given.
     */
    @ApiModelProperty("是否倒虹管")
    private String isInvertedSiphonStr;

    @ApiModelProperty("是否主干管")
    private String isBackboneStr;

    @ApiModelProperty("埋设方式")
    private String layWayName;

    @ApiModelProperty("权属单位")
    private String ownershipUnit;

    /**
     * Kept as text, so no date format is parsed or checked.
     */
    @ApiModelProperty("建设时间")
    private String buildTime;

    @ApiModelProperty("备注")
    private String remark;

    @ApiModelProperty("地址")
    private String address;

    @ApiModelProperty("基础设施id")
    private String facilityId;

    @ApiModelProperty("行政区划名称")
    private String divisionName;

    @ApiModelProperty("管道等级")
    private String levelName;

    @ApiModelProperty("起点管顶高程")
    private Double startPointTopElevation;

    @ApiModelProperty("终点管顶高程")
    private Double endPointTopElevation;

    @ApiModelProperty("起点管底标高")
    private Double startPointGroundElevation;

    @ApiModelProperty("终点管底标高")
    private Double endPointGroundElevation;

    /**
     * The label gives no unit for this value.
     */
    @ApiModelProperty("距离")
    private Double distance;

    @ApiModelProperty("所属设施主体类型")
    private String regionTypeValue;

    @ApiModelProperty("所属设施主体名称")
    private String regionObjectName;

    @ApiModelProperty("管线编码")
    private String pipelineCode;

    @ApiModelProperty("管线名称")
    private String pipelineName;

    /**
     * Free-text size, separate from the numeric diameter.
     */
    @ApiModelProperty("尺寸描述")
    private String sizeDescription;

}
