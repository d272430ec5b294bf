/*
 * MyBatis-Plus mapper for BzzPremission entities, with only the create, read, update and delete
 * calls that BaseMapper supplies.
 */
package com.valdanix.cloud.zhsw.jcss.mapper.basic;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.jcss.domain.bzzpremission.BzzPremission;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface BzzPremissionMapper extends BaseMapper<BzzPremission> {
}
