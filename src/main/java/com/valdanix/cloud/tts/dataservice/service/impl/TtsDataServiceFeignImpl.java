/*
 * Adapts the ITtsDataService contract to a remote data service by forwarding each call to one of
 * two ITTSDataServiceAPIService clients and unwrapping the RestResultDto envelope each client
 * returns. getService picks the client on every call from the configured client type: "feign"
 * selects the Feign client, and any other value selects the REST-backed bean. Each method then
 * applies the same check: a null response or a result other than RESULT_SUCC becomes a
 * VortexException, and otherwise the payload, if the method has one, is returned unchanged. Before
 * sending, dates are formatted with DateUtil and the history filter is serialized to JSON, because
 * the remote API takes these as strings. Apart from the injected fields and the logger, the class
 * keeps no state.
 */
package com.valdanix.cloud.tts.dataservice.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.valdanix.cloud.tts.dataservice.ui.ITTSDataServiceAPIService;
import com.valdanix.cloud.tts.dataservice.ui.TTSDataServiceFeign;
import com.valdanix.cloud.tts.dto.biz.ScheduleGroupDTO;
import com.valdanix.cloud.tts.dto.biz.ScheduleRegistryDTO;
import com.valdanix.cloud.tts.dto.biz.ScheduleTaskDTO;
import com.valdanix.cloud.tts.dto.biz.ScheduleTaskExecuteHistoryDTO;
import com.valdanix.cloud.tts.dto.filter.ScheduleTaskExecuteHistoryFilterDTO;
import com.valdanix.cloud.tts.service.ITtsDataService;
import com.valdanix.cloud.vfs.common.exception.VortexException;
import com.valdanix.cloud.vfs.common.lang.DateUtil;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * @Description service FEIGN实现
 */
@Component(TtsDataServiceFeignImpl.BEAN_NAME)
public class TtsDataServiceFeignImpl implements ITtsDataService {

    /**
     * Used as the component's bean name, so the value here is the name under which this
     * implementation is registered in the Spring context.
     */
    public static final String BEAN_NAME = "TtsDataServiceFeignImpl";

    private static final Logger logger = LoggerFactory.getLogger(TtsDataServiceFeignImpl.class);

    /**
     * Read from the property tts.dataservice.clientType, with "feign" as the default when the
     * property is unset. Only the exact string "feign" selects the Feign client, because
     * Objects.equals is case-sensitive; for example, "Feign" or "rest" both route to the REST
     * service.
     */
    @Value("${tts.dataservice.clientType:feign}")
    private String TTS_DATA_SERVICE_CLIENT_TYPE;

    /**
     * With required=false the context starts even when no TTSDataServiceFeign bean exists, and the
     * field then stays null. getService returns this field as is under the feign setting, so that
     * setting depends on the bean being present.
     */
    @Autowired(required = false)
    private TTSDataServiceFeign ttsDataServiceFeign;

    /**
     * Injected by bean name and without an optional flag, so a bean named
     * TTSDataServiceRestService must exist even when the client type is feign.
     */
    @Resource(name = "TTSDataServiceRestService")
    private ITTSDataServiceAPIService ttsDataServiceRestService;

    /**
     * Evaluated on every call rather than cached, so each method reads the client type at call
     * time and gets back whichever field matches it.
     */
    private ITTSDataServiceAPIService getService() {
        if (Objects.equals(TTS_DATA_SERVICE_CLIENT_TYPE, "feign")) {
            return ttsDataServiceFeign;
        } else {
            return ttsDataServiceRestService;
        }
    }

    /**
     * Returns the task list from the response payload as the remote side sent it. An empty list
     * and a null payload both pass through without an exception.
     */
    public List<ScheduleTaskDTO> findScheduleTaskByTaskGroupCode(String taskGroupCode) {
        // The call is not wrapped, so any exception thrown by the client propagates to the caller
        // unchanged.
        RestResultDto<List<ScheduleTaskDTO>> resp = getService().findScheduleTaskByTaskGroupCode(taskGroupCode);
        // A missing response is treated as a failed call and reported with a fixed message,
        // because there is no remote error text to pass on.
        if (resp == null) {
            throw new VortexException("接口调用异常");
        }
        // Any result code other than RESULT_SUCC is reported with the remote side's exception text
        // as the message, so the caller sees the server's reason rather than a generic one.
        if (resp.getResult() != RestResultDto.RESULT_SUCC) {
            throw new VortexException(resp.getException());
        }
        return resp.getData();
    }

    @Override
    public ScheduleTaskDTO findScheduleTaskById(String id) {
        RestResultDto<ScheduleTaskDTO> resp = getService().findScheduleTaskById(id);
        if (resp == null) {
            throw new VortexException("接口调用异常");
        }
        if (resp.getResult() != RestResultDto.RESULT_SUCC) {
            throw new VortexException(resp.getException());
        }
        return resp.getData();
    }

    @Override
    public void saveScheduleTask(ScheduleTaskDTO scheduleTaskDTO) {
        // The String payload of the response is not read; the method only checks that the call
        // succeeded.
        RestResultDto<String> resp = getService().saveScheduleTask(scheduleTaskDTO);
        if (resp == null) {
            throw new VortexException("接口调用异常");
        }
        if (resp.getResult() != RestResultDto.RESULT_SUCC) {
            throw new VortexException(resp.getException());
        }
    }

    @Override
    public void updateScheduleTask(ScheduleTaskDTO scheduleTaskDTO) {
        RestResultDto<String> resp = getService().updateScheduleTask(scheduleTaskDTO);
        if (resp == null) {
            throw new VortexException("接口调用异常");
        }
        if (resp.getResult() != RestResultDto.RESULT_SUCC) {
            throw new VortexException(resp.getException());
        }
    }

    /**
     * 保存或修改任务
     */
    @Override
    public void saveOrUpdateScheduleTask(ScheduleTaskDTO scheduleTaskDTO) {
        // Delegates the choice between insert and update to the remote side; this method only
        // checks the outcome.
        RestResultDto<String> resp = getService().saveOrUpdateScheduleTask(scheduleTaskDTO);
        if (resp == null) {
            throw new VortexException("接口调用异常");
        }
        if (resp.getResult() != RestResultDto.RESULT_SUCC) {
            throw new VortexException(resp.getException());
        }
    }

    @Override
    public void updateScheduleTaskCron(String id, String cronExpression) {
        // The cron expression is forwarded as a raw string, so any parsing or validation happens
        // on the remote side.
        RestResultDto<String> resp = getService().updateScheduleTaskCron(id, cronExpression);
        if (resp == null) {
            throw new VortexException("接口调用异常");
        }
        if (resp.getResult() != RestResultDto.RESULT_SUCC) {
            throw new VortexException(resp.getException());
        }
    }

    @Override
    public void deleteScheduleTask(String id) {
        RestResultDto<String> resp = getService().deleteScheduleTask(id);
        if (resp == null) {
            throw new VortexException("接口调用异常");
        }
        if (resp.getResult() != RestResultDto.RESULT_SUCC) {
            throw new VortexException(resp.getException());
        }
    }

    @Override
    public String saveScheduleTaskHistory(ScheduleTaskExecuteHistoryDTO scheduleTaskExecuteHistoryDTO) {
        // Unlike the other save methods, this one returns the response's String payload to the
        // caller, unchanged.
        RestResultDto<String> resp = getService().saveScheduleTaskHistory(scheduleTaskExecuteHistoryDTO);
        if (resp == null) {
            throw new VortexException("接口调用异常");
        }
        if (resp.getResult() != RestResultDto.RESULT_SUCC) {
            throw new VortexException(resp.getException());
        }
        return resp.getData();
    }

    @Override
    public ScheduleTaskExecuteHistoryDTO findScheduleTaskHistoryById(String id) {
        RestResultDto<ScheduleTaskExecuteHistoryDTO> resp = getService().findScheduleTaskHistoryById(id);
        if (resp == null) {
            throw new VortexException("接口调用异常");
        }
        if (resp.getResult() != RestResultDto.RESULT_SUCC) {
            throw new VortexException(resp.getException());
        }
        return resp.getData();
    }


    @Override
    public Map<String, Object> findTaskPageByFilter(int pageIndex, int pageSize, String searchFilterStr, String sortStr) {
        // The filter and sort strings are passed through untouched. The keys of the returned page
        // map are whatever the remote endpoint puts in its payload.
        RestResultDto<Map<String, Object>> resp = getService().findTaskPageByFilter(pageIndex, pageSize, searchFilterStr, sortStr);
        if (resp == null) {
            throw new VortexException("接口调用异常");
        }
        if (resp.getResult() != RestResultDto.RESULT_SUCC) {
            throw new VortexException(resp.getException());
        }
        return resp.getData();
    }

    @Override
    public List<ScheduleTaskDTO> findTaskByFilter(String searchFilterStr) {
        RestResultDto<List<ScheduleTaskDTO>> resp = getService().findTaskByFilter(searchFilterStr);
        if (resp == null) {
            throw new VortexException("接口调用异常");
        }
        if (resp.getResult() != RestResultDto.RESULT_SUCC) {
            throw new VortexException(resp.getException());
        }
        return resp.getData();
    }

    @Override
    public void updateScheduleTaskHistory(ScheduleTaskExecuteHistoryDTO scheduleTaskExecuteHistoryDTO) {
        RestResultDto<String> resp = getService().updateScheduleTaskHistory(scheduleTaskExecuteHistoryDTO);
        if (resp == null) {
            throw new VortexException("接口调用异常");
        }
        if (resp.getResult() != RestResultDto.RESULT_SUCC) {
            throw new VortexException(resp.getException());
        }
    }

    @Override
    public void updateScheduleTaskHistoryTrigger(String id, String executorAddress, int triggerCode, String triggerMsg) {
        RestResultDto<String> resp = getService().updateScheduleTaskHistoryTrigger(id, executorAddress, triggerCode, triggerMsg);
        if (resp == null) {
            throw new VortexException("接口调用异常");
        }
        if (resp.getResult() != RestResultDto.RESULT_SUCC) {
            throw new VortexException(resp.getException());
        }
    }

    @Override
    public void updateScheduleTaskHistoryHandle(String id, int taskStatus, Date handlerClientReceiveTime, Date handlerStartTime, Date handlerEndTime, int handleCode, String handleMsg) {
        // Starts as null so that a failed call in the try block below leaves it null and is caught
        // by the null check that follows.
        RestResultDto<String> resp = null;
        try {
            // Null dates are sent as null rather than formatted. Non-null dates become strings
            // through DateUtil.format, because the client method takes text for all three
            // timestamps.
            resp = getService().updateScheduleTaskHistoryHandle(
                    id,
                    taskStatus,
                    handlerClientReceiveTime == null ? null : DateUtil.format(handlerClientReceiveTime),
                    handlerStartTime == null ? null : DateUtil.format(handlerStartTime),
                    handlerEndTime == null ? null : DateUtil.format(handlerEndTime),
                    handleCode,
                    handleMsg);
        } catch (Exception e) {
            // Any exception from the client is logged here and swallowed. The null check below
            // then throws a VortexException with the generic message, so the original cause
            // reaches only the log and not the caller.
            logger.error("TTS-DATASERVICE接口异常", e);
        }

        // This also covers the path where the call threw, because resp is still null in that case.
        if (resp == null) {
            throw new VortexException("接口调用异常");
        }
        if (resp.getResult() != RestResultDto.RESULT_SUCC) {
            throw new VortexException(resp.getException());
        }
    }

    @Override
    public void increaseHandleRetryNum(String id) {
        // Follows the same pattern as the handle update: a client exception is logged, resp stays
        // null, and the generic VortexException is thrown instead of the original.
        RestResultDto<String> resp = null;
        try {
            resp = getService().increaseHandleRetryNum(id);
        } catch (Exception e) {
            logger.error("TTS-DATASERVICE接口异常", e);
        }
        if (resp == null) {
            throw new VortexException("接口调用异常");
        }
        if (resp.getResult() != RestResultDto.RESULT_SUCC) {
            throw new VortexException(resp.getException());
        }
    }


    @Override
    public void saveOrUpdateScheduleTaskFixReg(String dataType, String reason, String businessId, String businessCode, Date fixTime) throws VortexException {
        RestResultDto<String> resp = null;
        try {
            // fixTime is formatted to a string only when present. As in the other wrapped calls,
            // an exception thrown here is logged and replaced by the generic failure below.
            resp = getService().saveOrUpdateScheduleTaskFixReg(
                    dataType,
                    reason,
                    businessId,
                    businessCode,
                    fixTime == null ? null : DateUtil.format(fixTime));
        } catch (Exception e) {
            logger.error("TTS-DATASERVICE接口异常", e);
        }
        if (resp == null) {
            throw new VortexException("接口调用异常");
        }
        if (resp.getResult() != RestResultDto.RESULT_SUCC) {
            throw new VortexException(resp.getException());
        }
    }

    @Override
    public List<String> findNeedFixDate(String dataType, String taskId) throws VortexException {
        RestResultDto<List<String>> resp;
        // There is no try/catch here, so a client exception propagates to the caller as is,
        // whereas the three methods above convert it to the generic VortexException.
        resp = getService().findNeedFixDate(dataType, taskId);

        if (resp == null) {
            throw new VortexException("接口调用异常");
        }
        if (resp.getResult() != RestResultDto.RESULT_SUCC) {
            throw new VortexException(resp.getException());
        }
        // Returns the date strings exactly as the remote side produced them; this method neither
        // parses nor checks them.
        return resp.getData();
    }

    @Override
    public void saveOrUpdateScheduleTaskFixRegSignature(String dataType, String dateFlag, String taskId, String taskCode) throws VortexException {
        RestResultDto<String> resp;
        // Also unwrapped, so exceptions thrown by the client reach the caller directly.
        resp = getService().saveOrUpdateScheduleTaskFixRegSignature(
                dataType,
                dateFlag,
                taskId,
                taskCode);
        if (resp == null) {
            throw new VortexException("接口调用异常");
        }
        if (resp.getResult() != RestResultDto.RESULT_SUCC) {
            throw new VortexException(resp.getException());
        }
    }

    @Override
    public List<Map<String, Object>> findNeedFixData(String dataType, String taskId) throws VortexException {
        RestResultDto<List<Map<String, Object>>> resp;
        // Each row comes back as an untyped map, so the field names in each row are whatever the
        // remote endpoint supplies.
        resp = getService().findNeedFixData(dataType, taskId);

        if (resp == null) {
            throw new VortexException("接口调用异常");
        }
        if (resp.getResult() != RestResultDto.RESULT_SUCC) {
            throw new VortexException(resp.getException());
        }
        return resp.getData();
    }

    @Override
    public ScheduleGroupDTO findScheduleGroupById(String id) {
        // A successful response with no data returns null here rather than throwing, so callers
        // have to handle an absent group themselves.
        RestResultDto<ScheduleGroupDTO> resp = getService().findScheduleGroupById(id);
        if (resp == null) {
            throw new VortexException("接口调用异常");
        }
        if (resp.getResult() != RestResultDto.RESULT_SUCC) {
            throw new VortexException(resp.getException());
        }
        return resp.getData();
    }

    @Override
    public ScheduleGroupDTO findScheduleGroupByAppName(String appName) {
        // Looks the group up by the application name; the null and non-success checks below are
        // the same as for the lookup by id.
        RestResultDto<ScheduleGroupDTO> resp = getService().findScheduleGroupByAppName(appName);
        if (resp == null) {
            throw new VortexException("接口调用异常");
        }
        if (resp.getResult() != RestResultDto.RESULT_SUCC) {
            throw new VortexException(resp.getException());
        }
        return resp.getData();
    }

    @Override
    public void saveScheduleGroup(ScheduleGroupDTO scheduleGroup) {
        // As with the task save methods, the String payload is ignored and only success is
        // checked.
        RestResultDto<String> resp = getService().saveScheduleGroup(scheduleGroup);
        if (resp == null) {
            throw new VortexException("接口调用异常");
        }
        if (resp.getResult() != RestResultDto.RESULT_SUCC) {
            throw new VortexException(resp.getException());
        }
    }

    @Override
    public void updateScheduleGroup(ScheduleGroupDTO scheduleGroup) {
        RestResultDto<String> resp = getService().updateScheduleGroup(scheduleGroup);
        if (resp == null) {
            throw new VortexException("接口调用异常");
        }
        if (resp.getResult() != RestResultDto.RESULT_SUCC) {
            throw new VortexException(resp.getException());
        }
    }

    @Override
    public void saveOrUpdateScheduleGroup(ScheduleGroupDTO scheduleGroupDTO) {
        // Whether this inserts or updates is decided remotely; the method only checks the outcome.
        RestResultDto<String> resp = getService().saveOrUpdateScheduleGroup(scheduleGroupDTO);
        if (resp == null) {
            throw new VortexException("接口调用异常");
        }
        if (resp.getResult() != RestResultDto.RESULT_SUCC) {
            throw new VortexException(resp.getException());
        }
    }

    @Override
    public List<ScheduleGroupDTO> findScheduleGroupByAddressType(int addressType) {
        // The int address type is forwarded as is; what each value means is defined by the remote
        // service.
        RestResultDto<List<ScheduleGroupDTO>> resp = getService().findScheduleGroupByAddressType(addressType);
        if (resp == null) {
            throw new VortexException("接口调用异常");
        }
        if (resp.getResult() != RestResultDto.RESULT_SUCC) {
            throw new VortexException(resp.getException());
        }
        return resp.getData();
    }

    @Override
    public void deleteScheduleGroupById(String id) {
        // A non-success result, for example when the remote side rejects the delete, surfaces as a
        // VortexException carrying the server's message.
        RestResultDto<String> resp = getService().deleteScheduleGroupById(id);
        if (resp == null) {
            throw new VortexException("接口调用异常");
        }
        if (resp.getResult() != RestResultDto.RESULT_SUCC) {
            throw new VortexException(resp.getException());
        }
    }

    @Override
    public Map<String, Object> findGroupPageByFilter(int pageIndex, int pageSize, String searchFilterStr, String sortStr) {
        // The paging parameters and the pre-built filter and sort strings are passed straight to
        // the remote group page query.
        RestResultDto<Map<String, Object>> resp = getService().findGroupPageByFilter(pageIndex, pageSize, searchFilterStr, sortStr);
        if (resp == null) {
            throw new VortexException("接口调用异常");
        }
        if (resp.getResult() != RestResultDto.RESULT_SUCC) {
            throw new VortexException(resp.getException());
        }
        return resp.getData();
    }

    @Override
    public List<ScheduleGroupDTO> findGroupByFilter(String searchFilterStr) {
        // Unlike the paged variant, this returns the matching groups as a typed list without
        // paging metadata.
        RestResultDto<List<ScheduleGroupDTO>> resp = getService().findGroupByFilter(searchFilterStr);
        if (resp == null) {
            throw new VortexException("接口调用异常");
        }
        if (resp.getResult() != RestResultDto.RESULT_SUCC) {
            throw new VortexException(resp.getException());
        }
        return resp.getData();
    }

    @Override
    public ScheduleRegistryDTO findScheduleRegistryById(String id) {
        // A registry entry that is not found comes back as null data on a successful result, and
        // that null is returned to the caller.
        RestResultDto<ScheduleRegistryDTO> resp = getService().findScheduleRegistryById(id);
        if (resp == null) {
            throw new VortexException("接口调用异常");
        }
        if (resp.getResult() != RestResultDto.RESULT_SUCC) {
            throw new VortexException(resp.getException());
        }
        return resp.getData();
    }

    @Override
    public void deleteDeadScheduleRegistry(int timeout) {
        // The timeout value is forwarded without conversion, so its unit and the deletion rule are
        // whatever the remote endpoint applies.
        RestResultDto<String> resp = getService().deleteDeadScheduleRegistry(timeout);
        if (resp == null) {
            throw new VortexException("接口调用异常");
        }
        if (resp.getResult() != RestResultDto.RESULT_SUCC) {
            throw new VortexException(resp.getException());
        }
    }

    @Override
    public List<ScheduleRegistryDTO> findScheduleRegistryListByTimeout(int timeout) {
        // Uses the same timeout argument as the deletion above, so the same int value selects
        // matching registry entries instead of removing them.
        RestResultDto<List<ScheduleRegistryDTO>> resp = getService().findScheduleRegistryListByTimeout(timeout);
        if (resp == null) {
            throw new VortexException("接口调用异常");
        }
        if (resp.getResult() != RestResultDto.RESULT_SUCC) {
            throw new VortexException(resp.getException());
        }
        return resp.getData();
    }

    @Override
    public void saveOrUpdateScheduleRegistry(String registryGroup, String registryKey, String registryValue) {
        // The three registry values are sent as they are; whether an entry already exists is
        // resolved remotely.
        RestResultDto<String> resp = getService().saveOrUpdateScheduleRegistry(registryGroup, registryKey, registryValue);
        if (resp == null) {
            throw new VortexException("接口调用异常");
        }
        if (resp.getResult() != RestResultDto.RESULT_SUCC) {
            throw new VortexException(resp.getException());
        }
    }

    @Override
    public void deleteScheduleRegistry(String registryGroup, String registryKey, String registryValue) {
        // Identifies the entry by the same group, key and value triple used by the save-or-update
        // call.
        RestResultDto<String> resp = getService().deleteScheduleRegistry(registryGroup, registryKey, registryValue);
        if (resp == null) {
            throw new VortexException("接口调用异常");
        }
        if (resp.getResult() != RestResultDto.RESULT_SUCC) {
            throw new VortexException(resp.getException());
        }
    }

    @Override
    public Map<String, Object> findScheduleRegistryPageByFilter(int pageIndex, int pageSize, String searchFilterStr, String sortStr) {
        // Follows the same pass-through paging contract as the task and group page queries.
        RestResultDto<Map<String, Object>> resp = getService().findScheduleRegistryPageByFilter(pageIndex, pageSize, searchFilterStr, sortStr);
        if (resp == null) {
            throw new VortexException("接口调用异常");
        }
        if (resp.getResult() != RestResultDto.RESULT_SUCC) {
            throw new VortexException(resp.getException());
        }
        return resp.getData();
    }

    @Override
    public Map<String, Object> findScheduleHisPageByFilter(
            int pageIndex, int pageSize, ScheduleTaskExecuteHistoryFilterDTO filter, String sortStr) {
        // Unlike the other page queries, which take a pre-built filter string, this one receives a
        // typed filter and serializes it with fastjson, because the client method expects the
        // filter as a JSON string.
        RestResultDto<Map<String, Object>> resp = getService().findScheduleHisPageByFilter(
                pageIndex, pageSize, JSONObject.toJSONString(filter), sortStr);
        if (resp == null) {
            throw new VortexException("接口调用异常");
        }
        if (resp.getResult() != RestResultDto.RESULT_SUCC) {
            throw new VortexException(resp.getException());
        }
        return resp.getData();
    }

    @Override
    public List<ScheduleTaskExecuteHistoryDTO> findNotSend(int size) {
        // The size argument is forwarded unchanged to the remote side.
        RestResultDto<List<ScheduleTaskExecuteHistoryDTO>> resp = getService().findNotSend(size);
        if (resp == null) {
            throw new VortexException("接口调用异常");
        }
        if (resp.getResult() != RestResultDto.RESULT_SUCC) {
            throw new VortexException(resp.getException());
        }
        // The returned list is the response payload as received, with no further filtering by this
        // method.
        return resp.getData();
    }
}
