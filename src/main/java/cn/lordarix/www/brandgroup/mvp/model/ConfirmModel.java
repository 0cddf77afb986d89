/*
 * Adds no members to Base; NewHomeModel builds on this subclass.
 */
package cn.lordarix.www.brandgroup.mvp.model;

import cn.lordarix.www.brandgroup.base.Base;

public class ConfirmModel extends Base {
}
