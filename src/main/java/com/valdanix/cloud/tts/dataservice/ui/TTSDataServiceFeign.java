/*
 * Declares a Spring Cloud OpenFeign HTTP client for a remote schedule data service that stores
 * schedule tasks, their execution history, repair ("fix") registrations, schedule groups and
 * registry entries. Spring builds a proxy for the interface at runtime. Each method call becomes
 * an HTTP POST to PREFIX plus a fixed path, with simple arguments sent as request parameters and
 * DTO arguments encoded into the request body. Every reply is wrapped in RestResultDto. Each
 * method overrides ITTSDataServiceAPIService, so callers can depend on that interface rather than
 * on the Feign type, and the interface holds no state beyond PREFIX.
 */
package com.valdanix.cloud.tts.dataservice.ui;

import com.valdanix.cloud.tts.dto.biz.ScheduleGroupDTO;
import com.valdanix.cloud.tts.dto.biz.ScheduleRegistryDTO;
import com.valdanix.cloud.tts.dto.biz.ScheduleTaskDTO;
import com.valdanix.cloud.tts.dto.biz.ScheduleTaskExecuteHistoryDTO;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.List;
import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The service name and base URL are read from properties, with the text after each colon as the
 * default. The url default is empty, so the client is located by name unless the property is set.
 * DefaultTTSDataServiceFeignConfig supplies beans scoped to this client. The fallback factory
 * supplies substitute results for failed calls only when Feign's circuit-breaker support is
 * active.
 */
@FeignClient(value = "${vortex.feign.name.tts-dataservice:vortex-tts-dataservice}", url = "${vortex.feign.url.tts-dataservice:}", configuration = DefaultTTSDataServiceFeignConfig.class, fallbackFactory = DefaultTTSDataServiceFallCallback.class)
public interface TTSDataServiceFeign extends ITTSDataServiceAPIService {
    /**
     * Every path below is PREFIX plus a bare method name with no leading slash, so PREFIX must
     * keep its trailing slash or all paths would run together. Interface fields are implicitly
     * public static final.
     */
    String PREFIX = "/vortexapi/rest/tts/dataservice/";

    @Override
    @RequestMapping(value = PREFIX + "findScheduleTaskByTaskGroupCode", method = RequestMethod.POST)
    RestResultDto<List<ScheduleTaskDTO>> findScheduleTaskByTaskGroupCode(@RequestParam("taskGroupCode") String taskGroupCode);

    /**
     * The id is sent as an opaque string; this client does not check that it is present or well
     * formed.
     */
    @Override
    @RequestMapping(value = PREFIX + "findScheduleTaskById", method = RequestMethod.POST)
    RestResultDto<ScheduleTaskDTO> findScheduleTaskById(@RequestParam("id") String id);

    /**
     * The whole DTO is encoded into the request body, and a Feign method can carry only one such
     * body. Whether save, update and saveOrUpdate differ in practice is decided entirely by the
     * remote service.
     */
    @Override
    @RequestMapping(value = PREFIX + "saveScheduleTask", method = RequestMethod.POST)
    RestResultDto<String> saveScheduleTask(@RequestBody ScheduleTaskDTO scheduleTask);

    @Override
    @RequestMapping(value = PREFIX + "updateScheduleTask", method = RequestMethod.POST)
    RestResultDto<String> updateScheduleTask(@RequestBody ScheduleTaskDTO scheduleTask);

    /**
     * The path strings repeat the method names literally. Renaming a Java method leaves the remote
     * path unchanged, and editing a path requires the matching server path to change as well.
     */
    @Override
    @RequestMapping(value = PREFIX + "saveOrUpdateScheduleTask", method = RequestMethod.POST)
    RestResultDto<String> saveOrUpdateScheduleTask(@RequestBody ScheduleTaskDTO scheduleTask);

    /**
     * Only the cron field is changed by this call, addressed by id. The expression goes out as a
     * query parameter, so its spaces and asterisks are URL-encoded in transit, and nothing here
     * validates its syntax.
     */
    @Override
    @RequestMapping(value = PREFIX + "updateScheduleTaskCron", method = RequestMethod.POST)
    RestResultDto<String> updateScheduleTaskCron(@RequestParam("id") String id, @RequestParam("cronExpression") String cronExpression);

    /**
     * A delete for an unknown id is reported, if at all, only through the returned RestResultDto.
     */
    @Override
    @RequestMapping(value = PREFIX + "deleteScheduleTask", method = RequestMethod.POST)
    RestResultDto<String> deleteScheduleTask(@RequestParam("id") String id);

    /**
     * Execution history records are created through the body. Later stages are written through the
     * separate updateScheduleTaskHistoryTrigger and updateScheduleTaskHistoryHandle calls, which
     * address the record by id.
     */
    @Override
    @RequestMapping(value = PREFIX + "saveScheduleTaskHistory", method = RequestMethod.POST)
    RestResultDto<String> saveScheduleTaskHistory(@RequestBody ScheduleTaskExecuteHistoryDTO scheduleTaskExecuteHistoryDTO);

    /**
     * Returns one history record wrapped in RestResultDto; how a missing id is signalled is up to
     * the service.
     */
    @Override
    @RequestMapping(value = PREFIX + "findScheduleTaskHistoryById", method = RequestMethod.POST)
    RestResultDto<ScheduleTaskExecuteHistoryDTO> findScheduleTaskHistoryById(@RequestParam("id") String id);

    /**
     * pageIndex and pageSize are primitive ints, so they can never be null and are always sent.
     * The paged result comes back as an untyped Map whose keys are set by the remote service.
     */
    @Override
    @RequestMapping(value = PREFIX + "findTaskPageByFilter", method = RequestMethod.POST)
    RestResultDto<Map<String, Object>> findTaskPageByFilter(
            @RequestParam("pageIndex") int pageIndex, @RequestParam("pageSize") int pageSize,
            @RequestParam("searchFilterStr") String searchFilterStr, @RequestParam("sortStr") String sortStr
    );

    /**
     * This is the unpaged counterpart of findTaskPageByFilter. It takes the same filter string but
     * no sort or paging, so the whole match set comes back in one list.
     */
    @Override
    @RequestMapping(value = PREFIX + "findTaskByFilter", method = RequestMethod.POST)
    RestResultDto<List<ScheduleTaskDTO>> findTaskByFilter(@RequestParam("searchFilterStr") String searchFilterStr);

    /**
     * This call replaces the history record from a full DTO, while the trigger and handle methods
     * below send only selected fields as parameters.
     */
    @Override
    @RequestMapping(value = PREFIX + "updateScheduleTaskHistory", method = RequestMethod.POST)
    RestResultDto<String> updateScheduleTaskHistory(@RequestBody ScheduleTaskExecuteHistoryDTO scheduleTaskExecuteHistoryDTO);

    /**
     * triggerCode is a primitive int and is always sent, so there is no way to leave it unset from
     * this client.
     */
    @Override
    @RequestMapping(value = PREFIX + "updateScheduleTaskHistoryTrigger", method = RequestMethod.POST)
    RestResultDto<String> updateScheduleTaskHistoryTrigger(
            @RequestParam("id") String id,
            @RequestParam("executorAddress") String executorAddress,
            @RequestParam("triggerCode") int triggerCode,
            @RequestParam("triggerMsg") String triggerMsg
    );

    /**
     * The three time values travel as plain strings. This client neither parses nor formats them,
     * so callers must pass whatever format the service expects. taskStatus and handleCode are
     * primitives and are always sent.
     */
    @Override
    @RequestMapping(value = PREFIX + "updateScheduleTaskHistoryHandle", method = RequestMethod.POST)
    RestResultDto<String> updateScheduleTaskHistoryHandle(
            @RequestParam("id") String id,
            @RequestParam("taskStatus") int taskStatus,
            @RequestParam("handlerClientReceiveTime") String handlerClientReceiveTime,
            @RequestParam("handlerStartTime") String handlerStartTime,
            @RequestParam("handlerEndTime") String handlerEndTime,
            @RequestParam("handleCode") int handleCode,
            @RequestParam("handleMsg") String handleMsg
    );

    /**
     * All five values are strings, fixTime included. This client does no date handling, so fixTime
     * must already be in the form the service expects.
     */
    @Override
    @RequestMapping(value = PREFIX + "saveOrUpdateScheduleTaskFixReg", method = RequestMethod.POST)
    RestResultDto<String> saveOrUpdateScheduleTaskFixReg(
            @RequestParam("dataType") String dataType,
            @RequestParam("reason") String reason,
            @RequestParam("businessId") String businessId,
            @RequestParam("businessCode") String businessCode,
            @RequestParam("fixTime") String fixTime);

    /**
     * This call records a marker for one dataType, date flag and task. Its parameters differ from
     * saveOrUpdateScheduleTaskFixReg even though both paths start with the same name.
     */
    @Override
    @RequestMapping(value = PREFIX + "saveOrUpdateScheduleTaskFixRegSignature", method = RequestMethod.POST)
    RestResultDto<String> saveOrUpdateScheduleTaskFixRegSignature(
            @RequestParam("dataType") String dataType,
            @RequestParam("dateFlag") String dateFlag,
            @RequestParam("taskId") String taskId,
            @RequestParam("taskCode") String taskCode);

    /**
     * The pending dates come back as strings; their format is set by the service.
     */
    @Override
    @RequestMapping(value = PREFIX + "findNeedFixDate", method = RequestMethod.POST)
    RestResultDto<List<String>> findNeedFixDate(@RequestParam("dataType") String dataType, @RequestParam("taskId") String taskId);

    /**
     * This takes the same dataType and taskId pair as findNeedFixDate but returns whole rows as
     * untyped maps whose keys come from the service.
     */
    @Override
    @RequestMapping(value = PREFIX + "findNeedFixData", method = RequestMethod.POST)
    RestResultDto<List<Map<String, Object>>> findNeedFixData(@RequestParam("dataType") String dataType, @RequestParam("taskId") String taskId);

    /**
     * This is the group lookup by primary id; findScheduleGroupByAppName looks up the same DTO
     * type by application name.
     */
    @Override
    @RequestMapping(value = PREFIX + "findScheduleGroupById", method = RequestMethod.POST)
    RestResultDto<ScheduleGroupDTO> findScheduleGroupById(@RequestParam("id") String id);

    /**
     * Returns a single group, not a list, so the service defines what happens if several groups
     * share an appName.
     */
    @Override
    @RequestMapping(value = PREFIX + "findScheduleGroupByAppName", method = RequestMethod.POST)
    RestResultDto<ScheduleGroupDTO> findScheduleGroupByAppName(@RequestParam("appName") String appName);

    /**
     * Group writes mirror the task writes: full DTO in the body and a String result inside
     * RestResultDto.
     */
    @Override
    @RequestMapping(value = PREFIX + "saveScheduleGroup", method = RequestMethod.POST)
    RestResultDto<String> saveScheduleGroup(@RequestBody ScheduleGroupDTO scheduleGroup);

    /**
     * The group sent here should carry the identifier the service matches on; this client adds
     * none.
     */
    @Override
    @RequestMapping(value = PREFIX + "updateScheduleGroup", method = RequestMethod.POST)
    RestResultDto<String> updateScheduleGroup(@RequestBody ScheduleGroupDTO scheduleGroup);

    /**
     * The choice between insert and update is made remotely from the DTO contents.
     */
    @Override
    @RequestMapping(value = PREFIX + "saveOrUpdateScheduleGroup", method = RequestMethod.POST)
    RestResultDto<String> saveOrUpdateScheduleGroup(@RequestBody ScheduleGroupDTO scheduleGroup);

    /**
     * addressType is a primitive int, so a value is always sent, and zero is sent as zero rather
     * than as "no filter".
     */
    @Override
    @RequestMapping(value = PREFIX + "findScheduleGroupByAddressType", method = RequestMethod.POST)
    RestResultDto<List<ScheduleGroupDTO>> findScheduleGroupByAddressType(@RequestParam("addressType") int addressType);

    /**
     * The path name ends in ById, unlike deleteScheduleTask, so renaming one to match the other
     * would break the server mapping.
     */
    @Override
    @RequestMapping(value = PREFIX + "deleteScheduleGroupById", method = RequestMethod.POST)
    RestResultDto<String> deleteScheduleGroupById(@RequestParam("id") String id);

    /**
     * This has the same parameter shape as findTaskPageByFilter; the keys inside the returned Map
     * are defined by the remote service.
     */
    @Override
    @RequestMapping(value = PREFIX + "findGroupPageByFilter", method = RequestMethod.POST)
    RestResultDto<Map<String, Object>> findGroupPageByFilter(
            @RequestParam("pageIndex") int pageIndex, @RequestParam("pageSize") int pageSize,
            @RequestParam("searchFilterStr") String searchFilterStr, @RequestParam("sortStr") String sortStr
    );

    /**
     * This is the unpaged group search, taking only the filter string.
     */
    @Override
    @RequestMapping(value = PREFIX + "findGroupByFilter", method = RequestMethod.POST)
    RestResultDto<List<ScheduleGroupDTO>> findGroupByFilter(@RequestParam("searchFilterStr") String searchFilterStr);

    /**
     * Registry entries are looked up here by id, while writes and deletes below address them by
     * group, key and value.
     */
    @Override
    @RequestMapping(value = PREFIX + "findScheduleRegistryById", method = RequestMethod.POST)
    RestResultDto<ScheduleRegistryDTO> findScheduleRegistryById(@RequestParam("id") String id);

    /**
     * Both timeout methods take a primitive int. Zero is sent as-is, and this client applies no
     * default.
     */
    @Override
    @RequestMapping(value = PREFIX + "deleteDeadScheduleRegistry", method = RequestMethod.POST)
    RestResultDto<String> deleteDeadScheduleRegistry(@RequestParam("timeout") int timeout);

    /**
     * This is the read counterpart of deleteDeadScheduleRegistry, taking the same timeout
     * parameter.
     */
    @Override
    @RequestMapping(value = PREFIX + "findScheduleRegistryListByTimeout", method = RequestMethod.POST)
    RestResultDto<List<ScheduleRegistryDTO>> findScheduleRegistryListByTimeout(@RequestParam("timeout") int timeout);

    /**
     * Registry entries are addressed by the three strings together, and the service decides
     * whether the call inserts or refreshes an entry.
     */
    @Override
    @RequestMapping(value = PREFIX + "saveOrUpdateScheduleRegistry", method = RequestMethod.POST)
    RestResultDto<String> saveOrUpdateScheduleRegistry(
            @RequestParam("registryGroup") String registryGroup,
            @RequestParam("registryKey") String registryKey,
            @RequestParam("registryValue") String registryValue
    );

    /**
     * The delete matches on all three values, so a caller must pass the same group, key and value
     * used when saving.
     */
    @Override
    @RequestMapping(value = PREFIX + "deleteScheduleRegistry", method = RequestMethod.POST)
    RestResultDto<String> deleteScheduleRegistry(
            @RequestParam("registryGroup") String registryGroup,
            @RequestParam("registryKey") String registryKey,
            @RequestParam("registryValue") String registryValue
    );

    /**
     * This is the paged registry search with the same four-parameter shape as the other page
     * queries.
     */
    @Override
    @RequestMapping(value = PREFIX + "findScheduleRegistryPageByFilter", method = RequestMethod.POST)
    RestResultDto<Map<String, Object>> findScheduleRegistryPageByFilter(
            @RequestParam("pageIndex") int pageIndex, @RequestParam("pageSize") int pageSize,
            @RequestParam("searchFilterStr") String searchFilterStr, @RequestParam("sortStr") String sortStr
    );

    /**
     * This pages over execution history records, with a filter and sort string passed through
     * untouched.
     */
    @Override
    @RequestMapping(value = PREFIX + "findScheduleHisPageByFilter", method = RequestMethod.POST)
    RestResultDto<Map<String, Object>> findScheduleHisPageByFilter(
            @RequestParam("pageIndex") int pageIndex, @RequestParam("pageSize") int pageSize,
            @RequestParam("searchFilterStr") String searchFilterStr, @RequestParam("sortStr") String sortStr
    );

    /**
     * size is forwarded unchanged. Any limit on it is enforced only by the remote service.
     */
    @Override
    @RequestMapping(value = PREFIX + "findNotSend", method = RequestMethod.POST)
    RestResultDto<List<ScheduleTaskExecuteHistoryDTO>> findNotSend(@RequestParam("size") int size);

    /**
     * The id is the only input, so the increment itself is done by the service and this client
     * does not read or compute the current count.
     */
    @Override
    @RequestMapping(value = PREFIX + "increaseHandleRetryNum", method = RequestMethod.POST)
    RestResultDto<String> increaseHandleRetryNum(@RequestParam("id") String id);
}
