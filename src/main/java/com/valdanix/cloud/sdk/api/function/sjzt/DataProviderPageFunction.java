/*
 * Callback that returns one DataStore page of T for a data-set id, a time range, a page number and
 * a page size.
 */
package com.valdanix.cloud.sdk.api.function.sjzt;

import com.valdanix.cloud.vfs.data.dto.DataStore;

import java.time.LocalDateTime;

@FunctionalInterface
public interface DataProviderPageFunction<T> {

  DataStore<T> page(String dataSetId, LocalDateTime startTime, LocalDateTime endTime, Integer pageNo, Integer pageSize);

}
