/*
 * MyBatis-Plus service for DrainageEntityScheduleConf rows, adding nothing to the inherited
 * generic CRUD.
 */
package com.valdanix.cloud.zhsw.jcss.service.drainage;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.zhsw.jcss.domain.drainage.DrainageEntityScheduleConf;

public interface DrainageEntityScheduleConfService extends IService<DrainageEntityScheduleConf> {

}
