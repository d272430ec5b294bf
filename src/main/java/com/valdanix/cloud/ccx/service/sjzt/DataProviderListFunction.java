package com.valdanix.cloud.ccx.service.sjzt;

import java.time.LocalDateTime;
import java.util.List;

/**
 * 类DataProviderListFunction
 *
 */
@FunctionalInterface
public interface DataProviderListFunction<T> {

    /**
     *
     * @param appId
     * @param updateStartTime
     * @param updateEndTime
     * @return
     */
    List<T> list(String appId, LocalDateTime updateStartTime, LocalDateTime updateEndTime);


}
