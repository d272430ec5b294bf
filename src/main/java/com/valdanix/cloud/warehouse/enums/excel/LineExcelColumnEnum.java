/*
 * Describes the twenty-five columns of a pipeline sheet. Each constant holds a header title, a
 * field name, a required flag and a tenant code. getMap turns the constants into a title-to-field
 * map in declaration order, while getRequired and getTenantCode expose the other two attributes.
 * The map carries neither the flag nor the tenant code, so checks on them must go through the
 * constants.
 */
package com.valdanix.cloud.warehouse.enums.excel;

import com.valdanix.cloud.warehouse.enums.IBaseEnum;

import java.util.LinkedHashMap;

public enum LineExcelColumnEnum implements IBaseEnum {

	CODE("管道编码", "code", true, "yk"),
	START_POINT("起点编码", "startPoint", true, "yk"),
	END_POINT("终点编码", "endPoint", true, "yk"),
	NETWORK_TYPE("管道类别", "networkTypeName", true, "yk"),
	LENGTH("管道长度(m)", "lineLength", true, "yk"),
	DS("管径(mm)", "ds", true, "yk"),
	START_Z("起点管底标高", "startZ", true, "yk"),
	END_Z("终点管底标高", "endZ", true, "yk"),
	TEXTURE("管道材质", "lineTextureName", false, "yk"),
	SECTION_FORM_STR("管道断面形式", "sectionFormName", true, "yk"),
	START_DEEP("起点埋深(m)", "startDeep", false, "yk"),
	END_DEEP("终点埋深(m)", "endDeep", false, "yk"),
	FLOW_DIRECTION_STR("管网流向", "flowDirectionName", false, "yk"),
	PRESSURE_TYPE_STR("压力类型", "pressureTypeName", true, "yk"),
	LAY_WAY_STR("埋设方式", "layWayName", false, "yk"),
	BUILD_TIME("建设时间", "buildTime", false, "yk"),
	OWNERSHIP_UNIT("权属单位", "ownershipUnit", false, "yk"),
	DIVISION("所属区县", "divisionName", true, "yk"),
	ROUGHNESS("管道糙率", "roughness", false, "yk"),
	ROAD_NAME("所在道路", "roadName", false, "yk"),
	IS_INVERTED_SIPHON_STR("是否倒虹管", "isInvertedSiphonName", true, "yk"),
	IS_BACKBONE_STR("是否主干管", "isBackboneName", true, "yk"),
	REMARK("备注", "remark", false, "yk"),
	MANAGE_UNIT_NAME("管理单位", "manageUnitName", false, "yk"),
	/**
	 * LEVEL is the only constant whose tenant code differs from the rest. getMap still includes
	 * it, since it reads only title and field.
	 */
	LEVEL("管线等级", "levelName", false, "");

	/**
	 * 导入key
	 */
	private final String title;

	/**
	 * 导出key
	 */
	private final String field;

	/**
	 * 是否必填
	 */
	private final Boolean required;

	/***
	 * 租户code
	 */
	private final String tenantCode;

	LineExcelColumnEnum(String title, String field, Boolean required, String tenantCode) {
		this.title = title;
		this.field = field;
		this.required = required;
		this.tenantCode = tenantCode;
	}

	/**
	 * Thirteen of the twenty-five constants pass true. The other twelve, from TEXTURE through
	 * LEVEL, are optional.
	 */
	public Boolean getRequired() {
		return required;
	}

	public String getTenantCode() {
		return tenantCode;
	}

	public static LinkedHashMap<String, String> getMap() {
		// With twenty-five entries and the default load factor of 0.75, this capacity-16 map
		// passes its threshold of 12 and resizes once, when the thirteenth entry goes in.
		LinkedHashMap<String, String> map = new LinkedHashMap<>(16);
		for (LineExcelColumnEnum value : LineExcelColumnEnum.values()) {
			map.put(value.getTitle(), value.getField());
		}
		return map;

	}


	public String getTitle() {
		return title;
	}


	public String getField() {
		return field;
	}

	/**
	 * getValue
	 *
	 * @return java.lang.String
	 * @method getValue
	 */
	@Override
	public String getValue() {
		return null;
	}

	/**
	 * getKey
	 *
	 * @return int
	 * @method getKey
	 */
	@Override
	public int getKey() {
		return 0;
	}

}
