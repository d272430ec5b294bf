package com.valdanix.cloud.zhsw.xcgl.mapper.patrol.custom;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.zhsw.xcgl.domain.patrol.custom.MaintainDiseaseType;

import org.apache.ibatis.annotations.Mapper;

/**
* @description 项目：病害类型
*
 */
@Mapper
public interface MaintainDiseaseTypeMapper extends BaseMapper<MaintainDiseaseType> {
}
