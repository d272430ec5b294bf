/*
 * Exposes REST endpoints under api/v101/task to list, save, update, delete, view, export and
 * import task records. Each endpoint hands its work to TaskService, and export also uses
 * ExportService to build the file. Most endpoints read the tenant from a tenantId request header.
 * List and export share the default sort (createTime descending) and the same service query, so an
 * export holds the records that list returns for the same parameters.
 */
package com.valdanix.cloud.zhsw.jcyj.controller;

import com.valdanix.cloud.lbs.enums.CoordtypeEnum;
import com.valdanix.cloud.lbs.enums.ShapeTypeEnum;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.vfs.lite.base.dto.excel.ExcelMessageDTO;
import com.valdanix.cloud.vfs.lite.norepeatsubmit.annotation.ActionTicketVerify;
import com.valdanix.cloud.vfs.lite.norepeatsubmit.controller.ActionTicketBaseController;
import com.valdanix.cloud.zhsw.jcyj.IJcyjFeignClient;
import com.valdanix.cloud.zhsw.jcyj.dto.TaskDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.TaskQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.service.ExportService;
import com.valdanix.cloud.zhsw.jcyj.service.TaskService;
import com.valdanix.cloud.zhsw.jcyj.vo.TaskVO;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;
import java.util.Set;

import org.springdoc.api.annotations.ParameterObject;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Sort;
import org.springframework.data.web.SortDefault;
import org.springframework.http.ResponseEntity;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RequestPart;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

@Tag(name = "低代码主表示例接口")
@Validated
@CrossOrigin
@RestController
@RequestMapping("api/v101/task")
public class TaskController extends ActionTicketBaseController {

    @Autowired
    private TaskService taskService;

    @Autowired
    private ExportService exportService;

    @Autowired
    private IJcyjFeignClient jcyjFeignClient;

    /**
     * When no sort is given, results come newest first by createTime. The tenantId header is
     * required here, so Spring rejects a request that lacks it before this method runs.
     */
    @Operation(summary = "列表")
    @RequestMapping(value = "list",method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<List<TaskVO>> list(@ParameterObject @SortDefault(sort = "createTime", direction = Sort.Direction.DESC) Sort sort,
                                            @Parameter(description = "租户ID") @RequestHeader String tenantId,
                                            @ParameterObject TaskQueryDTO queryDTO){
        return RestResultDTO.newSuccess(this.taskService.list(tenantId, sort, queryDTO));
    }

    /**
     * Marked for the action-ticket check that comes with the no-repeat-submit base controller, as
     * is update.
     */
    @ActionTicketVerify
    @Operation(summary = "保存")
    @RequestMapping(value = "save", method = RequestMethod.POST)
    public RestResultDTO<Void> save(@Parameter(description = "租户ID") @RequestHeader String tenantId,
                                    @RequestBody TaskDTO dto){
        this.taskService.save(tenantId, dto);
        return RestResultDTO.newSuccess();
    }

    @ActionTicketVerify
    @Operation(summary = "修改")
    @RequestMapping(value = "update", method = RequestMethod.POST)
    public RestResultDTO<Void> update(@Parameter(description = "租户ID") @RequestHeader String tenantId,
                                      @RequestBody TaskDTO dto){
        this.taskService.update(tenantId, dto);
        return RestResultDTO.newSuccess();
    }

    /**
     * Ids bind from repeated or comma-separated request parameters into a Set, so duplicates
     * collapse; for example, ids=a,b,a deletes a and b once each. No tenant header is read here.
     */
    @Operation(summary = "删除")
    @RequestMapping(value = "delete", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<Void> delete(@Parameter(description = "租户ID") @RequestParam Set<String> ids){
        this.taskService.delete(ids);
        return RestResultDTO.newSuccess(null,"删除成功");
    }

    /**
     * coordinateType defaults to "bd09" and is passed through to the service along with the tenant
     * and record id.
     */
    @Operation(summary = "查看")
    @RequestMapping(value = "get", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<TaskVO> get(@Parameter(description = "租户ID") @RequestHeader String tenantId,
                                     @Parameter(description = "记录ID") @RequestParam String id,
                                     @Parameter(description = "坐标类型") @RequestParam(defaultValue="bd09") String coordinateType){
        return RestResultDTO.newSuccess(this.taskService.get(tenantId, id, coordinateType));
    }

    /**
     * tenantId is optional here, so a null tenant can reach taskService.list. The export uses the
     * fixed title "测试导出" and the extension, which defaults to "xls". It writes only the columns
     * named in columnJson when that is given, and the final argument is passed as null.
     */
    @Operation(summary = "导出Excel")
    @RequestMapping(value = "exportExcel", method = {RequestMethod.POST, RequestMethod.GET})
    public ResponseEntity<byte[]> exportExcel(@ParameterObject @SortDefault(sort = "createTime", direction = Sort.Direction.DESC) Sort sort,
                                              @Parameter(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                              @ParameterObject TaskQueryDTO queryDTO,
                                              @Parameter(description = "导出列JSON") @RequestParam(required = false) String columnJson,
                                              @Parameter(description = "文件扩展名") @RequestParam(required = false, defaultValue = "xls") String extension) {
        List<TaskVO> results = this.taskService.list(tenantId, sort, queryDTO);
        return this.exportService.exportExcel("测试导出", extension, columnJson, results, null);
    }

    /**
     * Every parameter is optional. Rows and cells default to index 1, the coordinate system to gps
     * and the shape type to POLYGON, and Spring binds the enums from their constant names.
     */
    @Operation(summary = "导入Excel")
    @RequestMapping(value = "importExcel", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<List<ExcelMessageDTO>> importExcel(@Parameter(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                             @Parameter(description = "文件") @RequestPart(required = false) MultipartFile file,
                                             @Parameter(description = "开始读取数据的行索引") @RequestParam(required = false, defaultValue = "1") Integer startRowNum,
                                             @Parameter(description = "开始读取数据的列索引") @RequestParam(required = false, defaultValue = "1") Integer startCellNum,
                                             @Parameter(description = "坐标系类型") @RequestParam(required = false, defaultValue = "gps") CoordtypeEnum coordtypeEnum,
                                             @Parameter(description = "图形类型") @RequestParam(required = false, defaultValue = "POLYGON") ShapeTypeEnum shapeTypeEnum) {
        List<ExcelMessageDTO> messages = this.taskService.importExcel(tenantId, file, startRowNum, startCellNum, coordtypeEnum, shapeTypeEnum);
        // Any message at all counts as a failed import, and the messages go back in the fail body.
        // Only an empty list reports success.
        if (!messages.isEmpty()) {
            return RestResultDTO.newFail("导入失败", messages);
        }
        return RestResultDTO.newSuccess(null,"导入成功");
    }
}
