/*
 * MyBatis-Plus service for DrainageEntityScheduleExecuteLog rows, offering only the inherited
 * generic CRUD operations.
 */
package com.valdanix.cloud.zhsw.jcss.service.drainage;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.zhsw.jcss.domain.drainage.DrainageEntityScheduleExecuteLog;

public interface DrainageEntityScheduleExecuteLogService extends IService<DrainageEntityScheduleExecuteLog> {

}
