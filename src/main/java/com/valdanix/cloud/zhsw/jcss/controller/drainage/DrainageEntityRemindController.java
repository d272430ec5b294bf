/*
 * Manages a tenant's drainage entity reminder settings. One route saves or updates a whole list of
 * reminder entries, and the other returns the current list. Both pass the header tenant straight
 * to DrainageEntityRemindService without changing the payload.
 */
package com.valdanix.cloud.zhsw.jcss.controller.drainage;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.drainage.DrainageEntityRemindDTO;
import com.valdanix.cloud.zhsw.jcss.service.drainage.DrainageEntityRemindService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/api/drainageEntityRemind")
@Tag(name = "排水户提醒配置")
public class DrainageEntityRemindController {
    @Resource
    private DrainageEntityRemindService remindService;

    @PostMapping("saveOrUpdate")
    @Operation(summary = "新增或修改排水户提醒配置")
    public RestResultDTO<Boolean> saveOrUpdate(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                               @RequestBody List<DrainageEntityRemindDTO> list) {
        // The tenant is passed to the service next to the list rather than written onto each item
        // here, and a missing header passes null.
        return RestResultDTO.newSuccess(remindService.saveOrUpdate(list,tenantId));
    }

    @GetMapping("getRemindList")
    @Operation(summary = "获取排水户提醒配置列表")
    public RestResultDTO<List<DrainageEntityRemindDTO>> getRemindList(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId) {
        // Returns the reminder entries for the header tenant; with no header, the service receives
        // null.
        return RestResultDTO.newSuccess(remindService.getRemindList(tenantId));
    }
}
