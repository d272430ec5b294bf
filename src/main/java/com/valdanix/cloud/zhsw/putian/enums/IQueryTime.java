/*
 * Contract for moving a time back to a comparison point chosen by compareType.
 */
package com.valdanix.cloud.zhsw.putian.enums;

import java.time.LocalDateTime;

public interface IQueryTime {

	LocalDateTime setQueryTime(LocalDateTime time, Integer compareType);

}
