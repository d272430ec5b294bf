/*
 * Carries one report index configuration node between layers: identity and tenant fields, display
 * and validation settings for the index's value, formula and statistics settings, and a children
 * list that nests nodes of the same type into a tree. Lombok's @Data generates accessors, equals,
 * hashCode and toString over every field, and the class holds no behavior of its own.
 */
package com.valdanix.cloud.sdk.api.dto.zhsw.cqaqsc;

import com.alibaba.fastjson.JSONArray;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * Because equals and hashCode cover all fields including children, comparing or hashing a node
 * walks its whole subtree.
 */
@Data
public class ReportIndexConfigDto implements Serializable {

	@ApiModelProperty("数据id")
	private String id;
	@ApiModelProperty("租户id")
	private String tenantId;
	@ApiModelProperty("报表配置id")
	private String reportConfigId;

	@ApiModelProperty("分组名称")
	private String groupName;
	@ApiModelProperty("指标名称")
	private String indexName;
	@ApiModelProperty("指标简称")
	private String indexAbbreviation;
	@ApiModelProperty("指标展示名称")
	private String indexShowName;
	@ApiModelProperty("指标key")
	private String indexCode;
	@ApiModelProperty("指标key/分组编码")
	private String indexKey;
	@ApiModelProperty("父级指标key")
	private String parentIndexKey;
	/**
	 * parentId and parentIndexKey link a node upward while children links downward; nothing in
	 * this class keeps the two directions consistent.
	 */
	@ApiModelProperty("上级id")
	private String parentId;
	@ApiModelProperty("排序号")
	private Integer orderIndex;

	@ApiModelProperty("值类型,ReportModuleIndexConfigFieldTypeEnum")
	private String fieldTypeKey;
	@ApiModelProperty("单选信息，singleChoiceInfoDto")
	private List<SingleChoiceInfoDto> SingleChoiceInfo;
	@ApiModelProperty("值类型,ReportModuleIndexConfigFieldTypeEnum")
	private String fieldTypeValue;
	/**
	 * fieldLength, fieldNumberType and fieldNumberRound change meaning with the value type, as
	 * their labels list; fieldLength is a String even when it holds an upload count.
	 */
	@ApiModelProperty("值类型为文本：文本长度限制；值类型为附件：文本上传限制数量")
	private String fieldLength;
	@ApiModelProperty("值类型为文本：0单行文本 1多行文本；值类型为数值：NumberTypeEnum；值类型为附件：附件类型")
	private String fieldNumberType;
	@ApiModelProperty("值类型为文本：-；值类型为数值：小数精度；值类型为附件：-")
	private Integer fieldNumberRound;
	@ApiModelProperty("文件大小")
	private Double fileSize;
	@ApiModelProperty("列宽")
	private Integer fieldColLength;
	@ApiModelProperty("导出列宽")
	private Integer fieldExportColLength;
	/**
	 * The bounds are Strings, so callers must parse them before comparing; both are inclusive, so
	 * min "0" and max "100" accept 0 and 100.
	 */
	@ApiModelProperty("值类型为数值： 最大值(包含)")
	private String fieldNumberMax;
	@ApiModelProperty("值类型为数值： 最小值(包含)")
	private String fieldNumberMin;
	@ApiModelProperty("单位")
	private String unit;
	@ApiModelProperty("是否必填")
	private Boolean required;
	@ApiModelProperty("是否支持分组隐藏key，YesNoEnum")
	private Integer supportGroupHideKey;
	@ApiModelProperty("分组隐藏key，YesNoEnum")
	private Integer groupHideKey;
	@ApiModelProperty("默认值")
	private String defaultValue;
	@ApiModelProperty("指标说明")
	private String indexDesc;

	@ApiModelProperty("对象类型，ReportModuleIndexConfigTypeEnum")
	private Integer nodeType;
	@ApiModelProperty("层级，0-root")
	private Integer level;

	@ApiModelProperty("因子")
	private List<ReportMonitorFactorDto> indexInfo;
	@ApiModelProperty("计算公式")
	private String formula;

	/**
	 * A new instance leaves children null, so tree walkers should check before iterating.
	 */
	@ApiModelProperty("子节点")
	private List<ReportIndexConfigDto> children;

	/**
	 * These display flags are Integers, unlike the Boolean statistics flags below; all stay null
	 * until set.
	 */
	@ApiModelProperty("是否展示平均值")
	private Integer isShowAvg;
	@ApiModelProperty("是否展示最大值")
	private Integer isShowMax;
	@ApiModelProperty("是否展示最小值")
	private Integer isShowMin;

	@ApiModelProperty("任务周期")
	private Integer dimensionNum;
	@ApiModelProperty("任务周期")
	private String dimensionNumValue;
	@ApiModelProperty("随机数id")
	private String randomNumberId;

	@ApiModelProperty("统计合计值")
	private Boolean statisticsSum;
	@ApiModelProperty("统计最大值")
	private Boolean statisticsMax;
	@ApiModelProperty("统计最小值")
	private Boolean statisticsMin;
	@ApiModelProperty("统计平均数")
	private Boolean statisticsAvg;
	@ApiModelProperty("统计值,ReportModuleIndexStatisticsEnum")
	private Integer statisticsKey;
	@ApiModelProperty("统计计算公式")
	private String statisticsFormula;
	/**
	 * This untyped fastjson array does not enforce an element shape, unlike the typed indexInfo
	 * list.
	 */
	@ApiModelProperty("配置公式关联的相关指标信息")
	private JSONArray statisticsIndexInfo;

	@ApiModelProperty("合理上限")
	private Double reasonableUpperLimit;
	@ApiModelProperty("合理下限")
	private Double reasonableLowerLimit;

}
