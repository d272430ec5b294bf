package com.valdanix.cloud.zhsw.cjy.task.bo.projectteam;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 班组关联组织快照。
 */
@Data
@EqualsAndHashCode
public class ProjectTeamOrgSnapshotBO implements Serializable {

    // 供应商或代建单位编码。
    private String supplierManageUnitId;

    // 供应商或代建单位名称。
    private String supplierManageUnitName;

    // 是否劳务公司。
    private Boolean laborCompany;
}
