/*
 * Feign client to the zhsw-xcgl patrol service. It covers task record lists, a facility's
 * scan-code patrol records and today's cockpit statistics. It also looks up a business type by
 * code, job objects keyed by facility, and patrol tracks keyed by task record. Each raw method
 * returns a RestResultDto. The matching default method checks it with
 * RestResultUtil.handleRestResult under ERROR_MESSAGE_PREFIX and returns the data, either inline
 * or through the private data helper. The tenant always travels as the tenantId header. Two
 * families of task DTOs, from the patrol and patrol.task packages, are both posted to the same
 * list endpoint.
 */
package com.valdanix.zhsw.xcgl.ui.xcgl;

import com.valdanix.cloud.zhsw.jcyj.dto.request.patrol.JobObjectListSearchDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.BusinessTypeInfoDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.JobObjectInfoDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.TaskPatrolRecordDetailDTO;
import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;
import com.valdanix.zhsw.xcgl.dto.request.patrol.PatrolTaskTodayCockpitStatisticsQueryDTO;
import com.valdanix.zhsw.xcgl.dto.request.patrol.task.TaskRecordPageSearch;
import com.valdanix.zhsw.xcgl.dto.response.patrol.PatrolTaskTodayCockpitStatisticsDTO;
import com.valdanix.zhsw.xcgl.dto.response.patrol.task.ScanCodeDTO;
import com.valdanix.zhsw.xcgl.dto.response.patrol.task.TaskPageDTO;

import java.util.List;
import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 巡查管理服务（zhsw-xcgl）客户端。接口返回 RestResultDto，默认方法取出数据，调用失败时抛出异常。
 */
@FeignClient(contextId = "iXcglService", name = "zhsw-xcgl", url = "${vortex.feign.url.zhsw-xcgl:http://127.0.0.1:${server.port}}")
public interface IXcglService {

    /**
     * Interface constant, implicitly static and final, passed as the failure message by every
     * default method here.
     */
    String ERROR_MESSAGE_PREFIX = "巡查管理服务调用失败！";

    @PostMapping("/cloud/zhsw-xcgl/api/taskRecord/sdk/list")
    RestResultDto<List<TaskPageDTO>> taskRecordList(@RequestHeader("tenantId") String tenantId,
                                                    @RequestHeader(value = "userId", required = false) String userId,
                                                    @SpringQueryMap TaskRecordPageSearch search);

    /**
     * facilityId goes as a query parameter, so one call returns the scan-code records of a single
     * facility.
     */
    @PostMapping("/cloud/zhsw-xcgl/api/taskRecord/sdk/getScanCodeList")
    RestResultDto<List<ScanCodeDTO>> scanCodeList(@RequestHeader("tenantId") String tenantId,
                                                  @RequestParam("facilityId") String facilityId);

    /**
     * 任务记录列表（含巡检对象）
     */
    default List<TaskPageDTO> list(String tenantId, String userId, TaskRecordPageSearch search) {
        // These are the same check-then-unwrap steps as the data helper, written out inline.
        RestResultDto<List<TaskPageDTO>> result = taskRecordList(tenantId, userId, search);
        RestResultUtil.handleRestResult(result, ERROR_MESSAGE_PREFIX);
        return result.getData();
    }

    /**
     * 设施的扫码巡查记录
     */
    default List<ScanCodeDTO> getScanCodeList(String tenantId, String facilityId) {
        RestResultDto<List<ScanCodeDTO>> result = scanCodeList(tenantId, facilityId);
        RestResultUtil.handleRestResult(result, ERROR_MESSAGE_PREFIX);
        return result.getData();
    }

    /**
     * This is the same endpoint as taskRecordList, typed with the patrol-package DTOs. Their query
     * carries staff, business type, job object and start-time range filters, and each result row
     * adds overState and isTransmit.
     */
    @PostMapping("/cloud/zhsw-xcgl/api/taskRecord/sdk/list")
    RestResultDto<List<com.valdanix.zhsw.xcgl.dto.response.patrol.TaskPageDTO>> patrolTaskRecordList(
            @RequestHeader("tenantId") String tenantId, @RequestHeader(value = "userId", required = false) String userId,
            @SpringQueryMap com.valdanix.zhsw.xcgl.dto.request.patrol.TaskRecordPageSearch search);

    /**
     * There is no userId header here; basicList takes the tenant from the search object itself.
     */
    @PostMapping("/cloud/zhsw-xcgl/api/taskRecord/sdk/basicList")
    RestResultDto<List<com.valdanix.zhsw.xcgl.dto.response.patrol.TaskPageDTO>> taskRecordBasicList(
            @RequestHeader("tenantId") String tenantId, @SpringQueryMap com.valdanix.zhsw.xcgl.dto.request.patrol.TaskRecordPageSearch search);

    @PostMapping("/cloud/zhsw-xcgl/api/taskRecord/sdk/patrolTaskTodayCockpitStatistics")
    RestResultDto<List<PatrolTaskTodayCockpitStatisticsDTO>> todayCockpitStatistics(@RequestHeader("tenantId") String tenantId,
                                                                                   @RequestBody PatrolTaskTodayCockpitStatisticsQueryDTO query);

    /**
     * Parameter order is code first, then tenant, which differs from every other method in this
     * client.
     */
    @GetMapping("/cloud/zhsw-xcgl/api/businessType/sdk/getByCode")
    RestResultDto<BusinessTypeInfoDTO> businessTypeByCode(@RequestParam("code") String code, @RequestHeader("tenantId") String tenantId);

    /**
     * The search goes as a JSON body here, unlike the task list calls, which put it in the query
     * string.
     */
    @PostMapping("/cloud/zhsw-xcgl/api/jobObject/sdk/map")
    RestResultDto<Map<String, JobObjectInfoDTO>> jobObjectMap(@RequestHeader("tenantId") String tenantId, @RequestBody JobObjectListSearchDTO search);

    @GetMapping("/cloud/zhsw-xcgl/api/patrolRecord/sdk/map")
    RestResultDto<Map<String, List<TaskPatrolRecordDetailDTO>>> patrolRecordMapResult(@RequestHeader("tenantId") String tenantId);

    /**
     * 任务记录列表（巡查驾驶舱口径）
     */
    default List<com.valdanix.zhsw.xcgl.dto.response.patrol.TaskPageDTO> list(String tenantId, String userId,
                                                                          com.valdanix.zhsw.xcgl.dto.request.patrol.TaskRecordPageSearch search) {
        // This overload and the earlier list differ only in the packages of their search and
        // result types. A bare null search is therefore ambiguous and must be cast to choose one.
        return data(patrolTaskRecordList(tenantId, userId, search));
    }

    /**
     * 任务记录基础列表，租户取自查询条件
     */
    default List<com.valdanix.zhsw.xcgl.dto.response.patrol.TaskPageDTO> basicList(com.valdanix.zhsw.xcgl.dto.request.patrol.TaskRecordPageSearch search) {
        // search must not be null, because its tenantId is read for the header before the call;
        // the same tenantId is also sent among the query parameters.
        return data(taskRecordBasicList(search.getTenantId(), search));
    }

    /**
     * 驾驶舱当日巡查统计
     */
    default List<PatrolTaskTodayCockpitStatisticsDTO> patrolTaskTodayCockpitStatistics(String tenantId, PatrolTaskTodayCockpitStatisticsQueryDTO query) {
        // The tenantId argument fills the header, independent of any tenantId set inside query,
        // which travels in the body.
        return data(todayCockpitStatistics(tenantId, query));
    }

    /**
     * 按编码取业务类型，不存在时为空
     */
    default BusinessTypeInfoDTO getBusinessTypeByCode(String code, String tenantId) {
        return data(businessTypeByCode(code, tenantId));
    }

    /**
     * 巡检对象，按关联设施id
     */
    default Map<String, JobObjectInfoDTO> getMap(String tenantId, JobObjectListSearchDTO search) {
        return data(jobObjectMap(tenantId, search));
    }

    /**
     * 巡查轨迹记录，按任务记录id
     */
    default Map<String, List<TaskPatrolRecordDetailDTO>> patrolRecordMap(String tenantId) {
        return data(patrolRecordMapResult(tenantId));
    }

    /**
     * Shared unwrap step: handleRestResult throws on a failed wrapper. Otherwise the payload is
     * returned as is, and it can be null, as getBusinessTypeByCode expects.
     */
    private static <T> T data(RestResultDto<T> result) {
        RestResultUtil.handleRestResult(result, ERROR_MESSAGE_PREFIX);
        return result.getData();
    }
}
