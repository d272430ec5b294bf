/*
 * Maps operation extension rows for MyBatis-Plus, adding to BaseMapper's CRUD one query that lists
 * rows by code within a tenant.
 */
package com.valdanix.cloud.zhsw.jcss.mapper.basic;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.jcss.domain.basic.LineOperationExtend;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 管线运维扩展信息
 */
@Mapper
public interface LineOperationExtendMapper extends BaseMapper<LineOperationExtend> {

    List<LineOperationExtend> listByCode(@Param("code") String code, @Param("tenantId") String tenantId);
}
