/*
 * Callback that returns a list of T for a data-set id and a start and end time.
 */
package com.valdanix.cloud.sdk.api.function.sjzt;

import java.time.LocalDateTime;
import java.util.List;

@FunctionalInterface
public interface DataProviderListFunction<T> {

  List<T> list(String dataSetId, LocalDateTime startTime, LocalDateTime endTime);

}
