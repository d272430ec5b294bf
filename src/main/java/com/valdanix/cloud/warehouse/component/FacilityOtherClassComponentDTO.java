/*
 * Holds one type entry for a facility-style component: a type key, sub-type ids packed into one
 * string, and two flags.
 */
package com.valdanix.cloud.warehouse.component;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

@Data
@Schema(description = "组件信息")
public class FacilityOtherClassComponentDTO {

    @Schema(description = "基础设施类型code")
    private String key;

    @Schema(description = "小类型Ids")
    private String classIds;

    /**
     * Both flags start as false rather than null.
     */
    @Schema(description = "是否可以重复绑定")
    private Boolean repeatBind = false;

    @Schema(description = "是否带入关联地址")
    private Boolean bringAddress = false;
}
