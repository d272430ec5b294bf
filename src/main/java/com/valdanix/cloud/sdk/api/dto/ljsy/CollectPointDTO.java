/*
 * Holds the attributes of one collection point, or of a start or end point, as a serializable
 * value object. Lombok's @Data generates the accessors plus equals and hashCode over all fields,
 * and @ToString prints them. The Swagger annotations only document the fields, and buildDateTime
 * is the only field with its own JSON format.
 */
package com.valdanix.cloud.sdk.api.dto.ljsy;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;
import lombok.ToString;

/**
 * 收集点
 **/
@Data
@ToString
public class CollectPointDTO implements Serializable {

	@ApiModelProperty("记录ID")
    private String id ;

	@ApiModelProperty("租户ID")
    private String tenantId;

	@ApiModelProperty("收集点类型ID")
    private String collectPointTypeId;

	@ApiModelProperty("收集点类型CODE")
    private String collectPointTypeCode;

	@ApiModelProperty("收集点类型NAME")
    private String collectPointTypeName;

	@ApiModelProperty("垃圾类型IDs")
    private String productTypeIds;

	@ApiModelProperty("垃圾类型Names")
    private String productTypeNames;

	/**
	 * This is a primitive boolean, so it is false when never set. Lombok names its accessors
	 * isCollectPoint() and setCollectPoint(), while the Boolean wrapper fields get getIsX() style
	 * getters.
	 */
	@ApiModelProperty("是否为收集点（是=收集点，否=起终点，继承自收集点类型）")
    private boolean isCollectPoint;

	@ApiModelProperty("收集点Code")
    private String code;

	@ApiModelProperty("收集点名称")
    private String name;

	@ApiModelProperty("管理单位")
    private String manageUnitId;

	@ApiModelProperty("管理单位")
    private String manageUnitName;

	@ApiModelProperty("责任单位")
    private String accUnitId;

	@ApiModelProperty("责任单位")
    private String accUnitName;

	@ApiModelProperty("行政区划ID")
    private String xzqhId;

	@ApiModelProperty("行政区划ID")
    private String xzqhName;

	@ApiModelProperty("类型ID")
    private String jcssClassId;

	@ApiModelProperty("类型编码")
    private String jcssClassCode;

	@ApiModelProperty("类型名称")
    private String jcssClassText;

	@ApiModelProperty("排序号")
    private Integer orderIndex;

	@ApiModelProperty("建设日期")
	@JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
	private Date buildDateTime;

	@ApiModelProperty("启用设施")
    private Boolean isEnable;

	@ApiModelProperty("经纬度JSON串(偏转)")
    private String lngLatJson;

	@ApiModelProperty("地址")
    private String address;

	@ApiModelProperty("描述")
    private String description;

	@ApiModelProperty("图片")
    private String photoIds;

    @ApiModelProperty("设施数量")
    private Integer facilityCount;

    @ApiModelProperty("收集作业耗时（min）")
    private Double collectCostTime;

    @ApiModelProperty("收集方式分类")
    private String collectMode;

	@ApiModelProperty("收集点日均吞吐量（kg）")
    private String avgThroughput;

	@ApiModelProperty("总容积分类")
    private String areaClasses;

    @ApiModelProperty("同步时间（新增的数据该字段为NULL）")
    private Date syncDate;

	@ApiModelProperty("创建时间")
	private Date createTime;

	@ApiModelProperty("是否绑定路线")
	private Boolean isBindRoute;

	@ApiModelProperty("距离")
	private Double distance;


	/**
	 * It starts at 0 rather than null, so a newly built object reports status 0 until a caller
	 * sets it.
	 */
	@ApiModelProperty("状态")
	private Integer status = 0;

	@ApiModelProperty("记录最后修改时间")
	private Date lastChangeTime;

	/**
	 * 是否要对经纬度值进行转化
	 */
	@ApiModelProperty("是否需要做经纬度转化")
	private Boolean needTransferlngLatJson;

	/**
	 * It starts false rather than null, so a point not yet marked reads as not collected.
	 * collectTime and collectProductTypeIds stay null by default.
	 */
	@ApiModelProperty("是否已收运")
	private Boolean isCollected = false;

	@ApiModelProperty("当日首次收运时间")
	private Date collectTime;

	@ApiModelProperty("已收垃圾类型IDs")
	private String collectProductTypeIds;
}
