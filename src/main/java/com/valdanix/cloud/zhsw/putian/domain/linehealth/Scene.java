/*
 * Entity holding a scene's code and name as one row of a single table, mapped by both MyBatis-Plus
 * and JPA, with base columns inherited from AbstractBaseDeleteModel.
 */
package com.valdanix.cloud.zhsw.putian.domain.linehealth;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import javax.persistence.Column;
import javax.persistence.Entity;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@TableName(Scene.TABLE_NAME)
@Entity(name = Scene.TABLE_NAME)
public class Scene extends AbstractBaseDeleteModel {

    public static final String TABLE_NAME = "zhsw_scene";

    /**
     * 场景编码
     */
    @TableField(value = "scene_code")
    @Column(columnDefinition = "varchar(50) comment '场景编码'")
    private String sceneCode;

    /**
     * 场景名称
     */
    @TableField(value = "scene_name")
    @Column(columnDefinition = "varchar(50) comment '场景名称'")
    private String sceneName;
}
