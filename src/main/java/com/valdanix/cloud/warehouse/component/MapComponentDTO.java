/*
 * Configures a map component on top of the shared template settings, with a display color and the
 * key of a related field.
 */
package com.valdanix.cloud.warehouse.component;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@Schema(description = "地图组件")
public class MapComponentDTO extends BaseTemplateComponentDTO {
    @Schema(description = "颜色")
    private String color;

    @Schema(description = "关联字段的key")
    private String relatedKey;
}
