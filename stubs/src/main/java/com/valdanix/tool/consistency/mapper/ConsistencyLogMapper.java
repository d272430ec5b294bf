// Stand-in for com.valdanix.tool.consistency.mapper.ConsistencyLogMapper of the maker's separate consistency library
// (not served by any registry): MyBatis-Plus access to the consistency log rows.
package com.valdanix.tool.consistency.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.tool.consistency.entity.ConsistencyLog;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface ConsistencyLogMapper extends BaseMapper<ConsistencyLog> {
}
