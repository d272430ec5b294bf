/*
 * Stores one laboratory assay report for a drainage user, which it links by a string id of up to
 * 50 characters. It also holds the report name (up to 40 characters), the assay date, a pass flag,
 * an uploaded file id, the upload date and the uploader's user id. It maps through MyBatis-Plus
 * and JPA in the same way as the other sewage entities. The Boolean field qualified is stored in
 * the column is_qualified. Because it is a wrapper type, Lombok names its accessors getQualified
 * and setQualified rather than isQualified.
 */
package com.valdanix.cloud.zhsw.jcss.domain.sewage;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDate;

import javax.persistence.Column;
import javax.persistence.Entity;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * @description 排水户化验报告
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName(SewageUserAssay.TABLE_NAME)
@Entity(name = SewageUserAssay.TABLE_NAME)
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class SewageUserAssay extends AbstractBaseDeleteModel {

    /**
     * Both the MyBatis-Plus table mapping and the JPA entity name read this constant, which keeps
     * them on a single table name.
     */
    public static final String TABLE_NAME = "zhsw_sewage_user_assay";
    /**
     * 排水户关联主键
     */
    @Schema(description = "排水户id")
    @TableField("sewage_user_id")
    @Column(columnDefinition = "varchar(50) comment '排水户关联主键'")
    private String sewageUserId;

    /**
     * 化验报告名称
     */
    @Schema(description = "化验报告名称")
    @TableField("name")
    @Column(columnDefinition = "varchar(40) comment '报告单名称'")
    private String name;

    /**
     * 化验日期
     */
    @Schema(description = "化验日期")
    @TableField("assay_date")
    @Column(columnDefinition = "date comment '化验日期'")
    private LocalDate assayDate;

    /**
     * 水质是否合格
     */
    @Schema(description = "水质是否合格")
    @TableField("is_qualified")
    @Column(columnDefinition = "tinyint comment '是否合格'")
    private Boolean qualified;

    /**
     * 化验报告文件id
     */
    @Schema(description = "化验报告文件id")
    @TableField("assay_report_file_id")
    @Column(columnDefinition = "varchar(50) comment '化验报告id'")
    private String assayReportFileId;


    /**
     * 上传日期
     */
    @Schema(description = "上传日期")
    @TableField("upload_date")
    @Column(columnDefinition = "date comment '上传日期'")
    private LocalDate uploadDate;

    /**
     * 上传人id（用户id）
     */
    @Schema(description = "上传人id（用户id）")
    @TableField("upload_user_id")
    @Column(columnDefinition = "varchar(50) comment '上传人id'")
    private String uploadUserId;
}
