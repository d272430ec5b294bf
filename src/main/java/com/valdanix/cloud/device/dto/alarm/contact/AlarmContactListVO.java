/*
 * Row shape for listing alarm contacts, adding id, name, group names, UMS user id, phone, email
 * and department name to EnablePushDTO's fields.
 */
package com.valdanix.cloud.device.dto.alarm.contact;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * With callSuper = false, equals and hashCode compare only the fields declared here and ignore the
 * inherited ones.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class AlarmContactListVO extends EnablePushDTO {

    @Schema(description = "联系人ID")
    private String id;

    @Schema(description = "联系人姓名")
    private String contactName;

    @Schema(description = "群组名称")
    private String groupNames;

    @Schema(description = "UMS用户ID")
    private String umsUserId;

    @Schema(description = "手机号")
    private String phone;

    @Schema(description = "邮箱")
    private String email;

    @Schema(description = "部门机构全称")
    private String deptOrgFullName;

}
