/*
 * Holds alarm counts for workshops, the pipe network, sewage plants and rivers on the resource
 * overview screen; Lombok supplies accessors plus empty and four-argument constructors.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.screen.qingtian;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Schema(description = "青田大屏资源总览源网厂河")
public class FacilityDeviceWarningCountDTO  implements Serializable {

    /**
     * The all-args constructor takes these four Long counts in this declaration order.
     */
    @Schema(description = "厂房报警数量")
    private Long workshopWarningCount;
    @Schema(description = "管网报警数量")
    private Long lineWaringCount;
    @Schema(description = "污水厂报警数量")
    private Long sewagePlantWaringCount;
    @Schema(description = "河道报警数量")
    private Long riverWaringCount;

}
