/*
 * Declares pushing of data to a provider identified by providerKey, providerSecret and modelKey.
 * The data comes from caller-supplied callbacks that yield it either page by page or as a list.
 * The supplement variants add a LocalDateTime start and end, and the last two methods return a
 * RestResultDto with a wildcard type.
 */
package com.valdanix.cloud.sdk.api.service;

import com.valdanix.cloud.sdk.api.dto.sjzt.DataSetExecuteDTO;
import com.valdanix.cloud.sdk.api.function.sjzt.DataProviderListFunction;
import com.valdanix.cloud.sdk.api.function.sjzt.DataProviderPageFunction;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.time.LocalDateTime;

/**
 * sjzt Sdk 相关操作
 *
 */
public interface ISjztService {

    <T> void pushDataByPageFunction(String providerKey, String providerSecret, String modelKey, DataProviderPageFunction<T> dataProviderPageFunction);

    <T> void pushDataByListFunction(String providerKey, String providerSecret, String modelKey, DataProviderListFunction<T> dataProviderListFunction);

    <T> void supplementPushDataByPageFunction(String providerKey, String providerSecret, String modelKey, LocalDateTime startTime, LocalDateTime endTime, DataProviderPageFunction<T> dataProviderPageFunction);

    <T> void supplementPushDataByListFunction(String providerKey, String providerSecret, String modelKey, LocalDateTime startTime, LocalDateTime endTime, DataProviderListFunction<T> dataProviderListFunction);

    /**
     * Runs a data set described by one DTO and returns the result wrapper with an unbound type.
     */
    RestResultDto<?> dataSetExecute(DataSetExecuteDTO dto);

    /**
     * Takes the same time-ranged supplement arguments as the callback variants but no data
     * callback, and returns a RestResultDto instead of void.
     */
    RestResultDto<?> supplementPushData(String providerKey, String providerSecret, String modelKey, LocalDateTime startTime, LocalDateTime endTime);
}
