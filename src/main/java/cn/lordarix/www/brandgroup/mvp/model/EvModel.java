package cn.lordarix.www.brandgroup.mvp.model;

import cn.lordarix.www.brandgroup.base.Base;

/**
 * Adds no fields or methods; every member comes from Base.
 */
public class EvModel extends Base {
}
