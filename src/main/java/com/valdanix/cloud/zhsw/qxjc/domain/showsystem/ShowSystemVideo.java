/*
 * Maps screen video records to zhsw_show_system_video for MyBatis-Plus and JPA, with no fields of
 * its own beyond those inherited.
 */
package com.valdanix.cloud.zhsw.qxjc.domain.showsystem;

import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

import javax.persistence.Entity;

/**
 * 视频
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName(ShowSystemVideo.TABLE_NAME)
@Entity(name = ShowSystemVideo.TABLE_NAME)
public class ShowSystemVideo extends AbstractBaseDeleteModel {
    public static final String TABLE_NAME = "zhsw_show_system_video";
}
