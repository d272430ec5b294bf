/*
 * Gives plain MyBatis-Plus CRUD on InspectChangeLog rows and declares no queries of its own.
 */
package com.valdanix.cloud.zhsw.xcgl.mapper.inspect;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.zhsw.xcgl.domain.inspect.InspectChangeLog;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface InspectChangeLogMapper extends BaseMapper<InspectChangeLog> {

}
