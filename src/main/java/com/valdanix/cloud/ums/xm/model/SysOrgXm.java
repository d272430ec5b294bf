package com.valdanix.cloud.ums.xm.model;

import com.valdanix.cloud.vfs.data.model.BakDeleteModel;

import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 组织机构
 */
@Entity
@Table(name = "sys_org")
public class SysOrgXm extends BakDeleteModel {
}
