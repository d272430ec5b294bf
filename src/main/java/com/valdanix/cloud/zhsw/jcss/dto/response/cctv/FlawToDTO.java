/*
 * Holds defect counts for levels one to four as nullable Integers; init sets all four to zero, so
 * later code can add to them without a NullPointerException.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.cctv;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
@Schema(description = "缺陷等级数量")
public class FlawToDTO {

    @Schema(description = "一级数量")
    private Integer one;

    @Schema(description = "二级数量")
    private Integer two;

    @Schema(description = "三级数量")
    private Integer three;

    @Schema(description = "四级数量")
    private Integer four;

    /**
     * 各等级数量置 0
     */
    public void init() {
        this.one = 0;
        this.two = 0;
        this.three = 0;
        this.four = 0;
    }
}
