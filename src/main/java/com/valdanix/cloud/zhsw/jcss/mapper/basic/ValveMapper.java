/*
 * Exposes only BaseMapper's generic CRUD for valves.
 */
package com.valdanix.cloud.zhsw.jcss.mapper.basic;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.jcss.domain.basic.Valve;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface ValveMapper extends BaseMapper<Valve> {


}
