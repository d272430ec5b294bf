/*
 * Request body that pairs the ids of dispatch config records to delete with the records to save or
 * update, so one call carries both changes.
 */
package com.valdanix.cloud.zhsw.putian.dto.request.dispatch;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

@Data
public class SupplyDispatchConfigRemoveSaveOrUpdateDTO {
    @Schema(description = "删除的ids")
    private List<String> removeIds;

    @Schema(description = "更新保存记录")
    private List<SupplyDispatchConfigSaveOrUpdateDTO> saveOrUpdateRecord;
}
