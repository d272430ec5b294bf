/*
 * Serves /api/cctv/flaw endpoints for pipe defects found in CCTV reports: a paged listing by
 * report and segment, a detail lookup, update, delete, and matching defects to video. Every
 * handler delegates to the flaw service and wraps its output in a success RestResultDTO.
 */
package com.valdanix.cloud.zhsw.jcss.controller.cctv;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.cctv.VideoMateInfoDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.cctv.CctvFlawDto;
import com.valdanix.cloud.zhsw.jcss.service.basic.cctv.CctvFlawService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 缺陷业务控制类
 */
@RestController
@RequestMapping("/api/cctv/flaw")
@Tag(name = "cctv缺陷")
public class CctvFlawController {

    @Resource
    CctvFlawService cctvFlawService;


    /**
     * 根据cctv报告id + 管道编码获取缺陷信息
     */
    @GetMapping("/getAllPage")
    public RestResultDTO<IPage<CctvFlawDto>> getList(Page<?> page, @Parameter(description = "cctv报告id")String infoId, @Parameter(description = "管段编号")String lineCode) {
        // Both filters may be null when the query string omits them, and the service's page is
        // returned unchanged.
        IPage<CctvFlawDto> ret = cctvFlawService.getPage(page,infoId, lineCode);
        return RestResultDTO.newSuccess(ret);
    }

    /**
     * 缺陷详细信息
     */
    @GetMapping("getDetail")
    public RestResultDTO<CctvFlawDto> getDetail(@Parameter(description = "缺陷id")String flawId, @Parameter(description = "缺陷等级")String thinLevel,
                                                @Parameter(description = "缺陷名称编码")String thinCode,@Parameter(description = "管道编号")String lineCode,@Parameter(description = "设施id")String facilityId) {
        // Arguments go by position, and facilityId is passed before lineCode, the reverse of their
        // order among this method's parameters. Reordering either list therefore changes which
        // value the service treats as which.
        return RestResultDTO.newSuccess(cctvFlawService.getFlawDetail(flawId,thinLevel,thinCode,facilityId,lineCode));
    }

    @PostMapping("delete")
    public RestResultDTO<Void> delete(@Parameter(description = "主键集合") @RequestBody List<String> ids) {
        // The service's outcome is not read here. The response always carries null data with 删除成功
        // unless the service throws.
        cctvFlawService.deleteByIds(ids);
        return RestResultDTO.newSuccess(null, "删除成功");
    }

    @PostMapping(value = "/update")
    @Operation(summary = "更新")
    public RestResultDTO<Boolean> update(@RequestBody CctvFlawDto cctvFlawDto) {
        return RestResultDTO.newSuccess(cctvFlawService.updateOne(cctvFlawDto), "更新成功");
    }

    @PostMapping("/videoMate")
    @Operation(summary = "视频匹配")
    public RestResultDTO<Boolean> videoMate(@RequestBody @Valid VideoMateInfoDTO dto){
        // @Valid makes Spring reject a body that breaks VideoMateInfoDTO's constraints before this
        // line runs. On success the declared Boolean payload is null and only the message 保存成功 is
        // sent.
        cctvFlawService.videoMate(dto);
        return RestResultDTO.newSuccess(null, "保存成功");
    }

}
