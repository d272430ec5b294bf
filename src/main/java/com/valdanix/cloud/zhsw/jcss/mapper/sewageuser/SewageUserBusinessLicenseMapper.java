/*
 * MyBatis-Plus mapper with only the inherited BaseMapper CRUD methods for
 * SewageUserBusinessLicense entities.
 */
package com.valdanix.cloud.zhsw.jcss.mapper.sewageuser;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.jcss.domain.sewage.SewageUserBusinessLicense;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface SewageUserBusinessLicenseMapper extends BaseMapper<SewageUserBusinessLicense> {
}
