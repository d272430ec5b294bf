/*
 * Request body that adds a management unit id and a draft box id to ZhswJcssV2BaseDTO; equality
 * includes the parent's fields.
 */
package com.valdanix.cloud.sdk.api.dto.zhswjcssv2;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BaseManageUnitReqDTO extends ZhswJcssV2BaseDTO {

    @ApiModelProperty(value = "管理单位ID")
    private String manageUnitId;

    @ApiModelProperty(value = "草稿箱ID")
    private String draftId;

}
