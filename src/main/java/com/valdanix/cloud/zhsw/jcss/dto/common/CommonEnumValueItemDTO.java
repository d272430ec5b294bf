/*
 * Carries one enum item as a key and value typed Object, so any type fits and its serialized form
 * depends on the runtime class.
 */
package com.valdanix.cloud.zhsw.jcss.dto.common;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Schema(description = "通用枚举值项")
public class CommonEnumValueItemDTO {

    @Schema(description = "key")
    private Object key;

    @Schema(description = "value")
    private Object value;
}
