package com.valdanix.cloud.zhsw.jcss.service.sewageuser;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.zhsw.jcss.domain.sewage.ScheduleConf;

/**
 * (ScheduleConf)表服务接口
 */
public interface ScheduleConfService extends IService<ScheduleConf> {

}
