/*
 * Counts facilities of one infrastructure type and the alarming ones, each with its set of IDs;
 * Lombok adds a builder and both constructors.
 */
package com.valdanix.cloud.warehouse.dto.vo.flood;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Set;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class JsdStaticsDTO {
    /**
     * total and alarmTotal are set separately from the ID sets; nothing here keeps them equal to
     * the sets' sizes.
     */
    @Schema(description = "总数")
    private Integer total;

    @Schema(description = "Ids")
    private Set<String> facilityIds;

    @Schema(description = "报警数")
    private Integer alarmTotal;

    @Schema(description = "报警Ids")
    private Set<String> alarmFacilityIds;

    @Schema(description = "基础设施Code")
    private String code;

    @Schema(description = "基础设施名称")
    private String name;
}
