/*
 * Holds the full detail of one vehicle for a response, adding purchase, depreciation, identity,
 * load, dictionary and insurance fields to the inherited simple vehicle fields. Lombok generates
 * the accessors, which Jackson and Spring data binding use to read and write each field.
 */
package com.valdanix.cloud.sdk.api.dto.gps.gps;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.time.LocalDate;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * equals and hashCode are generated without the superclass, so two instances that differ only in
 * inherited fields compare equal and hash alike.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class CarDetailResponseDTO extends CarSimpleResponseDTO {

	private String carBrand;//车辆品牌名称
	
	private String carType;//车辆型号
	
	private BigDecimal procurementAmt;//采购金额
	
	private BigDecimal depreciationVal;//折旧值
	
	private BigDecimal reDepreciationVal;//剩余折旧值
	
	/**
	 * Deprecated fields still get generated accessors, so they are serialized and bound like the
	 * other fields.
	 */
	@Deprecated
	private String invoiceCode;//发票编码/采购金额编码
	
	@Deprecated
	private String certificateCode;//证件编码
	
	@Deprecated
	private String certificateKeeper;//证件保管人
	
	private String engineCode;//发动机号码
	
	@Deprecated
	private String purchaseApprovalCode;//车身识别编码/采购批准编码
	
	private String identifyCode;//VIN码/车辆识别代码
	
	@Deprecated
	private String carLabel;//车辆标签编码
	
	/**
	 * With no format annotation, this date is written in the object mapper's default LocalDate
	 * form, which need not match the yyyy-MM-dd pattern on the insurance dates below.
	 */
	private LocalDate productionDate;//生产日期
	
	private String productionPlace;//生产地点
	
	@Deprecated
	private BigDecimal ownWeight;//自重（吨）
	
	/**
	 * Kilograms, unlike the tonnes of ownWeight and loadingWeight, so 1500 here matches 1.5 in
	 * those fields.
	 */
	private BigDecimal curbWeight;//整备质量（kg）
	
	@ApiModelProperty("装载重量（吨）")
	private BigDecimal loadingWeight;//装载重量（吨）
	
	@ApiModelProperty("装载体积（方）")
	private BigDecimal loadingVolume;//装载体积（立方）
	
	@Deprecated
	private String carUseWay;//车辆用途（字典）
	
	@Deprecated
	private String carUseWayName;//车辆用途名称（字典）
	
	
	private String carProperty;//车辆性质（字典）
	
	private String carPropertyName;//车辆性质名称（字典）
	
	private String carAttrOne;//实体设备分类
	
	private String carAttrOneName;//实体设备分类名称
	
	private String carAttrTwo;//实体设备类型
	
	private String carAttrTwoName;//实体设备类型名称
	
	private Integer regulationPerson;//车辆核载人数
	
	private BigDecimal carWorkingWidth;//作业幅宽
	
	private String contact;//联系人
	
	private String contactWay;//联系方式
	
	private BigDecimal annualAuditFee;//年审年检费
	
	private String photoTwoIds;//车型图片id
	
	private String collectMode;//采集方式(字典)
	
	private String collectModeName;//采集方式名称(字典)
	
	private String productType;//货品类型（字典）
	
	private String productTypeName;//货品类型名称
	
	@ApiModelProperty("交强险扫描件")
	private String jqxsmj;
	
	@ApiModelProperty("商业险扫描件")
	private String syxsmj;

	@ApiModelProperty("交强险保单号")
	private String jqxbdh;
	
	@ApiModelProperty("交强险保险公司")
	private String jqxbxgs;
	
	@ApiModelProperty("交强险保险公司")
	private String jqxbxgsName;
	
	@ApiModelProperty("商业险保单号")
	private String sysbdh;
	
	@ApiModelProperty("商业险保险公司")
	private String syxbxgs;
	
	@ApiModelProperty("商业险保险公司")
	private String syxbxgsName;
	
	@Deprecated
	@ApiModelProperty("百公里油耗上限L")
	private BigDecimal oilCostUpperLimit;
	
	@ApiModelProperty("燃料种类")
	private String fuelVariety;
	
	@ApiModelProperty("燃料种类")
	private String fuelVarietyName;
	
	/**
	 * Integer, so only whole percentages fit.
	 */
	@ApiModelProperty("残值比（%）")
	private Integer residualValueRatio;
	
	/**
	 * JsonFormat sets the JSON text to yyyy-MM-dd, and DateTimeFormat parses the same pattern when
	 * the value comes from request parameters.
	 */
	@JsonFormat(pattern="yyyy-MM-dd", timezone="GMT+8")
	@DateTimeFormat(pattern="yyyy-MM-dd")
	@ApiModelProperty("最近一次商业险投保周期开始日期")
	private LocalDate lastCommercialInsuranceCycleStartDate; 
	
	@JsonFormat(pattern="yyyy-MM-dd", timezone="GMT+8")
	@DateTimeFormat(pattern="yyyy-MM-dd")
	@ApiModelProperty("最近一次商业险投保周期结束日期")
	private LocalDate lastCommercialInsuranceCycleEndDate; 
	
	
}
