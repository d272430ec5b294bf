/*
 * Serves one endpoint that lists LineOperationExtend records matching a code for the tenant in the
 * optional tenantId header. The lookup is delegated to LineOperationExtendService and the list is
 * wrapped in a success result.
 */
package com.valdanix.cloud.zhsw.jcss.controller.basic;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.domain.basic.LineOperationExtend;
import com.valdanix.cloud.zhsw.jcss.service.basic.LineOperationExtendService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 管网历史版本 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/api/lineOperationExtend")
@CrossOrigin
@Tag(name = "管网历史版本扩展")
public class LineOperationExtendController {

    @Resource
    LineOperationExtendService lineOperationExtendService;

    /**
     * The request parameter named code is passed as the first argument and the tenant as the
     * second. The success message is the same even when the list is empty.
     */
    @Operation(summary = "根据编码获取管线版本详情")
    @RequestMapping(value = "getInfoByCode", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<List<LineOperationExtend>> getInfoByCode(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                  @Parameter(description = "片区id") String code) {
        return RestResultDTO.newSuccess(lineOperationExtendService.listByCode(code, tenantId), "相关管线获取成功");
    }
}
