/*
 * Holds alarm counts for one factor, or a total row when isTotal is set, comparing the current
 * period with the previous one.
 */
package com.valdanix.huzhou.jcss.dto.response.facility;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

@Schema(description = "设施报警情况dto")
@Data
public class FacilityWarnInfoDTO {

    @Schema(description = "是否是全部")
    private Boolean isTotal;

    @Schema(description = "编码")
    private String code;

    @Schema(description = "因子名称")
    private String factorName;

    /**
     * The period is a day, week, month or year, but nothing here records which.
     */
    @Schema(description = "本日/月/年/周报警数")
    private Integer nowWarnCount;

    @Schema(description = "上日/月/年/周报警数")
    private Integer lastWarnCount;

    @Schema(description = "对比值")
    private Double compareValue;
}
