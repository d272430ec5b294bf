/*
 * Serves two endpoints under api/common, each accepting both GET and POST: one returns enum values
 * as a list of maps produced by the injected CommonService, the other returns a form ticket
 * produced by the inherited base controller's get().
 */
package com.valdanix.cloud.warehouse.controller.common;

import com.valdanix.cloud.vfs.data.dto.RestResultDto;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.vfs.lite.norepeatsubmit.controller.ActionTicketBaseController;
import com.valdanix.cloud.warehouse.service.common.CommonService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.validation.constraints.NotEmpty;

import org.springframework.stereotype.Component;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 常用接口
 *
 */
@Tag(name = "常用接口")
@Validated
@CrossOrigin
@RestController
@RequestMapping("api/common")
@Component("WareHouseCommonController")
public class CommonController extends ActionTicketBaseController {


    /**
     * Injected by bean name, so the service bean must be registered under exactly this name.
     */
    @Resource(name = "WareHouseCommonServiceImpl")
    private CommonService commonService;

    /**
     * 加载枚举信息
     * @param enumName 枚举类名
     */
    @Operation(summary = "枚举信息")
    @RequestMapping(value = "loadEnumValue", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDto<List<Map<String, Object>>> loadEnumValue(@Parameter(description = "枚举类名称") @RequestParam @NotEmpty String enumName) {
        // Because the class is @Validated, a null or empty enumName fails the @NotEmpty check
        // before the service is called; the service's list is returned unchanged inside a success
        // wrapper.
        return RestResultDto.newSuccess(this.commonService.loadEnumValue(enumName));
    }

    /**
     * 获取表单ticket
     */
    @Operation(summary = "获取表单ticket")
    @RequestMapping(value = "/getTicket", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<String> getTicket() {
        // Passes the superclass result through unchanged; it uses RestResultDTO, a different
        // wrapper type from the RestResultDto used above.
        return super.get();
    }


}
