/*
 * MyBatis-Plus mapper that gives generic CRUD access to LawsFile records through BaseMapper, with
 * no added queries.
 */
package com.valdanix.cloud.zhsw.xcgl.mapper.patrol.cases;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.zhsw.xcgl.domain.patrol.cases.LawsFile;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface LawsFileMapper extends BaseMapper<LawsFile> {
}
