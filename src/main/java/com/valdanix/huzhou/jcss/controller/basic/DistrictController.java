/*
 * Provides district endpoints: save, update, delete, fetch by id, list, an id-to-name map, and two
 * location checks, all delegating to DistrictService. Save, update and list put the caller's
 * tenant onto the request. List also sets the user id. Because getTenantId and getUserId each
 * resolve the token and call CAS separately, one list request makes two user lookups.
 */
package com.valdanix.huzhou.jcss.controller.basic;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.huzhou.jcss.controller.BaseController;
import com.valdanix.huzhou.jcss.dto.query.basic.DistrictQueryDTO;
import com.valdanix.huzhou.jcss.dto.request.basic.DistrictSaveUpdateDTO;
import com.valdanix.huzhou.jcss.dto.response.basic.DistrictDTO;
import com.valdanix.huzhou.jcss.service.basic.DistrictService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 片区控制器
 */
@RestController
@RequestMapping("/api/district")
@CrossOrigin
@Tag(name = "片区")
public class DistrictController extends BaseController {


    @Resource
    private DistrictService districtService;


    /**
     * 保存
     */
    @Operation(summary = "保存")
    @PostMapping("/save")
    public RestResultDTO<String> save(HttpServletRequest request
            ,  @Parameter(description = "入参") @RequestBody DistrictSaveUpdateDTO dto) throws Exception {
        // The tenant from the token replaces any client value. The String the service returns is
        // passed back as the response data.
        dto.setTenantId(super.getTenantId(request));
        return RestResultDTO.newSuccess(districtService.save(dto), "保存成功");
    }

    /**
     * 更新
     */
    @Operation(summary = "修改")
    @PostMapping("/update")
    public RestResultDTO<String> update(HttpServletRequest request
            ,   @Parameter(description = "入参") @RequestBody DistrictSaveUpdateDTO dto) throws Exception {
        dto.setTenantId(super.getTenantId(request));
        return RestResultDTO.newSuccess(districtService.update(dto), "更新成功");
    }

    /**
     * 删除
     */
    @Operation(summary = "删除")
    @PostMapping("/delete")
    public RestResultDTO<Void> delete(@Parameter(description = "主键集合") @RequestBody Collection<String> ids) {
        // Any collection of ids in the body is passed straight to the service, and the response
        // always carries null data.
        districtService.deleteById(ids);
        return RestResultDTO.newSuccess(null, "删除成功");
    }

    @Operation(summary = "根据id获取信息")
    @GetMapping("/getById")
    @Parameter(name = "id", description = "id")
    public RestResultDTO<DistrictDTO> getById(String id) {
        return RestResultDTO.newSuccess(districtService.getById(id));
    }

    @Operation(summary = "查询列表")
    @PostMapping("/list")
    public RestResultDTO<List<DistrictDTO>> list(HttpServletRequest request,
            @Parameter(description = "查询") @RequestBody DistrictQueryDTO districtQueryDTO) {
        districtQueryDTO.setTenantId(super.getTenantId(request));
        // This second lookup repeats the token resolution and CAS call made by getTenantId on the
        // line above.
        districtQueryDTO.setUserId(super.getUserId(request));
        return RestResultDTO.newSuccess(districtService.list(districtQueryDTO));
    }

    @Operation(summary = "根据查询参数返回idName集合")
    @GetMapping("/idNameMap")
    @Parameter(name = "query", description = "查询参数")
    public RestResultDTO<Map<String,String>> idNameMap() {
        // No filter reaches the service, so the contents of the map depend only on
        // DistrictService.
        return RestResultDTO.newSuccess(districtService.idNameMap());
    }

    @Operation(summary = "根据经纬度信息获取所在片区id")
    @GetMapping("/getDistrictIdByLocation")
    public RestResultDTO<String> getDistrictIdByLocation(@Parameter(description = "片区类型") Integer type, @Parameter(description = "空间信息") String location){
        // type and location come from query parameters of the same names. Their format is whatever
        // DistrictService.getDistrictIdByLocation parses.
        return RestResultDTO.newSuccess(districtService.getDistrictIdByLocation(type, location));
    }
    @Operation(summary = "根据片区和点的经纬度判断是否在其中")
    @GetMapping("/judgePointLocation")
    public RestResultDTO<Boolean> judgePointLocation(@Parameter(description = "面空间信息") String polygon, @Parameter(description = "点空间信息") String location){
        // Both shapes are plain query-parameter strings, and the containment test itself happens
        // in DistrictService.judgePointLocation.
        return RestResultDTO.newSuccess(districtService.judgePointLocation(polygon, location));
    }
}
