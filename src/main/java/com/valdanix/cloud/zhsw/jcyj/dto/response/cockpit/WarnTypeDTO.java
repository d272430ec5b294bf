/*
 * Holds one warning category's count, its two comparisons as text, and its relieved and unrelieved
 * counts, as a serializable Lombok value with builder.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.cockpit;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Schema(description = "预警类型实体")
public class WarnTypeDTO implements Serializable {

    @Schema(description = "报警数量")
    private Long warnNum;

    @Schema(description = "报警数量环比")
    private String warnNumQoq;

    @Schema(description = "报警数量同比")
    private String warnNumYoy;

    /**
     * The relieved and unrelieved counts are stored apart from warnNum, and this class derives
     * none of them from the others.
     */
    @Schema(description = "报警数量已解除")
    private Long warnRelieveNum;

    @Schema(description = "报警数量未解除")
    private Long warnUnRelieveNum;

}
