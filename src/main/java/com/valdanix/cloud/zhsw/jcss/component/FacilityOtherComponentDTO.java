/*
 * Adds three fields to the base component and no logic. Lombok generates accessors, plus equals
 * and hashCode that also compare the inherited fields because callSuper is true.
 */
package com.valdanix.cloud.zhsw.jcss.component;

import com.valdanix.cloud.warehouse.component.FacilityOtherClassComponentDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * <p>
 * 描述 参数组件参数
 * </p>
 *
 */
@Schema(description = "参数组件参数")
@EqualsAndHashCode(callSuper = true)
@Data
public class FacilityOtherComponentDTO extends BaseTemplateComponentDTO {
    /**
     * The code string and typeList are separate fields and nothing here keeps them in step.
     */
    private String typeCodes;
    private List<FacilityOtherClassComponentDTO> typeList;

    /**
     * 是否在地图中选择
     */
    private Boolean selectByMap;



}
