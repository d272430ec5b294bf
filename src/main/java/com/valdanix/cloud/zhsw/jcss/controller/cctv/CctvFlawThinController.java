/*
 * Provides two read-only statistics endpoints over detailed defect records under
 * /api/cctv/flawThin, both delegating to the defect-detail service. The classification count
 * receives the caller's login information, read from the request through BaseController, together
 * with a facility id. The per-code totals are requested with a report id alone.
 */
package com.valdanix.cloud.zhsw.jcss.controller.cctv;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.controller.BaseController;
import com.valdanix.cloud.zhsw.jcss.dto.response.cctv.CctvFlawClassifyDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.cctv.CctvThinCodeCountDTO;
import com.valdanix.cloud.zhsw.jcss.service.basic.cctv.CctvFlawThinService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/cctv/flawThin")
@Tag(name = "cctv缺陷详情")
public class CctvFlawThinController extends BaseController {

    @Autowired
    private CctvFlawThinService cctvFlawThinService;

    @Operation(summary = "缺陷情况数量")
    @GetMapping("/classify")
    @Parameter(name = "facilityId", description = "基础设施id")
    public RestResultDTO<CctvFlawClassifyDTO> classify(HttpServletRequest request, String
            facilityId) {
        // getLoginInfo builds the caller's login information from the request, and the service
        // receives it alongside the facility filter. facilityId is null when the query string
        // omits it.
        return RestResultDTO.newSuccess(cctvFlawThinService.classify(super.getLoginInfo(request), facilityId));
    }

    @Operation(summary = "缺陷数量统计")
    @GetMapping("/flawTotal")
    @Parameter(name = "infoId", description = "cctv报告id")
    public RestResultDTO<List<CctvThinCodeCountDTO>> flawTotal(HttpServletRequest request, String infoId) {
        // The list returned by the service is wrapped without change.
        return RestResultDTO.newSuccess(cctvFlawThinService.flawTotal(infoId));
    }

}
