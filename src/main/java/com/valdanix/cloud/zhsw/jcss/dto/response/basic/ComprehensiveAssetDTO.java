/*
 * Carries asset statistics for a water purification company and a sewage company in one object,
 * with every numeric field starting at zero instead of null. Lombok @Data generates the getters,
 * setters, equals, hashCode and toString used when the object is serialized, and the Schema
 * annotations feed the API documentation.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.basic;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * @Description 水质净化公司资产统计信息
 */
@Data
@Schema(description = "水质净化公司资产统计dto")
public class ComprehensiveAssetDTO {
	/**
	 * The sewage field initializers run after super() and before these assignments, so all fifteen
	 * fields hold zero once construction ends, though setters can still store null later.
	 */
	public ComprehensiveAssetDTO() {
		super();
		this.rawLineLength = 0D;
		this.rawPointCount = 0;
		this.waterSourceCount = 0;
		this.rawPumpStationCount = 0;
		this.gsLineLength = 0D;
		this.gsPointCount = 0;
		this.waterSupplyCount = 0;
		this.gsPumpStationCount = 0;
		this.pumpStation = 0;
	}

	@Schema(description = "原水管线长度")
	private Double rawLineLength;

	@Schema(description = "原水管点个数")
	private Integer rawPointCount;

	@Schema(description = "水源地")
	private Integer waterSourceCount;

	@Schema(description = "原水泵站")
	private Integer rawPumpStationCount;

	@Schema(description = "供水管线长度")
	private Double gsLineLength;

	@Schema(description = "供水管点数量")
	private Integer gsPointCount;

	@Schema(description = "供水厂数量")
	private Integer waterSupplyCount;

	@Schema(description = "供水加压泵站数量")
	private Integer gsPumpStationCount;

	@Schema(description = "二供泵站")
	private Integer pumpStation;

	/**
	 * @Description 水污染公司资产统计信息
	 */
	@Schema(description = "污水管线长度")
	private Double lineLength = 0D;

	@Schema(description = "污水管点个数")
	private Integer pointCount = 0;

	@Schema(description = "污水厂个数")
	private Integer sewagePlantCount = 0;

	@Schema(description = "污水泵站个数")
	private Integer sewagePumpCount = 0;

	@Schema(description = "一级污水泵站个数")
	private Integer oneLevelSewagePumpCount = 0;

	@Schema(description = "二级污水泵站个数")
	private Integer twoLevelSewagePumpCount = 0;
}
