package com.valdanix.cloud.ccx.servicel.vfs;

/**
 * 通用树
 */
public class CommonTree {
}
