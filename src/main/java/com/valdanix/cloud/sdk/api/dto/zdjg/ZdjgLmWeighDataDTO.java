/*
 * Carries one weighing record out of the API as a plain data holder. Lombok's @Data generates
 * getters, setters, equals, hashCode and toString for every field. The Swagger annotations only
 * describe fields in generated API documentation. No value is computed or checked here, so
 * whatever links one field to another is left to the code that fills them.
 */
package com.valdanix.cloud.sdk.api.dto.zdjg;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * Generated equals and hashCode cover every field, so two records with the same id but any other
 * differing field compare unequal.
 */
@Data
@ApiModel(value = "ZdjgLmWeighDataDTO",description = "过磅数据返回DTO")
public class ZdjgLmWeighDataDTO {
	
	@ApiModelProperty("主键ID") 
	private String id;
	@ApiModelProperty("租户ID") 
	private String tenantId;
	@ApiModelProperty("系统编号") 
	private String systemCode;
	@ApiModelProperty("称重Id") 
	private String weighId;
	
	@ApiModelProperty("发货单位")
	private String sourceUnit;
	@ApiModelProperty("备注")
	private String memo;
	@ApiModelProperty("榜单号")
	private String no;
	/**
	 * The underscore stays in the generated accessors, giving getTerm_id and setTerm_id.
	 */
	@ApiModelProperty("终端ID")
	private String term_id;
	@ApiModelProperty("区域")
	private String area;
	@ApiModelProperty("片区")
	private String areaZone;
	@ApiModelProperty("地磅编号")
	private String weightNo;
	@ApiModelProperty("司机")
	private String driver;
	@ApiModelProperty("卡号")
	private String icCode;
	@ApiModelProperty("处置单位编号")
	private String disposeUnitCode;
	@ApiModelProperty("处置单位名称")
	private String disposeUnitName;
	@ApiModelProperty("司磅员")
	private String weighMan;
	@ApiModelProperty("车辆内部编号")
	private String carInnerCode;
	/**
	 * The weights are boxed Doubles and stay null until set. The labels describe tare as empty
	 * weight plus deduction, but nothing here derives netWeight from grossWeight and tareWeight.
	 */
	@ApiModelProperty("皮重（是空重+扣重）")
	private Double tareWeight;
	@ApiModelProperty("毛重")
	private Double grossWeight;
	@ApiModelProperty("净重（实重）")
	private Double netWeight;
	@ApiModelProperty("车牌号")
	private String carNo;
	@ApiModelProperty("运输单位")
	private String transportUnit;
	@ApiModelProperty("货物名称")
	private String productName;
	/**
	 * Each Long time field is paired with a String field under the same label. The two are set
	 * independently, so either can be null while the other is filled.
	 */
	@ApiModelProperty("空重时间")
	private Long tareTime;
	@ApiModelProperty("空重时间")
	private String tareTimeStr;
	@ApiModelProperty("称重时间")
	private Long grossTime;
	@ApiModelProperty("称重时间")
	private String grossTimeStr;
	@ApiModelProperty("货物流向")
	private String productToWhere;
	
	@ApiModelProperty("中转站id") 
	private String transportId;
	@ApiModelProperty("中转站编号") 
	private String transportCode;
	@ApiModelProperty("中转站名称") 
	private String transportName;
	@ApiModelProperty("出站记录id") 
	private String transportRecordId;
	@ApiModelProperty("中转站时间") 
	private Long transportTime;
	@ApiModelProperty("中转站时间") 
	private String transportTimeStr;
	
	@ApiModelProperty("数据来源") 
	private String dataSource;
	@ApiModelProperty("数据来源") 
	private String dataSourceStr;
	@ApiModelProperty("数据操作") 
	private String dataOperate;
	@ApiModelProperty("数据操作") 
	private String dataOperateStr;
	@ApiModelProperty("数据来源不是人工时，数据修改的原因") 
	private String dataSourceModifyReason;
	@ApiModelProperty("计量监督时间") 
	private Long monitorTime;
	@ApiModelProperty("计量监督时间") 
	private String monitorTimeStr;
	/**
	 * The codes are kept as Strings, 0 for automatic match and 1 for manual handling, and nothing
	 * here restricts them to those values.
	 */
	@ApiModelProperty("监督来源 0-自动匹配 1-人工处理") 
	private String monitorSource;
	@ApiModelProperty("监督来源 0-自动匹配 1-人工处理") 
	private String monitorSourceStr;
	/**
	 * 0 marks an abnormal result and 1 a normal one, again unchecked.
	 */
	@ApiModelProperty("监督结果 0-异常 1-正常") 
	private String monitorResult;
	@ApiModelProperty("监督结果 0-异常 1-正常") 
	private String monitorResultStr;
	@ApiModelProperty("监督处理记录") 
	private String monitorComment;
	
	@ApiModelProperty("数据状态") 
	private String dataStatus;
	@ApiModelProperty("数据状态") 
	private String dataStatusStr;
	/**
	 * Without an annotation, this field gets no description in the documentation, unlike
	 * dataStatus and dataStatusStr.
	 */
	private String dataStatusName;
	@ApiModelProperty("审核原因") 
	private String auditReason;
	@ApiModelProperty("审核人") 
	private String auditMan;
	@ApiModelProperty("审核状态") 
	private String auditStatus;
	@ApiModelProperty("审核状态") 
	private String auditStatusStr;
	@ApiModelProperty("审核日期") 
	private Long auditTime;
	@ApiModelProperty("审核日期") 
	private String auditTimeStr;
	/**
	 * Shares the audit-reason label with auditReason, so the documentation shows the same
	 * description for both.
	 */
	@ApiModelProperty("审核原因") 
	private String approveInfo;
	@ApiModelProperty("待审核附件") 
	private String auditFileId;
	
	@ApiModelProperty("设备ID") 
    private String deviceId; 
    @ApiModelProperty("数据创建时间") 
    private Long createTime; 
    
    @ApiModelProperty("系统实际计算时间") 
    private String timeStr; 
    
    @ApiModelProperty("匹配状态") 
    private String transportIdentyDesc; 
    
    @ApiModelProperty("称重时间")
	private Long weighTime;
	private String weighTimeStr;
	
	@ApiModelProperty("匹配状态") 
	private String transportIdenty;
	
	@ApiModelProperty("补录时间") 
	private Long transportFillTime;
	/**
	 * Only url1 carries the snapshot-image label; url2 to url4 are unannotated Strings.
	 */
	@ApiModelProperty("抓拍图片")
	private String url1;
	private String url2;
	private String url3;
	private String url4;
}
