/*
 * Each row pairs a standard id with a case info id as plain strings. It maps one table for both
 * MyBatis-Plus and JPA.
 */
package com.valdanix.cloud.zhsw.putian.domain.caseinfo;

import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.persistence.Entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 巡检工单绑定 zhsw_standard_case_info_bind
 */
@TableName(StandardCaseInFoBind.TABLE_NAME)
@Data
@Entity(name = StandardCaseInFoBind.TABLE_NAME)
@EqualsAndHashCode(callSuper = true)
public class StandardCaseInFoBind extends AbstractBaseDeleteModel {
	public static final String TABLE_NAME = "zhsw_standard_case_info_bind";

	@Schema(description = "巡检项id")
	private String standardId;

	@Schema(description = "工单id")
	private String caseInfoId;

}
