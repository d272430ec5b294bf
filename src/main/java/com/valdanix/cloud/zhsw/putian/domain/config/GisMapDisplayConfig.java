/*
 * Maps a row of zhsw_gis_map_display_config, holding display settings for a GIS map per
 * organization: the water tab type, whether live pipe-network monitoring shows, a sort number, and
 * a company type code from 1 to 3.
 */
package com.valdanix.cloud.zhsw.putian.domain.config;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import javax.persistence.Column;
import javax.persistence.Entity;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * The builder and the all-args constructor cover only the five fields declared here. callSuper =
 * false leaves inherited fields out of equals and hashCode. The showRealMonitor column is not null
 * with default 0, though the Boolean field can hold null.
 */
@Data
@Builder
@TableName(GisMapDisplayConfig.TABLE_NAME)
@Entity(name = GisMapDisplayConfig.TABLE_NAME)
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
@AllArgsConstructor
public class GisMapDisplayConfig extends AbstractBaseDeleteModel {

	public static final String TABLE_NAME = "zhsw_gis_map_display_config";

	private static final long serialVersionUID = 1L;

	/**
	 * 组织机构名称
	 */
	@TableField("org_name")
	@Column(columnDefinition = "varchar(50) comment '组织机构名称'")
	private String orgName;

	/**
	 * 原水/污水/供水tab类型
	 */
	@TableField("type")
	@Column(columnDefinition = "int(11) comment '原水/污水/供水tab类型'")
	private Integer type;

	/**
	 * 是否展示管网实时监测
	 */
	@TableField("show_real_monitor")
	@Column(columnDefinition = "bit not null default 0 comment '是否展示管网实时监测'")
	private Boolean showRealMonitor;

	/**
	 * 排序号
	 */
	@TableField("order_index")
	@Column(columnDefinition = "int(11) comment '排序号'")
	private Integer orderIndex;

	/**
	 * 类型 1.水务集团 2.自来水公司 3.净水公司
	 */
	@TableField("company_type")
	@Column(columnDefinition = "int(2) comment '类型 1.水务集团 2.自来水公司 3.净水公司'")
	private Integer companyType;

}
