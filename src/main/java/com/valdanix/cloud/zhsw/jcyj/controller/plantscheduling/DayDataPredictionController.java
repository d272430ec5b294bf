/*
 * Serves one GET endpoint, /api/day_data_prediction/page, that binds a query from URL parameters,
 * scopes it to the caller's tenant and returns the page that DayDataPredictionService produces.
 */
package com.valdanix.cloud.zhsw.jcyj.controller.plantscheduling;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcyj.controller.BaseController;
import com.valdanix.cloud.zhsw.jcyj.dto.query.plantscheduling.DataPredictionQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.plantscheduling.DataPredictionDTO;
import com.valdanix.cloud.zhsw.jcyj.service.api.plantscheduling.DayDataPredictionService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.tags.Tag;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/day_data_prediction")
@Tag(name = "24小时数据预测")
public class DayDataPredictionController extends BaseController {

    @Resource
    private DayDataPredictionService dayDataPredictionService;

    @Operation(summary = "分页查询")
    @GetMapping("/page")
    public RestResultDTO<Page<DataPredictionDTO>> page(HttpServletRequest request,
                                                       @Parameter(description = "查询") DataPredictionQueryDTO query) {
        // Runs after binding, so a tenantId sent as a query parameter is replaced by the tenant
        // taken from the request.
        query.setTenantId(super.getTenantId(request));
        return RestResultDTO.newSuccess(dayDataPredictionService.page(query));
    }

}
