package com.valdanix.cloud.ums.domain.assess;

import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

/**
 * 考核对象关联的部门/组织，表 assessment_subject_dept_org
 */
public class AssessmentSubjectDeptOrg extends AbstractBaseDeleteModel {
}
