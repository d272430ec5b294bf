/*
 * Exposes one endpoint that returns the column relations of a named table for the calling tenant.
 * All lookup is delegated to TableColumnRelationService, and the list is wrapped in a success
 * result.
 */
package com.valdanix.cloud.zhsw.jcss.controller.dictionary;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.dictionary.TableColumnRelationInfoDTO;
import com.valdanix.cloud.zhsw.jcss.service.dictionary.TableColumnRelationService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * @desc 表关联
 */
@RestController
@RequestMapping(value = "/api/tableColumnRelation")
@Tag(name = "表关联")
public class TableColumnRelationController {

    @Resource
    private TableColumnRelationService tableColumnRelationService;

    @Operation(summary = "根据表名获取关联关系")
    @RequestMapping(value = {"getColumnRelationByTableName"},method = {RequestMethod.GET,RequestMethod.POST})
    public RestResultDTO<List<TableColumnRelationInfoDTO>> getColumnRelationByTableName(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Parameter(description = "表名") String tableName) {
        // tenantId comes from an optional header and tableName from an unannotated request
        // parameter, so either may reach the service as null; nothing is validated here.
        return RestResultDTO.newSuccess(tableColumnRelationService.getColumnRelationByTableName(tenantId,tableName));
    }

}
