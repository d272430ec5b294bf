/*
 * MyBatis-Plus mapper, registered through @Mapper, that exposes only the inherited BaseMapper CRUD
 * methods for SewagePlantAbility records.
 */
package com.valdanix.cloud.zhsw.jcss.mapper.sewage;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.jcss.domain.czdd.SewagePlantAbility;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface SewagePlantAbilityMapper extends BaseMapper<SewagePlantAbility> {

}
