/*
 * Empty base type that the code, query and template senders all extend.
 */
package com.valdanix.cloud.sms.netease.model;

public class ShortMsg {

}
