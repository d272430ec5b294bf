/*
 * Holds a region's attributes for API responses. Lombok @Data generates accessors, toString,
 * equals and hashCode, and callSuper = true makes two regions equal only when the inherited
 * BaseManageUnitResDTO fields match too.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.basic;

import com.baomidou.mybatisplus.annotation.TableField;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.vfs.lite.data.handler.GeometryTypeHandler;
import com.valdanix.cloud.zhsw.jcss.dto.response.BaseManageUnitResDTO;

import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.locationtech.jts.geom.Geometry;

/**
 * <p>
 * 区域dto
 * </p>
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "区域dto")
public class RegionDTO extends BaseManageUnitResDTO {

	@Schema(description = "用户id")
	private String userId;

	@Schema(description = "行政区划id")
	private String divisionId;

	@Schema(description = "行政区划")
	private String divisionName;

	@Schema(description = "管理单位")
	private String manageUnitName;

	@Schema(description = "定义与总部相同的字段 管理单位ID")
	private String manageUnitId;

	@Schema(description = "编码")
	private String code;

	@Schema(description = "名称")
	private String name;

	@Schema(description = "区域面积（平方公里）")
	private Double regionArea;

	@Schema(description = "关联基础设施id")
	private String facilityId;

	@Parameter(description = "地图信息")
	@Schema(description = "地图信息")
	@NotNull(message = "地图信息不能为空")
	private GeometryInfoDTO geometryInfo;

	@Schema(description = "地址")
	private String address;

	@Schema(description = "片区id")
	private String districtId;

	@Schema(description = "备注")
	private String remark;
	/**
	 * MyBatis-Plus maps this to no table column, so generated SQL leaves it out. Jackson skips it,
	 * so clients see geometry only through geometryInfo.
	 */
	@TableField(exist = false, typeHandler = GeometryTypeHandler.class)
	@JsonIgnore
	private Geometry location;
}
