/*
 * Describes one material record, keyed by a Long id, with its category, unit, supplier, stock
 * warning limits and spec selections.
 */
package com.valdanix.cloud.sdk.api.dto.kcgl;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = false)
@ToString
public class MaterialDTO extends CcxBaseDTO<Long> {


    @ApiModelProperty("物料分类id")
    private Long materialTypeId;
    @ApiModelProperty("物料分类名称")
    private String materialTypeName;
    @ApiModelProperty("物料名称")
    private String name;
    @ApiModelProperty("物料编号")
    private String code;
    @ApiModelProperty("单位id")
    private Long unitId;
    @ApiModelProperty("单位")
    private String unitName;
    @ApiModelProperty("供应商id")
    private Long supplierId;
    @ApiModelProperty("供应商")
    private String supplierName;
    @ApiModelProperty("状态")
    private Integer status;
    @ApiModelProperty("图片")
    private String pictureId;
    @ApiModelProperty("最低预警值")
    private Integer warningMinNum;
    @ApiModelProperty("最高预警值")
    private Integer warningMaxNum;
    @ApiModelProperty("开启多仓库预警，1：是，0：否")
    private Integer hasWarning;
    /**
     * specIds is one string while specSelects is a list; they are separate fields and nothing here
     * keeps them in step.
     */
    @ApiModelProperty("新增-多规格ids")
    private String specIds;
    @ApiModelProperty("多规格")
    private List<MaterialSpecSelectDTO> specSelects;
    @ApiModelProperty("是否应急物资，1：是，0：否")
    private Integer hasEmergency;


}
