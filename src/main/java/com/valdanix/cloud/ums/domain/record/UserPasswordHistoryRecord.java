package com.valdanix.cloud.ums.domain.record;

import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

/**
 * 用户历史密码记录，表 user_password_history_record
 */
public class UserPasswordHistoryRecord extends AbstractBaseDeleteModel {
}
