/*
 * Carries the filter criteria for a query over order records. It holds identifiers for unit,
 * garbage type and subtype, region, booker and driver, and text fields such as address and phone.
 * It also has order status, source type and coordinate type, plus start/end pairs for the
 * appointment, order, distribution, collection, close, revoke and completion dates. Last come a
 * sort field and a sort direction. Every value is a plain String that this class neither parses
 * nor checks, so date formats and whether a start precedes its end are up to the code that reads
 * the object.
 */
package com.valdanix.cloud.sdk.api.dto.yyhs;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field; any field
 * never set stays null.
 */
@Data
public class OrderRecordQueryDTO {

	/** 订单编号 */
	@ApiModelProperty("订单编号")
	private String orderNumber;

	/** 收运单位ID */
	@ApiModelProperty("收运单位ID")
	private String unitId;

	/** 垃圾类型Id */
	@ApiModelProperty("垃圾类型Id")
	private String garbageTypeId;

	/** 垃圾类型Id */
	@ApiModelProperty("垃圾类型Id")
	private String garbageSubTypeId;

	/**
	 * Free-text garbage name filter, documented only by its Swagger description.
	 */
	@ApiModelProperty("垃圾名称")
	private String garbageName;

	/** 所属区域 */
	@ApiModelProperty("所属区域")
	private String divisionId;

	/** 地址 */
	@ApiModelProperty("地址")
	private String address;

	/** 预约人id */
	@ApiModelProperty("预约人id")
	private String personId;

	/** 预约人 */
	@ApiModelProperty("预约人")
	private String person;

	/** 预约人电话 */
	@ApiModelProperty("预约人电话")
	private String phone;

	/** 司机id */
	@ApiModelProperty("司机id")
	private String driverId;

	/** 预约日期-开始 */
	@ApiModelProperty("预约日期-开始")
	private String appointmentDateStart;

	/** 预约日期-结束 */
	@ApiModelProperty("预约日期-结束")
	private String appointmentDateEnd;

	/** 下单日期-开始 */
	@ApiModelProperty("下单日期-开始")
	private String orderDateStart;

	/** 下单日期-结束 */
	@ApiModelProperty("下单日期-结束")
	private String orderDateEnd;

	/** 订单状态 */
	@ApiModelProperty("订单状态")
	private String orderStatus;

	/** 派发日期-开始 */
	@ApiModelProperty("派发日期-开始")
	private String distributeDateStart;

	/** 派发日期-结束 */
	@ApiModelProperty("派发日期-结束")
	private String distributeDateEnd;

	/** 收运日期-开始 */
	@ApiModelProperty("收运日期-开始")
	private String realCollectDateStart;

	/** 收运日期-结束 */
	@ApiModelProperty("收运日期-结束")
	private String realCollectDateEnd;

	/** 关闭日期-开始 */
	@ApiModelProperty("关闭日期-开始")
	private String closeDateStart;

	/** 关闭日期-结束 */
	@ApiModelProperty("关闭日期-结束")
	private String closeDateEnd;

	/** 撤销日期-开始 */
	@ApiModelProperty("撤销日期-开始")
	private String revokeDateStart;

	/** 撤销日期-结束 */
	@ApiModelProperty("撤销日期-结束")
	private String revokeDateEnd;

	/** 完成日期-开始 */
	@ApiModelProperty("完成日期-开始")
	private String completeDateStart;

	/** 完成日期-结束 */
	@ApiModelProperty("完成日期-结束")
	private String completeDateEnd;

	/** 用户类型：OrderSourceTypeEnum */
	@ApiModelProperty("用户类型：OrderSourceTypeEnum")
	private String orderSourceType;

	/** 坐标类型 */
	@ApiModelProperty("坐标类型")
	private String coordinateType;

	/**
	 * Names what to sort by and works together with sortType below; this class checks neither
	 * value.
	 */
	@ApiModelProperty("排序字段")
	private String field;

	/**
	 * The Swagger text lists DESC or ASC, but any string is accepted here.
	 */
	@ApiModelProperty("排序方式:DESC;ASC")
	private String sortType;

}
