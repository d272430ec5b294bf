package com.valdanix.cloud.zhsw.jcyj.service.api.alarm;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.zhsw.jcyj.domain.alarm.DepositionDamageAlarmRecord;
import com.valdanix.cloud.zhsw.jcyj.dto.query.alarm.DepositionDamageAlarmRecordQueryDTO;
import com.valdanix.cloud.zhsw.putian.dto.response.alarm.DepositionDamageAlarmRecordDTO;

import java.util.List;

/**
 * <p>
 * 淤积破损报警记录 服务类
 * </p>
 */
public interface DepositionDamageAlarmRecordService extends IService<DepositionDamageAlarmRecord> {

    /**
     * 列表查询（租户下的记录，按设施、是否报警中过滤）
     * @param query
     * @return
     */
    List<DepositionDamageAlarmRecordDTO> list(DepositionDamageAlarmRecordQueryDTO query);
}
