package com.valdanix.zhsw.znfx.ui.api;

import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.time.LocalDateTime;
import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 智能分析服务（zhsw-znfx）爆管预警记录客户端。接口返回 RestResultDto，默认方法取出数据，调用失败时抛出异常。
 */
@FeignClient(contextId = "iSquibWarningRecordService", name = "zhsw-znfx", url = "${vortex.feign.url.zhsw-znfx:http://127.0.0.1:${server.port}}")
public interface ISquibWarningRecordService {

    /**
     * Interface fields are implicitly public static final, so this prefix is a shared constant
     * passed into every result check.
     */
    String ERROR_MESSAGE_PREFIX = "智能分析服务调用失败！";

    @GetMapping("/cloud/zhsw-znfx/api/squibWarningRecord/sdk/getLastPredictTime")
    RestResultDto<LocalDateTime> lastPredictTime(@RequestHeader("tenantId") String tenantId);

    /**
     * predictTime travels as a plain string query parameter, so its text format must match what
     * the remote route parses.
     */
    @GetMapping("/cloud/zhsw-znfx/api/squibWarningRecord/sdk/getSquibWarningIds")
    RestResultDto<List<String>> squibWarningIds(@RequestHeader("tenantId") String tenantId,
                                                @RequestParam("predictTime") String predictTime,
                                                @RequestParam("deal") Boolean deal);

    /**
     * id and caseId are sent as query parameters of the POST, not as a JSON body.
     */
    @PostMapping("/cloud/zhsw-znfx/api/squibWarningRecord/sdk/caseReport")
    RestResultDto<Void> caseReportResult(@RequestHeader("tenantId") String tenantId,
                                         @RequestParam("id") String id,
                                         @RequestParam("caseId") String caseId);

    /**
     * 最近一次爆管预测时间，没有预测时为空
     */
    default LocalDateTime getLastPredictTime(String tenantId) {
        return data(lastPredictTime(tenantId));
    }

    /**
     * 该预测时间下已处理（deal=true）或未处理的预警记录id
     */
    default List<String> getSquibWarningIds(String tenantId, String predictTime, Boolean deal) {
        return data(squibWarningIds(tenantId, predictTime, deal));
    }

    /**
     * 预警记录关联上报的工单
     */
    default void caseReport(String tenantId, String id, String caseId) {
        // The Void result carries no data, so the call is made only for the result check inside
        // data().
        data(caseReportResult(tenantId, id, caseId));
    }

    /**
     * A private static interface method is callable only from the default methods here; the result
     * is handed to RestResultUtil with the prefix before getData is read, so that check runs
     * first.
     */
    private static <T> T data(RestResultDto<T> result) {
        RestResultUtil.handleRestResult(result, ERROR_MESSAGE_PREFIX);
        return result.getData();
    }
}
