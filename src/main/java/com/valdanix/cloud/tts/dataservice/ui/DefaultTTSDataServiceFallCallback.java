/*
 * Supplies the degraded implementation of TTSDataServiceFeign used as a Spring Cloud OpenFeign
 * fallback factory when a call to the TTS data service fails. create receives the failure and
 * returns an anonymous implementation that holds onto that cause. Every method of that
 * implementation ignores its arguments, logs one fixed error message with the captured cause
 * through the outer factory's logger, and returns the one shared ERROR_MESSAGE result. Callers
 * therefore get a failed RestResultDto instead of an exception and must check it. Nothing is
 * retried, queued or forwarded to another service here.
 */
package com.valdanix.cloud.tts.dataservice.ui;

import com.valdanix.cloud.tts.dto.biz.ScheduleGroupDTO;
import com.valdanix.cloud.tts.dto.biz.ScheduleRegistryDTO;
import com.valdanix.cloud.tts.dto.biz.ScheduleTaskDTO;
import com.valdanix.cloud.tts.dto.biz.ScheduleTaskExecuteHistoryDTO;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import org.springframework.cloud.openfeign.FallbackFactory;

import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * <pre>
 * 描述：feign接口错误回退处理
 * </pre>
 */
@Component
public class DefaultTTSDataServiceFallCallback implements FallbackFactory<TTSDataServiceFeign> {
    /** 日志 */
    private Logger logger = LoggerFactory.getLogger(DefaultTTSDataServiceFallCallback.class);

    /** 异常信息 */
    private static final RestResultDto ERROR_MESSAGE = RestResultDto.newFalid("接口调用失败");

    /**
     * Each call to create builds a new fallback object bound to the throwable it was given, so the
     * stack trace logged by its methods is that of the call that failed and not of some earlier
     * failure.
     */
    @Override
    public TTSDataServiceFeign create(Throwable cause) {
        // The anonymous class can read cause because it is an effectively final parameter. It
        // reaches the logger through DefaultTTSDataServiceFallCallback.this because logger is an
        // instance field of the outer factory and not of this class.
        return new TTSDataServiceFeign() {

            @Override
            public RestResultDto<List<ScheduleTaskDTO>> findScheduleTaskByTaskGroupCode(String taskGroupCode) {
                // Logged at error level with cause as the throwable, so each fallback invocation
                // writes the stack trace once. The message text is the same in every method, so
                // the log line does not say which data service operation failed; only the stack
                // trace can show that.
                DefaultTTSDataServiceFallCallback.this.logger.error("调用TTS-DATASERVICE接口异常", cause);
                // ERROR_MESSAGE is a raw RestResultDto, and Java accepts it for the parameterized
                // return type through an unchecked conversion. This is how one constant serves
                // every method below, whatever its declared payload type.
                return ERROR_MESSAGE;
            }

            @Override
            public RestResultDto<ScheduleTaskDTO> findScheduleTaskById(String id) {
                // A single-task lookup gets the shared failed result here and not a null or empty
                // task, so the caller has to check the result before reading any task from it.
                DefaultTTSDataServiceFallCallback.this.logger.error("调用TTS-DATASERVICE接口异常", cause);
                return ERROR_MESSAGE;
            }

            // This write and the other save, update and delete methods here only report failure.
            // The result says the call did not complete normally. It carries no information on
            // whether the change reached the data service before the failure.
            @Override
            public RestResultDto<String> saveScheduleTask(ScheduleTaskDTO scheduleTaskDTO) {
                DefaultTTSDataServiceFallCallback.this.logger.error("调用TTS-DATASERVICE接口异常", cause);
                return ERROR_MESSAGE;
            }

            @Override
            public RestResultDto<String> updateScheduleTask(ScheduleTaskDTO scheduleTaskDTO) {
                DefaultTTSDataServiceFallCallback.this.logger.error("调用TTS-DATASERVICE接口异常", cause);
                return ERROR_MESSAGE;
            }

            @Override
            public RestResultDto<String> saveOrUpdateScheduleTask(ScheduleTaskDTO scheduleTaskDTO) {
                DefaultTTSDataServiceFallCallback.this.logger.error("调用TTS-DATASERVICE接口异常", cause);
                return ERROR_MESSAGE;
            }

            @Override
            public RestResultDto<String> updateScheduleTaskCron(String id, String cronExpression) {
                DefaultTTSDataServiceFallCallback.this.logger.error("调用TTS-DATASERVICE接口异常", cause);
                return ERROR_MESSAGE;
            }

            @Override
            public RestResultDto<String> deleteScheduleTask(String id) {
                DefaultTTSDataServiceFallCallback.this.logger.error("调用TTS-DATASERVICE接口异常", cause);
                return ERROR_MESSAGE;
            }

            @Override
            public RestResultDto<String> saveScheduleTaskHistory(ScheduleTaskExecuteHistoryDTO scheduleTaskExecuteHistoryDTO) {
                DefaultTTSDataServiceFallCallback.this.logger.error("调用TTS-DATASERVICE接口异常", cause);
                return ERROR_MESSAGE;
            }

            @Override
            public RestResultDto<ScheduleTaskExecuteHistoryDTO> findScheduleTaskHistoryById(String id) {
                DefaultTTSDataServiceFallCallback.this.logger.error("调用TTS-DATASERVICE接口异常", cause);
                return ERROR_MESSAGE;
            }

            // The paging arguments are not validated, so pageIndex 0, a negative pageSize or a
            // null filter string all yield the same failed result as valid values.
            @Override
            public RestResultDto<Map<String, Object>> findTaskPageByFilter(int pageIndex, int pageSize, String searchFilterStr,
                    String sortStr) {
                DefaultTTSDataServiceFallCallback.this.logger.error("调用TTS-DATASERVICE接口异常", cause);
                return ERROR_MESSAGE;
            }

            @Override
            public RestResultDto<List<ScheduleTaskDTO>> findTaskByFilter(String searchFilterStr) {
                DefaultTTSDataServiceFallCallback.this.logger.error("调用TTS-DATASERVICE接口异常", cause);
                return ERROR_MESSAGE;
            }

            @Override
            public RestResultDto<String> updateScheduleTaskHistory(ScheduleTaskExecuteHistoryDTO scheduleTaskExecuteHistoryDTO) {
                DefaultTTSDataServiceFallCallback.this.logger.error("调用TTS-DATASERVICE接口异常", cause);
                return ERROR_MESSAGE;
            }

            @Override
            public RestResultDto<String> updateScheduleTaskHistoryTrigger(String id, String executorAddress, int triggerCode,
                    String triggerMsg) {
                // Neither the executor address nor the trigger code and message are recorded
                // anywhere by the fallback. Apart from the logged cause, nothing about this
                // trigger update is kept.
                DefaultTTSDataServiceFallCallback.this.logger.error("调用TTS-DATASERVICE接口异常", cause);
                return ERROR_MESSAGE;
            }

            @Override
            public RestResultDto<String> updateScheduleTaskHistoryHandle(String id, int taskStatus,
                    String handlerClientReceiveTime, String handlerStartTime, String handlerEndTime, int handleCode,
                    String handleMsg) {
                // The handler times and status passed in are dropped, so the only trace of this
                // execution update left by the fallback is the logged cause.
                DefaultTTSDataServiceFallCallback.this.logger.error("调用TTS-DATASERVICE接口异常", cause);
                return ERROR_MESSAGE;
            }

            @Override
            public RestResultDto<String> saveOrUpdateScheduleTaskFixReg(String dataType, String reason,
                    String businessId, String businessCode, String fixTime) {
                DefaultTTSDataServiceFallCallback.this.logger.error("调用TTS-DATASERVICE接口异常", cause);
                return ERROR_MESSAGE;
            }

            @Override
            public RestResultDto<String> saveOrUpdateScheduleTaskFixRegSignature(String dataType, String dateFlag,
                    String taskId, String taskCode) {
                DefaultTTSDataServiceFallCallback.this.logger.error("调用TTS-DATASERVICE接口异常", cause);
                return ERROR_MESSAGE;
            }

            @Override
            public RestResultDto<List<String>> findNeedFixDate(String dataType, String taskId) {
                // No list is built for the fix dates. The caller receives the shared failed result
                // and must handle it before iterating any data.
                DefaultTTSDataServiceFallCallback.this.logger.error("调用TTS-DATASERVICE接口异常", cause);
                return ERROR_MESSAGE;
            }

            @Override
            public RestResultDto<List<Map<String, Object>>> findNeedFixData(String dataType, String taskId) {
                DefaultTTSDataServiceFallCallback.this.logger.error("调用TTS-DATASERVICE接口异常", cause);
                return ERROR_MESSAGE;
            }

            @Override
            public RestResultDto<ScheduleGroupDTO> findScheduleGroupById(String id) {
                DefaultTTSDataServiceFallCallback.this.logger.error("调用TTS-DATASERVICE接口异常", cause);
                return ERROR_MESSAGE;
            }

            @Override
            public RestResultDto<ScheduleGroupDTO> findScheduleGroupByAppName(String appName) {
                DefaultTTSDataServiceFallCallback.this.logger.error("调用TTS-DATASERVICE接口异常", cause);
                return ERROR_MESSAGE;
            }

            @Override
            public RestResultDto<String> saveScheduleGroup(ScheduleGroupDTO scheduleGroup) {
                DefaultTTSDataServiceFallCallback.this.logger.error("调用TTS-DATASERVICE接口异常", cause);
                return ERROR_MESSAGE;
            }

            @Override
            public RestResultDto<String> updateScheduleGroup(ScheduleGroupDTO scheduleGroup) {
                DefaultTTSDataServiceFallCallback.this.logger.error("调用TTS-DATASERVICE接口异常", cause);
                return ERROR_MESSAGE;
            }

            @Override
            public RestResultDto<String> saveOrUpdateScheduleGroup(ScheduleGroupDTO scheduleGroupDTO) {
                DefaultTTSDataServiceFallCallback.this.logger.error("调用TTS-DATASERVICE接口异常", cause);
                return ERROR_MESSAGE;
            }

            @Override
            public RestResultDto<List<ScheduleGroupDTO>> findScheduleGroupByAddressType(int addressType) {
                DefaultTTSDataServiceFallCallback.this.logger.error("调用TTS-DATASERVICE接口异常", cause);
                return ERROR_MESSAGE;
            }

            @Override
            public RestResultDto<String> deleteScheduleGroupById(String id) {
                DefaultTTSDataServiceFallCallback.this.logger.error("调用TTS-DATASERVICE接口异常", cause);
                return ERROR_MESSAGE;
            }

            @Override
            public RestResultDto<Map<String, Object>> findGroupPageByFilter(int pageIndex, int pageSize,
                    String searchFilterStr, String sortStr) {
                DefaultTTSDataServiceFallCallback.this.logger.error("调用TTS-DATASERVICE接口异常", cause);
                return ERROR_MESSAGE;
            }

            @Override
            public RestResultDto<List<ScheduleGroupDTO>> findGroupByFilter(String searchFilterStr) {
                DefaultTTSDataServiceFallCallback.this.logger.error("调用TTS-DATASERVICE接口异常", cause);
                return ERROR_MESSAGE;
            }

            @Override
            public RestResultDto<ScheduleRegistryDTO> findScheduleRegistryById(String id) {
                DefaultTTSDataServiceFallCallback.this.logger.error("调用TTS-DATASERVICE接口异常", cause);
                return ERROR_MESSAGE;
            }

            @Override
            public RestResultDto<String> deleteDeadScheduleRegistry(int timeout) {
                // The timeout is not applied and the fallback removes no registry entries, so
                // cleanup of dead registrations does not happen on this path.
                DefaultTTSDataServiceFallCallback.this.logger.error("调用TTS-DATASERVICE接口异常", cause);
                return ERROR_MESSAGE;
            }

            @Override
            public RestResultDto<List<ScheduleRegistryDTO>> findScheduleRegistryListByTimeout(int timeout) {
                DefaultTTSDataServiceFallCallback.this.logger.error("调用TTS-DATASERVICE接口异常", cause);
                return ERROR_MESSAGE;
            }

            @Override
            public RestResultDto<String> saveOrUpdateScheduleRegistry(String registryGroup, String registryKey,
                    String registryValue) {
                // The registry group, key and value are not stored or cached locally. A
                // registration attempt that falls back here has to be repeated by the caller if it
                // is to take effect.
                DefaultTTSDataServiceFallCallback.this.logger.error("调用TTS-DATASERVICE接口异常", cause);
                return ERROR_MESSAGE;
            }

            @Override
            public RestResultDto<String> deleteScheduleRegistry(String registryGroup, String registryKey,
                    String registryValue) {
                DefaultTTSDataServiceFallCallback.this.logger.error("调用TTS-DATASERVICE接口异常", cause);
                return ERROR_MESSAGE;
            }

            @Override
            public RestResultDto<Map<String, Object>> findScheduleRegistryPageByFilter(int pageIndex, int pageSize,
                    String searchFilterStr, String sortStr) {
                DefaultTTSDataServiceFallCallback.this.logger.error("调用TTS-DATASERVICE接口异常", cause);
                return ERROR_MESSAGE;
            }

            @Override
            public RestResultDto<Map<String, Object>> findScheduleHisPageByFilter(int pageIndex, int pageSize,
                    String searchFilterStr, String sortStr) {
                DefaultTTSDataServiceFallCallback.this.logger.error("调用TTS-DATASERVICE接口异常", cause);
                return ERROR_MESSAGE;
            }

            @Override
            public RestResultDto<List<ScheduleTaskExecuteHistoryDTO>> findNotSend(int size) {
                // size is not read, so 0, a negative number or a large batch request all return
                // the failed result and no pending history records.
                DefaultTTSDataServiceFallCallback.this.logger.error("调用TTS-DATASERVICE接口异常", cause);
                return ERROR_MESSAGE;
            }

            @Override
            public RestResultDto<String> increaseHandleRetryNum(String id) {
                // The fallback itself changes no retry count. The failed result is the only
                // indication the caller gets, and it does not tell whether the increment reached
                // the data service.
                DefaultTTSDataServiceFallCallback.this.logger.error("调用TTS-DATASERVICE接口异常", cause);
                return ERROR_MESSAGE;
            }

        };
    }
}
