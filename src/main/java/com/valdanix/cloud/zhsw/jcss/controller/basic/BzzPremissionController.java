/*
 * Serves paging and saving of permission records under /api/bzzPremission. Both endpoints check
 * the posted body with @Valid and resolve the caller's full login info from the request token.
 * They then pass that login info together with the DTO to BzzPremissionService.
 */
package com.valdanix.cloud.zhsw.jcss.controller.basic;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.controller.BaseController;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.BzzPremissionQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.BzzPremissionSaveDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.BzzPremissionPageDTO;
import com.valdanix.cloud.zhsw.jcss.service.basic.BzzPremissionService;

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

@RestController
@RequestMapping("/api/bzzPremission")
@CrossOrigin
@Tag(name = "泵闸站权限控制")
public class BzzPremissionController extends BaseController {

    @Autowired
    private BzzPremissionService bzzPremissionService;

    @Operation(summary = "分页")
    @PostMapping("/page")
    public RestResultDTO<Page<BzzPremissionPageDTO>> page(HttpServletRequest request,
                                                          @Parameter(description = "入参") @RequestBody @Valid BzzPremissionQueryDTO dto) {
        // The whole LoginReturnInfoDto is handed over here, not just a tenant id. With no token it
        // is an empty DTO rather than null, so the service always receives an object.
        return RestResultDTO.newSuccess(bzzPremissionService.page(super.getLoginInfo(request), dto));
    }

    @Operation(summary = "保存")
    @PostMapping("/save")
    public RestResultDTO<Void> save(HttpServletRequest request,
                                    @Parameter(description = "入参") @RequestBody @Valid BzzPremissionSaveDTO dto) {
        bzzPremissionService.save(super.getLoginInfo(request), dto);
        // Save returns null data with the message 保存成功. A body that fails the @Valid checks is
        // rejected before this method runs.
        return RestResultDTO.newSuccess(null, "保存成功");
    }
}
