package com.lormetia.zbp.lib;

/**
 * 所有实体类的基类
 */
public class SHXM {
}
