/*
 * Adds to the shared template-component settings the types a facility component may offer, as a
 * code string and as structured entries, plus a map-linkage flag.
 */
package com.valdanix.cloud.warehouse.component;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * callSuper makes equality and hash code include the inherited fields.
 */
@EqualsAndHashCode(callSuper = true)
@Data
@Schema(description = "参数组件参数")
public class FacilityOtherComponentDTO extends BaseTemplateComponentDTO {
    /**
     * 动态类型字段
     */
    private String typeCodes;

    /**
     * 动态类型字段
     */
    private List<FacilityOtherClassComponentDTO> typeList;

    /**
     * 是否使用地图组件 联动
     */
    private Boolean selectByMap;
}
