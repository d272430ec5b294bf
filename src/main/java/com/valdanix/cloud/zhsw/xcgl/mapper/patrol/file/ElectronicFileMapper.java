package com.valdanix.cloud.zhsw.xcgl.mapper.patrol.file;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.zhsw.xcgl.domain.patrol.file.ElectronicFile;

import org.apache.ibatis.annotations.Mapper;

/**
 * 电子档案
 */
@Mapper
public interface ElectronicFileMapper extends BaseMapper<ElectronicFile> {
}
