/*
 * Serves REST endpoints for patrol task configuration, each passing its inputs to
 * PatrolTaskConfigService and wrapping the result in RestResultDTO. Endpoints outside the "sdk"
 * paths read the tenant, and for writes the logged-in user, from the HTTP request through
 * BaseController. The "sdk" variants take the tenant and user ids from parameters or the JSON body
 * instead. Before a save, the acting staff record is looked up through UmsManagerService and
 * handed to the service. Export runs the same list query as the list endpoint and gives the rows
 * and a column description to ExportService.
 */
package com.valdanix.cloud.zhsw.jcyj.controller.patrol;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.cloud.sdk.api.dto.ums.UserStaffDetailDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcyj.controller.BaseController;
import com.valdanix.cloud.zhsw.jcyj.dto.request.patrol.TaskConfigReqDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.request.patrol.TaskConfigSearchDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.TaskConfigDetailDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.TaskConfigPageDTO;
import com.valdanix.cloud.zhsw.jcyj.enums.UnifiedExceptionEnum;
import com.valdanix.cloud.zhsw.jcyj.exception.UnifiedException;
import com.valdanix.cloud.zhsw.jcyj.manager.UmsManagerService;
import com.valdanix.cloud.zhsw.jcyj.service.ExportService;
import com.valdanix.cloud.zhsw.jcyj.service.api.patrol.PatrolTaskConfigService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 任务配置
 */
@RestController
@RequestMapping("/api/taskConfig")
@Tag(name = "任务配置")
public class PatrolTaskConfigController extends BaseController {
    /**
     * Written to only by the two user lookup helpers, just before they throw.
     */
    private final Logger logger = LoggerFactory.getLogger(PatrolTaskConfigController.class);

    @Resource
    private PatrolTaskConfigService taskConfigService;
    @Resource
    private UmsManagerService umsManagerService;
    @Resource
    private ExportService exportService;

    /**
     * 任务配置分页
     */
    @Operation(summary = "任务配置分页")
    @GetMapping("page")
    public RestResultDTO<Page<TaskConfigPageDTO>> page(HttpServletRequest request, @Parameter(description = "查询条件") TaskConfigSearchDTO searchDTO) {
        // The request's tenant is written into the search object and also passed as its own
        // argument, so any tenantId bound from the query string is overwritten and both copies
        // agree.
        searchDTO.setTenantId(super.getTenantId(request));
        return RestResultDTO.newSuccess(taskConfigService.getPage(super.getTenantId(request), searchDTO));
    }

    /**
     * 任务配置列表
     */
    @Operation(summary = "任务配置列表")
    @GetMapping("list")
    public RestResultDTO<List<TaskConfigPageDTO>> list(HttpServletRequest request, @Parameter(description = "查询条件") TaskConfigSearchDTO searchDTO) {
        // As in page, the tenant from the request replaces whatever tenantId the client put in the
        // query.
        searchDTO.setTenantId(super.getTenantId(request));
        return RestResultDTO.newSuccess(taskConfigService.getList(super.getTenantId(request), searchDTO));
    }

    /**
     * 任务配置列表
     */
    @Operation(summary = "任务配置列表")
    @PostMapping("sdk/list")
    public RestResultDTO<List<TaskConfigPageDTO>> list(@Parameter(description = "租户id") String tenantId, @Parameter(description = "查询条件") @RequestBody TaskConfigSearchDTO searchDTO) {
        // The tenant comes from a request parameter, not from the request context, and the
        // criteria come from the JSON body; the tenant is not copied into searchDTO here.
        return RestResultDTO.newSuccess(taskConfigService.getList(tenantId, searchDTO));
    }


    /**
     * 任务配置详情
     */
    @Operation(summary = "任务配置详情")
    @GetMapping("detail")
    public RestResultDTO<TaskConfigDetailDTO> detail(HttpServletRequest request, @Parameter(description = "任务配置id") String id) {
        // The service takes the config id first and the tenant second, the same order used by the
        // sdk variant below.
        return RestResultDTO.newSuccess(taskConfigService.getDetail(id, super.getTenantId(request)));
    }

    /**
     * 任务配置详情
     */
    @Operation(summary = "任务配置详情")
    @GetMapping("sdk/getDetail")
    public RestResultDTO<TaskConfigDetailDTO> getDetail(@Parameter(description = "租户id") String tenantId, @Parameter(description = "任务配置id") String id) {
        // The lookup is scoped by the caller-supplied tenantId, not by one carried in the request.
        return RestResultDTO.newSuccess(taskConfigService.getDetail(id, tenantId));
    }

    /**
     * 任务配置
     */
    @Operation(summary = "任务配置")
    @PostMapping("saveOrUpdate")
    public RestResultDTO<String> saveOrUpdate(HttpServletRequest request, @Parameter(description = "任务配置信息") @RequestBody TaskConfigReqDTO req) {
        // The lookup throws UnifiedException if the request has no user or no tenant, or if UMS
        // has no such user, so nothing is saved in those cases.
        UserStaffDetailDTO userInfo = getLoginUserStaffDetail(request);
        // The string returned by the service becomes the result data, paired with a fixed success
        // message.
        return RestResultDTO.newSuccess(taskConfigService.saveOrUpdateData(req, super.getTenantId(request), userInfo), "配置成功");
    }

    /**
     * 任务配置
     */
    @Operation(summary = "任务配置")
    @PostMapping("sdk/saveOrUpdate")
    public RestResultDTO<String> saveOrUpdate(@Parameter(description = "任务配置信息") @RequestBody TaskConfigReqDTO req) {
        // Both the user id and the tenant id are read from the body; a user that UMS cannot find
        // for that tenant aborts with USER_EMPTY before any save.
        UserStaffDetailDTO userInfo = getUserStaffDetail(req.getLoginUserId(), req.getTenantId());
        return RestResultDTO.newSuccess(taskConfigService.saveOrUpdateData(req, req.getTenantId(), userInfo), "配置成功");
    }

    /**
     * 启用停用
     */
    @Operation(summary = "启用停用")
    @PostMapping("setState")
    public RestResultDTO<Void> setState(HttpServletRequest request, @Parameter(description = "任务配置信息") @RequestBody TaskConfigReqDTO req) {
        // The returned detail is ignored; the call runs only for its checks, which throw when the
        // request has no user or tenant or the user is unknown.
        getLoginUserStaffDetail(request);
        taskConfigService.setState(req);
        return RestResultDTO.newSuccess(null, "修改成功");
    }

    /**
     * 删除任务配置
     */
    @Operation(summary = "删除任务配置")
    @PostMapping("deleteBatch")
    public RestResultDTO<Void> deleteBatch(@Parameter(description = "任务配置ids") @RequestBody List<String> ids) {
        // The ids from the body go to the service as received, with no user or tenant lookup in
        // this controller.
        taskConfigService.deleteBatch(ids);
        return RestResultDTO.newSuccess(null, "删除成功");
    }

    /**
     * 获取复制的数量
     */
    @Operation(summary = "获取复制的数量")
    @PostMapping("getCopyCount")
    public RestResultDTO<Integer> getCopyCount(@Parameter(description = "任务配置ids") String id) {
        // Although the mapping is POST, the id is bound from a request parameter rather than from
        // the body.
        return RestResultDTO.newSuccess(taskConfigService.getCopyCount(id));
    }

    /**
     * 模板信息
     */
    @Operation(summary = "获取模板信息")
    @GetMapping("getTemplate")
    public RestResultDTO<TaskConfigDetailDTO> getTemplate(@Parameter(description = "租户id") String tenantId, @Parameter(description = "业务类型id") String businessTypeId) {
        // The tenant and the business type id both come from request parameters, not from the
        // request context.
        return RestResultDTO.newSuccess(taskConfigService.getTemplate(tenantId, businessTypeId));
    }

    /**
     * Resolves the staff record for the current request in three checks, each of which logs the
     * enum message and throws UnifiedException. A missing user id throws USER_EMPTY, a missing
     * tenant throws TENANT_EMPTY, and a user that UMS cannot find throws USER_EMPTY. For example,
     * a request that has a user id but an empty tenant fails at the second check, before any call
     * to UMS.
     */
    private UserStaffDetailDTO getLoginUserStaffDetail(HttpServletRequest request) {
        if (StringUtils.isEmpty(super.getUserId(request))) {
            logger.error(UnifiedExceptionEnum.USER_EMPTY.getMessage());
            throw new UnifiedException(UnifiedExceptionEnum.USER_EMPTY);
        }
        if (StringUtils.isEmpty(super.getTenantId(request))) {
            logger.error(UnifiedExceptionEnum.TENANT_EMPTY.getMessage());
            throw new UnifiedException(UnifiedExceptionEnum.TENANT_EMPTY);
        }
        // The BaseController getters are read again rather than kept in variables; both values are
        // non-empty here because of the checks above.
        UserStaffDetailDTO detail = umsManagerService.getUserById(super.getTenantId(request), super.getUserId(request));
        if (detail == null) {
            logger.error(UnifiedExceptionEnum.USER_EMPTY.getMessage());
            throw new UnifiedException(UnifiedExceptionEnum.USER_EMPTY);
        }
        return detail;
    }

    /**
     * Runs the same UMS lookup without the emptiness checks; getUserById takes the tenant first
     * and the user second, the reverse of this method's parameter order.
     */
    private UserStaffDetailDTO getUserStaffDetail(String userId, String tenantId) {

        UserStaffDetailDTO detail = umsManagerService.getUserById(tenantId, userId);
        if (detail == null) {
            logger.error(UnifiedExceptionEnum.USER_EMPTY.getMessage());
            throw new UnifiedException(UnifiedExceptionEnum.USER_EMPTY);
        }
        return detail;
    }


    /**
     * 导出
     * @param extension 文件扩展名，默认xls
     */
    @Operation(summary = "任务配置导出")
    @PostMapping("export")
    public ResponseEntity<byte[]> export(HttpServletRequest request, @Parameter(description = "查询") @RequestBody TaskConfigSearchDTO query,@Parameter(description = "文件扩展名") @RequestParam(required = false,defaultValue = "xls") String extension){
        // The request's tenant overrides the one in the body, as in list; extension is "xls" when
        // the parameter is absent.
        query.setTenantId(super.getTenantId(request));
        List<TaskConfigPageDTO> list = taskConfigService.getList(super.getTenantId(request), query);
        // The column description from the service is passed along with the rows, under the fixed
        // sheet title for task configuration.
        String columnJson = taskConfigService.getColumnJson();
        return exportService.exportExcel("任务配置",extension,columnJson,list,null);
    }


}
