/*
 * Maps one sewage treatment plant record to the zhsw_sewage_treatment_plant table for two
 * persistence layers at once. MyBatis-Plus reads the TableName and TableField annotations, while
 * JPA reads Entity and Column, whose columnDefinition strings carry the DDL types and comments.
 * Lombok generates getters, setters, a builder and both constructors. equals and hashCode compare
 * only the fields declared here, not those inherited from AbstractBaseDeleteModel. The location
 * field is a JTS Geometry converted by GeometryTypeHandler when MyBatis-Plus reads and writes it.
 * districtId is marked exist = false, so MyBatis-Plus leaves it out of its SQL while JPA still
 * declares a column for it.
 */
package com.valdanix.cloud.zhsw.jcss.domain.basic;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;
import com.valdanix.cloud.zhsw.jcss.domain.handler.GeometryTypeHandler;

import javax.persistence.Column;
import javax.persistence.Entity;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;
import org.locationtech.jts.geom.Geometry;

/**
 * 污水处理厂
 *
 */
@TableName(SewageTreatmentPlant.TABLE_NAME)
@Entity(name = SewageTreatmentPlant.TABLE_NAME)
@Builder
@Data
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class SewageTreatmentPlant extends AbstractBaseDeleteModel {

	/**
	 * Both TableName and Entity take this constant, so one edit renames the table for both
	 * frameworks. Separate literals could let the two frameworks point at different tables.
	 */
	public static final String TABLE_NAME = "zhsw_sewage_treatment_plant";

	/**
	 * Holds the administrative division id as varchar(50). Unlike most fields it has no Javadoc,
	 * so the column comment is its only description.
	 */
	@TableField(value = "division_id")
	@Column(columnDefinition = "varchar(50) comment '行政区划id'")
	private String divisionId;

	/** @Description 定义与总部相同的字段 管理单位ID * */
	@TableField(value = "manage_unit_id")
	@Column(columnDefinition = "varchar(50) comment '定义与总部相同的字段 管理单位ID'")
	private String manageUnitId; // 管理单位ID

	/** @Description 管理单位ID 只为了显示用*/
	@TableField(value = "manage_unit_show_id")
	@Column(columnDefinition = "varchar(50) comment '管理单位ID 只为了显示用(莆田)'")
	private String manageUnitShowId; // 管理单位ID

	/** 片区id */
	@TableField(exist = false)
	@Column(columnDefinition = "varchar(50) comment '片区id'")
	private String districtId;

	/** 设施编码 */
	@TableField(value = "code")
	@Column(columnDefinition = "varchar(50) comment '设施编码'")
	private String code;

	/** 设施名称 */
	@TableField(value = "name")
	@Column(columnDefinition = "varchar(50) comment '设施名称'")
	private String name;

	/** 责任人 */
	@TableField(value = "duty_people_id")
	@Column(columnDefinition = "varchar(50) comment '责任人'")
	private String dutyPeopleId;

	/** 所处位置 */
	@TableField(value = "location", typeHandler = GeometryTypeHandler.class)
	@Column(columnDefinition = "geometry comment '位置信息'")
	private Geometry location;

	/** 污水处理级别 1.一级 2.二级 3.三级 */
	@TableField(value = "deal_level")
	@Column(columnDefinition = "int comment '污水处理级别 1.一级 2.二级 3.三级'")
	private Integer dealLevel;

	/**
	 * 污水处理工艺 1.AAO 2.SBR 3.CASS 4.AO 5.UASB 6.MBR 7.氧化沟
	 */
	@TableField(value = "deal_process")
	@Column(columnDefinition = "tinyint comment '污水处理工艺 1.AAO 2.SBR 3.CASS 4.AO 5.UASB 6.MBR 7.氧化沟'")
	private Integer dealProcess;

	/** 日供水能力（万吨/天） */
	@TableField(value = "supply_capacity")
	@Column(columnDefinition = "double(10,4) comment '日供水能力（万吨/天）'")
	private Double supplyCapacity;

	/** 水厂介绍 */
	@TableField(value = "introduce")
	@Column(columnDefinition = "varchar(200) comment '水厂介绍'")
	private String introduce;

	/** 基础设施id */
	@TableField(value = "facility_id")
	@Column(columnDefinition = "varchar(50) comment '基础设施id'")
	private String facilityId;

	/** 地址 */
	@TableField(value = "address")
	@Column(columnDefinition = "varchar(100) comment '地址'")
	private String address;

	/** 所属水司id */
	@TableField(value = "water_division_id")
	@Column(columnDefinition = "varchar(50) comment '所属水司id'")
	private String waterDivisionId;

	/** 关联基础设施id */
	@TableField(value = "relation_facility_id")
	@Column(columnDefinition = "varchar(50) comment '关联基础设施id'")
	private String relationFacilityId;

	/** 图片id */
	@TableField(value = "pic_id")
	@Column(columnDefinition = "varchar(50) comment '图片id'")
	private String picId;

	/** 关联管点id */
	@TableField(value = "point_id")
	@Column(columnDefinition = "varchar(50) comment '关联管点id'")
	private String pointId;

	/** 道路id */
	@TableField(value = "road_id")
	@Column(columnDefinition = "varchar(50) comment '道路id'")
	private String roadId;

	/** 类型 */
	@TableField(value = "type")
	@Column(columnDefinition = "int comment '类型'")
	private Integer type;

	/** 序号 */
	@TableField(value = "order_index")
	@Column(columnDefinition = "int comment '序号'")
	private Integer orderIndex;

	/** 设计处理能力 */
	@Column(columnDefinition = "double(12,2) comment '日处理能力（万吨/天）'")
	@TableField("sewage_treatment_design")
	private Double sewageTreatmentDesign;

	/** 小时处理能力 */
	@Column(columnDefinition = "double comment '小时处理能力(吨/小时)'")
	@TableField("hourly_processing_capacity")
	private Double hourlyProcessingCapacity;

	/** 是否有蓄水池 */
	@Column(columnDefinition = "bit(1) comment '是否有蓄水池'")
	@TableField("has_pool")
	private Boolean hasPool;

	/** 蓄水池蓄水能力 */
	@Column(columnDefinition = "double comment '蓄水池蓄水能力(吨)'")
	@TableField("storage_capacity_of_reservoir")
	private Double storageCapacityOfReservoir;

	/**
	 * Holds remark text, capped at 100 characters by its column definition. This TableField names
	 * the column positionally, which is the same as setting its value attribute.
	 */
	@Column(columnDefinition = "varchar(100) comment '备注'")
	@TableField("memo")
	private String memo;

	/**
	 * The DDL makes this column not null with default 0, so an insert that omits it stores false.
	 * The builder and the no-argument constructor leave the field null until it is set.
	 */
	@TableField("has_bind_device")
	@Column(columnDefinition = "bit not null default 0 comment '是否绑定设备'")
	private Boolean hasBindDevice;

}
