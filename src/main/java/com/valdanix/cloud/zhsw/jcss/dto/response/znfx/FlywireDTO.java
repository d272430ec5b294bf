/*
 * Response body describing one flywire pipeline segment: its identifiers, category, size,
 * elevations and material. Lombok @Data generates the accessors.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.znfx;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * <p>
 * description：飞线点dto
 * </p>
 */
@Data
@Schema(description = "飞线点dto")
public class FlywireDTO {

    private String id;

    private String facilityId;

    @Schema(description = "管线编码")
    private String code;

    @Schema(description = "名称")
    private String name;

    /**
     * Numeric category code; networkTypeName below holds its display label under the same schema
     * description.
     */
    @Schema(description = "管线类别")
    private Integer networkType;

    @Schema(description = "管线类别")
    private String networkTypeName;

    /**
     * Length is in metres while ds is in millimetres, so convert before comparing them.
     */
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

    /**
     * Numeric material code, paired with the readable lineTextureName that follows.
     */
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
}
