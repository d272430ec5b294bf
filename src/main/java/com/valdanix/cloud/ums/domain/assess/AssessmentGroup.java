package com.valdanix.cloud.ums.domain.assess;

import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

/**
 * 考核分组，表 assessment_group
 */
public class AssessmentGroup extends AbstractBaseDeleteModel {
}
