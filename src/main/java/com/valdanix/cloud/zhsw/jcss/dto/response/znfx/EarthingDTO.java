/*
 * Response DTO describing one pipeline segment for cover-soil reporting: its identity, category,
 * length, diameter, elevations and burial depths at both ends, cover thickness and laying method.
 * Category, material and laying method each pair an Integer code with a String name field. Lombok
 * @Data supplies the accessors.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.znfx;

import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;

import lombok.Data;

/**
 * @ClassName EarthingDTO
 * @Description 覆土dto
 **/
@Schema(description = "覆土dto")
@Data
public class EarthingDTO {

    private String id;

    private String facilityId;

    @Schema(description = "管线编码")
    private String code;

    @Schema(description = "名称")
    private String name;

    @Schema(description = "管线类别")
    private Integer networkType;

    /**
     * Display label matching the networkType code; both fields share the same schema description.
     */
    @Schema(description = "管线类别")
    private String networkTypeName;

    @Schema(description = "管道长度（m）")
    private Double lineLength;

    @Schema(description = "高度/管径（mm）")
    private Double ds;

    @Schema(description = "起点管底标高")
    private Double startZ;

    @Schema(description = "终点管底标高")
    private Double endZ;

    @Schema(description = "所属道路/河道")
    private String regionObjectName;

    @Schema(description = "管材")
    private Integer lineTexture;

    @Schema(description = "管材")
    private String lineTextureName;

    @Schema(description = "起点地面高程(m)")
    private Double startPointGroundElevation;

    @Schema(description = "起点管顶高程(m)")
    private Double startPointTopElevation;

    @Schema(description = "终点管顶高程(m)")
    private Double endPointTopElevation;

    @Schema(description = "起点埋深(m)")
    private Double startDeep;

    @Schema(description = "终点埋深(m)")
    private Double endDeep;

    /**
     * BigDecimal, unlike the Double measurements around it, so the thickness keeps an exact
     * decimal value.
     */
    @Schema(description = "覆土厚度")
    private BigDecimal thicknessCovering;

    @Schema(description = "埋设方式0-直埋；1-矩形管沟；2-圆形管沟；3-拱形管沟；4-人防；5-管块；6-套管（管埋）；7-其他（架空）。牵引、顶管")
    private Integer layWay;

    /**
     * Text label for the layWay code, whose values 0 to 7 are listed in the schema description.
     */
    @Schema(description = "埋设方式0-直埋；1-矩形管沟；2-圆形管沟；3-拱形管沟；4-人防；5-管块；6-套管（管埋）；7-其他（架空）。牵引、顶管")
    private String layWayName;

}
