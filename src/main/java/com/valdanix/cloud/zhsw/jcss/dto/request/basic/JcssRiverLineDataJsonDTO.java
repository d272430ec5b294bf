/*
 * Links a river line to its start and end river point codes and a flow direction.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.basic;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

import lombok.Data;

/**
 * @Description: 河道线基础设施保存dto
 */
@Data
@Schema(description = "河道线基础设施保存dto")
public class JcssRiverLineDataJsonDTO implements Serializable {

    @Schema(description = "起点河道点编码")
    private String startPointId;

    @Schema(description = "终点河道点编码")
    private String endPointId;

    /**
     * Direction is a String code, where 0 is forward and 1 is reverse.
     */
    @Schema(description = "管网流向 0-正向 1-反向")
    private String flowDirectionId;

}
