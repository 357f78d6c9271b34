package com.lormetia.miaoxiang.model.result;

/**
 * Same response as BalanceResult; some screens name it this way.
 */
public class BalanceBeanResult extends BalanceResult {
}
