package com.valdanix.cloud.ums.domain.assess;

import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

/**
 * 考核对象，表 assessment_subject
 */
public class AssessmentSubject extends AbstractBaseDeleteModel {
}
