package com.valdanix.cloud.zhsw.jcyj.enums.dataquery;

import java.time.LocalDateTime;

/**
 * TimeTypeEnum implements this; each constant moves the time back by its own period.
 */
public interface IQueryTime {
    /**
     * 设置时间
     *
     * @param time
     * @param type
     * @return
     */
    LocalDateTime setQueryTime(LocalDateTime time, Integer type);
}
