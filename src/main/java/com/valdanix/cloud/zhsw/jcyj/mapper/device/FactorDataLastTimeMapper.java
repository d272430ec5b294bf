/*
 * Generic MyBatis-Plus CRUD for FactorDataLastTime records, with no custom statements declared.
 */
package com.valdanix.cloud.zhsw.jcyj.mapper.device;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.jcyj.domain.device.FactorDataLastTime;

public interface FactorDataLastTimeMapper extends BaseMapper<FactorDataLastTime> {

}
