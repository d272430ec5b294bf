/*
 * Carries one water supply pipeline's details in API responses, adding segment, endpoint,
 * elevation, material and status fields to the management-unit fields inherited from
 * BaseManageUnitResDTO. Lombok generates the accessors and a no-argument constructor. Its equals
 * and hashCode include the superclass fields, but toString lists only the fields declared here.
 * The @Schema texts feed the OpenAPI description of each property.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.basic;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.BaseManageUnitResDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDate;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * 管线详情DTO
 */
@Setter
@Getter
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@Schema(description = "管线详情dto")
@ToString
public class WaterSupplyLineDTO extends BaseManageUnitResDTO {

    @Schema(description = "编号")
    private String code;

    @Schema(description = "管线编号")
    private String lineCode;

    @Schema(description = "管线名称")
    private String lineName;

    @Schema(description = "起点点号")
    private String startPoint;

    /**
     * Nested endpoint record, kept alongside the plain startPoint number so a response can carry
     * either or both.
     */
    @Schema(description = "起点信息")
    private WaterSupplyPointDTO startPointDto;

    /**
     * Coded attributes come in pairs: an Integer code followed by a String field holding its
     * display name, filled independently.
     */
    @Schema(description = "起点特征点")
    private Integer startFeature;

    @Schema(description = "起点特征点")
    private String startFeatureName;

    @Schema(description = "终点特征点")
    private Integer endFeature;

    @Schema(description = "终点特征点")
    private String endFeatureName;

    @Schema(description = "起点附属物")
    private Integer startAppend;

    @Schema(description = "起点附属物")
    private String startAppendName;

    @Schema(description = "终点附属物")
    private Integer endAppend;

    @Schema(description = "终点附属物")
    private String endAppendName;

    /**
     * Elevations are in metres according to the schema; Double wrappers let a missing survey value
     * stay null instead of reading as 0.
     */
    @Schema(description = "起点地面高程(m)")
    private Double startPointGroundElevation;

    @Schema(description = "终点地面高程(m)")
    private Double endPointGroundElevation;

    @Schema(description = "起点管顶高程(m)")
    private Double startPointTopElevation;

    @Schema(description = "终点管顶高程(m)")
    private Double endPointTopElevation;

    @Schema(description = "起点埋深")
    private Double startDeep;

    @Schema(description = "终点埋深")
    private Double endDeep;

    @Schema(description = "终点点号")
    private String endPoint;

    @Schema(description = "终点信息")
    private WaterSupplyPointDTO endPointDto;

    @Schema(description = "管线长度")
    private Double lineLength;

    @Schema(description = "管径")
    private Double ds;

    @Schema(description = "材质")
    private Integer lineTexture;

    @Schema(description = "材质名称")
    private String lineTextureName;

    @Schema(description = "排水流向")
    private Integer flowDirection;

    @Schema(description = "排水流向名称")
    private String flowDirectionName;

    @Schema(description = "埋设方式")
    private Integer layWay;

    @Schema(description = "埋设方式名称")
    private String layWayName;

    @Schema(description = "道路名称")
    private String roadName;

    @Schema(description = "基础设施id")
    private String facilityId;

    /**
     * Jackson writes and reads this field as a year-month-day string rather than an array or
     * timestamp.
     */
    @Schema(description = "info_time")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private LocalDate infoTime;

    @Schema(description = "备注")
    private String remark;

    /**
     * Map geometry for drawing the segment, held as a shared SDK type rather than raw coordinates.
     */
    @Schema(description = "地图信息")
    private GeometryInfoDTO geometryInfo;

    @Schema(description = "行政区划名称")
    private String divisionName;

    @Schema(description = "总部类型")
    private String facilityClassName;

    @Schema(description = "分区id")
    private String areaId;

    @Schema(description = "分区name")
    private String areaName;

    /**
     * The schema documents codes 1 to 3 for greenery, sidewalk and road surface.
     */
    @Schema(description = "地面附属物 1.绿化、2.人行道、3.路面、")
    private Integer groundAttachmentsId;

    /**
     * Boolean wrappers keep three states, so null can mean the flag was not computed for this
     * response.
     */
    @Schema(description = "是否绑定设备")
    private Boolean hasBindDevice;

    @Schema(description = "是否异常")
    private Boolean hasAbnormal;

    @Schema(description = "是否离线")
    private Boolean hasOffline;

    /**
     * A count field, so this type can also serve rows of aggregated results.
     */
    @Schema(description = "统计数量")
    private Long count;

    /**
     * Identifiers of the endpoint records, distinct from the startPoint and endPoint point
     * numbers.
     */
    @Schema(description = "起点窨井id")
    private String startPointId;

    @Schema(description = "终点窨井id")
    private String endPointId;

    @Schema(description = "管龄")
    private Integer lineAge;

    @Schema(description = "建设时间")
    private String buildTime;

    /**
     * Status is a String id with a matching name, unlike the Integer codes above.
     */
    @Schema(description = "使用状态")
    private String useStatusId;

    @Schema(description = "使用状态")
    private String useStatusName;

    @Schema(description = "权属单位")
    private String ownershipUnit;

}
