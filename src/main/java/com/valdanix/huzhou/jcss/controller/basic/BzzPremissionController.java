/*
 * Pages and saves permission records. Each call passes the full login details resolved from the
 * token to BzzPremissionService, not just a tenant id. @Valid on both bodies means constraint
 * violations reject the request before the service is called.
 */
package com.valdanix.huzhou.jcss.controller.basic;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.huzhou.jcss.controller.BaseController;
import com.valdanix.huzhou.jcss.dto.query.basic.BzzPremissionQueryDTO;
import com.valdanix.huzhou.jcss.dto.request.basic.BzzPremissionSaveDTO;
import com.valdanix.huzhou.jcss.dto.response.basic.BzzPremissionPageDTO;
import com.valdanix.huzhou.jcss.service.basic.BzzPremissionService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.tags.Tag;

import javax.servlet.http.HttpServletRequest;
import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 泵闸站权限控制器
 */
@RestController
@RequestMapping("/api/bzzPremission")
@CrossOrigin
@Tag(name = "泵闸站权限控制")
public class BzzPremissionController extends BaseController {


    @Autowired
    private BzzPremissionService bzzPremissionService;


    /**
     * 分页
     */
    @Operation(summary = "分页")
    @PostMapping("/page")
    public RestResultDTO<Page<BzzPremissionPageDTO>> page(HttpServletRequest request,
                                                          @Parameter(description = "入参") @RequestBody @Valid BzzPremissionQueryDTO dto) {
        // Each call makes a fresh CAS lookup. A missing token gives the service an empty login DTO
        // rather than null.
        return RestResultDTO.newSuccess(bzzPremissionService.page(super.getLoginInfo(request), dto));
    }


    /**
     * 保存
     */
    @Operation(summary = "保存")
    @PostMapping("/save")
    public RestResultDTO<Void> save(HttpServletRequest request,
                                    @Parameter(description = "入参") @RequestBody @Valid BzzPremissionSaveDTO dto) {
        // The service's result is not returned: the response carries null data and only the
        // success message.
        bzzPremissionService.save(super.getLoginInfo(request),dto);
        return RestResultDTO.newSuccess(null, "保存成功");
    }

}
