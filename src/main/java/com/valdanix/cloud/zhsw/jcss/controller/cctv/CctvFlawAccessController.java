/*
 * Exposes REST endpoints under /api/cctv/access for flaw assessment records: a paged query, a
 * single-record lookup, an update and a bulk delete. Each handler passes its request data straight
 * to the injected assessment service and wraps the result in a success RestResultDTO, so
 * filtering, validation and persistence are left to that service.
 */
package com.valdanix.cloud.zhsw.jcss.controller.cctv;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.domain.cctv.CctvFlawAccess;
import com.valdanix.cloud.zhsw.jcss.service.basic.cctv.CctvFlawAccessService;

import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 缺陷评估信息
 */
@RestController
@RequestMapping("/api/cctv/access")
@Tag(name = "cctv缺陷评估")
public class CctvFlawAccessController {

    @Resource
    CctvFlawAccessService cctvFlawAccessService;

    /**
     * Page is bound from query parameters such as current and size. The three filters arrive as
     * plain query strings and are null when omitted. The service receives them unchanged, in the
     * order report id, pipe code, CCTV pipe code.
     */
    @GetMapping(value = "/page")
    public RestResultDTO<IPage<CctvFlawAccess>> getAllPage(Page page,
                                                           @Parameter(description = "cctv报告id") String infoId,
                                                           @Parameter(description = "管道编号") String lineCode,
                                                           @Parameter(description = "cctv管道编号") String cctvLineCode
                                                                                                       ) {
        return RestResultDTO.newSuccess(cctvFlawAccessService.getAllPage(page, infoId, lineCode,cctvLineCode));
    }

    @GetMapping("/detail")
    public RestResultDTO<CctvFlawAccess> detail(
            @Parameter(description = "评估id") String id) {
        return RestResultDTO.newSuccess(cctvFlawAccessService.detail(id));
    }

    @PostMapping("/update")
    public RestResultDTO<Boolean> update(@RequestBody CctvFlawAccess cctvFlawAccess) {
        // The body is bound from JSON without @Valid, so no bean validation runs here. The
        // service's boolean result is returned with the message 更新成功.
        return RestResultDTO.newSuccess(cctvFlawAccessService.updateAccess(cctvFlawAccess), "更新成功");
    }

    @PostMapping("/delete")
    public RestResultDTO<Boolean> delete(@Parameter(description = "主键集合")
                                             @RequestBody List<String> ids) {
        // ids comes from a JSON array body, and the message 删除成功 is attached whatever boolean the
        // service returns.
        return RestResultDTO.newSuccess(cctvFlawAccessService.deleteByIds(ids), "删除成功");
    }
}
