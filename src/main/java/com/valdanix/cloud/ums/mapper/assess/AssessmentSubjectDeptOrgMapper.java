/*
 * MyBatis-Plus mapper for AssessmentSubjectDeptOrg that adds one custom list query to the
 * inherited BaseMapper CRUD methods.
 */
package com.valdanix.cloud.ums.mapper.assess;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.ums.domain.assess.AssessmentSubjectDeptOrg;

import java.util.List;
import java.util.Set;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface AssessmentSubjectDeptOrgMapper extends BaseMapper<AssessmentSubjectDeptOrg> {

    List<AssessmentSubjectDeptOrg> listByTenantIdAndSubjectIds(@Param(value = "tenantId") String tenantId, @Param(value = "subjectIds") Set<String> subjectIds);
}
