package com.valdanix.cloud.zhsw.jcss.mapper.drainage;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.jcss.domain.drainage.DrainageEntityRemindUser;

import org.apache.ibatis.annotations.Mapper;

/**
 * 排水证件提醒人员Mapper
 *
 */
@Mapper
public interface DrainageEntityRemindUserMapper extends BaseMapper<DrainageEntityRemindUser> {

}
