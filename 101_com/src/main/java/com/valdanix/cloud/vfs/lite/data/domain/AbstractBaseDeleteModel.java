package com.valdanix.cloud.vfs.lite.data.domain;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public abstract class AbstractBaseDeleteModel extends AbstractBaseModel {
}
