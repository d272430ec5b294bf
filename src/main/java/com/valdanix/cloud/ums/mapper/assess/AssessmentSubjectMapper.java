/*
 * MyBatis-Plus mapper for AssessmentSubject that adds no methods of its own, so all access uses
 * the inherited BaseMapper CRUD calls.
 */
package com.valdanix.cloud.ums.mapper.assess;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.ums.domain.assess.AssessmentSubject;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface AssessmentSubjectMapper extends BaseMapper<AssessmentSubject> {

}
