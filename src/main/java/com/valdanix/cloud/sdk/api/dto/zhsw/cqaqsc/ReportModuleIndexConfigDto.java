/*
 * Holds one node of a report template's index configuration as a plain data carrier, with Lombok's
 * @Data generating getters, setters, equals, hashCode and toString over every field. Nodes nest
 * through a list of the same type, so a template can travel as a tree, while parentId,
 * parentIndexKey and level record each node's place for flat lists.
 */
package com.valdanix.cloud.sdk.api.dto.zhsw.cqaqsc;

import com.alibaba.fastjson.JSONArray;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * 报表模板配置
 */
@Data
public class ReportModuleIndexConfigDto {

	@ApiModelProperty(value = "模板id")
	private String moduleConfigId;

	@ApiModelProperty(value = "指标名称/分组名称")
	private String indexName;

	@ApiModelProperty(value = "指标简称")
	private String indexAbbreviation;

	@ApiModelProperty(value = "指标key/分组编码")
	private String indexCode;

	@ApiModelProperty(value = "指标key/分组编码")
	private String indexKey;

	@ApiModelProperty(value = "父级指标key")
	private String parentIndexKey;

	@ApiModelProperty(value = "上级id")
	private String parentId;

	@ApiModelProperty(value = "排序号")
	private Integer orderIndex;

	@ApiModelProperty(value = "是否支持分组隐藏key，YesNoEnum")
	private Integer supportGroupHideKey;

	@ApiModelProperty(value="分组隐藏value，YesNoEnum")
	private Integer supportGroupHideValue;

	@ApiModelProperty(value = "值类型,ReportModuleIndexConfigFieldTypeEnum")
	private String fieldTypeKey;

	@ApiModelProperty(value = "值类型,ReportModuleIndexConfigFieldTypeEnum")
	private String fieldTypeValue;

	/**
	 * These three fields change meaning with the value type, so each stores a string or number
	 * whose reading depends on fieldTypeKey/fieldTypeValue.
	 */
	@ApiModelProperty("值类型为文本：文本长度限制；值类型为数值：小数位数限制；值类型为附件：上传个数")
	private String fieldLength;

	@ApiModelProperty("值类型为文本：0单行文本 1多行文本；值类型为数值：NumberTypeEnum；值类型为附件：附件类型,FileTypeEnum")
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
	 * Both bounds are inclusive and kept as strings, so callers must parse them before comparing
	 * numbers.
	 */
	@ApiModelProperty(value = "值类型为数值： 最大值(包含)")
	private String fieldNumberMax;

	@ApiModelProperty(value = "值类型为数值： 最小值(包含)")
	private String fieldNumberMin;

	@ApiModelProperty("单位")
	private String unit;

	@ApiModelProperty("是否必填")
	private Boolean required;

	@ApiModelProperty("默认值")
	private String defaultValue;

	@ApiModelProperty("指标说明")
	private String indexDesc;

	/**
	 * @see ReportModuleIndexConfigTypeEnum
	 */
	@ApiModelProperty("对象类型，ReportModuleIndexConfigTypeEnum")
	private Integer nodeType;

	@ApiModelProperty("层级，0-root")
	private Integer level;

	/**
	 * The generated equals, hashCode and toString walk this list recursively, so their cost grows
	 * with the size of the subtree.
	 */
	@ApiModelProperty("子节点")
	private List<ReportModuleIndexConfigDto> children;

	@ApiModelProperty(value="分组名称")
	private String groupName;

	@ApiModelProperty("是否展示平均值")
	private Integer isShowAvg;

	@ApiModelProperty("是否展示最大值")
	private Integer isShowMax;

	@ApiModelProperty("是否展示最小值")
	private Integer isShowMin;

	/**
	 * These flags are Boolean, so null is a third state apart from true and false.
	 */
	@ApiModelProperty("统计合计值")
	private Boolean statisticsSum;

	@ApiModelProperty("统计最大值")
	private Boolean statisticsMax;

	@ApiModelProperty("统计最小值")
	private Boolean statisticsMin;

	@ApiModelProperty("统计平均数")
	private Boolean statisticsAvg;

	@ApiModelProperty(value = "统计值,ReportModuleIndexStatisticsEnum")
	private Integer statisticsKey;

	@ApiModelProperty(value = "统计计算公式")
	private String statisticsFormula;

	/**
	 * The fastjson JSONArray carries whatever structure the formula's related indexes were saved
	 * with; this class sets no schema for it.
	 */
	@ApiModelProperty(value = "配置公式关联的相关指标信息")
	private JSONArray statisticsIndexInfo;


	/**
	 * The Double limits are nullable, so an unset limit reads as null rather than zero.
	 */
	@ApiModelProperty(value="合理上限")
	private Double reasonableUpperLimit;

	@ApiModelProperty(value="合理下限")
	private Double reasonableLowerLimit;

}
