package com.solsaro.palmerp.vo;

/**
 * The warehouses a returned contract item can go back to; the reply has the same rows as the
 * urgent variant, ordered the same way.
 */
public class SaleReturnBaseDataVO extends SaleReturnBaseDataUrgentVO {
}
