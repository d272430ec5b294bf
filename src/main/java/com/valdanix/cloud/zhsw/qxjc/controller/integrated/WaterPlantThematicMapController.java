/*
 * Serves the water-plant thematic map under /api/sewagePlantThematicMap. Each handler writes the
 * tenant from the optional header into a ThematicMapQueryDTO and returns the matching
 * WaterPlantThematicMapService result wrapped in RestResultDTO.newSuccess. The handlers bind the
 * query in two ways: from request parameters for basicInfo and energyConsumption, and from a JSON
 * body for drugConsumption and productionDailyCondition. Clients must therefore send each
 * endpoint's fields the way its binding expects. The userId header is accepted but not copied
 * anywhere.
 */
package com.valdanix.cloud.zhsw.qxjc.controller.integrated;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.query.integrated.ThematicMapQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.thematicmap.DrugConsumptionDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.thematicmap.ProductionDailyConditionDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.thematicmap.WaterPlantBasicInfoDTO;
import com.valdanix.cloud.zhsw.qxjc.service.integrated.WaterPlantThematicMapService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.tags.Tag;

import javax.annotation.Resource;

import org.springdoc.api.annotations.ParameterObject;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/sewagePlantThematicMap")
@CrossOrigin
@Tag(name = "水厂专题图" )
public class WaterPlantThematicMapController {

    /**
     * This is the single injected collaborator, and the controller holds no other state.
     */
    @Resource
    private WaterPlantThematicMapService thematicMapService;

    @RequestMapping(value = "/basicInfo", method = {RequestMethod.GET, RequestMethod.POST})
    @Operation(summary = "基本信息")
    public RestResultDTO<WaterPlantBasicInfoDTO> basicInfo(  @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                             @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                             @ParameterObject ThematicMapQueryDTO query) {
        // The header tenant is written after binding, so it replaces any tenantId request
        // parameter and is null when the header is absent.
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(thematicMapService.basicInfo(query));
    }

    /**
     * POST only, reading the query from a JSON body. A missing body is rejected by Spring before
     * the method runs.
     */
    @Operation(summary = "药耗情况")
    @RequestMapping(value = "/drugConsumption",method = {RequestMethod.POST})
    public RestResultDTO<DrugConsumptionDTO> drugConsumption( @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                              @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                              @RequestBody ThematicMapQueryDTO query) {
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(thematicMapService.drugConsumption(query));
    }

    /**
     * Uses the same parameter binding as basicInfo, and the answer has the same DrugConsumptionDTO
     * shape as drugConsumption.
     */
    @Operation(summary = "能耗情况")
    @RequestMapping(value = "/energyConsumption",method = {RequestMethod.GET,RequestMethod.POST})
    public RestResultDTO<DrugConsumptionDTO> energyConsumption( @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                              @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                              @ParameterObject ThematicMapQueryDTO query) {
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(thematicMapService.energyConsumption(query));
    }

    /**
     * Like drugConsumption, this endpoint accepts only POST and reads the query from a JSON body,
     * with the tenant overwritten from the header.
     */
    @Operation(summary = "生产日况")
    @PostMapping("/productionDailyCondition")
    public RestResultDTO<ProductionDailyConditionDTO> productionDailyCondition(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                               @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                               @RequestBody ThematicMapQueryDTO query) {
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(thematicMapService.productionDailyCondition(query));
    }

}
