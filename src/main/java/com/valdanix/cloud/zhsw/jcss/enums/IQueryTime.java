/*
 * Contract for moving a timestamp back by a type-chosen comparison period.
 */
package com.valdanix.cloud.zhsw.jcss.enums;

import java.time.LocalDateTime;

/**
 * 时间查询枚举类父类
 */
public interface IQueryTime {

    LocalDateTime setQueryTime(LocalDateTime localDateTime, Integer type);
}
