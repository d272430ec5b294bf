/*
 * Carries one monitoring point in an API response, on top of the inherited management-unit fields.
 * Lombok generates the accessors, toString, equals and hashCode, and equality also compares the
 * superclass's fields.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.basic;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.BaseManageUnitResDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@Data
@EqualsAndHashCode(callSuper = true)
@ToString
@Schema(description = "官网监测点DTO")
public class LineMonitorPointDTO extends BaseManageUnitResDTO {

    private String divisionName;

    @Schema(description = "业务类型")
    private Integer businessType;
    /**
     * This string has no schema description and sits beside the Integer code it is named after.
     * Nothing here keeps the two in step, and the other *Str fields work the same way.
     */
    private String businessTypeStr;

    @Schema(description = "监测站点类型")
    private Integer type;
    private String typeStr;

    @Schema(description = "监测站点名称")
    private String name;

    @Schema(description = "管点id")
    private String pointId;

    @Schema(description = "管点编码")
    private String pointCode;

    @Schema(description = "附属物")
    private Integer appendant;
    private String appendantStr;

    @Schema(description = "地图信息")
    private GeometryInfoDTO geometryInfo;

    @Schema(description = "特征点")
    private Integer feature;
    private String featureStr;

    /**
     * 所在道路关联
     */
    @Schema(description = "道路id")
    private String roadId;

    @Schema(description = "所在道路")
    private String roadName;

    @Schema(description = "具体位置")
    private String address;

    @Schema(description = "基础设施id")
    private String facilityId;

    /**
     * The wrapper type allows null as a third state, distinct from false.
     */
    @Schema(description = "是否绑定设备")
    private Boolean hasBindDevice;
}
