/*
 * Gives OrgDisplayConfig only the generic CRUD inherited from BaseMapper, with no statements of
 * its own.
 */
package com.valdanix.cloud.zhsw.jcss.mapper.config;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.jcss.domain.config.OrgDisplayConfig;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface OrgDisplayConfigMapper extends BaseMapper<OrgDisplayConfig> {
}
