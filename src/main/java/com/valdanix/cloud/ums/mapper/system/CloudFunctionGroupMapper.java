/*
 * Gives cloud function group records the generic MyBatis-Plus BaseMapper create, read, update and
 * delete operations, with no extra queries.
 */
package com.valdanix.cloud.ums.mapper.system;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.ums.domain.system.CloudFunctionGroup;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface CloudFunctionGroupMapper extends BaseMapper<CloudFunctionGroup> {
}
