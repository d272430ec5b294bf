package com.valdanix.cloud.zhsw.cjy.project.enums;

import java.time.LocalDateTime;

/**
 * <p>
 *  查询时间接口
 * </p>
 */
public interface IQueryTime {

    /**
     * LocalDateTime is immutable, so the adjusted value is returned. Implementations decide what
     * compareType means.
     */
    LocalDateTime setQueryTime(LocalDateTime dateTime, Integer compareType);

}
