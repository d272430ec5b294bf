package com.valdanix.cloud.zhsw.cjy.task.bo.projectteam;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 导入项目内单个人员快照。
 */
@Data
@EqualsAndHashCode
public class ProjectTeamMemberSnapshotBO implements Serializable {

    // 人员底库主键。
    private String rosterPersonId;

    // 人员姓名。
    private String personName;

    // 人员电话。
    private String phone;

    // 人员所属项目编码。
    private String projectId;

    // 人员所属供应商或代建单位编码。
    private String supplierManageUnitId;

    // 人员所属供应商或代建单位名称。
    private String supplierManageUnitName;

    // 当前项目的人员是否已经进班组。
    private boolean entered;
}
