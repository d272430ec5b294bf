/*
 * Holds a request to save a throw-record summary for one area, date and pair of date and area
 * dimensions, with a non-empty list of weights by garbage type; the Hibernate Validator
 * constraints are checked only where validation is invoked.
 */
package com.valdanix.cloud.sdk.api.dto.ljfljc.throwrecord;

import java.util.List;

import lombok.Data;
import org.hibernate.validator.constraints.NotBlank;
import org.hibernate.validator.constraints.NotEmpty;

@Data
public class ThrowRecordSummarySaveDTO {

    /**
     * 是否第三方更新
     */
    private String updateByThird;

    /**
     * 区域id
     */
    @NotBlank
    private String areaId;

    /**
     * 日期
     */
    @NotBlank
    private String date;

    /**
     * 统计维度
     */
    @NotBlank
    private String dateDimension;

    @NotBlank
    private String areaDimension;

    /**
     * 垃圾类型明细
     */
    @NotEmpty
    private List<GarbageTypeItemDTO> garbageTypeItems;


    /**
     * Each item names a required garbage type id and its dimension; weight has no constraint and
     * may be null.
     */
    @Data
    public static final class GarbageTypeItemDTO {
        @NotBlank
        private String garbageTypeDimension;

        @NotBlank
        private String garbageTypeId;
        /**
         * 重量
         */
        private Double weight;
    }
}
