/*
 * Carries one pipe segment's attributes for an API response: identifiers, pipe properties, the
 * road or river it belongs to, and burst-related elevations and age. Lombok's @Data generates the
 * getters, setters, equals, hashCode and toString, and the Swagger @Schema annotations describe
 * the fields in the API docs.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.znfx;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
@Schema(description = "孤立点dto")
public class IsolatedLineDTO {
    private String id;
    private String facilityId;
    /* -------------- 管线属性 -------------- */
    @Schema(description = "编码")
    private String code;
    @Schema(description = "名称")
    private String name;
    /**
     * Holds the numeric category code, while the String field with the same description holds its
     * readable name; layWay and lineTexture follow the same pairing.
     */
    @Schema(description = "管线类别")
    private Integer networkType;
    @Schema(description = "管线类别")
    private String networkTypeName;
    @Schema(description = "起点埋深（m）")
    private Double startDeep;
    @Schema(description = "终点埋深（m）")
    private Double endDeep;
    @Schema(description = "埋设方式")
    private Integer layWay ;
    @Schema(description = "管材")
    private Integer lineTexture;
    @Schema(description = "埋设方式")
    private String layWayName;
    @Schema(description = "管材")
    private String lineTextureName;
    @Schema(description = "管道长度（m）")
    private Double lineLength;
    /**
     * Measured in millimetres, while the lengths and depths here are in metres.
     */
    @Schema(description = "高度/管径（mm）")
    private Double ds;
    @Schema(description = "起点管底标高")
    private Double startZ;
    @Schema(description = "终点管底标高")
    private Double endZ;
    /* -------------- 管线属性 -------------- */
    /* -------------- 外连属性 -------------- */
    @Schema(description = "所属道路/河道")
    private String regionObjectName;
    /* -------------- 外连属性 -------------- */
    /* -------------- 爆管属性 -------------- */
    @Schema(description = "起点地面高程(m)")
    private Double startPointGroundElevation;
    @Schema(description = "起点管顶高程(m)")
    private Double startPointTopElevation;
    @Schema(description = "终点管顶高程(m)")
    private Double endPointTopElevation;
    @Schema(description = "管龄")
    private Integer lineAge;
    /* -------------- 爆管属性 -------------- */
}
