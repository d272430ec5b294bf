/*
 * Generic CRUD on PatrolTaskConfigForm rows through BaseMapper, with no extra queries.
 */
package com.valdanix.cloud.zhsw.jcyj.mapper.patrol;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.jcyj.domain.patrol.PatrolTaskConfigForm;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface PatrolTaskConfigFormMapper extends BaseMapper<PatrolTaskConfigForm> {
}
