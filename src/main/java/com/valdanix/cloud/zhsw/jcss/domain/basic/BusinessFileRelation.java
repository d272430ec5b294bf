/*
 * Persistent row linking one stored file to one business record, mapped to the same table for both
 * JPA and MyBatis-Plus. businessType selects which kind of record businessId points to, and
 * fileType classifies the file. Both are plain integers whose meanings live only in the column
 * comments, so values outside the listed codes are not rejected here. Because callSuper is false,
 * equality ignores inherited fields: two rows with different ids but the same name, file id, types
 * and business id compare equal.
 */
package com.valdanix.cloud.zhsw.jcss.domain.basic;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import javax.persistence.Column;
import javax.persistence.Entity;

/**
 * @Description: 业务档案关系表
 */
@Entity(name = "zhsw_business_file_relation")
@TableName("zhsw_business_file_relation")
@Data
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class BusinessFileRelation extends AbstractBaseDeleteModel {

	/**
	 * Must match the name in both the Entity and TableName annotations, or JPA and MyBatis-Plus
	 * would point at different tables.
	 */
	public static final String TABLE_NAME = "zhsw_business_file_relation";

	/**
	 * 文件名
	 */
	@TableField("name")
	@Column(columnDefinition = "varchar(255) comment '文件名'")
	private String name;

	/**
	 * 星桥存储文件id
	 */
	@TableField("cloud_file_id")
	@Column(columnDefinition = "varchar(500) comment '星桥存储文件id'")
	private String cloudFileId;

	/**
	 * 文件类型（1：文档 2：图片 3：视频 4：音频 5：安装包）
	 */
	@TableField("file_type")
	@Column(columnDefinition = "tinyint comment '文件类型（1：文档 2：图片 3：视频 4：音频 5：安装包）'")
	private Integer fileType;

	/**
	 * 1设备台账 2监测站点 3事件 4巡查 5cctv报告 6缺陷细项 7缺陷详情
	 */
	@TableField("business_type")
	@Column(columnDefinition = "int comment '业务类型 1设备台账 2监测站点 3事件 4巡查 5cctv报告 6缺陷细项 7缺陷详情'")
	private Integer businessType;

	/**
	 * 业务id
	 */
	@TableField("business_id")
	@Column(columnDefinition = "varchar(50) comment '业务id'")
	private String businessId;
}
