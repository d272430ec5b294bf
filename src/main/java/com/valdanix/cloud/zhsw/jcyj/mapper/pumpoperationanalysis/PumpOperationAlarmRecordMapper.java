/*
 * Supplies only inherited MyBatis-Plus CRUD operations for PumpOperationAlarmRecord rows and
 * declares no queries of its own.
 */
package com.valdanix.cloud.zhsw.jcyj.mapper.pumpoperationanalysis;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.jcyj.domain.pumpoperationanalysis.PumpOperationAlarmRecord;

public interface PumpOperationAlarmRecordMapper extends BaseMapper<PumpOperationAlarmRecord> {

}
