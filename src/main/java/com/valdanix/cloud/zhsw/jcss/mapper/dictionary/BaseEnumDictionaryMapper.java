/*
 * MyBatis-Plus mapper for BaseEnumDictionary rows that adds nothing beyond the inherited generic
 * CRUD operations.
 */
package com.valdanix.cloud.zhsw.jcss.mapper.dictionary;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.jcss.domain.dictionary.BaseEnumDictionary;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface BaseEnumDictionaryMapper extends BaseMapper<BaseEnumDictionary> {
}
