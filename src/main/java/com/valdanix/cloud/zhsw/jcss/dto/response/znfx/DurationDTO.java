/*
 * Response DTO for one pipeline segment, carrying its identifiers, category, size, elevations,
 * burial depths, material and build time. Lombok @Data generates accessors, equals, hashCode and
 * toString, and the Schema annotations describe each field for OpenAPI docs.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.znfx;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Schema(description = "年限dto")
@Data
public class DurationDTO {

	private String id;

	private String facilityId;

	@Schema(description = "管线编码")
	private String code;

	@Schema(description = "名称")
	private String name;

	/**
	 * Numeric category code; networkTypeName holds its display text, and nothing in this class
	 * keeps the two in step.
	 */
	@Schema(description = "管线类别")
	private Integer networkType;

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

	/**
	 * Material code paired with lineTextureName, kept separately like the category pair.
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

	@Schema(description = "起点埋深(m)")
	private Double startDeep;

	@Schema(description = "终点埋深(m)")
	private Double endDeep;

	/**
	 * Held as a String, so no date format is checked here.
	 */
	@Schema(description = "建设时间")
	private String buildTime;

}
