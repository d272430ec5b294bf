/*
 * Holds one district summary as a plain data object with no logic of its own. Lombok @Data
 * generates the getters, setters, equals, hashCode and toString, and each @Schema annotation
 * documents a field for the OpenAPI schema. No field has a default or any validation, so every
 * field stays null until it is set.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.district;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 大屏feign对象
 */
@Data
@Schema(description = "大屏feign对象")
public class DistrictApiScreenDTO {

	@Schema(description = "片区id")
	private String id;
	@Schema(description = "基础设施片区id")
	private String facilityId;
	@Schema(description = "片区名称")
	private String name;
	@Schema(description = "片区等级")
	private Integer level;
	@Schema(description = "父级索引")
	private String parentIndex;
	@Schema(description = "父级片区id")
	private String parentId;
	@Schema(description = "父级片区名称")
	private String parentName;
	@Schema(description = "泵站id")
	private String pumpId;
	@Schema(description = "泵站名称")
	private String pumpName;
	@Schema(description = "污水厂id")
	private String sewagePlantId;
	@Schema(description = "污水厂name")
	private String sewagePlantName;
	/**
	 * These id fields are each one String rather than a collection, and the class adds no format
	 * for them.
	 */
	@Schema(description = "排水itemIds")
	private String psItems;
	@Schema(description = "供水itemIds")
	private String gsItems;
	@Schema(description = "设备id")
	private String devices;
	@Schema(description = "设施id")
	private String facilitys;
	/**
	 * Boxed Integer, so null (not set) stays distinct from a real count of zero.
	 */
	@Schema(description = "2级子片区数量")
	private Integer childCount;
	@Schema(description = "管网长度")
	private Double lineLength;
	@Schema(description = "排水户数量")
	private Integer sewerageUsers;
	@Schema(description = "泵站数量")
	private Integer pumpCount;
	/**
	 * No range is enforced; any Double, including null, is accepted.
	 */
	@Schema(description = "水平衡系数")
	private Double waterBalance;
	@Schema(description = "排水量")
	private Double displacementHour;
	@Schema(description = "供水量")
	private Double waterSupply;
	@Schema(description = "结束污水厂id")
	private String endFacilityId;
	@Schema(description = "结束污水厂名称")
	private String endFacilityName;
}
