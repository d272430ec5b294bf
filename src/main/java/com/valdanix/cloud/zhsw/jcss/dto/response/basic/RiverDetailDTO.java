/*
 * Response object describing one river for the API, with its identity, geometry, size measures,
 * water system and river chief contact. Lombok generates accessors and a builder, and Swagger
 * reads the schema descriptions. The builder only sets the fields declared here, not those
 * inherited from BaseManageUnitResDTO.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.basic;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.BaseManageUnitResDTO;

import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Builder;
import lombok.Data;

@Builder
@Data
@Schema(description = "河道详情dto")
public class RiverDetailDTO extends BaseManageUnitResDTO {

    /**
     * A list, so a river crossing several districts carries one name per district.
     */
    @Schema(description = "所属区县")
    private List<String> divisionName;

    @Schema(description = "河道编码")
    private String code;

    @Schema(description = "河道名称")
    private String name;

    @Schema(description = "河道起点")
    private String startPoint;

    @Schema(description = "河道终点")
    private String endPoint;

    @Parameter(description = "地图信息")
    @Schema(description = "地图信息")
    private GeometryInfoDTO location;

    /**
     * Level fields are integer codes rather than labels.
     */
    @Schema(description = "河道等级")
    private Integer level;

    @Schema(description = "管理等级")
    private Integer manageLevel;

    @Schema(description = "河道长度m")
    private Double length;

    @Schema(description = "河道宽度m")
    private Double width;

    @Schema(description = "水域面积㎡")
    private Double waterArea;

    @Schema(description = "坝顶高程（m）")
    private Double damCrestElevation;

    /**
     * A numeric code, with waterSystemName carrying its readable name.
     */
    @Schema(description = "水系")
    private Integer waterSystem;

    @Schema(description = "水系名称")
    private String waterSystemName;

    @Schema(description = "备注")
    private String remark;

    @Schema(description = "地址")
    private String address;

    @Schema(description = "基础设施id")
    private String facilityId;

    @Schema(description = "河长")
    private String riverChief;

    @Schema(description = "河长联系电话")
    private String riverChiefPhone;

    /**
     * Boxed, so it may be null when not filled in.
     */
    @Schema(description = "是否绑定设备")
    private Boolean hasBindDevice;

}
