/*
 * One warehouse staff entry: the staff member's id and a contact phone number.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.basic;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
@Schema(description = "仓库人员")
public class WarehouseUserReqDTO {

    @Schema(description = "人员id")
    private String staffId;

    @Schema(description = "联系电话")
    private String phone;
}
