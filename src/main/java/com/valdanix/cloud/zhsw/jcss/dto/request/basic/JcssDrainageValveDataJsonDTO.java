/*
 * Carries the attributes of a drainage valve facility as a serializable bean. Lombok @Data
 * generates accessors, equals, hashCode and toString, and @Schema describes each field in the
 * generated API docs.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.basic;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

import lombok.Data;

@Data
@Schema(description = "排水阀基础设施保存dto")
public class JcssDrainageValveDataJsonDTO implements Serializable {

    @Schema(description = "片区id")
    private String districtId;

    /**
     * The category field holds the numeric code from the listed values (1 to 4).
     */
    @Schema(description = "类别 1-雨水 2-污水 3-合流 4-供水")
    private Integer category;

    /**
     * The category name shares the category field's schema description, and nothing in this class
     * keeps the two values consistent.
     */
    @Schema(description = "类别 1-雨水 2-污水 3-合流 4-供水")
    private String categoryName;

    @Schema(description = "编码")
    private String code;

    @Schema(description = "名称")
    private String name;

    /**
     * The diameter is in millimetres.
     */
    @Schema(description = "管径(mm)")
    private Double ds;

    @Schema(description = "材质")
    private String texture;

    /**
     * Identifies the node the valve sits on, with its name.
     */
    @Schema(description = "所在节点id")
    private String pointId;

    @Schema(description = "所在节点name")
    private String pointName;

}
