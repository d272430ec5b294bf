/*
 * Exposes endpoints under /api/cctv/well for the inspection wells recorded in CCTV reports: a
 * paged query by report and optional well code, a detail lookup, an update and a bulk delete. Each
 * handler passes its input to the well service and wraps the result in a success RestResultDTO.
 */
package com.valdanix.cloud.zhsw.jcss.controller.cctv;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.domain.cctv.CctvMonitorWell;
import com.valdanix.cloud.zhsw.jcss.service.basic.cctv.CctvMonitorWellService;

import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 监测井信息
 */
@RestController
@RequestMapping("/api/cctv/well")
@Tag(name = "cctv检查井")
public class CctvMonitorWellController {

    @Resource
    CctvMonitorWellService cctvMonitorWellService;

    /**
     * wellCode is marked as not required and arrives as null when absent. infoId, which has no
     * annotation, is also null when omitted, and the service decides how a null filter is treated.
     */
    @GetMapping(value = "/page")
    public RestResultDTO<IPage<CctvMonitorWell>> getAllPage(Page<?> page, @Parameter(description="cctv报告id") String infoId, @RequestParam(required = false)
                                                            @Parameter(description="检查井编号") String wellCode) {
        return RestResultDTO.newSuccess(cctvMonitorWellService.getAllPage(page, infoId,wellCode));
    }

    @GetMapping("/detail")
    public RestResultDTO<CctvMonitorWell> detail(
            @Parameter(description="检查井") String id) {
        return RestResultDTO.newSuccess(cctvMonitorWellService.detail(id));
    }

    @PostMapping("/update")
    public RestResultDTO<Boolean> update(@RequestBody CctvMonitorWell cctvMonitorWell) {
        // The entity is bound directly from JSON without @Valid, and the service's boolean outcome
        // is returned with 更新成功.
        return RestResultDTO.newSuccess(cctvMonitorWellService.updateOne(cctvMonitorWell), "更新成功");
    }

    @PostMapping("/delete")
    public RestResultDTO<Boolean> delete(@Parameter(description="主键集合")
                                         @RequestBody List<String> ids) {
        // ids is read from a JSON array body, and 删除成功 accompanies whichever boolean the service
        // returns.
        return RestResultDTO.newSuccess(cctvMonitorWellService.deleteByIds(ids), "删除成功");
    }
}
