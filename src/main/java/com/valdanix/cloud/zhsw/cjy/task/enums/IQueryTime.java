/*
 * Contract that maps a LocalDateTime and an Integer compareType to a query time.
 */
package com.valdanix.cloud.zhsw.cjy.task.enums;

import java.time.LocalDateTime;

public interface IQueryTime {
    LocalDateTime setQueryTime(LocalDateTime time, Integer compareType);
}
