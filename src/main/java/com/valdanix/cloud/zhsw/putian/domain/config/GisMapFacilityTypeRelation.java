/*
 * A persistence entity mapped to the same table for both MyBatis-Plus and JPA, with each column's
 * SQL type and comment given in the JPA column definition. Each row links an organisation name and
 * a water category to a facility type code, and carries flags for showing and searching that
 * facility type, an icon, an order number, and default-selection flags for the app and PC views.
 */
package com.valdanix.cloud.zhsw.putian.domain.config;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import javax.persistence.Column;
import javax.persistence.Entity;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * <p>
 * gis地图页面设施配置关系表
 * </p>
 *
 */
@TableName("zhsw_gis_map_facility_relation")
@Entity(name = "zhsw_gis_map_facility_relation")
@Getter
@Setter
@ToString
@EqualsAndHashCode
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class GisMapFacilityTypeRelation extends AbstractBaseDeleteModel {

	private static final long serialVersionUID = 1L;

	/**
	 * Repeats the table name used in both class annotations, so all three must change together.
	 */
	public static final String TABLE_NAME = "zhsw_gis_map_facility_relation";


	@TableField("org_name")
	@Column(columnDefinition = "varchar(50) comment '组织机构名称'")
	private String orgName;

	@TableField("type")
	@Column(columnDefinition = "varchar(50) comment '原水/污水/供水类型 1原水2污水3供水'")
	private Integer  type;

	@TableField("facility_type_code")
	@Column(columnDefinition = "varchar(50) comment '设施类型编码'")
	private String facilityTypeCode;

	/**
	 * The database fills in 0 (false) when an insert leaves this column out.
	 */
	@TableField("is_show")
	@Column(columnDefinition = "bit not null default 0 comment '是否展示'")
	private Boolean isShow;

	@TableField("is_search")
	@Column(columnDefinition = "bit not null default 0 comment '是否查询'")
	private Boolean isSearch;

	@TableField("icon")
	@Column(columnDefinition = "varchar(50) comment '图标'")
	private String icon;

	@TableField("order_index")
	@Column(columnDefinition ="int(11) comment '排序号'")
	private Integer orderIndex;

	/**
	 * Unlike the show and search flags, this column and the PC flag are nullable with no default,
	 * so a null is stored as null.
	 */
	@TableField("app_default")
	@Column(columnDefinition ="bit(1) comment 'app是否默认选择'")
	private Boolean appDefault;

	@TableField("pc_default")
	@Column(columnDefinition ="bit(1) comment 'pc是否默认选择'")
	private Boolean pcDefault;
}
