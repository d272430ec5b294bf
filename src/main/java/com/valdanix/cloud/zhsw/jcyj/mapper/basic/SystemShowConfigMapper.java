/*
 * Gives generic MyBatis-Plus CRUD on SystemShowConfig rows, with no custom queries.
 */
package com.valdanix.cloud.zhsw.jcyj.mapper.basic;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.jcyj.domain.basic.SystemShowConfig;

public interface SystemShowConfigMapper extends BaseMapper<SystemShowConfig> {

}
