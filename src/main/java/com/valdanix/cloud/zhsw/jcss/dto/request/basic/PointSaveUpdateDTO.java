/*
 * Carries the fields of a pipe point sent in to be saved or updated, on top of the management-unit
 * fields it inherits. Lombok creates the accessors for every field. Two hand-written getters
 * expose existing values under other names: getBizId passes on the inherited id, and getOuterId
 * passes on facilityId. Neither has a field of its own.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.basic;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.BaseManageUnitReqDTO;
import com.valdanix.cloud.zhsw.jcss.enums.facility.OperationTypeEnum;
import com.valdanix.tool.consistency.api.IConsistently;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Because callSuper is true, equals and hashCode also compare the inherited fields. Two requests
 * with identical point fields but different base fields are therefore not equal.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "管点保存dto")
public class PointSaveUpdateDTO extends BaseManageUnitReqDTO implements IConsistently {

	/**
	 * No field backs this getter. It reads the inherited id on each call, so setting the id
	 * changes its result.
	 */
	public String getBizId() {
		return getId();
	}

	/**
	 * This is an alias for facilityId and always returns the same value as getFacilityId.
	 */
	public String getOuterId() {
		return getFacilityId();
	}

	private String userId;

	@Schema(description = "片区id")
	private String districtId;

	@Schema(description = "管点编码")
	private String code;

	@Schema(description = "名称")
	private String name;

	@Schema(description = "管点类别 1-雨水 2-污水 3-合流 4-供水")
	private Integer category;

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

	@Schema(description = "基础设施id")
	private String facilityId;

	@Schema(description = "附属物")
	private Integer appendant;

	@Schema(description = "特征点")
	private Integer feature;

	/**
	 * As a Boolean wrapper this can be null as well as true or false, so reading it as a plain
	 * boolean must handle null.
	 */
	@Schema(description = "是否校验必填")
	private Boolean isCheck;

	@Schema(description = "被关联设施id")
	private String relationFacilityId;

	@Schema(description = "关联区域类型key")
	private String regionTypeKey;

	@Schema(description = "关联区域类型value")
	private String regionTypeValue;

	@Schema(description = "关联区域id")
	private String regionObjectId;

	@Schema(description = "关联区域name")
	private String regionObjectName;

	@Schema(description = "测绘编号")
	private String surveyDrawCode;

	@Schema(description = "是否设施同步")
	private String facilitySyncFlag;

	/**
	 * This flag is documented as 0 or 1 but is stored as text, so its values are strings rather
	 * than numbers.
	 */
	@Schema(description = "是否关联管线 0-否 1-是")
	private String lineAssociationFlagKey;

	@Schema(description = "数据来源 0-管点页面 ")
	private String dataSources;

	@Schema(description = "操作类型")
	private OperationTypeEnum operationTypeEnum;
	@Schema(description = "窨井井深(m)")
	private Double wellDeep;
}
