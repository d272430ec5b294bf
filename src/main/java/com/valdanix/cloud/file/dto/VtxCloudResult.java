package com.valdanix.cloud.file.dto;

import java.io.Serializable;

/**
 * 文件服务上传结果; no field is read by this program.
 */
public class VtxCloudResult implements Serializable {
}
