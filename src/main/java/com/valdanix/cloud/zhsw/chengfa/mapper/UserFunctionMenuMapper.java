/*
 * Exposes only BaseMapper's generic insert, select, update and delete calls for UserFunctionMenu
 * rows.
 */
package com.valdanix.cloud.zhsw.chengfa.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.zhsw.chengfa.domain.UserFunctionMenu;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface UserFunctionMenuMapper extends BaseMapper<UserFunctionMenu> {

}
