package com.valdanix.cloud.zhsw.jcss.domain.basic;

import com.baomidou.mybatisplus.annotation.FieldStrategy;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;
import com.valdanix.cloud.zhsw.jcss.domain.handler.GeometryTypeHandler;

import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Transient;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import org.locationtech.jts.geom.Geometry;

/**
 * description:   泵站基础设施
 */
@TableName("zhsw_pump_station")
@Entity(name = "zhsw_pump_station")
@Data
@ToString
@EqualsAndHashCode(callSuper = true)
public class PumpStation extends AbstractBaseDeleteModel {

	public static final String TABLE_NAME = "zhsw_pump_station";

	/**
	 * 行政区划id
	 */
	@TableField("division_id")
	@Column(columnDefinition = "varchar(50) comment '行政区划id'")
	private String divisionId;

	/**
	 * 定义与总部相同的字段 管理单位ID
	 */
	@TableField("manage_unit_id")
	@Column(columnDefinition = "varchar(50) comment '定义与总部相同的字段 管理单位ID'")
	private String manageUnitId;

	/**
	 * 片区id
	 */
	@TableField(value = "district_id", updateStrategy = FieldStrategy.IGNORED)
	@Column(columnDefinition = "varchar(255) comment '片区id'")
	private String districtId;

	/**
	 * 管点id
	 */
	@TableField("point_id")
	@Column(columnDefinition = "varchar(50) comment '管点id'")
	private String pointId;

	/**
	 * 泵站编码
	 */
	@TableField("code")
	@Column(columnDefinition = "varchar(50) comment '泵站编码'")
	private String code;

	/**
	 * 泵站名称
	 */
	@TableField("name")
	@Column(columnDefinition = "varchar(50) comment '泵站名称'")
	private String name;

	/**
	 * 泵站大类 1雨水 2污水
	 */
	@TableField("big_type")
	@Column(columnDefinition = "tinyint comment '泵站大类 1雨水 2污水'")
	private Integer bigType;

	/**
	 * 泵站类别 1河道泵站 2城区雨水泵站 3污水泵站
	 */
	@TableField("small_type")
	@Column(columnDefinition = "tinyint comment '泵站类别 1河道泵站 2城区雨水泵站 3污水泵站'")
	private Integer smallType;

	/**
	 * 泵站分类 3生产泵站 2地埋泵站
	 */
	@TableField("station_type_id")
	@Column(columnDefinition = "tinyint comment '泵站分类 3生产泵站 2地埋泵站'")
	private Integer stationTypeId;

	/**
	 * 泵房控制模式
	 */
	@TableField("control_model_id")
	@Column(columnDefinition = "varchar(50) comment '泵房控制模式'")
	private String controlModelId;

	/**
	 * 泵站规格
	 */
	@TableField("specification")
	@Column(columnDefinition = "varchar(50) comment '泵站规格'")
	private String specification;

	/**
	 * 泵站额定流量
	 */
	@TableField("total_rated_flow")
	@Column(columnDefinition = "double(10,4) comment '泵站额定流量'")
	private Double totalRatedFlow;

	/**
	 * 位置信息
	 */
	@TableField(value = "location", typeHandler = GeometryTypeHandler.class)
	@Column(columnDefinition = "geometry comment '位置信息'")
	private Geometry location;

	/**
	 * 所属河道
	 */
	@TableField("river_id")
	@Column(columnDefinition = "varchar(50) comment '所属河道'")
	private String riverId;

	/**
	 * 有无闸门
	 */
	@TableField("has_gate")
	@Column(columnDefinition = "bit(1) comment '有无闸门'")
	private Boolean hasGate;

	/**
	 * 闸门类型
	 */
	@TableField("gate_type")
	@Column(columnDefinition = "int comment '闸门类型'")
	private Integer gateType;

	/**
	 * 闸门宽度
	 */
	@TableField("gate_width")
	@Column(columnDefinition = "double(10,4) comment '闸门宽度'")
	private Double gateWidth;

	/**
	 * 闸顶高程
	 */
	@TableField("gate_top_elevation")
	@Column(columnDefinition = "double(10,4) comment '闸顶高程'")
	private Double gateTopElevation;

	/**
	 * 闸底高程
	 */
	@TableField("gate_bottom_elevation")
	@Column(columnDefinition = "double(10,4) comment '闸底高程'")
	private Double gateBottomElevation;

	/**
	 * 闸门高度
	 */
	@TableField("gate_height")
	@Column(columnDefinition = "double(10,4) comment '闸门高度'")
	private Double gateHeight;

	/**
	 * 占地面积
	 */
	@TableField("floor_area")
	@Column(columnDefinition = "double(10,4) comment '占地面积'")
	private Double floorArea;

	/**
	 * 服务范围
	 */
	@TableField("service_scope")
	@Column(columnDefinition = "varchar(50) comment '服务范围'")
	private String serviceScope;

	/**
	 * 服务面积
	 */
	@TableField("service_area")
	@Column(columnDefinition = "varchar(50) comment '服务面积'")
	private String serviceArea;

	/**
	 * 权属单位
	 */
	@TableField("ownership_unit")
	@Column(columnDefinition = "varchar(50) comment '权属单位'")
	private String ownershipUnit;

	/**
	 * 责任人
	 */
	@TableField("duty_user_name")
	@Column(columnDefinition = "varchar(50) comment '责任人'")
	private String dutyUserName;

	/**
	 * 责任人联系方式
	 */
	@TableField("manage_staff_phone")
	@Column(columnDefinition = "varchar(50) comment '责任人联系方式'")
	private String manageStaffPhone;

	/**
	 * 联系方式
	 */
	@TableField("phone")
	@Column(columnDefinition = "varchar(50) comment '联系方式'")
	private String phone;

	/**
	 * 地址
	 */
	@TableField("address")
	@Column(columnDefinition = "varchar(50) comment '地址'")
	private String address;
	
	/**
	 * 备注
	 */
	@TableField("remark")
	@Column(columnDefinition = "varchar(100) comment '备注'")
	private String remark;

	/**
	 * 排序号
	 */
	@TableField("order_no")
	@Column(columnDefinition = "int comment '排序号'")
	private Integer orderNo;

	/**
	 * 基础设施id
	 */
	@TableField("facility_id")
	@Column(columnDefinition = "varchar(50) comment '基础设施id'")
	private String facilityId;

	/**
	 * 投入运行时间
	 */
	@TableField("operation_time")
	@Column(columnDefinition = "varchar(50) comment '投入运行时间'")
	private String operationTime;

	@TableField(exist = false)
	@Transient
	private List<PumpAttachment> pumpAttachmentList;
	
	/**
	 * Excluded from both MyBatis-Plus and JPA in the same way as the attachment list, so only
	 * `location` is persisted; nothing in this class copies between this DTO and `location`, and
	 * changes made only here are lost on save.
	 */
	@TableField(exist = false)
	@Transient
	private GeometryInfoDTO geometryInfo;

	/**
	 * Column comment reads "related facility type id"; unlike most fields it has no Javadoc, so
	 * the column comment is the only description and appears in generated DDL.
	 */
	@TableField(value = "relation_facility_type_id")
	@Column(columnDefinition = "varchar(50) comment '关联基础设施类型id'")
	private String relationFacilityTypeId;

	/**
	 * Column comment reads "related facility id"; it is a separate column from
	 * `belong_facility_id` below, even though that column's comment reads almost the same, so the
	 * two must not be used interchangeably.
	 */
	@TableField(value = "relation_facility_id")
	@Column(columnDefinition = "varchar(50) comment '关联基础设施id'")
	private String relationFacilityId;

	/**
	 * Column comment reads "associated facility id"; it is stored in `belong_facility_id`,
	 * distinct from both `relation_facility_id` and `facility_id`.
	 */
	@TableField(value = "belong_facility_id")
	@Column(columnDefinition = "varchar(50) comment '关联设施id'")
	private String belongFacilityId;
	/**
	 * 图片id
	 */
	@TableField(value = "pic_id")
	@Column(columnDefinition = "varchar(50) comment '图片id'")
	private String picId;

	/**
	 * 负责人id
	 */
	@TableField(value = "duty_user_id")
	@Column(columnDefinition = "varchar(50) comment '负责人id'")
	private String dutyUserId;

	/**
	 * 道路id
	 */
	@TableField(value = "road_id")
	@Column(columnDefinition = "varchar(50) comment '道路id'")
	private String roadId;
	/**
	 * 等级
	 */
	@TableField(value = "level")
	@Column(columnDefinition = "int comment '等级'")
	private Integer level;
	/**
	 * Column comment reads "sewage plant facility id"; this is an id column of its own, apart from
	 * `downSewagePlantId`, which holds the downstream sewage plant.
	 */
	@TableField(value = "sewage_facility_id")
	@Column(columnDefinition = "varchar(50) comment '污水厂基础设施id'")
	private String sewageFacilityId;
	/**
	 * Column comment reads "pump station facility id"; it is stored in `pump_facility_id`, a
	 * separate column from `facility_id` above, so setting one does not set the other.
	 */
	@TableField(value = "pump_facility_id")
	@Column(columnDefinition = "varchar(50) comment '泵站基础设施id'")
	private String pumpFacilityId;

	/**
	 * 日常调度液位阈值
	 */
	@TableField("daily_scheduling_liquid_thresholds")
	@Column(columnDefinition = "double comment '日常调度液位阈值'")
	private Double dailySchedulingLiquidThresholds;
	
	/**
	 * 雨季调度液位阈值
	 */
	@TableField("rainy_scheduling_liquid_thresholds")
	@Column(columnDefinition = "double comment '雨季调度液位阈值'")
	private Double rainySchedulingLiquidThresholds;
	
	/**
	 * 低液位关泵警戒值
	 */
	@TableField("low_level_off_pump_alarm_value")
	@Column(columnDefinition = "double comment '低液位关泵警戒值'")
	private Double lowLevelOffPumpAlarmValue;
	
	/**
	 * 集水池截面积（平方米）
	 */
	@TableField("pool_area")
	@Column(columnDefinition = "double comment '集水池截面积（平方米）'")
	private Double poolArea;
	
	/**
	 * 是否支持远控
	 */
	@TableField("supported_control")
	@Column(columnDefinition = "bit(1) comment '是否支持远控'")
	private Boolean supportedControl;
	
	/**
	 * 调度责任人
	 */
	@TableField("dispatcher_staff_ids")
	@Column(columnDefinition = "text comment '调度责任人'")
	private String dispatcherStaffIds;
	
	/**
	 * 远控方式 1密码 2权限
	 */
	@TableField("control_modes")
	@Column(columnDefinition = "varchar(50) comment '远控方式 1密码 2权限'")
	private String controlModes;
	
	/**
	 * 密码
	 */
	@TableField("password")
	@Column(columnDefinition = "varchar(50) comment '密码'")
	private String password;
	
	/**
	 * 备注
	 */
	@TableField("memo")
	@Column(columnDefinition = "varchar(200) comment '备注'")
	private String memo;
	
	/**
	 * 水厂介绍
	 */
	@TableField("introduce")
	@Column(columnDefinition = "varchar(200) comment '水厂介绍'")
	private String introduce;
	
	/**
	 * 排序号
	 */
	@TableField("order_index")
	@Column(columnDefinition = "int(11) comment '排序号'")
	private Integer orderIndex;
	
	/**
	 * 分区id
	 */
	@TableField("area_id")
	@Column(columnDefinition = "varchar(50) comment '分区id'")
	private String areaId;

	/**
	 * 分区name
	 */
	@TableField("area_name")
	@Column(columnDefinition = "varchar(50) comment '分区name'")
	private String areaName;

	/**
	 * 是否绑定设备
	 */
	@TableField("has_bind_device")
	@Column(columnDefinition = "bit not null default 0 comment '是否绑定设备'")
	private Boolean hasBindDevice;

	/**
	 * 下游污水厂id
	 */
	@TableField(value = "down_sewage_plant_id")
	@Column(columnDefinition = "varchar(50) comment '下游污水厂id'")
	private String downSewagePlantId;

	/**
	 * 下游污水厂name
	 */
	@TableField(value = "down_sewage_plant_name")
	@Column(columnDefinition = "varchar(50) comment '下游污水厂name'")
	private String downSewagePlantName;

	/**
	 * 营业所id
	 */
	@TableField(value = "place_business_id")
	@Column(columnDefinition = "varchar(50) comment '营业所id'")
	private String placeBusinessId;

	/**
	 * 营业所名称
	 */
	@TableField(value = "place_business_name")
	@Column(columnDefinition = "varchar(50) comment '营业所名称'")
	private String placeBusinessName;

}
