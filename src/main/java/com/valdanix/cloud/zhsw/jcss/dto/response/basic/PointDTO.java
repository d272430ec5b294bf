/*
 * Carries one pipe point in API responses, with its location, elevations, road and district,
 * linked facility, region and pipeline, and device status. Lombok generates the accessors,
 * toString, equals and hashCode, and the Swagger annotations describe each field in the API
 * schema. Two lists hold the connected lines, split by which end of each line this point is.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.basic;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.BaseManageUnitResDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * With callSuper set, equality and hash codes also include the fields inherited from the
 * manage-unit base class, not only the ones declared here.
 */
@EqualsAndHashCode(callSuper = true)
@Data
@Schema(description = "管点")
public class PointDTO extends BaseManageUnitResDTO {

	@Schema(description = "基础设施id")
	private String facilityId;

	@Schema(description = "片区id")
	private String districtId;

	@Schema(description = "片区名称")
	private String districtName;

	@Schema(description = "管点编码")
	private String code;

	@Schema(description = "名称")
	private String name;

	/**
	 * A numeric code (1 to 4 per the schema), boxed so it may be null.
	 */
	@Schema(description = "管点类别 1-雨水 2-污水 3-合流 4-供水")
	private Integer category;

	@Schema(description = "管点类别 1-雨水 2-污水 3-合流 4-供水")
	private String categoryName;

	@Schema(description = "地面高程(m)")
	private Double groundElevation;

	@Schema(description = "管顶高程(m)")
	private Double pointTopElevation;
	
	@Schema(description = "地图信息")
	private GeometryInfoDTO geometryInfo;

	@Schema(description = "道路id")
	private String roadId;

	@Schema(description = "所在道路")
	private String roadName;

	@Schema(description = "具体位置")
	private String address;

	/**
	 * Together with the next list, this gives every line touching the point, split by direction.
	 */
	@Schema(description = "以该点作为终点的线")
	private List<LineDTO> asEndPointLines;

	@Schema(description = "以该点作为起始点的线")
	private List<LineDTO> asStartPointLines;

	@Schema(description = "经纬度")
	private String lngLats;

	@Schema(description = "行政区划名称")
	private String divisionName;

	@Schema(description = "附属物")
	private Integer appendant;

	@Schema(description = "附属物名称")
	private String appendantName;

	@Schema(description = "特征点")
	private Integer feature;

	@Schema(description = "特征点名称")
	private String featureName;

	@Schema(description = "关联设施ID")
	private String relationFacilityId;

	@Schema(description = "窨井井深(m)")
	private Double wellDeep;

	@Schema(description = "总部类型")
	private String facilityClassName;

	@Schema(description = "是否绑定设备")
	private Boolean hasBindDevice;

	@Schema(description = "测绘编号")
	private String surveyDrawCode;

	@Schema(description = "关联区域类型key")
	private String regionTypeKey;

	@Schema(description = "关联区域类型value")
	private String regionTypeValue;

	@Schema(description = "关联区域id")
	private String regionObjectId;

	@Schema(description = "关联区域name")
	private String regionObjectName;

	@Schema(description = "关联管线编码")
	private String lineCode;

	@Schema(description = "关联管线名称")
	private String lineName;

	@Schema(description = "是否设施同步")
	private String facilitySyncFlag;

	/**
	 * Held as the text "0" or "1" rather than a boolean.
	 */
	@Schema(description = "是否关联管线 0-否 1-是")
	private String lineAssociationFlagKey;

	@Schema(description = "距离")
	private Double distance;

	/**
	 * New instances start as not abnormal and, below, offline; either can be set later, including
	 * to null.
	 */
	@Schema(description = "是否异常")
	private Boolean hasAbnormal = false;

	@Schema(description = "是否离线")
	private Boolean hasOffline = true;

}
