package com.valdanix.cloud.zhsw.jcss.mapper.dictionary;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.jcss.domain.dictionary.TableColumnRelation;

import org.apache.ibatis.annotations.Mapper;

/**
 * 表字段关联Mapper
 *
 */
@Mapper
public interface TableColumnRelationMapper extends BaseMapper<TableColumnRelation> {

}
