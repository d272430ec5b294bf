/*
 * MyBatis-Plus mapper giving WaterCompany records only the inherited BaseMapper CRUD operations,
 * with no custom queries.
 */
package com.valdanix.cloud.zhsw.jcss.mapper.gsdd;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.jcss.domain.gsdd.WaterCompany;

public interface WaterCompanyMapper extends BaseMapper<WaterCompany> {

}
