/*
 * Carries a water source's attributes for a save or update request, with Lombok generating
 * private-field accessors plus equals and hashCode that also compare the inherited fields. Swagger
 * schema annotations document each field. Bean validation constrains the name and the code. The
 * two IConsistently methods at the end expose the record's own id and its facility id.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.basic;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.BaseManageUnitReqDTO;
import com.valdanix.tool.consistency.api.IConsistently;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotNull;

import java.util.List;

import lombok.AccessLevel;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.FieldDefaults;

/**
 * 水源地保存dto
 */
@EqualsAndHashCode(callSuper = true)
@Schema(description = "水源地保存dto")
@FieldDefaults(level = AccessLevel.PRIVATE)
@Data
public class WaterSourceSaveUpdateDTO extends BaseManageUnitReqDTO implements IConsistently {

	@Schema(description = "水源地名称")
	@NotNull(message = "水源地名称不能为空")
	private String name;

	@Schema(description = "水源地编码")
	@NotNull(message = "水源地名称不能为空")
	private String code;

	@Schema(description = "管点基础设施id")
	private String pointId;

	@Schema(description = "工程规模")
	private Integer projectScale;

	@Schema(description = "总库容（亿立方米）")
	private Double totalStorageCapacity;

	@Schema(description = "年均供水量（吨）")
	private Double annualAverageWaterSupply;

	@Schema(description = "供水人口（万）人")
	private Integer waterSupplyPopulation;

	@Schema(description = "水域面积（km²）")
	private Double waterArea;

	@Schema(description = "水质等级")
	private Integer qualityLevel;

	/**
	 * Holds the water source's own map geometry, while geometryInfo4Point below holds the
	 * raw-water pipe point's geometry.
	 */
	@Schema(description = "地图信息")
	private GeometryInfoDTO geometryInfo;

	@Schema(description = "设施区域")
	private String facilityArea;

	@Schema(description = "供水厂id列表")
	private List<String> waterSupplyIds;

	@Schema(description = "基础设施id")
	private String facilityId;

	@Schema(description = "责任人")
	private String dutyUserId;

	@Schema(description = "列表排序")
	private Integer sort;

	@Schema(description = "水源地介绍")
	private String introduce;

	@Schema(description = "地址")
	private String address;

	@Schema(description = "图片id")
	private String fileId;

	/**
	 * Kept separate from fileId, so one request can name a new image and a file to delete.
	 */
	@Schema(description = "删除文件id")
	private String delFileId;

	@Schema(description = "水源地类型id")
	private String typeId;

	@Schema(description = "水源地类型名称")
	private String typeName;

	@Schema(description = "水源地规模")
	private String sydgmId;

	@Schema(description = "水源地规模")
	private String sydgmName;

	@Schema(description = "地面高程(m)")
	private Double groundElevation;

	@Schema(description = "管顶高程")
	private Double pointTopElevation;

	@Schema(description = "埋深")
	private Double wellDeep;

	/**
	 * This and the three later fields ending in 4Point or naming elevations describe the pipe
	 * point rather than the water source.
	 */
	@Schema(description = "原水管点地图信息")
	private GeometryInfoDTO geometryInfo4Point;

	@Schema(description = "行政区划id")
	private String divisionId4Point;

	@Schema(description = "联系方式")
	private String phone;

	@Schema(description = "位置")
	private String address4Point;

	@Schema(description = "权属单位")
	private String ownershipUnit;

	/**
	 * Hands back the id inherited from BaseManageUnitReqDTO unchanged, so a request without an id
	 * yields whatever getId returns.
	 */
	public String getBizId() {
		return this.getId();
	}

	/**
	 * Reads facilityId, not pointId, so this stays null when only the pipe point id was sent.
	 */
	public String getOuterId() {
		return this.getFacilityId();
	}
}
