/*
 * Query parameters that add two integer sort values, fieldSort and wordSort, to the shared
 * BaseQuery criteria, with Lombok @Data generating the accessors.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.query.manual;

import com.valdanix.cloud.zhsw.jcyj.dto.query.BaseQuery;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

@Data
public class ManualDataEntryWaterSortQueryDTO extends BaseQuery {

    @Schema(description = "字段数字")
    private Integer fieldSort;

    @Schema(description = "word排序字段数据")
    private Integer wordSort;
}
