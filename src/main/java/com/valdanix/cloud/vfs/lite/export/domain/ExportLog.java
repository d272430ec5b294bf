/*
 * Maps one export job's log row, and both the JPA and the MyBatis-Plus annotations take the same
 * table name from TABLE_NAME. The index covers tenantId, userId and uniqueKey, the columns the
 * controller's filters use.
 */
package com.valdanix.cloud.vfs.lite.export.domain;

import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.data.model.AbstractTenantBaseModel;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 公共-导出日志；导出文件保存在 web根目录/file/uniqueKey/id.fileType
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Entity(name = ExportLog.TABLE_NAME)
@Table(name = ExportLog.TABLE_NAME, indexes = {@Index(name = "idx_1", columnList = "tenantId,userId,uniqueKey")})
@TableName(ExportLog.TABLE_NAME)
public class ExportLog extends AbstractTenantBaseModel {

    public static final String TABLE_NAME = "common_export_log";

    @Column(columnDefinition = "varchar(50) comment '用户ID'")
    private String userId;

    @Column(columnDefinition = "varchar(100) comment '页面唯一标识'")
    private String uniqueKey;

    @Column(columnDefinition = "varchar(255) comment '文件名称'")
    private String fileName;

    @Column(columnDefinition = "varchar(20) comment '文件类型'")
    private String fileType;

    // Set when the log is saved; page and list sort on it, newest first by default.
    @Column(columnDefinition = "datetime comment '开始时间'")
    private Date startTime;

    // Set by finishExport together with finish.
    @Column(columnDefinition = "datetime comment '结束时间'")
    private Date endTime;

    // Starts false at save; downloads are refused until finishExport sets it true.
    @Column(columnDefinition = "bit comment '是否导出完成'")
    private Boolean finish;

    // Set true by a successful download request.
    @Column(columnDefinition = "bit comment '是否已下载'")
    private Boolean beenDownload;
}
