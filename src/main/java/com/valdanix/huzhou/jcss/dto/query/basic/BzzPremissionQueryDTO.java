/*
 * Holds a required facility type and an optional facility name as query filters, added to the
 * fields inherited from BaseQuery.
 */
package com.valdanix.huzhou.jcss.dto.query.basic;

import com.valdanix.huzhou.jcss.dto.query.BaseQuery;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

import javax.validation.constraints.NotNull;

@Data
@EqualsAndHashCode(callSuper = true)
public class BzzPremissionQueryDTO extends BaseQuery {

    /**
     * Bean validation rejects a null value here with the given message.
     */
    @Schema(description = "所属设施类型 1.泵站(河道泵站) 2.闸站(截污闸)")
    @NotNull(message = "所属设施类型不能为空")
    private Integer facilityType;

    @Schema(description = "所属设施名称")
    private String facilityName;
}
