/*
 * Registers a MyBatis mapper that declares no statements of its own.
 */
package com.valdanix.cloud.zhsw.xcgl.mapper.patrol;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface PatrolCommonMapper {
}
