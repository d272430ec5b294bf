/*
 * Serializable save payload for workshop facility data, holding a district id. Lombok generates
 * the accessors, equality, builder and constructors.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.drainage;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * description 厂房基础设施保存dto
 **/
@Data
@EqualsAndHashCode
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Schema(description = "厂房基础设施保存dto")
public class WorkshopDataJsonDTO implements Serializable {

    /**
     * This field has no validation annotation, so null passes.
     */
    @Schema(description = "片区")
    private String districtId;
}
