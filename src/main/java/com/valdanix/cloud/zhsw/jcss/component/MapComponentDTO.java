/*
 * Adds two optional strings to the base component. Lombok supplies accessors, plus equals and
 * hashCode that also compare the inherited fields.
 */
package com.valdanix.cloud.zhsw.jcss.component;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * <p>
 * 描述 地图组件参数
 * </p>
 *
 */
@Schema(description = "地图组件")
@EqualsAndHashCode(callSuper = true)
@Data
public class MapComponentDTO extends BaseTemplateComponentDTO {

    @Schema(description = "颜色")
    private String color;

    @Schema(description = "关联字段的key")
    private String relatedKey;


}
