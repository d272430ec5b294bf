/*
 * Callback shape for fetching one page of an app's records updated within a time window, returned
 * as a DataStore.
 */
package com.valdanix.cloud.ccx.service.sjzt;

import com.valdanix.cloud.ccx.model.dto.DataStore;

import java.time.LocalDateTime;

/**
 * 类DataProviderPageFunction
 *
 */
@FunctionalInterface
public interface DataProviderPageFunction<T>{

    DataStore<T> page(String appId, LocalDateTime updateStartTime, LocalDateTime updateEndTime, Integer page,
                        Integer size);
}
