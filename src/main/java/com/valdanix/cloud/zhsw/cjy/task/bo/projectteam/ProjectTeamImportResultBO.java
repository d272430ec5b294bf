package com.valdanix.cloud.zhsw.cjy.task.bo.projectteam;

import java.io.Serializable;

import lombok.Data;

// 项目班组人员 Excel 导入结果。
@Data
public class ProjectTeamImportResultBO implements Serializable {

    // 成功导入的班组数量。
    private Integer teamCount;

    // 关联进班组的人员数量。
    private Integer memberCount;

    // 错误文件编码。
    private String errorFileId;

    // 导入结果标识。
    private Boolean success;
}
