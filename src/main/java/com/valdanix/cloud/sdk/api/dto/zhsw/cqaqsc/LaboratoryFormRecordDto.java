/*
 * A serializable DTO for one laboratory form record: sampling point, inspection item, mean value
 * with unit and color, form values and colors, manually edited field keys, and the calculation
 * process text. Lombok @Data generates the accessors, equals, hashCode and toString.
 */
package com.valdanix.cloud.sdk.api.dto.zhsw.cqaqsc;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

@Data
public class LaboratoryFormRecordDto implements Serializable {

    @ApiModelProperty("顺序号")
    private Integer orderIndex;

    @ApiModelProperty("关联化验记录主表 ID")
    private String laboratoryRecordId;

    @ApiModelProperty("关联化验记录主表编码")
    private String laboratoryRecordCode;

    @ApiModelProperty("采样点id")
    private String samplingPointId;

    @ApiModelProperty("采样点名称")
    private String samplingPointName;

    @ApiModelProperty("检测项目")
    private String inspectionItemName;

    /**
     * Carries the full inspection item next to its plain name.
     */
    @ApiModelProperty("检测项目 InspectionItemDto")
    private InspectionItemDto inspectionItem;

    @ApiModelProperty("均值")
    private BigDecimal averageValue;

    @ApiModelProperty("计算均值的字段单位")
    private String averageFieldUnit;

    @ApiModelProperty("均值标色")
    private String averageValueColor;

    /**
     * Map values are typed Object, so Java serialization of this DTO succeeds only if every stored
     * value is itself serializable.
     */
    @ApiModelProperty("化验表单填报数据")
    private List<Map<String, Object>> laboratoryFormFieldValueMapList;

    @ApiModelProperty("化验表单标色数据")
    private List<Map<String, Object>> laboratoryFormFieldColorMapList;

    @ApiModelProperty("当前表单中手动修改过的字段key，顺序与laboratoryIndicatorSubmitRecordDtos保持一致，如果某个表单没有修改也需要传一个空数组")
    private List<List<String>> calculateModifiedList;

    @ApiModelProperty("计算公式过程（JSON / 文本格式）")
    private String calculationProcess;
}
